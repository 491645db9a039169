// Stand-in for oracle.AWXML.CalculatedMemberRef (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class CalculatedMemberRef extends BaseObject {
    public CalculatedMember getCalculatedMember() { return (CalculatedMember) prop("CalculatedMember"); }
}
