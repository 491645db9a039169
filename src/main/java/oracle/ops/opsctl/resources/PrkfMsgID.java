/*
 * Holds only string constants that identify messages and usage texts, grouped by the form of their
 * values: four-digit numbers from "1000" to "1262", an underscore plus three digits, two
 * underscores plus three digits, and a lone "99999". No two constants share a value, and the count
 * of leading underscores keeps the families apart even where the digits match. There are no
 * methods, so nothing here runs; callers name the constants statically, or implement the interface
 * to use them unqualified. Every field is a compile-time constant, so Java copies each value into
 * the classes that use it, and changing a value means recompiling them.
 */
package oracle.ops.opsctl.resources;

/*  Resource Keys */
public interface PrkfMsgID
{

  /*
   * ===========================
   * Facility Name
   * ===========================
   */

  public static final String facility = "Prkf";

  /*
   ************************
   *  Message ID Constants
   ************************
   */

  public static final String EMPTY_CMD_OPTION =                                                "1000";

  /**
   * Numeric ids rise by one from "1000" on the line above. Labels, state text and error messages
   * all share this one sequence, so the value says nothing about kind; only the constant name
   * does. Between 1000 and the highest value, 1262, no constant here carries 1146 or 1148.
   */
  public static final String MAX_STR_LENGTH_EXCEEDED =                                         "1001";

  /**
   * The LABEL_ names at 1002 to 1006 are one unbroken run, but other labels sit far from it:
   * LABEL_FS_DESCRIPTION at 1021, LABEL_DG_NAME at 1126 and LABEL_ACFS_AUX_VOLS at 1141. The
   * labels therefore do not form one numeric range and have to be found by name.
   */
  public static final String LABEL_FS_TYPE =                                                   "1002";
  public static final String LABEL_FS_OPTIONS =                                                "1003";
  public static final String LABEL_NODE_LIST =                                                 "1004";
  public static final String LABEL_SERVERPOOL_LIST =                                           "1005";
  public static final String LABEL_APPLICATION_ID =                                            "1006";

  /**
   * These four values run in the order enabled, disabled, running, not running, so each running
   * form is its enabled or disabled partner plus two: 1007 + 2 gives FS_RUNNING at 1009, and 1008
   * + 2 gives FS_NOT_RUNNING at 1010. The per-node forms for the same subject, FS_ENABLED_NODES
   * and FS_DISABLED_NODES, are far from this block at 1157 and 1158.
   */
  public static final String FS_ENABLED =                                                      "1007";
  public static final String FS_DISABLED =                                                     "1008";
  public static final String FS_RUNNING =                                                      "1009";
  public static final String FS_NOT_RUNNING =                                                  "1010";

  /**
   * Names with overlapping wording still carry separate values. Examples are OPTION_REQUIRED_ERROR
   * at 1015, MISSING_REQUIRED_OPTION at 1087 and MISSING_MAND_OPT at 1239, or
   * OPTION_COEXISTENCE_ERROR at 1013, CONFLICTING_OPTIONS at 1068, EXCLUSIVE_OPTIONS at 1086 and
   * INVALID_OPT_COMB at 1240. Swapping one of these names for another changes the id that a
   * reference yields.
   */
  public static final String INVALID_FS_TYPE =                                                 "1011";
  public static final String INVALID_AUTOSTART_VALUE =                                         "1012";
  public static final String OPTION_COEXISTENCE_ERROR =                                        "1013";
  public static final String APPID_ALLOWED_ONLY_FOR_NODELOCAL_FILESYSTEMS =                    "1014";
  public static final String OPTION_REQUIRED_ERROR =                                           "1015";
  public static final String EMPTY_NODE_IN_NODE_LIST =                                         "1016";
  public static final String VOLUME_DEVICE_PATH_USED_CLUSTERWIDE =                             "1017";

  /**
   * GHS_ and GHC_ names come in adjacent pairs, with the GHS_ member first here at 1018 and 1019,
   * but that order does not hold across the file. GHS_GHC_NOTHING_MODIFIED and GHC_NAME are 1098
   * and 1099, and the per-node pairs put GHC_ at 1167 and 1168 before GHS_ at 1175 and 1176.
   */
  public static final String GHS_ALREADY_RUNNING =                                             "1018";
  public static final String GHC_ALREADY_RUNNING =                                             "1019";

  /**
   * Ids whose names start with GNS are spread through the sequence rather than grouped. Examples
   * are 1020, 1022 to 1027, 1066, 1067, 1070, 1081, 1103, 1104, 1107, 1114 to 1117 and 1215, with
   * LABEL_FS_DESCRIPTION at 1021 breaking the first run. Collecting every GNS id therefore means
   * listing the names one by one.
   */
  public static final String GNS_ADD_ONLY_CLIENT_ALLOWED =                                     "1020";
  public static final String LABEL_FS_DESCRIPTION =                                            "1021";
  /**
   * The six GNS_UPDATE_ ids sit together from 1022 to 1027. GNS_UPDATE_DELETE_ADDRESS has the same
   * name prefix but takes 1067, so that prefix does not map to one numeric range.
   */
  public static final String GNS_UPDATE_EITHER_OPTION_NOT_SPECIFIED =                          "1022";
  public static final String GNS_UPDATE_BOTH_OPTIONS_NOT_ALLOWED =                             "1023";
  public static final String GNS_UPDATE_ONLY_CREATESRV_ALLOWED =                               "1024";
  public static final String GNS_UPDATE_ONLY_CREATESRV_ALLOWED_PROTOCOL =                      "1025";
  public static final String GNS_UPDATE_TIMETOLIVE_DELETE_NOTALLOWED =                         "1026";
  public static final String GNS_UPDATE_ONLY_CREATETXTPTR_ALLOWED_NAMETTL =                    "1027";

  public static final String SERV_MGMTDB_NOT_PERMITTED =                                       "1028";
  public static final String NETWORK_NETNUM_EXISTS =                                           "1029";
  public static final String NETWORK_SUBNET_INFO_LINE =                                        "1030";

  public static final String VIP_NAME =                                                        "1031";
  public static final String VIP_INFO_LINE_ACTIVE =                                            "1032";
  public static final String INVALID_OPTION_FOR_LEGACY_ASM =                                   "1033";

  /**
   * GHC_GHS_CLUSTER at 1034 and GH_GNS_DISCOVERY_STRING at 1035 sit among unrelated ids, while
   * GH_PORT_NUMBER is at 1082, so the GH_ names share no numeric block.
   */
  public static final String GHC_GHS_CLUSTER =                                                 "1034";

  public static final String GH_GNS_DISCOVERY_STRING =                                         "1035";
  public static final String EVAL_ADMIN_DB_NO_G =                                              "1036";

  /**
   * RIMASM_ ids fill 1037 to 1049, thirteen values. The PROXYASM_ ids from 1050 to 1062 repeat the
   * same name endings in the same order, so each PROXYASM_ value is its RIMASM_ counterpart plus
   * 13: RIMASM_ENABLED 1037 becomes PROXYASM_ENABLED 1050, and RIMASM_STOPPING 1049 becomes
   * PROXYASM_STOPPING 1062. In each block the DISABLED_NODE form comes late, at 1048 and 1061, not
   * beside ENABLED_NODE.
   */
  public static final String RIMASM_ENABLED =                                                  "1037";
  public static final String RIMASM_DISABLED =                                                 "1038";
  public static final String RIMASM_ENABLED_NODE =                                             "1039";

  public static final String RIMASM_RUNNING =                                                  "1040";
  public static final String RIMASM_NOT_RUNNING =                                              "1041";
  public static final String RIMASM_RUNNING_NODE =                                             "1042";
  public static final String RIMASM_NOT_RUNNING_NODE =                                         "1043";

  /**
   * The four INSTAT_ ids run start, stop, clean, value at 1044 to 1047. The same order holds for
   * the PROXYASM_ names at 1057 to 1060, again 13 higher.
   */
  public static final String RIMASM_INSTAT_START =                                             "1044";
  public static final String RIMASM_INSTAT_STOP =                                              "1045";
  public static final String RIMASM_INSTAT_CLEAN =                                             "1046";
  public static final String RIMASM_INSTAT_VALUE =                                             "1047";

  public static final String RIMASM_DISABLED_NODE =                                            "1048";
  public static final String RIMASM_STOPPING =                                                 "1049";

  /**
   * This block mirrors the RIMASM_ ids one for one, so a new member placed in only one of the two
   * blocks would break the plus-13 match between them.
   */
  public static final String PROXYASM_ENABLED =                                                "1050";
  public static final String PROXYASM_DISABLED =                                               "1051";
  public static final String PROXYASM_ENABLED_NODE =                                           "1052";

