package oracle.olap.awm.dataobject.modeler;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts named vertices so that each edge's source comes before its target.
 */
public class GraphSort
{
  public void addVertex(String name)
  {
    m_names.add(name);
    m_edges.add(new ArrayList<Integer>());
  }

  /**
   * An edge between the vertices of these indexes; an index that is not a vertex is ignored.
   */
  public void addEdge(int from, int to)
  {
    if (from < 0 || to < 0 || from >= m_names.size() || to >= m_names.size())
      return;
    m_edges.get(from).add(to);
  }

  /**
   * The names in an order that keeps every edge; null when the edges form a cycle. Among the
   * vertices that are free at a step, the one added first comes first.
   */
  public String[] topologicalSort()
  {
    // Each round takes the free vertex with the lowest index, so ties keep the order of addVertex.
    // Example: edges 0→2 and 1→2 give in-degrees [0,0,2] and the order 0, 1, 2.
    int n = m_names.size();
    int[] inDegree = new int[n];
    // A duplicate edge counts twice here and is also removed twice below, so repeated edges still
    // sort.
    for (List<Integer> targets : m_edges)
      for (int t : targets)
        inDegree[t]++;
    boolean[] done = new boolean[n];
    String[] result = new String[n];
    for (int k = 0; k < n; k++)
    {
      int next = -1;
      for (int i = 0; i < n && next < 0; i++)
        if (!done[i] && inDegree[i] == 0)
          next = i;
      // When no free vertex is left, every remaining vertex has an edge from another remaining
      // one; that includes an edge from a vertex to itself.
      if (next < 0)
        return null;
      done[next] = true;
      result[k] = m_names.get(next);
      for (int t : m_edges.get(next))
        inDegree[t]--;
    }
    return result;
  }

  private final List<String> m_names = new ArrayList<String>();
  private final List<List<Integer>> m_edges = new ArrayList<List<Integer>>();
}
