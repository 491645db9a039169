// Stand-in of the UI toolkit: ComboBoxInputHandler.
package oracle.bali.ewt.grid;

public class ComboBoxInputHandler
{
}
