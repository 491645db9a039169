// Stand-in for the Teradata translator (another module, not in this tree): see Translator.
package oracle.dbtools.migration.teradata.parser;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.migration.translation.Translator;

public class TeradataParserMain extends Translator {
  private static final Map<String, String> REWRITES = new HashMap<String, String>();
  static {
    REWRITES.put("SEL", "SELECT");
    REWRITES.put("INS", "INSERT");
    REWRITES.put("DEL", "DELETE");
    REWRITES.put("UPD", "UPDATE");
  }

  protected Map<String, String> getRewrites() { return REWRITES; }
}
