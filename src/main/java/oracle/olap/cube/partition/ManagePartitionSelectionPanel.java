/*
 * Keeps, for the current dimension, the chosen hierarchy levels (at most one per hierarchy) and
 * the hierarchy order. It draws one row of level check boxes per hierarchy and parks each
 * dimension's selections in a map when the user switches away. Most selection changes end in
 * selectionsChanged, which gives the main panel's partition table a copy of the selections and
 * refreshes the level names there. It also marks the page changed when the user caused the change.
 * The automatic order sorts the selections by hierarchyOrder, while reorderPartitionSelections
 * applies the user's order. Member counts per hierarchy are kept until the dimension changes and
 * are shown in the check box text.
 */
package oracle.olap.cube.partition;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.olap.app.Resources;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;

/**
 * Shows the hierarchies of the chosen dimension, one row each, with a check box for each level
 * (top level first, member counts beside the names). At most one level per hierarchy is a
 * partition level, and no more levels than the cube allows. The selections are kept per
 * dimension, in partition order: the hierarchy order when the order is automatic, the user's
 * order otherwise.
 */
public class ManagePartitionSelectionPanel extends JPanel {

    private MainPartitionPanel mainPanel;
    private PartitionHierarchyLevelHelper helper;
    private Resources resources;
    private String dimensionName;
    /**
     * Reloaded from the helper on each showSelectedDimension call, so an order set by
     * setHierarchyOrder lasts until then.
     */
    private List<String> hierarchyOrder = new ArrayList<String>();
    /**
     * The current dimension's levels in partition order; the same list object is stored in
     * selectionsByDimension when the user leaves the dimension.
     */
    private List<HierarchyLevelWrapper> selections = new ArrayList<HierarchyLevelWrapper>();
    private Map<String, List<HierarchyLevelWrapper>> selectionsByDimension = new HashMap<String, List<HierarchyLevelWrapper>>();
    /**
     * Maps a hierarchy to its per-level counts, indexed in the same order as its level check
     * boxes.
     */
    private Map<String, Integer[]> queryCounts = new HashMap<String, Integer[]>();
    /**
     * Maps a hierarchy to its level check boxes; rebuild fills it again each time.
     */
    private Map<String, List<JCheckBox>> levelBoxes = new HashMap<String, List<JCheckBox>>();
    private boolean enabled = true;
    /**
     * While true, levelChosen returns at once; it is set while sibling check boxes are being
     * unchecked.
     */
    private boolean updating;

    public ManagePartitionSelectionPanel(MainPartitionPanel mainPanel, PartitionHierarchyLevelHelper helper, Resources resources) {
        super(new GridBagLayout());
        this.mainPanel = mainPanel;
        this.helper = helper;
        this.resources = resources;
        setBackground(Color.WHITE);
    }

    /** Starts the selections of the dimension over (null: no dimension). */
    public void initializePartitionSelections(String dimensionName, List<HierarchyLevelWrapper> initialSelects) {
        selectionsByDimension.clear();
        queryCounts.clear();
        // Clearing the name stops the next showSelectedDimension from saving the empty list over
        // the seeded selections.
        this.dimensionName = null;
        selections = new ArrayList<HierarchyLevelWrapper>();
        if (dimensionName != null)
            selectionsByDimension.put(dimensionName, new ArrayList<HierarchyLevelWrapper>(initialSelects));
    }

    /** Shows the hierarchies of the dimension with its selections. */
    public void showSelectedDimension(String dimensionName, boolean isInitializing) {
        if (this.dimensionName != null)
            selectionsByDimension.put(this.dimensionName, selections);
        // Counts survive only when the same dimension is shown again.
        if (this.dimensionName == null || !this.dimensionName.equals(dimensionName))
            queryCounts.clear();
        this.dimensionName = dimensionName;
        List<HierarchyLevelWrapper> kept = (dimensionName == null) ? null : selectionsByDimension.get(dimensionName);
        selections = (kept == null) ? new ArrayList<HierarchyLevelWrapper>() : kept;
        hierarchyOrder = (dimensionName == null) ? new ArrayList<String>()
                         : new ArrayList<String>(helper.getHierarchyNames(dimensionName));
        rebuild();
    }

    public List<HierarchyLevelWrapper> getPartitionSelections() {
        return new ArrayList<HierarchyLevelWrapper>(selections);
    }

    public List<String> getOrderedHierarchies() {
        return new ArrayList<String>(hierarchyOrder);
    }

