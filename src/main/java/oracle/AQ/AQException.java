package oracle.AQ;

/**
 * Exception of the queueing API, with its error number.
 */
public class AQException extends Exception
{
  /**
   * This stays 0 when the message-only constructor is used.
   */
  int err_code;

  public AQException(String message)
  {
    super(message);
  }

  public AQException(String message, int err_code)
  {
    super(message);
    this.err_code = err_code;
  }

  /**
   * This is the same as the other constructor with the arguments swapped.
   */
  public AQException(int err_code, String message)
  {
    this(message, err_code);
  }

  public int getErrorCode()
  {
    return err_code;
  }
}
