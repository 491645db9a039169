/*
 * Adds a replace-with row to the find dialog's form, inserted at positions 2 and 3 of its
 * one-column grid so the match-case box moves below it. OK still runs perform and closes only on
 * success.
 */
package oracle.olap.awm.codeeditor;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Replaces, in a code editor, the next match of a text at or after the selection.
 */
public class ReplaceDialog extends SearchDialog
{
  public ReplaceDialog(Frame parent, CodeEditor editor)
  {
    super(parent, editor, "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.REPLACE.NAME");
    m_replace = new JTextField(editor.getLastReplaceText(), 24);
    m_fields.add(new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.AW.COMPILABLEBODY.SEARCH_DIALOG.REPLACE_WITH")), 2);
    m_fields.add(m_replace, 3);
  }

  protected boolean perform()
  {
    // Searching from the selection start lets an already selected match be replaced, and && skips
    // replaceSelection when find fails.
    return m_editor.find(m_text.getText(), m_matchCase.isSelected(), CodeEditor.SELECTION_START)
        && m_editor.replaceSelection(m_text.getText(), m_replace.getText(), m_matchCase.isSelected());
  }

  private final JTextField m_replace;
}
