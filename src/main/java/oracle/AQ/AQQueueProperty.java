package oracle.AQ;

import java.io.Serializable;

/**
  * This class encapsulates various properties of a queue.
  *
  * <pre>
  *
  * AQQueueProperty prop = new AQQueueProperty();
  *
  * prop.setRetryInterval(10.0);         // retry will be made after 10 seconds
  * prop.setMaxRetries(2);               // a maximum of 2 retries
  * prop.setRetentionTime(-1);           // retention time is infinite
  * prop.setComment("Test Queue");       // comment
  *
  * </pre>
 */
public class AQQueueProperty implements Serializable
{
  /**
   * Default Queue Type.
   */
  static final int DEFAULT_QUEUE_TYPE  = AQQueueProperty.NORMAL_QUEUE;

  /**
   * Default Maximum Retries.
   */
  static final int DEFAULT_MAX_RETRIES = 0;

  /**
   * Default Retry Interval.
   */
  static final int DEFAULT_RETRY_INTERVAL = 0;

  /**
   * Default Retention Time.
   */
  static final int DEFAULT_RETENTION_TIME = 0;


  /**
   * Dependency Tracking is disabled for all message queues.
   */
  static final boolean DEFAULT_DEP_TRACKING = false;

  /**
    * Auto-commit is enabled for all message queues.
    */
  static final boolean DEFAULT_AUTO_COMMIT = true;


  /**
   * Denotes a normal queue. Normal queues are used for normal processing.
   */
  public static final int NORMAL_QUEUE         = 0;

  /**
   * The constant denoting an exception queue. When a message cannot be processed
   * successfully, it is automatically moved to the queue's exception queue. The
   * message can subsequently be dequeued from this exception queue.
   *
   */
  public static final int EXCEPTION_QUEUE      = 1;

  /**
   * The constant value that indicates an infinite duration. For example,
   * setting retention time to INFINITE indicates that the message is
   * retained in the queue infinitely.
   */

   public static final int INFINITE = -1;

  // queue type
  protected int      type                   = DEFAULT_QUEUE_TYPE;
  /**
   * Null means never set; getMaxRetries then reports DEFAULT_MAX_RETRIES, while toString prints
   * null, so unset and an explicit 0 stay distinguishable.
   */
  Integer            max_retries            = null;
  /**
   * Null means never set; getRetryInterval reports DEFAULT_RETRY_INTERVAL (0) in that case, and
   * setRetryInterval(Double) with null restores that state.
   */
  Double             retry_interval         = null;
  /**
   * Null means never set and reads back as DEFAULT_RETENTION_TIME (0); an explicit INFINITE is
   * stored as -1.0 and returned as is.
   */
  Double             retention_time         = null;

  /**
   * Only false is ever stored here, because setDepTracking rejects true with an AQException.
   */
  private boolean    dep_tracking           = DEFAULT_DEP_TRACKING;
  private String     comment                = null;
  private boolean    auto_commit            = DEFAULT_AUTO_COMMIT;


  /**
   * Not given an initializer, so it starts false and is left out of toString.
   */
  private boolean sharded;

  /* ---------------------------------------------------------------------*/

  /**
   * Get the queue type - normal or exception queue.
   *
   * @return The queue type
   */
  public int getQueueType ( )
  {
    return type;
  }

  /**
   * Set the queue type. The queue type can be either NORMAL_QUEUE or EXCEPTION_QUEUE.
   *
   * @param  q_type  The queue type
   */
  public void setQueueType ( int q_type ) throws AQException
  {
    // Only the two public constants are accepted; any other value throws and leaves the current
    // type unchanged.
    if ( ( q_type != AQQueueProperty.NORMAL_QUEUE )
        && ( q_type != AQQueueProperty.EXCEPTION_QUEUE ) )
      throw new AQException ( 0 , "Invalid queue type" );
    type = q_type;
  }

  /* ---------------------------------------------------------------------*/
  /**
   * Get the maximum number of retries for the queue. The default value
   * is 0.
   *
   * @return The maximum number of retries
   */
  public int getMaxRetries ( )
  {
    // Unset is reported as the default, so callers cannot tell an unset value from an explicit 0
    // through this getter.
    if ( max_retries == null )
      return DEFAULT_MAX_RETRIES;
    return max_retries.intValue ();
  }

  /**
   * Set the number of retries to be made if a message cannot be processed
   * successfully.
   */
  public void setMaxRetries ( int retries )
  {
    // No range check is made, so negative counts are stored as given.
    max_retries = new Integer ( retries );
  }

  /**
   * Set the number of retries to be made if a message cannot be processed
   * successfully.
   */
  public void setMaxRetries ( Integer retries )
  {
    // Accepts null, which returns the property to the unset state.
    max_retries = retries;
  }

