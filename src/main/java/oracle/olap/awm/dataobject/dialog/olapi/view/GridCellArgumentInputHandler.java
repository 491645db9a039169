package oracle.olap.awm.dataobject.dialog.olapi.view;

public class GridCellArgumentInputHandler
{
}
