package oracle.olap.awm.ui;

import javax.swing.SwingUtilities;

/**
 * Runs construct() in a thread of its own, then finished() in the event thread. get() waits for
 * construct's result.
 */
public abstract class SwingWorker
{
  /**
   * The work, done off the event thread.
   *
   * @return the result that get() returns
   */
  public abstract Object construct();

  /**
   * Called in the event thread once construct has returned.
   */
  public void finished()
  {
  }

  public void start()
  {
    Thread thread = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          // finished() is queued in the finally, so it runs even when construct throws; the value
          // then stays null.
          setValue(construct());
        }
        finally
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              finished();
            }
          });
        }
      }
    }, "SwingWorker");
    // Stored before the thread starts, so a get() after start() always waits for it.
    synchronized (this)
    {
      m_thread = thread;
    }
    thread.start();
  }

  /**
   * Waits for construct to return.
   *
   * @return construct's result, or null if the wait is interrupted
   */
  public Object get()
  {
    while (true)
    {
      Thread thread;
      synchronized (this)
      {
        thread = m_thread;
      }
      // No thread means never started or already joined; before any start the value is null.
      if (thread == null)
        return getValue();
      try
      {
        thread.join();
        synchronized (this)
        {
          // Cleared only if start() has not stored a newer thread meanwhile; the loop then waits
          // for that one.
          if (m_thread == thread)
            m_thread = null;
        }
      }
      catch (InterruptedException e)
      {
        // The interrupt is kept for the caller to see.
        Thread.currentThread().interrupt();
        return null;
      }
    }
  }

  private synchronized Object getValue()
  {
    return m_value;
  }

  private synchronized void setValue(Object value)
  {
    m_value = value;
  }

  private Object m_value;
  private Thread m_thread;
}
