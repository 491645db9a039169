// Stand-in for the IDE host's log (not rebuilt): writes to java.util.logging.
package oracle.dbtools.util;

import java.util.logging.Level;

public class Logger {
  public static void severe(Class<?> source, Throwable t) {
    java.util.logging.Logger.getLogger(source.getName()).log(Level.SEVERE, String.valueOf(t.getMessage()), t);
  }

  public static void severe(Class<?> source, String message) {
    java.util.logging.Logger.getLogger(source.getName()).log(Level.SEVERE, message);
  }
}
