// Stand-in of the UI toolkit: Shuttle.
package oracle.bali.ewt.shuttle;

public class Shuttle
{
}
