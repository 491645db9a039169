/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc;

/** SQL type codes, the java.sql.Types values where one exists. */
public class OracleTypes
{
  public static final int VARCHAR = 12;
  public static final int CHAR = 1;
  public static final int INTEGER = 4;
  public static final int NUMBER = 2;
  public static final int RAW = -2;
  public static final int DATE = 91;
  public static final int TIMESTAMP = 93;
  public static final int BLOB = 2004;
  public static final int CLOB = 2005;
  public static final int STRUCT = 2002;
  public static final int ARRAY = 2003;
  public static final int REF = 2006;
  public static final int CURSOR = -10;
}
