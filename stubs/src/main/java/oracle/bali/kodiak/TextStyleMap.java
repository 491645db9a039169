// Stand-in of the UI toolkit: the text styles of a code editor by key (keywords, comments, quotes).
package oracle.bali.kodiak;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class TextStyleMap
{
  public static final String KEYWORD_STYLEKEY = "keyword";
  public static final String COMMENT_STYLEKEY = "comment";
  public static final String QUOTE_STYLEKEY = "quote";

  public static TextStyleMap getDefault()
  {
    TextStyleMap m = new TextStyleMap();
    m.setStyle(KEYWORD_STYLEKEY, _style(new Color(0, 0, 160), true, false));
    m.setStyle(COMMENT_STYLEKEY, _style(new Color(0, 128, 0), false, true));
    m.setStyle(QUOTE_STYLEKEY, _style(new Color(160, 0, 0), false, false));
    return m;
  }

  public void setStyle(Object key, AttributeSet style) { _styles.put(key, style); }

  /** The style of the key, or null. */
  public AttributeSet getStyle(Object key) { return _styles.get(key); }

  private static AttributeSet _style(Color c, boolean bold, boolean italic)
  {
    SimpleAttributeSet s = new SimpleAttributeSet();
    StyleConstants.setForeground(s, c);
    StyleConstants.setBold(s, bold);
    StyleConstants.setItalic(s, italic);
    return s;
  }

  private final Map<Object, AttributeSet> _styles = new HashMap<Object, AttributeSet>();
}
