/*
 * Stand-in for the command tools' exception. Written for this project; not the original class.
 */
package oracle.cluster.cmdtools;

public class CmdToolUtilException extends Exception
{
  public CmdToolUtilException(String msg)
  {
    super(msg);
  }
}
