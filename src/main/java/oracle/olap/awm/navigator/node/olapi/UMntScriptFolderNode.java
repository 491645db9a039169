/*
 * Lists a schema's maintenance scripts and makes new ones. getChildren looks the schema up by name
 * in its database, reads its named build processes and wraps each in a UMntScriptNode. Both the
 * listing and getNewDataObject pair the schema with an owner workspace made by ownerDO. Because
 * ownerDO builds a new WorkspaceDO on every call, each script in one listing gets its own owner
 * object.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmNamedBuildProcess;

/**
 * The maintenance scripts (named build processes) of a schema.
 */
public class UMntScriptFolderNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UMntScriptFolderNode.class, null, new NodeInfo[] { UMntScriptNode.NODE_INFO });

  private static final String ICON_FILENAME = "mntscriptfolder.gif";

  public UMntScriptFolderNode(SchemaDO schemaDO)
  {
    super(schemaDO, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MNT_SCRIPT_FOLDER.LABEL"));
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    SchemaDO schemaDO = (SchemaDO) getDataObject();
    try
    {
      // The schema is looked up by its name on each call. Any failure logs and shows the error and
      // returns the script nodes built so far, possibly none.
      List processes = schemaDO.getDatabaseDO().getSchema(schemaDO.getName()).getNamedBuildProcesses();
      for (Iterator i = processes.iterator(); i.hasNext();)
        children.addElement(new UMntScriptNode(new UMntScriptDO(schemaDO, ownerDO(),
                                                                (MdmNamedBuildProcess) i.next())));
    }
    catch (Exception e)
    {
      Logger.logError("UMntScriptFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  /**
   * The scripts belong to the schema, not to one workspace: a workspace of the schema's user stands
   * as their owner.
   */
  private WorkspaceDO ownerDO()
  {
    SchemaDO schemaDO = (SchemaDO) getDataObject();
    // The owner carries only the database, the schema's username and the model-view flag; no
    // workspace name is set on it.
    WorkspaceDO ownerDO = new WorkspaceDO(schemaDO.getDatabaseDO());
    ownerDO.setOwner(schemaDO.getUsername());
    ownerDO.setIsModelView(true);
    return ownerDO;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UMntScriptDO.class };
  }

  public oracle.olap.awm.dataobject.DataObject getNewDataObject(String name) throws Exception
  {
    // The name is not used, and a null build process is passed for the script to be created.
    return new UMntScriptDO((SchemaDO) getDataObject(), ownerDO(), null);
  }

  public boolean isFolder()
  {
    return true;
  }

  public boolean canRefresh()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MAINTENANCE_SCRIPT_FOLDER";
  }
}
