package oracle.olap.awm.util.jdbc.plsql;

/**
 * An OUT argument (or the result) of a stored procedure, of a java.sql.Types type (or the
 * driver's cursor type).
 */
public class PLSQLOutParam extends PLSQLParam
{
  public PLSQLOutParam(int type)
  {
    // Starts with no value; setValue supplies one later.
    super(OUT, type, null);
  }
}
