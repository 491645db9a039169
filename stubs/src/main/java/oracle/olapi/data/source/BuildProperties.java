// Stand-in for oracle.olapi.data.source.BuildProperties (outside library, not available): only the members the olap code calls.
package oracle.olapi.data.source;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.xml.*;

public class BuildProperties extends BaseMetadataObject {
    public String getRefreshMethod() { return (String) prop("RefreshMethod"); }
    public boolean getAutomaticOrder() { return flag("AutomaticOrder"); }
    public void setRefreshMethod(String a0) { setProp("RefreshMethod", a0); }
    public void setAutomaticOrder(boolean a0) { setProp("AutomaticOrder", a0); }
    public void setAddDimensions(boolean a0) { setProp("AddDimension", a0); }
    public void setAtomicRefresh(boolean a0) { setProp("AtomicRefresh", a0); }
    public void setRefreshAfterErrors(boolean a0) { setProp("RefreshAfterError", a0); }
    public void setParallelism(int a0) { setProp("Parallelism", a0); }
    public boolean getRefreshAfterErrors() { return flag("RefreshAfterError"); }
    public int getParallelism() { return ((Number) propOr("Parallelism", 0)).intValue(); }
    public boolean getAtomicRefresh() { return flag("AtomicRefresh"); }
    public boolean getAddDimensions() { return flag("AddDimension"); }
    public String getSchedulerJobName() { return (String) prop("SchedulerJobName"); }
    public void setSchedulerJobName(String a0) { setProp("SchedulerJobName", a0); }
}
