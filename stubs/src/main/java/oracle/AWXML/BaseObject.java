// Stand-in for the outside library type oracle.AWXML.BaseObject: called members only.
package oracle.AWXML;

public class BaseObject {
}
