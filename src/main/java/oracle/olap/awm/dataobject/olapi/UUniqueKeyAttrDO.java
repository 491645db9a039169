package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.SQLDataType;

/**
 * Dimension unique key attribute data object.
 */
public class UUniqueKeyAttrDO extends UModelDO
{

    public enum Classification {
          USER                      //normal level attribute
        , END_DATE                  //the dimension's end date attribute
        , TIME_SPAN                 //the dimension's time span attribute
        , DEFAULT_ORDER             //how the dimension members are ordered
        , MEMBER_LONG_DESCRIPTION   //the value description attribute
        , MEMBER_SHORT_DESCRIPTION  //the short value description attribute
        , MEMBER_VISIBLE
    };
    private UDimensionDO m_dimensionDO;
    private UDimensionDO m_parentDimensionDO;
    private Classification m_classification;
    private boolean m_multiLingual;
    private boolean m_index;
    private boolean m_defaultOrder;
    private ULevelDO m_uniqueLevelDO;
    private OracleSQLDataType m_dataType;

    /**
     * Constructor.
     */
    public UUniqueKeyAttrDO(WorkspaceDO wdo, UDimensionDO parentDimensionDO, MdmAttribute attribute)
    {
        super(wdo, attribute);
        m_parentDimensionDO = parentDimensionDO;
        MdmPrimaryDimension dim = parentDimensionDO.getDimension();

        m_classification = Classification.USER;
        // VARCHAR2 is the default when there is no attribute yet; otherwise the attribute's own
        // SQL text replaces it.
        m_dataType = new OracleSQLDataType("VARCHAR2");
        if(attribute != null)
            m_dataType = new OracleSQLDataType(attribute.getSQLDataType().getSQLText());

        //find if this attribute is the END_DATE or TIME_SPAN classification
        if (dim instanceof MdmTimeDimension && attribute != null) {
            MdmTimeDimension timeDim= (MdmTimeDimension) dim;
            // Compared by reference; only the very instance the dimension returns matches. A new
            // attribute (null) takes no role of the dimension.
            if (timeDim.getEndDateAttribute() == attribute) {
                m_classification = Classification.END_DATE;
            }
            if (timeDim.getTimeSpanAttribute() == attribute) {
                m_classification = Classification.TIME_SPAN;
            }
        }
        // Checked after the time span and end date tests, so an attribute that is also the short
        // description is classed as MEMBER_SHORT_DESCRIPTION.
        if (attribute != null && dim.getShortValueDescriptionAttribute() == attribute) {
            m_classification = Classification.MEMBER_SHORT_DESCRIPTION;
        }
        // Checked last, so the long description wins over every other classification when one
        // attribute fills several roles.
        if (attribute != null && dim.getValueDescriptionAttribute() == attribute) {
            m_classification = Classification.MEMBER_LONG_DESCRIPTION;
        }

        //find the level that contains this attribute
        findLevelDO();

        //need to create a new dimension DO for all levels and hierarchies, and do selection based on that.
        m_dimensionDO = new UDimensionDO(null, m_parentDimensionDO.getDimension());
        m_dimensionDO.setSelectedAll(false);

        for(ULevelDO levelDo : m_dimensionDO.getLevelDOs())
        {
            // The raw List cast only changes the generic type; the elements are taken to be
            // MdmAttribute.
            for( MdmAttribute attr : (List<MdmAttribute>) (List) levelDo.getLevel().getAttributes())
            {
                if(attr.equals(attribute))
                    levelDo.setSelected(true);
            }
        }

        // A hierarchy and each of its hierarchy levels are selected separately, each only if its
        // own attribute list holds this attribute.
        for(UHierarchyDO hierDo : m_dimensionDO.getHierarchyDOs())
        {
            for( MdmAttribute attr : (List<MdmAttribute>) (List) hierDo.getHierarchy().getAttributes())
            {
                if(attr.equals(attribute))
                    hierDo.setSelected(true);
            }

            for(UHierarchyLevelDO hierLevelDO : hierDo.getHierarchyLevelDOs())
            {
                for( MdmAttribute attr : (List<MdmAttribute>) (List) hierLevelDO.getHierarchyLevel().getAttributes())
                {
                    if(attr.equals(attribute))
                        hierLevelDO.setSelected(true);
                }
            }
        }
    }

