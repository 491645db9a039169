/*
 * Builds a read-only panel that, for a navigator node and its data object, shows either the shared
 * welcome page or one to three titled tables listing the selected object's contents, such as
 * dimensions, cubes, measures, levels, views, scripts or analytic workspaces.
 * getDataObjectSupportedType maps the node/data-object pair to an integer list type, and
 * isWelcomePageType decides whether the welcome page replaces the lists; isDataObjectSupported
 * combines the two for callers. The constructor calls setupUI once per table to build its headers,
 * title and grid placement, then showData to fill that table's model from the data object. Every
 * fill loop follows one pattern: each model starts with a single row, so the first item goes into
 * row 0 and each later item appends one row.
 */
package oracle.olap.awm.dataobject.dialog.modelview;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.CubeDimRef;
import oracle.AWXML.Dimension;
import oracle.AWXML.Measure;
import oracle.bali.ewt.border.UIBorderFactory;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmWelcomePanel;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMigrationDO;
import oracle.olap.awm.dataobject.olapi.UMigrationFolderDO;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.SchemaFolderNode;
import oracle.olap.awm.navigator.node.SchemaNode;
import oracle.olap.awm.navigator.node.TopLevelNode;
import oracle.olap.awm.navigator.node.WorkspaceFolderNode;
import oracle.olap.awm.navigator.node.WorkspaceNode;
import oracle.olap.awm.navigator.node.modeler.ModelerAttributeFolderNode;
import oracle.olap.awm.navigator.node.modeler.ModelerCalcPlansFolderNode;
import oracle.olap.awm.navigator.node.modeler.ModelerDimensionFolderNode;
import oracle.olap.awm.navigator.node.modeler.ModelerHierFolderNode;
import oracle.olap.awm.navigator.node.modeler.ModelerLevelFolderNode;
import oracle.olap.awm.navigator.node.modeler.ModelerMeasureFFolderNode;
import oracle.olap.awm.navigator.node.modeler.cube.ModelerCubeFolderNode;
import oracle.olap.awm.navigator.node.modeler.cube.ModelerDerivedMeasureFolderNode;
import oracle.olap.awm.navigator.node.modeler.cube.ModelerMeasureFolderNode;
import oracle.olap.awm.navigator.node.olapi.UAttributeFolderNode;
import oracle.olap.awm.navigator.node.olapi.UCalcModelFolderNode;
import oracle.olap.awm.navigator.node.olapi.UCubeFolderNode;
import oracle.olap.awm.navigator.node.olapi.UCubeScriptFolderNode;
import oracle.olap.awm.navigator.node.olapi.UCustomMemberFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDerivedMeasureFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;
import oracle.olap.awm.navigator.node.olapi.UHierFolderNode;
import oracle.olap.awm.navigator.node.olapi.ULevelFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMeasureFFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMeasureFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMigrationAWFolderNode;
import oracle.olap.awm.navigator.node.olapi.UMigrationAWNode;
import oracle.olap.awm.navigator.node.olapi.UMntScriptFolderNode;
import oracle.olap.awm.navigator.node.olapi.UViewCubeFolderNode;
import oracle.olap.awm.navigator.node.olapi.UViewDimFolderNode;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmNamedBuildProcess;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;

/**
 * A panel which can display up to three lists in the UI (but they may not all be visible
 * at the same time depending on the type of data), each with a title above its table.
 */
@SuppressWarnings("unchecked")
public class ModelerListPanel extends JPanel
{	
    /**
     * First table, set in every list layout; the second and third tables are set only by the
     * multi-table layouts in the constructor and stay null otherwise.
     */
    private SpreadTable m_table1;
    private SpreadTable m_table2;
    private SpreadTable m_table3;
    /**
     * Models are read back from each table's grid right after setupUI, and showData writes cells
     * into them, so the casts rely on setupUI having built each table over an ArrayTwoDModel.
     */
    private ArrayTwoDModel m_tableModel1;
    private ArrayTwoDModel m_tableModel2;
    private ArrayTwoDModel m_tableModel3;

    // these are specific cases
    private static final int UDIMENSION_LIST = 20;
    /**
     * Unified list types run from 20 to 39 and legacy and schema-level ones from 0 to 13; the
     * values are only compared with == and used as switch labels, so they need only stay distinct.
     */
    private static final int UCUBE_LIST = 21;
    private static final int UAW_MEASURE_LIST = 22;
    private static final int ULEVEL_LIST = 23;
    private static final int UHIERARCHY_LIST = 24;
    private static final int UATTRIBUTE_LIST = 25;
    private static final int UDIMVIEW_LIST = 26;
    private static final int UCUBE_MEASURE_LIST = 27;
    private static final int UCUBE_DERIVED_MEASURE_LIST = 28;
    private static final int UMEASURE_FOLDER_LIST = 29;
    private static final int UCUBEVIEW_LIST = 30;
    /**
     * Chosen for a workspace node whose version starts with "11"; the constructor expands it into
     * three tables (dimensions, cubes, measures) instead of handing it to setupUI.
     */
    private static final int AW_OBJECT_LIST11G = 31;
    private static final int UCUBE_CUBESCRIPT_LIST = 32;
    private static final int UCALCMODEL_LIST = 33;
    private static final int UCUSTOMMEMBER_LIST = 34;
    private static final int UMIGRATION_FOLDER_LIST = 35;
    /**
     * Chosen for a migration node; the constructor expands it into a dimension table and a cube
     * table filled by the two types that follow.
     */
    private static final int UMIGRATION_LIST = 36;
    /**
     * Used only as showData types: the migration tables are built with UDIMENSION_LIST and
     * UCUBE_LIST headers and titles, while these two types fill only the name column from the
     * migration object's lists.
     */
    private static final int UMIGRATION_DIMENSION_LIST = 37;
    private static final int UMIGRATION_CUBE_LIST = 38;
    /**
     * Matched after the SchemaDO pairings in getDataObjectSupportedType and loaded from the
     * schema's named build processes.
     */
    private static final int UMNTSCRIPT_LIST = 39;
    
