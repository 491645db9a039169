/*
 * Registers an editor add-in that opens ZebraEditor for ZebraNode documents and adds one shared
 * item to context menus as they pop up. The menu item is created on first use and reused after
 * that.
 */
package oracle.dbtools.migration.gui.newzebra;

import javax.swing.JMenuItem;

import oracle.dbtools.migration.gui.SEMessages;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.MenuSpec;

public class ZebraAddin extends EditorAddin {

	/**
	 * Static, so every instance of the add-in adds the same menu item object.
	 */
	private static JMenuItem m_contextMenuItem = null;

	/** MenuItem Zebra ID */
	public final static int ZEBRA_ID = Ide.findOrCreateCmdID(ZebraAddin.class.getName() + ".ZEBRA_ID");

	public void initialize() {

		Class nodes[] = { ZebraNode.class };
		EditorManager.getEditorManager().register(this, nodes);

	}

	public String getName() {
		return "ZebraView";
	}

	public Class getEditorClass() {
		return ZebraEditor.class;
	}

	private JMenuItem createMenuZebraID(final String name, final String text, final int pos) {
		// Looks up or creates the IDE action for ZEBRA_ID with the given text, then wraps it in a
		// menubar item.
		IdeAction ideAction = IdeAction.get(ZEBRA_ID, null, text);
		return Ide.getMenubar().createMenuItem(ideAction);
	}

	private JMenuItem getContextMenuItem() {
		if (m_contextMenuItem == null) {
			m_contextMenuItem = createMenuZebraID("zebra.png", SEMessages.getString("ZebraAddin.0"), 73);
		}

		return m_contextMenuItem;
	}

	@Override
	public void poppingUp(ContextMenu menu) {
		menu.add(getContextMenuItem());
	}

	@Override
	public void poppingDown(ContextMenu menu) {
		// do nothing
	}

	@Override
	public boolean handleDefaultAction(Context context) {
		// Reports the default action as not handled by this add-in.
		return false;
	}

	public static boolean isMenuAvailable(Context context) {
		return true;
	}

	@Override
	public MenuSpec getMenuSpecification() {
		return new MenuSpec("", null, null);
	} 
}
