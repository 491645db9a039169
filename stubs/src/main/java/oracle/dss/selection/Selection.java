// Stand-in for the outside library type oracle.dss.selection.Selection: called members only.
package oracle.dss.selection;

public class Selection {
}
