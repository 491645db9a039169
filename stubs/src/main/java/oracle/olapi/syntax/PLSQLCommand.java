// Stand-in for oracle.olapi.syntax.PLSQLCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class PLSQLCommand extends SimpleCommand {
    private final String m_plsql;

    public PLSQLCommand(String plsql) { m_plsql = plsql; }

    public String getPLSQL() { return m_plsql; }

    public String toSyntax() { return "EXECUTE PLSQL " + new StringExpression(m_plsql).toSyntax(); }
}
