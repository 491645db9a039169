package oracle.olap.app.searchbar;

import oracle.olap.app.Resources;

/**
 * How a search matches a text: anywhere in it or from its start, with or without regard to case.
 */
public class SearchOptions
{
  private final Resources resources;
  private boolean matchCase = false;
  private boolean startsWith = false;

  public SearchOptions(Resources resources)
  {
    this.resources = resources;
  }

  public boolean isMatchCase()
  {
    return matchCase;
  }

  public void setMatchCase(boolean matchCase)
  {
    this.matchCase = matchCase;
  }

  public boolean isStartsWith()
  {
    return startsWith;
  }

  public void setStartsWith(boolean startsWith)
  {
    this.startsWith = startsWith;
  }

  /**
   * True when the value holds the searched text as the options ask.
   */
  public boolean matches(String value, String text)
  {
    // Case is folded with the default locale. Null value or text throws NullPointerException. An
    // empty text matches every value.
    String v = matchCase ? value : value.toLowerCase();
    String t = matchCase ? text : text.toLowerCase();
    // With match case off, "Total Sales" holds "sales": contains gives true, but startsWith gives
    // false.
    return startsWith ? v.startsWith(t) : v.contains(t);
  }

  Resources getResources()
  {
    return resources;
  }
}
