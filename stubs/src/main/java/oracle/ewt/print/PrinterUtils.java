// Stand-in of the UI toolkit: PrinterUtils.
package oracle.ewt.print;

public class PrinterUtils
{
}
