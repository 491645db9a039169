package oracle.olap.awm.dataobject.dialog.modelview.measure;

public class MeasureGeneralPanel
{
}
