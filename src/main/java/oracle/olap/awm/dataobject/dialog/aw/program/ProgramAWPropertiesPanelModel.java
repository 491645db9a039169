package oracle.olap.awm.dataobject.dialog.aw.program;

import java.util.Enumeration;
import java.util.Vector;

import oracle.olap.awm.dataobject.dialog.aw.RowData;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.Property;

/**
 * Model for the AW properties table of a program.
 */
public class ProgramAWPropertiesPanelModel implements TwoDModel
{
    /**
     * With a null object the model has no rows, not even the trailing blank one; only a non-null
     * object gets the extra empty row used for new entries.
     */
    public ProgramAWPropertiesPanelModel(AwDataObject progDO)
   {
     m_rowData = new Vector();
     if (progDO != null)
     {
        Enumeration props = progDO.getProperties().elements();
        while (props.hasMoreElements())
        {
          Property prop = (Property)props.nextElement();
          m_rowData.addElement(new RowData(prop));
        }
        // Trailing empty row for typing a new property; the panel skips this last row when copying
        // rows back and adds another when it is edited.
        m_rowData.addElement(new RowData());
      }
    }

    /**
     * Called when the last row starts editing, so a blank row always stays at the bottom.
     */
    public void addRow()
    {
      m_rowData.addElement(new RowData());
      Enumeration listeners = m_manager.getListeners();
      if (listeners != null)
      {
        // Announces one row added at the new last index, size()-1; with three rows before the call
        // the event reports row 3.
        TwoDModelEvent event = new TwoDModelEvent(this,
                                                  2004,
                                                  0,
                                                  0,
                                                  m_rowData.size()-1,
                                                  1);
        while (listeners.hasMoreElements())
        {
          ((TwoDModelListener)listeners.nextElement()).rowsAdded(event);
        }
      }
    }

    /**
     * Return the number of columns in this model.
     */
    public  int getColumnCount()
    {
        return 3;
    }


    /**
     * Return the number of rows in this model.
     */
    public  int getRowCount()
    {
        return m_rowData.size();
    }

    /**
     * Return the object at a given <b>column</b> and <b>row</b>.<p>
     *
     * Names and values are returned as Strings, the delete flag as a Boolean.
     */
    public  Object getData(int col, int row)
    {
        Object result = null;

        // Any column other than 0 or 1 is treated as the delete flag, so callers must keep col
        // within 0..2.
        if (col == 0)
        {
          result = ((RowData)m_rowData.elementAt(row)).getName();
        }
        else if (col == 1)
        {
          result = ((RowData)m_rowData.elementAt(row)).getValue();
        }
        else
        {
          // The delete flag is returned as a Boolean; callers unwrap it with booleanValue().
          result = ((RowData)m_rowData.elementAt(row)).isToBeDeleted();
        }

        return result;
    }

    /**
     * Set the datum at a given <b>column</b> and <b>row</b>.
     */
    public  void setData(int col, int row, Object data)
    {
        // Names and values are stored through string concatenation, so a null datum becomes the
        // text "null" rather than null.
        if (col == 0)
          ((RowData)m_rowData.elementAt(row)).setName(data + "");
        else if (col == 1)
          ((RowData)m_rowData.elementAt(row)).setValue(data + "");
        else
        {
          ((RowData)m_rowData.elementAt(row)).setToBeDeleted(((Boolean)data).booleanValue());
        }
    }

    /**
     * Add a model listener interested in receiving events from this model.
     */
    public  void addModelListener(TwoDModelListener l)
    {
        m_manager.addListener(l);
    }

    /**
     * Remove a model listener from this model.
     */
    public  void removeModelListener(TwoDModelListener l)
    {
        m_manager.removeListener(l);
    }

    /**
     * Manager to register listeners.
     */
    private  ListenerManager m_manager = new ListenerManager();

    private Vector m_rowData = new Vector();

    //-------------------------------------------------------------------------
    // Custom private methods.
    //-------------------------------------------------------------------------

    /**
     * Internal method to invalidate cell.
     */

    private  void invalidateCell(int col, int row)
    {
        Enumeration en = m_manager.getListeners();

        if (en != null)
        {
            TwoDModelEvent event = new TwoDModelEvent( this,
                2007, col, 1, row, 1);

            while (en.hasMoreElements())
            {
                ((TwoDModelListener) (en.nextElement())).invalidateCells(event);
            }
        }
    }
}
