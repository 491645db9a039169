package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds one MsgObj array per command form, each built from message-bundle keys. Every array is an
 * instance field, so its getMsg calls run again each time an Output is constructed.
 */
class Output implements Constants
{

    /**
     * The three bundles are static and are read by the instance initializers below. They must be
     * assigned before the first Output is constructed, or every getMsg call gets whatever value
     * the field holds at that moment.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;

    /**
     * Each array follows the same layout: two header entries with keys beginning "__" (command
     * line, then description), then one entry per option. An option entry pairs a bundle key with
     * the OptEnum it describes. The key alone does not identify a message; the same key string can
     * appear under a different bundle.
     */
    private MsgObj[] syntax4RemoveNetwork = 
    {
      getMsg(msgBndl_Prko, "__696"),        // add_usage_header 'remove network'
      getMsg(msgBndl_Prko, "__700"),        // add_usage_header  Remove network {desc}
      getMsg(msgBndl_Prko, "_252",  OptEnum.NETNUM),  // str add_opt_arg '-netnum'
      getMsg(msgBndl_Prko, "_251",  OptEnum.ALL),     // mex  {-all}
      getMsg(msgBndl_Prkz, "_003",  OptEnum.FORCE),   // sng  {-force}
      getMsg(msgBndl_Prkz, "_001",  OptEnum.VERBOSE), // sng  {-verbose}
      getMsg(msgBndl_Prkz, "_002",  OptEnum.HELP)     // sng  {-help}
    };

    /**
     * The diskgroup, ASM and listener forms take their -force and -help text from Prko keys "_067"
     * and "_054". The network form takes its -force and -help text from Prkz instead.
     */
    private MsgObj[] syntax4RemoveDiskGroup =
    {
      getMsg(msgBndl_Prko, "__566"),        // add_usage_header 'remove diskgroup'
      getMsg(msgBndl_Prko, "__220"),        // add_usage_header  Remove Diskgroup {desc}
      getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP), // str add_opt_arg  '-diskgroup'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };

