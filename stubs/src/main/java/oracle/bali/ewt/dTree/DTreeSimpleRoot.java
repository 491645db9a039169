// Stand-in of the UI toolkit: the root of a tree of simple items.
package oracle.bali.ewt.dTree;

public class DTreeSimpleRoot extends DTreeSimpleParent
{
  public DTreeSimpleRoot()
  {
    super("", null);
  }
}
