// Stand-in of the UI toolkit: LookAndFeel.
package oracle.bali.ewt;

public class LookAndFeel
{
}
