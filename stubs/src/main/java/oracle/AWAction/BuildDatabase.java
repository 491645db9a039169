// Stand-in for the outside library type oracle.AWAction.BuildDatabase: called members only.
package oracle.AWAction;

public class BuildDatabase {
}
