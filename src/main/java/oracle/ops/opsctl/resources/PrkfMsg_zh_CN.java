/*
 * Supplies the Simplified Chinese message table for the zh_CN locale. The bundle machinery in
 * java.util.ListResourceBundle reads it through getContents. Each key maps to a three-string
 * array. The first string is the localized message, which is either an error, a status line, an
 * option help line or a usage line. The second and third are the English cause and action texts.
 * Under the standard bundle naming rule, ResourceBundle.getBundle selects this class for the zh_CN
 * locale. Any key missing here is looked up in the parent bundles for the same base name.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Each key is a string such as "1000", "_000" or "__000", and each value is a String array rather
 * than a String. Callers must therefore use getStringArray or getObject, since getString would
 * fail with ClassCastException. For example, getStringArray("1000")[0] gives the text whose {0} is
 * the option and {1} is the command. The {n} placeholders follow java.text.MessageFormat
 * conventions, where a doubled single quote yields one quote and '{' yields a literal brace. A key
 * or value of null makes the bundle throw NullPointerException when it builds its lookup. A
 * repeated key would leave only one of its values reachable.
 */
public class PrkfMsg_zh_CN extends ListResourceBundle implements PrkfMsgID
{
  // Each entry maps a message key to its text, cause and action
  private static final Object contents[][] =

