package oracle.olap.awm.dataobject.dialog.modelview.measure;

import oracle.dss.queryBuilder.stepView.StepViewCustomizer;

/**
 * The step view customizer of the query builder of the measure data viewer: it keeps the step views as
 * the query builder makes them.
 */
public class MyStepViewCustomizer implements StepViewCustomizer
{
}
