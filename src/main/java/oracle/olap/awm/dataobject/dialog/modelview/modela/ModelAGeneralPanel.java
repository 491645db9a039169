package oracle.olap.awm.dataobject.dialog.modelview.modela;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.AWXML.BaseObject;
import oracle.AWXML.CalculatedMember;
import oracle.AWXML.CalculatedMemberRef;
import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.HierarchyLevelAssociation;
import oracle.AWXML.Model;
import oracle.AWXML.PermanentCalculatedMember;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ReorderableListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.modeler.ModelADO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.ResourceUtils;

/**
 * <p>Modeler General tab.</p>
 */
public class ModelAGeneralPanel extends GeneralPanel {
	
    private static final String ICON_FILENAME	    = "dimensionLarge.gif";
    

	/**
	 * <p>Creates a ModelAGeneralPanel.</p>
	 */
    public ModelAGeneralPanel( PropertyViewer inPropertyViewer ) {
	super( inPropertyViewer );
	// Builds the list models, pickers and shuttle that initialiseFieldsFast and populateDataObject
	// use, so it has to run before either of them.
	jbInitAdd();
    }


	/**
	 * <p>Registers the listeners for the fields in this panel.</p>
     *
	 *
	 * @see oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel#registerFieldListeners
	 */
	public void registerFieldListeners() {
		super.registerFieldListeners();
	}


	/**
	 * <p>Initializes the panel with the given DataObject.</p>
     *
	 * @param inDataObject The data object to be used to initialise the fields.
     *
	 * @see oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel#initialiseFieldsFast
	 */
	public void initialiseFieldsFast( DataObject inDataObject ) {

		// The super class fills the common fields first, and this panel then adds the calculated
		// member lists.
		super.initialiseFieldsFast( inDataObject );
		ModelADO mado = (ModelADO)inDataObject;
		Model model = mado.getModelObject();

		// Both models are emptied so that initialising the panel again does not keep entries from
		// an earlier data object.
		m_allObjectListModel.removeAllElements();
		m_selectedObjectListModel.removeAllElements();

		m_shuttle.setToPicker( m_toListPicker );

		Dimension dim = mado.getOwnerDimension();

		// Only an edited model has existing references to load. Only permanent calculated members
		// go into the target list, and other kinds are skipped.
		if(isEdit()){
			Vector vCMebmberRef = model.getCalculatedMemberRefs();
			for(Enumeration e = vCMebmberRef.elements(); e.hasMoreElements(); ){
				CalculatedMemberRef cmref = (CalculatedMemberRef)e.nextElement();
				CalculatedMember cm = cmref.getCalculatedMember();
				if(cm instanceof PermanentCalculatedMember){
					PermanentCalculatedMember cmb = (PermanentCalculatedMember)cm;
					Wrapper cmWrap = new Wrapper(cmb,cmb.getName());
					m_selectedObjectListModel.addElement(cmWrap);
				}
			}
			
		}
		// This has to come after the target list is filled, because fillAllListModel leaves out
		// every name already in the target list. Without an owner dimension the source list stays
		// empty.
		if( dim != null ) { 
			fillAllListModel( dim.getCalculatedMembers() );
		}

        // The header labels are built again here with the same resource text as in jbInitAdd, so
        // both places must use the same keys.
        String strLabelText;
        JLabel labelElement;
        JLabel toLabelElement;
        // retrieve the text for the shuttle "from" label
        strLabelText = ResourceUtils.getString( "MODELER.MODEL.TYPE.SHUTTLE.LHS.LABEL" );
        // set the text and mnemonic for the label
        labelElement = new JLabel( StringUtils.stripMnemonic( strLabelText ) );
        // add the label as the FromHeader
        m_shuttle.add( labelElement, "FromHeader" );
        // set the mnemonic index and mnemonic
        labelElement.setDisplayedMnemonicIndex( StringUtils.getMnemonicIndex( strLabelText ) );
        labelElement.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( strLabelText ) );


