/*
 * Wizard page that lists the names held in a newly added composite in a one-column, read-only grid
 * and lets the user reorder them with two arrow buttons. initialiseDimensionNameGrid fills the
 * grid model from the composite wizard, and it must run before the page shows any names. Clicking
 * a cell records its row in m_rowClicked and enables whichever moves are possible from there. Each
 * button swaps that row's text with a neighbour in m_compositesGrid and moves m_rowClicked with
 * it, so the model always holds the current order, which callers read back through getGridArray.
 */
package oracle.olap.awm.wizard.awimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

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
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class SpecifyCompositesPanel3 extends WizardPanel implements ActionListener
{
  /**
   * Model with one column: column 0 holds the names, one per row, in the order the user has
   * arranged.
   */
  ArrayTwoDModel m_compositesGrid;
  ImportWizard m_importWizard;
  /**
   * Starting row count of the model; initialiseDimensionNameGrid replaces these rows.
   */
  int n_maxRows = 1;
  DefineCompositesWizard m_defineCompositesWizard;

  public SpecifyCompositesPanel3(ImportWizard iw,DefineCompositesWizard defineCompositesWizard)
  {
    super("wizard_aw_create_welcome");
    m_importWizard = iw;
    m_defineCompositesWizard = defineCompositesWizard;

    // In the mode reported by the import wizard, a different help page is shown.
    if (m_importWizard.getImportWizardCalledMode())
      setWizardHelpPage("wizard_aw_addcube_sparse_order");

    // Field initializers such as the label and the two buttons have already run here, because Java
    // runs them after super(), so jbInit can configure them.
    jbInit();
  }  

  private JPanel jPanel1 = new JPanel();
  private void jbInit()
  {
    setLayout(new GridBagLayout());

    String[] columnNames = 
      { ResourceUtils.getString("IMPORT_WIZARD.PAGE."+ 
                         "SPECIFY_COMPOSITES_3.DIM_NAME")
      };
    
    multiLineLabel.setText(ResourceUtils.getString("IMPORT_WIZARD.PAGE."+ 
 		             "SPECIFY_COMPOSITES_3.TOP_LABEL"));

    multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());
    
    m_columnHeaderModel = new ArrayOneDModel(columnNames);
    // One column by n_maxRows rows, matching the single header name.
    m_compositesGrid = new ArrayTwoDModel(1, n_maxRows);
    m_table = new SpreadTable(m_compositesGrid, m_columnHeaderModel, null);
    m_table.setRowHeaderVisible(false);
    m_table.setColumnWidth(0, 375);
    
    grid = m_table.getGrid();
    
    GeneralGridSelectionManager manager = new GeneralGridSelectionManager(0, 0, 0);
    
    grid.setGridSelectionManager(manager);
    
    // cells are shown read-only
    m_table.getGrid().setColumnCellInputHandler(0, new TextFieldInputHandler()
    {
      protected JTextField createTextField()
      {
        JTextField field = new JTextField();
        field.setEditable(false);
        return field;
      }
    });

    Header columnHeader = m_table.getColumnHeader();
    columnHeader.setCanMoveItems(false);
    
    columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));
    grid = grid;
    // remember the clicked row and enable only the moves possible from it
    grid.addEditListener(new GridEditAdapter()
    {
      public void cellEditing(GridEvent event)
      {
        m_rowClicked = event.getRow();
        System.out.println("Row Clicked = " + m_rowClicked);
        // Example: with 3 rows, clicking row 0 disables only m_lowerButton, row 2 disables only
        // m_upperButton, and row 1 leaves both enabled; with a single row both are disabled.
        int NumberOfRows = grid.getRowCount();
        m_lowerButton.setEnabled(true);
        m_upperButton.setEnabled(true);
        if (m_rowClicked == 0)
          m_lowerButton.setEnabled(false);
        if (m_rowClicked == (NumberOfRows-1))
          m_upperButton.setEnabled(false);
      }

      public void cellEdited(GridEvent event)
      {
      }
    });


    m_scrollPane = new EWTScrollPane();
    m_scrollPane.getViewport().add(m_table);
    
    
     
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    JPanel top1 = new JPanel();
    top1.setLayout(new GridLayout(3, 1));
    top1.add(multiLineLabel);
    gbc.gridx = 0;gbc.gridy = 0;gbc.gridwidth = 7;
    gbc.gridheight = 1; gbc.weightx = 1;gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;
    add(top1, gbc);
    gbc.gridx = 1; gbc.gridy = 1; gbc.gridwidth = 1;
    //add button panel
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.CENTER;
    // The icons are crossed with the names: m_lowerButton shows the up arrow and moves a row up,
    // and m_upperButton shows the down arrow and moves it down.
    m_lowerButton.setIcon(MiscUtils.getIcon("upArrow.gif"));
    m_upperButton.setIcon(MiscUtils.getIcon("downArrow.gif"));
    add(m_lowerButton, gbc);
    // Both buttons start disabled and are enabled only by a cell click or a move, so m_rowClicked
    // has been set before any press.
    m_lowerButton.setEnabled(false);
    // swap the clicked row with the one above it
    m_lowerButton.addActionListener(new ActionListener()
    {            
      public void actionPerformed(ActionEvent e) {
        if (m_rowClicked != -1) {
          // m_rowClicked follows the moved name after the swap, so a second press moves it again.
          String data1 = (String) m_compositesGrid.getData(0,m_rowClicked-1);
          String data2 = (String) m_compositesGrid.getData(0,m_rowClicked);
          // Example: rows A,B,C with row 2 clicked become A,C,B, and m_rowClicked becomes 1 with
          // both buttons enabled; a second press gives C,A,B at row 0 and disables this button.
          m_compositesGrid.setData(0,m_rowClicked-1,data2);
          m_compositesGrid.setData(0,m_rowClicked,data1);
          m_rowClicked--;
          m_lowerButton.setEnabled(m_rowClicked != 0);
          m_upperButton.setEnabled(true);
        }
      }
    });
    
    gbc.gridx = 2;
    add(m_upperButton, gbc);
    m_upperButton.setEnabled(false);
    // swap the clicked row with the one below it
    m_upperButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        if (m_rowClicked != -1) {
          // Example: rows A,B,C with row 0 clicked become B,A,C, and m_rowClicked becomes 1; since
          // 1 is not the last index 2, this button stays enabled.
          String data1 = (String) m_compositesGrid.getData(0,m_rowClicked);
          String data2 = (String) m_compositesGrid.getData(0,m_rowClicked+1);
          m_compositesGrid.setData(0,m_rowClicked,data2);
          m_compositesGrid.setData(0,m_rowClicked+1,data1);
          m_rowClicked++;
          m_upperButton.setEnabled(m_rowClicked != grid.getRowCount()-1);
          m_lowerButton.setEnabled(true);
        }
      }
    });
    
    // The scroll pane sits below the label, spans four grid rows and takes all spare space in both
    // directions.
    gbc.gridx = 0; gbc.gridy = 6;
    gbc.gridwidth = GridBagConstraints.RELATIVE; gbc.gridheight = 4;
    gbc.weightx = 1; gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    add(m_scrollPane, gbc);
    
    gbc.gridx = GridBagConstraints.RELATIVE;  gbc.gridy = 6;
    gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1;
    gbc.weightx = 1; gbc.weighty = 1;
    gbc.fill = GridBagConstraints.NONE;
    // Adding a component that is already in this container moves it, so this add and the next
    // replace the earlier button placements, and their constraints are the ones in effect.
    add(m_lowerButton, gbc);
    
    gbc.gridx = GridBagConstraints.RELATIVE;  gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1;
    gbc.weightx = 1; gbc.weighty = 1;
    gbc.fill = GridBagConstraints.NONE;
    add(m_upperButton, gbc);
  }  
    
  /**
   * Returns the live model, so callers see the order left by the user's moves.
   */
  public ArrayTwoDModel getGridArray()
  {
    return(m_compositesGrid);
  }
  
  /**
   * The table's grid, the same object the edit listener reads its row count from.
   */
  public Grid getGridConfig()
  {
    return(grid);
  }
  
  /**
   * Clears any existing rows, then appends one row per element of the new composite's vector, in
   * vector order.
   */
  public void initialiseDimensionNameGrid()
  {
    String name = "";
    int n = 0;
    
    // Clearing first means repeated calls rebuild the list rather than append to it.
    if (m_compositesGrid.getRowCount() != 0)
      m_compositesGrid.removeRows(0,m_compositesGrid.getRowCount());
    
    Vector tempVector = m_defineCompositesWizard.getNewlyAddedComposite().getCompositeVector();
    int numOfObjects = tempVector.size();
    for (int i=0;i<numOfObjects;i++)
    {
      Object tmpObject = tempVector.get(i);
      name = "";
      // An element that matches neither type gets an empty name; one that matched both would end
      // up with getName, since that check runs last.
      if (tmpObject instanceof AWComposite)
      {
        name = ((AWComposite)tmpObject).getFullCompositeName();
      }
      if (tmpObject instanceof AWDimObject)
      {
        name = ((AWDimObject)tmpObject).getName();
      }
        
      // n counts the rows added so far, so each new row goes at the end and its index equals i;
      // for example, three elements produce rows 0, 1 and 2.
      m_compositesGrid.addRows(n,1);
      m_compositesGrid.setData(0,i,name);
      n++;
    }
  }
  
  
  
  public void actionPerformed(ActionEvent e)
  {
    
  }
  
  private SpreadTable m_table = null;
  private EWTScrollPane m_scrollPane = null;
  private OneDModel m_columnHeaderModel = null;
  private Grid grid;
  private MultiLineLabel multiLineLabel = new MultiLineLabel();
  private JButton m_lowerButton = new JButton();
  private JButton m_upperButton = new JButton();
  
  /**
   * Row of the last clicked cell, updated by each move; it stays 0 until a cell is clicked.
   */
  int m_rowClicked;

}
