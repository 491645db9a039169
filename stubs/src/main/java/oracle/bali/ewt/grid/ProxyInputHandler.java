// Stand-in of the UI toolkit: hands the input of its cells to another handler.
package oracle.bali.ewt.grid;

public class ProxyInputHandler extends CellInputHandler
{
  public ProxyInputHandler()
  {
    this(null);
  }

  public ProxyInputHandler(CellInputHandler proxy)
  {
    _proxy = proxy;
  }

  public CellInputHandler getProxy() { return _proxy; }

  @Override
  protected CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    return _proxy;
  }

  @Override
  public void updateUI()
  {
    if (_proxy != null)
      _proxy.updateUI();
  }

  private final CellInputHandler _proxy;
}
