package oracle.olap.awm.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list that shows a check box, ticked for the selected items, before each item; the boxes can
 * be left out (setDrawCheckboxes).
 */
public class CheckedList extends JList
{
  public CheckedList()
  {
    // The list's own renderer, kept for when the boxes are off.
    final ListCellRenderer plain = getCellRenderer();
    setCellRenderer(new ListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean isSelected, boolean cellHasFocus)
      {
        if (!m_drawCheckboxes)
          return plain.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // A new box for each cell painted, ticked when the item is selected; a null item shows as
        // "null".
        JCheckBox box = new JCheckBox(String.valueOf(value), isSelected);
        box.setOpaque(false);
        // A disabled list shows greyed boxes.
        box.setEnabled(list.isEnabled());
        return box;
      }
    });
  }

  public void setDrawCheckboxes(boolean draw)
  {
    m_drawCheckboxes = draw;
    repaint();
  }

  private boolean m_drawCheckboxes = true;
}
