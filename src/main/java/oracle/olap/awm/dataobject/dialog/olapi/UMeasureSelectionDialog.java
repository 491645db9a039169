package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmMeasure;

/**
 * Lets the user pick one measure of a list; the measure given as current starts selected.
 */
public class UMeasureSelectionDialog extends JPanel
{
  /**
   * The owner is used only to place the confirm dialog. The measures are listed in the order
   * given.
   */
  public UMeasureSelectionDialog(Frame owner, String description, List measures, MdmMeasure current)
  {
    super(new BorderLayout(0, 5));
    m_owner = owner;
    m_list = new JList(measures.toArray());
    m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    if (current != null)
    {
      // Passing true scrolls the current measure into view. If current is not in the list, nothing
      // starts selected.
      m_list.setSelectedValue(current, true);
    }
    if (description != null)
    {
      add(new JLabel(description), BorderLayout.NORTH);
    }
    JScrollPane scroll = new JScrollPane(m_list);
    scroll.setPreferredSize(new Dimension(300, 200));
    add(scroll, BorderLayout.CENTER);
  }

  /**
   * Shows the dialog until it closes.
   *
   * @return true if a measure was chosen with OK
   */
  public boolean runDialog()
  {
    int answer = JOptionPane.showConfirmDialog(m_owner, this,
        ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE"), JOptionPane.OK_CANCEL_OPTION,
        JOptionPane.PLAIN_MESSAGE);
    // Pressing OK with no measure selected counts as no choice.
    return answer == JOptionPane.OK_OPTION && m_list.getSelectedValue() != null;
  }

  /**
   * Returns the ID of the chosen measure, or null.
   */
  public String getSelectedMeasureID()
  {
    // The cast requires every item in the list to be an MdmMeasure.
    MdmMeasure measure = (MdmMeasure)m_list.getSelectedValue();
    return (measure == null) ? null : measure.getID();
  }

  private Frame m_owner;
  private JList m_list;
}
