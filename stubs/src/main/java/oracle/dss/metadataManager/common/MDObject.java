// Stand-in for the outside library type oracle.dss.metadataManager.common.MDObject: called members only.
package oracle.dss.metadataManager.common;

public class MDObject {
}
