// Stand-in for the IDE host (not rebuilt): makes menu items for IdeActions.
package oracle.ide.controller;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;

public class Menubar {
  public JMenuItem createMenuItem(IdeAction action) {
    return newItem(action, null);
  }

  /** An item that runs the action on the given context, else on the host's current one. */
  static JMenuItem newItem(final IdeAction action, final Context context) {
    JMenuItem item = new JMenuItem(action.getName());
    item.addActionListener((ActionEvent e) -> action.performAction(context != null ? context : Ide.getContext()));
    return item;
  }
}
