package oracle.olap.cube.partition.model;

import java.util.List;

/**
 * Where a dimension is deployed: the owner and name of its analytic workspace and the workspace
 * objects that hold its members and hierarchies ("OWNER.AW!OBJECT").
 */
public interface PartitionOlapApiDependency {

    public String getAWOwner(String dimensionName);

    public String getAWName(String dimensionName);

    /**
     * Each object is named in full as OWNER.AW!OBJECT, not by its bare name.
     */
    public List<String> getAWDimensionDeploymentObjects(String dimensionName);
}
