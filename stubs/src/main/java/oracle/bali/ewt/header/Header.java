// Stand-in of the UI toolkit: Header.
package oracle.bali.ewt.header;

public class Header
{
}
