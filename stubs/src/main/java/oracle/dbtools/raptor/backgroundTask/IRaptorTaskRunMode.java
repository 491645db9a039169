// Stand-in for the IDE host (not rebuilt): whether a task blocks the window while it runs.
package oracle.dbtools.raptor.backgroundTask;

public enum IRaptorTaskRunMode { MODAL, MODAL_OPTIONAL, NONMODAL }
