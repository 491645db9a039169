// Stand-in of the UI toolkit: how items of a header may be selected: 0 (none), 1 (one) or 2 (many).
package oracle.bali.ewt.header;

public class GeneralHeaderSelectionManager
{
  public GeneralHeaderSelectionManager(int mode)
  {
    _mode = mode;
  }

  public int getSelectionMode() { return _mode; }

  private final int _mode;
}
