/*
 * Builds a find form whose fields start from the editor's last search text and case setting, and
 * routes OK through perform, which subclasses override. When perform succeeds the dialog closes;
 * otherwise an error naming the text is shown and the dialog stays open for another try.
 */
package oracle.olap.awm.codeeditor;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Finds a text in a code editor, from the end of its selection; the dialog closes once the text
 * is found and selected.
 */
public class SearchDialog extends JEWTDialog
{
  public SearchDialog(Frame parent, CodeEditor editor)
  {
    this(parent, editor, "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.FIND.NAME");
  }

  /**
   * Package-private so the replace dialog can pass its own title key; the same key, with its
   * mnemonic stripped, titles both the dialog and the OK button.
   */
  SearchDialog(Frame parent, CodeEditor editor, String titleKey)
  {
    super(parent, StringUtils.stripMnemonic(ResourceUtils.getString(titleKey)), BUTTON_OK | BUTTON_CANCEL);
    m_editor = editor;
    m_text = new JTextField(editor.getLastSearchText(), 24);
    m_matchCase = new JCheckBox(ResourceUtils.getString("SEARCHOPTIONS.MATCH_CASE"),
                                editor.getLastSearchCaseSensitive());
    m_fields.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    m_fields.add(new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.AW.COMPILABLEBODY.SEARCH_DIALOG.FIND")));
    m_fields.add(m_text);
    m_fields.add(m_matchCase);
    setContent(m_fields);
    setOKButtonText(StringUtils.stripMnemonic(ResourceUtils.getString(titleKey)));
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (perform())
          closeDialog(false);
        else
          MiscUtils.showError(MessageFormat.format(
              ResourceUtils.getString("PROPERTY_VIEWER.AW.COMPILABLEBODY.SEARCH_DIALOG.ERROR.NOT_FOUND"),
              new Object[] { m_text.getText() }), null);
      }
    });
  }

  /**
   * @return true when the text was found (and, for a replace, replaced)
   */
  protected boolean perform()
  {
    // Searching from the selection end skips the current match, so repeated finds move forward
    // through the text.
    return m_editor.find(m_text.getText(), m_matchCase.isSelected(), CodeEditor.SELECTION_END);
  }

  protected final CodeEditor m_editor;
  protected final JTextField m_text;
  protected final JCheckBox m_matchCase;
  /**
   * One column with 4 pixels between rows. Subclasses insert rows by index, so the order added
   * here (label 0, field 1, box 2) matters.
   */
  protected final JPanel m_fields = new JPanel(new GridLayout(0, 1, 0, 4));
}
