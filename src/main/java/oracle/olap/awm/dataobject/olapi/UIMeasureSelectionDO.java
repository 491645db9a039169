package oracle.olap.awm.dataobject.olapi;

import java.util.List;

/**
 * A cube script step that works on a selection of the cube's measures.
 */
public interface UIMeasureSelectionDO
{
    List<UMeasureDO> getTargetMeasures();

    void addTargetMeasure(UMeasureDO measureDO);

    /**
     * Empties the selection so that a new one can be built with addTargetMeasure.
     */
    void removeAllTargetMeasures();
}
