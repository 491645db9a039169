/*
 * Prints the stored configuration of cluster resources for a "config" command: databases,
 * services, node applications, networks, VIPs, SCAN, listeners, ASM, file systems, GNS, VMs and
 * more. Each execute method reads its options from m_cmdline and fetches entities from the
 * matching library factory. It then writes each entity either as localized message lines or, when
 * toDisplay2OEM() is true, as indexed key/value rows through Output.output2OEM. Library exceptions
 * are rewrapped as FrameworkException, so callers see a single failure type. Shared helpers format
 * networks, VIP addresses and node lists, the inner StatusDescription class prints a resource's
 * enabled and disabled nodes, and two inner classes build and sort GNS record lines.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import java.util.Collections;
import java.util.regex.Pattern;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.HAService;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.StringTokenizer;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.network.Subnet;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import java.util.HashSet;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystem;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.impl.hanfs.ExportFSImpl;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.ops.mgmt.cluster.ClusterException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSQueryTypes;
import oracle.cluster.gns.GNSVIP;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.gridnamingservice.RecordTypes;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.util.NotConfiguredException;
import oracle.cluster.vm.OVMM;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMDetail;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.vm.VMWarningException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The command line, the three message bundles and helpers such as listToString are used here but
 * not declared, so they come from the supertypes. Every execute method follows the same pattern:
 * read options, look entities up through a factory, print them, and turn library exceptions into
 * FrameworkException.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {
  /**
   * Passes the noun id, the parsed command line and the message bundle on to Action; this class
   * declares no instance fields of its own.
   */
  public ConfigAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   * The three database entry points differ only in the flags passed to internalExecuteDatabase:
   * (false,false) for a cluster database, (true,false) for a single-instance HA database, and
   * (false,true) for the management database.
   */
  @Override
  public void executeDatabase() throws FrameworkException
  {
    internalExecuteDatabase(false, false);
  }

  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    internalExecuteDatabase(true, false);
  }

  @Override
  public void executeMgmtDatabase() throws FrameworkException
  {
    internalExecuteDatabase(false, true);
  }

    /**
     * Runs in three stages: check option combinations, handle the short listing and server-pool
     * modes (both return early), then build the list of databases and print each one. The siha
     * flag suppresses every cluster-only field, and isMgmtDB switches to the management database
     * and its PDB and cluster name.
     */
    private void internalExecuteDatabase(boolean siha, boolean isMgmtDB) throws FrameworkException {
        // With -a, a database must also be named (either spelling of the database option), except
        // for the management database, which has no such option.
        boolean isDetailed = m_cmdline.isOptionSet(OptEnum.ALL);
        // For example, -a alone on a regular database fails here before any factory is contacted.
        if (isDetailed && !isMgmtDB && !m_cmdline.isOptionSet(OptEnum.DB_D) && !m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
            throw new FrameworkException(m_msgBndl.getMessage("2014", true));
        }
        // A database name and -serverpool pick the listing in two incompatible ways, so the pair
        // is rejected before any lookup.
        if (m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
            // the database option and -serverpool cannot be combined
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1240", true, new Object[]{OptEnum.DATABASE_D.getKeywordOpt(), OptEnum.SERVERPOOL.getKeywordOpt()}));
            }
        }
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            // The option count decides whether the short listing mode applies: no options at all,
            // or exactly one option that is -v or -n.
            int numOfOptions = m_cmdline.countOptions();
            Trace.out("number of options = " + numOfOptions);
            boolean isVerbose = m_cmdline.isOptionSet('v');            
            boolean isNode = m_cmdline.isOptionSet(OptEnum.NODE_N);
            String clusterName = "";
            String pdbName = "";
            // Short listing mode prints only database names, plus the extra info fields with -v.
            // It never applies to the management database, which always gets the full report.
            if (((numOfOptions == 0) || ((numOfOptions == 1) && (isVerbose || isNode))) && !isMgmtDB) {
                // -n alone does not filter by node here; it prints a notice naming the alternative
                // command and returns without listing anything.
                if (isNode) {
                    Output.msg(m_msgBndl.getMessage("2208", false, new Object[]{"srvctl config -n"}));
                    return;
                }
                // getDatabaseInfos maps each database name to a list of extra fields that is
                // printed only in verbose mode.
                Map<String, LinkedList> dbInfos = df.getDatabaseInfos();
                // An empty map produces a message only with -v; without -v the loop below simply
                // prints nothing.
                if (isVerbose && dbInfos.size() == 0) {
                    Output.msg(m_msgBndl.getMessage("2018", false));
                    return;
                }
                // In verbose mode each line is the name followed by tab-separated fields; for
                // example, "db1" with infos [A, B] prints "db1\tA\tB".
                for (String dbName : dbInfos.keySet()) {
                    if (isVerbose) {
                        LinkedList infos = dbInfos.get(dbName);
                        int size = infos.size();
                        StringBuilder dbOut = new StringBuilder(dbName);
                        for (int i = 0; i < size; i++) {
                            dbOut.append("\t" + infos.get(i));
                        }
                        Output.msg(dbOut.toString());
                    }
                    else {
                        Output.msg(dbName);
                    }
                }
                return;
            }

	    // -serverpool option used to list all databases for the given pool
	    if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
		Trace.out("Serverpool option is set");
            	// -serverpool lists only the names of the databases configured in that pool, then
            	// returns; no per-database details are fetched.
            	ServerPool sp = ServerFactory.getInstance().getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
		// An unknown pool name surfaces as whatever exception getServerPool raises, which the
		// catch blocks below rewrap.
		List<String> dbNames = sp.databaseNames();
		// In key/value mode each database becomes its own row, indexed 0, 1, 2 ... in pool order,
		// with the single key dbunique_name.
		if (m_cmdline.toDisplay2OEM()) {
		    for (int indx = 0; indx < dbNames.size(); indx++) {
			ArrayList<String> keys = new ArrayList<String>();
			ArrayList<String> values = new ArrayList<String>();
			keys.add("dbunique_name");
			values.add(dbNames.get(indx));
			Output.output2OEM(indx, keys, values);
		    }
		    return;
		}
                for (String s : dbNames) {
                    Output.msg(s);
                }
		return;
	    }

            // Row index for key/value output; it advances once per database so that rows from a
            // multi-database listing stay distinct.
            int indx = 0;
            String dbUniqueName = null;
            List<Database> dblist;
            // This value is recorded only for tracing; what matters later is whether the option is
            // set, because it is one of the options that turns on the detailed text block.
            if (m_cmdline.isOptionSet(OptEnum.DATABASE_P)) {
                dbUniqueName = m_cmdline.getOptionVal(OptEnum.DATABASE_P);
                Trace.out("Get db unique name " + dbUniqueName);
            }
            // allDb is true when no database was named; every database from the factory is then
            // reported.
            boolean allDb = !(m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D));
            // A named database or the management database is placed in a one-element list so that
            // the single loop below handles every case.
            if (isMgmtDB || !allDb) {
                Object mgmtDatabase;
                // For the management database on a cluster, the cluster name and its PDB name are
                // fetched once here; both appear in the output of every branch below.
                if (isMgmtDB && !siha) {
                    mgmtDatabase = df.getMgmtDatabase();
                    clusterName = new ClusterUtil().getClusterName();
                    pdbName = new ClusterwareInfo().getPDBName(clusterName);
                }
                else {
                    // The database name comes from the -d value, which overrides any value read
                    // from the other database option above.
                    dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
                    mgmtDatabase = df.getDatabase(dbUniqueName);
                }
                // mgmtDatabase is declared as Object because both factory calls assign it, so it
                // is added through a raw list.
                dblist = new ArrayList<Database>(1);
                ((List) dblist).add(mgmtDatabase);
            }
            else {
                dblist = df.getDatabases();
            }

            // Each database is read fully before printing; lookups that fail with exceptions
            // outside the caught set end the whole command.
            for (Database db : dblist) {
                String spfile = "";
                String pwfile = "";
                // A missing spfile or password file is not an error; the field stays empty and is
                // printed as an empty value.
                try {
                    spfile = db.getSPFile();
                }
                catch (NotExistsException e) {
                }

                try {
                    pwfile = db.getPWFile();
                }
                catch (NotExistsException e) {
                }

                List<ServerGroup> sglist = null;
                boolean isServiceCentric = false;

                // OS groups exist only on Unix systems and are not reported for the management
                // database; elsewhere dbaGrp and operGrp stay empty.
                boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
                Map<String, String> groups = null; 
                String dbaGrp = ""; 
                String operGrp = ""; 
                // A group missing from the map is shown as an empty string rather than "null".
                if (isUnixSystem && !isMgmtDB) {
                    groups = db.getGroups();
                    dbaGrp = groups.get("OSDBA") == null ? "" : groups.get("OSDBA");
                    operGrp = groups.get("OSOPER") == null ? "" : groups.get("OSOPER");
                }
                DatabaseType dbType = db.databaseType();
                // A FIXED single-instance database is bound to one node, so its "configured nodes"
                // value is that node's name instead of a list.
                boolean isSIDBFixed = db.getSIDBType() == SIDBType.FIXED;
                String adminDBNodes = "";
                // The management type and siha skip this block, so for them isServiceCentric stays
                // false and adminDBNodes stays empty.
                if (!siha && !isMgmtDB) {
                    // A database that is not admin-managed is treated as policy-managed ("service
                    // centric"); it then has no fixed node list, only server pools.
                    isServiceCentric = !db.isAdminManaged();
                    if (isSIDBFixed)
                        adminDBNodes = ((SingleInstanceDatabase) db).getNode().getName();
                    else {
                        if (!isServiceCentric) {
                            adminDBNodes = Utils.getString(db.getAdminDBConfiguredNodes(), ",");
			}
                    }
                    // sglist stays null for siha, management and FIXED databases; the RAC One Node
                    // branches below read sglist.get(0) and so rely on none of these cases.
                    if (!isSIDBFixed)
                        sglist = db.serverGroups();
                }
                // The management database gets no instance list; every later use of instlist is
                // guarded by !isMgmtDB or by a database type that excludes it.
                List<DatabaseInstance> instlist = null;
                if (!isMgmtDB)
                    instlist = db.configuredInstances();
                
                // Key/value mode: keys and values are appended in pairs, and their order in the
                // two lists must match because they are emitted side by side.
                if (m_cmdline.toDisplay2OEM()) {
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(db.getName());
                    keys.add("dbunique_name");
                    values.add(db.getUserAssignedName());
                    keys.add("db_domain");
                    values.add(db.getDomain());
                    keys.add("oh");
                    String ohome = db.getOracleHome();
                    // When the management database's home is the CRS-home placeholder, a concrete
                    // home is taken from getDBHomeNodesMap. The loop keeps the last key its
                    // iterator yields, so with keys H1 and H2 the value is H2.
                    if (isMgmtDB && ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                        Map<String, String> res = db.getDBHomeNodesMap();
			Iterator iter = res.keySet().iterator();
                        while(iter.hasNext()) 
                        	ohome = (String) iter.next();
                    }
                    values.add(ohome);
                    keys.add("cluster_database");
                    // siha is never a cluster database; otherwise RAC, RAC One Node and the
                    // management type count as clustered, and any other type (for example SIDB)
                    // reports false.
                    if (siha)
                        values.add("false");
                    else {
                        if ((dbType == DatabaseType.RAC) || (dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.MGMTDB))
                            values.add("true");
                        else
                            values.add("false");
                     }

                    // Server pools, PQ pools and the management style are cluster-only fields and
                    // are meaningless for the management database.
                    if (!siha && !isMgmtDB) {
                        keys.add("srvpool");
                        if (isSIDBFixed)
                            values.add("");
                        else
                            values.add(listToString(db.serverGroups(), ","));

                        // pq_srvpool is added only when the PQ pool string is non-blank, so this
                        // key may be missing from some rows.
                        String pqpools = getServerGrpString(db.getPQPools(), true);
                        if (pqpools != null && pqpools.trim().length() > 0) {
                            keys.add("pq_srvpool");
                            values.add(pqpools);
                        }
                        keys.add("db_type");
                        if (isServiceCentric)
                            values.add("POLICY_MANAGED");
                        else
                            values.add("ADMIN_MANAGED");
                    }
                    if (isUnixSystem && !isMgmtDB) {
                                keys.add("OSDBA");
                                values.add(dbaGrp);
                                keys.add("OSOPER");
                                values.add(operGrp);
                    }
                    keys.add("enabled");
                    if (db.isEnabled())
                        values.add("true");
                    else
                        values.add("false");
                    // Instances are split by their own enabled flag, and the node names (not the
                    // instance names) go into the enabled and disabled lists.
                    if (!siha && !isMgmtDB) {
                        int len = instlist.size();
                        List<String> enabled = new ArrayList<String>(len);
                        List<String> disabled = new ArrayList<String>(len);
                        for (DatabaseInstance inst : instlist) {
                            String nodeName = inst.node().getName();
                            if (inst.isEnabled())
                                enabled.add(nodeName);
                            else
                                disabled.add(nodeName);
                        }
                        // Both node lists are comma-joined; an empty list becomes "" rather than
                        // being passed to Utils.getString.
                        keys.add("disabled_nodes");
                        values.add(disabled.size() == 0 ? "" : Utils.getString(disabled, ","));
                        keys.add("enabled_nodes");
                        // A RAC One Node database that is not running has no enabled instance to
                        // report. Its nodes come from the server group instead: all servers for a
                        // policy-managed database, configured servers for an admin-managed one.
                        if (dbType == DatabaseType.RACOneNode && !db.isRunning()) {
                            ServerGroup dbSG = sglist.get(0);
                            List<Server> servers = isServiceCentric ? dbSG.servers() : dbSG.configuredServers();
                            values.add(listToString(servers, ","));

                        }
                        else
                            values.add(enabled.size() == 0 ? "" : Utils.getString(enabled, ","));
                        keys.add("db_category");
                        values.add(dbType.toString());
                        // All three keys are added before their values, so the values below must
                        // arrive in the same order: prefix, relocation timeout, candidate nodes.
                        keys.add("inst_prefix");
                        keys.add("online_relocation_timeout");
                        keys.add("candidate_nodes");
                        // For types other than RAC One Node the three keys still appear, each with
                        // an empty value, so every row has the same shape.
                        if (dbType == DatabaseType.RACOneNode) {
                            RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(db.getUserAssignedName());
                            String instname = instlist.get(0).getUserAssignedName();
                            // The instance prefix is everything before the last underscore of the
                            // first configured instance name; for example, "db_a_2" gives "db_a".
                            int index = instname.lastIndexOf('_');
                            // A name without an underscore cannot give a prefix, so the command
                            // fails instead of printing a wrong value.
                            if (index == -1)
                                throw new FrameworkException(m_msgBndl.getMessage("2156", true, new Object[]{instname}));
                            values.add(instname.substring(0, index));
                            values.add(Integer.toString(racOneDB.getOnlineRelocationTimeout()));
                            ServerGroup sg = sglist.get(0);
                            List<Server> candServers = sg.configuredServers();
                            values.add(listToString(candServers, ","));
                        }
                        else {
                            values.add("");
                            values.add("");
                            values.add("");
                        }

                        // configured_nodes appears only for FIXED single-instance databases, whose
                        // single node was captured in adminDBNodes.
                        if (isSIDBFixed) {
                            keys.add("configured_nodes");
                            values.add(adminDBNodes);
                        }
                    }
                    else if (!siha && isMgmtDB) {
                        // For the management database on a cluster, enabled and disabled nodes
                        // come from the CRS resource itself, because there is no instance list.
                        StatusDescription sd = new StatusDescription(db.crsResource());
                        keys.add("enabled_nodes");
                        values.add(sd.getEnabledNodes());
                        keys.add("disabled_nodes");
                        values.add(sd.getDisabledNodes());
                        // pdb_name and pdb_service are both given pdbName, so the two keys carry
                        // the same value.
                        keys.add("pdb_name");
                        keys.add("pdb_service");
                        keys.add("cluster_name");
                        values.add(pdbName);
                        values.add(pdbName);
                        values.add(clusterName);
                    }
                    // Exactly one row is written per database, and the index then moves on for the
                    // next database.
                    Output.output2OEM(indx, keys, values);
                    indx++;
		} 
                else {
                    // The detailed text block is printed only for the management database or when
                    // a database was named. Without a name, the loop writes no text for any
                    // database.
                    if (isMgmtDB || m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_P)) {
                        Output.msg(m_msgBndl.getMessage("3001", false, new Object[]{db.getUserAssignedName()}));
                        Output.msg(m_msgBndl.getMessage("3002", false, new Object[]{db.getDBName()}));
			String ohome = db.getOracleHome();
                        boolean isCRSHome = false;
                        // The CRS-home placeholder is shown as "<CRS home>"; with -a the per-node
                        // homes are listed as well.
                        if (ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                            isCRSHome = true;
                            ohome = "<CRS home>";
                        }
                        Output.msg(m_msgBndl.getMessage("3003", false, new Object[]{ohome}));
                        // Each entry of the home-to-nodes map is printed as one line holding the
                        // home and its nodes.
                        if (isCRSHome && isDetailed) {
                            Map<String, String> res = db.getDBHomeNodesMap();
                            String tmphome;
			    for(Iterator keyiter = res.keySet().iterator(); keyiter.hasNext();) {
                                tmphome = (String) keyiter.next();
                                Object[] argnodeohome = {tmphome, res.get(tmphome) } ;
				Output.msg(m_msgBndl_Prkf.getMessage("_074", false, argnodeohome));
                            }
                        }

                        // On Unix the owner of the CRS resource is shown; on other systems the
                        // permitted users are shown, and the owner is used only when that list is
                        // null or empty.
                        if (new SystemFactory().CreateSystem().isUnixSystem())
                            Output.msg(m_msgBndl.getMessage("3004", false, new Object[]{db.crsResource().getPermissions().getOwner()}));
                        else {
                            List<String> users = db.crsResource().getPermissions().getUsers();
                            Output.msg(
                                m_msgBndl.getMessage("3004", false,
                                                     new Object[]{users != null && users.size() > 0 ? Utils.getString(users, ",") : db.crsResource().getPermissions().getOwner()}));
                        }

                        Output.msg(m_msgBndl.getMessage("3005", false, new Object[]{spfile}));
                        Output.msg(m_msgBndl.getMessage("3267", false, new Object[]{pwfile}));
                        Output.msg(m_msgBndl.getMessage("3006", false, new Object[]{db.getDomain()}));
                        List<StartOptions> startOpts = db.getStartOptions();
                        Output.msg(m_msgBndl.getMessage("3008", false, new Object[]{enumListToString(startOpts, ",")}));
                        List<StopOptions> stopOpts = db.getStopOptions();
                        Output.msg(m_msgBndl.getMessage("3009", false, new Object[]{enumListToString(stopOpts, ",")}));
                        // A database without a role prints an empty role instead of failing on
                        // null.
                        DBRole dbRole = db.getDBRole();
                        Output.msg(m_msgBndl.getMessage("3007", false, new Object[]{dbRole == null ? "" : dbRole.toString()}));
                        ManagementPolicy policy = db.getMgmtPolicy();
                        Output.msg(m_msgBndl.getMessage("3010", false, new Object[]{policy.toString()}));
                        // Server pools are printed only for policy-managed databases;
                        // admin-managed ones print the label with an empty value.
                        if (!siha && !isMgmtDB) {
                            String val = isServiceCentric ? listToString(sglist, ",") : "";
                            Output.msg(m_msgBndl.getMessage("3011", false, new Object[]{val}));
                        }
			// PQ pools are printed only when non-blank, as in the key/value branch.
			if (!isMgmtDB) {
                        	String pqpools = getServerGrpString(db.getPQPools(), true);
				if (pqpools != null && pqpools.trim().length() > 0)
					Output.msg(m_msgBndl.getMessage("3349", false, new Object[]{pqpools}));
			}

                        // Disk groups are read through the factory getter for the concrete
                        // database type; any other type falls through to the single-instance
                        // getter.
                        List<DiskGroup> dglist = null;
                        if (dbType == DatabaseType.RACOneNode) 
                            dglist = df.getRACOneNodeDatabase(db.getUserAssignedName()).diskGroups();
                        else if (dbType == DatabaseType.RAC) 
                            dglist = df.getCardinalDatabase(db.getUserAssignedName()).diskGroups();
                        else if(dbType == DatabaseType.MGMTDB)
               	            dglist = df.getMgmtDatabase().diskGroups();
			else {
                            Trace.out("This is a SingleInstanceDatabase");
                            dglist = df.getSingleInstanceDatabase(db.getUserAssignedName()).diskGroups();
			}
			// Only the management database skips the disk group line; a null list prints as empty.
			if (!isMgmtDB)
                            Output.msg(m_msgBndl.getMessage("3013", false, new Object[]{dglist == null ? "" : listToString(dglist, ",")}));
			if (!siha && !isMgmtDB) {
	                        // ACFS mount points are joined with commas, first one without a
	                        // separator; for example, two file systems mounted at /a and /b give
	                        // "/a,/b". With no file systems the value is "".
	                        List<AsmClusterFileSystem> acfsList = db.asmClusterFileSystems();
	                        StringBuilder acfsSB = null;
	                        if (acfsList.size() > 0) {
	                            for (AsmClusterFileSystem acfs: acfsList) {
	                                if (acfsSB != null)
	                                    acfsSB.append("," + acfs.getMountPoint());
	                                else {
	                                    acfsSB = new StringBuilder(acfs.getMountPoint());
	                                }
	                            }
                            }
                            Output.msg(m_msgBndl.getMessage("3247", false, new Object[]{acfsSB == null ? "" : acfsSB}));
                        }

                        // Services are fetched for every database, but the list is printed only
                        // for non-management databases.
                        List<Service> servlist = db.services();
			if (!isMgmtDB)
                            Output.msg(m_msgBndl.getMessage("3014", false, new Object[]{listToString(servlist, ",")}));

                        // The type line is cluster-only; the management database prints a fixed
                        // "Management" type followed by its PDB and cluster-name lines.
                        if (!siha) {
                            if(isMgmtDB) {
				Output.msg(m_msgBndl.getMessage("3022", false, new Object[]{"Management"}));
                                Output.msg(m_msgBndl_Prkf.getMessage("__130", false, new Object[]{pdbName}));
				Output.msg(m_msgBndl_Prkf.getMessage("__131", false, new Object[]{pdbName}));
				Output.msg(m_msgBndl_Prkf.getMessage("1099", false, new Object[]{clusterName}));
                            } else
				Output.msg(m_msgBndl.getMessage("3022", false, new Object[]{dbType.toString()}));

                            // RAC One Node adds relocation timeout, instance prefix and candidate
                            // servers, using the same prefix rule and the same error as the
                            // key/value branch.
                            if (dbType == DatabaseType.RACOneNode) {
                                RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(db.getUserAssignedName());
                                Output.msg(m_msgBndl.getMessage("2123", false, new Object[]{Integer.valueOf(racOneDB.getOnlineRelocationTimeout())}));
                                String instname = instlist.get(0).getUserAssignedName();
                                int index = instname.lastIndexOf('_');
                                if (index == -1)
                                    throw new FrameworkException(m_msgBndl.getMessage("2156", true, new Object[]{instname}));
                                Output.msg(m_msgBndl.getMessage("2124", false, new Object[]{instname.substring(0, index)}));
                                ServerGroup sg = sglist.get(0);
                                List<Server> candServers = sg.configuredServers();
                                Output.msg(m_msgBndl.getMessage("2125", false, new Object[]{listToString(candServers, ",")}));
                            }

			}

                        // Start and stop concurrency are shown for RAC only; a value of 0 is
                        // printed as an empty string.
                        if (dbType == DatabaseType.RAC) {
                            int startConcurrency = db.getStartConcurrency();
                            String startConStr = startConcurrency == 0 ? "" : String.valueOf(startConcurrency);
                            Output.msg(m_msgBndl_Prkf.getMessage("1100", false, new Object[]{startConStr}));
                            int stopConcurrency = db.getStopConcurrency();
                            String stopConStr = stopConcurrency == 0 ? "" : String.valueOf(stopConcurrency);
                            Output.msg(m_msgBndl_Prkf.getMessage("1101", false, new Object[]{stopConStr}));
                        }

                        // With -a, the enabled or disabled line is printed, followed on clusters
                        // by the per-node status of the database resource.
                        if (isDetailed) {
                            String message = "";
                            if (db.isEnabled())
                                message = isMgmtDB ? m_msgBndl_Prkf.getMessage("1211", false) : m_msgBndl.getMessage("3015", false);
                            else
                                message = isMgmtDB ? m_msgBndl_Prkf.getMessage("1212", false) : m_msgBndl.getMessage("3016", false);
                            Output.msg(message);
                            if (!siha) {
				// The management database uses its own message ids for the node status lines.
				String dbEnabledMsg = isMgmtDB ? "1193" : "1191";
				String dbDisabledMsg = isMgmtDB ? "1194" : "1192";
                                StatusDescription resStatus = 
					new StatusDescription(db.crsResource(), m_msgBndl_Prkf, dbEnabledMsg, dbDisabledMsg);
                                resStatus.printStatus();
                            }
                        }
                        // OS groups were collected only on Unix for non-management databases, so
                        // this condition matches the one where they were read.
                        if (isUnixSystem && !isMgmtDB) {
                            Output.msg(m_msgBndl_Prkf.getMessage("__108", false, new Object[]{dbaGrp}));
                            Output.msg(m_msgBndl_Prkf.getMessage("__109", false, new Object[]{operGrp}));
                        }

                        // SIDB prints its first configured instance, the management database
                        // prints the fixed name "-MGMTDB", and RAC One Node prints an empty
                        // instance list because its instance is not fixed.
                        if (dbType == DatabaseType.SIDB) {
                            Output.msg(m_msgBndl.getMessage("3248", false, new Object[]{instlist.get(0).getUserAssignedName()}));
                        } else {
			    if (dbType == DatabaseType.MGMTDB)
				Output.msg(m_msgBndl.getMessage("3248", false, new Object[]{"-MGMTDB"}));
			    else
				Output.msg(m_msgBndl.getMessage("3012", false, new Object[]{(dbType == DatabaseType.RACOneNode) ? "" : listToString(instlist, ",")}));
                       	}

                        // Cluster databases other than management end with configured nodes (empty
                        // when policy-managed) and a line stating how they are managed.
                        if (!siha && !isMgmtDB) {
                            if (dbType != DatabaseType.RACOneNode) {
                                // RAC One Node skips the configured-nodes line; it already printed
                                // its candidate servers above.
                                String val = isServiceCentric ? "" : adminDBNodes;
                                Output.msg(m_msgBndl_Prkf.getMessage("__112", false, new Object[]{val}));
                            }
                            if (isServiceCentric) {
                                Output.msg(m_msgBndl.getMessage("3024", false));
                            } else {
                                Output.msg(m_msgBndl.getMessage("3023", false));
                            }
                        }
                    }
                }
            }
        } catch (NodeException e) {
            // Only the message of each caught library exception is kept; the original exception is
            // not chained.
            throw new FrameworkException(e.getMessage());
        } catch (InstallException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ClusterUtilException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ManageableEntityException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

  /*
  ** Process SIHA service report option.
   */
  @Override
  public void executeSIHAService() throws FrameworkException {
    // Both service entry points share internalExecuteService; siha = true drops server pool,
    // instance and node fields.
    internalExecuteService(true);
  }


  /*
  ** Process RAC service report option.
   */
  @Override
  public void executeService() throws FrameworkException {
    internalExecuteService(false);
  }


  /**
   * Three modes: with -serverpool it lists service names and returns; otherwise it reports one
   * named service (-s) or all services of the named database. In key/value mode, listing all
   * services adds a final row for the database's internal default service.
   */
  private void internalExecuteService(boolean siha) throws FrameworkException {

    // verify db name, service name is ok
    String dbUniqueName = m_cmdline.getOptionVal('d');
    // Both values are null when the option is absent; the checks below decide which combination is
    // allowed.
    String servName = m_cmdline.getOptionVal('s');

    // Either a database or a server pool must be given; without one there is nothing to list.
    if (!m_cmdline.isOptionSet(OptEnum.DB_D)
        && !m_cmdline.isOptionSet(OptEnum.DATABASE_D)
        && !m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
      throw new FrameworkException(
          m_msgBndl_Prkf.getMessage(
              "1239",
              true,
              new Object[] {
                OptEnum.DB_D.getKeywordOpt(), OptEnum.SERVERPOOL.getKeywordOpt()
              }));
    }

    // A specific service and a server pool select in incompatible ways, so the pair is rejected.
    if (m_cmdline.isOptionSet(OptEnum.SERVICE_NAME)
        && m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
      throw new FrameworkException(
          m_msgBndl_Prkf.getMessage(
              "1240",
              true,
              new Object[] {
                OptEnum.SERVICE_NAME.getKeywordOpt(),
                OptEnum.SERVERPOOL.getKeywordOpt()
              }));
    }

    // Issue warning when the 'a' option is given
    if (m_cmdline.isOptionSet('a')) {
      // -a is accepted but has no effect here; a notice is printed and processing continues.
      Output.msg(
          m_msgBndl.getMessage(
              "2207", false, new Object[] {"a"}));
    }

    // services stays null until a database is looked up; every path that reaches the loop sets it
    // or has returned earlier.
    List<Service> services = null;
    // Cached once because every field below branches on it.
    boolean oem = m_cmdline.toDisplay2OEM();

    // keys and values are replaced with fresh lists for each row, so no row inherits entries from
    // another.
    ArrayList<String> keys = null;
    ArrayList<String> values = null;
    Database db = null;
    String dbUAName = null;

    // try to get service
    try {
      DatabaseFactory df = DatabaseFactory.getInstance();
      // Server-pool mode writes names only, never service attributes, and always returns before
      // the database lookup.
      if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
        ServerGroup sg =
            ServerFactory.getInstance()
                .getServerGroup(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));

        // With -d as well, only the named database's services in this pool are listed, as one row
        // or one line per service.
        if (dbUniqueName != null) {
          // Service names come back as dotted resource names; field 2 is the service part. For
          // example, "ora.db1.sales.svc" splits into [ora, db1, sales, svc] and prints "sales".
          List<String> sNames = sg.serviceNames(dbUniqueName);
          if (sNames.size() > 0) {
            if (oem) {
              keys = new ArrayList<>();
              values = new ArrayList<>();
              keys.add("dbunique_name");
              values.add(dbUniqueName);
              keys.add("svc_names");
              values.add(Utils.getString(sNames, ","));
              Output.output2OEM(0, keys, values);
            } else {
              for (String s : sNames) {
                // String.split takes a regular expression, so the dot is quoted; an unquoted "."
                // would match every character.
                String[] fields = s.split(Pattern.quote(String.valueOf('.')));
                Output.msg(fields[2]);
              }
            }
          }
          return;
        }

        // Without -d, every database configured in the pool is visited, and its services are read
        // from the same group object obtained above.
        ServerPool sp =
            ServerFactory.getInstance()
                .getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
        List<String> dNames = sp.databaseNames();

        // The row index advances for every database, including those with no services in this
        // pool, so indices can skip. For example, database A with no services and database B with
        // services give B the index 1.
        int indx = 0;
        for (String d : dNames) {
          List<String> sNames = sg.serviceNames(d);
          if (sNames.size() > 0) {
            if (oem) {
              Trace.out("Setting inner option..");
              keys = new ArrayList<>();
              values = new ArrayList<>();
              keys.add("dbunique_name");
              values.add(d);
              keys.add("svc_names");
              values.add(Utils.getString(sNames, ","));
              Output.output2OEM(indx, keys, values);
            } else {
              for (String s : sNames) {
                String[] fields = s.split(Pattern.quote(String.valueOf('.')));
                // Text lines carry the database name as a prefix, for example "db1:sales".
                Output.msg(d + ':' + fields[2]);
              }
            }
          }
          indx++;
        }
        return;
      }

      // Looks the database up once; its user-assigned name is reused for the synthetic
      // default-service row at the end.
      if (dbUniqueName != null) {

        db = df.getDatabase(dbUniqueName);
        dbUAName = db.getUserAssignedName();

        // With -s, only the matching services are reported; otherwise services(false) returns the
        // database's list.
        if (servName != null) {
          services = getServiceList(servName, dbUniqueName, db.databaseType());
        } else {
          services = db.services(false);
          // An empty service list is reported only in verbose text mode; otherwise the loop below
          // simply writes nothing.
          if (!oem && m_cmdline.isOptionSet('v') && services.size() == 0) {
            msgOut("2016", dbUniqueName);
            return;
          }
        }
      }

      int indx = 0;
      // These flags describe the database, not the service, so they are computed once outside the
      // loop.
      boolean isSIDBFixed = (db.getSIDBType() == SIDBType.FIXED);
      boolean isServiceCentric = false;

      try {
        isServiceCentric = (!db.isAdminManaged());
      } catch (DatabaseException e) {
        throw new FrameworkException(e.getMessage());
      }

      // For each service, every attribute is either added as a key/value pair or printed as one
      // message line, always in the same order.
      for (Service serv : services) {
        ServiceArgs args = serv.getArgs();

        String val = serv.getUserAssignedName();
        if (oem) {
          keys = new ArrayList<>();
          values = new ArrayList<>();
          keys.add("res_name");
          values.add(serv.getName());
          keys.add("name");
          values.add(val);
        } else {
          msgOut("3051", val);
        }

        // A PQ helper service is reported only when one is set and non-blank.
        String PQServiceName = serv.getPQService();
        Trace.out("Calling getPQService()" + PQServiceName);

        if (PQServiceName != null && PQServiceName.trim().length() > 0) {
          if (oem) {
            keys.add("pq_helper_service");
            values.add(PQServiceName);
          } else {
            msgOut("3348", PQServiceName);
          }
        }

        // In text mode the enabled state is printed at the end of the service block instead of
        // here.
        if (oem) {
          val = (serv.isEnabled()) ? "true" : "false";
          keys.add("enabled");
          values.add(val);
        }

        // FIXED single-instance databases have no server pool, so the value is empty. Otherwise
        // the group's user-assigned name is used, falling back to its internal name when blank.
        if (!siha) {
          if (isSIDBFixed) {
            val = "";
          } else {
            val = args.getServerGroup().getUserAssignedName();
            if (val == null || val.trim().length() == 0) {
              val = args.getServerGroup().getName();
            }
          }
          if (oem) {
            keys.add("srvpool");
            values.add(val);
          } else {
            // Text output shows the pool only for policy-managed databases; key/value output
            // always carries it.
            val = (isServiceCentric) ? val : "";
            msgOut("3054", val);
          }
        }

        // The PQ helper pools come from the server group of the PQ service itself, looked up by
        // name in the same database.
        if (PQServiceName != null && PQServiceName.trim().length() > 0) {
          Trace.out("Calling get pqserv for " + PQServiceName);
          Service pqserv = df.getService(dbUniqueName, PQServiceName);
          val = pqserv.getArgs().getServerGroup().getUserAssignedName();
          if (val != null && val.trim().length() > 0) {
            if (oem) {
              keys.add("pq_helper_pools");
              values.add(val);
            } else {
              msgOut("3349", val);
            }
          }
        }

        // COUNTED is shown through toString() and every other cardinality through its enum name();
        // the name comparison ignores case.
        ServiceCardinality sCardi = args.getServiceCardinality();
        if (sCardi.name().equalsIgnoreCase(ServiceCardinality.COUNTED.name())) {
          val = sCardi.toString();
        } else {
          val = sCardi.name();
        }
        if (oem) {
          keys.add("cardinality");
          values.add(val);
        } else {
          msgOut("3055", val);
        }

        // Boolean options appear as "true"/"false" in key/value output and as one of two fixed
        // messages in text output.
        if (oem) {
          val = args.getDisconnectOpt().toString();
          keys.add("disconnect");
          values.add(val);
        } else {
          msgOut(args.getDisconnectOpt() ? "3058" : "3059");
        }

        // The list of roles is joined with commas by DBRole.toString.
        val = DBRole.toString(args.getRoles(), ",");
        if (oem) {
          keys.add("dbRoles");
          values.add(val);
        } else {
          msgOut("3060", val);
        }

        val = args.getMgmtPolicy().toString();
        if (oem) {
          keys.add("mgmtPolicy");
          values.add(val);
        } else {
          msgOut("3061", val);
        }

        if (oem) {
          val = args.getDTP().toString();
          keys.add("dtp");
          values.add(val);
        } else {
          msgOut(args.getDTP() ? "3062" : "3063");
        }

        if (oem) {
          val = args.getAQHANotification().toString();
          keys.add("aqhaNotification");
          values.add(val);
        } else {
          msgOut(args.getAQHANotification() ? "3064" : "3065");
        }

        if (oem) {
          val = args.getGlobal().toString();
          keys.add("global");
          values.add(val);
        } else {
          msgOut(args.getGlobal() ? "9074" : "9075");
        }

        if (oem) {
          val = args.getCommitOutcome().toString();
          keys.add("commit_outcome");
          values.add(val);
        } else {
          msgOut(args.getCommitOutcome() ? "9077" : "9078");
        }

        // The failover settings may be unset (null); each one then prints as an empty string
        // instead of failing.
        if (args.getFailoverType() != null) {
          val = args.getFailoverType().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverType");
          values.add(val);
        } else {
          msgOut("3066", val);
        }

        if (args.getFailoverMethod() != null) {
          val = args.getFailoverMethod().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverMethod");
          values.add(val);
        } else {
          msgOut("3067", val);
        }

        if (args.getFailoverRetry() != null) {
          val = args.getFailoverRetry().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverRetry");
          values.add(val);
        } else {
          msgOut("3068", val);
        }

        if (args.getFailoverDelay() != null) {
          val = args.getFailoverDelay().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("failoverDelay");
          values.add(val);
        } else {
          msgOut("3069", val);
        }

        // Load balancing goals, TAF policy, edition, PDB, lag time, translation profile, retention
        // and replay time are converted with toString() directly, with no null handling.
        val = args.getCLBGoal().toString();
        if (oem) {
          keys.add("clbGoal");
          values.add(val);
        } else {
          msgOut("3070", val);
        }

        val = args.getRLBGoal().toString();
        if (oem) {
          keys.add("rlbGoal");
          values.add(val);
        } else {
          msgOut("3071", val);
        }

        val = serv.getTAF().toString();
        if (oem) {
          keys.add("tafpolicy");
          values.add(val);
        } else {
          msgOut("3072", val);
        }

        val = serv.getEdition().toString();
        if (oem) {
          keys.add("dfl_edition");
          values.add(val);
        } else {
          msgOut("9061", val);
        }

        val = serv.getPDB().toString();
        if (oem) {
          keys.add("pluggable_database");
          values.add(val);
        } else {
          msgOut("9069", val);
        }

        val = serv.getMaxLagTime().toString();
        if (oem) {
          keys.add("max_lag_time");
          values.add(val);
        } else {
          msgOut("9073", val);
        }

        val = serv.getTranslationProfile().toString();
        if (oem) {
          keys.add("translation_profile");
          values.add(val);
        } else {
          msgOut("9076", val);
        }

        val = args.getRetention().toString();
        if (oem) {
          keys.add("retention");
          values.add(val);
        } else {
          msgOut("9079", val);
        }

        val = args.getReplayInitiationTime().toString();
        if (oem) {
          keys.add("replay_initiation_time");
          values.add(val);
        } else {
          msgOut("9080", val);
        }

        // session state
        if (args.getSessionState() != null) {
          // Session state may be unset and then prints as empty.
          val = args.getSessionState().toString();
        } else {
          val = "";
        }
        if (oem) {
          keys.add("session_state");
          values.add(val);
        } else {
          msgOut("9081", val);
        }

        //GSM Flags
        val = args.getGSMFlags().toString();
        // The GSM flags text line uses the Prkf bundle, unlike the other service fields, which use
        // msgOut and m_msgBndl.
        if (oem) {
          keys.add("gsm_flags");
          values.add(val);
        } else {
          Output.msg(
              m_msgBndl_Prkf.getMessage(
                  "1140", false, new Object[] {val}));
        }

        // Text mode closes each service block with its enabled state.
        if (!oem) {
          if (serv.isEnabled()) {
            Output.msg(m_msgBndl.getMessage("3053", false));
          } else {
            Output.msg(m_msgBndl.getMessage("3052", false));
          }
        }

        // Instance and node placement exists only on clusters; siha services stop after the
        // attributes above.
        if (!siha) {
          List<DatabaseInstance> instances = serv.database().instances();
          int len = instances.size();
          List<String> enabled = new ArrayList<>(len);
          List<String> disabled = new ArrayList<>(len);

          // Preferred and available instances apply only to admin-managed databases;
          // policy-managed services list nodes instead.
          if (!isServiceCentric) {
            // A FIXED single-instance database has no HA service placement, so both lists are
            // reported empty.
            if (db.getSIDBType() != SIDBType.FIXED) {
              // getHAService gives the preferred and available instance lists for this service.
              HAService haService = df.getHAService(serv);
              List<DatabaseInstance> prefList = haService.getPreferredInstances();
              List<DatabaseInstance> availList = haService.getAvailableInstances();

              StringBuilder prefSb = new StringBuilder();
              StringBuilder availSb = new StringBuilder();

              // Instance names are comma-joined with no separator before the first; for example,
              // instances i1 and i2 give "i1,i2".
              for (DatabaseInstance inst : prefList) {
                if (prefSb.length() > 0) {
                  prefSb.append(",");
                }
                prefSb.append(inst.getUserAssignedName());
              }

              for (DatabaseInstance inst : availList) {
                if (availSb.length() > 0) {
                  availSb.append(",");
                }
                availSb.append(inst.getUserAssignedName());
              }

              Trace.out("preferredInsts =" + prefSb);
              Trace.out("availInsts =" + availSb);

              if (oem) {
                keys.add("pref");
                values.add(prefSb.toString());
                keys.add("avail");
                values.add(availSb.toString());
              } else {
                msgOut("3123", prefSb.toString());
                msgOut("3124", availSb.toString());
              }

            } else {

              if (oem) {
                keys.add("pref");
                values.add("");
                keys.add("avail");
                values.add("");
              } else {
                msgOut("3123", "");
                msgOut("3124", "");
              }
            }
          }

          // Node-level enabled and disabled state is read from the service's CRS resource, not
          // from the instances.
          List<Node> enabledNodes = serv.crsResource().fetchEnabledNodes();
          List<Node> disabledNodes = serv.crsResource().fetchDisabledNodes();

          // Policy-managed services report node names directly from the resource lists.
          if (isServiceCentric) {
            for (Node nd : enabledNodes) {
              enabled.add(nd.getName());
            }

            for (Node nd : disabledNodes) {
              disabled.add(nd.getName());
            }

            val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
            if (oem) {
              keys.add("enabled_nodes");
              values.add(val);
            } else {
              msgOut("3073", val);
            }

            val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");
            if (oem) {
              keys.add("disabled_nodes");
              values.add(val);
            } else {
              msgOut("3074", val);
            }
          } else {
            // Admin-managed services map nodes back to instances: an instance counts as enabled or
            // disabled according to its node. An instance whose node is in neither list is left
            // out.
            for (DatabaseInstance inst : instances) {
              String instName = inst.getUserAssignedName();

              if (enabledNodes.contains(inst.node())) {
                enabled.add(instName);
              } else if (disabledNodes.contains(inst.node())) {
                disabled.add(instName);
              }
            }

            // Instance lists appear only when non-empty, so these keys or lines can be missing.
            if (enabled.size() > 0) {
              val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
              if (oem) {
                keys.add("enabled_inst");
                values.add(val);
              } else {
                msgOut("3109", val);
              }
            }

            if (disabled.size() > 0) {
              val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");

              if (oem) {
                keys.add("disabled_inst");
                values.add(val);
              } else {
                msgOut("3110", val);
              }
            }
          }

          // Rows for real services are marked "user", unlike the synthetic default-service row
          // below, which is marked "internal".
          if (oem) {
            keys.add("usage_type");
            values.add("user");
          }
        }

        // Exactly one row per service, using the running index.
        if (oem) {
          Output.output2OEM(indx, keys, values);
        }

        indx++;
        // A blank line separates services in text mode, but none follows the last one.
        if (!oem && indx < services.size()) {
          System.out.println();
        }
      }

      // Listing all services in key/value mode adds one more row for the database's default
      // service, indexed after the real services.
      if (oem && servName == null) {
        keys = new ArrayList<>();
        values = new ArrayList<>();

        keys.add("res_name");
        // The resource name repeats the database name in both slots; for example, dbUAName "db1"
        // gives "ora.db1.db1.svc".
        values.add(String.format("ora.%s.%s.svc", dbUAName, dbUAName));
        keys.add("name");
        values.add(dbUAName);

        // The default service row gets pool, preferred and enabled instance data only on clusters.
        if (!siha) {
          StringBuilder sb = new StringBuilder();
          List<ServerGroup> sgList = db.serverGroups();

          // Cardinality is stated as UNIFORM only when the first server group is a server pool;
          // otherwise the key is omitted.
          if (sgList.size() > 0 && sgList.get(0).isServerPool()) {
            keys.add("cardinality");
            values.add("UNIFORM");
          }

          sb = new StringBuilder();
          // All server groups of the database are comma-joined by user-assigned name.
          for (ServerGroup sg : sgList) {
            if (sb.length() > 0) sb.append(',');
            sb.append(sg.getUserAssignedName());
          }
          keys.add("srvpool");
          values.add(sb.toString());

          // preferredInsts
          sb = new StringBuilder();
          // Preferred instances come from sortDBInstanceNames, joined with commas.
          for (String dbiName : sortDBInstanceNames(db)) {
            if (sb.length() > 0) sb.append(',');
            sb.append(dbiName);
          }
          keys.add("preferredInsts");
          values.add(sb.toString());

          // enabled - the enabled instances, sorted by name
          sb = new StringBuilder();
          // Enabled instances are collected by their own flag and sorted by name, so the output
          // does not depend on lookup order.
          List<String> dbiNames = new LinkedList<>();
          for (DatabaseInstance dbi : db.instances()) {
            if (dbi.isEnabled()) {
              dbiNames.add(dbi.getUserAssignedName());
            }
          }
          Collections.sort(dbiNames);

          for (String dbiName : dbiNames) {
            if (sb.length() > 0) sb.append(',');
            sb.append(dbiName);
          }
          keys.add("enabled");
          values.add(sb.toString());
        }

        // "internal" marks this synthetic row, as opposed to the "user" rows of real services.
        keys.add("usage_type");
        values.add("internal");
        Output.output2OEM(indx, keys, values);
        indx++;
      }

      // Called only after all rows and lines have been written.
      checkCompositeException();
    } catch (CRSException ce) {
      // Each library exception is rewrapped with its message only.
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (NodeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ServerGroupException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ServerException e) {
      throw new FrameworkException(e.getMessage());
    }
  }


  /**
   * Separator placed after each error message collected in executeNodeApps, so the combined
   * exception shows one error per line.
   */
  private static final String s_lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;


  // Displays the configuration of the node applications; errors of the
  // single parts are collected and reported together at the end.
  @Override
  public void executeNodeApps() throws FrameworkException
  {
    // isAll becomes true when none of the VIP, ONS or -e options was given; every part is then
    // displayed.
    boolean isAll = false ;
    // Collects the messages of parts that failed, so one failing part does not stop the others
    // from being shown.
    StringBuilder outputStringBuilder = new StringBuilder() ;

    // user supplied the listener option, which is not supported by nodeapps
    if ( m_cmdline.isOptionSet(OptEnum.LISTENER))
    {
     // Display the error that option supplied is not supported by nodeapps and continue.
      Output.msg(m_msgBndl.getMessage("2207", false,
                                   new Object[] {OptEnum.LISTENER.getKeyword()}));
    }

    // with none of the VIP, ONS or -e options given, display everything
    if ((!m_cmdline.isOptionSet(OptEnum.VIPONLY) 
         && !m_cmdline.isOptionSet(OptEnum.ONSONLY)
         && !m_cmdline.isOptionSet('e')))
      isAll = true ;

    Trace.out("Execute VIP");
    // VIPs use the nodeapps variant of the helper, which also prints network 1 and falls back to
    // all VIPs on network 1.
    if (m_cmdline.isOptionSet(OptEnum.VIPONLY) || isAll)
    {
      try 
      {
        // A failure here is collected rather than thrown, so AdminHelper and ONS are still
        // displayed.
        executeVIPHelper(true) ; //noun = nodeapp
      }
      catch(FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }

    Trace.out("Execute AdminHelper");
    // AdminHelper has no option of its own and is shown only in the display-everything case.
    if (isAll)
    {
      try 
      {
        executeAdminHelper();
      }
      catch(FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      } 
    }

    Trace.out("Execute ONS");
    if (m_cmdline.isOptionSet(OptEnum.ONSONLY) || isAll)
    {
      try
      {
        // The flag false selects the cluster form of the ONS output, with node status lines.
        executeONSHelper(false) ; // noun = nodeapp
      }
      catch( FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }

    // -e still reports the EONS port for backward compatibility.
    Trace.out("Backward compatibility: Still display port for non existing EONS resource. ");

    // -e has no resource of its own; key/value mode still emits a row named "ora.eons" carrying
    // the ONS EM port, while text mode prints only a notice.
    if ( m_cmdline.isOptionSet('e'))
    {
      if ( m_cmdline.toDisplay2OEM())
      {
        int indx = 0 ;
        ArrayList<String> keys = new ArrayList<String>() ;
        ArrayList<String> values = new ArrayList<String>() ;

        try
        {
          NodeAppsFactory naf = NodeAppsFactory.getInstance() ;
          ONS ons = naf.getONS() ;

          // Unlike the other parts, failures here are thrown at once instead of being collected.
          keys.add("res_name") ;
          values.add("ora.eons") ;

          keys.add("port") ;
          values.add(String.valueOf(ons.getEMPort())) ;

          Output.output2OEM(indx,keys,values) ;
        }
        catch(SoftwareModuleException sme)
        {
          throw new FrameworkException(sme.getMessage()) ;
        }
        catch(NotExistsException nee)
        {
          throw new FrameworkException(nee.getMessage()) ;
        }
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("2207", false,
                                   new Object[] {"e"}));
      }
    }

    // execute listener command
    Trace.out("Execute listener");
    // The listener option also gets the notice printed earlier, yet the listener configuration is
    // still displayed here.
    if (m_cmdline.isOptionSet(OptEnum.LISTENER))
    {
      try
      {
        executeListener();
      }
      catch (FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    
    // After every part has run, the collected messages are thrown together as one exception; this
    // method returns normally only if all parts succeeded.
    if(outputStringBuilder.length() != 0)
      throw new FrameworkException(outputStringBuilder.toString());

  }


  /**
   * The VIP noun uses the flag false: it needs a node or VIP filter to list VIPs and does not
   * print network details.
   */
  @Override
  public void executeVIP() throws FrameworkException {
    // noun = vip
    executeVIPHelper(false);
  }


  // display subnet/netmask information for network(s)
  @Override
  public void executeNetwork() throws FrameworkException {
    // -1 means "all networks"; a network number option replaces it with the parsed value.
    int netNumber = -1;
    NodeAppsFactory naf = null;
    StringBuilder errMsg = new StringBuilder();
    String lineSep = System.getProperty("line.separator");
    boolean status = true;

    try 
    {                            
      naf = NodeAppsFactory.getInstance();

      // user optionally supplies a network number; otherwise, display
      // all networks
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

      List<Network> networkList;

      // A single network is looked up by number and wrapped in a list so that one loop covers both
      // cases.
      if (netNumber == -1)
        networkList = naf.getNetworks() ;
      else
      {
        networkList = new ArrayList<Network>(1);
        networkList.add(naf.getNetwork(netNumber)) ;
      }

      int index = 0 ;
      // Each network is displayed on its own; a NetworkException for one is recorded and the loop
      // moves on.
      for (Network currNetwork : networkList) 
      {
        try {
          dispNetworkInfo(currNetwork,index) ;
          // The row index advances only after a successful display, so key/value indices stay
          // contiguous. For example, networks 1, 2 and 3 with 2 failing give rows 0 and 1.
          index++ ;
        }
        catch (NetworkException ne) {
          // Failed networks add their message plus a line separator, so the final exception lists
          // one failure per line.
          errMsg.append(ne.getMessage() + lineSep);
          status = false;
          continue;
        }
      }
      
      // Networks that succeeded have already been printed before this exception is thrown.
      if (!status)
        throw new FrameworkException(errMsg.toString());
    } 
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
    catch (NotExistsException ne) 
    {                              
      throw new FrameworkException(ne.getMessage());
    }
  }


  // helper method that can be called by either executeVIP or executeNodeApps
  private void executeVIPHelper(boolean isNodeAppNoun) throws FrameworkException
  {
    // Looks up VIPs by node and/or VIP name and prints each one. When nothing is found it builds a
    // specific error, and for a named VIP it explains whether the name resolves at all.
    try 
    {
      String nodeName = null, vipName = null ;
      NodeAppsFactory naf = NodeAppsFactory.getInstance() ;
      List<VIP> viplist ;
      Network network = null;
      VIPException vipException = null;
            
      // did user supply a node name?
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N) ;

      // did user supply a VIP name?
      if (m_cmdline.isOptionSet(OptEnum.VIP))
        vipName = m_cmdline.getOptionVal(OptEnum.VIP) ;

      // get the VIPs based on command-line parameters
      Trace.out( "about to get vips");
      viplist = null;
      vipException = null;
      // A lookup failure is held back instead of thrown, so the empty-result diagnosis below can
      // use it as the cause.
      try {
        // For nodeapps with no filter, all VIPs on network 1 are listed; otherwise the filters are
        // passed through, and null means "any".
        if (isNodeAppNoun && vipName == null && nodeName == null)
          viplist = naf.getVIPs(1) ; // all vips for network 1
        else
          viplist = naf.getVIPs(nodeName, vipName);
      }
      catch (VIPException vipe) {
        vipException = vipe;
      }
      
      // Network 1 is optional: when it does not exist, network stays null and nodeapps output
      // skips the network section.
      try {
        network = naf.getNetwork(1);
      }
      catch (NotExistsException nee) {
        network = null;
      }
                
      // An empty result is an error, except for nodeapps when network 1 exists; that case goes on
      // to print the network alone.
      if ((viplist == null || viplist.size() == 0)
          && (!isNodeAppNoun || network == null))
      {
        // For a named VIP the cause is refined. If the lookup itself did not fail, DNS is queried
        // to tell "resolves but no matching VIP" apart from "does not resolve".
        if (m_cmdline.isOptionSet(OptEnum.VIP))
        {
          InetAddress[] vipAddresses = null;
          if (vipException == null)
          {
            try
            {
              // InetAddress.getAllByName throws UnknownHostException when the name cannot be
              // resolved, which selects the second diagnosis.
              vipAddresses = InetAddress.getAllByName(vipName);
              // Let's compile a list of the addresses to which the VIP name
              // resolves.
              StringBuilder addrList = new StringBuilder();
              for (InetAddress vipNameAddr : vipAddresses)
              {
                addrList.append(vipNameAddr.getHostAddress() + "," + " ");
              }
                    
              // The VIP name was able to be resolved to an address.  But that address
              // was not associated with any VIP that CRS knows about.
              Trace.out("The VIP name resolves to addresses (" + addrList.substring(0, addrList.length()-2)
                        + ") that are not associated with any VIP");
              // The last two characters (", ") are cut from the joined list; for example,
              // addresses A and B build "A, B, " and the argument becomes "A, B".
              Object[] args = new Object[] {vipName, addrList.substring(0, addrList.length()-2)};
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1083", true, args));
              vipException = new VIPException(cause);
            }
            catch (UnknownHostException uhe)
            {
              // The VIP name couldn't be resolved to an address.
              Trace.out("No IP address for vip name \"" + vipName + "\" could be found");
              Object[] args = new Object[] {vipName};
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1082", true, args));
              vipException = new VIPException(cause);
            }
          }
          else
          {
            Trace.out("VIP_exception-->"+vipException.getMessage());
          }
          Object[] args = new Object[] {vipName};
          // The error names the VIP and chains the VIP exception, so the detailed reason stays
          // attached.
          throw new FrameworkException(m_msgBndl.getMessage("2313", true, args), vipException);
        }
        else if (nodeName != null)
        {
          // A node filter with no VIPs reports the node; with no filter at all, a generic error is
          // used.
          Object[] args = new Object[] {nodeName};
          throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
        }
        else
        {
          throw new FrameworkException(m_msgBndl.getMessage("2439", true));
        }
      }
        
      // A lookup failure that still left a non-empty list is rethrown here instead of being
      // ignored.
      if (vipException != null)
        throw vipException;

      // print network information and then the VIP information
      if (isNodeAppNoun && network != null) {
        // Network details are printed once, before the VIPs, and always with row index 0.
        int index = 0;
        dispNetworkInfo(network,index) ;
      }
            
      // for each VIP the user requested information on, display the VIP
      for (VIP vip : viplist)                       
        dispVipInfo(vip, true);                                                   
    } 
    catch (VIPException ve) {
      // The caught exceptions keep only their messages.
      Trace.out( "VIPException trying to get vip");
      throw new FrameworkException(ve.getMessage());
    } 
    catch (SoftwareModuleException sme) {
      Trace.out("softwaremoduleexception trying to get vip");
      throw new FrameworkException( sme.getMessage());
    } 
    catch (NotExistsException nee) {
      Trace.out("not exists exception trying to get vip");
      throw new FrameworkException(nee.getMessage());
    }
  }


  // Retrieve network configuration in the form of Map<String, String>
  // The Map need to provide enough information such that it is suitable 
  // for use by both text output, and OEM output which foucs on scripting
  // ultility.
  //
  // The Map has following key (Key string is not including quotation mark):
  // res_name, id, subnet, subnet6, netmask, prefixlen6, interfaces,
  // dhcpservertype, nettype6, pingtargets, leaf_network, enabled, enabled_nodes,
  // disabled_nodes. 
  private Map<String, String> getNetworkConfigMap(final Network network)
  throws FrameworkException, NetworkException
  {
    // Parses the address strings from getNetworkAddresses, which are split on "/" into id, subnet,
    // mask or prefix length, and interfaces, one string per address family. The result also holds
    // DHCP types, ping targets, the leaf flag and node status.
    Map<String, String> netConfigMap = new HashMap<String, String>();
    // The map may hold an IPv4 entry, an IPv6 entry or both; a missing family leaves its tokenizer
    // null, and its keys get empty values.
    Map<IPAddressUtil.IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);  
    String[] pingTargets = network.getPingTargets();
    // Each tokenizer is read in step with the fields below, so the order of the nextToken calls
    // decides which token lands in which key.
    StringTokenizer ipv4Tokenizer = netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)?
                                    new StringTokenizer(netAddressMap.get(IPAddressUtil.IPAddrType.IPv4), "/") : null;
    StringTokenizer ipv6Tokenizer = netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)?
                                    new StringTokenizer(netAddressMap.get(IPAddressUtil.IPAddrType.IPv6), "/") : null;
    
    netConfigMap.put("res_name", network.getName());

    // "id" is taken from both families; when both exist the IPv6 token overwrites the IPv4 one.
    if ((ipv4Tokenizer != null) && ipv4Tokenizer.hasMoreTokens())
      netConfigMap.put("id", ipv4Tokenizer.nextToken());

    // When no family has a first token, "id" is never put, and the key lookup in dispNetworkInfo
    // then yields null for it.
    if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("id", ipv6Tokenizer.nextToken());

    // The second token of each family is its subnet; for example, an IPv4 string "N/S/M/I" gives
    // id N, subnet S, netmask M, interfaces I.
    if ((ipv4Tokenizer != null) && ipv4Tokenizer.hasMoreTokens())
      netConfigMap.put("subnet", ipv4Tokenizer.nextToken());
    else
      netConfigMap.put("subnet", "");

    if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("subnet6", ipv6Tokenizer.nextToken());
    else
      netConfigMap.put("subnet6", "");

    if ((ipv4Tokenizer != null) && ipv4Tokenizer.hasMoreTokens())
      netConfigMap.put("netmask", ipv4Tokenizer.nextToken());
    else
      netConfigMap.put("netmask", "");

    if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("prefixlen6", ipv6Tokenizer.nextToken());
    else
      netConfigMap.put("prefixlen6", "");

    // Interfaces come from the IPv4 string when it has a fourth token; the IPv6 string is used
    // only otherwise.
    if ((ipv4Tokenizer != null) && (ipv4Tokenizer.hasMoreTokens()))
      netConfigMap.put("interfaces", ipv4Tokenizer.nextToken());
    else if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("interfaces", ipv6Tokenizer.nextToken());
    else
      netConfigMap.put("interfaces", "");

    DHCPServerType dhcpServerTypeIPv4 = null ;
    DHCPServerType dhcpServerTypeIPv6 = null ;
    // DHCP server types are stored per family: "dhcpservertype" for IPv4 and "nettype6" for IPv6,
    // each empty when unset.
    Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes() ;
    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
      dhcpServerTypeIPv4 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4);

    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
      dhcpServerTypeIPv6 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6);

    if (dhcpServerTypeIPv4 != null)
      netConfigMap.put("dhcpservertype", dhcpServerTypeIPv4.toString());
    else
      netConfigMap.put("dhcpservertype", "");

    if (dhcpServerTypeIPv6 != null)
      netConfigMap.put("nettype6", dhcpServerTypeIPv6.toString());
    else
      netConfigMap.put("nettype6", "");

    // Ping targets are comma-joined with no trailing comma; an empty array gives "".
    if (pingTargets.length == 0)
      netConfigMap.put("pingtargets", "");
    else 
    {
      StringBuilder tempBuilder = new StringBuilder() ;
      // For example, targets [A, B, C] give "A,B,C".
      for (int i=0; i < pingTargets.length; i++) 
      {
        tempBuilder.append(pingTargets[i]) ;

        if (i < (pingTargets.length - 1))
          tempBuilder.append(",");
      }
      netConfigMap.put("pingtargets", tempBuilder.toString()) ;
    }

    if (network.isLeafNW())
      netConfigMap.put("leaf_network", "true");
    else
      netConfigMap.put("leaf_network", "false");

    // Enabled state and node lists are read from the network's CRS resource; CRS and lookup
    // failures become FrameworkException.
    try {
      StatusDescription sd = new StatusDescription(network.crsResource()) ;
      netConfigMap.put("enabled", network.isEnabled()? "true" : "false");
      netConfigMap.put("enabled_nodes", sd.getEnabledNodes());
      netConfigMap.put("disabled_nodes", sd.getDisabledNodes());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme) ;
    }
    catch(CRSException ce )
    {
      throw new FrameworkException(ce) ;
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee);
    }

     return netConfigMap;
  }

  
  /**
   * This method facilitates writing out network resource in a well defined order 
   * which ensures readability.
   * @return the list of keys used in network-related resource output.
   */
  private List<String> getNetworkConfigMapOrderedKeys()
  {
      // Fixes the column order for key/value output; it must name exactly the keys that
      // getNetworkConfigMap fills, or rows would gain nulls or lose fields.
      String[] orderedKeys = {"res_name", "id", "subnet", "subnet6", "netmask", "prefixlen6", "interfaces",
                                         "dhcpservertype", "nettype6", "pingtargets", "leaf_network", "enabled",
                                         "enabled_nodes", "disabled_nodes"} ;
      
      // Arrays.asList returns a fixed-size view, so the list cannot be extended.
      return Arrays.asList(orderedKeys) ;
  }


    /**
     * Shows one network either as one key/value row at the given index or as text lines: number,
     * subnets, ping targets, enabled state, node status and leaf flag.
     */
    private void dispNetworkInfo(Network network, int index)
    throws FrameworkException, NetworkException
    {
        // The same map feeds both output forms, so the text and key/value forms show the same
        // data.
        Map<String, String> netConfigMap = getNetworkConfigMap(network);
        if (m_cmdline.toDisplay2OEM()) {
            // OEM output: the values in the order of the keys.
            final List<String> keys = getNetworkConfigMapOrderedKeys();
            // Values are looked up in the order of the keys, so the two lists always match even
            // though HashMap has no order.
            final List<String> values = new ArrayList<String>();
            for (final String currKey : keys) {
                values.add(netConfigMap.get(currKey));
            }
            Output.output2OEM(index, keys, values);
        }
        else {
            // The network number line comes first in text mode.
            Object[] netNumArgs = new Object[] {network.getNumber()};
            Output.msg(m_msgBndl_Prkf.getMessage("1029", false, netNumArgs));
            dispNetworkSubnetInfo(network, netConfigMap);
    
            // getNetworkConfigMap always puts "pingtargets", so this line is always printed, with
            // an empty value when no targets are set.
            if (netConfigMap.containsKey("pingtargets")) {
                Object[] args = new Object[] {netConfigMap.get("pingtargets").toString()};
                Output.msg(m_msgBndl_Prkf.getMessage("1144", false, args));
            }
    
            // print whether the network is enabled, then its status on the nodes
            try {
                // Enabled state of the network resource, followed by the per-node status lines.
                final String message = network.isEnabled() ? "3034" : "3039";
                Output.msg(m_msgBndl.getMessage(message, false));
                StatusDescription resStatus = new StatusDescription(network.crsResource(),
                        m_msgBndl_Prkf, "1189", "1190");
                resStatus.printStatus();
            } catch (SoftwareModuleException sme) {
                throw new FrameworkException(sme);
            } catch (CRSException ce) {
                throw new FrameworkException(ce);
            } catch (NotExistsException nee) {
                throw new FrameworkException(nee);
            }
            
            // The leaf line is printed only for leaf networks, with the LEAF keyword in upper case
            // as its argument.
            if (netConfigMap.containsKey("leaf_network") && network.isLeafNW()) {
                Object[] args = new Object[]{OptEnum.LEAF.getKeyword().toUpperCase()};
                Output.msg(m_msgBndl_Prkf.getMessage("1069", false, args));
            }
        }
    }


  // helper routine to display subnet/netmask information
  private void dispNetworkSubnetInfo(final Network network,
                                     final Map<String, String> netConfigMap)
  throws NetworkException, FrameworkException
  {
      // The network's address type decides which message form each family line uses.
      final IPAddressUtil.IPAddrType addrType = network.addressType();

      // Applies the stored mask to the subnet before printing, giving a line of the form
      // "address/mask/interfaces, dhcp-type".
      if (netConfigMap.containsKey("subnet")) {
          String subnetIPv4 = netConfigMap.get("subnet");
          // An empty subnet still prints a family line, with an empty value, so the IPv4 line is
          // always present.
          if (subnetIPv4.length() > 0) {
              StringBuilder subnetIPv4Info = new StringBuilder();
              String netmask = netConfigMap.get("netmask");
              try {
                  // applyNetmaskOrPrefixLength normalises the stored subnet with its mask; a
                  // failure means the stored data cannot be combined and stops the command.
                  subnetIPv4 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv4, netmask);
                  subnetIPv4Info.append(subnetIPv4);
              } catch (IPAddressException impossible) {
                  // With valid "subnet" data this should not fail; it indicates
                  // corrupted configuration data.
                  Trace.out("Internal error when applying nemask \"" + netmask
                          + "\" to IPv4 address \"" + subnetIPv4 + "\"");
                  // The code string config_error-01 marks the IPv4 case; the IPv6 case below uses
                  // config_error-02.
                  Object[] errorCodeArgs = new Object[] {"config_error-01"};
                  throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, errorCodeArgs));
              }
              subnetIPv4Info.append("/");
              subnetIPv4Info.append(netmask);
              subnetIPv4Info.append("/");
              if (netConfigMap.containsKey("interfaces"))
                  subnetIPv4Info.append(netConfigMap.get("interfaces"));
              subnetIPv4Info.append(",");
              subnetIPv4Info.append(" ");
              subnetIPv4Info.append(netConfigMap.get("dhcpservertype"));
              Object[] argsIPv4 = new Object[] { "IPv4", subnetIPv4Info.toString() };

              // The alternative message is used only when the network is IPv6-only; an IPv4 or
              // dual-stack network uses the usual form.
              if (addrType != IPAddressUtil.IPAddrType.IPv6) {
                  Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
              } else {
                  Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv4));
              }
          } else {
              // An empty subnet always uses the usual form, whatever the network type.
              Object[] argsIPv4 = new Object[]{"IPv4", ""};
              Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
          }
      }

      // The IPv6 line mirrors the IPv4 one, with the prefix length instead of a netmask and
      // "nettype6" as the DHCP type.
      if (netConfigMap.containsKey("subnet6")) {
          String subnetIPv6 = netConfigMap.get("subnet6");
          if (subnetIPv6.length() > 0) {
              StringBuilder subnetIPv6Info = new StringBuilder();
              String prefixLength = netConfigMap.get("prefixlen6");
              try {
                  // The trace text below mentions IPv4 even though this call handles the IPv6
                  // subnet.
                  subnetIPv6 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv6, prefixLength);
                  subnetIPv6Info.append(subnetIPv6);
              } catch (IPAddressException impossible) {
                  // With valid "subnet6" data this should not fail; it indicates
                  // corrupted configuration data.
                  Trace.out("Internal error when applying prefix length \"" + prefixLength
                          + "\" to IPv4 address \"" + subnetIPv6 + "\"");
                  Object[] errorCodeArgs = new Object[] {"config_error-02"};
                  throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, errorCodeArgs));
              }
              subnetIPv6Info.append("/");
              subnetIPv6Info.append(prefixLength);
              subnetIPv6Info.append("/");
              if (netConfigMap.containsKey("interfaces"))
                  subnetIPv6Info.append(netConfigMap.get("interfaces"));
              subnetIPv6Info.append(",");
              subnetIPv6Info.append(" ");
              subnetIPv6Info.append(netConfigMap.get("nettype6"));

              Object[] argsIPv6 = new Object[]{"IPv6", subnetIPv6Info.toString()};

              // The IPv6 alternative message applies when the network is IPv4-only.
              if (addrType != IPAddressUtil.IPAddrType.IPv4) {
                  Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
              } else {
                  Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv6));
              }
          } else {
              Object[] argsIPv6 = new Object[]{"IPv6", ""};
              Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
          }
      }
  }



  /**
   * Serves both VIP (isVIP true) and HAVIP (isVIP false) by casting the same SoftwareModule. It
   * builds static and DHCP addresses, the mask string and status, then writes one key/value row or
   * a text block.
   */
  private void dispVipInfo(SoftwareModule vip, boolean isVIP)
      throws FrameworkException, NetworkException, NotExistsException
  {
    String nodeName = null;
    String description = "";
    Map<IPAddrType, InetAddress> addressMap;
    Network network;
    String resName;
    String name;

    // VIP exposes a preferred node and a user-assigned name list; HAVIP has no node here but has a
    // description.
    if (isVIP)
    {
      try
      {
        addressMap = ((VIP) vip).addresses();
        network = ((VIP) vip).network();
        nodeName = ((VIP) vip).preferredNode().getName();
      }
      catch (VIPException vipe)
      {
        throw new FrameworkException(vipe);
      }
      catch (NodeException ne)
      {
        throw new FrameworkException(ne);
      }
      resName = ((VIP) vip).getName();
      name = ((VIP) vip).getUserAssignedName();
    }
    else
    {
      if (isVIP)
      {
        return;
      }

      // HAVIP addresses, network and description come from the HAVIP interface; failures become
      // FrameworkException.
      try
      {
        addressMap = ((HAVIP) vip).addresses();
        network = ((HAVIP) vip).network();
        description = ((HAVIP) vip).getDescription();
      }
      catch (HAVIPException havipe)
      {
        throw new FrameworkException(havipe);
      }
      resName = ((HAVIP) vip).getName();
      name = ((HAVIP) vip).getUserAssignedName();
    }

    // The network address type later chooses between the usual and the alternative message for
    // each family line.
    IPAddrType networkAddrType = network.addressType();

    InetAddress dynamicInetAddressIPv4 = null;
    InetAddress dynamicInetAddressIPv6 = null;
    String dynamicNameIPv4 = "";
    String dynamicNameIPv6 = "";
    String dynamicIPv4Addr = "";
    String dynamicIPv6Addr = "";

   
    // VIPs may carry DHCP addresses for both families; an HAVIP reports at most one DHCP address,
    // treated as IPv4.
    if (isVIP)
    {
      try {
	  Map<IPAddrType, InetAddress> dynamicAddrMap = ((VIP)vip).dynamicAddresses();

          if (dynamicAddrMap.containsKey(IPAddrType.IPv4)) {
	      dynamicInetAddressIPv4 = dynamicAddrMap.get(IPAddrType.IPv4);
          }
          if (dynamicAddrMap.containsKey(IPAddrType.IPv6)) {
              dynamicInetAddressIPv6 = dynamicAddrMap.get(IPAddrType.IPv6);
          }
      }
      catch (VIPException vipe)
      {
	  throw new FrameworkException(vipe);
      }
    } else if (!isVIP) {
	try {
	    dynamicInetAddressIPv4 = ((HAVIP) vip).dhcpaddress();
	}
	catch (HAVIPException havipe) {
	    throw new FrameworkException(havipe);  
	}
    }

    // DHCP types per family decide whether a dynamic address is shown at all.
    Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

    //Construct the dynamic name
    String dynamicName = vip.getName();
    // The dynamic host name is derived from the resource name: text up to and including "ora." is
    // removed and a trailing ".vip" becomes "-vip". For example, "ora.node1.vip" gives
    // "node1-vip".
    int prefixIndex = dynamicName.indexOf("ora.");
    if (prefixIndex != -1)
    {
      dynamicName =
          dynamicName.substring(prefixIndex + "ora.".length());
    }
    if (dynamicName.endsWith(".vip"))
    {
      // '-' + "vip" gives "-vip", which replaces the four characters of ".vip".
      String modifiedExt = '-' + ".vip".substring(1);
      dynamicName =
          dynamicName.substring(0, dynamicName.length() - ".vip".length())
              + modifiedExt;
    }

    //Get the dynamic name and address. 
    //If the network uses DHCP and there is an address, use that address.
    if (serverTypeMap.containsKey(IPAddrType.IPv4) &&
            (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.NONE) &&
            (dynamicInetAddressIPv4 != null))
    {
      // A dynamic name and address are recorded only when the family uses DHCP (type not NONE) and
      // an address was actually assigned; otherwise both stay "".
      dynamicNameIPv4 = dynamicName;
      dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
    }
    if (serverTypeMap.containsKey(IPAddrType.IPv6) &&
            (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.NONE) &&
            (dynamicInetAddressIPv6 != null))
    {
      dynamicNameIPv6 = dynamicName;
      dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
    }

    // null means the family has no static address; "" means it exists but equals the DHCP address.
    String staticIP4Addr = null;
    String staticIP6Addr = null;
    if (addressMap.containsKey(IPAddrType.IPv4))
    {
      try
      {
        staticIP4Addr = addressMap.get(IPAddrType.IPv4).getHostAddress();
        // For VIPs, a static address equal to the DHCP address is blanked so the same address is
        // not shown twice; HAVIPs keep it.
        if (IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr) &&
             isVIP)
          staticIP4Addr = "";
        Trace.out("The static IPv4 VIP address is \"" + staticIP4Addr + "\"");
      }
      catch (IPAddressException ipae)
      {
      }
    }
    if (addressMap.containsKey(IPAddrType.IPv6))
    {
      try
      {
        staticIP6Addr = addressMap.get(IPAddrType.IPv6).getHostAddress();
        // If the comparison throws IPAddressException, the host address set just before stays in
        // place.
        if (IPAddressUtil.sameIPAddresses(addressMap.get(IPAddrType.IPv6).getHostAddress(),
             dynamicIPv6Addr) &&
             isVIP)
          staticIP6Addr = "";
        Trace.out("The static IPv6 VIP address is \"" + staticIP6Addr + "\"");
      }
      catch (IPAddressException ipae)
      {
      }
    }

    // The netmask string joins the IPv4 mask and the IPv6 mask with a space when both subnets
    // exist; otherwise it holds whichever exists, or null when neither does.
    String netmask = null;
    if (network != null)
    {
      Map<IPAddrType, Subnet> subnetMap = network.subnets();
      Subnet ipv4Subnet = subnetMap.get(IPAddrType.IPv4);
      Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);
      if ((ipv4Subnet != null) && (ipv6Subnet != null)) 
      {
	  netmask =
              ipv4Subnet.subnetMaskAsStr() + " " + ipv6Subnet.subnetMaskAsStr();
      }
      else if ((ipv4Subnet != null) && (ipv6Subnet == null))
      {
	  netmask =  ipv4Subnet.subnetMaskAsStr() ;
      }
      else if ((ipv4Subnet == null) && (ipv6Subnet != null))
      {
	  netmask =  ipv6Subnet.subnetMaskAsStr() ;
      }
    }

    //end of initialization
    int index = 0;
    // Key/value rows always use index 0, one call per VIP.
    if (m_cmdline.toDisplay2OEM())
    {
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();

      keys.add("res_name");
      values.add(resName);

      // Only VIPs have a preferred node, so the "node" key is omitted for HAVIPs.
      if (isVIP)
      {
	  keys.add("node");
	  values.add(nodeName);
      }

      keys.add("name");
      values.add(name);

      // "ip" and "ip6" are added only for families that have a static address, which may be the
      // blanked "".
      if (staticIP4Addr != null)
      {
	 keys.add("ip");
         values.add(staticIP4Addr);
      }

      if (staticIP6Addr != null)
      {
	 keys.add("ip6");
         values.add(staticIP6Addr);
      }

      // dhcpname/dhcpip are emitted when the network as a whole is MIXED, and again when the IPv4
      // family is MIXED.
      if (network.dhcpServerType() == DHCPServerType.MIXED)
      {
        keys.add("dhcpname");
        values.add(dynamicNameIPv4);
	keys.add("dhcpip");
        values.add(dynamicIPv4Addr);
      }

      // Per-family DHCP keys: IPv6 values are added only when the IPv4 family is also present in
      // the map and the IPv6 type is MIXED.
      if (serverTypeMap.containsKey(IPAddrType.IPv4))
      {
          if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED)   
          {
              keys.add("dhcpname");
              values.add(dynamicNameIPv4);
	      keys.add("dhcpip");
              values.add(dynamicIPv4Addr);
          }
          if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED)   
          {
              keys.add("dhcpname6");
              values.add(dynamicNameIPv6);
	      keys.add("dhcpip6");
              values.add(dynamicIPv6Addr);
          }
      }

      keys.add("netmask");
      values.add(netmask);

      // Interfaces come from getInterfaces for the VIP's network.
      keys.add("interfaces");
      values.add(getInterfaces(network));

      // Enabled state and node lists are those of the network's resource, not the VIP's.
      try {
         StatusDescription sd = new StatusDescription(network.crsResource());
         keys.add("enabled");
         values.add(network.isEnabled() ? "true" : "false");
         keys.add("enabled_nodes");
         values.add(sd.getEnabledNodes());
         keys.add("disabled_nodes");
         values.add(sd.getDisabledNodes());
       }
       catch (SoftwareModuleException sme)
       {
	    throw new FrameworkException(sme);
       }
       catch (CRSException ce) {
	    throw new FrameworkException(ce);
       }
       catch (NotExistsException nee) {
	    throw new FrameworkException(nee);
       }

       Output.output2OEM(index, keys, values);
    }
    else
    {
       // Text mode starts with the network number and the preferred node for VIPs, or with a
       // composite line for HAVIPs.
       int netnum = network.getNumber();
 
       if (isVIP)
       {
          Object[] args = {new Integer(netnum), nodeName};
 	  Output.msg(m_msgBndl.getMessage("2309", false, args));

          // The user-assigned name may hold several space-separated entries mixing host names and
          // IP addresses.
          if (name != null && name.trim().length() > 0)
          {
	     Trace.out("Determining VIP name from USR_ORA_VIP = " + name);

      	     String[] vipNames = name.split(" ");

             // Print only the first entry that is not an IP address
             for (int i=0; i<vipNames.length; i++)
             {
  	  	// Only the first entry that is not an IP address is printed as the VIP name; entries that
  	  	// are addresses are skipped.
  	  	if (!  IPAddressUtil.isIPAddressString(vipNames[i]))
   	  	{
		   Trace.out("VIP name detected: " + vipNames[i]);
		   Object[] argsVIPName = { vipNames[i] };
		   Output.msg(m_msgBndl_Prkf.getMessage("1031", false, argsVIPName));
                   // Stops after the first name, so at most one name line is printed.
                   break;
		}
             }
          }

          // Each family line holds the static address, then "-/name/address" when a DHCP address
          // exists; for example, a blanked static address with dynamic name D and address A gives
          // "-/D/A".
          if (addressMap.containsKey(IPAddrType.IPv4)) {
              StringBuffer vipIPv4Info = new StringBuffer(staticIP4Addr);
              if (!dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals("")) {
                  vipIPv4Info.append("-/");
                  vipIPv4Info.append(dynamicNameIPv4);
                  vipIPv4Info.append("/");
                  vipIPv4Info.append(dynamicIPv4Addr);
              }
              Object[] argsIPv4 = { "IPv4", vipIPv4Info.toString()};
	      // The usual form is used when the network carries this family (alone or BOTH); otherwise
	      // the alternative message is used.
	      if (networkAddrType == IPAddrType.IPv4 || networkAddrType == IPAddrType.BOTH)
                  Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
	      else
              	  Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv4));
          }
          else {
		// A family without any address still prints its line with an empty value.
		Object[] argsIPv4 = { "IPv4", "" };
                Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
	  }

          // The IPv6 line follows the same rules as the IPv4 line above.
          if (addressMap.containsKey(IPAddrType.IPv6)) {
              StringBuffer vipIPv6Info = new StringBuffer(staticIP6Addr);
              if (! dynamicNameIPv6.equals("") && !dynamicIPv6Addr.equals("")) {
                  vipIPv6Info.append("-/");
                  vipIPv6Info.append(dynamicNameIPv6);
                  vipIPv6Info.append("/");
                  vipIPv6Info.append(dynamicIPv6Addr);
              }
              Object[] argsIPv6 = { "IPv6", vipIPv6Info.toString() };
              if (networkAddrType == IPAddrType.IPv6 || networkAddrType == IPAddrType.BOTH)
              	  Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv6));
              else
	          Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv6));
          }
          else {
              Object[] argsIPv6 = { "IPv6", "" };
              Output.msg(m_msgBndl_Prkf.getMessage("1032",false,argsIPv6));
	  }
       }
       else if (!isVIP) 
       {
	  // The home node defaults to "" and is shown as such when it cannot be read.
	  String homeNode = "";
	  try {
	      homeNode = ((HAVIP)vip).getHomeNode();
	  } catch (HAVIPException he) {
	      new FrameworkException(he);
	  }

	  // The HAVIP line has the form "/name/ipv4,ipv6-/dynname/dynaddr," with absent parts left
	  // out. For example, name H with only an IPv4 address S gives "/H/S,".
	  StringBuffer havipconfig = new StringBuffer();
	  havipconfig.append("/");
	  havipconfig.append(name);
	  havipconfig.append("/");
	  // Both static addresses are comma-separated when present; with only one, it stands alone.
	  if (staticIP4Addr !=null) {
	      havipconfig.append(staticIP4Addr);
	      if (staticIP6Addr != null) {
	      havipconfig.append(",");
	      havipconfig.append(staticIP6Addr); 
	      }
	  } else if (staticIP6Addr != null) {
	      havipconfig.append(staticIP6Addr);
	  }
	  if (! dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals("")) {
	      havipconfig.append("-/");
	      havipconfig.append(dynamicNameIPv4);
	      havipconfig.append("/");
	      havipconfig.append(dynamicIPv4Addr);
	  }
	  // A trailing comma always closes the address part before the network number is added by the
	  // message.
	  havipconfig.append(",");
	      
	  // The network number follows as a separate message argument.
	  Object[] args = { havipconfig.toString(), new Integer(netnum)};
	  Output.msg(m_msgBndl_Prkz.getMessage("1024", false, args));
	  Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[] {description}));
	  Output.msg(m_msgBndl_Prkz.getMessage("1081", false, new Object[]{homeNode})); 
       } //isVIP
   
       // Enabled state and per-node status of the VIP's own resource; VIP and HAVIP use different
       // message ids.
       try 
       {
          String message = "";
          if (isVIP)
          {
             message = vip.isEnabled() ? "1201" : "1202";
          }
          else
          {
             message = vip.isEnabled() ? "1203" : "1204";
          }

          Output.msg(m_msgBndl_Prkf.getMessage(message, false));

          // The resource is read through the concrete type, because the two interfaces expose it
          // separately.
          CRSResource crsRes = isVIP ?  ((VIP) vip).crsResource() : ((HAVIP) vip).crsResource();
   
	  String msgEnableVIP =  isVIP ? "1171" : "1173";
	  String msgDisableVIP = isVIP ? "1172" : "1174";

          StatusDescription resStatus =  	
           new StatusDescription(crsRes, m_msgBndl_Prkf, msgEnableVIP, msgDisableVIP);

          resStatus.printStatus(); 
       }
       catch (SoftwareModuleException sme)
       {
	   throw new FrameworkException(sme);
       }
       catch (CRSException ce)
       {
	   throw new FrameworkException(ce);
       }
       catch (NotExistsException nee) {
           throw new FrameworkException(nee);
       }
    } //else !OEM
  }


  /**
   * Shows whether the AdminHelper resource exists, whether it is enabled, and its per-node status;
   * a null helper prints a not-configured message.
   */
  private void executeAdminHelper()
      throws FrameworkException
  {
    try
    {
      AdminHelperFactory admhf = AdminHelperFactory.getInstance();
      AdminHelper admhelp = admhf.getAdminHelper();

      // A null helper is reported as a message, not as an error.
      if (admhelp != null)
      {
          Output.msg(m_msgBndl.getMessage("2472", false));
   
          String message = admhelp.isEnabled() ? "2473" : "2474";

          Output.msg(m_msgBndl.getMessage(message, false));

          StatusDescription resStatus = 
              new StatusDescription(admhelp.crsResource(), m_msgBndl_Prkf, "1187", "1188");

          resStatus.printStatus();
      }
      else
	  Output.msg(m_msgBndl.getMessage("2467", false));

    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      // A missing helper resource is only traced, so executeNodeApps continues without an error
      // for this part.
      Trace.out(nee);
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce);
    }
  }


  /**
   * siha = true drops the per-node status lines and the enabled message.
   */
  @Override
  public void executeSIHAONS() throws FrameworkException
  {
    executeONSHelper(true);
  }


  /**
   * Reads the three ONS ports and the SSL flag, then writes one key/value row or a single text
   * line, plus the enabled state and node status on clusters.
   */
  private void executeONSHelper(boolean siha) throws FrameworkException
  {
    try
    {
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      ONS ons = naf.getONS();
      int localport = ons.getLocalPort();
      int remoteport = ons.getRemotePort();
      // The ports are read before the output mode is chosen, so a read failure aborts both forms.
      int emport = ons.getEMPort();

      int indx = 0;

      // The key/value row always uses index 0.
      if (m_cmdline.toDisplay2OEM())
      {
         ArrayList<String> keys = new ArrayList<String>();
         ArrayList<String> values = new ArrayList<String>();

         keys.add("res_name");
         values.add(ons.getName());

         keys.add("localport");
         values.add(String.valueOf(localport));

         keys.add("remoteport");
         values.add(String.valueOf(remoteport));

         keys.add("emport");
         values.add(String.valueOf(emport));

         // The "uses ssl:" key carries the SSL flag as "true" or "false".
         keys.add("uses ssl:");
         values.add(String.valueOf(ons.isSslUsed()));
	 keys.add("enabled");
	 values.add(ons.isEnabled() ? "true" : "false");
	      
	 // Node lists are cluster-only; siha rows end with the "enabled" key.
	 if (!siha)
	 {
             StatusDescription sd = new StatusDescription(ons.crsResource());
	     keys.add("enabled_nodes");
             values.add(sd.getEnabledNodes());
             keys.add("disabled_nodes");
             values.add(sd.getDisabledNodes());
         }

         Output.output2OEM(indx, keys, values);
      }
      else // !OEM
      {
	// A null ONS prints a not-configured message instead of the ports.
	if (ons != null)
	{
	   Object[] args = { Integer.toString(localport),
                             Integer.toString(remoteport),
                             Integer.toString(emport),
                             String.valueOf(ons.isSslUsed()) };
           // siha uses a message without status; the cluster form adds the enabled state and node
           // status lines.
           if (siha)
	   {
              Output.msg(m_msgBndl.getMessage("2464", false, args));
           }
           else
           {
              Output.msg(m_msgBndl.getMessage("2330", false, args));
              String message = ons.isEnabled() ? "3035" : "3040";
              Output.msg(m_msgBndl.getMessage(message, false));

              StatusDescription resStatus = new StatusDescription(ons.crsResource(), m_msgBndl_Prkf,
                                                               "1185", "1186");
      
	      resStatus.printStatus();
           }
	}
	else
        {
	    if (siha) {
		Output.msg(m_msgBndl.getMessage("2465", false));
            } else {
        	Output.msg(m_msgBndl.getMessage("2331", false));
            }
	}
      }
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      // A missing ONS resource becomes a not-configured error whose message id depends on siha.
      if (siha)
        throw new FrameworkException(m_msgBndl.getMessage("2465", true));
      else
        throw new FrameworkException(m_msgBndl.getMessage("2331", true));
    }
  }


  /**
   * Both ASM entry points share internalASM; siha adds spfile and disk string lines in text
   * output.
   */
  @Override
  public void executeSIHAASM() throws FrameworkException
  {
      internalASM(true);
  }


  @Override
  public void executeASM() throws FrameworkException
  {
      internalASM(false);
  }



    /**
     * Selects proxy ASM with the proxy option, otherwise the regular ASM plus, when ASM is remote,
     * the cluster ASM and its listeners. It then prints home, password file, listener, status,
     * count and listeners.
     */
    private void internalASM(boolean siha) throws FrameworkException
    {
        // asmtype is assigned but never read for the output.
        ASMType asmtype = ASMType.LEGACY_ASM;
        ASM asm = null;
        ClusterASM clusterasm = null;
        ProxyASM proxyasm = null;
        // clusterlsnrs stays null when there is no cluster ASM or it has no listeners; the output
        // then shows an empty listener value.
        List clusterlsnrs = null;
        try
        {
            ASMFactory asmfact = ASMFactory.getInstance();
            // Proxy ASM is reported only through its enabled state and node lists, and only with
            // -a.
            if (m_cmdline.isOptionSet(OptEnum.PROXY))
            {
                asmtype = ASMType.PROXY_ASM;
                proxyasm = asmfact.getProxyASM();
            }
            else
            {
                asm = asmfact.getASM();
                // Only a REMOTE ASM presence looks up cluster ASM; for any other presence, count
                // and listener are never printed.
                if (asm.getPresence() == ASMPresence.REMOTE)
                {
                    clusterasm = asmfact.getClusterASM();
                    if (clusterasm != null)
                    {
                        // A failure listing ASM listeners is not an error; clusterlsnrs stays
                        // null.
                        try
                        {
                            clusterlsnrs = clusterasm.ASMListeners();
                        }
                        catch (ASMException e)
                        {
                            Trace.out("There is no ASM Listener. Not an error: " + e.getMessage());
                        }
                    }
                }
            }
            // now output
            String asmhome = "<CRS home>";
            // The home is always the fixed "<CRS home>" label, printed first in text mode.
            if (!m_cmdline.toDisplay2OEM())
            {
                Output.msg(m_msgBndl.getMessage("2206", false, new Object[] { asmhome }));
            }

            // For proxy ASM, text mode shows nothing beyond the home unless -a is given.
            if (proxyasm != null)
            {
                // With -a, the enabled state is shown, then the comma-separated enabled and
                // disabled node lists.
                if (m_cmdline.isOptionSet('a'))
                {
                    List<Node> enabledNodes = proxyasm.crsResource().fetchEnabledNodes();
                    List<Node> disabledNodes = proxyasm.crsResource().fetchDisabledNodes();
                    if (proxyasm.isEnabled())
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
                    }
                    else
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1051", false));
                    }
                    Output.msg(m_msgBndl_Prkf.getMessage("1226", false,
                               new Object[] { getNodeListStr(enabledNodes) }));
                    Output.msg(m_msgBndl_Prkf.getMessage("1227", false,
                               new Object[] { getNodeListStr(disabledNodes) }));
                }
            }
            else if (asm != null)
            {
                // Key/value mode emits a single row at index 0.
                int indx = 0;
                // for 2OEM
                if (m_cmdline.toDisplay2OEM() && (asm != null || clusterasm != null))
                {
                    // The row holds name, home label, enabled flag and both node lists, plus count
                    // and listeners when cluster ASM exists.
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(asm.getName());
                    keys.add("oh");
                    values.add(asmhome);
                    keys.add("enabled");
                    if (asm.isEnabled())
                    {
                        values.add("true");
                    }
                    else
                    {
                        values.add("false");
                    }

                    List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                    List<Node> disabledNodes = asm.crsResource().fetchDisabledNodes();
                    keys.add("enabled_nodes");
                    values.add(getNodeListStr(enabledNodes));
                    keys.add("disabled_nodes");
                    values.add(getNodeListStr(disabledNodes));

                    // Count and listener keys are present only for remote ASM with cluster ASM;
                    // the listener list is fetched again for the value.
                    if (clusterasm != null)
                    {
                        keys.add("count");
                        values.add(String.valueOf(clusterasm.getCount()));
                        keys.add("asm_listener");
                        if (clusterlsnrs != null)
                        {
                            values.add(listToString(clusterasm.ASMListeners(), ","));
                        }
                        else
                        {
                            values.add("");
                        }
                    }
                    Output.output2OEM(indx, keys, values);
                }
                else
                {
                    // Text mode: password file first, then the listener's user-assigned name, left
                    // empty when ASM has no listener.
                    Output.msg(m_msgBndl.getMessage("3267", false, new Object[] { asm.getPWFile() }));
                    
                    String lsnrName = "";
                    // A missing listener is traced and shown as an empty name.
                    try
                    {
                        Listener lsnr = asm.listener();
                        lsnrName = lsnr.getUserAssignedName();
                    }
                    catch (ASMException e)
                    {
                        Trace.out("Not an error: " + e.getMessage());
                    }
                    Output.msg(m_msgBndl.getMessage("2210", false, new Object[] { lsnrName }));
                    // spfile and disk string are printed only for siha ASM.
                    if (siha)
                    {
                        Output.msg(m_msgBndl.getMessage("3005", false, new Object[] { asm.getSPFile() }));
                        Output.msg(m_msgBndl.getMessage("3131", false, new Object[] { asm.getDiskString() }));
                    }
                    
                    // -a adds the enabled state and the node lists, as for proxy ASM but with
                    // different message ids.
                    if (m_cmdline.isOptionSet('a'))
                    {
                        List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                        List<Node> disabledNodes = asm.crsResource().fetchDisabledNodes();
                        if (asm.isEnabled())
                        {
                            Output.msg(m_msgBndl.getMessage("2351", false));
                        }
                        else
                        {
                            Output.msg(m_msgBndl.getMessage("2352", false));
                        }
                        Output.msg(m_msgBndl.getMessage("2612", false,
                                   new Object[] { getNodeListStr(enabledNodes) }));
                        Output.msg(m_msgBndl.getMessage("2613", false,
                                   new Object[] { getNodeListStr(disabledNodes) }));
                    }
                }
                
                // cluster ASM count and listeners
                if (!m_cmdline.toDisplay2OEM() && clusterasm != null)
                {
                    // A count of -1 is shown as "ALL"; any other value is shown as the number. For
                    // example, count 3 prints 3.
                    int count = clusterasm.getCount();
                    Output.msg(m_msgBndl.getMessage("3283", false,
                        new Object[] { (count == -1) ? "ALL" : count }));
                    // Listeners are printed as a joined list, or as an empty value when none were
                    // found.
                    if (clusterlsnrs != null)
                    {
                        Output.msg(m_msgBndl.getMessage("3286", false,
                                   new Object[] { listToString(clusterlsnrs, ",") }));
                    }
                    else
                    {
                        Output.msg(m_msgBndl.getMessage("3286", false, new Object[] { "" }));
                    }
                }
            }
            // Both output forms end here; the catch blocks only rewrap exceptions.
            return;
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    } // internalASM


    /**
     * Displays configuration of the IOServer.
     * 
     * @throws FrameworkException
     */
    @Override
    public void executeIOServer() throws FrameworkException
    {

        // Prints the IOServer count, its enabled state and its per-node status, in text form only.
        try
        {
            ASMFactory asmfact = ASMFactory.getInstance();
            IOServer ioserver = asmfact.getIOServer();

            int count = ioserver.getCount();

            // -1 is shown as "all", any other count as the number itself.
            if (count == -1)
            {
                Output.msg(m_msgBndl.getMessage("3288", false, new Object[] { "all" }));
            }
            else
            {
                Output.msg(m_msgBndl.getMessage("3288", false, new Object[] { count }));
            }

            // enabled or disabled
            String message = ioserver.isEnabled() ? "3297" : "3298";
            Output.msg(m_msgBndl.getMessage(message, false));

            // resource status
            StatusDescription resStatus = new StatusDescription(ioserver.crsResource(),
                                                                m_msgBndl_Prkf,
                                                                "1183",
                                                                "1184");
            // printStatus prints the enabled-node line, then the disabled-node line, using the
            // message ids given above.
            resStatus.printStatus();

            return;

        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    } // executeIOServer


    /**
     * Displays configuration of SIHA (Single Instance High Availability) 
     * listener. 
     */
    @Override
    public void executeSIHAListener() throws FrameworkException
    {
       // siha listeners drop the per-node status lines.
       executeLSNR (true, false);
    }


    /**
     * Displays configuration of RAC management listener.
     */
    @Override
    public void executeMgmtListener() throws FrameworkException
    {
        // The management listener is looked up by a fixed resource name instead of by option.
        executeLSNR(false, true);
    }


    /**
     * Displays configuration of RAC database listener.
     */
    @Override
    public void executeListener() throws FrameworkException
    {
        // Plain cluster database listeners: neither siha nor management.
        executeLSNR(false,false);
    }


    /**
     * Displays configuration of SIHA listener and RAC management listener
     * and database listener.
     */
    private void executeLSNR (boolean siha, boolean isMgmtDB)
        throws FrameworkException
    {
        // isCRSHome is reset for every listener in the loop below, so one listener's home does not
        // affect the next.
        boolean isCRSHome = false;
        try
        {
            String lsnrName;
            // The management listener name is a fixed resource literal; other nouns take the name
            // from -l, which may be null.
            if (isMgmtDB)
            {
                lsnrName = ResourceLiterals.MGMTLSNR.toString();
            }
            else
            {
                lsnrName = m_cmdline.getOptionVal('l');
            }
            // -a adds the per-node home lines in text mode.
            boolean detailedInfo = m_cmdline.isOptionSet('a');
            ListenerType lsnrtype = ListenerType.LISTENER;
            GlobalNetworkClassification gnwcls = null;
            Trace.out("Printing listener configuration");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            // ASM and RIM listener options are exclusive; each selects a different listener type.
            if (m_cmdline.isOptionSet(OptEnum.ASMLISTENER) && m_cmdline.isOptionSet(OptEnum.RIMLISTENER))
            {
                throw new FrameworkException(m_msgBndl.getMessage("2001", true));
            }
            // The listener type defaults to LISTENER and changes only with one of the two type
            // options.
            if (m_cmdline.isOptionSet(OptEnum.ASMLISTENER))
            {
                lsnrtype = ListenerType.ASM_LISTENER;
            }
            else
            if (m_cmdline.isOptionSet(OptEnum.RIMLISTENER))
            {
                lsnrtype = ListenerType.RIM_LISTENER;
            }

            List<Listener> lsnrList;
            // Without a name, all listeners of the chosen type are listed.
            if (lsnrName == null)
            {
                if (lsnrtype == ListenerType.ASM_LISTENER)
                {
                    Trace.out("Get ASM listeners");
                    lsnrList = naf.getASMListeners();
                }
                else if (lsnrtype == ListenerType.RIM_LISTENER)
                {
                    Trace.out("Get RIM listeners");
                    lsnrList = naf.getRIMListeners();
                }
                else
                {
                    Trace.out("Get listeners");
                    lsnrList = naf.getListeners();
                }
            }
            else
            {
                // A named listener must be a plain database listener; combining -l with a type
                // option is rejected with the same error as two type options.
                if (lsnrtype != ListenerType.LISTENER)
                {
                    throw new FrameworkException(m_msgBndl.getMessage("2001", true));
                }
                Trace.out("Get listener: " + lsnrName);
                lsnrList = new ArrayList<Listener>(1);
                // The named listener is wrapped in a list so that one loop handles every case.
                lsnrList.add(naf.getListener(lsnrName));
            }

            // now display content of listener
            int indx = 0;
            for (Iterator iter = lsnrList.iterator(); iter.hasNext(); indx++)
            {
                Listener lsnr = (Listener) iter.next();
                Trace.out("For listener " + lsnr.getUserAssignedName());
                // Key/value rows always start with name and type; the cluster-only keys depend on
                // the listener type.
                if (m_cmdline.toDisplay2OEM())
                {
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(lsnr.getName());
                    keys.add("lsnr_type");
                    values.add(lsnr.type().toString());
                    // Network number, owner and subnet exist only in cluster mode: the network for
                    // plain listeners, the subnet for ASM and RIM listeners.
                    if (m_cmdline.isCluster())
                    {
                        if (lsnr.type() == ListenerType.LISTENER)
                        {
                            keys.add("network");
                            values.add(String.valueOf(lsnr.network().getNumber()));
                        }
                        keys.add("owner");
                        values.add(lsnr.getOwner());
                        if ((lsnr.type() == ListenerType.RIM_LISTENER) ||
                            (lsnr.type() == ListenerType.ASM_LISTENER))
                        {
                            keys.add("subnet");
                            values.add(String.valueOf(lsnr.getSubnet()));
                        }
                    }

                    // "oh" is the listener's local home; "node_oh" lists every home with its nodes
                    // and is omitted for the management listener.
                    keys.add("oh");
                    values.add(naf.getListenerLocalHome(lsnr));
                    if (!isMgmtDB)
                    {
                        keys.add("node_oh");
                        values.add(getListenerHomeNodesStr(lsnr));
                    }
                    // "ports" holds TCP endpoints and "tcps" holds TCPS endpoints.
                    keys.add("ports");
                    values.add(lsnr.getEndpoints().getTCPPortStr());
                    keys.add("tcps");
                    values.add(lsnr.getEndpoints().getTCPSPortStr());
                    keys.add("enabled");
                    if (lsnr.isEnabled())
                    {
                        values.add("true");
                    }
                    else
                    {
                        values.add("false");
                    }
                    // Outside siha, the node keys are present, but their values are always empty
                    // strings here.
                    if (!siha)
                    {
                        keys.add("disabled_nodes");
                        values.add("");
                        keys.add("enabled_nodes");
                        values.add("");
                    }
                    Output.output2OEM(indx, keys, values);
                }
                else
                {
                    Object[] argname = { lsnr.getUserAssignedName() };
                    Output.msg(m_msgBndl.getMessage("3043", false, argname));
                    
                    Object[] argtype = null;
                    // The type label is fixed English text; every type not listed falls to
                    // "Database Listener".
                    switch (lsnr.type())
                    {
                        case ASM_LISTENER:
                            argtype = new Object[] { "ASM Listener" };
                            break;
                        case RIM_LISTENER:
                            argtype = new Object[] { "Flex Listener" };
                            break;
                        case MGMT_LISTENER:
                            argtype = new Object[] { "Management Listener" };
                            break;
                        default:
                            argtype = new Object[] { "Database Listener" };
                    }
                    Output.msg(m_msgBndl_Prkf.getMessage("1139", false, argtype));

                    // Cluster mode adds a network-and-owner line for plain listeners and an
                    // owner-only line for the other types.
                    if (m_cmdline.isCluster())
                    {
                        // network number and owner
                        Object[] argnw;
                        // Only plain listeners belong to a numbered network.
                        if (lsnr.type() == ListenerType.LISTENER)
                        {
                            Object[] argnw1 = { lsnr.network().getNumber(), lsnr.getOwner() };
                            Output.msg(m_msgBndl.getMessage("3044", false, argnw1));
                        }
                        else
                        {
                            argnw = new Object[] { lsnr.getOwner() };
                            Output.msg(m_msgBndl_Prkf.getMessage("1063", false, argnw));
                        }
                        // for ASM and RIM listeners, output subnet
                        if ((lsnr.type() == ListenerType.ASM_LISTENER) ||
                            (lsnr.type() == ListenerType.RIM_LISTENER))
                        {
                            // ASM and RIM listeners also show their subnet.
                            argnw = new Object[] { lsnr.getSubnet() };
                            Output.msg(m_msgBndl_Prkf.getMessage("1064", false, argnw));
                        }
                    }

                    // oracle home
                    String ohome = lsnr.getOracleHome();
                    // The "%CRS_HOME%" placeholder is shown as "<CRS home>" and enables the
                    // per-node home listing below.
                    if (ohome.equals("%CRS_HOME%"))
                    {
                        isCRSHome = true;
                        ohome = "<CRS home>";
                    }
                    else
                    {
                        isCRSHome = false;
                    }
                    Object[] argoh = { ohome };
                    Output.msg(m_msgBndl.getMessage("3045", false, argoh));

                    // With -a and a CRS home, each home in the TreeMap is printed with its nodes,
                    // in ascending key order.
                    if (isCRSHome && detailedInfo)
                    {
                        TreeMap treemap = naf.getListenerHomeNodesMap(lsnr);
                        Set keyset = treemap.keySet();
                        Iterator keyiter = keyset.iterator();
                        while (keyiter.hasNext())
                        {
                            String tmphome = (String) keyiter.next();
                            Object[] argnodeohome = { tmphome, treemap.get(tmphome) };
                            Output.msg(m_msgBndl.getMessage("3127", false, argnodeohome));
                        }
                    }
                    
                    // end points
                    String endpoints = lsnr.getEndpoints().toString();
                    // Endpoints are printed through their toString form.
                    Object[] argendpoints = { endpoints };
                    Output.msg(m_msgBndl.getMessage("3046", false, argendpoints));

                    // enabled or disabled
                    String message = "";
                    // Enabled and disabled messages differ between the management listener and
                    // other listeners.
                    if (lsnr.isEnabled())
                    {
                        message = isMgmtDB? m_msgBndl_Prkf.getMessage("1213", false) :
                                            m_msgBndl_Prkf.getMessage("1209", false);
                    }
                    else
                    {
                        message = isMgmtDB? m_msgBndl_Prkf.getMessage("1214", false) :
                                            m_msgBndl_Prkf.getMessage("1210", false);
                    }
                    Output.msg(message);
                    
                    // node status, not for SIHA
                    if (!siha)
                    {
                        // Per-node status is cluster-only, with message ids chosen by listener
                        // kind.
                        String msgEnabledNodes = isMgmtDB? "1195" : "1181";
                        String msgDisabledNodes = isMgmtDB? "1196" : "1182";
                        StatusDescription resStatus = new StatusDescription(lsnr.crsResource(), 
                                                                            m_msgBndl_Prkf,
                                                                            msgEnabledNodes,
                                                                            msgDisabledNodes);
                        resStatus.printStatus();
                    }
                }
            } // for all listener
            return;
        }
        catch (CRSException ce)
        {
            throw new FrameworkException(ce.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
        catch (NotExistsException aee)
        {
            throw new FrameworkException(aee.getMessage());
        }
    } // done executeLSNR



  // srvctl config scan
  @Override
public void executeSCAN() throws FrameworkException {

  // -all covers every network, so combining it with a network number is rejected.
  if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
    Object[] args =
      { OptEnum.NETNUM.getKeyword(),
        OptEnum.ALL.getKeyword()};
    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
  }

  // Likewise, a single SCAN ordinal cannot be combined with -all.
  if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) &&
      m_cmdline.isOptionSet(OptEnum.ALL)) {
    Object[] args =
      { OptEnum.SCANNUMBER.getKeyword(),
        OptEnum.ALL.getKeyword()};
    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
  }

  // Network 1 is used when no network number is given.
  int netnum = 1;
  if (m_cmdline.isOptionSet(OptEnum.NETNUM)) { netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)); }

  // ordinalNumber is kept as a string; it is parsed only for the lookup and otherwise printed as
  // given.
  String ordinalNumber = null;
  if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) { ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER); }

  Trace.out("srvctl config SCAN");

  try {
    ScanFactory scanFactory = ScanFactory.getInstance();
    // Running SCAN index: the key/value row index, and the printed SCAN number when no ordinal was
    // given.
    int index = 0;
    boolean first = true;

    List<ScanVIP> svipList; // A list containing the SCAN VIPs selected by the command line options
    // -all takes SCAN VIPs from every network, no ordinal takes every SCAN VIP on one network, and
    // an ordinal takes exactly one VIP.
    if (m_cmdline.isOptionSet(OptEnum.ALL)) {
      Trace.out("Obtaining all SCAN VIPs on all networks");
      svipList = scanFactory.getAllScanVIPs();
    } else if (ordinalNumber == null) { // no ordinal number is specified
      Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
      svipList = scanFactory.getScanVIPs(netnum);
    } else {
      Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
      svipList = new ArrayList<ScanVIP>(1);
      // The ordinal is parsed here; a non-numeric value throws NumberFormatException, which is not
      // caught in this method.
      svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
    }

    // A TreeMap groups the VIPs by network number in ascending order. For example, VIPs on
    // networks 2, 1, 2 are printed as network 1, then both VIPs of network 2.
    Map<Integer, List<ScanVIP>> scanVIPMap = new TreeMap<Integer, List<ScanVIP>>();
    // Show SCAN VIPs grouped by network number
    for (ScanVIP scanVIP : svipList) {
      // Within one network, VIPs keep the order in which the factory returned them.
      Integer networkNumber = scanVIP.network().getNumber();
      List<ScanVIP> scanVIPList;
      if (scanVIPMap.containsKey(networkNumber)) 
        scanVIPList = scanVIPMap.get(networkNumber);
      else
        scanVIPList = new ArrayList<ScanVIP>();

      scanVIPList.add(scanVIP);
      scanVIPMap.put(networkNumber, scanVIPList);
    }

    // Records which networks already have their header printed, so each header appears once even
    // with several VIPs.
    Set<Integer> networksCoveredSoFar = new HashSet<Integer>(scanVIPMap.size());

    for (Integer networkNumber : scanVIPMap.keySet()) {
      List<ScanVIP> scanVIPList = scanVIPMap.get(networkNumber);
      for (ScanVIP scanVIP : scanVIPList) {
        InetAddress dynamicInetAddressIPv4 = null;
        InetAddress dynamicInetAddressIPv6 = null;
        String dynamicNameIPv4 = "";
        String dynamicNameIPv6 = "";
        String dynamicIPv4Addr = "";
        String dynamicIPv6Addr = "";
        // Dynamic (DHCP) addresses per family; a lookup failure aborts the whole command.
        try {
          Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddrMap = scanVIP.dynamicAddresses();
          if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) dynamicInetAddressIPv4 = dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv4);
          if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) dynamicInetAddressIPv6 = dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv6);
        } catch (ScanVIPException vipe) { throw new FrameworkException(vipe); }
        Network network = scanVIP.network();
        Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

        // Builds the dynamic name the same way as dispVipInfo; for example, "ora.scan1.vip" gives
        // "scan1-vip".
        String dynamicName = scanVIP.getName(); // Something like "ora.scan1.vip"
        int prefixIndex = dynamicName.indexOf("ora.");
        if (prefixIndex != -1) dynamicName = dynamicName.substring(prefixIndex + "ora.".length()); // remove "ora."
        if (dynamicName.endsWith(".vip")) { // turn the ".vip" suffix into "-vip"
          String modifiedExt = '-' + ".vip".substring(1);
          dynamicName = dynamicName.substring(0, dynamicName.length() - ".vip".length()) + modifiedExt;
        }

        // A dynamic name and address are kept only when the family uses DHCP and an address was
        // assigned.
        if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
          if ((serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE) && (dynamicInetAddressIPv4 != null)) {
            dynamicNameIPv4 = dynamicName;
            dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
          }
        }

        if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
          if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE && (dynamicInetAddressIPv6 != null)) {
            dynamicNameIPv6 = dynamicName;
            dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
          }
        }


        // null means no static address for the family; "" means it equals the DHCP address and is
        // hidden.
        String staticIP4Addr = null;
        String staticIP6Addr = null;
        
        Map<IPAddressUtil.IPAddrType, InetAddress> scanVIPAddrMap = scanVIP.addresses();
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
          try {
            staticIP4Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress();
            // Unlike dispVipInfo, blanking applies to every SCAN VIP without any extra condition.
            if (IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr))
              staticIP4Addr = "";
            Trace.out("The static IPv4 SCAN VIP address is \"" + staticIP4Addr + "\"");
          } catch (IPAddressException ignored) { }
        }
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
          try {
            staticIP6Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress();
            if (IPAddressUtil.sameIPAddresses(scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress(), dynamicIPv6Addr))
              staticIP6Addr = "";
            Trace.out("The static IPv6 SCAN VIP address is \"" + staticIP6Addr + "\"");
          } catch (IPAddressException ignored) { }
        }

        // Key/value rows skip the network header and text lines; the continue below goes straight
        // to the next VIP.
        if (m_cmdline.toDisplay2OEM()) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("res_name");
          values.add(scanVIP.getName());
          keys.add("netnum");
          
          // With -all, the network comes from the VIP itself; otherwise the requested network
          // number is printed.
          if (m_cmdline.isOptionSet(OptEnum.ALL))
            values.add(String.valueOf(scanVIP.network().getNumber()));
          else
            values.add(String.valueOf(netnum));

          // "ip" and "ip6" are always present, with "" for a missing family, unlike dispVipInfo.
          keys.add("ip");
          if (staticIP4Addr != null)
            values.add(staticIP4Addr);
          else
            values.add("");

          keys.add("ip6");
          if (staticIP6Addr != null)
            values.add(staticIP6Addr);
          else
            values.add("");

          // DHCP name and address keys appear for any family whose DHCP type is not NONE, even
          // when no address was assigned.
          if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
            if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE) {
              keys.add("dhcpname");
              values.add(dynamicNameIPv4);
              keys.add("dhcpip");
              values.add(dynamicIPv4Addr);
            }
          if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
            if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE) {
              keys.add("dhcpname6");
              values.add(dynamicNameIPv6);
              keys.add("dhcpip6");
              values.add(dynamicIPv6Addr);
            }

          keys.add("enabled");
          if (scanVIP.isEnabled())
            values.add("true");
          else
            values.add("false");

          StatusDescription sd = new StatusDescription(scanVIP.crsResource());
          keys.add("enabled_nodes");
          values.add(sd.getEnabledNodes());

          keys.add("disabled_nodes");
          values.add(sd.getDisabledNodes());
          
          Output.output2OEM(index, keys, values);
          
          // In key/value mode the index advances once per VIP, whatever addresses it has.
          index++;
          continue;
        }
        
        // The first VIP of each network prints the SCAN name, the network number and that
        // network's subnet lines.
        if (!networksCoveredSoFar.contains(networkNumber)) {
          Object[] args = {scanVIP.getScanName(), networkNumber};
          Output.msg(m_msgBndl.getMessage("2114", false, args));

          // Reuses the network map and subnet display used by executeNetwork, so both commands
          // print the same subnet format.
          Map<String, String> netConfigMap = getNetworkConfigMap(network);
          dispNetworkSubnetInfo(network, netConfigMap);

          networksCoveredSoFar.add(networkNumber);
        }

        // incrementIndex records whether any address line was printed; the text index advances
        // only then.
        boolean incrementIndex = false;
        // An explicit ordinal is printed as the SCAN number; otherwise the running index is used,
        // counted across all networks. For example, two VIPs on network 1 and one on network 2
        // print 0, 1 and 2.
        String scanIndex = ordinalNumber != null ? ordinalNumber : Integer.toString(index);
        // Each family line is "static-/dynamic name/dynamic address" when DHCP applies, or just
        // the static address otherwise.
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
          StringBuffer vipIPv4Info = new StringBuffer(staticIP4Addr);
          if (!dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals("")) {
            vipIPv4Info.append('-');
            vipIPv4Info.append('/');
            vipIPv4Info.append(dynamicNameIPv4);
            vipIPv4Info.append('/');
            vipIPv4Info.append(dynamicIPv4Addr);
          }
          Object[] argsIPv4 = {scanIndex, "IPv4", vipIPv4Info.toString()};
          Output.msg(m_msgBndl.getMessage("2113", false, argsIPv4));
          incrementIndex = true;
        }
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
          StringBuffer vipIPv6Info = new StringBuffer(staticIP6Addr);
          if (!dynamicNameIPv6.equals("") && !dynamicIPv6Addr.equals("")) {
            vipIPv6Info.append('-');
            vipIPv6Info.append('/');
            vipIPv6Info.append(dynamicNameIPv6);
            vipIPv6Info.append('/');
            vipIPv6Info.append(dynamicIPv6Addr);
          }
          Object[] argsIPv6 = {scanIndex, "IPv6", vipIPv6Info.toString()};
          Output.msg(m_msgBndl.getMessage("2113", false, argsIPv6));
          incrementIndex = true;
        }

        // Each VIP ends with its enabled state and its per-node status lines.
        String message = scanVIP.isEnabled() ? "1207" : "1208";
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));

        StatusDescription resStatus = new StatusDescription(scanVIP.crsResource(), m_msgBndl_Prkf, "1179", "1180");
        resStatus.printStatus();

        // A VIP with no addresses at all keeps the same number for the next VIP.
        if (incrementIndex) index++;
      }

    }
    Trace.out("end: config scan");

  } catch (NotExistsException nee) {
    throw new FrameworkException(nee.getMessage());
  } catch (ScanVIPException sve) {
    throw new FrameworkException(sve.getMessage());
  } catch (CRSException ce) {
    throw new FrameworkException(ce.getMessage());
  } catch (SoftwareModuleException sme) {
    throw new FrameworkException(sme.getMessage());
  }
}



  // srvctl config scan_listener
  @Override
