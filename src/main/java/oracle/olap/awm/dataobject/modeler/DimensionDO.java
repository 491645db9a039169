package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.Level;

/**
 * A dimension of the older model, with its hierarchies and levels.
 */
public class DimensionDO extends ModelDO
{
  public DimensionDO()
  {
  }

  public DimensionDO(BaseObject dimension)
  {
    super(dimension);
  }

  public Dimension getModelObject()
  {
    return (Dimension)getBaseObject();
  }

  /**
   * Makes a new dimension in a workspace's model and takes it as the model object.
   */
  public void createDim(AW aw)
  {
    // Replaces any model object set before.
    setBaseObject(new Dimension(aw));
  }

  /**
   * Adds the dimension, under its name, to the model of its workspace and saves it there.
   */
  public void create(Connection conn) throws Exception
  {
    // Only a dimension with no model object gets a new one in the workspace's model.
    if (getBaseObject() == null)
      createDim(getWorkspaceDO().getModelAW());
    getModelObject().setName(getName());
    super.create(conn);
  }

  public Vector getHierarchyDOVector()
  {
    // Cached; init clears the cache so the next call rebuilds it from the model object.
    if (m_hierarchyDOs == null)
    {
      m_hierarchyDOs = new Vector();
      for (Object o : getModelObject().getHierarchies())
      {
        HierarchyDO hdo = new HierarchyDO((Hierarchy)o);
        hdo.setWorkspaceDO(getWorkspaceDO());
        m_hierarchyDOs.addElement(hdo);
      }
    }
    return m_hierarchyDOs;
  }

  public Vector getLevelDOVector()
  {
    if (m_levelDOs == null)
    {
      m_levelDOs = new Vector();
      for (Object o : getModelObject().getLevels())
      {
        LevelDO ldo = new LevelDO((Level)o);
        ldo.setWorkspaceDO(getWorkspaceDO());
        m_levelDOs.addElement(ldo);
      }
    }
    return m_levelDOs;
  }

  /**
   * Selects or clears the dimension with its hierarchies and levels.
   */
  public void setSelectedAll(boolean selected)
  {
    setSelected(selected);
    // This uses the cached hierarchies and levels, building them first if needed.
    for (Object o : getHierarchyDOVector())
      ((ModelDO)o).setSelected(selected);
    for (Object o : getLevelDOVector())
      ((ModelDO)o).setSelected(selected);
  }

  public void init()
  {
    super.init();
    m_hierarchyDOs = null;
    m_levelDOs = null;
  }

  private Vector m_hierarchyDOs;
  private Vector m_levelDOs;
}
