// Stand-in of the UI toolkit: ShuttleListener.
package oracle.bali.ewt.shuttle;

public interface ShuttleListener
{
}
