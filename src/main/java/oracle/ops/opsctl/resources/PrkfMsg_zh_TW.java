/*
 * Supplies a locale-specific table of srvctl messages that Java's ResourceBundle lookup loads for
 * the zh_TW locale, following the standard BaseName_language_COUNTRY naming rule. The only logic
 * is getContents, which hands the whole static contents table to ListResourceBundle.
 * ListResourceBundle turns that table into its key lookup when the bundle is first queried.
 * Callers then fetch a three-string array by key: a localized message with numbered placeholders,
 * a Cause line and an Action line. The keys fall into three groups: plain numbers for errors and
 * status text, a single underscore prefix for option help lines, and a double underscore prefix
 * for usage lines and command descriptions.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the key lookup, locale fallback and caching all come from
 * the library, and this class only provides the raw key/value pairs. A key not found here is
 * looked up in the parent bundle chosen by ResourceBundle's locale fallback. If no bundle in that
 * chain has it, ResourceBundle.getObject throws MissingResourceException. Every value is a String
 * array rather than a String, so callers must use getObject or getStringArray. Calling getString
 * would fail with a ClassCastException.
 */
public class PrkfMsg_zh_TW extends ListResourceBundle implements PrkfMsgID
{

/**
 * ListResourceBundle calls this when it builds its lookup, and reads each row as a key at index 0
 * and a value at index 1. It returns the shared static array itself, not a copy, so every call
 * gives the same object. Rows are copied into a map in array order. Two rows with the same key
 * would not cause an error: the later row would silently replace the earlier one, so new keys must
 * be checked for uniqueness across all three key groups.
 */
public Object[][] getContents()
{
   // No work is done here beyond the return, so the table's contents decide what every lookup
   // returns. The order of the rows has no effect on lookup by key.
   return contents;
}
/**
 * Each row pairs a String key with a three-element String array: element 0 is the localized text,
 * element 1 the Cause line and element 2 the Action line. Placeholders such as {0} and {1} are
 * numbered arguments. In the option help rows, "-{0}" takes the option name, so formatting "_007"
 * with the argument node yields a line starting "    -node            <node_name>". If the text is
 * formatted with java.text.MessageFormat, a doubled quote such as ''autostart'' prints a single
 * quote, and '{' and '}' print literal braces, as in "_005" and "1077". The final "99999" row
 * differs from the rest: its Cause and Action elements are escaped text without the "*Cause:" and
 * "*Action:" prefixes.
 */
private static final Object contents[][] =
   {
      { "1000",
         new String[]{ "\u547d\u4ee4 {1} \u7684\u547d\u4ee4\u884c\u9078\u9805 {0} \u503c\u7a7a\u767d",
                       "*Cause: An empty value was specified for this command line option.",
                       "*Action: Provide a value following the specific command line option."
                     }
      },
      { "1001",
         new String[]{ "\u547d\u4ee4\u884c\u9078\u9805 {1} \u503c\u8d85\u51fa\u5b57\u5143\u9577\u5ea6\u4e0a\u9650 ({0}) ",
                       "*Cause: The user entered more characters than the maximum length for this command line option value.",
                       "*Action: Provide a value with no more characters than the maximum limit."
                     }
      },
      { "1002",
         new String[]{ "\u985e\u578b: {0}",
                       "*Cause: Mount options",
                       "*Action: None."
                     }
      },
      { "1003",
         new String[]{ "\u639b\u8f09\u9078\u9805: {0}",
                       "*Cause: Mount options",
                       "*Action: None."
                     }
      },
      { "1004",
         new String[]{ "\u7bc0\u9ede: {0}",
                       "*Cause: Node list",
                       "*Action: None."
                     }
      },
      { "1005",
         new String[]{ "\u4f3a\u670d\u5668\u96c6\u5340: {0}",
                       "*Cause: Serverpool list",
                       "*Action: None."
                     }
      },
      { "1006",
         new String[]{ "\u61c9\u7528\u7a0b\u5f0f ID: {0}",
                       "*Cause: Application ID",
                       "*Action: None."
                     }
      },
      { "1007",
         new String[]{ "\u6a94\u6848\u7cfb\u7d71\u5df2\u555f\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1008",
         new String[]{ "\u6a94\u6848\u7cfb\u7d71\u5df2\u505c\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1009",
         new String[]{ "\u6a94\u6848\u7cfb\u7d71 {0} \u5df2\u639b\u8f09\u65bc\u7bc0\u9ede {1} \u4e0a",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1010",
         new String[]{ "\u6a94\u6848\u7cfb\u7d71 {0} \u672a\u639b\u8f09",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1011",
         new String[]{ "\u7121\u6548\u7684\u6a94\u6848\u7cfb\u7d71\u985e\u578b \"{0}\"",
                       "*Cause: An invalid file system type was specified for the file system resource.",
                       "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"
                     }
      },
      { "1012",
         new String[]{ "\u7121\u6548\u7684 ''autostart'' \u9078\u9805\u503c \"{0}\"",
                       "*Cause: An invalid value was specified for the command option ''autostart''.",
                       "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"
                     }
      },
      { "1013",
         new String[]{ "\"{0}\" \u548c \"{1}\" \u9078\u9805\u6709\u885d\u7a81",
                       "*Cause: The specified options were set although mutually exclusive.",
                       "*Action: Make sure that only one of the options is set."
                     }
      },
      { "1014",
         new String[]{ "\u61c9\u7528\u7a0b\u5f0f ID \u53ea\u5c0d\u7bc0\u9ede\u672c\u6a5f\u6a94\u6848\u7cfb\u7d71\u6709\u6548. \"{0}\" \u53ea\u6709\u7576 \"{1}\" \u6216 \"{2}\" \u5b58\u5728\u6642\u624d\u70ba\u6709\u6548.",
                       "*Cause: An application ID was provided for a node-local file system.",
                       "*Action: Make sure that use the application ID option only for non node-local file systems."
                     }
      },
      { "1015",
         new String[]{ "\u5fc5\u9808\u66ff\u6a94\u6848\u7cfb\u7d71 \"{2}\" \u6307\u5b9a \"{0}\" \u6216 \"{1}\" \u9078\u9805",
                       "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
                       "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."
                     }
      },
      { "1016",
         new String[]{ "\u7bc0\u9ede\u6e05\u55ae (\"{0}\") \u4e2d\u7684\u4e00\u6216\u591a\u500b\u7bc0\u9ede\u7a7a\u767d",
                       "*Cause: A list of nodes included an empty node name.",
                       "*Action: Make sure that no empty string is provided as part of the node list."
                     }
      },
      { "1017",
         new String[]{ "\u767c\u73fe\u7684\u78c1\u789f\u5340\u88dd\u7f6e \"{0}\" \u6a94\u6848\u7cfb\u7d71\u70ba\u6240\u6709\u7bc0\u9ede\u7684\u6a94\u6848\u7cfb\u7d71",
                       "*Cause: The file system with the given volume device path was configured as a global file system.",
                       "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."
                     }
      },
      { "1018",
         new String[]{ "\u5617\u8a66\u4fee\u6539 Rapid Home Provisioning Server \u7684\u9023\u63a5\u57e0\u5931\u6557, \u56e0\u70ba Rapid Home Provisioning Server \u6b63\u5728\u57f7\u884c\u4e2d. \u8acb\u4f7f\u7528 -force \u5f37\u5236\u505c\u6b62\u4e26\u91cd\u65b0\u555f\u52d5 Rapid Home Provisioning Server.",
                       "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
                       "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."
                     }
      },
      { "1019",
         new String[]{ "\u5617\u8a66\u4fee\u6539 Rapid Home Provisioning Client \u5931\u6557, \u56e0\u70ba Rapid Home Provisioning Client \u6b63\u5728\u57f7\u884c\u4e2d.",
                       "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
                       "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."
                     }
      },
      { "1020",
         new String[]{ "\u82e5\u6307\u5b9a '-clientdata' \u9078\u9805, \u5c31\u4e0d\u53ef\u518d\u6307\u5b9a\u5176\u4ed6\u9078\u9805.",
                       "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
                       "*Action: Only specify the '-clientdata' option."
                     }
      },
      { "1021",
         new String[]{ "\u63cf\u8ff0: {0}",
                       "*Cause: File system description",
                       "*Action: None."
                     }
      },
      { "1022",
         new String[]{ "\"-{0}\" \u9078\u9805\u9700\u8981\u642d\u914d \"-{1}\"\u3001\"-{2}\"\u3001\"-{3}\" \u6216 \"-{4}\" \u5176\u4e2d\u4e00\u500b\u9078\u9805\u4f7f\u7528.",
                       "*Cause: An option was specified that required one of the other\n         possible options to be specified at the same time.",
                       "*Action: Specify only one of the possible options."
                     }
      },
      { "1023",
         new String[]{ "\u4e0d\u53ef\u540c\u6642\u6307\u5b9a \"-{0}\" \u548c \"-{1}\" \u9078\u9805.",
                       "*Cause: An invalid combination of options was specified.",
                       "*Action: Specify only one of the indicated options."
                     }
      },
      { "1024",
         new String[]{ "\u6307\u5b9a \"-weight\"\u3001\"-priority\"\u3001\"-port\" \u6216 \"-instance\" \u9078\u9805\u6642, \u4e0d\u5141\u8a31\u4f7f\u7528 \"-{0}\" \u9078\u9805.",
                       "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
                       "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."
                     }
      },
      { "1025",
         new String[]{ "\u6307\u5b9a \"-{0}\" \u9078\u9805\u6642, \u53ea\u5141\u8a31\u4f7f\u7528 \"-createsrv\" \u6216 \"-deletesrv\" \u9078\u9805.",
                       "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
                       "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."
                     }
      },
      { "1026",
         new String[]{ "\"-{0}\" \u9078\u9805\u4e0d\u53ef\u8207 \"-timetolive\" \u9078\u9805\u4e00\u8d77\u6307\u5b9a.",
                       "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
                       "*Action: Specify only valid combination of options with the ''-timetolive'' option."
                     }
      },
      { "1027",
         new String[]{ "\u6307\u5b9a \"-namettl\" \u9078\u9805\u6642, \u53ea\u5141\u8a31\u4f7f\u7528 \"-createtxt\" \u6216 \"-createptr\" \u547d\u4ee4\u9078\u9805.",
                       "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
                       "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."
                     }
      },
      { "1028",
         new String[]{ "\u4e0d\u5141\u8a31\u5728\u7ba1\u7406\u8cc7\u6599\u5eab\u4e0a\u57f7\u884c\u6b64\u52d5\u4f5c",
                       "*Cause:  An attempt to perform the requested action on the management database was rejected.",
                       "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."
                     }
      },
      { "1029",
         new String[]{ "\u7db2\u8def {0} \u5df2\u5b58\u5728",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1030",
         new String[]{ "\u5b50\u7db2\u8def {0}: {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1031",
         new String[]{ "VIP \u540d\u7a31: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1032",
         new String[]{ "VIP {0} \u4f4d\u5740: {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1033",
         new String[]{ "\u91dd\u5c0d\u300c\u6a19\u6e96 ASM\u300d\u6307\u5b9a\u7684\u547d\u4ee4\u9078\u9805 {0} \u7121\u6548",
                       "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
                       "*Action: Retry the command omitting the specified invalid option."
                     }
      },
      { "1034",
         new String[]{ "Rapid Home Provisioning Server (RHPS): {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1035",
         new String[]{ "Rapid Home Provisioning Server \u5c0b\u627e\u5b57\u4e32: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1036",
         new String[]{ "\u4e0d\u53ef\u5728\u672a\u6307\u5b9a '-srvpool' \u9078\u9805\u7684\u60c5\u6cc1\u4e0b, \u4f7f\u7528 '-eval' \u9078\u9805\u8a55\u4f30\u7ba1\u7406\u54e1\u7ba1\u7406\u4e4b\u8cc7\u6599\u5eab\u7684\u4fee\u6539",
                       "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option.The only '-eval' option modification that can be\n         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
                       "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."
                     }
      },
      { "1037",
         new String[]{ "\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u5df2\u555f\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1038",
         new String[]{ "\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u5df2\u505c\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1039",
         new String[]{ "\u5df2\u5728\u7bc0\u9ede {0} \u4e0a\u555f\u7528\u300c\u5206\u652f\u7d42\u7aef ASM\u300d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1040",
         new String[]{ "\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u6b63\u5728\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1041",
         new String[]{ "\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u4e0d\u5728\u57f7\u884c\u4e2d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1042",
         new String[]{ "\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1043",
         new String[]{ "\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u672a\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1044",
         new String[]{ "\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u555f\u52d5\u300c\u5206\u652f\u7d42\u7aef ASM\u300d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1045",
         new String[]{ "\u6b63\u5728\u505c\u6b62\u7bc0\u9ede {0} \u4e0a\u7684\u300c\u5206\u652f\u7d42\u7aef ASM\u300d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1046",
         new String[]{ "\u6b63\u5728\u6e05\u9664\u7bc0\u9ede {0} \u4e0a\u7684\u300c\u5206\u652f\u7d42\u7aef ASM\u300d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1047",
         new String[]{ "\u7bc0\u9ede {1} \u4e0a\u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u7684\u5167\u90e8\u72c0\u614b\u70ba {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1048",
         new String[]{ "\u7bc0\u9ede {0} \u4e0a\u5df2\u505c\u7528\u300c\u5206\u652f\u7d42\u7aef ASM\u300d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1049",
         new String[]{ "\u6b63\u5728\u505c\u6b62\u7bc0\u9ede {0} \u4e0a\u7684\u300c\u5206\u652f\u7d42\u7aef ASM\u300d",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1050",
         new String[]{ "ADVM \u4ee3\u7406\u4e3b\u6a5f\u5df2\u555f\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1051",
         new String[]{ "ADVM \u4ee3\u7406\u4e3b\u6a5f\u5df2\u505c\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1052",
         new String[]{ "\u5df2\u5728\u7bc0\u9ede {0} \u4e0a\u555f\u7528 ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1053",
         new String[]{ "ADVM \u4ee3\u7406\u4e3b\u6a5f\u6b63\u5728\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1054",
         new String[]{ "ADVM \u4ee3\u7406\u4e3b\u6a5f\u672a\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1055",
         new String[]{ "ADVM \u4ee3\u7406\u4e3b\u6a5f\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1056",
         new String[]{ "ADVM \u4ee3\u7406\u4e3b\u6a5f\u672a\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1057",
         new String[]{ "\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u555f\u52d5 ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1058",
         new String[]{ "\u6b63\u5728\u505c\u6b62\u7bc0\u9ede {0} \u4e0a\u7684 ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1059",
         new String[]{ "\u6b63\u5728\u6e05\u9664\u7bc0\u9ede {0} \u4e0a\u7684 ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1060",
         new String[]{ "\u7bc0\u9ede {1} \u4e0a ADVM \u4ee3\u7406\u4e3b\u6a5f\u7684\u5167\u90e8\u72c0\u614b\u70ba {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1061",
         new String[]{ "\u7bc0\u9ede {0} \u4e0a\u5df2\u505c\u7528 ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1062",
         new String[]{ "\u6b63\u5728\u505c\u6b62\u7bc0\u9ede {0} \u4e0a\u7684 ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1063",
         new String[]{ "\u64c1\u6709\u8005: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1064",
         new String[]{ "\u5b50\u7db2\u8def: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1065",
         new String[]{ "\u4e0d\u53ef\u5728\u672a\u6307\u5b9a '-node' \u9078\u9805\u7684\u60c5\u6cc1\u4e0b, \u4f7f\u7528 '-eval' \u9078\u9805\u8a55\u4f30\u8cc7\u6599\u5eab\u91cd\u65b0\u5b9a\u4f4d",
                       "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
                       "*Action: To evaluate effects of database relocation, specify the '-node' option."
                     }
      },
      { "1066",
         new String[]{ "\u7121\u6cd5\u532f\u51fa\u4f3a\u670d\u5668\u8cc7\u6599, \u56e0\u70ba GNS \u672a\u8a2d\u5b9a\u7db2\u57df",
                       "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
                       "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."
                     }
      },
      { "1067",
         new String[]{ "\"-delete\" \u9078\u9805\u53ea\u80fd\u8207\u975e\u5fc5\u8981\u7684 \"-address\" \u9078\u9805\u4e00\u8d77\u6307\u5b9a",
                       "*Cause:  An invalid combination of options was specified with the '-delete' option.",
                       "*Action: Specify only '-address' option with the '-delete' option and retry the command."
                     }
      },
      { "1068",
         new String[]{ "''{0}'' \u548c ''{1}'' \u547d\u4ee4\u884c\u9078\u9805\u4e0d\u53ef\u4e00\u8d77\u4f7f\u7528",
                       "*Cause: Conflicting options were specified on a srvctl command.",
                       "*Action: Reissue the command with the correct options."
                     }
      },
      { "1069",
         new String[]{ "\u985e\u5225: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1070",
         new String[]{ "\u4e0d\u5141\u8a31\u57f7\u884c\u4fee\u6539\u5f9e\u5c6c\u7aef\u8cc7\u6599\u4f5c\u696d. \u56e0\u70ba\u5df2\u8a2d\u5b9a GNS",
                       "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
                       "*Action: Remove the GNS configuration and retry the command."
                     }
      },
      { "1071",
         new String[]{ "\u7121\u6cd5\u65b0\u589e Rapid Home Provisioning Server, \u56e0\u70ba\u627e\u4e0d\u5230\u78c1\u789f\u7fa4\u7d44 {0} \u7684\u8cc7\u6e90. {1}",
                       "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
                       "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."
                     }
      },
      { "1072",
         new String[]{ "''-file'' \u9078\u9805\u503c \"{0}\" \u4e0d\u5b58\u5728\u6216\u7121\u6cd5\u8b80\u53d6",
                       "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
                       "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."
                     }
      },
      { "1073",
         new String[]{ "\u4f3a\u670d\u5668\u96c6\u5340\u6e05\u55ae (\"{0}\") \u4e2d\u7684\u4e00\u6216\u591a\u500b\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u7a7a\u767d",
                       "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
                       "*Action: Make sure that no empty string is provided as part of the server pool list."
                     }
      },
      { "1074",
         new String[]{ "\u7121\u6548\u7684\u547d\u4ee4\u884c\u9078\u9805. \"-subnet\" \u9078\u9805\u5fc5\u9808\u642d\u914d \"-asmlistener\" \u6216 \"-leaflistener\" \u4e00\u8d77\u6307\u5b9a.",
                       "*Cause: An invalid combination of options  was specified.",
                       "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."
                     }
      },
      { "1075",
         new String[]{ "\u907a\u6f0f\u5fc5\u8981\u7684 '-available' \u9078\u9805",
                       "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
                       "*Action: Make sure that the required option is provided."
                     }
      },
      { "1076",
         new String[]{ "\u4e0d\u53ef\u4f7f\u7528 ''-eval'' \u9078\u9805\u8a55\u4f30\u5728\u7ba1\u7406\u54e1\u7ba1\u7406\u7684\u8cc7\u6599\u5eab {1} \u65b0\u589e\u670d\u52d9 {0} \u7684\u7d50\u679c",
                       "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
                       "*Action: Specify a policy-managed database."
                     }
      },
      { "1077",
         new String[]{ "\u7121\u6cd5\u4fee\u6539\u4f3a\u670d\u5668\u96c6\u5340\u6216\u7bc0\u9ede\u6e05\u55ae, \u56e0\u70ba\u78c1\u789f\u5340\u88dd\u7f6e {0} \u7684\u6a94\u6848\u7cfb\u7d71\u662f\u6574\u500b\u53e2\u96c6\u7684\u6a94\u6848\u7cfb\u7d71",
                       "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.",
                       "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'"
                     }
      },
      { "1078",
         new String[]{ "\u4e0d\u53ef\u4f7f\u7528 ''-eval'' \u9078\u9805\u8a55\u4f30\u4fee\u6539\u7ba1\u7406\u54e1\u7ba1\u7406\u4e4b\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u7684\u7d50\u679c",
                       "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
                       "*Action: Specify a policy-managed database."
                     }
      },
      { "1079",
         new String[]{ "\u4e0d\u53ef\u4f7f\u7528 ''-eval'' \u9078\u9805\u8a55\u4f30\u555f\u52d5\u7ba1\u7406\u54e1\u7ba1\u7406\u4e4b\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u7684\u7d50\u679c",
                       "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
                       "*Action: Specify a policy-managed database."
                     }
      },
      { "1080",
         new String[]{ "\u4e0d\u53ef\u4f7f\u7528 ''-eval'' \u9078\u9805\u8a55\u4f30\u505c\u6b62\u7ba1\u7406\u54e1\u7ba1\u7406\u4e4b\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u7684\u7d50\u679c",
                       "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
                       "*Action: Specify a policy-managed database."
                     }
      },
      { "1081",
         new String[]{ "\u540d\u7a31 \"{0}\" \u5df2\u900f\u904e GNS \u901a\u544a.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1082",
         new String[]{ "\u9023\u63a5\u57e0\u865f\u78bc: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1083",
         new String[]{ "\u9023\u63a5\u57e0 \"{0}\" \u5df2\u7d93\u8a2d\u5b9a\u70ba\u4f9b ONS \u5354\u52a9\u7a0b\u5f0f\u4f7f\u7528\u7684\u672c\u6a5f\u3001\u9060\u7aef\u6216 Enterprise Manager \u9023\u63a5\u57e0",
                       "*Cause: The specified port was already in use by an ONS daemon.",
                       "*Action: Specify a port that is not already configured."
                     }
      },
      { "1084",
         new String[]{ "\u9023\u63a5\u57e0 \"{0}\" \u5df2\u662f\u591a\u500b\u4f7f\u7528\u4e2d\u7684 ONS \u9023\u63a5\u57e0",
                       "*Cause: The specified port was provided as two or more ONS ports.",
                       "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."
                     }
      },
      { "1085",
         new String[]{ "\u7269\u4ef6 ''{1}'' \u4e0d\u652f\u63f4\u547d\u4ee4 ''{0}''",
                       "*Cause: An unsupported command and object combination was specified.",
                       "*Action: Re-issue the command using one of the supported usages."
                     }
      },
      { "1086",
         new String[]{ "{0} \u548c {1} \u547d\u4ee4\u9078\u9805\u4e0d\u53ef\u4e00\u8d77\u4f7f\u7528",
                       "*Cause: Conflicting command line options were supplied.",
                       "*Action: Check the command line options entered and make sure that all the required options in one set are specified."
                     }
      },
      { "1087",
         new String[]{ "\u6307\u5b9a {1} \u6642\u907a\u6f0f\u5fc5\u8981\u7684\u9078\u9805 {0}",
                       "*Cause: The specified command option is missing.",
                       "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."
                     }
      },
      { "1088",
         new String[]{ "\u7121\u6cd5\u4f7f\u7528 PQ \u4f3a\u670d\u5668\u96c6\u5340 {1} \u65b0\u589e PQ \u670d\u52d9 {0}. \u7ba1\u7406\u54e1\u7ba1\u7406\u7684\u8cc7\u6599\u5eab {2} \u4e0d\u652f\u63f4 PQ \u670d\u52d9.",
                       "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
                       "*Action: Do not add PQ services to administrator-managed databases."
                     }
      },
      { "1089",
         new String[]{ "\u6307\u5b9a\u7684\u547d\u4ee4\u9078\u9805 {0} \u53ea\u9069\u7528\u65bc Flex Cluster",
                       "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
                       "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."
                     }
      },
      { "1090",
         new String[]{ "\u4e0d\u53ef\u5c07\u73fe\u6709\u670d\u52d9 {0} \u8a3b\u518a\u70ba\u4e3b\u8981\u670d\u52d9 {1} \u7684\u5e73\u884c\u67e5\u8a62\u5354\u52a9\u7a0b\u5f0f",
                       "*Cause: An attempt to register a parallel query service specified a service that already exists.",
                       "*Action: Use a different parallel query service name."
                     }
      },
      { "1091",
         new String[]{ "\u7121\u6cd5\u5728\u4f3a\u670d\u5668\u96c6\u5340 {2} \u555f\u52d5\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0}, \u56e0\u70ba\u672a\u8a2d\u5b9a\u670d\u52d9\u5728\u8a72\u4f3a\u670d\u5668\u96c6\u5340\u57f7\u884c",
                       "*Cause: The service was not configured to run on the specified serverpool.",
                       "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."
                     }
      },
      { "1092",
         new String[]{ "\u5728\u9700\u8981\u6307\u5b9a\u4e3b\u8981\u670d\u52d9\u540d\u7a31 {1} \u6642, \u6307\u5b9a\u5e73\u884c\u67e5\u8a62\u670d\u52d9\u540d\u7a31 {0}",
                       "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
                       "*Action: Specify the primary service name."
                     }
      },
      { "1093",
         new String[]{ "\u7121\u6cd5\u505c\u6b62\u4f3a\u670d\u5668\u96c6\u5340 {2} \u4e4b\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0}, \u56e0\u70ba\u672a\u8a2d\u5b9a\u670d\u52d9\u5728\u8a72\u4f3a\u670d\u5668\u96c6\u5340\u57f7\u884c",
                       "*Cause: The service was not running on the specified serverpool.",
                       "*Action: Stop the service on the serverpool on which it is running."
                     }
      },
      { "1094",
         new String[]{ "\u7121\u6cd5\u8a2d\u5b9a\u5e73\u884c\u67e5\u8a62\u96c6\u5340 {0}, \u56e0\u70ba\u5e73\u884c\u67e5\u8a62\u5354\u52a9\u7a0b\u5f0f\u670d\u52d9\u4e0d\u5b58\u5728",
                       "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
                       "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool."
                     }
      },
      { "1095",
         new String[]{ "VIP {0} \u4f4d\u5740: {1} (\u975e\u4f5c\u7528\u4e2d)",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1096",
         new String[]{ "\u5b50\u7db2\u8def {0}: {1} (\u975e\u4f5c\u7528\u4e2d)",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1097",
         new String[]{ "GNS \u5f9e\u5c6c\u7aef\u53e2\u96c6\u4e4b ''srvctl config gns'' \u547d\u4ee4\u4e2d\u7684\u547d\u4ee4\u884c\u9078\u9805 -{0} \u7121\u6548",
                       "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
                       "*Action: Re-issue the command using one of the supported options."
                     }
      },
      { "1098",
         new String[]{ "\u6c92\u6709\u4efb\u4f55\u9700\u8981\u4fee\u6539\u7684\u9805\u76ee",
                       "*Cause: No options were specified to modify.",
                       "*Action: Specify at least one option with the modify command."
                     }
      },
      { "1099",
         new String[]{ "\u53e2\u96c6\u540d\u7a31: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1100",
         new String[]{ "\u555f\u52d5\u4e26\u884c: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1101",
         new String[]{ "\u505c\u6b62\u4e26\u884c: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1102",
         new String[]{ "\u7121\u6cd5\u5728\u300cASM \u5f9e\u5c6c\u7aef\u53e2\u96c6\u300d\u4e2d\u767c\u51fa \" srvctl {0} asm \"",
                       "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
                       "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."
                     }
      },
      { "1103",
         new String[]{ "\u4e0d\u5141\u8a31\u5728\u5f9e\u5c6c\u7aef\u53e2\u96c6\u532f\u51fa\u5f9e\u5c6c\u7aef\u8cc7\u6599.",
                       "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
                       "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
                     }
      },
      { "1104",
         new String[]{ "\u532f\u5165\u6a94\u6848 \"{0}\" \u4e0d\u5b58\u5728",
                       "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
                       "*Action: Provide the name of an existing file to import."
                     }
      },
      { "1105",
         new String[]{ "\u7121\u6cd5\u65b0\u589e PQ \u670d\u52d9 {0}, \u56e0\u70ba\u5b83\u7684\u540d\u7a31\u8207\u6838\u5fc3\u670d\u52d9 {1} \u7684\u540d\u7a31\u76f8\u540c",
                       "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
                       "*Action: Issue the command using a different PQ service name."
                     }
      },
      { "1106",
         new String[]{ "\u7121\u6548\u7684\u547d\u4ee4\u884c\u9078\u9805. \"-user\" \u9078\u9805\u4e0d\u53ef\u8207 \"-asmlistener\" \u6216 \"-leaflistener\" \u4e00\u8d77\u6307\u5b9a.",
                       "*Cause: An invalid combination of options  was specified.",
                       "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options."
                     }
      },
      { "1107",
         new String[]{ "\u5df2\u7d93\u8a2d\u5b9a GNS \u4f3a\u670d\u5668",
                       "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
                       "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."
                     }
      },
      { "1108",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u662f\u7ba1\u7406\u54e1\u7ba1\u7406\u7684\u8cc7\u6599\u5eab, \u56e0\u6b64\u7121\u6cd5\u63a5\u53d7\u5728\u8f49\u63db\u6210\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab\u6642, \u53ea\u6307\u5b9a \"-pqpool\" \u9078\u9805, \u4f46\u672a\u6307\u5b9a \"-serverpool\" \u9078\u9805",
                       "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
                       "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."
                     }
      },
      { "1109",
         new String[]{ "\u907a\u6f0f\u79fb\u9664 ASM \u76e3\u807d\u5668\u6240\u5fc5\u8981\u7684 -asm \u6216 -remove \u9078\u9805",
                       "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
                       "*Action: Issue the command with both '-asm' and '-remove' options."
                     }
      },
      { "1110",
         new String[]{ "\u65e2\u672a\u5728\u6b64\u53e2\u96c6\u8a2d\u5b9a GNS \u4f3a\u670d\u5668, \u4e5f\u672a\u8a2d\u5b9a GNS \u5f9e\u5c6c\u7aef",
                       "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
                       "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."
                     }
      },
      { "1111",
         new String[]{ "\u5df2\u8a2d\u5b9a GNS \u5f9e\u5c6c\u7aef",
                       "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
                       "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."
                     }
      },
      { "1112",
         new String[]{ "\u9078\u9805 -pq \u8207\u8cc7\u6599\u5eab {1} \u4e4b\u670d\u52d9 {0} \u7684\u9078\u9805 -instance \u885d\u7a81",
                       "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
                       "*Action: Issue the command without the -pq option or without the -instance option."
                     }
      },
      { "1113",
         new String[]{ "\u4f3a\u670d\u5668\u96c6\u5340 {0} \u5c0d\u8cc7\u6599\u5eab {2} \u7684\u670d\u52d9 {1} \u800c\u8a00\u7121\u6548",
                       "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
                       "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."
                     }
      },
      { "1114",
         new String[]{ "\u7121\u6cd5\u532f\u51fa\u5f9e\u5c6c\u7aef\u8cc7\u6599: GNS \u672a\u57f7\u884c",
                       "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
                       "*Action: Start GNS with 'srvctl start gns' and reissue the request."
                     }
      },
      { "1115",
         new String[]{ "\u4e0d\u5141\u8a31\u5728\u5f9e\u5c6c\u7aef\u53e2\u96c6\u532f\u5165\u57f7\u884c\u8655\u7406.",
                       "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
                       "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
                     }
      },
      { "1116",
         new String[]{ "\u7121\u6cd5\u5728 GNS \u5f9e\u5c6c\u7aef\u53e2\u96c6\u4e0a\u57f7\u884c\u6b64\u547d\u4ee4.",
                       "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
                       "*Action: Execute this command on the GNS server cluster."
                     }
      },
      { "1117",
         new String[]{ "\u672a\u5728\u6b64\u53e2\u96c6\u4e2d\u8a2d\u5b9a GNS \u4f3a\u670d\u5668.",
                       "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
                       "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."
                     }
      },
      { "1118",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u5df2\u555f\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1119",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u5df2\u505c\u7528",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1120",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u57f7\u884c: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1121",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u672a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1122",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u555f\u7528: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1123",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u505c\u7528: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1124",
         new String[]{ "\u5df2\u9806\u5229\u91cd\u65b0\u5b9a\u4f4d\u6a94\u6848\u7cfb\u7d71.",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "1125",
          new String[]{ "\u70ba\u55ae\u4e00\u503c\u9078\u9805 \"{0}\" \u6307\u5b9a\u4e86\u591a\u500b\u503c: ",
                        "*Cause: Multiple values were specified for an option which accepts only a single value.",
                        "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."
                      }
      },
      { "1126",
          new String[]{ "\u78c1\u789f\u7fa4\u7d44\u540d\u7a31: {0}",
                        "*Cause: Volume diskgroup label",
                        "*Action: None."
                      }
      },
      { "1127",
          new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 Rapid Home Provisioning Server: {0}",
                        "*Cause: Status message",
                        "*Action: Not an error"
                      }
      },
      { "1128",
          new String[]{ "\u672a\u5b9a\u7fa9\u74b0\u5883\u8b8a\u6578 {0}.",
                        "*Cause: The command specified an environment variable which had no value defined.",
                        "*Action: None."
                      }
      },
      { "1129",
                new String[]{ "Windows \u4e0d\u652f\u63f4\u6307\u5b9a\u7684\u9078\u9805 \"{0}\"",
                                    "*Cause: An option was provided which is not supported on Windows.",
                                       "*Action: Reissue the command after removing the indicated option."
                             }
      },
      { "1130",
         new String[]{ "\u7121\u6cd5\u76e3\u7763\u8cc7\u6599\u5eab",
                       "*Cause: An attempt to monitor the specified database failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1131",
         new String[]{ "\u7121\u6cd5\u505c\u6b62\u76e3\u7763\u8cc7\u6599\u5eab",
                       "*Cause: An attempt to stop monitoring the specified database failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1132",
         new String[]{ "\u7121\u6cd5\u76e3\u7763\u4e3b\u6a5f",
                       "*Cause: An attempt to monitor the specified host failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1133",
         new String[]{ "\u7121\u6cd5\u505c\u6b62\u76e3\u7763\u4e3b\u6a5f",
                       "*Cause: An attempt to stop monitoring the specified host failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1134",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c, \u800c\u4e14\u6b63\u5728\u76e3\u7763\u4e3b\u6a5f {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1135",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c, \u800c\u4e14\u6b63\u5728\u76e3\u7763\u53e2\u96c6\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406 {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1136",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c, \u800c\u4e14\u6b63\u5728\u76e3\u7763\u4e3b\u6a5f {1} \u548c\u53e2\u96c6\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406 {2}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1137",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6 Oracle Cluster Health Analysis \u670d\u52d9\u7684\u72c0\u614b",
                       "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1138",
         new String[]{ "\u78c1\u789f\u7fa4\u7d44: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1139",
         new String[]{ "\u985e\u578b: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1140",
         new String[]{ "GSM \u65d7\u6a19: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1141",
         new String[]{ "\u8f14\u52a9\u78c1\u789f\u5340\u88dd\u7f6e: {0}",
                       "*Cause: Auxiliary volume devices",
                       "*Action: None."
                     }
      },
      { "1142",
         new String[]{ "\u57f7\u884c\u8655\u7406\u6a94\u6848 {1} \u5167\u7684 GNS \u5b50\u7db2\u57df {0} \u8207\u8a2d\u5b9a\u7684 GNS \u5b50\u7db2\u57df {2} \u4e0d\u7b26.",
                       "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
                       "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."
                     }
      },
      { "1143",
         new String[]{ "ASM \u5f9e\u5c6c\u7aef\u53e2\u96c6\u4e0d\u652f\u63f4\u547d\u4ee4\u9078\u9805 {0}.",
                       "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
                       "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."
                     }
      },
      { "1144",
         new String[]{ "Ping \u76ee\u6a19: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1145",
         new String[]{ "\nOracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u76e3\u7763:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1147",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u4f7f\u7528\u6a21\u578b {1} \u76e3\u7763\u4e3b\u6a5f {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1149",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u4f7f\u7528\u6a21\u578b {1} \u76e3\u7763\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406 {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1150",
         new String[]{ "\nOracle Cluster Health Analysis \u670d\u52d9\u767c\u751f\u932f\u8aa4:\n{0}",
                       "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1151",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u672a\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1152",
         new String[]{ "\u5df2\u8a2d\u5b9a\u4f3a\u670d\u5668\u96c6\u5340\u6642, \u4e0d\u5141\u8a31\u6307\u5b9a\u7684\u9078\u9805\u7d44\u5408 -node \u8207 -model.",
                       "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
                       "*Action: Check the specified option combination."
                     }
      },
      { "1153",
         new String[]{ "\u672a\u8a2d\u5b9a\u4f3a\u670d\u5668\u96c6\u5340\u6642, \u4e0d\u5141\u8a31\u6307\u5b9a\u7684\u9078\u9805 -serverpool.",
                       "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
                       "*Action: Check the specified option."
                     }
      },
      { "1154",
         new String[]{ "CVU \u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1155",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u555f\u7528 ACFS \u6a94\u6848\u7cfb\u7d71: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1156",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 ACFS \u6a94\u6848\u7cfb\u7d71: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1157",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u6a94\u6848\u7cfb\u7d71: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1158",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u6a94\u6848\u7cfb\u7d71: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1159",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u78c1\u789f\u5340: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1160",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u78c1\u789f\u5340: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1161",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 GNS: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1162",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 GNS: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1163",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 CVU: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1164",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 CVU: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1165",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 OC4J: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1166",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 OC4J: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1167",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 Rapid Home Provisioning Client: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1168",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 Rapid Home Provisioning Client: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1169",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u532f\u51fa\u6a94\u6848\u7cfb\u7d71: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1170",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u532f\u51fa\u6a94\u6848\u7cfb\u7d71: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1171",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 VIP: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1172",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 VIP: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1173",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 HAVIP: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1174",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 HAVIP: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1175",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 Rapid Home Provisioning Server: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1176",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 Rapid Home Provisioning Server: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1177",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 SCAN \u76e3\u807d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1178",
         new String[]{ "\u6b63\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 SCAN \u76e3\u807d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1179",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 SCAN VIP: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1180",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 SCAN VIP: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1181",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u76e3\u807d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1182",
         new String[]{ "\u6b63\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u76e3\u807d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1183",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 ASM I/O \u4f3a\u670d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1184",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 ASM I/O \u4f3a\u670d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1185",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 ONS: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1186",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 ONS: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1187",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 Adminhelper: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1188",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 Adminhelper: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1189",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u7db2\u8def: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1190",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u7db2\u8def: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1191",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u8cc7\u6599\u5eab: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1192",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u8cc7\u6599\u5eab: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1193",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u7ba1\u7406\u8cc7\u6599\u5eab: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1194",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u7ba1\u7406\u8cc7\u6599\u5eab: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1195",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528\u7ba1\u7406\u76e3\u807d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1196",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528\u7ba1\u7406\u76e3\u807d\u5668: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1197",
         new String[]{ "\u78c1\u789f\u5340\u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1198",
         new String[]{ "\u78c1\u789f\u5340\u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1199",
         new String[]{ "\u532f\u51fa\u6a94\u6848\u7cfb\u7d71\u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1200",
         new String[]{ "\u532f\u51fa\u6a94\u6848\u7cfb\u7d71\u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1201",
         new String[]{ "VIP \u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1202",
         new String[]{ "VIP \u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1203",
         new String[]{ "HAVIP \u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1204",
         new String[]{ "HAVIP \u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1205",
         new String[]{ "SCAN \u76e3\u807d\u5668\u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1206",
         new String[]{ "SCAN \u76e3\u807d\u5668\u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1207",
         new String[]{ "SCAN VIP \u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1208",
         new String[]{ "SCAN VIP \u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1209",
         new String[]{ "\u76e3\u807d\u5668\u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1210",
         new String[]{ "\u76e3\u807d\u5668\u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1211",
         new String[]{ "\u7ba1\u7406\u8cc7\u6599\u5eab\u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1212",
         new String[]{ "\u7ba1\u7406\u8cc7\u6599\u5eab\u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1213",
         new String[]{ "\u7ba1\u7406\u76e3\u807d\u5668\u5df2\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1214",
         new String[]{ "\u7ba1\u7406\u76e3\u807d\u5668\u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1215",
         new String[]{ "GNS \u5f9e\u5c6c\u7aef\u53e2\u96c6\u4e0d\u652f\u63f4\u547d\u4ee4\u9078\u9805 -{0}.",
                       "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
                       "*Action: Remove the invalid option and retry the command."
                     }
      },
      { "1216",
         new String[]{ "\u9078\u9805 '-node' \u4e0d\u80fd\u8207\u9078\u9805 '-db' \u6216 '-serverpool' \u4e00\u8d77\u4f7f\u7528.",
                       "*Cause: A 'srvctl config cha' command specified conflicting options.",
                       "*Action: Reissue the command with the correct options."
                     }
      },
      { "1217",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u6307\u5b9a\u7bc0\u9ede {0} \u7684 Oracle Cluster Health Analysis \u670d\u52d9\u7d44\u614b.",
                       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1218",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u7bc0\u9ede {0} \u7684\u4f3a\u670d\u5668\u96c6\u5340\u7d44\u614b.",
                       "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1219",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u8cc7\u6599\u5eab {1} \u7684\u4f3a\u670d\u5668\u96c6\u5340 {0} \u7d44\u614b.",
                       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1220",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u6307\u5b9a\u8cc7\u6599\u5eab {0} \u7684 Oracle Cluster Health Analysis \u670d\u52d9\u7d44\u614b.",
                       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1221",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u6307\u5b9a\u4f3a\u670d\u5668\u96c6\u5340 {0} \u7684 Oracle Cluster Health Analysis \u670d\u52d9\u7d44\u614b.",
                       "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1222",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6 Oracle Cluster Health Analysis \u670d\u52d9\u7684\u53e2\u96c6\u7d44\u614b.",
                       "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1223",
         new String[]{ "\u5f9e Grid Information Management Repository \u64f7\u53d6\u8cc7\u8a0a\u6642\u767c\u751f SQL \u932f\u8aa4.",
                       "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1224",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u4f3a\u670d\u5668\u96c6\u5340\u72c0\u614b",
                       "*Cause: An attempt to retrieve the status of server pools failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1225",
         new String[]{ "\u7121\u6cd5\u64f7\u53d6\u4f3a\u670d\u5668\u96c6\u5340 {0} \u7684\u72c0\u614b",
                       "*Cause: An attempt to retrieve the status of the specified server pool failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1226",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 ADVM \u4ee3\u7406\u4e3b\u6a5f: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1227",
         new String[]{ "\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 ADVM \u4ee3\u7406\u4e3b\u6a5f: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1228",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u5df2\u5728\u7bc0\u9ede {0} \u4e0a\u555f\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1229",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u5df2\u5728\u7bc0\u9ede {0} \u4e0a\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1230",
         new String[]{ "Oracle Cluster Health Analysis \u670d\u52d9\u6b63\u5728\u7bc0\u9ede {0} \u4e0a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1231",
         new String[]{ "\u4f7f\u7528\u8005\u5df2\u53d6\u6d88\u8655\u7406\u4f5c\u696d.",
                       "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
                       "*Action: None"
                     }
      },
      { "1232",
         new String[]{ "\u975c\u614b\u7db2\u8def\u985e\u578b\u907a\u6f0f\u5fc5\u8981\u7684 '-address' \u9078\u9805",
                       "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
                       "*Action: Retry the command with '-address' option."
                     }
      },
      { "1233",
         new String[]{ "\u65b0\u589e\u975e\u55ae\u4e00\u57f7\u884c\u8655\u7406\u8cc7\u6599\u5eab\u6642\u63d0\u4f9b\u7684 '-fixed' \u9078\u9805\u7121\u6548.",
                       "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
                       "*Action: Reissue the command without the '-fixed' option."
                     }
      },//message for -fixed
      { "1234",
         new String[]{ "    -{0}                         \u70ba\u55ae\u4e00\u57f7\u884c\u8655\u7406\u8cc7\u6599\u5eab (SIDB) \u8a2d\u5b9a HOSTING_MEMBERS \u5c6c\u6027, \u800c\u975e SERVER_POOLS \u5c6c\u6027.",
                       "*Cause: Status message for -fixed",
                       "*Action: Not an error"
                     }
      },
      { "1235",
         new String[]{ "\u9078\u9805 ''-node'' \u5c0d\u65bc\u985e\u578b {1} \u7684\u8cc7\u6599\u5eab {0} \u7121\u6548",
                       "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
                       "*Action: Reissue the command again without the ''-node'' option."
                     }
      },
      { "1236",
         new String[]{ "\u4e0d\u53ef\u540c\u6642\u4f7f\u7528\u9078\u9805 '-fixed' \u548c '-serverpool'.",
                       "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
                       "*Action: Reissue the command again without the '-fixed' option."
                     }
      },
      { "1237",
         new String[]{ "\u9078\u9805 ''-serverpool'' \u548c ''-node'' \u5c0d\u65bc\u55ae\u4e00\u57f7\u884c\u8655\u7406\u56fa\u5b9a\u8cc7\u6599\u5eab {0} \u7121\u6548",
                       "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
                       "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."
                     }
      },
      { "1238",
         new String[]{ "\u9078\u9805 '-node' \u5fc5\u9808\u8207 '-startoption' \u4e00\u8d77\u6307\u5b9a.",
                       "*Cause: An invalid combination of options was specified.",
                       "*Action: Reissue the command again with the '-startoption' option."
                     }
      },
      { "1239",
         new String[]{ "\u5fc5\u9808\u63d0\u4f9b\u5fc5\u8981\u9078\u9805 {0} \u6216 {1} \u7684\u5176\u4e2d\u4e4b\u4e00.",
                       "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
                       "*Action: Reissue the command with the mandatory options."
                     }
      },
      { "1240",
         new String[]{ "\u4e0d\u53ef\u540c\u6642\u6307\u5b9a {0} \u548c {1} \u9078\u9805.",
                       "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
                       "*Action: Reissue the command with valid options."
                     }
      },
      { "1241",
         new String[]{ "\u5728\u55ae\u4e00\u57f7\u884c\u8655\u7406\u8cc7\u6599\u5eab {0} \u555f\u52d5\u6642\u4f7f\u7528\u7684 ''-node'' \u9078\u9805\u7121\u6548",
                       "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
                       "*Action: Reissue the command without the ''-node'' option."
                     }
      },
      { "1242",
         new String[]{ "\u6b64\u4f5c\u696d\u7cfb\u7d71\u4e0d\u652f\u63f4\u547d\u4ee4\u9078\u9805 '-auxvolumes'.",
                       "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
                       "*Action: Reissue the command without the '-auxvolumes' option."
                     }
      },
      { "1243",
         new String[]{ "GNS VIP \u4f4d\u5740: {0}",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "1244",
         new String[]{ "\u65b0\u589e VM \u8cc7\u6e90\u5931\u6557, \u56e0\u70ba\u6307\u5b9a\u7684\u865b\u64ec\u6a5f\u5668 \"{0}\" \u5df2\u5728\u5176\u4ed6 VM \u8cc7\u6e90\u4e2d\u8a2d\u5b9a.",
                       "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.",
                       "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered."
                     }
      },
      { "1245",
         new String[]{ "\u8b66\u544a: \u4e0b\u5217\u865b\u64ec\u6a5f\u5668\u4e0d\u5b58\u5728: {0}.",
                       "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.",
                       "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource."
                     }
      },
      { "1246",
         new String[]{ "\u56e0\u70ba\u4e0b\u5217\u932f\u8aa4, \u7121\u6cd5\u67e5\u8a62 VM \u8cc7\u6e90 {0} \u7684\u72c0\u614b:\n{1}",
                       "*Cause: An attempt to query the status of the specified VM resource failed.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "1247",
         new String[]{ "\u8f38\u5165 Oracle VM \u7ba1\u7406\u7a0b\u5f0f\u5bc6\u78bc:",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "1248",
         new String[]{ "\u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u9023\u63a5\u57e0 \"{0}\" \u7121\u6548.",
                       "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
                       "*Action: Specify a valid Oracle VM Manager port number."
                     }
      },
      { "1249",
         new String[]{ "OC4J \u5df2\u8a2d\u70ba\u76e3\u807d HTTP \u9023\u63a5\u57e0\u865f\u78bc {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "1250",
         new String[]{ "\u7121\u6cd5\u4fee\u6539 OC4J HTTP \u9023\u63a5\u57e0",
                       "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
                       "*Action: Examine the accompanying error messages for details."
                     }
      },
      { "_000",
         new String[]{ "    -{0}     <serverpool_list>              \u4f7f\u7528\u9017\u865f\u5340\u9694\u7684\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u6e05\u55ae",
                       "*Cause: Status message for -serverpools(g)",
                       "*Action: Not an error"
                     }
      },
      { "_001",
         new String[]{ "    -{0}          {1}          \u6a94\u6848\u7cfb\u7d71\u985e\u578b",
                       "*Cause: Status message for -fstype",
                       "*Action: Not an error"
                     }
      },
      { "_002",
         new String[]{ "    -{0}       <fs_options>                   \u4f7f\u7528\u9017\u865f\u5340\u9694\u7684\u6a94\u6848\u7cfb\u7d71\u639b\u8f09\u9078\u9805\u6e05\u55ae",
                       "*Cause: Status message for -fsoptions",
                       "*Action: Not an error"
                     }
      },
      { "_003",
         new String[]{ "    -{0}     <description>                  \u6a94\u6848\u7cfb\u7d71\u63cf\u8ff0",
                       "*Cause: Status message for -description",
                       "*Action: Not an error"
                     }
      },
      { "_004",
         new String[]{ "    -{0}           <application_id>               \u6a94\u6848\u7cfb\u7d71\u61c9\u7528\u7a0b\u5f0f/\u7fa4\u7d44 ID",
                       "*Cause: Status message for -appid",
                       "*Action: Not an error"
                     }
      },
      { "_005",
         new String[]{ "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         \u6a94\u6848\u7cfb\u7d71\u81ea\u52d5\u555f\u52d5\u539f\u5247",
                       "*Cause: Status message for -autostart",
                       "*Action: Not an error"
                     }
      },
      { "_006",
         new String[]{ "    -{0}                                           \u5217\u51fa\u7528\u6cd5",
                       "*Cause: Status message for -help(h)",
                       "*Action: Not an error"
                     }
      },
      { "_007",
         new String[]{ "    -{0}            <node_name>                    \u7bc0\u9ede\u540d\u7a31",
                       "*Cause: Status message for -node(n)",
                       "*Action: Not an error"
                     }
      },
      { "_008",
         new String[]{ "    -{0}                                        \u8a73\u7d30\u8cc7\u8a0a\u8f38\u51fa",
                       "*Cause: Status message for -verbose(v)",
                       "*Action: Not an error"
                     }
      },
      { "_009",
         new String[]{ "    -{0}                                          \u5f37\u5236\u79fb\u9664 (\u5ffd\u7565\u76f8\u4f9d\u6027)",
                       "*Cause: Status message for -force(f)",
                       "*Action: Not an error"
                     }
      },
      { "_010",
         new String[]{ "    -{0}                                          \u5f37\u5236\u505c\u6b62",
                       "*Cause: Status message for -force(f)",
                       "*Action: Not an error"
                     }
      },
      { "_011",
         new String[]{ "    -force                      \u6b64\u9078\u9805\u6703\u505c\u6b62\u4e26\u91cd\u65b0\u555f\u52d5\u8cc7\u6e90\u4ee5\u8b93\u8b8a\u66f4\u751f\u6548.",
                       "*Cause:  Status message",
                       "*Action: Not an error"
                     }
      },
      { "_012",
         new String[]{ "    -port <rmi_port>            RMI \u9023\u63a5\u57e0\u865f\u78bc",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_013",
         new String[]{ "    -adminhelper                \u53ea\u505c\u6b62\u300c\u7ba1\u7406\u54e1\u300d\u5354\u52a9\u7a0b\u5f0f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_014",
         new String[]{ "    -adminhelper                \u53ea\u555f\u7528\u300c\u7ba1\u7406\u54e1\u300d\u5354\u52a9\u7a0b\u5f0f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_015",
         new String[]{ "    -adminhelper                \u53ea\u505c\u7528\u300c\u7ba1\u7406\u54e1\u300d\u5354\u52a9\u7a0b\u5f0f",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_016",
         new String[]{ "    -{0}                     ADVM \u4ee3\u7406\u4e3b\u6a5f",
                       "*Cause: Status message for -proxy",
                       "*Action: Not an error"
                     }
      },
      { "_017",
         new String[]{ "    -{0}                       \u300c\u5206\u652f\u7d42\u7aef ASM\u300d\u8cc7\u6e90",
                       "*Cause: Status message for -leaf",
                       "*Action: Not an error"
                     }
      },
      { "_018",
         new String[]{ "    -{0}  <subnet>[/if1[|if2...]] \u7ba1\u7406\u76e3\u807d\u5668\u7684\u5c08\u7528\u5b50\u7db2\u8def\u8a2d\u5b9a",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_019",
         new String[]{ "    -{0}       \u7bc0\u9ede\u540d\u7a31. \u82e5\u70ba\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab, \u53ea\u80fd\u8a2d\u70ba \"\".",
                       "*Cause: Status message for -node option of ''srvctl modify instance''",
                       "*Action: Not an error"
                     }
      },
      { "_020",
         new String[]{ "    -{0} <name_ttl>                \u540d\u7a31\u7684\u5b58\u7559\u6642\u9593 (\u79d2)",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_021",
         new String[]{ "    -{0} <instance_name>                \u670d\u52d9\u7684\u57f7\u884c\u8655\u7406\u540d\u7a31",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_022",
         new String[]{ "    -{0} \"<server_category>\"       \u4f3a\u670d\u5668\u985e\u5225 (\u82e5\u985e\u5225\u503c\u7a7a\u767d, \u5247\u70ba \"\")",
                       "*Cause: Status message for -category <server_category>",
                       "*Action: Not an error"
                     }
      },
      { "_023",
         new String[]{ "    -{0} <filename> \u4f7f\u7528\u6307\u5b9a\u4e4b\u6a94\u6848\u4e2d\u7684\u5f9e\u5c6c\u7aef\u8cc7\u6599\u4fee\u6539 GNS \u5f9e\u5c6c\u7aef\u8cc7\u6599.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_024",
         new String[]{ "    -{0}         \u8986\u5beb\u503c\u4ee5\u5728\u5168\u57df\u670d\u52d9\u4f5c\u696d. \u82e5\u70ba\u975e\u5168\u57df\u670d\u52d9\u5247\u5ffd\u7565.",
                       "*Cause: Status message for -global_override",
                       "*Action: Not an error"
                     }
      },
      { "_025",
         new String[]{ "    -{0}                    \u8996\u9700\u8981\u5f37\u5236\u9032\u884c\u4fee\u6539\u4f5c\u696d, \u4ee5\u505c\u6b62\u90e8\u5206\u7bc0\u9ede\u4e0a\u7684\u670d\u52d9",
                       "*Cause: Status message.",
                       "*Action: Not an error."
                     }
      },
      { "_026",
         new String[]{ "    -{0}                               ASM \u76e3\u807d\u5668\u985e\u578b",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_027",
         new String[]{ "    -{0}                               \u5206\u652f\u7d42\u7aef\u76e3\u807d\u5668\u985e\u578b",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_028",
         new String[]{ "    -{0} <subnet>                           ASM \u6216\u300c\u5206\u652f\u7d42\u7aef\u300d\u76e3\u807d\u5668\u7684\u5b50\u7db2\u8def",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_029",
         new String[]{ "    -{0} <current_node>        \u91cd\u65b0\u5b9a\u4f4d IOServer \u7684\u4f86\u6e90\u7bc0\u9ede\u540d\u7a31",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_030",
         new String[]{ "    -{0} <target_node>         \u91cd\u65b0\u5b9a\u4f4d IOServer \u7684\u76ee\u6a19\u7bc0\u9ede\u540d\u7a31",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_031",
         new String[]{ "    -{0} <current_node>        \u91cd\u65b0\u5b9a\u4f4d\u300c\u5f48\u6027 ASM\u300d\u57f7\u884c\u8655\u7406\u7684\u4f86\u6e90\u7bc0\u9ede\u540d\u7a31",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_032",
         new String[]{ "    -{0} <target_node>         \u91cd\u65b0\u5b9a\u4f4d\u300c\u5f48\u6027 ASM\u300d\u57f7\u884c\u8655\u7406\u7684\u76ee\u6a19\u7bc0\u9ede\u540d\u7a31",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_033",
         new String[]{ "    -{0}                 \u8a2d\u5b9a VIP \u7684\u74b0\u5883",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_034",
         new String[]{ "    -{0}                 \u8a2d\u5b9a ONS \u5354\u52a9\u7a0b\u5f0f\u7684\u74b0\u5883",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_035",
         new String[]{ "    -{0}                 \u53d6\u6d88\u8a2d\u5b9a VIP \u7684\u74b0\u5883",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_036",
         new String[]{ "    -{0}                 \u53d6\u6d88\u8a2d\u5b9a ONS \u5354\u52a9\u7a0b\u5f0f\u7684\u74b0\u5883",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_037",
         new String[]{ "    -{0} <start_concurrency>         \u8981\u540c\u6642\u555f\u52d5\u7684\u57f7\u884c\u8655\u7406\u6578\u76ee (\u82e5 start_concurrency \u503c\u7a7a\u767d, \u5247\u70ba 0)",
                       "*Cause: Status message for -start_concurrency",
                       "*Action: Not an error"
                     }
      },
      { "_038",
         new String[]{ "    -{0} <stop_concurrency>         \u8981\u540c\u6642\u505c\u6b62\u7684\u57f7\u884c\u8655\u7406\u6578\u76ee (\u82e5 stop_concurrency \u503c\u7a7a\u767d, \u5247\u70ba 0)",
                       "*Cause: Status message for -stop_concurrency",
                       "*Action: Not an error"
                     }
      },
      { "_039",
         new String[]{ "    -{0}                                          \u5f37\u5236\u4fee\u6539 (\u5ffd\u7565\u76f8\u4f9d\u6027)",
                       "*Cause: Status message for -force(f)",
                       "*Action: Not an error"
                     }
      },
      { "_040",
         new String[]{ "    -{0} <pq_pool>   \u5e73\u884c\u67e5\u8a62\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31",
                       "*Cause: Status message for -pqpool",
                       "*Action: Not an error"
                     }
      },
      { "_041",
         new String[]{ "    -{0} <number_of_ioserver_instances>  \u300cIO \u4f3a\u670d\u5668\u300d\u57f7\u884c\u8655\u7406\u7684\u6578\u76ee",
                       "*Cause: Status message for -count of ioserver",
                       "*Action: Not an error"
                     }
      },
      { "_042",
         new String[]{ "TTL: {0} \u5efa\u7acb: {1} \u5230\u671f: {2}",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "_043",
         new String[]{ "\u501f\u7528: {0} \u5efa\u7acb: {1} \u5230\u671f: {2}",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "_044",
         new String[]{ "\u552f\u4e00",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "_045",
         new String[]{ "\u65d7\u6a19: 0x{0}",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "_046",
         new String[]{ "\u76ee\u6a19: {0} \u5354\u5b9a: {1} \u9023\u63a5\u57e0: {2} \u52a0\u6b0a: {3} \u512a\u5148\u9806\u5e8f: {4}",
                       "*Cause:",
                       "*Action:"
                     }
      },
      { "_047",
         new String[]{ "    -{0} <pq_service>   \u5e73\u884c\u67e5\u8a62\u670d\u52d9\u540d\u7a31 (\u82e5\u8981\u79fb\u9664\u5e73\u884c\u67e5\u8a62\u670d\u52d9\u540d\u7a31, \u5247\u70ba \"\")",
                       "*Cause: Status message for -pqservice",
                       "*Action: Not an error"
                     }
      },
      { "_048",
         new String[]{ "    -pq      \u5728\u5e73\u884c\u67e5\u8a62\u670d\u52d9\u4e0a\u57f7\u884c\u52d5\u4f5c",
                       "*Cause: Status message for -pq",
                       "*Action: Not an error"
                     }
      },
      { "_049",
         new String[]{ "    -{0} <canonical_volume_device>    \u6b63\u898f\u78c1\u789f\u5340\u88dd\u7f6e\u8def\u5f91",
                       "*Cause: Status message for -device(d)",
                       "*Action: Not an error"
                     }
      },
      { "_057",
         new String[]{ "    -{0} \"<text>\"          HAVIP \u63cf\u8ff0",
                       "*Cause: Status message for -description",
                       "*Action: Not an error"
                     }
      },
      { "_070",
         new String[]{ "    -asm                     ASM \u76e3\u807d\u5668\u985e\u578b",
                       "*Cause: Status message for -asm",
                       "*Action: Not an error"
                     }
      },
      { "_071",
         new String[]{ "    -remove                     \u50c5\u79fb\u9664 ASM \u76e3\u807d\u5668",
                       "*Cause: Status message for -remove",
                       "*Action: Not an error"
                     }
      },
      { "_072",
         new String[]{ "     -noreplay              \u4e2d\u65b7\u9023\u7dda\u671f\u9593\u505c\u7528\u968e\u6bb5\u4f5c\u696d\u91cd\u65b0\u57f7\u884c",
                       "*Cause: Status message for -noreplay",
                       "*Action: Not an error"
                     }
      },
      { "_073",
         new String[]{ "    -{0}       <fs_options>                   Windows \u4e0d\u652f\u63f4",
                       "*Cause: Status message for -fsoptions",
                       "*Action: Not an error"
                     }
      },
      { "_074",
         new String[]{ "  {0} \u5728\u7bc0\u9ede {1} \u4e0a",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_075",
         new String[]{ "    -storage <base_path>       \u6bcf\u4e00\u500b\u53e2\u96c6\u7bc0\u9ede\u4e0a\u90fd\u6709\u4e14\u4e0d\u4e00\u5b9a\u662f\u5171\u7528\u7684\u4f4d\u7f6e. \u6b64\u4f4d\u7f6e\u5728\u65b0\u589e Rapid Home Provisioning Client \u6642\u4e0d\u9700\u8981\u5b58\u5728. \u6240\u6709\u7684\u5f71\u50cf\u90fd\u6703\u639b\u8f09\u5230\u6240\u6709\u672c\u6a5f ACFS \u5132\u5b58\u9ad4\u7684 \"<base_path>/images\".",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_076",
         new String[]{ "    -{0} <gsm_flags>       \u8a2d\u5b9a\u5730\u5340\u8207\u5340\u57df\u5bb9\u932f\u79fb\u8f49\u503c",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_077",
         new String[]{ "    -{0}    <volume_device>     \u8f14\u52a9\u78c1\u789f\u5340\u88dd\u7f6e",
                       "*Cause: Status message for -auxvolumes",
                       "*Action: Not an error"
                     }
      },
      { "_078",
         new String[]{ "    -{0} <number_of_ioserver_instances>  IO \u4f3a\u670d\u5668\u57f7\u884c\u8655\u7406\u7684\u6578\u76ee",
                       "*Cause: Status message for -count",
                       "*Action: Not an error"
                     }
      },
      { "_079",
         new String[]{ "    -{0} \u5217\u51fa Grid Infrastructure \u76e3\u807d\u5668\u7684\u8a73\u7d30\u7d44\u614b\u8cc7\u8a0a",
                       "*Cause: Status message for -all(a)",
                       "*Action: Not an error"
                     }
      },
      { "_080",
         new String[]{ "    -{0} <stop_option> \u8986\u5beb\u57f7\u884c\u4e2d\u57f7\u884c\u8655\u7406\u7684\u9810\u8a2d\u95dc\u9589\u9078\u9805 (\u50c5\u5141\u8a31 NORMAL)",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_081",
         new String[]{ "\u4e3b\u6a5f {1} \u4e0a\u7684\u53e2\u96c6\u8cc7\u6599\u5eab {0} \u5df2\u53d7\u76e3\u7763, \u800c\u4e14\u6b63\u5728\u4f7f\u7528\u5df2\u5728 {2} \u6821\u6b63\u7684\u6a21\u578b, \u6b64\u6a21\u578b\u5305\u542b\u5f9e {3} \u5230 {4} \u7684\u8cc7\u6599.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_082",
         new String[]{ "\u4e3b\u6a5f {1} \u4e0a\u7684\u53e2\u96c6\u8cc7\u6599\u5eab {0} \u672a\u53d7\u76e3\u7763, \u800c\u4e14\u6b63\u5728\u4f7f\u7528\u5df2\u5728 {2} \u6821\u6b63\u7684\u6a21\u578b, \u6b64\u6a21\u578b\u5305\u542b\u5f9e {3} \u5230 {4} \u7684\u8cc7\u6599.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_083",
         new String[]{ "\u4e3b\u6a5f {0} \u5df2\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_084",
         new String[]{ "\u4e3b\u6a5f {1} \u4e0a\u7684\u53e2\u96c6\u8cc7\u6599\u5eab {0} \u672a\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_085",
         new String[]{ "\u4e3b\u6a5f {1} \u4e0a\u7684\u53e2\u96c6\u8cc7\u6599\u5eab {0} \u5df2\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_086",
         new String[]{ "\u4e3b\u6a5f {0} \u672a\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_087",
         new String[]{ "\u4e3b\u6a5f {0} \u5df2\u53d7\u76e3\u7763, \u800c\u4e14\u6b63\u5728\u4f7f\u7528\u5df2\u5728 {1} \u6821\u6b63\u7684\u6a21\u578b, \u6b64\u6a21\u578b\u5305\u542b\u5f9e {2} \u5230 {3} \u7684\u8cc7\u6599.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_088",
         new String[]{ "    -{0} <user>|<user_list> \u65b0\u589e (/+) \u6216\u79fb\u9664 (/-) \u55ae\u4e00\u4f7f\u7528\u8005, \u6216\u53d6\u4ee3\u6709\u6b0a\u639b\u8f09\u548c\u5378\u8f09\u6a94\u6848\u7cfb\u7d71\u7684\u6574\u7d44\u4f7f\u7528\u8005 (\u4f7f\u7528\u9017\u865f\u5340\u9694\u7684\u6e05\u55ae)",
                       "*Cause: Status message for -user(u).",
                       "*Action: Not an error."
                     }
      },
      { "_089",
         new String[]{ "    -{0}                     \u6240\u6709\u7bc0\u9ede",
                       "*Cause: Status message for -all",
                       "*Action: Not an error"
                     }
      },
      { "_090",
         new String[]{ "    -{0} <model>              \u6a21\u578b\u540d\u7a31",
                       "*Cause: Status message for -model",
                       "*Action: Not an error"
                     }
      },
      { "_091",
         new String[]{ "\u53e2\u96c6\u5df2\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_092",
         new String[]{ "\u53e2\u96c6\u672a\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_093",
         new String[]{ "\u53e2\u96c6\u5728\u4e0b\u5217\u4e3b\u6a5f\u4e0a\u5df2\u53d7\u76e3\u7763: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_094",
         new String[]{ "\u53e2\u96c6\u5728\u4e0b\u5217\u4e3b\u6a5f\u4e0a\u672a\u53d7\u76e3\u7763: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_095",
         new String[]{ "\u53e2\u96c6\u5728\u4e0b\u5217\u4f3a\u670d\u5668\u96c6\u5340\u4e0a\u5df2\u53d7\u76e3\u7763: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_096",
         new String[]{ "\u53e2\u96c6\u5728\u4e0b\u5217\u4f3a\u670d\u5668\u96c6\u5340\u4e0a\u672a\u53d7\u76e3\u7763: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_097",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u5df2\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_098",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u672a\u53d7\u76e3\u7763.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_099",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u5728\u4e0b\u5217\u4e3b\u6a5f\u4e0a\u5df2\u53d7\u76e3\u7763: {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_100",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u5728\u4e0b\u5217\u4e3b\u6a5f\u4e0a\u672a\u53d7\u76e3\u7763: {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_101",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u5728\u4e0b\u5217\u4f3a\u670d\u5668\u96c6\u5340\u4e0a\u5df2\u53d7\u76e3\u7763: {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_102",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u5728\u4e0b\u5217\u4f3a\u670d\u5668\u96c6\u5340\u4e0a\u672a\u53d7\u76e3\u7763: {1}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_103",
         new String[]{ "\u4e3b\u6a5f {0} \u6709\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {1}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_104",
         new String[]{ "\u4e3b\u6a5f {0} \u6b63\u5728\u4f7f\u7528\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {1}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_105",
         new String[]{ "\u53e2\u96c6\u4f3a\u670d\u5668\u96c6\u5340 {0} \u6b63\u5728\u4f7f\u7528\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {1}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_106",
         new String[]{ "\u53e2\u96c6\u4f3a\u670d\u5668\u96c6\u5340 {0} \u6709\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {1}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_107",
         new String[]{ "\u4e3b\u6a5f {1} \u4e0a\u7684\u8cc7\u6599\u5eab {0} \u6b63\u5728\u4f7f\u7528\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {2}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_108",
         new String[]{ "\u4e3b\u6a5f {1} \u4e0a\u7684\u8cc7\u6599\u5eab {0} \u6709\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {2}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_109",
         new String[]{ "\u4f3a\u670d\u5668\u96c6\u5340 {1} \u4e0a\u7684\u8cc7\u6599\u5eab {0} \u6b63\u5728\u4f7f\u7528\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {2}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_110",
         new String[]{ "\u4f3a\u670d\u5668\u96c6\u5340 {1} \u4e0a\u7684\u8cc7\u6599\u5eab {0} \u6709\u5305\u542b\u4e0b\u5217\u5c6c\u6027\u7684\u6a21\u578b {2}:",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_111",
         new String[]{ "    -{0} \u986f\u793a ADVM \u4ee3\u7406\u4e3b\u6a5f\u7d44\u614b\u8cc7\u8a0a",
                       "*Cause: Status message for -proxy",
                       "*Action: Not an error"
                     }
      },
      { "_112",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u672a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_113",
         new String[]{ "\u8cc7\u6599\u5eab {1} \u7684\u57f7\u884c\u8655\u7406 {0} \u6b63\u5728\u7bc0\u9ede {2} \u4e0a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_114",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_115",
         new String[]{ "\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u5df2\u505c\u7528.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_116",
         new String[]{ "\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u672a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_117",
         new String[]{ "\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u6b63\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u57f7\u884c: {2}.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_118",
         new String[]{ "\u8cc7\u6599\u5eab {1} \u7684\u670d\u52d9 {0} \u6b63\u5728\u57f7\u884c\u8655\u7406 {2} \u4e0a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_119",
         new String[]{ "\u8cc7\u6599\u5eab {0} \u672a\u5728\u4f3a\u670d\u5668\u96c6\u5340 {1} \u4e0a\u57f7\u884c.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_120",
         new String[]{ "    -{0} <username>          \u7ba1\u7406\u7a0b\u5f0f\u7684\u4f7f\u7528\u8005\u540d\u7a31. \u6307\u5b9a\u6642, \u547d\u4ee4\u5c07\u63d0\u793a\u60a8\u8f38\u5165\u5bc6\u78bc.",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_121",
         new String[]{ "    -{0} <wallet_path>          \u5305\u542b\u6191\u8b49\u7684\u516c\u4e8b\u5305\u8def\u5f91",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_122",
         new String[]{ "    -{0} <host_or_IP>          \u8981\u6307\u5b9a\u70ba\u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u4e4b\u4e3b\u6a5f\u7684\u4e3b\u6a5f\u540d\u7a31\u6216 IP \u4f4d\u5740",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_123",
         new String[]{ "    -{0} <port>          \u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u4f7f\u7528\u7684\u9023\u63a5\u57e0",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_124",
         new String[]{ "Oracle VM \u7ba1\u7406\u7a0b\u5f0f\u4e3b\u6a5f: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_125",
         new String[]{ "Oracle VM \u7ba1\u7406\u7a0b\u5f0f\u9023\u63a5\u57e0: {0}",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "_126",
         new String[]{ "    -{0} <oc4j_http_port>       OC4J HTTP \u9023\u63a5\u57e0\u865f\u78bc",
                       "*Cause: Status message",
                       "*Action: Not an error"
                     }
      },
      { "__000",
         new String[]{"\u7528\u6cd5: srvctl add mgmtdb [-domain <domain_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__001",
         new String[]{"\u7528\u6cd5: srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__002",
         new String[]{"\u7528\u6cd5: srvctl config mgmtdb [-verbose] [-all]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__003",
         new String[]{"\u7528\u6cd5: srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__004",
         new String[]{"\u7528\u6cd5: srvctl stop mgmtdb [-stopoption <stop_option>] [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__005",
         new String[]{"\u7528\u6cd5: srvctl status mgmtdb [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__006",
         new String[]{"\u7528\u6cd5: srvctl enable mgmtdb [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__007",
         new String[]{"\u7528\u6cd5: srvctl disable mgmtdb [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__008",
         new String[]{"\u7528\u6cd5: srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__009",
         new String[]{"\u7528\u6cd5: srvctl getenv mgmtdb [-envs \"<name>[,...]\"]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__010",
         new String[]{"\u7528\u6cd5: srvctl unsetenv mgmtdb -envs \"<name>[,..]\"",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__011",
         new String[]{"\u7528\u6cd5: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__012",
         new String[]{"\u7528\u6cd5: srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__013",
         new String[]{"\u7528\u6cd5: srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__014",
         new String[]{"\u7528\u6cd5: srvctl config mgmtlsnr [-all]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__015",
         new String[]{"\u7528\u6cd5: srvctl start mgmtlsnr [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__016",
         new String[]{"\u7528\u6cd5: srvctl stop mgmtlsnr [-node <node_name>] [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__017",
         new String[]{"\u7528\u6cd5: srvctl status mgmtlsnr [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__019",
         new String[]{"\u7528\u6cd5: srvctl enable mgmtlsnr [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__020",
         new String[]{"\u7528\u6cd5: srvctl disable mgmtlsnr [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__021",
         new String[]{"\u7528\u6cd5: srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__022",
         new String[]{"\u7528\u6cd5: srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__023",
         new String[]{"\u7528\u6cd5: srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__024",
         new String[]{"\u7528\u6cd5: srvctl remove mgmtlsnr [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__025",
         new String[]{"\n\u65b0\u589e\u7ba1\u7406\u8cc7\u6599\u5eab\u7d44\u614b\u81f3 Oracle Clusterware.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__026",
         new String[]{"\n\u986f\u793a\u7ba1\u7406\u8cc7\u6599\u5eab\u7684\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__027",
         new String[]{"\n\u555f\u52d5\u7ba1\u7406\u8cc7\u6599\u5eab.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__028",
         new String[]{"\n\u505c\u6b62\u7ba1\u7406\u8cc7\u6599\u5eab.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__029",
         new String[]{"\n\u986f\u793a\u7ba1\u7406\u8cc7\u6599\u5eab\u76ee\u524d\u7684\u72c0\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__030",
         new String[]{"\n\u555f\u7528 Oracle Clusterware \u7ba1\u7406\u7684\u7ba1\u7406\u8cc7\u6599\u5eab.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__031",
         new String[]{"\n\u505c\u7528 Oracle Clusterware \u7ba1\u7406\u7684\u7ba1\u7406\u8cc7\u6599\u5eab.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__032",
         new String[]{"\n\u4fee\u6539\u7ba1\u7406\u8cc7\u6599\u5eab\u7684\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__033",
         new String[]{"\n\u79fb\u9664 Oracle Clusterware \u7ba1\u7406\u7684\u7ba1\u7406\u8cc7\u6599\u5eab.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__034",
         new String[]{"\n\u53d6\u5f97\u7ba1\u7406\u8cc7\u6599\u5eab\u7684\u74b0\u5883\u503c.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__035",
         new String[]{"\n\u8a2d\u5b9a\u7ba1\u7406\u8cc7\u6599\u5eab\u7684\u74b0\u5883\u503c.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__036",
         new String[]{"\n\u53d6\u6d88\u8a2d\u5b9a\u7ba1\u7406\u8cc7\u6599\u5eab\u7684\u74b0\u5883\u503c.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__037",
         new String[]{"\n\u65b0\u589e\u7ba1\u7406\u76e3\u807d\u5668\u7d44\u614b\u81f3 Oracle Clusterware.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__038",
         new String[]{"\n\u986f\u793a\u7ba1\u7406\u76e3\u807d\u5668\u7684\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__039",
         new String[]{"\n\u555f\u52d5\u7ba1\u7406\u76e3\u807d\u5668.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__040",
         new String[]{"\n\u505c\u6b62\u7ba1\u7406\u76e3\u807d\u5668.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__041",
         new String[]{"\n\u555f\u7528 Oracle Clusterware \u7ba1\u7406\u7684\u7ba1\u7406\u76e3\u807d\u5668.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__042",
         new String[]{"\n\u505c\u7528 Oracle Clusterware \u7ba1\u7406\u7684\u7ba1\u7406\u76e3\u807d\u5668.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__043",
         new String[]{"\n\u4fee\u6539\u7ba1\u7406\u76e3\u807d\u5668\u7684\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__044",
         new String[]{"\n\u79fb\u9664 Oracle Clusterware \u7684\u7ba1\u7406\u76e3\u807d\u5668.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__047",
         new String[]{"\n\u53d6\u5f97\u7ba1\u7406\u76e3\u807d\u5668\u7684\u74b0\u5883\u503c.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__048",
         new String[]{"\n\u8a2d\u5b9a\u7ba1\u7406\u76e3\u807d\u5668\u7684\u74b0\u5883\u503c.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__049",
         new String[]{"\n\u53d6\u6d88\u8a2d\u5b9a\u7ba1\u7406\u76e3\u807d\u5668\u7684\u74b0\u5883\u503c.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__050",
         new String[]{"\n\u986f\u793a\u7ba1\u7406\u76e3\u807d\u5668\u76ee\u524d\u7684\u72c0\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__051",
         new String[]{"\n\u5c07\u7ba1\u7406\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u5f9e\u53e2\u96c6\u7684\u4e00\u500b\u7bc0\u9ede\u91cd\u65b0\u5b9a\u4f4d\u81f3\u53e6\u4e00\u500b\u7bc0\u9ede.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__052",
         new String[]{"\u7528\u6cd5: srvctl relocate mgmtdb [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__053",
         new String[]{"\u7528\u6cd5: srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__054",
         new String[]{"\n\u5c07 IOServer \u57f7\u884c\u8655\u7406\u5f9e\u53e2\u96c6\u7684\u4e00\u500b\u7bc0\u9ede\u91cd\u65b0\u5b9a\u4f4d\u81f3\u53e6\u4e00\u500b\u7bc0\u9ede.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__055",
         new String[]{"\u7528\u6cd5: srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__056",
         new String[]{"\n\u5c07\u300c\u5f48\u6027 ASM\u300d\u57f7\u884c\u8655\u7406\u5f9e\u53e2\u96c6\u7684\u4e00\u500b\u7bc0\u9ede\u91cd\u65b0\u5b9a\u4f4d\u81f3\u53e6\u4e00\u500b\u7bc0\u9ede.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__058",
         new String[]{"\u7528\u6cd5 (\u9069\u7528\u65bc\u56de\u6eaf\u76f8\u5bb9\u6027): srvctl config",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__059",
         new String[]{"\u7528\u6cd5 (\u9069\u7528\u65bc\u56de\u6eaf\u76f8\u5bb9\u6027): srvctl config -p <dbname> -n <node>",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__060",
         new String[]{"\u7528\u6cd5 (\u9069\u7528\u65bc\u56de\u6eaf\u76f8\u5bb9\u6027): srvctl config -V",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
      { "__061",
         new String[]{"\u7528\u6cd5: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__062",
         new String[]{"\u7528\u6cd5: srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__063",
         new String[]{"\u7528\u6cd5: srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
       },
      { "__064",
         new String[]{"\u7528\u6cd5: srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
        },
       { "__065",
         new String[]{"\u7528\u6cd5: srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] [-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}",
                      "*Cause:",
                      "*Action:"}
        },
       { "__066",
         new String[]{"\u7528\u6cd5: srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}",
                      "*Cause:",
                      "*Action:"}
        },
      { "__067",
         new String[]{"\u7528\u6cd5: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__068",
         new String[]{"\u7528\u6cd5: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__069",
         new String[]{"\u7528\u6cd5: srvctl update listener",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
       },
      { "__074",
         new String[]{"\u7528\u6cd5: srvctl enable cha [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__075",
         new String[]{"\u7528\u6cd5: srvctl disable cha [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__076",
         new String[]{"\u7528\u6cd5: srvctl add cha",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__077",
         new String[]{"\u7528\u6cd5: srvctl start cha [-node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__078",
         new String[]{"\u7528\u6cd5: srvctl stop cha [-node <node_name>] [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__079",
         new String[]{"\u7528\u6cd5: srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__080",
         new String[]{"\u7528\u6cd5: srvctl remove cha [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__081",
         new String[]{"\u7528\u6cd5: srvctl setenv cha -envs \"<name>=<val>[,...]\"",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__082",
         new String[]{"\u7528\u6cd5: srvctl unsetenv cha -envs \"<name>[,...]\"",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__083",
         new String[]{"\u7528\u6cd5: srvctl getenv cha [-envs \"<name>[,...]\"]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      { "__084",
         new String[]{"\u7528\u6cd5: srvctl status cha [-node <node_name>|-serverpool <pool_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__085",
         new String[]{"\n\u555f\u7528 Oracle Clusterware \u7ba1\u7406\u7684 Oracle Cluster Health Analysis \u670d\u52d9.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__086",
         new String[]{"\n\u505c\u7528 Oracle Clusterware \u7ba1\u7406\u7684 Oracle Cluster Health Analysis \u670d\u52d9.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__087",
         new String[]{"\n\u5c07 Oracle Cluster Health Analysis \u670d\u52d9\u7d44\u614b\u65b0\u589e\u81f3 Oracle Clusterware.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__088",
         new String[]{"\n\u555f\u52d5 Oracle Cluster Health Analysis \u670d\u52d9.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__089",
         new String[]{"\n\u505c\u6b62 Oracle Cluster Health Analysis \u670d\u52d9.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__090",
         new String[]{"\n\u986f\u793a Oracle Cluster Health Analysis \u670d\u52d9\u7684\u7d44\u614b.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__091",
         new String[]{"\n\u5f9e Oracle Clusterware \u7ba1\u7406\u79fb\u9664 Oracle Cluster Health Analysis \u670d\u52d9.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__092",
         new String[]{"\n\u8a2d\u5b9a Oracle Cluster Health Analysis \u670d\u52d9\u7684\u74b0\u5883\u8b8a\u6578.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__093",
         new String[]{"\n\u53d6\u6d88\u8a2d\u5b9a Oracle Cluster Health Analysis \u670d\u52d9\u7684\u74b0\u5883\u8b8a\u6578.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__094",
         new String[]{"\n\u53d6\u5f97 Oracle Cluster Health Analysis \u670d\u52d9\u7684\u74b0\u5883\u8b8a\u6578.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__095",
         new String[]{"\n\u986f\u793a Oracle Clusterware \u4e0a Oracle Cluster Health Analysis \u670d\u52d9\u7684\u57f7\u884c\u72c0\u614b\u8207\u76ee\u6a19\u76e3\u7763\u72c0\u614b.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__096",
         new String[]{"\u7528\u6cd5: srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__097",
         new String[]{"\u7528\u6cd5: srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__098",
         new String[]{"\u7528\u6cd5: srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__099",
         new String[]{"\u7528\u6cd5: srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__100",
         new String[]{"\n\u555f\u52d5\u8cc7\u6599\u5eab\u7684 Oracle Cluster Health Analysis \u670d\u52d9\u76e3\u7763.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__101",
         new String[]{"\n\u505c\u6b62\u8cc7\u6599\u5eab\u7684 Oracle Cluster Health Analysis \u670d\u52d9\u76e3\u7763.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__102",
         new String[]{"\n\u555f\u52d5\u4e3b\u6a5f\u4f5c\u696d\u7cfb\u7d71\u7684 Oracle Cluster Health Analysis \u670d\u52d9\u76e3\u7763.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__103",
         new String[]{"\n\u505c\u6b62\u4e3b\u6a5f\u4f5c\u696d\u7cfb\u7d71\u7684 Oracle Cluster Health Analysis \u670d\u52d9\u76e3\u7763.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__104",
         new String[]{"\nSRVCTL monitor \u547d\u4ee4\u6703\u555f\u52d5\u6307\u5b9a\u7269\u4ef6\u7684 Oracle Cluster Health Analysis \u670d\u52d9\u76e3\u7763.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__105",
         new String[]{"\nSRVCTL unmonitor \u547d\u4ee4\u6703\u505c\u6b62\u6307\u5b9a\u7269\u4ef6\u7684 Oracle Cluster Health Analysis \u670d\u52d9\u76e3\u7763.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__106",
         new String[]{"\u7528\u6cd5: srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
      {  "__107",
         new String[]{"\n\u5c07\u7bc0\u9ede\u672c\u6a5f\u6a94\u6848\u7cfb\u7d71\u57f7\u884c\u8655\u7406\u81ea\u53e2\u96c6\u7684\u4e00\u500b\u7bc0\u9ede\u91cd\u65b0\u5b9a\u4f4d\u5230\u53e6\u4e00\u500b\u7bc0\u9ede.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     { "__108",
        new String[]{"OSDBA \u7fa4\u7d44: {0}",
                     "*Cause:    Status message",
                     "*Action:   Not an error"}
      },
     { "__109",
        new String[]{"OSOPER \u7fa4\u7d44: {0}",
                     "*Cause:    Status message",
                     "*Action:   Not an error"}
      },
     {  "__110",
        new String[]{"    -{0} <node_name>              \u8981\u986f\u793a\u57f7\u884c\u548c\u76e3\u7763\u72c0\u614b\u7684\u7bc0\u9ede\u540d\u7a31",
                     "*Cause: Status message for -node(n)",
                     "*Action: Not an error"}
      },
     {  "__111",
        new String[]{"    -{0} <pool_name>        \u8981\u986f\u793a\u76e3\u7763\u76ee\u6a19\u72c0\u614b\u7684\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__112",
        new String[]{"\u5df2\u8a2d\u5b9a\u7bc0\u9ede: {0}",
                     "*Cause:    Status message",
                     "*Action:   Not an error"}
      },
     {  "__113",
        new String[]{"    -{0} <role>                   \u8cc7\u6599\u5eab\u89d2\u8272 (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__114",
        new String[]{"\u8cc7\u6599\u5eab {0} \u6b63\u5728\u57f7\u884c. \u57f7\u884c\u8655\u7406\u72c0\u614b: {1}.",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__115",
        new String[]{"\u8cc7\u6599\u5eab {0} \u6b63\u5728\u57f7\u884c.",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__116",
        new String[]{"\u8cc7\u6599\u5eab {0} \u6b63\u5728\u57f7\u884c\u7dda\u4e0a\u670d\u52d9 {1}. \u57f7\u884c\u8655\u7406\u72c0\u614b: {2}.",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__117",
        new String[]{"\n\u8b8a\u66f4\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u7684\u958b\u555f\u6a21\u5f0f.\n",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__118",
        new String[]{"\u7528\u6cd5: srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__119",
        new String[]{"\n\u8b8a\u66f4\u8cc7\u6599\u5eab\u7684\u958b\u555f\u6a21\u5f0f.\n",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__120",
        new String[]{"\u7528\u6cd5: srvctl update database -db <db_unique_name> -startoption <start_options>",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__121",
        new String[]{"\n\u8b8a\u66f4\u7ba1\u7406\u8cc7\u6599\u5eab\u7684\u958b\u555f\u6a21\u5f0f.\n",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__122",
        new String[]{"\u7528\u6cd5: srvctl update mgmtdb -startoption <start_options>",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__123",
        new String[]{"    -{0} <pool_name>        \u986f\u793a\u4f3a\u670d\u5668\u96c6\u5340\u5167\u7bc0\u9ede\u7684\u8cc7\u8a0a",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__124",
        new String[]{"\u7528\u6cd5: srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__125",
        new String[]{"\u7528\u6cd5: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]",
                     "*Cause: Status message",
                     "*Action: Not an error"}
      },
     {  "__126",
        new String[]{"    -{0}                   \u986f\u793a\u8207 ''srvctl'' \u76f8\u540c Oracle \u7522\u54c1\u7248\u672c\u7684\u8cc7\u6599\u5eab\u72c0\u614b.",
                     "*Cause:  Status message",
                     "*Action: Not an error"}
      },
     {  "__127",
        new String[]{"\u7248\u672c {0} \u7684\u8cc7\u6599\u5eab\u72c0\u614b:\n",
                     "*Cause:  Status message",
                     "*Action: Not an error"}
      },
     {  "__128",
        new String[]{"    -{0}                      \u986f\u793a\u5728\u6b64 Oracle \u672c\u4f4d\u76ee\u9304\u4e2d\u8a2d\u5b9a\u4e4b\u8cc7\u6599\u5eab\u7684\u72c0\u614b.",
                     "*Cause:  Status message",
                     "*Action: Not an error"}
      },
     {  "__129",
        new String[]{"    -{0}                      \u5141\u8a31\u57f7\u884c\u4e2d\u7684\u670d\u52d9\u5bb9\u932f\u79fb\u8f49\u81f3\u53e6\u4e00\u500b\u57f7\u884c\u8655\u7406",
                     "*Cause:  Status message",
                     "*Action: Not an error"}
      },
     {   "__130",
         new String[]{"PDB \u540d\u7a31: {0}",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__131",
         new String[]{"PDB \u670d\u52d9: {0}",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__132",
         new String[]{"\u7528\u6cd5: srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__133",
         new String[]{"\u7528\u6cd5: srvctl config vm [-name <unique_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__134",
         new String[]{"\u7528\u6cd5: srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__135",
         new String[]{"\u7528\u6cd5: srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__136",
         new String[]{"\u7528\u6cd5: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <timeout>] [-checkinterval <interval>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__137",
         new String[]{"\u7528\u6cd5: srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__138",
         new String[]{"\u7528\u6cd5: srvctl remove vm -name <unique_name> [-force]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__139",
         new String[]{"\u7528\u6cd5: srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__140",
         new String[]{"\u7528\u6cd5: srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__141",
         new String[]{"\u7528\u6cd5: srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__142",
         new String[]{"\n\u5c07 Oracle Virtual Machine \u7684\u8cc7\u6e90\u65b0\u589e\u81f3 Oracle Clusterware.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__143",
         new String[]{"\n\u986f\u793a Oracle Virtual Machine \u8cc7\u6e90\u7684\u7d44\u614b.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__144",
         new String[]{"\n\u505c\u7528 Oracle Clusterware \u7ba1\u7406\u7684 Oracle Virtual Machine \u8cc7\u6e90.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__145",
         new String[]{"\n\u555f\u7528 Oracle Clusterware \u7ba1\u7406\u7684 Oracle Virtual Machine \u8cc7\u6e90.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__146",
         new String[]{"\n\u4fee\u6539 Oracle Clusterware \u4e2d\u7684 Oracle Virtual Machine \u8cc7\u6e90.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__147",
         new String[]{"\n\u91cd\u65b0\u5b9a\u4f4d Oracle Clusterware \u4e2d\u7684 Oracle Virtual Machine.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__148",
         new String[]{"\n\u5f9e Oracle Clusterware \u7ba1\u7406\u79fb\u9664 Oracle Virtual Machine \u8cc7\u6e90.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__149",
         new String[]{"\n\u555f\u52d5 Oracle Virtual Machine \u8cc7\u6e90.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__150",
         new String[]{"\n\u505c\u6b62 Oracle Virtual Machine \u8cc7\u6e90.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__151",
         new String[]{"\n\u986f\u793a Oracle Virtual Machine \u8cc7\u6e90\u7684\u72c0\u614b.\n",
                      "*Cause: Status message",
                      "*Action: Not an error"}
      },
     {   "__152",
         new String[]{"    -{0} <name>                   Oracle Virtual Machine \u8cc7\u6e90\u7684\u552f\u4e00\u540d\u7a31",
                      "*Cause: Status message for -name",
                      "*Action: Not an error"}
      },
     {   "__153",
         new String[]{"    -{0} <vm>                       VM \u540d\u7a31\u6216\u865b\u64ec\u6a5f\u5668\u7684 GUID",
                      "*Cause: Status message for -vm",
                      "*Action: Not an error"}
      },
     {   "__154",
         new String[]{"    -{0} \"<vm_list>\"                \u4f7f\u7528\u9017\u865f\u5340\u9694\u7684 VM \u540d\u7a31\u6216\u865b\u64ec\u6a5f\u5668 GUID \u6e05\u55ae",
                      "*Cause: Status message for -vm",
                      "*Action: Not an error"}
      },
     {   "__155",
         new String[]{"    -{0} \"<vm_list>\"             \u8981\u65b0\u589e\u7684 VM \u540d\u7a31\u6216\u865b\u64ec\u6a5f\u5668 GUID \u6e05\u55ae (\u4f7f\u7528\u9017\u865f\u5340\u9694)",
                      "*Cause: Status message for -addvm",
                      "*Action: Not an error"}
      },
     {   "__156",
         new String[]{"    -{0} \"<vm_list>\"          \u8981\u79fb\u9664\u7684 VM \u540d\u7a31\u6216\u865b\u64ec\u6a5f\u5668 GUID \u6e05\u55ae (\u4f7f\u7528\u9017\u865f\u5340\u9694)",
                      "*Cause: Status message for -removevm",
                      "*Action: Not an error"}
      },
     {   "__157",
         new String[]{"    -{0} <node_name>           \u4f86\u6e90\u7bc0\u9ede\u540d\u7a31",
                      "*Cause: Status message for -srcnode(n)",
                      "*Action: Not an error"}
      },
     {   "__158",
         new String[]{"    -{0} <interval>      \u6aa2\u67e5\u9593\u9694 (\u79d2)",
                      "*Cause: Status message for -checkinterval",
                      "*Action: Not an error"}
      },
     {   "__159",
         new String[]{"    -{0} <timeout>         \u505c\u6b62\u903e\u6642 (\u79d2)",
                      "*Cause: Status message for -stoptimeout",
                      "*Action: Not an error"}
      },
     {   "__160",
         new String[]{"    -{0} \"<node_list>\"            \u4f7f\u7528\u9017\u865f\u5340\u9694\u7684\u7bc0\u9ede\u540d\u7a31\u6e05\u55ae",
                      "*Cause: Status message for -node",
                      "*Action: Not an error"}
      },
     {   "__161",
         new String[]{"VM \u8cc7\u6e90 \"{1}\" \u7684\u865b\u64ec\u6a5f\u5668 \"{0}\" \u6b63\u5728\u7bc0\u9ede {2} \u4e0a\u57f7\u884c.",
                      "*Cause: Status message for \"srvctl status vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__162",
         new String[]{"VM \u8cc7\u6e90 \"{0}\" \u672a\u5728\u7bc0\u9ede {1} \u4e0a\u57f7\u884c.",
                      "*Cause: Status message for \"srvctl status vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__163",
         new String[]{"VM \u8cc7\u6e90 \"{1}\" \u7684\u865b\u64ec\u6a5f\u5668 \"{0}\" \u672a\u57f7\u884c.",
                      "*Cause: Status message for \"srvctl status vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__164",
         new String[]{"\u865b\u64ec\u6a5f\u5668\u72c0\u614b",
                      "*Cause: Not being used",
                      "*Action: Not being used"}
      },
     {   "__165",
         new String[]{"VM \u8cc7\u6e90\u540d\u7a31: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__166",
         new String[]{"\u865b\u64ec\u6a5f\u5668: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__167",
         new String[]{"VM ID: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__168",
         new String[]{"VM \u540d\u7a31: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__169",
         new String[]{"\u4f3a\u670d\u5668\u96c6\u5340: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__170",
         new String[]{"\u4f3a\u670d\u5668\u985e\u5225: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__171",
         new String[]{"\u7bc0\u9ede: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__172",
         new String[]{"\u505c\u6b62\u903e\u6642: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__173",
         new String[]{"\u6aa2\u67e5\u9593\u9694: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__174",
         new String[]{"VM \u8cc7\u6e90 \"{0}\" \u5df2\u555f\u7528.",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__175",
         new String[]{"VM \u8cc7\u6e90 \"{0}\" \u5df2\u505c\u7528.",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__176",
         new String[]{"\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u555f\u7528 VM \u8cc7\u6e90: {0}",
                       "*Cause: Status message for \"srvctl config vm ...\"",
                       "*Action: Not an error"}
      },
     {   "__177",
         new String[]{"\u5df2\u5728\u4e0b\u5217\u7bc0\u9ede\u4e0a\u500b\u5225\u505c\u7528 VM \u8cc7\u6e90: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__178",
         new String[]{"\u5df2\u70ba\u4e0b\u5217\u865b\u64ec\u6a5f\u5668\u500b\u5225\u505c\u7528 VM \u8cc7\u6e90: {0}",
                      "*Cause: Status message for \"srvctl config vm ...\"",
                      "*Action: Not an error"}
      },
     {   "__179",
         new String[]{"\u7528\u6cd5: srvctl add ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__180",
         new String[]{"\u7528\u6cd5: srvctl modify ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <port>",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__181",
         new String[]{"\u7528\u6cd5: srvctl config ovmm",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__182",
         new String[]{"\u7528\u6cd5: srvctl remove ovmm",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__183",
         new String[]{"\n\u65b0\u589e\u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__184",
         new String[]{"\n\u4fee\u6539\u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__185",
         new String[]{"\n\u986f\u793a\u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u7d44\u614b\u8cc7\u8a0a.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },
     {   "__186",
         new String[]{"\n\u79fb\u9664\u300cOracle VM \u7ba1\u7406\u7a0b\u5f0f\u300d\u7d44\u614b.\n",
                      "*Cause:    Status message",
                      "*Action:   Not an error"}
      },

      {"99999", new String[]{"\u865b\u64ec\u8a0a\u606f", "\u539f\u56e0", "\u52d5\u4f5c"}},
   };
}
