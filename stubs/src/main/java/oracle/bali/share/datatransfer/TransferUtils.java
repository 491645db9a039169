// Stand-in of the UI toolkit: TransferUtils.
package oracle.bali.share.datatransfer;

public class TransferUtils
{
}