  public static final String PROXYASM_RUNNING =                                                "1053";
  public static final String PROXYASM_NOT_RUNNING =                                            "1054";
  public static final String PROXYASM_RUNNING_NODE =                                           "1055";
  public static final String PROXYASM_NOT_RUNNING_NODE =                                       "1056";

  public static final String PROXYASM_INSTAT_START =                                           "1057";
  public static final String PROXYASM_INSTAT_STOP =                                            "1058";
  public static final String PROXYASM_INSTAT_CLEAN =                                           "1059";
  public static final String PROXYASM_INSTAT_VALUE =                                           "1060";

  public static final String PROXYASM_DISABLED_NODE =                                          "1061";
  public static final String PROXYASM_STOPPING =                                               "1062";
  /**
   * The listener config names are split: LSNR_CONFIG_OWNER and LSNR_CONFIG_SUBNET take 1063 and
   * 1064, directly after the PROXYASM_ block, while LSNR_CONFIG_TYPE is at 1139.
   */
  public static final String LSNR_CONFIG_OWNER =                                               "1063";
  public static final String LSNR_CONFIG_SUBNET =                                              "1064";

  /**
   * OMOTION_DB_EVAL_NO_N at 1065 and EVAL_ADMIN_DB_NO_G at 1036 are separate ids with similar name
   * shapes. DEFINE_STOPOPT_OMOTION, which shares the OMOTION subject, is "_080" in the other
   * family.
   */
  public static final String OMOTION_DB_EVAL_NO_N =                                            "1065";
  public static final String GNS_EXPORT_SUBDOMAIN_REQUIRED =                                   "1066";
  public static final String GNS_UPDATE_DELETE_ADDRESS =                                       "1067";

  public static final String CONFLICTING_OPTIONS =                                             "1068";
  public static final String SRVPOOL_CATEGORY =                                                "1069";
  public static final String GNS_MODIFY_ALREADY_EXISTS =                                       "1070";
  public static final String ADD_GHS_DG_NOT_EXIST =                                            "1071";
  public static final String FILE_NOT_EXISTS_OR_NON_READABLE =                                 "1072";
  public static final String EMPTY_SERVERPOOL_IN_SERVERPOOL_LIST =                             "1073";

  /**
   * The SERV_*_EVAL_OPTION ids are not contiguous: add is 1076, modify 1078, start 1079 and stop
   * 1080. MODIFY_FS_ERROR_AS_LOCAL_RESOURCE_FOUND takes 1077, between add and modify.
   */
  public static final String LSNR_INVALID_OPTION_COMBINATION =                                 "1074";
  public static final String SERV_MOD_I_AV_MISSED =                                            "1075";
  public static final String SERV_ADD_EVAL_OPTION =                                            "1076";
  public static final String MODIFY_FS_ERROR_AS_LOCAL_RESOURCE_FOUND =                        "1077";
  public static final String SERV_MOD_EVAL_OPTION =                                            "1078";
  public static final String SERV_START_EVAL_OPTION =                                          "1079";
  public static final String SERV_STOP_EVAL_OPTION =                                           "1080";
  public static final String GNS_VALIDATE_SUCCESS =                                            "1081";

  /**
   * 1082 to 1094 is an unbroken run of thirteen values mixing several subjects. Names with PQ or
   * SERVERPOOL take 1088 and 1090 to 1094, with INVALID_OPTION_NON_BIG_CLUSTER at 1089 between
   * them. SERV_PQSERV_SAME sits apart at 1105, and PQ_INST_NOT_SUPPORTED at 1112.
   */
  public static final String GH_PORT_NUMBER =                                                  "1082";
  public static final String ONS_PORT_ALREADY_IN_USE =                                         "1083";
  public static final String ONS_REPEATED_PORT =                                               "1084";
  public static final String UNSUPPORTED_VERB_NOUN_COMB =                                      "1085";
  public static final String EXCLUSIVE_OPTIONS =                                               "1086";
  public static final String MISSING_REQUIRED_OPTION =                                         "1087";
  public static final String ADMIN_DB_ADD_SVC_PQ_FAIL =                                        "1088";
  public static final String INVALID_OPTION_NON_BIG_CLUSTER =                                  "1089";
  public static final String EXISTING_SERVICE_NOT_FOR_PQ =                                     "1090";
  public static final String NO_SERVICES2START_ON_SERVERPOOL =                                 "1091";
  public static final String USE_MAIN_SERVICE_FOR_PQ =                                         "1092";
  public static final String NO_SERVICES2STOP_ON_SERVERPOOL =                                  "1093";
  public static final String FAILED_MODIFY_PQPOOL_NO_PQSERVICE =                               "1094";

  /**
   * The inactive forms at 1095 and 1096 sit far from their active partners, VIP_INFO_LINE_ACTIVE
   * at 1032 and NETWORK_SUBNET_INFO_LINE at 1030. The gaps also differ, 1095 − 1032 = 63 against
   * 1096 − 1030 = 66, so no fixed offset turns an active id into its inactive one.
   */
  public static final String VIP_INFO_LINE_INACTIVE =                                          "1095";
  public static final String NETWORK_SUBNET_INFO_LINE_INACTIVE =                               "1096";

  /**
   * GNSCLIENT_INVALID_OPTION spells its prefix without the underscore that
   * GNS_CLIENT_ALREADY_ADDED (1111) and GNS_CLIENT_SERVER_NOT_EXIST (1110) use, so a text search
   * for GNS_CLIENT does not find it.
   */
  public static final String GNSCLIENT_INVALID_OPTION =                                        "1097";
  public static final String GHS_GHC_NOTHING_MODIFIED =                                        "1098";
  public static final String GHC_NAME =                                                        "1099";

  /**
   * One subject can hold ids in two families with unrelated digits. START_CONCURRENCY and
   * STOP_CONCURRENCY are 1100 and 1101, while DEFINE_START_CONCURRENCY and DEFINE_STOP_CONCURRENCY
   * are "_037" and "_038".
   */
  public static final String START_CONCURRENCY =                                               "1100";
  public static final String STOP_CONCURRENCY =                                                "1101";

  public static final String ASM_NOT_SUPPORTED_IN_ASM_CLIENT_CLUSTER =                         "1102";
  public static final String GNS_EXPORT_NOT_ALLOWED =                                          "1103";
  public static final String GNS_IMPORT_FILE_NOT_FOUND =                                       "1104";
  public static final String SERV_PQSERV_SAME =                                                "1105";
  public static final String LSNR_INVALID_OPT_COMB_USER =                                      "1106";

  /**
   * GNS_ALREADY_ADDED at 1107 and GNS_CLIENT_ALREADY_ADDED at 1111 differ in name only by CLIENT
   * and are four values apart. The value, not the likeness of the names, decides which entry is
   * meant.
   */
  public static final String GNS_ALREADY_ADDED =                                               "1107";
  public static final String INVALID_OPTION_ADMIN_MANAGED_DB =                                 "1108";
  public static final String INVALID_UPDATE_OPTION =                                           "1109";
  public static final String GNS_CLIENT_SERVER_NOT_EXIST =                                     "1110";

  public static final String GNS_CLIENT_ALREADY_ADDED =                                        "1111";
  public static final String PQ_INST_NOT_SUPPORTED =                                           "1112";
  public static final String SERVERPOOL_INVALID =                                              "1113";
  public static final String GNS_NOT_RUNNING_EXPORT =                                          "1114";
  public static final String GNS_IMPORT_NOT_ALLOWED =                                          "1115";
  public static final String GNS_CLIENT_COMMAND_INVALID =                                      "1116";
  public static final String GNS_NOT_EXIST =                                                   "1117";

  /**
   * The CHA_ state ids run enabled, disabled, running, not running, enabled on node, disabled on
   * node from 1118 to 1123. The RIMASM_ block uses a different order, with ENABLED_NODE directly
   * after DISABLED at 1039. Further CHA_ state forms sit elsewhere: CHA_NOT_RUNNING_NODE at 1151
   * and the one-node forms at 1228 to 1230.
   */
  public static final String CHA_ENABLED =                                                     "1118";
  public static final String CHA_DISABLED =                                                    "1119";

  public static final String CHA_RUNNING =                                                     "1120";
  public static final String CHA_NOT_RUNNING =                                                 "1121";

