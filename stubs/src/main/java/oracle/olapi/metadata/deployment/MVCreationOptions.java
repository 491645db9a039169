// Stand-in for oracle.olapi.metadata.deployment.MVCreationOptions (outside library, not available): only the members the olap code calls.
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

public class MVCreationOptions extends MdmObject {
    public static final String REFRESH_ON_DEFAULT = "DEFAULT";
    public String getRefreshType() { return (String) prop("RefreshType"); }
    public String getRefreshOnOption() { return (String) prop("RefreshOnOption"); }
    public String getRefreshStartWithExpression() { return (String) propOr("RefreshStartWithExpression", ""); }
    public String getRefreshNextExpression() { return (String) propOr("RefreshNextExpression", ""); }
    public String getUsingConstraints() { return (String) prop("UsingConstraint"); }
    public void setRefreshType(String a0) { setProp("RefreshType", a0); }
    public void setRefreshOnOption(String a0) { setProp("RefreshOnOption", a0); }
    public void setUsingConstraints(String a0) { setProp("UsingConstraint", a0); }
    public void setRefreshStartWithExpression(String a0) { setProp("RefreshStartWithExpression", a0); }
    public void setRefreshNextExpression(String a0) { setProp("RefreshNextExpression", a0); }
}
