// Stand-in for the outside library type oracle.AWXML.AggregationHierarchySpecification: called members only.
package oracle.AWXML;

public class AggregationHierarchySpecification {
}
