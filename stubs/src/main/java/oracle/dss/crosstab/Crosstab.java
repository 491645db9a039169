// Stand-in for oracle.dss.crosstab.Crosstab (outside library, not available): the crosstab view of the reporting library: a table of the query's data, the dimensions' members and the measures as columns.
package oracle.dss.crosstab;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import javax.swing.table.DefaultTableModel;
import oracle.dss.dataSource.common.Query;
import oracle.dss.selection.Selection;

public class Crosstab extends JPanel {
    /** The number format of the cells. */
    public static class ViewFormat {
        private int m_decimalDigit = -1;

        public void setDecimalDigit(int n) { m_decimalDigit = n; }

        public int getDecimalDigit() { return m_decimalDigit; }
    }

    /** The table the query is laid out in. */
    public static class PivotTable extends JTable {
        public PivotTable(DefaultTableModel model) { super(model); }

        public void dispose() { setModel(new DefaultTableModel()); }
    }

    private final DefaultTableModel m_model = new DefaultTableModel();
    private PivotTable m_table = new PivotTable(m_model);
    private final JPanel m_paging = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final ViewFormat m_format = new ViewFormat();
    private Query m_query;

    public Crosstab() {
        super(new BorderLayout());
        m_table.setDefaultRenderer(Object.class, new javax.swing.table.DefaultTableCellRenderer() {
            protected void setValue(Object value) {
                if (value instanceof Number && m_format.getDecimalDigit() >= 0) {
                    setHorizontalAlignment(RIGHT);
                    super.setValue(String.format("%." + m_format.getDecimalDigit() + "f", ((Number) value).doubleValue()));
                } else {
                    setHorizontalAlignment(LEFT);
                    super.setValue(value);
                }
            }
        });
        m_paging.setVisible(false);
        add(m_paging, BorderLayout.NORTH);
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }

    public JComponent getPagingControl() { return m_paging; }

    public ViewFormat getViewFormat() { return m_format; }

    public PivotTable getPivotTable() { return m_table; }

    /**
     * Lays the query's data out: a column per dimension (the members' keys) and one per measure,
     * a row per combination of members the cube holds; the numbers shown with the view format's
     * decimal digits.
     */
    public void setDataSource(Query query) {
        m_query = query;
        java.util.List<Object[]> data;
        try {
            data = query == null ? new java.util.ArrayList<Object[]>() : query.getData();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        m_model.setDataVector(new Object[0][], data.isEmpty() ? new Object[0] : data.get(0));
        for (int i = 1; i < data.size(); i++) m_model.addRow(data.get(i));
    }

    public Object getDataSource() { return m_query; }

    public void cleanUp() { m_query = null; m_model.setRowCount(0); }
}
