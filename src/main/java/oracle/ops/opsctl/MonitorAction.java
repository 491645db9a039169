/*
 * Starts CHA monitoring either of a database or of hosts, choosing the scope from command-line
 * options. Both methods check options in a fixed order: node first, then server pool, then model
 * alone, then no option. Pairing a node with a model is refused when server pools are configured
 * (message 1152). A server pool scope is refused when they are not (message 1153). Library
 * failures are wrapped with one fixed message per method, 1130 for databases and 1132 for hosts,
 * keeping the cause. AlreadyMonitoredException uses the constructor that takes a leading true
 * flag.
 */
package oracle.ops.opsctl;

import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyMonitoredException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The class through which all the monitor operations on different subcommands 
 * are performed.
 */
public class MonitorAction extends Action
{
	
    /**
     * Constructor with input noun 
     */
	public MonitorAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {		
		super(noun, cmdline, msgBndl);
	}
	
	/**
	 * Precedence example: with both a node and a server pool given, the node branch runs and the
	 * server pool name is ignored.
	 */
	public void executeDatabase() throws FrameworkException {	    		
        Trace.out("In monitor action executeDatabase");
        String dbName = m_cmdline.getOptionVal(OptEnum.DB_D);
        String modelName = m_cmdline.getOptionVal(OptEnum.MODEL);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String spName = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
        
        try {
            DatabaseFactory dbFactory = DatabaseFactory.getInstance();
            // The database and CHA are both fetched before any option is checked, so an unknown
            // database fails even when the later options would be rejected.
            Database db = dbFactory.getDatabase(dbName);
            CHAFactory chaFactory = CHAFactory.getInstance();
            CHA cha    = chaFactory.getCHA();
	    
            if (null != nodeName) {
                Node node = getNode(nodeName);
                // A model with a node is accepted only when server pools are not configured.
                if (null != modelName) {
                    if (isServerpoolConfigured()) {
                        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1152", true));
                    } else {
                        cha.monitor(db, node, modelName);
                    }
                } else {
                    cha.monitor(db, node);
                }
            } else if (spName != null) {
                // A server pool scope needs server pools to be configured. When they are, the
                // model option is optional.
                if (isServerpoolConfigured()) {                
                    ServerFactory sf = ServerFactory.getInstance();
                    ServerPool sp = (ServerPool) sf.getServerPool(spName);
                    if (null != modelName) {
                        cha.monitor(db, sp, modelName);
                    } else {
                        cha.monitor(db, sp);
                    }
                } else {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1153", true));
                }
            } else if (null != modelName) {
                cha.monitor(db, modelName);
            } else {
                cha.monitor(db);
	    	}
	    	
            Trace.out("End: monitor CHA");    
        }
        catch (DatabaseException de)
        {
            // Every failure below gets the same message 1130 and keeps the original exception as
            // the cause.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1130", true), de);
        }
        catch (AlreadyMonitoredException ase) {
            // An already monitored database is passed to the FrameworkException constructor that
            // takes a leading true flag, unlike the other failures.
            throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1130", true), ase);
        } catch (CHAException ce) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1130", true), ce);
        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1130", true), nee);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1130", true), sme);
        } catch (ServerGroupException sge) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1130", true), sge);
        } catch (ServerException se) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1130", true), se);
        }	    		
	}
	
    /**
     * @see Action#executeHOST()
     */
	public void executeHOST() throws FrameworkException {	    		
        // Uses the same option precedence and server pool checks as executeDatabase, but calls the
        // monitor overloads that take no database.
        Trace.out("In monitor action executeHost");
        String modelName = m_cmdline.getOptionVal(OptEnum.MODEL);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String spName = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
        
        try {
            CHAFactory chaFactory = CHAFactory.getInstance();
            CHA cha    = chaFactory.getCHA();
	    
            if (null != nodeName) {
                Node node = getNode(nodeName);
                if (null != modelName) {
                    if (isServerpoolConfigured()) {
                        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1152", true));
                    } else {
                        cha.monitor(node, modelName);
                    }
                } else {
                    cha.monitor(node);
                }
            } else if (spName != null) {
                if (isServerpoolConfigured()) {                
                    ServerFactory sf = ServerFactory.getInstance();
                    ServerPool sp = sf.getServerPool(spName);
                    if (null != modelName) { 
                        cha.monitor(sp, modelName);
                    } else {
                        cha.monitor(sp);
                    }
                } else {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1153", true));
                }
            } else if (null != modelName) {
                cha.monitor(modelName);
            } else {
                // With no node, server pool or model given, monitor is called with no arguments.
                cha.monitor();
	    	}
	    	
            Trace.out("End: monitor CHA");    
        }
        catch (AlreadyMonitoredException ase) {
            // Failures here use message 1132. An already monitored host again uses the constructor
            // with the leading true flag.
            throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1132", true), ase);
        } catch (CHAException ce) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1132", true), ce);
        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1132", true), nee);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1132", true), sme);
        } catch (ServerGroupException sge) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1132", true), sge);
        } catch (ServerException se) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1132", true), se);
        }	    		
	}

}
