/*
 * Builds and edits a tree grid for an aggregation definition: a name row, a header row, then one
 * branch per calculation specification, either a model reference with its model name or a
 * hierarchy specification with its fields and precompute expressions. initialiseFieldsFast
 * rebuilds the tree from the data object, writing labels to column 0, display values to column 1
 * and backing objects to column 2, while tracking a flat row index that must follow the order in
 * which child rows are added. onNewButton reads column 2 back to find the owning object and
 * inserts blank rows under it. validateFields checks only that the name is non-empty.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.util.Vector;

import oracle.AWXML.AggregationDefinition;
import oracle.AWXML.AggregationHierarchySpecification;
import oracle.AWXML.BaseObject;
import oracle.AWXML.BaseOperator;
import oracle.AWXML.CalculationSpecification;
import oracle.AWXML.Dimension;
import oracle.AWXML.DimensionMemberExpression;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.Level;
import oracle.AWXML.Model;
import oracle.AWXML.ModelRef;
import oracle.AWXML.PreComputeClause;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class AggregationDefnPanel extends GridObjectPanel
{
  public AggregationDefnPanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_dimension_basic_tab");
  }

  /**
   * Fills rows in pre-order, with rowIndex always at the next row to write, so each branch must
   * advance it by exactly the rows it reserved. For one ModelRef and one hierarchy specification
   * without precompute clause: row 0 name, 1 header, 2 ModelRef1, 3 Model, 4
   * HierarchySpecification2, 5 to 9 its fields, and rowIndex ends at 10.
   */
  public void initialiseFieldsFast(DataObject dataObject)
  {
    final ModelDO        modelDO               = (ModelDO) dataObject;
    final BaseObject     baseObject            = modelDO.getBaseObject();
    int                  rowIndex              = 0;
    AggregationDefinition aggregationDefinition = null;
    AggregationHierarchySpecification aggHierSpec = null;
    Dimension            dimension             = null;
    Hierarchy            hierarchy             = null;
    BaseOperator             operator              = null;
    PreComputeClause     preComputeClause      = null;
    Model 		 model		       = null;
    int 		 count		       = 0;
    m_removeObjectVector.removeAllElements();

    // Drops the old root row so a rebuild does not stack a second tree; an object of another type
    // returns below with no root rebuilt.
    if (m_hmodel.getExpandedRowCount() > 0)
    {
      m_hmodel.removeRows(0, 1);
    }

    if (!(baseObject instanceof AggregationDefinition))
    {
      return;
    }

    aggregationDefinition = (AggregationDefinition) baseObject;

    // Name
    m_hmodel.addRootRows(0, 1);
    m_hmodel.expandRow(0, 0);
    m_hmodel.setExpandedData(0, rowIndex, aggregationDefinition.getName());
    m_hmodel.setExpandedData(2, rowIndex, aggregationDefinition);
    m_hmodel.addChildrenRows(rowIndex, 1);
    m_hmodel.expandRow(0, rowIndex);

    ModelRef modelref = null;

    // expand the Parent Object node, the AggregationDefinition
    rowIndex++;		// Go to Next Row

    // HierSpec, ModelRef
    m_hmodel.setExpandedData(0, rowIndex, "Hierarchy Specifications/ModelRef");
    // Reserves one child row per calculation specification, which the ModelRef and hierarchy
    // specification branches below fill.
    m_hmodel.addChildrenRows(rowIndex, aggregationDefinition.getCalculationSpecification().size());
    m_hmodel.expandRow(0, rowIndex);
    rowIndex++;		// Go to Next Row
    // Shared by both kinds of specification, so labels number in list order across them, e.g.
    // ModelRef1 then HierarchySpecification2.
    count = 1;

    for (CalculationSpecification calculationSpecification : (Vector<CalculationSpecification>) (Vector) aggregationDefinition.getCalculationSpecification())
    {
    //This portion corresponds to ModelRef in AggregationDefinition
      if ((Object) calculationSpecification instanceof ModelRef){
    	  modelref = (ModelRef) (Object) calculationSpecification;
    	  m_hmodel.setExpandedData(0, rowIndex, "ModelRef" + count++);
    	  m_hmodel.setExpandedData(2, rowIndex, modelref);
    	  m_hmodel.addChildrenRows(rowIndex, 1);
    	  m_hmodel.expandRow(0, rowIndex);
    	  rowIndex++;		// Go to Next Row
    	  model = modelref.getModel();

    	  //parent Referenced Object
    	  m_hmodel.setExpandedData(0, rowIndex, "Model");
    	  if(model != null){
    		  m_hmodel.setExpandedData(1, rowIndex, model.getName());
    	  }
    	  rowIndex++;		// Go to Next Row
    }

    if (calculationSpecification instanceof AggregationHierarchySpecification){
      aggHierSpec = (AggregationHierarchySpecification) calculationSpecification;

      //aggreation HierarchySpecification
      m_hmodel.setExpandedData(0, rowIndex, "HierarchySpecification" + count++);
      m_hmodel.setExpandedData(2, rowIndex, aggHierSpec);
      // The five fields follow in fixed order, Dimension, Hierarchies, Operator, Calculation
      // Order, Precomputes, and the offsets +1 to +4 below rely on it.
      m_hmodel.addChildrenRows(rowIndex, 5);
      m_hmodel.expandRow(0, rowIndex);
      rowIndex++;		// Go to Next Row
      dimension = aggHierSpec.getDimension();
      hierarchy = null;
      // Parent Objects
      m_hmodel.setExpandedData(0, rowIndex, "Dimension");
      m_hmodel.setExpandedData(0, rowIndex+1, "Hierarchies");
      m_hmodel.setExpandedData(0, rowIndex+2, "Operator");
      // Properties of AggHierSpec
      m_hmodel.setExpandedData(0, rowIndex+3, "Calculation Order");
      m_hmodel.setExpandedData(0, rowIndex+4, "Precomputes");
      if (dimension != null)
      {
        m_hmodel.setExpandedData(1, rowIndex, dimension.getName());
      }

      if (hierarchy != null)
      {
        m_hmodel.setExpandedData(1, rowIndex+1, hierarchy.getName());
      }

	  operator = (BaseOperator) (Object) aggHierSpec.getAggregationOperator();
      if (operator != null)
      {
        m_hmodel.setExpandedData(1, rowIndex+2, operator.getOpcode());
      }

      // Calculation Order is added as a String
      m_hmodel.setExpandedData(1, rowIndex+3, Integer.toString(aggHierSpec.getCalculationOrder()));

      rowIndex = rowIndex + 5;		// Goto Next Row
      // After skipping the five field rows, rowIndex-1 is the Precomputes row, which becomes the
      // parent of the expressions.
      preComputeClause = aggHierSpec.getPreComputeClause();

      if(preComputeClause != null)
      {
        // If Precompute Clause is not Null.
    	int tempRow = rowIndex - 1;
    	// Each expression then takes four rows, itself plus Expression, ExpressionType and
    	// ExpressionLevel; with Precomputes at row 9 and two expressions they fill rows 10 to 13
    	// and 14 to 17, leaving rowIndex at 18.
    	m_hmodel.addChildrenRows(tempRow, preComputeClause.getDimensionMemberExpressions().size());
    	m_hmodel.expandRow(0, rowIndex-1);
    	m_hmodel.setExpandedData(2, tempRow, preComputeClause);

        int countDME = 1;
        for (DimensionMemberExpression dme : (Vector<DimensionMemberExpression>) (Vector) preComputeClause.getDimensionMemberExpressions()){
          m_hmodel.setExpandedData(0, rowIndex, "DimensionMemberExpression" + countDME++);
          m_hmodel.setExpandedData(2, rowIndex, dme);
          m_hmodel.addChildrenRows(rowIndex, 3);
          m_hmodel.expandRow(0, rowIndex);
          rowIndex++;
          m_hmodel.setExpandedData(0, rowIndex, "Expression");
          m_hmodel.setExpandedData(0, rowIndex+1, "ExpressionType");
          m_hmodel.setExpandedData(0, rowIndex+2, "ExpressionLevel");

          m_hmodel.setExpandedData(1, rowIndex, dme.getExpression());
          m_hmodel.setExpandedData(1, rowIndex+1, dme.getExpressionType());
          // Shown as owner name, a dot, then level name, e.g. TIME and MONTH give TIME.MONTH; with
          // no level the cell stays empty.
          Level level = dme.getLevel();
          if(level != null)
        	  m_hmodel.setExpandedData(1, rowIndex+2, level.getOwner().getName() + "." + level.getName());

          rowIndex = rowIndex + 3;
        }
      }
    }
  } // end for calculationspecification loop
  }

  /**
   * Returns null when the name is non-empty, otherwise an error with a message key and no
   * component to focus.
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
   * Scans column 2 upward from the given row, passing empty cells and expressions, then adds a
   * blank expression under a precompute clause or a blank hierarchy specification under the
   * definition; any other object found leaves the grid unchanged.
   */
  protected void onNewButton(BaseObject parentBaseObject, int row)
  {
	AggregationDefinition aggregationDefinition = (AggregationDefinition) parentBaseObject;
	PreComputeClause			preComputeClause = null;
	Object						obj = null;

	// Keep on searching only when comp not of correct type.
	do
    {
      // The post-decrement leaves row one above the cell read: starting at 10 with row 10 empty, 9
      // an expression and 8 the clause, the loop ends with row 7.
      obj = m_hmodel.getExpandedData(2, row--);
      if (obj instanceof ModelDO)
      {
    	// Rows inserted by this method hold ModelDO wrappers, so the wrapped object is what gets
    	// type-checked.
    	obj = ((ModelDO) obj).getBaseObject();
  	  }
	}while(obj == null || (obj instanceof DimensionMemberExpression));

	// Returns row to where the stopping object was found, 8 in the example above.
	row ++;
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

	if (obj instanceof AggregationDefinition){
	  // With the definition on root row 0, this targets header row 1 that holds the
	  // specifications.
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
