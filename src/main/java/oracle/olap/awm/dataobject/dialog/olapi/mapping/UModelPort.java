/*
 * Represents a mappable item in the mapping graph, holding a display name, data type, icon, parent
 * node and the UModelMapDO that a drop writes column names into. Setters change a field only when
 * the new value differs and then report the change through a PropertyChangeSupport created lazily
 * by the first listener registration. Equality and hashing rest on the identity of the mapping
 * object and parent, so two ports built separately over the same mapping object under the same
 * parent count as one.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import javax.swing.Icon;

import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.Port;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;

public class UModelPort
	implements Port
{
	/**
	 * Unlike the other fields this has package access.
	 */
	boolean _target;
	private boolean _key;
	private String _name;
	private Class _dataType;
	private boolean _source;
	private Node _parent;
	private Icon _icon;
	private UModelMapDO _modelDO;
	/**
	 * Stays null until addPropertyChangeListener is first called, which makes firePropertyChange a
	 * no-op before then.
	 */
	private PropertyChangeSupport _support;

	public UModelPort(boolean targetable, boolean key, String displayName, Class dataType, boolean sourceable, Node parent,
			 Icon icon,UModelMapDO mapDO) {
		_target = targetable;
		_key = key;
		_name = displayName;
		_dataType = dataType;
		_source = sourceable;
		_parent = parent;
		_icon = icon;
		_modelDO = mapDO;
	}

	/**
	 * Leaves are targetable and key but never sourceable; mapDO must be non-null as its name and
	 * class are read.
	 */
	public static UModelPort createLeaf(Node parent, UModelMapDO mapDO, Icon icon) {
		return new UModelPort(true, true, mapDO.getName(), mapDO.getClass(), false, parent, icon,mapDO);
	}
	public static UModelPort createLeaf(Node parent, UModelMapDO mapDO) {
		return new UModelPort(true, true, mapDO.getName(), mapDO.getClass(), false, parent, null,mapDO);
	}

	/**
	 * Same as the other leaf factories but the shown name comes from nodeName instead of the
	 * mapping object.
	 */
	public static UModelPort createLeaf(Node parent, UModelMapDO mapDO,String nodeName) {
		return new UModelPort(true, true, nodeName, mapDO.getClass(), false, parent, null,mapDO);
	}
	/**
	 * Lets grid cells and lists that hold the port show its display name.
	 */
	public String toString() {
		return getDisplayName(null);
	}

	public boolean isTargetable() {
		return _target;
	}

	/**
	 * Fires only on a real change; since the field is boolean, the old value is simply the
	 * negation of the new one.
	 */
	public void setTargetable(boolean targetable) {
		if (_target != targetable) {
			_target = targetable;
			firePropertyChange("targetable",new Boolean(!_target),new Boolean(_target));
		}
	}

	public boolean isSourceable() {
		return _source;
	}

	public void setSourceable(boolean sourcable) {
		if (_source != sourcable) {
			_source = sourcable;
			firePropertyChange("sourceable",new Boolean(!_source),new Boolean(_source));
		}
	}

	public boolean isKey() {
		return _key;
	}

	public void setKey(boolean key) {
		if (_key != key) {
			_key = key;
			this.firePropertyChange("key",new Boolean(!_key),new Boolean(_key));
		}
	}

	/**
	 * The locale is ignored; the same name is returned for every locale.
	 */
	public String getDisplayName(Locale locale) {
		return _name;
	}

	/**
	 * Compares references, so an equal but distinct string still reaches firePropertyChange, where
	 * PropertyChangeSupport drops events whose old and new values are equal and non-null.
	 */
	public void setDisplayName(String displayName) {
		if (_name != displayName) {
			String old = _name;
			_name = displayName;
			firePropertyChange("displayName",old,_name);
		}
	}

	public Class getDataType() {
		return _dataType;
	}

	public void setDataType(Class dataType) {
		if (_dataType != dataType) {
			Class old = _dataType;
			_dataType = dataType;
			firePropertyChange("dataType",old,_dataType);
		}
	}

	public Node getParent() {
		return _parent;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (_support == null)
			_support = new PropertyChangeSupport(this);
		_support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (_support != null)
			_support.removePropertyChangeListener(listener);
	}

        /**
         * Null for ports built without a mapping object, such as named grouping nodes.
         */
        public UModelMapDO getModelDO()
        {
          return _modelDO;
        }
        
	public Icon getIcon() {
		return _icon;
		}

	protected void firePropertyChange(String property, Object oldValue, Object newValue) {
		if (_support != null)
			_support.firePropertyChange(property,oldValue,newValue);
	}
	
	/**
	 * Name, flags, icon and data type play no part, so a UModelNode equals a plain port that
	 * shares its mapping object and parent.
	 */
	public boolean equals(Object obj)
	{
          boolean result = false;
          if ((obj != null) && (obj instanceof UModelPort))
          {
            UModelPort item = (UModelPort)obj;
            
            if (this._modelDO == item._modelDO && this._parent == item._parent)
              result = true;            
          }
          return result;
	}
	public int hashCode()
	{
	  // Built from the identity of the mapping object and parent compared by equals, so equal
	  // ports hash alike in hash-based collections.
	  return System.identityHashCode(_modelDO) * 31 + System.identityHashCode(_parent);
	}	
}
