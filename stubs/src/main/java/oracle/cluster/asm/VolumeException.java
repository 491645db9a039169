/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class VolumeException extends oracle.cluster.common.SoftwareModuleException
{
  public VolumeException(String msg)
  {
    super(msg);
  }

  public VolumeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
