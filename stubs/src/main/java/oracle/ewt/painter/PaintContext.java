// Stand-in of the UI toolkit (older package): what a painter paints, by key (the page number under the print page key).
package oracle.ewt.painter;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;

public class PaintContext
{
  public Object getPaintData(Object key) { return _data.get(key); }

  public void setPaintData(Object key, Object value) { _data.put(key, value); }

  public Font getPaintFont() { return (_font != null) ? _font : UIManager.getFont("Label.font"); }

  public void setPaintFont(Font font) { _font = font; }

  private final Map<Object, Object> _data = new HashMap<Object, Object>();
  private Font _font;
}
