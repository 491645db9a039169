package oracle.olap.awm.dataobject.modeler;

import java.util.ArrayList;
import java.util.Vector;

import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;

/**
 * A dimension of a cube of the older model with how the cube summarizes it in advance: the
 * levels (or the value hierarchy) chosen and its sparsity.
 */
public class DimensionPreSummarizationDO extends DimensionDO
{
  public DimensionPreSummarizationDO(Dimension dimension)
  {
    super(dimension);
  }

  public boolean getSparse()
  {
    return m_sparse;
  }

  public void setSparse(boolean sparse)
  {
    m_sparse = sparse;
  }

  public String getOperator()
  {
    return m_operator;
  }

  public void setOperator(String operator)
  {
    m_operator = operator;
  }

  /**
   * True when the operator is NOAGG: the dimension is not summarized.
   */
  public boolean isUIOperatorNoAgg()
  {
    return "NOAGG".equals(m_operator);
  }

  /**
   * True when the dimension has a hierarchy without levels (a value hierarchy).
   */
  public boolean isValueBased()
  {
    // One hierarchy without levels is enough to make the dimension value-based.
    for (Object o : getModelObject().getHierarchies())
      if (((Hierarchy)o).getHierarchyLevels().isEmpty())
        return true;
    return false;
  }

  /**
   * The selection of the value hierarchy for summarizing.
   */
  public ModelDO getValuePreSumDO()
  {
    if (m_valuePreSumDO == null)
    {
      // Made once: a plain ModelDO named after the dimension.
      m_valuePreSumDO = new ModelDO();
      m_valuePreSumDO.setName(getName());
      m_valuePreSumDO.setWorkspaceDO(getWorkspaceDO());
    }
    return m_valuePreSumDO;
  }

  /**
   * The levels from the top down, in the order the hierarchies give them.
   */
  public ArrayList getSortedLevelDOs()
  {
    Vector levels = getLevelDOVector();
    GraphSort sort = new GraphSort();
    ArrayList<String> names = new ArrayList<String>();
    for (Object o : levels)
    {
      names.add(((LevelDO)o).getName());
      // Vertices are added in the order of names, because addEdge takes positions in names. With
      // duplicate level names, indexOf finds only the first.
      sort.addVertex(((LevelDO)o).getName());
    }
    for (Object h : getHierarchyDOVector())
    {
      String last = null;
      for (Object hl : ((HierarchyDO)h).getHierarchyLevelDOVector())
      {
        String name = ((HierarchyLevelDO)hl).getLevel().getName();
        // Edges link each level to the next one in the hierarchy's order. A level in several
        // hierarchies gets edges from each.
        if (last != null)
          sort.addEdge(names.indexOf(last), names.indexOf(name));
        last = name;
      }
    }
    String[] sorted = sort.topologicalSort();
    ArrayList list = new ArrayList();
    // When the sort gives null, the levels keep the dimension's own order.
    if (sorted == null)
      list.addAll(levels);
    else
      for (String name : sorted)
        list.add(levels.get(names.indexOf(name)));
    return list;
  }

  /**
   * Selects the top level to be summarized in advance.
   */
  public void autoSelectLevel()
  {
    ArrayList levels = getSortedLevelDOs();
    // Every level is cleared and then only the first sorted level is selected. With no levels
    // nothing is selected.
    for (Object o : levels)
      ((LevelDO)o).setSelected(false);
    if (!levels.isEmpty())
      ((LevelDO)levels.get(0)).setSelected(true);
  }

  private boolean m_sparse;
  private String m_operator;
  private ModelDO m_valuePreSumDO;
}
