// Stand-in of the UI toolkit: ShuttleEvent.
package oracle.bali.ewt.shuttle;

public class ShuttleEvent
{
}
