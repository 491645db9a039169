// Stand-in of the UI toolkit: breaks text into lines at word boundaries.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper
{
  public static WordWrapper getTextWrapper()
  {
    return _INSTANCE;
  }

  /** The lines of the text (its own line breaks kept) that fit in that width. */
  public List<String> wrap(String text, FontMetrics fm, int width)
  {
    List<String> lines = new ArrayList<String>();
    for (String para : text.split("\n", -1))
    {
      StringBuilder line = new StringBuilder();
      for (String word : para.split(" "))
      {
        String candidate = (line.length() == 0) ? word : line + " " + word;
        if (line.length() > 0 && width > 0 && fm.stringWidth(candidate) > width)
        {
          lines.add(line.toString());
          line = new StringBuilder(word);
        }
        else
          line = new StringBuilder(candidate);
      }
      lines.add(line.toString());
    }
    return lines;
  }

  private static final WordWrapper _INSTANCE = new WordWrapper();
}
