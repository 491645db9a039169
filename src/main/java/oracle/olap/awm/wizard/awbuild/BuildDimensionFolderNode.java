package oracle.olap.awm.wizard.awbuild;

import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.Dimension;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;
import oracle.olap.awm.util.Logger;

/**
 * This node represents the folder node in an AW node that contains a list of dimensions.
 * <br>
 * <strong>Contents</strong>: Dimension nodes (BuildDimensionNode)
 */
public class BuildDimensionFolderNode extends ModelNode {

  /**
   * Declares BuildDimensionNode as the only child node type of this folder.
   */
  public static final NodeInfo NODE_INFO =
  new NodeInfo( BuildDimensionFolderNode.class, null, new NodeInfo[] {BuildDimensionNode.NODE_INFO} );

   /**
     * Constructor
     *
     * @param object The WorkspaceDO to which the dimension folder refers
     * @param label The folder label
     */
  public BuildDimensionFolderNode(WorkspaceDO object, String label) 
  {
    super(object, label);
  }

  /*
   * This node does not support the refresh action.
   */
  public boolean canRefresh() {
    return false;
  }
  /*
   * Returns one BuildDimensionNode per dimension of the model AW.
   */
  public Vector getChildren() {
     Object createObj = null;
     // Children are rebuilt from the model AW on every call. Each call returns new node objects,
     // in the order the model AW lists its dimensions.
     return createNodeFromModelVector((WorkspaceDO)getDataObject(), false);
  }

  /*
   * Creates a collection of nodes from the model AW
   *
   * @param workspaceDO The workspace data object
   * @param isDerived Not used
   *
   * @return The collection of nodes
   */
  private Vector createNodeFromModelVector(WorkspaceDO workspaceDO, boolean isDerived) 
  {

     AW modelAW = workspaceDO.getModelAW();
     Vector computedByDimensions = new Vector();

     Vector dimensions = modelAW.getDimensions();

     BuildDimensionNode buildDimNode = null;
     for (Iterator it = dimensions.iterator(); it.hasNext(); ) 
     {
         Dimension dimension = (Dimension)it.next();
         
         // Each dimension gets its own new DimensionDO wrapper. A model AW with no dimensions
         // gives an empty vector.
         DimensionDO dimDO = new DimensionDO(dimension);
         buildDimNode = new BuildDimensionNode(dimDO);
         computedByDimensions.addElement(buildDimNode);
     }

     return computedByDimensions;
  }

  /**
   * Create a DimensionDO object
   */
  public DataObject getNewDataObject(String type) throws Exception 
  {
     // The requested type is only logged; a DimensionDO is always returned.
     Logger.logDebug("BuildDimensionFolderNode.getNewDataObject", "(" + type + ")");
     DimensionDO dim = new DimensionDO();
     dim.setWorkspaceDO(getWorkspaceDO());

     // The new dimension is created in the model AW of this node's workspace. Any exception from
     // createDim reaches the caller.
     dim.createDim(getWorkspaceDO().getModelAW());
     return dim;
  }
  
   /**
    * Get the list of data object types for this node, in this case,
    * only a DimensionDO type
    *
    * @return The types of data objects
    */
   public Class[] getCreateDataObjectTypes() 
   {
      return new Class[] {DimensionDO.class};
   }

  private WorkspaceDO m_workspaceDO = null;
   
  private static final String ICON_FILENAME = "folder.gif";
}
