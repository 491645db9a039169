package oracle.olap.app.hyper;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class LightWeightComboBox extends JComboBox {

	/**
	 * Special selector character used for making a separator in the combo popup list.
	 * A separator's value cannot be selected.
	 */
	public static final String SEPARATOR =
			"|";

	/**
	 * Version string compared against the Java runtime version.
	 */
	public static String JAVA_VERSION_1_4 = "1.4";

 	private int m_nPreviouslySelectedIndex = 0;

	public LightWeightComboBox() {
		super();
		init();
	}

	public LightWeightComboBox(ComboBoxModel comboboxmodel_) {
		super(comboboxmodel_);
		init();
	}

	public LightWeightComboBox(Object[] list_) {
		super(list_);
		init();
	}

	public LightWeightComboBox(Vector vector_) {
		super(vector_);
		init();
	}

	public void showPopup() {
		// Saves the current selection before opening, so Escape can restore it.
		setPreviouslySelectedIndex(getSelectedIndex());
		super.showPopup();
	};

	/**
	 * Override processKeyEvent to handle the popup keys and the
	 * [Enter], [Esc] and [F4] keys (in the cell editors).
	 */
	public void processKeyEvent(KeyEvent keyevent_) {

		boolean popupVisible = isPopupVisible();
		int highlightedBefore = getPopupSelectedIndex(this);

		//
		// If using the lightweight popup than need to manually enable
		// function keys, the [Enter] key, and [Esc] for dismissing it
		//
		if (popupVisible) {
			switch (keyevent_.getKeyCode()) {
			case KeyEvent.VK_ENTER :
				//
				// on %KEY_RELEASED, hide popup and set selected index,
				// otherwise other handlers get the selected index BEFORE popup disappears.
				//
				if (keyevent_.getID() == KeyEvent.KEY_RELEASED) {
					hidePopup();
					// hidePopup() runs first so that listeners reacting to the selection change
					// see the popup already closed.
					setSelectedIndex(getPopupSelectedIndex(this));
				}

				break;

			case KeyEvent.VK_SPACE :
				if (keyevent_.getID() == KeyEvent.KEY_RELEASED) {
					hidePopup();
					setSelectedIndex(getPopupSelectedIndex(this));
				}

				break;

			case KeyEvent.VK_ESCAPE :
				hidePopup();
				// Escape restores the index saved when the popup opened, discarding whatever was
				// highlighted while it was shown.
				setSelectedIndex(getPreviouslySelectedIndex());

				break;
			}
		}
		else if (keyevent_.getID() == KeyEvent.KEY_RELEASED &&
				(keyevent_.getKeyCode() == KeyEvent.VK_DOWN ||
						(keyevent_.getKeyCode() == KeyEvent.VK_SPACE && !isEditable())) ) {
			showPopup();
		}

		//
		// [Enter], [Esc], [Space] and [F4] handling
		//
		switch(keyevent_.getKeyCode()) {
		case KeyEvent.VK_ENTER:
			// isPopupVisible() is read again rather than using popupVisible, because the Enter
			// handling above may just have hidden the popup.
			if ( !isPriorVersion(JAVA_VERSION_1_4) && !isPopupVisible() ) {
				//
				// Consume the keyevent if the combo box is editable
				//
				if (isEditable())
					keyevent_.consume();

				//
				// Process [Enter] with the table cell editor property switched off
				//
				putClientProperty("JComboBox.isTableCellEditor",
						Boolean.FALSE);
				super.processKeyEvent(keyevent_);
				putClientProperty("JComboBox.isTableCellEditor",
						Boolean.TRUE);
				break;
			}

		// Enter falls through here only when it was not handled above, so it reaches the
		// superclass once.
		default:
			super.processKeyEvent(keyevent_);
			break;

		// While the popup is visible, Escape is consumed here and never reaches the superclass.
		case KeyEvent.VK_ESCAPE:
			if (!popupVisible) {
				super.processKeyEvent(keyevent_);
				break;
			}
			keyevent_.consume();
			break;

		// Space is handled only by the popup logic above and never reaches the superclass.
		case KeyEvent.VK_SPACE:
			break;

		case KeyEvent.VK_F4:
			// F4 opens the popup without going through showPopup(), so the selection is saved here
			// instead, only when the popup is not already open.
			if (!isPopupVisible())
				setPreviouslySelectedIndex(getSelectedIndex());

			// On 1.4 and later an editable box does not pass F4 on to the superclass.
			if ( isPriorVersion(JAVA_VERSION_1_4) || !isEditable() ) {
			super.processKeyEvent(keyevent_);
			}
			break;
		}

		//
		// If selection is invalid (such as a SEPARATOR) manually fire another keyevent
		//
		if ( SEPARATOR.equals(getItemAt(getPopupSelectedIndex(this)))
				&& getPopupSelectedIndex(this) != highlightedBefore ) {
			// Re-dispatching the same key moves the popup highlight past a SEPARATOR entry; this
			// recursion stops once the highlighted item is not SEPARATOR or the key no longer
			// moves the highlight.
			processKeyEvent(new KeyEvent(keyevent_.getComponent(),
					keyevent_.getID(),
					keyevent_.getWhen(),
					keyevent_.getModifiers(),
					keyevent_.getKeyCode(),
					keyevent_.getKeyChar()) );
		}

		// Stop further propagation of the event when the combo box is not
		// editable or its popup was visible, except for [Enter] and events
		// without a key code.
		if((!isEditable() || popupVisible)
				&& keyevent_.getKeyCode() != KeyEvent.VK_ENTER
				&& keyevent_.getKeyCode() != KeyEvent.VK_UNDEFINED)
			keyevent_.consume();
	}

	/**
	 * Overridden to ignore -1 passed as the selected index.
	 * <P>
	 * This version simply ignores the -1, rather than setting it, leaving the
	 * selected index untouched.
	 *
	 * @param nIndex The index to select
	 */
	public void setSelectedIndex(int nIndex) {
		// -1 comes from getPopupSelectedIndex when nothing is highlighted; ignoring it keeps the
		// current selection.
		if (nIndex != -1)
			super.setSelectedIndex(nIndex);
	}

	/**
	 * Returns true if the 'compareToVersion' string is later than (prior to) the
	 * current Java runtime version, or false if not.
	 * <p>
	 * For example: <code>if (isPriorVersion("1.6")...</code>.  This would be
	 * true if the Java VM is any version less than 6.x (1.6.x is v6).
	 * <p>
	 * @return boolean true if running in an early Java version
	 */
	public static boolean isPriorVersion(String compareToVersion_) {
		boolean isVersion = false;
		String version = System.getProperty("java.version");
		if ( null != version )
			isVersion = ( version.compareTo(compareToVersion_) < 0 );
		return isVersion;
	}

	/**
	 * Returns the popup list of the combo box, obtained from the first
	 * accessible child of its UI when that child is a ComboPopup.
	 * <p>
	 * Returns null if it cannot obtain the list
	 */
	public static JList getList(JComboBox combo_) {
		JList list = null;

		if (combo_ != null) {
			ComponentUI ui = combo_.getUI();
			// The popup is taken to be accessible child 0 of the UI; any other child type yields
			// null.
			Accessible popup = ui.getAccessibleChild(combo_, 0);
			if (popup != null && popup instanceof ComboPopup) {
				list = ((ComboPopup) popup).getList();
			}
		}

		return list;
	}

	/**
	 * Returns the selected index from the combo box popup list.
	 * <p>
	 * Returns -1 if no popup or selected index, or if it cannot obtain the list.
	 */
	public static int getPopupSelectedIndex(JComboBox combo_) {

		int selectedIndex = -1;
		JList list = getList(combo_);

		if (list != null) {
			// base version on highlighted item (selectedIndex won't get updated
			// while popup is up, unlike lightweight version).
			selectedIndex = list.getSelectedIndex();
		}

		return selectedIndex;
	}

	/**
	 * Returns the selected item from the combo box popup list.
	 * <p>
	 * Returns null if no popup or selected item.
	 */
	public static Object getPopupSelectedItem(JComboBox combo_) {
		Object s = null;
		JList list = getList(combo_);

		if (list != null) {
			s = list.getSelectedValue();
		}

		return s;
	}

	public int getPreviouslySelectedIndex() {
		return m_nPreviouslySelectedIndex;
	}

	public void setPreviouslySelectedIndex(int nIndex_) {
		m_nPreviouslySelectedIndex = nIndex_;
	}

	private void init() {
		// table cell editor mode from Java 1.4 on, lightweight keyboard navigation before
		if ( !isPriorVersion(JAVA_VERSION_1_4) )
			putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		else
			putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

		// use an editor with a borderless text field
		setEditor(new LightWeightComboBoxEditor(this));
	}

	public class LightWeightComboBoxEditor extends BasicComboBoxEditor {

	  /**
	   * Constructs a new instance.
	   */
	  public LightWeightComboBoxEditor(JComboBox combo_) {
	    super();
	    // The field is given this combo as parent so its key events can be forwarded to it.
	    editor = new BorderlessTextField("", 9, combo_);
	    editor.setBorder(null);
	  }
	}

	protected static class BorderlessTextField extends JTextField {
		JComboBox m_jComboBoxParent = null;

		public BorderlessTextField(String text_, int columns_, JComboBox parent_) {

			super(text_, columns_);
			setComboBoxParent(parent_);
		}

		public void setText(String string_) {

			// Skipping equal text avoids document events and caret resets when the combo resets
			// the same value.
			if (getText().equals(string_))
				return;

			super.setText(string_);
		}

		/**
		 * Ignoring all borders keeps the field borderless even when a look and feel installs one
		 * later.
		 */
		public void setBorder(Border b) {
			// do nothing
		}

		/**
		 * This is a special version of a TextField, with no border, and a
		 * tie-back to its editor's combo box parent object.
		 * <p>
		 * This version of the TextField passes its KeyEvents up into its
		 * editor's combo box ONLY if the box is editable.
		 */
		public void processKeyEvent(KeyEvent e) {
			boolean handled = false;
			JComboBox parent = getComboBoxParent();
			boolean isPopupVisible = false;

			if ( parent != null ) {
				isPopupVisible = parent.isPopupVisible();

				// Keys reach the combo box only when it is editable; otherwise only the text field
				// sees them.
				if ( parent.isEditable() ) {
					parent.processKeyEvent(e);
					//
					// Consume the [Enter] keyevent if the combo box is editable
					//
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						e.consume();
						handled = true;
					}
				}
			}

			switch( e.getKeyCode() ) {
			case KeyEvent.VK_ENTER:
				// force selection of typed value
				parent.setSelectedItem(getText());
				// isPopupVisible was captured before forwarding, so this reflects the popup state
				// when the key arrived.
				if ( !isPriorVersion(JAVA_VERSION_1_4) && !isPopupVisible ) {
					e.consume();

					//
					// Process [Enter] with the table cell editor property switched off
					//
					getComboBoxParent().putClientProperty(
							"JComboBox.isTableCellEditor", Boolean.FALSE);
					// The property is switched off only around this call and set back to TRUE
					// afterwards, leaving cell editor mode in place for later events.
					super.processKeyEvent(e);
					getComboBoxParent().putClientProperty(
							"JComboBox.isTableCellEditor", Boolean.TRUE);

					handled = true;
				}
				break;
			case KeyEvent.VK_ESCAPE:
				if ( isPopupVisible && !isPriorVersion(JAVA_VERSION_1_4)) {
					e.consume();
					handled = true;
				}

				break;
			}

			// Enter on an editable box was consumed above yet still counts as handled, so the text
			// field never processes it itself.
			if (!handled)
				super.processKeyEvent(e);

		}

		public JComboBox getComboBoxParent() {
			return m_jComboBoxParent;
		}

		public void setComboBoxParent(JComboBox jcombobox_) {
			m_jComboBoxParent = jcombobox_;
		}

	    protected class BorderlessTextAccessibleJTextField extends AccessibleJTextField {

		    protected BorderlessTextAccessibleJTextField() {
		    }

		    /**
		     * This method temporarily assigns a new edit text Document holding
		     * the item selected in the popup list to the TextField component
		     * (which also changes the one associated with its AccessibleContext),
		     * so that the superclass calls on this doc return that text.
		     * Returns the original Document.
		     */
            public javax.swing.text.Document setAccessibleDocument() {
	    		// The original document is returned so the caller can put it back once the
	    		// accessible query is done.
	    		javax.swing.text.Document savedDoc = getDocument();

	    		try {
	    			JComboBox combo = getComboBoxParent();

		    		if ( (combo != null) && combo.isEditable() ) {
		    			String text = null;

		    			// get selected item of the popup list
		    			Object item = LightWeightComboBox.getPopupSelectedItem(combo);
		    			if ( item != null ) {
		    				text = item.toString();
		    			}
		                if ( text != null ) {
			                Document doc = new PlainDocument();

			                doc.insertString(0, text, null);
			                setDocument(doc);
		                }
		    		}
				} catch (Exception e) {
					// nothing to do just keep savedDocument
				}

	    		return savedDoc;
	    	}

	        public String getAtIndex(int part, int index) {
	    		Document savedDoc = setAccessibleDocument();

	            String result = super.getAtIndex(part, index);

	    		// restore default Document version
	            if ( !savedDoc.equals(getDocument()) )
	            	setDocument(savedDoc);
	    		return result;
	        }

			public int getCharCount() {
	    		Document savedDoc = setAccessibleDocument();

	    		int result = super.getCharCount();

	    		// restore default Document version
	            if ( !savedDoc.equals(getDocument()) )
	            	setDocument(savedDoc);
	    		return result;
			}
	    }

		public AccessibleContext getAccessibleContext() {
			if (accessibleContext == null) {
				accessibleContext = new BorderlessTextAccessibleJTextField();
			}
			return accessibleContext;
		}
	}
}
