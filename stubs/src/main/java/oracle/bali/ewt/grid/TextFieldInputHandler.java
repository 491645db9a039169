// Stand-in of the UI toolkit: TextFieldInputHandler.
package oracle.bali.ewt.grid;

public class TextFieldInputHandler
{
}
