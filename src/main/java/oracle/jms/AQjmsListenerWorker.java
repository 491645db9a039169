package oracle.jms;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;

/**
 * This worker dispatches messages of a consumer to its
 * MessageListener in a dedicated thread, one message at a time.
 */
class AQjmsListenerWorker extends AQjmsObject implements Runnable
{

  
  /**
   * Creates AQjmsListenerWorker and set in on the 
   * consumer with the default scheduler.
   */
  AQjmsListenerWorker(AQjmsSession sess, AQjmsConsumer cons, 
                             MessageListener lsnr)
    throws JMSException
  {
    this(sess, cons, lsnr, null);
  }
  
  /**
   * Creates AQjmsListenerWorker and set in on the
   * consumer with the specified scheduler.
   */
  AQjmsListenerWorker(AQjmsSession sess, AQjmsConsumer cons, 
                             MessageListener lsnr, 
                             DispatchScheduler scheduler)
    throws JMSException
  {
    super("AQjmsListenerWorker", cons);

    m_sess = sess;
    m_consumer = cons;
    m_listener = lsnr;
    
    m_scheduler = scheduler;
    // With no scheduler given, the default setting picks one: 2 selects the statistics-based
    // scheduler, anything else the simple one.
    if(scheduler == null)
    {
      if( AQjmsConstants.getDefaultScheduler() == 2) 
      {
        m_scheduler = new AQjmsStatScheduler(null);
        AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.constructor", "Using AQjmsStatScheduler as the DispatchScheduler");
      }
      else
      {
        m_scheduler = new AQjmsSimpleScheduler(null);
        AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.constructor", "Using AQjmsSimpleScheduler as the DispatchScheduler");
      } 
    }
    // The consumer keeps this worker, so the worker can find out when the consumer is closed.
    cons.attach(this);
  }

  /**
   * setMessageListener, keeping the current scheduler
   */
  synchronized void setMessageListener(MessageListener lsnr)
  {
    m_listener = lsnr;
   
    //If the listener is set to null, then this worker is being destroyed
    //Wake up the working thread so that it can exit immediately.
    if (lsnr == null)
      notifyAll();
  }

  /**
   * setMessageListener, with the specified scheduler
   */
  synchronized void setMessageListener(MessageListener lsnr, DispatchScheduler scheduler)
  {
    m_listener = lsnr;
    m_scheduler  = scheduler;

    if (lsnr == null)
      notifyAll();
  }


  synchronized MessageListener getMessageListener() { return(m_listener); } 
  
  /**
   * Wakes a worker sleeping between dispatches so it notices the close at once instead of waiting
   * out its sleep time.
   */
  protected void preClose()
  {
    //wake up the sleep thread.
    synchronized(m_sleepObj)
    {
      m_sleepObj.notifyAll();
    }
  }

  /**
   * Runs until dispatchOneMsg reports a closed consumer or a null listener; failures while
   * receiving do not end the loop.
   */
  public void run()
  {
    long sleepTime;
    while (true)
    {
      AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.run", "Before dispatchOneMsg to dispatch a message to the listener");
      boolean success = dispatchOneMsg();
      if (!success)
      {
        AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.run", "dispatchOneMsg return false, EXIT");
        return;
      }
      
      //try to get sleep time from scheduler. 
      AQjmsOracleDebug.trace(3, 
                              "AQjmsListenerWorker.run", 
                              "After dispatchOneMsg, Before get the next sleep time ");
      sleepTime = m_scheduler.getNextSleepTime();
      
      
      //sleep the specified time, if any.
      AQjmsOracleDebug.trace(3, 
                              "AQjmsListenerWorker.run", 
                              "sleep "+sleepTime+" millisecond.");
      // A sleep time of zero means dispatch the next message at once.
      if(sleepTime != 0)
      {
        doSleep(sleepTime);
      }
    }

  }

