package oracle.olap.awm.dataobject.olapi;

public enum CubeChange
{
}
