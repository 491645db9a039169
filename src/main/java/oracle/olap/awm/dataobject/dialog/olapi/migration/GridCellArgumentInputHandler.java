package oracle.olap.awm.dataobject.dialog.olapi.migration;

public class GridCellArgumentInputHandler
{
}
