// Stand-in for the outside library type oracle.AWXML.HierarchyLevelAssociation: called members only.
package oracle.AWXML;

public class HierarchyLevelAssociation {
}
