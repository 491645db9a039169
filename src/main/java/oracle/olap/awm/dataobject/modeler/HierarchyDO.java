/*
 * Wraps a hierarchy of the model and builds one HierarchyLevelDO per level association, each
 * sharing this object's workspace. The list is cached until init clears it.
 */
package oracle.olap.awm.dataobject.modeler;

import java.util.Vector;

import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.HierarchyLevelAssociation;

/**
 * A hierarchy of a dimension of the older model, with its levels from the top down.
 */
public class HierarchyDO extends ModelDO
{
  public HierarchyDO(Hierarchy hierarchy)
  {
    super(hierarchy);
  }

  public Hierarchy getModelObject()
  {
    return (Hierarchy)getBaseObject();
  }

  public Dimension getOwnerDimension()
  {
    return (Dimension)getModelObject().getOwner();
  }

  public Vector getHierarchyLevelDOVector()
  {
    // Built only on the first call; later calls return the same Vector, so changes to the
    // hierarchy's levels show only after init.
    if (m_hierarchyLevelDOs == null)
    {
      m_hierarchyLevelDOs = new Vector();
      for (Object o : getModelObject().getHierarchyLevels())
      {
        HierarchyLevelDO hldo = new HierarchyLevelDO((HierarchyLevelAssociation)o);
        hldo.setWorkspaceDO(getWorkspaceDO());
        m_hierarchyLevelDOs.addElement(hldo);
      }
    }
    return m_hierarchyLevelDOs;
  }

  public void init()
  {
    super.init();
    // Clearing the cache makes the next getHierarchyLevelDOVector call rebuild the list from the
    // model.
    m_hierarchyLevelDOs = null;
  }

  private Vector m_hierarchyLevelDOs;
}
