/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

public class CHAR extends Datum
{
  private CharacterSet charSet;

  public CHAR(String s) { super(s); }
  public CHAR(String s, CharacterSet cs) { super(s); charSet = cs; }
  public CharacterSet getCharacterSet() { return charSet; }
  public String stringValue() { return value == null ? null : value.toString(); }
  public String getString() { return stringValue(); }
}
