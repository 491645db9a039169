// Stand-in for the outside library type oracle.dss.datautil.gui.dimensionList.DimensionListDialog: called members only.
package oracle.dss.datautil.gui.dimensionList;

public class DimensionListDialog {
}
