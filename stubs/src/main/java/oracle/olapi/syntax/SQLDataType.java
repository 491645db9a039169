// Stand-in for oracle.olapi.syntax.SQLDataType (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SQLDataType extends SyntaxObject {
    private final String m_text;

    public SQLDataType(String text) { m_text = text; }

    public SQLDataType(DataType type) { m_text = type.getName(); }

    public String getSQLText() { return m_text; }

    public String toSyntax() { return m_text; }
}
