// Stand-in of the UI toolkit: an edge from one port to another, with a name.
package oracle.bali.dbUI.graph;

public class EdgeImpl implements Edge
{
  public EdgeImpl(Port source, Port target, String name)
  {
    _source = source;
    _target = target;
    _name = name;
  }

  public int getSourcePortCount() { return 1; }

  public Port getSourcePort(int index) { return _source; }

  public int getTargetPortCount() { return 1; }

  public Port getTargetPort(int index) { return _target; }

  public String getName() { return _name; }

  @Override
  public String toString() { return _name; }

  private final Port _source, _target;
  private final String _name;
}
