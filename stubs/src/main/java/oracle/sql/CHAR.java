/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

public class CHAR extends Datum
{
  public CHAR(String s) { super(s); }
  public String stringValue() { return value == null ? null : value.toString(); }
}
