/*
 * Tracks which analytic workspaces the application has attached, in which mode, and whether they
 * hold unsaved or uncommitted changes, in one shared table from WorkspaceDO to AttachmentDetails
 * reached through the singleton instance. Attach and detach run "aw attach" and "aw detach" DML on
 * a connection and add or remove the table entry, while update and the dirty setters only flip the
 * entry's flags. Dirty checks combine these local flags with the database's own view, taken from
 * the list of attached workspaces or from parsed "aw list" output. Confirmation methods show Swing
 * dialogs and may save, commit and detach. The InThread methods freeze input, do their work on a
 * new thread and refresh the frame's pending-updates display on the event thread.
 */
package oracle.olap.awm.connection;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.HashtableObject;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLWrapper;

public class AwAttachmentManager {
    /**
     * NOT_ATTACHED is what lookups return when a workspace has no entry; the other four values
     * double as indexes into ATTACH_CODES, so READ_WRITE_EXCLUSIVE (2) becomes "rwx" in the attach
     * command.
     */
    public static final int NOT_ATTACHED      = -1;
    public static final int READ_ONLY         = 0;
    public static final int READ_WRITE        = 1;
    public static final int READ_WRITE_EXCLUSIVE = 2;
    public static final int READ_WRITE_MULTI  = 3;

    /**
     * Lazily creates the single instance with double-checked locking on the class, so every caller
     * shares one attachment table.
     */
    public static AwAttachmentManager getInstance() {
        if (s_instance == null) {
            synchronized(AwAttachmentManager.class) {
                if (s_instance == null) {
                    s_instance = new AwAttachmentManager();
                }
            }
        }

        return s_instance;
    }

    public void initialiseForNewConnection() {
      }

    /**
     * Attaches the workspace with DML on conn and records it in the table unless an entry already
     * exists; once the mode is settled it must be 0 to 3, because it indexes ATTACH_CODES.
     */
    public void attach(Connection conn, WorkspaceDO wo, String name, int mode)
        throws SQLException {
        String methodName = "AwAttachmentManager.attach";
        String workspaceName = name.toUpperCase();
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);
        // Example: with an entry recorded as READ_WRITE (1), a request for READ_ONLY (0) still
        // sends "aw attach NAME rw", and the stored entry is kept.
        if (details != null) {
            if (mode != details.getMode()) {
                // if already attached, keep the existing mode
                mode = details.getMode();
            }
        }
        oracle.olapi.metadata.mdm.MdmDatabaseSchema schema = null;
        try {
            DatabaseDO db = wo.getDatabaseDO();
            if (db != null) {
                String dbMode = db.getMode();
                if (dbMode.equals("OLAP11G")) {
                    schema = db.getSchema();
                }
            }
            AwmFrame.getInstance().updateStatusBar(ResourceUtils.getString("APP.STATUS.ATTACHING_WORKSPACE"));
            Date start = new Date();
            // The name was upper-cased above, so "sales" with mode 0 gives "aw attach SALES ro".
            String dml = "aw attach " + workspaceName + " " + ATTACH_CODES[mode];
            Logger.logDebug(methodName, "before " + dml);
            AwUtils.executeDML(conn, dml);
            Date end = new Date();
            // Whole seconds by integer division, so an attach of 2500 ms logs 2.
            long secs = (end.getTime() - start.getTime()) / 1000;
            Logger.logDebug(methodName, "after attach time(seconds)=" + secs);
            // Reached only when the attach command did not throw, since a failure jumps to the
            // catch below.
            AwUtils.executeDML(conn, "permiterror=no");
            
            wo.updateWorkspaceFromParallelBuild();
            // Only a new entry is stored; an existing entry keeps its flags, so attaching again
            // does not clear dirty or pending state.
            if (details == null) {
                details = new AttachmentDetails(workspaceName, mode);
                m_details.put(wo, details);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            e.fillInStackTrace();
            Logger.logError(methodName, e);
            throw e;
        } finally {
            AwmFrame.getInstance().updateStatusBar(null);
        }
    }

