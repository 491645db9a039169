// Stand-in of the UI toolkit: a code editor over a JTextPane. Text is addressed by row and column
// (Positions); keywords, comments and quotes of the language are coloured with the text style map.
package oracle.bali.kodiak;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

import oracle.bali.kodiak.lang.Language;
import oracle.bali.share.event.ListenerManager;

public class CodeEditor extends JPanel
{
  /** A place in the text: its row, its column in the row and its index in the whole text. */
  public static class Position
  {
    public Position(int row, int column, int index)
    {
      _row = row;
      _column = column;
      _index = index;
    }

    public int getRow() { return _row; }

    public int getColumn() { return _column; }

    public int getIndex() { return _index; }

    @Override
    public boolean equals(Object o) { return (o instanceof Position) && ((Position) o)._index == _index; }

    @Override
    public int hashCode() { return _index; }

    private final int _row, _column, _index;
  }

  public CodeEditor()
  {
    super(new BorderLayout());
    _text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
    super.addImpl(new JScrollPane(_text), BorderLayout.CENTER, -1);
    _text.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e) { _changed(); }

      public void removeUpdate(DocumentEvent e) { _changed(); }

      public void changedUpdate(DocumentEvent e) { }
    });
  }

  public String getText() { return _text.getText(); }

  public void setText(String text) { _text.setText(text); _text.setCaretPosition(0); }

  public int getTextLength() { return _text.getDocument().getLength(); }

  public String getSelectedText() { return _text.getSelectedText(); }

  public boolean isEditable() { return _text.isEditable(); }

  public void setEditable(boolean editable) { _text.setEditable(editable); }

  public int getRowCount() { return _rows().size(); }

  /** The text of the row, without its line break. */
  public String getRowText(int row) { return _rows().get(row); }

  /** The position at that column of that row (both clipped to the text). */
  public Position getPosition(int column, int row)
  {
    List<String> rows = _rows();
    row = Math.max(0, Math.min(row, rows.size() - 1));
    int index = 0;
    for (int r = 0; r < row; r++)
      index += rows.get(r).length() + 1;
    column = Math.max(0, Math.min(column, rows.get(row).length()));
    return new Position(row, column, index + column);
  }

  /** A position that keeps its place as the text before it changes. */
  public Position getStickyPosition(int column, int row, boolean before)
  {
    return getPosition(column, row);
  }

  public Position getSelectionStartPosition() { return _position(_text.getSelectionStart()); }

  public Position getSelectionEndPosition() { return _position(_text.getSelectionEnd()); }

  public void select(Position start, Position end)
  {
    _text.setCaretPosition(start.getIndex());
    _text.moveCaretPosition(end.getIndex());
  }

  public void replaceRange(String text, Position start, Position end)
  {
    select(start, end);
    _text.replaceSelection(text);
  }

  /** Whether the clipboard contents can be pasted here (text, into an editable editor). */
  public boolean isOKToPaste(Transferable contents)
  {
    return isEditable() && contents.isDataFlavorSupported(DataFlavor.stringFlavor);
  }

  public void setLanguage(Language language)
  {
    _language = language;
    _keywordSets.clear();
    if (language != null)
      for (KeywordSet set : language.getKeywordSets())
        _keywordSets.add(set);
    _highlight();
  }

  public Language getLanguage() { return _language; }

  public void addKeywordSet(KeywordSet set)
  {
    _keywordSets.add(set);
    _highlight();
  }

  public void removeAllKeywordSets()
  {
    _keywordSets.clear();
    _highlight();
  }

  public void setTextStyleMap(TextStyleMap map)
  {
    _styles = map;
    _highlight();
  }

  public TextStyleMap getTextStyleMap() { return _styles; }

  public void addTextListener(TextListener l) { _textListeners.addListener(l); }

  public void removeTextListener(TextListener l) { _textListeners.removeListener(l); }

  protected void processTextEvent(TextEvent e)
  {
    for (Object l : _textListeners.getListenerList())
      ((TextListener) l).textValueChanged(e);
  }

  /** Runs the action when the key is pressed in the editor. */
  public void registerKeyboardAction(ActionListener action, oracle.ewt.event.KeyStroke key)
  {
    _text.registerKeyboardAction(action, key.getKeyStroke(), JComponent.WHEN_FOCUSED);
  }

  /** Mouse listeners hear the mouse over the text. */
  @Override
  public synchronized void addMouseListener(MouseListener l) { _text.addMouseListener(l); }

  @Override
  public synchronized void removeMouseListener(MouseListener l) { _text.removeMouseListener(l); }

  /** The editor has no children of its own to remove: its text view stays. */
  @Override
  public void removeAll()
  {
  }

  @Override
  public void requestFocus() { _text.requestFocus(); }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _text.setEnabled(enabled);
  }

  JTextPane textPane() { return _text; }

  private Position _position(int index)
  {
    List<String> rows = _rows();
    int start = 0;
    for (int r = 0; r < rows.size(); r++)
    {
      int len = rows.get(r).length();
      if (index <= start + len || r == rows.size() - 1)
        return new Position(r, index - start, index);
      start += len + 1;
    }
    return new Position(0, 0, 0);
  }

  private List<String> _rows()
  {
    List<String> rows = new ArrayList<String>();
    String t = getText();
    int from = 0;
    for (int i = t.indexOf('\n'); i >= 0; i = t.indexOf('\n', from))
    {
      rows.add(t.substring(from, i));
      from = i + 1;
    }
    rows.add(t.substring(from));
    return rows;
  }

  private void _changed()
  {
    processTextEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
    if (!_pending)
    {
      _pending = true;
      SwingUtilities.invokeLater(() -> { _pending = false; _highlight(); });
    }
  }

  /** Colours keywords, comments and quotes. */
  private void _highlight()
  {
    StyledDocument doc = _text.getStyledDocument();
    String t = getText();
    doc.setCharacterAttributes(0, t.length(), new SimpleAttributeSet(), true);
    if (_styles == null)
      return;
    boolean caseSensitive = _language == null || _language.isCaseSensitive();
    int i = 0;
    while (i < t.length())
    {
      int end = _spanEnd(t, i);
      if (end > i)
      {
        i = end;
        continue;
      }
      char c = t.charAt(i);
      if (_isWordChar(c))
      {
        int j = i;
        while (j < t.length() && _isWordChar(t.charAt(j)))
          j++;
        String word = t.substring(i, j);
        for (KeywordSet set : _keywordSets)
          for (String k : set.getKeywords())
            if (caseSensitive ? k.equals(word) : k.equalsIgnoreCase(word))
            {
              _style(doc, i, j - i, set.getStyleKey());
              break;
            }
        i = j;
      }
      else
        i++;
    }
  }

  /** Colours a comment or quote starting at i and returns its end, or i when none starts there. */
  private int _spanEnd(String t, int i)
  {
    if (_language == null)
      return i;
    for (String start : _language.getSingleLineComments())
      if (t.startsWith(start, i))
      {
        int end = t.indexOf('\n', i);
        end = (end < 0) ? t.length() : end;
        _style(_text.getStyledDocument(), i, end - i, TextStyleMap.COMMENT_STYLEKEY);
        return end;
      }
    for (String[] pair : _language.getMultiLineComments())
      if (t.startsWith(pair[0], i))
        return _span(t, i, pair[0], pair[1], null, TextStyleMap.COMMENT_STYLEKEY);
    for (String[] quote : _language.getQuotes())
      if (t.startsWith(quote[0], i))
        return _span(t, i, quote[0], quote[1], (quote.length > 2) ? quote[2] : null, TextStyleMap.QUOTE_STYLEKEY);
    return i;
  }

  private int _span(String t, int i, String start, String endMark, String escape, Object key)
  {
    int j = i + start.length();
    while (j < t.length() && !t.startsWith(endMark, j))
      j += (escape != null && !escape.equals(endMark) && t.startsWith(escape, j)) ? escape.length() + 1 : 1;
    int end = Math.min(t.length(), j + endMark.length());
    _style(_text.getStyledDocument(), i, end - i, key);
    return end;
  }

  private boolean _isWordChar(char c)
  {
    return (_language != null) ? _language.isKeywordCharacter(c) : Character.isJavaIdentifierPart(c);
  }

  private void _style(StyledDocument doc, int offset, int length, Object key)
  {
    AttributeSet style = _styles.getStyle(key);
    if (style != null)
      doc.setCharacterAttributes(offset, length, style, false);
  }

  private final JTextPane _text = new JTextPane();
  private final List<KeywordSet> _keywordSets = new ArrayList<KeywordSet>();
  private final ListenerManager _textListeners = new ListenerManager();
  private Language _language;
  private TextStyleMap _styles = TextStyleMap.getDefault();
  private boolean _pending;
}
