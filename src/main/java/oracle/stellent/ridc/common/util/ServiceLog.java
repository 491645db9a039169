package oracle.stellent.ridc.common.util;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.log.Timer;
import oracle.stellent.ridc.common.log.TimerProvider;
import oracle.stellent.ridc.common.log.adf.AdfTimerProvider;
import oracle.stellent.ridc.common.log.simple.SimpleTimerProvider;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.protocol.ServiceRequest;

/**
 * Logs one service request: its start, its elapsed time (through a timer) and a failed response,
 * all under one log id so that request and response lines pair up.
 */
public class ServiceLog<TConfig extends IdcClientConfig>
{
    private final ILog m_log = LogFactory.getLog(ServiceLog.class);

    private final TConfig m_config;
    private final String m_service;
    private final String m_user;
    private final String m_logId;
    private Timer m_timer;

    public ServiceLog(TConfig config, ServiceRequest<?> serviceRequest, DataBinder binder)
    {
        m_config = config;
        // The service name is read once, here; later changes to the binder are not seen.
        m_service = binder.getLocal("IdcService");
        // The user is null when the request has no user context.
        m_user = serviceRequest.getUserContext() != null ? serviceRequest.getUserContext().getUser() : null;
        // The id comes from the clock at construction and pairs the start and stop lines. Two
        // requests started in the same nanosecond would share it.
        m_logId = toId(System.nanoTime());
    }

    /**
     * A short id for log lines, made from a nanosecond clock value.
     */
    public static String toId(long nanoTime)
    {
        // For example, toId(255) gives "[ff]".
        return "[" + Long.toHexString(nanoTime) + "]";
    }

    /**
     * The timer provider: the ADF timer where ADF timers can be made (inside an ADF context), else
     * the simple timer.
     */
    static TimerProvider getTimerProvider()
    {
        try
        {
            return new AdfTimerProvider();
        }
        catch (Throwable t)
        {
            return new SimpleTimerProvider();
        }
    }

    public String getLogId()
    {
        return m_logId;
    }

    public void logStart()
    {
        // A new timer provider is chosen for every request.
        m_timer = getTimerProvider().createTimer("RIDC", m_service, m_config.getConnectionString());
        m_timer.start();
        // The level check skips the formatting when debug logging is off.
        if (m_log.isLogEnabled(ILog.Level.DEBUG))
        {
            m_log.log(String.format("[->]%s %s user '%s' to %s", m_logId, m_service, m_user,
                                    m_config.getConnectionString()), ILog.Level.DEBUG);
        }
    }

    public void logStop()
    {
        // Without a prior logStart there is no timer, and this does nothing.
        if (m_timer != null)
        {
            m_timer.stop();
            if (m_log.isLogEnabled(ILog.Level.DEBUG))
            {
                m_log.log(String.format("[<-]%s %s", m_logId, m_timer.getElapsedTimeString()), ILog.Level.DEBUG);
            }
        }
    }

    public void logCleanup()
    {
        if (m_timer != null)
        {
            m_timer.cleanup();
        }
    }

    public void logExceptionResponse(String message)
    {
        // This is formatted and logged at DEBUG without a level check.
        m_log.log(String.format("[<-]%s %s failed: %s", m_logId, m_service, message), ILog.Level.DEBUG);
    }
}