  public static final String CHA_ENABLED_NODE =                                                "1122";
  public static final String CHA_DISABLED_NODE =                                               "1123";
  /**
   * FS_RELOCATE_SUCCESS and INVALID_VAL_NUMS close the run that began at 1118. The relocate usage
   * and purpose for the same subject are "__106" and "__107" in the double-underscore family.
   */
  public static final String FS_RELOCATE_SUCCESS =                                             "1124";
  public static final String INVALID_VAL_NUMS =                                                "1125";

  public static final String LABEL_DG_NAME =                                                   "1126";
  public static final String GHS_DISABLED_ON_NODE =                                            "1127";
  public static final String INVALID_GETENVSTR =                                               "1128";
  public static final String INVALID_OPTION_WIN =                                              "1129";

  /**
   * The four failure ids run monitor db, unmonitor db, monitor host, unmonitor host at 1130 to
   * 1133. The usage ids "__096" to "__099" and the purpose ids "__100" to "__103" follow the same
   * order, so each purpose suffix is its usage suffix plus 4; 1130, "__096" and "__100", for
   * example, all carry MONITOR_DB in their names.
   */
  public static final String CHA_MONITOR_DB_FAILED =                                           "1130";
  public static final String CHA_UNMONITOR_DB_FAILED =                                         "1131";
  public static final String CHA_MONITOR_HOST_FAILED =                                         "1132";
  public static final String CHA_UNMONITOR_HOST_FAILED =                                       "1133";
  /**
   * The three running-monitoring forms take 1134 to 1136 for host, database and both, with the
   * combined host-and-database form last.
   */
  public static final String CHA_RUNNING_MONITORING_HOST =                                     "1134";
  public static final String CHA_RUNNING_MONITORING_DB =                                       "1135";
  public static final String CHA_RUNNING_MONITORING_HOST_DB =                                  "1136";

  public static final String CHA_STATUS_FAILED =                                               "1137";
  public static final String DISKGROUP =                                                       "1138";
  public static final String LSNR_CONFIG_TYPE =                                                "1139";

  /**
   * SRV_GSM_FLAGS at 1140 has a name counterpart in DEFINE_GSM_FLAGS at "_076".
   * LABEL_ACFS_AUX_VOLS at 1141 pairs by name with DEFINE_AUX_VOLUMES at "_077". The digits follow
   * no rule across the two families.
   */
  public static final String SRV_GSM_FLAGS =                                                   "1140";
  public static final String LABEL_ACFS_AUX_VOLS =                                             "1141";
  public static final String SUBDOMAIN_NOT_MATCH =                                             "1142";
  public static final String UNSUPPORTED_OPTION_CLIENT_CLUSTER =                               "1143";
  public static final String NETWORK_PING_TARGETS =                                            "1144";

  /**
   * From 1145 to 1149 only the odd values 1145, 1147 and 1149 are used, so 1146 and 1148 belong to
   * no constant. CHA_ERROR resumes steps of one at 1150.
   */
  public static final String CHA_MONITORING =                                                  "1145";

  public static final String CHA_MONITORING_HOST_MODEL =                                       "1147";

  public static final String CHA_MONITORING_INST_MODEL =                                       "1149";

  public static final String CHA_ERROR =                                                       "1150";

  public static final String CHA_NOT_RUNNING_NODE =                                            "1151";

  public static final String CHA_POLICY_MANAGED_CLUSTER =                                      "1152";
  public static final String CHA_ADMIN_MANAGED_CLUSTER =                                       "1153";

  /**
   * CVU_CFG_ENABLED at 1154 stands alone just before the per-node run and is not part of it. The
   * CVU per-node pair is CVU_ENABLED_NODES and CVU_DISABLED_NODES at 1163 and 1164.
   */
  public static final String CVU_CFG_ENABLED =                                                 "1154";
    
  /**
   * From 1155 to 1196 the ids form 21 enabled and disabled pairs, with no other names between
   * them. Each ENABLED_NODES value is odd, and its DISABLED_NODES partner is the next even number:
   * ACFS_ takes 1155 and 1156, and the last pair, MGMTLSNR_, takes 1195 and 1196, since 1155 + 2 ×
   * 21 − 1 = 1196.
   */
  public static final String ACFS_ENABLED_NODES =                                              "1155";
  public static final String ACFS_DISABLED_NODES =                                             "1156";
  public static final String FS_ENABLED_NODES =                                                "1157";
  public static final String FS_DISABLED_NODES =                                               "1158";
  public static final String VOL_ENABLED_NODES =                                               "1159";
  public static final String VOL_DISABLED_NODES =                                              "1160";
  public static final String GNS_ENABLED_NODES =                                               "1161";
  public static final String GNS_DISABLED_NODES =                                              "1162";
  public static final String CVU_ENABLED_NODES =                                               "1163";
  public static final String CVU_DISABLED_NODES =                                              "1164";
  public static final String OC4J_ENABLED_NODES =                                              "1165";
  public static final String OC4J_DISABLED_NODES =                                             "1166";
  public static final String GHC_ENABLED_NODES =                                               "1167";
  public static final String GHC_DISABLED_NODES =                                              "1168";
  public static final String EXPORT_ENABLED_NODES =                                            "1169";
  public static final String EXPORT_DISABLED_NODES =                                           "1170";
  public static final String VIP_ENABLED_NODES =                                               "1171";
  public static final String VIP_DISABLED_NODES =                                              "1172";
  public static final String HAVIP_ENABLED_NODES =                                             "1173";
  public static final String HAVIP_DISABLED_NODES =                                            "1174";
  public static final String GHS_ENABLED_NODES =                                               "1175";
  public static final String GHS_DISABLED_NODES =                                              "1176";
  public static final String SCANLSNR_ENABLED_NODES =                                          "1177";
  public static final String SCANLSNR_DISABLED_NODES =                                         "1178";
  public static final String SCANVIP_ENABLED_NODES =                                           "1179";
  public static final String SCANVIP_DISABLED_NODES =                                          "1180";
  public static final String LSNR_ENABLED_NODES =                                              "1181";
  public static final String LSNR_DISABLED_NODES =                                             "1182";
  public static final String IOSERVER_ENABLED_NODES =                                          "1183";
  public static final String IOSERVER_DISABLED_NODES =                                         "1184";
  public static final String ONS_ENABLED_NODES =                                               "1185";
  public static final String ONS_DISABLED_NODES =                                              "1186";
  public static final String ADMHELPER_ENABLED_NODES =                                         "1187";
  public static final String ADMHELPER_DISABLED_NODES =                                        "1188";
  public static final String NETWORK_ENABLED_NODES =                                           "1189";
  public static final String NETWORK_DISABLED_NODES =                                          "1190";
  public static final String DB_ENABLED_NODES =                                                "1191";
  public static final String DB_DISABLED_NODES =                                               "1192";
  public static final String MGMTDB_ENABLED_NODES =                                            "1193";
  public static final String MGMTDB_DISABLED_NODES =                                           "1194";
  public static final String MGMTLSNR_ENABLED_NODES =                                          "1195";
  public static final String MGMTLSNR_DISABLED_NODES =                                         "1196";
  /**
   * A second paired run follows at 1197 to 1214 for nine _CFG_ names, again enabled odd and
   * disabled even. It goes from VOLUME_CFG_ENABLED 1197 and VOLUME_CFG_DISABLED 1198 to
   * MGMTLSNR_CFG_ENABLED 1213 and MGMTLSNR_CFG_DISABLED 1214, since 1197 + 2 × 9 − 1 = 1214.
   */
  public static final String VOLUME_CFG_ENABLED =                                              "1197";
  public static final String VOLUME_CFG_DISABLED =                                             "1198";
  public static final String EXPORT_CFG_ENABLED =                                              "1199";
  public static final String EXPORT_CFG_DISABLED =                                             "1200";
  public static final String VIP_CFG_ENABLED =                                                 "1201";
  public static final String VIP_CFG_DISABLED =                                                "1202";
  public static final String HAVIP_CFG_ENABLED =                                               "1203";
  public static final String HAVIP_CFG_DISABLED =                                              "1204";
  public static final String SCANLSNR_CFG_ENABLED =                                            "1205";
  public static final String SCANLSNR_CFG_DISABLED =                                           "1206";
  public static final String SCANVIP_CFG_ENABLED =                                             "1207";
  public static final String SCANVIP_CFG_DISABLED =                                            "1208";
  public static final String LSNR_CFG_ENABLED =                                                "1209";
  public static final String LSNR_CFG_DISABLED =                                               "1210";
  public static final String MGMTDB_CFG_ENABLED =                                              "1211";
  public static final String MGMTDB_CFG_DISABLED =                                             "1212";
  public static final String MGMTLSNR_CFG_ENABLED =                                            "1213";
  public static final String MGMTLSNR_CFG_DISABLED =                                           "1214";
  public static final String GNS_MODIFY_NOT_ALLOWED =                                          "1215";
  /**
   * CHA_CONFIG_BAD_OPTION through CHA_SQL_FAIL take 1216 to 1223 in unbroken order, and the two
   * STATUS_SRVPOOL_FAILED forms follow at 1224 and 1225. The extra spaces before the equals signs
   * on these lines do not change the values.
   */
  public static final String CHA_CONFIG_BAD_OPTION =                                           "1216";
  public static final String CHA_INVALID_NODE                =                                 "1217";
  public static final String CHA_NODE_SRVPOOL_FAIL                =                            "1218";
  public static final String CHA_DB_SRVPOOL_FAIL                =                              "1219";
  public static final String CHA_DB_FAIL                =                                      "1220";
  public static final String CHA_SRVPOOL_FAIL                =                                 "1221";
  public static final String CHA_CLUSTER_FAIL                =                                 "1222";
  public static final String CHA_SQL_FAIL                   =                                   "1223";
  public static final String STATUS_SRVPOOL_FAILED          =                                   "1224";
  public static final String STATUS_SRVPOOL_FAILED_G        =                                   "1225";
  /**
   * This pair lies outside the 1155 to 1196 run and reverses its parity: PROXYASM_ENABLED_NODES is
   * even at 1226 and PROXYASM_DISABLED_NODES odd at 1227. The odd-is-enabled pattern therefore
   * holds only inside the two paired runs.
   */
  public static final String PROXYASM_ENABLED_NODES =                                           "1226";
  public static final String PROXYASM_DISABLED_NODES =                                          "1227";
  /**
   * The one-node CHA_ forms continue the sequence at 1228 to 1230 for enabled, disabled and
   * running.
   */
  public static final String CHA_ENABLED_ONE_NODE =                                            "1228";
  public static final String CHA_DISABLED_ONE_NODE =                                           "1229";
  public static final String CHA_RUNNING_ONE_NODE =                                            "1230";
  public static final String SERVER_POOL_REMOVED                      =                        "1231";
  /**
   * DEFINE_FIXED at 1234 has a DEFINE_ name yet belongs to the numeric family. Most DEFINE_ names
   * carry single-underscore values and some carry double-underscore ones, so the name prefix does
   * not settle a constant's family; only the form of the value does.
   */
  public static final String STATIC_VIP_MISSING_ADDR =                                          "1232";
  public static final String INVALID_FIXED_OPT =                                                "1233";
  public static final String DEFINE_FIXED =                                                     "1234";
  public static final String MODIFY_DB_INVALID_OPT_X =                                          "1235";
  public static final String SIDB_EXCL_FIXED_OPT =                                              "1236";

