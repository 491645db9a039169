// Stand-in for oracle.AWXML.Solve (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Solve extends BaseObject {
    public Vector getDimensionMemberSelection() { return vector("DimensionMemberSelection"); }
}
