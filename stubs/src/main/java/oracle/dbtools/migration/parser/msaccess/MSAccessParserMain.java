// Stand-in for the Access translator (another module, not in this tree): see Translator.
package oracle.dbtools.migration.parser.msaccess;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.migration.translation.Translator;

public class MSAccessParserMain extends Translator {
  private static final Map<String, String> REWRITES = new HashMap<String, String>();
  static {
    REWRITES.put("NOW", "SYSDATE");
    REWRITES.put("NZ", "NVL");
    REWRITES.put("LEN", "LENGTH");
    REWRITES.put("&", "||");
  }

  protected Map<String, String> getRewrites() { return REWRITES; }
}
