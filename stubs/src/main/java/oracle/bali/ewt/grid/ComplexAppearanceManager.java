// Stand-in of the UI toolkit: ComplexAppearanceManager.
package oracle.bali.ewt.grid;

public class ComplexAppearanceManager
{
}
