// Stand-in for the outside library type oracle.dss.crosstab.Crosstab: called members only.
package oracle.dss.crosstab;

public class Crosstab {
}
