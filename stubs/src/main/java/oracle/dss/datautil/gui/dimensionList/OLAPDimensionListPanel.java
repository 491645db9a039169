// Stand-in for the outside library type oracle.dss.datautil.gui.dimensionList.OLAPDimensionListPanel: called members only.
package oracle.dss.datautil.gui.dimensionList;

public class OLAPDimensionListPanel {
}
