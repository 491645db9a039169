package oracle.olap.awm.navigator.node;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.olapi.UDerivedMeasureNode;
import oracle.olap.awm.navigator.node.olapi.UHierarchyNode;
import oracle.olap.awm.navigator.node.olapi.UViewDimFolderNode;
import oracle.olap.awm.navigator.node.olapi.UViewDimNode;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.transaction.CommitException;

@SuppressWarnings({"serial","unchecked","boxing","rawtypes"})

public class DeleteThread extends Thread
{
	////////////////////////////////////////////////////////////////////////////
	// Member Variables
	////////////////////////////////////////////////////////////////////////////
	private BaseNode[] selectedNodes  = null;
	private boolean[] deleteDependencies = null;
	private BaseNode folderNode = null;
	private BaseNode node       = null;
	private Navigator navigator = null;
	
	
	/**
	 * Constructor
	 * @param node The node that is to be deleted 
	 */
	public DeleteThread(BaseNode node)
	{
	   super("DeleteThread");
		this.node = node;
		navigator = node.getNavigator();
	}
	
	/**
	 * Constructor that takes an array of nodes. Iterate through the nodes and
	 * delete each one. During deletion, each nodes dependencies may or may not
	 * be deleted depending on the value of the corresponding index in the deleteDependencies
	 * variable
	 * @param selectedNodes BaseNode[] The nodes that are to be deleted
	 * @param deleteDependencies boolean[] Whether or not the dependencies should be 
	 * deleted
	 */
	public DeleteThread(BaseNode[] selectedNodes, boolean[] deleteDependencies)
	{
	   super("DeleteThread");
		this.selectedNodes = selectedNodes;
		this.deleteDependencies = deleteDependencies;
		
		// An empty array leaves node and navigator null.
		if(this.selectedNodes.length > 0)
		{
			node = this.selectedNodes[0];
			navigator = node.getNavigator();
		}
	}


	// Appends a header naming the node, followed by the error details for that exception type.
	// Returns the same builder.
	private StringBuilder getSummaryFromException(StringBuilder storedMessage,Exception ex,BaseNode node)
	{
		String message1 = ResourceUtils.getString("NAVIGATOR.DELETE_OBJECTS_ERROR.TEXT");
	
		if(ex instanceof SQLException) 
		{
			storedMessage.append(MessageFormat.format(message1,node.getLabel()));
			storedMessage.append(MiscUtils.getGlobalisedErrorMessageFromException(((SQLException)ex)));
			storedMessage.append("\n");
		}
		else if(ex instanceof CommitException)
		{
			storedMessage.append(MessageFormat.format(message1,node.getLabel()));
			
			Exception baseException = ((CommitException)ex).getBaseException();
			
			// For invalid metadata, each message is listed for each invalid object id instead of
			// the exception's own text.
			if(baseException!=null && (Object)baseException instanceof InvalidMetadataException)
			{
				InvalidMetadataException ime = (InvalidMetadataException)(Object)baseException;
				
				for(Object invalidObjectId : ime.getInvalidObjectIds())
				{
					for(Object msg : ime.getErrorMessages((String)invalidObjectId))
					{
						storedMessage.append(msg);
						storedMessage.append("\n");
					}
				}
			}
			else
			{
				String generals = "The transaction is not committable: ";
				String localizedMessage = ex.getLocalizedMessage();
						
				// Known prefix: only the text after it is kept. A message without this prefix adds
				// nothing but the header.
				if(localizedMessage.startsWith(generals))
				{
					storedMessage.append(localizedMessage,generals.length(),localizedMessage.length());
				}
			}
			
			storedMessage.append("\n");
		}
		else
		{
			storedMessage.append(MessageFormat.format(message1,node.getLabel()));
			storedMessage.append(ex.getLocalizedMessage());
			storedMessage.append("\n");
		}
		return storedMessage;		
	}
	
