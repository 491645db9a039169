package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Each syntax4 array is the ordered list of usage messages for one command form, and entries are
 * shown in array order. The arrays are instance fields, so every new Output rebuilds all of them,
 * fetching each message again from its bundle.
 */
class Output implements Constants {
    /**
     * The three bundles are static and are read by every field initializer below. They must hold
     * their bundles before any Output is constructed, because initializers run during construction
     * and pass whatever is stored here at that moment.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;
    /**
     * The bundles use different key styles: double-underscore keys, single-underscore keys and
     * bare digit keys for msgBndl_Prkz. Copy a key exactly as written for its bundle; a key moved
     * to another bundle names a different entry or none.
     */
    private MsgObj[] syntax4Stop = new MsgObj[]{getMsg(msgBndl_Prko, "__016"), getMsg(msgBndl_Prko, "__017"), getMsg(msgBndl_Prko, "__018"), getMsg(msgBndl_Prko, "__019"), getMsg(msgBndl_Prko, "__166"), getMsg(msgBndl_Prko, "__063"), getMsg(msgBndl_Prko, "__072"), getMsg(msgBndl_Prko, "__079"), getMsg(msgBndl_Prko, "__089"), getMsg(msgBndl_Prko, "__175"), getMsg(msgBndl_Prko, "__739"), getMsg(msgBndl_Prko, "__759"), getMsg(msgBndl_Prkz, "1045"), getMsg(msgBndl_Prkz, "1054"), getMsg(msgBndl_Prko, "__184"), getMsg(msgBndl_Prko, "__197"), getMsg(msgBndl_Prko, "__719"), getMsg(msgBndl_Prko, "__214"), getMsg(msgBndl_Prko, "__364"), getMsg(msgBndl_Prko, "__677"), getMsg(msgBndl_Prkf, "__004"), getMsg(msgBndl_Prkf, "__016"), getMsg(msgBndl_Prkz, "1100"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIStop = new MsgObj[]{getMsg(msgBndl_Prko, "__132"), getMsg(msgBndl_Prko, "__189"), getMsg(msgBndl_Prko, "__154"), getMsg(msgBndl_Prko, "__115"), getMsg(msgBndl_Prko, "__215"), getMsg(msgBndl_Prko, "__331"), getMsg(msgBndl_Prko, "__421"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    /**
     * The first entry, "__664", is also the only other line in syntax4Omotion besides "__004". A
     * change to that message shows up in both usages.
     */
    private MsgObj[] syntax4Relocate = new MsgObj[]{getMsg(msgBndl_Prko, "__664"), getMsg(msgBndl_Prko, "__020"), getMsg(msgBndl_Prko, "__102"), getMsg(msgBndl_Prko, "__096"), getMsg(msgBndl_Prko, "__080"), getMsg(msgBndl_Prko, "__090"), getMsg(msgBndl_Prko, "__182"), getMsg(msgBndl_Prko, "__734"), getMsg(msgBndl_Prko, "__754"), getMsg(msgBndl_Prko, "__365"), getMsg(msgBndl_Prko, "__684"), getMsg(msgBndl_Prkf, "__052"), getMsg(msgBndl_Prkf, "__106"), getMsg(msgBndl_Prkf, "__055"), getMsg(msgBndl_Prkz, "1040"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Status = new MsgObj[]{getMsg(msgBndl_Prko, "__021"), getMsg(msgBndl_Prko, "__022"), getMsg(msgBndl_Prko, "__023"), getMsg(msgBndl_Prko, "__024"), getMsg(msgBndl_Prko, "__167"), getMsg(msgBndl_Prko, "__108"), getMsg(msgBndl_Prko, "__064"), getMsg(msgBndl_Prko, "__081"), getMsg(msgBndl_Prko, "__091"), getMsg(msgBndl_Prko, "__101"), getMsg(msgBndl_Prko, "__103"), getMsg(msgBndl_Prko, "__176"), getMsg(msgBndl_Prko, "__740"), getMsg(msgBndl_Prko, "__760"), getMsg(msgBndl_Prko, "__185"), getMsg(msgBndl_Prko, "__196"), getMsg(msgBndl_Prko, "__718"), getMsg(msgBndl_Prko, "__212"), getMsg(msgBndl_Prko, "__678"), getMsg(msgBndl_Prko, "__366"), getMsg(msgBndl_Prkf, "__005"), getMsg(msgBndl_Prkf, "__017"), getMsg(msgBndl_Prkz, "1055"), getMsg(msgBndl_Prkz, "1046"), getMsg(msgBndl_Prkz, "1101"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIStatus = new MsgObj[]{getMsg(msgBndl_Prko, "__133"), getMsg(msgBndl_Prkf, "__125"), getMsg(msgBndl_Prko, "__155"), getMsg(msgBndl_Prko, "__128"), getMsg(msgBndl_Prko, "__213"), getMsg(msgBndl_Prko, "__333"), getMsg(msgBndl_Prko, "__422"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    /**
     * idAddFSsUsage() is an instance call made while fields are still being initialized in
     * declaration order. When it runs, the arrays declared after this one are still null, so it
     * must not read them.
     */
    private MsgObj[] syntax4Add = new MsgObj[]{getMsg(msgBndl_Prko, "__025"), getMsg(msgBndl_Prko, "__026"), getMsg(msgBndl_Prko, "__027"), getMsg(msgBndl_Prko, "__057"), getMsg(msgBndl_Prkf, "__061"), getMsg(msgBndl_Prkf, "__063"), getMsg(msgBndl_Prko, "__699"), getMsg(msgBndl_Prko, "__058"), getMsg(msgBndl_Prko, "__074"), getMsg(msgBndl_Prko, "__076"), getMsg(msgBndl_Prko, "__086"), getMsg(msgBndl_Prko, "__099"), getMsg(msgBndl_Prko, "__177"), getMsg(msgBndl_Prko, "__733"), getMsg(msgBndl_Prko, "__753"), getMsg(msgBndl_Prkf, "__067"), getMsg(msgBndl_Prkz, "1049"), idAddFSsUsage(), getMsg(msgBndl_Prkf, "__066"), getMsg(msgBndl_Prko, "__679"), getMsg(msgBndl_Prkf, "__000"), getMsg(msgBndl_Prkf, "__012"), getMsg(msgBndl_Prkz, "1095"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIAdd = new MsgObj[]{getMsg(msgBndl_Prko, "__140"), getMsg(msgBndl_Prko, "__186"), getMsg(msgBndl_Prko, "__150"), getMsg(msgBndl_Prko, "__112"), getMsg(msgBndl_Prko, "__335"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Remove = new MsgObj[]{getMsg(msgBndl_Prko, "__030"), getMsg(msgBndl_Prko, "__031"), getMsg(msgBndl_Prko, "__032"), getMsg(msgBndl_Prko, "__033"), getMsg(msgBndl_Prko, "__164"), getMsg(msgBndl_Prko, "__700"), getMsg(msgBndl_Prko, "__059"), getMsg(msgBndl_Prko, "__075"), getMsg(msgBndl_Prko, "__085"), getMsg(msgBndl_Prko, "__095"), getMsg(msgBndl_Prko, "__105"), getMsg(msgBndl_Prko, "__178"), getMsg(msgBndl_Prko, "__741"), getMsg(msgBndl_Prko, "__761"), getMsg(msgBndl_Prkz, "1047"), getMsg(msgBndl_Prkz, "1056"), getMsg(msgBndl_Prko, "__199"), getMsg(msgBndl_Prko, "__220"), getMsg(msgBndl_Prko, "__367"), getMsg(msgBndl_Prko, "__680"), getMsg(msgBndl_Prkf, "__011"), getMsg(msgBndl_Prkf, "__024"), getMsg(msgBndl_Prkz, "1097"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    /**
     * "__220" also appears in syntax4Remove. Both usages share that text.
     */
    private MsgObj[] syntax4SIRemove = new MsgObj[]{getMsg(msgBndl_Prko, "__134"), getMsg(msgBndl_Prko, "__192"), getMsg(msgBndl_Prko, "__156"), getMsg(msgBndl_Prko, "__122"), getMsg(msgBndl_Prko, "__220"), getMsg(msgBndl_Prko, "__337"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Modify = new MsgObj[]{getMsg(msgBndl_Prko, "__053"), getMsg(msgBndl_Prko, "__035"), getMsg(msgBndl_Prko, "__054"), getMsg(msgBndl_Prko, "__055"), getMsg(msgBndl_Prko, "__068"), getMsg(msgBndl_Prko, "__069"), getMsg(msgBndl_Prko, "__067"), getMsg(msgBndl_Prkf, "__062"), getMsg(msgBndl_Prko, "__073"), getMsg(msgBndl_Prko, "__701"), getMsg(msgBndl_Prko, "__084"), getMsg(msgBndl_Prko, "__094"), getMsg(msgBndl_Prko, "__104"), getMsg(msgBndl_Prko, "__181"), getMsg(msgBndl_Prko, "__742"), getMsg(msgBndl_Prko, "__762"), getMsg(msgBndl_Prko, "__198"), getMsg(msgBndl_Prkf, "__065"), getMsg(msgBndl_Prko, "__683"), getMsg(msgBndl_Prkf, "__001"), getMsg(msgBndl_Prkf, "__013"), getMsg(msgBndl_Prkz, "1057"), getMsg(msgBndl_Prkf, "__068"), getMsg(msgBndl_Prkz, "1096"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIModify = new MsgObj[]{getMsg(msgBndl_Prko, "__139"), getMsg(msgBndl_Prko, "__187"), getMsg(msgBndl_Prko, "__157"), getMsg(msgBndl_Prko, "__116"), getMsg(msgBndl_Prko, "__339"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__036"), getMsg(msgBndl_Prko, "__039"), getMsg(msgBndl_Prko, "__171"), getMsg(msgBndl_Prko, "__110"), getMsg(msgBndl_Prko, "__160"), getMsg(msgBndl_Prkf, "__008"), getMsg(msgBndl_Prkf, "__021"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SISetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__135"), getMsg(msgBndl_Prko, "__160"), getMsg(msgBndl_Prko, "__118"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4UnsetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__040"), getMsg(msgBndl_Prko, "__043"), getMsg(msgBndl_Prko, "__172"), getMsg(msgBndl_Prko, "__111"), getMsg(msgBndl_Prko, "__161"), getMsg(msgBndl_Prkf, "__010"), getMsg(msgBndl_Prkf, "__023"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIUnsetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__136"), getMsg(msgBndl_Prko, "__161"), getMsg(msgBndl_Prko, "__119"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4GetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__044"), getMsg(msgBndl_Prko, "__047"), getMsg(msgBndl_Prko, "__170"), getMsg(msgBndl_Prko, "__109"), getMsg(msgBndl_Prko, "__159"), getMsg(msgBndl_Prkf, "__009"), getMsg(msgBndl_Prkf, "__022"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIGetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__137"), getMsg(msgBndl_Prko, "__159"), getMsg(msgBndl_Prko, "__117"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4ConfigNew = new MsgObj[]{getMsg(msgBndl_Prko, "__048"), getMsg(msgBndl_Prko, "__050"), getMsg(msgBndl_Prko, "__051"), getMsg(msgBndl_Prko, "__163"), getMsg(msgBndl_Prko, "__702"), getMsg(msgBndl_Prko, "__060"), getMsg(msgBndl_Prko, "__070"), getMsg(msgBndl_Prko, "__077"), getMsg(msgBndl_Prko, "__087"), getMsg(msgBndl_Prko, "__100"), getMsg(msgBndl_Prko, "__173"), getMsg(msgBndl_Prko, "__735"), getMsg(msgBndl_Prko, "__755"), getMsg(msgBndl_Prko, "__194"), getMsg(msgBndl_Prko, "__716"), getMsg(msgBndl_Prko, "__369"), getMsg(msgBndl_Prko, "__675"), getMsg(msgBndl_Prkz, "1050"), getMsg(msgBndl_Prkf, "__002"), getMsg(msgBndl_Prkf, "__014"), getMsg(msgBndl_Prkz, "1098"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4SIConfig = new MsgObj[]{getMsg(msgBndl_Prko, "__138"), getMsg(msgBndl_Prkf, "__124"), getMsg(msgBndl_Prko, "__158"), getMsg(msgBndl_Prko, "__113"), getMsg(msgBndl_Prko, "__341"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Update = new MsgObj[]{getMsg(msgBndl_Prko, "__658"), getMsg(msgBndl_Prko, "__659"), getMsg(msgBndl_Prko, "__660"), getMsg(msgBndl_Prkf, "__122"), getMsg(msgBndl_Prkf, "__118"), getMsg(msgBndl_Prko, "__792"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};
    /**
     * The import, export, upgrade, convert, omotion and downgrade forms end with "__004" only,
     * without "__003".
     */
    private MsgObj[] syntax4Import = new MsgObj[]{getMsg(msgBndl_Prko, "__790"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Export = new MsgObj[]{getMsg(msgBndl_Prko, "__794"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Upgrade = new MsgObj[]{getMsg(msgBndl_Prko, "__706"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Convert = new MsgObj[]{getMsg(msgBndl_Prko, "__663"), getMsg(msgBndl_Prko, "__662"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Omotion = new MsgObj[]{getMsg(msgBndl_Prko, "__664"), getMsg(msgBndl_Prko, "__004")};
    private MsgObj[] syntax4Downgrade = new MsgObj[]{getMsg(msgBndl_Prko, "__704"), getMsg(msgBndl_Prko, "__004")};
    /**
     * The three-argument getMsg ties a message to an OptEnum value, such as HELP, DB_D or NODE_N.
     * The option-bound "_0xx" entries follow the command lines in the order the options are
     * listed.
     */
    private MsgObj[] syntax4Simple = new MsgObj[]{getMsg(msgBndl_Prko, "__005"), getMsg(msgBndl_Prko, "_053"), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    /**
     * Unlike the other arrays, syntax4Predict ends with neither "__003" nor "__004". Its eleven
     * entries run consecutively from "__221" to "__231".
     */
    private MsgObj[] syntax4Predict = new MsgObj[]{getMsg(msgBndl_Prko, "__221"), getMsg(msgBndl_Prko, "__222"), getMsg(msgBndl_Prko, "__223"), getMsg(msgBndl_Prko, "__224"), getMsg(msgBndl_Prko, "__225"), getMsg(msgBndl_Prko, "__226"), getMsg(msgBndl_Prko, "__227"), getMsg(msgBndl_Prko, "__228"), getMsg(msgBndl_Prko, "__229"), getMsg(msgBndl_Prko, "__230"), getMsg(msgBndl_Prko, "__231")};
    /**
     * "_055" with DB_D, "_062" with NODE_N and "_054" with HELP recur across the enable forms.
     * Each enable array ends with the HELP entry.
     */
    private MsgObj[] syntax4EnableDatabase = new MsgObj[]{getMsg(msgBndl_Prko, "__453"), getMsg(msgBndl_Prko, "__006"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    private MsgObj[] syntax4SIEnableDatabase = new MsgObj[]{getMsg(msgBndl_Prko, "__465"), getMsg(msgBndl_Prko, "__129"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    private MsgObj[] syntax4EnableMgmtDatabase = new MsgObj[]{getMsg(msgBndl_Prkf, "__030"), getMsg(msgBndl_Prkf, "__006"), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    /**
     * Here the instance option uses "_056". syntax4EnableService instead pairs INSTANCE with
     * "_057", so the two forms show different text for the same option.
     */
    private MsgObj[] syntax4EnableInstance = new MsgObj[]{getMsg(msgBndl_Prko, "__476"), getMsg(msgBndl_Prko, "__007"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    private MsgObj[] syntax4EnableListener = new MsgObj[]{getMsg(msgBndl_Prko, "__615"), getMsg(msgBndl_Prko, "__106"), getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    private MsgObj[] syntax4EnableMgmtListener = new MsgObj[]{getMsg(msgBndl_Prkf, "__041"), getMsg(msgBndl_Prkf, "__019"), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    private MsgObj[] syntax4SIEnableListener = new MsgObj[]{getMsg(msgBndl_Prko, "__645"), getMsg(msgBndl_Prko, "__120"), getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    /**
     * This is the only array shown that pairs a msgBndl_Prkf entry with an OptEnum,
     * GLOBAL_OVERRIDE. It is placed just before the closing HELP entry.
     */
    private MsgObj[] syntax4EnableService = new MsgObj[]{getMsg(msgBndl_Prko, "__482"), getMsg(msgBndl_Prko, "__008"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME), getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

}
