package oracle.olap.awm.dataobject.dialog.olapi.awimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.dialog.olapi.migration.NameSpaceChecker;
import oracle.olap.awm.dataobject.dialog.olapi.migration.NameSpaceConflictInfo;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.ConflictRenameMap;

/**
 * Dialog panel that lists the cubes, dimensions, measure folders and analytic workspace from the
 * rename map and checks their names against the schema namespace. The grid has nine columns, of
 * which the last four are hidden working columns.
 */
public class UAWImportConflictPanel extends ThreadedDialogPanel
{
    private UAWImportConflictDialog m_conflictDialog;
    private Connection m_conn;
    private String m_owner;
    private String m_awname;
    private UAWImportModelGridPanel m_awImportModelGridPanel;
    private NameSpaceChecker m_nameSpaceChecker;

    private String m_items[];
    private ConflictRenameMap m_conflictRenameMap;

    private JPanel m_topPanel;
    private JPanel m_bottomPanel;

    private JButton     m_revalidateButton;

    /**
     * Construction order matters: jbInit creates the grid, initializeNameSpaceChecker loads the
     * 11g cube and dimension lists that fill it, and only then can the namespace checks mark
     * conflicting rows.
     */
    public UAWImportConflictPanel(UAWImportConflictDialog conflictDialogParam, Connection connParam, String ownerParam, String awnameParam, ConflictRenameMap conflictRenameMapParam)
    {
        super(conflictDialogParam, "awmmod_cs_dlg_correct_duplicate_names");

        //Save these parameters for future use
        m_conflictDialog = conflictDialogParam;
        m_conn = connParam;
        m_owner = ownerParam;
        m_awname = awnameParam;
        m_conflictRenameMap = conflictRenameMapParam;

        //Initialize the components
        jbInit();

        //Initialize the name space checker
        initializeNameSpaceChecker();

        //Now populate the grid with the initial list of cubes and dimensions
        populateInitialGrid(m_nameSpaceChecker.get11gCubes(), m_nameSpaceChecker.get11gDimensions(), m_conflictRenameMap);

        //Now show the warnings
        updateGridWithNameSpaceChecks();

        m_awImportModelGridPanel.setInitialFocus();
    }

    /***
    * This method populates the grid with the initial list of names before any checks are made.
    * @param allCubes
    * @param allDimensions
    * @param conflictRenameMap
    */
    private void populateInitialGrid(List<String> allCubes, List<String> allDimensions, ConflictRenameMap conflictRenameMap)
    {

        //Populate the names from the rename map into the grid
        m_awImportModelGridPanel.populateAWImportConflictInfo(allCubes,allDimensions, conflictRenameMap);
    }

    /***
    * This method will return the final names of the cubes, dimensions, measure folders and the aw name
    */
    public List<String> getAll11gRenames()
    {
        // This empty list is replaced on the next line, so the returned list is whatever the grid
        // gives back.
        List<String> retList = new ArrayList<String>();
        retList = m_awImportModelGridPanel.getFinalNameEdits();
        return retList;
    }

    /**
     * Runs NameSpaceChecker.initialize on a SwingWorker while a modal busy bar blocks the dialog.
     * On failure the error is logged and shown, but the checker is still used by the constructor.
     */
    private void initializeNameSpaceChecker()
    {
        //Initialize the name space checker
        m_nameSpaceChecker = new NameSpaceChecker(m_conn);

        String initMsg = ResourceUtils.getString("NAMESPACE_CHECKER_INIT_MSG");
        String initializingMsg = ResourceUtils.getString("NAMESPACE_CHECKER_INITIALIZING_MSG");

        // This is final so that the anonymous worker can stop it from finished().
        final BusyBarDialog bb = new BusyBarDialog(AwmFrame.getInstance(), initMsg, initializingMsg);

        try
        {
            SwingWorker worker = new SwingWorker()
            {
                @Override
                public Object construct()
                {
                    try
                    {
                        m_nameSpaceChecker.initialize(m_owner);

                        return null;
                    }
                    catch (Exception e)
                    {
                        // The exception is returned instead of thrown so that the calling thread
                        // can rethrow it after the modal busy bar closes.
                        return e;
                    }
                }

                @Override
                public void finished()
                {
                    // Closing the busy bar is what lets startModal return, so this must run on
                    // success and on failure alike.
                    bb.stop();
                }
            };

            // The worker must start before startModal, because startModal blocks until finished()
            // calls bb.stop().
            worker.start();
            bb.startModal();

            //Rethrow any failure from the background initialization
            if (worker.get() != null)
            {
                // get() returns either null or the exception caught in construct(), so this cast
                // only sees Exception instances.
                throw (Exception) worker.get();
            }
        }
        catch (IOException e)
        {
            Logger.logError("Initializing Namespace checker", e);
            MiscUtils.showError(ResourceUtils.getString("NAMESPACE_CHECKER_INIT_MSG"), e);
        }
        catch (Exception e)
        {
            Logger.logError("Initializing Namespace checker", e);
            MiscUtils.showError(ResourceUtils.getString("NAMESPACE_CHECKER_INIT_MSG"), e);
        }
    }

