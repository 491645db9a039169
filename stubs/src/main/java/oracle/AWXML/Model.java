// Stand-in for oracle.AWXML.Model (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Model extends BaseObject {
    /** Adds a reference to the calculated member to this model. */
    public void addCalculatedMember(CalculatedMember member) { CalculatedMemberRef r = new CalculatedMemberRef(); r.setName(member.getName()); r.setProp("CalculatedMember", member); addItem("CalculatedMemberRef", r); }
    public Vector getCalculatedMemberRefs() { return vector("CalculatedMemberRef"); }
}