public void executeSCANListener() throws FrameworkException {
    // The same exclusivity rules as executeSCAN: -all cannot be combined with a network number or
    // an ordinal.
    if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
      Object[] args =
        { OptEnum.NETNUM.getKeyword(),
          OptEnum.ALL.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
    }

    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) &&
        m_cmdline.isOptionSet(OptEnum.ALL)) {
      Object[] args =
        { OptEnum.SCANNUMBER.getKeyword(),
          OptEnum.ALL.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
    }

    // Network 1 is the default, as in executeSCAN.
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM)) { netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)); }

    String ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) { ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER); }

    Trace.out("srvctl config SCAN listener");

    try {
      ScanFactory scanFactory = ScanFactory.getInstance();

      List<ScanListener> scanListenerList; // A list containing the SCAN Listeners selected by the command line options
      // Selection mirrors executeSCAN: every network, every listener on one network, or one
      // listener by ordinal.
      if (m_cmdline.isOptionSet(OptEnum.ALL)) {
        Trace.out("Obtaining all SCAN listeners on all networks");
        scanListenerList = scanFactory.getAllScanListeners();
      } else if (ordinalNumber == null) { // no ordinal number is specified
        Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
        scanListenerList = scanFactory.getScanListeners(netnum);
      } else {
        Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
        ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
        scanListenerList = new ArrayList<ScanListener>(1);
        scanListenerList.add(scanListener);
      }

      // Row index for key/value output; text mode does not use it.
      int index = 0;
      for (ScanListener scanListener : scanListenerList) {
        // Key/value mode writes a row and continues; text mode prints the remaining lines of the
        // loop.
        if (m_cmdline.toDisplay2OEM()) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("res_name");
          String scanListinerName = scanListener.getName();
          values.add(scanListinerName);
          keys.add("netnum");
          
          // With -all, the network number is parsed from the resource name: the text after the
          // last "_net" up to ".lsnr". For example, "ora.listener_scan1_net2.lsnr" gives "2".
          if (m_cmdline.isOptionSet(OptEnum.ALL)) {
            // network number is taken from the "_net<n>.lsnr" part of the resource name
            int indx = scanListinerName.toLowerCase().lastIndexOf("_net".toLowerCase());
            // Network 1 is the default when the name has no "_net" part.
            String networkNumber = String.valueOf(1);
            if (indx != -1) {
              // The search runs on the lower-cased name but the substring is taken from the
              // original name, so both use the same offsets.
              networkNumber = scanListener.getName().substring(indx + "_net".length());
              indx = networkNumber.indexOf(".lsnr");
              if (indx != -1)
                networkNumber = networkNumber.substring(0, indx);
            }
            values.add(String.valueOf(networkNumber));
          }
          else
            values.add(String.valueOf(netnum));
          
          keys.add("lsnr_name");
          values.add(scanListener.getUserAssignedName());
          // "port" holds the TCP endpoints and "ports" holds the TCPS endpoints.
          keys.add("port");
          values.add(scanListener.getEndpoints().getTCPPortStr());
          keys.add("ports");
          values.add(scanListener.getEndpoints().getTCPSPortStr());
          keys.add("enabled");
          if (scanListener.isEnabled())
            values.add("true");
          else
            values.add("false");

          StatusDescription sd = new StatusDescription(scanListener.crsResource());
          keys.add("enabled_nodes");
          values.add(sd.getEnabledNodes());
          keys.add("disabled_nodes");
          values.add(sd.getDisabledNodes());

          Output.output2OEM(index, keys, values);
          index++;
          continue;
        }
        
        // Text mode: name with endpoints, then invited nodes, invited subnets, enabled state and
        // per-node status.
        Object[] args;
        args = new Object[] { scanListener.getUserAssignedName(),
                              scanListener.getEndpoints().toString()};
        Output.msg(m_msgBndl.getMessage("2047", false, args));
        
        // Invited nodes and subnets are passed to the message as they are.
        args = new Object[] { scanListener.getInvitedNodes() };
        Output.msg(m_msgBndl.getMessage("3271", false, args));

        args = new Object[] { scanListener.getInvitedSubnets() };
        Output.msg(m_msgBndl.getMessage("3272", false, args));

        String message = scanListener.isEnabled() ? "1205" : "1206";
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));

        StatusDescription resStatus = new StatusDescription(scanListener.crsResource(), m_msgBndl_Prkf, "1177", "1178");
        resStatus.printStatus();
        
      }  // for-loop
      Trace.out("end: scan listener config");

    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (ScanListenerException sve) {
      throw new FrameworkException(sve.getMessage());
    } catch (CRSException ce) {
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  }



  @Override
