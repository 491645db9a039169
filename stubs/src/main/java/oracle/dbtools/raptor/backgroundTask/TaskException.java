// Stand-in for the IDE host (not rebuilt): a background task's failure.
package oracle.dbtools.raptor.backgroundTask;

public class TaskException extends Exception {
  public TaskException(Throwable cause) { super(cause); }
  public TaskException(String message) { super(message); }
}
