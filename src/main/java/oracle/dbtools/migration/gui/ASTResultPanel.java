/*
 * Shows a parser's syntax tree as a Swing tree in a scroll pane, for use as a closable worksheet
 * result tab. Each constructor wraps its input in a scroll pane under a border layout. An antlr 2
 * AST or an antlr 3 CommonTree is first copied, node by node, into DefaultMutableTreeNodes under a
 * fixed root label, then shown without icons and fully expanded. A ready-made panel is shown as
 * given. The other worksheet result methods return fixed values or do nothing, except the tab
 * texts read from Messages and the id given at construction.
 */
package oracle.dbtools.migration.gui;

import antlr.collections.AST;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.dbtools.logging.IStatusMessageConsumer;
import oracle.dbtools.worksheet.WorksheetContext;
import oracle.dbtools.worksheet.WorksheetResultPanel;
import oracle.dbtools.worksheet.WorksheetState;

import org.antlr.runtime.tree.CommonTree;

/**
 * Result panel showing a parsed AST as a fully expanded tree.
 */
public class ASTResultPanel extends JPanel implements WorksheetResultPanel
{

	AST m_ast = null;
	/**
	 * Set by setupTree or setupCommonTree; stays null when the panel constructor is used.
	 */
	private JTree m_jTreeRight = null;
	private JScrollPane m_scrollPane = null;
	protected JPanel _resultsPanel = null;
	private String m_id = null;
	private CommonTree m_commonTree = null;


	   public ASTResultPanel( AST ast, String id){

		   m_ast = ast;
		   m_id = id;
		   m_scrollPane = new JScrollPane();
		   m_scrollPane.setViewportView(setupTree( ast ));
		   setLayout( new BorderLayout());
		   add( m_scrollPane );
		   
	   }
	   

	   /**
	    * Shows the given panel as the scroll pane's view; no tree is built and neither AST field
	    * is set.
	    */
	   public ASTResultPanel( JPanel panel, String id){

		   m_id = id;
		   m_scrollPane = new JScrollPane();
		   m_scrollPane.setViewportView(panel);
		   setLayout( new BorderLayout());
		   add( m_scrollPane );
		   
	   }

	   public ASTResultPanel( CommonTree ast, String id){

		   m_commonTree = ast;		   
		   m_id = id;
		   m_scrollPane = new JScrollPane();
		   m_scrollPane.setViewportView(setupCommonTree( ast ));
		   setLayout( new BorderLayout());
		   add( m_scrollPane );
		   
	   }
	   
	   private Component setupCommonTree (CommonTree ast){
		   DefaultMutableTreeNode root = new DefaultMutableTreeNode("The Source AST Tree");
		   // Only the children of ast become nodes under the fixed root; the text of ast itself is
		   // not shown.
		   createNodes(ast, root);
		   m_jTreeRight = new JTree(root);
		   
		   DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
		   // Null icons make the default renderer draw text only, for folders and leaves alike.
		   renderer.setOpenIcon(null); 
		   renderer.setClosedIcon(null); 
		   renderer.setLeafIcon(null);
		   m_jTreeRight.setCellRenderer(renderer);
		   
		   // getRowCount is read again on each pass, so rows revealed by expanding a row are
		   // reached later in the same loop and every level ends up expanded.
		   for (int i = 0; i < m_jTreeRight.getRowCount(); i++) {
		     m_jTreeRight.expandRow(i);
		   }		   
		   return m_jTreeRight;
		
	}	
	  /**
	   * getChildren yields a raw List in the antlr 3 runtime, hence the unchecked cast below.
	   */
	  @SuppressWarnings({"unchecked", "rawtypes"})
	private void createNodes(CommonTree ast, DefaultMutableTreeNode mutableTreeNode){

		 CommonTree cAST = null;
		  DefaultMutableTreeNode cmutableTreeNode = null;
		  List<CommonTree> children = (List) ast.getChildren();
		  // A leaf has no child list, which ends the recursion.
		  if (children!=null) {
		  for (int i = 0; i < children.size(); i++) {
			  cAST =  children.get(i);
			  cmutableTreeNode = new DefaultMutableTreeNode(cAST.getText() + " [Line:" + cAST.getLine() + " Start:"
			      + cAST.getTokenStartIndex() + " Stop:" + cAST.getTokenStopIndex() + " Type:" + cAST.getType());
			  mutableTreeNode.add(cmutableTreeNode);
			  // Depth-first: each child's whole subtree is filled before its next sibling is
			  // added.
			  createNodes(cAST, cmutableTreeNode);
		  }
		  }
	}
	@Override
	public JComponent getGUI() {

		return this;
	}

