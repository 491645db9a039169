/*
 * Wraps an OLAP API primary dimension as an editable data object. It reads flags such as time,
 * unique key, hierarchy rule, description attributes, classification and default sort order out of
 * the metadata, lets callers change them, and writes them back in create or update. Child data
 * objects for levels, hierarchies, attributes, unique key attributes, calculation models and
 * custom members are built lazily from the metadata and cached in fields that reset sets back to
 * null. A few methods query the view named by getETViewName over the workspace connection to count
 * members or to locate a member's level and hierarchies. Unique key attributes are derived from
 * level key expressions and kept mapped in hierarchy level maps. Update records when those
 * attributes must be dropped, so that postUpdateCommitHook can remove them after the commit.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.GraphSort;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.data.source.BuildProperties;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.DimensionMap;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTable;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.BinaryOperatorCondition;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.CompileCommand;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.LiteralExpression;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.OrderByClause;
import oracle.olapi.syntax.OrderByElement;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.RowFunctionExpression;
import oracle.olapi.syntax.SQLDataType;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

public class UDimensionDO extends UModelDO
{

    /**
     * No metadata is read here, so the fields keep their declared defaults, such as
     * HierarchyRule.CONSISTENT, until a setter, create or readMetadata changes them.
     */
    public UDimensionDO()
    {
    }

    /**
     * Reads the flags out of the given metadata at once, so isTime, isNativeKeyUnique, the
     * description attribute flags and the sort settings reflect the stored dimension rather than
     * the field defaults.
     */
    public UDimensionDO(WorkspaceDO wdo, MdmDimension metadata)
    {
        super(wdo, metadata);
        readMetadata();
    }

    /**
     * Set from the metadata type by readMetadata. Create uses it to choose a time dimension with
     * END_DATE and TIME_SPAN attributes over a standard dimension.
     */
    public boolean isTime()
    {
        return m_time;
    }

    public void setIsTime(boolean time)
    {
        m_time = time;
    }

    /**
     * Read by create and update. True creates the LONG_DESCRIPTION attribute, and in update false
     * removes the current long description attribute.
     */
    public void setCreateLongDescAttribute(boolean createLongDescAttr)
    {
        m_createLongDescAttr = createLongDescAttr;
    }

    /**
     * Read by create and update. True creates the SHORT_DESCRIPTION attribute, and in update false
     * removes the current short description attribute.
     */
    public void setCreateShortDescAttribute(boolean createShortDescAttr)
    {
        m_createShortDescAttr = createShortDescAttr;
    }

    /**
     * Casts the stored metadata object. Callers such as the lazy getters check the result for null
     * before using it.
     */
    public MdmPrimaryDimension getDimension()
    {
        return (MdmPrimaryDimension) getMetadataObject();
    }

    /**
     * True when the dimension metadata lists no hierarchies at all.
     */
    public boolean isHierarchyEmpty()
    {
        if (getDimension().getHierarchies().size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True means the AW organization adds no unique key prefix. Create, update and readMetadata
     * treat this flag as the inverse of the organization's add-unique-key-prefix setting.
     */
    public boolean isNativeKeyUnique()
    {
        return m_uniqueKey;
    }

    public void setNativeKeyUnique(boolean uk)
    {
        m_uniqueKey = uk;
    }

    public void setHierarchyRule(HierarchyRule hr)
    {
        m_hierarchyRule = hr;
    }

    public HierarchyRule getHierarchyRule()
    {
        return m_hierarchyRule;
    }

    /**
     * With no dimension loaded this reports true, so the attribute is treated as present.
     */
    public boolean isShortDescAttributeSet()
    {
        if (getDimension() != null)
            return getDimension().getShortValueDescriptionAttribute() != null;
        else
            return true;
    }

    public boolean isLongDescAttributeSet()
    {
        if (getDimension() != null)
            return getDimension().getValueDescriptionAttribute() != null;
        else
            return true;
    }
    
    public boolean isSortOptionsSupported()
    {
        return getWorkspaceDO().isSortOptionsSupported();
    }
    
    /**
     * The chosen attribute for the dimension's custom order. Update turns it, together with the
     * two sort flags below, into a single-element order by clause, and null clears the custom
     * order.
     */
    public void setDefaultSortOrderAttribute(UAttributeDO defaultSortOrderAttribute)
    {
        this.m_defaultSortOrderAttribute = defaultSortOrderAttribute;
    }

    public UAttributeDO getDefaultSortOrderAttribute()
    {
        return m_defaultSortOrderAttribute;
    }

    public void setAscendingSortOrder(boolean ascendingSortOrder)
    {
        this.m_ascendingSortOrder = ascendingSortOrder;
    }

    public boolean getAscendingSortOrder()
    {
        return m_ascendingSortOrder;
    }

    public void setNullsFirstSortOrder(boolean nullsFirstSortOrder)
    {
        this.m_nullsFirstSortOrder = nullsFirstSortOrder;
    }

    public boolean getNullsFirstSortOrder()
    {
        return m_nullsFirstSortOrder;
    }

    /**
     * Runs the count query of getMemberCount, so a view with no rows gives true. A SQLException is
     * logged and rethrown to the caller.
     */
    public boolean isEmpty() throws SQLException
    {
        boolean isE;
        try {
            isE = false;
            if (getMemberCount() == 0) {
                isE = true;
            }

        } catch (SQLException SQLe) {
            Logger.logError("UDimenionsDO.isEmpty()", SQLe);
            SQLe.fillInStackTrace();
            throw SQLe;
        }
        return isE;
    }

    /**
     * Counts the rows of the view named by getETViewName in the dimension owner's schema. The
     * result set is closed in finally even when the query fails.
     */
    public int getMemberCount() throws SQLException
    {

        int intcount = 0;
        SQLParam sqlParametr = null;
        try {

            MdmPrimaryDimension dim = getDimension();

            String owner = dim.getOwner().getName();
            String table = dim.getETViewName();
            String query = "select count(*) from " + owner + "." + table;
            sqlParametr = null;
            sqlParametr = SQLWrapper.execute(getConnection(), query);
            OracleResultSet rs = sqlParametr.getResultSet();
            // count(*) yields a single row, so the loop reads it once; with no row the count stays
            // 0.
            while (rs.next()) {
                intcount = rs.getInt(1);
            }

        } catch (SQLException SQLe) {
            Logger.logError("UDimenionsDO.getMemberCount()", SQLe);
            SQLe.fillInStackTrace();
            throw SQLe;
        } finally {
            if (sqlParametr != null)
            sqlParametr.closeResultSet();
        }
        return intcount;
    }

    /**
     * Looks up the member's level_name in the view by its dim_key and returns the level data
     * object whose name matches it, ignoring case. It returns null when the dimension has no
     * levels, when the key is not found or when no level matches.
     */
    public ULevelDO getLevelDO(String dim_member_id) throws SQLException
    {

        ULevelDO levelDO = null;
        List levels = getLevelDOs();
        SQLParam sqlParametr = null;
        // Without levels no query runs and null is returned.
        if (levels.size() > 0) {

            try {
                MdmPrimaryDimension dim = getDimension();
                String owner = dim.getOwner().getName();
                String table = dim.getETViewName();
                String query = "select level_name from " + owner + "." + table + " where dim_key = ?";
                SQLParam pStm[] = new SQLParam[] {
                    new SQLParam(dim_member_id)
                };
                sqlParametr = null;
                String levelID = "";
                sqlParametr = SQLWrapper.execute(getConnection(), query, pStm);
                OracleResultSet rs = sqlParametr.getResultSet();
                // If several rows match the key, the last level name read wins.
                while (rs.next()) {
                    levelID = rs.getString(1);
                }

                for (Iterator levelDOIterator = levels.iterator(); levelDOIterator.hasNext();) {
                    ULevelDO levelDOOne = (ULevelDO) levelDOIterator.next();
                    // The comparison ignores case, so a stored value 'city' still matches a level
                    // named CITY.
                    if (levelDOOne.getName().equalsIgnoreCase(levelID)) {
                        levelDO = levelDOOne;
                        break;
                    }

                }

            } catch (SQLException SQLe) {
                Logger.logError("UDimenionsDO.getLevelDO(dimmemID)", SQLe);
                SQLe.fillInStackTrace();
                throw SQLe;
            } finally {
                if (sqlParametr != null)
                    sqlParametr.closeResultSet();
            }
        }
        return levelDO;
    }

    /**
     * Orders the levels so that, along each hierarchy, a level comes before the levels listed
     * after it. It does this with a topological sort over a graph of level names that has one edge
     * for each adjacent pair of hierarchy levels.
     */
    public List<ULevelDO> getSortedLevelDOs()
    {
        List<ULevelDO> list = new ArrayList<ULevelDO>();
        // With more than 40 levels the sort is skipped, and a copy of the list in metadata order
        // is returned.
        if (getLevelDOs().size() > 40) {
            list.addAll(getLevelDOs());
            return list;
        }

        GraphSort sort = new GraphSort();

        // Extract the names and build the graph
        ArrayList<String> levelNames = new ArrayList<String>();
        for (ULevelDO levelDO : getLevelDOs()) {
            String name = levelDO.getName();
            levelNames.add(name);
            sort.addVertex(name);
        }

        // Move the default to the end
        List<UHierarchyDO> hiers = new ArrayList<UHierarchyDO>();
        UHierarchyDO defhier = null;
        for (UHierarchyDO hier : getHierarchyDOs()) {
            if (hier.getIsDefault())
                defhier = hier;
            else
                hiers.add(hier);
        }
        if (defhier != null)
            hiers.add(defhier);

        // Extract the hierarchies into edges
        for (UHierarchyDO hier : hiers) {
            String lastName = null;
            // Each consecutive pair in a hierarchy's level list adds an edge from the earlier
            // level to the later one. For a hierarchy YEAR, QUARTER, MONTH the edges are YEAR to
            // QUARTER and QUARTER to MONTH, given as positions in levelNames, which was filled in
            // the same order in which the vertices were added.
            for (UHierarchyLevelDO hldo : hier.getHierarchyLevelDOs()) {
                String name = hldo.getLevelName();
                if (lastName != null) {
                    int to = levelNames.indexOf(name);
                    int from = levelNames.indexOf(lastName);
                    sort.addEdge(from, to);
                }
                lastName = name;
            }
        }

        // Call sort on the vertices
        String[] names = sort.topologicalSort();
        if (names == null) {
            // No order found; keep the original order.
            list.addAll(getLevelDOs());
            return list;
        }

        // Move the sort under the original names
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            for (ULevelDO levelDO : getLevelDOs()) {
                if (levelDO.getName().equals(name)) {
                    list.add(levelDO);
                    break;
                }
            }
        }

        // add any levels that aren't in the hiers
        for (ULevelDO levelDO : getLevelDOs()) {
            if (list.contains(levelDO))
                continue;

            list.add(levelDO);
        }

        return list;
    }

    /**
     * Builds one ULevelDO per metadata dimension level on first use and caches the list. With no
     * dimension the cached list stays empty until reset or init clears it.
     */
    public List<ULevelDO> getLevelDOs()
    {
        if (m_levelDOs == null) {
            m_levelDOs = new ArrayList<ULevelDO>();
            List<MdmDimensionLevel> lmdmls;
            if (getDimension() != null) {
                lmdmls = getDimension().getDimensionLevels();
                for (MdmDimensionLevel mdmDimensionLevel : lmdmls) {
                    m_levelDOs.add(new ULevelDO(getWorkspaceDO(), this, mdmDimensionLevel));
                }
            }
        }
        return m_levelDOs;
    }

    /**
     * Returns the hierarchies whose view, named by each hierarchy's getETViewName, holds a row
     * whose dim_key equals the member id. One query runs per hierarchy, and each result set is
     * closed before the next query runs.
     */
    public List<UHierarchyDO> getHierarchyDOs(String dimMemberId) throws SQLException
    {
        List<UHierarchyDO> listHds = new ArrayList<UHierarchyDO>();
        List listHierarcies = getHierarchyDOs();
        SQLParam sqlParametr = null;
        if (listHierarcies.size() > 0) {

            for (Iterator it = listHierarcies.iterator(); it.hasNext();) {
                UHierarchyDO uhd = (UHierarchyDO) it.next();
                String intcount = "";
                try {

                    MdmHierarchy dim = uhd.getHierarchy();
                    String owner = dim.getOwner().getName();
                    String table = dim.getETViewName();
                    String query = "select dim_key from " + owner + "." + table + " where dim_key = ?";
                    SQLParam pStm[] = new SQLParam[] {
                        new SQLParam(dimMemberId)
                    };
                    sqlParametr = null;
                    sqlParametr = SQLWrapper.execute(getConnection(), query, pStm);
                    OracleResultSet rs = sqlParametr.getResultSet();
                    while (rs.next()) {
                        intcount = rs.getString(1);
                    }

                    // A hierarchy counts as containing the member once its query has returned a
                    // non-empty key.
                    if (!intcount.equalsIgnoreCase("")) {
                        listHds.add(uhd);
                    }

                } catch (SQLException SQLe) {
                    Logger.logError("UDimenionsDO.getHierarchyDOs(dimmemID)", SQLe);
                    SQLe.fillInStackTrace();
                    throw SQLe;
                } finally {
                    if (sqlParametr != null)
                        sqlParametr.closeResultSet();
                }
            }

        }
        return listHds;
    }

    /**
     * Wraps each metadata hierarchy on first call and caches the list until reset or init clears
     * it.
     */
    public List<UHierarchyDO> getHierarchyDOs()
    {
        UHierarchyDO uhdo;
        if (m_hierDOs == null) {
            m_hierDOs = new ArrayList<UHierarchyDO>();
            List<MdmHierarchy> lmdmhiers;
            if (getDimension() != null) {
                lmdmhiers = getDimension().getHierarchies();
                for (MdmHierarchy mdmh : lmdmhiers) {
                    uhdo = new UHierarchyDO(getWorkspaceDO(), this, mdmh);
                    m_hierDOs.add(uhdo);
                }
            }
        }
        return m_hierDOs;
    }

    /**
     * All the attributes, unique key and level star attributes included, in a list of its own:
     * the m_attrDOs cache of getAttributeDOs leaves those out.
     */
    public List<UAttributeDO> getAttributeWithUKDOs()
    {
        UAttributeDO uadDO;
        List<UAttributeDO> attrDOs = new ArrayList<UAttributeDO>();
        List<MdmAttribute> lmdmatr;
        if (getDimension() != null) {
            lmdmatr = getDimension().getAttributes();
            for (MdmAttribute md : lmdmatr) {
                uadDO = new UAttributeDO(getWorkspaceDO(), this, md);
                attrDOs.add(uadDO);
            }

        }
        return attrDOs;
    }

    /**
     * Finds the per-level copies of a unique key attribute. createMultiColAttributes stores the
     * source attribute's name in each copy's attribute-name description, and this method returns a
     * new wrapper for every dimension attribute whose description equals uadDo's name.
     */
    public List<UAttributeDO> getUKMultiAttributeDOs(UAttributeDO uadDo)
    {

        List<UAttributeDO> tmpUks = new ArrayList<UAttributeDO>();

        List<MdmAttribute> lmdmatr;
        MdmDescriptionType attrShortDescType = UAttributeDO.GetAttributeNameDescriptionType();
        lmdmatr = getDimension().getAttributes();

        for (MdmAttribute md : lmdmatr) {

            String attrDescription = md.getDescription(attrShortDescType);

            // Attributes with no attribute-name description are skipped before the comparison.
            if (attrDescription == null) {
                continue;
            }

            if (attrDescription.equals(uadDo.getName())) {
                tmpUks.add(new UAttributeDO(getWorkspaceDO(), this, md));
            }
        }
        return tmpUks;
    }

    /**
     * Caches wrappers for the ordinary attributes only. Level star attributes are left out, and so
     * is any attribute that is a unique key attribute of some level; getUniqueKeyAttrDOs lists
     * those instead.
     */
    public List<UAttributeDO> getAttributeDOs()
    {
        UAttributeDO uadDO;
        if (m_attrDOs == null) {
            m_attrDOs = new ArrayList<UAttributeDO>();
            List<MdmBaseAttribute> attributes;
            List<MdmDimensionLevel> dimLevels;
            if (getDimension() != null) {
                attributes = getDimension().getAttributes();
                dimLevels = getDimension().getDimensionLevels();
                for (MdmBaseAttribute md : attributes) {
                    if (UAttributeDO.IsLevelStarAttribute(md))
                        continue;
                    boolean isuka = false;
                    // The nested loops stop at the first level that lists the attribute as a
                    // unique key.
                    for (Iterator levelIterator = dimLevels.iterator(); levelIterator.hasNext();) {
                        MdmDimensionLevel ma = (MdmDimensionLevel) levelIterator.next();
                        for (Iterator uakIterator = ma.getUniqueKeyAttributes().iterator(); uakIterator.hasNext();) {
                            MdmBaseAttribute b = (MdmBaseAttribute) uakIterator.next();
                            if (b.equals(md))
                                isuka = true;
                            if (isuka)
                                break;
                        }

                        if (isuka)
                            break;
                    }

                    if (isuka)
                        continue;
                    uadDO = new UAttributeDO(getWorkspaceDO(), this, md);
                    m_attrDOs.add(uadDO);
                }

            }
        }
        return m_attrDOs;
    }

    /**
     * Collects the attributes that serve as unique key attributes of a level. The break leaves
     * only the innermost loop, so an attribute that is a unique key of two levels is added once
     * for each level.
     */
    public List<UUniqueKeyAttrDO> getUniqueKeyAttrDOs()
    {
        UUniqueKeyAttrDO uadDO;
        if (m_ukattrDOs == null) {
            List<MdmAttribute> lmdmatr = getDimension().getAttributes();
            List<MdmDimensionLevel> dimLevels = getDimension().getDimensionLevels();
            m_ukattrDOs = new ArrayList<UUniqueKeyAttrDO>();
            for (MdmAttribute md : lmdmatr) {
                for (Iterator levelIterator = dimLevels.iterator(); levelIterator.hasNext();) {
                    MdmDimensionLevel ma = (MdmDimensionLevel) levelIterator.next();
                    for (Iterator uakIterator = ma.getUniqueKeyAttributes().iterator(); uakIterator.hasNext();) {
                        MdmBaseAttribute b = (MdmBaseAttribute) uakIterator.next();
                        if (b.equals(md)) {
                            uadDO = new UUniqueKeyAttrDO(getWorkspaceDO(), this, md);
                            m_ukattrDOs.add(uadDO);
                            break;
                        }
                    }
                }
            }
        }
        return m_ukattrDOs;
    }

    /**
     * Wraps each calculation model on first call and caches the list until reset clears it.
     */
    public List<UCalcModelDO> getCalcModelDOs() throws CloneNotSupportedException
    {
        if (m_calcModelDOs == null) {
            m_calcModelDOs = new ArrayList<UCalcModelDO>();
            List<MdmDimensionCalculationModel> calcs;
            if (getDimension() != null) {
                calcs = getDimension().getModels();
                for (MdmDimensionCalculationModel mdmcalc : calcs) {
                    m_calcModelDOs.add(new UCalcModelDO(getWorkspaceDO(), this, mdmcalc));
                }
            }
        }
        return m_calcModelDOs;
    }

    /**
     * Wraps each custom member on first call and caches the list until reset clears it.
     */
    public List<UCustomMemberDO> getCustomMemberDOs() throws CloneNotSupportedException
    {
        if (m_customMemberDOs == null) {
            m_customMemberDOs = new ArrayList<UCustomMemberDO>();
            List<MdmCustomMember> customMembers;
            if (getDimension() != null) {
                customMembers = getDimension().getMdmCustomMembers();
                for (MdmCustomMember mdmCustomMember : customMembers)
                    m_customMemberDOs.add(new UCustomMemberDO(getWorkspaceDO(), this, mdmCustomMember));
            }
        }
        return m_customMemberDOs;
    }

    /**
     * Renames attribute maps to match their attributes across the dimension's maps: the
     * dimension's member list map, each level's member list map, each value hierarchy's solved
     * hierarchy map and the map of each hierarchy level of a level hierarchy.
     */
    public void syncAttributeMapNames()
    {

        MdmPrimaryDimension dim = getDimension();
        if (dim == null) {
            return;
        }

        syncAttributeMapNames(dim.getMemberListMap());

        for (MdmDimensionLevel dimLevel : (List<MdmDimensionLevel>) dim.getDimensionLevels()) {
            syncAttributeMapNames(dimLevel.getMemberListMap());
        }

        for (MdmHierarchy hier : (List<MdmHierarchy>) dim.getHierarchies()) {
            if (hier instanceof MdmValueHierarchy)
                syncAttributeMapNames(((MdmValueHierarchy) hier).getSolvedHierarchyMap());
            // Hierarchies other than level hierarchies have no hierarchy levels to walk, so they
            // stop here.
            if (!(hier instanceof MdmLevelHierarchy)) {
                continue;
            }
            // walk the level hierarchy and sync attribute names
            for (MdmHierarchyLevel hierLevel : (List<MdmHierarchyLevel>) ((MdmLevelHierarchy) hier).getHierarchyLevels()) {
                syncAttributeMapNames(hierLevel.getHierarchyLevelMap());
            }
        }
    }

    /**
     * A null map is ignored, which covers levels and hierarchies that have no map.
     */
    public void syncAttributeMapNames(DimensionMap map)
    {
        if (map == null) {
            return;
        }

        for (AttributeMap attrMap : (List<AttributeMap>) map.getAttributeMaps()) {
            MdmBaseAttribute attr = attrMap.getAttribute();

            // set the map name to the (current) attribute name
            if (!attrMap.getName().equals(attr.getName())) {
                attrMap.setName(attr.getName());
            }

            // a pending new name of the attribute takes precedence
            if (attr.getNewName() != null && !attrMap.getName().equals(attr.getNewName())) {
                attrMap.setName(attr.getNewName());
            }
        }
    }

    /**
     * Always returns a new empty list, so the dimension reports no indexes.
     */
    public List getIndexes()
    {
        return new ArrayList();
    }

    // the AW of the dimension's own AW organization, if any
    public AW getAWOld()
    {
        AW aw = null;
        PrimaryDimensionOrganization o = getDimension().getOrganization();
        if (o instanceof AWPrimaryDimensionOrganization)
            aw = ((AWPrimaryDimensionOrganization) o).getAW();

        return aw;
    }

    /**
     * Applies the selection to the dimension and each of its levels, and to each hierarchy through
     * UHierarchyDO.setSelectedAll, along with whatever that method passes it on to.
     */
    public void setSelectedAll(boolean isSelected)
    {
        setSelected(isSelected);
        for (ULevelDO ldo : getLevelDOs())
            ldo.setSelected(isSelected);
        for (UHierarchyDO hdo : getHierarchyDOs()) {
            hdo.setSelectedAll(isSelected);
        }
    }

    /**
     * Joins the names of referencing cubes whose MV is on. When no such cube exists, the result is
     * an empty string.
     */
    public String getCubeListWithMV()
    {
        List<UCubeDO> cubeDOs = getCubesWithMV();
        StringBuffer cubeBuffer = new StringBuffer();
        if (!cubeDOs.isEmpty()) {
            for (UCubeDO cubeDO : cubeDOs) {
                cubeBuffer.append(cubeDO.getName() + ", ");
            }
            if (cubeBuffer.length() > 0) {
                cubeBuffer.deleteCharAt(cubeBuffer.length() - 2);
            }
        }
        return cubeBuffer.toString();
    }

    /**
     * Filters getReferencedCubes by each cube's own isMVOn.
     */
    public List<UCubeDO> getCubesWithMV()
    {
        List<UCubeDO> cubeDOs = new ArrayList<UCubeDO>();
        for (UCubeDO cubeDO : getReferencedCubes()) {
            if (cubeDO.isMVOn())
                cubeDOs.add(cubeDO);
        }
        return cubeDOs;
    }

    /**
     * Scans every cube of the workspace and keeps those whose dimension list holds an entry equal
     * to this object. It relies on UDimensionPreSummarizationDO.equals to compare that entry
     * against a UDimensionDO.
     */
    public List<UCubeDO> getReferencedCubes()
    {
        List<UCubeDO> cubeDOs = new ArrayList<UCubeDO>();
        for (UCubeDO cubeDO : getWorkspaceDO().getCubeDOs()) {
            List<UDimensionPreSummarizationDO> dimensionDOs = cubeDO
                    .getDimensionDOs();
            for (UDimensionPreSummarizationDO dimensionPreSummarizationDO : dimensionDOs) {
                if (dimensionPreSummarizationDO.equals(this))
                    cubeDOs.add(cubeDO);
            }

        }
        return cubeDOs;
    }

    /**
     * Builds a comma-separated list of names with no spaces and deletes the final comma. For cubes
     * SALES and COST the result is SALES,COST, and with no cubes the result is an empty string.
     */
    public String getReferencedCubesList()
    {
        StringBuffer refBuffer = new StringBuffer();
        for (UCubeDO cubeDO : getReferencedCubes()) {
            refBuffer.append(cubeDO.getName());
            refBuffer.append(",");
        }
        if (refBuffer.length() > 0) {
            refBuffer.deleteCharAt(refBuffer.length() - 1);
        }
        return refBuffer.toString();
    }
    
    /**
     * Joins names the same way as getReferencedCubesList, restricted to cubes partitioned by the
     * given dimension.
     */
    public String getListOfReferencedPartitionedCubes(MdmDimension mdmDim){
        StringBuffer refBuffer = new StringBuffer();
        List<UCubeDO> cubeDOs = getReferencedCubes();
        for (UCubeDO cubeDO : cubeDOs) {
            if(cubeDO.isPartitionedBy(mdmDim))
            {
                refBuffer.append(cubeDO.getName()+",");
            }
            
        }
        if(refBuffer.length() > 0 && refBuffer.charAt(refBuffer.length()-1) == ',')
        {
            refBuffer.deleteCharAt(refBuffer.length() - 1); 
        }
        return refBuffer.toString();
    }

    
    /**
     * The level is passed straight to the dimension overload, so the check is whether any
     * referencing cube with MV on maps that level.
     */
    public boolean isMappedByCubeWithMVLevel(MdmDimensionLevel mdmDimensionLevel)
    {
        return isMappedByCubeWithMV(mdmDimensionLevel);
    }
    
    public boolean isMappedByCubeWithMV(MdmDimension md)
    {
        List<UCubeDO> cubeDOs = getCubesWithMV();
        for (UCubeDO uCubeDO : cubeDOs) {
            if(uCubeDO.isMapped(md))
                return true;
        }
        return false;
    }

    
    /**
     * Dimensions always report not sparse.
     */
    public boolean getSparse()
    {
        return false;
    }

    /**
     * Passes every dimension of the schema to the inherited isDuplicate(List) overload.
     */
    public boolean isDuplicate()
    {
        List<MdmDimension> vec = getSchema().getDimensions();
        return isDuplicate(vec);
    }

    /**
     * Maps a new attribute to the key expression of every hierarchy level whose map has a key
     * expression, so a newly created description attribute takes each member's key. Maps that
     * already have an expression are left unchanged.
     */
    private void createAttributeMapFromKeyExpr(MdmPrimaryDimension dimension,
            MdmBaseAttribute baseAttribute)
            throws SQLException
    {
        // find all level maps and add map
        for (MdmHierarchy hierMdm : (List<MdmHierarchy>) dimension.getHierarchies()) {
            if (!(hierMdm instanceof MdmLevelHierarchy))
                continue;

            for (MdmHierarchyLevel hierLevelMdm : (List<MdmHierarchyLevel>) ((MdmLevelHierarchy) hierMdm).getHierarchyLevels()) {
                HierarchyLevelMap hMap = hierLevelMdm.getHierarchyLevelMap();

                if (hMap == null || hMap.getKeyExpression() == null) {
                    continue;
                }

                AttributeMap attrMap = hMap.findOrCreateAttributeMap(baseAttribute);
                if (attrMap.getExpression() == null) {
                    attrMap.setExpression(hMap.getKeyExpression());
                }
            }
        }
    }

    /**
     * Lets the server change the attribute's data type only when the workspace supports
     * DIM_DETECT_DATA_TYPE. Otherwise the flag is left as it was.
     */
    private void setAttributeAutoDetect(MdmBaseAttribute newAttribute)
    {
        if (isDetectDataTypeSupported()) {
            newAttribute.setAllowAutoDataTypeChange(true);
        }

    }

    /**
     * Creates the SHORT_DESCRIPTION attribute once. The attribute is visible to all, uses the
     * default SQL data type, is registered as the dimension's short value description and is
     * mapped to the level key expressions. A persistent attribute of that name means it already
     * exists, and nothing changes.
     */
    public void createShortDescAtttribute(MdmPrimaryDimension dimension) throws SQLException
    {

        // check if Automanage Star Attribute is set
        boolean manageStarAttribute = getWorkspaceDO().isAutoManageStarAttribute();

        MdmDescriptionType attrShortDescType = MdmDescriptionType.getLongDescriptionDescriptionType();
        MdmBaseAttribute shortDescAttr = dimension
                .findOrCreateBaseAttribute("SHORT_DESCRIPTION");

        // already been created
        if (shortDescAttr.isPersistent()) {
            return;
        }

        shortDescAttr.setIsVisibleForAll(true);
        shortDescAttr.setShortDescription(ResourceUtils.getString("SHORT_DESCRIPTION.SHORT.NAME"));
        shortDescAttr.setDescription(attrShortDescType, ResourceUtils.getString("SHORT_DESCRIPTION.LONG.NAME"));
        shortDescAttr.setDescription(ResourceUtils.getString("SHORT_DESCRIPTION.LONG.NAME"));
        shortDescAttr.setSQLDataType(MdmBaseAttribute.getDefaultSQLDataType());

        setAttributeAutoDetect(shortDescAttr);

        dimension.setShortValueDescriptionAttribute(shortDescAttr);

        // map the new attribute to the level key expressions
        createAttributeMapFromKeyExpr(dimension, shortDescAttr);

        // The attribute is registered as a star attribute only when the workspace auto-manages
        // star attributes.
        if (manageStarAttribute)
            UAttributeDO.SetStarAttribute(shortDescAttr);

        // Clears the attribute cache so that the next getAttributeDOs call includes the new
        // attribute.
        m_attrDOs = null;
    }

    /**
     * Mirrors createShortDescAtttribute for LONG_DESCRIPTION, registering the attribute as the
     * dimension's value description attribute instead.
     */
    public void createLongDescAtttribute(MdmPrimaryDimension dimension) throws SQLException
    {

        // check if Automanage Star Attribute is set
        boolean manageStarAttribute = getWorkspaceDO().isAutoManageStarAttribute();

        MdmDescriptionType attrLongDescType = MdmDescriptionType.getLongDescriptionDescriptionType();

        // create variables
        MdmBaseAttribute longDescAttr = dimension
                .findOrCreateBaseAttribute("LONG_DESCRIPTION");

        // already been created
        if (longDescAttr.isPersistent()) {
            return;
        }

        longDescAttr.setIsVisibleForAll(true);
        longDescAttr.setShortDescription(ResourceUtils.getString("LONG_DESCRIPTION.SHORT.NAME"));
        longDescAttr.setDescription(attrLongDescType, ResourceUtils.getString("LONG_DESCRIPTION.LONG.NAME"));
        longDescAttr.setDescription(ResourceUtils.getString("LONG_DESCRIPTION.LONG.NAME"));
        longDescAttr.setSQLDataType(MdmBaseAttribute.getDefaultSQLDataType());

        setAttributeAutoDetect(longDescAttr);

        dimension.setValueDescriptionAttribute(longDescAttr);

        // map the new attribute to the level key expressions
        createAttributeMapFromKeyExpr(dimension, longDescAttr);

        if (manageStarAttribute)
            UAttributeDO.SetStarAttribute(longDescAttr);

        m_attrDOs = null;
    }

    /**
     * Builds the dimension metadata in the workspace schema from this object's staged settings
     * before the inherited create runs. It first finds or creates a time or standard dimension by
     * name, then adds the description attributes and classification. Next it places the dimension
     * in the unified AW with the key prefix, hierarchy rule and MV defaults, and finally it
     * creates the levels staged by addLevel.
     */
    public void create(Connection sqlConnection) throws Exception
    {
        assert getWorkspaceDO() != null;

        MdmDatabaseSchema sch = getWorkspaceDO().getSchema();
        AW unifiedAW = getWorkspaceDO().getUnifiedAW();
        assert (unifiedAW != null);

        boolean manageStarAttribute = getWorkspaceDO().isAutoManageStarAttribute();

        MdmDescriptionType attrLongDescType = MdmDescriptionType.getLongDescriptionDescriptionType();

        // create variables
        MdmPrimaryDimension dim = null;

        if (m_time) {
            // Time dimensions get END_DATE typed DATE and TIME_SPAN typed NUMBER, with automatic
            // data type changes turned off so those types are not changed automatically.
            MdmTimeDimension timedim = sch.findOrCreateTimeDimension(getName());

            dim = timedim;

            MdmBaseAttribute endDateAttr = dim.findOrCreateBaseAttribute("END_DATE");
            endDateAttr.setIsVisibleForAll(true);
            endDateAttr.setShortDescription(ResourceUtils.getString("END_DATE.SHORT.NAME"));
            endDateAttr.setDescription(attrLongDescType, ResourceUtils.getString("END_DATE.LONG.NAME"));
            endDateAttr.setDescription(ResourceUtils.getString("END_DATE.LONG.NAME"));
            endDateAttr.setSQLDataType(new SQLDataType(DataType.DATE));
            endDateAttr.setAllowAutoDataTypeChange(false);
            timedim.setEndDateAttribute(endDateAttr);
            if (manageStarAttribute)
                UAttributeDO.SetStarAttribute(endDateAttr);

            MdmBaseAttribute startDateAttr = dim.findOrCreateBaseAttribute("TIME_SPAN");
            startDateAttr.setIsVisibleForAll(true);
            startDateAttr.setShortDescription(ResourceUtils.getString("TIME_SPAN.SHORT.NAME"));
            startDateAttr.setDescription(attrLongDescType, ResourceUtils.getString("TIME_SPAN.LONG.NAME"));
            startDateAttr.setDescription(ResourceUtils.getString("TIME_SPAN.LONG.NAME"));
            startDateAttr.setSQLDataType(new SQLDataType(DataType.NUMBER));
            startDateAttr.setAllowAutoDataTypeChange(false);
            timedim.setTimeSpanAttribute(startDateAttr);
            if (manageStarAttribute)
                UAttributeDO.SetStarAttribute(startDateAttr);
        } else {
            dim = (MdmPrimaryDimension) sch.findOrCreateStandardDimension(getName());
        }

        if (m_createLongDescAttr) {
            createLongDescAtttribute(dim);
        }

        if (m_createShortDescAttr) {
            createShortDescAtttribute(dim);
        }
        addClassification(dim);

        AWPrimaryDimensionOrganization dimOrg = (AWPrimaryDimensionOrganization) dim.getOrganization();
        // An existing organization is reused. Only a dimension without one gets a new AW
        // organization in the unified AW.
        if (dimOrg == null)
            dimOrg = dim.findOrCreateAWPrimaryDimensionOrganization(unifiedAW);
        // A unique native key means no prefix, so m_uniqueKey true sets add-unique-key-prefix to
        // false.
        dimOrg.setAddUniqueKeyPrefix(!m_uniqueKey);
        setHierarchyRule(dimOrg);
        // New dimensions start with MV off. The creation options are still filled in with complete
        // refresh, on demand, using trusted constraints.
        dimOrg.setMVOption("NONE");
        MVCreationOptions mvco = dimOrg.findOrCreateMVCreationOptions();
        mvco.setRefreshType("COMPLETE");
        mvco.setRefreshOnOption("DEMAND");
        mvco.setUsingConstraints("TRUSTED");

        // levels is the staging list built by initLevels and addLevel. When initLevels was never
        // called the list is null, and no levels are created.
        if (levels != null) {
            for (Iterator iterator1 = levels.iterator(); iterator1.hasNext();) {
                UModelDO levelDO = (UModelDO) iterator1.next();
                MdmDimensionLevel mdl = dim.findOrCreateDimensionLevel(levelDO.getName());
                // Each staged UModelDO is rebound to the real level metadata before
                // setMetadataDescription runs on it.
                levelDO.setMetadataObject(mdl);
                levelDO.setMetadataDescription();
                if (manageStarAttribute) {
                    // With star attributes auto-managed, each star attribute visible to all gets a
                    // level star attribute on the new level, including the description and time
                    // attributes flagged as star above.
                    for (MdmBaseAttribute da : (List<MdmBaseAttribute>) dim.getAttributes()) {
                        if (da.isVisibleForAll()) {
                            if (UAttributeDO.IsStarAttribute(da))
                                UAttributeDO.CreateLevelStarAttribute(getWorkspaceDO(), mdl, da);
                        }
                    }
                }
            }
        }

        // The dimension becomes this object's metadata before super.create runs with the
        // connection.
        setMetadataObject(dim);

        super.create(sqlConnection);

    }

    /**
     * Writes the enum constant's own name as the organization's consistency rule string; these are
     * the same three strings that readMetadata recognizes.
     */
    private void setHierarchyRule(AWPrimaryDimensionOrganization dimOrg)
    {
        // A new dimension has the field's default rule; readMetadata replaces it with the stored
        // rule when that is one of the three known values.
        switch (m_hierarchyRule) {
        case CONSISTENT:
            dimOrg.setHierarchyConsistencyRule("CONSISTENT");
            break;

        case SOLVE_CONSISTENT:
            dimOrg.setHierarchyConsistencyRule("SOLVE_CONSISTENT");
            break;

        case STAR_CONSISTENT:
            dimOrg.setHierarchyConsistencyRule("STAR_CONSISTENT");
            break;

        }

    }

    /**
     * Drops the cube references first, so a cube left with no dimensions is removed as well. It
     * then removes the dimension from the schema and runs the inherited delete. The schema and
     * dimension names are read before the removal because the call after it needs them.
     */
    public void delete(Connection sqlConnection) throws SQLException
    {
        MdmDatabaseSchema sch = getWorkspaceDO().getSchema();
        String schemaName = sch.getName();
        String dimensionName = getDimension().getName();
        removeReferences(getDimension());
        sch.removeDimension(getDimension());
        super.delete(sqlConnection);

        // ORASUtil.disableOLAPDSP is called for the dropped dimension only on a database
        // compatible with version 12 or later, and only for a user who holds OLAP_XS_ADMIN.
        if (getDatabaseDO().isDBCompatibleGreaterEqual12()) {
            if (UserBO.isRoleAvailableToCurrentUser(sqlConnection, "OLAP_XS_ADMIN"))
                ORASUtil.disableOLAPDSP(sqlConnection, schemaName, dimensionName);
        }

    }

    /**
     * Undoes createMultiColAttributes. Every dimension attribute whose attribute-name description
     * equals the given unique key attribute's name is removed from the dimension and from each
     * level's unique key list.
     */
    public void deleteMultiColAttributes(UAttributeDO ukAttribute)
    {

        MdmPrimaryDimension dim = getDimension();
        MdmBaseAttribute attr = ukAttribute.getAttribute();

        for (MdmBaseAttribute dimAttr : (List<MdmBaseAttribute>) dim.getAttributes()) {
            // Attributes without an attribute-name description return null here and do not match.
            if (attr.getName()
                    .equals(dimAttr.getDescription(UAttributeDO.GetAttributeNameDescriptionType()))) {
                dim.removeAttribute(dimAttr);
                for (MdmDimensionLevel level : (List<MdmDimensionLevel>) dim.getDimensionLevels()) {
                    for (MdmBaseAttribute ukAttr : (List<MdmBaseAttribute>) level.getUniqueKeyAttributes()) {
                        if (ukAttr.equals(dimAttr)) {
                            level.removeUniqueKeyAttribute(ukAttr);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives each level its own copy of a unique key attribute. A level that already holds a unique
     * key attribute described with uko's name is skipped. Otherwise a copy named LEVEL_UKNAME is
     * created with the source's SQL type, tagged with the source name, added as the level's unique
     * key and mapped with the source's expression in every hierarchy level map for that level.
     */
    public void createMultiColAttributes(UAttributeDO uko)
    {

        MdmBaseAttribute attr = uko.getAttribute();

        MdmPrimaryDimension dim = getDimension();

        for (MdmDimensionLevel level : (List<MdmDimensionLevel>) dim.getDimensionLevels()) {

            List<MdmBaseAttribute> attributes = level.getUniqueKeyAttributes();

            MdmDescriptionType attrShortDescType = UAttributeDO.GetAttributeNameDescriptionType();

            boolean foundIt = false;
            for (MdmBaseAttribute dimAttr : attributes) {
                if (attr.getName().equals(dimAttr.getDescription(attrShortDescType))) {
                    foundIt = true;
                    break;
                }
            }

            if (!foundIt) {
                String attrName = level.getName() + "_" + uko.getName();
                // Names over 30 characters are cut to 14 characters per part. For example, level
                // PRODUCT_CATEGORY_LEVEL with attribute SKU_CODE_ATTRIBUTE gives 41 characters,
                // which is shortened to PRODUCT_CATEGO_SKU_CODE_ATTRI at 29 characters.
                if (attrName.length() > 30) {
                    String levelName = level.getName();
                    if (levelName.length() > 14) {
                        levelName = level.getName().substring(0, 14);
                    }
                    String ukName = uko.getName();
                    if (ukName.length() > 14) {
                        ukName = uko.getName().substring(0, 14);
                    }
                    attrName = levelName + "_" + ukName;
                }

                MdmBaseAttribute ukDimAttr = dim
                        .findOrCreateBaseAttribute(attrName);
                ukDimAttr.setSQLDataType(attr.getSQLDataType());
                // The description under the attribute-name type records the source attribute's
                // name. getUKMultiAttributeDOs and deleteMultiColAttributes find the copies by
                // this description.
                ukDimAttr.setDescription(attrShortDescType, attr
                        .getName());
                level.addUniqueKeyAttribute(ukDimAttr);

                // add maps
                for (MdmHierarchy hier : (List<MdmHierarchy>) dim.getHierarchies()) {
                    if (!(hier instanceof MdmLevelHierarchy))
                        continue;

                    for (MdmHierarchyLevel hierLevel : (List<MdmHierarchyLevel>) ((MdmLevelHierarchy) hier).getHierarchyLevels()) {
                        // Only hierarchy levels built on this dimension level get a map.
                        if (!hierLevel.getDimensionLevel().equals(level))
                            continue;

                        HierarchyLevelMap hMap = hierLevel.getHierarchyLevelMap();

                        // found the map for this level - get the expression from
                        // original uk
                        // Note: dont rely on keyExpr for uk's
                        for (AttributeMap mapAttr : (List<AttributeMap>) hMap.getAttributeMaps()) {
                            if (mapAttr.getAttribute().equals(attr)) {
                                Expression ex = mapAttr.getExpression();

                                // A hierarchy level map that has no map for the source attribute
                                // gets no copy.
                                AttributeMap newMapAttr = hMap.findOrCreateAttributeMap(ukDimAttr);
                                newMapAttr.setExpression(ex);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as one dimension attribute carries the star marker.
     */
    public boolean isExistsStarAttribute()
    {
        for (MdmBaseAttribute attr : (List<MdmBaseAttribute>) getDimension().getAttributes()) {
            if (UAttributeDO.IsStarAttribute(attr))
                return true;
        }
        return false;
    }

    /**
     * Brings the cached wrapper list in line with the dimension's current attributes without
     * rebuilding wrappers that still match. Because getAttributeDOs leaves out unique key and
     * level star attributes, the first loop adds wrappers for those too, so after this call the
     * cache covers every dimension attribute.
     */
    public void refreshAttributeDOs()
    {

        // sync m_attrDOs with the attributes of the dimension

        List<MdmAttribute> attrs = getDimension().getAttributes();

        // add new attributes to list attrDOs
        for (MdmAttribute attr : attrs) {
            boolean foundIt = false;
            // getAttributeDOs fills the cache on first use, so m_attrDOs is non-null by the time a
            // wrapper is added below.
            for (UAttributeDO attrDO : getAttributeDOs()) {
                if (attr.equals(attrDO.getMetadataObject())) {
                    foundIt = true;
                    break;
                }
            }
            if (!foundIt) // this is a new attribute
            {
                UAttributeDO newAttrDO = new UAttributeDO(getWorkspaceDO(), this, attr);
                m_attrDOs.add(newAttrDO);
            }
        }

        // Removals are collected first and applied afterwards, because removing from m_attrDOs
        // while iterating over it would throw ConcurrentModificationException.
        List<UAttributeDO> toBeRemovedList = new ArrayList<UAttributeDO>();
        // remove deleted attributes from list attrDOs
        for (UAttributeDO attrDO : getAttributeDOs()) {
            boolean foundIt = false;
            for (MdmAttribute attr : attrs) {
                if (attr.equals(attrDO.getMetadataObject())) {
                    foundIt = true;
                    break;
                }
            }
            if (!foundIt)
                toBeRemovedList.add(attrDO);
        }

        for (UAttributeDO attrDO : toBeRemovedList) {
            m_attrDOs.remove(attrDO);
        }

    }

    /**
     * Widens attribute types to fit their mapped columns across every hierarchy level map of the
     * level hierarchies, and returns true if at least one map led to a change. Each map stops at
     * its first widened attribute, so a later call can widen more attributes.
     */
    public boolean syncDataType() throws SQLException
    {
        boolean dataTypeMismatch = false;

        // find all hier maps
        for (MdmHierarchy hierMdm : (List<MdmHierarchy>) getDimension().getHierarchies()) {
            if (!(hierMdm instanceof MdmLevelHierarchy))
                continue;

            for (MdmHierarchyLevel hierLevelMdm : (List<MdmHierarchyLevel>) ((MdmLevelHierarchy) hierMdm).getHierarchyLevels()) {
                if (syncAttributeDataType(hierLevelMdm.getHierarchyLevelMap()))
                    dataTypeMismatch = true;
            }
        }
        return dataTypeMismatch;
    }

    /**
     * For each attribute map in turn, finds the first column referenced by its expression and
     * compares that column's type from getColumnDataType with the attribute's type. When
     * isSizeSmaller reports the attribute type as smaller, the attribute takes the column type and
     * the method returns true at once, leaving the remaining attribute maps of this map unchecked.
     */
    private boolean syncAttributeDataType(DimensionMap map) throws SQLException
    {
        if (map == null) {
            return false;
        }

        for (AttributeMap attrMap : (List<AttributeMap>) map.getAttributeMaps()) {
            Expression expr = attrMap.getExpression();
            // The shared cexpr field is cleared for each map because the anonymous visitor can
            // assign a field but not a local variable of this method.
            cexpr = null;
            SyntaxVisitor visitor = new SyntaxVisitor() {
                public void visit(SyntaxObject object) throws SQLException
                {
                    if (object == null)
                        return;
                    // Only the first column met in the traversal is kept.
                    if (object instanceof ColumnExpression && cexpr == null)
                        cexpr = (ColumnExpression) object;
                }

            };

            SyntaxTree.Traverse(expr, visitor);

            if (cexpr != null) {
                String sqlText = getColumnDataType(cexpr);
                MdmBaseAttribute attr = attrMap.getAttribute();
                SQLDataType attrSQLDataType = attr.getSQLDataType();
                OracleSQLDataType attrOracleDataType = new OracleSQLDataType(attrSQLDataType
                        .getSQLText());
                OracleSQLDataType columnDataType = new OracleSQLDataType(sqlText);

                if (attrOracleDataType.isSizeSmaller(columnDataType)) {
                    attr.setSQLDataType(new SQLDataType(columnDataType.getSQLDataType()));
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Derives unique key attributes for every level reached through the hierarchies, from each
     * hierarchy level's key expression. A literal key gets one generated attribute mapped to that
     * literal, and any other key gets one attribute per column it references through createUKA. A
     * SQLException from a column type lookup is printed and ends the whole pass, leaving the
     * attributes created so far in place.
     */
    public void createUniqueKeyAttrs(Condition queryCondition)
    {
        ResultSet rsColumns = null;
        try {

            MdmPrimaryDimension dim = getDimension();
            for (UHierarchyDO hierarchyDO : getHierarchyDOs())
                for (UHierarchyLevelDO hierarchyLevelDO : hierarchyDO.getHierarchyLevelDOs()) {

                    MdmHierarchyLevel mhl = hierarchyLevelDO.getHierarchyLevel();
                    final MdmDimensionLevel level = mhl.getDimensionLevel();
                    final DimensionMap mlp = mhl.getHierarchyLevelMap();
                    // A level that appears in several hierarchies is visited once per hierarchy,
                    // and each visit can add maps to that hierarchy level's own map.
                    Expression expr = mlp != null ? mlp.getKeyExpression()
                            : (level.getMemberListMap() != null ? level.getMemberListMap().getKeyExpression() : null);

                    extractUniqueKeyExpression(expr);

                    // fall back to the level's member list map if the
                    // hierarchy level has no map
                    DimensionMap dimmlp = mlp;
                    // The key expression above is read from the same map this fallback picks, or
                    // is null when neither map exists.
                    if (mlp == null) {
                        dimmlp = level.getMemberListMap();
                    }

                    if (expr instanceof LiteralExpression) {
                        MdmBaseAttribute nuka = dim.findOrCreateBaseAttribute(GenerateAttrName(level));
                        // The type is set only when the level has no unique key yet: VARCHAR2 for
                        // a text literal and NUMBER for a numeric one. The attribute is then added
                        // as the level's unique key.
                        if (level.getUniqueKeyAttributes().size() == 0) {
                            nuka.setSQLDataType(new SQLDataType("VARCHAR2"));
                            if (expr instanceof NumberExpression) {
                                nuka.setSQLDataType(new SQLDataType("NUMBER"));
                            }
                            level.addUniqueKeyAttribute(nuka);
                        }
                        AttributeMap ukaMap = dimmlp.findOrCreateAttributeMap(nuka);
                        Expression exp = ukaMap.getExpression();
                        // The map's expression is replaced only when its syntax text differs from
                        // the key's, so repeated runs leave a matching map untouched.
                        if (exp == null || !exp.toSyntax().equals(expr.toSyntax())) {
                            ukaMap.setExpression(expr);
                        }
                    } else if (expr != null) {

                        // The map is copied into a final local variable so that the anonymous
                        // visitor can use it.
                        final DimensionMap fmlp = dimmlp;
                        SyntaxVisitor visitor = new SyntaxVisitor() {
                            public void visit(SyntaxObject object) throws SQLException
                            {
                                // Every column in the key expression is handled, so a key built
                                // from two columns can yield two unique key attributes.
                                if (object instanceof ColumnExpression) {
                                    ColumnExpression cexpr = (ColumnExpression) object;
                                    createUKA(fmlp, level, cexpr);
                                }
                            }
                        };

                        SyntaxTree.Traverse(expr, visitor);
                    }
                }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (rsColumns != null) {
                try {
                    rsColumns.close();
                } catch (SQLException sQLException) {
                }
            }

        }
    }

    /**
     * Ensures that a column of a level key has a unique key attribute mapped to it in mlp. When no
     * attribute of the level is mapped to the same column, a new one is created under a free
     * generated name, with the level's descriptions and the column's type. Otherwise the existing
     * attribute takes the column's type, and a map is added to mlp if mlp has none for that
     * attribute.
     */
    private void createUKA(DimensionMap mlp, MdmDimensionLevel level, ColumnExpression cexpr)
            throws SQLException
    {
        MdmPrimaryDimension dim = level.getPrimaryDimension();
        String dataType = getColumnDataType(cexpr);

        boolean found = false;

        MdmBaseAttribute ukamatch = findUKAttribute(level, cexpr);
        if (ukamatch == null) {

            String muidname = GenerateAttrName(level);

            // make sure the name is unique before creating
            int ind = 1;
            boolean nameexist = true;
            // Suffixes are appended to the current name. If PRODUCT_ITEM_ID is taken the next try
            // is PRODUCT_ITEM_ID1, and if that is taken too the next is PRODUCT_ITEM_ID12.
            while (nameexist) {
                nameexist = false;
                for (MdmBaseAttribute dimAttr : (List<MdmBaseAttribute>) dim.getAttributes()) {
                    if (dimAttr.getName().equals(muidname)) {
                        nameexist = true;
                        break;
                    }
                }

                if (nameexist)
                    muidname = muidname + Integer.toString(ind++);
            }

            MdmBaseAttribute nuka = dim.findOrCreateBaseAttribute(muidname);
            nuka.setShortDescription(level.getShortDescription());
            nuka.setDescription(level.getDescription());
            nuka.setDescription(MdmDescriptionType.getLongDescriptionDescriptionType(), level
                    .getDescription(MdmDescriptionType.getLongDescriptionDescriptionType()));
            nuka.setSQLDataType(new SQLDataType(dataType));
            setAttributeAutoDetect(nuka);
            level.addUniqueKeyAttribute(nuka);

            // Duplicate the key map for the new UKA
            DimensionMap ukaMap = mlp;
            AttributeMap ukMap = ukaMap.findOrCreateAttributeMap(nuka);
            ukMap.setExpression(cexpr);
            return;

        }

        // Verify the datatypes match
        MdmBaseAttribute matchAttr = ukamatch;
        String sqlText = matchAttr.getSQLDataType().getSQLText();
        // Types are compared as exact SQL text, so any difference in the text, spacing included,
        // replaces the attribute's type.
        if (sqlText.equals(dataType) == false) {
            matchAttr.setSQLDataType(new SQLDataType(dataType));
        }

        // build map
        DimensionMap ukaMap = mlp;
        List ukaMaps = ukaMap.getAttributeMaps();

        for (Iterator mIterator = ukaMaps.iterator(); mIterator.hasNext();) {
            AttributeMap map = (AttributeMap) mIterator.next();
            // Maps are matched to the attribute by ID rather than by object identity.
            if (map.getAttribute().getID().equals(matchAttr.getID())) {
                found = true;
            }
        }

        if (!found) {
            AttributeMap ukMap = ukaMap.findOrCreateAttributeMap(matchAttr);
            ukMap.setExpression(cexpr);
        }
    }

    /**
     * Searches every hierarchy level of this level for a map whose attribute is one of the level's
     * unique key attributes, compared by ID, and whose expression equals the column. The first
     * match is returned, and null means a new attribute is needed.
     */
    private MdmBaseAttribute findUKAttribute(MdmDimensionLevel level, ColumnExpression cexpr)
    {
        MdmPrimaryDimension dim = level.getPrimaryDimension();

        // Look for a unique key attribute of the level mapped to this column
        for (MdmHierarchy hierarchy : (List<MdmHierarchy>) dim.getHierarchies()) {
            if (!(hierarchy instanceof MdmLevelHierarchy))
                continue;

            for (MdmHierarchyLevel hl : (List<MdmHierarchyLevel>) ((MdmLevelHierarchy) hierarchy).getHierarchyLevels()) {
                if (!hl.getDimensionLevel().equals(level))
                    continue;

                DimensionMap ma = hl.getHierarchyLevelMap();

                for (AttributeMap map : (List<AttributeMap>) ma.getAttributeMaps()) {
                    for (MdmBaseAttribute uka : (List<MdmBaseAttribute>) level.getUniqueKeyAttributes()) {
                        if (map.getAttribute().getID().equals(uka.getID())) {
                            if (cexpr.equals(map.getExpression())) {
                                return map.getAttribute();
                            }
                        }
                    }
                }
            }
        }

        // Does not currently exists - needs to be created
        return null;
    }

    /**
     * Works from the level's count of unique key attributes. With none, a generated attribute is
     * created with the column type and mapped to the column. With exactly one and a known column
     * type, that attribute's type follows the column's. Then each unique key attribute that lacks
     * a map in mlp is mapped to this column.
     */
    private void createUKAOld(DimensionMap mlp, MdmDimensionLevel level, ColumnExpression cexpr)
            throws SQLException
    {

        String sqlText = getColumnDataType(cexpr);

        MdmPrimaryDimension dim = level.getPrimaryDimension();

        String muidname = GenerateAttrName(level);

        // If there isn't a UKA, then create one
        if (level.getUniqueKeyAttributes().size() == 0) {
            MdmBaseAttribute nuka = dim.findOrCreateBaseAttribute(muidname);
            nuka.setSQLDataType(new SQLDataType(sqlText));
            level.addUniqueKeyAttribute(nuka);

            // Duplicate the key map for the new UKA
            DimensionMap ukaMap = mlp;
            AttributeMap ukMap = ukaMap.findOrCreateAttributeMap(nuka);
            ukMap.setExpression(cexpr);
        } else {
            // Verify the datatypes match
            if (level.getUniqueKeyAttributes().size() == 1 && sqlText != null && sqlText.length() > 0) {
                MdmBaseAttribute matchAttr = (MdmBaseAttribute) level.getUniqueKeyAttributes()
                        .get(0);
                SQLDataType attrDataType = matchAttr.getSQLDataType();
                // The type texts are compared after trimming, so surrounding spaces do not count
                // as a difference.
                if (attrDataType != null && !attrDataType.getSQLText().trim().equals(sqlText.trim())) {
                    matchAttr.setSQLDataType(new SQLDataType(sqlText));
                }
            }

            // build map
            DimensionMap ukaMap = mlp;
            List ukaAttr = level.getUniqueKeyAttributes();
            List ukaMaps = ukaMap.getAttributeMaps();
            for (Iterator iterator = ukaAttr.iterator(); iterator.hasNext();) {
                MdmBaseAttribute ma = (MdmBaseAttribute) iterator.next();
                boolean isUKAAttr = false;
                for (Iterator mIterator = ukaMaps.iterator(); mIterator.hasNext();) {
                    Object attrMap = (Object) mIterator.next();
                    if (((AttributeMap) attrMap).getAttribute().equals(ma)) {
                        isUKAAttr = true;
                    }
                }

                if (!isUKAAttr) {
                    AttributeMap ukMap = ukaMap.findOrCreateAttributeMap(ma);
                    ukMap.setExpression(cexpr);
                }
            }
        }
    }

    /**
     * Builds DIM_LEVEL_ID, adding _ID only when the joined name does not already end with it.
     * PRODUCT and ITEM give PRODUCT_ITEM_ID, and level ITEM_ID also gives PRODUCT_ITEM_ID.
     */
    private static String GenerateAttrName(MdmDimensionLevel level)
    {
        MdmPrimaryDimension dim = level.getPrimaryDimension();
        String muidname = dim.getName() + "_" + level.getName();
        if (!muidname.endsWith("_ID"))
            muidname = muidname + "_ID";

        // Over 30 characters, each part is cut to 12 characters and the parts are joined without a
        // separator, then _ID is always appended. GEOGRAPHY_DIMENSION with CUSTOMER_REGION makes
        // 38 characters, which is shortened to GEOGRAPHY_DICUSTOMER_REG_ID at 27 characters.
        if (muidname.length() > 30) {
            String dimName = dim.getName();
            if (dim.getName().length() > 12)
                dimName = dim.getName().substring(0, 12);
            String levelName;
            if (level.getName().length() > 12)
                levelName = dimName + level.getName().substring(0, 12);
            else
                levelName = dimName + level.getName();
            muidname = levelName + "_ID";
        }
        return muidname;
    }

    /**
     * Resolves a column's type from JDBC metadata. UModelMapDO splits the column expression's
     * query syntax plus column name into schema, table and column. DatabaseMetaData.getColumns
     * then lists the table's columns, where field 4 is COLUMN_NAME, field 6 is TYPE_NAME and field
     * 7 is COLUMN_SIZE.
     */
    public String getColumnDataTypeOld(Connection connection, ColumnExpression cexpr)
            throws SQLException
    {
        String tblname = cexpr.getQuery().toSyntax();
        tblname = tblname + "." + cexpr.getColumnName();
        String sourceOwnerNameStr = UModelMapDO.extractSchemaName(tblname);
        String sourceTable = UModelMapDO.extractTableName(tblname);
        String sourceColumn = UModelMapDO.extractColumnName(tblname);

        DatabaseMetaData data = connection.getMetaData();
        ResultSet columns = data.getColumns(null, sourceOwnerNameStr, sourceTable, null);

        // An unmatched column falls back to VARCHAR2 with no size. If several rows match the
        // column name, ignoring case, the last one read wins.
        String dataType = "VARCHAR2";
        int size = 0;
        if (columns != null) {
            while (columns.next()) {
                String name = columns.getString(4);
                if (sourceColumn.equalsIgnoreCase(name)) {
                    dataType = columns.getString(6);
                    size = columns.getInt(7);
                }
            }
        }
        columns.close();
        columns = null;
        // NUMBER with size 22, and DATE, drop the size, while other types keep it. So a VARCHAR2
        // of size 30 becomes VARCHAR2(30), but a NUMBER of size 22 stays NUMBER.
        if (dataType.equals("NUMBER") && size == 22)
            size = 0;
        if (dataType.equals("DATE"))
            size = 0;
        if (size > 0) {
            dataType = dataType + "(" + Integer.toString(size) + ")";
        }
        return dataType;
    }

    /**
     * Looks in a condition for a column of the given table that is compared with something. In a
     * value comparison, the left column is returned when its query's syntax equals the table's,
     * and otherwise the right column is checked the same way. Binary conditions are searched
     * argument by argument, and the first match is returned. Null means no such column.
     */
    private ColumnExpression IsExpressionInCondition(Expression expr, Condition cond,
            Query table)
    {

        if (cond instanceof ValueComparisonCondition) {
            ValueComparisonCondition vcc = (ValueComparisonCondition) cond;
            TypedExpression lhs = vcc.getLhsArgument();
            TypedExpression rhs = vcc.getRhsArgument();

            // A comparison with expr itself on either side yields nothing, even when the other
            // side is a column of the table.
            if (lhs.toSyntax().equals(expr.toSyntax()))
                return null;
            if (rhs.toSyntax().equals(expr.toSyntax()))
                return null;

            if (lhs instanceof ColumnExpression) {
                ColumnExpression leftCexp = (ColumnExpression) lhs;
                Query tmpleftTable = leftCexp.getQuery();
                if (tmpleftTable.toSyntax().equals(table.toSyntax()))
                    return leftCexp;
            }

            if (rhs instanceof ColumnExpression) {
                ColumnExpression rightCexp = (ColumnExpression) rhs;
                Query tempRightCexp = rightCexp.getQuery();
                if (tempRightCexp.toSyntax().equals(table.toSyntax()))
                    return rightCexp;
            }

        } else if (cond instanceof BinaryOperatorCondition) {
            Condition[] exprs = ((BinaryOperatorCondition) cond).getArguments();
            for (int xidx = 0; xidx < exprs.length; xidx++) {
                ColumnExpression cexpr = IsExpressionInCondition(expr, exprs[xidx], table);
                if (cexpr != null)
                    return cexpr;
            }
        }
        return null;
    }

    /**
     * Scratch slot for the visitor in syncAttributeDataType. It is reset before each traversal and
     * holds meaning only within one call.
     */
    private ColumnExpression cexpr;

    /**
     * Picks a column out of a key expression. If the expression is itself a column it is returned;
     * otherwise the result is the last column argument of a binary operator or row function. Other
     * kinds of expression, string expressions included, give null.
     */
    private Expression extractUniqueKeyExpression(Expression expr)
    {
        Expression newExpr = null;
        if (expr instanceof ColumnExpression) {
            newExpr = expr;
        } else if (expr instanceof StringExpression) {

            MdmObject o = getMetadataProvider().getMetadataObject("SYS.DUAL");

            if (o instanceof MdmTable) {
                MdmTable table = (MdmTable) o;
            }

        } else if (expr instanceof BinaryOperatorExpression) {
            Expression[] auments = ((BinaryOperatorExpression) expr).getArguments();
            for (int i = 0; i < auments.length; i++)
                if (auments[i] instanceof ColumnExpression)
                    newExpr = auments[i];

        } else if (expr instanceof RowFunctionExpression) {
            FunctionArgument[] auments = ((RowFunctionExpression) expr).getArguments();
            for (int i = 0; i < auments.length; i++)
                if (auments[i] instanceof ColumnExpression)
                    newExpr = (Expression) auments[i];
        }
        return newExpr;
    }

    /**
     * Re-reads the dimension after the inherited init. The hierarchy, level and attribute caches
     * and the MV and map helpers are dropped, the pending unique key removal is cancelled, and
     * readMetadata recomputes the flags.
     */
    public void init()
    {
        super.init();
        m_hierDOs = null;
        m_levelDOs = null;
        m_attrDOs = null;
        m_dimensionMVDO = null;
        m_dimensionMapDO = null;

        removeUniqueKeyAttrsFlag = false;
        readMetadata();
    }

    /**
     * Copies settings from the metadata into fields. The time flag comes from the dimension's
     * type, and the description flags from whether those attributes exist. The unique key and
     * hierarchy rule come from an AW organization. The method also reads the measure
     * classification, and the default sort attribute with its two flags from the custom order.
     */
    public void readMetadata()
    {
        MdmPrimaryDimension dim = getDimension();

        // set the time flag to false
        m_time = false;

        // if the dimension is a time dimension, set the flag
        if (dim != null && dim instanceof MdmTimeDimension)
            m_time = true;

        // if we have a valid dimension, read the organization for the dimension
        if (dim != null && dim instanceof MdmPrimaryDimension) {

            // For a stored dimension that has these attributes, the flags start true, so update
            // keeps the attributes unless the flag is cleared, in which case update removes them.
            m_createLongDescAttr = (dim.getValueDescriptionAttribute() != null);

            m_createShortDescAttr = (dim.getShortValueDescriptionAttribute() != null);

            // read the organization
            PrimaryDimensionOrganization dimOrg = dim.getOrganization();
            if (dimOrg instanceof AWPrimaryDimensionOrganization) {
                AWPrimaryDimensionOrganization awOrg = (AWPrimaryDimensionOrganization) dimOrg;

                // the native key is unique when no unique key prefix is added
                m_uniqueKey = !awOrg.getAddUniqueKeyPrefix();

                // get the hierarchy rule
                if (awOrg.getHierarchyConsistencyRule()
                        .equals("CONSISTENT"))
                    m_hierarchyRule = HierarchyRule.CONSISTENT;

                if (awOrg.getHierarchyConsistencyRule()
                        .equals("SOLVE_CONSISTENT"))
                    m_hierarchyRule = HierarchyRule.SOLVE_CONSISTENT;

                if (awOrg.getHierarchyConsistencyRule()
                        .equals("STAR_CONSISTENT"))
                    m_hierarchyRule = HierarchyRule.STAR_CONSISTENT;

                // Loads the organization's MV settings into the cached UDimensionMVDO, building
                // that object first if needed.
                getUDimensionMVDO().getMVOptionAndProperties();

            }

            for (Iterator iterator = dim.getObjectClassifications().iterator(); iterator
                    .hasNext();) {
                String classification = (String) iterator.next();
                // Only the measure marker string sets the measure flag; other classifications are
                // left for getClassification.
                if (classification.equals(MEASURE_DIMENSION)) {
                    setMeasureType(true);
                }
            }

        }
        OrderByClause orderBy = null;
        if (dim != null)
            orderBy = dim.getCustomOrder();

        if (orderBy != null) {
            // Only the first element of the custom order is read; update writes clauses with
            // exactly one element.
            OrderByElement orderByElement = orderBy.getElements()[0];
            if (orderByElement != null) {

                setAscendingSortOrder(orderByElement.isAscending());
                setNullsFirstSortOrder(orderByElement.isNullsFirst());

                TypedExpression exp = orderByElement.getExpression();
                if (exp != null) {
                    String attrName = exp.toSyntax();
                    if (attrName != null) {
                        // The name is cut to the text after its first dot and stripped of quotes,
                        // then matched, ignoring case, against DIM.ATTR. For a syntax such as
                        // SALES."PRODUCT"."LONG_DESCRIPTION", the cut leaves
                        // "PRODUCT"."LONG_DESCRIPTION". Splitting on quotes gives an empty piece
                        // followed by PRODUCT, . and LONG_DESCRIPTION. Joining the non-empty
                        // pieces yields PRODUCT.LONG_DESCRIPTION, which matches attribute
                        // LONG_DESCRIPTION of dimension PRODUCT.
                        attrName = attrName.substring(attrName.indexOf(".") + 1);

                        if (attrName.indexOf("\"") >= 0) {
                            String subStr[] = attrName.split("\"");
                            StringBuffer strBuff = new StringBuffer();
                            for (int i = 0; i < subStr.length; i++) {
                                String aStr = subStr[i];
                                if (aStr.length() == 0)
                                    continue;

                                strBuff.append(aStr);

                            }
                            attrName = strBuff.toString();
                        }
                        List attributes = dim.getAttributes();
                        for (int i = 0; i < attributes.size(); i++) {
                            MdmAttribute mdmAttr = (MdmAttribute) attributes.get(i);
                            if (mdmAttr instanceof MdmBaseAttribute) {
                                // Only base attributes are candidates. The match gets a new
                                // wrapper classified as the default order attribute.
                                if ((dim.getName() + "." + mdmAttr.getName()).equalsIgnoreCase(attrName)) {
                                    UAttributeDO attr = new UAttributeDO(getWorkspaceDO(), this,
                                            mdmAttr);
                                    attr.setClassification(UAttributeDO.Classification.DEFAULT_ORDER);
                                    setDefaultSortOrderAttribute(attr);
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Drops every cached child list and helper, as well as the default sort attribute, so the next
     * getter call rebuilds them from the metadata. Update calls this as its last step.
     */
    protected void reset()
    {
        m_hierDOs = null;
        m_levelDOs = null;
        m_attrDOs = null;
        m_ukattrDOs = null;
        m_dimensionMapDO = null;
        m_calcModelDOs = null;
        m_customMemberDOs = null;
        m_defaultSortOrderAttribute = null;
        m_dimensionMVDO = null;
    }

    /**
     * Creates whichever description attributes the flags ask for, then lets the dimension map
     * helper align attribute data types with their mappings. Unlike update, it removes nothing.
     */
    public void createDescriptionAttributes(MdmPrimaryDimension pdim) throws SQLException
    {
        if (m_createLongDescAttr) {
            createLongDescAtttribute(pdim);
        }

        if (m_createShortDescAttr) {
            createShortDescAtttribute(pdim);
        }

        // sync the attribute data types with the mapping
        getDimensionMapDO().syncAttributeDataTypeFromMapping();
    }

    /**
     * Removes the attribute through removeAttribute, which afterwards drops the attribute cache.
     */
    public void removeLongDescAttribute()
    {
        if (getDimension() != null) {
            MdmAttribute attr = getDimension().getValueDescriptionAttribute();
            if (attr != null)
                removeAttribute(attr);
        }
    }

    public void removeShortDescAttribute()
    {
        if (getDimension() != null) {
            MdmAttribute attr = getDimension().getShortValueDescriptionAttribute();
            if (attr != null)
                removeAttribute(attr);
        }

    }

    /**
     * Each cached wrapper that compares equal to the metadata attribute is asked to remove it.
     * Whether a UAttributeDO equals an MdmAttribute is decided by UAttributeDO.equals.
     */
    private void removeAttribute(MdmAttribute attr)
    {
        List<UAttributeDO> lduo = getAttributeDOs();
        for (UAttributeDO uado : lduo) {
            if (uado.equals(attr))
                uado.removeAttribute(attr);
        }

        // refresh the attributeDOs to remove the attribute business object
        m_attrDOs = null;
    }

    /**
     * Applies the settings edited in datObj, a modified copy of this dimension, to the dimension's
     * metadata. Description attributes are created or removed, and the classification and
     * organization are rewritten. MV changes are announced and written, and the custom sort order
     * and level star attributes are updated. Then the inherited update runs and the caches are
     * cleared.
     */
    public void update(Connection sqlConnection, DataObject datObj) throws Exception
    {

        // cast the modified dimension
        UDimensionDO udim = ((UDimensionDO) datObj);
        UDimensionMVDO udmvUI = udim.getUDimensionMVDO();
        String busyBarMsg = null;
        String mvOptionOLD = null;
        String mvOptionUI = null;
        MdmPrimaryDimension pdim = udim.getDimension();

        if (udim.m_createLongDescAttr) {
            udim.createLongDescAtttribute(pdim);

        } else {
            udim.removeLongDescAttribute();
        }

        if (udim.m_createShortDescAttr) {
            udim.createShortDescAtttribute(pdim);
        } else {
            udim.removeShortDescAttribute();
        }

        // Without server-side data type detection, attribute types are synced from the mappings
        // here.
        if (!getWorkspaceDO().isSupported("DIM_DETECT_DATA_TYPE"))
            getDimensionMapDO().syncAttributeDataTypeFromMapping();
        udim.addClassification(pdim);

        // set the properties of the organization
        PrimaryDimensionOrganization pdo = pdim.getOrganization();
        // The cast requires the organization to be an AW organization or null. With null, the
        // organization and MV steps are skipped.
        AWPrimaryDimensionOrganization awo = (AWPrimaryDimensionOrganization) pdo;
        if (awo != null) {
            awo.setAddUniqueKeyPrefix(!udim.m_uniqueKey);
            udim.setHierarchyRule(awo);

            mvOptionOLD = awo.getMVOption();
            mvOptionUI = udmvUI.getMVOption();

            // A message, and with it the MV write below, arises in three cases. The first is MV
            // moving from NONE to another option. The other two apply when some MV setting differs
            // and the old option is COMPLETE_REFRESH or COMPLETE_REFRESH_READY: a move to NONE, or
            // a move to one of those two options.
            if (mvOptionOLD.equals("NONE") && !mvOptionUI.equals("NONE"))
                busyBarMsg = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.APPLY.BUZYBAR_ENABLE_REFRESH");
            else {
                MVCreationOptions mvco = awo.getMVCreationOptions();
                if (null != mvco) {
                    // A null stored refresh start expression matches only a null UI value. The
                    // refresh next expression is compared with equals.
                    if (!mvOptionOLD.equals(mvOptionUI) || !mvco.getRefreshType().equals(udmvUI.getMVMethod())
                            || !mvco.getRefreshOnOption().equals(udmvUI.getMVMode())
                            || !(mvco.getRefreshStartWithExpression() == null ? udmvUI.getMVStart() == null
                                    : mvco.getRefreshStartWithExpression().equals(udmvUI.getMVStart()))
                            || !mvco.getRefreshNextExpression().equals(udmvUI.getMVNext())
                            || !mvco.getUsingConstraints().equals(udmvUI.getMVConstraints())) {
                        if (mvOptionOLD.equals("COMPLETE_REFRESH") || mvOptionOLD.equals("COMPLETE_REFRESH_READY")) {
                            if (mvOptionUI.equals("NONE"))
                                busyBarMsg = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.APPLY.BUZYBAR_DISABLE_REFRESH");
                            else if (mvOptionUI.equals("COMPLETE_REFRESH") || mvOptionUI.equals("COMPLETE_REFRESH_READY"))
                                busyBarMsg = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.APPLY.BUZYBAR_ALTER");
                        }

                    }
                }
            }
        }
        if (busyBarMsg != null) {
            String busyBarTitle = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.APPLY.BUZYBAR_TITLE");
            // The localized message is cut at its {0} placeholder. Only the text before it is
            // kept, followed by the dimension name, and any text after the placeholder is dropped.
            String[] msgs = busyBarMsg.split("\\{0\\}");
            busyBarMsg = msgs[0] + udim.getName();
            setBusyBarStart(true, busyBarTitle, busyBarMsg);
            setBusyBarStop(true);
            // MV settings reach the metadata only in the cases that produced a message.
            getUDimensionMVDO().setMVOptionAndProperties();
        }

        // Turning MV from a complete refresh option to NONE marks the unique key attributes for
        // removal after the commit, in postUpdateCommitHook.
        if (awo != null && mvOptionOLD != null && mvOptionUI != null)
            if ((mvOptionOLD.equals("COMPLETE_REFRESH") || mvOptionOLD.equals("COMPLETE_REFRESH_READY"))
                    && mvOptionUI.equals("NONE"))
                removeUniqueKeyAttrsFlag = true;

        // When custom sort is supported, a missing default attribute clears the custom order.
        // Otherwise a one-element clause is built from the parsed DIM.ATTR column with the chosen
        // ascending and nulls-first flags.
        if (isSupported("ATTRIBUTE_CUSTOM_SORT")) {
            if (udim.getDefaultSortOrderAttribute() == null)
                pdim.setCustomOrder(null);
            else {
                UAttributeDO defaultSortOrderAttribute = udim.getDefaultSortOrderAttribute();
                MdmBaseAttribute attribute = defaultSortOrderAttribute.getAttribute();
                Expression expression = (ColumnExpression) SyntaxObject.fromSyntax(pdim.getName() + "." + attribute.getName(),
                        getWorkspaceDO().getMetadataProvider(), pdim.getOwnerName());
                OrderByElement defaultOrderBy = new OrderByElement((ColumnExpression) expression, udim
                        .getAscendingSortOrder(), udim.getNullsFirstSortOrder());
                OrderByElement[] elements = new OrderByElement[] {
                    defaultOrderBy
                };

                pdim.setCustomOrder(new OrderByClause(elements));
            }
        }

        List<ULevelDO> lldo = udim.getLevelDOs();
        if (lldo != null) {
            boolean isStarOn = getWorkspaceDO().isAutoManageStarAttribute();
            for (ULevelDO uldo : lldo) {
                MdmDimensionLevel mdl = pdim.findOrCreateDimensionLevel(uldo.getName());
                // Level star attributes are made on each level from every visible star attribute,
                // including description attributes just created and flagged as star.
                if (isStarOn) {
                    for (MdmBaseAttribute da : (List<MdmBaseAttribute>) pdim.getAttributes()) {
                        if (da.isVisibleForAll()) {
                            if (UAttributeDO.IsStarAttribute(da))
                                UAttributeDO.CreateLevelStarAttribute(getWorkspaceDO(), mdl, da);
                        }
                    }
                }
            }
        }

        super.update(sqlConnection, datObj);

        // Clears this object's caches after the update so that they are rebuilt from the changed
        // metadata.
        reset();
    }

    /**
     * Runs after the commit. If update flagged it, this removes all unique key attributes from the
     * levels and the dimension and returns true so the caller knows a refresh is needed. The flag
     * is cleared in either case.
     */
    public boolean postUpdateCommitHook(Connection sqlConnection, DataObject datObj)
            throws Exception
    {
        boolean refreshRequired = removeUniqueKeyAttrsFlag;
        if (removeUniqueKeyAttrsFlag)
            removeUniqueKeyAttributes((UDimensionDO) datObj);
        removeUniqueKeyAttrsFlag = false;
        return refreshRequired;
    }

    /**
     * Each level's unique key attributes are first taken off the level and then removed from the
     * dimension itself.
     */
    private void removeUniqueKeyAttributes(UDimensionDO udim)
    {
        MdmPrimaryDimension pdim = udim.getDimension();

        for (MdmDimensionLevel mdl : (List<MdmDimensionLevel>) pdim.getDimensionLevels()) {
            List<MdmBaseAttribute> uka = mdl.getUniqueKeyAttributes();
            for (MdmBaseAttribute attr : uka) {
                mdl.removeUniqueKeyAttribute(attr);
            }
            for (int i = uka.size() - 1; i >= 0; --i) {
                MdmBaseAttribute attr = uka.get(i);
                pdim.removeAttribute(attr);
            }
        }
    }

    /**
     * After a rename, the view names stored on the dimension and on each of its hierarchies are
     * set to null.
     */
    public void objectRenamed(Connection sqlConnection, DataObject datObj) throws Exception
    {
        UDimensionDO msdo = (UDimensionDO) datObj;
        msdo.getDimension().setETViewName(null);

        for (UHierarchyDO hier : msdo.getHierarchyDOs()) {
            hier.getHierarchy().setETViewName(null);
        }
    }

    /**
     * The clone starts from the inherited clone and copies this class's state over it; copyState
     * shows which state is shared.
     */
    public Object clone() throws CloneNotSupportedException
    {
        UDimensionDO co = (UDimensionDO) super.clone();
        co.copyState(this);
        return co;

    }

    /**
     * Copies the flags and sort settings, and shares by reference the cached hierarchy, attribute
     * and level lists and the MV and map helpers. Both objects therefore see the same list
     * instances until one of them is reset.
     */
    public void copyState(DataObject owDO)
    {
        UDimensionDO oldco = (UDimensionDO) owDO;
        super.copyState(owDO);

        m_uniqueKey = oldco.m_uniqueKey;
        m_hierarchyRule = oldco.m_hierarchyRule;
        m_time = oldco.m_time;
        m_measure = oldco.m_measure;
        m_createLongDescAttr = oldco.m_createLongDescAttr;
        m_createShortDescAttr = oldco.m_createShortDescAttr;
        m_defaultSortOrderAttribute = oldco.m_defaultSortOrderAttribute;
        m_ascendingSortOrder = oldco.m_ascendingSortOrder;
        m_nullsFirstSortOrder = oldco.m_nullsFirstSortOrder;
        m_hierDOs = oldco.m_hierDOs;
        m_attrDOs = oldco.m_attrDOs;
        m_levelDOs = oldco.m_levelDOs;
        m_dimensionMVDO = oldco.m_dimensionMVDO;
        m_dimensionMapDO = oldco.m_dimensionMapDO;
    }

    /**
     * MV counts as on only for the option COMPLETE_REFRESH. COMPLETE_REFRESH_READY, NONE, a
     * missing dimension and a non-AW organization all give false.
     */
    public boolean isMVOn()
    {
        if (getDimension() == null)
            return false;
        PrimaryDimensionOrganization pdo = getDimension().getOrganization();
        if (pdo instanceof AWPrimaryDimensionOrganization) {
            AWPrimaryDimensionOrganization awo = (AWPrimaryDimensionOrganization) pdo;
            String mvOption = awo.getMVOption();
            if (mvOption.equals("COMPLETE_REFRESH"))
                return true;
        }
        return false;
    }

    /**
     * Built once, and loaded with the organization's MV option and properties when it is created.
     */
    public UDimensionMVDO getUDimensionMVDO()
    {
        if (m_dimensionMVDO == null) {
            m_dimensionMVDO = new UDimensionMVDO(this);
            m_dimensionMVDO.getMVOptionAndProperties();
        }

        return m_dimensionMVDO;
    }

    /**
     * Built on first use and kept until reset or init drops it.
     */
    public UDimensionMapDO getDimensionMapDO()
    {
        if (m_dimensionMapDO == null)
            m_dimensionMapDO = new UDimensionMapDO(this);

        return m_dimensionMapDO;
    }

    /**
     * Starts the staging list that addLevel fills and create turns into dimension levels. It must
     * run before addLevel, which adds to the list without a null check.
     */
    public void initLevels()
    {
        levels = new ArrayList<UModelDO>();
    }

    /**
     * Stages a level as a bare UModelDO with only its names set; its metadata is bound in create.
     */
    public void addLevel(String name, String longName, String shortName, String pluralName)
    {
        UModelDO levelDO = new UModelDO(null);
        levelDO.setName(name);
        levelDO.setLongName(longName);
        levelDO.setShortName(shortName);
        levelDO.setPluralName(pluralName);
        levels.add(levelDO);
    }

    /**
     * Builds the dimension with a single compile step, with automatic ordering and atomic refresh
     * on, no added dimensions and no refresh after errors. A busy bar is shown for the build.
     */
    public void compileDimension() throws Exception
    {
        List buildItems = new ArrayList();
        BuildSpecification buildSpec = null;
        BuildProperties properties = new BuildProperties();
        properties.setAutomaticOrder(true);
        properties.setAddDimensions(false);
        properties.setAtomicRefresh(true);
        properties.setRefreshAfterErrors(false);

        List specs = new ArrayList();

        specs.add(CompileCommand.INSTANCE);
        buildSpec = new BuildSpecification("", specs);

        buildItems.add(new BuildItem(getDimension(), buildSpec));
        BuildProcess buildProcess = new BuildProcess(buildItems);
        setBusyBarStart(true, ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_DIMENSION.LABEL", this.getName()),
                ResourceUtils.getString("Compiling dimension", this.getName()));
        setBusyBarStop(true);
        build(buildProcess, properties);

    }

    /**
     * When this dimension's MV is on, MV is first turned off in every referencing cube that has it
     * on. The dimension's own option is then set to NONE if it holds any other value.
     */
    public void turnOffMV()
    {
        if (isMVOn()) {
            List<UCubeDO> cubesWithMV = getCubesWithMV();
            for (UCubeDO cubeDO : cubesWithMV) {
                cubeDO.turnOffMV();
            }
        }

        PrimaryDimensionOrganization pdo = getDimension().getOrganization();
        AWPrimaryDimensionOrganization awo = null;
        if (pdo instanceof AWPrimaryDimensionOrganization) {
            awo = ((AWPrimaryDimensionOrganization) pdo);
            if (!awo.getMVOption().equals("NONE"))
                awo.setMVOption("NONE");
        }
    }

    /**
     * Cubes that lose their last dimension in this step are removed entirely.
     */
    public void removeReferences(MdmDimension dimension)
    {
        for (UCubeDO cubeDO : getReferencedCubes()) {
            cubeDO.removeReferences(dimension);
            if (cubeDO.isDimensionalityEmpty()) {
                cubeDO.removeCube();
            }
        }
    }

    public boolean isDetectDataTypeSupported()
    {
        return getWorkspaceDO().isSupported("DIM_DETECT_DATA_TYPE");
    }

    public DataObject getParent()
    {
        return getWorkspaceDO();
    }

    /**
     * The names match the consistency rule strings stored in the AW organization, which
     * setHierarchyRule writes and readMetadata parses.
     */
    public enum HierarchyRule
    {
        CONSISTENT, SOLVE_CONSISTENT, STAR_CONSISTENT;
    }

    public boolean isMeasureType()
    {
        return m_measure;
    }

    public void setMeasureType(boolean measure)
    {
        this.m_measure = measure;
    }

    public void setClassification(String classification)
    {
        this.m_classification = classification;
    }

    /**
     * Replaces all classifications with at most one: the measure marker when the measure flag is
     * set, otherwise the custom classification if there is one. With neither, the dimension is
     * left unclassified.
     */
    private void addClassification(MdmPrimaryDimension pdim)
    {
        clearClassifications();

        if (isMeasureType() || m_classification != null) {
            if (isMeasureType()) {
                pdim.addObjectClassification(MEASURE_DIMENSION);
            } else {
                pdim.addObjectClassification(m_classification);
            }
        }
    }

    /**
     * A classification set on this object wins. Otherwise only the first stored classification is
     * examined, and the measure marker is reported as null because isMeasureType exposes it.
     */
    public String getClassification()
    {
        if (m_classification != null)
            return m_classification;
        
        for (Iterator iterator = getDimension().getObjectClassifications().iterator(); iterator
                .hasNext();) {
            String s = (String) iterator.next();
            if (s.equals(MEASURE_DIMENSION)) {
                s = null;
            }
            return s;
        }
        return null;
    }

    public void clearClassifications()
    {
        MdmPrimaryDimension dim = getDimension();
        if (dim != null) {
            for (String s : (List<String>) dim.getObjectClassifications()) {
                getDimension().removeObjectClassification(s);
            }
        }
    }

    /**
     * Set by readMetadata when the measure marker is found, and turned back into that marker by
     * addClassification.
     */
    private boolean m_measure = false;
    /**
     * Custom classification set from outside; addClassification writes it only when the measure
     * flag is off.
     */
    private String m_classification;
    /**
     * The lazy caches below are null until first use. reset sets all of them back to null, and
     * init or the description attribute methods clear some of them, to force a rebuild.
     */
    private List<UHierarchyDO> m_hierDOs;
    private List<ULevelDO> m_levelDOs;
    private List<UAttributeDO> m_attrDOs;
    private List<UUniqueKeyAttrDO> m_ukattrDOs;
    /**
     * Staging list of new levels, used only by create.
     */
    private List<UModelDO> levels;
    private List<UCalcModelDO> m_calcModelDOs;
    private List<UCustomMemberDO> m_customMemberDOs;
    private UDimensionMVDO m_dimensionMVDO = null;
    private UDimensionMapDO m_dimensionMapDO = null;
    /** Indicates if the dimension is time. */
    private boolean m_time;
    /**
     * True when native keys are unique; this is the inverse of the organization's
     * add-unique-key-prefix setting.
     */
    private boolean m_uniqueKey;
    /**
     * The rule a new dimension starts with.
     */
    private HierarchyRule m_hierarchyRule = HierarchyRule.CONSISTENT;
    private boolean m_createLongDescAttr;
    private boolean m_createShortDescAttr;
    private UAttributeDO m_defaultSortOrderAttribute;
    private boolean m_ascendingSortOrder;
    private boolean m_nullsFirstSortOrder;
    /**
     * Set by update when MV moves from complete refresh to NONE, then consumed and cleared by
     * postUpdateCommitHook.
     */
    private boolean removeUniqueKeyAttrsFlag = false;
    /**
     * Classification string that marks a measure dimension.
     */
    final String MEASURE_DIMENSION = "DimensionType=MEASURE";
}
