package oracle.olap.awm.wizard.aggplanner;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.olap.awm.ui.wizard.WizardPanel;

/**
 * The review page of the aggregation plan wizard: the chosen measures and levels, and the plan
 * written out.
 */
public class AggPlanReviewObjectsPanel extends WizardPanel
{
  public AggPlanReviewObjectsPanel(AggPlanWizard wizard)
  {
    super("wizard_aggplan_review");
    // Two columns: the stacked measure and level lists on the left, the plan text on the right.
    setLayout(new GridLayout(1, 2, 5, 0));
    // Measures above, levels below, 5 pixels apart.
    JPanel lists = new JPanel(new GridLayout(2, 1, 0, 5));
    lists.add(new JScrollPane(m_selectedItemsList));
    lists.add(new JScrollPane(m_selectedItemsList2));
    add(lists);
    add(new JScrollPane(m_htmlLabel));
  }

  /**
   * The chosen measures.
   */
  public JList getSelectedItemsList()
  {
    return m_selectedItemsList;
  }

  /**
   * The chosen levels.
   */
  public JList getSelectedItemsList2()
  {
    return m_selectedItemsList2;
  }

  public JLabel getHTMLLabel()
  {
    return m_htmlLabel;
  }

  public void setHTMLReviewText(String text)
  {
    // The text is shown as the label's tooltip.
    m_htmlLabel.setToolTipText(text);
  }

  private JList m_selectedItemsList = new JList();
  private JList m_selectedItemsList2 = new JList();
  private JLabel m_htmlLabel = new JLabel();
}
