// Stand-in for oracle.olapi.syntax.DimensionArgument (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class DimensionArgument extends SyntaxObject implements FunctionArgument {
    private final MdmDimension m_dim;

    public DimensionArgument(MdmDimension dim) { m_dim = dim; }

    public MdmDimension getDimension() { return m_dim; }

    public String toSyntax() { return m_dim.getID(); }
}
