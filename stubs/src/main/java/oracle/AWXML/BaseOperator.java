// Stand-in for the outside library type oracle.AWXML.BaseOperator: called members only.
package oracle.AWXML;

public class BaseOperator {
}
