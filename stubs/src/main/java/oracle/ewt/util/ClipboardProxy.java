// Stand-in of the UI toolkit: ClipboardProxy.
package oracle.ewt.util;

public class ClipboardProxy
{
}
