package oracle.olap.app.calcfactory.calclist;

/**
 * A parameter of a calc group (a hierarchy, a level, a number ...) with the value last chosen for
 * it, which becomes its default.
 */
public class Param
{
  private String name;
  private String defaultValue;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDefault()
  {
    return defaultValue;
  }

  /**
   * Same effect as updateDefault.
   */
  public void setDefault(String defaultValue)
  {
    this.defaultValue = defaultValue;
  }

  /**
   * The value last chosen becomes the next default.
   */
  public void updateDefault(String value)
  {
    this.defaultValue = value;
  }
}
