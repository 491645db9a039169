/*
 * Shows one row per dimension with its name and an operator from a fixed combo list, editing a UI
 * operator on each dimension instead of its operator. setDimensions seeds missing UI operators
 * from the real ones; populateOperators later copies UI operators back. Every edit, including
 * setting all operators at once, tells the parent panel a field changed.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The grid of a cube's dimensions with the aggregation operator of each; a change of operator is
 * kept on the dimension as its UI operator.
 */
public class UDimensionModelOperatorGridPanel extends JPanel
{
  static final String[] OPERATORS = { "SUM", "AVG", "MAX", "MIN", "COUNT", "NOAGG" };

  public UDimensionModelOperatorGridPanel(PropertyPanel parentPanel)
  {
    super(new BorderLayout());
    m_parentPanel = parentPanel;
    JTable table = new JTable(m_model);
    // The combo box editor means an edit made in the grid picks one of these six names.
    table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(OPERATORS)));
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  /**
   * Shows the given dimensions, each with its current operator.
   */
  public void setDimensions(List<UDimensionPreSummarizationDO> dimensions)
  {
    // The list is copied, so later changes to the caller's list do not change the rows; the
    // dimension objects themselves are shared and edited in place.
    m_dimensions = new ArrayList<UDimensionPreSummarizationDO>(dimensions);
    for (UDimensionPreSummarizationDO dimension : m_dimensions)
    {
      // Only unset UI operators are seeded, so edits kept from an earlier showing survive a
      // reload.
      if (dimension.getUIOperator() == null)
      {
        dimension.setUIOperator(dimension.getOperator());
      }
    }
    m_model.fireTableDataChanged();
  }

  /**
   * The operators as edited become the dimensions' operators, which the cube's aggregation reads.
   */
  void populateOperators()
  {
    for (UDimensionPreSummarizationDO dimension : m_dimensions)
    {
      // A dimension whose UI operator is still null keeps its current operator.
      if (dimension.getUIOperator() != null)
      {
        dimension.setOperator(dimension.getUIOperator());
      }
    }
  }

  void setAllOperators(String operator)
  {
    for (UDimensionPreSummarizationDO dimension : m_dimensions)
    {
      dimension.setUIOperator(operator);
    }
    m_model.fireTableDataChanged();
    m_parentPanel.fieldValueChanged();
  }

  private final AbstractTableModel m_model = new AbstractTableModel()
  {
    public int getRowCount()
    {
      // The list is empty until setDimensions runs, so the table starts with no rows.
      return m_dimensions.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int column)
    {
      return ResourceUtils.getString(column == 0 ? "MODELER.CUBE.AGGREGATION.DIMENSION"
                                                 : "MODELER.CUBE.AGGREGATION.OPERATOR");
    }

    public Object getValueAt(int row, int column)
    {
      UDimensionPreSummarizationDO dimension = m_dimensions.get(row);
      return (column == 0) ? dimension.getName() : dimension.getUIOperator();
    }

    public boolean isCellEditable(int row, int column)
    {
      return column == 1;
    }

    public void setValueAt(Object value, int row, int column)
    {
      // The editor's value is a String from the combo list, so the cast holds for edits made in
      // the grid.
      m_dimensions.get(row).setUIOperator((String)value);
      m_parentPanel.fieldValueChanged();
    }
  };

  private PropertyPanel m_parentPanel;
  private List<UDimensionPreSummarizationDO> m_dimensions = new ArrayList<UDimensionPreSummarizationDO>();
}
