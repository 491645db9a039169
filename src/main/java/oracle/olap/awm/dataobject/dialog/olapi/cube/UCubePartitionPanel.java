/*
 * Property tab that lets the user turn partitioning on for a cube and pick the partition as a
 * cascade of three combo boxes: a dimension, then one of that dimension's level hierarchies, then
 * one of that hierarchy's levels. The dimension list comes from the owning UCubePropertyViewer.
 * Picking a dimension refills the hierarchy model, and picking a hierarchy refills the level
 * model. m_skipDefaultSetting mutes those listeners while the code changes selections itself.
 * initialiseFieldsFast loads the cube's saved choice into the boxes, updateDimList resyncs them
 * when the viewer's dimensions change, and populateDataObject writes the check box and chosen
 * level back to the UCubeDO.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.ui.WrapperComboBox;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Creates panel with values specific to creating and editing Cubes
 */
public class UCubePartitionPanel extends PropertyPanel {
    private JButton m_partitionAdvisorButton;
    /**
     * Its selected state is the only record of whether partitioning is on; the listener in jbInit
     * refuses to leave it checked when the dimension model is empty.
     */
    private JCheckBox m_partitionCheckBox;
    private JLabel m_levelPartitionLabel;
    private WrapperComboBox m_levelPartitionComboBox;
    private JLabel m_hierarchyPartitionLabel;
    private WrapperComboBox m_hierarchyPartitionComboBox;
    private MultiLineTextArea m_partitionCubeMutliLineTextArea;
    private JLabel m_dimensionPartitionLabel;
    private WrapperComboBox m_dimensionPartitionComboBox;
    /**
     * The dimension model is created once in jbInit and afterwards only cleared and appended to,
     * while the hierarchy and level models are replaced by a new DefaultComboBoxModel on every
     * refill or blank-out, so those two stay null until the first fill.
     */
    private DefaultComboBoxModel m_levelPartitionModel;
    private DefaultComboBoxModel m_hierarchyPartitionModel;
    private DefaultComboBoxModel m_dimensionPartitionModel;

    /**
     * All controls and listeners are built once here through jbInit; the resource key names this
     * tab for PropertyPanel.
     */
    public UCubePartitionPanel(PropertyViewer viewer) {
        super(viewer, "awmmod_cs_prop_cube_partition_tab");
        jbInit();
    }

    public void reset() {
    }

