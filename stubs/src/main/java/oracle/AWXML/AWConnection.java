// Stand-in for the outside library type oracle.AWXML.AWConnection: called members only.
package oracle.AWXML;

public class AWConnection {
}
