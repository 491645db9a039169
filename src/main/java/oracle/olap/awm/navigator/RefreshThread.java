package oracle.olap.awm.navigator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.ewt.dTree.DTreeDeferringRoot;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.BaseNodeModel;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.WorkspaceNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * RefreshThread will refresh the data objects of the navigator tree. Each type of
 * refresh has a pair of parameters, at most one of which may be non-null. The non-null
 * parameter is an array of Classes, which indicates the types of refresh to perform.
 * If both are null, everything below the expanded nodes is refreshed.
 *
 */
public class RefreshThread extends Thread
{
  /**
   * Constructs a RefreshThread.
   * @param navigator the Navigator to re-create or refresh nodes in
   * @param dataObjectClasses the classes of the DataObjects that need to be re-created or refreshed
   * If this parameter is non-null, then nodeClasses must be null
   * @param nodeClasses the classes of the nodes that need to be re-created or refreshed
   * If this parameter is non-null, then dataObjectClasses must be null
   * @param dataObjectToSelect the data object to set selected after the refresh
   */
  public RefreshThread(
      Navigator navigator,
      Class []  dataObjectClasses,
      Class []  nodeClasses,
      DataObject dataObjectToSelect)
  {
    super("RefreshThread");

    m_navigator = navigator;
    m_dataObjectClasses = dataObjectClasses;
    m_nodeClasses = nodeClasses;
    m_dataObjectToSelect = dataObjectToSelect;
    m_customExpandLabel = null;
  }

  /** Sets the custom expand label. When set, only nodes whose label matches it
   * (ignoring case) have their data refreshed.
   */
  public void setCustomExpandLabel(String label)
  {
    m_customExpandLabel = label;
  }

  /**
   * Runs this thread
   */
  public void run()
  {
    // Everything touching the tree runs on the event thread, and this thread waits for it, so the
    // finally block below cannot start until the refresh pass has finished.
    try
    {
      // all our work in the event thread
      MiscUtils.invokeInEventThreadAndWait(
          new Runnable()
          {
            public void run()
            {

              AwmFrame.getInstance().updateStatusBar(
                  ResourceUtils.getString("APP.STATUS.REFRESHING"));  // constant from resources
              AwmFrame.getInstance().freezeInput(true);

              m_navigator.freezeLayouts();
              m_navigator.freezeRepaints();

              DTreeDeferringRoot root = (DTreeDeferringRoot) m_navigator.getRoot();

              for (int ii = 0; ii < root.getItemCount(); ii++)
              {

                refreshItem(
                    (BaseNode)root.getItem(ii),
                    m_dataObjectClasses,
                    m_nodeClasses,
                    m_dataObjectToSelect);
              }
            }
          });
    }
    catch (Exception ex)
    {
      Logger.logError("RefreshThread.run", ex);
    }
    finally
    {
      // This cleanup runs even when the refresh throws, so input, layouts and repaints are never
      // left frozen and refreshDone is always reached.
      MiscUtils.invokeInEventThreadAndWait(
          new Runnable()
          {
            public void run()
            {
              AwmFrame.getInstance().updateStatusBar(null);
              AwmFrame.getInstance().freezeInput(false);

              m_navigator.unfreezeLayouts();
              m_navigator.unfreezeRepaints();

              m_navigator.refreshDone();

              if(AwmFrame.getInstance().getActivelyRestoringTree())
                AwmFrame.getInstance().setActivelyRestoringTree(false);
            }
          });
    }
  }

  /**
   * Prints only the descendants of item, not item itself; each level adds two dashes, so children
   * of a level 0 call print bare and grandchildren print with "--".
   */
  private void printTree(
      DTreeItem item,
      int       level)
  {
    String prefix = "";

    for (int ii = 0; ii < level; ii++)
    {
      prefix += "-";
    }

    for (int ii = 0; ii < item.getItemCount(); ii++)
    {
      DTreeItem child = item.getItem(ii);

      System.out.println(prefix + child.getLabel());
      printTree(child, level + 2);
    }
  }

  private Navigator m_navigator = null;
  private Class [] m_dataObjectClasses = null;
  private Class [] m_nodeClasses = null;
  private DataObject m_dataObjectToSelect = null;
  private String m_customExpandLabel = null;

