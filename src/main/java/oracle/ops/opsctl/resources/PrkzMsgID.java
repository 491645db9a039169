/*
 * Declares an interface that only holds String constants: a facility name, a run of four-digit
 * codes from "1000" to "1116", a run of underscore-prefixed codes from "_001" to "_045", and one
 * five-digit code. The code has no methods or state, and nothing here ties a constant to any text.
 * Names group the codes by operation (purpose, usage, status) and by the nouns they mention.
 * Fields declared in an interface are implicitly public, static and final, so code that uses one
 * compiles its String value into itself and must be recompiled if a value here changes.
 */
package oracle.ops.opsctl.resources;

public interface PrkzMsgID {
  /**
   * Kept apart from the numbered codes; it is the only field whose value is a word rather than a
   * digit string or an underscore code.
   */
  public static final String facility                    = "Prkz";

  /**
   * Sixteen purpose codes alternate between the two nouns for each verb, running from 1000 to 1015
   * with no gaps. The pair for modify and the single relocate purpose come later, at 1036 to 1038.
   */
  public static final String ADD_EXPORTFS_PURPOSE        = "1000";
  public static final String ADD_HAVIP_PURPOSE           = "1001";
  public static final String REMOVE_HAVIP_PURPOSE        = "1002";
  public static final String REMOVE_EXPORTFS_PURPOSE     = "1003";
  public static final String START_HAVIP_PURPOSE         = "1004";
  public static final String START_EXPORTFS_PURPOSE      = "1005";
  public static final String STOP_HAVIP_PURPOSE          = "1006";
  public static final String STOP_EXPORTFS_PURPOSE       = "1007";
  public static final String CONFIG_HAVIP_PURPOSE        = "1008";
  public static final String CONFIG_EXPORTFS_PURPOSE     = "1009";
  public static final String STATUS_HAVIP_PURPOSE        = "1010";
  public static final String STATUS_EXPORTFS_PURPOSE     = "1011";
  public static final String ENABLE_HAVIP_PURPOSE        = "1012";
  public static final String ENABLE_EXPORTFS_PURPOSE     = "1013";
  public static final String DISABLE_HAVIP_PURPOSE       = "1014";
  public static final String DISABLE_EXPORTFS_PURPOSE    = "1015";

  /**
   * Four running and enable-state codes for the first noun, in the order running, not running,
   * enabled, disabled; the block at 1020 repeats that order for the second noun.
   */
  public static final String HAVIP_RUNNING_NODE          = "1016";
  public static final String HAVIP_NOT_RUNNING           = "1017";
  public static final String HAVIP_STATUS_ENABLED        = "1018";
  public static final String HAVIP_STATUS_DISABLED       = "1019";

  /**
   * Mirrors the block just above, offset by four: for example, HAVIP_NOT_RUNNING is 1017 and
   * EXPORTFS_NOT_RUNNING is 1021.
   */
  public static final String EXPORTFS_RUNNING_NODE       = "1020";
  public static final String EXPORTFS_NOT_RUNNING        = "1021";
  public static final String EXPORTFS_STATUS_ENABLED     = "1022";
  public static final String EXPORTFS_STATUS_DISABLED    = "1023";

