// Stand-in for the outside library type oracle.AWXML.DimensionMemberExpression: called members only.
package oracle.AWXML;

public class DimensionMemberExpression {
}
