// Stand-in for the outside library type oracle.dss.gridView.gui.GridViewToolBar: called members only.
package oracle.dss.gridView.gui;

public class GridViewToolBar {
}