  /**
   * From here on, the numbers follow the order in which the entries were listed, not the noun they
   * belong to, so HAVIP and EXPORTFS codes interleave.
   */
  public static final String HAVIP_EXIST                 = "1024";
  public static final String EXPORT_CONFIG_EXIST         = "1025";
  public static final String HAVIP_VIPNAME_NOT_EXIST     = "1026";
  public static final String HAVIP_RES_NOT_EXIST         = "1027";
  /**
   * EXPORT_PATH, EXPORT_OPTIONS and EXPORT_CLIENTS are not adjacent (1028, 1033, 1034), so a range
   * check over a single number interval would not select them alone.
   */
  public static final String EXPORT_PATH                 = "1028";
  public static final String HAVIP_RES_ALREADY_DISABLED  = "1029";
  public static final String EXPORTFS_RES_ALREADY_DISABLED  = "1030";
  public static final String HAVIP_RES_ALREADY_ENABLED   = "1031";
  public static final String EXPORTFS_RES_ALREADY_ENABLED   = "1032";
  public static final String EXPORT_OPTIONS              = "1033";
  public static final String EXPORT_CLIENTS              = "1034";
  public static final String HAVIP_RELOCATE_SUCCESS      = "1035";
  /**
   * The modify and relocate purposes follow the earlier purpose block but sit outside its 1000 to
   * 1015 range.
   */
  public static final String MODIFY_HAVIP_PURPOSE        = "1036";
  public static final String MODIFY_EXPORTFS_PURPOSE     = "1037";
  public static final String RELOCATE_HAVIP_PURPOSE      = "1038";
 // 1039-1057 for Usage
  public static final String USAGE_ADD_HAVIP             = "1039";
  public static final String USAGE_RELOCATE_HAVIP        = "1040";
  public static final String USAGE_CONFIG_HAVIP          = "1041";
  public static final String USAGE_ENABLE_HAVIP          = "1042";
  public static final String USAGE_DISABLE_HAVIP         = "1043";
  public static final String USAGE_START_HAVIP           = "1044";
  public static final String USAGE_STOP_HAVIP            = "1045";
  public static final String USAGE_STAT_HAVIP            = "1046";
  public static final String USAGE_REMOVE_HAVIP          = "1047";
  public static final String USAGE_MODIFY_HAVIP          = "1048";
  public static final String USAGE_ADD_EXPORTFS          = "1049";
  public static final String USAGE_CONFIG_EXPORTFS       = "1050";
  public static final String USAGE_ENABLE_EXPORTFS       = "1051";
  public static final String USAGE_DISABLE_EXPORTFS      = "1052";
  public static final String USAGE_START_EXPORTFS        = "1053";
  public static final String USAGE_STOP_EXPORTFS         = "1054";
  public static final String USAGE_STAT_EXPORTFS         = "1055";
  public static final String USAGE_REMOVE_EXPORTFS       = "1056";
  public static final String USAGE_MODIFY_EXPORTFS       = "1057";
  /**
   * These two follow the usage range directly and are not usage entries, even though their names
   * resemble HAVIP_EXIST and HAVIP_RES_NOT_EXIST above.
   */
  public static final String HAVIP_ALREADY_EXISTS        = "1058";
  public static final String HAVIP_NOT_EXISTS            = "1059";
  
  /**
   * Parallels HAVIP_VIPNAME_NOT_EXIST and HAVIP_RES_NOT_EXIST, but under different numbers (1026
   * and 1027 versus 1060 and 1061).
   */
  public static final String EXPORTFS_EXPNAME_NOT_EXIST  = "1060";
  public static final String EXPORTFS_RES_NOT_EXIST      = "1061";
  public static final String AMBIGUOUS_NETTYPE_MODIFICATION = "1062";
  /**
   * The per-node enable-state codes for the first noun are kept separate from the plain enabled
   * and disabled codes at 1018 and 1019.
   */
  public static final String HAVIP_STATUS_ENABLED_NODE    = "1063";
  public static final String HAVIP_STATUS_DISABLED_NODE   = "1064";
  public static final String EXPORTFS_INVALID_OPT_COMBINATION   = "1065";
  
  /**
   * Error-style codes for network, subnet, address and platform checks continue the same sequence
   * without a separate range.
   */
  public static final String INVALID_SUBNET_STRING         = "1066";
  public static final String INVALID_NETMASK_STRING        = "1067";
  public static final String UNSUPPORTED_NOUN_WINDOWS      = "1068";
  public static final String MODIFY_ADDRESS_TYPE_TO_BOTH_ERROR = "1069";
  
  public static final String MODIFY_NODEAPPS_NETTYPE_ERROR      = "1070";
  public static final String MODIFY_HAVIP_NETNUM_ERROR          = "1071";
  public static final String SCAN_NAME_IN_USE_ERROR             = "1072";

  /**
   * The sequence keeps growing by one per entry; no value between 1000 and 1116 is used twice or
   * skipped.
   */
  public static final String NETTYPE_MIXED_MODIFICATION_FAILED           = "1073";
  public static final String SUBNET_DOES_NOT_MATCH_EXISTING              = "1074";
  public static final String MODIFY_NETWORK_IPTYPE_ERROR                 = "1075";
  public static final String MIXED_NETWORK_ERROR                         = "1076";
  public static final String GNS_NO_DOMAIN_SERVED                        = "1077";
  public static final String UNSUPPORTED_NOUN_CLIENT_CLUSTER             = "1078";
  public static final String INVALID_INVITED_SUBNETS_SYNTAX              = "1079";
  public static final String VIP_NETNUM_ERROR                            = "1080";
  /**
   * HOME_NODE is the last entry of this group; the next group starts at 1082.
   */
  public static final String HOME_NODE                                   = "1081";
 
