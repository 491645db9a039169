// Stand-in for the web service stack's factory of client factories; it hands on to the JAX-WS
// runtime on the class path.
package oracle.webservices;

public class WsMetaFactory
{
    private WsMetaFactory()
    {
    }

    public static WsMetaFactory newInstance(ImplType type)
    {
        return new WsMetaFactory();
    }

    public ClientFactory createClientFactory()
    {
        return new ClientFactory();
    }
}
