package oracle.olap.app.actions;

/**
 * Told of a command of a shared dialog (such as HELP) that the program carries out.
 */
public interface ActionCallback
{
  /**
   * Called with the command's name, such as HELP.
   */
  public void action(Object source, String command);
}
