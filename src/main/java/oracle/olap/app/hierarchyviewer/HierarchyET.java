package oracle.olap.app.hierarchyviewer;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.app.db.Database;
import oracle.olap.app.tree.loader.TreeLoader;

/**
 * The members of a dimension hierarchy as its relational view (embedded total view) shows them:
 * DIM_KEY, LONG_DESCRIPTION, PARENT, DEPTH and LEVEL_NAME. Without a view name, the view is
 * DIMENSION_HIERARCHY_VIEW.
 */
public class HierarchyET
{
  private final Database database;
  private final String owner;
  private final String dimensionName;
  private final String hierarchyName;
  private final String viewName;
  private final List<String> levelNames;

  public HierarchyET(Database database, String owner, String dimensionName, String hierarchyName)
  {
    // Uses the default view name and an empty list of level names.
    this(database, owner, dimensionName, hierarchyName, null, new ArrayList<String>());
  }

  public HierarchyET(Database database, String owner, String dimensionName, String hierarchyName, String viewName,
                     List<String> levelNames)
  {
    this.database = database;
    this.owner = owner;
    this.dimensionName = dimensionName;
    this.hierarchyName = hierarchyName;
    this.viewName = (viewName != null) ? viewName
      : dimensionName + (hierarchyName != null ? "_" + hierarchyName : "") + "_VIEW";
    this.levelNames = levelNames;
  }

  public List<String> getLevelNames()
  {
    return levelNames;
  }

  /**
   * A loader that reads the view, parents before children.
   */
  public TreeLoader getTreeLoader()
  {
    return new TreeLoader()
    {
      public void loadData() throws Exception
      {
        // The root is labelled DIMENSION.HIERARCHY, or just the dimension name when there is no
        // hierarchy.
        startTree(hierarchyName != null ? dimensionName + "." + hierarchyName : dimensionName);
        // Sorting by depth brings parents before their children. Owner and view are quoted, so
        // their case must match exactly.
        addRows(database.executeSQL("select dim_key, long_description, parent, depth, level_name from \""
                                    + owner + "\".\"" + viewName + "\" order by depth, dim_key"));
      }
    };
  }
}
