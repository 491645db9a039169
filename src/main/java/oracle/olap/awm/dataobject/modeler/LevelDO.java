package oracle.olap.awm.dataobject.modeler;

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

  public Level getModelObject()
  {
    return (Level)getBaseObject();
  }

  public boolean equals(Object o)
  {
    return o instanceof LevelDO && ((LevelDO)o).getModelObject() == getModelObject();
  }

  public int hashCode()
  {
    return getModelObject() == null ? 0 : getModelObject().hashCode();
  }
}
