/*
 * Builds tree nodes for the objects of an analytic workspace model, so a caller can list the
 * workspace, cubes, dimensions, measures, derived measures or measure folders of a chosen type.
 * The constructor takes the workspace from the first root object, reads its definitions and
 * records each root's model object as the selection. getObjects then gathers candidates through
 * getBOList and flags each node by whether it is in that selection. An empty root list leaves both
 * fields null, so getObjects returns an empty list.
 */
package oracle.olap.olapitemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.cubetemplate.ObjectType;
import oracle.olap.cubetemplate.TreeModelHelper;
import oracle.olap.cubetemplate.TreeNode;

/**
 *
 * Class providing OLAPI AWM objects.
 */
public class OLAPI10gTreeModelHelper implements TreeModelHelper
{
  private final List<BaseObject> selection;
  private final WorkspaceDO wkDO;
  

  public OLAPI10gTreeModelHelper(List<Object> rootObjects)
  {
    if (rootObjects.size()>0)
    {
      Object object = rootObjects.get(0);
      // Only the first root decides the workspace; the later roots add only to the selection.
      if (object instanceof WorkspaceDO)
        wkDO = (WorkspaceDO)object;
      else if (object instanceof ModelDO)
        wkDO = ((ModelDO)object).getWorkspaceDO();
      else
        wkDO = null;
      // Read the workspace definition
      if (wkDO!=null)
      {
        wkDO.readDefinitions();
      }
      // Collect the selected model objects
      selection = new ArrayList<BaseObject>(rootObjects.size());
      // Roots that are neither a workspace nor a model object are skipped, so the selection can be
      // shorter than rootObjects.
      for (Object objectTemp : rootObjects)
      {
        if (objectTemp instanceof WorkspaceDO)
          selection.add(((WorkspaceDO)objectTemp).getModelAW());
        else if (objectTemp instanceof ModelDO)
          selection.add(((ModelDO)objectTemp).getBaseObject());
      }
    } 
    else
    {
      wkDO = null;
      selection = null;
    }
  }
  
  public List<TreeNode> getObjects(ObjectType type, String parentName)
  {
    // wkDO is also null when the first root is neither type, and then no nodes are produced even
    // if the selection is non-empty.
    if (wkDO!=null && selection!=null)
    {
      List objects = new ArrayList();
      for (BaseObject object : getBOList(type,parentName)) 
      {
        TreeNode node = new TreeNode(object.getName(), type, isInSelection(object));
        objects.add(node);
      }
      return objects;
    }
    return Collections.emptyList();
  }
  
  // Gets the AWM objects on which to create the AWM data object
  private List<BaseObject> getBOList(ObjectType type, String parentName) 
  {
    List list = new ArrayList();
    // parentName narrows only MEASURE and DERIVED_MEASURE; every other type yields the same list
    // in both branches.
    if (parentName != null) 
    {
      switch (type) 
      {
        case WORKSPACE:
          list.add(wkDO.getModelAW()); // The workspace is its own child
          break;
        case CUBE:
          list.addAll(wkDO.getModelAW().getCubes());
          break;
        case DIMENSION:
          list.addAll(wkDO.getModelAW().getDimensions());
          break;
        case MEASURE:
          // With parentName "SALES", only measures of cubes whose name equals "SALES" exactly
          // (case-sensitive) are added, and several cubes with that name would all contribute.
          for (Cube cube : (Vector<Cube>) (Vector) wkDO.getModelAW().getCubes()) 
            if (cube.getName().equals(parentName)) 
              list.addAll(cube.getMeasures());
          break;
        case DERIVED_MEASURE:
          for (Cube cube : (Vector<Cube>) (Vector) wkDO.getModelAW().getCubes()) 
            if (cube.getName().equals(parentName)) 
              list.addAll(cube.getDerivedMeasures());
            break;
        case MEASURE_FOLDER:
          list.addAll(wkDO.getModelAW().getMeasureFolders());
          break;
      }
    }
    else // (parentName == null)
    {
      switch (type) 
      {
        case WORKSPACE:
          list.add(wkDO.getModelAW()); // The workspace is its own child
          break;
        case CUBE:
          list.addAll(wkDO.getModelAW().getCubes());
          break;
        case DIMENSION:
          list.addAll(wkDO.getModelAW().getDimensions());
          break;
        case MEASURE:
          // With no parent, the measures of every cube are merged into one list.
          for (Cube cube : (Vector<Cube>) (Vector) wkDO.getModelAW().getCubes()) 
            list.addAll(cube.getMeasures());
          break;
        case DERIVED_MEASURE:
          for (Cube cube : (Vector<Cube>) (Vector) wkDO.getModelAW().getCubes()) 
            list.addAll(cube.getDerivedMeasures());
            break;
        case MEASURE_FOLDER:
          list.addAll(wkDO.getModelAW().getMeasureFolders());
          break;
      }
    }
    return list;
  }
  
  
  private boolean isInSelection(BaseObject object) 
  {
    // Relies on the objects' equals through List.contains, with a linear scan per node.
    return selection.contains(object);
  }


}
