/*
 * Turns the objects chosen in the build wizard into an OLAP build process and then runs it in the
 * current session, submits it as a database scheduler job, or writes it to a SQL script file.
 * runBuild drives the whole flow: it resolves the owning workspace, creates the build log tables,
 * maps each dimension, cube, measure group and cube script to a BuildItem, and then acts on the
 * wizard's run flags. When the workspace supports "11.2_BUILD_LOG", a session build runs in two
 * phases under separately reserved build IDs, and a status dialog reads the log over a second
 * pooled connection. Otherwise a busy bar waits for the build and a results query follows. The
 * static fields nBuildID and m_enableAllLogsScript are shared across calls and set during a run,
 * while the remaining helpers write log text, detach workspaces and parse date-time strings into
 * DescribeTime values.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.Cursor;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.express.TaskInterruptedException;
import oracle.express.idl.util.OlapiException;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.buildlog.UBuildStatusDialog;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.WorkspaceNode;
import oracle.olap.awm.navigator.node.olapi.UCubeFolderNode;
import oracle.olap.awm.navigator.node.olapi.UCubeNode;
import oracle.olap.awm.navigator.node.olapi.UCubeScriptNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionNode;
import oracle.olap.awm.navigator.node.olapi.UMeasureFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMeasureNode;
import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.UBuildLog;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.data.source.BuildProperties;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.data.source.BuildWarningsException;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.BuildCommand;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.ClearCommand;
import oracle.olapi.syntax.CompileCommand;
import oracle.olapi.syntax.GroupCommand;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.SimpleCommand;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.ucp.jdbc.PoolDataSource;
import oracle.ucp.jdbc.ValidConnection;

public class UBuildWizardHelper {

    /**
     * Column definitions for a cube build log table; each entry is a column name followed by its
     * Oracle SQL type, in the shape of a column clause.
     */
    private static final String[] CUBE_BUILD_LOG_COLUMNS = {
    "BUILD_ID NUMBER",
            "SLAVE_NUMBER NUMBER", "STATUS VARCHAR2(10)", "COMMAND VARCHAR2(25)", "BUILD_OBJECT VARCHAR2(30)",
            "BUILD_OBJECT_TYPE VARCHAR2(10)", "OUTPUT CLOB", "AW VARCHAR2(30)", "OWNER VARCHAR2(30)",
            "PARTITION VARCHAR2(50)", "SCHEDULER_JOB VARCHAR2(100)", "TIME TIMESTAMP(6)", "BUILD_SCRIPT CLOB",
            "BUILD_TYPE VARCHAR2(22)", "COMMAND_DEPTH NUMBER(2)", "BUILD_SUB_OBJECT VARCHAR2(30)",
            "REFRESH_METHOD VARCHAR2(1)", "SEQ_NUMBER NUMBER", "COMMAND_NUMBER NUMBER", "IN_BRANCH NUMBER(1)",};

    /**
     * Sequence whose next value, read from the connected schema, becomes the build ID of a queued
     * build and the suffix of its scheduler job name (OLAP$_ followed by the ID).
     */
    private static final String CUBE_BUILD_SEQUENCE_NAME = "CUBE_BUILD_ID";
    private static final String CUBE_BUILD_LOG_TABLE_NAME = "CUBE_BUILD_LOG";
    /**
     * PL/SQL statements that enable every build log, filled by _createBuildLogTable at the start
     * of each run; on 11.2_BUILD_LOG databases they are wrapped into the scheduler job block ahead
     * of the DBMS_CUBE.BUILD call. Because the field is static, it keeps the value from an earlier
     * run if the current fetch throws.
     */
    private static String m_enableAllLogsScript = null;
    /**
     * Build ID shared across runs and read by the results query. It is set from the reserved
     * master ID on the 11.2_BUILD_LOG session path, from the build result on the older session
     * path, and from the sequence on the queued path. Nothing in this code resets it at the start
     * of a run.
     */
    public static int nBuildID;

    /**
     * Launches the build wizard and runs the build with the options chosen there. Selected measures are grouped by
     * their cube.
     * 
     * @param node the navigator node the build was launched from
     */
    public static void runBuild(BaseNode node) {
        // The wizard is built from the launch node, and showInDialog returns only when the user
        // closes it; its boolean result decides whether anything is built at all.
        UBuildWizard wiz = new UBuildWizard(node);
        boolean bGoForwardFromPage1 = wiz.showInDialog(AwmFrame.getInstance());
        // - set wait cursor, won't be canceled 'til build completes
        node.getNavigator().setCursor(new Cursor(Cursor.WAIT_CURSOR));

        Connection cBuildLogConn = null;
        boolean bDetachWS = false;
        DataObject dataObject = null;
        WorkspaceDO wdo = null;
        PoolDataSource pds = null;
        UBuildStatusDialog sDialog = null;
        SQLParam param = null;

        // Resolves the workspace that owns the launch node: a workspace node carries the
        // WorkspaceDO itself, and any other node must carry a UModelDO that knows its workspace,
        // or the cast fails. The wait cursor set above stays on until the end of the method, even
        // when the wizard is cancelled.
        dataObject = node.getDataObject();
        if (dataObject instanceof WorkspaceDO) {
            wdo = (WorkspaceDO) node.getDataObject();
        } else {
            wdo = ((UModelDO) node.getDataObject()).getWorkspaceDO();
        }

        // Everything below runs only when the wizard returned true; otherwise the method only
        // restores the default cursor.
        if (bGoForwardFromPage1) {
            BuildProperties prop = wiz.getBuildProperties();
            Vector vpCandidates = wiz.getBuildCandidates();
            BuildItem bItem = null;
            BuildItem bItem2 = null;
            BuildItem bItem3 = null;

            List pvCandidate = null;
            List<BuildItem> lbItemList = new ArrayList<BuildItem>();
            // Selected measures grouped by the ID of their cube, so that several measures of one
            // cube become a single BuildItem instead of one item per measure.
            Map<Object, List> measureMap = new HashMap<Object, List>(); // map of measure by cube(key)

            // Cubes that own at least one selected measure, each added once, in the order their
            // first measure was met; this list drives the second pass that turns measureMap into
            // BuildItems.
            List<UCubeDO> cubeMapWithoutMeasuresSelected = new ArrayList<UCubeDO>(); // cubes of the selected
            // measures

            Connection connection = node.getConnection();

            BuildProcess bl = null;

            // Build log tables are created before any item is built; a failure here is shown to
            // the user but does not stop the build.
            _createBuildLogTable(wdo);

            // First pass: each dimension, cube or cube script candidate becomes exactly one
            // BuildItem, while measures are only collected here. Candidates of any other type are
            // skipped.
            for (UModelDO lUModelDO : (Vector<UModelDO>) vpCandidates) {
                if (lUModelDO instanceof UDimensionDO) {
                    UDimensionDO dimDO = (UDimensionDO) lUModelDO;
                    // The load option matters only when synch is off, where it chooses between
                    // NO_SYNCH and RETAIN; any value other than NOSYNCH (case ignored) gives
                    // RETAIN. On databases without sort options, synch on means the dimension's
                    // default build, and synch off means the chosen load command followed by a
                    // plain compile.
                    String LoadOption = wiz.getLoadOption(dimDO);
                    // No Sort Option Support Case
                    if (!wdo.isSortOptionsSupported()) {
                        // Synch Case
                        if (wiz.isLoadSynchOn(dimDO)) {
                            bItem = new BuildItem(dimDO.getDimension());
                            lbItemList.add(bItem);
                        } else {
                            // NO SYNCH Case
                            List<Object> dimCmdList = new ArrayList<Object>();
                            if (LoadOption.equalsIgnoreCase("NOSYNCH")) {
                                dimCmdList.add(LoadCommand.NO_SYNCH);
                            } else { // for YBuild Retain = "No Synch" + "Nothing"
                                dimCmdList.add(LoadCommand.RETAIN);
                            }
                            dimCmdList.add(CompileCommand.INSTANCE);
                            bItem = new BuildItem(dimDO.getDimension(), new BuildSpecification("", dimCmdList));
                            lbItemList.add(bItem);
                        }
                    } else { // Sort Option Support case
                        // Synch = true ; Sort = True - Build Dimention Case
                        if (wiz.isLoadSynchOn(dimDO) && wiz.isSortOn(dimDO)) {
                            // With sort options, the synch and sort flags form four combinations,
                            // and exactly one applies. Both on uses the default build. Sort
                            // without synch uses NO_SYNCH or RETAIN with COMPILE SORT. Synch
                            // without sort uses SYNCH with COMPILE NO_SORT. Neither uses NO_SYNCH
                            // or RETAIN with COMPILE NO_SORT.
                            bItem = new BuildItem(dimDO.getDimension());
                            lbItemList.add(bItem);
                        }
                        // Synch = false ; Sort = True - Build Sort Case
                        else if (!wiz.isLoadSynchOn(dimDO) && wiz.isSortOn(dimDO)) {
                            List<Object> dimCmdList = new ArrayList<Object>();
                            if (LoadOption.equalsIgnoreCase("NOSYNCH")) {
                                dimCmdList.add(LoadCommand.NO_SYNCH);
                            } else { // for YBuild Retain = "No Synch" + "Nothing"
                                dimCmdList.add(LoadCommand.RETAIN);
                            }
                            dimCmdList.add(CompileCommand.SORT);
                            bItem = new BuildItem(dimDO.getDimension(), new BuildSpecification("", dimCmdList));
                            lbItemList.add(bItem);
                        }
                        // Synch = true ; Sort = False - Build Dimension Sort Order
                        else if (wiz.isLoadSynchOn(dimDO) && !wiz.isSortOn(dimDO)) {
                            List<Object> dimCmdList = new ArrayList<Object>();
                            dimCmdList.add(LoadCommand.SYNCH);
                            dimCmdList.add(CompileCommand.NO_SORT);
                            bItem = new BuildItem(dimDO.getDimension(), new BuildSpecification("", dimCmdList));
                            lbItemList.add(bItem);
                        }
                        // Sync = false ; Sort = false - Dimension Sort Order Case
                        else if (!wiz.isLoadSynchOn(dimDO) && !wiz.isSortOn(dimDO)) {
                            List<Object> dimCmdList = new ArrayList<Object>();
                            if (LoadOption.equalsIgnoreCase("NOSYNCH")) {
                                dimCmdList.add(LoadCommand.NO_SYNCH);
                            } else { // for YBuild Retain = "No Synch" + "Nothing"
                                dimCmdList.add(LoadCommand.RETAIN);
                            }
                            dimCmdList.add(CompileCommand.NO_SORT);
                            bItem = new BuildItem(dimDO.getDimension(), new BuildSpecification("", dimCmdList));
                            lbItemList.add(bItem);
                        }
                    }
                } else if (lUModelDO instanceof UCubeDO) {
                    // A whole cube is built with its own default build specification.
                    UCubeDO cDO = (UCubeDO) lUModelDO;
                    bItem2 = new BuildItem(cDO.getCube());
                    lbItemList.add(bItem2);
                } else if (lUModelDO instanceof UMeasureDO) {
                    // Measures are grouped by cube ID: the first measure of a cube creates its
                    // list and records the cube, and later measures append to that same list.
                    UMeasureDO mDO = (UMeasureDO) lUModelDO;
                    UCubeDO lcDO = mDO.getCubeDO();
                    Object nCubeID = lcDO.getID();
                    if (measureMap.containsKey(nCubeID)) {
                        pvCandidate = (List) measureMap.get(nCubeID);
                    } else {
                        pvCandidate = new ArrayList();
                        cubeMapWithoutMeasuresSelected.add(lcDO);
                    }
                    pvCandidate.add(mDO);
                    measureMap.put(nCubeID, pvCandidate);
                } else if (lUModelDO instanceof UCubeScriptDO) {
                    // A cube script builds the script's cube with the script's own specification,
                    // so its commands take the place of the cube's default ones.
                    UCubeDO cDO = ((UCubeScriptDO) lUModelDO).getCubeDO();
                    BuildSpecification bs = ((UCubeScriptDO) lUModelDO).getBuildSpecification();
                    bItem3 = new BuildItem(cDO.getCube(), bs);
                    lbItemList.add(bItem3);
                }
            } // end of for vpCandidates
            // Second pass over the cubes of the selected measures. When every measure of the cube
            // is selected, for example 3 of 3, the cube gets its default build; with 2 of 3 it
            // gets a group command limited to the two selected measures.
            for (UCubeDO cDO : cubeMapWithoutMeasuresSelected) {
                pvCandidate = measureMap.get(cDO.getID());
                if (cDO.getMeasureDOs().size() == pvCandidate.size()) {
                    bItem = new BuildItem(cDO.getCube());
                    lbItemList.add(bItem);
                } else {
                    // The cube's default build commands are read from its organization, which must
                    // be an AWCubeOrganization or the cast fails.
                    BuildCommand[] cmdArray = ((AWCubeOrganization) cDO.getCube().getOrganization())
                            .getDefaultBuildSpecification().getCommands();
                    // The group command gets a condition built from two empty lists.
                    SymmetricCondition condition = new SymmetricCondition(new ArrayList(), new ArrayList());

                    List<SimpleCommand> simpleCmdList = new ArrayList<SimpleCommand>();
                    List<MdmBaseMeasure> measureList = new ArrayList<MdmBaseMeasure>();
                    List<Object> cmdList = new ArrayList<Object>();

                    for (UMeasureDO mDO : (List<UMeasureDO>) pvCandidate) {
                        measureList.add((MdmBaseMeasure) mDO.getMeasure());
                    }
                    // The default commands are reused for the group only if every one of them is a
                    // SimpleCommand. If any command is not, the whole list is replaced by LOAD
                    // SYNCH followed by SOLVE. For example, a default made of a load and a solve
                    // is kept as it is, while a single non-simple command among them swaps in the
                    // fixed pair.
                    boolean isSimpleCmdOnly = true;
                    for (int i = 0; i < cmdArray.length; i++) {
                        if (cmdArray[i] instanceof SimpleCommand) {
                            simpleCmdList.add((SimpleCommand) cmdArray[i]);
                        } else {
                            isSimpleCmdOnly = false;
                        }
                    }
                    if (!isSimpleCmdOnly) {
                        simpleCmdList = new ArrayList<SimpleCommand>();
                        simpleCmdList.add(LoadCommand.SYNCH);
                        simpleCmdList.add(SolveCommand.SOLVE);
                    }

                    // An empty default specification yields no group command, so the cube is built
                    // with an empty command list.
                    if (simpleCmdList.size() != 0) {
                        cmdList.add(new GroupCommand(simpleCmdList, condition, measureList));
                    }

                    bItem = new BuildItem(cDO.getCube(), new BuildSpecification("", cmdList));
                    lbItemList.add(bItem);
                }
            }
            // A maintenance script launch discards every item derived above and uses the script's
            // own build items. lbItemList is replaced too, so the first-phase build on the
            // 11.2_BUILD_LOG path builds these same items.
            if (dataObject instanceof UMntScriptDO) {
                bl = ((UMntScriptDO) dataObject).getBuildProcess();
                BuildItem[] buildItems = bl.getBuildItems();
                lbItemList = new ArrayList<BuildItem>();

                for (int i = 0; i < buildItems.length; i++) {
                    lbItemList.add(buildItems[i]);
                }// for i = to build items
            } else {
                // Otherwise the collected items form the build process in the order they were
                // added: the candidate-order items first, then one item per cube of the selected
                // measures.
                bl = new BuildProcess(lbItemList);// This buildprocess is used in Atatch mode for building all the
                // selected objects.
            }

            // The schedule time is read here but used only when the job is scheduled for later.
            GregorianCalendar gc = wiz.getJobScheduleTime();
            BusyBarDialog barDialog = null;

            try {
                // The three run choices are checked independently, so the SQL file, the in-session
                // build and the scheduler job can each happen in one call, in that order.
                if (wiz.getGenerateSQL()) {
                    generateSQLScripts(wiz, bl);
                }// If we have to run in session or directly on database
                if (wiz.getRunNowInSession()) {

                    // Default busy-bar texts; workspace, dimension and cube nodes replace them
                    // with texts naming the object, and all other nodes keep the defaults.
                    String caption = ResourceUtils.getString("BUILD_WIZARD.BUILD.BUSY.TITLE");
                    String message = ResourceUtils.getString("BUILD_WIZARD.BUILD.BUSY.MESSAGE");

                    if (node instanceof WorkspaceNode) {
                        caption = ResourceUtils.getString("NAVIGATOR.MODEL_VIEW.WORKSPACE_NODE.POPUP_MENU.BUILD_AW",
                                node.getDataObject().getName());
                        message = ResourceUtils
                                .getString("IMPORT_WIZARD.PAGE.CREATE_WORKSPACE_OPTIONS.REFRESH_CUBE_AND_DIMENSIONS");
                    } else if (node instanceof UDimensionNode) {
                        caption = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_DIMENSION.LABEL", node
                                .getDataObject().getName());
                        message = ResourceUtils.getString("NAVIGATOR.MODELER.DIMENSION.BUILD.INPROGRESS.MESSAGE", node
                                .getDataObject().getName());
                    } else if (node instanceof UCubeNode) {
                        caption = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_CUBE.LABEL", node.getDataObject()
                                .getName());
                        message = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.BUILD.INPROGRESS.MESSAGE", node
                                .getDataObject().getName());
                    }

                    // Both IDs stay 0 unless the 11.2_BUILD_LOG path reserves them.
                    int nSlaveBuild = 0;

                    // Receives the main build's ID, either by reservation on the 11.2 path or from
                    // executeBuild on the older one.
                    final BuildResult buildResult = new BuildResult();
                    int nMasterBuild = 0;

                    // Without the 11.2 build log, the busy bar is the only progress display and
                    // the single worker below runs the build.
                    if (!wdo.isSupported("11.2_BUILD_LOG")) {
                        barDialog = new BusyBarDialog(AwmFrame.getInstance(), caption, message);
                    } else {

                        // With the 11.2 build log, a first phase runs before the main build. The
                        // same items, in a BuildProcess created with a second argument of 1, are
                        // built under a separately reserved ID while all build logs are disabled.
                        // Their log entries are deleted after the main build finishes.
                        barDialog = new BusyBarDialog(AwmFrame.getInstance(), caption,
                                ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_LOG_BUSYBAR"));

                        final BuildResult buildResult1 = new BuildResult();
                        final BuildProcess bp = new BuildProcess(lbItemList, 1);
                        // reserveBuildID fills buildResult1 with a fresh ID, which is read back as
                        // nSlaveBuild and later used to delete this phase's log rows.
                        wdo.getDatabaseDO().getMetadataProvider().getDataProvider().reserveBuildID(buildResult1);
                        nSlaveBuild = buildResult1.getBuildID();
                        final BusyBarDialog f_BusyBarDialog = barDialog;
                        final BuildProperties buildProperties = prop;
                        final WorkspaceDO f_wdo = wdo;

                        SwingWorker logSW = new SwingWorker() {
                            // Runs on a background thread. Interruptions and build warnings count
                            // as success and return null; any other exception is returned so the
                            // caller can rethrow it after the modal bar closes.
                            public Object construct() {

                                try {
                                    LogBuild(bp, buildProperties);
                                    f_wdo.getDatabaseDO().getMetadataProvider().getDataProvider()
                                            .executeBuild(bp, buildProperties, buildResult1);
                                } catch (TaskInterruptedException e) {
                                    return null;
                                } catch (SQLException ex) {
                                    return ex;
                                } catch (OlapiException ex) {
                                    return ex;
                                } catch (BuildWarningsException e) {
                                    return null;
                                } catch (Exception ex) {
                                    return ex;
                                }
                                return null;
                            }

                            public void finished() {
                                // Stopping the bar ends the modal wait in startModal below.
                                f_BusyBarDialog.stop();
                            }
                        };

                        // Logs are disabled before the worker starts and are enabled again only
                        // after it ends without a returned exception.
                        f_wdo.getBuildLog().disableAllBuildLogs();

                        logSW.start();
                        // startModal blocks this thread until finished() stops the bar.
                        barDialog.startModal();

                        // A returned exception is rethrown into the outer catch, which logs and
                        // shows it and skips the main build.
                        if (logSW.get() != null) {
                            throw (Exception) logSW.get();
                        }

                        // Set to null so the finally block does not stop this bar a second time;
                        // on this path the main build reports through the status dialog rather
                        // than a bar.
                        barDialog = null;

                        f_wdo.getBuildLog().enableAllBuildLogs();

                        final MdmMetadataProvider mmp = wdo.getDatabaseDO().getMetadataProvider();
                        // A second reserved ID identifies the main build. It is published in
                        // nBuildID and passed, together with the slave ID, to the status dialog.
                        wdo.getDatabaseDO().getMetadataProvider().getDataProvider().reserveBuildID(buildResult);
                        nMasterBuild = buildResult.getBuildID();
                        nBuildID = nMasterBuild;
                        // The second connection from the poolDataSource
                        pds = (PoolDataSource) node.getDatabaseDO().getDataSource();
                        // Maximum connection pool size set to 2.
                        pds.setMaxPoolSize(2);
                        // Second connection from the poolDataSource requested
                        cBuildLogConn = pds.getConnection();
                        // The status dialog reads the build log over a second connection taken
                        // from the node's pool after its maximum size was raised to 2, so it does
                        // not share the connection that runs the build. The finally block closes
                        // it and sets the maximum back to 1.
                        sDialog = new UBuildStatusDialog(mmp, cBuildLogConn, AwmFrame.getInstance(),
                                ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_LOG_HEADER"), nMasterBuild,
                                nSlaveBuild);
                    }

                    // Final copies for the anonymous worker: on the 11.2_BUILD_LOG path bDialog is
                    // null and f_sDialog is set, and on the older path it is the reverse.
                    final BusyBarDialog bDialog = barDialog;
                    final BuildProperties buildProp = prop;
                    final WorkspaceDO f_wdo = wdo;
                    final BuildProcess f_bl = bl;
                    final BuildResult f_buildResult = buildResult;
                    final UBuildStatusDialog f_sDialog = sDialog;

                    // Main build worker. When a status dialog exists, interruptions and errors are
                    // recorded on it and null is returned; without one, the exception is returned
                    // for the caller to log and show.
                    SwingWorker sw = new SwingWorker() {
                        public Object construct() {

                            try {
                                String buildCommand = null;
                                // Dump build prop
                                buildCommand = f_bl.toSyntax();
                                // The build properties and the build syntax are written to the
                                // debug log, one name=value pair per line.
                                String strParamsInfo = "";
                                strParamsInfo += "method=" + buildProp.getRefreshMethod() + "\n";
                                strParamsInfo += "refresh_after_errors=" + buildProp.getRefreshAfterErrors() + "\n";
                                strParamsInfo += "parallelism=" + buildProp.getParallelism() + "\n";
                                strParamsInfo += "atomic_refresh=" + buildProp.getAtomicRefresh() + "\n";
                                strParamsInfo += "automatic_order=" + buildProp.getAutomaticOrder() + "\n";
                                strParamsInfo += "add_dimensions=" + buildProp.getAddDimensions() + "\n";
                                strParamsInfo += "scheduler_job=" + buildProp.getSchedulerJobName() + "\n";
                                strParamsInfo += "script=" + buildCommand + "\n";
                                Logger.logDebug("UBuildWizardHelper.runBuild",
                                        "\n--- Build Start" + "\n" + strParamsInfo + "\n--- Build End\n");

                                String pidCommand = buildCommand.substring(6).replaceAll("'", "''");
                                String buildMethod = buildProp.getRefreshMethod();
                                if (buildMethod != null) {
                                    String buildMethod1 = "'" + buildMethod + "'";
                                }

                                // Log in SystemLog - Start
                                LogBuild(f_bl, buildProp);
                                // Log in SystemLog - End

                                f_wdo.getDatabaseDO().getMetadataProvider().getDataProvider()
                                        .executeBuild(f_bl, buildProp, f_buildResult);

                                // Only the older path takes the build ID from the result; the 11.2
                                // path has already set nBuildID from the reserved master ID.
                                if (!f_wdo.isSupported("11.2_BUILD_LOG")) {
                                    nBuildID = f_buildResult.getBuildID();
                                }

                            } catch (TaskInterruptedException e) {

                                if (f_sDialog == null) {
                                    return e;
                                } else {
                                    f_sDialog.setAbortInvoked(true);
                                }

                            } catch (Exception ex) {
                                if (f_sDialog == null) {
                                    return ex;
                                } else {
                                    f_sDialog.setErrorOccured(true);
                                    f_sDialog.setErrorException(ex);
                                }
                            }
                            return null;
                        }

                        public void finished() {
                            // When the worker ends, it either lets the user close the status
                            // dialog or stops the busy bar to end the modal wait.
                            if (f_wdo.isSupported("11.2_BUILD_LOG")) {
                                f_sDialog.enableClose();
                            } else {
                                bDialog.stop();
                            }
                        }
                    };

                    // The worker starts before the dialog that waits for it is shown.
                    sw.start();

                    // Older path: wait on the busy bar, then show any returned exception, then
                    // list this build's log rows.
                    if (!f_wdo.isSupported("11.2_BUILD_LOG")) {
                        barDialog.startModal();

                        if (sw.get() != null) {
                            Exception ex = (Exception) sw.get();
                            Logger.logError("UBuildWizardHelper.runBuild", ex);
                            MiscUtils.showError(ex);
                        }

                        // Show UBuild Query
                        if (nBuildID > 0) {
                            // Groups the CUBE_BUILD_LOG rows of each command into start time, end
                            // time, elapsed time and last status. It maps refresh method codes to
                            // names, labels each process as master or slave by SLAVE_NUMBER, and
                            // joins back to the log row at the end time to fetch output and
                            // script. A command with only one log row shows its elapsed time up to
                            // now. The int build ID is concatenated directly into the text.
                            String sqlForAttachMode = "SELECT TO_CHAR(V.BUILD_ID, '999') BUILD_ID, V.STATUS, RPAD(EXTRACT(HOUR FROM "
                                    + "V.ELAPSED_TIME) || ' H ' || LPAD(EXTRACT(MINUTE FROM "
                                    + "V.ELAPSED_TIME), 2) || 'M' || TO_CHAR(EXTRACT(SECOND FROM V.ELAPSED_TIME), '09.90') "
                                    + "|| 'S', 15) ELAPSED, V.START_TIME, V.END_TIME, v.BUILD_OBJECT, v.COMMAND, "
                                    + "c.output, c.build_script, NVL(V.REFRESH_METHOD, ' ') REFRESH_METHOD, v.OWNER, v.AW, "
                                    + "v.BUILD_TYPE, v.PARTITION, RPAD(NVL2(V.SLAVE_NUMBER, ('SLAVE #' || "
                                    + "TO_CHAR(V.SLAVE_NUMBER)),'MASTER'), 10) PROCESS, v.SCHEDULER_JOB "
                                    + "FROM (SELECT BUILD_ID, BUILD_TYPE, SLAVE_NUMBER, RPAD(' ', COMMAND_DEPTH) || "
                                    + "COMMAND COMMAND, BUILD_OBJECT, case upper(REFRESH_METHOD) "
                                    + "when 'C' then 'COMPLETE' when '?' then 'FORCE' when 'F' "
                                    + "then 'FAST' when 'P' then 'PARTITION CHANGE TRACKING' "
                                    + "when 'S' then 'FAST SOLVE' else null end REFRESH_METHOD, "
                                    + "PARTITION, CASE WHEN COUNT(*) = 1 THEN CURRENT_TIMESTAMP "
                                    + "- MIN(TIME) ELSE MAX(TIME) - MIN(TIME) END ELAPSED_TIME, "
                                    + "MIN(TIME) START_TIME, MAX(CASE WHEN STATUS = 'STARTED' THEN NULL "
                                    + "ELSE TIME END) END_TIME, MAX(STATUS) KEEP (DENSE_RANK LAST ORDER BY TIME) STATUS, "
                                    + "owner, aw, "
                                    + "scheduler_job, command_number, seq_number FROM CUBE_BUILD_LOG GROUP BY "
                                    + "BUILD_ID, BUILD_TYPE, COMMAND, COMMAND_DEPTH, "
                                    + "BUILD_OBJECT, REFRESH_METHOD, PARTITION, SLAVE_NUMBER, command_number, "
                                    + "seq_number, owner, aw, scheduler_job) V, cube_build_log c "
                                    + "where c.build_id = v.build_id and c.time = v.end_time and "
                                    + "v.build_id = " + new Integer(nBuildID).toString()
                                    + " order by v.start_time";
                            // The results appear in a query dialog that runs on the node's
                            // connection.
                            QueryDialog.show(node.getConnection(), AwmFrame.getInstance(), ResourceUtils
                                    .getString("BUILD_WIZARD.BUILD.RESULTS.TITLE"), sqlForAttachMode);
                        }
                        barDialog = null;

                    } else {
                        // 11.2 path: the status dialog shows the build's progress from the log
                        // while the worker runs.
                        sDialog.showBuildStatus(5);
                        if (sw.get() != null) {
                            Exception ex = (Exception) sw.get();
                            Logger.logError("UBuildWizardHelper.runBuild", ex);
                            MiscUtils.showError(ex);
                        }
                        try {
                            // After the main build, the first phase's log entries are removed
                            // under its reserved ID; a failure here is logged and shown but not
                            // rethrown.
                            if (nSlaveBuild > 0) {
                                wdo.getBuildLog().deleteBuildLogEntries(nSlaveBuild, "DBMS_CUBE_LOG.TYPE_BUILD");
                            }
                        } catch (SQLException e) {
                            Logger.logError("UBuildWizardHelper.runBuild", e);
                            MiscUtils.showError(e.getLocalizedMessage(), e);
                        }
                    }

                } // END IF, RUN BUILD IN SESSION MODE
                // Only an immediate queued run detaches the workspace after submitting the job; a
                // scheduled run leaves it attached.
                if (wiz.getRunNowInQ()) {
                    bDetachWS = true;
                }
                // If we have to run in Scheduler Q (now or scheduled later)
                if (wiz.getRunNowInQ() || wiz.getRunScheduledInQ()) {
                    // Stays the literal text null for an immediate run, which leaves the job's
                    // start time null.
                    String varC4 = "null";

                    if (wiz.getRunScheduledInQ()) {

                        Logger.logDebug("UBuildWizardHelper.runBuild", "Time to run Job = " + gc.getTime());

                        // if we need to run schedule job after some date
                        String varDate = new String();
                        // Builds the scheduled local time as month-day-year hour:minute. The month
                        // is incremented because Calendar months start at 0, and no field is
                        // zero-padded, so 14:05 becomes 14:5.
                        varDate = gc.get(Calendar.MONTH) + 1 + "-" + gc.get(Calendar.DAY_OF_MONTH) + "-"
                                + gc.get(Calendar.YEAR) + " " + gc.get(Calendar.HOUR_OF_DAY) + ":"
                                + gc.get(Calendar.MINUTE);
                        // Time-zone offset at the scheduled instant, converted from milliseconds
                        // to seconds, so any daylight-saving shift in force at that instant is
                        // included.
                        long gmtOffset = gc.getTimeZone().getOffset(gc.getTime().getTime()) / 1000;
                        // Formatted as sign, hours and minutes: an offset of -18000 seconds gives
                        // -05:00, and 19800 gives 05:30 (19800/3600 = 5, 19800/60 % 60 = 30).
                        // Positive offsets carry no plus sign.
                        String gmtOffsetString = String.format("%1$s%2$02d:%3$02d", //
                                gmtOffset < 0 ? "-" : "", Math.abs(gmtOffset) / (60 * 60),
                                (Math.abs(gmtOffset) / (60)) % 60);
                        // The database parses the local time and offset into a timestamp with time
                        // zone and returns it as text. If several rows come back the last one
                        // wins, and a value other than null marks the run as scheduled.
                        String callGetTime = "select " + "to_nchar(to_timestamp_tz('" + varDate + " "
                                + gmtOffsetString + "', " + "'MM-DD-YYYY HH24:MI TZH:TZM')) " + "from dual";
                        param = null;
                        param = SQLWrapper.execute(node.getConnection(), callGetTime);
                        OracleResultSet cols = param.getResultSet();
                        while (cols.next()) {
                            varC4 = cols.getString(1);
                        }
                    }
                    // Build ID Required to append to JOB Name
                    String callGetSequenceID = "select " + node.getDatabaseDO().getSchema().getID() + "."
                            + CUBE_BUILD_SEQUENCE_NAME + ".nextval from dual";
                    // The sequence value becomes both the build ID and the job name, so ID 42
                    // gives OLAP$_42; the result set is held in param so the finally block can
                    // close it.
                    param = null;

                    param = SQLWrapper.execute(node.getConnection(), callGetSequenceID);
                    OracleResultSet cols = param.getResultSet();
                    while (cols.next()) {
                        nBuildID = cols.getInt(1);
                    }

                    String buildCommand = bl.toSyntax();
                    // Parallelism here comes from the wizard's process count, not from the build
                    // properties.
                    int nParallel = wiz.getBuildProcNumber();
                    // The script is cut past its first six characters and its single quotes are
                    // doubled, so it can sit inside the quoted build_script argument.
                    String pidCommand = buildCommand.substring(6).replaceAll("'", "''");
                    // The job name is written into the build properties, so it also reaches any
                    // later use of these properties.
                    prop.setSchedulerJobName("OLAP$_" + new Integer(nBuildID).toString());
                    // The DBMS_CUBE.BUILD call is assembled as text: the script and refresh method
                    // in quotes, the flags and parallelism printed as they are, and then the
                    // opening-quoted job name, which one of the two endings below closes off.
                    String callDBMSBuild = "BEGIN " + "DBMS_CUBE.BUILD(" + "'" + pidCommand + "', " + // build_script
                            "'" + prop.getRefreshMethod() + "', " + // refresh_method
                            prop.getRefreshAfterErrors() + ", " + // refresh_after_errors
                            new Integer(nParallel).toString() + ", " + // parallelism
                            prop.getAtomicRefresh() + ", " + // atomic refresh
                            prop.getAutomaticOrder() + ", " + // automatic order
                            prop.getAddDimensions() + ", " + // add dimensions
                            "'" + prop.getSchedulerJobName();

                    // Older databases end the call after the job name. 11.2_BUILD_LOG databases
                    // also pass the build ID as a final argument and, when a log-enabling script
                    // was fetched, wrap that script and the call in one outer block.
                    if (!wdo.isSupported("11.2_BUILD_LOG")) {
                        callDBMSBuild += "'); " + "END;";
                    } else {
                        callDBMSBuild += "', " + new Integer(nBuildID).toString() + "); " + "END;";
                        if (m_enableAllLogsScript != null) {
                            callDBMSBuild = "begin " + m_enableAllLogsScript + " " + callDBMSBuild + " end;";
                        }
                    }

                    // A start time is set only for a scheduled run, taken from the wizard's
                    // calendar; for an immediate run it stays null.
                    Timestamp startTime = null;
                    if (!varC4.equalsIgnoreCase("null")) {
                        String varSd = "'" + varC4 + "'";
                        startTime = new Timestamp(gc.getTimeInMillis());
                    }

                    // The job is created through dbms_scheduler.create_job with these arguments in
                    // order: the block as a PL/SQL job action, zero arguments, the given start
                    // time, no repeat interval or end date, the default job class, b as both the
                    // enabled and auto-drop flags, and the workspace's schema-qualified name as
                    // the comment.
                    OracleCallableStatement callJobSubmit = (OracleCallableStatement) connection
                            .prepareCall("declare b BOOLEAN; begin " + "if :enable=1 then " + "b:=true; " + "end if; "
                                    + "dbms_scheduler.create_job(:jobname, 'plsql_block', :buildcommands, 0, "
                                    + ":starttime, null, null, 'DEFAULT_JOB_CLASS', "
                                    + "b, b, :comments); end;");
                    // enable is always 1 here, so b is true and the job is enabled as soon as it
                    // is created.
                    int enable = 1;
                    callJobSubmit.setInt("enable", enable);
                    callJobSubmit.setString("jobname", prop.getSchedulerJobName());
                    callJobSubmit.setString("buildcommands", callDBMSBuild);
                    // The wizard's calendar supplies the time zone used when sending the
                    // timestamp.
                    callJobSubmit.setTimestamp("starttime", startTime, gc);
                    callJobSubmit.setString("comments", wdo.getSchema().getName() + "." + wdo.getName());
                    // The statement is closed whether or not creation succeeds. A failure passes
                    // to the outer catch and skips both the detach and the job-name message.
                    try {
                        callJobSubmit.execute();
                    } catch (SQLException e) {
                        throw e;
                    } finally {
                        callJobSubmit.close();
                    }
                    // If ran in Q, detach WS
                    if (bDetachWS) {
                        // The workspace is committed before detaching unless the attachment mode
                        // is ro.
                        if (!wiz.getAttachmentMode().equalsIgnoreCase("ro")) {
                            updateAndCommitWorkspace(node);
                        }
                        detachWorkspace(node);
                    }
                    // Popup dialog box giving JOB name given to this JOB
                    MiscUtils.showMessage(MessageFormat.format(ResourceUtils
                            .getString("BUILD_WIZARD.BUILD.JOB.NAME.MESSAGE"), prop.getSchedulerJobName()),
                            ResourceUtils.getString("BUILD_WIZARD.BUILD.JOB.NAME.TITLE"));
                }
            } catch (TaskInterruptedException e) {
                // An interrupted build is reported as a message rather than as an error.
                MiscUtils.showMessage(ResourceUtils.getString("BUILD_WIZARD.BUILD.BUSY.MESSAGE.BUILD_INTERRRUPTED"),
                        ResourceUtils.getString("BUILD_WIZARD.BUILD.BUSY.TITLE"));
            } catch (Exception e) {
                // Any other failure from the three run steps is logged and shown; nothing is
                // rethrown to the caller.
                Logger.logError("UBuildWizardHelper.runBuild", e);
                MiscUtils.showError(e);
            } finally {
                // When connection is closed, it should be marked
                // as invalid for UCP.
                try {
                    // The secondary log connection exists only on the 11.2_BUILD_LOG path. It is
                    // marked invalid before closing so the pool drops it instead of reusing it,
                    // and the pool maximum returns to 1; SQLExceptions here are ignored.
                    if (wdo.isSupported("11.2_BUILD_LOG")) {
                        if (cBuildLogConn != null) {
                            if (pds != null) {
                                ((ValidConnection) cBuildLogConn).setInvalid();
                                cBuildLogConn.close();
                                pds.setMaxPoolSize(1);
                            }
                        }
                    }
                } catch (SQLException ex) {
                    // Ignore exception here
                }
                // Closes the result set of the last query run through param.
                if (param != null) {
                    param.closeResultSet();
                }
                // Stops a busy bar that an exception left open before the bar could be set to
                // null.
                if (barDialog != null) {
                    barDialog.stop();
                }
            }
        }
        // The cursor is restored whether the wizard was cancelled, the build succeeded or it
        // failed.
        Navigator ntree = node.getNavigator();
        if (ntree != null) {
            ntree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Writes the DBMS_CUBE.BUILD call that matches this build to the session build log, with the
     * script cut past its first six characters and its quotes doubled. With no properties, only
     * the script argument is written. With properties, the refresh method is quoted when set and
     * printed as the text null when not, followed by the flags, each with a trailing comment.
     * Parallelism here comes from the properties, unlike in the scheduled job and the SQL file.
     */
    public static void LogBuild(BuildProcess bl, BuildProperties prop) {
        String buildCommand = null;
        buildCommand = bl.toSyntax();
        String strLogInfo = "";

        buildCommand = buildCommand.substring(6).replaceAll("'", "''");

        strLogInfo = "BEGIN\n  DBMS_CUBE.BUILD(\n    '" + buildCommand + "'\n" + "); \n" + "END;\n" + "/\n";

        if (prop != null) {
            String buildMethod = prop.getRefreshMethod();
            if (buildMethod != null) {
                buildMethod = "'" + buildMethod + "'";
            }
            strLogInfo = "BEGIN\n  DBMS_CUBE.BUILD(\n" + "    '" + buildCommand + "',\n" + "    " + buildMethod
                    + ", -- refresh method\n" + prop.getRefreshAfterErrors() + ", -- refresh after errors\n"
                    + "    " + prop.getParallelism() + ", -- parallelism\n" + prop.getAtomicRefresh()
                    + ", -- atomic refresh \n" + prop.getAutomaticOrder() + ", -- automatic order\n"
                    + prop.getAddDimensions() + "); -- add dimensions\n" + "END;\n" + "/\n";
        }
        Logger.logSessionBuild(strLogInfo);
    }

    /**
     * Writes the DBMS_CUBE.BUILD block for this build into the file named in the wizard, creating
     * the file if needed and replacing any existing content. Unlike LogBuild, the refresh method
     * is always quoted and parallelism comes from the wizard's process count. The text is encoded
     * with the platform's default charset, and any error is only logged, so the build goes on
     * without the file.
     */
    private static void generateSQLScripts(UBuildWizard wiz, BuildProcess proc) {
        FileOutputStream partNum = null;
        String fileName = wiz.getSQLFileName();
        BuildProperties prop = wiz.getBuildProperties();
        String buildCommand = proc.toSyntax();

        int nParallel = wiz.getBuildProcNumber();
        buildCommand = buildCommand.substring(6).replaceAll("'", "''");
        String SQLScriptCommand = "BEGIN\n  DBMS_CUBE.BUILD(\n" + "    '" + buildCommand + "',\n" + "    '"
                + prop.getRefreshMethod() + "', -- refresh method\n" + prop.getRefreshAfterErrors()
                + ", -- refresh after errors\n" + "    " + new Integer(nParallel).toString()
                + ", -- parallelism\n" + prop.getAtomicRefresh() + ", -- atomic refresh \n"
                + prop.getAutomaticOrder() + ", -- automatic order\n" + prop.getAddDimensions()
                + "); -- add dimensions\n" + "END;\n" + "/\n";
        Logger.logDebug("BuildWizardHelper.generateSQLScripts", SQLScriptCommand);

        try {
            File outFile = new File(fileName);
            outFile.createNewFile();
            partNum = new FileOutputStream(outFile);
            partNum.write(SQLScriptCommand.getBytes());
        } catch (Exception e) {
            Logger.logError("BuildWizardHelper.generateSQLScripts", e);
        } finally {
            try {
                if (partNum != null) {
                    partNum.close();
                }
            } catch (Exception ex) {
                // Ignore exception here
            }
        }
    }

    /**
     * Produces an anonymous PL/SQL block, ending with a slash line, that rebuilds Command inside a
     * temporary CLOB, passes it to sys.interactionExecute and prints the returned text. The
     * command is split on newlines and single quotes, keeping both as tokens. Each quote is
     * written doubled but counted as one character, because writeappend takes the length of the
     * text after the literal is read. Newline tokens end a line and are not appended to the CLOB
     * themselves.
     */
    public static String ConvertToClob(String variableClob, String varcharVar, String Command) {
        StringBuffer sb = new StringBuffer();
        StringBuffer str = new StringBuffer();
        int val = 0;
        int len = 0;
        StringTokenizer st = new StringTokenizer(Command, "\n'", true);

        sb.append("declare\n");
        sb.append(variableClob + " clob;\n");
        sb.append(varcharVar + " varchar2(4000);\n");
        sb.append("begin\n");

        sb.append("DBMS_LOB.CREATETEMPORARY(" + variableClob + ",TRUE);\n");
        sb.append("dbms_lob.open(" + variableClob + ", DBMS_LOB.LOB_READWRITE);\n");

        while (st.hasMoreElements()) {
            String strCommand = (String) st.nextElement();
            if (strCommand.equals("\n")) {
                val = 0;
                // A line longer than 200 characters is cut into 200-character chunks. end walks
                // the escaped text and steps 2 over a doubled quote, so each chunk holds 200 real
                // characters; a 450-character line is written as 200, 200 and then 50. An empty
                // line still produces a writeappend of length 0.
                while (len > 200) {
                    int end = val;
                    for (int n = 0; n < 200; n++) {
                        end += (str.charAt(end) == '\'') ? 2 : 1;
                    }
                    sb.append("dbms_lob.writeappend(" + variableClob + ", " + 200 + ", '"
                            + str.substring(val, end) + "');\n");
                    len -= 200;
                    val = end;
                }
                sb.append("dbms_lob.writeappend(" + variableClob + ", " + len + ", '" + str.substring(val) + "');\n");
                str = new StringBuffer();
                len = 0;
            } else if (strCommand.equals("'")) {
                str.append("''");
                len++;
            } else {
                str.append(strCommand);
                len += strCommand.length();
            }
        }

        // Text after the last newline gets its own final writeappend.
        if (str.length() > 0) {
            sb.append("dbms_lob.writeappend(" + variableClob + ", " + len + ", '" + str + "');\n");
        }
        sb.append("dbms_lob.close(" + variableClob + ");\n");
        sb.append(varcharVar + " := sys.interactionExecute(" + variableClob + ");\n");
        sb.append("dbms_output.put_line(" + varcharVar + ");\n");
        sb.append("end;\n");
        sb.append("/\n");

        return sb.toString();
    }

    /**
     * Commits the workspace that owns the node's data object; it runs before detaching after a
     * queued run, and a SQLException passes on to the caller.
     */
    private static void updateAndCommitWorkspace(BaseNode dn) throws SQLException {
        WorkspaceDO wdo = null;
        DataObject dataObject = null;
        dataObject = dn.getDataObject();
        if (dataObject instanceof WorkspaceDO) {
            wdo = (WorkspaceDO) dn.getDataObject();
        } else {
            wdo = ((UModelDO) dn.getDataObject()).getWorkspaceDO();
        }

        try {
            wdo.commit();
        } catch (SQLException e) {
            throw e;
        }
    }

    /**
     * Detaches the node's workspace through the attachment manager on the workspace's own
     * connection and clears its model. For a maintenance script launch it calls setExpandForNode
     * with false; for other launches it calls collapseParentNode. The navigator tree is then
     * refreshed, and a SQLException passes on to the caller.
     */
    private static void detachWorkspace(BaseNode dn) throws SQLException {

        DataObject dataObject = null;
        WorkspaceDO wdo = null;
        dataObject = dn.getDataObject();

        if (dataObject instanceof WorkspaceDO) {
            wdo = (WorkspaceDO) dn.getDataObject();
        } else {
            wdo = ((UModelDO) dn.getDataObject()).getWorkspaceDO();
        }

        Connection conn = wdo.getConnection();

        try {
            AwAttachmentManager.getInstance().detach(conn, wdo, wdo.getQualifiedName(), false);
            wdo.clearModelAW();
            Navigator tree = AwmFrame.getInstance().getNavigator();

            if (!(dataObject instanceof UMntScriptDO)) {
                tree.collapseParentNode(wdo);
            } else {
                tree.setExpandForNode(wdo, false);
            }

            tree.refreshTree();
        } catch (SQLException e) {
            throw e;
        }
    }

    public static boolean isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(BaseNode node) {

        // True for dimension, cube and measure folder nodes and for workspace nodes; any other
        // node, or null, gives false.
        if ((node instanceof UDimensionFolderNode) || (node instanceof UCubeFolderNode)
                || (node instanceof UMeasureFolderNode) || (node instanceof WorkspaceNode)) {
            return true;
        }
        return false;
    }

    // check for Cube,Dimensions,Measures nodes
    public static boolean isInstanceOfAnyNodesFromWhereBuildCanBeLaunched(BaseNode node) {

        // Any other node type, or null, gives false.
        if ((node instanceof UDimensionNode) || (node instanceof UCubeNode) || (node instanceof UMeasureNode)
                || (node instanceof UCubeScriptNode)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the database's current time as DD-MM-YYYY HH24:MI:SS text and parses it. Any failure
     * is logged and leaves the text empty, in which case null is returned instead of a
     * DescribeTime; if several rows come back, the last one wins.
     */
    public static DescribeTime getDatabaseTime(final Connection conn) {
        DescribeTime dbTime = null;
        final String stDATE = "select " + "TO_CHAR(SYSTIMESTAMP, 'DD-MM-YYYY HH24:MI:SS') " + "from dual";
        String result = "";
        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.createStatement();
            rs = stmt.executeQuery(stDATE);

            while (rs.next()) {
                result = rs.getString(1);
            }
        } catch (Exception ex) {
            Logger.logError("Exception in BuildWizardHelper.getDatabaseTime", ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                Logger.logError("Exception in BuildWizardHelper.getDatabaseTime. "
                        + "Problem in Closing statement object.\n", ex);
            }
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.logError("Exception in BuildWizardHelper.getDatabaseTime. "
                        + "Problem in Closing Result Object object.\n", ex);
            }
        }

        if (result.length() != 0) {
            dbTime = parseResult(result);
        }
        return dbTime;
    }

    public static DescribeTime getClientTime() {
        Calendar c = Calendar.getInstance();
        // Uses the same day-month-year layout as the database query, so both times go through
        // parseResult in the same way.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String strDate = formatter.format(c.getTime());
        return parseResult(strDate);
    }

    /**
     * Splits the input at the first space: the date part is read as day, month and year separated
     * by hyphens, and the time part as hour, minute and second separated by colons. The time part
     * keeps its leading space, which trim removes. A bad date token is logged and skipped without
     * advancing the counter, so the next token fills that field, while a bad time token throws
     * NumberFormatException. Input with no space returns an empty DescribeTime. For 14:07:09 the
     * hour is 14, the minute 7 and the second 9.
     */
    private static DescribeTime parseResult(String inputString) {
        DescribeTime ltimeObj = new DescribeTime();
        int indexOfSpaceChar = inputString.indexOf(" ");
        int i = 1, j = 1;
        if (indexOfSpaceChar != -1) {
            String dateString = inputString.substring(0, indexOfSpaceChar);
            String timeString = inputString.substring(indexOfSpaceChar);
            StringTokenizer stDateToken = new StringTokenizer(dateString, "-");
            while (stDateToken.hasMoreTokens()) {
                try {
                    String token = stDateToken.nextToken();
                    int i_token = new Integer(token).intValue();
                    if (i == 1) {
                        ltimeObj.setDate(i_token);
                    }
                    if (i == 2) {
                        ltimeObj.setMonth(i_token);
                    }
                    if (i == 3) {
                        ltimeObj.setYear(i_token);
                    }
                    i++;
                } catch (Exception ex) {
                    Logger.logDebug("Exception in BuildWizardHelper.parseResult", ex);
                }

            }
            StringTokenizer stTimeToken = new StringTokenizer(timeString, ":");
            while (stTimeToken.hasMoreTokens()) {
                String timetoken = stTimeToken.nextToken();
                timetoken = timetoken.trim();
                int i_tokeninTime = new Integer(timetoken).intValue();
                if (j == 1) {
                    ltimeObj.setHour(i_tokeninTime);
                }
                if (j == 2) {
                    ltimeObj.setMinute(i_tokeninTime);
                }
                if (j == 3) {
                    ltimeObj.setSec(i_tokeninTime);
                }
                j++;
            }
        }
        return ltimeObj;
    }

    /**
     * Parses a date and time given as month/day/year followed by hour:minute[:second].
     * 
     * @param inputString the date and time to parse
     * @return the parsed time
     */
    public static DescribeTime getTimeSelected(String inputString) {

        // Same steps as parseResult, but the date part is split on slashes and read as month, day
        // and year. A missing seconds field leaves setSec uncalled, and input with no space
        // returns an empty DescribeTime.
        DescribeTime ltimeObj = new DescribeTime();
        int indexOfSpaceChar = inputString.indexOf(" ");
        int i = 1, j = 1;
        if (indexOfSpaceChar != -1) {
            String dateString = inputString.substring(0, indexOfSpaceChar);
            String timeString = inputString.substring(indexOfSpaceChar);
            StringTokenizer stDateToken = new StringTokenizer(dateString, "/");
            while (stDateToken.hasMoreTokens()) {
                try {
                    String token = stDateToken.nextToken();
                    int i_token = new Integer(token).intValue();
                    if (i == 1) {
                        ltimeObj.setMonth(i_token);
                    }

                    if (i == 2) {
                        ltimeObj.setDate(i_token);
                    }

                    if (i == 3) {
                        ltimeObj.setYear(i_token);
                    }
                    i++;
                } catch (Exception ex) {
                    Logger.logDebug("Exception in BuildWizardHelper.getTimeSelected()", ex);
                }

            }
            StringTokenizer stTimeToken = new StringTokenizer(timeString, ":");
            while (stTimeToken.hasMoreTokens()) {
                String timetoken = stTimeToken.nextToken();
                timetoken = timetoken.trim();
                int i_tokeninTime = new Integer(timetoken).intValue();
                if (j == 1) {
                    ltimeObj.setHour(i_tokeninTime);
                }
                if (j == 2) {
                    ltimeObj.setMinute(i_tokeninTime);
                }
                if (j == 3) {
                    ltimeObj.setSec(i_tokeninTime);
                }
                j++;
            }
        }
        return ltimeObj;
    }

    // To check for number of processes.
    public static boolean getnumofProcesses(Vector vNodes) {
        // Returns true as soon as any cube or measure is found. Otherwise it returns true only if
        // some cube script's specification holds exactly one command and that command is a
        // ClearCommand; a null or empty vector gives false.
        boolean bOneClear = false;
        if (vNodes != null) {
            for (DataObject lDataObject : (Vector<DataObject>) vNodes) {
                if (lDataObject instanceof UCubeDO || lDataObject instanceof UMeasureDO) {
                    return true;
                }
                if (lDataObject instanceof UCubeScriptDO) {
                    BuildSpecification bs = ((UCubeScriptDO) lDataObject).getBuildSpecification();
                    BuildCommand[] buildCommands = bs.getCommands();
                    if (buildCommands.length == 1 && buildCommands[0] instanceof ClearCommand) {
                        bOneClear = true;
                    }
                }

            }
        }
        return bOneClear;
    }

    /**
     * Creates the workspace's build log tables through its UBuildLog and fetches the script that
     * enables all logs. Errors are logged and shown but not rethrown, so runBuild carries on.
     */
    private static void _createBuildLogTable(WorkspaceDO wdo) {

        UBuildLog buildLog = wdo.getBuildLog();

        try {
            buildLog.createAllBuildLogTables();
            // script that enables all build logs, prepended to scheduled builds
            m_enableAllLogsScript = buildLog.getEnableAllLogsScript();
        } catch (Exception e) {
            Logger.logError("Exception in UBuildWizardHelper.YBuild", e);
            MiscUtils.showError(e);
        }
    }

}
