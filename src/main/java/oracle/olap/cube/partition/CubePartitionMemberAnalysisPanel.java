/*
 * Shows a four-column table of analysis rows for one dimension. The rows are arrays given to
 * showAnalysis, and an inner table model reads them from the panel's rows field by index.
 * showAnalysis replaces the rows and adds the dimension name to the title. clear empties the table
 * but leaves the title as it was.
 */
package oracle.olap.cube.partition;

import java.awt.BorderLayout;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;

import oracle.olap.app.Resources;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;

/**
 * The member analysis tab: for each partition level, how many partitions it makes and how many
 * members they hold.
 */
public class CubePartitionMemberAnalysisPanel extends JPanel {

    private MainPartitionPanel mainPanel;
    private PartitionHierarchyLevelHelper helper;
    private Resources resources;
    /**
     * Each array is read by column index 0 to 3, in the order of the keys below, so every row
     * needs at least four entries.
     */
    private List<Object[]> rows = new ArrayList<Object[]>();
    private AnalysisModel model = new AnalysisModel();
    private JLabel title = new JLabel();

    public CubePartitionMemberAnalysisPanel(MainPartitionPanel mainPanel, PartitionHierarchyLevelHelper helper, Resources resources) {
        super(new BorderLayout(0, 5));
        this.mainPanel = mainPanel;
        this.helper = helper;
        this.resources = resources;
        setBorder(new EmptyBorder(5, 5, 5, 5));
        title.setText(resources.getString("CUBE.PARTITION.ANALYSIS.REPORT.TITLE"));
        add(title, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
    }

    /** Shows the rows of the analysis of the dimension's partitions. */
    public void showAnalysis(String dimensionName, List<Object[]> analysis) {
        title.setText(resources.getString("CUBE.PARTITION.ANALYSIS.REPORT.TITLE") + " - " + dimensionName);
        // Copying the list keeps later changes to the caller's list out of the table; firing the
        // change makes the JTable re-read the row count and every cell.
        rows = new ArrayList<Object[]>(analysis);
        model.fireTableDataChanged();
    }

    public void clear() {
        // The title still names the last dimension shown.
        rows = new ArrayList<Object[]>();
        model.fireTableDataChanged();
    }

    private class AnalysisModel extends AbstractTableModel {

        /**
         * The position of each key fixes the column index that getValueAt reads from each row
         * array.
         */
        private final String[] keys = {
            "CUBE.PARTITION.ANALYSIS.REPORT.COLUMN.PARTITION_NAME.LABEL",
            "CUBE.PARTITION.ANALYSIS.REPORT.COLUMN.NUMBER_PARTITIONS.LABEL",
            "CUBE.PARTITION.ANALYSIS.REPORT.COLUMN.TOTAL_MEMBERS.LABEL",
            "CUBE.PARTITION.ANALYSIS.REPORT.COLUMN.AVERAGE_MEMBERS.LABEL" };

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            return keys.length;
        }

        public String getColumnName(int column) {
            return resources.getString(keys[column]);
        }

        public Object getValueAt(int row, int column) {
            Object v = rows.get(row)[column];
            // A null entry is shown as the "unavailable" label rather than as an empty cell.
            if (v == null)
                return resources.getString("CUBE.PARTITION.SELECTION.PANEL.MEMBER_COUNT_UNAVAILABLE.LABEL");
            if (v instanceof Double)
                return NumberFormat.getNumberInstance().format(v);
            return v;
        }
    }
}
