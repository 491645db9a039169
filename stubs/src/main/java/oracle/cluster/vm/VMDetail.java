/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

public class VMDetail
{
  public enum VMState
  {
  }

  // ConfigAction_9.java:157: vmList.add(vmDetailList.get(i).getUserProvidedName());
  // ConfigAction_9.java:179: disabledVMList.add(vmDetailList.get(i).getUserProvidedName());
  public String getUserProvidedName()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:170: vmIDList.add(vmDetailList.get(i).getVMID());
  // StatusAction.java:4340: vmIDList.add(vmDetailList.get(i).getVMID());
  public static void getVMID()
  {
    //TODO
  }

  // ConfigAction_9.java:168: if (vmDetailList.get(i).getVMIDState() == VMDetail.VMState.AVAILABLE)
  // ConfigAction_9.java:182: vmDetailList.get(i).getVMIDState() == VMDetail.VMState.INVALID)
  public static boolean getVMIDState()
  {
    //TODO
    return false;
  }

  // ConfigAction_9.java:160: vmNameList.add(vmDetailList.get(i).getVMName());
  // StatusAction.java:4334: vmNameList.add(vmDetailList.get(i).getVMName());
  public String getVMName()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:158: if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.AVAILABLE)
  // ConfigAction_9.java:181: if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.INVALID ||
  public boolean getVMNameState()
  {
    //TODO
    return false;
  }

  // ConfigAction_9.java:177: if (!vmDetailList.get(i).isEnabled())
  public static boolean isEnabled()
  {
    //TODO
    return false;
  }
}
