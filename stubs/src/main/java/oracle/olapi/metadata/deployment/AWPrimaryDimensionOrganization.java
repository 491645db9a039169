// Stand-in for oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.deployment;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class AWPrimaryDimensionOrganization extends PrimaryDimensionOrganization {
    public AW getAW() { return (AW) prop("AW"); }
    public MVCreationOptions findOrCreateMVCreationOptions() { return findOrCreateItem("MVCreationOptions", "MV", MVCreationOptions::new); }
    public MVCreationOptions getMVCreationOptions() { return (MVCreationOptions) findItem("MVCreationOptions", "MV"); }
    public AWAttributeOrganization getAttributeOrganization(MdmBaseAttribute a) { return findOrCreateItem("AttributeOrganization", a.getName(), AWAttributeOrganization::new); }
    public String getAWDimensionName() { return ownerObject().getName(); }
    public String getLevelRelationName() { return ownerObject().getName() + "_LEVELREL"; }
    public String getParentRelationName() { return ownerObject().getName() + "_PARENTREL"; }
    public String getInHierarchyName() { return ownerObject().getName() + "_INHIER"; }
    public String getHierarchyListName() { return ownerObject().getName() + "_HIERLIST"; }
    public String getLevelListName() { return ownerObject().getName() + "_LEVELLIST"; }
    public String getMVOption() { return (String) prop("MVOption"); }
    public void setAddUniqueKeyPrefix(boolean addUniqueKeyPrefix) { setProp("AddUniqueKeyPrefix", addUniqueKeyPrefix); }
    public void setMVOption(String mvOption) { setProp("MVOption", mvOption); }
    public void setHierarchyConsistencyRule(String hierarchyConsistencyRule) { setProp("HierarchyConsistencyRule", hierarchyConsistencyRule); }
    public boolean getAddUniqueKeyPrefix() { return flag("AddUniqueKeyPrefix"); }
    public String getHierarchyConsistencyRule() { return (String) prop("HierarchyConsistencyRule"); }
    public BuildSpecification getDefaultBuildSpecification() { return (BuildSpecification) prop("DefaultBuildSpecification"); }
}
