// Stand-in for the outside library type oracle.AWAction.Interaction: called members only.
package oracle.AWAction;

public class Interaction {
}
