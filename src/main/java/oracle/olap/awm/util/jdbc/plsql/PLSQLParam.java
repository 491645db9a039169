package oracle.olap.awm.util.jdbc.plsql;

import oracle.jdbc.OracleCallableStatement;

/**
 * An argument of a stored procedure called by PLSQLWrapper: its direction (IN, OUT or IN OUT),
 * its SQL type (java.sql.Types) and its value. An OUT cursor keeps the statement it came from,
 * which stays open while the cursor is read.
 */
public abstract class PLSQLParam
{
  /**
   * Direction codes. The constructor keeps whatever int it is given without checking it against
   * these.
   */
  public static final int IN = 0;
  public static final int OUT = 1;
  public static final int IN_OUT = 2;

  /**
   * value may be null, as an OUT argument's is until setValue is called.
   */
  protected PLSQLParam(int direction, int type, Object value)
  {
    m_direction = direction;
    m_type = type;
    m_value = value;
  }

  public int getDirection()
  {
    return m_direction;
  }

  public int getType()
  {
    return m_type;
  }

  public Object getValue()
  {
    return m_value;
  }

  public void setValue(Object value)
  {
    m_value = value;
  }

  /**
   * Keeps the statement that returned the cursor of this argument.
   */
  public void setStatement(OracleCallableStatement statement)
  {
    m_statement = statement;
  }

  private int m_direction;
  private int m_type;
  private Object m_value;
  private OracleCallableStatement m_statement;
}
