package oracle.olap.awm.dataobject.olapcatalog;

import oracle.olap.awm.dataobject.DataObject;

public class MeasureFolderDO extends DataObject
{
}
