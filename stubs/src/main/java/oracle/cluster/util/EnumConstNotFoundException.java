/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class EnumConstNotFoundException extends RuntimeException
{
  public EnumConstNotFoundException(String msg)
  {
    super(msg);
  }

  public EnumConstNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
