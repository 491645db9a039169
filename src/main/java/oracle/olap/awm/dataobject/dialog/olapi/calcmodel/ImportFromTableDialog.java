/*
 * Lets the user choose a schema, a table or view in it, and two of its columns, one for members
 * and one for equations, by querying the data dictionary over the dimension model's connection.
 * Each choice feeds the next: an owner action runs populateTables, which selects the first table;
 * that item event runs populateColumns, which selects the first entry of both column lists, and
 * their item events fill m_equationColumn and m_memberColumn. The chain starts when renderDialog
 * presets the owner to the name reported by the dimension model's getAW(). OK or Cancel hides the
 * dialog and records which was pressed in m_clickedOK.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class ImportFromTableDialog extends JDialog
                                implements ActionListener, ItemListener
{
   // arguments stored
   DimensionModel m_dimModel;

   String m_owner;
   String m_table;
   String m_equationColumn;
   String m_memberColumn;

   /**
    * Set true only by OK and false by Cancel; the selection fields keep their values either way,
    * so callers must check clickedOK before using the getters.
    */
   boolean m_clickedOK = false;

   /**
    * Connection taken from the dimension model and used by all three queries; this class closes
    * its statements and result sets but never the connection.
    */
   Connection m_conn;

   // gui components
   JComboBox cboOwner;
   JComboBox cboTable;
   JComboBox cboMemberColumn;
   JComboBox cboEqColumn;

   JButton m_btnOK;
   JButton m_btnCancel;

   private static final String DESC =
       ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.DESCRIPTION_LABEL");

   /**
    * Constructor.  Reads in the arguments to access the data to be
    * displayed.
    */
   public ImportFromTableDialog(Frame frame, DimensionModel dimModel )
   {
      super(frame);
      initDialog( dimModel );
   }

   /**
    * Constructor.  Reads in the arguments to access the data to be
    * displayed.
    */
   public ImportFromTableDialog(JDialog dialog, DimensionModel dimModel )
   {
      super(dialog);
      initDialog( dimModel );
   }

   /**
    * Initializes the GUI using the connection of the dimension model.
    */
   private void initDialog( DimensionModel dimModel )
   {
      setTitle( ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.TITLE") );
      m_dimModel = dimModel;

      m_conn = m_dimModel.getConnection();

      renderDialog();
   }

   protected void processComponentEvent(ComponentEvent event)
   {
     super.processComponentEvent(event);

     // keep the dialog from being resized below its minimum size
     if (event.getID() != ComponentEvent.COMPONENT_RESIZED) {
      return;
     }

     int selectedWidth   = getWidth();
     int selectedHeight  = getHeight();
     Dimension min = getMinimumSize();
     // Example: with a minimum of 300x200, a drag to 250x220 gives newWidth 300 and newHeight 220,
     // so setSize restores the width; a size already at or above the minimum makes no setSize
     // call.
     int newWidth  = Math.max(min.width, selectedWidth);
     int newHeight = Math.max(min.height, selectedHeight);
     if ((selectedWidth != newWidth) || (selectedHeight != newHeight)) {
        setSize(newWidth, newHeight);
     }
   }


   private void renderDialog()
   {
     JPanel panel = new JPanel( new GridBagLayout() );
     JLabel lblOwner = new JLabel( ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.OWNER_LABEL") );
     MultiLineTextArea lblDesc = new MultiLineTextArea( DESC );
     lblDesc.setLineWrap(true);
     lblDesc.setWrapStyleWord(true);
     lblDesc.setFont( lblOwner.getFont() );
     lblDesc.setBackground( panel.getBackground() );

     // get the schemas in the database
     List users = this.getUsers();

     cboOwner = new JComboBox();
     cboOwner.setEditable( false );
     cboOwner.setActionCommand("OWNER");

     // Owners are added before any listener is registered, so filling the list does not start a
     // table query for the first owner.
     for (int i=0; i<users.size(); i++)
     {
        cboOwner.addItem( (String) users.get(i) );
     }

     JLabel lblTable =
        new JLabel( ResourceUtils.getString("PROPERTY_VIEWER.OLAP_CATALOG.DIMENSION.GENERAL.LEVEL_DETAILS.LEVEL_TABLE") );
     cboTable = new JComboBox();
     cboTable.setEditable(false);
     cboTable.setActionCommand("TABLE");

     JLabel lblMemberColumn =
        new JLabel( ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.MEMBER_LABEL") );
     cboMemberColumn = new JComboBox();
     cboMemberColumn.setActionCommand("MEMBER");
     cboMemberColumn.setEditable(false);

     JLabel lblEqColumn =
        new JLabel( ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.EQUATION_LABEL") );
     cboEqColumn = new JComboBox();
     cboEqColumn.setActionCommand("EQUATION");
     cboEqColumn.setEditable( false );

     m_btnOK = (JButton) MiscUtils.NewJButton("OK.BUTTON");
     m_btnOK.setActionCommand("OK");
     m_btnOK.addActionListener( this );

     m_btnCancel = (JButton) MiscUtils.NewJButton("CANCEL.BUTTON");
     m_btnCancel.setActionCommand("CANCEL");
     m_btnCancel.addActionListener( this );

     // The table and column combos use item listeners that act only on SELECTED events, so the
     // DESELECTED events raised when lists are cleared or reselected are ignored.
     cboOwner.addActionListener( this );
     cboTable.addItemListener( this );
     cboEqColumn.addItemListener( this );
     cboMemberColumn.addItemListener( this );

     panel.setBorder( new EmptyBorder(4,4,4,4) );
     GridBagConstraints gbc = new GridBagConstraints();
     // description row
     gbc.gridx=0; gbc.gridy=0; gbc.gridwidth=2;
     gbc.anchor = gbc.NORTHWEST; gbc.fill = gbc.BOTH; gbc.weightx=1d; gbc.weighty=1d;
     gbc.insets = new Insets(4,4,4,4);
     panel.add( lblDesc, gbc );

     // first row
     gbc.gridy++; gbc.gridx = 0; gbc.gridwidth=1;
     gbc.fill = gbc.NONE; gbc.weightx=0d; gbc.weighty=0d;
     panel.add( lblOwner, gbc );

     // second row of labels
     gbc.gridy++;
     panel.add( lblTable, gbc );

     // third row of labels
     gbc.gridy++;
     panel.add( lblMemberColumn, gbc );

     // fourth row of labels
     gbc.gridy++;
     panel.add( lblEqColumn, gbc );

     // first row of items
     gbc.weightx=1d; gbc.fill = gbc.HORIZONTAL;
     // Resetting gridy to 1 in column 1 places each combo beside the label added for its row
     // above.
     gbc.gridy=1; gbc.gridx=1;
     panel.add( cboOwner, gbc );

     // second row of items
     gbc.gridy++;
     panel.add( cboTable, gbc );

     // third row of items
     gbc.gridy++;
     panel.add( cboMemberColumn, gbc );

     // fourth row of items
     gbc.gridy++;
     panel.add( cboEqColumn, gbc );

     // 5th row holds the Ok and cancel buttons
     gbc.gridy++; gbc.weightx=0d; gbc.fill=gbc.NONE; gbc.anchor = gbc.SOUTHEAST;
     panel.add( getOKCancelPanel(), gbc );

     this.add( panel );

     // This preset starts the load chain: on a non-editable combo, selecting a listed owner fires
     // an action event that sets m_owner and calls populateTables, while an owner missing from the
     // list fires nothing, leaving the table list empty until the user picks an owner.
     cboOwner.setSelectedItem( m_dimModel.getAW().getOwnerName() );

   }

   private JPanel getOKCancelPanel()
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

   private void populateTables()
   {
      ResultSet rs = null;
      PreparedStatement stmt = null;

      try
      {
         // Both halves filter on the same owner, bound twice below; UNION drops a name that is
         // both a table and a view, and table names starting with AW$ are left out.
         String sql = "SELECT name FROM ( \n" +
                        "  SELECT table_name as name \n" +
                        "  FROM all_tables \n" +
                        "  WHERE owner = ?  \n" +
                        "    AND table_name not like 'AW$%' \n" +
                        "UNION \n" +
                        "  SELECT view_name as name \n" +
                        "  FROM all_views \n" +
                        "  WHERE owner = ?" +
                      ") ORDER BY name DESC";

         Logger.logDebug("ImportFromTableDialog.populateTables", "-- Selecting list of tables" );
         Logger.logDebug("ImportFromTableDialog.populateTables", sql );

         stmt = m_conn.prepareStatement( sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
         stmt.setString( 1, m_owner );
         stmt.setString( 2, m_owner );
         rs = stmt.executeQuery();

         // Clearing the table list also clears m_table and the column lists, so after an owner
         // with no tables nothing from the previous table remains selected.
         cboTable.removeAllItems();
         m_table = null;
         cboEqColumn.removeAllItems();
         cboMemberColumn.removeAllItems();
         m_equationColumn = null;
         m_memberColumn = null;

         while( rs.next() )
         {
            // Rows arrive in descending order and each is inserted at index 0, so the list ends up
            // ascending: rows C, B, A become A, B, C.
            cboTable.insertItemAt( rs.getString(1), 0 );
         }

        }
        catch(Exception e)
        {
           Logger.logError("ImportFromTableDialog.populateTables", "Error retrieving tables.", e);
           MiscUtils.showError(ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.ERROR_MSG"), e);
        }
        finally
        {
          try
          {
            // The statement is closed before its result set; an error while closing is shown to
            // the user but does not stop the selection step below.
            if (stmt != null) stmt.close();
            if (rs != null) rs.close();
          }
          catch(SQLException ex)
          {
             MiscUtils.showError(ex);
          }
        }

        // insertItemAt selects nothing, so this explicit selection is what raises the SELECTED
        // item event that sets m_table and loads the columns; with no tables it is skipped and the
        // column lists stay empty.
        if( cboTable.getModel().getSize() > 0 )
        {
           cboTable.setSelectedIndex(0);
        }
   }

   private void populateColumns()
   {
      ResultSet rs = null;
      PreparedStatement stmt = null;
      // Reads the columns of m_table within m_owner, so m_table must be set before this runs, as
      // itemStateChanged does.
      String sql = "SELECT column_name \n" +
                   "FROM all_tab_cols \n" +
                   "WHERE table_name = ? \n" +
                   "  AND owner = ? ORDER BY column_name DESC";

      try
      {
        Logger.logDebug("ImportFromTableDialog.populateColumns", "-- Selecting list of columns" );
        Logger.logDebug("ImportFromTableDialog.populateColumns", sql );

        stmt = m_conn.prepareStatement( sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
        stmt.setString( 1, m_table );
        stmt.setString( 2, m_owner );
        rs = stmt.executeQuery();

        cboEqColumn.removeAllItems();
        cboMemberColumn.removeAllItems();

        while( rs.next() )
        {
           // Both column lists get the same names, ending ascending for the same reason as the
           // table list.
           cboEqColumn.insertItemAt( rs.getString( 1 ), 0 );
           cboMemberColumn.insertItemAt( rs.getString( 1 ), 0 );
        }

      }
      catch(Exception e)
      {
         Logger.logError("ImportFromTableDialog.populateColumns", "Error retrieving columns.", e);
         MiscUtils.showError(ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.ERROR2_MSG"), e);
      }
      finally
      {
        try
        {
          if (stmt != null) stmt.close();
          if (rs != null) rs.close();
        }
        catch(SQLException ex)
        {
           MiscUtils.showError(ex);
        }
      }

      // Only the equation list's size is checked since the loop fills both lists together;
      // selecting index 0 in each raises the item events that set both column fields, so both
      // default to the first column name until the user changes one.
      if( cboEqColumn.getModel().getSize() > 0 )
      {
         cboEqColumn.setSelectedIndex(0);
         cboMemberColumn.setSelectedIndex(0);
      }
   }

   private List<String> getUsers()
   {
      ResultSet rs = null;
      Statement stmt = null;
      // On a query failure the error is shown and the rows read before it are returned, possibly
      // none, so the owner combo may start empty.
      ArrayList<String> list = new ArrayList<String>();

      try
      {
        // Collects each schema owning at least one table or view visible to the connection,
        // leaving out the listed schemas and any whose name starts with FLOWS, sorted ascending; a
        // plain Statement suffices since nothing is bound.
        String sql =
          "SELECT owner FROM (" +
          "  SELECT distinct owner \n" +
          "  FROM all_tables \n" +
          "  WHERE owner NOT IN ('SYS', 'SYSTEM'," +
              "'WMSYS', 'EXFSYS'," +
              "'CTXSYS','XDB','ORDSYS','MDSYS', \n" +
          "        'ORDPLUGINS','OLAPSYS','WKSYS','WK_TEST', 'SI_INFORMTN_SCHEMA', 'SPATIAL_CSW_ADMIN_USR', \n" +
          "        'SPATIAL_WFS_ADMIN_USR','SYSMAN','TSMSYS','WKPROXY','XS$NULL', 'DBSNMP','ANONYMOUS', \n" +
          "        'APEX_PUBLIC_USER','MGMT_VIEW', 'MDDATA') \n" +
          "     AND owner NOT LIKE 'FLOWS%' \n" +
          "UNION \n" +
          "  SELECT distinct owner \n" +
          "  FROM all_views \n" +
          "  WHERE owner NOT IN ('SYS', 'SYSTEM'," +
                "'WMSYS', 'EXFSYS'," +
                "'CTXSYS','XDB','ORDSYS','MDSYS', \n" +
          "        'ORDPLUGINS','OLAPSYS','WKSYS','WK_TEST', 'SI_INFORMTN_SCHEMA', 'SPATIAL_CSW_ADMIN_USR', \n" +
          "        'SPATIAL_WFS_ADMIN_USR','SYSMAN','TSMSYS','WKPROXY','XS$NULL', 'DBSNMP','ANONYMOUS', \n" +
          "        'APEX_PUBLIC_USER','MGMT_VIEW', 'MDDATA') \n" +
          "     AND owner NOT LIKE 'FLOWS%' " +
          ")\n" +
          "  ORDER BY owner";

        Logger.logDebug("ImportFromTableDialog.getUsers", "-- Selecting list of users" );
        Logger.logDebug("ImportFromTableDialog.getUsers", sql );

        stmt = m_conn.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
        rs = stmt.executeQuery( sql );

        while( rs.next() )
        {
           list.add( rs.getString( 1 ) );
        }
      }
      catch(Exception e)
      {
         Logger.logError("ImportFromTableDialog.getUsers", "Error retrieving users.", e);
         MiscUtils.showError(ResourceUtils.getString("CALCMODEL_PLUGIN_IMPORT_FROM_TABLE_DIALOG.ERROR3_MSG"), e);
      }
      finally
      {
        try
        {
          if (stmt != null) stmt.close();
          if (rs != null) rs.close();
        }
        catch(SQLException ex)
        {
           MiscUtils.showError(ex);
        }
      }

      return list;
   }


  /**
   * Gets the owner for the selected table from the dialog
   */
  public String getTableOwner()
  {
    return m_owner;
  }

  /**
   * Gets the selected table name from the dialog
   */
  public String getTable()
  {
     return m_table;
  }

  /**
   * Gets the selected equation column from the dialog
   */
  public String getEquationColumn()
  {
     return m_equationColumn;
  }

  /**
   * Gets the selected member column from the dialog
   */
  public String getMemberColumn()
  {
     return m_memberColumn;
  }

  /**
   * Returns whether or not the user clicked the OK button.  If false, then
   * any accumulated modifications should be discarded.
   */
  public boolean clickedOK()
  {
     return m_clickedOK;
  }

  public void actionPerformed( ActionEvent ae )
  {
    String command = ae.getActionCommand();

    if (command.equalsIgnoreCase("OWNER") )
    {
      // Runs on every owner action event, including a reselection of the same owner, and reloads
      // the table list each time.
      m_owner = cboOwner.getSelectedItem().toString();
      this.populateTables();
    }
    else if (command.equalsIgnoreCase("OK") )
    {
      m_clickedOK = true;
      setVisible(false);
    }
    else if (command.equalsIgnoreCase("CANCEL"))
    {
      m_clickedOK = false;
      setVisible(false);
    }
  }

  public void itemStateChanged( ItemEvent ie )
  {
    if (ie.getSource() == cboTable)
    {
      if( ie.getStateChange() == ItemEvent.SELECTED )
      {
        m_table = cboTable.getSelectedItem().toString();
        populateColumns();
      }
    }
    else if (ie.getSource() == cboEqColumn )
    {
      // The field follows each new selection, whether populateColumns or the user made it.
      if( ie.getStateChange() == ItemEvent.SELECTED )
        m_equationColumn = cboEqColumn.getSelectedItem().toString();
    }
    else if (ie.getSource() == cboMemberColumn )
    {
      if( ie.getStateChange() == ItemEvent.SELECTED )
        m_memberColumn = cboMemberColumn.getSelectedItem().toString();
    }
  }

}
