// Stand-in for the outside library type oracle.AWXML.Index: called members only.
package oracle.AWXML;

public class Index {
}