    /**
     * ALL_SCHEMAS_AW_LIST lists the workspaces of every owner with an extra owner column in front,
     * while ALL_AW_LIST lists those of a single schema.
     */
    private static final int ALL_SCHEMAS_AW_LIST = 13;
    private static final int MEASURE_FOLDER_LIST = 12;
    private static final int CALC_PLAN_LIST = 11;
    private static final int ALL_AW_LIST = 10;
    private static final int CUBE_DERIVED_MEASURE_LIST = 9;
    private static final int CUBE_MEASURE_LIST = 8;
    private static final int HIERARCHY_LIST = 7;
    private static final int ATTRIBUTE_LIST = 6;
    private static final int AW_MEASURE_LIST = 5;
    /**
     * Expanded by the constructor into three legacy tables for a model-view workspace whose
     * version starts with "10".
     */
    private static final int AW_OBJECT_LIST = 4;
    private static final int CUBE_LIST = 3;
    private static final int DIMENSION_LIST = 2;
    private static final int LEVEL_LIST = 1;
    /**
     * Returned when no pairing matches; isDataObjectSupported then answers true only if the pair
     * still needs the welcome page.
     */
    private static final int NOT_SUPPORTED = 0;
    


    public ModelerListPanel(BaseNode node, DataObject dObj)
    {
        // The type is computed before the welcome check, but the welcome branch is tested first
        // below, so a welcome-page pairing never builds tables whatever this value is.
        int supportedType = getDataObjectSupportedType(node, dObj);

        // The lowered bevel border is applied in both the welcome and the list layouts.
        setBorder(UIBorderFactory.getLoweredBevelBorder());

        if(isWelcomePageType(node, dObj))
        {
            // A 1x1 grid makes the single welcome component fill the whole panel.
            setLayout(new GridLayout(1,1));
            
            // The welcome panel is one shared instance; Swing's add moves a component out of any
            // container that held it before, so it appears in only one panel at a time.
            Component comp = getWelcomePage();
            if(comp != null)
            {
                add(comp);
            }
            else
            {
                // An empty panel keeps the layout filled when no welcome instance is available.
                add(new JPanel());
            }
        }
        else
        {
            // Each table takes two grid rows, a title label above a scroll pane, placed by setupUI
            // at gridy row and row + 1.
            setLayout(new GridBagLayout());

            // The wait cursor and frozen frame input cover all three setups and loads; the finally
            // block restores both even if a setup or load throws, so the frame is never left
            // frozen.
            if (supportedType == AW_OBJECT_LIST11G)
            {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            AwmFrame.getInstance().freezeInput(true);
            try
            {
                // Start rows 0, 2 and 4 stack the three label/table pairs without overlap: table
                // one uses grid rows 0 and 1, table two rows 2 and 3, table three rows 4 and 5.
                m_table1 = setupUI(0, UDIMENSION_LIST);
                m_table2 = setupUI(2, UCUBE_LIST);
                m_table3 = setupUI(4, UAW_MEASURE_LIST);
                // All three tables are set up before any data is loaded, and their models are
                // fetched here so showData can write into them.
                m_tableModel1 = (ArrayTwoDModel)m_table1.getGrid().getModel();
                m_tableModel2 = (ArrayTwoDModel)m_table2.getGrid().getModel();
                m_tableModel3 = (ArrayTwoDModel)m_table3.getGrid().getModel();
                
                showData(m_table1, m_tableModel1, dObj, UDIMENSION_LIST);
                showData(m_table2, m_tableModel2, dObj, UCUBE_LIST);
                showData(m_table3, m_tableModel3, dObj, UAW_MEASURE_LIST);
            }
            finally
            {
            // Input is released before the cursor is reset; both happen on success and on any
            // exception.
            AwmFrame.getInstance().freezeInput(false);
            setCursor(Cursor.getDefaultCursor());
            }
            }
            else if (supportedType == AW_OBJECT_LIST)
            {
                m_table1 = setupUI(0, DIMENSION_LIST);
                m_table2 = setupUI(2, CUBE_LIST);
                m_table3 = setupUI(4, AW_MEASURE_LIST);
                m_tableModel1 = (ArrayTwoDModel)m_table1.getGrid().getModel();
                m_tableModel2 = (ArrayTwoDModel)m_table2.getGrid().getModel();
                m_tableModel3 = (ArrayTwoDModel)m_table3.getGrid().getModel();
                
                showData(m_table1, m_tableModel1, dObj, DIMENSION_LIST);
                showData(m_table2, m_tableModel2, dObj, CUBE_LIST);
                showData(m_table3, m_tableModel3, dObj, AW_MEASURE_LIST);
            }
            else if (supportedType == UMIGRATION_LIST)
            {
                // Migration node: two tables titled and headed as unified dimension and cube
                // lists, with the same wait cursor and input freeze as the 11g layout.
                setCursor(new Cursor(Cursor.WAIT_CURSOR));
                AwmFrame.getInstance().freezeInput(true);
                try
                {
                    m_table1 = setupUI(0, UDIMENSION_LIST);
                    m_table2 = setupUI(2, UCUBE_LIST);
                    m_tableModel1 = (ArrayTwoDModel)m_table1.getGrid().getModel();
                    m_tableModel2 = (ArrayTwoDModel)m_table2.getGrid().getModel();
                    
                    // These migration types write only column 0, so the long-description and type
                    // or dimensions columns of both tables stay empty.
                    showData(m_table1, m_tableModel1, dObj, UMIGRATION_DIMENSION_LIST);
                    showData(m_table2, m_tableModel2, dObj, UMIGRATION_CUBE_LIST);
                }
                finally
                {
                // Restores input and cursor even if a migration list fails to load.
                AwmFrame.getInstance().freezeInput(false);
                setCursor(Cursor.getDefaultCursor());
                }
            }
            else
            {
                // Every other type, NOT_SUPPORTED included, gets one table; for NOT_SUPPORTED
                // setupUI gives the two default columns and an empty title, and showData loads
                // nothing, leaving one blank row.
                m_table1 = setupUI(0, supportedType);
                m_tableModel1 = (ArrayTwoDModel)m_table1.getGrid().getModel();
                showData(m_table1, m_tableModel1, dObj, supportedType);
            }
        }
        }



    
    /**
     * Determine if this panel can show a list for this node/data object pair.
     * @param node an event node to possible listen to event from
     * @param dObj the data object that could be displayed in the view
     */
    public static boolean isDataObjectSupported(BaseNode node, DataObject dObj)
    {
        // True when the pair maps to a list type or needs the welcome page; any other pair would
        // give the constructor's single blank, untitled table.
        int type = getDataObjectSupportedType(node, dObj);
        return ((type != NOT_SUPPORTED) || (isWelcomePageType(node, dObj)));
    }
    
    
    
