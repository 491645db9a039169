/*
 * Implements the remove command for cluster resources. Each public execute method reads its
 * options from m_cmdline, gets the target through that resource's factory, often prompts for
 * confirmation, calls remove, and turns library exceptions into FrameworkException. Most methods
 * read the same force, noprompt and verbose flags, and force usually skips the running checks and
 * the prompt. Database, node application and VIP removal keep going after a step fails: they
 * collect failures in builders or a CompositeOperationException and report them together at the
 * end. Networks are removed only after isNetworkDependentFree confirms that no SCAN VIP or VIP
 * still uses them. remove_service_Handler is an interrupt handler that deletes a per-service
 * server pool.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.OVMM;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResult;
import oracle.cluster.whatif.WhatIfServerPoolEvent;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 *  Inherits from Action to do remove-related operations
 */
public class RemoveAction extends Action implements HALiterals {

    /**
     * Constructor
     */
    public RemoveAction(int noun,
                        CommandLineParser cmdLine,
                        MessageBundle msgBndl) {
        // Action supplies the m_cmdline, m_msgBndl and m_msgBndl_Prkf fields that every method
        // below reads for options and messages.
        super(noun, cmdLine, msgBndl);
    }

    /**
     * removes a database
     */
    public void executeSIHADatabase() throws FrameworkException {
        // SIHA mode sets the database type from the flag instead of asking the database. It also
        // skips all server group lookup and cleanup in internalExecuteDatabase.
        internalExecuteDatabase(true, false);
    }

    /**
     * removes a database
     */
    public void executeDatabase() throws FrameworkException {
        // Cluster mode reads the database type from db.databaseType(), which decides whether
        // server groups are handled (they are skipped for RACOneNode).
        internalExecuteDatabase(false, false);
    }

    /**
     * removes a mgmt database
     */
    public void executeMgmtDatabase() throws FrameworkException {
        // Management database mode uses the fixed unique name "_mgmtdb", reads no -d option, and
        // skips both removeServices and server group cleanup.
        internalExecuteDatabase(false, true);
    }

