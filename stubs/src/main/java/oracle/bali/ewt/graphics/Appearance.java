// Stand-in of the UI toolkit: Appearance.
package oracle.bali.ewt.graphics;

public class Appearance
{
}
