// Stand-in for oracle.dss.crosstab.Crosstab (outside library, not available): the crosstab view of the reporting library: a table with the query's measures as columns.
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
        m_paging.setVisible(false);
        add(m_paging, BorderLayout.NORTH);
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }

    public JComponent getPagingControl() { return m_paging; }

    public ViewFormat getViewFormat() { return m_format; }

    public PivotTable getPivotTable() { return m_table; }

    /** Lays the query out: one column per measure, one row per selection (dimension) of the query. */
    public void setDataSource(Query query) {
        m_query = query;
        String[] measures = query == null || query.getMeasures() == null ? new String[0] : query.getMeasures();
        Object[] cols = new Object[measures.length + 1];
        cols[0] = "";
        System.arraycopy(measures, 0, cols, 1, measures.length);
        m_model.setDataVector(new Object[0][], cols);
        if (query != null)
            for (Object s : query.getSelections()) {
                Object[] row = new Object[cols.length];
                row[0] = ((Selection) s).getName();
                m_model.addRow(row);
            }
    }

    public Object getDataSource() { return m_query; }

    public void cleanUp() { m_query = null; m_model.setRowCount(0); }
}
