// Stand-in for the IDE host's worksheet (not rebuilt): the saved state of a result panel.
package oracle.dbtools.worksheet;

public class WorksheetState {
}
