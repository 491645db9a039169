// Stand-in for oracle.olapi.metadata.mdm.MdmCustomMember (outside library, not available): only the members the olap code calls.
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

public class MdmCustomMember extends MdmObject {
    public Expression getMemberExpression() { return (Expression) prop("MemberExpression"); }
    public void setMemberExpression(Expression memberExpression) { setProp("MemberExpression", memberExpression); }
}
