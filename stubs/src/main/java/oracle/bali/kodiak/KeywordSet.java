// Stand-in of the UI toolkit: words of a language drawn in one text style.
package oracle.bali.kodiak;

public class KeywordSet
{
  public KeywordSet(String[] keywords, Object styleKey)
  {
    _keywords = keywords;
    _styleKey = styleKey;
  }

  public String[] getKeywords() { return _keywords; }

  public Object getStyleKey() { return _styleKey; }

  private final String[] _keywords;
  private final Object _styleKey;
}
