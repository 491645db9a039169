/*
 * Supplies the Spanish texts for a family of command-line messages: the help lines, usage syntax,
 * status lines and errors for HAVIP, export file system, network and mounted network storage
 * commands. Java's ResourceBundle lookup picks this class for a Spanish locale by its "_es"
 * suffix, builds it through the no-argument constructor, and reads the key/value table once
 * through getContents. Each value is a three-string array of message text, a "*Cause:" line and an
 * "*Action:" line, so callers fetch entries with getObject or getStringArray. Keys not found here
 * are looked up in the parent bundle of the same family.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Spanish message bundle for the HAVIP, export file system, network and mount file system commands.
 */
public class PrkzMsg_es extends ListResourceBundle implements PrkzMsgID {

    /**
     * ResourceBundle.getBundle creates locale bundles by reflection, so a public no-argument
     * constructor is required; without it, loading the Spanish locale would fail and lookup would
     * fall back to another bundle in the family. The constructor keeps no state of its own,
     * because the table is a static field.
     */
    public PrkzMsg_es() {
    }

    /**
     * ListResourceBundle calls getContents when it builds its key map, normally on the first
     * lookup, and copies each key/value pair into a hash map. From then on, every lookup uses that
     * map rather than this array. A null key or value in any row stops that load with a
     * NullPointerException.
     */
    @Override
	public Object [] [] getContents() {
        // Returns the same static array on every call, not a copy, so every instance of this
        // bundle shares one table. Row order has no effect on lookup, because rows are matched by
        // key string.
        return(contents);
    }

