/*
 * Shows a Solve object as a tree grid: its name row, a DimensionMemberSelections header, and for
 * each selection its dimension name and member expressions, each with expression, type and
 * qualified level. initialiseFieldsFast rebuilds the tree in pre-order with a running row index,
 * storing labels, values and backing objects in columns 0, 1 and 2. onNewButton reads column 2
 * back to add a blank expression row. validateFields checks only for a non-empty name.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.util.Vector;

import oracle.AWXML.BaseObject;
import oracle.AWXML.Dimension;
import oracle.AWXML.DimensionMemberExpression;
import oracle.AWXML.DimensionMemberSelection;
import oracle.AWXML.Level;
import oracle.AWXML.Solve;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class DimensionMemberPanel extends GridObjectPanel
{
  public DimensionMemberPanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_dimension_basic_tab");
  }

  public void initialiseFieldsFast(DataObject dataObject)
  {
    final ModelDO        modelDO               = (ModelDO) dataObject;
    final BaseObject     baseObject            = modelDO.getBaseObject();
    int                  rowIndex              = 0;
    Solve aggregationDefinition = null;
    Dimension            dimension             = null;

    m_removeObjectVector.removeAllElements();

    // Removes the previous root so a rebuild does not stack trees; an object that is not a Solve
    // returns below with no root rebuilt.
    if (m_hmodel.getExpandedRowCount() > 0)
    {
      m_hmodel.removeRows(0, 1);
    }

    if (!(baseObject instanceof Solve))
    {
      return;
    }

    aggregationDefinition = (Solve) baseObject;

    // Add Parent Object - Solve
    m_hmodel.addRootRows(0, 1);
    m_hmodel.expandRow(0, 0);
    m_hmodel.setExpandedData(0, rowIndex, aggregationDefinition.getName());
    m_hmodel.setExpandedData(2, rowIndex, aggregationDefinition);
    m_hmodel.addChildrenRows(rowIndex, 1);
    m_hmodel.expandRow(0, rowIndex);

    // expand the Parent Object node, the Solve
    rowIndex++;		// Go to Next Row

    // Add Parent Object
    m_hmodel.setExpandedData(0, rowIndex, "DimensionMemberSelections");
    // One child row per selection; each selection then uses two field rows plus four rows per
    // expression.
    m_hmodel.addChildrenRows(rowIndex, aggregationDefinition.getDimensionMemberSelection().size());
    m_hmodel.expandRow(0, rowIndex);
    rowIndex++;		// Go to Next Row
    int count = 1;
    //Child Objects of Solve, DimensionMemberSelection
    for (DimensionMemberSelection dms : (Vector<DimensionMemberSelection>) (Vector) aggregationDefinition.getDimensionMemberSelection())
    {
      m_hmodel.setExpandedData(0, rowIndex, "DimensionMemberSelection" + count++);
      m_hmodel.setExpandedData(2, rowIndex, dms);
      m_hmodel.addChildrenRows(rowIndex, 2);
      m_hmodel.expandRow(0, rowIndex);

      rowIndex++;
      // A selection at row 2 with two expressions uses row 3 for Dimension, 4 for the expression
      // header, 5 to 8 and 9 to 12 for the expressions, leaving rowIndex at 13.
      dimension = dms.getDimension();
      m_hmodel.setExpandedData(0, rowIndex, "Dimension");
      m_hmodel.setExpandedData(0, rowIndex+1, "DimensionMemberExpression");

      // Child Objects of DimensionMemberSelection
      if (dimension != null)
        m_hmodel.setExpandedData(1, rowIndex, dimension.getName());
      // One child row per expression under the DimensionMemberExpression header row; skips both
      // rows so the expression rows are written straight after them.
      m_hmodel.addChildrenRows(rowIndex+1, dms.getDimensionMemberExpression().size());
      m_hmodel.expandRow(0, rowIndex+1);
      rowIndex = rowIndex + 2;
      int countDME = 1;
      for (DimensionMemberExpression dme : (Vector<DimensionMemberExpression>) (Vector) dms.getDimensionMemberExpression()){
        m_hmodel.setExpandedData(0, rowIndex, "DimensionMemberExpression" + countDME++);
        m_hmodel.setExpandedData(2, rowIndex, dme);
        m_hmodel.addChildrenRows(rowIndex, 3);
        m_hmodel.expandRow(0, rowIndex);
        rowIndex++;

        // Child Objects of DimensionMemberExpression
        m_hmodel.setExpandedData(0, rowIndex, "Expression");
        m_hmodel.setExpandedData(0, rowIndex+1, "ExpressionType");
        m_hmodel.setExpandedData(0, rowIndex+2, "ExpressionLevel");

        m_hmodel.setExpandedData(1, rowIndex, dme.getExpression());
        m_hmodel.setExpandedData(1, rowIndex+1, dme.getExpressionType());
        // Shown as owner name, a dot, then level name; with no level the cell stays empty.
        Level level = dme.getLevel();
        if(level != null)
      	  m_hmodel.setExpandedData(1, rowIndex+2, level.getOwner().getName() + "." + level.getName());

        rowIndex = rowIndex + 3;
      }
    }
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
   * Walks column 2 upward to the first non-empty cell; it neither unwraps ModelDO nor passes over
   * expressions, so rows are added only when that cell holds the Solve itself.
   */
  protected void onNewButton(BaseObject parentBaseObject, int row)
  {
	  Solve solve = (Solve) parentBaseObject;
	  Object						obj = null;

	// Keep on searching only when comp not of correct type.
	do
    {
      // The post-decrement leaves row one above the cell read, and the row++ after the loop
      // returns it to that cell.
      obj = m_hmodel.getExpandedData(2, row--);
	}while(obj == null);

	row ++;

	if (obj instanceof Solve){
	  // With the Solve on root row 0, this targets the DimensionMemberSelections header at row 1,
	  // and the new expression, built with the Solve as parent, becomes its child.
	  row++;

	  m_hmodel.addChildrenRows(row, 1);
	  m_hmodel.expandRow(0, row);
	  row++;
	  m_hmodel.setExpandedData(0, row, "DimensionMemberExpression");
	  ModelDO modelDO = new ModelDO(new DimensionMemberExpression(solve));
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

  }
}
