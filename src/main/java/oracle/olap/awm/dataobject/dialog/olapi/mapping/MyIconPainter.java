package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.ewt.painter.PaintContext;

//Utility class to get the icon of an ImageAndText from the data model
class MyIconPainter
extends IconPainter
{
  /**
   * Returns only the icon of an ImageAndText cell; any other cell value paints no icon.
   */
  protected Object getData(PaintContext context)
  {
    Object data = context.getPaintData(getDataKey());
    if (data instanceof ImageAndText) {
      return ((ImageAndText) data).getIcon();
    } 
    return null;
  }
}
