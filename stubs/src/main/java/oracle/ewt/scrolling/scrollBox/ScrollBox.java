// Stand-in of the UI toolkit: ScrollBox.
package oracle.ewt.scrolling.scrollBox;

public class ScrollBox
{
}
