package oracle.olap.awm.dataobject.olapi;

public interface UIMaterializedView
{
}
