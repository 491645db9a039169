// Stand-in for the IDE host (not rebuilt): runs tasks one after another on a background thread
// and reports failures on the error stream and, as the IDE's task view does, in the main window
// (a message box over it) when the host has one.
package oracle.dbtools.raptor.backgroundTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

public class RaptorTaskManager {
  private static final RaptorTaskManager s_instance = new RaptorTaskManager();
  private final ExecutorService _executor = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "raptor-tasks");
    t.setDaemon(true);
    return t;
  });
  private final List<RaptorTask<?>> _tasks = new ArrayList<RaptorTask<?>>();

  public static RaptorTaskManager getInstance() { return s_instance; }

  public synchronized void addTask(final RaptorTask<?> task) {
    _tasks.add(task);
    _executor.execute(() -> {
      task.run();
      try {
        task.get();
      } catch (Exception e) {
        System.err.println(task.getName() + " failed: " + e.getCause());
        Throwable t = e;
        while (t.getCause() != null) t = t.getCause();
        final String message = t.getMessage() != null ? t.getMessage() : t.toString();
        if (Ide.getMainWindow() != null)
          SwingUtilities.invokeLater(() -> MessageDialog.error(Ide.getMainWindow(), message, task.getName() + " failed", null));
      }
    });
  }

  public synchronized List<RaptorTask<?>> getTasks() { return new ArrayList<RaptorTask<?>>(_tasks); }
}
