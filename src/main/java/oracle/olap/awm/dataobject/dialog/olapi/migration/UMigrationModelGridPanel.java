package oracle.olap.awm.dataobject.dialog.olapi.migration;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.selection.Cell;
import oracle.olap.awm.businessobject.MigrationBO;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.SQLKeyword;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * Grid panel listing objects to migrate, one row per object, with an editable new-name column
 * validated as it changes. Row order is a rule other methods depend on: each dimension row is
 * followed directly by its hierarchy, level and attribute rows, and all cube rows and then all
 * measure folder rows come after every dimension.
 */
public class UMigrationModelGridPanel extends JPanel implements TwoDModelListener
{
    /**
     * These lists are reused: each getAll11g call clears and refills the same list, so a list
     * returned earlier changes when the method is called again.
     */
    private List<String> m_allDimensions      = new ArrayList<String>();
    private List<String> m_allCubes           = new ArrayList<String>();
    private List<String> m_allMeasureFolders  = new ArrayList<String>();
    
    protected JPanel          m_parentPanel   = null;
    public int m_numberOfColumns  = 0;
    /**
     * Count of rows appended to the model by this panel; it is reset to zero only when the table
     * is cleared.
     */
    protected int             m_highWater     = 0;
    /**
     * Row of the most recent focus cell, or -1 before any cell has taken focus.
     */
    protected int             m_rowClicked    = -1;
    public SpreadTable2    m_table;
    public ArrayTwoDModel  m_tableModel;
    Grid m_grid;
    GridBagConstraints c = new GridBagConstraints();
    
    /**
     * Counts focus-cell changes; the synthetic tab key is sent only when this reaches 1, which is
     * the first focus change.
     */
    int m_specialTabProcessedFlag = 0;
    
    // columns
    protected static final int STATUS_COLUMN        = 0;
    /**
     * Column indices into the model. The model is built with one column per header, so the
     * constructor needs at least TOTAL_COLUMNS headers or setData on the hidden columns will be
     * out of range.
     */
    protected static final int TYPE_COLUMN          = 1;
    protected static final int NEWNAME_COLUMN       = 2;
    protected static final int ERRORTEXT_COLUMN     = 3;
    protected static final int ACTIONTEXT_COLUMN    = 4;
    /**
     * Holds "TOP" or "LEAF"; toggleShowTopLevelOnly reads it.
     */
    protected static final int CONTROL_TYPE_COLUMN  = 5; // hidden column to hold data on if top level or leaf object
    /**
     * Holds "OK" or "ERROR"; toggleShowOnlyErrors reads it.
     */
    protected static final int CONTROL_STATE_COLUMN = 6; // hidden column to hold data for state if 10g name space validation passed, failed
    protected static final int DATA_OBJECT_COLUMN   = 7; // hidden column to hold the metadata object
    /**
     * Original name, used to restore NEWNAME_COLUMN when an edit is rejected.
     */
    protected static final int NAME_COLUMN          = 8; // store original name before renaming it
    protected static final int TOTAL_COLUMNS        = 9;
    
    //images
    protected static final Image m_imageOK           = MiscUtils.getImage("ok.gif");
    protected static final Image m_imageInformation  = MiscUtils.getImage("info.gif");
    protected static final Image m_imageError        = MiscUtils.getImage("error.gif");
    
    protected static final Image m_imageAW           = MiscUtils.getImage("workspace.gif");
    protected static final Image m_imageDimension    = MiscUtils.getImage("dimension.gif");
    protected static final Image m_imageLevel        = MiscUtils.getImage("level.gif");
    protected static final Image m_imageHierarchy    = MiscUtils.getImage("hierarchy.gif");
    protected static final Image m_imageAttribute    = MiscUtils.getImage("attribute.gif");
    protected static final Image m_imageCube         = MiscUtils.getImage("cube.gif");
    protected static final Image m_imageFolder       = MiscUtils.getImage("measureFolder.gif");

    /**
     * The constructor for panel.
     * @param aParent
     */
    public UMigrationModelGridPanel(JPanel aParent, String[] tableHeaders) 
    {
        m_parentPanel   = aParent;
        m_numberOfColumns = TOTAL_COLUMNS;
        m_highWater       = 0;

        //Initialize the GUI
        jbInitAdd(tableHeaders);
        // The model listener is added last, so setting up the table does not fire name validation.
        MyToolTipHandler toolTipHandler = new MyToolTipHandler();
        m_table.getGrid().setToolTipManager(toolTipHandler); 
        addModelListener();      

    }
     