	private void updateBar(final BusyBarDialog bb,final String newText)
	{
		try
		{
			// invokeAndWait keeps the label change on the event thread. Failures are ignored
			// because the label is only cosmetic.
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					bb.setTextLabel(newText);
				}			
			});
		}
		catch (Exception ex)
		{}
	}
	
	private void multipleDelete()
	{		
		final BusyBarDialog bb;

		AwmFrame.getInstance().updateStatusBar(ResourceUtils.getString("APP.STATUS.DELETING_OBJECT"));
		
		bb = new BusyBarDialog(AwmFrame.getInstance(), ResourceUtils
				.getString("APP.STATUS.DELETING_OBJECT"), ResourceUtils
				.getString("APP.STATUS.DELETING_CURRENT", "")); 
	
		final ArrayList classesToRefresh = new ArrayList();
		
		final StringBuilder errorMessage = new StringBuilder();

		SwingWorker worker = new SwingWorker() 
		{					
			public Object construct()
	      {  
				Object result = null;

				//Run through and null any non-deletable items
				boolean performedDeletion=false;
				
				// Non-deletable nodes are nulled in place in the caller's array, so indexes still
				// line up with deleteDependencies.
				for(int i = 0; i < selectedNodes.length; i++) 
	         {
					if(selectedNodes[i].isDeletable() == false)
					{
						//If it isnt deletable null as we dont wish to process this
						//data object
						selectedNodes[i] = null;
					}
	         }				
				
				BaseNode commitNode = null;
				
				for(int i = 0; i < selectedNodes.length; i++) 
	         {  
					// Auto-commit is switched off through the first remaining node's data object, so every
					// deletion below joins one transaction until the last index. Nulled nodes are skipped.
					if(commitNode == null && selectedNodes[i] != null)
					{
						commitNode = selectedNodes[i];
						//Turn off auto commit. We will commit all deletions as a single transaction at the end
						commitNode.getDataObject().getDatabaseDO().setAutoCommitOn(false);
					}
					
					if(selectedNodes[i] != null)
					{		
						//Add the class to the refresh collection if it doesnt exist in the
						//collection already					
						if(classesToRefresh.contains(selectedNodes[i].getClass()) == false)
						{
							classesToRefresh.add(selectedNodes[i].getClass());
							
							// Deleting a hierarchy also changes the view dimension folders and
							// nodes, so those classes are refreshed too.
							if(selectedNodes[i].getDataObject() instanceof UHierarchyDO)
							{							
								classesToRefresh.add(UViewDimFolderNode.class);
								classesToRefresh.add(UViewDimNode.class);
							}
						}
						
						// Plugin deletion always removes the dependencies as well, whatever
						// deleteDependencies holds for this index.
						if(selectedNodes[i].canDeleteByPlugin())
						{
							updateBar(bb,ResourceUtils.getString("APP.STATUS.DELETING_CURRENT", selectedNodes[i].getDataObject().getName()));
							
							performedDeletion = true;
							
							try
							{												
								selectedNodes[i].doDeleteByPlugin();
							}
							catch (Exception ex) 
							{
								//For the time being try to continue
								getSummaryFromException(errorMessage,ex,selectedNodes[i]);
							}

							try
							{										
								selectedNodes[i].doDeleteDependenciesByPlugin();
							}
							catch (Exception ex) 
							{
								//For the time being try to continue
								getSummaryFromException(errorMessage,ex,selectedNodes[i]);
							}
						}
						else if(selectedNodes[i].isDeletable() && selectedNodes[i].deletePlugin())
						{		
							updateBar(bb,ResourceUtils.getString("APP.STATUS.DELETING_CURRENT", selectedNodes[i].getDataObject().getName()));			

							try
							{
								// Only this path reads deleteDependencies, and performedDeletion
								// is set only when dependencies were actually deleted.
								if(deleteDependencies[i] == true)
								{				
									selectedNodes[i].doDeleteDependencies();		
									performedDeletion = true;
								}
							}
							catch (Exception ex) 
							{
								//For the time being try to continue
								getSummaryFromException(errorMessage,ex,selectedNodes[i]);
							}							

							try
							{
								selectedNodes[i].getDataObject().delete(selectedNodes[i].getConnection());
							}
							catch (Exception ex) 
							{
								//For the time being try to continue
								getSummaryFromException(errorMessage,ex,selectedNodes[i]);
							}
						}						
					}			
					
					// The batch is committed only when the last index is reached, after
					// auto-commit is turned back on through the node that turned it off.
					if(i == (selectedNodes.length-1) && commitNode != null)
					{				
						DataObject onNode = commitNode.getDataObject();
						
						try
						{
							//commit changes as we've completed the batch
							onNode.getDatabaseDO().setAutoCommitOn(true);
							onNode.getDatabaseDO().commitOLAPI();
						}
						catch (SQLException ex) 
						{
							//If an error occurred generate the error message
							getSummaryFromException(errorMessage,ex,commitNode);		
						}
					}					
				}
				
				result = performedDeletion;
				return result;		 		        	
	      }
			
	      public void finished() 
	      {
	      	bb.stop();			
	      }
      };
      
      worker.start();
      // The modal busy bar blocks this thread until the worker calls stop in finished, so the
      // error text and result below are complete.
      bb.startModal();
      
      if(errorMessage.length() > 0)
      {
      	JOptionPane.showMessageDialog(AwmFrame.getInstance(), 
      			                        MiscUtils.getMessagePanel(errorMessage.toString()), 
      			                        ResourceUtils.getString("ERROR_DIALOG.NAME"), 
      			                        JOptionPane.ERROR_MESSAGE);
      }      

      // A true result means plugin or dependency deletions ran, which can affect other nodes, so
      // the whole tree is reloaded. Otherwise only the collected node classes are refreshed.
      if(worker.get() == null || (Boolean)worker.get() == true)
      {
      	//Plugin or dependency deletions may touch other nodes, so refresh the whole navigator
      	AwmFrame.getInstance().getNavigator().refreshTree();
      }
      else
      {
      	//Only refresh the node classes of the deleted objects
         AwmFrame.getInstance().getNavigator().refreshTree(null,
        	(Class[]) classesToRefresh.toArray(new Class[classesToRefresh.size()]),null);
      }		
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Overriden Methods
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Overrides Thread.run()
	 */
	public void run()
	{  
		Object ret = null;
		try 
		{		
			// A null array means the single-node constructor was used. Any array takes the
			// multiple path, so deleteDependencies and plugin deletion are honoured.
			if(selectedNodes != null)
			{
				multipleDelete();
			}
			else
			{
				//try and select a neighbouring object once this one is deleted
				DataObject preDeleteDataObject = null;
	
				AwmFrame.getInstance().updateStatusBar(ResourceUtils.getString("APP.STATUS.DELETING_OBJECT"));
				AwmFrame.getInstance().freezeInput(true);
				
				folderNode = (BaseNode)node.getParent();
				int folderItemCount = folderNode.getItemCount();			
	
				// With fewer than two items there is no neighbour, so the folder is selected
				// instead once the deletion is done.
				if(folderItemCount >= 2)
				{
					BaseNode preSelectedNode = null;
					
					int nodeIndex = node.getIndex();				
					// The neighbour to select after deletion is the next sibling. For the last
					// item it is the previous one: with 3 items and index 2, preIndex is 3 - 2 =
					// 1.
					int preIndex  = nodeIndex+1;
					
					if(nodeIndex == folderItemCount-1)
					{
						preIndex = preIndex -2;
					}
	
					BaseNode precedeNode = (BaseNode)node.getParent().getItem(preIndex);
					preDeleteDataObject  = precedeNode.getDataObject();
				}		
							
				if(node.deletePlugin())
				{
					Connection conn = node.getConnection();
					node.getDataObject().delete(conn); 
			
					if(node.getDataObject() instanceof WorkspaceDO)
					{
						navigator.refreshTree(null, new Class[] { SchemaNode.class, WorkspaceNode.class }, 
								preDeleteDataObject);
					}
					else if(node.getDataObject() instanceof AwDataObject)
					{
						navigator.refreshDataObjects(node.getDataObject().getClass(), preDeleteDataObject);
						((AwDataObject)node.getDataObject()).getWorkspaceDO().endTransaction();
					}
					else if (node.getDataObject() instanceof DatabaseDO)
					{	
						navigator.refreshTree();	
					}
					else if(node.getDataObject() instanceof UHierarchyDO)
					{
						//This refresh is required as deleting a UHierarchyDO can delete
						// UDerivedMeasureDO View Dimensions, Level 0 hierarchy folder view etc
						AwmFrame.getInstance().getNavigator().refreshTree(null,new Class[]{
							UHierarchyNode.class,
							UViewDimFolderNode.class,
							UViewDimNode.class,
							UDerivedMeasureNode.class}, 
						preDeleteDataObject);
					}
					else
					{
						navigator.refreshDataObjects(node.getDataObject().getClass(), preDeleteDataObject);
					}
					
					if(preDeleteDataObject == null)
					{
						navigator.setSelectedNode(folderNode);
					}
				}
			}
		}
		catch(SQLException ex)
		{
			String msg = MiscUtils.getGlobalisedErrorMessageFromException(ex);
			node.showError(msg, ex);
		}
		catch(Exception ex)
		{
			node.showError(ex);	
		}
		finally
		{			
			// Input is unfrozen and the status bar cleared on every path, including errors and the
			// multiple-delete path.
			AwmFrame.getInstance().freezeInput(false);
			AwmFrame.getInstance().updateStatusBar(null);     		
		}	
	}
}
