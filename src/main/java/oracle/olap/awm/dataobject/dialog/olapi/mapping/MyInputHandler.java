package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.ProxyInputHandler;
import oracle.bali.ewt.grid.TextFieldInputHandler;

/**
 * Edits the source column cell of the mapping grid: a row of a mappable port takes a column or
 * expression typed in; the rows of levels, hierarchies and other groups are not edited.
 */
public class MyInputHandler extends ProxyInputHandler
{
    public MyInputHandler(Grid grid, UAbstractMappingPanel panel)
    {
        // The null handler is the default, so a cell is read-only unless getCellInputHandler picks
        // the text field.
        super(NullInputHandler.getCellInputHandler());
        m_grid = grid;
        m_panel = panel;
    }

    protected CellInputHandler getCellInputHandler(Grid grid, int column, int row)
    {
        // A row past the row count gives no data and so the null handler; the port test is the
        // same as in MyHGridKeyHandler.portAt.
        Object port = (row < grid.getRowCount()) ? grid.getModel().getData(UAbstractMappingPanel.COL_OBJECT_DATA, row) : null;
        if (port instanceof UModelPort && !(port instanceof UModelNode) && ((UModelPort)port).getModelDO() != null)
            return TextFieldInputHandler.getCellInputHandler();
        return NullInputHandler.getCellInputHandler();
    }

    public UAbstractMappingPanel getPanel()
    {
        return m_panel;
    }

    private Grid m_grid;
    private UAbstractMappingPanel m_panel;
}
