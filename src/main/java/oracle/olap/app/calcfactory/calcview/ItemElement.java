package oracle.olap.app.calcfactory.calcview;

/**
 * A choice of a linked list parameter with properties by name (such as level_name,
 * level_description).
 */
public interface ItemElement
{
  /**
   * Looks a property up by its full name, such as level_name.
   */
  public Object getProperty(String name);
}
