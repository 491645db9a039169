// Stand-in of the UI toolkit: GlassPane.
package oracle.bali.jle;

public class GlassPane
{
}
