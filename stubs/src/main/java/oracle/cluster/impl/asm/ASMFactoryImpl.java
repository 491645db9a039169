/* Stand-in for the cluster manager's ASM factory implementation, as the opsctl part calls it (see oracle.cluster.asm.ASMFactory). */
package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;

public class ASMFactoryImpl
{
  public static ASMFactoryImpl getInstance()
  {
    return new ASMFactoryImpl();
  }

  public AsmBaseFileSystem getFileSystem(String volumeDevice)
  {
    return ASMFactory.getInstance().getFileSystem(volumeDevice);
  }
}
