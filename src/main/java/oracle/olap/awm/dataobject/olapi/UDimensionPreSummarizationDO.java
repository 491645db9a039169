package oracle.olap.awm.dataobject.olapi;

import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.Condition;

/**
 * A dimension of a cube with how the cube aggregates over it: the operator, the order, the
 * levels (and value hierarchy) summarized in advance, its sparsity and its order in storage.
 */
public class UDimensionPreSummarizationDO extends UDimensionDO
{
    public UDimensionPreSummarizationDO(WorkspaceDO wdo, MdmDimension dimension)
    {
        super(wdo, dimension);
    }

    public String getOperator()
    {
        return m_operator;
    }

    public void setOperator(String operator)
    {
        m_operator = operator;
    }

    /**
     * The operator as edited; null until it is set.
     */
    public String getUIOperator()
    {
        return m_uiOperator;
    }

    public void setUIOperator(String uiOperator)
    {
        m_uiOperator = uiOperator;
    }

    /**
     * True when the operator (as edited, else as stored) is NOAGG: the dimension is not
     * aggregated.
     */
    public boolean isUIOperatorNoAgg()
    {
        // The edited operator wins over the stored one, and a null edit falls back to the stored
        // value. Calling equals on the literal keeps a null operator from throwing and makes it
        // count as not NOAGG.
        return "NOAGG".equals(m_uiOperator != null ? m_uiOperator : m_operator);
    }

    public boolean getAggMaintainCount()
    {
        return m_aggMaintainCount;
    }

    public void setAggMaintainCount(boolean aggMaintainCount)
    {
        m_aggMaintainCount = aggMaintainCount;
    }

    public int getAggregationOrder()
    {
        return m_aggregationOrder;
    }

    public void setAggregationOrder(int aggregationOrder)
    {
        m_aggregationOrder = aggregationOrder;
    }

    /**
     * The order of the dimension in the cube's storage.
     */
    public int getPhysicalOrder()
    {
        return m_physicalOrder;
    }

    public void setPhysicalOrder(int physicalOrder)
    {
        m_physicalOrder = physicalOrder;
    }

    /**
     * The measure whose values weight or scale the aggregation.
     */
    public String getBasedOnMeasureId()
    {
        return m_basedOnMeasureId;
    }

    public void setBasedOnMeasureId(String basedOnMeasureId)
    {
        m_basedOnMeasureId = basedOnMeasureId;
    }

    /**
     * The level from which the aggregation starts; null for the leaves.
     */
    public String getAggFromLevel()
    {
        return m_aggFromLevel;
    }

    public void setAggFromLevel(String aggFromLevel)
    {
        m_aggFromLevel = aggFromLevel;
    }

    public Condition getMembersCondition()
    {
        return m_membersCondition;
    }

    public void setMembersCondition(Condition membersCondition)
    {
        m_membersCondition = membersCondition;
    }

    public boolean getSparse()
    {
        return m_sparse;
    }

    public void setSparse(boolean sparse)
    {
        m_sparse = sparse;
    }

    /**
     * True when the dimension has a value hierarchy, summarized as one whole.
     */
    public boolean isValueBased()
    {
        // One value hierarchy among any number of level hierarchies is enough to return true.
        for (Object o : getDimension().getHierarchies())
            if (o instanceof MdmValueHierarchy)
                return true;
        return false;
    }

    /**
     * The selection of the value hierarchy for summarizing.
     */
    public UModelDO getValuePreSumDO()
    {
        // Created on the first call and named after the dimension at that moment; a later rename
        // of the dimension does not reach it.
        if (m_valuePreSumDO == null) {
            m_valuePreSumDO = new UModelDO(getWorkspaceDO());
            m_valuePreSumDO.setName(getName());
        }
        return m_valuePreSumDO;
    }

    /**
     * Selects the top level to be summarized in advance, and the dimension's hierarchies.
     */
    public void autoSelectLevel()
    {
        List<ULevelDO> levels = getSortedLevelDOs();
        // Clears every level first, so only one level stays selected even if several were selected
        // before.
        for (ULevelDO ldo : levels)
            ldo.setSelected(false);
        // With no levels, nothing is selected, but the hierarchies are still all selected.
        if (levels.size() > 0)
            levels.get(0).setSelected(true);
        selectAllHierarchy(true);
    }

    public void selectAllHierarchy(boolean selected)
    {
        for (UHierarchyDO uhdo : getHierarchyDOs())
            uhdo.setSelected(selected);
    }

    /**
     * Equal to another object of the same dimension, or to the dimension itself.
     */
    public boolean equals(Object o)
    {
        // Dimensions are compared by identity, not with equals.
        if (o instanceof UDimensionPreSummarizationDO)
            return getDimension() == ((UDimensionPreSummarizationDO) o).getDimension();
        if (o instanceof MdmObject)
            return getDimension() == o;
        return false;
    }

    public int hashCode()
    {
        // Agrees with equals between two of these objects; a null dimension hashes to 0.
        return getDimension() == null ? 0 : getDimension().hashCode();
    }

    public void copyState(DataObject dataObject)
    {
        // The base state is copied for any data object; the fields below are copied only from this
        // same class.
        super.copyState(dataObject);
        if (!(dataObject instanceof UDimensionPreSummarizationDO))
            return;
        UDimensionPreSummarizationDO o = (UDimensionPreSummarizationDO) dataObject;
        m_operator = o.m_operator;
        m_uiOperator = o.m_uiOperator;
        m_aggMaintainCount = o.m_aggMaintainCount;
        m_aggregationOrder = o.m_aggregationOrder;
        m_physicalOrder = o.m_physicalOrder;
        m_basedOnMeasureId = o.m_basedOnMeasureId;
        m_aggFromLevel = o.m_aggFromLevel;
        // The condition and the value selection below are shared with the source, not copied, so
        // edits to one show in the other.
        m_membersCondition = o.m_membersCondition;
        m_sparse = o.m_sparse;
        m_valuePreSumDO = o.m_valuePreSumDO;
    }

    private String m_operator;
    private String m_uiOperator;
    private boolean m_aggMaintainCount;
    private int m_aggregationOrder;
    private int m_physicalOrder;
    private String m_basedOnMeasureId;
    private String m_aggFromLevel;
    private Condition m_membersCondition;
    private boolean m_sparse;
    private UModelDO m_valuePreSumDO;
}
