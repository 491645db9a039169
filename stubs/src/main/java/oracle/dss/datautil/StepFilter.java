// Stand-in for the outside library type oracle.dss.datautil.StepFilter: called members only.
package oracle.dss.datautil;

public class StepFilter {
}
