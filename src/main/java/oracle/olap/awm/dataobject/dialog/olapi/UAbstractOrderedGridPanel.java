/*
 * Lays out a spreadsheet-style grid beside a vertical bar of up and down arrow buttons that move
 * the focused row's data one row up or down. The focusCell listener records the focused row in
 * m_rowClicked and enables each button by that row's position. A click then notifies the parent
 * PropertyPanel, swaps columns 1 onward with the neighbouring row, moves selection and focus to
 * the new row and calls the subclass hook. Once addModelListener has been called, every change to
 * the table model is also reported to the parent through fieldValueChanged.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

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
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

//abstract class that can be used to capture elements in an ordered grid
public abstract class UAbstractOrderedGridPanel extends JPanel implements TwoDModelListener 
{
    
    
    /**
     * Receives fieldValueChanged on every button move and, once the model listener is added, on
     * every model change.
     */
    PropertyPanel m_parentPanel = null;
    /**
     * Taken from the number of column names; the row moves copy columns 1 to m_numberOfColumns-1,
     * so with a single column they copy nothing.
     */
    public int     m_numberOfColumns = 0; // number of columns 
    DataObject            m_dataObject = null;
    JButton               m_upButton;
    JButton               m_downButton;
    static final String   IMAGE_UPARROW   = "upArrow.gif";
    static final String   IMAGE_DOWNARROW = "downArrow.gif";
    EWTScrollPane         m_scrollPaneTable;
    public SpreadTable2   m_table;
    public ArrayTwoDModel m_tableModel;
    Grid                  m_grid;
    /**
     * Shared constraints object returned by getGridBagConstraints; after jbInitAdd it still holds
     * the table's cell settings (gridx 0, gridy 0, both weights 1.0, fill BOTH).
     */
    GridBagConstraints    c = new GridBagConstraints();
    ButtonBar             m_upDownButtonBar;
    /**
     * Row of the last focused cell, or -1 before any cell has had focus; both button handlers do
     * nothing while it is -1.
     */
    int                   m_rowClicked = -1;
    boolean               m_allowUserToClickOnGrid = true;
    
    /**
     * jbInitAdd runs inside this constructor, so a subclass override of it runs before the
     * subclass's own field initialisers.
     */
    public UAbstractOrderedGridPanel(PropertyPanel panel, String[] columnnames) 
    {
        super();
        m_parentPanel = panel;
        m_numberOfColumns = columnnames.length;
        jbInitAdd(columnnames);
    }
    
    //************************************************************************
    //  Methods overwritten 
    //************************************************************************
    public void initialiseFieldsFast(DataObject dataObject) 
    {  
        m_dataObject = dataObject;
    }
    
    /**
     * Reports no error: returns null for any data object.
     */
    public ValidationError validateFields(DataObject dataObject) 
    {
        return null;
    }
    
    public void populateDataObject(DataObject dataObject){;}
    
    /**
     * Enabling turns on both arrow buttons whatever row has focus, so the first or last row can
     * then have an active button that the focus listener would have disabled.
     */
    public void setEnabledUI(boolean newEnabledState) 
    { 
        m_table.setEnabled(newEnabledState);
        m_upButton.setEnabled(newEnabledState);
        m_downButton.setEnabled(newEnabledState);
    }
    
    public void enableFields() 
    { }
    
    public void registerFieldListeners()
    { }
    
    public PropertyPanel getPropertyPanel() { return m_parentPanel; }

    public GridBagConstraints  getGridBagConstraints()
    { return c; }

    //************************************************************************
    //  Utility Methods that can be overwritten
    //************************************************************************
   
    // can be overwritten
    public void setColumnWidths(int[] wTable) 
    {
        for(int j=0; (j<wTable.length) && (j+1<m_tableModel.getColumnCount()); j++)
            m_table.setColumnWidth(j+1,wTable[j]);
        m_table.setColumnWidth(0,50);
    }
    
    /**
     * The constructor does not register the listener, so the model events below reach the parent
     * panel only after this call.
     */
    public void addModelListener()
    { m_tableModel.addModelListener(this);  }
    
    public void removeModelListener() 
    { m_tableModel.removeModelListener(this); }

    public void addToButtonBar(Component comp)
    { m_upDownButtonBar.add(comp); }
    
    public void hideButtonBar() { m_upDownButtonBar.setVisible(false);}
        
    //************************************************************************
    //  Methods to be overwritten 
    //************************************************************************
    protected abstract void upButtonClicked();
    /**
     * Both hooks run after the parent panel is told of the change, the row data is swapped and
     * focus has moved to the new row.
     */
    protected abstract void downButtonClicked();
    
    
    /**
     * Receives the newly focused row and column before the arrow buttons are set for that row.
     */
    protected void onFocusCell(int currentrow, int currentCol) { }
      
    protected void jbInitAdd(String[] columnnames) 
    {
        m_upButton = new JButton(MiscUtils.getIconNoCache(IMAGE_UPARROW));
        m_downButton = new JButton(MiscUtils.getIconNoCache(IMAGE_DOWNARROW));
        // Both buttons start disabled and stay so until a cell receives focus.
        setOrderButtons(false);
        m_upButton.addActionListener(new ActionListener() 
        {
          public void actionPerformed(ActionEvent e) 
          {
              if(m_rowClicked != -1)
              {
                  m_parentPanel.fieldValueChanged();
                  moveRowSelectedUp(m_rowClicked);
                  upButtonClicked();
              }
          }
        });
        m_downButton.addActionListener(new ActionListener() 
        {
          public void actionPerformed(ActionEvent e) 
          {
            if(m_rowClicked != -1)
            {              
                m_parentPanel.fieldValueChanged();
                moveRowSelectedDown(m_rowClicked);
                downButtonClicked();
            }
          }
        });

        String labels[] = columnnames;
        ArrayOneDModel columnHeaderModel = new ArrayOneDModel(labels) ;
        // The model has one column per label and no rows; callers add the rows.
        m_tableModel = new ArrayTwoDModel(labels.length,0);
        m_table = new SpreadTable2(m_tableModel, columnHeaderModel, null) ;
        m_table.setDefaultColumnWidth( 175 );
        // Column 0 gets a fixed width of 50 while the others default to 175.
        m_table.setColumnWidth(0,50);
        m_grid = m_table.getGrid();
        final GeneralGridSelectionManager gridSel = new GeneralGridSelectionManager(0, 1, 0) ;
        
        m_grid.addPropertyChangeListener("focusCell", new PropertyChangeListener() 
        {
             public void propertyChange(PropertyChangeEvent e)
             {
                 if (e.getPropertyName().equals("focusCell"))
                 {
                     // A cleared focus cell leaves m_rowClicked and the buttons as they were.
                     if( m_grid.getFocusCell() == null) return;
                     int currentRow = m_grid.getFocusCell().row;
                     int currentCol = m_grid.getFocusCell().column;
                     m_rowClicked = currentRow;
                     onFocusCell(currentRow,currentCol);
                     //buttons Up and Down will be enabled/disabled according to the row selected 
                     int totalrows = m_grid.getRowCount();
                     // Row 0 is tested first, so in a one-row grid the down button stays enabled;
                     // moveRowSelectedDown then returns without change because that row is also
                     // the last.
                     if(currentRow == 0)
                     {
                         m_upButton.setEnabled(false);
                         m_downButton.setEnabled(true);
                     }
                     else if(currentRow == totalrows-1)
                     {
                         m_downButton.setEnabled(false);
                         m_upButton.setEnabled(true);
                     }
                     else
                     {
                         m_downButton.setEnabled(true);
                         m_upButton.setEnabled(true);
                     }
                 }
             }
        });
        m_grid.setGridSelectionManager(gridSel);
        Header columnHeader = m_table.getColumnHeader() ;
        columnHeader.setCanMoveItems( true );
        GeneralHeaderSelectionManager columnHeaderSel = new GeneralHeaderSelectionManager(1) ;
        columnHeader.setHeaderSelectionManager( columnHeaderSel );
        
        // Keyboard focus passes from the column header to the grid.
        MiscUtils.setNextFocusableComponent(columnHeader, m_grid);
        m_scrollPaneTable = new EWTScrollPane();
        m_scrollPaneTable.getViewport().add((Component) m_table);
        setLayout(new GridBagLayout());
        m_scrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_scrollPaneTable.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_scrollPaneTable.setMinimumSize(new Dimension(300, 300));
        c.gridx = 0;
        c.gridy = 0;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.weightx = 1.0D;
        c.weighty = 1.0D;
        // The table fills its cell and takes all extra space
        // through the weights of 1.0.
        c.fill = GridBagConstraints.BOTH;
        add((Component) m_scrollPaneTable, c);
        // The bar's constraints are a copy, so the settings below leave c unchanged.
        GridBagConstraints c2 = (GridBagConstraints) c.clone();
        m_upDownButtonBar = new ButtonBar();
        m_upDownButtonBar.setOrientation(ButtonBar.VERTICAL);
        m_upDownButtonBar.setAlignment(javax.swing.SwingConstants.CENTER);
        m_upDownButtonBar.add(m_upButton);
        m_upDownButtonBar.add(m_downButton);
        m_upButton.setMinimumSize(new Dimension(30, 16));
        m_downButton.setMinimumSize(new Dimension(30, 16));
        c2.gridx = 1;
        c2.gridwidth = 1;
        c2.gridheight = 1;
        c2.weightx = 0.0D;
        c2.weighty = 0.0D;
        // The 10-pixel insets keep the bar apart from the table on every side.
        c2.insets = new Insets(10, 10, 10, 10);
        // The bar has zero weight, so it stays at its preferred
        // height beside the table.
        c2.fill = GridBagConstraints.HORIZONTAL;
        c2.anchor = GridBagConstraints.CENTER;
        add(m_upDownButtonBar, c2);
    }
    
    public void setGridClicks(boolean allowUserToClickOnGrid)
    { m_allowUserToClickOnGrid = allowUserToClickOnGrid; }
    
    //by default buttons up and down are enabled = false
    public void setOrderButtons(boolean enableButtons)
    {
       m_upButton.setEnabled(enableButtons);
       m_downButton.setEnabled(enableButtons);
     }
    
     public void setFocus()
     {}
    
     public void cellValueChanged(int col, int row)
     {}
        
    //************************************************************************
    //  Methods implemented for TwoDModelListener
    //************************************************************************
    public void columnsAdded(TwoDModelEvent e)
    {
         m_parentPanel.fieldValueChanged();
    }

    public void columnsRemoved(TwoDModelEvent e) 
    {
        m_parentPanel.fieldValueChanged();
    }
    
    public void invalidateCells(TwoDModelEvent e) 
    {
        m_parentPanel.fieldValueChanged();
        int rowStartIndex = e.getRowStartIndex();
        int colStartIndex = e.getColumnStartIndex();
        // Only the start of the changed range is passed, so for a multi-cell change
        // cellValueChanged sees just its top-left cell, column first.
        cellValueChanged(colStartIndex,rowStartIndex);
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
    
    //************************************************************************
    //  Utility methods
    //************************************************************************
    public void tableModelClear()
    {
        // Skips removeRows on an empty model.
        if(m_tableModel.getRowCount() != 0)
            m_tableModel.removeRows(0,m_tableModel.getRowCount());
    }
    
    // swaps the data of the given row with the row below; column 0 stays in place
    private void moveRowSelectedDown(int index)
    {
        // Buffers hold columns 1 onward of the two rows, one entry per column, so both rows are
        // read before either is written.
        Object[] columnDataLowerRows = new Object[m_numberOfColumns-1]; 
        Object[] columnData = new Object[m_numberOfColumns-1]; 
        int nextRow = index+1;
        // The target cell keeps the focused column and takes the row below.
        Cell cell = new Cell(m_grid.getFocusCell().column, nextRow);
        // No row lies below the last one, so nothing is swapped.
        if(index == m_tableModel.getRowCount()-1) return;
        for(int j=1; j<m_numberOfColumns; j++)
            columnDataLowerRows[j-1] = m_tableModel.getData(j,nextRow);
        for(int j=1; j<m_numberOfColumns; j++)
           columnData[j-1] = m_tableModel.getData(j,index);
        for(int j=1; j<m_numberOfColumns; j++)
            m_tableModel.setData(j,nextRow,columnData[j-1]);
        for(int j=1; j<m_numberOfColumns; j++)
            m_tableModel.setData(j,index,columnDataLowerRows[j-1]);
        // With three columns and index 2, columns 1 and 2 of rows 2 and 3 are exchanged, then
        // selection and focus move to row 3, so the focusCell listener sets m_rowClicked to 3 and
        // a second click keeps moving the same data down.
        try
        {
            TwoDSelection selectable = new TwoDSelection(cell);
            m_grid.setSelection(selectable);
            m_grid.setFocusCell(cell);
        }
        catch(PropertyVetoException propertyvetoexception)
        {
            Logger.logError("UAbstractOrderedGridPanel.moveRowSelectedDown",propertyvetoexception);
            MiscUtils.showError(propertyvetoexception);
        }
    }
    
    
    // swaps the data of the given row with the row above; column 0 stays in place
    private void moveRowSelectedUp(int index)
    {
        // Row 0 has no row above; this check comes before the focus cell is read, unlike in
        // moveRowSelectedDown.
        if(index == 0) return;
        Object[] columnData = new Object[m_numberOfColumns-1];
        Object[] columnDataUpperRows = new Object[m_numberOfColumns-1];
        int nextRow = index-1;
        // Selection and focus follow the data to the row above, so repeated clicks keep moving the
        // same data up.
        Cell cell = new Cell(m_grid.getFocusCell().column, nextRow);
        for(int j=1; j<m_numberOfColumns; j++)
            columnDataUpperRows[j-1] = m_tableModel.getData(j,nextRow);
        for(int j=1; j<m_numberOfColumns; j++)
            columnData[j-1] = m_tableModel.getData(j,index);
        for(int j=1; j<m_numberOfColumns; j++)
            m_tableModel.setData(j,nextRow,columnData[j-1]);
        for(int j=1; j<m_numberOfColumns; j++)
           m_tableModel.setData(j,index,columnDataUpperRows[j-1]);
        try
        {
            TwoDSelection selectable = new TwoDSelection(cell);
            m_grid.setSelection(selectable);
            m_grid.setFocusCell(cell);
        }
        catch(PropertyVetoException propertyvetoexception)
        {
            Logger.logError("UAbstractOrderedGridPanel.moveRowSelectedUp",propertyvetoexception);
            MiscUtils.showError(propertyvetoexception);
        }
    }
    

 
}
