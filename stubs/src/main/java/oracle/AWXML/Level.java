// Stand-in for the outside library type oracle.AWXML.Level: called members only.
package oracle.AWXML;

public class Level {
}
