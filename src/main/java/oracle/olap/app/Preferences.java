package oracle.olap.app;

/**
 * The user's saved settings, read and written by name; a setting never saved gives null.
 */
public interface Preferences
{
  /**
   * Null means never saved, so callers supply their own default.
   */
  public String get(String name);

  public void set(String name, String value);
}
