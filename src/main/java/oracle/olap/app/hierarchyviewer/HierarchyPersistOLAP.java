package oracle.olap.app.hierarchyviewer;

import java.util.List;
import java.util.Map;

import oracle.olap.app.db.Database;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.olapmetadata.Dimension;
import oracle.olap.app.olapmetadata.DimensionHierarchy;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;

/**
 * Saves the members moved in the hierarchy editor: each member gets its new parent in the
 * hierarchy's parent relation (DIMENSION_PARENTREL) of the analytic workspace that holds the
 * dimension, and the workspace is updated and committed; a workspace that the session had not
 * attached is detached again.
 */
public class HierarchyPersistOLAP
{
  private final Database database;
  private final Dimension dimension;
  private final DimensionHierarchy hierarchy;

  public HierarchyPersistOLAP(Database database, Dimension dimension, DimensionHierarchy hierarchy)
  {
    this.database = database;
    this.dimension = dimension;
    this.hierarchy = hierarchy;
  }

  /**
   * @param moves member key to the key of its new parent
   */
  public void save(Map<String, String> moves) throws Exception
  {
    // With no moves the workspace is neither attached nor updated.
    if (moves.isEmpty())
      return;
    // The workspace is looked up in the session user's schema, so the dimension must belong to
    // that user.
    String owner = database.getUser();
    List<List<String>> rows =
      database.executeSQL("select aw_name from all_cube_dimensions where owner = ? and dimension_name = ?",
                          new Object[] { owner, dimension.getName() });
    // Fails with the dimension name when no workspace holds the dimension.
    if (rows.isEmpty())
      throw new IllegalStateException(dimension.getName());
    String aw = owner + "." + rows.get(0).get(0);
    String dim = dimension.getName();
    // Checks whether the workspace was already attached, so that it is detached afterwards only
    // when this save attached it.
    boolean attached = !WorkspaceBO.getWorkspacesAttachedBySchemaUsingDML(database.getConnection(), aw, true).isEmpty();
    StringBuilder dml = new StringBuilder("aw attach " + aw + " rw first\n");
    for (Map.Entry<String, String> move : moves.entrySet())
    {
      // Dimension PRODUCT, hierarchy STANDARD and a move of A under B give
      // PRODUCT_PARENTREL(PRODUCT 'A' PRODUCT_HIERLIST 'STANDARD') = 'B'.
      dml.append(dim).append("_PARENTREL(").append(dim).append(' ').append(quote(move.getKey())).append(' ')
         .append(dim).append("_HIERLIST ").append(quote(hierarchy.getName())).append(") = ")
         .append(quote(move.getValue())).append('\n');
    }
    // The workspace is updated and then committed, so the moves last.
    dml.append("update ").append(aw).append("\ncommit");
    if (!attached)
      dml.append("\naw detach ").append(aw);
    DatabaseUtils.ExecuteSPL(database.getConnection(), dml.toString());
  }

  private static String quote(String s)
  {
    // Single quotes are doubled, so O'Neil becomes 'O''Neil'.
    return "'" + s.replace("'", "''") + "'";
  }
}
