// Stand-in for the outside library type oracle.dss.graph.gui.GraphToolBar: called members only.
package oracle.dss.graph.gui;

public class GraphToolBar {
}
