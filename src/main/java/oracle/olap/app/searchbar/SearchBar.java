/*
 * Lays out a text field above two check boxes that write their state straight into a shared
 * SearchOptions. Whatever reads those options sees the current choices with no further call, and
 * the typed text is read through getSearchTextField or getText.
 */
package oracle.olap.app.searchbar;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The search field of a tree viewer with its options (match case, match from the start).
 */
public class SearchBar extends JPanel
{
  private final JTextField searchTextField = new JTextField(20);

  public SearchBar(final SearchOptions options)
  {
    super(new BorderLayout());
    // Labels come from the options' resources, and each box starts from the options' current
    // value, so the panel shows settings made before it was built.
    final JCheckBox matchCase = new JCheckBox(options.getResources().getString("SEARCHBAR.MATCH_CASE"), options.isMatchCase());
    final JCheckBox startsWith = new JCheckBox(options.getResources().getString("SEARCHBAR.STARTS_WITH"), options.isStartsWith());
    // One listener serves both boxes and copies both states on each click, so a click on either
    // keeps both options in step.
    ActionListener l = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        options.setMatchCase(matchCase.isSelected());
        options.setStartsWith(startsWith.isSelected());
      }
    };
    matchCase.addActionListener(l);
    startsWith.addActionListener(l);
    JPanel boxes = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    boxes.add(matchCase);
    boxes.add(startsWith);
    add(searchTextField, BorderLayout.CENTER);
    add(boxes, BorderLayout.SOUTH);
  }

  public JTextField getSearchTextField()
  {
    return searchTextField;
  }

  public String getText()
  {
    return searchTextField.getText();
  }

  /**
   * Overridden so that a focus request on the panel goes to the text field.
   */
  public void requestFocus()
  {
    searchTextField.requestFocus();
  }
}
