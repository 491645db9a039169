package oracle.olap.app.metadata;

/**
 * A hierarchy level along which a cube is partitioned: its hierarchy and level names.
 */
public interface PartitionHierarchyLevel
{
  public String getHierarchyName();

  public String getLevelName();
}
