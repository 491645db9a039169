/*
 * Holds the TableColumn objects of one list in the sort dialog. The list displays each column's
 * name, while getSortColumnAt and getSortColumns hand back the columns themselves. Each change
 * fires the matching list event so the JList repaints.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * The columns of one list of the sort dialog, in order.
 */
public class SortListModel extends AbstractListModel {
    private List<TableColumn> m_columns = new ArrayList<TableColumn>();

    public void setList(List columns) {
        // The columns are copied, so later changes to the caller's list do not reach this model;
        // every element must be a TableColumn.
        m_columns = new ArrayList<TableColumn>(columns);
        // With an empty list the range is 0..0 rather than 0..-1.
        fireContentsChanged(this, 0, Math.max(0, m_columns.size() - 1));
    }

    public int getSize() {
        return m_columns.size();
    }

    public Object getElementAt(int index) {
        TableColumn c = m_columns.get(index);
        return c.getColumnName();
    }

    public TableColumn getSortColumnAt(int index) {
        return m_columns.get(index);
    }

    public List<TableColumn> getSortColumns() {
        // The caller gets a copy, and changing it leaves this model unchanged.
        return new ArrayList<TableColumn>(m_columns);
    }

    public void addElement(TableColumn column) {
        m_columns.add(column);
        fireIntervalAdded(this, m_columns.size() - 1, m_columns.size() - 1);
    }

    public void set(int index, TableColumn column) {
        m_columns.set(index, column);
        fireContentsChanged(this, index, index);
    }

    public void removeElement(TableColumn column) {
        // indexOf uses TableColumn.equals, which compares names in any case, so the first column
        // whose name matches is removed. A column that is not present is ignored.
        int index = m_columns.indexOf(column);
        if (index >= 0)
            removeElementAt(index);
    }

    public void removeElementAt(int index) {
        m_columns.remove(index);
        fireIntervalRemoved(this, index, index);
    }
}
