package oracle.stellent.ridc.common.util;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public class NumberTools
{
    private static ILog log = LogFactory.getLog(NumberTools.class);

    /**
     * parses string into integer
     * 
     * @param s string containing integer
     * @param i default value used when problem with parsing will occur
     * @return the parsed base 10 integer, or the default value
     */
    public static int parseInteger(String s, int i)
    {
        try
        {
            // Blank or null input keeps the default; no parse is attempted.
            if (s != null && s.trim().length() > 0)
            {
                // Untrimmed text such as " 7" fails here and falls back to the default.
                i = Integer.parseInt(s);
            }
        }
        catch (Exception ex)
        {
            // Any parse failure is logged at debug level and the default is returned.
            log.log(RIDCMessages.util_numbertools_cannot_parse_string(s), ILog.Level.DEBUG);
        }
        return i;
    }
}
