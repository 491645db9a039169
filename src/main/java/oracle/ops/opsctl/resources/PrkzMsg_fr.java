/*
 * Supplies the French text for a set of cluster-control messages: status lines, command syntax
 * lines, option help lines and error texts. The class is a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle selects it by its "_fr" suffix when a French locale is requested, and
 * looks keys up in the static contents table. Each entry maps a string key to a three-element
 * String array. The first element is the localized message. The second and third are the "*Cause:"
 * and "*Action:" texts, which stay in English. Keys not found here are looked up in the parent
 * bundle of the same base name.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Each value is a String[], not a String, so ResourceBundle.getString on these keys fails with a
 * ClassCastException; callers must use getObject or getStringArray and then pick element 0, 1 or
 * 2.
 */
public class PrkzMsg_fr extends ListResourceBundle implements PrkzMsgID
{
  /**
   * Pairs of key and value read by ListResourceBundle on the first lookup. Keys "1000" to "1116"
   * hold status, syntax and error messages, "_001" to "_045" hold option help lines, and "99999"
   * holds a placeholder entry. Several "{0}"/"{1}" slots follow java.text.MessageFormat syntax. In
   * the entries that have such slots, an apostrophe is written doubled ("L''adresse"), because
   * MessageFormat treats one quote as the start of a quoted section; "L''adresse IP virtuelle HA
   * {0}" formatted with "havip1" gives "L'adresse IP virtuelle HA havip1". Entries without slots
   * write a single apostrophe. In the "_" help lines, "{0}" is the option name, and the runs of
   * spaces that follow it align the description column.
   */
  private static final Object[][] contents =
  {
    { "1000", new String[] { "\nAjouter la configuration de syst\u00e8me de fichiers d\'export \u00e0 Oracle Clusterware\n", "*Cause:    Status message", "*Action:   Not an error"} },
    { "1001", new String[] { "\nAjouter une configuration d\'adresse IP virtuelle HA \u00e0 Oracle Clusterware\n", "*Cause:    Status message", "*Action:   Not an error"} },
    { "1002", new String[] { "\nEnlever la configuration d'adresse IP virtuelle HA indiqu\u00e9e\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1003", new String[] { "\nEnlever la configuration du syst\u00e8me de fichiers d\'export indiqu\u00e9\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1004", new String[] { "\nD\u00e9marrer l\'adresse IP virtuelle HA indiqu\u00e9e\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1005", new String[] { "\nD\u00e9marrer le syst\u00e8me de fichiers d\'export indiqu\u00e9\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1006", new String[] { "\nArr\u00eater l\'adresse IP virtuelle HA indiqu\u00e9e\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1007", new String[] { "\nArr\u00eater le syst\u00e8me de fichiers d\'export indiqu\u00e9\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1008", new String[] { "\nAfficher les informations de configuration de l\'adresse IP virtuelle HA indiqu\u00e9e.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1009", new String[] { "\nAfficher les informations de configuration du syst\u00e8me de fichiers d\'export indiqu\u00e9\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1010", new String[] { "\nAffiche l\'\u00e9tat en cours de l\'adresse IP virtuelle HA sp\u00e9cifi\u00e9e\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1011", new String[] { "\nAfficher l\'\u00e9tat en cours du syst\u00e8me de fichiers d\'export\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1012", new String[] { "\nActiver l\'adresse IP virtuelle HA pour la gestion d\'Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1013", new String[] { "\nActiver le syst\u00e8me de fichiers d\'export pour la gestion d\'Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1014", new String[] { "\nD\u00e9sactiver l\'adresse IP virtuelle HA pour la gestion d\'Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1015", new String[] { "\nD\u00e9sactiver le syst\u00e8me de fichiers d\'export pour la gestion d\'Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"} },

    { "1016", new String[] { "L\'\'adresse IP virtuelle HA {0} est en cours d\'\'ex\u00e9cution sur les noeuds {1}", "*Cause: Status message", "*Action: Not an error"} },
    { "1017", new String[] { "L\'\'adresse IP virtuelle HA {0} n\'\'est pas en cours d\'\'ex\u00e9cution", "*Cause: Status message", "*Action: Not an error"} },
    { "1018", new String[] { "L\'\'adresse IP virtuelle HA {0} est activ\u00e9e", "*Cause: Status message", "*Action: Not an error"} },
    { "1019", new String[] { "L\'\'adresse IP virtuelle HA {0} est d\u00e9sactiv\u00e9e", "*Cause: Status message", "*Action: Not an error"} },
    { "1020", new String[] { "le syst\u00e8me de fichiers d\'\'export {0} est export\u00e9 sur le noeud {1}", "*Cause: Status message", "*Action: Not an error"} },
    { "1021", new String[] { " le syst\u00e8me de fichiers d\'\'export {0} n\'\'est pas export\u00e9", "*Cause: Status message", "*Action: Not an error"} },
    { "1022", new String[] { "le syst\u00e8me de fichiers d\'\'export {0} est activ\u00e9", "*Cause: Status message", "*Action: Not an error"} },
    { "1023", new String[] { "le syst\u00e8me de fichiers d\'\'export {0} est d\u00e9sactiv\u00e9", "*Cause: Status message", "*Action: Not an error"} },
    { "1024", new String[] { "L\'\'adresse IP virtuelle HA existe : {0} num\u00e9ro de r\u00e9seau {1}", "*Cause: Status message", "*Action: Not an error"} },
    { "1025", new String[] { "le syst\u00e8me de fichiers d\'\'export {0} est configur\u00e9", "*Cause: Status message", "*Action: Not an error"} },

    { "1026", new String[] { "L\'\'adresse IP virtuelle HA {0} n\'\'existe pas", "*Cause: Status message", "*Action: Not an error"} },
    { "1027", new String[] { "L\'adresse IP virtuelle HA n\'existe pas", "*Cause: Status message", "*Action: Not an error"} },
    { "1028", new String[] { "Chemin export\u00e9 : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1029", new String[] { "L\'\'adresse IP virtuelle HA {0} est d\u00e9j\u00e0 d\u00e9sactiv\u00e9e",
                               "*Cause: The \'\'disable havip\'\' command failed because HAVIP was already disabled.",
                               "*Action: If this is the expected state then this is not an error. If it is not "
                             + "then HAVIP can be enabled by \'\'srvctl enable havip\'\' command." } },
    { "1030", new String[] { "le syst\u00e8me de fichiers d\'\'export {0} est d\u00e9j\u00e0 d\u00e9sactiv\u00e9",
                               "*Cause: The \'\'disable exportfs\'\' command failed  because it was already "
                             + "disabled.",
                               "*Action: If this is the expected state then this is not an error. If it is not "
                             + "then it can be enabled by \'\'srvctl enable exportfs\'\' command." } },
    { "1031", new String[] { "L\'\'adresse IP virtuelle HA {0} est d\u00e9j\u00e0 activ\u00e9e",
                               "*Cause: The \'\'enable havip\'\' failed because HAVIP was already enabled.",
                               "*Action: If this is the expected state then this is not an error. If it is not "
                               + "then HAVIP can be disabled by \'\'srvctl disable havip\'\' command." } },
    { "1032", new String[] { "le syst\u00e8me de fichiers d\'\'export {0} est d\u00e9j\u00e0 activ\u00e9",
                               "*Cause: The \'\'enable  exportfs\'\' command failed  because it was already "
                             + "enabled.",
                               "*Action: If this is the expected state then this is not an error. If it is not "
                             + "then it can be disabled by \'\'srvctl disable exportfs\'\' command." } },

    { "1033", new String[] { "Options d\'\'export : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1034", new String[] { "Clients configur\u00e9s : {0}", "*Cause: Status message", "*Action: Not an error"} },

    { "1035", new String[] { "L\'adresse IP virtuelle HA a \u00e9t\u00e9 transf\u00e9r\u00e9e", "*Cause: Status message", "*Action: Not an error"} },
    { "1036", new String[] { "\nModifier une configuration d\'adresse IP virtuelle HA dans Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1037", new String[] { "\nModifier une configuration de syst\u00e8me de fichiers d\'export dans Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1038", new String[] { "Transf\u00e9rer l\'adresse IP virtuelle HA de son noeud en cours vers un autre noeud du cluster\n", "*Cause: Status message", "*Action: Not an error"} },

    { "1039", new String[] { "Syntaxe : srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1040", new String[] { "Syntaxe : srvctl relocate havip -id <id> [-node <node_name>] [-force]", "*Cause: Status message", "*Action: Not an error"} },
    { "1041", new String[] { "Syntaxe : srvctl config havip [-id <id>]", "*Cause: Status message", "*Action: Not an error"} },

    { "1042", new String[] { "Syntaxe : srvctl enable havip -id <id> [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1043", new String[] { "Syntaxe : srvctl disable havip -id <id> [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1044", new String[] { "Syntaxe : srvctl start havip -id <id> [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1045", new String[] { "Syntaxe : srvctl stop havip -id <id> [-node <node_name>] [-force]", "*Cause: Status message", "*Action: Not an error"} },
    { "1046", new String[] { "Syntaxe : srvctl status havip [-id <id>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1047", new String[] { "Syntaxe : srvctl remove havip -id <id> [-force]", "*Cause: Status message", "*Action: Not an error"} },

    { "1048", new String[] { "Syntaxe : srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1049", new String[] { "Syntaxe : srvctl add exportfs -name <expfs_name>  -id <id> -path <exportpath> [-clients <export_clients>] [-options <export_options>] ", "*Cause: Status message", "*Action: Not an error"} },
    { "1050", new String[] { "Syntaxe : srvctl config exportfs [-name <expfs_name> | -id <havip id>]", "*Cause: Status message", "*Action: Not an error"} },

    { "1051", new String[] { "Syntaxe : srvctl enable exportfs -name <expfs_name>", "*Cause: Status message", "*Action: Not an error"} },
    { "1052", new String[] { "Syntaxe : srvctl disable exportfs -name <expfs_name>", "*Cause: Status message", "*Action: Not an error"} },
    { "1053", new String[] { "Syntaxe : srvctl start exportfs {-name <expfs_name> | -id <havip id> }", "*Cause: Status message", "*Action: Not an error"} },
    { "1054", new String[] { "Syntaxe : srvctl stop exportfs {-name <expfs_name> | -id <havip id> } [-force]", "*Cause: Status message", "*Action: Not an error"} },
    { "1055", new String[] { "Syntaxe : srvctl status exportfs [-name <expfs_name> |-id <havip id>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1056", new String[] { "Syntaxe : srvctl remove exportfs -name <expfs_name> [-force]", "*Cause: Status message", "*Action: Not an error"} },

    { "1057", new String[] { "Syntaxe : srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1058", new String[] { "L\'\'adresse IP virtuelle HA existe pour l\'\'adresse {0}",
                               "*Cause: An attempt to add a HAVIP found that it already exists",
                               "*Action: Check the input and if HAVIP needs to be modified use the command "
                             + "\'\'srvctl modify havip\'\'."} },

    { "1059", new String[] { "L\'\'adresse IP virtuelle HA portant l\'\'ID {0} n\'\'existe pas",
                               "*Cause: The \'\'add exportfs\'\' failed because the HAVIP with the specified ID "
                             + "does not exist.",
                               "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the "
                             + "specified ID using the command \'\'srvctl add havip -id <id> -address <vip>\'\'." } },
    { "1060", new String[] { "Le syst\u00e8me de fichiers d\'\'export {0} n\'\'existe pas",
                               "*Cause: The export file system resource with the specified name does not exist.",
                               "*Action: Check the name and retry with the export file system name that is "
                             + "already configured." } },

    { "1061", new String[] { "Le syst\u00e8me de fichiers d\'export n\'existe pas", "*Cause: Status message", "*Action: Not an error"} },
    { "1062", new String[] { "Impossible de d\u00e9terminer le sous-r\u00e9seau \u00e0 modifier avec le type de r\u00e9seau \"{0}\". La ressource r\u00e9seau dispose de deux sous-r\u00e9seaux configur\u00e9s avec le type de r\u00e9seau \"{1}\".",
                               "*Cause: The command \'\'srvctl modify network -nettype\'\' failed because the network had "
                               + "both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
                               "*Action: Specify the \'\'-subnet\'\' option with the command \'\'srvctl modify "
                               + "network -nettype\'\' to indicate whether to change type for "
                               + "IPv4 or IPv6 subnet." } },
    { "1063", new String[] { "L\'\'adresse IP virtuelle HA {0} est activ\u00e9e individuellement sur les noeuds {1}", "*Cause: Status message", "*Action: Not an error"} },
    { "1064", new String[] { "L\'\'adresse IP virtuelle HA {0} est d\u00e9sactiv\u00e9e individuellement sur les noeuds {1}", "*Cause: Status message", "*Action: Not an error"} },

    { "1065", new String[] { "La combinaison d\'options indiqu\u00e9e n\'est pas valide",
                               "*Cause: The \'-name\' and \'-id\' options cannot be combined together.",
                               "*Action: Issue the command with either \'-name\' or \'-id\' option." } },
    { "1066", new String[] { "Cha\u00eene de sous-r\u00e9seau non valide : \"{0}\"",
                               "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in "
                             + "dotted-decimal format.",
                               "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number "
                             + "in dotted-decimal format." } },
    { "1067", new String[] { "Cha\u00eene de masque de sous-r\u00e9seau non valide : \"{0}\"",
                               "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal "
                             + "format or IPv6 prefix length.",
                               "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in "
                             + "dotted-decimal format or IPv6 prefix length." } },

    { "1068", new String[] { "L\'\'objet {0} n\'\'est pas pris en charge sur le syst\u00e8me d\'\'exploitation Windows",
                               "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
                               "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object." } },
    { "1069", new String[] { "\"srvctl modify network -iptype both\" ne peut pas inclure l\'\'option {0}",
                               "*Cause: The command \'\'srvctl modify network -iptype both\'\' request included conflicting options.",
                               "*Action: Issue the command \'\'srvctl modify network -iptype both\'\' separate from other network changes." } },
    { "1070", new String[] { "Le remplacement du type de r\u00e9seau {0} par {1} exige une nouvelle adresse IP virtuelle",
                               "*Cause: The command \'\'srvctl modify nodeapps -nettype mixed\'\' was issued "
                               + "without specifying the VIP address when the IPv4 or IPv6 network type "
                               + "was dynamic.",
                               "*Action: Issue the command \'\'srvctl modify nodeapps -nettype mixed -address\'\' "
                               + "to specify the new VIP address." } },
    { "1071", new String[] { "l\'option \'-netnum\' ne peut pas \u00eatre indiqu\u00e9e sans l\'option \'-address\'",
                               "*Cause: The commande \'srvctl modify havip -netnum\' was issued "
                               + "without specifying a VIP address that matches the new network Subnet.",
                               "*Action: Retry the command \'srvctl modify havip\' using \'-address\' option along with "
                               + "\'-netnum\' option to specify a new address for the HAVIP resource." } },

    { "1072", new String[] { "Le nom SCAN \"{0}\" est d\u00e9j\u00e0 inscrit sur le r\u00e9seau {1}", "*Cause: The command \'\'srvctl add scan -scanname\'\' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.", "*Action: Use a distinct SCAN name."} },
    { "1073", new String[] { "Impossible de modifier le type de r\u00e9seau en \'mixed\' car GNS n\'est pas configur\u00e9.",
                               "*Cause: An attempt to modify the network type to \'mixed\' failed because Grid Naming Service (GNS) was not configured.",
                               "*Action: Configure Grid Naming Service (GNS) and retry \'srvctl modify network\' command."} },
    { "1074", new String[] { "Echec de la modification du type de r\u00e9seau car le sous-r\u00e9seau indiqu\u00e9 \"{0}\" ne correspond \u00e0 aucun sous-r\u00e9seau configur\u00e9.",
                               "*Cause: The specified subnet did not match any configured subnet in the network resource.",
                               "*Action: Specify a configured subnet to modify its network type."} },
    { "1075", new String[] { "Impossible d\'indiquer l\'option \'-iptype\' avec \'-subnet\'",
                               "*Cause: A command attempted to modify both the network IP type and its subnet.",
                               "*Action: Use \'srvctl modify network\' with \'-subnet\' or \'-iptype\', not both."} },
    { "1076", new String[] { "Impossible de modifier le r\u00e9seau avec le type de r\u00e9seau \'mixed\'",
                               "*Cause: An attempt to modify the subnet or IP type of a network resource with network type \'mixed\' was issued.",
                               "*Action: Use \'srvctl modify network -nettype\' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."} },

    { "1077", new String[] { "Aucun domaine n\'est retransmis.", "*Cause:", "*Action:" } },
    { "1078", new String[] { "L\'\'objet {0} n\'\'est pas pris en charge sur un cluster client ASM.",
                               "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
                               "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object." } },
    { "1079", new String[] { "Valeur de sous-r\u00e9seau non valide {0} pour l\'\'option \'\'-invitedsubnets\'\'",
                               "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
                               "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild cards." } },
    { "1080", new String[] { "Les options \'-netnum\' et \'-vip\' sont en conflit.",
                               "*Cause: The \'srvctl start|stop vip\' command was rejected because the \'-netnum\' option was specified along with the \'-vip\' option.",
                               "*Action: Use the command \'srvctl start|stop vip\' with either \'-netnum\' or \'-vip\', not both." } },
    { "1081", new String[] { "Noeud de base : {0}", "*Cause: Status message", "*Action: Not an error"} },

    { "1082", new String[] { "Impossible de r\u00e9soudre le nom de l\'\'adresse IP virtuelle \"{0}\".",
                               "*Cause: An unresolvable VIP name was specified.",
                               "*Action: Make sure that the VIP name resolves to an IP address." } },
    { "1083", new String[] { "Le nom de l\'\'adresse IP virtuelle \"{0}\" est r\u00e9solu en \"{1}\", qui est introuvable dans les adresses IP virtuelles.",
                               "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
                               "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource." } },
    { "1084", new String[] { "Impossible de d\u00e9finir le type de r\u00e9seau du sous-r\u00e9seau indiqu\u00e9 ({0}) ajout\u00e9 sur \'\'mixed\'\'.",
                               "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to \'\'mixed\'\'.",
                               "*Action: Reissue the command and use a different value than \'\'mixed\'\' for the -nettype option." } },
    { "1085", new String[] { "Erreur interne : {0}",
                               "*Cause: An internal error occurred. The included value is an internal identifier.",
                               "*Action: Oracle internal error. Contact Oracle Support Services." } },

    { "1086", new String[] { "\nAjoute la configuration du serveur de stockage en r\u00e9seau (NAS) \u00e0 Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"} },
    { "1087", new String[] { "\nModifie une configuration de serveur de stockage en r\u00e9seau (NAS) dans Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1088", new String[] { "\nEnl\u00e8ve la configuration du serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1089", new String[] { "\nMonte le serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1090", new String[] { "\nD\u00e9monte le serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1091", new String[] { "\nAffiche les informations de configuration du serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1092", new String[] { "\nAffiche l\'\u00e9tat en cours du serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1093", new String[] { "\nActive le serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9 pour la gestion d\'Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"} },
    { "1094", new String[] { "\nD\u00e9sactive le serveur de stockage en r\u00e9seau (NAS) indiqu\u00e9 pour la gestion d\'Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"} },

    { "1095", new String[] { "Syntaxe : srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] [-user <user>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1096", new String[] { "Syntaxe : srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1097", new String[] { "Syntaxe : srvctl remove mountfs -name <mountfs_name> [-force]", "*Cause: Status message", "*Action: Not an error"} },
    { "1098", new String[] { "Syntaxe : srvctl config mountfs [-name <mountfs_name>]", "*Cause: Status message", "*Action: Not an error"} },

    { "1099", new String[] { "Syntaxe : srvctl start mountfs -name <mountfs_name> [-node <node_list>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1100", new String[] { "Syntaxe : srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]", "*Cause: Status message", "*Action: Not an error"} },
    { "1101", new String[] { "Syntaxe : srvctl status mountfs -name <mountfs_name>", "*Cause: Status message", "*Action: Not an error"} },
    { "1102", new String[] { "Syntaxe : srvctl enable mountfs -name <mountfs_name> [-node <node_list>]", "*Cause: Status message", "*Action: Not an error"} },
    { "1103", new String[] { "Syntaxe : srvctl disable mountfs -name <mountfs_name> [-node <node_list>]", "*Cause: Status message", "*Action: Not an error"} },

    { "1104", new String[] { "Le serveur de stockage en r\u00e9seau {0} est mont\u00e9 sur les noeuds : {1}.", "*Cause: Status message", "*Action: Not an error"} },
    { "1105", new String[] { "Le serveur de stockage en r\u00e9seau {0} n\'\'est pas mont\u00e9.", "*Cause: Status message", "*Action: Not an error"} },
    { "1106", new String[] { "Le serveur de stockage en r\u00e9seau {0} est activ\u00e9.", "*Cause: Status message", "*Action: Not an error"} },
    { "1107", new String[] { "Le serveur de stockage en r\u00e9seau {0} est d\u00e9sactiv\u00e9.", "*Cause: Status message", "*Action: Not an error"} },

    { "1108", new String[] { "Nom : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1109", new String[] { "Chemin de point de montage : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1110", new String[] { "Options de montage : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1111", new String[] { "Serveur d\'\'export : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1112", new String[] { "Chemin d\'\'export : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1113", new String[] { "Type : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1114", new String[] { "Utilisateur : {0}", "*Cause: Status message", "*Action: Not an error"} },

    { "1115", new String[] { "Le serveur de stockage en r\u00e9seau est activ\u00e9 individuellement sur les noeuds : {0}", "*Cause: Status message", "*Action: Not an error"} },
    { "1116", new String[] { "Le serveur de stockage en r\u00e9seau est d\u00e9sactiv\u00e9 individuellement sur les noeuds : {0}", "*Cause: Status message", "*Action: Not an error"} },

    { "_001", new String[] { "    -{0}                                   Sortie en mode verbose", "*Cause: Status message for -verbose(v)", "*Action: Not an error"} },
    { "_002", new String[] { "    -{0}                                      Imprimer la syntaxe", "*Cause: Status message for -help(h)", "*Action: Not an error"} },
    { "_003", new String[] { "    -{0}                                     Forcer la suppression (ignorer les d\u00e9pendances)", "*Cause: Status message for -force(f)", "*Action: Not an error"} },
    { "_004", new String[] { "    -{0}                                     Forcer l\'\'arr\u00eat", "*Cause: Status message for -force(f)", "*Action: Not an error"} },
    { "_005", new String[] { "    -{0}                                         Sortie en mode verbose", "*Cause: Status message for -verbose(v)", "*Action: Not an error" } },
    { "_006", new String[] { "    -{0}                                            Imprimer la syntaxe", "*Cause: Status message for -help(h)", "*Action: Not an error" } },

    { "_007", new String[] { "    -{0}     <node_name>                            Nom de noeud", "*Cause: Status message for -node(n)", "*Action: Not an error" } },
    { "_008", new String[] { "    -{0} <network_number>                              Num\u00e9ro de r\u00e9seau (valeur par d\u00e9faut : 1)", "*Cause: Status message for -netnum(k)", "*Action: Not an error" } },
    { "_009", new String[] { "    -{0}                                           Forcer la suppression (ignorer les d\u00e9pendances)", "*Cause: Status message for -force(f)", "*Action: Not an error" } },
    { "_010", new String[] { "    -{0}                                           Forcer l\'\'arr\u00eat", "*Cause: Status message for -force(f)", "*Action: Not an error" } },

    { "_011", new String[] { "    -{0}                                        Pour supprimer l\'\'invite", "*Cause: Status message", "*Action: Not an error" } },
    { "_012", new String[] { "    -{0}     <name_list>                            Noms des variables d\'\'environnement", "*Cause: Status message for -envs(t)", "*Action: Not an error" } },
    { "_013", new String[] { "    -{0}     <name>=<val>,...                       Noms et valeurs des variables d\'\'environnement", "*Cause: Status message for -envs(t)", "*Action: Not an error" } },
    { "_014", new String[] { "    -{0}      <name>=<val>                           Nom et valeur d\'\'une seule variable d\'\'environnement", "*Cause: Status message for -env(T)", "*Action: Not an error" } },

    { "_015", new String[] { "    -{0}                                 Afficher tous les noeuds sur lesquels un volume est en cours d\'\'ex\u00e9cution", "*Cause: Status message for -all(a)", "*Action: Not an error" } },

    { "_016", new String[] { "    -{0}                     Adresses IP virtuelles SCAN pour tous les r\u00e9seaux", "*Cause: Status message for -all(a)", "*Action: Not an error" } },
    { "_017", new String[] { "    -{0}                     Processus d\'\'\u00e9coute SCAN pour tous les r\u00e9seaux", "*Cause: Status message for -all(a)", "*Action: Not an error" } },

    { "_018", new String[] { "    -{0}  <network_number>                         Num\u00e9ro de r\u00e9seau du nom SCAN \u00e0 modifier", "*Cause: Status message", "*Action: Not an error" } },
    { "_019", new String[] { "    -{0}  <network_number>                         Num\u00e9ro de r\u00e9seau du processus d\'\'\u00e9coute SCAN \u00e0 modifier", "*Cause: Status message", "*Action: Not an error" } },

    { "_020", new String[] { "    -{0}                                   Configurer le r\u00e9seau pour les noeuds feuille", "*Cause: Status message for -leaf", "*Action: Not an error" } },
    { "_021", new String[] { "    -{0}                                 Ignorer la v\u00e9rification de l\'\'accessibilit\u00e9 de l\'\'adresse IP virtuelle", "*Cause: Status message for -skip(s)", "*Action: Not an error" } },
    { "_022", new String[] { "    -{0}                                 Ignorer la v\u00e9rification de l\'\'accessibilit\u00e9 pour l\'\'adresse IP", "*Cause: Status message for -skip(s)", "*Action: Not an error" } },

    { "_023", new String[] { "    -invitednodes <node_list>            Liste de noms de noeud s\u00e9par\u00e9s par des virgules pouvant \u00eatre inscrits aupr\u00e8s du processus d\'\u00e9coute", "*Cause: Status message", "*Action: Not an error" } },
    { "_024", new String[] { "    -invitedsubnets <subnet_list>        Liste de sous-r\u00e9seaux s\u00e9par\u00e9s par des virgules pouvant \u00eatre inscrits aupr\u00e8s du processus d\'\u00e9coute", "*Cause: Status message", "*Action: Not an error" } },

    { "_025", new String[] { "    -clientdata < file>          fichier avec portefeuille \u00e0 importer afin d\'utiliser SSL pour s\u00e9curiser la communication ONS", "*Cause: Status message", "*Action: Not an error" } },
    { "_026", new String[] { "    -clientdata < file>          fichier avec portefeuille \u00e0 importer, ou cha\u00eene vide pour supprimer le portefeuille utilis\u00e9 pour SSL afin de s\u00e9curiser la communication ONS", "*Cause: Status message", "*Action: Not an error" } },

    { "_027", new String[] { "    -{0}                D\u00e9marrer ONS uniquement", "*Cause: Status message", "*Action: Not an error" } },
    { "_028", new String[] { "    -{0}                 Arr\u00eater ONS uniquement", "*Cause: Status message", "*Action: Not an error" } },

    { "_029", new String[] { "vous ne pouvez indiquer que l\'une de ces options : -adminhelper, -onsonly", "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly", "*Action: run the command \'srvctl start nodeapps\' again specifying only one of [-adminhelper | -onsonly]" } },
    { "_030", new String[] { "vous ne pouvez indiquer que l\'une de ces options : -adminhelper, -onsonly, -relocate", "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate", "*Action: run the command \'srvctl stop nodeapps\' again specifying only one of [-adminhelper | -onsonly | -relocate]" } },
    { "_031", new String[] { "    -{0} <node_name>          Cha\u00eene vide ou noeud pr\u00e9f\u00e9r\u00e9 pour effacer le noeud de base", "*Cause: Status message for -homenode", "*Action: Not an error" } },
    { "_032", new String[] { "    -{0} \"<pingtarget_list>\"                  Liste des adresses IP ou des noms d\'\'h\u00f4te, s\u00e9par\u00e9s par une virgule, pour la commande ping", "*Cause: Status message for -pingtarget", "*Action: Not an error" } },
    { "_033", new String[] { "    -{0}                                 Ignorer la v\u00e9rification de l\'\'accessibilit\u00e9 de l\'\'adresse IP virtuelle et la validation du port pour ONS", "*Cause: Status message for -skip(s)", "*Action: Not an error" } },

    { "_034", new String[] { "    -{0}     <mountfs_name>                            nom unique du serveur de stockage en r\u00e9seau", "*Cause: Status message for -name", "*Action: Not an error" } },
    { "_035", new String[] { "    -{0}     <mount_path>                              chemin de montage du serveur de stockage en r\u00e9seau", "*Cause: Status message for -path", "*Action: Not an error" } },
    { "_036", new String[] { "    -{0}     <server_name>                     nom du serveur d\'\'export", "*Cause: Status message for -exportserver", "*Action: Not an error" } },
    { "_037", new String[] { "    -{0}     <path>                              chemin du fichier d\'\'export", "*Cause: Status message for -exportpath", "*Action: Not an error" } },
    { "_038", new String[] { "    -{0}     <mount_options>                      options de montage du serveur de stockage en r\u00e9seau", "*Cause: Status message for -mountoptions", "*Action: Not an error" } },
    { "_039", new String[] { "    -{0}     <user>                                    l\'\'utilisateur est autoris\u00e9 \u00e0 monter et \u00e0 d\u00e9monter le serveur de stockage en r\u00e9seau", "*Cause: Status message for -user", "*Action: Not an error" } },
    { "_040", new String[] { "    -{0}                                   ignorer les d\u00e9pendances de ressource lors de la suppression du serveur de stockage en r\u00e9seau", "*Cause: Status message for -force", "*Action: Not an error" } },
    { "_041", new String[] { "    -{0}                                    ignorer les d\u00e9pendances de ressource lors de l\'\'arr\u00eat du serveur de stockage en r\u00e9seau", "*Cause: Status message for -force", "*Action: Not an error" } },
    { "_042", new String[] { "    -{0}     <node_list>                          listes des noeuds, s\u00e9par\u00e9s par des virgules, sur lesquels le serveur de stockage en r\u00e9seau sera mont\u00e9", "*Cause: Status message for -node", "*Action: Not an error" } },
    { "_043", new String[] { "    -{0}     <node_list>                          listes des noeuds, s\u00e9par\u00e9s par des virgules, sur lesquels le serveur de stockage en r\u00e9seau sera d\u00e9mont\u00e9", "*Cause: Status message for -node", "*Action: Not an error" } },
    { "_044", new String[] { "    -{0}     <node_list>                          listes des noeuds, s\u00e9par\u00e9s par des virgules, sur lesquels le serveur de stockage en r\u00e9seau sera activ\u00e9 individuellement", "*Cause: Status message for -node", "*Action: Not an error" } },
    { "_045", new String[] { "    -{0}     <node_list>                          listes des noeuds, s\u00e9par\u00e9s par des virgules, sur lesquels le serveur de stockage en r\u00e9seau sera d\u00e9sactiv\u00e9 individuellement", "*Cause: Status message for -node", "*Action: Not an error" } },

    { "99999", new String[] {"Message dummy","Cause","Action"} }
  };

  /**
   * Returns the same static array on every call rather than a copy, and ListResourceBundle reads
   * it once to build its key map. A null key or value in the table would make that first lookup
   * throw NullPointerException.
   */
  public Object[][] getContents()
  { return contents;
  }
}