  public static final String VIP_NAME_DOES_NOT_RESOLVE                   = "1082";
  public static final String VIP_NAME_RESOLVES_TO_UNKNOWN_ADDRESS        = "1083";
  public static final String ADD_NETWORK_SUBNET_WITH_MIXED_NETTYPE_ERROR = "1084";
  /**
   * Ends the block of general error codes; the purposes for the third noun start at 1086.
   */
  public static final String UNEXPECTED_INTERNAL_ERROR                   = "1085";
  
  // MOUNTFS purposes and Usages
  public static final String ADD_MOUNTFS_PURPOSE         = "1086";
  /**
   * The third noun's purposes do not copy the verb order used at 1000: here modify comes second,
   * right after add.
   */
  public static final String MODIFY_MOUNTFS_PURPOSE      = "1087";
  public static final String REMOVE_MOUNTFS_PURPOSE      = "1088";
  public static final String START_MOUNTFS_PURPOSE       = "1089";
  public static final String STOP_MOUNTFS_PURPOSE        = "1090";
  public static final String CONFIG_MOUNTFS_PURPOSE      = "1091";
  public static final String STATUS_MOUNTFS_PURPOSE      = "1092";
  public static final String ENABLE_MOUNTFS_PURPOSE      = "1093";
  public static final String DISABLE_MOUNTFS_PURPOSE     = "1094";

  /**
   * There are nine usage codes, 1095 to 1103. They follow the same verb order as the purposes,
   * except that config comes third, whereas among the purposes it comes sixth.
   */
  public static final String USAGE_ADD_MOUNTFS           = "1095";
  public static final String USAGE_MODIFY_MOUNTFS        = "1096";
  public static final String USAGE_REMOVE_MOUNTFS        = "1097";
  public static final String USAGE_CONFIG_MOUNTFS        = "1098";
  public static final String USAGE_START_MOUNTFS         = "1099";
  public static final String USAGE_STOP_MOUNTFS          = "1100";
  public static final String USAGE_STATUS_MOUNTFS        = "1101";
  public static final String USAGE_ENABLE_MOUNTFS        = "1102";
  public static final String USAGE_DISABLE_MOUNTFS       = "1103";
  
  /**
   * Same four-code running and enable-state order as the blocks at 1016 and 1020.
   */
  public static final String MOUNTFS_RUNNING_NODE        = "1104";
  public static final String MOUNTFS_NOT_RUNNING         = "1105";
  public static final String MOUNTFS_STATUS_ENABLED      = "1106";
  public static final String MOUNTFS_STATUS_DISABLED     = "1107";
  /**
   * Field-label codes for the third noun follow; the per-node enable-state pair at 1115 and 1116
   * closes the four-digit sequence.
   */
  public static final String MOUNTFS_NAME                = "1108";
  public static final String MOUNTFS_MOUNTPATH           = "1109";
  public static final String MOUNTFS_MOUNTOPTS           = "1110";
  public static final String MOUNTFS_EXPORT_SERVER       = "1111";
  public static final String MOUNTFS_EXPORT_PATH         = "1112";
  public static final String MOUNTFS_MOUNT_TYPE          = "1113";
  public static final String MOUNTFS_USER                = "1114";
  public static final String MOUNTFS_ENABLED_NODE        = "1115";
  /**
   * 1116 is the highest four-digit value, so a new entry in this style would take 1117.
   */
  public static final String MOUNTFS_DISABLED_NODE       = "1116";
 
  /**
   * A second, separate sequence of codes starts here. It uses a leading underscore and three
   * zero-padded digits, so the values are distinct strings from the four-digit ones. The zero
   * padding only survives because the values are Strings.
   */
  public static final String DEFINE_VERBOSE_NETWORK             = "_001";
  public static final String DEFINE_HELP_NETWORK                = "_002";
  public static final String DEFINE_FORCE_REMOVE_NETWORK        = "_003";
  public static final String DEFINE_FORCE_STOP_NETWORK          = "_004";
                                                                    
