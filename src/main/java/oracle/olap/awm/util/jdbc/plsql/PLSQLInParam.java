package oracle.olap.awm.util.jdbc.plsql;

import java.sql.Types;

/**
 * An IN argument of a stored procedure.
 */
public class PLSQLInParam extends PLSQLParam
{
  public PLSQLInParam(String value)
  {
    // A string argument is bound as VARCHAR.
    super(IN, Types.VARCHAR, value);
  }

  public PLSQLInParam(int value)
  {
    // Boxed, since the value is held as an Object.
    super(IN, Types.INTEGER, Integer.valueOf(value));
  }
}
