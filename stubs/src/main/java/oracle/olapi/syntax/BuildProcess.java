// Stand-in for oracle.olapi.syntax.BuildProcess (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class BuildProcess extends SyntaxObject {
    private final BuildItem[] m_items;
    private final int m_parallelism;

    public BuildProcess(List items) { this(items, 0); }

    public BuildProcess(List items, int parallelism) { m_items = arr(items, new BuildItem[0]); m_parallelism = parallelism; }

    public BuildItem[] getBuildItems() { return m_items; }

    public int getParallelism() { return m_parallelism; }

    public String toSyntax() { return "BUILD " + join(m_items, ", "); }
}
