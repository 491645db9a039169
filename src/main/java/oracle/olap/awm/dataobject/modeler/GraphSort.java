package oracle.olap.awm.dataobject.modeler;

public class GraphSort
{
}
