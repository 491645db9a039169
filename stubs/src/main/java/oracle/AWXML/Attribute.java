// Stand-in for the outside library type oracle.AWXML.Attribute: called members only.
package oracle.AWXML;

public class Attribute {
}
