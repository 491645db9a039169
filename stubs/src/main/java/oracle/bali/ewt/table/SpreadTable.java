// Stand-in of the UI toolkit: SpreadTable.
package oracle.bali.ewt.table;

public class SpreadTable
{
}
