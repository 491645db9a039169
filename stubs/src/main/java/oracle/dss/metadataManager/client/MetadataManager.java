// Stand-in for the outside library type oracle.dss.metadataManager.client.MetadataManager: called members only.
package oracle.dss.metadataManager.client;

public class MetadataManager {
}