    /**
     * Loads the panel from the cube. It rebuilds the dimension list, decides what is enabled for
     * create or edit mode, then restores the saved dimension, hierarchy and level, or falls back
     * to defaults.
     */
    public void initialiseFieldsFast(DataObject dataObject) {
        UCubeDO cube = (UCubeDO)dataObject;
        UCubePropertyViewer viewer = (UCubePropertyViewer)this.getViewer();
        // Clearing first means the duplicate check in fillDimensionListComboBox starts from an
        // empty model, so the list reflects only the viewer's current dimensions.
        m_dimensionPartitionComboBox.removeAllItems();

        // With no dimensions there is nothing to partition by, so the check box is cleared and the
        // partition controls are disabled.
        if (viewer.getDimensionDOs().size() > 0) {
            this.fillDimensionListComboBox(viewer.getDimensionDOs());
        } else {
            m_partitionCheckBox.setSelected(false);
            this.partitionUIEnable(false);
        }

        boolean enable = false;

        // In create mode the cube follows the check box rather than the reverse. The first
        // dimension is preselected only before any hierarchy list has been built.
        if (isCreate()) {
            int ABMInt = 1;

            this.partitionUIEnable(m_partitionCheckBox.isSelected());
            cube.setIsPartitioned(m_partitionCheckBox.isSelected());

            if ((m_dimensionPartitionModel != null) &&
                (m_dimensionPartitionModel.getSize() > 0) &&
                (m_hierarchyPartitionModel == null)) {
                m_dimensionPartitionComboBox.setSelectedIndex(0);
            }
        } else {
            // In edit mode the check box is usable only if the cube reports edit support, and the
            // controls below it also need the cube to be partitioned already.
            if (cube.isEditSupported()) {
                enable = true;
            }
            m_partitionCheckBox.setEnabled(enable);
            this.partitionUIEnable(enable && cube.isPartitioned());
        }


        UHierarchyDO hierarchy = cube.getPartitionHierarchy();
        // From here on the check box mirrors the cube's stored flag in both modes; in create mode
        // that flag was just set from the box, so nothing changes there.
        m_partitionCheckBox.setSelected(cube.isPartitioned());

        // A saved partition is replayed down the cascade. Each programmatic selection is wrapped
        // in m_skipDefaultSetting so the item listeners do not refill the next box with defaults
        // and overwrite the hierarchy and level about to be selected. The fills themselves run
        // with the flag cleared.
        if (hierarchy != null) {
            UDimensionDO dimension = cube.getPartitionDimension();

            if (dimension != null) {
                this.m_skipDefaultSetting = true;
                this.selectDimensionItemInComboBox(dimension);
                this.m_skipDefaultSetting = false;
                this.fillHierListComboBox(dimension);
                this.m_skipDefaultSetting = true;
                this.selectHierItemInComboBox(hierarchy);
                this.m_skipDefaultSetting = false;
                this.fillLevelListComboBox(hierarchy);
                UHierarchyLevelDO level = cube.getPartitionLevel();

                if (level != null) {
                    // Matching is by level name. If no name matches, the level model keeps the
                    // first entry that a new DefaultComboBoxModel selects.
                    this.selectLevelItemInComboBox(level);
                }
            }
        } else if (m_dimensionPartitionModel.getSize() > 0) {
            Wrapper wrapper =
                (Wrapper)m_dimensionPartitionComboBox.getSelectedItem();
            UDimensionDO dim = (UDimensionDO)wrapper.getObject();
            this.fillHierListComboBox(dim);

            if (m_hierarchyPartitionModel.getSize() > 0) {
                wrapper = (Wrapper)m_hierarchyPartitionComboBox.getSelectedItem();

                if (wrapper != null) {
                    UHierarchyDO h = (UHierarchyDO)wrapper.getObject();

                    if (h != null) {
                        this.fillLevelListComboBox(h);
                    }
                }
            }
        } else {
            // With no dimensions at all, empty hierarchy and level lists are left in place.
            this.blankOutComboBoxes();
        }
    }

    /**
     * Rebuilds the dimension list after the viewer's dimensions change, and reconciles the current
     * partition choice with the new list.
     */
    public void updateDimList(DataObject dataObject) {
        UCubeDO cube = (UCubeDO)dataObject;
        UCubePropertyViewer viewer = (UCubePropertyViewer)this.getViewer();
        m_dimensionPartitionComboBox.removeAllItems();
        this.fillDimensionListComboBox(viewer.getDimensionDOs());

        // If the list is empty, the dependent boxes are blanked. When a cube is present and
        // partitioning was on, partitioning is also switched off, since no dimension remains to
        // partition by.
        if (m_dimensionPartitionModel.getSize() == 0) {
            this.blankOutComboBoxes();

            if ((cube == null) || !this.isPartitioned()) {
                return;
            }

            m_partitionCheckBox.setSelected(false);
            this.partitionUIEnable(false);

            return;
        }

        boolean existsInDimension = false;
        UDimensionPreSummarizationDO found = null;

        // getPartitionedHierarchyLevel is non-null only while the check box is on and a level is
        // selected, so this block runs only for an active partition choice.
        if ((cube != null) && (getPartitionedHierarchyLevel() != null)) {
            UDimensionDO d = getPartitionedHierarchyLevel().getDimensionDO();
            List dimensions = viewer.getDimensionDOs();
            boolean invalidDimensionExists = false;

            // One pass does two jobs. found records the first scanned dimension that has a level
            // hierarchy, and invalidDimensionExists stops further hierarchy scans once it is set.
            // The loop ends as soon as the selected level's dimension is met. Example: with [A,
            // B], where only A has a level hierarchy and the selection is on B, found = A and
            // existsInDimension = true.
            for (UDimensionPreSummarizationDO dim : (List<UDimensionPreSummarizationDO>)dimensions) {
                if (!invalidDimensionExists) {
                    List hierarchies = dim.getHierarchyDOs();

                    for (UHierarchyDO h : (List<UHierarchyDO>)hierarchies) {
                        if (h.isLevelHierarchy()) {
                            found = dim;
                            invalidDimensionExists = true;

                            break;
                        }
                    }
                }

                if (d != null) {
                    if (d.equals(dim)) {
                        existsInDimension = true;

                        break;
                    }
                }
            }


            // When the selected level's dimension is missing from the refreshed list, the
            // selection falls back to found and then to the first entry, and partitioning is
            // switched off.
            if (!existsInDimension ||!this.isPartitioned()) {
                if (found != null) {
                    this.selectDimensionItemInComboBox(found);
                    m_dimensionPartitionComboBox.setSelectedIndex(0);
                }


                m_partitionCheckBox.setSelected(false);
                this.partitionUIEnable(false);
            }
        }

        // The chosen level's dimension is reselected without triggering the dimension listener. If
        // partitioning was just switched off above, getPartitionedHierarchyLevel now returns null
        // and this step is skipped.
        if ((cube != null) && (getPartitionedHierarchyLevel() != null)) {
            UDimensionDO d = getPartitionedHierarchyLevel().getDimensionDO();

            if (d != null) {
                this.m_skipDefaultSetting = true;
                this.selectDimensionItemInComboBox(d);
                this.m_skipDefaultSetting = false;
            }
        }
    }

