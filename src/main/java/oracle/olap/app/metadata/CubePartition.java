package oracle.olap.app.metadata;

import java.util.List;

import oracle.olap.cube.partition.model.PrecomputeSelection;

/**
 * A cube as the partitioning panels see it: whether and along which dimension it is partitioned,
 * the precompute settings of its secondary partition levels, and the database features it has.
 */
public interface CubePartition
{
  public boolean isPartitioned();

  public String getPartitionDimensionName();

  public List<PrecomputeSelection> getSecondaryLevelPrecomputeValues();

  /**
   * Tells the panels whether the named feature is available for this cube.
   */
  public boolean isSupported(String feature);
}
