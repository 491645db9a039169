package oracle.olap.awm.app;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;
import oracle.olap.awm.ui.ErrorDisplayImpl;
import oracle.olap.awm.util.ResourcesImpl;

/**
 * The services of the program that the shared dialogs are given: its texts and its way of
 * showing errors.
 */
public class App
{
  /**
   * Synchronized so that two threads asking at once still get one instance, created on first use.
   */
  public static synchronized App getInstance()
  {
    if (s_instance == null)
      s_instance = new App();
    return s_instance;
  }

  private App()
  {
  }

  public Resources getResources()
  {
    return m_resources;
  }

  public ErrorDisplay getErrorDisplay()
  {
    return m_errorDisplay;
  }

  private static App s_instance;

  /**
   * Made once with the App, so every caller shares the same texts and error display.
   */
  private final Resources m_resources = new ResourcesImpl();
  private final ErrorDisplay m_errorDisplay = new ErrorDisplayImpl();
}
