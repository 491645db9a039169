// Stand-in of the UI toolkit: NumberTextField.
package oracle.bali.ewt.text;

public class NumberTextField
{
}
