// Stand-in of the UI toolkit: TextStyleMap.
package oracle.bali.kodiak;

public class TextStyleMap
{
}
