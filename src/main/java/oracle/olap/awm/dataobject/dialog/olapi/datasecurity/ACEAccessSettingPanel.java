/*
 * Shows access control entries in a nine-column spread table. The columns are name, type, four
 * privilege checkboxes and three hidden control columns holding the row kind, the child-row count
 * and the expanded flag. fillGridWithPrivilegeInfo turns a list of UACEDO entries into rows, one
 * row per run of consecutive entries with the same principal. updateTableWithSelectedUsers appends
 * user, role or document rows, and each document row is followed by its own indented grey entry
 * rows, whose count is stored on the document row so that removal and expand/collapse treat them
 * as a block. Every fill, read and remove method shares m_highWater, the index of the last filled
 * row, which clearAndInitTable sets to -1. The panel listens to its own model and forwards
 * privilege edits to the parent panel's fieldValueChanged.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.olapi.UACEDO;
import oracle.olap.awm.dataobject.olapi.UACLDO;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Panel showing the access control entries (users, roles and documents with
 * their SELECT/INSERT/UPDATE/DELETE privileges) in a spread table.
 */
public class ACEAccessSettingPanel extends JPanel implements TwoDModelListener
{

  /**
   * The constructors accept any JPanel, but the code branches on UInstanceSetGeneralPanel and
   * UACLDocumentGeneralPanel. The parent's runtime class picks the path taken in
   * fillGridWithPrivilegeInfo, removeRowFromTable, cellValueChanged and the focus listener.
   */
  JPanel m_parentPanel = null;
  public int m_numberOfColumns = 0;
  JScrollPane                 m_scrollPaneTable;
  public SpreadTable          m_table;
  public ArrayTwoDModel       m_tableModel;
  Grid m_grid;
  GridBagConstraints          c = new GridBagConstraints();
  ComplexAppearanceManager    m_cam;
  Appearance                  m_appearance_dk;
  Appearance                  m_appearance_normal;

  /**
   * Row of the most recently focused cell, set by the focusCell listener; it stays -1 until a cell
   * gets focus.
   */
  int                         m_rowClicked = -1;
  boolean                     m_allowUserToClickOnGrid = true;
  ACLDocument                 m_aclDocument;
  private boolean             m_tableInitState;
  /**
   * Index of the last filled row, so filled rows are 0 to m_highWater and -1 means none. The model
   * can hold more rows than this, because clearTable blanks rows without removing them.
   */
  private int                 m_highWater = 0;
  /**
   * Database role names, reloaded on every fillGridWithPrivilegeInfo call and used to label each
   * principal as a role or a user.
   */
  private List                m_roleList;
  private Connection          m_conn;
  private int                 m_objectType = DIMENSION_TYPE;
  private Image               m_plus_image;
  private Image               m_minus_image;

  /**
   * Static, so while it is set cellValueChanged ignores changes in every instance of this panel.
   */
  private static boolean m_isSettingData = false;

  public static final int DIMENSION_TYPE = 1;
  public static final int CUBE_TYPE = 2;

  public static final int USER_ROLE_ROWS = 1;
  public static final int CHILD_DOCUMENT_ROWS = 2;

  private static final String USER_TYPE_STR = "User";
  private static final String ROLE_TYPE_STR = "Role";
  private static final String DOC_TYPE_STR = "Document";
  public  static final String DOC_CHILD_TYPE_STR = "DocumentChild";

  /**
   * Columns 0 to 5 are shown. Columns 6 to 8 are hidden in jbInitAdd and hold the row kind, the
   * number of entry rows under a document row, and whether those rows are currently shown.
   */
  private static final int ENTITY_NAME_COLUMN = 0;
  private static final int ENTITY_TYPE_COLUMN = 1;
  private static final int SELECT_PRIV_COLUMN = 2;
  private static final int INSERT_PRIV_COLUMN = 3;
  private static final int UPDATE_PRIV_COLUMN = 4;
  private static final int DELETE_PRIV_COLUMN = 5;
  public static final int CONTROL_TYPE_COLUMN = 6;
  private static final int CONTROL_CHILD_COUNT_COLUMN = 7;
  private static final int CONTROL_EXPAND_STATE_COLUMN = 8;

  private static final int TOTAL_NUMBER_COLUMNS = 9;

    /**
     * Both constructors only differ in the declared parent type. jbInitAdd ends in
     * clearAndInitTable, so a new panel starts with no rows and m_highWater at -1.
     */
    public ACEAccessSettingPanel( UACLDocumentGeneralPanel parent )
    {
      m_parentPanel = parent;
      m_numberOfColumns = TOTAL_NUMBER_COLUMNS;
      m_highWater= 0;
      jbInitAdd();
    }
    public ACEAccessSettingPanel( JPanel parent )
    {
      m_parentPanel = parent;
      m_numberOfColumns = TOTAL_NUMBER_COLUMNS;
      m_highWater= 0;
      jbInitAdd();
    }

