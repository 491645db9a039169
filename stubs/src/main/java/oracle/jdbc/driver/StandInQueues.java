package oracle.jdbc.driver;

import java.sql.SQLException;
import java.util.Map;

import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.aq.AQMessage;

/*
 * Stand-in for the database's queueing feature (the database stand-in, see README).
 */
class StandInQueues
{
  private final StandInConnection conn;

  StandInQueues(StandInConnection conn)
  {
    this.conn = conn;
  }

  void init() throws SQLException
  {
  }

  boolean answers(String sql)
  {
    return false;
  }

  Object execute(String sql, Map<Integer, Object> params, Map<Integer, Integer> outs) throws SQLException
  {
    throw new SQLException("PLS-00201: identifier must be declared: " + sql, "65000", 6550);
  }

  void enqueue(String queue, AQEnqueueOptions opt, AQMessage msg) throws SQLException
  {
    throw new SQLException("ORA-24010: QUEUE " + queue + " does not exist", "72000", 24010);
  }

  AQMessage dequeue(String queue, AQDequeueOptions opt, String type) throws SQLException
  {
    throw new SQLException("ORA-24010: QUEUE " + queue + " does not exist", "72000", 24010);
  }
}
