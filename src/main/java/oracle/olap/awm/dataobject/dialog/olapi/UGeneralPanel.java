package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.ResourceUtils;

// base class for UGeneral panels

public class UGeneralPanel extends PropertyPanel
{

  public UGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    jbInit();
  }

  @Override
  public void initialiseFieldsFast(DataObject object)
  {
    UModelDO dOb = (UModelDO)object;

    setTopDescriptionText(m_descLabel);

    // These things are only initialized if we are creating a new object.
    // If we are editing, we want to leave the values alone.
    if (this.isCreate())
    {
      // create a UConvertName object to handle all the automatic renaming
      m_convertName = new UConvertName(this);

      // hide the ID.  if this is an edit, we will set it later
      m_idLabel.setVisible(false);
      m_idNameLabel.setVisible(false);

      // initialize automatic naming
      m_lastKeyTyped = 0; // means nothing was typed yet
      m_shortDirty = false;
      m_longDirty = false;
      m_pluralDirty = false;
      m_echoBusyFlag = false;
    }

    if (isEdit())
    {
      m_nameTextField.setText(dOb.getName());
      m_nameLabel.setText(dOb.getName());
      m_nameTextField.setCaretPosition(0);

      m_longNameTextField.setText(dOb.getLongName());
      m_shortNameTextField.setText(dOb.getShortName());
      m_pluralNameTextField.setText(dOb.getPluralName());

      m_idNameLabel.setText(dOb.getID());
      m_idLabel.setVisible(true);
      m_idNameLabel.setVisible(true);

      // whether rename is allowed is decided per object
      boolean bEnabled = false;
      if (dOb.isRenameSupported() == true)
      {
        bEnabled = true;
      }

      if (bEnabled == false)
      {
        // We cannot change names or remove what is there, but want to show
        // the name in a label.  show what's there with a label.
        m_namePanel.remove(m_nameTextField);

        // The shared constraints object c is reused here. Every field that the add below depends
        // on is reset, because c still holds whatever jbInit left in it.
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = 1;

        c.gridwidth = 1;
        c.gridheight = 1;

        c.weightx = 0.0;
        c.weighty = 0.0;

        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        c.insets = getTextFieldInsets();
        m_namePanel.add(m_nameLabel, c);
      }
      else
      {
        // we make sure that it is enabled here in case this was disabled
        m_nameTextField.setEnabled(true);
      }
    }
  }


  @Override
  public ValidationError validateFields(DataObject object)
  {
    UModelDO dOb = (UModelDO)object;

    // Name is invalid if it is empty, contains illegal characters, or it is
    // a reserved keyword (on the specified database) or a duplicate name.
    String sMessage = null;
    RestrictedTextField nameTextField = null;

    // The checks run in order, and only the first failure is reported. All of them point the error
    // at the Name field.
    if (dOb.getName().length() == 0)
    {
      sMessage = "PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2";
      nameTextField = m_nameTextField;
    }

    if (sMessage == null)
    {
      if (!UModelDO.IsNameValid(dOb.getName()))
      {
        sMessage = "PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2";
        nameTextField = m_nameTextField;
      }
    }

    if (sMessage == null)
    {
      // The duplicate and SQL keyword checks apply only to create. When editing, the existing name
      // is not checked against these rules again.
      if (isCreate() && dOb.isDuplicate())
      {
        sMessage = "MODELER.ERROR.DUPLICATE.NAME";
        nameTextField = m_nameTextField;
      }
    }

    if (sMessage == null)
    {
      if (isCreate() && dOb.getDatabaseDO().isSQLKeyword(dOb.getName()))
      {
        sMessage = "MODELER.NAME.IS.SQL.KEYWORD.MSG";
        nameTextField = m_nameTextField;
      }
    }

    // well, if so far so good, we're valid so fall through
    ValidationError error = null;
    if (sMessage != null)
      error = new ValidationError(sMessage, null, this, nameTextField, null);

    return error;
  }


  @Override
  public void populateDataObject(DataObject object)
  {
    UModelDO dOb = (UModelDO)object;

    if (isEdit())
    {
      // defer the alter until it is applied
      dOb.setDeferredAlter(true);
    }

    // setName is called only when the text really differs from the current name, so an unchanged
    // name is never set again.
    if (dOb.getName().equals(m_nameTextField.getText()) == false)
    {
      dOb.setName(m_nameTextField.getText());
    }

    dOb.setLongName(m_longNameTextField.getText());
    dOb.setShortName(m_shortNameTextField.getText());
    dOb.setPluralName(m_pluralNameTextField.getText());
  }


  @Override
  public void enableFields()
  {
    // The result is discarded, so this method changes no field.
    isCreate();
  }


  @Override
  public void registerFieldListeners()
  {
    KeyAdapter keyListener = new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent keyEvent)
      {
        // remember what key was pressed  -- we need to do this even
        // in edit mode, because what is done here should apply
        // when we flip to edit mode.
        m_lastKeyTyped = keyEvent.getKeyChar();
      }

      @Override
      public void keyTyped(KeyEvent keyEvent)
      {
        // The space and period blocking applies only to the Name field. The other three fields
        // accept any character.
        if (keyEvent.getSource() == m_nameTextField)
        {
          if ((keyEvent.getKeyChar() == ' ') ||
              (keyEvent.getKeyChar() == '.'))
          {
            // block typing of spaces and periods in Name
            Toolkit.getDefaultToolkit().beep();
            // Consuming the event keeps the character out of the Name field's document. The return
            // also skips fieldValueChanged, because nothing changed.
            keyEvent.consume();
            return;
          }
        }

        // if user just typed an ESCAPE character (which is probably to
        // cancel a dialog, we don't want to fool with his data at all.
        if (keyEvent.getKeyChar() == KeyEvent.VK_ESCAPE)
        {
          return;
        }

        // pass the event to the dialog to see if its validate and
        // apply buttons should be enabled
        fieldValueChanged();
      }
    };

    m_nameTextField.addKeyListener(keyListener);
    m_longNameTextField.addKeyListener(keyListener);
    m_shortNameTextField.addKeyListener(keyListener);
    m_pluralNameTextField.addKeyListener(keyListener);

    //
    // listen onto name text field for adjusting the Short, Long, Plural names
    //
    m_nameTextField.getDocument().addDocumentListener(new DocumentListener() {
        public void common()
        {
          fieldValueChanged();

          if (isCreate())
          {
            String name = m_nameTextField.getText();
            String newName = m_convertName.convertName(name, m_lastKeyTyped);

            // Writing into the three derived fields below fires their document listeners. While
            // this flag is set, those listeners leave the dirty flags alone, so echoed text is not
            // taken for a user edit.
            m_echoBusyFlag = true;

            // A derived field follows the name until the user edits it. If the user later empties
            // it, it starts following the name again, and its dirty flag is cleared to match.
            if ((m_shortDirty == false) ||
                (m_shortNameTextField.getText().length() == 0))
            {
              m_shortNameTextField.setText(newName);
              m_shortDirty = false;
            }

            if ((m_longDirty == false) ||
                (m_longNameTextField.getText().length() == 0))
            {
              m_longNameTextField.setText(newName);
              m_longDirty = false;
            }

            if ((m_pluralDirty == false) ||
                (m_pluralNameTextField.getText().length() == 0))
            {
              m_pluralNameTextField.setText(newName);
              m_pluralDirty = false;
            }

            // The flag must be reset here. Otherwise any later user edit of the short, long or
            // plural name would stop marking that field dirty.
            m_echoBusyFlag = false;
          }
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
          common();
        }

        @Override
        public void insertUpdate(DocumentEvent e)
        {
          common();
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
          common();
        }
    });

    m_longNameTextField.getDocument().addDocumentListener(new DocumentListener() {
        public void common()
        {
          fieldValueChanged();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_longDirty = true;
          }

          common();
        }

        @Override
        public void insertUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_longDirty = true;
          }

          common();
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_longDirty = true;
          }

          common();
        }
    });

    m_shortNameTextField.getDocument().addDocumentListener(new DocumentListener() {
        public void common()
        {
          fieldValueChanged();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_shortDirty = true;
          }

          common();
        }

        @Override
        public void insertUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_shortDirty = true;
          }

          common();
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_shortDirty = true;
          }

          common();
        }
    });

    m_pluralNameTextField.getDocument().addDocumentListener(new DocumentListener() {
        public void common()
        {
          fieldValueChanged();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_pluralDirty = true;
          }

          common();
        }

        @Override
        public void insertUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_pluralDirty = true;
          }

          common();
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
          if (m_echoBusyFlag == false)
          {
            m_pluralDirty = true;
          }

          common();
        }
    });

    // This flag records that the Name field has gained focus once. After that, setFocus no longer
    // requests focus, which keeps focus from being taken twice when the dialog first opens.
    m_nameTextField.addFocusListener(new FocusListener(){
      @Override
      public void focusGained(FocusEvent e) {
        // If control gets focused TWICE first time rename dialog is
        // invoked. Thus hack using this boolean variable
        m_bNameFieldGotFocusOnce = true;
      }

      @Override
      public void focusLost(FocusEvent e) {
      }
    });
  }


  // support for graphic layout
  public static Insets getPanelInsets()
  {
    return m_sPanelInsets;
  }

  public static Insets getLabelInsets()
  {
    return m_sLabelInsets;
  }

  public static int getLabelWeightX()
  {
    return 0;
  }

  public static Insets getTextFieldInsets()
  {
    return m_sTextFieldInsets;
  }

  public static int getTextFieldWeightX()
  {
    return 1;
  }

  protected boolean getUIAdded()
  {
    return false; // used to short out strech space if we have more stuff
  }

  public String getLongName()
  {
    return (m_longNameTextField.getText());
  }


  public String getShortName()
  {
    return (m_shortNameTextField.getText());
  }


  public String getPluralName()
  {
    return (m_pluralNameTextField.getText());
  }

  protected void setFocus()
  {
    // If control gets focused TWICE first time rename dialog is
    // invoked. Thus hack using this boolean variable
    if(!m_bNameFieldGotFocusOnce && m_nameTextField.isEnabled())
    {
      m_nameTextField.requestFocus();
    }
  }


  protected void setTopDescriptionText(JLabel topDescLabel)
  {
    String ob = DataObjectUtils.getObjectTypeDisplayName(getViewer().getDataObject().getClass());

    String desc = ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.TOP.DESC", ob);
    topDescLabel.setText(desc);
  }


  private ULangPanel getLangPanel()
  {
    return ((UModelPropertyViewer)getViewer()).getLanguagePanel();
  }

  protected JPanel m_namePanel = new JPanel();
  protected UConvertName m_convertName;

  protected RestrictedTextField m_nameTextField = new RestrictedTextField();
  protected JLabel m_nameLabel = new JLabel();
  protected RestrictedTextField m_longNameTextField;
  protected RestrictedTextField m_shortNameTextField;
  protected RestrictedTextField m_pluralNameTextField;

  protected JLabel m_nameLabel1;
  protected JLabel m_longNameLabel;
  protected JLabel m_shortNameLabel;
  protected JLabel m_pluralNameLabel;

  protected JLabel m_idLabel;
  protected JLabel m_idNameLabel;
  protected JLabel m_descLabel;

  protected char m_lastKeyTyped;
  protected boolean m_shortDirty;
  protected boolean m_longDirty;
  protected boolean m_pluralDirty;
  protected boolean m_echoBusyFlag;

  protected GridBagConstraints c;

  private int m_origgridy;

  private static Insets m_sLabelInsets = new Insets(5, 0, 5, 12);
  private static Insets m_sTextFieldInsets = new Insets(5, 0, 0, 0);
  private static Insets m_sPanelInsets = new Insets(10, 10, 10, 10);

  //
  // jbInit - create main panels with general info and the name panel
  //
  protected void jbInit()
  {
    this.setLayout(new GridBagLayout());

    int ndx;

    String label = ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.NAME");
    m_nameLabel1 = new JLabel(StringUtils.stripMnemonic(label));
    ndx = StringUtils.getMnemonicIndex(label);
    m_nameLabel1.setDisplayedMnemonicIndex(ndx);
    m_nameLabel1.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

    label = ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.ID");
    m_idLabel = new JLabel(StringUtils.stripMnemonic(label));
    ndx = StringUtils.getMnemonicIndex(label);
    m_idLabel.setDisplayedMnemonicIndex(ndx);
    m_idLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

    label = ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.SHORT_NAME");
    m_shortNameLabel = new JLabel(StringUtils.stripMnemonic(label));
    ndx = StringUtils.getMnemonicIndex(label);
    m_shortNameLabel.setDisplayedMnemonicIndex(ndx);
    m_shortNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

    label = ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.LONG_NAME");
    m_longNameLabel = new JLabel(StringUtils.stripMnemonic(label));
    ndx = StringUtils.getMnemonicIndex(label);
    // In auto test mode, the long and plural name labels get no mnemonic.
    if (!isPreference("_awm.auto.test.mode"))
    {
      m_longNameLabel.setDisplayedMnemonicIndex(ndx);
      m_longNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));
    }

    label = ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.PLURAL_NAME");
    m_pluralNameLabel = new JLabel(StringUtils.stripMnemonic(label));
    ndx = StringUtils.getMnemonicIndex(label);
    if (!isPreference("_awm.auto.test.mode"))
    {
      m_pluralNameLabel.setDisplayedMnemonicIndex(ndx);
      m_pluralNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));
    }

    m_descLabel = new JLabel();

    // only enable this field by default for create.
    // Editing will be enabled on a dataobject-by-dataobject
    // basis in the initialiseFieldsFast() method and the Name field
    // will be visually replaced by a JLabel to hold the
    // not-able-to-change name.
    if (this.isEdit())
    {
      m_nameTextField.setEnabled(false);
    }

    m_nameTextField.setColumns(15);
    // The Name field holds at most 30 characters, and spaces and periods are also blocked by the
    // key listener.
    m_nameTextField.setFilterMode(1);
    m_nameTextField.setMaximumLength(30);
    m_shortNameTextField = new RestrictedTextField();
    m_longNameTextField = new RestrictedTextField();
    m_pluralNameTextField = new RestrictedTextField();

    m_nameLabel1.setLabelFor(m_nameTextField);
    m_shortNameLabel.setLabelFor(m_shortNameTextField);
    m_longNameLabel.setLabelFor(m_longNameTextField);
    m_pluralNameLabel.setLabelFor(m_pluralNameTextField);

    // label with ID so that ID will get a mnemonic
    m_idNameLabel = new JLabel();
    m_idLabel.setLabelFor(m_idNameLabel);

    c = new GridBagConstraints();

    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;

    c.gridwidth = 1;
    c.gridheight = 1;

    c.weightx = 1.0;
    c.weighty = 0.0;

    c.fill = GridBagConstraints.BOTH;
    c.insets = getPanelInsets();

    this.add(m_namePanel, c);

    c.insets = new Insets(10, 5, 5, 5);

    // When nothing else is added below the name panel, an empty panel with weighty 1.0 takes up
    // the spare vertical space and keeps the fields at the top.
    if (getUIAdded() == false)
    {
      // absorb extra space
      c.weighty = 1.0;
      this.add(new JPanel(), c);
    }

    m_namePanel.setLayout(new GridBagLayout());

    c.gridx = GridBagConstraints.RELATIVE;
    c.gridy = 0;

    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 0.0;

    c.gridwidth = 2; // span both columns to give us a horizontal gap
    c.fill  = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.WEST;
    // keep label margins but increase bottom margin to separate rename text and Name field
    Insets insets = (Insets)getLabelInsets().clone();

    insets.bottom = 15;
    c.insets = insets;
    m_namePanel.add(m_descLabel, c);

    c.gridx = GridBagConstraints.RELATIVE;
    // The description sits alone in row 0, spanning two columns. Each later row is one label
    // followed by one field.
    c.gridy++;

    c.gridwidth = 1;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    m_namePanel.add(m_nameLabel1, c);

    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    m_namePanel.add(m_nameTextField, c);

    c.gridy++;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    m_namePanel.add(m_idLabel, c);

    c.gridwidth = 1;
    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    m_namePanel.add(m_idNameLabel, c);

    c.gridy++;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    m_namePanel.add(m_shortNameLabel, c);

    c.gridwidth = 1;
    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    m_namePanel.add(m_shortNameTextField, c);

    c.gridy++;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    m_namePanel.add(m_longNameLabel, c);

    c.gridwidth = 1;
    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    m_namePanel.add(m_longNameTextField, c);

    c.gridy++;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();
    m_namePanel.add(m_pluralNameLabel, c);

    c.gridwidth = 1;
    c.weightx = getTextFieldWeightX();
    c.insets = getTextFieldInsets();
    m_namePanel.add(m_pluralNameTextField, c);

    m_origgridy = c.gridy;
  }

  // If control gets focused TWICE first time rename dialog is
  // invoked. Thus hack using this boolean variable
  private boolean m_bNameFieldGotFocusOnce = false;
}
