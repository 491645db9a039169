/*
 * Builds the cube's Storage tab and moves its values between the widgets and the UCubeDO through
 * the property panel cycle. initialiseFieldsFast loads the cube, validateFields and
 * populateDataObject hand the dimension work to the order and sparsity grid, and enableFields
 * decides whether editing is allowed. The compressed checkbox and the data type widgets are read
 * and written directly. The grid is refreshed through stateChanged with the dimensions currently
 * chosen for the cube. The public getters and setter let callers read or set compression and the
 * default data type without reaching into the widgets.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UDataTypeUI;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The Storage tab of a cube: compression, the data type of its measures and the order and
 * sparsity of its dimensions.
 */
public class UPhysicalPropCubePanel extends PropertyPanel
{
  public UPhysicalPropCubePanel(PropertyViewer viewer)
  {
    super(viewer, "awmmod_cs_prop_cube_storage_tab");
    m_compressedCheckBox = new JCheckBox(MiscUtils.StripMnemonic(
        ResourceUtils.getString("MODELER.CUBE.STORAGE.COMPRESSED.LABEL")));
    // The data type helper is bound to this panel; its labels, combo box and fields are laid out
    // in jbInit.
    m_dataTypeUI = new UDataTypeUI(this);
    // the grid's columns: order, dimension, sparse, and the hidden dimension object
    m_sparsityGridPanel = new UDimensionOrderSparsityGridPanel(this, new String[] {
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.ORDER.LABEL"),
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.DIMENSION.LABEL"),
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.SPARSE.LABEL"), "" },
        MiscUtils.getImage("dimension.gif"));
    jbInit();
  }

  private void jbInit()
  {
    // Builds a single column with each component on its own row. The RELATIVE gridy stacks
    // components in the order they are added, and all share the west anchor and 5-pixel insets.
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.insets = new Insets(5, 5, 5, 5);
    add(m_compressedCheckBox, c);
    JPanel dataTypePanel = new JPanel();
    dataTypePanel.add(m_dataTypeUI.getDataTypeLabel());
    dataTypePanel.add(m_dataTypeUI.getDataTypeComboBox());
    dataTypePanel.add(m_dataTypeUI.getDataTypeSizeLabel());
    dataTypePanel.add(m_dataTypeUI.getDataTypeSizeTextField());
    dataTypePanel.add(m_dataTypeUI.getDataTypeScaleLabel());
    dataTypePanel.add(m_dataTypeUI.getDataTypeScaleTextField());
    add(dataTypePanel, c);
    // Only the grid gets weighty and BOTH fill, so it takes the spare height of the tab while the
    // checkbox and the data type row keep their natural size.
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1.0;
    add(m_sparsityGridPanel, c);
  }

  public void initialiseFieldsFast(DataObject object)
  {
    UCubeDO cube = (UCubeDO)object;
    // The compressed state is read from the cube only when editing an existing cube; on create,
    // the checkbox keeps its current state.
    if (isEdit())
    {
      m_compressedCheckBox.setSelected(cube.getSparse());
    }
    m_dataTypeUI.setDataType(cube.getDefaultDataType(), cube.getDataTypeSize(), cube.getDataTypeScale());
    // The grid is given the whole data object and loads dimension order and sparsity itself.
    m_sparsityGridPanel.initialiseFieldsFast(object);
  }

  public ValidationError validateFields(DataObject object)
  {
    // Only the grid is validated; the data type and compression values are passed on as they
    // stand.
    return m_sparsityGridPanel.validateFields(object);
  }

  public void populateDataObject(DataObject object)
  {
    UCubeDO cube = (UCubeDO)object;
    // Every value is written back in both create and edit mode, with the grid written last.
    cube.setSparse(m_compressedCheckBox.isSelected());
    cube.setDefaultDataType(m_dataTypeUI.getDataType());
    cube.setDataTypeSize(m_dataTypeUI.getDataTypeSize());
    cube.setDataTypeScale(m_dataTypeUI.getDataTypeScale());
    m_sparsityGridPanel.populateDataObject(object);
  }

  public void enableFields()
  {
    // Creating a cube always allows edits; an existing cube allows them only if its data object
    // supports editing. Only the checkbox and the data type widgets are switched here.
    boolean enabled = isCreate() || ((UCubeDO)getViewer().getDataObject()).isEditSupported();
    m_compressedCheckBox.setEnabled(enabled);
    m_dataTypeUI.setEnabled(enabled);
  }

  public void registerFieldListeners()
  {
    // Only the checkbox is registered here, with this panel as its action listener.
    m_compressedCheckBox.addActionListener(this);
  }

  /**
   * Called when the tab is shown: the grid takes the dimensions now chosen for the cube.
   */
  public void stateChanged(List<UDimensionPreSummarizationDO> dimensions)
  {
    m_sparsityGridPanel.stateChanged(dimensions);
  }

  public boolean isCompressed()
  {
    return m_compressedCheckBox.isSelected();
  }

  public void setCompressed(boolean compressed)
  {
    m_compressedCheckBox.setSelected(compressed);
  }

  public String getDefaultDataType()
  {
    return m_dataTypeUI.getDataType();
  }

  private JCheckBox m_compressedCheckBox;
  private UDataTypeUI m_dataTypeUI;
  private UDimensionOrderSparsityGridPanel m_sparsityGridPanel;
}
