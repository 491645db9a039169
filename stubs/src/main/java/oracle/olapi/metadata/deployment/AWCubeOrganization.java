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
    public void setSQLCubeStorageType(SQLDataType sqlCubeStorageType) { setProp("SQLCubeStorageType", sqlCubeStorageType); }
    public AW getAW() { return (AW) prop("AW"); }
    public MVCreationOptions findOrCreateMVCreationOptions() { return findOrCreateItem("MVCreationOptions", "MV", MVCreationOptions::new); }
    public MVCreationOptions getMVCreationOptions() { return (MVCreationOptions) findItem("MVCreationOptions", "MV"); }
    public List getMeasureOrganizations() { List l = new ArrayList(); MdmCube c = (MdmCube) ownerObject(); if (c != null) for (Object m : c.getMeasures()) l.add(findOrCreateItem("MeasureOrganization", ((MdmMeasure) m).getName(), AWMeasureOrganization::new)); return l; }
    public String getTopLevelVariableName() { return (String) propOr("TopLevelVariableName", getName() + "_STORED"); }
    public BuildSpecification getDefaultBuildSpecification() { return (BuildSpecification) prop("DefaultBuildSpecification"); }
    public void addBuildSpecification(BuildSpecification buildSpecification) { addItem("BuildSpecification", buildSpecification); }
    public void removeBuildSpecification(BuildSpecification buildSpecification) { removeItem("BuildSpecification", buildSpecification); }
    public void setDefaultBuildSpecification(BuildSpecification defaultBuildSpecification) { setProp("DefaultBuildSpecification", defaultBuildSpecification); }
    public List getBuildSpecifications() { return items("BuildSpecification"); }
    public String getSparseType() { return (String) propOr("SparseType", "SPARSE"); }
    public String getCubeStorageType() { return (String) prop("CubeStorageType"); }
    public SQLDataType getSQLCubeStorageType() { return (SQLDataType) prop("SQLCubeStorageType"); }
    public MdmHierarchyLevel getPartitionLevel() { return (MdmHierarchyLevel) prop("PartitionLevel"); }
    public List getSecondaryPartitionLevels() { return items("SecondaryPartitionLevel"); }
    public String getMeasureStorage() { return (String) prop("MeasureStorage"); }
    public void setPartitionLevel(MdmHierarchyLevel partitionLevel) { setProp("PartitionLevel", partitionLevel); }
    public SymmetricCondition getPrecomputeCondition() { return (SymmetricCondition) prop("PrecomputeCondition"); }
    public void setPrecomputeCondition(SymmetricCondition precomputeCondition) { setProp("PrecomputeCondition", precomputeCondition); }
    public void removeSecondaryPartitionLevel(SecondaryPartitionLevel secondaryPartitionLevel) { removeItem("SecondaryPartitionLevel", secondaryPartitionLevel); }
    public void setNullStorage(String nullStorage) { setProp("NullStorage", nullStorage); }
    public String getMVOption() { return (String) propOr("MVOption", "NONE"); }
    public void setPrecomputePercentTop(int precomputePercentTop) { setProp("PrecomputePercentTop", precomputePercentTop); }
    public SecondaryPartitionLevel findOrCreateSecondaryPartitionLevel(String name) { return findOrCreateItem("SecondaryPartitionLevel", name, SecondaryPartitionLevel::new); }
    public void setSparseType(String sparseType) { setProp("SparseType", sparseType); }
    public void setMeasureStorage(String measureStorage) { setProp("MeasureStorage", measureStorage); }
    public void setPrecomputePercent(int precomputePercent) { setProp("PrecomputePercent", precomputePercent); }
    public void setCubeStorageType(String cubeStorageType) { setProp("CubeStorageType", cubeStorageType); }
    public int getPrecomputePercent() { return ((Number) propOr("PrecomputePercent", 0)).intValue(); }
    public int getPrecomputePercentTop() { return ((Number) propOr("PrecomputePercentTop", 0)).intValue(); }
    public void setMVOption(String mvOption) { setProp("MVOption", mvOption); }
}