	/**
	 * No state is kept, so there is nothing to save or restore; setState below ignores its
	 * argument.
	 */
	@Override
	public WorksheetState getState()
	{
		return null;
	}

	@Override
	public Icon getTabIcon()
	{
		return null;
	}

	@Override
	public String getTabLabel()
	{
		return Messages.getString("ASTResultPaneTab"); //$NON-NLS-1$
	}

	@Override
	public String getTabToolTip()
	{
		return Messages.getString("ASTResultPaneTip"); //$NON-NLS-1$
	}

	@Override
	public boolean isCloseable(){
		return true;
	}
	@Override
	public void setState( WorksheetState state )
	{
	}

	@Override
	public void setTabLabel( String label ) {

	
	}

	@Override
	public void tabClosed(){

	}
	
	
	private JTree setupTree (AST ast){
		   DefaultMutableTreeNode root = new DefaultMutableTreeNode("The Source AST Tree");
		   createNodes(ast, root);
		   m_jTreeRight = new JTree(root);
		   
		   DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
		   renderer.setOpenIcon(null); 
		   renderer.setClosedIcon(null); 
		   renderer.setLeafIcon(null);
		   m_jTreeRight.setCellRenderer(renderer);
		   
		   // Same whole-tree expansion as in setupCommonTree.
		   for (int i = 0; i < m_jTreeRight.getRowCount(); i++) {
		     m_jTreeRight.expandRow(i);
		   }		   
		   return m_jTreeRight;
		
	}
	private void createNodes(AST ast, DefaultMutableTreeNode mutableTreeNode){

		AST cAST = null;
		  DefaultMutableTreeNode cmutableTreeNode = null;
		  // antlr 2 links children as a first child plus a sibling chain; the loop takes
		  // getNumberOfChildren steps along that chain, advancing at the end of each pass.
		  cAST = ast.getFirstChild();
		  for (int i = 0; i < ast.getNumberOfChildren(); i++) {
			  // A position of -1 means unknown and is left out, so "x <2:5>" may shrink to just
			  // "x "; antlr 2 nodes carry only their start position.
			  cmutableTreeNode = new DefaultMutableTreeNode(
					  cAST.getText() + " " + 
					  (cAST.getLine()==-1?"":"<" + cAST.getLine() + ":" + cAST.getColumn() + ">" ));
			  mutableTreeNode.add(cmutableTreeNode);
			  createNodes(cAST, cmutableTreeNode);
			  cAST = cAST.getNextSibling();
		  }
	}

	@Override
	public WorksheetContext getContext()
	{
		return null;
	}

	@Override
	public void setContext( WorksheetContext context )
	{
		
	}

	@Override
	public boolean isPinned()
	{
		return false;
	}

	@Override
	public String getLastStatusMessage()
	{
		return null;
	}

	@Override
	public void publishStatusMessage( String s, Exception e )
	{
		
	}

	@Override
	public void setPinned( boolean isPinned )
	{
	
		
	}

	@Override
	public void registerConsumer( IStatusMessageConsumer c )
	{
	}


	  @Override
	  public String getID()
	  {
	    // Returns the id passed to the constructor.
	    return m_id;
	  }


	  @Override
	  public JMenuItem[] getTabDynamicCtxMenu(WorksheetResultPanel[] wrsp)
	  {
	    // An empty array adds no entries to the tab's context menu.
	    return new JMenuItem[0];
	  }

}
