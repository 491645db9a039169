// Stand-in of the UI toolkit: Cancelable.
package oracle.bali.ewt.event;

public interface Cancelable
{
}
