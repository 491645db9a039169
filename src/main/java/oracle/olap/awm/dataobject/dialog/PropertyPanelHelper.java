package oracle.olap.awm.dataobject.dialog;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.MiscUtils;

/**
 * Runs the field work of a PropertyPanel on the event thread, since a panel can be initialised
 * from a worker thread while its fields are Swing components.
 */
public class PropertyPanelHelper
{
  /**
   * Static helpers only; no instances.
   */
  private PropertyPanelHelper()
  {
  }

  public static void enableFields(final PropertyPanel panel)
  {
    // Each helper hands the panel call to MiscUtils.invokeInEventThreadAndWait, so the Swing
    // fields are touched only on the event thread.
    MiscUtils.invokeInEventThreadAndWait(new Runnable()
    {
      public void run()
      {
        panel.enableFields();
      }
    });
  }

  public static void initialiseFieldsFast(final PropertyPanel panel, final DataObject object)
  {
    // The object is final so the Runnable can capture it.
    MiscUtils.invokeInEventThreadAndWait(new Runnable()
    {
      public void run()
      {
        panel.initialiseFieldsFast(object);
      }
    });
  }

  public static void registerFieldListeners(final PropertyPanel panel)
  {
    MiscUtils.invokeInEventThreadAndWait(new Runnable()
    {
      public void run()
      {
        panel.registerFieldListeners();
      }
    });
  }
}
