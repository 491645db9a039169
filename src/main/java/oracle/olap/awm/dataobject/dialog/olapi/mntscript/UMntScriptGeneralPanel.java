package oracle.olap.awm.dataobject.dialog.olapi.mntscript;

public class UMntScriptGeneralPanel
{
}
