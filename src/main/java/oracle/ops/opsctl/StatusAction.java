/*
 * Answers the status subcommands for cluster entities such as databases, instances, services, node
 * applications, ASM, listeners, SCAN, server pools, file systems, GNS, CHA and VMs. Each execute
 * method reads options from m_cmdline, fetches the entity through its factory and usually wraps
 * the entity's CRS resource in a StatusDescription, which sorts the cluster nodes into running,
 * stopping and other lists. Output then takes one of two forms: localized messages built from
 * m_msgBndl, m_msgBndl_Prkf or m_msgBndl_Prkz, or, when toDisplay2OEM is set, parallel key and
 * value lists written as indexed rows by Output.output2OEM. Shared helpers print per-instance
 * database status, verbose detailed state and OEM state columns. Most checked exceptions from the
 * entity layers are rethrown as FrameworkException, usually keeping only their message text.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.cha.CHAStatus;
import oracle.cluster.cha.CompositeCHAStatus;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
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
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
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
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMDetail;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Implements all 'status' commands for various entities.
 */
public class StatusAction extends Action {

	/**
	 * Constructor to build a StatusAction object
	 * 
	 * @param noun
	 *            the noun on which this action is called.
	 * @param cmdline
	 *            command line provided by user.
	 * @param msgBndl
	 *            message bundle
	 */
	public StatusAction(int noun, CommandLineParser cmdline,
			MessageBundle msgBndl) {
		// The superclass receives the noun, the parsed command line and the message bundle; the
		// stage counter it provides is then set to zero before any execute method runs.
		super(noun, cmdline, msgBndl);
		// Begin Stage index
		m_stageIndex = 0;
	}

	/**
	 * Implements the command-line instruction : SIHA srvctl status database -d
	 * db_unique_name -f
	 * <p>
	 * Strategy: Print the status of the SIHA database.
	 */
	@Override
	public void executeSIHADatabase() throws FrameworkException {
		// The SIHA form shares the database code path with siha set to true. On that path the text
		// output reports on the first instance and on the database as a whole instead of printing
		// one line per node.
		internalExecuteDatabase(true);
	}

