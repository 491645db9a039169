// Stand-in of the UI toolkit: ImageUtils.
package oracle.bali.ewt.graphics;

public class ImageUtils
{
}
