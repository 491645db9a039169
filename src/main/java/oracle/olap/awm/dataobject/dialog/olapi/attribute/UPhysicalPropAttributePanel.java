/*
 * Builds the physical-property tab of the attribute dialog, where the user picks a SQL data type
 * with its size and scale, or lets the data type be synchronised automatically. The constructor
 * calls jbInit, which creates the controls and then addAttributeUI, which wires the listeners and
 * lays out the panel. initialiseFieldsFast loads a UAttributeDO into the controls and setDataType
 * adjusts them later. populateDataObject writes the controls back to the object, and
 * validateFields checks the written size and scale. One shared rule runs through all of them: the
 * data type controls are editable only while the sync checkbox is enabled and unchecked, and the
 * END_DATE and TIME_SPAN classifications lock the data type.
 */
package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UDataTypeUI;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.DataType;

/**
 * Attribute dialog - physical property UI
 */

public class UPhysicalPropAttributePanel extends PropertyPanel
{

  /**
   * The m_namePanel field initializer runs after the superclass constructor but before jbInit, so
   * the layout code can already add controls to it.
   */
  public UPhysicalPropAttributePanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_dimension_basic_tab");
    jbInit();
  }//end of constructor

  /**
   * The sync checkbox is checked and enabled exactly when the attribute supports data type
   * detection, and the data type controls are editable only when it is unchecked. For example,
   * supported = true gives a checked checkbox and locked type controls. In create mode, END_DATE
   * and TIME_SPAN clear size and scale and lock everything with sync off. classficationName is
   * dereferenced only in create mode, because of the && short-circuit.
   */
  public void setDataType(String dataType, String classficationName)
  {
    UAttributeDO ado = (UAttributeDO) getViewer().getDataObject();

    //
    // if sync data type is not supported, we disable the checkbox and uncheck it
    //
    boolean supported = ado.isDetectDataTypeSupported();
    m_syncDataTypeCheckBox.setSelected(supported);
    m_syncDataTypeCheckBox.setEnabled(supported);

    // The type is loaded before the enable state is set, so the value is present whether or not
    // the control ends up locked.
    m_dataTypeUI.setDataType(dataType);
    m_dataTypeUI.setEnabled(!m_syncDataTypeCheckBox.isSelected());

    // reset for dialog creation
    if (isCreate() &&
          (classficationName.equals(UAttributeDO.Classification.END_DATE.name()) ||
              classficationName.equals(UAttributeDO.Classification.TIME_SPAN.name())))
    {
      ado.setSyncDataType(false);
      m_dataTypeUI.setEnabled(false);
      m_dataTypeUI.setDataTypeSize(null);
      m_dataTypeUI.setDataTypeScale(null);
      m_syncDataTypeCheckBox.setSelected(false);
      m_syncDataTypeCheckBox.setEnabled(false);
    }
  }//end of setDataType

  /**
   * Runs when the sync checkbox is clicked. If the attribute is mapped, only the enable state
   * changes. Otherwise the type is reset: END_DATE forces DATE and TIME_SPAN forces NUMBER, each
   * with size and scale cleared and the checkbox locked unchecked. Any other classification gets
   * the default data type.
   */
  private void syncDataAction()
  {
    UAttributeDO ado = (UAttributeDO) getViewer().getDataObject();
    // Requiring isEnabled as well keeps the type controls locked when the checkbox itself is
    // disabled, even if it is unchecked.
    m_dataTypeUI.setEnabled(!m_syncDataTypeCheckBox.isSelected() && m_syncDataTypeCheckBox.isEnabled());
    if (ado.isMappedAnywhere())
    {
      // nothing to do when the attribute is mapped
      return;
    }
    String classificationName = ado.getClassification().name();
    if (classificationName.equals(UAttributeDO.Classification.END_DATE.name()))
    {
      m_dataTypeUI.init("DATE");
      m_dataTypeUI.setDataTypeSize(null);
      m_dataTypeUI.setDataTypeScale(null);
      m_syncDataTypeCheckBox.setEnabled(false);
      m_syncDataTypeCheckBox.setSelected(false);
      m_dataTypeUI.setEnabled(false);
    }
    else if (classificationName.equals(UAttributeDO.Classification.TIME_SPAN.name()))
    {
      m_dataTypeUI.init("NUMBER");
      m_dataTypeUI.setDataTypeSize(null);
      m_dataTypeUI.setDataTypeScale(null);
      m_syncDataTypeCheckBox.setEnabled(false);
      m_syncDataTypeCheckBox.setSelected(false);
      m_dataTypeUI.setEnabled(false);
    }
    else
    {
      // fall back to the default data type
      String defaultSqlText = UAttributeDO.GetDefaultDataType().getSQLText();
      OracleSQLDataType oraSqlObj = new OracleSQLDataType(defaultSqlText);
      m_dataTypeUI.init(oraSqlObj.getDataType());
      m_dataTypeUI.setDataTypeSize(oraSqlObj.getDataTypeSize());
      m_dataTypeUI.setDataTypeScale(null);
    }
  }

  /**
   * Unlike setDataType, an unsupported sync checkbox is hidden here as well as disabled. Create
   * mode selects the data-type radio button and checks sync when it is supported. Edit mode acts
   * only when a data type is stored, so an edited attribute with a null type keeps whatever the
   * controls already hold.
   */
  public void initialiseFieldsFast(DataObject dataObject)
  {
    UAttributeDO ado = (UAttributeDO) dataObject;

    //
    // if sync data type is not supported, we hide and disable the checkbox
    //
    boolean supported = ado.isDetectDataTypeSupported();
    m_syncDataTypeCheckBox.setVisible(supported);
    m_syncDataTypeCheckBox.setEnabled(supported);

    if (isCreate())
    {
      m_attributeDataTypeRadioButton.getModel().setSelected(true);
      m_dataTypeUI.setEnabled(true);

      // default to sync
      //
      m_syncDataTypeCheckBox.setSelected(supported);

      m_attributeDimensionDomainRadioButton.setSelected(false);

      m_attributeDomainLabel.setEnabled(false);
      m_attributeDomainComboBox.setEnabled(false);
    }
    if (isEdit() && (ado.getDataType() != null))
    {
      m_attributeDataTypeRadioButton.getModel().setSelected(true);
      m_dataTypeUI.setDataType(ado.getDataType(), ado.getDataTypeSize(), ado.getDataTypeScale());
      m_dataTypeUI.setEnabled(true);

      // For END_DATE or TIME_SPAN, the checkbox is enabled only if the stored sync flag is true,
      // so a false flag leaves it both disabled and unchecked.
      if ((ado.getClassification() == UAttributeDO.Classification.END_DATE) ||
          (ado.getClassification() == UAttributeDO.Classification.TIME_SPAN))
      {
        m_dataTypeUI.setEnabled(false);
        m_syncDataTypeCheckBox.setEnabled(ado.isSyncDataType());
        m_syncDataTypeCheckBox.setSelected(ado.isSyncDataType());
      }
      else
      {
        m_syncDataTypeCheckBox.setEnabled(supported);
        m_syncDataTypeCheckBox.setSelected(ado.isSyncDataType());
      }
      // This final assignment replaces the setEnabled(true) and setEnabled(false) calls above. For
      // example, END_DATE with sync false gives a disabled, unchecked checkbox, so the type
      // controls end up disabled.
      m_dataTypeUI.setEnabled(
          !m_syncDataTypeCheckBox.isSelected() && !m_syncDataTypeCheckBox.isSelected() &&
              m_syncDataTypeCheckBox.isEnabled());

      m_attributeDomainLabel.setEnabled(false);
      m_attributeDomainComboBox.setEnabled(false);
      m_attributeDimensionDomainRadioButton.setSelected(false);
    }
  }

  /**
   * The panel has nothing to refresh after an update, so it always reports success.
   */
  public boolean initialiseFieldsAfterUpdate()
  {
    return true;
  }

  /**
   * Reads the current selection in the type control, not the value stored in the data object.
   */
  public String getDataType()
  {
    return m_dataTypeUI.getDataType();
  }


  /**
   * Put data from the UI into the the dataObject.
   */
  public void populateDataObject(DataObject dataObject)
  {
    // Size and scale are copied as text. validateFields parses these same strings from the data
    // object, so it checks what was copied here.
    UAttributeDO ado = (UAttributeDO) dataObject;
    ado.setDataType(m_dataTypeUI.getDataType());
    ado.setDataTypeSize(m_dataTypeUI.getDataTypeSize());
    ado.setDataTypeScale(m_dataTypeUI.getDataTypeScale());
    ado.setSyncDataType(m_syncDataTypeCheckBox.isSelected());
  }//end of populateDataObject


  /**
   * Enabled state is managed by initialiseFieldsFast, setDataType and the listeners, and this
   * method changes none of it.
   */
  public void enableFields()
  {
    // Never disabled.
    isCreate();
  }

  /**
   * Listeners are attached once, during construction, in addAttributeUI.
   */
  public void registerFieldListeners()
  {
  }

  /**
   * Returns null when the values pass. Each limit is checked only for a non-null, non-empty value,
   * which is parsed with Integer.parseInt. For example, VARCHAR2 with size "5000" parses to 5000 >
   * 4000 and yields the VARCHAR2 size error. Only one error is returned, and the data type must be
   * non-null.
   */
  public ValidationError validateFields(DataObject dataObject)
  {
    UAttributeDO ado = (UAttributeDO) dataObject;
    ValidationError errorMessage = null;
    if (ado.getDataType().equals(DataType.VARCHAR2.getName()))
    {
      if ((ado.getDataTypeSize() != null) && (ado.getDataTypeSize().length() > 0) &&
          (Integer.parseInt(ado.getDataTypeSize()) > 4000))
      {
        errorMessage =
            new ValidationError(null, ResourceUtils.getString("DATATYPE.VARCHAR2.SIZE.TOOBIG.ERRMSG"), this, null, null);
      }

    }
    else if (ado.getDataType().equals(DataType.NVARCHAR2.getName()))
    {
      if ((ado.getDataTypeSize() != null) && (ado.getDataTypeSize().length() > 0) &&
          (Integer.parseInt(ado.getDataTypeSize()) > 2000))
      {
        errorMessage =
            new ValidationError(null, ResourceUtils.getString("DATATYPE.NVARCHAR2.SIZE.TOOBIG.ERRMSG"), this, null, null);
      }
    }
    else if (ado.getDataType().equals(DataType.NUMBER.getName()))
    {
      if ((ado.getDataTypeSize() != null) && (ado.getDataTypeSize().length() > 0) &&
          (Integer.parseInt(ado.getDataTypeSize()) > 38))
      {
        errorMessage =
            new ValidationError(null, ResourceUtils.getString("DATATYPE.NUMBER.PRECISION.TOOBIG.ERRMSG"), this,
                                null, null);
      }
      // The scale check runs after the precision check. With NUMBER(40,40), the scale error
      // overwrites the precision error and is the one returned.
      if ((ado.getDataTypeScale() != null) && (ado.getDataTypeScale().length() > 0) &&
          (Integer.parseInt(ado.getDataTypeScale()) > 38))
      {
        errorMessage =
            new ValidationError(null, ResourceUtils.getString("DATATYPE.NUMBER.SCALE.TOOBIG.ERRMSG"), this, null, null);
      }
    }

    return errorMessage;
  }//end of validateFields

  /**
   * Attaches the listeners, then builds a two-level GridBag layout: m_namePanel is placed on top
   * and a stretching filler below it.
   */
  private void addAttributeUI()
  {
    m_attributeDataTypeRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Choosing the data-type radio button disables the domain controls and resets the type to
        // the default data type's name and size.
        fieldValueChanged();
        if (m_attributeDataTypeRadioButton.isSelected())
        {
          m_attributeDomainLabel.setEnabled(false);
          m_attributeDomainComboBox.setEnabled(false);
          m_dataTypeUI.setEnabled(true);
          String defaultSqlText = UAttributeDO.GetDefaultDataType().getSQLText();
          OracleSQLDataType oraSqlObj = new OracleSQLDataType(defaultSqlText);

          m_dataTypeUI.init(oraSqlObj.getDataType());
          m_dataTypeUI.setDataTypeSize(oraSqlObj.getDataTypeSize());
        }
      }
    });

    m_attributeDimensionDomainRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Choosing the domain radio button locks the data type controls and enables the domain
        // combo, selecting its first entry.
        fieldValueChanged();
        if (m_attributeDimensionDomainRadioButton.isSelected())
        {
          m_dataTypeUI.setEnabled(false);
          m_attributeDomainLabel.setEnabled(true);
          m_attributeDomainComboBox.setEnabled(true);
          m_attributeDomainComboBox.setSelectedIndex(0);
        }

      }
    });

    m_attributeDomainComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        fieldValueChanged();
      }
    });


    setLayout(new GridBagLayout());

    // One constraints object is reused for every add, so each add depends on the fields set just
    // before it. gridy RELATIVE stacks the outer components in call order.
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.gridx = 0;
    constraints.gridy = GridBagConstraints.RELATIVE;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = UGeneralPanel.getPanelInsets();
    add(m_namePanel, constraints);


    // add a filler to fill up the rest of the panel
    constraints.insets = new Insets(10, 5, 5, 5);
    // weighty 1.0 gives the filler all spare vertical space, which keeps m_namePanel pinned at the
    // top.
    constraints.weighty = 1.0;
    add(new JPanel(), constraints);

    m_namePanel.setLayout(new GridBagLayout());

    constraints.gridwidth = 1;
    constraints.gridheight = 1;


    constraints.gridx = 0;
    // The grid restarts for m_namePanel. Because gridy is incremented before the first add, the
    // checkbox lands in row 1 and row 0 stays empty.
    constraints.gridy = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = new Insets(5, 0, 5, 0);

    JLabel label =
      new JLabel(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.IMPLEMENTATION_PANEL.IMPLEMENT_LABEL"));


    constraints.gridx = 0;
    constraints.gridy++;
    constraints.insets = UGeneralPanel.getLabelInsets();
    // The checkbox spans both the label column and the field column.
    constraints.gridwidth = 2;
    m_namePanel.add(m_syncDataTypeCheckBox, constraints);

    // The width goes back to 1 for the label and field pairs that follow: type, size, then scale,
    // one per row.
    constraints.gridwidth = 1;

    constraints.gridy++;
    // Labels take the label weight with no fill, while fields in the next column stretch
    // horizontally with the text-field weight.
    constraints.weightx = UGeneralPanel.getLabelWeightX();
    constraints.insets = UGeneralPanel.getLabelInsets();
    constraints.fill = GridBagConstraints.NONE;
    m_namePanel.add(m_dataTypeUI.getDataTypeLabel(), constraints);

    constraints.insets = new Insets(5, 20, 5, 0);
    constraints.gridx++;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = UGeneralPanel.getTextFieldWeightX();
    constraints.insets = UGeneralPanel.getTextFieldInsets();
    m_namePanel.add(m_dataTypeUI.getDataTypeComboBox(), constraints);

    // for data type size, we have the label followed by the textbox
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.weightx = UGeneralPanel.getLabelWeightX();
    constraints.insets = UGeneralPanel.getLabelInsets();
    constraints.fill = GridBagConstraints.NONE;
    m_namePanel.add(m_dataTypeUI.getDataTypeSizeLabel(), constraints);

    constraints.insets = new Insets(5, 20, 5, 0);
    constraints.gridx++;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = UGeneralPanel.getTextFieldWeightX();
    constraints.insets = UGeneralPanel.getTextFieldInsets();
    m_namePanel.add(m_dataTypeUI.getDataTypeSizeTextField(), constraints);

    // for data type scale, we have the label followed by the textbox
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.weightx = UGeneralPanel.getLabelWeightX();
    constraints.insets = UGeneralPanel.getLabelInsets();
    constraints.fill = GridBagConstraints.NONE;
    m_namePanel.add(m_dataTypeUI.getDataTypeScaleLabel(), constraints);

    constraints.insets = new Insets(5, 20, 5, 0);
    constraints.gridx++;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = UGeneralPanel.getTextFieldWeightX();
    constraints.insets = UGeneralPanel.getTextFieldInsets();
    m_namePanel.add(m_dataTypeUI.getDataTypeScaleTextField(), constraints);

    // Every combo change and every typed or deleted character in size or scale calls
    // fieldValueChanged, so the dialog sees each edit.
    m_dataTypeUI.getDataTypeComboBox().addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        fieldValueChanged();
      }
    });

    m_dataTypeUI.getDataTypeSizeTextField().getDocument().addDocumentListener(new DocumentListener()
    {

      public void common()
      {
        fieldValueChanged();
      }

      public void changedUpdate(DocumentEvent documentEvent)
      {
        common();
      }

      public void insertUpdate(DocumentEvent documentEvent)
      {
        common();
      }

      public void removeUpdate(DocumentEvent documentEvent)
      {
        common();
      }
    });

    m_dataTypeUI.getDataTypeScaleTextField().getDocument().addDocumentListener(new DocumentListener()
    {

      public void common()
      {
        fieldValueChanged();
      }

      public void changedUpdate(DocumentEvent documentEvent)
      {
        common();
      }

      public void insertUpdate(DocumentEvent documentEvent)
      {
        common();
      }

      public void removeUpdate(DocumentEvent documentEvent)
      {
        common();
      }
    });

    m_syncDataTypeCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // syncDataAction runs first, so any reset type, size and scale are in place before the
        // change is signalled.
        syncDataAction();
        fieldValueChanged();
      }
    });

  }//end of addAttributeUI

  /**
   * The container that holds the sync checkbox and the type, size and scale rows.
   */
  private JPanel m_namePanel = new JPanel();
  private JRadioButton m_attributeDataTypeRadioButton;
  private JRadioButton m_attributeDimensionDomainRadioButton;
  private JLabel m_attributeDomainLabel;
  private DefaultComboBoxModel m_attributeDomainModel;
  private JComboBox m_attributeDomainComboBox;
  /**
   * Its selected and enabled states together decide whether m_dataTypeUI is editable.
   */
  private JCheckBox m_syncDataTypeCheckBox;
  /**
   * Supplies the type combo box and the label and field pairs for size and scale, and holds their
   * current values.
   */
  private UDataTypeUI m_dataTypeUI;

  /**
   * Creates every control before addAttributeUI attaches listeners to them, so calling these in
   * the other order would hit null fields. "DATETIME" is removed from the type choices, and the
   * domain combo starts with an empty model.
   */
  private void jbInit()
  {

    m_dataTypeUI = new UDataTypeUI(this);
    m_dataTypeUI.removeDataTypel("DATETIME");
    m_attributeDataTypeRadioButton =
        new JRadioButton(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.ATTRIBUTE_DATA_TYPE.LABEL"));
    m_attributeDimensionDomainRadioButton =
        new JRadioButton(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.ATTRIBUTE_DOMAIN.LABEL"));

    ButtonGroup radioButtonGroup = new ButtonGroup();

    // Putting both radio buttons in one group means selecting one deselects the other.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(m_attributeDataTypeRadioButton);
    buttonGroup.add(m_attributeDimensionDomainRadioButton);

    m_attributeDomainModel = new DefaultComboBoxModel();
    m_attributeDomainLabel =
        new JLabel(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_DOMAIN.LABEL"));
    m_attributeDomainComboBox = new JComboBox(m_attributeDomainModel);
    m_syncDataTypeCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.SYNC.DATA_TYPE");


    addAttributeUI();
  }//end of jbInit
}
