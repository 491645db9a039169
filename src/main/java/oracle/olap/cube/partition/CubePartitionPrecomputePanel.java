/*
 * Keeps the partition levels as table rows in partition order, plus a map of precompute
 * percentages keyed by the upper-cased "hierarchy.level". populateTable replaces the rows and
 * keeps the percentages of levels that are still present. A per-dimension cache holds the
 * percentages: it is seeded from the cube by initializeCache, saved by cacheCurrentSelections and
 * put back by restoreCachedSelections. The arrow methods reorder the rows and send the new
 * hierarchy order to the main panel. Any cell edit still in progress is committed before rows move
 * or percentages are copied.
 */
package oracle.olap.cube.partition;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import oracle.olap.app.Resources;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PrecomputeSelection;

/**
 * The table of the partition levels chosen, in partition order, with the percentage of each
 * level's partitions to precompute. The percentages are kept per dimension while the user looks
 * at another dimension.
 */
public class CubePartitionPrecomputePanel extends JPanel {

    private MainPartitionPanel mainPanel;
    private Resources resources;
    /**
     * The row index plus one is the partition order shown in column 0.
     */
    private List<HierarchyLevelWrapper> rows = new ArrayList<HierarchyLevelWrapper>();
    /**
     * After populateTable, this map holds a key only for each current row.
     */
    private Map<String, Integer> percents = new HashMap<String, Integer>();
    /**
     * Maps a dimension name to that dimension's own key-to-percent map.
     */
    private Map<String, Map<String, Integer>> cache = new HashMap<String, Map<String, Integer>>();
    private PrecomputeModel model = new PrecomputeModel();
    private JTable table;
    /**
     * Set by initializeCellEditor and read by isCellEditable on every edit attempt.
     */
    private boolean editable = true;

