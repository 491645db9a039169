// Stand-in for oracle.AWXML.Model (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Model extends BaseObject {
    public List getCalculatedMemberRefs() { return items("CalculatedMemberRef"); }
}
