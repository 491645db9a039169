package oracle.olap.awm.dataobject.dialog.modelview.modeler;

public class GeneralPanel
{
}
