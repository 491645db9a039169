/*
 * Draws a blue, underlined label with a hand cursor that behaves like a link. Each click builds a
 * popup menu from the strings collected in dlm and shows it just below the label. Choosing an item
 * passes the label, the menu item and its text to the single registered
 * HyperLabelMenuActionListener. cleanup detaches the mouse listener and drops all state.
 */
package oracle.olap.awm.calcxml;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class HyperLabelMenu extends JLabel implements CalcComponent
{
  private MouseListener ml;
  /**
   * Holds the menu entries in insertion order. The popup is rebuilt from this list on every click,
   * so add and replace take effect at the next click.
   */
  private DefaultListModel dlm = new DefaultListModel();
  private HyperLabelMenuActionListener hla;
  public HyperLabelMenu(String content)
  {
    super(content);
    setForeground(Color.BLUE);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    setPopupListener();
  }

  public void add(String s) {
    dlm.addElement(s);
  }

  /**
   * Changes only the first entry equal to oldValue. Nothing happens when oldValue is absent,
   * because indexOf then returns -1.
   */
  public void replace(String oldValue, String newValue) {
    int i = dlm.indexOf(oldValue);
    if (i >=0 && i < dlm.size())
      dlm.setElementAt(newValue, i);
  }

  /**
   * Only one listener is kept, so a later call replaces the earlier one.
   */
  public void addHyperLabelActionListener(HyperLabelMenuActionListener hla) {
    this.hla = hla;
  }


  public void paint(Graphics g)
  {
    super.paint(g);
    Color c = this.getForeground();
    FontMetrics fm = getFontMetrics(getFont());
    Rectangle2D sb = fm.getStringBounds(getText(), g);
    int x1 = 0;
    // Sets the underline's y position to half the label height plus half the text height. For
    // example, a height of 20 and a text height of 16 give y1 = 18.
    int y1 = this.getHeight()/2 + (int)(sb.getHeight()/2);
    int x2 = (int)sb.getWidth();
    // Extends the line past any icon. For example, a text width of 60 with a 16-pixel icon and a
    // gap of 4 gives x2 = 80.
    x2 += getIcon() == null ? 0 : getIcon().getIconWidth() + getIconTextGap();
    g.setColor(c);
    g.drawLine(x1,y1,x2,y1);
  }

  private void setPopupListener() {
    ml = new MouseListener() {
      public void mouseClicked(MouseEvent e) {

        ActionListener al = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            JMenuItem menuItem = (JMenuItem) e.getSource();
            hla.actionPerformed(HyperLabelMenu.this,menuItem, menuItem.getText());
          }
        };

        JPopupMenu polo = new JPopupMenu();

        Enumeration list = dlm.elements();
        while (list.hasMoreElements()) {
          String item = (String)list.nextElement();
          JMenuItem menuItem = new JMenuItem(item);
          polo.add(menuItem);
          menuItem.addActionListener(al);
        }

        // Shows the popup left-aligned with the label and 8 pixels below its bottom edge.
        polo.show(HyperLabelMenu.this,0,HyperLabelMenu.this.getHeight()+8);
      }

      public void mousePressed(MouseEvent e) {

      }

      public void mouseReleased(MouseEvent e) {

      }

      public void mouseEntered(MouseEvent e) {

      }

      public void mouseExited(MouseEvent e) {

      }
    };
    addMouseListener(ml);
  }

  /**
   * After this runs, dlm is null, so add and replace must not be called on this label again.
   */
  public void cleanup() {
    removeMouseListener(ml);
    ml = null;
    hla = null;
    dlm = null;
  }

}
