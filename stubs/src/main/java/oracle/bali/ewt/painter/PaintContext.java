// Stand-in of the UI toolkit: what a painter paints (data by key), in which state and for which component.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class PaintContext
{
  public static final int STATE_DISABLED = 1;
  public static final int STATE_SELECTED = 2;
  public static final int STATE_FOCUSED = 4;
  public static final int STATE_CHECKED = 8;
  public static final int STATE_ACTIVE = 0x20;

  /** Key of the main value (a cell's or an item's data). */
  public static final Object DATA_KEY = "data";
  public static final Object LABEL_KEY = "label";
  public static final Object ICON_KEY = "icon";

  public PaintContext(Component component)
  {
    _component = component;
  }

  public Component getComponent() { return _component; }

  public int getPaintState() { return _state; }

  public void setPaintState(int state) { _state = state; }

  public Object getPaintData(Object key) { return _data.get(key); }

  public void setPaintData(Object key, Object value) { _data.put(key, value); }

  public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }

  public Font getPaintFont()
  {
    return (_component != null && _component.getFont() != null) ? _component.getFont()
                                                                 : UIManager.getFont("Label.font");
  }

  public Color getPaintForeground()
  {
    if ((_state & STATE_DISABLED) != 0)
      return UIManager.getColor("Label.disabledForeground");
    if ((_state & STATE_SELECTED) != 0)
      return UIManager.getColor("Tree.selectionForeground");
    return (_component != null) ? _component.getForeground() : Color.black;
  }

  private final Component _component;
  private int _state;
  private final Map<Object, Object> _data = new HashMap<Object, Object>();
}
