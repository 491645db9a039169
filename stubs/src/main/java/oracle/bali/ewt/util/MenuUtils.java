// Stand-in of the UI toolkit: MenuUtils.
package oracle.bali.ewt.util;

public class MenuUtils
{
}
