// Stand-in of the UI toolkit: a cell that takes no input.
package oracle.bali.ewt.grid;

public class NullInputHandler extends CellInputHandler
{
  public static CellInputHandler getCellInputHandler()
  {
    return _INSTANCE;
  }

  private static final NullInputHandler _INSTANCE = new NullInputHandler();
}
