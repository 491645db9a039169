package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implementing Constants is what lets LINE_SEPARATOR be used unqualified in syntax4AddService,
 * since this class extends nothing else and has no static import.
 */
class Output implements Constants
{
  /**
   * The three bundles start as null, and every array below is built by instance field initializers
   * when an Output is constructed. So each bundle has to be assigned before the first constructor
   * call. The arrays read the bundle values only at that moment, and later assignments do not
   * rebuild arrays already created.
   */
  private static MessageBundle msgBndl_Prko   =  null;
  private static MessageBundle msgBndl_Prkf   =  null;
  private static MessageBundle msgBndl_Prkz   =  null;

  /**
   * Each syntax array follows one layout. The usage line comes first, then a description line,
   * then one entry per option paired with its OptEnum, with HELP last. Entries are kept in listed
   * order, so reordering them changes the order of the lines they produce.
   */
  private   MsgObj[] syntax4StatusMgmtListener = {
    getMsg(msgBndl_Prkf, "__050"),    // Usage ...
    getMsg(msgBndl_Prkf, "__017"), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4SIStatusListener = {
    getMsg(msgBndl_Prko, "__652"),    // Usage ...
    getMsg(msgBndl_Prko, "__128"), 
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * PROXY is the only option here taken from msgBndl_Prkf; its key is looked up in that bundle,
   * not in msgBndl_Prko.
   */
  private   MsgObj[] syntax4StatusASM = {
    getMsg(msgBndl_Prko, "__523"),    // Usage ...
    getMsg(msgBndl_Prko, "__064"), 
    getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4SIStatusASM = {
    getMsg(msgBndl_Prko, "__535"),    // Usage ...
    getMsg(msgBndl_Prko, "__155"), 
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4StatusDiskGroup = {
    getMsg(msgBndl_Prko, "__563"),    // Usage ...
    getMsg(msgBndl_Prko, "__212"), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4SIStatusDiskGroup = {
    getMsg(msgBndl_Prko, "__569"),    // Usage ...
    getMsg(msgBndl_Prko, "__213"), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * The ALL text comes from msgBndl_Prkz key "_016". The SCAN listener array uses "_017" and the
   * volume array uses "_015" for the same option, so each command shows its own wording.
   */
  private   MsgObj[] syntax4StatusSCAN = {
    getMsg(msgBndl_Prko, "__273"),    // Usage ...
    getMsg(msgBndl_Prko, "__081"), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
    getMsg(msgBndl_Prkz, "_016", OptEnum.ALL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4StatusSCANListener = {
    getMsg(msgBndl_Prko, "__274"),    // Usage ...
    getMsg(msgBndl_Prko, "__091"), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
    getMsg(msgBndl_Prkz, "_017", OptEnum.ALL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4StatusOC4J = {
      getMsg(msgBndl_Prko, "__275"),    // Usage
      getMsg(msgBndl_Prko, "__176"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4StatusGHS = {
      getMsg(msgBndl_Prko, "__730"),  //Usage ...
      getMsg(msgBndl_Prko, "__740"), 
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj[] syntax4StatusGHC = { 
      getMsg(msgBndl_Prko, "__750"),  //Usage ...
      getMsg(msgBndl_Prko, "__760"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * These first two keys carry no underscore prefix, unlike the "_"/"__" keys used with
   * msgBndl_Prko. Keep the key exactly as it appears in the bundle it is looked up in.
   */
  private   MsgObj[] syntax4StatusEXPORTFS = {
    getMsg(msgBndl_Prkz, "1011"),
    getMsg(msgBndl_Prkz, "1055"),
    getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
    getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private   MsgObj[] syntax4StatusHAVIP = {
    getMsg(msgBndl_Prkz, "1010"),
    getMsg(msgBndl_Prkz, "1046"),
    getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  private MsgObj[] syntax4StatusSrvpool = {
    getMsg(msgBndl_Prko, "__428"),     // Usage ...
    getMsg(msgBndl_Prko, "__101"),
    getMsg(msgBndl_Prko,"_129",OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko,"_134",OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
   };

  private MsgObj[] syntax4StatusServer = {
      getMsg(msgBndl_Prko, "__653"),    // Usage ...
      getMsg(msgBndl_Prko, "__103"),
      getMsg(msgBndl_Prko,"_217",OptEnum.SERVER_N),
      getMsg(msgBndl_Prko, "_134",OptEnum.DETAIL),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * VERBOSE and HELP here come from msgBndl_Prkf keys "_008" and "_006", not the "_068"/"_054"
   * msgBndl_Prko pair used elsewhere. Changing the bundle without changing the key would look up a
   * different entry.
   */
  private MsgObj[] syntax4StatusFileSystem = {
      getMsg(msgBndl_Prko, "__446"),    // Usage ...
      getMsg(msgBndl_Prko, "__196"),
      getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_008",OptEnum.VERBOSE),
      getMsg(msgBndl_Prkf, "_006",OptEnum.HELP),
  };


  private    MsgObj[] syntax4StatusVolume = {
      getMsg(msgBndl_Prko, "__714"),    // Usage ...
      getMsg(msgBndl_Prko, "__718"),
      getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME),
      getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
      getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
      getMsg(msgBndl_Prko,"_101",OptEnum.NODE_N),
      getMsg(msgBndl_Prkz, "_015",OptEnum.ALL),
      getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
  };
  
     private    MsgObj[] syntax4StatusONS = {
       getMsg(msgBndl_Prko, "__351"),   // Usage ...
       getMsg(msgBndl_Prko, "__333"),
       getMsg(msgBndl_Prko, "_068",OptEnum.VERBOSE),
       getMsg(msgBndl_Prko, "_054",OptEnum.HELP),
   };

  private MsgObj[] syntax4StatusHOME = {
     getMsg(msgBndl_Prko, "__593"),   // Usage ...
     getMsg(msgBndl_Prko, "__185"),
     getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),
     getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE),
     getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
     getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
  };

  private MsgObj[] syntax4SIStatusHOME = {
    getMsg(msgBndl_Prko, "__596"),   // Usage
    getMsg(msgBndl_Prko, "__422"),
    getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE),
    getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
 };

  private MsgObj[] syntax4StatusGNS = {
      getMsg(msgBndl_Prko, "__437"),   // Usage
      getMsg(msgBndl_Prko, "__366"),
      getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
      getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
      getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
   };

  private MsgObj[] syntax4StatusCVU = {
      getMsg(msgBndl_Prko, "__690"),   // Usage
      getMsg(msgBndl_Prko, "__678"),
      getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
      getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
   };

  /**
   * Unlike most arrays, the usage, description and NAME/VM lines all come from msgBndl_Prkf, and
   * only NODE_N and HELP come from msgBndl_Prko.
   */
  private MsgObj[] syntax4StatusVM = {
      getMsg(msgBndl_Prkf, "__151"),   // Usage
      getMsg(msgBndl_Prkf, "__141"),
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),
      getMsg(msgBndl_Prkf, "__153", OptEnum.VM),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
   };



  private MsgObj[] syntax4StatusMOUNTFS = {
     getMsg(msgBndl_Prkz, "1092"),
     getMsg(msgBndl_Prkz, "1101"),
     getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP), 
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
   };

  /**
   * Entries without an OptEnum, such as "_266", are text lines not tied to a single option.
   */
  private MsgObj[] syntax4AddDatabase = {
    getMsg(msgBndl_Prko, "__448"),  //Usage ...
    getMsg(msgBndl_Prko, "__025"),

    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_069",OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_225",OptEnum.DB_TYPE),
    getMsg(msgBndl_Prko, "_226",OptEnum.SERVER_E),
    getMsg(msgBndl_Prko, "_227",OptEnum.INSTANCE), 
    getMsg(msgBndl_Prko, "_228",OptEnum.TIMEOUT),
    getMsg(msgBndl_Prko, "_158",OptEnum.NODE_X),
    getMsg(msgBndl_Prko, "_070",OptEnum.DOMAIN_DB),
    getMsg(msgBndl_Prko, "_071",OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prkf, "__113",OptEnum.DB_ROLE),

    getMsg(msgBndl_Prko, "_088",OptEnum.STARTOPTION),
    getMsg(msgBndl_Prko, "_159",OptEnum.STOPOPTION),
    getMsg(msgBndl_Prko, "_086",OptEnum.DBNAME),
    getMsg(msgBndl_Prko, "_104",OptEnum.DB_POLICY),
    getMsg(msgBndl_Prko, "_165",OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_285",OptEnum.PQPOOL),
    getMsg(msgBndl_Prko, "_160",OptEnum.DISKGROUP_A),
    getMsg(msgBndl_Prko, "_255",OptEnum.ACFSPATH),
    getMsg(msgBndl_Prkf, "_037",OptEnum.STARTCONCURRENCY),
    getMsg(msgBndl_Prkf, "_038",OptEnum.STOPCONCURRENCY),
    getMsg(msgBndl_Prko, "_282",OptEnum.EVAL),
    getMsg(msgBndl_Prkf, Integer.toString(1234),OptEnum.FIXED),
    getMsg(msgBndl_Prko, "_068",OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",OptEnum.HELP),
  };

  private MsgObj[] syntax4SIAddDatabase = {
    getMsg(msgBndl_Prko, "__460"),  //Usage ...
    getMsg(msgBndl_Prko, "__140"),
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prkf, "__113", OptEnum.DB_ROLE),

    getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
    getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
    getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
    getMsg(msgBndl_Prko, "_256", OptEnum.INSTANCE),
    getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
    getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array opens with msgBndl_Prkf keys "__025" and "__000" instead of the msgBndl_Prko usage
   * keys the other add commands use.
   */
  private MsgObj[] syntax4AddMgmtDatabase =  {
    getMsg(msgBndl_Prkf, "__025"),
    getMsg(msgBndl_Prkf, "__000"),

    getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "_209" has no OptEnum, so it is a text line rather than an option entry.
   */
  private MsgObj[] syntax4AddInstance = {
    getMsg(msgBndl_Prko, "__472"),  //Usage ...
    getMsg(msgBndl_Prko, "__026"),
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
    getMsg(msgBndl_Prko, "_209"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * This array holds two usage blocks in one sequence. The first covers the full option set. After
   * the LINE_SEPARATOR entry, a second block starting at "__057" lists the UPDATE form, which
   * repeats DB_D, SERVICE_NAME, PREFERRED_LIST and AVAILABLE_LIST with its own keys. Removing the
   * separator entry joins the two blocks.
   */
  private MsgObj[] syntax4AddService = {
    getMsg(msgBndl_Prko, "__480"),    // Usage ...
    getMsg(msgBndl_Prko, "__027"),

    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_075", OptEnum.PREFERRED_LIST),
    getMsg(msgBndl_Prko, "_076", OptEnum.AVAILABLE_LIST),
    getMsg(msgBndl_Prko,"_129",OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_121", OptEnum.CARDINALITY),
    getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_122", OptEnum.TAFPOLICY),
    getMsg(msgBndl_Prko, "_168", OptEnum.ROLE_SERVICE),
    getMsg(msgBndl_Prko, "_169", OptEnum.SERVICE_POLICY),
    getMsg(msgBndl_Prko, "_174", OptEnum.FO_TYPE),
    getMsg(msgBndl_Prko, "_178", OptEnum.FO_METHOD),
    getMsg(msgBndl_Prko, "_176", OptEnum.FO_DELAY),
    getMsg(msgBndl_Prko, "_175", OptEnum.FO_RETRIES),
    getMsg(msgBndl_Prko, "_238",OptEnum.EDITION),
    getMsg(msgBndl_Prko, "_262",OptEnum.PDBASE),
    getMsg(msgBndl_Prko, "_264",OptEnum.MAX_LAG_TIME),
    getMsg(msgBndl_Prko, "_171", OptEnum.CLBGOAL),
    getMsg(msgBndl_Prko, "_172", OptEnum.RLBGOAL),
    getMsg(msgBndl_Prko, "_173", OptEnum.DTP),
    getMsg(msgBndl_Prko, "_170", OptEnum.NOTIFICATION),
    getMsg(msgBndl_Prko, "_263", OptEnum.GLOBAL),
    getMsg(msgBndl_Prko, "_092", OptEnum.PREFERRED_LIST),
    getMsg(msgBndl_Prko, "_093", OptEnum.AVAILABLE_LIST),
    getMsg(msgBndl_Prko, "_269", OptEnum.SQL_TRANSLATION_PROFILE),
    getMsg(msgBndl_Prko, "_270", OptEnum.COMMIT_OUTCOME),
    getMsg(msgBndl_Prko, "_271", OptEnum.RETENTION),
    getMsg(msgBndl_Prko, "_272", OptEnum.REPLAY_INIT_TIME),
    getMsg(msgBndl_Prko, "_273", OptEnum.SESSION_STATE),
    getMsg(msgBndl_Prko, "_286", OptEnum.PQSERVICE),
    getMsg(msgBndl_Prkf, "_040", OptEnum.PQPOOL),
    getMsg(msgBndl_Prkf, "_076", OptEnum.GSM_FLAGS),
    getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
    getMsg(LINE_SEPARATOR.toString()),

    getMsg(msgBndl_Prko, "__057"),    // Usage ...
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_091", OptEnum.UPDATE), 
    getMsg(msgBndl_Prko, "_092", OptEnum.PREFERRED_LIST),
    getMsg(msgBndl_Prko, "_093", OptEnum.AVAILABLE_LIST),
    getMsg(msgBndl_Prko, "_220", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  /**
   * This is the single-instance counterpart of syntax4AddService. It has one usage block with no
   * separator and no second UPDATE block. Placement options such as PREFERRED_LIST,
   * AVAILABLE_LIST, SERVERPOOL and CARDINALITY are absent.
   */
  private MsgObj[] syntax4SIAddService = {
    getMsg(msgBndl_Prko, "__490"),    // Usage ...
    getMsg(msgBndl_Prko, "__186"),

    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_168", OptEnum.ROLE_SERVICE),
    getMsg(msgBndl_Prko, "_169", OptEnum.SERVICE_POLICY),
    getMsg(msgBndl_Prko, "_174", OptEnum.FO_TYPE),
    getMsg(msgBndl_Prko, "_178", OptEnum.FO_METHOD),
    getMsg(msgBndl_Prko, "_176", OptEnum.FO_DELAY),
    getMsg(msgBndl_Prko, "_175", OptEnum.FO_RETRIES),
    getMsg(msgBndl_Prko, "_238",OptEnum.EDITION),
    getMsg(msgBndl_Prko, "_262",OptEnum.PDBASE),
    getMsg(msgBndl_Prko,"_264",OptEnum.MAX_LAG_TIME),
    getMsg(msgBndl_Prko, "_171", OptEnum.CLBGOAL),
    getMsg(msgBndl_Prko, "_172", OptEnum.RLBGOAL),
    getMsg(msgBndl_Prko, "_170", OptEnum.NOTIFICATION),
    getMsg(msgBndl_Prko, "_263", OptEnum.GLOBAL),
    getMsg(msgBndl_Prko, "_269", OptEnum.SQL_TRANSLATION_PROFILE),
    getMsg(msgBndl_Prko, "_270", OptEnum.COMMIT_OUTCOME),
    getMsg(msgBndl_Prko, "_271", OptEnum.RETENTION),
    getMsg(msgBndl_Prko, "_272", OptEnum.REPLAY_INIT_TIME),
    getMsg(msgBndl_Prko, "_273", OptEnum.SESSION_STATE),
    getMsg(msgBndl_Prko, "_220", OptEnum.FORCE),

    getMsg(msgBndl_Prko, "_068",OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",OptEnum.HELP),
  };
}
