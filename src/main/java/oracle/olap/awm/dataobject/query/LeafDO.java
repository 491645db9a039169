package oracle.olap.awm.dataobject.query;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A row that a plug-in's query gives below a workspace in the navigator.
 */
public class LeafDO extends DataObject
{
  public LeafDO(WorkspaceDO wdo, String name)
  {
    super(name);
    setWorkspaceDO(wdo);
  }

  public DataObject getParent()
  {
    // A leaf sits directly under its workspace.
    return getWorkspaceDO();
  }
}
