/*
 * Lets the user pick one of the dimension model's hierarchies, or "None", and whether to indent
 * members within their parents, starting from the values the dimension and table models currently
 * hold. The constructors copy the current hierarchy name and indent flag into fields, then build
 * the controls preset from those fields. actionPerformed enables the checkbox only while a
 * hierarchy other than "None" is chosen, copies both choices back into the fields on OK, and hides
 * the dialog on OK or Cancel. Callers read the result through getHierarchy and isIndented once the
 * dialog is hidden.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmHierarchy;

public class HierarchyDialog extends JDialog implements ActionListener {

   DimensionModel m_dimModel;

   TableModel m_tableModel;

   // components
   JComboBox m_cboHierarchy;
   JButton m_btnOK;
   JButton m_btnCancel;
   JCheckBox m_chkIndent = new JCheckBox();

    // resource bundle constants
    private static final String DESCRIPTION =
        ResourceUtils.getString("CALCMODEL_PLUGIN_HIERARCHY_DIALOG.DESCRIPTION_LABEL");

   /**
    * Indent choice returned by isIndented; it starts as the table model's flag and is overwritten
    * only on OK.
    */
   boolean m_isIndented;
   /**
    * Name returned by getHierarchy, where the literal "None" means no hierarchy and matches the
    * first combo entry.
    */
   String m_hierarchyName;

   /**
    * Constructor.  Reads in the arguments to access the data to be
    * displayed.
    */
   public HierarchyDialog(Frame frame, DimensionModel mod, TableModel tableModel)
   {
      super(frame);
      initDialog( mod, tableModel );
   }

   /**
    * Constructor.  Reads in the arguments to access the data to be
    * displayed.
    */
   public HierarchyDialog(JDialog dialog, DimensionModel mod, TableModel tableModel)
   {
      super(dialog);
      initDialog( mod, tableModel );
   }

   /**
    * Initializes the GUI.
    */
   private void initDialog(DimensionModel mod, TableModel tableModel )
   {
      m_dimModel = mod;
      m_tableModel = tableModel;
      m_isIndented = m_tableModel.isIndented();

      MdmHierarchy hier = m_dimModel.getHierarchy();
      // A null current hierarchy maps to "None" so the combo preset in renderDialog finds the
      // first entry.
      m_hierarchyName = hier == null ? "None" : hier.getName();
      renderDialog();
   }

   private void renderDialog()
   {
     setTitle( ResourceUtils.getString("EXPORT_WIZARD.PAGE.SPECIFY_DIM_HIER.CHOOSE_HIERARCHY_HEADER") );

     JPanel panel = new JPanel( new GridBagLayout() );
     JLabel lblHierarchy = new JLabel( ResourceUtils.getString("PAGED_QUERY_DIALOG.HIERARCHY") );
     MultiLineTextArea lblDescription = new MultiLineTextArea( DESCRIPTION );
     lblDescription.setWrapStyleWord(true);
     lblDescription.setEditable(false);
     lblDescription.setFont( lblHierarchy.getFont() );
     lblDescription.setBackground( panel.getBackground() );
     lblDescription.setLineWrap(true);

     m_cboHierarchy = new JComboBox();
     // The listener and action command are set before any item is added, so adding the first item
     // and the setSelectedItem preset below both reach actionPerformed and set the checkbox's
     // enabled state to match the selection.
     m_cboHierarchy.addActionListener(this);
     m_cboHierarchy.setActionCommand("HIERARCHY");
     m_cboHierarchy.addItem( "None" );

     // populate the combo box with the hierarchy names
     List hierarchies = m_dimModel.getHierarchies();

     if (hierarchies != null)
     {
        MdmHierarchy hierarchy = null;
        for (int i=0; i<hierarchies.size(); i++)
        {
           hierarchy = (MdmHierarchy) hierarchies.get(i);
           m_cboHierarchy.addItem( hierarchy.getName() );
        }
     }

     // On this non-editable combo a name missing from the list leaves "None" selected, while
     // m_hierarchyName keeps the missing name until OK replaces it.
     m_cboHierarchy.setSelectedItem( m_hierarchyName );

    m_chkIndent.setText(ResourceUtils.getString("CALCMODEL_PLUGIN_HIERARCHY_DIALOG.INDENT_WITHIN_PARENTS_CHECKBOX_LABEL"));
    m_chkIndent.setSelected( m_isIndented );
    m_chkIndent.addActionListener(this);
    m_chkIndent.setActionCommand("INDENT");

     m_btnOK = (JButton) MiscUtils.NewJButton("OK.BUTTON");
     m_btnOK.addActionListener(this);
     m_btnOK.setActionCommand("OK");

     m_btnCancel = (JButton) MiscUtils.NewJButton("CANCEL.BUTTON");
     m_btnCancel.addActionListener(this);
     m_btnCancel.setActionCommand("CANCEL");

     JPanel pnlBtns = getButtonPanel();

     // layout the panel
     panel.setBorder( new EmptyBorder(10,10,10,10) );
     GridBagConstraints gbc = new GridBagConstraints();
     gbc.anchor = gbc.NORTHWEST;
     // The description spans both columns and takes the vertical weight, so extra height goes to
     // the text while the rows below keep their size.
     gbc.gridx=0; gbc.gridy=0; gbc.weighty=1d; gbc.weightx=1d;
     gbc.gridwidth=2; gbc.fill = gbc.HORIZONTAL; gbc.insets = new Insets( 2,2,10,2 );
     panel.add( lblDescription, gbc);
     gbc.insets = new Insets( 2,2,2,2 );
     gbc.gridx=0; gbc.gridy++;
     gbc.gridwidth=1; gbc.fill = gbc.NONE; gbc.weightx=0d; gbc.weighty=0d;
     panel.add( lblHierarchy, gbc );
     gbc.gridx++; gbc.weightx=1d; gbc.fill = gbc.HORIZONTAL;
     panel.add( m_cboHierarchy, gbc );
     gbc.gridy++; gbc.gridx = 0; gbc.gridwidth=2; gbc.weightx = 0d; gbc.weighty=0d; gbc.fill = gbc.NONE;
     panel.add( m_chkIndent, gbc );
     gbc.gridx = 0; gbc.gridy++; gbc.gridwidth=2; gbc.fill = gbc.NONE; gbc.anchor = gbc.SOUTHEAST;
     panel.add( pnlBtns, gbc );
     add( panel );

   }

   private JPanel getButtonPanel()
   {
      JPanel pnlBtn = new JPanel( new GridBagLayout() );
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.insets = new Insets(2,2,2,0);
      gbc.weighty = 0d;
      gbc.anchor = gbc.NORTHWEST;
      gbc.gridx = 0; gbc.gridy = 0;
      gbc.fill = gbc.NONE;

      pnlBtn.add(m_btnOK, gbc);
      gbc.gridx = 1;
      pnlBtn.add(m_btnCancel, gbc);

      return pnlBtn;
   }


  /**
   * Gets the selected hierarchy.
   */
  public String getHierarchy()
  {
     return m_hierarchyName;
  }

  public boolean isIndented()
  {
     return m_isIndented;
  }

  public void actionPerformed( ActionEvent ae )
  {
    String command = ae.getActionCommand();

    if (command.equalsIgnoreCase("HIERARCHY") )
    {
       // Disabling leaves the checkbox's checked state as it was, and OK still reads that state
       // even while "None" is selected.
       m_chkIndent.setEnabled( !m_cboHierarchy.getSelectedItem().toString().equalsIgnoreCase("None"));
    }
    else if( command.equalsIgnoreCase("OK") )
    {
       // Only OK copies the controls back into the fields; Cancel just hides the dialog, so the
       // getters then return the starting values and there is no flag telling the two apart.
       m_isIndented = m_chkIndent.isSelected();
       m_hierarchyName = m_cboHierarchy.getSelectedItem().toString() ;
       setVisible(false);
    }
    else if (command.equalsIgnoreCase("CANCEL"))
    {
       setVisible(false);
    }
  }
}
