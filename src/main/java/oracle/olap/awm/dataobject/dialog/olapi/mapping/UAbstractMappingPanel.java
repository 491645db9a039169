/*
 * Provides the shared behaviour of panels that map the parts of a logical model object to columns
 * of relational tables and views. The object is held as a tree of UModelNode and UModelPort items,
 * and the mapping is shown either on a canvas, where table windows are linked to the logical node
 * by edges, or in a tree grid with an editable source column. jbInit builds the canvas, grid,
 * split panes and toolbar; initialiseFieldsFast then fills them for one UModelMapDO by calling the
 * subclass's getMaps with canvas events off. Once events are on, edges the user adds or removes
 * reach propertyChange, which writes or removes the column on the target's map object, while grid
 * edits go through the edit listener. sortLinks rebuilds the table windows from the maps and
 * stacks them by how many mapped columns each table supplies. The static column list, window
 * states, zoom index and clipboard are shared by every instance.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.graph.Edge;
import oracle.bali.dbUI.graph.EdgeImpl;
import oracle.bali.dbUI.graph.Node;
import oracle.bali.dbUI.graph.NodeComponent;
import oracle.bali.dbUI.graph.Port;
import oracle.bali.dbUI.graph.PortAppearanceProvider;
import oracle.bali.dbUI.graph.jle.GraphCanvas;
import oracle.bali.dbUI.graph.jle.JLENodeWindow;
import oracle.bali.dbUI.graph.jle.JLEWindow;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.dTree.DTreeDragSupport;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dnd.DropTarget;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;
import oracle.bali.ewt.grid.hGrid.HCellHandler;
import oracle.bali.ewt.grid.hGrid.HGridKeyHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.PainterJoiner;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.olap.app.JavaXMLBind;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.util.TextViewerDialog;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.db.NamedQueries;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AWMGraphCanvas;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AWMMappingSchema;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AngledLinkPainter;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AutoMap;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.DeleteEdgeListener;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.DeleteNodeListener;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.InsetBorderPainter;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.MapNodeComponent;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.MapSchemaViewer;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.MappingPanel;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.OurDropTargetListener;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.TableColumnItem;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.TableViewNode;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.TableViewPort;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.TableWithColumnsItem;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.ViewWithColumnsItems;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;

/**
 * Acts as its own listener in four roles: property changes from the canvas and node components,
 * vetoable changes, and the node and edge deletion callbacks, which both just mark the dialog as
 * changed. Subclasses decide how maps are read, how auto-mapping matches columns and what to show
 * when an object cannot be mapped. The overridable predicates switch between one source column per
 * target and several.
 */
