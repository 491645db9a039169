// Stand-in for the outside library type oracle.dss.selection.step.AllStep: called members only.
package oracle.dss.selection.step;

public class AllStep {
}