    /** This class determines if a tool tip should be active for a particular
     *  cell and if it should then provide it. In this case only the Error
     *  and Actions columns respond to give detailed text 
     */
    class MyToolTipHandler implements GridToolTipManager
    {
        /**
         * Returns null, which means no tool tip, for every column except error and action text,
         * and also for a null or empty cell.
         */
        public String getCellToolTipValue(Grid grid, int column, int row)
        {
            // only respond for error and action columns
            if ( (column != ERRORTEXT_COLUMN) && (column != ACTIONTEXT_COLUMN) )
            {
                return(null);
            }
            String theCellValue = (String)grid.getModel().getData(column, row);
            if(theCellValue != null)
            {
                if(theCellValue.length() > 0)
                {
                    return(theCellValue);
                } 
                else 
                {
                    return(null);
                }
            }
            return(null);
        }
    }
    
    /*
     * Called whenever a cell of the table model is invalidated
     */
    public void cellValueChanged(int column, int row)
    {
        // Only the new-name column is validated. A rejected name is replaced by the original name
        // from NAME_COLUMN. That setData fires invalidateCells again for the same cell, so the
        // restored name is itself validated before this call returns.
        if (column == NEWNAME_COLUMN)
        {
            String theName = (String) m_tableModel.getData(column, row);
            // The checks run in order: empty, then invalid by UModelDO, then SQL keyword. Only the
            // first failure is reported.
            if (theName.length() == 0)
            {
                MiscUtils.showMessage(ResourceUtils.getString("NAMESPACE_CHECK_NAME_FIELD_CANNOT_BE_EMPTY_MSG"),             
                                      ResourceUtils.getString("NAMESPACE_CHECK_NAME_FIELD_CANNOT_BE_EMPTY_TITLE"));
                // restore the original name
                String oldName = (String)m_tableModel.getData(NAME_COLUMN, row);
                m_tableModel.setData(column, row, oldName);
                return;
            }
            
            if (!UModelDO.IsNameValid(theName))
            {
                MiscUtils.showMessage(ResourceUtils.getString("NAMESPACE_CHECK_NAME_INVALID_MSG", theName),             
                                      ResourceUtils.getString("NAMESPACE_CHECK_NAME_INVALID_TITLE"));
                // restore the original name
                String oldName = (String)m_tableModel.getData(NAME_COLUMN, row);
                m_tableModel.setData(column, row, oldName);
                return;
            }
            
            if (SQLKeyword.IsSQlKeyword(theName))
            {
                MiscUtils.showMessage(ResourceUtils.getString("NAMESPACE_CHECK_NAME_CANNOT_BE_SQL_KEYWORD_MSG", theName),             
                        ResourceUtils.getString("NAMESPACE_CHECK_NAME_CANNOT_BE_SQL_KEYWORD_TITLE"));
                // restore the original name
                String oldName = (String)m_tableModel.getData(NAME_COLUMN, row);
                m_tableModel.setData(column, row, oldName);
                return;
            }
    
            // when we get here we have validated that the new name is ok
        }
    }
    
    public String getStoredNameFromTable(int row)
    {
        String name = (String)m_tableModel.getData(NEWNAME_COLUMN, row);
        return(name);
    }
    
    public String getObjectTypeFromTable(int row)
    {
        // Returns the label text, which for child rows includes two leading spaces, for example "
        // Level".
        StringAndImage typeAndImage = (StringAndImage)m_tableModel.getData(TYPE_COLUMN, row);
        return(typeAndImage.text);
    }
    
    public List<String> getFinalNameEdits()
    {
        List<String> names = new ArrayList<String>();
        for (int row=0;row<m_tableModel.getRowCount();row++)
        {
            names.add((String)m_tableModel.getData(NEWNAME_COLUMN, row));
        }
        return(names);
    }
    
