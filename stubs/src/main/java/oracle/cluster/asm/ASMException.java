/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class ASMException extends oracle.cluster.common.SoftwareModuleException
{
  public ASMException(String msg)
  {
    super(msg);
  }

  public ASMException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