    /**
     * Return a constant for the list type.  Check is done with both the event node and associated data object.
     * @param node an event node to possible listen to event from
     * @param dObj the data object that could be displayed in the view
     */
    private static int getDataObjectSupportedType(BaseNode node, DataObject dObj)
    {
        // Checks run in order and the first match returns. Unified objects pair their OLAP
        // metadata kind, a primary dimension or a cube, with a folder node class; a UModelDO
        // matching none of these falls through to the later blocks.
        if(dObj instanceof UModelDO)
        {
            // The metadata object decides the dimension and cube cases, while both migration cases
            // below test only the node.
            MdmObject mObj = ((UModelDO)dObj).getMetadataObject();
            if(mObj instanceof MdmPrimaryDimension && node instanceof ULevelFolderNode)
            {
                return ULEVEL_LIST;
            }
            else if(mObj instanceof MdmPrimaryDimension && node instanceof UHierFolderNode)
            {
                return UHIERARCHY_LIST;
            }
            else if(mObj instanceof MdmPrimaryDimension && node instanceof UAttributeFolderNode)
            {
                return UATTRIBUTE_LIST;
            }
            
            else if(mObj instanceof MdmPrimaryDimension && node instanceof UViewDimFolderNode)
            {
                return UDIMVIEW_LIST;
            }            
            
            else if(mObj instanceof MdmPrimaryDimension && node instanceof UCalcModelFolderNode)
            {
                return UCALCMODEL_LIST;
            }  
            else if(mObj instanceof MdmPrimaryDimension && node instanceof UCustomMemberFolderNode)
            {
                return UCUSTOMMEMBER_LIST;
            }              
            else if(mObj instanceof MdmCube && node instanceof UMeasureFolderNode)
            {
                return UCUBE_MEASURE_LIST;
            }
            else if(mObj instanceof MdmCube && node instanceof UViewCubeFolderNode)
            {
                return UCUBEVIEW_LIST;
            }            
            else if(mObj instanceof MdmCube && node instanceof UDerivedMeasureFolderNode)
            {
                return UCUBE_DERIVED_MEASURE_LIST;
            }
            else if(mObj instanceof MdmCube && node instanceof UCubeScriptFolderNode)
            {
                return UCUBE_CUBESCRIPT_LIST;
            }
            else if(node instanceof UMigrationAWFolderNode)
            {
                return UMIGRATION_FOLDER_LIST;
            }            
            else if(node instanceof UMigrationAWNode)
            {
                return UMIGRATION_LIST;
            }            
        }

        if(dObj instanceof ModelDO)
        {
            // Legacy model objects pair the wrapped base object, a Dimension or a Cube, with a
            // modeler folder node; a Cube paired with a level folder node, for example, matches
            // nothing here.
            BaseObject bObj = ((ModelDO)dObj).getBaseObject();
            if(bObj instanceof Dimension && node instanceof ModelerLevelFolderNode)
            {
                return LEVEL_LIST;
            }
            else if(bObj instanceof Dimension && node instanceof ModelerAttributeFolderNode)
            {
                return ATTRIBUTE_LIST;
            }
            else if(bObj instanceof Dimension && node instanceof ModelerHierFolderNode)
            {
                return HIERARCHY_LIST;
            }
            else if(bObj instanceof Cube && node instanceof ModelerMeasureFolderNode)
            {
                return CUBE_MEASURE_LIST;
            }
            else if(bObj instanceof Cube && node instanceof ModelerDerivedMeasureFolderNode)
            {
                return CUBE_DERIVED_MEASURE_LIST;
            }
        }

        if(dObj instanceof WorkspaceDO)
        {
            WorkspaceDO wdo = (WorkspaceDO)dObj;
            // Workspace pairings count only in model view; outside it a WorkspaceDO skips this
            // block and moves on to the schema and database checks.
            if(wdo.isModelView())
            {
                if(node instanceof ModelerDimensionFolderNode)
                {
                    return DIMENSION_LIST;
                }
                else if(node instanceof ModelerCubeFolderNode)
                {
                    return CUBE_LIST;
                }
                else if(node instanceof ModelerMeasureFFolderNode)
                {
                    return MEASURE_FOLDER_LIST;
                }
                else if(node instanceof ModelerCalcPlansFolderNode) // CALCPLAN
                {
                    return CALC_PLAN_LIST;
                }
                else if(node instanceof WorkspaceNode && wdo.getVersion().startsWith("10"))
                {
                    return AW_OBJECT_LIST;
                }
                else if(node instanceof WorkspaceNode && wdo.getVersion().startsWith("11"))
                {
                    return AW_OBJECT_LIST11G;
                }
                else if(node instanceof UDimensionFolderNode) // UDIMENSION
                {
                    return UDIMENSION_LIST;
                }
                else if(node instanceof UCubeFolderNode) // UCUBE
                {
                    return UCUBE_LIST;
                }
                else if(node instanceof UMeasureFFolderNode)
                {
                    return UMEASURE_FOLDER_LIST;
                }                
            }
        }
        
        // A schema's workspace folder and the schema node itself both list that schema's
        // workspaces, and a database's schema folder lists the workspaces of all schemas.
        if(dObj instanceof SchemaDO && node instanceof WorkspaceFolderNode)
        {
            return ALL_AW_LIST;
        }
        else if(dObj instanceof SchemaDO && node instanceof SchemaNode)
        {
            return ALL_AW_LIST;
        }
        else if(dObj instanceof DatabaseDO && node instanceof SchemaFolderNode)
        {
            return ALL_SCHEMAS_AW_LIST;
        } 
        
        // Reached only when neither SchemaDO pairing above has returned.
        if (dObj instanceof SchemaDO && node instanceof UMntScriptFolderNode)
        {
            return UMNTSCRIPT_LIST;
        }
        
        return NOT_SUPPORTED;       
    }
    
    
    /**
     * For how we return the welcome page instead of a list.
     * @return true if welcome page needs to be shown based on the node/data object pairing.
    */    
    private static boolean isWelcomePageType(BaseNode node, DataObject dObj)
    {
        // Any top-level node shows the welcome page, whatever the data object is.
        if(node instanceof TopLevelNode)
        {
            return true;
        }
        
        // A workspace node shows the welcome page when its workspace is neither attached nor in
        // 11g mode; an attached or 11g workspace falls through to false and is handled by the list
        // types.
        if(node instanceof WorkspaceNode && dObj instanceof WorkspaceDO)
        {
            WorkspaceDO wdo = (WorkspaceDO)dObj;
            if(!wdo.isAttached() && !wdo.isMode11g())
            {
                return true;
            }
        }
        
        return false;
    }


