// Stand-in of the UI toolkit: BorderAdapter.
package oracle.bali.ewt.border;

public class BorderAdapter
{
}
