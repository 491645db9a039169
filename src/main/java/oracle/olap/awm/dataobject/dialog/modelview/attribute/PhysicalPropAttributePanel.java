/*
 * Builds a Swing property tab where an attribute gets either a data type, picked from four
 * resource strings, or a dimension domain, picked from the dimensions of the model workspace. The
 * constructor calls jbInit, which creates the widgets, groups the two radio buttons and fills the
 * data type list, then calls addAttributeUI to attach listeners and lay out the panel.
 * initialiseFieldsFast loads the dimension list and sets radio and enabled state from the
 * attribute. validateFields checks the name, and populateDataObject writes the chosen alternative
 * back while clearing the other. Every listener reports edits through fieldValueChanged.
 */
package oracle.olap.awm.dataobject.dialog.modelview.attribute;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.AWXML.AW;
import oracle.AWXML.Attribute;
import oracle.AWXML.Dimension;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.modeler.AttributeDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.ResourceUtils;

public class PhysicalPropAttributePanel extends PropertyPanel{
  public PhysicalPropAttributePanel(PropertyViewer viewer){
    // The superclass gets the viewer and the resource key of the tab. jbInit runs only after that,
    // because every widget field except m_namePanel stays null until jbInit assigns it.
    super(viewer,"prop_dialog_dimension_basic_tab");

    jbInit();
  }
  
  /**
   * DefaultComboBoxModel stores whatever object is passed, without checking that the list contains
   * it, so a string outside the four entries still becomes the selected value.
   */
  public void setDataType(String dataType){
    m_attributeDataTypeModel.setSelectedItem(dataType);
  }

  /**
   * The domain list is emptied and rebuilt on each call, so calling it again does not duplicate
   * dimensions. Create mode defaults to the data type choice; edit mode derives the choice from
   * what the attribute already holds.
   */
  public void initialiseFieldsFast(DataObject dataObject){
    AttributeDO ado = (AttributeDO)dataObject;
    Attribute attr = (Attribute)ado.getModelObject();
    AW aw = ado.getWorkspaceDO().getModelAW(); 
    Dimension dim;
    
    Object attributeName = null, lengthSemantics = null, 
    isCorrect = null, modelAttributeType = null, numberOfDecimalPlaces = null;
    
    // fill combo boxes
    m_attributeDomainModel.removeAllElements();
    // Each dimension is wrapped with its name as the display text, so the combo shows names while
    // populateDataObject can recover the Dimension itself.
    Vector<?> dims = aw.getDimensions();
    for(Enumeration<?> e = dims.elements(); e.hasMoreElements(); ){
      dim = (Dimension)e.nextElement();
     
      Wrapper wrapper = new Wrapper(dim,dim.getName());
      m_attributeDomainModel.addElement(wrapper);
    
    }
    
    // initialise fields
    if(isCreate()){
      m_attributeDataTypeRadioButton.getModel().setSelected(true);
      m_attributeDataTypeComboBox.setEnabled(true);
      m_attributeDataTypeLabel.setEnabled(true);
      m_attributeDimensionDomainRadioButton.setSelected(false);
      m_attributeDomainLabel.setEnabled(false);
      m_attributeDomainComboBox.setEnabled(false);
      
    }
    if(isEdit()){
      Dimension tmp;
      tmp = attr.getDimensionDomain();
     
      // A non-null domain means the attribute is typed by a dimension. The matching entry is found
      // by comparing dimension names, not object identity.
      if(tmp != null){
        m_attributeDimensionDomainRadioButton.setSelected(true);
        m_attributeDomainLabel.setEnabled(true);
        m_attributeDomainComboBox.setEnabled(true);
        m_attributeDataTypeRadioButton.getModel().setSelected(false);
        m_attributeDataTypeComboBox.setEnabled(false);
        m_attributeDataTypeLabel.setEnabled(false);
        
        dims = aw.getDimensions();
        for(Enumeration<?> e = dims.elements(); e.hasMoreElements(); ){
          dim = (Dimension)e.nextElement();
         
          Wrapper wrapper = new Wrapper(dim,dim.getName());
          if(tmp.getName().equals(dim.getName())){
            m_attributeDomainModel.setSelectedItem(wrapper);
          }
        }        
      }
      // This check runs after the domain check. If the attribute has both a domain and a non-empty
      // data type, the data type radio ends up selected.
      if(attr.getDataType() !=  null && attr.getDataType().length() > 0){
        // check data type radio button
        m_attributeDataTypeRadioButton.getModel().setSelected(true);
        m_attributeDataTypeModel.setSelectedItem(attr.getDataType());
        m_attributeDataTypeComboBox.setEnabled(true);
        m_attributeDataTypeLabel.setEnabled(true);
        m_attributeDomainLabel.setEnabled(false);
        m_attributeDomainComboBox.setEnabled(false);        
        m_attributeDimensionDomainRadioButton.setSelected(false);
      }
      m_attributeDataTypeComboBox.setEnabled(false);
      m_attributeDataTypeLabel.setEnabled(false);
    }
  }

