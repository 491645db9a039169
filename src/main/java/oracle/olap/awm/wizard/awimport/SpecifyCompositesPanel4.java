/*
 * Lets the user set, for each cube, the order and segment width of the cube's dimensions and
 * composites on an import wizard page. Choosing a cube in the combo box rebuilds a two-column grid
 * (name, segment width) from the wizard's composite list for that cube. Starting a cell edit
 * records the row and enables the arrow buttons, which swap that row with a neighbour in the grid
 * model. Finishing an edit writes each row's 1-based position and parsed width back to the
 * matching dimension or composite object, with names containing "<" treated as composites.
 */
package oracle.olap.awm.wizard.awimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditListener;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Wizard page whose grid rows and arrow buttons share the selected row index and the cube chosen
 * in the combo box.
 */
public class SpecifyCompositesPanel4 extends WizardPanel implements ActionListener
{
    /**
     * Column 0 holds the dimension or composite name and column 1 the segment width as a string;
     * each row is one entry of the selected cube's composite list, in display order.
     */
    ArrayTwoDModel m_compositesGrid;
    ImportWizard m_importWizard;
    /**
     * Row count the grid model starts with before any cube is chosen; initialiseDimensionNameGrid
     * removes these rows before filling the grid.
     */
    int n_maxRows = 1;
 
    public SpecifyCompositesPanel4( ImportWizard im_wiz  ) {
        super("wizard_aw_create_welcome");
        m_importWizard= im_wiz;
        
         // In this wizard mode the help page set by the super constructor is replaced.
         if (m_importWizard.getImportWizardCalledMode()) 
         {
         setWizardHelpPage("wizard_aw_addcube_dim_order");
         }
        
        // The fields declared further down are instance initializers, so the combo box, buttons
        // and labels already exist when jbInit runs here.
        jbInit();
    }

    private JPanel jPanel1 = new JPanel();

