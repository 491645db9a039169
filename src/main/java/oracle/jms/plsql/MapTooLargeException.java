package oracle.jms.plsql;

/**
 * Thrown when more than 1024 map item names are asked for at once.
 */
public class MapTooLargeException extends Exception
{
  /**
   * The message states the limit of 1024 names at once.
   */
  public MapTooLargeException()
  {
    super("Too many map items to return at once (at most 1024)");
  }
}
