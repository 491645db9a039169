/*
 * Supplies Traditional Chinese (zh_TW) text for command messages, usage lines and option help, as
 * a Java ListResourceBundle. ResourceBundle.getBundle picks this class by its locale suffix when
 * the zh_TW locale is asked for. It then calls getContents once and indexes the returned key/value
 * rows into its lookup table. Each value is a three-string array: the display text, a "*Cause:"
 * line and an "*Action:" line. Keys this class lacks are looked up in the parent bundle chain, as
 * ResourceBundle always does.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Is named with the _zh_TW suffix so that ResourceBundle's naming convention finds it as the zh_TW
 * variant of the base bundle in this package. Extending ListResourceBundle means only getContents
 * has to be supplied; ListResourceBundle answers getObject and getKeys from the returned rows. The
 * class also implements PrkzMsgID.
 */
public class PrkzMsg_zh_TW extends ListResourceBundle implements PrkzMsgID
{
   /**
    * Returns the static contents array itself, not a copy. ListResourceBundle reads this array
    * when it first builds its key map, so later changes to the array's rows would not reach
    * lookups already served from that map.
    */
   @Override
   public Object[][] getContents() { return contents; }
   /**
    * Each row pairs a String key with a String[] of exactly three parts: message text, cause and
    * action. So callers must fetch a value with getObject or getStringArray; getString would throw
    * ClassCastException because the value is not a String. Numeric keys "1000" to "1116" hold
    * status, usage and error messages. Keys "_001" to "_045" hold option help lines, in which {0}
    * stands for the option name. Under java.text.MessageFormat, {0} and {1} take the first and
    * second arguments, and a doubled quote yields one quote. For example, "1016" with arguments h1
    * and n2 gives "HAVIP h1 正在節點 n2 上執行". ListResourceBundle requires every key and every value to
    * be non-null.
    */
   private static final Object[][] contents =
   {
      { "1000", new String[] { "\n" +
        "將匯出檔案系統組態加到 Oracle Clusterware\n",
        "*Cause:    Status message",
        "*Action:   Not an error" } },
      { "1001", new String[] { "\n" +
        "將 HAVIP 組態加到 Oracle Clusterware\n",
        "*Cause:    Status message",
        "*Action:   Not an error" } },      
      { "1002", new String[] { "\n" +
        "移除指定的 HAVIP 組態\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1003", new String[] { "\n" +
        "移除指定的匯出檔案系統組態\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1004", new String[] { "\n" +
        "啟動指定的 HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1005", new String[] { "\n" +
        "啟動指定的匯出檔案系統\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1006", new String[] { "\n" +
        "停止指定的 HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1007", new String[] { "\n" +
        "停止指定的匯出檔案系統\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1008", new String[] { "\n" +
        "顯示指定之 HAVIP 的組態資訊\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1009", new String[] { "\n" +
        "顯示指定之匯出檔案系統的組態資訊\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1010", new String[] { "\n" +
        "顯示指定之 HAVIP 的目前狀態\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1011", new String[] { "\n" +
        "顯示匯出檔案系統目前的狀態\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1012", new String[] { "\n" +
        "啟用 Oracle Clusterware 管理的 HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error" } }, 
      { "1013", new String[] { "\n" +
        "啟用 Oracle Clusterware 管理的匯出檔案系統\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1014", new String[] { "\n" +
        "停用 Oracle Clusterware 管理的 HAVIP\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1015", new String[] { "\n" +
        "停用 Oracle Clusterware 管理的匯出檔案系統\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1016", new String[] { "HAVIP {0} 正在節點 {1} 上執行",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1017", new String[] { "HAVIP {0} 未執行",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1018", new String[] { "HAVIP {0} 已啟用",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1019", new String[] { "HAVIP {0} 已停用",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1020", new String[] { "匯出檔案系統 {0} 於節點 {1} 上匯出",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1021", new String[] { " 未匯出匯出檔案系統 {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1022", new String[] { "匯出檔案系統 {0} 已啟用",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1023", new String[] { "匯出檔案系統 {0} 已停用",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1024", new String[] { "HAVIP 存在: {0} 網路號碼為 {1}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1025", new String[] { "已設定匯出檔案系統 {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1026", new String[] { "HAVIP {0} 不存在",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1027", new String[] { "HAVIP 不存在",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1028", new String[] { "匯出的路徑: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1029", new String[] { "HAVIP {0} 已經停用",
        "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
        "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command." } },
      { "1030", new String[] { "匯出檔案系統 {0} 已經停用",
        "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
        "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command." } },
      { "1031", new String[] { "HAVIP {0} 已經啟用",
        "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
        "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command." } },
      { "1032", new String[] { "匯出檔案系統 {0} 已經啟用",
        "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
        "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command." } },
      { "1033", new String[] { "匯出選項: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1034", new String[] { "已設定從屬端: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1035", new String[] { "已順利重新定位 HAVIP",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1036", new String[] { "\n" +
        "修改 Oracle Clusterware 中的 HAVIP 組態\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1037", new String[] { "\n" +
        "修改 Oracle Clusterware 中的匯出檔案系統組態.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1038", new String[] { "將 HAVIP 從目前的節點重新定位至叢集的另一個節點\n",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1039", new String[] { "用法: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1040", new String[] { "用法: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1041", new String[] { "用法: srvctl config havip [-id <id>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1042", new String[] { "用法: srvctl enable havip -id <id> [-node <node_name>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1043", new String[] { "用法: srvctl disable havip -id <id> [-node <node_name>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1044", new String[] { "用法: srvctl start havip -id <id> [-node <node_name>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1045", new String[] { "用法: srvctl stop havip -id <id> [-node <node_name>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1046", new String[] { "用法: srvctl status havip [-id <id>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1047", new String[] { "用法: srvctl remove havip -id <id> [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1048", new String[] { "用法: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1049", new String[] { "用法: srvctl add exportfs -name <expfs_name>  -id <id> -path <exportpath> [-clients <export_clients>] [-options <export_options>] ",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1050", new String[] { "用法: srvctl config exportfs [-name <expfs_name> | -id <havip id>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1051", new String[] { "用法: srvctl enable exportfs -name <expfs_name>",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1052", new String[] { "用法: srvctl disable exportfs -name <expfs_name>",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1053", new String[] { "用法: srvctl start exportfs {-name <expfs_name> | -id <havip id> }",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1054", new String[] { "用法: srvctl stop exportfs {-name <expfs_name> | -id <havip id> } [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1055", new String[] { "用法: srvctl status exportfs [-name <expfs_name> |-id <havip id>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1056", new String[] { "用法: srvctl remove exportfs -name <expfs_name> [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1057", new String[] { "用法: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1058", new String[] { "已有位址為 {0} 的 HAVIP 存在",
        "*Cause: An attempt to add a HAVIP found that it already exists",
        "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''." } },
      { "1059", new String[] { "沒有 ID 為 {0} 的 HAVIP 存在",
        "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
        "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''." } },
      { "1060", new String[] { "匯出檔案系統 {0} 不存在",
        "*Cause: The export file system resource with the specified name does not exist.",
        "*Action: Check the name and retry with the export file system name that is already configured." } },
      { "1061", new String[] { "匯出檔案系統不存在",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1062", new String[] { "無法判斷要將哪個子網路修改成網路類型 \"{0}\". 網路資源有兩個子網路設定為網路類型 \"{1}\".",
        "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
        "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet." } },
      { "1063", new String[] { "已在節點 {1} 上個別啟用 HAVIP {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1064", new String[] { "已在節點 {1} 上個別停用 HAVIP {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1065", new String[] { "指定的選項組合無效",
        "*Cause: The '-name' and '-id' options cannot be combined together.",
        "*Action: Issue the command with either '-name' or '-id' option." } },
      { "1066", new String[] { "無效的子網路字串: \"{0}\"",
        "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
        "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format." } },
      { "1067", new String[] { "無效的子網路遮罩字串: \"{0}\"",
        "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
        "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length." } },
      { "1068", new String[] { "Windows 作業系統不支援 {0} 物件",
        "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
        "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object." } },
      { "1069", new String[] { "\"srvctl modify network -iptype both\" 不能包含 {0} 選項",
        "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
        "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes." } },
      { "1070", new String[] { "將網路類型由 {0} 變更為 {1} 需要新的 VIP 位址",
        "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
        "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address." } },
      { "1071", new String[] { "不可在沒有 '-address' 選項的情況下提供 '-netnum' 選項",
        "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
        "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource." } },
      { "1072", new String[] { "SCAN 名稱 \"{0}\" 已在網路 {1} 上註冊",
        "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
        "*Action: Use a distinct SCAN name." } },
      { "1073", new String[] { "無法將網路類型修改為 'mixed', 因為未設定 GNS.",
        "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
        "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command." } },
      { "1074", new String[] { "無法修改網路類型, 因為指定的子網路 \"{0}\" 與任何已設定的子網路不符.",
        "*Cause: The specified subnet did not match any configured subnet in the network resource.",
        "*Action: Specify a configured subnet to modify its network type." } },
      { "1075", new String[] { "不能同時指定選項 '-iptype' 與 '-subnet'",
        "*Cause: A command attempted to modify both the network IP type and its subnet.",
        "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both." } },
      { "1076", new String[] { "無法修改網路類型為 'mixed' 的網路",
        "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
        "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change." } },
      { "1077", new String[] { "沒有轉送中的網域.",
        "*Cause:",
        "*Action:" } },
      { "1078", new String[] { "ASM 從屬端叢集不支援物件 {0}.",
        "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
        "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object." } },
      { "1079", new String[] { "子網路值 {0} 對 ''-invitedsubnets'' 選項而言無效",
        "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
        "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild cards." } },
      { "1080", new String[] { "'-netnum' 與 '-vip' 選項衝突.",
        "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
        "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both." } },
      { "1081", new String[] { "本位目錄節點: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },
      { "1082", new String[] { "無法解析 VIP 名稱 \"{0}\".",
        "*Cause: An unresolvable VIP name was specified.",
        "*Action: Make sure that the VIP name resolves to an IP address." } },
      { "1083", new String[] { "VIP 名稱 \"{0}\" 會解析為在任何 VIP 中都找不到的 \"{1}\".",
        "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
        "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource." } },
      { "1084", new String[] { "新增的指定子網路 ({0}) 的網路類型無法設為 ''mixed''.",
        "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
        "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option." } },
      { "1085", new String[] { "內部錯誤: {0}",
        "*Cause: An internal error occurred. The included value is an internal identifier.",
        "*Action: Oracle internal error. Contact Oracle Support Services." } },

      { "1086", new String[] { "\n" +
        "將「網路附接儲存體 (NAS)」組態新增至 Oracle Clusterware.\n",
        "*Cause:    Status message",
        "*Action:   Not an error" } },

      { "1087", new String[] { "\n" +
        "修改 Oracle Clusterware 中的「網路附接儲存體 (NAS)」組態.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1088", new String[] { "\n" +
        "移除指定的「網路附接儲存體 (NAS)」組態.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1089", new String[] { "\n" +
        "掛載指定的「網路附接儲存體 (NAS)」.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1090", new String[] { "\n" +
        "卸載指定的「網路附接儲存體 (NAS)」.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1091", new String[] { "\n" +
        "顯示指定之「網路附接儲存體 (NAS)」的組態資訊.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1092", new String[] { "\n" +
        "顯示指定之「網路附接儲存體 (NAS)」的目前狀態.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1093", new String[] { "\n" +
        "為 Oracle Clusterware 管理啟用指定的「網路附接儲存體 (NAS)」.\n",
        "*Cause: Status message",
        "*Action: Not an error" } }, 

      { "1094", new String[] { "\n" +
        "為 Oracle Clusterware 管理停用指定的「網路附接儲存體 (NAS)」.\n",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1095", new String[] { "用法: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] [-user <user>]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1096", new String[] { "用法: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] [-user <user>]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1097", new String[] { "用法: srvctl remove mountfs -name <mountfs_name> [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1098", new String[] { "用法: srvctl config mountfs [-name <mountfs_name>]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1099", new String[] { "用法: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1100", new String[] { "用法: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1101", new String[] { "用法: srvctl status mountfs -name <mountfs_name>",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1102", new String[] { "用法: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1103", new String[] { "用法: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1104", new String[] { "節點 {1} 上已掛載網路附接儲存體 {0}.",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1105", new String[] { "未掛載網路附接儲存體 {0}.",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1106", new String[] { "已啟用網路附接儲存體 {0}.",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1107", new String[] { "已停用網路附接儲存體 {0}.",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1108", new String[] { "名稱: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1109", new String[] { "掛載點路徑: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1110", new String[] { "掛載選項: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1111", new String[] { "匯出伺服器: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1112", new String[] { "匯出路徑: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1113", new String[] { "類型: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1114", new String[] { "使用者: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1115", new String[] { "已在下列節點上個別啟用「網路附接儲存體」: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "1116", new String[] { "已在下列節點上個別停用「網路附接儲存體」: {0}",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_001", new String[] {
        "    -{0}                                   詳細資訊輸出",
        "*Cause: Status message for -verbose(v)",
        "*Action: Not an error" } },

      { "_002", new String[] {
        "    -{0}                                      列出用法",
        "*Cause: Status message for -help(h)",
        "*Action: Not an error" } },

      { "_003", new String[] {
        "    -{0}                                     強制移除 (忽略相依性)",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error" } },

      { "_004", new String[] {
        "    -{0}                                     強制停止",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error" } },

      { "_005", new String[] {
        "    -{0}                                         詳細資訊輸出",
        "*Cause: Status message for -verbose(v)",
        "*Action: Not an error" } },

      { "_006", new String[] {
        "    -{0}                                            列出用法",
        "*Cause: Status message for -help(h)",
        "*Action: Not an error" } },

      { "_007", new String[] {
        "    -{0}     <node_name>                            節點名稱",
        "*Cause: Status message for -node(n)",
        "*Action: Not an error" } },

      { "_008", new String[] {
        "    -{0}   <network_number>                              網路號碼 (預設號碼為 1)",
        "*Cause: Status message for -netnum(k)",
        "*Action: Not an error" } },

      { "_009", new String[] {
        "    -{0}                                           強制移除 (忽略相依性)",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error" } },

      { "_010", new String[] {
        "    -{0}                                           強制停止",
        "*Cause: Status message for -force(f)",
        "*Action: Not an error" } },

      { "_011", new String[] {
        "    -{0}                                        隱藏提示",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_012", new String[] {
        "    -{0}     <name_list>                            環境變數的名稱",
        "*Cause: Status message for -envs(t)",
        "*Action: Not an error" } },

      { "_013", new String[] {
        "    -{0}     <name>=<val>,...                       環境變數的名稱與值",
        "*Cause: Status message for -envs(t)",
        "*Action: Not an error" } },

      { "_014", new String[] {
        "    -{0}      <name>=<val>                           單一環境變數的名稱與值",
        "*Cause: Status message for -env(T)",
        "*Action: Not an error" } },

      { "_015", new String[] {
        "    -{0}                                 顯示執行磁碟區的所有節點",
        "*Cause: Status message for -all(a)",
        "*Action: Not an error" } },

      { "_016", new String[] {
        "    -{0}                     所有網路的 SCAN VIP",
        "*Cause: Status message for -all(a)",
        "*Action: Not an error" } },

      { "_017", new String[] {
        "    -{0}                     所有網路的 SCAN 監聽器",
        "*Cause: Status message for -all(a)",
        "*Action: Not an error" } },

      { "_018", new String[] {
        "    -{0}  <network_number>                         要修改之 SCAN 的網路號碼",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_019", new String[] {
        "    -{0}  <network_number>                         要修改之 SCAN 監聽器的網路號碼",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_020", new String[] {
        "    -{0}                                   設定分支終端節點的網路",
        "*Cause: Status message for -leaf",
        "*Action: Not an error" } },

      { "_021", new String[] {
        "    -{0}                                 略過 VIP 位址的連線能力檢查",
        "*Cause: Status message for -skip(s)",
        "*Action: Not an error" } },

      { "_022", new String[] {
        "    -{0}                                 略過 IP 位址的連線能力檢查",
        "*Cause: Status message for -skip(s)",
        "*Action: Not an error" } },

      { "_023", new String[] {
        "    -invitednodes <node_list>            可以在「監聽器」註冊的節點名稱清單 (使用逗號區隔)",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_024", new String[] {
        "    -invitedsubnets <subnet_list>        可以在「監聽器」註冊的子網路清單 (使用逗號區隔)",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_025", new String[] {
        "    -clientdata < file>          含有要匯入的公事包以使用 SSL 來保護 ONS 通訊的檔案",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_026", new String[] {
        "    -clientdata < file>          含有要匯入的公事包以使用 SSL 來保護 ONS 通訊的檔案, 指定空白字串則會刪除此公事包",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_027", new String[] {
        "    -{0}                只啟動 ONS",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_028", new String[] {
        "    -{0}                 只停止 ONS",
        "*Cause: Status message",
        "*Action: Not an error" } },

      { "_029", new String[] {
        "您只能指定 -adminhelper 與 -onsonly 兩者的其中一項",
        "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
        "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]" } },

      { "_030", new String[] {
        "您只能指定 -adminhelper、-onsonly 及 -relocate 的其中一項",
        "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate",
        "*Action: run the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]" } },

      { "_031", new String[] {
        "    -{0} <node_name>          偏好的節點, 指定空白字串會清除本位目錄節點",
        "*Cause: Status message for -homenode",
        "*Action: Not an error" } },

      { "_032", new String[] {
        "    -{0} \"<pingtarget_list>\"                  要 ping 的 IP 或主機名稱的逗號區隔清單",
        "*Cause: Status message for -pingtarget",
        "*Action: Not an error" } },

      { "_033", new String[] {
        "    -{0}                                 略過 ONS 的 VIP 位址連線能力檢查與連接埠驗證",
        "*Cause: Status message for -skip(s)",
        "*Action: Not an error" } },

      /* Parameters of NAS option */
      { "_034", new String[] {
        "    -{0}     <mountfs_name>                            「網路附接儲存體」的唯一名稱",
        "*Cause: Status message for -name",
        "*Action: Not an error" } },

      { "_035", new String[] {
        "    -{0}     <mount_path>                              「網路附接儲存體」的掛載路徑",
        "*Cause: Status message for -path",
        "*Action: Not an error" } },

      { "_036", new String[] {
        "    -{0}     <server_name>                     匯出伺服器名稱",
        "*Cause: Status message for -exportserver",
        "*Action: Not an error" } },

      { "_037", new String[] {
        "    -{0}     <path>                              匯出檔案路徑",
        "*Cause: Status message for -exportpath",
        "*Action: Not an error" } },

      { "_038", new String[] {
        "    -{0}     <mount_options>                      「網路附接儲存體」的掛載選項",
        "*Cause: Status message for -mountoptions",
        "*Action: Not an error" } },

      { "_039", new String[] {
        "    -{0}     <user>                                    有權掛載和卸載「網路附接儲存體」的使用者",
        "*Cause: Status message for -user",
        "*Action: Not an error" } },

      { "_040", new String[] {
        "    -{0}                                   移除「網路附接儲存體」時忽略資源相依性",
        "*Cause: Status message for -force",
        "*Action: Not an error" } },

      { "_041", new String[] {
        "    -{0}                                    停止「網路附接儲存體」時忽略資源相依性",
        "*Cause: Status message for -force",
        "*Action: Not an error" } },

      { "_042", new String[] {
        "    -{0}     <node_list>                          將掛載「網路附接儲存體」的節點清單 (使用逗號區隔)",
        "*Cause: Status message for -node",
        "*Action: Not an error" } },

      { "_043", new String[] {
        "    -{0}     <node_list>                          將卸載「網路附接儲存體」的節點清單 (使用逗號區隔)",
        "*Cause: Status message for -node",
        "*Action: Not an error" } },

      { "_044", new String[] {
        "    -{0}     <node_list>                          將個別啟用其中之「網路附接儲存體」的節點清單 (使用逗號區隔)",
        "*Cause: Status message for -node",
        "*Action: Not an error" } },

      { "_045", new String[] {
        "    -{0}     <node_list>                          將個別停用其中之「網路附接儲存體」的節點清單 (使用逗號區隔)",
        "*Cause: Status message for -node",
        "*Action: Not an error" } },

      { "99999", new String[] {
        "虛擬訊息",
        "原因",
        "動作"
      } }
   };
}
