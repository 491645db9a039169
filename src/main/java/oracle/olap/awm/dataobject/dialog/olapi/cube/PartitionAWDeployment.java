/*
 * Resolves, for a dimension named by the partitioning model, the analytic workspace that holds it
 * and the names of the workspace objects it is deployed as. Each method looks the dimension up
 * through the cube property viewer registered with CubeViewHelper, so a viewer must be registered
 * and must list a dimension of that name. Only a dimension organized by an
 * AWPrimaryDimensionOrganization yields a result; otherwise the methods return null or an empty
 * list.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.cube.partition.model.PartitionOlapApiDependency;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class PartitionAWDeployment implements PartitionOlapApiDependency {

    public PartitionAWDeployment() {
        super();
    }


    /**
     * Returns the owner name of the analytic workspace behind the dimension's organization, or
     * null when the dimension has no MdmPrimaryDimension or is not organized in a workspace.
     */
    public String getAWOwner( String dimensionName) {

        String owner = null;
        UCubePropertyViewer cubeViewer = CubeViewHelper.getInstance().getCubePropertyViewer();
        UDimensionDO dimensionDO = cubeViewer.getDimensionDOFromName(dimensionName);
        MdmPrimaryDimension mdmDimension = dimensionDO.getDimension();
        if(mdmDimension != null) { 
            PrimaryDimensionOrganization pdo = mdmDimension.getOrganization();
            if(pdo instanceof AWPrimaryDimensionOrganization) { 
                AWPrimaryDimensionOrganization apdo = (AWPrimaryDimensionOrganization)pdo;
                owner = apdo.getAW().getOwner().getName();
            }
        }
        return owner;
    }

    /**
     * Same lookup as getAWOwner, but returns the workspace's own name with no owner prefix.
     */
    public String getAWName( String dimensionName) {

        String awName = null;
        UCubePropertyViewer cubeViewer = CubeViewHelper.getInstance().getCubePropertyViewer();
        UDimensionDO dimensionDO = cubeViewer.getDimensionDOFromName(dimensionName);
        MdmPrimaryDimension mdmDimension = dimensionDO.getDimension();
        if(mdmDimension != null) { 
            PrimaryDimensionOrganization pdo = mdmDimension.getOrganization();
            if(pdo instanceof AWPrimaryDimensionOrganization) { 
                AWPrimaryDimensionOrganization apdo = (AWPrimaryDimensionOrganization)pdo;
                awName = apdo.getAW().getName();
            }
        }
        return awName;
    }

    /**
     * Builds qualified names for the six workspace objects that deploy the dimension; the list is
     * empty, not null, when the dimension is not workspace-organized.
     */
    public List<String> getAWDimensionDeploymentObjects( String dimensionName) {

        List nameList = new ArrayList<String>();
        UCubePropertyViewer cubeViewer = CubeViewHelper.getInstance().getCubePropertyViewer();
        UDimensionDO dimensionDO = cubeViewer.getDimensionDOFromName(dimensionName);
        MdmPrimaryDimension mdmDimension = dimensionDO.getDimension();
        if(mdmDimension != null) {
            PrimaryDimensionOrganization pdo = mdmDimension.getOrganization();
            if(pdo instanceof AWPrimaryDimensionOrganization) { 
                AWPrimaryDimensionOrganization apdo = (AWPrimaryDimensionOrganization)pdo;
                WorkspaceDO workspaceDO = dimensionDO.getWorkspaceDO();
                // The prefix comes from the dimension's WorkspaceDO rather than from the
                // organization's AW, which the two methods above use.
                String awName = workspaceDO.getOwner() + "." + workspaceDO.getName(); //<owner>.<dim-workspace>
                // Each entry is the prefix, then '!', then an object name, in this fixed order:
                // dimension, level relation, parent relation, in-hierarchy, hierarchy list, level
                // list. With owner O and workspace W, the first entry is O.W! followed by the
                // workspace dimension name.
                nameList.add(awName + "!" + apdo.getAWDimensionName());
                nameList.add(awName + "!" + apdo.getLevelRelationName());
                nameList.add(awName + "!" + apdo.getParentRelationName());
                nameList.add(awName + "!" + apdo.getInHierarchyName());  
                nameList.add(awName + "!" + apdo.getHierarchyListName());
                nameList.add(awName + "!" + apdo.getLevelListName());
            }
        }
        return nameList;
    }
}
