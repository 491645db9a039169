// Stand-in for the IDE host (not rebuilt): a list of the host's connections.
package oracle.dbtools.raptor.controls;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.dbtools.raptor.utils.Connections;

public class DBConnectionComboBox extends JPanel {
  private final JComboBox _box = new JComboBox(Connections.getInstance().getConnNames());

  public DBConnectionComboBox() {
    super(new BorderLayout());
    add(_box);
  }

  public JComboBox getJComboBox() { return _box; }
}
