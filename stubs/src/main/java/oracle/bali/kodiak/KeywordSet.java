// Stand-in of the UI toolkit: KeywordSet.
package oracle.bali.kodiak;

public class KeywordSet
{
}
