package oracle.olap.awm.dataobject;

import oracle.olap.cubetemplate.NamespaceValidator;

/**
 * Finds a name that no object of a schema has yet: the name itself, else the name followed by
 * "_1", "_2" ...
 */
public class NameResolver
{
  public static String getNewNameString(String in_name, NamespaceValidator in_validator)
  {
    return getNewNameString(null, in_name, in_validator);
  }

  /**
   * A free name for an object below a parent (a measure of a cube); a null parent for objects of
   * the schema.
   */
  public static String getNewNameString(String in_parent, String in_name, NamespaceValidator in_validator)
  {
    String name = in_name;
    // Tries the name, then name_1, name_2 ... until the validator reports no collision; the suffix
    // always goes on the original name, never stacked.
    for (int i = 1; in_validator.checkForCollisions(name, in_parent) != NamespaceValidator.Collision.NONE; i++)
      name = in_name + "_" + i;
    return name;
  }
}
