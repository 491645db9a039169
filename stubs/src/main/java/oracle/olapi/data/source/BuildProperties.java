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

/**
 * Keeps each build setting as a property under a fixed key, so changes can be undone while the
 * root tracks them; unset flags read false, unset parallelism reads 0.
 */
public class BuildProperties extends BaseMetadataObject {
    public String getRefreshMethod() { return (String) prop("RefreshMethod"); }
    public boolean getAutomaticOrder() { return flag("AutomaticOrder"); }
    public void setRefreshMethod(String refreshMethod) { setProp("RefreshMethod", refreshMethod); }
    public void setAutomaticOrder(boolean automaticOrder) { setProp("AutomaticOrder", automaticOrder); }
    public void setAddDimensions(boolean addDimensions) { setProp("AddDimension", addDimensions); }
    public void setAtomicRefresh(boolean atomicRefresh) { setProp("AtomicRefresh", atomicRefresh); }
    public void setRefreshAfterErrors(boolean refreshAfterErrors) { setProp("RefreshAfterError", refreshAfterErrors); }
    public void setParallelism(int parallelism) { setProp("Parallelism", parallelism); }
    public boolean getRefreshAfterErrors() { return flag("RefreshAfterError"); }
    public int getParallelism() { return ((Number) propOr("Parallelism", 0)).intValue(); }
    public boolean getAtomicRefresh() { return flag("AtomicRefresh"); }
    public boolean getAddDimensions() { return flag("AddDimension"); }
    public String getSchedulerJobName() { return (String) prop("SchedulerJobName"); }
    public void setSchedulerJobName(String schedulerJobName) { setProp("SchedulerJobName", schedulerJobName); }
}
