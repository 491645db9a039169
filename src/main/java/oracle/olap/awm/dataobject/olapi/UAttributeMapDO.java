package oracle.olap.awm.dataobject.olapi;

import oracle.olapi.metadata.mdm.MdmAttribute;

/**
 * An attribute of a dimension in its mapping, under which the attribute's projections on the
 * levels are shown.
 */
public class UAttributeMapDO extends UModelMapDO
{
    public UAttributeMapDO(UDimensionMapDO dimensionMapDO, MdmAttribute attribute)
    {
        // The workspace is taken from the dimension map, which is also this map's parent.
        super(dimensionMapDO.getWorkspaceDO(), dimensionMapDO, attribute);
    }

    public MdmAttribute getAttribute()
    {
        return (MdmAttribute) getMetadataObject();
    }
}