	/**
	 * Implements the command-line instruction : srvctl status mgmtdb
	 * <p>
	 * Strategy: Print the status of the Management database.
	 */
	@Override
	public void executeMgmtDatabase() throws FrameworkException {
		// The management database and its single instance are fetched once and passed to
		// displayMgmtDBInstanceStatus together with a StatusDescription built from the database's
		// CRS resource.
		try {
			DatabaseFactory df = DatabaseFactory.getInstance();
			MgmtDatabase db = df.getMgmtDatabase();
			MgmtDBInstance inst = db.getDBInstance();

			// print whether the database is enabled or disabled
			if (!m_cmdline.isAnyOptionSet("S")) {
				if (db.isEnabled()) {
					Output.msg(m_msgBndl.getMessage("3015", false));
				} else {
					Output.msg(m_msgBndl.getMessage("3016", false));
				}
			}
			// print "Instance mgmtdb is not running" or
			// "Instance mgmtdb is running on node ...."
			displayMgmtDBInstanceStatus(db, new StatusDescription(
					db.crsResource()), inst);
		} catch (SoftwareModuleException sme) {
			// Module and lookup failures keep only their message text, while a CRSException is
			// handed to FrameworkException as a whole.
			throw new FrameworkException(sme.getMessage());
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Implements following instructions : srvctl status database -d
	 * db_unique_name
	 * 
	 * srvctl status database -d db_unique_name -thisversion
	 * 
	 * srvctl status database -d db_unique_name -thishome
	 * <p>
	 * Strategy: Print the status of the instances on all nodes.
	 */
	@Override
	public void executeDatabase() throws FrameworkException {
		// The cluster form runs the same code with siha false, which enables per-node lines and
		// the extra lines for nodes that host no instance.
		internalExecuteDatabase(false);
	}

	/**
	 * Internal version of status database
	 * 
	 * @param siha
	 * @throws FrameworkException
	 */
	private void internalExecuteDatabase(boolean siha)
			throws FrameworkException {
		// check for conflicting or missing options
		if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL)
				&& !m_cmdline.isOptionSet(OptEnum.DB_D)
				&& !m_cmdline.isOptionSet(OptEnum.DATABASE_D)
				&& !m_cmdline.isOptionSet(OptEnum.THISHOME)
				&& !m_cmdline.isOptionSet(OptEnum.THISVERSION)) {
			// None of the five selecting options was given. The error lists the accepted options
			// and names SERVERPOOL only on a cluster, so on a single host the first argument is
			// just the DATABASE_D keyword, a comma and the THISVERSION keyword, and the second
			// argument is the THISHOME keyword.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true,
					new Object[] { OptEnum.DATABASE_D.getKeywordOpt() + ","
							+ (m_cmdline.isCluster() // do not include unless
													 // cluster
							? " " + OptEnum.SERVERPOOL.getKeywordOpt() + ", "
									: "") + OptEnum.THISVERSION.getKeywordOpt()
							+ ",", OptEnum.THISHOME.getKeywordOpt() }));
		}
		// Now for the actual get and display status of the database instances
		String dbUniqueName = m_cmdline.getOptionVal('d');
		try {
			// The server pool path reports the databases that have instances in the pool, narrowed
			// to one database when -d is given. THISVERSION and THISHOME are rejected in
			// combination with it because they select databases in a different way.
			if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
				// check that option combinations are valid
				if (m_cmdline.isOptionSet(OptEnum.THISVERSION)) {
					// Both conflict checks use the same message, with the two clashing option
					// keywords as arguments.
					throw new FrameworkException(m_msgBndl_Prkf.getMessage(
							"1086", true, new Object[] {
									OptEnum.SERVERPOOL.getKeywordOpt(),
									OptEnum.THISVERSION.getKeywordOpt() }));
				}
				if (m_cmdline.isOptionSet(OptEnum.THISHOME)) {
					throw new FrameworkException(m_msgBndl_Prkf.getMessage(
							"1086", true, new Object[] {
									OptEnum.SERVERPOOL.getKeywordOpt(),
									OptEnum.THISHOME.getKeywordOpt() }));
				}

				// print all the databases in <ServerPool>.
				ServerPool sp = ServerFactory.getInstance().getServerPool(
						m_cmdline.getOptionVal(OptEnum.SERVERPOOL));

				// The map key is a database and the value holds that database's instances that
				// fall in the pool.
				Map<Database, List<DatabaseInstance>> map;

				if (dbUniqueName != null) { // only database running in that sp
					map = sp.getAllDatabaseInstances(dbUniqueName);
				} else { // all these databases running in that sp
					map = sp.getAllDatabaseInstances();
				}

				// The "not in this pool" message appears only when a database name was given.
				// Without a name, an empty result prints nothing at all.
				if ((map == null || map.size() == 0) && dbUniqueName != null) {
					Output.msg(m_msgBndl_Prkf.getMessage("_119", false,
							new Object[] { dbUniqueName, m_cmdline.getOptionVal(OptEnum.SERVERPOOL) }));
				}
				// A null map ends the command here. An empty map continues into the loop, which
				// then runs zero times.
				if (map == null) {
					return;
				}

				// Iteration order follows the map returned by the server pool, so the display
				// order of databases depends on that map.
				Iterator iter = map.keySet().iterator();

				// db output zero based
				int instIndex = 0;
				while (iter.hasNext()) {
					Database db = (Database) iter.next();
					Trace.out("Database name : " + db.getName());
					List<DatabaseInstance> inst = map.get(db);
					// instIndex is the OEM row index where this database's rows begin. For
					// example, with two databases of 2 and 3 instances, the first starts at 0 and
					// the second at 2.
					displayDBInstanceStatus(db, new StatusDescription(db
							.crsResource()), inst, siha, true, instIndex);
					// The index advances by the instance count only, even when the display call
					// wrote rows for nodes that have no instance.
					instIndex += inst.size();
				}
			} else { // all other options except 'serverpool'
				// Outside the server pool path, a list of databases is built first and then
				// displayed one database at a time.
				List<Database> dblist = new ArrayList<Database>();
				DatabaseFactory df = DatabaseFactory.getInstance();
				// When -d is absent here, the earlier option check guarantees that THISVERSION or
				// THISHOME is set, so one of the two branches below fills the list.
				if (!m_cmdline.isOptionSet(OptEnum.DB_D)
						&& !m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {

					// no database name, get availalbe databases from
					// thisVersion or thisHome
					if (m_cmdline.isOptionSet(OptEnum.THISVERSION)) {
						// The databases are matched against the version of the cluster software
						// that is running.
						Version srvctlVer = Cluster.getVersion();
						dblist = df.getDatabases(srvctlVer);
					} else if (m_cmdline.isOptionSet(OptEnum.THISHOME)) {
						// This reads a Java system property, not an environment variable; when the
						// property is unset, getDatabases receives null.
						String oraHome = System.getProperty("ORACLE_HOME");
						dblist = df.getDatabases(oraHome);
					}
				} else { // database option
					// The name is read again, and the single database found is wrapped in a
					// one-element list so that the loop below handles every case.
					dbUniqueName = m_cmdline.getOptionVal('d');
					Database db = df.getDatabase(dbUniqueName);
					dblist.add(db);
				}
				
				// indx counts databases already processed, starting at 1 for the first, and is
				// used only to decide whether a blank separator line is still due.
				int indx = 0;
				int instIndex = 0;
				// process all the databases
				for (Database db : dblist) {
					indx++;
					List<DatabaseInstance> instlist = db.instances();
					Trace.out("number of instances = " + instlist.size());
					for (DatabaseInstance inst : instlist) {
						Trace.out("instance name = "
								+ inst.getUserAssignedName());
					}
					// When several databases can be listed (THISVERSION or THISHOME), a header
					// naming each one comes before its instance lines, but not in OEM mode.
					if ((m_cmdline.isOptionSet(OptEnum.THISVERSION) || m_cmdline
							.isOptionSet(OptEnum.THISHOME))
							&& !m_cmdline.toDisplay2OEM()) {
						Output.msg(m_msgBndl.getMessage("3001", false,
								new Object[] { db.getUserAssignedName() }));
					}
					displayDBInstanceStatus(db, new StatusDescription(db
							.crsResource()), instlist, siha, true, instIndex);
					instIndex += instlist.size();
					// A blank separator follows every database except the last. With three
					// databases, indx is 1 and 2 for the first two, giving two separators.
					if ((m_cmdline.isOptionSet(OptEnum.THISVERSION) || m_cmdline
							.isOptionSet(OptEnum.THISHOME))
							&& !m_cmdline.toDisplay2OEM() && indx < dblist.size()) {
						// The blank line is written straight to System.out rather than through
						// Output.
						System.out.println();
					}
				}
			}
		} catch (ServerException se) {
			throw new FrameworkException(se.getMessage());
		} catch (DatabaseException de) {
			throw new FrameworkException(de.getMessage());
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e);
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		}
	}

	/**
	 * Implements the command-line instruction : srvctl status instance -d
	 * db_unique_name [-f] [-s] [-v] {-n node || -i instance_name}
	 * <p>
	 * Strategy: Print the status of the instances on node "node"
	 */
	@Override
	public void executeInstance() throws FrameworkException {
		// The database is fetched as a CardinalDatabase, since this command deals with individual
		// named instances.
		String dbUniqueName = m_cmdline.getOptionVal('d');
		try {
			DatabaseFactory df = DatabaseFactory.getInstance();
			CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
			DatabaseType dbType = db.databaseType();
			// RAC One Node databases are refused before any instance is examined.
			if (dbType == DatabaseType.RACOneNode) {
				// status instance does not support database of type
				// rac_one_node
				throw new FrameworkException(m_msgBndl.getMessage("2136", true));
			}
			// fullList holds every instance of the database. The -n or -i filter below reduces it
			// to instList.
			List<DatabaseInstance> fullList = db.instances();
			List<DatabaseInstance> instList = null;

			// With -n, only the first instance found on the node is kept, because of the break. If
			// no instance is on that node, an error naming the database and the node is raised.
			if (m_cmdline.isOptionSet('n')) {
				String nodeName = m_cmdline.getOptionVal('n');
				Node node = getNode(nodeName);

				instList = new ArrayList<DatabaseInstance>(1);

				for (DatabaseInstance dbInst : fullList) {
					// The node object from getNode is compared with each instance's node through
					// equals.
					if (node.equals(dbInst.node())) {
						instList.add(dbInst);
						break;
					}
				}

				if (instList.size() == 0) {
					// Database of Name %s does not configure any instances on
					// node %s
					throw new FrameworkException(m_msgBndl.getMessage("3133",
							true, new Object[] { dbUniqueName, nodeName }));
				}
			} else if (m_cmdline.isOptionSet('i')) {
				// The comma-separated -i value is split by list2Vector and copied into a String
				// array for the lookup below.
				Vector instNamesVec = new Vector();
				list2Vector(m_cmdline.getOptionVal('i'), instNamesVec);
				// Convert Vector to array of Strings.
				String[] instances = new String[instNamesVec.size()];
				instNamesVec.copyInto(instances);

				instList = new ArrayList<DatabaseInstance>(instances.length);
				// The map indexes instances by their user-assigned name. If two instances share a
				// name, the later one replaces the earlier.
				Map<String, DatabaseInstance> allInstMap = new HashMap<String, DatabaseInstance>(
						fullList.size());
				for (DatabaseInstance dbInst : fullList) {
					allInstMap.put(dbInst.getUserAssignedName(), dbInst);
				}

				// Unknown names are gathered comma-joined. For example, requesting "a,x,y" when
				// only "a" exists gives "x,y".
				StringBuilder badInsts = null;
				for (String instName : instances) {
					if (allInstMap.containsKey(instName)) {
						instList.add(allInstMap.get(instName));
					} else {
						if (badInsts != null) {
							badInsts.append("," + instName);
						} else {
							badInsts = new StringBuilder(instName);
						}
					}
				}

				// If there were any bad instance names then throw error.
				if (badInsts != null) {
					// All the names are checked before this error is raised, so a single message
					// lists every unknown instance rather than only the first.
					throw new FrameworkException(m_msgBndl.getMessage("3032",
							true, new Object[] { badInsts.toString() }));
				}
			}

			// nounDB is false, so no lines are added for nodes without an instance, and OEM rows
			// start at index 0.
			displayDBInstanceStatus(db, new StatusDescription(db.crsResource()),
					instList, false, false, 0);
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Helper method to display the status of given instances of given database
	 * 
	 * @param db
	 *            database whose instances status from list should be displayed.
	 * @param statDescr
	 *            a description of where this database instance is running on.
	 * @param instlist
	 *            a list of database instance status to be printed.
	 */
	private void displayDBInstanceStatus(Database db,
			StatusDescription statDescr, List<DatabaseInstance> instlist,
			boolean siha, boolean nounDB, int indexCnt) throws FrameworkException {
		// Instances are reported in up to three passes. Running or configured instances come
		// first, then the deferred instances, then, for the database noun outside server pools,
		// every node of the database that has had no line yet. doneInstList and doneNodeList carry
		// what has been printed from one pass to the next.
		try {
			// The configured-instance list decides whether an instance that is not running is
			// reported in the first pass or deferred to the second.
			List<DatabaseInstance> cfgInstList = db.configuredInstances();
			// The node list is fetched only for the database noun; every later use is guarded by
			// nounDB.
			List<Node> nodeList = nounDB ? db.nodes() : null;
			Map<String, List<String>> detailedState = null;

			// Detailed state is fetched only for -v or -S. Its map is looked up by node name, and
			// each value list holds the state details at element 0 and the internal state at
			// element 1.
			if (m_cmdline.isAnyOptionSet("vS")) {
				detailedState = db.crsResource().getDetailedState();
			}

			// Relocation status stays INACTIVE_OMOTION unless the database is RAC One Node, in
			// which case the factory's omotion status is read once for the whole call.
			RACOneNodeDatabase.OmotionStatus status = RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION;
			DatabaseType dbType = db.databaseType();
			if (dbType == DatabaseType.RACOneNode) {
				DatabaseFactory df = DatabaseFactory.getInstance();
				RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(db
						.getUserAssignedName());
				status = df.getOmotionStatus(racOneDB);
			}

			// loop thru the list of instances to print their status
			if (m_cmdline.toDisplay2OEM()) {
				// Row indexes continue from the caller's starting index and increase by one per
				// row written.
				int indx = indexCnt;
				// With no instances, a single row with the database name and up=false is written.
				if (instlist.size() == 0) {
					ArrayList<String> keys = new ArrayList<String>(1);
					ArrayList<String> values = new ArrayList<String>(1);
					keys.add("dbunique_name");
					values.add(db.getUserAssignedName());
					keys.add("up");
					values.add("false");

					Output.output2OEM(indx, keys, values);
				} else {
					List<Node> doneNodeList = new ArrayList<Node>(
							instlist.size());
					List<DatabaseInstance> todoInstList = new ArrayList<DatabaseInstance>(
							instlist.size());
					List<String> doneInstList = new ArrayList<String>(instlist
							.size());
					for (DatabaseInstance inst : instlist) {
						ArrayList<String> keys = new ArrayList<String>();
						ArrayList<String> values = new ArrayList<String>();
						keys.add("dbunique_name");
						values.add(db.getUserAssignedName());
						// Running is judged from the resource's per-node status for the instance's
						// node, not from the instance object.
						boolean up = statDescr.isRunning(inst.node());
						statDescr.isStopping(inst.node());

						String instName = inst.getUserAssignedName();
						String nodeName = inst.node().getName();

						// SIHA rows carry no node_name or relocation columns, and every instance
						// in the list gets a row.
						if (siha) {
							keys.add("inst_name");
							values.add(instName);
							keys.add("up");
							values.add(up ? "true" : "false");
							// Spaces in the state strings become dashes in OEM values; for example
							// "Open Read Only" becomes "Open-Read-Only".
							List<String> detState = (detailedState != null) ? detailedState
									.get(nodeName)
									: null;
							keys.add("state_details");
							keys.add("internal_state");
							if (detState != null) {
								values.add(detState.get(0).replaceAll(" ", "-"));
								values.add(detState.get(1).replaceAll(" ", "-"));
							} else {
								values.add("");
								values.add("");
							}
							Output.output2OEM(indx, keys, values);
							indx++;
						} else {
							if (up || cfgInstList.contains(inst)) {
								keys.add("inst_name");
								values.add(instName);
								keys.add("node_name");
								values.add(nodeName);
								keys.add("inst_mode");
								// PQ instances are reported as read-mostly; every other instance
								// is reported as regular.
								if (inst.isPQInstance()) {
									values.add("read-mostly");
								} else {
									values.add("regular");
								}
								keys.add("up");
								values.add(up ? "true" : "false");

								// Three keys are added together and exactly three values follow on
								// every branch, so the keys and values lists stay aligned for
								// output2OEM.
								keys.add("online_relocation");
								keys.add("source");
								keys.add("destination");
								if (dbType == DatabaseType.RACOneNode) {
									values.add(status.toString());
									// Source and target instance names are filled only while a
									// relocation is active; otherwise both are blank.
									if (status != RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION) {
										values
												.add(status
														.getSourceInstance()
														.getUserAssignedName());
										values
												.add(status
														.getTargetInstance()
														.getUserAssignedName());
									} else {
										values.add("");
										values.add("");
									}
								} else {
									values.add("");
									values.add("");
									values.add("");
								}
								List<String> detState = (detailedState != null) ? detailedState
										.get(nodeName)
										: null;
								keys.add("state_details");
								keys.add("internal_state");
								if (detState != null) {
									values.add(detState.get(0).replaceAll(" ",
											"-"));
									values.add(detState.get(1).replaceAll(" ",
											"-"));
								} else {
									values.add("");
									values.add("");
								}
								Output.output2OEM(indx, keys, values);
								indx++;
								// Printed names are recorded so that the second pass can blank a
								// repeated name. Nodes are recorded only for the database noun,
								// where the third pass needs them.
								doneInstList.add(instName);
								if (nounDB) {
									doneNodeList.add(inst.node());
								}
							} else {
								// Deferred instances are neither running nor configured.
								todoInstList.add(inst);
							}
						}
					}

					// The SIHA path writes all its rows in the first pass, so the deferred and
					// per-node passes apply only to the cluster case.
					if (!siha) {
						for (DatabaseInstance inst : todoInstList) {
							ArrayList<String> keys = new ArrayList<String>();
							ArrayList<String> values = new ArrayList<String>();
							keys.add("dbunique_name");
							values.add(db.getUserAssignedName());
							String instName = inst.getUserAssignedName();
							String nodeName = inst.node().getName();
							keys.add("inst_name");
							// If an instance with the same name already has a row, inst_name is
							// left blank so the name is not repeated.
							if (!doneInstList.contains(instName)) {
								values.add(instName);
							} else {
								values.add("");
							}
							keys.add("node_name");
							values.add(nodeName);
							keys.add("inst_mode");
							if (inst.isPQInstance()) {
								values.add("read-mostly");
							} else {
								values.add("regular");
							}
							keys.add("up");
							// up is false here because every running instance was already written
							// in the first pass.
							values.add("false");

							keys.add("online_relocation");
							keys.add("source");
							keys.add("destination");

							if (dbType == DatabaseType.RACOneNode) {
								values.add(status.toString());
								if (status != RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION) {
									values
											.add(status
													.getSourceInstance()
													.getUserAssignedName());
									values
											.add(status
													.getTargetInstance()
													.getUserAssignedName());
								} else {
									values.add("");
									values.add("");
								}
							} else {
								values.add("");
								values.add("");
								values.add("");
							}

							// add detailed and internal state
							List<String> detState = (detailedState != null) ? detailedState
									.get(nodeName)
									: null;
							keys.add("state_details");
							keys.add("internal_state");
							if (detState != null) {
								values.add(detState.get(0).replaceAll(" ", "-"));
								values.add(detState.get(1).replaceAll(" ", "-"));
							} else {
								values.add("");
								values.add("");
							}

							Output.output2OEM(indx, keys, values);
							indx++;
							doneInstList.add(instName);
							if (nounDB) {
								doneNodeList.add(inst.node());
							}
						}

						// The third pass adds a row for every database node that has had no row
						// yet. It is skipped for server pool listings, which are limited to the
						// pool, and for RAC One Node databases.
						if (nounDB && !m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
							if (dbType != DatabaseType.RACOneNode) {
								// These node-only rows have a blank instance name, mode "regular",
								// no relocation data and no state columns, so they carry fewer
								// keys than instance rows.
								for (Node rnode : nodeList) {
									if (!doneNodeList.contains(rnode)) {
										ArrayList<String> keys = new ArrayList<String>();
										ArrayList<String> values = new ArrayList<String>();
										keys.add("dbunique_name");
										values.add(db.getUserAssignedName());
										keys.add("inst_name");
										values.add("");

										keys.add("node_name");
										values.add(rnode.getName());
										keys.add("inst_mode");
										values.add("regular");
										keys.add("up");
										values.add("false");
										keys.add("online_relocation");
										keys.add("source");
										keys.add("destination");
										values.add("");
										values.add("");
										values.add("");

										Output.output2OEM(indx, keys, values);
										indx++;
									}
								}
							}
						}
					}
				}
			} else {
				// Text mode with no instances prints an optional disabled line under -f and a
				// single not-running line, then returns.
				if (instlist.size() == 0) {
					Trace.out("Instance list is empty");
					if (m_cmdline.isOptionSet('f') && !db.isEnabled()) {
						// Inside a server pool listing, the message names the database, because
						// several databases may be printed one after another.
						if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
							Output.msg(m_msgBndl_Prkf.getMessage("_114", false,
									new Object[] { db.getUserAssignedName() }));
						} else {
							Output.msg(m_msgBndl.getMessage("3016", false));
						}
					}
					if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
						Output
								.msg(m_msgBndl_Prkf
										.getMessage("_112", false,
												new Object[] { db
														.getUserAssignedName() }));
					} else {
						Output.msg(m_msgBndl.getMessage("3018", false));
					}
					return;
				}

				// These holders are reassigned for each instance further down, so state from one
				// instance is not carried over to the next.
				String stateDetails = null;
				String insternalState = null;
				List<String> statusList = null;

				// For SIHA, detailed state comes from the first instance's node, and running is
				// taken from the database as a whole.
				if (siha) {
					DatabaseInstance inst = instlist.get(0);
					inst.getUserAssignedName();
					String nodeName = inst.node().getName();
					statusList = (detailedState != null) ? detailedState
							.get(nodeName) : null;
					if (statusList != null) {
						stateDetails = statusList.get(0);
						insternalState = statusList.get(1);
					} else {
						stateDetails = null;
						insternalState = null;
					}
					if (m_cmdline.isOptionSet('f') && !db.isEnabled()) {
						Output.msg(m_msgBndl.getMessage("3016", false));
					}
					// A running SIHA database with -v lists its running services; without -v it
					// prints the plain running message.
					if (db.isRunning()) {
						if (m_cmdline.isOptionSet('v')) {
							// Running service names are comma-joined. For example, services s1 and
							// s2 running with s3 down give "s1,s2".
							StringBuilder runningServs = null;
							List<Service> servlist = db.services();
							for (Service serv : servlist) {
								if (serv.isRunning()) {
									if (runningServs == null) {
										runningServs = new StringBuilder(serv
												.getUserAssignedName());
									} else {
										runningServs.append("," + serv
												.getUserAssignedName());
									}
								}
							}
							// print running services.
							if (runningServs != null) {
								// The message variant depends on whether detailed state was found
								// for the node, so the state text is shown only when it exists.
								if (stateDetails == null) {
									Object[] args = { db.getUserAssignedName(),
											runningServs.toString() };
									Output.msg(m_msgBndl.getMessage("3019",
											false, args));
								} else {
									Object[] args = { db.getUserAssignedName(),
											runningServs.toString(),
											stateDetails };
									Output.msg(m_msgBndl_Prkf.getMessage(
											"__116", false, args));
								}
							} else {
								// No services configured, running or not
								// running
								if (stateDetails == null) {
									Object[] args = { db
											.getUserAssignedName(), };
									Output.msg(m_msgBndl_Prkf.getMessage(
											"__115", false, args));
								} else {
									Object[] args = { db.getUserAssignedName(),
											stateDetails };
									Output.msg(m_msgBndl_Prkf.getMessage(
											"__114", false, args));
								}
							}
						} else {
							// print "Instance <instName> is running ..."
							Output.msg(m_msgBndl.getMessage("3017", false));
						}
					} else {
						Output.msg(m_msgBndl.getMessage("3018", false));
					}
				} else {
					// The non-SIHA text path uses the same three passes as the OEM path, printing
					// messages instead of rows.
					List<Node> doneNodeList = new ArrayList<Node>(instlist
							.size());
					List<String> doneInstList = new ArrayList<String>(instlist
							.size());
					List<DatabaseInstance> todoInstList = new ArrayList<DatabaseInstance>(
							instlist.size());
					for (DatabaseInstance inst : instlist) {
						String instName = inst.getUserAssignedName();
						String nodeName = inst.node().getName();
						// The per-node state is looked up again for each instance, and the holders
						// are cleared when the node has no entry.
						statusList = (detailedState != null) ? detailedState
								.get(nodeName) : null;
						if (statusList != null) {
							stateDetails = statusList.get(0);
							insternalState = statusList.get(1);
						} else {
							stateDetails = null;
							insternalState = null;
						}
						Trace.out("Displaying status for inst=" + instName);

						// With -f, each disabled instance gets its own line before its running
						// status.
						if (m_cmdline.isOptionSet('f') && !inst.isEnabled()) {
							Output.msg(m_msgBndl.getMessage("3027", false,
									new Object[] { instName, nodeName }));
						}

						// Running is decided from the database resource's status on the instance's
						// node.
						if (statDescr.isRunning(inst.node())) {
							if (m_cmdline.isOptionSet('v')) {
								StringBuilder runningServs = null;
								List<Service> servlist = db.services();
								for (Service serv : servlist) {
									// Only services running on this instance's node are listed,
									// unlike the SIHA path, which uses cluster-wide service state.
									if (serv.isRunning(inst.node())) {
										if (runningServs == null) {
											runningServs = new StringBuilder(
													serv.getUserAssignedName());
										} else {
											runningServs.append("," + serv
													.getUserAssignedName());
										}
									}
								}
								// print running services.
								if (runningServs != null) {
									if (stateDetails == null) {
										Object[] args = { instName, nodeName,
												runningServs.toString() };
										Output
												.msg(m_msgBndl.getMessage(
														"2317", false, args));
									} else {
										Object[] args = { instName, nodeName,
												runningServs.toString(),
												stateDetails };
										Output
												.msg(m_msgBndl.getMessage(
														"3169", false, args));
									}
								} else {
									// No services configured, running or not
									// running
									if (stateDetails == null) {
										Object[] args = { instName, nodeName };
										Output.msg(m_msgBndl.getMessage(
												"2202", false, args));
									} else {
										Object[] args = { instName, nodeName,
												stateDetails };
										Output.msg(m_msgBndl.getMessage(
												"3168", false, args));
									}
								}
								// With -v, a non-stable internal state is reported after the
								// instance line.
								displayInternalState(instName, insternalState);
							} else {
								// print "Instance <instName> is running ..."
								if (stateDetails == null) {
									// In a server pool listing the running message also carries
									// the database name, because instances of several databases
									// may appear together.
									if (m_cmdline
											.isOptionSet(OptEnum.SERVERPOOL)) {
										Object[] args = { instName,
												db.getUserAssignedName(),
												nodeName };
										// Display generic status
										Output.msg(m_msgBndl_Prkf.getMessage(
												"_113", false, args));
									} else {
										// Display instance specific status
										Object[] args = { instName, nodeName };
										Output.msg(m_msgBndl.getMessage(
												"2202", false, args));
									}
								} else {
									Object[] args = { instName, nodeName,
											stateDetails };
									Output.msg(m_msgBndl.getMessage("3168",
											false, args));
									// Without -v, the internal state is shown only when detailed
									// state exists, which here means -S was given.
									displayInternalState(instName,
											insternalState);
								}
							}
							// Running instances count as done, which stops the later passes from
							// reporting them or their nodes again.
							doneInstList.add(instName);
							if (nounDB) {
								doneNodeList.add(inst.node());
							}
						} else {
							// 'if' for RAC One Node database -> instances not
							// created
							if (dbType != DatabaseType.RACOneNode) {
								// A configured instance that is not running is reported now;
								// stopping nodes get a node-only stopping message.
								if (cfgInstList.contains(inst)) {
									// print "Instance <instName> is not
									// running on node <nodeName>"
									if (statDescr.isStopping(inst.node())) {
										Object[] args = { nodeName };
										Output.msg(m_msgBndl.getMessage(
												"3232", false, args));
									} else {
										Object[] args = { instName, nodeName };
										Output
												.msg(m_msgBndl.getMessage(
														"2204", false, args));
									}
									doneInstList.add(instName);
									if (nounDB) {
										doneNodeList.add(inst.node());
									}
								} else {
									// Instances that are neither running nor configured are
									// deferred, and the deferred pass reports them.
									todoInstList.add(inst);
								}
							}
						}
					}

					// For each deferred instance, the instance-level message is used if its name
					// has not been printed yet; otherwise a database-level message for the node is
					// used.
					for (DatabaseInstance inst : todoInstList) {
						String instName = inst.getUserAssignedName();
						String nodeName = inst.node().getName();
						if (!doneInstList.contains(instName)) {
							// Instance of '<name>' not running on <node>
							Object[] args = { instName, nodeName };
							Output.msg(m_msgBndl.getMessage("2204", false, args));
						} else {
							// Instance for db '<dbname>' not running on node
							// <node>
							Object[] args = { db.getUserAssignedName(),
									nodeName };
							Output.msg(m_msgBndl.getMessage("3020", false, args));
						}
						if (nounDB) {
							doneNodeList.add(inst.node());
						}
					}

					if (nounDB) {
						if (dbType != DatabaseType.RACOneNode) {
							if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
								// Every database node that has had no line so far gets a "not
								// running on node" line naming the database.
								for (Node rnode : nodeList) {
									if (!doneNodeList.contains(rnode)) {
										// Instance for db '<dbname>' not running
										// on node <node>
										Object[] args = {
												db.getUserAssignedName(),
												rnode.getName() };
										Output
												.msg(m_msgBndl.getMessage(
														"3020", false, args));
									}
								}
							}
						} else {
							// RAC One Node databases have no per-node lines, so a stopped database
							// gets one overall not-running line.
							if (!db.isRunning()) {
								// for RAC One Node DBs, if DB is not running -
								// "Instance <instName> is not running ..."
								Output.msg(m_msgBndl.getMessage("3018", false));
							}
						}
	
						// print Online Relocation Status for RAC One Node
						// database
						if (dbType == DatabaseType.RACOneNode) {
							// RAC One Node databases report relocation status on every call for
							// the database noun. Source and target instance and node are added
							// only while a relocation is active.
							Object[] args = { status.toString() };
							Output.msg(m_msgBndl.getMessage("2150", false, args));
							if (status != RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION) {
								Output
										.msg(m_msgBndl.getMessage(
												"2154",
												false,
												new Object[] {
														status
																.getSourceInstance()
																.getUserAssignedName(),
														status
																.getSourceInstance()
																.node()
																.getName() }));
								Output
										.msg(m_msgBndl.getMessage(
												"2155",
												false,
												new Object[] {
														status
																.getTargetInstance()
																.getUserAssignedName(),
														status
																.getTargetInstance()
																.node()
																.getName() }));
							}
						}
					}
				}
			}
		} catch (CRSException e) {
			// Every failure from the entity layer is reduced to its message text.
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		}
	}

	/**
	 * Helper method to display the status of "mgmtdb" database instance
	 * 
	 * @param db
	 *            database for management repository
	 * @param statDescr
	 *            a description of where this database instance is running on.
	 * @param inst
	 *            the management database instance whose status is printed.
	 */
	private void displayMgmtDBInstanceStatus(MgmtDatabase db,
			StatusDescription statDescr, MgmtDBInstance inst)
			throws FrameworkException {
		// The management instance is handled as a single instance: one OEM row, or one running or
		// not-running text line.
		try {
			db.configuredInstances();
			boolean nounDB = true;
			Map<String, List<String>> detailedState = null;

			// As for other databases, detailed state is fetched only for -v or -S and is keyed by
			// node name.
			if (m_cmdline.isAnyOptionSet("vS")) {
				detailedState = db.crsResource().getDetailedState();
			}

			if (m_cmdline.toDisplay2OEM()) {
				// make indx zero based
				int indx = 0;
				// A stopped instance produces a minimal row with the database name and up=false.
				if (!inst.isRunning()) {
					ArrayList<String> keys = new ArrayList<String>(1);
					ArrayList<String> values = new ArrayList<String>(1);
					keys.add("dbunique_name");
					values.add(db.getUserAssignedName());
					keys.add("up");
					values.add("false");
					Output.output2OEM(indx, keys, values);
				} else {
					Trace.out("Before calling doneNodeList");
					List<Node> doneNodeList = new ArrayList<Node>(1);
					List<String> doneInstList = new ArrayList<String>(1);
					List<MgmtDBInstance> todoInstList = new ArrayList<MgmtDBInstance>(
							1);

					ArrayList<String> keys = new ArrayList<String>();
					ArrayList<String> values = new ArrayList<String>();
					keys.add("dbunique_name");
					values.add(db.getUserAssignedName());
					boolean up = statDescr.isRunning(inst.node());
					statDescr.isStopping(inst.node());

					String instName = inst.getUserAssignedName();
					String nodeName = inst.node().getName();

					// A full row is written only when the resource reports RUNNING_ON_NODE for the
					// instance's node. An instance that is running there but stopping according to
					// the resource produces no row.
					if (up) {
						keys.add("inst_name");
						values.add(instName);
						keys.add("node_name");
						values.add(nodeName);
						keys.add("up");
						values.add(up ? "true" : "false");
						List<String> detState = (detailedState != null) ? detailedState
								.get(nodeName)
								: null;
						keys.add("state_details");
						keys.add("internal_state");
						if (detState != null) {
							// Spaces become dashes here, as in the database rows.
							values.add(detState.get(0).replaceAll(" ", "-"));
							values.add(detState.get(1).replaceAll(" ", "-"));
						} else {
							values.add("");
							values.add("");
						}
						Output.output2OEM(indx, keys, values);
					}
				}
			} else {
				// In text mode a stopped instance prints the not-running message and the method
				// returns without reading any state.
				if (!inst.isRunning()) {
					Trace.out("Instance is not running");
					Output.msg(m_msgBndl.getMessage("3018", false));
					return;
				}

				List<Node> doneNodeList = new ArrayList<Node>(1);
				List<String> doneInstList = new ArrayList<String>(1);
				List<MgmtDBInstance> todoInstList = new ArrayList<MgmtDBInstance>(
						1);

				String stateDetails = null;
				String insternalState = null;
				List<String> statusList = null;

				String instName = inst.getUserAssignedName();
				String nodeName = inst.node().getName();
				// The node's detailed state, if any, supplies the state details and internal state
				// printed below.
				statusList = (detailedState != null) ? detailedState
						.get(nodeName) : null;
				if (statusList != null) {
					stateDetails = statusList.get(0);
					insternalState = statusList.get(1);
				} else {
					stateDetails = null;
					insternalState = null;
				}
				Trace.out("Displaying status for inst=" + instName);

				// With -f, a disabled instance is noted before its running line.
				if (m_cmdline.isOptionSet('f') && !inst.isEnabled()) {
					Output.msg(m_msgBndl.getMessage("3027", false, new Object[] {
							instName, nodeName }));
				}

				// The resource's per-node status decides between the plain message and the message
				// with state details.
				if (statDescr.isRunning(inst.node())) {

					if (stateDetails == null) {
						Object[] args = { instName, nodeName };
						Output.msg(m_msgBndl.getMessage("2202", false, args));
					} else {
						Object[] args = { instName, nodeName, stateDetails };
						Output.msg(m_msgBndl.getMessage("3168", false, args));
						displayInternalState(instName, insternalState);
					}

					doneInstList.add(instName);
					if (nounDB) {
						doneNodeList.add(inst.node());
					}
				}

				for (MgmtDBInstance mgmtinst : todoInstList) {
					instName = mgmtinst.getUserAssignedName();
					nodeName = mgmtinst.node().getName();
					Trace.out("inst=" + instName + "node=" + nodeName);
					if (!doneInstList.contains(instName)) {
						// Instance of '<name>' not running on <node>
						Object[] args = { instName, nodeName };
						Output.msg(m_msgBndl.getMessage("2204", false, args));
					} else {
						// Instance for db '<dbname>' not running on node
						// <node>
						Object[] args = { db.getUserAssignedName(), nodeName };
						Output.msg(m_msgBndl.getMessage("3020", false, args));
					}
					if (nounDB) {
						doneNodeList.add(mgmtinst.node());
					}
				}
			}
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		}
	}

	@Override
	public void executeSIHAService() throws FrameworkException {
		// SIHA service status runs the shared service code with siha set, so up and down become
		// "true" and "false" rather than lists of names.
		internalExecuteService(true);
	}

	/**
	 * Implements following instructions : srvctl status service -d
	 * db_unique_name [-s service_name [...] | -v] srvctl status service -d
	 * db_unique_name [-v] [-f] srvctl status service -s serverpool [-v] [-f]
	 * srvctl status service -d db_unique_name -s serverpool [-v] [-f]
	 * <p>
	 * Strategy: Print the status of the services
	 */
	@Override
	public void executeService() throws FrameworkException {
		// The cluster form computes, for each service, running and not-running node or instance
		// names from the service's resource.
		internalExecuteService(false);
	}

	/**
	 * Internal version of status service
	 * 
	 * @param siha
	 * @throws FrameworkException
	 */
	public void internalExecuteService(boolean siha) throws FrameworkException {
		// Either option may be absent and is then null. The checks below require at least one of
		// them.
		String dbUniqueName = m_cmdline.getOptionVal('d');
		String serverpool = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
		
		// At least one of -d and the server pool option is required, and a service name cannot be
		// combined with a server pool.
		if (!m_cmdline.isOptionSet(OptEnum.DB_D)
				&& !m_cmdline.isOptionSet(OptEnum.DATABASE_D)
				&& !m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239",
					true, new Object[] { OptEnum.DB_D.getKeywordOpt(),
							OptEnum.SERVERPOOL.getKeywordOpt() }));
		} else if (m_cmdline.isOptionSet(OptEnum.SERVICE_NAME)
				&& m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1240",
					true, new Object[] { OptEnum.SERVICE.getKeywordOpt(),
							OptEnum.SERVERPOOL.getKeywordOpt() }));
		}
		
		try {
			List<Service> slist = null;
			StatusDescription statDescr = null;
			DatabaseFactory df = DatabaseFactory.getInstance();
			Database db = null;
			
			// The pool's services come either for one database or for all databases. db stays null
			// on this path and is taken from each service inside the loop.
			if (serverpool != null) {
				// print services running on serverpool
				ServerPool sp = ServerFactory.getInstance().getServerPool(
						serverpool);
				if (dbUniqueName != null) {
					slist = sp.services(dbUniqueName);
				} else {
					slist = sp.services();
				}
			} else if (dbUniqueName != null) {
				// With -d, the named services are resolved through getAllServiceList using the
				// database type; without -s, every service of the database is used.
				db = df.getDatabase(dbUniqueName);
				// Either all the services or the given one
				if (m_cmdline.isOptionSet('s')) {
					slist = getAllServiceList(m_cmdline.getOptionVal('s'),
							dbUniqueName, db.databaseType());
				} else {
					slist = db.services();
					// If there are no services configured then just print this
					// message
					// and continue
					if (!m_cmdline.toDisplay2OEM() && slist.size() == 0) {
						if (m_cmdline.isOptionSet('v')) {
							// Database %s has no services configured.
							Output.msg(m_msgBndl.getMessage("3230", false,
									new Object[] { dbUniqueName }));
						}
						return;
					}
				}
			}
			
			// make OEM output index zero based
			int indx = 0;
			// The up and down values are recomputed for each service, along with the disabled list
			// and the choice between node and instance naming.
			for (Service serv : slist) {
				String up = "";
				String down = "";
				List<String> disabled = new ArrayList<String>();
				boolean useNodes = false;
				
				// The service's overall running flag is used for SIHA and for the text output's
				// running and not-running choice.
				boolean isRunning = serv.isRunning();
				
				// For SIHA, up and down are just the boolean running state and its opposite,
				// written as text.
				if (siha) {
					if (isRunning) {
						up = String.valueOf(true);
						down = String.valueOf(false);
					} else {
						up = String.valueOf(false);
						down = String.valueOf(true);
					}
				} else {
					// if no option -s, or dbunique_name set by -d, db object is not define
					if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
						// database object is not define by serviceobject when only serverpool is using
						// get it from service object
						db = serv.database();
					}
					
					List<DatabaseInstance> instances = db.instances();
					instances.size();
					ServiceArgs aArgs = df.getArgs(serv);
					// Policy-managed databases (not admin managed) report node names.
					// Admin-managed databases report instance names.
					boolean isServiceCentric = !db.isAdminManaged();
					List<Node> serviceNodeList = new ArrayList<Node>();
					List<DatabaseInstance> serviceInstList = new ArrayList<DatabaseInstance>();
					useNodes = isServiceCentric;
					// A new StatusDescription is built from the service's own resource, so running
					// here means the service is running on that node.
					statDescr = new StatusDescription(serv.crsResource());
					// A fixed single-instance database contributes only its own node. Otherwise
					// the service's nodes are the nodes of the servers in its server group.
					if (db.getSIDBType() == SIDBType.FIXED) {
						serviceNodeList.add(((SingleInstanceDatabase) db)
								.getNode());
					} else {
						for (Server s : aArgs.getServerGroup().servers()) {
							serviceNodeList.add(s.node());
						}
					}
					// Only populate follwoing service node list once
					for (DatabaseInstance inst : instances) {
						// Instances on nodes outside the service's node list are skipped entirely.
						if (!serviceNodeList.contains(inst.node())) {
							continue;
						}
						serviceInstList.add(inst);
						if (isServiceCentric) {
							// put adds the node or instance name to the running, stopping or
							// not-running string. For example, an admin-managed service up on
							// node1 but not on node2, with inst1 on node1 and inst2 on node2,
							// gives up="inst1" and down="inst2".
							statDescr.put(inst.node());
						} else {
							statDescr.put(inst);
						}
					}

					up = statDescr.getRunningNames();
					down = statDescr.getNotRunningNames();

					// OEM mode also reports where the service is disabled, limited to nodes in the
					// service's node list.
					if (m_cmdline.toDisplay2OEM()) {
						// disabled
						boolean sEnabled = serv.isEnabled();
						List<Node> enabledNodesList = new ArrayList<Node>();
						List<Node> disabledNodesList = new ArrayList<Node>();
						List<Node> finalNodeList = new ArrayList<Node>();
						
						// get list of enabled nodes in db/service, most probably service.
						for (Node n : serv.crsResource().fetchEnabledNodes()) {
							if (serviceNodeList.contains(n)) {
								enabledNodesList.add(n);
							}
						}

						// get list of disabled nodes in db/service, most probably service.
						for (Node n : serv.crsResource().fetchDisabledNodes()) {
							if (serviceNodeList.contains(n)) {
								disabledNodesList.add(n);
							}
						}

						if (sEnabled) {
							// if service is enabled, only disabled nodes will be printed
							// no matter instance is disabled or not
							// also, the no disabled nodes, will not list anything
							if (disabledNodesList.size() != 0) {
								finalNodeList.addAll(disabledNodesList);
							}
						} else {
							// if the number of enabled nodes is zero,
							// then enabled nodes as all the nodes in serviceNodeList
							// no nodes will be reported as disabled, only list serviceNodeList
							// otherwise, disabled nodes will be difference between node list
							// and enabled nodes
							if (enabledNodesList.size() == 0) {
								// For example, for a disabled service on n1, n2 and n3 with n1
								// enabled, the disabled list is n2 and n3. With no enabled nodes,
								// all three are listed.
								finalNodeList.addAll(serviceNodeList);
							} else {
								for (Node n : serviceNodeList) {
									if (!enabledNodesList.contains(n)) {
										finalNodeList.add(n);
									}
								}
							}
						}
						
						if (finalNodeList.size() > 0) {
							// Nodes are reported by name for policy-managed databases; for
							// admin-managed databases they are mapped back to the service's
							// instances on those nodes.
							if (useNodes) {
								for (Node node : finalNodeList) {
									disabled.add(node.getName());
								}
							} else {
								// admin managed db is set here.
								for (DatabaseInstance inst : getDBInstancesUsingNodes(
										finalNodeList, serviceInstList)) {
									disabled.add(inst.getUserAssignedName());
								}
							}
						}
					}
				}

				// The key names depend on useNodes, and SIHA leaves useNodes false, so SIHA rows
				// use "up" and "down" with boolean text.
				if (m_cmdline.toDisplay2OEM()) {
					ArrayList<String> keys = new ArrayList<String>();
					ArrayList<String> values = new ArrayList<String>();
					keys.add("res_name");
					values.add(serv.getName());
					keys.add("name");
					values.add(serv.getUserAssignedName());
					keys.add(useNodes ? "up_nodes" : "up");
					values.add(up);
					keys.add(useNodes ? "down_nodes" : "down");
					values.add(down);

					keys.add(useNodes ? "disabled_nodes" : "disabled_insts");
					// Disabled names are comma-joined into one value; an empty list gives an empty
					// value.
					values.add(Utils.getString(disabled, ","));

					// The detailed and internal state of every node of the service are appended as
					// the last two columns.
					this.prepareOemStatus(keys, values, serv.crsResource()
							.getDetailedState());

					Output.output2OEM(indx, keys, values);
					indx++;
				} else {
					// is service enabled
					if (m_cmdline.isOptionSet('f') && !serv.isEnabled()) {
						// In a server pool listing the disabled message also names the database.
						if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
							Output
									.msg(m_msgBndl_Prkf.getMessage("_115",
											false, new Object[] {
													serv.getUserAssignedName(),
													db.getUserAssignedName() }));
						} else {
							// service srv1 is disabled
							Output
									.msg(m_msgBndl.getMessage("2326", false,
											new Object[] { serv
													.getUserAssignedName() }));
						}
					}

					// print service status
					if (!serv.isRunning()) {
						// The server pool variant again adds the database name.
						if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
							Output
									.msg(m_msgBndl_Prkf.getMessage("_116",
											false, new Object[] {
													serv.getUserAssignedName(),
													db.getUserAssignedName() }));
						} else {
							// print "Service srv1 is not running."
							Output.msg(m_msgBndl.getMessage("2302", false,
									new Object[] { serv.getUserAssignedName() }));
						}

						// -v adds per-node detailed state using the service's message keys.
						if (m_cmdline.isOptionSet('v')) {
							displayDetailedState(serv.crsResource(), "3218", "3219", "3220", "3221");
						}

					} else {
						// print "Service srv1 is running on fixed node" (or)
						// print "Service srv1 is running on instance inst1"
						if (siha) {
							// SIHA prints a running message that names only the service.
							Output.msg(m_msgBndl.getMessage("3112", false, new Object[] { serv.getUserAssignedName() }));
						} else if (useNodes) {
							// For policy-managed databases, the running message lists node names
							// collected by put.
							if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
								Output.msg(m_msgBndl_Prkf
										.getMessage("_117", false, new Object[] {
												serv.getUserAssignedName(),
												db.getUserAssignedName(), up }));
							} else {
								Output.msg(m_msgBndl.getMessage("3111", false, new Object[] { serv.getUserAssignedName(), up }));
							}
							// The stopping line appears only when some service node was in the
							// stopping list when the names were collected.
							if (statDescr.getStoppingNames().length() > 0) {
								Output.msg(m_msgBndl.getMessage("3231",	false, new Object[] { statDescr.getStoppingNames() }));
							}
						} else {
							if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
								Output.msg(m_msgBndl_Prkf
										.getMessage("_118", false, new Object[] {
												serv.getUserAssignedName(),
												db.getUserAssignedName(), up }));
							} else {
								// For admin-managed databases, the running message lists instance
								// names.
								Output.msg(m_msgBndl.getMessage("2301", false, new Object[] { serv.getUserAssignedName(), up }));
							}
							if (statDescr.getStoppingNames().length() > 0) {
								Output.msg(m_msgBndl.getMessage("3233", false, new Object[] { statDescr.getStoppingNames() }));
							}
						}

						if (m_cmdline.isOptionSet('v')) {
							displayDetailedState(serv.crsResource(), "3218", "3219", "3220", "3221");
						}
					}
				}
			}
			// if there was any exception that was ignored earlier and stored in
			// the composite then throw over to anyone who is willing to catch
			// it
			this.checkCompositeException();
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
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instructions : srvctl status nodeapps [-s] [-n
	 * node_name]
	 * <p>
	 * Strategy: Print the status of the VIP, network, admin helper and ONS
	 * resources. The option -n tells us if we want to limit the resources to
	 * only those running on the node 'node'.
	 */
	@Override
	public void executeNodeApps() throws FrameworkException {
		// nodeNameGiven records whether -n was used. Without it the VIP lookup covers all nodes
		// instead of one.
		boolean nodeNameGiven = false;
		String nodeName = null;
		String curNodeName = null;
		if (m_cmdline.isOptionSet('n')) {
			nodeNameGiven = true;
			nodeName = m_cmdline.getOptionVal('n');
		}

		NodeAppsFactory naf = null;
		Exception exception = null;
		AdminHelperFactory admhf = null;
		AdminHelper admhelp = null;

		// To collect all error messages as we hit them, and throw them all
		// together at the end.
		StringBuffer errMsg = new StringBuffer();
		// Every appended error message ends with this separator, so the combined text thrown at
		// the end has one message per line.
		String lineSep = Constants.LINE_SEPARATOR;

		// Begin Stage
		try {
			// A failure to get the factory stops the command at once, because every section below
			// needs it.
			naf = NodeAppsFactory.getInstance();
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		}

		// The node list drives the network, admin helper and ONS per-node lines. Its names are
		// also the argument to the not-found messages.
		List<Node> nodeList = getListOfNodes(nodeName); // check if that's a
														// valid name
		Object[] nodeListStrAsObj = { getNodeListStr(nodeList) };

		// Each of the four sections has its own try block, so a failure in one is recorded in
		// errMsg while the rest still print. The errors are raised together at the end.
		try {
			List<VIP> vipList = null;
			// If there was no nodename provided, get the list of VIPs on all
			// nodes.
			// Else, get information about only the VIP on this node.
			if (!nodeNameGiven) {
				vipList = naf.getVIPs(1);
			} else {
				Trace.out("nodename is given");
				VIP vip = naf.getVIP(nodeName);
				vipList = new ArrayList<VIP>(1);
				vipList.add(vip);
			}

			// An empty VIP list is recorded as an error but does not stop the remaining sections.
			if (vipList.size() == 0) {
				errMsg.append(m_msgBndl.getMessage("2165", true,
						nodeListStrAsObj)
						+ lineSep);
			}
			for (VIP vip : vipList) {
				String vipn = vip.getUserAssignedName();
				Object[] args = { vipn };
				if (vip.isEnabled()) {
					// print "VIP is enabled"
					Output.msg(m_msgBndl.getMessage("3033", false, args));
				} else {
					Output.msg(m_msgBndl.getMessage("3038", false, args));
				}
				if (vip.isRunning()) {
					// Running node names are joined with ", "; for example, n1 and n2 give "n1,
					// n2".
					List<Node> nodes = vip.crsResource().fetchRunningNodes();
					StringBuilder sb = new StringBuilder();
					boolean needSeparator = false;
					for (Node n : nodes) {
						if (needSeparator) {
							sb.append(", ");
						}
						sb.append(n.getName());
						needSeparator = true;
					}
					// print "VIP is running on node : <nodeName>"
					Object[] arg1s = { vipn, sb.toString() };
					Output.msg(m_msgBndl.getMessage("2362", false, arg1s));
				} else {
					// print "VIP is not running on ..."
					Object[] arg2s = { vipn };
					Output.msg(m_msgBndl.getMessage("2363", false, arg2s));
				}
			}
		} catch (NotExistsException nee) {
			// A missing VIP resource produces the same message as an empty VIP list.
			errMsg.append(m_msgBndl.getMessage("2165", true, nodeListStrAsObj)
					+ lineSep);
		} catch (VIPException ve) {
			errMsg.append(ve.getMessage());
		} catch (SoftwareModuleException sme) {
			errMsg.append(sme.getMessage());
		} catch (CRSException e) {
			errMsg.append(e.getMessage());
		} catch (NodeException e) {
			errMsg.append(e.getMessage());
		}

		// Get the network entity out of the node-apps are layer, to print the
		// up/down status
		// and then call it on each of the nodes in the nodelist
		try {
			// The network is fetched once, then queried for each node in the node list.
			Network nw = naf.getNetwork(1);

			if (nw.isEnabled()) {
				Output.msg(m_msgBndl.getMessage("3034", false));
			} else {
				Output.msg(m_msgBndl.getMessage("3039", false));
			}
			for (Node node : nodeList) {
				curNodeName = node.getName();
				if (nw.isRunning(node)) {
					// The node name is appended after the bundle text instead of being passed as a
					// message argument.
					Output.msg(m_msgBndl.getMessage("2364", false)
							+ curNodeName);
				} else {
					Output.msg(m_msgBndl.getMessage("2365", false)
							+ curNodeName);
				}
			}
		} catch (NodeException e) {
			errMsg.append(e.getMessage());
		} catch (NotExistsException e) {
			// A missing network resource gets a dedicated message naming the node list.
			errMsg.append(m_msgBndl.getMessage("2405", true, nodeListStrAsObj)
					+ lineSep);
		} catch (NetworkException e) {
			errMsg.append(e.getMessage());
		} catch (SoftwareModuleException e) {
			errMsg.append(e.getMessage());
		}

		try {
			// The admin helper section follows the same per-node pattern as the network section.
			admhf = AdminHelperFactory.getInstance();
			admhelp = admhf.getAdminHelper();
			if (admhelp.isEnabled()) {
				Output.msg(m_msgBndl.getMessage("2473", false));
			} else {
				Output.msg(m_msgBndl.getMessage("2474", false));
			}
			for (Node node : nodeList) {
				curNodeName = node.getName();
				if (admhelp.isRunning(node)) {
					Output.msg(m_msgBndl.getMessage("2475", false)
							+ curNodeName);
				} else {
					Output.msg(m_msgBndl.getMessage("2476", false)
							+ curNodeName);
				}
			}
		} catch (NodeException e) {
			errMsg.append(e.getMessage());
		} catch (NotExistsException e) {
			// A missing admin helper is only traced, so its absence adds nothing to the errors
			// thrown at the end.
			Trace.out(e);
		} catch (AdminHelperException e) {
			errMsg.append(e.getMessage());
		} catch (SoftwareModuleException e) {
			errMsg.append(e.getMessage());
		}

		try {
			// ONS status is printed once for the cluster, then once per node, in the same way as
			// the network.
			ONS ons = naf.getONS();
			if (ons.isEnabled()) {
				Output.msg(m_msgBndl.getMessage("3035", false));
			} else {
				Output.msg(m_msgBndl.getMessage("3040", false));
			}
			for (Node node : nodeList) {
				curNodeName = node.getName();
				if (ons.isRunning(node)) {
					Output.msg(m_msgBndl.getMessage("2332", false)
							+ curNodeName);
				} else {
					Output.msg(m_msgBndl.getMessage("2333", false)
							+ curNodeName);
				}
			}
		} catch (NodeException e) {
			errMsg.append(e.getMessage());
		} catch (ONSException e) {
			errMsg.append(e.getMessage());
		} catch (NotExistsException e) {
			// A missing ONS resource gets its own message naming the node list.
			errMsg.append(m_msgBndl.getMessage("2176", true, nodeListStrAsObj)
					+ lineSep);
		} catch (SoftwareModuleException e) {
			errMsg.append(e.getMessage());
		}

		// If there was anything accumulated in the errMsg, print that too
		if (errMsg.length() != 0) {
			// All errors collected from the four sections are raised as one exception after
			// everything that could be printed has been printed.
			throw new FrameworkException(errMsg.toString());
		}
	}

	/**
	 * Implements following instruction : srvctl status vip [-n node_name] [-i
	 * vip_name]
	 * <p>
	 * Strategy: Print, for the specified VIPs, the state of those VIP on the
	 * given node.
	 */
	@Override
	public void executeVIP() throws FrameworkException {
		// Either option may be null. getVIPs receives both and is expected to filter on whichever
		// are given.
		String nodeName = m_cmdline.getOptionVal('n');
		String vipName = m_cmdline.getOptionVal('i');

		// Messages name the node when -n is given; otherwise they name the VIP.
		Object[] objArr = { (nodeName == null ? vipName : nodeName) };
		// This is true whenever -n is absent, even if -i is absent too.
		boolean vipNameOnCmdLine = (nodeName == null);

		NodeAppsFactory naf = null;
		Exception exception = null;

		try {
			naf = NodeAppsFactory.getInstance();
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		}

		// We cannot expect the node to be valid, especially when we specify
		// VIP name on command-line.
		try {
			List<VIP> viplist = naf.getVIPs(nodeName, vipName);

			Trace.out("There are " + viplist.size()
					+ " VIP resources found for vipName='" + vipName
					+ "' and nodeName='" + nodeName + "'");
			// An empty result is reported as a message, not an exception, and the method completes
			// normally.
			if (viplist.size() == 0) {
				if (vipNameOnCmdLine) {
					// VIP not found:
					Output.msg(m_msgBndl.getMessage("2167", true, objArr));
				} else {
					// VIP not running: <nodename>
					Output.msg(m_msgBndl.getMessage("2165", true, objArr));
				}
			}

			for (VIP vip : viplist) {
				String vipn = vip.getUserAssignedName();
				StatusDescription statDescr = new StatusDescription(vip
						.crsResource());
				// Running and stopping nodes come from the VIP resource's per-node status.
				List<Node> runningNodes = statDescr.getRunnningNodes();
				List<Node> stoppingNodes = statDescr.getStoppingNodes();
				if (vip.isEnabled()) {
					// print "VIP is enabled"
					Object[] args = { vipn };
					Output.msg(m_msgBndl.getMessage("3033", false, args));
				} else {
					Object[] args = { vipn };
					Output.msg(m_msgBndl.getMessage("3038", false, args));
				}

				if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
					// print "VIP is not running."
					Object[] args = { vipn };
					Output.msg(m_msgBndl.getMessage("2363", false, args));
				} else {
					if (runningNodes.size() > 0) {
						StringBuilder nodeNames = new StringBuilder();
						for (Node node : runningNodes) {
							// Each name is followed by ", ", and the trailing pair is cut off
							// below. For example, n1 and n2 build "n1, n2, ", which becomes "n1,
							// n2".
							nodeNames.append(node.getName() + ", ");
						}
						// print "VIP is running on node : <nodeName>"
						Object[] args = { vipn,
								nodeNames.substring(0, nodeNames.length() - 2) };
						Output.msg(m_msgBndl.getMessage("2362", false, args));
					} else {
						Object[] args = { vipn };
						Output.msg(m_msgBndl.getMessage("2363", false, args));
					}
					if (stoppingNodes.size() > 0) {
						StringBuilder nodeNames = new StringBuilder();
						for (Node node : stoppingNodes) {
							nodeNames.append(node.getName() + ", ");
						}
						// print "VIP is stopping on node : <nodeName>"
						Object[] args = { vipn,
								nodeNames.substring(0, nodeNames.length() - 2) };
						Output.msg(m_msgBndl.getMessage("3239", false, args));
					}
				}
				if (m_cmdline.isOptionSet('v')) {
					displayDetailedState(vip.crsResource(), "3210", "3211", "3352", "3353");
				}
			}
		} catch (VIPException ve) {
			// Lookup failures are not rethrown. They are reported with the same not-found or
			// not-running message as an empty result and then traced.
			exception = ve;
		} catch (SoftwareModuleException sme) {
			exception = sme;
		} catch (NodeException e) {
			exception = e;
		} catch (CRSException ce) {
			exception = ce;
		} catch (NotExistsException ne) {
			exception = ne;
		}

		if (exception != null) {
			if (vipNameOnCmdLine) {
				// VIP not found:
				Output.msg(m_msgBndl.getMessage("2167", true, objArr));
			} else {
				// VIP not running: <nodename>
				Output.msg(m_msgBndl.getMessage("2165", true, objArr));
			}

			Trace.out(exception);
			exception = null;
		}
	}

	/**
	 * Implements following instruction : srvctl status ons
	 * <p>
	 * Strategy: Find the ONS resource in the cluster and print its status.
	 */
	@Override
	public void executeSIHAONS() throws FrameworkException {
		NodeAppsFactory naf = null;
		// -v adds per-node detailed state after the main status output.
		boolean detailedStat = m_cmdline.isOptionSet('v');
		// Begin Stage
		try {
			// The ONS resource is read through the node apps factory.
			naf = NodeAppsFactory.getInstance();
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		}
		try {
			ONS ons = naf.getONS();

			// The OEM row holds the resource name, the enabled and up flags, and the aggregated
			// detailed and internal state.
			if (m_cmdline.toDisplay2OEM()) {
				ArrayList<String> keys = new ArrayList<String>();
				ArrayList<String> values = new ArrayList<String>();
				int indx = 0;
				keys.add("res_name");
				values.add(ons.getName());

				keys.add("enabled");
				if (ons.isEnabled()) {
					values.add("true");
				} else {
					values.add("false");
				}

				keys.add("up");
				if (ons.isRunning()) {
					values.add("true");
				} else {
					values.add("false");
				}

				prepareOemStatus(keys, values, ons.crsResource()
						.getDetailedState());
				Output.output2OEM(indx, keys, values);
			} else {
				// Text output is two lines: enabled or disabled, then running or not running.
				if (ons.isEnabled()) {
					Output.msg(m_msgBndl.getMessage("2454", false));
				} else {
					Output.msg(m_msgBndl.getMessage("2455", false));
				}

				if (ons.isRunning()) {
					Output.msg(m_msgBndl.getMessage("2456", false));
				} else {
					Output.msg(m_msgBndl.getMessage("2457", false));
				}
			}

			if (detailedStat) {
				this.displayDetailedState(ons.crsResource(), "3212", "3213", "3224", "3225");
			}
		} catch (ONSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			// A missing ONS resource is reported with a dedicated message instead of the exception
			// text.
			throw new FrameworkException(m_msgBndl.getMessage("2458", true));
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instructions : SIHA srvctl status asm
	 * <p>
	 * Strategy: Print the status of the ASM program. Again, this is like a
	 * database
	 */
	@Override
	public void executeSIHAASM() throws FrameworkException {
		// SIHA ASM status takes the local ASM path with siha set, which drops the node_name column
		// from OEM rows.
		internalExecuteASM(true);
	}

	/**
	 * Implements following instructions : srvctl status asm [-n node]
	 * <p>
	 * Strategy: Print the status of the ASM program. Again, this is like a
	 * database
	 */
	@Override
	public void executeASM() throws FrameworkException {
		// -remote goes to the cluster ASM code and -proxy to the proxy ASM code; everything else
		// takes the local ASM path.
		if (m_cmdline.isOptionSet(OptEnum.REMOTE)) {
			internalExecuteClusterASM();
		} else if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
			internalExecuteProxyASM();
		} else {
			internalExecuteASM(false);
		}
	}

	/**
	 * Internal handling of status asm [-n node] and SIHA status asm
	 * 
	 * @param siha
	 * @throws FrameworkException
	 */
	private void internalExecuteASM(boolean siha) throws FrameworkException {
		try {
			ASMFactory asmfact = ASMFactory.getInstance();

			ASM asm = asmfact.getASM();
			// When ASM presence is REMOTE, the request is redirected to the cluster ASM handling
			// even if -remote was not given.
			if (asm.getPresence() == ASMPresence.REMOTE) {
				internalExecuteClusterASM();
				return;
			}

			// get the nodename if it is given
			String nodename = null;
			Node node = null;
			if (m_cmdline.isOptionSet('n')) {
				nodename = m_cmdline.getOptionVal('n');
				// getNode turns the -n name into a Node for the membership tests below.
				node = getNode(nodename);
			}

			StatusDescription statDescr = new StatusDescription(asm
					.crsResource());
			List<Node> runningNodes = statDescr.getRunnningNodes();
			List<Node> stoppingNodes = statDescr.getStoppingNodes();
			// -a adds enabled state and -v adds detailed state.
			boolean detailedInfo = m_cmdline.isOptionSet('a');
			boolean detailedStat = m_cmdline.isOptionSet('v');

			// loop: or do once if no node was specified
			if (m_cmdline.toDisplay2OEM()) {
				// make indx zero based
				int indx = 0;
				// Every ASM instance gets a row, and up is true only for instances that are also
				// in the running list.
				List<ASMInstance> asmInstList = asm.allInstances();
				List<ASMInstance> upInstList;
				try {
					upInstList = asm.instances();
				} catch (AlreadyStoppedException e) {
					Trace.out("ASM is already stopped" + e.getMessage());
					// If ASM is already stopped, the running list is empty, so every row shows
					// up=false.
					upInstList = new ArrayList<ASMInstance>(0);
				}

				Map<String, List<String>> details = asm.crsResource()
						.getDetailedState();
				for (ASMInstance inst : asmInstList) {
					// With -n, only the instance on that node gets a row; without it, every
					// instance does.
					if ((null == node)
							|| nodename.equals(inst.node().getName())) {
						ArrayList<String> keys = new ArrayList<String>();
						ArrayList<String> values = new ArrayList<String>();

						keys.add("inst_name");
						values.add(inst.getUserAssignedName());
						// The node_name column is left out for SIHA.
						if (!siha) {
							keys.add("node_name");
							values.add(inst.node().getName());
						}

						keys.add("up");

						if (upInstList.contains(inst)) {
							values.add("true");
						} else {
							values.add("false");
						}
						// Detailed state is taken for the instance's node only, unlike the
						// aggregated form used for single-resource rows.
						prepareOemStatus(keys, values, details, inst.node()
								.getName());

						Output.output2OEM(indx, keys, values);
						indx++;
					}
				}
			} else {
				if (null != node) {
					Object[] args = { nodename };
					// Running is checked before stopping, so a node counts as stopping only when
					// it is not in the running list.
					if (!runningNodes.contains(node)
							&& !stoppingNodes.contains(node)) {
						// ASM is not running on node <nodename>
						Output.msg(m_msgBndl.getMessage("2358", false, args));
					} else {
						if (runningNodes.contains(node)) {
							// ASM is running on node <nodename>
							Output.msg(m_msgBndl.getMessage("2357", false, args));
						} else {
							// stopping on node <nodename>
							Output.msg(m_msgBndl.getMessage("3215", false, args));
						}
					}

					if (detailedInfo) {
						if (asm.isEnabled(node)) {
							// ASM is enabled on node <node>
							Output
									.msg(m_msgBndl.getMessage("2353", false,
											args));
						} else {
							// ASM is not enabled on node <node>
							Output.msg(m_msgBndl
									.getMessage("2336", false, args));
						}
					}
				} else {
					// Without -n, running and stopping nodes are listed separately. The
					// not-running message appears only when both lists are empty.
					if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
						// ASM is not running.
						Output.msg(m_msgBndl.getMessage("2356", false));
					} else {
						if (runningNodes.size() > 0) {
							// ASM is running on <nodeList>
							Output.msg(m_msgBndl.getMessage("2357", false, new Object[] {
											getNodeListStr(runningNodes) }));
						}
						if (stoppingNodes.size() > 0) {
							// stopping on <nodelist>
							Output.msg(m_msgBndl.getMessage("3240", false,
									new Object[] { getNodeListStr(stoppingNodes) }));
						}
					}

					// The cluster-wide enabled state is reported with -a.
					if (detailedInfo) {
						if (asm.isEnabled()) {
							// ASM is enabled
							Output.msg(m_msgBndl.getMessage("2351", false));
						} else {
							// ASM is not enabled
							Output.msg(m_msgBndl.getMessage("2352", false));
						}
					}
				}
			}
			if (detailedStat) {
				this.displayDetailedState(asm.crsResource(), "3214", "3215", "3216", "3217");
			}
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	
	/**
	 * Internal handling of status asm -remote
	 * 
	 * @throws FrameworkException
	 */
	private void internalExecuteClusterASM() throws FrameworkException {
		// Cluster ASM status follows the local ASM layout, but OEM rows also carry an instance id,
		// and up comes from each instance's state string instead of a running-instance list.
		try {
			ASMFactory asmfact = ASMFactory.getInstance();

			ClusterASM asm = asmfact.getClusterASM();
			
			// get the nodename if it is given
			String nodename = null;
			Node node = null;
			if (m_cmdline.isOptionSet('n')) {
				nodename = m_cmdline.getOptionVal('n');
				node = getNode(nodename);
			}

			StatusDescription statDescr = new StatusDescription(asm
					.crsResource());
			List<Node> runningNodes = statDescr.getRunnningNodes();
			List<Node> stoppingNodes = statDescr.getStoppingNodes();
			boolean detailedInfo = m_cmdline.isOptionSet('a');
			boolean detailedStat = m_cmdline.isOptionSet('v');

			// loop: or do once if no node was specified
			if (m_cmdline.toDisplay2OEM()) {
				// make indx zero based
				int indx = 0;
				List<ASMInstance> asmInstList = asm.allInstances();
				Map<String, List<String>> details = asm.crsResource()
						.getDetailedState();
				for (ASMInstance inst : asmInstList) {
					if ((null == node)
							|| nodename.equals(inst.node().getName())) {
						ArrayList<String> keys = new ArrayList<String>();
						ArrayList<String> values = new ArrayList<String>();

						keys.add("inst_name");
						values.add(inst.getUserAssignedName());
	
						keys.add("inst_id");
						values.add(inst.getID());
						
						keys.add("node_name");
						values.add(inst.node().getName());

						keys.add("up");

						// An instance counts as up when its state is "ONLINE" or "INTERMEDIATE";
						// any other state string gives false.
						if (inst.getState().equals("ONLINE") || inst.getState().equals("INTERMEDIATE")) {
							values.add("true");
						} else {
							values.add("false");
						}
						prepareOemStatus(keys, values, details, inst.node()
								.getName());

						Output.output2OEM(indx, keys, values);
						indx++;
					}
				}
			} else {
				if (null != node) {
					Object[] args = { nodename };
					// Text output uses the same running, stopping and not-running messages as
					// local ASM.
					if (!runningNodes.contains(node)
							&& !stoppingNodes.contains(node)) {
						// ASM is not running on node <nodename>
						Output.msg(m_msgBndl.getMessage("2358", false, args));
					} else {
						if (runningNodes.contains(node)) {
							// ASM is running on node <nodename>
							Output.msg(m_msgBndl.getMessage("2357", false, args));
						} else {
							// stopping on node <nodename>
							Output.msg(m_msgBndl.getMessage("3215", false, args));
						}
					}

					if (detailedInfo) {
						if (asm.isEnabled(node)) {
							// ASM is enabled on node <node>
							Output.msg(m_msgBndl.getMessage("2353", false, args));
						} else {
							// ASM is not enabled on node <node>
							Output.msg(m_msgBndl.getMessage("2336", false, args));
						}
					}
				} else {
					if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
						// ASM is not running.
						Output.msg(m_msgBndl.getMessage("2356", false));
					} else {
						if (runningNodes.size() > 0) {
							// ASM is running on <nodeList>
							Output.msg(m_msgBndl.getMessage("2357", false, new Object[] {
											getNodeListStr(runningNodes) }));
						}
						if (stoppingNodes.size() > 0) {
							// stopping on <nodelist>
							Output.msg(m_msgBndl.getMessage("3240", false,
									new Object[] { getNodeListStr(stoppingNodes) }));
						}
					}

					if (detailedInfo) {
						if (asm.isEnabled()) {
							// ASM is enabled
							Output.msg(m_msgBndl.getMessage("2351", false));
						} else {
							// ASM is not enabled
							Output.msg(m_msgBndl.getMessage("2352", false));
						}
					}
				}
			}
			if (detailedStat) {
				this.displayDetailedState(asm.crsResource(), "3214", "3215", "3216", "3217");
			}
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		}
	}
	
	/**
	 * Internal handling of status ASM -proxy
	 * 
	 * @throws FrameworkException
	 */
	private void internalExecuteProxyASM() throws FrameworkException {
		// Proxy ASM reads the node from NODE_N and uses the PRKF bundle, but otherwise mirrors the
		// local ASM layout.
		try {
			// get the nodename if it is given
			String nodename = null;
			Node node = null;
			if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
				nodename = m_cmdline.getOptionVal(OptEnum.NODE_N);
				node = getNode(nodename);
			}

			ASMFactory asmfact = ASMFactory.getInstance();
			ProxyASM asm = asmfact.getProxyASM(); 

			StatusDescription statDescr = new StatusDescription(asm.crsResource());
			List<Node> runningNodes = statDescr.getRunnningNodes();
			List<Node> stoppingNodes = statDescr.getStoppingNodes();
			boolean detailedInfo = m_cmdline.isOptionSet('a');
			boolean detailedStat = m_cmdline.isOptionSet('v');

			// loop: or do once if no node was specified
			if (m_cmdline.toDisplay2OEM()) {
				// make indx zero based
				int indx = 0;
				List<ASMInstance> asmInstList = asm.allInstances();
				List<ASMInstance> upInstList;
				try {
					// An already stopped proxy ASM is treated as having no running instances.
					upInstList = asm.instances();
				} catch (AlreadyStoppedException e) {
					Trace.out("ASM is already stopped" + e.getMessage());
					upInstList = new ArrayList<ASMInstance>(0);
				}
				Map<String, List<String>> details = asm.crsResource()
						.getDetailedState();
				for (ASMInstance inst : asmInstList) {
					if ((null == node)
							|| nodename.equals(inst.node().getName())) {
						ArrayList<String> keys = new ArrayList<String>();
						ArrayList<String> values = new ArrayList<String>();

						keys.add("inst_name");
						values.add(inst.getUserAssignedName());
						keys.add("node_name");
						values.add(inst.node().getName());

						keys.add("up");

						if (upInstList.contains(inst)) {
							values.add("true");
						} else {
							values.add("false");
						}
						prepareOemStatus(keys, values, details, inst.node()
								.getName());

						Output.output2OEM(indx, keys, values);
						indx++;
					}
				}
			} else {
				if (null != node) {
					Object[] args = { nodename };
					// Running is tested before stopping, as for local ASM.
					if (!runningNodes.contains(node)
							&& !stoppingNodes.contains(node)) {
						// The local ASM is not running on node <nodename>
						Output.msg(m_msgBndl_Prkf.getMessage("1056", false, args));
					} else {
						if (runningNodes.contains(node)) {
							// The local ASM is running on node <nodename>
							Output.msg(m_msgBndl_Prkf.getMessage("1055", false, args));
						} else {
							// stopping on node <nodename>
							Output.msg(m_msgBndl_Prkf.getMessage("1058", false, args));
						}
					}

					if (detailedInfo) {
						if (asm.isEnabled(node)) {
							// The local ASM is enabled on node <nodename>
							Output.msg(m_msgBndl_Prkf.getMessage("1052", false, args));
						} else {
							// The local ASM is disabled on node <nodename>
							Output.msg(m_msgBndl_Prkf.getMessage("1061", false, args));
						}
					}
				} else {
					if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
						// The local ASM is not running.
						Output.msg(m_msgBndl_Prkf.getMessage("1054", false));
					} else {
						if (runningNodes.size() > 0) {
							// The local ASM is running on <nodeList>
							Output.msg(m_msgBndl_Prkf.getMessage("1055", false, new Object[] {
											getNodeListStr(runningNodes) }));
						}
						if (stoppingNodes.size() > 0) {
							// The local ASM is stopping on <node>
							Output.msg(m_msgBndl_Prkf.getMessage("1062", false,
									new Object[] { getNodeListStr(stoppingNodes) }));
						}
					}

					if (detailedInfo) {
						if (asm.isEnabled()) {
							// The local ASM is enabled
							Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
						} else {
							// The local ASM is disabled
							Output.msg(m_msgBndl_Prkf.getMessage("1051", false));
						}
					}
				}
			}
			if (detailedStat) {
				// Proxy ASM uses its own message keys for the detailed state lines.
				this.displayDetailedState(asm.crsResource(), "1057", "1058", "1059", "1060");
			}
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status ioserver [-v] [-n
	 * node_name[,...]]
	 * <p>
	 * 
	 * Strategy: Print the status of the ASMIO server instances on each node.
	 */
	@Override
	public void executeIOServer() throws FrameworkException {
		// -a adds enabled state and -v adds detailed state, as for ASM.
		boolean detailedInfo = m_cmdline.isOptionSet('a');
		boolean detailedStat = m_cmdline.isOptionSet('v');

		try {
			ASMFactory asmfact = ASMFactory.getInstance();
			// The I/O server resource supplies the running and stopping node lists used by the
			// text output.
			IOServer ioserver = asmfact.getIOServer();

			StatusDescription statDescr = new StatusDescription(ioserver
					.crsResource());
			List<Node> runningNodes = statDescr.getRunnningNodes();
			List<Node> stoppingNodes = statDescr.getStoppingNodes();

			String nodename = null;
			Node node = null;

			if (m_cmdline.isOptionSet('n')) {
				nodename = m_cmdline.getOptionVal('n');
				node = getNode(nodename);
			}

			if (m_cmdline.toDisplay2OEM()) {
				// make indx zero based
				int indx = 0;
				// OEM rows cover every I/O server instance, filtered by -n when given, and carry
				// the instance id.
				List<IOServerInstance> iosInstList = ioserver.allInstances();

				// get all the up instnaces
				List<IOServerInstance> upInstList;
				try {
					upInstList = ioserver.instances();
				} catch (AlreadyStoppedException e) {
					Trace.out("ASM I/O Server is already stopped"
							+ e.getMessage());
					// An already stopped I/O server yields no running instances, so every row
					// shows up=false.
					upInstList = new ArrayList<IOServerInstance>(0);
				}

				Map<String, List<String>> details = ioserver.crsResource()
						.getDetailedState();
				for (IOServerInstance inst : iosInstList) {
					if ((null == node)
							|| nodename.equals(inst.node().getName())) {

						ArrayList<String> keys = new ArrayList<String>();
						ArrayList<String> values = new ArrayList<String>();
						keys.add("inst_name");
						values.add(inst.getUserAssignedName());
						keys.add("inst_id");
						values.add(inst.getID());
						keys.add("node_name");
						values.add(inst.node().getName());
						keys.add("up");
						if (upInstList.contains(inst)) {
							values.add("true");
						} else {
							values.add("false");
						}

						prepareOemStatus(keys, values, details, inst.node()
								.getName());
						Output.output2OEM(indx, keys, values);
						indx++;
					}
				}
			} else {
				if (null != node) {
					Object[] args = { nodename };
					// When a node is given, not running, running or stopping is printed, with
					// running tested first.
					if (!runningNodes.contains(node)
							&& !stoppingNodes.contains(node)) {
						// ASM I/O Server is not running on node <nodename>
						Output.msg(m_msgBndl.getMessage("3290", false, args));
					} else {
						if (runningNodes.contains(node)) {
							// ASM I/O Server is running on node <nodename>
							Output.msg(m_msgBndl.getMessage("3289", false, args));
						} else {
							// stopping on node <nodename>
							Output.msg(m_msgBndl.getMessage("3292", false, args));
						}
					}

					if (detailedInfo) {
						if (ioserver.isEnabled(node)) {
							// ASM I/O Server is enabled on node <node>
							Output
									.msg(m_msgBndl.getMessage("3301", false,
											args));
						} else {
							// ASM I/O Server is not enabled on node <node>
							Output.msg(m_msgBndl.getMessage("3302", false, args));
						}
					}
				} else {
					// Without -n, running and stopping node lists are printed separately, with one
					// not-running message when both are empty.
					if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
						// ASM I/O Server is not running.
						Output.msg(m_msgBndl.getMessage("3296", false));
					} else {
						if (runningNodes.size() > 0) {
							// ASM I/O Server is running on <nodeList>
							Output.msg(m_msgBndl.getMessage("3289", false, new Object[] { getNodeListStr(runningNodes) }));
						}
						if (stoppingNodes.size() > 0) {
							// stopping on <nodelist>
							Output.msg(m_msgBndl.getMessage("3295", false, new Object[] { getNodeListStr(stoppingNodes) }));
						}
					}

					if (detailedInfo) {
						if (ioserver.isEnabled()) {
							// ASM I/O Server is enabled
							Output.msg(m_msgBndl.getMessage("3297", false));
						} else {
							// ASM I/O Server is not enabled
							Output.msg(m_msgBndl.getMessage("3298", false));
						}
					}
				}
			}
			if (detailedStat) {
				this.displayDetailedState(ioserver.crsResource(), "3291", "3292", "3293", "3294");
			}
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	@Override
	public void executeSIHAListener() throws FrameworkException {
		// The SIHA form passes a null node, so executeLSNR prints cluster-style lines without node
		// filtering. A null name means all listeners.
		Trace.out("Execute SIHA listener");
		String lsnrName = null;
		if (m_cmdline.isOptionSet('l')) {
			lsnrName = m_cmdline.getOptionVal('l');
		}
		executeLSNR(lsnrName,null);

	}

	/**
	 * Implements following instruction : srvctl status listener [-n nodename ]
	 * [-l listener_name]+
	 * <p>
	 * Strategy: Print the status of the Listener instances on the specified
	 * node.
	 */
	@Override
	public void executeListener() throws FrameworkException {
		Trace.out("Execute listener");
		// Either value may be null. A null name selects every listener, and a null node selects
		// the all-nodes output.
		String lsnrName = m_cmdline.getOptionVal('l');
		String node    = m_cmdline.getOptionVal('n');
		executeLSNR(lsnrName, node);
	}

	/**
	 * Implements following instruction : srvctl status mgmtlsnr [-n nodename]
	 * <p>
	 * Strategy: Print the status of the MgmtLSNR instances on the specified
	 * node.
	 */
	@Override
	public void executeMgmtListener() throws FrameworkException {
		Trace.out("Execute mgmt listener");
		// The management listener is looked up under the fixed MGMTLSNR resource literal instead
		// of a user-given name.
		String lsnrName = ResourceLiterals.MGMTLSNR.toString();
		String node    = m_cmdline.getOptionVal(OptEnum.NODE_N);
		executeLSNR(lsnrName, node);
	}

	/**
	 * Prints the status of the named listener, or of all listeners when no
	 * name is given, optionally restricted to the given node.
	 */
	private void executeLSNR(String lsnrName, String node) throws FrameworkException {
		try {
			Trace.out("srvctl status listener");

			// Begin Stage
			NodeAppsFactory naf = NodeAppsFactory.getInstance();
			List<Listener> lsnrList;

			// Without a name, every listener is reported; with one, a one-element list keeps the
			// loop below the same.
			if (lsnrName == null) {
				Trace.out("Get listeners");
				lsnrList = naf.getListeners();
			} else {
				Trace.out("Get listener: " + lsnrName);
				lsnrList = new ArrayList<Listener>(1);
				lsnrList.add(naf.getListener(lsnrName));
			}
			int indx = 0;
			for (Listener lsnr : lsnrList) {
				String nodeStr = null;
				List<Node> nodeList = null;

				StatusDescription statDescr = new StatusDescription(lsnr
						.crsResource());
				// The running node names are computed up front because the OEM row and the trace
				// both use them.
				nodeList = statDescr.getRunnningNodes();
				nodeStr = getNodeListStr(nodeList);
				Trace.out("Running nodes are " + nodeStr);

				if (m_cmdline.toDisplay2OEM()) {
					ArrayList<String> keys = new ArrayList<String>();
					ArrayList<String> values = new ArrayList<String>();
					keys.add("res_name");
					values.add(lsnr.getName());
					keys.add("up");
					// The OEM up value holds the running node names rather than a boolean; it is
					// empty when the listener runs nowhere.
					values.add(nodeStr);

					Output.output2OEM(indx, keys, values);
					indx++;
				}

				else if (node == null) {

					Object[] arglsnr = { lsnr.getUserAssignedName() };
					if (lsnr.isEnabled()) {
						Output.msg(m_msgBndl.getMessage("2360", false, arglsnr));
					} else {
						Output.msg(m_msgBndl.getMessage("2361", false, arglsnr));
					}
					List<Node> runningNodes = statDescr.getRunnningNodes();
					List<Node> stoppingNodes = statDescr.getStoppingNodes();
					// Stopping nodes are printed only when at least one node is running. A
					// listener that is only stopping gets the plain not-running message.
					if (runningNodes.size() > 0) {
						if (runningNodes.size() > 0) {
							Object[] args = { lsnr.getUserAssignedName(),
									getNodeListStr(runningNodes) };
							// Listener %s is running on node (s) %s
							Output.msg(m_msgBndl
									.getMessage("3049", false, args));
						}
						if (stoppingNodes.size() > 0) {
							Object[] args = { lsnr.getUserAssignedName(),
									getNodeListStr(stoppingNodes) };
							// Listener %s is stopping on node (s) %s
							Output.msg(m_msgBndl.getMessage("3235", false, args));
						}
					} else {
						Output.msg(m_msgBndl.getMessage("2205", false, arglsnr));
					}
				}

				else {
					// For a given node, enabled, running and stopping are all judged for that node
					// alone.
					Object[] args = { lsnr.getUserAssignedName(), node };
					Node mNode = getNode(node);

					if (lsnr.isEnabled(mNode)) {
						Output.msg(m_msgBndl.getMessage("3047", false, args));
					} else {
						Output.msg(m_msgBndl.getMessage("3048", false, args));
					}

					boolean ndRunning = statDescr.isRunning(mNode);
					boolean ndStopping = statDescr.isStopping(mNode);
					if (!ndRunning && !ndStopping) {
						Output.msg(m_msgBndl.getMessage("3050", false, args));
					} else {
						if (ndRunning) {
							Output
									.msg(m_msgBndl.getMessage("3049", false,
											args));
						}
						if (ndStopping) {
							// The stopping message takes only the node name as its argument.
							Output.msg(m_msgBndl.getMessage("3195", false, new Object[] { node }));
						}
					}
				}

				// -v adds per-node detailed state using the listener message keys.
				if (m_cmdline.isOptionSet('v')) {
					this.displayDetailedState(lsnr.crsResource(), "3194", "3195", "3196", "3197");
				}
				Trace.out("End: srvctl status listener "
						+ lsnr.getUserAssignedName());
			}
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (CRSException ce) {
			throw new FrameworkException(ce.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status scan [-all | -netnum
	 * netnum | -scannumber ordinal_number] [-verbose]
	 * <p>
	 * Strategy: Print the status of the SCAN VIPs.
	 */
	@Override
	public void executeSCAN() throws FrameworkException {
		// -netnum and -scannumber each conflict with -all, which already covers every network.
		if (m_cmdline.isOptionSet(OptEnum.NETNUM) 
				&& m_cmdline.isOptionSet(OptEnum.ALL)) {
			Object[] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",true, args));
		}
		
		if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) 
				&& m_cmdline.isOptionSet(OptEnum.ALL)) {
			Object[] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
					true, args));
		}

		// Without -netnum, network 1 is used for both the all-on-network and the single-ordinal
		// lookups.
		int netnum = 1;
		if(m_cmdline.isOptionSet(OptEnum.NETNUM)) {
			netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
		}

		String ordinalNumber = null;
		if(m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
			ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
		}

		boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
		Trace.out("srvctl status SCAN");
		try {
			// Begin Stage
			List<ScanVIP> svipList;
			ScanFactory scanFactory = ScanFactory.getInstance();

			// -all takes precedence, then all VIPs on the network, then the single VIP with the
			// given ordinal number.
			if (m_cmdline.isOptionSet(OptEnum.ALL)) {
				Trace.out("Obtaining all SCAN VIPs on all networks");
				svipList = scanFactory.getAllScanVIPs();
			} else if (ordinalNumber == null) {
				Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
				svipList = scanFactory.getScanVIPs(netnum);
			} else {
				Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber 
						+ "' on network with 'netnum = " +netnum +"'");
				svipList = new ArrayList<ScanVIP>(1);
				// The ordinal is parsed from the option text, and the single VIP is wrapped in a
				// list so the loop handles it.
				svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
			}

			for (ScanVIP scanVIP: svipList) {
				Object[] args = { scanVIP.getUserAssignedName() };
				if (scanVIP.isEnabled()) {
					Output.msg(m_msgBndl.getMessage("2059", false, args));
				} else {
					Output.msg(m_msgBndl.getMessage("2060", false, args));
				}

				// Print the nodes on which it is running
				StatusDescription statusDescription = new StatusDescription(scanVIP.crsResource());

				List<Node> runningNodes = statusDescription.getRunnningNodes();
				List<Node> stoppingNodes = statusDescription.getStoppingNodes();
				// The not-running message is printed only when the VIP is neither running nor
				// stopping anywhere.
				if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
					// VIP %s is not running.
					Output.msg(m_msgBndl.getMessage("2062", false, args));
				} else {
					if (runningNodes.size() > 0) {
						String nodes = getNodeListStr(runningNodes);
						Trace.out("Running nodes are "	+ nodes);
						// VIP %s is running on node(s): %s.
						Object[] argvips = { scanVIP.getUserAssignedName(), nodes };
						Output.msg(m_msgBndl.getMessage("2061", false,	argvips));
					} 
					if (stoppingNodes.size() > 0) {
						String nodes = getNodeListStr(stoppingNodes);
						Trace.out("Stopping nodes are "	+ nodes);
						// The stopping message takes only the node list, not the VIP name.
						Object[] argvips = { nodes };
						Output.msg(m_msgBndl.getMessage("3237", false, argvips));
					}
				}
				// -verbose adds per-node detailed state for each SCAN VIP.
				if (verbose) {
					this.displayDetailedState(scanVIP.crsResource(), "3202", "3203", "3204", "3205");
				}
			}
			Trace.out("end: scan status");
		} catch (NotExistsException nee) {
			Trace.out("Got NotExistsException");
			throw new FrameworkException(nee.getMessage());
		} catch (ScanVIPException sve) {
			Trace.out("Got ScanVIPException");
			throw new FrameworkException(sve.getMessage());
		} catch (SoftwareModuleException sme) {
			Trace.out("Got SoftwareModuleException");
			throw new FrameworkException(sme.getMessage());
		} catch (CRSException crse) {
			throw new FrameworkException(crse.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status scan_listener [-all |
	 * -netnum netnum | -scannumber ordinal_number] [-verbose]
	 * <p>
	 * Strategy: Print the status of the SCAN listeners.
	 */
	@Override
	public void executeSCANListener() throws FrameworkException {
		// The same option conflicts as for SCAN VIPs are checked before any lookup.
		if (m_cmdline.isOptionSet(OptEnum.NETNUM) 
				&& m_cmdline.isOptionSet(OptEnum.ALL)) {
			Object[] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",true, args));
		}
		
		if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) 
				&& m_cmdline.isOptionSet(OptEnum.ALL)) {
			Object[] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
					true, args));
		}
		
		// Network 1 is the default when -netnum is absent.
		int netnum = 1;
		if(m_cmdline.isOptionSet(OptEnum.NETNUM)) {
			netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
		}

		String ordinalNumber = null;
		if(m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
			ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
		}

		boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
		Trace.out("srvctl status SCAN listener");
		try {
			// Begin Stage
			ScanFactory scanFactory =  ScanFactory.getInstance();
			List<ScanListener> scanListenerList;

			// Selection order matches the SCAN VIP command: -all, then all listeners on the
			// network, then one listener by ordinal.
			if(m_cmdline.isOptionSet(OptEnum.ALL)) {
				Trace.out("Obtaining all SCAN listeners on all networks");
				scanListenerList = scanFactory.getAllScanListeners();
			} else if (ordinalNumber == null) {
				Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
				scanListenerList = scanFactory.getScanListeners(netnum);
			} else {
				Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber
					+ "' on network with 'netnum = " +netnum +"'");
				ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
				scanListenerList = new ArrayList<ScanListener>(1);
				scanListenerList.add(scanListener);
			}

			int index = 0;

			for (ScanListener scanListener: scanListenerList) {
				// Print the nodes on which it is running
				StatusDescription statusDescription = new StatusDescription(scanListener.crsResource());
				List<Node> runningNodes = statusDescription.getRunnningNodes();
				List<Node> stoppingNodes = statusDescription.getStoppingNodes();

				if (m_cmdline.toDisplay2OEM()) {
					ArrayList<String> keys = new ArrayList<String>();
					ArrayList<String> values = new ArrayList<String>();
					keys.add("res_name");
					values.add(scanListener.getName());
					// The netnum column is the number computed above. With -all it stays 1 for
					// every row, because -netnum cannot be combined with -all.
					keys.add("netnum");
					values.add(String.valueOf(netnum));
					keys.add("up");
					// up holds the running node names, empty when the listener is down.
					values.add(getNodeListStr(runningNodes));
					prepareOemStatus(keys, values, scanListener.crsResource().getDetailedState());
					Output.output2OEM(index, keys, values);
					index++;
				} else {
					Object[] args = { scanListener.getUserAssignedName() };
					if (scanListener.isEnabled()) {
						// Listener %s is enabled
						Output.msg(m_msgBndl.getMessage("2063", false, args));
					} else {
						// Listener %s is disabled
						Output.msg(m_msgBndl.getMessage("2064", false, args));
					}
					// Text output prints enabled or disabled, then running nodes, stopping nodes
					// or the not-running line.
					if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
						// Listener %s is not running.
						args = new Object[] { scanListener.getUserAssignedName() };
						Output.msg(m_msgBndl.getMessage("2040", false, args));
					} else {
						if (runningNodes.size() > 0) {
							Object[] arglsnr = { scanListener.getUserAssignedName(),
									getNodeListStr(runningNodes) };
							// Listener %s is running on node(s): %s.
							Output.msg(m_msgBndl.getMessage("2046", false, arglsnr));
						} 
						if (stoppingNodes.size() > 0) {
							//stopping on 
							Object[] arglsnr = { getNodeListStr(stoppingNodes) };
							Output.msg(m_msgBndl.getMessage("3238", false, arglsnr));
						}
					}
				}
				if (verbose) {
					this.displayDetailedState(scanListener.crsResource(), "3206", "3207", "3208", "3209");
				}
			}
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (ScanListenerException sle) {
			throw new FrameworkException(sle.getMessage());
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme.getMessage());
		} catch (CRSException crse) {
			throw new FrameworkException(crse.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status srvpool {-g pool_name}
	 * [-a] [-u|U] [-r|R]
	 * <p>
	 * Strategy: Print the status of the given server pool.
	 */
	@Override
	public void executeSrvpool() throws FrameworkException {
		// for this case only the options -g and -a is required.
		// do the actual status printing for the server pools
		String groupName = m_cmdline.getOptionVal('g');
		// -a adds the list of active servers and each server's states.
		boolean detailedInfo = m_cmdline.isOptionSet('a');

		try {
			// Begin Stage
			ServerFactory sf = ServerFactory.getInstance();
			List<ServerPool> spList;
			// Without -g, every server pool is reported.
			if (groupName == null) {
				spList = sf.getServerPools();
			} else {
				// The name must refer to a server pool, not to another kind of server group.
				if (!sf.getServerGroup(groupName).isServerPool()) {
					throw new FrameworkException(m_msgBndl.getMessage("3160",	true, new String[] { groupName }));
				}
				spList = new ArrayList<ServerPool>(1);
				spList.add(sf.getServerPool(groupName));
			}

			// make indx zero based
			int indx = 0;
			for (ServerPool sp : spList) {
				// An OEM row holds the pool name, its active servers, and one column per server
				// state listing the nodes in that state.
				if (m_cmdline.toDisplay2OEM()) {
					ArrayList<String> keys = new ArrayList<String>();
					ArrayList<String> values = new ArrayList<String>();

					List<Server> serverList = sp.servers();

					keys.add("res_name");
					values.add(sp.getName());
					keys.add("active_servers");
					values.add(listToString(serverList, ","));
					
					// The LinkedHashMap keeps states in the order they are first seen. For
					// example, servers n1 and n2 both in ONLINE give column "online" = "n1,n2".
					Map<String,StringBuilder> stateMap = new LinkedHashMap<String,StringBuilder>(serverList.size());
					for (Server server : serverList) {
						for (Server.ServerState sst : server.states()) {
							String state = sst.toString().toLowerCase();
							StringBuilder nodeSb;
							if (!stateMap.containsKey(state)) {
								nodeSb = new StringBuilder(server.node()
										.getName());
							} else {
								nodeSb = stateMap.get(state).append(
										"," + server.node().getName());
							}
							stateMap.put(state, nodeSb);
						}
					}
					for (String key : stateMap.keySet()) {
						keys.add(key);
						values.add(stateMap.get(key).toString());
					}
					// add an empty value for every state no server is in
					for (Server.ServerState name : Server.ServerState.class
							.getEnumConstants()) {

						String state = name.toString().toLowerCase();
						// Every enum state that no server is in gets an empty column, so all rows
						// carry a column for every state.
						if (!keys.contains(state)) {
							keys.add(state);
							values.add("");
						}
					}

					Output.output2OEM(indx, keys, values);
					indx++;
				} else {
					Object[] args = { sp.getUserAssignedName() };
					// print server pool details
					Output.msg(m_msgBndl.getMessage("2095", false, args));

					// print active servers
					List<Server> activeServers = sp.servers();
					// The active server count is printed even when it is zero.
					args = new Object[] { activeServers.size() };
					Output.msg(m_msgBndl.getMessage("2098", false, args));
					if (detailedInfo) {
						// print list of active servers
						args = new Object[] { listToString(activeServers, ",") } ;
								Output.msg(m_msgBndl.getMessage("2099", false, args));
						// print the detailed status of all active
						// servers
						if (activeServers.size() > 0) {
							args = new Object[2];
							// One argument array is reused for every server, with the node name in
							// slot 0 and the space-joined states in slot 1; for example, states A
							// and B give "A B".
							for (Server server : activeServers) {
								args[0] = server.node().getName();
								StringBuilder stateSb = new StringBuilder();
								for (Server.ServerState state : server.states()) {
									if (stateSb.length() > 0) {
										stateSb.append(" " + state.toString());
									} else {
										stateSb.append(state.toString());
									}
								}
								args[1] = stateSb.toString();
								// print the state of the server with the status
								Output.msg(m_msgBndl.getMessage("_128", false, args));
							}
						}
					}
				}
			}
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (NodeException nee) {
			throw new FrameworkException(nee.getMessage());
		} catch (ServerException se) {
			// The error message depends on whether a single pool was requested with -g.
			if (groupName == null) {
				throw new FrameworkException(m_msgBndl_Prkf.getMessage(
						"1224", true), se);
			} else {
				throw new FrameworkException(m_msgBndl_Prkf.getMessage(
						"1225", true, new Object[] { groupName }), se);
			}
		}
	}

	/**
	 * Implements following instruction : srvctl status server -n {node_list}
	 * [-a]
	 * <p>
	 * Strategy: Print the status of the given servers
	 */
	@Override
	public void executeServer() throws FrameworkException {
		try {
			// Server profiles are shown attribute by attribute; -a adds active pools and state
			// details.
			boolean detailedInfo = m_cmdline.isOptionSet('a');
			// convert the given list of node into actual node objects. If given
			// node is not in a cluster, throw exception
			Server[] serverList = getServerArray(m_cmdline.getOptionVal('n'),
					true);
			ServerFactory serverFactory = ServerFactory
					.getInstance();

			// print info about each server
			for (Server server : serverList) {
				// get the profile
				StringBuilder outputSb = new StringBuilder();

				// Only the name and state attributes, plus active pools and state details under
				// -a, produce text. Every other attribute gives an empty message that is skipped
				// below.
				Map<String, String> profile = serverFactory.getProfile(server);
				for (String attrName : profile.keySet()) {
					String message = "";
					Object[] args = new String[] { profile.get(attrName) };
					if (ResourceType.Server.NAME.name().equalsIgnoreCase(
							attrName)) {
						message = m_msgBndl.getMessage("3156", false, args);
					} else if (ResourceType.Server.STATE.name()
							.equalsIgnoreCase(attrName)) {
						message = m_msgBndl.getMessage("3157", false, args);
					} else if (detailedInfo
							&& ResourceType.Server.ACTIVE_POOLS.name()
									.equalsIgnoreCase(attrName)) {
						message = m_msgBndl.getMessage("3158", false, args);
					} else if (detailedInfo
							&& ResourceType.Server.STATE_DETAILS.name()
									.equalsIgnoreCase(attrName)) {
						message = m_msgBndl.getMessage("3159", false, args);
					}

					// Messages are joined by line separators. The first non-empty message starts
					// the buffer, and empty messages add nothing.
					if (outputSb.length() > 0 && message.length() > 0) {
						// create lines based on all the remaining attributes
						outputSb.append(LINE_SEPARATOR).append(message);
					} else {
						// get the first line
						outputSb.append(message);
					}
				}
				// print the output with new lines in it
				Output.msg(outputSb.toString());
			}
		} catch (ServerException se) {
			throw new FrameworkException(se.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status oc4j [-n node_name]
	 * <p>
	 * Strategy: Print the status of the OC4J resource depending on what is/are
	 * set in cmdline. The option -n tells us if we want to limit the resources
	 * to only those running on the node 'node'.
	 */
	@Override
	public void executeOC4J() throws FrameworkException {
		// Output depends on -n: without it, cluster-wide enabled state and node lists; with it,
		// the state on that node only.
		Trace.out("In status action for OC4J");
		String nodeName = m_cmdline.getOptionVal('n');
		String runningNodeNames = "";
		String stoppingNodeNames = "";
		boolean detailedStat = m_cmdline.isOptionSet('v');
		boolean isEnabled = false;
		// Begin Stage
		int indx = 0;
		try {
			OC4JFactory oc4jFac = OC4JFactory.getInstance();
			OC4J oj = oc4jFac.getOC4J();
			StatusDescription statDescr = new StatusDescription(oj
					.crsResource());
			List<Node> runNodeList = statDescr.getRunnningNodes();
			List<Node> stoppingNodeList = statDescr.getStoppingNodes();

			// Without a node, running and stopping names are joined lists of every such node; each
			// stays "" when its list is empty.
			if (nodeName == null) {
				Trace.out("getting status no node name");
				if (oj.isEnabled()) {
					Trace.out(" is enabled");
					isEnabled = true;
				}

				if (runNodeList.size() > 0) {
					runningNodeNames = getNodeListStr(runNodeList);
				}
				if (stoppingNodeList.size() > 0) {
					stoppingNodeNames = getNodeListStr(stoppingNodeList);
				}

			} else {
				Trace.out("getting status with nodename" + nodeName);
				Node node = getNode(nodeName);

				if (oj.isEnabled(node)) {
					Trace.out("is enabled with node");
					isEnabled = true;
				}

				// With a node, each name is either that node or "", depending on membership in the
				// running or stopping list.
				if (runNodeList.contains(node)) {
					runningNodeNames = nodeName;
				}

				if (stoppingNodeList.contains(node)) {
					stoppingNodeNames = nodeName;
				}
			}

			Trace.out(" running on %s, stopping on %s", runningNodeNames,
					stoppingNodeNames);
			// The OEM up value is the running node names, empty when OC4J is down.
			if (m_cmdline.toDisplay2OEM()) {
				ArrayList<String> keys = new ArrayList<String>();
				ArrayList<String> values = new ArrayList<String>();
				keys.add("res_name");
				values.add(oj.getName());

				keys.add("enabled");
				if (isEnabled) {
					values.add("true");
				} else {
					values.add("false");
				}

				keys.add("up");
				values.add(runningNodeNames);
				prepareOemStatus(keys, values, oj.crsResource()
						.getDetailedState());
				Output.output2OEM(indx, keys, values);
			} else {
				if (isEnabled) {
					Output.msg(m_msgBndl.getMessage("9062", false));
				} else {
					Output.msg(m_msgBndl.getMessage("2066", false));
				}

				// The not-running message appears only when the resource is neither running nor
				// stopping on the nodes considered.
				if ((runningNodeNames.length() <= 0)
						&& (stoppingNodeNames.length() <= 0)) {
					// print "OC4J is not running"
					Output.msg(m_msgBndl.getMessage("2083", false));
				} else {
					if (runningNodeNames.length() > 0) {
						// running on node <nodeList>
						Output.msg(m_msgBndl.getMessage("2084", false, new Object[] { runningNodeNames }));
					}
					if (stoppingNodeNames.length() > 0) {
						// stopping on node <nodeList>
						Output.msg(m_msgBndl.getMessage("3236", false, new Object[] { stoppingNodeNames }));
					}
				}
			}

			if (detailedStat) {
				this.displayDetailedState(oj.crsResource(), "3198", "3199", "3200", "3201");
			}
		} catch (OC4JException oe) {
			// A module failure prints the not-running message and then rethrows. A missing
			// resource raises a dedicated not-found message.
			Trace.out("OC4J exception", oe.getMessage());
			Output.msg(m_msgBndl.getMessage("2083", false));
			throw new FrameworkException(oe.getMessage());

		} catch (SoftwareModuleException se) {
			Trace.out("SoftwareModue exception", se.getMessage());
			Output.msg(m_msgBndl.getMessage("2083", false));
			throw new FrameworkException(se.getMessage());
		} catch (NotExistsException nee) {
			Trace.out("Notexists exception", nee.getMessage());
			throw new FrameworkException(m_msgBndl.getMessage("2072", true));
		} catch (CRSException ce) {
			Trace.out("CRSException", ce.getMessage());
			throw new FrameworkException(ce.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status ghs
	 * <p>
	 * Strategy: Print whether the ghs resource is enabled and the nodes it is
	 * running on.
	 */
	@Override
	public void executeGHS() throws FrameworkException {
		// Grid home server status is two lines: enabled or disabled, then running nodes or not
		// running.
		String runningNodeNames = "";
		boolean isEnabled = false;
		try {
			// Begin Stage
			GridHomeFactory ghFac = GridHomeFactory.getInstance();

			GridHomeServer ghs = ghFac.getGridHomeServer();
			StatusDescription statDescr = new StatusDescription(ghs
					.crsResource());
			List<Node> runNodeList = statDescr.getRunnningNodes();

			if (ghs.isEnabled()) {
				Trace.out("GHS is enabled");
				isEnabled = true;
			}

			if (runNodeList.size() > 0) {
				runningNodeNames = getNodeListStr(runNodeList);
			}

			if (isEnabled) {
				Output.msg(m_msgBndl.getMessage("3275", false));
			} else {
				Output.msg(m_msgBndl.getMessage("3276", false));
			}

			if (runningNodeNames.length() > 0) {
				// print "GHS is running on node <nodename>"
				Output.msg(m_msgBndl.getMessage("3280", false, new Object[] { runningNodeNames }));
			} else {
				Output.msg(m_msgBndl.getMessage("3279", false));
			}
		} catch (GridHomeServerException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status ghc
	 * <p>
	 * Strategy: Print whether the ghc resource is enabled and the nodes it is
	 * running on.
	 */
	@Override
	public void executeGHC() throws FrameworkException {
		// Grid home client status uses the same two-line layout as the server, with its own
		// message keys.
		String runningNodeNames = "";
		boolean isEnabled = false;
		try {
			// Begin Stage
			GridHomeFactory ghFac = GridHomeFactory.getInstance();

			GridHomeClient ghc = ghFac.getGridHomeClient();
			StatusDescription statDescr = new StatusDescription(ghc
					.crsResource());
			List<Node> runNodeList = statDescr.getRunnningNodes();

			if (ghc.isEnabled()) {
				Trace.out("GHC is enabled");
				isEnabled = true;
			}

			if (runNodeList.size() > 0) {
				runningNodeNames = getNodeListStr(runNodeList);
			}

			if (isEnabled) {
				Output.msg(m_msgBndl.getMessage("3277", false));
			} else {
				Output.msg(m_msgBndl.getMessage("3278", false));
			}

			if (runningNodeNames.length() > 0) {
				// print "GHC is running on node <nodename>"
				Output.msg(m_msgBndl.getMessage("3282", false, new Object[] { runningNodeNames }));
			} else {
				Output.msg(m_msgBndl.getMessage("3281", false));
			}
		} catch (GridHomeClientException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status cvu [-n node_name]
	 * <p>
	 * Strategy: Print the status of the cvu resource depending on what is/are
	 * set in cmdline. The option -n tells us if we want to limit the resources
	 * to only those running on the node 'node'.
	 */
	@Override
	public void executeCVU() throws FrameworkException {
		Trace.out("In status action for CVU");
		// Running is checked only when CVU is enabled, so a disabled CVU is always reported as
		// offline.
		String nodeName = m_cmdline.getOptionVal('n');
		String nodes = "";
		boolean isRunning = false;
		boolean isEnabled = false;
		// make indx zero based
		int indx = 0;
		// Begin Stage
		try {
			Trace.out("calling getInstance");
			CVUFactory cvuFac = CVUFactory.getInstance();
			CVU cv = cvuFac.getCVU();

			// Without a node, the running nodes come straight from the CVU resource and are joined
			// into one string.
			if (nodeName == null) {
				Trace.out("getting status no node name");
				if (cv.isEnabled()) {
					Trace.out(" is enabled");
					isEnabled = true;
					if (cv.isRunning()) {
						isRunning = true;
						List<Node> nodeList = cv.crsResource()
								.fetchRunningNodes();
						nodes = getNodeListStr(nodeList);
						Trace.out("Running nodes are " + nodes);
					}
				}
			} else {
				Trace.out("getting status with nodename" + nodeName);
				Node node = getNode(nodeName);

				// With a node, enabled and running are both judged on that node, and nodes is set
				// to the given name only when CVU is running there.
				if (cv.isEnabled(node)) {
					Trace.out("is enabled with node");
					isEnabled = true;

					if (cv.isRunning(node)) {
						isRunning = true;
						nodes = nodeName;
						Trace.out("is running on node");
					}
				}
			}
			// The OEM up value is the node string, empty when CVU is not running or is disabled.
			if (m_cmdline.toDisplay2OEM()) {
				ArrayList<String> keys = new ArrayList<String>();
				ArrayList<String> values = new ArrayList<String>();
				keys.add("res_name");
				values.add(cv.getName());

				keys.add("enabled");
				if (isEnabled) {
					values.add("true");
				} else {
					values.add("false");
				}

				keys.add("up");
				values.add(nodes);
				Output.output2OEM(indx, keys, values);
			} else {
				if (isEnabled) {
					if (isRunning) {
						// CVU is enabled on running on node <node>"
						Object[] argcv = { nodes };
						Output.msg(m_msgBndl.getMessage("2704", false, argcv));
					} else {
						// CVU is enabled and offline
						Output.msg(m_msgBndl.getMessage("2705", false));
					}
				} else {
					// CVU is disabled and offline.
					Output.msg(m_msgBndl.getMessage("2706", false));
				}
			}
		} catch (CVUException cve) {
			Trace.out("CVU exception", cve.getMessage());
			throw new FrameworkException(cve.getMessage());
		} catch (SoftwareModuleException se) {
			Trace.out("SoftwareModue exception", se.getMessage());
			throw new FrameworkException(se.getMessage());
		} catch (NotExistsException nee) {
			// A missing CVU resource is replaced by a dedicated message.
			Trace.out("Notexists exception", nee.getMessage());
			throw new FrameworkException(m_msgBndl.getMessage("2700", true));
		} catch (CRSException ce) {
			Trace.out("CRSException", ce.getMessage());
			throw new FrameworkException(ce.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status filesystem -d
	 * volume_device
	 * <p>
	 * Strategy: Print the status of a given file system
	 */
	@Override
	public void executeFileSystem() throws FrameworkException {
		try {
			List<AsmBaseFileSystem> baseFSList;
			
			// Begin Stage
			ASMFactory asmFactory = ASMFactory.getInstance();
			
			// With a device, only that file system is reported; otherwise every file system from
			// the factory is.
			if (m_cmdline.isOptionSet(OptEnum.DEVICE)) {
				String volDevice = m_cmdline.getOptionVal(OptEnum.DEVICE);
				baseFSList = new ArrayList<AsmBaseFileSystem>(1);
				baseFSList.add(asmFactory.getFileSystem(volDevice));
			} else {
				baseFSList = asmFactory.getFileSystems();
			}

			boolean detailedStat = m_cmdline.isOptionSet(OptEnum.VERBOSE);

			for (AsmBaseFileSystem baseFS : baseFSList) {
				if (baseFS.isRunning()) {
					List<Node> runNodes = baseFS.crsResource()
							.fetchRunningNodes();
					// Cluster file systems use one message bundle and other base file systems use
					// another; both forms take the mount point and the running nodes.
					if (baseFS instanceof AsmClusterFileSystem) {
						// print "File system %s is running on node <node>"
						Output.msg(m_msgBndl.getMessage("3090", false, new Object[] { baseFS.getMountPoint(), getNodeListStr(runNodes) }));
					} else {
						// print "File system %s is running on node <node>"
						Output.msg(m_msgBndl_Prkf.getMessage("1009", false, new Object[] { baseFS.getMountPoint(), getNodeListStr(runNodes) }));
					}
				} else {
					if (baseFS instanceof AsmClusterFileSystem) {
						// File system %s is not running
						Output.msg(m_msgBndl.getMessage("3091", false, new Object[] { baseFS.getMountPoint() }));
					} else {
						// print "File system <filesystemname> is not running"
						Output.msg(m_msgBndl_Prkf.getMessage("1010", false, new Object[] { baseFS.getMountPoint() }));
					}
				}
				// -verbose adds per-node detailed state for each file system.
				if (detailedStat) {
					this.displayDetailedState(baseFS.crsResource(), "3186", "3187", "3188", "3189");
				}
			}
		} catch (AsmClusterFileSystemException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status volume -d volume_device
	 * {-g diskgroup_name} {-v volume_name} {-n node_list} [-a]
	 * <p>
	 * Strategy: Print the Status of a volume.
	 */
	@Override
	public void executeVolume() throws FrameworkException {
		try {
			// Begin Stage
			boolean detailedStat = m_cmdline
					.isOptionSet(OptEnum.VERBOSE);
			// The device, volume and disk group filters may each be null and are passed as given
			// to getVolumes.
			String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
			String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
			String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
			String nodes = m_cmdline.getOptionVal(OptEnum.NODE_N);

			List<Node> nodeList = null;

			// A node list is built only from a non-blank -n value; otherwise nodeList stays null.
			if (nodes != null && nodes.trim().length() > 0) {
				nodeList = getNodeList(nodes);
			}

			ASMFactory af = ASMFactory.getInstance();
			List<Volume> volumes = af
					.getVolumes(device, volumename, diskgroup);

			// make oem output index zero based
			int indx = 0;
			for (Volume volume : volumes) {
				String nodeStr = null;
				List<Node> runningNodeList = null;

				StatusDescription statDescr = new StatusDescription(volume
						.crsResource());
				runningNodeList = statDescr.getRunnningNodes();
				nodeStr = getNodeListStr(runningNodeList);
				Trace.out("Running nodes are " + nodeStr);
				// OEM rows hold the volume resource name and the running node names.
				if (m_cmdline.toDisplay2OEM()) {
					ArrayList<String> keys = new ArrayList<String>();
					ArrayList<String> values = new ArrayList<String>();
					keys.add("res_name");
					values.add(volume.getName());
					keys.add("up");
					values.add(nodeStr);

					Output.output2OEM(indx, keys, values);
					indx++;
				} else {
					if (volume.isEnabled()) {
						Output.msg(m_msgBndl.getMessage("3260", false,
								new Object[] { volume.getVolumeName(),
										volume.getDiskGroup(),
										volume.getVolumeDevice() }));
					} else {
						Output.msg(m_msgBndl.getMessage("3261", false,
								new Object[] { volume.getVolumeName(),
										volume.getDiskGroup(),
										volume.getVolumeDevice() }));
					}
					if (volume.isRunning()) {
						ArrayList<Node> runList = new ArrayList<Node>();
						ArrayList<Node> notRunList = new ArrayList<Node>();
						// For a running volume with -n, the given nodes are split into running and
						// not-running lists. For example, -n n1,n2 with the volume up only on n1
						// prints n1 as running and n2 as not running.
						if (nodeList != null) {
							List<Node> runNodes = volume.crsResource()
									.fetchRunningNodes();
							for (Node n : nodeList) {
								if (runNodes.contains(n)) {
									runList.add(n);
								} else {
									notRunList.add(n);
								}
							}
							if (runList.size() > 0) {
								Output.msg(m_msgBndl.getMessage("3259", false,
										new Object[] {
												volume.getVolumeName(),
												volume.getDiskGroup(),
												volume.getVolumeDevice(),
												getNodeListStr(runList) }));
							}
							if (notRunList.size() > 0) {
								Output.msg(m_msgBndl.getMessage("3262", false,
										new Object[] {
												volume.getVolumeName(),
												volume.getDiskGroup(),
												volume.getVolumeDevice(),
												getNodeListStr(notRunList) }));
							}
						} else if (m_cmdline.isOptionSet(OptEnum.ALL)) {
							List<Node> runNodes = volume.crsResource()
									.fetchRunningNodes();
							Output.msg(m_msgBndl.getMessage("3259", false,
									new Object[] { volume.getVolumeName(),
											volume.getDiskGroup(),
											volume.getVolumeDevice(),
											getNodeListStr(runNodes) }));
						} else {
							Output.msg(m_msgBndl.getMessage("3255", false,
									new Object[] { volume.getVolumeName(),
											volume.getDiskGroup(),
											volume.getVolumeDevice() }));
						}
					} else {
						Output.msg(m_msgBndl.getMessage("3256", false,
								new Object[] { volume.getVolumeName(),
										volume.getDiskGroup(),
										volume.getVolumeDevice() }));
					}
				}
				if (detailedStat) {
					this.displayDetailedState(volume.crsResource(),
							"3263", "3264", "3265", "3266");
				}
			}
		} catch (VolumeException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instruction : srvctl status diskgroup {-g
	 * diskgroup_name} {-n node_list}
	 * <p>
	 * Strategy: Print the Status of a disk group.
	 */
	@Override
	public void executeDiskGroup() throws FrameworkException {
		try {
			// Begin Stage
			String dgName = m_cmdline.getOptionVal('g');

			boolean detailedInfo = m_cmdline.isOptionSet('a');
			boolean detailedStat = m_cmdline.isOptionSet('v');

			ASMFactory af = ASMFactory.getInstance();
			// The disk group comes from the -g name, and its own user-assigned name replaces the
			// option value in every message.
			DiskGroup dg = af.getDiskGroup(dgName);

			StatusDescription statDescr = new StatusDescription(dg
					.crsResource());

			dgName = dg.getUserAssignedName();
			// With -n, each listed node is sorted into running or not running, and under -a also
			// into enabled or disabled; each group is printed as one comma-joined line.
			if (m_cmdline.isOptionSet('n')) {
				// diskgroup <dgname> is running /not running on <nodelist> and
				// enabled/disabled on <nodelist>
				String nodeNames = m_cmdline.getOptionVal('n');
				List<Node> nodeList = getNodeList(nodeNames);
				StringBuilder onlineSb = new StringBuilder();
				StringBuilder offlineSb = new StringBuilder();
				StringBuilder enabledSb = new StringBuilder();
				StringBuilder disabledSb = new StringBuilder();
				for (Node node : nodeList) {
					// check whether given diskgroup for given node is running
					// or not.
					if (statDescr.isRunning(node)) {
						// The comma goes before every name except the first. For example, n1 then
						// n2 gives "n1,n2".
						if (onlineSb.length() > 0) {
							onlineSb.append("," + node.getName());
						} else {
							onlineSb.append(node.getName());
						}
					} else {
						if (offlineSb.length() > 0) {
							offlineSb.append("," + node.getName());
						} else {
							offlineSb.append(node.getName());
						}
					}

					if (detailedInfo) {
						if (dg.isEnabled(node)) {
							if (enabledSb.length() > 0) {
								enabledSb.append("," + node.getName());
							} else {
								enabledSb.append(node.getName());
							}
						} else {
							if (disabledSb.length() > 0) {
								disabledSb.append("," + node.getName());
							} else {
								disabledSb.append(node.getName());
							}
						}
					}
				}

				// Now print the information
				if (onlineSb.length() > 0) {
					Output.msg(m_msgBndl.getMessage("3092", false, new Object[] { dgName, onlineSb.toString() }));
				}

				if (offlineSb.length() > 0) {
					Output.msg(m_msgBndl.getMessage("3093", false, new Object[] { dgName, offlineSb.toString() }));
				}

				if (detailedInfo) {
					if (enabledSb.length() > 0) {
						Output.msg(m_msgBndl.getMessage("3096", false, new Object[] { dgName, enabledSb.toString() }));
					}
					if (disabledSb.length() > 0) {
						Output.msg(m_msgBndl.getMessage("3098", false, new Object[] { dgName, disabledSb.toString() }));
					}
				}
			} else {
				// check for given diskgroup running across nodelist
				List<Node> runNodes = statDescr.getRunnningNodes();
				// Without -n, cluster-wide running and stopping node lists are used, with one
				// not-running line when both are empty.
				List<Node> stoppingNodes = statDescr.getStoppingNodes();

				if (runNodes.size() <= 0 && stoppingNodes.size() <= 0) {
					Output.msg(m_msgBndl
							.getMessage("3094", false, new Object[] { dgName }));
				} else {
					// print the list of nodes on which this resource is
					// running.
					// Diskgroup resource <dgname> is running on node(s)
					// <nodelist>
					if (runNodes.size() > 0) {
						Output.msg(m_msgBndl.getMessage("3092", false, new Object[] { dgName, getNodeListStr(runNodes) }));
					}
					if (stoppingNodes.size() > 0) {
						Output.msg(m_msgBndl.getMessage("3234", false, new Object[] { dgName, getNodeListStr(stoppingNodes) }));
					}
				}

				if (detailedInfo) {
					// The disabled-node list is built only on a cluster, where each node name from
					// Cluster.getNodes is checked individually.
					StringBuilder disabledSb = new StringBuilder();
					if (m_cmdline.isCluster()) {
						String[] nodelist = Cluster.getNodes();
						ServerFactory sf = ServerFactory
								.getInstance();

						for (String nodename : nodelist) {
							if (!dg.isEnabled(sf.getNode(nodename))) {
								if (disabledSb.length() > 0) {
									disabledSb.append("," + nodename);
								} else {
									disabledSb.append(nodename);
								}
							}
						}
					}

					// Per-node disabled entries are printed only when the disk group as a whole is
					// enabled.
					if (dg.isEnabled()) {
						// The Diskgroup resource <dgname> is enabled
						Output.msg(m_msgBndl.getMessage("3095", false, new Object[] { dgName }));
						if (disabledSb.length() > 0) {
							Output.msg(m_msgBndl.getMessage("3098", false, new Object[] { dgName, disabledSb.toString() }));
						}
					} else {
						// The Diskgroup resource <dgname> is disabled
						Output.msg(m_msgBndl.getMessage("3097", false, new Object[] { dgName }));
					}
				}
			}
			if (detailedStat) {
				this.displayDetailedState(dg.crsResource(), "3182", "3183", "3184", "3185");
			}

		} catch (ClusterException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NodeException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (ASMException e) {
			throw new FrameworkException(e.getMessage());
		} catch (ServerException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Implements following instruction : SIHA srvctl status home -o Oracle_home
	 * -s state_file
	 * <p>
	 * Strategy: Print the status of resources depending on the Home type.
	 */
	@Override
	public void executeSIHAHome() throws FrameworkException {
		// SIHA home status uses the local node name and a home lookup that takes no node.
		internalExecuteHome(true);
	}

	/**
	 * Implements following instruction : srvctl status home -o Oracle_home [-n
	 * node_name] -s state_file
	 * <p>
	 * Strategy: Print the status of resources depending on the Home type.
	 */
	@Override
	public void executeHome() throws FrameworkException {
		// Cluster home status requires -n to locate the home on that node.
		internalExecuteHome(false);
	}

	/**
	 * Internal implementation of "srvctl status home"
	 * 
	 * @param siha
	 *            true if SiHA, false if non-siha
	 * @throws FrameworkException
	 */
	private void internalExecuteHome(boolean siha) throws FrameworkException {
		// db, lsnr, svc, ons, vip, scan_vip
		String resname = null;
		// Both the node name and the Node are filled only on the cluster path before the home
		// lookup; SIHA fills only the name.
		String nodeName = null;
		Node node = null;
		Home home = null;

		try {
			String orahome = m_cmdline.getOptionVal('o');
			String statefile = m_cmdline.getOptionVal('s');

			if (!siha) {
				nodeName = m_cmdline.getOptionVal('n');
				node = getNode(nodeName);
			}

			// Begin Stage
			Trace.out("execute status Home");
			if (!siha) {
				HomeFactory hf = HomeFactory.getInstance();
				home = hf.getHome(orahome, node);
			} else {
				// On SIHA, messages name the local node as reported by Cluster.
				nodeName = Cluster.getLocalNode();
				HomeFactory hf = HomeFactory.getInstance();
				home = hf.getHome(orahome);
			}
			// status returns one string per recorded resource, read from the state file given with
			// -s.
			ArrayList<String> resList = home.status(statefile);
			for (String res : resList) {
				// The resource name is the text after the first '-'. For example, "X-name" gives
				// "name"; with no '-', indexOf returns -1 and the whole string is kept.
				resname = res.substring(res.indexOf('-') + 1);
				// Prefixes are tested in this order and the first match wins. Entries matching no
				// prefix print nothing.
				if (res.startsWith(ResourceLiterals.DB.toString())) {
					Output.msg(m_msgBndl.getMessage("3082", false, new Object[] {
							resname, nodeName }));
				} else if (res.startsWith(ResourceLiterals.SVC.toString())) {
					Output.msg(m_msgBndl.getMessage("3083", false, new Object[] {
							resname, nodeName }));
				} else if (res.startsWith(ResourceLiterals.LSNR.toString())) {
					Output.msg(m_msgBndl.getMessage("3084", false, new Object[] {
							resname, nodeName }));
				} else if (res.startsWith(ResourceLiterals.ONS.toString())) {
					// print ONS is running on node <nodename>"
					Output.msg(m_msgBndl.getMessage("2332", false) + nodeName);
				} else if (res.startsWith(ResourceLiterals.VIP.toString())) {
					// VIP %s is running on node(s): %s.
					Output.msg(m_msgBndl.getMessage("2362", false, new Object[] {
							resname, nodeName }));
				} else if (res.startsWith(ResourceLiterals.NET.toString())) {
					// Network is running on <node>
					Output.msg(m_msgBndl.getMessage("2364", false) + nodeName);
				} else if (res
						.startsWith(ResourceLiterals.SCAN_VIP.toString())) {
					Trace.out("printing Scan Vip Status");
					// VIP %s is running on node(s): %s.
					Object[] argvips = { resname, nodeName };
					Output.msg(m_msgBndl.getMessage("2061", false, argvips));
				} else if (res.startsWith(ResourceLiterals.ASM.toString())) {
					// print "ASM is running on <nodeList>"
					Object[] args = { nodeName };
					Output.msg(m_msgBndl.getMessage("2357", false, args));
				} else if (res
						.startsWith(ResourceLiterals.DISKGROUP.toString())) {
					// print "Diskgroup resource <dgname> is running on node(s)
					// <nodelist>"
					Object[] args = { resname, nodeName };
					Output.msg(m_msgBndl.getMessage("3092", false, args));
				} else if (res.startsWith(ResourceLiterals.SCAN_LISTENER
						.toString())) {
					Trace.out("printing Scan Listener Status");
					// Listener %s is running on node(s): %s.
					Object[] arglsnr = { resname, nodeName };
					Output.msg(m_msgBndl.getMessage("2046", false, arglsnr));
				} else if (res.startsWith(ResourceLiterals.GNS.toString())) {
					// GNS is running on node: <%s>
					Object[] args = { nodeName };
					Output.msg(m_msgBndl.getMessage("3107", false, args));
				} else if (res.startsWith(ResourceLiterals.CVU.toString())) {
					// CVU is running on node : <%s>
					Object[] args = { nodeName };
					Output.msg(m_msgBndl.getMessage("2704", false, args));
				}
			}
		} catch (HomeException he) {
			throw new FrameworkException(he.getMessage());
		} catch (ClusterException ce) {
			throw new FrameworkException(ce.getMessage());
		}
	}

	/**
	 * 
	 * Strategy: Print the status of the gns resource depending on what is
	 * configured. Also print whether it is enabled or disabled on the local
	 * node.
	 */
	@Override
	public void executeGNS() throws FrameworkException {
		Trace.out("in status action executeGNS");
		// GNS status is refused on a GNS client configuration before any resource is read.
		rejectOnGNSClient(); // reject this action on gnsclient
		boolean detailedStat = m_cmdline
				.isOptionSet('v');
		
		try {
			Trace.out("GNS status");

			// Begin Stage
			GNSFactory gnsFactory = GNSFactory.getInstance();
			GNS gns = gnsFactory.getGNS();
			StatusDescription statDescr = new StatusDescription(gns.crsResource());

			// With -n, a single node is reported.
			if (m_cmdline.isOptionSet('n')) {
				String nodeName = m_cmdline.getOptionVal('n');
				Node node = getNode(nodeName);
				gnsDisplayStatus(node, statDescr, gns.isEnabled(node));
			} else {
				List<Node> runningNodes = statDescr.getRunnningNodes();
				List<Node> stoppingNodes = statDescr.getStoppingNodes();
				// When GNS runs nowhere, the not-running message and the cluster-wide enabled
				// state are printed.
				if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
					Trace.out("GNS is not running.");
					// print "GNS is not running."
					String message = m_msgBndl.getMessage("3104", false);
					Output.msg(message);
					boolean isEnabled = gns.isEnabled();
					Trace.out("GNS is %s.", isEnabled ? "enabled" : "disabled");
					String messageID = isEnabled ? "3099" : "3100";
					message = m_msgBndl.getMessage(messageID, false);
					Output.msg(message);
				} else {
					// report on the nodes hosting the GNS VIP
					GNSVIP gnsVIP = gnsFactory.getVIP();
					// Otherwise, the nodes that run or are stopping the GNS VIP are the nodes
					// reported on.
					StatusDescription gnsVipStatDescr = new StatusDescription(gnsVIP.crsResource());
					List<Node> nodeList = gnsVipStatDescr.getRunnningNodes();
					// getRunnningNodes returns the description's own list, so addAll extends that
					// list; the description is not used afterwards.
					nodeList.addAll(gnsVipStatDescr.getStoppingNodes());
					for (Node node : nodeList) {
						// For each node, GNS state and the GNS enabled state on that node are
						// printed.
						gnsDisplayStatus(node, statDescr, gns.isEnabled(node));
					}
				}
			}

			if (detailedStat) {
				displayDetailedState(gns.crsResource(), "3190", "3191", "3192", "3193");
			}
			Trace.out("end: GNS status");
		} catch (NotExistsException nee) {
			throw new FrameworkException(nee);
		} catch (VIPNotFoundException vnfe) {
			throw new FrameworkException(vnfe);
		} catch (ScanListenerException sve) {
			throw new FrameworkException(sve);
		} catch (SoftwareModuleException sme) {
			throw new FrameworkException(sme);
		} catch (CRSException ce) {
			throw new FrameworkException(ce);
		}
	}

	@Override
	public void executeHAVIP() throws FrameworkException {
		Trace.out("in status action executeHAVIP");
		// The id option may be null, in which case every HAVIP is reported.
		String id = m_cmdline.getOptionVal(OptEnum.ID);
		String runningNodeNames = "";
		String enabledNodeNames = "";
		String disabledNodeNames = "";
		boolean isEnabled = false;

		try {
			Trace.out("HAVIP status");

			// Begin Stage
			HANFSFactory nfsfact = HANFSFactory.getInstance();
			List<HAVIP> havipList;
			if (id != null) {
				Trace.out("Executing with -id option ");
				havipList = new ArrayList<HAVIP>();
				havipList.add(nfsfact.getHAVIP(id));
			} else {
				havipList = nfsfact.getHAVIPs();
			}
			for (HAVIP havip : havipList) {
				// id is replaced by each HAVIP's resource name, and that name is used in every
				// message below.
				id = havip.crsResource().getName();
				StatusDescription statDescr = new StatusDescription(havip.crsResource());
				List<Node> runNodeList = statDescr.getRunnningNodes();
				List<Node> enabledNodesList = havip.crsResource().fetchEnabledNodes();
				List<Node> disabledNodesList = havip.crsResource().fetchDisabledNodes();

				// The name strings are reset for each HAVIP so values do not carry over from the
				// previous one.
				runningNodeNames = "";
				enabledNodeNames = "";
				disabledNodeNames = "";
				isEnabled = havip.isEnabled();
				Trace.out("HAVIP is enabled");
				if (runNodeList.size() > 0) {
					runningNodeNames = getNodeListStr(runNodeList);
				}
				if (enabledNodesList.size() > 0) {
					enabledNodeNames = getNodeListStr(enabledNodesList);
				}
				if (disabledNodesList.size() > 0) {
					disabledNodeNames = getNodeListStr(disabledNodesList);
				}
				
				if (isEnabled) {					
					Object[] args = { id };
					Output.msg(m_msgBndl_Prkz.getMessage("1018", false, args));
				} else {					
						Object[] args = { id };
						Output
								.msg(m_msgBndl_Prkz.getMessage("1019", false,
										args));
				}
				
				// Enabled nodes are listed only when the HAVIP as a whole is disabled, and
				// disabled nodes only when it is enabled, so each list shows the exceptions to the
				// overall state.
				if (isEnabled == false && enabledNodeNames.length() > 0) {
					Object[] args = { id, enabledNodeNames };
					Output
							.msg(m_msgBndl_Prkz.getMessage("1063", false,
									args));
				}
				
				if (isEnabled && disabledNodeNames.length() > 0) {
					Object[] args = { id, disabledNodeNames };
					Output
							.msg(m_msgBndl_Prkz.getMessage("1064", false,
									args));
				}
				
				// Running nodes are listed when there are any; otherwise the not-running message
				// is printed.
				if (runningNodeNames.length() > 0) {
					Object[] args = { id, runningNodeNames };
					Output
							.msg(m_msgBndl_Prkz.getMessage("1016", false,
									args));
				} else {
					Object[] args = { id };
					Output
							.msg(m_msgBndl_Prkz.getMessage("1017", false,
									args));
				}
			}
		} catch (HAVIPException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException ce) {
			throw new FrameworkException(ce.getMessage());
		}
	}

	@Override
	public void executeExportFileSystem() throws FrameworkException {
		Trace.out("in status action executeExportFileSystem");
		String expname = null;
		String id = null;
		boolean isEnabled = false;
		String resname = null;
		// An export can be selected by name or by id, not both.
		if (m_cmdline.isOptionSet(OptEnum.NAME_EXP)
				&& m_cmdline.isOptionSet(OptEnum.ID)) {
			throw new FrameworkException(m_msgBndl_Prkz.getMessage("1065", true));
		}
		List<ExportFS> explist = new ArrayList<ExportFS>();
		try {
			Trace.out("Export FS  status");

			// Begin Stage
			HANFSFactory nfsfact = HANFSFactory.getInstance();
			// A name selects one export, an id selects the exports of that id, and no option
			// selects all.
			if (m_cmdline.isOptionSet(OptEnum.NAME_EXP)) {
				expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
				explist.add(nfsfact.getExportFS(expname));
			} else if (m_cmdline.isOptionSet(OptEnum.ID)) {
				id = m_cmdline.getOptionVal(OptEnum.ID);
				explist = nfsfact.getExportFSs(id);
			} else {
				explist = nfsfact.getExportFSs();
			}
			for (ExportFS expfs : explist) {
				expname = expfs.getUserAssignedName();
				StatusDescription statDescr = new StatusDescription(expfs
						.crsResource());
				List<Node> runNodeList = statDescr.getRunnningNodes();
				// isEnabled is reset for each export before being read again.
				isEnabled = false;
				if (expfs.isEnabled()) {
					Trace.out("export file system  is enabled");
					isEnabled = true;
				}
				if (isEnabled) {
					Object[] args = { expname };
					Output.msg(m_msgBndl_Prkz.getMessage("1022", false,
							args));
				} else {
					Object[] args = { expname };
					Output
							.msg(m_msgBndl_Prkz.getMessage("1023", false,
									args));
				}
				// Running nodes are listed when there are any; otherwise the not-running message
				// is printed.
				if (!runNodeList.isEmpty()) {
					Object[] args = { expname, getNodeListStr(runNodeList) };
					Output.msg(m_msgBndl_Prkz.getMessage("1020",
							false, args));
				} else {
					Object[] args = { expname };
					Output.msg(m_msgBndl_Prkz.getMessage("1021",
							false, args));
				}
			}
		} catch (ExportFSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException ce) {
			throw new FrameworkException(ce.getMessage());
		}

	}

	/**
	 * Prints whether GNS is running, stopping or not running on the given
	 * node, and whether it is enabled there.
	 */
	private void gnsDisplayStatus(Node node, StatusDescription statDescr,
			boolean isEnabled) throws FrameworkException {
		try {
			// Each node lands in exactly one list of a StatusDescription, so at most one of these
			// two flags is true.
			boolean isRunning = statDescr.isRunning(node);
			boolean isStopping = statDescr.isStopping(node);
			String nodeName = node.getName();
			Object[] arguments = { nodeName };
			String status = isRunning ? "" : "not";
			Trace.out("GNS: node %s, running %b, stopping %b", new Object[] {
					nodeName, Boolean.valueOf(isRunning),
					Boolean.valueOf(isStopping) });
			// The default is the not-running message. Running replaces it, and stopping takes
			// priority over both.
			String messageID = "3108";
			if (isRunning) {
				messageID = "3107";
			}
			if (isStopping) {
				messageID = "3191";
			}
			String message = m_msgBndl.getMessage(messageID, false, arguments);
			Output.msg(message);
			status = isEnabled ? "enabled" : "disabled";
			Trace.out("GNS is %s on node %s", new Object[] { status, nodeName });
			// The enabled or disabled line for the node follows the running state line.
			messageID = isEnabled ? "3105" : "3106";
			message = m_msgBndl.getMessage(messageID, false, arguments);
			Output.msg(message);
		} catch (NodeException ne) {
			throw new FrameworkException(ne);
		}
	}

	@Override
	public void executeCHA() throws FrameworkException {
		Trace.out("In status action executeCHA");
		try {
			// Begin Stage
			CHAFactory chafact = CHAFactory.getInstance();
			CHA cha = chafact.getCHA();

			Node node = null;
			ServerPool sp = null;
			// Both options may be null. The node and the server pool are resolved only when given.
			String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
			String spName = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);

			if (null != nodeName) {
				node = getNode(nodeName);
			}
			if (null != spName) {
				// Server pool lookup failures are traced with the pool name and wrapped whole
				// rather than by message.
				try {
					ServerFactory sf = ServerFactory.getInstance();
					sp = sf.getServerPool(spName);
				} catch (NotExistsException e) {
					Trace
							.out("NotExistsException occurred while getting an instance for server pool name "
									+ spName);
					throw new FrameworkException(e);
				} catch (ServerGroupException e) {
					Trace
							.out("ServerGroupException occurred while getting an instance for server pool name "
									+ spName);
					throw new FrameworkException(e);
				} catch (ServerException e) {
					Trace
							.out("ServerException occurred while getting an instance for server pool name "
									+ spName);
					throw new FrameworkException(e);
				}
			}
			// With a node, enabled and running on that node are printed, and the command ends
			// early if CHA is not running there.
			if (null != nodeName) {
				if (!cha.isEnabled(node)) {
					// CHA is disabled on node <nodename>
					Output.msg(m_msgBndl_Prkf.getMessage("1229", false,
							new Object[] { nodeName }));
				} else {
					// CHA is enabled on node <nodename>
					Output.msg(m_msgBndl_Prkf.getMessage("1228", false,
							new Object[] { nodeName }));
				}
				if (!cha.isRunning(node)) {
					Output.msg(m_msgBndl_Prkf.getMessage("1151", false,
							new Object[] { nodeName }));
					return;
				} else {
					Output.msg(m_msgBndl_Prkf.getMessage("1230", false,
							new Object[] { nodeName }));
				}
			} else {
				// Without a node, the cluster-wide enabled state is printed, and the command ends
				// if CHA runs nowhere.
				if (!cha.isEnabled()) {
					// CHA is disabled
					Output.msg(m_msgBndl_Prkf.getMessage("1119", false));
				} else {
					// CHA is enabled
					Output.msg(m_msgBndl_Prkf.getMessage("1118", false));
				}

				StatusDescription statDescr = new StatusDescription(cha
						.crsResource());
				List<Node> runningNodesList = statDescr.getRunnningNodes();
				Trace.out("number of running nodes "
						+ runningNodesList.size());
				if (runningNodesList.isEmpty()) {
					// CHA is not running
					Output.msg(m_msgBndl_Prkf.getMessage("1121", false));
					return;
				} else {
					StringBuilder nNames = new StringBuilder();
					for (Node n : runningNodesList) {
						if (nNames.length() > 0) {
							nNames.append(", ");
						}
						// Node names here come from toString rather than getName, joined with ",
						// ".
						nNames.append(n.toString());
					}
					// CHA is running on node(s): %s.
					Output.msg(m_msgBndl_Prkf.getMessage("1120", false,
							new Object[] { nNames.toString() }));
				}
			}
			CompositeCHAStatus ccs = null;
			CHAException chaExc = null;
			// Status is requested for the node, the server pool or the whole cluster, in that
			// order of preference.
			try {
				if (null != nodeName) {
					Trace.out("Status for node " + nodeName);
					ArrayList nodeList = new ArrayList();
					nodeList.add(node);
					ccs = cha.getStatus(nodeList);
				} else if (spName != null) {
					Trace.out("Status for serverpool " + spName);
					ccs = cha.getStatus(sp);
				} else {
					Trace.out("Status for cluster");
					ccs = cha.getStatus();
				}
			} catch (CHAException che) {
				Trace.out("CHAException caught");
				// A CHAException is kept while its partial composite status is still printed; the
				// error is raised only after that output.
				chaExc = che;
				ccs = che.getCompositeCHAStatus();
			}

			if (null != ccs) {
				Trace.out("Start: status CHA output");
				// Each node's status lists the monitored hosts and instances with their model
				// names. Nodes that monitor nothing are only traced.
				Map<Node, CHAStatus> statMap = ccs.getAllCHAStatus();
				for (Map.Entry<Node, CHAStatus> entry : statMap.entrySet()) {
					Node n = entry.getKey();
					CHAStatus stat = entry.getValue();

					Map<String, String> monHostModelName = stat
							.getMonitoringHostModelName();
					Map<String, String> monInstModelName = stat
							.getMonitoringInstanceModelName();

					Trace.out("node=" + n);
					if (monHostModelName.isEmpty()
							&& monInstModelName.isEmpty()) {
						Trace.out("no target being monitored on node " + n);
					} else {
						for (String hostName : monHostModelName.keySet()) {
							String modelName = monHostModelName.get(hostName);
							// CHA is monitoring target %s on model %s
							Output
									.msg(m_msgBndl_Prkf
											.getMessage(
													"1147",
													false,
													new Object[] { hostName,
															modelName }));
						}

						for (String instName : monInstModelName.keySet()) {
							String modelName = monInstModelName.get(instName);
							Output
									.msg(m_msgBndl_Prkf
											.getMessage(
													"1149",
													false,
													new Object[] { instName,
															modelName }));
						}
					}
				}
				Trace.out("End: status CHA output");
			}
			// After any partial output, a stored CHA failure becomes the final exception.
			if (null != chaExc) {
				Trace.out("CHA error occurred while retrieving the status.");
				// CHA error occurred while retrieving the status: %s
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150",
						false, new Object[] { chaExc.getMessage() }));
			}
		} catch (CHAException e) {
			Trace.out("CHAException occurred in executeCHA.");
			// CHA error occurred while retrieving the status: %s
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150",
					false, new Object[] { e.getMessage() }));
		} catch (CRSException e) {
			Trace.out("CRSException occurred in executeCHA.");
			// CHA error occurred while retrieving the status: %s
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150",
					false, new Object[] { e.getMessage() }));
		} catch (NotExistsException e) {
			Trace.out("NotExistsException occurred in executeCHA.");
			// CHA error occurred while retrieving the status: %s
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150",
					false, new Object[] { e.getMessage() }));
		} catch (SoftwareModuleException e) {
			Trace.out("SoftwareModuleException occurred in executeCHA.");
			// CHA error occurred while retrieving the status: %s
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150",
					false, new Object[] { e.getMessage() }));
		}
	}

	@Override
	public void executeMOUNTFS() throws FrameworkException {
		try {
			// Begin Stage
			HANFSFactory hfact = HANFSFactory.getInstance();
			// The mount file system is looked up by the NAME_EXP option value.
			String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
			MountFS mt = hfact.getMountFSbyName(name);

			// Running nodes are fetched before the checks, and the list is used only in the
			// running message.
			List<Node> runNodes = mt.crsResource().fetchRunningNodes();
			if (mt.isEnabled()) {
				Output.msg(m_msgBndl_Prkz.getMessage("1106", false, new Object[]{mt.getMountFSName()}));
			} else {
				Output.msg(m_msgBndl_Prkz.getMessage("1107", false, new Object[]{mt.getMountFSName()}));
			}

			// The running message lists the nodes from the resource; otherwise the not-running
			// message is printed.
			if (mt.isRunning()) {
				Output.msg(m_msgBndl_Prkz.getMessage("1104", false,
						new Object[] { mt.getMountFSName(),
								getNodeListStr(runNodes) }));
			} else {
				Output.msg(m_msgBndl_Prkz.getMessage("1105", false,
						new Object[] { mt.getMountFSName() }));
			}
		} catch (MountFSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (CRSException e) {
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	@Override
	public void executeVM() throws FrameworkException {
		String vmResName = m_cmdline.getOptionVal(OptEnum.NAME);

		try {
			VMFactory vmFact = VMFactory.getInstance();
			VM vm = vmFact.getVM(vmResName);
			// The status map links each VM detail to the name of the node it runs on. A detail
			// with no node in the map is treated as not running.
			HashMap<VMDetail, String> vmMap = vm.getStatus();

			List<VMDetail> vmDetailList = vm.getVMDetail();
			List<String> vmList = new ArrayList<String>();
			List<String> vmNameList = new ArrayList<String>();
			List<String> vmIDList = new ArrayList<String>();

			// Three parallel lists hold, per VM, its user-provided name and its VM name and ID, or
			// "" when the name or ID is not AVAILABLE.
			for (int i = 0; i < vmDetailList.size(); i++) {
				vmList.add(vmDetailList.get(i).getUserProvidedName());
				if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.AVAILABLE) {
					vmNameList.add(vmDetailList.get(i).getVMName());
				} else {
					vmNameList.add("");
				}

				if (vmDetailList.get(i).getVMIDState() == VMDetail.VMState.AVAILABLE) {
					vmIDList.add(vmDetailList.get(i).getVMID());
				} else {
					vmIDList.add("");
				}
			}

			int index = 0;

			if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
				// check if vm resource is running on this node
				String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
				boolean found = false;

				VMDetail vmDetail = null;
				// containsValue compares node names exactly, while getKey trims both sides before
				// comparing.
				if (vmMap.containsValue(nodeName)) {
					vmDetail = getKey(vmMap, nodeName);
					found = true;
				}

				// The OEM row for a node shows which VM, if any, is up there, with inst_name blank
				// when none is.
				if (m_cmdline.toDisplay2OEM()) {
					ArrayList<String> keys = new ArrayList<String>(4);
					ArrayList<String> values = new ArrayList<String>(4);
					keys.add("vm_res_name");
					values.add(vmResName);

					keys.add("inst_name");
					if (found) {
						values.add(vmDetail.getUserProvidedName());
					} else {
						values.add("");
					}

					keys.add("node_name");
					values.add(nodeName);

					keys.add("up");
					if (found) {
						values.add("true");
					} else {
						values.add("false");
					}

					Output.output2OEM(index, keys, values);
				} else {
					if (found) {
						Trace.out("%s is running on node", vmDetail.getUserProvidedName());
						// VirtualMachine %s on VM resource %s is running on node %s .
						if (vmDetail.getVMNameState() == VMDetail.VMState.AVAILABLE) {
							Output.msg(m_msgBndl_Prkf.getMessage("__161", false,
									new Object[] { vmDetail.getVMName(), vmResName, m_cmdline.getOptionVal(OptEnum.NODE_N) }));
						} else {
							Output.msg(m_msgBndl_Prkf.getMessage("__161", false,
									new Object[] { vmDetail.getUserProvidedName(), vmResName, m_cmdline.getOptionVal(OptEnum.NODE_N) }));
						}
					} else {
						Trace.out("VM resource is not running on node");
						// VM resource %s is not running on node %s.
						Output.msg(m_msgBndl_Prkf.getMessage("__162", false,
								new Object[] { vmResName, m_cmdline.getOptionVal(OptEnum.NODE_N) }));
					}
				}
			} else if (m_cmdline.isOptionSet(OptEnum.VM)) {
				// check if the given vm exists
				String vmName = m_cmdline.getOptionVal(OptEnum.VM);
				// A VM can be named by its user-provided name, its VM name or its ID; any other
				// name raises a not-found error.
				if (vmList.contains(vmName) || vmNameList.contains(vmName) || vmIDList.contains(vmName)) {
					displayStatusVM(vmMap, vm.getVMDetail(vmName), vmResName, index);
				} else {
					// VirtualMachine %s was not found in VM resource %s
					Trace.out("Virtual machine " + vmName + " was not found!");
					throw new FrameworkException(m_msgBndl_Prkf.getMessage("1262",true, new Object[] { vmName, vmResName }));
				}
			} else {
				// display the status of every VM of the VM resource
				List<String> vmNames = convertStringArrayToStringList(vm.getVM());
				// Without -n or a VM option, every VM of the resource is reported in the order
				// returned by getVM.
				for (String vmName : vmNames) {
					displayStatusVM(vmMap, vm.getVMDetail(vmName), vmResName, index);
				}
			}
		} catch (VMException e) {
			// Every failure type is reported with the same message, carrying the resource name and
			// the exception text.
			Trace.out("VMException caught in executeVM for VM resource " + vmResName + ": " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1246", true, new Object[] { vmResName, e.getMessage() }));
		} catch (CRSException e) {
			Trace.out("CRSException caught in executeVM for VM resource " + vmResName + ": " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1246", true, new Object[] { vmResName, e.getMessage() }));
		} catch (NotExistsException e) {
			Trace.out("FrameworkException caught in executeVM for VM resource " + vmResName + ": " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1246", true, new Object[] { vmResName, e.getMessage() }));
		} catch (NodeException e) {
			Trace.out("NodeException caught in executeVM for VM resource " + vmResName + ": " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1246", true, new Object[] { vmResName, e.getMessage() }));
		} catch (SoftwareModuleException e) {
			Trace.out("SoftwareModuleException caught in executeVM for VM resource " + vmResName + ": " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1246", true, new Object[] { vmResName, e.getMessage() }));
		}
	}

	private void displayStatusVM(Map<VMDetail, String> vmMap, VMDetail vmDetail, String vmResName, int index) 
		throws VMException, NotExistsException, CRSException, NodeException, FrameworkException {

		// A null node name means the VM is not running, and it decides both the up flag and the
		// message chosen.
		String nodeName = vmMap.get(vmDetail);

		Trace.out("vmMap size = " + vmMap.size());
		Trace.out("Node name found = " + nodeName);

		if (m_cmdline.toDisplay2OEM()) {
			ArrayList<String> keys = new ArrayList<String>(4);
			ArrayList<String> values = new ArrayList<String>(4);
			keys.add("vm_unique_name");
			values.add(vmResName);

			keys.add("inst_name");
			values.add(vmDetail.getUserProvidedName());

			keys.add("node_name");
			if (nodeName != null) {
				values.add(nodeName);
			} else {
				values.add("");
			}

			keys.add("up");
			if (nodeName != null) {
				values.add("true");
			} else {
				values.add("false");
			}

			Output.output2OEM(index, keys, values);
		} else {
			if (nodeName != null) {
				// The AVAILABLE VM name is preferred in messages, with the user-provided name as
				// fallback.
				if (vmDetail.getVMNameState() == VMDetail.VMState.AVAILABLE) {
					Output.msg(m_msgBndl_Prkf.getMessage("__161", false, new Object[] { vmDetail.getVMName(), vmResName, nodeName }));
				} else {
					Output.msg(m_msgBndl_Prkf.getMessage("__161", false, new Object[] { vmDetail.getUserProvidedName(), vmResName, nodeName }));
				}
			} else {
				if (vmDetail.getVMNameState() == VMDetail.VMState.AVAILABLE) {
					// VM resource %s is not running for VirtualMachine %s.
					Output.msg(m_msgBndl_Prkf.getMessage("__163", false, new Object[] { vmDetail.getVMName(), vmResName }));
				} else {
					// VM resource %s is not running for VirtualMachine %s.
					Output.msg(m_msgBndl_Prkf.getMessage("__163", false, new Object[] { vmDetail.getUserProvidedName(),	vmResName, nodeName }));
				}
			}
		}
	}

	private void displayInternalState(String instName, String insternalState) {
		// A null or STABLE internal state prints nothing. STARTING, STOPPING and CLEANING have
		// dedicated messages, and any other value is printed with a generic message.
		if (insternalState == null
				|| insternalState.equalsIgnoreCase("STABLE")) {
			// nothing to report
		} else if (insternalState.equalsIgnoreCase("STARTING")) {
			// Instance is internal state is starting on node %s.
			Output.msg(m_msgBndl.getMessage("3170", false,
					new Object[] { instName }));
		} else if (insternalState.equalsIgnoreCase("STOPPING")) {
			// Instance is internal state is stopping on node %s.
			Output.msg(m_msgBndl.getMessage("3171", false,
					new Object[] { instName }));
		} else if (insternalState.equalsIgnoreCase("CLEANING")) {
			// Instance is in clean-up state on node %s.
			Output.msg(m_msgBndl.getMessage("3172", false,
					new Object[] { instName }));
		} else {
			// Instance internal state is %s for instance %s.
			Output.msg(m_msgBndl.getMessage("3173", false, new Object[] {
					instName, insternalState }));
		}
	}

	private void prepareOemStatus(ArrayList<String> keys,
			ArrayList<String> values, Map<String, List<String>> details) {
		// All nodes' states are folded into two values. For example, n1 with ("A","S") and n2 with
		// ("B","T") give "n1 : A ; n2 : B" and "n1 : S ; n2 : T".
		Trace.out("Calling prepareOemStatus");
		String stateDetails = null;
		String internalState = null;
		StringBuilder ds = null;
		StringBuilder is = null;

		// Both keys are added before any value, so every branch must add exactly two values to
		// keep keys and values aligned.
		keys.add("detailed_state");
		keys.add("internal_state");
		if ((details == null) || (details.size() == 0)) {
			values.add("");
			values.add("");
		} else {
			// key is node
			Trace.out("Calling details.keySet()");
			for (String node : details.keySet()) {
				List<String> val = details.get(node);
				// Entries with fewer than two elements are skipped.
				if ((val != null) && (val.size() >= 2)) {
					stateDetails = val.get(0);
					internalState = val.get(1);
					Trace.out("sD %s, iS %s, node %s", stateDetails,
							internalState, node);
					if (ds == null) {
						ds = new StringBuilder(node);
					} else {
						ds.append(" ; ").append(node);
					}

					if (is == null) {
						is = new StringBuilder(node);
					} else {
						is.append(" ; ").append(node);
					}
					ds.append(" : ").append(stateDetails);
					is.append(" : ").append(internalState);
				}
			}
			values.add(ds.toString());
			values.add(is.toString());
		}
	}

	private void prepareOemStatus(ArrayList<String> keys,
			ArrayList<String> values, Map<String, List<String>> details,
			String nodeName) {
		// This per-node form takes the two states for one node only. A missing or short entry
		// gives two empty values.
		keys.add("detailed_state");
		keys.add("internal_state");
		if ((details == null) || (details.size() == 0)) {
			values.add("");
			values.add("");
		} else {
			Trace.out("prepareOemStatus, get nodeName " + nodeName);
			List<String> states = details.get(nodeName);
			Trace.out("prepareOemStatus, after get nodeName " + nodeName);
			if ((states != null) && (states.size() >= 2)) {
				values.add(states.get(0));
				values.add(states.get(1));
			} else {
				values.add("");
				values.add("");
			}
		}
	}

	private void displayDetailedState(CRSResource res, String startMsg,
			String stopMsg, String cleanMsg, String genericMsg)
			throws CRSException {
		// The four message keys let each caller use its own resource-specific wording for the
		// STARTING, STOPPING, CLEANING and other internal states.
		Map<String, List<String>> details = res.getDetailedState();
		String stateDetails = null;
		String internalState = null;

		if ((details == null) || (details.size() == 0)) {
			return;
		} else {
			for (String node : details.keySet()) {
				List<String> val = details.get(node);
				if ((val != null) && (val.size() >= 2)) {
					stateDetails = val.get(0);
					internalState = val.get(1);

					Object[] args = null;
					// Non-empty state details are printed for every node with a common message
					// before the internal state is examined.
					if (stateDetails.length() > 0) {
						args = new Object[] { stateDetails, node };
						Output.msg(m_msgBndl.getMessage("3177", false, args));
					}
					if (internalState.length() > 0) {
						String key = null;
						args = new Object[] { node };
						// STABLE continues to the next node, so a stable internal state prints no
						// line.
						if (internalState.equalsIgnoreCase("STABLE")) {
							// nothing to report for a stable resource
							continue;
						} else if (internalState.equalsIgnoreCase("STARTING")) {
							key = startMsg;
						} else if (internalState.equalsIgnoreCase("STOPPING")) {
							key = stopMsg;
						} else if (internalState.equalsIgnoreCase("CLEANING")) {
							key = cleanMsg;
						}

						// A known state uses its specific key with the node as argument. An
						// unknown state uses the generic key with both the state and the node.
						if (key != null) {
							Output.msg(m_msgBndl.getMessage(key, false, args));
						} else {
							args = new Object[] { internalState, node };
							Output.msg(m_msgBndl
									.getMessage(genericMsg, false, args));
						}
					}
				}
			}
		}
	}

	private List<String> convertStringArrayToStringList(String[] strArray) {
		// Convert String array to String List
		return new ArrayList<String>(Arrays.asList(strArray));
	}

	// helper method to get key
	private VMDetail getKey(Map<VMDetail, String> strMap, String value) {
		// A linear search returns the first entry whose trimmed value equals the trimmed argument.
		// It returns null when nothing matches or the argument is null.
		VMDetail key = null;
		for (Map.Entry<VMDetail, String> entry : strMap.entrySet()) {
			if (value != null && value.trim().equals(entry.getValue().trim())) {
				key = entry.getKey();
				break;
			}
		}
		return key;
	}

	/**
	 * Helper class to know where a given resource is running.
	 */
	private class StatusDescription {
		/**
		 * The resource's per-node status is read once, and each node goes into exactly one list
		 * matching its status. Unrecognised values are only traced.
		 */
		private StatusDescription(CRSResource resource) throws CRSException {
			Map<Node, CRSResource.ResourceStatusOnNode> statusMap = resource
					.fetchStatusByNodes();

			for (Map.Entry<Node, CRSResource.ResourceStatusOnNode> entry : statusMap.entrySet()) {
				Trace.out("StatusOnNode: node %s, value: %s", entry.getKey(),
						entry.getValue());
				if (entry.getValue() == CRSResource.ResourceStatusOnNode.RUNNING_ON_NODE) {
					runningOn.add(entry.getKey());
				} else if (entry.getValue() == CRSResource.ResourceStatusOnNode.STARTING_ON_NODE) {
					startingOn.add(entry.getKey());
				} else if (entry.getValue() == CRSResource.ResourceStatusOnNode.STOPPING_ON_NODE) {
					stoppingOn.add(entry.getKey());
				} else if (entry.getValue() == CRSResource.ResourceStatusOnNode.NOT_RUNNING_ON_NODE) {
					notRunningOn.add(entry.getKey());
				} else if (entry.getValue() == CRSResource.ResourceStatusOnNode.CLEANING_ON_NODE) {
					cleaningOn.add(entry.getKey());
				} else if (entry.getValue() == CRSResource.ResourceStatusOnNode.UNKNOWN_ON_NODE) {
					unknownOn.add(entry.getKey());
				} else {
					Trace.out("Bad StatusOnNode: node %s, value: %s", entry
							.getKey(), entry.getValue());
				}
			}

		}

		/**
		 * These lists are filled only by the constructor. The getters return them directly, so
		 * callers can change them.
		 */
		private List<Node> runningOn = new ArrayList<Node>();
		private List<Node> startingOn = new ArrayList<Node>();
		private List<Node> stoppingOn = new ArrayList<Node>();
		private List<Node> notRunningOn = new ArrayList<Node>();
		private List<Node> cleaningOn = new ArrayList<Node>();
		private List<Node> unknownOn = new ArrayList<Node>();

		/**
		 * The name strings start empty and are filled only by the put methods; nothing else writes
		 * them.
		 */
		private StringBuilder runningNames = new StringBuilder();
		private StringBuilder stoppingNames = new StringBuilder();
		private StringBuilder notRunningNames = new StringBuilder();

		List<Node> getRunnningNodes() {
			return runningOn;
		}

		List<Node> getStoppingNodes() {
			return stoppingOn;
		}

		List<Node> getNotRunningNodes() {
			return notRunningOn;
		}

		String getRunningNames() {
			return runningNames.toString();
		}

		String getStoppingNames() {
			return stoppingNames.toString();
		}

		String getNotRunningNames() {
			return notRunningNames.toString();
		}

		/**
		 * Membership uses Node equality, so callers must pass Node objects that compare equal to
		 * those returned by the resource.
		 */
		boolean isRunning(Node node) {
			return runningOn.contains(node);
		}

		boolean isStopping(Node node) {
			return stoppingOn.contains(node);
		}

		/**
		 * The node's name is appended to the running, stopping or not-running string. Starting,
		 * cleaning and unknown nodes count as not running. For example, putting n1 (running) and
		 * then n2 (starting) gives running "n1" and not-running "n2".
		 */
		void put(Node node) throws NodeException {
			if (runningOn.contains(node)) {
				if (runningNames.length() > 0) {
					runningNames.append(',');
				}
				runningNames.append(node.getName());
			} else if (stoppingOn.contains(node)) {
				if (stoppingNames.length() > 0) {
					stoppingNames.append(',');
				}
				stoppingNames.append(node.getName());
			} else {
				if (notRunningNames.length() > 0) {
					notRunningNames.append(',');
				}
				notRunningNames.append(node.getName());
			}
		}

		/**
		 * The instance is classified by its node, but its instance name is what gets appended. For
		 * example, inst1 on a running node goes into the running names.
		 */
		void put(DatabaseInstance inst) throws NodeException,
				InstanceException {
			Node node = inst.node();
			String instName = inst.getUserAssignedName();

			if (runningOn.contains(node)) {
				if (runningNames.length() > 0) {
					runningNames.append(',');
				}
				runningNames.append(instName);
			} else if (stoppingOn.contains(node)) {
				if (stoppingNames.length() > 0) {
					stoppingNames.append(',');
				}
				stoppingNames.append(instName);
			} else {
				if (notRunningNames.length() > 0) {
					notRunningNames.append(',');
				}
				notRunningNames.append(instName);
			}
		}
	}
}
