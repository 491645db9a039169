package oracle.olap.cubetemplate;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.olap.app.Resources;
import oracle.olap.app.util.FetchIcon;

/**
 * This class provides a GUI to resolve conflict in template import.
 * This class is responsible for:
 * <ul>
 * <li> Setuping a Dialog
 * <li> Providing an input checking mechanism
 * </ul>
 */
public class ImportConflictDialog extends JDialog implements ActionListener
{ 
  private final Resources resources;
  private static Icon okIcon;
  private static Icon errorIcon;
  private final ConflictTableModel model;
  private static final String OK = "OK";
  private static final String CANCEL = "CANCEL";
  private static final String HELP = "HELP";
  private static final String HELPID = "awmmod_cs_dlg_correct_duplicate_names";


  /**
   * Model column that is edited when a row is selected; it becomes 3 when the extra collision
   * column is shown.
   */
  private int NAME = 2;
  private boolean canceled;
  private final JButton ok = new JButton();
  private final HelpProvider helpProvider;
  
  /**
   * Constructs a new conflict dialog to resolve name conflict
   * @param parent The parent window
   * @param title The title of the dialog
   * @param resources The locale specific resources
   * @param helpProvider Shows the dialog help
   * @param map inital name map
   * @param checker validates the names against the namespace
   * @param collision whether an extra column is shown before the name column
   * @param validInitalNames whether OK is enabled from the start
   * @throws SQLException
   */
  public ImportConflictDialog(Frame parent, String title, Resources resources, HelpProvider helpProvider,
          final ConflictRenameMap map, NamespaceValidator checker, boolean collision, boolean validInitalNames) throws SQLException
  {
    super(parent,title,true);
    this.helpProvider = helpProvider;
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    setResizable(true);
    setMinimumSize(new Dimension(600,600));
    setSize(800,600);
    setLocationRelativeTo(parent);
    this.resources = resources;

    JPanel panel = new JPanel(new BorderLayout(0,15));
    JLabel label = new JLabel("<html>" + resources.getString("PANEL_NAMESPACE_CONFLICT_DIALOG_TOP_LABEL") + "</hmtl>");

    final JTable grid = new JTable();
    grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    grid.setRowHeight(grid.getRowHeight() + 3);

    // Columns are added by hand below, so the view can leave out model column 2 when there is no
    // collision.
    grid.setAutoCreateColumnsFromModel(false);

    model = new ConflictTableModel(map,checker,resources);
    
    grid.setModel(model);

    TableColumn sColumn0 = new TableColumn(0,60);
    sColumn0.setCellRenderer(new DefaultTableCellRenderer()
    {
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value,
              boolean isSelected, boolean hasFocus, int row, int column)
      {
        Component renderComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if(renderComponent instanceof JLabel && value instanceof Boolean)
        {
          JLabel label = (JLabel)renderComponent;
          label.setText("");
          if((Boolean)value) label.setIcon(okIcon);
          else label.setIcon(errorIcon);
        }
        return renderComponent;
      }
    });

    TableColumn sColumn1 = new TableColumn(1,80);

