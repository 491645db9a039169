package oracle.olap.app.calcfactory.calcview;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import oracle.olap.app.calcfactory.calclist.Param;
import oracle.olap.app.calcfactory.ui.CalcContext;
import oracle.olap.app.hyper.HyperLinkCombo;

public abstract class CalcHyperParamCombo extends CalcHyperParam implements ItemListener {

	private HyperLinkCombo hyperCombo;
	private DefaultComboBoxModel defaultComboBoxModel;
	private List<ItemSelectedListener> itemSelectedListeners;
	private ParamFinder getParam;
	private CalcContext context;

	public CalcHyperParamCombo(CalcHyperParamFinder finder) {
		super(finder);
		initFromConstructor();
	}
	
	public CalcHyperParamCombo(Param getParam, CalcHyperParamFinder finder) {
		super(getParam, finder);
		initFromConstructor();
	}
	
	/**
	 * Both constructors share this setup; the combo listens to its own model, so changes made
	 * through insertElement, setSelectedElement or setValue also reach itemStateChanged.
	 */
	private void initFromConstructor() {
		itemSelectedListeners = new ArrayList<ItemSelectedListener>();
		defaultComboBoxModel = new DefaultComboBoxModel();
		hyperCombo = new HyperLinkCombo(defaultComboBoxModel);
		hyperCombo.addItemListener(this);
	}
	
	public void insertElement(Object theObject, int index){
		defaultComboBoxModel.insertElementAt(theObject, index);
	}
	
	public void addElement(Object theObject){
		defaultComboBoxModel.addElement(theObject);
	}
	
	public void removeElement(Object theObject){
		defaultComboBoxModel.removeElement(theObject);
	}
	
	public void removeAllElements(){
		defaultComboBoxModel.removeAllElements();
	}
	
	/**
	 * A null element in the model would throw here, because equals is called on each element.
	 */
	public void setSelectedElement(Object object){
		for(int i=0;i<defaultComboBoxModel.getSize();i++){
			Object o = defaultComboBoxModel.getElementAt(i);
			// Elements are matched with equals, and the model's own instance is selected rather
			// than the argument; if nothing matches, the selection is left unchanged.
			if(o.equals(object)){
				defaultComboBoxModel.setSelectedItem(o);
				break;
			}
		}
	}
	public Object getSelectedElement(){
		return defaultComboBoxModel.getSelectedItem();
	}
	
	/**
	 * getValue passed down to combo box.
	 */
	public Object getValue() { 
		return defaultComboBoxModel.getSelectedItem();
	}

	/**
	 * returns the selected item, or for "_name" / "_description" designators the matching
	 * property of a selected ItemElement
	 */
	public Object getValue(String dotDesignator){
		Object value = defaultComboBoxModel.getSelectedItem();
		// Only designators ending in "_name" or "_description" (any case) read a property of the
		// selected ItemElement; any other designator, or a non-ItemElement selection, returns the
		// selected item itself.
		if((dotDesignator.toLowerCase().endsWith("_name") || dotDesignator.toLowerCase().endsWith("_description")) && value instanceof ItemElement){
			value = ((ItemElement)value).getProperty(dotDesignator);
		}
		return value;	
	}
	
	/**
	 * setValue passed down to combo box.
	 */	
	public void setValue(Object value) {
		setSelectedElement(value);
	}
	
	/**
	 * The live model is returned, so edits made through it also fire item events and update the
	 * parameter default.
	 */
	public final DefaultComboBoxModel getComboBoxModel(){
		return defaultComboBoxModel;
	}
	
	/**
	 * getComponent
	 * return component to edit the value of the parameter using a combo box
	 */
	public Component getComponent() {
		return (Component)hyperCombo;
	}

	/**
	 * if the selection is to be saved, store the selected item as the parameter's default,
	 * then notify property change and item selection listeners
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The selection is stored as its toString form; an empty selection clears the parameter
		// default to null.
		if(isSaveSelectionToParam()){
			final Object object = getSelectedElement();
			if(getParam() != null){
				if(object != null){
					String theItem = object.toString();
					getParam().updateDefault(theItem);
				} else {
					getParam().updateDefault(null);
				}
			}
		}
		// NOTE:  this is peculiar in that the second parameter comes from the event object, which provides the value; the first parameter is always null.  Weird.
		Object oldValue = null;
		Object newValue = e.getItem();
		PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this, "value", oldValue, newValue);
		// process the property change event
        firePropertyChangeEvent(propertyChangeEvent);
        // Item selection listeners run after the property change listeners, and also run on
        // deselection events.
        fireItemSelection();
	}
	
	/**
	 * can be overridden by derived classes to keep the selection out of the parameter
	 */
	public boolean isSaveSelectionToParam(){
		return true;
	}
	
	/**
	 * when the user selects an item, it must fire all registered listeners
	 */
	public void fireItemSelection(){
		for(Iterator<ItemSelectedListener> i = itemSelectedListeners.iterator();i.hasNext();){
			ItemSelectedListener itemListener = i.next();
			itemListener.itemSelected(this);
		}
	}
	
	/**
	 * add an item selection listener to be notified when the user selects something
	 */
	public void addItemSelectionListener(ItemSelectedListener itemListener){
		itemSelectedListeners.add(itemListener);
	}
	/**
	 * remove an item selection listener
	 */
	public void removeItemSelectionListener(ItemSelectedListener itemListener){
		itemSelectedListeners.remove(itemListener);
	}
}
