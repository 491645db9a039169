/*
 * Builds a schema node. Its first child is always a workspace folder with the schema's tree type.
 * When the database is in 11g mode and the frame shows the model view, a folder of maintenance
 * scripts follows. Only when hidden features are shown is a folder of older workspaces to upgrade
 * added as well. NODE_INFO lists all three folder kinds, so the refresh can find them below a
 * schema.
 */
package oracle.olap.awm.navigator.node;

import java.util.Vector;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.olapi.UMigrationFolderDO;
import oracle.olap.awm.navigator.node.olapi.UMigrationAWFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMntScriptFolderNode;

/**
 * A schema: its analytic workspaces and, for the OLAP API, its maintenance scripts.
 */
public class SchemaNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(SchemaNode.class, SchemaDO.class,
                 new NodeInfo[] { WorkspaceFolderNode.NODE_INFO,
                                  UMntScriptFolderNode.NODE_INFO,
                                  UMigrationAWFolderNode.NODE_INFO });

  private static final String ICON_FILENAME = "schema.gif";

  public SchemaNode(SchemaDO schemaDO)
  {
    super(schemaDO, ICON_FILENAME, true);
    setLabel(schemaDO.getName());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    SchemaDO schemaDO = (SchemaDO) getDataObject();
    WorkspaceFolderNode workspaces = new WorkspaceFolderNode(schemaDO);
    workspaces.setTreeType(getTreeType());
    children.addElement(workspaces);
    // A schema node with no database, or one outside the model view, gets only the workspace
    // folder.
    if (getDatabaseDO() != null && getDatabaseDO().isMode11g() && AwmFrame.getInstance().isModelView())
    {
      children.addElement(new UMntScriptFolderNode(schemaDO));
      // the older workspaces of the user, to upgrade (a hidden feature)
      if (AwmFrame.showHiddenFeature())
        children.addElement(new UMigrationAWFolderNode(new UMigrationFolderDO(getDatabaseDO())));
    }
    return children;
  }

  public boolean canDelete()
  {
    return false;
  }

  public String getPluginType()
  {
    return "SCHEMA";
  }
}