    /** Whether the user's partition order differs from the automatic one. */
    public boolean arePartitionSelectionsCustom() {
        // Example: with hierarchyOrder [A, B] and selections [B.x, A.y], the automatic order is
        // [A.y, B.x], so this returns true.
        return !selections.equals(automaticOrder(selections));
    }

    /** Puts the selections in the hierarchy order and shows them. */
    public void showAutomaticPartitionOrder() {
        selections = automaticOrder(selections);
        // false: the change is shown but not reported as an edit by the user.
        selectionsChanged(false);
    }

    /**
     * Orders the selections by the order of their hierarchies in the list (the user's partition
     * order).
     */
    public void reorderPartitionSelections(List<String> orderedHierarchies) {
        List<HierarchyLevelWrapper> ordered = new ArrayList<HierarchyLevelWrapper>();
        // Example: selections [A.y, B.x, C.z] and the list [C, A] give [C.z, A.y], and B.x is then
        // appended, giving [C.z, A.y, B.x]; names without a selection are skipped.
        for (String h : orderedHierarchies) {
            HierarchyLevelWrapper w = selectionOf(h);
            if (w != null && !ordered.contains(w))
                ordered.add(w);
        }
        for (HierarchyLevelWrapper w : selections)
            if (!ordered.contains(w))
                ordered.add(w);
        selections = ordered;
        selectionsChanged(true);
    }

    /**
     * Takes the order of the hierarchies, which the automatic partition order follows.
     */
    public void setHierarchyOrder(List<String> orderedHierarchies) {
        List<String> order = new ArrayList<String>(orderedHierarchies);
        // Names missing from the given list keep their old order at the end; for example, old [A,
        // B, C] and given [C, A] give [C, A, B].
        for (String h : hierarchyOrder)
            if (!order.contains(h))
                order.add(h);
        hierarchyOrder = order;
        selections = automaticOrder(selections);
        // Rebuilding makes the rows follow the new order.
        rebuild();
        selectionsChanged(true);
    }

    /** Passes the level names of the selections to the precompute table. */
    public void refreshPartitionLevelNames() {
        List<String> dims = new ArrayList<String>();
        // The main panel gets an empty dimension list when no dimension is shown.
        if (dimensionName != null)
            dims.add(dimensionName);
        mainPanel.refreshPartitionLevelNames(getPartitionSelections(), dims);
    }

    /** Drops every selection; true if there were any. */
    public boolean clearSelections() {
        if (selections.isEmpty())
            return false;
        selections.clear();
        rebuild();
        selectionsChanged(false);
        return true;
    }

    public void enableUI(boolean b) {
        // Kept, so check boxes made by a later rebuild get the same state.
        enabled = b;
        for (List<JCheckBox> boxes : levelBoxes.values())
            for (JCheckBox box : boxes)
                box.setEnabled(b);
    }

    /** The member counts of the levels of the hierarchy, if already known. */
    public Integer[] getQueryCounts(String hierarchyName) {
        // Null while the counts for that hierarchy are not known.
        return queryCounts.get(hierarchyName);
    }

    /** Shows the member counts of the levels of the hierarchy beside their names. */
    public void showQueryCounts(String hierarchyName, Integer[] counts) {
        queryCounts.put(hierarchyName, counts);
        List<JCheckBox> boxes = levelBoxes.get(hierarchyName);
        if (boxes == null)
            return;
        for (int i = 0; i < boxes.size(); i++)
            boxes.get(i).setText(levelText((String)boxes.get(i).getClientProperty(LEVEL), counts, i));
    }

    private String levelText(String level, Integer[] counts, int i) {
        // Example: with counts [null, 12], index 1 gives "Month (12 " plus the members label and
        // ")", index 0 gives the unavailable label, and index 2 gives just "Month".
        if (counts == null || i >= counts.length)
            return level;
        if (counts[i] == null)
            return level + " (" + resources.getString("CUBE.PARTITION.SELECTION.PANEL.MEMBER_COUNT_UNAVAILABLE.LABEL") + ")";
        return level + " (" + counts[i] + " " + resources.getString("CUBE.PARTITION.SELECTION.PANEL.MEMBERS.LABEL") + ")";
    }

