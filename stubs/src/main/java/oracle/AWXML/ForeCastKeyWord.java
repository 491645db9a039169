// Stand-in for the outside library type oracle.AWXML.ForeCastKeyWord: called members only.
package oracle.AWXML;

public class ForeCastKeyWord {
}
