/*
 * Holds one request's caller context, binder and connection, all fixed at construction, plus a
 * service log that may be attached later. The service name is read from the binder on each call
 * rather than stored.
 */
package oracle.stellent.ridc.protocol;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.model.DataBinder;

/**
 * One service request: the caller's context, the request binder and the connection it goes out
 * on.
 */
public class ServiceRequest<TConnection extends Connection>
{
    private final IdcContext m_userContext;
    private final DataBinder m_binder;
    private final TConnection m_connection;
    /**
     * The only mutable field; it is null until setServiceLog is called.
     */
    private ServiceLog m_serviceLog;

    public ServiceRequest(IdcContext userContext, DataBinder binder, TConnection connection)
    {
        m_userContext = userContext;
        m_binder = binder;
        m_connection = connection;
    }

    public IdcContext getUserContext()
    {
        return m_userContext;
    }

    public DataBinder getDataBinder()
    {
        return m_binder;
    }

    public TConnection getConnection()
    {
        return m_connection;
    }

    /**
     * The IdcService named in the binder.
     */
    public String getService()
    {
        // Because the read happens at call time, a change to the binder's IdcService after
        // construction shows up here.
        return m_binder.getLocal("IdcService");
    }

    public ServiceLog getServiceLog()
    {
        return m_serviceLog;
    }

    public void setServiceLog(ServiceLog serviceLog)
    {
        m_serviceLog = serviceLog;
    }
}
