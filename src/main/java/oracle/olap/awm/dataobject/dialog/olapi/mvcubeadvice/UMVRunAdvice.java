package oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice;

public class UMVRunAdvice
{
}
