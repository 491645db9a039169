package oracle.olap.app.ui;

/**
 * Told when the user ticks more check boxes of a group than the model allows.
 */
public interface GroupCheckBoxError
{
  /**
   * Called when one more tick would pass the model's getMaxGroupSelections limit.
   */
  public void reportErrorTooManySelections();
}
