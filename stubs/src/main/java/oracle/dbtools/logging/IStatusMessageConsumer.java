// Stand-in for the IDE host (not rebuilt): receives status messages.
package oracle.dbtools.logging;

public interface IStatusMessageConsumer {
  void statusMessage(String message, Exception e);
}
