// Stand-in for the monitoring system's execution context: one id per thread, which wrap() gives
// in the form carried to other servers.
package oracle.dms.context;

import java.util.UUID;

public class ExecutionContext
{
    private static final ThreadLocal<ExecutionContext> s_context =
        ThreadLocal.withInitial(() -> new ExecutionContext(UUID.randomUUID().toString()));

    private final String m_ecid;

    private ExecutionContext(String ecid)
    {
        m_ecid = ecid;
    }

    public static ExecutionContext get()
    {
        return s_context.get();
    }

    public String wrap()
    {
        return m_ecid;
    }
}
