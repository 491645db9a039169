package oracle.olap.awm.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A combo box of objects, each shown through a Wrapper. The items are set once (initialise);
 * getSelected and select work on the objects themselves.
 */
public class WrapperComboBox extends JComboBox
{
  /**
   * Fills the combo box.
   *
   * @param items   the objects offered
   * @param display the Wrapper whose getDisplayString shows each object, or null to show the
   *                objects' own strings
   */
  public void initialise(Object[] items, final Wrapper display)
  {
    // The old items go first, so initialise can be called again.
    removeAllItems();
    // A null array leaves the box empty.
    for (int i = 0; items != null && i < items.length; i++)
      addItem(items[i]);
    // With no display, a renderer set by an earlier call stays.
    if (display != null)
    {
      setRenderer(new DefaultListCellRenderer()
      {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                      boolean isSelected, boolean cellHasFocus)
        {
          // One Wrapper is shared by every cell, so its object is replaced before each cell is
          // painted.
          display.setObject(value);
          // A null item shows as empty text.
          String text = (value == null) ? "" : display.getDisplayString();
          return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
        }
      });
    }
    m_initialised = true;
  }

  public boolean isInitialised()
  {
    return m_initialised;
  }

  /**
   * @return the object selected, or null
   */
  public Object getSelected()
  {
    // The object itself, since the items are the objects, not Wrappers.
    return getSelectedItem();
  }

  /**
   * Selects the item equal to the object; nothing changes if there is none.
   */
  public void select(Object object)
  {
    for (int i = 0; i < getItemCount(); i++)
    {
      Object item = getItemAt(i);
      // The first equal item is chosen; null matches null.
      if (item == null ? object == null : item.equals(object))
      {
        setSelectedIndex(i);
        return;
      }
    }
  }

  /**
   * @param contextObject the object the items were read for (for example their workspace)
   */
  public void setContextObject(Object contextObject)
  {
    m_contextObject = contextObject;
  }

  public Object getContextObject()
  {
    return m_contextObject;
  }

  private boolean m_initialised = false;
  private Object m_contextObject;
}
