/*
 * Represents one connection point of a graph node in the mapping view, pairing a ModelDO with the
 * display name, data type and targetable, sourceable and key flags that Port exposes. Each setter
 * acts only when the value differs and then reports old and new values as a bound property.
 * Listener support is created by the first addPropertyChangeListener call, so changes made before
 * that reach no one.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.Port;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class ModelPort implements Port
{

	private boolean _target;
	private boolean _key;
	private String _name;
	private Class   _dataType;
	private boolean _source;
	private Node _parent;
	private ModelDO _modelDO;
	private PropertyChangeSupport _support;

	public ModelPort(boolean target, boolean key, String name, Class dataType, boolean source, Node parent, ModelDO modelDO)
	{
		_target = target;
		_key = key;
		_name = name;
		_dataType = dataType;
		_source = source;
		_parent = parent;
		_modelDO = modelDO;
	}

	/**
	 * Builds a targetable key port that cannot be a source, labelled with the ModelDO's name and
	 * typed by its runtime class.
	 */
	public static ModelPort createLeaf (Node parent, ModelDO modelDO)
	{
		return new ModelPort (true, true, modelDO.getName(), modelDO.getClass(), false, parent, modelDO);
	}

	/**
	 * Same as the other factory, except that the label is the given name rather than the ModelDO's
	 * own.
	 */
	public static ModelPort createLeaf (Node parent, ModelDO modelDO, String name)
	{
		return new ModelPort (true, true, name,    modelDO.getClass(), false, parent, modelDO);
	}

	public String toString()
	{
		return getDisplayName(null);
	}

	public boolean isTargetable()
	{
		return _target;
	}
	public void setTargetable(boolean a)
	{
		if (_target != a)
		{
			_target = a;
			// The old value is passed as the negation of the new one, which holds because the
			// guard ensured the flag actually flipped.
			firePropertyChange("targetable", new Boolean(!_target), new Boolean(_target));
		}
	}

	public boolean isSourceable()
	{
		return _source;
	}
	public void setSourceable(boolean a)
	{
		if (_source != a)
		{
			_source = a;
			firePropertyChange("sourceable", new Boolean(!_source), new Boolean(_source));
		}
	}

	public boolean isKey()
	{
		return _key;
	}
	public void setKey(boolean a)
	{
		if (_key != a)
		{
			_key = a;
			firePropertyChange("key", new Boolean(!_key), new Boolean(_key));
		}
	}

	/**
	 * The locale is ignored, so every caller, including toString with null, gets the stored name.
	 */
	public String getDisplayName(Locale locale)
	{
		return _name;
	}
	public void setDisplayName(String a)
	{
		// This is a reference comparison, so an equal but distinct String is still assigned;
		// PropertyChangeSupport then sends no event because old and new are equal and non-null.
		if (_name != a)
		{
			Object o = _name;
			_name = a;
			firePropertyChange("displayName", o, _name);
		}
	}

	public Class getDataType()
	{
		return _dataType;
	}
	public void setDataType(Class a)
	{
		if (_dataType != a)
		{
			Object o = _dataType;
			_dataType = a;
			firePropertyChange("dataType", o, _dataType);
		}
	}

	public Node getParent()
	{
		return _parent;
	}

	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		if (_support == null)
		{
			_support = new PropertyChangeSupport(this);
		}

		_support.addPropertyChangeListener(pcl);
	}

	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{
		if (_support != null)
		{
			_support.removePropertyChangeListener(pcl);
		}
	}

	public ModelDO getModelDO()
	{
		return _modelDO;
	}

	/**
	 * Does nothing until a listener has been added, since _support is still null.
	 */
	protected void firePropertyChange(String s, Object p1, Object p2)
	{
		if (_support != null)
		{
			_support.firePropertyChange(s, p1, p2);
		}
	}

}
