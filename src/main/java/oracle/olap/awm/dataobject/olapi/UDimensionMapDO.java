/*
 * Models how a dimension is mapped to relational tables and writes that mapping into the OLAP
 * metadata. Level, hierarchy and attribute maps are built lazily from the MdmPrimaryDimension and
 * cached until reset clears them. The consistency checks and getUnmapped read those cached maps
 * and compare the table part of each key or attribute column. update copies the edited copy's key
 * and attribute columns into each dimension level's MemberListMap when its update flag is set,
 * then drops attribute maps left without an expression and resets the caches, so the next read
 * rebuilds them from the changed metadata.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.GraphSort;
import oracle.olapi.data.source.BuildProperties;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmStandardDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SQLDataType;

/**
 * The mapping of a dimension to its source tables: the maps of its levels, hierarchies and
 * attributes, the join condition to a cube's fact table, and the kind of schema (star, snowflake,
 * or a dimension kept in the fact table).
 */
public class UDimensionMapDO extends UModelMapDO
{
    /**
     * These are the values of m_mappingType, with STAR the default. getMapType derives only STAR
     * or SNOWFLAKE from the mapped tables, and DEGENERATE comes only through setMappingType.
     */
    public static final int STAR = 1;
    public static final int SNOWFLAKE = 2;
    public static final int DEGENERATE = 3;

    public UDimensionMapDO(UDimensionDO dimensionDO)
    {
        super(dimensionDO.getWorkspaceDO(), null, dimensionDO.getDimension());
        m_dimensionDO = dimensionDO;
    }

    /**
     * Leaves m_dimensionDO null; getDimensionDO creates one from the metadata object on first use.
     */
    public UDimensionMapDO(WorkspaceDO wdo, UModelDO parentDO, MdmObject dimension)
    {
        super(wdo, parentDO, dimension);
    }

    public MdmPrimaryDimension getDimension()
    {
        MdmObject mdo = getMetadataObject();
        // Null when there is no metadata object; the child-map getters dereference the result
        // without a check, so they need a dimension.
        return mdo == null ? null : mdo.getPrimaryDimension();
    }

    public UDimensionDO getDimensionDO()
    {
        if (m_dimensionDO == null)
            m_dimensionDO = new UDimensionDO(getWorkspaceDO(), getDimension());
        return m_dimensionDO;
    }

    //  ========================================================================
    //  Child maps
    //  ========================================================================

    public List<ULevelMapDO> getLevelDOs()
    {
        // Built on the first call from the dimension's levels, in the order the dimension returns
        // them, and kept until reset or init sets the field back to null; the hierarchy and
        // attribute lists work the same way.
        if (m_levelDOs == null) {
            m_levelDOs = new ArrayList<ULevelMapDO>();
            for (Object o : getDimension().getDimensionLevels())
                m_levelDOs.add(new ULevelMapDO(this, (MdmDimensionLevel) o));
        }
        return m_levelDOs;
    }

    public List<UHierarchyMapDO> getHierarchyDOs()
    {
        if (m_hierarchyDOs == null) {
            m_hierarchyDOs = new ArrayList<UHierarchyMapDO>();
            for (Object o : getDimension().getHierarchies())
                m_hierarchyDOs.add(new UHierarchyMapDO(this, (MdmHierarchy) o));
        }
        return m_hierarchyDOs;
    }

    public List<UAttributeMapDO> getAttributeDOs()
    {
        if (m_attributeDOs == null) {
            m_attributeDOs = new ArrayList<UAttributeMapDO>();
            for (Object o : getDimension().getAttributes())
                m_attributeDOs.add(new UAttributeMapDO(this, (MdmAttribute) o));
        }
        return m_attributeDOs;
    }

    /**
     * The join condition between the dimension's table and a cube's fact table.
     */
    public UModelMapDO getCubeJoinMapDO()
    {
        // Created once under the name Join and, unlike the level, hierarchy and attribute lists,
        // not cleared by reset.
        if (m_cubeJoinMapDO == null)
            m_cubeJoinMapDO = new UModelMapDO(getWorkspaceDO(), this, "Join");
        return m_cubeJoinMapDO;
    }

    /**
     * The levels from the top down, in the order the hierarchies give them.
     */
    public List<ULevelMapDO> getSortedLevelDOs()
    {
        return getSortedLevelDOs(getHierarchyDOs());
    }

