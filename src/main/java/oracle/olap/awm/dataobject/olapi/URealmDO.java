package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.DataObject;

public class URealmDO extends DataObject
{
}
