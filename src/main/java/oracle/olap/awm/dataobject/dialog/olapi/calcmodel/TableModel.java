/*
 * Reads the dimension's members from the model's working table into memory and serves them to a
 * JTable as member, description and equation. The depth is read as a hidden fourth value, which is
 * used only to indent descriptions. The rows are reread whenever the filter or the sort changes,
 * and setDefaultSort runs in the constructor, so construction already queries the database. Edited
 * equations are only patched into the rows in memory through setValueAt; no method here writes to
 * the table.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The members of the calculation model's dimension with their equations, read from the model's
 * working table: member (column 0), description (1) and equation (2). A filter (a where clause on
 * the working table) and sort columns choose the rows and their order; by default they follow
 * the hierarchy, with descriptions indented by depth when indenting is on. 
 */
public class TableModel extends AbstractTableModel {

    public static final int MEMBER_COLUMN = 0;
    public static final int DESCRIPTION_COLUMN = 1;
    public static final int EQUATION_COLUMN = 2;

    /**
     * The dimension model must be able to give its columns and table already, because
     * setDefaultSort queries at once; an SQLException from that query escapes the constructor.
     */
    public TableModel(Connection connection, DimensionModel dimModel) throws SQLException {
        m_connection = connection;
        m_dimModel = dimModel;
        setDefaultSort();
    }

    /** Rereads the rows. */
    public void refresh() throws SQLException {
        // Selects the member, description, equation and depth columns, in that order, because
        // getValueAt and the getters read the row array by those positions.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append(m_dimModel.getMemberColumn()).append(", ").append(m_dimModel.getDescriptionColumn()).append(", ")
           .append(m_dimModel.getEquationColumn()).append(", ").append(m_dimModel.getDepthColumn())
           .append(" FROM ").append(m_dimModel.getOwner()).append(".").append(m_dimModel.getTableName());
        // A null or blank filter adds no WHERE clause, and any other text is appended as it
        // stands.
        if (m_whereClause != null && m_whereClause.trim().length() > 0)
            sql.append(" WHERE ").append(m_whereClause);
        if (!m_sortColumns.isEmpty()) {
            sql.append(" ORDER BY ");
            for (int i = 0; i < m_sortColumns.size(); i++) {
                TableColumn c = m_sortColumns.get(i);
                sql.append((i > 0) ? ", " : "").append(c.getColumnName())
                   .append("Desc".equalsIgnoreCase(c.getDirection()) ? " DESC" : " ASC");
            }
        }
        List<Object[]> rows = new ArrayList<Object[]>();
        Statement stmt = m_connection.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(sql.toString());
            while (rs.next())
                rows.add(new Object[] { rs.getString(1), rs.getString(2), rs.getString(3), Integer.valueOf(rs.getInt(4)) });
            rs.close();
        } finally {
            stmt.close();
        }
        // The rows are swapped in only after the whole query has been read, so a failing query
        // leaves the previous rows on show.
        m_rows = rows;
        fireTableDataChanged();
    }

    public void clear() {
        m_rows = new ArrayList<Object[]>();
        fireTableDataChanged();
    }

    /**
     * If the new filter fails, the old one is restored before the exception is rethrown, so later
     * refreshes do not reuse a filter that failed.
     */
    public void setWhereClause(String whereClause) throws SQLException {
        String old = m_whereClause;
        m_whereClause = whereClause;
        try {
            refresh();
        } catch (SQLException e) {
            m_whereClause = old;
            throw e;
        }
    }

    public List<TableColumn> getSortColumns() {
        return new ArrayList<TableColumn>(m_sortColumns);
    }

    public void setSortColumns(List sortColumns) throws SQLException {
        m_sortColumns = new ArrayList<TableColumn>(sortColumns);
        refresh();
    }

    /** Sorts by the hierarchy order when there is a hierarchy, by member otherwise. */
    public void setDefaultSort() throws SQLException {
        TableColumn c = new TableColumn();
        // With a hierarchy the rows follow its order column; without one they are sorted by
        // member.
        c.setColumnName((m_dimModel.getHierarchy() != null) ? m_dimModel.getHierOrderColumn() : m_dimModel.getMemberColumn());
        c.setDirection("Asc");
        m_sortColumns = new ArrayList<TableColumn>();
        m_sortColumns.add(c);
        refresh();
    }

    public boolean isIndented() {
        return m_indent;
    }

    public void setIndent(boolean indent) {
        m_indent = indent;
        // Indenting changes only how rows are shown, so the table repaints without querying again.
        fireTableDataChanged();
    }

    public int getRowCount() {
        return m_rows.size();
    }

    public int getColumnCount() {
        // The depth held at index 3 of each row is not a visible column.
        return 3;
    }

    public String getColumnName(int column) {
        switch (column) {
            case MEMBER_COLUMN: return ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.MEMBER_COLUMN");
            case DESCRIPTION_COLUMN: return ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.DESCRIPTION_COLUMN");
            default: return ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.EQUATION_COLUMN");
        }
    }

    public Object getValueAt(int row, int column) {
        Object[] r = m_rows.get(row);
        Object v = r[column];
        if (column == DESCRIPTION_COLUMN && m_indent) {
            StringBuffer b = new StringBuffer();
            // Each level of depth adds four spaces, so a depth of 2 puts eight spaces before the
            // description.
            for (int i = 0; i < ((Integer)r[3]).intValue(); i++)
                b.append("    ");
            return b.append((v == null) ? "" : v).toString();
        }
        // A null value is shown as an empty string.
        return (v == null) ? "" : v;
    }

    public String getMemberAt(int row) {
        return (String)m_rows.get(row)[MEMBER_COLUMN];
    }

    public String getDescriptionAt(int row) {
        Object v = m_rows.get(row)[DESCRIPTION_COLUMN];
        // When a member has no description, its member value stands in for it.
        return (v == null) ? getMemberAt(row) : (String)v;
    }

    public String getEquationAt(int row) {
        Object v = m_rows.get(row)[EQUATION_COLUMN];
        return (v == null) ? "" : (String)v;
    }

    /** Only equations are edited in the editor's own field, not in the table. */
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public void setValueAt(Object value, int row, int column) {
        // Passes the value on to the String overload, converting a non-null value with toString.
        setValueAt((value == null) ? null : value.toString(), row, column);
    }

    /**
     * Shows the row's new equation; the editor has written it to the working table when it
     * validated it.
     */
    public void setValueAt(String value, int row, int column) {
        // Only the equation column can be changed; a change to any other column is ignored.
        if (column != EQUATION_COLUMN)
            return;
        m_rows.get(row)[EQUATION_COLUMN] = value;
        fireTableRowsUpdated(row, row);
    }

    private Connection m_connection;
    private DimensionModel m_dimModel;
    private List<Object[]> m_rows = new ArrayList<Object[]>();
    private String m_whereClause;
    private List<TableColumn> m_sortColumns = new ArrayList<TableColumn>();
    /**
     * Descriptions are indented by default.
     */
    private boolean m_indent = true;
}
