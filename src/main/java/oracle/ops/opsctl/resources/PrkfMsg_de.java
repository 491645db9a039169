/*
 * Supplies German texts for the command-line tool's messages as a Java resource bundle. Each
 * string key maps to a three-string array: the German message text, a "*Cause:" line and an
 * "*Action:" line, the last two mostly in English. The message texts carry numbered {0}, {1}…
 * placeholders for values filled in before printing. Plain numeric keys hold error and status
 * messages, while keys starting with one or two underscores hold help and usage lines. Nothing
 * here formats or prints a message; callers look up a key and use the array.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle and its name ends in _de, ResourceBundle.getBundle
 * picks it for German locales through the standard base-name-plus-locale naming rule. Lookups for
 * keys not defined here fall back to the parent bundle in the chain, if one exists. It also
 * implements PrkfMsgID, which is used here only as a type it declares.
 */
public class PrkfMsg_de extends ListResourceBundle implements PrkfMsgID {


 /**
  *   MESSAGES
  *
  *   PLEASE DO NOT REMOVE ANY CURLY BRACES FOUND IN THE MESSAGE TEXT -
  *   THESE WILL BE FILLED IN WITH REAL VALUES BEFORE THE MESSAGE IS PRINTED.
  */

 @Override
 public Object[][] getContents() {
   // ListResourceBundle calls this method when it builds its key lookup and reads each row as a
   // key and value pair. The method returns the same static array on every call, not a new one.
   // Loading throws a NullPointerException if any row has a null key or a null value, and a
   // ClassCastException if a key is not a String. Any new entry therefore needs a non-null String
   // key and a non-null array.
   return contents;
 }


