// Stand-in of the UI toolkit: StandardActions.
package oracle.bali.kodiak;

public class StandardActions
{
}