    private void jbInit() {
        setLayout(new GridBagLayout());
        String[] columnNames = { ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES_4.DIM_NAME"),
                                 ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES_4.SEG_WIDTH")};

        multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());
        multiLineLabel.setText(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES_4.TOP_LABEL"));
        labelSchema.setText(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES_2.CUBE_SELECT_LABEL"));
        

        m_columnHeaderModel = new ArrayOneDModel(columnNames);
        // The arguments are column count, then row count, matching the getData(column, row) calls
        // used throughout.
        m_compositesGrid = new ArrayTwoDModel(2, n_maxRows);
        m_table = new SpreadTable(m_compositesGrid, m_columnHeaderModel, null);
 
        m_table.setRowHeaderVisible(false);
        m_table.setColumnWidth(0, 250);
        m_table.setColumnWidth(1, 100);

        grid = m_table.getGrid();
        GeneralGridSelectionManager grid_selection_mgr = new GeneralGridSelectionManager(0, 0, 0);
        grid.setGridSelectionManager(grid_selection_mgr);

        // Add an edit listener
        grid.addEditListener(new GridEditListener() {
            // Runs when the user starts editing a cell. With one row or fewer there is nothing to
            // reorder, so an error is shown and the buttons keep their state. Otherwise the row is
            // remembered for the arrow buttons. Up is disabled at row 0 and down at the last row;
            // with 3 rows, clicking row 2 leaves only up enabled.
            public void cellEditing(GridEvent ev) {
                if (m_compositesGrid.getRowCount() <= 1) {
                    MiscUtils.showError(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES_4.ERROR.ONE_DIM_COMP"), null);
                } else {
                    String cubeName = (String) m_cubeListCB.getSelectedItem();
                    m_rowClicked =  ev.getRow();
                    System.out.println("Row Clicked = "+ m_rowClicked);
                    int TOTRows = grid.getRowCount();
                    m_lowerButton.setEnabled(true);
                    m_upperButton.setEnabled(true);
                    if ( m_rowClicked == 0) {
                        m_lowerButton.setEnabled(false);
                    }
                    if ( m_rowClicked == (TOTRows - 1)) {
                        m_upperButton.setEnabled(false);
                    }
                    if ( cubeName ==  null) {
                        cubeName = (String) m_cubeListCB.getItemAt(0);
                    }
                }
    
            }
            // The whole grid is pushed back to the model objects before anything else, so a width
            // typed in any row takes effect together with every row's order.
            public void cellEdited(GridEvent ev) {
    
                updateGridDataAndOrder();
                int rows = m_compositesGrid.getRowCount();
                String cubeName = (String) (getCubeNameCB()).getSelectedItem();
    
                if (rows <= 1) {
                    MiscUtils.showError(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES_4.ERROR.ONE_DIM_COMP"),
                                             null);
                } else if (cubeName == null) {
                    cubeName = (String) m_cubeListCB.getItemAt(0);
                }
            }
        });

        // createTextField runs only when an edit begins, by which time jbInit has assigned the
        // text fields created further down.
        m_table.getGrid().setColumnCellInputHandler(0, new TextFieldInputHandler() {
            protected JTextField createTextField() {
                return m_dimNameField;
            }
        });

        m_table.getGrid().setColumnCellInputHandler(1, new TextFieldInputHandler() {
            protected JTextField createTextField() {
                return m_dimSegWidthField;
            }
        });

        Header columnHeader = m_table.getColumnHeader();
        columnHeader.setCanMoveItems(false);
        columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));

        // text fields for cell editing: the name is read-only, the segment width editable
         m_dimNameField = new RestrictedTextField();
         // The name column is display only; rows are reordered with the arrow buttons, not by
         // typing names.
         m_dimNameField.setEditable(false);
         m_dimNameField.setFilterMode(0);
         m_dimNameField.addKeyListener(new KeyAdapter() {
             public void keyTyped(KeyEvent e) {
               if (e.getKeyChar() == 3 && !e.isControlDown()) {
 
                }
            }
        });
         // Text typed here is parsed by updateGridDataAndOrder, where anything that is not an
         // integer becomes width -1.
         m_dimSegWidthField = new RestrictedTextField(5);
         m_dimSegWidthField.setEditable(true);
         m_dimSegWidthField.setFilterMode(2);
         m_dimSegWidthField.addKeyListener(new KeyAdapter() {
             public void keyTyped(KeyEvent e) {
               if (e.getKeyChar() == 3 && !e.isControlDown()) {
 
                }
            }
        });


        // Encapsulate the table in a scroll pane
        m_scrollPane = new EWTScrollPane();
        m_scrollPane.getViewport().add(m_table);


        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        final JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 2));
        panel.add(multiLineLabel);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 7;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = gbc.HORIZONTAL;
        gbc.anchor = gbc.NORTH;
        // Row 0 holds the instruction label, which spans the page width and takes all horizontal
        // stretch.
        add(panel, gbc);
        
        
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.fill = gbc.NONE;
        gbc.anchor = gbc.WEST;
        
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 3;
        gbc.fill = gbc.NONE;
        gbc.anchor = gbc.WEST;
        gbc.insets = new Insets(5, 0, 0, 2);
        add(labelSchema, gbc);

        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.gridwidth = 1;
        gbc.fill = gbc.HORIZONTAL;
        gbc.anchor = gbc.EAST;
        add(m_cubeListCB, gbc);

        gbc.gridx = 0;
        gbc.gridy = 6;
        gbc.gridwidth = 20;
        gbc.gridheight = 4;
        gbc.weightx = 10.0;
        gbc.weighty = 1.0;
        gbc.fill = gbc.BOTH;
        // The grid's scroll pane starts at row 6, is four rows tall and takes all vertical
        // stretch.
        add(m_scrollPane, gbc);
 
        // m_lowerButton shows the up arrow and moves the row toward index 0; m_upperButton shows
        // the down arrow and moves it toward the last row.
        m_lowerButton.setIcon(MiscUtils.getIcon("upArrow.gif"));
        m_upperButton.setIcon(MiscUtils.getIcon("downArrow.gif"));
 
        gbc.gridx = gbc.RELATIVE;
        gbc.gridy = 6;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = gbc.NONE;
       
        // A RELATIVE column places the buttons to the right of the scroll pane; the second button,
        // with RELATIVE gridy, goes in the row below.
        add(m_lowerButton, gbc);
 
        gbc.gridx = gbc.RELATIVE;
        gbc.gridy = gbc.RELATIVE;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = gbc.NONE;
        add(m_upperButton, gbc);
        // Both buttons start disabled until a row is chosen by starting an edit.
        m_lowerButton.setEnabled(false);
        
