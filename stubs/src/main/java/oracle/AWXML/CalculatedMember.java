// Stand-in for oracle.AWXML.CalculatedMember (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class CalculatedMember extends BaseObject {
}
