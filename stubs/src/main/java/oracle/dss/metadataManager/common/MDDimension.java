// Stand-in for the outside library type oracle.dss.metadataManager.common.MDDimension: called members only.
package oracle.dss.metadataManager.common;

public class MDDimension {
}
