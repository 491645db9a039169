// Stand-in for the UI toolkit (not rebuilt): a modal OK/Cancel dialog (a Swing dialog) around a
// content panel. OK tells the action listeners, which close the dialog; with no window to show it
// over (a host running without one) OK is pressed at once. Without action listeners OK closes
// the dialog itself. The button mask picks the buttons: BUTTON_OK, BUTTON_CANCEL, BUTTON_CLOSE
// (a single button that closes, labelled with the OK text).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog extends JDialog {
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;
  public static final int BUTTON_CLOSE = 16;

  private final Component _parent;
  private Component _content;
  private final List<ActionListener> _listeners = new ArrayList<ActionListener>();
  private boolean _ok;
  private int _buttonMask = BUTTON_OK | BUTTON_CANCEL;
  private String _okText = "OK";
  private boolean _okEnabled = true;
  private JButton _okButton;

  public JEWTDialog(Component parent, Component content, String title) {
    super(ownerOf(parent), title, ModalityType.APPLICATION_MODAL);
    _parent = parent;
    _content = content;
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  private static Window ownerOf(Component parent) {
    if (parent == null || parent instanceof Window) return (Window) parent;
    return SwingUtilities.getWindowAncestor(parent);
  }

  /** A dialog whose content is set later (setContent), with the buttons of the mask. */
  public JEWTDialog(Frame parent, String title, int buttonMask) {
    this(parent, null, title);
    _buttonMask = buttonMask;
  }

  public void addActionListener(ActionListener l) { _listeners.add(l); }

  public void setContent(Component content) { _content = content; }

  public void setButtonMask(int buttonMask) { _buttonMask = buttonMask; }

  public void setOKButtonText(String text) { _okText = text; }

  /** Enables or greys the OK button, also before the dialog shows it. */
  public void setOKButtonEnabled(boolean enabled) {
    _okEnabled = enabled;
    if (_okButton != null) _okButton.setEnabled(enabled);
  }

  public void setPreferredSize(int width, int height) { setPreferredSize(new Dimension(width, height)); }

  private void fireOk() {
    if (_listeners.isEmpty()) {
      closeDialog(false);
      return;
    }
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "OK");
    for (ActionListener l : _listeners) l.actionPerformed(e);
  }

  /** Shows the dialog until it closes; true when closed by OK. */
  public boolean runDialog() {
    _ok = false;
    if (_parent == null) {
      fireOk();
      return _ok;
    }
    JButton ok = new JButton(_okText), cancel = new JButton("Cancel");
    _okButton = ok;
    ok.setEnabled(_okEnabled);
    ok.addActionListener(e -> fireOk());
    cancel.addActionListener(e -> closeDialog(true));
    JPanel buttons = new JPanel();
    if ((_buttonMask & (BUTTON_OK | BUTTON_CLOSE)) != 0) buttons.add(ok);
    if ((_buttonMask & BUTTON_CANCEL) != 0 && (_buttonMask & BUTTON_CLOSE) == 0) buttons.add(cancel);
    Container pane = getContentPane();
    pane.removeAll();
    if (_content != null) pane.add(_content, BorderLayout.CENTER);
    pane.add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(_parent);
    setVisible(true);
    return _ok;
  }

  /** Closes the dialog, as cancelled or not. */
  public void closeDialog(boolean cancelled) {
    _ok = !cancelled;
    dispose();
  }
}