    /**
     * Follows the same flow as attach, but runs the attach command through executeDMLInThread with
     * a busy dialog, and skips all database work for non-persistent workspaces while still
     * recording them in the requested mode.
     */
    public void attachInThread(Connection conn, WorkspaceDO wo, String name, int mode)
        throws SQLException {
        String methodName = "AwAttachmentManager.attach";
        String workspaceName = name.toUpperCase();
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);
        if (details != null) {
            if (mode != details.getMode()) {
                // if already attached, keep the existing mode
                mode = details.getMode();
            }
        }
        // The read-only message is the default, so any mode other than 1, 2 or 3 shows it.
        String msg  = ResourceUtils.getString("BUSY.ATTACHING.ANALYTIC.WORKSPACE.READ.ONLY.MESG", workspaceName);
        if ( mode == READ_WRITE ) {
            msg = ResourceUtils.getString("BUSY.ATTACHING.ANALYTIC.WORKSPACE.READ.WRITE.MESG", workspaceName);
        }                
        if ( mode == READ_WRITE_EXCLUSIVE ) {
            msg = ResourceUtils.getString("BUSY.ATTACHING.ANALYTIC.WORKSPACE.READ.WRITE.EXCLUSIVE.MESG", workspaceName);
        }                
        if ( mode == READ_WRITE_MULTI ) {
            msg = ResourceUtils.getString("BUSY.ATTACHING.ANALYTIC.WORKSPACE.READ.WRITE.MULTI.MESG", workspaceName);
        }                
        BusyBarDialog bbd = new BusyBarDialog ( AwmFrame.getInstance(), 
                ResourceUtils.getString("BUSY.ATTACHING.ANALYTIC.WORKSPACE.TITLE"), 
                msg);
       
        try {
            AwmFrame.getInstance().updateStatusBar(ResourceUtils.getString("APP.STATUS.ATTACHING_WORKSPACE"));
            Date start = new Date();
            String dml = "aw attach " + workspaceName + " " + ATTACH_CODES[mode];
            Logger.logDebug(methodName, "before " + dml);
            if ( wo.isPersistent() ) {
                // only persistent workspaces are attached in the database
                AwUtils.executeDMLInThread(conn, dml, bbd, wo);
                AwUtils.executeDML(conn, "permiterror=no");
                wo.updateWorkspaceFromParallelBuild();
            }
            Date end = new Date();
            long secs = (end.getTime() - start.getTime()) / 1000;
            Logger.logDebug(methodName, "after attach time(seconds)=" + secs);
            
            // A non-persistent workspace also reaches this point, so getAttachmentMode later
            // reports it in the requested mode even though no attach command ran.
            if (details == null) {
                details = new AttachmentDetails(workspaceName, mode);
                m_details.put(wo, details);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            e.fillInStackTrace();
            Logger.logError(methodName, e);
            throw e;
        } finally {
            AwmFrame.getInstance().updateStatusBar(null);
        }
    }
    
    /**
     * Only the table entry for wo decides the answer; the workspace name is not consulted.
     */
    public boolean isAttached(WorkspaceDO wo, String workspace) {
        return (m_details.get(wo) != null);
    }

    public int getAttachmentMode(WorkspaceDO wo) {
        String workspace = wo.getQualifiedName();
        return getAttachmentMode(wo, workspace);
    }

    /**
     * Returns NOT_ATTACHED (-1) when wo has no entry, and otherwise the mode recorded at attach or
     * by setAttachmentMode.
     */
    public int getAttachmentMode(WorkspaceDO wo, String workspace) {
        int mode = NOT_ATTACHED;
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);

        if ( details != null ) {
            mode = details.getMode();
        }

