// Stand-in for the migration workbench's log (another module, not in this tree).
package oracle.dbtools.migration.workbench.core.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MigrationLogUtil {
  public static void logThrowable(String message, String title, Throwable t) {
    Logger.getLogger(MigrationLogUtil.class.getName()).log(Level.WARNING, title + ": " + message, t);
  }
}
