package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

// Syntax-help arrays for the stop, relocate and status operations.
class Output implements Constants {
   /**
    * These three bundle fields are read by every syntax array below when an Output instance is
    * built, so whatever they hold at construction time is what each array captures; assigning them
    * afterwards does not change arrays already built.
    */
   private static MessageBundle msgBndl_Prko;
   /**
    * Some arrays mix entries from this bundle with entries from the Prko bundle, so the same key
    * text can resolve differently depending on which bundle is passed to getMsg.
    */
   private static MessageBundle msgBndl_Prkf;
   /**
    * Entries taken from this bundle use plain four-digit keys for their first two lines rather
    * than the underscore-prefixed keys the other bundles use.
    */
   private static MessageBundle msgBndl_Prkz;

   // syntax arrays
   private MsgObj[] syntax4StopListener    = {
      getMsg(msgBndl_Prko, "__614"),
      getMsg(msgBndl_Prko, "__072"),
      getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Each array follows the same layout: two entries without an option, then one entry per option
    * paired with its OptEnum value, with HELP last. Keep that order when adding options so the
    * help output stays consistent across operations.
    */
   private MsgObj[] syntax4StopMgmtListener = {
      getMsg(msgBndl_Prkf, "__040"),
      getMsg(msgBndl_Prkf, "__016"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * This single-instance listener variant lists the same options as syntax4StopListener but
    * without NODE_N.
    */
   private MsgObj[] syntax4SIStopListener  = {
      getMsg(msgBndl_Prko, "__644"),
      getMsg(msgBndl_Prko, "__115"),
      getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The stop SCAN and stop SCAN listener arrays share the same option entries and order and
    * differ only in their first two messages.
    */
   private MsgObj[] syntax4StopSCAN        = {
      getMsg(msgBndl_Prko, "__264"),
      getMsg(msgBndl_Prko, "__079"),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4StopSCANListener = {
      getMsg(msgBndl_Prko, "__265"),
      getMsg(msgBndl_Prko, "__089"),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * VERBOSE comes before HELP here, as in the other arrays that take VERBOSE.
    */
   private MsgObj[] syntax4StopOC4J        = {
      getMsg(msgBndl_Prko, "__266"),
      getMsg(msgBndl_Prko, "__175"),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The GHS and GHC arrays accept only HELP, so their help output has no other option lines.
    */
   private MsgObj[] syntax4StopGHS         = {
      getMsg(msgBndl_Prko, "__729"),
      getMsg(msgBndl_Prko, "__739"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4StopGHC         = {
      getMsg(msgBndl_Prko, "__749"),
      getMsg(msgBndl_Prko, "__759"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The options here come from the Prkf bundle, while the equivalent options in other stop arrays
    * come from Prko.
    */
   private MsgObj[] syntax4StopFileSystem  = {
      getMsg(msgBndl_Prko, "__447"),
      getMsg(msgBndl_Prko, "__197"),
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N),
      getMsg(msgBndl_Prkf, "_010", OptEnum.FORCE),
      getMsg(msgBndl_Prkf, "_006", OptEnum.HELP),
      };
   /**
    * The first two entries come from the Prkz bundle, and the option lines from Prko.
    */
   private MsgObj[] syntax4StopEXPORTFS    = {
      getMsg(msgBndl_Prkz, "1007"),
      getMsg(msgBndl_Prkz, "1054"),
      getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
      getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4StopHAVIP       = {
      getMsg(msgBndl_Prkz, "1006"),
      getMsg(msgBndl_Prkz, "1045"),
      getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * This array uses key _101 for NODE_N, while most stop arrays use _062.
    */
   private MsgObj[] syntax4StopVolume     = {
      getMsg(msgBndl_Prko, "__715"),
      getMsg(msgBndl_Prko, "__719"),
      getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
      getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4StopONS         = {
      getMsg(msgBndl_Prko, "__349"),
      getMsg(msgBndl_Prko, "__331"),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * STATEFILE and STOPOPTION are listed between ORACLEHOME and FORCE; the single-instance variant
    * below keeps the same order without NODE_N.
    */
   private MsgObj[] syntax4StopHOME        = {
      getMsg(msgBndl_Prko, "__592"),
      getMsg(msgBndl_Prko, "__184"),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_202", OptEnum.STATEFILE),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4SIStopHOME        = {
      getMsg(msgBndl_Prko, "__595"),
      getMsg(msgBndl_Prko, "__421"),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_202", OptEnum.STATEFILE),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4StopGNS         = {
      getMsg(msgBndl_Prko, "__438"),
      getMsg(msgBndl_Prko, "__364"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The indentation differs from the other arrays, but the layout is unchanged: two header
    * entries, then options, then HELP.
    */
   private MsgObj[] syntax4StopCVU         = {
         getMsg(msgBndl_Prko, "__688"),
         getMsg(msgBndl_Prko, "__677"),
         getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
         getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
         };
   /**
    * The NAME and VM entries use Prkf keys with a double-underscore prefix, and are followed by
    * Prko option entries.
    */
   private MsgObj[] syntax4StopVM          = {
      getMsg(msgBndl_Prkf, "__150"),
      getMsg(msgBndl_Prkf, "__140"),
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),
      getMsg(msgBndl_Prkf, "__153", OptEnum.VM),
      getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Every option except HELP is taken from the Prkz bundle.
    */
   private MsgObj[] syntax4StopMOUNTFS     = {
      getMsg(msgBndl_Prkz, "1090"),
      getMsg(msgBndl_Prkz, "1100"),
      getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
      getMsg(msgBndl_Prkz, "_043", OptEnum.NODE_N),
      getMsg(msgBndl_Prkz, "_041", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Two entries in the middle, Prko _097 and Prkf _072, carry no OptEnum value, so they print as
    * free lines among the option lines.
    */
   private MsgObj[] syntax4RelocateService    = {
      getMsg(msgBndl_Prko, "__485"),
      getMsg(msgBndl_Prko, "__020"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
      getMsg(msgBndl_Prko, "_058", OptEnum.OLD_INST),
      getMsg(msgBndl_Prko, "_059", OptEnum.NEW_INST),
      getMsg(msgBndl_Prko, "_207", OptEnum.CURRENT_NODE),
      getMsg(msgBndl_Prko, "_208", OptEnum.TARGET_NODE),
      getMsg(msgBndl_Prkf, "_048", OptEnum.PQ),
      getMsg(msgBndl_Prko, "_097"),
      getMsg(msgBndl_Prkf, "_072"),
      getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * In relocate arrays FORCE uses key _205 or _140, not the _138 used by the stop arrays.
    */
   private MsgObj[] syntax4RelocateServer     = {
      getMsg(msgBndl_Prko, "__426"),
      getMsg(msgBndl_Prko, "__102"),
      getMsg(msgBndl_Prko, "_210", OptEnum.SERVER_N),
      getMsg(msgBndl_Prko, "_211", OptEnum.SERVERPOOL),
      getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
      getMsg(msgBndl_Prko, "_205", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * VERBOSE and HELP here come from Prkz rather than Prko.
    */
   private MsgObj[] syntax4RelocateVIP        = {
      getMsg(msgBndl_Prko, "__371"),
      getMsg(msgBndl_Prko, "__096"),
      getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
      };
   private MsgObj[] syntax4RelocateHAVIP      = {
      getMsg(msgBndl_Prkz, "1038"),
      getMsg(msgBndl_Prkz, "1040"),
      getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The relocate SCAN arrays list SCANNUMBER before NETNUM, which is the reverse of the stop SCAN
    * arrays.
    */
   private MsgObj[] syntax4RelocateSCAN       = {
      getMsg(msgBndl_Prko, "__267"),
      getMsg(msgBndl_Prko, "__080"),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4RelocateSCANListener = {
      getMsg(msgBndl_Prko, "__268"),
      getMsg(msgBndl_Prko, "__090"),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Relocate OC4J takes NODE_N, while stop OC4J does not.
    */
   private MsgObj[] syntax4RelocateOC4J       = {
      getMsg(msgBndl_Prko, "__269"),
      getMsg(msgBndl_Prko, "__182"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Entry _278 has no OptEnum value and sits before HELP, as in the GHC variant.
    */
   private MsgObj[] syntax4RelocateGHS        = {
      getMsg(msgBndl_Prko, "__724"),
      getMsg(msgBndl_Prko, "__734"),
      getMsg(msgBndl_Prko, "_278"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4RelocateGHC        = {
      getMsg(msgBndl_Prko, "__744"),
      getMsg(msgBndl_Prko, "__754"),
      getMsg(msgBndl_Prko, "_278"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   private MsgObj[] syntax4RelocateGNS        = {
      getMsg(msgBndl_Prko, "__434"),
      getMsg(msgBndl_Prko, "__365"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The indentation differs from the other arrays; the content is header, NODE_N, then HELP.
    */
   private MsgObj[] syntax4RelocateCVU        = {
         getMsg(msgBndl_Prko, "__689"),
         getMsg(msgBndl_Prko, "__684"),
         getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
         };
   /**
    * Relocating the management database accepts only NODE_N and HELP.
    */
   private MsgObj[] syntax4RelocateMgmtDatabase     = {
      getMsg(msgBndl_Prkf, "__051"),
      getMsg(msgBndl_Prkf, "__052"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * CURRENT_NODE and TARGET_NODE use Prkf keys here, while relocate service uses Prko _207 and
    * _208.
    */
   private MsgObj[] syntax4RelocateASM        = {
      getMsg(msgBndl_Prkf, "__056"),
      getMsg(msgBndl_Prkf, "__055"),
      getMsg(msgBndl_Prkf, "_031", OptEnum.CURRENT_NODE),
      getMsg(msgBndl_Prkf, "_032", OptEnum.TARGET_NODE),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The first two entries come from Prkf, and the option entries mix Prkf and Prko.
    */
   private MsgObj[] syntax4RelocateFileSystem = {
      getMsg(msgBndl_Prkf, "__107"),
      getMsg(msgBndl_Prkf, "__106"),
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * SRCNODE is listed before NODE_N, so the source appears ahead of the destination in the help.
    */
   private MsgObj[] syntax4RelocateVM        = {
      getMsg(msgBndl_Prkf, "__147"),
      getMsg(msgBndl_Prkf, "__191"),
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),
      getMsg(msgBndl_Prkf, "__153", OptEnum.VM),
      getMsg(msgBndl_Prkf, "__157", OptEnum.SRCNODE),
      getMsg(msgBndl_Prkf, "__187", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * In status arrays FORCE uses key _066.
    */
   private MsgObj[] syntax4StatusDatabase      = {
      getMsg(msgBndl_Prko, "__452"),
      getMsg(msgBndl_Prko, "__021"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
      getMsg(msgBndl_Prkf, "__126", OptEnum.THISVERSION),
      getMsg(msgBndl_Prkf, "__128", OptEnum.THISHOME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * The single-instance variant omits SERVERPOOL but otherwise matches the cluster
    * status-database array in content and order.
    */
   private MsgObj[] syntax4SIStatusDatabase      = {
      getMsg(msgBndl_Prko, "__464"),
      getMsg(msgBndl_Prko, "__133"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prkf, "__126", OptEnum.THISVERSION),
      getMsg(msgBndl_Prkf, "__128", OptEnum.THISHOME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Status of the management database takes only VERBOSE and HELP.
    */
   private MsgObj[] syntax4StatusMgmtDatabase      = {
      getMsg(msgBndl_Prkf, "__029"),
      getMsg(msgBndl_Prkf, "__005"),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * INSTANCE follows NODE_N in this array.
    */
   private MsgObj[] syntax4StatusInstance     = {
      getMsg(msgBndl_Prko, "__475"),
      getMsg(msgBndl_Prko, "__022"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Status service uses key _060 for SERVICE_NAME, while relocate service uses _061.
    */
   private MsgObj[] syntax4StatusService      = {
      getMsg(msgBndl_Prko, "__489"),
      getMsg(msgBndl_Prko, "__023"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
      getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * This array reuses the first entry of syntax4StatusService, __489, but takes its second entry
    * from Prkf __125.
    */
   private MsgObj[] syntax4SIStatusService      = {
      getMsg(msgBndl_Prko, "__489"),
      getMsg(msgBndl_Prkf, "__125"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * Nodeapps status accepts only NODE_N and HELP.
    */
   private MsgObj[] syntax4StatusNodeapps      = {
      getMsg(msgBndl_Prko, "__270"),
      getMsg(msgBndl_Prko, "__024"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };
   /**
    * NODE_N comes before VIP here, and NODE_N, VERBOSE and HELP are taken from Prkz.
    */
   private MsgObj[] syntax4StatusVIP       = {
      getMsg(msgBndl_Prko, "__271"),
      getMsg(msgBndl_Prko, "__167"),
      getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
      };
   /**
    * Listener status adds VERBOSE where stop listener has FORCE.
    */
   private MsgObj[] syntax4StatusListener  = {
      getMsg(msgBndl_Prko, "__622"),
      getMsg(msgBndl_Prko, "__108"),
      getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

}
