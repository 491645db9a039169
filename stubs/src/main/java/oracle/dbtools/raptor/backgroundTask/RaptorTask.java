// Stand-in for the IDE host (not rebuilt): a background task; run() does its work once and keeps
// the result or the failure for get().
package oracle.dbtools.raptor.backgroundTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public abstract class RaptorTask<T> implements Runnable {
  private final String _name;
  private final IRaptorTaskRunMode _runMode;
  private final RaptorTaskDescriptor _descriptor = new RaptorTaskDescriptor();
  private final CountDownLatch _done = new CountDownLatch(1);
  private volatile boolean _cancelled;
  private T _result;
  private Throwable _failure;

  public RaptorTask(String name) { this(name, false); }

  public RaptorTask(String name, boolean usePercentageCompleted) {
    this(name, usePercentageCompleted, IRaptorTaskRunMode.NONMODAL);
  }

  public RaptorTask(String name, boolean usePercentageCompleted, IRaptorTaskRunMode runMode) {
    _name = name;
    _runMode = runMode;
  }

  protected abstract T doWork() throws TaskException;

  public String getName() { return _name; }
  public IRaptorTaskRunMode getRunMode() { return _runMode; }

  public IRaptorTaskProgressUpdater getRaptorTaskProgressUpdater() {
    return () -> _descriptor;
  }

  public void cancel() { _cancelled = true; }

  protected void checkCanProceed() throws ExecutionException {
    if (_cancelled) throw new ExecutionException(new InterruptedException(_name + " cancelled"));
  }

  public void run() {
    try {
      _result = doWork();
    } catch (Throwable t) {
      _failure = t;
    } finally {
      _done.countDown();
    }
  }

  /** Waits for the task; its failure comes as the cause of an ExecutionException. */
  public T get() throws InterruptedException, ExecutionException {
    _done.await();
    if (_failure != null) throw new ExecutionException(_failure);
    return _result;
  }
}
