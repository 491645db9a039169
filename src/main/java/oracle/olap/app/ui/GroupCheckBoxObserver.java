package oracle.olap.app.ui;

import java.util.List;

/**
 * Told the ticked check boxes of a GroupCheckBoxTable whenever they change.
 */
public interface GroupCheckBoxObserver
{
  /**
   * The list holds every ticked check box at the time of the change.
   */
  public void update(List<GroupCheckBoxSelection> selections);
}
