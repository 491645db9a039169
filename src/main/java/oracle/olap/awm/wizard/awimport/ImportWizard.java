package oracle.olap.awm.wizard.awimport;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The wizard that imports cubes of the OLAP catalog into a workspace, either making the workspace
 * or adding cubes to one (the called mode). Its pages share the objects to import and the
 * composite layout of each cube.
 */
public class ImportWizard extends Wizard
{
  public ImportWizard(WorkspaceDO workspaceDO, boolean addToWorkspace)
  {
    super(ResourceUtils.getString("IMPORT_WIZARD.TITLE"),
          addToWorkspace ? "wizard_aw_addcube_welcome" : "wizard_aw_create_welcome", workspaceDO);
    m_workspaceDO = workspaceDO;
    m_addToWorkspace = addToWorkspace;
  }

  public WorkspaceDO getWorkspaceDO()
  {
    return m_workspaceDO;
  }

  /**
   * True when cubes are added to an existing workspace, false when the workspace is made.
   */
  public boolean getImportWizardCalledMode()
  {
    return m_addToWorkspace;
  }

  public Vector getImportCandidates()
  {
    return m_importCandidates;
  }

  /**
   * Returns the composite layout of the cube's dimensions, made empty on first use.
   */
  public AWComposite getCompositesListForCube(String cubeName)
  {
    AWComposite composite = m_composites.get(cubeName);
    if (composite == null)
    {
      composite = new AWComposite();
      m_composites.put(cubeName, composite);
    }
    return composite;
  }

  private WorkspaceDO m_workspaceDO;
  private boolean m_addToWorkspace;
  private Vector m_importCandidates = new Vector();
  private Map<String, AWComposite> m_composites = new HashMap<String, AWComposite>();
}