    /**
     * CUBE_TYPE hides the INSERT and DELETE columns, and any other value shows them again. Only
     * column visibility changes; the model keeps all nine columns.
     */
    public void setDimensionOrCubeType(int objectType) {
      m_objectType = objectType;

      if ( objectType ==  CUBE_TYPE) {
        m_table.getGrid().setColumnVisible(INSERT_PRIV_COLUMN, false);
        m_table.getGrid().setColumnVisible(DELETE_PRIV_COLUMN, false);
      }
      else {
        m_table.getGrid().setColumnVisible(INSERT_PRIV_COLUMN, true);
        m_table.getGrid().setColumnVisible(DELETE_PRIV_COLUMN, true);
      }

    }
    /**
     * Empties the table and keeps the given connection for later lookups.
     */
    public void initialiseFieldsFast(Connection conn)
    {
      // The listener is detached while the model is emptied and reattached once the table is
      // empty; the connection kept here is later used to read ACL documents and parent ACLs.
      removeModelListener();
      m_tableInitState = false;
      m_highWater = 0;
      m_conn = conn;
      clearAndInitTable();

      addModelListener();

    }

    /**
     * Counts every model row, including rows past m_highWater that clearTable blanked but kept, so
     * it can exceed m_highWater + 1.
     */
    public int getActualTableRowCount() {
      return m_tableModel.getRowCount();
    }

