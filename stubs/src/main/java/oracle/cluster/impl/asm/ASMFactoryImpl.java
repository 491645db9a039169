/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.impl.asm;

import oracle.cluster.asm.AsmBaseFileSystem;

public class ASMFactoryImpl
{
  // StopAction.java:1548: baseFS = asmFactoryImpl.getFileSystem(volDevice);
  // DisableAction.java:1540: AsmBaseFileSystem baseFS  = asmFactoryImpl.getFileSystem(volDevice);
  public AsmBaseFileSystem getFileSystem(String a0)
  {
    //TODO
    return null;
  }

  public static ASMFactoryImpl getInstance()
  {
    return new ASMFactoryImpl();
  }
}
