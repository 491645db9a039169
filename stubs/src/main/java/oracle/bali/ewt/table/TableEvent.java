// Stand-in of the UI toolkit: TableEvent.
package oracle.bali.ewt.table;

public class TableEvent
{
}
