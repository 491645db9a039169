/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.aq;

import java.sql.SQLException;
import java.sql.Timestamp;

public interface AQMessageProperties
{
  /** Message states with their codes: 0 ready, 1 waiting, 2 processed, 3 expired. */
  enum MessageState
  {
    READY(0), WAITING(1), PROCESSED(2), EXPIRED(3);

    private final int code;
    MessageState(int code) { this.code = code; }
    public int getCode() { return code; }
  }

  String getCorrelation() throws SQLException;
  void setCorrelation(String correlation) throws SQLException;
  int getDelay() throws SQLException;
  void setDelay(int delay) throws SQLException;
  int getDequeueAttemptsCount();
  Timestamp getEnqueueTime();
  String getExceptionQueue();
  void setExceptionQueue(String queue) throws SQLException;
  int getExpiration();
  void setExpiration(int expiration) throws SQLException;
  byte[] getPreviousQueueMessageId();
  int getPriority();
  void setPriority(int priority) throws SQLException;
  AQAgent getSender();
  void setSender(AQAgent sender) throws SQLException;
  AQAgent[] getRecipientList();
  void setRecipientList(AQAgent[] recipients) throws SQLException;
  MessageState getState();
}
