/*
 * Holds the German-language message table for a ListResourceBundle: each key maps to a
 * three-string array of message text, cause and action. The base class calls getContents to obtain
 * the table, builds its own key-to-value lookup from it, and answers each later lookup from that
 * lookup. The message texts cover HAVIP, export file system, NAS mount, network and SCAN
 * operations and carry numbered placeholders such as {0} and {1}. Keys starting with an underscore
 * hold per-option help lines, and the numeric keys hold usage, status and error texts.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming rule for the German locale, so
 * ResourceBundle.getBundle can pick this class for a German locale. It can also chain it to a
 * parent bundle for keys this table lacks. Every value is a String[] rather than a String. A
 * caller must therefore read entries with getObject or getStringArray, because getString would
 * fail with a ClassCastException on these values.
 */
public class PrkzMsg_de extends ListResourceBundle   implements PrkzMsgID
{
  /**
   * ListResourceBundle calls this once to load its lookup and then serves keys from its own map.
   * It returns the static table itself rather than a copy. Its keys must be non-null Strings and
   * its values non-null, or loading the lookup throws a NullPointerException. A key missing here
   * is looked up in the parent bundle, if any, before getObject throws a MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  private static final Object[][] contents =
    {
      {"1000", new String[]{
                    "\nF\u00fcgt die Exportdateisystemkonfiguration zu Oracle Clusterware hinzu.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                  }},
      {"1001", new String[]{
                    "\nF\u00fcgt eine HAVIP-Konfiguration zu Oracle Clusterware hinzu.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                  }},
      {"1002", new String[]{
                    "\nEntfernt die angegebene HAVIP-Konfiguration\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1003", new String[]{
                    "\nEntfernt die angegebene Exportdateisystemkonfiguration\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1004", new String[]{
                    "\nStartet das angegebene HAVIP\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1005", new String[]{
                    "\nStartet das angegebene Exportdateisystem\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1006", new String[]{
                    "\nStoppt das angegebene HAVIP\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1007", new String[]{
                    "\nStoppt das angegebene Exportdateisystem\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1008", new String[]{
                    "\nZeigt die Konfigurationsinformationen f\u00FCr das angegebene HAVIP an\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1009", new String[]{
                    "\nZeigt die Konfigurationsinformationen f\u00FCr das angegebene Exportdateisystem an\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1010", new String[]{
                    "\nZeigt den aktuellen Status des angegebenen HAVIPs an.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1011", new String[]{
                    "\nZeigt den aktuellen Status des Exportdateisystems an\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1012", new String[]{
                    "\nHAVIP f\u00FCr Oracle Clusterware-Verwaltung aktivieren\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1013", new String[]{
                    "\nExportdateisystem in Oracle Clusterware-Verwaltung aktivieren\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1014", new String[]{
                    "\nHAVIP f\u00FCr Oracle Clusterware-Verwaltung deaktivieren\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1015", new String[]{
                    "\nExportdateisystem f\u00FCr Oracle Clusterware-Verwaltung deaktivieren\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1016", new String[]{
                    "HAVIP {0} wird auf den Knoten {1} ausgef\u00FChrt",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1017", new String[]{
                    "HAVIP {0} wird nicht ausgef\u00FChrt",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1018", new String[]{
                    "HAVIP {0} ist aktiviert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1019", new String[]{
                    "HAVIP {0} ist deaktiviert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1020", new String[]{
                    "Exportdateisystem {0} wird auf Knoten {1} exportiert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1021", new String[]{
                    " Exportdateisystem {0} wird nicht exportiert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1022", new String[]{
                    "Exportdateisystem {0} ist aktiviert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1023", new String[]{
                    "Exportdateisystem {0} ist deaktiviert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1024", new String[]{
                    "HAVIP ist vorhanden: {0} Netzwerknummer {1}",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1025", new String[]{
                    "Exportdateisystem {0} ist konfiguriert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1026", new String[]{
                    "HAVIP {0} ist nicht vorhanden",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1027", new String[]{
                    "HAVIP ist nicht vorhanden",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1028", new String[]{
                    "Exportierter Pfad: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1029", new String[]{
                "HAVIP {0} ist bereits deaktiviert",
                "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
                "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."
            }},
            {"1030", new String[]{
                "Exportdateisystem {0} ist bereits deaktiviert",
                "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
                "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."
            }},
            {"1031", new String[]{
                "HAVIP {0} ist bereits aktiviert",
                "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
                "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."
            }},
            {"1032", new String[]{
                "Exportdateisystem {0} ist bereits aktiviert",
                "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
                "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."
            }},
      {"1033", new String[]{
                    "Exportoptionen: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1034", new String[]{
                    "Konfigurierte Clients: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1035", new String[]{
                    "HAVIP wurde erfolgreich umgespeichert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1036", new String[]{
                    "\n\u00C4ndert eine HAVIP-Konfiguration in Oracle Clusterware\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1037", new String[]{
                    "\n\u00C4ndert eine Exportdateisystemkonfiguration in Oracle Clusterware.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1038", new String[]{
                    "HAVIP vom aktuellen Knoten auf einen anderen Knoten des Clusters umspeichern.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1039", new String[]{
                    "Verwendung: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1040", new String[]{
                    "Verwendung: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1041", new String[]{
                    "Verwendung: srvctl config havip [-id <id>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1042", new String[]{
                    "Verwendung: srvctl enable havip -id <id> [-node <node_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1043", new String[]{
                    "Verwendung: srvctl disable havip -id <id> [-node <node_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1044", new String[]{
                    "Verwendung: srvctl start havip -id <id> [-node <node_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1045", new String[]{
                    "Verwendung: srvctl stop havip -id <id> [-node <node_name>] [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1046", new String[]{
                    "Verwendung: srvctl status havip [-id <id>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1047", new String[]{
                    "Verwendung: srvctl remove havip -id <id> [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1048", new String[]{
                    "Verwendung: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1049", new String[]{
                    "Verwendung: srvctl add exportfs -name <expfs_name>  -id <id> -path <exportpath> [-clients <export_clients>] [-options <export_options>] ",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1050", new String[]{
                    "Verwendung: srvctl config exportfs [-name <expfs_name> | -id <havip id>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1051", new String[]{
                    "Verwendung: srvctl enable exportfs -name <expfs_name>",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1052", new String[]{
                    "Verwendung: srvctl disable exportfs -name <expfs_name>",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1053", new String[]{
                    "Verwendung: srvctl start exportfs {-name <expfs_name> | -id <havip id> }",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1054", new String[]{
                    "Verwendung: srvctl stop exportfs {-name <expfs_name> | -id <havip id> } [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1055", new String[]{
                    "Verwendung: srvctl status exportfs [-name <expfs_name> |-id <havip id>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1056", new String[]{
                    "Verwendung: srvctl remove exportfs -name <expfs_name> [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1057", new String[]{
                    "Verwendung: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1058", new String[]{
                    "HAVIP ist f\u00FCr Adresse {0} vorhanden",
                    "*Cause: An attempt to add a HAVIP found that it already exists",
                    "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."
                  }},
      {"1059", new String[]{
                    "HAVIP mit ID {0} ist nicht vorhanden",
                    "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
                    "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."
                  }},
      {"1060", new String[]{
                    "Exportdateisystem {0} ist nicht vorhanden",
                    "*Cause: The export file system resource with the specified name does not exist.",
                    "*Action: Check the name and retry with the export file system name that is already configured."
                  }},
      {"1061", new String[]{
                    "Exportdateisystem ist nicht vorhanden",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1062", new String[]{
                    "Es kann nicht bestimmt werden, welche Subnet in den Netzwerktyp \"{0}\" ge\u00E4ndert werden soll. "
                    + "Die Netzwerkressource enth\u00E4lt zwei Subnets, die mit "
                    + "Netzwerktyp \"{1}\" konfiguriert sind.",
                    "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
                    "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."
                  }},
      {"1063", new String[]{
                    "HAVIP {0} ist individuell auf den Knoten {1} aktiviert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1064", new String[]{
                    "HAVIP {0} ist individuell auf den Knoten {1} deaktiviert",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"1065", new String[]{
                    "Ung\u00FCltige Kombination von Optionen angegeben",
                    "*Cause: The '-name' and '-id' options cannot be combined together.",
                    "*Action: Issue the command with either '-name' or '-id' option."
                  }},
      {"1066", new String[]{
                    "Ung\u00FCltige Subnet-Zeichenfolge: \"{0}\"",
                    "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.", 
                    "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."
                  }},
      {"1067", new String[]{
                    "Ung\u00FCltige Subnet Mask-Zeichenfolge: \"{0}\"",
                    "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.", 
                    "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."
                  }},
      {"1068", new String[]{
                    "Das {0}-Objekt wird auf dem Windows-Betriebssystem nicht unterst\u00FCtzt",
                    "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
                    "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."
                  }},
      {"1069", new String[] {
                    "\"srvctl modify network -iptype both\" darf die {0}-Option nicht beinhalten",
                    "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
                    "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."
                  }},
      {"1070", new String[] {
                    "Zur \u00C4nderung des Netzwerktyps von {0} in {1} sind neue VIP-Adressen erforderlich",
                    "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
                    "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."
                  }},
      {"1071", new String[] {
                    "Die Option \"-netnum\" darf nicht ohne die Option \"-address\" angegeben werden",
                    "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
                    "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."
                  }},
      {"1072", new String[] {
                    "SCAN-Name \"{0}\" ist bereits in Netzwerk {1} registriert",
                    "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
                    "*Action: Use a distinct SCAN name."
                  }},
      {"1073", new String[]{
                    "Netzwerktyp kann nicht in \"mixed\" ge\u00E4ndert werden, weil GNS nicht konfiguriert ist.",
                    "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
                    "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."
                  }},
      {"1074", new String[] {
                    "Netzwerktyp konnte nicht ge\u00E4ndert werden, weil das angegebene Subnet \"{0}\" mit keinem konfigurierten Subnet \u00FCbereinstimmt.",
                    "*Cause: The specified subnet did not match any configured subnet in the network resource.",
                    "*Action: Specify a configured subnet to modify its network type."
                  }},
      {"1075", new String[] {
                    "Option \"-iptype\" kann nicht zusammen mit \"-subnet\" angegeben werden",
                    "*Cause: A command attempted to modify both the network IP type and its subnet.",
                    "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."
                  }},
      {"1076", new String[] {
                    "Netzwerk mit Netzwerktyp \"mixed\" kann nicht ge\u00E4ndert werden",
                    "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
                    "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."
                  }},
      {"1077", new String[] {
                      "Keine Domain wird weitergeleitet.",
                      "*Cause:",
                      "*Action:"
                  }},
      {"1078", new String[] {
                    "Objekt {0} wird auf einem ASM-Clientcluster nicht unterst\u00FCtzt.",
                    "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
                    "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."
                  }},
      {"1079", new String[] {
                      "Ung\u00FCltiger Subnet-Wert {0} f\u00FCr Option \"-invitedsubnets\"",
                      "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
                      "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild cards."
                  }},
      {"1080", new String[] {
                      "Optionen \"-netnum\" und \"-vip\" sind nicht vereinbar.",
                      "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
                      "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."
                  }},
      {"1081", new String[]{
                      "Home-Knoten: {0}",
                      "*Cause: Status message",
                      "*Action: Not an error"
                  }},
      {"1082", new String[] {
                      "Der VIP-Name \"{0}\" kann nicht aufgel\u00f6st werden.",
                      "*Cause: An unresolvable VIP name was specified.",
                      "*Action: Make sure that the VIP name resolves to an IP address."
                  }},
      {"1083", new String[] {
                      "Der VIP-Name \"{0}\" wird \"{1}\" zugeordnet, die in keinem VIP gefunden "
                      + "werden kann.",
                      "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
                      "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."
                  }},
      {"1084", new String[] {
                      "Der Netzwerktyp f\u00fcr das angegebene Subnet ({0}), das hinzugef\u00fcgt wird, kann "
                      + "nicht auf \"mixed\" festgelegt werden.",
                      "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
                      "*Action: Reissue the command and use a different value than ''mixed'' for the "
                      + "-nettype option."
                  }},
      {"1085", new String[] {
                      "Interner Fehler: {0}",
                      "*Cause: An internal error occurred. The included value is an internal identifier.",
                      "*Action: Oracle internal error. Contact Oracle Support Services."
                  }},
      {"1086", new String[] {
                    "\nF\u00FCgt die Network Attached Storage-(NAS-)Konfiguration zu Oracle Clusterware hinzu.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error"
                  }},

      {"1087", new String[]{
                    "\n\u00C4ndert eine Network Attached Storage-(NAS-)Konfiguration in Oracle Clusterware.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
                  
      {"1088", new String[] {
                "\nEntfernt die angegebene Network Attached Storage-(NAS-)Konfiguration.\n",
                "*Cause: Status message",
                "*Action: Not an error"
              }},
              
      {"1089", new String[] {
                    "\nMountet den angegebenen Network Attached Storage (NAS).\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1090", new String[] {
                    "\nUnmountet den angegebenen Network Attached Storage (NAS).\n",
                    "*Cause: Status message",
                     "*Action: Not an error"
              }},
              
      {"1091", new String[] {
                    "\nZeigt die Konfigurationsinformationen f\u00FCr den angegebenen Network Attached Storage (NAS) an\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1092", new String[] {
                    "\nZeigt den aktuellen Status des angegebenen Network Attached Storage (NAS) an.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1093", new String[] {
                    "\nAktiviert den angegebenen Network Attached Storage (NAS) f\u00FCr die Oracle Clusterware-Verwaltung.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1094", new String[] {
                    "\nDeaktiviert den angegebenen Network Attached Storage (NAS) f\u00FCr die Oracle Clusterware-Verwaltung.\n",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},

      {"1095", new String[] {
                    "Verwendung: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> "
                    + "-exportpath <path> [-mountoptions <mount_options>] [-user <user>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1096", new String[] {
                    "Verwendung: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] "
                    + "[-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},

      {"1097", new String[] {
                    "Verwendung: srvctl remove mountfs -name <mountfs_name> [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1098", new String[] {
                    "Verwendung: srvctl config mountfs [-name <mountfs_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error"
              }},
              
      {"1099", new String[] {
                "Verwendung: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
                "*Cause: Status message",
                "*Action: Not an error"
              }},

      {"1100", new String[] {
                  "Verwendung: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1101", new String[] {
                  "Verwendung: srvctl status mountfs -name <mountfs_name>",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},

      {"1102", new String[] {
                  "Verwendung: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1103", new String[] {
                  "Verwendung: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},

      {"1104", new String[] {
                  "Network Attached Storage {0} ist auf folgenden Knoten gemountet: {1}.",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1105", new String[] {
                  "Network Attached Storage {0} ist nicht gemountet.",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1106", new String[] {
                  "Network Attached Storage {0} ist aktiviert.",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1107", new String[] {
                  "Network Attached Storage {0} ist deaktiviert.",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},

      {"1108", new String[] {
                  "Name: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1109", new String[] {
                  "Mount Point-Pfad: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},

      {"1110", new String[] {
                  "Mount-Optionen: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1111", new String[] {
                  "Exportserver: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1112", new String[] {
                  "Exportpfad: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1113", new String[] {
                  "Typ: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},
              
      {"1114", new String[] {
                  "Benutzer: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error"
              }},

      {"1115", new String[] {
              "Network Attached Storage ist auf folgenden Knoten aktiviert: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
          }},

      {"1116", new String[] {
              "Network Attached Storage ist auf folgenden Knoten deaktiviert: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
          }},

      //Option
      {"_001", new String[]{
                    "    -{0}                                   Verbose-Ausgabe",
                    "*Cause: Status message for -verbose(v)",
                    "*Action: Not an error"
                  }},
      {"_002", new String[]{
                    "    -{0}                                      Verwendung ausgeben",
                    "*Cause: Status message for -help(h)",
                    "*Action: Not an error"
                  }},
      {"_003", new String[]{
                    "    -{0}                                     Zwangsweises Entfernen (Abh\u00E4ngigkeiten ignorieren)",
                    "*Cause: Status message for -force(f)",
                    "*Action: Not an error"
                  }},
      {"_004", new String[]{
                    "    -{0}                                     Zwangsweises Stoppen",
                    "*Cause: Status message for -force(f)",
                    "*Action: Not an error"
                  }},
      {"_005", new String[]{
                    "    -{0}                                         Verbose-Ausgabe",
                    "*Cause: Status message for -verbose(v)",
                    "*Action: Not an error"
                  }},
      {"_006", new String[]{
                    "    -{0}                                      Verwendung ausgeben",
                    "*Cause: Status message for -help(h)",
                    "*Action: Not an error"
                  }},
      {"_007", new String[]{
                    "    -{0}     <node_name>                            Knotenname",
                    "*Cause: Status message for -node(n)",
                    "*Action: Not an error"
                  }},

      {"_008", new String[]{
                    "    -{0} <network_number>                                Netzwerknummer (Standardnummer ist 1)",
                    "*Cause: Status message for -netnum(k)",
                    "*Action: Not an error"
                  }},
      {"_009", new String[]{
                    "    -{0}                                     Zwangsweises Entfernen (Abh\u00E4ngigkeiten ignorieren)",
                    "*Cause: Status message for -force(f)",
                    "*Action: Not an error"
                  }},
      {"_010", new String[]{
                    "    -{0}                                     Zwangsweises Stoppen",
                    "*Cause: Status message for -force(f)",
                    "*Action: Not an error"
                  }},
      {"_011", new String[]{
                    "    -{0}                                        Zur Unterdr\u00FCckung des Prompts",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_012", new String[]{
                    "    -{0}     <name_list>                            Namen der Umgebungsvariablen",
                    "*Cause: Status message for -envs(t)",
                    "*Action: Not an error"
                  }},
      {"_013", new String[]{
                    "   -{0}     <name>=<val>,...                       Namen und Werte von Umgebungsvariablen",
                    "*Cause: Status message for -envs(t)",
                    "*Action: Not an error"
                  }},
      {"_014", new String[]{
                    "    -{0}      <name>=<val>                           Name und Wert einer einzelnen Umgebungsvariable",
                    "*Cause: Status message for -env(T)",
                    "*Action: Not an error"
                  }},
      {"_015", new String[]{
                    "    -{0}                                 Zeigt alle Knoten an, auf denen das Volume ausgef\u00FChrt wird",
                    "*Cause: Status message for -all(a)",
                    "*Action: Not an error"
                  }},
      {"_016", new String[]{
                    "    -{0}                     SCAN-VIPs f\u00FCr alle Netzwerke",
                    "*Cause: Status message for -all(a)",
                    "*Action: Not an error"
                  }},
      {"_017", new String[]{
                    "    -{0}                     SCAN-Listener f\u00FCr alle Netzwerke",
                    "*Cause: Status message for -all(a)",
                    "*Action: Not an error"
                  }},
      {"_018", new String[]{
                    "    -{0}  <network_number>                         Netzwerknummer des zu \u00E4ndernden SCAN",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_019", new String[]{
                    "    -{0}  <network_number>                         Netzwerknummer des zu \u00E4ndernden SCAN-Listeners",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_020", new String[]{
                    "    -{0}                                   Konfiguriert Netzwerk f\u00FCr Blattknoten",
                    "*Cause: Status message for -leaf",
                    "*Action: Not an error"
                  }},
      {"_021", new String[]{
                    "    -{0}                                 \u00DCberspringt Zug\u00E4nglichkeitspr\u00FCfung der VIP-Adresse",
                    "*Cause: Status message for -skip(s)",
                    "*Action: Not an error"
                  }},
      {"_022", new String[]{
                    "    -{0}                                 \u00DCberspringt Zug\u00E4nglichkeitspr\u00FCfung f\u00FCr IP-Adresse",
                    "*Cause: Status message for -skip(s)",
                    "*Action: Not an error"
                  }},
      {"_023", new String[]{
                    "    -invitednodes <node_list>            Durch Komma getrennte Liste der Knotennamen, die mit Listener registriert werden k\u00F6nnen",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_024", new String[]{
                    "     invitedsubnets <subnet_list>        Durch Komma getrennte Liste der Subnets, die mit Listener registriert werden k\u00F6nnen",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_025", new String[]{
                    "    -clientdata < file>          Datei mit zu importierendem Wallet, um SSL f\u00FCr sichere ONS-Kommunikation zu verwenden",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_026", new String[]{
                    "    -clientdata < file>          Datei mit zu importierendem Wallet, oder leere Zeichenfolge, um Wallet zu l\u00F6schen, das f\u00FCr SSL zur sicheren ONS-Kommunikation verwendet wird",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},

      {"_027", new String[]{
                    "    -{0}                 Nur ONS starten",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_028", new String[]{
                    "    -{0}                 Nur ONS stoppen",
                    "*Cause: Status message",
                    "*Action: Not an error"
                  }},
      {"_029", new String[]{
                    "Sie k\u00f6nnen nur -adminhelper oder -onsonly angeben, nicht beide",
                    "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
                    "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
                  }},
      {"_030", new String[]{
                    "Sie k\u00f6nnen nur -adminhelper, -onsonly, -relocate angeben, nicht alle drei",
                    "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate",
                    "*Action: run the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"
                  }},
      {"_031", new String[]{
                    "    -{0} <node_name>          Bevorzugter Knoten oder leere Zeichenfolge, um den Home-Knoten zu l\u00F6schen",
                    "*Cause: Status message for -homenode",
                    "*Action: Not an error"
                  }},
      {"_032", new String[]{
                    "    -{0} \"<pingtarget_list>\"                  Durch Komma getrennte Liste der IPs oder Hostnamen, die gepingt werden m\u00FCssen",
                    "*Cause: Status message for -pingtarget",
                    "*Action: Not an error"
                  }},
      {"_033", new String[] {
                    "    -{0}                                 \u00DCberspringt die Erreichbarkeitspr\u00FCfung der VIP-"
                    + "Adresse und die Portvalidierung f\u00FCr ONS",
                    "*Cause: Status message for -skip(s)",
                    "*Action: Not an error"
                  }},
      {"_034", new String[] {
                  "    -{0}     <mountfs_name>                            eindeutiger Name f\u00FCr den Network Attached Storage",
                  "*Cause: Status message for -name",
                  "*Action: Not an error"
                }},
      {"_035", new String[] {
                  "    -{0}     <mount_path>                              Mount-Pfad des Network Attached Storage",
                  "*Cause: Status message for -path",
                  "*Action: Not an error"
                }},
      {"_036", new String[] {
                  "    -{0}     <server_name>                     Exportservername",
                  "*Cause: Status message for -exportserver",
                  "*Action: Not an error"
                }},
      {"_037", new String[] {
                  "    -{0}     <path>                              Exportdateipfad",
                  "*Cause: Status message for -exportpath",
                  "*Action: Not an error"
                }},
      {"_038", new String[] {
                  "    -{0}     <mount_options>                      Mount-Optionen f\u00FCr den Network Attached Storage",
                  "*Cause: Status message for -mountoptions",
                  "*Action: Not an error"
                }},
      {"_039", new String[] {
                  "    -{0}     <user>                                    Benutzer, der zum Mounten und Unmounten des Network Attached Storage autorisiert ist",
                  "*Cause: Status message for -user",
                  "*Action: Not an error"
                }},
      {"_040", new String[] {
                  "    -{0}                                   Ressourcenabh\u00e4ngigkeiten beim Entfernen des Network Attached Storage ignorieren",
                  "*Cause: Status message for -force",
                  "*Action: Not an error"
                }},
      {"_041", new String[] {
                  "    -{0}                                   Ressourcenabh\u00e4ngigkeiten beim Stoppen des Network Attached Storage ignorieren",
                  "*Cause: Status message for -force",
                  "*Action: Not an error"
                }},
      {"_042", new String[] {
                  "    -{0}     <node_list>                          Durch Komma getrennte Liste der Knoten, auf denen der Network Attached Storage gemountet wird",
                  "*Cause: Status message for -node",
                  "*Action: Not an error"
                }},
      {"_043", new String[] {
                  "    -{0}     <node_list>                          Durch Komma getrennte Liste der Knoten, auf denen der Network Attached Storage ungemountet wird",
                  "*Cause: Status message for -node",
                  "*Action: Not an error"
                }},
      {"_044", new String[] {
                  "    -{0}     <node_list>                          Durch Komma getrennte Liste der Knoten, auf denen der Network Attached Storage individuell aktiviert wird",
                  "*Cause: Status message for -node",
                  "*Action: Not an error"
                }},
      {"_045", new String[] {
                  "    -{0}     <node_list>                          Durch Komma getrennte Liste der Knoten, auf denen der Network Attached Storage individuell deaktiviert wird",
                  "*Cause: Status message for -node",
                  "*Action: Not an error"
                }},
      {"99999", new String[]{
        "Dummy-Meldung",
        "Ursache",
        "Ma\u00DFnahme"
      }}
    };
}