  /**
   * 1232 to 1243 run without a gap. Names for modify, update and start options are interleaved
   * here, so two neighbouring ids need not share a command in their names.
   */
  public static final String MODIFY_DB_INVALID_OPT_GN               =                           "1237";
  public static final String UPDATE_DB_INVALID_OPT_ON               =                           "1238";
  public static final String MISSING_MAND_OPT                       =                           "1239";
  public static final String INVALID_OPT_COMB                       =                           "1240";
  public static final String START_SIDB_INVALID_OPT_N               =                           "1241";
  public static final String UNSUPPORTED_OPTION_AUXVOLUMES          =                           "1242";
  public static final String GNS_VIP_ADDRESSES                      =                           "1243";
  /**
   * Ids with VM and OVMM in their names are interleaved between 1244 and 1262 rather than grouped.
   * VM names take 1244 to 1246 and 1259 to 1262, and OVMM names take 1247, 1248, 1251 to 1254 and
   * 1256 to 1258. The OC4J_ pair at 1249 and 1250 and PASSWORD_PROMPT_FAILED at 1255 sit between
   * them.
   */
  public static final String ADD_VM_FAILED_ALREADY_REGISTERED       =                           "1244";
  public static final String CONFIG_VM_INVALID                      =                           "1245";
  public static final String VM_STATUS_ERROR                        =                           "1246";
  /**
   * PROMPT_OVMM_PASSWORD, OVMM_PASSWORD_INVALID at 1252 and PASSWORD_PROMPT_FAILED at 1255 are
   * three distinct ids, so a password message is picked by its exact name, not by a shared value.
   */
  public static final String PROMPT_OVMM_PASSWORD                   =                           "1247";
  public static final String OVMM_PORT_INVALID                      =                           "1248";
  public static final String OC4J_CONFIG_HTTPPORT                   =                           "1249";
  public static final String OC4J_MODIFY_HTTPPORT_FAILED            =                           "1250";
  public static final String OVMM_NOTHING_MODIFIED                  =                           "1251";
  public static final String OVMM_PASSWORD_INVALID                  =                           "1252";
  public static final String OVMM_ADD_FAILED_ALREADY_EXISTS         =                           "1253";
  public static final String OVMM_MODIFY_FAILED_NOT_EXISTS          =                           "1254";
  public static final String PASSWORD_PROMPT_FAILED                 =                           "1255";
  public static final String OVMM_REMOVE_FAILED                     =                           "1256";
  public static final String OVMM_REMOVE_FAILED_NOT_EXIST           =                           "1257";
  public static final String OVMM_CREATE_FAILED_INVALID_WALLET      =                           "1258";
  public static final String VM_CONFIG_FAILED                       =                           "1259";
  public static final String VM_MODIFY_FAILED                       =                           "1260";
  public static final String VM_ADD_FAILED                          =                           "1261";
  /**
   * VM_STATUS_NOT_FOUND holds 1262, the highest numeric id apart from DUMMY, so the first unused
   * value above the sequence is 1263.
   */
  public static final String VM_STATUS_NOT_FOUND             =                                    "1262";
  /*
   ************************
   *  Usage Message Constants
   ************************
   */

  public static final String  DEFINE_SERVERPOOL_LIST =
                                         "_000";
  /**
   * The single-underscore family starts at "_000" on the line above. Every value in it is one
   * underscore and three zero-padded digits, so string order matches numeric order, with "_009"
   * sorting before "_010". "_000" differs from the "__000" of USAGE_ADD_MGMTDB only by the second
   * underscore.
   */
  public static final String  DEFINE_FSTYPE =
                                         "_001";
  public static final String  DEFINE_FSOPTION_LIST =
                                         "_002";
  public static final String  DEFINE_DESCRIPTION =
                                         "_003";
  public static final String  DEFINE_APPLICATION_ID =
                                         "_004";
  /**
   * DEFINE_AUTOSTART here and INVALID_AUTOSTART_VALUE at 1012 share a subject across families, as
   * do DEFINE_FSTYPE at "_001" and INVALID_FS_TYPE at 1011. Values from the two families cannot
   * collide, because every value here starts with an underscore and no numeric id does.
   */
  public static final String  DEFINE_AUTOSTART =
                                         "_005";
  public static final String  DEFINE_HELP =
                                         "_006";
  public static final String  DEFINE_NODE =
                                         "_007";
  public static final String  DEFINE_VERBOSE =
                                         "_008";
  /**
   * Several force-related names hold separate values in this family: DEFINE_FORCE_REMOVE "_009",
   * DEFINE_FORCE_STOP "_010", DEFINE_FORCE_FLAG "_011", DEFINE_SVC_FORCE_MODIFY "_025" and
   * DEFINE_FORCE_MODIFY "_039". Each has to be chosen by its exact name.
   */
  public static final String  DEFINE_FORCE_REMOVE =
                                         "_009";
  public static final String  DEFINE_FORCE_STOP =
                                         "_010";
  public static final String  DEFINE_FORCE_FLAG =
                                         "_011";
  public static final String  DEFINE_RMI_PORT =
                                         "_012";

