package oracle.olap.awm.ui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field that takes only some characters (the filter mode) and at most a number of them.
 */
public class RestrictedTextField extends JTextField
{
  /** Any character. */
  public static final int FILTER_NONE = 0;
  /** The characters of an object name: letters, digits, '_', '$' and '#'. */
  public static final int FILTER_NAME = 1;
  /** Digits only. */
  public static final int FILTER_NUMBER = 2;

  public RestrictedTextField()
  {
    this(0);
  }

  public RestrictedTextField(int columns)
  {
    super(columns);
    // The rules are applied at each insert, so later changes to the filter or length act only on
    // text typed after them.
    setDocument(new RestrictedDocument());
  }

  /**
   * A field over a document of the caller's, which then does the restricting.
   */
  public RestrictedTextField(Document document, String text, int columns)
  {
    // The filter mode and the maximum length act only through the field's own document, so they
    // have no effect here.
    super(document, text, columns);
  }

  public void setFilterMode(int filterMode)
  {
    m_filterMode = filterMode;
  }

  /**
   * @param maximumLength the most characters the field takes; 0 for no limit
   */
  public void setMaximumLength(int maximumLength)
  {
    // Lowering it does not cut text already in the field.
    m_maximumLength = maximumLength;
  }

  private boolean accepts(char c)
  {
    switch (m_filterMode)
    {
      case FILTER_NAME:
        // isLetterOrDigit also takes letters and digits outside ASCII.
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
      case FILTER_NUMBER:
        return Character.isDigit(c);
      default:
        return true;
    }
  }

  private class RestrictedDocument extends PlainDocument
  {
    public void insertString(int offset, String text, AttributeSet a) throws BadLocationException
    {
      if (text == null)
        return;
      StringBuffer accepted = new StringBuffer();
      for (int i = 0; i < text.length(); i++)
      {
        if (accepts(text.charAt(i)))
          accepted.append(text.charAt(i));
      }
      // With a maximum of 10, a length of 8 and 5 characters accepted, room is 2 and only the
      // first 2 go in. Without a limit room is the whole accepted text.
      int room = (m_maximumLength > 0) ? m_maximumLength - getLength() : accepted.length();
      // A full field, or nothing accepted, inserts nothing; a field already over a lowered maximum
      // keeps its text.
      if (room <= 0)
        return;
      if (accepted.length() > room)
        accepted.setLength(room);
      super.insertString(offset, accepted.toString(), a);
    }
  }

  private int m_filterMode = FILTER_NONE;
  private int m_maximumLength = 0;
}
