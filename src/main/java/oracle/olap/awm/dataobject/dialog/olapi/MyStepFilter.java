package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.dss.datautil.StepFilter;

/**
 * The step filter of the query builder of the status panels: it filters no step out.
 */
public class MyStepFilter implements StepFilter
{
}
