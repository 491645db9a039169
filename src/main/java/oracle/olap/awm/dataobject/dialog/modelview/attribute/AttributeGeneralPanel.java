/*
 * Builds and drives the General tab for creating or editing a dimension attribute, extending the
 * shared modeler general panel. The constructor lays out a classification combo box, index,
 * default-order and multi-lingual check boxes, and a hierarchy tree with select-all and
 * deselect-all buttons. initialiseFieldsFast copies the AttributeDO and its DimensionDO into those
 * controls, and populateDataObject writes the control state back into the attribute and its
 * hierarchies. Classification labels and stored keys are translated in both directions through one
 * lazily built Lookup. Every user edit calls fieldValueChanged, so the viewer can react to
 * changes.
 */
package oracle.olap.awm.dataobject.dialog.modelview.attribute;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.AWXML.Attribute;
import oracle.AWXML.Index;
import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.modeler.AttributeDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.HierarchyDO;
import oracle.olap.awm.dataobject.modeler.LevelDO;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Adds attribute-specific controls to the base general panel; the AttributeTreePanel holds the
 * dimension's hierarchy and level selection that the dialog edits.
 */
public class AttributeGeneralPanel
        extends GeneralPanel {


    private JButton m_selectAllButton;
    private JButton m_deselectAllButton;
    private JLabel attributeClassificationLabel;
    /**
     * Holds the six localized classification labels in display order; the stored key for each is
     * found through getAttributeTypeLookup.
     */
    private DefaultComboBoxModel attributeClassificationModel;
    private JComboBox m_attributeClassificationComboBox;
    private JCheckBox m_defaultCheckBox;
    private JCheckBox m_multiLingualCheckBox;
    private JCheckBox m_indexCheckBox;

    private AttributeTreePanel m_treePanel;

    /**
     * Kept in a field so initialiseFieldsFast can detach it while it selects the stored
     * classification, and attach it again afterwards.
     */
    private ItemListener m_classificationComboBoxItemListener;
    /**
     * Built on first use by getAttributeTypeLookup and reused after that.
     */
    private Lookup m_attributeLookup;


    /**
     * The owner must be an AttributePropertyViewer, because the combo box listener casts
     * getViewer() to that type.
     */
    public AttributeGeneralPanel(PropertyViewer owner) {
        super(owner);

        jbInitAdd();    // initialization used by the attribute dialog only
    }


    /**
     * @see GeneralPanel#initialiseFieldsFast
     */
    public void initialiseFieldsFast(DataObject dataObject) {
        // Resets the controls for the given AttributeDO, which must also supply a workspace and a
        // dimension. Create and edit share the visibility, multi-lingual and tree steps; only edit
        // restores the stored classification, the index flag and the default-order flag.
        super.initialiseFieldsFast(dataObject);
        AttributeDO attributeDO = (AttributeDO) dataObject;

        WorkspaceDO workspaceDO = attributeDO.getWorkspaceDO();
        DimensionDO dimensionDO = attributeDO.getDimensionDO();

        //
        // Hide the index and multi-lingual check boxes for pre-10.2 workspaces
        //
        boolean enableVisible = true;
        // For a pre-10.2 workspace the index and multi-lingual boxes are hidden rather than
        // disabled.
        if (workspaceDO.isVersionPre10_2()) {
            enableVisible = false;
        }

        m_indexCheckBox.setVisible(enableVisible);
        m_multiLingualCheckBox.setVisible(enableVisible);

        // unselect the index check box
        m_indexCheckBox.getModel().setSelected(false);

        // In create mode the dimension's hierarchies start selected while its levels start
        // cleared, so the user picks levels explicitly.
        if (isCreate()) { // select all, then deselect the levels
            dimensionDO.setSelectedAll(true);
            Vector availableLevels = dimensionDO.getLevelDOVector();
            LevelDO levelDO = null;
            for (Enumeration e = availableLevels.elements(); e.hasMoreElements();) {
                levelDO = (LevelDO) e.nextElement();
                levelDO.setSelected(false);
            }
            // Fixing both the minimum and the preferred size keeps the tree at 275 by 175 pixels
            // when the dialog first lays out.
            m_treePanel.setMinimumSize(new Dimension(275, 175));
            m_treePanel.setPreferredSize(new Dimension(275, 175));
        }

        if (isEdit()) { // in edit case show the stored classification
            String classification = attributeDO.getClassification();
            // Description attributes keep their classification and multi-lingual setting, so both
            // controls are disabled for them.
            m_attributeClassificationComboBox.setEnabled(!attributeDO.isDescriptionType());
            m_multiLingualCheckBox.setEnabled(!attributeDO.isDescriptionType());
            String temp = getAttributeTypeLookup().getValue(classification);

            // Without removing the listener, this programmatic selection would push the
            // classification to the viewer and call fieldValueChanged, marking an untouched dialog
            // as changed.
            m_attributeClassificationComboBox.removeItemListener(m_classificationComboBoxItemListener);
            m_attributeClassificationComboBox.setSelectedItem(temp);
            m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);

            //
            // Determine if the check box for the index should be selected?
            //
            oracle.AWXML.Dimension modelObject = dimensionDO.getModelObject();
            // The index box is checked when any index of the dimension names an attribute with the
            // same id as this one; ids are compared with equals, not by reference.
            Attribute modelObjectForattr = (Attribute) attributeDO.getModelObject();
            Vector indexes = modelObject.getIndexes();
            Index index;

            skip:
            for (Enumeration e = indexes.elements(); e.hasMoreElements();) {
                index = (Index) e.nextElement();
                Attribute tempattr = index.getAttribute();

                if (tempattr.getId().equals(modelObjectForattr.getId())) {
                    m_indexCheckBox.getModel().setSelected(true);
                    // The first matching index settles the answer, so the labelled break ends the
                    // scan there.
                    break skip;
                }

            }

            //
            // If this attribute is the default order for a selected hierarchy
            //     => set the check box
            //
            attributeDO.readAttributeProjections();

            // Select the default check box if necessary
            decideToDisableDefaultCheckBox:
            {
                // used becomes true if this attribute's model object is the very object, compared
                // with ==, set as default order on at least one selected hierarchy. For example,
                // with H1 selected and ordered by this attribute and H2 unselected, the box is
                // checked.
                boolean used = false;

                // all hierarchies of the dimension
                for (Enumeration e = dimensionDO.getHierarchyDOVector().elements();
                    e.hasMoreElements();) {
                    HierarchyDO hierarchyDO = (HierarchyDO) e.nextElement();
                    // are we part of the hierarchy?
                    if (hierarchyDO.isSelected()) {
                        // is this attribute the hierarchy's default order?
                        if (hierarchyDO.getModelObject().getDefaultOrder() ==
                            attributeDO.getModelObject()) {
                            used = true;
                        }
                    }
                }

                m_defaultCheckBox.getModel().setSelected(used);

            }
        }

        // In both create and edit the multi-lingual box ends up showing the model object's own
        // flag.
        m_multiLingualCheckBox.getModel().setSelected(false);
        // reflect the multi-lingual setting of the model object
        m_multiLingualCheckBox.getModel().setSelected(attributeDO.getModelObject().isMultiLingual());


        // The tree can only be edited when the dimension itself is selected; otherwise it is shown
        // read-only.
        boolean readOnly = true;
        if (dimensionDO.isSelected()) {
            readOnly = false;
        }

        // setFocus runs after the tree is rebuilt, once all controls hold their new values.
        m_treePanel.setupTree(dimensionDO, readOnly);

        setFocus();
    }

    /**
     * @see GeneralPanel#validateFields
     */
    public ValidationError validateFields(DataObject dataObject) {
        // No attribute-specific checks are added; the result is whatever the base class reports.
        ValidationError ve = super.validateFields(dataObject);

        return ve;
    }

    /**
     * @see GeneralPanel#populateDataObject
     */
    public void populateDataObject(DataObject dataObject) {
        super.populateDataObject(dataObject);


        AttributeDO attributeDO = (AttributeDO) dataObject;
        // The combo box holds a localized label, so it is turned back into its stored key, such as
        // USER or END_DATE, before being saved.
        String cls = (String) m_attributeClassificationComboBox.getSelectedItem();
        cls = getAttributeTypeLookup().getKey(cls);

        attributeDO.setClassification(cls);

        DimensionDO dimensionDO = attributeDO.getDimensionDO();

        // The attribute's selection always mirrors the dimension's selection.
        attributeDO.setSelected(dimensionDO.isSelected());

        // Each hierarchy is visited. A selected one gets this attribute as its default order when
        // the box is checked, replacing any other attribute; when unchecked, the default order is
        // cleared only if it was this attribute, so another attribute's default is left alone.
        for (Enumeration e = dimensionDO.getHierarchyDOVector().elements(); e.hasMoreElements();) {
            HierarchyDO hierarchyDO = (HierarchyDO) e.nextElement();

            // does the hierarchyDO contain this attribute?
            if (hierarchyDO.isSelected()) {
                // if the default check box is selected then set it as the default order
                if (m_defaultCheckBox.getModel().isSelected()) {
                    // Assigning this attribute here overwrites whatever default order the
                    // hierarchy had before.
                    hierarchyDO.getModelObject().setDefaultOrder((Attribute)attributeDO.getModelObject());
                } else if (hierarchyDO.getModelObject().getDefaultOrder() ==
                           attributeDO.getModelObject()) {
                    // Setting null leaves the hierarchy with no default order, rather than handing
                    // it to another attribute.
                    hierarchyDO.getModelObject().setDefaultOrder(null);
                }
            }

            // register the hierarchy for alteration
            attributeDO.addAlterAction(hierarchyDO.getModelObject());
        }

        ((oracle.AWXML.Attribute)attributeDO.getModelObject()).setIsMultiLingual(m_multiLingualCheckBox.getModel().isSelected());
        // Index and multi-lingual values are written from the check boxes even when those boxes
        // are hidden for an older workspace.
        attributeDO.setIndex( m_indexCheckBox.getModel().isSelected());

    }

    /**
     * @see GeneralPanel#enableFields
     */
    public void enableFields() {
        isCreate();
    }

    /**
     * @see GeneralPanel#registerFieldListeners
     */
    public void registerFieldListeners() {
        super.registerFieldListeners();
    }

    /**
     * Always returns true for this panel, whatever the mode.
     */
    protected boolean getUIAdded() {
        return true;
    }


    /**
     * initialization method to be used by the attribute dialog only.
     */
    private void jbInitAdd() {
        // The tree panel is created first because the layout, the size settings and the button
        // handlers below all refer to it.
        m_treePanel = new AttributeTreePanel(this);

        new String(ResourceUtils.getString(
                "MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.SELECT_ALL_DIMENSION_MEMBERS.LABEL"));
        String temp;

        temp = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.APPLY_ATTRIBUTES_TO.LABEL");
        // Each resource string carries its own mnemonic marker; the stripped text is shown, while
        // the index and key code underline and bind that character.
        JLabel applyAttributeLabel = new JLabel(StringUtils.stripMnemonic(temp));
        applyAttributeLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(temp));
        applyAttributeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        // Select all / deselect all buttons
        ButtonBar allButtonBar =
                new ButtonBar( 1 );

        temp = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.BUTTON.SELECT_ALL");
        m_selectAllButton = new JButton( StringUtils.stripMnemonic(temp));
        m_selectAllButton.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(temp));
        m_selectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(temp));

        temp = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.BUTTON.DE_SELECT_ALL");
        m_deselectAllButton = new JButton(StringUtils.stripMnemonic(temp));
        m_deselectAllButton.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(temp));
        m_deselectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(temp));

        allButtonBar.add( m_selectAllButton );
        allButtonBar.add( m_deselectAllButton );

        //
        // Attribute Type Label and Combo Box
        //
        temp = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_TYPE.LABEL");

        attributeClassificationLabel =
                new JLabel(StringUtils.stripMnemonic(temp));
        attributeClassificationLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(temp));
        attributeClassificationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        // The six labels must come from the same resource keys registered in
        // getAttributeTypeLookup, or getKey would not find a selected label.
        attributeClassificationModel = new DefaultComboBoxModel();
        m_attributeClassificationComboBox =
                new JComboBox(attributeClassificationModel);

        attributeClassificationLabel.setLabelFor(m_attributeClassificationComboBox);

        attributeClassificationModel.addElement(ResourceUtils.
                                                getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
        attributeClassificationModel.addElement(ResourceUtils.
                                                getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
        attributeClassificationModel.addElement(ResourceUtils.
                                                getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
        attributeClassificationModel.addElement(ResourceUtils.
                                                getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"));
        attributeClassificationModel.addElement(ResourceUtils.
                                                getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"));
        attributeClassificationModel.addElement(ResourceUtils.
                                                getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_VISIBLE"));

        //
        // Default Order check box
        //
        temp = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.DEFAULT_ORDER");
        // The default-order check box reuses the DEFAULT_ORDER label, which is why the lookup
        // knows that key although the combo box never lists it.
        m_defaultCheckBox = new JCheckBox(StringUtils.stripMnemonic(temp));

        m_defaultCheckBox.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(temp));
        m_defaultCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(temp));

        //
        // Multi-lingual check box
        //
        temp = ResourceUtils.getString("MODELER.ATTRIBUTES.MULTI.LINGUAL");
        m_multiLingualCheckBox = new JCheckBox(StringUtils.stripMnemonic(temp));

        m_multiLingualCheckBox.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(temp));
        m_multiLingualCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(temp));

        //
        // Index check box
        //
        m_indexCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.INDEX");

        //
        // setup item listener for combo box
        //
        m_classificationComboBoxItemListener =
                new ItemListener() {

            /**
             * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
             */
            public void itemStateChanged( ItemEvent e ) {
                ((AttributePropertyViewer) getViewer()).setMemberClassification(
                        getAttributeTypeLookup().getKey((String) e.getItem()));

                fieldValueChanged();
            }
        };
        // Swing sends a DESELECTED event for the old item and then a SELECTED event for the new
        // one; the listener ignores the state, so the viewer ends up with the new item's key after
        // both calls.
        m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);


        // Create panel and place between general panel and attribute property panel
        //
        JPanel centerPanel = new JPanel();
        // The center panel stacks the index, default and multi-lingual boxes, the tree label, the
        // tree and the button bar, each on its own row.
        centerPanel.setMinimumSize(new Dimension(275, 175));
        centerPanel.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(5, 5, 5,5);

        // The center panel is placed with the panel-wide insets, and with both weights at 1.0 and
        // BOTH fill it takes the spare space of this panel.
        constraints.insets = getPanelInsets();

        this.add(centerPanel, constraints);
        // Check box components...

        c.gridy++;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;

        // The classification label and combo box go into the name panel inherited from the base
        // class, so they share rows with the shared general fields instead of sitting in the
        // center panel.
        m_namePanel.add(attributeClassificationLabel, c);

        c.gridx = 1;
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        c.gridwidth = 1;

        m_namePanel.add(m_attributeClassificationComboBox, c);

        // The three check boxes each take a full two-column row of the center panel, in the order
        // index, default, multi-lingual.
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1.0;
        centerPanel.add(m_indexCheckBox, c);

        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1.0;
        centerPanel.add(m_defaultCheckBox, c);


        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1.0;
        c.insets = getLabelInsets();
        centerPanel.add(m_multiLingualCheckBox, c);

        //
        // Label for the hierarchy tree
        //
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.insets = getLabelInsets();
        centerPanel.add(applyAttributeLabel, c);
        c.insets = new Insets(5, 20, 2, 0);

        // Tree panel
        //
        c.insets = (Insets) getLabelInsets().clone();
        c.weightx = 1.0;
        c.gridwidth = 1;

        // Putting the tree in a scroll pane's viewport lets it grow past the 275 by 175 minimum
        // without pushing the buttons off the panel.
        oracle.bali.ewt.scrolling.EWTScrollPane treePane;
        treePane = new oracle.bali.ewt.scrolling.EWTScrollPane();
        treePane.getViewport().add(m_treePanel);
        m_treePanel.setMinimumSize(new Dimension(275, 175));
        treePane.setMinimumSize(new Dimension(275, 175));

        // Pointing the label at the tree means its mnemonic moves focus into the tree.
        applyAttributeLabel.setLabelFor(m_treePanel);

        // Only the tree row gets vertical weight in the center panel, so extra height goes to the
        // tree.
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        centerPanel.add(treePane, c);

        //
        //    Button panel
        //
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.gridheight = 1;
        c.weightx = 0;
        c.weighty = 0.0;
        c.insets.left = 0;
        c.anchor = GridBagConstraints.SOUTH;
        c.fill = GridBagConstraints.HORIZONTAL;
        centerPanel.add(allButtonBar, c);

        // Both buttons call fieldValueChanged first and then set every node of the tree to the
        // chosen state.
        m_selectAllButton.addActionListener(new ActionListener() {

            /**
             * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
             */
            public void actionPerformed( ActionEvent e ) {
                fieldValueChanged();
                m_treePanel.selectAll(true);
            }
        });

        m_deselectAllButton.addActionListener(new ActionListener() {

            /**
             * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
             */
            public void actionPerformed( ActionEvent e ) {
                fieldValueChanged();
                m_treePanel.selectAll(false);
            }
        });

        // The panel itself receives these check box actions, through the ActionListener it has as
        // a GeneralPanel.
        m_defaultCheckBox.addActionListener(this);
        m_multiLingualCheckBox.addActionListener(this);
        m_indexCheckBox.addActionListener(this);
    }


    //
    // Maps classification keys to the combo box labels
    //
    private Lookup getAttributeTypeLookup() {
        // The table is built once and then reused; each entry pairs a stored key with the
        // localized label shown to the user.
        if (m_attributeLookup == null) {
            m_attributeLookup = new Lookup();

            m_attributeLookup.add("USER",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
            m_attributeLookup.add("END_DATE",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
            m_attributeLookup.add("TIME_SPAN",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
            // DEFAULT_ORDER maps to the default check box's label; it has no entry in the combo
            // box, so getKey never returns it from a combo selection.
            m_attributeLookup.add("DEFAULT_ORDER",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.DEFAULT_ORDER"));
            m_attributeLookup.add("MEMBER_LONG_DESCRIPTION",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"));
            m_attributeLookup.add("MEMBER_SHORT_DESCRIPTION",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"));
            m_attributeLookup.add("MEMBER_VISIBLE",
                                   ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_VISIBLE"));
        }

        return m_attributeLookup;
    }


}