  /**
   * The three ADMINHELP_ONLY ids run stop, enable, disable at "_013" to "_015", an order that
   * differs from the enabled-then-disabled order of the numeric pairs.
   */
  public static final String  DEFINE_STOP_ADMINHELP_ONLY =
                                         "_013";
  public static final String  DEFINE_ENABLE_ADMINHELP_ONLY =
                                         "_014";
  public static final String  DEFINE_DISABLE_ADMINHELP_ONLY =
                                         "_015";
  public static final String  DEFINE_PROXY =
                                         "_016";
  public static final String  DEFINE_RIM =
                                         "_017";
  public static final String  DEFINE_SUBNET_MGMTLSNR =
                                         "_018";
  public static final String  DEFINE_NODE_MODIFY_INSTANCE =
                                         "_019";
  /**
   * The two update-GNS ids at "_020" and "_021" are neighbours in this family, with no numeric
   * link to the GNS_UPDATE_ messages at 1022 to 1027.
   */
  public static final String  DEFINE_UPDATE_GNS_NAMETTL =
                                         "_020";
  public static final String  DEFINE_UPDATE_GNS_INSTANCE =
                                         "_021";
  public static final String  DEFINE_CATEGORY =
                                         "_022";
  public static final String  DEFINE_GNS_MODIFY_CLIENTDATA =
                                         "_023";
  public static final String  DEFINE_GLOBAL_OVERRIDE_REMOVE =
                                         "_024";
  public static final String  DEFINE_SVC_FORCE_MODIFY =
                                         "_025";
  public static final String  DEFINE_ADD_ASMLSNR =
                                         "_026";
  public static final String  DEFINE_ADD_RIMLSNR =
                                         "_027";
  public static final String  DEFINE_ADD_SUBNET_LSNR =
                                         "_028";
  /**
   * The source and target pairs list SRCN before TRGN, first for IOSERV at "_029" and "_030", then
   * for ASM at "_031" and "_032". The node pair DEFINE_SRC_NODE and DEFINE_DEST_NODE lives in the
   * double-underscore family at "__157" and "__187".
   */
  public static final String  DEFINE_IOSERV_SRCN =
                                         "_029";
  public static final String  DEFINE_IOSERV_TRGN =
                                         "_030";
  public static final String  DEFINE_ASM_SRCN =
                                         "_031";
  public static final String  DEFINE_ASM_TRGN =
                                         "_032";
  /**
   * The environment ids run setenv VIP, setenv ONS, unsetenv VIP, unsetenv ONS, so each unset form
   * is its set form plus two: "_033" + 2 gives "_035", and "_034" + 2 gives "_036".
   */
  public static final String  DEFINE_SETENV_VIP =
                                         "_033";
  public static final String  DEFINE_SETENV_ONS =
                                         "_034";
  public static final String  DEFINE_UNSETENV_VIP =
                                         "_035";
  public static final String  DEFINE_UNSETENV_ONS =
                                         "_036";
  public static final String  DEFINE_START_CONCURRENCY =
                                         "_037";
  public static final String  DEFINE_STOP_CONCURRENCY =
                                         "_038";
  public static final String  DEFINE_FORCE_MODIFY =
                                         "_039";
  public static final String  DEFINE_PQ_POOL =
                                         "_040";
  public static final String  DEFINE_COUNT_IOSERVER =
                                         "_041";
  /**
   * GNS_RECORD_TTL, GNS_NAME_LEASE and the three other GNS_RECORD_ names take "_042" to "_046"
   * without a DEFINE_ prefix. They still belong to this family, like the DEFINE_ ids around them.
   */
  public static final String  GNS_RECORD_TTL =
                                         "_042";
  public static final String  GNS_NAME_LEASE =
                                         "_043";
  public static final String  GNS_RECORD_UNIQUE =
                                         "_044";
  public static final String  GNS_RECORD_FLAGS =
                                         "_045";
  public static final String  GNS_RECORD_SRV =
                                         "_046";

  /**
   * The PQ ids here are "_047" and "_048", apart from DEFINE_PQ_POOL at "_040". The numeric PQ
   * messages at 1088 to 1094 have no numeric link to them.
   */
  public static final String  DEFINE_MODIFY_PQ_SERVICE =
                                         "_047";
  public static final String  DEFINE_PQ =
                                         "_048";

  public static final String  DEFINE_CANONICAL_VOLUME_DEVICE =
                                         "_049";
  /**
   * DEFINE_HAVIP_DESCRIPTION jumps from "_049" to "_057", and the next value after it is "_070".
   * No constant in this interface holds "_050" to "_056" or "_058" to "_069".
   */
  public static final String  DEFINE_HAVIP_DESCRIPTION =
                                         "_057";

  /**
   * The listener update ids take "_070" and "_071", the first values after that gap. "_069"
   * belongs to no constant, while "__069" is USAGE_SI_UPDATE_LISTENER in the other family.
   */
  public static final String DEFINE_LSNR_UPDATE_ASM =
                                         "_070";
  public static final String DEFINE_LSNR_UPDATE_REMOVE =
                                         "_071";
  public static final String DEFINE_SESSION_NOREPLAY =
                                         "_072"; 
  /**
   * DEFINE_FSOPTION_LIST_WIN at "_073" is a separate id from DEFINE_FSOPTION_LIST at "_002", and
   * INVALID_OPTION_WIN at 1129 is separate again. Each name maps to exactly one value.
   */
  public static final String DEFINE_FSOPTION_LIST_WIN =
                                         "_073";
  public static final String DB_CONFIG_ORACLE_HOME_ON_NODE =
                                         "_074";
  public static final String DEFINE_GHC_STORAGE =
                                         "_075";                                       
  public static final String DEFINE_GSM_FLAGS =
                                         "_076";
  public static final String DEFINE_AUX_VOLUMES =
                                         "_077";

  /**
   * DEFINE_IOSERVER_COUNT at "_078" and DEFINE_COUNT_IOSERVER at "_041" use the same words in a
   * different order and hold different values. Reordering the words in a reference therefore
   * changes the entry it selects.
   */
  public static final String DEFINE_IOSERVER_COUNT          =                                       "_078";      

  public static final String DEFINE_DETAIL_LSNR_INFO          =                                       "_079";      

  public static final String DEFINE_STOPOPT_OMOTION  =                                              "_080";

  /**
   * The CHA_ ids from "_081" to "_087" follow no paired order: database with and without
   * calibration, host, database not monitored, database monitored, host not monitored, host with
   * calibration. Each has to be picked by name. Their digits recur in the double-underscore
   * family, where "__081" is USAGE_SETENV_CHA, so the leading underscores have to be kept exactly.
   */
  public static final String CHA_DB_MONITOR_WITH_CALIB =                                            "_081";
  public static final String CHA_DB_NOT_MONITOR_WITH_CALIB =                                        "_082";
  public static final String CHA_HOST_MONITOR  =                                                    "_083";
  public static final String CHA_DB_NOT_MONITOR =                                                   "_084";
  public static final String CHA_DB_MONITOR =                                                       "_085";
  public static final String CHA_HOST_NOT_MONITOR =                                                 "_086";
  public static final String CHA_HOST_MONITOR_WITH_CALIB =                                          "_087";
  
  public static final String DEFINE_MODIFY_USER =                                                   "_088";

  /**
   * DEFINE_ALL and DEFINE_MODEL take "_089" and "_090", between DEFINE_MODIFY_USER at "_088" and
   * the cluster monitoring run that starts at "_091".
   */
  public static final String  DEFINE_ALL =                                                          "_089";
  public static final String  DEFINE_MODEL =                                                        "_090";
  /**
   * From "_091" to "_102" the ids form six monitor and not-monitor pairs, the monitored form odd
   * and its partner the next even number. Cluster takes "_091" and "_092", cluster host "_093" and
   * "_094", and so on through database server pool at "_101" and "_102".
   */
  public static final String  CHA_CLUSTER_MONITOR =                                                 "_091";
  public static final String  CHA_CLUSTER_NOT_MONITOR =                                             "_092";
  public static final String  CHA_CLUSTER_HOST_MONITOR =                                            "_093";
  public static final String  CHA_CLUSTER_HOST_NOT_MONITOR =                                        "_094";
  public static final String  CHA_CLUSTER_SERVER_POOL_MONITOR =                                   "_095";
  public static final String  CHA_CLUSTER_SERVER_POOL_NOT_MONITOR =                               "_096";
  public static final String  CHA_CLUSTER_DB_MONITOR =                                              "_097";
  public static final String  CHA_CLUSTER_DB_NOT_MONITOR =                                          "_098";
  public static final String  CHA_CLUSTER_DB_HOST_MONITOR =                                         "_099";
  public static final String  CHA_CLUSTER_DB_HOST_NOT_MONITOR =                                     "_100";
  public static final String  CHA_DB_SRVPOOL_MONITOR =                                              "_101";
  public static final String  CHA_DB_SRVPOOL_NOT_MONITOR =                                          "_102";
  /**
   * The HAS_MODEL and USE_MODEL ids take "_103" to "_110" as four pairs, but the order inside the
   * pairs changes. HOST puts HAS first at "_103" and "_104", while the CLUSTER_SRVPOOL, DB_HOST
   * and DB_SRVPOOL pairs put USE first, as in "_105" and "_106". Neither word is tied to odd or
   * even values.
   */
  public static final String  CHA_HOST_HAS_MODEL =                                                  "_103";
  public static final String  CHA_HOST_USE_MODEL =                                                  "_104";
  public static final String  CHA_CLUSTER_SRVPOOL_USE_MODEL =                                       "_105";
  public static final String  CHA_CLUSTER_SRVPOOL_HAS_MODEL =                                       "_106";
  public static final String  CHA_DB_HOST_USE_MODEL =                                               "_107";
  public static final String  CHA_DB_HOST_HAS_MODEL =                                               "_108";
  public static final String  CHA_DB_SRVPOOL_USE_MODEL =                                            "_109";
  public static final String  CHA_DB_SRVPOOL_HAS_MODEL =                                            "_110";
  