    public boolean isDescriptionType()
    {
        return true;
    }

    public Classification getClassification()
    {
        return m_classification;
    }

    public void setClassification(Classification classification)
    {
        m_classification = classification;
    }

    public boolean isDefaultOrder()
    {
        return m_defaultOrder;
    }
    public void setIsDefaultOrder(boolean value)
    {
        m_defaultOrder = value;
    }

    public boolean isMultiLingual()
    {
        return m_multiLingual;
    }
    public void setIsMultiLingual(boolean value)
    {
        m_multiLingual = value;
    }

    public boolean isIndex()
    {
        return m_index;
    }
    public void setIndex(boolean value)
    {
        m_index = value;
    }

    public String getDataType()
    {
        return m_dataType.getDataType();
    }
    public void setDataType(String value)
    {
        m_dataType.setDataType(value);
    }
    /**
     * Does nothing.
     */
    public void setDimensionDomain(Object domain)
    {
    }


    /**
     * Gets base attribute for this dimension 'unique-key' attribute.
     */
    public MdmBaseAttribute getAttribute()
    {
        return (MdmBaseAttribute)getMetadataObject();
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    /**
     * Returns the level whose unique key attributes include this attribute,
     * looking it up if it is not known yet.
     */
    public ULevelDO getUniqueLevelDO()
    {
        // A null result is looked up again on each call, so a level added later can still be
        // found; init clears the cache for this purpose.
        if (m_uniqueLevelDO == null) {
            findLevelDO();
        }
        return m_uniqueLevelDO;
    }
    public void setUniqueLevelDO(ULevelDO level)
    {
        m_uniqueLevelDO = level;
    }


    public String getDataTypeSize()
    {
        return m_dataType.getDataTypeSize();
    }

    public void setDataTypeSize(String value)
    {
        m_dataType.setDataTypeSize(value);
    }


    public String getDataTypeScale()
    {
        return m_dataType.getDataTypeScale();
    }

    public void setDataTypeScale(String value)
    {
        m_dataType.setDataTypeScale(value);
    }

    @Override
    public void create(Connection conn) throws Exception
    {
        // The dimension copy made in the constructor is required; create and delete both use its
        // dimension.
        assert(m_dimensionDO != null);
        MdmBaseAttribute attr = m_dimensionDO.getDimension().findOrCreateBaseAttribute(getName());
        setMetadataObject(attr);
        // The data type string comes from m_dataType, so size and scale set through the setters
        // are part of it.
        attr.setSQLDataType(new SQLDataType(m_dataType.toString()));

        // update the dimension if this attribute has sub type: endDate, timeSpan, descriptions
        MdmPrimaryDimension dim = getDimensionDO().getDimension();
        // END_DATE and TIME_SPAN are only applied when the dimension is a time dimension; on other
        // dimensions they are silently ignored.
        if (m_classification != null) {
            // time dimension related
            if (m_classification == Classification.END_DATE || m_classification == Classification.TIME_SPAN) {
                if (dim instanceof MdmTimeDimension) {
                    MdmTimeDimension timeDim = (MdmTimeDimension)dim;
                    if(m_classification == Classification.END_DATE)
                        timeDim.setEndDateAttribute(attr);
                    if(m_classification == Classification.TIME_SPAN)
                        timeDim.setTimeSpanAttribute(attr);
                }
            }
            if(m_classification == Classification.MEMBER_LONG_DESCRIPTION)
                dim.setValueDescriptionAttribute(attr);
            if(m_classification == Classification.MEMBER_SHORT_DESCRIPTION)
                dim.setShortValueDescriptionAttribute(attr);
        }

        // Runs after the description and time roles are set, so the index flag and level link
        // apply to the attribute that was just found or created.
        updateMetadata();
        // We are adding attribute - so we need to reset internal attrs "cache"
        m_parentDimensionDO.reset();
        super.create(conn);
    }

    @Override
    public void delete(Connection conn) throws SQLException
    {
        assert(m_dimensionDO != null);
        m_dimensionDO.getDimension().removeAttribute(getAttribute());
        // We are removing an attribute - so we need to reset internal attrs "cache"
        m_parentDimensionDO.reset();
        super.delete(conn);
    }

    @Override
    public void update(Connection conn, DataObject newDataObject) throws Exception
    {
        ((UUniqueKeyAttrDO)newDataObject).updateMetadata();
        super.update(conn, newDataObject);
    }
    //=== cloning support - UI ===============================================

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        UUniqueKeyAttrDO clone = (UUniqueKeyAttrDO)super.clone();

        clone.m_uniqueLevelDO = m_uniqueLevelDO;
        clone.m_parentDimensionDO = m_parentDimensionDO;
        clone.m_classification = m_classification;
        // The data type object is copied, so changing size or scale on the clone leaves the
        // original as it was.
        clone.m_dataType = new OracleSQLDataType(m_dataType.toString());
        clone.m_defaultOrder = m_defaultOrder;
        clone.m_multiLingual = m_multiLingual;
        clone.m_dimensionDO = m_dimensionDO;
        return clone;
    }

