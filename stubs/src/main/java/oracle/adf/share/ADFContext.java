// Stand-in for the application framework's per-thread context: the signed-in user and the
// connections (a JNDI context) that the framework would configure. A host sets the current
// context with setCurrent.
package oracle.adf.share;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import oracle.adf.share.security.SecurityContext;

public class ADFContext
{
    private static final ThreadLocal<ADFContext> s_current = new ThreadLocal<ADFContext>();

    private final SecurityContext m_securityContext;
    private final Map<String, Object> m_connections = new ConcurrentHashMap<String, Object>();
    private final Context m_connectionsContext;

    public ADFContext(SecurityContext securityContext)
    {
        m_securityContext = securityContext;
        // Connections are looked up and bound by name; nothing else of a naming context is offered.
        m_connectionsContext = (Context) Proxy.newProxyInstance(Context.class.getClassLoader(),
            new Class<?>[] { Context.class }, (proxy, method, args) -> {
                switch (method.getName())
                {
                case "lookup":
                    Object value = m_connections.get(String.valueOf(args[0]));
                    if (value == null)
                    {
                        throw new NameNotFoundException(String.valueOf(args[0]));
                    }
                    return value;
                case "bind":
                case "rebind":
                    m_connections.put(String.valueOf(args[0]), args[1]);
                    return null;
                case "unbind":
                    m_connections.remove(String.valueOf(args[0]));
                    return null;
                case "close":
                    return null;
                default:
                    // Unlike a real naming context, every other method throws here, even toString,
                    // equals and hashCode, which reach the caller as UndeclaredThrowableException.
                    throw new OperationNotSupportedException(method.getName());
                }
            });
    }

    public static ADFContext getCurrent()
    {
        return s_current.get();
    }

    public static void setCurrent(ADFContext context)
    {
        s_current.set(context);
    }

    public SecurityContext getSecurityContext()
    {
        return m_securityContext;
    }

    public Context getConnectionsContext() throws NamingException
    {
        return m_connectionsContext;
    }
}
