package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.dss.queryBuilder.stepView.StepViewCustomizer;

/**
 * The step view customizer of the query builder of the status panels: it keeps the step views as
 * the query builder makes them.
 */
public class MyStepViewCustomizer implements StepViewCustomizer
{
}
