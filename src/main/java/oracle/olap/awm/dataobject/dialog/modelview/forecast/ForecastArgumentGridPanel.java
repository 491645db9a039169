package oracle.olap.awm.dataobject.dialog.modelview.forecast;

public class ForecastArgumentGridPanel
{
}