    @Override
    public void init()
    {
        // Keep all except UI fields
        m_uniqueLevelDO = null;
    }

    //=== helper methods =====================================================
    private void findLevelDO()
    {
        // Without a labeled break the outer loop keeps going, so the last level holding the
        // attribute wins.
        for (ULevelDO levelDO : m_parentDimensionDO.getLevelDOs()) {
            for (MdmBaseAttribute attr : (List<MdmBaseAttribute>) (List) levelDO.getLevel().getUniqueKeyAttributes()) {
                if (attr.equals(getAttribute())) {
                    m_uniqueLevelDO = levelDO;
                    break;
                }
            }
        }
    }

    /**
     * Sets the index flag, then moves the attribute's unique key link: it is first removed from
     * every level that has it, then added only to the chosen level, so it ends up on at most one
     * level.
     */
    private void updateMetadata()
    {
        //update the index setting
        MdmBaseAttribute attr = getAttribute();
        PrimaryDimensionOrganization pdimOrg = getDimensionDO().getDimension().getOrganization();
        // The index setting exists only for AW organizations; other organizations leave it
        // unchanged.
        if ( (Object) pdimOrg instanceof AWPrimaryDimensionOrganization) {
            ((AWPrimaryDimensionOrganization)(Object)pdimOrg).getAttributeOrganization(attr).setCreateAttributeIndex(isIndex());
        }
        // make sure old level/attribute associations are removed
        for (ULevelDO levelDO : m_dimensionDO.getLevelDOs()) {
            for (MdmBaseAttribute baseAttr : (List<MdmBaseAttribute>) (List) levelDO.getLevel().getUniqueKeyAttributes()) {
                if (baseAttr.equals(attr)) {
                    levelDO.getLevel().removeUniqueKeyAttribute(attr);
                    break;
                }
            }
        }
        // Keep the new level/attribute association        
        ULevelDO levelDo = getUniqueLevelDO();
        // With no unique level the attribute is left as a unique key of no level.
        if (levelDo != null) {
            levelDo.getLevel().addUniqueKeyAttribute(attr);
        }
    }

    public static String GetDataTypeForClassification(String classification)
    {
        return "VARCHAR2";
    }

    public static boolean IsLevelProjSupported()
    {
        return true;

    }

    public static boolean IsDescriptionType(MdmAttribute attrib)
    {
        return true;
    }

}
