// Stand-in of the UI toolkit: UIBorderFactory.
package oracle.bali.ewt.border;

public class UIBorderFactory
{
}
