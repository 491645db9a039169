/*
 * Shows a view's name field above the grid of its columns, and reads, writes and checks that name
 * against a UDimensionViewDO, whose columns also fill the grid.
 */
package oracle.olap.awm.dataobject.dialog.olapi.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.olapi.UDimensionViewDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The general tab of the view of a dimension or of one of its hierarchies: the view's name above
 * the grid of its columns.
 */
public class UViewDimGeneralPanel extends PropertyPanel
{
  public UViewDimGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new BorderLayout());
    JPanel name = new JPanel(new FlowLayout(FlowLayout.LEFT));
    name.add(new JLabel(ResourceUtils.getString("CUSTOM_MEAS.VIEW_NAME.LABEL")));
    name.add(m_viewNameField);
    add(name, BorderLayout.NORTH);
    // the size the grid gives itself, also before its rows are filled
    m_gridPanel.setPreferredSize(m_gridPanel.getSize());
    add(m_gridPanel, BorderLayout.CENTER);
    // The panel itself listens to keystrokes in the name field.
    m_viewNameField.addKeyListener(this);
  }

  public void initialiseFieldsFast(DataObject dataObj)
  {
    // The data object must be a UDimensionViewDO; the cast fails for any other type.
    m_viewNameField.setText(((UDimensionViewDO) dataObj).getViewName());
    m_gridPanel.initialiseFieldsFast(dataObj);
  }

  /**
   * Only the view name is written back; nothing is read from the grid.
   */
  public void populateDataObject(DataObject dataObj)
  {
    ((UDimensionViewDO) dataObj).setViewName(m_viewNameField.getText());
  }

  public ValidationError validateFields(DataObject dataObj)
  {
    // A null result means the name passed UModelDO.IsNameValid; otherwise the error names this
    // panel and the name field.
    return UModelDO.IsNameValid(m_viewNameField.getText()) ? null
      : new ValidationError("PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2", null, this, m_viewNameField, null);
  }

  private JTextField m_viewNameField = new JTextField(30);
  private UViewDimDetailGridPanel m_gridPanel = new UViewDimDetailGridPanel(this);
}