  /* ---------------------------------------------------------------------*/
  /**
   * Get the retry interval in seconds.
   *
   * @return The retry interval
   */
  public double getRetryInterval ( )
  {
    // DEFAULT_RETRY_INTERVAL is an int and is widened, so an unset interval reads as 0.0.
    if ( retry_interval == null )
      return DEFAULT_RETRY_INTERVAL;
    return retry_interval.doubleValue ();
  }

  /**
   * Set the number of seconds between retries. The default is 0.
   */
  public void setRetryInterval ( double interval )
  {
    retry_interval = new Double ( interval );
  }

  /**
   * Set the number of seconds between retries. The default is 0.
   */
  public void setRetryInterval ( Double interval )
  {
    retry_interval = interval;
  }

  /* ---------------------------------------------------------------------*/
  /**
   * Get the retention time of the queue in seconds.
   *
   * @return The retention time in seconds
   */
  public double getRetentionTime ( )
  {
    // An unset retention time reads as 0.0, meaning not retained, not as INFINITE.
    if ( retention_time == null )
      return DEFAULT_RETENTION_TIME;
    return retention_time.doubleValue ();
  }


  /**
   * Set the retention time of the queue in seconds. The default value is 0.
   * A value of 0 means not retained and a value of -1 means infinite retention.
   */
  public void setRetentionTime ( double r_time )
  {
    // Any value is stored without checking; only 0 and -1 carry the meanings given in the method
    // comment.
    retention_time = new Double ( r_time );
  }

  /**
   * Set the retention time of the queue in seconds. The default is 0.
   */
  public void setRetentionTime ( Double r_time )
  {
    retention_time = r_time;
  }



  /* ---------------------------------------------------------------------*/

  /**
   * Get the dependency tracking property.
   *
   * @return The dependency tracking property.
   */
  boolean isDepTrackingEnabled ( )
  {
    return dep_tracking;
  }

  /**
   * Set dependency tracking of the queue when monitoring messages.
   * The default is FALSE.
   *
   * @param  flag  The dependency tracking boolean value
   */
  void setDepTracking ( boolean flag ) throws AQException
  {
    // The flag dep_tracking Set to FALSE
    if ( flag == false ) {
       // Reached only for false, which is already the default, so this call never changes the
       // stored value.
       dep_tracking = flag;
       return;
     }

    // the flag is to be set to TRUE which is not possible
    throw new AQException ( 0 , "Dependency tracking cannot be TRUE" );
  }

  /* ---------------------------------------------------------------------*/
  /**
   * Get the queue comment.
   *
   * @return The queue comment
   */
  public String getComment ( )
  {
    return comment;
  }

  /**
   * Set the user comment for the queue.
   *
   * @param  qt_comment  The queue comment
   */
  public void setComment ( String qt_comment )
  {
    comment = qt_comment;
  }


  /**
   * Return whether the queue is sharded.
   */
  public boolean isSharded() {
      return this.sharded;
  }


  /**
   * Set whether the queue is sharded.
   */
  public void setSharded(boolean flag) {
      this.sharded = flag;
  }

  /* ---------------------------------------------------------------------*/

  /**
    * Return value of the auto-commit property.
    */
  boolean isAutoCommitEnabled ( ) throws AQException
  {
    return auto_commit;
  }


  /**
   * Enable auto-commit for the queue. Do NOT use this method.
   *
   * @param  flag  The boolean for auto commit
   */
  void setAutoCommit ( boolean flag ) throws AQException
  {
    // Not validated; this is package private and, unlike setDepTracking, accepts both values.
    auto_commit = flag;
  }


  /**
   * Give a string version of this queue property.
   */
  public String toString ( )
  {
    StringBuffer buf = new StringBuffer ();

    buf.append ( "[AQQueueProperty]" );

    // Any type other than NORMAL_QUEUE prints as EXCEPTION; setQueueType allows only the two
    // constants, but the protected field can be set directly.
    if ( type == NORMAL_QUEUE )
       buf.append ( "\n  type             : NORMAL" );
    else
       buf.append ( "\n  type             : EXCEPTION" );

    // Prints the raw wrapper, so an unset value shows as null rather than the default the getter
    // would return.
    buf.append ( "\n  max_retries      : " + max_retries );
    buf.append ( "\n  retry_interval   : " + retry_interval );
    buf.append ( "\n  retention_time   : " + retention_time );
    buf.append ( "\n  dep_tracking     : " + dep_tracking );
    buf.append ( "\n  comment          : " + comment );
    buf.append ( "\n  auto_commit      : " + auto_commit );
    buf.append ( "\n" );

    return buf.toString ();
  }

}
