/*
 * Table model with three columns (name, value and delete flag), backed by a Vector holding one
 * RowData per row. The constructor copies the properties of an AwDataObject into rows and appends
 * one blank row for new entries. addRow appends another blank row and notifies every listener
 * registered through addModelListener, which are kept in a ListenerManager. getData and setData
 * choose the RowData field by column index.
 */
package oracle.olap.awm.dataobject.dialog.aw;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.Property;

/**
 * The AwPropertiesPanelModel provides access to property information
 * for an AW object
 */
class AwPropertiesPanelModel implements TwoDModel
{
  public AwPropertiesPanelModel(AwDataObject object)
  {
    m_rowData = new Vector();
    // A null object leaves the model with no rows at all, not even the blank entry row.
    if(object != null)
    {
      // Get properties
      Vector properties = object.getProperties();
      Enumeration e = properties.elements();
      while(e.hasMoreElements())
      {
        Property property = (Property)e.nextElement();
        m_rowData.addElement(new RowData(property));
      }
      // Add a row so the user can add some
      m_rowData.addElement(new RowData());
    }
  }

  /**
   * This method is called when the user edits the last row,
   * which causes a new row to be added.
   */
  public void addRow()
  {
    m_rowData.addElement(new RowData());

    Enumeration listeners = m_manager.getListeners();
    // The null check skips notification when the manager returns no enumeration.
    if(listeners != null)
    {
      // The event carries the index of the row just appended, m_rowData.size() - 1; for example,
      // with four rows after the append the index is 3.
      TwoDModelEvent event =
        new TwoDModelEvent(this,
                           2004,
                           0,
                           0,
                           m_rowData.size() - 1,
                           1);
      while(listeners.hasMoreElements())
      {
        TwoDModelListener l = (TwoDModelListener)listeners.nextElement();
        l.rowsAdded(event);
      }
    }

  }


  public int getColumnCount()
  {
    // The count is fixed at three, matching the name, value and delete columns read by getData.
    return 3;
  }


  public int getRowCount()
  {
    return m_rowData.size();
  }


  public Object getData(int column, int row)
  {
    Object result = null;
    if(column == 0)
    {
      // Vector.elementAt throws ArrayIndexOutOfBoundsException for a row outside 0 to
      // getRowCount() - 1.
      result = ((RowData)(m_rowData.elementAt(row))).getName();
    }
    else if(column == 1)
    {
      result = ((RowData)(m_rowData.elementAt(row))).getValue();
    }
    else
    {
      // Any column index other than 0 or 1 reads the delete flag.
      result = ((RowData)(m_rowData.elementAt(row))).isToBeDeleted();
    }

    return result;
  }


  public void setData(int column, int row, Object o)
  {
    // Name and value are stored as o + "", so a null value becomes the text "null". Any other
    // column casts o to Boolean, and a non-Boolean value throws ClassCastException.
    if(column == 0)
    {
      ((RowData)(m_rowData.elementAt(row))).setName(o + "");
    }
    else if(column == 1)
    {
      ((RowData)(m_rowData.elementAt(row))).setValue(o + "");
    }
    else
    {
      ((RowData)(m_rowData.elementAt(row))).setToBeDeleted(((Boolean)o).booleanValue());
    }
  }


  //
  // Table model listeners
  //


  public void addModelListener(TwoDModelListener l)
  {
    m_manager.addListener(l);
  }


  public void removeModelListener(TwoDModelListener l)
  {
    m_manager.removeListener(l);
  }


  //
  // Local variables
  //


  private ListenerManager m_manager = new ListenerManager();
  private Vector m_rowData = new Vector();


  //
  // Private methods
  //


  private void invalidateCell(int col, int row)
  {
    // Notifies each registered listener through invalidateCells about the single cell at col and
    // row.
    Enumeration listeners = m_manager.getListeners();
    if(listeners != null)
    {
      TwoDModelEvent event =
        new TwoDModelEvent(this,
                           2007,
                           col,
                           1,
                           row,
                           1);
      while(listeners.hasMoreElements())
      {
        TwoDModelListener l = (TwoDModelListener)listeners.nextElement();
        l.invalidateCells(event);
      }
    }
  }
}
