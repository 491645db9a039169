/*
 * Supplies the French texts for one family of command-line messages as a Java resource bundle. The
 * class sits on ListResourceBundle, so ResourceBundle.getBundle can pick it up for a French locale
 * through the "_fr" name suffix. The bundle then reads every key and value from the table that
 * getContents returns. Each entry maps a string key to a three-string array: a French message
 * pattern, then a "*Cause:" line and an "*Action:" line in English. The keys fall into four
 * groups: numeric message identifiers, "_"-prefixed option help lines, "__"-prefixed usage and
 * help texts, and a closing "99999" entry.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle, and supplies data only through
 * getContents. It also implements PrkfMsgID, whose members are not declared here. Callers read an
 * entry with getObject or getStringArray using one of the keys in contents, then cast or index the
 * returned String[].
 */
public class PrkfMsg_fr extends ListResourceBundle implements PrkfMsgID
{
  /**
   * ResourceBundle.getBundle creates bundle classes through reflection, and that needs a public
   * constructor with no arguments. Removing this constructor, or adding parameters without keeping
   * a no-argument one, would stop the loader from creating the French bundle.
   */
  public PrkfMsg_fr()
  {
  }

  /**
   * ListResourceBundle calls this method to build its key-to-value lookup. Every row must be a
   * two-element array with a non-null String key and a non-null value, or loading the bundle fails
   * with an exception. Each value here is a String[], so a lookup hands back the whole three-line
   * message, cause and action block rather than a single string.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy, so every instance of this bundle and every
    // caller of getContents share the same array object.
    return contents;
  }

  /**
   * Built once when the class loads and never reassigned. Each row is {key, String[]{pattern,
   * cause, action}}, with the French pattern at index 0. The patterns follow
   * java.text.MessageFormat syntax: {n} is replaced by the n-th argument, a doubled apostrophe
   * prints one apostrophe, and '{' and '}' print literal braces. For example, "1013" with
   * arguments "-a" and "-b" formats to: Les options "-a" et "-b" sont en conflit. Likewise "1000"
   * with "-x" and "add" yields: Valeur vide pour l'option de ligne de commande -x de la commande
   * add.
   */
  private static final Object[][] contents =
  {
      { "1000",
          new String[] {
              "Valeur vide pour l''option de ligne de commande {0} de la commande {1}",
              "*Cause: An empty value was specified for this command line option.",
              "*Action: Provide a value following the specific command line option." } },

      { "1001",
          new String[] {
              "Longueur de caractère maximale ({0}) dépassée pour l''option de ligne de commande {1} ",
              "*Cause: The user entered more characters than the maximum length for this command line option value.",
              "*Action: Provide a value with no more characters than the maximum limit." } },

      { "1002",
          new String[] { "Type : {0}", "*Cause: Mount options", "*Action: None." } },

      { "1003",
          new String[] { "Options de montage : {0}", "*Cause: Mount options", "*Action: None." } },

      { "1004",
          new String[] { "Noeuds : {0}", "*Cause: Node list", "*Action: None." } },

      { "1005",
          new String[] { "Pools de serveurs : {0}", "*Cause: Serverpool list", "*Action: None." } },

      { "1006",
          new String[] { "ID d''application : {0}", "*Cause: Application ID", "*Action: None." } },

      { "1007",
          new String[] { "Le système de fichiers est activé",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1008",
          new String[] { "Le système de fichiers est désactivé",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1009", new String[] {
          "Le système de fichiers {0} est monté sur les noeuds {1}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1010", new String[] {
          "Le système de fichiers {0} n''est pas monté",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1011",
          new String[] {
              "Type de système de fichiers \"{0}\" non valide",
              "*Cause: An invalid file system type was specified for the file system resource.",
              "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''" } },

      { "1012",
          new String[] {
              "Valeur d''option ''autostart'' \"{0}\" non valide",
              "*Cause: An invalid value was specified for the command option ''autostart''.",
              "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''" } },

      { "1013",
          new String[] {
              "Les options \"{0}\" et \"{1}\" sont en conflit",
              "*Cause: The specified options were set although mutually exclusive.",
              "*Action: Make sure that only one of the options is set." } },

      { "1014",
          new String[] {
              "Un ID d''application est autorisé uniquement pour les systèmes de fichiers locaux de noeud. \"{0}\" est valide uniquement si \"{1}\" ou \"{2}\" est présent.",
              "*Cause: An application ID was provided for a node-local file system.",
              "*Action: Make sure that use the application ID option only for non node-local file systems." } },

      { "1015",
          new String[] {
              "L''option \"{0}\" ou \"{1}\" doit être spécifiée pour le système de fichiers \"{2}\"",
              "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
              "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided." } },

      { "1016",
          new String[] {
              "Des noeuds de la liste de noeuds (\"{0}\") sont vides",
              "*Cause: A list of nodes included an empty node name.",
              "*Action: Make sure that no empty string is provided as part of the node list." } },

      { "1017",
          new String[] {
              "Le système de fichiers détecté pour l''unité de volume \"{0}\" est ajouté pour tous les noeuds",
              "*Cause: The file system with the given volume device path was configured as a global file system.",
              "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n"
                  + "         To specify placement for an existing global file system, remove it and re-create it." } },

      { "1018",
          new String[] {
              "Echec de la tentative de modification du port du serveur Rapid Home Provisioning, car celui-ci est en cours d'exécution. Utilisez l'option -force pour forcer l'arrêt et le redémarrage du serveur Rapid Home Provisioning.",
              "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
              "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server." } },

      { "1019",
          new String[] {
              "Echec de la tentative de modification du client Rapid Home Provisioning, car celui-ci est en cours d'exécution",
              "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
              "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command." } },

      { "1020",
          new String[] {
              "Aucune autre option n'est autorisée lorsque l'option '-clientdata' est indiquée.",
              "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
              "*Action: Only specify the '-clientdata' option." } },

      { "1021",
          new String[] { "Description : {0}", "*Cause: File system description", "*Action: None." } },

      { "1022",
          new String[] {
              "L''option \"-{0}\" exige l''une des options suivantes : \"-{1}\", \"-{2}\", \"-{3}\" ou \"-{4}\".",
              "*Cause: An option was specified that required one of the other\n"
                  + "         possible options to be specified at the same time.",
              "*Action: Specify only one of the possible options." } },

      { "1023",
          new String[] {
              "Impossible de spécifier les options \"-{0}\" et \"-{1}\".",
              "*Cause: An invalid combination of options was specified.",
              "*Action: Specify only one of the indicated options." } },

      { "1024",
          new String[] {
              "L''option \"-{0}\" n''est pas autorisée lorsque les options \"-weight\", \"-priority\", \"-port\" ou \"-instance\" sont indiquées.",
              "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
              "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options." } },

      { "1025",
          new String[] {
              "Seules les options \"-createsrv\" ou \"-deletesrv\" sont autorisées lorsque l''option \"-{0}\" est indiquée.",
              "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
              "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option." } },

      { "1026",
          new String[] {
              "L''option \"-{0}\" ne peut pas être spécifiée avec l''option \"-timetolive\".",
              "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
              "*Action: Specify only valid combination of options with the ''-timetolive'' option." } },

      { "1027",
          new String[] {
              "Seules les options de commande \"-createtxt\" ou \"-createptr\" sont autorisées lorsque l'option \"-namettl\" est indiquée.",
              "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
              "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option." } },

      { "1028",
          new String[] {
              "Cette action n'est pas autorisée sur la base de données de gestion",
              "*Cause:  An attempt to perform the requested action on the management database was rejected.",
              "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'." } },

      { "1029",
          new String[] { "Le réseau {0} existe", "*Cause: Status message",
              "*Action: Not an error" } },
      { "1030", new String[] { "Sous-réseau {0} : {1}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1031",
          new String[] { "Nom d''adresse IP virtuelle : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1032",
          new String[] { "Adresse IP virtuelle {0} : {1}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1033",
          new String[] {
              "Option de commande non valide {0} spécifiée pour l''instance ASM standard",
              "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
              "*Action: Retry the command omitting the specified invalid option." } },

      { "1034",
          new String[] { "Serveur Rapid Home Provisioning (RHPS) : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1035",
          new String[] {
              "Chaîne de repérage du serveur Rapid Home Provisioning : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1036",
          new String[] {
              "Impossible d'utiliser l'option '-eval' pour évaluer les modifications d'une base de données gérée par un administrateur sans l'option '-srvpool'",
              "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option.The only '-eval' option modification that can be\n"
                  + "         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
              "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option." } },

      { "1037", new String[] {
          "Une instance ASM feuille est activée", "*Cause: Status message",
          "*Action: Not an error" } },

      { "1038", new String[] {
          "Une instance ASM feuille est désactivée", "*Cause: Status message",
          "*Action: Not an error" } },

      { "1039", new String[] {
          "Une instance ASM feuille est activée sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1040", new String[] {
          "Une instance ASM feuille est en cours d'exécution",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1041", new String[] {
          "Une instance ASM feuille n'est pas en cours d'exécution",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1042", new String[] {
          "Une instance ASM feuille est en cours d''exécution sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1043", new String[] {
          "Une instance ASM feuille n''est pas en cours d''exécution sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1044", new String[] {
          "Une instance ASM feuille est en cours de démarrage sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1045", new String[] {
          "Une instance ASM feuille est en cours d''arrêt sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1046", new String[] {
          "Une instance ASM feuille est en cours de nettoyage sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1047",
          new String[] {
              "L''état interne de l''instance ASM feuille est {0} sur le noeud {1}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1048", new String[] {
          "Une instance ASM feuille est désactivée sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1049", new String[] {
          "Une instance ASM feuille est en cours d''arrêt sur les noeuds {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1050",
          new String[] { "Le proxy ADVM est activé",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1051",
          new String[] { "Le proxy ADVM est désactivé",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1052",
          new String[] { "Le proxy ADVM est activé sur le noeud {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1053", new String[] {
          "Le proxy ADVM est en cours d'exécution", "*Cause: Status message",
          "*Action: Not an error" } },

      { "1054", new String[] {
          "Le proxy ADVM n'est pas en cours d'exécution", "*Cause: Status message",
          "*Action: Not an error" } },

      { "1055", new String[] {
          "Le proxy ADVM est en cours d''exécution sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1056", new String[] {
          "Le proxy ADVM n''est pas en cours d''exécution sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1057", new String[] {
          "Le proxy ADVM est en cours de démarrage sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1058",
          new String[] {
              "Le proxy ADVM est en cours d''arrêt sur le noeud {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1059", new String[] {
          "Le proxy ADVM est en cours de nettoyage sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1060", new String[] {
          "L''état interne du proxy ADVM est {0} sur le noeud {1}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1061",
          new String[] { "Le proxy ADVM est désactivé sur le noeud : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1062", new String[] {
          "Le proxy ADVM est en cours d''arrêt sur les noeuds {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1063", new String[] { "Propriétaire : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1064", new String[] { "Sous-réseau : {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1065", new String[] {
          "Impossible d'utiliser l'option '-eval' pour évaluer le transfert d'une base de données sans l'option '-node'",
          "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
          "*Action: To evaluate effects of database relocation, specify the '-node' option." } },

      { "1066",
          new String[] {
              "Impossible d'exporter les données du serveur car GNS n'est pas configuré avec un domaine",
              "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
              "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command." } },

      { "1067",
          new String[] {
              "L'option \"-delete\" peut être spécifiée uniquement avec une option \"-address\" non obligatoire",
              "*Cause:  An invalid combination of options was specified with the '-delete' option.",
              "*Action: Specify only '-address' option with the '-delete' option and retry the command." } },

      { "1068", new String[] {
          "Les options de ligne de commande ''{0}'' et ''{1}'' ne peuvent pas être utilisées ensemble",
          "*Cause: Conflicting options were specified on a srvctl command.",
          "*Action: Reissue the command with the correct options." } },

      { "1069", new String[] { "Catégorie : {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1070",
          new String[] {
              "L'opération de modification de données client n'est pas autorisée car GNS est configuré",
              "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
              "*Action: Remove the GNS configuration and retry the command." } },

      { "1071", new String[] {
          "Impossible d''ajouter le serveur Rapid Home Provisioning, car la ressource du groupe de disques {0} est introuvable. {1}",
          "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
          "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup." } },

      { "1072", new String[] {
          "La valeur d''option ''-file'' \"{0}\" n''existe pas ou ne peut pas être lue",
          "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
          "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname." } },

      { "1073", new String[] {
          "Des noms de pool de serveurs dans la liste des pools de serveurs (\"{0}\") sont vides",
          "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
          "*Action: Make sure that no empty string is provided as part of the server pool list." } },

      { "1074", new String[] {
          "Options de ligne de commande non valides. L'option \"-subnet\" doit être spécifiée avec \"-asmlistener\" ou \"-leaflistener\".",
          "*Cause: An invalid combination of options  was specified.",
          "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option." } },

      { "1075", new String[] {
          "Option '-available' obligatoire manquante",
          "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
          "*Action: Make sure that the required option is provided." } },

      { "1076",
          new String[] {
              "Impossible d''utiliser l''option ''-eval'' pour évaluer les effets de l''ajout du service {0} avec une base de données gérée par un administrateur {1}",
              "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
              "*Action: Specify a policy-managed database." } },

      { "1077", new String[] {
          "Impossible de modifier la liste de noeuds ou de pools de serveurs car le système de fichiers de l''unité de volume {0} est un système de fichiers de niveau cluster",
          "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.",
          "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'" } },

      { "1078", new String[] {
          "Impossible d''utiliser l''option ''-eval'' pour évaluer les effets de la modification du service {0} avec une base de données gérée par un administrateur {1}",
          "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
          "*Action: Specify a policy-managed database." } },

      { "1079", new String[] {
          "Impossible d''utiliser l''option ''-eval'' pour évaluer les effets du démarrage du service {0} avec une base de données gérée par un administrateur {1}",
          "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
          "*Action: Specify a policy-managed database." } },

      { "1080", new String[] {
          "Impossible d''utiliser l''option ''-eval'' pour évaluer les effets de l''arrêt du service {0} avec une base de données gérée par un administrateur {1}",
          "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
          "*Action: Specify a policy-managed database." } },
      { "1081", new String[] {
          "Le nom \"{0}\" est annoncé via GNS.", "*Cause: Status message", "*Action: Not an error" } },
      { "1082", new String[] {"Numéro de port : {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1083", new String[] {
          "Le port \"{0}\" est déjà configuré pour être utilisé en tant que port local, distant ou Enterprise Manager par le démon ONS",
          "*Cause: The specified port was already in use by an ONS daemon.",
          "*Action: Specify a port that is not already configured." } },

      { "1084", new String[] {
          "Le port \"{0}\" est utilisé dans plusieurs ports ONS",
          "*Cause: The specified port was provided as two or more ONS ports.",
          "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports." } },

      { "1085", new String[] {
          "La commande ''{0}'' n''est pas prise en charge pour l''objet ''{1}''",
          "*Cause: An unsupported command and object combination was specified.",
          "*Action: Re-issue the command using one of the supported usages." } },

      { "1086", new String[] {
          "Les options de commande {0} et {1} ne peuvent pas être utilisées ensemble",
          "*Cause: Conflicting command line options were supplied.",
          "*Action: Check the command line options entered and make sure that all the required options in one set are specified." } },

      { "1087", new String[] {
          "Option obligatoire manquante {0} lorsque l''élément {1} a été spécifié",
          "*Cause: The specified command option is missing.",
          "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified." } },

      { "1088", new String[] {
          "Echec de l''ajout du service PQ {0} à l''aide du pool de serveurs PQ {1}. La base de données gérée par un administrateur {2} ne prend pas en charge les services PQ",
          "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
          "*Action: Do not add PQ services to administrator-managed databases." } },

      { "1089", new String[] {
          "L''option de commande spécifiée {0} peut uniquement être utilisée dans un Flex Cluster",
          "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
          "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster." } },

      { "1090", new String[] {
          "Le service existant {0} ne peut pas être inscrit en tant qu''helper de requête parallèle du service principal {1}",
          "*Cause: An attempt to register a parallel query service specified a service that already exists.",
          "*Action: Use a different parallel query service name." } },

      { "1091", new String[] {
          "Echec du démarrage du service {0} de la base de données {1} sur le pool de serveurs {2} qui n''a pas été configuré pour le service",
          "*Cause: The service was not configured to run on the specified serverpool.",
          "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool." } },

      { "1092", new String[] {
          "Le nom de service de requête parallèle {0} a été spécifié alors que le nom de service principal {1} était obligatoire",
          "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
          "*Action: Specify the primary service name." } },

      { "1093", new String[] {
          "Echec de l''arrêt du service {0} de la base de données {1} sur le pool de serveurs {2} qui n''a pas été configuré pour le service",
          "*Cause: The service was not running on the specified serverpool.",
          "*Action: Stop the service on the serverpool on which it is running." } },

      { "1094", new String[] {
          "Echec de la définition du pool de requête parallèle {0} car le service helper de requête parallèle n''existe pas",
          "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
          "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool." } },
      { "1095", new String[] {
          "Adresse IP virtuelle {0} : {1} (inactive)", "*Cause: Status message",
          "*Action: Not an error" } },
      { "1096", new String[] {
          "Sous-réseau {0} : {1} (inactif)", "*Cause: Status message",
          "*Action: Not an error" } },

      { "1097", new String[] {
          "Option de ligne de commande -{0} non valide pour la commande ''srvctl config gns'' sur le cluster client GNS",
          "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
          "*Action: Re-issue the command using one of the supported options." } },

      { "1098", new String[] {
          "Aucun élément à modifier", "*Cause: No options were specified to modify.",
          "*Action: Specify at least one option with the modify command." } },

      { "1099", new String[] { "Nom de cluster : {0}",
          "*Cause: Status message", "*Action: Not an error" } },

      { "1100",
          new String[] { "Démarrer l''accès simultané : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1101",
          new String[] { "Arrêter l''accès simultané : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1102",
          new String[] {
              "Impossible d''exécuter \" srvctl {0} asm \" dans le cluster client ASM",
              "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
              "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to." } },

      { "1103",
          new String[] {
              "L'export de données client n'est pas autorisé sur un cluster client.",
              "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
              "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster." } },

      // import options
      { "1104",
          new String[] {
              "Le fichier d''import \"{0}\" n''existe pas",
              "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
              "*Action: Provide the name of an existing file to import." } },

      { "1105",
          new String[] {
              "Echec de l''ajout du service PQ {0} car il porte le même nom que le service de base {1}",
              "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
              "*Action: Issue the command using a different PQ service name." } },

      { "1106", new String[] {
          "Options de ligne de commande non valides. L'option \"-user\" ne peut pas être spécifiée avec \"-asmlistener\" ou \"-leaflistener\".",
          "*Cause: An invalid combination of options  was specified.",
          "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options." } },

      { "1107", new String[] {
          "Serveur GNS déjà configuré",
          "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
          "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command." } },

      { "1108", new String[] {

          "La base de données {0} est une base de données gérée par un administrateur, par conséquent elle ne peut pas accepter l''option \"-pqpool\" seule sans l''option \"-serverpool\" pour la conversion en une base de données gérée par des stratégies",
          "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
          "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line." } },

      { "1109",
          new String[] {
              "Option -asm ou -remove manquante pour enlever le processus d'écoute ASM",
              "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
              "*Action: Issue the command with both '-asm' and '-remove' options." } },

      { "1110", new String[] {

          "Ni le serveur GNS ni le client GNS ne sont configurés sur ce cluster",
          "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
          "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command." } },

      { "1111", new String[] {
          "Client GNS déjà configuré",
          "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
          "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command." } },

      { "1112", new String[] {
          "L''option -pq est en conflit avec -instance pour le service {0} de la base de données {1}",
          "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
          "*Action: Issue the command without the -pq option or without the -instance option." } },

      { "1113", new String[] {
          "Le pool de serveurs {0} n''est pas valide pour les services {1} de la base de données {2}",
          "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
          "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service." } },

      { "1114", new String[] {
          "Impossible d'exporter les données client : GNS n'est pas en cours d'exécution",
          "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
          "*Action: Start GNS with 'srvctl start gns' and reissue the request." } },

      { "1115",
          new String[] {
              "L'import de l'instance n'est pas autorisé sur un cluster client.",
              "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
              "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster." } },

      { "1116",
          new String[] { "Cette commande ne peut pas être exécutée sur un cluster client GNS.",
              "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
              "*Action: Execute this command on the GNS server cluster." } },

      { "1117",
          new String[] { "Le serveur GNS n'est pas configuré dans ce cluster.",
              "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
              "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it." } },

      { "1118",
          new String[] { "Le service Oracle Cluster Health Analysis est activé",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1119",
          new String[] {
              "Le service Oracle Cluster Health Analysis est désactivé",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1120",
          new String[] {
              "Le service Oracle Cluster Health Analysis est en cours d''exécution sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1121",
          new String[] {
              "Le service Oracle Cluster Health Analysis n'est pas en cours d'exécution.",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1122",
          new String[] {
              "Le service Oracle Cluster Health Analysis est activé sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1123",
          new String[] {
              "Le service Oracle Cluster Health Analysis est désactivé sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },

      { "1124",
          new String[] { "Le système de fichiers a été transféré.", "*Cause:",
              "*Action:" } },

      { "1125",
          new String[] {
              "plusieurs valeurs indiquées pour l''option à valeur unique \"{0}\" : ",
              "*Cause: Multiple values were specified for an option which accepts only a single value.",
              "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option." } },
      { "1126",
          new String[] { "Nom du groupe de disques : {0}",
              "*Cause: Volume diskgroup label", "*Action: None." } },

      { "1127",
          new String[] {
              "Le serveur Rapid Home Provisioning est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1128",
          new String[] {
              "La variable d''environnement {0} n''est pas définie.",
              "*Cause: The command specified an environment variable which had no value defined.",
              "*Action: None." } },
      { "1129",
          new String[] {
              "L''option \"{0}\" indiquée n''est pas prise en charge sous Windows",
              "*Cause: An option was provided which is not supported on Windows.",
              "*Action: Reissue the command after removing the indicated option." } },
      { "1130", new String[] {
          "Echec de la surveillance d'une base de données",
          "*Cause: An attempt to monitor the specified database failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1131", new String[] {
          "Echec de l'arrêt de la surveillance d'une base de données",
          "*Cause: An attempt to stop monitoring the specified database failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1132", new String[] {
          "Echec de la surveillance d'un hôte",
          "*Cause: An attempt to monitor the specified host failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1133", new String[]{
          "Echec de l'arrêt de la surveillance d'un hôte",
          "*Cause: An attempt to stop monitoring the specified host failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1134",
          new String[] { 
          "Le service Oracle Cluster Health Analysis est en cours d''exécution sur le noeud {0} et surveille l''hôte {1}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1135",
          new String[] { 
          "Le service Oracle Cluster Health Analysis est en cours d''exécution sur le noeud {0} et surveille les instances de base de données de cluster {1}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1136",
          new String[] { 
          "Le service Oracle Cluster Health Analysis est en cours d''exécution sur le noeud {0} et surveille l''hôte {1} et les instances de base de données de cluster {2}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1137",
          new String[] { 
          "Echec de l'extraction du statut pour le service Oracle Cluster Health Analysis",
          "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1138",
          new String[] { 
          "Groupe de disques : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1139",
          new String[] { 
          "Type : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1140",
          new String[] { 
          "Indicateurs GSM : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1141",
          new String[] { 
          "Unités de volume auxiliaires : {0}",
          "*Cause: Auxiliary volume devices", "*Action: None." } },
      { "1142", new String[] {
          "Le sous-domaine GNS {0} dans le fichier d''instance {1} ne correspond pas au sous-domaine GNS configuré {2}.",
          "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
          "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again." } },
      { "1143", new String[] {
          "L''option de commande {0} n''est pas prise en charge sur un cluster client ASM.",
          "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
          "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command." } },
      { "1144",
          new String[] { 
          "Cibles ping : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1145",
          new String[] { 
          "\nLe service Oracle Cluster Health Analysis surveille :",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1147",
          new String[] { 
          "Le service Oracle Cluster Health Analysis surveille l''hôte {0} à l''aide du modèle {1}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1149",
          new String[] { 
          "Le service Oracle Cluster Health Analysis surveille l''instance de base de données {0} à l''aide du modèle {1}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1150",
          new String[] { 
          "\nLe service Oracle Cluster Health Analysis a reçu des erreurs :\n{0}",
          "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1151",
          new String[] { 
          "Le service Oracle Cluster Health Analysis n''est pas en cours d''exécution sur le noeud {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1152", new String[] {
          "La combinaison d'options indiquée, -node avec -model, n'est pas autorisée lorsque les pools de serveurs sont configurés.",
          "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
          "*Action: Check the specified option combination." } },
      { "1153", new String[] {
          "L'option indiquée, -serverpool, n'est pas autorisée lorsque les pools de serveurs ne sont pas configurés.",
          "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
          "*Action: Check the specified option." } },
      { "1154",
          new String[] {
          "L'utilitaire de vérification de cluster (CVU) est activé.",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1155",
          new String[] {
              "Le système de fichiers ACFS est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1156",
          new String[] {
              "Le système de fichiers ACFS est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1157",
          new String[] {
              "Le système de fichiers est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1158",
          new String[] {
              "Le système de fichiers est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1159",
          new String[] {
              "Le volume est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1160",
          new String[] {
              "Le volume est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1161",
          new String[] {
              "GNS est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1162",
          new String[] {
              "GNS est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1163",
          new String[] {
              "L''utilitaire de vérification de cluster (CVU) est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1164",
          new String[] {
              "L''utilitaire de vérification de cluster (CVU) est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1165",
          new String[] { "OC4J est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1166",
          new String[] {
              "OC4J est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1167",
          new String[] {
              "Le client Rapid Home Provisioning est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1168",
          new String[]{
              "Le client Rapid Home Provisioning est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1169",
          new String[] {
              "Le système de fichiers d''export est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1170",
          new String[]{
              "Le système de fichiers d''export est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1171",
          new String[]{
              "L''adresse IP virtuelle est activée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1172",
          new String[] {
              "L''adresse IP virtuelle est désactivée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1173",
          new String[] {
              "L''adresse IP virtuelle HA est activée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1174",
          new String[]{
              "L''adresse IP virtuelle HA est désactivée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1175",
          new String[]{
              "Le serveur Rapid Home Provisioning est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1176",
          new String[]{
              "Le serveur Rapid Home Provisioning est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1177", new String[] {
          "Le processus d''écoute SCAN est activé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1178", new String[] {
          "Le processus d''écoute SCAN est désactivé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1179", new String[] {
          "L''adresse IP virtuelle SCAN est activée individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1180", new String[] {
          "L''adresse IP virtuelle SCAN est désactivée individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1181", new String[] {
          "Le processus d''écoute est activé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1182", new String[] {
          "Le processus d''écoute est désactivé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1183", new String[] {
          "Le serveur d''E/S ASM est activé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1184", new String[] {
          "Le serveur d''E/S ASM est désactivé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1185",
          new String[]{
              "ONS est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1186",
          new String[] {
              "ONS est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1187", new String[] {
          "L''helper d''administration est activé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1188", new String[] {
          "L''helper d''administration est désactivé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1189",
          new String[]{
              "Le réseau est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1190",
          new String[] {
              "Le réseau est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1191",
          new String[] {
              "La base de données est activée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1192",
          new String[] {
              "La base de données est désactivée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1193",
          new String[] {
              "La base de données de gestion est activée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1194",
          new String[] {
              "La base de données de gestion est désactivée individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1195", new String[] {
          "Le processus d''écoute de gestion est activé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1196", new String[] {
          "Le processus d''écoute de gestion est désactivé individuellement sur les noeuds : {0}",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1197",
          new String[] { "Le volume est activé.", "*Cause: Status message",
              "*Action: Not an error" } },

      { "1198",
          new String[] { "Le volume est désactivé.", "*Cause: Status message",
              "*Action: Not an error" } },
      { "1199",
          new String[] {
              "Le système de fichiers d'export est activé.", "*Cause: Status message",
              "*Action: Not an error" } },
      { "1200",
          new String[] {
              "Le système de fichiers d'export est désactivé.", "*Cause: Status message",
              "*Action: Not an error" } },
      { "1201",
          new String[] { "L'adresse IP virtuelle est activée.", "*Cause: Status message", "*Action: Not an error" } },

      { "1202",
          new String[] { "L'adresse IP virtuelle est désactivée.", "*Cause: Status message", "*Action: Not an error" } },

      { "1203",
          new String[] { "L'adresse IP virtuelle HA est activée.", "*Cause: Status message", "*Action: Not an error" } },

      { "1204",
          new String[] { "L'adresse IP virtuelle HA est désactivée.", "*Cause: Status message", "*Action: Not an error" } },
      { "1205",
          new String[] {
              "Le processus d'écoute SCAN est activé.", "*Cause: Status message",
              "*Action: Not an error" } },
      { "1206",
          new String[] {
              "Le processus d'écoute SCAN est désactivé.", "*Cause: Status message",
              "*Action: Not an error" } },
      { "1207",
          new String[] { "L'adresse IP virtuelle SCAN est activée.", "*Cause: Status message", "*Action: Not an error" } },

      { "1208",
          new String[] { "L'adresse IP virtuelle SCAN est désactivée.", "*Cause: Status message", "*Action: Not an error" } },

      { "1209",
          new String[] { "Le processus d'écoute est activé.", "*Cause: Status message", "*Action: Not an error" } },

      { "1210",
          new String[] { "Le processus d'écoute est désactivé.", "*Cause: Status message", "*Action: Not an error" } },
      { "1211",
          new String[] {
              "La base de données de gestion est activée.", "*Cause: Status message",
              "*Action: Not an error" } },

      { "1212",
          new String[] {
              "La base de données de gestion est désactivée.", "*Cause: Status message",
              "*Action: Not an error" } },

      { "1213",
          new String[] { "Le processus d'écoute de gestion est activé.", "*Cause: Status message", "*Action: Not an error" } },

      { "1214",
          new String[] { "Le processus d'écoute de gestion est désactivé.", "*Cause: Status message", "*Action: Not an error" } },
      { "1215", new String[] {
          "L''option de commande -{0} n''est pas prise en charge sur le cluster client GNS.",
          "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
          "*Action: Remove the invalid option and retry the command." } },
      { "1216",
          new String[] { 
          "Impossible d'utiliser l'option '-node' avec l'option '-db' ou '-serverpool'.",
          "*Cause: A 'srvctl config cha' command specified conflicting options.",
          "*Action: Reissue the command with the correct options." } },
      { "1217",
          new String[] { 
          "Echec de l''extraction de la configuration du service Oracle Cluster Health Analysis pour le noeud {0} indiqué.",
          "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1218",
          new String[] { 
          "Echec de l''extraction de la configuration du pool de serveurs pour le noeud {0}.",
          "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1219",
          new String[] { 
          "Echec de l''extraction de la configuration du pool de serveurs {0} pour la base de données {1}.",
          "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1220",
          new String[] { 
          "Echec de l''extraction de la configuration du service Oracle Cluster Health Analysis pour la base de données {0} indiquée.",
          "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1221",
          new String[] { 
          "Echec de l''extraction de la configuration du service Oracle Cluster Health Analysis pour le pool de serveurs {0} indiqué.",
          "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1222",
          new String[] { 
          "Echec de l'extraction de la configuration de cluster pour le service Oracle Cluster Health Analysis.",
          "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1223",
          new String[] { 
          "Une erreur SQL s'est produite lors de l'extraction des informations à partir du référentiel de gestion des informations Grid.",
          "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1224",
          new String[] { 
          "échec de l'extraction du statut de pool de serveurs",
          "*Cause: An attempt to retrieve the status of server pools failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1225",
          new String[] { 
          "échec de l''extraction du statut du pool de serveurs {0}",
          "*Cause: An attempt to retrieve the status of the specified server pool failed.",
          "*Action: Examine the accompanying error messages for details." } },
      { "1226",
          new String[] {
              "Le proxy ADVM est activé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1227",
          new String[] {
              "Le proxy ADVM est désactivé individuellement sur les noeuds : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1228",
          new String[] { 
          "Le service Oracle Cluster Health Analysis est activé sur le noeud {0}.",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1229",
          new String[] { "Le service Oracle Cluster Health Analysis est désactivé sur le noeud : {0}.",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1230",
          new String[] {                        
          "Le service Oracle Cluster Health Analysis est en cours d''exécution sur le noeud {0}.",
          "*Cause: Status message", "*Action: Not an error" } },
      { "1231", new String[] { 
          "Processus annulé par l'utilisateur.",
          "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
          "*Action: None" } },
      { "1232", new String[] { 
          "option '-address' obligatoire manquante pour le type de réseau statique",
          "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
          "*Action: Retry the command with '-address' option." } },
      { "1233", new String[] { 
          "Option '-fixed' non valide indiquée lors de l'ajout d'une base de données n'étant pas mono-instance.",
          "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
          "*Action: Reissue the command without the '-fixed' option." } },
      { "1234", new String[] { 
          "    -{0}                         Définit l''attribut HOSTING_MEMBERS au lieu de l''attribut SERVER_POOLS pour une base de données mono-instance (SIDB).",
          "*Cause: Status message for -fixed", "*Action: Not an error" } },
      { "1235", new String[] { 
          "L''option ''-node'' n''est pas valide pour la base de données {0} de type {1}",
          "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
          "*Action: Reissue the command again without the ''-node'' option." } },
      { "1236",
          new String[] { 
          "Les options '-fixed' et '-serverpool' ne peuvent pas être utilisées ensemble.",
          "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
          "*Action: Reissue the command again without the '-fixed' option." } },
      { "1237", new String[] { 
          "Les options ''-serverpool'' et ''-node'' ne sont pas valides pour la base de données mono-instance corrigée {0}",
          "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
          "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options." } },
      { "1238", new String[] { 
          "L'option '-node' ne peut pas être spécifiée sans '-startoption'.",
          "*Cause: An invalid combination of options was specified.",
          "*Action: Reissue the command again with the '-startoption' option." } },
      { "1239",
          new String[] { "L''option obligatoire {0} ou {1} doit être indiquée.",
              "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
              "*Action: Reissue the command with the mandatory options." } },
      { "1240",
          new String[] { "Les options {0} et {1} ne peuvent pas être indiquées ensemble.",
              "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
              "*Action: Reissue the command with valid options." } },
      { "1241",
          new String[] { "utilisation non valide de l''option ''-node'' lors du démarrage de la base de données mono-instance {0}",
              "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
              "*Action: Reissue the command without the ''-node'' option." } },
      { "1242",
          new String[] { "L'option de commande '-auxvolumes' n'est pas prise en charge sur ce système d'exploitation.",
              "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
              "*Action: Reissue the command without the '-auxvolumes' option." } },
      { "1243", new String[] {
          "Adresses IP virtuelles GNS : {0}", "*Cause:", "*Action:" } },

      { "1244", new String[] {
          "Echec de l''ajout de la ressource de machine virtuelle, car la machine virtuelle \"{0}\" indiquée est déjà configurée dans une ressource de machine virtuelle différente.",
          "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.",
          "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered." } },

      { "1245", new String[] {
          "AVERTISSEMENT : les machines virtuelles suivantes n''existent pas : {0}.",
          "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.",
          "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource." } },

      { "1246", new String[] {
          "échec de l''interrogation du statut de la ressource de machine virtuelle {0} en raison des erreurs suivantes :\n{1}",
          "*Cause: An attempt to query the status of the specified VM resource failed.", "*Action: Examine the accompanying error messages for details." } },

      { "1247",
          new String[] { "Entrez le mot de passe Oracle VM Manager :", "*Cause:",
              "*Action:" } },

      { "1248", new String[] {
          "Le port Oracle VM Manager \"{0}\" n''est pas valide.", "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
          "*Action: Specify a valid Oracle VM Manager port number." } },

      { "1249",
          new String[] {
              "OC4J est configuré pour écouter sur le numéro de port HTTP {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "1250",
          new String[] {
              "Impossible de modifier le port HTTP OC4J",
              "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
              "*Action: Examine the accompanying error messages for details." } },

      // useful for formatting
      {
          "_000",
          new String[] {
              "    -{0}     <serverpool_list>              Liste de noms de pool de serveurs séparés par des virgules",
              "*Cause: Status message for -serverpools(g)", "*Action: Not an error" } },

      {
          "_001",
          new String[] {
              "    -{0}          {1}          Type de système de fichiers",
              "*Cause: Status message for -fstype", "*Action: Not an error" } },

      {
          "_002",
          new String[] {
              "    -{0}       <fs_options>                   Liste des options de montage de système de fichiers séparées par des virgules",
              "*Cause: Status message for -fsoptions", "*Action: Not an error" } },
      {
          "_003",
          new String[] {
              "    -{0}     <description>                  Description du système de fichiers",
              "*Cause: Status message for -description", "*Action: Not an error" } },
      {
          "_004",
          new String[] {
              "    -{0}           <application_id>               ID d''application/de groupe de système de fichiers",
              "*Cause: Status message for -appid", "*Action: Not an error" } },
      {
          "_005",
          new String[] {
              "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         Stratégie de démarrage automatique de système de fichiers",
              "*Cause: Status message for -autostart", "*Action: Not an error" } },
      { "_006", new String[] { "    -{0}                                            Imprimer la syntaxe",
          "*Cause: Status message for -help(h)", "*Action: Not an error" } },
      { "_007",
          new String[] { "    -{0}            <node_name>                    Nom de noeud",
              "*Cause: Status message for -node(n)", "*Action: Not an error" } },
      { "_008", new String[] { "    -{0}                                        Sortie en mode verbose",
          "*Cause: Status message for -verbose(v)", "*Action: Not an error" } },
      { "_009",
          new String[] {
              "    -{0}                                          Forcer la suppression (ignorer les dépendances)",
              "*Cause: Status message for -force(f)", "*Action: Not an error" } },
      { "_010",
          new String[] { "    -{0}                                          Forcer l''arrêt",
              "*Cause: Status message for -force(f)", "*Action: Not an error" } },
      { "_011",
              new String[] { 
                  "    -force                       Cette option permet d'arrêter et de redémarrer la ressource pour effectuer une modification.",
              "*Cause:  Status message", "*Action: Not an error" } },
      { "_012",
          new String[] { "    -port <rmi_port>            Numéro de port RMI",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_013",
          new String[] { "    -adminhelper                Arrêter l'helper d'administration uniquement",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_014",
          new String[] { "    -adminhelper                Activer l'helper d'administration uniquement",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_015",
          new String[] { "    -adminhelper                Désactiver l'helper d'administration uniquement",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_016", new String[] { "    -{0}                     Proxy ADVM", "*Cause: Status message for -proxy",
          "*Action: Not an error" } },
      { "_017", new String[] { "    -{0}                       Ressource ASM feuille",
          "*Cause: Status message for -leaf", "*Action: Not an error" } },
      { "_018",
          new String[] {
              "    -{0}  <subnet>[/if1[|if2...]] Spécification de sous-réseau privé pour le processus d''écoute de gestion",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_019", new String[] {
          "    -{0}       Nom de noeud. Peut être défini sur \"\" uniquement pour une base de données gérée par des stratégies",
          "*Cause: Status message for -node option of ''srvctl modify instance''",
          "*Action: Not an error" } },
      { "_020",
          new String[] {  
          "    -{0} <name_ttl>                Durée de vie du nom (en secondes)",
          "*Cause: Status message", "*Action: Not an error" } },
      { "_021",
          new String[] { "    -{0} <instance_name>                Nom d''instance du service",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_022", new String[] {
          "    -{0} \"<server_category>\"       Catégorie de serveur (ou \"\" pour une valeur de catégorie vide)",
          "*Cause: Status message for -category <server_category>",
          "*Action: Not an error" } },
      { "_023",
          new String[] {
              "    -{0} <filename> Modifie les données client GNS avec les données client dans le fichier spécifié.",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_024",
          new String[] {
              "    -{0}         Valeur de remplacement à utiliser sur un service global. Non-pris en compte pour un service non global",
              "*Cause: Status message for -global_override", "*Action: Not an error" } },
      { "_025",
          new String[] {
              "    -{0}                   Forcer l''opération de modification, en arrêtant le service sur certains noeuds si nécessaire",
              "*Cause: Status message.", "*Action: Not an error." } },
      { "_026",
          new String[] { "    -{0}                               Type de processus d''écoute ASM",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_027",
          new String[] {
              "    -{0}                               Type de processus d''écoute feuille",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_028",
          new String[] { "    -{0} <subnet>                           Sous-réseau pour un processus d''écoute ASM ou feuille",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_029",
          new String[] {
              "    -{0} <current_node>        Nom du noeud à partir duquel transférer le serveur d''E/S",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_030",
          new String[] { "    -{0} <target_node>         Nom du noeud vers lequel transférer le serveur d''E/S",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_031",
          new String[] {
              "    -{0} <current_node>        Nom de noeud à partir duquel transférer l''instance ASM Flex",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_032",
          new String[] { "    -{0} <target_node>         Nom de noeud vers lequel transférer l''instance ASM Flex",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_033",
          new String[] {
              "    -{0}                 Définir l''environnement de l''adresse IP virtuelle",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_034",
          new String[] { "    -{0}                 Définir l''environnement du démon ONS",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_035",
          new String[] {
              "    -{0}                 Annuler la définition de l''environnement de l''adresse IP virtuelle",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_036",
          new String[] {
              "    -{0}                 Annuler la définition de l''environnement du démon ONS",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_037",
          new String[] {
              "    -{0} <start_concurrency>         Nombre d''instances à démarrer simultanément (ou 0 pour la valeur start_concurrency vide)",
              "*Cause: Status message for -start_concurrency",
              "*Action: Not an error" } },
      { "_038",
          new String[] {
              "    -{0} <stop_concurrency>         Nombre d''instances à arrêter simultanément (ou 0 pour la valeur stop_concurrency vide)",
              "*Cause: Status message for -stop_concurrency", "*Action: Not an error" } },
      { "_039",
          new String[] {
              "    -{0}                                          Forcer la modification (ignorer les dépendances)",
              "*Cause: Status message for -force(f)", "*Action: Not an error" } },
      { "_040", new String[] { "    -{0} <pq_pool>   Nom de pool de serveurs de requête parallèle",
          "*Cause: Status message for -pqpool", "*Action: Not an error" } },
      { "_041",
          new String[] { "    -{0} <number_of_ioserver_instances>  Nombre d''instances de serveur d''E/S",
              "*Cause: Status message for -count of ioserver",
              "*Action: Not an error" } },
      { "_042", new String[] { "Durée de vie : {0} Création : {1} Expiration : {2}", "*Cause:", "*Action:" } },
      { "_043", new String[] { "Bail : {0} Création : {1} Expiration : {2}", "*Cause:", "*Action:" } },
      { "_044", new String[]{ "Unique","*Cause:", "*Action:"} },
      { "_045", new String[]{ "Indicateurs : 0x{0}","*Cause:", "*Action:" } },
      { "_046", new String[]{"Cible : {0} Protocole : {1} Port : {2} Pondération : {3} Priorité : {4}","*Cause:","*Action:"}},
      { "_047", new String[] { "    -{0} <pq_service>   Nom de service de requête parallèle (ou \"\" pour enlever le nom de service de requête parallèle)",
          "*Cause: Status message for -pqservice", "*Action: Not an error" } },
      { "_048", new String[] { "    -pq      Permet d'effectuer l'action sur le service de requête parallèle",
          "*Cause: Status message for -pq", "*Action: Not an error" } },
      { "_049", new String[] { "    -{0} <canonical_volume_device>    Chemin d''unité de volume canonique",
          "*Cause: Status message for -device(d)", "*Action: Not an error" } },
      
      { "_057", new String[]{"    -{0} \"<text>\"          Description de l''adresse IP virtuelle HA","*Cause: Status message for -description", "*Action: Not an error"}},
      { "_070", new String[]{"    -asm                     Type de processus d'écoute ASM","*Cause: Status message for -asm", "*Action: Not an error"}},
      { "_071", new String[]{"    -remove                     Enlever uniquement le processus d'écoute ASM","*Cause: Status message for -remove", "*Action: Not an error"}},
      { "_072", new String[]{"     -noreplay              Désactiver la réexécution de session lors de la déconnexion","*Cause: Status message for -noreplay", "*Action: Not an error"}},
      { "_073", new String[]{"    -{0}       <fs_options>                   Non pris en charge sous Windows","*Cause: Status message for -fsoptions", "*Action: Not an error"}},
      { "_074", new String[]{ "  {0} sur le noeud {1}","*Cause: Status message","*Action: Not an error"}},
      
      { "_075", new String[]{"    -storage <base_path>       Emplacement disponible sur tous les noeuds de cluster et qui n'est pas nécessairement partagé. Cet emplacement ne doit pas forcément exister lors de l'ajout du client Rapid Home Provisioning. Toutes les images seront montées sur \"<base_path>/images\" pour l'ensemble du stockage ACFS local.","*Cause: Status message", "*Action: Not an error"}},
      { "_076",new String[]{"    -{0} <gsm_flags>       Définir les valeurs de basculement de localité et de région", "*Cause: Status message", "*Action: Not an error" }},
      { "_077", new String[]{"    -{0}    <volume_device>     Unité de volume auxiliaire", "*Cause: Status message for -auxvolumes", "*Action: Not an error" }},
      { "_078", new String[]{"    -{0} <number_of_ioserver_instances>  Nombre d''instances de serveur d''E/S",
              "*Cause: Status message for -count",
              "*Action: Not an error" }},
      { "_079",new String[]{"    -{0} Imprimer les informations de configuration détaillées pour les processus d''écoute Grid Infrastructure","*Cause: Status message for -all(a)","*Action: Not an error"}},
      { "_080",
        new String[]{"    -{0} <stop_option> Remplacer l''option d''arrêt par défaut pour l''instance en cours d''exécution (seule l''option NORMAL est autorisée)", "*Cause: Status message","*Action: Not an error"}},
      { "_081",
        new String[]{"La base de données de cluster {0} sur l''hôte {1} est surveillée et utilise un modèle calibré sur {2} avec des données de {3} à {4}.",
                     "*Cause: Status message","*Action: Not an error"}},
      { "_082",
        new String[]{"La base de données de cluster {0} sur l''hôte {1} n''est pas surveillée et utilise un modèle calibré sur {2} avec des données de {3} à {4}.",
                      "*Cause: Status message","*Action: Not an error"}},
      { "_083",new String[]{"L''hôte {0} est surveillé.","*Cause: Status message","*Action: Not an error" }},
      { "_084",new String[]{"La base de données de cluster {0} sur l''hôte {1} n''est pas surveillée.","*Cause: Status message","*Action: Not an error" }},
      { "_085",new String[]{"La base de données de cluster {0} sur l''hôte {1} est surveillée.","*Cause: Status message","*Action: Not an error"}},
      { "_086",new String[]{"L''hôte {0} n''est pas surveillé.","*Cause: Status message","*Action: Not an error"}},
      { "_087",
        new String[]{"L''hôte {0} est surveillé et utilise un modèle calibré sur {1} avec des données de {2} à {3}.",
                     "*Cause: Status message", "*Action: Not an error"}},
      { "_088", new String[] {
          "    -{0} <user>|<user_list> Ajouter (/+) ou enlever (/-) un utilisateur unique, ou remplacer l''ensemble des utilisateurs (avec une liste séparée par des virgules) autorisés à monter et démonter le système de fichiers",
          "*Cause: Status message for -user(u).",
          "*Action: Not an error." } },
      { "_089", new String[] { "    -{0}                     Tous les noeuds", "*Cause: Status message for -all", "*Action: Not an error" } },
      { "_090", new String[] { "    -{0} <model>              Nom du modèle", "*Cause: Status message for -model", "*Action: Not an error" } },
      { "_091", new String[] { "Le cluster est surveillé.", "*Cause: Status message", "*Action: Not an error" } },
      { "_092", new String[] { "Le cluster n'est pas surveillé.", "*Cause: Status message", "*Action: Not an error" } },
      { "_093", new String[] { "Le cluster est surveillé sur les hôtes : {0}", "*Cause: Status message", "*Action: Not an error" } },
      { "_094", new String[] { "Le cluster n''est pas surveillé sur les hôtes : {0}", "*Cause: Status message", "*Action: Not an error" } },
      { "_095", new String[] { "Le cluster est surveillé sur les pools de serveurs : {0}", "*Cause: Status message", "*Action: Not an error" } },
      { "_096", new String[] { "Le cluster n''est pas surveillé sur les pools de serveurs : {0}", "*Cause: Status message", "*Action: Not an error" } },
      { "_097", new String[] { "La base de données {0} est surveillée.", "*Cause: Status message", "*Action: Not an error" } },
      { "_098", new String[] { "La base de données {0} n''est pas surveillée.", "*Cause: Status message", "*Action: Not an error" } },
      { "_099", new String[] { "La base de données {0} est surveillée sur les hôtes : {1}", "*Cause: Status message", "*Action: Not an error" } },
      { "_100", new String[] { "La base de données {0} n''est pas surveillée sur les hôtes : {1}", "*Cause: Status message", "*Action: Not an error" } },
      { "_101", new String[] { "La base de données {0} est surveillée sur les pools de serveurs : {1}", "*Cause: Status message", "*Action: Not an error" } },
      { "_102", new String[] { "La base de données {0} n''est pas surveillée sur les pools de serveurs : {1}", "*Cause: Status message", "*Action: Not an error" } },
      { "_103", new String[] { "L''hôte {0} possède le modèle {1} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_104", new String[] { "L''hôte {0} utilise le modèle {1} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_105", new String[] { "Le pool de serveurs de cluster {0} utilise le modèle {1} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_106", new String[] { "Le pool de serveurs de cluster {0} possède le modèle {1} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_107", new String[] { "La base de données {0} sur l''hôte {1} utilise le modèle {2} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_108", new String[] { "La base de données {0} sur l''hôte {1} possède le modèle {2} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_109", new String[] { "La base de données {0} sur le pool de serveurs {1} utilise le modèle {2} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_110", new String[] { "La base de données {0} sur le pool de serveurs {1} possède le modèle {2} avec les attributs suivants :", "*Cause: Status message", "*Action: Not an error" } },
      { "_111", new String[] { "    -{0} Afficher les informations sur la configuration du proxy ADVM", "*Cause: Status message for -proxy", "*Action: Not an error" } },
      { "_112", new String[] { "La base de données {0} n''est pas en cours d''exécution.", "*Cause: Status message", "*Action: Not an error" } },
      { "_113", new String[] { "L''instance {0} de la base de données {1} est exécutée sur le noeud {2}.", "*Cause: Status message", "*Action: Not an error" } },
      { "_114", new String[] { "La base de données {0} est désactivée.", "*Cause: Status message", "*Action: Not an error" } },
      { "_115", new String[] { "Le service {0} de la base de données {1} est désactivé.", "*Cause: Status message", "*Action: Not an error" } },
      { "_116", new String[] { "Le service {0} de la base de données {1} n''est pas en cours d''exécution.", "*Cause: Status message", "*Action: Not an error" } },
      { "_117", new String[] { "Le service {0} de la base de données {1} est exécuté sur les noeuds : {2}.", "*Cause: Status message", "*Action: Not an error" } },
      { "_118", new String[] { "Le service {0} de la base de données {1} est exécuté sur les instances {2}.", "*Cause: Status message", "*Action: Not an error" } },
      { "_119", new String[] { "La base de données {0} n''est pas en cours d''exécution sur le pool de serveurs {1}.", "*Cause: Status message", "*Action: Not an error" } },
      { "_120",
              new String[] { 
              "    -{0} <username>          Nom utilisateur du gestionnaire. Lorsque cette valeur est indiquée, la commande invite l''utilisateur à saisir le mot de passe.",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_121",
              new String[] { 
              "    -{0} <wallet_path>          Chemin du portefeuille contenant un certificat",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_122",
              new String[] { 
              "    -{0} <host_or_IP>          Nom d''hôte ou adresse IP de l''hôte à désigner comme instance Oracle VM Manager",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_123",
              new String[] { 
              "    -{0} <port>          Port utilisé par Oracle VM Manager",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_124",
          new String[] { "Hôte Oracle VM Manager : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_125",
          new String[] { "Port Oracle VM Manager : {0}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "_126",
              new String[] { 
              "    -{0} <oc4j_http_port>       Numéro de port HTTP OC4J",
              "*Cause: Status message", "*Action: Not an error" } },
      

      // useful for usage help
      { "__000", new String[] { "Syntaxe : srvctl add mgmtdb [-domain <domain_name>]",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__001",
          new String[] { "Syntaxe : srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__002",
          new String[] { "Syntaxe : srvctl config mgmtdb [-verbose] [-all]", "*Cause: Status message",
              "*Action: Not an error" } },
      { "__003",
          new String[] { "Syntaxe : srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__004",
          new String[] { "Syntaxe : srvctl stop mgmtdb [-stopoption <stop_option>] [-force]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__005",
          new String[] { "Syntaxe : srvctl status mgmtdb [-verbose]", "*Cause: Status message",
              "*Action: Not an error" } },
      { "__006",
          new String[] { "Syntaxe : srvctl enable mgmtdb [-node <node_name>]", "*Cause: Status message",
              "*Action: Not an error" } },
      { "__007",
          new String[] { "Syntaxe : srvctl disable mgmtdb [-node <node_name>]", "*Cause: Status message",
              "*Action: Not an error" } },
      { "__008",
          new String[] { "Syntaxe : srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__009",
          new String[] { "Syntaxe : srvctl getenv mgmtdb [-envs \"<name>[,...]\"]", "*Cause: Status message",
              "*Action: Not an error" } },
      { "__010",
          new String[] { "Syntaxe : srvctl unsetenv mgmtdb -envs \"<name>[,..]\"", "*Cause: Status message",
              "*Action: Not an error" } },
      { "__011",
          new String[] { "Syntaxe : srvctl remove mgmtdb [-force] [-noprompt] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__012",
          new String[] { "Syntaxe : srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__013",
          new String[] { "Syntaxe : srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__014", new String[] { "Syntaxe : srvctl config mgmtlsnr [-all]", "*Cause: Status message",
          "*Action: Not an error" } },
      { "__015",
          new String[] { "Syntaxe : srvctl start mgmtlsnr [-node <node_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__016",
          new String[] { "Syntaxe : srvctl stop mgmtlsnr [-node <node_name>] [-force]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__017",
          new String[] { "Syntaxe : srvctl status mgmtlsnr [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      

      { "__019",
          new String[] { "Syntaxe : srvctl enable mgmtlsnr [-node <node_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__020",
          new String[] { "Syntaxe : srvctl disable mgmtlsnr [-node <node_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__021",
          new String[] { "Syntaxe : srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__022",
          new String[] { "Syntaxe : srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__023",
          new String[] { "Syntaxe : srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__024", new String[] { "Syntaxe : srvctl remove mgmtlsnr [-force]",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__025",
          new String[] { "\nAjoute une configuration de base de données de gestion à Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__026", new String[] { "\nAffiche la configuration de la base de données de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__027", new String[] { "\nDémarre la base de données de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__028", new String[] { "\nArrête la base de données de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__029",
          new String[] { "\nAffiche l'état en cours de la base de données de gestion.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__030",
          new String[] { "\nActive la base de données de gestion pour la gestion d'Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__031",
          new String[] { "\nDésactive la base de données de gestion pour la gestion d'Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__032", new String[] { "\nModifie la configuration de la base de données de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__033",
          new String[] { "\nEnlève la base de données de gestion de la gestion d'Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__034",
          new String[] { "\nObtient les valeurs d'environnement de la base de données de gestion.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__035",
          new String[] { "\nDéfinit les valeurs d'environnement de la base de données de gestion.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__036",
          new String[] { "\nAnnule la définition des valeurs d'environnement de la base de données de gestion.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__037",
          new String[] { "\nAjoute une configuration de processus d'écoute de gestion à Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__038", new String[] { "\nAffiche la configuration du processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__039", new String[] { "\nDémarre le processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__040", new String[] { "\nArrête le processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__041",
          new String[] { "\nActive le processus d'écoute de gestion pour la gestion d'Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__042",
          new String[] { "\nDésactive le processus d'écoute de gestion pour la gestion d'Oracle Clusterware.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__043", new String[] { "\nModifie la configuration du processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__044", new String[] { "\nEnlève le processus d'écoute de gestion d'Oracle Clusterware.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      
      { "__047",
          new String[] { "\nObtient les valeurs d'environnement du processus d'écoute de gestion.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__048", new String[] { "\nDéfinit les valeurs d'environnement du processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__049", new String[] { "\nAnnule la définition des valeurs d'environnement du processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__050", new String[] { "\nAffiche l'état en cours du processus d'écoute de gestion.\n",
          "*Cause:    Status message", "*Action:   Not an error" } },
      { "__051",
          new String[] { "\nTransfère l'instance de base de données de gestion d'un noeud du cluster vers un autre.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__052", new String[] { "Syntaxe : srvctl relocate mgmtdb [-node <node_name>]",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__053",
          new String[] { "Syntaxe : srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__054",
          new String[] { "\nTransfère l'instance de serveur d'E/S d'un noeud du cluster vers un autre.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__055",
          new String[] { "Syntaxe : srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__056",
          new String[] { "\nTransfère l'instance ASM Flex d'un noeud du cluster vers un autre.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__058",
          new String[] { "Syntaxe (pour compatibilité amont) : srvctl config","*Cause:    Status message",
              "*Action:   Not an error" } },
      { "__059",
          new String[] { "Syntaxe (pour compatibilité amont) : srvctl config -p <dbname> -n <node>","*Cause:    Status message",
              "*Action:   Not an error" } },
      { "__060",
          new String[] { "Syntaxe (pour compatibilité amont) : srvctl config -V","*Cause:    Status message",
              "*Action:   Not an error" } },
      { "__061",
          new String[] { "Syntaxe : srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__062",
          new String[] { "Syntaxe : srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__063",
          new String[] { "Syntaxe : srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__064",
          new String[] { "Syntaxe : srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__065",
          new String[] { "Syntaxe : srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] [-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}",
              "*Cause:", "*Action:" } },
      { "__066",
          new String[] { "Syntaxe : srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}",
              "*Cause:", "*Action:" } },
      { "__067",
          new String[] { "Syntaxe : srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__068",
          new String[] { "Syntaxe : srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__069",
          new String[] { "Syntaxe : srvctl update listener", "*Cause:    Status message", "*Action:   Not an error" } },
      { "__074", new String[] { "Syntaxe : srvctl enable cha [-node <node_name>]",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__075", new String[] { "Syntaxe : srvctl disable cha [-node <node_name>]",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__076", new String[] { "Syntaxe : srvctl add cha", "*Cause: Status message", "*Action: Not an error" } },
      { "__077", new String[] { "Syntaxe : srvctl start cha [-node <node_name>]",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__078", new String[] { "Syntaxe : srvctl stop cha [-node <node_name>] [-force]", "*Cause: Status message",
          "*Action: Not an error" } },
      { "__079",
          new String[] { "Syntaxe : srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__080", new String[] { "Syntaxe : srvctl remove cha [-force]", "*Cause: Status message",
          "*Action: Not an error" } },
      { "__081", new String[] { "Syntaxe : srvctl setenv cha -envs \"<name>=<val>[,...]\"", "*Cause: Status message",
          "*Action: Not an error" } },
      { "__082", new String[] { "Syntaxe : srvctl unsetenv cha -envs \"<name>[,...]\"", "*Cause: Status message",
          "*Action: Not an error" } },
      { "__083", new String[] { "Syntaxe : srvctl getenv cha [-envs \"<name>[,...]\"]", "*Cause: Status message",
          "*Action: Not an error" } },
      { "__084",
          new String[] { "Syntaxe : srvctl status cha [-node <node_name>|-serverpool <pool_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__085",
          new String[] { "\nActive le service Oracle Cluster Health Analysis pour la gestion d'Oracle Clusterware.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__086",
          new String[] { "\nDésactive le service Oracle Cluster Health Analysis pour la gestion d'Oracle Clusterware.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__087",
          new String[] { "\nAjoute une configuration de service Oracle Cluster Health Analysis à Oracle Clusterware.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__088", new String[] { "\nDémarre le service Oracle Cluster Health Analysis.\n",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__089", new String[] { "\nArrête le service Oracle Cluster Health Analysis.\n",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__090", new String[] { "\nAffiche la configuration pour le service Oracle Cluster Health Analysis.\n",
          "*Cause: Status message", "*Action: Not an error" } },
      { "__091",
          new String[] { "\nEnlève le service Oracle Cluster Health Analysis de la gestion d'Oracle Clusterware.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__092",
          new String[] { "\nDéfinit les variables d'environnement pour le service Oracle Cluster Health Analysis.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__093",
          new String[] { "\nAnnule la définition des variables d'environnement pour le service Oracle Cluster Health Analysis.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__094",
          new String[] { "\nObtient les variables d'environnement pour le service Oracle Cluster Health Analysis.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__095",
          new String[] { "\nAffiche le statut d'exécution et le statut de surveillance de cible du service Oracle Cluster Health Analysis sur Oracle Clusterware.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__096",
          new String[] { "Syntaxe : srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__097",
          new String[] { "Syntaxe : srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__098",
          new String[] { "Syntaxe : srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__099",
          new String[] { "Syntaxe : srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__100",
          new String[] { "\nDémarre la surveillance du service Oracle Cluster Health Analysis pour une base de données.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__101",
          new String[] { "\nArrête la surveillance du service Oracle Cluster Health Analysis pour une base de données.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__102",
          new String[] { "\nDémarre la surveillance du service Oracle Cluster Health Analysis pour le système d'exploitation de l'hôte.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__103",
          new String[] { "\nArrête la surveillance du service Oracle Cluster Health Analysis pour le système d'exploitation de l'hôte.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__104",
          new String[] { "\nLa commande SRVCTL monitor démarre la surveillance du service Oracle Cluster Health Analysis de l'objet indiqué.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__105",
          new String[] { "\nLa commande SRVCTL unmonitor arrête la surveillance du service Oracle Cluster Health Analysis de l'objet indiqué.\n",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__106",
          new String[] { "Syntaxe : srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__107",
          new String[] { "\nTransférer une instance de système de fichiers local de noeud d'un noeud du cluster vers un autre.\n",
              "*Cause:    Status message", "*Action:   Not an error" } },
      { "__108",
          new String[] { "Groupe OSDBA : {0}","*Cause:    Status message",
              "*Action:   Not an error" } },
      { "__109",
          new String[] { "Groupe OSOPER : {0}","*Cause:    Status message",
              "*Action:   Not an error" } },
      { "__110", new String[]{
                       "    -{0} <node_name>              Nom du noeud pour lequel afficher les statuts de surveillance et d''exécution",
                       "*Cause: Status message for -node(n)", "*Action: Not an error"} },
      { "__111", new String[]{
                       "    -{0} <pool_name>        Nom du pool de serveurs pour lequel afficher le statut de surveillance de cible",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__112", new String[]{
                       "Noeuds configurés : {0}",
                       "*Cause:    Status message", "*Action:   Not an error"} },
      { "__113", new String[]{
                       "    -{0} <role>                   Rôle de la base de données (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__114", new String[]{
                       "La base de données {0} est en cours d''exécution. Statut de l''instance : {1}.",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__115", new String[]{
                       "La base de données {0} est en cours d''exécution.",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__116", new String[]{
                       "La base de données {0} est en cours d''exécution avec les services en ligne {1}. Statut de l''instance : {2}.",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__117", new String[]{
                       "\nModifiez le mode d'ouverture de l'instance de base de données.\n",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__118",
                    new String[] { "Syntaxe : srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__119", new String[]{
                       "\nModifiez le mode d'ouverture de la base de données.\n",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__120", new String[] {"Syntaxe : srvctl update database -db <db_unique_name> -startoption <start_options>",
              "*Cause: Status message", "*Action: Not an error" } },
      { "__121", new String[]{
                       "\nModifiez le mode d'ouverture de la base de données de gestion.\n",
                       "*Cause: Status message", "*Action: Not an error"} },
      { "__122", new String[] {"Syntaxe : srvctl update mgmtdb -startoption <start_options>",
              "*Cause: Status message", "*Action: Not an error" } },
      
  { "__123",new String[]{"    -{0} <pool_name>        Affiche les informations relatives aux noeuds dans le pool de serveurs","*Cause: Status message", "*Action: Not an error"}},
  { "__124", new String[]{"Syntaxe : srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]","*Cause: Status message", "*Action: Not an error" }},
        { "__125",new String[]{"Syntaxe : srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]","*Cause: Status message", "*Action: Not an error" }},
        { "__126",new String[]{"    -{0}                   Affiche le statut des bases de données dont la version de produit Oracle est identique à celle de ''srvctl.''", "*Cause:  Status message","*Action: Not an error"}},
        {"__127",new String[]{ "Statut des bases de données dont la version est {0} :\n",
                "*Cause:  Status message",
                "*Action: Not an error" } },
        { "__128",new String[]{"    -{0}                      Affiche le statut des bases de données configurées dans ce répertoire de base Oracle.","*Cause:  Status message", "*Action: Not an error"}},
        { "__129",new String[]{"    -{0}                      Permet le basculement des services en cours d''exécution vers une autre instance", "*Cause:  Status message","*Action: Not an error"}},
        { "__130",new String[] { 
            "Nom de la base de données pluggable : {0}",
            "*Cause:    Status message", "*Action:   Not an error" } },
        { "__131",new String[] { 
            "Service de base de données pluggable : {0}",
            "*Cause:    Status message", "*Action:   Not an error" } },
        { "__132",new String[] { 
            "Syntaxe : srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
            "*Cause: Status message", "*Action: Not an error" } },
        { "__133",new String[]{"Syntaxe : srvctl config vm [-name <unique_name>]","*Cause: Status message", "*Action: Not an error"}},
        { "__134",new String[]{"Syntaxe : srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message", "*Action: Not an error"}},
        { "__135",new String[]{"Syntaxe : srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message", "*Action: Not an error"}},            
        { "__136",new String[]{"Syntaxe : srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]","*Cause: Status message", "*Action: Not an error"}},
        { "__137",new String[]{"Syntaxe : srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>","*Cause: Status message", "*Action: Not an error"}},      
        {  "__138",  new String[]{"Syntaxe : srvctl remove vm -name <unique_name> [-force]","*Cause: Status message", "*Action: Not an error"}},
        { "__139",new String[]{"Syntaxe : srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]","*Cause: Status message", "*Action: Not an error"}},         
        { "__140",new String[]{"Syntaxe : srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message", "*Action: Not an error"}},           
        { "__141",new String[]{"Syntaxe : srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message", "*Action: Not an error"}},
        { "__142", new String[] { 
            "\nAjoute une ressource pour les machines virtuelles Oracle dans Oracle Clusterware.\n",
            "*Cause: Status message", "*Action: Not an error" } },
        { "__143", new String[]{"\nAffiche la configuration de la ressource de machine virtuelle Oracle.\n","*Cause: Status message", "*Action: Not an error"}},
        { "__144",new String[] {"\nDésactive la ressource de machine virtuelle Oracle pour la gestion d'Oracle Clusterware.\n","*Cause: Status message","*Action: Not an error"}},		
        { "__145", new String[] {"\nActive la ressource de machine virtuelle Oracle pour la gestion d'Oracle Clusterware.\n","*Cause: Status message", "*Action: Not an error"}},
        { "__146", new String[]{"\nModifie la ressource pour les machines virtuelles Oracle dans Oracle Clusterware.\n","*Cause: Status message", "*Action: Not an error"}},
        { "__147",new String[] {"\nTransfère la machine virtuelle Oracle vers Oracle Clusterware.\n","*Cause: Status message", "*Action: Not an error"}},             
        { "__148",new String[] { "\nEnlève la ressource de machine virtuelle Oracle de la gestion d'Oracle Clusterware.\n","*Cause: Status message", "*Action: Not an error"}},
        { "__149",new String[]{"\nDémarre la ressource de machine virtuelle Oracle.\n","*Cause: Status message", "*Action: Not an error"}},
        { "__150",new String[] {"\nArrête la ressource de machine virtuelle Oracle.\n", "*Cause: Status message", "*Action: Not an error"}},
        { "__151",new String[]{"\nAffiche le statut de la ressource de machine virtuelle Oracle.\n", "*Cause: Status message", "*Action: Not an error"}},
        { "__152", new String[]{"    -{0} <name>                   Nom unique de la ressource de machine virtuelle Oracle" ,"*Cause: Status message for -name", "*Action: Not an error"}},
        {"__153", new String[]{"    -{0} <vm>                       Nom ou GUID de la machine virtuelle","*Cause: Status message for -vm","*Action: Not an error"}},
        { "__154", new String[]{"    -{0} \"<vm_list>\"                Liste des noms ou GUID des machines virtuelles, séparés par des virgules","*Cause: Status message for -vm","*Action: Not an error"}},
        { "__155", new String[]{"    -{0} \"<vm_list>\"             Liste des noms ou GUID des machines virtuelles à ajouter, séparés par des virgules","*Cause: Status message for -addvm", "*Action: Not an error"}},
        { "__156", new String[]{"    -{0} \"<vm_list>\"          Liste des noms ou GUID des machines virtuelles à enlever, séparés par des virgules","*Cause: Status message for -removevm","*Action: Not an error"}},
        {"__157", new String[]{"    -{0} <node_name>           Nom du noeud source","*Cause: Status message for -srcnode(n)","*Action: Not an error"}},
        {"__158", new String[]{"    -{0} <interval>      Intervalle entre les vérifications, en secondes","*Cause: Status message for -checkinterval", "*Action: Not an error"}},
        {"__159", new String[]{"    -{0} <timeout>         Délai d''expiration de l''arrêt, en secondes","*Cause: Status message for -stoptimeout","*Action: Not an error"}},
        {"__160",new String[]{"    -{0} \"<node_list>\"            Liste des noms de noeud séparés par des virgules","*Cause: Status message for -node","*Action: Not an error"}},
        {"__161",new String[]{"La machine virtuelle \"{0}\" de la ressource de machine virtuelle \"{1}\" est en cours d''exécution sur le noeud {2}.","*Cause: Status message for \"srvctl status vm ...\"", "*Action: Not an error"}},
        {"__162",new String[]{"La ressource de machine virtuelle \"{0}\" n''est pas en cours d''exécution sur le noeud {1}.","*Cause: Status message for \"srvctl status vm ...\"", "*Action: Not an error"}},
        {"__163",new String[]{"La machine virtuelle \"{0}\" de la ressource de machine virtuelle \"{1}\" n''est pas en cours d''exécution.","*Cause: Status message for \"srvctl status vm ...\"", "*Action: Not an error"}},
        {"__164", new String[]{"statut de la machine virtuelle", "*Cause: Not being used", "*Action: Not being used"}},
        {"__165",new String[]{"Nom de la ressource de machine virtuelle : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__166",new String[]{ "Machines virtuelles : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__167",new String[]{ "ID de machine virtuelle : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__168",new String[]{ "Noms de machine virtuelle : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__169", new String[]{ "Pool de serveurs : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__170", new String[]{ "Catégorie de serveur : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__171",new String[]{ "Noeuds : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__172",new String[]{"Délai d''expiration de l''arrêt : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__173", new String[]{ "Intervalle de vérification : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        {"__174",new String[]{"La ressource de machine virtuelle \"{0}\" est activée.","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        {"__175", new String[]{ "La ressource de machine virtuelle \"{0}\" est désactivée.","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        {"__176",new String[]{  "La ressource de machine virtuelle est activée individuellement sur les noeuds : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        {"__177",new String[]{ "La ressource de machine virtuelle est désactivée individuellement sur les noeuds : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
        { "__178",new String[]{ "La ressource de machine virtuelle est désactivée individuellement pour les machines virtuelles : {0}","*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"}},
{ "__179",new String[] { 
              "Syntaxe : srvctl add ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__180",new String[] { 
              "Syntaxe : srvctl modify ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__181",new String[] { 
              "Syntaxe : srvctl config ovmm",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__182",new String[] { 
              "Syntaxe : srvctl remove ovmm",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__183",new String[] { 
              "\nAjoute la configuration Oracle VM Manager.\n",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__184",new String[] { 
              "\nModifie la configuration Oracle VM Manager.\n",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__185",new String[] { 
              "\nAffiche les informations relatives à la configuration Oracle VM Manager.\n",
"*Cause:    Status message", "*Action:   Not an error" } },
        { "__186",new String[] { 
              "\nEnlève la configuration Oracle VM Manager.\n",
"*Cause:    Status message", "*Action:   Not an error" } },

      { "99999", new String[] { "Message dummy", "Cause", "Action" } }
  };

} // public class PrkfMsg_fr
