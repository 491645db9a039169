/*
 * Builds the import wizard's review page around a PageReviewObjectsPanel. Each time the page is
 * entered, onEnterPage relabels the Next and Finish buttons, picks a help ID from the wizard's
 * called mode, and fills the panel's list with one entry per import candidate before asking the
 * panel to update its grid.
 */
package oracle.olap.awm.wizard.awimport;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Page of the Data Import wizard.
 * Page allows review of Objects that are being imported.
 */
public class PageReviewObjects extends WizardPage {

  /**
   * The creator
   * @param wizard
   */
  public PageReviewObjects(ImportWizard wizard) {
    m_panel = new PageReviewObjectsPanel(wizard);
    initialise(m_panel, IMAGE, ResourceUtils.getString(
        "IMPORT_WIZARD.PAGE.REVIEW_OBJECTS.TITLE"));
  }

  @Override
  protected void onEnterPage() {
    getImportWizard().setButtonsText
        (ImportWizard.NEXT_BUTTON, ResourceUtils.getString(
        "WIZARD_FINISH"));
    getImportWizard().setButtonsText
        (ImportWizard.FINISH_BUTTON, ResourceUtils.getString(
        "WIZARD_CLOSE"));
    // Set proper helpID
    if(getImportWizard().getImportWizardCalledMode()) {
      getWizard().setHelpID("wizard_aw_addcube_review");
    }
    else
      getWizard().setHelpID("wizard_aw_create_review");

    AwmHelp.getInstance().getHelpID(getWizard());
    // Populate models in the Lists
    DefaultListModel model = new DefaultListModel();
    Vector dataVector = new Vector();
    for (Enumeration e = getImportWizard().getImportCandidates().elements();
         e.hasMoreElements(); ) {
      // Each candidate's data object is wrapped with its name, so the list shows the name but
      // still carries the object itself.
      DataObject dataObject = ( (ImportCandidate) e.nextElement()).
          getDataObject();
      dataVector.addElement(dataObject);
      model.addElement(new Wrapper(dataObject, dataObject.getName()));
    }

    // A fresh model is set on every entry, so returning to this page rebuilds the list from the
    // current candidates instead of appending duplicates.
    m_panel.getSelectedItemsList().setModel(model);
    System.out.println("List Model in OnEnterPage = "+model);
    System.out.println("List DataObject in OnEnterPage = "+dataVector);
    getImportWizard().getWorkspaceDO();
    m_panel.updateGrid();
  }
  private PageReviewObjectsPanel m_panel = null;
  private static final String IMAGE = "awImport.gif";
}
