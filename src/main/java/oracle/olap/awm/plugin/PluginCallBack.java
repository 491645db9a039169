package oracle.olap.awm.plugin;

/**
 * Called once for each registered plug-in (see AWMPluginInit.register).
 */
public interface PluginCallBack
{
  /**
   * Called once per AWMPlugin, in the order the plug-ins were loaded.
   */
  public void callback(AWMPlugin plugin);
}
