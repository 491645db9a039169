package oracle.olap.awm.dataobject.olapi;

import oracle.olapi.syntax.SymmetricCondition;

/**
 * A step that works on a selection of dimension members: the conditions on each dimension.
 */
public interface UIDimensionStatusDO
{
    UCubeDO getCubeDO();

    UDimensionDO getDimDO();

    /**
     * The members this step works on, as one condition over the dimensions.
     */
    SymmetricCondition getDimensionConditions();

    void setDimensionConditions(SymmetricCondition dimensionConditions);
}
