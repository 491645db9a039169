/*
 * Wraps an OLAP hierarchy for mapping and holds the mapping objects derived from it. For a value
 * hierarchy, the constructor reads the solved map's key and parent-key expressions into dimension
 * maps and dimension parent maps. Level hierarchies are treated as not mappable: they get no maps,
 * but their per-level wrappers are built on demand. Attribute projections are built on demand only
 * for value hierarchies. isNonColumnMapped checks all of these together and reports true at the
 * first mapping that is not a column expression.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.mapping.SolvedValueHierarchyMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.Expression;

public class UHierarchyMapDO extends UModelMapDO
{
  public UHierarchyMapDO(UDimensionMapDO dimDO, MdmObject hier)
  {
    super(dimDO.getWorkspaceDO(), dimDO, hier);
    m_dimensionMapDO = dimDO;
    // Runs after m_dimensionMapDO is assigned, so readMappings and anything it calls can already
    // use getDimensionDO.
    if(isMappable())
    {
      readMappings();
    }
  }

  public MdmHierarchy getHierarchy()
  {
    return(MdmHierarchy)getMetadataObject();
  }

  public MdmValueHierarchy getValueHierarchy()
  {
    // The cast throws ClassCastException unless the wrapped object is a value hierarchy, so check
    // isLevelHierarchy or the type first.
    return(MdmValueHierarchy)getMetadataObject();
  }

  public boolean isDefault()
  {
    return getHierarchy().isDefaultHierarchy();
  }

  public List<UHierarchyLevelMapDO> getHierarchyLevelDOs()
  {
    // Built once and cached, so later changes to the hierarchy's levels are not picked up. Any
    // hierarchy that is not a level hierarchy caches an empty list.
    if(m_hlaDOs == null)
    {
      m_hlaDOs = new ArrayList<UHierarchyLevelMapDO>();
      if(getMetadataObject() instanceof MdmLevelHierarchy)
      {
        MdmLevelHierarchy levelHier = (MdmLevelHierarchy)getMetadataObject();
        List<MdmHierarchyLevel> aplevels = levelHier.getLevels();
        Iterator<MdmHierarchyLevel> mapIter = aplevels.iterator();
        while(mapIter.hasNext())
        {
          UHierarchyLevelMapDO uhlmdo = new UHierarchyLevelMapDO(this, (MdmHierarchyLevel)mapIter.next());
          m_hlaDOs.add(uhlmdo);
        }
      }
    }
    return m_hlaDOs;
  }

  /**
   * Returns false if the metadata object is a level hierarchy which is not mappable.
   * @return
   */
  public boolean isMappable()
  {
    // A hierarchy of any type other than a level hierarchy counts as mappable, although
    // readMappings only acts on value hierarchies.
    if(getMetadataObject() instanceof MdmLevelHierarchy)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Returns true if the metadata object is a level hierarchy
   * @return
   */
  public boolean isLevelHierarchy()
  {
    if(getMetadataObject() instanceof MdmLevelHierarchy)
    {
      return true;
    }
    else
    {
      return  false;
    }
  }

  /**
   * Overrides method in UModelMapDO. Only value hierarchies have attribute projections;
   * other hierarchies get an empty list.
   * @return
   */
  @Override
  public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
  {
    // Cached on the first build for value hierarchies. For other hierarchies a new empty list is
    // returned on each call and nothing is cached.
    if(m_attrProjDOs == null)
    {
      UDimensionMapDO dimDO = getDimensionDO();
      MdmPrimaryDimension dim = dimDO.getDimension();
      MdmHierarchy hier = getHierarchy();
      if(!(hier instanceof MdmValueHierarchy))
      {
        return new ArrayList<UAttributeProjectionMapDO>();
      }
      MdmValueHierarchy valueHier = (MdmValueHierarchy)hier;
      List allAttrs = new ArrayList();

      // First look at the standard attributes
      allAttrs.addAll(GetStandardAttributes(dim));
      List<MdmAttribute> attributes = dimDO.getDimension().getAttributes();
      Iterator<MdmAttribute> attrIter = attributes.iterator();
      while(attrIter.hasNext())
      {
        MdmAttribute dimAttr = attrIter.next();
        if(dimAttr.isVisibleForAll() && !allAttrs.contains(dimAttr))
        {// add the visible attributes not already in the list
          allAttrs.add(dimAttr);
        }
      }
      // Hierarchy attributes are appended without a contains check, unlike the dimension
      // attributes above.
      allAttrs.addAll(getHierarchy().getAttributes());
      m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
      attrIter = allAttrs.iterator();
      while(attrIter.hasNext())
      {
        MdmAttribute attr = (MdmAttribute)attrIter.next();
        UAttributeProjectionMapDO uapmdo = new UAttributeProjectionMapDO(getWorkspaceDO(), this, attr);
        m_attrProjDOs.add(uapmdo);
        // A true result from getMappings against the solved hierarchy map sets nonColumnMap.
        if(uapmdo.getMappings(valueHier.getSolvedHierarchyMap()))
        {
          nonColumnMap = true;
        }
      }
    }
    return m_attrProjDOs;
  }

  /**
   * Fills two slots, the dimension map and the dimension parent map, each with a "Member" map.
   * When an expression exists, that map wraps a "MemberColumn" map holding the expression's
   * syntax. For example, a null solved map leaves both expressions null, so both slots get a bare
   * "Member" map.
   */
  private void readMappings()
  {
    MdmHierarchy hier = getHierarchy();
    if(!(hier instanceof MdmValueHierarchy))
    {// level hierarchies are not mappable
      return;
    }
    MdmValueHierarchy vHier = (MdmValueHierarchy)hier;
    SolvedValueHierarchyMap solvedHierMap = vHier.getSolvedHierarchyMap();
    List cols = null;
    String colExp = null;
    Expression expression = null;


    if(solvedHierMap != null)
    {
      expression = solvedHierMap.getKeyExpression();
    }

    if(expression == null)
    {
      UModelMapDO ummdo = new UModelMapDO(getWorkspaceDO(), this, "Member");
      addDimensionMap(ummdo);
    }
    else
    {
      colExp = expression.toSyntax();
      UModelMapDO memberColumnMap = new UModelMapDO(getWorkspaceDO(), this, "MemberColumn");
      memberColumnMap.setColumn(colExp);
      UModelMapDO memberMapDO = new UModelMapDO(getWorkspaceDO(), this, "Member");
      cols = new ArrayList();
      cols.add(memberColumnMap);
      memberMapDO.setColumn(cols);
      addDimensionMap(memberMapDO);
    }

    // When solvedHierMap is null, expression is still null from the key step, so the parent slot
    // also falls to the bare map.
    if(solvedHierMap != null)
    {
      expression = solvedHierMap.getParentKeyExpression();
    }

    if(expression == null)
    {
      UModelMapDO ummdo = new UModelMapDO(getWorkspaceDO(), this, "Member");
      addDimensionParentMap(ummdo);
    }
    else
    {
      colExp = expression.toSyntax();
      UModelMapDO memberColumnMap = new UModelMapDO(getWorkspaceDO(), this, "MemberColumn");
      memberColumnMap.setColumn(colExp);
      UModelMapDO memberMapDO = new UModelMapDO(getWorkspaceDO(), this, "Member");
      cols = new ArrayList();
      cols.add(memberColumnMap);
      memberMapDO.setColumn(cols);
      addDimensionParentMap(memberMapDO);
    }
  }

  public UDimensionMapDO getDimensionDO()
  {
    return m_dimensionMapDO;
  }

  private UDimensionMapDO m_dimensionMapDO;
  /**
   * Null until the first call to getHierarchyLevelDOs.
   */
  private List<UHierarchyLevelMapDO> m_hlaDOs;
  private boolean nonColumnMap;
  /**
   * Null until getAttributeProjectionDOs runs for a value hierarchy.
   */
  private List<UAttributeProjectionMapDO> m_attrProjDOs;

  /**
   * Checks in this order: dimension maps, parent maps, level wrappers, then attribute projections,
   * and returns at the first non-column mapping. Reaching the last two steps triggers the lazy
   * builds of the level and attribute lists.
   */
  public boolean isNonColumnMapped()
  {
    Iterator iter = getDimensionMaps().iterator();
    while(iter.hasNext())
    {
      UModelMapDO ummdo = (UModelMapDO)iter.next();
      if(!ummdo.isColumnExpression())
      {
        return true;
      }
    }
    iter = getDimensionParentMaps().iterator();
    while(iter.hasNext())
    {
      UModelMapDO ummdo = (UModelMapDO)iter.next();
      if(!ummdo.isColumnExpression())
      {
        return true;
      }
    }
    Iterator topIter = getHierarchyLevelDOs().iterator();
    while(topIter.hasNext())
    {
      UHierarchyLevelMapDO uhlmdo  = (UHierarchyLevelMapDO)topIter.next();
      if(uhlmdo.isNonColumnMapped())
      {
        return true;
      }
    }
    topIter = getAttributeProjectionDOs().iterator();
    while(topIter.hasNext())
    {
      UAttributeProjectionMapDO uapmdo  = (UAttributeProjectionMapDO)topIter.next();
      if(!uapmdo.isColumnExpression())
      {
        return true;
      }
    }
    return false;
  }
}
