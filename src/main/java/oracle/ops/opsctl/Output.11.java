package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds, for each command and object pair, the ordered list of messages used to print its usage
 * text. Each entry comes from getMsg with a bundle, a key and, for option lines, the OptEnum that
 * the line describes.
 */
class Output implements Constants
{
    /**
     * These bundles are static but are read by the instance field initializers below, so they must
     * be assigned before any Output is constructed. Each array captures whatever they hold at that
     * moment, and a later change does not affect arrays that were already built.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;

    /**
     * Entries without an OptEnum lead each list, and option entries follow in the order they are
     * printed. Reordering the array changes the order of the usage output.
     */
    private MsgObj[] syntax4SIUnsetenvDatabase =
    {
        getMsg(msgBndl_Prko, "__471"),
        getMsg(msgBndl_Prko, "__136"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * A key is looked up only in the bundle passed with it, so the same key string in two bundles
     * gives two different messages. Here VIPONLY and ONSONLY take their text from msgBndl_Prkf,
     * while the getenv form uses msgBndl_Prko keys "_147" and "_149".
     */
    private MsgObj[] syntax4UnsetenvNodeapps =
    {

        getMsg(msgBndl_Prko, "__296"),
        getMsg(msgBndl_Prko, "__043"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prkf, "_035", OptEnum.VIPONLY),
        getMsg(msgBndl_Prkf, "_036", OptEnum.ONSONLY),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
    /**
     * HELP and ENVS come from msgBndl_Prkz here ("_006", "_012") instead of the usual msgBndl_Prko
     * "_054" and "_079". Changing the bundle alone, without the key, points at an unrelated
     * message.
     */
    private MsgObj[] syntax4UnsetenvVIP =
    {
        getMsg(msgBndl_Prko, "__297"),
        getMsg(msgBndl_Prko, "__172"),
        getMsg(msgBndl_Prko, "_157", OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS),
        getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };

    private MsgObj[] syntax4UnsetenvListener =
    {

        getMsg(msgBndl_Prko, "__621"),
        getMsg(msgBndl_Prko, "__111"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Management variants name no target option; the entity is fixed by the command, so only ENVS
     * and HELP appear.
     */
    private MsgObj[] syntax4UnsetenvMgmtListener =
    {

        getMsg(msgBndl_Prkf, "__049"),
        getMsg(msgBndl_Prkf, "__023"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIUnsetenvListener =
    {

        getMsg(msgBndl_Prko, "__651"),
        getMsg(msgBndl_Prko, "__119"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4UnsetenvASM =
    {

        getMsg(msgBndl_Prko, "__530"),
        getMsg(msgBndl_Prko, "__161"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvDatabase =
    {
        getMsg(msgBndl_Prko, "__457"),
        getMsg(msgBndl_Prko, "__044"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIGetenvDatabase =
    {
        getMsg(msgBndl_Prko, "__469"),
        getMsg(msgBndl_Prko, "__137"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvMgmtDatabase =
    {

        getMsg(msgBndl_Prkf, "__034"),
        getMsg(msgBndl_Prkf, "__009"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvNodeapps =
    {

        getMsg(msgBndl_Prko, "__299"),
        getMsg(msgBndl_Prko, "__047"),
        getMsg(msgBndl_Prko, "_147", OptEnum.VIPONLY),
        getMsg(msgBndl_Prko, "_149", OptEnum.ONSONLY),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvVIP =
    {
        getMsg(msgBndl_Prko, "__300"),
        getMsg(msgBndl_Prko, "__170"),
        getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS),
        getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvListener =
    {

        getMsg(msgBndl_Prko, "__619"),
        getMsg(msgBndl_Prko, "__109"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvMgmtListener =
    {

        getMsg(msgBndl_Prkf, "__047"),
        getMsg(msgBndl_Prkf, "__022"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIGetenvListener =
    {

        getMsg(msgBndl_Prko, "__649"),
        getMsg(msgBndl_Prko, "__117"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4GetenvASM =
    {
        getMsg(msgBndl_Prko, "__528"),
        getMsg(msgBndl_Prko, "__159"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * REMOVE and ASM texts come from msgBndl_Prkf, while the other option lines use msgBndl_Prko.
     */
    private MsgObj[] syntax4UpdateListener =
    {

        getMsg(msgBndl_Prko, "__655"),
        getMsg(msgBndl_Prko, "__658"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prkf, "_070", OptEnum.ASM),
        getMsg(msgBndl_Prkf, "_071", OptEnum.REMOVE),
        getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * This shares its first key "__655" with syntax4UpdateListener, so editing that message
     * changes both usages.
     */
    private MsgObj[] syntax4SIUpdateListener =
    {

        getMsg(msgBndl_Prko, "__655"),
        getMsg(msgBndl_Prkf, "__069"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4UpdateSCANListener =
    {

        getMsg(msgBndl_Prko, "__656"),
        getMsg(msgBndl_Prko, "__659"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
    private MsgObj[] syntax4UpdateDatabase =
    {
        getMsg(msgBndl_Prko, "__657"),
        getMsg(msgBndl_Prko, "__660"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIUpdateDatabase =
    {
        getMsg(msgBndl_Prkf, "__119"),
        getMsg(msgBndl_Prkf, "__120"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4UpdateMgmtDB =
    {

        getMsg(msgBndl_Prkf, "__121"),
        getMsg(msgBndl_Prkf, "__122"),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Holds only entries without an OptEnum; this command lists no options of its own.
     */
    private MsgObj[] syntax4SIUpdate =
    {
        getMsg(msgBndl_Prkf, "__120"),
        getMsg(msgBndl_Prko, "__003"),
        getMsg(msgBndl_Prko, "__004")
    };

    private MsgObj[] syntax4UpdateInstance =
    {
        getMsg(msgBndl_Prkf, "__117"),
        getMsg(msgBndl_Prkf, "__118"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    private MsgObj[] syntax4UpgradeModel =
    {
        getMsg(msgBndl_Prko, "__673"),
        getMsg(msgBndl_Prko, "__674"),
        getMsg(msgBndl_Prko, "_296", OptEnum.RESTYPE),
        getMsg(msgBndl_Prko, "_243", OptEnum.SOURCEVERSION),
        getMsg(msgBndl_Prko, "_244", OptEnum.TOVERSION),
        getMsg(msgBndl_Prko, "_245", OptEnum.PHASE),
        getMsg(msgBndl_Prko, "_246", OptEnum.OPTIONVALS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Two complete usage forms sit in one array, each opening with two plain entries and ending
     * with HELP. DB_D uses "_229" in both forms, while DB_TYPE uses different keys ("_230", then
     * "_231") for each form.
     */
    private MsgObj[] syntax4ConvertDatabase =
    {
        getMsg(msgBndl_Prko, "__667"),
        getMsg(msgBndl_Prko, "__663"),
        getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_230", OptEnum.DB_TYPE),
        getMsg(msgBndl_Prko, "_232", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
        getMsg(msgBndl_Prko, "__668"),
        getMsg(msgBndl_Prko, "__662"),
        getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_231", OptEnum.DB_TYPE),
        getMsg(msgBndl_Prko, "_254", OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4OmotionDatabase =
    {
        getMsg(msgBndl_Prko, "__669"),
        getMsg(msgBndl_Prko, "__664"),
        getMsg(msgBndl_Prko, "_233", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_234", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_236", OptEnum.TIMEOUT),
        getMsg(msgBndl_Prko, "_235", OptEnum.ABORT),
        getMsg(msgBndl_Prko, "_247", OptEnum.REVERT),
        getMsg(msgBndl_Prkf, "_080", OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4UpgradeDatabase =
    {
        getMsg(msgBndl_Prko, "__707"),
        getMsg(msgBndl_Prko, "__706"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4DowngradeDatabase =
    {
        getMsg(msgBndl_Prko, "__705"),
        getMsg(msgBndl_Prko, "__704"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko, "_253", OptEnum.TARGETVERSION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * SERVERPOOL uses a double-underscore key from msgBndl_Prkf, unlike the single-underscore keys
     * used for other option lines. The first key "__449" is shared with syntax4SIConfigDatabase.
     */
    private MsgObj[] syntax4ConfigDatabase =
    {
        getMsg(msgBndl_Prko, "__449"),
        getMsg(msgBndl_Prko, "__048"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigMgmtDatabase =
    {
        getMsg(msgBndl_Prkf, "__026"),
        getMsg(msgBndl_Prkf, "__002"),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIConfigDatabase =
    {
        getMsg(msgBndl_Prko, "__449"),
        getMsg(msgBndl_Prko, "__138"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigService =
    {
        getMsg(msgBndl_Prko, "__481"),
        getMsg(msgBndl_Prko, "__050"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
        getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIConfigService =
    {
        getMsg(msgBndl_Prko, "__481"),
        getMsg(msgBndl_Prkf, "__124"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigNodeapps =
    {
        getMsg(msgBndl_Prko, "__302"),
        getMsg(msgBndl_Prko, "__051"),
        getMsg(msgBndl_Prko, "_081", OptEnum.VIPONLY),
        getMsg(msgBndl_Prko, "_095", OptEnum.ONSONLY),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigVIP =
    {
        getMsg(msgBndl_Prko, "__303"),
        getMsg(msgBndl_Prko, "__163"),
        getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigNetwork =
    {
        getMsg(msgBndl_Prko, "__698"),
        getMsg(msgBndl_Prko, "__702"),
        getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM),
        getMsg(msgBndl_Prkz, "_002", OptEnum.HELP)
    };

    /**
     * Key "_143" is reused here for DETAIL, where the other config lists pair it with ALL. The
     * text is bound to the key, not to the option.
     */
    private MsgObj[] syntax4ConfigASM =
    {
        getMsg(msgBndl_Prko, "__522"),
        getMsg(msgBndl_Prko, "__060"),
        getMsg(msgBndl_Prkf, "_111", OptEnum.PROXY),
        getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4SIConfigASM =
    {
        getMsg(msgBndl_Prko, "__534"),
        getMsg(msgBndl_Prko, "__158"),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * ALL takes its text from msgBndl_Prkf "_079", which is not the msgBndl_Prko "_079" used for
     * ENVS elsewhere.
     */
    private MsgObj[] syntax4ConfigListener =
    {
        getMsg(msgBndl_Prko, "__612"),
        getMsg(msgBndl_Prko, "__070"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prkf, "_026", OptEnum.ASMLISTENER),
        getMsg(msgBndl_Prkf, "_027", OptEnum.RIMLISTENER),
        getMsg(msgBndl_Prkf, "_079", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigMgmtListener =
    {
        getMsg(msgBndl_Prkf, "__038"),
        getMsg(msgBndl_Prkf, "__014"),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
    private MsgObj[] syntax4SIConfigListener =
    {
        getMsg(msgBndl_Prko, "__642"),
        getMsg(msgBndl_Prko, "__113"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * ALL comes from msgBndl_Prkz "_016" here, and NETNUM uses "_249", where syntax4ConfigNetwork
     * uses "_252".
     */
    private MsgObj[] syntax4ConfigSCAN =
    {
        getMsg(msgBndl_Prko, "__305"),
        getMsg(msgBndl_Prko, "__077"),
        getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prkz, "_016", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigOC4J =
    {
        getMsg(msgBndl_Prko, "__306"),
        getMsg(msgBndl_Prko, "__173"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigGHS =
    {
        getMsg(msgBndl_Prko, "__725"),
        getMsg(msgBndl_Prko, "__735"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigGHC =
    {
        getMsg(msgBndl_Prko, "__745"),
        getMsg(msgBndl_Prko, "__755"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * These keys have no leading underscores, so they cannot be grouped with the other keys by
     * prefix.
     */
    private MsgObj[] syntax4ConfigEXPORTFS =
    {
        getMsg(msgBndl_Prkz, "1009"),
        getMsg(msgBndl_Prkz, "1050"),
        getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
        getMsg(msgBndl_Prko, "_289", OptEnum.ID),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    private MsgObj[] syntax4ConfigHAVIP =
    {
        getMsg(msgBndl_Prkz, "1008"),
        getMsg(msgBndl_Prkz, "1041"),
        getMsg(msgBndl_Prko, "_289", OptEnum.ID),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

}
