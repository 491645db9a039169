/*
 * Lays out the ACL document tab with the add button above the access grid, and connects the button
 * to the picker of users and roles. The data object is fetched from the viewer on each call
 * through getACLDocumentDO. initialiseFieldsFast gives the grid only the connection.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UACLDocumentDO;
import oracle.olap.awm.util.MiscUtils;

/**
 * The general tab of a data security role (an ACL document): the users and roles it holds with
 * their privileges (added from the picker of users and roles).
 */
public class UACLDocumentGeneralPanel extends PropertyPanel
{
  public UACLDocumentGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new BorderLayout());
    add(m_accessPanel, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(m_addUsersButton);
    add(buttons, BorderLayout.NORTH);
    m_addUsersButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The picker adds rows to the grid using the document's connection. The panel is marked
        // changed only when the picker reports an addition, so cancelling the picker leaves the
        // panel as it was.
        if (UserSelectionDialogPanel.addToGrid(UACLDocumentGeneralPanel.this, getACLDocumentDO().getConnection(), m_accessPanel))
          fieldValueChanged();
      }
    });
  }

  public void initialiseFieldsFast(DataObject dataObj)
  {
    // The grid gets only the data object's connection, not any entries of the document.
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
  private JButton m_addUsersButton = MiscUtils.NewJButton("MODELER.DS.ACCESS_SETTING_PANEL.ADD_USERS_ROLES.LABEL");
}