    private List<HierarchyLevelWrapper> automaticOrder(List<HierarchyLevelWrapper> list) {
        List<HierarchyLevelWrapper> ordered = new ArrayList<HierarchyLevelWrapper>();
        // Example: order [A, B] and list [B.x, C.z, A.y] give [A.y, B.x]; C.z, whose hierarchy is
        // not in the order, is appended, giving [A.y, B.x, C.z].
        for (String h : hierarchyOrder)
            for (HierarchyLevelWrapper w : list)
                if (w.getHierarchyName().equalsIgnoreCase(h))
                    ordered.add(w);
        for (HierarchyLevelWrapper w : list)
            if (!ordered.contains(w))
                ordered.add(w);
        return ordered;
    }

    private HierarchyLevelWrapper selectionOf(String hierarchyName) {
        // Hierarchy names are matched case-insensitively, and the first match is returned.
        for (HierarchyLevelWrapper w : selections)
            if (w.getHierarchyName().equalsIgnoreCase(hierarchyName))
                return w;
        return null;
    }

    /** One row per hierarchy: its name and a check box per level. */
    private void rebuild() {
        removeAll();
        levelBoxes.clear();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(2, 5, 2, 5);
        // Each hierarchy gets its name label in column 0 and a stretching row of check boxes in
        // column 1.
        for (final String hierarchy : hierarchyOrder) {
            gbc.gridx = 0;
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            add(new JLabel(hierarchy), gbc);
            JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
            row.setOpaque(false);
            List<JCheckBox> boxes = new ArrayList<JCheckBox>();
            HierarchyLevelWrapper selected = selectionOf(hierarchy);
            List<String> levels = helper.getHierarchyLevelNames(dimensionName, hierarchy);
            for (int i = 0; i < levels.size(); i++) {
                final String level = levels.get(i);
                final JCheckBox box = new JCheckBox(levelText(level, queryCounts.get(hierarchy), i));
                box.putClientProperty(LEVEL, level);
                box.setOpaque(false);
                box.setEnabled(enabled);
                // A box starts checked when its level matches the hierarchy's selection, ignoring
                // case.
                box.setSelected(selected != null && selected.getLevelName().equalsIgnoreCase(level));
                box.addActionListener(e -> levelChosen(hierarchy, level, box));
                boxes.add(box);
                row.add(box);
            }
            levelBoxes.put(hierarchy, boxes);
            gbc.gridx = 1;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(row, gbc);
            gbc.gridy++;
        }
        // The empty label takes the spare height in the row after the last hierarchy, which keeps
        // the rows at the top.
        gbc.weighty = 1.0;
        add(new JLabel(), gbc);
        revalidate();
        repaint();
    }

    private void levelChosen(String hierarchy, String level, JCheckBox box) {
        if (updating)
            return;
        HierarchyLevelWrapper old = selectionOf(hierarchy);
        if (box.isSelected()) {
            // The limit applies only when a hierarchy gets its first level; for example, with a
            // maximum of 2 and [A.y, B.x], checking a level of C is undone and an error is shown.
            if (old == null && selections.size() >= mainPanel.getMaxNumberOfPartitions()) {
                box.setSelected(false);
                JOptionPane.showMessageDialog(this,
                    resources.getString("CUBE.PARTITION.SELECTION.PANEL.MAX_SELECTIONS_ERROR.MSG", mainPanel.getMaxNumberOfPartitions()),
                    resources.getString("CUBE.PARTITION.SELECTION.PANEL.MAX_SELECTIONS_ERROR.TITLE"),
                    JOptionPane.ERROR_MESSAGE);
                return;
            }
            HierarchyLevelWrapper w = new HierarchyLevelWrapper(hierarchy, level);
            w.setPartitionHierarchyLevel(helper.getPartitionHierarchyLevel(dimensionName, hierarchy, level));
            if (old != null)
                selections.set(selections.indexOf(old), w);
            else
                selections.add(w);
            if (mainPanel.autoManagePartitionOrder())
                selections = automaticOrder(selections);
            updating = true;
            // Unchecking the other boxes of the hierarchy keeps at most one level per hierarchy.
            for (JCheckBox other : levelBoxes.get(hierarchy))
                if (other != box)
                    other.setSelected(false);
            updating = false;
        } else if (old != null) {
            // Unchecking the chosen level removes the hierarchy from the selections.
            selections.remove(old);
        }
        selectionsChanged(true);
    }

    private void selectionsChanged(boolean changed) {
        // The main panel always receives a copy, never the live list.
        mainPanel.populatePartitionTable(getPartitionSelections());
        refreshPartitionLevelNames();
        if (changed)
            mainPanel.fieldValueChanged();
    }

    private static final String LEVEL = "level";
}
