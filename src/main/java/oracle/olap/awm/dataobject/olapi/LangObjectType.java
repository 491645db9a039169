package oracle.olap.awm.dataobject.olapi;

public enum LangObjectType
{
}
