// Stand-in for the outside library type oracle.dss.graph.Graph: called members only.
package oracle.dss.graph;

public class Graph {
}
