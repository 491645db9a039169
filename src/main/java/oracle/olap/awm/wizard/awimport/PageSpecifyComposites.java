package oracle.olap.awm.wizard.awimport;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.olap.awm.dataobject.olapcatalog.AwDimensionDO;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.dataobject.olapcatalog.OlapCatalog;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the import wizard that shows, per chosen cube, the dimensions of its composite
 * layout with their segment widths; entering it lays out the dimensions of each cube new to it,
 * leaving it keeps the order and the widths shown for the cube shown.
 */
public class PageSpecifyComposites extends WizardPage
{
  public PageSpecifyComposites(ImportWizard wizard)
  {
    m_panel = new SpecifyCompositesPanel4(wizard);
    initialise(m_panel, "awImport.gif", ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES.TITLE"));
  }

  protected void onEnterPage()
  {
    ImportWizard wizard = getImportWizard();
    Vector cubeNames = new Vector();
    try
    {
      for (Enumeration e = wizard.getImportCandidates().elements(); e.hasMoreElements();)
      {
        CubeDO cube = (CubeDO) ((ImportCandidate) e.nextElement()).getDataObject();
        cubeNames.addElement(cube.getName());
        AWComposite composite = wizard.getCompositesListForCube(cube.getName());
        // Only an empty composite is filled from the catalog, so order and widths set on an
        // earlier visit survive. A cube with no dimensions is queried again on each entry.
        if (composite.getCompositeVector().isEmpty())
        {
          Vector dimensions = OlapCatalog.getDimensions(wizard.getWorkspaceDO().getConnection(), cube.getOwner(), cube.getName());
          for (int i = 0; i < dimensions.size(); i++)
            composite.getCompositeVector().addElement(new AWDimObject(((AwDimensionDO) dimensions.elementAt(i)).getName()));
        }
      }
    }
    catch (SQLException e)
    {
      // A failure stops the loop, but the combo box still gets the cubes gathered before it.
      Logger.logError("PageSpecifyComposites.onEnterPage", e);
      MiscUtils.showError(e);
    }
    m_panel.initialiseCubeListComboBox(cubeNames);
  }

  protected void onLeavePage()
  {
    // The panel writes its orders first, and the sort below depends on them.
    m_panel.updateGridDataAndOrder();
    String cubeName = (String) m_panel.getCubeNameCB().getSelectedItem();
    // Only the cube shown in the combo box is reordered, and none when it is empty. Equal orders
    // keep their current order.
    if (cubeName != null)
      Collections.sort(getImportWizard().getCompositesListForCube(cubeName).getCompositeVector(),
                       Comparator.comparingInt(d -> ((AWDimObject) d).getOrder()));
  }

  private SpecifyCompositesPanel4 m_panel;
}
