/*
 * Shows a two-way compare panel for two texts or two file paths passed in through context
 * properties with zebra keys. getGUI builds a ZebraMainPanel from those properties and caches it
 * by the first text. refresh pushes the current properties into that panel, and open and close
 * only track isOpen.
 */
package oracle.dbtools.migration.gui.newzebra;

import java.awt.Component;

import javax.swing.ScrollPaneConstants;

import oracle.dbtools.migration.translation.api.objects.TranslationDBObject;
import oracle.ide.editor.Editor;
import oracle.ide.model.UpdateMessage;

public class ZebraEditor extends Editor {

	Component m_zebraComponent = null;
	String lastStr = "";
	public boolean isOpen = false;

	public void close() {

		super.close();
		isOpen = false;

	}

	public void open() {
		isOpen = true;
	}

	/**
	 * Reports no horizontal or vertical scrollbar and a non-scrollable editor; any other key goes
	 * to the base editor.
	 */
	public Object getEditorAttribute(String key) {
		if ("horizontal_scrollbar_policy".equals(key)) {
			return new Integer(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		if ("vertical_scrollbar_policy".equals(key)) {
			return new Integer(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		if ("scrollable".equals(key)) {
			return Boolean.FALSE;
		}
		return super.getEditorAttribute(key);
	}

	public Component getGUI() {
		String file1, file2, f1String, f2String;
		String ancestorFile;
		Object algEngine;

		file1 = (String) _context.getProperty("zebra.file1");

		file2 = (String) _context.getProperty("zebra.file2");

		Boolean ignoreWS = (Boolean) _context.getProperty("zebra.ignoreWS");

		ancestorFile = (String) _context.getProperty("zebra.ancestorFile");

		f1String = (String) _context.getProperty("zebra.file1String");

		f2String = (String) _context.getProperty("zebra.file2String");

		algEngine = _context.getProperty("zebra.algorithmEngine");

		// Cache check: if zebra.file1String equals lastStr, the stored component is returned
		// unchanged. For example, a first call with text A builds a panel and records A, and a
		// second call with A reuses that panel.
		if (!f1String.equals(lastStr)) {
			// A missing or empty zebra.file1 selects the text-based panel; otherwise the panel is
			// built from the two paths.
			if (file1 == null || file1.equals("")) {
				lastStr = f1String;
				m_zebraComponent = new ZebraMainPanel(f1String, f2String, ignoreWS.booleanValue(), ancestorFile, true,
						algEngine);
			} else {
				m_zebraComponent = new ZebraMainPanel(file1, file2, ignoreWS.booleanValue(), ancestorFile, algEngine);
			}
		}
		return m_zebraComponent;

	}

	public void refresh() {
		ZebraMainPanel _zebraComponent = null;
		String f1String, f2String;
		Boolean ignoreWS;
		String ancestorFile;
		Object algEngine;

		// getGUI may hand back the cached panel, and that panel is then updated in place with the
		// latest properties.
		_zebraComponent = (ZebraMainPanel) getGUI();

		f1String = (String) _context.getProperty("zebra.file1String");

		f2String = (String) _context.getProperty("zebra.file2String");

		ignoreWS = (Boolean) _context.getProperty("zebra.ignoreWS");

		ancestorFile = (String) _context.getProperty("zebra.ancestorFile");

		algEngine = _context.getProperty("zebra.algorithmEngine");

		_zebraComponent.refresh(f1String, f2String, ignoreWS, ancestorFile, true, algEngine);

	}

	public void update(Object theSubject, UpdateMessage theMessage) {

	}
	
	public void display(TranslationDBObject dbObj) {
		
	}
}
