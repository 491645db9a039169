// Stand-in for the outside library type oracle.dss.queryBuilder.stepView.StepViewCustomizer: called members only.
package oracle.dss.queryBuilder.stepView;

public class StepViewCustomizer {
}
