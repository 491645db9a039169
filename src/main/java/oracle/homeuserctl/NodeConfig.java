package oracle.homeuserctl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OLSNODESUtil;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.OSUserWallet;
import oracle.cluster.winsecurity.Credentials;
import oracle.homeuserctl.mesg.OHUCMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

/**
* A class which provides a set of methods to examine the system
* for cluster configuration, available nodes, etc.
*/

public class NodeConfig {

	// Match against IPV4 addresses
	private static final String IPV4ADDRESS_PATTERN =
		"^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
		"([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
		"([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
		"([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

	// Quick and dirty IPv6 match - each field should have 1-4 hex digits.
	private static final String IPV6ADDRESS_PATTERN =
		"[A-Fa-f0-9]{1,4}";

	private static final HomeUserCtlStrings m_OHUCstrBundle= new HomeUserCtlStrings();
	// manage a local reference to the user wallet
	private OSUserWallet m_osUserWallet = null;

	// manage a local reference to the node utility
	private OLSNODESUtil m_olsNodesUtil = null;


	/**
	 * Constructor
	 */
	public NodeConfig() throws HomeUserException {
		// determine if this is a cluster.
		if  ( isCluster() ) {
			//get wallet and CRS home.
			try {
				// retrieve the user wallet.
				m_osUserWallet = OSUserWallet.getInstance();
				Debug.trace(Debug.TRACE_LEVEL_USER,"initializing wallet context\n");
                                // The wallet context is opened here and closed in finalize; the
                                // wallet methods below rely on it being open.
                                m_osUserWallet.initializeWalletContext();
			}
			catch (CLSWException e) {
				throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOGETWALLET,e);
			}

			String crsHome = null;
			try {
				Util util = new Util();
				crsHome = util.getCRSHome();
			}
			catch (UtilException e) {
				throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOGETCRS,e);
			}

			try {
				// The node utility needs the CRS home, so this step must come after the CRS home
				// lookup.
				m_olsNodesUtil = new OLSNODESUtil(crsHome);
			}
			catch (CmdToolUtilException e) {
				throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOGETNODEUTIL,e);
			}
		}
	}

	/**
	 * Returns the cluster status.
	 * 
	 * @return true if a cluster is present; false if stand alone.
	 */
public boolean isCluster() {
		return Cluster.isCluster();
	}

	/**
	 * Returns the status of the existence of a certain user in the wallet.
	 * 
	 * @return true if the user is found; false if not.
	 */
public boolean isUserWalletExist(Credentials credentails) {

		boolean rc = false;

		try {
			// Any wallet error is reported as "not found", so the caller goes on to ask for a new
			// password instead of failing.
			rc = m_osUserWallet.isUserWalletExist(credentails);
		} catch (CLSWException e) {
			// will cause the user to create a new password
			rc = false;
		}

		return rc;
	}

	/**
	 * Updates a certain user's password in the wallet
	 * given the account and its new password
	 * 
	 * @param credentials The user credential which contains its username and password<br>
	 * 
	 * @throws HomeUserException if the wallet could not be updated
	 */
public void updateUserWallet(Credentials credentials)
			throws HomeUserException {
		try {
			m_osUserWallet.updateWallet(credentials);
		} catch (CLSWException e) {
			throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOUPDATEWALLET,e);
		}
	}

	/**
	 * Retrieves the names of all configured
	 * nodes in the cluster.
	 * 
	 * @return the nodes that are configured for
	 * the cluster.<br>
	 * @throws ClusterException <br>
	 * Any exception that comes from the Cluster class
	 */
public String[] getConfigNodes()
			throws ClusterException {

		// retrieve and return the node names.
		return Cluster.getNodes();
	}

	/**
	 * If this is a cluster, this method will return the local node.
	 * If this is a non-cluster node, this method will return the
	 * short local host name, or "localnode" if it cannot be determined.
	 * 
	 * @return the name of the local node
	 * @throws ClusterException 
	 */
public String getLocalNode()
			throws ClusterException {

		String localName = null;

		if ( isCluster() ) {
			localName = Cluster.getHostName();
		}
		else {
			try {
				localName = getLocalHost();
			} catch (UnknownHostException e) {
				localName = "localnode";
			}
		}

		return localName;
	}

	/**
	 * This method will retrieve the list of active nodes
	 * from CRS home
	 * 
	 * @return a list of active nodes; null otherwise
	 * @throws HomeUserException
	 */
public String[] getActiveNodes() 
			throws  HomeUserException {

		String[] active_nodes = null;

		// retrieve the active nodes.
		List nodes = null;

		try {
			// Throws NullPointerException when not on a cluster, because m_olsNodesUtil is only
			// created by the constructor on a cluster.
			nodes = m_olsNodesUtil.getActiveClusterNodes();
		} catch (CmdToolUtilException e) {
			Debug.trace(Debug.TRACE_LEVEL_USER,"CmdToolUtilException - " + e + "\n");
			throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOGETACTIVENODES,e);
		}

		// convert the node list.
		int count = nodes.size();
		Debug.trace(Debug.TRACE_LEVEL_USER, nodes.size() + " active nodes\n");

		// An empty node list gives null, not an empty array, so callers must check for null.
		if (count > 0) {
			active_nodes = new String[count];

			// count is reused as the write index; list elements are cast to String, so a
			// non-String element throws ClassCastException.
			count = 0; // reset for traversal in while loop.

			Iterator iter = nodes.iterator();
			while (iter.hasNext()) {
				active_nodes[count++] = (String) iter.next();
			}
		} else {
			active_nodes = null;
		}

		return active_nodes;
	}

	/**
	 * This method will retrieve the local host name
	 * 
	 * @return the local host name
	 * @throws UnknownHostException
	 */
