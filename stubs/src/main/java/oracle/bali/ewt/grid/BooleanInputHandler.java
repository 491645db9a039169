// Stand-in of the UI toolkit: BooleanInputHandler.
package oracle.bali.ewt.grid;

public class BooleanInputHandler
{
}
