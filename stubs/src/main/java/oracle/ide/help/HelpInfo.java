// Stand-in for the IDE host (not rebuilt): a help topic.
package oracle.ide.help;

public class HelpInfo {
  private final String _topic;

  public HelpInfo(String topic) { _topic = topic; }

  public String getTopic() { return _topic; }
}