    /***
    * This method changes the status column for all rows to OK and empties errors and fix columns
    */
    public void resetGridForRevalidation()
    {
        m_awImportModelGridPanel.resetGridForRevalidation();
    }

    public void requestGridFocus()
    {
        m_awImportModelGridPanel.requestFocus();
    }


    /***
    * This method checks a single edited name and shows the result in the grid
    * @param name
    */
    public void updateGridWithIndividualCheck(int index, String name)
    {
        // Checks one edited name against the schema and then, if it passes, against the other
        // names in the grid. Here index is the grid row and name is the bare name typed by the
        // user.
        NameSpaceConflictInfo returnedVal = null;
        String nameToUse = null;
        String type = null;

        //First check if its not a valid oracle object, then check if there are any duplicate entries in the table
        type = m_awImportModelGridPanel.getObjectTypeFromTable(index);

        // The grid stores analytic workspace names without the AW$ prefix, so the prefix is added
        // back before the schema check. For example, an AW named SALES is checked as AW$SALES.
        if (type.equalsIgnoreCase("Analytic Workspace")){
            nameToUse = "AW$" + name;
        }

        if (nameToUse == null)
        {
            returnedVal = m_nameSpaceChecker.checkIndividualEdit(type, name);
        }
        else
        {
            returnedVal = m_nameSpaceChecker.checkIndividualEdit(type, nameToUse);
        }

        m_awImportModelGridPanel.showIndividualNameEdit(index,returnedVal );

        //Now check if any other cell has the same name
        if (returnedVal == null)
        {
            // The duplicate scan is skipped for the AW row. It only runs after a clean schema
            // check, because it can only set an error and never clears one.
            if (!(type.equalsIgnoreCase("Analytic Workspace")))
            {
                m_awImportModelGridPanel.checkIndividualEditForDuplicates(name, index);
            }
        }
    }

    public String getStoredNameFromTable(int index)
    {
        return m_awImportModelGridPanel.getStoredNameFromTable(index);
    }

