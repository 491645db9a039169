package oracle.olap.awm.util;

/**
 * Thrown when an item looked for (for example a workspace in a file) is not there.
 */
public class NoSuchItemException extends Exception
{
  /**
   * No message is set, so getMessage() returns null.
   */
  public NoSuchItemException()
  {
    super();
  }
}
