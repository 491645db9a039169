package oracle.olap.app.metadata;

/**
 * An error kept by a template step, with its text and title in the user's language; a fatal one
 * undoes the step.
 */
public interface ErrorLocalizer
{
  /**
   * Whether there is an error to report.
   */
  public boolean hasError();

  public boolean isFatal();

  public Exception getException();

  public String getLocalizedMessage();

  public String getLocalizedTitle();
}
