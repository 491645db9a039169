/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor implements Serializable
{
  private final String name;

  public StructDescriptor(String name) { this.name = name == null ? null : name.toUpperCase(); }

  /**
   * Any name is accepted here; the driver throws for an unknown type.
   */
  public static StructDescriptor createDescriptor(String name, Connection c) throws SQLException
  {
    return new StructDescriptor(name);
  }

  public String getName() { return name; }

  /** A named object type (java.sql.Types.STRUCT). */
  public int getTypeCode() { return java.sql.Types.STRUCT; }
}
