/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor implements Serializable
{
  private final String name;

  public ArrayDescriptor(String name) { this.name = name == null ? null : name.toUpperCase(); }

  /**
   * Any name is accepted here; the driver throws for an unknown type.
   */
  public static ArrayDescriptor createDescriptor(String name, Connection c) throws SQLException
  {
    return new ArrayDescriptor(name);
  }

  public String getName() { return name; }
}
