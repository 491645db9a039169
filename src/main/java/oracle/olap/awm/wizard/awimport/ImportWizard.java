package oracle.olap.awm.wizard.awimport;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.Cube;
import oracle.AWXML.Dimension;
import oracle.AWXML.Level;
import oracle.AWXML.Measure;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.AwDimensionDO;
import oracle.olap.awm.dataobject.olapcatalog.AwLevelDO;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.dataobject.olapcatalog.MeasureDO;
import oracle.olap.awm.dataobject.olapcatalog.OlapCatalog;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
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
    m_selectPage = new PageSelectObjects(this);
    addPage(m_selectPage);
    addPage(new PageSpecifyComposites(this));
    addPage(new PageReviewObjects(this));
  }

  public PageSelectObjects getSelectPage()
  {
    return m_selectPage;
  }

  /**
   * Makes the workspace (unless cubes are added to one) and adds to it each chosen cube of the
   * catalog, with its measures and its dimensions (with their levels) not in the workspace yet,
   * in the order of the cube's composite; the workspace is then one made from the OLAP catalog.
   */
  public void wizardFinished(WizardEvent e)
  {
    try
    {
      Connection conn = m_workspaceDO.getConnection();
      if (!m_addToWorkspace)
        m_workspaceDO.create(conn);
      AW aw = m_workspaceDO.getModelAW();
      for (int i = 0; i < m_importCandidates.size(); i++)
      {
        CubeDO source = (CubeDO) ((ImportCandidate) m_importCandidates.elementAt(i)).getDataObject();
        if (aw.findCube(source.getName()) != null)
          continue;
        Cube cube = new Cube();
        cube.setName(source.getName());
        aw.addCube(cube);
        Vector dimensions = OlapCatalog.getDimensions(conn, source.getOwner(), source.getName());
        AWComposite composite = getCompositesListForCube(source.getName());
        // the composite's names in order, those of its nested composites in their places
        List<String> order = Arrays.asList(composite.getFullCompositeName().split("[<> ]+"));
        Collections.sort(dimensions, Comparator.comparingInt(d -> order.indexOf(((AwDimensionDO) d).getName())));
        for (int d = 0; d < dimensions.size(); d++)
        {
          AwDimensionDO dimensionDO = (AwDimensionDO) dimensions.elementAt(d);
          Dimension dimension = aw.findDimension(dimensionDO.getName());
          if (dimension == null)
          {
            dimension = new Dimension(aw);
            dimension.setName(dimensionDO.getName());
            Vector levels = OlapCatalog.getLevels(conn, dimensionDO.getOwner(), dimensionDO.getName());
            for (int l = 0; l < levels.size(); l++)
              new Level(dimension).setName(((AwLevelDO) levels.elementAt(l)).getName());
          }
          cube.addCubeDimRef(dimension);
        }
        Vector measures = OlapCatalog.getMeasures(conn, source.getOwner(), source.getName());
        for (int m = 0; m < measures.size(); m++)
          new Measure(cube).setName(((MeasureDO) measures.elementAt(m)).getName());
      }
      m_workspaceDO.saveModel(conn);
      AwmFrame.getInstance().setWorkspaceSource(m_workspaceDO, m_workspaceDO.getName(), "OC");
    }
    catch (Exception ex)
    {
      Logger.logError("ImportWizard.wizardFinished", ex);
      MiscUtils.showError(ex);
    }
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

  private PageSelectObjects m_selectPage;
  private WorkspaceDO m_workspaceDO;
  private boolean m_addToWorkspace;
  private Vector m_importCandidates = new Vector();
  private Map<String, AWComposite> m_composites = new HashMap<String, AWComposite>();
}
