/*
 * Italian message catalogue for the opsctl/srvctl tooling, served through the standard
 * java.util.ListResourceBundle mechanism. Because the class name ends in "_it",
 * ResourceBundle.getBundle picks it for an Italian locale under the base name PrkfMsg, and falls
 * back to a parent bundle for any key missing here. Each key maps to a three-string array: the
 * Italian text first, then English cause and action lines. Four-digit keys hold errors and status
 * lines, "_" keys hold option help and report lines, and "__" keys hold usage lines and command
 * descriptions. Lookups return the whole array, so a caller has to use getObject and index into
 * it, not getString.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 *          Values are wrapped up as String arrays where first String is the
 *          message, followed by the cause and action
 */
public class PrkfMsg_it extends ListResourceBundle implements PrkfMsgID {
    /**
     * ResourceBundle.getBundle creates the bundle by reflection, which needs a public no-argument
     * constructor. The body stays empty because all data comes from the static contents table the
     * first time ListResourceBundle calls getContents.
     */
    public PrkfMsg_it() {
    } // PrkfMsg_it()


    /**
     * ListResourceBundle calls this when it first needs a key, copies every pair into its own
     * lookup map and keeps that map afterwards. The order of rows therefore does not affect
     * lookups. A later row with the same key replaces an earlier one. A null key or value makes
     * the first lookup throw NullPointerException.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, so any change a caller made to it
        // would reach every instance of this bundle.
        return contents;
    } // getContents()

    /**
     * Each row is { key, String[] { message, "*Cause: ...", "*Action: ..." } }. The message
     * follows java.text.MessageFormat pattern syntax: {0}, {1} and so on are argument slots, a
     * doubled apostrophe '' prints one apostrophe, and '{' ... '}' prints literal braces, as in
     * the autostart help entry "_005". For example, "1068" formatted with "-a" and "-b" gives
     * "Impossibile usare insieme le opzioni della riga di comando '-a' e '-b'". Leading spaces in
     * the help-line entries line the option columns up, and embedded \n in the "__" descriptions
     * adds blank lines around the text. Trimming or re-wrapping these strings changes the printed
     * layout. Some rows, such as "1124" and "_042", carry bare "*Cause:" and "*Action:" prefixes
     * with no text after them. The final "99999" row uses short words without those prefixes.
     */
    private static final Object[][] contents = {

        { "1000", new String[] {
            "Valore vuoto per l''opzione della riga di comando {0} per il comando {1}", "*Cause: An empty value was specified for this command line option.","*Action: Provide a value following the specific command line option."
        } },

        { "1001", new String[] {
            "È stata superata la lunghezza massima dei caratteri ({0}) per l''opzione della riga di comando {1} ", "*Cause: The user entered more characters than the maximum length for this command line option value.","*Action: Provide a value with no more characters than the maximum limit."
        } },

        { "1002", new String[] {
            "Tipo: {0}", "*Cause: Mount options", "*Action: None."
        } },

        { "1003", new String[] {
            "Opzioni di MOUNT: {0}", "*Cause: Mount options", "*Action: None."
        } },

        { "1004", new String[] {
            "Nodi: {0}", "*Cause: Node list", "*Action: None."
        } },

        { "1005", new String[] {
            "Pool di server: {0}", "*Cause: Serverpool list", "*Action: None."
        } },

        { "1006", new String[] {
            "ID applicazione: {0}", "*Cause: Application ID", "*Action: None."
        } },

        { "1007", new String[] {
            "Il file system è abilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1008", new String[] {
            "Il file system è disabilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1009", new String[] {
            "È stato eseguito il MOUNT del file system {0} sui nodi {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1010", new String[] {
            "Non è stato eseguito il MOUNT del file system {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1011", new String[] {
            "Tipo di file non valido \"{0}\"", "*Cause: An invalid file system type was specified for the file system resource.", "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"
        } },

        { "1012", new String[] {
            "Valore dell''opzione ''autostart'' non valido \"{0}\"", "*Cause: An invalid value was specified for the command option ''autostart''.", "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"
        } },

        { "1013", new String[] {
            "Le opzioni \"{0}\" e \"{1}\" sono in conflitto", "*Cause: The specified options were set although mutually exclusive.", "*Action: Make sure that only one of the options is set."
        } },

        { "1014", new String[] {
            "Un ID applicazione è consentito solo per i file system locali del nodo. \"{0}\" è valido solo se è presente \"{1}\" o \"{2}\".", "*Cause: An application ID was provided for a node-local file system.", "*Action: Make sure that use the application ID option only for non node-local file systems."
        } },

        { "1015", new String[] {
            "È necessario specificare l''opzione \"{0}\" o \"{1}\" per il file system \"{2}\"", "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.", "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."
        } },

        { "1016", new String[] {
            "Uno o più nodi della lista di nodi (\"{0}\") sono vuoti", "*Cause: A list of nodes included an empty node name.", "*Action: Make sure that no empty string is provided as part of the node list."
        } },

        { "1017", new String[] {
            "Il file system trovato per il dispositivo di volume \"{0}\" viene aggiunto per tutti i nodi", "*Cause: The file system with the given volume device path was configured as a global file system.", "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."
        } },

        { "1018", new String[] {
            "Il tentativo di modifica della porta del server Rapid Home Provisioning non è riuscito poiché il server Rapid Home Provisioning è in esecuzione. Usare l'opzione -force per forzare l'arresto e riavviare il server Rapid Home Provisioning.", "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.", "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."
        } },

        { "1019", new String[] {
            "Il tentativo di modifica della configurazione del client Rapid Home Provisioning non è riuscito perché il client Rapid Home Provisioning è in esecuzione.", "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.", "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."
        } },

        { "1020", new String[] {
            "Non sono consentite altre opzioni quando si specifica l'opzione '-clientdata'.", "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.", "*Action: Only specify the '-clientdata' option."
        } },

        { "1021", new String[] {
            "Descrizione: {0}", "*Cause: File system description", "*Action: None."
        } },

        { "1022", new String[] {
            "L''opzione \"-{0}\" richiede una delle seguenti opzioni: \"-{1}\", \"-{2}\", \"-{3}\" o \"-{4}\".", "*Cause: An option was specified that required one of the other\n         possible options to be specified at the same time.", "*Action: Specify only one of the possible options."
        } },

        { "1023", new String[] {
            "Impossibile specificare entrambe le opzioni \"-{0}\" e \"-{1}\".", "*Cause: An invalid combination of options was specified.", "*Action: Specify only one of the indicated options."
        } },

        { "1024", new String[] {
            "L''opzione \"-{0}\" non è consentita quando sono specificate le opzioni \"-weight\", \"-priority\", \"-port\" o \"-instance\".", "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.", "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."
        } },

        { "1025", new String[] {
            "Sono consentite solo le opzioni \"-createsrv\" o \"-deletesrv\" quando è specificata l''opzione \"-{0}\".", "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.", "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."
        } },

        { "1026", new String[] {
            "Impossibile specificare l''opzione \"-{0}\"con l''opzione \"-timetolive\".", "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.", "*Action: Specify only valid combination of options with the ''-timetolive'' option."
        } },

        { "1027", new String[] {
            "Sono consentite solo le opzioni di comando \"-createtxt\" o \"-createptr\" quando è specificata l''opzione \"-namettl\".", "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.", "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."
        } },

        { "1028", new String[] {
            "Questa azione non è consentita sul database di gestione", "*Cause:  An attempt to perform the requested action on the management database was rejected.", "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."
        } },

        { "1029", new String[] {
            "La rete {0} esiste", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1030", new String[] {
            "Subnet {0}: {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1031", new String[] {
            "Nome VIP: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1032", new String[] {
            "Indirizzo {0} VIP: {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1033", new String[] {
            "Opzione di comando {0} non valida specificata per l''ASM standard", "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.", "*Action: Retry the command omitting the specified invalid option."
        } },

        { "1034", new String[] {
            "Server Rapid Home Provisioning (RHPS): {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1035", new String[] {
            "Stringa di ricerca automatica del server Rapid Home Provisioning: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1036", new String[] {
            "L'opzione '-eval' non può essere usata per valutare le modifiche di un database gestito da un amministratore senza l'opzione '-srvpool'", "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option.The only '-eval' option modification that can be\n         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.", "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."
        } },

        { "1037", new String[] {
            "L'ASM foglia è abilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1038", new String[] {
            "L'ASM foglia è disabilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1039", new String[] {
            "L''ASM foglia è abilitato sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1040", new String[] {
            "L'ASM foglia è in esecuzione", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1041", new String[] {
            "L'ASM foglia non è in esecuzione", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1042", new String[] {
            "L''ASM foglia è in esecuzione sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1043", new String[] {
            "L''ASM foglia non è in esecuzione sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1044", new String[] {
            "L''ASM foglia è in fase di avvio sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1045", new String[] {
            "L''ASM foglia è in fase di arresto sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1046", new String[] {
            "L''ASM foglia è in fase di cleanup sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1047", new String[] {
            "L''ASM foglia dispone di uno stato interno {0} sul nodo {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1048", new String[] {
            "L''ASM foglia è disabilitato sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1049", new String[] {
            "L''ASM foglia è in fase di arresto sui nodi {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1050", new String[] {
            "Il proxy ADVM è abilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1051", new String[] {
            "Il proxy ADVM è disabilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1052", new String[] {
            "Il proxy ADVM è abilitato sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1053", new String[] {
            "Il proxy ADVM è in esecuzione", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1054", new String[] {
            "Il proxy ADVM non è in esecuzione", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1055", new String[] {
            "Il proxy ADVM è in esecuzione sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1056", new String[] {
            "Il proxy ADVM non è in esecuzione sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1057", new String[] {
            "Il proxy ADVM è in fase di avvio sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1058", new String[] {
            "Il proxy ADVM è in fase di arresto sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1059", new String[] {
            "Il proxy ADVM è in fase di cleanup sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1060", new String[] {
            "Il proxy ADVM dispone di uno stato interno {0} sul nodo {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1061", new String[] {
            "Il proxy ADVM è disabilitato sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1062", new String[] {
            "Il proxy ADVM è in fase di arresto sui nodi {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1063", new String[] {
            "Proprietario: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1064", new String[] {
            "Subnet: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1065", new String[] {
            "Impossibile usare l'opzione '-eval' per valutare il riposizionamento di un database senza l'opzione '-node'", "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.", "*Action: To evaluate effects of database relocation, specify the '-node' option."
        } },

        { "1066", new String[] {
            "Impossibile esportare i dati del server poiché GNS non è configurato con un dominio", "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.", "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."
        } },

        { "1067", new String[] {
            "L'opzione \"-delete\" può essere specificata solo con un'opzione \"-address\" non obbligatoria", "*Cause:  An invalid combination of options was specified with the '-delete' option.", "*Action: Specify only '-address' option with the '-delete' option and retry the command."
        } },

        { "1068", new String[] {
            "Impossibile usare insieme le opzioni della riga di comando ''{0}'' e ''{1}''", "*Cause: Conflicting options were specified on a srvctl command.", "*Action: Reissue the command with the correct options."
        } },

        { "1069", new String[] {
            "Categoria: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1070", new String[] {
            "L'operazione di modifica dei dati client non è consentita poiché è configurato GNS", "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.", "*Action: Remove the GNS configuration and retry the command."
        } },

        { "1071", new String[] {
            "Impossibile aggiungere il server Rapid Home Provisioning poiché non è possibile trovare la risorsa per il gruppo di dischi {0}. {1}", "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.", "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."
        } },

        { "1072", new String[] {
            "Il valore \"{0}\" dell''opzione ''-file'' non esiste o non può essere letto", "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.", "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."
        } },

        { "1073", new String[] {
            "Uno o più nomi di server di pool della lista di server di pool (\"{0}\") sono vuoti", "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.", "*Action: Make sure that no empty string is provided as part of the server pool list."
        } },

        { "1074", new String[] {
            "Opzioni della riga di comando non valide. L'opzione \"-subnet\" deve essere specificata con \"-asmlistener\" o \"-leaflistener\".", "*Cause: An invalid combination of options  was specified.", "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."
        } },

        { "1075", new String[] {
            "Opzione obbligatoria '-available' mancante", "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.", "*Action: Make sure that the required option is provided."
        } },

        { "1076", new String[] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti dell''aggiunta del servizio {0} con un database gestito da un amministratore {1}", "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.", "*Action: Specify a policy-managed database."
        } },

        { "1077", new String[] {
            "Impossibile modificare il pool di server o la lista di nodi poiché il file system per il dispositivo di volume {0} è un file system a livello di cluster", "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.", "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'"
        } },

        { "1078", new String[] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti della modifica del servizio {0} con un database gestito da un amministratore {1}", "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.", "*Action: Specify a policy-managed database."
        } },

        { "1079", new String[] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti dell''avvio del servizio {0} con un database gestito da un amministratore {1}", "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.", "*Action: Specify a policy-managed database."
        } },

        { "1080", new String[] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti dell''arresto del servizio {0} con un database gestito da un amministratore {1}", "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.", "*Action: Specify a policy-managed database."
        } },

        { "1081", new String[] {
            "Il nome \"{0}\" è diffuso mediante GNS.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1082", new String[] {
            "Numero porta: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1083", new String[] {
            "La porta \"{0}\" è già configurata per essere usata come porta ONS locale e remota e come porta di Enterprise Manager dal daemon ONS", "*Cause: The specified port was already in use by an ONS daemon.", "*Action: Specify a port that is not already configured."
        } },

        { "1084", new String[] {
            "La porta \"{0}\" è usata in più porte ONS", "*Cause: The specified port was provided as two or more ONS ports.", "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."
        } },

        { "1085", new String[] {
            "Comando \"{0}\" non supportato per l''oggetto \"{1}\"", "*Cause: An unsupported command and object combination was specified.", "*Action: Re-issue the command using one of the supported usages."
        } },

        { "1086", new String[] {
            "Impossibile usare insieme le opzioni di comando {0} e {1}", "*Cause: Conflicting command line options were supplied.", "*Action: Check the command line options entered and make sure that all the required options in one set are specified."
        } },

        { "1087", new String[] {
            "Opzione obbligatoria {0} mancante quando è stato specificato {1}", "*Cause: The specified command option is missing.", "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."
        } },

        { "1088", new String[] {
            "Aggiunta del servizio PQ {0} mediante il pool di server PQ {1} non riuscita. Il database gestito da un amministratore {2} non supporta i servizi PQ.", "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.", "*Action: Do not add PQ services to administrator-managed databases."
        } },

        { "1089", new String[] {
            "L''opzione di comando specificata {0} può essere usata solo in Flex Cluster", "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.", "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."
        } },

        { "1090", new String[] {
            "Impossibile registrare il servizio esistente {0} come applicazione di supporto query parallele del servizio primario {1}", "*Cause: An attempt to register a parallel query service specified a service that already exists.", "*Action: Use a different parallel query service name."
        } },

        { "1091", new String[] {
            "Avvio del servizio {0} del database {1} non riuscito sul pool di on server {2} non configurato per il servizio", "*Cause: The service was not configured to run on the specified serverpool.", "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."
        } },

        { "1092", new String[] {
            "È stato specificato il nome di servizio di query parallele {0} ma era richiesto il nome di servizio primario {1}", "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.", "*Action: Specify the primary service name."
        } },

        { "1093", new String[] {
            "Arresto del servizio {0} del database {1} non riuscito sul pool di on server {2} non configurato per il servizio", "*Cause: The service was not running on the specified serverpool.", "*Action: Stop the service on the serverpool on which it is running."
        } },

        { "1094", new String[] {
            "Impostazione del pool di query parallele {0} non riuscita poiché il servizio applicazione di supporto query parallele non esiste", "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.", "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool."
        } },

        { "1095", new String[] {
            "Indirizzo {0} VIP: {1} (non attivo)", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1096", new String[] {
            "Subnet {0}: {1} (non attivo)", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1097", new String[] {
            "Opzione della riga di comando -{0} non valida per il comando ''srvctl config gns'' sul cluster client GNS", "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.", "*Action: Re-issue the command using one of the supported options."
        } },

        { "1098", new String[] {
            "Nessun elemento da modificare", "*Cause: No options were specified to modify.", "*Action: Specify at least one option with the modify command."
        } },

        { "1099", new String[] {
            "Nome cluster: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1100", new String[] {
            "Contemporaneità di avvio: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1101", new String[] {
            "Contemporaneità di arresto: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1102", new String[] {
            "Impossibile eseguire \" srvctl {0} asm \" in un cluster client ASM", "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.", "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."
        } },

        { "1103", new String[] {
            "L'esportazione dei dati client non è consentita sul cluster client.", "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.", "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
        } },

        { "1104", new String[] {
            "Il file di importazione \"{0}\" non esiste", "*Cause: An attempt to import a GNS instance failed because the import file could not be found.", "*Action: Provide the name of an existing file to import."
        } },

        { "1105", new String[] {
            "Aggiunta del servizio PQ {0} non riuscita poiché ha lo stesso nome del servizio di base {1}", "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.", "*Action: Issue the command using a different PQ service name."
        } },

        { "1106", new String[] {
            "Opzioni della riga di comando non valide. L'opzione \"-user\" non può essere specificata con \"-asmlistener\" o \"-leaflistener\".", "*Cause: An invalid combination of options  was specified.", "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options."
        } },

        { "1107", new String[] {
            "Il server GNS è già configurato", "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.", "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."
        } },

        { "1108", new String[] {
            "Il database {0} è un database gestito da un amministratore e pertanto non può accettare solo l''opzione \"-pqpool\" senza l''opzione \"-serverpool\" per la conversione in un database gestito da criteri", "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.", "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."
        } },

        { "1109", new String[] {
            "Opzione -asm o -remove mancante per rimuovere il listener ASM", "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.", "*Action: Issue the command with both '-asm' and '-remove' options."
        } },

        { "1110", new String[] {
            "Server e client GNS non configurati in questo cluster", "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.", "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."
        } },

        { "1111", new String[] {
            "Client GNS già configurato", "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.", "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."
        } },

        { "1112", new String[] {
            "L''opzione -pq crea un conflitto con l''opzione -instance per il servizio {0} del database {1}", "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.", "*Action: Issue the command without the -pq option or without the -instance option."
        } },

        { "1113", new String[] {
            "Il pool di server {0} non è valido per i servizi {1} del database {2}", "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.", "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."
        } },

        { "1114", new String[] {
            "Impossibile esportare i dati client: GNS non è in esecuzione", "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.", "*Action: Start GNS with 'srvctl start gns' and reissue the request."
        } },

        { "1115", new String[] {
            "L'importazione dell'istanza non è consentita sul cluster client.", "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.", "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
        } },

        { "1116", new String[] {
            "Questo comando non può essere eseguito su un cluster client GNS.", "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.", "*Action: Execute this command on the GNS server cluster."
        } },

        { "1117", new String[] {
            "Il server GNS non è configurato in questo cluster.", "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.", "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."
        } },

        { "1118", new String[] {
            "Il servizio Oracle Cluster Health Analysis è abilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1119", new String[] {
            "Il servizio Oracle Cluster Health Analysis è disabilitato", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1120", new String[] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1121", new String[] {
            "Il servizio Oracle Cluster Health Analysis non è in esecuzione.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1122", new String[] {
            "Il servizio Oracle Cluster Health Analysis è abilitato sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1123", new String[] {
            "Il servizio Oracle Cluster Health Analysis è disabilitato sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1124", new String[] {
            "Riposizionamento del file system riuscito.", "*Cause:", "*Action:"
        } },

        { "1125", new String[] {
            "Specificati più valori per l''opzione a valore singolo \"{0}\": ", "*Cause: Multiple values were specified for an option which accepts only a single value.", "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."
        } },

        { "1126", new String[] {
            "Nome gruppo di dischi: {0}", "*Cause: Volume diskgroup label", "*Action: None."
        } },

        { "1127", new String[] {
            "Il server Rapid Home Provisioning è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1128", new String[] {
            "La variabile di ambiente {0} non è definita.", "*Cause: The command specified an environment variable which had no value defined.", "*Action: None."
        } },

        { "1129", new String[] {
            "L''opzione specificata \"{0}\" non è supportata in Windows", "*Cause: An option was provided which is not supported on Windows.", "*Action: Reissue the command after removing the indicated option."
        } },

        { "1130", new String[] {
            "Monitoraggio del database non riuscito", "*Cause: An attempt to monitor the specified database failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1131", new String[] {
            "Arresto del monitoraggio del database non riuscito", "*Cause: An attempt to stop monitoring the specified database failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1132", new String[] {
            "Monitoraggio dell'host non riuscito", "*Cause: An attempt to monitor the specified host failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1133", new String[] {
            "Arresto del monitoraggio dell'host non riuscito", "*Cause: An attempt to stop monitoring the specified host failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1134", new String[] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0} e sta monitorando l''host {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1135", new String[] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0} e sta monitorando le istanze di database cluster {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1136", new String[] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0} e sta monitorando l''host {1} e le istanze di database cluster {2}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1137", new String[] {
            "Recupero dello stato del servizio Oracle Cluster Health Analysis non riuscito", "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1138", new String[] {
            "Gruppo di dischi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1139", new String[] {
            "Tipo: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1140", new String[] {
            "Flag GSM: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1141", new String[] {
            "Dispositivi di volume ausiliari: {0}", "*Cause: Auxiliary volume devices", "*Action: None."
        } },

        { "1142", new String[] {
            "Il sottodominio GNS {0} specificato nel file di istanza {1} non corrisponde al sottodominio GNS {2} configurato.", "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.", "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."
        } },

        { "1143", new String[] {
            "L''opzione di comando {0} non è supportata su un cluster client ASM.", "*Cause: The command option specified on the command line was not valid for an ASM client cluster.", "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."
        } },

        { "1144", new String[] {
            "Destinazioni ping: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1145", new String[] {
            "\nIl servizio Oracle Cluster Health Analysis sta monitorando:", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1147", new String[] {
            "Il servizio Oracle Cluster Health Analysis sta monitorando l''host {0} con il modello {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1149", new String[] {
            "Il servizio Oracle Cluster Health Analysis sta monitorando l''istanza di database {0} con il modello {1}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1150", new String[] {
            "\nIl servizio Oracle Cluster Health Analysis ha ricevuto errori:\n{0}", "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1151", new String[] {
            "Il servizio Oracle Cluster Health Analysis non è in esecuzione sul nodo {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1152", new String[] {
            "La combinazione di opzioni specificata, -node con -model, non è consentita quando sono configurati pool di server.", "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.", "*Action: Check the specified option combination."
        } },

        { "1153", new String[] {
            "L'opzione specificata, -serverpool, non è consentita quando non sono configurati pool di server.", "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.", "*Action: Check the specified option."
        } },

        { "1154", new String[] {
            "La utility CVU è abilitata.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1155", new String[] {
            "Il file system ACFS è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1156", new String[] {
            "Il file system ACFS è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1157", new String[] {
            "Il file system è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1158", new String[] {
            "Il file system è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1159", new String[] {
            "Il volume è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1160", new String[] {
            "Il volume è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1161", new String[] {
            "GNS è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1162", new String[] {
            "GNS è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1163", new String[] {
            "La utility CVU è abilitata singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1164", new String[] {
            "La utility CVU è disabilitata singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1165", new String[] {
            "OC4J è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1166", new String[] {
            "OC4J è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1167", new String[] {
            "Il client Rapid Home Provisioning è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1168", new String[] {
            "Il client Rapid Home Provisioning è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1169", new String[] {
            "Il file system di esportazione è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1170", new String[] {
            "Il file system di esportazione è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1171", new String[] {
            "VIP è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1172", new String[] {
            "VIP è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1173", new String[] {
            "HAVIP è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1174", new String[] {
            "HAVIP è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1175", new String[] {
            "Il server Rapid Home Provisioning è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1176", new String[] {
            "Il server Rapid Home Provisioning è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1177", new String[] {
            "Il listener SCAN è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1178", new String[] {
            "Il listener SCAN è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1179", new String[] {
            "Il VIP SCAN è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1180", new String[] {
            "Il VIP SCAN è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1181", new String[] {
            "Il listener è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1182", new String[] {
            "Il listener è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1183", new String[] {
            "Il server di I/O ASM è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1184", new String[] {
            "Il server di I/O ASM è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1185", new String[] {
            "ONS è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1186", new String[] {
            "ONS è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1187", new String[] {
            "Adminhelper è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1188", new String[] {
            "Adminhelper è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1189", new String[] {
            "La rete è abilitata singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1190", new String[] {
            "La rete è disabilitata singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1191", new String[] {
            "Il database è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1192", new String[] {
            "Il database è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1193", new String[] {
            "Il database di gestione è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1194", new String[] {
            "Il database di gestione è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1195", new String[] {
            "Il listener di gestione è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1196", new String[] {
            "Il listener di gestione è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1197", new String[] {
            "Il volume è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1198", new String[] {
            "Il volume è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1199", new String[] {
            "Il file system di esportazione è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1200", new String[] {
            "Il file system di esportazione è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1201", new String[] {
            "Il VIP è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1202", new String[] {
            "Il VIP è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1203", new String[] {
            "L'HAVIP è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1204", new String[] {
            "L'HAVIP è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1205", new String[] {
            "Il listener SCAN è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1206", new String[] {
            "Il listener SCAN è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1207", new String[] {
            "Il VIP SCAN è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1208", new String[] {
            "Il VIP SCAN è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1209", new String[] {
            "Il listener è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1210", new String[] {
            "Il listener è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1211", new String[] {
            "Il database di gestione è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1212", new String[] {
            "Il database di gestione è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1213", new String[] {
            "Il listener di gestione è abilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1214", new String[] {
            "Il listener di gestione è disabilitato.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1215", new String[] {
            "L''opzione di comando -{0} non è supportata su un cluster client GNS.", "*Cause: The command option specified on the command line was not valid for GNS client cluster.", "*Action: Remove the invalid option and retry the command."
        } },

        { "1216", new String[] {
            "L'opzione '-node' non può essere usata con l'opzione '-db' o '-serverpool'.", "*Cause: A 'srvctl config cha' command specified conflicting options.", "*Action: Reissue the command with the correct options."
        } },

        { "1217", new String[] {
            "Recupero non riuscito della configurazione del servizio Oracle Cluster Health Analysis per il nodo {0} specificato.", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1218", new String[] {
            "Recupero della configurazione del pool di server per il nodo {0} non riuscito.", "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1219", new String[] {
            "Recupero della configurazione del pool di server {0} per il database {1} non riuscito.", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1220", new String[] {
            "Recupero non riuscito della configurazione del servizio Oracle Cluster Health Analysis per il database {0} specificato.", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1221", new String[] {
            "Recupero non riuscito della configurazione del servizio Oracle Cluster Health Analysis per il pool di server {0} specificato.", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1222", new String[] {
            "Recupero della configurazione cluster per il servizio Oracle Cluster Health Analysis non riuscito.", "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1223", new String[] {
            "Si è verificato un errore SQL durante il recupero delle informazioni dal repository di gestione delle informazioni Grid.", "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1224", new String[] {
            "recupero dello stato del pool di server non riuscito", "*Cause: An attempt to retrieve the status of server pools failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1225", new String[] {
            "recupero dello stato del pool di server {0} non riuscito", "*Cause: An attempt to retrieve the status of the specified server pool failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1226", new String[] {
            "Il proxy ADVM è abilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1227", new String[] {
            "Il proxy ADVM è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1228", new String[] {
            "Il servizio Oracle Cluster Health Analysis è abilitato sul nodo {0}.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1229", new String[] {
            "Il servizio Oracle Cluster Health Analysis è disabilitato sul nodo {0}.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1230", new String[] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0}.", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1231", new String[] {
            "Processo annullato dall'utente.", "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.", "*Action: None"
        } },

        { "1232", new String[] {
            "opzione obbligatoria '-address' mancante per il tipo di rete statica", "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.", "*Action: Retry the command with '-address' option."
        } },

        { "1233", new String[] {
            "Fornita opzione '-fixed' non valida durante l'aggiunta di un database non a istanza singola.", "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.", "*Action: Reissue the command without the '-fixed' option."
        } },

        { "1234", new String[] {
            "    -{0}                         Imposta l''attributo HOSTING_MEMBERS invece dell''attributo SERVER_POOLS per un database a istanza singola (SIDB).", "*Cause: Status message for -fixed", "*Action: Not an error"
        } },

        { "1235", new String[] {
            "L''opzione ''-node'' non è valida per un database {0} di tipo {1}", "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.", "*Action: Reissue the command again without the ''-node'' option."
        } },

        { "1236", new String[] {
            "Impossibile utilizzare insieme le opzioni '-fixed' e '-serverpool'.", "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.", "*Action: Reissue the command again without the '-fixed' option."
        } },

        { "1237", new String[] {
            "Le opzioni ''-serverpool'' e ''-node'' non sono valide per un database fisso a istanza singola {0}", "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.", "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."
        } },

        { "1238", new String[] {
            "Impossibile specificare l'opzione '-node' senza l'opzione '-startoption'.", "*Cause: An invalid combination of options was specified.", "*Action: Reissue the command again with the '-startoption' option."
        } },

        { "1239", new String[] {
            "Fornire una delle opzioni obbligatorie {0} e {1}.", "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.", "*Action: Reissue the command with the mandatory options."
        } },

        { "1240", new String[] {
            "Impossibile specificare insieme le opzioni {0} e {1}.", "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.", "*Action: Reissue the command with valid options."
        } },

        { "1241", new String[] {
            "uso non valido dell''opzione ''-node'' all''avvio del database a istanza singola {0}", "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.", "*Action: Reissue the command without the ''-node'' option."
        } },

        { "1242", new String[] {
            "L'opzione di comando '-auxvolumes' non è supportata in questo sistema operativo.", "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.", "*Action: Reissue the command without the '-auxvolumes' option."
        } },

        { "1243", new String[] {
            "Indirizzi VIP GNS: {0}", "*Cause:", "*Action:"
        } },

        { "1244", new String[] {
            "L''aggiunta di una risorsa VM non è riuscita poiché la virtual machine \"{0}\" specificata è già configurata in un''altra risorsa VM.", "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.", "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered."
        } },

        { "1245", new String[] {
            "AVVERTENZA: le virtual machine seguenti non esistono: {0}.", "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.", "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource."
        } },

        { "1246", new String[] {
            "Esecuzione della query sullo stato della risorsa VM {0} non riuscita a causa di errori:\n{1}", "*Cause: An attempt to query the status of the specified VM resource failed.", "*Action: Examine the accompanying error messages for details."
        } },

        { "1247", new String[] {
            "Immettere la password di Oracle VM Manager:", "*Cause:", "*Action:"
        } },

        { "1248", new String[] {
            "La porta \"{0}\" di Oracle VM Manager non è valida.", "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.", "*Action: Specify a valid Oracle VM Manager port number."
        } },

        { "1249", new String[] {
            "OC4J è configurato per l''ascolto sulla porta HTTP numero {0}", "*Cause: Status message", "*Action: Not an error"
        } },

        { "1250", new String[] {
            "Impossibile modificare la porta HTTP OC4J", "*Cause: An error occurred while trying to modify the OC4J HTTP port.", "*Action: Examine the accompanying error messages for details."
        } },

        { "_000", new String[] {
                "    -{0}     <lista_pool_server>              Lista separata da virgole dei nomi dei pool di server", "*Cause: Status message for -serverpools(g)", "*Action: Not an error"
            } },

        { "_001", new String[] {
                "    -{0}          {1}          Tipo file system", "*Cause: Status message for -fstype", "*Action: Not an error"
            } },

        { "_002", new String[] {
                "    -{0}       <opzioni_fs>                   Lista separata da virgole delle opzioni di MOUNT del file system", "*Cause: Status message for -fsoptions", "*Action: Not an error"
            } },

        { "_003", new String[] {
                "    -{0}     <descrizione>                  Descrizione del file system", "*Cause: Status message for -description", "*Action: Not an error"
            } },

        { "_004", new String[] {
                "    -{0}     <ID_applicazione>                  ID applicazione/gruppo del file system", "*Cause: Status message for -appid", "*Action: Not an error"
            } },

        { "_005", new String[] {
                "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         Criterio di avvio automatico del file system", "*Cause: Status message for -autostart", "*Action: Not an error"
            } },

        { "_006", new String[] {
                "    -{0}                                           Visualizza le informazioni sull''uso", "*Cause: Status message for -help(h)", "*Action: Not an error"
            } },

        { "_007", new String[] {
                "    -{0}            <nome_nodo>                    Nome di nodo", "*Cause: Status message for -node(n)", "*Action: Not an error"
            } },

        { "_008", new String[] {
                "    -{0}                                        Output descrittivo", "*Cause: Status message for -verbose(v)", "*Action: Not an error"
            } },

        { "_009", new String[] {
                "    -{0}                                          Forza la rimozione (ignora le dipendenze)", "*Cause: Status message for -force(f)", "*Action: Not an error"
            } },

        { "_010", new String[] {
                "    -{0}                                          Forza l''arresto", "*Cause: Status message for -force(f)", "*Action: Not an error"
            } },

        { "_011", new String[] {
                "    -force                      Questa opzione arresta e riavvia la risorsa per rendere effettiva una modifica.", "*Cause:  Status message", "*Action: Not an error"
            } },

        { "_012", new String[] {
                "    -port <porta_rmi>            Numero della porta RMI", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_013", new String[] {
                "    -adminhelper                Arresta solo l'applicazione di supporto amministratore", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_014", new String[] {
                "    -adminhelper                Abilita solo l'applicazione di supporto amministratore", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_015", new String[] {
                "    -adminhelper                Disabilita solo l'applicazione di supporto amministratore", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_016", new String[] {
                "    -{0}                     Proxy ADVM", "*Cause: Status message for -proxy", "*Action: Not an error"
            } },

        { "_017", new String[] {
                "    -{0}                       Risorsa ASM foglia", "*Cause: Status message for -leaf", "*Action: Not an error"
            } },

        { "_018", new String[] {
                "    -{0}  <subnet>[/if1[|if2...]] Specifica della subnet privata per il listener di gestione", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_019", new String[] {
                "    -{0}       Nome del nodo. Può essere impostato su \"\" solo per un database gestito da criteri", "*Cause: Status message for -node option of ''srvctl modify instance''", "*Action: Not an error"
            } },

        { "_020", new String[] {
                "    -{0} <TTL_nome>                Tempo TTL del nome (in secondi)", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_021", new String[] {
                "    -{0} <nome_istanza>                Nome istanza del servizio", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_022", new String[] {
                "    -{0} \"<categoria_server>\"       Categoria del server (o \"\" per un valore di categoria vuoto)", "*Cause: Status message for -category <server_category>", "*Action: Not an error"
            } },

        { "_023", new String[] {
                "    -{0} <nomefile> Modifica i dati del client GNS con i dati del client nel file specificato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_024", new String[] {
                "    -{0}         Valore di sostituzione per eseguire operazioni su un servizio globale. Ignorato per un servizio non globale", "*Cause: Status message for -global_override", "*Action: Not an error"
            } },

        { "_025", new String[] {
                "    -{0}                   Forza l''operazione di modifica arrestando il servizio su alcuni nodi, secondo le esigenze", "*Cause: Status message.", "*Action: Not an error."
            } },

        { "_026", new String[] {
                "    -{0}                               Tipo di listener ASM", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_027", new String[] {
                "    -{0}                               Tipo di listener foglia", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_028", new String[] {
                "    -{0} <subnet>                           Subnet per il listener ASM o foglia", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_029", new String[] {
                "    -{0} <nodo_corrente>        Nome del nodo da cui riposizionare il server di I/O", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_030", new String[] {
                "    -{0} <nodo_destinazione>         Nome del nodo in cui riposizionare il server di I/O", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_031", new String[] {
                "    -{0} <nodo_corrente>        Nome del nodo da cui riposizionare l''istanza ASM Flex", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_032", new String[] {
                "    -{0} <nodo_destinazione>         Nome del nodo in cui riposizionare l''istanza ASM Flex", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_033", new String[] {
                "    -{0}                 Imposta l''ambiente per VIP", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_034", new String[] {
                "    -{0}                 Imposta l''ambiente per il daemon ONS", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_035", new String[] {
                "    -{0}                 Annulla l''impostazione dell''ambiente per VIP", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_036", new String[] {
                "    -{0}                 Annulla l''impostazione dell''ambiente per il daemon ONS", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_037", new String[] {
                "    -{0} <contemporaneità_avvio>         Numero di istanze da avviare simultaneamente (oppure 0 per un valore start_concurrency vuoto)", "*Cause: Status message for -start_concurrency", "*Action: Not an error"
            } },

        { "_038", new String[] {
                "    -{0} <contemporaneità_arresto>         Numero di istanze da arrestare simultaneamente (oppure 0 per un valore stop_concurrency vuoto)", "*Cause: Status message for -stop_concurrency", "*Action: Not an error"
            } },

        { "_039", new String[] {
                "    -{0}                                          Forza la modifica (ignora le dipendenze)", "*Cause: Status message for -force(f)", "*Action: Not an error"
            } },

        { "_040", new String[] {
                "    -{0} <pool_query_parallele>   Nome del pool di server di query parallele", "*Cause: Status message for -pqpool", "*Action: Not an error"
            } },

        { "_041", new String[] {
                "    -{0} <numero_istanze_server_I/O>  Il numero di istanze del server di I/O", "*Cause: Status message for -count of ioserver", "*Action: Not an error"
            } },

        { "_042", new String[] {
                "TTL: {0} Creazione: {1} Scadenza: {2}", "*Cause:", "*Action:"
            } },

        { "_043", new String[] {
                "Leasing: {0} Creazione: {1} Scadenza: {2}", "*Cause:", "*Action:"
            } },

        { "_044", new String[] {
                "Univoco", "*Cause:", "*Action:"
            } },

        { "_045", new String[] {
                "Flag: 0x{0}", "*Cause:", "*Action:"
            } },

        { "_046", new String[] {
                "Destinazione: {0} Protocollo: {1} Porta: {2} Rilevanza: {3} Priorità: {4}", "*Cause:", "*Action:"
            } },

        { "_047", new String[] {
                "    -{0} <servizio_query_parallele>   Nome di servizio di query parallele (o \"\" per rimuovere il nome di servizio di query parallele)", "*Cause: Status message for -pqservice", "*Action: Not an error"
            } },

        { "_048", new String[] {
                "    -pq      Consente di eseguire l'azione specificata su un servizio di query parallele", "*Cause: Status message for -pq", "*Action: Not an error"
            } },

        { "_049", new String[] {
                "    -{0} <dispositivo_volume_canonico>    Percorso del dispositivo di volume canonico", "*Cause: Status message for -device(d)", "*Action: Not an error"
            } },

        { "_057", new String[] {
                "    -{0} \"<testo>\"          Descrizione di HAVIP", "*Cause: Status message for -description", "*Action: Not an error"
            } },

        { "_070", new String[] {
                "    -asm                     Tipo di listener ASM", "*Cause: Status message for -asm", "*Action: Not an error"
            } },

        { "_071", new String[] {
                "    -remove                     Rimuove solo il listener ASM", "*Cause: Status message for -remove", "*Action: Not an error"
            } },

        { "_072", new String[] {
                "     -noreplay              Disabilita la ripetizione della sessione durante la disconnessione", "*Cause: Status message for -noreplay", "*Action: Not an error"
            } },

        { "_073", new String[] {
                "    -{0}       <opzioni_fs>                   Opzione non supportata in Windows", "*Cause: Status message for -fsoptions", "*Action: Not an error"
            } },

        { "_074", new String[] {
                "  {0} sul nodo {1}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_075", new String[] {
                "    -storage <percorso_base>       Posizione non necessariamente condivisa disponibile su ogni nodo del cluster. Questa posizione non deve esiste necessariamente durante l'aggiunta del client Rapid Home Provisioning. Tutte le immagini verranno caricate in \"<percorso_base>/images\" per tutta la memorizzazione ACFS locale.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_076", new String[] {
                "    -{0} <flag_gsm>       Imposta i valori di failover di località e area", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_077", new String[] {
                "    -{0}    <dispositivo_volume>     Dispositivo di volume ausiliario", "*Cause: Status message for -auxvolumes", "*Action: Not an error"
            } },

        { "_078", new String[] {
                "    -{0} <numero_istanze_server_I/O>  Il numero di istanze del server di I/O", "*Cause: Status message for -count", "*Action: Not an error"
            } },

        { "_079", new String[] {
                "    -{0} Visualizza informazioni di configurazione dettagliate per i listener Grid Infrastructure", "*Cause: Status message for -all(a)", "*Action: Not an error"
            } },

        { "_080", new String[] {
                "    -{0} <opzione_arresto> Esegue l''override dell''opzione di chiusura predefinita per l''istanza in esecuzione (è consentita solo NORMAL)", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_081", new String[] {
                "Il database cluster {0} sull''host {1} è monitorato e sta utilizzando un modello calibrato su {2} con i dati da {3} a {4}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_082", new String[] {
                "Il database cluster {0} sull''host {1} non è monitorato e sta utilizzando un modello calibrato su {2} con i dati da {3} a {4}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_083", new String[] {
                "L''host {0} è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_084", new String[] {
                "Il database cluster {0} sull''host {1} non è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_085", new String[] {
                "Il database cluster {0} sull''host {1} è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_086", new String[] {
                "L''host {0} non è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_087", new String[] {
                "L''host {0} è monitorato e sta utilizzando un modello calibrato su {1} con i dati da {2} a {3}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_088", new String[] {
                "    -{0} <utente>|<lista_utenti> Aggiunge (/+) o rimuove (/-) un utente singolo oppure sostituisce con una lista separata da virgole l''intero set degli utenti autorizzati a installare e disinstallare il file system", "*Cause: Status message for -user(u).", "*Action: Not an error."
            } },

        { "_089", new String[] {
                "    -{0}                     Tutti i nodi", "*Cause: Status message for -all", "*Action: Not an error"
            } },

        { "_090", new String[] {
                "    -{0} <modello>              Nome modello", "*Cause: Status message for -model", "*Action: Not an error"
            } },

        { "_091", new String[] {
                "Il cluster è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_092", new String[] {
                "Il cluster non è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_093", new String[] {
                "Il cluster è monitorato negli host: {0}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_094", new String[] {
                "Il cluster non è monitorato negli host: {0}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_095", new String[] {
                "Il cluster è monitorato nei pool di server: {0}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_096", new String[] {
                "Il cluster non è monitorato nei pool di server: {0}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_097", new String[] {
                "Il database {0} è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_098", new String[] {
                "Il database {0} non è monitorato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_099", new String[] {
                "Il database {0} è monitorato negli host: {1}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_100", new String[] {
                "Il database {0} non è monitorato negli host: {1}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_101", new String[] {
                "Il database {0} è monitorato nei pool di server: {1}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_102", new String[] {
                "Il database {0} non è monitorato nei pool di server: {1}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_103", new String[] {
                "L''host {0} dispone del modello {1} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_104", new String[] {
                "L''host {0} utilizza il modello {1} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_105", new String[] {
                "Il pool di server {0} del cluster utilizza il modello {1} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_106", new String[] {
                "Il pool di server {0} del cluster dispone del modello {1} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_107", new String[] {
                "Il database {0} nell''host {1} utilizza il modello {2} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_108", new String[] {
                "Il database {0} nell''host {1} dispone del modello {2} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_109", new String[] {
                "Il database {0} nel pool di server {1} utilizza il modello {2} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_110", new String[] {
                "Il database {0} nel pool di server {1} dispone del modello {2} con gli attributi seguenti:", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_111", new String[] {
                "    -{0} Visualizza le informazioni di configurazione del proxy ADVM", "*Cause: Status message for -proxy", "*Action: Not an error"
            } },

        { "_112", new String[] {
                "Il database {0} non è in esecuzione.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_113", new String[] {
                "L''istanza {0} del database {1} è in esecuzione nel nodo {2}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_114", new String[] {
                "Il database {0} è disabilitato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_115", new String[] {
                "Il servizio {0} del database {1} è disabilitato.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_116", new String[] {
                "Il servizio {0} del database {1} non è in esecuzione.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_117", new String[] {
                "Il servizio {0} del database {1} è in esecuzione sui nodi: {2}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_118", new String[] {
                "Il servizio {0} del database {1} è in esecuzione nelle istanze {2}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_119", new String[] {
                "Il database {0} non è in esecuzione nel pool di server {1}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_120", new String[] {
                "    -{0} <nome utente>          Nome utente del Manager. Quando è specificato, il comando chiede di fornire la password.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_121", new String[] {
                "    -{0} <percorso_wallet>          Percorso del wallet che contiene un certificato", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_122", new String[] {
                "    -{0} <host_o_IP>          Nome host o indirizzo IP dell''host da designare come Oracle VM Manager", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_123", new String[] {
                "    -{0} <porta>          Porta usata da Oracle VM Manager", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_124", new String[] {
                "Host Oracle VM Manager: {0}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_125", new String[] {
                "Porta Oracle VM Manager: {0}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "_126", new String[] {
                "    -{0} <porta_http_oc4j>       Numero della porta HTTP OC4J", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__000", new String[] {
                "Uso: srvctl add mgmtdb [-domain <nome_dominio>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__001", new String[] {
                "Uso: srvctl modify mgmtdb [-pwfile <percorso_password_file>] [-spfile <file_parametri_server>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__002", new String[] {
                "Uso: srvctl config mgmtdb [-verbose] [-all]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__003", new String[] {
                "Uso: srvctl start mgmtdb [-startoption <opzione_avvio>] [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__004", new String[] {
                "Uso: srvctl stop mgmtdb [-stopoption <opzione_arresto>] [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__005", new String[] {
                "Uso: srvctl status mgmtdb [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__006", new String[] {
                "Uso: srvctl enable mgmtdb [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__007", new String[] {
                "Uso: srvctl disable mgmtdb [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__008", new String[] {
                "Uso: srvctl setenv mgmtdb {-envs \"<nome>=<valore>[,...]\" | -env \"<nome=valore>\"}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__009", new String[] {
                "Uso: srvctl getenv mgmtdb [-envs \"<nome>[,...]\"]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__010", new String[] {
                "Uso: srvctl unsetenv mgmtdb -envs \"<nome>[,..]\"", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__011", new String[] {
                "Uso: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__012", new String[] {
                "Uso: srvctl add mgmtlsnr [-endpoints \"[TCP:]<porta>[, ...][/IPC:<chiave>][/NMP:<nome_pipe>][/TCPS:<porta_s>] [/SDP:<porta>]\"] [-skip]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__013", new String[] {
                "Uso: srvctl modify mgmtlsnr -endpoints \"[TCP:]<porta>[,...][/IPC:<chiave>][/NMP:<nome_pipe>][/TCPS:<porta_s>] [/SDP:<porta>]\"", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__014", new String[] {
                "Uso: srvctl config mgmtlsnr [-all]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__015", new String[] {
                "Uso: srvctl start mgmtlsnr [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__016", new String[] {
                "Uso: srvctl stop mgmtlsnr [-node <nome_nodo>] [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__017", new String[] {
                "Uso: srvctl status mgmtlsnr [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__019", new String[] {
                "Uso: srvctl enable mgmtlsnr [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__020", new String[] {
                "Uso: srvctl disable mgmtlsnr [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__021", new String[] {
                "Uso: srvctl setenv mgmtlsnr {-envs \"<nome>=<valore>[,...]\" | -env \"<nome>=<valore>\"}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__022", new String[] {
                "Uso: srvctl getenv mgmtlsnr [-envs \"<nome>[,...]\"]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__023", new String[] {
                "Uso: rvctl unsetenv mgmtlsnr -envs \"<nome>[,...]\"", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__024", new String[] {
                "Uso: srvctl remove mgmtlsnr [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__025", new String[] {
                "\nAggiunge una configurazione del database di gestione a Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__026", new String[] {
                "\nVisualizza la configurazione del database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__027", new String[] {
                "\nAvvia il database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__028", new String[] {
                "\nArresta il database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__029", new String[] {
                "\nVisualizza lo stato corrente del database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__030", new String[] {
                "\nAbilita il database di gestione per la gestione di Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__031", new String[] {
                "\nDisabilita il database di gestione per la gestione di Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__032", new String[] {
                "\nModifica la configurazione del database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__033", new String[] {
                "\nRimuove il database di gestione dalla gestione di Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__034", new String[] {
                "\nRecupera i valori dell'ambiente del database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__035", new String[] {
                "\nImposta i valori dell'ambiente del database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__036", new String[] {
                "\nAnnulla l'impostazione dei valori dell'ambiente del database di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__037", new String[] {
                "\nAggiunge una configurazione del listener di gestione a Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__038", new String[] {
                "\nVisualizza la configurazione del listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__039", new String[] {
                "\nAvvia il listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__040", new String[] {
                "\nArresta il listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__041", new String[] {
                "\nAbilita il listener di gestione per la gestione di Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__042", new String[] {
                "\nDisabilita il listener di gestione per la gestione di Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__043", new String[] {
                "\nModifica la configurazione del listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__044", new String[] {
                "\nRimuove il listener di gestione da Oracle Clusterware.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__047", new String[] {
                "\nRecupera i valori dell'ambiente del listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__048", new String[] {
                "\nImposta i valori dell'ambiente del listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__049", new String[] {
                "\nAnnulla l'impostazione dei valori dell'ambiente del listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__050", new String[] {
                "\nVisualizza lo stato corrente del listener di gestione.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__051", new String[] {
                "\nRiposiziona l'istanza del database di gestione da un nodo del cluster a un altro.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__052", new String[] {
                "Uso: srvctl relocate mgmtdb [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__053", new String[] {
                "Uso: srvctl relocate ioserver -currentnode <nodo_corrente> [-targetnode <nodo_destinazione>] [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__054", new String[] {
                "\nRiposiziona l'istanza del server di I/O da un nodo del cluster a un altro.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__055", new String[] {
                "Uso: srvctl relocate asm -currentnode <nodo_corrente> [-targetnode <nodo_destinazione>] [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__056", new String[] {
                "\nRiposiziona l'istanza ASM Flex da un nodo del cluster a un altro.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__058", new String[] {
                "Uso (per la compatibilità con le versioni precedenti): srvctl config", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__059", new String[] {
                "Uso (per la compatibilità con le versioni precedenti): srvctl config -p <nome_db> -n <nodo>", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__060", new String[] {
                "Uso (per la compatibilità con le versioni precedenti): srvctl config -V", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__061", new String[] {
                "Uso: srvctl add nodeapps { { -node <nome_nodo> -address {<nome_vip>|<ip>}/<maschera_rete>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<maschera_rete>[/if1[|if2...]] } } [-emport <porta_EM>] [-onslocalport <porta_locale_ons>]  [-onsremoteport <porta_remota_ons>] [-remoteservers <host>[:<porta>][,<host>[:<porta>]...]] [-clientdata < file>] [-pingtarget \"<lista_destinazioni_ping>\"] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__062", new String[] {
                "Uso: srvctl modify nodeapps {[-node <nome_nodo> -address {<nome_vip>|<ip>}/<maschera_rete>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<maschera_rete>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <porta_EM>] [ -onslocalport <porta_locale_ons> ] [-onsremoteport <porta_remota_ons> ] [-remoteservers <host>[:<porta>][,<host>[:<porta>]...]] [-clientdata < file>] [-pingtarget \"<lista_destinazioni_ping>\"] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__063", new String[] {
                "Uso: srvctl add vip -node <nome_nodo> -netnum <numero_rete> -address {<nome>|<ip>}/<maschera_rete>[/if1[|if2...]] [-skip] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__064", new String[] {
                "Uso: srvctl modify vip -node <nome_nodo> -address {<nome>|<ip>}/<maschera_rete>[/if1[|if2...]] [-netnum <numero_rete>] [-skip] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__065", new String[] {
                "Uso: srvctl modify gns {-loglevel <livello_log> | [-resolve <nome>] [-verify <nome>] [-parameter <nome>:<valore>[,<nome>:<valore>...]] [-vip {<nome_vip> | <ip>} [-skip]] [-clientdata <nome_file>] [-verbose]}", "*Cause:", "*Action:"
            } },

        { "__066", new String[] {
                "Uso: srvctl add gns {-vip {<nome_vip> | <ip>} [-skip] [-domain <dominio>] [-verbose] | -clientdata <nome_file>}", "*Cause:", "*Action:"
            } },

        { "__067", new String[] {
                "Uso: srvctl add havip -id <ID> -address {<nome>|<IP>} [-netnum <numero_rete>] [-description <testo>] [-skip] [-homenode <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__068", new String[] {
                "Uso: srvctl modify havip -id <ID> [-address {<nome>|<ip>} [-netnum <numero_rete>] [-skip]] [-description <testo>] [-homenode <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__069", new String[] {
                "Uso: srvctl update listener", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__074", new String[] {
                "Uso: srvctl enable cha [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__075", new String[] {
                "Uso: srvctl disable cha [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__076", new String[] {
                "Uso: srvctl add cha", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__077", new String[] {
                "Uso: srvctl start cha [-node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__078", new String[] {
                "Uso: srvctl stop cha [-node <nome_nodo>] [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__079", new String[] {
                "Uso: srvctl config cha [-node <nome_nodo>|-serverpool <nome_pool>|-db <nome_univoco_db>[-serverpool <nome_pool>]] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__080", new String[] {
                "Uso: srvctl remove cha [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__081", new String[] {
                "Uso: srvctl setenv cha -envs \"<nome>=<valore>[,...]\"", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__082", new String[] {
                "Uso: srvctl unsetenv cha -envs \"<nome>[,...]\"", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__083", new String[] {
                "Uso: srvctl getenv cha [-envs \"<nome>[,...]\"]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__084", new String[] {
                "Uso: srvctl status cha [-node <nome_nodo>|-serverpool <nome_pool>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__085", new String[] {
                "\nAbilita il servizio Oracle Cluster Health Analysis per la gestione di Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__086", new String[] {
                "\nDisabilita il servizio Oracle Cluster Health Analysis per la gestione di Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__087", new String[] {
                "\nAggiunge una configurazione di servizio Oracle Cluster Health Analysis a Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__088", new String[] {
                "\nAvvia il servizio Oracle Cluster Health Analysis.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__089", new String[] {
                "\nArresta il servizio Oracle Cluster Health Analysis.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__090", new String[] {
                "\nVisualizza la configurazione per il servizio Oracle Cluster Health Analysis.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__091", new String[] {
                "\nRimuove il servizio Oracle Cluster Health Analysis dalla gestione di Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__092", new String[] {
                "\nImposta le variabili di ambiente per il servizio Oracle Cluster Health Analysis.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__093", new String[] {
                "\nAnnulla l'impostazione delle variabili di ambiente per il servizio Oracle Cluster Health Analysis.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__094", new String[] {
                "\nRecupera le variabili di ambiente per il servizio Oracle Cluster Health Analysis.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__095", new String[] {
                "\nVisualizza lo stato di esecuzione e lo stato di monitoraggio delle destinazioni del servizio Oracle Cluster Health Analysis su Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__096", new String[] {
                "Uso: srvctl monitor database -db <nome_univoco_db> [-node <nome_nodo>|-serverpool <nome_pool>] [-model <nome_modello>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__097", new String[] {
                "Uso: srvctl unmonitor database -db <nome_univoco_db> [-node <nome_nodo>|-serverpool <nome_pool>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__098", new String[] {
                "Uso: srvctl monitor host {-node <nome_nodo>|-all|-serverpool <nome_pool>} [-model <nome_modello>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__099", new String[] {
                "Uso: srvctl unmonitor host {-node <nome_nodo>|-all|-serverpool <nome_pool>}", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__100", new String[] {
                "\nAvvia il monitoraggio del servizio Oracle Cluster Health Analysis per un database.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__101", new String[] {
                "\nArresta il monitoraggio del servizio Oracle Cluster Health Analysis per un database.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__102", new String[] {
                "\nAvvia il monitoraggio del servizio Oracle Cluster Health Analysis per il sistema operativo host.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__103", new String[] {
                "\nArresta il monitoraggio del servizio Oracle Cluster Health Analysis per il sistema operativo host.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__104", new String[] {
                "\nIl comando SRVCTL monitor avvia il monitoraggio del servizio Oracle Cluster Health Analysis dell'oggetto specificato.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__105", new String[] {
                "\nIl comando SRVCTL unmonitor arresta il monitoraggio del servizio Oracle Cluster Health Analysis dell'oggetto specificato.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__106", new String[] {
                "Uso: srvctl relocate filesystem -device <dispositivo_volume> [-node <nome_nodo>] [-force] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__107", new String[] {
                "\nRiposiziona un'istanza di file system locale da un nodo del cluster a un altro.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__108", new String[] {
                "Gruppo OSDBA: {0}", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__109", new String[] {
                "Gruppo OSOPER: {0}", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__110", new String[] {
                "    -{0} <nome_nodo>              Nome del nodo per il quale mostrare lo stato di esecuzione e monitoraggio", "*Cause: Status message for -node(n)", "*Action: Not an error"
            } },

        { "__111", new String[] {
                "    -{0} <nome_pool>        Nome del pool di server per il quale mostrare lo stato delle destinazioni di monitoraggio", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__112", new String[] {
                "Nodi configurati: {0}", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__113", new String[] {
                "    -{0} <ruolo>                  Ruolo del database (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__114", new String[] {
                "Il database {0} è in esecuzione. Stato istanza: {1}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__115", new String[] {
                "Il database {0} è in esecuzione.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__116", new String[] {
                "Il database {0} è in esecuzione con i servizi in linea {1}. Stato istanza: {2}.", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__117", new String[] {
                "\nModifica la modalità di apertura dell'istanza di database.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__118", new String[] {
                "Uso: srvctl update instance -db <nome_univoco_db> {-instance <nome_istanza> | -node <nome_nodo>} -startoption <opzioni_avvio>", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__119", new String[] {
                "\nModifica la modalità di apertura del database.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__120", new String[] {
                "Uso: srvctl update database -db <nome_univoco_db> -startoption <opzioni_avvio>", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__121", new String[] {
                "\nModifica la modalità di apertura del database di gestione.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__122", new String[] {
                "Uso: srvctl update mgmtdb -startoption <opzioni_avvio>", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__123", new String[] {
                "    -{0} <nome_pool>        Visualizza le informazioni relative ai nodi del pool di server", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__124", new String[] {
                "Uso: srvctl config service -db <nome_univoco_db> [-service <nome_servizio>] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__125", new String[] {
                "Uso: srvctl status service -db <nome_univoco_db> [-service  \"<lista_nomi_servizio>\"] [-force] [-verbose]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__126", new String[] {
                "    -{0}                   Visualizza lo stato dei database con la stessa versione di prodotto Oracle di ''srvctl.''", "*Cause:  Status message", "*Action: Not an error"
            } },

        { "__127", new String[] {
                "Stato dei database con versione {0}:\n", "*Cause:  Status message", "*Action: Not an error"
            } },

        { "__128", new String[] {
                "    -{0}                      Visualizza lo stato dei database configurati in questa Oracle home.", "*Cause:  Status message", "*Action: Not an error"
            } },

        { "__129", new String[] {
                "    -{0}                      Consente l''esecuzione del failover su un''altra istanza per i servizi in esecuzione", "*Cause:  Status message", "*Action: Not an error"
            } },

        { "__130", new String[] {
                "Nome PDB: {0}", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__131", new String[] {
                "Servizio PDB: {0}", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__132", new String[] {
                "Uso: srvctl add vm -name <nome_univoco> -vm \"<lista_vm>\" [-serverpool <pool_server> | -category <categoria_server> | -node \"<lista_nodi>\"] [-stoptimeout <timeout>] [-checkinterval <intervallo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__133", new String[] {
                "Uso: srvctl config vm [-name <nome_univoco>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__134", new String[] {
                "Uso: srvctl disable vm -name <nome_univoco> [-vm <nome|id_vm> | -node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__135", new String[] {
                "Uso: srvctl enable vm -name <nome_univoco> [-vm <nome|id_vm> | -node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__136", new String[] {
                "Uso: srvctl modify vm -name <nome_univoco> [-addvm \"<lista_vm>\" | -removevm \"<lista_vm>\"] [-serverpool <pool_server> | -category <categoria_server> | -node \"<lista_nodi>\"] [-stoptimeout <timeout>] [-checkinterval <intervallo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__137", new String[] {
                "Uso: srvctl relocate vm -name <nome_univoco> {-vm <nome|id_vm> | -srcnode <nodo_origine>} -node <nodo_destinazione>", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__138", new String[] {
                "Uso: srvctl remove vm -name <nome_univoco> [-force]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__139", new String[] {
                "Uso: srvctl start vm -name <nome_univoco> [-vm <nome|id_vm> -node <nome_nodo> | -vm <nome|id_vm> | -node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__140", new String[] {
                "Uso: srvctl stop vm -name <nome_univoco> [-vm <nome|id_vm> | -node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__141", new String[] {
                "Uso: srvctl status vm -name <nome_univoco> [-vm <nome|id_vm> | -node <nome_nodo>]", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__142", new String[] {
                "\nAggiunge una risorsa per Oracle Virtual Machine a Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__143", new String[] {
                "\nVisualizza la configurazione della risorsa Oracle Virtual Machine.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__144", new String[] {
                "\nDisabilita la risorsa Oracle Virtual Machine per la gestione di Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__145", new String[] {
                "\nAbilita la risorsa Oracle Virtual Machine per la gestione di Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__146", new String[] {
                "\nModifica la risorsa per Oracle Virtual Machine in Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__147", new String[] {
                "\nRiposiziona la Oracle Virtual Machine in Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__148", new String[] {
                "\nRimuove la risorsa Oracle Virtual Machine dalla gestione di Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__149", new String[] {
                "\nAvvia la risorsa Oracle Virtual Machine.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__150", new String[] {
                "\nArresta la risorsa Oracle Virtual Machine.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__151", new String[] {
                "\nVisualizza lo stato della risorsa Oracle Virtual Machine.\n", "*Cause: Status message", "*Action: Not an error"
            } },

        { "__152", new String[] {
                "    -{0} <nome>                   Nome univoco della risorsa Oracle Virtual Machine", "*Cause: Status message for -name", "*Action: Not an error"
            } },

        { "__153", new String[] {
                "    -{0} <vm>                       Nome o GUID della virtual machine", "*Cause: Status message for -vm", "*Action: Not an error"
            } },

        { "__154", new String[] {
                "    -{0} \"<lista_vm>\"               Lista separata da virgole dei nomi o dei GUID delle virtual machine", "*Cause: Status message for -vm", "*Action: Not an error"
            } },

        { "__155", new String[] {
                "    -{0} \"<lista_vm>\"               Lista separata da virgole dei nomi o dei GUID delle virtual machine da aggiungere", "*Cause: Status message for -addvm", "*Action: Not an error"
            } },

        { "__156", new String[] {
                "    -{0} \"<lista_vm>\"               Lista separata da virgole dei nomi o dei GUID delle virtual machine da rimuovere", "*Cause: Status message for -removevm", "*Action: Not an error"
            } },

        { "__157", new String[] {
                "    -{0} <nome_nodo>           Nome del nodo di origine", "*Cause: Status message for -srcnode(n)", "*Action: Not an error"
            } },

        { "__158", new String[] {
                "    -{0} <intervallo>    Intervallo tra i controlli espresso in secondi", "*Cause: Status message for -checkinterval", "*Action: Not an error"
            } },

        { "__159", new String[] {
                "    -{0} <timeout>         Timeout di arresto espresso in secondi", "*Cause: Status message for -stoptimeout", "*Action: Not an error"
            } },

        { "__160", new String[] {
                "    -{0} \"<lista_nodi>\"           Lista separata da virgole di nomi nodo", "*Cause: Status message for -node", "*Action: Not an error"
            } },

        { "__161", new String[] {
                "La virtual machine \"{0}\" della risorsa VM \"{1}\" è in esecuzione nel nodo {2}.", "*Cause: Status message for \"srvctl status vm ...\"", "*Action: Not an error"
            } },

        { "__162", new String[] {
                "La risorsa VM \"{0}\" non è in esecuzione nel nodo {1}.", "*Cause: Status message for \"srvctl status vm ...\"", "*Action: Not an error"
            } },

        { "__163", new String[] {
                "La virtual machine \"{0}\" della risorsa VM \"{1}\" non è in esecuzione.", "*Cause: Status message for \"srvctl status vm ...\"", "*Action: Not an error"
            } },

        { "__164", new String[] {
                "Stato virtual machine", "*Cause: Not being used", "*Action: Not being used"
            } },

        { "__165", new String[] {
                "Nome risorsa VM: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__166", new String[] {
                "Virtual machine: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__167", new String[] {
                "ID VM: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__168", new String[] {
                "Nomi VM: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__169", new String[] {
                "Pool di server: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__170", new String[] {
                "Categoria server: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__171", new String[] {
                "Nodi: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__172", new String[] {
                "Timeout di arresto: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__173", new String[] {
                "Intervallo di controllo: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__174", new String[] {
                "La risorsa VM \"{0}\" è abilitata.", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__175", new String[] {
                "La risorsa VM \"{0}\" è disabilitata.", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__176", new String[] {
                "La risorsa VM è abilitata singolarmente sui nodi: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__177", new String[] {
                "La risorsa VM è disabilitata singolarmente sui nodi: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__178", new String[] {
                "La risorsa VM è disabilitata singolarmente per le virtual machine: {0}", "*Cause: Status message for \"srvctl config vm ...\"", "*Action: Not an error"
            } },

        { "__179", new String[] {
                "Uso: srvctl add ovmm {-username <nome_utente> | -wallet <percorso_wallet>} -ovmmhost <host_o_IP> -ovmmport <porta>", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__180", new String[] {
                "Uso: srvctl modify ovmm {-username <nome_utente> | -wallet <percorso_wallet>} -ovmmhost <host_o_IP> -ovmmport <porta>", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__181", new String[] {
                "Uso: srvctl config ovmm", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__182", new String[] {
                "Uso: srvctl remove ovmm", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__183", new String[] {
                "\nAggiunge una configurazione di Oracle VM Manager.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__184", new String[] {
                "\nModifica una configurazione di Oracle VM Manager.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__185", new String[] {
                "\nVisualizza le informazioni di configurazione di Oracle VM Manager.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "__186", new String[] {
                "\nRimuove una configurazione di Oracle VM Manager.\n", "*Cause:    Status message", "*Action:   Not an error"
            } },

        { "99999", new String[] {
                "Messaggio fittizio", "Causa", "Azione"
            } }
    }; // contents

}  // PrkfMsg_it