        m_lowerButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) { 
                
                // -1 means no row is chosen, as after a cube change; the button then does nothing.
                if (m_rowClicked ==-1) {
                    
                } else {
                    // Swaps name and width of the chosen row with the row above, in the grid model
                    // only; the dimension objects get the new order when updateGridDataAndOrder
                    // next runs. With rows [A,B,C] and row 2 chosen, the grid becomes [A,C,B], the
                    // chosen row becomes 1 and both buttons are enabled.
                    String dim1 = (String) m_compositesGrid.getData(0, m_rowClicked -1);
                    String dim2 = (String) m_compositesGrid.getData(0, m_rowClicked );
                    m_compositesGrid.setData(0, m_rowClicked -1, dim2);
                    m_compositesGrid.setData(0, m_rowClicked, dim1);
                    Object segwidth1 = m_compositesGrid.getData(1, m_rowClicked -1);
                    Object segwidth2 = m_compositesGrid.getData(1, m_rowClicked);
                    m_compositesGrid.setData(1, m_rowClicked -1, segwidth2);
                    m_compositesGrid.setData(1, m_rowClicked, segwidth1);
                    // Focus moves to the width cell at the row's new position, so the focus
                    // follows the moved row.
                    Cell cell = (Cell) grid.getCellPaintContext(1, m_rowClicked-1).getPaintData("Cell");
                    if (grid.getFocusCell() != cell) {       
                       grid.setFocusCell(cell);
                    }   
                    m_rowClicked--;
                    m_lowerButton.setEnabled(m_rowClicked > 0);
                    m_upperButton.setEnabled(true);
                }
            }
        });
        m_upperButton.setEnabled(false);
        m_upperButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                
                if ( m_rowClicked ==-1) {
                    
                }
                else {
                    // Mirror of the up move, swapping with the row below and without moving focus.
                    // With [A,B,C] and row 1 chosen, the grid becomes [A,C,B] and the chosen row
                    // becomes 2; down is then disabled because 2 equals 3 - 1.
                    String dim1 = (String) m_compositesGrid.getData(0, m_rowClicked );
                    String dim2 = (String) m_compositesGrid.getData(0, m_rowClicked +1);
                    m_compositesGrid.setData(0, m_rowClicked, dim2);
                    m_compositesGrid.setData(0, m_rowClicked +1, dim1);
                    Object segwidth1 = m_compositesGrid.getData(1, m_rowClicked);
                    Object segwidth2 = m_compositesGrid.getData(1, m_rowClicked + 1);
                    m_compositesGrid.setData(1, m_rowClicked, segwidth2);
                    m_compositesGrid.setData(1, m_rowClicked +1, segwidth1); 
                    m_rowClicked++;
                    m_upperButton.setEnabled(m_rowClicked < grid.getRowCount() - 1);
                    m_lowerButton.setEnabled(true);
               }
               
            }
            
        });
        

        m_cubeListCB.addItemListener(new ItemListener()
        {
            // The old row index has no meaning for another cube's grid, so it is cleared and both
            // buttons are disabled. A null selection, as when the combo is emptied, leaves the
            // grid unchanged.
            public void itemStateChanged(ItemEvent itemevent) {
                String s = (String) m_cubeListCB.getSelectedItem();
                m_rowClicked = -1;
                m_lowerButton.setEnabled(false);
                m_upperButton.setEnabled(false);
 
                if (s != null) {
                    initialiseDimensionNameGrid(s);
                }
            }
        });

        
    }

    /**
     * Writes each row's 1-based position as the order and its parsed width onto the matching
     * object of the selected cube; with no cube selected nothing is written.
     */
    public void updateGridDataAndOrder() {
        ArrayTwoDModel gridArray = getGridArray();
        String cubeName = (String) (getCubeNameCB()).getSelectedItem();

        if (cubeName != null) {
            AWComposite composite = m_importWizard.getCompositesListForCube(cubeName);
            int rows = gridArray.getRowCount();
            for (int i = 0; i < rows; i++) {

                String compositeName = (String) gridArray.getData(0, i);
                String segwidth =  (String) gridArray.getData(1, i);
                // -100 marks a width that failed to parse. new Integer throws
                // NumberFormatException for null, empty or non-numeric text, so an empty cell ends
                // up as width -1, the value initialiseDimensionNameGrid shows as an empty cell.
                int intsegwidth = -100;
                try
                {
                    Integer realSegwidth = new Integer(segwidth);
                    intsegwidth =  realSegwidth.intValue();
                } catch (NumberFormatException nfrexp) {
                    
                }
              
                if (compositeName != null) {
                    // Names without "<" are looked up as plain dimensions by name; rows with no
                    // matching object are skipped.
                    if (compositeName.indexOf("<") == -1) {
                        AWDimObject dimension = composite.getDimensionObjectForName(compositeName);
                        if (dimension != null) {
                            dimension.setOrder(i + 1);
                            
                            if (intsegwidth == -100) {  
                               dimension.setSegWidth(-1);        }
                            else {
                                dimension.setSegWidth(intsegwidth);
                            }  
                        }
 
                    } else {
                        // For composite rows the angle brackets become spaces before matching, so
                        // "<X>" is passed as " X ".
                        AWComposite outcom = AWComposite.getCompositeWithMatchingDimensions(composite, compositeName.replace('<', ' ').replace('>', ' '));
                        if (outcom != null) {
                            outcom.setOrder(i + 1);
                            
                            if (intsegwidth == -100) {  
                              outcom.setSegWidth(-1);        }
                            else {
                               outcom.setSegWidth(intsegwidth);
                            }
                        }
                    }
                }
                
            }
        }

    }

    /**
     * Return the grid model holding the dimension or composite names and
     * their segment widths, in the order displayed to the end user.
     */
    public ArrayTwoDModel getGridArray() {
        return m_compositesGrid;
    }

    public Grid getGridConfig() {
        return grid;
    }

    /**
     * removeAllItems fires a deselection with a null selection, which the listener ignores.
     * JComboBox then selects the first item added to the empty list, so the listener fills the
     * grid for the first cube.
     */
    public void initialiseCubeListComboBox(Vector cubesVect) {
        int size = cubesVect.size();
        m_cubeListCB.removeAllItems();
        for (int i = 0; i < size; i++) {
            m_cubeListCB.addItem(cubesVect.get(i));
        }
 
    }

    /**
     * Clears all rows, then appends one row per entry of the cube's composite vector, keeping the
     * vector's order. Each entry must be an AWComposite or an AWDimObject, or the cast throws
     * ClassCastException.
     */
    public void initialiseDimensionNameGrid(String cubeName) {
        System.out.println("SpecifyCompositesPanel4.initialiseDimensionNameGrid() - CubeName = "+ cubeName);
        int row = 0;
        if (m_compositesGrid.getRowCount() != 0) {
            m_compositesGrid.removeRows(0, m_compositesGrid.getRowCount());
        }

        AWComposite im_comp = m_importWizard.getCompositesListForCube(cubeName);
        Vector comp = im_comp.getCompositeVector();
        System.out.println("SpecifyCompositesPanel4.initialiseDimensionNameGrid() - Composites = "+ im_comp.toString());
        int size = comp.size();

        // Iterate over the list of available dimensions and add each one to the
        // grid
        int intData;
        System.out.println("SpecifyCompositesPanel4.initialiseDimensionNameGrid() - Size = "+ size);
        for (int i = 0; i < size; i++) {
            String otherName="";
             
            Object o_comp = comp.get(i);
            String entry;
            if (o_comp instanceof AWComposite) {
              entry = ((AWComposite) o_comp).getFullCompositeName();
              intData = ((AWComposite) o_comp).getSegWidth();
            } else {
              entry = ((AWDimObject) o_comp).getName();
              intData = ((AWDimObject) o_comp).getSegWidth();
            }


            System.out.println("SpecifyCompositesPanel4.initialiseDimensionNameGrid() - Adding row = "+ entry);
            System.out.println("SpecifyCompositesPanel4.initialiseDimensionNameGrid() - Adding row Seg Width = "+ intData);

            
            
            m_compositesGrid.addRows(row, 1);
            m_compositesGrid.setData(0, row, entry);
            // A width of -1 is shown as an empty cell; widths 10 and -1 appear as "10" and "".
            if (intData != -1) {
               m_compositesGrid.setData(1, row, Integer.toString(intData));
            } else {
               m_compositesGrid.setData(1, row, "");
            }
            

            // With a single entry the width cell is always left empty, whatever width the object
            // holds.
            if (size == 1) {
               m_compositesGrid.setData(1, row,"");
            }
             row++; 
        }
    }
 
    public JComboBox getCubeNameCB() {
        return m_cubeListCB;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
    }
    private SpreadTable m_table = null;
    private EWTScrollPane m_scrollPane = null;
    private OneDModel m_columnHeaderModel = null;
    private RestrictedTextField m_dimNameField = null;
    private RestrictedTextField m_dimSegWidthField = null;
    
    private Grid grid;
    private MultiLineLabel multiLineLabel = new MultiLineLabel();
    private MultiLineLabel multiLineLabel1 = new MultiLineLabel();
    private JLabel labelSchema = new JLabel();
    private JComboBox m_cubeListCB = new JComboBox();
    private JButton m_lowerButton = new JButton();
    private JButton m_upperButton = new JButton();
    /**
     * Row the arrow buttons act on. It is -1 after a cube change and holds the int default 0 until
     * first set.
     */
    int m_rowClicked ;
} // SpecifyCompositesPanel4
