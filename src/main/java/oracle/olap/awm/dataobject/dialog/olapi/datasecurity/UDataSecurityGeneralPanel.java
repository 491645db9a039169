package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.BorderLayout;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UDataSecurityDO;

/**
 * The general tab of the data security of a dimension or cube: the grid of its data security
 * policies.
 */
public class UDataSecurityGeneralPanel extends PropertyPanel
{
  public UDataSecurityGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new BorderLayout());
    add(m_gridPanel, BorderLayout.CENTER);
  }

  public void initialiseFieldsFast(DataObject dataObj)
  {
    // The viewer's data object must be a UDataSecurityDO.
    m_gridPanel.initialiseFieldsFast((UDataSecurityDO) dataObj);
  }

  public UDataSecurityInstanceSetGridPanel getGridPanel()
  {
    return m_gridPanel;
  }

  /**
   * Made by the field initialiser, before the constructor body adds it.
   */
  private UDataSecurityInstanceSetGridPanel m_gridPanel = new UDataSecurityInstanceSetGridPanel(this);
}
