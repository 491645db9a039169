/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

import java.util.HashMap;
import java.util.List;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerPool;

public class VM extends oracle.cluster.common.SoftwareModule
{
  public VM(String kind, String name)
  {
    super(kind, name);
  }

  // DisableAction.java:1848: vm.disableVMs(vmInst);
  public void disableVMs(List<String> a0)
  {
    //TODO
  }

  // EnableAction.java:1507: vm.enableVMs(vmInst);
  public void enableVMs(List<String> a0)
  {
    //TODO
  }

  public String getCheckInterval()
  {
    return attr("check_interval");
  }

  public String[] getNodes()
  {
    return listAttr("nodes").toArray(new String[0]);
  }

  public ServerCategory getServerCategory()
  {
    return attr("server_category") == null ? null : ServerCategory.valueOf(attr("server_category"));
  }

  // ConfigAction_9.java:200: ServerPool sPool = vm.getServerPool();
  // ConfigAction_9.java:304: values.add(vm.getServerPool().getUserAssignedName());
  public ServerPool getServerPool()
  {
    //TODO
    return null;
  }

  // StatusAction.java:4324: HashMap<VMDetail, String> vmMap = vm.getStatus();
  public HashMap<VMDetail, String> getStatus()
  {
    //TODO
    return null;
  }

  public String getStopTimeout()
  {
    return attr("stop_timeout");
  }

  public String[] getVM()
  {
    return listAttr("vm").toArray(new String[0]);
  }

  // ConfigAction_9.java:146: List<VMDetail> vmDetailList = vm.getVMDetail();
  // StatusAction.java:4326: List<VMDetail> vmDetailList = vm.getVMDetail();
  public List<VMDetail> getVMDetail()
  {
    //TODO
    return null;
  }

  // StatusAction.java:4409: displayStatusVM(vmMap, vm.getVMDetail(vmName), vmResName, index);
  // StatusAction.java:4419: displayStatusVM(vmMap, vm.getVMDetail(vmName), vmResName, index);
  public VMDetail getVMDetail(String a0)
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:260: List<VMWarningException> vmWarningList = vm.getWarnings();
  public List<VMWarningException> getWarnings()
  {
    //TODO
    return null;
  }

  public boolean isWarningExists()
  {
    return boolAttr("warning_exists");
  }

  // ModifyAction.java:3267: vmChange.modify(vmArgs);
  public void modify(VMArgs a0)
  {
    //TODO
  }
}
