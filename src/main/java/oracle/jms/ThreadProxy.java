package oracle.jms;

/**
 * Starts the thread of a message listener's worker, for hosts that manage their own threads.
 * It returns the started thread.
 */
public interface ThreadProxy
{
  /**
   * The implementation must start the thread itself; any failure is thrown to the caller.
   */
  Thread launch(Runnable worker) throws Exception;
}