    /**
     * Returns the names of filled rows whose type column equals the localized user label, ignoring
     * case. Document entry rows carry the separate child labels written by
     * fillGridWithPrivilegeInfo.
     */
    public Vector getCurrentUsersInTable() {
      int i;
      String str;
      Vector v = new Vector();

      // Bounded both by the model size and by m_highWater, so blank rows past the filled range are
      // skipped and a table at -1 yields an empty vector.
      for( i = 0; i < m_tableModel.getRowCount() && i <= m_highWater; i++) {
        str = (String)(m_tableModel.getData(ENTITY_TYPE_COLUMN, i));
        if (str.compareToIgnoreCase(ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.USER.LABEL")) == 0)
          v.addElement(m_tableModel.getData(ENTITY_NAME_COLUMN, i));
      }

      return v;
    }

    public Vector getCurrentRolesInTable() {
      int i;
      String str;
      Vector v = new Vector();

      for( i = 0; i < m_tableModel.getRowCount() && i <= m_highWater; i++) {
        str = (String)(m_tableModel.getData(ENTITY_TYPE_COLUMN, i));
        if (str.compareToIgnoreCase(ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ROLE.LABEL")) == 0)
            v.addElement(m_tableModel.getData(ENTITY_NAME_COLUMN, i));
      }

      return v;
    }

    public Vector getCurrentDocsInTable() {
      int i;
      String str;
      Vector v = new Vector();

      for( i = 0; i < m_tableModel.getRowCount() && i <= m_highWater; i++) {
        str = (String)(m_tableModel.getData(ENTITY_TYPE_COLUMN, i));
        if (str.compareToIgnoreCase(ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.SECURITY_ROLE.LABEL")) == 0)
          v.addElement(m_tableModel.getData(ENTITY_NAME_COLUMN, i));
      }

      return v;
    }

    /**
     * Appends one row per name after the last filled row. The type argument "Users" or "Roles"
     * (any case) picks the user or role label, and any other value, such as "Docs", makes each
     * name a document row followed by its entry rows.
     */
    public void updateTableWithSelectedUsers(Vector names, String type) {

      int rowStart = m_highWater;
      String str = new String("");
      String entityName = new String("");

      if (type.compareToIgnoreCase("Users") == 0) {
        entityName = ResourceUtils.getString(
            "MODELER.DS.ACCESS_SETTING_PANEL.USER.LABEL");
      }
      else if (type.compareToIgnoreCase("Roles") == 0) {
        entityName = ResourceUtils.getString(
            "MODELER.DS.ACCESS_SETTING_PANEL.ROLE.LABEL");
      }
      else {
        entityName = ResourceUtils.getString(
            "MODELER.DS.ACCESS_SETTING_PANEL.SECURITY_ROLE.LABEL");
      }

      Enumeration en = names.elements();
      while (en.hasMoreElements()) {
        str = (String)en.nextElement();

        // When no row is filled (-1 with an empty model), this moves both counters to 0; otherwise
        // it moves them one past the last filled row. For example, m_highWater 1 with 2 model rows
        // gives a new row at index 2.
        if (m_tableModel.getRowCount() > m_highWater) {
          m_highWater = m_highWater + 1;
          rowStart = rowStart + 1;
        }
        // Inserts at rowStart, so any leftover blank rows beyond the filled range are pushed down
        // rather than overwritten.
        m_tableModel.addRows(rowStart, 1);

        m_tableModel.setData(ENTITY_NAME_COLUMN, rowStart, str);
        m_tableModel.setData(ENTITY_TYPE_COLUMN, rowStart, entityName);
        // can expand rows for documents
        m_tableModel.setData(CONTROL_TYPE_COLUMN, rowStart, entityName);

        // New user and role rows start with only SELECT granted.
        if (entityName.compareToIgnoreCase(ResourceUtils.getString(
           "MODELER.DS.ACCESS_SETTING_PANEL.SECURITY_ROLE.LABEL")) != 0) {
          m_tableModel.setData(SELECT_PRIV_COLUMN, rowStart, true);
          m_tableModel.setData(INSERT_PRIV_COLUMN, rowStart, false);
          m_tableModel.setData(UPDATE_PRIV_COLUMN, rowStart, false);
          m_tableModel.setData(DELETE_PRIV_COLUMN, rowStart, false);
        }
        else {
          int controlRow = rowStart;
          // The document branch casts the parent to UInstanceSetGeneralPanel, so document rows can
          // only be added under that parent type; under any other parent the cast throws
          // ClassCastException.
          String userName = ((UInstanceSetGeneralPanel)m_parentPanel).getInstanceSetDO().getUsername();
          String docName = str;
          ACLDocument aclDoc = new ACLDocument(userName, docName, null, m_conn);
          aclDoc.readACLDocument(docName);
          Vector v = new Vector();
          v.addElement(str);
          m_tableModel.setData(CONTROL_TYPE_COLUMN, rowStart, DOC_TYPE_STR);
          // Greying the document row's privilege cells makes the focus listener, which only reacts
          // to white cells, ignore clicks on them.
          m_cam.setCellAppearance(SELECT_PRIV_COLUMN, rowStart, m_appearance_dk);
          m_cam.setCellAppearance(INSERT_PRIV_COLUMN, rowStart, m_appearance_dk);
          m_cam.setCellAppearance(UPDATE_PRIV_COLUMN, rowStart, m_appearance_dk);
          m_cam.setCellAppearance(DELETE_PRIV_COLUMN, rowStart, m_appearance_dk);
          // the document's entries start on the row after the document row
          m_highWater = m_highWater + 1;
          // for a document fill in the ace info
          fillGridWithPrivilegeInfo(aclDoc.getACEDOs(), CHILD_DOCUMENT_ROWS);
          // no entries were added, so the last filled row is still the document row
          if (aclDoc.getACEDOs().isEmpty())
            m_highWater = m_highWater - 1;
          // increment the row start according to the number of ace entries
          rowStart = m_highWater;
          // fill in the count of entries
          Integer ii = new Integer(rowStart - controlRow);
          // Worked example: the document row goes in at 2 (controlRow 2), the entries fill rows 3
          // and 4, and m_highWater ends at 4, so the stored count is 4 - 2 = 2. With no entries
          // m_highWater falls back to 2 and the count is 0.
          m_tableModel.setData(CONTROL_CHILD_COUNT_COLUMN, controlRow, ii);
          // visible state(only changes when document rows exist in tree)
          m_tableModel.setData(CONTROL_EXPAND_STATE_COLUMN, controlRow, false);
        }
      }
      return;
    }

    /**
     * USER_ROLE_ROWS blanks the table and refills it from row 0. CHILD_DOCUMENT_ROWS appends entry
     * rows starting at m_highWater, which the caller has already advanced past the document row.
     * In both modes m_highWater ends on the last row written.
     */
    public void fillGridWithPrivilegeInfo(ArrayList<UACEDO> aceDOs, int rowType) {

      int rowStart;
      String old_principal = null;

      if (rowType == USER_ROLE_ROWS) {
        clearTable();
        // clear the counter
        m_highWater = 0;
      }

      // The first entry is written at rowStart itself. Only a change of principal advances the
      // row, so consecutive entries of one principal merge into one row.
      rowStart = m_highWater;
      Iterator iter = aceDOs.iterator();

      DatabaseDO dbDO;
      // Role names come from the dimension's database object when the instance-set panel has a
      // dimension, from its cube otherwise, and from the ACL document for the other parent type.
      if (m_parentPanel instanceof UInstanceSetGeneralPanel)
      {
        if (((UInstanceSetGeneralPanel)m_parentPanel).getDimensionDO() != null)
          dbDO = ((UInstanceSetGeneralPanel)m_parentPanel).getDimensionDO().getDatabaseDO();
        else
          dbDO = ((UInstanceSetGeneralPanel)m_parentPanel).getCubeDO().getDatabaseDO();
      }
      else
        dbDO = ((UACLDocumentGeneralPanel)m_parentPanel).getACLDocumentDO().getDatabaseDO();
// pull in database roles
      m_roleList = dbDO.getDatabaseRoles();

      while (iter.hasNext())
      {
        UACEDO aceDO = (UACEDO)iter.next();
        // on first one make old_principal the name but dont increment
        if (old_principal == null) {
          old_principal = aceDO.getPrincipal();
        }
        else if (aceDO.getPrincipal().equals(old_principal) == false) {
          old_principal = aceDO.getPrincipal();
          // A principal that appears again later, but not consecutively, gets a second row.
          m_highWater = m_highWater + 1;
          rowStart = rowStart + 1;
        }

        // A row is only inserted when the model has none at this index. Reused rows keep whatever
        // clearTable left, which is "" rather than false in the privilege cells.
        if (m_tableModel.getRowCount() <= m_highWater) {
          m_tableModel.addRows(rowStart, 1);
          m_tableModel.setData(SELECT_PRIV_COLUMN, rowStart, false);
          m_tableModel.setData(INSERT_PRIV_COLUMN, rowStart, false);
          m_tableModel.setData(UPDATE_PRIV_COLUMN, rowStart, false);
          m_tableModel.setData(DELETE_PRIV_COLUMN, rowStart, false);
        }

        aceDO.getPrincipalType();

        if (rowType == CHILD_DOCUMENT_ROWS) {
          // on all the child document ace entries, start a space into the entity name
          m_tableModel.setData(ENTITY_NAME_COLUMN, rowStart, "    " + aceDO.getPrincipal());
          String priv_type_str;
          // the type is decided by whether the principal is one of the
          // database roles
          if (m_roleList.contains(old_principal))
            priv_type_str = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.CHILD_ROLE.LABEL");
          else
            priv_type_str = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.CHILD_USER.LABEL");

          // old_principal has already been set to this entry's principal, so the role test above
          // is on the current principal.
          m_tableModel.setData(ENTITY_TYPE_COLUMN, rowStart, priv_type_str);
          m_tableModel.setData(CONTROL_TYPE_COLUMN, rowStart, DOC_CHILD_TYPE_STR);

          // Each entry carries one privilege, and it only ever sets its own cell to true. A row
          // for a principal with SELECT and UPDATE entries ends with both boxes checked.
          if (aceDO.getPrivilege().equalsIgnoreCase("SELECT"))
            m_tableModel.setData(SELECT_PRIV_COLUMN, rowStart, true);

          // Entry rows under a document are greyed, which the focus listener treats as not
          // editable.
          m_cam.setCellAppearance(SELECT_PRIV_COLUMN, rowStart, m_appearance_dk);

          if (aceDO.getPrivilege().equalsIgnoreCase("INSERT"))
            m_tableModel.setData(INSERT_PRIV_COLUMN, rowStart, true);

          m_cam.setCellAppearance(INSERT_PRIV_COLUMN, rowStart, m_appearance_dk);

          if (aceDO.getPrivilege().equalsIgnoreCase("UPDATE"))
            m_tableModel.setData(UPDATE_PRIV_COLUMN, rowStart, true);

          m_cam.setCellAppearance(UPDATE_PRIV_COLUMN, rowStart, m_appearance_dk);

          if (aceDO.getPrivilege().equalsIgnoreCase("DELETE"))
            m_tableModel.setData(DELETE_PRIV_COLUMN, rowStart, true);

          m_cam.setCellAppearance(DELETE_PRIV_COLUMN, rowStart, m_appearance_dk);

        }
        else {
          m_tableModel.setData(ENTITY_NAME_COLUMN, rowStart, aceDO.getPrincipal());
          String priv_type_str;
          // the type is decided by whether the principal is one of the
          // database roles
          if (m_roleList.contains(old_principal))
            priv_type_str = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ROLE.LABEL");
          else
            priv_type_str = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.USER.LABEL");

          m_tableModel.setData(ENTITY_TYPE_COLUMN, rowStart, priv_type_str);
          m_tableModel.setData(CONTROL_TYPE_COLUMN, rowStart, priv_type_str);

          if (aceDO.getPrivilege().equalsIgnoreCase("SELECT"))
            m_tableModel.setData(SELECT_PRIV_COLUMN, rowStart, true);

          // User and role rows get white cells, the marker the focus listener uses to report a
          // change to the parent.
          m_cam.setCellAppearance(SELECT_PRIV_COLUMN, rowStart, m_appearance_normal);

          if (aceDO.getPrivilege().equalsIgnoreCase("INSERT"))
            m_tableModel.setData(INSERT_PRIV_COLUMN, rowStart, true);

          m_cam.setCellAppearance(INSERT_PRIV_COLUMN, rowStart, m_appearance_normal);

          if (aceDO.getPrivilege().equalsIgnoreCase("UPDATE"))
            m_tableModel.setData(UPDATE_PRIV_COLUMN, rowStart, true);

          m_cam.setCellAppearance(UPDATE_PRIV_COLUMN, rowStart, m_appearance_normal);

          if (aceDO.getPrivilege().equalsIgnoreCase("DELETE"))
            m_tableModel.setData(DELETE_PRIV_COLUMN, rowStart, true);

          m_cam.setCellAppearance(DELETE_PRIV_COLUMN, rowStart, m_appearance_normal);
        }
      }
      return ;
    }

    /**
     * Fills the table from the ACL's own entries, then appends its direct parent ACL as one
     * collapsed document row. The parent is only added when it can be read and its security class
     * matches ORASUtil.getSecurityClassName(), ignoring case.
     */
    public void fillGridWithDocumentInfo(UACLDO aclDO, String docName) {

      fillGridWithPrivilegeInfo(aclDO.getACEDOs(), USER_ROLE_ROWS);
      String parent_name = aclDO.getParentACL();
      if (parent_name != null) {
        UACLDO tmp_ACL = null;
        try {
          tmp_ACL = ORASUtil.getACLDO(m_conn, parent_name);
        }
        catch (SQLException sqe) {
          sqe.fillInStackTrace();
          // On a failed lookup the error is shown and tmp_ACL stays null, so the parent row is
          // simply not added.
          MiscUtils.showError("ACEAccessSettingPanel.fillGridWithDocumentInfo", sqe);
        }
        if (tmp_ACL != null && (tmp_ACL.getSecurityClass() == null || ! tmp_ACL.getSecurityClass().equalsIgnoreCase(ORASUtil.getSecurityClassName())))
          tmp_ACL = null;

        if (tmp_ACL != null) {
          String tmp_name = tmp_ACL.getName();
          Vector v = new Vector();
          v.addElement(tmp_name);
          // Any type other than "Users" or "Roles" is treated as a document, so the parent ACL
          // gets a document row with its entries beneath it.
          updateTableWithSelectedUsers(v, "Docs");
          tmp_ACL.getParentACL();
        }
      }

      return;
    }

    /**
     * Blanks the cells of rows 0 to m_highWater but keeps the rows themselves. Rows already
     * missing from the model are skipped.
     */
    public void clearTable()
    {
      int i, rows_found;

      rows_found = m_tableModel.getRowCount();
      if (m_highWater >= 0) {
        for (i = 0; i <= m_highWater; i++) {
          if (i < rows_found) {
            m_tableModel.setData(ENTITY_NAME_COLUMN, i, "");
            m_tableModel.setData(ENTITY_TYPE_COLUMN, i, "");
            // The privilege cells become "" rather than false, and the hidden columns are reset so
            // a reused row no longer counts as a document or keeps a child count.
            m_tableModel.setData(SELECT_PRIV_COLUMN, i, "");
            m_tableModel.setData(INSERT_PRIV_COLUMN, i, "");
            m_tableModel.setData(UPDATE_PRIV_COLUMN, i, "");
            m_tableModel.setData(DELETE_PRIV_COLUMN, i, "");
            // reset the hidden control columns
            m_tableModel.setData(CONTROL_TYPE_COLUMN, i, "");
            m_tableModel.setData(CONTROL_CHILD_COUNT_COLUMN, i, new Integer(0));
            m_tableModel.setData(CONTROL_EXPAND_STATE_COLUMN, i, false);
          }
        }
      }
    }
    /**
     * Removes all rows from the table and resets the high-water mark.
     */
    public void clearAndInitTable()
    {
      // -1 marks an empty table. The next updateTableWithSelectedUsers call moves it to 0 for its
      // first row, while fillGridWithPrivilegeInfo in USER_ROLE_ROWS mode sets it to 0 itself.
      if (m_tableModel.getRowCount() > 0)
        m_tableModel.removeRows(0,m_tableModel.getRowCount());
      m_highWater = -1;
    }
    /**
     * Adds 15 blank rows to the table.
     */
   public void addEmptyRowsForCreateDialog()
    {
      int i;

        // Each pass inserts at index i, so the 15 rows go at the top, ahead of any existing rows.
        // m_highWater and the hidden control columns are left unchanged.
        for (i = 0; i < 15; i++) {
          m_tableModel.addRows(i,1);
          m_tableModel.setData(ENTITY_NAME_COLUMN, i, "");
          m_tableModel.setData(ENTITY_TYPE_COLUMN, i, "");
          m_tableModel.setData(SELECT_PRIV_COLUMN, i, "");
          m_tableModel.setData(INSERT_PRIV_COLUMN, i, "");
          m_tableModel.setData(UPDATE_PRIV_COLUMN, i, "");
          m_tableModel.setData(DELETE_PRIV_COLUMN, i, "");
        }
    }
    /**
     * Removes all rows from the table.
     */
   public void clearEmptyRowsFromTable()
    {
      // Unlike clearAndInitTable, this leaves m_highWater unchanged.
      if (m_tableModel.getRowCount() > 0)
        m_tableModel.removeRows(0,m_tableModel.getRowCount());
    }
    /**
     * Returns false when no row is selected or the selection lies past the filled range. Under an
     * instance-set parent, only user, role and document rows are removable; document entry rows
     * are marked DOC_CHILD_TYPE_STR, so they fall to the final else branch and return false.
     */
    public boolean removeRowFromTable() {
      int rowSelected = SpreadTableUtils.getTableSelectedRow(m_table);

      if (rowSelected < 0 || rowSelected > m_highWater)
        return false;

      if ( m_parentPanel instanceof UInstanceSetGeneralPanel) {
        String rowType = (String)m_tableModel.getData(CONTROL_TYPE_COLUMN, rowSelected);
        // These labels are compared with CONTROL_TYPE_COLUMN, which for users and roles holds
        // the localized label written when the row was filled.
        if (rowType.compareToIgnoreCase(ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.USER.LABEL")) == 0 || rowType.compareToIgnoreCase(ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ROLE.LABEL")) == 0) {
          m_tableModel.removeRows(rowSelected,1);
          m_highWater -= 1; }
        else if (rowType.compareToIgnoreCase("Document") == 0) {
        // a document row is removed together with its entry rows
        int childEntries = ((Integer)m_tableModel.getData(CONTROL_CHILD_COUNT_COLUMN, rowSelected)).intValue();
        // For example, a document at row 2 with 2 entries removes rows 2 to 4, and m_highWater
        // drops from 4 to 1.
        m_tableModel.removeRows(rowSelected,childEntries + 1);
        m_highWater -= (childEntries + 1); }
        else
          return false;
      }
      else {
        // For any other parent type, only the selected row is removed, without looking at its
        // kind.
        m_tableModel.removeRows(rowSelected,1);
        m_highWater -= 1;
      }

      return true;
    }

    public void setFocusOnTable() {
      // Focus is only moved to the table when a row is selected.
      int rowSelected = SpreadTableUtils.getTableSelectedRow(m_table);
      if (rowSelected < 0 )
        return;
      m_table.grabFocus();
     }

    public void enableFields()
    {
    }

    public void registerFieldListeners()
    {
    }

  public JPanel getPropertyPanel() {
    return m_parentPanel;
  }

    public void setColumnWidths(int[] widths)
    {
        // Stops at the shorter of the array and the model's column count, so extra widths are
        // ignored and missing ones leave columns as they are.
        for (int i = 0; i < widths.length && i < m_tableModel.getColumnCount(); i++)
            m_table.setColumnWidth(i, widths[i]);
    }

    public void addModelListener()
    {
        m_tableModel.addModelListener(this);
    }

    public void removeModelListener()
    {
        m_tableModel.removeModelListener(this);
    }

    public void addToButtonBar(Component component)
    {
    }

    protected void upButtonClicked()
    {
    }

    protected void downButtonClicked()
    {
    }

  protected void onFocusCell(int row, int col) {
      int i = 0;
  }
  /**
   * Initialise the SpreadTable.
   */
  protected void jbInitAdd()
  {
    setOrderButtons(false);

    // The last three names label the control columns, which are hidden below; the model gets one
    // column per name.
    String[] columnNames = {
  ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ENTITY.LABEL"),
  ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ENTITY_TYPE.LABEL"),
  ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.SELECT"),
  ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.INSERT"),
  ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.UPDATE"),
  ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.DELETE"),
  "hidden1",  "hidden2",  "hidden3",    };

    ArrayOneDModel headerModel = new ArrayOneDModel(columnNames);
    // The model starts with zero rows, and every row is added later by the fill or add methods.
    m_tableModel = new ArrayTwoDModel(columnNames.length, 0);
    m_table = new SpreadTable(m_tableModel,headerModel,null);
    m_table.setFocusable(true);
    m_table.setColumnWidth(ENTITY_NAME_COLUMN,200);
    m_table.setColumnWidth(ENTITY_TYPE_COLUMN,125);
    m_table.setColumnWidth(SELECT_PRIV_COLUMN,65);
    m_table.setColumnWidth(INSERT_PRIV_COLUMN,65);
    m_table.setColumnWidth(UPDATE_PRIV_COLUMN,65);
    m_table.setColumnWidth(DELETE_PRIV_COLUMN,65);

    // hide those control column used for the expansion/collapse functionality
    m_table.setColumnVisible(CONTROL_TYPE_COLUMN, false);
    m_table.setColumnVisible(CONTROL_CHILD_COUNT_COLUMN, false);
    m_table.setColumnVisible(CONTROL_EXPAND_STATE_COLUMN, false);

    m_grid = m_table.getGrid();
    m_grid.setScrollByRow(true);
    GeneralGridSelectionManager selManager = new GeneralGridSelectionManager(0, 1, 1);

    m_cam = new ComplexAppearanceManager();
    m_cam.setGrid(m_grid);
    // The background colour doubles as an editability flag: the focus listener compares the
    // focused cell's background with Color.white.
    m_appearance_dk = new Appearance();
    m_appearance_dk.setBackground(Color.lightGray);
    m_appearance_normal = new Appearance();
    m_appearance_normal.setBackground(Color.white);
    m_grid.setAppearanceManager(m_cam);


    // On every focus move, the listener records the row, scrolls it into view and notifies the
    // parent.
    m_grid.addPropertyChangeListener("focusCell",  new PropertyChangeListener()
        {
          public void propertyChange(PropertyChangeEvent evt)
          {
            if (evt.getPropertyName().equals("focusCell")) {
              // Returns when focus has left all cells, since there is no row or column to read.
              if (m_grid.getFocusCell() == null) return;
                int row = m_grid.getFocusCell().row;
                int col = m_grid.getFocusCell().column;
                m_rowClicked = row;
                onFocusCell(row,col);

                int rowsInGrid = m_grid.getRowCount();

                m_grid.scrollRowIntoView(row);

                // only editable (white) cells count as a change
                if (m_cam.getCellAppearance(col, row).getBackground().equals(Color.white)) {
                  if( m_parentPanel instanceof UInstanceSetGeneralPanel) {
                    ((UInstanceSetGeneralPanel)m_parentPanel).fieldValueChanged();
                  }
                  if( m_parentPanel instanceof UACLDocumentGeneralPanel) {
                    ((UACLDocumentGeneralPanel)m_parentPanel).fieldValueChanged();
                  }
                }
            }
          };
        });

    m_grid.setGridSelectionManager(selManager);
    Header columnHeader = m_table.getColumnHeader();

    //header never moves
    columnHeader.setCanMoveItems(false);
    columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));
    MiscUtils.setNextFocusableComponent(columnHeader,m_grid);

    m_scrollPaneTable = new JScrollPane();
    m_scrollPaneTable.getViewport().add(m_table);

    setLayout(new GridBagLayout());
    m_scrollPaneTable.setHorizontalScrollBarPolicy(
                  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_scrollPaneTable.setVerticalScrollBarPolicy(
                  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

    m_scrollPaneTable.setMinimumSize(new Dimension(200,350));

    c.gridx=0;
    c.gridy=0;
    c.gridheight=1;
    c.gridwidth=1;
    c.weightx=1.0d;
    c.weighty=1.0d;
    c.fill=GridBagConstraints.BOTH;

    this.add(m_scrollPaneTable, c);

    // The name and type columns are given NullInputHandler, so they cannot be edited; the four
    // privilege columns share one GridCellPrivInputHandler and are drawn as check boxes.
    GridCellPrivInputHandler privInputHandler = new GridCellPrivInputHandler( this );
    m_table.getGrid().setColumnCellInputHandler(ENTITY_NAME_COLUMN, NullInputHandler.getCellInputHandler());
    m_table.getGrid().setColumnCellInputHandler(ENTITY_TYPE_COLUMN, NullInputHandler.getCellInputHandler());
    m_table.getGrid().setColumnCellInputHandler(SELECT_PRIV_COLUMN, privInputHandler );
    m_table.getGrid().setColumnCellInputHandler(INSERT_PRIV_COLUMN, privInputHandler );
    m_table.getGrid().setColumnCellInputHandler(UPDATE_PRIV_COLUMN, privInputHandler );
    m_table.getGrid().setColumnCellInputHandler(DELETE_PRIV_COLUMN, privInputHandler );
    m_table.getGrid().setColumnPainter(SELECT_PRIV_COLUMN,  CheckPainter.getPainter());
    m_table.getGrid().setColumnPainter(INSERT_PRIV_COLUMN,  CheckPainter.getPainter());
    m_table.getGrid().setColumnPainter(UPDATE_PRIV_COLUMN,  CheckPainter.getPainter());
    m_table.getGrid().setColumnPainter(DELETE_PRIV_COLUMN,  CheckPainter.getPainter());
    m_table.getGrid().setScrollByRow(true);

    // Leaves the new table empty with m_highWater at -1.
    clearAndInitTable();

  }

  public void setOrderButtons(boolean set)
  {
  }

  public void setGridClicks(boolean set)
  {
    // Stores the flag for later reads.
    m_allowUserToClickOnGrid = set;
  }

    public void setFocus()
    {
    }

    public void cellValueChanged(int col, int row)
    {
     // The UACLDocumentGeneralPanel branch ignores the name and type columns and only notifies for
     // rows whose index is below m_highWater.
     if (m_isSettingData)
       return;
     if (m_parentPanel instanceof UACLDocumentGeneralPanel) {
       if (col == ENTITY_NAME_COLUMN || col == ENTITY_TYPE_COLUMN)
         return;
       // only pay attention to lines with real entries
       if (row < m_highWater) {
         ((UACLDocumentGeneralPanel)m_parentPanel).fieldValueChanged();
       }
     }
     else if (m_parentPanel instanceof UInstanceSetGeneralPanel) {
       // This method writes the expand flag itself further down, and returning here keeps that
       // write from re-entering the toggle and flipping it back.
       if (col == CONTROL_EXPAND_STATE_COLUMN)
         return;
       // A change in the name column of a document row toggles whether its entry rows are shown;
       // the hidden expand flag records the current state.
       if (col == ENTITY_NAME_COLUMN) {
         if (m_tableModel.getData(CONTROL_TYPE_COLUMN, row) != null) {
           if (((String)m_tableModel.getData(CONTROL_TYPE_COLUMN, row)).compareToIgnoreCase(DOC_TYPE_STR) == 0) {
              //turn rows on/off
             boolean switchActivator = ((Boolean)m_tableModel.getData(CONTROL_EXPAND_STATE_COLUMN,row)).booleanValue();
             int childCount = ((Integer)m_tableModel.getData(CONTROL_CHILD_COUNT_COLUMN, row)).intValue();
             if (switchActivator == false) {
               // For example, a document at row 2 with child count 2 shows or hides rows 3 and 4.
               for (int i = row + 1;  i <= row + childCount; i++)
                 m_table.setRowVisible(i,true);
               m_tableModel.setData(CONTROL_EXPAND_STATE_COLUMN, row, true);
             }
             else {
               for (int i = row + 1;  i <= row + childCount; i++)
                 m_table.setRowVisible(i,false);
               m_tableModel.setData(CONTROL_EXPAND_STATE_COLUMN, row, false);
             }
           }
         }
       }
       // only pay attention to lines with real entries
       if (row < m_highWater && col >= SELECT_PRIV_COLUMN && col <= DELETE_PRIV_COLUMN) {
         ((UInstanceSetGeneralPanel)m_parentPanel).fieldValueChanged();
       }
     }
    }

    /**
     * Does nothing.
     */
    public void columnsAdded(TwoDModelEvent tme)
    {
    }

    /**
     * Does nothing.
     */
    public void columnsRemoved(TwoDModelEvent tme)
    {
    }

    public void invalidateCells(TwoDModelEvent tme)
    {
      int row = tme.getRowStartIndex();
      int col = tme.getColumnStartIndex();

    }

    /**
     * Does nothing.
     */
    public void invalidateColumns(TwoDModelEvent tme)
    {
    }

    /**
     * Does nothing.
     */
    public void invalidateRows(TwoDModelEvent tme)
    {
    }

    /**
     * Does nothing.
     */
    public void rowsAdded(TwoDModelEvent tme)
    {
    }

    /**
     * Does nothing.
     */
    public void rowsRemoved(TwoDModelEvent tme)
    {
    }

    /**
     * Removes all rows from the table.
     */
    public void tableModelClear()
    {
      // Same effect as clearEmptyRowsFromTable: it removes every row and leaves m_highWater
      // unchanged.
      if (m_tableModel.getRowCount() != 0)
        m_tableModel.removeRows(0,m_tableModel.getRowCount());
    }
}
