// Stand-in of the UI toolkit: EWTScrollPane.
package oracle.bali.ewt.scrolling;

public class EWTScrollPane
{
}
