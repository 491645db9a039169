package oracle.olap.awm.dataobject.dialog.olapi;

import java.util.List;
import java.util.Set;

import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olapi.metadata.mdm.MdmObject;

/**
 * What the panels of a cube's viewer read of the cube as it is being edited.
 */
public interface UCubeState
{
  /**
   * The cube's dimensions as currently chosen in the viewer, with their presummarization settings.
   */
  List<UDimensionPreSummarizationDO> getDimensionDOs();

  boolean isPartitioned();

  boolean isCompressed();

  boolean isFastRefresh();

  boolean isDefaultMeasureDerived();

  String getDefaultDataType();

  UAggregationState getAggregationState();

  Set<MdmObject> getUnmapped();
}
