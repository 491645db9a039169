package oracle.olap.awm.util;

import oracle.olap.app.Resources;

/**
 * The program's texts for the shared dialogs, which read their texts through a Resources.
 */
public class ResourcesImpl implements Resources
{
  /**
   * Passes through to ResourceUtils, so a missing key comes back as the key.
   */
  public String getString(String key, Object... args)
  {
    return ResourceUtils.getString(key, args);
  }
}
