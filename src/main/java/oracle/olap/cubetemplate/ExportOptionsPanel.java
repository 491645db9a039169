/*
 * Builds the Swing panel of template-export options and turns the user's choices into flag and
 * code strings for the caller. The panel holds a check box for schema-qualifying OLAP object
 * names, three exclusive radio buttons for how mapped objects are qualified, and, only when export
 * versioning is supported, a combo box of file format versions. The constructor stores its
 * arguments and then runs jbInit, which reads label texts from resources, lays out two
 * GridBagLayout sub-panels and sets the default choices. Callers read the results afterwards
 * through the three public getters.
 */
package oracle.olap.cubetemplate;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.olap.app.Resources;
import oracle.olap.app.Version;

public class ExportOptionsPanel extends JPanel
{
  /**
   * The fields are assigned before jbInit because jbInit and setFileFormatDefault read resources,
   * dbUser, dbVersion and exportVesrionSupported; calling jbInit first would hit a null resources.
   */
  public ExportOptionsPanel(final boolean exportVesrionSupported , String dbUser
          , String dbVersion, Resources resources) 
  {
    this.exportVesrionSupported = exportVesrionSupported;
    this.dbUser = dbUser;
    this.dbVersion = dbVersion;
    this.resources = resources;
    jbInit();
  }
  
 public boolean includeSchemaNameInOLAPObjects()
 {
     // Returns the mirror field kept by the check box's action listener rather than asking the box
     // itself.
     return m_includeSchemaNameInOLAPObjects;
 }
 
 public String includeSchemaNameInMappedObjects()
 {
     
     // The three buttons share one ButtonGroup, so at most one is selected; the final else returns
     // the same code as the non-owner option, which jbInit also selects by default.
     if(inclSchemaInNonOwnerMapObjButton.getModel().isSelected())
     {
         return "NON_OWNER_MAPPED_QUALIFIED";
     }
     else if(inclSchemaInAllMapObjButton.getModel().isSelected())
     {
         return "ALL_MAPPED_QUALIFIED";
     }
     else if(notInclSchemaInAllMapObjButton.getModel().isSelected())
     {
         return "NONE_MAPPED_QUALIFIED";
     }
     else
     {
         return "NON_OWNER_MAPPED_QUALIFIED";
     }
     
 }

 public String getFileFormatVersion()
 {
    if(exportVesrionSupported)
    {
      String selected = (String)fileFormatVersion.getSelectedItem();
      if(selected.equalsIgnoreCase("12.1"))
        return FILE_VERSION_12_1;
      else if(selected.equalsIgnoreCase("11.2.0.2"))
        return FILE_VERSION_11_2_0_2;
      else if(selected.equalsIgnoreCase("11.2"))
        return FILE_VERSION_11_2;
      else if(selected.equalsIgnoreCase("11.1"))
        return FILE_VERSION_11_1;
      // An unmatched label falls back to the newest code.
      return FILE_VERSION_12_1;
    }
    return null;
 }
  
 /**
  * Holds the short display labels, not the codes that getFileFormatVersion returns.
  */
 private final DefaultComboBoxModel fileFormatVersions = new DefaultComboBoxModel();  
 private final JComboBox fileFormatVersion = new JComboBox(fileFormatVersions);
 private final JPanel fileFormatPanel = new JPanel();
 private JLabel fileFormatOptionsLabel = new JLabel();
  
  private final JPanel inclSchemaPanel = new JPanel();
  private JCheckBox includeSchemaNameOLAPObjCheckBox;

  private JLabel mappedOptionsLabel =  new JLabel();
  private JLabel olapOptionsLabel = new JLabel();
  
  private JRadioButton inclSchemaInNonOwnerMapObjButton;
  private JRadioButton inclSchemaInAllMapObjButton;
  private JRadioButton notInclSchemaInAllMapObjButton;
  private final boolean exportVesrionSupported;
  private final String dbVersion;
  private final String dbUser;
  private final Resources resources;
  
  /**
   * Only the check box listener updates this; the setSelected(false) at the end of jbInit fires no
   * action event, so the value stays false until the user clicks.
   */
  private boolean m_includeSchemaNameInOLAPObjects = false;

