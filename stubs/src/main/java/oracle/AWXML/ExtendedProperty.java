// Stand-in for the outside library type oracle.AWXML.ExtendedProperty: called members only.
package oracle.AWXML;

public class ExtendedProperty {
}
