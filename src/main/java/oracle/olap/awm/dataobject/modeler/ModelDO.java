package oracle.olap.awm.dataobject.modeler;

import oracle.olap.awm.dataobject.DataObject;

public class ModelDO extends DataObject
{
}
