/*
 * Supplies the default English text for the tool's prompts, error messages, per-node password
 * update results and usage help, as a ListResourceBundle keyed by short identifiers.
 * ResourceBundle.getBundle uses this unsuffixed class when no suffixed variant matches the
 * requested or default locale, and the suffixed variants use it as their parent for any key they
 * lack. Several values are java.util.Formatter patterns, so callers must pass arguments whose
 * count, order and types match the %s and %d placeholders.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * List resource bundle for the OracleHomeUserCtl messages (default "en")
 */
public class HomeUserCtlMesg extends ListResourceBundle
{
   /**
    * Each row pairs a key with its text. For example, UpdatedSuccessfully formatted with 3 and 5
    * gives eight spaces, then 3/5 services updated the password., then a newline.
    */
   static final Object[][] contents = 
   {
      {"Username", "User name:"},
      {"LoginUser", "Login user: %s\n"},
      {"Password1", "Enter new Password: "},
      {"Password2", "Confirm new Password: "},
      {"Error", "Error: "},
      {"InsufficientPrivilege", "Insufficient Privilege."},
      {"UnableToOpenLog", "Unable to open/create log file."},
      {"InvalidAction", "Invalid action requested."},
      {"CurrentOracleHome", "Current Oracle Home is : "},
      {"CurrentOraHomeUser", "Oracle Home User for the current Oracle Home is "},
      {"UpdateResultForHost", "Password update result for node %s:\n"},
      {"UpdatedSuccessfully", "        %d/%d services updated the password.\n"},
      {"UpdatedFailed", "        %d/%d services failed to updated the password.\n"},
      {"UpdatedHostFailed", "Password update operation for %s: failed.\n"},
      {"UpdatedPasswordFailed", "Password update operation failed.\n"},
      {"NoActiveNodes", "No active node in the cluster.\n"},
      {"NodeNotUpdated", "The following inactive node did not update with new password:\n"},
      {"NodesNotUpdated", "The following inactive nodes did not update with new passwords:\n"},
      {"NodesServicesError", "Node %s %s\n"},
      {"HasNoServices", "retrieved no services.\n"},
      {"PauseOnExit", "\nPress ENTER to exit "},
      {"Warning", 
         "\n"
        +"Use this tool to update the password for Windows Services in the Oracle Home.\n"
        +"The input password must match the password for the Windows user account used\n"
        +"as the Oracle Home User. So, first use Windows Operating System tools to\n"
        +"change the Windows password and then use this tool to update the Windows\n"
        +"services in the Oracle Home to use the same password.\n"
        +"\n"
       },
       {"ShowHelp",
        "orahomeuserctl list\n"
       +"orahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n"
       }
   };

   /**
    * Hands the shared static array to the superclass, which builds its key lookup from it on first
    * use.
    */
   @Override
   public Object[][] getContents() {return contents;}
}
