package oracle.olap.awm.dataobject.dialog.modelview.cube;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

/**
 * An abstract Ordered Grid Panel.
 *
 */
public abstract class AbstractOrderedGridPanel extends JPanel implements TwoDModelListener
{
    PropertyPanel m_parentPanel = null;
    public int m_numberOfColumns = 0;

    DataObject m_dataObject = null;

    // the Up arrow button
    JButton m_upButton;

    // the Down arrow button
    JButton m_downButton;

    // the name of the image of the up arrow button
    static final String IMAGE_UPARROW = "upArrow.gif";

    // the name of the image of the down arrow button
    static final String IMAGE_DOWNARROW = "downArrow.gif";

    //Scroll Panel to contain the spread table
    EWTScrollPane m_scrollPaneTable;

    //Bali Processing Spread Table
    public SpreadTable m_table;

    //Table Model
    public ArrayTwoDModel  m_tableModel;

    //Grid for the notes
    Grid m_grid;

    //layout
    GridBagConstraints c = new GridBagConstraints();

    //button bar
    ButtonBar m_upDownButtonBar;

    //saving the row selected
    int m_rowClicked = -1;

    //whether the user may click on the grid
    boolean m_allowUserToClickOnGrid = true;

    /**
     * columnNames sets both the column count and the header labels. The count is stored before
     * jbInitAdd runs, and the model starts with one column per name and no rows.
     */
    public AbstractOrderedGridPanel(PropertyPanel parentPanel, String[] columnNames)
    {
        m_parentPanel = parentPanel;
        m_numberOfColumns = columnNames.length;
        jbInitAdd(columnNames);
    }

