package oracle.olap.awm.dataobject;

import java.awt.Image;

import javax.swing.ImageIcon;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The display name and icon of each kind of data object.
 */
public class DataObjectUtils
{
  /**
   * The display name of a kind of data object, from the resource key "DISPLAY_TYPE." and the
   * class name in upper case.
   */
  public static String getObjectTypeDisplayName(Class in_class)
  {
    // Uses the full class name: SchemaDO gives "DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.SCHEMADO".
    return ResourceUtils.getString("DISPLAY_TYPE." + in_class.getName().toUpperCase());
  }

  public static String getObjectTypeDisplayName(DataObject in_dataObject)
  {
    return getObjectTypeDisplayName(in_dataObject.getClass());
  }

  /**
   * The icon of a data object: its class name without the "U" of the OLAP API model and without
   * "DO", first letter in lower case, as a .gif (UDimensionDO gives "dimension.gif").
   */
  public static ImageIcon getIcon(Object in_object)
  {
    return MiscUtils.getIcon(getIconName(in_object.getClass()));
  }

  public static Image getImage(Object in_object)
  {
    return getIcon(in_object).getImage();
  }

  static String getIconName(Class in_class)
  {
    String name = in_class.getSimpleName();
    // The U is dropped only before an upper-case letter, so "UserDO" keeps it and gives
    // "user.gif".
    if (name.startsWith("U") && name.length() > 1 && Character.isUpperCase(name.charAt(1)))
      name = name.substring(1);
    if (name.endsWith("DO"))
      name = name.substring(0, name.length() - 2);
    // "SchemaDO" gives "schema.gif".
    return Character.toLowerCase(name.charAt(0)) + name.substring(1) + ".gif";
  }
}
