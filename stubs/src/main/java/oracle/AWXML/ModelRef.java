// Stand-in for the outside library type oracle.AWXML.ModelRef: called members only.
package oracle.AWXML;

public class ModelRef {
}
