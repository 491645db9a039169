package oracle.olap.awm.wizard.awimport;

import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListModel;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.dataobject.olapcatalog.MeasureDO;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the import wizard on which the cubes of the OLAP catalog are chosen (a measure
 * chosen brings its cube); leaving it makes them the import candidates. It is left only with a
 * cube chosen and, for a workspace to make, a name that passes the checks of the workspace's
 * General page.
 */
public class PageSelectObjects extends WizardPage
{
  public PageSelectObjects(ImportWizard wizard)
  {
    m_panel = new PageSelectObjectsPanel(wizard);
    initialise(m_panel, "awImport.gif", ResourceUtils.getString("IMPORT_WIZARD.PAGE.SELECT_OBJECTS.TITLE"));
  }

  public PageSelectObjectsPanel getPanel()
  {
    return m_panel;
  }

  public void wizardValidatePage(WizardEvent e)
  {
    // Runs first so the checks below see the name and candidates now on the page. This override
    // replaces the base one, which would do only this.
    onLeavePage();
    ImportWizard wizard = getImportWizard();
    String name = wizard.getWorkspaceDO().getName();
    String errorKey = null;
    // Only the first failing check is reported: no name, then an invalid name, then a duplicate
    // workspace. Name checks apply only when the workspace is made.
    if (!wizard.getImportWizardCalledMode())
      errorKey = name.length() == 0 ? "PROPERTY_VIEWER.AW.WORKSPACE.BASIC.ERROR.NO_NAME"
               : !WorkspaceDO.isNameValid(name) ? "PROPERTY_VIEWER.AW.WORKSPACE.BASIC.ERROR.INVALID_NAME"
               : wizard.getWorkspaceDO().isDuplicate() ? "MODELER.ERROR.DUPLICATE.NAME" : null;
    // The empty-selection check is made only once the name passes.
    if (errorKey == null && wizard.getImportCandidates().isEmpty())
      errorKey = "IMPORT_WIZARD.PAGE.SELECT_OBJECTS.ERROR.NONE_SELECTED";
    if (errorKey != null)
    {
      // Cancelling the event keeps the wizard on this page.
      wizard.showErrorMessage(ResourceUtils.getString(errorKey), null);
      ((Cancelable) e).cancel();
    }
  }

  protected void onLeavePage()
  {
    ImportWizard wizard = getImportWizard();
    if (!wizard.getImportWizardCalledMode())
      wizard.getWorkspaceDO().setName(m_panel.getWorkspaceName());
    // Rebuilt from the list on every leave, so removals from the list take effect.
    wizard.getImportCandidates().clear();
    Set<String> cubes = new HashSet<String>();
    DefaultListModel model = m_panel.getSelectedModel();
    for (int i = 0; i < model.getSize(); i++)
    {
      DataObject object = (DataObject) ((Wrapper) model.get(i)).getObject();
      if (object instanceof MeasureDO)
        object = new CubeDO(((MeasureDO) object).getOwner(), ((MeasureDO) object).getCubeName());
      // Keyed by owner and name, so a cube and one of its measures, or two of its measures, yield
      // one candidate.
      if (object instanceof CubeDO && cubes.add(((CubeDO) object).getOwner() + "." + object.getName()))
        wizard.getImportCandidates().addElement(new ImportCandidate(object));
    }
  }

  private PageSelectObjectsPanel m_panel;
}
