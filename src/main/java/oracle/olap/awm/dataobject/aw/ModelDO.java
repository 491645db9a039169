package oracle.olap.awm.dataobject.aw;

/**
 * A calculation model of a workspace.
 */
public class ModelDO extends AwDataObject
{
  /**
   * Takes its workspace and name and adds no state of its own.
   */
  public ModelDO(WorkspaceDO wdo, String name)
  {
    super(wdo, name);
  }
}
