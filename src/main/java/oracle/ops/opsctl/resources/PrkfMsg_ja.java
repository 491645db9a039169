/*
 * Supplies the Japanese text for a set of keyed messages through Java's ResourceBundle mechanism.
 * A single static table pairs each string key with a three-element String array, and getContents
 * hands that table to ListResourceBundle, which reads it when the bundle is first queried and
 * serves later lookups by key. The "_ja" suffix on the class name is what lets
 * ResourceBundle.getBundle choose this class when the requested locale is Japanese. Each array
 * holds the display text, then a "*Cause:" line, then an "*Action:" line; the last two stay in
 * English and are sometimes empty or placeholders. Keys come in several forms: four digits, one
 * underscore plus three digits, two underscores plus three digits, and a final "99999" entry.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Lookups reach this class through the ResourceBundle API, not by calling it directly. Because
 * every value is a String[], callers must use getObject and cast the result;
 * ResourceBundle.getString casts to String and would throw ClassCastException for these values. A
 * key absent from this table is looked up in the parent bundle, if the loader linked one, and
 * otherwise produces MissingResourceException. PrkfMsgID is implemented here, but nothing in this
 * class refers to any of its members.
 */
public class PrkfMsg_ja extends ListResourceBundle implements PrkfMsgID
{
   /**
    * ListResourceBundle calls this the first time a key is requested and copies each pair into its
    * own lookup map. After that, lookups no longer go through this method. The loader throws
    * NullPointerException on any null key or null value, so every row must keep both a non-null
    * key and a non-null array.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy. Anything written into it after
      // the bundle has loaded its lookup map would not appear in lookups that were already cached.
      return contents;
   }

/**
 * Each row is {key, String[]{text, cause, action}}. A lookup must use the exact key string, so
 * "1000", "_000" and "__000" are three separate entries, and the numbering does not need to be
 * continuous. Some entries share identical text, for example "1002" and "1139", and are still
 * distinct keys. Placeholders are matched by index, not by where they appear in the text. In
 * "1000" the text shows {1} before {0}, so the first argument is placed after the second in the
 * Japanese sentence; "1047" reorders its arguments the same way. Doubled apostrophes such as
 * ''autostart'' and quoted braces such as '{'ALWAYS|NEVER|RESTORE'}' use java.text.MessageFormat
 * quoting. They print as a single apostrophe or a literal brace only when the text passes through
 * MessageFormat. Usage lines with a leading -{0} expect the option name as argument 0, and their
 * spacing lines up the help columns. The first element of several status rows begins or ends with
 * "\n", and that newline goes into the printed output.
 */
static private final Object[][] contents = 
   {
/*1000*/  {"1000",
   new String[]{"コマンド{1}のコマンドライン・オプション{0}の値が空です",
                "*Cause: An empty value was specified for this command line option.",
                "*Action: Provide a value following the specific command line option."
                }
   },
/*1001*/  {"1001",
   new String[]{"コマンドライン・オプション{1}の文字の最大長({0})を超えています",
                "*Cause: The user entered more characters than the maximum length for this command line option value.",
                "*Action: Provide a value with no more characters than the maximum limit."
                }
   },
/*1002*/  {"1002",
   new String[]{"タイプ: {0}",
                "*Cause: Mount options",
                "*Action: None."
                }
   },
/*1003*/  {"1003",
   new String[]{"マウント・オプション: {0}",
                "*Cause: Mount options",
                "*Action: None."
                }
   },
/*1004*/  {"1004",
   new String[]{"ノード: {0}",
                "*Cause: Node list",
                "*Action: None."
                }
   },
/*1005*/  {"1005",
   new String[]{"サーバー・プール: {0}",
                "*Cause: Serverpool list",
                "*Action: None."
                }
   },
/*1006*/  {"1006",
   new String[]{"アプリケーションID: {0}",
                "*Cause: Application ID",
                "*Action: None."
                }
   },
/*1007*/  {"1007",
   new String[]{"ファイルシステムが有効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/*1008*/  {"1008",
   new String[]{"ファイルシステムが無効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/*1009*/  {"1009",
   new String[]{"ファイルシステム{0}はノード{1}にマウントされます",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/*1010*/  {"1010",
   new String[]{"ファイルシステム{0}はマウントされません",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/*1011*/  {"1011",
   new String[]{"ファイルシステム・タイプ\"{0}\"が無効です",
                "*Cause: An invalid file system type was specified for the file system resource.",
                "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"
                }
   },
/*1012*/  {"1012",
   new String[]{"''autostart''オプションの値\"{0}\"が無効です",
                "*Cause: An invalid value was specified for the command option ''autostart''.",
                "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"
                }
   },
/*1013*/  {"1013",
   new String[]{"オプション\"{0}\"および\"{1}\"は競合しています",
                "*Cause: The specified options were set although mutually exclusive.",
                "*Action: Make sure that only one of the options is set."
                }
   },
/*1014*/  {"1014",
   new String[]{"アプリケーションIDはノードローカルのファイルシステムに対してのみ許可されます。\"{1}\"または\"{2}\"が存在する場合のみ、\"{0}\"は有効です。",
                "*Cause: An application ID was provided for a node-local file system.",
                "*Action: Make sure that use the application ID option only for non node-local file systems."
                }
   },                
/*1015*/  {"1015",
   new String[]{"ファイルシステム\"{2}\"には、オプション\"{0}\"または\"{1}\"のいずれかを指定する必要があります",
                "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
                "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."
                }
   },
/*1016*/  {"1016",
   new String[]{"ノード(\"{0}\")のリスト内の1つ以上のノードが空です",
                "*Cause: A list of nodes included an empty node name.",
                "*Action: Make sure that no empty string is provided as part of the node list."
                }
   },
/*1017*/  {"1017",
   new String[]{"ボリューム・デバイス\"{0}\"で検出されたファイルシステムが、すべてのノードに追加されます",
                "*Cause: The file system with the given volume device path was configured as a global file system.",
                "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."
                }
   },
/*1018*/  {"1018",
   new String[]{"高速ホーム・プロビジョニング・サーバーが実行中のため、高速ホーム・プロビジョニング・サーバーのポートを変更しようとして失敗しました。-forceを使用して高速ホーム・プロビジョニング・サーバーを強制的に停止および再起動してください。",
                "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
                "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."
                }
   },
/* 1019 */ {"1019",
   new String[]{"高速ホーム・プロビジョニング・クライアントが実行中のため、高速ホーム・プロビジョニング・クライアント構成を変更しようとして失敗しました。",
                 "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
                 "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."
               }
   },
/* 1020 */ {"1020",
    new String[]{"'-clientdata'オプションを指定する場合は、他のオプションは使用できません。",
                 "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
                 "*Action: Only specify the '-clientdata' option."
                }
   },
/* 1021 */ {"1021",
   new String[]{"説明: {0}",
                "*Cause: File system description",
                "*Action: None."
                }
   },
/* 1022 */ {"1022",
   new String[]{"\"-{0}\"オプションには、オプション\"-{1}\"、\"-{2}\"、\"-{3}\"または\"-{4}\"のうちの1つが必要です。",
                "*Cause: An option was specified that required one of the other\n         possible options to be specified at the same time.",
                "*Action: Specify only one of the possible options."
                }
   },
/* 1023 */ {"1023",
   new String[]{"\"-{0}\"および\"-{1}\"オプションの両方を指定できません。",
                "*Cause: An invalid combination of options was specified.",
                "*Action: Specify only one of the indicated options."
                }
   },
/* 1024 */ {"1024",
   new String[]{"\"-weight\"、\"-priority\"、\"-port\"または\"-instance\"オプションを指定する場合、\"-{0}\"オプションは許可されません。",
                "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
                "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."
                }
   },
/* 1025 */ {"1025",
   new String[]{"\"-{0}\"オプションを指定する場合、\"-createsrv\"または\"-deletesrv\"オプションのみが許可されます。",
                "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
                "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."
                }
   },
/* 1026 */ {"1026",
   new String[]{"\"-{0}\"オプションは、\"-timetolive\"オプションとともに指定できません。",
                "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
                "*Action: Specify only valid combination of options with the ''-timetolive'' option."
                }
   },
/* 1027 */ {"1027",
   new String[]{"\"-namettl\"オプションを指定する場合、\"-createtxt\"または\"-createptr\"コマンド・オプションのみが許可されます。",
                "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
                "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."
               }
   },
/* 1028 */ {"1028",
   new String[]{"このアクションは管理データベースでは許可されません",
                "*Cause:  An attempt to perform the requested action on the management database was rejected.",
                "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."
               }
   },
/* 1029 */ {"1029",
   new String[]{"ネットワーク{0}は存在します",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   }, 
/* 1030 */ {"1030",
   new String[]{"サブネット{0}: {1}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1031 */ {"1031",
   new String[]{"VIP名: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1032 */ {"1032",
   new String[]{"VIP {0}アドレス: {1}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1033 */ {"1033",
   new String[]{"標準ASMに指定されたコマンド・オプション{0}が無効です",
                "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
                "*Action: Retry the command omitting the specified invalid option."
               }
   },
/* 1034 */ {"1034",
   new String[]{"高速ホーム・プロビジョニング・サーバー(RHPS): {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1035 */ {"1035",
   new String[]{"高速ホーム・プロビジョニング・サーバーの検出文字列: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1036 */ {"1036",
   new String[]{"オプション'-eval'を使用して、'-srvpool'オプションなしで管理者管理データベースの変更を評価することはできません",
              "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option.The only '-eval' option modification that can be\n         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
               "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."
              }
   },
/* 1037 */  {"1037",
   new String[]{"リーフASMは有効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1038 */  {"1038",
   new String[]{"リーフASMは無効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },              
/* 1039 */  {"1039",
   new String[]{"リーフASMはノード{0}で有効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1040 */  {"1040",
   new String[]{"リーフASMは実行中です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1041 */  {"1041",
   new String[]{"リーフASMは実行されていません",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1042 */  {"1042",
   new String[]{"リーフASMはノード{0}で実行中です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
                /* 1043 */  {"1043",
   new String[]{"リーフASMはノード{0}で実行されていません",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1044 */  {"1044",
   new String[]{"リーフASMをノード{0}で起動しています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1045 */  {"1045",
   new String[]{"リーフASMをノード{0}で停止しています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1046 */  {"1046",
   new String[]{"リーフASMをノード{0}でクリーンアップしています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1047 */  {"1047",
   new String[]{"ノード{1}のリーフASMの内部状態は{0}です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1048 */  {"1048",
   new String[]{"リーフASMはノード{0}で無効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1049 */  {"1049",
   new String[]{"リーフASMをノード{0}で停止しています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1050 */  {"1050",
   new String[]{"ADVMプロキシは有効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1051 */  {"1051",
   new String[]{"ADVMプロキシは無効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1052 */  {"1052",
   new String[]{"ADVMプロキシはノード{0}で有効です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1053 */  {"1053",
   new String[]{"ADVMプロキシは実行中です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1054 */  {"1054",
   new String[]{"ADVMプロキシは実行されていません",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1055 */  {"1055",
   new String[]{"ADVMプロキシはノード{0}で実行中です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
                /* 1056 */  {"1056",
   new String[]{"ADVMプロキシはノード{0}で実行されていません",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1057 */  {"1057",
   new String[]{"ADVMプロキシをノード{0}で起動しています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1058 */  {"1058",
   new String[]{"ADVMプロキシをノード{0}で停止しています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1059 */  {"1059",
   new String[]{"ADVMプロキシをノード{0}でクリーンアップしています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1060 */  {"1060",
   new String[]{"ノード{1}のADVMプロキシの内部状態は{0}です",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1061 */  {"1061",
   new String[]{"ADVMプロキシはノードで無効です: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },                
/* 1062 */  {"1062",
   new String[]{"ADVMプロキシをノード{0}で停止しています",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1063 */  {"1063",
   new String[]{"所有者: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1064 */  {"1064",
   new String[]{"サブネット: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1065 */  {"1065",
   new String[]{"オプション'-eval'を使用して、'-node'オプションなしでデータベースの再配置を評価することはできません",
                "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
                "*Action: To evaluate effects of database relocation, specify the '-node' option."
                }
   },
/* 1066 */  {"1066",
   new String[]{"GNSがドメインを指定して構成されていないため、サーバー・データをエクスポートできません",
                "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
                "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."
               }
   },
/* 1067 */  {"1067",
   new String[]{"必須ではない\"-address\"オプションを指定した場合のみ、オプション\"-delete\"を指定できます",
                "*Cause:  An invalid combination of options was specified with the '-delete' option.",
                "*Action: Specify only '-address' option with the '-delete' option and retry the command."
               }
   },
/* 1068 */  {"1068",
   new String[]{"コマンドライン・オプション''{0}''と''{1}''は同時に使用できません",
                "*Cause: Conflicting options were specified on a srvctl command.",
                "*Action: Reissue the command with the correct options."
                }
   },                
/* 1069 */  {"1069",
   new String[]{"カテゴリ: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
                }
   },
/* 1070 */  {"1070",
   new String[]{"GNSが構成されているため、クライアント・データの変更操作は許可されていません",
                "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
                "*Action: Remove the GNS configuration and retry the command."
               }
   },
/* 1071 */  {"1071",
   new String[]{"ディスク・グループ{0}のリソースが見つからないため、高速ホーム・プロビジョニング・サーバーを追加できません。{1}",
                "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
                "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."
                }
   },
/* 1072 */  {"1072",
   new String[]{"''-file''オプションの値\"{0}\"が存在しないか、読み取れません",
                "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
                "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."
               }
   },
/* 1073 */  {"1073",
   new String[]{"サーバー・プール(\"{0}\")のリスト内の1つ以上のサーバー・プール名が空です",
                "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
                "*Action: Make sure that no empty string is provided as part of the server pool list."
               }
   },
/* 1074 */  {"1074",
   new String[]{"無効なコマンドライン・オプションです。\"-subnet\"オプションは、\"-asmlistener\"または\"-leaflistener\"のいずれかとともに指定する必要があります。",
                "*Cause: An invalid combination of options  was specified.",
                "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."
               }
   },
/* 1075 */  {"1075",
   new String[]{"必要なオプション'-available'がありません",
                "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
                "*Action: Make sure that the required option is provided."
                }
   },
/* 1076 */  {"1076",
   new String[]{"オプション''-eval''を使用して、管理者管理データベース{1}でのサービス{0}の追加の影響を評価することはできません",
                "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
                "*Action: Specify a policy-managed database."
                }
   },
/* 1077 */  {"1077",
   new String[]{"ボリューム・デバイス{0}のファイルシステムがクラスタ全体のファイルシステムであるため、サーバー・プールまたはノード・リストを変更できません",
                "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.",
                "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'"
                }
   },
/* 1078 */  {"1078",
   new String[]{"オプション''-eval''を使用して、管理者管理データベース{1}でのサービス{0}の変更の影響を評価することはできません",
                "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
                "*Action: Specify a policy-managed database."
                }
   },
/* 1079 */  {"1079",
   new String[]{"オプション''-eval''を使用して、管理者管理データベース{1}でのサービス{0}の開始の影響を評価することはできません",
                "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
                "*Action: Specify a policy-managed database."
                }
   },
/* 1080 */  {"1080",
   new String[]{"オプション''-eval''を使用して、管理者管理データベース{1}でのサービス{0}の停止の影響を評価することはできません",
                "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
                "*Action: Specify a policy-managed database."
                }
   },
/* 1081 */  {"1081",
   new String[]{"名前\"{0}\"はGNSを介して通知されます。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1082 */  {"1082",
   new String[]{"ポート番号: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1083 */  {"1083",
   new String[]{"ポート\"{0}\"は、ローカル、リモート、またはONSデモンによるEnterprise Managerとして使用するためにすでに構成されています",
                "*Cause: The specified port was already in use by an ONS daemon.",
                "*Action: Specify a port that is not already configured."
               }
   },
/* 1084 */  {"1084",
   new String[]{"ポート\"{0}\"は複数のONSポートで使用されています",
                "*Cause: The specified port was provided as two or more ONS ports.",
                "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."
               }
   },
/* 1085 */  {"1085",
   new String[]{"コマンド''{0}''はオブジェクト''{1}''でサポートされていません",
                "*Cause: An unsupported command and object combination was specified.",
                "*Action: Re-issue the command using one of the supported usages."
               }
   },
/* 1086 */  {"1086",
   new String[]{"コマンド・オプション{0}と{1}は同時に使用できません",
                "*Cause: Conflicting command line options were supplied.",
                "*Action: Check the command line options entered and make sure that all the required options in one set are specified."
               }
   },
/* 1087 */  {"1087",
   new String[]{"{1}を指定した場合に必要なオプション{0}がありません",
                "*Cause: The specified command option is missing.",
                "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."
               }
   },
/* 1088 */  {"1088",
   new String[]{"PQサーバー・プール{1}を使用したPQサービス{0}の追加に失敗しました。管理者管理データベース{2}はPQサービスをサポートしていません",
 "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
                "*Action: Do not add PQ services to administrator-managed databases."
               }
   },
/* 1089 */  {"1089",
   new String[]{"指定したコマンド・オプション{0}は、フレックス・クラスタでのみ使用できます",
                "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
                "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."
               }
   },
/* 1090 */  {"1090",
   new String[]{"既存のサービス{0}は、プライマリ・サービス{1}のパラレル問合せヘルパーとして登録できません",
                "*Cause: An attempt to register a parallel query service specified a service that already exists.",
                "*Action: Use a different parallel query service name."
               }
   },
/* 1091 */  {"1091",
   new String[]{"サービスに構成されていないサーバー・プール{2}で、データベース{1}のサービス{0}の開始に失敗しました",
                "*Cause: The service was not configured to run on the specified serverpool.",
                "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."
               }
   },
/* 1092 */  {"1092",
   new String[]{"プライマリ・サービス名{1}が必要な場合に、パラレル問合せサービス名{0}が指定されました",
                "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
                "*Action: Specify the primary service name."
               }
   },
/* 1093 */  {"1093",
   new String[]{"サービスに構成されていないサーバー・プール{2}で、データベース{1}のサービス{0}の停止に失敗しました",
                "*Cause: The service was not running on the specified serverpool.",
                "*Action: Stop the service on the serverpool on which it is running."
               }
   },
/* 1094 */  {"1094",
   new String[]{"パラレル問合せヘルパー・サービスが存在しないため、パラレル問合せプール{0}の設定に失敗しました",
                "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
                "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool."
               }
   },
/* 1095 */  {"1095",
   new String[]{"VIP {0}アドレス: {1} (非アクティブ)",
                "*Cause: Status message",
                "*Action: Not an error"
              }
   },
/* 1096 */  {"1096",
   new String[]{"サブネット{0}: {1} (非アクティブ)",
                "*Cause: Status message",
                "*Action: Not an error"
              }
   },
/* 1097 */  {"1097",
   new String[]{"GNSクライアント・クラスタで、''srvctl config gns''コマンドのコマンドライン・オプション-{0}が無効です",
                "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
                "*Action: Re-issue the command using one of the supported options."
               }
   },
/* 1098 */  {"1098",
   new String[]{"変更対象はありません",
                "*Cause: No options were specified to modify.",
                "*Action: Specify at least one option with the modify command."
               }
   },
/* 1099 */  {"1099",
   new String[]{"クラスタ名: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1100 */  {"1100",
   new String[]{"開始の同時実行性: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1101 */  {"1101",
   new String[]{"停止の同時実行性: {0}",
                "*Cause: Status message",
                "*Action: Not an error"
               }
   },
/* 1102 */  {"1102",
   new String[]{"ASMクライアント・クラスタで\" srvctl {0} asm \"を発行できません",
                "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
                "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."
               }
   },
/* 1103 */  {"1103",
   new String[]{"クライアント・クラスタでのクライアント・データのエクスポートは許可されていません。",
                "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
                "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
                }
   },                
/* 1104 */  {"1104",
   new String[]{"インポート・ファイル\"{0}\"は存在しません",
                "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
                "*Action: Provide the name of an existing file to import."
                }
   },
/* 1105 */  {"1105",
   new String[]{"コア・サービス{1}と同じ名前であるため、PQサービス{0}の追加に失敗しました",
                "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
                "*Action: Issue the command using a different PQ service name."
                }
   },
/* 1106 */  {"1106",
   new String[]{"無効なコマンドライン・オプションです。\"-user\"オプションは、\"-asmlistener\"または\"-leaflistener\"とともに指定できません。",
                "*Cause: An invalid combination of options  was specified.",
                "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options."
                }
   },
/* 1107 */  {"1107",
   new String[]{"GNSサーバーはすでに構成されています",
                "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
                "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."
                }
   },
/*1108*/  {"1108",
  new String[]{"データベース{0}は管理者管理データベースであるため、ポリシー管理データベースに変換するためには、\"-serverpool\"オプションなしで\"-pqpool\"オプションのみを受け入れることはできません",
              "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
              "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."
              }
  },
/*1109*/  {"1109",
  new String[]{"ASMリスナーを削除する-asmまたは-removeオプションがありません",
               "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
               "*Action: Issue the command with both '-asm' and '-remove' options."
              }
  },
/* 1110*/  {"1110",
  new String[]{"このクラスタにGNSサーバーもGNSクライアントも構成されていません",
               "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
               "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."
              }
  },
/* 1111*/  {"1111",
  new String[]{"GNSクライアントはすでに構成されています",
               "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
               "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."
              }
  },
/* 1112*/  {"1112",
  new String[]{"オプション-pqは、データベース{1}のサービス{0}の-instanceと競合しています",
               "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
               "*Action: Issue the command without the -pq option or without the -instance option."
              }
  },
  /*1113*/  {"1113",
 new String[]{"サーバー・プール{0}は、データベース{2}のサービス{1}に対して有効ではありません",
              "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
              "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."
             }
  },
  /*1114*/  {"1114",
 new String[]{"クライアント・データをエクスポートできません: GNSが実行されていません",
              "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
              "*Action: Start GNS with 'srvctl start gns' and reissue the request."
             }
  },
  /*1115*/  {"1115",
 new String[]{"クライアント・クラスタでのインスタンスのインポートは許可されていません。",
              "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
              "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
             }
  },
  /*1116*/  {"1116",
 new String[]{"このコマンドはGNSクライアント・クラスタでは実行できません。",
              "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
              "*Action: Execute this command on the GNS server cluster."
             }
  },
  /*1117*/  {"1117",
 new String[]{"GNSサーバーは、このクラスタに構成されていません。",
              "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
              "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."
             }
  },
  /*1118*/  {"1118",
 new String[]{"Oracle Cluster Health分析サービスは有効です",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1119*/  {"1119",
 new String[]{"Oracle Cluster Health分析サービスは無効です",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1120*/  {"1120",
 new String[]{"Oracle Cluster Health分析サービスはノードで実行中です: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1121*/  {"1121",
 new String[]{"Oracle Cluster Health分析サービスが実行されていません。",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1122*/  {"1122",
 new String[]{"Oracle Cluster Health分析サービスはノードで有効です: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1123*/  {"1123",
 new String[]{"Oracle Cluster Health分析サービスはノードで無効です: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1124*/  {"1124",
 new String[]{"ファイルシステムは正常に再配置されました。",
              "*Cause:",
              "*Action:"
             }
  },
  /*1125*/  {"1125",
 new String[]{"単一の値オプション\"{0}\"に複数の値が指定されました: ",
              "*Cause: Multiple values were specified for an option which accepts only a single value.",
              "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."
             }
  },
  /*1126*/  {"1126",
 new String[]{"ディスク・グループ名: {0}",
              "*Cause: Volume diskgroup label",
              "*Action: None."
             }
  },
  /*1127*/  {"1127",
 new String[]{"高速ホーム・プロビジョニング・サーバーはノード: {0}で個別に無効になっています",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1128*/  {"1128",
 new String[]{"環境変数{0}が定義されていません。",
              "*Cause: The command specified an environment variable which had no value defined.",
              "*Action: None."
             }
   },
  /*1129*/  {"1129",
 new String[]{"指定したオプション\"{0}\"はWindowsでサポートされていません",
              "*Cause: An option was provided which is not supported on Windows.",
              "*Action: Reissue the command after removing the indicated option."
             }
   },
  /*1130*/  {"1130",
 new String[]{"データベースの監視に失敗しました",
              "*Cause: An attempt to monitor the specified database failed.",
              "*Action: Examine the accompanying error messages for details."
             }
   },
  /*1131*/  {"1131",
 new String[]{"データベースの監視の停止に失敗しました",
              "*Cause: An attempt to stop monitoring the specified database failed.",
              "*Action: Examine the accompanying error messages for details."
             }
   },
  /*1132*/  {"1132",
 new String[]{"ホストの監視に失敗しました",
              "*Cause: An attempt to monitor the specified host failed.",
              "*Action: Examine the accompanying error messages for details."
             }
   },
  /*1133*/  {"1133",
 new String[]{"ホストの監視の停止に失敗しました",
              "*Cause: An attempt to stop monitoring the specified host failed.",
              "*Action: Examine the accompanying error messages for details."
             }
   },
  /*1134*/  {"1134",
 new String[]{"Oracle Cluster Health分析サービスはノード{0}で実行中で、ホスト{1}を監視しています",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1135*/  {"1135",
 new String[]{"Oracle Cluster Health分析サービスはノード{0}で実行中で、クラスタ・データベース・インスタンス{1}を監視しています",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1136*/  {"1136",
 new String[]{"Oracle Cluster Health分析サービスはノード{0}で実行中で、ホスト{1}およびクラスタ・データベース・インスタンス{2}を監視しています",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1137*/  {"1137",
 new String[]{"Oracle Cluster Health分析サービスのステータスの取得に失敗しました",
              "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
              "*Action: Examine the accompanying error messages for details."
             }
   },
  /*1138*/  {"1138",
 new String[]{"ディスク・グループ: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1139*/  {"1139",
 new String[]{"タイプ: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1140*/  {"1140",
 new String[]{"GSMフラグ: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1141*/  {"1141",
 new String[]{"補助ボリューム・デバイス: {0}",
              "*Cause: Auxiliary volume devices",
              "*Action: None."
             }
   },
  /*1142*/  {"1142",
   new String[]{"インスタンス・ファイル{1}内のGNSサブドメイン{0}は、構成されたGNSサブドメイン{2}と一致しません。",
                "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
                "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."
                }
   },
  /*1143*/  {"1143",
 new String[]{"コマンド・オプション{0}はASMクライアント・クラスタでサポートされていません。",
              "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
              "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."
             }
   },
  /*1144*/  {"1144",
 new String[]{"pingターゲット: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
             }
   },
  /*1145*/  {"1145",
 new String[]{"\nOracle Cluster Health分析サービスは監視中です:",
              "*Cause: Status message",
              "*Action: Not an error"
             }
  },
  /*1147*/  {"1147",
   new String[]{"Oracle Cluster Health分析サービスは、モデル{1}を使用してホスト{0}を監視しています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1149*/  {"1149",
   new String[]{"Oracle Cluster Health分析サービスは、モデル{1}を使用してデータベース・インスタンス{0}を監視しています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1150*/  {"1150",
   new String[]{"\nOracle Cluster Health分析サービスでエラーが発生しました:\n{0}",
                "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
                }
  },
  /*1151*/  {"1151",
   new String[]{"Oracle Cluster Health分析サービスはノード{0}で実行されていません",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1152*/  {"1152",
   new String[]{"指定したオプションの組合せ-nodeと-modelは、サーバー・プールが構成されている場合は許可されません。",
                "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
                "*Action: Check the specified option combination."
               }
  },
  /*1153*/  {"1153",
   new String[]{"指定したオプション-serverpoolは、サーバー・プールが構成されていない場合は許可されません。",
                "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
                "*Action: Check the specified option."
               }
  },
  /*1154*/  {"1154",
   new String[]{"CVUは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1155*/  {"1155",
   new String[]{"ACFSファイルシステムはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1156*/  {"1156",
   new String[]{"ACFSファイルシステムはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1157*/  {"1157",
   new String[]{"ファイルシステムはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1158*/  {"1158",
   new String[]{"ファイルシステムはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1159*/  {"1159",
   new String[]{"ボリュームはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1160*/  {"1160",
   new String[]{"ボリュームはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1161*/  {"1161",
   new String[]{"GNSはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1162*/  {"1162",
   new String[]{"GNSはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1163*/  {"1163",
   new String[]{"CVUはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1164*/  {"1164",
   new String[]{"CVUはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1165*/  {"1165",
   new String[]{"OC4Jはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1166*/  {"1166",
   new String[]{"OC4Jはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1167*/  {"1167",
   new String[]{"高速ホーム・プロビジョニング・クライアントはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1168*/  {"1168",
   new String[]{"高速ホーム・プロビジョニング・クライアントはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1169*/  {"1169",
   new String[]{"エクスポート・ファイルシステムはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1170*/  {"1170",
   new String[]{"エクスポート・ファイルシステムはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1171*/  {"1171",
   new String[]{"VIPはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1172*/  {"1172",
   new String[]{"VIPはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1173*/  {"1173",
   new String[]{"HAVIPはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1174*/  {"1174",
   new String[]{"HAVIPはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1175*/  {"1175",
   new String[]{"高速ホーム・プロビジョニング・サーバーはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1176*/  {"1176",
   new String[]{"高速ホーム・プロビジョニング・サーバーはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1177*/  {"1177",
   new String[]{"SCANリスナーはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1178*/  {"1178",
   new String[]{"SCANリスナーはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1179*/  {"1179",
   new String[]{"SCAN VIPはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1180*/  {"1180",
   new String[]{"SCAN VIPはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1181*/  {"1181",
   new String[]{"リスナーはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1182*/  {"1182",
   new String[]{"リスナーはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1183*/  {"1183",
   new String[]{"ASM I/Oサーバーはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1184*/  {"1184",
   new String[]{"ASM I/Oサーバーはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1185*/  {"1185",
   new String[]{"ONSはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1186*/  {"1186",
   new String[]{"ONSはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1187*/  {"1187",
   new String[]{"adminhelperはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1188*/  {"1188",
   new String[]{"adminhelperはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1189*/  {"1189",
   new String[]{"ネットワークはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1190*/  {"1190",
   new String[]{"ネットワークはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1191*/  {"1191",
   new String[]{"データベースはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1192*/  {"1192",
   new String[]{"データベースはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1193*/  {"1193",
   new String[]{"管理データベースはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1194*/  {"1194",
   new String[]{"管理データベースはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1195*/  {"1195",
   new String[]{"管理リスナーはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1196*/  {"1196",
   new String[]{"管理リスナーはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1197*/  {"1197",
   new String[]{"ボリュームは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1198*/  {"1198",
   new String[]{"ボリュームは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1199*/  {"1199",
   new String[]{"エクスポート・ファイルシステムは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1200*/  {"1200",
   new String[]{"エクスポート・ファイルシステムは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1201*/  {"1201",
   new String[]{"VIPは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1202*/  {"1202",
   new String[]{"VIPは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1203*/  {"1203",
   new String[]{"HAVIPは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1204*/  {"1204",
   new String[]{"HAVIPは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1205*/  {"1205",
   new String[]{"SCANリスナーは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1206*/  {"1206",
   new String[]{"SCANリスナーは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1207*/  {"1207",
   new String[]{"SCAN VIPは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1208*/  {"1208",
   new String[]{"SCAN VIPは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1209*/  {"1209",
   new String[]{"リスナーは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1210*/  {"1210",
   new String[]{"リスナーは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1211*/  {"1211",
   new String[]{"管理データベースは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1212*/  {"1212",
   new String[]{"管理データベースは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1213*/  {"1213",
   new String[]{"管理リスナーは有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1214*/  {"1214",
   new String[]{"管理リスナーは無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
  /*1215*/  {"1215",
   new String[]{"コマンド・オプション-{0}はGNSクライアント・クラスタでサポートされていません。",
                "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
                "*Action: Remove the invalid option and retry the command."
               }
  },
  /*1216*/  {"1216",
   new String[]{"オプション'-node'は、オプション'-db'または'-serverpool'とともに使用することはできません。",
                "*Cause: A 'srvctl config cha' command specified conflicting options.",
                "*Action: Reissue the command with the correct options."
               }
  },
  /*1217*/  {"1217",
   new String[]{"指定したノード{0}のOracle Cluster Health分析サービス構成の取得に失敗しました。",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
  /*1218*/  {"1218",
   new String[]{"ノード{0}のサーバー・プール構成の取得に失敗しました。",
                "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
                "*Action: Examine the accompanying error messages for details."
               }
   },
  /*1219*/  {"1219",
   new String[]{"データベース{1}のサーバー・プール{0}構成の取得に失敗しました。",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
 /*1220*/  {"1220",
   new String[]{"指定したデータベース{0}のOracle Cluster Health分析サービス構成の取得に失敗しました。",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
 /*1221*/  {"1221",
   new String[]{"指定したサーバー・プール{0}のOracle Cluster Health分析サービス構成の取得に失敗しました。",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
 /*1222*/  {"1222",
   new String[]{"Oracle Cluster Health分析サービスのクラスタ構成の取得に失敗しました。",
                "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
 /*1223*/  {"1223",
   new String[]{"グリッド情報管理リポジトリから情報を取得中にSQLエラーが発生しました。",
                "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
  /*1224*/  {"1224",
   new String[]{"サーバー・プール・ステータスの取得に失敗しました",
                "*Cause: An attempt to retrieve the status of server pools failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
  /*1225*/  {"1225",
   new String[]{"サーバー・プール{0}のステータスの取得に失敗しました",
                "*Cause: An attempt to retrieve the status of the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
               }
  },
 /*1226*/  {"1226",
   new String[]{"ADVMプロキシはノード: {0}で個別に有効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
  },
 /*1227*/  {"1227",
   new String[]{"ADVMプロキシはノード: {0}で個別に無効になっています",
                "*Cause: Status message",
                "*Action: Not an error"
               }
 },
 /*1228*/  {"1228",
   new String[]{"Oracle Cluster Health分析サービスはノード{0}で有効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
 },
 /*1229*/  {"1229",
   new String[]{"Oracle Cluster Health分析サービスはノード{0}で無効です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
 },
 /*1230*/  {"1230",
   new String[]{"Oracle Cluster Health分析サービスはノード{0}で実行中です。",
                "*Cause: Status message",
                "*Action: Not an error"
               }
 },
 /*1231*/  {"1231",
   new String[]{"プロセスはユーザーによって取り消されました。",
                "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
                "*Action: None"
               }
 },
/*1232*/  {"1232",
 new String[]{"必須の'-address'オプションがstaticネットワーク・タイプにありません",
              "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
              "*Action: Retry the command with '-address' option."
             }
  },
/*1233*/  {"1233",
 new String[]{"非単一インスタンス・データベースの追加中に無効なオプション'-fixedが指定されました。",
              "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
              "*Action: Reissue the command without the '-fixed' option."
             }
  },
/*1234*/  {"1234",
  new String[]{"    -{0}                         単一インスタンス・データベース(SIDB)にSERVER_POOLS属性ではなくHOSTING_MEMBERS属性を設定します。",
               "*Cause: Status message for -fixed",
               "*Action: Not an error"
              }
  },
 /*1235*/  {"1235",
  new String[]{"オプション''-node''は、タイプ{1}のデータベース{0}には無効です",
              "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
               "*Action: Reissue the command again without the ''-node'' option."
              }
  },
 /*1236*/  {"1236",
  new String[]{"オプション'-fixed'と'-serverpool'は同時に使用できません",
              "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
              "*Action: Reissue the command again without the '-fixed' option."
              }
  },
/*1237*/  {"1237",
  new String[]{"オプション''-serverpool''と''-node''は、単一インスタンス固定データベース{0}には無効です。",
              "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
              "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."
              }
  },
  /*1238*/  {"1238",
  new String[]{"オプション'-node'は'-startoption'なしでは指定できません。",
              "*Cause: An invalid combination of options was specified.",
               "*Action: Reissue the command again with the '-startoption' option."
              }
  },
 /*1239*/  {"1239",
  new String[]{"必須オプションの{0}または{1}のいずれかを指定する必要があります。",
              "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
               "*Action: Reissue the command with the mandatory options."
              }
  },
 /*1240*/  {"1240",
  new String[]{"オプション{0}と{1}を同時に指定できません。",
              "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
               "*Action: Reissue the command with valid options."
              }
  },
 /*1241*/  {"1241",
  new String[]{"単一インスタンス・データベース{0}の起動では、''-node''オプションの使用は無効です",
              "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
               "*Action: Reissue the command without the ''-node'' option."
              }
  },
 /*1242*/  {"1242",
  new String[]{"コマンド・オプション'-auxvolumes'は、このオペレーティング・システムではサポートされていません。",
              "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
               "*Action: Reissue the command without the '-auxvolumes' option."
              }
  },
 /*1243*/  {"1243",
  new String[]{"GNS VIPアドレス: {0}",
              "*Cause:",
               "*Action:"
              }
  },
 /*1244*/  {"1244",
  new String[]{"指定された仮想マシン\"{0}\"が別のVMリソースですでに構成されているため、VMリソースを追加できませんでした。",
              "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.",
               "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered."
              }
  },
 /*1245*/  {"1245",
  new String[]{"警告: 次の仮想マシンが存在しません: {0}。",
              "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.",
               "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource."
              }
  },
 /*1246*/ {"1246",
  new String[]{"エラーのため、VMリソース{0}のステータスの問合せに失敗しました:\n{1}",
              "*Cause: An attempt to query the status of the specified VM resource failed.",
               "*Action: Examine the accompanying error messages for details."
              }
  },
 /*1247*/ {"1247",
  new String[]{"Oracle VM Managerのパスワードを入力してください:",
              "*Cause:",
               "*Action:"
              }
  },
 /*1248*/ {"1248",
  new String[]{"Oracle VM Managerのポート\"{0}\"が無効です。",
              "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
               "*Action: Specify a valid Oracle VM Manager port number."
              }
  },
/*1249*/  {"1249",
  new String[]{"OC4JはHTTPポート番号{0}でリスニングするように構成されています",
               "*Cause: Status message",
               "*Action: Not an error"
              }
  },  
 /*1250*/ {"1250",
  new String[]{"OC4J HTTPポートを変更できませんでした",
              "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
               "*Action: Examine the accompanying error messages for details."
              }
  },    
/*_000*/  {"_000",
          new String[]{"    -{0}     <serverpool_list>              カンマで区切られたサーバー・プール名のリスト",
                       "*Cause: Status message for -serverpools(g)",
                       "*Action: Not an error"
                      }
  },
/*_001*/  {"_001",
          new String[]{"    -{0}          {1}          ファイルシステム・タイプ",
                       "*Cause: Status message for -fstype",
                       "*Action: Not an error"
                      }
  },
/*_002*/  {"_002",
          new String[]{"    -{0}       <fs_options>                   カンマで区切られたファイルシステム・マウント・オプションのリスト",
                       "*Cause: Status message for -fsoptions",
                       "*Action: Not an error"
                      }
  },
/*_003*/  {"_003",
          new String[]{"    -{0}     <description>                  ファイルシステムの説明",
                       "*Cause: Status message for -description",
                       "*Action: Not an error"
                      }
  },
/*_004*/  {"_004",
          new String[]{"    -{0}           <application_id>               ファイルシステムのアプリケーション/グループID",
                       "*Cause: Status message for -appid",
                       "*Action: Not an error"
                      }
  },
/*_005*/  {"_005",
          new String[]{"    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         ファイルシステムの自動起動ポリシー",
                       "*Cause: Status message for -autostart",
                       "*Action: Not an error"
                      }
  },
/*_006*/  {"_006",
          new String[]{"    -{0}                                           使用方法の表示",
                       "*Cause: Status message for -help(h)",
                       "*Action: Not an error"
                      }
  },
/*_007*/  {"_007",
          new String[]{"    -{0}            <node_name>                    ノード名",
                       "*Cause: Status message for -node(n)",
                       "*Action: Not an error"
                      }
  },
/*_008*/ {"_008",
          new String[]{"    -{0}                                        冗長出力",
                       "*Cause: Status message for -verbose(v)",
                       "*Action: Not an error"
                      }
  },
/*_009*/ {"_009",
          new String[]{"    -{0}                                          強制削除(依存性を無視)",
                       "*Cause: Status message for -force(f)",
                       "*Action: Not an error"
                      }
  },
/*_010*/ {"_010",
          new String[]{"    -{0}                                          強制停止",
                       "*Cause: Status message for -force(f)",
                       "*Action: Not an error"
                      }
  },
/*_011*/ {"_011",
          new String[]{"    -force                      このオプションは、変更を反映するためにリソースを停止し再起動します。",
                       "*Cause:  Status message",
                       "*Action: Not an error"
                      }
  },

/*_012*/ {"_012",
          new String[]{"    -port <rmi_port>            RMIポート番号",
                       "*Cause: Status message",
                       "*Action: Not an error"
                      }
  },
/*_013*/ {"_013",
          new String[]{"    -adminhelper                Administratorヘルパーのみを停止",
                       "*Cause: Status message",
                       "*Action: Not an error"
                      }
  },
/*_014*/ {"_014",
          new String[]{"    -adminhelper                Administratorヘルパーのみを有効化",
                       "*Cause: Status message",
                       "*Action: Not an error"
                      }
  },
/*_015*/ {"_015",
          new String[]{"    -adminhelper                Administratorヘルパーのみを無効化",
                       "*Cause: Status message",
                       "*Action: Not an error"
                      }
  },
/*_016*/ {"_016",
          new String[]{"    -{0}                     ADVMプロキシ",
                       "*Cause: Status message for -proxy",
                       "*Action: Not an error"
                      }
  },
/*_017*/ {"_017",
          new String[]{"    -{0}                       リーフASMリソース",
                       "*Cause: Status message for -leaf",
                       "*Action: Not an error"
                      }
  },
/*_018*/ {"_018",
          new String[]{"    -{0}  <subnet>[/if1[|if2...]] 管理リスナーのプライベート・サブネット指定",
                       "*Cause: Status message",
                       "*Action: Not an error"
                      }
  },
/*_019*/  {"_019",
          new String[]{"    -{0}       ノード名。\"\"に設定できるのは、ポリシー管理データベースの場合のみです",
                       "*Cause: Status message for -node option of ''srvctl modify instance''",
                       "*Action: Not an error"
                      }
  },
 /*_020*/ {"_020",
           new String[]{"    -{0} <name_ttl>                名前の存続時間(秒)",
                        "*Cause: Status message",
                        "*Action: Not an error"
                       }
  },
 /*_021*/  {"_021",
          new String[]{"    -{0} <instance_name>                サービスのインスタンス名",
                       "*Cause: Status message",
                       "*Action: Not an error"
                      }
  },
 /*_022*/  {"_022",
          new String[]{"    -{0} \"<server_category>\"       サーバー・カテゴリ(カテゴリの値が空の場合は\"\")",
                       "*Cause: Status message for -category <server_category>",
                       "*Action: Not an error"
                      }
  },
 /*_023*/  {"_023",
            new String[]{"    -{0} <filename> 指定したファイルのクライアント・データで、GNSクライアント・データを変更します。",
                         "*Cause: Status message",
                         "*Action: Not an error"
                        }
  },
 /*_024*/  {"_024",
           new String[]{"    -{0}         グローバル・サービスで操作するオーバーライド値。グローバルでないサービスについては無視されます",
                        "*Cause: Status message for -global_override",
                        "*Action: Not an error"
                       }
  },
  /* _025 */ {"_025",
        new String[]{"    -{0}                   変更操作を強制して、必要に応じて一部のノードのサービスを停止します",
                     "*Cause: Status message.",
                     "*Action: Not an error."
                   }
  },
  /* _026 */ {"_026",
        new String[]{"    -{0}                               ASMリスナー・タイプ",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _027 */ {"_027",
        new String[]{"    -{0}                               リーフ・リスナー・タイプ",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _028 */ {"_028",
        new String[]{"    -{0} <subnet>                           ASMまたはリーフ・リスナーのサブネット",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _029 */ {"_029",
        new String[]{"    -{0} <current_node>        IOServerの再配置元のノード名",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _030 */ {"_030",
        new String[]{"    -{0} <target_node>         IOServerの再配置先のノード名",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _031 */ {"_031",
        new String[]{"    -{0} <current_node>        フレックスASMインスタンスの再配置元のノード名",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _032 */ {"_032",
        new String[]{"    -{0} <target_node>         フレックスASMインスタンスの再配置先のノード名",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _033 */ {"_033",
        new String[]{"    -{0}                 VIPの環境を設定",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _034 */ {"_034",
        new String[]{"    -{0}                 ONSデーモンの環境を設定",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _035 */ {"_035",
        new String[]{"    -{0}                 VIPの環境を設定解除",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _036 */ {"_036",
        new String[]{"    -{0}                 ONSデーモンの環境を設定解除",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _037 */ {"_037",
        new String[]{"    -{0} <start_concurrency>         同時に起動するインスタンスの数(start_concurrencyの値が空の場合は0)",
                     "*Cause: Status message for -start_concurrency",
                     "*Action: Not an error"
                   }
  },
  /* _038 */ {"_038",
        new String[]{"    -{0} <stop_concurrency>         同時に停止するインスタンスの数(stop_concurrencyの値が空の場合は0)",
                     "*Cause: Status message for -stop_concurrency",
                     "*Action: Not an error"
                   }
  },
  /* _039 */ {"_039",
        new String[]{"    -{0}                                          強制変更(依存性を無視)",
                     "*Cause: Status message for -force(f)",
                     "*Action: Not an error"
                   }
  },
  /* _040 */ {"_040",
        new String[]{"    -{0} <pq_pool>   パラレル問合せサーバー・プール名",
                     "*Cause: Status message for -pqpool",
                     "*Action: Not an error"
                   }
  },
  /* _041 */ {"_041",
        new String[]{"    -{0} <number_of_ioserver_instances>  IOサーバー・インスタンスの数",
                     "*Cause: Status message for -count of ioserver",
                     "*Action: Not an error"
                   }
  },  
  /* _042 */ {"_042",
        new String[]{"TTL: {0} 作成: {1} 失効: {2}",
                     "*Cause:",
                     "*Action:"
                   }
  },  
  /* _043 */ {"_043",
        new String[]{"リース: {0} 作成: {1} 失効: {2}",
                     "*Cause:",
                     "*Action:"
                   }
  },  
  /* _044 */ {"_044",
        new String[]{"一意",
                     "*Cause:",
                     "*Action:"
                   }
  },  
  /* _045 */ {"_045",
        new String[]{"フラグ: 0x{0}",
                     "*Cause:",
                     "*Action:"
                   }
  },
  /* _046 */ {"_046",
        new String[]{"ターゲット: {0} プロトコル: {1} ポート: {2} 重み: {3} 優先度: {4}",
                     "*Cause:",
                     "*Action:"
                   }
  },
  /* _047 */ {"_047",
        new String[]{"    -{0} <pq_service>   パラレル問合せサービス名(パラレル問合せサービス名を削除する場合は\"\")",
                     "*Cause: Status message for -pqservice",
                     "*Action: Not an error"
                   }
  },
  /* _048 */ {"_048",
        new String[]{"    -pq      パラレル問合せサービスでアクションを実行",
                     "*Cause: Status message for -pq",
                     "*Action: Not an error"
                   }
  },
  /* _049 */ {"_049",
        new String[]{"    -{0} <canonical_volume_device>    正規ボリューム・デバイス・パス",
                     "*Cause: Status message for -device(d)",
                     "*Action: Not an error"
                   }
  },
  /* _057 */ {"_057",
        new String[]{"    -{0} \"<text>\"          HAVIP説明",
                     "*Cause: Status message for -description",
                     "*Action: Not an error"
                   }
  },
  /* _070 */ {"_070",
        new String[]{"    -asm                     ASMリスナー・タイプ",
                     "*Cause: Status message for -asm",
                     "*Action: Not an error"
                   }
  },
  /* _071 */ {"_071",
        new String[]{"    -remove                     ASMリスナーのみを削除",
                     "*Cause: Status message for -remove",
                     "*Action: Not an error"
                   }
  },  
  /* _072 */ {"_072",
        new String[]{"     -noreplay              切断中にセッション・リプレイを無効化",
                     "*Cause: Status message for -noreplay",
                     "*Action: Not an error"
                   }
  },
  /* _073 */ {"_073",
        new String[]{"    -{0}       <fs_options>                   Windowsではサポートされていません",
                     "*Cause: Status message for -fsoptions",
                     "*Action: Not an error"
                   }
  },
  /* _074 */ {"_074",
        new String[]{"  ノード{1}上の{0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _075 */ {"_075",
        new String[]{"    -storage <base_path>       どのクラスタ・ノードでも使用可能で、共有が必須ではない場所。この場所は、高速ホーム・プロビジョニング・クライアントの追加中に存在する必要はありません。すべてのイメージがすべてのローカルACFS記憶域の\"<base_path>/images\"にマウントされます。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _076 */ {"_076",
        new String[]{"    -{0} <gsm_flags>       地域とリージョン・フェイルオーバーの値を設定",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _077 */ {"_077",
        new String[]{"    -{0}    <volume_device>     補助ボリューム・デバイス",
                     "*Cause: Status message for -auxvolumes",
                     "*Action: Not an error"
                   }
  },
  /* _078 */ {"_078",
        new String[]{"    -{0} <number_of_ioserver_instances>  ioserverインスタンスの数",
                     "*Cause: Status message for -count",
                     "*Action: Not an error"
                   }
  },
  /* _079 */ {"_079",
        new String[]{"    -{0} Grid Infrastructureリスナーの詳細な構成情報を出力",
                     "*Cause: Status message for -all(a)",
                     "*Action: Not an error"
                   }
  },
  /* _080 */ {"_080",
        new String[]{"    -{0} <stop_option> 実行中のインスタンスのデフォルトの停止オプションをオーバーライド(NORMALのみ許可)",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _081 */ {"_081",
        new String[]{"ホスト{1}上のクラスタ・データベース{0}は監視され、{3}から{4}までのデータの{2}で測定されたモデルを使用しています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _082 */ {"_082",
        new String[]{"ホスト{1}上のクラスタ・データベース{0}は監視されておらず、{3}から{4}までのデータの{2}で測定されたモデルを使用しています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _083 */ {"_083",
        new String[]{"ホスト{0}は監視されています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _084 */ {"_084",
        new String[]{"ホスト{1}上のクラスタ・データベース{0}は監視されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _085 */ {"_085",
        new String[]{"ホスト{1}上のクラスタ・データベース{0}は監視されています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _086 */ {"_086",
        new String[]{"ホスト{0}は監視されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _087 */ {"_087",
        new String[]{"ホスト{0}は監視され、{2}から{3}までのデータの{1}で測定されたモデルを使用しています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _088 */ {"_088",
        new String[]{"    -{0} <user>|<user_list> 単一ユーザーを追加(/+)または削除(/-)するか、ファイルシステムをマウントおよびアンマウントする権限のある全ユーザーを(カンマ区切りリストを使用して)置換",
                     "*Cause: Status message for -user(u).",
                     "*Action: Not an error."
                   }
  },
  /* _089 */ {"_089",
        new String[]{"    -{0}                     すべてのノード",
                     "*Cause: Status message for -all",
                     "*Action: Not an error"
                   }
  },
  /* _090 */ {"_090",
        new String[]{"    -{0} <model>              モデル名",
                     "*Cause: Status message for -model",
                     "*Action: Not an error"
                   }
  },
  /* _091 */ {"_091",
        new String[]{"クラスタは監視されています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _092 */ {"_092",
        new String[]{"クラスタは監視されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _093 */ {"_093",
        new String[]{"クラスタはホストで監視されています: {0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _094 */ {"_094",
        new String[]{"クラスタはホストで監視されていません: {0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _095 */ {"_095",
        new String[]{"クラスタはサーバー・プールで監視されています: {0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _096 */ {"_096",
        new String[]{"クラスタはサーバー・プールで監視されていません: {0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _097 */ {"_097",
        new String[]{"データベース{0}は監視されています。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _098 */ {"_098",
        new String[]{"データベース{0}は監視されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _099 */ {"_099",
        new String[]{"データベース{0}はホストで監視されています: {1}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _100 */ {"_100",
        new String[]{"データベース{0}はホストで監視されていません: {1}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _101 */ {"_101",
        new String[]{"データベース{0}はサーバー・プールで監視されています: {1}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _102 */ {"_102",
        new String[]{"データベース{0}はサーバー・プールで監視されていません: {1}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _103 */ {"_103",
    new String[]{"ホスト{0}には次の属性のモデル{1}があります:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _104 */ {"_104",
    new String[]{"ホスト{0}は次の属性のモデル{1}を使用しています:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _105 */ {"_105",
    new String[]{"クラスタ・サーバー・プール{0}は次の属性のモデル{1}を使用しています:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _106 */ {"_106",
    new String[]{"クラスタ・サーバー・プール{0}には次の属性のモデル{1}があります:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _107 */ {"_107",
    new String[]{"ホスト{1}上のデータベース{0}は次の属性のモデル{2}を使用しています:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _108 */ {"_108",
    new String[]{"ホスト{1}上のデータベース{0}には次の属性のモデル{2}があります:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
 /* _109 */ {"_109",
    new String[]{"サーバー・プール{1}上のデータベース{0}は次の属性のモデル{2}を使用しています:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _110 */ {"_110",
    new String[]{"サーバー・プール{1}上のデータベース{0}には次の属性のモデル{2}があります:",
                 "*Cause: Status message",
                 "*Action: Not an error"
               }
  },
  /* _111 */ {"_111",
        new String[]{"    -{0} ADVMプロキシ構成情報を表示",
                     "*Cause: Status message for -proxy",
                     "*Action: Not an error"
                   }
  },
  /* _112 */ {"_112",
        new String[]{"データベース{0}は実行されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _113 */ {"_113",
        new String[]{"データベース{1}のインスタンス{0}は、ノード{2}で実行中です。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _114 */ {"_114",
        new String[]{"データベース{0}は無効です。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _115 */ {"_115",
        new String[]{"データベース{1}のサービス{0}は無効です。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _116 */ {"_116",
        new String[]{"データベース{1}のサービス{0}は実行されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _117 */ {"_117",
        new String[]{"データベース{1}のサービス{0}は、ノード: {2}で実行中です。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _118 */ {"_118",
        new String[]{"データベース{1}のサービス{0}は、インスタンス{2}で実行中です。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _119 */ {"_119",
        new String[]{"データベース{0}は、サーバープール{1}で実行されていません。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _120 */ {"_120",
        new String[]{"    -{0} <username>          マネージャのユーザー名。これが指定されていると、コマンドはパスワードを要求します。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _121 */ {"_121",
        new String[]{"    -{0} <wallet_path>          証明書を含むウォレットのパス",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _122 */ {"_122",
        new String[]{"    -{0} <host_or_IP>          Oracle VM Managerとして指定されるホストのホスト名またはIPアドレス",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _123 */ {"_123",
        new String[]{"    -{0} <port>          Oracle VM Managerにより使用されるポート",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _124 */ {"_124",
        new String[]{"Oracle VM Managerホスト: {0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _125 */ {"_125",
        new String[]{"Oracle VM Managerポート: {0}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* _126 */ {"_126",
        new String[]{"    -{0} <oc4j_http_port>       OC4J HTTPポート番号",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __000 */ {"__000",
        new String[]{"使用方法: srvctl add mgmtdb [-domain <domain_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __001 */ {"__001",
        new String[]{"使用方法: srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __002 */ {"__002",
        new String[]{"使用方法: srvctl config mgmtdb [-verbose] [-all]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __003 */ {"__003",
        new String[]{"使用方法: srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __004 */ {"__004",
        new String[]{"使用方法: srvctl stop mgmtdb [-stopoption <stop_option>] [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __005 */ {"__005",
        new String[]{"使用方法: srvctl status mgmtdb [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __006 */ {"__006",
        new String[]{"使用方法: srvctl enable mgmtdb [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __007 */ {"__007",
        new String[]{"使用方法: srvctl disable mgmtdb [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __008 */ {"__008",
        new String[]{"使用方法: srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __009 */ {"__009",
        new String[]{"使用方法: srvctl getenv mgmtdb [-envs \"<name>[,...]\"]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __010 */ {"__010",
        new String[]{"使用方法: srvctl unsetenv mgmtdb -envs \"<name>[,..]\"",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __011 */ {"__011",
        new String[]{"使用方法: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __012 */ {"__012",
        new String[]{"使用方法: srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __013 */ {"__013",
        new String[]{"使用方法: srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __014 */ {"__014",
        new String[]{"使用方法: srvctl config mgmtlsnr [-all]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __015 */ {"__015",
        new String[]{"使用方法: srvctl start mgmtlsnr [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __016 */ {"__016",
        new String[]{"使用方法: srvctl stop mgmtlsnr [-node <node_name>] [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __017 */ {"__017",
        new String[]{"使用方法: srvctl status mgmtlsnr [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __019 */ {"__019",
        new String[]{"使用方法: srvctl enable mgmtlsnr [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __020 */ {"__020",
        new String[]{"使用方法: srvctl disable mgmtlsnr [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __021 */ {"__021",
        new String[]{"使用方法: srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __022 */ {"__022",
        new String[]{"使用方法: srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __023 */ {"__023",
        new String[]{"使用方法: srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __024 */ {"__024",
        new String[]{"使用方法: srvctl remove mgmtlsnr [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __025 */ {"__025",
        new String[]{"\nOracle Clusterwareに管理データベース構成を追加します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __026 */ {"__026",
        new String[]{"\n管理データベースの構成を表示します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __027 */ {"__027",
        new String[]{"\n管理データベースを起動します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __028 */ {"__028",
        new String[]{"\n管理データベースを停止します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __029 */ {"__029",
        new String[]{"\n管理データベースの現在の状態を表示します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __030 */ {"__030",
        new String[]{"\nOracle Clusterware管理用の管理データベースを有効化します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __031 */ {"__031",
        new String[]{"\nOracle Clusterware管理用の管理データベースを無効化します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __032 */ {"__032",
        new String[]{"\n管理データベースの構成を変更します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __033 */ {"__033",
        new String[]{"\nOracle Clusterware管理から管理データベースを削除します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __034 */ {"__034",
        new String[]{"\n管理データベースの環境値を取得します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __035 */ {"__035",
        new String[]{"\n管理データベースの環境値を設定します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __036 */ {"__036",
        new String[]{"\n管理データベースの環境値の設定を解除します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __037 */ {"__037",
        new String[]{"\nOracle Clusterwareに管理リスナー構成を追加します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __038 */ {"__038",
        new String[]{"\n管理リスナーの構成を表示します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __039 */ {"__039",
        new String[]{"\n管理リスナーを起動します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __040 */ {"__040",
        new String[]{"\n管理リスナーを停止します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __041 */ {"__041",
        new String[]{"\nOracle Clusterware管理用の管理リスナーを有効化します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __042 */ {"__042",
        new String[]{"\nOracle Clusterware管理用の管理リスナーを無効化します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __043 */ {"__043",
        new String[]{"\n管理リスナーの構成を変更します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __044 */ {"__044",
        new String[]{"\nOracle Clusterwareから管理リスナーを削除します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __047 */ {"__047",
        new String[]{"\n管理リスナーの環境値を取得します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __048 */ {"__048",
        new String[]{"\n管理リスナーの環境値を設定します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __049 */ {"__049",
        new String[]{"\n管理リスナーの環境値の設定を解除します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __050 */ {"__050",
        new String[]{"\n管理リスナーの現在の状態を表示します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __051 */ {"__051",
        new String[]{"\n管理データベース・インスタンスをクラスタのノード間で再配置します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __052 */ {"__052",
        new String[]{"使用方法: srvctl relocate mgmtdb [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __053 */ {"__053",
        new String[]{"使用方法: srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __054 */ {"__054",
        new String[]{"\nIOServerインスタンスをクラスタのノード間で再配置します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __055 */ {"__055",
        new String[]{"使用方法: srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __056 */ {"__056",
        new String[]{"\nフレックスASMインスタンスをクラスタのノード間で再配置します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __058 */ {"__058",
 new String[]{"使用方法(下位互換性用): srvctl config",
              "*Cause:    Status message",
              "*Action:   Not an error"
             }
  },
/* __059 */ {"__059",
 new String[]{"使用方法(下位互換性用): srvctl config -p <dbname> -n <node>",
              "*Cause:    Status message",
              "*Action:   Not an error"
             }
  },
/* __060 */ {"__060",
 new String[]{"使用方法(下位互換性用): srvctl config -V",
              "*Cause:    Status message",
              "*Action:   Not an error"
             }
  },
/* __061 */ {"__061",
        new String[]{"使用方法: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __062 */ {"__062",
        new String[]{"使用方法: srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __063 */ {"__063",
        new String[]{"使用方法: srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __064 */ {"__064",
        new String[]{"使用方法: srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __065 */ {"__065",
        new String[]{"使用方法: srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] [-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}",
                     "*Cause:",
                     "*Action:"
                   }
  },
/* __066 */ {"__066",
        new String[]{"使用方法: srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}",
                     "*Cause:",
                     "*Action:"
                   }
  },
/* __067 */ {"__067",
        new String[]{"使用方法: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __068 */ {"__068",
        new String[]{"使用方法: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __069 */ {"__069",
        new String[]{"使用方法: srvctl update listener",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
/* __074 */ {"__074",
        new String[]{"使用方法: srvctl enable cha [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __075 */ {"__075",
        new String[]{"使用方法: srvctl disable cha [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __076 */ {"__076",
        new String[]{"使用方法: srvctl add cha",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __077 */ {"__077",
        new String[]{"使用方法: srvctl start cha [-node <node_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __078 */ {"__078",
        new String[]{"使用方法: srvctl stop cha [-node <node_name>] [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __079 */ {"__079",
        new String[]{"使用方法: srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __080 */ {"__080",
        new String[]{"使用方法: srvctl remove cha [-force]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __081 */ {"__081",
        new String[]{"使用方法: srvctl setenv cha -envs \"<name>=<val>[,...]\"",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __082 */ {"__082",
        new String[]{"使用方法: srvctl unsetenv cha -envs \"<name>[,...]\"",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __083 */ {"__083",
        new String[]{"使用方法: srvctl getenv cha [-envs \"<name>[,...]\"]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __084 */ {"__084",
        new String[]{"使用方法: srvctl status cha [-node <node_name>|-serverpool <pool_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __085 */ {"__085",
        new String[]{"\nOracle Clusterware管理用のOracle Cluster Health分析サービスを有効化します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __086 */ {"__086",
        new String[]{"\nOracle Clusterware管理用のOracle Cluster Health分析サービスを無効化します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __087 */ {"__087",
        new String[]{"\nOracle Cluster Health分析サービス構成をOracle Clusterwareに追加します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __088 */ {"__088",
        new String[]{"\nOracle Cluster Health分析サービスを開始します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __089 */ {"__089",
        new String[]{"\nOracle Cluster Health分析サービスを停止します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __090 */ {"__090",
        new String[]{"\nOracle Cluster Health分析サービスの構成を表示します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __091 */ {"__091",
        new String[]{"\nOracle Clusterware管理からOracle Cluster Health分析サービスを削除します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __092 */ {"__092",
        new String[]{"\nOracle Cluster Health分析サービスの環境変数を設定します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __093 */ {"__093",
        new String[]{"\nOracle Cluster Health分析サービスの環境変数を設定解除します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __094 */ {"__094",
        new String[]{"\nOracle Cluster Health分析サービスの環境変数を取得します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __095 */ {"__095",
        new String[]{"\nOracle Clusterware上のOracle Cluster Health分析サービスの実行ステータスおよびターゲット監視ステータスを表示します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __096 */ {"__096",
        new String[]{"使用方法: srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __097 */ {"__097",
        new String[]{"使用方法: srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __098 */ {"__098",
        new String[]{"使用方法: srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
/* __099 */ {"__099",
        new String[]{"使用方法: srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },   
  /* __100 */ {"__100",
        new String[]{"\nデータベース用のOracle Cluster Health分析サービスの監視を開始します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __101 */ {"__101",
        new String[]{"\nデータベース用のOracle Cluster Health分析サービスの監視を停止します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __102 */ {"__102",
        new String[]{"\nホストOS用のOracle Cluster Health分析サービスの監視を開始します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __103 */ {"__103",
        new String[]{"\nホストOS用のOracle Cluster Health分析サービスの監視を停止します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
    /* __104 */ {"__104",
        new String[]{"\nSRVCTL monitorコマンドは、指定したオブジェクトのOracle Cluster Health分析サービスの監視を開始します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __105 */ {"__105",
        new String[]{"\nSRVCTL unmonitorコマンドは、指定したオブジェクトのOracle Cluster Health分析サービスの監視を停止します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
   /* __106 */ {"__106",
        new String[]{"使用方法: srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __107 */ {"__107",
        new String[]{"\nノード・ローカル・ファイルシステム・インスタンスをクラスタのノード間で再配置します。\n",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
  /* __108 */ {"__108",
        new String[]{"OSDBAグループ: {0}",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
  /* __109 */ {"__109",
        new String[]{"OSOPERグループ: {0}",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
  /* __110 */ {"__110",
        new String[]{"    -{0} <node_name>              実行ステータスおよび監視ステータスを表示するノード名",
                     "*Cause: Status message for -node(n)",
                     "*Action: Not an error"
                   }
  },
  /* __111 */ {"__111",
        new String[]{"    -{0} <pool_name>        ターゲットの監視ステータスを表示するサーバー・プール名",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __112 */ {"__112",
        new String[]{"構成されたノード: {0}",
                     "*Cause:    Status message",
                     "*Action:   Not an error"
                   }
  },
  /* __113 */ {"__113",
        new String[]{"    -{0} <role>                   データベースのロール(PRIMARY、PHYSICAL_STANDBY、LOGICAL_STANDBY、SNAPSHOT_STANDBY、FAR_SYNC)",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __114 */ {"__114",
        new String[]{"データベース{0}は実行中です。インスタンス・ステータス: {1}。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __115 */ {"__115",
        new String[]{"データベース{0}は実行中です。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },  
  /* __116 */ {"__116",
        new String[]{"データベース{0}はオンライン・サービス{1}を使用して実行中です。インスタンス・ステータス: {2}。",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __117 */ {"__117",
        new String[]{"\nデータベース・インスタンスのオープン・モードを変更します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __118 */ {"__118",
        new String[]{"使用方法: srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __119 */ {"__119",
        new String[]{"\nデータベースのオープン・モードを変更します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __120 */ {"__120",
        new String[]{"使用方法: srvctl update database -db <db_unique_name> -startoption <start_options>",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __121 */ {"__121",
        new String[]{"\n管理データベースのオープン・モードを変更します。\n",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __122 */ {"__122",
        new String[]{"使用方法: srvctl update mgmtdb -startoption <start_options>",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },    
  /* __123 */ {"__123",
        new String[]{"    -{0} <pool_name>        サーバー・プール内のノードの情報を表示します",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __124 */ {"__124",
        new String[]{"使用方法: srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __125 */ {"__125",
        new String[]{"使用方法: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"
                   }
  },
  /* __126 */ {"__126",
        new String[]{"    -{0}                   ''srvctl''と同じOracle製品バージョンのデータベースのステータスを表示します。",
                     "*Cause:  Status message",
                     "*Action: Not an error"
                   }
  },
  /* __127 */ {"__127",
        new String[]{"データベース・バージョン{0}のステータス:\n",
                     "*Cause:  Status message",
                     "*Action: Not an error"
                   }
  },
  /* __128 */ {"__128",
        new String[]{"    -{0}                      このOracleホームで構成されているデータベースのステータスを表示します。",
                     "*Cause:  Status message",
                     "*Action: Not an error"
                   }
  },  
  /* __129 */ {"__129",
        new String[]{"    -{0}                      実行中のサービスの別のインスタンスへのフェイルオーバーを許可します",
                     "*Cause:  Status message",
                     "*Action: Not an error"
                   }
  },  
  /* __130 */ {"__130",
   new String[]{"PDB名: {0}",
                "*Cause:    Status message",
                "*Action:   Not an error"
               }
  },
  /* __131 */ {"__131",
   new String[]{"PDBサービス: {0}",
                "*Cause:    Status message",
                "*Action:   Not an error"
               }
  },
  /* __132 */ {"__132",
              new String[]{"使用方法: srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __133 */ {"__133",
              new String[]{"使用方法: srvctl config vm [-name <unique_name>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __134 */ {"__134",
              new String[]{"使用方法: srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __135 */ {"__135",
              new String[]{"使用方法: srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __136 */ {"__136",
              new String[]{"使用方法: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __137 */ {"__137",
              new String[]{"使用方法: srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __138 */ {"__138",
              new String[]{"使用方法: srvctl remove vm -name <unique_name> [-force]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __139 */ {"__139",
              new String[]{"使用方法: srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __140 */ {"__140",
              new String[]{"使用方法: srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __141 */ {"__141",
              new String[]{"使用方法: srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __142 */ {"__142",
              new String[]{"\nOracle Virtual MachineのリソースをOracle Clusterwareに追加します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __143 */ {"__143",
              new String[]{"\nOracle Virtual Machineリソースの構成を表示します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __144 */ {"__144",
              new String[]{"\nOracle Clusterware管理用のOracle Virtual Machineリソースを無効化します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __145 */ {"__145",
              new String[]{"\nOracle Clusterware管理用のOracle Virtual Machineリソースを有効化します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __146 */ {"__146",
              new String[]{"\nOracle ClusterwareのOracle Virtual Machineのリソースを変更します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __147 */ {"__147",
              new String[]{"\nOracle ClusterwareのOracle Virtual Machineのリソースを再配置します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __148 */ {"__148",
              new String[]{"\nOracle Clusterware管理からOracle Virtual Machineリソースを削除します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __149 */ {"__149",
              new String[]{"\nOracle Virtual Machineリソースを開始します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __150 */ {"__150",
              new String[]{"\nOracle Virtual Machineリソースを停止します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __151 */ {"__151",
              new String[]{"\nOracle Virtual Machineリソースのステータスを表示します。\n",
                           "*Cause: Status message",
                           "*Action: Not an error"
                         }
  },
  /* __152 */ {"__152",
              new String[]{"    -{0} <name>                   Oracle Virtual Machineリソースの一意の名前",
                           "*Cause: Status message for -name",
                           "*Action: Not an error"
                         }
  },
  /* __153 */ {"__153",
              new String[]{"    -{0} <vm>                       仮想マシンのVM名またはGUID",
                           "*Cause: Status message for -vm",
                           "*Action: Not an error"
                         }
  },
  /* __154 */ {"__154",
              new String[]{"    -{0} \"<vm_list>\"                仮想マシンのVM名またはGUIDのカンマ区切りリスト",
                           "*Cause: Status message for -vm",
                           "*Action: Not an error"
                         }
  },
  /* __155 */ {"__155",
              new String[]{"    -{0} \"<vm_list>\"             追加する仮想マシンのVM名またはGUIDのカンマ区切りリスト",
                           "*Cause: Status message for -addvm",
                           "*Action: Not an error"
                         }
  },
  /* __156 */ {"__156",
              new String[]{"    -{0} \"<vm_list>\"          削除する仮想マシンのVM名またはGUIDのカンマ区切りリスト",
                           "*Cause: Status message for -removevm",
                           "*Action: Not an error"
                         }
  },
  /* __157 */ {"__157",
              new String[]{"    -{0} <node_name>           ソース・ノード名",
                           "*Cause: Status message for -srcnode(n)",
                           "*Action: Not an error"
                         }
  },
  /* __158 */ {"__158",
              new String[]{"    -{0} <interval>      チェックの間隔(秒)",
                           "*Cause: Status message for -checkinterval",
                           "*Action: Not an error"
                         }
  },
  /* __159 */ {"__159",
              new String[]{"    -{0} <timeout>         停止タイムアウト(秒)",
                           "*Cause: Status message for -stoptimeout",
                           "*Action: Not an error"
                         }
  },
  /* __160 */ {"__160",
              new String[]{"    -{0} \"<node_list>\"            ノード名のカンマ区切りリスト",
                           "*Cause: Status message for -node",
                           "*Action: Not an error"
                         }
  },
  /* __161 */ {"__161",
              new String[]{"VMリソース\"{1}\"の仮想マシン\"{0}\"は、ノード{2}で実行中です。",
                           "*Cause: Status message for \"srvctl status vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __162 */ {"__162",
              new String[]{"リソース\"{0}\"はノード{1}で実行されていません。",
                           "*Cause: Status message for \"srvctl status vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __163 */ {"__163",
              new String[]{"VMリソース\"{1}\"の仮想マシン\"{0}\"は実行されていません。",
                           "*Cause: Status message for \"srvctl status vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __164 */ {"__164",
              new String[]{"仮想マシンのステータス",
                           "*Cause: Not being used",
                           "*Action: Not being used"
                         }
  },
  /* __165 */ {"__165",
              new String[]{"VMリソース名: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __166 */ {"__166",
              new String[]{"仮想マシン: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __167 */ {"__167",
              new String[]{"VM ID: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __168 */ {"__168",
              new String[]{"VM名: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __169 */ {"__169",
              new String[]{"サーバー・プール: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __170 */ {"__170",
              new String[]{"サーバー・カテゴリ: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __171 */ {"__171",
              new String[]{"ノード: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __172 */ {"__172",
              new String[]{"停止タイムアウト: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __173 */ {"__173",
              new String[]{"チェック間隔: {0}",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __174 */ {"__174",
              new String[]{"VMリソース\"{0}\"は有効です。",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __175 */ {"__175",
              new String[]{"VMリソース\"{0}\"は無効です。",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __176 */ {"__176",
              new String[]{"VMリソースはノード: {0}で個別に有効になっています",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __177 */ {"__177",
              new String[]{"VMリソースはノード: {0}で個別に無効になっています",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __178 */ {"__178",
              new String[]{"VMリソースは仮想マシン: {0}で個別に無効になっています",
                           "*Cause: Status message for \"srvctl config vm ...\"",
                           "*Action: Not an error"
                         }
  },
  /* __179 */ {"__179",
              new String[]{"使用方法: srvctl add ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __180 */ {"__180",
              new String[]{"使用方法: srvctl modify ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __181 */ {"__181",
              new String[]{"使用方法: srvctl config ovmm",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __182 */ {"__182",
              new String[]{"使用方法: srvctl remove ovmm",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __183 */ {"__183",
              new String[]{"\nOracle VM Manager構成を追加します。\n",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __184 */ {"__184",
              new String[]{"\nOracle VM Manager構成を変更します。\n",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __185 */ {"__185",
              new String[]{"\nOracle VM Manager構成情報を表示します。\n",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  /* __186 */ {"__186",
              new String[]{"\nOracle VM Manager構成を削除します。\n",
                           "*Cause:    Status message",
                           "*Action:   Not an error"
                         }
  },
  {"99999", new String[]
      {
        "ダミー・メッセージ",
        "原因",
        "処置"
      }
      }
      };
}
