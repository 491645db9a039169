package oracle.olap.cubetemplate;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.olap.app.Resources;
import oracle.olap.cubetemplate.NamespaceValidator.Collision;

/**
 * The rows of the import conflict dialog, one per entry of a ConflictRenameMap: whether the name
 * is free (column 0), the kind's code (1), the holding object (2), the new name, which the user
 * edits (3), and why the name is not free (4). A name is free when it is not empty, names no
 * object of the schema and no other row has it.
 */
public class ConflictTableModel extends AbstractTableModel
{
  private static final String[] COLUMNS = { "", "Type", "Parent", "Name", "Conflict" };

  private final List<ConflictRenameMap.Entry> entries;
  private final NamespaceValidator checker;
  private final Resources resources;

  public ConflictTableModel(ConflictRenameMap map, NamespaceValidator checker, Resources resources)
  {
    // The map's own list, so names edited in the table are the map's renames.
    this.entries = map.getEntries();
    this.checker = checker;
    this.resources = resources;
  }

  public int getRowCount()
  {
    return entries.size();
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public String getColumnName(int column)
  {
    return COLUMNS[column];
  }

  public boolean isCellEditable(int row, int column)
  {
    return column == 3;
  }

  public Object getValueAt(int row, int column)
  {
    ConflictRenameMap.Entry e = entries.get(row);
    switch (column)
    {
      case 0:
        return Boolean.valueOf(getConflict(row).length() == 0);
      case 1:
        return Integer.valueOf(e.type);
      case 2:
        return e.newParent;
      case 3:
        return e.newName;
      default:
        return getConflict(row);
    }
  }

  public void setValueAt(Object value, int row, int column)
  {
    if (column != 3)
      return;
    // Trimmed and upper-cased, so the case-sensitive comparisons below treat "sales" and "SALES"
    // as one name.
    entries.get(row).newName = String.valueOf(value).trim().toUpperCase();
    // a new name can free or clash with the other rows' names: their state (column 0, which the
    // dialog's OK button follows) and conflict change too
    for (int c : new int[] { 3, 4, 0 })
      fireTableChanged(new javax.swing.event.TableModelEvent(this, 0, getRowCount() - 1, c));
  }

  /**
   * True when every row's name is free.
   */
  public boolean isFixed()
  {
    // Conflicts are worked out again for every row; nothing is cached between calls.
    for (int row = 0; row < entries.size(); row++)
      if (getConflict(row).length() > 0)
        return false;
    return true;
  }

  /**
   * Why the row's name is not free, or "" when it is.
   */
  private String getConflict(int row)
  {
    ConflictRenameMap.Entry e = entries.get(row);
    // An empty name is a conflict before anything else is checked.
    if (e.newName == null || e.newName.length() == 0)
      return "The name is empty.";
    for (int i = 0; i < entries.size(); i++)
    {
      ConflictRenameMap.Entry other = entries.get(i);
      // Two rows clash only under the same holder, a null holder matching only null; the message
      // names the other row by its old name.
      if (i != row && e.newName.equals(other.newName)
          && (e.newParent == null ? other.newParent == null : e.newParent.equals(other.newParent)))
        return resources.getString(Collision.RENAMED.getKey(), e.newName, other.name);
    }
    // Checked against the schema only after the other rows.
    Collision c = checker.checkForCollisions(e.newName, e.newParent);
    // The new name fills both arguments of the message.
    return (c == Collision.NONE) ? "" : resources.getString(c.getKey(), e.newName, e.newName);
  }
}
