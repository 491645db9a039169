/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

import java.util.List;

public class VMFactory
{
  // AddAction_8.java:400: vmfact.createOVMM(ovmmArgs);
  public void createOVMM(OVMMArgs a0)
  {
    //TODO
  }

  // AddAction_8.java:442: vmFact.createVM(vmArgs);
  public void createVM(VMArgs a0)
  {
    //TODO
  }

  public static VMFactory getInstance()
  {
    return new VMFactory();
  }

  // ConfigAction_9.java:385: OVMM ovmm = vmfact.getOVMM();
  // AddAction_8.java:384: vmfact.getOVMM();
  public OVMM getOVMM()
  {
    //TODO
    return null;
  }

  // StopAction.java:1805: VM vm = vmFact.getVM(m_cmdline.getOptionVal(OptEnum.NAME));
  // DisableAction.java:1831: VM vm = vmFact.getVM(vmName);
  public VM getVM(String a0)
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:137: List<String> vmResNames = convertStringArrayToStringList(VMFactory.getVMResNames());
  public static String[] getVMResNames()
  {
    //TODO
    return null;
  }
}
