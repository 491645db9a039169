package oracle.dbtools.migration.gui;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

/**
 * Opens the translation scratch editor: a double worksheet with source SQL on the left and its
 * translation on the right.
 */
public class ScratchController implements Controller {

    /**
     * Looked up or created once when the class loads. handleEvent and update both compare against
     * it.
     */
    public static final int SCRATCH_EDITOR_ID = Ide.findOrCreateCmdID("ScratchEditor.OPEN");

    private static ScratchController s_instance = null;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ScratchController getInstance() {
        if (s_instance == null) {
            s_instance = new ScratchController();
        }
        return s_instance;
    }

    /**
     * Opens a new double worksheet on the context and returns its editor.
     */
    public Editor openNewDoubleWorksheet(Context context) {
        DoubleWorksheet dw = (DoubleWorksheet) EditorManager.getEditorManager().openEditor(DoubleWorksheet.class,
                context);
        ((DoubleWorksheetGUI) dw.getGUI()).activate();
        return dw;
    }

    @Override
    public boolean handleEvent(IdeAction action, Context context) {
        if (action.getCommandId() == SCRATCH_EDITOR_ID) {
            openNewDoubleWorksheet(context);
            return true;
        }
        // Other commands are left for other controllers to handle.
        return false;
    }

    @Override
    public boolean update(IdeAction action, Context context) {
        // Claims only the scratch editor command.
        return action.getCommandId() == SCRATCH_EDITOR_ID;
    }
}
