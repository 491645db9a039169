// Stand-in of the UI toolkit: a text field that takes only a number (whole, or decimal once setDecimal).
package oracle.bali.ewt.text;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberTextField extends JTextField
{
  public NumberTextField(Number value, int columns)
  {
    super(columns);
    setDocument(new NumberDocument());
    // The given value is shown as it is, decimal or not.
    if (value != null)
    {
      _decimal = true;
      setText(value.toString());
      _decimal = false;
    }
  }

  public void setDecimal(boolean decimal) { _decimal = decimal; }

  public boolean isDecimal() { return _decimal; }

  private class NumberDocument extends PlainDocument
  {
    @Override
    public void insertString(int offset, String s, AttributeSet a) throws BadLocationException
    {
      if (s == null)
        return;
      String text = getText(0, getLength());
      String result = text.substring(0, offset) + s + text.substring(offset);
      if (result.matches(_decimal ? "-?[0-9]*([.,][0-9]*)?" : "-?[0-9]*"))
        super.insertString(offset, s, a);
    }
  }

  private boolean _decimal;
}
