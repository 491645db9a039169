package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The "more" menu of the model editor: import equations from a table, export them to one, and
 * apply the model to cubes. The editor carries out the commands.
 */
public class ActionMenu extends JPopupMenu {

    public ActionMenu(ModelEditor editor) {
        add(editor, "CALCMODEL_PLUGIN_ACTION_POPUP_MENU.IMPORT_FROM_TABLE_LABEL", "IMPORT_TABLE");
        add(editor, "CALCMODEL_PLUGIN_ACTION_POPUP_MENU.EXPORT_TO_TABLE_LABEL", "EXPORT_TABLE");
        addSeparator();
        add(editor, "CALCMODEL_PLUGIN_ACTION_POPUP_MENU.APPLY_TO_CUBES_LABEL", "APPLY_TO_CUBES");
    }

    private void add(ModelEditor editor, String key, String command) {
        JMenuItem item = new JMenuItem(ResourceUtils.getString(key));
        // The editor tells the items apart by this command, not by the label, which comes from the
        // resources and may be translated.
        item.setActionCommand(command);
        item.addActionListener(editor);
        add(item);
    }
}
