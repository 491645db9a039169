package oracle.olap.awm.dataobject.query;

import oracle.olap.awm.dataobject.DataObject;

public class LeafDO extends DataObject
{
}
