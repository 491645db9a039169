package oracle.jms;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

/**
   Root class for AQjms runtime objects such as
   AQjmsConnection, ...
   
   @see oracle.jms.AQjmsConnection
   @see oracle.jms.AQjmsSession
*/
public class AQjmsObject
{
  // ----------------------------------------------------------------------
  //                      PUBLIC METHODS
  // ----------------------------------------------------------------------

  /**
     Constructor for AQjmsObject
     <P>
     @param pfx Prefix used while generating a new ID for this object.
            Should be the package path followed by a dot followed by
            the name of the type of the object that is being constructed.

     @param parent The parent object of this AQjmsObject. This could be
            null if this is a root object. For instance while creating
            a new Connection, no parent would be specified.
  */
  public AQjmsObject(String pfx, AQjmsObject parent)
  {
    m_id = AQjmsUtil.newID(pfx);
    m_parent = parent;
    if (m_parent != null)
    {
      m_isStarted = m_parent.isStarted();
      m_dmsName = m_parent.m_dmsName + "/" + m_id;
    }
    else m_dmsName = "/JMS/" + m_id;
  }

  /**
   * Closes the object when it is garbage collected. Any close failure is swallowed so that
   * finalization itself never fails, and super.finalize() still runs.
   */
  protected void finalize() throws Throwable
  {
    try { close(); }
    catch (Throwable ex) { }
    super.finalize();
  }

  /**
     Returns the object ID generated in the constructor.
  */
  public final String getID()
  {
    return m_id;
  }

  // ----------------------------------------------------------------------
  // Attaching and detaching objects to the family tree
  // ----------------------------------------------------------------------

  /**
     Method is used to add a child to the family tree
     <P>
     @param child the AQjmsObject which is the new child object being
            added.
  */
  final void attach(AQjmsObject child) throws JMSException
  {
    // Lock order is m_sync before m_children. detach, children and close nest their locks the same
    // way. Attaching to an object that is not OPEN throws.
    synchronized(m_sync)
    {
      checkClosed("attach");
      synchronized(m_children)
      {
        AQjmsUtil.sync(m_children);
        // The parent holds a weak reference, so a child the application drops can still be
        // collected. The parent does not keep it alive.
        m_children.add(new WeakReference(child));
      }
    }
  }
  
  /**
     Method is used to remove an object from the family tree
     <P>
     @param child the AQjmsObject which is being removed from the
            family tree.
  */
  final void detach(AQjmsObject child) throws JMSException
  {
    synchronized(m_sync)
    {
      // Once close has begun it walks and clears the children list itself, so detach is a silent
      // no-op unless the object is OPEN.
      if (m_state != OPEN) return;
      synchronized(m_children)
      {
        // children are held as weak references
        for (Iterator iter = m_children.iterator(); iter.hasNext(); )
        {
          // Matches by identity and removes only the first matching entry. Entries whose referent
          // was collected are left in place.
          if (((WeakReference) iter.next()).get() == child)
          {
            iter.remove();
            break;
          }
        }
      }
    }
  }

  /**
     Method returns number of children of this AQjmsObject.
  */
  public final int children() throws JMSException
  {
    int ret = 0;
    synchronized(m_sync)
    {
      checkClosed("children");
      synchronized(m_children)
      {
        AQjmsUtil.sync(m_children);
        ret = m_children.size();
      }
    }
    return ret;
  }

  /**
     Method returns object representing any one of the children.
     <P>
     @return any one child object which can be of any type.
  */
  final AQjmsObject anyChild()
  {
    // Takes no m_sync lock and does no closed check. Returns null when there are no children.
    AQjmsObject ret = null;
    synchronized(m_children)
    {
      AQjmsUtil.sync(m_children);
      if (m_children.size() > 0)
      {
        ret = AQjmsUtil.get(m_children.iterator());
      }
    }
    return ret;
  }

  // ----------------------------------------------------------------------
  // Open state
  // ----------------------------------------------------------------------

  /**
     Method isOpen() returns a boolean describing whether the object
     is open (true) or closed (false).
  */
  public final boolean isOpen()
  {
    return (m_state == OPEN);
  }
    
  /**
     Method isClosed() returns a boolean describing whether the object
     is closed (true) or open (false).
  */
  final boolean isClosed()
  {
    // True for MARK_CLOSE and CLOSING as well as CLOSED.
    return !isOpen();
  }

