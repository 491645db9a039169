package oracle.olap.awm.dataobject.aw;

/**
 * An aggregation map of a workspace.
 */
public class AggmapDO extends AwDataObject
{
  /**
   * Takes its workspace and name and adds no state of its own.
   */
  public AggmapDO(WorkspaceDO wdo, String name)
  {
    super(wdo, name);
  }
}
