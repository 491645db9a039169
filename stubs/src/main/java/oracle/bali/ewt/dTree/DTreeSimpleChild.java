// Stand-in of the UI toolkit: a leaf item with a fixed label and icon.
package oracle.bali.ewt.dTree;

import javax.swing.Icon;

public class DTreeSimpleChild extends DTreeItem
{
  public DTreeSimpleChild(String label, Icon icon)
  {
    _label = label;
    _icon = icon;
  }

  @Override
  public String getLabel() { return _label; }

  @Override
  public Icon getIcon() { return _icon; }

  private final String _label;
  private final Icon _icon;
}
