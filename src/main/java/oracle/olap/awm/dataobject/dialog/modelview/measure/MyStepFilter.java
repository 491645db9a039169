package oracle.olap.awm.dataobject.dialog.modelview.measure;

import oracle.dss.datautil.StepFilter;

/**
 * The step filter of the query builder of the measure data viewer: it filters no step out.
 */
public class MyStepFilter implements StepFilter
{
}