public static String getLocalHost() throws UnknownHostException {
		InetAddress thisComputer = null;
		String qualName = null;
		String localName = null;

			thisComputer = InetAddress.getLocalHost();
			qualName = thisComputer.getHostName();

			// if fully qualified name.
			int pos = qualName.indexOf(".");
			// Keeps only the first label of a qualified name, e.g. "db1.example.com" gives "db1".
			if ( pos != -1 ) {
				localName = qualName.substring(0, pos);
			}
			else {
				localName = qualName;
			}

		Debug.trace(Debug.TRACE_LEVEL_DEBUG, "Hostname %s retrieved; %s returned\n", new Object[]{qualName, localName});

		return localName;
	}

	/**
	 * This method will determine if the name passed in is an
	 * IP address: IPv4 or IPv6.
	 * 
	 * @param  address is the address to validate - we do not support IP addresses with ports
	 * 
	 * @return true if an IP address; false otherwise.
	 */
public static boolean isIPAddress(String address) {
		boolean b_result = false;
		boolean b_v6 = false;

		if ( address != null ) {
			// Null and empty input are not IP addresses; the string is trimmed only after the
			// empty check, so all-blank input still goes through both matches.
			if ( address.length() > 0 ) {
				// check if IPv4.
				address = address.trim();
				b_result = (address.matches(IPV4ADDRESS_PATTERN));

				if ( ! b_result ) {
					//not IPv4, so try IPv6
					String [] fields = address.split(":");
					// Between 2 and 8 colon-separated fields are accepted as IPv6. Empty fields
					// from "::" are skipped, so "::1" passes, and so does ":" since split drops
					// trailing empty fields.
					if ( fields.length > 1 && fields.length < 9 ) {
						b_v6 = true;
						// The loop stops at the first field that is not 1 to 4 hex digits.
						for ( int i = 0; i < fields.length && b_v6; i++ ) {
							// match it
							if ( fields[i] != null && fields[i].length() > 0 ) {
								b_v6 = fields[i].matches(IPV6ADDRESS_PATTERN);
							}
						}
						if ( b_v6 ) { b_result = b_v6; }
					}
				}
			}
		}

		Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is%s an IPv4 or IPv6 address.\n", new Object[]{address, ((b_result) ? "": " not")});

		return b_result;
	}
	
	
	/**
	 * This method will determine if the name passed in is already fully qualified
	 * 
	 * @param   hostName is the hostname to check.
	 * @return true if already a full name; false otherwise.
	 */
public static boolean isFQHN(String hostName) {
		boolean b_result = false;

		// Throws NullPointerException on null; unlike isIPAddress, this method has no null check.
		hostName = hostName.trim();

		// check if IP address - we only support for a single address (no ports)
		b_result = !isIPAddress(hostName);

		// it is does have the dot, it is already FQHN
		if ( b_result ) {
			b_result = hostName.indexOf('.') > -1;
		}

		Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is%s a fully qualified host name.\n", new Object[]{hostName, ((b_result) ? "": " not")});

		return b_result;
	}
	

	/**
	 * This method will attempt to return the fully qualified hostname.
	 * 
	 * @param hostname is the host name to "fully" qualify.
	 * <br>
	 * @return the host name specified with any available domain and subdomain
	 * information. Note: The resulting hostname may or may not be fully
	 * qualified. (i.e. hname.subdomain.domain) <br>
	 * @throws UnknownHostException 
	 */
public static String getFQHN(String hostname) throws UnknownHostException {
			
		String qhost = null;
		
		Debug.trace(Debug.TRACE_LEVEL_DEBUG, "getting FQN for %s.\n", new Object[]{hostname});

		InetAddress inetAddress = null;
		inetAddress = InetAddress.getByName(hostname);
		// The canonical name comes from a reverse lookup; if that cannot be done, the JDK returns
		// the address text, so the result is not always qualified.
		qhost = inetAddress.getCanonicalHostName();
		Debug.trace(Debug.TRACE_LEVEL_DEBUG, "The canonical name for %s is %s.\n", new Object[]{hostname, qhost});

		return qhost;
	}

	/**
	 * Cleanup for a limited number of internal objects.
	 */
	@Override
	public void finalize() throws Throwable {
		Debug.trace(Debug.TRACE_LEVEL_USER,"entered\n");

		// super.finalize runs only when a wallet was obtained, which is only on a cluster.
		if ( m_osUserWallet != null ) {
                        Debug.trace(Debug.TRACE_LEVEL_USER,"tries to clean up.\n");
                        try {
                                m_osUserWallet.terminateWalletContext();
                        }
                        catch(CLSWException e) {
                                Debug.trace(Debug.TRACE_LEVEL_USER, "Unable to a terminate wallet context.");
                        }
                        finally {
                                super.finalize();
                        }
		}
	}
}
