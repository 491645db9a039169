/*
 * Stand-in for the cluster tools' exception for an object that a composite result does not
 * hold. Written for this project; not the original class.
 */
package oracle.cluster.util;

public class NoSuchIdentifierException extends Exception
{
  public NoSuchIdentifierException(String msg)
  {
    super(msg);
  }
}
