package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * The where condition of a cube mapping.
 */
public class UWhereMapDO extends UModelMapDO
{
    public UWhereMapDO(WorkspaceDO wdo, UModelDO parentDO, String name)
    {
        // A named map under the parent, with no metadata object.
        super(wdo, parentDO, name);
    }
}
