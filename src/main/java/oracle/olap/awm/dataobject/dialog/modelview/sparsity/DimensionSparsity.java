package oracle.olap.awm.dataobject.dialog.modelview.sparsity;

public class DimensionSparsity
{
}
