package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.bali.ewt.dnd.DropTargetContext;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.TableColumnItem;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.ViewItem;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Handles drops of a table column or view item onto the mapping grid, binding the dropped column
 * to the port in the target row.
 */
public class UGridDropTargetListener
	implements DropTargetListener
{
	private Grid _grid;
	private UAbstractMappingPanel _parentPanel;
	
	public UGridDropTargetListener(Grid grid, UAbstractMappingPanel parentPanel) {
		_grid = grid;
		_parentPanel = parentPanel;
	}
	
	public void dragEnter(DropTargetDragEvent dtde){
	}
	
	public void dragOver(DropTargetDragEvent dtde) {
	}
	
	public void dropActionChanged(DropTargetDragEvent dtde) {
	}
	
	public void dragExit(DropTargetEvent dte) {
	}
	
	public void drop(DropTargetDropEvent dtde) {
		DropTargetContext dtc = dtde.getDropTargetContext();

		// The move is accepted before the payload is read, so a drop with no readable data still
		// ends with dropComplete(false).
		dtde.acceptDrop(DnDConstants.ACTION_MOVE);

		Object data = null;
		String columnString = null;
		boolean multiMapAllowed = false;
		
		// check for the table column
		Transferable transferable = dtde.getTransferable();
		DataFlavor flavor = TransferUtils.getDataFlavor(TableColumnItem.class);
		try {
			data = transferable.getTransferData(flavor);
		} catch (IOException ex) {
			// do nothing
		} catch (UnsupportedFlavorException ex) {
			// not a column, check for a member of a dimension
			data = null;
			// A ViewItem is only tried when the TableColumnItem flavor is unsupported; an
			// IOException on the first flavor leaves data null and skips the drop.
			flavor = TransferUtils.getDataFlavor(ViewItem.class);
			try {
				data = transferable.getTransferData(flavor);
			} catch (IOException ex2) {
				// do nothing
			} catch (UnsupportedFlavorException ex2) {
				// do nothing
			}
		}
		
		if (data != null){
			columnString = data.toString();

			// Get the drop target: map column to the hierarchy port
			Point dropLocation = dtde.getLocation();
			// The grid model is read as column 1 holding the mapped column string and column 2
			// holding the port or node for each row.
			final HArrayTwoDModel model = (HArrayTwoDModel)_grid.getModel();
			int gridRow = _grid.getRowAt((int)(dropLocation.getY() ));
			_grid.getColumnAt((int)(dropLocation.getX() ));
			// gridRow == -1, means the target row is out of bounds
			if ( gridRow == -1 )
				return;
			Object targetObject = model.getData(2,gridRow);// get port from grid column 2
			// Rows whose column 2 holds a UModelNode are group rows; dropping on them changes
			// nothing.
			if (!(targetObject instanceof UModelNode) ){
				UModelPort port = (UModelPort)targetObject;
				String oldColumnStr = (String)model.getData(1,gridRow);
				boolean remove = false;
				int status = 1;
				if(port != null && port.getModelDO() != null) {
					UModelMapDO port_mapDO = port.getModelDO();

					// The column is set on the mapping object first, so the later branches read,
					// replace or undo this just-added value.
					port_mapDO.setColumn(columnString);
					_parentPanel.fieldValueChanged(); // fire a field value changed
					//check to see if the data dropped extends the port above it (if it can extend at all)
					//if it don't extend it replace it!

					multiMapAllowed = ((_parentPanel.isMultiTableMapAllowed())?
							        port_mapDO.isMultiMapSupported():
							        false);

					// Without multi-table mapping the new column always replaces the old one in
					// both the mapping object and the grid.
					if(!multiMapAllowed) {
						String newValue = port_mapDO.getColumn();
						port_mapDO.replaceColumn(oldColumnStr,newValue );
						model.setData(1,gridRow, newValue);
					} else if  (UModelMapDO.extractQualifiedTableName(oldColumnStr).equals(UModelMapDO.extractQualifiedTableName(columnString))) {
						//going to be the same table, this will replace the item
						UModelMapDO port_mapDO2 = port.getModelDO();
						port_mapDO2.removeColumn(oldColumnStr);
						model.setData(1,gridRow,columnString);
					} else if(!_parentPanel.isMappingValid(port.getModelDO())){ // check that the mapping is valid
						port.getModelDO().removeColumn(columnString);
					} else {
						// The tentative column is removed here and set again below once the user
						// has chosen add or replace.
						port.getModelDO().removeColumn(columnString);
						//check with the user to see if they want to replace or add the column
						if( oldColumnStr == null || oldColumnStr.length()<=0) {
							remove = false;
						} else { // ask user if they want to replace the current column, or add a new one
							status = AskReplaceColumn(columnString);
							if ( status == 2) { // they hit cancel
								// Cancel returns early, so the tentative column stays removed and
								// the mapping is unchanged.
								dtc.dropComplete(data != null);
								return;
							} else if (status == 1) { //They did want to replace the column
								remove = true;
							}
						}

						if (remove) { //remove this one and set the new one in place
							port.getModelDO().removeColumn(oldColumnStr);
						}

						port.getModelDO().setColumn(columnString);
						_parentPanel.fieldValueChanged(); // fire a field value changed
						// An empty old value or a replace overwrites the row in place; an add
						// instead inserts a sibling row below holding the new column and the same
						// port.
						if(oldColumnStr==null || oldColumnStr.length()==0 || remove) {
							model.setData(1,gridRow,columnString);
						} else { //add a new row inbetween the two nodes, and make this port a child of it
							if (!remove) {
								model.addSiblingRows(gridRow,1); //add a new row in the model
								model.setExpandedData(1,gridRow+1, columnString);
								model.setExpandedData(2,gridRow+1, port);
							}
						}
					}
				} else {
					return;
				}
			}

		}

		dtc.dropComplete(data != null);
	}

	/**
	 * Always true and not called from the listener methods.
	 */
	private boolean _acceptDrag(DropTargetDragEvent dtde){
		return true;
	}

	/**
	 * Ask the user if they want to add and or replace the current column for the selected node
	 * returns 0 for add, 1 for replace, 2 for cancel
	 */
	private static int AskReplaceColumn(final String columnName) {
		// set up the buttons on the message dialog
		String message = ResourceUtils.getString("MODELER.MAP.DROP.ADD.REPLACE.MESSAGE",columnName);
		int messageType = JOptionPane.QUESTION_MESSAGE;
		int optionType = JOptionPane.YES_NO_CANCEL_OPTION;
		Icon icon = null; // use the default icon
		String addButtonText = ResourceUtils.getString("MAP.DRAG.DROP.ADD");
		String replaceButtonText = ResourceUtils.getString("MAP.DRAG.DROP.REPLACE");
		String cancelButtonText = ResourceUtils.getString("MAP.DRAG.DROP.CANCEL");

		final Object[] appButtons = {addButtonText,replaceButtonText,cancelButtonText};
		String dialogTitle = ResourceUtils.getString("MODELER.MAPPING.GRID.DROP.ADD.REPLACE.TITLE");

		// fire the dialog
		JOptionPane pane = new JOptionPane(message, messageType, optionType, icon, appButtons);
		JDialog dialog = pane.createDialog(AwmFrame.getInstance(), dialogTitle);
		dialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		dialog.setVisible(true);
		Object obj = pane.getValue();

		// returns the index of the button; closing the dialog counts as cancel
		if (addButtonText.equals(obj))
			return 0;
		else if (replaceButtonText.equals(obj))
			return 1;
			return 2;
	}
}
