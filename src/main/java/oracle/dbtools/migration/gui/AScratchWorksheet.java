/*
 * Base for the scratch worksheets: it backs each worksheet with a node on a temporary worksheet
 * file and keeps that node in step with the IDE context it is given.
 */
package oracle.dbtools.migration.gui;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.util.Resource;
import oracle.dbtools.worksheet.editor.Worksheet;
import oracle.dbtools.worksheet.extension.WorksheetNode;
import oracle.ide.Context;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Node;

public abstract class AScratchWorksheet extends Worksheet
{
  private static final Logger          LOGGER = Logger.getLogger( AScratchWorksheet.class.getName() );
  private Node      m_node = null;
  
	protected void initContext(){
		
	    Context ctx = Context.newIdeContext(getViewWithoutDecoration());
	    m_node = getTempNode();
	    ctx.setNode(m_node);
	    // setContext reassigns m_node from the context, so it ends as the temp node, or null when
	    // that node could not be made.
	    setContext(ctx);
	}
	public Node getNode(){
		return m_node;
	}
	
	public synchronized void  setContext( Context ctx ){
		super.setContext(ctx);
		// A null context leaves the current node unchanged; a node of any other type clears it.
		if (ctx != null){
			Node node = ctx.getNode();
			if (node instanceof WorksheetNode){
				m_node = (WorksheetNode)node;
			} else {
				m_node = null;
			}

		}
	}
	
	public static  WorksheetNode getTempNode(){
		WorksheetNode node = null;
		try
        {

            // Creates a unique, initially empty file in the user temp folder, named with the wks
            // prefix and .worksheet suffix, removed when the JVM exits.
            File tmpSQL = File.createTempFile( "wks", ".worksheet", Resource.raptorUserTmp ); //$NON-NLS-1$
            tmpSQL.deleteOnExit();


            node = new ScratchWorksheetNode(tmpSQL.toURL());
            node.setConnectionName( "" ); //$NON-NLS-1$
            
     
          }
        catch ( IOException ioex )
        {
            // Any failure is only logged, and the method then returns null.
            LOGGER.log( Level.WARNING, ioex.getLocalizedMessage() );

        }
        catch ( Exception ex )
        {
            LOGGER.log( Level.WARNING, ex.getLocalizedMessage() );

        }		


		return node;
	}
	   public HelpInfo getHelpInfo() {
           return new HelpInfo("f1_translationscratchedit_html");  //$NON-NLS-1$
       }
}