  {

    { "1000", new String[]{
      "命令 {1} 的命令行选项 {0} 的值为空",
      "*Cause: An empty value was specified for this command line option.",
      "*Action: Provide a value following the specific command line option."}},

    { "1001", new String[]{
      "超过了命令行选项 {1} 的最大字符长度 ({0})",
      "*Cause: The user entered more characters than the maximum length for this command line option value.",
      "*Action: Provide a value with no more characters than the maximum limit."}},

    { "1002", new String[]{
      "类型: {0}",
      "*Cause: Mount options",
      "*Action: None."}},

    { "1003", new String[]{   
      "装载选项: {0}",
      "*Cause: Mount options",
      "*Action: None."}},
  
    { "1004", new String[]{
      "节点: {0}",
      "*Cause: Node list",
      "*Action: None."}},

    { "1005", new String[]{
      "服务器池: {0}",
      "*Cause: Serverpool list",
      "*Action: None."}},
  
    { "1006", new String[]{
      "应用程序 ID: {0}",
      "*Cause: Application ID",
      "*Action: None."}},

    { "1007", new String[]{  
      "文件系统已启用",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1008", new String[]{  
      "文件系统已禁用",
  
"*Cause: Status message",
      "*Action: Not an error"}},

    { "1009", new String[]{  
      "已在节点{1}上装载文件系统{0}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1010", new String[]{  
      "未装载文件系统{0}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1011", new String[]{  
      "文件系统类型 \"{0}\" 无效",
      "*Cause: An invalid file system type was specified for the file system resource.",
      "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"}},

    { "1012", new String[]{       
      "''autostart'' 选项值 \"{0}\" 无效",
      "*Cause: An invalid value was specified for the command option ''autostart''.",
      "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"}},

    { "1013", new String[]{       
      "选项 \"{0}\" 和 \"{1}\" 有冲突",
      "*Cause: The specified options were set although mutually exclusive.",
      "*Action: Make sure that only one of the options is set."}},

    { "1014", new String[]{       
      "仅节点本地的文件系统允许使用应用程序 ID。仅当存在 \"{1}\" 或 \"{2}\" 时 \"{0}\" 才有效。",
      "*Cause: An application ID was provided for a node-local file system.",
      "*Action: Make sure that use the application ID option only for non node-local file systems."}},

    { "1015", new String[]{          
      "需要为文件系统 \"{2}\" 指定选项 \"{0}\" 或 \"{1}\"",
      "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
      "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."}},

    { "1016", new String[]{          
      "节点列表 (\"{0}\") 中的一个或多个节点为空",
      "*Cause: A list of nodes included an empty node name.",
      "*Action: Make sure that no empty string is provided as part of the node list."}},

    { "1017", new String[]{          
      "针对所有节点添加了为卷设备 \"{0}\" 找到的文件系统",
      "*Cause: The file system with the given volume device path was configured as a global file system.",
      "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."}},
    
    { "1018", new String[]{
      "由于快速主目录预配服务器正在运行, 尝试修改快速主目录预配服务器的端口时失败。使用 -force 强制停止和重新启动快速主目录预配服务器。",
      "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
      "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."}},

    { "1019", new String[]{   
      "由于快速主目录预配客户机正在运行, 尝试修改快速主目录预配客户机时失败。",
      "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
      "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."}},
   
    { "1020", new String[]{
      "指定 '-clientdata' 选项时不允许任何其他选项。",
      "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
      "*Action: Only specify the '-clientdata' option."}},

    { "1021", new String[]{
      "说明: {0}",
      "*Cause: File system description",
      "*Action: None."}},

     { "1022", new String[]{          
      "\"-{0}\" 选项需要下列选项之一: \"-{1}\", \"-{2}\", \"-{3}\" 或 \"-{4}\"。",
      "*Cause: An option was specified that required one of the other\n         possible options to be specified at the same time.",
      "*Action: Specify only one of the possible options."}},

    { "1023", new String[]{          
      "不能同时指定 \"-{0}\" 和 \"-{1}\" 两个选项。",
      "*Cause: An invalid combination of options was specified.",
      "*Action: Specify only one of the indicated options."}},

    { "1024", new String[]{       
      "指定 \"-weight\", \"-priority\", \"-port\" 或 \"-instance\" 选项时不允许 \"-{0}\" 选项。",
      "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
      "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."}},
    
    { "1025", new String[]{       
      "指定 \"-{0}\" 选项时仅允许 \"-createsrv\" 或 \"-deletesrv\" 选项。",
      "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
      "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."}},

    { "1026", new String[]{       
      "\"-{0}\" 选项不能与 \"-timetolive\" 选项一起指定。",
      "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
      "*Action: Specify only valid combination of options with the ''-timetolive'' option."}},

    { "1027", new String[]{       
      "指定 \"-namettl\" 选项时仅允许 \"-createtxt\" 或 \"-createptr\" 命令选项。",
      "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
      "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."}},
    
    { "1028", new String[]{
      "不允许对管理数据库执行此操作",
      "*Cause:  An attempt to perform the requested action on the management database was rejected.",
      "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."}},
    
    { "1029", new String[]{
      "网络{0}存在",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1030", new String[]{
      "子网 {0}: {1}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1031", new String[]{
      "VIP 名称: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1032", new String[]{
      "VIP {0} 地址: {1}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1033", new String[]{
      "为标准 ASM 指定了无效的命令选项 {0}",
      "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
      "*Action: Retry the command omitting the specified invalid option."}},

    { "1034", new String[]{
      "快速主目录预配服务器 (RHPS): {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1035", new String[]{
      "快速主目录预配服务器搜索字符串: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1036", new String[]{
      "未使用 ''-srvpool'' 选项时, 选项 ''-eval'' 不能用于评估对管理员管理的数据库进行的修改",
      "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option.The only '-eval' option modification that can be\n         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
      "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."}},

    { "1037", new String[]{
      "叶 ASM 已启用",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1038", new String[]{  
      "叶 ASM 已禁用",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1039", new String[]{  
      "节点 {0} 上已启用叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1040", new String[]{  
      "叶 ASM 正在运行",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1041", new String[]{  
      "叶 ASM 未运行",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1042", new String[]{  
      "节点 {0} 上正在运行叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1043", new String[]{  
      "节点 {0} 上未运行叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1044", new String[]{  
      "正在节点 {0} 上启动叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1045", new String[]{  
      "正在节点 {0} 上停止叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1046", new String[]{  
      "正在节点 {0} 上清理叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1047", new String[]{  
      "叶 ASM 在节点 {1} 上具有内部状态{0}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1048", new String[]{  
      "节点 {0} 上已禁用叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1049", new String[]{  
      "正在节点 {0} 上停止叶 ASM",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1050", new String[]{
      "ADVM 代理已启用",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1051", new String[]{  
      "ADVM 代理已禁用",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1052", new String[]{  
      "节点 {0} 上已启用 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1053", new String[]{  
      "ADVM 代理正在运行",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1054", new String[]{  
      "ADVM 代理未运行",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1055", new String[]{  
      "节点 {0} 上正在运行 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1056", new String[]{  
      "节点 {0} 上未运行 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1057", new String[]{  
      "正在节点 {0} 上启动 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1058", new String[]{  
      "正在节点 {0} 上停止 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1059", new String[]{  
      "正在节点 {0} 上清理 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1060", new String[]{  
      "ADVM 代理在节点 {1} 上具有内部状态{0}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1061", new String[]{  
      "节点 {0} 上已禁用 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1062", new String[]{  
      "正在节点 {0} 上停止 ADVM 代理",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1063", new String[]{        
      "所有者: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1064", new String[]{        
      "子网: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "1065", new String[]{
      "未使用 ''-node'' 选项时, 选项 ''-eval'' 不能用于评估对数据库进行的重新定位",
      "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
      "*Action: To evaluate effects of database relocation, specify the '-node' option."}},

    { "1066", new String[]{
      "无法导出服务器数据, 因为 GNS 未配置有域",
      "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
      "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."}},

    { "1067", new String[]{
      "选项 \"-delete\" 只能与非必需的 \"-address\" 选项一起指定",
      "*Cause:  An invalid combination of options was specified with the '-delete' option.",
      "*Action: Specify only '-address' option with the '-delete' option and retry the command."}},
      
    { "1068", new String[]{
      "命令行选项 ''{0}'' 和 ''{1}'' 不能一起使用",
      "*Cause: Conflicting options were specified on a srvctl command.",
      "*Action: Reissue the command with the correct options."}},
    
    { "1069", new String[]{
      "类别: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1070", new String[]{
      "由于配置了 GNS, 不允许修改客户机数据操作",
      "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
      "*Action: Remove the GNS configuration and retry the command."}},

    { "1071", new String[]{
      "由于找不到磁盘组{0}的资源, 无法添加快速主目录预配服务器。{1}",
      "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
      "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."}},
    
    { "1072", new String[]{
      "''-file'' 选项值 \"{0}\" 不存在或无法读取",
      "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
      "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."}},

    { "1073", new String[]{
      "服务器池列表 (\"{0}\") 中的一个或多个服务器池名称为空",
      "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
      "*Action: Make sure that no empty string is provided as part of the server pool list."}},

    { "1074", new String[]{
      "命令行选项无效。\"-subnet\" 选项必须与 \"-asmlistener\" 或 \"-leaflistener\" 一起指定。",
      "*Cause: An invalid combination of options  was specified.",
      "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."}},
    
    { "1075", new String[]{
      "缺少必需选项 '-available'",
      "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
      "*Action: Make sure that the required option is provided."}},
    
    { "1076", new String[]{
      "选项 ''-eval'' 不能用于评估对管理员管理的数据库{1}添加服务{0}的效果",
      "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
      "*Action: Specify a policy-managed database."}},

   { "1077", new String[]{
     "由于卷设备{0}的文件系统是集群范围的文件系统, 无法修改服务器池或节点列表",
      "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.",
      "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'"}},

   { "1078", new String[]{
     "选项 ''-eval'' 不能用于评估对管理员管理的数据库{1}修改服务{0}的效果",
      "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
      "*Action: Specify a policy-managed database."}},

   { "1079", new String[]{
      "选项 ''-eval'' 不能用于评估对管理员管理的数据库{1}启动服务{0}的效果",
      "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
      "*Action: Specify a policy-managed database."}},

   { "1080", new String[]{
      "选项 ''-eval'' 不能用于评估对管理员管理的数据库{1}停止服务{0}的效果",
      "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
      "*Action: Specify a policy-managed database."}},

    { "1081", new String[]{
      "名称 \"{0}\" 已通过 GNS 公告。",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1082", new String[]{
      "端口号: {0}",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1083", new String[]{ 
      "端口 \"{0}\" 已配置为由 ONS 守护程序用作本地, 远程或 Enterprise Manager 端口",
      "*Cause: The specified port was already in use by an ONS daemon.",
      "*Action: Specify a port that is not already configured."}},

    { "1084", new String[]{ 
      "端口 \"{0}\" 用在了多个 ONS 端口中",
      "*Cause: The specified port was provided as two or more ONS ports.",
      "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."}},

    { "1085", new String[]{
      "对象 ''{1}'' 不支持命令 ''{0}''",
      "*Cause: An unsupported command and object combination was specified.",
      "*Action: Re-issue the command using one of the supported usages."}},

    { "1086", new String[]{
      "命令选项 {0} 和 {1} 不能一起使用",
      "*Cause: Conflicting command line options were supplied.",
      "*Action: Check the command line options entered and make sure that all the required options in one set are specified."}},

    { "1087", new String[]{
      "指定 {1} 时缺少必需选项 {0}",
      "*Cause: The specified command option is missing.",
      "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."}},

    { "1088", new String[]{
      "无法使用 PQ 服务器池 {1} 添加 PQ 服务 {0}。管理员管理的数据库 {2} 不支持 PQ 服务",
      "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
      "*Action: Do not add PQ services to administrator-managed databases."}},

    { "1089", new String[]{
      "指定的命令选项 {0} 只能用在弹性集群中",
      "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
      "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."}},

    { "1090", new String[]{
      "现有服务 {0} 不能注册为主服务 {1} 的并行查询帮助程序",
      "*Cause: An attempt to register a parallel query service specified a service that already exists.",
      "*Action: Use a different parallel query service name."}},

    { "1091", new String[]{
      "无法在未针对服务配置的服务器池 {2} 上启动数据库 {1} 的服务 {0}",
      "*Cause: The service was not configured to run on the specified serverpool.",
      "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."}},

    { "1092", new String[]{
      "需要主服务名称 {1} 时指定了并行查询服务名称 {0}",
      "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
      "*Action: Specify the primary service name."}},

    { "1093", new String[]{
      "无法在未针对服务配置的服务器池 {2} 上停止数据库 {1} 的服务 {0}",
      "*Cause: The service was not running on the specified serverpool.",
      "*Action: Stop the service on the serverpool on which it is running."}},

    { "1094", new String[]{
      "无法设置并行查询池 {0}, 因为并行查询帮助程序服务不存在",
      "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
      "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool."}},

    { "1095", new String[]{
      "VIP {0} 地址: {1} (不活动)",
      "*Cause: Status message",
      "*Action: Not an error"}},
    
    { "1096", new String[]{
      "子网 {0}: {1} (不活动)",
      "*Cause: Status message",
      "*Action: Not an error"}},   

    { "1097", new String[]{
      "GNS 客户机集群上的 ''srvctl config gns'' 命令的命令行选项 -{0} 无效",
      "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
      "*Action: Re-issue the command using one of the supported options."}},

    { "1098", new String[]{
      "没有要修改的项",
      "*Cause: No options were specified to modify.",
      "*Action: Specify at least one option with the modify command."}},

    { "1099", new String[]{
     "集群名称: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1100", new String[]{
     "启动并行: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1101", new String[]{
     "停止并行: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1102", new String[]{
     "无法在 ASM 客户机集群中发出 \" srvctl {0} asm \"",
     "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
     "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."}},

    { "1103", new String[]{
     "在客户机集群上不允许导出客户机数据。",
     "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
     "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."}},

    { "1104", new String[]{
     "导入文件 \"{0}\" 不存在",
     "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
     "*Action: Provide the name of an existing file to import." }},

    { "1105", new String[]{
     "无法添加 PQ 服务 {0}, 因为它与核心服务 {1} 同名",
     "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
     "*Action: Issue the command using a different PQ service name." }},

    { "1106", new String[]{
     "命令行选项无效。\"-user\" 选项不能与 \"-asmlistener\" 或 \"-leaflistener\" 一起指定。",
     "*Cause: An invalid combination of options  was specified.",
     "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options." }},

    { "1107", new String[]{
     "GNS 服务器已配置",
     "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
     "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command." }},

    { "1108", new String[]{
     "数据库 {0} 是管理员管理的数据库, 因此无法只接受 \"-pqpool\" 选项而不接受 \"-serverpool\" 选项来转换为策略管理的数据库",
     "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
     "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line." }},

    { "1109", new String[]{
     "缺少 -asm 或 -remove 选项, 无法删除 ASM 监听程序",
     "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
     "*Action: Issue the command with both '-asm' and '-remove' options." }},

    { "1110", new String[]{
     "GNS 服务器和 GNS 客户机均未在此集群上配置",
     "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
     "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."}}, 

    { "1111", new String[]{
     "GNS 客户机已配置",
     "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
     "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."}}, 

    { "1112", new String[]{
     "对于数据库{1}的服务{0}, 选项 -pq 与 -instance 冲突",
     "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
     "*Action: Issue the command without the -pq option or without the -instance option."}}, 

    { "1113", new String[]{
     "对于数据库{2}的服务{1}, 服务器池{0}无效",
     "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
     "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."}}, 

    { "1114", new String[]{
     "无法导出客户机数据: GNS 未运行",
     "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
     "*Action: Start GNS with 'srvctl start gns' and reissue the request."}}, 

    { "1115", new String[]{
     "在客户机集群上不允许导入实例。",
     "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
     "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."}}, 

    { "1116", new String[]{
     "无法在 GNS 客户机集群上执行此命令。",
     "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
     "*Action: Execute this command on the GNS server cluster."}},
    
    { "1117", new String[]{
     "未在此集群中配置 GNS 服务器。",
     "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
     "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."}},

    { "1118", new String[]{
     "Oracle Cluster Health Analysis Service 已启用",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
    { "1119", new String[]{
     "Oracle Cluster Health Analysis Service 已禁用",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
    { "1120", new String[]{
     "Oracle Cluster Health Analysis Service 正在节点{0}上运行",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1121", new String[]{
     "Oracle Cluster Health Analysis Service 未运行。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
    { "1122", new String[]{
     "Oracle Cluster Health Analysis Service 已在节点{0}上启用",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1123", new String[]{
     "Oracle Cluster Health Analysis Service 已在节点{0}上禁用",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1124", new String[]{
     "已成功重新定位文件系统。",
     "*Cause:",
     "*Action:"}},

    { "1125", new String[]{
     "为单值选项 \"{0}\" 指定了多个值: ",
     "*Cause: Multiple values were specified for an option which accepts only a single value.",
     "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."}},


    { "1126", new String[]{
     "磁盘组名: {0}",
     "*Cause: Volume diskgroup label",
     "*Action: None."}},

    { "1127", new String[]{
     "快速主目录预配服务器已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1128", new String[]{  
     "环境变量{0}未定义。",
     "*Cause: The command specified an environment variable which had no value defined.",
     "*Action: None."}},

    { "1129", new String[]{  
     "Windows 上不支持指定的选项 \"{0}\"",
     "*Cause: An option was provided which is not supported on Windows.",
     "*Action: Reissue the command after removing the indicated option."}},

    { "1130", new String[]{  
     "无法监视数据库",
     "*Cause: An attempt to monitor the specified database failed.",
     "*Action: Examine the accompanying error messages for details."}},

    { "1131", new String[]{  
     "无法停止监视数据库",
     "*Cause: An attempt to stop monitoring the specified database failed.",
     "*Action: Examine the accompanying error messages for details."}},

    { "1132", new String[]{  
     "无法监视主机",
     "*Cause: An attempt to monitor the specified host failed.",
     "*Action: Examine the accompanying error messages for details."}},

    { "1133", new String[]{  
     "无法停止监视主机",
     "*Cause: An attempt to stop monitoring the specified host failed.",
     "*Action: Examine the accompanying error messages for details."}},

    { "1134", new String[]{
     "Oracle Cluster Health Analysis Service 正在节点{0}上运行且正在监视主机{1}",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
    { "1135", new String[]{
     "Oracle Cluster Health Analysis Service 正在节点{0}上运行且正在监视集群数据库实例{1}",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
    { "1136", new String[]{
     "Oracle Cluster Health Analysis Service 正在节点{0}上运行且正在监视主机{1}和集群数据库实例{2}",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
    { "1137", new String[]{ 
     "无法检索 Oracle Cluster Health Analysis Service 的状态",
     "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
     "*Action: Examine the accompanying error messages for details."}},
        
    { "1138", new String[]{
     "磁盘组: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1139", new String[]{
     "类型: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1140", new String[]{
     "GSM 标记: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

    { "1141", new String[]{
     "辅助卷设备: {0}",
     "*Cause: Auxiliary volume devices",
     "*Action: None."}},

   { "1142", new String[]{
     "实例文件{1}中的 GNS 子域{0}与已配置的 GNS 子域{2}不匹配。",
     "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
     "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again." }},

   { "1143", new String[]{
     "ASM 客户机集群上不支持命令选项{0}。",
     "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
     "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command." }},

   { "1144", new String[]{
     "试通目标: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}}, 

   { "1145", new String[]{
     "\nOracle Cluster Health Analysis Service 正在监视:",
     "*Cause: Status message",
     "*Action: Not an error"}}, 

   { "1147", new String[]{
     "Oracle Cluster Health Analysis Service 正在使用模型{1}监视主机{0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1149", new String[]{
     "Oracle Cluster Health Analysis Service 正在使用模型{1}监视数据库实例{0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1150", new String[]{
     "\nOracle Cluster Health Analysis Service 出错:\n{0}",
     "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
     "*Action: Examine the accompanying error messages for details."}},

   { "1151", new String[]{
     "Oracle Cluster Health Analysis Service 未在节点{0}上运行",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1152", new String[]{
     "配置服务器池时不允许指定的选项组合 -node 和 -model。",
     "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
     "*Action: Check the specified option combination."}},

   { "1153", new String[]{
     "未配置服务器池时不允许指定的选项 -serverpool。",
     "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
     "*Action: Check the specified option."}},

   { "1154", new String[]{
     "CVU 已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1155", new String[]{  
     "ACFS 文件系统已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1156", new String[]{  
     "ACFS 文件系统已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1157", new String[]{  
     "文件系统已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1158", new String[]{  
     "文件系统已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1159", new String[]{  
     "卷已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1160", new String[]{  
     "卷已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1161", new String[]{ 
     "GNS 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1162", new String[]{ 
     "GNS 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1163", new String[]{  
     "CVU 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1164", new String[]{  
     "CVU 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1165", new String[]{ 
     "OC4J 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1166", new String[]{  
     "OC4J 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1167", new String[]{  
     "快速主目录预配客户机已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1168", new String[]{ 
     "快速主目录预配客户机已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1169", new String[]{ 
     "导出文件系统已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1170", new String[]{  
     "导出文件系统已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1171", new String[]{  
     "VIP 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1172", new String[]{  
     "VIP 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1173", new String[]{ 
     "HAVIP 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1174", new String[]{  
     "HAVIP 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1175", new String[]{ 
     "快速主目录预配服务器已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1176", new String[]{  
     "快速主目录预配服务器已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1177", new String[]{  
     "SCAN 监听程序已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1178", new String[]{  
     "SCAN 监听程序已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1179", new String[]{ 
     "SCAN VIP 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1180", new String[]{  
     "SCAN VIP 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1181", new String[]{  
     "监听程序已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1182", new String[]{  
     "监听程序已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1183", new String[]{ 
     "ASM I/O 服务器已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1184", new String[]{  
     "ASM I/O 服务器已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1185", new String[]{ 
     "ONS 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1186", new String[]{  
     "ONS 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1187", new String[]{ 
     "Adminhelper 已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1188", new String[]{  
     "Adminhelper 已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1189", new String[]{  
     "网络已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1190", new String[]{  
     "网络已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1191", new String[]{  
     "数据库已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1192", new String[]{  
     "数据库已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1193", new String[]{ 
     "管理数据库已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1194", new String[]{  
     "管理数据库已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1195", new String[]{  
     "管理监听程序已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1196", new String[]{ 
     "管理监听程序已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1197", new String[]{   
     "卷已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1198", new String[]{ 
     "卷已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1199", new String[]{  
     "导出文件系统已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1200", new String[]{  
     "导出文件系统已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1201", new String[]{  
     "VIP 已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1202", new String[]{ 
     "VIP 已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1203", new String[]{ 
     "HAVIP 已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1204", new String[]{  
     "HAVIP 已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1205", new String[]{ 
     "SCAN 监听程序已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1206", new String[]{ 
     "SCAN 监听程序已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1207", new String[]{ 
     "SCAN VIP 已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1208", new String[]{ 
     "SCAN VIP 已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1209", new String[]{ 
     "监听程序已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1210", new String[]{ 
     "监听程序已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1211", new String[]{ 
     "管理数据库已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1212", new String[]{ 
     "管理数据库已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1213", new String[]{ 
     "管理监听程序已启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1214", new String[]{ 
     "管理监听程序已禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1215", new String[]{ 
     "GNS 客户机集群上不支持命令选项 -{0}。",
     "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
     "*Action: Remove the invalid option and retry the command."}},

   { "1216", new String[]{
     "选项 '-node' 不能与选项 '-db' 或 '-serverpool' 一起使用。",
     "*Cause: A 'srvctl config cha' command specified conflicting options.",
     "*Action: Reissue the command with the correct options."}},
  
   { "1217", new String[]{
     "无法检索指定节点{0}的 Oracle Cluster Health Analysis Service 配置。",
     "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1218", new String[]{
     "无法检索节点{0}的服务器池配置。",
     "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1219", new String[]{
     "无法检索数据库{1}的服务器池{0}配置。",
     "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1220", new String[]{
     "无法检索指定数据库{0}的 Oracle Cluster Health Analysis Service 配置。",
     "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1221", new String[]{
     "无法检索指定服务器池{0}的 Oracle Cluster Health Analysis Service 配置。",
     "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1222", new String[]{
     "无法检索 Oracle Cluster Health Analysis Service 的集群配置。",
     "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1223", new String[]{
     "从网格信息管理资料档案库中检索信息时出现 SQL 错误。",
     "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
     "*Action: Examine the accompanying error messages for details."}}, 

   { "1224", new String[]{
     "无法检索服务器池状态",
     "*Cause: An attempt to retrieve the status of server pools failed.",
     "*Action: Examine the accompanying error messages for details."}},

   { "1225", new String[]{
     "无法检索服务器池{0}的状态",
     "*Cause: An attempt to retrieve the status of the specified server pool failed.",
     "*Action: Examine the accompanying error messages for details."}},

   { "1226", new String[]{ 
     "ADVM 代理已在以下节点上分别启用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1227", new String[]{ 
     "ADVM 代理已在以下节点上分别禁用: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1228", new String[]{ 
     "Oracle Cluster Health Analysis Service 已在节点{0}上启用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1229", new String[]{ 
     "Oracle Cluster Health Analysis Service 已在节点{0}上禁用。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1230", new String[]{ 
     "Oracle Cluster Health Analysis Service 正在节点{0}上运行。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1231", new String[]{ 
     "用户已取消进程。",
     "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
     "*Action: None"}},
  
   { "1232", new String[]{
     "静态网络类型缺少必需的 '-address' 选项",
     "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
     "*Action: Retry the command with '-address' option."}},
 
   { "1233", new String[]{
     "添加非单实例数据库时提供的选项 '-fixed' 无效。",
     "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
     "*Action: Reissue the command without the '-fixed' option."}},

   { "_000", new String[]{
     "    -{0}     <serverpool_list>   逗号分隔的服务器池名称列表",
     "*Cause: Status message for -serverpools(g)",
     "*Action: Not an error"} },

   { "_001", new String[]{
     "    -{0}          {1}          文件系统类型",
     "*Cause: Status message for -fstype",
     "*Action: Not an error"} },

   { "1234", new String[]{
     "    -{0}                         设置单实例数据库 (SIDB) 的 HOSTING_MEMBERS 属性而不是 SERVER_POOLS 属性。", 
     "*Cause: Status message for -fixed",
     "*Action: Not an error"} },

   { "1235", new String[]{
     "类型为{1}的数据库{0}的选项 ''-node'' 无效",
     "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
     "*Action: Reissue the command again without the ''-node'' option."}},

   { "1236", new String[]{
     "选项 '-fixed' 和 '-serverpool' 不能一起使用。",
     "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
     "*Action: Reissue the command again without the '-fixed' option."}},

   { "1237", new String[]{
     "选项 ''-serverpool'' 和 ''-node'' 对于单实例已修复数据库{0}无效",
     "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
     "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."}},

   { "1238", new String[]{
     "指定选项 '-node' 时必须同时指定 '-startoption'。",
     "*Cause: An invalid combination of options was specified.",
     "*Action: Reissue the command again with the '-startoption' option."}},

   { "1239", new String[]{
     "应提供必需的选项{0}或{1}中的一个。",
     "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
     "*Action: Reissue the command with the mandatory options."}},
  
   { "1240", new String[]{
     "不能同时指定选项{0}和{1}。",
     "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
     "*Action: Reissue the command with valid options."}},
  
   { "1241", new String[]{
     "启动单实例数据库{0}时使用 ''-node'' 选项是无效的",
     "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
     "*Action: Reissue the command without the ''-node'' option."}},

   { "1242", new String[]{
     "此操作系统上不支持命令选项 '-auxvolumes'。",
     "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
     "*Action: Reissue the command without the '-auxvolumes' option."}},

   { "1243", new String[]{
     "GNS VIP 地址: {0}",
     "*Cause:",
     "*Action:"}},

   { "1244", new String[]{
     "由于已在不同 VM 资源中配置指定虚拟机 \"{0}\", 因此未能添加 VM 资源。",
     "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.",
     "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered."}},
  
   { "1245", new String[]{
     "警告: 下列虚拟机不存在: {0}。",
     "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.",
     "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource."}}, 

   { "1246", new String[]{
     "由于以下错误, 无法查询 VM 资源{0}的状态:\n{1}",
     "*Cause: An attempt to query the status of the specified VM resource failed.",
     "*Action: Examine the accompanying error messages for details."}},

   { "1247", new String[]{
     "输入 Oracle VM Manager 口令:", 
     "*Cause:",
     "*Action:"}},

   { "1248", new String[]{
     "Oracle VM Manager 端口 \"{0}\" 无效。",
     "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
     "*Action: Specify a valid Oracle VM Manager port number."}},

   { "1249", new String[]{
     "OC4J 已配置为监听 HTTP 端口号 {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "1250", new String[]{
     "无法修改 OC4J HTTP 端口",
     "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
     "*Action: Examine the accompanying error messages for details."}},            

   { "_002", new String[]{
     "    -{0}       <fs_options>                   逗号分隔的文件系统装载选项列表",
     "*Cause: Status message for -fsoptions",
     "*Action: Not an error"}},

   { "_003", new String[]{
     "    -{0}     <description>                  文件系统说明",
     "*Cause: Status message for -description",
     "*Action: Not an error"}},
 
   { "_004", new String[]{
     "    -{0}           <application_id>               文件系统应用程序/组 ID",
     "*Cause: Status message for -appid",
     "*Action: Not an error"}},
        
   { "_005", new String[]{
     "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         文件系统自动启动策略",
     "*Cause: Status message for -autostart",
     "*Action: Not an error"}},

   { "_006", new String[]{
     "    -{0}                                           打印用法",
     "*Cause: Status message for -help(h)",
     "*Action: Not an error"}},
  
   { "_007", new String[]{
     "    -{0}            <node_name>                    节点名称",
     "*Cause: Status message for -node(n)",
     "*Action: Not an error"}},

   { "_008", new String[]{
     "    -{0}                                        详细输出",
     "*Cause: Status message for -verbose(v)",
     "*Action: Not an error"}},

   { "_009", new String[]{   
     "    -{0}                                           强制删除 (忽略相关性)",
     "*Cause: Status message for -force(f)",
     "*Action: Not an error"}},

   { "_010", new String[]{
     "    -{0}                                           强制停止",
     "*Cause: Status message for -force(f)",
     "*Action: Not an error"}},

   { "_011", new String[]{
     "    -force                      此选项停止并重新启动资源以使更改生效。", 
     "*Cause:  Status message", 
     "*Action: Not an error"}},

   { "_012", new String[]{
     "    -port <rmi_port>            RMI 端口号",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_013", new String[]{
     "    -adminhelper                仅停止管理员帮助程序",
     "*Cause: Status message",
     "*Action: Not an error"}},
        
   { "_014", new String[]{
     "    -adminhelper                仅启用管理员帮助程序",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_015", new String[]{
     "    -adminhelper                仅禁用管理员帮助程序",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_016", new String[]{
     "    -{0}                     ADVM 代理",
     "*Cause: Status message for -proxy",
     "*Action: Not an error"}},

   { "_017", new String[]{
     "    -{0}                       叶 ASM 资源",
     "*Cause: Status message for -leaf",
     "*Action: Not an error"}},

   { "_018", new String[]{
     "    -{0}  <subnet>[/if1[|if2...]] 管理监听程序的专用子网规范",
     "*Cause: Status message",
     "*Action: Not an error"}},
 
   { "_019", new String[]{
     "    -{0}       节点名称。只能对策略管理的数据库设置为 \"\"",
     "*Cause: Status message for -node option of ''srvctl modify instance''",
     "*Action: Not an error"}},

   { "_020", new String[]{
     "    -{0} <name_ttl>                名称的生存时间 (秒)",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_021", new String[]{
     "    -{0} <instance_name>                服务的实例名称",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_022", new String[]{
     "    -{0} \"<server_category>\"       服务器类别 (或 \"\", 对于空类别值)",
     "*Cause: Status message for -category <server_category>",
     "*Action: Not an error"}},
   
   { "_023", new String[]{
     "    -{0} <filename> 使用指定文件中的客户机数据修改 GNS 客户机数据。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_024", new String[]{
     "    -{0}         覆盖值, 以对全局服务进行操作。对非全局服务忽略",
     "*Cause: Status message for -global_override",
     "*Action: Not an error"}},

   { "_025", new String[]{
     "    -{0}                       强制执行修改操作, 以按需停止某些节点上的服务",
     "*Cause: Status message.",
     "*Action: Not an error."}},   
   
   { "_026", new String[]{
     "    -{0}                               ASM 监听程序类型",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_027", new String[]{
     "    -{0}                               叶监听程序类型",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_028", new String[]{
     "    -{0} <subnet>                           ASM 或叶监听程序的子网",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_029", new String[]{
     "    -{0} <current_node>        要从中重新定位 IOServer 的节点名称",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_030", new String[]{
     "    -{0} <target_node>         要将 IOServer 重新定位到的节点名称",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_031", new String[]{
     "    -{0} <current_node>        要从中重新定位弹性 ASM 实例的节点名称",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_032", new String[]{
     "    -{0} <target_node>         要将弹性 ASM 实例重新定位到的节点名称",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_033", new String[]{
     "    -{0}                 为 VIP 设置环境",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_034", new String[]{
     "    -{0}                 为 ONS 守护程序设置环境",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_035", new String[]{
     "    -{0}                 为 VIP 取消设置环境",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_036", new String[]{
     "    -{0}                 为 ONS 守护程序取消设置环境",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_037", new String[]{
     "    -{0} <start_concurrency>         要同时启动的实例数 (或 0, 对于空 start_concurrency 值)",
     "*Cause: Status message for -start_concurrency",
     "*Action: Not an error"}},

   { "_038", new String[]{
     "    -{0} <stop_concurrency>         要同时停止的实例数 (或 0, 对于空 stop_concurrency 值)",
     "*Cause: Status message for -stop_concurrency",
     "*Action: Not an error"}},

   { "_039", new String[]{
     "    -{0}                                           强制修改 (忽略相关性)",
     "*Cause: Status message for -force(f)",
     "*Action: Not an error"}},

   { "_040", new String[]{
     "    -{0} <pq_pool>   并行查询服务器池名",
     "*Cause: Status message for -pqpool",
     "*Action: Not an error"}},  

   { "_041", new String[]{
     "    -{0} <number_of_ioserver_instances>  IO 服务器实例数",
     "*Cause: Status message for -count of ioserver",
     "*Action: Not an error"}},  

   { "_042", new String[]{
     "TTL: {0} 创建时间: {1} 失效时间: {2}",
     "*Cause:",
     "*Action:"}},  
   { "_043", new String[]{
     "租约: {0} 创建时间: {1} 失效时间: {2}",
     "*Cause:",
     "*Action:"}},  
   { "_044", new String[]{
     "唯一",
     "*Cause:",
     "*Action:"}},
   { "_045", new String[]{
     "标记: 0x{0}",
     "*Cause:",
     "*Action:"}},
   { "_046", new String[]{
     "目标: {0} 协议: {1} 端口: {2} 权重: {3} 优先级: {4}",
     "*Cause:",
     "*Action:"}},  

   { "_047", new String[]{
     "    -{0} <pq_service>   并行查询服务名 (或 \"\" 删除并行查询服务名)",
     "*Cause: Status message for -pqservice",
     "*Action: Not an error"}},

   { "_048", new String[]{
     "    -pq      对并行查询服务执行操作",
     "*Cause: Status message for -pq",
     "*Action: Not an error"}},

   { "_049", new String[]{
     "    -{0} <canonical_volume_device>    规范卷设备路径",
     "*Cause: Status message for -device(d)",
     "*Action: Not an error"}},

   { "_057", new String[]{
     "    -{0} \"<text>\"          HAVIP 说明",
     "*Cause: Status message for -description",
     "*Action: Not an error"}},

   { "_070", new String[]{
      "    -asm                     ASM 监听程序类型",
      "*Cause: Status message for -asm",
      "*Action: Not an error"}},

   { "_071", new String[]{
      "    -remove                     仅删除 ASM 监听程序",
      "*Cause: Status message for -remove",
      "*Action: Not an error"}},

  { "_072", new String[]{
     "     -noreplay              在断开连接期间禁止会话重放",
     "*Cause: Status message for -noreplay",
     "*Action: Not an error"}},  

  { "_073", new String[]{
     "    -{0}       <fs_options>                   在 Windows 上不支持",
     "*Cause: Status message for -fsoptions",
     "*Action: Not an error"}},

    { "_074", new String[]{
      "  {0}位于节点{1}上",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "_075", new String[]{
     "    -storage <base_path>       在每个集群节点上可用的位置, 并不一定是共享位置。在添加快速主目录预配客户机期间, 此位置无需存在。所有映像将装载到所有本地 ACFS 存储的 \"<base_path>/images\" 上。",
     "*Cause: Status message",
     "*Action: Not an error"}},   
 
   { "_076", new String[]{
     "    -{0} <gsm_flags>       设置行政区和区域故障转移值",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_077", new String[]{
     "    -{0}    <volume_device>     辅助卷设备",
     "*Cause: Status message for -auxvolumes",
     "*Action: Not an error"}},  
 
   { "_078", new String[]{
     "    -{0} <number_of_ioserver_instances>  ioserver 实例数",
     "*Cause: Status message for -count",
     "*Action: Not an error"}}, 

   { "_079", new String[]{
     "    -{0} 输出网格基础结构监听程序的详细配置信息",
     "*Cause: Status message for -all(a)",
     "*Action: Not an error"}},  
 
   { "_080", new String[]{
     "    -{0} <stop_option> 覆盖正在运行的实例的默认关闭选项 (仅允许 NORMAL)",
     "*Cause: Status message",
     "*Action: Not an error"}},  

   { "_081", new String[]{
     "已监视主机{1}上的集群数据库{0}, 该数据库正在使用通过从{3}到{4}范围的数据在{2}上校准的模型。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_082", new String[]{
     "未监视主机{1}上的集群数据库{0}, 该数据库正在使用通过从{3}到{4}范围的数据在{2}上校准的模型。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_083", new String[]{
     "已监视主机{0}。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_084", new String[]{
     "未监视主机{1}上的集群数据库{0}。",
     "*Cause: Status message",
     "*Action: Not an error"}},
     
   { "_085", new String[]{  
     "已监视主机{1}上的集群数据库{0}。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_086", new String[]{
     "未监视主机{0}。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_087", new String[] {  
     "已监视主机{0}, 该主机正在使用通过从{2}到{3}范围的数据在{1}上校准的模型。", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_088", new String[]{
     "    -{0} <user>|<user_list> 添加 (/+) 或删除 (/-) 单个用户, 或者替换已获授权装载和卸载文件系统的整个用户集 (带逗号分隔列表)",
     "*Cause: Status message for -user(u).",
     "*Action: Not an error."}},

   { "_089", new String[]{
     "    -{0}                     所有节点",
     "*Cause: Status message for -all",
     "*Action: Not an error"}},  
 
   { "_090", new String[]{
      "    -{0} <model>              模型名称",
      "*Cause: Status message for -model",
      "*Action: Not an error"}},

   { "_091", new String[]{  
     "已监视集群。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_092", new String[]{  
     "未监视集群。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_093", new String[]{ 
     "已监视主机{0}上的集群", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_094", new String[] {  
     "未监视主机{0}上的集群", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_095", new String[]{ 
     "已监视服务器池{0}中的集群", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_096", new String[] {  
     "未监视服务器池{0}中的集群", 
     "*Cause: Status message",
     "*Action: Not an error"}},
 
   { "_097", new String[]{  
     "已监视数据库{0}。",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_098", new String[]{  
     "未监视数据库{0}。",
     "*Cause: Status message",
     "*Action: Not an error"}},  

   { "_099", new String[]{
     "已监视主机{1}上的数据库{0}", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_100", new String[]{
     "未监视主机{1}上的数据库{0}", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_101", new String[]{ 
     "已监视服务器池{1}中的数据库{0}", 
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_102", new String[]{ 
     "未监视服务器池{1}中的数据库{0}", 
     "*Cause: Status message",
     "*Action: Not an error"}},
   
   { "_103", new String[]{
     "主机{0}包含具有以下属性的模型{1}:",
     "*Cause: Status message",
     "*Action: Not an error"}},
        
   { "_104", new String[]{
     "主机{0}正在使用具有以下属性的模型{1}:",    
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_105", new String[]{
     "集群服务器池{0}正在使用具有以下属性的模型{1}:",    
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_106", new String[]{
     "集群服务器池{0}包含具有以下属性的模型{1}:",    
     "*Cause: Status message",
     "*Action: Not an error"}}, 
        
   { "_107", new String[]{   
     "主机{1}上的数据库{0}正在使用具有以下属性的模型{2}:",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_108", new String[]{
     "主机{1}上的数据库{0}包含具有以下属性的模型{2}:",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_109", new String[]{
     "服务器池{1}中的数据库{0}正在使用具有以下属性的模型{2}:",
     "*Cause: Status message",
     "*Action: Not an error"}},
    
   { "_110", new String[]{
     "服务器池{1}中的数据库{0}包含具有以下属性的模型{2}:",
     "*Cause: Status message",
     "*Action: Not an error"}},
   
   { "_111", new String[]{
     "    -{0} 显示 ADVM 代理配置信息",
     "*Cause: Status message for -proxy",
     "*Action: Not an error"}}, 
    
   { "_112", new String[]{
      "数据库{0}未运行。",
      "*Cause: Status message",
      "*Action: Not an error"}},
     
   { "_113", new String[]{
      "数据库{1}的实例{0}正在节点{2}上运行。",
      "*Cause: Status message",
      "*Action: Not an error"}},
     
    { "_114", new String[]{
      "数据库{0}已禁用。",
      "*Cause: Status message",
      "*Action: Not an error"}},
   
    { "_115", new String[]{
      "数据库{1}的服务{0}已禁用。",
      "*Cause: Status message",
      "*Action: Not an error"}},

    { "_116", new String[]{
      "数据库{1}的服务{0}未运行。",
      "*Cause: Status message",
      "*Action: Not an error"}},

   { "_117", new String[]{
     "数据库{1}的服务{0}正在以下节点上运行: {2}。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_118", new String[]{
     "数据库{1}的服务{0}正在实例{2}上运行。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_119", new String[]{
     "数据库{0}未在服务器池{1}上运行。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "_120", new String[]{
     "    -{0} <username>          管理器的用户名。指定此项时, 该命令将提示输入口令。",
     "*Cause: Status message",
     "*Action: Not an error"}},  
 
   { "_121", new String[]{
     "    -{0} <wallet_path>          包含证书的 wallet 的路径",
     "*Cause: Status message",
     "*Action: Not an error"}},  
 
   { "_122", new String[]{
     "    -{0} <host_or_IP>          指定为 Oracle VM Manager 主机的主机名或 IP 地址",
     "*Cause: Status message",
     "*Action: Not an error"}},  

   { "_123", new String[]{
     "    -{0} <port>          Oracle VM Manager 使用的端口",
     "*Cause: Status message",
     "*Action: Not an error"}},  

   { "_124", new String[]{
     "Oracle VM Manager 主机: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},  

   { "_125", new String[]{
     "Oracle VM Manager 端口: {0}",
     "*Cause: Status message",
     "*Action: Not an error"}},  

   { "_126", new String[]{
     "    -{0} <oc4j_http_port>       OC4J HTTP 端口号",
     "*Cause: Status message",
     "*Action: Not an error"}},            

   { "__000", new String[]{
     "用法: srvctl add mgmtdb [-domain <domain_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__001", new String[]{
     "用法: srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__002", new String[]{
     "用法: srvctl config mgmtdb [-verbose] [-all]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__003", new String[]{
     "用法: srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__004", new String[]{
     "用法: srvctl stop mgmtdb [-stopoption <stop_option>] [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__005", new String[]{
     "用法: srvctl status mgmtdb [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__006", new String[]{
     "用法: srvctl enable mgmtdb [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__007", new String[]{
     "用法: srvctl disable mgmtdb [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__008", new String[]{
     "用法: srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__009", new String[]{
     "用法: srvctl getenv mgmtdb [-envs \"<name>[,...]\"]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__010", new String[]{
     "用法: srvctl unsetenv mgmtdb -envs \"<name>[,..]\"",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__011", new String[]{
     "用法: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__012", new String[]{
     "用法: srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__013", new String[]{
     "用法: srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__014", new String[]{
     "用法: srvctl config mgmtlsnr [-all]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__015", new String[]{
     "用法: srvctl start mgmtlsnr [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__016", new String[]{
     "用法: srvctl stop mgmtlsnr [-node <node_name>] [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__017", new String[]{
     "用法: srvctl status mgmtlsnr [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__019", new String[]{
     "用法: srvctl enable mgmtlsnr [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__020", new String[]{
     "用法: srvctl disable mgmtlsnr [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__021", new String[]{
     "用法: srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__022", new String[]{
     "用法: srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__023", new String[]{
     "用法: srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__024", new String[]{
     "用法: srvctl remove mgmtlsnr [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__025", new String[]{
     "\n将管理数据库配置添加到 Oracle Clusterware。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__026", new String[]{
     "\n显示管理数据库的配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__027", new String[]{
     "\n启动管理数据库。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__028", new String[]{
     "\n停止管理数据库。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__029", new String[]{
     "\n显示管理数据库的当前状态。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__030", new String[]{
     "\n为 Oracle Clusterware 管理启用管理数据库。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__031", new String[]{
     "\n为 Oracle Clusterware 管理禁用管理数据库。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__032", new String[]{
     "\n修改管理数据库的配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__033", new String[]{
     "\n从 Oracle Clusterware 管理删除管理数据库。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__034", new String[]{
     "\n获取管理数据库的环境值。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__035", new String[]{
     "\n设置管理数据库的环境值。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__036", new String[]{
     "\n取消设置管理数据库的环境值。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},
   
   { "__037", new String[]{
     "\n将管理监听程序配置添加到 Oracle Clusterware。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__038", new String[]{
     "\n显示管理监听程序的配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__039", new String[]{
     "\n启动管理监听程序。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__040", new String[]{
     "\n停止管理监听程序。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__041", new String[]{
     "\n为 Oracle Clusterware 管理启用管理监听程序。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__042", new String[]{
     "\n为 Oracle Clusterware 管理禁用管理监听程序。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__043", new String[]{
     "\n修改管理监听程序的配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__044", new String[]{
     "\n从 Oracle Clusterware 删除管理监听程序。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},
  
   { "__047", new String[]{
     "\n获取管理监听程序的环境值。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__048", new String[]{
     "\n设置管理监听程序的环境值。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__049", new String[]{
     "\n取消设置管理监听程序的环境值。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__050", new String[]{
     "\n显示管理监听程序的当前状态。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__051", new String[]{
      "\n将管理数据库实例从集群的一个节点重新定位到另一个节点。\n",
      "*Cause: Status message",
      "*Action: Not an error"}},

   { "__052", new String[]{
     "用法: srvctl relocate mgmtdb [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__053", new String[]{ 
     "用法: srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__054", new String[]{
     "\n将 IOServer 实例从集群的一个节点重新定位到另一个节点。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__055", new String[]{
     "用法: srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__056", new String[]{
     "\n将弹性 ASM 实例从集群的一个节点重新定位到另一个节点。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__058", new String[]{
     "用法 (为了向后兼容): srvctl config", 
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__059", new String[]{
     "用法 (为了向后兼容): srvctl config -p <dbname> -n <node>",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__060", new String[]{
     "用法 (为了向后兼容): srvctl config -V", 
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__061", new String[]{
     "用法: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__062", new String[]{
     "用法: srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__063", new String[]{
     "用法: srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__064", new String[]{
     "用法: srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__065", new String[]{
     "用法: srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] [-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}",
     "*Cause:",
     "*Action:"}},

   { "__066", new String[]{
     "用法: srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}",
     "*Cause:",
     "*Action:"}},

   { "__067", new String[]{
     "用法: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__068", new String[]{
     "用法: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__069", new String[]{
     "用法: srvctl update listener", 
     "*Cause:    Status message",
     "*Action:   Not an error"}},
     
     { "__074", new String[]{ 
     "用法: srvctl enable cha [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__075", new String[]{
     "用法: srvctl disable cha [-node <node_name>]", 
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__076", new String[]{
     "用法: srvctl add cha",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__077", new String[]{
     "用法: srvctl start cha [-node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__078", new String[]{
     "用法: srvctl stop cha [-node <node_name>] [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__079", new String[]{
     "用法: srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},
 
   { "__080", new String[]{
     "用法: srvctl remove cha [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__081", new String[]{
     "用法: srvctl setenv cha -envs \"<name>=<val>[,...]\"",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__082", new String[]{
     "用法: srvctl unsetenv cha -envs \"<name>[,...]\"",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__083", new String[]{
     "用法: srvctl getenv cha [-envs \"<name>[,...]\"]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__084", new String[]{
     "用法: srvctl status cha [-node <node_name>|-serverpool <pool_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__085", new String[]{
     "\n启用 Oracle Cluster Health Analysis Service 的 Oracle Clusterware 管理。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__086", new String[]{
     "\n禁用 Oracle Cluster Health Analysis Service 的 Oracle Clusterware 管理。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__087", new String[]{
     "\n将 Oracle Cluster Health Analysis Service 配置添加到 Oracle Clusterware。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__088", new String[]{
     "\n启动 Oracle Cluster Health Analysis Service。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__089", new String[]{
     "\n停止 Oracle Cluster Health Analysis Service。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__090", new String[]{
     "\n显示 Oracle Cluster Health Analysis Service 的配置。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__091", new String[]{
     "\n从 Oracle Clusterware 管理中删除 Oracle Cluster Health Analysis Service。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__092", new String[]{
     "\n设置 Oracle Cluster Health Analysis Service 的环境变量。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__093", new String[]{
     "\n取消设置 Oracle Cluster Health Analysis Service 的环境变量。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__094", new String[]{
     "\n获取 Oracle Cluster Health Analysis Service 的环境变量。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__095", new String[]{
      "\n显示 Oracle Clusterware 上的 Oracle Cluster Health Analysis Service 的运行状态和目标监视状态。\n",
      "*Cause: Status message",
      "*Action: Not an error"}},

   { "__096", new String[]{
     "用法: srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__097", new String[]{
     "用法: srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__098", new String[]{
     "用法: srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__099", new String[]{
     "用法: srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__100", new String[]{
     "\n启动对数据库的 Oracle Cluster Health Analysis Service 监视。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__101", new String[]{
     "\n停止对数据库的 Oracle Cluster Health Analysis Service 监视。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__102", new String[]{
     "\n启动对主机操作系统的 Oracle Cluster Health Analysis Service 监视。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__103", new String[]{
     "\n停止对主机操作系统的 Oracle Cluster Health Analysis Service 监视。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__104", new String[]{
     "\nSRVCTL monitor 命令可启动对指定对象的 Oracle Cluster Health Analysis Service 监视。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__105", new String[]{
     "\nSRVCTL unmonitor 命令可停止对指定对象的 Oracle Cluster Health Analysis Service 监视。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__106", new String[]{ 
     "用法: srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__107", new String[]{ 
     "\n将节点本地文件系统实例从集群的一个节点重新定位到另一个节点。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__108", new String[]{
     "OSDBA 组: {0}",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__109", new String[]{
     "OSOPER 组: {0}",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__110", new String[]{
     "    -{0} <node_name>              要显示运行状态和监视状态的节点名称",
     "*Cause: Status message for -node(n)",
     "*Action: Not an error"}},

   { "__111", new String[]{
     "    -{0} <pool_name>        要显示监视目标状态的服务器池名称",
     "*Cause: Status message",
     "*Action: Not an error"}},
   
   { "__112", new String[]{
     "已配置的节点: {0}",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__113", new String[]{
     "    -{0} <role>                   数据库的角色 (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__114", new String[]{
     "数据库{0}正在运行。实例状态: {1}。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__115", new String[]{
     "数据库{0}正在运行。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__116", new String[]{
     "数据库{0}正与联机服务{1}一起运行。实例状态: {2}。",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__117", new String[]{
     "\n更改数据库实例的打开模式。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__118", new String[]{
     "用法: srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__119", new String[]{
     "\n更改数据库的打开模式。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__120", new String[]{
     "用法: srvctl update database -db <db_unique_name> -startoption <start_options>",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__121", new String[]{
     "\n更改管理数据库的打开模式。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__122", new String[]{
     "用法: srvctl update mgmtdb -startoption <start_options>",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__123", new String[]{
     "    -{0} <pool_name>        显示有关服务器池中节点的信息",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__124", new String[]{
     "用法: srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__125", new String[]{
     "用法: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]",
     "*Cause: Status message",
     "*Action: Not an error"}},

  
   { "__126", new String[]{
     "    -{0}                   显示与 ''srvctl'' 属于同一个 Oracle 产品版本的数据库的状态。",
     "*Cause:  Status message",
     "*Action: Not an error"}},

   { "__127", new String[]{
     "版本为 {0} 的数据库的状态:\n",
     "*Cause:  Status message",
     "*Action: Not an error"}},

   { "__128", new String[]{
     "    -{0}                      显示在此 Oracle 主目录中配置的数据库的状态。",
     "*Cause:  Status message",
     "*Action: Not an error"}},

   { "__129", new String[]{
     "    -{0}                      允许正在运行的服务故障转移到其他实例",
     "*Cause:  Status message",
     "*Action: Not an error"}},

   { "__130", new String[]{
     "PDB 名称: {0}",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__131", new String[]{
     "PDB 服务: {0}",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__132", new String[]{ 
     "用法: srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__133", new String[]{ 
     "用法: srvctl config vm [-name <unique_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__134", new String[]{ 
     "用法: srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__135", new String[]{ 
     "用法: srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__136", new String[]{ 
     "用法: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__137", new String[]{ 
     "用法: srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__138", new String[]{
     "用法: srvctl remove vm -name <unique_name> [-force]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__139", new String[]{ 
     "用法: srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__140", new String[]{ 
     "用法: srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__141", new String[]{ 
     "用法: srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__142", new String[]{  
     "\n将 Oracle 虚拟机的资源添加到 Oracle Clusterware。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__143", new String[]{  
     "\n显示 Oracle 虚拟机资源的配置。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__144", new String[]{  
     "\n为 Oracle Clusterware 管理禁用 Oracle 虚拟机资源。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__145", new String[]{  
     "\n为 Oracle Clusterware 管理启用 Oracle 虚拟机资源。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__146", new String[]{  
     "\n修改 Oracle Clusterware 中 Oracle 虚拟机的资源。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__147", new String[]{  
     "\n在 Oracle Clusterware 中重新定位 Oracle 虚拟机。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__148", new String[]{  
     "\n从 Oracle Clusterware 管理中删除 Oracle 虚拟机资源。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__149", new String[]{  
     "\n启动 Oracle 虚拟机资源。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__150", new String[]{  
     "\n停止 Oracle 虚拟机资源。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__151", new String[]{  
     "\n显示 Oracle 虚拟机资源的状态。\n",
     "*Cause: Status message",
     "*Action: Not an error"}},

   { "__152", new String[]{  
     "    -{0} <name>                   Oracle 虚拟机资源的唯一名称",
     "*Cause: Status message for -name",
     "*Action: Not an error"}},

   { "__153", new String[]{  
     "    -{0} <vm>                       虚拟机的 VM 名称或 GUID",
     "*Cause: Status message for -vm",
     "*Action: Not an error"}},

   { "__154", new String[]{  
     "    -{0} \"<vm_list>\"                虚拟机的 VM 名称或 GUID 的逗号分隔列表",
     "*Cause: Status message for -vm", 
     "*Action: Not an error"}},

   { "__155", new String[]{  
     "    -{0} \"<vm_list>\"             要添加的虚拟机的 VM 名称或 GUID 的逗号分隔列表", 
     "*Cause: Status message for -addvm",
     "*Action: Not an error"}},

   { "__156", new String[]{   
     "    -{0} \"<vm_list>\"          要删除的虚拟机的 VM 名称或 GUID 的逗号分隔列表", 
     "*Cause: Status message for -removevm",
     "*Action: Not an error"}},

   { "__157", new String[]{  
     "    -{0} <node_name>           源节点名称",
     "*Cause: Status message for -srcnode(n)",
     "*Action: Not an error"}},

   { "__158", new String[]{  
     "    -{0} <interval>      检查之间的时间间隔 (秒)", 
     "*Cause: Status message for -checkinterval",
     "*Action: Not an error"}},

   { "__159", new String[]{  
     "    -{0} <timeout>         停止超时 (秒)",
     "*Cause: Status message for -stoptimeout",
     "*Action: Not an error"}},

   { "__160", new String[]{  
     "    -{0} \"<node_list>\"            节点名的逗号分隔列表",
     "*Cause: Status message for -node",
     "*Action: Not an error"}},

   { "__161", new String[]{  
     "VM 资源 \"{1}\" 的虚拟机 \"{0}\" 正在节点{2}上运行。",
     "*Cause: Status message for \"srvctl status vm ...\"",
     "*Action: Not an error"}},

   { "__162", new String[]{  
     "VM 资源 \"{0}\" 未在节点{1}上运行。",
     "*Cause: Status message for \"srvctl status vm ...\"",
     "*Action: Not an error"}},

   { "__163", new String[]{  
     "未在运行 VM 资源 \"{1}\" 的虚拟机 \"{0}\"。",
     "*Cause: Status message for \"srvctl status vm ...\"",
     "*Action: Not an error"}},

   { "__164", new String[]{  
     "虚拟机状态",
     "*Cause: Not being used",
     "*Action: Not being used"}},

   { "__165", new String[]{  
     "VM 资源名称: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__166", new String[]{  
     "虚拟机: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__167", new String[]{  
     "VM ID: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__168", new String[]{  
     "VM 名称: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__169", new String[]{  
     "服务器池: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__170", new String[]{  
     "服务器类别: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__171", new String[]{  
     "节点: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__172", new String[]{  
     "停止超时: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__173", new String[]{  
     "检查时间间隔: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__174", new String[]{  
     "已启用 VM 资源 \"{0}\"。",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__175", new String[]{  
     "已禁用 VM 资源 \"{0}\"。",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__176", new String[]{  
     "VM 资源已在以下节点上分别启用: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__177", new String[]{  
     "VM 资源已在以下节点上分别禁用: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},

   { "__178", new String[]{ 
     "已分别为以下虚拟机禁用 VM 资源: {0}",
     "*Cause: Status message for \"srvctl config vm ...\"",
     "*Action: Not an error"}},
  
   { "__179", new String[]{ 
     "用法: srvctl add ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__180", new String[]{ 
     "用法: srvctl modify ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__181", new String[]{ 
     "用法: srvctl config ovmm",
     "*Cause:    Status message",
     "*Action:   Not an error"}},
    
   { "__182", new String[]{ 
     "用法: srvctl remove ovmm",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__183", new String[]{ 
     "\n添加 Oracle VM Manager 配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__184", new String[]{ 
     "\n修改 Oracle VM Manager 配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__185", new String[]{ 
     "\n显示 Oracle VM Manager 配置信息。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},

   { "__186", new String[]{ 
     "\n删除 Oracle VM Manager 配置。\n",
     "*Cause:    Status message",
     "*Action:   Not an error"}},


   { 
     "99999", new String[]{
     "伪消息",
     "原因", 
     "操作"} }


  };



  /**
   * Returns the lookup table containing the formatting strings
   * @return the formatting strings
   */
  public Object[][] getContents()
  {
      // Returns the static array itself, not a copy, so every bundle instance sees the same
      // entries. Any change a caller made to it would alter the messages for all of them.
      // ListResourceBundle reads this array when it builds its key lookup. A key absent from both
      // this table and the parent bundles makes getObject throw MissingResourceException.
      return contents;
  }
}