        // retrieve the text for the shuttle "to" label
        strLabelText = ResourceUtils.getString( "MODELER.MODEL.TYPE.SHUTTLE.RHS.LABEL" );
        // set the text and mnemonic for the label
        toLabelElement = new JLabel( StringUtils.stripMnemonic( strLabelText ) );
        // add the label as the ToHeader
        m_shuttle.add( toLabelElement, "ToHeader" );
        // set the mnemonic index and mnemonic
        toLabelElement.setDisplayedMnemonicIndex( StringUtils.getMnemonicIndex( strLabelText ) );
        toLabelElement.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( strLabelText ) );


        // now set the labels for the appropriate list pickers
        labelElement.setLabelFor( m_fromListPicker.getComponent() );
        toLabelElement.setLabelFor( m_toListPicker.getComponent() );


		setFocus();
	}


	/**
	 * <p>Validates the fields in this panel with the given data object.</p>
     *
	 *
	 *
	 * @return Returns null if the fields are valid. Otherwise the first
	 *         offending field it returned.
	 *
	 * @see oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel#validateFields
	 */
	public ValidationError validateFields( DataObject inDataObject ) {

		Component field = null;
		String errorText = null;

		// let the super class validate the common fields
		ValidationError parentError = super.validateFields( inDataObject );

		// A failure in the common fields is returned at once, so only the first offending field is
		// reported.
		if( parentError != null ) {
			return parentError;
		}
		// cast the data object into the appropriate type
		ModelADO mado = (ModelADO)inDataObject;

		// get the model that is being worked on
		Model model = mado.getModelObject();

		if( errorText != null ) {
			return new ValidationError( errorText, null, this, field, null );
		}

		// A null result means the fields are valid.
		return null;
	}



	private String[] getLevelsAsStringArray(Hierarchy hier) {
		Vector vHierLevelAsso = hier.getHierarchyLevels();
		int size = vHierLevelAsso.size();
		String[] strarray = new String[size];

		for(int i =0 ; i< size; i++){
			HierarchyLevelAssociation hla = (HierarchyLevelAssociation)vHierLevelAsso.get(i);
			strarray[i] = (hla.getLevel()).getName();
		}
		return strarray;

	}
	/**
	 * <p>Transfer all the information from the fields in the panel into the dataobject,
     *		  so it can be committed or returned.</p>
     *
	 * @param inDataObject The data object to be transferred to.
     *
	 * @see oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel#populateDataObject
	 */
	public void populateDataObject( DataObject inDataObject ) {

		super.populateDataObject( inDataObject );

		// cast the data object into the appropriate type
		ModelADO mado = (ModelADO)inDataObject;

		// get the model that is being worked on
		Model model = mado.getModelObject();

		// Every wrapper in the target list is added to the model in the order it is shown. The
		// cast needs each wrapper to hold a CalculatedMember, and both lists are filled only from
		// calculated members.
		for(Enumeration e = m_selectedObjectListModel.elements() ; e.hasMoreElements() ;) {
			Wrapper rdo = (Wrapper)e.nextElement();
			mado.addCalculatedMember((CalculatedMember)rdo.getObject());
		}

	}


	/**
	 * <p>Enables/disables the fields in this panel depending on whether the
     *		  object is being created or edited.</p>
     *
	 *
	 *
	 * @see oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel#enableFields
	 */
	public void enableFields() {

		if( isCreate() ) {

		}

	}


	/**
	 * <p>Indicates if the implementor's user interface is currently added to a
     *		  component for display.</p>
     *
	 *
	 *
	 * @return <b>true</b> if the implementor's UI is currently added to a component for
     *		   display otherwise returns <b>false</b>
	 *
	 * @see oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel#getUIAdded
	 */
	public boolean getUIAdded() {
		
		// The UI is always reported as added.
		return true;
	}


    private TitledPane m_datatypeTitlePane= new TitledPane();
	private Shuttle m_shuttle;
	private JList m_selectedObjectList;
	private JList m_allObjectList;
	private ReorderableListPicker m_toListPicker;
	private ListPicker m_fromListPicker;
	private DefaultListModel m_selectedObjectListModel;
	private DefaultListModel m_allObjectListModel;



	/**
	 * Fills the source list with the given objects, leaving out any whose name is already in the
	 * target list. An empty vector leaves the source list empty.
	 */
	private void fillAllListModel( Vector inAllObjects ) {

		// clear off the model
		m_allObjectListModel.clear();
		// fill in all the objects that are not in the target list box
		for( Enumeration allEnum = inAllObjects.elements() ; allEnum.hasMoreElements() ; ) {
			BaseObject obj = (BaseObject)allEnum.nextElement();

			Wrapper rdo = new Wrapper( obj, obj.getName() );
			// only add the item if it is not in the target list box
			boolean foundInTarget = false;
			// Objects are matched by the target wrapper's toString against the object's name, not
			// by identity. Two different objects with the same name therefore count as one.
			for( Enumeration selEnum = m_selectedObjectListModel.elements() ; selEnum.hasMoreElements() ; ) {
				// get the object from the target list
				Wrapper targetDO = (Wrapper)selEnum.nextElement();
				// compare the two objects
				if( targetDO.toString().equals( obj.getName() ) ) {
					// the two objects are the same so break out
					foundInTarget = true;
					break;
				}

			}

			// if the object was not found in the target list box add it to the source list
			if( !foundInTarget ) {
				m_allObjectListModel.addElement( rdo );
			}

		}

	}



	private void jbInitAdd() {

       			m_allObjectListModel = new DefaultListModel();
       			m_allObjectList		 = new JList( m_allObjectListModel );

       			m_selectedObjectListModel = new DefaultListModel();
       			m_selectedObjectList	  = new JList( m_selectedObjectListModel );

       			m_shuttle = new Shuttle();
                m_shuttle.setButtonsShown( 15 );

                m_toListPicker = new ReorderableListPicker( m_selectedObjectList );
                m_shuttle.setToPicker( m_toListPicker );
                m_fromListPicker = new ListPicker( m_allObjectList );
                m_shuttle.setFromPicker( m_fromListPicker );

                String strLabelText;
                JLabel labelElement;
                // retrieve the text for the shuttle "from" label
                strLabelText = ResourceUtils.getString( "MODELER.MODEL.TYPE.SHUTTLE.LHS.LABEL" );
                // set the text and mnemonic for the label
                labelElement = new JLabel( StringUtils.stripMnemonic( strLabelText ) );
                // add the label as the FromHeader
                m_shuttle.add( labelElement, "FromHeader" );
                // set the mnemonic index and mnemonic
                labelElement.setDisplayedMnemonicIndex( StringUtils.getMnemonicIndex( strLabelText ) );
                labelElement.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( strLabelText ) );
                // assign the label for
                labelElement.setLabelFor( m_fromListPicker.getComponent() );
                // retrieve the text for the shuttle "to" label
                strLabelText = ResourceUtils.getString( "MODELER.MODEL.TYPE.SHUTTLE.RHS.LABEL" );
                // set the text and mnemonic for the label
                labelElement = new JLabel( StringUtils.stripMnemonic( strLabelText ) );
                // add the label as the ToHeader
                m_shuttle.add( labelElement, "ToHeader" );
                // set the mnemonic index and mnemonic
                labelElement.setDisplayedMnemonicIndex( StringUtils.getMnemonicIndex( strLabelText ) );
                labelElement.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( strLabelText ) );
                // assign the label for
                labelElement.setLabelFor( m_toListPicker.getComponent() );


                // Under GridBagLayout this keeps the shuttle from being squeezed below 250 by 350
                // pixels when there is not enough room for its preferred size.
                m_shuttle.setMinimumSize( new java.awt.Dimension( 250, 350 ) );


		JPanel panel = new JPanel();
        panel.setLayout( new GridBagLayout() );

        // add the inner panel to this panel
        c.gridx = 0;
        // The inner panel goes in the row after
        // whatever the super class has already added.
        c.gridy = GridBagConstraints.RELATIVE;
        c.weightx = 1.0f;
        c.weighty = 1.0f;
        c.gridwidth = 2;
        c.fill = GridBagConstraints.BOTH;
        c.insets = getPanelInsets();
        add(panel, c);

        //top text area for the shuttle
        JLabel shuttleLabel;
        c.gridy = 0;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1.0f;
        c.weighty = 0.0f;
        // A clone is used so that changing bottom here and top below never alters the Insets
        // object that getLabelInsets returns.
        c.insets = (Insets)getLabelInsets().clone();
        c.insets.bottom = 0;
        shuttleLabel = new JLabel(ResourceUtils.getString("MODELER.MODEL.TYPE.SHUTTLE.TOP.LABEL"));
        MultiLineTextArea wrappingLabel = new MultiLineTextArea(
	    		ResourceUtils.getString("MODELER.MODEL.TYPE.SHUTTLE.TOP.LABEL"));
        
        // This places the text area at row 1 and the shuttle at row 2. It also reuses the cloned
        // insets from above, now with top set to 15.
        c.gridy++;
        c.gridx = 0;
        c.weightx = 1.0f;
        c.gridwidth = 2;
        c.insets.top = 15;
        c.insets.bottom = 0;
        panel.add(wrappingLabel, c);

                    
		// add shuttlepick ui to the inner panel
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTH;
        // A separate clone keeps the shuttle's margins apart from the text area's. GridBagLayout
        // copies the constraints on add, so reusing c is fine.
        Insets compInsets = (Insets)getLabelInsets().clone();;
        compInsets.top = 15;
        compInsets.bottom = 10;
        c.insets = compInsets;
        c.weightx = 1.0f;
        // The shuttle takes all the extra vertical space, because the text area keeps the weighty
        // of 0 set above.
        c.weighty = 1.0f;
        panel.add(m_shuttle, c);

		// listen to shuttle events so as to flag a field change when items are moved, removed or reordered.
        m_shuttle.addShuttleListener(new ShuttleListener() {
            public void shuttleItemsMoved(ShuttleEvent event) {
                fieldValueChanged();
            }

            public void shuttleItemsRemoved(ShuttleEvent event) {
                fieldValueChanged();
            }

            public void shuttleItemsReordered(ShuttleEvent event) {
                fieldValueChanged();
            }
        });

	}

}
