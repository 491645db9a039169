// Stand-in for the IDE's dialog library (not rebuilt): message boxes; without a display the
// message goes to the error stream.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class MessageDialog {
  public static void information(Component parent, String message, String title, String helpTopic) {
    show(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void error(Component parent, String message, String title, String helpTopic) {
    show(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  private static void show(Component parent, String message, String title, int type) {
    if (GraphicsEnvironment.isHeadless() || parent == null) {
      System.err.println(title + ": " + message);
    } else {
      JOptionPane.showMessageDialog(parent, message, title, type);
    }
  }
}
