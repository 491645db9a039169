package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.AWXML.Attribute;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.olap.awm.dataobject.DataObject;

/**
 * An attribute of a dimension of the older model: its classification (such as LONG_DESCRIPTION
 * or END_DATE), the hierarchies it is the default order of, and whether it is indexed.
 */
public class AttributeDO extends ModelDO
{
  public AttributeDO(Attribute attribute)
  {
    super(attribute);
  }

  public Attribute getModelObject()
  {
    return (Attribute)getBaseObject();
  }

  public DimensionDO getDimensionDO()
  {
    if (m_dimensionDO == null)
    {
      // Built once from the attribute's owner, which must be a Dimension.
      m_dimensionDO = new DimensionDO((Dimension)getModelObject().getOwner());
      m_dimensionDO.setWorkspaceDO(getWorkspaceDO());
    }
    return m_dimensionDO;
  }

  public String getClassification()
  {
    return m_classification;
  }

  public void setClassification(String classification)
  {
    m_classification = classification;
  }

  /**
   * True for the long and short description attributes, whose classification is fixed.
   */
  public boolean isDescriptionType()
  {
    return "LONG_DESCRIPTION".equals(m_classification) || "SHORT_DESCRIPTION".equals(m_classification);
  }

  public void setIndex(boolean index)
  {
    m_index = index;
  }

  public boolean isIndex()
  {
    return m_index;
  }

  /**
   * Selects the hierarchies of the dimension whose default order is this attribute.
   */
  public void readAttributeProjections()
  {
    for (Object o : getDimensionDO().getHierarchyDOVector())
    {
      HierarchyDO hdo = (HierarchyDO)o;
      // Compared by identity: a hierarchy is selected only if its default order is this very
      // Attribute object, and every other hierarchy is cleared.
      hdo.setSelected(hdo.getModelObject().getDefaultOrder() == getModelObject());
    }
  }

  /**
   * An object (a hierarchy) to be altered with the attribute.
   */
  public void addAlterAction(BaseObject o)
  {
    m_alterActions.add(o);
  }

  public void update(Connection conn, DataObject dataObject) throws SQLException
  {
    AttributeDO ado = (AttributeDO)dataObject;
    // The alterations queued on the passed object run before the base update. They are cleared
    // only if all succeed, so after a failure a retry runs them all again.
    for (BaseObject o : ado.m_alterActions)
      o.Alter(getAWConnection());
    ado.m_alterActions.clear();
    super.update(conn, dataObject);
  }

  public void copyState(DataObject dataObject)
  {
    super.copyState(dataObject);
    AttributeDO ado = (AttributeDO)dataObject;
    m_dimensionDO = ado.m_dimensionDO;
    m_classification = ado.m_classification;
    m_index = ado.m_index;
    // The list is copied so that clearing one object's alterations after an update does not empty
    // the other's. The dimension object is shared.
    m_alterActions = new ArrayList<BaseObject>(ado.m_alterActions);
  }

  private DimensionDO m_dimensionDO;
  private String m_classification;
  private boolean m_index;
  private List<BaseObject> m_alterActions = new ArrayList<BaseObject>();
}
