// Stand-in for the SQL Server translator (another module, not in this tree): see Translator.
package oracle.dbtools.migration.parser.tsql;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.migration.translation.Translator;

public class TSQLParserMain extends Translator {
  private static final Map<String, String> REWRITES = new HashMap<String, String>();
  static {
    REWRITES.put("GETDATE", "SYSDATE");
    REWRITES.put("ISNULL", "NVL");
    REWRITES.put("LEN", "LENGTH");
    REWRITES.put("PRINT", "DBMS_OUTPUT.PUT_LINE");
  }

  protected Map<String, String> getRewrites() { return REWRITES; }
}
