package oracle.olap.app.calcfactory.calcview;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.text.NumberTextField;
import oracle.olap.app.hyper.HyperLinkField;

public class CalcHyperParamNumber extends CalcHyperParam {
	
	private HyperLinkField hyperLinkField;
	private NumberTextField tf;

	public CalcHyperParamNumber(CalcHyperParamFinder paramFinder) {
		super(paramFinder);
		// The field starts at "1", so getValue and getExpression never return null before the user
		// types.
		tf = new NumberTextField(1, 4);
		tf.setText("1");
		// Every insert, remove or attribute change fires its own event, so replacing the text
		// fires a removal with an empty or partial string before the final value.
		tf.getDocument().addDocumentListener(new DocumentListener() {
			public void common(DocumentEvent e) {
				changed(tf.getText());
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				common(e);
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				common(e);
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
				common(e);
			}
		});
		hyperLinkField = new HyperLinkField(tf);
	}

	/**
	 * responds to changes by firing a property change event
	 */
	private void changed(String newValueString) {
		// the old value is always reported as null
		Object oldValue = null;
		Object newValue = newValueString;
		PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this, "value", oldValue, newValue);
		// process the property change event
		firePropertyChangeEvent(propertyChangeEvent);
	}
	
	/**
	 * programmatically set the number
	 */
	public void setNumber(int number){
		tf.setText(Integer.toString(number));
	}
	
	/**
	 * return the UI component for viewing/editing the parameter
	 */
	public Component getComponent() {
		return (Component)hyperLinkField;
	}

	/**
	 * returns the current string contained in the text box
	 */
	public String getExpression() {
		return tf.getText();
	}

	/**
	 * returns NUMBER
	 */
	public CalcHyperParamType getType() {
		return CalcHyperParamType.NUMBER;
	}

	/**
	 * returns a string of the text, rather than an object, inconsistently
	 */
	@Override
	public Object getValue() {
		// The text is returned as is and is not parsed, so callers must convert it to a number
		// themselves.
		return tf.getText();
	}

	/**
	 * returns a string of the text associated with this control, ignoring dot notation
	 */
	public Object getValue(String dotDesignator) {
		return tf.getText();
	}
	
	/**
	 * can take either a string number or an integer, and sets the text accordingly
	 */
	public void setValue(Object value) {
		// Values that are neither String nor Integer are ignored and leave the text unchanged.
		if(value instanceof String){
			// The text is set through the hyperlink field rather than the text field directly,
			// unlike setNumber.
			hyperLinkField.setText((String)value);
		}
		if(value instanceof Integer){
			hyperLinkField.setText(((Integer)value).toString());
		}
	}
}
