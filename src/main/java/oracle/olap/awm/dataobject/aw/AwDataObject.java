package oracle.olap.awm.dataobject.aw;

import oracle.olap.awm.dataobject.DataObject;

public class AwDataObject extends DataObject
{
}
