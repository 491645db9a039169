/*
 * Gathers the template's object names into a ConflictRenameMap and shows a modal
 * ImportConflictDialog so the user can correct names before import. resolveConflict chooses which
 * object types to query from the preprocessor's template type, adds every object of those types
 * except the partial cubes, and, when a collision is flagged, also adds the objects under each
 * partial cube. After the dialog closes it returns the same map it handed to the dialog, or null
 * when the user cancelled or the names are still invalid.
 */
package oracle.olap.cubetemplate;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import oracle.olap.app.Resources;

public class ImportNameConflictResolver
{
  private final Frame parentFrame;
  private final Resources resources;
  private final NamespaceValidator checker;
  private final TemplatePreprocessor preprocessor;
  private final HelpProvider helpProvider;

  public ImportNameConflictResolver(NamespaceValidator checker, TemplatePreprocessor preprocessor,
          Frame parent, Resources resources, HelpProvider helpProvider)
  {
    parentFrame = parent;
    this.resources = resources;
    this.checker = checker;
    this.preprocessor = preprocessor;
    this.helpProvider = helpProvider;
  }

  /**
   * Skips any node found in excluded, as judged by List.contains, and records the node's type, its
   * user object as the name, and its parent name.
   */
  private void addToConfclictMap(ConflictRenameMap map, ObjectType type, List<TreeNode> excluded, String parentName)
          throws XPathExpressionException
  {
    for(TreeNode node : preprocessor.getObjects(type,parentName))
    {
      if(!excluded.contains(node))
      {
        map.addEntry(node.getType(), (String)node.getUserObject(), node.getParentName());
      }
    }
  }

  public ConflictRenameMap resolveConflict(boolean validInitalNames)
          throws XPathExpressionException, SQLException
  {
    ConflictRenameMap map = new ConflictRenameMap();
    // This order stays in effect if the template type matches none of the cases below.
    ObjectType[] typeQueryOrder = {ObjectType.WORKSPACE,ObjectType.CUBE,
      ObjectType.DIMENSION,ObjectType.MEASURE_FOLDER};

    boolean collision = false;
    List partialCubes = preprocessor.getPartialCubes();
    
    switch(preprocessor.getTemplateType())
    {
      // Measure templates query only the two measure types and always set collision, so the
      // objects under every partial cube are added too.
      case MEASURE:
      case DERIVED_MEASURE:
        typeQueryOrder = new ObjectType[] {ObjectType.MEASURE, ObjectType.DERIVED_MEASURE};
        collision = true;
        break;
      case ALL:
        // Stops at the first partial cube whose objects the checker reports as colliding; the
        // break leaves only this loop, so the type order below is still assigned.
        for(Iterator iter = partialCubes.iterator(); iter.hasNext();)
        {
          TreeNode cube = (TreeNode)iter.next();
          List<TreeNode> objects = preprocessor.getObjects(ObjectType.ALL,(String)cube.getUserObject());
          collision = checker.checkForCollisions(objects);
          if(collision)
          {
            break;
          }
        }
        typeQueryOrder = new ObjectType[] {ObjectType.WORKSPACE,ObjectType.CUBE,
          ObjectType.DIMENSION,ObjectType.MEASURE_FOLDER};
        break;
      case WORKSPACE:
      case CUBE:
      case DIMENSION:
      case MEASURE_FOLDER:
        typeQueryOrder = new ObjectType[] {ObjectType.WORKSPACE,ObjectType.CUBE,
          ObjectType.DIMENSION,ObjectType.MEASURE_FOLDER};
        break;
    }

    for(int i = 0 ; i < typeQueryOrder.length; i++)
    {
      // Partial cubes serve as the exclusion list here, and each type is queried with a null
      // parent name.
      addToConfclictMap(map, typeQueryOrder[i], partialCubes, null);
    }

    if(collision && partialCubes != null)
    {
      for(Iterator iter = partialCubes.iterator(); iter.hasNext();)
      {
        TreeNode cube = (TreeNode)iter.next();
        // Passes each partial cube's name as the parent name to add all objects under that cube.
        addToConfclictMap(map, ObjectType.ALL, partialCubes,(String)cube.getUserObject());
      }
    }

    String labelText = "";
    // Dimension templates get their own dialog title; every other template type shares one.
    if(preprocessor.getTemplateType() == ObjectType.DIMENSION)
    {
        labelText = resources.getString("NAMESPACE_CONFLICT_DIALOG_RESOLVE_DIM_TEMPLATE_TITLE");
    }
    else
    {
        labelText = resources.getString("NAMESPACE_CONFLICT_DIALOG_RESOLVE_AW_TEMPLATE_TITLE");
    }
    ImportConflictDialog importConflictDialog = new ImportConflictDialog(parentFrame, 
            labelText, resources, helpProvider, map, checker, collision, validInitalNames);
    // The dialog is modal, so this call blocks until OK or Cancel hides it.
    importConflictDialog.setVisible(true);
    if(importConflictDialog.isSuccesful())
    {
      return map;
    }
    return null;
  }
}
