/*
 * Fills the inherited grid with a tree for a Model: the model's name at the root, a group row for
 * permanent calculated members under it, and for each such member a labelled row with an
 * Expression child showing its expression text. Each root and member row keeps its object in
 * hidden column 2, which onNewButton and the inherited Remove handler search upward for.
 * validateFields rejects an empty name, and New under the model row adds a member row with an
 * empty expression.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.BaseObject;
import oracle.AWXML.CalculatedMember;
import oracle.AWXML.CalculatedMemberRef;
import oracle.AWXML.Model;
import oracle.AWXML.PermanentCalculatedMember;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class ModelPanel extends GridObjectPanel
{
  public ModelPanel(PropertyViewer viewer)
  {
    super(viewer, "prop_dialog_dimension_basic_tab");
  }

  /**
   * Builds the tree top-down with a running row index; e.g. with two permanent members the root is
   * row 0, the group row 1, members at rows 2 and 4, and their Expression rows at 3 and 5.
   */
  public void initialiseFieldsFast(DataObject dataObject)
  {
    ModelDO mdo = (ModelDO)dataObject;

    this.m_removeObjectVector.removeAllElements();
    // Removing the first row drops the single root, and with it the tree from the last load,
    // before the rebuild.
    if (this.m_hmodel.getExpandedRowCount() > 0) {
      this.m_hmodel.removeRows(0, 1);
    }

    // A base object that is not a Model leaves the grid empty.
    if (!(mdo.getBaseObject() instanceof Model)) {
      return;
    }
    Model model = (Model)mdo.getBaseObject();

    int row = 0;

    this.m_hmodel.addRootRows(0, 1);

    this.m_hmodel.expandRow(0, 0);

    this.m_hmodel.setExpandedData(0, row, model.getName());
    this.m_hmodel.setExpandedData(2, row, model);
    this.m_hmodel.addChildrenRows(row, 1);
    this.m_hmodel.expandRow(0, row);

    row++;
    this.m_hmodel.setExpandedData(0, row, "Permanent Calculated Members");
    // One child row is reserved per calculated member ref.
    this.m_hmodel.addChildrenRows(row, model.getCalculatedMemberRefs().size());
    this.m_hmodel.expandRow(0, row);

    row++;
    int calculatedMemberCount = 1;
    Vector members = model.getCalculatedMemberRefs();
    for (Iterator i = members.iterator(); i.hasNext(); ) {
      CalculatedMember calculatedMember = ((CalculatedMemberRef)i.next()).getCalculatedMember();

      // Only permanent members get a labelled row and an Expression row; labels are numbered from
      // 1 in order.
      if (((Object)calculatedMember instanceof PermanentCalculatedMember)) {
        PermanentCalculatedMember cm = (PermanentCalculatedMember)(Object)calculatedMember;

        this.m_hmodel.setExpandedData(0, row, "Calculated Member" + calculatedMemberCount++);
        this.m_hmodel.setExpandedData(2, row, cm);

        this.m_hmodel.addChildrenRows(row, 1);
        this.m_hmodel.expandRow(0, row);

        row++;
        this.m_hmodel.setExpandedData(0, row, "Expression");
        this.m_hmodel.setExpandedData(1, row, cm.getExpressionText());

        row++;
      }
    }
  }

  /**
   * Returns null when the name is set, and an error pointing at this panel when it is empty.
   */
  public ValidationError validateFields(DataObject dataObject)
  {
    ModelDO mdo = (ModelDO)dataObject;
    String errorKey = null;
    Component errorField = null;
    if (mdo.getName().length() == 0) {
      errorKey = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.NO_NAME";
    }

    ValidationError ve = null;

    if (errorKey != null) {
      ve = new ValidationError(errorKey, null, this, errorField, null);
    }
    return ve;
  }

  public void populateDataObject(DataObject dataObject)
  {
    ModelDO mdo = (ModelDO)dataObject;

    mdo.getBaseObject();
  }

  public void enableFields()
  {
    boolean isCreate = isCreate();
  }

  /**
   * Searches upward from the focused row for a row with an object in column 2, unwrapping a
   * ModelDO to its base object. Only when that object is the Model is a member row, and an
   * Expression row under it, added below the group row; under a member it does nothing.
   */
  protected void onNewButton(BaseObject baseObject, int row)
  {
    Model model = (Model)baseObject;

    // walk upwards to the nearest row that carries an object in the hidden column
    Object data = null;
    do
    {
      data = this.m_hmodel.getExpandedData(2, row--);
      if ((data instanceof ModelDO)) {
        data = ((ModelDO)data).getBaseObject();
      }

    }
    while (data == null);

    // Undoes the last decrement; e.g. focus 0 reads the model at row 0 and ends with row back at
    // 0, so the group row is row 1.
    row++;

    if ((data instanceof Model)) {
      row++;

      this.m_hmodel.addChildrenRows(row, 1);
      this.m_hmodel.expandRow(0, row);

      row++;
      this.m_hmodel.setExpandedData(0, row, "Permanent Calculated Member");

      this.m_hmodel.addChildrenRows(row, 1);
      this.m_hmodel.expandRow(0, row);

      row++;
      this.m_hmodel.setExpandedData(0, row, "Expression");
      this.m_hmodel.setExpandedData(1, row, "");
    }
  }
}
