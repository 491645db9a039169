// Stand-in for oracle.express.TaskInterruptedException (outside library, not available): a server
// task (such as a build) stopped on request.
package oracle.express;

public class TaskInterruptedException extends RuntimeException {
    public TaskInterruptedException(String msg) { super(msg); }
}
