// Stand-in for oracle.AWXML.ForeCastKeyWord (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ForeCastKeyWord extends BaseObject {
}
