package oracle.olap.app;

import java.awt.Component;

/**
 * Shows an error of a shared dialog to the user the way the program shows its own errors.
 */
public interface ErrorDisplay
{
  public void show(Exception e, Component parent);

  public void show(Exception e, String message, Component parent);

  public void show(Exception e, String message, String title, Component parent);

  /**
   * Shows the error with no parent window.
   */
  public default void show(Exception e)
  {
    // Implementations must accept a null parent for this default to work.
    show(e, (Component)null);
  }
}
