// Stand-in of the UI toolkit: WindowUtils.
package oracle.bali.ewt.util;

public class WindowUtils
{
}