        return mode;
    }

    /**
     * Returns the attach code for the recorded mode, for example "multi" for READ_WRITE_MULTI (3),
     * or an empty string when wo has no entry.
     */
    public String getAttachmentModeDML(WorkspaceDO wo, String workspace) {
        int mode = NOT_ATTACHED;
        String dmlMode = "";
        String workspaceName = workspace.toUpperCase();
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);

        if ( details != null ) {
            mode = details.getMode();
            dmlMode =  ATTACH_CODES[mode];
        }

        return dmlMode;
    }
    /**
     * Always replaces any existing entry with a fresh one, so the dirty and update-pending flags
     * go back to false.
     */
    public void setAttachmentMode(WorkspaceDO wo, String workspace, int mode) {
        String workspaceName = workspace.toUpperCase();
        AttachmentDetails details = new AttachmentDetails(workspaceName, mode);
        m_details.put(wo, details);
            Logger.logDebug("AwAttachmentManager.setAttachmentMode","Set the attachment Mode of " + workspaceName + " to - " + mode );
    }

    /**
     * Requires an existing entry for wo. It marks that entry both dirty and update-pending, the
     * same state that update(..., false) produces for a writable workspace.
     */
    public void setWorkspaceToDirty(WorkspaceDO wo, String workspace, int mode) {
        String workspaceName = workspace.toUpperCase();
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);
        details.setDirty(true);
        details.setUpdatePending(true);
        m_details.put(wo, details);
    }

    /**
     * Requires an existing entry for wo; setUpdatePending(false) also clears dirty, so both flags
     * end false.
     */
    public void setWorkspaceToUnDirty(WorkspaceDO wo, String workspace) {
        String workspaceName = workspace.toUpperCase();
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);
        details.setDirty(false);
        details.setUpdatePending(false);
        m_details.put(wo, details);
    }

    /**
     * Matches the stored key by equals or by a case-insensitive qualified name, so a different
     * WorkspaceDO object for the same workspace still finds the entry; wo is then swapped for the
     * stored key so the removal at the end drops the right entry.
     */
    public void detach(Connection conn, WorkspaceDO wo, String name, boolean quick)
        throws SQLException {
        String methodName = "AwAttachmentManager.detach";
        String workspaceName = name.toUpperCase();
        boolean found = false;
        Iterator iter = m_details.keySet().iterator();

        AttachmentDetails details = null;

        // find the stored workspace matching by identity or qualified name
        while (iter.hasNext() && !found) {
            WorkspaceDO currentwo = (WorkspaceDO) iter.next();
            if (wo.equals(currentwo) || (currentwo.getQualifiedName()).equalsIgnoreCase(wo.getQualifiedName())) {
                details = (AttachmentDetails) m_details.get(currentwo);
                wo = currentwo;
                found = true;
            }
        }

        // With no matching entry, only an error is logged; no DML runs and nothing is thrown.
        if (details == null) {
            Logger.logError(methodName, "Workspace " + workspaceName + " isn't attached");
        }
        else {
            try {
                // A quick detach discards uncommitted work with a SQL rollback first and ignores
                // any failure of the detach command, so clearModelAW and the removal follow unless
                // the rollback itself throws.
                if (quick) {
                    // first rollback to erase any uncommited changes
                    SQLWrapper.execute(conn, "rollback");
                    try {
                        AwUtils.executeDML(conn, "aw detach " + workspaceName);
                    }
                    catch (Exception e) {
                        ;
                    }
                }
                else {
                    AwUtils.executeDML(conn, "aw detach " + workspaceName);
                }
                    // Runs only when the detach command did not throw, or threw inside the ignored
                    // quick path.
                    wo.clearModelAW();
            } catch (SQLException e) {
                // OK to detach something that isn't attached anymore.
                if (e.getErrorCode() == 34344) {
                    // ok
                } else {
                    // throw other errors
                    e.fillInStackTrace();
                    // Any other SQL error leaves the entry in the table, because the removal below
                    // is skipped.
                    throw e;
                }
            }
            // Reached on success and on error 34344, so the entry is dropped whenever the database
            // reports the workspace as not attached.
            m_details.remove(wo);
        }
    }

    /**
     * Prompts only when isDirty(wo, workspace) is true, which can also look at "aw list" output; a
     * clean workspace returns 1 with no dialog. Any mode other than READ_ONLY, NOT_ATTACHED
     * included, gets the read-write wording.
     */
    public int confirmDetachWorkspace(WorkspaceDO wo, String workspace) {
        int response = 1;
        if (isDirty(wo, workspace)) {
            String keyName = "";
            if(getAttachmentMode(wo,workspace) != READ_ONLY){
                keyName = "AW_ATTACHMENT_MANAGER.DETACH.TEXT";
            }else{
                 keyName = "AW_ATTACHMENT_MANAGER.DETACH_READ_ONLY.TEXT";
            }
            int choice = JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                                      MiscUtils.getMessagePanel(
                                                          ResourceUtils.getString(keyName)),
                                                      ResourceUtils.getString("AW_ATTACHMENT_MANAGER.DETACH.TITLE"),
                                                      JOptionPane.YES_NO_CANCEL_OPTION,
                                                      JOptionPane.WARNING_MESSAGE);
            // 1 = detach, 0 = keep attached, -1 = cancelled
            if( choice == JOptionPane.YES_OPTION  ){
                response = 1;
            } else if ( choice ==  JOptionPane.NO_OPTION ){
                response = 0;
            } else{
                // Both Cancel and closing the dialog (CLOSED_OPTION) end up here and give -1.
                response = -1;
            }
        }
        return response;
    }

    /**
     * Returns 1 only for Yes; No or closing the dialog gives 0.
     */
    public int confirmRollbackWorkspace(WorkspaceDO wo, String workspace) {
        int response = 0;
    int result =
        JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                      MiscUtils.getMessagePanel(
                                          ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ROLLBACK.TEXT")),
                            ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ROLLBACK.TITLE"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.WARNING_MESSAGE);
        if (result == JOptionPane.YES_OPTION) {
            response = 1;
        }
        return response;
    }

    /**
     * Returns 1 only for Yes; No or closing the dialog gives 0.
     */
    public int confirmCommitWorkspace(WorkspaceDO wo, String workspace) {
        int response = 0;
    int result =
        JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                      MiscUtils.getMessagePanel(
                                          ResourceUtils.getString("AW_ATTACHMENT_MANAGER.COMMIT.TEXT")),
                            ResourceUtils.getString("AW_ATTACHMENT_MANAGER.COMMIT.TITLE"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.WARNING_MESSAGE);
        if (result == JOptionPane.YES_OPTION) {
            response = 1;
        }
        return response;
    }

    /**
     * Input is frozen on the calling thread before the worker starts, and only the worker's
     * finally block unfreezes it. The worker detaches through the workspace's own connection.
     */
    public void detachWorkspaceInThread(final WorkspaceDO wo, final String workspace, final boolean quick) {
         AwmFrame.getInstance().freezeInput(true);
         class DetachWorkspaceThread extends Thread {

             DetachWorkspaceThread(WorkspaceDO wo, String workspace, boolean quick) {
                 super("DetachWorkspaceThread");
                 m_workspace = workspace;
                 m_wo = wo;
                 m_quick = quick;
             }

             public void run() {
                 try {
                     AwmFrame.getInstance().updateStatusBar(ResourceUtils.getString("APP.STATUS.DETACHING_WORKSPACE"));
                     detach(m_wo.getConnection(), m_wo, m_workspace,  m_quick);
                     // reflectUpdatesPending runs on the Swing event thread and the worker waits
                     // for it, so the frame shows the new state before the status bar is cleared.
                     MiscUtils.invokeInEventThreadAndWait(new Runnable() {
                                  public void run() {
                                      AwmFrame.getInstance().reflectUpdatesPending();
                                  }
                              });
                 }
                 catch (SQLException e) {
                                 // The error is shown to the user rather than propagated, since
                                 // nothing waits on this thread.
                                 MiscUtils.showError(ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ERROR.DETACH_FAILED"), e);
                 }
                 finally
                 {
                     AwmFrame.getInstance().updateStatusBar(null);
                     AwmFrame.getInstance().freezeInput(false);

                 }
                  }
             private String m_workspace = "";
             private WorkspaceDO m_wo = null;
             private boolean m_quick = false;
         }

         // a new thread for each detach
         Thread detachWorkspaceThread = new DetachWorkspaceThread(wo, workspace, quick);
         detachWorkspaceThread.start();
     }

    /**
     * Runs "update <name>" DML directly. For writable modes it sets only the dirty flag, not
     * update-pending, so areUpdatesPending is unaffected; with no entry it only logs and runs no
     * DML.
     */
    public void updateOnly(Connection conn, WorkspaceDO wo, String name) throws SQLException {
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);
        if (details == null) {
            Logger.logError("AwAttachmentManager.updateOnly", "Workspace " + name + " isn't attached");
        } else {
            if (details.getMode() != READ_ONLY) details.setDirty(true);

            Logger.logDebug("AwAttachmentManager.updateOnly", "Workspace = " + name);
            AwUtils.executeDML(conn, "update " + name);
        }
    }

    /**
     * Without commit it only records state: writable entries become dirty and pending, read-only
     * ones stay as they are, and the frame refreshes either way. With commit it ends the
     * workspace's transaction and clears pending, which also clears dirty.
     */
    public void update(Connection conn, WorkspaceDO wo, String name, boolean commit)
        throws SQLException {
        AttachmentDetails details = (AttachmentDetails) m_details.get(wo);
        if (details == null) {
            Logger.logError("AwAttachmentManager.update", "Workspace " + name + " isn't attached");
        } else if (!commit) {
            if (details.getMode() != READ_ONLY) {
                details.setDirty(true);
                details.setUpdatePending(true);
            }

            AwmFrame.getInstance().reflectUpdatesPending();

        } else {
            Logger.logDebug("AwAttachmentManager.update", "Workspace = " + name);
            wo.endTransaction();
            details.setUpdatePending(false);
        }
    }

    /**
     * Stops at the first entry with a pending update; an empty table gives false.
     */
    public boolean areUpdatesPending() {
        boolean result = false;
        for (Enumeration e = m_details.elements(); e.hasMoreElements() && !result;) {
            AttachmentDetails d = (AttachmentDetails) e.nextElement();
            result = d.isUpdatePending();
        }
        return result;
    }

    public boolean areUpdatesPending(WorkspaceDO wo, String name) {
        boolean result = false;
        AttachmentDetails d =  (AttachmentDetails) m_details.get(wo);
        if (d != null) {
            result = d.isUpdatePending();
        }
        return result;
    }

    /**
     * Queries the database once per distinct connection among the recorded workspaces. The loop
     * does not stop at the first dirty result, so isDirty(Connection) gets to mark every dirty
     * workspace in the frame.
     */
    public boolean isDirty() {
        boolean result = false;

        // make list of connections that we already have
        List connectionList = new ArrayList();

        // check all connections for updates pending
        WorkspaceDO wo;
        Connection conn;
        for (Enumeration e = m_details.keys(); e.hasMoreElements();) {
            wo = (WorkspaceDO) e.nextElement();
            conn = wo.getConnection();
            if (conn != null && !connectionList.contains(conn)) {
                connectionList.add(conn);
                // Every distinct connection is checked, and the result is true if any of them was
                // dirty.
                if (isDirty(conn)) {
                    result = true;
                }
            }
        }
        return result;
    }



    /**
     * The local dirty flag is checked first. Only if it is false and the workspace has a
     * connection does this parse "aw list" for the qualified name, so a workspace with no entry
     * can still be reported dirty.
     */
    public boolean isDirty(WorkspaceDO wo, String name) {
        boolean result = false;
        AttachmentDetails d = (AttachmentDetails) m_details.get(wo);
        if (d != null) {
            result = d.isDirty();
        }
        if (!result) {
            Connection conn = wo.getConnection();
            if (conn != null) {
                result = isAWDirtyFromWorksheet(conn, wo.getQualifiedName());
            }
        }
        return result;
    }

    /**
     * Lists attached workspaces through WorkspaceBO and treats an entry whose value is
     * Boolean.TRUE as dirty; every recorded WorkspaceDO whose qualified name matches it, ignoring
     * case, is marked dirty in the frame. A failed listing falls through to return the result so
     * far.
     */
    public boolean isDirty(Connection connection) {
        boolean result = false;
        try {
            Hashtable awList = WorkspaceBO.getWorkspacesAttachedBySchemaUsingDML(connection, null, false);
            for (Enumeration e = awList.keys(); e.hasMoreElements();) {
                String wsName = (String) e.nextElement();
                Object value = awList.get(wsName);
                if (value != null && value instanceof Boolean) {
                    Boolean status = (Boolean)value;
                    if (status == Boolean.TRUE) {
                        // dirty workspace
                        for (WorkspaceDO wo : (Set<WorkspaceDO>) m_details.keySet()) {
                            if (wo.getQualifiedName().equalsIgnoreCase(wsName)) {
                                AwmFrame.getInstance().markWorkspaceAsDirty(wo);
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        catch (SQLException e) {
            // return value should reflect modified state but cannot determine it
        }
        return result;
    }

    /**
     * Returns true at the first output line that contains both "R/W CHANGED" and workspaceName
     * past the line's first character; matching is case-sensitive, and any SQL failure yields
     * false.
     */
    public boolean isAWDirtyFromWorksheet(Connection conn, String workspaceName) {
        boolean ret = false;
        int fromWhere = 0;
        boolean done = false;
        String outputString = "";

        try {
            outputString = AwUtils.executeDMLGetOutput(conn, "aw list");
            while (!done) {
                int whereIsECR = -1;
                String whatECR = "R/W CHANGED";
                whereIsECR = outputString.indexOf("\n", fromWhere);
                String line = "";
                // Text after the last newline is never examined. For output "A\nB\n", the first
                // pass cuts "A" and moves fromWhere to 2, the second cuts "B", and the third finds
                // no newline and ends the loop.
                if (whereIsECR > 0) {
                    line = outputString.substring(fromWhere, whereIsECR);
                    fromWhere = whereIsECR + 1;
                } else {
                    done = true;
                    continue;
                }
                // Example: for a line "x R/W CHANGED SALES" and name "SALES", both indexOf results
                // are above 0, so the result is true.
                whereIsECR = line.indexOf(whatECR, 0);
                if (whereIsECR > 0) {
                    whereIsECR = line.indexOf(workspaceName, 0);
                    if (whereIsECR > 0) {
                        ret = true;
                        done = true;
                    }
                }
            }

        } catch (SQLException e) {
            ret = false;
        }
        return ret;
    }


    /**
    * @return a list of WorkspaceDOs representing attached workspaces that have been changed but not updated
    */
    public List <WorkspaceDO> getDirtyWorkspaceDOs() {
        // Only local dirty flags are consulted, so a workspace found dirty solely through "aw
        // list" or the database listing is not included.
        List <WorkspaceDO> dirtyWOList = new ArrayList <WorkspaceDO> ();
        AttachmentDetails details = null;
        for (WorkspaceDO wo : (Set<WorkspaceDO>) m_details.keySet()) {
            details = (AttachmentDetails) m_details.get(wo);
            if ( details.isDirty() ) {
                dirtyWOList.add(wo);
            }
        }
       return dirtyWOList;
    }

    /**
    * Asks the user whether to update outstanding worksheet changes
    *
    * @param conn connection to update and commit on
    * @return true if yes to commit or no to commit
    */
    public boolean confirmLoseWorksheetChanges(Connection conn) {
        // Yes saves with update, then commit, on conn; No returns true without saving; Cancel or
        // closing the dialog returns false.
        int result = JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                               MiscUtils.getMessagePanel(
                                                   ResourceUtils.getString("AW_ATTACHMENT_MANAGER.OUTSTANDING_WKS_UPDATES.TEXT")),
                                               ResourceUtils.getString("APP.NAME"),
                                               JOptionPane.YES_NO_CANCEL_OPTION,
                                               JOptionPane.WARNING_MESSAGE);
        // An update or commit failure is reported and the method returns false.
        if (result == JOptionPane.YES_OPTION) {
            try {
                AwUtils.executeDML(conn, "update");
                AwUtils.executeDML(conn, "commit");
            } catch (SQLException e) {
                MiscUtils.showError(ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ERROR.UPDATE_FAILED"), e);
                result = JOptionPane.CANCEL_OPTION;
            }
        }

        return (result == JOptionPane.YES_OPTION || result == JOptionPane.NO_OPTION);

    }

    /**
     * Displays report of pending data changes and asks user whether to proceed
     * @return true if yes to proceed
     */
    public boolean confirmLoseOutstandingUpdates(){
        // When isDirty() finds nothing in the database, no dialog appears and the method returns
        // true.
        int result = JOptionPane.YES_OPTION;
        if (isDirty()) {
            StringBuffer sb = new StringBuffer();

            // append list of workspaces with pending changes
            sb.append( '\n' );
            // With two dirty workspaces A and B, the text becomes "\nA\nB\n", passed as argument 0
            // of the message pattern.
            for( WorkspaceDO wo : getDirtyWorkspaceDOs() ){
               sb.append(wo.getQualifiedName());
               sb.append('\n');
            }

            // add question on whether to proceed
            String message =
                MessageFormat.format(ResourceUtils.getString("AW_ATTACHMENT_MANAGER.OUTSTANDING_UPDATES.TEXT2"),
                                     new Object[] {sb});

            // display dialog
            result = JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                                         MiscUtils.getMessagePanel(message),
                                                         ResourceUtils.getString("APP.NAME"),
                                                         JOptionPane.YES_NO_CANCEL_OPTION,
                                                         JOptionPane.WARNING_MESSAGE);

            if (result == JOptionPane.YES_OPTION) {
                // get changes stored
                Logger.logDebug("AwAttachmentManager.confirmLoseOutstandingUpdates","Saving all the Attached and Modified Workspaces");
                try {
                    String workspace = null;

                    // Each workspace that is still dirty is committed through update(..., true)
                    // and then given a normal detach. The first SQL error stops the loop, shows an
                    // error, and turns the result into a refusal to proceed.
                    for (Enumeration e = m_details.keys(); e.hasMoreElements(); ) {
                        WorkspaceDO wo = (WorkspaceDO) e.nextElement();
                        workspace = wo.getName();

                        // check if dirty
                        if (isDirty(wo, wo.getName())) {
                            Logger.logDebug("AwAttachmentManager.confirmLoseOutstandingUpdates", "Updating : Workspace Name = " + workspace);
                            update(wo.getConnection(), wo, workspace, true);
                            detach(wo.getConnection(), wo, workspace, false);
                        }
                    }
                } catch (SQLException e) {
                    MiscUtils.showError(ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ERROR.UPDATE_FAILED"),
                                        e);
                    result = JOptionPane.CANCEL_OPTION;
                }
            } else if (result == JOptionPane.NO_OPTION) {
                // don't update, just proceed
                result = JOptionPane.YES_OPTION;
            }
        }

        return (result == JOptionPane.YES_OPTION);
    }

    /**
     * The null workspace tells the worker to commit every recorded workspace.
     */
    public void updateAllWorkspacesInThread() {
        updateWorkspaceInThread(null, null);
    }

    public void updateWorkspaceInThread(final WorkspaceDO wo, final String workspace) {

         AwmFrame.getInstance().freezeInput(true);

         class UpdateWorkspaceThread extends Thread {
             private String m_workspace = null;
             private WorkspaceDO m_wo = null;
             UpdateWorkspaceThread(WorkspaceDO wo, String workspace) {
                 super("UpdateWorkspaceThread");
                 m_workspace = workspace;
                 m_wo = wo;
             }

             public void run() {
                 try {
                     // The plural status text is used when all workspaces are updated, and the
                     // singular text for one.
                     String statuskey = (m_workspace == null) ? "APP.STATUS.UPDATING_WORKSPACES" : "APP.STATUS.UPDATING_WORKSPACE";
                     AwmFrame.getInstance().updateStatusBar(ResourceUtils.getString( statuskey ));

                    //if all wss need update
                    if(m_workspace == null){
                          String name = null;
                             // Each recorded workspace is committed on its own connection; the
                             // first failure stops the rest and is shown to the user.
                             for (Enumeration e = m_details.keys(); e.hasMoreElements(); ) {
                               WorkspaceDO wo = (WorkspaceDO) e.nextElement(); 
                               name = wo.getName();                       
                               Logger.logDebug("AwAttachmentManager.updateWorkspaceInThread.run","UpdateWorkspaceThread:Workspace Name = " + name);
                               update(wo.getConnection(), wo, name, true);
                           }
                    }else{
                        update(m_wo.getConnection(), m_wo, m_workspace, true);
                    }
                    MiscUtils.invokeInEventThreadAndWait( new Runnable( ) { public void run() {  AwmFrame.getInstance().reflectUpdatesPending(); } } );
                 }
                 catch (SQLException e){
                                 MiscUtils.showError(ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ERROR.UPDATE_FAILED"), e);
                 }
                 finally{
                     AwmFrame.getInstance().updateStatusBar(null);
                     AwmFrame.getInstance().freezeInput(false);
                 }
             }
         }

         Thread updateWorkspacesThread = new UpdateWorkspaceThread(wo, workspace);
         updateWorkspacesThread.start();
     }


    /**
     * Drops the entry without any DML, so the database attachment itself is left as it was.
     */
    public void removeWorkspace(WorkspaceDO wo){
        m_details.remove(wo);
    }

    public void resyncAttachModesOLD(Hashtable attWspList) {

        if (m_details != null) {
            Iterator iter = m_details.keySet().iterator();
            if (iter != null) {
                while (iter.hasNext()) {
                    String wname = (String) iter.next();
                    if (attWspList != null && !attWspList.containsKey(wname)) {
                        setAttachmentMode(null, wname, NOT_ATTACHED);
                    }
                }
            }
        }
    }



    /**
     * Indexed by the mode constants 0 to 3 to build the attach command.
     */
    private static final String[] ATTACH_CODES = { "ro", "rw", "rwx","multi"};

    private static AwAttachmentManager s_instance = null;
    /**
     * Shared table from WorkspaceDO to AttachmentDetails; every method reads or writes it, the
     * worker threads included.
     */
    private HashtableObject m_details = new HashtableObject();

    /**
     * Per-workspace record holding the upper-cased name, the attach mode and the dirty and
     * update-pending flags.
     */
    class AttachmentDetails {
        private String m_name = null;
        private int m_mode = NOT_ATTACHED;
        private boolean m_updatePending = false;
        private boolean m_dirty = false;

        public AttachmentDetails(String name, int mode) {
            m_name = name;
            m_mode = mode;
        }

        public String getName() {
            return m_name;
        }

        public void setMode(int mode) {
            m_mode = mode;
        }

        public int getMode() {
            return m_mode;
        }

        public void setDirty(boolean dirty) {
            m_dirty = dirty;
        }

        public boolean isDirty() {
            return m_dirty;
        }

        /**
         * Sets dirty to the same value, so marking pending also marks dirty and clearing pending
         * also clears dirty; setDirty alone leaves pending unchanged.
         */
        public void setUpdatePending(boolean updatePending) {
            m_updatePending = updatePending;
            m_dirty = updatePending;
        }

        public boolean isUpdatePending() {
            return m_updatePending;
        }


    }
}
