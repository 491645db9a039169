// Stand-in of the UI toolkit: ListPicker.
package oracle.bali.ewt.shuttle;

public class ListPicker
{
}
