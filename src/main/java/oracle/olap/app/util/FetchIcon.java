package oracle.olap.app.util;

import javax.swing.Icon;

/**
 * Gives the shared dialogs the program's icons by file name.
 */
public interface FetchIcon
{
  /**
   * Returns the program's icon stored under the given file name.
   */
  public Icon getIcon(String name);
}
