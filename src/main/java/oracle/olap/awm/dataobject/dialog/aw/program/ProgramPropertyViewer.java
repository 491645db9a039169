package oracle.olap.awm.dataobject.dialog.aw.program;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The sheet that creates or edits a program of a workspace: its name and return value, its
 * contents in the OLAP DML code editor, and its properties. Saving compiles the program.
 */
public class ProgramPropertyViewer extends PropertyViewer
{
  public ProgramPropertyViewer(int mode)
  {
    super(mode);
    // Three panels over the same program, one per ProgramPanel part, in tab order.
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.TAB.GENERAL"), new ProgramPanel(this, ProgramPanel.GENERAL));
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.TAB.PROGRAM"), new ProgramPanel(this, ProgramPanel.BODY));
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.TAB.PROPERTIES"), new ProgramPanel(this, ProgramPanel.PROPERTIES));
  }

  /**
   * An existing program is read from its workspace before the panels are filled.
   */
  public void initialise(DataObject object)
  {
    // Only in edit mode; a new program has nothing to read from the workspace yet.
    if (isEdit())
      ((ProgramDO)object).init();
    super.initialise(object);
  }

  /**
   * Saves the program; what the compiler printed, if anything, is shown.
   */
  public boolean doApplyAction()
  {
    // The compile output is shown only after a save that succeeded.
    boolean saved = super.doApplyAction();
    if (saved)
      ProgramPanel.showCompileOutput(this, (ProgramDO)getDataObject());
    return saved;
  }

  /**
   * Saves the program from the Apply button; what the compiler printed, if anything, is shown.
   */
  public void doApplyActionInThread(final Runnable onDone)
  {
    super.doApplyActionInThread(new Runnable()
    {
      public void run()
      {
        // Runs after the threaded save. A sheet still dirty, or one without a data object, shows
        // nothing. onDone runs in every case, after any dialog is closed.
        if (getDataObject() != null && !isDirty())
          ProgramPanel.showCompileOutput(ProgramPropertyViewer.this, (ProgramDO)getDataObject());
        if (onDone != null)
          onDone.run();
      }
    });
  }
}
