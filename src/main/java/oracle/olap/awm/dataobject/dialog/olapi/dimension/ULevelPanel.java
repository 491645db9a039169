/*
 * Lets the user view and enter the levels of a dimension in a spreadsheet grid with name, long
 * name, short name and plural name columns, plus a hidden fifth column. In create mode, the name
 * cell uses a custom text field whose document uppercases input and turns spaces into underscores.
 * A document listener on that field copies the converted name, as it is typed, into each of the
 * other name columns that matched the name when editing of the cell began. initialiseFieldsFast
 * installs the editors or loads existing levels, populateDataObject writes the rows back to the
 * dimension, and validateFields checks for blank and duplicate names.
 */
package oracle.olap.awm.dataobject.dialog.olapi.dimension;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditAdapter;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.ColumnDO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.dialog.CreateDialogHost;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UConvertName;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.ui.columndialog.SelectColumnDialog;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Panel for showing a list of Levels.
 */
public class ULevelPanel extends PropertyPanel {
  /**
   * Builds a model with one column per header and a single starting row. It hides the cache column
   * and wires the key, document, edit and button listeners that share this panel's tracking
   * fields.
   */
  public ULevelPanel(PropertyViewer viewer) {
    super(viewer);

    String[] columnHeaders =
    {
      ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.GRID.HEADER.NAME"),
      ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.GRID.HEADER.LONG_NAME"),
      ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.GRID.HEADER.SHORT_NAME"),
      ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.GRID.HEADER.PLURAL_NAME"),
      ("hidden cache for converted level name")
    };

    m_columnHeaderModel = new ArrayOneDModel(columnHeaders);

    m_tableModel = new ArrayTwoDModel(columnHeaders.length, 1);

    m_table = new SpreadTable(m_tableModel, m_columnHeaderModel, null);
    m_table.setRowHeaderVisible(false);
    m_table.setDefaultColumnWidth(170);
    // The hidden column holds the last converted name for each row, which the name document
    // listener reads back before converting again.
    m_table.setColumnVisible(AWConverdLevelNameColumnIndex, false);
    Grid tableGrid = m_table.getGrid();
    GeneralGridSelectionManager selManager = new GeneralGridSelectionManager(0, 0, 0);
    tableGrid.setGridSelectionManager(selManager);

    Header colHeader = m_table.getColumnHeader();
    colHeader.setCanMoveItems(false);
    // Columns cannot be moved because every access to the model uses the fixed column index
    // constants declared at the end of the class.
    colHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));

    m_convertName = new UConvertName(this);

    // Typed name text passes through LevelNameFieldDocument with a 30 character limit, so it
    // arrives uppercased with spaces already replaced by underscores.
    m_nameTextField =
        new RestrictedTextField(new LevelNameFieldDocument(30),
                                "", 30);
    
    // beep and swallow space or '.' typed into the level name unless editing
    m_nameTextField.addKeyListener(new KeyAdapter() {
      // Records the key character so that a later removeUpdate can tell whether Backspace or
      // Delete caused it; their key characters equal VK_BACK_SPACE (8) and VK_DELETE (127).
      public void keyPressed(KeyEvent event) {
          // store last key typed to pass it to UConverName instance        
        m_lastKeyTyped = event.getKeyChar();
      }
      public void keyTyped(KeyEvent event) {
        // Consuming the keyTyped event stops the character from reaching the document, so a typed
        // space is rejected outright rather than converted to an underscore; pasted text skips
        // this check and only goes through the document's conversion.
        if (!ULevelPanel.this.isEdit() && event.getSource() == ULevelPanel.this.m_nameTextField &&
            (event.getKeyChar() == ' ' || event.getKeyChar() == '.')) {
          Toolkit.getDefaultToolkit().beep();
          event.consume();
          return;
        }
      }
    });
    m_nameTextField.getDocument().addDocumentListener(new DocumentListener() {
      // Set by each callback just before common() runs, so common() knows whether the change was a
      // removal.
      private boolean isTextDeleted = false;
        
      // Each run first notifies the panel of the change. In create mode it works only when at
      // least one of the three names matched at the start of the edit, and it always ends by
      // clearing m_lastNameTextInserted so the next event starts fresh.
      public void common() {
        ULevelPanel.this.fieldValueChanged();            
        if(isCreate()){
          String nameText = ULevelPanel.this.m_nameTextField.getText();
          String resultText = null;
          int selectedColumn = SpreadTableUtils.getTableSelectedColumn(ULevelPanel.this.m_table);
          int selectedRow = SpreadTableUtils.getTableSelectedRow(ULevelPanel.this.m_table);            
          if (ULevelPanel.this.isLNEqualToName ||
              ULevelPanel.this.isSNEqualToName ||
              ULevelPanel.this.isPNEqualToName) {
              // Reads the cached conversion for the selected row and hands it to the converter as
              // its starting state before any conversion is made.
              String awConvertedLevelName = (String) ULevelPanel.this.m_tableModel.getData(AWConverdLevelNameColumnIndex, selectedRow);              
              ULevelPanel.this.m_convertName.init(awConvertedLevelName);
              
              // A single typed character leaves a one-character inserted string and goes straight
              // to the else branch. Pastes, and removals (where the inserted string is already
              // ""), are checked here first. For example, pasting "ab" into an empty field gives
              // text "AB", which matches "ab" ignoring case, so it is compared with the cached
              // name instead.
              if(this.isTextDeleted || ULevelPanel.this.m_lastNameTextInserted.length() != 1){
                  if (!nameText.equalsIgnoreCase(ULevelPanel.this.m_lastNameTextInserted)){
                    resultText = ULevelPanel.this.m_convertName.convertName(nameText, ULevelPanel.this.m_lastNameTextInserted);
                  }
                  
                  // Text equal to the last inserted string means the field now holds only that
                  // string, or is empty after a removal.
                  if(nameText.equalsIgnoreCase(ULevelPanel.this.m_lastNameTextInserted)){
                      // if chars were deleted and text (converted level name) was not changed, 
                      // then finally need to compare whole levelNmae and converted level name
                      if(this.isTextDeleted == false){
                          String convertedLevelName = null;
                          if(awConvertedLevelName != null)
                            convertedLevelName = awConvertedLevelName.replace(' ', '_');
                        if (!nameText.equalsIgnoreCase(convertedLevelName)){
                          resultText = ULevelPanel.this.m_convertName.convertName(nameText, ULevelPanel.this.m_lastNameTextInserted);
                        }
                      }else{
                        // An emptied field is converted only if the removal came from Backspace or
                        // Delete.
                        if(ULevelPanel.this.m_lastKeyTyped == KeyEvent.VK_BACK_SPACE || ULevelPanel.this.m_lastKeyTyped == KeyEvent.VK_DELETE)
                            resultText = ULevelPanel.this.m_convertName.convertName(nameText, ULevelPanel.this.m_lastNameTextInserted);
                      }
                  }                  
              }else{
                resultText = ULevelPanel.this.m_convertName.convertName(nameText, ULevelPanel.this.m_lastNameTextInserted);
              }
              // Results are written only while the name column is selected. Only columns flagged
              // as matching are overwritten, and the cache column is kept in step so the next
              // event sees this result.
              if (selectedColumn == LevelNameColumnIndex && resultText != null) {
                if (ULevelPanel.this.isLNEqualToName) {
                  ULevelPanel.this.m_tableModel.setData(LevelLongNameColumnIndex, selectedRow, resultText);
                }
                if (ULevelPanel.this.isSNEqualToName) {
                  ULevelPanel.this.m_tableModel.setData(LevelShortNameColumnIndex, selectedRow, resultText);
                }
                if (ULevelPanel.this.isPNEqualToName) {
                  ULevelPanel.this.m_tableModel.setData(LevelPluralNameColumnIndex, selectedRow, resultText);
                }
                ULevelPanel.this.m_tableModel.setData(AWConverdLevelNameColumnIndex, selectedRow, resultText);
              }
          }
          ULevelPanel.this.m_lastNameTextInserted = "";                  
        }
        }
      // changedUpdate and insertUpdate clear the flag, and removeUpdate sets it.
      public void changedUpdate(DocumentEvent p1) {
        this.isTextDeleted = false;
        common();            
      }
      public void insertUpdate(DocumentEvent p1) {            
        this.isTextDeleted = false;
        common();
      }
      public void removeUpdate(DocumentEvent p1) {
        this.isTextDeleted = true;
        common();
          
      }
    });
    // The long name column's editor is a plain restricted field, with no name conversion or key
    // filtering.
    m_valueTextField = new RestrictedTextField();

    tableGrid.addEditListener(new GridEditAdapter() {
      // Runs when a cell starts editing. For the name column it resets the key and insert tracking
      // and records which other names match the name, ignoring case, once their spaces become
      // underscores. For example, a long name of "Fiscal Year" matches the name "FISCAL_YEAR", so
      // isLNEqualToName becomes true and later typing in the name updates the long name.
      public void cellEditing(GridEvent evt) {

        int col = evt.getColumn();
        int row = evt.getRow();

        if (col == 0) {
          String name = (String) ULevelPanel.this.m_tableModel.getData(col, row);
          if (name == null)
            name = "";
          ULevelPanel.this.m_lastNameTextInserted = "";
          ULevelPanel.this.m_lastKeyTyped = 0;
          // check if names are the same or not
          String longName = (String) ULevelPanel.this.m_tableModel.getData(LevelLongNameColumnIndex, row);
          if (longName == null){
            longName = "";
          }
          longName = longName.replace(' ', '_');
          ULevelPanel.this.isLNEqualToName = longName.equalsIgnoreCase(name);
          String shortName = (String) ULevelPanel.this.m_tableModel.getData(LevelShortNameColumnIndex, row);
          if (shortName == null){
            shortName = "";
          }
          shortName = shortName.replace(' ', '_');            
          ULevelPanel.this.isSNEqualToName = shortName.equalsIgnoreCase(name);
          String pluralName = (String) ULevelPanel.this.m_tableModel.getData(LevelPluralNameColumnIndex, row);
          if (pluralName == null){
            pluralName = "";
          }
          pluralName = pluralName.replace(' ', '_');            
          ULevelPanel.this.isPNEqualToName = pluralName.equalsIgnoreCase(name);
        }
        // Editing the bottom row appends another row, so there is a blank row below the one being
        // typed.
        if (row == tableGrid.getModel().getRowCount() - 1) {
          ULevelPanel.this.m_tableModel.addRows(tableGrid.getModel().getRowCount(), 1);
        }
      }

    });

    m_scrollPane = new EWTScrollPane();
    m_scrollPane.getViewport().add(m_table);

    ////////////
    // layout //
    ////////////
    // set layout
    setLayout(new GridBagLayout());
    // The table fills and stretches in the first grid cell, and the remove button sits unstretched
    // at the right end of the row below it.
    GridBagConstraints cc = new GridBagConstraints();
    // insert scrollpane
    cc.gridx = 0;
    cc.gridy = 0;
    cc.gridwidth = 1;
    cc.gridheight = 1;
    cc.weightx = 1.0;
    cc.weighty = 1.0;
    cc.fill = GridBagConstraints.BOTH;
    cc.insets = new Insets(5, 5, 5, 5);
    add(m_scrollPane, cc);
    // insert "remove" button
    m_removeLevelButton = MiscUtils.NewJButton("MODELER.LEVEL.REMOVE.LEVEL");
    cc.gridy = 1;
    cc.gridwidth = GridBagConstraints.REMAINDER;
    cc.gridheight = GridBagConstraints.REMAINDER;
    cc.weightx = 0;
    cc.weighty = 0;
    cc.fill = GridBagConstraints.NONE;
    cc.anchor = GridBagConstraints.EAST;
    cc.insets = new Insets(5, 5, 5, 5);
    add(m_removeLevelButton, cc);

    // Listener for removing level button
    m_removeLevelButton.addActionListener(new ActionListener() {
      // With more than one row, the selected row is removed unless it is the bottom row. With only
      // one row, every column of row 0, including the hidden cache column, is reset to "" instead.
      public void actionPerformed(ActionEvent e) {
        int selectedIndex = SpreadTableUtils.getTableSelectedRow(tableGrid);
        if (ULevelPanel.this.m_tableModel.getRowCount() > 1){
          //If not the last row, delete this row
          if (selectedIndex < ULevelPanel.this.m_tableModel.getRowCount() - 1) {
            ULevelPanel.this.m_tableModel.removeRows(selectedIndex, 1);
          }
        } else {
          //Just set the values to default
          for( int col=0; col<ULevelPanel.this.m_tableModel.getColumnCount(); col++){
            ULevelPanel.this.m_tableModel.setData(col, 0, "");
          }
        }
      }
    });
  }

  /**
   * Freezes repaints while it sets up the grid. In create mode it installs one cell editor for
   * each of the first four columns; in edit mode it hides the remove button and rebuilds the rows
   * from the dimension's levels.
   */
  public void initialiseFieldsFast(DataObject dataobject) {
    UDimensionDO dimension = (UDimensionDO) dataobject;

    m_table.getGrid().freezeRepaints();

    int col = 0;
    int w1 = m_table.getColumnWidth(col++);
    int w2 = m_table.getColumnWidth(col++);
    int w3 = m_table.getColumnWidth(col++);
    if (isCreate()) {
      // use an JTextField in a cell as an editor
      col = 0;
      // The name column returns the shared m_nameTextField, so cell edits go through its document
      // and its key and document listeners.
      m_table.getGrid().setColumnCellInputHandler(col++,
          new TextFieldInputHandler() {
        protected JTextField createTextField() {
          return ULevelPanel.this.m_nameTextField;
        }
      });

      m_table.getGrid().setColumnCellInputHandler(col++,
          new TextFieldInputHandler() {
        protected JTextField createTextField() {
          return ULevelPanel.this.m_valueTextField;
        }
      });

      // The short and plural name columns use the library's default text editors, and the hidden
      // column gets no editor here.
      m_table.getGrid().setColumnCellInputHandler(col++,
          TextFieldInputHandler.createTextFieldInputHandler());

      m_table.getGrid().setColumnCellInputHandler(col++,
          TextFieldInputHandler.createTextFieldInputHandler());
    }
    col = 0;
    // The panel must already have a parent when this runs, because the scroll pane's preferred
    // size is copied from that parent's size.
    m_scrollPane.setPreferredSize(this.getParent().getSize());

    // Initialise fields when editing
    if (isEdit()) {
      // Hide "remove" button
      m_removeLevelButton.setVisible(false);
      // Existing rows are cleared first, so loading again does not keep rows from an earlier load.
      if (m_tableModel.getRowCount() > 0)
        m_tableModel.removeRows(0, m_tableModel.getRowCount());
      int rowNum = 0;
      // Adds one row per level in the order getLevelDOs returns them. The hidden cache column is
      // left unset for these rows.
      for (ULevelDO level : dimension.getLevelDOs()) {
        m_tableModel.addRows(rowNum, 1);

        m_tableModel.setData(LevelNameColumnIndex, rowNum,
                             level.getName());
        m_tableModel.setData(LevelLongNameColumnIndex, rowNum,
                             level.getLongName());
        m_tableModel.setData(LevelShortNameColumnIndex, rowNum,
                             level.getShortName());
        m_tableModel.setData(LevelPluralNameColumnIndex, rowNum++,
                             level.getPluralName());
      }

    }
    // Repaints are unfrozen only after all editors and rows are in place, so the grid redraws
    // once.
    m_table.getGrid().unfreezeRepaints();
  }

  // field updates are ok in the update callback, so return true.
  public boolean initialiseFieldsAfterUpdate() {
    return true;
  }

  // This is passed a UDimensionDO. The idea is to take the contents of
  // the table and initialise that object.
  public void populateDataObject(DataObject dataobject) {
    UDimensionDO dimension = (UDimensionDO) dataobject;

    // Levels are re-initialised on the dimension before any rows are added from the table.
    dimension.initLevels();

    // The loop stops before the bottom row, the one that editing keeps appending. Rows with an
    // empty or null name are skipped, while the other three names are passed as found, possibly
    // null.
    for (int i = 0; i < m_tableModel.getRowCount() - 1; i++) {
      String name = (String) m_tableModel.getData(LevelNameColumnIndex, i);
      if (name == null || name.length() <= 0)
        continue;
      String longName = (String) m_tableModel.getData(LevelLongNameColumnIndex, i);
      String shortName = (String) m_tableModel.getData(LevelShortNameColumnIndex, i);
      String pluralName = (String) m_tableModel.getData(LevelPluralNameColumnIndex, i);
      dimension.addLevel(name, longName, shortName, pluralName);
    }
  }

  /**
   * Returns null when no problem is found. Otherwise it returns one error tied to the grid,
   * carrying the message that was current when the scan stopped.
   */
  public ValidationError validateFields(DataObject data) {
    String errorMsg = null;

    // Check each row to ensure the following conditions are met:
    // if any field in a row is filled, the Name field should contain string
    // the string does not contain duplicate in the same column
    ArrayTwoDModel tableModel = (ArrayTwoDModel)m_table.getGrid().getModel();;

    // A blank-name error does not stop the scan, so a later named row can replace its message. A
    // named row stops the scan once any message is set.
    for (int i = 0; i < tableModel.getRowCount(); i++) {
      // get name for row
      String name = (String) tableModel.getData(LevelNameColumnIndex, i);
      if (name == null || name.length() == 0) {
        // If one cell in row is filled, but name is empty, report error
        boolean notEmpty = false;
        // Starting at column 1 covers the long, short and plural names and also the hidden cache
        // column.
        for (int j = 1; j < tableModel.getColumnCount(); j++) {
          String str = (String) tableModel.getData(j, i);
          if (str != null && str.trim().length() > 0) {
            notEmpty = true;
            break;
          }
        }
        if (notEmpty)
          errorMsg = ResourceUtils.
              getString("PROPERTY_VIEWER.DIMENSION.LEVEL.ERROR.NO_NAME");//Name must not be blank
      }

      if (name != null && name.length()>0) {
        // Each name is compared, case sensitively, only with the rows below it, so every pair of
        // rows is checked once.
        for (int j = i + 1; j < tableModel.getRowCount(); j++) {
          if (name.equals( (String) tableModel.getData(LevelNameColumnIndex, j))) {
            errorMsg = MessageFormat.format(ResourceUtils.
                                            getString(
                "PROPERTY_VIEWER.DIMENSION.LEVEL.ERROR.DUPLICATE_NAME"), // duplicate name: {0}
                                            name
                );
            break;
          }
        }
        
        // The name-validity check is skipped when an error is already recorded, so a duplicate
        // message is not replaced.
        if (errorMsg == null && !UModelDO.IsNameValid(name)) {
            errorMsg = ResourceUtils.
                getString("PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2");// invalid name
        }
        
        if(errorMsg != null)
          break;
      }
    }

    ValidationError ve = null;
    if (errorMsg != null) {
      //Create the error and set the appropriate field in error
      ve = new ValidationError(null, errorMsg, this,
                               m_table.getGrid(), null);
    }
    return ve;
  }

  private SpreadTable m_table = null;
  private ArrayTwoDModel m_tableModel;
  private EWTScrollPane m_scrollPane = null;
  private OneDModel m_columnHeaderModel = null;
  private UConvertName m_convertName = null;
  /**
   * These three flags start true and are recomputed whenever a name cell starts editing. They
   * decide which columns the name listener overwrites.
   */
  private boolean isLNEqualToName = true;
  private boolean isSNEqualToName = true;
  private boolean isPNEqualToName = true;
  private RestrictedTextField m_nameTextField = null;
  private RestrictedTextField m_valueTextField = null;
  
  protected char m_lastKeyTyped = 0;  
  /**
   * Set to the raw inserted string by LevelNameFieldDocument, and reset to "" after each listener
   * run and when a name cell starts editing.
   */
  private String m_lastNameTextInserted = null;
  private JButton m_removeLevelButton;
  
  private void showSelectColumnDialog(DatabaseDO dbdo){
    CreateDialogHost parent = getViewer().getHostDialog();	
    SelectColumnDialog dialog = null;		
    if (parent != null){			
	dialog =  new SelectColumnDialog(parent, dbdo);		
    }else{			
      AwmFrame frame = AwmFrame.getInstance();    
      dialog =  new SelectColumnDialog(frame, dbdo);		
	}
    dialog.setVisible(true);
    ArrayList sel = dialog.getSelectedColumns();
    String name = "";
    int i = m_tableModel.getRowCount() - 1;
    ColumnDO selCol;
    for(Iterator iter = sel.iterator(); iter.hasNext();){
      selCol = (ColumnDO)iter.next();      
      name = selCol.getName();
      m_tableModel.addRows(i, 1);
      m_tableModel.setData(LevelNameColumnIndex, i, name);   
      m_tableModel.setData(LevelLongNameColumnIndex, i, name);   
      m_tableModel.setData(LevelShortNameColumnIndex, i, name);   
      m_tableModel.setData(LevelPluralNameColumnIndex, i, name);   
      i++;
    }      
  }     

  /**
   * Rewrites text before it enters the document: each space becomes '_' and every other character
   * is uppercased, with a cap on total length.
   */
  class LevelNameFieldDocument extends PlainDocument {
    public LevelNameFieldDocument(int maxlen) {
      m_maxlen = maxlen;
    }

    /**
     * The raw string is recorded before it is converted. An insertion that would exceed the limit
     * is dropped whole rather than cut short; for example, 28 existing characters plus "abc" makes
     * 31, which is over 30, so nothing is inserted and no document event fires.
     */
    public void insertString(int offset, String str, AttributeSet a)
        throws BadLocationException {
      if (str == null) {
        return;
      }
      
      ULevelPanel.this.m_lastNameTextInserted = str;
    
      // replaces white space to '_'
      
      char[] buf = str.toCharArray();
      for (int i = 0; i < buf.length; i++) {
          if (buf[i] == ' ') buf[i] = '_';
          else buf[i] = Character.toUpperCase(buf[i]);
      }
      str = new String(buf);            

      if ( (getLength() + str.length()) <= m_maxlen) {
        super.insertString(offset, str, a);
      }
    }

    /**
     * The constructor always overwrites this default with the length it is given.
     */
    private int m_maxlen = Integer.MAX_VALUE;
  }
  
  // columns for level properties
  static final int LevelNameColumnIndex = 0;
  static final int LevelLongNameColumnIndex = 1;
  static final int LevelShortNameColumnIndex = 2;
  static final int LevelPluralNameColumnIndex = 3;
  
  /**
   * Index of the hidden column that caches each row's converted name.
   */
  static final int AWConverdLevelNameColumnIndex = 4;
}
