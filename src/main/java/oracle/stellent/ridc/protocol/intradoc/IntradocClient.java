/*
 * Socket-based client whose connection manager is looked up by name in a static registry, seeded
 * with "idc" for plain sockets and "idcs" for SSL sockets. The configured socket type chooses the
 * entry, and each service request gets a new IntradocProtocol sharing this client's data factory.
 */
package oracle.stellent.ridc.protocol.intradoc;

import java.util.HashMap;
import java.util.Map;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.intradoc.socket.SSLSocketConnectionManager;
import oracle.stellent.ridc.protocol.intradoc.socket.SocketConnection;
import oracle.stellent.ridc.protocol.intradoc.socket.SocketConnectionManager;

public class IntradocClient extends IdcClient<IntradocClientConfig, IntradocProtocol, SocketConnection>
{
   /**
    * Shared by all clients; registering an existing name replaces its manager.
    */
   private static Map<String, SocketConnectionManager> s_socketFactories;

   static
   {
      s_socketFactories = new HashMap<String, SocketConnectionManager>();
      registerSocketFactory("idc", new SocketConnectionManager());
      registerSocketFactory("idcs", new SSLSocketConnectionManager());
   }

   public IntradocClient(IdcClientManager clientManager, IntradocClientConfig clientConfig)
   {
      super(clientManager, clientConfig);
   }

   public static void registerSocketFactory(String name, SocketConnectionManager socketFactory)
   {
      s_socketFactories.put(name, socketFactory);
   }

   public static SocketConnectionManager getSocketManager(String name)
   {
      return s_socketFactories.get(name);
   }

   @Override
   protected ConnectionManager<SocketConnection, IntradocClientConfig> createConnectionManager()
   {
      // An unregistered socket type makes getSocketManager return null.
      return getSocketManager(getConfig().getSocketType());
   }

   @Override
   protected IntradocProtocol createProtocol(ServiceRequest<SocketConnection> serviceRequest)
   {
      return new IntradocProtocol(this, getDataFactory(), serviceRequest);
   }
}
