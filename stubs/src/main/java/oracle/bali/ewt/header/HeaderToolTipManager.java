// Stand-in of the UI toolkit: gives the tool tip of a header item.
package oracle.bali.ewt.header;

public interface HeaderToolTipManager
{
  String getItemToolTipValue(Header header, int item);
}
