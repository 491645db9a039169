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

public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {
    private void internalExecuteDatabase(boolean siha, boolean isMgmtDB) throws FrameworkException {
        boolean isDetailed = m_cmdline.isOptionSet(OptEnum.ALL);
        // -all is accepted only together with -db or -database, except for the management
        // database.
        if (isDetailed && !isMgmtDB && !m_cmdline.isOptionSet(OptEnum.DB_D) && !m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
            throw new FrameworkException(m_msgBndl.getMessage("2014", true));
        }
        // A named database cannot be combined with -serverpool.
        if (m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
            // the database option and -serverpool cannot be combined
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1240", true, new Object[]{OptEnum.DATABASE_D.getKeywordOpt(), OptEnum.SERVERPOOL.getKeywordOpt()}));
            }
        }
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            int numOfOptions = m_cmdline.countOptions();
            Trace.out("number of options = " + numOfOptions);
            boolean isVerbose = m_cmdline.isOptionSet('v');            
            boolean isNode = m_cmdline.isOptionSet(OptEnum.NODE_N);
            String clusterName = "";
            String pdbName = "";
            // No options, or only -v or only -n, means a plain listing of database names. The
            // management database path never takes this shortcut.
            if (((numOfOptions == 0) || ((numOfOptions == 1) && (isVerbose || isNode))) && !isMgmtDB) {
                if (isNode) {
                    // With -n alone, message 2208 is printed, naming "srvctl config -n", and
                    // nothing is listed.
                    Output.msg(m_msgBndl.getMessage("2208", false, new Object[]{"srvctl config -n"}));
                    return;
                }
                Map<String, LinkedList> dbInfos = df.getDatabaseInfos();
                // Only verbose mode reports an empty configuration; the plain listing just prints
                // nothing.
                if (isVerbose && dbInfos.size() == 0) {
                    Output.msg(m_msgBndl.getMessage("2018", false));
                    return;
                }
                for (String dbName : dbInfos.keySet()) {
                    if (isVerbose) {
                        LinkedList infos = dbInfos.get(dbName);
                        int size = infos.size();
                        StringBuilder dbOut = new StringBuilder(dbName);
                        for (int i = 0; i < size; i++) {
                            // Verbose lines are the database name followed by each info entry,
                            // each preceded by a tab.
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
            	ServerPool sp = ServerFactory.getInstance().getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
		List<String> dbNames = sp.databaseNames();
		// In OEM mode each database in the pool becomes its own record, indexed from 0, with the
		// single key dbunique_name.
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

            // Index of the next OEM record; it advances once per database written.
            int indx = 0;
            String dbUniqueName = null;
            List<Database> dblist;
            if (m_cmdline.isOptionSet(OptEnum.DATABASE_P)) {
                dbUniqueName = m_cmdline.getOptionVal(OptEnum.DATABASE_P);
                Trace.out("Get db unique name " + dbUniqueName);
            }
            // allDb is true when neither -db nor -database was given.
            boolean allDb = !(m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D));
            if (isMgmtDB || !allDb) {
                Object mgmtDatabase;
                // Cluster name and PDB name are looked up only for the management database outside
                // siha. In every other case they stay empty strings.
                if (isMgmtDB && !siha) {
                    mgmtDatabase = df.getMgmtDatabase();
                    clusterName = new ClusterUtil().getClusterName();
                    pdbName = new ClusterwareInfo().getPDBName(clusterName);
                }
                else {
                    // Outside the management-database case the name comes from -db, replacing any
                    // value read from DATABASE_P.
                    dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
                    mgmtDatabase = df.getDatabase(dbUniqueName);
                }
                // mgmtDatabase is typed Object and added through a raw List, so the generic check
                // is bypassed; each element is cast to Database only when the loop below reads it.
                dblist = new ArrayList<Database>(1);
                ((List) dblist).add(mgmtDatabase);
            }
            else {
                dblist = df.getDatabases();
            }

            for (Database db : dblist) {
                String spfile = "";
                String pwfile = "";
                // A missing spfile or password file is shown as an empty string rather than
                // failing the command.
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

                boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
                Map<String, String> groups = null; 
                String dbaGrp = ""; 
                String operGrp = ""; 
                // OS groups are read only on Unix and never for the management database. A group
                // missing from the map becomes "".
                if (isUnixSystem && !isMgmtDB) {
                    groups = db.getGroups();
                    dbaGrp = groups.get("OSDBA") == null ? "" : groups.get("OSDBA");
                    operGrp = groups.get("OSOPER") == null ? "" : groups.get("OSOPER");
                }
                DatabaseType dbType = db.databaseType();
                boolean isSIDBFixed = db.getSIDBType() == SIDBType.FIXED;
                String adminDBNodes = "";
                // Management policy, configured nodes and server groups are only collected on a
                // cluster for a regular database. sglist stays null otherwise, and for a fixed
                // single-instance database.
                if (!siha && !isMgmtDB) {
                    isServiceCentric = !db.isAdminManaged();
                    // A fixed single-instance database reports its one node. An admin-managed one
                    // reports its configured nodes comma-joined, and a policy-managed one leaves
                    // this empty.
                    if (isSIDBFixed)
                        adminDBNodes = ((SingleInstanceDatabase) db).getNode().getName();
                    else {
                        if (!isServiceCentric) {
                            adminDBNodes = Utils.getString(db.getAdminDBConfiguredNodes(), ",");
			}
                    }
                    if (!isSIDBFixed)
                        sglist = db.serverGroups();
                }
                List<DatabaseInstance> instlist = null;
                // The management database has no configured instance list, so every later use of
                // instlist sits behind a non-management check.
                if (!isMgmtDB)
                    instlist = db.configuredInstances();
                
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
                    // For the management database in the CRS home, the loop leaves ohome set to
                    // the last key the home-nodes map iterator returns. Only one home is reported.
                    if (isMgmtDB && ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                        Map<String, String> res = db.getDBHomeNodesMap();
			Iterator iter = res.keySet().iterator();
                        while(iter.hasNext()) 
                        	ohome = (String) iter.next();
                    }
                    values.add(ohome);
                    keys.add("cluster_database");
                    // cluster_database is always false on siha. On a cluster it is true only for
                    // RAC, RAC One Node and the management database.
                    if (siha)
                        values.add("false");
                    else {
                        if ((dbType == DatabaseType.RAC) || (dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.MGMTDB))
                            values.add("true");
                        else
                            values.add("false");
                     }

                    if (!siha && !isMgmtDB) {
                        keys.add("srvpool");
                        if (isSIDBFixed)
                            values.add("");
                        else
                            values.add(listToString(db.serverGroups(), ","));

                        // pq_srvpool is added only when non-blank, so the key set can differ
                        // between records.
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
                        keys.add("disabled_nodes");
                        // Empty node lists are reported as "" rather than an empty join.
                        values.add(disabled.size() == 0 ? "" : Utils.getString(disabled, ","));
                        keys.add("enabled_nodes");
                        if (dbType == DatabaseType.RACOneNode && !db.isRunning()) {
                            // For a RAC One Node database that is not running, enabled_nodes comes
                            // from its first server group instead of the instance list.
                            // Policy-managed databases report the group's current servers,
                            // admin-managed ones its configured servers. This relies on sglist
                            // having been filled, which happens only for a non-fixed database
                            // outside siha and the management database.
                            ServerGroup dbSG = sglist.get(0);
                            List<Server> servers = isServiceCentric ? dbSG.servers() : dbSG.configuredServers();
                            values.add(listToString(servers, ","));

                        }
                        else
                            values.add(enabled.size() == 0 ? "" : Utils.getString(enabled, ","));
                        keys.add("db_category");
                        values.add(dbType.toString());
                        // These three keys are added together, and each branch below must add
                        // exactly three values in the same order. Otherwise every later key is
                        // paired with the wrong value in the OEM record.
                        keys.add("inst_prefix");
                        keys.add("online_relocation_timeout");
                        keys.add("candidate_nodes");
                        if (dbType == DatabaseType.RACOneNode) {
                            RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(db.getUserAssignedName());
                            // The RAC One Node instance prefix is the instance name up to its last
                            // underscore, so "orcl_2" gives "orcl". A name with no underscore is
                            // rejected with message 2156 rather than reported with a guessed
                            // prefix.
                            String instname = instlist.get(0).getUserAssignedName();
                            int index = instname.lastIndexOf('_');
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

                        // configured_nodes appears only for a fixed single-instance database.
                        if (isSIDBFixed) {
                            keys.add("configured_nodes");
                            values.add(adminDBNodes);
                        }
                    }
                    else if (!siha && isMgmtDB) {
                        StatusDescription sd = new StatusDescription(db.crsResource());
                        keys.add("enabled_nodes");
                        values.add(sd.getEnabledNodes());
                        keys.add("disabled_nodes");
                        values.add(sd.getDisabledNodes());
                        keys.add("pdb_name");
                        // For the management database the PDB name is used for both pdb_name and
                        // pdb_service.
                        keys.add("pdb_service");
                        keys.add("cluster_name");
                        values.add(pdbName);
                        values.add(pdbName);
                        values.add(clusterName);
                    }
                    Output.output2OEM(indx, keys, values);
                    indx++;
		} 
                else {
                    // Text output is printed only when a single database was named, the management
                    // database was requested, or DATABASE_P is set. Otherwise the loop gathers
                    // data but prints nothing in this mode.
                    if (isMgmtDB || m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_P)) {
                        Output.msg(m_msgBndl.getMessage("3001", false, new Object[]{db.getUserAssignedName()}));
                        Output.msg(m_msgBndl.getMessage("3002", false, new Object[]{db.getDBName()}));
			String ohome = db.getOracleHome();
                        boolean isCRSHome = false;
                        // A database in the CRS home shows a "<CRS home>" placeholder. With -all,
                        // each node's actual home from the home-nodes map is listed as well.
                        if (ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                            isCRSHome = true;
                            ohome = "<CRS home>";
                        }
                        Output.msg(m_msgBndl.getMessage("3003", false, new Object[]{ohome}));
                        if (isCRSHome && isDetailed) {
                            Map<String, String> res = db.getDBHomeNodesMap();
                            String tmphome;
			    for(Iterator keyiter = res.keySet().iterator(); keyiter.hasNext();) {
                                tmphome = (String) keyiter.next();
                                Object[] argnodeohome = {tmphome, res.get(tmphome) } ;
				Output.msg(m_msgBndl_Prkf.getMessage("_074", false, argnodeohome));
                            }
                        }

                        // Unix shows the resource owner. Elsewhere the permitted users are shown
                        // comma-joined, falling back to the owner when the list is null or empty.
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
                        DBRole dbRole = db.getDBRole();
                        // A database without a role prints an empty role.
                        Output.msg(m_msgBndl.getMessage("3007", false, new Object[]{dbRole == null ? "" : dbRole.toString()}));
                        ManagementPolicy policy = db.getMgmtPolicy();
                        Output.msg(m_msgBndl.getMessage("3010", false, new Object[]{policy.toString()}));
                        if (!siha && !isMgmtDB) {
                            // Server pools are listed only for policy-managed databases;
                            // admin-managed ones print an empty value.
                            String val = isServiceCentric ? listToString(sglist, ",") : "";
                            Output.msg(m_msgBndl.getMessage("3011", false, new Object[]{val}));
                        }
			if (!isMgmtDB) {
                        	String pqpools = getServerGrpString(db.getPQPools(), true);
				if (pqpools != null && pqpools.trim().length() > 0)
					Output.msg(m_msgBndl.getMessage("3349", false, new Object[]{pqpools}));
			}

                        List<DiskGroup> dglist = null;
                        // Disk groups are read through the type-specific database object. Any type
                        // other than RAC One Node, RAC or the management database is treated as
                        // single instance.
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
			if (!isMgmtDB)
                            Output.msg(m_msgBndl.getMessage("3013", false, new Object[]{dglist == null ? "" : listToString(dglist, ",")}));
			if (!siha && !isMgmtDB) {
	                        List<AsmClusterFileSystem> acfsList = db.asmClusterFileSystems();
	                        StringBuilder acfsSB = null;
	                        // Mount points are comma-joined, so two file systems give "/a,/b".
	                        // With none, "" is printed.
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

                        List<Service> servlist = db.services();
			if (!isMgmtDB)
                            Output.msg(m_msgBndl.getMessage("3014", false, new Object[]{listToString(servlist, ",")}));

                        if (!siha) {
                            // The management database prints "Management" as its type, followed by
                            // its PDB, PDB service and cluster name lines.
                            if(isMgmtDB) {
				Output.msg(m_msgBndl.getMessage("3022", false, new Object[]{"Management"}));
                                Output.msg(m_msgBndl_Prkf.getMessage("__130", false, new Object[]{pdbName}));
				Output.msg(m_msgBndl_Prkf.getMessage("__131", false, new Object[]{pdbName}));
				Output.msg(m_msgBndl_Prkf.getMessage("1099", false, new Object[]{clusterName}));
                            } else
				Output.msg(m_msgBndl.getMessage("3022", false, new Object[]{dbType.toString()}));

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

                        if (dbType == DatabaseType.RAC) {
                            int startConcurrency = db.getStartConcurrency();
                            // A concurrency of 0 is printed as blank rather than "0".
                            String startConStr = startConcurrency == 0 ? "" : String.valueOf(startConcurrency);
                            Output.msg(m_msgBndl_Prkf.getMessage("1100", false, new Object[]{startConStr}));
                            int stopConcurrency = db.getStopConcurrency();
                            String stopConStr = stopConcurrency == 0 ? "" : String.valueOf(stopConcurrency);
                            Output.msg(m_msgBndl_Prkf.getMessage("1101", false, new Object[]{stopConStr}));
                        }

                        if (isDetailed) {
                            String message = "";
                            if (db.isEnabled())
                                message = isMgmtDB ? m_msgBndl_Prkf.getMessage("1211", false) : m_msgBndl.getMessage("3015", false);
                            else
                                message = isMgmtDB ? m_msgBndl_Prkf.getMessage("1212", false) : m_msgBndl.getMessage("3016", false);
                            Output.msg(message);
                            if (!siha) {
				// The management database uses its own enabled and disabled message ids for the
				// per-node status.
				String dbEnabledMsg = isMgmtDB ? "1193" : "1191";
				String dbDisabledMsg = isMgmtDB ? "1194" : "1192";
                                StatusDescription resStatus = 
					new StatusDescription(db.crsResource(), m_msgBndl_Prkf, dbEnabledMsg, dbDisabledMsg);
                                resStatus.printStatus();
                            }
                        }
                        if (isUnixSystem && !isMgmtDB) {
                            Output.msg(m_msgBndl_Prkf.getMessage("__108", false, new Object[]{dbaGrp}));
                            Output.msg(m_msgBndl_Prkf.getMessage("__109", false, new Object[]{operGrp}));
                        }

                        // A single-instance database shows its first configured instance. The
                        // management database shows the fixed name "-MGMTDB", and RAC One Node
                        // shows an empty instance list.
                        if (dbType == DatabaseType.SIDB) {
                            Output.msg(m_msgBndl.getMessage("3248", false, new Object[]{instlist.get(0).getUserAssignedName()}));
                        } else {
			    if (dbType == DatabaseType.MGMTDB)
				Output.msg(m_msgBndl.getMessage("3248", false, new Object[]{"-MGMTDB"}));
			    else
				Output.msg(m_msgBndl.getMessage("3012", false, new Object[]{(dbType == DatabaseType.RACOneNode) ? "" : listToString(instlist, ",")}));
                       	}

                        if (!siha && !isMgmtDB) {
                            // The configured-nodes line is skipped for RAC One Node and is blank
                            // for policy-managed databases.
                            if (dbType != DatabaseType.RACOneNode) {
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
            // Only the message text of each checked exception is carried into the
            // FrameworkException.
            throw new FrameworkException(e.getMessage());
        } catch (InstallException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ClusterUtilException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ManageableEntityException e) {
            throw new FrameworkException(e.getMessage());
        }
    }
}
