// Stand-in for the UI toolkit (not rebuilt): a modal OK/Cancel dialog around a content panel.
// OK tells the action listeners, which close the dialog; with no window to show it over (a host
// running without one, or no display) OK is pressed at once. Without action listeners OK closes
// the dialog itself. The button mask picks the buttons: BUTTON_OK, BUTTON_CANCEL, BUTTON_CLOSE
// (a single button that closes, labelled with the OK text).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog {
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;
  public static final int BUTTON_CLOSE = 16;

  private final Component _parent;
  private Component _content;
  private final String _title;
  private final List<ActionListener> _listeners = new ArrayList<ActionListener>();
  private final List<WindowListener> _windowListeners = new ArrayList<WindowListener>();
  private JDialog _dialog;
  private boolean _ok;
  private int _buttonMask = BUTTON_OK | BUTTON_CANCEL;
  private String _okText = "OK";
  private boolean _resizable = true;
  private Dimension _preferredSize;

  public JEWTDialog(Component parent, Component content, String title) {
    _parent = parent;
    _content = content;
    _title = title;
  }

  /** A dialog whose content is set later (setContent), with the buttons of the mask. */
  public JEWTDialog(Frame parent, String title, int buttonMask) {
    this(parent, null, title);
    _buttonMask = buttonMask;
  }

  public void addActionListener(ActionListener l) { _listeners.add(l); }

  public void addWindowListener(WindowListener l) { _windowListeners.add(l); }

  public void setContent(Component content) { _content = content; }

  public void setButtonMask(int buttonMask) { _buttonMask = buttonMask; }

  public void setOKButtonText(String text) { _okText = text; }

  public void setResizable(boolean resizable) { _resizable = resizable; }

  public void setPreferredSize(int width, int height) { _preferredSize = new Dimension(width, height); }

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
    if (_parent == null || GraphicsEnvironment.isHeadless()) {
      fireOk();
      return _ok;
    }
    Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, _parent);
    if (_parent instanceof Frame) owner = (Frame) _parent;
    _dialog = new JDialog(owner, _title, true);
    for (WindowListener l : _windowListeners) _dialog.addWindowListener(l);
    JButton ok = new JButton(_okText), cancel = new JButton("Cancel");
    ok.addActionListener(e -> fireOk());
    cancel.addActionListener(e -> closeDialog(true));
    JPanel buttons = new JPanel();
    if ((_buttonMask & (BUTTON_OK | BUTTON_CLOSE)) != 0) buttons.add(ok);
    if ((_buttonMask & BUTTON_CANCEL) != 0 && (_buttonMask & BUTTON_CLOSE) == 0) buttons.add(cancel);
    _dialog.getContentPane().add(_content, BorderLayout.CENTER);
    _dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    _dialog.setResizable(_resizable);
    if (_preferredSize != null) _dialog.setPreferredSize(_preferredSize);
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

  /** Lets go of the dialog's window. */
  public void dispose() {
    if (_dialog != null) _dialog.dispose();
  }
}
