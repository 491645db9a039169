package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.syntax.Expression;

/**
 * The mapping of a dimension level: its member key column and the columns of its attributes.
 */
public class ULevelMapDO extends UModelMapDO
{
    public ULevelMapDO(UDimensionMapDO dimensionMapDO, MdmDimensionLevel level)
    {
        super(dimensionMapDO.getWorkspaceDO(), dimensionMapDO, level);
        m_dimensionMapDO = dimensionMapDO;
        MemberListMap mlm = level.getMemberListMap();
        Expression key = mlm == null ? null : mlm.getKeyExpression();
        // The member map is always the first dimension map, and getKeyColumn relies on index 0.
        // With no member list map or no key, it has no column, so the level counts as unmapped.
        UModelMapDO member = new UModelMapDO(getWorkspaceDO(), this, "Member");
        if (key != null)
            member.setColumn(key.toSyntax());
        addDimensionMap(member);
    }

    public MdmDimensionLevel getLevel()
    {
        return (MdmDimensionLevel) getMetadataObject();
    }

    public UDimensionMapDO getDimensionDO()
    {
        return m_dimensionMapDO;
    }

    /**
     * The key column of the level, mapped on its member map (the level's own column is the column
     * of a cube's fact table that joins it).
     */
    public String getKeyColumn()
    {
        // Null when there are no dimension maps.
        return getDimensionMaps().size() > 0 ? getDimensionMaps().get(0).getColumn() : null;
    }

    public boolean isMapped()
    {
        // An empty column also counts as unmapped.
        return getKeyColumn() != null && getKeyColumn().length() > 0;
    }

    /**
     * The maps of the level's attributes.
     */
    public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
    {
        // Built once and kept. Attributes added to the level later are not picked up.
        if (m_attrProjDOs == null) {
            m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
            MemberListMap mlm = getLevel().getMemberListMap();
            for (Object o : getLevel().getAttributes()) {
                UAttributeProjectionMapDO uapmdo = new UAttributeProjectionMapDO(getWorkspaceDO(), this, (MdmBaseAttribute) o);
                if (mlm != null)
                    for (Object m : mlm.getAttributeMaps())
                        if (((AttributeMap) m).getAttribute() == o && ((AttributeMap) m).getExpression() != null)
                            uapmdo.setColumn(((AttributeMap) m).getExpression().toSyntax());
                m_attrProjDOs.add(uapmdo);
            }
        }
        return m_attrProjDOs;
    }

    /**
     * Equal to another map of the same level, or to the level itself.
     */
    public boolean equals(Object o)
    {
        // Levels are compared by identity.
        if (o instanceof ULevelMapDO)
            return getLevel() == ((ULevelMapDO) o).getLevel();
        if (o instanceof MdmDimensionLevel)
            return getLevel() == o;
        return false;
    }

    public int hashCode()
    {
        // Uses the level's hash, so a map and its level hash alike, as equals treats them.
        return getLevel() == null ? 0 : getLevel().hashCode();
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        m_dimensionMapDO = ((ULevelMapDO) dataObject).m_dimensionMapDO;
        // The attribute map list is shared with the other object, not copied.
        m_attrProjDOs = ((ULevelMapDO) dataObject).m_attrProjDOs;
    }

    private UDimensionMapDO m_dimensionMapDO;
    private List<UAttributeProjectionMapDO> m_attrProjDOs;
}
