// Stand-in of the UI toolkit: an event whose action may be called off.
package oracle.bali.ewt.event;

public interface Cancelable
{
  void cancel();

  boolean isCanceled();
}
