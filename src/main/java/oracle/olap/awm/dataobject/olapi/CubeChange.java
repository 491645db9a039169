package oracle.olap.awm.dataobject.olapi;

/**
 * A change to a cube that makes its storage be made again (see UCubeDO.getRecreateChanges).
 */
public enum CubeChange
{
    /**
     * Adding a value anywhere but the end shifts the ordinals of the values after it.
     */
    COMPRESSED_ON,
    COMPRESSED_OFF,
    PARTITION_ON,
    PARTITION_OFF,
    PARTITION_CHANGE,
    DIMENSIONALITY,
    DIMENSION_ORDER,
    DIMENSION_SPARSITY,
    DATATYPE,
    AGGREGATION,
    AGGREGATION_MAINTAINCOUNT
}
