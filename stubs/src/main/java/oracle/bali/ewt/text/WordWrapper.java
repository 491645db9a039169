// Stand-in of the UI toolkit: WordWrapper.
package oracle.bali.ewt.text;

public class WordWrapper
{
}
