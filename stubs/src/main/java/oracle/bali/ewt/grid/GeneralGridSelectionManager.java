// Stand-in of the UI toolkit: GeneralGridSelectionManager.
package oracle.bali.ewt.grid;

public class GeneralGridSelectionManager
{
}
