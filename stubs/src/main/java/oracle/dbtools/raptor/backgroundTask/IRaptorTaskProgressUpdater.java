// Stand-in for the IDE host (not rebuilt): how a task reports its progress.
package oracle.dbtools.raptor.backgroundTask;

public interface IRaptorTaskProgressUpdater {
  RaptorTaskDescriptor getDescriptor();
}
