package oracle.olap.cubetemplate;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The kinds of object a template holds. The number is the kind's code in a ConflictRenameMap and
 * in the conflict dialog (1 dimension, 2 cube, 3 workspace, 4 measure folder, 5 measure,
 * 6 calculated measure); the filter string is the kind as stored in the template table.
 */
public enum ObjectType
{
  /**
   * The constants are not declared in code order, so ordinal() is not the code; use id or forId.
   */
  ALL(0, "All"),
  WORKSPACE(3, "Analytic Workspace"),
  DIMENSION(1, "Dimension"),
  CUBE(2, "Cube"),
  MEASURE_FOLDER(4, "Measure Folder"),
  MEASURE(5, "Measure"),
  DERIVED_MEASURE(6, "Calculated Measure");

  final int id;
  private final String displayName;

  ObjectType(int id, String displayName)
  {
    this.id = id;
    this.displayName = displayName;
  }

  /**
   * The kind of that code, or ALL.
   */
  static ObjectType forId(int id)
  {
    // Any unknown code gives ALL, and so does 0.
    for (ObjectType t : values())
      if (t.id == id)
        return t;
    return ALL;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  /**
   * The constant's name (DERIVED_MEASURE, say) is what the template table stores, so renaming a
   * constant changes what the filter finds.
   */
  public String getFilterString()
  {
    return name();
  }

  /**
   * A folder icon for the kinds that hold other objects (open or closed), a leaf icon for measures.
   */
  public Icon getIcon(boolean open)
  {
    if (this == MEASURE || this == DERIVED_MEASURE)
      return UIManager.getIcon("Tree.leafIcon");
    return UIManager.getIcon(open ? "Tree.openIcon" : "Tree.closedIcon");
  }

  public String toString()
  {
    return displayName;
  }
}
