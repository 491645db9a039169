package oracle.olap.awm.businessobject;

public class UserBO
{
}