    public CubePartitionPrecomputePanel(MainPartitionPanel mainPanel, Resources resources) {
        super(new BorderLayout(0, 3));
        this.mainPanel = mainPanel;
        this.resources = resources;
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getTableHeader().setReorderingAllowed(false);
        add(new JLabel(resources.getString("CUBE.PARTITION.PRECOMPUTE.VALUES.INSTRUCTIONS.TEXT")), BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Shows the levels; a level shown before keeps its percentage, a new one starts at 0. */
    public void populateTable(List<HierarchyLevelWrapper> levels) {
        // Committing the edit first stores a value still being typed before the old percentages
        // are copied into the new map.
        stopEditing();
        Map<String, Integer> kept = new HashMap<String, Integer>();
        for (HierarchyLevelWrapper w : levels) {
            // Example: percents {H1.L1=20, H2.L2=50} and levels [H1.L1, H3.L1] give {H1.L1=20,
            // H3.L1=0}, and H2.L2 is dropped.
            Integer p = percents.get(key(w));
            kept.put(key(w), (p == null) ? 0 : p);
        }
        rows = new ArrayList<HierarchyLevelWrapper>(levels);
        percents = kept;
        model.fireTableDataChanged();
    }

    public void refreshPartitionLevelNames(List<HierarchyLevelWrapper> selects, List<String> dimensionList) {
        // Rows are replaced only when the new list has the same length; otherwise the existing
        // rows stay and are only repainted.
        if (selects.size() == rows.size())
            rows = new ArrayList<HierarchyLevelWrapper>(selects);
        model.fireTableDataChanged();
    }

    public void clearCache() {
        cache.clear();
    }

    /** Keeps the percentages read from the cube for the dimension. */
    public void initializeCache(String dimensionName, List<PrecomputeSelection> selections) {
        Map<String, Integer> values = new HashMap<String, Integer>();
        for (PrecomputeSelection s : selections)
            values.put(key(s.getHierarchyName(), s.getLevelName()), parse(s.getPrecomputePercent()));
        cache.put(dimensionName, values);
    }

    public void cacheCurrentSelections(String dimensionName) {
        stopEditing();
        // Stores a copy, so later edits to percents do not alter the saved snapshot.
        cache.put(dimensionName, new HashMap<String, Integer>(percents));
    }

    public void restoreCachedSelections(String dimensionName) {
        Map<String, Integer> values = cache.get(dimensionName);
        // Returns with nothing to restore if the dimension has never been cached.
        if (values == null)
            return;
        // Only levels found both in the current rows and in the cache are overwritten; the others
        // keep their current percentage.
        for (HierarchyLevelWrapper w : rows) {
            Integer p = values.get(key(w));
            if (p != null)
                percents.put(key(w), p);
        }
        model.fireTableDataChanged();
    }

    public void initializeCellEditor() {
        editable = mainPanel.allowPrecomputePercentEdit();
    }

    public int getPrecomputeForHierarchyLevel(HierarchyLevelWrapper hierLevel) {
        Integer p = percents.get(key(hierLevel));
        // A level that has no entry counts as 0.
        return (p == null) ? 0 : p.intValue();
    }

    public void upArrowSelected() {
        move(-1);
    }

    public void downArrowSelected() {
        move(1);
    }

    public void enableUI(boolean b) {
        table.setEnabled(b);
    }

    public void stopEditing() {
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
    }

    /** Moves the selected level and makes that the partition order. */
    private void move(int offset) {
        // The edit is committed while rows still match the table, so the value lands on the row it
        // was typed in.
        stopEditing();
        int i = table.getSelectedRow();
        int j = i + offset;
        if (i < 0 || j < 0 || j >= rows.size())
            return;
        // Example: rows [A, B, C] with row 2 selected and offset -1 give [A, C, B].
        rows.add(j, rows.remove(i));
        model.fireTableDataChanged();
        // The selection is set after the data change, because a full data change clears the
        // table's selection.
        table.getSelectionModel().setSelectionInterval(j, j);
        List<String> order = new ArrayList<String>();
        for (HierarchyLevelWrapper w : rows)
            order.add(w.getHierarchyName());
        // The main panel receives the hierarchy names in the new row order, which becomes the
        // user's partition order.
        mainPanel.reorderPartitionSelections(order);
    }

    private static String key(HierarchyLevelWrapper w) {
        return key(w.getHierarchyName(), w.getLevelName());
    }

    private static String key(String hierarchy, String level) {
        // Upper-casing lets keys match whatever the case of the names; for example, "Time" and
        // "Month" give "TIME.MONTH".
        return (hierarchy + "." + level).toUpperCase();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private class PrecomputeModel extends AbstractTableModel {

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            return 3;
        }

        public String getColumnName(int column) {
            switch (column) {
                case 0: return resources.getString("MODELER.CUBE.PARTITION.PARTITION_ORDER");
                case 1: return resources.getString("MODELER.CUBE.PARTITION.PARTITION_NAME");
                default: return resources.getString("MODELER.CUBE.PARTITION.PARTITION_PRECOMPUTE_PERCENT.COLUMN_LABEL");
            }
        }

        public Object getValueAt(int row, int column) {
            HierarchyLevelWrapper w = rows.get(row);
            switch (column) {
                // The order number comes from the position, so it renumbers itself after a move.
                case 0: return Integer.valueOf(row + 1);
                case 1: return w.toString();
                default: return Integer.valueOf(getPrecomputeForHierarchyLevel(w));
            }
        }

        public boolean isCellEditable(int row, int column) {
            // Only the percent column can be edited, and only while editing is allowed and the
            // table is enabled.
            return column == 2 && editable && table.isEnabled();
        }

        /** Takes whole percentages from 0 to 100. */
        public void setValueAt(Object value, int row, int column) {
            int p;
            try {
                // Surrounding spaces are trimmed; for example, " 25 " gives 25, while "abc" is
                // ignored and the cell shows its stored value again.
                p = Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return;
            }
            // Values outside 0 to 100, such as 150 or -1, are ignored the same way.
            if (p < 0 || p > 100)
                return;
            HierarchyLevelWrapper w = rows.get(row);
            // Only a real change is stored and reported, so committing an unchanged value does not
            // mark the page changed.
            if (getPrecomputeForHierarchyLevel(w) != p) {
                percents.put(key(w), p);
                mainPanel.fieldValueChanged();
            }
        }
    }
}
