/*
 * Swing form for a program's name, its Ld text and its return type, which is a datatype, a
 * dimension or none. The constructor builds the layout in jbInit and then loads a ProgramDO
 * through initializeFields; a caller later copies the widgets back with populateDataObject and
 * checks the result with validateFields. The dimension list holds only dimensions of the connected
 * user's schema that have an AW organization and whose AW, if any, is the program's workspace. Key
 * and action listeners report every edit to an optional PanelChanged.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.ui.WrapperComboBox;
import oracle.olap.awm.util.CollectionUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmRootSchema;

public class ProgramDescriptionPanel extends JPanel
{
	
	/**
	 * Passes a null PanelChanged, so edits on this panel notify nobody.
	 */
	public ProgramDescriptionPanel(MdmMetadataProvider mdp, ProgramDO progDO, boolean isEdit)
	{
		this(null, mdp, progDO, isEdit);
	}

	
	/**
	 * isEdit must be set before jbInit, because jbInit reads it to disable controls; jbInit then
	 * has to run before initializeFields fills the widgets it has laid out.
	 */
	public ProgramDescriptionPanel(PanelChanged changePanel, MdmMetadataProvider mdp, ProgramDO progDO, boolean isEdit)
	{
		this.changePanel = changePanel;
		this.mdp = mdp;
		this.isEdit = isEdit;
		jbInit();		
		initializeFields(progDO);
	}

	
	/**
	 * Can be called again with another ProgramDO. The combo box lists are built only when needed,
	 * but the text fields and selections are always overwritten.
	 */
	public void initializeFields(ProgramDO progDO)
	{
		this.progDO = progDO;
		
		// The datatype list does not depend on the program, so it is built once. The array is one
		// slot larger so the blank entry given for index 0 fits in front of the datatypes.
		if (datatypeComboBox.isInitialised() == false)
		{
			String[] datatypes = ProgramDO.RETURN_DATATYPES;
			String[] tempDatatypes = new String[datatypes.length + 1];
			tempDatatypes = (String[]) CollectionUtils.insertIntoArray(datatypes, tempDatatypes, 0, "");
			
			datatypeComboBox.initialise(tempDatatypes, new Wrapper()
			{
				public String getDisplayString()
				{
					return ResourceUtils.getString("PROPERTY_VIEWER.AW.DATATYPE." + ((String) getObject()).toUpperCase() + ".DISPLAY_NAME");
				} 
			});
		}

		// The combo box's context object records which WorkspaceDO the list was built for. The
		// list is rebuilt on first use or when the new program belongs to a different workspace.
		if (dimensionComboBox.isInitialised() == false 
				|| (dimensionComboBox.getContextObject() != null && ((WorkspaceDO) dimensionComboBox.getContextObject()).equals(this.progDO.getWorkspaceDO()) == false))
		{
			dimensionComboBox.setContextObject(this.progDO.getWorkspaceDO());
			String[] tempDimensions = null;
						
			MdmRootSchema rootSchema = (MdmRootSchema) mdp.getRootSchema();
			// Reads the dimensions of the database schema whose name is the connected user's name
			// in upper case.
			List dimensions = rootSchema.getDatabaseSchema((ConnectionManager.getInstance().getUsername()).toUpperCase()).getDimensions();
						
			List dimensionArray = new ArrayList();
			String workspaceName = this.progDO.getWorkspaceDO().getName();
			for(MdmPrimaryDimension dim : (List<MdmPrimaryDimension>)dimensions)
			{
				
				// Null entries in the schema's list are skipped rather than failing the loop.
				if (dim == null)
					continue;

				//filter out dimensions that aren't deployed to an AW
				//or that belong to another workspace

				PrimaryDimensionOrganization pdo = dim.getOrganization();
				
				// Dimensions whose organization is not an AWPrimaryDimensionOrganization are never
				// offered.
				if (!(pdo instanceof AWPrimaryDimensionOrganization)) {
					//add the dimension only if deployed to AW
					continue;
				}
				
				AWPrimaryDimensionOrganization aw_dimOrg = (AWPrimaryDimensionOrganization)pdo;

				// A dimension whose AW organization returns a null AW is still added. Only a named
				// AW that differs from the workspace excludes a dimension; for example, AW "SALES"
				// is dropped when the workspace is "HR".
				if (aw_dimOrg.getAW() != null)
				{
					//if the dimension is deployed to an AW, add it only if that AW
					//is the program's workspace.
					
					if (aw_dimOrg.getAW().getName().equals(workspaceName) == false ) {						
						continue;
					}
				}
				dimensionArray.add(dim.getName());
			}

			// Copies the collected names into a String array for the combo box.
			tempDimensions = new String[dimensionArray.size()];
			for (int i = 0; i < dimensionArray.size(); i++)
			{
				tempDimensions[i] = (String) dimensionArray.get(i);
			}
			
			// In edit mode a blank entry is put first in the list; new programs get no blank
			// entry.
			if(isEdit)
				tempDimensions = (String[]) CollectionUtils.insertIntoArray(tempDimensions, new String[tempDimensions.length + 1], 0, "");
			
			dimensionComboBox.initialise(tempDimensions, null);
			
		}
		
		
		nameTextField.setText(this.progDO.getName());	
		// Moving the caret to 0 keeps the start of long text in view.
		nameTextField.setCaretPosition(0);
		ldTextField.setText(this.progDO.getLd());	
		ldTextField.setCaretPosition(0);
		datatypeComboBox.select(this.progDO.getDataType());
		dimensionComboBox.select(this.progDO.getDimension());
		
		// The datatype wins when both values are non-empty; the dimension radio is chosen only
		// when the datatype is empty, and "none" only when both are empty.
		if (this.progDO.getDataType().length() > 0)
		{
			datatypeRadioButton.setSelected(true);
		}
		else if (this.progDO.getDimension().length() > 0)
		{
			dimensionRadioButton.setSelected(true);
		}
		else
		{
			noReturnTypeRadioButton.setSelected(true);
		}
	}	

	
	/**
	 * Writes exactly one return kind and sets the other to an empty string. A null dimension
	 * selection is stored as an empty string.
	 */
	public void populateDataObject(ProgramDO progDO)
	{
		progDO.setName(nameTextField.getText());
		progDO.setLd(ldTextField.getText());
		if (datatypeRadioButton.isSelected())
		{
			progDO.setDataType((String) datatypeComboBox.getSelected());
			progDO.setDimension("");
		}
		else if (dimensionRadioButton.isSelected())
		{
			progDO.setDataType("");
			String tempStr = (String) dimensionComboBox.getSelected();
			progDO.setDimension((tempStr == null)? "" : tempStr);
		}
		else
		{
			progDO.setDataType("");
			progDO.setDimension("");
		}
	}	
		
	
	/**
	 * Checks only the name, in two steps: first that it is non-empty, then
	 * AwDataObject.isNameValid. The first failure shows an error dialog and returns false. It
	 * reads the ProgramDO, so populateDataObject must run first.
	 */
	public boolean validateFields(ProgramDO progDO)
	{
		if (progDO.getName().length() == 0)
		{
			MiscUtils.showError(ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.NO_NAME"), null);
			return false;
		}
		if (!AwDataObject.isNameValid(progDO.getName()))
		{
			MiscUtils.showError(ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.INVALID_NAME"), null);
			return false;
		}
		return true;
	}	
	// end of the validateFields method
	
	
	private void jbInit()
	{	
		this.setLayout(new GridBagLayout());

		// Each label resource includes a mnemonic marker; the text is shown without it, and the
		// marker gives the underline index and key code.
		String label = ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.NAME.LABEL");
		nameLabel.setText(StringUtils.stripMnemonic(label));
		int mnemonicIndex = StringUtils.getMnemonicIndex(label);
		nameLabel.setDisplayedMnemonicIndex(mnemonicIndex);
		nameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));
		// setLabelFor makes the label's mnemonic move focus to the text field.
		nameLabel.setLabelFor(nameTextField);
		
		label = ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.LD.LABEL");
		ldLabel.setText(StringUtils.stripMnemonic(label));
		mnemonicIndex = StringUtils.getMnemonicIndex(label);
		ldLabel.setDisplayedMnemonicIndex(mnemonicIndex);
		ldLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));
		ldLabel.setLabelFor(ldTextField);

		label = ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.DATATYPE.LABEL");
		datatypeRadioButton.setText(StringUtils.stripMnemonic(label));
		mnemonicIndex = StringUtils.getMnemonicIndex(label);
		datatypeRadioButton.setDisplayedMnemonicIndex(mnemonicIndex);
		datatypeRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(label));

		label = ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.DIMENSION.LABEL");
		dimensionRadioButton.setText(StringUtils.stripMnemonic(label));
		mnemonicIndex = StringUtils.getMnemonicIndex(label);
		dimensionRadioButton.setDisplayedMnemonicIndex(mnemonicIndex);
		dimensionRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(label));

		label = ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.NO_RETURN_TYPE.LABEL");
		noReturnTypeRadioButton.setText(StringUtils.stripMnemonic(label));
		mnemonicIndex = StringUtils.getMnemonicIndex(label);
		noReturnTypeRadioButton.setDisplayedMnemonicIndex(mnemonicIndex);
		noReturnTypeRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(label));
		
		nameTextField.setColumns(15);
		nameTextField.setFilterMode(1);
		// Names are limited to 64 characters; the Ld field gets no such limit.
		nameTextField.setMaximumLength(64);
		ldTextField.setColumns(15);

		// The ButtonGroup keeps the three return-type radio buttons mutually exclusive.
		returnTypeRadioGroup.add(datatypeRadioButton);
		returnTypeRadioGroup.add(dimensionRadioButton);
		returnTypeRadioGroup.add(noReturnTypeRadioButton);
		
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5);
		this.add(namePanel, gbc);		
		
		gbc.gridy++;
		gbc.insets = new Insets(10, 5, 5, 5);
		this.add(returnTypePanel, gbc);		
		
		// The empty filler panel takes all extra vertical space, which keeps the name and
		// return-type panels at the top.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		this.add(new JPanel(), gbc);		
		
		GridBagConstraints gbc2 = new GridBagConstraints();
		namePanel.setLayout(new GridBagLayout());
		
		// RELATIVE places the label and field of each row left to right in columns 0 and 1.
		gbc2.gridx = GridBagConstraints.RELATIVE;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(5, 5, 5, 5);
		namePanel.add(nameLabel, gbc2);
		
		gbc2.weightx = 1;
		gbc2.insets = new Insets(5, 10, 5, 5);
		namePanel.add(nameTextField, gbc2);
		
		gbc2.gridx = GridBagConstraints.RELATIVE;
		gbc2.gridy++;
		gbc2.weightx = 0;
		gbc2.insets = new Insets(5, 5, 5, 5);
		namePanel.add(ldLabel, gbc2);
		
		gbc2.weightx = 1;
		gbc2.gridwidth = 1;
		gbc2.insets = new Insets(5, 10, 5, 5);
		namePanel.add(ldTextField, gbc2);
		
		// An empty label in column 2 spans both rows and adds a small gap at the right edge.
		gbc2.gridx = 2;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 2;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(0, 5, 0, 0);
		JLabel space = new JLabel();
		namePanel.add(space, gbc2);

		returnTypePanel.setLayout(new GridBagLayout());
		returnTypeBorder = new TitledBorder(ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BASIC.RETURN_TYPE_BORDER.TITLE"));
		returnTypePanel.setBorder(returnTypeBorder);
		returnTypePanel.setLayout(new GridBagLayout());
		
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.NORTHWEST;
		returnTypePanel.add(datatypeRadioButton, gbc2);

		gbc2.gridx++;
		gbc2.weightx = 1;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		returnTypePanel.add(datatypeComboBox, gbc2);

		// Each radio button sits in column 0 with its combo box in column 1; only the combo box
		// stretches.
		gbc2.gridx = 0;
		gbc2.gridy++;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.NORTHWEST;
		returnTypePanel.add(dimensionRadioButton, gbc2);

		gbc2.gridx++;
		gbc2.weightx = 1;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		returnTypePanel.add(dimensionComboBox, gbc2);

		gbc2.gridx = 0;
		gbc2.gridy++;
		// The "no return type" radio has no combo box, so it spans both columns.
		gbc2.gridwidth = 2;
		gbc2.gridheight = 1;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.NORTHWEST;
		returnTypePanel.add(noReturnTypeRadioButton, gbc2);
		
		// In edit mode the name and the return type are locked, leaving only the Ld field
		// editable.
		if(isEdit)
		{
			nameTextField.setEnabled(false);
			datatypeRadioButton.setEnabled(false);
			dimensionRadioButton.setEnabled(false);
			noReturnTypeRadioButton.setEnabled(false);
			
			datatypeComboBox.setEnabled(false);
			dimensionComboBox.setEnabled(false);

		}
		
		// All three key callbacks fire changed(), so one keystroke can notify the listener up to
		// three times. changePanel is read when the event arrives, and it may be null.
		nameTextField.addKeyListener(new java.awt.event.KeyListener(){
			public void keyTyped(KeyEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}

			public void keyPressed(KeyEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}

			public void keyReleased(KeyEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}
		});

		ldTextField.addKeyListener(new java.awt.event.KeyListener(){
			public void keyTyped(KeyEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}

			public void keyPressed(KeyEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}

			public void keyReleased(KeyEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}
		});
		
		// Selecting any return-type radio button counts as a change. The combo box selections
		// themselves have no listener here.
		datatypeRadioButton.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}
		});

		dimensionRadioButton.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}
		});
		
		noReturnTypeRadioButton.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if(changePanel != null)
					changePanel.changed();
			}
		});
		
	}	
	// end of the jbInit method
	
	
	private ProgramDO progDO = null;
	/**
	 * Source of the root schema that the dimension list is built from.
	 */
	private MdmMetadataProvider mdp = null;	 
	/**
	 * Set before jbInit and read there once; it also decides the blank dimension entry in
	 * initializeFields.
	 */
	private boolean isEdit;
	 
	/**
	 * Optional receiver of change notifications; null when built by the three-argument
	 * constructor.
	 */
	private PanelChanged changePanel = null;
	
	private JPanel namePanel = new JPanel();
	private JLabel nameLabel = new JLabel();	
	private RestrictedTextField nameTextField = new RestrictedTextField();
	private JLabel ldLabel = new JLabel();
	private RestrictedTextField ldTextField = new RestrictedTextField();
	
	private JPanel returnTypePanel = new JPanel();
	private TitledBorder returnTypeBorder = null;
	/**
	 * Holds the blank entry followed by ProgramDO.RETURN_DATATYPES, each shown by its resource
	 * display name.
	 */
	private WrapperComboBox datatypeComboBox = new WrapperComboBox();
	/**
	 * Its context object is the WorkspaceDO that the current dimension list was filtered for.
	 */
	private WrapperComboBox dimensionComboBox = new WrapperComboBox();
	private JRadioButton datatypeRadioButton = new JRadioButton();
	private JRadioButton dimensionRadioButton = new JRadioButton();
	private JRadioButton noReturnTypeRadioButton = new JRadioButton();
	private ButtonGroup returnTypeRadioGroup = new ButtonGroup();
}
// end of the ProgramDescriptionPanel class
