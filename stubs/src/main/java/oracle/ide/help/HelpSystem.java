// Stand-in for the IDE host (not rebuilt): keeps the help topic of each component.
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

public class HelpSystem {
  private static final HelpSystem s_instance = new HelpSystem();
  private final Map<Component, String> _topics = new WeakHashMap<Component, String>();

  public static HelpSystem getHelpSystem() { return s_instance; }

  public void registerTopic(Component c, String topic) { _topics.put(c, topic); }

  public String getTopic(Component c) { return _topics.get(c); }
}
