/*
 * Shows a list whose model items are JCheckBox objects and lets the user tick them by clicking a
 * row, or by pressing Enter or Space on the selected row. The renderer restyles and returns the
 * model's own checkbox for each row, so the checked state lives in the model items and a toggle
 * only needs a repaint to show. main builds a two-item demo window.
 */
package oracle.olap.app.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class CheckBoxList extends JList
{
  /**
   * Shared by every list; the renderer uses it for unselected rows in place of the look-and-feel's
   * focus highlight border.
   */
  protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

  public CheckBoxList()
  {
    setCellRenderer(new CellRenderer());

    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e) {
        // locationToIndex gives -1 for an empty list; otherwise a press below the last row maps to
        // the nearest row.
        int index = CheckBoxList.this.locationToIndex(e.getPoint());

        if (index != -1) {
          // Every model element must be a JCheckBox or the cast throws; a press anywhere on the
          // row toggles it, not just a press on the box.
          JCheckBox cb = (JCheckBox)CheckBoxList.this.getModel().getElementAt(index);
          cb.setSelected(!cb.isSelected());
          // The checkbox is only painted as a renderer stamp, so changing its state does not
          // repaint the list by itself.
          CheckBoxList.this.repaint();
        }
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e) {
        int index = CheckBoxList.this.getSelectedIndex();
        // The toggle applies to the currently selected
        // row.
        if (((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE)) && (index != -1)) {
          JCheckBox cb = (JCheckBox)CheckBoxList.this.getModel().getElementAt(index);
          cb.setSelected(!cb.isSelected());
          CheckBoxList.this.repaint();
        }
      }
    });
    // Keyboard toggling always acts on exactly one row.
    setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
  }

  public static void main(String[] args) {
    JFrame frm = new JFrame();
    frm.setSize(300, 300);
    frm.setLocation(300, 300);

    CheckBoxList checkList = new CheckBoxList();

    frm.getContentPane().setLayout(new FlowLayout());
    frm.getContentPane().add(checkList);

    DefaultComboBoxModel model = new DefaultComboBoxModel();
    JCheckBox checkbox1 = new JCheckBox("First");
    JCheckBox checkbox2 = new JCheckBox("Second");
    model.addElement(checkbox1);
    model.addElement(checkbox2);

    checkList.setModel(model);

    frm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frm.setVisible(true);
  }

  protected class CellRenderer
    implements ListCellRenderer
  {
    protected CellRenderer()
    {
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // value is the model item itself, so the same JCheckBox is recoloured on each paint and
      // returned as the row's stamp.
      JCheckBox checkbox = (JCheckBox)value;
      checkbox.setBackground(isSelected ? CheckBoxList.this.getSelectionBackground() : CheckBoxList.this.getBackground());

      checkbox.setForeground(isSelected ? CheckBoxList.this.getSelectionForeground() : CheckBoxList.this.getForeground());

      checkbox.setEnabled(CheckBoxList.this.isEnabled());
      checkbox.setFont(CheckBoxList.this.getFont());
      checkbox.setFocusPainted(false);
      checkbox.setBorderPainted(true);
      checkbox.setBorder(isSelected ? UIManager.getBorder("List.focusCellHighlightBorder") : CheckBoxList.noFocusBorder);

      return checkbox;
    }
  }
}
