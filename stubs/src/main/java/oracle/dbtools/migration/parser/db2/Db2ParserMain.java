// Stand-in for the DB2 translator (another module, not in this tree): see Translator.
package oracle.dbtools.migration.parser.db2;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.migration.translation.Translator;

public class Db2ParserMain extends Translator {
  private static final Map<String, String> REWRITES = new HashMap<String, String>();
  static {
    REWRITES.put("VALUE", "NVL");
    REWRITES.put("SYSDUMMY1", "DUAL");
    REWRITES.put("SYSIBM", "SYS");
  }

  protected Map<String, String> getRewrites() { return REWRITES; }
}
