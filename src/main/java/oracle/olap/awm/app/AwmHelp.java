package oracle.olap.awm.app;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The help of the program: components are given the ID of their help topic, and F1 (or a Help
 * button) shows the topic of the component or of the nearest parent that has one.
 */
public class AwmHelp
{
  /**
   * The instance is created on the first call. The method is synchronized so two threads cannot
   * each create one.
   */
  public static synchronized AwmHelp getInstance()
  {
    if (s_instance == null)
      s_instance = new AwmHelp();
    return s_instance;
  }

  private AwmHelp()
  {
  }

  /**
   * A null component is ignored. A null helpID is stored, but getHelpID reads it as absent and
   * goes on to the parents.
   */
  public void setHelpID(Component component, String helpID)
  {
    if (component != null)
      m_helpIDs.put(component, helpID);
  }

  /**
   * @return the help ID of the component or of its nearest parent that has one, or null
   */
  public String getHelpID(Component component)
  {
    // A component without an ID of its own takes the ID of its nearest ancestor that has one.
    for (Component c = component; c != null; c = c.getParent())
    {
      String id = (String) m_helpIDs.get(c);
      if (id != null)
        return id;
    }
    return null;
  }

  /**
   * Shows the help topic of the component.
   */
  public void showHelp(Component component)
  {
    String id = getHelpID(component);
    // The dialog is placed over the component's window. With no component, JOptionPane falls back
    // to its default frame.
    Component parent = (component == null) ? null : SwingUtilities.getWindowAncestor(component);
    // With no ID on the component or any parent, the welcome topic is shown.
    JOptionPane.showMessageDialog(parent,
                                  ResourceUtils.getString("HELP.TOPIC.MESSAGE",
                                                          (id == null) ? "awm_welcome" : id),
                                  ResourceUtils.getString("HELP.TITLE"),
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Makes F1 show the help of the component while it or a child has the focus.
   */
  public void registerForF1Help(final Component target)
  {
    // Only JComponents have input and action maps, so any other component is silently ignored.
    if (!(target instanceof JComponent))
      return;
    final JComponent component = (JComponent) target;
    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes F1 fire while any descendant has the focus, not
    // only the component itself.
    component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
             .put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), HELP_ACTION);
    component.getActionMap().put(HELP_ACTION, new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The focus owner is used rather than the registered component, so the deepest focused
        // child's topic wins. The registered component is only the fallback when nothing has the
        // focus.
        Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        getInstance().showHelp(focused != null ? focused : component);
      }
    });
  }

  /**
   * Makes F1 show help in the window.
   */
  public static void registerClientWindow(Window window)
  {
    if (window instanceof RootPaneContainer)
      getInstance().registerForF1Help(((RootPaneContainer) window).getRootPane());
  }

  /**
   * This must remove the same keystroke and the same HELP_ACTION key that registerForF1Help
   * installed.
   */
  public static void unregisterClientWindow(Window window)
  {
    if (window instanceof RootPaneContainer)
    {
      JComponent root = ((RootPaneContainer) window).getRootPane();
      root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
          .remove(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
      root.getActionMap().remove(HELP_ACTION);
    }
  }

  private static final String HELP_ACTION = "awm.help";

  private static AwmHelp s_instance;

  /**
   * Weak keys: an entry is dropped once its component is no longer referenced elsewhere, so a help
   * ID does not keep a closed window alive.
   */
  private final Map m_helpIDs = new WeakHashMap();
}
