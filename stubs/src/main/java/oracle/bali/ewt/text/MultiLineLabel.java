// Stand-in of the UI toolkit: a label whose text is wrapped over several lines by a text wrapper.
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class MultiLineLabel extends JComponent
{
  public MultiLineLabel()
  {
    this(WordWrapper.getTextWrapper(), "");
  }

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = text;
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
  }

  public void setText(String text)
  {
    _text = text;
    revalidate();
    repaint();
  }

  public String getText() { return _text; }

  public void setTextWrapper(WordWrapper wrapper)
  {
    _wrapper = wrapper;
    revalidate();
    repaint();
  }

  /** SwingConstants LEFT (2), CENTER (0) or RIGHT (4); 1 is taken as LEADING. */
  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public int getAlignment() { return _alignment; }

  @Override
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int width = (getWidth() > 0) ? getWidth() - in.left - in.right : 300;
    List<String> lines = _lines(fm, width);
    int w = 0;
    for (String l : lines)
      w = Math.max(w, fm.stringWidth(l));
    return new Dimension(w + in.left + in.right, lines.size() * fm.getHeight() + in.top + in.bottom);
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics(getFont());
    Insets in = getInsets();
    int width = getWidth() - in.left - in.right;
    int y = in.top + fm.getAscent();
    g.setFont(getFont());
    g.setColor(getForeground());
    for (String line : _lines(fm, width))
    {
      int lw = fm.stringWidth(line);
      int x = in.left + ((_alignment == 0) ? (width - lw) / 2 : (_alignment == 4) ? width - lw : 0);
      g.drawString(line, x, y);
      y += fm.getHeight();
    }
  }

  private List<String> _lines(FontMetrics fm, int width)
  {
    return _wrapper.wrap((_text == null) ? "" : _text, fm, width);
  }

  private WordWrapper _wrapper;
  private String _text;
  private int _alignment = 1;
}
