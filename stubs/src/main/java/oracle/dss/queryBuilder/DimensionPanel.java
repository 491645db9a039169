// Stand-in for the outside library type oracle.dss.queryBuilder.DimensionPanel: called members only.
package oracle.dss.queryBuilder;

public class DimensionPanel {
}
