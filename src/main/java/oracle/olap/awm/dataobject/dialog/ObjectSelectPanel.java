/*
 * Builds a wizard page with a word-wrapped instruction label above a scrollable list that allows
 * multiple selection, stacked in one GridBagLayout column. The constructor stores the owning
 * dialog and then calls jbInit, which loads the label text from resources and wires up the list.
 * Callers reach the list through getSelectedItemsList to fill it or read the selection.
 */
package oracle.olap.awm.dataobject.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
* ObjectSelectPanel is used to present a list of items selected in the
* ObjectSelectDialog
*
* @see ObjectSelectDialog
*/
public class ObjectSelectPanel extends WizardPanel
{
  public ObjectSelectPanel(ObjectSelectDialog dialog)
  {
    super("wizard_aggplan_review");
    m_dialog = dialog;
    // The fields are initialised before the constructor body runs, so jbInit can configure the
    // label, list and scroll pane here.
    jbInit();
  }


  /**
   * This method returns the list of selected items
   *
   * @return JList
   */
  public JList getSelectedItemsList()
  {
    return m_selectedItemsList;
  }


  //
  // Private methods
  //


  /**
   * This method initialises the GUI
   */
  private void jbInit()
  {
    this.setLayout(new GridBagLayout());

    multiLineLabel1.setText(ResourceUtils.getString("DIMENSIONS_SELECT.PAGE.TOP_LABEL"));
    multiLineLabel1.setAlignment(1);
    multiLineLabel1.setTextWrapper(WordWrapper.getTextWrapper());

    // Five visible rows set the list's preferred viewport height, and the scroll pane scrolls any
    // further items.
    m_selectedItemsList.setVisibleRowCount(5);
    m_selectedItemsList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    // The list is added to the scroll pane's viewport rather than to the panel, so the list itself
    // is what scrolls.
    eWTScrollPane1.getViewport().add(m_selectedItemsList);

    GridBagConstraints constraints = new GridBagConstraints();

    constraints.gridx      = 0;
    // RELATIVE places each component added with this constraints object below the previous one in
    // column 0, so the label sits above the list.
    constraints.gridy      = GridBagConstraints.RELATIVE;
    constraints.gridwidth  = 1;
    constraints.gridheight = 1;
    constraints.weightx    = 1.0;
    // A weighty of zero keeps the label at its preferred height when the panel is resized.
    constraints.weighty    = 0d;
    constraints.fill       = GridBagConstraints.BOTH;
    constraints.anchor     = GridBagConstraints.NORTHWEST;
    constraints.insets     = new Insets(5,0,5,0);

    this.add(multiLineLabel1, constraints);

    // The same constraints object is reused, so only the changed fields differ; a weighty of 1.0
    // gives the scroll pane all the extra vertical space.
    constraints.weighty    = 1.0;
    constraints.gridheight = 1;
    constraints.fill       = GridBagConstraints.BOTH;

    this.add(eWTScrollPane1, constraints);
  }


  //
  // Local variables
  //


  private MultiLineLabel multiLineLabel1  = new MultiLineLabel();
  private JList          m_selectedItemsList    = new JList();
  private EWTScrollPane  eWTScrollPane1   = new EWTScrollPane();
  private ObjectSelectDialog m_dialog;
}