    sColumn1.setCellRenderer(new DefaultTableCellRenderer()
    {
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value,
              boolean isSelected, boolean hasFocus, int row, int column)
      {
        // Column 1 holds an Integer type id; it is unboxed before the instanceof check, so a null
        // value throws here.
        ObjectType type = getObjectType((Integer)value);
        Component renderComponent = super.getTableCellRendererComponent(table, type, isSelected, hasFocus, row, column);

        if(renderComponent instanceof JLabel && value instanceof Integer)
        {
          ((JLabel)renderComponent).setIcon(type.getIcon(false));
        }
        return renderComponent;
      }
    });

    grid.addColumn(sColumn0);
    grid.addColumn(sColumn1);

    if(collision) 
    {
      // The extra column shifts the name column, so NAME must follow it or selection would start
      // editing the wrong cell.
      grid.addColumn(new TableColumn(2,70));
      NAME=3;
    }

    // Model column 3 is the editable name; model column 4 follows it.
    TableColumn sColumn2 = new TableColumn(3,120);

    {
      JTextField field = new JTextField();
      // Upper-cases input and limits the name length (26 for workspaces, else 30)
      field.setDocument(new PlainDocument()
      {
        @Override
        public void insertString(int offset, String str, AttributeSet attr)
                throws BadLocationException
        {
          // Only edits made in the grid are length-checked; type id 3 (WORKSPACE) allows 26
          // characters, others 30. Overlong input is truncated, e.g. 28 chars plus 5 with max 30
          // keeps 2.
          if(grid.isEditing())
          {
            int maxl;
            if((Integer)model.getValueAt(grid.getEditingRow(),1) == 3) maxl = 26;
            else maxl = 30;

            int diff = getLength() + str.length() - maxl;
            if(diff > 0)
            {
              str = str.substring(0, str.length() - diff);
            }

            // Skips the insert when truncation leaves nothing to add.
            if(str.length() > 0)
              super.insertString(offset,str.toUpperCase(),attr);
          }
          else
          {
            super.insertString(offset,str.toUpperCase(),attr);
          }
        }
      });
      DefaultCellEditor editor = new DefaultCellEditor(field);
      // A single click starts editing so the name can be typed at once.
      editor.setClickCountToStart(1);
      sColumn2.setCellEditor(editor);
    }

    grid.addColumn(sColumn2);
    grid.addColumn(new TableColumn(4,500));
    grid.setSurrendersFocusOnKeystroke(true);
    
    grid.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      @Override
      public void valueChanged(ListSelectionEvent ev)
      {
       if(!ev.getValueIsAdjusting() && !grid.isEditing())
       {
          // Checks the last index and the row before it and starts editing the name cell of the
          // first selected one.
          for(int x = ev.getLastIndex() - 1; x <= ev.getLastIndex(); x++)
          {
            if(grid.isRowSelected(x))
            {
              grid.editCellAt(x, NAME);
              return;
            }
          }
        }
      }
    });

    // When names start out valid, OK stays enabled and is not tied to validity; isSuccesful still
    // checks the model.
    if(!validInitalNames)
    {
      model.addTableModelListener(new TableModelListener()
      {
        @Override
        public void tableChanged(TableModelEvent e)
        {
          // Column 0 holds the per-row validity flag, so only its updates re-evaluate whether OK
          // may be enabled.
          if(e.getType() == TableModelEvent.UPDATE && e.getColumn() == 0 )
              ok.setEnabled( model.isFixed() );
        }
      });
    }
    
    JScrollPane scrollPane = new JScrollPane(grid);

    JPanel southPanel = new JPanel(new BorderLayout());

    JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    final JButton helpButton = new JButton();
    setMnemonic(helpButton, "APP.MENU.HELP.NAME");
    helpButton.setActionCommand(HELP);
    helpButton.addActionListener(this);
    leftPanel.add(helpButton);

    JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    setMnemonic(ok, "EXPORT_TO_TABLE.DIALOG.FORM.OK");
    ok.setEnabled(validInitalNames);
    ok.setActionCommand(OK);
    ok.addActionListener(this);

    final JButton cancelButton = new JButton();
    setMnemonic(cancelButton, "EXPORT_TO_TABLE.DIALOG.FORM.CANCEL");
    cancelButton.setActionCommand(CANCEL);
    cancelButton.addActionListener(this);

    rightPanel.add(ok);
    rightPanel.add(cancelButton);

    southPanel.add(leftPanel,BorderLayout.WEST);
    southPanel.add(rightPanel,BorderLayout.EAST);
    
    panel.add(label ,BorderLayout.NORTH);
    panel.add(southPanel, BorderLayout.SOUTH);
    panel.add(scrollPane,BorderLayout.CENTER);
    panel.setBorder(BorderFactory.createEmptyBorder(15,15,15,15));
    add(panel);
  }
  /**
   * Set a button label and mnemonic from a resource key
   * @param cb The button to change. Must not be null
   * @param key The resource key. Must not be null or empty
   */
  private void setMnemonic(AbstractButton cb, String key)
  {
    String str = resources.getString(key);
    int index = str.indexOf("&");
    cb.setText(str.replaceFirst("&", ""));
    if ( index != -1 )
      cb.setMnemonic(cb.getText().charAt(index));
  }

  /**
   * Translate from int identifier to ObjectType instance
   * @param value the type identifier
   * @return The type
   */
  private ObjectType getObjectType(int value)
  {
    switch(value)
    {
      case 1 : return ObjectType.DIMENSION;
      case 2 : return ObjectType.CUBE;
      case 3 : return ObjectType.WORKSPACE;
      case 4 : return ObjectType.MEASURE_FOLDER;
      case 5 : return ObjectType.MEASURE;
      case 6 : return ObjectType.DERIVED_MEASURE;
    }

    return ObjectType.ALL;
  }

  /**
   * Query if the dialog was succesfully competed. This is true if the model is fixed and cancel was not pressed
   * @return <code>true</code> if all names are valid, else <code>false</code>
   */
  public boolean isSuccesful()
  {
    // Closing with OK or the window close button both leave canceled false, so success rests on
    // model.isFixed.
    return !canceled && model.isFixed();
  }

  /**
   * Set up icons for the dialog
   * @param fetcher the aplication icon fetcher
   */
  public static void setUpIcons(FetchIcon fetcher)
  {
    // Static and shared by every dialog; the column 0 renderer sets null icons until this has been
    // called.
    okIcon = fetcher.getIcon("ok.gif");
    errorIcon = fetcher.getIcon("error.gif");
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    if ( e.getActionCommand().equals(OK) )
    {
      setVisible(false);
    }
    else if ( e.getActionCommand().equals(CANCEL) )
    {
      canceled = true;
      setVisible(false);
    }
    else if ( e.getActionCommand().equals(HELP) )
    {
      helpProvider.showHelp(HELPID);
    }
  }
}
