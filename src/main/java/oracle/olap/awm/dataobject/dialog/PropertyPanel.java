package oracle.olap.awm.dataobject.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class PropertyPanel extends JPanel implements KeyListener, ActionListener,
 ShuttleListener, ListSelectionListener, TextListener
{
  public PropertyPanel(PropertyViewer viewer)
  {
    this(viewer, null);
  }


  /**
   * This constructor requires the PropertyViewer which this component is
   * part of
   */
  public PropertyPanel(PropertyViewer viewer, String contextID)
  {
    // m_viewer must be set before getMode() is called, because getMode() reads it.
    m_viewer   = viewer;

    // Only in edit mode does the panel build its own button bar; in every other mode getButtonBar()
    // returns null.
    if (getMode() == PropertyViewer.MODE_EDIT)
    {
      m_buttonBar = new PropertyViewerButtonBar(this);
    }

    // With a null contextID no help ID is registered here; setHelpID can add one later.
    if(contextID != null)
    {
      AwmHelp.getInstance().setHelpID(this, contextID);
    }
  }


  public void setHelpID(String contextID)
  {
    AwmHelp.getInstance().setHelpID(this, contextID);
  }


  //
  // Methods that should be overidden for specific types of data object
  //


  /**
   * This method contains code that initialises all the fields which cannot
   * be initialised quickly (eg. those requiring SQL queries of the database).
   * These fields should be initialised in this method rather than
   * initialiseFieldsFast(DataObject) in order to speed up the
   * response of the property viewer. This method must be overwritten in
   * subclasses
   *
   * @param connection The connection to use to query the database for information.
   * @param object The data object used to initialise the fields.
   */
  public void initialiseFieldsSlow(Connection connection, DataObject object) throws SQLException
  {

  }


  /**
   * This method returns true if a call to initialiseFieldsSlow(Connection, DataObject) must
   * be made to initialise all the fields of the panel when the given data object is
   * to be reloaded. If it is not necessary to call initialiseFieldsSlow(Connection, DataObject),
   * then the code it contains will not be executed, and the properties dialog will be
   * responsive from the first request. If the default implementation of this method
   * returns false, then the information from the database when the object is first
   * loaded will be available directly after the dialog is displayed, and will not need
   * to be reloaded by the user.
   *
   * @param object The data object used to initialise the fields.
   * @return <code>true</code> if initialiseFieldsSlow(Connection, DataObject) must be called.
   */
  public boolean isInitialiseFieldsSlowNecessary(DataObject object)
  {
    // Default return value is false
    return false;
  }


  /**
   * This method contains code that initialises all the fields which can
   * be initialised quickly. This method must be overwritten in
   * subclasses
   *
   * @param object The data object used to initialise the fields.
   */
  public void initialiseFieldsFast(DataObject object)
  {

  }


  /**
   * This method is called when the properties dialog has finished attempting to
   * update the object. Usually this method will return false, so that initialiseFieldsFast()
   * will be called. This is to reset the appearance of any fields of the panel
   * that are different from those of the recently updated object's, depending on the
   * initialisation parameters of the fields in the panel. But, in cases where a
   * <code>PropertyPanel</code> contains a large number of slow-initialising fields,
   * true can be returned to avoid a call to initialiseFieldsFast(DataObject), and to instead
   * initialise the fields from the current data object. The result of returning true
   * is that if the user selects 'cancel', then the fields will always revert to the data
   * in the saved version of the object, and not the editted version; and if the user
   * selects 'OK' or 'Apply', then the fields will not show any effect of the update (eg. if a
   * display name of the object was changed to be the same as the existing display name of
   * another object, then the display name field will still show the old display name, and
   * not an upper-case version of the text entered in the display name field before update.)
   * Only return true if all the fields in the panel can be quickly initialized.
   *
   * @return <code>true</code> if the fields should be initialized after an update
   */
  public boolean initialiseFieldsAfterUpdate()
  {
    return false;
  }


  /**
   * This method contains code that writes the data in the fields of the panel to
   * the data object. This method must be overwritten in subclasses
   *
   * @param object The data object to populate.
   * @see #customPopulateDataObject
   */
  public void populateDataObject(DataObject object)
  {

  }


  /**
   * By default this method does nothing. If a certain action must be performed, then
   * this method should be overridden with something like:
   * <code>(AbstractDataObject)object).addAction(DataObject.ACTION_X,object)</code>
   * where X is the action to perform.
   *
   * @param object The data object being created.
   */
  public void customPopulateDataObject(DataObject object)
  {

  }


  /**
   * If this method is overridden, then the listeners in fields in the panel
   * should be registered in the overriding method
   */
  public void registerFieldListeners()
  {
    // Must be overridden
  }


  /**
   * This method should be overridden if the data object needs to
   * be cleaned up after the cancel button has been pressed.
   *
   * @param object The data object on which the operation is to be applied.
   * @return <code>true</code> if this action is to be stopped
   */
  public boolean cancel(DataObject object)
  {
    return false;
  }


  /**
   * Returns a ValidationError if the entries in the fields cannot create a valid
   * data object, and null otherwise. If not all the fields are set, then
   * a ValidationError describing this problem should still be returned
   *
   * @param object The data object being created or edited
   * @return A <code>ValidationError</code> if there are problems with any of the fields
   */
  public ValidationError validateFields(DataObject object)
  {
    return null;
  }


  /**
   * This method enables and disables fields depending on the options
   * selected in other fields. The fields are enabled calling
   * isPreference(String), which reads the preferences file.
   * Disabled fields are set visible, but not enabled.
   */
  public void enableFields()
  {
    // Must be overridden
  }


  //
  // Normal property panel methods
  //


  public PropertyViewer getViewer()
  {
    return m_viewer;
  }


  /**
   * Returns true if this panel is being used to create a new object.
   */
  public boolean isCreate()
  {
    return m_viewer.isCreate();
  }


  /**
   * Returns true if this panel is being used to edit an existing object.
   */
  public boolean isEdit()
  {
    return m_viewer.isEdit();
  }


  /**
   * Returns the mode of the viewer this panel belongs to.
   */
  public int getMode()
  {
    return m_viewer.getMode();
  }


  public PropertyViewerButtonBar getButtonBar()
  {
    return m_buttonBar;
  }


  /**
   * This method should be called when the value of a field in the
   * panel changes.
   */
  public void fieldValueChanged()
  {
    // Changes fired while initialisePanel is filling the fields are ignored, so loading an object
    // never marks the viewer dirty or enables Apply and Revert.
    if (!isInitialising())
    {
      // Correctly enable / disable fields
      PropertyPanelHelper.enableFields(this);

      // Set the viewer as dirty
      m_viewer.setDirty(true);
      m_viewer.enableApplyAndRevertButtons(true);
    }
  }


  /**
   * This method calls fieldValueChanged() when a key is typed, unless it is
   * Ctrl+C. If this method is overriden, then the PropertyPanel's implementation
   * should be called.
   *
   * @param event The event.
   */
  public void keyTyped(KeyEvent event)
  {
    // Key char 3 is what Ctrl+C types. Only that character together with Ctrl held is ignored, so
    // copying text does not count as an edit.
    if (event.getKeyChar() != 3 || event.isControlDown() != true)
    {
      fieldValueChanged();
    }
  }


  public void keyPressed(KeyEvent event) {}

  public void keyReleased(KeyEvent event) {}

  public void textValueChanged(TextEvent event)
  {
    fieldValueChanged();
  }


  public void valueChanged(ListSelectionEvent event)
  {
    fieldValueChanged();
  }


  public void shuttleItemsMoved(ShuttleEvent event)
  {
    fieldValueChanged();
  }


  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    fieldValueChanged();
  }


  public void shuttleItemsReordered(ShuttleEvent event)
  {
    fieldValueChanged();
  }


  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    // Only PushButton sources are read as commands; any other action source, such as a combo or
    // text field, counts as a field edit.
    if (source instanceof PushButton)
    {
      String command = ((PushButton)source).getActionCommand();
      if (command.equals("apply"))
      {
        m_viewer.doApplyActionInThread(null);
      }
      else if (command.equals("revert"))
      {
        m_viewer.doRevertAction();
      }
      else if (command.equals("help"))
      {
        AwmHelp.getInstance().showHelp(this);
      }
      else
      {
        // Any command other than apply, revert or help goes to customButtonPressed with the
        // viewer's current data object.
        customButtonPressed(m_viewer.getDataObject(), command);
      }
    }
    else
    {
      fieldValueChanged();
    }
  }


  public synchronized boolean isInitialised()
  {
    return m_initialised;
  }


  public synchronized boolean isInitialising()
  {
    return m_initialising;
  }


  public synchronized void reset()
  {
    m_initialised = false;
  }


  /**
   * This method uses the initialise fieldsSlow/Fast methods above to initialise the panel and
   * enable/disable fields, etc.  Usually it is not necessary to override this method.
   *
   * @param object The data object used to initialise the fields
   */
  public void initialisePanel(DataObject object)
  {
    // The check and the set happen under one lock. A second call made while the first is still
    // running returns at once instead of waiting or initialising twice.
    synchronized (this)
    {
      // Check if already initialising
      if (m_initialising)
      {
        return;
      }

      // Set the initialised part
      m_initialised = false;
      // m_initialised stays false until every step below succeeds, so a failed load leaves the
      // panel reporting itself as not initialised.
      m_initialising = true;
    }

    Cursor oldCursor = null;

    // m_initialising is true for this whole block, so fieldValueChanged ignores the events raised
    // while the fields are being filled.
    try
    {
      // Populate all the fields in the panel
      initialiseFieldsSlow(object.getConnection(), object);
      PropertyPanelHelper.initialiseFieldsFast(this, object);

      // Enable the fields
      PropertyPanelHelper.enableFields(this);

      // Register field listeners
      if (!m_fieldListenersRegistered)
      {
        // Listeners are added only on the first pass that reaches this point, so reloading the
        // panel does not attach them a second time.
        PropertyPanelHelper.registerFieldListeners(this);
        m_fieldListenersRegistered = true;
      }

      // Set the initialising parts correctly
      synchronized (this)
      {
        m_initialised = true;
      }
    }
    catch (SQLException sqlE)
    {
      // The SQLException is shown to the user and not rethrown; m_initialised stays false.
      MiscUtils.showError(ResourceUtils.getString("PROPERTY_VIEWER.ERROR.DATABASE_ERROR"), sqlE);
    }
    finally
    {
      // This runs on every exit, including runtime exceptions, so a failed load never leaves the
      // panel refusing later initialisePanel calls.
      synchronized (this)
      {
        m_initialising = false;
      }
    }
  }


  /**
   * Set the initialized variable of this PropertyPanel to be true.  This is useful
   * if the initialisePanel(DataObject) method is overriden so that this is not set,
   * but the subclass still wants the PropertyPanel to behave as if it has been screened
   * for initialization.
   */
  public void forcePanelAsInitialized()
  {
    // Lets subclasses that replace initialisePanel mark the panel as loaded; m_initialising is
    // left unchanged.
    m_initialised = true;
  }


  public void setEnabledAll(boolean enabled)
  {
    setEnabledAll(this, enabled);
  }


  /**
   * This method enables / disables all of the fields in the specified container
   * depending on the enabled variable. For Shuttle fields, the components of
   * both pickers are disabled / enabled as well
   *
   * @see oracle.bali.ewt.shuttle.Shuttle
   */
  public void setEnabledAll(Container container, boolean enabled)
  {
    // Labels and everything inside them are never enabled or disabled by this method.
    if (container instanceof JLabel)
    {
      return;
    }
    // The container is switched before its children, and the walk goes depth first through the
    // whole tree.
    container.setEnabled(enabled);
    for (int i = 0; i < container.getComponentCount(); i++)
    {
      // A Shuttle's pickers are reached through getFromPicker() and getToPicker() and recursed
      // into explicitly, not through the shuttle's own child list.
      if (container.getComponent(i) instanceof Shuttle)
      {
        Shuttle shuttle = (Shuttle)container.getComponent(i);
        shuttle.setEnabled(enabled);
        Component fromPicker = shuttle.getFromPicker().getComponent();
        if (fromPicker instanceof Container)
        {
          setEnabledAll((Container)fromPicker, enabled);
        }
        Component toPicker = shuttle.getToPicker().getComponent();
        if (toPicker instanceof Container)
        {
          setEnabledAll((Container)toPicker, enabled);
        }
      }
      else if (container.getComponent(i) instanceof Container)
      {
        // Every Swing JComponent is a Container and is handled here, so the final else sees only
        // AWT components that are not containers.
        setEnabledAll((Container)container.getComponent(i), enabled);
      }
      else
      {
        container.getComponent(i).setEnabled(enabled);
      }
    }
  }


  public boolean isPreference(String node)
  {
    // Reads the shared PreferencesManager instance, so every panel sees the same preference
    // values.
    return PreferencesManager.getInstance().isPreference(node);
  }


  /**
   * This method can be overridden to handle custom buttons that may be added to the
   * button bar of dialog. Overriding methods should check that this panel actually
   * contains a button bar using getButtonBar().
   *
   * @param object The data object
   * @param buttonUsed The custom button that was pressed
   */
  protected void customButtonPressed(DataObject object, String buttonUsed)
  {

  }


  //
  // Private variables
  //


  private PropertyViewer m_viewer       = null;
  /**
   * Null unless the viewer was in mode 2 when the panel was built.
   */
  private PropertyViewerButtonBar m_buttonBar   = null;
  /**
   * m_initialising is only read and written while holding this panel's monitor.
   */
  private boolean m_initialising        = false;
  private boolean m_initialised         = false;
  /**
   * Used only inside initialisePanel, and set true once after the first registration.
   */
  private boolean m_fieldListenersRegistered = false;
}
