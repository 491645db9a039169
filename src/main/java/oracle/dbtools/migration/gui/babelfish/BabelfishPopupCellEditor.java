/*
 * Pops up a side-by-side editor for one translation grid row. getComponent opens a new double
 * worksheet under a context flagged BABELFISH and reads the profile, fingerprint and template from
 * the row's first three cells, turning CLOBs into strings. It then attaches a
 * BabelfishWorksheetProvider to the source worksheet's toolbar and fills the source editor with
 * the fingerprint and the target editor with the template.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.migration.gui.DoubleWorksheet;
import oracle.dbtools.migration.gui.DoubleWorksheetGUI;
import oracle.dbtools.migration.gui.ScratchController;
import oracle.dbtools.raptor.controls.celleditor.popups.AbstractPopupCellEditor;
import oracle.dbtools.raptor.controls.grid.RaptorGridCell;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.worksheet.editor.WorksheetGUI;
import oracle.ide.Context;
import oracle.javatools.editor.BasicEditorPane;
import oracle.sql.CLOB;

public class BabelfishPopupCellEditor extends AbstractPopupCellEditor {

	// Fingerprint row data
	Object _fingerprintData = null;
	// Template row data
	Object _templateData = null;
	//profile
	Object _profileData = null;

	public BabelfishPopupCellEditor() {
		super();

	}

	DoubleWorksheetGUI _dwg = null;
    DoubleWorksheet dw      = null;
	
    @Override
    public JComponent getComponent() {
    	
 	   // Each call opens a fresh double worksheet, and getDefaultComponent calls this method too,
 	   // so a reset opens another one.
 	   dw = (DoubleWorksheet) ScratchController.getInstance().openNewDoubleWorksheet(getContext());
 	   _dwg = (DoubleWorksheetGUI)dw.getGUI();		
 	
 	   ArrayList ap=new ArrayList();

 	   BasicEditorPane sourceBEP = ((WorksheetGUI)_dwg.getSourceWS().getGUI()).getEditorPane();
 	   BasicEditorPane targetBEP = ((WorksheetGUI)_dwg.getTargetWS().getGUI()).getEditorPane();
       RaptorGridRowModel row = getRowData();
       // Expects the row in the order profile, fingerprint, template in columns 0, 1 and 2.
       RaptorGridCell cell   = (RaptorGridCell) row.getRow().get(0);
       RaptorGridCell cell_1 = (RaptorGridCell) row.getRow().get(1);
       RaptorGridCell cell_2 = (RaptorGridCell) row.getRow().get(2);
	   
       _profileData = cell.getCellData();
       _fingerprintData = cell_1.getCellData();
       _templateData = cell_2.getCellData();
       
       String fpText = null;
       String ttText = null;
       String profileText = null;

 	   // If a CLOB read throws, the remaining reads and the provider setup are skipped; the
 	   // editors still receive what was read, with null for any text not yet read.
 	   try {
	   
		   if ( _fingerprintData  instanceof CLOB ) 
	       {
	    	   fpText = ((CLOB)_fingerprintData).stringValue();
	       }
	       else {
	    	   // A null fingerprint or template cell is shown as empty text.
	    	   fpText = _fingerprintData == null ? "" : _fingerprintData.toString();
	       }
		   
		   if ( _templateData  instanceof CLOB )
		   {
	    	   ttText = ((CLOB)_templateData).stringValue();
	       }
	       else {
	    	   ttText = _templateData == null ? "" : _templateData.toString();
	       }
	
		   // The NAME-bind fallback applies only when the profile cell is not a CLOB, so an empty
		   // CLOB profile stays empty.
		   if ( _profileData  instanceof CLOB )
		   {
	    	   profileText = ((CLOB)_profileData).stringValue();
	       }
	       else {
	    	   profileText = _profileData == null ? null : _profileData.toString();
	    	   // profile name might not be set, use the NAME bind
				if ( profileText == null || profileText.trim().equals("") ) {
					profileText = (String)gridInfo.getBindMap().get("NAME");
				}
	       }
		   
       
 	   String connName = Connections.getInstance().getConnectionName(getConnection());

       // The provider receives the profile, both editor panes and the name of the grid's
       // connection.
       BabelfishWorksheetProvider factory = new BabelfishWorksheetProvider(profileText,sourceBEP,targetBEP, connName);
       ap.add(factory);
       _dwg.getSourceWS().addActionProvider(ap);
       // The provider list is added before extraInitGUI is called; the toolbar is then repainted
       // and revalidated.
       _dwg.getSourceWS().extraInitGUI();
       _dwg.getSourceWS().getToolbar().repaint();
       _dwg.getSourceWS().getToolbar().revalidate();
       _dwg.getSourceWS().getToolbar().getGraphics();
       _dwg.getSourceWS().getToolbar().getUI();

 	   } catch (SQLException e) {
  		    e.printStackTrace();
      }	   
 	   // Runs outside the try, so the text is set even when the provider setup failed.
 	   _dwg.getSourceWS().createWorksheetContext().getEditor().setText(fpText);
 	   _dwg.getTargetWS().createWorksheetContext().getEditor().setText(ttText);

 	   // No component goes to the popup; the text is shown in the double worksheet opened above.
 	   return null;
    
    }

    private Context getContext() {
		Context con = new Context();

        // A fresh context carrying only the BABELFISH flag is passed to openNewDoubleWorksheet.
        con.setProperty("BABELFISH",true);        
		return con;
	}

 @Override
    public JComponent getDefaultComponent() {
        // used for reset it should result in the same look as getComponent()
        return getComponent();
    }

    @Override
    public String getHelpTopicId() {

        return null;
    }

    @Override
    public Object getValue() {
      // getValue and validateValue return null and setValue ignores its argument, so the editor
      // holds no value of its own.
      return null;
    }

    @Override
    public boolean isNULL() {
   	 
    	return false;
    }

    @Override
    public void setPopupDialog(JEWTDialog popupDialog) {
      
    }

    @Override
    public void setValue(Object value) {
       
    }


    @Override
    public String validateValue() {
    	return null;
    }
}