  private static final String FILE_VERSION_12_1 = "12.1.0.0";
  private static final String FILE_VERSION_11_2_0_2 = "11.2.0.2";
  private static final String FILE_VERSION_11_2 = "11.2";
  private static final String FILE_VERSION_11_1 = "11.1.0.7";
  
  /**
   * Component initialization.
   */
  private void jbInit() 
  {
    // The resource string supplies both the text and the '&' mnemonic marker read by setMnemonic.
    final String INCSCHEMAkey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_OLAPSCHEMA_OPTION";
    
    {
        includeSchemaNameOLAPObjCheckBox = new JCheckBox();
        setMnemonic(includeSchemaNameOLAPObjCheckBox,INCSCHEMAkey);
        
        includeSchemaNameOLAPObjCheckBox.addActionListener(new ActionListener() {
                
            @Override
            public void actionPerformed(ActionEvent e) {
               if(includeSchemaNameOLAPObjCheckBox.isSelected())
               {
                 m_includeSchemaNameInOLAPObjects = true;
               }
               else
               {
                 m_includeSchemaNameInOLAPObjects = false;
               }
            }
        });
    }
    
    {
        final String inclSchemaInNonOwnerMapObjKey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_MAPPEDSCHEMA_OPTION_SOME";
        // Unlike the other options, this text is fetched with dbUser passed as an extra argument
        // and is given no mnemonic.
        String inclSchemaInNonOwnerMapObjText = resources.getString(inclSchemaInNonOwnerMapObjKey, dbUser);
        inclSchemaInNonOwnerMapObjButton = new JRadioButton(inclSchemaInNonOwnerMapObjText);
    }
    {
        final String inclSchemaInAllMapObjKey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_MAPPEDSCHEMA_OPTION_ALL";
        inclSchemaInAllMapObjButton = new JRadioButton();
        setMnemonic(inclSchemaInAllMapObjButton, inclSchemaInAllMapObjKey);     
    }
    {
        final String notInclSchemaInAllMapObjKey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_MAPPEDSCHEMA_OPTION_NONE";
        notInclSchemaInAllMapObjButton = new JRadioButton();
        setMnemonic(notInclSchemaInAllMapObjButton, notInclSchemaInAllMapObjKey);     
    }
    
    // The group makes the three mapped-object options mutually exclusive, which
    // includeSchemaNameInMappedObjects relies on.
    ButtonGroup schemaButtonGroup = new ButtonGroup();
    schemaButtonGroup.add(inclSchemaInAllMapObjButton);
    schemaButtonGroup.add(inclSchemaInNonOwnerMapObjButton);
    schemaButtonGroup.add(notInclSchemaInAllMapObjButton);
    
        
    {
      final String mappedOptionsKey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_MAPPEDSCHEMA_OPTIONS";
      mappedOptionsLabel = newJLabel(mappedOptionsKey);
    }
    {
      final String olapOptionsKey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_OLAPSCHEMA_OPTIONS";
      olapOptionsLabel = newJLabel(olapOptionsKey);

    }
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    {
      String fileFormatOptionskey = "SAVE_TO_TEMPLATE_DLG.OPTIONS_TAB_FILEFORMAT_OPTIONS";
      fileFormatOptionsLabel = newJLabel(fileFormatOptionskey);
    }
    
    // DefaultComboBoxModel selects the first element added, so "12.1" is the selection until
    // setFileFormatDefault replaces it based on dbVersion.
    fileFormatVersions.removeAllElements();
    fileFormatVersions.addElement("12.1");
    fileFormatVersions.addElement("11.2.0.2");
    fileFormatVersions.addElement("11.2");
    fileFormatVersions.addElement("11.1");
    setFileFormatDefault();

    // One constraints object is reused for every add; gridx 0 with gridy RELATIVE puts each
    // component in a new row of a single column, and because the layout copies the constraints on
    // add, changing insets later affects only components added after.
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    inclSchemaPanel.setLayout(new java.awt.GridBagLayout());
    {
      // Section labels get a 5-pixel margin while the options below them are indented 10 pixels.
      gridBagConstraints.insets= new Insets(5, 5, 5, 0);
      inclSchemaPanel.add(olapOptionsLabel,gridBagConstraints);
    }
    {
      gridBagConstraints.insets= new Insets(0, 10, 0, 0);
      inclSchemaPanel.add(includeSchemaNameOLAPObjCheckBox, gridBagConstraints);
    }
    {
      gridBagConstraints.insets= new Insets(5, 5, 5, 0);
      inclSchemaPanel.add(mappedOptionsLabel, gridBagConstraints);
    }
    {
      gridBagConstraints.insets= new Insets(0, 10, 0, 0);
      inclSchemaPanel.add(inclSchemaInAllMapObjButton, gridBagConstraints);
      inclSchemaPanel.add(inclSchemaInNonOwnerMapObjButton, gridBagConstraints);
      inclSchemaPanel.add(notInclSchemaInAllMapObjButton, gridBagConstraints);  
    }
    
    // The constraints still carry the insets of the last add, so the grid fields are reset before
    // laying out the second sub-panel.
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    fileFormatPanel.setLayout(new java.awt.GridBagLayout());
    {
      gridBagConstraints.insets= new Insets(5, 5, 5, 0);
      fileFormatPanel.add(fileFormatOptionsLabel,gridBagConstraints);
    }
    {
      gridBagConstraints.insets= new Insets(0, 10, 0, 5);
      fileFormatPanel.add(fileFormatVersion, gridBagConstraints);
    }

    // The outer layout stacks the sub-panels at the top and stretches them across the width.
    this.setLayout(new java.awt.GridBagLayout());
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    gridBagConstraints.anchor = GridBagConstraints.NORTH;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.add(inclSchemaPanel,gridBagConstraints);
    // The file format panel is shown only when versioning is supported, matching the null returned
    // by getFileFormatVersion.
    if(exportVesrionSupported)
    {
        this.add(fileFormatPanel,gridBagConstraints);
    }
    includeSchemaNameOLAPObjCheckBox.setSelected(false);
    // Selecting through the button model makes the non-owner option the initial choice, the same
    // code the getter falls back to.
    inclSchemaInNonOwnerMapObjButton.getModel().setSelected(true);
  }