    /**
     * Adds a vertex per level name and, for each hierarchy, an edge from each hierarchy level to
     * the one listed after it, so adjacent levels keep their hierarchy order. For example,
     * hierarchies YEAR, QUARTER, MONTH and YEAR, WEEK give the edges YEAR to QUARTER, QUARTER to
     * MONTH and YEAR to WEEK. Every hierarchy level name must match a level name, or indexOf gives
     * -1.
     */
    public List<ULevelMapDO> getSortedLevelDOs(List<UHierarchyMapDO> hierarchies)
    {
        List<ULevelMapDO> levels = getLevelDOs();
        GraphSort sort = new GraphSort();
        List<String> names = new ArrayList<String>();
        for (ULevelMapDO ulmdo : levels) {
            names.add(ulmdo.getName());
            sort.addVertex(ulmdo.getName());
        }
        for (UHierarchyMapDO uhmdo : hierarchies) {
            String last = null;
            for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs()) {
                if (last != null)
                    sort.addEdge(names.indexOf(last), names.indexOf(uhlmdo.getLevelName()));
                last = uhlmdo.getLevelName();
            }
        }
        String[] sorted = sort.topologicalSort();
        List<ULevelMapDO> list = new ArrayList<ULevelMapDO>();
        // When the sort gives no order, the levels come back in getLevelDOs order, still in a new
        // list.
        if (sorted == null) {
            list.addAll(levels);
            return list;
        }
        for (String name : sorted)
            list.add(levels.get(names.indexOf(name)));
        return list;
    }

    public List<ULevelMapDO> getLevelDOsNotInHierarchy()
    {
        // Starts from a copy of every level and removes each one that a hierarchy level points to,
        // leaving the cached list unchanged.
        List<ULevelMapDO> list = new ArrayList<ULevelMapDO>(getLevelDOs());
        for (UHierarchyMapDO uhmdo : getHierarchyDOs())
            for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs())
                list.remove(uhlmdo.getLevelDO());
        return list;
    }

    //  ========================================================================
    //  State of the mapping
    //  ========================================================================

    public int getMappingType()
    {
        return m_mappingType;
    }

    public void setMappingType(int mappingType)
    {
        m_mappingType = mappingType;
    }

    /**
     * The kind of schema the levels are mapped to: STAR when every level is read from one table,
     * SNOWFLAKE when from several.
     */
    public int getMapType()
    {
        // Table names are upper-cased into a set, so keys from one table written in different
        // cases count once. Unmapped levels are skipped; with none mapped, the set is empty and
        // the result is STAR.
        Set<String> tables = new LinkedHashSet<String>();
        for (ULevelMapDO ulmdo : getLevelDOs())
            if (ulmdo.isMapped())
                tables.add(extractQualifiedTableName(ulmdo.getKeyColumn()).toUpperCase());
        return tables.size() > 1 ? SNOWFLAKE : STAR;
    }

    public void setUpdateMappings(boolean updateMappings)
    {
        m_updateMappings = updateMappings;
    }

    public boolean isMappable()
    {
        return true;
    }

    /**
     * True when the dimension has no levels, so its members are mapped in the cube's fact table.
     */
    public boolean isMappableAtCube()
    {
        return getLevelDOs().isEmpty();
    }

    public boolean isMapped()
    {
        // True as soon as any one level map reports mapped, whereas isMappedForBuild needs
        // getUnmapped to be empty, so it requires every level of a hierarchy to be mapped.
        return isAnyLevelMapped();
    }

    public boolean isAnyLevelMapped()
    {
        for (ULevelMapDO ulmdo : getLevelDOs())
            if (ulmdo.isMapped())
                return true;
        return false;
    }

    public boolean isMappedForBuild()
    {
        return getUnmapped().isEmpty();
    }

    /**
     * The levels (of the hierarchies) that have no key column.
     */
    public Set<MdmObject> getUnmapped()
    {
        return getUnmapped(false, false);
    }

    /**
     * The levels that have no key column, and with attributes the attributes of the mapped levels
     * that have no column, as the mapping panel maps them: at the levels of the hierarchies, or at
     * a level outside the hierarchies; with allLevels every level counts, else only the levels of
     * hierarchies.
     */
    public Set<MdmObject> getUnmapped(boolean allLevels, boolean attributes)
    {
        // The set keeps each level or attribute once, in first-seen order, and an unmapped level
        // is added itself without looking at its attributes. For example, with hierarchy YEAR,
        // MONTH and a level WEEK outside it, all with MONTH and WEEK unmapped: the default call
        // returns {MONTH}, while allLevels returns {MONTH, WEEK}.
        Set<MdmObject> unmapped = new LinkedHashSet<MdmObject>();
        List<ULevelMapDO> inHierarchy = new ArrayList<ULevelMapDO>(getLevelDOs());
        if (!allLevels)
            inHierarchy.removeAll(getLevelDOsNotInHierarchy());
        for (ULevelMapDO ulmdo : inHierarchy) {
            if (!ulmdo.isMapped())
                unmapped.add(ulmdo.getLevel());
            else if (attributes)
                for (UAttributeProjectionMapDO uapmdo : getMappedProjections(ulmdo))
                    if (uapmdo.getColumn() == null || uapmdo.getColumn().length() == 0)
                        unmapped.add(uapmdo.getAttribute());
        }
        return unmapped;
    }

    /**
     * The attribute maps of the level that the mapping panel maps: those of its hierarchy levels,
     * or its own when it is in no hierarchy.
     */
    private List<UAttributeProjectionMapDO> getMappedProjections(ULevelMapDO ulmdo)
    {
        // A level shared by two hierarchies collects the attribute maps of both hierarchy levels.
        List<UAttributeProjectionMapDO> list = new ArrayList<UAttributeProjectionMapDO>();
        for (UHierarchyMapDO uhmdo : getHierarchyDOs())
            for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs())
                if (ulmdo.equals(uhlmdo.getLevelDO()))
                    list.addAll(uhlmdo.getAttributeProjectionDOs());
        if (getLevelDOsNotInHierarchy().contains(ulmdo))
            list.addAll(ulmdo.getAttributeProjectionDOs());
        return list;
    }

    /**
     * The levels whose key columns come from more than one table while they share a hierarchy
     * with a level of another table in a star mapping: pairs of level names.
     */
    public List<String[]> isLevelMappingConsistent()
    {
        List<String[]> result = new ArrayList<String[]>();
        // Decided by the stored mapping type, not by getMapType; any other type returns an empty
        // list.
        if (getMappingType() != STAR)
            return result;
        List<ULevelMapDO> levels = getSortedLevelDOs();
        // Compares each pair of neighbours in the sorted order and flags a pair only when both are
        // mapped. Sorted YEAR, QUARTER, MONTH, with YEAR and QUARTER keyed on one table and MONTH
        // on another, gives the single pair {QUARTER, MONTH}. If QUARTER were unmapped instead,
        // neither pair would have two mapped levels and nothing would be flagged.
        for (int i = 1; i < levels.size(); i++) {
            ULevelMapDO a = levels.get(i - 1);
            ULevelMapDO b = levels.get(i);
            if (a.isMapped() && b.isMapped()
                && !extractQualifiedTableName(a.getKeyColumn()).equalsIgnoreCase(extractQualifiedTableName(b.getKeyColumn())))
                result.add(new String[] { a.getName(), b.getName() });
        }
        return result;
    }

    /**
     * The attributes mapped from a table that is not the table of their level: pairs of level and
     * attribute names.
     */
    public List<String[]> isAttributeMappingConsistent()
    {
        List<String[]> result = new ArrayList<String[]>();
        // Checks only each level's own attribute maps, not those of hierarchy levels. Unmapped
        // levels, empty columns and expressions that are not plain columns are skipped, and table
        // names are compared without case.
        for (ULevelMapDO ulmdo : getLevelDOs()) {
            if (!ulmdo.isMapped())
                continue;
            String table = extractQualifiedTableName(ulmdo.getKeyColumn());
            for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs())
                if (uapmdo.getColumn() != null && uapmdo.getColumn().length() > 0 && uapmdo.isColumnExpression()
                    && !extractQualifiedTableName(uapmdo.getColumn()).equalsIgnoreCase(table))
                    result.add(new String[] { ulmdo.getName(), uapmdo.getAttributeName() });
        }
        return result;
    }

    public boolean isNativeKeyUnique()
    {
        PrimaryDimensionOrganization pdo = getDimension().getOrganization();
        // True unless the organization is an AWPrimaryDimensionOrganization that adds a unique key
        // prefix.
        return !(pdo instanceof AWPrimaryDimensionOrganization) || !((AWPrimaryDimensionOrganization) pdo).getAddUniqueKeyPrefix();
    }

    public boolean isMVOn()
    {
        return getDimensionDO().isMVOn();
    }

    public boolean isValueHierarchyDefined()
    {
        for (Object o : getDimension().getHierarchies())
            if (o instanceof MdmValueHierarchy)
                return true;
        return false;
    }

    public boolean isNonColumnMapped()
    {
        // Returns at the first map whose expression is not a plain column, checking a level's
        // member maps, then its attribute maps, then each hierarchy's own check.
        for (ULevelMapDO ulmdo : getLevelDOs()) {
            for (UModelMapDO member : ulmdo.getDimensionMaps())
                if (!member.isColumnExpression())
                    return true;
            for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs())
                if (!uapmdo.isColumnExpression())
                    return true;
        }
        for (UHierarchyMapDO uhmdo : getHierarchyDOs())
            if (uhmdo.isNonColumnMapped())
                return true;
        return false;
    }

    /**
     * True when a multilingual attribute has a map in this language.
     */
    public boolean existLanguageMappings(String language)
    {
        for (ULevelMapDO ulmdo : getLevelDOs())
            for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs())
                if (uapmdo.isMultiLingual())
                    for (ULanguageMapDO lang : uapmdo.getLanguages())
                        if (lang.getName().equalsIgnoreCase(language) && lang.getColumn() != null && lang.getColumn().length() > 0)
                            return true;
        return false;
    }

    /**
     * Drops the maps of the multilingual attributes in this language.
     */
    public void clearAttributeMappings(String language, String awName)
    {
        for (ULevelMapDO ulmdo : getLevelDOs())
            for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs())
                if (uapmdo.isMultiLingual())
                    for (ULanguageMapDO lang : uapmdo.getLanguages())
                        if (lang.getName().equalsIgnoreCase(language))
                            lang.clearColumns();
    }

    //  ========================================================================
    //  Writing the mappings
    //  ========================================================================

    /**
     * Removes every mapping of the dimension: level keys and attributes.
     */
    public void deleteMappings()
    {
        // Covers the level keys, each level's own attribute maps and the cube join; attribute maps
        // held by hierarchy levels are not cleared here. CleanMappings then removes from the
        // metadata every attribute map whose expression is null.
        for (ULevelMapDO ulmdo : getLevelDOs()) {
            ulmdo.clearColumns();
            for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs())
                uapmdo.clearColumns();
        }
        getCubeJoinMapDO().clearColumns();
        CleanMappings(getDimension());
    }

    /**
     * Drops the attribute maps that have no expression.
     */
    public static void CleanMappings(MdmPrimaryDimension dim)
    {
        for (Object o : dim.getDimensionLevels()) {
            MemberListMap mlm = ((MdmDimensionLevel) o).getMemberListMap();
            if (mlm == null)
                continue;
            // Walks a copy of the attribute maps, so removing one cannot disturb the loop even if
            // getAttributeMaps returns the live list.
            for (Object m : new ArrayList(mlm.getAttributeMaps()))
                if (((AttributeMap) m).getExpression() == null)
                    mlm.removeAttributeMap((AttributeMap) m);
        }
    }

    public static void CleanMappings(MdmStandardDimension dim)
    {
        // The cast selects the MdmPrimaryDimension overload; without it, this call would resolve
        // to this same method and recurse without end.
        CleanMappings((MdmPrimaryDimension) dim);
    }

    /**
     * Gives each attribute mapped to a column the SQL data type of that column.
     */
    public void syncAttributeDataTypeFromMapping() throws SQLException
    {
        DatabaseMetaData md = getConnection().getMetaData();
        for (ULevelMapDO ulmdo : getLevelDOs())
            for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs()) {
                // Skips attributes that are not MdmBaseAttribute, empty columns and expressions
                // that are not plain columns, since only a base attribute takes an SQL data type
                // and only a column can be looked up.
                if (!(uapmdo.getAttribute() instanceof MdmBaseAttribute) || uapmdo.getColumn() == null || uapmdo.getColumn().length() == 0
                    || !uapmdo.isColumnExpression())
                    continue;
                String[] parts = uapmdo.parseColumnName();
                // Looks the column up through JDBC metadata using the source schema and the table
                // and column parts, all upper-cased. These values are name patterns, and the first
                // matching row's TYPE_NAME becomes the attribute's type; with no matching row, the
                // attribute keeps its type.
                ResultSet rs = md.getColumns(null, uapmdo.getSourceSchemaName().toUpperCase(), parts[1].toUpperCase(), parts[2].toUpperCase());
                try {
                    if (rs.next())
                        ((MdmBaseAttribute) uapmdo.getAttribute()).setSQLDataType(new SQLDataType(rs.getString("TYPE_NAME")));
                }
                finally {
                    // The result set is closed even when setting the type throws. A SQLException
                    // ends the loop, leaving the earlier attributes already changed.
                    rs.close();
                }
            }
    }

    public void update(Connection conn, DataObject data) throws Exception
    {
        UDimensionMapDO udmdo = (UDimensionMapDO) data;
        // Runs only when the edited copy's flag is set, and reads every map from that copy, not
        // from this object.
        if (udmdo.m_updateMappings) {
            for (ULevelMapDO ulmdo : udmdo.getLevelDOs()) {
                MdmDimensionLevel level = ulmdo.getLevel();
                MemberListMap mlm = level.findOrCreateMemberListMap();
                Expression key = getExpression(ulmdo.getKeyColumn());
                mlm.setKeyExpression(key);
                mlm.setQuery(extractQuery(key, false));
                for (UAttributeProjectionMapDO uapmdo : ulmdo.getAttributeProjectionDOs())
                    if (uapmdo.getAttribute() instanceof MdmBaseAttribute)
                        mlm.findOrCreateAttributeMap((MdmBaseAttribute) uapmdo.getAttribute())
                           .setExpression(getExpression(uapmdo.getColumn()));
            }
            // the attributes mapped at the levels of the hierarchies go to the maps of their levels
            for (UHierarchyMapDO uhmdo : udmdo.getHierarchyDOs())
                for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs()) {
                    // A hierarchy level without a dimension level has no member list map to write
                    // to and is skipped. These writes come after the level loop, so when an
                    // attribute is mapped both ways, the hierarchy level's column replaces the
                    // level's own.
                    MdmDimensionLevel level = uhlmdo.getHierarchyLevel().getDimensionLevel();
                    if (level == null)
                        continue;
                    MemberListMap mlm = level.findOrCreateMemberListMap();
                    for (UAttributeProjectionMapDO uapmdo : uhlmdo.getAttributeProjectionDOs())
                        if (uapmdo.getAttribute() instanceof MdmBaseAttribute)
                            mlm.findOrCreateAttributeMap((MdmBaseAttribute) uapmdo.getAttribute())
                               .setExpression(getExpression(uapmdo.getColumn()));
                }
            // Drops the attribute maps whose expression ended up null, then clears the flag so
            // that a repeated update does not write again.
            CleanMappings(getDimension());
            udmdo.m_updateMappings = false;
        }
        super.update(conn, data);
        // Clears the cached child maps so they are rebuilt from the metadata just written.
        reset();
    }

    /**
     * Builds the dimension with the build logs off and returns the steps of the build.
     */
    public BuildResult getSQL() throws Exception
    {
        // Builds a single item, the dimension, and collects the steps in buildResult. Build logs
        // are off during the build and turned back on afterwards, but if build throws, the line
        // that turns them back on is not reached.
        List items = new ArrayList();
        items.add(new BuildItem(getDimension()));
        BuildResult buildResult = new BuildResult();
        getWorkspaceDO().getBuildLog().disableAllBuildLogs();
        build(new BuildProcess(items, 1), new BuildProperties(), buildResult);
        getWorkspaceDO().getBuildLog().enableAllBuildLogs();
        return buildResult;
    }

    /**
     * Drops the maps read, so they are read again from the dimension.
     */
    public void init()
    {
        super.init();
        reset();
    }

    public void reset()
    {
        m_levelDOs = null;
        m_hierarchyDOs = null;
        m_attributeDOs = null;
    }

    public Object clone() throws CloneNotSupportedException
    {
        UDimensionMapDO other = (UDimensionMapDO) super.clone();
        // copyState makes the clone share this object's cached lists and join map rather than
        // copies of them, and reset on either one clears only its own fields.
        other.copyState(this);
        return other;
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        UDimensionMapDO udmdo = (UDimensionMapDO) dataObject;
        m_dimensionDO = udmdo.m_dimensionDO;
        m_levelDOs = udmdo.m_levelDOs;
        m_hierarchyDOs = udmdo.m_hierarchyDOs;
        m_attributeDOs = udmdo.m_attributeDOs;
        m_cubeJoinMapDO = udmdo.m_cubeJoinMapDO;
        m_mappingType = udmdo.m_mappingType;
        m_updateMappings = udmdo.m_updateMappings;
    }

    private UDimensionDO m_dimensionDO;
    private List<ULevelMapDO> m_levelDOs;
    private List<UHierarchyMapDO> m_hierarchyDOs;
    private List<UAttributeMapDO> m_attributeDOs;
    private UModelMapDO m_cubeJoinMapDO;
    /**
     * Read by isLevelMappingConsistent and changed only by setMappingType.
     */
    private int m_mappingType = STAR;
    /**
     * Set by setUpdateMappings and read on the copy passed to update, which clears it after
     * writing.
     */
    private boolean m_updateMappings;
}
