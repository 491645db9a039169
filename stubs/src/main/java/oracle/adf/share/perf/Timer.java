// Stand-in for the application framework's performance timer. Timers exist only inside a framework
// context (ADFContext.getCurrent()); elsewhere createTimer fails, as without the framework.
package oracle.adf.share.perf;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.ADFContext;

public class Timer
{
    private final Level m_level;
    private final Logger m_logger;
    private final String m_name;
    private final String m_desc;
    private long m_start;

    private Timer(Level level, String path, String name, String desc)
    {
        m_level = level;
        m_logger = Logger.getLogger(path.replace('/', '.'));
        m_name = name;
        m_desc = desc;
    }

    public static Timer createTimer(Level level, String path, String name, String desc)
    {
        if (ADFContext.getCurrent() == null)
        {
            throw new IllegalStateException("No framework context");
        }
        return new Timer(level, path, name, desc);
    }

    public void start()
    {
        m_start = System.nanoTime();
    }

    public void stop()
    {
        m_logger.log(m_level, String.format("%s (%s): %d ns", m_name, m_desc, System.nanoTime() - m_start));
    }

    public void cleanup()
    {
        m_start = 0;
    }
}