  /**
   * Create a new JLabel from a given resource bundle key
   * @param key
   * @return JLabel with mnemonic
   */
  public JLabel newJLabel(String key)
  {
    // A '&' in the resource text marks the mnemonic: the first '&' is removed and the character
    // that followed it, now at the same index, is underlined, e.g. "&Schema" becomes "Schema" with
    // 'S' at index 0.
    String str = resources.getString(key);
    int index = str.indexOf("&");
    JLabel jlabel = new JLabel(str.replaceFirst("&", ""));
    if ( index != -1 )
    {
      jlabel.setDisplayedMnemonicIndex(index);
      jlabel.setDisplayedMnemonic((jlabel.getText().charAt(index)));
    }

    return jlabel;
  }
  
    
  /**
   * Set the text and mnemonic of the button from a given resource bundle key
   * @param box
   * @param key
   */
  private void setMnemonic(AbstractButton box, String key)
  {
    // Sets the button text with the first '&' removed; a mnemonic is set only when the text
    // contains '&'.
    String str = resources.getString(key);
    int index = str.indexOf("&");

    box.setText(str.replaceFirst("&", ""));
    if ( index != -1 )
      box.setMnemonic((str.charAt(index)));
  }
    
  /**
   * Set the default selection of file format to a version close to dbVersion
   */
  private void setFileFormatDefault()
  {
    if(exportVesrionSupported)
    {
      Version aw_version = new Version(dbVersion);
      final Version LATEST_VERSION = new Version("12.1.0.0.0");
      final Version VERSION_11_2_0_2_0 = new Version("11.2.0.2.0");

      if (aw_version.compareTo(LATEST_VERSION) >= 0)
        fileFormatVersions.setSelectedItem("12.1");
      else if (aw_version.compareTo(VERSION_11_2_0_2_0) >= 0)
        fileFormatVersions.setSelectedItem("11.2.0.2");
      else
        fileFormatVersions.setSelectedItem("11.2");
        
    }
  }
}
