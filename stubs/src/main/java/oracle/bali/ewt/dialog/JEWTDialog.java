// Stand-in for the UI toolkit (not rebuilt): a modal OK/Cancel dialog around a content panel.
// OK tells the action listeners, which close the dialog; with no window to show it over (a host
// running without one, or no display) OK is pressed at once.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog {
  private final Component _parent;
  private final Component _content;
  private final String _title;
  private final List<ActionListener> _listeners = new ArrayList<ActionListener>();
  private JDialog _dialog;
  private boolean _ok;

  public JEWTDialog(Component parent, Component content, String title) {
    _parent = parent;
    _content = content;
    _title = title;
  }

  public void addActionListener(ActionListener l) { _listeners.add(l); }

  private void fireOk() {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "OK");
    for (ActionListener l : _listeners) l.actionPerformed(e);
  }

  /** Shows the dialog until it closes; true when closed by OK. */
  public boolean runDialog() {
    if (_parent == null || GraphicsEnvironment.isHeadless()) {
      fireOk();
      return _ok;
    }
    Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, _parent);
    if (_parent instanceof Frame) owner = (Frame) _parent;
    _dialog = new JDialog(owner, _title, true);
    JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
    ok.addActionListener(e -> fireOk());
    cancel.addActionListener(e -> closeDialog(true));
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    _dialog.getContentPane().add(_content, BorderLayout.CENTER);
    _dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    _dialog.pack();
    _dialog.setLocationRelativeTo(_parent);
    _dialog.setVisible(true);
    return _ok;
  }

  /** Closes the dialog, as cancelled or not. */
  public void closeDialog(boolean cancelled) {
    _ok = !cancelled;
    if (_dialog != null) _dialog.dispose();
  }
}
