// Stand-in of the UI toolkit: TitledPane.
package oracle.bali.ewt.border;

public class TitledPane
{
}
