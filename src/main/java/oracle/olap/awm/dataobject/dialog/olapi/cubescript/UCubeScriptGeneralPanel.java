package oracle.olap.awm.dataobject.dialog.olapi.cubescript;

public class UCubeScriptGeneralPanel
{
}
