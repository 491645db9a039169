// Stand-in for the IDE host's worksheet (not rebuilt): a tab in a worksheet's result area.
package oracle.dbtools.worksheet;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

import oracle.dbtools.logging.IStatusMessageConsumer;

public interface WorksheetResultPanel {
  JComponent getGUI();
  WorksheetState getState();
  void setState(WorksheetState state);
  Icon getTabIcon();
  String getTabLabel();
  void setTabLabel(String label);
  String getTabToolTip();
  boolean isCloseable();
  void tabClosed();
  WorksheetContext getContext();
  void setContext(WorksheetContext context);
  boolean isPinned();
  void setPinned(boolean pinned);
  String getLastStatusMessage();
  void publishStatusMessage(String s, Exception e);
  void registerConsumer(IStatusMessageConsumer c);
  String getID();
  JMenuItem[] getTabDynamicCtxMenu(WorksheetResultPanel[] panels);
}
