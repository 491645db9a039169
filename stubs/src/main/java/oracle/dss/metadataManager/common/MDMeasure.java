// Stand-in for the outside library type oracle.dss.metadataManager.common.MDMeasure: called members only.
package oracle.dss.metadataManager.common;

public class MDMeasure {
}