  /**
   * DEFINE_PROXY_CONF at "_111" and DEFINE_PROXY at "_016" are distinct ids in the same family.
   */
  public static final String  DEFINE_PROXY_CONF  =                                                  "_111";
  /**
   * The database and service status ids fill "_112" to "_119" without gaps. The same digits name
   * other things in the double-underscore family: "__112" is ADMIN_DB_NODES and "__115" is
   * DB_NAME_RUNNING. A value with one underscore fewer or more therefore points at a different
   * entry.
   */
  public static final String  DBNAME_NOT_RUNNING  =                                                 "_112";
  
  public static final String  INST_DB_RUN  =                                                        "_113";
  public static final String  DBNAME_DISABLED  =                                                    "_114";
  public static final String  SERV_DB_DISABLED                                                      = "_115";
  public static final String  SERV_DB_NOT_RUN                                                       = "_116";
  public static final String  SERV_DB_RUN_NODES                                                     = "_117";
  public static final String  SERV_DB_RUN                                                           = "_118";
  public static final String  DB_NOT_RUNNING_SPOOL                                                  = "_119";
  /**
   * The OVMM ids run from "_120" to "_127". DEFINE_OVMM_USERNAME, WALLET, OVMMHOST and OVMMPORT
   * come first, then OVMM_HOST and OVMM_PORT, then DEFINE_HTTP_PORT at "_126" and OVMM_USERNAME at
   * "_127". The DEFINE_ and plain forms of host, port and user name are separate ids, and "_127"
   * is the highest value in this family.
   */
  public static final String  DEFINE_OVMM_USERNAME                                                  = "_120";
  public static final String  DEFINE_OVMM_WALLET                                                    = "_121";
  public static final String  DEFINE_OVMM_OVMMHOST                                                  = "_122";
  public static final String  DEFINE_OVMM_OVMMPORT                                                  = "_123";
  public static final String  OVMM_HOST                                                             = "_124";
  public static final String  OVMM_PORT                                                             = "_125";
  public static final String  DEFINE_HTTP_PORT                                                      = "_126";
  public static final String  OVMM_USERNAME                                                         = "_127";
  
  
  /* add mgmtdb */
  public static final String  USAGE_ADD_MGMTDB =                                            "__000";
  
  /* modify mgmtdb */
  public static final String  USAGE_MODIFY_MGMTDB =                                         "__001";
  
  /* config mgmtdb */
  public static final String  USAGE_CONFIG_MGMTDB =                                         "__002";
  
  /* start mgmtdb */
  public static final String  USAGE_START_MGMTDB =                                          "__003";
  
  /* stop mgmtdb */
  public static final String  USAGE_STOP_MGMTDB =                                           "__004";
  
  /* status mgmtdb */
  public static final String  USAGE_STATUS_MGMTDB =                                         "__005";
  
  /* enable mgmtdb */
  public static final String  USAGE_ENABLE_MGMTDB =                                         "__006";
  
  /* disable mgmtdb */
  public static final String  USAGE_DISABLE_MGMTDB =                                        "__007";
  
  /* setenv mgmtdb */
  public static final String  USAGE_SETENV_MGMTDB =                                         "__008";
  
  /* getenv mgmtdb */
  public static final String  USAGE_GETENV_MGMTDB =                                         "__009";
  
  /* unsetenv mgmtdb */
  public static final String  USAGE_UNSETENV_MGMTDB =                                       "__010";
  
  /* remove mgmtdb */
  public static final String  USAGE_REMOVE_MGMTDB =                                         "__011";
  
  /* add mgmtlsnr */
  public static final String  USAGE_ADD_MGMTLSNR =                                          "__012";
  
  /* modify mgmtlsnr */
  public static final String  USAGE_MODIFY_MGMTLSNR =                                       "__013";
  
  /* config mgmtlsnr */
  public static final String  USAGE_CONFIG_MGMTLSNR =                                       "__014";
  
  /* start mgmtlsnr */
  public static final String  USAGE_START_MGMTLSNR =                                        "__015";
  
  /* stop mgmtlsnr */
  public static final String  USAGE_STOP_MGMTLSNR =                                         "__016";
  
  /* status mgmtlsnr */
  public static final String  USAGE_STATUS_MGMTLSNR =                                       "__017";

  /* enable mgmtlsnr */
  public static final String  USAGE_ENABLE_MGMTLSNR =                                       "__019";
  
  /* disable mgmtlsnr */
  public static final String  USAGE_DISABLE_MGMTLSNR =                                      "__020";
  
  /* setenv mgmtlsnr */
  public static final String  USAGE_SETENV_MGMTLSNR =                                       "__021";
  
  /* getenv mgmtlsnr */
  public static final String  USAGE_GETENV_MGMTLSNR =                                       "__022";
  
  /* unsetenv mgmtlsnr */
  public static final String  USAGE_UNSETENV_MGMTLSNR =                                     "__023";
  
  /* remove mgmtlsnr */
  public static final String  USAGE_REMOVE_MGMTLSNR =                                       "__024";  

  /* Purpose - add mgmtdb */
  public static final String  ADD_MGMTDB_PURPOSE =                                          "__025";
  
  /* Purpose - config mgmtdb */
  public static final String  CONFIG_MGMTDB_PURPOSE =                                       "__026";
  
  /* Purpose - start mgmtdb */
  public static final String  START_MGMTDB_PURPOSE =                                        "__027";
  
  /* Purpose - stop mgmtdb */
  public static final String  STOP_MGMTDB_PURPOSE =                                         "__028";
  
  /* Purpose - status mgmtdb */
  public static final String  STATUS_MGMTDB_PURPOSE =                                       "__029";
  
  /* Purpose - enable mgmtdb */
  public static final String  ENABLE_MGMTDB_PURPOSE =                                       "__030";
  
  /* Purpose - disable mgmtdb */
  public static final String  DISABLE_MGMTDB_PURPOSE =                                      "__031";
  
  /* Purpose - modify mgmtdb */
  public static final String  MODIFY_MGMTDB_PURPOSE =                                       "__032";
  
  /* Purpose - remove mgmtdb */
  public static final String  REMOVE_MGMTDB_PURPOSE =                                       "__033";

  /* Purpose - getenv mgmtdb */
  public static final String  GETENV_MGMTDB_PURPOSE =                                       "__034";
  
  /* Purpose - setenv mgmtdb */
  public static final String  SETENV_MGMTDB_PURPOSE =                                       "__035";
  
  /* Purpose - unsetenv mgmtdb */
  public static final String  UNSETENV_MGMTDB_PURPOSE =                                     "__036";
  
  /* Purpose - add mgmtlsnr */
  public static final String  ADD_MGMTLSNR_PURPOSE =                                        "__037";
  
  /* Purpose - config mgmtlsnr */
  public static final String  CONFIG_MGMTLSNR_PURPOSE =                                     "__038";
  
  /* Purpose - start mgmtlsnr */
  public static final String  START_MGMTLSNR_PURPOSE =                                      "__039";
  
  /* Purpose - stop mgmtlsnr */
  public static final String  STOP_MGMTLSNR_PURPOSE =                                       "__040";
  
  /* Purpose - enable mgmtlsnr */
  public static final String  ENABLE_MGMTLSNR_PURPOSE =                                     "__041";
  
  /* Purpose - disable mgmtlsnr */
  public static final String  DISABLE_MGMTLSNR_PURPOSE =                                    "__042";
  
  /* Purpose - modify mgmtlsnr */
  public static final String  MODIFY_MGMTLSNR_PURPOSE =                                     "__043";
  
  /* Purpose - remove mgmtlsnr */
  public static final String  REMOVE_MGMTLSNR_PURPOSE =                                     "__044";
  

  /* Purpose - getenv mgmtlsnr */
  public static final String  GETENV_MGMTLSNR_PURPOSE =                                     "__047";
  
