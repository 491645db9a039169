/*
 * Provides a base Swing panel that shows a spread table inside a scroll pane and reports each
 * change from the table's two-dimensional model to the owning property panel through
 * fieldValueChanged. The constructor stores the parent and the column count, then jbInitAdd builds
 * the model, table, selection managers and layout. When the grid reports a new focus cell, the
 * panel records its row in m_rowClicked and passes row and column to onFocusCell, which subclasses
 * can override. Model events reach this panel only between addModelListener and
 * removeModelListener, so rows can be loaded or cleared without marking the parent as changed.
 */
package oracle.olap.awm.dataobject.dialog.modelview.forecast;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;

abstract public class AbstractGridPanel extends JPanel implements TwoDModelListener
{
  PropertyPanel m_parentPanel = null;
  /**
   * Set once from the number of headings in the constructor; it is not updated if columns are
   * later added to the model.
   */
  public int m_numberOfColumns=0;
  DataObject m_dataObject = null;
  EWTScrollPane m_scrollPaneTable;
  public SpreadTable m_table;
  public ArrayTwoDModel m_tableModel;
  Grid m_grid;
  /**
   * Layout constraints kept as a field and filled in by jbInitAdd before the scroll pane is added.
   */
  GridBagConstraints c = new GridBagConstraints();
  /**
   * Stays -1 until the grid first reports a focus cell, then holds the row of the last focused
   * cell.
   */
  int m_rowClicked=-1;
  boolean m_allowUserToClickOnGrid = true;

  public AbstractGridPanel(PropertyPanel parentPanel, String[] columnHeadings)
  {
    m_parentPanel = parentPanel;
    // A null heading array fails here, before any component is built.
    m_numberOfColumns = columnHeadings.length;
    jbInitAdd(columnHeadings);
  }

  public void initialiseFieldsFast(DataObject dataObject)
  {
    m_dataObject = dataObject;
  }

  /**
   * Widths are applied by index and extra entries are ignored, so four widths for a three-column
   * model set columns 0 to 2 and skip the fourth.
   */
  public void setColumnWidths(int[] config)
  {
    int size = config.length;
    for (int i = 0; i < size; ++i)
    {
         if (i >= m_tableModel.getColumnCount())
         {
              break;
         }
         m_table.setColumnWidth(i, config[i]);
    }
  }

  /**
   * These public hooks do nothing here, and subclasses can override them.
   */
  public void setFocus()
  {
  }

  public void enableFields()
  {
  }

  public void registerFieldListeners()
  {
  }

  public void addToButtonBar(Component component)
  {
  }

  public ValidationError validateFields(DataObject dataObject)
  {
   return null;
  }

  protected void jbInitAdd(String[] columnHeadings)
  {
    // This runs from the constructor, so any subclass override executes before that subclass's own
    // field initializers have run.
    setOrderButtons(false);

    ArrayOneDModel heading = new ArrayOneDModel(columnHeadings);
    // The model starts with one column per heading and zero rows, and rows are added later.
    m_tableModel = new ArrayTwoDModel(columnHeadings.length,0);
    m_table = new SpreadTable(m_tableModel, heading, null);

    m_table.setDefaultColumnWidth(150);
    // Column 0 is given the same 150 width as the default.
    m_table.setColumnWidth(0, 150);

    m_grid = m_table.getGrid();

    GeneralGridSelectionManager gg = new GeneralGridSelectionManager(0, 1, 1);

    m_grid.addPropertyChangeListener("focusCell",  new PropertyChangeListener()
    {
       @Override
       public void propertyChange(PropertyChangeEvent event)
       {
         if (event.getPropertyName().equals("focusCell"))
         {
           // Focus can move off every cell, which leaves a null focus cell; the last recorded row
           // is then kept unchanged.
           if (m_grid.getFocusCell()==null)
           {
                return;
           }
           else
           {
              int rowIndex = m_grid.getFocusCell().row;
              int columnIndex = m_grid.getFocusCell().column;
              // The row is stored before onFocusCell runs, so an override can read m_rowClicked
              // and see the current row.
              m_rowClicked = rowIndex;
              onFocusCell(rowIndex, columnIndex);

              int rowCount = m_grid.getRowCount();

           }

         }
       }
    });

    m_grid.setGridSelectionManager(gg);

    Header hh = m_table.getColumnHeader();
    // This lets the user reorder columns by dragging their headers.
    hh.setCanMoveItems(true);

    GeneralHeaderSelectionManager hs = new GeneralHeaderSelectionManager(1);


    hh.setHeaderSelectionManager(hs);
    m_scrollPaneTable = new EWTScrollPane();
    m_scrollPaneTable.getViewport().add(m_table);
    this.setLayout(new GridBagLayout());

    m_scrollPaneTable.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
    m_scrollPaneTable.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );

