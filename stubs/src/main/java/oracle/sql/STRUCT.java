package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
/** A value of a named object type: its type name and its attribute values. */
public class STRUCT extends Datum implements java.sql.Struct
{
  private final StructDescriptor desc;

  public STRUCT(StructDescriptor desc, Connection c, Object[] attrs) throws SQLException
  {
    super(attrs == null ? new Object[0] : attrs.clone());
    this.desc = desc;
  }

  public StructDescriptor getDescriptor() { return desc; }

  public String getSQLTypeName() { return desc.getName(); }

  public Object[] getAttributes() { return ((Object[]) value).clone(); }

  public Object[] getAttributes(java.util.Map<String, Class<?>> map) { return getAttributes(); }

  public Object[] getOracleAttributes() { return getAttributes(); }

  public boolean equals(Object o)
  {
    return o instanceof STRUCT && java.util.Objects.equals(desc.getName(), ((STRUCT) o).desc.getName())
      && java.util.Arrays.deepEquals((Object[]) value, (Object[]) ((STRUCT) o).value);
  }

  public int hashCode() { return java.util.Arrays.deepHashCode((Object[]) value); }
}
