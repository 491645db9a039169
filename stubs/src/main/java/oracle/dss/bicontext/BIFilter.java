// Stand-in for the outside library type oracle.dss.bicontext.BIFilter: called members only.
package oracle.dss.bicontext;

public interface BIFilter {
}
