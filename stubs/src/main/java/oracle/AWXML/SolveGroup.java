// Stand-in for oracle.AWXML.SolveGroup (outside library, not available): a calculation plan of a workspace, its steps (aggregations) in order.
package oracle.AWXML;

import java.util.Vector;

public class SolveGroup extends BaseObject {
    /** A new calculation plan of the workspace. */
    public SolveGroup(AW aw) { super(aw); aw.addItem("SolveGroup", this); }
    public Vector getSolves() { return vector("Solve"); }
}
