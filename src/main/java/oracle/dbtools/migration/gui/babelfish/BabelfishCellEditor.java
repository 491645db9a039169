/*
 * Chooses an editor for a grid cell from two other columns of the same row: when the mapping
 * column says "No" the cell is shown read-only as a label, and otherwise a Boolean-typed row gets
 * a combo box while every other type gets a text field.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.dbtools.raptor.controls.celleditor.AbstractCustomCellEditor;
import oracle.sql.CHAR;

public class BabelfishCellEditor extends AbstractCustomCellEditor {

		
	@Override
	public Component getComponent(JTable table, Object value, final int row, final int column) {
		 editorComp = null;
		 // Column 3 holds the type and column 6 the mapped flag, both read as Oracle CHAR values.
		 CHAR BabelfishTreatAs = (CHAR)table.getModel().getValueAt(row,3);
		 String type = BabelfishTreatAs.stringValue(); 
		 CHAR IsMappedColumn = (CHAR)table.getModel().getValueAt(row,6);
		 String IsMapped = IsMappedColumn.stringValue();
	     
		 // Unmapped rows get a label showing either the value or NULLVALUE when the value is empty
		 // or null.
		 if ( IsMapped.equals("No")) {
			if (value!=null && ! value.equals("")) {
				editorComp = new JLabel ( (value).toString() );
	     } else {
	    	 editorComp = new JLabel (NULLVALUE.toString());
	     }
	     return editorComp;
	 }
    
	// A null value still gets a Boolean combo box or an empty text field, so a mapped cell is
	// always editable.
	if (value!=null) {
		if (type.equals("Boolean")) {
			editorComp = getBooleanJComboBox(table,value,false,false);
		} else { 	
			editorComp = new JTextField(value.toString());
		}
	} else if (type.equals("Boolean")) {
		editorComp = getBooleanJComboBox(table,value,false,false);
	} else  {
		editorComp = new JTextField();
	}    

    return editorComp;
	}

}