    public boolean initialiseFieldsAfterUpdate() {
        return true;
    }

    /**
     * The viewer first updates the cube's dimension list. Partition settings are then written only
     * when creating or when the cube supports editing, so an edit of an unsupported cube leaves
     * them untouched.
     */
    public void populateDataObject(DataObject dataObject) {
        ((UCubePropertyViewer)this.getViewer()).updateCubeDODimensionList();

        UCubeDO cube = (UCubeDO)dataObject;

        if (isCreate() || cube.isEditSupported()) {
            cube.setIsPartitioned(this.isPartitioned());

            // populate partition
            this.populatePartition(cube);
        }
    }

    /**
     * Writes the selected level into the cube only when partitioning is on and a non-empty
     * hierarchy list exists. The cube's dimension and hierarchy are taken from the level object
     * itself, not from the combo boxes. A null hierarchy or level leaves the cube's partition
     * fields as they were.
     */
    private void populatePartition(UCubeDO cube) {
        if (this.isPartitioned() && (m_hierarchyPartitionModel != null) &&
            (m_hierarchyPartitionModel.getSize() > 0)) {
            Wrapper w = (Wrapper)m_hierarchyPartitionModel.getSelectedItem();

            UHierarchyDO hier = (UHierarchyDO)w.getObject();
            if (hier != null) {
                w = (Wrapper)m_levelPartitionModel.getSelectedItem();

                UHierarchyLevelDO level = (UHierarchyLevelDO)w.getObject();
                if (level != null) {
                    UDimensionDO d = hier.getDimensionDO();
                    List dims =
                        ((UCubePropertyViewer)this.getViewer()).getDimensionDOs();
                    boolean foundDimension = false;

                    for (UDimensionPreSummarizationDO dim : (List<UDimensionPreSummarizationDO>)dims) {
                        // Relies on hier.getDimensionDO() being non-null, since equals is called
                        // on it.
                        if (d.equals(dim)) {
                            UDimensionDO dim1 = level.getDimensionDO();
                            cube.setPartitionDimension(dim1);
                            UHierarchyDO hr = level.getHierarchyDO();
                            cube.setPartitionHierarchy(hr);
                            foundDimension = true;

                            break;
                        }
                    }

                    if (foundDimension == true) {
                        cube.setPartitionHierarchyLevel(level);
                    } else {
                        // The hierarchy's dimension is no longer among the viewer's dimensions, so
                        // the cube is marked unpartitioned instead of keeping a stale level.
                        cube.setIsPartitioned(false);
                    }
                }
            }
        }
    }

