/*
 * Answers the partitioning model's questions about dimensions, hierarchies and levels by reading
 * the dimension objects held by the open cube property viewer, which it reaches through the
 * CubeViewHelper singleton. Each lookup goes from dimension name to hierarchy to level, and
 * hierarchy and level names are matched without regard to case. A missing dimension or hierarchy
 * gives an empty list or null rather than an error. The two build methods convert between metadata
 * levels and the wrappers that the partitioning panels select. A viewer must be set on
 * CubeViewHelper before any lookup, since every lookup reads it.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.app.metadata.PartitionHierarchyLevel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PartitionConstructModelHelper;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;

/**
 * The hierarchies and levels of the dimensions of the cube being edited, for the partitioning
 * panels: read from the dimension objects of the cube's property viewer.
 */
public class HierarchyLevelUtilities implements PartitionHierarchyLevelHelper, PartitionConstructModelHelper
{
  /**
   * Gives the names of the dimension's hierarchies in the order the dimension object returns them;
   * an unknown or null dimension name gives an empty list.
   */
  public List<String> getHierarchyNames(String dimensionName)
  {
    List<String> names = new ArrayList<String>();
    UDimensionDO dimensionDO = getDimensionDO(dimensionName);
    if (dimensionDO != null)
      for (UHierarchyDO hierarchyDO : dimensionDO.getHierarchyDOs())
        names.add(hierarchyDO.getName());
    return names;
  }

  /** The levels of the hierarchy, top level first. */
  public List<String> getHierarchyLevelNames(String dimensionName, String hierarchyName)
  {
    List<String> names = new ArrayList<String>();
    UHierarchyDO hierarchyDO = getHierarchyDOFromName(dimensionName, hierarchyName);
    if (hierarchyDO != null)
      for (UHierarchyLevelDO levelDO : hierarchyDO.getHierarchyLevelDOs())
        names.add(levelDO.getLevelName());
    return names;
  }

  /**
   * Returns the level data object itself, cast to PartitionHierarchyLevel. The first level whose
   * name matches without regard to case wins, and null means no such dimension, hierarchy or level
   * was found.
   */
  public PartitionHierarchyLevel getPartitionHierarchyLevel(String dimensionName, String hierarchyName, String levelName)
  {
    UHierarchyDO hierarchyDO = getHierarchyDOFromName(dimensionName, hierarchyName);
    if (hierarchyDO != null)
      for (UHierarchyLevelDO levelDO : hierarchyDO.getHierarchyLevelDOs())
        if (levelDO.getLevelName().equalsIgnoreCase(levelName))
          return (PartitionHierarchyLevel)levelDO;
    return null;
  }

  /**
   * The first hierarchy in the dimension's order whose name matches without regard to case is
   * returned, so a lookup of "Calendar" finds a hierarchy named CALENDAR.
   */
  public UHierarchyDO getHierarchyDOFromName(String dimensionName, String hierarchyName)
  {
    UDimensionDO dimensionDO = getDimensionDO(dimensionName);
    if (dimensionDO != null)
      for (UHierarchyDO hierarchyDO : dimensionDO.getHierarchyDOs())
        if (hierarchyDO.getName().equalsIgnoreCase(hierarchyName))
          return hierarchyDO;
    return null;
  }

  public List<HierarchyLevelWrapper> buildHierarchyLevelWrapperFromPartitionHierarchyLevel(List<PartitionHierarchyLevel> partitionHierarchyLevels)
  {
    List<HierarchyLevelWrapper> result = new ArrayList<HierarchyLevelWrapper>();
    for (PartitionHierarchyLevel level : partitionHierarchyLevels)
      result.add(new HierarchyLevelWrapper(level));
    return result;
  }

  /** The metadata levels of the selections; a selection without one is looked up by name. */
  public List<PartitionHierarchyLevel> buildPartitionHierarchyLevelFromHierarchyLevelWrapper(List<HierarchyLevelWrapper> hierarchyLevelWrappers)
  {
    List<PartitionHierarchyLevel> result = new ArrayList<PartitionHierarchyLevel>();
    for (HierarchyLevelWrapper wrapper : hierarchyLevelWrappers)
    {
      PartitionHierarchyLevel level = wrapper.getPartitionHierarchyLevel();
      // A wrapper without its level is resolved by trying each of the cube's dimensions in turn
      // with the wrapper's hierarchy and level names. The inner null check stops further lookups
      // once one dimension has matched, so the first dimension holding such a hierarchy and level
      // wins.
      if (level == null)
        for (String dimensionName : getDimensionNames())
          if (level == null)
            level = getPartitionHierarchyLevel(dimensionName, wrapper.getHierarchyName(), wrapper.getLevelName());
      // A selection that matches nothing is dropped, so the result can be shorter than the input
      // list.
      if (level != null)
        result.add(level);
    }
    return result;
  }

  private List<String> getDimensionNames()
  {
    List<String> names = new ArrayList<String>();
    for (Object d : CubeViewHelper.getInstance().getCubePropertyViewer().getDimensionDOs())
      names.add(((UDimensionDO)d).getName());
    return names;
  }

  private UDimensionDO getDimensionDO(String dimensionName)
  {
    // A null name gets null here and is not passed on to the viewer's lookup.
    if (dimensionName == null)
      return null;
    return CubeViewHelper.getInstance().getCubePropertyViewer().getDimensionDOFromName(dimensionName);
  }
}