 /**
  * Every value is a String[], not a String, so ResourceBundle.getString on these keys fails with a
  * ClassCastException; use getObject or getStringArray and take element 0 for the text. For
  * example, getStringArray("1009") returns an array whose first string is "Dateisystem {0} ist auf
  * Knoten {1} gemountet". With a volume path and a node name filled in, that reads as "the file
  * system is mounted on that node". Lookup needs an exact key match, and the numbering has gaps,
  * such as no "1146" or "_050". A key that is not defined here and not found in a parent bundle
  * makes the lookup throw a MissingResourceException.
  */
 private static final Object[][] contents = {


 /** FILESYSTEM MESSAGES **/
    {"1000", new String[]
      {"Leerer Wert für Befehlszeilenoption {0} für Befehl {1}",
       "*Cause: An empty value was specified for this command line option.",
       "*Action: Provide a value following the specific command line option."}},

    {"1001", new String[]
      {"Maximale Zeichenlänge ({0}) für Befehlszeilenoption {1} überschritten",
       "*Cause: The user entered more characters than the maximum length for this command line option value.",
       "*Action: Provide a value with no more characters than the maximum limit."}},

    {"1002", new String[]
      {"Typ: {0}",
       "*Cause: Mount options",
       "*Action: None."}},

    {"1003", new String[]
      {"Mount-Optionen: {0}",
       "*Cause: Mount options",
       "*Action: None."}},

    {"1004", new String[]
      {"Knoten: {0}",
       "*Cause: Node list",
       "*Action: None."}},

    {"1005", new String[]
      {"Serverpools: {0}",
       "*Cause: Serverpool list",
       "*Action: None."}},

    {"1006", new String[]
      {"Anwendungs-ID: {0}",
       "*Cause: Application ID",
       "*Action: None."}},

    {"1007", new String[]
      {"Dateisystem ist aktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1008", new String[]
      {"Dateisystem ist deaktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1009", new String[]
      {"Dateisystem {0} ist auf Knoten {1} gemountet",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1010", new String[]
      {"Dateisystem {0} ist nicht gemountet",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1011", new String[]
      {"Ungültiger Dateisystemtyp \"{0}\"",
       "*Cause: An invalid file system type was specified for the file system resource.",
       "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"}},

    {"1012", new String[]
      {"Ungültiger Wert \"{0}\" für Option \"autostart\"",
       "*Cause: An invalid value was specified for the command option ''autostart''.",
       "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"}},

    {"1013", new String[]
      {"Die Optionen \"{0}\" und \"{1}\" sind miteinander unvereinbar",
       "*Cause: The specified options were set although mutually exclusive.",
       "*Action: Make sure that only one of the options is set."}},

    {"1014", new String[]
      {"Eine Anwendungs-ID ist nur für lokale Knotendateisysteme zulässig. \"{0}\" ist nur gültig, wenn \"{1}\" oder \"{2}\" vorhanden ist.",
       "*Cause: An application ID was provided for a node-local file system.",
       "*Action: Make sure that use the application ID option only for non node-local file systems."}},

    {"1015", new String[]
      {"Für Dateisystem \"{2}\" muss entweder Option \"{0}\" oder \"{1}\" angegeben werden",
       "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
       "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."}},

    {"1016", new String[]
      {"Ein oder mehrere Knoten in der Knotenlisten (\"{0}\") ist bzw. sind leer",
       "*Cause: A list of nodes included an empty node name.",
       "*Action: Make sure that no empty string is provided as part of the node list."}},

    {"1017", new String[]
      {"Das für Volume Device \"{0}\" gefundene Dateisystem wird für alle Knoten hinzugefügt",
       "*Cause: The file system with the given volume device path was configured as a global file system.",
       "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n"+
                "         To specify placement for an existing global file system, remove it and re-create it."}},


 /** RAPID HOME PROVISIONING MESSAGES **/
    {"1018", new String[]
      {"Ein Versuch, den Port des Rapid Home Provisioning-Servers zu ändern, war nicht erfolgreich, da der Rapid Home Provisioning-Server gerade ausgeführt wird. " +
       "Verwenden Sie die Option \"-force\", um einen Stopp bzw. Neustart des Rapid Home Provisioning-Servers zu erzwingen.",
       "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
       "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."}},

    {"1019", new String[]
      {"Ein Versuch, den Rapid Home Provisioning-Client zu ändern, war nicht erfolgreich, da der Rapid Home Provisioning-Client gerade ausgeführt wird.",
       "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
       "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."}},


 /** GNS MESSAGES **/
    {"1020", new String[]
      {"Es ist keine andere Option zulässig, wenn die Option \"-clientdata\" angegeben ist.",
       "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
       "*Action: Only specify the '-clientdata' option."}},

    {"1021", new String[]
      {"Beschreibung: {0}",
       "*Cause: File system description",
       "*Action: None."}},


 /** OPTION ERROR MESSAGES **/
    {"1022", new String[]
      {"Für die Option \"-{0}\" ist eine der Optionen \"-{1}\", \"-{2}\", \"-{3}\" oder \"-{4}\" erforderlich.",
       "*Cause: An option was specified that required one of the other\n"+
       "         possible options to be specified at the same time.",
       "*Action: Specify only one of the possible options."}},

    {"1023", new String[]
      {"Es können nicht beide Optionen \"-{0}\" und \"-{1}\" angegeben werden.",
       "*Cause: An invalid combination of options was specified.",
       "*Action: Specify only one of the indicated options."}},

    {"1024", new String[]
      {"Die Option \"-{0}\" ist nicht zulässig, wenn die Optionen \"-weight\", \"-priority\", \"-port\" oder \"-instance\" angegeben sind.",
       "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
       "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."}},

    {"1025", new String[]
      {"Es sind nur die Optionen \"-createsrv\" und \"-deletesrv\" zulässig, wenn die Option \"-{0}\" angegeben ist.",
       "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
       "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."}},

    {"1026", new String[]
      {"Die Option \"-{0}\" darf nicht gemeinsam mit der Option \"-timetolive\" angegeben werden.",
       "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
       "*Action: Specify only valid combination of options with the ''-timetolive'' option."}},

    {"1027", new String[]
      {"Es sind nur die Befehlsoptionen \"-createtxt\" und \"-createptr\" zulässig, wenn die Option \"-namettl\" angegeben ist.",
       "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
       "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."}},


 /** UNSUPPORTED OPERATION MESSAGES **/
    {"1028", new String[]
      {"Diese Aktion ist in der Verwaltungsdatenbank nicht zulässig",
       "*Cause:  An attempt to perform the requested action on the management database was rejected.",
       "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."}},


 /** NETWORK MESSAGES **/
    {"1029", new String[]
      {"Netzwerk {0} ist vorhanden",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** SUBNET MESSAGES **/
    {"1030", new String[]
      {"Subnet {0}: {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** VIP MESSAGES **/
    {"1031", new String[]
      {"VIP-Name: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1032", new String[]
      {"Adresse {1} von VIP {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** STANDARD ASM MESSAGES **/
    {"1033", new String[]
      {"Ungültige Befehlsoption {0} für Standard-ASM angegeben",
       "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
       "*Action: Retry the command omitting the specified invalid option."}},


 /** RHPS MESSAGES **/
    {"1034", new String[]
      {"Rapid Home Provisioning-Server (RHPS): {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1035", new String[]
      {"Discovery-Zeichenfolge des Rapid Home Provisioning-Servers: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1036", new String[]
      {"Die Option \"-eval\" kann nicht ohne die Option \"-srvpool\" zur Auswertung der Änderungen einer administratorverwalteten Datenbank verwendet werden",
       "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option."+
       "The only '-eval' option modification that can be\n"+
       "         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
       "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."}},


 /** LEAF ASM MESSAGES **/
    {"1037", new String[]
      {"Blatt-ASM ist aktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1038", new String[]
      {"Blatt-ASM ist deaktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1039", new String[]
      {"Blatt-ASM ist auf Knoten {0} aktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1040", new String[]
      {"Blatt-ASM wird ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1041", new String[]
      {"Blatt-ASM wird nicht ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1042", new String[]
      {"Blatt-ASM wird auf Knoten {0} ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1043", new String[]
      {"Blatt-ASM wird auf Knoten {0} nicht ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1044", new String[]
      {"Blatt-ASM wird auf Knoten {0} gestartet",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1045", new String[]
      {"Blatt-ASM wird auf Knoten {0} gestoppt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1046", new String[]
      {"Blatt-ASM wird auf Knoten {0} bereinigt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1047", new String[]
      {"Blatt-ASM hat internen Status {0} auf Knoten {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1048", new String[]
      {"Blatt-ASM ist auf Knoten {0} deaktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1049", new String[]
      {"Blatt-ASM wird auf Knoten {0} gestoppt",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** ADVM PROXY MESSAGES **/
    {"1050", new String[]
      {"ADVM-Proxy ist aktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1051", new String[]
      {"ADVM-Proxy ist deaktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1052", new String[]
      {"ADVM-Proxy ist auf Knoten {0} aktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1053", new String[]
      {"ADVM-Proxy wird ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1054", new String[]
      {"ADVM-Proxy wird nicht ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1055", new String[]
      {"ADVM-Proxy wird auf Knoten {0} ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1056", new String[]
      {"ADVM-Proxy wird auf Knoten {0} nicht ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1057", new String[]
      {"ADVM-Proxy wird auf Knoten {0} gestartet",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1058", new String[]
      {"ADVM-Proxy wird auf Knoten {0} gestoppt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1059", new String[]
      {"ADVM-Proxy wird auf Knoten {0} bereinigt",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1060", new String[]
      {"ADVM-Proxy hat internen Status {0} auf Knoten {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1061", new String[]
      {"ADVM-Proxy ist auf Knoten {0} deaktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1062", new String[]
      {"ADVM-Proxy wird auf Knoten {0} gestoppt",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1063", new String[]
      {"Eigentümer: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1064", new String[]
      {"Subnet: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1065", new String[]
      {"Die Option \"-eval\" kann nicht ohne die Option \"-node\" zur Auswertung der Umspeicherung einer administratorverwalteten Datenbank verwendet werden",
       "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
       "*Action: To evaluate effects of database relocation, specify the '-node' option."}},

    {"1066", new String[]
      {"Serverdaten können nicht exportiert werden, weil GNS nicht mit einer Domain konfiguriert wurde",
       "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
       "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."}},

    {"1067", new String[]
      {"Die Option \"-delete\" darf nur mit einer nicht obligatorischen Option \"-address\" angegeben werden",
       "*Cause:  An invalid combination of options was specified with the '-delete' option.",
       "*Action: Specify only '-address' option with the '-delete' option and retry the command."}},

    {"1068", new String[]
      {"Befehlszeilenoptionen \"{0}\" und \"{1}\" können nicht gemeinsam verwendet werden",
       "*Cause: Conflicting options were specified on a srvctl command.",
       "*Action: Reissue the command with the correct options."}},


 /** CATEGORY MESSAGES **/
    {"1069", new String[]
      {"Kategorie: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1070", new String[]
      {"Das Ändern von Clientdaten ist nicht zulässig, da GNS konfiguriert ist",
       "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
       "*Action: Remove the GNS configuration and retry the command."}},


    {"1071", new String[]
      {"Rapid Home Provisioning-Server konnte nicht hinzugefügt werden, da die Ressource für die Datenträgergruppe {0} nicht gefunden wurde. {1}",
       "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
       "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."}},


    {"1072", new String[]
      {"Der Wert \"{0}\" der Option ''-file'' ist nicht vorhanden oder kann nicht gelesen werden",
       "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
       "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."}},

    {"1073", new String[]
      {"Mindestens ein Serverpoolname in der Liste der Serverpools (\"{0}\") ist leer",
       "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
       "*Action: Make sure that no empty string is provided as part of the server pool list."}},

    {"1074", new String[]
      {"Ungültige Befehlszeilenoptionen. Die Option \"-subnet\" muss entweder mit \"-asmlistener\" oder \"-leaflistener\" angegeben werden.",
       "*Cause: An invalid combination of options  was specified.",
       "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."}},

    {"1075", new String[]
      {"Erforderliche Option \"-available\" fehlt",
       "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
       "*Action: Make sure that the required option is provided."}},


 /** SERVICE MESSAGES **/
    {"1076", new String[]
      {"Die Option \"-eval\" kann nicht verwendet werden, um die Auswirkungen des Hinzufügens von Service {0} zu einer administratorverwalteten Datenbank {1} auszuwerten",
       "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
       "*Action: Specify a policy-managed database."}},

    {"1077", new String[]
      {"Serverpool- oder Knotenliste kann nicht geändert werden, weil das Dateisystem für Volume Device {0} ein clusterweites Dateisystem ist",
       "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource."+
       "  Placement attributes like server pools or node names apply only to cluster resources.",
       "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem "+
       "'{'-serverpools <serverpool_list>|-nodes <node_list>'}'"}},

    {"1078", new String[]
      {"Die Option \"-eval\" kann nicht verwendet werden, um die Auswirkungen der Änderung von Service {0} mit einer administratorverwalteten Datenbank {1} auszuwerten",
       "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
       "*Action: Specify a policy-managed database."}},

    {"1079", new String[]
      {"Die Option \"-eval\" kann nicht verwendet werden, um die Auswirkungen des Startens von Service {0} mit einer administratorverwalteten Datenbank {1} auszuwerten",
       "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
       "*Action: Specify a policy-managed database."}},

    {"1080", new String[]
      {"Die Option \"-eval\" kann nicht verwendet werden, um die Auswirkungen des Stoppens von Service {0} mit einer administratorverwalteten Datenbank {1} auszuwerten",
       "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
       "*Action: Specify a policy-managed database."}},


    {"1081", new String[]
      {"Der Name \"{0}\" wird über GNS veröffentlicht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1082", new String[]
      {"Portnummer: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1083", new String[]
      {"Port \"{0}\" ist vom ONS-Daemon bereits zur Verwendung als lokaler oder Remote- oder Enterprise Manager konfiguriert",
       "*Cause: The specified port was already in use by an ONS daemon.",
       "*Action: Specify a port that is not already configured."}},

    {"1084", new String[]
      {"Port \"{0}\" wird in mehreren ONS-Ports verwendet",
       "*Cause: The specified port was provided as two or more ONS ports.",
       "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."}},


    {"1085", new String[]
      {"Der Befehl \"{0}\" wird für Objekt \"{1}\" nicht unterstützt",
       "*Cause: An unsupported command and object combination was specified.",
       "*Action: Re-issue the command using one of the supported usages."}},


    {"1086", new String[]
      {"Befehlsoptionen {0} und {1} können nicht gemeinsam verwendet werden",
       "*Cause: Conflicting command line options were supplied.",
       "*Action: Check the command line options entered and make sure that all the required options in one set are specified."}},

    {"1087", new String[]
      {"Erforderliche Option {0} fehlte bei der Angabe von {1}",
       "*Cause: The specified command option is missing.",
       "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."}},


 /** PARALLEL QUERY MESSAGES **/
    {"1088", new String[]
      {"PQ-Service {0} konnte nicht mit PQ-Serverpool {1} hinzugefügt werden. Administratorverwaltete Datenbank {2} unterstützt keine PQ-Services",
       "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
       "*Action: Do not add PQ services to administrator-managed databases."}},

    {"1089", new String[]
      {"Angegebene Befehlsoption {0} kann nur in Flex-Cluster verwendet werden",
       "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
       "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."}},

    {"1090", new String[]
      {"Vorhandener Service {0} kann nicht als Parallel Query Helper von primärem Service {1} registriert werden",
       "*Cause: An attempt to register a parallel query service specified a service that already exists.",
       "*Action: Use a different parallel query service name."}},

    {"1091", new String[]
      {"Service {0} der Datenbank {1} konnte auf Serverpool {2}, der nicht für den Service konfiguriert war, nicht gestartet werden",
       "*Cause: The service was not configured to run on the specified serverpool.",
       "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."}},

    {"1092", new String[]
      {"Der Parallel Query-Servicename {0} wurde angegeben, wo der primäre Servicename {1} erforderlich ist",
       "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
       "*Action: Specify the primary service name."}},

    {"1093", new String[]
      {"Service {0} der Datenbank {1} konnte auf Serverpool {2}, der nicht für den Service konfiguriert war, nicht gestoppt werden",
       "*Cause: The service was not running on the specified serverpool.",
       "*Action: Stop the service on the serverpool on which it is running."}},

    {"1094", new String[]
      {"Parallel Query-Pool {0} konnte nicht festgelegt werden, weil der Parallel Query-Hilfsservice nicht vorhanden ist",
       "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
       "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool."}},

    {"1095", new String[]
      {"Adresse {1} von VIP {0} (inaktiv)",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1096", new String[]
      {"Subnet {0}: {1} (inaktiv)",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** GNS Client MESSAGES **/
    {"1097", new String[]
      {"Ungültige Befehlszeilenoption \"-{0}\" für Befehl \"srvctl config gns\" auf GNS-Clientcluster",
       "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
       "*Action: Re-issue the command using one of the supported options."}},


    {"1098", new String[]
      {"Nichts zu ändern",
       "*Cause: No options were specified to modify.",
       "*Action: Specify at least one option with the modify command."}},

    {"1099", new String[]
      {"Clustername: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** SERVER CATEGORY MESSAGES **/
    {"1100", new String[]
      {"Parallelität starten: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1101", new String[]
      {"Parallelität stoppen: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** CLIENT CLUSTER MESSAGES **/
    {"1102", new String[]
      {"Befehl \"srvctl {0} asm\" kann in ASM-Clientcluster nicht ausgegeben werden",
       "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
       "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."}},


 /** GNS EXPORT MESSAGES **/
    {"1103", new String[]
      {"Export von Clientdaten ist auf Clientcluster nicht zulässig.",
       "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
       "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."}},


 /** GNS IMPORT MESSAGES **/
    {"1104", new String[]
      {"Importdatei \"{0}\" ist nicht vorhanden",
       "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
       "*Action: Provide the name of an existing file to import."}},


    {"1105", new String[]
      {"PQ-Service {0} konnte nicht hinzugefügt werden, weil er denselben Namen wie der Core-Service {1} hat",
       "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
       "*Action: Issue the command using a different PQ service name."}},

    {"1106", new String[]
      {"Ungültige Befehlszeilenoptionen. Die Option \"-user\" darf nicht mit \"-asmlistener\" oder \"-leaflistener\" angegeben werden.",
       "*Cause: An invalid combination of options  was specified.",
       "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options."}},

    {"1107", new String[]
      {"GNS-Server bereits konfiguriert",
       "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
       "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."}},

    {"1108", new String[]
      {"Datenbank {0} ist eine administratorverwaltete Datenbank. Daher kann die Option \"-pqpool\" nicht ohne die Option \"-serverpool\" für die Konvertierung in eine Policy-verwaltete Datenbank akzeptiert werden",
       "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
       "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."}},

    {"1109", new String[]
      {"Option \"-asm\" oder \"-remove\" zum Entfernen von ASM-Listener fehlt",
       "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
       "*Action: Issue the command with both '-asm' and '-remove' options."}},

    {"1110", new String[]
      {"Auf diesem Cluster ist weder der GNS-Server noch der GNS-Client konfiguriert",
       "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
       "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."}},

    {"1111", new String[]
      {"GNS-Client ist bereits konfiguriert",
       "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
       "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."}},

    {"1112", new String[]
      {"Option -pq ist mit -instance für Service {0} von Datenbank {1} nicht vereinbar",
       "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
       "*Action: Issue the command without the -pq option or without the -instance option."}},

    {"1113", new String[]
      {"Serverpool {0} ist für Services {1} der Datenbank {2} nicht gültig",
       "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
       "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."}},


    {"1114", new String[]
      {"Clientdaten können nicht exportiert werden: GNS wird nicht ausgeführt",
       "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
       "*Action: Start GNS with 'srvctl start gns' and reissue the request."}},


    {"1115", new String[]
      {"Import von Instanz ist auf Clientcluster nicht zulässig.",
       "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
       "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."}},


    {"1116", new String[]
      {"Dieser Befehl kann auf einem GNS-Clientcluster nicht ausgeführt werden.",
       "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
       "*Action: Execute this command on the GNS server cluster."}},

    {"1117", new String[]
      {"GNS-Server ist in diesem Cluster nicht konfiguriert.",
       "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
       "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."}},


 /** CLUSTER HEALTH ANALYSIS MESSAGES **/
    {"1118", new String[]
      {"Oracle Cluster Health Analysis Service ist aktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1119", new String[]
      {"Oracle Cluster Health Analysis Service ist deaktiviert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1120", new String[]
      {"Oracle Cluster Health Analysis Service wird auf folgenden Knoten ausgeführt: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1121", new String[]
      {"Oracle Cluster Health Analysis Service ist nicht gestartet.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1122", new String[]
      {"Oracle Cluster Health Analysis Service ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1123", new String[]
      {"Oracle Cluster Health Analysis Service ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1124", new String[]
      {"Das Dateisystem wurde erfolgreich umgespeichert.",
       "*Cause:",
       "*Action:"}},


    {"1125", new String[]
      {"Für die Einzelwertoption \"{0}\" wurden mehrere Werte angegeben: ",
       "*Cause: Multiple values were specified for an option which accepts only a single value.",
       "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."}},


    {"1126", new String[]
      {"Name der Datenträgergruppe: {0}",
       "*Cause: Volume diskgroup label",
       "*Action: None."}},

    {"1127", new String[]
      {"Rapid Home Provisioning-Server ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1128", new String[]
      {"Umgebungsvariable {0} ist nicht definiert",
       "*Cause: The command specified an environment variable which had no value defined.",
       "*Action: None."}},

       {"1129" , new String[]
      {"Angegebene Option \"{0}\" wird in Windows nicht unterstützt",
       "*Cause: An option was provided which is not supported on Windows.",
       "*Action: Reissue the command after removing the indicated option."}},


 /** DATABASE MONITOR MESSAGES **/
    {"1130", new String[]
      {"Eine Datenbank konnte nicht überwacht werden",
       "*Cause: An attempt to monitor the specified database failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1131", new String[]
      {"Überwachung einer Datenbank konnte nicht gestoppt werden",
       "*Cause: An attempt to stop monitoring the specified database failed.",
       "*Action: Examine the accompanying error messages for details."}},


 /** HOST MONITOR MESSAGES **/
    {"1132", new String[]
      {"Ein Host konnte nicht überwacht werden",
       "*Cause: An attempt to monitor the specified host failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1133", new String[]
      {"Überwachung eines Hosts konnte nicht gestoppt werden",
       "*Cause: An attempt to stop monitoring the specified host failed.",
       "*Action: Examine the accompanying error messages for details."}},


 /** CONFIG CHA MESSAGES **/
    {"1134", new String[]
      {"Oracle Cluster Health Analysis Service wird auf Knoten {0} ausgeführt und überwacht Host {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1135", new String[]
      {"Oracle Cluster Health Analysis Service wird auf Knoten {0} ausgeführt und überwacht Clusterdatenbankinstanzen {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1136", new String[]
      {"Oracle Cluster Health Analysis Service wird auf Knoten {0} ausgeführt und überwacht Host {1} und Clusterdatenbankinstanzen {2}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1137", new String[]
      {"Status für Oracle Cluster Health Analysis Service konnte nicht abgerufen werden",
       "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
       "*Action: Examine the accompanying error messages for details."}},


    {"1138", new String[]
      {"Datenträgergruppe: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1139", new String[]
      {"Typ: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1140", new String[]
      {"GSM-Kennzeichen: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1141", new String[]
      {"Auxiliary Volume Devices: {0}",
       "*Cause: Auxiliary volume devices",
       "*Action: None."}},


 /** GNS INSTANCE FILE IMPORT MESSAGES **/
    {"1142", new String[]
      {"Die GNS-Subdomain {0} innerhalb der Instanzdatei {1} stimmt nicht mit der konfigurierten GNS-Subdomain {2} überein.",
       "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
       "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."}},


 /** ERROR MESSAGE FOR INVALID COMMAND OPTIONS ON AN ASM CLIENT CLUSTER **/
    {"1143", new String[]
      {"Befehlsoption {0} wird auf einem ASM-Clientcluster nicht unterstützt.",
       "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
       "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."}},

    {"1144", new String[]
      {"Ziele pingen: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** CHA MONITOR MODEL MESSAGES **/
    {"1145", new String[]
      {"Oracle Cluster Health Analysis Service überwacht:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1147", new String[]
      {"Oracle Cluster Health Analysis Service überwacht Host {0} mit Modell {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1149", new String[]
      {"Oracle Cluster Health Analysis Service überwacht Datenbankinstanz {0} mit Modell {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** CHA STATUS MESSAGES **/
    {"1150", new String[]
      {"\nOracle Cluster Health Analysis Service hat Fehler ermittelt:\n{0}",
       "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1151", new String[]
      {"Oracle Cluster Health Analysis Service wird auf Knoten {0} nicht ausgeführt",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1152", new String[]
      {"Die angegebene Optionskombination, -node mit -model, ist nicht zulässig, wenn Serverpools konfiguriert sind.",
       "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
       "*Action: Check the specified option combination."}},

    {"1153", new String[]
      {"Die angegebene Option, -serverpool, ist nicht zulässig, wenn keine Serverpools konfiguriert sind.",
       "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
       "*Action: Check the specified option."}},


 /** ENABLED/DISABLED STATUS MESSAGES **/
    {"1154", new String[]
      {"CVU ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1155", new String[]
      {"ACFS-Dateisystem ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1156", new String[]
      {"ACFS-Dateisystem ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1157", new String[]
      {"Dateisystem ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1158", new String[]
      {"Dateisystem ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1159", new String[]
      {"Volume ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1160", new String[]
      {"Volume ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1161", new String[]
      {"GNS ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1162", new String[]
      {"GNS ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1163", new String[]
      {"CVU ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1164", new String[]
      {"CVU ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1165", new String[]
      {"OC4J ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1166", new String[]
      {"OC4J ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1167", new String[]
      {"Rapid Home Provisioning-Client ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1168", new String[]
      {"Rapid Home Provisioning-Client ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1169", new String[]
      {"Exportdateisystem ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1170", new String[]
      {"Exportdateisystem ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1171", new String[]
      {"VIP ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1172", new String[]
      {"VIP ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1173", new String[]
      {"HAVIP ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1174", new String[]
      {"HAVIP ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1175", new String[]
      {"Rapid Home Provisioning-Server ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1176", new String[]
      {"Rapid Home Provisioning-Server ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1177", new String[]
      {"SCAN-Listener ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1178", new String[]
      {"SCAN-Listener ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1179", new String[]
      {"SCAN-VIP ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1180", new String[]
      {"SCAN-VIP ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1181", new String[]
      {"Listener ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1182", new String[]
      {"Listener ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1183", new String[]
      {"ASM-I/O-Server ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1184", new String[]
      {"ASM-I/O-Server ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1185", new String[]
      {"ONS ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1186", new String[]
      {"ONS ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1187", new String[]
      {"Adminhelper ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1188", new String[]
      {"Adminhelper ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1189", new String[]
      {"Netzwerk ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1190", new String[]
      {"Netzwerk ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1191", new String[]
      {"Datenbank ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1192", new String[]
      {"Datenbank ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1193", new String[]
      {"Managementdatenbank ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1194", new String[]
      {"Managementdatenbank ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1195", new String[]
      {"Management-Listener ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1196", new String[]
      {"Management-Listener ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1197", new String[]
      {"Volume ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1198", new String[]
      {"Volume ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1199", new String[]
      {"Exportdateisystem ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1200", new String[]
      {"Exportdateisystem ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1201", new String[]
      {"VIP ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1202", new String[]
      {"VIP ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1203", new String[]
      {"HAVIP ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1204", new String[]
      {"HAVIP ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1205", new String[]
      {"SCAN-Listener ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1206", new String[]
      {"SCAN-Listener ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1207", new String[]
      {"SCAN-VIP ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1208", new String[]
      {"SCAN-VIP ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1209", new String[]
      {"Listener ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1210", new String[]
      {"Listener ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1211", new String[]
      {"Managementdatenbank ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1212", new String[]
      {"Managementdatenbank ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1213", new String[]
      {"Management-Listener ist aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1214", new String[]
      {"Management-Listener ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1215", new String[]
      {"Befehlsoption -{0} wird auf einem GNS-Clientcluster nicht unterstützt.",
       "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
       "*Action: Remove the invalid option and retry the command."}},

    {"1216", new String[]
      {"Option \"-node\" kann nicht mit Option \"-db\" oder \"-serverpool\" verwendet werden.",
       "*Cause: A 'srvctl config cha' command specified conflicting options.",
       "*Action: Reissue the command with the correct options."}},


 /** CHA CONFIGURATION RETRIEVAL ERRORS **/
    {"1217", new String[]
      {"Oracle Cluster Health Analysis Service-Konfiguration konnte für den angegebenen Knoten {0} nicht abgerufen werden.",
       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1218", new String[]
      {"Serverpoolkonfiguration für Knoten {0} konnte nicht abgerufen werden.",
       "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1219", new String[]
      {"Konfiguration von Serverpool {0} für Datenbank {1} konnte nicht abgerufen werden.",
       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1220", new String[]
      {"Oracle Cluster Health Analysis Service-Konfiguration konnte für die angegebene Datenbank {0} nicht abgerufen werden.",
       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1221", new String[]
      {"Oracle Cluster Health Analysis Service-Konfiguration konnte für den angegebenen Serverpool {0} nicht abgerufen werden.",
       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1222", new String[]
      {"Clusterkonfiguration für Oracle Cluster Health Analysis Service konnte nicht abgerufen werden.",
       "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1223", new String[]
      {"Ein SQL-Fehler ist beim Abruf von Informationen aus dem Grid Information-Management-Repository aufgetreten.",
       "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1224", new String[]
      {"Serverpoolstatus konnte nicht abgerufen werden",
       "*Cause: An attempt to retrieve the status of server pools failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1225", new String[]
      {"Status des Serverpools {0} konnte nicht abgerufen werden",
       "*Cause: An attempt to retrieve the status of the specified server pool failed.",
       "*Action: Examine the accompanying error messages for details."}},


 /** ADVM PROXY STATUS MESSAGES **/
    {"1226", new String[]
      {"ADVM-Proxy ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1227", new String[]
      {"ADVM-Proxy ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},


 /** CHA SERVICE STATUS MESSAGES **/
    {"1228", new String[]
      {"Oracle Cluster Health Analysis Service ist auf Knoten {0} aktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1229", new String[]
      {"Oracle Cluster Health Analysis Service ist auf Knoten {0} deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1230", new String[]
      {"Oracle Cluster Health Analysis Service wird auf Knoten {0} ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"1231", new String[]
      {"Prozess von Benutzer abgebrochen.",
       "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
       "*Action: None"}},

    {"1232", new String[]
      {"Obligatorische Option '-address' fehlt bei statischem Netzwerktyp",
       "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
       "*Action: Retry the command with '-address' option."}},

    {"1233", new String[]
      {"Ungültige Option '-fixed' beim Hinzufügen einer Nicht-Einzelinstanzdatenbank angegeben.",
       "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
       "*Action: Reissue the command without the '-fixed' option."}},

    {"1234", new String[]
      {"    -{0}                         Legt das Attribut HOSTING_MEMBERS anstelle des Attributs SERVER_POOLS für eine Einzelinstanzdatenbank (SIDB) fest.",
       "*Cause: Status message for -fixed",
       "*Action: Not an error"}},

    {"1235", new String[]
      {"Option ''-node'' ist für Datenbank {0} vom Typ {1} ungültig",
       "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
       "*Action: Reissue the command again without the ''-node'' option."}},

    {"1236", new String[]
      {"Optionen '-fixed' und '-serverpool' können nicht gemeinsam verwendet werden.",
       "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
       "*Action: Reissue the command again without the '-fixed' option."}},

    {"1237", new String[]
      {"Optionen ''-serverpool'' und ''-node'' sind für feste Einzelinstanzdatenbank {0} ungültig",
       "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
       "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."}},

    {"1238", new String[]
      {"Option '-node' kann nicht ohne '-startoption' angegeben werden.",
       "*Cause: An invalid combination of options was specified.",
       "*Action: Reissue the command again with the '-startoption' option."}},

    {"1239", new String[]
      {"Eine der obligatorischen Optionen {0} oder {1} muss angegeben werden.",
       "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
       "*Action: Reissue the command with the mandatory options."}},

    {"1240", new String[]
      {"Optionen {0} und {1} können nicht gemeinsam angegeben werden.",
       "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
       "*Action: Reissue the command with valid options."}},

    {"1241", new String[]
      {"Ungültige Verwendung der Option ''-node'' beim Start der Einzelinstanzdatenbank {0}",
       "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
       "*Action: Reissue the command without the ''-node'' option."}},

    {"1242", new String[]
      {"Befehlsoption '-auxvolumes' wird bei diesem Betriebssystem nicht unterstützt.",
       "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
       "*Action: Reissue the command without the '-auxvolumes' option."}},

    {"1243", new String[]
      {"GNS-VIP-Adressen: {0}",
       "*Cause:",
       "*Action:"}},

    {"1244", new String[]
      {"Es konnte keine VM-Ressource hinzugefügt werden, da die angegebene virtuelle Maschine \"{0}\" bereits in einer anderen VM-Ressource konfiguriert ist.",
       "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.",
       "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered."}},

    {"1245", new String[]
      {"WARNING: Die folgenden virtuellen Maschinen sind nicht vorhanden: {0}.",
       "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.",
       "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource."}},

    {"1246", new String[]
      {"Status der VM-Ressource {0} konnte aufgrund von Fehlern nicht abgefragt werden:\n{1}",
       "*Cause: An attempt to query the status of the specified VM resource failed.",
       "*Action: Examine the accompanying error messages for details."}},

    {"1247", new String[]
      {"Oracle VM Manager-Kennwort eingeben:",
       "*Cause:",
       "*Action:"}},

    {"1248", new String[]
      {"Oracle VM Manager-Port \"{0}\" ist ungültig.",
       "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
       "*Action: Specify a valid Oracle VM Manager port number."}},

    {"1249", new String[]
      {"OC4J ist zum Horchen auf HTTP-Portnummer {0} konfiguriert",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"1250", new String[]
      {"OC4J-HTTP-Port konnte nicht geändert werden",
       "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
       "*Action: Examine the accompanying error messages for details."}},


 /**
  *
  *     USAGE description  messages
  *
  *     Any key beginning with an underscore represents a line
  *     in the short help for the option the message is based on.
  *
  */
    {"_000", new String[]
      {"    -{0}     <serverpool_list>              Durch Komma getrennte Liste mit Namen von Serverpools",
       "*Cause: Status message for -serverpools(g)",
       "*Action: Not an error"}},

    {"_001", new String[]
      {"    -{0}          {1}          Dateisystemtyp",
       "*Cause: Status message for -fstype",
       "*Action: Not an error"}},

    {"_002", new String[]
      {"    -{0}       <fs_options>                   Durch Komma getrennte Liste mit Mount-Optionen des Dateisystems",
       "*Cause: Status message for -fsoptions",
       "*Action: Not an error"}},

    {"_003", new String[]
      {"    -{0}     <description>                  Dateisystembeschreibung",
       "*Cause: Status message for -description",
       "*Action: Not an error"}},

    {"_004", new String[]
      {"    -{0}           <application_id>               Dateisystemanwendungs-/Gruppen-ID",
       "*Cause: Status message for -appid",
       "*Action: Not an error"}},

    {"_005", new String[]
      {"    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         Autostart-Policy des Dateisystems",
       "*Cause: Status message for -autostart",
       "*Action: Not an error"}},

    {"_006", new String[]
      {"    -{0}                                           Verwendung ausgeben",
       "*Cause: Status message for -help(h)",
       "*Action: Not an error"}},

    {"_007", new String[]
      {"    -{0}            <node_name>                    Knotenname",
       "*Cause: Status message for -node(n)",
       "*Action: Not an error"}},

    {"_008", new String[]
      {"    -{0}                                        Verbose-Ausgabe",
       "*Cause: Status message for -verbose(v)",
       "*Action: Not an error"}},

    {"_009", new String[]
      {"    -{0}                                          Zwangsweises Entfernen (Abhängigkeiten ignorieren)",
       "*Cause: Status message for -force(f)",
       "*Action: Not an error"}},

    {"_010", new String[]
      {"    -{0}                                          Zwangsweises Stoppen",
       "*Cause: Status message for -force(f)",
       "*Action: Not an error"}},

    {"_011", new String[]
      { "    -force                       Diese Option bewirkt Stopp und Neustart der Ressource, damit eine Änderung in Kraft tritt.",
       "*Cause:  Status message",
       "*Action: Not an error"}},

    {"_012", new String[]
      { "    -port <rmi_port>            RMI-Portnummer",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"_013", new String[]
      {"    -adminhelper                Nur Administrator-Helper stoppen",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_014", new String[]
      {"    -adminhelper                Nur Administrator-Helper aktivieren",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_015", new String[]
      {"    -adminhelper                Nur Administrator-Helper deaktivieren",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_016", new String[]
      {"    -{0}                     ADVM-Proxy",
       "*Cause: Status message for -proxy",
       "*Action: Not an error"}},

    {"_017", new String[]
     { "    -{0}                       Blatt-ASM-Ressource",
       "*Cause: Status message for -leaf",
       "*Action: Not an error"}},

    {"_018", new String[]
      {"    -{0}  <subnet>[/if1[|if2...]] Private Subnet-Angabe für Management-Listener",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_019", new String[]
      {"    -{0}       Knotenname. Kann nur für eine Policy-verwaltete Datenbank auf \"\" gesetzt werden",
       "*Cause: Status message for -node option of ''srvctl modify instance''",
       "*Action: Not an error"}},

    {"_020", new String[]
      {"    -{0} <name_ttl>                Gültigkeitsdauer für den Namen (in Sekunden)",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_021", new String[]
      {"    -{0} <instance_name>                Instanzname des Service",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_022", new String[]
      {"    -{0} \"<server_category>\"       Serverkategorie (oder \"\" für leeren Kategoriewert)",
       "*Cause: Status message for -category <server_category>",
       "*Action: Not an error"}},

    {"_023", new String[]
      {"    -{0} <filename> Ändert die GNS-Clientdaten anhand der Clientdaten in der angegebenen Datei.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_024", new String[]
      {"    -{0}         Override-Wert zur Ausführung auf einem globalen Service. Wird bei nicht-globalem Service ignoriert",
       "*Cause: Status message for -global_override",
       "*Action: Not an error"}},

    {"_025", new String[]
      {"    -{0}                   Erzwingt den Änderungsvorgang, und stoppt den Service auf einigen Knoten nach Bedarf",
       "*Cause: Status message.",
       "*Action: Not an error."}},


    {"_026", new String[]
      {"    -{0}                               ASM-Listener-Typ",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_027", new String[]
      {"    -{0}                               Blatt-Listener-Typ",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_028", new String[]
      {"    -{0} <subnet>                           Subnet für ASM- oder Blatt-Listener",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_029", new String[]
      {"    -{0} <current_node>        Name des Knotens, von dem der IOServer umgespeichert werden soll",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_030", new String[]
      {"    -{0} <target_node>        Name des Knotens, auf den der IOServer umgespeichert werden soll",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_031", new String[]
      {"    -{0} <current_node>        Name des Knotens, von dem die Flex-ASM-Instanz umgespeichert werden soll",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_032", new String[]
      {"    -{0} <target_node>        Name des Knotens, auf den die Flex-ASM-Instanz umgespeichert werden soll",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_033", new String[]
      {"    -{0}                 Legt Umgebung für VIP fest",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_034", new String[]
      {"    -{0}                 Legt Umgebung für ONS-Daemon fest",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_035", new String[]
      {"    -{0}                 Hebt Festlegung der Umgebung für VIP auf",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_036", new String[]
      {"    -{0}                 Hebt Festlegung der Umgebung für ONS-Daemon auf",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_037", new String[]
      {"    -{0} <start_concurrency>         Anzahl Instanzen, die gleichzeitig gestartet werden sollen (oder 0 für einen leeren Wert von \"start_concurrency\")",
       "*Cause: Status message for -start_concurrency",
       "*Action: Not an error"}},

    {"_038", new String[]
      {"    -{0} <stop_concurrency>         Anzahl Instanzen, die gleichzeitig gestoppt werden sollen (oder 0 für einen leeren Wert von \"stop_concurrency\")",
       "*Cause: Status message for -stop_concurrency",
       "*Action: Not an error"}},

    {"_039", new String[]
      {"    -{0}                                          Zwangsweises Ändern (Abhängigkeiten ignorieren)",
       "*Cause: Status message for -force(f)",
       "*Action: Not an error"}},

    {"_040", new String[]
      {"    -{0} <pq_pool>   Name des Parallel Query-Serverpools",
       "*Cause: Status message for -pqpool",
       "*Action: Not an error"}},

    {"_041", new String[]
      {"    -{0} <number_of_ioserver_instances>  Die Anzahl der IO-Serverinstanzen",
       "*Cause: Status message for -count of ioserver",
       "*Action: Not an error"}},

    /** GNS MESSAGES **/
    {"_042", new String[]
      {"TTL: {0} Erstellung: {1} Ablauf: {2}",
       "*Cause:",
       "*Action:"}},

    {"_043", new String[]
      {"Lease: {0} Erstellung: {1} Ablauf: {2}",
       "*Cause:",
       "*Action:"}},

    {"_044", new String[]
      {"Eindeutig",
       "*Cause:",
       "*Action:"}},

    {"_045", new String[]
      {"Kennzeichen: 0x{0}",
       "*Cause:",
       "*Action:"}},

    {"_046", new String[]
      {"Ziel: {0} Protokoll: {1} Port: {2} Gewichtung: {3} Priorität: {4}",
       "*Cause:",
       "*Action:"}},

      {"_047", new String[]
      { "    -{0} <pq_service>   Parallel Query-Servicename (oder \"\", um Parallel Query-Servicenamen zu entfernen)",
         "*Cause: Status message for -pqservice",
         "*Action: Not an error"}},

      {"_048", new String[]
      { "    -pq      Führt eine Aktion mit dem parallelen Abfrageservice aus",
         "*Cause: Status message for -pq",
         "*Action: Not an error"}},

      {"_049", new String[]
      { "    -{0} <canonical_volume_device>    Kanonischer Volume Device-Pfad",
        "*Cause: Status message for -device(d)",
        "*Action: Not an error"}},

      {"_057", new String[]
      { "    -{0} \"<text>\"          HAVIP-Beschreibung",
         "*Cause: Status message for -description",
         "*Action: Not an error"}},

      {"_070", new String[]
      { "    -asm                     ASM-Listener-Typ",
         "*Cause: Status message for -asm",
         "*Action: Not an error"}},

      {"_071", new String[]
      { "    -remove                     Entfernt nur ASM-Listener",
         "*Cause: Status message for -remove",
         "*Action: Not an error"}},

      {"_072", new String[]
      { "     -noreplay              Deaktiviert Sessionwiedergabe während unterbrochener Verbindung",
         "*Cause: Status message for -noreplay",
         "*Action: Not an error"}},

    {"_073", new String[]
      {"    -{0}       <fs_options>                   Bei Windows nicht unterstützt",
       "*Cause: Status message for -fsoptions",
       "*Action: Not an error"}},

    {"_074", new String[]
      {"  {0} auf Knoten {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_075", new String[]
      {"    -storage <base_path>       Ein Verzeichnis, das auf jedem Clusterknoten vorhanden und nicht unbedingt freigegeben ist. Dieses Verzeichnis muss beim Hinzufügen des Rapid Home Provisioning-Clients nicht vorhanden sein. Alle Images werden auf \"<base_path>/images\" für den gesamten lokalen ACFS-Speicher gemountet.",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"_076", new String[]
     {"    -{0} <gsm_flags>       Setzt Failover-Werte für Ort und Bereich fest",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_077", new String[]
      {"    -{0}    <volume_device>     Auxiliary Volume Device",
       "*Cause: Status message for -auxvolumes",
       "*Action: Not an error"}},

    {"_078", new String[]
      {"    -{0} <number_of_ioserver_instances>  Die Anzahl der IO-Serverinstanzen",
        "*Cause: Status message for -count",
        "*Action: Not an error"}},

    {"_079", new String[]
      {"    -{0} Druckt detaillierte Konfigurationsinformationen für Grid Infrastructure Listener",
       "*Cause: Status message for -all(a)",
       "*Action: Not an error"}},

    {"_080", new String[]
      {"    -{0} <stop_option> Setzt Standard-Shutdown-Option für ausgeführte Instanz außer Kraft (nur NORMAL zulässig)",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_081", new String[]
      {"Clusterdatenbank {0} auf Host {1} wird überwacht und verwendet ein Modell, das auf {2} kalibriert ist, mit Daten von {3} bis {4}.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_082", new String[]
      {"Clusterdatenbank {0} auf Host {1} wird nicht überwacht und verwendet ein Modell, das auf {2} kalibriert ist, mit Daten von {3} bis {4}.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_083", new String[]
      {"Host {0} wird überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_084", new String[]
      {"Clusterdatenbank {0} auf Host {1} wird nicht überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_085", new String[]
      {"Clusterdatenbank {0} auf Host {1} wird überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_086", new String[]
      {"Host {0} wird nicht überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_087", new String[]
      {"Host {0} wird überwacht und verwendet ein Modell, das auf {1} kalibriert ist, mit Daten von {2} bis {3}.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_088", new String[]
      {"    -{0} <user>|<user_list> Fügt einen einzelnen Benutzer hinzu (/+) bzw. entfernt einen einzelnen Benutzer (/-), oder ersetzt die ganze Benutzergruppe (mit einer durch Komma getrennten Liste), die zum Mounten bzw. Unmounten des Dateisystems autorisiert ist",
      "*Cause: Status message for -user(u).",
      "*Action: Not an error."}},

     {"_089", new String[]
      {"    -{0}                     Alle Knoten",
       "*Cause: Status message for -all",
       "*Action: Not an error"}},

    {"_090", new String[]
      {"    -{0} <model>              Modellname",
       "*Cause: Status message for -model",
       "*Action: Not an error"}},

    {"_091", new String[]
      {"Das Cluster wird überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_092", new String[]
      {"Das Cluster wird nicht überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_093", new String[]
      {"Das Cluster wird auf Hosts überwacht: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_094", new String[]
      {"Das Cluster wird auf Hosts nicht überwacht: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_095", new String[]
      {"Das Cluster wird auf Serverpools überwacht: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_096", new String[]
      {"Das Cluster wird auf Serverpools nicht überwacht: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_097", new String[]
      {"Die Datenbank {0} wird überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_098", new String[]
      {"Die Datenbank {0} wird nicht überwacht.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_099", new String[]
      {"Datenbank {0} wird auf folgenden Hosts überwacht: {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_100", new String[]
      {"Datenbank {0} wird auf folgenden Hosts nicht überwacht: {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_101", new String[]
      {"Datenbank {0} wird auf folgenden Serverpools überwacht: {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_102", new String[]
      {"Datenbank {0} wird auf folgenden Serverpools nicht überwacht: {1}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_103", new String[]
      {"Host {0} enthält das Modell {1} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_104", new String[]
      {"Host {0} verwendet das Modell {1} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_105", new String[]
      {"Clusterserverpool {0} verwendet das Modell {1} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_106", new String[]
      {"Clusterserverpool {0} enthält das Modell {1} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_107", new String[]
      {"Datenbank {0} auf Host {1} verwendet das Modell {2} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_108", new String[]
      {"Datenbank {0} auf Host {1} enthält das Modell {2} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_109", new String[]
      {"Datenbank {0} auf Serverpool {1} verwendet das Modell {2} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_110", new String[]
      {"Datenbank {0} auf Serverpool {1} enthält das Modell {2} mit den folgenden Attributen:",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_111", new String[]
      {"    -{0} Zeigt ADVM-Proxykonfigurationsinformationen an",
       "*Cause: Status message for -proxy",
       "*Action: Not an error"}},


    /**  MESSAGES FOR DATABASE STATUS **/
    {"_112", new String[]
      {"Datenbank {0} wird nicht ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_113", new String[]
      {"Instanz {0} von Datenbank {1} wird auf Knoten {2} ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_114", new String[]
      {"Datenbank {0} ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_115", new String[]
      {"Service {0} von Datenbank {1} ist deaktiviert.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_116", new String[]
      {"Service {0} von Datenbank {1} wird nicht ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_117", new String[]
      {"Service {0} von Datenbank {1} wird auf folgenden Knoten ausgeführt: {2}.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_118", new String[]
      {"Service {0} von Datenbank {1} wird auf Instanzen {2} ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"_119", new String[]
      {"Datenbank {0} wird in Serverpool {1} nicht ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_120", new String[]
      {"    -{0} <username>          Benutzername des Managers. Wenn dies angegeben ist, muss das Kennwort angegeben werden.",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_121", new String[]
      {"    -{0} <wallet_path>          Pfad zum Wallet mit einem Zertifikat",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_122", new String[]
      {"    -{0} <host_or_IP>          Hostname oder IP-Adresse des Hosts, der als Oracle VM Manager festgelegt werden soll",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_123", new String[]
      {"    -{0} <port>          Von Oracle VM Manager verwendeter Port",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_124", new String[]
      {"Oracle VM Manager-Host: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_125", new String[]
      {"Oracle VM Manager-Port: {0}",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"_126", new String[]
      {"    -{0} <oc4j_http_port>       OC4J-HTTP-Portnummer",
       "*Cause: Status message",
       "*Action: Not an error"}},


    /**
    *   USAGE messages
    *
    **/
    {"__000", new String[]
      {"Verwendung: srvctl add mgmtdb [-domain <domain_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__001", new String[]
      {"Verwendung: srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__002", new String[]
      {"Verwendung: srvctl config mgmtdb [-verbose] [-all]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__003", new String[]
      {"Verwendung: srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__004", new String[]
      {"Verwendung: srvctl stop mgmtdb [-stopoption <stop_option>] [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__005", new String[]
      {"Verwendung: srvctl status mgmtdb [-verbose]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__006", new String[]
      {"Verwendung: srvctl enable mgmtdb [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__007", new String[]
      {"Verwendung: srvctl disable mgmtdb [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__008", new String[]
      {"Verwendung: srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__009", new String[]
      {"Verwendung: srvctl getenv mgmtdb [-envs \"<name>[,...]\"]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__010", new String[]
      {"Verwendung: srvctl unsetenv mgmtdb -envs \"<name>[,..]\"",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__011", new String[]
      {"Verwendung: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__012", new String[]
      {"Verwendung: srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]",
       "*Cause: Status message",
       "*Action: Not an error"}},

   {"__013", new String[]
      {"Verwendung: srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__014", new String[]
      {"Verwendung: srvctl config mgmtlsnr [-all]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__015", new String[]
      {"Verwendung: srvctl start mgmtlsnr [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__016", new String[]
      {"Verwendung: srvctl stop mgmtlsnr [-node <node_name>] [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__017", new String[]
      {"Verwendung: srvctl status mgmtlsnr [-verbose]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__019", new String[]
      {"Verwendung: srvctl enable mgmtlsnr [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__020", new String[]
      {"Verwendung: srvctl disable mgmtlsnr [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__021", new String[]
      {"Verwendung: srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__022", new String[]
      {"Verwendung: srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__023", new String[]
      {"Verwendung: srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__024", new String[]
      {"Verwendung: srvctl remove mgmtlsnr [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    // ADD MGMTDB

    {"__025", new String[]
      {"\nF\u00fcgt eine Konfiguration einer Verwaltungsdatenbank zu Oracle Clusterware hinzu.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // CONFIG MGMTDB
    {"__026", new String[]
      {"\nZeigt die Konfiguration f\u00fcr die Verwaltungsdatenbank an.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // START MGMTDB
    {"__027", new String[]
      {"\nStartet die Verwaltungsdatenbank.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // STOP MGMTDB
    {"__028", new String[]
      {"\nStoppt die Verwaltungsdatenbank.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // STATUS MGMTDB
    {"__029", new String[]
      {"\nZeigt den aktuellen Status der Verwaltungsdatenbank an.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // ENABLE MGMTDB
    {"__030", new String[]
      {"\nAktiviert die Verwaltungsdatenbank f\u00fcr die Oracle Clusterware-Verwaltung.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // DISABLE MGMTDB
    {"__031", new String[]
      {"\nDeaktiviert die Verwaltungsdatenbank f\u00fcr die Oracle Clusterware-Verwaltung.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // MODIFY MGMTDB
    {"__032", new String[]
      {"\n\u00c4ndert die Konfiguration f\u00fcr die Verwaltungsdatenbank.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // REMOVE MGMTDB
    {"__033", new String[]
      {"\nEntfernt die Verwaltungsdatenbank aus Oracle Clusterware-Verwaltung.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // Environment of mgmtdb
    {"__034", new String[]
      {"\nRuft die Umgebungswerte der Verwaltungsdatenbank ab.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    {"__035", new String[]
      {"\nLegt die Umgebungswerte der Verwaltungsdatenbank fest.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    {"__036", new String[]
      {"\nHegt die Festlegung der Umgebungswerte der Verwaltungsdatenbank auf.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // Add mgmtlsnr
    {"__037", new String[]
      {"\nF\u00fcgt eine Konfiguration eines Verwaltungs-Listeners zu Oracle Clusterware hinzu.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Config mgmtlsnr
    {"__038", new String[]
      {"\nZeigt die Konfiguration f\u00fcr den Verwaltungs-Listener an.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Start mgmtlsnr
    {"__039", new String[]
      {"\nStartet den Verwaltungs-Listener.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Stop mgmtlsnr
    {"__040", new String[]
      {"\nStoppt den Verwaltungs-Listener.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Enable mgmtlsnr
    {"__041", new String[]
      {"\nAktiviert den Verwaltungs-Listener f\u00fcr die Oracle Clusterware-Verwaltung.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Disable mgmtlsnr
    {"__042", new String[]
      {"\nDeaktiviert den Verwaltungs-Listener f\u00fcr die Oracle Clusterware-Verwaltung.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Modify mgmtlsnr
    {"__043", new String[]
      {"\n\u00c4ndert die Konfiguration f\u00fcr den Verwaltungs-Listener.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Remove mgmtlsnr
    {"__044", new String[]
      {"\nEntfernt den Verwaltungs-Listener aus Oracle Clusterware.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Environment of mgmtlsnr
    {"__047", new String[]
      {"\nRuft die Umgebungswerte des Verwaltungs-Listeners ab.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    {"__048", new String[]
      {"\nLegt die Umgebungswerte des Verwaltungs-Listeners fest.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    {"__049", new String[]
      {"\nHegt die Festlegung der Umgebungswerte des Verwaltungs-Listeners auf.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},
    // Status mgmtlsnr
    {"__050", new String[]
      {"\nZeigt den aktuellen Status des Verwaltungs-Listeners an.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    // Relocate
    {"__051", new String[]
      {"\nSpeichert die Verwaltungsdatenbankinstanz von einem Knoten des Clusters auf einen anderen um.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},
    {"__052", new String[]
      {"Verwendung: srvctl relocate mgmtdb [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__053" , new String[]
      {"Verwendung: srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},
    {"__054", new String[]
      {"\nSpeichert die IOServer-Instanz von einem Knoten des Clusters auf einen anderen um.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__055", new String[]
      {"Verwendung: srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},
    {"__056", new String[]
      {"\nSpeichert die Flex-ASM-Instanz von einem Knoten des Clusters auf einen anderen um.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

/****************************************************BEGIN CONFIG descriptions********************************************************/

    {"__058", new String[]
      {"Verwendung (für Abwärtskompatibilität): srvctl config",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

   {"__059", new String[]
      {"Verwendung (für Abwärtskompatibilität): srvctl config -p <dbname> -n <node>",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

   {"__060", new String[]
      {"Verwendung (für Abwärtskompatibilität): srvctl config -V",
        "*Cause:    Status message",
        "*Action:   Not an error"}},

   // ADD NODEAPPS
   {"__061", new String[]
     {"Verwendung: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
      "*Cause: Status message",
      "*Action: Not an error"}},

   // MODIFY NODEAPPS
   {"__062", new String[]
     {"Verwendung: srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
      "*Cause: Status message",
      "*Action: Not an error"}},

   // ADD VIP
   {"__063", new String[]
     {"Verwendung: srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]",
      "*Cause: Status message",
      "*Action: Not an error"}},

  // MODIFY VIP
  {"__064", new String[]
    {"Verwendung: srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

  // MODIFY GNS
  {"__065", new String[]
    {"Verwendung: srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] [-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}",
     "*Cause:",
     "*Action:"}},

  // ADD GNS
  {"__066", new String[]
    {"Verwendung: srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}",
     "*Cause:",
     "*Action:"}},

  // ADD HAVIP
  {"__067", new String[]
    {"Verwendung: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

  // MODIFY HAVIP
  {"__068", new String[]
    {"Verwendung: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

  {"__069", new String[]
       {"Verwendung: srvctl update listener",
        "*Cause:    Status message",
        "*Action:   Not an error"}},

/****************************************************END CONFIG descriptions********************************************************/

{"__074", new String[]
      {"Verwendung: srvctl enable cha [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__075", new String[]
      {"Verwendung: srvctl disable cha [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__076", new String[]
      {"Verwendung: srvctl add cha",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__077", new String[]
      {"Verwendung: srvctl start cha [-node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__078", new String[]
      {"Verwendung: srvctl stop cha [-node <node_name>] [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__079", new String[]
      {"Verwendung: srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__080", new String[]
      {"Verwendung: srvctl remove cha [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__081", new String[]
      {"Verwendung: srvctl setenv cha -envs \"<name>=<val>[,...]\"",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__082", new String[]
      {"Verwendung: srvctl unsetenv cha -envs \"<name>[,...]\"",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__083", new String[]
      {"Verwendung: srvctl getenv cha [-envs \"<name>[,...]\"]",
       "*Cause: Status message",
       "*Action: Not an error"}},

{"__084", new String[]
      {"Verwendung: srvctl status cha [-node <node_name>|-serverpool <pool_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},


    {"__085", new String[]
      {"\nAktiviert Oracle Cluster Health Analysis Service für Oracle Clusterware-Management.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__086", new String[]
      {"\nDeaktiviert Oracle Cluster Health Analysis Service für Oracle Clusterware-Management.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__087", new String[]
      {"\nFügt eine Oracle Cluster Health Analysis Service-Konfiguration zu Oracle Clusterware hinzu.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__088", new String[]
      {"\nStartet Oracle Cluster Health Analysis Service.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__089", new String[]
      {"\nStoppt Oracle Cluster Health Analysis Service.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__090", new String[]
      {"\nZeigt die Konfiguration für Oracle Cluster Health Analysis Service an.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__091", new String[]
      {"\nEntfernt Oracle Cluster Health Analysis Service aus Oracle Clusterware-Management.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__092", new String[]
      {"\nLegt Umgebungsvariablen für Oracle Cluster Health Analysis Service fest.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__093", new String[]
      {"\nHebt Umgebungsvariablen für Oracle Cluster Health Analysis Service auf.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__094", new String[]
      {"\nRuft Umgebungsvariablen für Oracle Cluster Health Analysis Service ab.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__095", new String[]
      {"\nZeigt den Ausführungsstatus und den Zielüberwachungsstatus von Oracle Cluster Health Analysis Service auf Oracle Clusterware an.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__096", new String[]
          {"Verwendung: srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]",
           "*Cause: Status message",
           "*Action: Not an error"}},

    {"__097", new String[]
          {"Verwendung: srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]",
           "*Cause: Status message",
           "*Action: Not an error"}},

    {"__098", new String[]
          {"Verwendung: srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]",
           "*Cause: Status message",
           "*Action: Not an error"}},

    {"__099", new String[]
          {"Verwendung: srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}",
           "*Cause: Status message",
           "*Action: Not an error"}},

    {"__100", new String[]
      {"\nStartet Oracle Cluster Health Analysis Service-Überwachung für eine Datenbank.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__101", new String[]
      {"\nStoppt Oracle Cluster Health Analysis Service-Überwachung für eine Datenbank.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__102", new String[]
      {"\nStartet Oracle Cluster Health Analysis Service-Überwachung für das Host-BS.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},

    {"__103", new String[]
      {"\nStoppt Oracle Cluster Health Analysis Service-Überwachung für das Host-BS.\n",
        "*Cause: Status message",
        "*Action: Not an error"}},


    {"__104", new String[]
        {"\nDer \"SRVCTL monitor\"-Befehl startet die Oracle Cluster Health Analysis Service-Überwachung des angegebenen Objekts.\n",
          "*Cause: Status message",
          "*Action: Not an error"}},

    {"__105", new String[]
        {"\nDer \"SRVCTL unmonitor\"-Befehl startet die Oracle Cluster Health Analysis Service-Überwachung des angegebenen Objekts.\n",
          "*Cause: Status message",
          "*Action: Not an error"}},

    {"__106", new String[]
      {"Verwendung: srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__107", new String[]
      {"\nSpeichert eine lokale Knotendateisysteminstanz von einem Knoten des Clusters in einen anderen um.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__108", new String[]
      {"OSDBA-Gruppe: {0}",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__109", new String[]
      {"OSOPER-Gruppe: {0}",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__110", new String[]
      {"    -{0} <node_name>              Knotenname, für den Ausführungs- und Überwachungsstatus angezeigt werden muss",
        "*Cause: Status message for -node(n)",
        "*Action: Not an error"}},

    {"__111", new String[]
      {"    -{0} <pool_name>        Serverpoolname, für den Überwachungszielstatus angezeigt werden muss",
       "*Cause: Status message",
       "*Action: Not an error"}},

     {"__112", new String[]
      {"Konfigurierte Knoten: {0}",
        "*Cause:    Status message",
        "*Action:   Not an error"}},

      {"__113", new String[]
      {"    -{0} <role>                Rolle der Datenbank (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__114", new String[]
      {"Datenbank {0} wird ausgeführt. Instanzstatus: {1}.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__115", new String[]
      {"Datenbank {0} wird ausgeführt.",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__116", new String[]
     {"Datenbank {0} wird mit Onlineservices {1} ausgeführt. Instanzstatus: {2}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__117", new String[]
     {"\nÄndern Sie den Öffnungsmodus der Datenbankinstanz.\n",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__118", new String[]
     {"Verwendung: srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__119", new String[]
     {"\nÄndern Sie den Öffnungsmodus der Datenbank.\n",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__120", new String[]
     {"Verwendung: srvctl update database -db <db_unique_name> -startoption <start_options>",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__121", new String[]
     {"\nÄndern Sie den Öffnungsmodus der Managementdatenbank.\n",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__122", new String[]
     {"Verwendung: srvctl update mgmtdb -startoption <start_options>",
      "*Cause: Status message",
      "*Action: Not an error"}},

      {"__123", new String[]
      {"    -{0} <pool_name>        Zeigt Informationen zu Knoten innerhalb des Serverpools an",
       "*Cause: Status message",
       "*Action: Not an error"}},

   {"__124", new String[]
     {"Verwendung: srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]",
      "*Cause: Status message",
      "*Action: Not an error"}},

   {"__125", new String[]
     {"Verwendung: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]",
      "*Cause: Status message",
      "*Action: Not an error"}},

    {"__126", new String[]
      {"    -{0}                   Zeigt den Status der Datenbanken an, die dieselbe Oracle-Produktversion wie ''srvctl'' verwenden",
       "*Cause:  Status message",
       "*Action: Not an error"}},

    {"__127", new String[]
      {"Status der Datenbanken mit Version {0}:\n",
       "*Cause:  Status message",
       "*Action: Not an error"}},

    {"__128", new String[]
      {"    -{0}                      Zeigt den Status der Datenbanken an, die in diesem Oracle Home konfiguriert sind.",
       "*Cause:  Status message",
       "*Action: Not an error"}},

    {"__129", new String[]
      {"    -{0}                      Lässt das Failover der ausgeführten Services zu einer anderen Instanz zu",
       "*Cause:  Status message",
       "*Action: Not an error"}},

    {"__130", new String[]
      {"PDB-Name: {0}",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__131", new String[]
      {"PDB-Service: {0}",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__132", new String[]
      {"Verwendung: srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__133", new String[]
      {"Verwendung: srvctl config vm [-name <unique_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__134", new String[]
      {"Verwendung: srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__135", new String[]
      {"Verwendung: srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__136", new String[]
      {"Verwendung: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__137", new String[]
      {"Verwendung: srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__138", new String[]
      {"Verwendung: srvctl remove vm -name <unique_name> [-force]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__139", new String[]
      {"Verwendung: srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__140", new String[]
      {"Verwendung: srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__141", new String[]
      {"Verwendung: srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__142", new String[]
      {"\nFügt der Oracle Clusterware eine Ressource für Oracle Virtual Machines hinzu.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__143", new String[]
      {"\nZeigt die Konfiguration für die Oracle Virtual Machine-Ressource an.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__144", new String[]
      {"\nDeaktiviert die Oracle Virtual Machine-Ressource für die Oracle Clusterware-Verwaltung.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__145", new String[]
      {"\nAktiviert die Oracle Virtual Machine-Ressource für die Oracle Clusterware-Verwaltung.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__146", new String[]
      {"\nÄndert die Ressource für Oracle Virtual Machines in Oracle Clusterware.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__147", new String[]
      {"\nSpeichert die Oracle Virtual Machine in Oracle Clusterware um.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__148", new String[]
      {"\nEntfernt die Oracle Virtual Machine-Ressource aus der Oracle Clusterware-Verwaltung.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__149", new String[]
      {"\nStartet die Oracle Virtual Machine-Ressource.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__150", new String[]
      {"\nStoppt die Oracle Virtual Machine-Ressource.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__151", new String[]
      {"\nZeigt den Status der Oracle Virtual Machine-Ressource an.\n",
       "*Cause: Status message",
       "*Action: Not an error"}},

    {"__152", new String[]
      {"    -{0} <name>                   Eindeutiger Name für die Oracle Virtual Machine-Ressource",
       "*Cause: Status message for -name",
       "*Action: Not an error"}},

    {"__153", new String[]
      {"    -{0} <vm>                       VM-Name oder GUID der virtuellen Maschine",
       "*Cause: Status message for -vm",
       "*Action: Not an error"}},

    {"__154", new String[]
      {"    -{0} \"<vm_list>\"                Durch Komma getrennte Liste der VM-Namen oder GUIDs von virtuellen Maschinen",
       "*Cause: Status message for -vm",
       "*Action: Not an error"}},

    {"__155", new String[]
      {"    -{0} \"<vm_list>\"                Durch Komma getrennte Liste mit VM-Namen oder GUIDs der hinzuzufügenden virtuellen Maschinen",
       "*Cause: Status message for -addvm",
       "*Action: Not an error"}},

    {"__156", new String[]
      {"    -{0} \"<vm_list>\"                Durch Komma getrennte Liste mit VM-Namen oder GUIDs der zu entfernenden virtuellen Maschinen",
       "*Cause: Status message for -removevm",
       "*Action: Not an error"}},

    {"__157", new String[]
      {"    -{0} <node_name>           Quellknotenname",
       "*Cause: Status message for -srcnode(n)",
       "*Action: Not an error"}},

    {"__158", new String[]
      {"    -{0} <interval>      Intervall zwischen Prüfungen in Sekunden",
       "*Cause: Status message for -checkinterval",
       "*Action: Not an error"}},

    {"__159", new String[]
      {"    -{0} <timeout>         Stop-Timeout in Sekunden",
       "*Cause: Status message for -stoptimeout",
       "*Action: Not an error"}},

    {"__160", new String[]
      {"    -{0} \"<node_list>\"            Durch Komma getrennte Liste mit Knotennamen",
       "*Cause: Status message for -node",
       "*Action: Not an error"}},

    {"__161", new String[]
      {"Virtuelle Maschine \"{0}\" der VM-Ressource \"{1}\" wird auf Knoten {2} ausgeführt.",
       "*Cause: Status message for \"srvctl status vm ...\"",
       "*Action: Not an error"}},

    {"__162", new String[]
      {"VM-Ressource \"{0}\" wird nicht auf Knoten {1} ausgeführt.",
       "*Cause: Status message for \"srvctl status vm ...\"",
       "*Action: Not an error"}},

    {"__163", new String[]
      {"Virtuelle Maschine \"{0}\" der VM-Ressource \"{1}\" wird nicht ausgeführt.",
       "*Cause: Status message for \"srvctl status vm ...\"",
       "*Action: Not an error"}},

    {"__164", new String[]
      {"Status der virtuellen Maschine",
       "*Cause: Not being used",
       "*Action: Not being used"}},

    {"__165", new String[]
      {"VM-Ressourcenname: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__166", new String[]
      {"Virtuelle Maschinen: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__167", new String[]
      {"VM-IDs: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__168", new String[]
      {"VM-Namen: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__169", new String[]
      {"Serverpool: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__170", new String[]
      {"Serverkategorie: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__171", new String[]
      {"Knoten: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__172", new String[]
      {"Stop-Timeout: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__173", new String[]
      {"Prüfungsintervall: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__174", new String[]
      {"VM-Ressource \"{0}\" ist aktiviert.",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__175", new String[]
      {"VM-Ressource \"{0}\" ist deaktiviert.",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__176", new String[]
      {"VM-Ressource ist auf folgenden Knoten aktiviert: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__177", new String[]
      {"VM-Ressource ist auf folgenden Knoten deaktiviert: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__178", new String[]
      {"VM-Ressource ist für folgende virtuelle Maschinen deaktiviert: {0}",
       "*Cause: Status message for \"srvctl config vm ...\"",
       "*Action: Not an error"}},

    {"__179", new String[]
      {"Verwendung: srvctl add ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__180", new String[]
      {"Verwendung: srvctl modify ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__181", new String[]
      {"Verwendung: srvctl config ovmm",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__182", new String[]
      {"Verwendung: srvctl remove ovmm",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__183", new String[]
      {"\nFügt die Oracle VM Manager-Konfiguration hinzu.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__184", new String[]
      {"\nÄndert die Oracle VM Manager-Konfiguration.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__185", new String[]
      {"\nZeigt Informationen zur Oracle VM Manager-Konfiguration an.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

    {"__186", new String[]
      {"\nEntfernt die Oracle VM Manager-Konfiguration.\n",
       "*Cause:    Status message",
       "*Action:   Not an error"}},

 /*************************************
 * Dummy message.
 **************************************/
    {"99999",         new String[]
      {"Dummy-Meldung","Ursache","Maßnahme"}}

 }; // messages

} // class PrkfMsg_de
