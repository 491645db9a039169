/*
 * Stand-in for the account security exception. Written for this project; not the original class.
 */
package oracle.cluster.winsecurity;

public class WindowsSecurityException extends Exception
{
  public WindowsSecurityException(String msg)
  {
    super(msg);
  }
}
