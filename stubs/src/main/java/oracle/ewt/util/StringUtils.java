// Stand-in of the UI toolkit: StringUtils.
package oracle.ewt.util;

public class StringUtils
{
}
