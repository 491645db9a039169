package oracle.olap.awm.dataobject.olapcatalog;

import oracle.olap.awm.dataobject.DataObject;

public class AwCubeDO extends DataObject
{
}
