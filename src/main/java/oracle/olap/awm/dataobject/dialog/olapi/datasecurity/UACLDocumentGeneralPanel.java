package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.BorderLayout;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UACLDocumentDO;

/**
 * The general tab of a data security role (an ACL document): the users and roles it holds with
 * their privileges.
 */
public class UACLDocumentGeneralPanel extends PropertyPanel
{
  public UACLDocumentGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new BorderLayout());
    add(m_accessPanel, BorderLayout.CENTER);
  }

  public void initialiseFieldsFast(DataObject dataObj)
  {
    m_accessPanel.initialiseFieldsFast(dataObj.getConnection());
  }

  public UACLDocumentDO getACLDocumentDO()
  {
    return (UACLDocumentDO)getViewer().getDataObject();
  }

  public ACEAccessSettingPanel getAccessSettingPanel()
  {
    return m_accessPanel;
  }

  private ACEAccessSettingPanel m_accessPanel = new ACEAccessSettingPanel(this);
}
