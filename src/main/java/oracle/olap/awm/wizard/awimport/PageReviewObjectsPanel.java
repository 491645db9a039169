/*
 * The review panel has two equal rows: the list of chosen objects above, and below a read-only
 * text of each import candidate's composite layout, which updateGrid rebuilds from the wizard.
 */
package oracle.olap.awm.wizard.awimport;

import java.awt.GridLayout;
import java.util.Enumeration;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.ui.wizard.WizardPanel;

/**
 * The review page of the import wizard: the objects to import and the composite layout of each.
 */
public class PageReviewObjectsPanel extends WizardPanel
{
  public PageReviewObjectsPanel(ImportWizard wizard)
  {
    super("wizard_aw_create_review");
    m_wizard = wizard;
    // Two rows of equal height in one column, with 5 pixels between them.
    setLayout(new GridLayout(2, 1, 0, 5));
    m_layout.setEditable(false);
    add(new JScrollPane(m_selectedItemsList));
    add(new JScrollPane(m_layout));
  }

  public JList getSelectedItemsList()
  {
    return m_selectedItemsList;
  }

  /**
   * Lists each object to import with its composite layout.
   */
  public void updateGrid()
  {
    StringBuilder text = new StringBuilder();
    for (Enumeration e = m_wizard.getImportCandidates().elements(); e.hasMoreElements();)
    {
      DataObject object = ((ImportCandidate)e.nextElement()).getDataObject();
      // getCompositesListForCube creates an empty layout for a cube without one and stores it in
      // the wizard, so each candidate gets a line such as "SALES: " followed by its composite's
      // full name.
      text.append(object.getName()).append(": ")
          .append(m_wizard.getCompositesListForCube(object.getName()).getFullCompositeName()).append('\n');
    }
    m_layout.setText(text.toString());
  }

  private ImportWizard m_wizard;
  private JList m_selectedItemsList = new JList();
  private JTextArea m_layout = new JTextArea(6, 40);
}
