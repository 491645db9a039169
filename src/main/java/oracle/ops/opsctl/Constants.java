/*
 * Collects the integer codes and fixed strings the command-line layer uses to identify command
 * types, verbs and nouns, plus a few option values and class-name pieces. The interface extends
 * the Constants interface in oracle.ops.mgmt.cluster, so any class that implements or names it
 * sees both these members and the inherited ones. FrameworkException, for instance, reads
 * LINE_SEPARATOR through it, and that field is declared only in the parent. Every field is
 * implicitly public, static and final.
 */
package oracle.ops.opsctl;

/*
 * Application interface constants
 */
public interface Constants extends oracle.ops.mgmt.cluster.Constants
{
  // Command type codes

  public final static int COMMAND_TYPE_ERROR = -1000;

  /**
   * Command type codes start at 1000 and the error sentinel is negative, so no valid code can
   * equal it. These are compile-time constants, so classes that use them hold copies of the
   * values, and changing a number here takes effect only once those classes are recompiled.
   */
  public final static int COMMAND_TYPE_0 = 1000;
  public final static int COMMAND_TYPE_1 = 1001;
  public final static int COMMAND_TYPE_2 = 1002;

  // Verb codes

  public final static int VERB_ERROR      = -1;

  /**
   * Verb codes run contiguously from 0, meaning no verb, up to 23. None of them can equal the
   * negative VERB_ERROR sentinel.
   */
  public final static int VERB_NONE       = 0;
  public final static int VERB_ENABLE     = 1;
  public final static int VERB_DISABLE    = 2;
  public final static int VERB_START      = 3;
  public final static int VERB_STOP       = 4;
  public final static int VERB_RELOCATE   = 5;
  public final static int VERB_STATUS     = 6;
  public final static int VERB_ADD        = 7;
  public final static int VERB_REMOVE     = 8;
  public final static int VERB_MODIFY     = 9;
  public final static int VERB_CONFIG     = 10;
  public final static int VERB_SETENV     = 11;
  public final static int VERB_UNSETENV   = 12;
  public final static int VERB_GETENV     = 13;
  public final static int VERB_UPGRADE    = 14;
  public final static int VERB_UPDATE     = 15;
  public final static int VERB_CONVERT    = 16;
  public final static int VERB_OMOTION    = 17;
  public final static int VERB_DOWNGRADE  = 18;
  public final static int VERB_IMPORT     = 19;
  public final static int VERB_EXPORT     = 20;
  public final static int VERB_PREDICT    = 21;
  public final static int VERB_MONITOR    = 22;
  public final static int VERB_UNMONITOR  = 23;


  // Noun codes

  public final static int NOUN_ERROR               = -101;

  /**
   * Noun codes run from 100, meaning no noun, up to 135, with 105 skipped. The command type, verb
   * and noun ranges and their error sentinels never overlap, so a code alone shows which kind it
   * is.
   */
  public final static int NOUN_NONE                = 100;
  public final static int NOUN_DATABASE            = 101;
  public final static int NOUN_INSTANCE            = 102;
  public final static int NOUN_SERVICE             = 103;
  public final static int NOUN_NODEAPPS            = 104;
// unused                                          105
  public final static int NOUN_ASM                 = 106;
  public final static int NOUN_LISTENER            = 107;
  public final static int NOUN_SCAN                = 108;
  public final static int NOUN_SCAN_LISTENER       = 109;
  public final static int NOUN_SRVPOOL             = 110;
  public final static int NOUN_VIP                 = 111;
  public final static int NOUN_OC4J                = 112;
  public final static int NOUN_HOME                = 113;
  public final static int NOUN_FILESYSTEM          = 114;
  public final static int NOUN_DISKGROUP           = 115;
  public final static int NOUN_SIHAONS             = 116;
  public final static int NOUN_SIHAEONS            = 117;
  public final static int NOUN_GNS                 = 118;
  public final static int NOUN_SERVER              = 119;
  public final static int NOUN_NETWORK             = 120;
  public final static int NOUN_CVU                 = 121;
  public final static int NOUN_MODEL               = 122;
  public final static int NOUN_VOLUME              = 123;
  public final static int NOUN_GHS                 = 124;
  public final static int NOUN_GHC                 = 125;
  public final static int NOUN_IOSERVER            = 126;
  public final static int NOUN_HAVIP               = 127;
  public final static int NOUN_EXPORTFS            = 128;
  public final static int NOUN_MGMTDB              = 129;
  public final static int NOUN_MGMTLSNR            = 130;
  public final static int NOUN_CHA                 = 131;
  public final static int NOUN_HOST                = 132;
  public final static int NOUN_MOUNTFS             = 133;
  public final static int NOUN_VM                  = 134;
  public final static int NOUN_OVMM                = 135;


  // Other useful constants

  public final static String TAF_NONE        = "NONE";
  public final static String TAF_BASIC       = "BASIC";
  public final static String TAF_PRECONNECT  = "PRECONNECT";

  public final static String AUTOMATIC = "AUTOMATIC";
  public final static String MANUAL    = "MANUAL";
  public final static String NORESTART = "NORESTART";

  public final static String OSDBA   = "OSDBA";
  public final static String OSOPER  = "OSOPER";
  public final static String SYSDBA  = "SYSDBA";
  public final static String SYSOPER = "SYSOPER";

  /**
   * Unlike the other fields, this value is read from the file.separator system property when the
   * interface is initialized. It is therefore not inlined into callers, and it reflects the
   * platform the program runs on.
   */
  public final static String FILE_SEPARATOR = System.getProperty("file.separator");

  public final static String OPSCTL_DRIVER_CLASS   = "OPSCTLDriver";
  public final static String SRVCTL_HANDLER_CLASS  = "SRVCTLHandler";

  /**
   * CLASS_PREFIX equals this package's own name, while the class-name strings above and the suffix
   * below are unqualified simple names.
   */
  public final static String CLASS_PREFIX = "oracle.ops.opsctl";
  public final static String CTRLC_HANDLER   = "ctrlCHandler";
  public final static String HANDLER_SUFFIX  = "_Handler";

 //  retry variable for server pool removal operation
  public final static int SERVER_POOL_REMOVAL_ATTEMPTS = 5;
}