    private static final Object[][] contents = {new Object[]{"1000", new String[]{"\nAgrega la configuraci\u00f3n del sistema de archivos de exportaci\u00f3n a Oracle Clusterware\n", "*Cause:    Status message", "*Action:   Not an error"}}
                                                  , {"1001", new String[]{"\nAgrega una configuraci\u00f3n de HAVIP a Oracle Clusterware\n", "*Cause:    Status message", "*Action:   Not an error"}}
                                                  , {"1002", new String[]{"\nElimina la configuraci\u00f3n de HAVIP especificada\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1003", new String[]{"\nElimina la configuraci\u00f3n del sistema de archivos de exportaci\u00f3n especificada\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1004", new String[]{"\nInicia la HAVIP especificada\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1005", new String[]{"\nInicia el sistema de archivos de exportaci\u00f3n especificado\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1006", new String[]{"\nPara la HAVIP especificada\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1007", new String[]{"\nPara el sistema de archivos de exportaci\u00f3n especificado\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1008", new String[]{"\nMuestra la informaci\u00f3n de configuraci\u00f3n para la HAVIP especificada\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1009", new String[]{"\nMuestra la informaci\u00f3n de configuraci\u00f3n para el sistema de archivos de exportaci\u00f3n especificado\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1010", new String[]{"\nMuestra el estado actual de HAVIP especificada.\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1011", new String[]{"\nMuestra el estado actual del sistema de archivos de exportaci\u00f3n\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1012", new String[]{"\nActiva la HAVIP para la gesti\u00f3n de Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1013", new String[]{"\nActiva el sistema de archivos de exportaci\u00f3n para la gesti\u00f3n de Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1014", new String[]{"\nDesactiva la HAVIP para la gesti\u00f3n de Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1015", new String[]{"\nDesactiva el sistema de archivos de exportaci\u00f3n para la gesti\u00f3n de Oracle Clusterware\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1016", new String[]{"La HAVIP {0} se est\u00e1 ejecutando en los nodos {1}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1017", new String[]{"La HAVIP {0} no se est\u00e1 ejecutando", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1018", new String[]{"La HAVIP {0} est\u00e1 activada", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1019", new String[]{"La HAVIP {0} est\u00e1 desactivada", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1020", new String[]{"el sistema de archivos de exportaci\u00f3n {0} se ha exportado en el nodo {1}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1021", new String[]{"el sistema de archivos de exportaci\u00f3n {0} no se ha exportado", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1022", new String[]{"el sistema de archivos de exportaci\u00f3n {0} est\u00e1 activado", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1023", new String[]{"el sistema de archivos de exportaci\u00f3n {0} est\u00e1 desactivado", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1024", new String[]{"Existe HAVIP: {0} n\u00famero de red {1}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1025", new String[]{"el sistema de archivos de exportaci\u00f3n {0} est\u00e1 configurado", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1026", new String[]{"La HAVIP {0} no existe", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1027", new String[]{"La HAVIP no existe", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1028", new String[]{"Ruta de acceso exportada: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1029", new String[]{"La HAVIP {0} ya est\u00e1 desactivada", "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.", "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."}}
                                                  , {"1030", new String[]{"el sistema de archivos de exportaci\u00f3n {0} ya est\u00e1 desactivado", "*Cause: The ''disable exportfs'' command failed  because it was already disabled.", "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."}}
                                                  , {"1031", new String[]{"La HAVIP {0} ya est\u00e1 activada", "*Cause: The ''enable havip'' failed because HAVIP was already enabled.", "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."}}
                                                  , {"1032", new String[]{"el sistema de archivos de exportaci\u00f3n {0} ya est\u00e1 activado", "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.", "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."}}
                                                  , {"1033", new String[]{"Opciones de Exportaci\u00f3n: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1034", new String[]{"Clientes Configurados: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1035", new String[]{"HAVIP se ha reubicado correctamente.", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1036", new String[]{"\nModifica una configuraci\u00f3n de HAVIP en Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1037", new String[]{"\nModifica la configuraci\u00f3n del sistema de archivos de exportaci\u00f3n en Oracle Clusterware.\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1038", new String[]{"Reubica HAVIP de su nodo actual en otro nodo del cluster.\n", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1039", new String[]{"Sintaxis: srvctl add havip -id <id>"+ " -address {<nombre>|<ip>}" + " [-netnum <n\u00famero_red>]" + " [-description <texto>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1040", new String[]{"Sintaxis: srvctl relocate havip -id <id>"+ " [-node <nombre_nodo>] [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1041", new String[]{"Sintaxis: srvctl config havip [-id <id>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1042", new String[]{"Sintaxis: srvctl enable havip -id <id>" + " [-node <nombre_nodo>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1043", new String[]{"Sintaxis: srvctl disable havip -id <id>" +" [-node <nombre_nodo>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1044", new String[]{"Sintaxis: srvctl start havip -id <id>" +" [-node <nombre_nodo>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1045", new String[]{"Sintaxis: srvctl stop havip -id <id>" +" [-node <nombre_nodo>] [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1046", new String[]{"Sintaxis: srvctl status havip [-id <id>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1047", new String[]{"Sintaxis: srvctl remove havip -id <id> [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1048", new String[]{"Sintaxis: srvctl modify havip -id <id>"+ " [-address {<nombre>|<ip>}" + " [-netnum <n\u00famero_red>]]" +" [-description <texto>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1049", new String[]{"Sintaxis: srvctl add exportfs -name <nombre_expfs>" + " -id <id>" +" -path <ruta_acceso_exportaci\u00f3n>"+" [-clients <clientes_exportaci\u00f3n>]"+ " [-options <opciones_exportaci\u00f3n>] ", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1050", new String[]{"Sintaxis: srvctl config exportfs [-name <nombre_expfs> | -id <id havip>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1051", new String[]{"Sintaxis: srvctl enable exportfs -name <nombre_expfs>", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1052", new String[]{"Sintaxis: srvctl disable exportfs -name <nombre_expfs>", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1053", new String[]{"Sintaxis: srvctl start exportfs {-name <nombre_expfs> | -id <id havip> }", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1054", new String[]{"Sintaxis: srvctl stop exportfs {-name <nombre_expfs> | -id <id havip> } [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1055", new String[]{"Sintaxis: srvctl status exportfs [-name <nombre_expfs>" +" |-id <id havip>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1056", new String[]{"Sintaxis: srvctl remove exportfs -name"+" <nombre_expfs> [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1057", new String[]{"Sintaxis: srvctl modify exportfs -name <nombre_expfs>" +" [-path <ruta_acceso_exportaci\u00f3n>]"+" [-clients <clientes_exportaci\u00f3n>]"+ " [-options <opciones_exportaci\u00f3n>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1058", new String[]{"Existe la HAVIP para la direcci\u00f3n {0}", "*Cause: An attempt to add a HAVIP found that it already exists", "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."}}
                                                  , {"1059", new String[]{"No existe la HAVIP con el ID {0}", "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.", "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."}}
                                                  , {"1060", new String[]{"El sistema de archivos de exportaci\u00f3n {0} no existe", "*Cause: The export file system resource with the specified name does not exist.", "*Action: Check the name and retry with the export file system name that is already configured."}}
                                                  , {"1061", new String[]{"El sistema de archivos de exportaci\u00f3n no existe", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1062", new String[]{"No se puede determinar qu\u00e9 subred modificar al tipo de red \"{0}\". El recurso de red tiene dos subredes configuradas con el tipo de red \"{1}\".", "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.", "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."}}
                                                  , {"1063", new String[]{"La HAVIP {0} est\u00e1 activada individualmente en los nodos {1}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1064", new String[]{"La HAVIP {0} est\u00e1 desactivada individualmente en los nodos {1}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1065", new String[]{"Combinaci\u00f3n no v\u00e1lida de opciones especificadas", "*Cause: The '-name' and '-id' options cannot be combined together.", "*Action: Issue the command with either '-name' or '-id' option."}}
                                                  , {"1066", new String[]{"Cadena de subred no v\u00e1lida: \"{0}\"", "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.", "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."}}
                                                  , {"1067", new String[]{"Cadena de m\u00e1scara de subred no v\u00e1lida: \"{0}\"", "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.", "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."}}
                                                  , {"1068", new String[]{"El objeto {0} no es compatible en el sistema operativo Windows", "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.", "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."}}
                                                  , {"1069", new String[]{"\"srvctl modify network -iptype both\" no puede incluir la opci\u00f3n {0}", "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.", "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."}}
                                                  , {"1070", new String[]{"Para el cambio de tipo de red de {0} a {1} se necesitan nuevas direcciones VIP", "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.", "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."}}
                                                  , {"1071", new String[]{"No se puede indicar la opci\u00f3n '-netnum' sin la opci\u00f3n '-address'", "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.", "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."}}
                                                  , {"1072", new String[]{"El nombre de SCAN \"{0}\" ya se ha registrado en la red {1}", "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.", "*Action: Use a distinct SCAN name."}}
                                                  , {"1073", new String[]{"No se puede modificar el tipo de red a 'mixta' porque GNS no est\u00e1 configurado.", "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.", "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."}}
                                                  , {"1074", new String[]{"Fallo al modificar el tipo de red porque la subred especificada, \"{0}\", no coincide con ninguna subred configurada.", "*Cause: The specified subnet did not match any configured subnet in the network resource.", "*Action: Specify a configured subnet to modify its network type."}}
                                                  , {"1075", new String[]{"La opci\u00f3n '-iptype' no se puede especificar junto con '-subnet'", "*Cause: A command attempted to modify both the network IP type and its subnet.", "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."}}
                                                  , {"1076", new String[]{"No se puede modificar la red con el tipo de red 'mixta'", "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.", "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."}}
                                                  , {"1077", new String[]{"No se est\u00e1 reenviando ning\u00fan dominio.", "*Cause:", "*Action:"}}
                                                  , {"1078", new String[]{"El objeto {0} no est\u00e1 soportado en un cluster de cliente de ASM.", "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.", "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."}}
                                                  , {"1079", new String[]{"Valor de subred no v\u00e1lido {0} para la opci\u00f3n ''-invitedsubnets''", "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.", "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild cards."}}
                                                  , {"1080", new String[]{"Conflicto entre las opciones '-netnum' y '-vip'.", "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.", "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."}}
                                                  , {"1081", new String[]{"Nodo de Directorio de Inicio: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1082", new String[]{"El nombre de VIP \"{0}\" no se puede resolver.", "*Cause: An unresolvable VIP name was specified.", "*Action: Make sure that the VIP name resolves to an IP address."}}
                                                  , {"1083", new String[]{"El nombre de VIP \"{0}\" se resuelve en \"{1}\", que no se ha encontrado en ninguna VIP.", "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"", "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."}}
                                                  , {"1084", new String[]{"El tipo de red para la subred especificada ({0}) que se agrega no se puede definir en ''mixta''.", "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.", "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."}}
                                                  , {"1085", new String[]{"Error interno: {0}", "*Cause: An internal error occurred. The included value is an internal identifier.", "*Action: Oracle internal error. Contact Oracle Support Services."}}
                                                  ,{    "1086", new String[]{"\nAgrega la configuraci\u00f3n de Network Attached Storage (NAS) a Oracle Clusterware.\n",
                                                                                 "*Cause:    Status message",
                                                                                 "*Action:   Not an error"}}
                                                  ,{    "1087", new String[]{"\nModifica una configuraci\u00f3n de Network Attached Storage (NAS) en Oracle Clusterware.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1088", new String[]{"\nElimina la configuraci\u00f3n especificada de Network Attached Storage (NAS).\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1089", new String[]{"\nMonta el Network Attached Storage (NAS) especificado.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1090", new String[]{"\nDesmonta el Network Attached Storage (NAS) especificado.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1091", new String[]{"\nMuestra la informaci\u00f3n de configuraci\u00f3n para el Network Attached Storage (NAS) especificado.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1092", new String[]{"\nMuestra el estado actual del Network Attached Storage (NAS) especificado.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1093", new String[]{"\nActiva el Network Attached Storage (NAS) especificado para la gesti\u00f3n de Oracle Clusterware.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  ,{    "1094", new String[]{"\nDesactiva el Network Attached Storage (NAS) especificado para la gesti\u00f3n de Oracle Clusterware.\n",
                                                                                 "*Cause: Status message",
                                                                                 "*Action: Not an error"}}
                                                  , {"1095", new String[]{"Sintaxis: srvctl add mountfs -name <nombre_mountfs>" +
                                                          " -path <ruta_acceso_montaje>" +
                                                          " -exportserver <nombre_servidor>" +
                                                          " -exportpath <ruta_acceso>" +
                                                          " [-mountoptions <opciones_montaje>]" +
                                                          " [-user <usuario>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1096", new String[]{"Sintaxis: srvctl modify mountfs -name <nombre_mountfs>" +
                                                          " [-path <ruta_acceso_montaje>]" +
                                                          " [-exportserver <nombre_servidor>]" +
                                                          " [-exportpath <ruta_acceso>]" +
                                                          " [-mountoptions <opciones_montaje>]" +
                                                          " [-user <usuario>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1097", new String[]{"Sintaxis: srvctl remove mountfs -name <nombre_mountfs>" + " [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1098", new String[]{"Sintaxis: srvctl config mountfs [-name <nombre_mountfs>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1099", new String[]{"Sintaxis: srvctl start mountfs -name <nombre_mountfs>" + " [-node <lista_nodos>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1100", new String[]{"Sintaxis: srvctl stop mountfs -name <nombre_mountfs>" + " [-node <lista_nodos>] [-force]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1101", new String[]{"Sintaxis: srvctl status mountfs -name <nombre_mountfs>", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1102", new String[]{"Sintaxis: srvctl enable mountfs -name <nombre_mountfs>" + " [-node <lista_nodos>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1103", new String[]{"Sintaxis: srvctl disable mountfs -name <nombre_mountfs>" + " [-node <lista_nodos>]", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1104", new String[]{"El Network Attached Storage {0} est\u00e1 montado en los nodos: {1}.", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1105", new String[]{"El Network Attached Storage {0} no est\u00e1 montado.", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1106", new String[]{"El Network Attached Storage {0} est\u00e1 activado.", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1107", new String[]{"El Network Attached Storage {0} est\u00e1 desactivado.", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1108", new String[]{"Nombre: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1109", new String[]{"Ruta de acceso del punto de montaje: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1110", new String[]{"Opciones de montaje: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1111", new String[]{"Servidor de exportaci\u00f3n: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1112", new String[]{"Ruta de acceso de exportaci\u00f3n: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1113", new String[]{"Tipo: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1114", new String[]{"Usuario: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1115", new String[]{"El Network Attached Storage est\u00e1 activado individualmente en los nodos: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"1116", new String[]{"El Network Attached Storage est\u00e1 desactivado individualmente en los nodos: {0}", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_001",
                                                      new String[]{"    -{0}                                   Salida verbose", "*Cause: Status message for -verbose(v)", "*Action: Not an error"}}
                                                  , {"_002", new String[]{"    -{0}                                      Imprimir sintaxis", "*Cause: Status message for -help(h)", "*Action: Not an error"}}
                                                  , {"_003", new String[]{"    -{0}                                     Forzar eliminaci\u00f3n (omitir dependencias)", "*Cause: Status message for -force(f)", "*Action: Not an error"}}
                                                  , {"_004", new String[]{"    -{0}                                     Forzar parada", "*Cause: Status message for -force(f)", "*Action: Not an error"}}
                                                  , {"_005", new String[]{"    -{0}                                         Salida verbose", "*Cause: Status message for -verbose(v)", "*Action: Not an error"}}
                                                  , {"_006", new String[]{"    -{0}                                            Imprimir sintaxis", "*Cause: Status message for -help(h)", "*Action: Not an error"}}
                                                  , {"_007", new String[]{"    -{0}     <nombre_nodo>                            Nombre del nodo", "*Cause: Status message for -node(n)", "*Action: Not an error"}}
                                                  , {"_008",
                                                      new String[]{"    -{0}   <n\u00famero_red>                              N\u00famero de red (el n\u00famero por defecto es 1)", "*Cause: Status message for -netnum(k)", "*Action: Not an error"}}
                                                  , {"_009", new String[]{"    -{0}                                           Forzar eliminaci\u00f3n (omitir dependencias)", "*Cause: Status message for -force(f)", "*Action: Not an error"}}
                                                  , {"_010", new String[]{"    -{0}                                           Forzar parada", "*Cause: Status message for -force(f)", "*Action: Not an error"}}
                                                  , {"_011", new String[]{"    -{0}                                        Para suprimir la petici\u00f3n de datos", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_012", new String[]{"    -{0}     <lista_nombre>                            Nombres de variables de entorno", "*Cause: Status message for -envs(t)", "*Action: Not an error"}}
                                                  , {"_013", new String[]{"    -{0}     <nombre>=<val>,...                       Nombres y valores de variables de entorno", "*Cause: Status message for -envs(t)", "*Action: Not an error"}}
                                                  , {"_014", new String[]{"    -{0}      <nombre>=<val>                           Nombre y valor de una \u00fanica variable de entorno", "*Cause: Status message for -env(T)", "*Action: Not an error"}}
                                                  , {"_015", new String[]{"    -{0}                                 Mostrar todos los nodos en los que el volumen est\u00e1 en ejecuci\u00f3n", "*Cause: Status message for -all(a)", "*Action: Not an error"}}
                                                  , {"_016", new String[]{"    -{0}                     VIP de SCAN para todas las redes", "*Cause: Status message for -all(a)", "*Action: Not an error"}}
                                                  , {"_017", new String[]{"    -{0}                     Listeners de SCAN para todas las redes", "*Cause: Status message for -all(a)", "*Action: Not an error"}}
                                                  , {"_018", new String[]{"    -{0} <n\u00famero_red>             N\u00famero de red del SCAN que se va a modificar", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_019", new String[]{"    -{0} <n\u00famero_red>             N\u00famero de red del listener de SCAN que se va a modificar", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_020", new String[]{"    -{0}                                   Configurar la red para nodos de hoja", "*Cause: Status message for -leaf", "*Action: Not an error"}}
                                                  ,{"_021", new String[]{"    -{0}                                 Omitir comprobaci\u00f3n de accesibilidad de direcci\u00f3n VIP", "*Cause: Status message for -skip(s)", "*Action: Not an error"}}
                                                  ,{"_022", new String[]{"    -{0}                                 Omitir comprobaci\u00f3n de accesibilidad de direcci\u00f3n IP", "*Cause: Status message for -skip(s)", "*Action: Not an error"}}
                                                  , {"_023", new String[]{"    -invitednodes <lista_nodos>            Lista separada por comas de nombres de nodo permitidos para registrar con listener", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_024", new String[]{"    -invitedsubnets <lista_subredes>        Lista separada por comas de subredes permitidas para registrar con listener", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_025", new String[]{"    -clientdata <archivo>          archivo con cartera que importar para utilizar SSL para una comunicaci\u00f3n ONS segura", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_026", new String[]{"    -clientdata <archivo>          archivo con cartera que importar o cadena vac\u00eda para suprimir la cartera utilizada para SSL para una comunicaci\u00f3n ONS segura", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_027", new String[]{"    -{0}                 Iniciar solo ONS", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_028", new String[]{"    -{0}                 Parar solo ONS", "*Cause: Status message", "*Action: Not an error"}}
                                                  , {"_029", new String[]{"solo puede especificar un valor de los siguientes: -adminhelper, -onsonly", "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly", "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"}}
                                                  , {"_030", new String[]{"solo puede especificar un valor de los siguientes: -adminhelper, -onsonly, -relocate", "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate", "*Action: run the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"}}
                                                  , {"_031", new String[]{"    -{0} <nombre_nodo>          Nodo preferido o cadena vac\u00eda para borrar el nodo del directorio de inicio", "*Cause: Status message for -homenode", "*Action: Not an error"}}
                                                  , {"_032", new String[]{"    -{0} \"<lista_destinos_ping>\"                  Lista separada por comas de direcciones IP o nombres de host a los que hacer ping", "*Cause: Status message for -pingtarget", "*Action: Not an error"}}
                                                  ,{"_033", new String[]{"    -{0}                                 Omitir comprobaci\u00f3n de accesibilidad de direcci\u00f3n VIP y validaci\u00f3n de puertos para ONS", "*Cause: Status message for -skip(s)", "*Action: Not an error"}}
                                                  , {"_034", new String[]{"    -{0}     <nombre_mountfs>                            nombre \u00fanico para el Network Attached Storage", "*Cause: Status message for -name", "*Action: Not an error"}}
                                                  , {"_035", new String[]{"    -{0}     <ruta_acceso_montaje>                              ruta de acceso de montaje del Network Attached Storage", "*Cause: Status message for -path", "*Action: Not an error"}}
                                                  , {"_036", new String[]{"    -{0}     <nombre_servidor>          nombre del servidor de exportaci\u00f3n", "*Cause: Status message for -exportserver", "*Action: Not an error"}}
                                                  , {"_037", new String[]{"    -{0}     <ruta_acceso>                              ruta de acceso al archivo de exportaci\u00f3n", "*Cause: Status message for -exportpath", "*Action: Not an error"}}
                                                  , {"_038", new String[]{"    -{0}     <opciones_montaje>                      opciones de montaje del Network Attached Storage", "*Cause: Status message for -mountoptions", "*Action: Not an error"}}
                                                  , {"_039", new String[]{"    -{0}     <usuario>                                    usuario autorizado para montar y desmontar el Network Attached Storage", "*Cause: Status message for -user", "*Action: Not an error"}}
                                                  , {"_040", new String[]{"    -{0}                                   ignora las dependencias de los recursos a la vez que elimina el Network Attached Storage", "*Cause: Status message for -force", "*Action: Not an error"}}
                                                  , {"_041", new String[]{"    -{0}                                   ignora las dependencias de los recursos a la vez que para el Network Attached Storage", "*Cause: Status message for -force", "*Action: Not an error"}}
                                                  , {"_042", new String[]{"    -{0}     <lista_nodos>                          lista separada por comas de nodos en los que se va a montar el Network Attached Storage", "*Cause: Status message for -node", "*Action: Not an error"}}
                                                  , {"_043", new String[]{"    -{0}     <lista_nodos>                          lista separada por comas de nodos en los que se va a desmontar el Network Attached Storage", "*Cause: Status message for -node", "*Action: Not an error"}}
                                                  , {"_044", new String[]{"    -{0}     <lista_nodos>                          lista separada por comas de nodos en los que se va a activar individualmente el Network Attached Storage", "*Cause: Status message for -node", "*Action: Not an error"}}
                                                  , {"_045", new String[]{"    -{0}     <lista_nodos>                          lista separada por comas de nodos en los que se va a desactivar individualmente el Network Attached Storage", "*Cause: Status message for -node", "*Action: Not an error"}}
                                                  , { "99999", new String[]{"Mensaje ficticio", "Causa","Acci\u00f3n"}} };
}
