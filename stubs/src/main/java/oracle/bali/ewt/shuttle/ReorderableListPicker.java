// Stand-in of the UI toolkit: ReorderableListPicker.
package oracle.bali.ewt.shuttle;

public class ReorderableListPicker
{
}