    /**
     * Collects the new names of rows whose type is exactly "Dimension", ignoring case. Child rows
     * never match because their labels start with spaces.
     */
    public List<String> getAll11gDimensions()
    {
        m_allDimensions.clear();
        
        int rows = m_tableModel.getRowCount();
        for (int row=0;row<rows;row++)
        {
            StringAndImage typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Dimension") == 0)
            {
                String dimensionName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);
                m_allDimensions.add(dimensionName);
            }
        }
        return(m_allDimensions);
    }
    
    public List<String> getAll11gCubes()
    {
        m_allCubes.clear();
        
        int rows = m_tableModel.getRowCount();
        for (int row=0;row<rows;row++)
        {
            StringAndImage typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Cube") == 0)
            {
                String cubeName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);
                m_allCubes.add(cubeName);
            }
        }
        return(m_allCubes);
    }
    
    /**
     * Returns the new name of the first "Analytic Workspace" row, or null if there is none.
     * populateInitialGrid never adds such a row.
     */
    public String getAWName()
    {
        int rows = m_tableModel.getRowCount();
        String awName = null;
        
        // find AW row, there should only be one
        for (int row=0;row<rows;row++)
        {
            StringAndImage typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Analytic Workspace") == 0)
            {
                awName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);
                break;
            }
        }
        return(awName);
    } 
    
    public List<String> getAll11gMeasureFolders()
    {
        m_allMeasureFolders.clear();
        
        int rows = m_tableModel.getRowCount();
        for (int row=0;row<rows;row++)
        {
            StringAndImage typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Measure Folder") == 0)
            {
                String cubeName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);
                m_allMeasureFolders.add(cubeName);
            }
        }
        return(m_allMeasureFolders);
    }
    
    /**
     * Finds the first dimension row whose new name matches, ignoring case, then reads the rows
     * below it until the next "Dimension" or "Cube" row or the end of the table. The result is
     * empty if no dimension matches. A null name throws.
     */
    public List<String> get11gHierarchiesForDimension(String lookForDimensionName)
    {
        int rows = m_tableModel.getRowCount();
        List<String> theHierarchies = new ArrayList<String>();
        
        boolean match = false;
        for (int row = 0; row < rows; row++)
        {
            StringAndImage    typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Dimension") == 0)
            {
                String dimensionName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);
                if (lookForDimensionName.equalsIgnoreCase(dimensionName))
                {
                    // if we get here, we have a match so scan down to pick up all hierarchies (or until we hit another dimension or cube designation
                    int     theRow = row + 1;
                    boolean done   = false;
                    while (!done)
                    {
                        // protect from walking off end of table
                        if (theRow >= rows)
                        {
                            done = true;
                            continue;
                        }
                        
                        StringAndImage    theTypeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, theRow));
                        if ( (theTypeColumnData.text.compareToIgnoreCase("Dimension") == 0) ||
                             (theTypeColumnData.text.compareToIgnoreCase("Cube") == 0) )
                        {
                            done = true;
                            continue;
                        }
                        
                        // if we get here, need to add the name if its a hierarchy
                        if (theTypeColumnData.text.compareToIgnoreCase("  Hierarchy") == 0)
                        {
                            String hierarchyName = (String)m_tableModel.getData(NEWNAME_COLUMN, theRow);
                            theHierarchies.add(hierarchyName);
                        }
                        theRow++;
                    }
                    
                    // if we are here, we have found our dimension and picked up all it hierarchies so we are done
                    match = true;
                }
                // Stops the outer loop after the first matching dimension, so a duplicate
                // dimension name is never scanned.
                if (match == true)
                {
                    break;
                }
            }
        }
        return(theHierarchies);
        
    }
    
    /**
     * Same scan as get11gHierarchiesForDimension, but it collects "  Level" rows.
     */
    public List<String> get11gLevelsForDimension(String lookForDimensionName)
    {
        int rows = m_tableModel.getRowCount();
        List<String> theLevels = new ArrayList<String>();
        
        boolean match = false;
        for (int row = 0; row < rows; row++)
        {
            StringAndImage    typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Dimension") == 0)
            {
                String dimensionName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);    
                if (lookForDimensionName.equalsIgnoreCase(dimensionName))
                {
                    // if we get here, we have a match so scan down to pick up all levels (or until we hit another dimension or cube designation
                    int     theRow = row + 1;
                    boolean done   = false;
                    while (!done)
                    {
                        // protect from walking off end of table
                        if (theRow >= rows)
                        {
                            done = true;
                            continue;
                        }
                        
                        StringAndImage    theTypeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, theRow));
                        if ( (theTypeColumnData.text.compareToIgnoreCase("Dimension") == 0) ||
                             (theTypeColumnData.text.compareToIgnoreCase("Cube") == 0) )
                        {
                            done = true;
                            continue;
                        }
                        
                        // if we get here, need to add the name if its a level
                        if (theTypeColumnData.text.compareToIgnoreCase("  Level") == 0)
                        {
                            String levelName = (String)m_tableModel.getData(NEWNAME_COLUMN, theRow);
                            theLevels.add(levelName);
                        }
                        theRow++;
                    }
                    
                    // if we are here, we have found our dimension and picked up all it levels so we are done
                    match = true;
                }
                if (match == true)
                {
                    break;
                }
            }
        }
        return(theLevels);        
    }
    
    /**
     * Same scan as get11gHierarchiesForDimension, but it collects "  Attribute" rows.
     */
    public List<String> get11gAttributesForDimension(String lookForDimensionName)
    {
        int rows = m_tableModel.getRowCount();
        List<String> theAttributes = new ArrayList<String>();
        
        boolean match = false;
        for (int row = 0; row < rows; row++)
        {
            StringAndImage    typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
            if (typeColumnData.text.compareToIgnoreCase("Dimension") == 0)
            {
                String dimensionName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);    
                if (lookForDimensionName.equalsIgnoreCase(dimensionName))
                {
                    // if we get here, we have a match so scan down to pick up all attributes (or until we hit another dimension or cube designation
                    int     theRow = row + 1;
                    boolean done   = false;
                    while (!done)
                    {
                        // protect from walking off end of table
                        if (theRow >= rows)
                        {
                            done = true;
                            continue;
                        }
                        
                        StringAndImage    theTypeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, theRow));
                        if ( (theTypeColumnData.text.compareToIgnoreCase("Dimension") == 0) ||
                             (theTypeColumnData.text.compareToIgnoreCase("Cube") == 0) )
                        {
                            done = true;
                            continue;
                        }
                        
                        // if we get here, need to add the name if its an attribute
                        if (theTypeColumnData.text.compareToIgnoreCase("  Attribute") == 0)
                        {
                            String attributeName = (String)m_tableModel.getData(NEWNAME_COLUMN, theRow);
                            theAttributes.add(attributeName);
                        }
                        theRow++;
                    }
                    
                    // if we are here, we have picked up all its attributes so we are done
                    match = true;
                }
                if (match == true)
                {
                    break;
                }
            }
        }
        return(theAttributes);        
    }   

    /**
     * Writes rows in a fixed order: each dimension followed by its hierarchies, levels and
     * attributes, then cubes, then measure folders. The lookup and conflict methods depend on this
     * order. Existing rows are overwritten starting at row 0 and new rows are added only past the
     * end, so rows left from earlier content that lie beyond the last written row remain.
     */
    public void populateInitialGrid(Connection conn, DatabaseDO dataObject, String oracleSchema, String awName)
    {
        int row = 0; // gonna start at the first row

         // being a 10g AW, first fill in details for dimension branches of tree
        List<MdmPrimaryDimension> sourceDimensions = MigrationBO.getDimensionsForAW(conn, dataObject, oracleSchema, awName);
        List<MdmCube> sourceCubes                  = MigrationBO.getCubesForAW(conn, dataObject, oracleSchema, awName);
        List<MdmOrganizationalSchema> sourceFolders = MigrationBO.getMeasureFoldersForAW(conn, dataObject, oracleSchema, awName);

        for (MdmPrimaryDimension thisDimension : sourceDimensions)
        {
            
            // now fill in the grid
            String dimensionName = thisDimension.getName();
            
            // A row is appended only once the write position passes the current row count.
            // m_highWater counts these added rows.
            if (row >= m_tableModel.getRowCount())
            {
                m_tableModel.addRows(row, 1);
                m_highWater++;
            }
            m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
            m_tableModel.setData(TYPE_COLUMN, row, new StringAndImage(m_imageDimension, "Dimension")); 
            // NAME_COLUMN keeps the original name so that a rejected edit can be undone.
            m_tableModel.setData(NAME_COLUMN, row, dimensionName);              // keep original name here
            m_tableModel.setData(NEWNAME_COLUMN, row, dimensionName);           // default new name to match original name
            m_tableModel.setData(CONTROL_TYPE_COLUMN, row, "TOP");
            m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
            m_tableModel.setData(DATA_OBJECT_COLUMN, row, thisDimension);
            row++; 
            
            // go get all hierarchies, levels and attributes for this dimension and load them 
            List<MdmHierarchy> theHierarchies = MigrationBO.getHierarchiesForDimension(conn, dataObject, oracleSchema, awName, dimensionName);   
            List<MdmDimensionLevel> theLevels = MigrationBO.getLevelsForDimension(conn, dataObject, oracleSchema, awName, dimensionName);   
            List<MdmAttribute> theAttributes = MigrationBO.getAttributesForDimension(conn, dataObject, oracleSchema, awName, dimensionName); 
           
            for (MdmHierarchy thisHierarchy : theHierarchies)
            {
                String  hierarchyName = thisHierarchy.getName();
                
                if (row >= m_tableModel.getRowCount() )
                {
                        m_tableModel.addRows(row, 1 );
                        m_highWater++;
                }    
                m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
                // The leading spaces indent the child label under its dimension and are matched
                // exactly by the lookup methods.
                m_tableModel.setData(TYPE_COLUMN,   row, new StringAndImage(m_imageHierarchy, "  Hierarchy")); 
                m_tableModel.setData(NAME_COLUMN,   row, hierarchyName);
                m_tableModel.setData(NEWNAME_COLUMN, row, hierarchyName);           // default new name to match original name
                m_tableModel.setData(CONTROL_TYPE_COLUMN, row, "LEAF");
                m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
                // keep reference to hierarchy object in the grid
                m_tableModel.setData(DATA_OBJECT_COLUMN, row, thisHierarchy);
                
                row++;
            }
            
            // now do levels for this dimension
            for (MdmDimensionLevel thisLevel : theLevels)
            {
                String levelName = thisLevel.getName();
                
                if (row >= m_tableModel.getRowCount() )
                {
                        m_tableModel.addRows(row, 1 );
                        m_highWater++;
                }    
                m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
                m_tableModel.setData(TYPE_COLUMN,   row, new StringAndImage(m_imageLevel, "  Level")); 
                m_tableModel.setData(NAME_COLUMN,   row, levelName);
                m_tableModel.setData(NEWNAME_COLUMN, row, levelName);             // default new name to match original name
                m_tableModel.setData(CONTROL_TYPE_COLUMN, row, "LEAF");
                m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
                // keep reference to level object in the grid
                m_tableModel.setData(DATA_OBJECT_COLUMN, row, thisLevel);
                
                row++;
            } 
            
            // now do attributes for this dimension
            for (MdmAttribute thisAttribute : theAttributes)
            {
                String attributeName = thisAttribute.getName();
                
                if (row >= m_tableModel.getRowCount() )
                {
                        m_tableModel.addRows(row, 1 );
                        m_highWater++;
                }    
                m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
                m_tableModel.setData(TYPE_COLUMN,   row, new StringAndImage(m_imageAttribute, "  Attribute")); 
                m_tableModel.setData(NAME_COLUMN,   row,  attributeName);
                m_tableModel.setData(NEWNAME_COLUMN, row, attributeName);             // default new name to match original name
                m_tableModel.setData(CONTROL_TYPE_COLUMN, row, "LEAF");
                m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
                // keep reference to attribute object in the grid
                m_tableModel.setData(DATA_OBJECT_COLUMN, row, thisAttribute);
                
                row++;
            }      
        }
        
        // now load up cubes
        for (MdmCube thisCube : sourceCubes)
        {
            // now fill in the grid
            String cubeName = thisCube.getName();
            
            if (row >= m_tableModel.getRowCount())
            {
                m_tableModel.addRows(row, 1);
                m_highWater++;
            }
            m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
            m_tableModel.setData(TYPE_COLUMN, row, new StringAndImage(m_imageCube, "Cube")); 
            m_tableModel.setData(NAME_COLUMN, row, cubeName);
            m_tableModel.setData(NEWNAME_COLUMN, row, cubeName);                    // default new name to match original name 
            m_tableModel.setData(CONTROL_TYPE_COLUMN, row, "TOP");
            m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
            // keep reference to cube object in the grid
            m_tableModel.setData(DATA_OBJECT_COLUMN, row, thisCube);             
            
            row++;
        }
        
        // now load up measure folders
        for (MdmOrganizationalSchema thisFolder : sourceFolders)
        {
            // now fill in the grid
            String folderName = thisFolder.getName();
            
            // Measure folder rows get no DATA_OBJECT_COLUMN value.
            if (row >= m_tableModel.getRowCount())
            {
                m_tableModel.addRows(row, 1);
                m_highWater++;
            }
            m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
            m_tableModel.setData(TYPE_COLUMN, row, new StringAndImage(m_imageFolder, "Measure Folder")); 
            m_tableModel.setData(NAME_COLUMN, row, folderName);
            m_tableModel.setData(NEWNAME_COLUMN, row, folderName);                  // default new name to match original name
            m_tableModel.setData(CONTROL_TYPE_COLUMN, row, "TOP");
            m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
            
            row++;
        }
    }
    
    /**
     * Clears error and action text and sets every row back to OK. Names and row order are not
     * changed.
     */
    public void resetGridForRevalidation()
    {
        // this clears status and errors and resets everything to OK state
        int rows = m_tableModel.getRowCount();     
        for (int row=0;row<rows;row++)
        {
            m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageOK, ""));
            m_tableModel.setData(ERRORTEXT_COLUMN, row, new String(""));
            m_tableModel.setData(ACTIONTEXT_COLUMN, row, new String(""));
            m_tableModel.setData(CONTROL_STATE_COLUMN, row, "OK");
        }
    }
    
    /**
     * For each error, marks only the first row of the given type whose new name matches the error
     * object name, either as is or with an "AW$" prefix, ignoring case. For example, a new name
     * SALES matches an error for "AW$SALES".
     */
    public void showTopLevelNameSpaceConflictInformation(String type, List<NameSpaceConflictInfo> theErrors)
    {
        for (NameSpaceConflictInfo theError : theErrors)
        {    
            int rows = m_tableModel.getRowCount();     
            for (int row=0;row<rows;row++)
            {
                StringAndImage typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
                
                if (typeColumnData.text.compareToIgnoreCase(type) == 0)
                {
                    String theNewName = (String)m_tableModel.getData(NEWNAME_COLUMN,row);
                    String theOldName = "AW$" + m_tableModel.getData(NEWNAME_COLUMN,row);
                    if ( (theError.getObjectName().compareToIgnoreCase(theNewName) == 0) || (theError.getObjectName().compareToIgnoreCase(theOldName) == 0) )
                    {
                        m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageError, ""));
                        m_tableModel.setData(ERRORTEXT_COLUMN, row, theError.getErrorText());
                        m_tableModel.setData(ACTIONTEXT_COLUMN, row, theError.getActionText());
                        m_tableModel.setData(CONTROL_STATE_COLUMN, row, "ERROR");
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Unlike the top-level method, this marks every row, of any type, whose new name matches, not
     * only the first.
     */
    public void showIntra10gNameSpaceConflictInformation(List<NameSpaceConflictInfo> theErrors)
    {
        for (NameSpaceConflictInfo theError : theErrors)
        {    
            int rows = m_tableModel.getRowCount();     
            for (int row=0;row<rows;row++)
            {
                String newName = (String)m_tableModel.getData(NEWNAME_COLUMN,row);
                if (theError.getObjectName().compareToIgnoreCase(newName) == 0)
                {
                    m_tableModel.setData(STATUS_COLUMN, row, new StringAndImage(m_imageError, ""));
                    m_tableModel.setData(ERRORTEXT_COLUMN, row, theError.getErrorText());
                    m_tableModel.setData(ACTIONTEXT_COLUMN, row, theError.getActionText());
                    m_tableModel.setData(CONTROL_STATE_COLUMN, row, "ERROR");
                }
            }
        }
    }
    
    /**
     * Checks, for each error, only the child rows below the first dimension whose new name matches
     * dimensionName. The scan also stops at a "Measure Folder" row.
     */
    public void showSubDimension10gNameSpaceConflictInformation(String dimensionName, List<NameSpaceConflictInfo> theErrors)
    {
        for (NameSpaceConflictInfo theError : theErrors)
        {    
            // now scan down to pick up all sub objects (or until we hit another dimension or cube designation
            int rows = m_tableModel.getRowCount();
            boolean match = false;
            
            for (int row = 0; row < rows; row++)
            {
                StringAndImage    typeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, row));
                if (typeColumnData.text.compareToIgnoreCase("Dimension") == 0)
                {
                    String theDimensionName = (String)m_tableModel.getData(NEWNAME_COLUMN, row);    
                    if (dimensionName.compareToIgnoreCase(theDimensionName) == 0)
                    {
                        // if we get here, we have a match so work down our list checking for name matches
                        int     theRow = row + 1;
                        boolean done   = false;
                        match = true;
                        while (!done)
                        {
                            // protect from walking off end of table
                            if (theRow >= rows)
                            {
                                done = true;
                                continue;
                            }
                            
                            // if we get to end of adding related objects then we are done and exit for
                            StringAndImage    theTypeColumnData = ((StringAndImage)m_tableModel.getData(TYPE_COLUMN, theRow));
                            if ( (theTypeColumnData.text.compareToIgnoreCase("Dimension") == 0) ||
                                 (theTypeColumnData.text.compareToIgnoreCase("Cube") == 0) ||
                                 (theTypeColumnData.text.compareToIgnoreCase("Measure Folder") == 0)  )
                            {
                                done = true;
                                continue;
                            }
                            
                            // if we get here this is a hit to process
                            String theNewName = (String)m_tableModel.getData(NEWNAME_COLUMN,theRow);
                            if (theError.getObjectName().compareToIgnoreCase(theNewName) == 0)
                            {
                                m_tableModel.setData(STATUS_COLUMN, theRow, new StringAndImage(m_imageError, ""));
                                m_tableModel.setData(ERRORTEXT_COLUMN, theRow, theError.getErrorText());
                                m_tableModel.setData(ACTIONTEXT_COLUMN, theRow, theError.getActionText());
                                m_tableModel.setData(CONTROL_STATE_COLUMN, theRow, "ERROR");
                            }
                            theRow++;    
                        }
                    }
                    // match is reset for each error, so every error rescans from the top of the
                    // table.
                    if (match == true)
                    {
                        break;
                    }  
                    
                }
            }
        }       
    }
    
    /**
     * Changes only row visibility; model data and row indices stay the same. Rows are shown only
     * when CONTROL_STATE_COLUMN is exactly "ERROR", ignoring case.
     */
    public void toggleShowOnlyErrors(boolean showOnlyErrors)
    {
        int rows = m_tableModel.getRowCount();
        if (showOnlyErrors)
        {
            // need to hide objects whose control state is not an error
            // since we don't want to see them
            for (int row=0;row<rows;row++)
            {
                String controlState = ((String)m_tableModel.getData(CONTROL_STATE_COLUMN, row));
                if (controlState.compareToIgnoreCase("ERROR") == 0)
                {
                    // this is an error so show it
                    m_table.setRowVisible(row, true);
                }
                else
                {
                    // not an error, hide it
                    m_table.setRowVisible(row,false);
                }
            }                
        }
        else
        {
            // need to show all rows because user has toggled off option
            for (int row=0;row<rows;row++)
            {
                m_table.setRowVisible(row,true);
            }
        }  
    }
    
    /**
     * Focuses the new-name cell of row 0. Focus is requested on the grid again after setting the
     * focus cell.
     */
    public void setInitialFocus()
    {
        // set focus on name column of first row
        Cell    focusCell  = new Cell(NEWNAME_COLUMN,0);
        m_table.requestFocus();
        m_table.getGrid().requestFocus();
        m_table.setFocusCell( focusCell );
        m_table.getGrid().requestFocus();
    }
    
    public void requestFocus()
    {
        m_table.requestFocus();
    }
    
    /**
     * Shows only rows marked "TOP" in CONTROL_TYPE_COLUMN when the flag is set; otherwise it shows
     * every row.
     */
    public void toggleShowTopLevelOnly(boolean showTopLevelOnly)
    {
        int rows = m_tableModel.getRowCount();
        if (showTopLevelOnly)
        {
            // need to hide leaf objects, we only want to see the top level
            for (int row=0;row<rows;row++)
            {
                String controlType = ((String)m_tableModel.getData(CONTROL_TYPE_COLUMN, row));
                if (controlType.compareToIgnoreCase("TOP") == 0)
                {
                    // this is the top level, show them
                    m_table.setRowVisible(row, true);
                }
                else
                {
                    // not top level, hide it
                    m_table.setRowVisible(row,false);
                }
            }                
        }
        else
        {
            // need to show all rows because user has toggled off option
            for (int row=0;row<rows;row++)
            {
                m_table.setRowVisible(row,true);
            }
        }  
    }
    
    /**
     * Removes all rows and resets m_highWater. clearEmptyRowsFromTable removes the same rows but
     * leaves m_highWater as it is.
     */
    public void clearAndInitTable()
    {
        // get rid of everything in the table if we have any
        if (m_tableModel.getRowCount() > 0)
        {
            m_tableModel.removeRows(0, m_tableModel.getRowCount());
        }
        m_highWater = 0;
    }  
      
    /**
     * Inserts five blank rows at the top. The control columns and the data object column are not
     * set on these rows.
     */
    public void addEmptyRowsForCreateDialog()
    {
         int numberNewRows = 5; // default to five lines
         
         for (int i=0;i<numberNewRows;i++)
         {
             m_tableModel.addRows(i, 1);
             m_tableModel.setData(STATUS_COLUMN, i, new StringAndImage(m_imageOK, ""));
             m_tableModel.setData(TYPE_COLUMN, i, new StringAndImage(m_imageDimension, "")); 
             m_tableModel.setData(NAME_COLUMN, i, "");
             m_tableModel.setData(NEWNAME_COLUMN, i, "");              
             m_tableModel.setData(ERRORTEXT_COLUMN, i, "");
             m_highWater++;
         }   
    }
    
    public void clearEmptyRowsFromTable()
    {
        // get rid of everything in the table if we have any
        if (m_tableModel.getRowCount() > 0)
        {
            m_tableModel.removeRows(0, m_tableModel.getRowCount());
        }
    }
    
    /**
     * initialize the display
     */
    protected void jbInitAdd(String[] aColumnNames)
    {
        // the text field used to edit the value in the table cell
        RestrictedTextField textInputTF = new RestrictedTextField();
        // New names are limited to 30 characters. The key listener below also rejects space and
        // period with a beep.
        textInputTF.setMaximumLength(30);
        textInputTF.setFilterMode(1);
        textInputTF.addKeyListener(new KeyAdapter() 
        {
            public void keyTyped(KeyEvent e) {
                if(e.getKeyChar() == ' ') {
                    Toolkit.getDefaultToolkit().beep();
                    e.consume();
                } else if(e.getKeyChar() == '.') {
                    Toolkit.getDefaultToolkit().beep();
                    e.consume();
                }
            }
            public void keyPressed(KeyEvent e) {
                
            }
        });
        
        ArrayOneDModel   columns = new ArrayOneDModel(aColumnNames);
        
        // table model contains the data
        m_tableModel = new ArrayTwoDModel(aColumnNames.length, 0); 
        
        // spreadtable aggregates table data model and column model
        m_table = new SpreadTable2(m_tableModel , columns, null);
        
        // set preferred column widths and visiblity
        m_table.setColumnWidth(STATUS_COLUMN,        50);
        m_table.setColumnWidth(TYPE_COLUMN,         140);
        m_table.setColumnWidth(NEWNAME_COLUMN,      175);
        m_table.setColumnWidth(ERRORTEXT_COLUMN,    550);
        
        m_table.setColumnVisible(ACTIONTEXT_COLUMN,  false);
        m_table.setColumnVisible(NAME_COLUMN,        false);
        m_table.setColumnVisible(CONTROL_TYPE_COLUMN,     false);
        m_table.setColumnVisible(CONTROL_STATE_COLUMN,    false);
        m_table.setColumnVisible(DATA_OBJECT_COLUMN,      false);
        
        // install painters for the columns holding an image and text
        StringAndImagePaintJoiner statusColumnPainter = new StringAndImagePaintJoiner();
        m_table.getGrid().setColumnPainter( STATUS_COLUMN, statusColumnPainter);
        
        StringAndImagePaintJoiner typePainter = new StringAndImagePaintJoiner();
        m_table.getGrid().setColumnPainter( TYPE_COLUMN, typePainter);
        
        m_grid = m_table.getGrid();
        
        // Create and install new selection manager for the grid
        GeneralGridSelectionManager gridSelectionManager = new GeneralGridSelectionManager(0, 1, 1);

         m_grid.addPropertyChangeListener("focusCell", new PropertyChangeListener() 
         {
             public void propertyChange(PropertyChangeEvent evt)
             {
                    // The first focus change sends one typed tab key to the grid and waits on the
                    // event thread for it. Later focus changes only record the row and call
                    // onFocusCell.
                    if (! evt.getPropertyName().equals("focusCell")) return;
                    if (m_grid.getFocusCell() == null) return;
                    int row = m_grid.getFocusCell().row;
                    int col = m_grid.getFocusCell().column;
                    
                    // record row
                    m_rowClicked = row;
                    
                    // only fire the tab key processing once
                    m_specialTabProcessedFlag++;
                    if (m_specialTabProcessedFlag == 1)
                    {
                       MiscUtils.invokeInEventThreadAndWait( new Runnable()
                       {                        
                            public void run()
                            {
                                try
                                {
                                    // send a typed tab key to the grid
                                    Logger.logDebug("Process Focus Grid Event", "About to fire tab key");
                                    m_grid.requestFocus();
                                    // The tab key is dispatched as a KEY_TYPED event with keyCode
                                    // VK_UNDEFINED, which KEY_TYPED events require.
                                    m_grid.dispatchEvent(new KeyEvent (m_grid, KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, '\t'));
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                       });
                    }
                    onFocusCell(row, col);
             }   
         });
        
        m_grid.setGridSelectionManager(gridSelectionManager);
        
        // get header, install selection manager
        Header columnHeader = m_table.getColumnHeader();
        columnHeader.setCanMoveItems(true);
        columnHeader.setHeaderSelectionManager(
          new GeneralHeaderSelectionManager(1));                                                                               
        
        MiscUtils.setNextFocusableComponent(columnHeader, m_grid);
        m_table.setMinimumSize(new Dimension(650, 400));
        
        this.setLayout(new GridBagLayout());
        // install customized cell input handler (cell editor) for selected columns 
        GridCellArgumentInputHandler gridCellInputHandler = 
            new GridCellArgumentInputHandler(this, textInputTF);  
        // installing a null cell input handler disables editing on the column    
        m_table.getGrid().setColumnCellInputHandler(STATUS_COLUMN, NullInputHandler.getCellInputHandler()); 
        m_table.getGrid().setColumnCellInputHandler(TYPE_COLUMN,   NullInputHandler.getCellInputHandler());
        m_table.getGrid().setColumnCellInputHandler(NEWNAME_COLUMN,   gridCellInputHandler);  
        m_table.getGrid().setColumnCellInputHandler(ERRORTEXT_COLUMN,   NullInputHandler.getCellInputHandler());
        m_table.getGrid().setColumnCellInputHandler(ACTIONTEXT_COLUMN,   NullInputHandler.getCellInputHandler());
        
        m_table.getGrid().setRequestFocusEnabled(true);
        m_table.setRequestFocusEnabled(true);
        
        c.gridx = 0;
        c.gridy = 0;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;  
        
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.getViewport().add(m_table);
        scrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
        scrollPane.setMinimumSize(new Dimension(650, 400));
         
        this.add(scrollPane, c);
        // Leaves the table empty; rows come later from populateInitialGrid or
        // addEmptyRowsForCreateDialog.
        clearAndInitTable();
    }
    
    public void addModelListener()
    {
        m_tableModel.addModelListener(this);
    }
    
    public void removeModelListener()
    {
        m_tableModel.removeModelListener(this);    
    }
    
    /** return our containing panel
     ** 
     * @return panel
     */
    public JPanel  getParentPanel( )
    {
        return(m_parentPanel);
    }
    
    /** notifies when a table cell receives focus
     ** 
     * @param row  focus row
     * @param col focus column
     */
    protected void onFocusCell(int row, int col)
    {
        
    }
    
    public   void    columnsAdded( TwoDModelEvent t2dme)
    {
        
    }
    public   void    columnsRemoved( TwoDModelEvent t2dme )
    {
        
    }
    /**
     * Only the start cell of the event is validated. An event covering several cells checks just
     * its first column and row.
     */
    public   void    invalidateCells( TwoDModelEvent t2dme)
    {
        // the invalidate event is thrown when a cell value is changed
        // so validate the new value
        int row  = t2dme.getRowStartIndex();;
        int col = t2dme.getColumnStartIndex();
        this.cellValueChanged(col,row);
    }
    public   void    invalidateColumns( TwoDModelEvent t2dme)
    {   
        
    }
    public   void    invalidateRows( TwoDModelEvent t2dme)
    {
        
    }
    public   void    rowsAdded( TwoDModelEvent t2dme)
    {
        
    }
    public   void    rowsRemoved( TwoDModelEvent t2dme)
    {
        
    }
}
