// Stand-in for the translator's log (another module, not in this tree).
package oracle.dbtools.migration.parser.log;

import java.util.logging.Logger;

public class TranslationMessages {
  public static void debuginfo(String message) {
    Logger.getLogger(TranslationMessages.class.getName()).fine(message);
  }
}
