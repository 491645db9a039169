package oracle.dbtools.migration.gui;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.dbtools.worksheet.WorksheetContext;
import oracle.ide.controls.Toolbar;

/**
 * Scratch worksheet for the translated target SQL.
 */
public class TargetWorksheet extends AScratchWorksheet {

    /**
     * Constructor.
     */
    public TargetWorksheet() {
        // The context must exist before the toolbar is fetched and docked to the north edge.
        initContext();
        Toolbar toolbar = getToolbar();
        ((Container)getGUI()).add(toolbar,BorderLayout.NORTH);
    }
    
    
    /**
     * Override the super-class implementation 
     * @return The worksheet context. 
     */
    public WorksheetContext createWorksheetContext() {
        // Delegates unchanged to the superclass.
        return super.createWorksheetContext();
    }
}
