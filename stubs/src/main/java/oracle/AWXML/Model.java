// Stand-in for the outside library type oracle.AWXML.Model: called members only.
package oracle.AWXML;

public class Model {
}
