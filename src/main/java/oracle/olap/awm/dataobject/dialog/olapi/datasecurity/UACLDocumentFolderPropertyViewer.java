package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet of the data security roles folder: one tab listing the roles and their entries.
 */
public class UACLDocumentFolderPropertyViewer extends PropertyViewer
{
  public UACLDocumentFolderPropertyViewer(int nMode)
  {
    // This is the only tab. Its label comes from the cube's General tab resource.
    super(nMode);
    m_generalPanel = new UACLDocumentFolderGeneralPanel(this);
    addPanel(ResourceUtils.getString("MODELER.CUBE.TYPE.GENERAL_PANEL.LABEL"), m_generalPanel);
  }

  public UACLDocumentFolderGeneralPanel getGeneralPanel()
  {
    return m_generalPanel;
  }

  private UACLDocumentFolderGeneralPanel m_generalPanel;
}
