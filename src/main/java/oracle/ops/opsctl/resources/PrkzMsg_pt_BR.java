/*
 * Supplies the Brazilian Portuguese text for a set of cluster-management command messages through
 * the standard java.util.ResourceBundle lookup. The class is a ListResourceBundle whose only
 * behaviour is handing back one static table of key/value pairs. ResourceBundle reads that table
 * through getContents the first time a key is requested, builds its lookup map from it, and
 * answers later getObject or getStringArray calls from that map. Each value is a three-string
 * array: the localized message, then an English "*Cause:" line, then an English "*Action:" line.
 * Placeholders such as {0} and {1} are left unfilled here; whoever formats the retrieved text
 * substitutes them.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming rule, the _pt_BR suffix makes this class the candidate that
 * getBundle picks for the Brazilian Portuguese locale under the base name
 * oracle.ops.opsctl.resources.PrkzMsg. A key missing from this table is then looked up in whatever
 * parent bundle getBundle chains in. The class adds no lookup logic of its own and relies entirely
 * on ListResourceBundle. Because every value is a String[], callers must read entries with
 * getStringArray or getObject plus a cast. Calling getString on any key throws ClassCastException,
 * since getString casts the value to String.
 */
public class PrkzMsg_pt_BR extends ListResourceBundle implements PrkzMsgID
{
  /**
   * ListResourceBundle calls this when it first needs its lookup map and copies each pair into
   * that map. A null key or null value makes that load fail with NullPointerException. If a key
   * appeared twice, the map would keep only the later pair's value. New entries therefore need a
   * unique, non-null String key and a non-null String[] value.
   */
  public Object[][] getContents()
  {
      // Returns the same static array on every call without copying it, so every instance of this
      // bundle reads one shared table.
      return contents;
  }
  /**
   * Each row is {key, String[3]} and keeps to one layout: index 0 is the Portuguese message, index
   * 1 the cause and index 2 the action. Numeric keys "1000" through "1116" hold command
   * descriptions, "Uso:" usage lines, status lines and error texts. Underscore keys "_001" through
   * "_045" mostly hold one-line option help. In those help lines, {0} receives the option name and
   * the embedded spaces pad the description into a column, so keep the padding intact when
   * editing. Entry "1077" carries empty cause and action bodies, and "99999" ends the table with
   * three plain strings.
   */
  private static final Object contents[][] =
      {
          {"1000",
              new String[] {"\nAdiciona a configuração do sistema de arquivos de exportação ao Oracle Clusterware\n",
                            "*Cause:    Status message",
                            "*Action:   Not an error"}
          },
          {"1001",
              new String[] {"\nAdiciona uma configuração de HAVIP ao Oracle Clusterware\n",
                            "*Cause:    Status message",
                            "*Action:   Not an error"}
          },
          {"1002",
              new String[] {"\nRemove a configuração do HAVIP especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1003",
              new String[] {"\nRemove a configuração do sistema de arquivos de exportação especificada\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1004",
              new String[] {"\nInicia o HAVIP especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1005",
              new String[] {"\nInicia o sistema de arquivos de exportação especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1006",
              new String[] {"\nInterrompe o HAVIP especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1007",
              new String[] {"\nInterrompe o sistema de arquivos de exportação especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1008",
              new String[] {"\nExibe as informações de configuração do HAVIP especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1009",
              new String[] {"\nExibe as informações de configuração do sistema de arquivos de exportação especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1010",
              new String[] {"\nExibe o estado atual do HAVIP especificado\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1011",
              new String[] {"\nExibe o estado atual do sistema de arquivos de exportação\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1012",
              new String[] {"\nAtiva HAVIP para gerenciamento do Oracle Clusterware.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1013",
              new String[] {"\nAtiva o sistema de arquivos de exportação para o gerenciamento do Oracle Clusterware.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1014",
              new String[] {"\nDesativa HAVIP para gerenciamento do Oracle Clusterware\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1015",
              new String[] {"\nDesativa o sistema de arquivos de exportação para o gerenciamento do Oracle Clusterware\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1016",
              new String[] {"O HAVIP {0} está sendo executado nos nós {1}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1017",
              new String[] {"HAVIP {0} não está em execução",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1018",
              new String[] {"HAVIP {0} está ativado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1019",
              new String[] {"HAVIP {0} está desativado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1020",
              new String[] {"o sistema de arquivos de exportação {0} foi exportado no nó {1}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1021",
              new String[] {"o sistema de arquivos de exportação {0} não foi exportado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1022",
              new String[] {"o sistema de arquivos de exportação {0} está ativado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1023",
              new String[] {"o sistema de arquivos de exportação {0} está desativado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1024",
              new String[] {"O HAVIP já existe: número {1} da rede {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1025",
              new String[] {"o sistema de arquivos de exportação {0} foi configurado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1026",
              new String[] {"O HAVIP {0} não existe",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1027",
              new String[] {"O HAVIP não existe",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1028",
              new String[] {"Caminho: {0} exportado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1029",
              new String[] {"O HAVIP {0} já foi desativado",
                            "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
                            "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."}
          },
          {"1030",
              new String[] {"o sistema de arquivos de exportação {0} já está desativado",
                            "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
                            "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."}
          },
          {"1031",
              new String[] {"O HAVIP {0} já foi ativado",
                            "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
                            "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."}
          },
          {"1032",
              new String[] {"o sistema de arquivos de exportação {0} já está ativado",
                            "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
                            "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."}
          },
          {"1033",
              new String[] {"Opções de Exportação: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1034",
              new String[] {"Clientes Configurados: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1035",
              new String[] {"HAVIP realocado com sucesso",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1036",
              new String[] {"\nModifica uma configuração de HAVIP no Oracle Clusterware\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          }, 
          {"1037",
              new String[] {"\nModifica a configuração do sistema de arquivos de exportação no Oracle Clusterware.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          }, 
          {"1038",
              new String[] {"Realocar HAVIP do seu nó atual para outro nó do cluster\n",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          }, 
          {"1039",
              new String[] {"Uso: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },            
          {"1040",
              new String[] {"Uso: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },          
          {"1041",
              new String[] {"Uso: srvctl config havip [-id <id>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1042",
              new String[] {"Uso: srvctl enable havip -id <id> [-node <node_name>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1043",
              new String[] {"Uso: srvctl disable havip -id <id> [-node <node_name>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1044",
              new String[] {"Uso: srvctl start havip -id <id> [-node <node_name>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          }, 
          {"1045",
              new String[] {"Uso: srvctl stop havip -id <id> [-node <node_name>] [-force]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1046",
              new String[] {"Uso: srvctl status havip [-id <id>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1047",
              new String[] {"Uso: srvctl remove havip -id <id> [-force]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1048",
              new String[] {"Uso: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1049",
              new String[] {"Uso: srvctl add exportfs -name <expfs_name>  -id <id> -path <exportpath> [-clients <export_clients>] [-options <export_options>] ",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          }, 
          {"1050",
              new String[] {"Uso: exportfs de config srvctl [-name <expfs_name> | -id <havip id>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1051",
              new String[] {"Uso: srvctl enable exportfs -name <expfs_name>",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          }, 
          {"1052",
              new String[] {"Uso: srvctl disable exportfs -name <expfs_name>",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1053",
              new String[] {"Uso: exportfs de inicialização srvctl {-name <expfs_name> | -id <havip id>}",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1054",
              new String[] {"Uso: srvctl stop exportfs {-name <expfs_name> | -id <havip id> } [-force]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          }, 
          {"1055",
              new String[] {"Uso: exportfs de status srvctl [-name <expfs_name> | -id <havip id>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },    
          {"1056",
              new String[] {"Uso: srvctl remove exportfs -name <expfs_name> [-force]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1057",
              new String[] {"Uso: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
                            "*Cause: Status message", 
                            "*Action: Not an error"}
          },
          {"1058",
              new String[] {"HAVIP existe para o endereço {0}",
                            "*Cause: An attempt to add a HAVIP found that it already exists",
                            "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."}
          },
          {"1059",
              new String[] {"O HAVIP com o ID {0} não existe",
                            "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
                            "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."}
          },
          {"1060",
              new String[] {"O sistema de arquivos de exportação {0} não existe",
                            "*Cause: The export file system resource with the specified name does not exist.",
                            "*Action: Check the name and retry with the export file system name that is already configured."}
          },
          {"1061",
              new String[] {"O sistema de arquivos de exportação não existe",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"1062",
              new String[] {"Não é possível determinar a sub-rede para modificar o tipo de rede \"{0}\". O recurso de rede tem duas sub-redes configuradas com o tipo de rede \"{1}\".",
                            "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
                            "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."}
          },
          {"1063",
              new String[] {"O HAVIP {0} está habilitado individualmente nos nós {1}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },

          {"1064",
              new String[] {"O HAVIP {0} está desativado individualmente nos nós {1}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },
          
          {"1065",
              new String[] {"Combinação inválida de opções especificadas",
                            "*Cause: The '-name' and '-id' options cannot be combined together.",
                            "*Action: Issue the command with either '-name' or '-id' option."}
                          },

          {"1066",
              new String[] {"String de sub-rede inválida: \"{0}\"",
                            "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
                            "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."}
                          },

          {"1067",
              new String[] {"String de máscara de sub-rede inválida: \"{0}\"",
                            "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
                            "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."}
                          },

          {"1068",
              new String[] {"O objeto {0} não é suportado no Sistema Operacional Windows",
                            "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
                            "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."}
                          },

          {"1069",
              new String[] {"\"srvctl modify network -iptype both\" não pode incluir a opção {0}",
                            "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
                            "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."}
                          },

          {"1070",
              new String[] {"A alteração do tipo de rede de {0} para {1} exige novos endereços VIP",
                            "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
                            "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."}
                          },

          {"1071",
              new String[] {"A opção '-netnum' não pode ser fornecida sem a opção '-address'",
                            "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
                            "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."}
                          },
                                       
          {"1072",
              new String[] {"O nome SCAN \"{0}\" já está registrado na rede {1}",
                  "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
                  "*Action: Use a distinct SCAN name."}
                          },
          {"1073",
              new String[] {"Não é possível modificar o tipo de rede para 'misto', pois p GNS não está configurado.",
                            "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
                            "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."}
                          },
          {"1074",
              new String[] {"Falha ao modificar o tipo de rede, pois a sub-rede especificada \"{0}\" não corresponde a qualquer sub-rede configurada.",
                            "*Cause: The specified subnet did not match any configured subnet in the network resource.",
                            "*Action: Specify a configured subnet to modify its network type."}
                          },
               
          {"1075",
              new String[] {"A opção '-iptype' não pode ser fornecida com a opção '-subnet'",
                            "*Cause: A command attempted to modify both the network IP type and its subnet.",
                            "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."}
                          },

          {"1076",
              new String[] {"Não é possível modificar a rede com o tipo de rede 'misto'",
                            "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
                            "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."}
                          },

          {"1077",
              new String[] {"Nenhum domínio está sendo encaminhado.",
                            "*Cause:",
                            "*Action:"}
                          },

          {"1078",
              new String[] {"Não há suporte para o objeto {0} em um cluster de clientes do ASM.",
                            "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
                            "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."}
                          },

          {"1079",
              new String[] {"O {0} da sub-rede é inválido para a opção ''-invitedsubnets''",
                            "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
                            "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 203.0.113.0/24) or wild cards."}
                          },

          {"1080",
              new String[] {"As opções '-netnum' e '-vip' estão em conflito.",
                            "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
                            "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."}
                          },

          {"1081",
              new String[] {"Nó do Home: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1082",
              new String[] {"Não é possível resolver o nome do VIP \"{0}\".",
                  "*Cause: An unresolvable VIP name was specified.",
                  "*Action: Make sure that the VIP name resolves to an IP address."}
                          },

          {"1083",
              new String[] {"O nome do VIP \"{0}\" é resolvido para \"{1}\" que não pode ser encontrado em qualquer VIP.",
                  "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
                  "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."}
                          },

          {"1084",
              new String[] {"O tipo de rede para a sub-rede ({0}) especificada que é adicionada não pode ser definido como ''misto''.",
                  "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
                  "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."}
                          },

          {"1085",
              new String[] {"Erro interno: {0}",
                            "*Cause: An internal error occurred. The included value is an internal identifier.",
                            "*Action: Oracle internal error. Contact Oracle Support Services."}
                          },

          {"1086",
              new String[] {"\nAdiciona a configuração do Network Attached Storage (NAS) ao Oracle " +
                            "Clusterware.\n",
                            "*Cause:    Status message",
                            "*Action:   Not an error"}
                          },

          {"1087",
              new String[] {"\nModifica uma configuração do Network Attached Storage (NAS) no Oracle " +
                            "Clusterware.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1088",
              new String[] {"\nRemove a configuração do Network Attached Storage (NAS) " +
                            "especificada.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1089",
              new String[] {"\nMonta o Network Attached Storage (NAS) especificado.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1090",
              new String[] {"\nDesmonta o Network Attached Storage (NAS) especificado.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1091",
              new String[] {"\nExibe as informações de configuração do Network Attached Storage " +
                            "(NAS) especificado.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1092",
              new String[] {"\nExibe o estado atual do Network Attached Storage (NAS) especificado.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1093",
              new String[] {"\nPermite o Network Attached Storage (NAS) especificado para o " +
                            "gerenciamento do Oracle Clusterware.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1094",
              new String[] {"\nDesativa o Network Attached Storage (NAS) especificado para o " +
                            "gerenciamento do Oracle Clusterware.\n",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1095",
              new String[] {"Uso: srvctl add mountfs -name <mountfs_name> -path <mount_path> " +
                            "-exportserver <server_name> -exportpath <path> [-mountoptions " +
                            "<mount_options>] [-user <user>]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1096",
              new String[] {"Uso: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] " +
                            "[-exportserver <server_name>] [-exportpath <path>] [-mountoptions " +
                            "<mount_options>] [-user <user>]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1097",
              new String[] {"Uso: srvctl remove mountfs -name <mountfs_name> [-force]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1098",
              new String[] {"Uso: srvctl config mountfs [-name <mountfs_name>]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1099",
              new String[] {"Uso: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1100",
              new String[] {"Uso: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] " +
                            "[-force]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1101",
              new String[] {"Uso: srvctl status mountfs -name <mountfs_name>",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1102",
              new String[] {"Uso: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1103",
              new String[] {"Uso: srvctl disable mountfs -name <mountfs_name> " +
                            "[-node <node_list>]",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1104",
              new String[] {"O Network Attached Storage {0} está montado nos nós {1}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1105",
              new String[] {"O Network Attached Storage {0} não está montado.",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1106",
              new String[] {"O Network Attached Storage {0} está ativado.",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1107",
              new String[] {"O Network Attached Storage {0} está desativado.",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1108",
              new String[] {"Nome: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1109",
              new String[] {"Caminho do ponto de montagem: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1110",
              new String[] {"Opções de montagem: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1111",
              new String[] {"Servidor de exportação: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1112",
              new String[] {"Caminho da exportação: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1113",
              new String[] {"Tipo: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1114",
              new String[] {"Usuário: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1115",
              new String[] {"O Network Attached Storage está ativado individualmente nos nós: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"1116",
              new String[] {"O Network Attached Storage está desativado individualmente nos nós: {0}",
                            "*Cause: Status message",
                            "*Action: Not an error"}
                          },

          {"_001",
              new String[] {"    -{0}                                   Saída verbosa",
                            "*Cause: Status message for -verbose(v)",
                            "*Action: Not an error"}
          },
          {"_002",
              new String[] {"    -{0}                                      Imprimir uso",
                            "*Cause: Status message for -help(h)",
                            "*Action: Not an error"}
          },
          {"_003",
              new String[] {"    -{0}                                     Impor remoção (ignorar dependências)",
                            "*Cause: Status message for -force(f)",
                            "*Action: Not an error"}
          },
          {"_004",
              new String[] {"    -{0}                                     Impor interrupção",
                            "*Cause: Status message for -force(f)",
                            "*Action: Not an error"}
          },
          {"_005",
              new String[] {"    -{0}                                         Saída verbosa",
                            "*Cause: Status message for -verbose(v)",
                            "*Action: Not an error"}
          },
          {"_006",
              new String[] {"    -{0}                                            Imprimir uso",
                            "*Cause: Status message for -help(h)",
                            "*Action: Not an error"}
          },
          {"_007",
              new String[] {"    -{0}     <node_name>                            Nome do nó",
                            "*Cause: Status message for -node(n)",
                            "*Action: Not an error"}
          },          
          {"_008",
              new String[] {"    -{0}   <network_number>                              Número da rede (o número padrão é 1)",
                            "*Cause: Status message for -netnum(k)",
                            "*Action: Not an error"}
          },
          {"_009",
              new String[] {"    -{0}                                           Impor remoção (ignorar dependências)",
                            "*Cause: Status message for -force(f)",
                            "*Action: Not an error"}
          },
          {"_010",
              new String[] {"    -{0}                                           Impor interrupção",
                            "*Cause: Status message for -force(f)",
                            "*Action: Not an error"}
          },
          {"_011",
              new String[] {"    -{0}                                        Para suprimir o prompt",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"_012",
              new String[] {"    -{0}     <name_list>                            Nomes de variáveis do ambiente",
                            "*Cause: Status message for -envs(t)",
                            "*Action: Not an error"}
          },
          {"_013",
              new String[] {"    -{0}     <name>=<val>,...                       Nomes e valores de variáveis do ambiente",
                            "*Cause: Status message for -envs(t)",
                            "*Action: Not an error"}
          },
          {"_014",
              new String[] {"    -{0}      <name>=<val>                           Nome e valor de uma única variável do ambiente",
                            "*Cause: Status message for -env(T)",
                            "*Action: Not an error"}
          },
          {"_015",
              new String[] {"    -{0}                                 Exibir todos os nós em que o volume está sendo executado",
                            "*Cause: Status message for -all(a)",
                            "*Action: Not an error"}
          },                    

          {"_016",
              new String[] {"    -{0}                     SCAN VIPs para todas as redes",
                            "*Cause: Status message for -all(a)",
                            "*Action: Not an error"}
          },
          {"_017",
              new String[] {"    -{0}                     listeners SCAN para todas as redes",
                            "*Cause: Status message for -all(a)",
                            "*Action: Not an error"}
          },
          {"_018",
              new String[] {"    -{0}  <network_number>                         Número da rede do SCAN a ser modificado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"_019",
              new String[] {"    -{0}  <network_number>                         Número da rede do listener SCAN a ser modificado",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },

          {"_020",
              new String[] {"    -{0}                                   Configura a rede para nós folha",
                            "*Cause: Status message for -leaf",
                            "*Action: Not an error"}
          },
          {"_021",
              new String[] {"    -{0}                                 Ignora a verificação de acessibilidade do endereço VIP",
                            "*Cause: Status message for -skip(s)",
                            "*Action: Not an error"}
          },
          {"_022",
              new String[] {"    -{0}                                 Ignora a verificação de acessibilidade do endereço IP",
                            "*Cause: Status message for -skip(s)",
                            "*Action: Not an error"}
          },
          {"_023",
              new String[] {"    -invitednodes <node_list>            Lista separada por vírgulas de nomes de nós permitidos para registro com o Listener",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"_024",
              new String[] {"    -invitedsubnets <subnet_list>        Lista separada por vírgulas de sub-redes permitidas para registro com o Listener",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"_025",
              new String[] {"    -clientdata < file>          arquivo com a wallet a ser importado para usar SSL para proteger a comunicação ONS",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"_026",
              new String[] {"    -clientdata < file>          arquivo com a wallet a ser importada ou string vazia para excluir a wallet usada para SSL para proteger a comunicação ONS",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },
          {"_027",
              new String[] {"    -{0}                Inicia somente o ONS",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },

          {"_028",
              new String[] {"    -{0}                 Interrompe somente o ONS",
                            "*Cause: Status message",
                            "*Action: Not an error"}
          },                    
          {"_029",
              new String[] {"é possível especificar somente uma das opções -adminhelper,-onsonly",
                            "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
                            "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"}
          },
          {"_030",
              new String[] {"é possível especificar somente uma das opções -onsonly,-relocate",
                            "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate",
                            "*Action: run the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"}
          },
          {"_031",
           new String[] {"    -{0} <node_name>          Nó preferencial ou string vazia para limpar o nó do home",
                                               "*Cause: Status message for -homenode",
                                               "*Action: Not an error"}
          },
          {"_032",
              new String[] {"    -{0} \"<pingtarget_list>\"                  Lista separada por vírgulas de IPs ou nomes de host para executar ping",
                            "*Cause: Status message for -pingtarget",
                            "*Action: Not an error"}
          },
          {"_033",
              new String[] {"    -{0}                                 Ignora a verificação de acessibilidade do endereço VIP e a validação de porta para ONS",
                            "*Cause: Status message for -skip(s)",
                            "*Action: Not an error"}
          },

          {"_034",
              new String[] {"    -{0}     <mountfs_name>                            nome exclusivo do Network Attached Storage",
                            "*Cause: Status message for -name",
                            "*Action: Not an error"}
          },
          {"_035",
              new String[] {"    -{0}     <mount_path>                              caminho de montagem do Network Attached Storage",
                            "*Cause: Status message for -path",
                            "*Action: Not an error"}
          },
          {"_036",
              new String[] {"    -{0}     <server_name>                     nome do servidor de exportação",
                            "*Cause: Status message for -exportserver",
                            "*Action: Not an error"}
          },
          {"_037",
              new String[] {"    -{0}     <path>                              caminho do arquivo de exportação",
                            "*Cause: Status message for -exportpath",
                            "*Action: Not an error"}
          },
          {"_038",
              new String[] {"    -{0}     <mount_options>                      opções de montagem do Network Attached Storage",
                            "*Cause: Status message for -mountoptions",
                            "*Action: Not an error"}
          },
          {"_039",
              new String[] {"    -{0}     <user>                                    usuário autorizado a montar e desmontar o Network Attached Storage",
                            "*Cause: Status message for -user",
                            "*Action: Not an error"}
          },
          {"_040",
              new String[] {"    -{0}                                   ignora dependências do recurso ao remover o Network Attached Storage",
                            "*Cause: Status message for -force",
                            "*Action: Not an error"}
          },
          {"_041",
              new String[] {"    -{0}                                   ignora dependências do recurso ao interromper o Network Attached Storage",
                            "*Cause: Status message for -force",
                            "*Action: Not an error"}
          },
          {"_042",
              new String[] {"    -{0}     <node_list>                          lista de nós, separados por vírgulas, nos quais o Network Attached Storage será montado",
                            "*Cause: Status message for -node",
                            "*Action: Not an error"}
          },
          {"_043",
              new String[] {"    -{0}     <node_list>                          lista de nós, separados por vírgulas, nos quais o Network Attached Storage será desmontado",
                            "*Cause: Status message for -node",
                            "*Action: Not an error"}
          },
          {"_044",
              new String[] {"    -{0}     <node_list>                          lista de nós, separados por vírgulas, nos quais o Network Attached Storage será ativado individualmente",
                            "*Cause: Status message for -node",
                            "*Action: Not an error"}
          },
          {"_045",
              new String[] {"    -{0}     <node_list>                          lista de nós, separados por vírgulas, nos quais o Network Attached Storage será desativado individualmente",
                            "*Cause: Status message for -node",
                            "*Action: Not an error"}
          },
          {"99999",
              new String[] {
                  "Mensagem fictícia",
                  "Causa",
                  "Ação"
              }
          }
      };
}