  /**
   * Refreshes a DataObject and its children. This will recursively go through
   * the node hierarchy, and refresh DataObjects or nodes as it goes. You can
   * specify either an array of Classes that represent DataObjects to refresh,
   * or you can specify an array of Classes that represent nodes to re-create.
   * @param node the node and it's subtree to refresh
   * @param dataObjectClasses the classes of the DataObjects that need to be refreshed
   * If this parameter is non-null, then nodeClasses must be null
   * @param nodeClasses the classes of the nodes that need to be refreshed
   * If this parameter is non-null, then dataObjectClasses must be null
   * @param dataObject the data object to set selected after the refresh
   */
  private void refreshItem(
      BaseNode       node,
      Class []       dataObjectClasses,
      Class []       nodeClasses,
      DataObject     dataObject)
  {
    // check to make sure that the parameters are correct
    if (dataObjectClasses != null && nodeClasses != null)
    {
      throw new IllegalArgumentException("Either dataObjectClasses or nodeClasses " +
          "must be null");
    }

    // if this node holds the data object to select, select it
    if (dataObject !=null && node.getDataObject() != null && node.getDataObject().equals(dataObject))
    {
        // restore selection of node in nvg
        node.getNavigator().setSelectedNode(node);
    }

    // see if we need to do any processing to the children or not
    if (node.isExpanded() || node instanceof WorkspaceNode)
    {
      // cbdo means this node's own data is refreshed; cbdd means the walk goes on into its
      // children.
      boolean cbdo = false;
      boolean cbdd = false;

      // if the caller specified a set of data object classes, check those
      // against the data object classes of the children
      if (dataObjectClasses != null)
      {
        for (int ii = 0; ii < dataObjectClasses.length; ii++)
        {
          if (!cbdo)
          {
            cbdo = NodeInfo.hasDirectChildDataObjectClass(node.getClass(), dataObjectClasses[ii]);
          }
          if (!cbdd)
          {
            cbdd = NodeInfo.hasDescendentChildDataObjectClass(node.getClass(), dataObjectClasses[ii]);
          }

          // Once both flags are set, later classes cannot change anything, so the loop stops.
          if (cbdo && cbdd)
          {
            break;
          }
        }
      }

      // if the node classes are specified, see if this node has children of this node class
      else if (nodeClasses != null)
      {
        for (int ii = 0; ii < nodeClasses.length; ii++)
        {
          if (!cbdo)
          {
            cbdo = NodeInfo.hasDirectChildNodeClass(node.getClass(), nodeClasses[ii]);
          }
          if (!cbdd)
          {
            cbdd = NodeInfo.hasDescendentChildNodeClass(node.getClass(), nodeClasses[ii]);
          }

          if (cbdo && cbdd)
          {
            break;
          }
        }
      }
      else
      {
        // With neither filter given, every expanded node is refreshed and walked.
        cbdd = true;
        cbdo = true;
      }

      // if the node has no children yet, refresh it anyway
      if (node.getItemCount() == 0 && cbdd)
      {
        cbdo = true;
      }

      if (cbdo)
      {
        // The label filter only limits which nodes call refreshData; the walk into children below
        // still covers all of them.
        if (m_customExpandLabel == null)
        {
          ((BaseNodeModel)node.getModel()).refreshData();
        }
        else
        // label may be null
        if (node.getLabel() != null && node.getLabel().equalsIgnoreCase(m_customExpandLabel))
        {
          ((BaseNodeModel)node.getModel()).refreshData();
        }
      }

      if (cbdd)
      {
        for (int ii = 0; ii < node.getItemCount(); ii++)
        {
          BaseNode item = (BaseNode)node.getItem(ii);

          refreshItem(
              (BaseNode)node.getItem(ii),
              dataObjectClasses,
              nodeClasses,
              dataObject);
          // The expand check comes after the child's own refresh, so the workspace node is marked
          // expanded on top of fresh data.
          if (AwmFrame.getInstance().getActivelyRestoringTree())
          {
            if (node.getItem(ii)instanceof WorkspaceNode)
            {
              WorkspaceNodeItemExpand((WorkspaceNode)node.getItem(ii));
            }
          }
        }
      }
    }
  }

  /**
   * In model view, a workspace node is expanded only when it is attached, has a model AW, and
   * matches an owner and name in the database's model view save list. If that list is empty,
   * nothing is expanded. Outside model view, being attached is enough.
   */
  private void WorkspaceNodeItemExpand(WorkspaceNode wsNode)
  {

    // expands an attached workspace node; in model view only if it is
    // in the database's model view save list and has a model AW

    Vector m_Ws_vect =wsNode.getDatabaseDO().getAWsFromModelViewSaveList();

    if (AwmFrame.getInstance().isModelView())
    {

      if (m_Ws_vect.size() > 0 )
      {
        WorkspaceDO awwsdo = wsNode.getWorkspaceDO();

        for (Enumeration e = m_Ws_vect.elements(); e.hasMoreElements();)
        {
          WorkspaceDO qwsdo = (WorkspaceDO)e.nextElement();

          String qowner = qwsdo.getOwner();
          String qname = qwsdo.getName();

          // A match needs both owner and name to be equal. Comparing only the name could expand a
          // workspace of the same name that belongs to another owner.
          if (qowner.equals(awwsdo.getOwner()))
          {
            if (qname.equals(awwsdo.getName()))
            {
              if (wsNode.getWorkspaceDO().isAttached())
              // set node expanded, as soon as refresh is done the
              // workspace node will expand. The is done only when processing
              // workspace nodes
              {
                if (awwsdo.getModelAWRaw() != null)
                {
                  wsNode.setExpanded(true);
                }
              }
            }

          }

        }

      }
      // no else, if no ws from the model view to save do no node expand operation

    }
    else if (wsNode.getWorkspaceDO().isAttached())
    // set node expanded, as soon as refresh is done the
    // workspace node will expand. The is done only when processing
    // workspace nodes
    {
      wsNode.setExpanded(true);

    }

  }
}
