package oracle.homeuserctl;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.ServicePasswordUpdateException;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.homeuserctl.mesg.OHUCMsgID;
import oracle.ops.mgmt.cluster.Version;

/**
* A class which provides a set of methods to examine the system
*/

public class OraUser {
	public  String UserName;
	public String oraHomePath;
	private static final String FSEP = System.getProperty("file.separator");
	private  Home m_oraHome;
	private static final HomeUserCtlStrings m_OHUCstrBundle= new HomeUserCtlStrings();
	private WinSecurityFactory m_winFac;
	private Credentials m_credential;
	private User m_user;


	public OraUser(String uName) throws WindowsSecurityException,HomeUserException{

		// ORACLE_HOME is read as a Java system property, not an environment variable, and without
		// it no user object can be built.
		oraHomePath = System.getProperty("ORACLE_HOME");

		if (oraHomePath == null) {
			throw new HomeUserException(m_OHUCstrBundle,OHUCMsgID.UNABLETOGETORAHOME);
		}

		Debug.trace(Debug.TRACE_LEVEL_USER, oraHomePath + " is the current home path\n");

		String binPath = oraHomePath.concat(FSEP +"bin");
		Debug.trace(Debug.TRACE_LEVEL_USER, binPath + " is the bin path\n");
		m_winFac = WinSecurityFactory.getInstance(binPath,null);
		Debug.trace(Debug.TRACE_LEVEL_USER, "got winFac\n");

		// With no user name given, the service user of the current Oracle home is used, and
		// UserName comes from that home's credentials.
		if (uName != null && uName.length() != 0) {
			UserName = uName;
			m_credential = new Credentials(uName);
		} else {
			Debug.trace(Debug.TRACE_LEVEL_USER,"oraHomePath is " + oraHomePath + "\n");
			m_oraHome = m_winFac.getHome(oraHomePath,new Version());
			Debug.trace(Debug.TRACE_LEVEL_USER, "got oraHome\n");
			m_credential = m_oraHome.getServiceUserForHome();
			UserName = m_credential.getUsername();
		}

		// m_user is built from the credentials as they are now; it has to be rebuilt whenever they
		// change, as setPassword does.
		m_user = m_winFac.getUser(m_credential,new Version());

	}

	/**
	 * Method to check if the current user is an administrator.
	 * 
	 * @return true if a current user is in the Administrator's group.
	 */

	public boolean isAdministrator() throws WindowsSecurityException {
		return m_user.isAdministrator();
	}
	
	/**
	 * Method to check if a list of users are administrators on a list of nodes.
	 * 
	 * @param nodeList the nodes to check on
	 * @param userList the users to check
	 * @return the check result per entry
	 */
	public Map<String,Boolean> isAdministrator(String nodeList,String[] userList) throws WindowsSecurityException,CompositeOperationException {
		return m_user.isAdministrator(nodeList, userList);
	}

	/**
	 * Method to check if the current user is a builtin account.
	 */
	public boolean isBuiltinAccount() throws WindowsSecurityException {
		return m_user.isBuiltinAccount();
	}

	/**
	 * Reports whether the current user is an MSA account, as decided by the winsecurity User
	 * object.
	 */
	public boolean isUserMSA() throws WindowsSecurityException {
		return m_user.isUserMSA();
	}

	/**
	 * Method to check if the current user is an domain account.
	 */
	public boolean isUserDomainUser() throws WindowsSecurityException {
		return m_user.isUserDomainUser();
	}

	/**
	 * Method to check if the current user is valid.
	 * Requires account password before being able to login locally
	 */
	public boolean isValidUser() throws WindowsSecurityException {

		return m_user.isValidUser();
	}

	/**
	 * Method to set oruser's password.
	 */
	public void setPassword(String pw) throws WindowsSecurityException {
		// Rebuilding m_user after setting the password is needed so later checks and service
		// updates use the new password instead of the credentials captured earlier.
		m_credential.setPassword(pw);	
		m_user = m_winFac.getUser(m_credential,new Version());
	}

	/**
	 * Method to get oruser's credential.
	 */
	public Credentials getCredential() {
		return this.m_credential;
	}
	
	/**
	 * Method to update the password of the services which use the current user.
	 */
	public void updatePasswordForAllServices() throws WindowsSecurityException,
			ServicePasswordUpdateException {
		// Applies the password held in the current credentials, so setPassword should be called
		// first for the new password to be used.
		m_user.modifyAllServicesPassword();
	}
	
	/**
	 * Method to update the password of the services which use the current user
	 * on the selected nodes.
	 */
	public void updatePasswordForAllServices(String localNode, String[] nodes)
			throws WindowsSecurityException, CompositeOperationException {
		m_user.modifyAllServicesPassword(localNode, nodes);
	}

	/**
	 * List of services which use the current user.
	 */
	public List<String> getAllServices() throws WindowsSecurityException {
		return m_user.getAllServices();
	}
	
	/**
	 * List of services which use the current user on the selected nodes.
	 */
	public Map<String,List<String>> getAllServices(String localNode, String[] nodes)
			throws WindowsSecurityException, CompositeOperationException {
		return m_user.getAllServices(localNode, nodes);
	}

}
