package oracle.olap.awm.dataobject.dialog.olapi.cube;

import javax.swing.JOptionPane;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.USparsityDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The partitioning advice for a saved cube: the sparsity advisor of the database names the level
 * to partition the cube by (or none), and once the user agrees the cube is made again with it.
 */
public class UCubeAdvisor
{
  public UCubeAdvisor(UCubeDO cube)
  {
    m_cube = cube;
  }

  /**
   * Errors from rebuilding the cube are logged and shown, not thrown.
   */
  public void doPartitionAdvisor()
  {
    USparsityDO model = new USparsityDO(m_cube.getWorkspaceDO(), m_cube.getCube());
    // Afterwards this state tells whether the advisor named a level to partition by.
    model.setPartitionState(true);
    model.invokeAdvisor();
    // the advisor has told the user why it gave no advice
    if (!model.getSparsityOutcome())
      return;
    // Either message is confirmed the same way. Yes runs create after both.
    String message = model.getPartitionState()
        ? ResourceUtils.getString("CUBE_ADVISOR_PARTITION_ADVICE_MSG", m_cube.getName(),
                                  model.getLevelName(), model.getPartitionDimName())
        : ResourceUtils.getString("CUBE_ADVISOR_NO_PARTITION_ADVICE_MSG", m_cube.getName());
    if (MiscUtils.showConfirmMessage(message, ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE"))
        != JOptionPane.YES_OPTION)
      return;
    try
    {
      model.create(m_cube.getConnection(), false, true);
    }
    catch (Exception e)
    {
      Logger.logError("UCubeAdvisor.doPartitionAdvisor", e);
      MiscUtils.showError(e);
      return;
    }
    // The navigator is refreshed only when the old cube was deleted and a new one made.
    if (model.getDeleteSuccessful() && model.getNewMdmCube() != null)
      AwmFrame.getInstance().getNavigator().refreshDataObjects(UCubeDO.class,
          new UCubeDO(m_cube.getWorkspaceDO(), model.getNewMdmCube()), true);
  }

  private final UCubeDO m_cube;
}
