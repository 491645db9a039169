// Stand-in for the IDE host's worksheet (not rebuilt): supplies tool bar actions to a worksheet.
package oracle.dbtools.worksheet;

import java.util.List;

import javax.swing.Action;

public interface ActionProvider {
  List<Action> getActions();
}
