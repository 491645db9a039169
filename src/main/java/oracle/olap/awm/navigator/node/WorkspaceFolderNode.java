/*
 * Builds the workspace folder under a schema in the navigator. getChildren asks WorkspaceBO for
 * the schema's workspaces, using one query in model view and another otherwise, then passes the
 * list through applyFilters. Each WorkspaceDO is then wrapped in a node whose class depends on
 * whether the frame is in OLAP catalog view. Each child gets the folder's schema, the folder's
 * database when it has none, and the folder's tree type. getNewDataObject seeds a workspace to be
 * created with that schema and database, the current view mode and the database's 11g flag.
 */
package oracle.olap.awm.navigator.node;

import java.sql.SQLException;
import java.util.Vector;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the analytic workspaces owned by a schema: in the model view the workspaces of
 * the standard form, in the object view all of them.
 */
public class WorkspaceFolderNode extends BaseNode
{
  /**
   * Both child node classes are listed because getChildren makes one or the other, depending on
   * the view.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(WorkspaceFolderNode.class, null, new NodeInfo[] { WorkspaceNode.NODE_INFO,
                                                             oracle.olap.awm.navigator.node.olapcatalog.AWorkspaceNode.NODE_INFO });

  private static final String ICON_FILENAME = "workspacefolder.gif";

  public WorkspaceFolderNode(SchemaDO schemaDO)
  {
    super(schemaDO, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.WORKSPACE_FOLDER.LABEL"));
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    SchemaDO schemaDO = (SchemaDO) getDataObject();
    try
    {
      Vector workspaces;
      // The view is checked on every call, so a refresh after the view changes runs the other
      // query.
      if (AwmFrame.getInstance().isModelView())
        workspaces = WorkspaceBO.getWorkspacesOwnedBySchemaInStandardForm(getConnection(), schemaDO,
                                                                         schemaDO.getName());
      else
        workspaces = WorkspaceBO.getWorkspacesOwnedBySchemaInObjectView(getConnection(), schemaDO,
                                                                       schemaDO.getName());
      // Filtering runs on the full query result, before any node is built, so filtered-out
      // workspaces get no node.
      workspaces = applyFilters(workspaces);
      for (int i = 0; i < workspaces.size(); i++)
      {
        WorkspaceDO workspaceDO = (WorkspaceDO) workspaces.elementAt(i);
        // The schema is always overwritten with the folder's own, but the database is set only
        // when the query left it null.
        workspaceDO.setSchemaDO(schemaDO);
        if (workspaceDO.getDatabaseDO() == null)
          workspaceDO.setDatabaseDO(getDatabaseDO());
        // the OLAP catalog view shows the workspaces as the catalog's
        BaseNode node = AwmFrame.getInstance().isOlapCatalogView()
          ? new oracle.olap.awm.navigator.node.olapcatalog.AWorkspaceNode(workspaceDO)
          : new WorkspaceNode(workspaceDO, schemaDO);
        // Children share the folder's tree type, so they open in the same tree.
        node.setTreeType(getTreeType());
        children.addElement(node);
      }
    }
    catch (SQLException e)
    {
      // After logging and showing the error, the method still returns the vector, which is empty
      // if the query itself failed.
      Logger.logError("WorkspaceFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { WorkspaceDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    WorkspaceDO workspaceDO = new WorkspaceDO(getDatabaseDO());
    workspaceDO.setSchemaDO((SchemaDO) getDataObject());
    workspaceDO.setIsModelView(AwmFrame.getInstance().isModelView());
    workspaceDO.setIsMode11g(getDatabaseDO().isMode11g());
    return workspaceDO;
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
    return "WORKSPACE_FOLDER";
  }
}
