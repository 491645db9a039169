/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

/** A database character set, known by its id; values are kept as Java strings whatever the set. */
public class CharacterSet
{
  public static final int US7ASCII_CHARSET = 1;
  public static final int AL32UTF8_CHARSET = 873;

  private final int id;

  private CharacterSet(int id) { this.id = id; }

  public static CharacterSet make(int id) { return new CharacterSet(id); }

  public int getOracleId() { return id; }
}
