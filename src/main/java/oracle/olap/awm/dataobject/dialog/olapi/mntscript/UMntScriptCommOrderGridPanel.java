/*
 * Shows the ordered build items of a maintenance script in a grid and writes the grid's order back
 * to the script. initialiseFieldsFast loads one row per item of the script's edit list through
 * setRowData. setRowData fills a one-based order number, the object name with its image, the
 * plural name, a type label, and the item itself in a hidden fifth column. Every other method
 * reads items back from that hidden column. addModelDO appends rows, and populateDataObject
 * rebuilds both script lists from the rows in their current order. Focus changes drive the edit
 * and delete buttons of the owning UMntScriptGeneralPanel, and a tooltip manager shows build
 * specification syntax for the type column.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mntscript;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.model.TwoDModel;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UAggregateStepDO;
import oracle.olap.awm.dataobject.olapi.UAllocateStepDO;
import oracle.olap.awm.dataobject.olapi.UAnalyzeStepDO;
import oracle.olap.awm.dataobject.olapi.UClearDataStepDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UForecastStepDO;
import oracle.olap.awm.dataobject.olapi.ULoadStepDO;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.olapi.UModelStepDO;
import oracle.olap.awm.dataobject.olapi.UOLAPDMLStepDO;
import oracle.olap.awm.dataobject.olapi.UPLSQLStepDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;

public class UMntScriptCommOrderGridPanel extends UAbstractOrderedGridPanel
{
    /**
     * Column indexes; they must match the order of the five headers passed to the superclass
     * constructor, where the last header names the column that holds each row's data object.
     */
    private final static int COL_SOLVE_ORDER       = 0;
    private final static int COL_SOLVE_OBJNM       = 1;
    private final static int COL_SOLVE_NAME        = 2;
    private final static int COL_SOLVE_TYPE        = 3;
    private final static int COL_SOLVE_OBJECT      = 4;

    public UMntScriptCommOrderGridPanel(PropertyPanel propertyPanel)
    {
        // The fifth header is never shown, because jbInitAdd hides its column.
        super(propertyPanel,
            new String [] {
                ResourceUtils.getString("MODELER.CALC.PLAN.STEP"),
                ResourceUtils.getString("APP.MENU.OBJECTS.NAME"),
                ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.DESC"),
                ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.TYPE"),
                "hidden.object"
            });
        // Runs after the superclass constructor has built the table, since it sets painters,
        // widths and the tooltip manager on m_table.
        jbInitAdd();
    }
    
    /**
     * Replaces all rows with the script's edit list, in list order. Example: three items give rows
     * 0 to 2 with order texts "1", "2" and "3".
     */
    public void initialiseFieldsFast(UMntScriptDO mntScriptDO)
    {
        int row = 0;
        m_mntScriptDO = mntScriptDO;

        // Old rows are removed first so that reloading does not append to a previous load.
        if ( m_tableModel.getRowCount() > 0 )
            m_tableModel.removeRows(0, m_tableModel.getRowCount());

        // The first row is added before the loop and each later row inside it, so exactly one row
        // exists per item; an empty list leaves the grid empty.
        if ( m_mntScriptDO.getEditBuildItemDOList().size() > 0 )
            m_tableModel.addRows(0, 1);

        for ( UModelDO buildItemDO : m_mntScriptDO.getEditBuildItemDOList() )
        {
            if (  row != 0 )
                m_tableModel.addRows(row, 1);

            setRowData(buildItemDO, row);
            row++;
        }
    }

    /**
     * Returns null, so the grid's contents are never rejected.
     */
    public ValidationError validateFields(DataObject dataObject)
    {
        return null;
    }
    
    /**
     * Clears both script lists and refills them in grid order: the build list gets the objects
     * held in the grid, and the edit list gets clones of them.
     */
    public void populateDataObject(UMntScriptDO mntScriptDO)
    {
        mntScriptDO.getBuildItemDOList().clear();
        mntScriptDO.getEditBuildItemDOList().clear();
        
        for ( int row = 0; row < m_tableModel.getRowCount(); row++ )
        {
            // The data object is read from the hidden column that setRowData filled.
            UModelDO umdo = (UModelDO)m_tableModel.getData(COL_SOLVE_OBJECT, row);
            mntScriptDO.getBuildItemDOList().add(umdo);
            try
            {
                mntScriptDO.getEditBuildItemDOList().add((UModelDO)umdo.clone());
            }
            catch (CloneNotSupportedException e)
            {
                e.fillInStackTrace();
                // When cloning fails the error is shown and that item is left out of the edit list
                // only, so the two lists can then differ in length.
                MiscUtils.showError(e);
            }
        }
    }

    public void enableFields()
    {
    }

    public void registerFieldListeners()
    {
    }
    
    /**
     * Returns the data object of the given row from the hidden column; the row index must be
     * within the grid.
     */
    public UModelDO getModelDO(int rowIndex)
    {
        return (UModelDO)m_tableModel.getData(COL_SOLVE_OBJECT, rowIndex);
    }
    
    /**
     * Appends the item as the last row unless isAlreadyAdded finds it. Example: with four rows, a
     * new item goes into row 4 and shows order "5".
     */
    public void addModelDO(UModelDO modelDO)
    {
        int row = m_tableModel.getRowCount();

        if ( !isAlreadyAdded(modelDO) )
        {
            m_tableModel.addRows(row, 1);
            setRowData(modelDO, row);
        }
    }

    /**
     * Solve steps (USolveDO) are never treated as duplicates, so several steps can be added. Any
     * other item counts as present when it equals a non-step item already in a row. The loop
     * checks every row even after a match.
     */
    public boolean isAlreadyAdded(UModelDO modelDO)
    {
        boolean bRet = false;
        
        if ( ! (modelDO instanceof USolveDO) )
        {
            for ( int i = 0; i < m_tableModel.getRowCount(); i++ )
            {
                UModelDO existDO = (UModelDO)m_tableModel.getData(COL_SOLVE_OBJECT, i);
                if ( !(existDO instanceof USolveDO) && modelDO.equals(existDO) )
                {
                    bRet = true;
                }
            }
        }
        
        return bRet;
    }

    /**
     * Fills the columns of a row that must already exist in the table model; the order text is the
     * row index plus one.
     */
    public void setRowData(UModelDO buildItemDO, int row)
    {
        StringAndImage stringAndImage = null;
        String itemType = "";
        
        m_tableModel.setData(COL_SOLVE_ORDER, row, Integer.toString(row + 1));
            
        // For a solve step the name column shows the ID of the cube that owns it rather than the
        // step's own ID.
        if ( buildItemDO instanceof USolveDO )
        {
            USolveDO usdo = (USolveDO)buildItemDO;
            stringAndImage = new StringAndImage(DataObjectUtils.getImage(buildItemDO), usdo.getOwnerCubeDO().getID());
        }
        else
        {
            stringAndImage = new StringAndImage(DataObjectUtils.getImage(buildItemDO), buildItemDO.getID());
        }
        m_tableModel.setData(COL_SOLVE_NAME, row, buildItemDO.getPluralName());
        m_tableModel.setData(COL_SOLVE_OBJNM, row, stringAndImage);
        
        // Only the first matching instanceof branch sets the type label, so the order of checks
        // decides the label for a class matching several; an item matching no branch leaves the
        // type cell unset.
        if ( buildItemDO instanceof UAggregateStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("MODELER.CALC.PANEL.AGGREGATION"));
        }
        else if ( buildItemDO instanceof UAllocateStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("MODELER.CALC.PANEL.ALLOCATION"));
        }
        else if ( buildItemDO instanceof UForecastStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("MODELER.CALC.PANEL.FORECAST"));
        }
        else if ( buildItemDO instanceof ULoadStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.ULOADSTEPDO"));
        }
        else if ( buildItemDO instanceof UClearDataStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCLEARDATASTEPDO"));
        }
        else if ( buildItemDO instanceof UOLAPDMLStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UOLAPDMLSTEPDO"));
        }
        else if ( buildItemDO instanceof UPLSQLStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UPLSQLSTEPDO"));
        }
        else if ( buildItemDO instanceof UAnalyzeStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UANALYZESTEPDO"));
        }
        else if ( buildItemDO instanceof UModelStepDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UMODELSTEPDO"));
        }
        else if ( buildItemDO instanceof UCubeDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCUBEDO"));
        }
        else if ( buildItemDO instanceof UCubeScriptDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCUBESCRIPTDO"));
        }
        else if ( buildItemDO instanceof UDimensionDO )
        {
            m_tableModel.setData(COL_SOLVE_TYPE, row,
                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UDIMENSIONDO"));
        }
        // The object is stored last, in the hidden column read by the tooltip, focus handling,
        // duplicate check and populateDataObject.
        m_tableModel.setData(COL_SOLVE_OBJECT, row, buildItemDO);
    }

    /**
     * Configures the grid after construction: the name column gets a painter for image and text,
     * the object column is hidden, and the tooltip handler is installed.
     */
    protected void jbInitAdd()
    {
        // Set the special painters.
        StringAndImagePaintJoiner saip = new StringAndImagePaintJoiner();
        Grid grid = m_table.getGrid();
        grid.setColumnPainter(COL_SOLVE_OBJNM, saip);
        
        m_table.setColumnVisible(COL_SOLVE_OBJECT, false);
        
        // Set size for columns
        m_table.setColumnWidth(COL_SOLVE_OBJNM, 250);
        m_table.setColumnWidth(COL_SOLVE_NAME, 175);
        
        m_table.getGrid().setToolTipManager(new MyToolTipHandler());
    }

    /**
     * Supplies cell tooltips: by default the cell's own text, taken from a String or from the text
     * of a StringAndImage, and an empty string for any other value.
     */
    class MyToolTipHandler implements GridToolTipManager
    {
        public String getCellToolTipValue(Grid grid, int column, int row)
        {
            TwoDModel model = grid.getModel();
            String name = null;

            Object data = model.getData(column, row);
            if ( data instanceof String )
                name = (String) data;
            else if ( data instanceof StringAndImage )
                name = ((StringAndImage) data).text;
            else
                name = "";
                
            // The type column shows the build specification syntax as its tooltip
            if ( column == COL_SOLVE_TYPE )
            {
                // Index 4 is the hidden object column, COL_SOLVE_OBJECT.
                Object object = model.getData(4, row);
                if ( object != null )
                {
                    if ( object instanceof UDimensionDO )
                    {
                        UDimensionDO uddo = (UDimensionDO)object;
                        PrimaryDimensionOrganization pDimOrg = uddo.getDimension().getOrganization();
                        // The build specification is read only for an
                        // AWPrimaryDimensionOrganization; any other dimension keeps its type label
                        // as the tooltip.
                        if ( pDimOrg instanceof AWPrimaryDimensionOrganization )
                        {
                            AWPrimaryDimensionOrganization awDimOrg = 
                                (AWPrimaryDimensionOrganization)pDimOrg;
                            name = awDimOrg.getDefaultBuildSpecification().toSyntax();
                        }
                    }
                    else if ( object instanceof UCubeDO )
                    {
                        UCubeDO uCubeDO = (UCubeDO)object;
                        try
                        {
                            // For a cube the syntax comes from its default cube script; if getting
                            // that script throws CloneNotSupportedException, the error is shown
                            // and the tooltip stays the type label.
                            UCubeScriptDO uCubeScriptDO = uCubeDO.getDefaultCubeScriptDO();
                            name = uCubeScriptDO.getBuildSpecification().toSyntax();
                        }
                        catch (CloneNotSupportedException e)
                        {
                            MiscUtils.showError(e);
                        }
                    }
                    else if ( object instanceof UCubeScriptDO )
                    {
                        UCubeScriptDO uCubeScriptDO = (UCubeScriptDO)object;
                        name = uCubeScriptDO.getBuildSpecification().toSyntax();
                    }
                }
            }
            return name;
        }
    }

    protected void upButtonClicked()
    {
    }

    protected void downButtonClicked()
    {
    }

    /**
     * Sets the owner panel's edit and delete step buttons for the focused row. Delete stays
     * enabled in every case. Edit is enabled for the listed step kinds, and for allocation and
     * forecast steps only when the workspace supports that feature. It stays disabled for analyze
     * steps and for cubes, dimensions and cube scripts. The property panel must be a
     * UMntScriptGeneralPanel, or the casts fail.
     */
    protected void onFocusCell(int row, int column)
    {
        UModelDO modelDO = (UModelDO)m_tableModel.getData(COL_SOLVE_OBJECT, row);
        boolean bEditEnable = false;
        boolean bDeleteEnable = true;
        
        if ( modelDO instanceof USolveDO )
        {
            if ( modelDO instanceof UAggregateStepDO ||
                 modelDO instanceof ULoadStepDO ||
                 modelDO instanceof UOLAPDMLStepDO ||
                 modelDO instanceof UClearDataStepDO ||
                 modelDO instanceof UPLSQLStepDO ||
                 modelDO instanceof UModelStepDO 
            )
            {
                bEditEnable = true;
                bDeleteEnable = true;
            }
            if ( modelDO.getWorkspaceDO().isSupported("ALLOCATION") && modelDO instanceof UAllocateStepDO )
            {
                bEditEnable = true;
                bDeleteEnable = true;
            }
            if ( modelDO.getWorkspaceDO().isSupported("FORECAST") && modelDO instanceof UForecastStepDO )
            {
                bEditEnable = true;
                bDeleteEnable = true;
            }
            // Checked last, so for an analyze step it overrides any earlier branch that enabled
            // editing.
            if ( modelDO instanceof UAnalyzeStepDO )
            {
                bEditEnable = false;
                bDeleteEnable = true;
            }
        }
        ((UMntScriptGeneralPanel)getPropertyPanel()).enableEditStepButton(bEditEnable);
        ((UMntScriptGeneralPanel)getPropertyPanel()).enableDeleteStepButton(bDeleteEnable);
    }
    
    /**
     * Script passed to the most recent initialiseFieldsFast call.
     */
    private UMntScriptDO m_mntScriptDO = null;
}