  /* Purpose - setenv mgmtlsnr */
  public static final String  SETENV_MGMTLSNR_PURPOSE =                                     "__048";
  
  /* Purpose - unsetenv mgmtlsnr */
  public static final String  UNSETENV_MGMTLSNR_PURPOSE =                                   "__049";
  
  /* Purpose - status mgmtlsnr */
  public static final String  STATUS_MGMTLSNR_PURPOSE =                                     "__050";


  /* Purpose - relocate mgmtdb */
  public static final String  RELOCATE_MGMTDB_PURPOSE =                                     "__051";

  /* relocate mgmtdb */
  public static final String  USAGE_RELOCATE_MGMTDB =                                       "__052";
  
  /* relocate ioserver */
  public static final String  USAGE_RELOCATE_IOSERVER =                                     "__053";

  /* Purpose - relocate ioserver */
  public static final String  RELOCATE_IOSERVER_PURPOSE =                                   "__054";

  /* relocate asm */
  public static final String  USAGE_RELOCATE_ASM =                                          "__055";

  /* Purpose - relocate asm */
  public static final String  RELOCATE_ASM_PURPOSE =                                        "__056";

  /* backward compatability */
  public static final String  USAGE_BACKWARD_COMPATABILITY_CONFIG =                                        "__058";
  /**
   * The three backward-compatibility ids take "__058" to "__060". "__057" just before them belongs
   * to no constant, and neither do "__018", "__045", "__046", "__070" to "__073" or "__192"
   * elsewhere in this family.
   */
  public static final String  USAGE_BACKWARD_COMPATABILITY_CONFIG_DB =                                     "__059";
  public static final String  USAGE_BACKWARD_COMPATABILITY_CONFIG_VERSION =                                "__060";
  
  /* add nodeapps */
  public static final String  USAGE_ADD_NODEAPPS =                                          "__061";
  
  /* modify nodeapps */
  public static final String  USAGE_MODIFY_NODEAPPS =                                       "__062";
  
  /* add vip */
  public static final String  USAGE_ADD_VIP =                                               "__063";
  
  /* modify vip */
  public static final String  USAGE_MODIFY_VIP =                                            "__064";
  
  /* modify gns */
  public static final String  USAGE_MODIFY_GNS =                                            "__065";
  
  /* add gns */
  public static final String  USAGE_ADD_GNS =                                               "__066";

  /* add havip */
  public static final String  USAGE_ADD_HAVIP =                                             "__067";
  
  /* modify havip */
  public static final String  USAGE_MODIFY_HAVIP =                                          "__068";

  /* update listener */
  public static final String  USAGE_SI_UPDATE_LISTENER =                                    "__069";

  /* enable cha */
  public static final String  USAGE_ENABLE_CHA =                                            "__074";
  
  /* disable cha */
  public static final String  USAGE_DISABLE_CHA =                                           "__075";
  
  /* add cha */
  public static final String  USAGE_ADD_CHA =                                               "__076";
  
  /* start cha */
  public static final String  USAGE_START_CHA =                                             "__077";
  
  /* stop cha */
  public static final String  USAGE_STOP_CHA =                                              "__078";
  
  /* config cha */
  public static final String  USAGE_CONFIG_CHA =                                            "__079";
  
  /* remove cha */
  public static final String  USAGE_REMOVE_CHA =                                            "__080";  
  
  /* setenv cha */
  public static final String  USAGE_SETENV_CHA =                                            "__081";  
  
  /* unsetenv cha */
  public static final String  USAGE_UNSETENV_CHA =                                          "__082";               
  
  /* getenv cha */
  public static final String  USAGE_GETENV_CHA =                                            "__083";
  
  /* status cha */
  public static final String  USAGE_STATUS_CHA =                                            "__084";

  /* Purpose - enable cha*/
  public static final String  ENABLE_CHA_PURPOSE =                                          "__085";
  
  /* Purpose - disable cha*/
  public static final String  DISABLE_CHA_PURPOSE =                                         "__086";
  
  /* Purpose - add cha*/
  public static final String  ADD_CHA_PURPOSE =                                             "__087";
  
  /* Purpose - start cha*/
  public static final String  START_CHA_PURPOSE =                                           "__088";
  
  /* Purpose - stop cha*/
  public static final String  STOP_CHA_PURPOSE =                                            "__089";
  
  /* Purpose - config cha*/
  public static final String  CONFIG_CHA_PURPOSE =                                         "__090";
  
  /* Purpose - remove cha*/
  public static final String  REMOVE_CHA_PURPOSE =                                         "__091"; 
  
  /* Purpose - setenv cha*/
  public static final String  SETENV_CHA_PURPOSE =                                         "__092";  
  
  /* Purpose - unsetenv cha*/
  public static final String  UNSETENV_CHA_PURPOSE =                                       "__093"; 
  
  /* Purpose - getenv cha*/
  public static final String  GETENV_CHA_PURPOSE =                                         "__094";
  
  /* Purpose - status cha*/
  public static final String  STATUS_CHA_PURPOSE =                                         "__095";
  
  /* monitor database */
  public static final String  USAGE_MONITOR_DB =                                            "__096";
  
  /* unmonitor database */
  public static final String  USAGE_UNMONITOR_DB =                                          "__097";
  
  /* monitor host */
  public static final String  USAGE_MONITOR_HOST =                                          "__098";
  
  /* unmonitor host */
  public static final String  USAGE_UNMONITOR_HOST =                                        "__099";

  /* Purpose - monitor dtabase*/
  public static final String  MONITOR_DB_PURPOSE =                                          "__100";
  
  /* Purpose - unmonitor database*/
  public static final String  UNMONITOR_DB_PURPOSE =                                        "__101";
  
  /* Purpose - monitor host*/
  public static final String  MONITOR_HOST_PURPOSE =                                        "__102";
  
  /* Purpose - unmonitor host*/
  public static final String  UNMONITOR_HOST_PURPOSE =                                      "__103";

  /* description-monitor */
  public static final String  VERB_MONITOR_DESCRIPTION =                                    "__104";
  
  /* description-unmonitor */
  public static final String  VERB_UNMONITOR_DESCRIPTION =                                  "__105";

  /* relocate fs */
  public static final String  USAGE_RELOCATE_FS =                                           "__106";
  
  /* Purpose - relocate fs */
  public static final String  RELOCATE_FS_PURPOSE =                                         "__107";  
  
  /* sysdba */
  public static final String  SYSDBA =                                                      "__108";
    
  /* sysoper */
  public static final String  SYSOPER =                                                     "__109";

  /**
   * The ids from "__110" to "__116" carry DEFINE_, ADMIN_ and DB_ names rather than USAGE_ or
   * _PURPOSE ones, so this family is not limited to usage and purpose texts. DEFINE_NODE_STAT_CHA
   * at "__110" has no numeric link to DEFINE_NODE at "_007".
   */
  public static final String DEFINE_NODE_STAT_CHA  =                                        "__110";
  public static final String DEFINE_SERV_POOL_STAT_CHA =                                    "__111";
  public static final String ADMIN_DB_NODES =                                               "__112";
  public static final String DEFINE_ADD_DBROLE =                                            "__113";
  public static final String DB_RUNNING_STAT =                                              "__114";
  public static final String DB_NAME_RUNNING =                                              "__115"; 
  public static final String DB_RUN_WITH_SERV_STAT =                                        "__116"; 
  
  /**
   * Usage and purpose ids pair up with offsets that change from block to block. Here the purpose
   * "__117" comes one before the usage "__118", and the same holds for "__119" and "__120" and for
   * "__121" and "__122". The CHA_ purposes are their usage ids plus 11 ("__076" and "__087" for
   * add), the VM_ ones plus 10 and the OVMM ones plus 4. The mgmtdb purposes at "__025" to "__036"
   * follow a different verb order from the usages at "__000" to "__011".
   */
  public static final String  UPDATE_INSTANCE_PURPOSE  =                                    "__117";
  
  /* update instance */
  public static final String  USAGE_UPDATE_INSTANCE                                         = "__118";
   
  /* Purpose - update database*/
  public static final String UPDATE_SI_DATABASE_PURPOSE                                     =  "__119";
  
  /* update database */
  public static final String  USAGE_SI_UPDATE_DATABASE                                      = "__120";

  /* Purpose - update mgmtdb*/
  public static final String UPDATE_MGMTDB_PURPOSE                                          =  "__121";
  
  /* update mgmtdb */
  public static final String  USAGE_UPDATE_MGMTDB                                           = "__122";
  
