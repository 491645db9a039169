/*
 * Lists a cube's model measures as leaf nodes and makes new measures for the cube. getChildren
 * wraps each Measure of the cube's model object in a MeasureDO and a plain ModelNode with the
 * measure icon, so measures have no node class of their own. Both getChildren and getNewDataObject
 * copy the folder's workspace onto the measure, so setWorkspaceDO must be called on the folder
 * first.
 */
package oracle.olap.awm.navigator.node.modeler.cube;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The measures of a cube; selecting the folder lists them in the right pane.
 */
public class ModelerMeasureFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerMeasureFolderNode.class, null);

  public ModelerMeasureFolderNode(CubeDO cubeDO)
  {
    super(cubeDO, ResourceUtils.getString("NAVIGATOR.NODE.MEASURE_FOLDER.LABEL"), true);
    setIconFile("measurefolder.gif");
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    // The list is raw, so each element is cast to Measure; an element of any other type throws
    // ClassCastException.
    for (Object o : ((CubeDO) getDataObject()).getModelObject().getMeasures())
    {
      MeasureDO measure = new MeasureDO((oracle.AWXML.Measure) o);
      measure.setWorkspaceDO(getWorkspaceDO());
      // false is the argument that ModelerCubeNode fills from showChildren, given here for a leaf.
      ModelNode node = new ModelNode(measure, measure.getName(), false);
      node.setIconFile("measure.gif");
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { MeasureDO.class };
  }

  /**
   * A new measure of this folder's cube, made in its model once it is created.
   */
  public DataObject getNewDataObject(String command)
  {
    MeasureDO measure = new MeasureDO((CubeDO) getDataObject());
    measure.setWorkspaceDO(getWorkspaceDO());
    return measure;
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MEASURE_FOLDER";
  }
}
