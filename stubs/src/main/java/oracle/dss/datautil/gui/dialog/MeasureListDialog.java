// Stand-in for the outside library type oracle.dss.datautil.gui.dialog.MeasureListDialog: called members only.
package oracle.dss.datautil.gui.dialog;

public class MeasureListDialog {
}