    // Keeps the table at least 200 by 200 pixels when the layout shrinks.
    m_scrollPaneTable.setMinimumSize(new Dimension(200, 200));

    c.gridx = 0;
    c.gridy = 0;
    c.gridheight=1;
    c.gridwidth=1;
    // With both weights set to 1 and fill set to BOTH, the scroll pane takes up all spare space in
    // the panel's single cell.
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;

    this.add(m_scrollPaneTable, c);

    GridBagConstraints cPan = (GridBagConstraints) c.clone();

  }

public void setOrderButtons(boolean enabled)
{
}

/**
 * Only stores the flag for later reads.
 */
public void setGridClicks(boolean flag)
{
  m_allowUserToClickOnGrid = flag;
}

  protected void onFocusCell(int row, int column)
  {
  }

  /**
   * Subclasses must define how the up and down order actions move rows.
   */
  protected abstract void upButtonClicked();
  protected abstract void downButtonClicked();

  public PropertyPanel getPropertyPanel()
  {
    return m_parentPanel;
  }
  public void populateDataObject(DataObject dataObject)
  {
  }
  public void setEnabledUI(boolean isEnabled)
  {
    m_table.setEnabled(isEnabled);
  }
  /**
     * The given cell's value has changed.
     * @param column
     * @param row
     */
  public void cellValueChanged(int column, int row)
  {
  }

  /**
        * Columns have been added to the cell grid.
        * @param tme
        */
  public void columnsAdded(TwoDModelEvent tme){m_parentPanel.fieldValueChanged();}

  /**
  * The given columns have been removed from the cell grid.
  * @param tme
  */
  public void columnsRemoved(TwoDModelEvent tme){m_parentPanel.fieldValueChanged();}

  /**
  * The values in the given cell(s) have changed.
  * @param tme
  */
  @Override
  public void invalidateCells(TwoDModelEvent tme)
  {
   // The parent is marked changed first. After that, only the event's starting row and column go
   // to cellValueChanged, so a change covering several cells reports just its first cell, with the
   // column passed before the row.
   m_parentPanel.fieldValueChanged();
   int rowIndex = tme.getRowStartIndex();
   int columnIndex = tme.getColumnStartIndex();
   cellValueChanged(columnIndex, rowIndex);

  }

  /**
  * The values in the given columns have changed.
  * @param tme
  */
  public void invalidateColumns(TwoDModelEvent tme){m_parentPanel.fieldValueChanged();
  }

  /**
  * The values in the given rows have changed.
  * @param tme
  */
  public void invalidateRows(TwoDModelEvent tme){m_parentPanel.fieldValueChanged();}
  /**
  * Rows have been added to the cell grid.
  * @param tme
  */
  @Override
  public void rowsAdded(TwoDModelEvent tme){m_parentPanel.fieldValueChanged();}
  /**
  * The given rows have been removed from the cell grid.
  * @param tme
  */
  public void rowsRemoved(TwoDModelEvent tme){m_parentPanel.fieldValueChanged();}

  /**
   * Each call registers this panel once more with the model, so pair every call with
   * removeModelListener.
   */
  public void addModelListener()
  {
    m_tableModel.addModelListener(this);
  }

  public void removeModelListener()
  {
    m_tableModel.removeModelListener(this);
  }

  public void tableModelClear()
  {
    // The guard skips removeRows when the model already has no rows.
    if (m_tableModel.getRowCount()!=0)
      m_tableModel.removeRows(0, m_tableModel.getRowCount());
  }


}