  /**
     Method isClosing() returns a boolean indicating whether the
     object is currently closing or not.
   */
  final boolean isClosing()
  {
    return (m_state == CLOSING);
  }
  
  /**
     Method isStarted() returns a boolean indicating whether receives are
     allowed through this object or not. This is useful for AQjmsSession,
     AQjmsConnection, AQjmsQueueReceiver, AQjmsTopicSubscriber, ...
  */
  final boolean isStarted()
  {
    // Sessions and root objects report their own flag. Any other object reports the flag of its
    // nearest Session or root ancestor, so consumers follow their session's start and stop.
    if (!(this instanceof Session))
      return (m_parent == null) ? m_isStarted : m_parent.isStarted();
    else
      return m_isStarted;
  }

  /**
     Check if this AQjmsObject is closed, and if it is, throw
     a JMSException.
     <P>
     @param func a string passed in which describes what kind of
            action the user was trying to perform before discovering that
            this object was closed.
  */
  public final void checkClosed(String func) throws JMSException
  {
    // Rejects calls in every state except OPEN, so an object already marked for closing refuses
    // new work.
    if (!isOpen()) AQjmsUtil.throwClosed(this, func + "():");
  }

  /**
     Mark this object for closing if it is still open.
  */
  void markClosed()
  {
    synchronized(m_sync)
    {
      // Only OPEN moves to MARK_CLOSE, so repeated calls and calls on an object already closing
      // leave the state alone.
      if (m_state == OPEN)
        m_state = MARK_CLOSE;
    }
  }

  // ----------------------------------------------------------------------
  //                        CLOSING
  // ----------------------------------------------------------------------

  /**
     This method is called from close() after marking object as closing.
     It closes all children and throws the first exception raised, if any.
  */
  final void closeWait() throws JMSException
  {
    // acquire child lock
    List exList = new ArrayList();
    synchronized(m_children)
    {
      for (Iterator iter = m_children.iterator(); iter.hasNext(); )
      {
        // A child that has been collected leaves an entry whose referent is null, so it is
        // skipped.
        AQjmsObject child = AQjmsUtil.get(iter);
        if (child != null)
        {
          try
          { 
            SYNCDBG("closeWait", "b4 close of " + child.getID());
            // Closing continues past a failing child. Every failure is traced, but only the first
            // one is rethrown.
            child.close(); 
            SYNCDBG("closeWait", "after close of " + child.getID());
          }
          catch (Exception ex)
          {
            AQjmsOracleDebug.traceEx(2, "close of "+child.getID(), ex);
            exList.add(ex);
          }
        }
      }
      // Cleared even if some child failed to close.
      m_children.clear();
    }
    
    // basically just log them, throw the first one
    if (exList.size() > 0)
      AQjmsError.throwEx("close of some children failed", (Exception) exList.get(0));
  }

  /**
     This method should be provided by subclasses to clean up
     their objects. It is called from close() after the children
     have been closed.
  */
  protected void localClose() throws JMSException {}

  /**
     Returns the parent object.
  */
  protected AQjmsObject getParent()
  {
    return m_parent;
  }
    
  protected void preClose() throws JMSException {}

