package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.DataObject;

public class UDSPDO extends DataObject
{
}
