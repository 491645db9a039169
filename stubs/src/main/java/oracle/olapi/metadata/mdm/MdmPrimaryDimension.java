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
    public void setShortValueDescriptionAttribute(MdmBaseAttribute a0) { setProp("ShortValueDescriptionAttribute", a0); }
    public void setValueDescriptionAttribute(MdmBaseAttribute a0) { setProp("ValueDescriptionAttribute", a0); }
    public void removeAttribute(MdmBaseAttribute a0) { removeItem("Attribute", a0); }
    public OrderByClause getCustomOrder() { return (OrderByClause) prop("CustomOrder"); }
    public void setCustomOrder(OrderByClause a0) { setProp("CustomOrder", a0); }
    public void removeModel(MdmDimensionCalculationModel a0) { removeItem("Model", a0); }
    public void removeMdmCustomMember(MdmCustomMember a0) { removeItem("MdmCustomMember", a0); }
    public MdmHierarchy getHierarchy(String a0) { return (MdmHierarchy) findItem("Hierarchy", a0); }
    public MdmCustomMember findOrCreateMdmCustomMember(String a0) { return findOrCreateItem("MdmCustomMember", a0, MdmCustomMember::new); }
    public MdmDimensionCalculationModel getDefaultCalcModel() { return (MdmDimensionCalculationModel) prop("DefaultCalcModel"); }
}
