package oracle.olap.awm.dataobject.dialog.modelview.hierarchy;

public class TopologyGraph
{
}
