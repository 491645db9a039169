/*
 * Shows the columns of an OLAP dimension or hierarchy view in a five-column grid and writes
 * renamed column names back to the view's data object. initialiseFieldsFast stores the
 * UDimensionViewDO and rebuilds the rows with the model listener detached. fillGridWithViewDetail
 * adds the fixed key, level-name and optional rows first, then level and attribute rows, and
 * finally records every row's name in the data object. Three visible columns show name, SQL type
 * and object kind; two hidden columns hold a metadata object and an integer type tag for each row.
 * When a cell changes, checkNewColumnName reads the tag to choose which view column to rename, and
 * it uses the row index as the position in the data object's column-name list, so row order and
 * that list must stay aligned.
 */
package oracle.olap.awm.dataobject.dialog.olapi.view;

import java.util.Iterator;
import java.util.List;

import oracle.bali.ewt.grid.NullInputHandler;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.modelview.forecast.AbstractGridPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionViewDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmViewColumn;

class UViewDimDetailGridPanel extends AbstractGridPanel
{

    /**
     * Passes five headers to the superclass: three localized visible headers and two placeholder
     * names for the hidden object and type columns, in the same order as the COL_ index constants.
     */
    public UViewDimDetailGridPanel(PropertyPanel parentPanel)
    {
      super(parentPanel, new String[] {
          ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.COLUMN_NAME.COL.LABEL"), 
          ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.DATA_TYPE.COL.LABEL"), 
          ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.OBJECT_TYPE.COL.LABEL"), "hidden1", "hidden2"
        });
        m_parentPanel = parentPanel;
        m_currentRow = 0;
        // Configures the grid that the superclass constructor built, including hiding columns 3
        // and 4, before widths and size are applied.
        jbInit();
        // The widths cover only the three visible columns; the two hidden columns are switched off
        // in jbInit.
        setColumnWidths(new int[] {
          275, 125, 200
        });
        setSize(600, 250);
    }

