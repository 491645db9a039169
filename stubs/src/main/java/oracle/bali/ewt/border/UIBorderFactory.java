// Stand-in of the UI toolkit: borders of the look and feel.
package oracle.bali.ewt.border;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class UIBorderFactory
{
  public static Border getLoweredBevelBorder()
  {
    return BorderFactory.createLoweredBevelBorder();
  }
}
