/*
 * Wraps a permanent calculated member and returns the dimension that owns it as a data object in
 * the same workspace.
 */
package oracle.olap.awm.dataobject.modeler;

import oracle.AWXML.Dimension;
import oracle.AWXML.PermanentCalculatedMember;

/**
 * A calculated member kept in a dimension of the older model.
 */
public class PermCalcMemberDO extends ModelDO
{
  public PermCalcMemberDO(PermanentCalculatedMember member)
  {
    super(member);
  }

  public PermanentCalculatedMember getModelObject()
  {
    return (PermanentCalculatedMember)getBaseObject();
  }

  public DimensionDO getDimensionDO()
  {
    // A new DimensionDO is made on each call rather than cached.
    DimensionDO dimensionDO = new DimensionDO((Dimension)getModelObject().getOwner());
    dimensionDO.setWorkspaceDO(getWorkspaceDO());
    return dimensionDO;
  }
}
