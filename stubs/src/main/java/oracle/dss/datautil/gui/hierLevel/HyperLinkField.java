// Stand-in for the outside library type oracle.dss.datautil.gui.hierLevel.HyperLinkField: called members only.
package oracle.dss.datautil.gui.hierLevel;

public class HyperLinkField {
}
