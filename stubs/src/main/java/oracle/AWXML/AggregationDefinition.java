// Stand-in for the outside library type oracle.AWXML.AggregationDefinition: called members only.
package oracle.AWXML;

public class AggregationDefinition {
}
