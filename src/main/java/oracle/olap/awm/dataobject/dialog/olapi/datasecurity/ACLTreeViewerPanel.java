/*
 * Shows data security ACL documents as a tree: a top group node, one folder node per document
 * path, and under it one node per entry read from that document, labelled with the entry's
 * principal. setupTree builds the first tree, registers the panel as expansion listener and adds
 * the tree to the panel. refreshTree repeats the build on a new root. After building, more than
 * five documents leave only the top node open; otherwise every node is expanded.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.xml.namespace.QName;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeExpansionListener;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemEvent;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.dTree.DTreeSimpleRoot;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.olapi.UACEDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.util.AwmDTree;
import oracle.olap.awm.util.MiscUtils;

public class ACLTreeViewerPanel extends JPanel implements DTreeExpansionListener
{

  DTree m_tree;
  DTreeSimpleRoot m_root;
  UInstanceSetGeneralPanel m_parentPanel;
  /**
   * These node fields hold the most recent node created while building and are reassigned on each
   * pass; m_aclTopTreeNode is the node that stays expanded for large trees.
   */
  DTreeSimpleParent m_aclTopTreeNode;
  DTreeSimpleParent m_aclTreeNode;
  DTreeSimpleParent m_aclACENode;
  DTreeSimpleParent m_aclQNameNode;
  Vector m_aclDocPathList = new Vector();
  
  public ACLTreeViewerPanel(UInstanceSetGeneralPanel parentPanel)
  {
    super();
    m_parentPanel = parentPanel;
    // The tree has no root until setupTree runs.
    m_tree = new AwmDTree();
  }
  
  // Builds the whole tree in one pass, reading every ACL document.
  void setupTree(Vector aclDocPathList)
  {
    m_aclDocPathList = aclDocPathList;
    m_root = new DTreeSimpleRoot();
    m_tree.setRoot(m_root);
    // The listener is registered on each call, so setupTree is meant to run once; refreshTree
    // rebuilds without adding it again.
    m_tree.addExpansionListener(this);
    
    UDimensionDO  udimensionDO = m_parentPanel.getDimensionDO();
    // The connection and schema name are handed to each ACLDocument, which reads one document per
    // path.
    Connection connection = udimensionDO.getDatabaseDO().getConnection();
    String acl, Description;
    Description = "Description 125";
    String schemaName = udimensionDO.getDatabaseDO().getSchema().toString();
    
    UInstanceSetDO instanceSetDO = m_parentPanel.getInstanceSetDO();
    
    m_aclTopTreeNode = new DTreeSimpleParent("Data Security Groups", (DataObjectUtils.getIcon(instanceSetDO.getDataSecurityDO())));
    m_root.addItem(m_aclTopTreeNode);
    int docCount = 0; // Number of documents, decides how far the tree is expanded
    for (Iterator iter = m_aclDocPathList.iterator(); iter.hasNext(); ) 
    {
      acl = (String)iter.next();
      // Each path becomes a folder node under the top node, and each entry read from that document
      // becomes a child labelled with its principal.
      m_aclTreeNode = new DTreeSimpleParent(acl, MiscUtils.getIcon("schemaFolder.gif"));
      m_aclTopTreeNode.addItem(m_aclTreeNode);
      docCount++;
      
      ACLDocument currentACLDocument = new ACLDocument(schemaName, acl, Description, connection);
      currentACLDocument.readACLDocument(acl);
      for (Iterator aceiter = currentACLDocument.getACEs().iterator(); aceiter.hasNext(); )
      {
        UACEDO aceDO = (UACEDO)aceiter.next();
        String behavior = aceDO.getPrincipal();
        String granted;
        // Every entry is currently shown as granted
        if (true)
          granted = behavior + " - [Granted]";
        else
          granted = behavior + " - [Denied]";
          
        m_aclACENode = new DTreeSimpleParent(granted,  MiscUtils.getIcon("schema.gif"));
        m_aclTreeNode.addItem(m_aclACENode);
        List privileges = null;
        if (privileges != null)
        {
          for (Iterator qnameiter = privileges.iterator(); qnameiter.hasNext(); )
          {
            QName qname = (QName)qnameiter.next();
            String mainACEParent = qname.getLocalPart();
            m_aclQNameNode = new DTreeSimpleParent(mainACEParent, DataObjectUtils.getIcon(instanceSetDO.getDataSecurityDO()));
            m_aclACENode.addItem(m_aclQNameNode);
          }
        }
      }
    }
    // Only setupTree adds the tree to the panel, so refreshTree shows nothing until this has run
    // once.
    setLayout(new BorderLayout());
    this.add(m_tree);
    if (docCount > 5)  // Only small trees are expanded completely
    {
        // With six documents only the top node opens; with five or fewer every node is expanded.
        m_aclTopTreeNode.setExpanded(true);
    }
    else
      expandAllChildren(m_root);
  }
  
  public void refreshTree(Vector aclDocPathList)
  {
    // Clears the tree and replaces its root, so no node from the earlier build remains.
    m_tree.removeAll();
    m_aclDocPathList = aclDocPathList;
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    m_tree.setRoot(root);
    UDimensionDO  udimensionDO = m_parentPanel.getDimensionDO();
    Connection connection = udimensionDO.getDatabaseDO().getConnection();
    int docCount = 0;  // Count of number of documents.
    String acl, Description;
    Description = "Description 208";
    String schemaName = udimensionDO.getDatabaseDO().getSchema().toString();
    
    UInstanceSetDO instanceSetDO = m_parentPanel.getInstanceSetDO();
    
    m_aclTopTreeNode = new DTreeSimpleParent("Data Security Groups", (DataObjectUtils.getIcon(instanceSetDO.getDataSecurityDO())));
    root.addItem(m_aclTopTreeNode);
    for (Iterator iter = m_aclDocPathList.iterator(); iter.hasNext(); ) 
    {
      acl = (String)iter.next();
      m_aclTreeNode = new DTreeSimpleParent(acl, MiscUtils.getIcon("schemaFolder.gif"));
      m_aclTopTreeNode.addItem(m_aclTreeNode);
      docCount++;
      ACLDocument currentACLDocument = new ACLDocument(schemaName, acl, Description, connection);
      currentACLDocument.readACLDocument(acl);
      for (Iterator aceiter = currentACLDocument.getACEs().iterator(); aceiter.hasNext(); )
      {
        UACEDO aceDO = (UACEDO)aceiter.next();
        String behavior = aceDO.getPrincipal();
        String granted;
        // Every entry is currently shown as granted
        if (true)
          granted = behavior + " - [Granted]";
        else
          granted = behavior + " - [Denied]";
          
        m_aclACENode = new DTreeSimpleParent(granted,  MiscUtils.getIcon("schema.gif"));
        m_aclTreeNode.addItem(m_aclACENode);
        List privileges = null;
        if (privileges != null)
        {
          for (Iterator qnameiter = privileges.iterator(); qnameiter.hasNext(); )
          {
            QName qname = (QName)qnameiter.next();
            String mainACEParent = qname.getLocalPart();
            m_aclQNameNode = new DTreeSimpleParent(mainACEParent, DataObjectUtils.getIcon(instanceSetDO.getDataSecurityDO()));
            m_aclACENode.addItem(m_aclQNameNode);
          }
        }
      }
    }
    if (docCount > 5)
    {
        m_aclTopTreeNode.setExpanded(true);
    }
    else
      expandAllChildren(root);
  }
  
  private void expandAllChildren(DTreeSimpleParent aclTopTreeNode)
  {
    // Depth first: each child is expanded, and children that are themselves parents are walked in
    // turn, down to the entry nodes.
    for (int i = 0; i < aclTopTreeNode.getItemCount(); i++)
    {
      DTreeItem child = aclTopTreeNode.getItem(i);
      child.setExpanded(true);
      if (child instanceof DTreeSimpleParent)
        expandAllChildren((DTreeSimpleParent)child);
    }
  }
  
  /**
   * The expansion callbacks are empty, so registering the panel changes no behaviour.
   */
  public void dTreeItemCollapsed(DTreeItemEvent event) {}

  public void dTreeItemCollapsing(DTreeItemEvent event) {}

  public void dTreeItemExpanded(DTreeItemEvent event) {}

  public void dTreeItemExpanding(DTreeItemEvent event) {}
  }
