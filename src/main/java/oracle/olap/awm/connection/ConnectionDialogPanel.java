/*
 * Lays out the username, password, connection type and service rows for ConnectionDialog and
 * converts between those widgets and ConnectionDetails. The constructor calls setConnectionList
 * before jbInit because that method creates the jFieldService combo that jbInit attaches listeners
 * to. Key releases in the username and password fields rerun enableButtons, so OK is enabled only
 * while both are non-empty. The connection type is mapped between display strings and the codes
 * "OLAP10G" and "OLAP11G" in both directions.
 */
package oracle.olap.awm.connection;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.ConnectionDetails;

public class ConnectionDialogPanel extends ThreadedDialogPanel
{

  /**
   * The order matters here: jFieldService must exist before jbInit adds its listeners.
   */
  public ConnectionDialogPanel(ConnectionDialog dialog, String connectionList)
  {
    super(dialog, "awmmod_cs_dlg_connect");
    setConnectionList(connectionList);
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());

    // The 11g entry is the OLAP11g_12c constant itself, so the equals checks in
    // getConnectionDetails and setInitialConnectionDetails match it exactly.
    jConnectionTypeModel.addElement(OLAP11g_12c);
    jConnectionTypeModel.addElement(ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP10g"));
    jConnectionTypeComboBox.setModel(jConnectionTypeModel);

    // Label text and mnemonic are both taken from the same resource.
    String mnemonicLabel = ResourceUtils.getString("CONNECTION_DIALOG.LABEL.TYPE2");
    jLabelConnTypeField.setText(StringUtils.stripMnemonic(mnemonicLabel));
    int typedKey = StringUtils.getMnemonicIndex(mnemonicLabel);
    jLabelConnTypeField.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(mnemonicLabel));
    jLabelConnTypeField.setDisplayedMnemonicIndex(typedKey);

