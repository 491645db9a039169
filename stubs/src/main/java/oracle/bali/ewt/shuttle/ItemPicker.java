// Stand-in of the UI toolkit: ItemPicker.
package oracle.bali.ewt.shuttle;

public interface ItemPicker
{
}