  /**
     Closes this AQjmsObject. This will close all the children of
     this object.
     <P>
     Outstanding calls on this object are waited for before the
     children are closed.
  */
  public void close() throws JMSException
  {
    SYNCDBG("close", "ENTRY:waiting for sync");
    Throwable closeException;
    synchronized(m_sync)
    {
      // if already closed or closing, then do nothing 
      markClosed();
      // Another thread is already closing this object. Wait in CLOSEWAITTIME slices until it
      // reaches CLOSED, then return without closing again.
      while (m_state == CLOSING)
      {
        SYNCDBG("close", "state CLOSING, wait");
        AQjmsUtil.wait(m_sync, CLOSEWAITTIME);
        SYNCDBG("close", "state CLOSING, finished wait");
      }

      if (m_state == CLOSED)
      { 
        SYNCDBG("close", "ALREADY CLOSED");
        return;
      }
        
      // set to closing
      m_state = CLOSING;
      // Wakes threads blocked in getLock; their checkClosed after the wait then throws.
      m_sync.notifyAll();
        
      // acquire child lock
      synchronized(m_children)
      {
        // Children are only marked here, so they refuse new calls before this object waits for its
        // own outstanding locks.
        for (Iterator iter = m_children.iterator(); iter.hasNext(); )
        {
          AQjmsObject child = AQjmsUtil.get(iter);
          if (child != null)
          { 
            SYNCDBG("close", "b4 markClosed of "+child.getID());
            child.markClosed(); 
            SYNCDBG("close", "after markClosed of "+child.getID());
          }
        }
      }
      
      // Now wait for all outstanding calls to get done.
      while (m_useCount > 0)
      {
        SYNCDBG("close", "usecount is " + m_useCount + " WAIT");
        AQjmsUtil.wait(m_sync, CLOSEWAITTIME);
        SYNCDBG("close", "Finished WAIT: usecount is " + m_useCount);
      }

      closeException = null;
    }

    // preClose, closeWait and localClose run outside m_sync. Each one runs even if an earlier one
    // failed, and only the first failure is kept.
    try
    { preClose(); }
    catch (Throwable t) { closeException = t; }
    // At this point no more calls are allowed, so it's thread safe to
    // do the following.
    SYNCDBG("close", "b4 closeWait");
    try 
    { 
      closeWait(); 
    }
    catch (Throwable t) 
    { 
      if (closeException == null) closeException = t;
    }
    SYNCDBG("close", "after closeWait");
    try 
    { 
      localClose(); 
    }
    catch (Throwable t) 
    { 
      if (closeException == null) closeException = t;
    }
    // now set to closed
    synchronized(m_sync)
    {
      // CLOSED is set even when a step failed, so close is never retried. The first failure is
      // rethrown afterwards.
      m_state = CLOSED;
      // notify to wakeup anything waiting on close
      m_sync.notifyAll();
    }
    SYNCDBG("close", "EXIT");

    if (closeException != null)
      AQjmsError.throwEx("Error in close", closeException);
  }


  // ----------------------------------------------------------------------
  // In-use locks
  // ----------------------------------------------------------------------

  boolean isInUse()
  {
    // Reads the volatile count without taking m_sync.
    return (m_useCount > 0);
  }

  boolean lockedByReceive()
  {
    return m_lockedByRecv;
  }
  
  /**
     Method acquires an exclusive lock on this aqjmsobject
     using session level lock.

     Usage pattern should always be:
       <code>
         if (obj.lock(func, timeout))
         {
           try { ... obj.access(); }
           finally { obj.unlock(func); }
         }
       </code>

     <P>
     @param func currently executing function, used only for exception
            string.
  */
  final boolean lockReceive(String func, long timeout)
    throws JMSException
  { return getLock(func, timeout, true); }
  
  /**
   * Same as lockReceive, but the lock is granted while the session is stopped.
   */
  final boolean lock(String func, long timeout)
    throws JMSException
  { return getLock(func, timeout, false); }

  // ----------------------------------------------------------------------
  private final boolean getLock(String func, long timeout, boolean isrcv)
    throws JMSException
  {
    // ---- local variable used in this method alone ----
    boolean did_i_wait = false;
    long jtimeout = AQjmsUtil.javaTimeout(timeout);
    // Deadline for the whole call, not per wait. Example: timeout 5000 gives finishtime = now +
    // 5000; it is only checked after a wait returns.
    long finishtime = System.currentTimeMillis() + jtimeout;
    SYNCDBG("getLock", "after sync, timeout="+jtimeout);
      
    checkClosed(func); 
    // Only a Session holds the real lock. Other objects pass the request up to their parent, and a
    // root with no parent grants it without locking.
    if (!(this instanceof Session)) // --- DO NOT REMOVE THESE PRINTS ---
    {
      // not a session, so go to parent
      boolean lock_result = (m_parent == null) ? true : m_parent.getLock(func, timeout, isrcv);
      // A consumer also counts its own uses, so close() on that consumer waits for calls in
      // progress through it.
      if (this instanceof MessageConsumer && lock_result)
      {
	synchronized(m_sync)
	{	  
	  m_useCount++;
	}
	SYNCDBG("getLock", "acquired consumer lock, usecount=" + m_useCount);

      }
      return lock_result;
    }
    
    /* ------------ IF THIS METHOD IS A SESSION ------------ */
    synchronized(m_sync)
    {
      // Block while another lock is held, or while a receive is asked for on a stopped session.
      while ((m_useCount > 0) || (isrcv && !isStarted()))
      {
        // for sending, the method is called by nested calls most of the time. 
        // for receiving, the use thread should be the current thread. Before getMessage starts,
        // check if it is called by onMessage(). In this case, we allow the message to be delivered, 
        // thus this return is a nested call. 
        if ((m_useThread == Thread.currentThread()) && (!isrcv || isStarted()))
        {
          SYNCDBG("getLock","Thread "+m_useThread.getName()+
                  " try to require lock mulitple times, grant it again.");
          break;
        }

        // Otherwise, do the wait. Need tp worry about queued up message delivery for receiving.  
        SYNCDBG("getLock", ((m_useThread!=null)? "Waiting for thread "+m_useThread.getName() : "Waiting for start")+", timeout="+ jtimeout);
        AQjmsUtil.wait(m_sync, jtimeout);
        did_i_wait = true;
        // A close during the wait makes this throw instead of granting the lock.
        checkClosed(func);
        
        // Timeout -1 means wait with no deadline.
        if (timeout == -1L) continue; // no timing done for -1
        if (System.currentTimeMillis() > finishtime)
        {
          SYNCDBG("getLock", "TIMEDOUT");
          // The lock was not taken, so the caller must not call unlock.
          return false; // timed out, so return false
        }
      }
      if (did_i_wait)
        SYNCDBG("getLock", "Successful wakeup from wait");
      m_useThread = Thread.currentThread();
      m_lockedByRecv = isrcv;
      // Counts nested acquisitions by the owning thread. Each one needs a matching unlock.
      m_useCount++;

      SYNCDBG("getLock", "acquired session lock, usecount="+m_useCount);
      return true;
    }
  }
  