public abstract class UAbstractMappingPanel
    extends MappingPanel
    implements
        PropertyChangeListener,
        VetoableChangeListener,
        DeleteNodeListener,
        DeleteEdgeListener
{
    /**
     * Column indexes of the tree grid model: 0 holds the icon and display name, 1 the source
     * column text that the user edits, and 2 the hidden UModelPort behind the row, which the edit
     * listener and the clear action read back.
     */
    public static final int COL_OBJECT_NAME = 0;
    public static final int COL_OBJECT_SOURCE_COLUMN = 1;
    public static final int COL_OBJECT_DATA = 2;
    
    // Constructors
    public UAbstractMappingPanel(PropertyViewer pv)
    {
        // The viewer is also kept in a field so that maximizeCanvas and restoreCanvasSize can
        // resize and move its host dialog.
        super(pv, "prop_dialog_dimension_basic_tab");
        m_propertyViewer = pv;
        // The clipboard field is static, so every new panel overwrites it with the system
        // clipboard; getClipboard returns null until at least one panel has been constructed.
        m_clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    }
    

    /**
     * Rebuilds the whole mapping view for one data object. jbInit must have run first, since this
     * uses the canvas, split panes, toolbar and error label it creates. The fill runs with canvas
     * events off and create mode on, so the edges added while reading the maps are not handled as
     * user edits.
     */
    public void initialiseFieldsFast(DataObject dataObj)
    {
        m_modelDO = (UModelMapDO)dataObj;
        // Only UModelMapDO objects are accepted; any other DataObject fails this cast with a
        // ClassCastException before anything is changed.
        m_modelDO.init();        
        // A fresh list for this fill; addEdge appends the column names whose table could not be
        // found or whose column has no port in its table window.
        m_missingMaps = new ArrayList();
        // The schema trees are built against one connection. Dropping the cached scroll panes on a
        // connection change makes the lazy getters build new trees, and m_conn is assigned below
        // before either getter runs again.
        if (m_conn != dataObj.getConnection())
        {
            m_tableViewSchemaViewerScrollPane = null;
            m_graphicalViewSchemaViewerScrollPane = null;
        }
        m_conn = dataObj.getConnection();            

        // For an object the subclass reports as unmappable, both views are taken out and only the
        // subclass's message is shown, centred by a GridBag layout, with the toolbar disabled; the
        // method stops here, so no nodes are built.
        if (!isMappable(m_modelDO))
        {
            m_mappingPanel.remove(m_graphicalViewSplitPane);
            m_mappingPanel.remove(getTableViewComponent());
            m_errorTextJLabel.setText(getUnmappableErrorMessage(m_modelDO));
            GridBagConstraints gbc = new GridBagConstraints();
            m_mappingPanel.setLayout(new GridBagLayout());
            gbc.anchor = GridBagConstraints.CENTER;        
            gbc.weightx = 1;
            gbc.weighty = 1;            
            m_mappingPanel.add(m_errorTextJLabel, gbc);
            setToolbarEnabled(false);
            return;    
        }

        // The mappable path undoes the error state a previous call may have left: the BorderLayout
        // comes back, the error label is removed and the toolbar enabled.
        m_canvasToolBar.setEnabled(true);            
        m_mappingPanel.setLayout(new BorderLayout());
        m_mappingPanel.remove(m_errorTextJLabel);
        setToolbarEnabled(true);
        
        // showGraphicalView puts the split pane back into the panel but also sets the view flag to
        // true; saving and restoring the flag around it keeps the view that was current before
        // this call.
        boolean isGraphicalView = m_isGraphicalView;
        showGraphicalView(); 
        m_isGraphicalView = isGraphicalView;
        
        try
        {            
            // Create mode stays on for the whole fill and is switched off near the end; while it
            // is on, addNewTableNode does not scroll each new table window to its first row.
            m_canvas.setCreateMode(true);
        }
        catch (Exception ex)
        {
            Logger.logError("UAbstractMappingPanel.initialiseFieldsFast", ex);
        }
        // Setting the left component also builds the graphical schema tree on first use, expanded
        // at the connected user's schema.
        m_graphicalViewSplitPane.setLeftComponent(getGraphicalViewSchemaViewerScrollPane());
        // the edges of the last fill go without counting as the user's edits
        disableEvents(true);
        // Every node, including table windows left from a previous object, is cleared before the
        // top node of this object is added.
        getCanvas().removeAllNodes();
        
        /*
         * initialize the top or logical object node
         */
        m_logicalObjectTopNode = UModelNode.createUModelNode();
        // The top logical node is the only node added directly here; the subclass hangs the nested
        // nodes and ports under it, and table windows are added later through addEdge.
        JLENodeWindow  window = (JLENodeWindow)getCanvas().addNode(m_logicalObjectTopNode);
        m_mapNodeComponent = (MapNodeComponent)window.getNodeComponent();
        m_mapNodeComponent.getSpreadTable().getGrid().
            setToolTipManager(new ULogicalNodeToolTipClient());        

        GeneralGridSelectionManager gs = new
            GeneralGridSelectionManager(0, 2, 2);

        m_mapNodeComponent.getSpreadTable().getGrid().
            setGridSelectionManager(gs);    
        m_mapNodeComponent.getSpreadTable().setColumnVisible(2, false);
        m_mapNodeComponent.getSpreadTable().setColumnVisible(5, false);
        // getMaps is the subclass hook that reads the maps of dataObj into the node tree under the
        // top node, which the grid fill, getColumnList and showEdges all walk afterwards. Events
        // are off while it runs and come back on right after, which registers this panel on the
        // canvas exactly once.
        disableEvents(true);
        getMaps((UModelMapDO)dataObj, m_logicalObjectTopNode);
        disableEvents(false);
        
        // Objects mapped without columns can only be shown in the grid, so the graphical view is
        // not entered for them; in the other branch showTableView runs last and leaves the table
        // view current.
        if (isNonColumnMapped(m_modelDO))
        {
            m_isGraphicalView = false;
            showTableView();            
        }
        else
        {
            if (m_isGraphicalView)
            {
                showGraphicalView();
            }
        
            showTableView();
        }

        // A user preference can hide the graphical view button; only its visibility changes here.
        boolean hideGraphicalView =
            isPreference("awm.hide.map.graphical");
        m_graphicalViewButton.setVisible(!hideGraphicalView);
        UModelPort  portZero = (UModelPort)m_logicalObjectTopNode.getPort(0);
            
        window.setTitle(dataObj.getName());
            
        // Without a title bar painter and not closable, the logical object's window stays on the
        // canvas, unlike table windows, which ask before closing.
        window.setTitleBarPainter(null);
        window.setEnabled(true);
        window.setClosable(false);
        window.setBorder(new BorderAdapter
                         (new InsetBorderPainter(true)));
        Image iicon = (Image)(DataObjectUtils.getImage(m_modelDO));
        window.setMinimizedImage(iicon);       
        window.setImage(iicon);
            
        // Selecting a port in the logical node fires portSelectionCount, which propertyChange
        // turns into selected edges and selected rows in the linked table window.
        m_mapNodeComponent.addPropertyChangeListener("portSelectionCount", this);

        // The toolbar background is reused as the grey for untargetable ports on the canvas and
        // for the source cells of node rows in the grid; it must be read before the grid is
        // filled.
        m_lightGrayColor = m_canvasToolBar.getBackground();        
        
        // Only UModelPort ports are restyled. The appearance is copied before it is changed, so
        // the grey background of an untargetable port does not reach other ports that are given
        // the same appearance instance.
        PortAppearanceProvider portProvider = 
        new PortAppearanceProvider()
        {
            public Appearance getPortAppearance(Port port, Appearance appearance)
            {
                if (port instanceof UModelPort)
                {
                    appearance = appearance.copy();
                    
                    if (!port.isTargetable())
                    {
                        appearance.setBackground(m_lightGrayColor);
                    }
                }
                return appearance;
            }
        };
        m_mapNodeComponent.setPortAppearanceProvider(portProvider);    
            
        // Removing both handlers leaves the logical node's column header without keyboard or mouse
        // handling; the header is also hidden further down.
        m_mapNodeComponent.getSpreadTable().getColumnHeader().
            setHeaderKeyHandler(null);
        
        m_mapNodeComponent.getSpreadTable().getColumnHeader().
            setItemInputHandler(null);    
        // Places the logical object's window in canvas units; table windows added through addEdge
        // start at 20, 20 and sortLinks moves them to x 25.
        window.setItemBounds(300.0D, 10.0D, 350.0D, 150.0D);

        if (!m_isGraphicalView)
        {
            convertToHArrayTwoDModel();
        }
        
        // Links are sorted only for column-mapped objects; sortLinks itself returns at once unless
        // the graphical view is current.
        if (!isNonColumnMapped(m_modelDO))
        {    
            sortLinks();
        }
        
        // Create mode ends only here, after all table windows of the fill exist.
        m_canvas.setCreateMode(false);
        m_mapNodeComponent.getSpreadTable().setFirstRowOnScreen(0);
        m_mapNodeComponent.getSpreadTable().setColumnHeaderVisible(false);
        
        // A negative divider location means the split pane has not been placed yet, and 200 pixels
        // is used then; a location the user already set is kept.
        if (m_graphicalViewSplitPane.getDividerLocation() < 0)
        {    
            m_graphicalViewSplitPane.setDividerLocation(200);
        }
        
        if (m_tableViewSplitPane.getDividerLocation() < 0)
        {    
            m_tableViewSplitPane.setDividerLocation(200);
        }
        
        // Joins the names of maps that could not be shown into one comma separated text, the
        // separator going only between names, so A and B give "A, B".
        if (m_missingMaps.size() > 0)
        {    
            StringBuffer maps = new StringBuffer("");
            for (Iterator i = m_missingMaps.iterator(); i.hasNext();)
            {
                maps.append((String)i.next());
                if (i.hasNext())
                {
                    maps.append(", ");
                }
            }
        }

    }
    
    /**
     * Dropping the table cache makes the next getTable call load each table again; the static
     * column list and window states are not touched.
     */
    public void cleanup() {
        m_tables = null;
    }

    /**
     * Default hook. Mapping changes reach the data object as they happen, through the edge handler
     * and the grid edit listener, rather than through these dialog hooks.
     */
    public ValidationError validateFields(DataObject dataObj)
    {
        return null;
    }

    public void populateDataObject(DataObject dataObj) {
    }

    public void enableFields() {
        
    }

    public void registerFieldListeners()
    {
    }  
    
    /**
     * When true, a target may map to several source columns held in its getColumns list, and the
     * edges, grid rows and column list are built from that list. When false, only getColumn is
     * used and a newly added edge may be dropped by the canvas's removeEdgeForDuplicateSource.
     */
    public boolean allowAllMappings()
    {
        return true;
    }
    
    /**
     * Default: every object is mappable; a subclass returns false to show
     * getUnmappableErrorMessage in place of both views.
     */
    public boolean isMappable(UModelMapDO ummdo)
    {
        return true;
    }

    /**
     * Default: maps are column based. True restricts the panel to the grid view and skips the
     * sorting of links.
     */
    public boolean isNonColumnMapped(UModelMapDO ummdo)
    {
        return false;
    }
    
    public boolean isMultiTableMapAllowed()
    {
        return false;
    }
    
    public abstract String getUnmappableErrorMessage(UModelMapDO ummdo);

    // Abstract methods specific to this class
    public abstract void getMaps(UModelMapDO dataObj, UModelNode rootNode);
    
    /**
     * m_eventsDisabled records the state so that deleteAllEdges can put it back. When enabling,
     * the listener is removed before it is added, so repeated calls never register the panel twice
     * and one canvas event never runs propertyChange twice.
     */
    public void disableEvents(boolean disable)
    {
        m_eventsDisabled = disable;
        if (disable)
        {    
            m_canvas.removePropertyChangeListener(this);
        }
        else
        {    
            m_canvas.removePropertyChangeListener(this);
            m_canvas.addPropertyChangeListener(this);
        }
    }
    
    /**
     * autoMap passes the table's column names in table order; a true result makes it mark the
     * dialog changed, draw the edges and sort them.
     */
    public abstract boolean autoMapToColumns(UModelMapDO mapdo,
                                             String schemaName, 
                                             String tableName,
                                             ArrayList columnNames);

    /**
     * Hook for checks that run after the multi-key test in isMappingValid; a non-null result is
     * shown as the error and the new edge is rejected.
     */
    public String verifyMappings()
    {
        return null;
    }
    
    /**
     * Returns an error message rather than a boolean: as soon as two non-empty column mappings of
     * mapdo yield the same qualified table name, the resource message is returned. Empty or null
     * column names are skipped, and null comes back when no table repeats or mapdo is null.
     */
    public static String isMultiKeyMapped(UModelMapDO mapdo)
    {
        if (mapdo == null)
        {
            return null;
        }    
        
        ArrayList tables = new ArrayList();
        for (Iterator i = mapdo.getColumns().iterator(); i.hasNext();)
        {
            UModelMapDO umodelmapdo = (UModelMapDO)i.next();
            String columnName = umodelmapdo.getColumn();
            if (columnName == null || columnName.length() <= 0)
            {
                continue;
            }
            
            String table = UModelMapDO.extractQualifiedTableName(columnName);
            if (tables.contains(table))
            {
                return ResourceUtils.getString("MODELER.DIMENSION.MAPPING.MULTIPLE.KEY.ERROR");
            }    
            tables.add(table);
        }
        
        return null;
    }
    
    /**
     * The multi-key check runs first and verifyMappings only when it passes; the first error found
     * is shown in a dialog owned by the main frame and false is returned, after which
     * propertyChange takes the new edge and its column back out.
     */
    public boolean isMappingValid(UModelMapDO mapdo)
    {
        String error = isMultiKeyMapped(mapdo);
        if (error == null)
        {
            error = verifyMappings();
        }
        if (error != null)
        {    
            MiscUtils.showErrorMessage(error,
                                       ResourceUtils.getString("MODELER.MAPPING.INVALID.MAPPING.TITLE"),
                                       AwmFrame.getInstance());
            return false;
        }
        return true;
    }
    /**
     * Rebuilds the table windows from the current maps and lays them out. With edges present,
     * every table window is removed with its minimized state saved, the edges are re-added through
     * addEdge, which creates the windows again, and the windows are stacked top down by number of
     * mapped columns.
     */
    public void sortLinks()
    {
        // Only the canvas is laid out; in the table view the call does nothing.
        if (!m_isGraphicalView)
        {
            return;
        }    
        // Events are off for the rebuild, so removing windows and re-adding edges neither changes
        // a map object nor marks the dialog changed.
        disableEvents(true);
        int nodeCount = m_canvas.getNodeCount();
        boolean noLinks = false;
        TableViewNode tableViewNode;
        Node [] nodes = m_canvas.getNodes();
        // The static map of minimized states is replaced on each call; addNewTableNode reads each
        // entry and removes it as it rebuilds that table's window.
        _tableWindowStateHashMap = new HashMap();
        
        
        for (int i = 0; i < nodes.length; i++)
        {
            if (nodes[i] instanceof TableViewNode)
            {
                tableViewNode = (TableViewNode)nodes[i];
                JLENodeWindow nw = (JLENodeWindow )m_canvas.getNodeWindow(nodes[i]);
                // Table windows are removed only when the canvas has edges; otherwise they stay
                // where they are and the addEdge calls below find them through addNewTableNode
                // instead of creating new ones.
                if (m_canvas.getEdgeCount() > 0)
                {
                    boolean b = nw.isMinimized();
                    _tableWindowStateHashMap.put(tableViewNode.getQualifiedTableName(), new Boolean(b));
                    m_canvas.removeNodeWindow(nw);
                    noLinks = false;
                }
            }
        }
        
        if (noLinks)
        {
            return;
        }    
        
        // Collects every UModelPort of the logical tree depth first, then builds the static list
        // of mapped columns without duplicates; initTableViewNode reads that list to put mapped
        // columns at the top of each new table window.
        ArrayList ports = new ArrayList();
        getColumnList(ports, m_logicalObjectTopNode);
        _columnList = new ArrayList();
        
        for (Iterator i = ports.iterator(); i.hasNext();)
        {
            UModelPort port = (UModelPort)i.next(); 
            if ((port.getModelDO() != null) &&
                (port.getModelDO().getSourceColumnName() != null) &&
                (port.getModelDO().getSourceColumnName().length() > 0))
            {
                // In single-map mode only the port's own column is listed; otherwise each entry of
                // its column list is.
                if (!allowAllMappings())
                {    
                    String column = port.getModelDO().getColumn();
                    if (!_columnList.contains(column))
                    {
                        _columnList.add(column);
                    }
                }
                else
                {    
                    for (Iterator j = port.getModelDO().getColumns().iterator(); j.hasNext();)
                    {    
                        UModelMapDO umdo = (UModelMapDO)j.next();
                        String column = umdo.getColumn();
                        if (!_columnList.contains(column))
                        {
                            _columnList.add(column);
                        }
                    }
                }
            }
        }
        
        // Re-adds an edge for every port with a map object; addEdge creates each removed table
        // window again at 20, 20, and the loop below then moves them.
        for (Iterator i = ports.iterator(); i.hasNext();)
        {
            UModelPort port = (UModelPort)i.next(); 
            if (port.getModelDO() != null)
            {    
                addEdge(port.getModelDO(), port);
            }
        }
        
        // Counts mapped columns per table, keyed by the upper-cased name from extractTableName,
        // the form compared below with each window's upper-cased table name; two mapped columns of
        // SALES and one of TIME give SALES 2 and TIME 1.
        HashMap tableCount = new HashMap();
        for (Iterator i = _columnList.iterator(); i.hasNext();)
        {
            String key  = (String)i.next();
            String table = UModelMapDO.extractTableName(key).toUpperCase();
            Object j  = tableCount.get(table);
            if (j == null)
            {
                tableCount.put(table, new Integer(1));
            }
            else
            {    
                int k = ((Integer)j).intValue();
                tableCount.put(table, new Integer(++k));
            }
        }    

        // The counts are sorted ascending and walked from the end, so tables with the most mapped
        // columns are placed first, at the top of the canvas.
        int [] tableCounts = new int[tableCount.size()];
        int k = 0;
        for (Iterator i = tableCount.keySet().iterator(); i.hasNext();)
        {
            String key = (String)i.next();
            Integer count = (Integer)tableCount.get(key);
            tableCounts[k++] = count.intValue();
        }
        
        Arrays.sort(tableCounts);
        
        int leftX = 25;
        int topY = 25;
        // For each count from the highest down, the first table still in the map with that count
        // is placed and then removed from the map, so tables with equal counts are each placed
        // once; with SALES 2 and TIME 1, SALES goes to y 25 and TIME below it.
        for (k = tableCounts.length - 1; k >= 0; k--)
        {    
            for (Iterator i = tableCount.keySet().iterator(); i.hasNext();)
            {    
                String key = (String)i.next();    
                Integer count = (Integer)tableCount.get(key);
                if (tableCounts[k] == count.intValue())
                {    
                    Node [] nodes2 = m_canvas.getNodes();
                    
                    for (int j = 0; j < nodes2.length; j++)
                    {    
                        if (nodes2[j] instanceof TableViewNode)
                        {    
                            TableViewNode tableViewNode2 = (TableViewNode)nodes2[j];
                            // Every window of the matching table is put at x 25, and each pushes
                            // the next one down by its own height plus 50; a window 200 high at y
                            // 25 moves the next to y 275.
                            if (tableViewNode2.getTable().getName().toUpperCase().equals(key))
                            {    
                                JLENodeWindow nw1 = (JLENodeWindow)m_canvas.getNodeWindow(nodes2[j]);
                                nw1.setItemLocation(leftX, topY);
                                Logger.logDebug("UAbstractMappingPanel.sortLinks", " table=" + key);
                                Logger.logDebug("UAbstractMappingPanel.sortLinks", " nw.getItemSize()=" + nw1.getItemSize());
                                topY += nw1.getItemSize().getHeight() + 50;
                            }
                        }    
                    }        
                    i.remove();
                    break;
                }    
            }    
        }    

        // Events come back on only after all windows are placed.
        disableEvents(false);
        Logger.logDebug("AbstracMappingPanel.sortLinks", "done");
    }
    
    /**
     * Walks the port tree depth first. A nested UModelNode is descended into, but its class is not
     * exactly UModelPort, so it is not collected itself; ports are appended to the caller's list
     * in tree order.
     */
    public void getColumnList(ArrayList ports, UModelNode node)
    {
        for (int i = 0; i < node.getPortCount(); i++)
        {    
            Port port = node.getPort(i);
            if (port instanceof UModelNode)
            {    
                getColumnList(ports, (UModelNode)port);
            }
            if (port.getClass().equals(UModelPort.class))
            {             
                ports.add((UModelPort)port);
            }
        }
    }
    
    /**
     * Picks one source table and lets the subclass map the object's parts to its columns. The
     * table is the first table window on the canvas, else the table or view focused in the table
     * view's schema tree, else one found in the schema by name.
     */
    public void autoMap()
    {
        try {
            MdmSchema mdmSchema = ((UModelMapDO)getViewer().getDataObject()).
                getWorkspaceDO().getSchema();
                
            // Input to the main frame stays frozen for the whole run; the finally block releases
            // it on every path, including after an SQL error.
            AwmFrame.getInstance().freezeInput(true);
            // Defaults: the connected user's schema, upper-cased, and an empty table name meaning
            // that no table has been chosen yet.
            String schemaName = m_modelDO.getDatabaseDO().getUsername().toUpperCase();
            AutoMap.addSynonym(schemaName, "");
            String tableName = "";
            // The focused tree item is only used when no table window exists; the chosen table or
            // view gets a new window at 50, 50.
            TableViewNode tableViewNode = getFirstTableNode();
            if (tableViewNode == null)
            {
                DTreeItem dti = m_tableViewSchemaTree.getFocusedItem();
                if (dti instanceof TableWithColumnsItem)
                {   
                    TableWithColumnsItem  tcItem;
                    tcItem = (TableWithColumnsItem)dti;
                    if (tcItem.getTable() != null)
                    {
                        tableName = tcItem.getTable().getName();
                        schemaName = tcItem.getTable().getSchema().getName();
                        tableViewNode = addNewTableNode(getCanvas(), m_conn, schemaName, tableName, new Point(50, 50));
                    }
                }
                if (dti instanceof ViewWithColumnsItems)
                {    
                    ViewWithColumnsItems viewWCItem = (ViewWithColumnsItems)dti;
                    if (viewWCItem.getTable() != null)
                    {
                        tableName = viewWCItem.getTable().getName();               
                        schemaName = viewWCItem.getTable().getSchema().getName();
                        tableViewNode = addNewTableNode(getCanvas(), m_conn, schemaName, tableName, new Point(50, 50));
                    }
                }            
            }   
            else
            {
                tableName = tableViewNode.getTable().getName();     
                schemaName = tableViewNode.getTable().getSchema().getName();
            }
                
            // With no table yet, the schema's tables and views are searched through
            // AutoMap.findMatchingInListWithSuffix, with the lower-cased object name and the
            // suffix _DIM; the first candidate returned is added as a window.
            if (tableName == null || tableName.length() == 0)
            {    
                String dimensionName = m_modelDO.getName().toLowerCase();
                Vector tables = SchemaBO.getTablesForSchema(m_conn, schemaName, "");
                Vector views = SchemaBO.getViewsForSchema(m_conn, schemaName, "");
                // Views that are the ET view of any cube, dimension or hierarchy of the workspace
                // schema are removed from the candidates before matching.
                Iterator iviews = views.iterator();
                while (iviews.hasNext())
                {    
                    String viewName = (String)iviews.next();
                    List mdmCubes = mdmSchema.getCubes();
                    for(Iterator iCubes = mdmCubes.iterator(); iCubes.hasNext();)
                    {
                        MdmCube mdmCube = (MdmCube)iCubes.next();
                        if (viewName.equals(mdmCube.getETViewName()))
                        {    
                            iviews.remove();
                        }    
                    }    
                    List mdmDims = mdmSchema.getDimensions();
                    for(Iterator iDims = mdmDims.iterator(); iDims.hasNext();)
                    {
                        MdmPrimaryDimension mdmDim = (MdmPrimaryDimension)iDims.next();
                        if (viewName.equals(mdmDim.getETViewName()))
                        {    
                            iviews.remove();
                        }         
                        List mdmHiers = mdmDim.getHierarchies();
                        for(Iterator iHiers = mdmHiers.iterator(); iHiers.hasNext();)
                        {
                            MdmHierarchy mdmHier = (MdmHierarchy)iHiers.next();
                            if (viewName.equals(mdmHier.getETViewName()))
                            {    
                                iviews.remove();
                            }
                        }
                    }                        
                }
                
                // Tables and views are matched as one list, after names with the listed prefixes
                // and the object's own NAME_VIEW are removed; for an object named sales,
                // SALES_VIEW is removed.
                tables.addAll(views);
                ArrayList matchingList;
                for (Iterator i = tables.iterator(); i.hasNext();)
                {
                    String tableName2 = (String)i.next();
                    if (tableName2.startsWith("AW$"))
                    {
                        i.remove();
                    }    
                    if (tableName2.startsWith("CB$"))
                    {
                        i.remove();
                    }    
                    if (tableName2.startsWith("CR$"))
                    {
                        i.remove();
                    }    
                    if (tableName2.startsWith("MLOG$"))
                    {
                        i.remove();
                    }    
                    if (tableName2.startsWith("RUPD$"))
                    {
                        i.remove();
                    }    
                    if (tableName2.equals(dimensionName.toUpperCase() + "_VIEW"))
                    {
                        i.remove();
                    }    
                }    
                matchingList = AutoMap.findMatchingInListWithSuffix(dimensionName, "_DIM", tables);
                if (matchingList.size() != 0)
                {
                    tableName = ((String)matchingList.get(0)).toUpperCase();
                    tableViewNode = addNewTableNode(getCanvas(), m_conn, schemaName, tableName, new Point(50, 50));
                }    
            }
            // Auto-mapping runs only against a table that has columns, and gets their names in
            // table order.
            boolean autoMapped = false;
            if (tableViewNode != null && tableViewNode.getTable().getColumnCount() > 0)
            {
                ArrayList columnNames = new ArrayList();
                for (int i = 0; i < tableViewNode.getTable().getColumnCount(); i++)
                {
                    columnNames.add(tableViewNode.getTable().getColumn(i).getName());
                }    
                autoMapped = autoMapToColumns(m_modelDO, schemaName, tableName, columnNames);
                if (autoMapped)
                {
                    fieldValueChanged();
                }
            }
                
            // After a successful map, the edges are drawn from the model tree and the windows laid
            // out again; in the table view sortLinks does nothing and the grid is rebuilt further
            // down instead.
            if (tableViewNode != null && autoMapped)
            {
                showEdges(m_logicalObjectTopNode);
                sortLinks();
            }
            
            // The message depends on the current view. Input is released before each modal
            // message, so the frame is not frozen while the message waits.
            if (tableViewNode == null)
            {
                AwmFrame.getInstance().freezeInput(false);
                String msg = ResourceUtils.getString("UMODELER.MAPPING.TABLEVIEW.TABLE.NOT.FOUND.MSG");                    
                if (m_isGraphicalView)
                {         
                    msg = ResourceUtils.getString("UMODELER.MAPPING.GRAPHICALVIEW.TABLE.NOT.FOUND.MSG");
                }    
                MiscUtils.showMessage(msg,
                                      ResourceUtils.getString("MODELER.MAPPING.TABLE.NOT.FOUND.TITLE"),
                                      AwmFrame.getInstance());
            }
            if (tableViewNode != null && !autoMapped)
            {
                AwmFrame.getInstance().freezeInput(false);
                String msg = ResourceUtils.getString("UMODELER.MAPPING.TABLE.COLUMN.NOT.FOUND.MSG", tableName);                    
                MiscUtils.showMessage(msg,
                                      ResourceUtils.getString("MODELER.MAPPING.TABLE.COLUMN.NOT.FOUND.TITLE"),
                                      AwmFrame.getInstance());
            }

            // In the table view the grid is rebuilt from the node tree, so new mappings appear in
            // it.
            if (!m_isGraphicalView)
            {
                convertToHArrayTwoDModel();
            }
        } catch (SQLException sqle) {
            AwmFrame.getInstance().freezeInput(false);
            Logger.logError("AbstractMappingPanel.autoMap", sqle);
            MiscUtils.showError(sqle.getLocalizedMessage(),sqle);
            return;
        }
        finally
        {
            AwmFrame.getInstance().freezeInput(false);
        }
    }
    
    /**
     * Recursively re-adds an edge for every UModelPort of the tree that has a map object, the same
     * walk as getColumnList; addEdge checks isEdgeDefined, so existing edges are not added twice.
     */
    public void showEdges(UModelNode node)
    {
        for (int i = 0; i < node.getPortCount(); i++)
        {    
            Port port = node.getPort(i);
            if (port instanceof UModelNode)
            {    
                showEdges((UModelNode)port);
            }
            if (port.getClass().equals(UModelPort.class))
            {    
                UModelPort umodelPort = (UModelPort)port;
                UModelMapDO mapdo = umodelPort.getModelDO();
                if (mapdo != null)
                {    
                    addEdge(mapdo, umodelPort);
                }    
            }    
        }
    }
    
    /**
     * Removes every edge with events off, so no map object loses a column through the edgeCount
     * handler.
     */
    public void deleteAllEdges()
    {
        // the caller may have turned the events off (filling the canvas): they stay off then
        boolean disabled = m_eventsDisabled;
        disableEvents(true);

        if (m_canvas.getEdgeCount() > 0)
        {
            Edge [] edges = m_canvas.getEdges();

            if (edges != null)
            {
                for (int i = 0; i < edges.length; i++)
                {
                    m_canvas.removeEdge(edges[i]);
                }
            }
        }
        
        disableEvents(disabled);

    }

    /**
     * Lays out the panel: the toolbar at the top, followed by the
     * mapping panel.
     */
    public void jbInit()
    {
        try
        {
            // The query file bundled with this class is loaded first; a file of the same name
            // opened by path is then loaded over it if it exists, and its absence is ignored.
            loadFromXML(XMLFILE,true);
            try
            {
                loadFromXML(XMLFILE,false);
            }
            catch (FileNotFoundException e) {}
            // The statement named querysql comes from the named queries held in m_sqlQuery. Any
            // other failure above is logged and shown, and the panel is still built.
            m_tableQuery = m_sqlQuery.getSQL("querysql");
        }
        catch(Exception e)
        {
            Logger.logError("AbstractMappingPanel.jbInit", e);
            MiscUtils.showError(e);
        }

        m_errorTextJLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

        m_mappingPanel = new JPanel();
        // The canvas is made 1500 pixels tall, converted to engine units, while its width is kept;
        // each later resize replaces this through changeCanvasSize.
        m_canvas = new AWMGraphCanvas(this);
        double xUnitsPerPixel = m_canvas.getEngineUnitsPerPixelX();
        double yUnitsPerPixel = m_canvas.getEngineUnitsPerPixelY();
        Dimension2D dim = m_canvas.getJLECanvasSize();
        dim.setSize(dim.getWidth(), 1500*yUnitsPerPixel);
        m_canvas.setJLECanvasSize(dim.getWidth(),dim.getHeight());
        m_canvas.setMultipleSelectionAllowed(true);
        // Registers this panel for canvas property changes before any fill turns events off.
        disableEvents(false);
        
        m_canvas.setDefaultLinkPainter(AngledLinkPainter.getLinkPainter());
        OurDropTargetListener canvasDropTargetListener
            = new OurDropTargetListener(m_canvas, this);

        // Drops onto the canvas's glass component go to the drop listener, which is also given
        // this panel.
        new DropTarget(m_canvas.getGlassComponent(), canvasDropTargetListener);

        m_canvasScrollPane = new JScrollPane(m_canvas, 
                                             JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                             JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        
        m_graphicalViewSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        m_graphicalViewSplitPane.setOneTouchExpandable(true);
        m_graphicalViewSplitPane.setRightComponent(m_canvasScrollPane);
        
        // Builds the grid and its scroll pane now, so the table view exists before the first fill.
        m_hGridScrollPane = getGridScrollPane();
        // The panel starts in graphical mode; initialiseFieldsFast decides the view for each
        // object.
        m_isGraphicalView = true;
        
        setUpToolBar(m_canvasToolBar);
        m_mappingPanel.setLayout(new BorderLayout());
        
        BorderLayout mainBorderLayout = new BorderLayout();
        mainBorderLayout.setVgap(5);
        
        setLayout(mainBorderLayout);
        add(m_canvasToolBar, BorderLayout.NORTH);
        add(m_mappingPanel, BorderLayout.CENTER);
        
        // Listen to the main dialog during resize
        addComponentListener(new ComponentAdapter()
        {  
            // On each resize the canvas viewport is moved to the panel's location and given its
            // size, that size is remembered for maximizeCanvas, and the canvas itself is resized
            // to match.
            public void componentResized(ComponentEvent e)
            {
                Component c1 = e.getComponent();
                if (m_canvas != null)
                {
                    JViewport viewPort = m_canvas.getViewport();
                    if (viewPort != null)
                    {
                        viewPort.setViewPosition(c1.getLocation());
                        viewPort.setViewSize(c1.getSize());
                    }

                    m_newDialogSize = c1.getSize();
                    changeCanvasSize(c1.getSize().getWidth(), c1.getSize().getHeight());
                }
            }
                                                        
        });
    }

    public Connection getConnection() {
        return m_conn;
    }

    /**
     * Returns canvas.
     */
    public GraphCanvas getCanvas()
    {
        return m_canvas;
    }

    /**
     * Invoked when a bound property is changed.  A port selection selects
     * the edges and rows linked to that port; a change in the edge count
     * updates the source columns of the mapped objects.
     *
     * @param    event   event
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        // Events from node components are port selections; every other event is handled as a
        // canvas event below.
        if (event.getSource() instanceof NodeComponent)
        {
            if (event.getPropertyName().equals("portSelectionCount"))
            {
                // This panel stops listening for portSelectionCount on every node window while the
                // selection is applied and listens again at the end, so the selections set here
                // cannot run this handler again.
                for (int i = 0; i < m_canvas.getNodeCount(); i++)
                {
                    Node node = m_canvas.getNode(i);
                    JLENodeWindow nw = (JLENodeWindow )(m_canvas.getNodeWindow(node));
                    nw.getNodeComponent().
                        removePropertyChangeListener("portSelectionCount", this);
                }

                NodeComponent nc = null;
                Port tablePort = null;
                Port modelPort = null;
                // The selected port decides which component receives the row selection; for a
                // table port it is the logical node component.
                if (event.getNewValue() instanceof TableViewPort)
                {
                    tablePort = (Port)event.getNewValue();
                    nc = m_mapNodeComponent;
                }    
                if (event.getNewValue() instanceof UModelPort)
                {    
                    modelPort = (Port)event.getNewValue();
                    if (tablePort != null)
                    {
                        TableViewNode node = (TableViewNode)tablePort.getParent();                    
                        nc = ((JLENodeWindow)m_canvas.getNodeWindow(node)).getNodeComponent(); 
                    }    
                }
                // All edges are deselected first. Each edge starting at the selected table port,
                // or ending at the selected logical port, is then selected, and the row of its
                // other end is added to one growing TwoDSelection applied to nc, so edges to
                // logical rows 1 and 4 leave rows 1 and 4 selected.
                m_canvas.deselectAllEdges();    
                Edge[] edges = m_canvas.getEdges();
                if (edges != null)
                {
                    TwoDSelection internalSelection = null;
                    for(int i = 0; i < edges.length; i++)
                    {
                        Edge edge = edges[i];
                        if ((tablePort != null && tablePort == edge.getSourcePort(0)) ||
                            ((modelPort != null && modelPort == edge.getTargetPort(0))) )
                        {
                            m_canvas.setEdgeSelected(edge, true);
                            int targetPortIndex = -1;
                            if (tablePort != null)
                            {
                                // For a table port, the row to select is the index in nc of the
                                // logical port that the edge ends at.
                                targetPortIndex = nc.getPortIndex(edge.getTargetPort(0));
                            }
                            if (modelPort != null)
                            {
                                if (edge.getSourcePortCount() > 0)
                                {    
                                    Port sourcePort = edge.getSourcePort(0); 
                                    if (nc != null)
                                    {    
                                        targetPortIndex = nc.getPortIndex(sourcePort);
                                    }       
                                }    
                            }    
                            // -1 means no row was found for this edge, and nothing is added.
                            if (targetPortIndex != -1)
                            {                            
                                try
                                {
                                    if (internalSelection != null)
                                    {    
                                        internalSelection = internalSelection.
                                            add(new TwoDSelection(targetPortIndex, true));
                                    }        
                                    else
                                    {
                                        internalSelection = new TwoDSelection(targetPortIndex, true);
                                    }    
                                    nc.getSpreadTable().setSelection(internalSelection);
                                } 
                                catch (PropertyVetoException PVE)
                                {
                                    Logger.logError("UAbstractMappingPanel.propertyChange", event);
                                }
                            }    
                        }
                        else if ((tablePort != null && nc != null))
                        {    
                            // An unrelated edge reapplies internalSelection as gathered so far,
                            // which is null when no matching edge came before it.
                            try 
                            {
                                nc.getSpreadTable().setSelection(internalSelection);
                            }
                            catch (PropertyVetoException PVE)
                            {
                                Logger.logError("UAbstractMappingPanel.propertyChange", event);
                            }
                        }
                    }
                }

                for (int i = 0; i < m_canvas.getNodeCount(); i++)
                {
                    Node node = m_canvas.getNode(i);
                    JLENodeWindow nw = (JLENodeWindow )(m_canvas.getNodeWindow(node));
                    nw.getNodeComponent().
                        addPropertyChangeListener("portSelectionCount", this);
                }
            }
            return;
        }

        // The edge count changes when an edge is added or removed: the new value is the added
        // EdgeImpl, or null with the removed edge as the old value.
        if ("edgeCount".equals(event.getPropertyName()))
        {
            if (event.getNewValue() instanceof EdgeImpl)
            {    
                EdgeImpl edge = (EdgeImpl)event.getNewValue();    
                // In single-map mode the canvas may drop the new edge at once through
                // removeEdgeForDuplicateSource; if it does, nothing is recorded on the map object.
                if (!allowAllMappings())
                {   
                    if (m_canvas.removeEdgeForDuplicateSource(edge))
                    {    
                        return;
                    }    
                }
                
                // The source column's qualified name becomes the target's column; a source that is
                // not a table port gives an empty name.
                Port sourcePort = edge.getSourcePort(0);
                String sourceColumnName = "";
                if (sourcePort instanceof TableViewPort)
                {   
                    sourceColumnName = ((TableViewPort)sourcePort).getQualifiedColumName();
                }
                    
                Port targetPort = edge.getTargetPort(0);
                if (targetPort instanceof  UModelPort)
                {    
                    UModelPort undp = (UModelPort)targetPort;
                    if (undp.getModelDO() != null)
                    {    
                        // The column is written before validation because isMappingValid checks
                        // the map object as it now stands; a rejected mapping has both the edge
                        // and that column taken out again.
                        undp.getModelDO().setColumn(sourceColumnName);
                        if (!isMappingValid(undp.getModelDO()))
                        {    
                            m_canvas.removeEdge(edge);
                            undp.getModelDO().removeColumn(sourceColumnName);
                        }   
                        else
                        {
                            fieldValueChanged();
                        }
                    }    
                }
            }    
            else
            if (event.getNewValue() == null)
            {
                // On removal, the qualified name of the edge's source column is removed from the
                // target's map object. The source is cast to TableViewPort, so an edge removed
                // while events are on must start at a table port.
                EdgeImpl edge = (EdgeImpl)event.getOldValue();
                int sourcePortCount = edge.getSourcePortCount();
                String dimensionName = ((TableViewPort)edge.getSourcePort(0)).getQualifiedColumName();
                
                Port targetPort = edge.getTargetPort(0);
                if (targetPort instanceof UModelPort)
                {    
                    UModelPort undp = (UModelPort)targetPort;
                    if (undp.getModelDO() != null)
                    {   
                        undp.getModelDO().removeColumn(dimensionName);             
                    }    
                    fieldValueChanged();
                }
            }
            
        }

    }

    /**
     * Invoked when a vetoable property is changed.
     *
     * @param    event   <code>PropertyChangeEvent</code>
     *
     * @exception   java.beans.PropertyVetoException
     */
    public void vetoableChange(PropertyChangeEvent event)
        throws PropertyVetoException
    {
        // Nothing is vetoed: no branch throws PropertyVetoException, whatever the property.
        if ("nodeCount".equals(event.getPropertyName()))
        {
            Object oldValue = event.getOldValue();

            if (oldValue instanceof Node)
            {
            }
        }
    }
    /**
     * With internal true the file is read as a resource next to this class; otherwise the name is
     * passed to BindToJava as a file. Both bind the content into this panel under the package name
     * oracle.olap.awm.app.db.
     */
    private void loadFromXML(String loadFile, boolean internal) throws Exception
    {
        String packageName = "oracle.olap.awm.app.db";
        if (internal)
        {
            JavaXMLBind.BindToJavaStr(JavaXMLBind.LoadDocument(UAbstractMappingPanel.class,loadFile), packageName,this);
        }
        else
        {
            JavaXMLBind.BindToJava(loadFile, packageName,this);
        }
    }
    private static TableViewNode createTableViewNode(Table table)
    {
        return (new TableViewNode(table));
    }

    /**
     * Static state shared by every panel: the qualified names of mapped columns, rebuilt by
     * sortLinks and read by initTableViewNode, and a minimized flag per qualified table name,
     * saved by sortLinks before removing windows and consumed by addNewTableNode.
     */
    private static ArrayList _columnList = new ArrayList();
    private static HashMap _tableWindowStateHashMap = new HashMap();
    
    /**
     * Adds one port per column of the table, mapped columns first, so that they show at the top of
     * the table window.
     */
    private static void initTableViewNode(TableViewNode node, Table table)
    {
        int columnCount = table.getColumnCount();

        // Mapped columns come first, in _columnList order: a column becomes a port when
        // SCHEMA.TABLE.COLUMN equals a list entry ignoring case, so the entry s.sales.amt matches
        // column AMT of table SALES in schema S.
        for (Iterator i = _columnList.iterator(); i.hasNext();)
        {    
            String column = (String)i.next();
            for (int j = 0; j < columnCount; j++)
            {
                Column column1 = table.getColumn(j);
                String s = table.getSchema().getName() + "." + 
                    table.getName() + "." + table.getColumnName(j);
                if (s.equalsIgnoreCase(column))
                {    
                    node.addPort(new TableViewPort(false, table.getColumnName(j), column1.getDataType(), true, node));
                }    
            }    
        }
        
        // Then the columns whose qualified name is not in the list are added in table order, so
        // with no mapped columns the ports follow the table's own column order.
        for (int i = 0; i < columnCount; i++)
        {
            Column column = table.getColumn(i);
            String s = table.getSchema().getName() + "." + 
                table.getName() + "." + table.getColumnName(i);
            if (_columnList.contains(s))
            {    
                continue;
            }
            node.addPort(new TableViewPort(false, column.getName(), column.getDataType(), true, node));
        }
    }

    /**
     * Draws the edge for the port's own map object.
     */
    public void addEdge(UModelPort targetPort)
    {    
        addEdge(targetPort.getModelDO(), targetPort);
    }
    
    /**
     * Draws the edge or edges of one target port from its map object, creating or reusing the
     * source table's window. Any failure is shown to the user and ends the call.
     */
    public void addEdge(UModelMapDO mapdo, UModelPort targetPort)
    {    
        try
        {    
            TableViewNode tableViewNode;
            // Single-map mode uses one source column from mapdo; no table window, or no port with
            // that column name, means no edge is drawn.
            if (!allowAllMappings())
            {
                tableViewNode = addNewTableNode(mapdo, new Point(20, 20));
                if (tableViewNode == null)
                {
                    return;
                }
                
                TableViewPort sourcePort =
                    tableViewNode.findPort(mapdo.getSourceColumnName());
                if (sourcePort != null)
                {
                    if (!m_canvas.isEdgeDefined(sourcePort, targetPort))
                    {
                        EdgeImpl  newEdge
                            = new EdgeImpl(sourcePort, targetPort, mapdo.getSourceColumnName());
                        m_canvas.addEdge(newEdge);
                    }
                }
            }
            else
            {    
                // Multi-map mode looks up a table window for each entry of mapdo.getColumns; a
                // failed lookup, including one that throws, puts the entry's column name into
                // m_missingMaps.
                for (Iterator j = mapdo.getColumns().iterator(); j.hasNext();)
                {    
                    tableViewNode = null;
                    UModelMapDO mapdo2 = (UModelMapDO)j.next();
                    String column = mapdo2.getColumn();
                    try
                    {          
                        tableViewNode = addNewTableNode(mapdo2, new Point(20, 20));
                    }    
                    catch (Exception e)
                    {
                    }

                    
                    if (tableViewNode == null)
                    {
                        m_missingMaps.add(column);
                        continue;
                    }
                    
                    TableViewPort sourcePort =
                    tableViewNode.findPort(mapdo2.getSourceColumnName());
                    boolean b = m_canvas.isEdgeDefined(sourcePort, targetPort);
                    if (sourcePort != null)
                    {
                        if (!m_canvas.isEdgeDefined(sourcePort, targetPort))
                        {
                            // An edge is drawn only when mapdo's own source schema, table and
                            // column, joined with dots, equal mapdo's column text either as is or
                            // with every double quote removed; "S"."T"."C" becomes S.T.C once the
                            // quotes go.
                            String name = mapdo.getSourceColumnName();
                            String table = mapdo.getSourceSchemaName() + "." +
                                mapdo.getSourceTableName() + "." +
                                name;
                            String column2 = mapdo.getColumn();
                            if (table.equals(column2) ||
                                table.replaceAll("[\"]", "").equals(column2))
                            {
                                EdgeImpl  newEdge
                                    = new EdgeImpl(sourcePort, targetPort, name);
                                m_canvas.addEdge(newEdge);
                            }
                        }
                    }
                    else
                    if (!b)
                    {
                        // When the table window has no port with that column name, the column is
                        // listed as missing, unless isEdgeDefined was true for it.
                        m_missingMaps.add(column);                        
                    }
                }    
            }
        }    
        catch (Throwable e)
        {
            MiscUtils.showError(e);
        }
    }
    
    /**
     * Returns the canvas's existing node for mapdo's source table when there is one, so each table
     * has one window; schema and table are compared ignoring case, and with an empty schema name
     * the table name alone decides. An empty table name means there is no source, and null is
     * returned.
     */
    public TableViewNode addNewTableNode(UModelMapDO mapdo, Point loc)
    {
        String schemaName = mapdo.getSourceSchemaName();
        String tableName = mapdo.getSourceTableName();    

        if (tableName.length() == 0)
        {
            return null;
        }    
        
        // First check if table in node
        int nodeCount = m_canvas.getNodeCount();
        TableViewNode targetNode = null;
        for (int i = 0; i < nodeCount; i++)
        {
            Node node = m_canvas.getNode(i);
            if (node instanceof TableViewNode)
            {
                TableViewNode tableViewNode = (TableViewNode)node; 
                Table table = tableViewNode.getTable();
                if (table.getSchema().getName().equalsIgnoreCase(schemaName) &&
                    table.getName().equalsIgnoreCase(tableName))
                {
                    return tableViewNode;
                }    
                if (schemaName.length() == 0)
                {
                    if (table.getName().equalsIgnoreCase(tableName))
                    {    
                        return tableViewNode;
                    } 
                }   
            }
        }

        // Otherwise the table is loaded and a new window is placed at loc.
        return addNewTableNode(
                getCanvas(), m_conn, schemaName, tableName, loc);
    }

    /**
     * An empty schema name stands for the connected user's schema, upper-cased. A table whose
     * loaded description has no columns gives null, which callers treat as not found.
     */
    public TableViewNode addNewTableNode(GraphCanvas canvas, Connection conn, 
                                         String schemaName, String tableName, Point loc)
    {
        if (schemaName.length() == 0)
        {
            schemaName = getViewer().getDataObject().getDatabaseDO().getUsername().
                            toUpperCase();    
        }
        Table table = getTable(conn, schemaName, tableName);
        
        if (table.getColumnCount() == 0)
        {    
            return null;
        }
        
        return addNewTableNode(canvas, table, loc);        
    }

    /**
     * Looks the table up in the per-panel cache first, comparing schema and table names exactly
     * with equals, and loads it through AWMMappingSchema.GetTable only on a miss; the loaded table
     * is cached even when it has no columns, until cleanup drops the cache.
     */
    private Table getTable(Connection conn, String schemaName, String tableName)
    {
        List newTables = m_tables;
        if (newTables == null)
            m_tables = newTables = new ArrayList();
        Table table = null;
        for (int i = 0, size = newTables.size(); i < size; i++)
        {
            Table tmp = (Table)newTables.get(i);
            if (tmp.getSchema().getName().equals(schemaName) &&
                tmp.getName().equals(tableName))
            {
                table = tmp;
                break;
            }
        }
        if (table == null)
        {
            table = AWMMappingSchema.GetTable(conn, schemaName, tableName);
            newTables.add(table);
        }
        return table;
    }    
    
    public TableViewNode addNewTableNode(Table table, Point loc)
    {
        return addNewTableNode(getCanvas(), table, loc);
    }

    /**
     * Creates the table window, fills its ports, sizes it by column count and restores a minimized
     * state saved by sortLinks; a close of the window asks before removing it. The node is
     * returned even when its window starts minimized.
     */
    public TableViewNode addNewTableNode(GraphCanvas canvas, Table table, Point loc) {
        TableViewNode node = createTableViewNode(table);
        JLENodeWindow nw = (JLENodeWindow )canvas.addNode(node);

        nw.getNodeComponent().getSpreadTable().
            setColumnVisible(1, false);
        // The ports come from initTableViewNode, which puts the columns of the static
        // mapped-column list first.
        initTableViewNode(node, table);
        Image icon = (Image)(MiscUtils.getImage("table.gif"));
        Image icon2 = (Image)(MiscUtils.getImage("view.gif"));

        nw.setTitleBarPainter(null);

        nw.setImage(icon); 
        nw.setMinimizedImage(icon); 
        nw.setTitle(table.getSchema().getName() + "." + table.getName());
        nw.setToolTipText(table.getSchema().getName() + "." + table.getName());
        nw.setItemLocation(loc.getX(), loc.getY());
        int count = table.getColumnCount();
        nw.setBorder(new BorderAdapter(new InsetBorderPainter(true)));
        nw.setSelected(true);
        nw.getNodeComponent().
            addPropertyChangeListener("portSelectionCount", this);

        // The height follows the column count: up to 4 columns 200, 5 to 8 columns 350, more 500,
        // with width 300 in every case; a table of 6 columns gets 300 by 350.
        if (count <= 4)
        {
            nw.setItemSize(300, 200);
        }    
        else if (count > 4 && count <= 8)
        {    
            nw.setItemSize(300, 350);
        }
        else
        {    
            nw.setItemSize(300, 500);
        }    

        // Outside create mode the new window is scrolled to its first row; failures there are
        // ignored.
        if (!canvas.isCreateMode())
        {    
            try
            {    
                nw.getNodeComponent().
                    getSpreadTable().setFirstRowOnScreen(0);
            }    
            catch (Exception e)
            {      
            }  
        }       

        
        // A minimized flag left by sortLinks is applied once and then removed, so a later window
        // for the same table opens normally.
        String tableName = node.getQualifiedTableName();
        Boolean b = (Boolean)(_tableWindowStateHashMap.get(tableName));
        if (b != null && b.booleanValue())
        {
            nw.setMinimized(true);
            _tableWindowStateHashMap.remove(node.getQualifiedTableName());
        }

        // Closing a table window asks for confirmation, naming the table; only a YES answer
        // removes the window from the canvas.
        nw.addPropertyChangeListener
            (new PropertyChangeListener ()
        {
            public void propertyChange(final  PropertyChangeEvent event)
            {
                if ("closed".equals(event.getPropertyName()))
                {
                    Object obj = event.getSource();
                    if (obj instanceof JLEWindow)
                    {
                        JLENodeWindow  tabLW = (JLENodeWindow)(event.getSource());    
                                                
                        int response =
                            MiscUtils.showConfirmMessage(
                                ResourceUtils.getString("MODELER.MAPPING.REMOVE.TABLE.MAPPINGS.CONFIRM",
                                                        ((TableViewNode)tabLW.getNode()).getQualifiedTableName()),
                                ResourceUtils.getString("MODELER.MAPPING.REMOVE.TABLE.MAPPINGS.CONFIRM.TITLE"),
                                AwmFrame.getInstance());    
                        if (response == JOptionPane.YES_OPTION)
                        {
                            m_canvas.removeNodeWindow(tabLW);
                        } 
                    }
                }
            }
        });        
        return node;
    }

    /**
     *    Returns point where new table should appear on canvas.  Will be indented 
     *      from left wall and be completely visible.
     */
    public Point getCascadeTablePoint()
    {
        // Tracks the table window whose bottom edge is lowest. Windows at y 50 with height 200 and
        // at y 300 with height 100 end with maxY 300 and height 100, giving the point 50, 425;
        // with no table windows the sum stays 50 and the point is 50, 50.
        double maxY = 50;
        double tableHeight = 0;
        int nodeCount = m_canvas.getNodeCount();

        for (int i = 0; i < nodeCount; i++)
        {
            Node node = m_canvas.getNode(i);

            if (node instanceof TableViewNode)
            {
                TableViewNode  tableViewNode = (TableViewNode)node;
                JLENodeWindow  nodeWindow = (JLENodeWindow)m_canvas.getNodeWindow(tableViewNode);
                Point2D  lowerLeft = nodeWindow.getItemLocation();
                Dimension2D  size = nodeWindow.getItemSize();

                if ((lowerLeft.getY() + size.getHeight()) > (maxY + tableHeight))
                {
                    maxY = lowerLeft.getY();
                    tableHeight = size.getHeight();
                }
            }
        }
        if ((maxY + tableHeight) > 50)
        {
            maxY = maxY + tableHeight + 25;
        }    
        return new Point(50, (int)maxY);
    }

    /**
     * Default hook that leaves the maps unchanged.
     */
    public void deleteAllMappings(UModelMapDO mapdo)
    {
        
    }
    
    /**
     * The width is converted from pixels to engine units; the height is used as given and extended
     * by 500 pixels' worth of units, so 800 by 600 with 2 units per pixel each way gives 1600 by
     * 1600.
     */
    protected void changeCanvasSize(double width, double height)
    {
        double xUnitsPerPixel = m_canvas.getEngineUnitsPerPixelX();
        double yUnitsPerPixel = m_canvas.getEngineUnitsPerPixelY();
        m_canvas.setJLECanvasSize(width * xUnitsPerPixel, height + yUnitsPerPixel * 500);
    }
    
    /**
     * Only clears the flag; the buttons and the canvas size are left as they are.
     */
    public void resetCanvasButtonSize()
    {    
        m_isCanvasMaximized = false;        
    }
    
    /**
     * In create mode the host dialog itself is moved to the top left and resized to the whole
     * screen, after its size and place are remembered. Otherwise the right side of the main
     * frame's split pane is remembered, the splitter moved to 0.05 with 0.4 kept for restoring,
     * and the canvas takes the last size seen by componentResized, which must have run before.
     */
    protected void maximizeCanvas()
    {
        m_originalCanvasOrigin = m_canvas.getJLECanvasOrigin();
        if (isCreate())
        {    
            m_originalDialogSize = m_propertyViewer.getHostDialog().getSize();
            m_originalDialogLocation = m_propertyViewer.getHostDialog().getLocation();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            m_propertyViewer.getHostDialog().setLocation(0, 0);
            m_propertyViewer.getHostDialog().setSize(dim);
            changeCanvasSize(dim.getWidth(), dim.getHeight());
        }
        else
        {    
            m_originalDialogSize = getSplitPaneRightComponent().getSize();
            m_originalDialogLocation = getSplitPaneRightComponent().getLocation();
            m_splitterLoc = 0.4;
            setSplitterLoc(.05);
            Dimension dim = m_newDialogSize;
            System.out.println("m_newDialogSize = " + m_newDialogSize);
            changeCanvasSize(dim.getWidth(), dim.getHeight());
        }    
    }
    
    /**
     * Undoes maximizeCanvas with the size, place and splitter value it saved, so it must follow a
     * maximize.
     */
    protected void restoreCanvasSize()
    {
        if (isCreate())
        {    
            m_propertyViewer.getHostDialog().setSize(m_originalDialogSize);
            m_propertyViewer.getHostDialog().setLocation(m_originalDialogLocation);
            changeCanvasSize(m_originalDialogSize.getWidth(), m_originalDialogSize.getHeight());
            JViewport viewPort = m_canvas.getViewport();
            viewPort.setViewPosition(m_originalDialogLocation);
            viewPort.setViewSize(m_originalDialogSize);
        }
        else
        { 
            setSplitterLoc(m_splitterLoc);
            changeCanvasSize(m_originalDialogSize.getWidth(), m_originalDialogSize.getHeight());
            JViewport viewPort = m_canvas.getViewport();
            if (viewPort != null)
            {    
                viewPort.setViewPosition(m_originalDialogLocation);
                viewPort.setViewSize(m_originalDialogSize);
            }
        }    
    }

    /**
     * The values used by this class, 0.05 and 0.4, go straight to the main frame's splitter.
     */
    protected void setSplitterLoc(double width)
    {
        AwmFrame.getInstance().setSplitterPos(width);
    }
    
    private Component getSplitPaneRightComponent()
    {
        return AwmFrame.getInstance().getSplitPane().getRightComponent();
    }
        
    public void setAutoMapButtonEnabled(boolean b)
    {
        m_autoMapButton.setEnabled(b);
    }
    
    /**
     * Default: no build result, so the show SQL action displays nothing.
     */
    public BuildResult getSQL() throws Exception
    {
        return null;
    }

    /**
     * Enables or disables every toolbar button except refresh, which the view switches enable.
     */
    public void setToolbarEnabled(boolean b)
    { 
        m_autoMapButton.setEnabled(b);        
        m_maxCanvasButton.setEnabled(b);
        m_minCanvasButton.setEnabled(b);
        m_zoomOutButton.setEnabled(b);
        m_zoomInButton.setEnabled(b);
        m_tableViewButton.setEnabled(b);
        m_graphicalViewButton.setEnabled(b);
        m_showSchemaViewerButton.setEnabled(b);
        m_clearMappingsButton.setEnabled(b);
        m_sortLinksButton.setEnabled(b);        
    }
    /**
     * Handles the mapping toolbar actions and the show SQL action.
     */
    public void actionPerformed(ActionEvent event)
    {
        // The show SQL action needs a build result with a positive build id from getSQL; other
        // commands switch views, sort, auto-map, clear or refresh.
        if (event.getActionCommand().startsWith(ACTION_SHOW_SQL))
        {    
            BuildResult buildResult = new BuildResult();
            String title = new String();
            String column1 = ResourceUtils.getString("MODELER.MAPPING.SHOWSQL.STATEMENT_NUM.COLUMN_NAME");
            try
            {    
                // The build log tables are created before getSQL is called; the statements are
                // afterwards read back with m_tableQuery using the build id, and the log entries
                // of that build deleted.
                getModelDO().getWorkspaceDO().getBuildLog().createAllBuildLogTables();
                buildResult = getSQL();
            }
            catch (Exception e)
            {    
                Logger.logError("UAbstractMappingPanel.actionPerformed", e);
                MiscUtils.showError(e.getLocalizedMessage(),e);
            }
            finally
            {
                if (buildResult != null)
                {    
                    int buildId = buildResult.getBuildID();
                    // Each field of each returned record is appended with three line breaks after
                    // it, and the text is shown in a modal viewer titled with the object's name.
                    if (buildId > 0)                
                    {    
                        boolean modal = true;
                        String []params = {Integer.toString(buildId)};
                        String  SQLString = new String();
                        ArrayList resultSet = new ArrayList();
                        try
                        {
                            resultSet = (ArrayList) DatabaseUtils.ExecuteSQL(this.getConnection(), m_tableQuery, params);
                            Iterator recordIterator = resultSet.iterator();
                            while(recordIterator.hasNext())
                            { 
                                List record = (List) recordIterator.next();
                                Iterator fieldIterator = record.iterator();                
                                while(fieldIterator.hasNext())
                                {
                                    SQLString += ((String)(fieldIterator.next())) + "\n\n\n";
                                }
                            }    
                        } 
                        catch (Exception e)
                        {
                            Logger.logError("UAbstractMappingPanel.actionPerformed", e);
                            MiscUtils.showError(e);
                        }
                        if (SQLString != null)
                        {    
                            new TextViewerDialog(AwmFrame.getInstance(),
                                                 ResourceUtils.getString("MODELER.MAPPING.SHOWSQL.SQL.GENERATED.DLG.TITLE", getModelDO().getName()),
                                                 modal,
                                                 SQLString,
                                                 App.getInstance().getResources(),
                                                 AwmFetchIcon.getInstance(),
                                                 App.getInstance().getErrorDisplay(),
                                                 java.util.logging.Logger.getLogger("oracle.olap.awm")
                            ).setVisible(true);
                        }   
                        else
                        {
                            MiscUtils.showMessage(ResourceUtils.getString("MODELER.MAPPING.SHOWSQL.NO.SQL.GENERATED.MSG"),
                                                  ResourceUtils.getString("AGGDEPLOY_WIZARD.PAGE.SHOW_SCRIPT.SQL_GENERATED"),
                                                  AwmFrame.getInstance());                                    
                        }
                        
                        // The log entries of the build are deleted after the viewer closes, also
                        // when reading the statements failed.
                        try
                        {    
                            getModelDO().getWorkspaceDO().getBuildLog().
                                deleteBuildLogEntries(buildResult.getBuildID(), "DBMS_CUBE_LOG.TYPE_BUILD");
                        }
                        catch (SQLException sqle)
                        {
                            Logger.logError("UAbstractMappingPanel.actionPerformed", sqle);
                            MiscUtils.showError(sqle.getLocalizedMessage(),sqle);
                        }
                    }    
                }
            }
        }
        else
        if ((event.getActionCommand().startsWith(ACTION_TABLE_VIEW)))
        {    
            // Focus moves to the schema tree of the table view so its keys work at once.
            showTableView();
            m_tableViewSchemaTree.requestFocus();
        }
        else 
        if ((event.getActionCommand().startsWith(ACTION_GRAPHICAL_VIEW)))
        {    
            // Objects without column maps have no graphical view; the user is told and the current
            // view is kept.
            if (isNonColumnMapped(m_modelDO))
            {
                String title = ResourceUtils.getString("TITLE.MAPPING.NO.GRAPHICAL.VIEW");
                MiscUtils.showMessage(ResourceUtils.getString("MSG.MAPPING.NO.GRAPHICAL.VIEW"), title);
                return;
            }
            
            // The flag must be set before sortLinks, which lays out only in the graphical view, so
            // the windows are rebuilt and placed before the canvas is shown.
            m_isGraphicalView = true;
            sortLinks();
            showGraphicalView();
            MiscUtils.setDefaultCursor(getGraphicalViewSchemaViewerScrollPane());
            MiscUtils.setDefaultCursor(m_graphicalViewSplitPane);
            m_graphicalViewSchemaTree.requestFocus();
        }    
        else
        if ((event.getActionCommand().startsWith(ACTION_SORT_MAP)))
        {    
            sortLinks();
            // The graphical view button is enabled only while the table view is shown, so focus
            // goes back to the schema tree of the view in use.
            if (m_graphicalViewButton.isEnabled())
            {
                m_tableViewSchemaTree.requestFocus();
            }    
            else
            {
                m_graphicalViewSchemaTree.requestFocus();
            }    
        }    
        else
        if ((event.getActionCommand().startsWith(ACTION_AUTO_MAP)))
        {    
            autoMap();
            if (m_graphicalViewButton.isEnabled())
            {
                m_tableViewSchemaTree.requestFocus();
            }    
            else
            {
                m_graphicalViewSchemaTree.requestFocus();
            }    
        }    
        else
        if (event.getActionCommand().startsWith(ACTION_CLEAR_MAPPING))
        {    
            // After confirmation every edge is removed from the canvas and, for every expanded
            // grid row, the source cell is blanked and the row port's map object is cleared of its
            // columns.
            int response =
                MiscUtils.showConfirmMessage(ResourceUtils.getString("MODELER.MAPPING.REMOVE.ALL.MAPPINGS.CONFIRM"),
                                             ResourceUtils.getString("MODELER.MAPPING.REMOVE.ALL.MAPPINGS.CONFIRM.TITLE"),
                                             AwmFrame.getInstance());
            if (response == JOptionPane.YES_OPTION)
            {
                m_canvas.removeAllEdges();
                
                if (m_hmodel != null)
                {    
                    for (int i = 0; i < m_hmodel.getExpandedRowCount(); i++)
                    {    
                        m_hmodel.setExpandedData(COL_OBJECT_SOURCE_COLUMN, i, "");                        
                        UModelPort port = (UModelPort)m_hmodel.getData(COL_OBJECT_DATA, i);
                        if (port != null && port.getModelDO() != null)
                        {    
                            UModelMapDO umodeldo = port.getModelDO();
                            umodeldo.clearColumns();
                        }    
                    }    
                }    
            }
            if (m_graphicalViewButton.isEnabled())
            {
                m_tableViewSchemaTree.requestFocus();
            }    
            else
            {
                m_graphicalViewSchemaTree.requestFocus();
            }    
        }    
        else 
        if (event.getActionCommand().startsWith(ACTION_REFRESH_ALL))
        {    
            performRefreshAll();
        }    
        else
        {    
            // Any other command goes to the superclass.
            super.actionPerformed(event);
        }    
    }
    
    /**
     * Creates the toolbar buttons with icons, tooltips and shortcuts; only the two view buttons,
     * sort, auto-map, clear and refresh are put on the toolbar passed in. The command buttons
     * route to actionPerformed by their action command, while maximize, restore, schema viewer and
     * zoom have listeners of their own.
     */
    protected void setUpToolBar(JToolBar canvasToolBar)
    {
        
        // Kept as finals because the schema viewer listener swaps the button's tooltip between
        // them.
        final String SHOW_SCHEMA_VIEWER =
            ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.SHOW.SCHEMA.VIEWER");
        final String HIDE_SCHEMA_VIEWER =
            ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.HIDE.SCHEMA.VIEWER");

        m_maxCanvasButton                    = new JButton();
        m_maxCanvasButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.MAXIMIZE.CANVAS"));
        m_maxCanvasButton.setIcon(MiscUtils.getIcon(MAX_CANVAS_ICON));
        m_isCanvasMaximized     = false;
        m_minCanvasButton                    = new JButton();
        m_minCanvasButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.ORIGINAL.CANVAS"));
        m_minCanvasButton.setIcon(MiscUtils.getIcon(MIN_CANVAS_ICON));
        m_minCanvasButton.setEnabled(false);
        m_zoomOutButton                    = new JButton();
        m_zoomOutButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.ZOOM_OUT"));
        m_zoomOutButton.setIcon(MiscUtils.getIcon(ZOOM_OUT_ICON));
        m_zoomInButton                    = new JButton();
        m_zoomInButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.ZOOM_IN"));
        m_zoomInButton.setIcon(MiscUtils.getIcon(ZOOM_IN_ICON));    
        m_tableViewButton                    = new JButton();
        m_tableViewButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.TABLE.MAPPING.VIEW") + " Ctrl+T");
        m_tableViewButton.setIcon(MiscUtils.getIcon(TABLE_VIEW_ICON));
        m_tableViewButton.setFocusable(false);
        m_tableViewButton.setActionCommand(ACTION_TABLE_VIEW);
        // The shortcut works whenever the window has focus and calls actionPerformed with the same
        // command as a click; the tooltip names the key.
        m_tableViewButton.registerKeyboardAction(this, ACTION_TABLE_VIEW, KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
        m_graphicalViewButton                    = new JButton();
        m_graphicalViewButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.GRAPHICAL.MAPPING.VIEW") + " Ctrl+G");
        m_graphicalViewButton.setIcon(MiscUtils.getIcon(GRAPHICAL_VIEW_ICON));
        // Disabled at first; setGraphicalViewToolBarButonEnabled enables it whenever the table
        // view is shown.
        m_graphicalViewButton.setEnabled(false);
        m_graphicalViewButton.setFocusable(false);
        m_graphicalViewButton.setActionCommand(ACTION_GRAPHICAL_VIEW);
        m_graphicalViewButton.registerKeyboardAction(this, ACTION_GRAPHICAL_VIEW, KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
        m_showSchemaViewerButton                    = new JButton();
        m_showSchemaViewerButton.setIcon(MiscUtils.getIcon(SHOW_SCHEMA_VIEWER_ICON));
        m_showSchemaViewerButton.setToolTipText(SHOW_SCHEMA_VIEWER);
        // No floating schema viewer exists until the button is first used.
        m_schemaViewer = null;
        m_displaySchemaViewer         = false;
        
        m_sortLinksButton                    = new JButton(MiscUtils.getIcon(SORT_MAP_ICON));
        m_sortLinksButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.SORT_MAP") + " Ctrl+Alt+K");
        m_sortLinksButton.setFocusable(false);
        m_sortLinksButton.setActionCommand(ACTION_SORT_MAP);
        m_sortLinksButton.registerKeyboardAction(this, ACTION_SORT_MAP, KeyStroke.getKeyStroke(KeyEvent.VK_K,InputEvent.CTRL_MASK | InputEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);

        m_autoMapButton    = new JButton(MiscUtils.getIcon(AUTO_MAP_ICON));
        m_autoMapButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.AUTO_MAP") + " Ctrl+M");
        m_autoMapButton.setFocusable(false);
        m_autoMapButton.setActionCommand(ACTION_AUTO_MAP);
        m_autoMapButton.registerKeyboardAction(this, ACTION_AUTO_MAP, KeyStroke.getKeyStroke(KeyEvent.VK_M,InputEvent.CTRL_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        m_clearMappingsButton = new JButton(MiscUtils.getIcon(CLEAR_MAPPING_ICON));
        m_clearMappingsButton.setToolTipText(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.CLEAR.MAPPINGS") + " Ctrl+D");
        m_clearMappingsButton.setFocusable(false);
        m_clearMappingsButton.setActionCommand(ACTION_CLEAR_MAPPING);
        m_clearMappingsButton.registerKeyboardAction(this, ACTION_CLEAR_MAPPING, KeyStroke.getKeyStroke(KeyEvent.VK_D,InputEvent.CTRL_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);

        m_refreshAllButton = new JButton(MiscUtils.getIcon(REFRESH_ALL_ICON));
        m_refreshAllButton.setActionCommand(ACTION_REFRESH_ALL);
        m_refreshAllButton.setFocusable(false);
        m_refreshAllButton.setToolTipText(ResourceUtils.getString("MAPPING_TOOLTIP_REFRESH_METADATA_INFORMATION_MSG")
                                          + " Ctrl+E");
        m_refreshAllButton.registerKeyboardAction(this, ACTION_REFRESH_ALL,
                                                  KeyStroke.getKeyStroke(KeyEvent.VK_E,InputEvent.CTRL_MASK),
                                                  JComponent.WHEN_IN_FOCUSED_WINDOW);


        canvasToolBar.add(m_graphicalViewButton);
        canvasToolBar.add(m_tableViewButton);
        canvasToolBar.addSeparator();
        canvasToolBar.add(m_sortLinksButton);
        canvasToolBar.add(m_autoMapButton);
        canvasToolBar.add(m_clearMappingsButton);
        canvasToolBar.add(m_refreshAllButton);

        m_clearMappingsButton.addActionListener(this);
        m_refreshAllButton.addActionListener(this);
        
        // Maximize and restore each disable themselves and enable the other, so they can only
        // alternate.
        m_maxCanvasButton.addActionListener(new
            ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                m_isCanvasMaximized = true;
                maximizeCanvas();
                m_minCanvasButton.setEnabled(true);
                m_maxCanvasButton.setEnabled(false);
            }
        });

        m_minCanvasButton.addActionListener(new
            ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                restoreCanvasSize();
                m_minCanvasButton.setEnabled(false);
                m_maxCanvasButton.setEnabled(true);
                m_isCanvasMaximized = false;
            }
        });

        // Toggles the floating schema viewer on the canvas; hiding closes it, removes it from the
        // canvas content and drops the reference, so the next show builds a new window.
        m_showSchemaViewerButton.addActionListener(new
            ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                m_displaySchemaViewer = !m_displaySchemaViewer;
                if (m_displaySchemaViewer)
                {
                    showSchemaViewer();
                    m_showSchemaViewerButton.setToolTipText(HIDE_SCHEMA_VIEWER);
                }
                else
                {
                    m_schemaViewer.setVisible(false);
                    m_schemaViewer.close();
                    m_canvas.getContentItem().removeItem(m_schemaViewer);
                    m_schemaViewer = null;
                    m_showSchemaViewerButton.setToolTipText(SHOW_SCHEMA_VIEWER);
                }
            }
        });
        
        m_sortLinksButton.addActionListener(this);
        
        m_autoMapButton.addActionListener(this);
        
        m_tableViewButton.addActionListener(this);
        m_graphicalViewButton.addActionListener(this);
        
        
        // Each click moves one step up m_zoomSteps, from index 3 (1.0) to 4 (1.25), and applies
        // the factor to both axes; at the last step, 2.0, the button is disabled with its disabled
        // icon. The index is static, so all panels share one zoom position.
        m_zoomOutButton.addActionListener(new
            ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                m_zoomInButton.setIcon(MiscUtils.getIcon(ZOOM_IN_ICON));
                m_zoomInButton.setEnabled(true);
                if (m_currentZoomIndex < m_zoomSteps.length - 1) {
                    m_currentZoomIndex++;
                }
                if (m_currentZoomIndex == m_zoomSteps.length - 1) {
                    m_zoomOutButton.setIcon(MiscUtils.getIcon(ZOOM_OUT_DISABLE_ICON));
                    m_zoomOutButton.setEnabled(false);
                }
                double zoomFactor = m_zoomSteps[m_currentZoomIndex];
                m_canvas.setZoom(zoomFactor, zoomFactor);
            }
        });

        // The mirror of the other zoom button: each click moves one step down, and the button is
        // disabled at index 0, factor 0.25.
        m_zoomInButton.addActionListener(new
            ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                m_zoomOutButton.setIcon(MiscUtils.getIcon(ZOOM_OUT_ICON));
                m_zoomOutButton.setEnabled(true);
                if (m_currentZoomIndex > 0) {
                    m_currentZoomIndex--;
                }
                if (m_currentZoomIndex == 0) {
                    m_zoomInButton.setIcon(MiscUtils.getIcon(ZOOM_IN_DISABLE_ICON));
                    m_zoomInButton.setEnabled(false);
                }
                double zoomFactor = m_zoomSteps[m_currentZoomIndex];
                m_canvas.setZoom(zoomFactor, zoomFactor);
            }
        });
    }
    
    /**
     * Runs only when the model object, its workspace and its database object all exist; the
     * database's table list is refreshed, then both schema trees are read again under a busy
     * cursor.
     */
    protected void performRefreshAll()
    {
        if (m_modelDO != null)
        {    
            WorkspaceDO wdo = m_modelDO.getWorkspaceDO();
            if (wdo != null)
            {    
                DatabaseDO ddo = wdo.getDatabaseDO();
                if (ddo != null)
                {    
                    ddo.refreshTables();
                    MiscUtils.setBusyCursor(this);
                    m_tableViewSchemaTree.autoRefreshAllSchemas();
                    m_graphicalViewSchemaTree.autoRefreshAllSchemas();
                    MiscUtils.setDefaultCursor(this);
                }    
            }    
        }    
    }
    
    /**
     * Puts the split pane with the canvas into the panel in place of the table view component and
     * revalidates, so the change shows at once.
     */
    protected void showGraphicalView()
    {
        m_isGraphicalView = true;
        setGraphicalViewToolBarButonEnabled(true);
        m_refreshAllButton.setEnabled(true);
        m_mappingPanel.remove(getTableViewComponent());
        m_mappingPanel.add(m_graphicalViewSplitPane, BorderLayout.CENTER);
        m_mappingPanel.setMinimumSize(new Dimension(0, 0));
        
        invalidate();
        revalidate();
        repaint();      
    }
    
    /**
     * The grid is rebuilt from the node tree on every switch, so it shows the maps as they are now
     * before it is swapped in.
     */
    protected void showTableView()
    {
        m_isGraphicalView = false;
        setGraphicalViewToolBarButonEnabled(false);
        m_refreshAllButton.setEnabled(true);
        convertToHArrayTwoDModel();
        m_mappingPanel.remove(m_graphicalViewSplitPane);
        m_mappingPanel.add(getTableViewComponent(), BorderLayout.CENTER);
        m_mappingPanel.setMinimumSize(new Dimension(0, 0));

        invalidate();
        revalidate();
        repaint();
    }
    
    /**
     * The buttons that only act on the canvas follow b; the two view buttons are set so that the
     * button for the view already shown is disabled.
     */
    protected void setGraphicalViewToolBarButonEnabled(boolean b)
    {
        m_zoomOutButton.setEnabled(b);
        m_zoomInButton.setEnabled(b);
        m_sortLinksButton.setEnabled(b);
        m_showSchemaViewerButton.setEnabled(b);
        m_graphicalViewButton.setEnabled(!b);
        m_tableViewButton.setEnabled(b);
    }    
    
    /**
     * Built lazily and again after a connection change has cleared the field in
     * initialiseFieldsFast.
     */
    protected EWTScrollPane getGraphicalViewSchemaViewerScrollPane()
    {
        if (m_graphicalViewSchemaViewerScrollPane == null)
        {    
            m_graphicalViewSchemaTree = new MapSchemaViewer(m_conn, this, false);
            // its tables are dragged onto the canvas, from the split pane or the floating viewer
            _dragSupport = new DTreeDragSupport(m_graphicalViewSchemaTree);
            m_graphicalViewSchemaViewerScrollPane = new EWTScrollPane();
            m_graphicalViewSchemaViewerScrollPane.getViewport().add
                (m_graphicalViewSchemaTree);
            String schema = 
                getViewer().getDataObject().getDatabaseDO().getUsername().toUpperCase();
            // The tree opens with the connected user's schema expanded.
            m_graphicalViewSchemaTree.expanded(schema, true);
        }
        return m_graphicalViewSchemaViewerScrollPane;
    }
    
    /**
     * Built lazily like the graphical tree, against the current connection.
     */
    protected EWTScrollPane getTableViewSchemaViewerScrollPane()
    {
        if (m_tableViewSchemaViewerScrollPane == null)
        {    
            m_tableViewSchemaTree = new MapSchemaViewer(m_conn, this, true);
            // its columns are dragged onto the rows of the grid
            new DTreeDragSupport(m_tableViewSchemaTree);
            m_tableViewSchemaViewerScrollPane = new EWTScrollPane();
            m_tableViewSchemaViewerScrollPane.getViewport().add
                (m_tableViewSchemaTree);
            String schema = 
                 getViewer().getDataObject().getDatabaseDO().getUsername().toUpperCase();
            m_tableViewSchemaTree.expanded(schema, true);
        }
        return m_tableViewSchemaViewerScrollPane;
    }
    
    /*
     * show Schema view
     */
    protected void showSchemaViewer()
    {
        // Builds the floating viewer once: its content is the graphical view's schema scroll pane,
        // built first if needed, and it sits on the canvas's content item at 40, 10 with size 500
        // by 800.
        if (m_schemaViewer == null)
        {    
            getGraphicalViewSchemaViewerScrollPane();
            m_schemaViewer = new JLEWindow();
            m_schemaViewer.setTitle(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.SCHEMA.VIEWER.TITLE"));
            Image icon = MiscUtils.getImage("schema.gif");
            m_schemaViewer.setImage(icon);
            m_schemaViewer.setMinimizedImage(icon);
            m_schemaViewer.setTitleBarPainter(null);
            m_schemaViewer.setContent(m_graphicalViewSchemaViewerScrollPane); 
            m_schemaViewer.setVisible(true);
            m_schemaViewer.setEnabled(true);
            m_schemaViewer.setResizable(true);
            m_schemaViewer.setItemLocation(40, 10);
            m_schemaViewer.setItemSize(500, 800);
            m_schemaViewer.setTitleBarBackground(Color.LIGHT_GRAY);
            m_schemaViewer.setTitleBarForeground(Color.BLACK);
            m_schemaViewer.setBorder(new BorderAdapter
                                     (new InsetBorderPainter(true)));


            m_canvas.getContentItem().addItem(m_schemaViewer );

            // Every mouse drag on the schema tree is marked consumed by this listener.
            m_graphicalViewSchemaTree.addMouseMotionListener
                (new MouseMotionAdapter ()
            {
                public void mouseDragged(MouseEvent event)
                {
                    event.consume();
                }
            });
            
            // Closing the window removes it from the canvas, clears the field when it is the
            // current viewer, and marks the dialog changed through nodeDeleted.
            m_schemaViewer.addPropertyChangeListener
                (new PropertyChangeListener ()
            {
                public void propertyChange(final  PropertyChangeEvent event)
                {
                    if ("closed".equals(event.getPropertyName()))
                    {
                        JLEWindow  tabLW = (JLEWindow)(event.getSource());    
                        m_canvas.getContentItem().removeItem(tabLW);
                        if (tabLW == m_schemaViewer)
                        {
                            m_schemaViewer = null;
                        }
                        nodeDeleted(null);
                    }
                }
            });    
        }
    }
    
    /**
     * The split pane is made once with the grid on the right; the left side is set on each call
     * because the schema tree pane is rebuilt after a connection change.
     */
    private Component getTableViewComponent()
    {
        if (m_tableViewSplitPane == null)
        {    
            m_tableViewSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            m_tableViewSplitPane.setOneTouchExpandable(true);
            m_tableViewSplitPane.setRightComponent(getGridScrollPane());
        }    
        m_tableViewSplitPane.setLeftComponent(getTableViewSchemaViewerScrollPane());
        m_tableViewSplitPane.getRightComponent().invalidate();
        m_tableViewSplitPane.getRightComponent().repaint();
        return (Component)m_tableViewSplitPane;
    }
    
    /**
     * Builds the grid, its scroll pane, its drop target and its edit listener once; later calls
     * return the same scroll pane.
     */
    private EWTScrollPane getGridScrollPane()
    {
        if (m_gridScrollPane == null)
        {    
            //set up the column model
            String []columnTitles = { ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.GRID.NAME"),
                                      ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.GRID.SOURCE"),
                                      "hidden.Object" };

            m_columnHeaderModel    = new ArrayOneDModel(columnTitles);

            //set up table
            m_spreadTable = new SpreadTable2(m_hmodel, m_columnHeaderModel, null);
            m_spreadTable.setAutoResize(true);

            initGrid(ResourceUtils.getString("MODELER.MAPPING.TOOLBAR.GRID.NAME"));

            //add the spreadtable to a scrollpane
            m_gridScrollPane = new EWTScrollPane();
            m_gridScrollPane.getViewport().add(m_spreadTable);
            // Drops onto the grid go to UGridDropTargetListener, which is also given this panel.
            UGridDropTargetListener dropTarget
            = new UGridDropTargetListener(m_spreadTable.getGrid(), this);

            DropTarget dt = new DropTarget(m_spreadTable.getGrid(), dropTarget);
            
            // lastCellValue carries the source text from cellEditing to the matching cellEdited,
            // so that the old column can be swapped for the new one in the map object.
            m_spreadTable.addEditListener(new TableEditListener()
            {
                private String lastCellValue = "";
                public void cellEditing(TableEvent event)
                {
                    int col = event.getColumn();
                    int row = event.getRow();
                    if (col == 1)
                    {
                        Object obj = m_hmodel.getData(COL_OBJECT_DATA, row);
                        if (obj instanceof UModelPort)
                        {    
                            UModelMapDO umodeldo = ((UModelPort)obj).getModelDO();
                            String name = (String)(m_hmodel.getData(COL_OBJECT_SOURCE_COLUMN, row));
                            // an unmapped row's cell holds nothing
                            lastCellValue = (name == null) ? "" : name;
                            if (umodeldo != null)
                            {
                                String name2 = umodeldo.getColumn();
                                // Marks the dialog changed when the cell's text differs, ignoring
                                // case, from the map's column.
                                if (name2 != null && (!name2.equalsIgnoreCase(name)))
                                {
                                    fieldValueChanged();
                                }    
                            }    
                        }    
                    }    
                }
                
                public void cellEdited(TableEvent event)
                {   
                    int col = event.getColumn();
                    int row = event.getRow();
                    if (col == 1)
                    {
                        Object obj = m_hmodel.getData(COL_OBJECT_DATA, row);
                        if (obj instanceof UModelPort)
                        {    
                            UModelPort umodelport = (UModelPort)obj;
                            UModelMapDO umodeldo = umodelport.getModelDO();
                            String name = (String)(m_hmodel.getData(COL_OBJECT_SOURCE_COLUMN, row));
                            if (umodeldo != null && name != null)
                            {    
                                // replaceColumn swaps the old text for the edited one; for a
                                // column expression whose text changed, an edge is drawn as well,
                                // and the dialog is marked changed in either case.
                                umodeldo.replaceColumn(lastCellValue, name);
                                if (umodeldo.isColumnExpression())
                                {    
                                    if (!lastCellValue.equals(name))
                                    {   
                                        addEdge(umodelport);
                                    }    
                                }   
                                fieldValueChanged();
                            }    
                        }
                    }        
                }
            });        
        }
        return m_gridScrollPane;
    }
    
    /**
     * Gives the grid a fresh model with three columns and no rows each time, so rows from an
     * earlier build are dropped, and names the first column header. Tooltips, header selection,
     * key handler, widths and painters are installed again, and the port column is hidden.
     */
    public void initGrid(String columnName)
    {
        m_hmodel = new HArrayTwoDModel(m_columnHeaderModel.getItemCount(), 0);
        m_columnHeaderModel.setData(0, columnName);
        m_spreadTable.setModels(m_hmodel, m_columnHeaderModel, null);
        Grid grid = m_spreadTable.getGrid();
        grid.setToolTipManager(new MyToolTipHandler());
        Header header = m_spreadTable.getColumnHeader();
        header.setCanMoveItems(true);

        GeneralHeaderSelectionManager hs = new
            GeneralHeaderSelectionManager(1);
        header.setHeaderSelectionManager(hs);

        MiscUtils.setNextFocusableComponent(header, grid);

        m_hGridKeyHandler = new MyHGridKeyHandler(grid, this);
        grid.setGridKeyHandler(m_hGridKeyHandler);

        //adjust column widths
        grid.setDefaultColumnWidth(300);
        grid.setColumnWidth(1, 300);
        grid.setColumnVisible(2, false);

        //custom painters
        Painter coloredPainter = grid.getColumnPainter(0);
        MyIconPainter ip = new MyIconPainter();
        MyTextPainter mtp = new MyTextPainter();
        // Column 0 paints text and icon side by side through one cell handler that also handles
        // its input; column 1 edits through MyInputHandler.
        PainterJoiner pj = new PainterJoiner(mtp, ip, 7, true);
        HCellHandler coloredCellHandler = new HCellHandler(coloredPainter);
        HCellHandler coloredCellHandler2 = new HCellHandler(pj);
        grid.setColumnPainter(0, coloredCellHandler2);
        grid.setColumnCellInputHandler(0, coloredCellHandler2);
        MyInputHandler mih = new MyInputHandler(grid, this);
        
        m_spreadTable.getGrid().setColumnCellInputHandler(1, mih);
    }

    /**
     * m_schemaViewer must exist, so showSchemaViewer has to have run and the viewer must still be
     * open.
     */
    public void setSchemViewerWindowLocation(Point2D p)
    {
        m_schemaViewer.setItemLocation(p.getX(), p.getY());
    }
    
    public Point2D getSchemViewerWindowLocation()
    {
        return m_schemaViewer.getItemLocation();
    }
    
    /**
     * Deleting an edge or a node, or closing the schema viewer, marks the dialog as changed.
     */
    public void edgeDeleted(Edge edge)
    {
        fieldValueChanged();
    }    
    
    public void nodeDeleted(Node node)
    {    
        fieldValueChanged();  
    }    
    
    /**
     * Receives the named SQL queries from which jbInit reads the statement querysql.
     */
    public void addNamedQueries(NamedQueries sQuery)
    {
        m_sqlQuery = sQuery;
    }
    
    public UModelMapDO getModelDO()
    {
        return m_modelDO;
    }
    
    public UModelNode getLogicalObjectTopNode()
    {
        return m_logicalObjectTopNode;
    }
    
    /**
     * The running row cursor of the grid fill: convertToHArrayTwoDModel resets it to 0 before each
     * build and the recursive fill moves it forward.
     */
    private int _row = 0;
    /**
     * Names of maps that could not be shown; initialiseFieldsFast replaces the list for each fill.
     */
    ArrayList m_missingMaps;
    
    /**
     * Rebuilds the tree grid from the logical node tree: a fresh model, a fresh appearance manager
     * for the grey cells, the fill from row 0, then the column widths.
     */
    public void convertToHArrayTwoDModel()
    {    
        UModelNode rootNode = getLogicalObjectTopNode();

        initGrid(m_modelDO.getName());
        ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
        m_spreadTable.getGrid().setAppearanceManager(appearanceManager);
        _row = 0;
        setupHArrayDataSource(m_logicalObjectTopNode, appearanceManager);
        
        m_spreadTable.getGrid().setColumnWidth(0, 175);
        m_spreadTable.getGrid().setColumnWidth(1, 225);
            
        m_spreadTable.autoResizeColumn(0);
        m_spreadTable.autoResizeColumn(1);
        
    }

    // Fills the grid model from the tree of logical nodes.
    void setupHArrayDataSource(UModelNode node, ComplexAppearanceManager appearanceManager)
    {    
        // The recursion comes back through here at each nested node, so every level takes its mode
        // from allowAllMappings.
        if (allowAllMappings())
        {
            setupHArrayDataSourceNew(node,appearanceManager);
        }
        else
        {
            setupHArrayDataSourceOld(node, appearanceManager);
        }
    }
    
    /**
     * Fills one row per source column in multi-map mode, so a port with several columns takes
     * several rows.
     */
    void setupHArrayDataSourceNew(UModelNode node, ComplexAppearanceManager appearanceManager)
    {    
        // Row 0 means the top level, which gets one root row per port of the top node; a nested
        // node gets child rows for its ports under the row just written for it, which is _row - 1.
        if (_row == 0)
        {
            m_hmodel.addRootRows(0, m_logicalObjectTopNode.getPortCount());
        }
        else
        {    
            m_hmodel.addChildrenRows(_row - 1,node.getPortCount());
        }   

        for (int i = 0; i < node.getPortCount(); i++)
        {
            UModelPort port= (UModelPort)node.getPort(i);
            UModelMapDO umodeldo = port.getModelDO();
            if (umodeldo != null && umodeldo.getColumns() != null)    
            {
                // A port with several columns gets extra sibling rows so that each column has a
                // row of its own.
                if (umodeldo.getColumns().size() > 1)    
                {
                    m_hmodel.addSiblingRows(_row - 1, umodeldo.getColumns().size() - 1);
                }    
            }
            String name = "";
            if (umodeldo != null && umodeldo.getColumn() != null)
            {
                name = umodeldo.getColumn();
            }
            
            if (name == null)
            {    
                name = "";
            }    
            
            m_hmodel.setExpandedData(COL_OBJECT_NAME,
                             _row, 
                             new ImageAndText(port.getIcon(), port.getDisplayName(null)));

            m_hmodel.setExpandedData(COL_OBJECT_DATA,
                             _row, port);
            
            int newRowCount = 0;
            if (umodeldo != null && 
                umodeldo.getColumns() != null)
            {   
                // A map held only in getColumn, with an empty column list, fills the port's single
                // row; otherwise each list entry fills one row, the cursor moving on for every
                // entry after the first. A port at row 4 with two columns writes rows 4 and 5, and
                // the next port starts at row 6.
                int temp = _row;
                if (umodeldo.getColumn() != null && 
                    umodeldo.getColumns().size() == 0) //target port with only one map
                {
                    String columnValue = umodeldo.getColumn();
                    m_hmodel.setExpandedData(COL_OBJECT_DATA,
                                              temp + newRowCount, port);
                    m_hmodel.setExpandedData(COL_OBJECT_SOURCE_COLUMN,
                                              temp + newRowCount, columnValue);            
                }
                else
                {    
                for (Iterator j = umodeldo.getColumns().iterator(); j.hasNext();)
                {    
                    UModelMapDO umdo = (UModelMapDO)j.next();
                    String columnValue = umdo.getColumn();
                    m_hmodel.setExpandedData(COL_OBJECT_DATA,
                                              temp + newRowCount, port);
                    // Node rows carry the port in the hidden column but no source text.
                    if (!(port instanceof UModelNode))
                    {    
                        m_hmodel.setExpandedData(COL_OBJECT_SOURCE_COLUMN,
                                              temp + newRowCount, columnValue);
                    }    
                    if (newRowCount > 0)
                    {    
                        ++_row;
                    }    
                    ++newRowCount;
                }
                }    
            }
            // The source cell of a node row gets the same grey as untargetable ports.
            if (port instanceof UModelNode)    
            {
                Appearance coloredCellAppearance = appearanceManager.getCellAppearance(COL_OBJECT_SOURCE_COLUMN, _row);
                coloredCellAppearance.setBackground(m_lightGrayColor);
                appearanceManager.setCellAppearance(COL_OBJECT_SOURCE_COLUMN, _row, coloredCellAppearance);
            }    
            ++_row;
            
            // The node row is expanded and its ports filled right below it before the next sibling
            // port, so the rows follow the tree depth first.
            if (port instanceof UModelNode)    
            {
                m_hmodel.expandRow(0, _row-1);
                setupHArrayDataSource((UModelNode)port, appearanceManager);
            }
        }
    }
    
    /**
     * Fills one row per port with the single column from getColumn; extra columns of a port add
     * child rows, but only the first column's text is written.
     */
    void setupHArrayDataSourceOld(UModelNode node, ComplexAppearanceManager appearanceManager)
    {    
        if (_row == 0)
        {
            m_hmodel.addRootRows(0, m_logicalObjectTopNode.getPortCount());
        }
        else
        {    
            m_hmodel.addChildrenRows(_row - 1,node.getPortCount());
        }   

        for (int i = 0; i < node.getPortCount(); i++)
        {
            UModelPort port= (UModelPort)node.getPort(i);
            if (port.getModelDO() != null && port.getModelDO().getColumns() != null)    
            {
                if (port.getModelDO().getColumns().size() > 1)    
                {
                    m_hmodel.addChildrenRows(_row - 1, port.getModelDO().getColumns().size() - 1);
                }    
            }
            UModelMapDO umdo = port.getModelDO();
            String name = "";
            if (umdo != null && umdo.getColumn() != null)
            {
                name = umdo.getColumn();
            }
            if (name == null)
            {    
                name = "";
            }    
            
            m_hmodel.setExpandedData(COL_OBJECT_NAME,
                             _row, 
                             new ImageAndText(port.getIcon(), port.getDisplayName(null)));

            m_hmodel.setExpandedData(COL_OBJECT_SOURCE_COLUMN,
                             _row, name);
            m_hmodel.setExpandedData(COL_OBJECT_DATA,
                             _row, port);
            if (port instanceof UModelNode)    
            {
                Appearance coloredCellAppearance = appearanceManager.getCellAppearance(COL_OBJECT_SOURCE_COLUMN, _row);
                coloredCellAppearance.setBackground(m_lightGrayColor);
                appearanceManager.setCellAppearance(COL_OBJECT_SOURCE_COLUMN, _row, coloredCellAppearance);
            }    
            ++_row;
            if (port instanceof UModelNode)    
            {
                m_hmodel.expandRow(0, _row-1);
                setupHArrayDataSource((UModelNode)port, appearanceManager);
            }
        }
    }

    /**
     * Returns the first table window node in canvas order, or null when only the logical node is
     * present.
     */
    protected TableViewNode getFirstTableNode()
    {
        int nodeCount = m_canvas.getNodeCount();
        TableViewNode targetNode = null;
        for (int i = 0; i < nodeCount; i++)
        {
            Node node = m_canvas.getNode(i);

            if (node instanceof TableViewNode)
            {
                TableViewNode tableViewNode = (TableViewNode)node;
                targetNode = tableViewNode;
                
                break;
            }
        }
        return targetNode;
    }

    // show the first row in red
    private void _setComplexAppearanceManager(Grid grid) 
    {
        ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearanceManager);

        Appearance ca = appearanceManager.getRowAppearance(0);
        ca.setForeground(Color.red);
        appearanceManager.setRowAppearance(0, ca);
    }

    /**
     * Static, so any code can reach the clipboard without a panel; null until the first panel is
     * constructed.
     */
    public static Clipboard getClipboard()
    {
        return m_clipboard;
    }
    
    AWMGraphCanvas                       m_canvas = null;
    /**
     * True while canvas events are off; deleteAllEdges restores it after its own removal of the
     * edges.
     */
    boolean                              m_eventsDisabled = false;
    boolean                              m_isCanvasMaximized = false;
    Dimension                            m_originalDialogSize = null;
    Point                                m_originalDialogLocation = null;
    Point2D                              m_originalCanvasOrigin = null;
    /**
     * The last size seen by componentResized; maximizeCanvas reads it outside create mode.
     */
    Dimension                            m_newDialogSize = null;
    JToolBar                             m_canvasToolBar = new JToolBar();
    boolean                              m_displaySchemaViewer = false;
    /**
     * The floating schema viewer window, null while it is hidden or closed.
     */
    JLEWindow                            m_schemaViewer;                                
    private DTreeDragSupport             _dragSupport;
                            
    Connection                           m_conn = null;
    UModelMapDO                          m_modelDO;        
    /**
     * Splitter position for restoreCanvasSize, set to 0.4 by maximizeCanvas.
     */
    double                               m_splitterLoc;
    PropertyViewer                       m_propertyViewer;
    MapNodeComponent                     m_mapNodeComponent;
    UModelNode                           m_logicalObjectTopNode;    
    MapSchemaViewer                      m_tableViewSchemaTree;    
    EWTScrollPane                        m_tableViewSchemaViewerScrollPane;
    JSplitPane                           m_tableViewSplitPane;
    EWTScrollPane                        m_gridScrollPane;
    EWTScrollPane                        m_graphicalViewSchemaViewerScrollPane;
    MapSchemaViewer                      m_graphicalViewSchemaTree;
    JSplitPane                           m_graphicalViewSplitPane;
    JPanel                               m_mappingPanel;
        
    private boolean m_setDividerLoc;

    private JButton                      m_autoMapButton;
    private JButton                      m_maxCanvasButton;
    private JButton                      m_minCanvasButton;
    private JButton                      m_zoomOutButton;
    private JButton                      m_zoomInButton;
    private JButton                      m_tableViewButton;
    private JButton                      m_graphicalViewButton;
    private JButton                      m_showSchemaViewerButton;
    private JButton                      m_clearMappingsButton;
    private JButton                      m_sortLinksButton;
    private JButton                      m_refreshAllButton;
    
    private static final String          ICON_FILENAME =
                                                "dimensionLarge.gif";
    private static final String          DOWN_ARROW_ICON = "downArrow.gif";
    private static final String          SHOW_SCHEMA_VIEWER_ICON =
                                                "showSchemaViewer.gif";
    private static final String          SORT_MAP_ICON =
                                                "sortMap.gif";
    private static final String          AUTO_MAP_ICON =
                                                "autoMap.gif";                                                                                                                    
    private static final String          MAX_CANVAS_ICON =
                                                "maxCanvas.gif";
    private static final String	         MIN_CANVAS_ICON =
                                                "minCanvas.gif";
    private static final String	         ZOOM_IN_ICON =
                                                "zoomin.gif";
    private static final String          ZOOM_IN_DISABLE_ICON =
                                                "zoominDisable.gif";                                                                                                
    private static final String	         ZOOM_OUT_ICON =
                                                "zoomout.gif";
    private static final String          ZOOM_OUT_DISABLE_ICON =
                                                "zoomoutDisable.gif";                                                
    private static final String          TABLE_VIEW_ICON =
                                                "tableView.gif";    
    private static final String          GRAPHICAL_VIEW_ICON =
                                                "graphicalView.gif"; 
    private static final String          CLEAR_MAPPING_ICON = 
                                                "clearMapping.gif";
    private static final String          REFRESH_ALL_ICON = 
                                                "refresh2.gif";
    private static final String          ACTION_TABLE_VIEW = 
                                                "action_tableview";
    private static final String          ACTION_GRAPHICAL_VIEW = 
                                                "action_graphicalview";
    private static final String          ACTION_SORT_MAP =
                                                "action_sortmap";
    private static final String          ACTION_AUTO_MAP =
                                                "action_automap";
    private static final String          ACTION_CLEAR_MAPPING =
                                                "action_clearmap";
    private static final String          ACTION_REFRESH_ALL =
                                                "action_refresh_all";
    protected static final String          ACTION_SHOW_SQL =
                                                "action_showsql";					
  
    private static final String XMLFILE = "sqlquery.xml";
    private JPanel m_namePanel = new JPanel();
    /**
     * Replaced by a new model each time initGrid runs.
     */
    private HArrayTwoDModel m_hmodel = new HArrayTwoDModel(3, 0);
    private JScrollPane              m_canvasScrollPane;
    private JScrollPane              m_hGridScrollPane;
    private ArrayOneDModel           m_columnHeaderModel;
    private SpreadTable2             m_spreadTable;
    private HGridKeyHandler          m_hGridKeyHandler;
    /**
     * True while the canvas view is shown; showGraphicalView and showTableView set it, and
     * sortLinks, autoMap and initialiseFieldsFast read it.
     */
    private boolean                  m_isGraphicalView;
    private Color                    m_lightGrayColor;
    private MultiLineLabel           m_errorTextJLabel;
    /**
     * Per-panel cache of loaded table descriptions, created lazily by getTable and dropped by
     * cleanup.
     */
    private List                     m_tables;

    /**
     * Zoom factors in ascending order; index 3 is 1.0, the factor at start.
     */
    private static double []m_zoomSteps = {0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0};
    /**
     * Static, so the zoom position is shared by every panel and survives reloads.
     */
    private static int m_currentZoomIndex = 3;
    private static Clipboard m_clipboard = null;
    private NamedQueries m_sqlQuery;
    /**
     * The statement read from the query file in jbInit and run with the build id by the show SQL
     * action.
     */
    protected String m_tableQuery = null;
    
    public static TableColumnItem TABLE_COLUMN_ITEM = null;
}
