package oracle.stellent.ridc.convenience.usersecurity;

import java.util.Map;
import java.util.Set;

/**
 * Read-only view of the security flags in a user's GetUserPermissions response.
 */
public interface IUserSecurityFlags {
	// returns all flags in the user's map as a String, String map.  [Note that flags may not show up in the GetUserPermissions response if they are not granted to the user.]
	Map<String, String>  getAllFlags();
	
	// returns all flags in the user's map as a String, Boolean map.  [Note that flags may not show up in the GetUserPermissions response if they are not granted to the user.]
	Map<String, Boolean> getAllFlagsAsBoolean();
	
	// returns a set of flags that are set to true.  [Note that flags may not show up in the GetUserPermissions response if they are not granted to the user.]
	Set<String>          getAllTrueFlags();
	
	// returns the value of the flag for the user.  [Note that flags may not show up in the GetUserPermissions response if they are not granted to the user.]
	boolean              isFlagTrue(String flagName);
}
