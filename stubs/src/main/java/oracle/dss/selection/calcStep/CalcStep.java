// Stand-in for the outside library type oracle.dss.selection.calcStep.CalcStep: called members only.
package oracle.dss.selection.calcStep;

public class CalcStep {
}