  /**
   * Option codes for the VIP noun continue the underscore sequence without resetting it; _015
   * belongs to this run even though its name mentions volume nodes.
   */
  public static final String DEFINE_VERBOSE_VIP                 = "_005";
  public static final String DEFINE_HELP_VIP                    = "_006";
  public static final String DEFINE_NODE_VIP                    = "_007";
  public static final String DEFINE_NET_NUM_VIP                 = "_008";
  public static final String DEFINE_FORCE_REMOVE_VIP            = "_009";
  public static final String DEFINE_FORCE_STOP_VIP              = "_010";
  public static final String DEFINE_SUPPRESS_PROMPT_VIP         = "_011";
  public static final String DEFINE_ENV_NAMES_VIP               = "_012";
  public static final String DEFINE_ENV_NAMEVAL_VIP             = "_013";
  public static final String DEFINE_ENV_NAMEVAL_S_VIP           = "_014";
  public static final String DEFINE_ALL_VOLUME_RUNNING_NODES    = "_015";
                                                                    
  /**
   * Scan and scan-listener entries take _016 to _019, right after the VIP run.
   */
  public static final String DEFINE_ALL_SCANS                   = "_016";
  public static final String DEFINE_ALL_SCAN_LISTENERS          = "_017";
  public static final String DEFINE_NET_NUM_SCAN                = "_018";
  public static final String DEFINE_NET_NUM_SCAN_LISTENER       = "_019";
                                                                
  /**
   * The entries from _020 to _024 carry no shared prefix beyond DEFINE_, so the names alone do not
   * group them.
   */
  public static final String DEFINE_LEAF_NETWORK                = "_020";
  public static final String DEFINE_SKIP_VIP_CHECK              = "_021";
  public static final String DEFINE_SKIP_ADDRESS_CHECK          = "_022";
  public static final String DEFINE_LSNR_INVITED_NODES          = "_023";
  public static final String DEFINE_LSNR_INVITED_SUBNETS        = "_024";
  
  /**
   * Two client-data entries, one plain and one for modify.
   */
  public static final String DEFINE_CLIENTDATA                  = "_025";
  public static final String DEFINE_CLIENTDATA_MODIFY           = "_026";

  /**
   * The start and stop entries are paired with the two codes that follow, _029 and _030, which are
   * the only underscore codes not prefixed DEFINE_.
   */
  public static final String DEFINE_ONSONLY_START               = "_027";
  public static final String DEFINE_ONSONLY_STOP                = "_028";
  
  public static final String ONS_BAD_START_OPTIONS              = "_029";
  public static final String ONS_BAD_STOP_OPTIONS               = "_030";
  
  /**
   * Three unrelated entries take _031 to _033 before the third noun's option block.
   */
  public static final String DEFINE_HOMENODE                    = "_031";
  public static final String DEFINE_PING_TARGET                 = "_032";
  public static final String DEFINE_SKIP_VIP_ONS                = "_033";
  
  // Mountfs Names
  public static final String DEFINE_MOUNTFS_NAME                = "_034";
  /**
   * The option block for the third noun runs from _034 to _045, so a new underscore entry would
   * take _046.
   */
  public static final String DEFINE_MOUNTFS_PATH                = "_035";
  public static final String DEFINE_MOUNTFS_EXPORTSERVER        = "_036";  
  public static final String DEFINE_MOUNTFS_EXPORTPATH          = "_037";  
  public static final String DEFINE_MOUNTFS_MOUNTOPTS           = "_038";
  public static final String DEFINE_MOUNTFS_USER                = "_039";
  public static final String DEFINE_MOUNTFS_FORCE_REMOVE        = "_040";
  public static final String DEFINE_MOUNTFS_FORCE_STOP          = "_041";
  
  /**
   * Four per-node option codes for start, stop, enable and disable close the underscore sequence.
   */
  public static final String DEFINE_MOUNTFS_NODE_START          = "_042";
  public static final String DEFINE_MOUNTFS_NODE_STOP           = "_043";
  public static final String DEFINE_MOUNTFS_NODE_ENABLE         = "_044";
  public static final String DEFINE_MOUNTFS_NODE_DISABLE        = "_045";
  // Dummy entry for all the above.
  public static final String DUMMY                       = "99999";
}
