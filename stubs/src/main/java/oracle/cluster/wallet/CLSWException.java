/*
 * Stand-in for the user wallet's exception. Written for this project; not the original class.
 */
package oracle.cluster.wallet;

public class CLSWException extends Exception
{
  public CLSWException(String msg)
  {
    super(msg);
  }
}