  /**
     Method removes the lock acquired by call to lock()
  */
  final void unlock(String func)
  {
    // Mirrors getLock: a consumer drops its own count, then releases through the parent chain up
    // to the session.
    if (!(this instanceof Session))
    { 
      if (m_parent != null) 
      {
	if (this instanceof MessageConsumer)
	{
	  synchronized(m_sync)
	  {
	    m_useCount--;	
	  }
	  SYNCDBG("unLock", "released consumer lock, usecount="+m_useCount);
	}

	m_parent.unlock(func); 
      }
      return; 
    }
    // --- DO NOT REMOVE THESE PRINTS ---
    /* ------------ IF THIS METHOD IS A SESSION ------------ */
    synchronized(m_sync)
    {
      SYNCDBG("releaseLock", "after sync");
      // Only the owning thread may release. A release from any other thread is ignored without
      // error.
      if (Thread.currentThread() != m_useThread)
      {
        SYNCDBG("releaseLock", "Thread "+((m_useThread!=null)? 
                m_useThread.getName(): "NULL")+" receiving, but Thread " +
                Thread.currentThread().getName()+" trying to unlock");

        return; // not authorized, so do nothing 
      }
      m_useCount--;
      // Cleared on every release, including an inner nested one.
      m_lockedByRecv = false;
      // Ownership is given up only when the last nested lock is released.
      if (m_useCount == 0)
        m_useThread = null; // 'cos really done
      
      // Wakes threads blocked in getLock and a close waiting for the use count to reach zero.
      m_sync.notifyAll();
      SYNCDBG("unLock", "released session lock, EXIT, usecount="+m_useCount);
    }
  }

  /**
     This method is called to start recursively the AQjmsConnection, 
     AQjmsSession, AQjmsTopicSubscriber, or AQjmsQueueReceiver objects depending on where 
     it gets called. 
     <P>
     @param func the function being called.
  */
  final synchronized void startAll(String func)
    throws JMSException
  {
    SYNCDBG("startAll", "ENTRY");
    // Lock order is this, then m_sync, then m_children. stopAll uses the same order.
    if (m_parent == null)
    {
      synchronized(m_sync)
      {
        checkClosed(func);
        // for the connection, startAll has no effect on started objects
        if (!m_isStarted)
        {
          m_isStarted = true;
          synchronized(m_children)
          {
            for (Iterator iter = m_children.iterator(); iter.hasNext(); )
            {
              AQjmsObject child = AQjmsUtil.get(iter);
              if (child != null)
              {
                SYNCDBG("startAll", "Calling start for: "+child.getID());
                // A session gets its notification started before its own started flag is set.
                if (child instanceof Session)
                  child.startJMSNotification();
                // The child takes the non-root branch, which sets only its own flag. Consumers
                // below it read that flag through isStarted.
                child.startAll(func);
              }
            }
          }
        }
        else
        {
          SYNCDBG("startAll", "startAll is ignored if the object is already started");
          return;
        }
      }
    }
    else          // not top level
    {
      synchronized(m_sync)
      {
        if (!m_isStarted)
        {
          // starting a child wakes up receivers waiting for start
          m_isStarted = true;
          // Wakes receivers blocked in getLock waiting for the session to start.
          m_sync.notifyAll();
          SYNCDBG("startAll", "Session: Woke up receivers");
        }
      }
    }
    SYNCDBG("startAll", "EXIT");
  }

