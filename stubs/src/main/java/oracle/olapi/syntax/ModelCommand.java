// Stand-in for oracle.olapi.syntax.ModelCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class ModelCommand extends ConsistentSolveCommand {
    private final MdmDimensionCalculationModel m_model;

    public ModelCommand(MdmDimensionCalculationModel model) { m_model = model; }

    public MdmDimensionCalculationModel getModel() { return m_model; }

    public String toSyntax() { return "MODEL " + m_model.getID(); }
}
