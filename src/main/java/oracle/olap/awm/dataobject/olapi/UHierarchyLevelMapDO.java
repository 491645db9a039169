package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.syntax.Expression;

/**
 * The mapping of a level of a hierarchy: its member key column, its parent, and the columns of the
 * attributes seen at this level.
 */
public class UHierarchyLevelMapDO extends UModelMapDO
{
    public UHierarchyLevelMapDO(UHierarchyMapDO hierarchyMapDO, MdmHierarchyLevel hierarchyLevel)
    {
        super(hierarchyMapDO.getWorkspaceDO(), hierarchyMapDO, hierarchyLevel);
        m_hierarchyMapDO = hierarchyMapDO;
        // Named after the dimension level when there is one, else after the hierarchy level.
        setName(hierarchyLevel.getDimensionLevel() == null ? hierarchyLevel.getName() : hierarchyLevel.getDimensionLevel().getName());
        HierarchyLevelMap hlm = hierarchyLevel.getHierarchyLevelMap();
        Expression key = hlm == null ? null : hlm.getKeyExpression();
        // A key mapped at the hierarchy level wins over the key of the dimension level's member
        // list.
        if (key == null && hierarchyLevel.getDimensionLevel() != null && hierarchyLevel.getDimensionLevel().getMemberListMap() != null)
            key = hierarchyLevel.getDimensionLevel().getMemberListMap().getKeyExpression();
        // the level's key is one map, whether the user maps it under the level or the hierarchy
        UModelMapDO member = getLevelDO() == null ? null : getLevelDO().getDimensionMaps().get(0);
        // The key is applied only to a new member map. A shared level map keeps its own column.
        if (member == null) {
            member = new UModelMapDO(getWorkspaceDO(), this, "Member");
            if (key != null)
                member.setColumn(key.toSyntax());
        }
        // When shared with the level map, editing the member here also edits it at the level.
        addDimensionMap(member);
    }

    public MdmHierarchyLevel getHierarchyLevel()
    {
        return (MdmHierarchyLevel) getMetadataObject();
    }

    public UHierarchyMapDO getHierarchyMapDO()
    {
        return m_hierarchyMapDO;
    }

    /**
     * The map of the dimension level of this hierarchy level.
     */
    public ULevelMapDO getLevelDO()
    {
        // Matched by identity; returns null when the dimension DO has no map for this level.
        for (ULevelMapDO ulmdo : m_hierarchyMapDO.getDimensionDO().getLevelDOs())
            if (ulmdo.getLevel() == getHierarchyLevel().getDimensionLevel())
                return ulmdo;
        return null;
    }

    public String getLevelName()
    {
        return getName();
    }

    public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
    {
        // Built once and never rebuilt in this class, so later metadata changes are not picked up.
        if (m_attrProjDOs == null) {
            m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
            HierarchyLevelMap hlm = getHierarchyLevel().getHierarchyLevelMap();
            // The standard attributes come first, then the level's own ones not already listed.
            List attrs = new ArrayList(UHierarchyMapDO.GetStandardAttributes(m_hierarchyMapDO.getDimensionDO().getDimension()));
            for (Object o : getHierarchyLevel().getAttributes())
                if (!attrs.contains(o))
                    attrs.add(o);
            for (Object o : attrs) {
                // An attribute already mapped at the dimension level reuses that map instead of
                // reading its columns here.
                UAttributeProjectionMapDO uapmdo = levelProjection(o);
                if (uapmdo != null) {
                    m_attrProjDOs.add(uapmdo);
                    continue;
                }
                uapmdo = new UAttributeProjectionMapDO(getWorkspaceDO(), this, (MdmAttribute) o);
                // The last matching map with an expression sets the column.
                if (hlm != null)
                    for (Object m : hlm.getAttributeMaps())
                        if (((AttributeMap) m).getAttribute() == o && ((AttributeMap) m).getExpression() != null)
                            uapmdo.setColumn(((AttributeMap) m).getExpression().toSyntax());
                // else the map of the attribute at the dimension level (as Apply writes it)
                MdmDimensionLevel level = getHierarchyLevel().getDimensionLevel();
                // Falls back to the dimension level's member list only when the hierarchy level
                // gave no column.
                if (uapmdo.getColumn() == null && level != null && level.getMemberListMap() != null)
                    for (Object m : level.getMemberListMap().getAttributeMaps())
                        if (((AttributeMap) m).getAttribute() == o && ((AttributeMap) m).getExpression() != null)
                            uapmdo.setColumn(((AttributeMap) m).getExpression().toSyntax());
                m_attrProjDOs.add(uapmdo);
            }
        }
        return m_attrProjDOs;
    }

    /**
     * The map of the attribute at the dimension level, which this hierarchy level shares.
     */
    private UAttributeProjectionMapDO levelProjection(Object attribute)
    {
        if (getLevelDO() != null)
            for (UAttributeProjectionMapDO uapmdo : getLevelDO().getAttributeProjectionDOs())
                if (uapmdo.getAttribute() == attribute)
                    return uapmdo;
        return null;
    }

    /**
     * True when an attribute of this level is mapped through a lookup table.
     */
    public boolean isAttributeProjectionsLookupMapped()
    {
        for (UAttributeProjectionMapDO uapmdo : getAttributeProjectionDOs())
            if (uapmdo.getLookupMapDO().getColumns().size() > 0 || (uapmdo.getLookupMapDO().getColumn() != null && uapmdo.getLookupMapDO().getColumn().length() > 0))
                return true;
        return false;
    }

    /**
     * True when the member, the parent or an attribute is mapped to something other than a column.
     */
    public boolean isNonColumnMapped()
    {
        for (UModelMapDO ummdo : getDimensionMaps())
            if (!ummdo.isColumnExpression())
                return true;
        for (UModelMapDO ummdo : getDimensionParentMaps())
            if (!ummdo.isColumnExpression())
                return true;
        for (UAttributeProjectionMapDO uapmdo : getAttributeProjectionDOs())
            if (!uapmdo.isColumnExpression())
                return true;
        return false;
    }

    private UHierarchyMapDO m_hierarchyMapDO;
    private List<UAttributeProjectionMapDO> m_attrProjDOs;
}
