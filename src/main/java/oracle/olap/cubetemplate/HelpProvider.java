package oracle.olap.cubetemplate;

/**
 * Shows the help topic of the given id for the template dialogs.
 */
public interface HelpProvider
{
  /**
   * The id names one help topic; how and where it is shown is up to the provider.
   */
  public void showHelp(String helpId);
}
