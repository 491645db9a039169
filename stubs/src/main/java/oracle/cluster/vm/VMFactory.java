/* Stand-in for the cluster manager's VM factory, as the opsctl part calls it: adds and finds VM resources and the VM manager connection in the file registry (see oracle.cluster.common.Registry). */
package oracle.cluster.vm;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

public class VMFactory
{
  public static VMFactory getInstance()
  {
    return new VMFactory();
  }

  public void createOVMM(OVMMArgs args)
  {
    if (Registry.exists(OVMM.KIND, OVMM.KIND))
      throw new AlreadyExistsException("the VM manager connection already exists");
    ManageableEntity.register(OVMM.KIND, OVMM.KIND);
    new OVMM(OVMM.KIND, OVMM.KIND).modify(args);
  }

  public void createVM(VMArgs args)
  {
    String name = args.getName();
    if (Registry.exists(VM.KIND, name))
      throw new AlreadyExistsException("VM resource " + name + " already exists");
    ManageableEntity.register(VM.KIND, name);
    new VM(VM.KIND, name).modify(args);
  }

  public OVMM getOVMM()
  {
    if (!Registry.exists(OVMM.KIND, OVMM.KIND))
      throw new NotExistsException("the VM manager connection does not exist");
    return new OVMM(OVMM.KIND, OVMM.KIND);
  }

  public VM getVM(String name)
  {
    if (!Registry.exists(VM.KIND, name))
      throw new NotExistsException("VM resource " + name + " does not exist");
    return new VM(VM.KIND, name);
  }

  public static String[] getVMResNames()
  {
    return Registry.names(VM.KIND).toArray(new String[0]);
  }
}
