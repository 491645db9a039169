// Stand-in of the UI toolkit: KeyStroke.
package oracle.ewt.event;

public class KeyStroke
{
}
