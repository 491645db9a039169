// Stand-in of the UI toolkit: what a code editor needs to know of a language to colour its text.
package oracle.bali.kodiak.lang;

import java.util.StringTokenizer;

import oracle.bali.kodiak.KeywordSet;

public abstract class Language
{
  public boolean isCaseSensitive() { return true; }

  /** Whether the character may be part of a keyword. */
  public boolean isKeywordCharacter(char c) { return Character.isJavaIdentifierPart(c); }

  public KeywordSet[] getKeywordSets() { return new KeywordSet[0]; }

  /** Starts of comments that run to the end of the line. */
  public String[] getSingleLineComments() { return new String[0]; }

  /** Pairs { start, end } of comments. */
  public String[][] getMultiLineComments() { return new String[0][]; }

  /** Triples { start, end, escape } of quoted strings. */
  public String[][] getQuotes() { return new String[0][]; }

  /** The words of a white-space separated list. */
  protected static String[] parseToArray(String words)
  {
    if (words == null)
      return new String[0];
    StringTokenizer t = new StringTokenizer(words);
    String[] out = new String[t.countTokens()];
    for (int i = 0; i < out.length; i++)
      out[i] = t.nextToken();
    return out;
  }
}
