package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * This class holds one usage table per command as instance fields. Each table is built from the
 * message bundles whenever an Output is constructed. Within a table, the element order is the
 * order the lines are shown.
 */
class Output implements Constants
{
  /**
   * These bundles are static, and every syntax array below reads them during instance
   * construction. They must be assigned before the first Output is created, or each getMsg call
   * receives a null bundle.
   */
  private static MessageBundle      msgBndl_Prko;
  /**
   * This bundle is read by the same static-before-construction rule as msgBndl_Prko.
   */
  private static MessageBundle      msgBndl_Prkf;
  /**
   * This bundle is read by the same static-before-construction rule as msgBndl_Prko.
   */
  private static MessageBundle      msgBndl_Prkz;
  /**
   * This is a static flag with no assignment in this class. It must be set before an Output is
   * constructed, or the default false picks the non-Windows filesystem option text.
   */
  private static boolean            isWindows;


  /* Following is to construct Syntax for add nodeapps */
  private MsgObj[] syntax4AddNodeapps =
  {
    getMsg(msgBndl_Prko, "__276"),   // Usage: srvctl add nodeapps
    getMsg(msgBndl_Prkf, "__061"),
    getMsg(msgBndl_Prko, "_062",   OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_152",   OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_167",   OptEnum.SUBNET),
    getMsg(msgBndl_Prko, "_065",   OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179",   OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180",   OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181",   OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prkz, "_033",   OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_025"),
    getMsg(msgBndl_Prkz, "_032",   OptEnum.PING_TARGET),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };
  /* Following is to construct Syntax for add vip */
  private MsgObj[] syntax4AddVIP =
  {
  	getMsg(msgBndl_Prko, "__277"),     // Usage: srvctl add vip
  	getMsg(msgBndl_Prkf, "__063"),
    getMsg(msgBndl_Prkz, "_007",     OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_152",     OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_252",     OptEnum.NETNUM),
    getMsg(msgBndl_Prkz, "_021",     OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_005",     OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_006",     OptEnum.HELP)
  };
  /* Following is to construct Syntax for add network */
  private MsgObj[] syntax4AddNetwork =
  {
  	getMsg(msgBndl_Prko, "__695"),    // Usage: srvctl add network
  	getMsg(msgBndl_Prko, "__699"),
    getMsg(msgBndl_Prko, "_249",    OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_167",    OptEnum.SUBNET),
    getMsg(msgBndl_Prko, "_250",    OptEnum.NETTYPE_W),
    getMsg(msgBndl_Prkz, "_032",    OptEnum.PING_TARGET),
    getMsg(msgBndl_Prkz, "_020",    OptEnum.LEAF),
    getMsg(msgBndl_Prkz, "_001",    OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_002",    OptEnum.HELP)
  };
  /**
   * Entries without an OptEnum are text lines that are not tied to a single option. They are kept
   * at this position so they print between the options around them.
   */
  private MsgObj[] syntax4AddASM =
  {
    getMsg(msgBndl_Prko, "__521"),	// Usage: srvctl add asm
    getMsg(msgBndl_Prko, "__058"),
    getMsg(msgBndl_Prko, "_139",     OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_280",     OptEnum.REMOTE),
    getMsg(msgBndl_Prko, "_279",     OptEnum.COUNT),
    getMsg(msgBndl_Prkf, "_016",     OptEnum.PROXY),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * This is the SI variant of the add asm usage. It lists SPFILE and DISKSTRING, which
   * syntax4AddASM does not, and it omits REMOTE, COUNT and PROXY.
   */
  private MsgObj[] syntax4SIAddASM =
  {
    getMsg(msgBndl_Prko, "__533"),	// Usage: srvctl add asm
    getMsg(msgBndl_Prko, "__150"),   // add asm
    getMsg(msgBndl_Prko, "_139",     OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_071",     OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_204",     OptEnum.DISKSTRING),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * The two option-less Prkz entries near the end print directly after the ENDPOINTS line. Keep
   * them in that place if options are reordered.
   */
  private MsgObj[] syntax4AddListener =
  {
    getMsg(msgBndl_Prko, "__611"),            // Usage: srvctl add listener
    getMsg(msgBndl_Prko, "__074"),
    getMsg(msgBndl_Prko, "_213",    OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_212",    OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_249",    OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_155",    OptEnum.USER),
    getMsg(msgBndl_Prkf, "_026",    OptEnum.ASMLISTENER),
    getMsg(msgBndl_Prkf, "_027",    OptEnum.RIMLISTENER),
    getMsg(msgBndl_Prkf, "_028",    OptEnum.SUBNET),
    getMsg(msgBndl_Prko, "_201",    OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_141",    OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prkz, "_023"),
    getMsg(msgBndl_Prkz, "_024"),
    getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)
  };

  /**
   * The first two lines come from the Prkf bundle. The option lines reuse Prko messages shared
   * with the listener tables.
   */
  private MsgObj[] syntax4AddMgmtListener =
  {
  	getMsg(msgBndl_Prkf, "__037"),    // Usage: srvctl add MGMTLsnr
  	getMsg(msgBndl_Prkf, "__012"),
    getMsg(msgBndl_Prko, "_141",     OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_201",     OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * This is the SI variant of add listener. It is a subset of syntax4AddListener, without the
   * network, user, ASM/RIM listener and subnet options.
   */
  private MsgObj[] syntax4SIAddListener =
  {
    getMsg(msgBndl_Prko, "__641"),            // Usage: srvctl add listener
    getMsg(msgBndl_Prko, "__112"),
    getMsg(msgBndl_Prko, "_213",    OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_212",    OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_201",    OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_141",    OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)
  };

  /**
   * NETNUM reuses message _249, which is also used by add network, add listener and add havip.
   */
  private MsgObj[] syntax4AddSCAN =
  {
    getMsg(msgBndl_Prko, "__279"),            // Usage: srvctl add scan
    getMsg(msgBndl_Prko, "__076"),
    getMsg(msgBndl_Prko, "_107",     OptEnum.SCANNAME),
    getMsg(msgBndl_Prko, "_249",     OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * The two option-less entries after ENDPOINTS are shown as extra lines following that option.
   */
  private MsgObj[] syntax4AddSCANListener =
  {
    getMsg(msgBndl_Prko, "__280"),   // Usage: srvctl add scan_listener
    getMsg(msgBndl_Prko, "__086"),
    getMsg(msgBndl_Prko, "_249",     OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_116",     OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_201",     OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_115",     OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_267"),
    getMsg(msgBndl_Prko, "_268"),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * VERBOSE and HELP are the only options listed.
   */
  private MsgObj[] syntax4AddOC4J =
  {
    getMsg(msgBndl_Prko, "__281"),            // Usage: srvctl add oc4j
    getMsg(msgBndl_Prko, "__177"),
    getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * Only HELP is bound to an option here. The middle lines are plain text entries.
   */
  private MsgObj[] syntax4AddGHS =
  {
    getMsg(msgBndl_Prko, "__723"),
    getMsg(msgBndl_Prko, "__733"),
    getMsg(msgBndl_Prko, "_274"),
    getMsg(msgBndl_Prko, "_275"),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * This table shares message _275 with syntax4AddGHS and adds a Prkf text line. It has no
   * option-bound entries other than HELP.
   */
  private MsgObj[] syntax4AddGHC =
  {
    getMsg(msgBndl_Prko, "__743"),
    getMsg(msgBndl_Prko, "__753"),
    getMsg(msgBndl_Prko, "_276"),
    getMsg(msgBndl_Prko, "_275"),
    getMsg(msgBndl_Prkf, "_075"),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * The SKIP line reuses Prkz _021, the same message as in add vip.
   */
  private MsgObj[] syntax4AddGNS =
  {
    getMsg(msgBndl_Prko, "__429"),            // Usage: srvctl add gns
    getMsg(msgBndl_Prkf, "__066"),
    getMsg(msgBndl_Prko, "_190",     OptEnum.DOMAIN),
    getMsg(msgBndl_Prko, "_189",     OptEnum.VIP),
    getMsg(msgBndl_Prko, "_295",     OptEnum.CLIENTDATA),
    getMsg(msgBndl_Prkz, "_021",     OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * The FORCE line here uses _205. The remove tables use _067 for FORCE.
   */
  private MsgObj[] syntax4AddSrvpool =
  {
    getMsg(msgBndl_Prko, "__423"),            // Usage: srvctl add srvpool
    getMsg(msgBndl_Prko, "__099"),
    getMsg(msgBndl_Prko, "_129",       OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_215",       OptEnum.MIN),
    getMsg(msgBndl_Prko, "_216",       OptEnum.MAX),
    getMsg(msgBndl_Prko, "_214",       OptEnum.IMPORTANCE),
    getMsg(msgBndl_Prko, "_133",       OptEnum.SERVER_N),
    getMsg(msgBndl_Prkf, "_022",       OptEnum.CATEGORY),
    getMsg(msgBndl_Prko, "_282",       OptEnum.EVAL),
    getMsg(msgBndl_Prko, "_205",       OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_068",       OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",       OptEnum.HELP)
  };

  /**
   * The trailing comma after the last entry adds no element, so this table has five entries. It
   * has no HELP entry, unlike the other tables here.
   */
  private MsgObj[] syntax4AddVolume =
  {
    getMsg(msgBndl_Prko, "__851"),   // Usage: srvctl add volume
    getMsg(msgBndl_Prko, "__850"),
    getMsg(msgBndl_Prko, "_200",     OptEnum.VOLUME),
    getMsg(msgBndl_Prko, "_188",     OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_186",     OptEnum.DEVICE),
   };

  /**
   * Java runs instance field initializers in textual order, so this field must stay above
   * syntax4AddFileSystem. If it were declared after that array, the array would take its
   * still-null value instead of the platform message.
   */
  private MsgObj fsoptionDefinePltfrm =
      isWindows ? getMsg(msgBndl_Prkf, "_073",       OptEnum.FSOPTIONS):
                  getMsg(msgBndl_Prkf, "_002",       OptEnum.FSOPTIONS);

  /**
   * Two entries come from helper calls rather than getMsg. These are the usage-description line
   * and the filesystem type definition. The array depends on both returning a MsgObj at
   * construction time.
   */
  private MsgObj[] syntax4AddFileSystem =
  {
    getMsg(msgBndl_Prko, "__439"),   // Usage: srvctl add filesystem
    idAddFSsUsage(),
    getMsg(msgBndl_Prko, "_186",       OptEnum.DEVICE),
    getMsg(msgBndl_Prko, "_200",       OptEnum.VOLUME_V),
    getMsg(msgBndl_Prko, "_188",       OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_187",   OptEnum.MOUNTPOINTPATH),
    getMsg(msgBndl_Prko, "_185",           OptEnum.USER),
    getMsg(msgBndl_Prko, "_101",         OptEnum.NODE_N),
    getMsg(msgBndl_Prkf, "_000",       OptEnum.SERVERPOOLS_KEYWORD),
    idFSTypesDef(), // fstype definition
    fsoptionDefinePltfrm,
    getMsg(msgBndl_Prkf, "_003",       OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkf, "_004",       OptEnum.APPLICATION_ID),
    getMsg(msgBndl_Prkf, "_005",       OptEnum.AUTOSTART),
    getMsg(msgBndl_Prkf, "_077",       OptEnum.AUXVOLUMES),
    getMsg(msgBndl_Prkf, "_006",       OptEnum.HELP)
  };

  /**
   * The first two keys have no underscore prefix, unlike the other tables. They are used as given.
   */
  private MsgObj[] syntax4AddEXPORTFS =
  {
  	getMsg(msgBndl_Prkz, "1000"),    // Usage: srvctl add exportfs
  	getMsg(msgBndl_Prkz, "1049"),    //   add exportfs configuration.
    getMsg(msgBndl_Prko, "_288",       OptEnum.NAME),
    getMsg(msgBndl_Prko, "_287",       OptEnum.PATH),
    getMsg(msgBndl_Prko, "_289",       OptEnum.ID),
    getMsg(msgBndl_Prko, "_290",       OptEnum.OPTIONS),
    getMsg(msgBndl_Prko, "_291",       OptEnum.CLIENTS),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * ADDRESS uses _292, not the _152 used by add nodeapps and add vip.
   */
  private MsgObj[] syntax4AddHAVIP =
  {
  	getMsg(msgBndl_Prkz, "1001"),    // Usage: srvctl add havip
  	getMsg(msgBndl_Prkf, "__067"),
    getMsg(msgBndl_Prko, "_289",    OptEnum.ID),
    getMsg(msgBndl_Prko, "_292",    OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_249",    OptEnum.NETNUM),
    getMsg(msgBndl_Prkf, "_057",     OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkz, "_022",     OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_031",     OptEnum.HOME_NODE),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };

  /**
   * These option lines are the same keys as the port and server lines in add nodeapps. Changing
   * one message key affects both usages.
   */
  private MsgObj[] syntax4AddONS =
  {
    getMsg(msgBndl_Prko, "__353"),            // Usage: srvctl add ons <options>
    getMsg(msgBndl_Prko, "__335"),
    getMsg(msgBndl_Prko, "_065",   OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179",   OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180",   OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181",   OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * CHECKINTERVAL here uses Prko _248. The vm table uses a Prkf key for the same option.
   */
  private MsgObj[] syntax4AddCVU =
  {
    getMsg(msgBndl_Prko, "__691"),               // Usage: srvctl add cvu
    getMsg(msgBndl_Prko, "__679"),
    getMsg(msgBndl_Prko, "_248",      OptEnum.CHECKINTERVAL),
    getMsg(msgBndl_Prko, "_054",      OptEnum.HELP)
  };

  /**
   * All the option lines come from Prkz except HELP.
   */
  private MsgObj[] syntax4AddMOUNTFS =
  {
    getMsg(msgBndl_Prkz, "1086"),      // Usage: srvctl add mountfs
    getMsg(msgBndl_Prkz, "1095"),
    getMsg(msgBndl_Prkz, "_034",   OptEnum.NAME_EXP),
    getMsg(msgBndl_Prkz, "_035",   OptEnum.PATH),
    getMsg(msgBndl_Prkz, "_036",   OptEnum.EXPORTSERVER),
    getMsg(msgBndl_Prkz, "_037",   OptEnum.EXPORTPATH),
    getMsg(msgBndl_Prkz, "_038",   OptEnum.MOUNTOPTIONS),
    getMsg(msgBndl_Prkz, "_039",   OptEnum.USER),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * NAME, VM, NODE_N, STOPTIMEOUT and CHECKINTERVAL use double-underscore Prkf keys, like the
   * header lines.
   */
  private MsgObj[] syntax4AddVM =
  {
    getMsg(msgBndl_Prkf, "__142"),            // Usage: srvctl add vm
    getMsg(msgBndl_Prkf, "__132"),            // add vm resource.
    getMsg(msgBndl_Prkf, "__152",       OptEnum.NAME),
    getMsg(msgBndl_Prkf, "__154",       OptEnum.VM),
    getMsg(msgBndl_Prko, "_129",        OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prkf, "_022",        OptEnum.CATEGORY),
    getMsg(msgBndl_Prkf, "__160",        OptEnum.NODE_N),
    getMsg(msgBndl_Prkf, "__159",       OptEnum.STOPTIMEOUT),
    getMsg(msgBndl_Prkf, "__158",       OptEnum.CHECKINTERVAL),
    getMsg(msgBndl_Prko, "_054",        OptEnum.HELP)
  };

  /**
   * Every option line except HELP comes from Prkf.
   */
  private MsgObj[] syntax4AddOVMM =
  {
    getMsg(msgBndl_Prkf, "__183"),            // Usage: srvctl add ovmm
    getMsg(msgBndl_Prkf, "__179"),            // add ovm manager.
    getMsg(msgBndl_Prkf, "_120",        OptEnum.USERNAME),
    getMsg(msgBndl_Prkf, "_121",        OptEnum.WALLET),
    getMsg(msgBndl_Prkf, "_122",        OptEnum.OVMMHOST),
    getMsg(msgBndl_Prkf, "_123",        OptEnum.OVMMPORT),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * The header is the first line, the description is the second, and the options follow. HELP is
   * kept last, as in every table here.
   */
  private MsgObj[] syntax4RemoveDatabase =
  {
    getMsg(msgBndl_Prko, "__456"),            // Usage: srvctl remove database <options>
    getMsg(msgBndl_Prko, "__030"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * Unlike the other remove database tables, there is no DB_D entry.
   */
  private MsgObj[] syntax4RemoveMgmtDatabase =
  {
  	getMsg(msgBndl_Prkf, "__033"),    // Usage: srvctl remove MGMTDB
  	getMsg(msgBndl_Prkf, "__011"),    // remove MGMTDB database from the cluster.
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * This is the SI variant. It has the same options as syntax4RemoveDatabase and differs only in
   * the two header keys.
   */
  private MsgObj[] syntax4SIRemoveDatabase =
  {
    getMsg(msgBndl_Prko, "__468"),            // Usage: srvctl remove database <options>
    getMsg(msgBndl_Prko, "__134"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * INSTANCE follows DB_D, so the database line prints before the instance line.
   */
  private MsgObj[] syntax4RemoveInstance =
  {
    getMsg(msgBndl_Prko, "__479"),            // Usage: srvctl remove instance <options>
    getMsg(msgBndl_Prko, "__031"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * Only this table lists INSTANCE. The SI variant below omits it.
   */
  private MsgObj[] syntax4RemoveService =
  {
    getMsg(msgBndl_Prko, "__486"),            // Usage: srvctl remove service <options>
    getMsg(msgBndl_Prko, "__032"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061",   OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE),
    getMsg(msgBndl_Prkf, "_024",   OptEnum.GLOBAL_OVERRIDE),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * This is the SI variant of remove service, without INSTANCE.
   */
  private MsgObj[] syntax4SIRemoveService =
  {
    getMsg(msgBndl_Prko, "__495"),            // Usage: srvctl remove service <options>
    getMsg(msgBndl_Prko, "__192"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061",   OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prkf, "_024",   OptEnum.GLOBAL_OVERRIDE),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * No node or VIP option is listed. The table holds only the general flags.
   */
  private MsgObj[] syntax4RemoveNodeapps =
  {
    getMsg(msgBndl_Prko, "__282"),            // Usage: srvctl remove nodeapps <options>
    getMsg(msgBndl_Prko, "__033"),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /**
   * FORCE, NOPROMPT, VERBOSE and HELP use Prkz keys here. Other remove tables use Prko keys for
   * the same options.
   */
  private MsgObj[] syntax4RemoveVIP =
  {
    getMsg(msgBndl_Prko, "__283"),            // Usage: srvctl remove vip
    getMsg(msgBndl_Prko, "__164"),
    getMsg(msgBndl_Prko, "_157",   OptEnum.VIP),
    getMsg(msgBndl_Prkz, "_009",   OptEnum.FORCE),
    getMsg(msgBndl_Prkz, "_011",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prkz, "_005",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_006",   OptEnum.HELP)
  };
}