    /**
     * The -proxy entry is the only one here read from Prkf. The other option entries come from
     * Prko.
     */
    private MsgObj[] syntax4RemoveASM =
    {
      getMsg(msgBndl_Prko, "__527"),        // add_usage_header 'remove asm'
      getMsg(msgBndl_Prko, "__059"),        // add_usage_header  Remove ASM {desc}
      getMsg(msgBndl_Prkf, "_016",  OptEnum.PROXY),     // sng  {-proxy}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };

    /**
     * This is the silent-mode counterpart of syntax4RemoveASM. It has its own header keys and no
     * -proxy entry.
     */
    private MsgObj[] syntax4SIRemoveASM =
    {
      getMsg(msgBndl_Prko, "__539"),        // add_usage_header 'silent remove asm'
      getMsg(msgBndl_Prko, "__156"),        // add_usage_header  Remove ASM {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };

    private MsgObj[] syntax4RemoveListener =
    {
      getMsg(msgBndl_Prko, "__618"),        // add_usage_header 'remove listener'
      getMsg(msgBndl_Prko, "__075"),        // add_usage_header  Remove Listener(s) {desc}
      getMsg(msgBndl_Prko, "_213",  OptEnum.LISTENER),  // str add_opt_arg  '-listener'
      getMsg(msgBndl_Prko, "_218",  OptEnum.ALL),       // mex {-all}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };

    private MsgObj[] syntax4RemoveMgmtListener =
    {
      getMsg(msgBndl_Prkf, "__044"),        // add_usage_header 'remove mgmtlsnr'
      getMsg(msgBndl_Prkf, "__024"),        // add_usage_header Remove Cluster Mgmt Listener {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };

    /**
     * This silent listener form repeats the option entries of syntax4RemoveListener and differs
     * only in its two header keys.
     */
    private MsgObj[] syntax4SIRemoveListener =
    {
      getMsg(msgBndl_Prko, "__648"),        // add_usage_header 'silent remove listener'
      getMsg(msgBndl_Prko, "__122"),        // add_usage_header  Remove Listener(s) {desc}
      getMsg(msgBndl_Prko, "_213",  OptEnum.LISTENER),  // str add_opt_arg  '-listener'
      getMsg(msgBndl_Prko, "_218",  OptEnum.ALL),       // mex {-all}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };

    /**
     * The SCAN and SCAN-listener forms share the same option keys, including "_249" for -netnum.
     * The remove network form uses "_252" for the same OptEnum.NETNUM.
     */
    private MsgObj[] syntax4RemoveSCAN =
    {
      getMsg(msgBndl_Prko, "__285"),        // add_usage_header 'remove scan'
      getMsg(msgBndl_Prko, "__085"),        // add_usage_header Remove SCAN {desc}
      getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),    // str add_opt_arg  '-netnum number'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng {-force}
      getMsg(msgBndl_Prko, "_162",  OptEnum.NOPROMPT),  // sng {-noprompt}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    private MsgObj[] syntax4RemoveSCANListener =
    {
      getMsg(msgBndl_Prko, "__286"),        // add_usage_header 'remove scanlistener'
      getMsg(msgBndl_Prko, "__095"),        // add_usage_header Remove SCAN Listener(s) {desc}
      getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),    // str add_opt_arg  '-netnum number'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng {-force}
      getMsg(msgBndl_Prko, "_162",  OptEnum.NOPROMPT),  // sng {-noprompt}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    private MsgObj[] syntax4RemoveOC4J =
    {
      getMsg(msgBndl_Prko, "__287"),        // add_usage_header 'remove oc4j'
      getMsg(msgBndl_Prko, "__178"),        // add_usage_header  Remove ORACLE Java Container {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng {-force}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),   // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    private MsgObj[] syntax4RemoveGHS =
    {
      getMsg(msgBndl_Prko, "__731"),         // add_usage_header 'remove greenhouse'
      getMsg(msgBndl_Prko, "__741"),         // add_usage_header Remove a greenhouse instance {desc}
      getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),       // sng {-force}
      getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)         // sng {-help}
    };

    private MsgObj[] syntax4RemoveGHC =
    {
      getMsg(msgBndl_Prko, "__751"),         // add_usage_header 'remove greenhub'
      getMsg(msgBndl_Prko, "__761"),         // add_usage_header Remove a greenhub instance {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),       // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)         // sng {-help}
    };

    private MsgObj[] syntax4RemoveSrvpool =
    {
      getMsg(msgBndl_Prko, "__427"),        // add_usage_header 'remove srvpool -serverpool srvpoolname'
      getMsg(msgBndl_Prko, "__105"),        // add_usage_header  Remove server pool
      getMsg(msgBndl_Prko, "_129",  OptEnum.SERVERPOOL), // str add_opt_arg '-serverpool'
      getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),      // sng {-eval}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),   // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    /**
     * In this form the -force and -help entries come from Prkf keys "_009" and "_006", not from
     * the Prko keys used by most other forms.
     */
    private MsgObj[] syntax4RemoveFileSystem =
    {
      getMsg(msgBndl_Prko, "__444"),        // add_usage_header 'remove filesystem'
      getMsg(msgBndl_Prko, "__199"),        // add_usage_header  Remove file system
      getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),     // str add_opt_arg '-device'
      getMsg(msgBndl_Prkf, "_009",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prkf, "_006",  OptEnum.HELP)       // sng {-help}
    };

    /**
     * The header keys in this array and the next two carry no leading underscores. The shown code
     * gives no reason for that, so match each bundle's keys exactly as written.
     */
    private MsgObj[] syntax4RemoveEXPORTFS =
    {
      getMsg(msgBndl_Prkz, "1003"),        // add_usage_header 'remove exportfs'
      getMsg(msgBndl_Prkz, "1056"),        // add_usage_header  Remove existing file system export
      getMsg(msgBndl_Prko, "_288",  OptEnum.NAME),     // str add_opt_arg '-name'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    private MsgObj[] syntax4RemoveHAVIP =
    {
      getMsg(msgBndl_Prkz, "1002"),        // add_usage_header 'remove havip'
      getMsg(msgBndl_Prkz, "1047"),        // add_usage_header  Remove a HAVIP
      getMsg(msgBndl_Prko, "_289",  OptEnum.ID),      // str add_opt_arg '-id'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    /**
     * The "_284" entry has no OptEnum attached, so it is a plain text line and is not tied to any
     * option.
     */
    private MsgObj[] syntax4RemoveVolume =
    {
      getMsg(msgBndl_Prko, "__712"),        // add_usage_header 'remove volume'
      getMsg(msgBndl_Prko, "__720"),        // add_usage_header  Remove a volume from a diskgroup
      getMsg(msgBndl_Prko, "_200",  OptEnum.VOLUME),   // str add_opt_arg '-volume'
      getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),// str add_opt_arg '-diskgroup'
      getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),   // str add_opt_arg '-device'
      getMsg(msgBndl_Prko, "_284"),
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    private MsgObj[] syntax4RemoveONS =
    {
      getMsg(msgBndl_Prko, "__355"),        // add_usage_header 'remove ons'         
      getMsg(msgBndl_Prko, "__337"),        // add_usage_header  Remove Oracle Notification Service {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),  // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    private MsgObj[] syntax4RemoveGNS =
    {
      getMsg(msgBndl_Prko, "__435"),        // add_usage_header 'remove gns'         
      getMsg(msgBndl_Prko, "__367"),        // add_usage_header  Remove Grid Naming Service {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),  // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)      // sng {-help}
    };

    private MsgObj[] syntax4RemoveCVU =
    {
      getMsg(msgBndl_Prko, "__692"),        // add_usage_header 'remove cvu'
      getMsg(msgBndl_Prko, "__680"),        // add_usage_header  Cluster Verification Utility (CVU) {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };

    /**
     * Every entry here except -help is read from Prkz. The -name option is bound to
     * OptEnum.NAME_EXP, not OptEnum.NAME.
     */
    private MsgObj[] syntax4RemoveMOUNTFS =
    {
      getMsg(msgBndl_Prkz, "1088"),                         // add_usage_header 'remove mountfs'
      getMsg(msgBndl_Prkz, "1097"),                         // add_usage_header {desc}
      getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),    // str add_opt_arg '-name'
      getMsg(msgBndl_Prkz, "_040",  OptEnum.FORCE),    // sng '-force'
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)        // sng '-help'
    };

    /**
     * A single entry, bound to OptEnum.NAME, covers the whole "-name vmname | -all" alternative.
     * No separate ALL entry exists for this command.
     */
    private MsgObj[] syntax4RemoveVM =
    {
      getMsg(msgBndl_Prkf, "__148"),            // add_usage_header 'remove vm'
      getMsg(msgBndl_Prkf, "__138"),            // add_usage_header  Remove Virtual Machines {desc}
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),      // mex {-name vmname | -all}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),      // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * This form lists only its two headers and -help; it has no option entries.
     */
    private MsgObj[] syntax4RemoveOVMM =
    {
      getMsg(msgBndl_Prkf, "__186"),          // add_usage_header 'remove ovmm'
      getMsg(msgBndl_Prkf, "__182"),          // add_usage_header  Remove OVM Manager storage 
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}

    };

    /**
     * The unbound entries "_266" and "_224" are text lines placed between options. Moving them
     * changes which options they sit next to. Options taken from Prkf ("_037", "_038") are
     * interleaved with Prko ones, so check the bundle on each line.
     */
    private MsgObj[] syntax4ModifyDatabase =
    {
      getMsg(msgBndl_Prko, "__455"),          // add_usage_header 'modify database -d db_unique_name'
      getMsg(msgBndl_Prko, "__053"),          // add_usage_header  Modify existing database {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),          // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_086",  OptEnum.DBNAME),        // str add_opt_arg '-dbname dbname'
      getMsg(msgBndl_Prko, "_254",  OptEnum.INSTANCE),      // str add_opt_arg '-i exists_instance_name'
      getMsg(msgBndl_Prko, "_069",  OptEnum.ORACLEHOME),    // str add_opt_arg  '-o exists_oraclehome'

      getMsg(msgBndl_Prko, "_155",  OptEnum.USER),          // str add_opt_arg  '-u exists_oraclehome_username'
      getMsg(msgBndl_Prko, "_226",  OptEnum.SERVER_E),      // str add_opt_arg  '-e start_endpoint'
      getMsg(msgBndl_Prko, "_228",  OptEnum.TIMEOUT),       // str add_opt_arg  '-t timeout'
      getMsg(msgBndl_Prko, "_070",  OptEnum.DOMAIN_DB),     // str add_opt_arg  '-domain domain'
      getMsg(msgBndl_Prko, "_071",  OptEnum.SPFILE),        // str add_opt_arg  '-spfile spfile'
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prko, "_087",  OptEnum.DB_ROLE),       // str add_opt_arg  '-role dbrole'
      getMsg(msgBndl_Prko, "_088",  OptEnum.STARTOPTION),   // str add_opt_arg  '-startoption start_options'
      getMsg(msgBndl_Prko, "_159",  OptEnum.STOPOPTION),    // str add_opt_arg  '-stopoption stop_options'
      getMsg(msgBndl_Prko, "_104",  OptEnum.DB_POLICY),     // str add_opt_arg  '-policy dbpolicy'
      getMsg(msgBndl_Prko, "_165",  OptEnum.SERVERPOOL),    // str add_opt_arg  '-serverpool serverpoolname'
      getMsg(msgBndl_Prko, "_285",  OptEnum.PQPOOL),        // str add_opt_arg  '-pqpool pqpoolname'
      getMsg(msgBndl_Prko, "_219",  OptEnum.NODE_X),        // str add_opt_arg  '-node  pinnednodes'
      getMsg(msgBndl_Prko, "_160",  OptEnum.DISKGROUP_A),   // str add_opt_arg  '-diskgroup list'
      getMsg(msgBndl_Prko, "_161",  OptEnum.NODISKGROUP),   // str add_opt_arg  '-nodiskgroup list'
      getMsg(msgBndl_Prko, "_255",  OptEnum.ACFSPATH),      // str add_opt_arg  '-acfspath acfspaths'
      getMsg(msgBndl_Prkf, "_037",  OptEnum.STARTCONCURRENCY), // str add_opt_arg  '-startconcurrency number'
      getMsg(msgBndl_Prkf, "_038",  OptEnum.STOPCONCURRENCY),  // str add_opt_arg  '-stopconcurrency number'
      getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),             // sng {-eval}
      getMsg(msgBndl_Prko, "_224"),
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),          // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}
    };


