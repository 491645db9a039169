/*
 * Builds and runs the General tab for creating or editing a dimension attribute: a classification
 * combo box, a unique-level combo box, default-order, multilingual, index and star-attribute check
 * boxes, and a tree of levels the attribute applies to. The constructor builds and lays out the
 * widgets once. After that, initialiseFieldsFast reloads them from a UAttributeDO each time the
 * viewer shows an object, detaching the classification listener while it refills and selects.
 * Before saving, validateFields rejects clashing option combinations, cancel asks the user to
 * confirm risky changes, and populateDataObject copies the widget state back onto the attribute. A
 * lazily built Lookup translates between classification enum names and their localized labels in
 * both directions.
 */
package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Extends UGeneralPanel; the classification and unique-level rows go onto the inherited name
 * panel, and every other widget goes onto an inner panel added to this one.
 */
public class UAttributeGeneralPanel 
	extends UGeneralPanel
{

	private JButton m_selectAllButton;

	private JButton m_deselectAllButton;

	private JLabel attributeClassificationLabel;
	private DefaultComboBoxModel attributeClassificationModel;
	
	/**
	 * Shows localized labels only; the selected label is mapped back to a Classification through
	 * getAttributeTypeLookup wherever the choice is read.
	 */
	private JComboBox m_attributeClassificationComboBox;
	
	private JCheckBox m_defaultCheckBox;
	
	private JCheckBox m_multiLingualCheckBox;
	
	private JCheckBox m_indexCheckBox;
	
	private JCheckBox m_starAttributeCheckBox;

	private JLabel m_applyAttributesToLabel;
	private UAttributeTreePanel m_treePanel;
	
	private EWTScrollPane m_treeScrollPane;
	
	/**
	 * Kept in a field so initialiseFieldsFast can detach it while it rebuilds or selects in the
	 * combo box, then attach the same instance again.
	 */
	private ItemListener m_classificationComboBoxItemListener;

	private JLabel m_uniqueLevelLabel;
	private JComboBox m_uniqueLevelComboBox;
	/**
	 * Holds the dimension's ULevelDO objects themselves, so the chosen item can be stored on the
	 * attribute without translation.
	 */
	private DefaultComboBoxModel m_uniqueLevelModel;

	/**
	 * Stays null until getAttributeTypeLookup first builds it.
	 */
	private Lookup m_attributeLookup;
	
	
	/**
	 * The superclass builds its common fields first, because jbInitAdd writes into the inherited
	 * name panel and its constraints.
	 */
	public UAttributeGeneralPanel(PropertyViewer viewer)
	{
		super(viewer);
		jbInitAdd();
	}
	

	/**
	 * Loads every widget from the attribute. On create, index and star are preset on, the whole
	 * dimension is marked selected and the viewer is given the USER classification. On edit, each
	 * option is read from the object and the unique level is locked.
	 */
	public void initialiseFieldsFast(DataObject dataObject) 
	{
		super.initialiseFieldsFast(dataObject);
		UAttributeDO udo = (UAttributeDO) dataObject;
		UDimensionDO udim = udo.getDimensionDO();
		udo.getWorkspaceDO().isAutoManageStarAttribute();
		PreferencesManager pm = PreferencesManager.getInstance();
		boolean showStarAttribute = pm.isPreference("awm.show.all.star.attributes");


		
		// Refill the classification list without firing the item listener
		if ( isEdit() )
		{
			// With the listener attached, each removal and addition below could change the
			// selection and push a classification to the viewer in the middle of the rebuild.
			m_attributeClassificationComboBox.removeItemListener(m_classificationComboBoxItemListener);
			attributeClassificationModel.removeAllElements();
			for (String classificationObject : getAttributeTypeLookup().getValues()) 			
			{
				attributeClassificationModel.addElement(classificationObject);
			}
			m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);
		}
		// The star-level label is removed first and re-added only when the preference is on, so
		// repeated calls never hold it twice and never keep it while the preference is off.
		attributeClassificationModel.removeElement(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.STAR.LEVEL.ATTRIBUTE"));
		if (showStarAttribute) {
			attributeClassificationModel.addElement(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.STAR.LEVEL.ATTRIBUTE"));
		}

		//Disable the UI if the dimension has MV on and the attribute cannot be edited
		if ( isEdit() )
		{
			// The enabled state is set in both branches so that a state left from a previous
			// object is always replaced.
			if ( udim.isMVOn() && !udo.isEditSupported() )
			{
				setEnabledAll(false);
			}
			else 
			{
				setEnabledAll(true);
			}
		}

		// Rebuilt on every call so the list holds exactly the levels of the current dimension.
		m_uniqueLevelModel.removeAllElements();
		for (ULevelDO ulo : udim.getLevelDOs())
		{
			m_uniqueLevelModel.addElement(ulo);
		}
		
		m_indexCheckBox.getModel().setSelected(false);

		// The unique-key classification stays in the list only when the preference allows creating
		// such attributes.
		if (!pm.isPreference("awm.allow.create.uka")) {
			attributeClassificationModel.removeElement(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.UNIQUE.KEY.ATTRIBUTES"));
		}

		// End-date and time-span classifications are offered only for time dimensions.
		if (!udim.isTime()) {
			attributeClassificationModel.removeElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
			attributeClassificationModel.removeElement(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
		}
		
		// The USER label is sent through the lookup to obtain its enum name, which is what the
		// viewer expects.
		if ( isCreate() )
		{
			m_indexCheckBox.getModel().setSelected(true);
			m_starAttributeCheckBox.getModel().setSelected(true);			
			udim.setSelectedAll(true);
			((UAttributePropertyViewer) getViewer()).setMemberClassification(
					getAttributeTypeLookup().getKey(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"))); 
		}
		
		if ( isEdit() )
		{
			// The unique level cannot change once the attribute exists.
			m_uniqueLevelComboBox.setEnabled(false);
			m_indexCheckBox.getModel().setSelected(udo.isIndex());
			m_starAttributeCheckBox.getModel().setSelected(udo.isStarAttribute());						
			
			String classificationDef = udo.getClassification().name();
			
			// End-date and time-span attributes keep the level tree disabled.
			if (udo.getClassification() == UAttributeDO.Classification.END_DATE ||
				udo.getClassification() == UAttributeDO.Classification.TIME_SPAN)
			{
				m_treePanel.enableUI(false);
			}
			else
			{
				m_treePanel.enableUI(true);
			}
			if (udo.isDescriptionType() || 
				udo.getClassification() == UAttributeDO.Classification.END_DATE ||
				udo.getClassification() == UAttributeDO.Classification.TIME_SPAN)
			{
				m_attributeClassificationComboBox.setEnabled(false);
			}
			else
			{
				m_attributeClassificationComboBox.setEnabled(true);
			}			
			
			// Example: a data type of "varchar2(30)" uppercases to a VARCHAR prefix and enables
			// the box; a NUMBER type enables it only for description attributes.
			if (udo.getDataType().toUpperCase().startsWith("VARCHAR")) {
				m_multiLingualCheckBox.setEnabled(true);
			} else {
				m_multiLingualCheckBox.setEnabled(udo.isDescriptionType());
			}
			
			String enforcementDef = getAttributeTypeLookup().getValue(classificationDef);

			//before setting the model, remove the item listeners
			m_attributeClassificationComboBox.removeItemListener(m_classificationComboBoxItemListener);
			// The stored classification may have been filtered out above, for example END_DATE on
			// a non-time dimension, so it is added back to let the combo box display it.
			if (attributeClassificationModel.getIndexOf(enforcementDef) < 0) {
				attributeClassificationModel.addElement(enforcementDef);
			}
			m_attributeClassificationComboBox.setSelectedItem(enforcementDef);
			//after setting the model, add the item listeners
			m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);

			// This is null when the attribute has no unique level, and selecting null leaves the
			// combo box with no selection.
			ULevelDO ulo = udo.getUniqueLevelDO();
			m_uniqueLevelModel.setSelectedItem(ulo);

			//the star attribute option is only shown when there is no unique level
			m_starAttributeCheckBox.setVisible(ulo == null);
		}

		m_defaultCheckBox.getModel().setSelected(udo.isDefaultOrder());
		m_multiLingualCheckBox.getModel().setSelected(false);
		m_multiLingualCheckBox.getModel().setSelected(udo.isMultiLingual());

		// Called directly because the listener that normally refreshes these widgets was detached
		// while the selection was set.
		showUniqueKeyAttributeUI();
		
		// setupTree receives allSelected as the opposite of the dimension's selected flag.
		boolean allSelected = true;
		if (udim.isSelected())
		{
			allSelected = false;
		}
		
		boolean selectHideLevels = udo.isLevelVisible();
		
		m_treePanel.setupTree(udim, allSelected, selectHideLevels);
		
		setFocus();
	}
	
	
	/**
	 * There is nothing to refresh after an update, so it always reports success.
	 */
	public boolean initialiseFieldsAfterUpdate()
	{
		return true;
	}
	
	
	/**
	 * Runs the confirmation prompts before the attribute is saved, in this order: MV warning,
	 * multilingual removal, classification warning. Returns true as soon as the user answers No to
	 * one of them, and false when every prompt shown is accepted or none applies.
	 */
	public boolean cancel (DataObject dataObject)
	{
		UAttributeDO udo = (UAttributeDO) dataObject;
		UAttributeDO orig = (UAttributeDO) getViewer().getDataObject();
		UDimensionDO udim = udo.getDimensionDO();

		if  ( isCreate() )
		{
			if (udim.isMVOn() )
			{
				// The cube list is added to the message only when it is non-empty.
				String cubes = udim.getCubeListWithMV();
				String msg  = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.CREATE.WITH.MV.MSG",udim.getName() );
				if ( cubes.length() > 0 )
				{
					msg += "\n" + ResourceUtils.getString("TURN.OFF.CUBE.MV.MSG", cubes.toString() );
				}
				String mvTitle = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.CREATE");
				int  buttonPressed =  MiscUtils.showConfirmMessage( msg + "\n" +ResourceUtils.getString("CONTINUE.QUESTION"), mvTitle);
				if ( buttonPressed == javax.swing.JOptionPane.NO_OPTION ) return true;
			}
		}
		
		if  ( isEdit() )
		{
			// On edit, the MV prompt appears only when the attribute's visibility change is not
			// MV-compatible.
			if ( udim.isMVOn() && !udo.isVisibilityChangeMVCompatible() )
			{
				
				String cubes = udim.getCubeListWithMV();
				String msg  = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.EDIT.WITH.MV.MSG",udim.getName() );
				if ( cubes.length() > 0 )
				{
					msg += "\n" + ResourceUtils.getString("TURN.OFF.CUBE.MV.MSG", cubes.toString() );
				}
				String mvTitle = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.EDIT");
				int  buttonPressed =  MiscUtils.showConfirmMessage( msg + "\n" + ResourceUtils.getString("CONTINUE.QUESTION"), mvTitle);				
				if ( buttonPressed == javax.swing.JOptionPane.NO_OPTION ) return true;
			}
		}

		/* multilingual confirmation msg */
		try {
			// Any exception in this block, including one from reading the session language, is
			// shown to the user, and the classification check below still runs.
			String lang = SchemaBO.getNLSLanguage(udo.getConnection());
			// Prompts only when an edit clears multilingual on an attribute that is multilingual
			// in the schema and the dimension map has mappings for the session language.
			if (isEdit() && !m_multiLingualCheckBox.isSelected() && udo.isObjectMultiLingual() && udo.getDimensionDO().getDimensionMapDO().existLanguageMappings(lang)) {
				int eval = MiscUtils.showConfirmMessage(
						ResourceUtils.getString("MODELER.LANGUAGE.ATTRIBUTEMULTILINGMSG", lang, udo.getName()),
						ResourceUtils.getString("MODELER.LANGUAGE.ATTRIBUTEMULTILINGDELETEMSG")
					);
				if ( eval == javax.swing.JOptionPane.NO_OPTION ) return true;
			}
		} catch (Exception ex) {
			MiscUtils.showError(ex);
		}

		boolean warn3	= false;
		String localizedSelectedTypeString = (String) m_attributeClassificationComboBox.getSelectedItem();
		// On create, the classification warning is always considered; on edit, only when the
		// chosen classification differs from the original object's.
		if  ( isCreate() || 
			  (isEdit() && (orig.getClassification() != UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) ))
			) {
			String name = m_nameTextField.getText();			
			
			//If attribute type is End_date, time_span, Long Description, Short Description, then a confirm dialog with a warning message needs to be added.
			if ((UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.END_DATE) ||
				(UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.TIME_SPAN) ||					
				(UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.MEMBER_LONG_DESCRIPTION) ||
				(UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.MEMBER_SHORT_DESCRIPTION)) {
				warn3 = true;
			}

			if (warn3 == true) {
				String msg3 = "";
				String msg4 = "";
				String classType = "";
				String dialogTitle = "";
				// classType becomes the localized label of the chosen classification, which is
				// passed into the message.
				if (UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.END_DATE)
				{ classType = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"); }
				if (UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.TIME_SPAN)
				{ classType = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"); }
				if (UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.MEMBER_LONG_DESCRIPTION)
				{ classType = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"); }
				if (UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.MEMBER_SHORT_DESCRIPTION)
				{ classType = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"); }

				// The title matches the mode; in this branch isEdit false means create.
				if ( isEdit() == true )
				{ dialogTitle = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.EDIT"); }
				else // Create
				{ dialogTitle = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.CREATE"); }					
				// Example: choosing the end-date label for an attribute named SALES_END builds
				// WARNING.MSG from the end-date label, that name and the USER label; the two
				// description types use WARNING.MSG2 with the same three arguments.
				if ((UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.END_DATE) ||
					(UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.TIME_SPAN))
				{					
					msg3 = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.TYPE.WARNING.MSG", classType, name, ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
				}
				if ((UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.MEMBER_LONG_DESCRIPTION) ||
					(UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)) == UAttributeDO.Classification.MEMBER_SHORT_DESCRIPTION))
				{					
					msg3 = ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.TYPE.WARNING.MSG2", classType, name,	ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));	
				}

				int buttonType3 =  MiscUtils.showConfirmMessage(msg3,dialogTitle);
				if ( buttonType3 == javax.swing.JOptionPane.NO_OPTION )
				{
					return true;
				}					
			}
		}

		return false;
	}
	
	
	/**
	 * Returns any superclass error unchanged; otherwise checks this panel's option combinations
	 * and returns null when none clash.
	 */
	public ValidationError validateFields(DataObject dataObject)
	{
		ValidationError error = super.validateFields(dataObject);
	    String bundleKey = null;
	    JCheckBox comp = null;

	    if ( error != null )
		{
			return error;
		}
	    

	    // Multilingual and index cannot both be on; this error is returned unless the data-type
	    // check below replaces it.
	    if (m_multiLingualCheckBox.getModel().isSelected() && m_indexCheckBox.getModel().isSelected()) {
		    bundleKey = "MODELER.LANGUAGE.INDEXMULTILINGERROR"; //$NON-NLS-1$
			comp = m_multiLingualCheckBox;
	    	error = new ValidationError(bundleKey, null, this, comp, null);
	    }

		// interval and binary data types allow neither index nor star attribute
  		String dataType = ((UAttributePropertyViewer)getViewer()).getDataType();
  		// The star check runs after the index check, so with both boxes ticked the star-attribute
  		// key and component are the ones reported; either one replaces the multilingual error
  		// above.
  		if (dataType.startsWith("INTERVAL") || dataType.startsWith("BINARY") )
 		{
 			if (m_indexCheckBox.isSelected()){
 				if (dataType.startsWith("INTERVAL")){
	 		    	bundleKey = "MODELER.ATTRIBUTE.INTERVAL.DATATYPE.INDEX.ERROR"; //$NON-NLS-1$	 					
 				}
 				if (dataType.startsWith("BINARY")){
 					bundleKey = "MODELER.ATTRIBUTE.BINARY.DATATYPE.INDEX.ERROR";
 				}
 				comp = m_indexCheckBox;
	 		}
			
 			if (m_starAttributeCheckBox.isSelected()){
 				if (dataType.startsWith("INTERVAL")){
 					bundleKey = "MODELER.ATTRIBUTE.INTERVAL.DATATYPE.SPREADED.ERROR";//star attribute					
 				}
 				if (dataType.startsWith("BINARY")){
 					bundleKey = "MODELER.ATTRIBUTE.BINARY.DATATYPE.SPREADED.ERROR";
 				}
 				comp = m_starAttributeCheckBox;
 			}
 			// comp stays null when neither box is ticked for an INTERVAL or BINARY type, and no
 			// error is built.
 			if (comp!=null){
 				error = new ValidationError(bundleKey, null, this, comp, null);
 			}
 		}
		
		
		
		return error;
	}
	
	
	/**
	 * Copies widget state onto the attribute after the superclass has stored the common fields.
	 */
	public void populateDataObject(DataObject dataObject)
	{
		super.populateDataObject(dataObject);
		
		UAttributeDO udo = (UAttributeDO) dataObject;

		String localizedSelectedTypeString = (String) m_attributeClassificationComboBox.getSelectedItem();
		udo.setClassification( UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(localizedSelectedTypeString)));
		 
		UDimensionDO udim = udo.getDimensionDO();		
		
		boolean onlyHide = udo.isLevelVisible();
		// When the dimension node is unchecked and the attribute is not level-visible, every level
		// is unchecked too so the levels match the dimension.
		if ( udim.isSelected() == false && onlyHide == false)
		{
			for (ULevelDO childLevelDO : udim.getLevelDOs())
			{
				childLevelDO.setSelected(false);
			}
		}
		// The attribute's own selected flag always follows the dimension node's.
		udo.setSelected(udim.isSelected());				
		
		udo.setIsDefaultOrder(m_defaultCheckBox.getModel().isSelected());
		udo.setIsMultiLingual(m_multiLingualCheckBox.getModel().isSelected());
		udo.setIndex(m_indexCheckBox.getModel().isSelected());
		udo.setStarAttribute(m_starAttributeCheckBox.getModel().isSelected());
		// Skips an empty selection, leaving the stored unique level as it was.
		if ( m_uniqueLevelModel.getSelectedItem() instanceof ULevelDO )
		{
			udo.setUniqueLevelDO( (ULevelDO) m_uniqueLevelModel.getSelectedItem());
		}
	}
	
	
	public void enableFields()
	{
		isCreate();
	}

	
	public void registerFieldListeners()
	{
		super.registerFieldListeners();
	}

	
	protected boolean getUIAdded()
	{
		return true;
	}

	
	
	
    /**
     * Creates the widgets, fills the classification list with every lookup label, wires the
     * listeners and lays everything out; the constructor calls it once.
     */
    private void jbInitAdd() 
    {
		m_treePanel = new UAttributeTreePanel(this);
	
    	new String(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.SELECT_ALL_DIMENSION_MEMBERS.LABEL"));

    	m_applyAttributesToLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.TYPE.APPLY_ATTRIBUTES_TO.LABEL");

    	// Define the object button bar
    	ButtonBar buttonBar = new ButtonBar(1);

    	// define the check and uncheck buttons
       	m_selectAllButton = MiscUtils.NewJButton("MODELER.ATTRIBUTES.TYPE.BUTTON.SELECT_ALL");
       	m_deselectAllButton = MiscUtils.NewJButton("MODELER.ATTRIBUTES.TYPE.BUTTON.DE_SELECT_ALL");
    	buttonBar.add(m_selectAllButton);
    	buttonBar.add(m_deselectAllButton);

		m_uniqueLevelLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.UNIQUE.LEVEL.LABEL");
		m_uniqueLevelModel = new DefaultComboBoxModel();
		m_uniqueLevelComboBox = new JComboBox(m_uniqueLevelModel);
		m_uniqueLevelLabel.setLabelFor(m_uniqueLevelComboBox);
		       
    	// define the attribute type selector
       	attributeClassificationLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_TYPE.LABEL");
		attributeClassificationModel = new DefaultComboBoxModel();
		m_attributeClassificationComboBox = new JComboBox(attributeClassificationModel);
		attributeClassificationLabel.setLabelFor(m_attributeClassificationComboBox);


		for (String classificationObject : getAttributeTypeLookup().getValues()) 			
		{
			attributeClassificationModel.addElement(classificationObject);
		}

		m_defaultCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.DEFAULT_ORDER");

		m_multiLingualCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.MULTI.LINGUAL");
		
		m_indexCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.INDEX");

		m_starAttributeCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.BYLEVEL");


		// Swing fires this for both the deselected and the newly selected item, so after one
		// change the viewer is left holding the new classification. Each call also marks the panel
		// changed and updates which widgets are visible.
		m_classificationComboBoxItemListener = new ItemListener() 
		{
			public void itemStateChanged(ItemEvent evt) 
			{
				((UAttributePropertyViewer) getViewer()).setMemberClassification(getAttributeTypeLookup().getKey((String)evt.getItem()));
				fieldValueChanged();
				showUniqueKeyAttributeUI();
			}
		};

		m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);
		
		// Inner panel holding the check boxes, the label, the tree and its buttons; it fills spare
		// space in both directions inside this panel.
		JPanel tmpPanel = new JPanel();

		tmpPanel.setMinimumSize( new Dimension( 275, 175));
		tmpPanel.setPreferredSize( new Dimension( 500, 175));

		tmpPanel.setLayout( new GridBagLayout());
		GridBagConstraints gridbagConstraints = new GridBagConstraints();
    	gridbagConstraints.gridx = 0;
   		gridbagConstraints.gridy = GridBagConstraints.RELATIVE;
   		gridbagConstraints.weightx = 1.0;
   		gridbagConstraints.weighty = 1;
    	gridbagConstraints.gridwidth = 2;
   		gridbagConstraints.fill = gridbagConstraints.BOTH;
   		gridbagConstraints.insets = new Insets(5, 5, 5, 5);
   		
   		gridbagConstraints.insets = getPanelInsets();
   		
   		add(tmpPanel, gridbagConstraints);

   		// The classification and unique-level rows are added to the inherited name panel with its
   		// constraints c, each one row below the last.
   		c.gridy++;

   		c.weightx = getLabelWeightX();
   		c.insets = getLabelInsets();
   		c.weighty = 0;
   		c.fill = GridBagConstraints.HORIZONTAL;
   		c.anchor = GridBagConstraints.WEST;
   		m_namePanel.add(attributeClassificationLabel, c);
   		c.gridx = 1;
   		c.weightx = getTextFieldWeightX();
   		c.insets = getTextFieldInsets();
   		c.gridwidth = 1;
   		m_namePanel.add(m_attributeClassificationComboBox, c);
   		
   		c.gridy++;
   		c.gridx = 0;
   		c.weightx = getLabelWeightX();
   		c.insets = getLabelInsets();
   		c.weighty = 0;
   		c.fill = GridBagConstraints.HORIZONTAL;
   		c.anchor = GridBagConstraints.WEST;
   		m_namePanel.add(m_uniqueLevelLabel, c);
   		c.gridx = 1;
   		c.weightx = getTextFieldWeightX();
   		c.insets = getTextFieldInsets();
   		c.gridwidth = 1;
   		m_namePanel.add(m_uniqueLevelComboBox, c);
   		
   		// From this row on, widgets go to the inner panel, still using c for their constraints.
   		c.gridy++;
   		c.gridx = 0;
   		c.gridwidth = 2;
   		c.weightx = 1;
   		tmpPanel.add(m_starAttributeCheckBox, c);
   		
   		c.gridy++;
   		c.gridx = 0;
   		c.gridwidth = 2;
   		c.weightx = 1;
   		tmpPanel.add(m_indexCheckBox, c);
   		
  		c.gridy++;
   		c.gridx = 0;
   		c.gridwidth = 2;
   		c.weightx = 1;
   		
   		c.gridy++;
   		c.gridx = 0;
   		c.gridwidth = 2;
   		c.weightx = 1;
   		c.insets = getLabelInsets();
   		tmpPanel.add(m_multiLingualCheckBox, c);

   		c.gridy++;
   		c.gridx = 0;
   		c.gridwidth = 2;
   		c.insets = getLabelInsets();
   		tmpPanel.add(m_applyAttributesToLabel, c);
   		
   		c.insets = new Insets(5, 20, 2, 0);

   		// Copied so that setting insets.left to 0 further down changes only this copy, not the
   		// object getLabelInsets returned.
   		c.insets = (Insets) getLabelInsets().clone();
   		c.weightx = 1.0;
   		c.gridwidth = 1;
   		
   		// Setup the tree model         		
		
   		m_treeScrollPane = new EWTScrollPane();

   		// The tree sits inside a scroll pane so a dimension with many levels still fits in the
   		// fixed panel height.
   		m_treeScrollPane.getViewport().add(m_treePanel);

   		// the tree is not a label but can be the target of the label
   		m_applyAttributesToLabel.setLabelFor(m_treePanel);
   		
   		c.gridy++;
   		c.gridx = 0;
   		c.gridwidth = 2;
   		c.gridheight = 1;
   		c.weightx = 1;
   		c.weighty = 1;
   		c.fill = gridbagConstraints.BOTH;		
   		// weighty 1 gives the tree all spare vertical space in the inner panel.
   		tmpPanel.add(m_treeScrollPane, c);
   		
   		c.gridx = GridBagConstraints.RELATIVE;
   		c.gridwidth = GridBagConstraints.RELATIVE;
   		c.gridheight = 1;
   		c.weightx = 0;
   		c.weighty = 0;
   		c.insets.left = 0;
   		c.anchor = GridBagConstraints.SOUTH;		
		c.fill = gridbagConstraints.HORIZONTAL;
   		// The button bar is anchored to the bottom, beneath the tree.
   		tmpPanel.add(buttonBar, c);            		
   		
		// Both buttons mark the panel changed first, then tick or untick every node in the tree.
		m_selectAllButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent evt) 
                {   
                	fieldValueChanged();
                    m_treePanel.selectAll(true);
				}
			});
       	m_deselectAllButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent evt) 
                {                    
                	fieldValueChanged();
                    m_treePanel.selectAll(false);
				}
			});
  
		// The panel itself is registered as the action handler for all four check boxes.
		m_defaultCheckBox.addActionListener(this);
		m_multiLingualCheckBox.addActionListener(this);
		m_indexCheckBox.addActionListener(this);
		m_starAttributeCheckBox.addActionListener(this);
    }
    
    /**
     * Switches between the general option widgets and the unique-level selector. Example: choosing
     * the star-level label gives the key STAR_LEVEL_ATTRIBUTE, so the index, default-order and
     * multilingual boxes, the tree and its buttons are hidden and the unique-level label and combo
     * box are shown.
     */
    private void showUniqueKeyAttributeUI() {
		int visibility = 0;
    	String classification = getAttributeTypeLookup().getKey((String)m_attributeClassificationComboBox.getSelectedItem());    	
    	boolean isUniqueAttribute = (classification.equals(UAttributeDO.Classification.UNIQUE_ATTRIBUTE.name()) || (classification.equals(UAttributeDO.Classification.STAR_LEVEL_ATTRIBUTE.name())));

		m_indexCheckBox.setVisible(!isUniqueAttribute);
		m_selectAllButton.setVisible(!isUniqueAttribute);
		m_deselectAllButton.setVisible(!isUniqueAttribute);
		m_defaultCheckBox.setVisible(!isUniqueAttribute);
		m_multiLingualCheckBox.setVisible(!isUniqueAttribute);
		m_applyAttributesToLabel.setVisible(!isUniqueAttribute);
		m_treePanel.setVisible(!isUniqueAttribute);
    	m_treeScrollPane.setVisible(!isUniqueAttribute);

        m_uniqueLevelLabel.setVisible(isUniqueAttribute);
        m_uniqueLevelComboBox.setVisible(isUniqueAttribute);
    }

    /**
     * Maps each Classification enum name to its localized label: getKey turns a label back into an
     * enum name, and getValue turns an enum name into a label. It holds seven entries, built once
     * and then reused.
     */
    private Lookup getAttributeTypeLookup()
    {
		if (m_attributeLookup == null)
		{
			m_attributeLookup = new Lookup();
			m_attributeLookup.add(UAttributeDO.Classification.USER.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
			m_attributeLookup.add(UAttributeDO.Classification.END_DATE.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
			m_attributeLookup.add(UAttributeDO.Classification.TIME_SPAN.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
			m_attributeLookup.add(UAttributeDO.Classification.MEMBER_LONG_DESCRIPTION.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"));
			m_attributeLookup.add(UAttributeDO.Classification.MEMBER_SHORT_DESCRIPTION.name(), ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"));
			m_attributeLookup.add(UAttributeDO.Classification.UNIQUE_ATTRIBUTE.name(), ResourceUtils.getString("NAVIGATOR.NODE.MODELER.UNIQUE.KEY.ATTRIBUTES"));
			m_attributeLookup.add(UAttributeDO.Classification.STAR_LEVEL_ATTRIBUTE.name(), ResourceUtils.getString("NAVIGATOR.NODE.MODELER.STAR.LEVEL.ATTRIBUTE"));
		}		
		return m_attributeLookup;
    }


}
