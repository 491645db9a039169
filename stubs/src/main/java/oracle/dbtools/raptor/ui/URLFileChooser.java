// Stand-in for the IDE host (not rebuilt): the file chooser; with no window to show it over (a
// host running without one, or no display) it takes the file proposed to it, as a user pressing
// Save at once would.
package oracle.dbtools.raptor.ui;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JFileChooser;

public class URLFileChooser {
  private File _selected;

  public void setSelectedFile(File f) { _selected = f; }
  public File getSelectedFile() { return _selected; }

  public int showSaveDialog(Component parent) {
    if (parent == null || GraphicsEnvironment.isHeadless()) return JFileChooser.APPROVE_OPTION;
    JFileChooser c = new JFileChooser();
    c.setSelectedFile(_selected);
    int r = c.showSaveDialog(parent);
    if (r == JFileChooser.APPROVE_OPTION) _selected = c.getSelectedFile();
    return r;
  }
}
