// Stand-in for oracle.AWXML.Level (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Level extends BaseObject {
}
