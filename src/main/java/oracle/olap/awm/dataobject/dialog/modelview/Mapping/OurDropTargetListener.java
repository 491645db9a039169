package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.Color;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.UIManager;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.graph.jle.GraphCanvas;
import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.dnd.DropTargetContext;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;
import oracle.bali.jle.GlassPane;
import oracle.bali.share.datatransfer.TransferUtils;

public class OurDropTargetListener implements DropTargetListener, SelectedType {

    public OurDropTargetListener(AWMGraphCanvas c, MappingPanel jPanel) {
        super();
        _jPanel = jPanel;
        _canvas = c;
        _glassPane = _canvas.getGlassComponent();
    }

    @Override
    public void dragEnter(DropTargetDragEvent dtde) {
        if (!_acceptDrag(dtde))
            dtde.rejectDrag();
        else {
            // Let the user know they have gotten a possible target
            _canvas.setBackground(Color.lightGray);

        }
    }

    @Override
    public void dragOver(DropTargetDragEvent dtde) {
        if (!_acceptDrag(dtde))
            dtde.rejectDrag();
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    @Override
    public void dragExit(DropTargetEvent dte) {
        _canvas.setBackground(UIManager.getColor(LookAndFeel.TEXT));
    }

    /**
     * This method is called when a drop successfully completes
     */
    @Override
    public void drop(DropTargetDropEvent dtde) {

        DropTargetContext context = dtde.getDropTargetContext();
        // The drop is accepted before the data is read, so a drop whose data cannot be read still
        // ends as accepted; dropComplete below reports false in that case.
        dtde.acceptDrop(2);
        Transferable transferable = dtde.getTransferable();
        Object data = null;

        // See if it is a Table Item
        DataFlavor dataFlavor = TransferUtils.getDataFlavor(TableItem.class);
        try {
            // The table-item flavor is tried first; only an UnsupportedFlavorException falls
            // through to the view-item flavor, and an IOException gives up at once.
            data = transferable.getTransferData(dataFlavor);
        } catch (IOException io) {
            System.out.println("Exception in OurDropTargetListener = " + io);
            data = null;
        } catch (UnsupportedFlavorException ufe) {
            System.out.println("Exception in OurDropTargetListener = " + ufe);
            data = null;
            // If not a Table Item then it could be a view item....
            dataFlavor = TransferUtils.getDataFlavor(ViewItem.class);
            try {
                data = transferable.getTransferData(dataFlavor);
                // This is set only when the view flavor succeeds; nothing in this class resets it,
                // so it keeps the value of the last successful view drop.
                _selectedElement = SELECTED_VIEW;
            } catch (IOException io) {
                System.out.println("Exception in OurDropTargetListener = " + io);
                data = null;
            } catch (UnsupportedFlavorException ufe2) {
                data = null;
            }
        }
        
        if (null != data) {
            
            String s = data.toString();

            // Get the DropTargetLocation one can then transleate to canvas later...
            Point p = dtde.getLocation();
            Table table = null;
            
            // Now route to panel to create a node.
            table = (Table) data;
            // Whatever flavor matched, the data is cast to Table, so both item types must deliver
            // a Table or this throws ClassCastException.
            _jPanel.addNewTableNode(_canvas, (Table) data, p);
            // Re-draw all the updated components.
            _canvas.invalidateCanvas();
            _canvas.repaint();
        }
        
        // Success is reported only when some flavor produced non-null data.
        context.dropComplete(null != data);
    }
    
    /**
     * Check that the gesture is the right one to process.
     * 
     * @param E
     *            - DropTargetDragEvent
     * 
     * @return true if no problem false means reject the gesture.
     */
    private boolean _acceptDrag(DropTargetDragEvent E) {
        // Every drag is accepted, so rejectDrag in dragEnter and dragOver is never reached.
        return true;
    }
    
    private int _selectedElement = SELECTED_TABLE;
    private MappingPanel _jPanel;
    private GraphCanvas _canvas;
    private GlassPane _glassPane;
    
};
