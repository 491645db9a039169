// Stand-in for the outside library type oracle.AWAction.Create: called members only.
package oracle.AWAction;

public class Create {
}
