// Stand-in for the outside library type oracle.AWXML.AW: called members only.
package oracle.AWXML;

public class AW {
}