    public boolean isPartitioned() {
        return m_partitionCheckBox.isSelected();
    }

    /**
     * Returns null when the check box is off, when no level list has been built yet, or when
     * nothing is selected. The item listeners use the result as the current choice, to spot
     * reselections.
     */
    public UHierarchyLevelDO getPartitionedHierarchyLevel() {
        UHierarchyLevelDO hl = null;
        Wrapper w;

        if (isPartitioned()) {
            if (m_levelPartitionModel != null) {
                w = (Wrapper)m_levelPartitionModel.getSelectedItem();

                if (w != null) {
                    hl = (UHierarchyLevelDO)w.getObject();

                    return hl;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The check box, combo box and button listeners are attached once in jbInit instead.
     */
    public void registerFieldListeners() {

    }

    /**
     * Set while this class changes combo selections itself. The dimension listener ignores every
     * event while it is set, and the hierarchy listener skips its level refill. Each setter clears
     * it right after the call it guards; leaving it set would silence user selections.
     */
    private boolean m_skipDefaultSetting = false;
    /**
     * Shown only while the partition controls are enabled; partitionUIEnable toggles its
     * visibility rather than its enabled state.
     */
    private JLabel m_costAggLabel;

    /**
     * Creates the controls, lays them out on nested GridBagLayouts and attaches every listener.
     * The controls start disabled.
     */
    private void jbInit() {
        String useGlobalCompString = ResourceUtils.getString("MODELER.CUBE.USE.GLOBAL.COMPOSITE");

        m_partitionCheckBox =
                MiscUtils.NewJCheckBox("MODELER.CUBE.PARTITION.CHECK_BOX.PARTITION.LABEL");

        // Checking the box is refused with a message when the dimension model is empty. Otherwise
        // the controls follow the box, and fieldValueChanged reports the edit.
        m_partitionCheckBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if (m_partitionCheckBox.isSelected()) {
                            if ((m_dimensionPartitionModel != null) &&
                                    (m_dimensionPartitionModel.getSize() > 0)) {
                                partitionUIEnable(true);
                                fieldValueChanged();
                            } else {
                                MiscUtils.showMessage(ResourceUtils.getString("MODELER.CUBE.PARTITION.NO_DIMENSIONS_TO_PARTITION_MSG"),
                                        ResourceUtils.getString("MODELER.CUBE.PARTITION.NO_DIMENSIONS_TO_PARTITION_TITLE"));
                                m_partitionCheckBox.setSelected(false);
                            }
                        } else {
                            partitionUIEnable(false);
                            UCubePartitionPanel.this.fieldValueChanged();
                        }
                    }
                });

        m_levelPartitionLabel =
                MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.LEVEL.SELCTION.LABEL");

        m_levelPartitionComboBox = new WrapperComboBox();
        m_levelPartitionLabel.setLabelFor(m_levelPartitionComboBox);

        m_hierarchyPartitionLabel =
                MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.HIERARCHY.SELCTION.LABEL");

        m_hierarchyPartitionComboBox = new WrapperComboBox();
        m_hierarchyPartitionLabel.setLabelFor(m_hierarchyPartitionComboBox);

        m_dimensionPartitionLabel =
                MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.DIMENSION.SELCTION.LABEL");

        m_dimensionPartitionComboBox = new WrapperComboBox();
        m_dimensionPartitionLabel.setLabelFor(m_dimensionPartitionComboBox);

        m_partitionAdvisorButton =
                MiscUtils.NewJButton("MODELER.CUBE.PARTITION.ADVISOR2");

        m_dimensionPartitionModel = new DefaultComboBoxModel();
        m_dimensionPartitionComboBox.setModel(m_dimensionPartitionModel);
        m_costAggLabel = new JLabel (ResourceUtils.getString("MODELER.CUBE.PARITION.SET.COST.AGG"));
        
        this.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        JPanel topDescPanel = new JPanel();
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        topDescPanel.setLayout(flowLayout);

        String topDesc =
                ResourceUtils.getString("MODELER.CUBE.PARTITION.TOP.DESC");

        topDescPanel.add(new MultiLineTextArea(topDesc, 2, 60));
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = UGeneralPanel.getLabelInsets();
        gbc.insets = new Insets(5, 10, 0, 2);
        this.add(topDescPanel, gbc);

        JPanel tmpPanel = new JPanel();
        tmpPanel.setLayout(new GridBagLayout());

        gbc.gridx = 0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 2;
        gbc.insets = UGeneralPanel.getPanelInsets();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Row 1 of the outer grid stays empty: the control panel goes in row 2, and the vertically
        // weighted filler in row 3 pushes everything to the top.
        gbc.gridy = gbc.gridy + 2;
        this.add(tmpPanel, gbc);
        gbc.gridy++;
        gbc.weighty = 1.0;
        this.add(new JPanel(), gbc);

        // The row counter restarts for tmpPanel's own grid and is incremented before each add.
        // Rows are: advisor text 1, advisor button 2, check box 3, description 4, dimension 5,
        // hierarchy 6, level 7, cost label 8.
        gbc.gridy = 0;

        gbc.gridx = 0;
        gbc.gridwidth = 2;
        // Cloned so that raising top to 15 alters only this copy, not the Insets object returned
        // by getLabelInsets.
        gbc.insets = (Insets)UGeneralPanel.getLabelInsets().clone();
        gbc.insets.top = 15;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;

        gbc.gridy++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        tmpPanel.add(MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.ADVISOR.DESC2"),
                     gbc);

        gbc.gridy++;
        gbc.weightx = 0.0;
        // NONE keeps the advisor button at its preferred width instead of stretching it across the
        // row; the weight is restored right after.
        gbc.fill = GridBagConstraints.NONE;
        tmpPanel.add(m_partitionAdvisorButton, gbc);
        gbc.weightx = 1.0;


        gbc.gridy++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        tmpPanel.add(m_partitionCheckBox, gbc);

        gbc.gridy++;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.insets = UGeneralPanel.getLabelInsets();

        String partitionCubeString =
                ResourceUtils.getString("MODELER.CUBE.PARTITION.DIM.DESC");

        m_partitionCubeMutliLineTextArea =
                new MultiLineTextArea(partitionCubeString, 2, 60);

        JPanel tmp2 = new JPanel();
        // Reuses the same left-aligned FlowLayout instance as the top description panel.
        tmp2.setLayout(flowLayout);
        tmp2.add(m_partitionCubeMutliLineTextArea);
        tmpPanel.add(tmp2, gbc);

        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.insets = UGeneralPanel.getLabelInsets();
        gbc.weightx = UGeneralPanel.getLabelWeightX();
        tmpPanel.add(m_dimensionPartitionLabel, gbc);

        // This places the combo box right after the
        // label in the same row.
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbc.insets = UGeneralPanel.getTextFieldInsets();
        gbc.weightx = UGeneralPanel.getTextFieldWeightX();
        tmpPanel.add(m_dimensionPartitionComboBox, gbc);

        gbc.gridy++;
        // gridx goes back to 0 for each label because the previous combo box left it as RELATIVE.
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = UGeneralPanel.getLabelInsets();
        gbc.weightx = UGeneralPanel.getLabelWeightX();
        tmpPanel.add(m_hierarchyPartitionLabel, gbc);

        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.insets = UGeneralPanel.getTextFieldInsets();
        gbc.weightx = UGeneralPanel.getTextFieldWeightX();
        tmpPanel.add(m_hierarchyPartitionComboBox, gbc);

        gbc.gridy++;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = UGeneralPanel.getLabelInsets();
        gbc.weightx = UGeneralPanel.getLabelWeightX();
        tmpPanel.add(m_levelPartitionLabel, gbc);

        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.insets = UGeneralPanel.getTextFieldInsets();
        gbc.weightx =UGeneralPanel.getTextFieldWeightX() ;
        tmpPanel.add(m_levelPartitionComboBox, gbc);

        gbc.gridy++;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = UGeneralPanel.getLabelInsets();
        gbc.weightx = 1.0;
        // The cost label spans both columns under the level row.
        gbc.gridwidth = 2;
        tmpPanel.add(this.m_costAggLabel, gbc);
        // initialiseFieldsFast later enables these from the cube's state.
        this.partitionUIEnable(false);

            // Refills the hierarchy list for the picked dimension and the level list for its first
            // hierarchy, blanking both when the dimension has no level hierarchy. Events are
            // ignored while m_skipDefaultSetting is set, and when the pick is the dimension of the
            // selected partition level, so reselecting it keeps the chosen hierarchy and level.
            m_dimensionPartitionComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (m_skipDefaultSetting) {
                        return;
                    }
                    UCubeDO cube = (UCubeDO)getViewer().getDataObject();

                    // User selectable dimension list no other
                    // values will be double checked in populate
                    if (m_dimensionPartitionModel.getSize() > 0) {
                        Wrapper w =
                                (Wrapper)m_dimensionPartitionModel.getSelectedItem();

                        if (w == null) {
                            return;
                        }

                        UDimensionDO d = (UDimensionDO)w.getObject();
                        UDimensionDO origDim = null;
                        UHierarchyLevelDO orig =
                                UCubePartitionPanel.this.getPartitionedHierarchyLevel();

                        if (orig != null) {
                            origDim = orig.getDimensionDO();
                        }

                        if ((cube != null) && (origDim != null) &&
                                d.equals(origDim)) {
                            return;
                        }

                        if (d != null) {
                            fillHierListComboBox(d);

                            w = (Wrapper)m_hierarchyPartitionModel.getSelectedItem();
                            UHierarchyDO h = null;

                            if (w != null) {
                                h = (UHierarchyDO)w.getObject();
                            } else {
                                blankOutComboBoxes();
                            }

                            if (h != null) {
                                UCubePartitionPanel.this.fillLevelListComboBox(h);

                                w =
                                        (Wrapper)m_levelPartitionModel.getSelectedItem();

                                UHierarchyLevelDO level =
                                        (UHierarchyLevelDO)w.getObject();
                            }

                            // Only a change while partitioning is on is reported.
                            if (isPartitioned()) {
                                fieldValueChanged();
                            }
                        }
                    }
                }
            });

            // Refills the level list for the picked hierarchy unless it is the hierarchy of the
            // selected partition level. Unlike the dimension listener, this one checks
            // m_skipDefaultSetting only after reading the selection, but it still returns before
            // refilling or reporting a change.
            m_hierarchyPartitionComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    UCubeDO cube = (UCubeDO)getViewer().getDataObject();

                    if (m_hierarchyPartitionModel == null) {
                        return;
                    }

                    if (m_hierarchyPartitionModel.getSize() > 0) {
                        Wrapper w =
                                (Wrapper)m_hierarchyPartitionModel.getSelectedItem();

                        if (w == null) {
                            return;
                        }

                        UHierarchyDO hier = (UHierarchyDO)w.getObject();
                        UHierarchyDO origHier = null;
                        UHierarchyLevelDO orig =
                                UCubePartitionPanel.this.getPartitionedHierarchyLevel();

                        if (orig != null) {
                            origHier = orig.getHierarchyDO();
                        }

                        if ((cube != null) && (origHier != null) &&
                                hier.equals(origHier)) {
                            return;
                        }

                        if (hier != null) {
                            if (m_skipDefaultSetting) {
                                return;
                            }

                            fillLevelListComboBox(hier);

                            w = (Wrapper)m_levelPartitionModel.getSelectedItem();

                            UHierarchyLevelDO level =
                                    (UHierarchyLevelDO)w.getObject();
                        }

                        if (isPartitioned()) {
                            fieldValueChanged();
                        }
                    }
                }
            });

            // Reports a change only when the picked level differs from the level saved on the cube
            // and partitioning is on; with no cube nothing is reported.
            m_levelPartitionComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    UCubeDO cube = (UCubeDO)getViewer().getDataObject();

                    if (m_levelPartitionModel == null) {
                        return;
                    }

                    if (m_levelPartitionModel.getSize() > 0) {
                        Wrapper w =
                                (Wrapper)m_levelPartitionModel.getSelectedItem();
                        UHierarchyLevelDO item = (UHierarchyLevelDO)w.getObject();

                        if (cube != null) {
                            if (item.equals(cube.getPartitionLevel())) {
                                return;
                            }

                            if (isPartitioned()) {
                                fieldValueChanged();
                            }
                        }
                    }
                }
            });

            // In edit mode with unsaved changes, a message is shown and the advisor is not
            // started; otherwise the advisor runs on the viewer's current cube object.
            m_partitionAdvisorButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (isEdit() && getViewer().isDirty()) {
                        MiscUtils.showMessage(ResourceUtils.getString("CUBE_ADVISOR_PARTITION_SAVE_PENDING_MSG"),
                                              ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE"));
                    } else {
                        UCubeAdvisor cubeAdvisor =
                                new UCubeAdvisor((UCubeDO)getViewer().getDataObject());
                        cubeAdvisor.doPartitionAdvisor();
                    }
                }
            });
    }

    /**
     * Replaces both dependent models with empty ones, so later reads see size 0 and no selection
     * rather than stale entries. Each model gets its own Vector because DefaultComboBoxModel keeps
     * the passed Vector as its backing list.
     */
    private void blankOutComboBoxes() {
        Vector blankVector = new Vector();
        m_hierarchyPartitionModel =
                new DefaultComboBoxModel(blankVector);
        m_hierarchyPartitionComboBox.setModel(m_hierarchyPartitionModel);

        blankVector = new Vector();
        m_levelPartitionModel = new DefaultComboBoxModel(blankVector);
        m_levelPartitionComboBox.setModel(m_levelPartitionModel);
    }

    /**
     * Enables or disables the description, the three labels and the three combo boxes together,
     * and shows or hides the cost label. The check box and advisor button are left as they are.
     */
    private void partitionUIEnable(boolean whichWay) {
        m_partitionCubeMutliLineTextArea.setEnabled(whichWay);
        m_levelPartitionLabel.setEnabled(whichWay);
        m_hierarchyPartitionLabel.setEnabled(whichWay);
        m_dimensionPartitionLabel.setEnabled(whichWay);
        m_levelPartitionComboBox.setEnabled(whichWay);
        m_hierarchyPartitionComboBox.setEnabled(whichWay);
        m_dimensionPartitionComboBox.setEnabled(whichWay);
        m_costAggLabel.setVisible(whichWay);
    }

    /**
     * Selects the wrapper whose dimension equals dim. With several matches the last one wins, and
     * with none the selection is unchanged. Callers set m_skipDefaultSetting around it when the
     * dimension listener must not react.
     */
    private void selectDimensionItemInComboBox(UDimensionDO dim) {
        int s = m_dimensionPartitionModel.getSize();

        for (int i = 0; i < s; i++) {
            Wrapper w = (Wrapper)m_dimensionPartitionModel.getElementAt(i);

            if (((UDimensionDO)w.getObject()).equals(dim)) {
                m_dimensionPartitionModel.setSelectedItem(w);
            }
        }
    }

    /**
     * Selects by equals on the hierarchy object; with no match the model keeps its current
     * selection.
     */
    private void selectHierItemInComboBox(UHierarchyDO h) {

        int s = m_hierarchyPartitionModel.getSize();

        for (int i = 0; i < s; i++) {
            Wrapper w = (Wrapper)m_hierarchyPartitionModel.getElementAt(i);

            if (h.equals((UHierarchyDO)w.getObject())) {
                m_hierarchyPartitionModel.setSelectedItem(w);
            }
        }
    }

    /**
     * Matches on the level's name rather than equals, so an equally named level object from a
     * different wrapper still matches; the last match wins.
     */
    private void selectLevelItemInComboBox(UHierarchyLevelDO level) {
        int s = m_levelPartitionModel.getSize();

        for (int i = 0; i < s; i++) {
            Wrapper w = (Wrapper)m_levelPartitionModel.getElementAt(i);

            UHierarchyLevelDO lvl = (UHierarchyLevelDO)w.getObject();

            if (lvl.getLevelDO().getName().equals(level.getLevelDO().getName())) {
                m_levelPartitionModel.setSelectedItem(w);
            }
        }
    }

    /**
     * Appends, in list order, each dimension that has at least one level and one hierarchy and is
     * not already in the model. The flag is held because adding the first element to an empty
     * DefaultComboBoxModel selects it, which would fire the dimension listener. Example: [A, B
     * with no hierarchies, A] adds A only.
     */
    private void fillDimensionListComboBox(List dimList) {
        UDimensionDO dim;

        if (m_dimensionPartitionModel == null) {
            m_dimensionPartitionModel = new DefaultComboBoxModel();
            m_dimensionPartitionComboBox.setModel(m_dimensionPartitionModel);
        }

        Wrapper wrapper;
        Vector dimStringVect = new Vector();

        int sizeOfDimVector = dimList.size();

        if (sizeOfDimVector == 0) {
            return;
        }

        this.m_skipDefaultSetting = true;

        for (int i = 0; i < sizeOfDimVector; i++) {
            dim = (UDimensionDO)dimList.get(i);

            if ((dim.getLevelDOs().size() == 0) ||
                    (dim.getHierarchyDOs().size() == 0)) {
                continue;
            }

            boolean found = false;

            for (int j = 0; j < m_dimensionPartitionModel.getSize(); j++) {
                Wrapper w =
                        (Wrapper)m_dimensionPartitionModel.getElementAt(j);

                if ((w != null) && dim.equals(w.getObject())) {
                    found = true;

                    break;
                }
            }

            if (!found) {
                wrapper = new Wrapper(dim, dim.getName());

                dimStringVect.addElement(wrapper);

                m_dimensionPartitionModel.addElement(wrapper);
            }
        }

        this.m_skipDefaultSetting = false;
    }

    /**
     * Replaces the hierarchy model with only the dimension's level hierarchies, in list order. The
     * explicit setSelectedIndex(0) runs with m_skipDefaultSetting set, so the hierarchy listener
     * does not refill the levels; callers fill the level list themselves.
     */
    private void fillHierListComboBox(UDimensionDO dim) {
        List hierList = dim.getHierarchyDOs();
        UHierarchyDO h;
        Vector hierStringVect = new Vector();

        Wrapper wrapper;

        int count = hierList.size();

        for (int i = 0; i < count; i++) {
            h = (UHierarchyDO)hierList.get(i);

            if (h.isLevelHierarchy()) {
                wrapper = new Wrapper(h, h.getName());
                hierStringVect.addElement(wrapper);
            }
        }

        m_hierarchyPartitionModel =
                new DefaultComboBoxModel(hierStringVect);
        m_hierarchyPartitionComboBox.setModel(m_hierarchyPartitionModel);

        if (m_hierarchyPartitionComboBox.getItemCount() > 0) {
            this.m_skipDefaultSetting = true;

            m_hierarchyPartitionComboBox.setSelectedIndex(0);
            this.m_skipDefaultSetting = false;
        }
    }

    /**
     * Replaces the level model with every level of the hierarchy, labelled by level name. The new
     * model selects the first level, or nothing when the hierarchy has no levels.
     */
    private void fillLevelListComboBox(UHierarchyDO hier) {
        List levelList = hier.getHierarchyLevelDOs();
        UHierarchyLevelDO level;
        Vector levelStringVect = new Vector();
        Wrapper wrapper;
        int count = levelList.size();

        for (int i = 0; i < count; i++) {
            level = (UHierarchyLevelDO)levelList.get(i);
            wrapper = new Wrapper(level, level.getLevelName());
            levelStringVect.addElement(wrapper);
        }

        m_levelPartitionModel = new DefaultComboBoxModel(levelStringVect);
        m_levelPartitionComboBox.setModel(m_levelPartitionModel);
    }
}
