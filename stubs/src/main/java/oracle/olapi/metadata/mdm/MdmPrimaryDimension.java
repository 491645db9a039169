// Stand-in for oracle.olapi.metadata.mdm.MdmPrimaryDimension (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmPrimaryDimension extends MdmDimension implements Buildable {
    public MdmViewColumn getETKeyColumn() { return etColumn("DIM_KEY"); }
    public MdmViewColumn getETLevelNameColumn() { return etColumn("LEVEL_NAME"); }
    public MdmViewColumn getETMemberTypeColumn() { return etColumn("MEMBER_TYPE"); }
    public MdmViewColumn getETDimensionOrderColumn() { return etColumn("DIM_ORDER"); }
    public MdmViewColumn getETHierarchyOrderColumn() { return etColumn("HIER_ORDER"); }
    public MdmViewColumn getETLocalValueColumn() { return etColumn("LOCAL_VALUE"); }
    public PrimaryDimensionOrganization getOrganization() { return (PrimaryDimensionOrganization) prop("Organization"); }
    public AWPrimaryDimensionOrganization findOrCreateAWPrimaryDimensionOrganization(AW aw) { AWPrimaryDimensionOrganization o = getOrganization() instanceof AWPrimaryDimensionOrganization ? (AWPrimaryDimensionOrganization) getOrganization() : new AWPrimaryDimensionOrganization(); o.setOwnerObject(this); o.setName(getName()); o.setProp("AW", aw); setProp("Organization", o); aw.addItem("Dimension", this); return o; }
    public MdmBaseAttribute findOrCreateBaseAttribute(String n) { return findOrCreateItem("Attribute", n, MdmBaseAttribute::new); }
    public MdmDimensionCalculationModel findOrCreateDimCalcModel(String n) { return findOrCreateItem("Model", n, MdmDimensionCalculationModel::new); }
    public MemberListMap getMemberListMap() { return findOrCreateItem("MemberListMap", getName(), MemberListMap::new); }
    public MdmHierarchy getDefaultHierarchy() { Object h = prop("DefaultHierarchy"); if (h == null && !items("Hierarchy").isEmpty()) h = items("Hierarchy").get(0); return (MdmHierarchy) h; }
    public void setDefaultHierarchy(MdmHierarchy h) { setProp("DefaultHierarchy", h); }
    public MdmLevelHierarchy findOrCreateLevelHierarchy(String n) { return findOrCreateItem("Hierarchy", n, MdmLevelHierarchy::new); }
    public MdmDimensionLevel findOrCreateDimensionLevel(String n) { return findOrCreateItem("DimensionLevel", n, MdmDimensionLevel::new); }
    public void removeHierarchy(MdmHierarchy h) { removeItem("Hierarchy", h); if (prop("DefaultHierarchy") == h) setProp("DefaultHierarchy", null); }
    public void removeDimensionLevel(MdmDimensionLevel l) { removeItem("DimensionLevel", l); }
    public List getHierarchies() { return items("Hierarchy"); }
    public MdmBaseAttribute getShortValueDescriptionAttribute() { return (MdmBaseAttribute) prop("ShortValueDescriptionAttribute"); }
    public MdmBaseAttribute getValueDescriptionAttribute() { return (MdmBaseAttribute) prop("ValueDescriptionAttribute"); }
    public List getDimensionLevels() { return items("DimensionLevel"); }
    public List getAttributes() { return items("Attribute"); }
    public List getModels() { return items("Model"); }
    public List getMdmCustomMembers() { return items("MdmCustomMember"); }
    public void setShortValueDescriptionAttribute(MdmBaseAttribute shortValueDescriptionAttribute) { setProp("ShortValueDescriptionAttribute", shortValueDescriptionAttribute); }
    public void setValueDescriptionAttribute(MdmBaseAttribute valueDescriptionAttribute) { setProp("ValueDescriptionAttribute", valueDescriptionAttribute); }
    public void removeAttribute(MdmBaseAttribute attribute) { removeItem("Attribute", attribute); }
    public OrderByClause getCustomOrder() { return (OrderByClause) prop("CustomOrder"); }
    public void setCustomOrder(OrderByClause customOrder) { setProp("CustomOrder", customOrder); }
    public void removeModel(MdmDimensionCalculationModel model) { removeItem("Model", model); }
    public void removeMdmCustomMember(MdmCustomMember mdmCustomMember) { removeItem("MdmCustomMember", mdmCustomMember); }
    public MdmHierarchy getHierarchy(String name) { return (MdmHierarchy) findItem("Hierarchy", name); }
    public MdmCustomMember findOrCreateMdmCustomMember(String name) { return findOrCreateItem("MdmCustomMember", name, MdmCustomMember::new); }
    public MdmDimensionCalculationModel getDefaultCalcModel() { return (MdmDimensionCalculationModel) prop("DefaultCalcModel"); }

    /**
     * What the server does when a dimension of an analytic workspace is committed: it names and
     * creates the relational views of the dimension (NAME_VIEW) and of each level hierarchy
     * (NAME_HIER_VIEW), over the table NAME$MEMBERS of the schema that holds the members a load
     * gives it (one row a member and hierarchy: HIER_NAME, DIM_KEY, LEVEL_NAME, MEMBER_TYPE,
     * LONG_DESCRIPTION, SHORT_DESCRIPTION, PARENT, DEPTH, MEMBER_ORDER, and a column for each other
     * attribute, see memberColumn); a view name set on the dimension or a hierarchy names its view.
     * The view of a hierarchy removed, or of a name no longer set, is dropped; a dropped dimension
     * drops them all.
     */
    public void deployViews(java.sql.Connection conn) throws java.sql.SQLException {
        if (getOwner() == null || !(getOrganization() instanceof AWPrimaryDimensionOrganization)) return;
        String schema = quote(getOwner().getName()) + ".", members = schema + quote(getName() + "$MEMBERS");
        try (java.sql.Statement s = conn.createStatement()) {
            if (isDeleted()) {
                for (Object h : items("Hierarchy"))
                    if (((MdmHierarchy) h).getETViewName() != null) s.execute("DROP VIEW IF EXISTS " + schema + quote(((MdmHierarchy) h).getETViewName()));
                if (getETViewName() != null) s.execute("DROP VIEW IF EXISTS " + schema + quote(getETViewName()));
                s.execute("DROP TABLE IF EXISTS " + members);
                return;
            }
            s.execute("CREATE TABLE IF NOT EXISTS " + members + " (HIER_NAME VARCHAR(128), DIM_KEY VARCHAR(4000), LEVEL_NAME VARCHAR(128),"
                + " MEMBER_TYPE VARCHAR(1) DEFAULT 'R', LONG_DESCRIPTION VARCHAR(4000), SHORT_DESCRIPTION VARCHAR(4000), PARENT VARCHAR(4000),"
                + " DEPTH NUMBER, MEMBER_ORDER NUMBER)");
            // the attributes' columns, in both views
            StringBuilder dimColumns = new StringBuilder(), hierColumns = new StringBuilder();
            for (Object a : items("Attribute")) {
                String column = memberColumn((MdmAttribute) a);
                if (column == null || RESERVED.contains(column)) continue;
                s.execute("ALTER TABLE " + members + " ADD COLUMN IF NOT EXISTS " + quote(column) + " VARCHAR(4000)");
                dimColumns.append(", MAX(").append(quote(column)).append(") ").append(quote(column));
                hierColumns.append(", ").append(quote(column));
            }
            if (getETViewName() == null) setETViewName(getName() + "_VIEW");
            s.execute("CREATE OR REPLACE VIEW " + schema + quote(getETViewName()) + " AS SELECT DIM_KEY, MAX(LEVEL_NAME) LEVEL_NAME,"
                + " MAX(MEMBER_TYPE) MEMBER_TYPE, MIN(MEMBER_ORDER) DIM_ORDER, MAX(LONG_DESCRIPTION) LONG_DESCRIPTION,"
                + " MAX(SHORT_DESCRIPTION) SHORT_DESCRIPTION" + dimColumns + " FROM " + members + " GROUP BY DIM_KEY");
            Set<String> views = new HashSet<>(Collections.singleton(getETViewName()));
            for (Object o : items("Hierarchy")) {
                MdmHierarchy h = (MdmHierarchy) o;
                if (!(h instanceof MdmLevelHierarchy)) continue;
                if (h.getETViewName() == null) h.setETViewName(getName() + "_" + h.getName() + "_VIEW");
                s.execute("CREATE OR REPLACE VIEW " + schema + quote(h.getETViewName()) + " AS SELECT DIM_KEY, LEVEL_NAME, MEMBER_TYPE,"
                    + " MEMBER_ORDER HIER_ORDER, LONG_DESCRIPTION, SHORT_DESCRIPTION, PARENT, DEPTH" + hierColumns + " FROM " + members
                    + " WHERE HIER_NAME = '" + h.getName().replace("'", "''") + "'");
                views.add(h.getETViewName());
            }
            // the views of hierarchies removed and the views named anew since the last commit
            for (String view : m_views)
                if (!views.contains(view)) s.execute("DROP VIEW IF EXISTS " + schema + quote(view));
            m_views = views;
        }
    }

    private Set<String> m_views = new HashSet<>();

    /**
     * The column of NAME$MEMBERS that a load fills from the attribute's map: LONG_DESCRIPTION for
     * the value description attribute, SHORT_DESCRIPTION for the short one (by those names where
     * the dimension names none), else the attribute's name; null for a name the table keeps for
     * itself.
     */
    public String memberColumn(MdmAttribute a) {
        MdmBaseAttribute longAttr = getValueDescriptionAttribute(), shortAttr = getShortValueDescriptionAttribute();
        String name = a.getName();
        if (a == longAttr || longAttr == null && "LONG_DESCRIPTION".equalsIgnoreCase(name)) return "LONG_DESCRIPTION";
        if (a == shortAttr || shortAttr == null && "SHORT_DESCRIPTION".equalsIgnoreCase(name)) return "SHORT_DESCRIPTION";
        return name == null || RESERVED.contains(name.toUpperCase()) ? null : name;
    }

    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList("HIER_NAME", "DIM_KEY", "LEVEL_NAME", "MEMBER_TYPE",
        "LONG_DESCRIPTION", "SHORT_DESCRIPTION", "PARENT", "DEPTH", "MEMBER_ORDER", "DIM_ORDER", "HIER_ORDER"));

    private static String quote(String name) { return "\"" + name.replace("\"", "\"\"") + "\""; }
}
