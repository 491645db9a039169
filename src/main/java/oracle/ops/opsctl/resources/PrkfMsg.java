/*
 * Supplies the localized message table for the command-line tool as a
 * java.util.ListResourceBundle. The class holds one static array of key and text rows and hands it
 * to the standard ResourceBundle lookup through getContents. Each key maps to a three-element
 * String array: the message pattern, a "*Cause:" line and an "*Action:" line. Callers look an
 * entry up by its key string and substitute {0}, {1}, ... arguments into the first element. No
 * state is shared beyond the static array, and the class requires no call order of its own.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle machinery calls getContents and builds its key lookup from the returned
 * pairs. A lookup of a key that is not in the array fails with java.util.MissingResourceException.
 * getStringArray(key) works for every row here because each value is a String[]. A plain
 * getString(key) would fail with a ClassCastException.
 */
public class PrkfMsg extends ListResourceBundle implements PrkfMsgID
{
    /**
     * ListResourceBundle turns every row into a key/value pair, reading element 0 as the key and
     * element 1 as the value. A null key or value there throws NullPointerException when the
     * bundle first loads its lookup. If two rows share a key, the later row silently replaces the
     * earlier one in the lookup, so a new entry must use a key not already present.
     */
    @Override
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy, so any caller that writes into
        // it changes the table for every later user of this class.
        return aobjData;
    }

    /**
     * Each row is {key, new String[]{text, cause, action}}, and every row shown keeps exactly that
     * shape. The keys fall into four groups. Plain numbers from "1000" up hold errors and status
     * lines, and "_" plus three digits holds option help lines that start with four spaces and
     * "-{0}", where the caller passes the option name. "__" plus three digits holds "Usage:" lines
     * and command descriptions wrapped in "\n", and the last row, "99999", is "Dummy message".
     * Long cause and action texts are joined with + and continue after "\n" plus nine spaces so
     * the wrapped line lines up under the text after "*Action: ". Formatted with
     * java.text.MessageFormat, a doubled '' prints one quote and '{' prints a brace. So "1068"
     * with a and b gives "Command line options 'a' and 'b' cannot be used together", and "_005"
     * with autostart prints "-autostart" followed by "{ALWAYS|NEVER|RESTORE}".
     */
    private static final Object aobjData[][] = {
        {
            "1000", new String[] {
                "Empty value for command line option {0} for command {1}",
                "*Cause: An empty value was specified for this command line option.",
                "*Action: Provide a value following the specific command line option."
            }
        },
        {
            "1001", new String[] {
                "Maximum character length ({0}) exceeded for command line option {1} ",
                "*Cause: The user entered more characters than the maximum length for this command line option value.",
                "*Action: Provide a value with no more characters than the maximum limit."
            }
        },
        {
            "1002", new String[] {
                "Type: {0}", "*Cause: Mount options", "*Action: None."
            }
        },
        {
            "1003", new String[] {
                "Mount options: {0}", "*Cause: Mount options", "*Action: None."
            }
        },
        {
            "1004", new String[] {
                "Nodes: {0}", "*Cause: Node list", "*Action: None."
            }
        },
        {
            "1005", new String[] {
                "Server pools: {0}", "*Cause: Serverpool list",
                "*Action: None."
            }
        },
        {
            "1006", new String[] {
                "Application ID: {0}", "*Cause: Application ID", "*Action: None."
            }
        },
        {
            "1007", new String[] {
                "File system is enabled", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1008", new String[] {
                "File system is disabled", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1009", new String[] {
                "File system {0} is mounted on nodes {1}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1010", new String[] {
                "File system {0} is not mounted", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1011", new String[] {
                "Invalid file system type \"{0}\"",
                "*Cause: An invalid file system type was specified for the file system resource.",
                "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"
            }
        },
        {
            "1012", new String[] {
                "Invalid ''autostart'' option value \"{0}\"",
                "*Cause: An invalid value was specified for the command option ''autostart''.",
                "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"
            }
        },
        {
            "1013", new String[] {
                "Options \"{0}\" and \"{1}\" are in conflict",
                "*Cause: The specified options were set although mutually exclusive.",
                "*Action: Make sure that only one of the options is set."
            }
        },
        {
            "1014", new String[] {
                "An application ID is allowed only for node-local file systems. \"{0}\" is valid only if \"{1}\" or \"{2}\" is present.",
                "*Cause: An application ID was provided for a node-local file system.",
                "*Action: Make sure that use the application ID option only for non node-local file systems."
            }
        },
        {
            "1015", new String[] {
                "Either option \"{0}\" or \"{1}\" is required to be specified for file system \"{2}\"",
                "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
                "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."
            }
        },
        {
            "1016", new String[] {
                "One or more nodes in the list of nodes (\"{0}\") is empty",
                "*Cause: A list of nodes included an empty node name.",
                "*Action: Make sure that no empty string is provided as part of the node list."
            }
        },
        {
            "1017", new String[] {
                "The file system found for volume device \"{0}\" is added for all nodes",
                "*Cause: The file system with the given volume device path was configured as a global file system.",
                "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."
            }
        },
        {
            "1018", new String[] {
                "An attempt to modify the port of the Rapid Home Provisioning Server failed because the Rapid Home Provisioning Server is running. Use -force to force stop and restart of Rapid Home Provisioning Server.",
                "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
                "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."
            }
        },
        {
            "1019", new String[] {
                "An attempt to modify the Rapid Home Provisioning Client failed because the Rapid Home Provisioning Client is running.",
                "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
                "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."
            }
        },
        
        {
            "1020", new String[] {
                    "No other option is allowed when the '-clientdata' option is specified.",
                    "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
                    "*Action: Only specify the '-clientdata' option."
                }
        },
        {
            "1021", new String[] {
                "Description: {0}", "*Cause: File system description",
                "*Action: None."
            }
        },
        {
            "1022", new String[] {
                    "The \"-{0}\" option requires one of the options \"-{1}\", \"-{2}\", \"-{3}\" or \"-{4}\".",
                    "*Cause: An option was specified that required one of the other\n         possible options to be specified at the same time.",
                    "*Action: Specify only one of the possible options."
                }
        },
        {
            "1023", new String[] {
                    "Cannot specify both of the \"-{0}\" and \"-{1}\" options.",
                    "*Cause: An invalid combination of options was specified.",
                    "*Action: Specify only one of the indicated options."
                }
        },
        {
            "1024", new String[] {
                    "The \"-{0}\" option is not allowed when the \"-weight\", \"-priority\", \"-port\" or \"-instance\" options are specified.",
                    "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
                    "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."
                }
        },
        {
            "1025", new String[] {
                    "Only \"-createsrv\" or \"-deletesrv\" options are allowed when the \"-{0}\" option is specified.",
                    "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
                    "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."
                }
        },
        {
            "1026", new String[] {
                    "The \"-{0}\" option cannot be specified with the \"-timetolive\" option.",
                    "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
                    "*Action: Specify only valid combination of options with the ''-timetolive'' option."
                }
        },
        {
            "1027", new String[] {
                    "Only \"-createtxt\" or \"-createptr\" command options are allowed when the \"-namettl\" option is specified.",
                    "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
                    "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."
                }
        },
        {
            "1028", new String[] {
                "This action is not permitted on the management database",
                "*Cause:  An attempt to perform the requested action on the management database was rejected.",
                "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."
            }
        },
        {
            "1029", new String[] {
                "Network {0} exists", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1030", new String[] {
                "Subnet {0}: {1}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1031", new String[] {
                "VIP Name: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1032", new String[] {
                "VIP {0} Address: {1}", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1033", new String[] {
                "Invalid command option {0} specified for Standard ASM",
                "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
                "*Action: Retry the command omitting the specified invalid option."
            }
        },
        {
            "1034", new String[] {
                "Rapid Home Provisioning Server (RHPS): {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1035", new String[] {
                "Rapid Home Provisioning Server discovery string: {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1036", new String[] {
                "Option '-eval' cannot be used to evaluate modifications of a administrator-managed database without the '-srvpool' option",
                "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option." +
                "The only '-eval' option modification that can be\n"+
                "         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database," +
                " which is what is requested with the '-srvpool' option.",
                "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."
            }
        },
        {
            "1037", new String[] {
                "Leaf ASM is enabled", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1038", new String[] {
                "Leaf ASM is disabled", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1039", new String[] {
                "Leaf ASM is enabled on node {0}", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1040", new String[] {
                "Leaf ASM is running", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1041", new String[] {
                "Leaf ASM is not running", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1042", new String[] {
                "Leaf ASM is running on node {0}", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1043", new String[] {
                "Leaf ASM is not running on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1044", new String[] {
                "Leaf ASM is being started on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1045", new String[] {
                "Leaf ASM is being stopped on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1046", new String[] {
                "Leaf ASM is being cleaned on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1047", new String[] {
                "Leaf ASM has internal state {0} on node {1}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1048", new String[] {
                "Leaf ASM is disabled on node {0}", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
                "1049", new String[] {
                    "Leaf ASM is being stopped on nodes {0}",
                    "*Cause: Status message", "*Action: Not an error"
                }
            },
        {
            "1050", new String[] {
                "ADVM proxy is enabled", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1051", new String[] {
                "ADVM proxy is disabled", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1052", new String[] {
                "ADVM proxy is enabled on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1053", new String[] {
                "ADVM proxy is running", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1054", new String[] {
                "ADVM proxy is not running", "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "1055", new String[] {
                "ADVM proxy is running on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1056", new String[] {
                "ADVM proxy is not running on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1057", new String[] {
                "ADVM proxy is being started on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1058", new String[] {
                "ADVM proxy is being stopped on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1059", new String[] {
                "ADVM proxy is being cleaned on node {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1060", new String[] {
                "ADVM proxy has internal state {0} on node {1}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1061", new String[] {
                "ADVM proxy is disabled on node: {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1062", new String[] {
                "ADVM proxy is being stopped on nodes {0}",
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1063", new String[] {
                "Owner: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1064", new String[] {
                "Subnet: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1065", new String[] {
                "Option '-eval' cannot be used to evaluate relocation of a database without the '-node' option",
                "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
                "*Action: To evaluate effects of database relocation, specify the '-node' option."
            }
        },
        {
            "1066", new String[] {
                "Cannot export server data because GNS is not configured with a domain",
                "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
                "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."
            }
        },
        {
            "1067", new String[] {
                "Option \"-delete\" can be specified only with a non-mandatory \"-address\" option",
                "*Cause:  An invalid combination of options was specified with the '-delete' option.",
                "*Action: Specify only '-address' option with the '-delete' option and retry the command."
            }
        },
        { 
            "1068", new String[] {
                "Command line options ''{0}'' and ''{1}'' cannot be used together",
                "*Cause: Conflicting options were specified on a srvctl command.",
                "*Action: Reissue the command with the correct options."
            }
        },
        {
            "1069", new String[] {
                "Category: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        { 
            "1070", new String[] {
                "Modify client data operation is not allowed because GNS is configured",
                "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
                "*Action: Remove the GNS configuration and retry the command."
            }
        },
        {
            "1071", new String[] {
                    "Unable to add Rapid Home Provisioning Server because the resource for diskgroup {0} could not be found. {1}",
                    "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
                    "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."
            }
        },
        {
            "1072", new String[] {
                    "The ''-file'' option value \"{0}\" does not exist or cannot be read",
                    "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
                    "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."
            }
        },
        {
          "1073", new String[] {
                    "One or more server pool names in the list of server pools (\"{0}\") is  empty",
                    "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
                    "*Action: Make sure that no empty string is provided as part of the server pool list."
          }
            
        },
        {  "1074", new String[] {
                "Invalid command line options. \"-subnet\" option must be specified with either \"-asmlistener\" or \"-leaflistener\".",
                "*Cause: An invalid combination of options  was specified.",
                "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."
        },
        },
        { "1075", new String[] {
                  "Missing required option \'-available\'",
                  "*Cause: The \'-toprefer\' option was specified on the command \'srvctl modify service\' request without required \'-available\' option.",
                  "*Action: Make sure that the required option is provided."
            }
        },
        { "1076", new String[] {
            "Option ''-eval'' cannot be used to evaluate effects of addition of service {0} with an administrator-managed database {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
            }
        },
        {"1077", new String[] {
            "Server pool or node list cannot be modified because the file system for volume device {0} is a cluster-wide file system",
            "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the " +
            "filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.",
            "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the " +
            "command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'"
            }
        },
        { "1078", new String[] {
            "Option ''-eval'' cannot be used to evaluate effects of modification of service {0} with an administrator-managed database {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
            }
        },
        { "1079", new String[] {
            "Option ''-eval'' cannot be used to evaluate effects of starting service {0} with an administrator-managed database {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
            }
        },
        { "1080", new String[] {
            "Option ''-eval'' cannot be used to evaluate effects of stoping service {0} with an administrator-managed database {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
            }
        },
        { "1081", new String[] {
            "The name \"{0}\" is advertised through GNS.", "*Cause: Status message", "*Action: Not an error"
            }
        },
        { "1082", new String[] {
            "Port number: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
         
        { "1083",  new String[] {
            "Port \"{0}\" is already configured for use as a local, remote or Enterprise Manager by the ONS daemon",
            "*Cause: The specified port was already in use by an ONS daemon.",
            "*Action: Specify a port that is not already configured."
            }
        },
        { "1084", new String[] {
            "Port \"{0}\" is used in multiple ONS ports",
            "*Cause: The specified port was provided as two or more ONS ports.",
            "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."
            }
        },
        { "1085", new String[] {
            "Command ''{0}'' is not supported for object ''{1}''",
            "*Cause: An unsupported command and object combination was specified.",
            "*Action: Re-issue the command using one of the supported usages."
            }
        },
        {"1086", new String[] {
            "Command option {0} and {1} cannot be used together",
            "*Cause: Conflicting command line options were supplied.",
            "*Action: Check the command line options entered and make sure that all the required options in one set are specified." 
            }
        },
        { "1087", new String[] {
            "Missing required option {0} when {1} was specified",
            "*Cause: The specified command option is missing.",
            "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified." 
            }
        },
        { "1088", new String[] {
            "Failed to add PQ service {0} using PQ server pool {1}. Administrator-managed database {2} does not support PQ services",
            "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
            "*Action: Do not add PQ services to administrator-managed databases."
            }
        },
        { "1089", new String[] {
            "Specified command option {0} can only be used in Flex Cluster",
            "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
            "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."
            }
        },
        { "1090", new String[] {
            "Existing service {0} cannot be registered as the parallel query helper of the primary service {1}",
            "*Cause: An attempt to register a parallel query service specified a service that already exists.",
            "*Action: Use a different parallel query service name."
            }
        },
        { "1091", new String[] {
            "Failed to start service {0} of database {1} on server pool {2} that was not configured for service",
            "*Cause: The service was not configured to run on the specified serverpool.",
            "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."
            }
        },
        { "1092", new String[] {
            "The parallel query service name {0} was specified when the primary service name {1} is required",
            "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
            "*Action: Specify the primary service name."
            }
        },
        { "1093", new String[] {
            "Failed to stop service {0} of database {1} on server pool {2} that was not configured for service",
            "*Cause: The service was not running on the specified serverpool.",
            "*Action: Stop the service on the serverpool on which it is running."
            }
        },
        { "1094", new String[] {
            "Failed to set the parallel query pool {0} because the parallel query helper service does not exist",
            "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
            "*Action: " +
            " Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" " +
            "to configure parallel query service for the specified parallel query server pool."
            }
        },
        { "1095", new String[] {
            "VIP {0} Address: {1} (inactive)", "*Cause: Status message", "*Action: Not an error"
            }
        },
        { "1096", new String[] {
            "Subnet {0}: {1} (inactive)", "*Cause: Status message", "*Action: Not an error"
            }
        },
        { "1097", new String[] {
            "Invalid command line option -{0} for ''srvctl config gns'' command on GNS client cluster",
            "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
            "*Action: Re-issue the command using one of the supported options."
            }
        },
        { "1098", new String[] {
            "Nothing to modify", "*Cause: No options were specified to modify.", "*Action: Specify at least one option with the modify command."
            }
        },
        { "1099", new String[] {
            "Cluster name: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        { "1100", new String[] {
            "Start concurrency: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        { "1101", new String[] {
            "Stop concurrency: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {"1102", new String[] {
            "Cannot issue \" srvctl {0} asm \" in ASM Client Cluster",
            "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
            "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."
            }
        },
        {
            "1103", new String[] {
                "Export of client data is not allowed on client cluster.",
                "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
                "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
            }
        },
        {
            "1104", new String[] {
                "Import file \"{0}\" does not exist",
                "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
                "*Action: Provide the name of an existing file to import."
            }
        },
        {
            "1105", new String[] {
                "Failed to add PQ service {0} because it has the same name as the core service {1}",
                "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
                "*Action: Issue the command using a different PQ service name."
            }
        },
        {
            "1106", new String[] {
                "Invalid command line options. \"-user\" option cannot be specified with \"-asmlistener\" or \"-leaflistener\".",
                "*Cause: An invalid combination of options  was specified.",
                "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options."
            }
        },
        {
            "1107", new String[] {
                "GNS server already configured",
                "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
                "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."
            }
        },
        {
            "1108", new String[] {
                "Database {0} is an administrator-managed database, and therefore cannot accept only \"-pqpool\" option without \"-serverpool\" option for the conversion to a policy-managed database",
                "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
                "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."
            }
        },
        {
            "1109", new String[] {
                "Missing -asm or -remove option to remove ASM listener",
                "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
                "*Action: Issue the command with both '-asm' and '-remove' options."
            }
        },
        {
            "1110", new String[] {
                "Neither GNS server nor GNS client is configured on this cluster",
                "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
                "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client " +
                "using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."
            }
        },
        {
            "1111", new String[] {
                "GNS client already configured",
                "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
                "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."
            }
        },
        {
            "1112", new String[] {
                "Option -pq conflicts with -instance for service {0} of database {1}",
                "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
                "*Action: Issue the command without the -pq option or without the -instance option."
            }
        },
        {
            "1113", new String[] {
                "Server pool {0} is not valid for services {1} of the database {2}",
                "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
                "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."
            }
        },
        {
            "1114", new String[] {
                "Unable to export client data: GNS is not running",
                "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
                "*Action: Start GNS with 'srvctl start gns' and reissue the request."
            }
        },
        {
            "1115", new String[] {
                "Import of instance is not allowed on client cluster.",
                "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
                "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
            }
        },
        {
            "1116", new String[] {
                "This command cannot be executed on a GNS client cluster.",
                "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
                "*Action: Execute this command on the GNS server cluster."
            }
        },
        {
            "1117", new String[] {
                "GNS server is not configured in this cluster.",
                "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
                "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."
            }
        },
        {
            "1118", new String[] {
                "Oracle Cluster Health Analysis Service is enabled", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1119", new String[] {
                "Oracle Cluster Health Analysis Service is disabled", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1120", new String[] {
                "Oracle Cluster Health Analysis Service is running on nodes: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1121", new String[] {
                "Oracle Cluster Health Analysis Service is not running.", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1122", new String[] {
                "Oracle Cluster Health Analysis Service is enabled on nodes: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1123", new String[] {
                "Oracle Cluster Health Analysis Service is disabled on nodes: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1124", new String[] {
                "The file system was relocated successfully.", "*Cause:", "*Action:" 
            }
        },
        {
            "1125", new String[] {
                "multiple values specified for the single value option \"{0}\": ", 
                "*Cause: Multiple values were specified for an option which accepts only a single value.",
                "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."
            }
        },
        {
            "1126", new String[] {
                "Diskgroup name: {0}",
                "*Cause: Volume diskgroup label",
                "*Action: None."
            }
        },
        {
            "1127", new String[] {
                "Rapid Home Provisioning Server is individually disabled on nodes: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },        
        {
            "1128", new String[] {
                "Environment variable {0} is not defined.",
                "*Cause: The command specified an environment variable which had no value defined.",
                "*Action: None."
            }
        },        
        {
            "1129", new String[] {
                "Specified option \"{0}\" is not supported on Windows",
                "*Cause: An option was provided which is not supported on Windows.",
                "*Action: Reissue the command after removing the indicated option."
            }
        },
        {
            "1130", new String[] {
                "Failed to monitor a database",
                "*Cause: An attempt to monitor the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1131", new String[] {
                "Failed to stop monitoring a database",
                "*Cause: An attempt to stop monitoring the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1132", new String[] {
                "Failed to monitor a host",
                "*Cause: An attempt to monitor the specified host failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1133", new String[] {
                "Failed to stop monitoring a host",
                "*Cause: An attempt to stop monitoring the specified host failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1134", new String[] {
                "Oracle Cluster Health Analysis Service is running on node {0} and is monitoring host {1}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1135", new String[] {
                "Oracle Cluster Health Analysis Service is running on node {0} and is monitoring cluster database instances {1}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1136", new String[] {
                "Oracle Cluster Health Analysis Service is running on node {0} and is monitoring host {1} and cluster database instances {2}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1137", new String[] {
                "Failed to retrieve the status for Oracle Cluster Health Analysis Service",
                "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1138", new String[] {
                "Disk group: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1139", new String[] {
                "Type: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1140", new String[] {
                "GSM Flags: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1141", new String[] {
                "Auxiliary volume devices: {0}", "*Cause: Auxiliary volume devices", "*Action: None."
            }
        },
        {
            "1142", new String[] {
                "The GNS subdomain {0} inside the instance file {1} does not match with configured GNS subdomain {2}.",
                "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
                "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."
            }
        },
        {
        	"1143", new String[] {
                "Command option {0} is not supported on an ASM client cluster.",
                "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
                "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."
              }
        },
         {
            "1144", new String[] {
                "Ping Targets: {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1145", new String[] {
                "\nOracle Cluster Health Analysis Service is monitoring:", "*Cause: Status message", "*Action: Not an error"
            }
        },        
        {
            "1147", new String[] {
                "Oracle Cluster Health Analysis Service is monitoring host {0} using model {1}", "*Cause: Status message", "*Action: Not an error"
            }
        },        
        {
            "1149", new String[] {
                "Oracle Cluster Health Analysis Service is monitoring database instance {0} using model {1}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1150", new String[] {
                "\nOracle Cluster Health Analysis Service got errors:\n{0}", 
                "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.", 
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1151", new String[] {
                "Oracle Cluster Health Analysis Service is not running on node {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1152", new String[] {
                "The specified option combination, -node with -model, is not permitted when server pools are configured.", 
                "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.", 
                "*Action: Check the specified option combination."
            }
        },
        {
            "1153", new String[] {
                "The specified option, -serverpool, is not permitted when server pools are not configured.", 
                "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.", 
                "*Action: Check the specified option."
            }
        },
        {
            "1154", new String[] {
                "CVU is enabled.", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1155", new String[] {
                "ACFS file system is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1156", new String[] {
                "ACFS file system is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1157", new String[] {
                "File system is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1158", new String[] {
                "File system is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1159", new String[] {
                "Volume is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1160", new String[] {
                "Volume is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1161", new String[] {
                "GNS is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1162", new String[] {
                "GNS is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1163", new String[] {
                "CVU is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1164", new String[] {
                "CVU is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1165", new String[] {
                "OC4J is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1166", new String[] {
                "OC4J is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1167", new String[] {
                "Rapid Home Provisioning Client is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1168", new String[] {
                "Rapid Home Provisioning Client is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1169", new String[] {
                "Export file system is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1170", new String[] {
                "Export file system is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1171", new String[] {
                "VIP is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1172", new String[] {
                "VIP is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1173", new String[] {
                "HAVIP is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1174", new String[] {
                "HAVIP is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1175", new String[] {
                "Rapid Home Provisioning Server is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1176", new String[] {
                "Rapid Home Provisioning Server is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1177", new String[] {
                "SCAN Listener is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1178", new String[] {
                "SCAN Listener is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1179", new String[] {
                "SCAN VIP is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1180", new String[] {
                "SCAN VIP is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1181", new String[] {
                "Listener is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1182", new String[] {
                "Listener is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1183", new String[] {
                "ASM I/O server is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1184", new String[] {
                "ASM I/O server is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1185", new String[] {
                "ONS is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1186", new String[] {
                "ONS is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1187", new String[] {
                "Adminhelper is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1188", new String[] {
                "Adminhelper is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1189", new String[] {
                "Network is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1190", new String[] {
                "Network is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1191", new String[] {
                "Database is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1192", new String[] {
                "Database is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1193", new String[] {
                "Management database is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1194", new String[] {
                "Management database is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1195", new String[] {
                "Management listener is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1196", new String[] {
                "Management listener is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1197", new String[] {
                "Volume is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1198", new String[] {
                "Volume is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1199", new String[] {
                "Export file system is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1200", new String[] {
                "Export file system is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1201", new String[] {
                "VIP is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1202", new String[] {
                "VIP is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1203", new String[] {
                "HAVIP is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1204", new String[] {
                "HAVIP is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1205", new String[] {
                "SCAN Listener is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1206", new String[] {
                "SCAN Listener is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1207", new String[] {
                "SCAN VIP is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1208", new String[] {
                "SCAN VIP is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1209", new String[] {
                "Listener is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1210", new String[] {
                "Listener is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1211", new String[] {
                "Management database is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1212", new String[] {
                "Management database is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1213", new String[] {
                "Management listener is enabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1214", new String[] {
                "Management listener is disabled.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1215", new String[] {
                "Command option -{0} is not supported on GNS client cluster.",
                "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
                "*Action: Remove the invalid option and retry the command."
            }
        },
        {
            "1216", new String[] {
                "Option '-node' cannot be used with option '-db' or '-serverpool'.",
                "*Cause: A 'srvctl config cha' command specified conflicting options.",
                "*Action: Reissue the command with the correct options."
            }
        },
        {
            "1217", new String[] {
                "Failed to retrieve Oracle Cluster Health Analysis Service configuration for the specifed node {0}.",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1218", new String[] {
                "Failed to retrieve server pool configuration for node {0}.",
                "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1219", new String[] {
                "Failed to retrieve server pool {0} configuration for the database {1}.",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1220", new String[] {
                "Failed to retrieve Oracle Cluster Health Analysis Service configuration for the specified database {0}.",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1221", new String[] {
                "Failed to retrieve Oracle Cluster Health Analysis Service configuration for the specified server pool {0}.",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1222", new String[] {
                "Failed to retrieve cluster configuration for Oracle Cluster Health Analysis Service.",
                "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1223", new String[] {
                "An SQL error occurred while retrieving information from Grid Information Management Repository.",
                "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1224", new String[] {
                "failed to retrieve server pool status", 
                "*Cause: An attempt to retrieve the status of server pools failed.",
                "*Action: Examine the accompanying error messages for details."
                
            }
        },
        {
            "1225", new String[] {
                "failed to retrieve the status of server pool {0}", 
                "*Cause: An attempt to retrieve the status of the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                
            }
        },
        {
            "1226", new String[] {
                "ADVM proxy is individually enabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1227", new String[] {
                "ADVM proxy is individually disabled on nodes: {0}", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1228", new String[] {
                "Oracle Cluster Health Analysis Service is enabled on node {0}.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1229", new String[] {
                "Oracle Cluster Health Analysis Service is disabled on node {0}.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1230", new String[] {
                "Oracle Cluster Health Analysis Service is running on node {0}.", 
                "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1231", new String[] {
                "Process cancelled by user.", 
                "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.", 
                "*Action: None"
            }
        },
        {
            "1232", new String[] {
                "required '-address' option missing for static network type", 
                "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.", 
                "*Action: Retry the command with '-address' option."
            }
        },
        {
            "1233", new String[] {
                "Invalid option '-fixed' supplied while adding a non-single-instance database.",
                "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
                "*Action: Reissue the command without the '-fixed' option."            }
        },
        {
            "1234", new String[] {
                "    -{0}                         Sets the HOSTING_MEMBERS attribute instead of the SERVER_POOLS attribute for a Single-Instance database(SIDB).",
                "*Cause: Status message for -fixed", "*Action: Not an error"
            }
        },
        {
            "1235", new String[] {
                "Option ''-node'' is invalid for database {0} of type {1}",
                "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
                "*Action: Reissue the command again without the ''-node'' option."
            }
        },
        {
            "1236", new String[] {
                "Options '-fixed' and '-serverpool' cannot be used together.",
                "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
                "*Action: Reissue the command again without the '-fixed' option."
            }
        },
        {
            "1237", new String[] {
                "Options ''-serverpool'' and ''-node'' are invalid for single-instance fixed database {0}",
                "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a "+
                "fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
                "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."
            }
        },
        {
            "1238", new String[] {
                "Option '-node' cannot be specified without '-startoption'.",
                "*Cause: An invalid combination of options was specified.",
                "*Action: Reissue the command again with the '-startoption' option."
            }
        },
        {
            "1239", new String[] {
                "One of the mandatory options {0} or {1} should be supplied.",
                "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
                "*Action: Reissue the command with the mandatory options."
            }
        },
        {
            "1240", new String[] {
                "Options {0} and {1} cannot be specified together.",
                "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
                "*Action: Reissue the command with valid options."
            }
        },
        {
            "1241", new String[] {
                "invalid use of ''-node'' option on start of single-instance database {0}",
                "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
                "*Action: Reissue the command without the ''-node'' option."
            }
        },
        {
            "1242", new String[] {
                "Command option '-auxvolumes' is not supported on this operating system.",
                "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
                "*Action: Reissue the command without the '-auxvolumes' option."
            }
        },
        {
            "1243", new String[] {
                "GNS VIP addresses: {0}",
                "*Cause:",
                "*Action:"
            }
        },
        {
            "1244", new String[] {
                "Adding a VM resource failed because the virtual machine \"{0}\" specified is already configured in a different VM resource.",
                "*Cause:",
                "*Action:"
            }
        },
        {
            "1245", new String[] {
                "WARNING: The following virtual machines do not exist: {0}.",
                "*Cause:",
                "*Action:"
            }
        },
        {
            "1246", new String[] {
                "failed to query the status of VM resource {0} due to errors:\n{1}", 
                "*Cause: An attempt to query the status of the specified VM resource failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1247", new String[] {
                "Enter the Oracle VM Manager password: ",
                "*Cause:",
                "*Action:"
            }
        },
        {
            "1248", new String[] {
                "Oracle VM Manager port \"{0}\" is not valid.",
                "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
                "*Action: Specify a valid Oracle VM Manager port number."
            }
        },
        {
            "1249", new String[] {
                "OC4J is configured to listen on HTTP port number {0}", "*Cause: Status message", "*Action: Not an error"
            }
        },
        {
            "1250", new String[] {
                "OC4J HTTP port could not be modified",
                "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1251", new String[] {
                "nothing to modify",
                "*Cause: No options were specified to modify.",
                "*Action: Specify at least one option with the 'modify' command."
            }
        },
        {
            "1252", new String[] {
                "Oracle VM Manager password is not valid.",
                "*Cause: The specified Oracle VM Manager password was not valid. The length of the password should be at least one character.",
                "*Action: Specify a valid Oracle VM Manager password."
            }
        },
        {
          "1253", new String[] {
                 "Oracle VM Manager is already configured.",
                 "*Cause: An attempt to add Oracle VM Manager failed because it was already configured.",
                 "*Action: None."
             }
        },
        {
           "1254", new String[] {
                 "failed to modify Oracle VM Manager information because Oracle VM Manager is not configured",
                 "*Cause: An attempt to modify Oracle VM Manager information failed because it was not configured.",
                 "*Action: Configure Oracle VM Manager in the cluster."
             }
        },
        {
            
            "1255", new String[] {
                  "failed to read password from console", 
                   "*Cause: An error occurred during an attempt to read a password from the console or input device.",
                    "*Action: Examine the accompanying error messages for details."
                 
            }
        },
        {
            "1256", new String[] {
                "failed to remove Oracle VM Manager",
                "*Cause: An attempt to remove Oracle VM Manager failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1257", new String[] {
               "Oracle VM Manager does not exist.",
               "*Cause: An attempt to remove Oracle VM Manager failed because it did not exist. It was either not added or already removed.",
               "*Action: None."
            }
        },
        {
            "1258", new String[] {
                "failed to add Oracle VM Manager configuration becaused a wallet did not exist at the specified path {0}",
                "*Cause: An error occurred while creating the Oracle VM Manager configuration because the specified path did not contain a wallet.",
                "*Action: Retry the command specifying the path of an existing wallet file."
            }
        },
        {
            "1259", new String[] {
                "failed to retrieve the configuration details for VM resource",
                "*Cause: An attempt to retrieve the configuration of the VM resource failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1260", new String[] {
                "failed to modify the configuration of VM resource \"{0}\"", 
                "*Cause: An attempt to modify the configuration of the VM resource failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
            "1261", new String[] {
                "failed to add VM resource \"{0}\"", 
                "*Cause: An attempt to add the VM resource failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },
        {
           "1262", new String[] {
               "virtual machine \"{0}\" not found in VM resource \"{1}\"", 
               "*Cause: An attempt to retrieve the status of the specified virtual machine failed because it was not found in the " + 
               "configuration of the VM resource.",
               "*Action: Retry the command, making sure to specify a virtual machine that is part of the VM resource. The virtual machines that are in the VM resource\n"+ 
               "         can be listed using the ''srvctl config'' command."
           }
        },
        {
            "_000", new String[] {
                "    -{0}     <serverpool_list>              Comma separated list of server pool names",
                "*Cause: Status message for -serverpools(g)",
                "*Action: Not an error"
            }
        },
        {
            "_001", new String[] {
                "    -{0}          {1}          File system type",
                "*Cause: Status message for -fstype",
                "*Action: Not an error"
            }
        },
        {
            "_002", new String[] {
                "    -{0}       <fs_options>                   Comma separated list of file system mount options",
                "*Cause: Status message for -fsoptions",
                "*Action: Not an error"
            }
        },
        {
            "_003", new String[] {
                "    -{0}     <description>                  File system description",
                "*Cause: Status message for -description",
                "*Action: Not an error"
            }
        },
        {
            "_004", new String[] {
                "    -{0}           <application_id>               File system application/group ID",
                "*Cause: Status message for -appid",
                "*Action: Not an error"
            }
        },
        {
            "_005", new String[] {
                "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         File system autostart policy",
                "*Cause: Status message for -autostart",
                "*Action: Not an error"
            }
        },
        {
            "_006", new String[] {
                "    -{0}                                           Print usage",
                "*Cause: Status message for -help(h)",
                "*Action: Not an error"
            }
        },
        {
            "_007", new String[] {
                "    -{0}            <node_name>                    Node name",
                "*Cause: Status message for -node(n)",
                "*Action: Not an error"
            }
        },
        {
            "_008", new String[] {
                "    -{0}                                        Verbose output",
                "*Cause: Status message for -verbose(v)",
                "*Action: Not an error"
            }
        },
        {
            "_009", new String[] {
                "    -{0}                                          Force remove (ignore dependencies)",
                "*Cause: Status message for -force(f)",
                "*Action: Not an error"
            }
        },
        {
            "_010", new String[] {
                "    -{0}                                          Force stop",
                "*Cause: Status message for -force(f)",
                "*Action: Not an error"
            }
        },
        {
            "_011", new String[] {
                "    -force                      This option stops and restarts the resource to effect a change.",
                "*Cause:  Status message",
                "*Action: Not an error"
            }
        },
        {
            "_012", new String[] {
                "    -port <rmi_port>            RMI port number",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_013", new String[] {
                "    -adminhelper                Stop Administrator helper only",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_014", new String[] {
                "    -adminhelper                Enable Administrator helper only",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_015", new String[] {
                "    -adminhelper                Disable Administrator helper only",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_016", new String[] {
                "    -{0} ADVM proxy",
                "*Cause: Status message for -proxy",
                "*Action: Not an error"
            }
        },      
        {
            "_017", new String[] {
                "    -{0}                       Leaf ASM resource",
                "*Cause: Status message for -leaf",
                "*Action: Not an error"
            }
        },      
        {
            "_018", new String[] {
                "    -{0}  <subnet>[/if1[|if2...]] Private subnet specification for management listener",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_019", new String[] {
                "    -{0}       Node name. Can be set to \"\" only for a policy-managed database",
                "*Cause: Status message for -node option of ''srvctl modify instance''",
                "*Action: Not an error"
            }
        },
        {
            "_020", new String[] {
                "    -{0} <name_ttl>                Time to live for the name (in seconds)",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },      
        
        {
            "_021", new String[] {
                "    -{0} <instance_name>                Instance name of service",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_022", new String[] {
                "    -{0} \"<server_category>\"       Server category (or \"\" for empty category value)",
                "*Cause: Status message for -category <server_category>",
                "*Action: Not an error"
            }
        },
        {
            "_023", new String[] {
                "    -{0} <filename> Modifies the GNS client data with client data in the specified file.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_024", new String[] {
                "    -{0}         Override value to operate on a global service.Ignored for a non-global service",
                "*Cause: Status message for -global_override",
                "*Action: Not an error"
            }
        },
        {
            "_025", new String[] {
                "    -{0}                   Force the modify operation, stopping the service on some nodes as necessary",
                "*Cause: Status message.",
                "*Action: Not an error."
            }
        },
        {
            "_026", new String[] {
                "    -{0}                               ASM listener type",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },      
        {
            "_027", new String[] {
                "    -{0}                               Leaf listener type",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_028", new String[] {
                "    -{0} <subnet>                           Subnet for ASM or Leaf listener",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_029", new String[] {
                "    -{0} <current_node>        Node name to relocate IOServer from",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_030", new String[] {
                "    -{0} <target_node>         Node name to relocate IOServer to",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },     
        {
            "_031", new String[] {
                "    -{0} <current_node>        Node name to relocate Flex ASM instance from",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_032", new String[] {
                "    -{0} <target_node>         Node name to relocate Flex ASM instance to",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
       {
            "_033", new String[] {
                "    -{0}                 Set environment for VIP",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_034", new String[] {
                "    -{0}                 Set environment for ONS daemon",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
       {
            "_035", new String[] {
                "    -{0}                 Unset environment for VIP",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_036", new String[] {
                "    -{0}                 Unset environment for ONS daemon",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_037", new String[] {
                "    -{0} <start_concurrency>         Number of instances to be started simultaneously (or 0 for empty start_concurrency value)",
                "*Cause: Status message for -start_concurrency",
                "*Action: Not an error"
            }
        },
        {
            "_038", new String[] {
                "    -{0} <stop_concurrency>         Number of instances to be stopped simultaneously (or 0 for empty stop_concurrency value )",
                "*Cause: Status message for -stop_concurrency",
                "*Action: Not an error"
            }
        },
        {
            "_039", new String[] {
                "    -{0}                                          Force modification (ignore dependencies)",
                "*Cause: Status message for -force(f)",
                "*Action: Not an error"
            }
        },
        {
            "_040", new String[] {
                "    -{0} <pq_pool>   Parallel query server pool name",
                "*Cause: Status message for -pqpool",
                "*Action: Not an error"
            }
        },
        {
            "_041", new String[] {
                "    -{0} <number_of_ioserver_instances>  The number of IO Server instances",
                "*Cause: Status message for -count of ioserver",
                "*Action: Not an error"
            }
        },
        {
            "_042", new String[] {
                "TTL: {0} Creation: {1} Expiration: {2}", 
                "*Cause:",
                "*Action:"
            }
        },
        {
            "_043", new String[] {
                "Lease: {0} Creation: {1} Expiration: {2}",
                "*Cause:",
                "*Action:"
            }
        },
        {
            "_044", new String[] {
                "Unique", 
                "*Cause:",
                "*Action:"
            }
        },
        {
            "_045", new String[] {
                "Flags: 0x{0}", 
                "*Cause:",
                "*Action:"
            }
        },
        {
            "_046", new String[] {
                "Target: {0} Protocol: {1} Port: {2} Weight: {3} Priority: {4}", 
                "*Cause:",
                "*Action:"
            }
        },
        {
            "_047", new String[] {
                "    -{0} <pq_service>   Parallel query service name (or \"\" to remove parallel query service name)",
                "*Cause: Status message for -pqservice",
                "*Action: Not an error"
            }
        },
        {
            "_048", new String[] {
                "    -pq      To perform the action on parallel query service",
                "*Cause: Status message for -pq",
                "*Action: Not an error"
            }
        },
        {
           "_049", new String[] {
               "    -{0} <canonical_volume_device>    Canonical volume device path",
               "*Cause: Status message for -device(d)",
               "*Action: Not an error"
           }
        },
        {
            "_057", new String[] {
                "    -{0} \"<text>\"          HAVIP description",
                "*Cause: Status message for -description",
                "*Action: Not an error"
            }
        },
        {
            "_070", new String[] {
                "    -asm                     ASM listener type",
                "*Cause: Status message for -asm",
                "*Action: Not an error"
            }
        },
        {
            "_071", new String[] {
                "    -remove                     Remove ASM listener only",
                "*Cause: Status message for -remove",
                "*Action: Not an error"
            }
        },
        {
            "_072", new String[] {
                 "     -noreplay              Disable session replay during disconnection",
                 "*Cause: Status message for -noreplay",
                 "*Action: Not an error"
             }
         },
        {
            "_073", new String[] {
                "    -{0}       <fs_options>                   Not supported on windows",
                "*Cause: Status message for -fsoptions",
                "*Action: Not an error"
            }
        },
        {
            "_074", new String[] {
                "  {0} on node {1}",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_075", new String[] {
                "    -storage <base_path>       A location which is available on every cluster node and is not necessarily shared. This location does not need to exist during adding of Rapid Home Provisioning Client. All images will be mounted on \"<base_path>/images\" for all local ACFS storage.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_076", new String[] {
                "    -{0} <gsm_flags>       Set locality and region failover values",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_077", new String[] {
                "    -{0}    <volume_device>     Auxiliary volume device",
                "*Cause: Status message for -auxvolumes",
                "*Action: Not an error"
            }
        },
        {
            "_078", new String[] {
                "    -{0} <number_of_ioserver_instances>  The number of ioserver instances",
                "*Cause: Status message for -count",
                "*Action: Not an error"
            }
        },
        {
            "_079", new String[] {
                "    -{0} Print detailed configuration information for Grid Infrastructure listeners",
                "*Cause: Status message for -all(a)",
                "*Action: Not an error"
            }
        },
        {
            "_080", new String[] {
                "    -{0} <stop_option> Override default shutdown option for running instance (only NORMAL allowed)",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_081", new String[] {
                "Cluster database {0} on host {1} is monitored and is using a model calibrated on {2} with data from {3} to {4}.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_082", new String[] {
                "Cluster database {0} on host {1} is not monitored and is using a model calibrated on {2} with data from {3} to {4}.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_083", new String[] {
                "Host {0} is monitored.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_084", new String[] {
                "Cluster database {0} on host {1} is not monitored.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_085", new String[] {
                "Cluster database {0} on host {1} is monitored.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_086", new String[] {
                "Host {0} is not monitored.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_087", new String[] {
                "Host {0} is monitored and is using a model calibrated on {1} with data from {2} to {3}.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_088", new String[] {
                 "    -{0} <user>|<user_list> Add (/+) or remove (/-) a single user, or replace the entire set of users (with a comma-separated list) authorized to mount and unmount the file system",
                 "*Cause: Status message for -user(u).",
                 "*Action: Not an error."
            }
        },
        {
           
          "_089", new String[] {
                 "    -{0}                     All nodes",
                 "*Cause: Status message for -all",
                 "*Action: Not an error"
          }
          
        },
        {
            "_090", new String[] {
                "    -{0} <model>              Model name",
                "*Cause: Status message for -model",
                "*Action: Not an error"
             }
        },
        {
           "_091", new String[] {
              "The cluster is monitored.",
              "*Cause: Status message",
              "*Action: Not an error"
           }
        },
        {
            "_092", new String[] {
                "The cluster is not monitored.",
                "*Cause: Status message",
                "*Action: Not an error"
             }
         },
        {
            "_093", new String[] {
                "The cluster is monitored on hosts: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
             }
         },
        {
            "_094", new String[] {
                 "The cluster is not monitored on hosts: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"
              }
        },
        {
            "_095", new String[] {
                 "The cluster is monitored on server pools: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"
              }
        },
        {
            "_096", new String[] {
                 "The cluster is not monitored on server pools: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"
            }
        },
        {
            "_097", new String[] {
                 "The database {0} is monitored.",
                 "*Cause: Status message",
                 "*Action: Not an error"
              }
        },
        {
           "_098", new String[] {
             "The database {0} is not monitored.",
             "*Cause: Status message",
             "*Action: Not an error"
            }
        },
        {
            "_099", new String[] {
               "Database {0} is monitored on hosts: {1}",
               "*Cause: Status message",
               "*Action: Not an error"
             }
        },
        {
            "_100", new String[] {
              "Database {0} is not monitored on hosts: {1}",
              "*Cause: Status message",
              "*Action: Not an error"
            }
        },
        {
            "_101", new String[] {
               "Database {0} is monitored on server pools: {1}",
               "*Cause: Status message",
               "*Action: Not an error"
            }
        },
        {
            "_102", new String[] {
                 "Database {0} is not monitored on server pools: {1}",
                 "*Cause: Status message",
                 "*Action: Not an error"
            }
        },
        {
            "_103", new String[] {
              "Host {0} has the model {1} with the following attributes:",
              "*Cause: Status message",
              "*Action: Not an error"
            }
        },
        {
            "_104", new String[] {
              "Host {0} is using the model {1} with the following attributes:",
              "*Cause: Status message",
              "*Action: Not an error"
            }
        },
        {
            "_105", new String[] {
               "Cluster server pool {0} is using the model {1} with the following attributes:",
               "*Cause: Status message",
               "*Action: Not an error"
            }
        },
        {
           "_106", new String[] {
              "Cluster server pool {0} has the model {1} with the following attributes:",
              "*Cause: Status message",
              "*Action: Not an error"
            }
        },
        {
           "_107", new String[] {
               "Database {0} on host {1} is using the model {2} with the following attributes:",
               "*Cause: Status message",
               "*Action: Not an error"
           }
        },
        {
           "_108", new String[] {
               "Database {0} on host {1} has model {2} with the following attributes:",
               "*Cause: Status message",
               "*Action: Not an error"
           }
        },
        {
           "_109", new String[] {
              "Database {0} on server pool {1} is using model {2} with the following attributes:",
              "*Cause: Status message",
              "*Action: Not an error"
          }
        },
        {
           "_110", new String[] {
              "Database {0} on server pool {1} has model {2} with the following attributes:",
              "*Cause: Status message",
              "*Action: Not an error"
           }
        },
        {
          "_111", new String[] {
             "    -{0} Display ADVM proxy configuration information",
             "*Cause: Status message for -proxy",
              "*Action: Not an error"
          }
         
        },
        
        {
            "_112", new String[] {
                "Database {0} is not running.",
                "*Cause: Status message",
                "*Action: Not an error"
             }
         },
        {
            "_113", new String[] {
                "Instance {0} of database {1} is running on node {2}.",
                "*Cause: Status message",
                "*Action: Not an error"
             }
         },
        {
            "_114", new String[] {
               "Database {0} is disabled.",
               "*Cause: Status message",
               "*Action: Not an error"
             }
         },
        {
            "_115", new String[] {
               "Service {0} of database {1} is disabled.",
               "*Cause: Status message",
               "*Action: Not an error"
             }
         },
        {
            "_116", new String[] {
               "Service {0} of database {1} is not running.",
               "*Cause: Status message",
               "*Action: Not an error"
            }
        },
        {
            "_117", new String[] {
               "Service {0} of database {1} is running on nodes: {2}.",
               "*Cause: Status message",
               "*Action: Not an error"
            }
        },
        {
            "_118", new String[] {
               "Service {0} of database {1} is running on instances {2}.",
               "*Cause: Status message",
               "*Action: Not an error"
            }
         },
        {
            "_119", new String[] {
                 "Database {0} is not running on serverpool {1}.",
                 "*Cause: Status message",
                 "*Action: Not an error"
             }
         },

        {
            "_120", new String[] {
                "    -{0} <username>          User name of the manager. When this is specified, the command will prompt for the password.",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_121", new String[] {
                "    -{0} <wallet_path>          Path to the wallet containing a certificate",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_122", new String[] {
                "    -{0} <host_or_IP>          Host name or IP address of the host to be designated as Oracle VM Manager",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_123", new String[] {
                "    -{0} <port>          Port used by Oracle VM Manager",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_124", new String[] {
                "Oracle VM Manager Host: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_125", new String[] {
                "Oracle VM Manager Port: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_126", new String[] {
                "    -{0} <oc4j_http_port>       OC4J HTTP port number",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "_127", new String[] {
                "Oracle VM Manager Username: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__000", new String[] {
                "Usage: srvctl add mgmtdb [-domain <domain_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__001", new String[] {
                "Usage: srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__002", new String[] {
                "Usage: srvctl config mgmtdb [-verbose] [-all]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__003", new String[] {
                "Usage: srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__004", new String[] {
                "Usage: srvctl stop mgmtdb [-stopoption <stop_option>] [-force]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__005", new String[] {
                "Usage: srvctl status mgmtdb [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__006", new String[] {
                "Usage: srvctl enable mgmtdb [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__007", new String[] {
                "Usage: srvctl disable mgmtdb [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__008", new String[] {
                "Usage: srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__009", new String[] {
                "Usage: srvctl getenv mgmtdb [-envs \"<name>[,...]\"]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__010", new String[] {
                "Usage: srvctl unsetenv mgmtdb -envs \"<name>[,..]\"", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__011", new String[] {
                "Usage: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__012", new String[] {
                "Usage: srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__013", new String[] {
                "Usage: srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__014", new String[] {
                "Usage: srvctl config mgmtlsnr [-all]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__015", new String[] {
                "Usage: srvctl start mgmtlsnr [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__016", new String[] {
                "Usage: srvctl stop mgmtlsnr [-node <node_name>] [-force]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__017", new String[] {
                "Usage: srvctl status mgmtlsnr [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__019", new String[] {
                "Usage: srvctl enable mgmtlsnr [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__020", new String[] {
                "Usage: srvctl disable mgmtlsnr [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__021", new String[] {
                "Usage: srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__022", new String[] {
                "Usage: srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__023", new String[] {
                "Usage: srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__024", new String[] {
                "Usage: srvctl remove mgmtlsnr [-force]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__025", new String[] {
                "\nAdds a management database configuration to the Oracle Clusterware.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__026", new String[] {
                "\nDisplays the configuration for the management database.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__027", new String[] {
                "\nStarts the management database.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__028", new String[] {
                "\nStops the management database.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__029", new String[] {
                "\nDisplays the current state of the management database.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__030", new String[] {
                "\nEnables the management database for Oracle Clusterware management.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__031", new String[] {
                "\nDisables the management database for Oracle Clusterware management.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__032", new String[] {
                "\nModifies the configuration for the management database.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__033", new String[] {
                "\nRemoves the management database from Oracle Clusterware management.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__034", new String[] {
                "\nGets the management database's environment values.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__035", new String[] {
                "\nSets the management database's environment values.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__036", new String[] {
                "\nUnsets the management database's environment values.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__037", new String[] {
                "\nAdds a management listener configuration to the Oracle Clusterware.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__038", new String[] {
                "\nDisplays the configuration for the management listener.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__039", new String[] {
                "\nStarts the management listener.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__040", new String[] {
                "\nStops the management listener.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__041", new String[] {
                "\nEnables the management listener for Oracle Clusterware management.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__042", new String[] {
                "\nDisables the management listener for Oracle Clusterware management.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__043", new String[] {
                "\nModifies the configuration for the management listener.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__044", new String[] {
                "\nRemoves the management listener from Oracle Clusterware.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__047", new String[] {
                "\nGets the management listener's environment values.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__048", new String[] {
                "\nSets the management listener's environment values.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__049", new String[] {
                "\nUnsets the management listener's environment values.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__050", new String[] {
                "\nDisplays the current state of the management listener.\n",  
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__051", new String[] {
                "\nRelocates the management database instance from one node of the cluster to another.\n",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__052", new String[] {
                "Usage: srvctl relocate mgmtdb [-node <node_name>]",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__053", new String[] {
                "Usage: srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__054", new String[] {
                "\nRelocate the IOServer instance from one node of the cluster to another.\n", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__055", new String[] {
                "Usage: srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__056", new String[] {
                "\nRelocate the Flex ASM instance from one node of the cluster to another.\n",
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__058", new String[] {
                "Usage (for backward compatibility): srvctl config",
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__059", new String[] {
                "Usage (for backward compatibility): srvctl config -p <dbname> -n <node>",
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__060", new String[] {
                "Usage (for backward compatibility): srvctl config -V",
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__061", new String[] {
                "Usage: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]"
                +
                "} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  "
                +
                "[-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] "
                + "[-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__062", new String[] {
                "Usage: srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]"
                +
                "] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] "
                +
                "[-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] "
                + "[-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]" , 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__063", new String[] {
                "Usage: srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__064", new String[] {
                "Usage: srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__065", new String[] {
                "Usage: srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] "
                + "[-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}", 
                "*Cause:",
                "*Action:"
            }
        },
        {
            "__066", new String[] {
                "Usage: srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}", 
                "*Cause:",
                "*Action:"
            }
        },
        {
            "__067", new String[] {
                "Usage: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__068", new String[] {
                "Usage: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__069", new String[] {
                "Usage: srvctl update listener", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__074", new String[] {
                "Usage: srvctl enable cha [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__075", new String[] {
                "Usage: srvctl disable cha [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__076", new String[] {
                "Usage: srvctl add cha", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__077", new String[] {
                "Usage: srvctl start cha [-node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__078", new String[] {
                "Usage: srvctl stop cha [-node <node_name>] [-force]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__079", new String[] {
                "Usage: srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__080", new String[] {
                "Usage: srvctl remove cha [-force]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__081", new String[] {
                "Usage: srvctl setenv cha -envs \"<name>=<val>[,...]\"", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__082", new String[] {
                "Usage: srvctl unsetenv cha -envs \"<name>[,...]\"", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__083", new String[] {
                "Usage: srvctl getenv cha [-envs \"<name>[,...]\"]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__084", new String[] {
                "Usage: srvctl status cha [-node <node_name>|-serverpool <pool_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__085", new String[] {
                "\nEnables Oracle Cluster Health Analysis Service for Oracle Clusterware management.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__086", new String[] {
                "\nDisables Oracle Cluster Health Analysis Service for Oracle Clusterware management.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__087", new String[] {
                 "\nAdds an Oracle Cluster Health Analysis Service configuration to the Oracle Clusterware.\n", 
                 "*Cause: Status message",
                 "*Action: Not an error"
            }
        },
        {
            "__088", new String[] {
                "\nStarts Oracle Cluster Health Analysis Service.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__089", new String[] {
                "\nStops Oracle Cluster Health Analysis Service.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__090", new String[] {
                "\nDisplays the configuration for Oracle Cluster Health Analysis Service.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__091", new String[] {
                "\nRemoves Oracle Cluster Health Analysis Service from Oracle Clusterware management.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__092", new String[] {
                "\nSets environment variables for Oracle Cluster Health Analysis Service.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__093", new String[] {
                "\nUnsets environment variables for Oracle Cluster Health Analysis Service.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__094", new String[] {
                "\nGets environment variables for Oracle Cluster Health Analysis Service.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__095", new String[] {
                "\nDisplays the running status and target monitoring status of Oracle Cluster Health Analysis Service on Oracle Clusterware.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__096", new String[] {
                "Usage: srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__097", new String[] {
                "Usage: srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__098", new String[] {
                "Usage: srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__099", new String[] {
                "Usage: srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__100", new String[] {
                "\nStarts Oracle Cluster Health Analysis Service monitoring for a database.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__101", new String[] {
                "\nStops Oracle Cluster Health Analysis Service monitoring for a database.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__102", new String[] {
                "\nStarts Oracle Cluster Health Analysis Service monitoring for the host OS.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__103", new String[] {
                "\nStops Oracle Cluster Health Analysis Service monitoring for the host OS.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__104", new String[] {
                "\nThe SRVCTL monitor command starts Oracle Cluster Health Analysis Service monitoring of the specified object.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__105", new String[] {
                "\nThe SRVCTL unmonitor command stops Oracle Cluster Health Analysis Service monitoring of the specified object.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__106", new String[] {
                "Usage: srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__107", new String[] {
                "\nRelocate a node local file system instance from one node of the cluster to another.\n", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__108", new String[] {
                "OSDBA group: {0}",
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__109", new String[] {
                "OSOPER group: {0}",
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__110", new String[] {
                "    -{0} <node_name>              Node name for which to show running and monitoring status", 
                "*Cause: Status message for -node(n)",
                "*Action: Not an error"
            }
        },
        {
            "__111", new String[] {
                "    -{0} <pool_name>        Server pool name for which to show monitoring target status", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__112", new String[] {
                "Configured nodes: {0}", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__113", new String[] {
                "    -{0} <role>                   Role of the database (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__114", new String[] {
                "Database {0} is running. Instance status: {1}.", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__115", new String[] {
                "Database {0} is running.", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__116", new String[] {
                "Database {0} is running with online services {1}. Instance status: {2}.", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
             "__117", new String[] {
                "\nChange the open mode of the database instance.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__118", new String[] {
                "Usage: srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__119", new String[] {
                "\nChange the open mode of the database.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__120", new String[] {
                "Usage: srvctl update database -db <db_unique_name> -startoption <start_options>", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__121", new String[] {
                "\nChange the open mode of the management database.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__122", new String[] {
                "Usage: srvctl update mgmtdb -startoption <start_options>", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__123", new String[] {
                "    -{0} <pool_name>        Display information on nodes within server pool", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__124", new String[] {
                "Usage: srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__125", new String[] {
                "Usage: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__126", new String[] {
                "    -{0}                   Display status of databases that are of the same Oracle product version as ''srvctl.''", 
                "*Cause:  Status message",
                "*Action: Not an error"
            }
        },
        {
            "__127", new String[] {
                "Status of databases of version {0}:\n", 
                "*Cause:  Status message",
                "*Action: Not an error"
            }
        },
        {
            "__128", new String[] {
                "    -{0}                      Display status of databases that are configured in this Oracle Home.", 
                "*Cause:  Status message",
                "*Action: Not an error"
            }
        },
        {
            "__129", new String[] {
                "    -{0}                      Allow the running services to fail over to another instance", 
                "*Cause:  Status message",
                "*Action: Not an error"
            }
        },
        {
            "__130", new String[] {
                "PDB name: {0}", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__131", new String[] {
                "PDB service: {0}", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            }
        },
        {
            "__132", new String[] {
                "Usage: srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node " +
                "\"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__133", new String[] {
                "Usage: srvctl config vm [-name <unique_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__134", new String[] {
                "Usage: srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__135", new String[] {
                "Usage: srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                "*Cause: Status message", 
                "*Action: Not an error"
            }
        },
        {
            "__136", new String[] {
                "Usage: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category>" +
                 " | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__137", new String[] {
                "Usage: srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__138", new String[] {
                "Usage: srvctl remove vm -name <unique_name> [-force]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__139", new String[] {
                "Usage: srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__140", new String[] {
                "Usage: srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__141", new String[] {
                "Usage: srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__142", new String[] {
                "\nAdds a resource for Oracle Virtual Machines to the Oracle Clusterware.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__143", new String[] {
                "\nDisplays the configuration for the Oracle Virtual Machine resource.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__144", new String[] {
                "\nDisables the Oracle Virtual Machine resource for Oracle Clusterware management.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__145", new String[] {
                "\nEnables the Oracle Virtual Machine resource for Oracle Clusterware management.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__146", new String[] {
                "\nModifies the resource for Oracle Virtual Machines in Oracle Clusterware.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__147", new String[] {
                "\nRelocates the Oracle Virtual Machine in Oracle Clusterware.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__148", new String[] {
                "\nRemoves the Oracle Virtual Machine resource from Oracle Clusterware management.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__149", new String[] {
                "\nStarts the Oracle Virtual Machine resource.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__150", new String[] {
                "\nStops the Oracle Virtual Machine resource.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__151", new String[] {
                "\nDisplays the status of the Oracle Virtual Machine resource.\n", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__152", new String[] {
                "    -{0} <name>                   Unique name for the Oracle Virtual Machine resource", 
                "*Cause: Status message for -name",
                "*Action: Not an error"
            }
        },
        {
            "__153", new String[] {
                "    -{0} <vm>                       VM name or GUID of the virtual machine", 
                "*Cause: Status message for -vm",
                "*Action: Not an error"
            }
        },
        {
            "__154", new String[] {
                "    -{0} \"<vm_list>\"                Comma-separated list of VM names or GUIDs of virtual machines", 
                "*Cause: Status message for -vm",
                "*Action: Not an error"
            }
        },
        {
            "__155", new String[] {
                "    -{0} \"<vm_list>\"             Comma-separated list of VM names or GUIDs of virtual machines to be added", 
                "*Cause: Status message for -addvm",
                "*Action: Not an error"
            }
        },
        {
            "__156", new String[] {
                "    -{0} \"<vm_list>\"          Comma-separated list of VM names or GUIDs of virtual machines to be removed", 
                "*Cause: Status message for -removevm",
                "*Action: Not an error"
            }
        },
        {
            "__157", new String[] {
                "    -{0} <node_name>           Source node name", 
                "*Cause: Status message for -srcnode(n)",
                "*Action: Not an error"
            }
        },
        {
            "__158", new String[] {
                "    -{0} <interval>      Interval between checks in seconds", 
                "*Cause: Status message for -checkinterval",
                "*Action: Not an error"
            }
        },
        {
            "__159", new String[] {
                "    -{0} <timeout>         Stop timeout in seconds", 
                "*Cause: Status message for -stoptimeout",
                "*Action: Not an error"
            }
        },
        {
            "__160", new String[] {
                "    -{0} \"<node_list>\"            Comma separated list of node names", 
                "*Cause: Status message for -node",
                "*Action: Not an error"
            }
        },
        {
            "__161", new String[] {
                "Virtual machine \"{0}\" of VM resource \"{1}\" is running on node {2}.", 
                "*Cause: Status message for \"srvctl status vm ...\"",
                "*Action: Not an error"
            }
        },
        {
            "__162", new String[] {
                "VM resource \"{0}\" is not running on node {1}.", 
                "*Cause: Status message for \"srvctl status vm ...\"",
                "*Action: Not an error"
            }
        },
        {
            "__163", new String[] {
                "Virtual machine \"{0}\" of VM resource \"{1}\" is not running.", 
                "*Cause: Status message for \"srvctl status vm ...\"",
                "*Action: Not an error"
            }
        },
        {
            "__164", new String[] {
                 "virtual machine status", 
                 "*Cause: Not being used",
                 "*Action: Not being used"
             }
         },
        {
        	"__165", new String[] {
                 "VM resource name: {0}", 
                 "*Cause: Status message for \"srvctl config vm ...\"",
                 "*Action: Not an error"
            }
		},
        {
           "__166", new String[] {
                "Virtual machines: {0}", 
                "*Cause: Status message for \"srvctl config vm ...\"",
                "*Action: Not an error"
           }
        },
        {
           "__167", new String[] {
                "VM IDs: {0}", 
                "*Cause: Status message for \"srvctl config vm ...\"",
                "*Action: Not an error"
             }
        },
        {
           "__168", new String[] {
                "VM names: {0}", 
                "*Cause: Status message for \"srvctl config vm ...\"",
                "*Action: Not an error"
             }
        },
        {
           "__169", new String[] {
                "Server pool: {0}", 
                "*Cause: Status message for \"srvctl config vm ...\"",
                "*Action: Not an error"
            }
        },
        {
            "__170", new String[] {
                 "Server category: {0}", 
                 "*Cause: Status message for \"srvctl config vm ...\"",
                 "*Action: Not an error"
            }
        },
        {
            "__171", new String[] {
                 "Nodes: {0}", 
                 "*Cause: Status message for \"srvctl config vm ...\"",
                 "*Action: Not an error"
            }
        },
        {
            "__172", new String[] {
                "Stop timeout: {0}", 
                "*Cause: Status message for \"srvctl config vm ...\"",
                "*Action: Not an error"
            }
        },
        {
            "__173", new String[] {
                 "Check interval: {0}", 
                 "*Cause: Status message for \"srvctl config vm ...\"",
                 "*Action: Not an error"
            }
        },
        { 
            "__174", new String[] {
                 "VM resource \"{0}\" is enabled.", 
                 "*Cause: Status message for \"srvctl config vm ...\"",
                 "*Action: Not an error"
            }
        },
        {
           "__175", new String[] {
                "VM resource \"{0}\" is disabled.", 
                "*Cause: Status message for \"srvctl config vm ...\"",
                "*Action: Not an error"
           }
        },
        {
           "__176", new String[] {
              "VM resource is individually enabled on nodes: {0}", 
              "*Cause: Status message for \"srvctl config vm ...\"",
              "*Action: Not an error"
          }
        },
        {
          "__177", new String[] {
              "VM resource is individually disabled on nodes: {0}", 
              "*Cause: Status message for \"srvctl config vm ...\"",
              "*Action: Not an error"
            }
        },
        {
          "__178", new String[] {
             "VM resource is individually disabled for virtual machines: {0}", 
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"
             }
         },
        {
          "__179", new String[] {
             "Usage: srvctl add ovmm -username <username> -wallet <wallet_path> -ovmmhost <host_or_IP> -ovmmport <port>", 
             "*Cause:    Status message",
             "*Action:   Not an error"
            }
         },
         {
             "__180", new String[] {
                "Usage: srvctl modify ovmm [-username <username>] [-wallet <wallet_path>] [-ovmmhost <host_or_IP>] [-ovmmport <port>]", 
                "*Cause:    Status message",
                "*Action:   Not an error"
                 
             
             }
         },
        {
           "__181", new String[] {
              "Usage: srvctl config ovmm", 
              "*Cause:    Status message",
              "*Action:   Not an error"
            }
        },
        {
          "__182", new String[] {
             "Usage: srvctl remove ovmm", 
             "*Cause:    Status message",
             "*Action:   Not an error"
             }
         },
        {
          "__183", new String[] {
             "\nAdds Oracle VM Manager configuration.\n", 
             "*Cause:    Status message",
             "*Action:   Not an error" 
              }
          },
        {
            "__184", new String[] {
               "\nModifies Oracle VM Manager configuration.\n", 
               "*Cause:    Status message",
               "*Action:   Not an error"
                
            }
        },
        {
           "__185", new String[] {
              "\nDisplays Oracle VM Manager configuration information.\n", 
              "*Cause:    Status message",
              "*Action:   Not an error"
            }
        },
        {
            "__186", new String[] {
                "\nRemoves Oracle VM Manager configuration.\n", 
                "*Cause:    Status message",
                "*Action:   Not an error"
            
            }
        },
        {
            "__187", new String[] {
                "    -{0} <destination_node>       Destination node name", 
                "*Cause: Status message for -node for relocate vm",
                "*Action: Not an error"
            }
        },
        {
            "__188", new String[] {
                "Usage: srvctl disable vm -name <unique_name> [-vm \"<vm_list>\" | -node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__189", new String[] {
                "Usage: srvctl enable vm -name <unique_name> [-vm \"<vm_list>\" | -node <node_name>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__190", new String[] {
                "Usage: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\"] [-removevm \"<vm_list>\"] [-serverpool <pool_name> | " +
                "-category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__191", new String[] {
                "Usage: srvctl relocate vm -name <unique_name> {-vm <vm_name_or_id> | -srcnode <source_node>} [-node <destination_node>]", 
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "__193", new String[] {
                "    objects: database|instance|service|nodeapps|vip|network|asm|diskgroup"+
                "|listener|srvpool|server|scan|scan_listener|oc4j|home|filesystem|gns|cvu"+
                "|havip|exportfs|rhpserver|rhpclient|mgmtdb|mgmtlsnr|volume|mountfs",
                "*Cause: Status message",
                "*Action: Not an error"
            }
        },
        {
            "99999", new String[] {
                "Dummy message", "Cause", "Action"
            }
        }
    };

}
