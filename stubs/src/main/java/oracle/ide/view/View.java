// Stand-in for the IDE host (not rebuilt): something the host shows.
package oracle.ide.view;

import java.awt.Component;

public abstract class View {
  public abstract Component getGUI();
}
