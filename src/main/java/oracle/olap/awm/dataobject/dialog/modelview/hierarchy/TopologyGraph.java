package oracle.olap.awm.dataobject.dialog.modelview.hierarchy;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A directed graph of level names in which each hierarchy adds an edge from every level to the
 * one below it; a cycle means two hierarchies order the same levels in opposite ways.
 */
public class TopologyGraph
{
  public TopologyGraph(String[] levels)
  {
    addToGraph(levels);
  }

  /**
   * Adds the levels of one hierarchy, top first; null entries are skipped.
   */
  public void addToGraph(String[] levels)
  {
    String previous = null;
    for (String level : levels)
    {
      if (level == null)
      {
        continue;
      }
      // Every level becomes a key, even one with no edge, so visit always finds an edge set for
      // the targets.
      edges(level);
      // A level repeated next to itself adds no self edge. Nulls are skipped, so {A, null, B}
      // gives A -> B.
      if (previous != null && !previous.equals(level))
      {
        edges(previous).add(level);
      }
      previous = level;
    }
  }

  private Set<String> edges(String level)
  {
    Set<String> next = m_edges.get(level);
    if (next == null)
    {
      next = new LinkedHashSet<String>();
      m_edges.put(level, next);
    }
    return next;
  }

  /**
   * Hierarchies {A, B} and {B, A} give A -> B and B -> A: a cycle.
   */
  public boolean isCyclePresent()
  {
    Map<String, Integer> state = new HashMap<String, Integer>();
    for (String level : m_edges.keySet())
    {
      if (visit(level, state))
      {
        return true;
      }
    }
    return false;
  }

  // state: 1 while on the current path, 2 once fully explored
  private boolean visit(String level, Map<String, Integer> state)
  {
    Integer s = state.get(level);
    if (s != null)
    {
      // Reaching a level that is still on the current path closes a cycle; a fully explored level
      // adds nothing new.
      return s.intValue() == 1;
    }
    state.put(level, 1);
    for (String next : m_edges.get(level))
    {
      if (visit(next, state))
      {
        return true;
      }
    }
    state.put(level, 2);
    return false;
  }

  private Map<String, Set<String>> m_edges = new HashMap<String, Set<String>>();
}
