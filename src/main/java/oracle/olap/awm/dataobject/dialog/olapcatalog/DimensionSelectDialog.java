/*
 * Lists the given names in a panel with OK and Cancel; runDialog records whether OK closed the
 * dialog, and getSelectedVector then copies the highlighted names into a new vector.
 */
package oracle.olap.awm.dataobject.dialog.olapcatalog;

import java.awt.Frame;
import java.util.Vector;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Picks some of the given names; getSelectedVector returns the names chosen with OK.
 */
public class DimensionSelectDialog extends JEWTDialog
{
  public DimensionSelectDialog(Frame parent, String title, Vector names)
  {
    super(parent, title, BUTTON_OK | BUTTON_CANCEL);
    m_panel = new DimensionSelectPanel(this);
    m_panel.getSelectedItemsList().setListData(names);
    setContent(m_panel);
    setResizable(true);
  }

  public boolean runDialog()
  {
    m_ok = super.runDialog();
    return m_ok;
  }

  public Vector getSelectedVector()
  {
    Vector selected = new Vector();
    // Before runDialog, or after Cancel, the result is an empty vector, never null.
    if (m_ok)
    {
      selected.addAll(m_panel.getSelectedItemsList().getSelectedValuesList());
    }
    return selected;
  }

  private DimensionSelectPanel m_panel;
  private boolean m_ok;
}
