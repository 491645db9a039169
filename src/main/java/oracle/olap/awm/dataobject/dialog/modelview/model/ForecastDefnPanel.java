/*
 * Shows a forecast definition as a tree grid: its name row, an Arguments header, and for each
 * forecast argument a KeyWord row and an ArgumentValue row that, when a value exists, expands into
 * keyword and value rows. initialiseFieldsFast rebuilds the tree in pre-order with a running row
 * index, keeping labels in column 0, values in column 1 and backing objects in column 2.
 * onNewButton reads column 2 back and inserts rows only when the object it finds is a precompute
 * clause or an aggregation definition. validateFields checks only for a non-empty name.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.util.Iterator;

import oracle.AWXML.AggregationDefinition;
import oracle.AWXML.AggregationHierarchySpecification;
import oracle.AWXML.BaseObject;
import oracle.AWXML.DimensionMemberExpression;
import oracle.AWXML.ForecastArgument;
import oracle.AWXML.ForecastArgumentValue;
import oracle.AWXML.ForecastDefinition;
import oracle.AWXML.PreComputeClause;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class ForecastDefnPanel extends GridObjectPanel
{
  public ForecastDefnPanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_dimension_basic_tab");
  }

  public void initialiseFieldsFast(DataObject dataObject)
  {
    final ModelDO      		modelDO              = (ModelDO) dataObject;
    final BaseObject 		baseObject       	  = modelDO.getBaseObject();
    int                  	rowIndex             = 0;
    ForecastDefinition 		forecastDefn         = null;
    ForecastArgument 		forecastArguments	 = null;
    ForecastArgumentValue	forecastArgValue	 = null;

    m_removeObjectVector.removeAllElements();

    // Removes the previous root so a rebuild does not stack trees; any object other than a
    // forecast definition returns below with no root rebuilt.
    if (m_hmodel.getExpandedRowCount() > 0)
    {
      m_hmodel.removeRows(0, 1);
    }

    if (!(baseObject instanceof ForecastDefinition))
    {
      return;
    }

    forecastDefn = (ForecastDefinition) baseObject;

    // Add Root Node - Forecast Definition
    m_hmodel.addRootRows(0, 1);
    m_hmodel.expandRow(0, 0);
    m_hmodel.setExpandedData(0, rowIndex, forecastDefn.getName());
    m_hmodel.setExpandedData(2, rowIndex, forecastDefn);
    m_hmodel.addChildrenRows(rowIndex, 1);
    m_hmodel.expandRow(0, rowIndex);

    // expand the Parent Object, Forecast Definition
    rowIndex++;		// Go to Next Row

    // Add Parent Object, Arguments
    m_hmodel.setExpandedData(0, rowIndex, "Arguments");
    // One child row per argument under the Arguments header.
    m_hmodel.addChildrenRows(rowIndex, forecastDefn.getForecastArguments().size());
    m_hmodel.expandRow(0, rowIndex);
    rowIndex++;

    int count = 1;
    // Child Object, ForeCast Arguments
    for(Iterator itr = forecastDefn.getForecastArguments().iterator(); itr.hasNext();){
  	  forecastArguments = (ForecastArgument) itr.next();
  	  m_hmodel.setExpandedData(0, rowIndex, "ForecastArgument" + count++);
  	  m_hmodel.setExpandedData(2, rowIndex, forecastArguments);
  	  m_hmodel.addChildrenRows(rowIndex, 2);
  	  m_hmodel.expandRow(0, rowIndex);
  	  rowIndex++;

  	  m_hmodel.setExpandedData(0, rowIndex, "KeyWord");
  	  m_hmodel.setExpandedData(0, rowIndex+1, "ArgumentValue");
  	  // rowIndex is now past both field rows, so rowIndex-1 below is the ArgumentValue row.
  	  rowIndex = rowIndex + 2;

  	  // Child Objects
  	  forecastArgValue = forecastArguments.getForecastArgumentValue();
  	  // An argument takes three rows, or five with a value: one at row 2 uses 3 for KeyWord and 4
  	  // for ArgumentValue, a value adds 5 Keyword and 6 Value, and the next argument starts at 7
  	  // instead of 5.
  	  if(forecastArgValue != null){
  		m_hmodel.addChildrenRows(rowIndex-1, 2);
  		m_hmodel.expandRow(0, rowIndex-1);
  		// Storing the value object in column 2 marks the ArgumentValue row as its owner in the
  		// grid.
  		m_hmodel.setExpandedData(2, rowIndex-1, forecastArgValue);
  		m_hmodel.setExpandedData(0, rowIndex, "Keyword");
  		m_hmodel.setExpandedData(0, rowIndex+1, "Value");

  		m_hmodel.setExpandedData(1, rowIndex, forecastArgValue.getKeyWord());
  		m_hmodel.setExpandedData(1, rowIndex+1, forecastArgValue.getValue());
  		rowIndex = rowIndex + 2;
  	  }
    }
  }

  /**
   * Returns null for a non-empty name, otherwise an error with a message key and no component to
   * focus.
   */
  public ValidationError validateFields(DataObject dataObject)
  {
    final ModelDO      modelDO                = (ModelDO) dataObject;
    String             errorMessage           = null;
    Component          component              = null;
    // see if a name was entered
    if (modelDO.getName().length() == 0)
    {
      errorMessage = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.NO_NAME";
    }
    ValidationError error = null;
    if (errorMessage != null)
    {
      error = new ValidationError(errorMessage, null, this, component, null);
    }
    return error;
  }

  public void populateDataObject(DataObject dataObject)
  {
    final ModelDO    modelDO      = (ModelDO) dataObject;
    final BaseObject baseObject   = modelDO.getBaseObject();
  }

  public void enableFields()
  {
    final boolean    create        = isCreate();
  }

  /**
   * Casts the parent to AggregationDefinition only when it is one; any other parent, such as a
   * ForecastDefinition, leaves it null.
   */
  protected void onNewButton(BaseObject parentBaseObject, int row)
  {
	AggregationDefinition aggregationDefinition = (parentBaseObject instanceof AggregationDefinition)
	    ? (AggregationDefinition) parentBaseObject : null;
	PreComputeClause			preComputeClause = null;
	Object						obj = null;

	// Keep on searching only when comp not of correct type.
	do
    {
      // The post-decrement leaves row one above the cell read, and the row++ after the loop
      // returns it to where the stopping object was found; ModelDO wrappers are unwrapped, and
      // empty cells and expressions are passed over.
      obj = m_hmodel.getExpandedData(2, row--);
      if (obj instanceof ModelDO)
      {
    	obj = ((ModelDO) obj).getBaseObject();
  	  }
	}while(obj == null || (obj instanceof DimensionMemberExpression));

	row ++;
	// Adds a blank expression, built with the found clause as parent, directly under the clause
	// row.
	if (obj instanceof PreComputeClause){
	  preComputeClause = (PreComputeClause) obj;

	  m_hmodel.addChildrenRows(row, 1);
	  m_hmodel.expandRow(0, row);
	  row++;
	  m_hmodel.setExpandedData(0, row, "DimensionMemberExpression");
	  ModelDO modelDO = new ModelDO(new DimensionMemberExpression(preComputeClause));
	  m_hmodel.setExpandedData(2, row, modelDO);
      m_hmodel.addChildrenRows(row, 3);
	  m_hmodel.expandRow(0, row);
	  row++;

	  m_hmodel.setExpandedData(0, row, "Expression");
	  m_hmodel.setExpandedData(1, row, "");
	  row++;
	  m_hmodel.setExpandedData(0, row, "ExpressionType");
	  m_hmodel.setExpandedData(1, row, "");
	  row++;
	  m_hmodel.setExpandedData(0, row, "ExpressionLevel");
	  m_hmodel.setExpandedData(1, row, "");

    }

	// With a root definition on row 0, row 1 becomes the header; the new hierarchy specification
	// is built with the cast parent and gets four blank field rows.
	if (obj instanceof AggregationDefinition){
	  row++;

	  m_hmodel.addChildrenRows(row, 1);
	  m_hmodel.expandRow(0, row);
	  row++;
	  m_hmodel.setExpandedData(0, row, "HierarchySpecification");
	  ModelDO modelDO = new ModelDO(new AggregationHierarchySpecification(aggregationDefinition));
	  m_hmodel.setExpandedData(2, row, modelDO);
	  m_hmodel.addChildrenRows(row, 4);
	  m_hmodel.expandRow(0, row);
	  row++;

	  m_hmodel.setExpandedData(0, row, "Dimension");
	  m_hmodel.setExpandedData(1, row, "");
	  row++;
	  m_hmodel.setExpandedData(0, row, "Hierarchy");
	  m_hmodel.setExpandedData(1, row, "");
	  row++;
	  m_hmodel.setExpandedData(0, row, "Operator");
	  m_hmodel.setExpandedData(1, row, "");
	  row++;
	  m_hmodel.setExpandedData(0, row, "Precompute");
	  m_hmodel.setExpandedData(1, row, "");
	}
  }
}
