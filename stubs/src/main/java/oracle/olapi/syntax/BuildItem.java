// Stand-in for oracle.olapi.syntax.BuildItem (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class BuildItem extends SyntaxObject {
    private final Buildable m_obj;
    private final BuildSpecification m_spec;
    private String m_specName;

    public BuildItem(Buildable obj) { this(obj, (BuildSpecification) null); }

    public BuildItem(Buildable obj, BuildSpecification spec) { m_obj = obj; m_spec = spec; }

    /** Builds the object with its build specification of that name. */
    public BuildItem(Buildable obj, String specName) { this(obj, (BuildSpecification) null); m_specName = specName; }

    public Buildable getBuildObject() { return m_obj; }

    public BuildSpecification getInlineBuildSpecification() { return m_spec; }

    public String getBuildSpecName() { return m_spec == null ? m_specName : m_spec.getName(); }

    public String toSyntax() { return m_obj.getID() + (m_spec != null ? " " + m_spec.toSyntax() : m_specName != null ? " USING " + m_specName : ""); }
}
