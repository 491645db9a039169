// Stand-in of the UI toolkit: colours and font a grid cell or a graph port is drawn with (null: the default).
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

public class Appearance
{
  public Color getBackground() { return _background; }

  public void setBackground(Color c) { _background = c; }

  public Color getForeground() { return _foreground; }

  public void setForeground(Color c) { _foreground = c; }

  public Font getFont() { return _font; }

  public void setFont(Font f) { _font = f; }

  public Appearance copy()
  {
    Appearance a = new Appearance();
    a._background = _background;
    a._foreground = _foreground;
    a._font = _font;
    return a;
  }

  private Color _background, _foreground;
  private Font _font;
}
