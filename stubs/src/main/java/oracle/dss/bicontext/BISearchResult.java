// Stand-in for the outside library type oracle.dss.bicontext.BISearchResult: called members only.
package oracle.dss.bicontext;

public class BISearchResult {
}