  /**
   * The checks run in order and only the first failure is kept. For example, an empty name yields
   * the NO_NAME key, and the validity and duplicate checks are then skipped. A null return means
   * every check passed.
   */
  public ValidationError validateFields(DataObject dataObject){
    ModelDO model = (ModelDO)dataObject;
    
    Component component = null;
    String key = null;

    // check to see if there is any name
    if(model.getName().length() == 0){
      key = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.NO_NAME";
    }
    
    // check to see if name is a valid identifier
    if(key == null && !AwDataObject.isNameValid(model.getName())){
      key = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.INVALID_NAME";
    }

    // check to see if model is duplicate name
    if(key == null && model.isDuplicate()){
      key = "Duplicate Name";
    }


    ValidationError validationError = null;
    if(key != null){
      validationError = new ValidationError(key,null,this,component,null);
    }
    return validationError;
  }

  /**
   * The domain radio button decides the branch. Exactly one of data type and dimension domain is
   * set, and the other is cleared to null, so the attribute never keeps both.
   */
  public void populateDataObject(DataObject dataObject){
    AttributeDO ado = (AttributeDO)dataObject;
    Attribute attr = (Attribute)ado.getModelObject();
    
    if(!m_attributeDimensionDomainRadioButton.isSelected()){
      attr.setDataType((String)m_attributeDataTypeModel.getSelectedItem());
      attr.setDimensionDomain(null);
    }else{
      Wrapper wrapper = (Wrapper)m_attributeDomainModel.getSelectedItem();
      Dimension dim = (Dimension)wrapper.getObject();
      attr.setDimensionDomain(dim);
      attr.setDataType(null);
    }
  }

  public void enableFields(){
    if(isCreate()){
    }
  }

  public void registerFieldListeners(){
  }

