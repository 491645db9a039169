/*
 * Opens a text viewer on a double-click in a query result grid and shows the clicked cell's model
 * data, cast to String; single clicks do nothing. The viewer is owned by the stored component only
 * when that component is a Frame, and otherwise gets no owner.
 */
package oracle.olap.awm.querydialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.logging.Logger;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.olap.app.util.TextViewerDialog;
import oracle.olap.awm.app.App;
import oracle.olap.awm.util.AwmFetchIcon;

class MyCellInputHandler extends CellInputHandler 
{
    private Component frame;
    
    public MyCellInputHandler(Component frame) {
        this.frame = frame;
    }

    public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
    {
        if (e.getClickCount() == 2) 
        {
          Object ob = grid.getModel().getData(column, row);
          new TextViewerDialog((frame instanceof Frame ? (Frame)frame : null), "", true, (String)ob, 
                               App.getInstance().getResources(), AwmFetchIcon.getInstance(), 
                               App.getInstance().getErrorDisplay(), Logger.getLogger("oracle.olap.awm")).setVisible(true);
        }
    }

}
