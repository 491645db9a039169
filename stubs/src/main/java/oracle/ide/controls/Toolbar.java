// Stand-in for the IDE host (not rebuilt): a tool bar.
package oracle.ide.controls;

import javax.swing.JToolBar;

public class Toolbar extends JToolBar {
  public Toolbar() {
    setFloatable(false);
  }
}
