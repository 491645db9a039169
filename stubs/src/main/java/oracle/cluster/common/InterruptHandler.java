/* Stand-in for the cluster manager's interrupt (Ctrl-C) handler, as the opsctl part calls it: the registered method runs, on a new instance of its class, when the JVM is interrupted; a handler unregistered before exit never runs. */
package oracle.cluster.common;

import java.lang.reflect.Method;
import java.util.List;

public class InterruptHandler
{
  private Thread m_hook;

  public void registerInterruptHandler(Method m, List<Object> args)
  {
    m_hook = new Thread(() -> {
      try
      {
        m.invoke(m.getDeclaringClass().getDeclaredConstructor().newInstance(), args.toArray());
      }
      catch (ReflectiveOperationException e)
      {
        throw new InterruptHandlerException(e.toString());
      }
    });
    Runtime.getRuntime().addShutdownHook(m_hook);
  }

  public void unRegisterInterruptHandler()
  {
    if (m_hook != null)
    {
      try
      {
        Runtime.getRuntime().removeShutdownHook(m_hook);
      }
      catch (IllegalStateException e)
      {
        // the JVM is already shutting down: the hook runs anyway
      }
      m_hook = null;
    }
  }
}
