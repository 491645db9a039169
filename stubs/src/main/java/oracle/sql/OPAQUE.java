/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

/** A value of an opaque type (such as XML documents), kept as its type name and bytes. */
public class OPAQUE extends Datum
{
  private final String typeName;

  public OPAQUE(String typeName, byte[] bytes) { super(bytes); this.typeName = typeName; }

  public String getSQLTypeName() { return typeName; }

  public byte[] getBytesValue() { return (byte[]) value; }
}
