// Stand-in for oracle.olapi.metadata.mdm.MdmDimensionLevel (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmDimensionLevel extends MdmSubDimension {
    public MdmViewColumn getETViewLevelKeyColumn() { return etColumn(getName() + "_KEY"); }
    public MdmViewColumn getETViewLocalValueColumn() { return etColumn(getName() + "_LOCAL_VALUE"); }
    public MemberListMap getMemberListMap() { return findOrCreateMemberListMap(); }
    public MemberListMap findOrCreateMemberListMap() { return findOrCreateItem("MemberListMap", getName(), MemberListMap::new); }
    public List getUniqueKeyAttributes() { return items("UniqueKeyAttribute"); }
    public void removeUniqueKeyAttribute(MdmBaseAttribute uniqueKeyAttribute) { removeItem("UniqueKeyAttribute", uniqueKeyAttribute); }
    public void addUniqueKeyAttribute(MdmBaseAttribute uniqueKeyAttribute) { addItem("UniqueKeyAttribute", uniqueKeyAttribute); }
    public List getAttributes() { return items("Attribute"); }
    public void addAttribute(MdmBaseAttribute attribute) { addItem("Attribute", attribute); }
    public void removeAttribute(MdmBaseAttribute attribute) { removeItem("Attribute", attribute); }
}