  /**
     Similar to startAll, stopAll recursively stops all 
     AQjmsConnection, AQjmsSession, AQjmsTopicSubscriber, AQjmsQueueReceiver 
     objects depending on where it gets called.
     <P>
     @param func the function being called.
  */
  final synchronized void stopAll(String func)
    throws JMSException
  {
    SYNCDBG("stopAll", "ENTRY");
    if (m_parent == null)
    {
      synchronized(m_sync)
      {
        checkClosed(func);
        // for the connection, stopAll has no effect on stopped objects
        if (m_isStarted)
        {
          m_isStarted = false;
          synchronized(m_children)
          {
            for (Iterator iter = m_children.iterator(); iter.hasNext(); )
            {
              AQjmsObject child = AQjmsUtil.get(iter);
              if (child != null)
              {
                SYNCDBG("stopAll", "Calling stop for: "+child.getID());
                if (child instanceof Session)
                  child.stopJMSNotification();
                child.stopAll(func);
              }
            }
          }
        }
        else
        {
          SYNCDBG("stopAll", "stopAll is ignored if the object is already stopped");
          return;
        }
      }
    }
    else          // not top-level
    {
      synchronized(m_sync)
      {
        if (m_isStarted)
        {
          // Clearing the flag needs no wakeup. Receivers that arrive later will block in getLock
          // until the next start.
          m_isStarted = false;
          SYNCDBG("stopAll", "Session: Woke up receivers");
        }
      }
    }
    SYNCDBG("stopAll", "EXIT");
  }

  void handleJMSNotification() throws JMSException,TimeoutException
  {
    List snapshot;
    synchronized(m_children)
    {
      // The child calls run on a copy, so m_children is not held while they execute and children
      // can attach or detach meanwhile.
      snapshot = new ArrayList(m_children);
    }
    for (Iterator iter = snapshot.iterator(); iter.hasNext(); )
    {
      AQjmsObject child = AQjmsUtil.get(iter);
      // Only sessions receive the notification.
      if ((child != null) && (child instanceof Session))
      {
        child.handleJMSNotification();
      }
    }
  }

  void startJMSNotification() throws JMSException { }
  void stopJMSNotification() throws JMSException { }

  /**
     Debug routine for synchronization information.
  */
  private void SYNCDBG(String func, String str)
  {
    // Level 6 trace tagged with the thread name and object ID, for following lock and close order
    // across threads.
    AQjmsOracleDebug.trace(6, "["+Thread.currentThread().getName()+"] "+
                           func+" ("+getID()+") ", str);
  }

  // ----------------------------------------------------------------------

  private final Object m_sync = new Object();  // used-to-sync
  /**
   * Holds WeakReference entries and is guarded by its own monitor, always taken after m_sync when
   * both are needed.
   */
  private final List m_children = new ArrayList();
  private String m_id;                // generated identifier
  private AQjmsObject m_parent;       // parent object
  private String m_dmsName;
  /**
   * Volatile so that isOpen, isStarted and isInUse can read these fields without taking m_sync.
   * Writes happen under m_sync.
   */
  private volatile int m_state = OPEN;
  private volatile boolean m_isStarted = false;
  private volatile Thread m_useThread = null; // locked by this thread
  private volatile int m_useCount = 0;        // number of times locked
  private volatile boolean m_lockedByRecv = false;// locked for receive

  /**
   * States only move forward: OPEN, then MARK_CLOSE, then CLOSING, then CLOSED.
   */
  private static final int OPEN = 1;
  private static final int MARK_CLOSE = 2;
  private static final int CLOSING = 3;
  private static final int CLOSED = 4;
  /**
   * Slice for each wait in close() between re-checks of the state and the use count.
   */
  private static final int CLOSEWAITTIME = 1000;
}
