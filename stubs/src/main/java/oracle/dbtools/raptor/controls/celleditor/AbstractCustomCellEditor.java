// Stand-in for the IDE host's editable grid (not rebuilt): a table cell editor whose component
// a subclass builds.
package oracle.dbtools.raptor.controls.celleditor;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

public abstract class AbstractCustomCellEditor extends AbstractCellEditor implements TableCellEditor {
  public static final Object NULLVALUE = "(null)";
  protected Component editorComp;

  public abstract Component getComponent(JTable table, Object value, int row, int column);

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    return getComponent(table, value, row, column);
  }

  protected JComboBox getBooleanJComboBox(JTable table, Object value, boolean allowNull, boolean editable) {
    JComboBox box = new JComboBox(new String[] { "TRUE", "FALSE" });
    if (value != null) box.setSelectedItem(value.toString().toUpperCase());
    box.setEditable(editable);
    return box;
  }

  public Object getCellEditorValue() {
    if (editorComp instanceof JComboBox) return ((JComboBox) editorComp).getSelectedItem();
    if (editorComp instanceof JTextComponent) return ((JTextComponent) editorComp).getText();
    if (editorComp instanceof JLabel) return ((JLabel) editorComp).getText();
    return null;
  }
}
