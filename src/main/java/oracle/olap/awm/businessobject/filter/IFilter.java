package oracle.olap.awm.businessobject.filter;

public interface IFilter
{
}
