/*
 * Lists the workspaces that the migration folder object reports, one UMigrationAWNode for each
 * workspace name. On every call each child gets a new UMigrationDO, built from the folder's
 * database, the upper-cased username and the workspace name. No exception is caught, so a failure
 * reaches the caller.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UMigrationDO;
import oracle.olap.awm.dataobject.olapi.UMigrationFolderDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The workspaces of an older version that can be migrated to the OLAP API model.
 */
public class UMigrationAWFolderNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UMigrationAWFolderNode.class, null, new NodeInfo[] { UMigrationAWNode.NODE_INFO });

  private static final String ICON_FILENAME = "workspacefolder.gif";

  public UMigrationAWFolderNode(UMigrationFolderDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MIGRATION_FOLDER.LABEL"));
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    UMigrationFolderDO folder = (UMigrationFolderDO) getDataObject();
    // Each entry is read as a workspace name. The username is upper-cased, so "olapuser" becomes
    // "OLAPUSER", and that value is the same for every child.
    for (Iterator i = folder.getMigrationAws().iterator(); i.hasNext();)
      children.addElement(new UMigrationAWNode(new UMigrationDO(folder.getDatabaseDO(), folder.getUsername().toUpperCase(),
                                                                (String) i.next())));
    return children;
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MIGRATION_FOLDER";
  }
}