    /**
     * Runs every namespace check over the current grid names and writes the results into the grid.
     * Returns false if a dimension, cube, measure folder, cross-type duplicate or AW conflict was
     * found.
     */
    public boolean updateGridWithNameSpaceChecks()
    {
        boolean nameSpaceCheckOK = true;

        List<NameSpaceConflictInfo> errorList = new ArrayList<NameSpaceConflictInfo>();
        boolean foundErrors = false;

        //Check for Dimensions in AW and Generate warning info
        List<String> dimensionNames = m_awImportModelGridPanel.getAll11gDimensions();
        errorList = m_nameSpaceChecker.checkAWDimensionsNameSpace(dimensionNames);
        if (errorList.size() > 0)
            foundErrors = true;
        m_awImportModelGridPanel.showTopLevelNameSpaceConflictInformation("Dimension", errorList);

        //Check for Cube in AW and Generate warning info
        List<String> cubeNames = m_awImportModelGridPanel.getAll11gCubes();
        errorList = m_nameSpaceChecker.checkAWCubesNameSpace(cubeNames);
        if (errorList.size() > 0)
            foundErrors = true;
        m_awImportModelGridPanel.showTopLevelNameSpaceConflictInformation("Cube", errorList);

        //Check for Measure Folders in AW and Generate warning info
        List<String> measureFolderNames = m_awImportModelGridPanel.getAll11gMeasureFolders();
        errorList = m_nameSpaceChecker.checkAWMeasureFolderNameSpace(measureFolderNames);
        if (errorList.size() > 0)
            foundErrors = true;
        m_awImportModelGridPanel.showTopLevelNameSpaceConflictInformation("Measure Folder", errorList);

        //Check for conflicts between the hierarchies, levels and attributes of each dimension
        errorList = new ArrayList<NameSpaceConflictInfo>();
        // Hierarchy, level and attribute conflicts inside a dimension are shown in the grid, but
        // they do not set foundErrors, so they never make this method return false.
        for (String dimName : dimensionNames)
        {
            List<String> subDimHierNames = m_awImportModelGridPanel.get11gHierarchiesForDimension(dimName);
            List<String> subDimLevelNames = m_awImportModelGridPanel.get11gLevelsForDimension(dimName);
            List<String> subDimPropNames = m_awImportModelGridPanel.get11gAttributesForDimension(dimName);
            errorList = m_nameSpaceChecker.checkSubDimensionNameSpace(subDimHierNames, subDimLevelNames, subDimPropNames);
            m_awImportModelGridPanel.showSubDimension10gNameSpaceConflictInformation(dimName, errorList);
        }

        //Check for duplicates between dimensions, cubes and measure folders
        errorList = m_nameSpaceChecker.check11gNamesForDuplicates(dimensionNames, cubeNames, measureFolderNames);
        if (errorList.size() > 0)
            foundErrors = true;
        m_awImportModelGridPanel.showIntra10gNameSpaceConflictInformation(errorList);

        //check for aw
        String awName = m_awImportModelGridPanel.getAWName();
        if (awName != null)
        {
            List<String> awNames = new ArrayList<String>();
            // The AW name goes through the same check as the dimensions, with the AW$ prefix put
            // back on.
            awNames.add("AW$"+awName);

            errorList = m_nameSpaceChecker.checkAWDimensionsNameSpace(awNames);
            if (errorList.size() > 0)
                foundErrors = true;
            m_awImportModelGridPanel.showTopLevelNameSpaceConflictInformation("Analytic Workspace", errorList);
        }

        if (foundErrors)
            nameSpaceCheckOK = false;

        return nameSpaceCheckOK;
    }

    private void jbInit()
    {
        setLayout(new GridBagLayout());

        m_topPanel = new JPanel();
        m_topPanel.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(5, 5, 5, 5);
        add(m_topPanel, constraints);

        MultiLineTextArea comp = new MultiLineTextArea(ResourceUtils.getString("PANEL_NAMESPACE_CONFLICT_DIALOG_TOP_LABEL"));

        constraints.insets = new Insets(3, 5, 5, 5);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.gridy++;
        m_topPanel.add(comp, constraints);

        //Bottom Panel
        m_bottomPanel = new JPanel();
        m_bottomPanel.setLayout(new GridBagLayout());

        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.gridy++;
        add(m_bottomPanel, constraints);

        // Columns 0 to 4 are the visible headers. Columns 5 to 8 are hidden working columns that
        // the grid fills with the row level, the status text, a copy of the name and the original
        // name used for rollback.
        m_items = new String[9];
        m_items[0] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_STATUS_LABEL");
        m_items[1] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_OBJECT_LABEL");
        m_items[2] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_NAME_LABEL");
        m_items[3] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_CONFLICT.DETAILS_LABEL");
        m_items[4] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_RECOMMENDED.ACTION_LABEL");
        m_items[5] = "hidden1";
        m_items[6] = "hidden2";
        m_items[7] = "hidden3";
        m_items[8] = "hidden4"; //store the original name

        m_awImportModelGridPanel = new UAWImportModelGridPanel(this, m_items);
        constraints.gridy++;
        m_bottomPanel.add(m_awImportModelGridPanel, constraints);

    }

}
