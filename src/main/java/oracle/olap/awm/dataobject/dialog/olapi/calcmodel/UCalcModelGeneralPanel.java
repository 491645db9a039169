/*
 * Edits the assignment steps of a calc model for one dimension through a grid panel whose rows
 * each carry a UCalcModelAssignmentDO. Button and menu events arrive at actionPerformed, which
 * routes them to a delete of the selected row, an expression edit of that row, a new step for an
 * existing dimension member, or a new step for a typed custom member ID. New and edited steps get
 * their expression from a modal text dialog, parsed against the calc model's metadata provider.
 * Each successful change ends with fieldValueChanged, and deletes and edit-mode additions also
 * keep the model's edit assignment list in line with the grid.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import oracle.bali.ewt.button.PopupButton;
import oracle.olap.app.util.TextViewerDialog;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCalcModelAssignmentDO;
import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Expression;

public class UCalcModelGeneralPanel extends UGeneralPanel
{
  private static final String ICON_FILENAME = "dimensionLarge.gif";
  private static final String DOWN_ARROW_ICON = "downArrow.gif";

  private PopupButton m_newStepPopupButton;
  private JButton m_newStepButton;
  private JButton m_editStepButton;
  private JButton m_deleteStepButton;
  /**
   * Supplies the item read by sourceAttributeSelectionChanged; the literal item "<None>" means
   * nothing is loaded.
   */
  private DefaultComboBoxModel m_attributeComboModel;
  private JMenuItem m_newAssignment;
  private JMenuItem m_newCustomMember;
  /**
   * Created in jbInitAdd during construction, so every action handler below can rely on it being
   * non-null.
   */
  private UCalcModelGridPanel m_calcModelGridPanel;
  /**
   * Calc model whose edit assignment list the delete and add actions rewrite or extend, and whose
   * metadata provider parses typed expressions.
   */
  private UCalcModelDO m_calcModelDO;

  public UCalcModelGeneralPanel(PropertyViewer parentViewer)
  {
    super(parentViewer);

    // The grid panel must exist before any event reaches actionPerformed, because every branch
    // there reads it.
    jbInitAdd();
  }

  /**
    * initialiseFieldsFast performs quick initialisation of fields
    * @param dataObject object being viewed
    */
  public void initialiseFieldsFast(DataObject dataObject)
  {
    super.initialiseFieldsFast(dataObject);
    setFocus();
  }

  public boolean cancel(DataObject dataObject)
  {
      // Returns false on every call; the cast only throws ClassCastException when the object is
      // not a UCalcModelDO.
      UCalcModelDO calcModelDO = (UCalcModelDO) dataObject;
      return false;
  }

  /**
    * validateFields validates the dialog's fields
    * @param dataObject object being edited
    * @return ValidationError null if successful, exception containing error details otherwise
    */
  public ValidationError validateFields(DataObject dataObject)
  {
    // Base-class checks run first, and their error is returned unchanged.
    ValidationError vErr = super.validateFields(dataObject);
    if (vErr != null)
    {
      return vErr;
    }

    UCalcModelDO calcModelDO = (UCalcModelDO) dataObject;

    String invalidFieldMessage = null;
    Component invalidField = null;
    ValidationError vErr2 = null;

    // Nothing above sets invalidFieldMessage, so once the base checks pass this returns null.
    if (invalidFieldMessage != null)
    {
      vErr2 = new ValidationError(invalidFieldMessage, null, this,
                                  invalidField, null);
    }
    return vErr2;
  }

  /**
    * populateDataObject copies the data entered in the fields into the data object
    * @param dataObject object being edited
    */
  public void populateDataObject(DataObject dataObject)
  {
    super.populateDataObject(dataObject);
    UCalcModelDO calcModelDO = (UCalcModelDO) dataObject;
  }


  public void enableFields()
  {
    boolean go2 = isCreate();


  }

  public void enableEditStepButton(boolean editEnable)
  {
    m_editStepButton.setEnabled(editEnable);
  }

  public void enableDeleteStepButton(boolean editEnable)
    {
      m_deleteStepButton.setEnabled(editEnable);
    }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_deleteStepButton)
    {
      // Delete rebuilds the edit list from the rows left in the grid, in grid order, and then
      // reloads the grid from that list so the Sort Order column is renumbered; deleting the
      // second of three rows leaves orders "1" and "2".
      int reportingRow = SpreadTableUtils.getTableSelectedRow(m_calcModelGridPanel.m_table);

      m_calcModelGridPanel.m_tableModel.removeRows(reportingRow, 1);

      m_calcModelDO.getEditAssignmentDOList().clear();

      for( int i=0;i<m_calcModelGridPanel.m_tableModel.getRowCount();i++)
      {
        UCalcModelAssignmentDO assignmentDO = m_calcModelGridPanel.getModelDO(i);
        m_calcModelDO.getEditAssignmentDOList().add(assignmentDO);
      }
      // Reloading is what renumbers the rows, because setRowData writes each row's 1-based index
      // as its order text.
      m_calcModelGridPanel.initialiseFieldsFast(m_calcModelDO);
      fieldValueChanged();

    }
    else if (e.getSource() == m_editStepButton)
    {
      editAssignment();
    }
    else if (e.getSource() == m_newAssignment)
    {
      newAssignment();
    }
    else if (e.getSource() == m_newCustomMember)
    {
      newCustomMember();
    }

    else
    {
      // Any source not handled here goes to the base panel.
      super.actionPerformed(e);
    }
  }

  public void registerFieldListeners()
  {
    super.registerFieldListeners();
  }



  protected void setTopDescriptionText(JLabel topDescriptionLabel)
  {
    // Fills two placeholders: the display name of the viewed object's type and the name of the
    // calc model's dimension.
    topDescriptionLabel.setText(ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.CUBESCRIPT.TOP.DESC",
                                                        DataObjectUtils.getObjectTypeDisplayName(getViewer().getDataObject().getClass()),
                                                        ((UCalcModelDO) getViewer().getDataObject()).getDimensionDO().getName()));
  }


  // ---- private methods ----


  private void newAssignment()
  {
    // Lets the user pick one member of the dimension, builds a step for it, seeds the dialog with
    // the member's expression when it is a custom member, and appends the step to the grid.
    WorkspaceDO workspaceDO = m_calcModelDO.getWorkspaceDO();
    UDimensionDO dim = m_calcModelDO.getDimensionDO();
    MdmPrimaryDimension mdmDim = dim.getDimension();
    UBiBeanUtil bibeanUtil = new UBiBeanUtil();
    // The hierarchy found for the dimension is passed to the member picker along with it.
    UHierarchyDO h = UBiBeanUtil.getHierarchyDO(dim);

    // Built before any member is chosen; it reaches the grid only if the picker returns at least
    // one name.
    UCalcModelAssignmentDO assignmentDO = new UCalcModelAssignmentDO(workspaceDO, dim, m_calcModelDO, null);

    // suppress navigator events while the member is being chosen
    AwmFrame.getInstance().getNavigator().removeNavigatorListener(AwmFrame.getInstance());

    String parent = null;

    Vector uniqueNames = null;

    try
    {
      // have user select a member
      uniqueNames = bibeanUtil.showData(dim, h,  parent,  true);

      Object o = null;
      // Only the first chosen name is used; an empty result adds nothing.
      if (uniqueNames.size()>0)
      {
        String newElement = (String) uniqueNames.get(0);

        assignmentDO.setName(newElement);
// find name in custom members
        for (MdmCustomMember mdmCustomMember : (List<MdmCustomMember>) (List) mdmDim.getMdmCustomMembers())
        {
          // Matching ignores case, and the first matching custom member marks the step as custom
          // and supplies its current expression.
          if (mdmCustomMember.getName().equalsIgnoreCase(newElement))
          {
            assignmentDO.setCustomMemberFlag(true);
            assignmentDO.setMemberExpression(mdmCustomMember.getMemberExpression());
            break;
          }
        }

        TextViewerDialog textViewerDialog = new TextViewerDialog(AwmFrame.getInstance(),
                                                                 "", true, "",
                                                                 true,
                                                                 App.getInstance().
                                                                 getResources(),
                                                                 AwmFetchIcon.
                                                                 getInstance(),
                                                                 App.getInstance().
                                                                 getErrorDisplay(),
                                                                 Logger.getLogger(
                                                                     "oracle.olap.awm"));

        Expression expr = assignmentDO.getMemberExpression();
        // For a matched custom member, the empty dialog is replaced by one opened on that
        // expression's syntax text.
        if (expr != null)
            textViewerDialog = new TextViewerDialog(AwmFrame.getInstance(),
                                                    "", true, expr.toSyntax(),
                                                    true,
                                                    App.getInstance().
                                                    getResources(),
                                                    AwmFetchIcon.getInstance(),
                                                    App.getInstance().
                                                    getErrorDisplay(),
                                                    Logger.getLogger("oracle.olap.awm"));

        textViewerDialog.setVisible(true);
        String txt = textViewerDialog.getText();
        try
        {
          // On a parse failure the error is shown and the step is still added, keeping the custom
          // member's expression or no expression.
          assignmentDO.setMemberExpression(((Expression) Expression.fromSyntax(txt,
              m_calcModelDO.getMetadataProvider())));
        }
        catch (Exception mex)
        {
          MiscUtils.showError(mex);
        }

        // The grid always gets the new row, but the model's edit list is extended only in edit
        // mode.
        m_calcModelGridPanel.addModelDO(assignmentDO);
        if (isEdit()) {
          m_calcModelDO.addEditAssignmentDO(assignmentDO);
        }
        fieldValueChanged();
      }
    }
    catch (Exception r)
    {
      // Any other exception is printed to standard output; the navigator listener is re-added
      // below in either case.
      System.out.println(r);
    }
    // Restores the listener removed before the picker was shown.
    AwmFrame.getInstance().getNavigator().addNavigatorListener(AwmFrame.getInstance());
  }

  /**
   * Asks for a custom member ID and an expression, then appends a step flagged as custom.
   */
  private void newCustomMember()
  {
    WorkspaceDO workspaceDO = m_calcModelDO.getWorkspaceDO();
    UDimensionDO dim = m_calcModelDO.getDimensionDO();

    UCalcModelAssignmentDO assignmentDO = new UCalcModelAssignmentDO(workspaceDO, dim, m_calcModelDO, null);

      String customMember = JOptionPane.showInputDialog("Enter Custom Member ID:");

      // A cancelled prompt gives null and a blank entry gives whitespace; both add nothing.
      if ((customMember != null) && !customMember.trim().isEmpty())
      {
        // The ID is stored as typed; the grid panel's populateDataObject later uppercases and
        // trims it.
        assignmentDO.setName(customMember);
        assignmentDO.setCustomMemberFlag(true);

        TextViewerDialog textViewerDialog = new TextViewerDialog(AwmFrame.getInstance(),
                                                                 "", true, "",
                                                                 true,
                                                                 App.getInstance().
                                                                 getResources(),
                                                                 AwmFetchIcon.
                                                                 getInstance(),
                                                                 App.getInstance().
                                                                 getErrorDisplay(),
                                                                 Logger.getLogger(
                                                                     "oracle.olap.awm"));

        textViewerDialog.setVisible(true);
        String txt = textViewerDialog.getText();
        try
        {
          // A parse failure is reported, and the step is still added, without an expression.
          assignmentDO.setMemberExpression(((Expression) Expression.fromSyntax(txt,
              m_calcModelDO.getMetadataProvider())));
        }
        catch (Exception mex)
        {
          MiscUtils.showError(mex);
        }

        m_calcModelGridPanel.addModelDO(assignmentDO);
        if (isEdit()) {
          m_calcModelDO.addEditAssignmentDO(assignmentDO);
        }
        fieldValueChanged();
      }

  }

  /**
   * Reopens the selected step's expression in the text dialog and writes the parsed result back to
   * the step and its row.
   */
  private void editAssignment()
  {
    // find the selected row
    int reportingRow = SpreadTableUtils.getTableSelectedRow(m_calcModelGridPanel.m_table);
    // return if none selected.
    if (reportingRow < 0)
      return;

    UCalcModelAssignmentDO assignmentDO = m_calcModelGridPanel.getModelDO(reportingRow);

    String expr = "";

    // start the dialog from the existing expression, if there is one

    if (assignmentDO.getMemberExpression() != null)
    {
        expr = assignmentDO.getMemberExpression().toSyntax();
    }


    TextViewerDialog textViewerDialog = new TextViewerDialog(AwmFrame.getInstance(),
                        "", true, expr, true,
                        App.getInstance().getResources(),
                        AwmFetchIcon.getInstance(),
                        App.getInstance().getErrorDisplay(),
                        Logger.getLogger("oracle.olap.awm"));
    textViewerDialog.setVisible(true);
    String txt = textViewerDialog.getText();
    try
    {
        // The row is redrawn and the change reported only after parsing succeeds; a parse error
        // leaves the step, the row and the dirty state as they were.
        assignmentDO.setMemberExpression(((Expression) Expression.fromSyntax(txt, m_calcModelDO.getMetadataProvider())));

        m_calcModelGridPanel.setRowData(assignmentDO, reportingRow);
        fieldValueChanged();

    }
    catch (Exception mex)
    {
      MiscUtils.showError(mex);
    }
  }

  private void sourceAttributeSelectionChanged(ItemEvent e)
  {
    // Deselection events are ignored, so each change of the combo item is handled once.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
    UCalcModelDO assignmentDO = (UCalcModelDO) getViewer().getDataObject();
      String selectedItem = (String) m_attributeComboModel.getSelectedItem();
      if (!selectedItem.equals("<None>"))
      {
        try
        {
          // Asks the calc model for the assignments of the chosen item, which can throw
          // SQLException, then reloads the grid from the model.
          assignmentDO.getAssignments(selectedItem);
          m_calcModelGridPanel.initialiseFieldsFast(assignmentDO);
        }
        catch (SQLException sql)
        {
          MiscUtils.showError(sql);
        }
      }
    }
   }

// jbInit member - add controls
  private void jbInitAdd()
  {
    // The grid gets this panel as its parent so its cell edits can call fieldValueChanged here.
    m_calcModelGridPanel = new UCalcModelGridPanel(this);
  }


}
