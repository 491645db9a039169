package oracle.olap.app.metadata;

/**
 * A hierarchy level along which a cube is partitioned.
 */
public interface PartitionHierarchyLevel
{
  public String getLevelName();

  public String getHierarchyName();
}
