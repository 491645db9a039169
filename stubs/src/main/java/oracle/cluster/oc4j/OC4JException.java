/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.oc4j;

public class OC4JException extends oracle.cluster.common.SoftwareModuleException
{
  public OC4JException(String msg)
  {
    super(msg);
  }

  public OC4JException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