  /*
   * Sleep a period of time.
   */
  private void doSleep(long sleepTime)
  {
    
    // The close or listener check and the wait share one monitor with preClose, so a close cannot
    // slip in between them unnoticed.
    synchronized(m_sleepObj)
    {
      
      //If the consumer was closed or listener is set to null, then this worker 
      //is being destroyed, just return. 
      if (isClosed() || (m_listener == null))
      {
        AQjmsOracleDebug.trace(3, 
                                "AQjmsListenerWorker.doSleep", 
                                "consumer is closed "+ 
                                "or listener is set to null, EXIT");
        return;
      }
      
      //Use timelimit object wait to sleep time specified by the scheduler.
      try
      {
         AQjmsOracleDebug.trace(3, 
                                "AQjmsListenerWorker.doSleep", 
                                "try to wait for "+ sleepTime +" milliseconds");
         // Early wake-up, by notify or interrupt, just ends this sleep; the next dispatch checks
         // again whether to stop.
         m_sleepObj.wait(sleepTime);
      }catch (Exception e)
      {
        AQjmsOracleDebug.traceEx(3, 
                                "AQjmsListenerWorker.doSleep: Sleep thread might be interrupted.", 
                                e);
        
      }
      AQjmsOracleDebug.trace(3, 
                              "AQjmsListenerWorker.doSleep", "exit");
    }
    return;
  }
  

  /**
   * Feed the message to the scheduler.
   */
  private void feedSchedulerData(Message msg)
  {
    try{
      
      if (m_scheduler != null)
      {
        m_scheduler.feedData(msg);
      }
    }catch(Exception e)
    {
       AQjmsOracleDebug.traceEx(3, 
                               "ListenerWorker.feedSchedulerData: Error in feeding data to DispatchScheduler", e);
    }
  }

  /**
   * Feed the exception to the scheduler.
   * @param exceptionType The type of the exception 
   *     1: exception in acquiring the lock or receiving messages
   *     2: exception in onMessage, after which the message was recovered
   * @param exp The exception thrown
   */
  private void feedSchedulerException(int exceptionType, Exception exp)
  {
    try{
      if (m_scheduler != null)
      {
        m_scheduler.feedException(exceptionType, exp);
      }
    }catch(Exception e)
    {
       AQjmsOracleDebug.traceEx(3, 
                               "ListenerWorker.feedSchedulerException: " +
                               "Error in feeding exception to DispatchScheduler", e);
    }
  }

  /*
   * Dispatch a message to the user's MessageListener
   *   1. Prevent other receive calls 
   *   2. Receive the message
   *   3. If it is not null, call the user's onMessage method
   *   4. In AUTO_ACKNOWLEDGE or DUPS_OK_ACKNOWLEDGE mode, if no error
   *      occurs in onMessage, Commit the dequeue, else rollback the dequeue
   *   5. release the consumer session lock to allow other 
   *      receives.
   */
  private synchronized boolean dispatchOneMsg()
  {
    AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.dispatchOneMsg", "entry");
    if (isClosed() || (m_listener == null))
    {
      AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.dispatchOneMsg", 
                              "consumer is closed or listener is set to null, EXIT");
      return false;
    }
    
    //locking 
    Message msg=null;
    try
    {
      // -1 waits without limit for the receive lock; this is held off other receive calls on the
      // consumer until unlock.
      m_consumer.lockReceive("ListenerWorker.dispatchOneMsg", -1);
    }
    catch (javax.jms.IllegalStateException ise)
    {
      /*
       * The consumer was closed; no point in
       * reporting this to the scheduler.
       */
      return false;
    }
    catch (Exception e)
    {
      AQjmsOracleDebug.traceEx(3, 
                              "ListenerWorker.dispatchOneMsg: Error in acquiring the lock.", e);
      feedSchedulerException(1,e); 
      // The lock was never acquired, so there is nothing to unlock before the retry.
      return true;
    }
    
    AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.dispatchOneMsg", "lockReceive returns, got the lock");

    //run the message callback
    Exception oe = null;
    
    try 
    {
      msg = m_consumer.receiveForListener();
    } catch (Exception e)
    {
      AQjmsOracleDebug.traceEx(3, 
                               "ListenerWorker.dispatchOneMsg: Error in receiving message", e);
      feedSchedulerException(1,e); 
      
      //we also report this to the connection.
      feedExceptionToConnection(e);

             
      // The lock must be released on this early return or later receives would block.
      m_consumer.unlock("ListenerWorker.dispatchOneMsg"); 
      return true;
    }
    try {
      AQjmsOracleDebug.trace(3, 
                             "AQjmsListenerWorker.dispatchOneMsg", 
                             "Received the message: "+
                             (msg == null ? "null message" : 
                         msg.getJMSMessageID())); 
    } catch (Exception e) {
    }
    
