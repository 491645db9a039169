// Stand-in for oracle.olapi.syntax.BuildItem (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class BuildItem extends SyntaxObject {
    private final Buildable m_obj;
    private final BuildSpecification m_spec;

    public BuildItem(Buildable obj) { this(obj, null); }

    public BuildItem(Buildable obj, BuildSpecification spec) { m_obj = obj; m_spec = spec; }

    public Buildable getBuildObject() { return m_obj; }

    public BuildSpecification getInlineBuildSpecification() { return m_spec; }

    public String getBuildSpecName() { return m_spec == null ? null : m_spec.getName(); }

    public String toSyntax() { return m_obj.getID() + (m_spec != null ? " " + m_spec.toSyntax() : ""); }
}
