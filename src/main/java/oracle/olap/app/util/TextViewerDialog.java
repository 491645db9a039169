/*
 * Shows a text in a monospaced, scrolling 600 by 400 area of a dialog centred on its owner. A
 * read-only viewer has only OK; an editable one also has Cancel. OK marks the dialog accepted and
 * disposes it, while Cancel or closing the window only disposes it, so getText gives the edited
 * text solely after OK on an editable viewer.
 */
package oracle.olap.app.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;

/**
 * Shows a text (a query, an expression) in a scrolling area. An editable viewer has OK and Cancel:
 * getText gives the edited text after OK and the text it was given otherwise.
 */
public class TextViewerDialog extends JDialog
{
  private final JTextArea textArea = new JTextArea();
  private final String originalText;
  /**
   * Only OK sets this; it stays false after Cancel or after the window is closed, which getText
   * relies on.
   */
  private boolean accepted = false;

  public TextViewerDialog(Frame owner, String title, boolean modal, String text, Resources resources,
                          FetchIcon fetchIcon, ErrorDisplay errorDisplay, Logger logger)
  {
    this(owner, title, modal, text, false, resources, fetchIcon, errorDisplay, logger);
  }

  public TextViewerDialog(Frame owner, String title, boolean modal, String text, boolean editable,
                          Resources resources, FetchIcon fetchIcon, ErrorDisplay errorDisplay,
                          Logger logger)
  {
    super(owner, title, modal);
    // A null text becomes "", so getText never returns null.
    this.originalText = (text == null) ? "" : text;
    textArea.setText(originalText);
    textArea.setEditable(editable);
    // Keeps the look and feel's font size and only changes the family to monospaced.
    textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, textArea.getFont().getSize()));
    // Moves the caret to the start so a long text opens at its top.
    textArea.setCaretPosition(0);
    JScrollPane scroll = new JScrollPane(textArea);
    scroll.setPreferredSize(new Dimension(600, 400));

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        accepted = true;
        dispose();
      }
    });
    buttons.add(ok);
    if (editable)
    {
      JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
      cancel.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          dispose();
        }
      });
      buttons.add(cancel);
    }
    // Enter presses OK, in read-only viewers too.
    getRootPane().setDefaultButton(ok);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(scroll, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // pack comes before setLocationRelativeTo so the centring uses the final size.
    pack();
    setLocationRelativeTo(owner);
  }

  public String getText()
  {
    return (accepted && textArea.isEditable()) ? textArea.getText() : originalText;
  }
}
