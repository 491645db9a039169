// Stand-in for the outside library type oracle.dss.selection.step.MemberStep: called members only.
package oracle.dss.selection.step;

public class MemberStep {
}
