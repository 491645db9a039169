package oracle.olap.app.hierarchyviewer;

import java.util.List;

import oracle.olap.app.db.Database;
import oracle.olap.app.tree.loader.TreeLoader;

/**
 * Loads a hierarchy from star tables: one query per level, from the top, each giving the level's
 * members as key, description, parent key, depth and level name (see
 * DataValidationMetadataReader.getDataSQL).
 */
public class HierarchyStarLoader extends TreeLoader
{
  private final Database database;
  private final List<String> levelNames;
  private final String[] levelQueries;

  public HierarchyStarLoader(Database database, List<String> levelNames, String[] levelQueries)
  {
    this.database = database;
    this.levelNames = levelNames;
    this.levelQueries = levelQueries;
  }

  public void loadData() throws Exception
  {
    // The root is labelled with the first level's name, or left empty when there are no levels.
    startTree(levelNames.isEmpty() ? "" : levelNames.get(0));
    for (String query : levelQueries)
    {
      // Checked before each level, so a stop takes effect between queries and keeps the levels
      // already loaded.
      if (isStopLoadingData())
        return;
      // Queries run in the given order, top level first, so each parent is loaded before its
      // children.
      addRows(database.executeSQL(query));
    }
  }
}
