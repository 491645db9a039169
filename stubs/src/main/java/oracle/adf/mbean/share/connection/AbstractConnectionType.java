// Stand-in for the application framework's base of connection types that have managed beans.
package oracle.adf.mbean.share.connection;

import oracle.adf.share.connection.ConnectionType;

public abstract class AbstractConnectionType implements ConnectionType
{
    public abstract String getADFConnectionsChildMBeanImplementor();
}
