/*
 * Holds the English text of every home user control message as a resource bundle. Each row pairs
 * the name of an OHUCMsgID key with its message, cause and action strings, and getContents hands
 * the whole table to ListResourceBundle, which answers lookups by key. Because this is the base
 * bundle of its name, ResourceBundle falls back to it when no bundle exists for the requested
 * locale. The rows follow the key constants from 1000 through 1022, one row per constant, but
 * lookups go by key, so the order of the rows has no effect.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * Error messages of the home user control tool (default "en"). Each row is
 * {key, String[]{text, cause, action}}; the key is the ID of an OHUCMsgID constant. Texts with %s
 * are String.format patterns, filled in the order of the arguments.
 */
public class OHUCMsg extends ListResourceBundle implements OHUCMsgID
{
    /**
     * Arguments are filled into the patterned texts in order. ILLEGALPARAMETER takes the offending
     * argument, and UNABLETOINSTANTIATEUSER, USERUNDETERMINED and UNABLETOSETPASSWD each take a
     * user name, shown inside quotes. CANNOTAUTHENTICATEREMOTREUSER takes two arguments, the local
     * user and then the remote node, so formatting it with "orauser" and "node2" gives "Local user
     * orauser cannot be authenticated on remote node node2." Passing fewer arguments than %s
     * markers makes String.format throw MissingFormatArgumentException, while extra arguments are
     * ignored. The cause and action strings carry their own "*Cause:" and "*Action:" labels.
     */
    private static final Object aobjData[][] = {
        {
            MISSINGPARAMETER.getName(), new String[] {
                "Missing command, option or option value.",
                "*Cause: The command line gives no verb, starts with an option, or gives an option without its value.",
                "*Action: Give the verb first and a value for each option that takes one; see the usage."
            }
        },
        {
            ILLEGALPARAMETER.getName(), new String[] {
                "Invalid or repeated command line argument: %s",
                "*Cause: The argument is not an option of this command, is not preceded by an option, or repeats an option.",
                "*Action: Give each option at most once, as shown in the usage."
            }
        },
        {
            UNABLETOCREATEDIR.getName(), new String[] {
                "Unable to create the directory of the log or trace file.",
                "*Cause: The directory under ADR_BASE or ORACLE_HOME could not be created.",
                "*Action: Check that the directory can be written, or give the log file with its full path."
            }
        },
        {
            UNABLETOGETORAHOME.getName(), new String[] {
                "Unable to determine the current home.",
                "*Cause: The ORACLE_HOME setting is not set.",
                "*Action: Set ORACLE_HOME to the path of the home and retry."
            }
        },
        {
            UNABLETOGETWALLET.getName(), new String[] {
                "Unable to open the user wallet of the cluster.",
                "*Cause: The wallet could not be read.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOGETCRS.getName(), new String[] {
                "Unable to determine the home of the cluster software.",
                "*Cause: The cluster software home is not known on this node.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOGETNODEUTIL.getName(), new String[] {
                "Unable to start the node listing utility.",
                "*Cause: The utility that lists the nodes of the cluster could not be found.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOUPDATEWALLET.getName(), new String[] {
                "Unable to update the user wallet of the cluster with the new password.",
                "*Cause: The wallet could not be written.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOGETACTIVENODES.getName(), new String[] {
                "Unable to get the list of active nodes of the cluster.",
                "*Cause: The node listing utility failed.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOGETNODECONFIG.getName(), new String[] {
                "Unable to get the node configuration.",
                "*Cause: The cluster configuration of this node could not be read.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOGETNODECNAME.getName(), new String[] {
                "Unable to get the name of the local node.",
                "*Cause: The local node name could not be determined.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNABLETOINSTANTIATEUSER.getName(), new String[] {
                "Unable to get the account of user \"%s\".",
                "*Cause: The home user, or the user given with -user, could not be found.",
                "*Action: Check the user name and the home user of the current home, and retry."
            }
        },
        {
            USERISMSAORBUILTIN.getName(), new String[] {
                "The home user is a built-in account or a managed service account, which has no password to manage.",
                "*Cause: The home user is a built-in or managed service account.",
                "*Action: None."
            }
        },
        {
            USERUNDETERMINED.getName(), new String[] {
                "Unable to determine the account type of user \"%s\".",
                "*Cause: The account could not be found or read.",
                "*Action: Check the user name and retry."
            }
        },
        {
            UNABLETOPROCESSPSSWD.getName(), new String[] {
                "Unable to read the password.",
                "*Cause: The password could not be read from the console.",
                "*Action: Retry from a console."
            }
        },
        {
            UNABLETOSETPASSWD.getName(), new String[] {
                "Unable to set the new password of user \"%s\".",
                "*Cause: The new password could not be applied to the user's credentials.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            INVALIDPASSWORD.getName(), new String[] {
                "The password is not valid: the two entries differ, or it is not the password of the user's account.",
                "*Cause: The confirmation differed from the password, or the user could not log on with it.",
                "*Action: First change the account's password with the operating system's tools, then enter that password twice."
            }
        },
        {
            FAILEDTOUPDATELOCALSERVICES.getName(), new String[] {
                "Failed to update the password of the services on the local node.",
                "*Cause: The services of the user could not be read or updated.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            FAILEDTORETRIEVEALLSERVICES.getName(), new String[] {
                "Failed to retrieve the services of the user on the nodes.",
                "*Cause: The services could not be read on one or more nodes.",
                "*Action: Check the messages of each node, correct the problem and retry."
            }
        },
        {
            FAILEDTOUPDATEALLSERVICES.getName(), new String[] {
                "Failed to update the password of the services on the nodes.",
                "*Cause: The services could not be updated on the nodes.",
                "*Action: Check the message that follows, correct the problem and retry."
            }
        },
        {
            UNKNOWNEXCEPTIONID.getName(), new String[] {
                "A node operation returned a result for an unknown node.",
                "*Cause: The result of an operation on several nodes named a node that it holds no result for.",
                "*Action: Retry; if the problem persists, run with -trace 16 and keep the trace file."
            }
        },
        {
            INVALIDOBJSTATUS.getName(), new String[] {
                "A node operation returned an invalid status.",
                "*Cause: The result of an operation on several nodes held a status that is not known.",
                "*Action: Retry; if the problem persists, run with -trace 16 and keep the trace file."
            }
        },
        {
            CANNOTAUTHENTICATEREMOTREUSER.getName(), new String[] {
                "Local user %s cannot be authenticated on remote node %s.",
                "*Cause: A local (not domain) user exists on this node only, so its password cannot be updated on another node.",
                "*Action: Leave out -host, or give only the local node."
            }
        }
    };

    /**
     * Each value is a String[] rather than a String, so ResourceBundle.getString on any of these
     * keys fails with ClassCastException. Callers read a row with getObject or getStringArray and
     * take index 0 for the text, 1 for the cause and 2 for the action. The keys are computed from
     * the OHUCMsgID constants when this class is initialized, so a constant renamed or removed
     * there must be changed here too, or this table no longer compiles. A key with no row makes
     * the lookup throw MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle reads its key-value pairs from the returned array, each inner array
        // holding the key at index 0 and its value at index 1. A row added to aobjData is
        // therefore found by lookups with no other change; each key should appear in one row only.
        return aobjData;
    }
}
