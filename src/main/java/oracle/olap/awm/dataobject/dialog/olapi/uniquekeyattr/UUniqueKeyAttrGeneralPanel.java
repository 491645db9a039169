/*
 * Edits a unique-key attribute in a property dialog, adding a level combo box, a classification
 * combo box and index, default-order and multilingual check boxes to the general panel it extends.
 * initialiseFieldsFast copies a UUniqueKeyAttrDO into these controls, and populateDataObject
 * copies them back. The classification combo box holds localized strings, so both directions go
 * through the lazily built lookup, which pairs each Classification constant name with its resource
 * string. Listeners report edits through fieldValueChanged, and classification changes are also
 * handed to the viewer, which must be a UUniqueKeyAttrPropertyViewer.
 */
package oracle.olap.awm.dataobject.dialog.olapi.uniquekeyattr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UUniqueKeyAttrDO;
import oracle.olap.awm.dataobject.olapi.UUniqueKeyAttrDO.Classification;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class UUniqueKeyAttrGeneralPanel extends UGeneralPanel {
	private JLabel attributeClassificationLabel;
	private DefaultComboBoxModel attributeClassificationModel;
	private JComboBox m_attributeClassificationComboBox;
	private JCheckBox m_defaultCheckBox;
	private JCheckBox m_multiLingualCheckBox;
	private JCheckBox m_indexCheckBox;
	/**
	 * Kept in a field so initialiseFieldsFast can detach it while it selects a value from code,
	 * then attach it again.
	 */
	private ItemListener m_classificationComboBoxItemListener;
	private JComboBox m_uniqueLevelComboBox;
	private DefaultComboBoxModel m_uniqueLevelModel;
	/**
	 * Null until the first getAttributeTypeLookup call builds it; reused after that.
	 */
	private Lookup m_attributeLookup;

	public UUniqueKeyAttrGeneralPanel(PropertyViewer viewer) {
		super(viewer);
		// Builds and lays out the extra controls; every m_ field used by the other methods is set
		// here.
		jbInitAdd();
	}

	/**
	 * Casts to UUniqueKeyAttrDO, so any other data object type ends in a ClassCastException; the
	 * dimension is read from the attribute to fill the level list.
	 */
	@Override
	public void initialiseFieldsFast(DataObject dataObject) {
		super.initialiseFieldsFast(dataObject);

		UUniqueKeyAttrDO uukado = (UUniqueKeyAttrDO) dataObject;
		uukado.getWorkspaceDO();
		UDimensionDO dimensionDO = uukado.getDimensionDO();

		m_indexCheckBox.getModel().setSelected(false);
		// The level model is emptied before refilling, so calling this again for another object
		// does not pile up levels from earlier calls.
		m_uniqueLevelModel.removeAllElements();
		// Each entry is the ULevelDO itself, not a name, so populateDataObject can pass the
		// selected item straight back to setUniqueLevelDO.
		Iterator levelDOIterator = dimensionDO.getLevelDOs().iterator();
		while (levelDOIterator.hasNext()) {
			ULevelDO uldo = (ULevelDO) levelDOIterator.next();
			m_uniqueLevelModel.addElement(uldo);
		}
		m_indexCheckBox.getModel().setSelected(uukado.isIndex());

		// Only in edit mode are the classification and unique level read from the object; in
		// create mode both combo boxes keep their current selection.
		if (isEdit()) {
			String memberType = uukado.getClassification().name();
			// For description-type attributes the classification and multilingual controls are
			// disabled, so the user cannot change them.
			m_attributeClassificationComboBox.setEnabled(!uukado.isDescriptionType());
			m_multiLingualCheckBox.setEnabled(!uukado.isDescriptionType());
			// Turns the enum name, e.g. "END_DATE", into the same localized string that was added
			// to the combo model, so setSelectedItem can match it.
			String text = getAttributeTypeLookup().getValue(memberType);
			// select the current classification without firing the listener
			m_attributeClassificationComboBox.removeItemListener(m_classificationComboBoxItemListener);
			m_attributeClassificationComboBox.setSelectedItem(text);
			// Without detaching, this selection would call setMemberClassification on the viewer
			// and fieldValueChanged as if the user had chosen it.
			m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);
			ULevelDO uld = uukado.getUniqueLevelDO();

			m_uniqueLevelModel.setSelectedItem(uld);
		}

		m_defaultCheckBox.getModel().setSelected(uukado.isDefaultOrder());
		m_multiLingualCheckBox.getModel().setSelected(false);
		m_multiLingualCheckBox.getModel().setSelected(uukado.isMultiLingual());

		int i = 1;

		if (dimensionDO.isSelected()) {
			i = 0;
		}

		setFocus();
	}

	@Override
	public ValidationError validateFields(DataObject dataObject) {
		return super.validateFields(dataObject);
	}

	/**
	 * Each control is written back; the unique level is set only when a level is actually
	 * selected.
	 */
	@Override
	public void populateDataObject(DataObject dataObject) {
		super.populateDataObject(dataObject);
		UUniqueKeyAttrDO uukado = (UUniqueKeyAttrDO) dataObject;
		String text = (String) m_attributeClassificationComboBox.getSelectedItem();
		// Reverses the mapping: the selected text goes to its enum name through the lookup, then
		// valueOf, which throws IllegalArgumentException if the text has no matching key.
		uukado.setClassification(Classification.valueOf(getAttributeTypeLookup().getKey(text)));
		// The attribute's selected flag is not shown in this panel; it is copied from the owning
		// dimension instead.
		uukado.setSelected(uukado.getDimensionDO().isSelected());

		uukado.setIsDefaultOrder(m_defaultCheckBox.getModel().isSelected());
		uukado.setIsMultiLingual(m_multiLingualCheckBox.getModel().isSelected());
		uukado.setIndex(m_indexCheckBox.getModel().isSelected());

		// instanceof is false for a null selection, e.g. a dimension with no levels, so the object
		// keeps its earlier unique level.
		if (m_uniqueLevelModel.getSelectedItem() instanceof ULevelDO) {
			uukado.setUniqueLevelDO((ULevelDO) m_uniqueLevelModel.getSelectedItem());
		}
	}

	@Override
	public void enableFields() {
		boolean isCreate = isCreate();
	}

	@Override
	public void registerFieldListeners() {
		super.registerFieldListeners();
	}

	@Override
	protected boolean getUIAdded() {
		return true;
	}

	/**
	 * UI initialisation.
	 */
	private void jbInitAdd() {
		String label = new String(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.SELECT_ALL_DIMENSION_MEMBERS.LABEL"));
		String applyToLabel = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.APPLY_ATTRIBUTES_TO.LABEL");
		// Resource strings carry a mnemonic marker: it is stripped for display, and its index and
		// key code drive the underline and shortcut.
		JLabel applyToLabelLabel = new JLabel(StringUtils.stripMnemonic(applyToLabel));
		applyToLabelLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(applyToLabel));
		applyToLabelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(applyToLabel));

		String attributeTypeLabel = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_TYPE.LABEL");
		attributeClassificationLabel = new JLabel(StringUtils.stripMnemonic(attributeTypeLabel));
		int mnemonicIndex = StringUtils.getMnemonicIndex(attributeTypeLabel);
		attributeClassificationLabel.setDisplayedMnemonicIndex(mnemonicIndex);
		attributeClassificationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(attributeTypeLabel));

		String levelName = ResourceUtils.getString(StringUtils.stripMnemonic("MODELER.ATTRIBUTES.UNIQUE.LEVEL.LABEL"));
		JLabel levelNameLabel = new JLabel(StringUtils.stripMnemonic(levelName));
		levelNameLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(levelName));
		levelNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(levelName));

		// Starts empty; initialiseFieldsFast fills it from the dimension.
		m_uniqueLevelModel = new DefaultComboBoxModel();
		m_uniqueLevelComboBox = new JComboBox(m_uniqueLevelModel);
		levelNameLabel.setLabelFor(m_uniqueLevelComboBox);

		attributeClassificationModel = new DefaultComboBoxModel();
		m_attributeClassificationComboBox = new JComboBox(attributeClassificationModel);
		attributeClassificationLabel.setLabelFor(m_attributeClassificationComboBox);
		// Display order of the classification choices; each string must equal a value in
		// getAttributeTypeLookup, or populateDataObject cannot map it back to a Classification.
		attributeClassificationModel.addElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
		attributeClassificationModel.addElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
		attributeClassificationModel.addElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
		attributeClassificationModel.addElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"));
		attributeClassificationModel.addElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"));
		attributeClassificationModel.addElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_VISIBLE"));

		String defaultOrderText = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.DEFAULT_ORDER");
		m_defaultCheckBox = new JCheckBox(StringUtils.stripMnemonic(defaultOrderText));
		int mi = StringUtils.getMnemonicIndex(defaultOrderText);
		m_defaultCheckBox.setDisplayedMnemonicIndex(mi);
		m_defaultCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(defaultOrderText));

		String multiText = ResourceUtils.getString("MODELER.ATTRIBUTES.MULTI.LINGUAL");
		m_multiLingualCheckBox = new JCheckBox(StringUtils.stripMnemonic(multiText));
		mi = StringUtils.getMnemonicIndex(multiText);
		m_multiLingualCheckBox.setDisplayedMnemonicIndex(mi);
		m_multiLingualCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(multiText));

		m_indexCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.INDEX");

		// react to a classification change within the combo box
		m_classificationComboBoxItemListener = new ItemListener() {
			// JComboBox sends one event for the deselected item and one for the selected item, so
			// a user change calls setMemberClassification twice, and the final call leaves the
			// viewer holding the new choice.
			@Override
			public void itemStateChanged(ItemEvent e) {
				// pass the chosen classification on to the viewer
				((UUniqueKeyAttrPropertyViewer) getViewer()).setMemberClassification(getAttributeTypeLookup().getKey((String) e.getItem()));
				fieldValueChanged();
			}
		};
		m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);

		JPanel attributeTypePanel = new JPanel();
		attributeTypePanel.setLayout(new GridBagLayout());
		GridBagConstraints constraint = new GridBagConstraints();

		constraint.gridx = 0;
		// gridy starts as GridBagConstraints.RELATIVE, so the spacer goes just below the
		// component added before it. After that, the rows go on below the rows of the name panel
		// (c.gridy): level, classification, index, default order, multilingual, check box panel.
		constraint.gridy = GridBagConstraints.RELATIVE;
		constraint.weightx = 1.0;
		constraint.weighty = 1.0;
		constraint.gridwidth = 2;
		constraint.fill = GridBagConstraints.BOTH;
		constraint.insets = new Insets(5, 5, 5, 5);

		// add a last row spacer
		constraint.insets = getPanelInsets();
		// This empty panel goes straight onto this panel with weight 1 and BOTH fill, so it soaks
		// up spare space below the other rows.
		add(new JPanel(), constraint);

		// Row numbering carries on from c.gridy; every section below increments it before adding,
		// so the new rows never overlap the earlier ones.
		constraint.gridy = c.gridy;
		constraint.weightx = getLabelWeightX();
		constraint.insets = getLabelInsets();
		constraint.weighty = 0;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		constraint.anchor = GridBagConstraints.WEST;
		constraint.gridx = 1;
		constraint.weightx = getTextFieldWeightX();
		constraint.insets = getTextFieldInsets();
		constraint.gridwidth = 1;

		// --- Unique level label and combo box
		constraint.gridy++;
		constraint.gridx = 0;
		constraint.weightx = getLabelWeightX();
		constraint.insets = getLabelInsets();
		constraint.weighty = 0;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		constraint.anchor = GridBagConstraints.WEST;
		// Label in column 0 and combo box in column 1 of m_namePanel, in the same two-column
		// pattern as the inherited rows.
		m_namePanel.add(levelNameLabel, constraint);

		constraint.gridx = 1;
		constraint.weightx = getTextFieldWeightX();
		constraint.insets = getTextFieldInsets();
		constraint.gridwidth = 1;
		m_namePanel.add(m_uniqueLevelComboBox, constraint);

		// --- Classification label and combo box
		constraint.gridy++;
		constraint.gridx = 0;
		constraint.weightx = getLabelWeightX();
		constraint.insets = getLabelInsets();
		m_namePanel.add(attributeClassificationLabel, constraint);

		constraint.gridx = 1;
		constraint.weightx = getTextFieldWeightX();
		constraint.insets = getTextFieldInsets();
		m_namePanel.add(m_attributeClassificationComboBox, constraint);

		// --- Index check box
		constraint.gridy++;
		constraint.gridx = 0;
		constraint.gridwidth = 2;
		constraint.weightx = 1;
		// The check boxes go into the nested attributeTypePanel, spanning two columns. They keep
		// the shared row counter, so they still stack in order, since GridBagLayout only compares
		// row numbers.
		attributeTypePanel.add(m_indexCheckBox, constraint);

		// --- Default order check box
		constraint.gridy++;
		constraint.gridx = 0;
		constraint.gridwidth = 2;
		constraint.weightx = 1;
		attributeTypePanel.add(m_defaultCheckBox, constraint);

		// --- Multilanguage check box
		constraint.gridy++;
		constraint.gridx = 0;
		constraint.gridwidth = 2;
		constraint.weightx = 1;
		// Label insets set here also stay in force for the nested panel added next.
		constraint.insets = getLabelInsets();
		attributeTypePanel.add(m_multiLingualCheckBox, constraint);

		// --- Check box panel
		constraint.gridy++;
		constraint.gridx = 0;
		constraint.gridwidth = 2;
		constraint.weightx = 1;
		// One row of m_namePanel holds all three check boxes through the nested panel.
		m_namePanel.add(attributeTypePanel, constraint);

		// add listeners to all of these fields to mark dirty fields
		m_defaultCheckBox.addActionListener(this);
		m_multiLingualCheckBox.addActionListener(this);
		m_indexCheckBox.addActionListener(this);

		// A level change only reports an edit; unlike the classification, it is not passed to the
		// viewer.
		m_uniqueLevelComboBox.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				fieldValueChanged();
			}
		});
	}

	/**
	 * Retrieves the attribute type lookup
	 * @return The lookup
	 */
	private Lookup getAttributeTypeLookup() {
		// Built on first call and cached. getValue maps an enum name to its text, and getKey maps
		// the text back. Seven names are added, so the default-order entry here has no matching
		// combo box item.
		if (m_attributeLookup == null) {
			m_attributeLookup = new Lookup();
			m_attributeLookup.add(Classification.USER.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
			m_attributeLookup.add(Classification.END_DATE.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
			m_attributeLookup.add(Classification.TIME_SPAN.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
			m_attributeLookup.add(Classification.DEFAULT_ORDER.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.DEFAULT_ORDER"));
			m_attributeLookup.add(Classification.MEMBER_LONG_DESCRIPTION.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"));
			m_attributeLookup.add(Classification.MEMBER_SHORT_DESCRIPTION.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"));
			m_attributeLookup.add(Classification.MEMBER_VISIBLE.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_VISIBLE"));

		}
		return m_attributeLookup;
	}
}
