package oracle.olap.awm.app;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The page shown on the right of the main window when no object is selected: the title of the
 * program and how to start.
 */
public class AwmWelcomePanel extends JPanel
{
  /**
   * There is one shared panel. As a Swing component it can be in only one container at a time.
   */
  public static synchronized AwmWelcomePanel getInstance()
  {
    if (s_instance == null)
      s_instance = new AwmWelcomePanel();
    return s_instance;
  }

  private AwmWelcomePanel()
  {
    super(new BorderLayout(0, 12));
    setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
    JLabel title = new JLabel(ResourceUtils.getString("WELCOME.TITLE"));
    // The title is bold at 1.5 times the label's default size, so 12 pt becomes 18 pt.
    title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() * 1.5f));
    add(title, BorderLayout.NORTH);
    JTextArea text = new JTextArea(ResourceUtils.getString("WELCOME.TEXT"));
    text.setEditable(false);
    text.setLineWrap(true);
    text.setWrapStyleWord(true);
    // The text area is read-only and not opaque, so the panel's background shows through and the
    // text reads as a label.
    text.setOpaque(false);
    add(text, BorderLayout.CENTER);
  }

  private static AwmWelcomePanel s_instance;
}
