package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;

//Utility class to get the text of an ImageAndText from the data model
class MyTextPainter
extends TextPainter
{
  /**
   * Accepts either an ImageAndText or a plain String cell value; anything else, including null,
   * paints no text.
   */
  protected Object getData(PaintContext context)
  {
    Object data = context.getPaintData(getDataKey());
    if (data instanceof ImageAndText) {
      return ((ImageAndText) data).getString();
    } else if (data instanceof String) {
      return (String) data;
    }   

    return null;
  }

}
