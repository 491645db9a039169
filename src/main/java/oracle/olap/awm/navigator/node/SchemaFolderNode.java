/*
 * Builds the folder below a database node that lists the database's schemas. getChildren asks
 * SchemaBO for the schemas over the node's connection and passes them through applyFilters. It
 * then links each schema to this folder's database and wraps it in a SchemaNode of the same tree
 * type. A failed query is logged and shown, and the folder is left empty.
 */
package oracle.olap.awm.navigator.node;

import java.sql.SQLException;
import java.util.Vector;

import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the schemas of a database: the accounts that own analytic workspaces, and the
 * user.
 */
public class SchemaFolderNode extends BaseNode
{
  /**
   * Tells the navigator refresh that schema nodes are found directly below this folder.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(SchemaFolderNode.class, null, new NodeInfo[] { SchemaNode.NODE_INFO });

  private static final String ICON_FILENAME = "schemafolder.gif";

  public SchemaFolderNode(DatabaseDO databaseDO)
  {
    super(databaseDO, ICON_FILENAME, true);
    setDatabaseDO(databaseDO);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.SCHEMA_FOLDER.LABEL"));
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      Vector schemas = applyFilters(SchemaBO.getSchemas(getConnection()));
      for (int i = 0; i < schemas.size(); i++)
      {
        SchemaDO schemaDO = (SchemaDO) schemas.elementAt(i);
        // Each schema is linked to this folder's database before its node is made.
        schemaDO.setDatabaseDO(getDatabaseDO());
        SchemaNode node = new SchemaNode(schemaDO);
        // Passes the tree type on, so the schema node belongs to the same tree as its folder.
        node.setTreeType(getTreeType());
        children.addElement(node);
      }
    }
    catch (SQLException e)
    {
      Logger.logError("SchemaFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public boolean isFolder()
  {
    return true;
  }

  public boolean canDelete()
  {
    return false;
  }

  public String getPluginType()
  {
    return "SCHEMA_FOLDER";
  }
}
