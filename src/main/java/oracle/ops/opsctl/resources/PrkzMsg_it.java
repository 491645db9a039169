/*
 * Supplies the Italian text for one family of cluster command messages as a ListResourceBundle
 * keyed by message ID strings. Each value is a String array of three elements: the Italian message
 * at index 0, then an English "*Cause:" line and an English "*Action:" line. Keys "1000" to "1116"
 * cover descriptions, usage lines, status and error messages for HAVIP, export file system,
 * network and Network Attached Storage commands. Keys "_001" to "_045" hold option help lines and
 * "99999" a placeholder entry. ResourceBundle lookup reaches the table only through getContents.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * This class implements a PRKZMsg accessor for ListResourceBundles
 */

public class PrkzMsg_it extends ListResourceBundle implements PrkzMsgID
{
    /**
     * Get the contents of the resource bundle
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy, so every call yields the same array.
        // ListResourceBundle reads it once, on the first lookup, and loads each key/value pair
        // into its own map. If two rows shared a key, the later row would win. A null key or value
        // would make that loading throw NullPointerException.
        return (contents);
    }

    /**
     * Each row is {key, String[3]}, so getObject("1016") returns the whole array and
     * getString("1016") would fail with ClassCastException because the value is not a String.
     * Texts hold {0}/{1} placeholders and doubled '' apostrophes. If formatted with
     * java.text.MessageFormat, "L''HAVIP {0} è abilitato" with argument "h1" gives "L'HAVIP h1 è
     * abilitato". The leading spaces and padding in the "_0nn" help lines line up the option
     * column, where {0} receives the option name. Row "1077" keeps only the bare "*Cause:" and
     * "*Action:" prefixes.
     */
    private static final Object[][] contents =
    { 												 
{"1000", new String[] {
"\nAggiunge la configurazione file system di esportazione a Oracle Clusterware.\n",
"*Cause:    Status message",
"*Action:   Not an error"}},
{"1001", new String[] {
"\nAggiunge una configurazione HAVIP a Oracle Clusterware\n",
"*Cause:    Status message",
"*Action:   Not an error"}},
{"1002", new String[] {
"\nRimuove la configurazione HAVIP specificata\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1003", new String[] {
"\nRimuove la configurazione del file system di esportazione specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1004", new String[] {
"\nAvvia l'HAVIP specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1005", new String[] {
"\nAvvia il file system di esportazione specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1006", new String[] {
"\nArresta l'HAVIP specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1007", new String[] {
"\nArresta il file system di esportazione specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1008", new String[] {
"\nVisualizza le informazioni di configurazione per l'HAVIP specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1009", new String[] {
"\nVisualizza le informazioni di configurazione per il file system di esportazione specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1010", new String[] {
"\nVisualizza lo stato corrente dell'HAVIP specificato\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1011", new String[] {
"\nVisualizza lo stato corrente del file system di esportazione\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1012", new String[] {
"\nAbilita l'HAVIP per la gestione di Oracle Clusterware\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1013", new String[] {
"\nAbilita il file system di esportazione per la gestione di Oracle Clusterware\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1014", new String[] {
"\nDisabilita l'HAVIP per la gestione di Oracle Clusterware\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1015", new String[] {
"\nDisabilita il file system di esportazione per la gestione di Oracle Clusterware\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1016", new String[] {
"L''HAVIP {0} \u00E8 in esecuzione sui nodi {1}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1017", new String[] {
"L''HAVIP {0} non \u00E8 in esecuzione",
"*Cause: Status message",
"*Action: Not an error"}},
{"1018", new String[] {
"L''HAVIP {0} \u00E8 abilitato",
"*Cause: Status message",
"*Action: Not an error"}},
{"1019", new String[] {
"L''HAVIP {0} \u00E8 disabilitato",
"*Cause: Status message",
"*Action: Not an error"}},
{"1020", new String[] {
"il file system di esportazione {0} \u00E8 esportato sul nodo {1}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1021", new String[] {
" il file system di esportazione {0} non \u00E8 esportato",
"*Cause: Status message",
"*Action: Not an error"}},
{"1022", new String[] {
"il file system di esportazione {0} \u00E8 abilitato",
"*Cause: Status message",
"*Action: Not an error"}},
{"1023", new String[] {
"il file system di esportazione {0} \u00E8 disabilitato",
"*Cause: Status message",
"*Action: Not an error"}},
{"1024", new String[] {
"L''HAVIP esiste: {0} numero rete {1}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1025", new String[] {
"il file system di esportazione {0} \u00E8 configurato",
"*Cause: Status message",
"*Action: Not an error"}},											
{"1026", new String[] {
"L''HAVIP {0} non esiste",
"*Cause: Status message",
"*Action: Not an error"}},	
{"1027", new String[] {
"L'HAVIP non esiste",
"*Cause: Status message",
"*Action: Not an error"}},
{"1028", new String[] {
"Percorso esportato: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1029", new String[] {
                "L''HAVIP {0} \u00E8 stato gi\u00E0 disabilitato",
                "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
                "*Action: If this is the expected state then this is not an error. " +
                "If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."}},
{"1030", new String[] {
                "il file system di esportazione {0} \u00E8 gi\u00E0 disabilitato",
                "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
                "*Action: If this is the expected state then this is not an error. " +
                "If it is not then it can be enabled by ''srvctl enable exportfs'' command."}},
{"1031", new String[] {
                "L''HAVIP {0} \u00E8 gi\u00E0 abilitato",
                "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
                "*Action: If this is the expected state then this is not an error. " +
                "If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."}},
{"1032", new String[] {
                "il file system di esportazione {0} \u00E8 gi\u00E0 abilitato",
                "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
                "*Action: If this is the expected state then this is not an error. " +
                "If it is not then it can be disabled by ''srvctl disable exportfs'' command."}},	
{"1033", new String[] {
"Opzioni di esportazione: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1034", new String[] {
"Client configurati: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1035", new String[] {
"Riposizionamento dell'HAVIP riuscito",
"*Cause: Status message",
"*Action: Not an error"}},
{"1036", new String[] {
"\nModifica una configurazione HAVIP in Oracle Clusterware\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1037", new String[] {
"\nModifica una configurazione del file system di esportazione in Oracle Clusterware.\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1038", new String[] {
"Riposiziona l'HAVIP dal nodo corrente a un altro nodo del cluster\n",
"*Cause: Status message",
"*Action: Not an error"}},
{"1039", new String[] {
"Uso: srvctl add havip -id <ID> -address {<nome>|<IP>} [-netnum <numero_rete>] [-description <testo>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1040", new String[] {
"Uso: srvctl relocate havip -id <ID> [-node <nome_nodo>] [-force]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1041", new String[] {
"Uso: srvctl config havip [-id <ID>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1042", new String[] {
"Uso: srvctl enable havip -id <ID> [-node <nome_nodo>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1043", new String[] {
"Uso: srvctl disable havip -id <ID> [-node <nome_nodo>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1044", new String[] {
"Uso: srvctl start havip -id <ID> [-node <nome_nodo>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1045", new String[] {
"Uso: srvctl stop havip -id <ID> [-node <nome_nodo>] [-force]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1046", new String[] {
"Uso: srvctl status havip [-id <ID>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1047", new String[] {
"Uso: srvctl remove havip -id <ID> [-force]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1048", new String[] {
"Uso: srvctl modify havip -id <ID> [-address {<nome>|<IP>} [-netnum <numero_rete>]] [-description <testo>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1049", new String[] {
"Uso: srvctl add exportfs -name <nome_fs_esportazione>  -id <ID> -path <percorso_esportazione> [-clients <client_esportazione>] [-options <opzioni_esportazione>] ",
"*Cause: Status message",
"*Action: Not an error"}},
{"1050", new String[] {
"Uso: srvctl config exportfs [-name <nome_fs_esportazione> | -id <ID_havip>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1051", new String[] {
"Uso: srvctl enable exportfs -name <nome_fs_esportazione>",
"*Cause: Status message",
"*Action: Not an error"}},
{"1052", new String[] {
"Uso: srvctl disable exportfs -name <nome_fs_esportazione>",
"*Cause: Status message",
"*Action: Not an error"}},
{"1053", new String[] {
"Uso: srvctl start exportfs {-name <nome_fs_esportazione> | -id <ID_havip>}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1054", new String[] {
"Uso: srvctl stop exportfs {-name <nome_fs_esportazione> | -id <ID_havip>} [-force]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1055", new String[] {
"Uso: srvctl status exportfs [-name <nome_fs_esportazione> | -id <ID_havip>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1056", new String[] {
"Uso: srvctl remove exportfs -name <nome_fs_esportazione> [-force]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1057", new String[] {
"Uso: srvctl modify exportfs -name <nome_fs_esportazione> [-path <percorso_esportazione>] [-clients <client_esportazione>] [-options <opzioni_esportazione>]",
"*Cause: Status message",
"*Action: Not an error"}},
{"1058", new String[] {
                "Un HAVIP esiste per l''indirizzo {0}",
                "*Cause: An attempt to add a HAVIP found that it already exists",
                "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."}},
{"1059", new String[] {
                "L''HAVIP con ID {0} non esiste",
                "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
                "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID " +
                "using the command ''srvctl add havip -id <id> -address <vip>''."}},
{"1060", new String[] {
                "Il file system di esportazione {0} non esiste",
                "*Cause: The export file system resource with the specified name does not exist.",
                "*Action: Check the name and retry with the export file system name that is already configured."}},
{"1061", new String[] {
"Il file system di esportazione non esiste",
"*Cause: Status message",
"*Action: Not an error"}},
{"1062", new String[] {
                "Impossibile determinare quale subnet modificare nel tipo di rete \"{0}\". " +
                "La risorsa di rete dispone di due subnet configurate con il tipo di rete \"{1}\".",
                "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, " +
                "thus the subnet to modify could not be determined.",
                "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' " +
                "to indicate whether to change type for IPv4 or IPv6 subnet."}},
{"1063", new String[] {
"L''HAVIP {0} \u00E8 abilitato singolarmente sui nodi {1}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1064", new String[] {
"L''HAVIP {0} \u00E8 disabilitato singolarmente sui nodi {1}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1065", new String[] {
                "Specificata combinazione di opzioni non valida",
                "*Cause: The '-name' and '-id' options cannot be combined together.",
                "*Action: Issue the command with either '-name' or '-id' option."}},
{"1066", new String[] {
                "Stringa subnet non valida: \"{0}\"",
                "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
                "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."}},
{"1067", new String[] {
                "Stringa di mask subnet non valida: \"{0}\"",
                "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
                "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."}},
{"1068", new String[] {
	"Oggetto {0} non supportato sul sistema operativo Windows",
	"*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
	"*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."}},
{"1069", new String[] {
	"\"srvctl modify network -iptype both\" non pu\u00f2 includere l''opzione {0}",
	"*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
	"*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."}},
{"1070", new String[] {
                "La modifica del tipo di rete da {0} in {1} richiede nuovi indirizzi VIP",
                "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' " +
                "was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
                "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."}},
{"1071", new String[] {
                "Impossibile fornire l'opzione '-netnum' senza l'opzione '-address'",
                "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
                "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."}},
{"1072", new String[] {
                "Il nome SCAN \"{0}\" \u00E8 gi\u00E0 registrato nella rete {1}",
                "*Cause: The command ''srvctl add scan -scanname'' was issued " +
                "for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
                "*Action: Use a distinct SCAN name."}},
{"1073", new String[] {
                "Impossibile impostare il tipo di rete in 'mixed' poich\u00E9 GNS non \u00E8 configurato.",
                "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
                "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."}},
{"1074", new String[] {
                "Modifica del tipo di rete non riuscita poich\u00E9 la subnet specificata \"{0}\" " +
                "non corrisponde ad alcuna subnet specificata.",
                "*Cause: The specified subnet did not match any configured subnet in the network resource.",
                "*Action: Specify a configured subnet to modify its network type."}},
{"1075", new String[] {
                "Impossibile specificare l'opzione '-iptype' insieme a '-subnet'",
                "*Cause: A command attempted to modify both the network IP type and its subnet.",
                "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."}},
{"1076", new String[] {
                "Impossibile modificare una rete di tipo 'mixed'",
                "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
                "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, " +
                "before making any other change."}},
{"1077", new String[] {
                "Nessun dominio inoltrato.",
                "*Cause:",
                "*Action:"}},
{"1078", new String[] {
	"L''oggetto {0} non \u00E8 supportato in un cluster client ASM.",
	"*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
	"*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."}},
{"1079", new String[] {
                "Valore subnet {0} non valido per l''opzione ''-invitedsubnets''",
                "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
                "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) " +
                "syntax (e.g. 192.196.16.0/24) or wild cards."}},
{"1080", new String[] {
                "Conflitto delle opzioni '-netnum' e '-vip'.",
                "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
                "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."}},
{"1081", new String[] {
		"Nodo home: {0}",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1082", new String[] {
                "Impossibile risolvere il nome VIP \"{0}\".",
                "*Cause: An unresolvable VIP name was specified.",
                "*Action: Make sure that the VIP name resolves to an IP address."}},
{"1083", new String[] {
                "Il nome VIP \"{0}\" viene risolto in \"{1}\", introvabile in qualsiasi VIP.",
                "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
                "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."}},
{"1084", new String[] {
					"Il tipo di rete aggiunto per la subnet specificata ({0}) non pu\u00f2 essere impostato su ''mixed''.",
					"*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
					"*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."}},
{"1085", new String[] {
                "Errore interno: {0}",
                "*Cause: An internal error occurred. The included value is an internal identifier.",
                "*Action: Oracle internal error. " +
                "Contact Oracle Support Services."}},	
{"1086", new String[] {
		"\nAggiunge la configurazione NAS (Network Attached Storage) a Oracle Clusterware.\n",
		"*Cause:    Status message",
		"*Action:   Not an error"}},
{"1087", new String[] {
		"\nModifica una configurazione NAS (Network Attached Storage) in Oracle Clusterware.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},

{"1088", new String[] {
		"\nRimuove la configurazione NAS (Network Attached Storage) specificata.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},											
{"1089", new String[] {
		"\nEsegue il MOUNT dell'istanza NAS (Network Attached Storage) specificata.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},		
{"1090", new String[] {
		"\nEsegue il NOMOUNT dell'istanza NAS (Network Attached Storage) specificata.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1091", new String[] {
		"\nVisualizza le informazioni di configurazione relative all'istanza NAS (Network Attached Storage) specificata.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1092", new String[] {
		"\nVisualizza lo stato corrente dell'istanza NAS (Network Attached Storage) specificata.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1093", new String[] {
		"\nAbilita l'istanza NAS (Network Attached Storage) specificata per la gestione di Oracle Clusterware.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1094", new String[] {
		"\nDisabilita l'istanza NAS (Network Attached Storage) specificata per la gestione di Oracle Clusterware.\n",
		"*Cause: Status message",
		"*Action: Not an error"}},	
{"1095", new String[] {
		"Uso: srvctl add mountfs -name <nome_fs_accesso> -path <percorso_accesso> -exportserver <nome_server> -exportpath <percorso> [-mountoptions <opzioni_accesso>] [-user <utente>]",
		"*Cause: Status message",
		"*Action: Not an error"}},	
{"1096", new String[] {
		"Uso: srvctl modify mountfs -name <nome_fs_accesso> [-path <percorso_accesso>] [-exportserver <nome_server>] [-exportpath <percorso>] [-mountoptions <opzioni_accesso>] [-user <utente>]",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1097", new String[] {
		"Uso: srvctl remove mountfs -name <nome_fs_accesso> [-force]",
		"*Cause: Status message",
		"*Action: Not an error"}},	
{"1098", new String[] {
		"Uso: srvctl config mountfs [-name <nome_fs_accesso>]",
		"*Cause: Status message",
		"*Action: Not an error"}},		
{"1099", new String[] {
		"Uso: srvctl start mountfs -name <nome_fs_accesso> [-node <lista_nodi>]",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1100", new String[] {
		"Uso: srvctl stop mountfs -name <nome_fs_accesso> [-node <lista_nodi>] [-force]",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1101", new String[] {
		"Uso: srvctl status mountfs -name <nome_fs_accesso>",
		"*Cause: Status message",
		"*Action: Not an error"}},		
{"1102", new String[] {
		"Uso: srvctl enable mountfs -name <nome_fs_accesso> [-node <lista_nodi>]",
		"*Cause: Status message",
		"*Action: Not an error"}},		
{"1103", new String[] {
		"Uso: srvctl disable mountfs -name <nome_fs_accesso> [-node <lista_nodi>]",
		"*Cause: Status message",
		"*Action: Not an error"}},
{"1104", new String[] {
"L''istanza Network Attached Storage {0} \u00E8 installata sui nodi: {1}.",
"*Cause: Status message",
"*Action: Not an error"}},
{"1105", new String[] {
"L''istanza Network Attached Storage {0} non \u00E8 installata.",
"*Cause: Status message",
"*Action: Not an error"}},
{"1106", new String[] {
"L''istanza Network Attached Storage {0} \u00E8 abilitata.",
"*Cause: Status message",
"*Action: Not an error"}},
{"1107", new String[] {
"L''istanza Network Attached Storage {0} \u00E8 disabilitata.",
"*Cause: Status message",
"*Action: Not an error"}},
{"1108", new String[] {
"Nome: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1109", new String[] {
"Percorso del punto di accesso: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1110", new String[] {
"Opzioni di accesso: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1111", new String[] {
"Server di esportazione: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1112", new String[] {
"Percorso di esportazione: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1113", new String[] {
"Tipo: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1114", new String[] {
"Utente: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1115", new String[] {
"Network Attached Storage \u00E8 abilitato singolarmente sui nodi: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"1116", new String[] {
"Network Attached Storage \u00E8 disabilitato singolarmente sui nodi: {0}",
"*Cause: Status message",
"*Action: Not an error"}},
{"_001", new String[] {
		"    -{0}                                   Output descrittivo",
        "*Cause: Status message for -verbose(v)",
        "*Action: Not an error"}},
{"_002", new String[] {
		"    -{0}                                      Visualizza le informazioni sull''uso",
        "*Cause: Status message for -help(h)",
        "*Action: Not an error"}},
{"_003", new String[] {
		"    -{0}                                     Forza la rimozione (ignora le dipendenze)",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error"}},
{"_004", new String[] {
		"    -{0}                                     Forza l''arresto",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error"}},
{"_005", new String[] {
		"    -{0}                                         Output descrittivo",
        "*Cause: Status message for -verbose(v)",
        "*Action: Not an error"}},
{"_006", new String[] {
		"    -{0}                                            Visualizza le informazioni sull''uso",
        "*Cause: Status message for -help(h)",
        "*Action: Not an error"}},
{"_007", new String[] {
		"    -{0}     <nome_nodo>                            Nome di nodo",
        "*Cause: Status message for -node(n)",
        "*Action: Not an error"}},
{"_008", new String[] {
"    -{0}   <numero_rete>                              Numero della rete (il numero predefinito \u00E8 1)",
"*Cause: Status message for -netnum(k)",
"*Action: Not an error"}},
{"_009", new String[] {
		"    -{0}                                           Forza la rimozione (ignora le dipendenze)",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error"}},
{"_010", new String[] {
		"    -{0}                                           Forza l''arresto",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error"}},
{"_011", new String[] {
		"    -{0}                                        Consente di eliminare il prompt",
        "*Cause: Status message",
        "*Action: Not an error"}},
{"_012", new String[] {
                   "    -{0}     <lista_nomi>                            Nomi delle variabili di ambiente",
                   "*Cause: Status message for -envs(t)",
                   "*Action: Not an error"}},
{"_013", new String[] {
                   "    -{0}     <nome>=<valore>,...                       Nomi e valori delle variabili di ambiente",
                   "*Cause: Status message for -envs(t)",
                   "*Action: Not an error"}},
{"_014", new String[] {
                   "    -{0}      <nome>=<valore>                           Nome e valore di una sola variabile di ambiente",
                   "*Cause: Status message for -env(T)",
                   "*Action: Not an error"}},
{"_015", new String[] {
		"    -{0}                                 Visualizza tutti i nodi su cui \u00E8 in esecuzione il volume",
        "*Cause: Status message for -all(a)",
        "*Action: Not an error"}},


{"_016", new String[] {
		"    -{0}                     Indirizzi VIP SCAN per tutte le reti",
        "*Cause: Status message for -all(a)",
        "*Action: Not an error"}},
		 {"_017", new String[] {
				 "    -{0}                     Listener SCAN per tutte le reti",
			        "*Cause: Status message for -all(a)",
			        "*Action: Not an error"}},


{"_018", new String[] {
"    -{0}  <numero_rete>                         Numero di rete del nome SCAN da modificare",
"*Cause: Status message",
"*Action: Not an error"}},
{"_019", new String[] {
		"    -{0}  <numero_rete>                         Numero di rete del listener SCAN da modificare",
        "*Cause: Status message",
        "*Action: Not an error"}},
{"_020", new String[] {
		 "    -{0}                                   Configura la rete per i nodi foglia",
	        "*Cause: Status message for -leaf",
	        "*Action: Not an error"}},
{"_021", new String[] {
		 "    -{0}                                 Salta il controllo di raggiungibilit\u00E0 dell''indirizzo VIP",
	        "*Cause: Status message for -skip(s)",
	        "*Action: Not an error"}},
{"_022", new String[] {
		 "    -{0}                                 Salta il controllo di raggiungibilit\u00E0 dell''indirizzo IP",
	        "*Cause: Status message for -skip(s)",
	        "*Action: Not an error"}},

{"_023", new String[] {
"    -invitednodes <lista_nodi>            Lista separata da virgole dei nomi nodo per i quali \u00E8 consentita la registrazione con il listener",
"*Cause: Status message",
"*Action: Not an error"}},
{"_024", new String[] {
"    -invitedsubnets <lista_subnet>        Lista separata da virgole delle subnet per le quali \u00E8 consentita la registrazione con il listener",
"*Cause: Status message",
"*Action: Not an error"}},
{"_025", new String[] {
"    -clientdata < file>          File con wallet da importare per utilizzare SSL e proteggere le comunicazioni ONS",
"*Cause: Status message",
"*Action: Not an error"}},
{"_026", new String[] {
"    -clientdata < file>          File con wallet da importare o stringa vuota per eliminare il wallet utilizzato per SSL " +
"al fine di proteggere le comunicazioni ONS",
"*Cause: Status message",
"*Action: Not an error"}},
{"_027", new String[] {
"    -{0}                Avvia solo ONS",
"*Cause: Status message",
"*Action: Not an error"}},
{"_028", new String[] {
"    -{0}                 Arresta solo ONS",
"*Cause: Status message",
"*Action: Not an error"}},
{"_029",new String[] {
		    "\u00E8 possibile specificare solo un'opzione tra -adminhelper e -onsonly",
			"*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
			"*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]" }},
{"_030",new String[] {
		    "\u00E8 possibile specificare solo un'opzione tra -adminhelper, -onsonly e -relocate",
			"*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate",
			"*Action: run the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]" }},

{"_031", new String[] {
		 "    -{0} <nome_nodo>          Nodo preferito o stringa vuota per cancellare il nodo home",
		 "*Cause: Status message for -homenode",
		 "*Action: Not an error"
		 }},
{"_032", new String[] {
		 "    -{0} \"<lista_destinazioni_ping>\"                  Lista separata da virgole di IP o di nomi host su cui effettuare il ping",
		 "*Cause: Status message for -pingtarget",
		 "*Action: Not an error"}},
{"_033", new String[] {
		"    -{0}                                 Salta il controllo di raggiungibilit\u00E0 dell''indirizzo VIP e la convalida delle porte per ONS",
	        "*Cause: Status message for -skip(s)",
	        "*Action: Not an error"}},
{"_034", new String[] {
		 "    -{0}     <nome_fs_accesso>                         Nome univoco dell''istanza Network Attached Storage",
		 "*Cause: Status message for -name",
		 "*Action: Not an error"}},
{"_035", new String[] {
		 "    -{0}     <percorso_accesso>                              Percorso di accesso dell''istanza Network Attached Storage",
		 "*Cause: Status message for -path",
		 "*Action: Not an error"}},
{"_036", new String[] {
		 "    -{0}     <nome_server>                     Nome del server di esportazione",
		 "*Cause: Status message for -exportserver",
		 "*Action: Not an error"}},
{"_037", new String[] {
		 "    -{0}     <percorso>                          Percorso del file di esportazione",
		 "*Cause: Status message for -exportpath",
		 "*Action: Not an error"}},
{"_038", new String[] {
		 "    -{0}     <opzioni_accesso>                      Opzioni di accesso dell''istanza Network Attached Storage",
		 "*Cause: Status message for -mountoptions",
		 "*Action: Not an error"}},
{"_039", new String[] {
		 "    -{0}     <utente>                                  L''utente autorizzato a installare e disinstallare l''istanza di Network Attached Storage",
		 "*Cause: Status message for -user",
		 "*Action: Not an error"}},
{"_040", new String[] {
			 "    -{0}                                   Ignora le dipendenze delle risorse durante la rimozione di Network Attached Storage",
			 "*Cause: Status message for -force",
			 "*Action: Not an error"}},
{"_041", new String[] {
			 "    -{0}                                   Ignora le dipendenze delle risorse durante l''arresto di Network Attached Storage",
			 "*Cause: Status message for -force",
			 "*Action: Not an error"}},
{"_042", new String[] {
"    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verr\u00E0 installato Network Attached Storage",
"*Cause: Status message for -node",
"*Action: Not an error"}},
{"_043", new String[] {
"    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verr\u00E0 disinstallato Network Attached Storage",
"*Cause: Status message for -node",
"*Action: Not an error"}},
{"_044", new String[] {
"    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verr\u00E0 Network Attached Storage verr\u00E0 abilitato singolarmente",
"*Cause: Status message for -node",
"*Action: Not an error"}},
{"_045", new String[] {
			 "    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verr\u00E0 Network Attached Storage verr\u00E0 disabilitato singolarmente",
			 "*Cause: Status message for -node",
			 "*Action: Not an error"}},									
{"99999", new String[] {
        "Messaggio fittizio",
        "Causa",
        "Azione"}}	
    };
}