    /**
     * Entry point for loading. The cast makes any DataObject other than a UDimensionViewDO fail
     * with ClassCastException. The model listener is detached while the many setData calls of the
     * refill run and is reattached once all rows are in place.
     */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        m_dimensionViewDO = (UDimensionViewDO)dataObject;
        removeModelListener();
        fillGridWithViewDetail();
        addModelListener();
    }
    
    /**
     * Rebuilds every row from the stored view object, so initialiseFieldsFast must have set
     * m_dimensionViewDO first. i is the index of the next row to add, and rows are appended
     * strictly in order: fixed rows for the view kind, then level key and unique key attribute
     * rows for level hierarchies, then attribute rows, and last the saved names.
     */
    public void fillGridWithViewDetail()
    {
        // Rows are removed only when some exist, which empties the grid before a refill.
        if(m_tableModel.getRowCount() > 0)
            m_tableModel.removeRows(0, m_tableModel.getRowCount());
        int i = 0;
        // For a dimension ET view the rows come from the primary dimension itself; otherwise they
        // come from the hierarchy and its primary dimension.
        if(m_dimensionViewDO.isDimETView())
        {
            // Each full row sets five cells. The hidden MDM object and type tag are what
            // checkNewColumnName later reads to find the view column to rename; this key row is
            // tagged COL_TYPE_DIM_KEY.
            m_tableModel.addRows(i, 1);
            m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETKeyColumn().getViewColumnName());
            m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETKeyColumn().getSQLDataType().getSQLText());
            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.KEY.LABEL"));
            m_tableModel.setData(COL_MDMOBJ, i, m_dimensionViewDO.getDimension());
            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_KEY));
            m_table.getGrid().setRowVisible(i, true);
            i++;
            m_tableModel.addRows(i, 1);
            m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETLevelNameColumn().getViewColumnName());
            m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETLevelNameColumn().getSQLDataType().getSQLText());
            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.LEVEL_NAME.LABEL"));
            m_tableModel.setData(COL_MDMOBJ, i, m_dimensionViewDO.getDimension());
            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_LEVEL_NAME));
            m_table.getGrid().setRowVisible(i, true);
            i++;
            MdmPrimaryDimension dimension = m_dimensionViewDO.getDimension();
            // Member-type and dimension-order rows appear only when the dimension has those
            // columns, and they fill only the three visible cells.
            if(dimension.getETMemberTypeColumn() != null)
            {
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETMemberTypeColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETMemberTypeColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.MEMBER_TYPE.LABEL"));
                m_table.getGrid().setRowVisible(i, true);
                i++;
            }
            // The last optional row leaves i on itself instead of advancing it. When that row is
            // absent, the i-- below steps back instead, so the shared i++ after both branches
            // lands on the next free row either way. Example: key, level name and member type
            // leave i = 3; with an order column it is written at 3 and i becomes 4 after the i++;
            // without one, i goes 3 → 2 → 3.
            if(dimension.getETDimensionOrderColumn() != null)
            {
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETDimensionOrderColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETDimensionOrderColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELVIEW.OLAPI.DIM_VIEW.DIMENSION_ORDER.LABEL"));
                m_table.getGrid().setRowVisible(i, true);
            } else
            {
                i--;
            }
        } else
        {
            // For a hierarchy view the key row stores the hierarchy as its object and is tagged
            // COL_TYPE_HIER_KEY, so an edit resolves the key column through the hierarchy's
            // primary dimension.
            m_tableModel.addRows(i, 1);
            m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getHierarchy().getPrimaryDimension().getETKeyColumn().getViewColumnName());
            m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getHierarchy().getPrimaryDimension().getETKeyColumn().getSQLDataType().getSQLText());
            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.KEY.LABEL"));
            m_tableModel.setData(COL_MDMOBJ, i, m_dimensionViewDO.getHierarchy());
            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_HIER_KEY));
            m_table.getGrid().setRowVisible(i, true);
            i++;
            m_tableModel.addRows(i, 1);
            m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getHierarchy().getPrimaryDimension().getETLevelNameColumn().getViewColumnName());
            m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getHierarchy().getPrimaryDimension().getETLevelNameColumn().getSQLDataType().getSQLText());
            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.LEVEL_NAME.LABEL"));
            m_tableModel.setData(COL_MDMOBJ, i, m_dimensionViewDO.getHierarchy());
            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_HIER_LEVEL_NAME));
            m_table.getGrid().setRowVisible(i, true);
            i++;
            // Member-type, dimension-order and hierarchy-order columns are still looked up on the
            // view object's dimension, not on the hierarchy.
            MdmPrimaryDimension dimension = m_dimensionViewDO.getDimension();
            if(dimension.getETMemberTypeColumn() != null)
            {
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETMemberTypeColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETMemberTypeColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.MEMBER_TYPE.LABEL"));
                m_table.getGrid().setRowVisible(i, true);
                i++;
            }
            // The parent row is always added for hierarchy views. Its name comes from getName()
            // instead of getViewColumnName(), and it stores the hierarchy and the same level-name
            // tag as the row above.
            m_tableModel.addRows(i, 1);
            m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getHierarchy().getETParentColumn().getName());
            m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getHierarchy().getETParentColumn().getSQLDataType().getSQLText());
            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.PARENT_LABEL"));
            m_tableModel.setData(COL_MDMOBJ, i, m_dimensionViewDO.getHierarchy());
            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_HIER_LEVEL_NAME));
            m_table.getGrid().setRowVisible(i, true);
            i++;
            if(dimension.getETDimensionOrderColumn() != null)
            {
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETDimensionOrderColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETDimensionOrderColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELVIEW.OLAPI.DIM_VIEW.DIMENSION_ORDER.LABEL"));
                m_table.getGrid().setRowVisible(i, true);
                i++;
            }
            if(dimension.getETHierarchyOrderColumn() != null)
            {
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getDimension().getETHierarchyOrderColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getDimension().getETHierarchyOrderColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELVIEW.OLAPI.HIER_VIEW.HIERARCHY_ORDER.LABEL"));
                m_table.getGrid().setRowVisible(i, true);
                i++;
            }
            // Depth is the last optional row in this branch and uses the same i-- and shared i++
            // pairing as the dimension-order row in the other branch.
            if(m_dimensionViewDO.getHierarchy().getETDepthColumn() != null)
            {
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, m_dimensionViewDO.getHierarchy().getETDepthColumn().getName());
                m_tableModel.setData(COL_DATATYPE, i, m_dimensionViewDO.getHierarchy().getETDepthColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELVIEW.OLAPI.HIER_VIEW.DEPTH.LABEL"));
                m_table.getGrid().setRowVisible(i, true);
            } else
            {
                i--;
            }
        }
        // Shared advance: after either branch, i now indexes the first empty row.
        i++;
        // Level rows are added only for hierarchy views over an MdmLevelHierarchy, in the order
        // getLevels returns.
        if(!m_dimensionViewDO.isDimETView() && (m_dimensionViewDO.getHierarchy() instanceof MdmLevelHierarchy))
        {
            MdmLevelHierarchy levelHierarchy = (MdmLevelHierarchy)m_dimensionViewDO.getHierarchy();
            MdmHierarchyLevel level;
            for(Iterator levelIterator = levelHierarchy.getLevels().iterator(); levelIterator.hasNext();)
            {
                level = (MdmHierarchyLevel)levelIterator.next();
                // Adds one row per level showing its level key column, tagged COL_TYPE_HIER_LEVEL
                // and holding the MdmHierarchyLevel, so an edit reaches that level's key column.
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, level.getDimensionLevel().getETViewLevelKeyColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, level.getDimensionLevel().getETViewLevelKeyColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.HIERARCHY_LEVEL.LABEL"));
                m_tableModel.setData(COL_MDMOBJ, i, level);
                m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_HIER_LEVEL));
                m_table.getGrid().setRowVisible(i, true);
                i++;
                // Each unique key attribute of the level follows its level row, with i advancing
                // in the for update. The attribute is tagged as a dimension attribute, so an edit
                // goes through its own ET attribute column.
                for(Iterator keyAttributeIterator = level.getDimensionLevel().getUniqueKeyAttributes().iterator(); keyAttributeIterator.hasNext(); i++)
                {
                    MdmBaseAttribute keyAttribute = (MdmBaseAttribute)keyAttributeIterator.next();
                    m_tableModel.addRows(i, 1);
                    m_tableModel.setData(COL_COLNAME, i, keyAttribute.getETAttributeColumn().getViewColumnName());
                    m_tableModel.setData(COL_DATATYPE, i, keyAttribute.getETAttributeColumn().getSQLDataType().getSQLText());
                    m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.UNIQUE.ATTRIBUTE.LABEL"));
                    m_tableModel.setData(COL_MDMOBJ, i, keyAttribute);
                    m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_ATTRIBUTE));
                    m_table.getGrid().setRowVisible(i, true);
                }
            }
        }
        // A dimension ET view lists every dimension attribute, one row each.
        if(m_dimensionViewDO.isDimETView())
        {
            for(Iterator attributeIterator = m_dimensionViewDO.getDimension().getAttributes().iterator(); attributeIterator.hasNext();)
            {
                MdmBaseAttribute attribute = (MdmBaseAttribute)attributeIterator.next();
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, attribute.getETAttributeColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, attribute.getETAttributeColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.ATTRIBUTE.LABEL"));
                m_tableModel.setData(COL_MDMOBJ, i, attribute);
                m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_ATTRIBUTE));
                m_table.getGrid().setRowVisible(i, true);
                i++;
            }

        } else
        {
            // Attribute order for a hierarchy view: level-specific attributes level by level, then
            // the hierarchy's attributes, then dimension attributes visible for all.
            MdmHierarchy hierarchy = m_dimensionViewDO.getHierarchy();
            if(m_dimensionViewDO.getHierarchy() instanceof MdmLevelHierarchy)
            {
                List hierarchyAttributes = hierarchy.getAttributes();
                Iterator levelIterator = ((MdmLevelHierarchy)m_dimensionViewDO.getHierarchy()).getLevels().iterator();
                while(levelIterator.hasNext()) 
                {
                    MdmHierarchyLevel level = (MdmHierarchyLevel)levelIterator.next();
                    List levelAttributes = level.getAttributes();
                    Iterator levelAttributeIterator = levelAttributes.iterator();
                    while(levelAttributeIterator.hasNext()) 
                    {
                        MdmBaseAttribute attribute = (MdmBaseAttribute)levelAttributeIterator.next();
                        // A level attribute is shown here only when it is neither a hierarchy
                        // attribute, which the later pass lists, nor visible for all, which the
                        // final dimension pass lists.
                        if(!hierarchyAttributes.contains(attribute) && !attribute.isVisibleForAll())
                        {
                            m_tableModel.addRows(i, 1);
                            m_tableModel.setData(COL_COLNAME, i, attribute.getETAttributeColumn().getViewColumnName());
                            m_tableModel.setData(COL_DATATYPE, i, attribute.getETAttributeColumn().getSQLDataType().getSQLText());
                            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.ATTRIBUTE.LABEL"));
                            m_tableModel.setData(COL_MDMOBJ, i, attribute);
                            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_ATTRIBUTE));
                            m_table.getGrid().setRowVisible(i, true);
                            i++;
                        }
                    }
                    Iterator dimensionLevelAttributeIterator = level.getDimensionLevel().getAttributes().iterator();
                    while(dimensionLevelAttributeIterator.hasNext()) 
                    {
                        MdmBaseAttribute attribute = (MdmBaseAttribute)dimensionLevelAttributeIterator.next();
                        // Dimension-level attributes also skip any already shown for this level.
                        // Adding the attribute to hierarchyAttributes keeps a later level in this
                        // loop from adding it again. Example: attribute A on dimension levels L1
                        // and L2, but on neither hierarchy level, gets one row under L1 and none
                        // under L2.
                        if(!hierarchyAttributes.contains(attribute) && !attribute.isVisibleForAll() && !levelAttributes.contains(attribute))
                        {
                            hierarchyAttributes.add(attribute);
                            m_tableModel.addRows(i, 1);
                            m_tableModel.setData(COL_COLNAME, i, attribute.getETAttributeColumn().getViewColumnName());
                            m_tableModel.setData(COL_DATATYPE, i, attribute.getETAttributeColumn().getSQLDataType().getSQLText());
                            m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.ATTRIBUTE.LABEL"));
                            m_tableModel.setData(COL_MDMOBJ, i, attribute);
                            m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_ATTRIBUTE));
                            m_table.getGrid().setRowVisible(i, true);
                            i++;
                        }
                    }
                }
            }
            // Every hierarchy attribute gets a row, with i advancing in the for update.
            List attributes = hierarchy.getAttributes();
            for(Iterator attributeIterator = attributes.iterator(); attributeIterator.hasNext(); i++)
            {
                MdmBaseAttribute attribute = (MdmBaseAttribute)attributeIterator.next();
                m_tableModel.addRows(i, 1);
                m_tableModel.setData(COL_COLNAME, i, attribute.getETAttributeColumn().getViewColumnName());
                m_tableModel.setData(COL_DATATYPE, i, attribute.getETAttributeColumn().getSQLDataType().getSQLText());
                m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.ATTRIBUTE.LABEL"));
                m_tableModel.setData(COL_MDMOBJ, i, attribute);
                m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_ATTRIBUTE));
                m_table.getGrid().setRowVisible(i, true);
            }

            Iterator dimensionAttributeIterator = m_dimensionViewDO.getDimension().getAttributes().iterator();
            while(dimensionAttributeIterator.hasNext())
            {
                MdmBaseAttribute attribute = (MdmBaseAttribute)dimensionAttributeIterator.next();
                // Dimension attributes that are visible for all are appended unless they are
                // already in the hierarchy's attribute list.
                if(attribute.isVisibleForAll() && !attributes.contains(attribute))
                {
                    m_tableModel.addRows(i, 1);
                    m_tableModel.setData(COL_COLNAME, i, attribute.getETAttributeColumn().getViewColumnName());
                    m_tableModel.setData(COL_DATATYPE, i, attribute.getETAttributeColumn().getSQLDataType().getSQLText());
                    m_tableModel.setData(COL_OBJTYPE, i, ResourceUtils.getString("MODELER.OLAPI.VIEW_DIM_DETAIL_GRID_PANEL.ATTRIBUTE.LABEL"));
                    m_tableModel.setData(COL_MDMOBJ, i, attribute);
                    m_tableModel.setData(COL_COLTYPE, i, new Integer(COL_TYPE_DIM_ATTRIBUTE));
                    m_table.getGrid().setRowVisible(i, true);
                    i++;
                }
            }
        }
        // Records each row's name in row order, so the row index becomes the index into the view
        // object's column names; getPreEditColumnName and checkNewColumnName both rely on this.
        saveInitialViewColumnNames();
    }

    /**
     * Left empty, so the up and down actions never move rows, which keeps row positions matching
     * the saved column-name indices.
     */
    protected void upButtonClicked(){}

    protected void downButtonClicked(){}

    /**
     * The column argument is ignored; the name is always read from the name cell of the changed
     * row.
     */
    public void cellValueChanged(int column, int row)
    {
        checkNewColumnName((String)m_tableModel.getData(COL_COLNAME, row), row);
    }

    /**
     * An empty name shows an error and restores the name saved for that row. Otherwise the new
     * name is stored at the row's index, and the hidden type tag picks which MdmViewColumn
     * updateViewColumn renames. Example: renaming row 0 of a dimension ET view to DIM_ID sets
     * element 0, and because tag 1 is COL_TYPE_DIM_KEY, the dimension's key column is renamed.
     */
    private void checkNewColumnName(String columnName, int row)
    {
        if(columnName.length() == 0)
        {
            MiscUtils.showMessage("Bad Column Name Entered", "Error");
            m_tableModel.setData(COL_COLNAME, row, getPreEditColumnName(row));
        } else
        {
            m_dimensionViewDO.getColumnNames().setElementAt(columnName, row);
            // Unboxes the tag that fillGridWithViewDetail stored as an Integer. A tag with no
            // matching case falls to default, so only the name list changes.
            switch(((Integer)m_tableModel.getData(COL_COLTYPE, row)).intValue())
            {
            default:
                break;

            // The dimension cases ignore the row's stored object and go straight to the view
            // object's dimension.
            case COL_TYPE_DIM_KEY:
                MdmViewColumn keyColumn = m_dimensionViewDO.getDimension().getETKeyColumn();
                m_dimensionViewDO.updateViewColumn(keyColumn, columnName);
                break;

            case COL_TYPE_DIM_LOCAL_VALUE:
                MdmViewColumn localValueColumn = m_dimensionViewDO.getDimension().getETLocalValueColumn();
                m_dimensionViewDO.updateViewColumn(localValueColumn, columnName);
                break;

            case COL_TYPE_DIM_LEVEL_NAME:
                MdmViewColumn levelNameColumn = m_dimensionViewDO.getDimension().getETLevelNameColumn();
                m_dimensionViewDO.updateViewColumn(levelNameColumn, columnName);
                break;

            // Attribute rows cast the hidden object to MdmBaseAttribute and rename that
            // attribute's own ET attribute column.
            case COL_TYPE_DIM_ATTRIBUTE:
                MdmViewColumn attributeColumn = ((MdmBaseAttribute)m_tableModel.getData(COL_MDMOBJ, row)).getETAttributeColumn();
                m_dimensionViewDO.updateViewColumn(attributeColumn, columnName);
                break;

            // The hierarchy cases cast the hidden object to MdmLevelHierarchy and reach the column
            // through its primary dimension.
            case COL_TYPE_HIER_KEY:
                MdmViewColumn hierKeyColumn = ((MdmLevelHierarchy)m_tableModel.getData(COL_MDMOBJ, row)).getPrimaryDimension().getETKeyColumn();
                m_dimensionViewDO.updateViewColumn(hierKeyColumn, columnName);
                break;

            case COL_TYPE_HIER_LOCAL_VALUE:
                MdmViewColumn hierLocalValueColumn = ((MdmLevelHierarchy)m_tableModel.getData(COL_MDMOBJ, row)).getPrimaryDimension().getETLocalValueColumn();
                m_dimensionViewDO.updateViewColumn(hierLocalValueColumn, columnName);
                break;

            case COL_TYPE_HIER_LEVEL_NAME:
                MdmViewColumn hierLevelNameColumn = ((MdmLevelHierarchy)m_tableModel.getData(COL_MDMOBJ, row)).getPrimaryDimension().getETLevelNameColumn();
                m_dimensionViewDO.updateViewColumn(hierLevelNameColumn, columnName);
                break;

            // The level cases cast the hidden object to MdmHierarchyLevel and use the view columns
            // of its dimension level.
            case COL_TYPE_HIER_LEVEL:
                MdmViewColumn levelKeyColumn = ((MdmHierarchyLevel)m_tableModel.getData(COL_MDMOBJ, row)).getDimensionLevel().getETViewLevelKeyColumn();
                m_dimensionViewDO.updateViewColumn(levelKeyColumn, columnName);
                break;

            case COL_TYPE_HIER_LEVEL_LOCAL:
                MdmViewColumn levelLocalValueColumn = ((MdmHierarchyLevel)m_tableModel.getData(COL_MDMOBJ, row)).getDimensionLevel().getETViewLocalValueColumn();
                m_dimensionViewDO.updateViewColumn(levelLocalValueColumn, columnName);
                break;

            case COL_TYPE_HIER_LEVEL_ATTRIBUTE:
                MdmViewColumn levelAttributeColumn = ((MdmBaseAttribute)m_tableModel.getData(COL_MDMOBJ, row)).getETAttributeColumn();
                m_dimensionViewDO.updateViewColumn(levelAttributeColumn, columnName);
                break;
            }
        }
    }

    /**
     * Appends one name per row through addNewColumnName, starting at row 0 and going to the last
     * row.
     */
    private void saveInitialViewColumnNames()
    {
        for(int i = 0; i < m_tableModel.getRowCount(); i++)
            m_dimensionViewDO.addNewColumnName((String)m_tableModel.getData(COL_COLNAME, i));

    }

    /**
     * Returns the name the view object holds for this row, which is used to undo an empty edit.
     */
    private String getPreEditColumnName(int row)
    {
        return m_dimensionViewDO.getColumnName(row);
    }

    /**
     * Sets up editing for the grid: constructs a GridCellArgumentInputHandler for this panel,
     * gives the three visible columns the handler from NullInputHandler, hides the object and type
     * columns, and chains focus from the column header to the grid.
     */
    private void jbInit()
    {
        new GridCellArgumentInputHandler(this);
        m_table.getGrid().setColumnCellInputHandler(COL_COLNAME, NullInputHandler.getCellInputHandler());
        m_table.getGrid().setColumnCellInputHandler(COL_DATATYPE, NullInputHandler.getCellInputHandler());
        m_table.getGrid().setColumnCellInputHandler(COL_OBJTYPE, NullInputHandler.getCellInputHandler());
        m_table.getGrid().setColumnVisible(COL_MDMOBJ, false);
        m_table.getGrid().setColumnVisible(COL_COLTYPE, false);
        MiscUtils.setNextFocusableComponent(m_table.getColumnHeader(), m_table.getGrid());
    }

    private int m_currentRow;
    private PropertyPanel m_parentPanel;
    /**
     * Set by initialiseFieldsFast; it is the source of every row and the target of every rename.
     */
    private UDimensionViewDO m_dimensionViewDO;
    /**
     * Model column indices, in the same order as the header array passed to the superclass;
     * indices 3 and 4 are hidden.
     */
    private static final int COL_COLNAME = 0;
    private static final int COL_DATATYPE = 1;
    private static final int COL_OBJTYPE = 2;
    private static final int COL_MDMOBJ = 3;
    private static final int COL_COLTYPE = 4;
    /**
     * Row type tags stored in column 4 and switched on in checkNewColumnName.
     */
    private static final int COL_TYPE_DIM_KEY = 1;
    private static final int COL_TYPE_DIM_LOCAL_VALUE = 2;
    private static final int COL_TYPE_DIM_LEVEL_NAME = 3;
    private static final int COL_TYPE_DIM_ATTRIBUTE = 4;
    private static final int COL_TYPE_HIER_KEY = 5;
    private static final int COL_TYPE_HIER_LOCAL_VALUE = 6;
    private static final int COL_TYPE_HIER_LEVEL_NAME = 7;
    private static final int COL_TYPE_HIER_LEVEL = 8;
    private static final int COL_TYPE_HIER_LEVEL_LOCAL = 9;
    private static final int COL_TYPE_HIER_LEVEL_ATTRIBUTE = 10;
}
