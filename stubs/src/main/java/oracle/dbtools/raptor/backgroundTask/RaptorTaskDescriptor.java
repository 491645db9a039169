// Stand-in for the IDE host (not rebuilt): what a running task tells about itself.
package oracle.dbtools.raptor.backgroundTask;

public class RaptorTaskDescriptor {
  private volatile String _message;

  public void setMessage(String message) { _message = message; }
  public String getMessage() { return _message; }
}
