package oracle.olap.awm.dataobject.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.MiscUtils;

/**
 * The tabbed sheet of PropertyPanels that creates (modes 1 and 4, in a CreateDialogHost) or edits
 * (modes 2 and 3) one data object. In mode 2 the sheet stands in the main window and each panel
 * carries its own Apply / Revert / Help bar.
 */
public class PropertyViewer extends JPanel
{
  /** Creates a new object in a dialog. */
  public static final int MODE_CREATE = 1;
  /** Edits an object in the main window. */
  public static final int MODE_EDIT = 2;
  /** Edits an object in a dialog. */
  public static final int MODE_EDIT_DIALOG = 3;
  /** Creates a copy of an object in a dialog. */
  public static final int MODE_COPY = 4;

  public PropertyViewer(int nMode)
  {
    this(nMode, null);
  }

  public PropertyViewer(int nMode, String sHelpID)
  {
    m_mode = nMode;
    setLayout(new BorderLayout());
    add(m_tab, BorderLayout.CENTER);
    // a tab's panel is filled the first time the tab is shown
    m_tab.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        initialiseSelectedPanel();
      }
    });
    if (sHelpID != null)
    {
      setHelpID(sHelpID);
    }
  }

  /**
   * Adds a panel as a tab; in mode 2 the panel's button bar goes below it.
   */
  public void addPanel(String title, PropertyPanel panel)
  {
    // Panels and tabs are added in step, so panel i is tab i; initialiseSelectedPanel relies on
    // that match.
    m_panels.add(panel);
    Component tabContent = panel;
    // With a button bar the tab holds a wrapper, not the panel, which is why showValidationError
    // also matches the panel's parent.
    if (panel.getButtonBar() != null)
    {
      JPanel holder = new JPanel(new BorderLayout());
      holder.add(panel, BorderLayout.CENTER);
      holder.add(panel.getButtonBar(), BorderLayout.SOUTH);
      tabContent = holder;
    }
    m_tab.addTab(title, tabContent);
  }

  public JTabbedPane getTab()
  {
    return m_tab;
  }

  public int getSelectedIndex()
  {
    return m_tab.getSelectedIndex();
  }

  public void addChangeListener(ChangeListener listener)
  {
    m_tab.addChangeListener(listener);
  }

  public void setHelpID(String sHelpID)
  {
    AwmHelp.getInstance().setHelpID(this, sHelpID);
  }

  public int getMode()
  {
    return m_mode;
  }

  public boolean isCreate()
  {
    // A copy counts as a create, so apply calls create rather than update.
    return m_mode == MODE_CREATE || m_mode == MODE_COPY;
  }

  public boolean isEdit()
  {
    return m_mode == MODE_EDIT || m_mode == MODE_EDIT_DIALOG;
  }

  public DataObject getDataObject()
  {
    return m_dataObject;
  }

  /**
   * Takes the object to show and fills the panels from it.
   */
  public void initialiseDO(DataObject object)
  {
    // Set before initialise, because initialiseSelectedPanel does nothing while the object is
    // null.
    m_dataObject = object;
    initialise(object);
    // Cleared after the panels are filled, so a freshly shown object starts clean with Apply and
    // Revert off.
    setDirty(false);
    enableApplyAndRevertButtons(false);
  }

  /**
   * Fills the panel of the tab shown from the object; the other panels are filled when their tab
   * is first shown. Subclasses set their defaults (and fill the panels they need at once) first
   * and then call this.
   */
  public void initialise(DataObject object)
  {
    initialiseSelectedPanel();
  }

  private void initialiseSelectedPanel()
  {
    int index = m_tab.getSelectedIndex();
    // Index -1 (no tab) or one past the panels is ignored, and a filled panel is not filled again,
    // so edits survive switching tabs.
    if (m_dataObject != null && index >= 0 && index < m_panels.size()
        && !m_panels.get(index).isInitialised())
    {
      m_panels.get(index).initialisePanel(m_dataObject);
    }
  }

  public CreateDialogHost getHostDialog()
  {
    return m_hostDialog;
  }

  public void setHostDialog(CreateDialogHost hostDialog)
  {
    m_hostDialog = hostDialog;
  }

  /**
   * Synchronized, so threads that read and set the flag see each other's writes.
   */
  public synchronized boolean isDirty()
  {
    return m_dirty;
  }

  public synchronized void setDirty(boolean dirty)
  {
    m_dirty = dirty;
  }

  /**
   * Enables or disables the Apply and Revert buttons of the panels' bars.
   */
  public void enableApplyAndRevertButtons(boolean enable)
  {
    for (PropertyPanel panel : m_panels)
    {
      if (panel.getButtonBar() != null)
      {
        panel.getButtonBar().enableApplyAndRevertButtons(enable);
      }
    }
  }

  /**
   * Checks every filled panel in tab order; the first error is shown, its tab selected and its field
   * focused.
   *
   * @return true if all panels are valid
   */
  public boolean validateFields()
  {
    for (PropertyPanel panel : m_panels)
    {
      // A panel never shown holds no edits and is not validated.
      if (!panel.isInitialised())
      {
        continue;
      }
      ValidationError error = panel.validateFields(m_dataObject);
      if (error != null)
      {
        showValidationError(error);
        return false;
      }
    }
    return true;
  }

  private void showValidationError(ValidationError error)
  {
    PropertyPanel panel = (error.getPanel() != null) ? error.getPanel() : null;
    if (panel != null)
    {
      for (int i = 0; i < m_tab.getTabCount(); i++)
      {
        Component c = m_tab.getComponentAt(i);
        // A tab holds either the panel or, when the panel has a button bar, the wrapper that is
        // its parent.
        if (c == panel || (c instanceof JComponent && panel.getParent() == c))
        {
          m_tab.setSelectedIndex(i);
          break;
        }
      }
    }
    // The title is that of the selected tab, or "" when none is selected.
    MiscUtils.showErrorMessage(error.getMessage(), MiscUtils.StripMnemonic(
        (m_tab.getSelectedIndex() >= 0) ? m_tab.getTitleAt(m_tab.getSelectedIndex()) : ""), this);
    if (error.getComponent() != null)
    {
      error.getComponent().requestFocus();
    }
  }

  /**
   * Writes the fields of every filled panel into the data object.
   */
  public void populateDataObject()
  {
    for (PropertyPanel panel : m_panels)
    {
      // Panels never shown are not written, so the object keeps its values for their fields.
      if (!panel.isInitialised())
      {
        continue;
      }
      panel.populateDataObject(m_dataObject);
      // The custom step runs after the standard one for the same panel, so it sees what that step
      // wrote.
      panel.customPopulateDataObject(m_dataObject);
    }
  }

  /**
   * Writes the panels into the object, validates them and creates or updates the object in the
   * database.
   *
   * @return true if the object was saved
   */
  public boolean doApplyAction()
  {
    try
    {
      // Panels are written into the object before validation; a RuntimeException from a panel is
      // shown and stops the apply.
      populateDataObject();
    }
    catch (RuntimeException e)
    {
      MiscUtils.showError(e);
      return false;
    }
    // On a validation failure the object already holds the edited values, but nothing reaches the
    // database.
    if (!validateFields())
    {
      return false;
    }
    try
    {
      if (isCreate())
      {
        m_dataObject.create(m_dataObject.getConnection());
      }
      else
      {
        // In an update the object is both the target and the source of the new state.
        m_dataObject.update(m_dataObject.getConnection(), m_dataObject);
        // The hook runs only after an update that did not throw.
        m_dataObject.postUpdateCommitHook(m_dataObject.getConnection(), m_dataObject);
      }
    }
    catch (Exception e)
    {
      MiscUtils.showError(e);
      return false;
    }
    // Dirty flag and buttons are cleared only on success; after any failure they stay as they
    // were.
    setDirty(false);
    enableApplyAndRevertButtons(false);
    return true;
  }

  /**
   * Applies the edit off the event thread; the panels are filled again once it is done and then
   * onDone, if any, is run.
   */
  public void doApplyActionInThread(final Runnable onDone)
  {
    try
    {
      populateDataObject();
    }
    catch (RuntimeException e)
    {
      MiscUtils.showError(e);
      return;
    }
    if (!validateFields())
    {
      return;
    }
    // The busy cursor is restored in finished, on success or failure.
    MiscUtils.setBusyCursor(this);
    SwingWorker worker = new SwingWorker()
    {
      public Object construct()
      {
        try
        {
          if (isCreate())
          {
            m_dataObject.create(m_dataObject.getConnection());
          }
          else
          {
            m_dataObject.update(m_dataObject.getConnection(), m_dataObject);
            m_dataObject.postUpdateCommitHook(m_dataObject.getConnection(), m_dataObject);
          }
          return null;
        }
        catch (Exception e)
        {
          // The exception is returned, not thrown, so finished can report it through get().
          return e;
        }
      }

      public void finished()
      {
        MiscUtils.setDefaultCursor(PropertyViewer.this);
        Object result = get();
        // the panels are filled again first: that fires their change events
        for (PropertyPanel panel : m_panels)
        {
          // A panel whose initialiseFieldsAfterUpdate returns false is filled again from the
          // object, whether or not the apply failed.
          if (panel.isInitialised() && !panel.initialiseFieldsAfterUpdate())
          {
            panel.initialiseFieldsFast(m_dataObject);
          }
        }
        if (result instanceof Exception)
        {
          MiscUtils.showError((Exception)result);
        }
        else
        {
          setDirty(false);
          enableApplyAndRevertButtons(false);
          // a renamed object's node shows the new name at once
          oracle.olap.awm.navigator.node.BaseNode node = oracle.olap.awm.app.AwmFrame.instanceExists()
            ? oracle.olap.awm.app.AwmFrame.getInstance().getNavigator().getSelectedNode() : null;
          // Only when this viewer belongs to the selected node and the object is a UModelDO that
          // was renamed.
          if (node != null && node.getPropertyViewer() == PropertyViewer.this && m_dataObject instanceof oracle.olap.awm.dataobject.olapi.UModelDO
              && ((oracle.olap.awm.dataobject.olapi.UModelDO) m_dataObject).isObjectRenamed())
            node.setLabel(m_dataObject.getName());
        }
        // onDone runs after a failure too.
        if (onDone != null)
        {
          onDone.run();
        }
      }
    };
    worker.start();
  }

  /**
   * Throws away the edits: the object is read again and the panels filled from it.
   */
  public void doRevertAction()
  {
    // The object is read again before the panels are reset, so initialiseDO then fills the shown
    // panel from fresh state and clears the dirty flag.
    m_dataObject.init();
    for (PropertyPanel panel : m_panels)
    {
      panel.reset();
    }
    initialiseDO(m_dataObject);
  }

  /**
   * Asks every panel whether cancelling must be stopped.
   *
   * @return true if the cancel is to be stopped
   */
  public boolean cancel(DataObject object)
  {
    for (PropertyPanel panel : m_panels)
    {
      // Stops at the first panel that asks; the panels after it are not asked.
      if (panel.cancel(object))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Lets go of the panels and the object once the viewer is no longer shown.
   */
  public void cleanup()
  {
    // Only the host and object are dropped; with the object null, tab changes no longer fill
    // panels.
    m_hostDialog = null;
    m_dataObject = null;
  }

  private int m_mode;
  private JTabbedPane m_tab = new JTabbedPane();
  private List<PropertyPanel> m_panels = new ArrayList<PropertyPanel>();
  private DataObject m_dataObject;
  private CreateDialogHost m_hostDialog;
  private boolean m_dirty;
}
