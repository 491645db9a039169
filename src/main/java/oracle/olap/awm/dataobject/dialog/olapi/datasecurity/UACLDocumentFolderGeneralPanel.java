/*
 * Property panel that shows the data security roles as a two-column table of name and description.
 * The constructor builds the layout once through jbInitAdd. Each initialiseFieldsFast call then
 * shows one of three views. If the user lacks privilege, a not-authorized label is shown. If the
 * feature is not supported, a not-supported label is shown. Otherwise the table is emptied and
 * refilled with the ACL data objects that ORASUtil reads over the data object's connection.
 * m_highWater counts the rows filled by the last load, and fillGridWithPrivilegeInfo uses it to
 * reuse model rows or add new ones.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.olapi.UACLDO;
import oracle.olap.awm.dataobject.olapi.UACLDocumentFolderDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.ResourceUtils;

public class UACLDocumentFolderGeneralPanel extends PropertyPanel
        implements TwoDModelListener

{
        JPanel m_parentPanel = null;
        // the number of columns we want
        public int m_numberOfColumns = 0;
        // this is the scroll pane where
        // we will put the table.
        EWTScrollPane m_scrollPaneTable;
        public SpreadTable m_table;      // the table
        /**
         * Column index comes first in setData: column 0 holds the role name, column 1 its
         * description.
         */
        public ArrayTwoDModel m_tableModel;  // the model

        Grid m_grid;

        JLabel m_topLabel = new JLabel("");
        JLabel m_privilegeLabel = new JLabel("");
        JLabel m_notSupportedLabel = new JLabel("");

        /**
         * Shared by all layout calls. After jbInitAdd it still holds the scroll pane's settings
         * (last grid row, fill BOTH, weighty 1), so the filler panel added in initialiseFieldsFast
         * takes that same cell and absorbs the vertical space.
         */
        GridBagConstraints c = new GridBagConstraints();

        /**
         * Set by the focus-cell listener in jbInitAdd; it stays -1 until a cell gets focus.
         */
        int m_rowClicked = -1;             // this is the row in the table that
        // the user is editing

        boolean m_allowUserToClickOnGrid = true;

        private boolean m_tableInitState;
        // m_highWater marks the actual number of rows in the table
        // that we have
        private int m_highWater = 0;

        private UACLDocumentFolderPropertyViewer m_propertyViewer;
        /**
         * Ensures the filler panel is added only once, however many times the panel is
         * re-initialised with a label-only view.
         */
        private boolean m_addedPanel = false;

        /**
         * Kept from the data object so fillGridWithPrivilegeInfo can query it again.
         */
        private Connection m_conn; // for reloading data

        public UACLDocumentFolderGeneralPanel(UACLDocumentFolderPropertyViewer viewer)
        {
                super(viewer);
                m_propertyViewer = viewer;
                m_numberOfColumns = 1;
                m_highWater = 0;
                m_addedPanel = false;
                jbInitAdd();
        }


        /**
         * Privilege is checked before support, so the not-supported label appears only for a
         * privileged user. The label-only branches hide the table but leave its rows in place.
         * Only the last branch reloads data.
         */
        public void initialiseFieldsFast(DataObject dobj)
        {
                UACLDocumentFolderDO aclDO = (UACLDocumentFolderDO)dobj;
                m_conn = aclDO.getConnection();

                getButtonBar().setVisible(false);
                if(aclDO.getPrivilegeState() == false)
                {
                        m_topLabel.setVisible(false);
                        m_grid.setVisible(false);
                        m_scrollPaneTable.setVisible(false);
                        m_privilegeLabel.setVisible(true);
                        if(!m_addedPanel)
                        {
                                // Uses the constraints left in c by jbInitAdd, as noted on that
                                // field.
                                add(new JPanel(), c);
                                m_addedPanel = true;
                        }
                }
                else
                {
                        if(aclDO.isSupported() == false)
                        {
                                m_topLabel.setVisible(false);
                                m_grid.setVisible(false);
                                m_scrollPaneTable.setVisible(false);
                                m_notSupportedLabel.setVisible(true);
                                if(!m_addedPanel)
                                {
                                        add(new JPanel(), c);
                                        m_addedPanel = true;
                                }
                        }
                        else
                        {
                                m_notSupportedLabel.setVisible(false);
                                m_privilegeLabel.setVisible(false);
                                m_topLabel.setVisible(true);
                                m_grid.setVisible(true);
                                m_scrollPaneTable.setVisible(true);
                                m_tableInitState = false;
                                m_highWater = 0;
                                // The table is emptied first, so the fill below adds one model row
                                // per role.
                                clearAndInitTable();
                                fillGridWithPrivilegeInfo();
                        }
                }
        }

        /**
         * Rows written by the last load, which may be fewer than the model's row count.
         */
        public int getActualTableRowCount()
        {
                return m_highWater;
        }


        /**
         * load the table with the data security roles
         */
        public void fillGridWithPrivilegeInfo()
        {
                // Rows are written from index 0 in the order the query returns them. Example: the
                // model already has 2 rows and 3 roles arrive. Rows 0 and 1 are overwritten, and
                // row 2 is added because the row count (2) is not above m_highWater (2).
                String name;
                String tmp;


                clearTable();
                m_highWater = 0;
                int row = m_highWater;

                try
                {
                        // Here we are getting the information we need to 
                        // fill the grid and then fill it.
                        for(UACLDO tmpDO : ORASUtil.getACLDOsInDataSecurityRolesClass(m_conn))
                        {
                                name = tmpDO.getName();
                                tmp = tmpDO.getDescription();
                                
                                // row and m_highWater move together, so this adds a row only when
                                // the model has none at the index being written.
                                if((m_tableModel.getRowCount()) <= m_highWater)
                                {
                                        m_tableModel.addRows(row, 1);
                                }
                                // Set the name
                                m_tableModel.setData(0, row, name);
                                // Set the description
                                m_tableModel.setData(1, row, tmp);
                                m_highWater++;
                                row++;
                        } 
                } catch (SQLException e) {
                        // Rows written before the failure stay in the table and are counted in
                        // m_highWater.
                        e.fillInStackTrace();
                        MiscUtils.showError("ACLDocument.createACLDocument", e);
                }
        }


        /**
         * Clear the table but maintain its current state so we can quickly re-populate
         * it at a later time
         */
        public void clearTable()
        {
                // Blanks only the name column of the first m_highWater rows and keeps the rows, so
                // a later load can overwrite them without adding rows.
                int tableRowCount = m_tableModel.getRowCount();
                if(m_highWater > 0)
                {
                        for(int i = 0; i < m_highWater; i++)
                        {
                                if(i < tableRowCount)
                                {
                                        m_tableModel.setData(0, i, "");
                                }
                        }
                }
        }


        /**
         * get rid of all the table information
         */
        public void clearAndInitTable()
        {
                // Unlike clearTable, this removes the rows themselves, so the next load adds every
                // row again.
                if(m_tableModel.getRowCount() > 0)
                {
                        m_tableModel.removeRows(0, m_tableModel.getRowCount());
                }
                m_highWater = 0;
        }



        public void enableFields()
        {
        }


        public void registerFieldListeners()
        {
        }


        public JPanel getPropertyPanel()
        {
                return m_parentPanel;
        }


        /**
         * Stops at the shorter of the array and the column count. Extra widths are ignored, and
         * columns past the array keep their width.
         */
        public void setColumnWidths(int[] widths)
        {
                // set the columns widths to this value
                for(int i = 0;
                    (i < widths.length) && (i < m_tableModel.getColumnCount()); i++)
                {
                        m_table.setColumnWidth(i, widths[i]);
                }
        }


        /**
         * Not called by the constructor, so invalidateCells gets no events until a caller
         * registers the panel.
         */
        public void addModelListener()
        {
                m_tableModel.addModelListener(this);
        }


        public void removeModelListener()
        {
                m_tableModel.removeModelListener(this);
        }


        public void addToButtonBar(Component comp)
        {
        }


        protected void upButtonClicked()
        {
        }


        protected void downButtonClicked()
        {
        }


        protected void onFocusCell(int row, int column)
        {
        }


        /**
         * initialize the table and lay out the panel.
         */
        protected void jbInitAdd()
        {

                setOrderButtons(false);

                // Order fixes the column indices used by setData: name is 0, description is 1.
                String[] columnNames = {
                                           ResourceUtils.getString("MODELER.DS.ACLDFGP.DATA_SECURITY_ROLE_NAME.LABEL"),
                                           ResourceUtils.getString("MODELER.DS.DESCRIPTION.LABEL")
                };

                ArrayOneDModel columnModel = new ArrayOneDModel(columnNames);

                // Starts with no rows; fillGridWithPrivilegeInfo adds them as roles are read.
                m_tableModel = new ArrayTwoDModel(columnNames.length, 0);

                // create the table
                m_table = new SpreadTable(m_tableModel, columnModel, null);

                // set the column widths
                m_table.setDefaultColumnWidth(350);
                m_table.setColumnWidth(0, 350);
                m_table.setColumnWidth(1, 350);

                m_grid = m_table.getGrid();

                GeneralGridSelectionManager gridSelectionManager =
				new GeneralGridSelectionManager( 0,1,1 );
                
                
                // Records the focused row and passes row and column to onFocusCell, which is empty
                // here and can be overridden. A focus change to no cell is ignored, so
                // m_rowClicked keeps its last value.
                m_grid.addPropertyChangeListener("focusCell",
                                                 new PropertyChangeListener()
                                                 {
                                                         public void propertyChange(PropertyChangeEvent evt)
                                                         {
                                                                 // make sure this is the correct property
                                                                 if(evt.getPropertyName().equals("focusCell"))
                                                                 {
                                                                         // if it is not a valid grid cell then
                                                                         // return immediately
                                                                         if(m_grid.getFocusCell() == null)
                                                                         {
                                                                                 return;
                                                                         }

                                                                         int row = m_grid.getFocusCell().row;
                                                                         int column = m_grid.getFocusCell().column;

                                                                         // assign the row that was clicked 
                                                                         // to a variable we can access
                                                                         m_rowClicked = row;

                                                                         onFocusCell(row, column);

                                                                         m_grid.getRowCount();

                                                                 }
                                                         }
                                                 }
                                                 );

                m_grid.setGridSelectionManager(gridSelectionManager);

                Header header = m_table.getColumnHeader();
                // can move columns
                header.setCanMoveItems(true);

                GeneralHeaderSelectionManager t = new GeneralHeaderSelectionManager(1);

                header.setHeaderSelectionManager(t);


                // create the scroll pane to put the table into
                m_scrollPaneTable = new EWTScrollPane();
                // add the table to the scroll pane
                m_scrollPaneTable.getViewport().add(m_table);

                // how to put the table onto the panel
                setLayout(new GridBagLayout());

                m_scrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                m_scrollPaneTable.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

                m_scrollPaneTable.setMinimumSize(new Dimension(200, 200));


                // gridy is raised to 1 before the first add, so grid row 0 stays empty. The three
                // labels take rows 1 to 3, and the scroll pane takes row 4.
                c.gridx = 0;
                c.gridy = 0;
                c.gridheight = 1;
                c.gridwidth = 1;
                c.weightx = 1.0;
                c.weighty = 0.0;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.insets = new Insets(10, 5, 10, 10);
                c.gridy++;


                // Replaces the label the field was created with. It must run before add, or the
                // old empty label would be the one laid out.
                m_topLabel = new JLabel(ResourceUtils.getString(
                                "MODELER.DS.ACLDFGP.SUMMARY.LIST.LABEL"));

                add(m_topLabel, c);
                

                c.gridy++;
                // Both message labels start hidden; initialiseFieldsFast decides which view is
                // shown.
                m_privilegeLabel.setVisible(false);
               

                m_privilegeLabel.setText(ResourceUtils.getString("MODELER.DS.DSGP.NOT_AUTHORIZED.MSG.LABEL"));
               
                add(m_privilegeLabel, c);
                
                c.gridy++;

                m_notSupportedLabel.setVisible(false);
                

                m_notSupportedLabel.setText(ResourceUtils.getString("MODELER.DS.DSGP.NOT_SUPPORTED.MSG.LABEL"));
                
                add(m_notSupportedLabel, c);
                
                c.gridy++;
                c.gridx = 0;
                c.gridheight = 1;
                c.gridwidth = 1;
                c.weightx = 1.0;
                // Only the scroll pane gets vertical weight, so it takes any extra height while
                // the labels keep their preferred height.
                c.weighty = 1.0;
                c.fill = GridBagConstraints.BOTH;
                add(m_scrollPaneTable, c);


                // Applies to the name column only; the description column keeps the grid's default
                // handler.
                m_table.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
                // The model is still empty here; the call also sets m_highWater to 0.
                clearAndInitTable();
        }


        public void setOrderButtons(boolean state)
        {
        }


        /**
         * Only stores the flag; no other member of this class reads it.
         */
        public void setGridClicks(boolean val)
        {
                // turn off or on the grid clicks
                m_allowUserToClickOnGrid = val;
        }


        public void setFocus()
        {
        }


        ////////////////////////////////////////////////////////
        // TwoDModelListener Interfaces START                 //
        ////////////////////////////////////////////////////////
        public void cellValueChanged(int column, int row)
        {
        }


        public void columnsAdded(TwoDModelEvent event)
        {
        }


        public void columnsRemoved(TwoDModelEvent event)
        {
        }


        /**
         * Only the first cell of the event's range is passed on, by its start row and column, to
         * cellValueChanged.
         */
        public void invalidateCells(TwoDModelEvent event)
        {
                // we will assume only one cell can be changed at a time
                int row = event.getRowStartIndex();
                int col = event.getColumnStartIndex();

                cellValueChanged(col, row);
        }


        public void invalidateColumns(TwoDModelEvent event)
        {
        }


        public void invalidateRows(TwoDModelEvent event)
        {
        }


        public void rowsAdded(TwoDModelEvent event)
        {
        }


        public void rowsRemoved(TwoDModelEvent event)
        {
        }


        ////////////////////////////////////////////////////////
        // TwoDModelListener Interfaces END                   //
        ////////////////////////////////////////////////////////

        ///////////////
        // UTILITIES //
        /////////////// 
        public void tableModelClear()
        {       /**
                 * Clears the entire table model
                 */
                if(m_tableModel.getRowCount() != 0)
                {
                        // Removes all rows but leaves m_highWater unchanged, unlike
                        // clearAndInitTable, so getActualTableRowCount can then report more rows
                        // than the model has.
                        m_tableModel.removeRows(0, m_tableModel.getRowCount());
                }
        }

}
