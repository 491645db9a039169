package oracle.olap.awm.dataobject.modeler;

import oracle.AWXML.AWConnection;
import oracle.AWXML.BaseObject;

/**
 * A calculation of a cube (aggregation, forecast ...) of the older model.
 */
public class SolveDO extends ModelDO
{
  public SolveDO()
  {
  }

  public SolveDO(BaseObject o)
  {
    super(o);
  }

  /**
   * The cube the calculation belongs to, made from the owner of the model object.
   */
  public CubeDO getOwnerCubeDO()
  {
    // Made once, and only when the owner is a cube; otherwise the result stays null until
    // setOwnerCubeDO. A cube set through setOwnerCubeDO is kept and not rebuilt.
    if (m_cubeDO == null && getBaseObject() != null && getBaseObject().getOwner() instanceof oracle.AWXML.Cube)
    {
      m_cubeDO = new CubeDO((oracle.AWXML.Cube)getBaseObject().getOwner());
      m_cubeDO.setWorkspaceDO(getWorkspaceDO());
    }
    return m_cubeDO;
  }

  /**
   * Writes a new or replaced definition of the calculation to the workspace; a model read from a
   * file is written with the workspace.
   */
  protected void createModelObject(BaseObject definition, AWConnection conn, boolean modelFromFile)
  {
    if (!modelFromFile)
      definition.Alter(conn);
  }

  public void setOwnerCubeDO(CubeDO cubeDO)
  {
    m_cubeDO = cubeDO;
  }

  protected CubeDO m_cubeDO;
}
