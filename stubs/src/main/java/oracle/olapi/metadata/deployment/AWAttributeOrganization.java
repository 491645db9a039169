// Stand-in for oracle.olapi.metadata.deployment.AWAttributeOrganization (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.deployment;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class AWAttributeOrganization extends MdmObject {
    public boolean createAttributeIndex() { return flag("CreateAttributeIndex"); }
    public void setCreateAttributeIndex(boolean createAttributeIndex) { setProp("CreateAttributeIndex", createAttributeIndex); }
}