    /**
     * Initialize all the data in the UI mostly taken from the model (could do it from the model directly)
     */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        // This only keeps the data object; no table rows are filled here.
        m_dataObject = dataObject;
    }

    /**
     * Validate the data entered in the UI.
     */
    public ValidationError validateFields(DataObject dataObject)
    {
        // no error check for this one
        return null;
    }

    /**
     * populate the DO using the data from the UI
     */
    public void populateDataObject(DataObject dataObject)
    {
    }

    /**
     * Enabling turns on both arrows whatever row has focus, unlike the focus listener, which sets
     * them by position.
     */
    public void setEnabledUI(boolean enabled)
    {
        m_table.setEnabled(enabled);
        m_upButton.setEnabled(enabled);
        m_downButton.setEnabled(enabled);
    }

    public void enableFields()
    {
    }

    /**
     * Register listeners with fields (text fields, combo boxes) for finer
     * grain modifications
     */
    public void registerFieldListeners()
    {
        //nothing yet
    }

    /**
     * returns our property panel
     */
    public PropertyPanel getPropertyPanel()
    {
        return m_parentPanel;
    }

    /**
     * widths[i] goes to column i+1, and extra entries beyond the model's column count are ignored.
     * Column 0 is then reset to 50, so it never takes a passed width. With widths {100, 200} and 3
     * columns, column 1 is 100, column 2 is 200 and column 0 is 50.
     */
    public void setColumnWidths(int[] widths) {
       
        for (int i=0;  i<widths.length && i+1<m_tableModel.getColumnCount(); i++) {
            m_table.setColumnWidth(i+1, widths[i]);
           }
           // the minimum width for the icons
           m_table.setColumnWidth(0, 50);
    }

    public void addModelListener()
    {
        // While the listener is removed, model changes do not reach fieldValueChanged on the
        // parent panel.
        m_tableModel.addModelListener(this);
    }

    /**
     * Removes the model listener, required for some oprations
     */

    public void removeModelListener()
    {
        m_tableModel.removeModelListener(this);
    }

    /**
     * adds a component to the button bar that is on the left side of the grid
     * in our case the up down button bar
     */

    public void addToButtonBar(Component button)
    {
        m_upDownButtonBar.add(button);
    }

    /**
     * Method that needs to be defined for most controlling what happens
     */

    protected abstract void upButtonClicked();
    /**
     * Method that needs to be defined for most controlling what happens
     */
    protected abstract void downButtonClicked();

    /**
     * called when a cell in the grid is focused
     */
    protected void onFocusCell(int row, int column)
    {

    }

    /**
     * Initializes the panel: the spread table and the up/down button bar.
     */
    protected void jbInitAdd(String[] columnNames)
    {
        //the buttons
        m_upButton = new JButton(MiscUtils.getIconNoCache(IMAGE_UPARROW));
        m_downButton = new JButton(MiscUtils.getIconNoCache(IMAGE_DOWNARROW));
        // Both arrows start disabled until a cell gets focus. This must come after both buttons
        // exist, since it touches both.
        setOrderButtons(false);

        m_upButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                //saves every time instead of saving on focus change, could lower processing
                if (m_rowClicked != -1) {
                    m_parentPanel.fieldValueChanged();
                    moveRowSelectedUp(m_rowClicked);
                    upButtonClicked();
                }
            }
        });

        m_downButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Same guard and order as the up button.
                if (m_rowClicked != -1) {
                    //saves every time instead of saving on focus change, could lower processing
                    m_parentPanel.fieldValueChanged();
                    moveRowSelectedDown(m_rowClicked);
                    downButtonClicked();
                }
            }
        });

        ArrayOneDModel columnHeaderModel = new ArrayOneDModel(columnNames);
        // One column per column name, zero rows; rows are added by whoever fills the model.
        m_tableModel = new ArrayTwoDModel(columnNames.length, 0);

        // Create spread table by specifying table model and row/column header models.
        //    Default grid layout is used: one column 'locked' and not selectable
        //    (which serves for row header only), one row 'locked' and not
        //    selectable (which serves for column header only).
        m_table = new SpreadTable(m_tableModel, columnHeaderModel, null);

        // the default width of a column
        m_table.setDefaultColumnWidth(175);

        //the first column for the image
        m_table.setColumnWidth(0,50);

        //the grid of the table
        m_grid = m_table.getGrid();

        // Create a selection manager to be the grid's selection manager.
        GeneralGridSelectionManager rowSelectionManager =
            new GeneralGridSelectionManager(0,
                                            1,
                                            0);

        // Listens with a propertychange the change of a focus
        m_grid.addPropertyChangeListener("focusCell",
                                         new PropertyChangeListener()
                                         {

                                             public void propertyChange(PropertyChangeEvent event)
                                             {
                                                 if (event.getPropertyName().equals("focusCell"))
                                                 {
                                                     // With no focus cell, m_rowClicked and the arrow
                                                     // states keep their previous values.
                                                     if (m_grid.getFocusCell() == null) return;
                                                     int focusRowIndex = m_grid.getFocusCell().row;
                                                     int focusColumnIndex = m_grid.getFocusCell().column;

                                                     // This is stored before onFocusCell, so overrides
                                                     // and later arrow clicks use the new row.
                                                     m_rowClicked = focusRowIndex;

                                                     onFocusCell(focusRowIndex, focusColumnIndex);

                                                     int numRows = m_grid.getRowCount();
                                                     // Arrows follow the focused row's position: the top
                                                     // row cannot move up and the last row cannot move
                                                     // down.
                                                     if ((focusRowIndex == 0))
                                                     {
                                                         //move selected row down only
                                                         m_upButton.setEnabled(false);
                                                         m_downButton.setEnabled(true);
                                                     } else if (focusRowIndex == (numRows - 1))
                                                     {
                                                         //move selected row up only
                                                         m_downButton.setEnabled(false);
                                                         m_upButton.setEnabled(true);
                                                     } else
                                                     {
                                                         //move selected row up and down
                                                         m_downButton.setEnabled(true);
                                                         m_upButton.setEnabled(true);
                                                     }
                                                 }
                                             }
                                         }
        );

        // Set the grid's selection manager.
        m_grid.setGridSelectionManager(rowSelectionManager);

        // The column header allows moving of its cells.
        Header colHeader = m_table.getColumnHeader();
        colHeader.setCanMoveItems(true);
        // The default is to prevent the header from being selected.
        // We allow selection on the column header:
        GeneralHeaderSelectionManager headerSelectionManager = new GeneralHeaderSelectionManager(1);
        colHeader.setHeaderSelectionManager(headerSelectionManager);

        // Table setup is complete.
        // Create Scroll Pane to contain the Spread Table.
        m_scrollPaneTable = new EWTScrollPane();
        m_scrollPaneTable.getViewport().add(m_table);

        // The is no proper way to set the next focusable component of the header,
        // so we use:
        MiscUtils.setNextFocusableComponent(colHeader, m_grid);


        //Set the panel layout to grid bag layout.
        this.setLayout(new GridBagLayout());

        // Place Scroll Pane into the panel.
        m_scrollPaneTable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_scrollPaneTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_scrollPaneTable.setMinimumSize(new Dimension (300, 300));
        c.gridx = 0;
        c.gridy = 0;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.weightx=1;
        c.weighty=1;
        c.fill = GridBagConstraints.BOTH;
        // The table has weight 1 in both directions, so it takes all extra space in the panel.
        add(m_scrollPaneTable, c);

        //button bar for the arrow buttons
        GridBagConstraints spreadTableBarConstraints = (GridBagConstraints)c.clone();
        m_upDownButtonBar = new ButtonBar();
        m_upDownButtonBar.setOrientation(ButtonBar.VERTICAL);
        m_upDownButtonBar.setAlignment(javax.swing.SwingConstants.CENTER);
        m_upDownButtonBar.add(m_upButton);
        m_upDownButtonBar.add(m_downButton);

        //size of the two buttons
        m_upButton.setMinimumSize(new Dimension (30,16));
        m_downButton.setMinimumSize(new Dimension (30,16));

        // These constraints are a clone of c, so the changes here do not leak into the shared
        // field. Weight 0 keeps the bar at its own size beside the growing table.
        spreadTableBarConstraints.gridx = 1;
        spreadTableBarConstraints.gridwidth = 1;
        spreadTableBarConstraints.gridheight = 1;
        spreadTableBarConstraints.weightx = 0;
        spreadTableBarConstraints.weighty = 0;
        spreadTableBarConstraints.insets = new Insets(10, 10, 10, 10);
        spreadTableBarConstraints.fill = GridBagConstraints.HORIZONTAL;
        spreadTableBarConstraints.anchor = GridBagConstraints.CENTER;

        add(m_upDownButtonBar, spreadTableBarConstraints);
    }

    
    /**
     * Set the state of the ordering buttons, for new Object and Edit
     */
    public void setOrderButtons(boolean enable)
    {
        m_upButton.setEnabled(enable);
        m_downButton.setEnabled(enable);
    }


    public void setGridClicks(boolean allow)
    {
        m_allowUserToClickOnGrid = allow;
    }


    /*
    * Call back for the containing panel; does nothing here
    */
    public void setFocus()
    {
    }

    /**
     * Callback method for implementers to know some data has changed
     * based on its origin from the model changing
     */
    public void cellValueChanged(int columnNumber, int rowNumber)
    {
    }

    /**
     * Implements Table Model Interface Listener
     */
    public void columnsAdded(TwoDModelEvent e)
    {
        // Every model change, of any kind, marks the parent panel as changed.
        m_parentPanel.fieldValueChanged();
    }

    public void columnsRemoved(TwoDModelEvent e)
    {
        m_parentPanel.fieldValueChanged();

    }

    public void invalidateCells(TwoDModelEvent e)
    {
        m_parentPanel.fieldValueChanged();
        int ei = e.getRowStartIndex();
        // Only the start indices reach the callback, column first, so a range covering several
        // cells reports just its first cell.
        cellValueChanged(e.getColumnStartIndex(), ei);
    }

    public void invalidateColumns(TwoDModelEvent e)
    {
        m_parentPanel.fieldValueChanged();

    }

    public void invalidateRows(TwoDModelEvent e)
    {
        m_parentPanel.fieldValueChanged();

    }

    public void rowsAdded(TwoDModelEvent e)
    {
        m_parentPanel.fieldValueChanged();

    }

    public void rowsRemoved(TwoDModelEvent e)
    {
        m_parentPanel.fieldValueChanged();

    }
    
    /**
     * clears out the model
     */
    public void tableModelClear()
    {
        //complety redoes model
        if( ( m_tableModel.getRowCount() !=0) )
        {
            // Only rows are removed; columns and headers stay. The guard skips the call on an
            // empty model.
            m_tableModel.removeRows(0, m_tableModel.getRowCount() );
        }
    }



    /**
     * moves the row clicked on down (row clicked is note number 1, will move to 2)
     */
    private void moveRowSelectedDown(int rowSelectedIndex)
    {
        // Only columns 1 to m_numberOfColumns-1 swap, and column 0 stays with its row position.
        // With 3 columns, columns 1 and 2 of rows r and r+1 trade places.
        int row = m_numberOfColumns-1;
        Object[] desRow = new Object[row];
        Object[] currentRow = new Object[row];

        //new selicetd cell
        int newRow = rowSelectedIndex+1;
        Cell newCell = new Cell (this.m_grid.getFocusCell().column, newRow);

        // The last row has nowhere to go down to.
        if (rowSelectedIndex == (m_tableModel.getRowCount() -1) ) return;
        //get the contents of the row we wish move
        for (int i=1; i<m_numberOfColumns; i++)
        {
            // Both rows are read in full before any write, so the second write does not pick up a
            // value already overwritten.
            desRow[i-1] = m_tableModel.getData(i, newRow);
        }
        for ( int i=1; i<m_numberOfColumns; i++)
        {
            currentRow[i-1] = m_tableModel.getData(i, rowSelectedIndex);
        }

        for ( int i=1; i<m_numberOfColumns; i++)
        {
            m_tableModel.setData(i, newRow, currentRow[i-1]);
        }
        for (int i=1; i<m_numberOfColumns; i++)
        {
            m_tableModel.setData(i, rowSelectedIndex, desRow[i-1]);
        }
        try
        {
            // Selection and focus move to the new row in the same column, so a repeated click
            // keeps moving the same data.
            m_grid.setSelection(new TwoDSelection(newCell));
            m_grid.setFocusCell(newCell);
        } catch (PropertyVetoException e)
        {
            // On a veto the rows are already swapped and are not restored; the error is only
            // logged and shown.
            Logger.logError("AbstractOrderedGridPanel.moveRowSelectedDown", e);
            MiscUtils.showError(e);
        }
    }

    /**
     * moves the row clicked on up (row clicked is note number 2, will move to 1)
     */
    private void moveRowSelectedUp(int rowSelectedIndex)
    {

        // The top row has nowhere to go up to.
        if (rowSelectedIndex == 0) return;
        // Same column range as the down move: column 0 is not swapped.
        int row = m_numberOfColumns-1;
        Object[] desRow = new Object[row];
        Object[] currentRow = new Object[row];

        //new selicetd cell
        int newRow = rowSelectedIndex - 1;
        Cell newCell = new Cell (this.m_grid.getFocusCell().column, newRow);

        //get the contents of the row we wish move
        for (int i=1; i<m_numberOfColumns; i++)
        {
            desRow[i-1] = m_tableModel.getData(i, newRow);
        }
        for ( int i=1; i<m_numberOfColumns; i++)
        {
            currentRow[i-1] = m_tableModel.getData(i, rowSelectedIndex);
        }
        for ( int i=1; i<m_numberOfColumns; i++)
        {
            m_tableModel.setData(i, newRow, currentRow[i-1]);
        }
        for (int i=1; i<m_numberOfColumns; i++)
        {
            m_tableModel.setData(i, rowSelectedIndex, desRow[i-1]);
        }
        try
        {
            m_grid.setSelection(new TwoDSelection(newCell));
            m_grid.setFocusCell(newCell);
        } catch (PropertyVetoException e)
        {
            // As with the down move, a veto leaves the swapped rows in place.
            Logger.logError("AbstractOrderedGridPanel.moveRowSelectedUp", e);
            MiscUtils.showError(e);
        }
    }

}  /// end of panel