    /**
     * The headers come from Prkf, while the body reuses the Prko keys of the full modify database
     * form. That includes the unbound "_266" line, which here comes before -spfile.
     */
    private MsgObj[] syntax4ModifyMgmtDatabase =
    {
      getMsg(msgBndl_Prkf, "__032"),
      getMsg(msgBndl_Prkf, "__001"),
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prko, "_071",OptEnum.SPFILE), //str add_opt_arg -spfile spfile
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

    /**
     * This silent form uses "_256" for OptEnum.INSTANCE, while the non-silent form uses "_254".
     * Unlike syntax4ModifyDatabase, it binds "_224" to OptEnum.FORCE.
     */
    private MsgObj[] syntax4SIModifyDatabase =
    {
      getMsg(msgBndl_Prko, "__467"),          // add_usage_header 'silent modify database -d db_unique_name'
      getMsg(msgBndl_Prko, "__139"),          // add_usage_header  Silent Modify database {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),          // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_086",  OptEnum.DBNAME),           // str add_opt_arg '-dbname dbname'
      getMsg(msgBndl_Prko, "_256",  OptEnum.INSTANCE),      // str add_opt_arg '-i exists_instance_name'
      getMsg(msgBndl_Prko, "_069",  OptEnum.ORACLEHOME), // str add_opt_arg  '-o exists_oraclehome'
      getMsg(msgBndl_Prko, "_155",  OptEnum.USER),          // str add_opt_arg  '-u exists_oraclehome_username'
      getMsg(msgBndl_Prko, "_070",  OptEnum.DOMAIN_DB),     // str add_opt_arg  '-domain domain'
      getMsg(msgBndl_Prko, "_071",  OptEnum.SPFILE),     // str add_opt_arg  '-spfile spfile'
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prko, "_087",  OptEnum.DB_ROLE),       // str add_opt_arg  '-role dbrole'
      getMsg(msgBndl_Prko, "_088",  OptEnum.STARTOPTION),   // str add_opt_arg  '-startoption start_options'
      getMsg(msgBndl_Prko, "_159",  OptEnum.STOPOPTION),    // str add_opt_arg  '-stopoption stop_options'
      getMsg(msgBndl_Prko, "_104",  OptEnum.DB_POLICY),     // str add_opt_arg  '-policy dbpolicy'
      getMsg(msgBndl_Prko, "_160",  OptEnum.DISKGROUP_A),   // str add_opt_arg  '-diskgroup list'
      getMsg(msgBndl_Prko, "_161",  OptEnum.NODISKGROUP),   // str add_opt_arg  '-nodiskgroup list'
      getMsg(msgBndl_Prko, "_224",  OptEnum.FORCE),         // sng {-force}
      getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE),     // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)          // sng  {-help}
    };

    /**
     * The -n node entry comes from Prkf; every other entry comes from Prko.
     */
    private MsgObj[] syntax4ModifyInstance =
    {
      getMsg(msgBndl_Prko, "__478"),        // add_usage_header 'modify instance -d db_unique_name'
      getMsg(msgBndl_Prko, "__035"),        // add_usage_header  Modify instance {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_057",  OptEnum.INSTANCE),   // str add_opt_arg  '-i instance_name'
      getMsg(msgBndl_Prkf, "_019",  OptEnum.NODE_N),         // str add_opt_arg  '-n node'
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)        // sng {-help}
    };

    /**
     * This array holds four usage forms in sequence. Each form after the first starts with an
     * unbound "_097" join entry followed by its own "__" header key. Each form repeats the -d and
     * -s entries, so the same OptEnum appears several times in one array.
     */
    private MsgObj[] syntax4ModifyService =
    {
      getMsg(msgBndl_Prko, "__484"),        // add_usage_header 'modify service -d db_unique_name'
      getMsg(msgBndl_Prko, "__054"),        // add_usage_header  Modify existing service {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),    // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_058",  OptEnum.OLD_INST),      // str add_opt_arg  '-i exists_inst_name'
      getMsg(msgBndl_Prko, "_059",  OptEnum.NEW_INST),      // str add_opt_arg  '-t new_inst_name'
      getMsg(msgBndl_Prko, "_097"),            // str $and_usage_join
      getMsg(msgBndl_Prko, "__055"),           // add_usage_header {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),        // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_163",  OptEnum.AVAILABLE_INST),      // str add_opt_arg  '-available'
      getMsg(msgBndl_Prko, "_090",  OptEnum.TOPREFER),            // str add_opt_arg  '-toprefer'
      getMsg(msgBndl_Prko, "_097"),                // str $and_usage_join
      getMsg(msgBndl_Prko, "__068"),               // add_usage_header {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),        // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_102",  OptEnum.MODIFYCONFIG),        // sng {-modifyconfig}
      getMsg(msgBndl_Prko, "_106",  OptEnum.PREFERRED_LIST_I),    // str add_opt_arg '-preferred preferred_list_new_instances'
      getMsg(msgBndl_Prko, "_076",  OptEnum.AVAILABLE_LIST),      // str add_opt_arg '-available available_list_new_instances'
      getMsg(msgBndl_Prko, "_097"),            // str $and_usage_join
      getMsg(msgBndl_Prko, "__069"),           // add_usage_header {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),   // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_129",  OptEnum.SERVERPOOL),    // str add_opt_arg '-serverpool serverpoolname'
      getMsg(msgBndl_Prkf, "_047",  OptEnum.PQSERVICE),     // str add_opt_arg  '-pqservice pqservicename'
      getMsg(msgBndl_Prko, "_285",  OptEnum.PQPOOL),        // str add_opt_arg  '-pqpool pqpoolname'
      getMsg(msgBndl_Prko, "_121",  OptEnum.CARDINALITY),
      getMsg(msgBndl_Prko, "_223",  OptEnum.TAFPOLICY),
      getMsg(msgBndl_Prko, "_168",  OptEnum.ROLE_SERVICE),
      getMsg(msgBndl_Prko, "_169",  OptEnum.SERVICE_POLICY),
      getMsg(msgBndl_Prko, "_174",  OptEnum.FO_TYPE),
      getMsg(msgBndl_Prko, "_178",  OptEnum.FO_METHOD),
      getMsg(msgBndl_Prko, "_176",  OptEnum.FO_DELAY),
      getMsg(msgBndl_Prko, "_175",  OptEnum.FO_RETRIES),
      getMsg(msgBndl_Prko, "_238",  OptEnum.EDITION),       // str add_opt_arg '-edition'
      getMsg(msgBndl_Prko, "_262",  OptEnum.PDBASE),        // str add_opt_arg '-pdb'
      getMsg(msgBndl_Prko, "_269",  OptEnum.SQL_TRANSLATION_PROFILE),    // str add_opt_arg '-sql_translation_profile'
      getMsg(msgBndl_Prko, "_171",  OptEnum.CLBGOAL),                    // str add_opt_arg '-clbgoal'
      getMsg(msgBndl_Prko, "_172",  OptEnum.RLBGOAL),                    // str add_opt_arg '-rlbgoal'
      getMsg(msgBndl_Prko, "_173",  OptEnum.DTP),                        // str add_opt_arg '-dtp'
      getMsg(msgBndl_Prko, "_170",  OptEnum.NOTIFICATION),               // str add_opt_arg '-notification'
      getMsg(msgBndl_Prko, "_270",  OptEnum.COMMIT_OUTCOME),             // str add_opt_arg '-commit_outcome'
      getMsg(msgBndl_Prko, "_271",  OptEnum.RETENTION),                  // str add_opt_arg '-retention'
      getMsg(msgBndl_Prko, "_272",  OptEnum.REPLAY_INIT_TIME),           // str add_opt_arg '-replay_init_time'
      getMsg(msgBndl_Prko, "_273",  OptEnum.SESSION_STATE),              // str add_opt_arg '-session_state'
      getMsg(msgBndl_Prko, "_264",  OptEnum.MAX_LAG_TIME),               // str add_opt_arg '-max_lag_time'
      getMsg(msgBndl_Prkf, "_076",  OptEnum.GSM_FLAGS),                  // str add_opt_arg '-gsm_flags'
      getMsg(msgBndl_Prko, "_265",  OptEnum.GLOBAL_OVERRIDE),            // str add_opt_arg '-global_override'
      getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),          // sng {-eval}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),       // sng {-verbose}
      getMsg(msgBndl_Prkf, "_025",  OptEnum.FORCE),         // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}
    };

    /**
     * This silent form lists a subset of the last syntax4ModifyService form. It has no
     * -serverpool, -pqservice, -pqpool, -cardinality, -tafpolicy, -dtp, -max_lag_time, -gsm_flags,
     * -eval or -force entries.
     */
    private MsgObj[] syntax4SIModifyService =
    {
      getMsg(msgBndl_Prko, "__494"),        // add_usage_header 'silent modify service -d db_unique_name'
      getMsg(msgBndl_Prko, "__187"),        // add_usage_header  Silent modify service {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),    // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_168",  OptEnum.ROLE_SERVICE),
      getMsg(msgBndl_Prko, "_169",  OptEnum.SERVICE_POLICY),
      getMsg(msgBndl_Prko, "_174",  OptEnum.FO_TYPE),
      getMsg(msgBndl_Prko, "_178",  OptEnum.FO_METHOD),
      getMsg(msgBndl_Prko, "_176",  OptEnum.FO_DELAY),
      getMsg(msgBndl_Prko, "_175",  OptEnum.FO_RETRIES),
      getMsg(msgBndl_Prko, "_238", OptEnum.EDITION),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDBASE),
      getMsg(msgBndl_Prko, "_171",  OptEnum.CLBGOAL),                    // str add_opt_arg '-clbgoal'
      getMsg(msgBndl_Prko, "_172",  OptEnum.RLBGOAL),                    // str add_opt_arg '-rlbgoal'
      getMsg(msgBndl_Prko, "_265",  OptEnum.GLOBAL_OVERRIDE),
      getMsg(msgBndl_Prko, "_170",  OptEnum.NOTIFICATION),
      getMsg(msgBndl_Prko, "_269",  OptEnum.SQL_TRANSLATION_PROFILE),
      getMsg(msgBndl_Prko, "_270",  OptEnum.COMMIT_OUTCOME),
      getMsg(msgBndl_Prko, "_271",  OptEnum.RETENTION),
      getMsg(msgBndl_Prko, "_272",  OptEnum.REPLAY_INIT_TIME),
      getMsg(msgBndl_Prko, "_273",  OptEnum.SESSION_STATE),

      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),       // sng {-verbose}
      
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}
    };


}
