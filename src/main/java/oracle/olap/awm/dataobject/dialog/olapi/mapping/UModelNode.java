/*
 * Builds a graph node that is itself a port (inheriting display name, flags, mapping object and
 * change events from UModelPort) and also holds an ordered list of child ports. Factories fix the
 * flags: nodes made from a mapping object take its name and class as display name and data type,
 * and are never targetable. Adding or removing a port fires a "portCount" change to registered
 * listeners.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.Port;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;

public class UModelNode
	extends UModelPort
	implements Node {
	/**
	 * Starts empty; addPort appends and getPort indexes into it in insertion order.
	 */
	private ArrayOneDModel _ports = new ArrayOneDModel(0);

	public UModelNode() {
		this(true, false,"ABC",null,true,null,null);
	}

	public UModelNode(boolean targetable, boolean key, String displayName, Class dataType,
				boolean sourceable, Node parent, UModelMapDO mapDO) {
		super(targetable, key, displayName, dataType, sourceable, parent,null,mapDO);
	}

	/**
	 * mapDO must be non-null, since its name and class are read here; the node is neither
	 * targetable nor sourceable.
	 */
	public static UModelNode createUModelNode(Node parent, UModelMapDO mapDO) {
		return new UModelNode(false, false, mapDO.getName(), mapDO.getClass(), false, parent, mapDO);
	}
	public static UModelNode createUModelNodeSourceable(Node parent, UModelMapDO mapDO) {
		return new UModelNode(false, false, mapDO.getName(), mapDO.getClass(), true, parent, mapDO);
	}

	public static UModelNode createUModelNode() {
		return new UModelNode(false, false, "Node ", null, false, null, null);
	}

	public static UModelNode createUModelNode(Node parent, String name) {
		return new UModelNode(false, false, name, null, false, parent, null);
	}

	public int getPortCount() {
		return _ports.getItemCount();
	}

	public Port getPort(int index) {
		return (Port)_ports.getData(index);
	}

	public void addPort(Port port) {
		int end = _ports.getItemCount();
		_ports.addItems(end, new Object[] {port});
		this.firePropertyChange("portCount", null, port);
	}

	/**
	 * Matches through UModelPort.equals, so any port with the same mapping object and parent is
	 * removed, and each removal fires an event with the port as the old value.
	 */
	public void removePort(Port port) {
		for (int i = 0; i < _ports.getItemCount(); i++) {
			if (port.equals(_ports.getData(i))) {
				_ports.removeItems(i, 1);
				this.firePropertyChange("portCount", port, null);
			}
		}
	}
}