public void executeSrvpool() throws FrameworkException {
    // Lists all server pools, or the one named with -g; a named group that is not a server pool is
    // an error.
    try {
      // -g is optional; null means "all pools".
      String groupName = m_cmdline.getOptionVal('g');
      ServerFactory sf = ServerFactory.getInstance();
      List<ServerPool> spList;
      if (groupName == null) {
        spList = sf.getServerPools();
      } else {
        // The name is checked as a generic server group first, so a group that exists but is not a
        // pool gets a specific error.
        if (sf.getServerGroup(groupName).isServerPool()) {
          spList = new ArrayList<ServerPool>(1);
          spList.add(sf.getServerPool(groupName));
        } else {
          throw new FrameworkException(m_msgBndl.getMessage(
                                        "3160", true, new String[] { groupName }));
        }
      }
      // Each pool gets its own row index in key/value mode.
      int indx = 0;
      for (ServerPool sp : spList) {
        Trace.out("Get config info for srvpool: " + sp.getName());
        // Key/value rows carry importance, min and max size, category and candidate servers, then
        // continue with the next pool.
        if (m_cmdline.toDisplay2OEM()) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("res_name");
          values.add(sp.getName());
          keys.add("importance");
          values.add(String.valueOf(sp.getImportance()));
          keys.add("min");
          values.add(String.valueOf(sp.getMinSize()));
          keys.add("max");
          values.add(String.valueOf(sp.getMaxSize()));
          keys.add("category");
          values.add(sp.serverCategoryStr());
          keys.add("candidate_servers");
          values.add(listToString(sp.candidateServers(), ","));
          
          Output.output2OEM(indx, keys, values);
          indx++;
          continue;
        }
        
        // Text mode prints the name, then importance, min and max in one line, then category and
        // candidate servers.
        Object[] argname = {sp.getUserAssignedName()};
        Output.msg(m_msgBndl.getMessage("2095", false, argname));
        // Three numbers go into one message, in the order importance, min size, max size.
        Object[] argnumbers = new Object[] {
            sp.getImportance(), sp.getMinSize(), sp.getMaxSize()};
        Output.msg(m_msgBndl.getMessage("2096", false, argnumbers));
        Object[] argcategory = new Object[] { sp.serverCategoryStr() };
        Output.msg(m_msgBndl_Prkf.getMessage("1069", false, argcategory));
        Object[] argservers = new Object[] {
            listToString(sp.candidateServers(), ",")};
        Output.msg(m_msgBndl.getMessage("2097", false, argservers));
      }
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (ServerException se) {
      throw new FrameworkException(se.getMessage());
    }
  }


    /**
     * Joins the names of the given nodes with the separator.
     */
    private String joinNodeNames (List<Node> nodeList, String separator)
            throws NodeException
    {

        // Joins node names with the separator, with none before the first; for example, nodes n1,
        // n2, n3 with "," give "n1,n2,n3". An empty list gives "".
        String nodeNames = "";

        for (Node node : nodeList)
        {
            // Emptiness of the string built so far decides whether a separator is needed.
            if (!nodeNames.equals(""))
            {
                nodeNames = nodeNames + separator + node.getName();
            }
            else
            {
                nodeNames = node.getName();
            }

        }

        return nodeNames;
    }


    /**
     * Prints disabled nodes (only when there are any), storage path, disk groups, port, enabled
     * state and per-node status.
     */
    @Override
    public void executeGHS ()
            throws FrameworkException
            {

        try
        {
            Trace.out("getting GHS instance");
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();
            java.util.List<Node> disabledNodes = ghs.getDisabledNodes();

            // The disabled-nodes line is omitted entirely when no node is disabled.
            if (disabledNodes.size() > 0)
            {
                Output.msg(m_msgBndl_Prkf.getMessage("1127", false,
                        new Object [] { joinNodeNames(disabledNodes, ",") }));
            }
            Output.msg(m_msgBndl.getMessage("3273", false, new Object []{ghs.getStoragePath()}));

            // Disk groups are joined with commas through listToString.
            List<DiskGroup> dglist=ghs.diskGroups();
            Output.msg(m_msgBndl.getMessage("3013", false,
                    new Object[] {listToString(dglist, ",")}));
            // The port is printed as text through Integer.toString.
            Object[] args = {Integer.toString(ghs.port())};
            Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));

            String message = (ghs.isEnabled()) ? "3275" : "3276";

            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(ghs.crsResource(),
                    m_msgBndl_Prkf,
                    "1175",
                    "1176");
            resStatus.printStatus();
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NodeException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (GridHomeServerException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (ClusterException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
            }


    /**
     * Lists one HAVIP by -id, or all HAVIPs, and prints each through dispVipInfo with isVIP false.
     */
    @Override
    public void executeHAVIP ()
            throws FrameworkException
            {
        Trace.out("in status action executeHAVIP");
        try
        {
            Trace.out("HAVIP status");
            String nodename = null;
            String havipname = null;

            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            String vipAddress = "";
            String nwMask = "";
            Network nw = null;
            Subnet sn = null;
            String ifname = "";
            Trace.out("about to get havips");

            // With -id the list holds exactly the one looked-up HAVIP; otherwise it is replaced by
            // the factory's full list.
            List<HAVIP> viplist = new ArrayList<HAVIP>();
            String id = null;

            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // The id lookup adds whatever getHAVIP returns, so the list then has one entry.
            if ((m_cmdline.isOptionSet(OptEnum.ID))) {
                id = m_cmdline.getOptionVal(OptEnum.ID);
                viplist.add (nfsfact.getHAVIP(id)); 
            } else {
                viplist = nfsfact.getHAVIPs();
            }

            // An empty result is an error: one naming the id when -id was given, a general one
            // otherwise.
            if (viplist.size() == 0) {
                if ((m_cmdline.isOptionSet(OptEnum.ID))) {
                    Object[] args = {id};
                    throw new FrameworkException (m_msgBndl_Prkz.getMessage("1026",
                            true, args));
                } else {
                    throw new FrameworkException (m_msgBndl_Prkz.getMessage("1027",
                            true));
                }
            }

            // Each HAVIP is printed in text form, or as a key/value row at index 0.
            for (HAVIP hip : viplist) {
                dispVipInfo (hip, false);
            }
        }
        catch (HAVIPException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }


    /**
     * Lists export file systems by name, by HAVIP id, or all of them, and prints path, options,
     * clients, enabled state and per-node status.
     */
    @Override
    public void executeExportFileSystem ()
            throws FrameworkException
            {
        Trace.out("in status action executeExportFileSystem");

        // expname is declared before the try so the not-found handler can name the export the user
        // asked for.
        String expname = null;
        String id = null;
        String runningNodeNames = "";
        boolean isEnabled = false;
        List<ExportFS> explist = new ArrayList<ExportFS>();

        try
        {
            Trace.out("Export FS  status");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // Name and id select in incompatible ways and are rejected together.
            if ((m_cmdline.isOptionSet(OptEnum.NAME_EXP)) &&
                    ((m_cmdline.isOptionSet(OptEnum.ID)))) {
               throw new FrameworkException (m_msgBndl_Prkz.getMessage("1065", true));
            } 
            // A name selects one export, an id selects every export tied to that id, and no option
            // selects them all.
            if ((m_cmdline.isOptionSet(OptEnum.NAME_EXP))) {
                expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
                explist.add (nfsfact.getExportFS(expname)); 
            } else if ((m_cmdline.isOptionSet(OptEnum.ID))) {
                id = m_cmdline.getOptionVal(OptEnum.ID);
                explist = nfsfact.getExportFSs(id);
            } else {
                explist = nfsfact.getExportFSs();
            } 

            // Every export prints the same block of lines, in the same order.
            for (ExportFS expfs : explist) {
                String resname = expfs.getName();
                // The printed name is derived from the resource name by
                // ExportFSImpl.getUserAssignedNames, and it also replaces the name given by the
                // user.
                expname = ExportFSImpl.getUserAssignedNames(resname);
                Object[] argname = {expname};

                Output.msg(m_msgBndl_Prkz.getMessage("1025", false, argname));
                Output.msg(m_msgBndl_Prkz.getMessage("1028", false,
                        new Object[] {expfs.getExportPath()}));
                Output.msg(m_msgBndl_Prkz.getMessage("1033", false,
                        new Object[] {expfs.getExportOptions()}));
                Output.msg(m_msgBndl_Prkz.getMessage("1034", false,
                        new Object[] {expfs.getExportClients()}));

                // Enabled and disabled use their own Prkf message ids.
                String message = (expfs.isEnabled()) ? "1199" : "1200";
            
                Output.msg(m_msgBndl_Prkf.getMessage(message, false));

                StatusDescription resStatus = new StatusDescription(expfs.crsResource(),
                                             m_msgBndl_Prkf,
                                             "1169",
                                             "1170");
                resStatus.printStatus();

            }
        }
        catch (ExportFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            // When a name was given, a missing export is reported with that name; other not-found
            // cases pass the library message through.
            if (m_cmdline.isOptionSet(OptEnum.NAME_EXP)) {
                Object[] args = {expname};
                throw new FrameworkException (m_msgBndl_Prkz.getMessage("1060",
                        true, args));
            } else {
                throw new FrameworkException(e.getMessage());
            }
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }


    @Override
    public void executeGHC ()
            throws FrameworkException
            {

        try
        {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();

            // Prints a header line, the site name, storage path, disk group, server cluster name,
            // GNS discovery string, port, enabled state and per-node status.
            Output.msg(m_msgBndl.getMessage("3274", false));
            Output.msg(m_msgBndl_Prkf.getMessage("1099", false,
                    new Object[] {ghFac.getGridHomeSiteName()}));
            Output.msg(m_msgBndl.getMessage("3273", false, new Object []{ghc.getStoragePath()}));

            // The disk group is optional; without one the name stays "" and its line is still
            // printed.
            String dgName = "";
            // Only NotExistsException is tolerated here; other failures propagate to the outer
            // handlers.
            try
            {
                DiskGroup dg = ghc.diskGroup();
                dgName = dg.getUserAssignedName();
            }
            catch (NotExistsException e)
            {
                // no disk group: the name stays empty
            }

            Trace.out("dgName = " + dgName);
            Output.msg(m_msgBndl_Prkf.getMessage("1138", false,
                    new Object[] {dgName}));
            Output.msg(m_msgBndl_Prkf.getMessage("1034", false,
					new Object []{ghc.getServerClusterName()}));
            Output.msg(m_msgBndl_Prkf.getMessage("1035", false,
            		new Object []{ghc.getGNSDiscoveryString()}));
            // The port is printed as text, using the same message as the server variant.
            Object[] args = {Integer.toString(ghc.port())};
            Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));

            String message = (ghc.isEnabled()) ? "3277" : "3278";

            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(ghc.crsResource(),
                    m_msgBndl_Prkf,
                    "1167",
                    "1168");
            resStatus.printStatus();

        }
        catch (NotExistsException nee)
        {
            throw new FrameworkException(nee.getMessage());
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (GridHomeClientException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }


    @Override
    public void executeOC4J ()
            throws FrameworkException
            {
        Trace.out("config oc4j");

        try
        {
            Trace.out("getting oc4j instance");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
            OC4J oj = oc4jFac.getOC4J();

            // Key/value mode writes one row (name, port, enabled and node lists) and returns
            // before any text is printed.
            if (m_cmdline.toDisplay2OEM())
            {
                // Output to EM
                int indx = 0;
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();

                keys.add("res_name");
                values.add(oj.getName());
                keys.add("port");
                values.add(Integer.toString(oj.port()));

                StatusDescription sd = new StatusDescription(oj.crsResource());
                keys.add ("enabled");
                values.add(oj.isEnabled() ? "true" : "false");
                keys.add("enabled_nodes");
                values.add(sd.getEnabledNodes());
                keys.add("disabled_nodes");
                values.add(sd.getDisabledNodes());
                Output.output2OEM(indx, keys, values);

                return;
            }

            // The args array is reused: after the first message, its only element is replaced with
            // the HTTP port for the second message.
            Object[] args = {Integer.toString(oj.port())};
            Output.msg(m_msgBndl.getMessage("2071", false, args));
            args[0] = Integer.toString(oj.getHttpPort());
            Output.msg(m_msgBndl_Prkf.getMessage("1249", false, args));
			// Enabled and disabled state use message ids from the same bundle.
			String message = (oj.isEnabled()) ? "9062" : "2066";
            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(oj.crsResource(),
                                                  m_msgBndl_Prkf,
                                                  "1165",
                                                  "1166");
            resStatus.printStatus();
        }
        catch (NotExistsException ne)
        {
            Trace.out("OC4J resource doesnt exist" + ne.getMessage());
            // A missing resource is reported with a fixed message instead of the library text.
            throw new FrameworkException(m_msgBndl.getMessage("2072", true));
        }
        catch (OC4JException oe)
        {
            Trace.out("OC4J exception " + oe.getMessage());
            // An OC4J failure prints the fixed message and then throws with the library message.
            Output.msg(m_msgBndl.getMessage("2072", false));
            throw new FrameworkException(oe.getMessage());
        }
        catch (CRSException ce)
        {
            Trace.out("OC4J resource status failed: " + ce.getMessage());
            throw new FrameworkException(ce);
        }
        catch (SoftwareModuleException sme)
        {
            Trace.out("OC4J resource status failed: " + sme.getMessage());
            throw new FrameworkException(sme);
        }

            }


    @Override
    public void executeCVU ()
            throws FrameworkException
            {
        Trace.out("config cvu");

        try
        {
            Trace.out("getting cvu instance");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cv = cvuFac.getCVU();

            // Key/value mode writes a single row with the check interval, enabled flag and node
            // lists, then returns.
            if (m_cmdline.toDisplay2OEM())
            {
                Trace.out("display to em");
                // Output to EM
                int indx = 0;
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();

                keys.add("res_name");
                values.add(cv.getName());
                keys.add("check_interval");
                values.add(Integer.toString(cv.getCheckTime()));
                StatusDescription sd = new StatusDescription(cv.crsResource());
                keys.add ("enabled");
                values.add(cv.isEnabled() ? "true" : "false");
                keys.add("enabled_nodes");
                values.add(sd.getEnabledNodes());
                keys.add("disabled_nodes");
                values.add(sd.getDisabledNodes());
                Output.output2OEM(indx, keys, values);
                return;
            }

            // Text mode prints the check interval first, then the enabled or disabled line and the
            // per-node status.
            Object[] args = {Integer.toString(cv.getCheckTime())};
            Output.msg(m_msgBndl.getMessage("2701", false, args));
            // The enabled and disabled messages come from different bundles.
            if (cv.isEnabled())
            {
                Output.msg(m_msgBndl_Prkf.getMessage("1154", false));
            } 
            else
            {
                Output.msg(m_msgBndl.getMessage("2706", false));
            }
            StatusDescription resStatus = new StatusDescription(cv.crsResource(),
                                                  m_msgBndl_Prkf,
                                                  "1163",
                                                  "1164");
            resStatus.printStatus();
        }
        catch (NotExistsException ne)
        {
            Trace.out("CVU resource doesnt exist" + ne.getMessage());
            // A missing CVU resource becomes a fixed error message.
            throw new FrameworkException(m_msgBndl.getMessage("2700", true));
        } 
        catch (CVUException ce)
        {
            Trace.out("CVU exception " + ce.getMessage());
            throw new FrameworkException(ce.getMessage());
        } 
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme);
        }
        catch (CRSException ce)
        {
            throw new FrameworkException(ce);
        }

            }


    /**
     * Lists one file system by volume device, or all of them. It prints common attributes, extra
     * lines for ACFS and non-local resources, then the enabled state and per-node status.
     */
    @Override
    public void executeFileSystem()
            throws FrameworkException
            {
        // Holds both ACFS and other file system types; the subtype decides the extra lines.
        List<AsmBaseFileSystem> baseFSList = null;

        try
        {
            ASMFactory asmFactory = ASMFactory.getInstance();
            // List file systems on a particular volume device if it is specified on the command line
            if (m_cmdline.isOptionSet(OptEnum.DEVICE))
            {
                // With a device given, exactly one file system is looked up; an unknown device
                // surfaces through the caught exceptions.
                String volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
                baseFSList = new ArrayList<AsmBaseFileSystem>(1);
                baseFSList.add(asmFactory.getFileSystem(volDevicePath));
            } 
            else // list all ACFSs and FSs of CRS resources
            {
                baseFSList = asmFactory.getFileSystems();
            }
            
            // List each file system
            Iterator<AsmBaseFileSystem> baseFSListItr = baseFSList.iterator();
            while(baseFSListItr.hasNext())
            {
                AsmBaseFileSystem baseFS = baseFSListItr.next();
                // instanceof decides whether the file system is ACFS; every other subtype is cast
                // to FileSystem for its type.
                boolean isACFS = (baseFS instanceof AsmClusterFileSystem);
                
                // Start: Common attributes to all types of file systems
                Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{baseFS.getVolumeDevice()}));
                Output.msg(m_msgBndl.getMessage("3254", false, new Object[]{baseFS.getCanonicalVolumeDevice()}));
                if(isACFS)
                {
                    // Arrays.toString adds brackets, which are then removed; for example, aux
                    // volumes [v1, v2] print as "v1, v2".
                    Output.msg(m_msgBndl_Prkf.getMessage("1141", false, new Object[]{Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])","")}));
                }
                Output.msg(m_msgBndl.getMessage("3086", false, new Object[]{baseFS.getMountPoint()}));
                Output.msg(m_msgBndl.getMessage("3087", false, new Object[]{Utils.getString(baseFS.crsResource().getPermissions().getUsers(), ",")}));
                
                // ACFS prints the upper-cased ACFS enum name; other file systems report their own
                // type string.
                String fsType = (isACFS) ? FSEnums.FSTypeEnum.ACFS.toString().toUpperCase() : ((FileSystem)baseFS).getFSType(); 
                Output.msg(m_msgBndl_Prkf.getMessage("1002", false, new Object[]{fsType}));
                Output.msg(m_msgBndl_Prkf.getMessage("1003", false, new Object[]{baseFS.getFSOptions()}));
                Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[]{baseFS.getFSDescription()}));

                // Node names, server pools and application id are shown only for resources that
                // are not local.
                if(!baseFS.isLocalResource())
                {
                    Output.msg(m_msgBndl_Prkf.getMessage("1004", false, new Object[]{baseFS.getNodeNames()}));

                    // Every "ora." in the pool string is removed; for example, "ora.sp1" prints as
                    // "sp1".
                    String serverPools = baseFS.getServerPools();

                    // strip the "ora." prefix from the server pool names
                    if (serverPools.contains("ora."))
                    {
                        serverPools = serverPools.replace("ora.", "");
                    }

                    Output.msg(m_msgBndl_Prkf.getMessage("1005", false, new Object[]{serverPools}));
                    Output.msg(m_msgBndl_Prkf.getMessage("1006", false, new Object[]{baseFS.getApplicationID()}));
                    
                }

                
                // End: Common attributes to all types of file systems

                // Now display status output
                String msgEnabledNodes = isACFS ? "1155" : "1157";
                // ACFS and other file systems use different message ids for the node status lines.
                String msgDisabledNodes = isACFS ? "1156" : "1158";
                
                // Enabled and disabled messages also depend on whether the file system is ACFS.
                if(baseFS.isEnabled())
                {
                    if(isACFS)
                    {
                        Output.msg(m_msgBndl.getMessage("3088", false));
                    }
                    else
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1007", false));
                    }
                }
                else
                {
                    if(isACFS)
                    {
                        Output.msg(m_msgBndl.getMessage("3089", false));
                    }
                    else
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1008", false));
                    }
                }
                
                // Per-node status of the file system's own resource ends each block.
                StatusDescription resStatus = new StatusDescription(baseFS.crsResource(),
                        m_msgBndl_Prkf,
                        msgEnabledNodes,
                        msgDisabledNodes);
                resStatus.printStatus();

            }
        }
        catch (AsmClusterFileSystemException asmcfse)
        {
            throw new FrameworkException(asmcfse.getMessage());
        }
        catch (CRSException crse)
        {
            throw new FrameworkException(crse.getMessage());
        }
        catch (NotExistsException nee)
        {
            throw new FrameworkException(nee.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
            }


    @Override
    public void executeVolume()
            throws FrameworkException
            {

        try
        {
            // Any of device, volume name and disk group may be null; all three are passed to
            // getVolumes as filters.
            String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
            String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
            String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);

            ASMFactory af = ASMFactory.getInstance();
            // Every matching volume prints disk group, volume name, device, enabled state and
            // per-node status.
            List<Volume> volumes = af.getVolumes(device,volumename,diskgroup);
            for (Volume volume:volumes) {

                Output.msg(m_msgBndl_Prkf.getMessage("1126", false, new Object[]{volume.getDiskGroup()}));
                Output.msg(m_msgBndl.getMessage("3257", false, new Object[]{volume.getVolumeName()}));
                Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{volume.getVolumeDevice()}));

                // Enabled and disabled state use Prkf message ids.
                String message = (volume.isEnabled()) ? "1197" : "1198";
                Output.msg(m_msgBndl_Prkf.getMessage(message, false));

                StatusDescription resStatus = new StatusDescription(volume.crsResource(),
                        m_msgBndl_Prkf,
                        "1159",
                        "1160");
                resStatus.printStatus();

            }

        }
        catch (VolumeException e)
        {

            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CRSException ce)
        {
            throw new FrameworkException(ce);
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }


  /**
   * Do Config of GNS
   *
   * @throws FrameworkException thrown in case of error
   */

  public void executeGNS() throws FrameworkException
  {
    // Handles three cases: GNS not configured anywhere (error), a client cluster (query only,
    // restricted options), and the GNS server cluster (node info, queries and status as chosen by
    // the options).
    Trace.out("in config action executeGNS");

    // Whether the GNS resource exists in this cluster; the client-cluster test below is a separate
    // call.
    boolean isgnsResExists = false;

    try
    {
      Trace.out("start: config GNS");

      Trace.out("getting GNS factory");

      GNSFactory gnsFactory = GNSFactory.getInstance();

      Trace.out("got GNS factory");

      GNS gns = gnsFactory.getGNS();

      // isGNSConfigured() checks for a local GNS resource, while isGNSConfigured(false) checks
      // whether this is a client cluster.
      isgnsResExists = gns.isGNSConfigured();

      Trace.out("GOING TO CHECK GNS EXSIST>>>>");

      // Without a local resource, only the client-cluster case can go on; anything else ends in an
      // error.
      if (!isgnsResExists)
      {
        // A client cluster may only query, never show local resource details.
        if (gns.isGNSConfigured(false))
        {
          Trace.out("GNS Client Cluster");

          //
          // Empty CLI command is valid, so handle it.
          //

          if (m_cmdline.countOptions() == 0)
          {
            // No options on a client cluster queries everything, the same as -a.
            queryGNS(gnsFactory, true);

            return;
          }

          //
          // Allow configuration only on GNS Service Cluster
          // and query only on client cluster
          // version and list are allowed for GNS client cluster
          //

          ArrayList<OptEnum> optList = m_cmdline.getOptions();

          // Any option outside the allowed set is rejected by name. For example, a client cluster
          // given -n stops here.
          for (OptEnum opt : optList)
          {
            // The allowed options are version, cluster type, cluster name, list, query and the
            // inner option.
            if ((opt != OptEnum.VERSION)
                                        && (opt != OptEnum.CLUSTERTYPE)
                                        && (opt != OptEnum.CLUSTERNAME)
                                        && (opt != OptEnum.LIST)
                                        && (opt != OptEnum.QUERY)
                                        && (opt != OptEnum.INNER)
                                        && m_cmdline.isOptionSet(opt))
            {
              String message =
                  m_msgBndl_Prkf.getMessage("1097", true,
                                            new Object[]
                                            { opt.getKeyword() }
                                           );

              throw new FrameworkException(message);
            }
          }
          // Allowed options are answered through the selective query path (allWanted false).
          queryGNS(gnsFactory, false);

          return;
        }

        // Reached when GNS is neither configured here nor a client.
        String message = m_msgBndl_Prkf.getMessage("1110", true);

        throw new FrameworkException(message);
      }
      //
      // GNS Resource exists, continue with CLI

      //
      // Real 'config gns' processing
      //

      Node node = null;
      // Stays false when no node is named; the query below then runs regardless.
      boolean isRunningOnNode = false;

      // -v does not count as an option, so "-v" alone behaves like no options.
      int numberOfOptions = m_cmdline.countOptions();

      // Decremented only when some option is set, so the count never goes negative.
      if ((numberOfOptions > 0) && m_cmdline.isOptionSet('v'))
      {
        numberOfOptions--;
      }

      // The node name from -n, or null.
      String nodeName = m_cmdline.getOptionVal('n');

      Trace.out("# of options: " + numberOfOptions);

      // nodeInfoWanted adds node info to other output; nodeInfoOnly prints node info and returns.
      boolean nodeInfoWanted = false;
      boolean nodeInfoOnly = false;

      // -a always includes node info, and the query below then runs in all-information mode.
      if (m_cmdline.isOptionSet('a'))
      {
        nodeInfoWanted = true;
      }
      else
      {
        // No options, or only -n, means node info only. For example, "-n node1" prints just that
        // node's state.
        switch (numberOfOptions)
        {
          case 0 : // no options

            nodeInfoOnly = true;

            break;

          // With one option, node info only is chosen only when that option is -n; any other
          // single option falls through to the queries.
          case 1 : // one option

            // which one?

            if (nodeName != null)
            {
              // '-n <node>' alone?

              nodeInfoOnly = true;
            }
        }
      }

      // Node info is printed before any query output.
      if (nodeInfoWanted || nodeInfoOnly)
      {
        Trace.out("getting node information");

        //
        // Existance of GNS resource does not imply 'enabled' status, so we need
        // to check them separately.
        //

        // Validate node, if set

        if (nodeName != null)
        {
          // Validates the named node through getNode, then checks whether GNS runs on it; that
          // result later decides whether the query runs.
          node = getNode(nodeName);

          isRunningOnNode = gns.isRunning(node);
        }

        // With a node, only that node's state is printed; without one, the overall state and the
        // exception nodes are printed.
        getGNSNodeInfo(gns, nodeName, node);

        // With no options, the GNS VIP address and the configured subdomain follow the node info.
        if (numberOfOptions == 0)
        {
          GNSVIP gnsVip = gnsFactory.getGNSVIP();
          String gnsVIPAddr = gnsVip.getIPAddress();

          Trace.out("Config action....." + gnsVIPAddr);

          Output.msg(m_msgBndl_Prkf.getMessage("1243", false, new Object[]{gnsVIPAddr}));

          String subDomain = gns.getSubdomain();

          // A null subdomain prints as an empty value.
          subDomain = (subDomain != null) ? subDomain : "";

          Trace.out("Configured domain is..." + subDomain);

          Output.msg(m_msgBndl.getMessage("2605", false, new Object[]{subDomain}));
        }

        // node info only ends here; the query and status sections are skipped.
        if (nodeInfoOnly)
        {
          return;
        }
      }

      // The query runs unless a node was named and GNS is not running on that node.
      if ((node == null) || isRunningOnNode)
      {
        queryGNS(gnsFactory, m_cmdline.isOptionSet('a'));
      }

      // Status lines are printed for the plain command or with -a.
      if (numberOfOptions == 0 || m_cmdline.isOptionSet('a'))
      {
        //
        // Print the resource status
        //

        StatusDescription resStatus =
            new StatusDescription(
                                 gns.crsResource(), m_msgBndl_Prkf, "1161",
                                 "1162"
                                 );

        resStatus.printStatus();
      }

      Trace.out("end: config GNS");
    }
    // CHECKSTYLE: stop IllegalCatch
    // CHECKSTYLE: exempt IllegalCatch
    catch (VIPNotFoundException vnfe)
    {
      throw new FrameworkException(vnfe.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (GNSException ge)
    {
      throw new FrameworkException(ge.getMessage());
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce);
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    // CHECKSTYLE: resume IllegalCatch
  }


  /**
   * CHA is not supported; does nothing.
   *
   * @throws FrameworkException
   */

  public void executeCHA() throws FrameworkException
  {
  }


  /**
   * Display information for a node
   *
   * @param gns   the !GNS object
   * @param nodeName name of the node being querried
   * @param node the !Node object in question
   *
   * @throws FrameworkException thrown in case of error
   */

  private void getGNSNodeInfo(GNS gns, String nodeName, Node node)
                       throws FrameworkException
  {
    // Without a node name, prints GNS's overall enabled state, then only the nodes that differ
    // from it. With a node name, prints that node's state alone.
    try
    {
      Trace.out("node: " + nodeName);

      List<Node> nodeList = null;

      // nodeList is filled only in the no-node branch.
      if (nodeName == null)
      {
        // The overall message is chosen once; the per-node messages below are chosen per node.
        String messageID = gns.isEnabled() ? "3099" : "3100";

        Output.msg(m_msgBndl.getMessage(messageID, false));

        //
        // Get a list of the 'disabled' nodes if GNS is enabled,
        // otherwise a list of the 'enabled' nodes.
        //

        if (gns.isEnabled())
        {
          // When GNS is enabled the exceptions are the disabled nodes; when it is disabled they
          // are the enabled nodes.
          nodeList = gns.crsResource().fetchDisabledNodes();
        }
        else
        {
          nodeList = gns.crsResource().fetchEnabledNodes();
        }

        for (Node mnode : nodeList)
        {
          mnode.getName();

          // Each listed node is passed to the message as the Node object itself, while the
          // named-node case below passes the name string.
          messageID = gns.isEnabled(mnode) ? "3105" : "3106";

          Output.msg(m_msgBndl.getMessage(messageID, false, new Object[]{mnode}));
        }
      }
      else
      {
        // The node object comes from the earlier getNode lookup in executeGNS.
        String messageID =
          gns.isEnabled(node)
        ? "3105"
        : "3106";

        Output.msg(m_msgBndl.getMessage(messageID, false, new Object[]{nodeName}));
      }
    }
    // CHECKSTYLE: stop IllegalCatch
    // CHECKSTYLE: exempt IllegalCatch
    catch (SoftwareModuleException softwareModuleException)
    {
      throw new FrameworkException(softwareModuleException);
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    // CHECKSTYLE: resume IllegalCatch
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }


  /*
   * Implement the 'config gns' query
   *
   * @throws GNSException
   */

  private void queryGNS(GNSFactory gnsFactory, boolean allWanted)
                 throws GNSException
  {
    // Runs the GNS queries chosen by the options, or by allWanted, and prints only the values the
    // result carries. It then lists records for the list or query options; key/value mode prints
    // only subdomain and status.
    Trace.out("querying GNS");

    // queryTypes is built below in one of two ways and then filled from index 0.
    GNSQueryTypes[] queryTypes = null;

    // index counts the filled query slots; 0 means no query runs.
    int index = 0;

    //
    // If '-oem' was specified, then use special processing
    //

    if (m_cmdline.toDisplay2OEM())
    {
      // Key/value mode returns a single row at index 0, with the subdomain and, when GNS is
      // configured locally, the enabled flag and node lists.
      int indx = 0;
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();

      // The subdomain key is always present.
      keys.add("gns_subdomain");

      // The subdomain comes from a single-type query, without going through queryTypes.
      values.add(gnsFactory.query(GNSQueryTypes.SUBDOMAIN));

      //
      // GNS Section
      //

      try
      {
        // Status keys are added only when a local GNS resource exists, so client clusters get a
        // subdomain-only row.
        GNS gns = gnsFactory.getGNS();

        if (gns.isGNSConfigured())
        {
          StatusDescription sd = new StatusDescription(gns.crsResource());

          keys.add("enabled");

          values.add(gns.isEnabled() ? "true" : "false");

          keys.add("enabled_nodes");

          values.add(sd.getEnabledNodes());

          keys.add("disabled_nodes");

          values.add(sd.getDisabledNodes());
        }
      }
      // CHECKSTYLE: stop IllegalCatch
      // CHECKSTYLE: exempt IllegalCatch
      catch (SoftwareModuleException sme)
      {
        // Every failure is rewrapped as GNSException, the only checked exception this method
        // declares.
        throw new GNSException(sme);
      }
      catch (CRSException ce)
      {
        throw new GNSException(ce);
      }
      catch (NotExistsException nee)
      {
        throw new GNSException(nee);
      }
      catch (FrameworkException fe)
      {
        throw new GNSException(fe);
      }
      catch (VIPNotFoundException ve)
      {
        throw new GNSException(ve);
      }
      // CHECKSTYLE: resume IllegalCatch

      Output.output2OEM(indx, keys, values);

      // Key/value mode never reaches the record listing below.
      return;
    }

    //
    // Build list of queries - special processing for -a
    //

    if (allWanted)
    {
      // -a uses the single ALL_EXCEPT_CONFIG type and sets index to 1, so the query always runs.
      queryTypes = new GNSQueryTypes[] { GNSQueryTypes.ALL_EXCEPT_CONFIG };

      // index equals the array length here, that is 1.
      index = queryTypes.length;
    }
    else
    {
      // The array is sized to hold every query type, so any set of options fits; unfilled slots
      // stay null.
      queryTypes = new GNSQueryTypes[GNSQueryTypes.values().length];

      // Each option fills the next slot; for example, -d and -p give [SUBDOMAIN, BRIDGE_PORT,
      // null, ...] with index 2.
      if (m_cmdline.isOptionSet('d'))
      {
        queryTypes[index++] = GNSQueryTypes.SUBDOMAIN;
      }

      if (m_cmdline.isOptionSet('s'))
      {
        queryTypes[index++] = GNSQueryTypes.STATUS;
      }

      if (m_cmdline.isOptionSet('p'))
      {
        queryTypes[index++] = GNSQueryTypes.BRIDGE_PORT;
      }

      if (m_cmdline.isOptionSet('m'))
      {
        queryTypes[index++] = GNSQueryTypes.MULTICAST_PORT;
      }

      if (m_cmdline.isOptionSet('V'))
      {
        queryTypes[index++] = GNSQueryTypes.VERSION;
      }

      if (m_cmdline.isOptionSet(OptEnum.CLUSTERNAME))
      {
        queryTypes[index++] = GNSQueryTypes.CLUSTER_NAME;
      }

      if (m_cmdline.isOptionSet(OptEnum.CLUSTERGUID))
      {
        queryTypes[index++] = GNSQueryTypes.CLUSTER_GUID;
      }

      if (m_cmdline.isOptionSet(OptEnum.CLUSTERTYPE))
      {
        queryTypes[index++] = GNSQueryTypes.CLUSTER_TYPE;
      }

      if (m_cmdline.isOptionSet(OptEnum.LOGLEVEL))
      {
        queryTypes[index++] = GNSQueryTypes.LOG_LEVEL;
      }
    }

    // The network name is printed directly from the GNS VIP, without a GNS query, and only outside
    // -a mode.
    if (!allWanted && m_cmdline.isOptionSet(OptEnum.NETWORK))
    {
      try
      {
        // A missing VIP becomes GNSException.
        String networkName = gnsFactory.getVIP().network().getName();

        Output.msg(m_msgBndl.getMessage("2609", false, new Object[]{networkName}));
      }
      catch (VIPNotFoundException e)
      {
        throw new GNSException(e);
      }
    }

    //
    // Execute the query
    //

    if (index > 0)
    {
      // Holds each optional integer result in turn.
      Integer integerValue;

      // The whole array, including trailing null slots, is passed to the query together with the
      // message bundle.
      GNSInfo gnsInfo =
          gnsFactory.query(m_msgBndl, queryTypes);

      //
      // Process query results
      //
      // First things first
      //

      integerValue = gnsInfo.getBridgePort();

      // Each field is printed only when the result holds a value for it; for example, a query for
      // only the bridge port prints just that line.
      if (integerValue != null)
      {
        Output.msg(
                  m_msgBndl.getMessage("2606", false,
                                       new Object[] { integerValue.toString() }));
      }

      integerValue = gnsInfo.getMulticastPort();

      if (integerValue != null)
      {
        Output.msg(m_msgBndl.getMessage("2610", false,
                                        new Object[]
                                        { integerValue.toString() }));
      }

      if (gnsInfo.getStatus() != null)
      {
        Output.msg(m_msgBndl.getMessage("2607", false,
                                        new Object[]
                                        { gnsInfo.getStatus() }));
      }

      // The subdomain is read once and handled separately, because it has a fallback message.
      Object subDomain = gnsInfo.getSubdomain();

      // The subdomain line appears only when it was asked for (-d or -a).
      if (m_cmdline.isOptionSet('d') || allWanted)
      {
        // A missing subdomain that was wanted prints a placeholder message in place of the value.
        if ((subDomain == null) && gnsInfo.isDomainWanted())
        {
          String noSubDomainMsg = m_msgBndl_Prkz.getMessage("1077", false);

          Output.msg(
                    m_msgBndl.getMessage("2605", false, new Object[]
                                {
                                  noSubDomainMsg
                                }
                                         )
                    );
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("2605", false,
                                          new Object[] { subDomain }));
        }
      }

      if (gnsInfo.getVersion() != null)
      {
        Output.msg(m_msgBndl.getMessage("2608", false,
                                        new Object[]
                                        { gnsInfo.getVersion() }));
      }

      if (gnsInfo.getClusterGUID() != null)
      {
        Output.msg(m_msgBndl.getMessage("2623", false,
                                        new Object[]
                                        { gnsInfo.getClusterGUID() }));
      }

      if (gnsInfo.getClusterName() != null)
      {
        Output.msg(m_msgBndl.getMessage("2624", false,
                                        new Object[]
                                        { gnsInfo.getClusterName() }));
      }

      if (gnsInfo.getClusterType() != null)
      {
        Output.msg(m_msgBndl.getMessage("2627", false,
                                        new Object[]
                                        { gnsInfo.getClusterType() }));
      }

      integerValue = gnsInfo.getLogLevel();

      if (integerValue != null)
      {
        Output.msg(m_msgBndl.getMessage("2625", false,
                                        new Object[]
                                        { integerValue.toString() }));
      }

      if (gnsInfo.getListeningAddresses() != null)
      {
        Output.msg(m_msgBndl.getMessage("2626", false,
            new Object[]
            { gnsInfo.getListeningAddresses() }));
      }


    }

    //
    // If querying GNS records, print them out
    //

    GNSRecordList gnsRecordList = null;

    // -list fetches all records, -q fetches records for one name; with neither, no records are
    // printed.
    if (m_cmdline.isOptionSet(OptEnum.LIST))
    {
      gnsRecordList = gnsFactory.queryRecords();
    }
    else if (m_cmdline.isOptionSet('q'))
    {
      // The -q value is the name to look up.
      String name = m_cmdline.getOptionVal('q');

      gnsRecordList = gnsFactory.queryRecords(name);
    }

    //
    // Display the records
    //

    if (gnsRecordList != null)
    {
      // Short date style with default time style, used for record creation and expiry times.
      DateFormat dateTimeFormat =
          DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.DEFAULT);

      //
      // Create/sort works array of records
      //

      GNSDisplayRecordList gnsDisplayRecordList =
          new GNSDisplayRecordList(gnsRecordList, dateTimeFormat, Calendar.getInstance());

      // Records are printed one per line, in the sorted order set by the list's constructor.
      gnsDisplayRecordList.display();
    }

  }


  /**
   * The purpose of this class is to manage the display of the GNS records.  It is responsible for
   * ordering the list (see compare()).
   */

  @SuppressWarnings("serial")
  private class GNSDisplayRecordList extends ArrayList<GNSDisplayRecord> implements
Comparator<GNSDisplayRecord>
{

    /**
     * Constructor
     *
     * @param gnsRecordList the GNS records
     * @param dateTimeFormat formatter for Date and Time
     * @param calendar Util that does the work
     */

    GNSDisplayRecordList(GNSRecordList gnsRecordList, DateFormat dateTimeFormat, Calendar calendar)
    {
      // Presizes to the record count; each AdvertiseRecord becomes one GNSDisplayRecord whose text
      // is built at once.
      super(gnsRecordList.size());

      // All records share the same formatter and Calendar.
      for (AdvertiseRecord gnsRecord : gnsRecordList)
      {
        GNSDisplayRecord displayRecord =
            new GNSDisplayRecord(gnsRecord, dateTimeFormat, calendar);

        super.add(displayRecord);
      }

      // Sorts itself with itself as the comparator, so the list is in order as soon as it is
      // built.
      Collections.sort(this, this);
    }

    /**
     * Display the lot.
     */

    void display()
    {
      // Prints each prebuilt line; display does no further formatting.
      for (GNSDisplayRecord displayRecord : this)
      {
        Output.msg(displayRecord.toString());
      }
    }

    /**
     * Comparator
     *
     * @param record1 first object
     * @param record2 second object
     */

    public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
    {
      // Ordering is delegated to the records, which compare their underlying AdvertiseRecords.
      return record1.compare(record1, record2);
    }
  }


  /**
   * The purpose of this class is to manage the composition and formatting of a single
   * AdvertiseRecord into a String for display.
   */

  private class GNSDisplayRecord implements Comparator<GNSDisplayRecord>
  {

    /**
     * Formatter for creation and expiry times.
     */
    private DateFormat m_dateTimeFormat;
    /**
     * A Calendar shared by all records; appendTimeToLive sets its time before every read, so
     * earlier values do not leak between records.
     */
    private Calendar   m_calendar;
    /**
     * The source record; it is also the basis for comparisons.
     */
    private AdvertiseRecord m_gnsRecord;
    /**
     * The finished line, built completely in the constructor.
     */
    private StringBuilder   m_display;

    /**
     * Constructor
     *
     * @param gnsRecord the GNS record
     * @param dateTimeFormat formatter for Date and Time
     * @param calendar Util that does the work
     */

    public GNSDisplayRecord(AdvertiseRecord gnsRecord, DateFormat dateTimeFormat, Calendar calendar)
    {
      // Builds "name type value [unique] [flags] [ttl] [lease]", with each part after the name
      // preceded by one space.
      m_gnsRecord = gnsRecord;
      m_dateTimeFormat = dateTimeFormat;
      m_calendar = calendar;

      //
      // Construct the display STring
      //

      m_display = new StringBuilder(m_gnsRecord.getQualifiedName());

      //
      // Type
      //

      append(m_gnsRecord.getRecordType().toString());

      //
      // Value
      //

      appendValue();

      //
      // Unique?
      //

      if (m_gnsRecord.isUnique())
      {
        // The unique marker is a message with no arguments.
        append("_044", null);
      }

      //
      // Flags
      //

      int flags = m_gnsRecord.getFlags();

      // Flags are printed only when positive, in hex; for example, flags 26 print "1a".
      if (flags > 0)
      {
        appendFlags(flags);
      }

      //
      // Record TTL and name lease
      //

      appendTimeToLive("_042", m_gnsRecord.getRecordCreation(),
                       m_gnsRecord.getRecordTimeToLive(), m_gnsRecord.getRecordExpiration());
      // Record TTL and name lease use the same formatter but different message keys; each is
      // skipped when its duration is 0.
      appendTimeToLive("_043", m_gnsRecord.getNameCreation(),
                       m_gnsRecord.getNameLease(), m_gnsRecord.getNameExpiration());
    }

    /*
     * Append the Value.
     */

    private void appendValue()
    {
      // Non-SRV records print their raw value; SRV records print target, protocol, port, weight
      // and priority through a message.
      if (!m_gnsRecord.getRecordType().equals(RecordTypes.SRV))
      {
        append(m_gnsRecord.getValue());
      }
      else
      {
        // The argument order must match message "_046": target, protocol, port, weight, priority.
        Object[] arguments =
          {
            m_gnsRecord.getTarget(), m_gnsRecord.getProtocol(),
            formatInteger(m_gnsRecord.getPort()), formatInteger(m_gnsRecord.getWeight()),
            formatInteger(m_gnsRecord.getPriority()),
          };

        append("_046", arguments);
      }
    }

    /*
     * Append TTL Info
     */

    private void appendTimeToLive(String messageKey, long creation, int ttl,
                                  long expiration)
    {
      // A zero duration means nothing to show, so neither date is formatted.
      if (ttl == 0)
      {
        return;
      }

      // The shared Calendar converts the epoch milliseconds into Date objects for the formatter.
      m_calendar.setTimeInMillis(creation);
      Date creationDate = m_calendar.getTime();

      m_calendar.setTimeInMillis(expiration);
      Date expirationDate = m_calendar.getTime();

      Object[] arguments =
        {formatInteger(ttl), m_dateTimeFormat.format(creationDate),
         m_dateTimeFormat.format(expirationDate),
        };

      append(messageKey, arguments);
    }

    /*
     * Append Flags Info
     */

    private void appendFlags(int flags)
    {
      // The flags are passed as a lower-case hex string.
      Object[] arguments =
        {Integer.toHexString(flags)
        };

      append("_045", arguments);
    }

    /*
     * Append to display - localized version
     */

    private void append(String messageKey, Object[] arguments)
    {
      // Message text from the Prkf bundle, appended like any other part.
      append(
            m_msgBndl_Prkf.getMessage(messageKey, false, arguments)
            );
    }

    /*
     * Append to display
     */

    private void append(String string)
    {
      // Every part, the first one after the name included, gets one leading space.
      m_display.append(" ").append(string);
    }

    /*
     * Format an integer
     */

    private String formatInteger(int number)
    {
      // Plain decimal, with no locale grouping.
      return Integer.toString(number);
    }

    /*
     * toString()
     */

    @Override
    public String toString()
    {
      // Returns the line built in the constructor.
      return m_display.toString();
    }

    /*
     * Comparator
     */

    public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
    {
      // Compares the AdvertiseRecords; the display text plays no part in the order.
      return record1.m_gnsRecord.compare(record1.m_gnsRecord, record2.m_gnsRecord);
    }
  }


  /**
   * Get the Listener homes as a String
   *
   * @param lsnr the Listener object
   * @return String containing listener homes
   */

  private String getListenerHomeNodesStr(Listener lsnr)
                                  throws SoftwareModuleException
  {
    // Builds "nodes(home);nodes(home)" from the listener's home-to-nodes map. Parentheses inside a
    // home path are escaped with a backslash so the grouping stays readable.
    NodeAppsFactory naf = NodeAppsFactory.getInstance();
    // TreeMap keys are homes, in ascending order; values are the node strings for each home.
    TreeMap treemap = naf.getListenerHomeNodesMap(lsnr);
    Set keyset = treemap.keySet();
    Iterator keyiter = keyset.iterator();
    StringBuilder nodeoh = new StringBuilder();
    // Controls the ';' separator, which goes between entries and never before the first.
    boolean first = true;

    while (keyiter.hasNext())
    {
      // Entries after the first are preceded by ';'.
      if (first)
      {
        first = false;
      }
      else
      {
        nodeoh.append(';');
      }

      String tmphome = (String)keyiter.next();
      String tmpnodes = (String)treemap.get(tmphome);

      // Node names come first, then the home in parentheses.
      nodeoh.append(tmpnodes);

      nodeoh.append('(');

      // Escape any parenthesis in the Oracle Home path

      int len = tmphome.length();

      // For example, home "/h/a(b)" with nodes "n1,n2" gives "n1,n2(/h/a\(b\))".
      for (int i = 0; i < len; ++i)
      {
        char tmpchar = tmphome.charAt(i);

        if ((tmpchar == '(') || (tmpchar == ')'))
        {
          nodeoh.append('\\');
        }

        nodeoh.append(tmpchar);
      }

      // Closes the parenthesised home of this entry.
      nodeoh.append(')');
    }

    return nodeoh.toString();
  }


  /*
   * stdout output msg
   */

  private void msgOut(String msgID, Object... args)
  {
    // Helper used by the service report; it always uses m_msgBndl, and other bundles are called
    // directly.
    Output.msg(m_msgBndl.getMessage(msgID, false, args));
  }



  @Override
  public void executeMOUNTFS()
    throws FrameworkException
  {
    // The name is optional; null lists every mount file system.
    String name=m_cmdline.getOptionVal(OptEnum.NAME_EXP);

    try
    {
      List<MountFS> mtList = null;
      HANFSFactory hfact = HANFSFactory.getInstance();
      // A given name yields one entry; the per-entry name header is then skipped because the user
      // already named it.
      if(name != null)
      {
        mtList = new ArrayList<MountFS>(1);
        mtList.add( hfact.getMountFSbyName(name));
      }
      else
      {
        mtList = hfact.getMountFSList();
      }
      for (MountFS mt : mtList)
      {
        // When listing all entries, each block starts with its name.
        if(name == null)
        {
          Output.msg(m_msgBndl_Prkz.getMessage("1108",false,new Object[] {mt.getMountFSName()}));
        }
        Output.msg(m_msgBndl_Prkz.getMessage("1109",false,new Object[] {mt.getMountPointPath()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1110",false,new Object[] {mt.getMountOptions()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1111",false,new Object[] {mt.getExportServer()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1112",false,new Object[] {mt.getExportPath()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1113",false,new Object[] {mt.getType()}));

        // Users are copied into an array for Utils.getString, joined with commas.
        List<String> userList = mt.getUsers();
        String [] users       = userList.toArray(new String [userList.size()]);
        Output.msg(m_msgBndl_Prkz.getMessage("1114",false,new Object[] {Utils.getString(users,",")}));

        // Node status messages come from the Prkz bundle, unlike most other nouns.
        String msgEnabledNodes   = "1115";
        String msgDisabledNodes  = "1116";

        if(mt.isEnabled())
          Output.msg(m_msgBndl_Prkz.getMessage("1106",false,new Object[] {mt.getMountFSName()}));
        else
          Output.msg(m_msgBndl_Prkz.getMessage("1107",false,new Object[] {mt.getMountFSName()}));

        // The four-argument StatusDescription is built with the Prkz bundle, so both status lines
        // use it.
        StatusDescription resStatus = 
            new StatusDescription(mt.crsResource(),m_msgBndl_Prkz,msgEnabledNodes,msgDisabledNodes);

        resStatus.printStatus();

      }
    } 
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch(MountFSException mfe)
    {
      throw new FrameworkException(mfe.getMessage());
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce.getMessage());
    } 
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
  }


  /**
   * This method performs the underlying logic for CONFIG VM. <br>
   * It is responsible to map CRS variables to user friendly labels
   * in the output.
   *                               <br> <br>
   * If no VM resource name is given, the names of all VM resources
   * are listed. <br>
   * Otherwise, if OEM display has been requested, the VM configuration
   * is written as keys and values. Otherwise a multi-line description
   * is displayed on the screen. <br>
   */
  @Override
  public void executeVM()
      throws FrameworkException
  {
    // Without -name, lists the names of all VM resources. With a name, it summarises the VM's
    // details and writes text (then fails if warnings exist) or one key/value row.
    try
    {
      VMFactory vmFact = VMFactory.getInstance();
      // The listing branch returns right after printing the names.
      if (!m_cmdline.isOptionSet(OptEnum.NAME))
      {
        Trace.out("Listing the different VM resources in Oracle Clusterware");
        // The array is copied into a modifiable list.
        List<String> vmResNames = convertStringArrayToStringList(VMFactory.getVMResNames());
        for (String vmResName : vmResNames)
        {
          Output.msg(vmResName);
        }
        return;
      }
      // The named VM resource; a missing one ends in the NotExistsException handler at the end of
      // this method.
      String vmResName = m_cmdline.getOptionVal(OptEnum.NAME);
      VM vm = vmFact.getVM(vmResName);
      List<VMDetail> vmDetailList = vm.getVMDetail();
      // Five lists are filled in step, one entry per VM detail, except the disabled and invalid
      // lists.
      List <String> vmList = new ArrayList<String>();
      List <String> vmNameList = new ArrayList<String>();
      List <String> vmIDList = new ArrayList<String>();
      List <String> disabledVMList = new ArrayList<String>();
      List <String> invalidVMList = new ArrayList<String>();

      // Names and IDs are recorded only when AVAILABLE; otherwise "" keeps their positions aligned
      // with vmList.
      for (int i = 0; i < vmDetailList.size(); i++)
      {
        vmList.add(vmDetailList.get(i).getUserProvidedName());
        if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.AVAILABLE)
        {
          vmNameList.add(vmDetailList.get(i).getVMName());
        }
        else
        {
          vmNameList.add("");
        }
        if (vmDetailList.get(i).getVMIDState() == VMDetail.VMState.AVAILABLE)
        {
          vmIDList.add(vmDetailList.get(i).getVMID());
        }
        else
        {
          vmIDList.add("");
        }
        // Disabled and invalid VMs are listed by their user-provided names.
        if (!vmDetailList.get(i).isEnabled())
        {
          disabledVMList.add(vmDetailList.get(i).getUserProvidedName());
        }
        // A VM is invalid when its name or its ID state is INVALID; the list is used only for a
        // trace message.
        if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.INVALID ||
        vmDetailList.get(i).getVMIDState() == VMDetail.VMState.INVALID)
        {
          invalidVMList.add(vmDetailList.get(i).getUserProvidedName());
        }
      }

      // Text mode; the else branch writes the key/value row.
      if (!m_cmdline.toDisplay2OEM())
      {
        Output.msg(m_msgBndl_Prkf.getMessage("__165", false, new Object[]{vmResName}));
        // Provided names are joined with commas, including empty entries.
        Output.msg(m_msgBndl_Prkf.getMessage("__166", false, new Object[]{getList2Str(vmList)}));
        // Names and IDs drop trailing blanks through displayCommaSeparatedListVM, keeping inner
        // gaps to preserve positions.
        Output.msg(m_msgBndl_Prkf.getMessage("__168", false,
            new Object[]{displayCommaSeparatedListVM(vmNameList)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__167", false,
            new Object[]{displayCommaSeparatedListVM(vmIDList)}));
        try
        {
          // A pool that is not configured prints empty; a pool that is configured but missing is
          // an error.
          ServerPool sPool = vm.getServerPool();
          Output.msg(m_msgBndl_Prkf.getMessage("__169", false, new Object[]{sPool == null ? "" : sPool.getUserAssignedName()}));
        }
        catch (NotConfiguredException e)
        {
          Output.msg(m_msgBndl_Prkf.getMessage("__169", false, new Object[]{""}));
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server pool: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        try
        {
          ServerCategory sCat = vm.getServerCategory();
          Output.msg(m_msgBndl_Prkf.getMessage("__170", false, new Object[]{sCat == null ? "" : sCat.getUserAssignedName()}));
        }
        catch (NotConfiguredException e)
        {
          Output.msg(m_msgBndl_Prkf.getMessage("__170", false, new Object[]{""}));
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server category: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        try
        {
          String[] vmNodes = vm.getNodes();
          Output.msg(m_msgBndl_Prkf.getMessage("__171", false, new Object[]{vmNodes == null ? "" : getList2Str(convertStringArrayToStringList(vmNodes))}));
        }
        catch (NotConfiguredException e)
        {
          Output.msg(m_msgBndl_Prkf.getMessage("__171", false, new Object[]{""}));
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for nodes: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        // Stop timeout and check interval are passed to the messages as they are.
        Output.msg(m_msgBndl_Prkf.getMessage("__172", false, new Object[]{vm.getStopTimeout()}));
        Output.msg(m_msgBndl_Prkf.getMessage("__173", false, new Object[]{vm.getCheckInterval()}));
        if (vm.isEnabled())
          Output.msg(m_msgBndl_Prkf.getMessage("__174", false, new Object[]{vmResName}));
        else
          Output.msg(m_msgBndl_Prkf.getMessage("__175", false, new Object[]{vmResName}));
        // Per-node status is read from the VM's CRS resource.
        List<Node> enabledNodes = vm.crsResource().fetchEnabledNodes();
        List<Node> disabledNodes = vm.crsResource().fetchDisabledNodes();
        Output.msg(m_msgBndl_Prkf.getMessage("__176", false, new Object[]{getNodeListStr(enabledNodes)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__177", false, new Object[]{getNodeListStr(disabledNodes)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__178", false, new Object[]{getList2Str(disabledVMList)}));
        // Invalid VMs are only traced and do not fail the command.
        if (invalidVMList.size() > 0)
          Trace.out("Some of the VM IDs or Names including in oracle clusterware configuration do not match any real VMs on the OVM manager");
        //some warnings
        List<VMWarningException> vmWarningList = vm.getWarnings();
        // Warnings are thrown only after all output has been printed, so the configuration is
        // still shown.
        boolean isWarn = vm.isWarningExists();
        if(isWarn)
        {
          StringBuilder sb = new StringBuilder();
          boolean isFirst = true;
          // Warning messages are joined with newlines, with none before the first.
          for(VMWarningException e : vmWarningList)
          {
            if(isFirst)
            {
              isFirst = false;
            }
            else
            {
              sb.append("\n");
            }
            sb.append(e.getMessage());
          }
          String warnings = sb.toString();
          // FrameworkException(true, warnings) carries the joined warnings; the first argument's
          // meaning is set by FrameworkException.
          throw new FrameworkException(true, warnings);
        }
      }

      else
      {
        Trace.out("Displaying -inner output");
        // Key/value row at index 0; the optional fields follow the same empty-or-error rules as
        // the text branch.
        ArrayList<String> keys   = new ArrayList<String>(4);
        ArrayList<String> values = new ArrayList<String>(4);
        keys.add("vm_unique_name");
        values.add(vmResName);
        keys.add("vms");
        values.add(getList2Str(vmList));
        keys.add("vm_names");
        values.add(displayCommaSeparatedListVM(vmNameList));
        keys.add("vm_ids");
        values.add(displayCommaSeparatedListVM(vmIDList));
        // Each key is added before its try block, so a NotConfiguredException still pairs it with
        // an empty value.
        keys.add("spools");
        try
        {
          ServerPool sPool = vm.getServerPool();
          values.add(sPool == null ? "" : sPool.getUserAssignedName());
        } 
        catch (NotConfiguredException e)
        {
          values.add("");
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server pool: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        keys.add("category");
        try
        {
          ServerCategory sCat = vm.getServerCategory();
          values.add(sCat == null ? "" : sCat.getUserAssignedName());
        }
        catch (NotConfiguredException e)
        {
          values.add("");
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server category: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        keys.add("nodes");
        try
        {
          String[] vmNodes = vm.getNodes();
          values.add(vmNodes == null ? "" : getList2Str(convertStringArrayToStringList(vmNodes)));
        }
        catch (NotConfiguredException e)
        {
          values.add("");
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for nodes: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        keys.add("stop_timeout");
        values.add(String.valueOf(vm.getStopTimeout()));
        keys.add("check_interval");
        values.add(String.valueOf(vm.getCheckInterval()));
        Output.output2OEM(0, keys, values);
      }
    }
    catch (VMException e)
    {
      Trace.out("VM Exception caught in execute VM: " + e.getMessage());
      // Every failure here becomes the same message, with the original exception chained as the
      // cause.
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259", true), e);
    }
    catch(SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught in execute VM: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259", true), e);
    }
    catch (NotExistsException e)
    {
      Trace.out("NotExistsException caught in execute VM for the VM resource specified: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
    }
    catch(CRSException e)
    {
      Trace.out("CRS Excepon caught in execute VM: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
    }
  }


  /**
   * Get the configuration of the OVM Manager, that is its user name, host and port
   */
  @Override
  public void executeOVMM()throws FrameworkException
  {
    // Prints the OVM manager's user name, host and port, in that order.
    Trace.out("In config action executeOVMM");

    try
    {
      VMFactory vmfact = VMFactory.getInstance();
      OVMM ovmm = vmfact.getOVMM();
      Output.msg(m_msgBndl_Prkf.getMessage("_127",false, new Object[]{ovmm.getUsername()}));
      Output.msg(m_msgBndl_Prkf.getMessage("_124",false, new Object[]{ovmm.getOVMMHost()}));
      Output.msg(m_msgBndl_Prkf.getMessage("_125",false, new Object[]{ovmm.getOVMMPort()}));
    }
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }



  /*This is a private Method which is responsible for converting a list of String objects to one String
   *object separated by comma.
   * @param strList The List of String objects
   * @return returns comma separated string formed from the strings in the list, or null if the list is null
   */
  private String getList2Str(List<String> strList)
  {
    // Joins with commas; null input returns null, and an empty list returns "". Entries are
    // appended as they are, so a null entry appears as "null".
    StringBuffer strListBuf = new StringBuffer();
    if (strList == null)
      return null;
    boolean isfirstString = true;
    // For example, [a, b, c] gives "a,b,c".
    for (String str: strList)
    {
      if (isfirstString)
        isfirstString = false;
      else
        strListBuf.append(",");
      strListBuf.append(str);
    }
    return strListBuf.toString();
  }


/**
 * Converts a array of Strings to List of Strings
 * @param strArray the array of Strings
 * @return List of Strings from the array of Strings
 */
  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    // Copies into an ArrayList so the result is modifiable, unlike the fixed-size view from
    // Arrays.asList.
    return new ArrayList<String>(Arrays.asList(strArray));
  }


  // Joins the entries with commas, leaving out trailing null or empty entries
  private String displayCommaSeparatedListVM(List<String> vm)
  {
    // Built from the end backwards, so trailing null or empty entries can be dropped without
    // knowing ahead where the last real value is.
    String str = "";
    boolean encountered = false;
    // For example, ["a", "", "b", ""] gives "a,,b", and ["", ""] gives "".
    for(int i=vm.size()-1;i >= 0;i--)
    {
    // Until the first non-empty value from the end has been seen, null and empty entries are
    // skipped.
    if(!encountered)
    {
     if(vm.get(i)!=null && !vm.get(i).isEmpty())
     {
      encountered = true;
      str = str + vm.get(i);
     }
    }
    else
    {
     // After that, every entry is prepended with a comma, and null becomes an empty slot; for
     // example, [null, "x"] gives ",x".
     if(vm.get(i)!= null)
    str = vm.get(i) + ","+ str;
    else
      str = "," + str;
    }
    }
    return str;
  }

  /**
   * private convenience class to print the enabled and disabled nodes
   * of a resource using the given message bundle and message ids
   */
  private class StatusDescription
  {
    /**
     * Both node lists are fetched once in the constructor; later calls format them without asking
     * CRS again.
     */
    private List<Node>   m_enableNodes;
    private List<Node>   m_disableNodes;

    /**
     * Message ids for the two status lines; they are set only by the four-argument constructor.
     */
    private String  m_messageEnabledNodes;
    private String  m_messageDisabledNodes;
    /**
     * Bundle used by printStatus; it stays null with the one-argument constructor, so such
     * instances may only call the get methods.
     */
    private MessageBundle m_bundle;

    /**
     * Constructor
     * @param crsResource the resource whose nodes are described
     * @param msgBndl the message bundle holding the messages
     * @param msgEnabledNodes message id for the enabled nodes
     * @param msgDisabledNodes message id for the disabled nodes
     */
    StatusDescription(CRSResource crsResource,
                      MessageBundle msgBndl,
                      String msgEnabledNodes, String msgDisabledNodes)
    throws CRSException
    {
      // Fetching in the constructor means a CRS failure shows up when the object is built, before
      // any status line is printed.
      m_enableNodes = crsResource.fetchEnabledNodes();
      m_disableNodes = crsResource.fetchDisabledNodes();

      m_messageEnabledNodes   = msgEnabledNodes;
      m_messageDisabledNodes  = msgDisabledNodes;

      m_bundle = msgBndl;
    }

    /**
     * Used for key/value rows, which only need the joined node names.
     */
    StatusDescription(CRSResource crsResource)
    throws CRSException
    {
      m_enableNodes = crsResource.fetchEnabledNodes();
      m_disableNodes = crsResource.fetchDisabledNodes();
    }

    /**
     * Returns the enabled node names comma-joined, or "" when there are none.
     */
    String getEnabledNodes()
      throws FrameworkException
    {
      return internalGetNodes(true);
    }

    String getDisabledNodes()
      throws FrameworkException
    {
      return internalGetNodes(false);
    }

    /**
     * Picks the stored list; NodeException from reading node names becomes FrameworkException.
     */
    private String internalGetNodes(boolean enabled)
      throws FrameworkException
    {
        try
        {
          // Node names are read only now, not when the lists were fetched.
          List <Node> nodes = enabled ? m_enableNodes : m_disableNodes;
          Trace.out("Nodes found: " + nodes.size());
          return generateNodeNameString(nodes);
        }
        catch(NodeException ne)
        {
          throw new FrameworkException(ne);
        }
    }

    /**
     * Prints the enabled-node line, then the disabled-node line, each with its joined names.
     */
    void printStatus() throws FrameworkException
    {
      Output.msg(m_bundle.getMessage(m_messageEnabledNodes,false,
                 new Object[] {getEnabledNodes()} ));
      Output.msg(m_bundle.getMessage(m_messageDisabledNodes,false,
                 new Object[] {getDisabledNodes()} ));
    }

    /**
     * Collects the node names in list order before joining.
     */
    private String generateNodeNameString(List <Node> nodes)
        throws NodeException
    {
      ArrayList<String> nodeNames = new ArrayList<String>(nodes.size());
      for (Node node:nodes)
      {
        nodeNames.add(node.getName());
      }
      // Joins the names with commas through Utils.getString.
      return Utils.getString(nodeNames,",");
    }
  }
}
