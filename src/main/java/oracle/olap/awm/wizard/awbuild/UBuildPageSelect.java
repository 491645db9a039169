/*
 * Shows the workspace's dimensions, then its cubes, in one multi-select list. The launch object
 * starts selected, and so do a cube's dimensions when the wizard's getAddDimensionsOfCube is true.
 * The constructor also refills the caller's dimInAW vector with the workspace's dimensions. A
 * validated Next passes the selected objects to the wizard's refreshBuildCandidates; with nothing
 * selected, validation is cancelled with an error and the candidates stay as they were.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.BorderLayout;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The first page of the build wizard: the dimensions and cubes of the workspace, of which the ones
 * to build are selected. The object the build was launched on starts selected (with its
 * dimensions, for a cube, when the wizard asks for them).
 */
public class UBuildPageSelect extends UBuildWizardPage
{
  public UBuildPageSelect(WorkspaceDO workspaceDO, UModelDO selected, Vector dimInAW, UBuildWizard wizard)
  {
    List<UModelDO> objects = new ArrayList<UModelDO>();
    try
    {
      List<UDimensionDO> dimensions = workspaceDO.getDimensionDOs();
      // dimInAW is cleared only once the dimensions have been read. If reading fails, the error is
      // shown, dimInAW keeps its old contents and the list holds cubes only.
      dimInAW.clear();
      dimInAW.addAll(dimensions);
      objects.addAll(dimensions);
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
    }
    objects.addAll(workspaceDO.getCubeDOs());
    // The list's indices follow objects, which selectObject relies on when it turns a match into a
    // selection interval.
    m_list = new JList(objects.toArray());
    m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    if (selected != null)
    {
      selectObject(objects, selected);
      if (selected instanceof UCubeDO && wizard.getAddDimensionsOfCube())
      {
        for (Object dimension : ((UCubeDO)selected).getDimensionDOs())
        {
          selectObject(objects, (UModelDO)dimension);
        }
      }
    }
    JPanel panel = new JPanel(new BorderLayout(0, 5));
    panel.add(new JLabel(ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.LABEL")), BorderLayout.NORTH);
    panel.add(new JScrollPane(m_list), BorderLayout.CENTER);
    initialise(panel, "onepixel.gif", ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.TITLE"));
  }

  private void selectObject(List<UModelDO> objects, UModelDO object)
  {
    for (int i = 0; i < objects.size(); i++)
    {
      // A match needs both the same name and the exact same class, so a dimension and a cube of
      // the same name are told apart. Every match is selected, not only the first.
      if (objects.get(i).getName().equals(object.getName())
          && objects.get(i).getClass() == object.getClass())
      {
        m_list.addSelectionInterval(i, i);
      }
    }
  }

  public void wizardValidatePage(WizardEvent e)
  {
    // Cancelling the event keeps the wizard on this page, and onLeavePage is then not reached.
    if (m_list.getSelectedIndices().length == 0)
    {
      getWizard().showErrorMessage(ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.ERROR.NONE_SELECTED"), null);
      ((Cancelable)e).cancel();
      return;
    }
    onLeavePage();
  }

  /**
   * The selected objects become the wizard's build candidates.
   */
  protected void onLeavePage()
  {
    Vector candidates = new Vector();
    for (Object o : m_list.getSelectedValuesList())
    {
      candidates.add(o);
    }
    // Only the rows selected at this moment become candidates, in list order: dimensions first,
    // then cubes.
    getBuildWizard().refreshBuildCandidates(candidates);
  }

  private JList m_list;
}
