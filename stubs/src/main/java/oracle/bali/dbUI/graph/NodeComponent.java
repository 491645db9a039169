// Stand-in of the UI toolkit: NodeComponent.
package oracle.bali.dbUI.graph;

public interface NodeComponent
{
}
