package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;

import oracle.AWXML.Level;

/**
 * A level of a dimension of the older model.
 */
public class LevelDO extends ModelDO
{
  public LevelDO(Level level)
  {
    super(level);
  }

  /**
   * A new level of the dimension, made in its model once it is created.
   */
  public LevelDO(DimensionDO dimensionDO)
  {
    m_dimensionDO = dimensionDO;
    setWorkspaceDO(dimensionDO.getWorkspaceDO());
  }

  /**
   * Adds the level, under its name, to its dimension and saves it there.
   */
  public void create(Connection conn) throws Exception
  {
    // An object made from a dimension has no model object until its first create. A later create
    // reuses that level and sets its name again from this object.
    if (getBaseObject() == null)
      setBaseObject(new Level(m_dimensionDO.getModelObject()));
    getModelObject().setName(getName());
    super.create(conn);
  }

  public Level getModelObject()
  {
    return (Level)getBaseObject();
  }

  public boolean equals(Object o)
  {
    // Compared by identity of the model object; two levels not yet created both have none, so they
    // compare equal.
    return o instanceof LevelDO && ((LevelDO)o).getModelObject() == getModelObject();
  }

  public int hashCode()
  {
    return getModelObject() == null ? 0 : getModelObject().hashCode();
  }

  private DimensionDO m_dimensionDO;
}
