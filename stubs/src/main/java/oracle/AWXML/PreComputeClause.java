// Stand-in for the outside library type oracle.AWXML.PreComputeClause: called members only.
package oracle.AWXML;

public class PreComputeClause {
}