    // The scheduler is fed even a null message, so empty polls can affect its next sleep time.
    feedSchedulerData(msg);
    
    if (msg != null)
    {
      
      try
      {
        // startListener and stopListener bracket the user callback; stopListener runs even if
        // onMessage throws.
        m_sess.startListener();

        AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.dispatchOneMsg", "Before calling onMessage method");
        m_listener.onMessage(msg);
        AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.dispatchOneMsg", "After calling onMessage method");
      }

      //need to catch throwable for the client's errors.
      catch(Throwable th)
      {
         oe = new AQjmsException("Error in onMessage Method", th); 
         AQjmsOracleDebug.traceEx(3, 
                                 "ListenerWorker.dispatchOneMsg: error in onMessage of MessageListener class", oe);
      }
      finally
      {
        m_sess.stopListener();
      }
      
      try{

        // In the other acknowledge modes nothing is committed or rolled back here; that is left to
        // the application.
        int mode = m_sess.getAcknowledgeMode();
        
        //if mode = AUTO_ACK or DUPS_OK, then ack and recover
        if( (mode == Session.AUTO_ACKNOWLEDGE ) ||
            (mode == Session.DUPS_OK_ACKNOWLEDGE ))
        {
          //oe == null, means no error happens in processing the message,
          //so the message should be acknowledged, else the message should 
          //be recovered.
          if(oe == null)
          {
            m_sess.forceCommit();
            AQjmsOracleDebug.trace(3, 
                               "AQjmsListenerWorker.dispatchOneMsg", "acknowledged the message just received." );
            
          }else //an error happend in onMessage.
          {
            // Rolling back the dequeue returns the message to the queue so it can be delivered
            // again.
            m_sess.forceRollback();
            AQjmsOracleDebug.trace(3, 
                               "AQjmsListenerWorker.dispatchOneMsg", "recover the message just received." );
            feedSchedulerException(2, oe);
          }
        }
      }catch (Exception e)
      {
        AQjmsOracleDebug.traceEx(3, 
                                "ListenerWorker.dispatchOneMsg: error in acknowledgement or recovery after onMessage", e);

      }
    }
    m_consumer.unlock("ListenerWorker.dispatchOneMsg"); 
    
    AQjmsOracleDebug.trace(3, "AQjmsListenerWorker.dispatchOneMsg", "unlock the session and EXIT");
    return true;
  }

  void launch() throws JMSException
  {
    launch(null);
  }

  /**
   * Without a proxy a daemon thread is created, so it never keeps the JVM alive; the daemon flag
   * is set under doPrivileged for security managers.
   */
  void launch(ThreadProxy proxy) throws JMSException
  {
    try 
    {

      if (proxy == null)
      {
        m_workThread = new Thread(this);
        AccessController.doPrivileged(new PrivilegedAction(){
          public Object run(){
            m_workThread.setDaemon(true);
            return null;}
          });
        
        m_workThread.start();
      } else
      {
        m_workThread = proxy.launch(this);
      }
    } 
    
    catch (Exception e)
    {
      AQjmsOracleDebug.traceEx(3, 
                              "ListenerWorker.launch: error in staring the listening thread", e);
      // Any failure to start the thread is reported as AQ JMS error 237.
      AQjmsError.throwEx(237, e);
    }
  }

  Thread getListenerWorkerThread() { return m_workThread; }

  /**
   * We report the exception to the connection by wrapping
   * it into a JMSException
   */
  private void feedExceptionToConnection(Exception exp)
  {
    JMSException jmsExp = null;
    try{
      

      if( exp instanceof JMSException )
      {
        jmsExp = (JMSException) exp;
      }else
      {
      
        jmsExp = new AQjmsException(exp.getMessage(),exp);
      }
      m_sess.jms_conn.feedJMSException(jmsExp);
    }catch(Exception e)
    {
       AQjmsOracleDebug.traceEx(3, 
                               "ListenerWorker.feedExceptionToConnection: Error in feeding exception to Connection", e);
    }
  }


  private AQjmsConsumer m_consumer;

  private AQjmsSession  m_sess;

  private MessageListener m_listener;

  // monitor the worker sleeps on between dispatches
  private Object m_sleepObj = new Object();

  private Thread m_workThread;

  private DispatchScheduler m_scheduler;

}
