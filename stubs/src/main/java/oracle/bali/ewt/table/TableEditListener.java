// Stand-in of the UI toolkit: TableEditListener.
package oracle.bali.ewt.table;

public interface TableEditListener
{
}
