// Stand-in of the UI toolkit (older package): paints a fixed text.
package oracle.ewt.painter;

public class FixedTextPainter extends TextPainter
{
  public FixedTextPainter(String text)
  {
    super(null);
    _text = text;
  }

  @Override
  protected String getText(PaintContext context) { return _text; }

  private final String _text;
}
