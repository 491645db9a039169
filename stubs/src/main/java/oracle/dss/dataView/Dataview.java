// Stand-in for the outside library type oracle.dss.dataView.Dataview: called members only.
package oracle.dss.dataView;

public class Dataview {
}
