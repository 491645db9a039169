/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

import java.sql.SQLException;

public interface JMSNotificationRegistration
{
  enum Directive { COMMIT, ROLLBACK }
  enum RegistrationState { ACTIVE, DISABLED, CLOSED }

  void addListener(JMSNotificationListener l) throws SQLException;
  RegistrationState getState();
}
