// Stand-in for the IDE host (not rebuilt): how a menu is labelled.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec {
  private final String _label;
  private final Icon _icon;
  private final String _tooltip;

  public MenuSpec(String label, Icon icon, String tooltip) {
    _label = label;
    _icon = icon;
    _tooltip = tooltip;
  }

  public String getLabel() { return _label; }
  public Icon getIcon() { return _icon; }
  public String getToolTip() { return _tooltip; }
}
