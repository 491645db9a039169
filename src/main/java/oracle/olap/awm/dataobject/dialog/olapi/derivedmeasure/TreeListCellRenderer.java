package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

public class TreeListCellRenderer
{
}