  /* server pool name */
  public static final String DEFINE_SRVPOOL_NAME                                            =  "__123";
  
  /* config service */
  public static final String USAGE_SI_CONFIG_SERV                                           =  "__124";
  
  /* status service */
  public static final String USAGE_SI_STAT_SERV  =                                          "__125";

  /**
   * DEFINE_THISVERSION_STAT, STAT_DB_VERSION, DEFINE_THISHOME_STAT and DEFINE_FAILOVER_STOP_INST
   * run from "__126" to "__129" with no gap.
   */
  public static final String DEFINE_THISVERSION_STAT =                                      "__126";
  public static final String STAT_DB_VERSION  =                                             "__127";
  public static final String DEFINE_THISHOME_STAT =                                         "__128";
  public static final String DEFINE_FAILOVER_STOP_INST =                                    "__129";

  /**
   * PDBNAME and PDBSVC take "__130" and "__131", and the VM block starts directly after at
   * "__132". Its ten usage ids, "__132" to "__141", and its ten purposes, "__142" to "__151", list
   * the verbs in the same order, so each purpose is its usage plus 10.
   */
  public static final String PDBNAME                =                                        "__130";
  public static final String PDBSVC                 =                                        "__131";
  /* add vm */
  public static final String  USAGE_ADD_VM =                                                "__132";

  /* config vm */
  public static final String  USAGE_CONFIG_VM =                                             "__133";  
  
  /* disable vm */
  public static final String  USAGE_DISABLE_VM =                                            "__134";
 
  /* enable vm */
  public static final String  USAGE_ENABLE_VM =                                             "__135";

  /* modify vm */
  public static final String  USAGE_MODIFY_VM =                                             "__136";

  /* relocate vm */
  public static final String  USAGE_RELOCATE_VM =                                           "__137";

  /* remove vm */
  public static final String  USAGE_REMOVE_VM =                                             "__138";

  /* start vm */
  public static final String  USAGE_START_VM =                                              "__139";
  
  /* stop vm */
  public static final String  USAGE_STOP_VM =                                               "__140";
  
  /* status vm */
  public static final String  USAGE_STATUS_VM =                                             "__141";
    
  /* Purpose - add vm*/
  public static final String  ADD_VM_PURPOSE =                                              "__142";
  
  /* Purpose - config vm*/
  public static final String  CONFIG_VM_PURPOSE =                                           "__143";
 
  /* Purpose - disable vm*/
  public static final String  DISABLE_VM_PURPOSE =                                          "__144";
 
  /* Purpose - enable vm*/
  public static final String  ENABLE_VM_PURPOSE =                                           "__145";

  /* Purpose - modify vm*/
  public static final String  MODIFY_VM_PURPOSE =                                           "__146";

  /* Purpose - relocate vm*/
  public static final String  RELOCATE_VM_PURPOSE =                                         "__147";

  /* Purpose - remove vm*/
  public static final String  REMOVE_VM_PURPOSE =                                           "__148";
  
  /* Purpose - start vm*/
  public static final String  START_VM_PURPOSE =                                            "__149";
  
  /* Purpose - stop vm*/
  public static final String  STOP_VM_PURPOSE =                                             "__150";
  
  /* Purpose - status vm*/
  public static final String  STATUS_VM_PURPOSE =                                           "__151";
  
  /* DEFINE VM_RESOURCE_NAME*/
  public static final String   DEFINE_VM_NAME =                                             "__152";
  /** DEFINE Virtual Machine Provider(s) */
  public static final String DEFINE_VM =                                                    "__153";

  /** DEFINE virtual machine Provider*/
  public static final String DEFINE_VM_LIST =                                               "__154";

  /* DEFINE ADD virtual machine*/
  public static final String  DEFINE_ADDVM_LIST =                                           "__155";
    
  /* DEFINE REMOVE virtual machine*/
  public static final String  DEFINE_REMOVEVM_LIST =                                        "__156";
  
  /* DEFINE SRC node for relocatevm operation */
  public static final String  DEFINE_SRC_NODE =                                             "__157";

  /* DEFINE VM_CHECK_INTERVAL*/
  public static final String   DEFINE_VM_CHECK_INTERVAL =                                   "__158";
  /* DEFINE VM_STOP_TIMEOUT*/
  public static final String   DEFINE_VM_STOP_TIMEOUT =                                     "__159";
  /* DEFINE VM_NODE_LIST*/
  public static final String   DEFINE_VM_NODE_LIST =                                        "__160";
  
  /*STATUS VM RUNNING ON NODE TMPLTE */
  public static final String   STATUS_VM_RUNNING_ON_NODE =                                  "__161";
  /*STATUS VM RESOURCE NOT RUNNING ON NODE TMPLTE */
  public static final String   STATUS_VM_RES_NOT_RUNNING_ON_NODE =                          "__162";
  /*STATUS VM RESOURCE IS NOT RUNNING TMPLTE */
  public static final String   STATUS_VM_NOT_RUNNING =                                      "__163";
  /*STATUS VM MSG*/
  public static final String   STATUS_VM =                                                  "__164";

  /*The name of VM Resource*/
  public static final String VM_RESOURCE_NAME                =                               "__165";
  /*Virtual machine*/
  public static final String CONFIG_VM_LIST                =                                 "__166";
  /*OVMM_VM_ID_LIST*/
  public static final String OVMM_VM_ID_LIST                =                                "__167";
  /*OVMM_VM_NAME_LIST*/
  public static final String OVMM_VM_NAME_LIST                =                              "__168";  
  /*VM_SERVERPOOL*/
  public static final String VM_SERVERPOOL                  =                               "__169";
  /*VM_SERVERCATEGORY*/
  public static final String VM_SERVERCATEGORY              =                               "__170";

  /*NODE_NAME */
  public static final String VM_NODE =                                                      "__171";
  /*VM_STOP_TIMEOUT*/
  public static final String VM_STOP_TIMEOUT                =                               "__172";
  /*VM_CHECK_INTERVAL*/
  public static final String VM_CHECK_INTERVAL                =                              "__173";

  /*VM ENBLED*/
  public static final String VM_RESOURCE_ENABLED =                                           "__174";
  /*VM DISABLED*/
  public static final String VM_RESOURCE_DISABLED =                                          "__175";
  /*VM_ENABLED_NODES*/
  public static final String VM_ENABLED_NODES =                                              "__176";
  /*VM DISABLED on NODES*/
  public static final String VM_DISABLED_NODES =                                             "__177";
  /*VM DISABLED*/
  public static final String VM_DISABLED_VMS =                                               "__178";
  /* add ovmm*/
  public static final String USAGE_ADD_OVMM                =                                "__179";
  /* modify ovmm*/
  public static final String USAGE_MODIFY_OVMM                =                             "__180";

  /* configure ovmm*/
  public static final String  USAGE_CONFIG_OVMM =                                           "__181";

  /*remove ovmm*/
  public static final String USAGE_REMOVE_OVMM                =                             "__182";

  /*Add OVMM PURPOSE*/
  public static final String ADD_OVMM_PURPOSE                =                                "__183";
  /*MODIFY OVMM PURPOSE*/
  public static final String MODIFY_OVMM_PURPOSE                =                             "__184";
  /* Purpose - config ovmm*/
  public static final String CONFIG_OVMM_PURPOSE                      =                     "__185";
  /*REMOVE OVMM PURPOSE*/
  public static final String REMOVE_OVMM_PURPOSE                      =                     "__186";
  
  /** DEFINE DEST node for relocatevm operation */
  public static final String DEFINE_DEST_NODE                                              = "__187";
  /*tmplet for disable vm*/
  public static final String USAGE_DISABLE_VM_NEW                = "__188";
  /*tmplet for EnABLE vm*/
  public static final String USAGE_ENABLE_VM_NEW                 = "__189";
  /*tmplet for modify vm*/
  public static final String USAGE_MODIFY_VM_NEW                 = "__190";
  /*tmplet for RELOCATE vm*/
  public static final String USAGE_RELOCATE_VM_NEW               = "__191";
  /*new srvctl noun for cluster */
  public static final String USAGE_SRVCTL_NOUN_CLUSTER_NEW                 = "__193";
  /**
   * DUMMY holds "99999", a five-digit value with no underscore, 98737 above the highest other
   * numeric id, 1262. The double-underscore family above it ends at "__193" with "__192"
   * unassigned. Its _NEW usage ids, "__188" to "__191", cover disable, enable, modify and relocate
   * in the same order as "__134" to "__137", each 54 higher.
   */
  public static final String DUMMY                                         = "99999";
}
