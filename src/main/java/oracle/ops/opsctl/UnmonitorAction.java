/*
 * Handles the unmonitor command for databases and hosts by asking the CHA object from CHAFactory
 * to stop monitoring. The scope is chosen from the options in a fixed order: a node name wins,
 * then a server pool, and with neither the call covers the whole target. Each failure is rewrapped
 * in a FrameworkException carrying a fixed message from m_msgBndl_Prkf, 1131 for databases and
 * 1133 for hosts, with the original exception kept as cause.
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
import oracle.cluster.util.AlreadyUnmonitoredException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class UnmonitorAction extends Action{

	public UnmonitorAction(int noun, CommandLineParser cmdline,MessageBundle msgBndl) {
		super(noun, cmdline, msgBndl);
	}
	
	@Override
	public void executeDatabase() throws FrameworkException {
		Trace.out("In unmonitor action executeDatabase");
		String dbName = m_cmdline.getOptionVal(OptEnum.DB_D);
		String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
		String spName = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
		try{
			DatabaseFactory dbFactory = DatabaseFactory.getInstance();
			Database db = dbFactory.getDatabase(dbName);
			CHAFactory chaFactory = CHAFactory.getInstance();
			CHA cha = chaFactory.getCHA();
			// If both a node and a server pool are given, only the node is used and the pool
			// option is ignored.
			if(null != nodeName){
				Node node = getNode(nodeName);
				cha.unmonitor(db, node);
			} else if(spName != null) {
				ServerFactory sf = ServerFactory.getInstance();
				ServerPool sp = sf.getServerPool(spName);
				cha.unmonitor(db, sp);
			} else {
				cha.unmonitor(db);
			}	
			Trace.out("End: unmonitor CHA");
		} catch(DatabaseException de){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1131", true),de);
		} catch(AlreadyUnmonitoredException ase){
			// The already-unmonitored case uses the constructor with an extra true flag, unlike
			// the other handlers, but keeps the same 1131 text.
			throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1131", true),ase);
		} catch(CHAException ce){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1131", true),ce);
		} catch(NotExistsException nee){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1131", true),nee);
		} catch(SoftwareModuleException sme){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1131", true),sme);
		} catch(ServerGroupException sge){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1131", true),sge);
		} catch(ServerException se){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1131", true),se);
		}
		
	}
	
	@Override
	public void executeHOST() throws FrameworkException {
		Trace.out("In unmonitor action executeHost");
		String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
		String spName = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
		try{
			CHAFactory chaFactory = CHAFactory.getInstance();
			CHA cha = chaFactory.getCHA();
			// The same node-before-pool precedence as in executeDatabase applies, with the host
			// itself as the target.
			if(null != nodeName){
				Node node = getNode(nodeName);
				cha.unmonitor(node);
			} else if(spName != null) {
				ServerFactory sf = ServerFactory.getInstance();
				ServerPool sp = sf.getServerPool(spName);
				cha.unmonitor(sp);
			} else {
				cha.unmonitor();
			}
			Trace.out("End: unmonitor CHA");
		}  catch(AlreadyUnmonitoredException ase){
			// As in executeDatabase, only the already-unmonitored case passes the extra true flag.
			throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1133", true),ase);
		} catch(CHAException ce){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1133", true),ce);
		} catch(NotExistsException nee){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1133", true),nee);
		} catch(SoftwareModuleException sme){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1133", true),sme);
		} catch(ServerGroupException sge){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1133", true),sge);
		} catch(ServerException se){
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1133", true),se);
		}
	}
}
