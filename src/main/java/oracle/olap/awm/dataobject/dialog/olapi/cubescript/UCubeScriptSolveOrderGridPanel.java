/*
 * Shows the steps of a cube script in a grid, one row per step. Each row holds a one-based order
 * number, a name with an icon, a localised type, a status icon, and two hidden columns: the step
 * object and its validation text. initialiseFieldsFast keeps the script and refills the rows from
 * its edit list through setRowData. Once a script is held, setRowData also asks the script to
 * check each step. populateDataObject writes the rows back in grid order: the original list gets
 * the row objects and the edit list gets clones. onFocusCell enables the owning panel's edit and
 * delete buttons according to the focused step's type.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cubescript;

import java.text.MessageFormat;

import javax.swing.Icon;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.IconPainter;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UAggregateStepDO;
import oracle.olap.awm.dataobject.olapi.UAllocateStepDO;
import oracle.olap.awm.dataobject.olapi.UAnalyzeStepDO;
import oracle.olap.awm.dataobject.olapi.UClearDataStepDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UForecastStepDO;
import oracle.olap.awm.dataobject.olapi.ULoadStepDO;
import oracle.olap.awm.dataobject.olapi.UModelStepDO;
import oracle.olap.awm.dataobject.olapi.UOLAPDMLStepDO;
import oracle.olap.awm.dataobject.olapi.UPLSQLStepDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class UCubeScriptSolveOrderGridPanel extends UAbstractOrderedGridPanel
{
  // Column indexes
  public static final int COL_SOLVE_ORDER = 0;
  public static final int COL_SOLVE_NAME = 1;
  public static final int COL_SOLVE_TYPE = 2;
  public static final int COL_SOLVE_STATUS = 3;
  /**
   * The object and validation message columns hold data only; jbInitAdd hides them, and
   * getModelDO, populateDataObject, onFocusCell and the tooltip handler read them.
   */
  public static final int COL_SOLVE_OBJECT = 4;
  public static final int COL_SOLVE_VALID_MSG = 5;

  /** Icon filenames */
  static final String ICON_OK = "ok.gif";
  static final String ICON_INFORMATION = "info.gif";
  static final String ICON_ERROR = "error.gif";

  /** Icons */
  static final Icon m_iconOK = MiscUtils.getIcon(ICON_OK);
  static final Icon m_iconInformation = MiscUtils.getIcon(ICON_INFORMATION);
  static final Icon m_iconError = MiscUtils.getIcon(ICON_ERROR);

  // Vars
  private UCubeScriptDO m_cubeScriptDO = null;

  /**
   *      Constructor
   */
  public UCubeScriptSolveOrderGridPanel(PropertyPanel panel)
  {
    // The header array has one title per column constant, in the same order; the last two titles
    // belong to the columns jbInitAdd hides.
    super(panel,
          new String[]{ResourceUtils.getString("MODELER.CALC.PLAN.STEP"),
                       ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.DESC"),
                       ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.TYPE"),
                       ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.STATUS"),
                       "hidden.object",
                       "hidden.validmsg"}
    );

    // Painters, column visibility and the tooltip manager are set only after the base class has
    // built the table.
    jbInitAdd();
  }

  /**
   * Rebuild the table with one row per step of the script's edit list
   * @param cubeScriptDO
   */
  public void initialiseFieldsFast(UCubeScriptDO cubeScriptDO)
  {
    // Working values
    int rowNumber = 0;

    // Keep reference
    m_cubeScriptDO = cubeScriptDO;

		//Clear the table
		if(m_tableModel.getRowCount() > 0)
			m_tableModel.removeRows(0, m_tableModel.getRowCount());

		//Add enough rows
    int size = cubeScriptDO.getEditBuildCommandDOList().size();
		// The first row is added before the loop and each later row inside it, so a script with
		// three steps gets rows 0, 1 and 2, and an empty script leaves the table with no rows.
		if(size > 0)
			m_tableModel.addRows(0, 1);

    // Build tableModel rows
    for (USolveDO usdo : cubeScriptDO.getEditBuildCommandDOList())
    {
      // Add row if not first one
      if (rowNumber != 0)
      {
        m_tableModel.addRows(rowNumber, 1);
      }

      // Set row data
      setRowData(usdo, rowNumber);

      // Next
      rowNumber++;
    }

    // Any buttons other than add?
    setOrderButtons(false);
  }

  /**
   * Validate the ui. no local validation
   * @return
   */
  public ValidationError validateFields(DataObject dataObject)
  {
    // Returning null reports no error; problems with single steps are shown through the status
    // column instead.
    return null;
  }

  /**
   * Set DO values
   */
  public void populateDataObject(UCubeScriptDO cubeScriptDO)
  {
    // Values from panel
    USolveDO  solveDO = null;

    // Clear original and edit list if rebuilding
    cubeScriptDO.getBuildCommandDOList().clear();
    // Both lists are rebuilt from the grid, so the grid's row order becomes the script's step
    // order.
    cubeScriptDO.getEditBuildCommandDOList().clear();

    // Loop round rows and add to DO
    for (int i=0;i<m_tableModel.getRowCount();i++)
    {
      // Get SolveDO from UI and add into list
      solveDO = (USolveDO)m_tableModel.getData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_OBJECT, i);
      // The original list receives the row's own object, the same instance the grid holds.
      cubeScriptDO.getBuildCommandDOList().add(solveDO);

      // For original and edit list, we add a clone, to
      // ensure edit list and original are totally separate
      try
      {
        cubeScriptDO.getEditBuildCommandDOList().add((USolveDO)solveDO.clone());
      }
      catch (CloneNotSupportedException exp)
      {
        exp.fillInStackTrace();
        // A failed clone is reported and skipped, which leaves the edit list one entry shorter
        // than the original list.
        MiscUtils.showError(exp);
      }
    }
  }

	public void enableFields()
	{
	}

	/**
	 * Register listeners for UI fields
	 * DO NOT DO ANYTHING CLEVER, AS THIS IS CALLED FOR EACH ROW
	 */
	public void registerFieldListeners()
	{
	}

  /**
   * Get model object for this row
   * @param index - Row to use
   * @return      - USolveDO
   */
  public USolveDO getModelDO(int index)
  {
    // Reads the hidden object column; the cast assumes every row was filled through setRowData.
    return (USolveDO)m_tableModel.getData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_OBJECT, index);
  }

  /**
   * Add a new model row to the table
   */
  public void addModelDO(USolveDO newValue)
  {
    int index = m_tableModel.getRowCount();
    // Appends at the end, so with two rows present the new step goes to index 2 and setRowData
    // labels it 3.
    m_tableModel.addRows(index, 1);
    setRowData(newValue, index);
  }

  /**
   * Set row data
   */
  public void setRowData(USolveDO usdo, int index)
  {
  	// Order text is one-based: row 0 shows 1.
  	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_ORDER, index, Integer.toString(index+1));
    StringAndImage value = new StringAndImage(DataObjectUtils.getImage(usdo), (String)usdo.getPluralName());
    m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_NAME, index, value);
    
    // Each type test is independent, so a step matching more than one class keeps the label of the
    // last match; the type cell must be filled before the status check because isStepValid reads
    // it.
    if (usdo instanceof UAggregateStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("MODELER.CALC.PANEL.AGGREGATION"));
    
    if (usdo instanceof UAllocateStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("MODELER.CALC.PANEL.ALLOCATION"));
    
    if (usdo instanceof UForecastStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("MODELER.CALC.PANEL.FORECAST"));
    
    if (usdo instanceof ULoadStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.ULOADSTEPDO"));
    
    if (usdo instanceof UClearDataStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCLEARDATASTEPDO"));
    
    if (usdo instanceof UOLAPDMLStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UOLAPDMLSTEPDO"));
    
    if (usdo instanceof UPLSQLStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UPLSQLSTEPDO"));
    
    if (usdo instanceof UAnalyzeStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UANALYZESTEPDO"));
    
    if (usdo instanceof UModelStepDO)
    	m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_TYPE, index, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UMODELSTEPDO"));
    
    // The step itself is kept in the hidden column so getModelDO, populateDataObject and
    // onFocusCell can get it back.
    m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_OBJECT, index, usdo);
  	
    // Status is set only after initialiseFieldsFast has stored a script, because the check is
    // asked of that script.
    if(m_cubeScriptDO != null)
    {
    	String problemText = "";
    	
    	// isStepValid returns true when the script reports no problem, which gives the OK icon;
    	// any problem text gives the error icon.
    	if(!isStepValid(usdo, index))
    		m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_STATUS, index, m_iconError);
    	else
    		m_tableModel.setData(UCubeScriptSolveOrderGridPanel.COL_SOLVE_STATUS, index, m_iconOK);
    }
  }

  /**
   *      Setup the table
   */
  protected void jbInitAdd()
  {
    // Add alternative icon paint handler for column 1
    StringAndImagePaintJoiner donePaintJoiner = new StringAndImagePaintJoiner();
    // The name column holds StringAndImage values, which this joiner paints as icon plus text.
    m_table.getGrid().setColumnPainter(UCubeScriptSolveOrderGridPanel.COL_SOLVE_NAME, donePaintJoiner);
    
    m_table.setColumnVisible(UCubeScriptSolveOrderGridPanel.COL_SOLVE_NAME, true);
    m_table.setColumnVisible(UCubeScriptSolveOrderGridPanel.COL_SOLVE_OBJECT, false);
    m_table.setColumnVisible(UCubeScriptSolveOrderGridPanel.COL_SOLVE_VALID_MSG, false);

    m_table.setColumnWidth(UCubeScriptSolveOrderGridPanel.COL_SOLVE_NAME, 175);

    // Status column
    Grid grid = m_table.getGrid();
    // The status column holds the Icon values set by setRowData, drawn by an IconPainter.
    grid.setColumnPainter(UCubeScriptSolveOrderGridPanel.COL_SOLVE_STATUS, new IconPainter());
    
    //Set Tooltip
    grid.setToolTipManager(new MyToolTipHandler());
  }

  /**
   * Handle up button being clicked.
   * Does nothing.
   */
  protected void upButtonClicked()
  {
    // Do nothing
  }

  /**
   * Handle down button being clicked.
   * Does nothing.
   */
  protected void downButtonClicked()
  {
    // Do nothing
  }

  /**
   * Enable the edit and delete buttons for the step in the focused row
   * @param rowIndex - Cell row
   * @param colIndex - Cell column
   */
  protected void onFocusCell(int rowIndex, int colIndex)
  {
    // Selected Solve
    USolveDO solveDO = (USolveDO)m_tableModel.getData(COL_SOLVE_OBJECT, rowIndex);

    // Both buttons start disabled, so a step of none of the listed types can be neither edited nor
    // deleted; the results go to the property panel, which must be a UCubeScriptGeneralPanel for
    // the casts below.
    boolean enableEdit = false;
    boolean enableDelete = false;

    if (solveDO instanceof UAggregateStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    // Allocation and forecast steps are enabled only when the workspace reports that feature as
    // supported.
    if (solveDO.getWorkspaceDO().isSupported("ALLOCATION") && solveDO instanceof UAllocateStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    if (solveDO.getWorkspaceDO().isSupported("FORECAST") && solveDO instanceof UForecastStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    if (solveDO instanceof ULoadStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    if (solveDO instanceof UOLAPDMLStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    if (solveDO instanceof UClearDataStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    if (solveDO instanceof UPLSQLStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    if (solveDO instanceof UAnalyzeStepDO)
    {
    	// Analyze steps can be deleted but never edited.
    	enableEdit = false;
    	enableDelete = true;
    }
    
    if (solveDO instanceof UModelStepDO)
    {
    	enableEdit = true;
    	enableDelete = true;
    }
    
    ((UCubeScriptGeneralPanel)getPropertyPanel()).enableEditStepButton(enableEdit);
    ((UCubeScriptGeneralPanel)getPropertyPanel()).enableDeleteStepButton(enableDelete);
  }

  /**
   * When the first index passed in equals the status column it is swapped for the hidden message
   * column; the model's value at those indexes is returned if it is a String, otherwise an empty
   * string.
   */
  class MyToolTipHandler implements GridToolTipManager
  {
    public String getCellToolTipValue(Grid grid, int row, int column)
    {
      TwoDModel model = grid.getModel();
      
      // The status column shows the hidden validation message
      if(row == COL_SOLVE_STATUS)
      	row = COL_SOLVE_VALID_MSG;
      
      Object obj = model.getData(row, column);
      
      if(obj instanceof String)
        return (String)obj;
      else
        return "";
    }
  }
  
  /**
   * Asks the script to check the step and stores text in the hidden message column: a null reply
   * stores VALIDATE_OBJECT_MESSAGE formatted with the step's type label and returns true, any
   * other reply is stored as is and returns false.
   */
  private boolean isStepValid(USolveDO solveDO, int rowIndex)
  {
  	boolean isError = false;
  	String stepName = (String) m_tableModel.getData(COL_SOLVE_TYPE, rowIndex);
  	String problemText = "";
  	
  	problemText = m_cubeScriptDO.isStepValid(solveDO);
  	
  	if(problemText == null)
  	{
  		problemText = MessageFormat.format(ResourceUtils.getString("VALIDATE_OBJECT_MESSAGE"), stepName);
  		isError = true;
  	}
    
    m_tableModel.setData(COL_SOLVE_VALID_MSG, rowIndex, problemText);

    return isError;
  }
}
