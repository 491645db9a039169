// Stand-in of the UI toolkit: ProxyInputHandler.
package oracle.bali.ewt.grid;

public class ProxyInputHandler
{
}
