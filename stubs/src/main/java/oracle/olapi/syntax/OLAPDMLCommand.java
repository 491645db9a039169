// Stand-in for oracle.olapi.syntax.OLAPDMLCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class OLAPDMLCommand extends SimpleCommand {
    private final String m_dml;

    public OLAPDMLCommand(String dml) { m_dml = dml; }

    public String getDML() { return m_dml; }

    public String toSyntax() { return "EXECUTE OLAP DML " + new StringExpression(m_dml).toSyntax(); }
}
