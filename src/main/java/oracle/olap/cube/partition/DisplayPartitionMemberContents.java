/*
 * Runs the member analysis query for one dimension and its chosen partition levels, then shows the
 * result on the analysis panel. Every input is fixed in the constructor.
 * displayPartitionMemberDetails builds a CubePartitionQuery from the property panel's connection
 * and dependency, passes it the levels, the level helper and the distinct counts, and shows the
 * returned rows. A SQLException is logged if a logger was set, empties the table and is reported
 * in an error dialog. The busy cursor is reset in every case.
 */
package oracle.olap.cube.partition;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;
import oracle.olap.app.util.CursorUtil;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UCubeSecondaryLevelPartitionPanel;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PartitionConstructModelHelper;
import oracle.olap.cube.partition.query.CubePartitionQuery;

/**
 * Works out the member analysis of the chosen partition levels and shows it on the analysis tab.
 */
public class DisplayPartitionMemberContents {

    private UCubeSecondaryLevelPartitionPanel partitionPropertyPanel;
    private CubePartitionMemberAnalysisPanel analysisPanel;
    private Resources resources;
    private ErrorDisplay errorDisplay;
    private String dimensionName;
    /**
     * This is the list given to the constructor, so changes made to it by the caller are seen by
     * the next query.
     */
    private List<HierarchyLevelWrapper> partitions;
    private PartitionConstructModelHelper constructModelHelper;
    /**
     * Optional: while it is null, failures are not logged.
     */
    private Logger logger;

    public DisplayPartitionMemberContents(UCubeSecondaryLevelPartitionPanel partitionPropertyPanel,
                                          CubePartitionMemberAnalysisPanel analysisPanel, Resources resources,
                                          ErrorDisplay errorDisplay, String dimensionName,
                                          List<HierarchyLevelWrapper> partitions,
                                          PartitionConstructModelHelper constructModelHelper) {
        this.partitionPropertyPanel = partitionPropertyPanel;
        this.analysisPanel = analysisPanel;
        this.resources = resources;
        this.errorDisplay = errorDisplay;
        this.dimensionName = dimensionName;
        this.partitions = partitions;
        this.constructModelHelper = constructModelHelper;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public void displayPartitionMemberDetails() {
        // The busy cursor goes on before the connection is fetched and comes off in the finally
        // block.
        CursorUtil.setBusyCursor(analysisPanel);
        try {
            // A new query object is built on each call, using the connection for this dimension.
            CubePartitionQuery query = new CubePartitionQuery(partitionPropertyPanel.getConnection(dimensionName), resources,
                                                              partitionPropertyPanel.getPartitionOlapApiDependency());
            List<Object[]> analysis = query.getPartitionMemberAnalysis(dimensionName, partitions,
                                                                       partitionPropertyPanel.getPartitionHierarchyLevelHelper(),
                                                                       partitionPropertyPanel.getHierarchyLevelDistinctCounts());
            analysisPanel.showAnalysis(dimensionName, analysis);
        } catch (SQLException e) {
            if (logger != null)
                logger.log(Level.WARNING, "DisplayPartitionMemberContents.displayPartitionMemberDetails", e);
            // Clearing keeps rows from an earlier run from being shown after a failed query.
            analysisPanel.clear();
            // Only SQLException is handled here; any other exception leaves the method after the
            // cursor is reset.
            errorDisplay.show(e, resources.getString("CUBE.PARTITION.QUERY.OLAP.ERROR.QUERYING_VIEW.MSG", dimensionName),
                              resources.getString("CUBE.PARTITION.QUERY.OLAP.ERROR.QUERYING_VIEW.TITLE"), analysisPanel);
        } finally {
            CursorUtil.setDefaultCursor(analysisPanel);
        }
    }
}