    String textLabel = ResourceUtils.getString("CONNECTION_DIALOG.LABEL.SERVICE");
    jLabelService.setText(StringUtils.stripMnemonic(textLabel));
    typedKey = StringUtils.getMnemonicIndex(textLabel);
    jLabelService.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(textLabel));
    jLabelService.setDisplayedMnemonicIndex(typedKey);

    textLabel = ResourceUtils.getString("CONNECTION_DIALOG.LABEL.PASSWORD");
    jLabelPassword.setText(StringUtils.stripMnemonic(textLabel));
    typedKey = StringUtils.getMnemonicIndex(textLabel);
    jLabelPassword.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(textLabel));
    jLabelPassword.setDisplayedMnemonicIndex(typedKey);

    textLabel = ResourceUtils.getString("CONNECTION_DIALOG.LABEL.USERNAME");
    jLabelUsername.setText(StringUtils.stripMnemonic(textLabel));
    typedKey = StringUtils.getMnemonicIndex(textLabel);
    jLabelUsername.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(textLabel));
    jLabelUsername.setDisplayedMnemonicIndex(typedKey);

    jLabelService.setLabelFor(jLabelServiceField);
    jLabelPassword.setLabelFor(jTextFieldPassword);
    jLabelUsername.setLabelFor(jTextFieldUsername);
    jLabelConnTypeField.setLabelFor(jConnectionTypeComboBox);

    jTextFieldUsername.addKeyListener(new KeyAdapter(){
      public void keyReleased(KeyEvent event) {
        enableButtons();
      }
    });

    jTextFieldPassword.addKeyListener(new KeyAdapter(){
      public void keyReleased(KeyEvent event) {
        enableButtons();
      }
    });

    // Both listeners copy the combo editor's current text into serviceStr, on Enter or commit and
    // on a selection change.
    jFieldService.addActionListener(new ActionListener() {
  	  public void actionPerformed(ActionEvent e) {
        JComboBox dbCombo = (JComboBox)e.getSource();
        serviceStr = (String)dbCombo.getEditor().getItem();
        String dbComboItem = (String)dbCombo.getSelectedItem();        	
  	  }
    });
    
    jFieldService.addItemListener(new ItemListener() {
  	  public void itemStateChanged(ItemEvent e) {
        JComboBox dbCombo = (JComboBox)e.getSource();
        serviceStr = (String)dbCombo.getEditor().getItem();
        String dbComboItem = (String)dbCombo.getSelectedItem();        	
  	  }
    });

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    // Labels go in column 0, right-aligned and not stretched; the fields go in column 1 and
    // stretch horizontally.
    gbc.insets = new Insets(5,5,0,5);
    gbc.anchor = GridBagConstraints.EAST;
    add(jLabelUsername, gbc);
    gbc.gridy++;
    add(jLabelPassword, gbc);
    gbc.gridy++;
    add(jLabelConnTypeField, gbc);
    gbc.gridy++;
    add(jLabelService, gbc);

    gbc.gridx++;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,5,0,5);
    add(jTextFieldUsername, gbc);
    gbc.gridy++;
    add(jTextFieldPassword, gbc);
    gbc.gridy++;
    add(jConnectionTypeComboBox, gbc);
    gbc.gridx = 1;
    gbc.gridy++;
    jFieldService.setEditable( true );
    jFieldService.setEnabled(true);
    // The service row shows jLabelServiceField, and getConnectionDetails reads the service from
    // that label.
    add(jLabelServiceField, gbc);

    // Run once at build time so OK starts disabled while the fields are empty.
    enableButtons();
  }

  /**
   * Splits the list on ';', so "a;b" gives combo items "a" and "b", and an empty string gives an
   * empty combo. Each call creates a new combo, and a combo created after jbInit lacks the
   * listeners added there.
   */
  public void setConnectionList(String connectionList)
  {

    if (connectionList.length() != 0) {
      StringTokenizer st = new StringTokenizer(connectionList, ";");
      Vector sl = new Vector();
      while (st.hasMoreTokens()) {
      	sl.add((String)st.nextElement());
      }
      jFieldService = new JComboBox(sl);
    } else
      jFieldService = new JComboBox();
    
  	
  }

  /**
   * Null details are ignored. A known username moves the initial focus to the password field, but
   * any mode other than OLAP11G (including null, which is treated as "") resets the focus to the
   * username field. The type combo defaults to the 11g/12c entry and switches to 10g only for
   * "OLAP10G".
   */
  public void setInitialConnectionDetails(ConnectionDetails details)
  {
    if (details != null)
    {
      jTextFieldUsername.setText(details.getUsername());
      jTextFieldPassword.setText(details.getPassword());
      String connectionList = (String)PreferencesManager.getInstance().getPreference("connection.service.list");
      jLabelServiceField.setText(details.getService());

      if (details.getUsername().length() > 0)
        getDialog().setInitialFocus(jTextFieldPassword);

      jConnectionTypeModel.setSelectedItem(OLAP11g_12c);

      String str = details.getMode();
      if (str == null) str = "";
      if (str.equalsIgnoreCase("OLAP10G"))
        jConnectionTypeModel.setSelectedItem(ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP10g"));

      if (str.equalsIgnoreCase("OLAP11G"))
        jConnectionTypeModel.setSelectedItem(OLAP11g_12c);
      else
        getDialog().setInitialFocus(jTextFieldUsername);

      enableButtons();
    }
  }

  /**
   * The service is first read from the combo editor and then replaced by the service label's text.
   * The display type is mapped to "OLAP10G" or "OLAP11G", or to null when it equals the ALL
   * resource string. The password char array is copied into a String.
   */
  public ConnectionDetails getConnectionDetails()
  {
    String strUsername = jTextFieldUsername.getText();

    String strService = (String)jFieldService.getEditor().getItem();
    strService = jLabelServiceField.getText();

    String strConnectionType = (String)jConnectionTypeModel.getSelectedItem();
    
    if (strConnectionType.equals(ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP10g")))
      strConnectionType = "OLAP10G";

    if (strConnectionType.equals(OLAP11g_12c))
      strConnectionType = "OLAP11G";

    if (strConnectionType.equals(ResourceUtils.getString("CONNECTION_DIALOG.TYPE.ALL")))
      strConnectionType = null;

    String strPassword = new String(jTextFieldPassword.getPassword());

    ConnectionDetails connectionDetails = new ConnectionDetails(strUsername, strPassword, strService, strConnectionType);

    return connectionDetails;
  }

  private JPasswordField jTextFieldPassword = new JPasswordField();
  private JTextField jTextFieldUsername = new JTextField();
  private JComboBox jConnectionTypeComboBox = new JComboBox();
  private DefaultComboBoxModel jConnectionTypeModel = new DefaultComboBoxModel();
  private JLabel jLabelService = new JLabel();
  private JLabel jLabelPassword = new JLabel();
  private JLabel jLabelUsername = new JLabel();
  private JLabel jLabelServiceField = new JLabel();
  private JLabel jLabelConnTypeField = new JLabel();

  /**
   * OK is enabled only when both username and password are non-empty; the service is not checked.
   */
  private void enableButtons()
  {
    boolean bEnable;

    bEnable = jTextFieldUsername.getText().length() != 0 && jTextFieldPassword.getPassword().length != 0;
    getDialog().setOKButtonEnabled(bEnable);
  }

  
  /**
   * Assigned in setConnectionList rather than here, because its items depend on the saved list.
   */
  private JComboBox jFieldService;
  /**
   * Holds the last editor text written by the service combo listeners.
   */
  private String serviceStr;

  /**
   * Used both as the displayed 11g/12c item and as the value that maps to the "OLAP11G" mode.
   */
  public static final String OLAP11g_12c = "OLAP 11g/12c";

}
