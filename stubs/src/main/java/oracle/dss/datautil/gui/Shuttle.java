// Stand-in for the outside library type oracle.dss.datautil.gui.Shuttle: called members only.
package oracle.dss.datautil.gui;

public class Shuttle {
}
