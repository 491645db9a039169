/*
 * Supplies the Japanese text for the srvctl command's HAVIP, export file system, Network Attached
 * Storage, network and option-help messages, packaged as a ListResourceBundle. The getContents
 * method hands the static table to the ListResourceBundle superclass, which builds its key lookup
 * from it the first time a key is requested. Each entry maps a string key to a three-element
 * String array holding the localized message, then a "*Cause:" line, then an "*Action:" line. The
 * Cause and Action lines mostly stay in English. Placeholders such as {0} and {1} are left in the
 * text for callers to fill in when the message is formatted.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a Japanese locale because of the _ja suffix on
 * the PrkzMsg base name. Every lookup goes through the single static table below, so adding or
 * changing a message only means editing that table.
 */
public class PrkzMsg_ja extends ListResourceBundle implements PrkzMsgID {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once and
   * builds its own key map from it, so changing the array after the first lookup has no effect on
   * lookups. Each value is a String[], not a String. Callers must therefore use getObject or
   * getStringArray, because getString would fail with a ClassCastException on these entries.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, String[]{message, cause, action}}, and callers rely on that index order: 0
   * is the message, 1 is the cause and 2 is the action. Keys must be unique and non-null, because
   * a null key or value makes the bundle's lookup construction throw. Keys fall into three groups:
   * "1000" to "1116" for status, usage and error texts; "_001" to "_045" for padded option-help
   * lines, where {0} is the option name and the spaces align the columns; and a final "99999"
   * entry. Example: key "1016" with arguments "hv1" and "n2" gives "HAVIP hv1はノードn2で実行中です".
   * Strings joined with + are concatenated at compile time.
   */
  private static final Object[][] contents = {
    { "1000",
        new String[] {
          "\n" +
              "Oracle Clusterwareにエクスポート・ファイルシステム構成を追加します\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }
    },
    { "1001",
        new String[] {
          "\n" +
          "Oracle ClusterwareにHAVIP構成を追加します\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }
    },
    { "1002",
        new String[] {
          "\n" +
          "指定したHAVIP構成を削除します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1003",
        new String[] {
          "\n" +
          "指定したエクスポート・ファイルシステム構成を削除します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1004",
        new String[] {
          "\n" +
          "指定したHAVIPを起動します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1005",
        new String[] {
          "\n" +
          "指定したエクスポート・ファイルシステムを起動します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1006",
        new String[] {
          "\n" +
          "指定したHAVIPを停止します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1007",
        new String[] {
          "\n" +
          "指定したエクスポート・ファイルシステムを停止します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1008",
        new String[] {
          "\n" +
          "指定したHAVIPの構成情報を表示します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1009",
        new String[] {
          "\n" +
          "指定したエクスポート・ファイルシステムの構成情報を表示します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1010",
        new String[] {
          "\n指定したHAVIPの現在の状態を表示します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1011",
        new String[] {
          "\nエクスポート・ファイルシステムの現在の状態を表示します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1012",
        new String[] {
          "\nOracle Clusterware管理用のHAVIPを有効化します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1013",
        new String[] {
          "\nOracle Clusterware管理用のエクスポート・ファイルシステムを有効化します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1014",
        new String[] {
          "\nOracle Clusterware管理用のHAVIPを無効化します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1015",
        new String[] {
          "\nOracle Clusterware管理用のエクスポート・ファイルシステムを無効化します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1016",
        new String[] {
          "HAVIP {0}はノード{1}で実行中です",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1017",
        new String[] {
          "HAVIP {0}は実行されていません",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1018",
        new String[] {
          "HAVIP {0}は有効です",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1019",
        new String[] {
          "HAVIP {0}は無効です",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1020",
        new
            String[] {
          "エクスポート・ファイルシステム{0}がノード{1}にエクスポートされます",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1021",
        new
            String[] {
          "エクスポート・ファイルシステム{0}はエクスポートされません",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1022",
        new String[] {
          "エクスポート・ファイルシステム{0}は有効です",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1023",
        new String[] {
          "エクスポート・ファイルシステム{0}は無効です",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1024",
        new String[] {
          "HAVIPが存在します: {0}ネットワーク番号{1}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1025",
        new String[] {
          "エクスポート・ファイルシステム{0}が構成されています",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1026",
        new String[] {
          "HAVIP {0}が存在しません",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1027",
        new String[] {
          "HAVIPが存在しません",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1028",
        new String[] {
          "エクスポート・パス: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1029",
        new
            String[] {
          "HAVIP {0}はすでに無効です",
          "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
          "*Action: If this is the expected state then this is not an error. " + "If it is not then HAVIP can be enabled by ''srvctl enable havip''" +
          " command."
        }
    },
    { "1030",
        new
            String[] {
          "エクスポート・ファイルシステム{0}はすでに無効です",
          "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
          "*Action: If this is the expected state then this is not an error. " + "If it is not then it can be enabled by ''srvctl enable exportfs''" +
          " command."
        }
    },
    { "1031",
        new
            String[] {
          "HAVIP {0}はすでに有効です",
          "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
          "*Action: If this is the expected state then this is not an error. " + "If it is not then HAVIP can be disabled by ''srvctl disable havip''" +
          " command."
        }
    },
    { "1032",
        new String[] {
          "エクスポート・ファイルシステム{0}はすでに有効です",
          "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
          "*Action: If this is the expected state then this is not an error. " + "If it is not then it can be disabled by ''srvctl disable " +
          "exportfs'' command."
        }
    },
    { "1033",
        new String[] {
          "エクスポート・オプション: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1034",
        new
            String[] {
          "構成済クライアント: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1035",
        new String[] {
          "HAVIPは正常に再配置されました",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1036",
        new
            String[] {
          "\nOracle ClusterwareのHAVIP構成を変更します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1037",
        new
            String[] {
          "\nOracle Clusterwareでエクスポート・ファイルシステム構成を変更します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1038",
        new
            String[] {
          "\nHAVIPを現在のノードからクラスタの別のノードに再配置します\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1039",
        new
            String[] {
          "使用方法: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1040",
        new
            String[] {
          "使用方法: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1041",
        new String[] {
          "使用方法: srvctl config havip [-id <id>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1042",
        new String[] {
          "使用方法: srvctl enable havip -id <id> [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1043",
        new String[] {
          "使用方法: srvctl disable havip -id <id> [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1044",
        new String[] {
          "使用方法: srvctl start havip -id <id> [-node <node_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1045",
        new String[] {
          "使用方法: srvctl stop havip -id <id> [-node <node_name>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1046",
        new
            String[] {
          "使用方法: srvctl status havip [-id <id>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1047",
        new
            String[] {
          "使用方法: srvctl remove havip -id <id> [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1048",
        new
            String[] {
          "使用方法: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1049",
        new
            String[] {
          "使用方法: srvctl add exportfs -name <expfs_name>  -id <id> -path <exportpath> [-clients <export_clients>] [-options <export_options>] ",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1050",
        new
            String[] {
          "使用方法: srvctl config exportfs [-name <expfs_name> | -id <havip id>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1051",
        new
            String[] {
          "使用方法: srvctl enable exportfs -name <expfs_name>",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1052",
        new
            String[] {
          "使用方法: srvctl disable exportfs -name <expfs_name>",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1053",
        new
            String[] {
          "使用方法: srvctl start exportfs {-name <expfs_name> | -id <havip id> }",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1054",
        new
            String[] {
          "使用方法: srvctl stop exportfs {-name <expfs_name> | -id <havip id> } [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1055",
        new
            String[] {
          "使用方法: srvctl status exportfs [-name <expfs_name> |-id <havip id>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1056",
        new
            String[] {
          "使用方法: srvctl remove exportfs -name <expfs_name> [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1057",
        new
            String[] {
          "使用方法: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1058",
        new String[] {
          "アドレス{0}にHAVIPが存在します",
          "*Cause: An attempt to add a HAVIP found that it already exists",
          "*Action: Check the input and if HAVIP needs to be modified use " +
          "the command ''srvctl modify havip''."
        }
    },
    { "1059",
        new
            String[] {
          "ID {0}のHAVIPが存在しません",
          "*Cause: The ''add exportfs'' failed because the HAVIP with the specified" + " ID does not exist.",
          "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the " + "specified ID using the command ''srvctl add havip -id <id> -address <vip>''."
        }
    },
    { "1060",
        new String[] {
          "エクスポート・ファイルシステム{0}は存在しません",
          "*Cause: The export file system resource with the specified name does not exist.",
          "*Action: Check the name and retry with the export file system name that is already " +
          "configured."
        }
    },
    { "1061",
        new String[] {
          "エクスポート・ファイルシステムが存在しません",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1062",
        new String[] {
          "ネットワーク・タイプ\"{0}\"に変更するサブネットを判別できません。ネットワーク・リソースには、ネットワーク・タイプ\"{1}\"を使用して構成されたサブネットが2つあります。",
          "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
          "*Action: Specify the ''-subnet'' option with the command ''srvctl modify " +
          "network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."
        }
    },
    { "1063",
        new
            String[] {
          "HAVIP{0}はノード{1}で個別に有効になっています",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1064",
        new
            String[] {
          "HAVIP{0}はノード{1}で個別に無効になっています",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1065",
        new
            String[] {
          "指定されたオプションの組合せが無効です",
          "*Cause: The '-name' and '-id' options cannot be combined together.",
          "*Action: Issue the command with either '-name' or '-id' option."
        }
    },
    { "1066",
        new
            String[] {
          "サブネット文字列が無効です: \"{0}\"",
          "*Cause: The given subnet string was not a valid IPv4 or IPv6 " +
          "subnet number in dotted-decimal format.",
          "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 " +
          "subnet number in dotted-decimal format."
        }
    },
    { "1067",
        new String[] {
          "サブネット・マスク文字列が無効です: \"{0}\"",
          "*Cause: The given subnet mask string was not a valid IPv4 subnet " +
          "mask in dotted-decimal format or IPv6 prefix length.",
          "*Action: Make sure that the subnet mask string is a valid IPv4 " +
          "subnet mask in dotted-decimal format or IPv6 prefix length."
        }
    },
    { "1068",
        new String[] {
          "{0}オブジェクトはWindowsオペレーティング・システムでサポートされていません",
          "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
          "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use " +
          "a valid object."
        }
    },
    { "1069",
        new String[] {
          "\"srvctl modify network -iptype both\"に{0}オプションを含めることはできません",
          "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
          "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."
        }
    },
    { "1070",
        new
            String[] {
          "ネットワーク・タイプ{0}から{1}への変更には、新しいVIPアドレスが必要です",
          "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
          "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."
        }
    },
    { "1071",
        new String[] {
          "'-netnum'オプションは'-address'オプションなしでは指定できません",
          "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
          "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."
        }
    },
    { "1072",
        new String[] {
          "SCAN名\"{0}\"は、ネットワーク{1}上にすでに登録されています",
          "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
          "*Action: Use a distinct SCAN name."
        }
    },
    { "1073",
        new String[] {
          "GNSが構成されていないため、ネットワーク・タイプを'mixed'に変更できません。",
          "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
          "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."
        }
    },
    { "1074",
        new String[] {
          "指定したサブネット\"{0}\"が構成されたサブネットに一致しないため、ネットワーク・タイプの変更に失敗しました。",
          "*Cause: The specified subnet did not match any configured subnet in the network resource.",
          "*Action: Specify a configured subnet to modify its network type."
        }
    },
    { "1075",
        new
            String[] {
          "'-iptype'オプションは'-subnet'とともに指定できません",
          "*Cause: A command attempted to modify both the network IP type and its subnet.",
          "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."
        }
    },
    { "1076",
        new String[] {
          "ネットワーク・タイプ'mixed'のネットワークを変更できません",
          "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
          "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."
        }
    },
    { "1077",
        new
            String[] {
          "ドメインは転送されません。",
          "*Cause:",
          "*Action:"
        }
    },
    { "1078",
        new String[] {
          "オブジェクト{0}はASMクライアント・クラスタでサポートされていません。",
          "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
          "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."
        }
    },
    { "1079",
        new
            String[] {
          "''-invitedsubnets''オプションの無効なサブネット値{0}",
          "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
          "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild cards."
        }
    },
    { "1080",
        new String[] {
          "'-netnum'オプションと'-vip'オプションが競合しています。",
          "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
          "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."
        }
    },
    { "1081",
        new
            String[] {
          "ホーム・ノード: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1082",
        new
            String[] {
          "VIP名\"{0}\"を解決できません。",
          "*Cause: An unresolvable VIP name was specified.",
          "*Action: Make sure that the VIP name resolves to an IP address."
        }
    },
    { "1083",
        new String[] {
          "VIP名\"{0}\"は、VIPで見つからない\"{1}\"に解決されます。",
          "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
          "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."
        }
    },
    { "1084",
        new String[] {
          "追加される指定したサブネット({0})のネットワーク・タイプを''mixed''に設定できません。",
          "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
          "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."
        }
    },
    { "1085",
        new
            String[] {
          "内部エラー: {0}",
          "*Cause: An internal error occurred. The included value is an internal identifier.",
          "*Action: Oracle internal error. Contact Oracle Support Services."
        }
    },
    { "1086",
        new String[] {
          "\n" +
          "Oracle ClusterwareにNetwork Attached Storage (NAS)構成を追加します。\n",
          "*Cause:    Status message",
          "*Action:   Not an error"
        }
    },
    { "1087",
        new String[] {
          "\n" +
          "Oracle ClusterwareのNetwork Attached Storage (NAS)構成を変更します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1088",
        new String[] {
          "\n" +
          "指定したNetwork Attached Storage (NAS)構成を削除します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1089",
        new String[] {
          "\n" +
          "指定したNetwork Attached Storage (NAS)をマウントします。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1090",
        new String[] {
          "\n" +
          "指定したNetwork Attached Storage (NAS)をアンマウントします。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1091",
        new String[] {
          "\n" +
          "指定したNetwork Attached Storage (NAS)の構成情報を表示します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1092",
        new String[] {
          "\n" +
          "指定したNetwork Attached Storage (NAS)の現在の状態を表示します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1093",
        new String[] {
          "\n" +
          "Oracle Clusterware管理用に指定したNetwork Attached Storage (NAS)を有効化します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1094",
        new String[] {
          "\n" +
          "Oracle Clusterware管理用に指定したNetwork Attached Storage (NAS)を無効化します。\n",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1095",
        new
            String[] {
          "使用方法: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] [-user <user>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1096",
        new String[] {
          "使用方法: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1097",
        new String[] {
          "使用方法: srvctl remove mountfs -name <mountfs_name> [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1098",
        new String[] {
          "使用方法: srvctl config mountfs [-name <mountfs_name>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1099",
        new String[] {
          "使用方法: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1100",
        new String[] {
          "使用方法: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1101",
        new String[] {
          "使用方法: srvctl status mountfs -name <mountfs_name>",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1102",
        new String[] {
          "使用方法: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1103",
        new String[] {
          "使用方法: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1104",
        new String[] {
          "Network Attached Storage{0}はノード: {1}にマウントされています。",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1105",
        new String[] {
          "Network Attached Storage{0}はマウントされていません。",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1106",
        new String[] {
          "Network Attached Storage{0}は有効です。",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1107",
        new String[] {
          "Network Attached Storage{0}は無効です。",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1108",
        new
            String[] {
          "名前: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1109",
        new String[] {
          "マウント・ポイント・パス: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1110",
        new String[] {
          "マウント・オプション: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1111",
        new String[] {
          "エクスポート・サーバー: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1112",
        new String[] {
          "エクスポート・パス: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1113",
        new
            String[] {
          "タイプ: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1114",
        new
            String[] {
          "ユーザー: {0}",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1115",
        new String[] {
          "Network Attached Storageはノード: {0}で個別に有効になっています",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "1116",
        new String[] {
          "Network Attached Storageはノード: {0}で個別に無効になっています",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_001",
        new String[] {
          "    -{0}                                   冗長出力",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }
    },
    { "_002",
        new
            String[] {
          "    -{0}                                      使用方法の表示",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }
    },
    { "_003",
        new
            String[] {
          "    -{0}                                     強制削除(依存性を無視)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_004",
        new
            String[] {
          "    -{0}                                     強制停止",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_005",
        new
            String[] {
          "    -{0}                                         冗長出力",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }
    },
    { "_006",
        new
            String[] {
          "    -{0}                                            使用方法の表示",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }
    },
    { "_007",
        new
            String[] {
          "    -{0}     <node_name>                            ノード名",
          "*Cause: Status message for -node(n)",
          "*Action: Not an error"
        }
    },
    { "_008",
        new
            String[] {
          "    -{0}   <network_number>                              ネットワーク番号(デフォルト番号は1)",
          "*Cause: Status message for -netnum(k)",
          "*Action: Not an error"
        }
    },
    { "_009",
        new
            String[] {
          "    -{0}                                           強制削除(依存性を無視)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_010",
        new
            String[] {
          "    -{0}                                           強制停止",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
    },
    { "_011",
        new
            String[] {
          "    -{0}                                        プロンプトの抑制",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_012",
        new
            String[] {
          "    -{0}     <name_list>                            環境変数の名前",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }
    },
    { "_013",
        new
            String[] {
          "    -{0}     <name>=<val>,...                       環境変数の名前と値",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }
    },
    { "_014",
        new
            String[] {
          "    -{0}      <name>=<val>                           単一環境変数の名前と値",
          "*Cause: Status message for -env(T)",
          "*Action: Not an error"
        }
    },
    { "_015",
        new
            String[] {
          "    -{0}                                 ボリュームが実行中のすべてのノードを表示します",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
    },
    { "_016",
        new
            String[] {
          "    -{0}                     すべてのネットワークのSCAN VIP",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
    },
    { "_017",
        new
            String[] {
          "    -{0}                     すべてのネットワークのSCANリスナー",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
    },
    { "_018",
        new
            String[] {
          "    -{0}  <network_number>                         変更するSCANのネットワーク番号",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_019",
        new
            String[] {
          "    -{0}  <network_number>                         変更するSCANリスナーのネットワーク番号",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_020",
        new
            String[] {
          "    -{0}                                   リーフ・ノードのネットワークを構成します",
          "*Cause: Status message for -leaf",
          "*Action: Not an error"
        }
    },
    { "_021",
        new
            String[] {
          "    -{0}                                 VIPアドレスの到達可能性チェックをスキップします",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }
    },
    { "_022",
        new
            String[] {
          "    -{0}                                 IPアドレスの到達可能性チェックをスキップします",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }
    },
    { "_023",
        new
            String[] {
          "    -invitednodes <node_list>            リスナーへの登録が許可されるノード名のカンマ区切りリスト",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_024",
        new
            String[] {
          "    -invitedsubnets <subnet_list>        リスナーへの登録が許可されるサブネットのカンマ区切りリスト",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_025",
        new
            String[] {
          "    -clientdata < file>          ONS通信を保護するSSLを使用するためにインポートするウォレットを持つファイル",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_026",
        new
            String[] {
          "    -clientdata < file>          インポートするウォレットを持つファイル、またはONS通信を保護するSSLに使用されたウォレットを削除する空の文字列",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_027",
        new
            String[] {
          "    -{0}                ONSのみの起動",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_028",
        new
            String[] {
          "    -{0}                 ONSのみの停止",
          "*Cause: Status message",
          "*Action: Not an error"
        }
    },
    { "_029",
        new
            String[] {
          "-adminhelper、-onsonlyのうち1つのみを指定できます",
          "*Cause: you specified more than one of the mutually exclusive options:" +
              " adminhelper, onsonly",
          "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
        }
    },
    { "_030",
        new
            String[] {
          "-adminhelper、-onsonly、-relocateのうち1つのみを指定できます",
          "*Cause: you specified more than one of the mutually exclusive options:" +
              " adminhelper, onsonly, relocate",
          "*Action: run the command 'srvctl stop nodeapps' again specifying only" +
              " one of [-adminhelper | -onsonly | -relocate]"
        }
    },
    { "_031",
        new String[] {
          "    -{0} <node_name>          ホーム・ノードをクリアする優先ノードまたは空の文字列",
          "*Cause: Status message for -homenode",
          "*Action: Not an error"
        }
    },
    { "_032",
        new String[] {
          "    -{0} \"<pingtarget_list>\"                  pingへのIPまたはホスト名のカンマ区切りのリスト",
          "*Cause: Status message for -pingtarget",
          "*Action: Not an error"
        }
    },
    { "_033",
        new String[] {
          "    -{0}                                 VIPアドレスの到達可能性チェックおよびONSのポート検証をスキップします",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }
    },
    { "_034",
        new String[] {
          "    -{0}     <mountfs_name>                            Network Attached Storageの一意の名前",
          "*Cause: Status message for -name",
          "*Action: Not an error"
        }
    },
    { "_035",
        new String[] {
          "    -{0}     <mount_path>                              Network Attached Storageのマウント・パス",
          "*Cause: Status message for -path",
          "*Action: Not an error"
        }
    },
    { "_036",
        new String[] {
          "    -{0}     <server_name>                     エクスポート・サーバー名",
          "*Cause: Status message for -exportserver",
          "*Action: Not an error"
        }
    },
    { "_037",
        new String[] {
          "    -{0}     <path>                              エクスポート・ファイル・パス",
          "*Cause: Status message for -exportpath",
          "*Action: Not an error"
        }
    },
    { "_038",
        new String[] {
          "    -{0}     <mount_options>                      Network Attached Storageのマウント・オプション",
          "*Cause: Status message for -mountoptions",
          "*Action: Not an error"
        }
    },
    { "_039",
        new String[] {
          "    -{0}     <user>                                    Network Attached Storageをマウントおよびディスマウントする権限のあるユーザー",
          "*Cause: Status message for -user",
          "*Action: Not an error"
        }
    },
    { "_040",
        new String[] {
          "    -{0}                                   Network Attached Storageの削除の際にリソース依存関係を無視",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }
    },
    { "_041",
        new String[] {
          "    -{0}                                   Network Attached Storageの停止の際にリソース依存関係を無視",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }
    },
    { "_042",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storageをマウントするノードのカンマ区切りのリスト",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_043",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storageをアンマウントするノードのカンマ区切りのリスト",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_044",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storageが個別に有効になるノードのカンマ区切りのリスト",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    { "_045",
        new String[] {
          "    -{0}     <node_list>                          Network Attached Storageが個別に無効になるノードのカンマ区切りのリスト",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
    },
    
    { "99999",
        new String[] {
          "ダミー・メッセージ",
          "原因",
          "処置"
        }
    }
  };
}
