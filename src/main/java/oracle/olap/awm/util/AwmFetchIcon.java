package oracle.olap.awm.util;

import javax.swing.Icon;

import oracle.olap.app.util.FetchIcon;

/**
 * Hands the program's icons to the shared dialogs, which load their icons through a FetchIcon.
 */
public class AwmFetchIcon implements FetchIcon
{
  /**
   * Made on first use; synchronized so that all threads get the same instance.
   */
  public static synchronized AwmFetchIcon getInstance()
  {
    if (s_instance == null)
      s_instance = new AwmFetchIcon();
    return s_instance;
  }

  private AwmFetchIcon()
  {
  }

  /**
   * Icons come from the shared IconCache, so each one is loaded once for the whole program.
   */
  public Icon getIcon(String name)
  {
    return IconCache.getInstance().getIcon(name);
  }

  private static AwmFetchIcon s_instance;
}