    /**
     * Load the string names of the requested objects into the listBox.
     * @param listBox table to load data into.
     * @param tableModel table model for this table
     * @param dObj object to load.
     * @param type listType that we are processing
     */
    private void showData(SpreadTable listBox, ArrayTwoDModel tableModel, DataObject dObj, int type)
    {
        // The blocks below are separate if statements keyed on the data object's class, and each
        // also tests the list type, so a type that no block handles leaves the model at its single
        // blank row.
        if (dObj instanceof SchemaDO)
        {
                if (type == ALL_AW_LIST)
                {
                    // The schema name is the owner filter for the workspace query.
                    String owner = ((SchemaDO)dObj).getName();
                    try
                    {
                        // Input is frozen around the query and loop and released in finally; a
                        // SQLException is only logged, and any rows already written stay in the
                        // table.
                        AwmFrame.getInstance().freezeInput(true);
                        Vector workspaceList = new Vector();
                        // Model view and object view use different workspace queries; both must
                        // return WorkspaceDO elements, as the cast in the loop requires.
                        if (AwmFrame.getInstance().isModelView())
                            workspaceList =
                                WorkspaceBO.getWorkspacesOwnedBySchemaInStandardForm(
                                        dObj.getConnection(), (SchemaDO)dObj, owner);
                        else
                            workspaceList =
                                WorkspaceBO.getWorkspacesOwnedBySchemaInObjectView(
                                        dObj.getConnection(), (SchemaDO)dObj, owner);
                        int row = 0;
                        Iterator wList = workspaceList.iterator();
                        while (wList.hasNext())
                        {
                            WorkspaceDO wdo = (WorkspaceDO)wList.next();
                            // The model starts with one row from setupUI, so only later items
                            // append: three workspaces fill row 0 in place and add rows 1 and 2.
                            if (row > 0)
                            {
                                tableModel.addRows(row, 1);
                            }
                            tableModel.setData(0, row, wdo.getName());
                            if (wdo.getVersion().compareTo("10.1.0.3") == 0)
                            tableModel.setData(1, row, "10.1");
                            else if (wdo.getVersion().compareTo("10.2") == 0)
                            {
                                tableModel.setData(1, row, "10.2");
                                tableModel.setData(2, row, ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP10g"));
                            }
                            else if (wdo.getVersion().compareTo("11.1") == 0)
                            {
                                tableModel.setData(1, row, "11");
                                tableModel.setData(2, row, ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP11g"));
                            }
                            else
                                tableModel.setData(1, row, "null");
                            
                            // The row index advances only after a workspace's cells are written,
                            // so it always equals the number of rows filled so far.
                            row++;
                        }
                    }
                    catch (SQLException e)
                    {
                        Logger.logError("ModelerListPanel.showData", e);
                    }
                    finally
                    {
                        AwmFrame.getInstance().freezeInput(false);
                    }
                }
                
                if (type == UMNTSCRIPT_LIST)
                {
                    // Maintenance scripts: one model-view WorkspaceDO owned by the schema's user
                    // is built here and shared as the owner of every script wrapper.
                    Vector scriptList = new Vector();
                    SchemaDO schemaDO = (SchemaDO)dObj;
                    WorkspaceDO ownerDO = new WorkspaceDO(schemaDO.getDatabaseDO());
                    ownerDO.setOwner(schemaDO.getUsername());            
                    ownerDO.setIsModelView(true);
                    // The build processes come from the database object's schema, looked up by
                    // this schema's name.
                    List namedBuildProcesses = schemaDO.getDatabaseDO().getSchema(schemaDO.getName()).getNamedBuildProcesses();
                    try
                    {
                        // If a wrapper throws CloneNotSupportedException the error is shown and
                        // the loop stops, but the scripts wrapped before it are still loaded
                        // below.
                        for (Iterator i = namedBuildProcesses.iterator(); i.hasNext();)
                            scriptList .add(new UMntScriptDO(schemaDO, ownerDO, (MdmNamedBuildProcess)i.next()));
                    }
                    catch (CloneNotSupportedException e)
                    {
                       MiscUtils.showError(e);
                    }
                    // Scripts load as name and long description, the two default columns setupUI
                    // gives this type.
                    loadRowsUnified(tableModel, scriptList);
                }
         
        }
        
        
        if (dObj instanceof DatabaseDO)
        {
            // All-schema list: "***ALL***" is passed in place of a schema name as the owner
            // filter, and each row starts with the owner, so name, version and cube type sit one
            // column to the right of the single-schema list.
            if (type == ALL_SCHEMAS_AW_LIST)
            {
                try
                {
                    AwmFrame.getInstance().freezeInput(true);
                    Vector workspaceList = new Vector();
                    if (AwmFrame.getInstance().isModelView())
                    workspaceList = WorkspaceBO.getWorkspacesOwnedBySchemaInStandardForm(dObj.getConnection() , dObj, "***ALL***");
                    else
                    workspaceList = WorkspaceBO.getWorkspacesOwnedBySchemaInObjectView(dObj.getConnection() , dObj, "***ALL***");
                    int row = 0;
                    Iterator wList = workspaceList.iterator();
                    while (wList.hasNext())
                    {
                        WorkspaceDO wdo = (WorkspaceDO)wList.next();
                        if (row > 0)
                        {
                            tableModel.addRows(row, 1);
                        }
                        tableModel.setData(0, row, wdo.getOwner());
                        tableModel.setData(1, row, wdo.getName());
                        // Same exact version matching as the single-schema list, written to
                        // columns 2 and 3 instead of 1 and 2.
                        if (wdo.getVersion().compareTo("10.1.0.3") == 0)
                        tableModel.setData(2, row, "10.1");
                        else if (wdo.getVersion().compareTo("10.2") == 0)
                        {
                            tableModel.setData(2, row, "10.2");
                            tableModel.setData(3, row, ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP10g"));
                        }
                        else if (wdo.getVersion().compareTo("11.1") == 0)
                        {
                            tableModel.setData(2, row, "11");
                            tableModel.setData(3, row, ResourceUtils.getString("CONNECTION_DIALOG.TYPE.OLAP11g"));
                        }
                        else
                            tableModel.setData(2, row, "null");
                        
                        row++;
                    }
                }
                catch (SQLException e)
                {
                    Logger.logError("ModelerListPanel.showData", e);
                }
                finally
                {
                    // Releases input even when the query fails; the SQLException itself is only
                    // logged.
                    AwmFrame.getInstance().freezeInput(false);
                }
            }
        }
        
        // Legacy model object: the list is picked from the dimension or cube by type, and an
        // unmatched type leaves the empty Vector, which loadRows turns into no rows.
        if (dObj instanceof ModelDO)
        {
            ModelDO mdo = (ModelDO)dObj;
            if (mdo.getBaseObject() instanceof Dimension)
            {
                Dimension dimension = (Dimension)mdo.getBaseObject();
                Vector list = new Vector();
                if (type == LEVEL_LIST)
                {
                    list = dimension.getLevels();
                }
                if (type == ATTRIBUTE_LIST)
                {
                    list = dimension.getAttributes();
                }
                if (type == HIERARCHY_LIST)
                {
                    list = dimension.getHierarchies();
                }
                loadRows(tableModel, list);
            }
            if (mdo.getBaseObject() instanceof Cube)
            {
                // A cube feeds either its stored or its derived measures; both load as name and
                // long description.
                Cube cube = (Cube)mdo.getBaseObject();
                Vector list = new Vector();
                if (type == CUBE_MEASURE_LIST)
                {
                    list = cube.getMeasures();
                }
                if (type == CUBE_DERIVED_MEASURE_LIST)
                {
                    list = cube.getDerivedMeasures();
                }
                loadRows(tableModel, list);
            }
        }

        // Unified objects: each branch copies the child data objects into a Vector and loads name
        // and long description, or names only for views, scripts and migration lists.
        if(dObj instanceof UModelDO) // NEW UNIFIED DATA OBJECTS START HERE
        {
            // The UDimensionDO test guards the cast, so a UModelDO of another class with this type
            // loads nothing.
            if(type == ULEVEL_LIST && dObj instanceof UDimensionDO)
            {
                Vector list = new Vector();
                Iterator it = ((UDimensionDO)dObj).getLevelDOs().iterator();
                while(it.hasNext())
                {
                    list.add((UModelDO)it.next());
                }
                loadRowsUnified(tableModel, list);
            } 
            
            // If fetching the calculation models throws CloneNotSupportedException, the error is
            // shown and whatever was collected so far still loads, possibly just the blank row.
            if(type == UCALCMODEL_LIST && dObj instanceof UDimensionDO)
            {
                Vector list = new Vector();
                try
                {
                    Iterator it = ((UDimensionDO)dObj).getCalcModelDOs().iterator();
                    while(it.hasNext())
                    {
                        list.add((UModelDO)it.next());
                    }
                }
                catch (CloneNotSupportedException ce)
                {
                   MiscUtils.showError(ce); 
                }
                loadRowsUnified(tableModel, list);
            }            
            
            // Custom members follow the same collection and failure handling as calculation
            // models.
            if(type == UCUSTOMMEMBER_LIST && dObj instanceof UDimensionDO)
            {
                Vector list = new Vector();
                try
                {
                    Iterator it = ((UDimensionDO)dObj).getCustomMemberDOs().iterator();
                    while(it.hasNext())
                    {
                        list.add((UModelDO)it.next());
                    }
                }
                catch (CloneNotSupportedException ce)
                {
                   MiscUtils.showError(ce); 
                }
                loadRowsUnified(tableModel, list);
            }            
            
            
            
            // Hierarchies and attributes below load without any checked exception to catch.
            if(type == UHIERARCHY_LIST && dObj instanceof UDimensionDO)
            {
                Vector list = new Vector();
                Iterator it = ((UDimensionDO)dObj).getHierarchyDOs().iterator();
                while(it.hasNext())
                {
                    list.add((UModelDO)it.next());
                }
                loadRowsUnified(tableModel, list);
            } 
            if(type == UATTRIBUTE_LIST && dObj instanceof UDimensionDO)
            {
                Vector list = new Vector();
                Iterator it = ((UDimensionDO)dObj).getAttributeDOs().iterator();
                while(it.hasNext())
                {
                    list.add((UModelDO)it.next());
                }
                loadRowsUnified(tableModel, list);
            }             
            
            // View list: the dimension's own ET view name comes first, then one view name per
            // hierarchy, taken through the level or value hierarchy subtype; a dimension with two
            // hierarchies yields three rows.
            if(type == UDIMVIEW_LIST && dObj instanceof UDimensionDO)
            {
                Vector list = new Vector();
                UDimensionDO udo = (UDimensionDO) dObj;
                list.add(udo.getDimension().getETViewName());
                Iterator it = udo.getDimension().getHierarchies().iterator();
                while(it.hasNext())
                {
                    MdmHierarchy mH = (MdmHierarchy)it.next();
                    if(mH instanceof MdmLevelHierarchy)
                    list.add(((MdmLevelHierarchy)mH).getETViewName());
                    else
                    list.add(((MdmValueHierarchy)mH).getETViewName());
                        
                }
                loadViewRowsUnified(tableModel, list);
            }              
            
                   
            // Stored and derived measures of a unified cube load as name and long description,
            // guarded by the UCubeDO test.
            if(type == UCUBE_MEASURE_LIST && dObj instanceof UCubeDO)
            {
                Vector list = new Vector();
                Iterator it = ((UCubeDO)dObj).getMeasureDOs().iterator();
                while(it.hasNext())
                {
                    list.add((UModelDO)it.next());
                }
                loadRowsUnified(tableModel, list);
            }             

            if(type == UCUBE_DERIVED_MEASURE_LIST && dObj instanceof UCubeDO)
            {
                Vector list = new Vector();
                Iterator it = ((UCubeDO)dObj).getDerivedMeasureDOs().iterator();
                while(it.hasNext())
                {
                    list.add((UModelDO)it.next());
                }
                loadRowsUnified(tableModel, list);
            }             
            
            // The cube view list is a single row holding the cube's ET view name.
            if(type == UCUBEVIEW_LIST)
            {
                Vector list = new Vector();
                list.add(((UCubeDO)dObj).getCube().getETViewName());
                loadViewRowsUnified(tableModel, list);
            }
            
            // Only script names are kept, so this single-column table shows no long descriptions.
            if(type == UCUBE_CUBESCRIPT_LIST)
            {
                Vector list = new Vector();
                UCubeDO ucdo = (UCubeDO)dObj;
                try
                {
                    Iterator it1 = ucdo.getCubeScriptDOs().iterator();
                    while (it1.hasNext())
                    {
                        list.add(((UCubeScriptDO)it1.next()).getName());
                    }
                }
                catch (CloneNotSupportedException e)
                {
                   MiscUtils.showError(e); 
                }
                loadViewRowsUnified(tableModel, list);
            }
              
            // Migration lists pass their elements through unchanged; loadViewRowsUnified casts
            // each one to String, so these lists must hold names.
            if (type == UMIGRATION_FOLDER_LIST)
            {
                Vector list = new Vector();
                Iterator it = ((UMigrationFolderDO)dObj).getMigrationAws().iterator();
                while (it.hasNext())
                {
                    list.add(it.next());
                }
                loadViewRowsUnified(tableModel, list);                
            }
            
            // Dimension and cube migration lists fill the name column of the two tables the
            // constructor built for a migration node.
            if(type == UMIGRATION_DIMENSION_LIST)
            {
                Vector list = new Vector();
                Iterator it = ((UMigrationDO)dObj).getDimensionList().iterator();
                while(it.hasNext())
                {
                    list.add(it.next());
                }
                loadViewRowsUnified(tableModel, list);
            }
            
            if (type == UMIGRATION_CUBE_LIST)
            {
                Vector list = new Vector();
                Iterator it = ((UMigrationDO)dObj).getCubeList().iterator();
                while(it.hasNext())
                {
                    list.add(it.next());
                }
                loadViewRowsUnified(tableModel, list);
            }
        }
        
        if (dObj instanceof WorkspaceDO)
        {
            WorkspaceDO wdo = (WorkspaceDO)dObj;
            // A workspace that is not attached and not in 11g mode returns at once, leaving the
            // table with its one blank row.
            if((AwAttachmentManager.getInstance().getAttachmentMode(wdo) == AwAttachmentManager.NOT_ATTACHED) && !wdo.isMode11g())
            {
                return;
            }
            
            // The 11g path runs only when the workspace is in 11g mode and its version starts with
            // "11", and it ends with a return, so the legacy AW lookup below never runs for it.
            if ((wdo.isMode11g()) && (wdo.getVersion().startsWith("11")))
            {
                if(type == UDIMENSION_LIST)
                {
                    try
                    {
                        // A SQLException here is shown to the user and stops the fill, keeping any
                        // rows already written.
                        List uDimensions = ((WorkspaceDO)dObj).getDimensionDOs();
                        Iterator uDimIt = uDimensions.iterator();
                        
                        int row = 0;
                        while(uDimIt.hasNext())
                        {
                            UDimensionDO uddo = (UDimensionDO)uDimIt.next();
                            if (row > 0)
                            {
                                // Each appended row is the next index, so the model ends with
                                // exactly one row per dimension, or one blank row if there are
                                // none.
                                tableModel.addRows(row, 1);
                            }
                            tableModel.setData(0, row, uddo.getName());
                            tableModel.setData(1, row, uddo.getLongName());
                            // The third column shows the localized time or normal dimension type.
                            if (uddo.isTime())
                            {
                                tableModel.setData(2, row, ResourceUtils.getString("MODELER.DIMENSION_LIST.TYPE_TIME"));
                            }
                            else
                            {
                                tableModel.setData(2, row, ResourceUtils.getString("MODELER.DIMENSION_LIST.TYPE_NORMAL"));
                            }
                            row++;
                        }
                    }
                    catch (SQLException e)
                    {
                        MiscUtils.showError(e);
                    }
                }
                
                if(type == UCUBE_LIST)
                {
                    List uCubes = ((WorkspaceDO)dObj).getCubeDOs();
                    Iterator uCubeIt = uCubes.iterator();
                    
                    int row = 0;
                    while(uCubeIt.hasNext())
                    {
                        UCubeDO ucdo = (UCubeDO)uCubeIt.next();
                        if (row > 0)
                        {
                            tableModel.addRows(row, 1);
                        }
                        tableModel.setData(0, row, ucdo.getName());
                        tableModel.setData(1, row, ucdo.getLongName());
                        // Dimension names are joined with ", " and the last two characters
                        // trimmed: dimensions A and B build "A, B, " and show "A, B"; a cube with
                        // no dimensions keeps the empty string, which the length test leaves
                        // alone.
                        String dimNames = "";
                        Iterator dims = ucdo.getDimensionDOs().iterator();
                        while (dims.hasNext())
                        {
                            UDimensionDO uddo = (UDimensionDO)dims.next();
                            dimNames = dimNames + uddo.getName() + ", ";
                        }
                        if (dimNames.length() > 0)
                        {
                            dimNames = dimNames.substring(0, dimNames.length() - 2);
                        }
                        tableModel.setData(2, row, dimNames);
                        row++;
                    }
                }
                
                if (type == UAW_MEASURE_LIST)
                {
                    // One row per measure across all cubes, in cube order, holding measure name,
                    // owning cube name and measure long description; a cube without measures adds
                    // no rows, so rows do not line up with cubes.
                    List uCubes = ((WorkspaceDO)dObj).getCubeDOs();
                    Iterator uCubeIt = uCubes.iterator();
                    
                    int row = 0;
                    while(uCubeIt.hasNext())
                    {
                        UCubeDO ucdo = (UCubeDO) uCubeIt.next();
                        String cubeName = ucdo.getName();
                        Iterator measures = ucdo.getMeasureDOs().iterator();
                        while (measures.hasNext())
                        {
                            UMeasureDO umdo = (UMeasureDO)measures.next();
                            String measureName = umdo.getName();
                            if (row > 0)
                            {
                                tableModel.addRows(row, 1);
                            }
                            tableModel.setData(0, row, measureName);
                            tableModel.setData(1, row, cubeName);
                            tableModel.setData(2, row, umdo.getLongName());
                            row++;
                        }
                    }   // done with one cube
                }
                
                // Measure folders load as name and long description.
                if(type == UMEASURE_FOLDER_LIST)
                {
                    List uFolders = ((WorkspaceDO)dObj).getMeasureFolderDOs();
                    Vector list = new Vector();
                    Iterator it = uFolders.iterator();
                    while(it.hasNext())
                    {
                        list.add((UModelDO)it.next());
                    }
                    loadRowsUnified(tableModel, list);
                }
                 
                // Returning here also covers legacy types on an 11g workspace, which then load
                // nothing.
                return;
            }
            
            // Legacy path works from the workspace's raw model AW; without one the table keeps its
            // single blank row.
            AW aw = wdo.getModelAWRaw();
            if (aw == null) return;
            // Calculation plans are the AW's solve groups; they and measure folders load as name
            // and long description.
            if (type == CALC_PLAN_LIST)
            {
                loadRows(tableModel, aw.getSolveGroups());
            }
            if (type == MEASURE_FOLDER_LIST)
            {
                loadRows(tableModel, aw.getMeasureFolders());
            }
            // Legacy dimensions fill the same three columns as the unified list, with the
            // localized time or normal type in the third.
            if (type == DIMENSION_LIST)
            {
                Vector dimensions = aw.getDimensions();
                int row = 0;
                Iterator dimIt = dimensions.iterator();
                while (dimIt.hasNext())
                {
                    Dimension dimension = (Dimension)dimIt.next();
                    if (row > 0)
                    {
                        tableModel.addRows(row, 1);
                    }
                    tableModel.setData(0, row, dimension.getName());
                    tableModel.setData(1, row, dimension.getLongName());
                    if (dimension.isTime())
                    {
                        tableModel.setData(2, row, ResourceUtils.getString("MODELER.DIMENSION_LIST.TYPE_TIME"));
                    }
                    else
                    {
                        tableModel.setData(2, row, ResourceUtils.getString("MODELER.DIMENSION_LIST.TYPE_NORMAL"));
                    }
                    row++;
                }
            }

            if (type == CUBE_LIST)
            {
                Vector cubes = aw.getCubes();
                int row = 0;
                Iterator cubeIt = cubes.iterator();
                while (cubeIt.hasNext())
                {
                    Cube cube = (Cube)cubeIt.next();
                    if (row > 0)
                    {
                        tableModel.addRows(row, 1);
                    }
                    tableModel.setData(0, row, cube.getName());
                    tableModel.setData(1, row, cube.getLongName());
                    // Legacy joining uses "," with no space and trims one character: dimensions A
                    // and B give "A,B," and then "A,B".
                    String dimNames = "";
                    Iterator dims = cube.getCubeDimRefs().iterator();
                    while (dims.hasNext())
                    {
                        CubeDimRef cdr = (CubeDimRef)dims.next();
                        dimNames = dimNames + cdr.getDimension().getName() + ",";
                    }
                    if (dimNames.length() > 0)
                    {
                        dimNames = dimNames.substring(0, dimNames.length() - 1);
                    }
                    tableModel.setData(2, row, dimNames);
                    row++;
                }
            }
            
            // Legacy measure list: for each cube, stored measures come first and then derived
            // ones, each row holding the measure name and its cube name in the two columns setupUI
            // gives this type.
            if (type == AW_MEASURE_LIST)
            {
                Vector cubes = aw.getCubes();
                int row = 0;
                Iterator cubeIt = cubes.iterator();
                while (cubeIt.hasNext())
                {
                    Cube cube = (Cube)cubeIt.next();
                    Iterator measures = cube.getMeasures().iterator();
                    while (measures.hasNext())
                    {
                        Measure measure = (Measure)measures.next();
                        if (row > 0)
                        {
                            tableModel.addRows(row, 1);
                        }
                        tableModel.setData(0, row, measure.getName());
                        tableModel.setData(1, row, cube.getName());
                        row++;
                    }
                    // The measures iterator is reused for the derived measures, and row keeps
                    // counting across both loops and all cubes.
                    measures = cube.getDerivedMeasures().iterator();
                    while (measures.hasNext())
                    {
                        Measure measure = (Measure)measures.next();
                        if (row > 0)
                        {
                            tableModel.addRows(row, 1);
                        }
                        tableModel.setData(0, row, measure.getName());
                        tableModel.setData(1, row, cube.getName());
                        row++;
                    }
                }   // done with one cube
            }
        }
    }

    
    /**
     * A little utility method to load name and long description into the table model.
     */
    private void loadRows(ArrayTwoDModel tableModel, Vector list)
    {
        // Writes the name to column 0 and the long description to column 1 for each element, each
        // of which must be a BaseObject for the cast to hold; an empty list writes nothing and
        // keeps the initial blank row.
        int row = 0;
        Iterator listIt = list.iterator();
        while (listIt.hasNext())
        {
            BaseObject baseObj = (BaseObject)listIt.next();
            if (row > 0)
            {
                tableModel.addRows(row, 1);
            }
            // Column indexes 0 and 1 match the default two headers from setupUI; wider tables keep
            // their extra columns empty.
            tableModel.setData(0, row, baseObj.getName());
            tableModel.setData(1, row, baseObj.getLongName());
            row++;
        }
    }
    
    /**
     * A little utility method to load name and long description into the table model.
     */
    private void loadRowsUnified(ArrayTwoDModel tableModel, Vector list)
    {
        // Same fill as loadRows, but each element must be a UModelDO; an empty list keeps the
        // initial blank row.
        int row = 0;
        Iterator listIt = list.iterator();
        while (listIt.hasNext())
        {
            UModelDO uModelDO = (UModelDO)listIt.next();
            if (row > 0)
            {
                tableModel.addRows(row, 1);
            }
            tableModel.setData(0, row, uModelDO.getName());
            tableModel.setData(1, row, uModelDO.getLongName());
            row++;
        }
    }
    
    
    /**
     * A little utility method to load name only into the table model.
     */
    private void loadViewRowsUnified(ArrayTwoDModel tableModel, Vector list)
    {
        // Fills column 0 only, so any other columns of a wider table stay empty, as in the
        // migration tables.
        int row = 0;
        Iterator listIt = list.iterator();
        while (listIt.hasNext())
        {
            // Every element must already be a String, such as a view, script or migration name.
            String viewName = (String)listIt.next();
            if (row > 0)
            {
                tableModel.addRows(row, 1);
            }
            tableModel.setData(0, row, viewName);
            row++;
        }
    }
    
    /**
     * Set up EWT SpreadTable
     * @param row Starting row.
     * @param listType The type of list we are setting up.
     */
    private SpreadTable setupUI(int row, int listType)
    {
        // Headers start as name and long description, later ifs replace them for types needing
        // other columns, and the array length sets the model's column count.
        GridBagConstraints constraints = new GridBagConstraints();
        String names[] = { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
                           ResourceUtils.getString("MODELER.OBJECT_LIST.LONG_DESCRIPTION") };
        // Dimension lists add a third type column, matching the time or normal text showData
        // writes there.
        if (listType == DIMENSION_LIST || listType == UDIMENSION_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
            ResourceUtils.getString("MODELER.OBJECT_LIST.LONG_DESCRIPTION"),
            ResourceUtils.getString("MODELER.DIMENSION_LIST.TYPE") };
        }
        // Cube lists add a third column for the joined dimension names.
        if (listType == CUBE_LIST || listType == UCUBE_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
            ResourceUtils.getString("MODELER.OBJECT_LIST.LONG_DESCRIPTION"),
            ResourceUtils.getString("MODELER.OBJECT_LIST.DIMENSIONS") };
        }
        // The legacy measure list has name and cube, and the unified one below adds long
        // description as a third column, matching the indexes showData writes.
        if (listType == AW_MEASURE_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
            ResourceUtils.getString("MODELER.MEASURE_CUBE") };
        }
        // Single-schema workspace list has name, version and cube type, and the all-schemas list
        // puts the owner in front, matching the column shift in showData.
        if (listType == ALL_AW_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
            ResourceUtils.getString("MODELER.AW.VERSION.MDV"),
            ResourceUtils.getString("MODELER.AW.VERSION.CUBE_TYPE")};
        }
        if (listType == ALL_SCHEMAS_AW_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.OWNER"),
            ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
            ResourceUtils.getString("MODELER.AW.VERSION.MDV"),
            ResourceUtils.getString("MODELER.AW.VERSION.CUBE_TYPE")};
        }
        if (listType == UAW_MEASURE_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME"),
            ResourceUtils.getString("MODELER.MEASURE_CUBE"),
            ResourceUtils.getString("MODELER.OBJECT_LIST.LONG_DESCRIPTION") };
        }
        // View, script and migration-folder lists have just a name column, matching
        // loadViewRowsUnified.
        if(listType == UCUBE_CUBESCRIPT_LIST || listType == UCUBEVIEW_LIST || listType == UDIMVIEW_LIST || listType == UMIGRATION_FOLDER_LIST)
        {
            names = new String[] { ResourceUtils.getString("MODELER.OBJECT_LIST.NAME")};
        }
        // One row is created up front; the fill loops write into it and append rows for the rest,
        // so an empty list still shows one blank row.
        ArrayTwoDModel model = new ArrayTwoDModel(names.length, 1);
        SpreadTable table = SpreadTableUtils.createSpreadTable(names, model);
        // All columns start 175 wide; only the legacy cube list widens its dimensions column to
        // 500, while the unified cube list keeps 175.
        table.setDefaultColumnWidth(175);
        if (listType == CUBE_LIST)
        {
            table.setColumnWidth(2, 500);
        }
        JLabel label = new JLabel();
        String labelString = "";

        // Types without a case here, such as UMIGRATION_FOLDER_LIST or NOT_SUPPORTED, keep the
        // empty title.
        switch (listType)
        {
            case LEVEL_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.LEVELS");
                break;
            case DIMENSION_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.DIMENSIONS");
                break;
            case CUBE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CUBES");
                break;
            case AW_MEASURE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.MEASURES");
                break;
            case ATTRIBUTE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.ATTRIBUTES");
                break;
            case HIERARCHY_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.HIERARCHIES");
                break;
            case CUBE_MEASURE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.MEASURES");
                break;
            case CUBE_DERIVED_MEASURE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.DERIVED.MEASURES");
                break;
            case CALC_PLAN_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CALCPLANS");
                break;
            case MEASURE_FOLDER_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.MEASURE.FOLDERS");
                break;
            case UDIMENSION_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.DIMENSIONS");
                break;
            case UCUBE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CUBES");
                break;
            case UAW_MEASURE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.MEASURES");
                break;
            case ULEVEL_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.LEVELS");
                break;
            case UHIERARCHY_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.HIERARCHIES");
                break;
            case UATTRIBUTE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.ATTRIBUTES");
                break;
            case UDIMVIEW_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.DIMENSION_VIEW");
                break;
            case UCUBE_MEASURE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.MEASURES");
                break;
            case UCUBE_DERIVED_MEASURE_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.DERIVED.MEASURES");
                break;
            case UMEASURE_FOLDER_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.MEASURE.FOLDERS");
                break;
            case UCUBEVIEW_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CUBE_VIEW");
                break;
            // Both workspace lists share one title.
            case ALL_SCHEMAS_AW_LIST:
            case ALL_AW_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.AWS");
                break;
            case UCUBE_CUBESCRIPT_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CUBE.SCRIPTS");
                break;
            case UCALCMODEL_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CALCMODELS");
                break;
            case UCUSTOMMEMBER_LIST:
                labelString = ResourceUtils.getString("MODELER.TITLE.CUSTOMMEMBERS");
                break;
            case UMNTSCRIPT_LIST:
                labelString = ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MNT_SCRIPTS_FOLDER.LABEL");
                break;
         }
        // The label points at its table and takes its mnemonic key from the localized title, so
        // the shortcut moves focus to the table.
        label.setText(labelString);
        label.setLabelFor(table);
        label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelString));

        // The label sits at the start row with zero vertical weight and horizontal fill, so it
        // keeps its own height while the table below grows.
        constraints.gridx = 0;
        // The post-increment places the label at the start row and moves on, so the scroll pane
        // lands at row + 1.
        constraints.gridy = row++;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets(5,10,5,10);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTH;
        add(label, constraints);
        
        // The table sits in a scroll pane at the next grid row with weighty 1.0 and fill BOTH, so
        // with several tables the extra height is shared equally among their scroll panes.
        EWTScrollPane panel = new EWTScrollPane();
        panel.getViewport().add(table);
        constraints.gridx = 0;
        constraints.gridy = row++;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(0,10,10,10);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.SOUTH;
        add(panel, constraints);
    
        // The table is returned so the constructor can keep it and read its model back.
        return table;
    }

    private Component getWelcomePage()
    {
        // Returns the application's shared welcome panel; the constructor falls back to an empty
        // panel when this is null.
        return AwmWelcomePanel.getInstance();
    }
}
