/*
 * Builds a navigator folder whose children are rebuilt on each getChildren call from the ACLs that
 * ORASUtil returns for the connection captured at construction, each wrapped as a UACLDocumentDO
 * under this folder's data object. The create menu is empty unless the folder data object reports
 * privilege, and new documents start with empty name and description.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JMenuItem;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UACLDO;
import oracle.olap.awm.dataobject.olapi.UACLDocumentDO;
import oracle.olap.awm.dataobject.olapi.UACLDocumentFolderDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A Navigator Node for a UACLDocumentFolderDO
 *
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class UACLDocumentFolderNode extends BaseNode
{
  // Declares UACLDocumentNode as the only child node type, with no data object class (null) for
  // the folder itself.
  public static final NodeInfo NODE_INFO = new NodeInfo(
  		UACLDocumentFolderNode.class,
      null,
      new NodeInfo[] {UACLDocumentNode.NODE_INFO});

  private static final String ICON_FILENAME = "datasecurityrolefolder.gif";

  // Taken once from the data object in the constructor; getChildren queries through it, so a later
  // connection change on the data object is not seen here.
  private Connection m_conn;

  /**
   * Constructor
   * @param dataObject UACLDocumentFolderDO
   * @param isLeaf boolean 
   */
  public UACLDocumentFolderNode(UACLDocumentFolderDO dataObject, boolean isLeaf)
  {
    // The empty label passed to super is replaced by the resource label two lines below.
    super("", isLeaf);

    setIconFile(ICON_FILENAME);
    setLabel(ResourceUtils.getString("NAVIGATOR.DS.DOCUMENT_FOLDER_NODE.LABEL"));
    setDataObject(dataObject);
        
    m_conn = dataObject.getConnection();
  }

  /*
   * (Non-Javadoc)
   * @see oracle.olap.awm.navigator.node.BaseNode#getCreateDataObjectTypes()
   */
  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] {UACLDocumentDO.class};
  }

/*
 * (Non-Javadoc)
 * @see oracle.olap.awm.navigator.node.BaseNode#getCreateMenuItems(java.awt.event.ActionListener)
 */
  @Override
  public JMenuItem[] getCreateMenuItems(ActionListener actionListener) {
    UACLDocumentFolderDO doyDO = (UACLDocumentFolderDO) getDataObject();

    // Without privilege an empty array rather than null is returned, so no create items appear.
    if (!doyDO.getPrivilegeState()) {
        return new JMenuItem[0];
    }
    
    return super.getCreateMenuItems(actionListener);    
  }
  
	public DataObject getNewDataObject(String name) throws Exception
	{
	  // The name argument is not used; the new document gets empty name and description strings.
	  return new UACLDocumentDO((UACLDocumentFolderDO) getDataObject(), getDatabaseDO(),"","");
	}  
  
/**
 * Overrides BaseNode.getChildren()
 */
  public Vector getChildren()
  {
    Vector<BaseNode> nodes = new Vector<BaseNode>();
    Logger.logDebug("getChildren", "GetChildren for UACLDocumentFolderNode");
    try
    {
      // One child per ACL, named and described from it; no ACLs yields an empty vector.
      for ( UACLDO acl : ORASUtil.getACLDOsInDataSecurityRolesClass( m_conn ) )
      {
         UACLDocumentDO document = new UACLDocumentDO
                  ( (UACLDocumentFolderDO) getDataObject(),
                    getDatabaseDO(),
                    acl.getName(),
                    acl.getDescription() );
         UACLDocumentNode docNode = new UACLDocumentNode( document );
         nodes.addElement( docNode );
      }
    }
    catch (SQLException sqle ) 
    {
      // On SQL failure the error is shown and logged, and any nodes built before the failure are
      // still returned.
      sqle.fillInStackTrace();
      MiscUtils.showError("getChildren", sqle );
      Logger.logDebug("getChildren", "SQL Exception occurred: " + sqle );
    }
    
    return nodes;
  }
	
  /**
   * Return plugin type string
   * @return String
   */
  public String getPluginType() 
  {
  	return "ACL_DOCUMENT_FOLDER";
  }
}
