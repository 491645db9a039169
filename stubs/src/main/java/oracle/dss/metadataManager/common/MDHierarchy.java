// Stand-in for the outside library type oracle.dss.metadataManager.common.MDHierarchy: called members only.
package oracle.dss.metadataManager.common;

public class MDHierarchy {
}
