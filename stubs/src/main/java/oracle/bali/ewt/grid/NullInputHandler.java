// Stand-in of the UI toolkit: NullInputHandler.
package oracle.bali.ewt.grid;

public class NullInputHandler
{
}
