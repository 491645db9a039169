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
    public void setRefreshType(String refreshType) { setProp("RefreshType", refreshType); }
    public void setRefreshOnOption(String refreshOnOption) { setProp("RefreshOnOption", refreshOnOption); }
    public void setUsingConstraints(String usingConstraints) { setProp("UsingConstraint", usingConstraints); }
    public void setRefreshStartWithExpression(String refreshStartWithExpression) { setProp("RefreshStartWithExpression", refreshStartWithExpression); }
    public void setRefreshNextExpression(String refreshNextExpression) { setProp("RefreshNextExpression", refreshNextExpression); }
}
