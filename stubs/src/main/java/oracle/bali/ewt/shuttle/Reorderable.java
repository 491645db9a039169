// Stand-in of the UI toolkit: Reorderable.
package oracle.bali.ewt.shuttle;

public interface Reorderable
{
}
