// Stand-in of the UI toolkit: GeneralHeaderSelectionManager.
package oracle.bali.ewt.header;

public class GeneralHeaderSelectionManager
{
}
