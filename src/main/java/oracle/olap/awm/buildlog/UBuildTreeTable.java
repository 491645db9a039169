/*
 * Flattens the step tree into table rows: a depth-first walk fills two parallel lists, the nodes
 * and their depths, and an inner table model reads both by row index. Each call of setTreeModel
 * rebuilds the lists from the root and signals a structure change, so columns and rows are read
 * again.
 */
package oracle.olap.awm.buildlog;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreeModel;

/**
 * Shows the steps of a build as table rows in tree order, the first column indented by the
 * step's depth.
 */
public class UBuildTreeTable extends JTable
{
  public UBuildTreeTable(UBuildSystemModel model)
  {
    setModel(m_rowsModel);
    setTreeModel(model);
  }

  /**
   * Shows the steps of the model.
   */
  public void setTreeModel(TreeModel model)
  {
    // The cast means only a UBuildSystemModel is accepted; a null column array gives a table with
    // no columns.
    m_columnNames = ((UBuildSystemModel)model).getColumnNames();
    m_rows.clear();
    m_depths.clear();
    UBuildNode root = (UBuildNode)model.getRoot();
    // The root itself is never a row; its children start at depth 0.
    for (int i = 0; i < root.getChildCount(); i++)
    {
      add((UBuildNode)root.getChildAt(i), 0);
    }
    m_rowsModel.fireTableStructureChanged();
  }

  private void add(UBuildNode node, int depth)
  {
    // Pre-order: a parent is listed before its children, and index i in both lists refers to the
    // same step.
    m_rows.add(node);
    m_depths.add(depth);
    for (int i = 0; i < node.getChildCount(); i++)
    {
      add((UBuildNode)node.getChildAt(i), depth + 1);
    }
  }

  private final AbstractTableModel m_rowsModel = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return m_rows.size();
    }

    public int getColumnCount()
    {
      return (m_columnNames == null) ? 0 : m_columnNames.length;
    }

    public String getColumnName(int column)
    {
      return m_columnNames[column];
    }

    public Object getValueAt(int row, int column)
    {
      Object value = m_rows.get(row).getValues()[column];
      if (column == 0)
      {
        // Four spaces per level: a step at depth 2 whose first value is LOAD shows as eight
        // spaces, then LOAD.
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < m_depths.get(row); i++)
        {
          indent.append("    ");
        }
        return indent.append(value == null ? "" : value.toString()).toString();
      }
      return value;
    }
  };

  private String[] m_columnNames;
  private List<UBuildNode> m_rows = new ArrayList<UBuildNode>();
  private List<Integer> m_depths = new ArrayList<Integer>();
}
