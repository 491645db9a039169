// Stand-in for the outside library type oracle.dss.metadataUtil.PropertyBag: called members only.
package oracle.dss.metadataUtil;

public class PropertyBag {
}
