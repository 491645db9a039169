// Stand-in of the UI toolkit: HeaderToolTipManager.
package oracle.bali.ewt.header;

public interface HeaderToolTipManager
{
}
