// Stand-in for the IDE host's DBA navigator (not rebuilt): the navigator view, a list of the
// host's connections; contexts made from its selection belong to it.
package oracle.dbtools.raptor.dba.navigator;

import java.awt.Component;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.view.View;

public class DbaNavigatorManager {
  private static final View s_view = new View() {
    private JList<DbaConnection> _list;

    public Component getGUI() {
      if (_list == null) {
        DefaultListModel<DbaConnection> m = new DefaultListModel<DbaConnection>();
        for (String n : Connections.getInstance().getConnNames()) m.addElement(new DbaConnection(n));
        _list = new JList<DbaConnection>(m);
      }
      return _list;
    }
  };

  public static View getNavigatorView() { return s_view; }

  public static Context newContext(Element... selection) { return new Context(s_view, selection); }

  public static boolean isDatabaseNavigatorContext(Context context) {
    return context != null && context.getView() == s_view;
  }
}
