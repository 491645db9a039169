package oracle.olap.awm.dataobject.olapi;

public class MdmObjectDescLanguage
{
}
