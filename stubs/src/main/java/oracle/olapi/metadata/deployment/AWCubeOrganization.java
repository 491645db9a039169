// Stand-in for oracle.olapi.metadata.deployment.AWCubeOrganization (outside library, not available): only the members the olap code calls.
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

public class AWCubeOrganization extends CubeOrganization {
    public void setSQLCubeStorageType(SQLDataType a0) { setProp("SQLCubeStorageType", a0); }
    public AW getAW() { return (AW) prop("AW"); }
    public MVCreationOptions findOrCreateMVCreationOptions() { return findOrCreateItem("MVCreationOptions", "MV", MVCreationOptions::new); }
    public MVCreationOptions getMVCreationOptions() { return (MVCreationOptions) findItem("MVCreationOptions", "MV"); }
    public List getMeasureOrganizations() { List l = new ArrayList(); MdmCube c = (MdmCube) ownerObject(); if (c != null) for (Object m : c.getMeasures()) l.add(findOrCreateItem("MeasureOrganization", ((MdmMeasure) m).getName(), AWMeasureOrganization::new)); return l; }
    public String getTopLevelVariableName() { return (String) propOr("TopLevelVariableName", getName() + "_STORED"); }
    public BuildSpecification getDefaultBuildSpecification() { return (BuildSpecification) prop("DefaultBuildSpecification"); }
    public void addBuildSpecification(BuildSpecification a0) { addItem("BuildSpecification", a0); }
    public void removeBuildSpecification(BuildSpecification a0) { removeItem("BuildSpecification", a0); }
    public void setDefaultBuildSpecification(BuildSpecification a0) { setProp("DefaultBuildSpecification", a0); }
    public List getBuildSpecifications() { return items("BuildSpecification"); }
    public String getSparseType() { return (String) propOr("SparseType", "SPARSE"); }
    public String getCubeStorageType() { return (String) prop("CubeStorageType"); }
    public SQLDataType getSQLCubeStorageType() { return (SQLDataType) prop("SQLCubeStorageType"); }
    public MdmHierarchyLevel getPartitionLevel() { return (MdmHierarchyLevel) prop("PartitionLevel"); }
    public List getSecondaryPartitionLevels() { return items("SecondaryPartitionLevel"); }
    public String getMeasureStorage() { return (String) prop("MeasureStorage"); }
    public void setPartitionLevel(MdmHierarchyLevel a0) { setProp("PartitionLevel", a0); }
    public SymmetricCondition getPrecomputeCondition() { return (SymmetricCondition) prop("PrecomputeCondition"); }
    public void setPrecomputeCondition(SymmetricCondition a0) { setProp("PrecomputeCondition", a0); }
    public void removeSecondaryPartitionLevel(SecondaryPartitionLevel a0) { removeItem("SecondaryPartitionLevel", a0); }
    public void setNullStorage(String a0) { setProp("NullStorage", a0); }
    public String getMVOption() { return (String) propOr("MVOption", "NONE"); }
    public void setPrecomputePercentTop(int a0) { setProp("PrecomputePercentTop", a0); }
    public SecondaryPartitionLevel findOrCreateSecondaryPartitionLevel(String a0) { return findOrCreateItem("SecondaryPartitionLevel", a0, SecondaryPartitionLevel::new); }
    public void setSparseType(String a0) { setProp("SparseType", a0); }
    public void setMeasureStorage(String a0) { setProp("MeasureStorage", a0); }
    public void setPrecomputePercent(int a0) { setProp("PrecomputePercent", a0); }
    public void setCubeStorageType(String a0) { setProp("CubeStorageType", a0); }
    public int getPrecomputePercent() { return ((Number) propOr("PrecomputePercent", 0)).intValue(); }
    public int getPrecomputePercentTop() { return ((Number) propOr("PrecomputePercentTop", 0)).intValue(); }
    public void setMVOption(String a0) { setProp("MVOption", a0); }
}
