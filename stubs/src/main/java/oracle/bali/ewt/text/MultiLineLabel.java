// Stand-in of the UI toolkit: MultiLineLabel.
package oracle.bali.ewt.text;

public class MultiLineLabel
{
}