    /**
     * removes a database
     *
     * @param siha    true for removing a database from SIHA
     * @param isMgmtDB true for removing the mgmt database
     */
    private void internalExecuteDatabase(boolean siha, boolean isMgmtDB)
            throws FrameworkException {

        // The unique name serves as the lookup key, as the argument of every user message, and as
        // the server group name tried during stray cleanup under force.
        String dbUniqueName = null;
        if (isMgmtDB) {
            dbUniqueName = "_mgmtdb";
        } else {
            // retrieve the database unique name
            dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        }

        // check if force mode is specified
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        // Used only to separate entries when several failure messages are appended to the same
        // log.
        String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

        // fetch the database
        Database db = null;
        DatabaseType dbType = null;
        // When the database reports SIDBType.FIXED, the server group handling is skipped just as
        // it is for SIHA, RACOneNode and the management database.
        boolean isSIDBFixed = false;

        // The lookup is split by exception type. NotExistsException gets force-mode stray cleanup
        // and always ends the method, while any other SoftwareModuleException aborts at once.
        try {
            if (isMgmtDB) {
                db = DatabaseFactory.getInstance().getMgmtDatabase();
            } else {
                db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
            }

            // In SIHA mode, the type comes from isMgmtDB: MGMTDB for the management database,
            // otherwise SIDB.
            if ( !siha ) {
                dbType = db.databaseType();
            } else {
                if ( isMgmtDB ) {
                    dbType = DatabaseType.MGMTDB;
                }
                else {
                    dbType = DatabaseType.SIDB;
                }
            }

            // Determine whether the SIDB is FIXED
            isSIDBFixed = (db.getSIDBType() == SIDBType.FIXED) ? true : false;

        } catch ( NotExistsException e ) {
            // db is still null when the lookup fails. The not-found error is therefore recorded
            // first, with true as the warning flag, and checkCompositeException below reports it
            // together with any stray cleanup errors instead of letting the method go on.
            addToCompositeException(true, e);

            // the 'remove database -f' command should do its best to clean up 
            // things since it cannot confirm that the target exists. Try
            // removing the server pool with same name since it might be a 
            // stray
            if ( !siha && force && !isMgmtDB ) {
                // Only a forced cluster removal of a normal database tries this cleanup. A
                // leftover server group named after the database may exist even though the
                // database itself is gone.
                try {
                //  find out whether the stray has a server pool associated
                // with it or not.
                    Trace.out("checking for any stray server pool");
                    // The stray group is looked up by the database unique name. For example, "-d
                    // orcl -f" looks for a server group called orcl.
                    ServerGroup sg2Remove = 
                        ServerFactory.getInstance().getServerGroup(dbUniqueName);
                    // The group is removed only when it is not a server pool, which matches the
                    // database-owned group handled after db.remove below. A real server pool with
                    // that name is left alone.
                    if (!sg2Remove.isServerPool()) {
                        Trace.out("Removing stray server pool " + sg2Remove.getUserAssignedName());
                        sg2Remove.remove();
                    }
                } catch (CompositeOperationException se) {
                    // Cleanup failures are added to the same composite. A missing group is marked
                    // true, as a warning, and the other failures are marked false.
                    addToCompositeException(false, se);
                } catch (NotExistsException se) {
                    addToCompositeException(true, se);
                } catch (ServerException se) {
                    addToCompositeException(false, se);
                }
            }
            checkCompositeException(); // throws FrameworkException with warning
        } catch ( SoftwareModuleException sme ) {
            // Any other lookup failure aborts with the library message, before any prompt or
            // change.
            throw new FrameworkException(sme.getMessage());                    
        }

        // check if the database is running and throw exception if user has not 
        // used force option
        if (!force) {
            // Without force, a running database stops the removal with message 3141. With force,
            // both this check and the confirmation prompt are skipped, and remove(force) handles
            // the running database.
            try {
                if ( db.isRunning() ) {
                    throw new FrameworkException(
                                               m_msgBndl.getMessage("3141", true, 
                                                                    new Object[]{ dbUniqueName }));
                }
            } catch ( SoftwareModuleException e ) {
                throw new FrameworkException(e.getMessage());
            }
            
            // The noprompt option skips the question. If the user declines, the method prints 2323
            // and returns normally, so nothing has been removed.
            if ( ! m_cmdline.isOptionSet(OptEnum.NOPROMPT)) {
                // ask user whether to proceed
                Object[] args = new Object[]{dbUniqueName};
                boolean proceed =
                    prompt(m_msgBndl.getMessage("2320", false, args));
                if(!proceed) {
                    Output.msg(m_msgBndl.getMessage("2323", false));
                    return;
                }
            }
        }
        
        // maintain two exception logs - primary and secondary
        StringBuilder partialFailureMessage = new StringBuilder();
        // The secondary log holds server group problems only. These are printed as message 3079
        // but never make the command fail, unlike the primary log.
        StringBuilder sgpartialFailureMessage = new StringBuilder();
        
        boolean partiallyFailed = false;  // primary exception
        boolean sgpartiallyFailed = false;  // secondary exception

        // retrieve the list of server groups for this database

        List<ServerGroup> sglist = null;

        // The same four-way condition appears here, before server group removal and before the
        // final report. All three must stay identical, or sglist, the removal and the report stop
        // matching.
        if ( !siha     // skip for SIHA
             && dbType != DatabaseType.RACOneNode // skip for RACOneNode 
             && !isMgmtDB  // skip for mgmt database 
             && !isSIDBFixed  // skip for SIDB Fixed
           ) {  
            try {

                // The server group list is read before the services and the database are removed.
                // The removal step below relies on this saved list after db.remove has run.
                sglist = db.serverGroups();

            } catch ( ServerGroupException e ) {
                // A failure here only sets the secondary flag. sglist stays null, so no server
                // group is removed later, but the database removal still proceeds.
                sgpartiallyFailed = true;
                sgpartialFailureMessage.append(e.getMessage());
                Trace.out("get Server Groups exception: " + e.getMessage());
            }
        }

        Exception excp = null;


        // remove all the services via SW API

        if ( ! isMgmtDB ) {
            try{
                // Services are removed before the database. A failure is recorded in the primary
                // log, and the method still goes on to db.remove.
                db.removeServices(force);
            } catch ( DatabaseException e ) {
                partiallyFailed = true;
                partialFailureMessage.append(e.getMessage());
                Trace.out("Service retrieval exception: " + e.getMessage());
            }
        }

        // remove the Database via SW API
        excp = null;

        String sgName = null;
        boolean isDBCentric = false;

        // The server group step sits in the same try as db.remove, so it runs only when the
        // database removal returned normally.
        try {
            db.remove(force);
            // If the database has a single server group that is not a
            // server pool, remove that server group as well
            if ( !siha                            // skip for SIHA
                 && dbType != DatabaseType.RACOneNode  // skip for RACOneNode
                 && !isMgmtDB                          // skip for mgmt database
                 && !isSIDBFixed // skip for SIDB Fixed
               ) {
                // the 'sglist' should have only one entry which would be same
                // as the pool name used by database. This code will not be
                // called in a combined pool scenario where there are more than
                // one server groups in this list
                if ( sglist != null && sglist.size() == 1) {
                    // Only a one-entry list is handled. For example, a list holding one non-pool
                    // group named orcl sets sgName to "orcl" and removes that group, while a list
                    // of two groups (a combined pool) removes nothing.
                    ServerGroup sg = sglist.get(0);
                    Trace.out("server group name = " + sg.getUserAssignedName());
                    // server group may not exist at this time - so catch the 
                    // exception and ignore it
                    try {
                        // if the server group is another server pool; the
                        // ServerPool might have already been removed when the
                        // Services were removed above
                        if (!sg.isServerPool()) {
                            // we say db centric since the current code only 
                            // knows about creating server pools for the database
                            sgName = sg.getUserAssignedName();
                            // isDBCentric is set before sg.remove. If the removal then fails, the
                            // secondary flag set by the catch below takes precedence in the
                            // report.
                            isDBCentric = true;
                            Trace.out("removing server group " + sgName);
                            sg.remove();
                        }
                    } catch ( ServerGroupException e ) {
                        // Server group removal errors join the secondary log, separated from any
                        // earlier serverGroups() error by lineSep.
                        sgpartiallyFailed = true;
                        if (sgpartialFailureMessage.length() != 0) {
                            sgpartialFailureMessage.append(lineSep);
                        }
                        sgpartialFailureMessage.append(e.getMessage());
                        Trace.out("get Server Groups exception: " + e.getMessage());
                    }
                }
            }
        } catch ( AlreadyRunningException e ) {
            // The three catch blocks only store the exception. The finally block then merges it
            // into the primary log, so each failure path records its message the same way.
            excp = e;
        } catch ( CompositeOperationException e ) {
            excp = e;
        } catch ( SoftwareModuleException e ) {
            excp = e;
        } finally {
            // excp is still null when db.remove succeeds. On failure its message is appended after
            // any earlier service failure, with a separator only when the log already has text.
            if (excp != null) {
                partiallyFailed = true;

                if (partialFailureMessage.length() != 0) {
                    partialFailureMessage.append(lineSep);
                }

                partialFailureMessage.append(excp.getMessage());
                Trace.out("removal exception: " + excp.getMessage());
            }
        }

        if ( ! siha                            // Skip for SIHA
             && dbType != DatabaseType.RACOneNode  // Skip for RACOneNode
             && !isMgmtDB          // Skip for mgmt database
             && !isSIDBFixed) { // Skip for SIDB Fixed

            // Report for the server group part. A failure prints 3079 followed by the secondary
            // log, and sgName is still null there when the failure came from serverGroups().
            // Otherwise, verbose mode prints 3080 only when a database-owned group was actually
            // removed.
            if ( sgpartiallyFailed ) {
                Object[] args = new Object[]{sgName, dbUniqueName};
                Output.msg(m_msgBndl.getMessage("3079", false, args) +
                           sgpartialFailureMessage.toString());
            } else if ( m_cmdline.isOptionSet('v') && isDBCentric ) {
                Object[] args = new Object[]{sgName, dbUniqueName};
                Output.msg(m_msgBndl.getMessage("3080", false, args));
            }

        }

        // Any primary failure, from services or the database, becomes a single FrameworkException:
        // message 3077 followed by every collected message. Without failures, verbose mode prints
        // success message 3078.
        if (partiallyFailed) {
            // print whatever we got and exit
            throw new FrameworkException(m_msgBndl.getMessage("3077", true,
                 new Object[]{dbUniqueName}) + partialFailureMessage.toString());
        } else {
            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("3078", false));
            }
        }
    }

    /**
     * remove an instance
     */
    public void executeInstance() throws FrameworkException {
        
        // Reads the -d option for the database whose instance is removed.
        String dbUniqueName = m_cmdline.getOptionVal('d');

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
    
            DatabaseType dbType = db.databaseType();
    
            // RACOneNode (2135) and SIDB (2145) databases are refused before anything is read or
            // changed.
            if ( dbType == DatabaseType.RACOneNode ) {
                 throw new FrameworkException(m_msgBndl.getMessage("2135", true));
            }
            
            if ( dbType == DatabaseType.SIDB ) {
                 throw new FrameworkException(m_msgBndl.getMessage("2145", true));
            }
    
            // retrieve the list of server groups for this database    
            List<ServerGroup> sglist = db.serverGroups();
    
            // check if the db contains a combined pool
            if ( sglist.size() > 1 ) {
                // More than one server group means a combined pool, so removing an instance is
                // refused with 2209.
                Trace.out("server group size is more than 1");
                throw new FrameworkException(m_msgBndl.getMessage("2209", false, 
                             new Object[]{"srvctl remove instance"}));
            }
            Trace.out("Checking whether server group is a " +
                      "server pool or not");
            // The first server group must not be a server pool. Only a database-owned, non-pool
            // group allows instance removal, and a pool gets the same 2209 refusal.
            ServerGroup sg = sglist.get(0);
            Trace.out("server group name = " + sg.getUserAssignedName());
            if (sg.isServerPool()) {
                Trace.out("It is a server pool");
                throw new FrameworkException(m_msgBndl.getMessage("2209", false, 
                             new Object[]{"srvctl remove instance"}));
            }
            Trace.out("It is NOT a server pool");
            
            // check if force mode is specified
            boolean force = m_cmdline.isOptionSet('f');
           
            // ask user whether to proceed in case -y is not set
            if ( !m_cmdline.isOptionSet('y')
                  && ! force ) {
                 // The prompt appears only when neither -y nor -f is given. A decline prints 2324
                 // and returns without removing anything.
                 Object[] args = new Object[]{dbUniqueName};
                 boolean proceed = prompt(m_msgBndl.getMessage("3025", false, args));
                 if(!proceed) {
                     Output.msg(m_msgBndl.getMessage("2324", false));
                     return;
                 }
            }
    
            DatabaseInstance dbInst = null;
            // The instance name from -i is matched by exact, case-sensitive equality against each
            // configured instance's user-assigned name. The first match wins.
            String instName = m_cmdline.getOptionVal('i');
    
            List<DatabaseInstance> instlist = db.configuredInstances();
            for ( DatabaseInstance inst : instlist ) {
                if ( instName.equals(inst.getUserAssignedName()) ) {
                   dbInst = inst;
                   break;
                }
            }
              
            // No configured instance has that name, so the method fails with 2007 naming the
            // instance.
            if ( dbInst == null ) {
                throw new FrameworkException(m_msgBndl.getMessage("2007", true, new Object[]{instName}));
            }
    
            // The returned services are those for which this instance is the last preferred one.
            // Their names are joined with commas; for example, services sales and hr give
            // "sales,hr".
            List<Service> sList = dbInst.isLastPreferredInstance();
            if ( sList.size() > 0 )
            {
                StringBuilder sb = new StringBuilder();
                for (Service s : sList) {
                    String sName = s.getUserAssignedName();
                    if (sb.length() > 0)
                        sb.append(',').append(sName);
                    else 
                        sb.append(sName);
                }
                // The removal is refused with 3147 naming the instance, the services and the
                // database, because removing the instance would leave those services without a
                // preferred instance.
                throw new FrameworkException(m_msgBndl.getMessage("3147", true, 
                              new Object[]{instName, sb.toString(), dbUniqueName })); 
            }
            
            // With force, a running instance is stopped first, and an already-stopped instance is
            // not an error. Without force, removeInstance is called directly.
            if ( force ) {
                 if ( dbInst.isRunning() ) {
                      try {
                          Trace.out("stop running instance and services first");
                          dbInst.stop(force, false);
                      }
                      catch ( AlreadyStoppedException ae ) { /* already stopped */ }
                  }
             }
            
            // This is the only change made to the configuration. Every check above has passed by
            // this point.
            db.removeInstance(dbInst);
        }
        catch ( DatabaseException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( NotExistsException e ) {
            // A missing database is reported with true, the warning form that the other methods
            // here use for not-found cases.
            throw new FrameworkException(true, e.getMessage());
        }
        catch ( ServerException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

    }

    /**
     * Delete a Service from SIHA home.
     *
     */
    public void executeSIHAService()  throws FrameworkException {
        // Uses the same path as cluster service removal.
        executeService();
    }
    /**
     * Remove a service from the database
     */
    public void executeService() throws FrameworkException {

        String dbUniqueName = m_cmdline.getOptionVal('d');
        String servName = m_cmdline.getOptionVal('s');

        boolean force = m_cmdline.isOptionSet('f');
        // The global override flag is passed unchanged to every Service.remove call.
        boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);

            DatabaseType dbType = db.databaseType();

            // getAllServiceList resolves the -s value for this database and type into the Service
            // objects to remove.
            List<Service> services = getAllServiceList(servName, dbUniqueName, dbType);
            
            // Without force, the last service of a RACOneNode database cannot be removed. For
            // example, if db.services() holds only "svc1" and -s is "SVC1", the case-insensitive
            // match refuses with 2175.
            if (!force && dbType == DatabaseType.RACOneNode) {
                List<Service> svcList = db.services();
                if (svcList.size() == 1) {
                    if (svcList.get(0).getUserAssignedName().equalsIgnoreCase(servName)) {
                        // this is the last service.
                        throw new FrameworkException(
                            m_msgBndl.getMessage("2175", true, new Object[]{servName,db.getUserAssignedName()}));
                    }

                }
            }

            // Each service is removed independently. A failure is added to the composite and the
            // loop continues with the next service.
            for (Service service : services) {
                try {
                    service.remove(force, global);
                }
                catch ( ServiceException se ) {
                    addToCompositeException(false, se);
                }
            }
        } catch (SoftwareModuleException sme) {
            // Setup failures also go to the composite: NotExistsException as a warning, the others
            // as errors. checkCompositeException then reports everything collected.
            addToCompositeException(false, sme);
        } catch (NotExistsException nxe) {
            addToCompositeException(true, nxe);
        } catch (AlreadyRunningException are) {
            addToCompositeException(false, are);
        }
        checkCompositeException(); // throws FrameworkException with warning
    }

    /*
     * Interrupt handler for remove service
     */

    public void remove_service_Handler() throws InterruptHandlerException {

        //Get the databaseName & serviceName from the opt names
        String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        // Reads the same options that the interrupted service removal read, so the handler can
        // rebuild the server pool name.
        String serviceName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);

        Trace.out("Executing remove_service_Handler for db: " +
                   dbUniqueName + " and service: " + serviceName);

        try {

            ServerFactory sf = ServerFactory.getInstance();

            // The pool name is the database unique name, an underscore, and the service name. For
            // example, orcl and svc1 give "orcl_svc1".
            String spName = dbUniqueName + '_' + serviceName;

            Trace.out("Attempting to remove server pool " + spName);
            // A missing pool is not an error here: NotExistsException is only traced, and the
            // handler returns normally.
            ServerPool sp = sf.getServerPool(spName);
            sp.remove();

            Trace.out("Successfully removed server pool " + spName);

            if (m_cmdline.isOptionSet(OptEnum.VERBOSE)) {
                // The success message comes from the m_msgBndl_Prkf bundle, not m_msgBndl.
                Output.msg(m_msgBndl_Prkf.getMessage("1231", true));
            }

        } catch (NotExistsException nee) {
            // If we fail to find server pool, simply write it to trace and exit
            Trace.out(nee);

        } catch (ServerGroupException sge) {
            Trace.out("Interrupt handler failed to remove server pool");
            Trace.out(sge);

            // Any other failure is traced and rethrown as InterruptHandlerException with the
            // original message.
            throw new InterruptHandlerException(sge.getMessage());

        } catch (ServerException se) {
            Trace.out(se);
            throw new InterruptHandlerException(se.getMessage());

        } catch (CompositeOperationException coe) {
            Trace.out(coe);
            throw new InterruptHandlerException(coe.getMessage());
        }
    }

    /**
     * remove Node App
     */
    public void executeNodeApps() throws FrameworkException{

        // Holds node names: the -n list when given, otherwise just the local node.
        Vector nodeVec = new Vector();
        StringBuffer nodeErrMsg = new StringBuffer();

        // Check if verbose mode is set
        boolean verboseMode = m_cmdline.isOptionSet('v');
        boolean allNodeAppsRemoved = false;

        // if nodelist is given, convert each node in the list into Vector
        // if not given, use local node instead.
        if ( m_cmdline.isOptionSet('n') ) {
            // Message 2431 is printed whenever -n is used, before the list is split.
            Output.msg(m_msgBndl.getMessage("2431", true));
            list2Vector(m_cmdline.getOptionVal('n'), nodeVec);

        } else {

            try {
                // get local node and add to vector

                nodeVec.add(Cluster.getLocalNode());

            } catch (ClusterException ce) {
                 // throw exception and exit
                 throw new FrameworkException(ce.getMessage());
            }
        }

        // call removeOneNodeApps() for each node in the nodelist
        for (int i=0; i<nodeVec.size(); i++) {
            String nodeName = (String)nodeVec.elementAt(i);
            Trace.out("Dana: removing nodeapps on node " + nodeName);
            try {
                // The flag ends up holding the result of the last node processed. A node that
                // throws leaves the previous value; for example, with nodes n1 and n2 the summary
                // reflects n2.
                allNodeAppsRemoved = removeOneNodeApps(nodeName);
            } catch (FrameworkException e) {
                Trace.out(e);
                // A failure on one node is collected, and the remaining nodes are still processed.
                addToCompositeException(e);
            }
        }

        // Collected node failures are raised before the summary message, so the summary prints
        // only when every node succeeded.
        checkCompositeException();

        // Do a final printout
        if(verboseMode) {
            // Verbose summary: 2373 when the last node removed all node applications, 2376
            // otherwise.
            if (allNodeAppsRemoved) {
                Output.msg(m_msgBndl.getMessage("2373", false));
            } else {
                Output.msg(m_msgBndl.getMessage("2376", false));
            }
        }

        return;
    }

    /**
     * remove nodeapps on one node
     * @param nodeName - node name
     * @returns boolean value
     */
    private boolean removeOneNodeApps(String nodeName)
                          throws FrameworkException {
        // removeAllNodeapps starts true, becomes false when -n names specific nodes, and may be
        // reset to true by the VIP count check below.
        boolean nodeNameGiven = false;
        boolean removeAllNodeapps = true;

        // Check if force and NoPrompt are set or not
        boolean force = m_cmdline.isOptionSet('f');
        boolean noPrompt = m_cmdline.isOptionSet('y');

        // create a CompositeOperationException object to hold multiple
        // exceptions encountered
        CompositeOperationException cexception = new CompositeOperationException ();

        // construct list of nodes out of node name
        List<Node> nodeList = getListOfNodes(nodeName);

        // Check if nodeName is given in cmdline
        if (m_cmdline.isOptionSet('n')) {
            // A named node limits the later steps: only that node's VIP is removed, and ONS and
            // the network are stopped on that node instead of being removed.
            nodeNameGiven = true;
            removeAllNodeapps = false;
        }

        // if force and noPrompt are not given, ask user to confirm
        if (!force && !noPrompt) {
            // Prompt 2328 names the node. 2327 is the general question. A decline prints 2329 and
            // returns false without changes.
            Object[] args = new Object[]{nodeName};
            boolean proceed = false;
            if (nodeNameGiven) {
                proceed = prompt(m_msgBndl.getMessage("2328", false, args));
            } else {
                proceed = prompt(
                    m_msgBndl.getMessage("2327", false));
            }
            if(!proceed) {
                // user elects not to proceed
                Output.msg(
                    m_msgBndl.getMessage("2329", false, args));

                // Return false
                return false;
            }
        }

        //-------------------------------------------------------------
        // Now get all the objects involved

        // nodeApps objects
        NodeAppsFactory naf = null;
        // The method works in two phases: first it looks up the VIPs, network and ONS, then
        // removes them in order (VIP, ONS, network), collecting errors in cexception.
        List<VIP> vipList;
        Network nw = null;
        ONS ons = null;

        // get naf instance
        try{
            naf = NodeAppsFactory.getInstance();

            // get vip info: vip name & vip status
            vipList = null;
            Exception nafex = null;

            // get vip list
            try{
                // Only VIPs on the default network are considered, both for the count below and
                // for removal when -n is absent.
                vipList = naf.getVIPs(naf.getDefaultNetworkNumber());
            } catch ( VIPException ve ) {
                vipList = null;
                nafex = ve;
            } finally {
                // A lookup error aborts without force, marked true as a warning, and is recorded
                // as an error with force. When no VIPs are found, or exactly one, everything is
                // removed. For example, -n node1 with three VIPs keeps removeAllNodeapps false.
                if (vipList == null || vipList.size() == 0 ) {
                    if (nafex != null) {
                        Trace.out(nafex.getMessage());
                        if (!force) {
                            throw new FrameworkException(true, nafex.getMessage());
                        } else {
                            cexception.addException(nafex, false);
                        }
                    }
                    // vipList may still be null here when the lookup failed under -f; the VIP
                    // removal step below then skips removing VIPs if -n was not given.
                    removeAllNodeapps = true;
                } else if (vipList.size() == 1) {
                    removeAllNodeapps = true;
                }
            }

            // Find out our network information
            nw = null;
            // The network is looked up by the same default network number used for the VIPs.
            int netNumber = naf.getDefaultNetworkNumber();
            nafex = null;

            try {
                // A missing network is recorded as a warning and other errors as failures. These
                // records happen before the force check, so under force they appear in the final
                // message.
                nw = naf.getNetwork(netNumber);
            } catch ( NotExistsException nee ) {
                 // add exception and continue
                 cexception.addException(nee, true);
                 nafex = nee;
            } catch ( NetworkException ve ) {
                 cexception.addException(ve, false);
                 nafex = ve;
            } finally {
                 // Without force, a failed network lookup aborts at once. With force, it is traced
                 // and nw stays null, so step 3 skips the network.
                 if (nw == null && nafex != null) {
                     // exception happened but we do not want to
                     //   continue no force
                     if (!force) {
                         throw new FrameworkException(nafex.getMessage());
                     } else {
                         Trace.out(nafex.getMessage());
                     }
                 }
            }

            // Find the ONSHAServer
            ons = null;
            nafex = null;

            try {
                // ONS lookup follows the same pattern as the network lookup: record the error,
                // abort without force, trace with force.
                ons = naf.getONS();
            } catch ( NotExistsException nee ) {
                // add exception and continue
                cexception.addException(nee, true);
                nafex = nee;
            } catch ( ONSException oe ) {
                cexception.addException(oe, false);
                nafex = oe;
            } finally {
                 if (ons == null && nafex != null) {
                     if (!force) {
                         throw new FrameworkException(nafex.getMessage());
                     } else {
                         Trace.out(nafex.getMessage());
                     }
                }
            }

            // Exit if we are not running in forced mode and ons is running
            try {
                // Without force, a running ONS aborts with 2168 followed by the node name.
                // Exceptions thrown while checking are swallowed, so a failed check does not block
                // the removal.
                if ( !force
                     && ons != null
                     && ons.isRunning() ) {
                     throw new FrameworkException(m_msgBndl.getMessage("2168", true) +
                            nodeName);
                }
            } catch ( VIPException ve ) {
            } catch ( ONSException oe ) {
            } catch ( SoftwareModuleException sme ) {
            }

            //-------------------------------------------------------------
            // Now execute all the operations on objects;
            //

            // empty the exception
            nafex = null;

            // 1. remove the VIP
            //
            try {
                // With -n, only the VIP named after that node is removed. Otherwise every
                // default-network VIP is removed, and an empty list records 2439 as a warning.
                if ( nodeNameGiven ) {
                    naf.getVIP(nodeName).remove(force);
                } else if (vipList != null) {
                    if(vipList.size() == 0) {
                        cexception.addException(new FrameworkException(true,
                                m_msgBndl.getMessage("2439", true)), true);
                    }
                    for ( VIP vip : vipList ) {
                         vip.remove(force);
                    }
                }
            }
            catch ( AlreadyRunningException are ) {
                 cexception.addException(are, false);
                 nafex = are;
            }
            catch ( VIPException ve ) {
                cexception.addException(ve, false);
                nafex = ve;
            }
            catch ( NotExistsException nee ) {
                cexception.addException(nee, true);
                nafex = nee;
            }
            finally {
                 // The error was already added to cexception in its catch. The finally block only
                 // traces it.
                 if (nafex != null) {
                     Trace.out(nafex.getMessage());
                 }
            }

            // empty the exception
            nafex = null;

            // 2. remove ONS
            //
            try {
                // ONS is removed entirely when all node applications go, otherwise only stopped on
                // nodeList. AlreadyStopped and composite errors are ignored, and ONS or other
                // errors are only traced, never added to cexception.
                if ( ons != null ) {
                     if ( removeAllNodeapps ) {
                         ons.remove(force);
                     }
                     else {
                         ons.stop(nodeList, force);
                     }
                }
            }
            catch ( AlreadyRunningException are ) {
                 cexception.addException(are, false);
                 nafex = are;
            }
            catch ( AlreadyStoppedException ase ) {
            }
            catch ( CompositeOperationException coe ) {
            }
            catch ( ONSException ve ) {
                nafex = ve;
            }
            catch ( SoftwareModuleException sme ) {
                 nafex = sme;
            }
            finally {
                 if (nafex != null) {
                     Trace.out(nafex.getMessage());
                 }
            }

            // empty the exception
            nafex = null;

            // 3. Remove Network
            //
            try {
                // The network is removed only when isNetworkDependentFree finds no SCAN VIP or VIP
                // on it, otherwise it is stopped on nodeList. VIPs are removed in step 1 so that
                // this check no longer sees them.
                if ( nw != null ) {
                    if ( isNetworkDependentFree(nw.getNumber()) ) {
                        nw.remove(force);
                    }
                    else {
                        nw.stop(nodeList, force);
                    }
                }
            }
            catch ( AlreadyRunningException are ) {
                  // Only AlreadyRunningException is added to cexception here. Network and other
                  // errors are just traced, like in the ONS step.
                  cexception.addException(are, false);
                  nafex = are;
            }
            catch ( AlreadyStoppedException ase ) {
            }
            catch ( CompositeOperationException coe ) {
            }
            catch ( NetworkException ve ) {
                 nafex = ve;
            }
            catch ( SoftwareModuleException sme ) {
                 nafex = sme;
            }
            finally {
                 if (nafex != null) {
                     Trace.out(nafex.getMessage());
                 }
            }

            // throw exception if it happens or return
            //
            String partialFailureMessage = 
                           cexception.getSequencedMessages().trim();
            // Any recorded message turns into one exception: 2172, the node name, a line
            // separator, then the sequenced messages. Its warning flag comes from
            // cexception.isWarning().
            if(!partialFailureMessage.equals("")){
                throw new FrameworkException(
                    cexception.isWarning(),
                    m_msgBndl.getMessage("2172", true) + nodeName
                    + oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR
                    + partialFailureMessage);
            }
        }
        catch ( SoftwareModuleException sme ) {
            throw new FrameworkException(sme.getMessage());
        }

        // The returned flag tells executeNodeApps which verbose summary to print.
        return removeAllNodeapps;
    }

    /**
    * determine whether this netNumber can be deleted
    */
    private boolean isNetworkDependentFree( int netNumber ) throws FrameworkException {
       Network nw = null;
       List <ScanVIP> svipList = null;
       // The network number is passed as a string argument to message 2056, which every failure
       // path here prints.
       Object[] args = new Object[]{ Integer.toString(netNumber) };
       // (1) SCAN VIPs on this network
       try {
          // Step one: any SCAN VIP on this network makes it not free. For example, network 1 with
          // one SCAN VIP returns false at once.
          ScanFactory sf = ScanFactory.getInstance();
          svipList = sf.getScanVIPs();

          Iterator svipIterator = svipList.iterator();
          while ( svipIterator.hasNext() ) {
              ScanVIP svip = (ScanVIP)(svipIterator.next());
              if ( svip.network().getNumber() == netNumber ) 
                   return false;
          }

       } catch ( NotExistsException e ) {
           // No SCAN being configured is traced and treated as no SCAN VIPs, so the check
           // continues with the VIPs.
           Trace.out("Scan threw nee exception" + e.getMessage());
       } catch ( ScanVIPException e ) {
           // Any other SCAN lookup failure prints 2056 and aborts, so a caller never removes a
           // network whose dependents could not be checked.
           Output.msg(m_msgBndl.getMessage("2056", true, args));
           throw new FrameworkException(e.getMessage());
       } catch ( SoftwareModuleException e ) {
           Output.msg(m_msgBndl.getMessage("2056", true, args));
           throw new FrameworkException(e.getMessage());
       }

       // (2) VIPs on this network
       NodeAppsFactory naf = null;
       List<VIP> vipList;

       // get naf instance
       try{
           naf = NodeAppsFactory.getInstance();
 
           // get vip info: vip name & vip status
           vipList = null;

           // get vip list
           try{
               // Step two: any VIP on this network makes it not free. The method returns true only
               // when neither SCAN VIPs nor VIPs use the network.
               vipList = naf.getVIPs(netNumber);
           } catch ( VIPException ve ) {
               Output.msg(m_msgBndl.getMessage("2056", true, args));
               throw new FrameworkException(ve.getMessage());
           }

           if ( vipList.size() != 0 ) return false;
  
       } catch ( SoftwareModuleException sme ) {
           Output.msg(m_msgBndl.getMessage("2056", true, args));
           throw new FrameworkException(sme.getMessage());
       }
       return true;
    }
    /**
     * remove VIP
     */
    public void executeVIP() throws FrameworkException{

        // Check force flag set or not
        boolean force = m_cmdline.isOptionSet('f');
        // Check if NoPrompt is set or not
        boolean noPrompt = m_cmdline.isOptionSet('y');

        // Get vip list from cmdline
        String vipList = m_cmdline.getOptionVal('i');

        // Check if verbose mode is set
        boolean verboseMode = m_cmdline.isOptionSet('v');

        // if force and noPromt are not given, ask user to confirm
        if (!force && !noPrompt) {
            // The prompt shows the raw -i value, which may list several VIP names.
            Object[] args = new Object[]{vipList};
            boolean proceed =
                prompt(m_msgBndl.getMessage("2378", false, args));

            if(!proceed) {
                // user elects not to proceed
                Output.msg(m_msgBndl.getMessage("2379", false, args));
                return;
            }
        }

        // Convert the vipList into vipVec
        Vector vipVec = new Vector();
        // Splits the -i value into individual VIP names for the loop.
        list2Vector(vipList, vipVec);

        // now for each vip in the vipVec, call removeOneVIPs
        for (int i=0; i<vipVec.size(); i++) {
            String vipName = (String)vipVec.elementAt(i);
            Trace.out("removing nodeapps for VIP " + vipName);
            try {
                // VIPs are removed in order, and the first failure stops the loop. VIPs already
                // removed stay removed, and the error is rethrown as a new FrameworkException
                // carrying only its message.
                removeOneVIP(vipName, force);
            } catch (FrameworkException e) {
                // Exception encountered, throw it and 
                // exit the calling of removeOneVIP()
                Trace.out(e);
                throw new FrameworkException(e.getMessage());
            }
        }
        
        return;
    }

    /**
     * remove nodeapps on one vip
     * @param vipName    - vip name
     * @param force      - force indicator
     */
    private void removeOneVIP(String vipName,
                       boolean force)
                       throws FrameworkException {

        // Partial failure message
        StringBuffer partialFailureMessage = new StringBuffer();

        // Check if verbose mode is set
        boolean verboseMode = m_cmdline.isOptionSet('v');

        // flags for state trackers
        boolean vipRemoved = false;
        boolean nwRemoved = false;
        // zeroVIP marks that the network was found free and a network removal was attempted.
        // Together with nwRemoved, it picks the final message.
        boolean zeroVIP = false;

        // instance pointers
        NodeAppsFactory naf = null;
        VIP vip = null;
        Network nw = null;

        // get naf instance
        try{
            naf = NodeAppsFactory.getInstance();

            // Get VIP object
            vip = null;
            Exception nafex = null;

            // get VIP info: vip name & vip status
            try{
                // The VIP is looked up by the name given on the command line.
                vip = naf.getVIP(vipName);
            } catch ( NotExistsException nee ) {
                // It is possible that no VIP object is found
                vip = null;
                nafex = nee;
            } catch ( VIPException ve ) {
                vip = null;
                nafex = ve;
            } finally {
                // A null VIP always ends the method. Without force the lookup error is thrown, and
                // otherwise 2313 (not found) is thrown. Code after this block therefore always has
                // a VIP.
                if (vip == null) {
                    if (nafex != null) {
                       if (!force) {
                           throw new FrameworkException(nafex.getMessage());
                       } else {
                           partialFailureMessage.append(nafex.getMessage());
                           Trace.out(nafex.getMessage());
                       }
                    }
                    // If nothing found, throw exception
                    Object[] args = new Object[]{vipName};
                    throw new FrameworkException(
                           m_msgBndl.getMessage("2313", true, args));
                }
            }

            // Find the network object
            nw = null;
            nafex = null;

            try {
                // The network comes from the VIP itself, not from the default network number.
                nw = vip.network();
            } catch ( VIPException ve ) {
                nw = null;
                nafex = ve;
            } finally {
                // Without force, a failed network lookup aborts. With force, the error is logged
                // in partialFailureMessage and network removal is skipped.
                if (nw == null && nafex != null) {
                    if (!force) {
                        throw new FrameworkException(nafex.getMessage());
                    } else {
                        partialFailureMessage.append(nafex.getMessage());
                        Trace.out(nafex.getMessage());
                    }
                }
            }

            // Exit if we are not running in forced mode and the vip is running
            try {
                // Without force, a running VIP aborts with 2380, naming the VIP and the node it
                // runs on. Exceptions from these checks are swallowed.
                if(!force && vip != null && vip.isRunning()) {
                    String runningOnNode = vip.runningNode().getName();
                        Object[] args = 
                                new Object[] {vipName, runningOnNode};
                        throw new FrameworkException(
                              m_msgBndl.getMessage(
                              "2380", true, args));
                    }
            } catch ( VIPException ve ) {
            } catch ( SoftwareModuleException sme ) {
            } catch (NotRunningException nre) {
            } catch (NodeException ne){
            }

            // Now we can do remove which includes stop and clean anyway
            //
            // Remove VIP
            nafex = null;
            try{
                if ( vip != null ) {
                     // vipRemoved becomes true only when remove returns. Any failure leaves it
                     // false, which produces message 2381 below.
                     vip.remove(force);
                     vipRemoved = true;
                }
            }
            catch ( AlreadyRunningException are ) {
                 nafex = are;
            }
            catch ( VIPException ve ) {
                nafex = ve;
            }
            finally {
                if (nafex != null) {
                    // Messages are appended with no separator between them and later printed after
                    // a newline.
                    partialFailureMessage.append(nafex.getMessage());
                    Trace.out(nafex.getMessage());
                }
            }

            // Remove Network
            nafex = null;
            int netNumber = -1;
            try {
                // The number is saved before the removal for the messages below. The network is
                // removed only when no SCAN VIP or other VIP remains on it, and zeroVIP is set
                // before the removal so a failed removal leads to 2383.
                if ( nw != null ) {
                     // Remember netnumber before network is removed
                     netNumber = nw.getNumber();
                     if ( isNetworkDependentFree(nw.getNumber()) ) {
                         zeroVIP = true;   // nothing depending on this Network object
                         nw.remove(force);
                         nwRemoved = true;
                     }
                 }
            }
            catch ( AlreadyRunningException are ) {
                  nafex = are;
            }
            catch ( NetworkException ve ) {
                nafex = ve;
            }
            finally {
                 if (nafex != null) {
                     partialFailureMessage.append(nafex.getMessage());
                     Trace.out(nafex.getMessage());
                 }
            }

            // throw exception if it happens or print out message
            //
            if(!vipRemoved) {
                // A VIP that was not removed fails with 2381 plus the collected messages, even
                // when the network step did nothing.
                Object[] args = new Object[] {vipName};
                throw new FrameworkException(
                      m_msgBndl.getMessage(
                      "2381", true, args) +
                      "\n" +
                      partialFailureMessage.toString());
            }

            // The network was free but its removal failed, so the method fails with 2383 naming
            // the network number.
            if ( zeroVIP && ! nwRemoved ) {
                 Object[] args = new Object[] {netNumber};
                 throw new FrameworkException(
                      m_msgBndl.getMessage(
                      "2383", true, args) +
                      "\n" +
                      partialFailureMessage.toString());
            }

            // Verbose success: 2384 with the network number when the network was also removed (for
            // example 1), otherwise 2382 with the VIP name.
            if ( zeroVIP ) {
                 if ( verboseMode ) {
                      Object[] args = new Object[] {netNumber};
                      Output.msg(
                      m_msgBndl.getMessage("2384", false, args));
                 }
            }
            else {
                 if ( verboseMode ) {
                      Object[] args = new Object[] {vipName};
                      Output.msg(
                      m_msgBndl.getMessage("2382", false, args));
                 }
            }
        }
        catch ( SoftwareModuleException sme ) {
            throw new FrameworkException(sme.getMessage());
        }

        return ;
    }

    public void executeNetwork() 
               throws FrameworkException {

        NodeAppsFactory naf = null;
        StringBuilder errMsg = new StringBuilder();
        // Uses the system line separator to separate the messages of individual failed networks.
        String lineSep = System.getProperty("line.separator");

        boolean status = true;
        boolean  force = m_cmdline.isOptionSet('f');
        boolean  verboseMode = m_cmdline.isOptionSet('v');

        try {
           naf = NodeAppsFactory.getInstance();

           int netNumber; 
           // -k picks one network (for example, -k 2 removes only network 2), -a sets -1 to mean
           // all networks, and otherwise the default network is used.
           if ( m_cmdline.isOptionSet('k') ) {
                netNumber = Integer.parseInt(m_cmdline.getOptionVal('k'));
           }
           else if ( m_cmdline.isOptionSet('a') ) {
                netNumber = -1;
           }
           else {
                netNumber = naf.getDefaultNetworkNumber();
           }

           List <Network> nwlist;
           if ( netNumber == -1) {
                nwlist = naf.getNetworks();
           }
           else {
               // A one-element list, so the same loop handles both the single-network and the
               // all-networks cases.
               nwlist = new ArrayList(1);
               Network nw = naf.getNetwork(netNumber);
               nwlist.add(nw);
           }

           for (Network nw : nwlist) {
                try {
                     // Each network is removed independently, without the isNetworkDependentFree
                     // check. Failures are collected, and the loop continues.
                     nw.remove(force);

                     if ( verboseMode ) {
                          Object[] args = new Object[] {nw.getNumber()};
                          Output.msg(
                              m_msgBndl.getMessage("2384", false, args));
                     }
                }
                catch ( AlreadyRunningException are ) {
                    errMsg.append(are.getMessage() + lineSep);
                    status = false;
                }
                catch ( NetworkException ne ) {
                    errMsg.append(ne.getMessage() + lineSep);
                    status = false;
                }
           }
        } catch ( NetworkException e ) {
            throw new FrameworkException(e.getMessage());
        } catch ( NotExistsException e ) {
            // A missing network is reported as a warning. Lookup errors abort before any removal.
            throw new FrameworkException(true, e.getMessage());
        } catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }

        if ( !status ) {
            // Every per-network failure is reported together after all networks were tried.
            throw new FrameworkException(errMsg.toString());
        }
    }

    /**
     * remove the ONS HA Server
     */
    public void executeSIHAONS()
        throws FrameworkException {

        boolean force = m_cmdline.isOptionSet('f');
        boolean verboseMode = m_cmdline.isOptionSet('v');

        // instance pointers
        NodeAppsFactory naf = null;
        ONS ons = null;

        // get naf instance
        try{
            naf = NodeAppsFactory.getInstance();

            try {
                 // ONS is looked up and removed in one step. A missing ONS becomes warning 2465,
                 // and a running one without force becomes 2588.
                 ons = naf.getONS();
                 ons.remove(force);
                 if (verboseMode) {
                     Output.msg(m_msgBndl.getMessage("2586", false));
                 }
            } catch ( NotExistsException nee ) {
                 throw new FrameworkException(true, m_msgBndl.getMessage("2465", true));
            } catch ( AlreadyRunningException are ) {
                 throw new FrameworkException(m_msgBndl.getMessage("2588", true));
            } catch ( ONSException oe ) {
                 throw new FrameworkException(oe.getMessage());
            }
        } catch ( SoftwareModuleException sme ) {
            throw new FrameworkException(sme.getMessage());
        } 

        return;
    }

    /**
     * remove a harnessed resource.
     * Currently, only Listener resources can be harnessed.
     */
    public void executeSIHAListener()
        throws FrameworkException {

        String lsnrName = m_cmdline.getOptionVal('l');
        boolean all = m_cmdline.isOptionSet('a'); 
        boolean force = m_cmdline.isOptionSet('f');

        // -l and -a cannot be combined (9059). With neither option, the default listener name is
        // used, and -a alone leaves lsnrName null, which executeLSNR treats as all listeners.
        if ( lsnrName != null && all ) {
             // both -l and -a are set
             throw new FrameworkException(m_msgBndl.getMessage("9059",true));
        }
        else if ( ( lsnrName == null ) && ( ! all ) ) {
             lsnrName = ResourceLiterals.LISTENER.toString();
        }

        // Calls the same helper as cluster listener removal.
        executeLSNR(lsnrName, force);
    }

    /**
     * remove a harnessed resource.
     * Currently, only Listener resources can be harnessed.
     */
    public void executeListener()
        throws FrameworkException {

        String lsnrName = m_cmdline.getOptionVal('l');
        boolean all = m_cmdline.isOptionSet('a'); 
        boolean force = m_cmdline.isOptionSet('f');

        if ( lsnrName != null && all ) {
             // both -l and -a are set
             throw new FrameworkException(m_msgBndl.getMessage("9059",true));
        }
        else if ( ( lsnrName == null ) && ( ! all ) ) {
             // Same option rules as the SIHA variant: with neither -l nor -a, the default listener
             // is removed.
             lsnrName = ResourceLiterals.LISTENER.toString();
        }

        executeLSNR(lsnrName, force);
    }
 
    /**
     * remove MGMT listener
     */
    public void executeMgmtListener()
        throws FrameworkException {

        // The management listener always uses its fixed resource name, and only the force option
        // is read.
        String lsnrName = ResourceLiterals.MGMTLSNR.toString();
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
 
        executeLSNR(lsnrName, force);
    }
 
    /**
     * remove listeners
     * @param lsnrName the name of the listener to remove, null for removing all listeners
     * @param force    removing resource forcefully
     * @throws FrameworkException if remove listener should not proceed or it failed
     */
    private void executeLSNR(String lsnrName, boolean force) throws FrameworkException {

        try {
                Trace.out("srvctl:remove listener");
    
                NodeAppsFactory naf = NodeAppsFactory.getInstance();

                List<Listener> lsnrList;

                // A null name lists all listeners. Otherwise the single named listener is wrapped
                // in a list so that one loop handles both cases.
                if ( lsnrName == null ) {
                     Trace.out("Get listeners");
                     lsnrList = naf.getListeners();
                }
                else {
                     Trace.out("Get listener: " + lsnrName);
                     lsnrList = new ArrayList(1);
                     lsnrList.add(naf.getListener(lsnrName));
                }

                for (Listener lsnr : lsnrList) {
                    // The first failing removal ends the method. Listeners removed before it stay
                    // removed.
                    lsnr.remove(force);

                    Trace.out("Removed listener " + lsnr.getUserAssignedName());
                }

        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(true, nee.getMessage());
        } catch (AlreadyRunningException are) {
            throw new FrameworkException(are.getMessage());
        }
    }

    /**
     * Removes an ASM instance on a SIHA home
     */
    public void executeSIHAASM() throws FrameworkException {
        executeASM();
    }

    /**
     *  Removes an ASM instance
     */
    public void executeASM() throws FrameworkException {
        StringBuilder warnMsg = new StringBuilder();

        // The -n value is checked against cluster node names, and an unknown name aborts with 2006
        // before anything is touched.
        if ( m_cmdline.isOptionSet('n') ) {

            String nodename = m_cmdline.getOptionVal('n');
            boolean validNode = false;

            try{
                validNode = m_cmdline.isValidNodeName(nodename);
            }
            catch (ClusterUtilException e) {
                throw new FrameworkException(e.getMessage());
            }

            if ( !validNode ) {
                throw new FrameworkException(m_msgBndl.getMessage("2006", true,
                new Object[]{nodename}));
            }
        }

        if ( m_cmdline.isOptionSet('i') ) {
            // -i produces notice 2207 naming option i. The removal then continues normally.
            Output.msg(m_msgBndl.getMessage("2207", false, new Object[]{"i"}));
        }

        boolean force  = m_cmdline.isOptionSet('f');
        Trace.out("force is set to " + force);

        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            ASM asm = null;
            ProxyASM proxyasm = null;
            ClusterASM clusterasm = null;
            try {
                // Exactly one ASM flavor is looked up: cluster ASM for the remote option, proxy
                // ASM for the proxy option, otherwise local ASM.
                if (m_cmdline.isOptionSet(OptEnum.REMOTE)) {
                    clusterasm = asmfact.getClusterASM();
                } else if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
                    proxyasm = asmfact.getProxyASM();
                } else {
                    asm = asmfact.getASM();
                }
            }
            catch ( NotExistsException e ) {
                // A missing ASM resource is only collected. Its reference stays null, so the
                // remove calls below skip it, and the message is thrown as a warning at the end.
                warnMsg.append(e.getMessage());
            }

            if (proxyasm != null) {
                proxyasm.remove(force);
            }

            if (asm != null) {
                asm.remove(force);
            }

            if (clusterasm != null) {
                clusterasm.remove(force);
            }

            Trace.out("Successfully removed ASM resource(s)");
            // The warning is raised only after any removal has run, so the command reports
            // not-found after doing nothing else.
            if ( warnMsg.length() > 0 ) {
                throw new FrameworkException(true,warnMsg.toString());
            }
        }
        catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( AlreadyRunningException e ) {
            throw new FrameworkException(e.getMessage());
        }
    }


    /**
     * Removes the IOServer resource
     */
    public void executeIOServer() throws FrameworkException {
        StringBuilder warnMsg = new StringBuilder();

        boolean force  = m_cmdline.isOptionSet('f');
        Trace.out("force is set to " + force);

        try {

            ASMFactory asmfact = ASMFactory.getInstance();
            IOServer ioserver = null;
            try {
                // Same pattern as ASM: a missing IOServer becomes a warning after the null check
                // skips the removal.
                ioserver = asmfact.getIOServer();
            }
            catch ( NotExistsException e ) {
                warnMsg.append(e.getMessage());
            }

            if (ioserver != null) {
                ioserver.remove(force);
            }

            Trace.out("Successfully removed IOServer resource");
            if ( warnMsg.length() > 0 ) {
                throw new FrameworkException(true,warnMsg.toString());
            }
        }
        catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( AlreadyRunningException e ) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * remove Scan
     */
    public void executeSCAN() throws FrameworkException {
        StringBuilder errMsg = new StringBuilder();

        boolean status = true;
        // The SCAN network number defaults to 1 unless the network-number option gives another
        // value.
        int     netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM))
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

        boolean force  = m_cmdline.isOptionSet(OptEnum.FORCE);
        boolean noPrompt  = m_cmdline.isOptionSet(OptEnum.NOPROMPT);

        // if force and noPrompt are not given, ask user to confirm
        if (!force && !noPrompt) {
        // The prompt appears unless force or noprompt is set. A decline prints 2348 and returns
        // with nothing removed.
        boolean proceed =
            prompt(m_msgBndl.getMessage("2346", false));

            if(!proceed) {
                // user elects not to proceed
                Output.msg(m_msgBndl.getMessage("2348", false));
                return;
            }
        }

        Trace.out("srvctl remove SCAN");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            // Removes all SCAN VIPs on that network in a single library call.
            scanFactory.removeScanVIPs(netnum, force);
            
            Trace.out("end: removing scan");
        }
        catch ( NotExistsException nee ) {
           throw new FrameworkException(true, nee.getMessage());
        } 
        catch ( ScanVIPException sve ) {
           throw new FrameworkException(sve.getMessage());
        }
        catch ( SoftwareModuleException sme ) {
           throw new FrameworkException(sme.getMessage());
        }
        catch ( CompositeOperationException ce ) {
           throw new FrameworkException(ce.getMessage());
        }

        if ( !status ) {
            throw new FrameworkException(errMsg.toString());
        }

        // check and remove network with 'netnum'
        if ( isNetworkDependentFree(netnum)) {

            // Once the SCAN VIPs are gone, the network itself is removed if no VIP uses it either,
            // always with force true. For example, netnum 1 with no VIPs left removes network 1.
            Trace.out("Remove network with 'netnum = "  +  netnum + "'" + " because there is no SCAN VIP and no VIP");
            try {
                NodeAppsFactory nodeAppsFactory = NodeAppsFactory.getInstance();
                Network network = nodeAppsFactory.getNetwork(netnum);
                network.remove(true);   // Remove the network with force = true
            } catch (NetworkException ne) {
                 throw new FrameworkException(ne.getMessage());
            } catch (NotExistsException nee) {
                 throw new FrameworkException(true, nee.getMessage());
            } catch ( AlreadyRunningException are ) {
                 throw new FrameworkException(are.getMessage());
            } catch ( SoftwareModuleException sme ) {
                 throw new FrameworkException(sme.getMessage());
            }
        }
    }

    /**
     * remove Scan Listener
     */
    public void executeSCANListener() throws FrameworkException {
        StringBuilder errMsg = new StringBuilder();
        String lineSep = System.getProperty("line.separator");

        boolean status = true;
        int     netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM))
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

        boolean force  = m_cmdline.isOptionSet(OptEnum.FORCE);
        boolean noPrompt  = m_cmdline.isOptionSet(OptEnum.NOPROMPT);

        // if force and noPrompt are not given, ask user to confirm
        if (!force && !noPrompt) {
        // Same confirmation rule as SCAN removal, with its own messages 2347 and 2349.
        boolean proceed =
            prompt(m_msgBndl.getMessage("2347", false));

            if(!proceed) {
                // user elects not to proceed
                Output.msg(m_msgBndl.getMessage("2349", false));
                return;
            }
        }

        Trace.out("srvctl remove SCAN listener");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            
            Trace.out("Obtaining all SCAN listeners on network with 'netnum = " +  netnum +  "'");
            // Only the SCAN listeners on the selected network are fetched and removed.
            List<ScanListener> scanListenerList = scanFactory.getScanListeners(netnum);

            for (ScanListener scanListener : scanListenerList) {
                try {
                    // Each listener is removed independently. Failures are collected with line
                    // separators and thrown together after the loop.
                    scanListener.remove(force);
                }
                catch ( AlreadyRunningException are ) {
                    errMsg.append(are.getMessage() + lineSep);
                    status = false;
                }
                catch ( ScanListenerException sle ) {
                    errMsg.append(sle.getMessage() + lineSep);
                    status = false;
                }
            }
            Trace.out("end: removing scan listener");
        }
        catch ( NotExistsException nee ) {
           throw new FrameworkException(true, nee.getMessage());
        }
        catch ( ScanListenerException sve ) {
           throw new FrameworkException(sve.getMessage());
        }
        catch ( SoftwareModuleException sme ) {
           throw new FrameworkException(sme.getMessage());
        }

        if ( !status ) {
            throw new FrameworkException(errMsg.toString());
        }
    }

    /**
     * Delete a serverpool. 
     * If the operation is whatif, only do the evaluate see if
     * the pool can be removed. Otherwise, do the real remove
     */

    public void executeSrvpool()
        throws FrameworkException {

        String poolName = m_cmdline.getOptionVal('g');
        try {
            ServerGroup sg = 
                 ServerFactory.getInstance().getServerGroup(poolName);

            // Only real server pools may be removed here. Any other kind of server group is
            // refused with 3161.
            if ( !sg.isServerPool() ) {
                throw new FrameworkException(m_msgBndl.getMessage("3161",
                              true,
                              new String[]{poolName}));
            }

            // The eval option only evaluates and displays what removing the pool would do, and
            // nothing is removed. The pool is fetched again as a ServerPool because
            // serverPoolEvent takes that type.
            if ( m_cmdline.isOptionSet(OptEnum.EVAL) ) // whatif
            {
                 ServerPool sp = ServerFactory.getInstance().getServerPool(poolName);
                 Trace.out("EVAL Modify  ServerPool ");

                 WhatIfFactory wf = WhatIfFactory.getInstance();
                 WhatIfServerPoolEvent.WhatIfServerPoolOperation op =
                   WhatIfServerPoolEvent.WhatIfServerPoolOperation.Remove;

                 WhatIfServerPoolEvent sp_event = wf.serverPoolEvent(sp, op);
                 WhatIfResult result = wf.evaluate(sp_event);
                 displayWhatIfResult(result);
            }
            else
            {                
                 // Without eval, the group found above is removed directly.
                 sg.remove(); // for real
            }
        }
        catch ( NotExistsException nee ) {
            Trace.out("The srvpool does not exist: " + poolName);
            throw new FrameworkException(true, nee.getMessage());
        }
        catch ( ServerGroupException sge ) {
            throw new FrameworkException(sge.getMessage());
        }
        catch ( WhatIfException e ) {
             Trace.out("Got WhatIfException " + e.getMessage());
             throw new FrameworkException( e.getMessage());
        }
        catch ( ServerException se ) {
            throw new FrameworkException(se.getMessage());
        }
        catch ( CompositeOperationException coe ) {
            throw new FrameworkException(coe.getMessage());
        }
    }

    /**
     * removes an OC4J
     */
    public void executeOC4J() throws FrameworkException {

        Trace.out("in remove action executeOC4J");
        // check if force mode is specified
        boolean force = m_cmdline.isOptionSet('f');

        // finish gather params
        try {
            Trace.out("calling getInstance");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
            OC4J oj = oc4jFac.getOC4J();

            Trace.out("removing all instances");
            oj.remove(force);

            // print out success message if -v option is set
            if ( m_cmdline.isOptionSet('v') ) {
                Output.msg(m_msgBndl.getMessage("2073", false));
            }
        }
        catch ( AlreadyRunningException  ae ) {
            // A running OC4J resource without force is reported with 2074 instead of the library
            // message.
            Trace.out("OC4J resource is still running" + ae.getMessage());
            throw new FrameworkException(m_msgBndl.getMessage("2074", true));
        }
        catch ( OC4JException oe ) {
            Trace.out("OC4J exception " + oe.getMessage());
            // On other OC4J errors, 2075 is printed first and then the library message is thrown.
            Output.msg(m_msgBndl.getMessage("2075", false));
            throw new FrameworkException(oe.getMessage());
        }
        catch ( NotExistsException ae ) {
            Trace.out("OC4J does not exists" + ae.getMessage());
            // A missing OC4J resource becomes warning 2072.
            throw new FrameworkException(true, m_msgBndl.getMessage("2072", true));
        }
    }

    /**
     * Remove GridHomeServer
     */
    public void executeGHS() throws FrameworkException {

        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();

            // The grid home server is the single resource returned by the factory, and only force
            // is passed on.
            ghs.remove(force);
        }
        catch ( AlreadyRunningException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( GridHomeServerException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( NotExistsException e ) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove GridHomeClient
     */
    public void executeGHC() throws FrameworkException {

        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();

            // Same handling as the grid home server, applied to the client resource.
            ghc.remove(force);
        }
        catch ( AlreadyRunningException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( GridHomeClientException e ) {
            throw new FrameworkException(e.getMessage());
        }
        catch ( NotExistsException e ) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove exportfilesystem resource
     */
    public void executeExportFileSystem() throws FrameworkException {

        String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);

        try {
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

            // The export file system is looked up by the name option and removed with the force
            // flag.
            ExportFS expfs = nfsfact.getExportFS(expname);
            Trace.out("Calling remove");
            expfs.remove(force);
        }
        catch (AlreadyRunningException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch (ExportFSException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove HAVIP resource
     */
    public void executeHAVIP() throws FrameworkException {
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        String id = m_cmdline.getOptionVal(OptEnum.ID);

        try {
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            HAVIP havip = nfsfact.getHAVIP(id);
            Trace.out("Calling remove");
            havip.remove(force);
        }
        catch (AlreadyRunningException e) {
            // Unlike most methods here, a running HAVIP is reported as a warning (true), just like
            // a missing one.
            throw new FrameworkException(true,e.getMessage());
        }
        catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            throw new FrameworkException(true,e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove cvu server
     */
    public void executeCVU() throws FrameworkException {

        Trace.out("in remove action executeCVU");
        // check if force mode is specified
        boolean force = m_cmdline.isOptionSet('f');

        // finish gather params
        try {
            Trace.out("calling getInstance");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cv = cvuFac.getCVU();
            Trace.out("removing all instances");
            cv.remove(force);
        }
        catch ( AlreadyRunningException  ae ) {
            Trace.out("CVU resource is still running" + ae.getMessage());
            // A running CVU resource maps to 2707, and a missing one to warning 2700.
            throw new FrameworkException(m_msgBndl.getMessage("2707", true));
        }
        catch ( CVUException oe ) {
            Trace.out("CVU exception " + oe.getMessage());
            throw new FrameworkException(oe.getMessage());
        }
        catch ( NotExistsException ae ) {
            Trace.out("CVU does not exists" + ae.getMessage());
            throw new FrameworkException(true, m_msgBndl.getMessage("2700", true));
        }
    }

    /**
     * Remove FileSystem
     */
    public void executeFileSystem() throws FrameworkException {

        try {
            String volDevice = m_cmdline.getOptionVal(OptEnum.DEVICE);
            // The file system is looked up by the device option through ASMFactoryImpl, and the
            // remove call depends on that lookup.
            ASMFactoryImpl asmFactoryImpl = ASMFactoryImpl.getInstance();
            AsmBaseFileSystem baseFS = asmFactoryImpl.getFileSystem(volDevice);
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
            baseFS.remove(force);
        }
        catch (AlreadyRunningException e) {
            // FileSystem is on. It cannot be removed.
            throw new FrameworkException(e.getMessage());
        }
        catch (AsmClusterFileSystemException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove Volume
     */
    public void executeVolume() throws FrameworkException {
        try {
            String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
            String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
            String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
            boolean force = m_cmdline.isOptionSet('f');
            ASMFactory af = ASMFactory.getInstance();
           
            // The volumes are selected by the device, volume and disk group options together. Each
            // is removed in turn, and the first failure stops the loop.
            List<Volume> volumes = af.getVolumes(device,
                                                 volumename,  
                                                 diskgroup);
            for (Volume volume : volumes) {
                volume.remove(force);
            }
        }
        catch (AlreadyRunningException e) {
            // Volume is on. It cannot be removed.
            throw new FrameworkException(e.getMessage());
        }
        catch (VolumeException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove Diskgroup 
     */
    public void executeDiskGroup() throws FrameworkException {
        try {
            String dgName = m_cmdline.getOptionVal('g');
            ASMFactory af = ASMFactory.getInstance();
            // The disk group is named by -g and removed with the -f flag.
            DiskGroup dg = af.getDiskGroup(dgName);
            boolean force = m_cmdline.isOptionSet('f');

            dg.remove(force);
        }
        catch (AlreadyRunningException e) {
            // DiskGroup is on. It cannot be removed.
            throw new FrameworkException(e.getMessage());
        }
        catch (ASMException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Remove GNS resources in a cluster and the local daemon processes.
     */
    public void executeGNS() throws FrameworkException{

        Trace.out("in remove action executeGNS");
        boolean force  = m_cmdline.isOptionSet('f');
        try {
            Trace.out("start: removing GNS");

            String domainName = m_cmdline.getOptionVal('d');

            // First figure out GNS cluster type
            GNSFactory gnsFactory = GNSFactory.getInstance();
            GNS gns = gnsFactory.getGNS();

            GNSClusterTypes clusterType = gns.getClusterType();

            // An unconfigured GNS fails with 1110 from the m_msgBndl_Prkf bundle before any
            // prompt.
            if(clusterType == GNSClusterTypes.NOT_CONFIGURED) {
                String message = m_msgBndl_Prkf.getMessage("1110", true);
                throw new FrameworkException(message);
            }

            // Only -f skips this confirmation, since no -y option is read. A decline prints 3102
            // and returns.
            if(!force) {
                String message = m_msgBndl.getMessage("3101", false);
                boolean proceed = prompt(message);

                if(!proceed) {
                    message = m_msgBndl.getMessage("3102", false);
                    Output.msg(message);

                    return;
                }
            }

            // Now, it is time to proceed
            Trace.out("Removing GNS resources");
            // The GNS resources are removed before the domain. Whether the domain goes too depends
            // on the cluster type read earlier.
            gns.remove(force);
            Trace.out("Removed GNS resources");

            // Domain removal is allowed when
            // 1. GNS is in server role; or
            // 2. GNS is not in client role and force is given

            if(clusterType == GNSClusterTypes.SERVER ||
                    (force && clusterType != GNSClusterTypes.CLIENT)) {
                // Removes GNS Domain
                if(domainName == null) {
                    Trace.out("Removing default GNS domain");
                } else {
                    Trace.out("Removing GNS domain: \"%s\"", domainName);
                }
                // A null -d value is passed through unchanged and stands for the default domain,
                // as the trace messages around this call show.
                gns.removeDomain(domainName);

                if(domainName == null) {
                    Trace.out("Removed default GNS domain");
                } else {
                    Trace.out("Removed GNS domain: \"%s\"", domainName);
                }
            }

            // Give out successful message
            if ( m_cmdline.isOptionSet('v') ) {
                // Verbose success message 2600 prints only after the resources and any domain
                // removal succeeded.
                Output.msg(m_msgBndl.getMessage("2600", false));
            }
            Trace.out("end: removing GNS");

        } catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe.getMessage());
        } catch (AlreadyRunningException are) {
            throw new FrameworkException(are.getMessage());
        } catch (GNSVIPException gve) {
            throw new FrameworkException(gve.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(true, nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /**
     * remove CHA
     */
    public void executeCHA() throws FrameworkException{

        boolean status = true;
        boolean  force = m_cmdline.isOptionSet('f');
        try {
            Trace.out("In remove action executeCHA");

            CHAFactory chafact = CHAFactory.getInstance();
            CHA cha = chafact.getCHA();
            // The single CHA resource from the factory is removed, and a missing one becomes a
            // warning.
            cha.remove(force);

            Trace.out("End: remove CHA");
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(true,nee.getMessage());
        } catch (AlreadyRunningException are) {
            throw new FrameworkException(are.getMessage());
        }
    }

    /**
     * Remove MOUNTFS resource
     */
    public void executeMOUNTFS() throws FrameworkException {
        try {
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
            // The mount file system is looked up by the name option and removed with the force
            // flag.
            MountFS mt = HANFSFactory.getInstance().getMountFSbyName(m_cmdline.getOptionVal(OptEnum.NAME_EXP));
            mt.remove(force);
        }
        catch (SoftwareModuleException sme) {
           throw new FrameworkException(sme.getMessage());
        }
        catch (NotExistsException nee) {
           throw new FrameworkException(true, nee.getMessage());
        }
        catch (AlreadyRunningException are) {
           throw new FrameworkException(are.getMessage());
       }
    }

    /**
     * Removes a user VM from the cluster
     */
    public void executeVM() throws FrameworkException {
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        String vmName = m_cmdline.getOptionVal(OptEnum.NAME);
        try {
            Trace.out("In remove action executeVM");
            VMFactory vmFact = VMFactory.getInstance();
            VM vm = vmFact.getVM(vmName);
            vm.remove(force);
            Trace.out("End: remove VM");
        }
        catch (SoftwareModuleException e) {
            Trace.out("SoftwareModuleException caught in executeVM:"+e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            Trace.out("NotExistsException caught in executeVM:"+e.getMessage());
            // Unlike most methods here, a missing VM is reported without the warning flag.
            throw new FrameworkException(e.getMessage());
        }
        catch (AlreadyRunningException e) {
            Trace.out("AlreadyRunningException caught :"+e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Removes the OVMM resource from the cluster.
     */
    public void executeOVMM() throws FrameworkException {
        Trace.out("In remove action executeOVMM");

        // check if the current user is root, throw exception if not root
        try {
            // The root check runs before any lookup, so a non-root user fails without touching the
            // OVMM resource.
            NodeAppsFactory.getInstance().assertRoot();
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
        try {
           VMFactory vmfact = VMFactory.getInstance();
           OVMM ovmm = vmfact.getOVMM();
           // OVMM removal takes no force flag.
           ovmm.remove();
           Trace.out("End: remove OVMM");
        }
        catch (SoftwareModuleException e) {
            // Failures are wrapped with messages 1256 and 1257 from m_msgBndl_Prkf and keep the
            // original exception as the cause. A missing OVMM is a warning.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1256", true), e);
        }
        catch (NotExistsException e) {
            throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1257", true), e);
        }
    }
}