  /**
   * Listeners are attached before the layout is built. Each listener calls fieldValueChanged
   * first, then adjusts which label and combo are enabled.
   */
  private void addAttributeUI(){
    m_attributeDataTypeRadioButton.addActionListener(
        new ActionListener(){
          public void actionPerformed(ActionEvent e){
            fieldValueChanged();
            if(m_attributeDataTypeRadioButton.isSelected()){
              m_attributeDomainLabel.setEnabled(false);
              m_attributeDomainComboBox.setEnabled(false);

              m_attributeDataTypeComboBox.setEnabled(true);
              m_attributeDataTypeLabel.setEnabled(true);

              // Switching to the data type choice always resets the selection to the first entry,
              // LABEL1, which is index 0 in jbInit's fill order.
              m_attributeDataTypeComboBox.setSelectedIndex(0);
            
            }
          }
        }
        );
    // ActionListener for the Attribute Dimension Domain radio button.
    m_attributeDimensionDomainRadioButton.addActionListener(
        new ActionListener(){
          public void actionPerformed(ActionEvent e){
            fieldValueChanged();
            if(m_attributeDimensionDomainRadioButton.isSelected()){
              m_attributeDataTypeComboBox.setEnabled(false);
              m_attributeDataTypeLabel.setEnabled(false);
              m_attributeDomainLabel.setEnabled(true);
              m_attributeDomainComboBox.setEnabled(true);
              // Switching to the domain choice likewise resets the selection to the first
              // dimension in the list.
              m_attributeDomainComboBox.setSelectedIndex(0);
            }
          }
        }
        );

    // ActionListener for the Attribute Dimension Domain combobox.
    m_attributeDomainComboBox.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        fieldValueChanged();
      }
    });

    // ActionListener for the Attribute Data Type combobox.
    m_attributeDataTypeComboBox.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        fieldValueChanged();
      }
    });

    // The outer layout is one column: the name panel on top, then an empty filler panel.
    this.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    // Each add here goes below the previous one
    // in the same column.
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = GeneralPanel.getPanelInsets();

    this.add(m_namePanel,gbc);

    gbc.insets = new Insets(10,5,5,5);
    // The filler is the only component with vertical weight, so it takes all spare height and
    // keeps the name panel at the top.
    gbc.weighty = 1.0;
    this.add(new JPanel(),gbc);

    // Inside the name panel, the label goes in column 0 and the data type combo in column 1 of the
    // same row. The row is 1, because gridy is set to 0 and then incremented.
    m_namePanel.setLayout(new GridBagLayout());
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,0,5,0);
    JLabel implementLabel  = new JLabel(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.IMPLEMENTATION_PANEL.IMPLEMENT_LABEL")); 
    
    gbc.gridx = 0;
    // The label gets the shared label weight and no fill, so it keeps its natural width, while the
    // combo beside it stretches horizontally.
    gbc.gridy++;
    gbc.weightx = GeneralPanel.getLabelWeightX();
    gbc.insets = GeneralPanel.getLabelInsets();
    gbc.fill = GridBagConstraints.NONE;
    m_namePanel.add(m_attributeDataTypeLabel,gbc);

    gbc.insets = new Insets(5,20,5,0);
    gbc.gridx++;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = GeneralPanel.getTextFieldWeightX();
    gbc.insets = GeneralPanel.getTextFieldInsets();
    m_namePanel.add(m_attributeDataTypeComboBox,gbc);       
  }

  private JPanel m_namePanel = new JPanel();

  private JRadioButton m_attributeDataTypeRadioButton;
  private JRadioButton m_attributeDimensionDomainRadioButton;
  
  private JLabel m_attributeDomainLabel;
  /**
   * Holds Wrapper entries, each pairing a Dimension with its name. It is refilled by
   * initialiseFieldsFast.
   */
  private DefaultComboBoxModel m_attributeDomainModel;
  private JComboBox m_attributeDomainComboBox;
  
  private JLabel m_attributeDataTypeLabel;
  /**
   * Holds the four data type strings added in jbInit. populateDataObject writes the selected
   * string to the attribute.
   */
  private DefaultComboBoxModel m_attributeDataTypeModel;
  private JComboBox m_attributeDataTypeComboBox;
  
  private static final String ICON_FILENAME = "dimensionLarge.gif";

  private void jbInit() {
    m_attributeDataTypeRadioButton = new JRadioButton(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.ATTRIBUTE_DATA_TYPE.LABEL"));

    m_attributeDimensionDomainRadioButton = new JRadioButton(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.ATTRIBUTE_DOMAIN.LABEL"));

    // The group makes the two radio buttons mutually exclusive, so selecting one deselects the
    // other.
    ButtonGroup domainDataTypeButtonGroup =new ButtonGroup();
    domainDataTypeButtonGroup = new ButtonGroup();
    domainDataTypeButtonGroup.add(m_attributeDataTypeRadioButton);
    domainDataTypeButtonGroup.add(m_attributeDimensionDomainRadioButton);
    m_attributeDomainModel = new DefaultComboBoxModel();
    m_attributeDomainLabel = new JLabel(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_DOMAIN.LABEL"));
    m_attributeDomainComboBox = new JComboBox(m_attributeDomainModel);
    
    // The resource text carries a mnemonic marker. The label shows the stripped text, while the
    // mnemonic index and key code are read from the unstripped text.
    String unstrippedLabel = ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_DATA_TYPE.LABEL");
    m_attributeDataTypeLabel = new JLabel(StringUtils.stripMnemonic(unstrippedLabel));
    int mnemIndex = StringUtils.getMnemonicIndex(unstrippedLabel);
    m_attributeDataTypeLabel.setDisplayedMnemonicIndex(mnemIndex);
    m_attributeDataTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(unstrippedLabel));
    
    m_attributeDataTypeModel = new DefaultComboBoxModel();
    m_attributeDataTypeComboBox = new JComboBox(m_attributeDataTypeModel);
    // Linking the label to the combo makes the label's mnemonic move focus to the data type combo.
    m_attributeDataTypeLabel.setLabelFor(m_attributeDataTypeComboBox);
    
    // The order of these four additions fixes the indexes, and index 0 is what the data type radio
    // listener reselects.
    m_attributeDataTypeModel.addElement(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_DATA_TYPE.LABEL1"));

    m_attributeDataTypeModel.addElement(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_DATA_TYPE.LABEL2"));

    m_attributeDataTypeModel.addElement(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_DATA_TYPE.LABEL3"));

    m_attributeDataTypeModel.addElement(
        ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_DATA_TYPE.LABEL4"));

    // This call must come last, because it attaches listeners to and lays out components that the
    // lines above create.
    addAttributeUI();
  }

}
