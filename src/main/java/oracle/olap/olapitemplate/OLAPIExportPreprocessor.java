package oracle.olap.olapitemplate;

import java.io.Writer;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.cubetemplate.DMLObject;
import oracle.olap.cubetemplate.DMLTemplate;
import oracle.olap.cubetemplate.ExportPreprocessor;

/**
 * Turns the navigator's objects chosen for export into what a template holds: a workspace gives
 * its metadata workspace with its dimensions and cubes, a modelled object (cube, dimension,
 * measure ...) its metadata object after its metadata workspace, and an object of the workspace
 * defined in OLAP DML (program, formula ...) a DML object.
 */
public class OLAPIExportPreprocessor implements ExportPreprocessor
{
  private final Connection conn;
  private final List olapObjects = new ArrayList();
  private final List<DMLObject> dmlObjects = new ArrayList<DMLObject>();
  private final Map<Object, String> bindMap = new HashMap<Object, String>();

  public OLAPIExportPreprocessor(Connection conn)
  {
    this.conn = conn;
  }

  public void processObjects(List<Object> objects) throws Exception
  {
    // The two lists are cleared on each call; the bind map is not.
    olapObjects.clear();
    dmlObjects.clear();
    for (Object o : objects)
    {
      if (o instanceof WorkspaceDO)
      {
        WorkspaceDO workspace = (WorkspaceDO)o;
        // The workspace comes before its dimensions, and the dimensions before the cubes.
        olapObjects.add(workspace.getUnifiedAW());
        // the workspace's dimensions and cubes go in full, so that its template makes them again
        for (UDimensionDO d : workspace.getDimensionDOs())
          olapObjects.add(d.getMetadataObject());
        for (UCubeDO c : workspace.getCubeDOs())
          olapObjects.add(c.getMetadataObject());
      }
      else if (o instanceof UModelDO && ((UModelDO)o).getMetadataObject() != null)
      {
        // with the workspace they are in, which a template makes them in (the conflict dialog
        // renames it; CubeTemplateManager.getNewAwName takes its new name)
        if (!olapObjects.contains(((UModelDO)o).getWorkspaceDO().getUnifiedAW()))
          olapObjects.add(((UModelDO)o).getWorkspaceDO().getUnifiedAW());
        olapObjects.add(((UModelDO)o).getMetadataObject());
      }
      else if (o instanceof AwDataObject)
        dmlObjects.add(toDMLObject(conn, (AwDataObject)o));
    }
  }

  public List getOLAPObjects()
  {
    return olapObjects;
  }

  public Map<Object, String> getBindMap()
  {
    return bindMap;
  }

  public List<DMLObject> getDMLObjects()
  {
    return dmlObjects;
  }

  /**
   * Writes the DML objects among the data objects after a template's XML (see DMLTemplate).
   * @param newLines whether each object starts on a new line
   * @param withDependencies whether the objects they refer to are written too
   */
  public static void SaveDMLObjects(Connection conn, Writer writer, List<DataObject> dataObjects, boolean newLines,
                                    boolean withDependencies) throws Exception
  {
    List<DMLObject> objects = new ArrayList<DMLObject>();
    for (DataObject d : dataObjects)
    {
      // the workspace itself is no object of the workspace: its XML holds it
      if (!(d instanceof AwDataObject) || d instanceof WorkspaceDO)
        continue;
      DMLObject o = toDMLObject(conn, (AwDataObject)d);
      // Duplicates, as DMLObject.equals judges them, are written once, in the order first seen.
      if (!objects.contains(o))
        objects.add(o);
      if (withDependencies)
        for (DMLObject dep : o.getDependencies(true))
          if (!objects.contains(dep))
            objects.add(dep);
    }
    DMLTemplate.saveDMLObjects(writer, objects, newLines);
  }

  private static DMLObject toDMLObject(Connection conn, AwDataObject d)
  {
    // The object is named by its workspace's qualified name and its own name.
    return new DMLObject(conn, d.getWorkspaceDO().getQualifiedName(), d.getName());
  }
}
