package oracle.olap.awm.dataobject.dialog.modelview.attribute;

public class AttributeTreePanel
{
}
