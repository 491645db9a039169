package oracle.olap.awm.plugin;

/**
 * Told when the user changes a value in a plug-in's panel.
 */
public interface PanelChanged
{
  /**
   * Called on each change, with no detail of what changed.
   */
  public void changed();
}
