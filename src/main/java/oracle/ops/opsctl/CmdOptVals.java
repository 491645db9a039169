/*
 * Builds, for one command given as a noun and a verb, a table that maps each accepted OptEnum to
 * an OptVal describing single or multiple values, value type and nullability, together with lists
 * of mandatory options, mandatory and optional option groups, and permitted choice strings. A
 * caller constructs the object with its message bundle, calls initOptVals once, which parses the
 * noun and then the verb and runs one Init method per noun to fill the tables, and then passes
 * each command-line option to checkAndSet. checkAndSet finds the OptVal, runs its check and
 * setValue, and on failure appends the message to a shared error buffer instead of throwing, so
 * getErrMsg later returns every problem joined by line separators. Callers then read results
 * through isOptionSet, getOptionVal, the combination getters and checkRefChoices, the last of
 * which throws on the first value outside its choice list.
 */
package oracle.ops.opsctl;

import static oracle.ops.opsctl.Constants.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.opsctl.OptVal.ValNumEnum;
import oracle.ops.opsctl.OptVal.ValTypeEnum;
import oracle.ops.util.Utils;

public class CmdOptVals {

  /**
   * Short aliases for the OptVal arity values, used by the registration helpers and by the
   * deprecateOptVal calls below.
   */
  private static OptVal.ValNumEnum SINGLE   = OptVal.ValNumEnum.SINGLE;
  private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;

  /**
   * The three bundles are shared by all instances; Prko is created here and the static block below
   * points all three at the resources package before any message lookup.
   */
  private static MessageBundle msgBndl_Prko = 
             MessageBundle.getMessageBundle("Prko");
  private static MessageBundle msgBndl_Prkf;
  private static MessageBundle msgBndl_Prkz;

  /**
   * Bundle handed to the constructor; the setErrMsg overloads without an explicit bundle,
   * checkAndSet and checkRefChoices read their messages from it, while noun-level and
   * client-cluster messages come from the Prkf and Prkz bundles.
   */
  private MessageBundle  m_msgBndl;

  /**
   * Collects every error text for the command; the keyed setErrMsg overloads and checkAndSet put a
   * line separator between entries, so several problems can be reported together after parsing.
   */
  private StringBuilder m_errMsg       = new StringBuilder();
  private Boolean       m_processFile  = false;
  /**
   * Set by setVerb; InitDBOptVals can later swap VERB_RELOCATE for VERB_OMOTION, and every
   * OptVal.check call receives whatever value this holds at that moment.
   */
  private int           m_verb         = VERB_NONE;      // initial verb
  private int           m_noun         = NOUN_NONE;    // initial noun
  /**
   * Raw verb and noun text as typed, kept for the unsupported-combination message 1085 raised in
   * each Init method.
   */
  private String        m_verbText;
  private String        m_nounText;
  /**
   * Read once when the object is built; it decides which nouns and verbs are rejected and which
   * options several Init methods register.
   */
  private boolean       m_isCluster    = Cluster.isCluster();

  /**
   * Raw map keyed by OptEnum with OptVal values; its key set is the set of options the current
   * command accepts, and because HashMap order is unspecified the alias and keyword scans below
   * return whichever matching key they reach first.
   */
  private HashMap       m_optionValues = null;
  /**
   * Each inner list is one group added by mandatoryOptCombination; getMandCombs hands the outer
   * list to callers, which decide how the groups are enforced.
   */
  private ArrayList<ArrayList<OptEnum>> m_mandCombOpts = null;
  /**
   * Groups added by optionalOptCombination, exposed through getOptionalCombs.
   */
  private ArrayList<ArrayList<OptEnum>> m_optionalCombOpts = null;
  /**
   * Flat list built by mandatoryOpts; repeated calls only append, so an option can appear in it
   * twice.
   */
  private ArrayList<OptEnum> m_mandOpts = null;
  /**
   * Consulted by isAnyOptionSet, which treats an empty list as satisfied.
   */
  private ArrayList<OptEnum> m_mandAnyOpt = null;
  /**
   * Turned on by checkAndSet when INNER is given with a verb other than add or modify; read
   * through toDisplay2OEM.
   */
  private boolean       m_toDisplay    = false;  
  /**
   * Maps an OptEnum to the ArrayList of strings checkRefChoices accepts for it; setOptionChoices
   * replaces any earlier list for the same option.
   */
  private HashMap       m_refChoiceStrings = null;

  /**
   * Runs once per class load so every bundle resolves its messages from
   * oracle.ops.opsctl.resources before the first instance formats an error.
   */
  static
  {
    msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
  }

  /**
   * Command Options values constructor
   * Initialize internal data structures for later usage
   * 
   * @param msgBndl message bundle of the command
   */
  public
  CmdOptVals(MessageBundle msgBndl)
  {
    // Containers are created here rather than at declaration, so every instance starts with empty
    // option tables; initOptVals then fills them for one noun and verb.
    m_optionValues     = new HashMap();
    m_mandCombOpts     = new ArrayList<ArrayList<OptEnum>>();
    m_optionalCombOpts = new ArrayList<ArrayList<OptEnum>>();
    m_mandOpts         = new ArrayList<OptEnum>();
    m_mandAnyOpt       = new ArrayList<OptEnum>();
    m_refChoiceStrings = new HashMap();

    m_msgBndl = msgBndl;

    // Help and compatibility flags are registered before any noun-specific table, so every command
    // accepts them; an Init method that calls SnBool(OptEnum.HELP) again just replaces the entry
    // with an identical one.
    SnBool(
        OptEnum.HELP,
        OptEnum.HELP_H,
        OptEnum.COMPATIBLE
         );

    // FILE and OUTPUT are single, non-nullable file-type values, also accepted by every command.
    SvFile(
        OptEnum.FILE,
        OptEnum.OUTPUT
         );
  }

  /**
   * Must be called once after the constructor and before checkAndSet. It resolves the noun, then
   * the verb, rejects nouns the current environment does not support, and then registers the
   * option table for the pair. Errors from each stage are appended to the buffer but the later
   * stages still run, so an unsupported noun still gets its table. A second call would add to the
   * existing lists and overwrite map entries rather than start fresh.
   */
  public void
  initOptVals(String noun, String verb)
  {
    // The noun is parsed first, so when both words are bad, message 2011 precedes 2010 in the
    // error buffer.
    setNoun(noun);
    setVerb(verb);

    // Initialize these variables after setVerb() and setNoun().
    m_verbText = verb;
    m_nounText = noun;

    // On a cluster some nouns are still refused: storage-related nouns when isASMClientCluster
    // reports client mode, and several nouns on hosts that SystemFactory does not report as Unix.
    if (m_isCluster)
    {
      switch (m_noun)
      {
        case NOUN_ASM: // asm
        case NOUN_FILESYSTEM: // filesystem
        case NOUN_DISKGROUP: // diskgroup
        case NOUN_VOLUME: // volume
        case NOUN_IOSERVER: // ioserver
          // isASMClientCluster returns false when the mode query fails, so an unknown mode lets
          // these nouns through.
          if (isASMClientCluster())
          {
            Object [] objarray = {noun};
            setErrMsg(msgBndl_Prkz, "1078", true, objarray);
          }
          break;
        // The ons noun is refused outright on a cluster: usage is printed and 2013 is appended,
        // yet InitONSOptVals still runs in the dispatch below.
        case NOUN_SIHAONS: // ons
          Object [] objarr = {noun};
          Output.usage();
          setErrMsg("2013", true, objarr);
          break;
        case NOUN_GHS: // rhpserver
        case NOUN_HAVIP: // havip
        case NOUN_EXPORTFS: // exportfs
          // These three nouns fail with 1078 in client mode and, when not in client mode, with
          // 1068 on a non-Unix system; only one of the two messages can be added.
          if (isASMClientCluster())
          {
            Object [] objarray = {noun};
            setErrMsg(msgBndl_Prkz, "1078", true, objarray);
          }
          else  // windows is not supported.
          {
            if (new SystemFactory().CreateSystem().isUnixSystem() == false)
            {
              Object [] objarray = {noun};
              setErrMsg(msgBndl_Prkz, "1068", true, objarray);
            }
          }
          break;
        // rhpclient and mountfs skip the client-mode test and only require a Unix system.
        case NOUN_GHC: // rhpclient
          if (!new SystemFactory().CreateSystem().isUnixSystem())
          {
            Object [] objarray = {noun};
            setErrMsg(msgBndl_Prkz, "1068", true, objarray);
          }
          break;
        case NOUN_MOUNTFS: // mountfs
          if (!new SystemFactory().CreateSystem().isUnixSystem())
          {
            Object [] objarray = {noun};
            setErrMsg(msgBndl_Prkz, "1068", true, objarray);
          }
          break;
      }
    }
    else
    {
      // nouns which are supported only on a cluster
      switch (m_noun)
      {
        case NOUN_INSTANCE: // instance
        case NOUN_NODEAPPS: // nodeapps
        case NOUN_SCAN: // scan
        case NOUN_SCAN_LISTENER: // scan_listener
        case NOUN_SRVPOOL: // srvpool
        case NOUN_VIP: // vip
        case NOUN_OC4J: // oc4j
        case NOUN_FILESYSTEM: // filesystem
        case NOUN_GNS: // gns
        case NOUN_SERVER: // server
        case NOUN_NETWORK: // network
        case NOUN_CVU: // cvu
        case NOUN_VOLUME: // volume
        case NOUN_GHS: // rhpserver
        case NOUN_GHC: // rhpclient
        case NOUN_IOSERVER: // ioserver
        case NOUN_HAVIP: // havip
        case NOUN_EXPORTFS: // exportfs
        case NOUN_MGMTDB: // mgmtdb
        case NOUN_MGMTLSNR: // mgmtlsnr
        case NOUN_CHA: // cha
        case NOUN_MOUNTFS: // mountfs
        case NOUN_VM: // vm
          // Usage is printed before the message is queued; for example noun "vip" on a non-cluster
          // host gives 2012 with "vip" as its argument, and InitVIPOptVals still registers its
          // options afterwards.
          Output.usage();
          Object [] objarr = {noun};
          setErrMsg("2012", true, objarr);
          break;
      }
    }

    // Picks the registration method for the parsed noun. NOUN_ERROR has no case, so an unknown
    // noun leaves only the help, compatible, file and output entries from the constructor.
    switch (m_noun)
    {
      // With no noun, options are registered only for the config verb; any other verb leaves just
      // the constructor defaults.
      case NOUN_NONE: // no noun
        // To handle 'srvctl config'.
        if (m_verb == VERB_CONFIG)
          InitBCDBOptVals();
        break;
      case NOUN_DATABASE: // database
        InitDBOptVals();
        break;
      case NOUN_INSTANCE: // instance
        InitInstOptVals();
        break;
      case NOUN_SERVICE: // service
        InitServOptVals();
        break;
      case NOUN_NODEAPPS: // nodeapps
        InitNAOptVals();
        break;
      case NOUN_ASM: // asm
        InitASMOptVals();
        break;
      case NOUN_LISTENER: // listener
        InitLsnrOptVals();
        break;
      case NOUN_SCAN: // scan
        InitSCANOptVals();
        break;
      case NOUN_SCAN_LISTENER: // scan_listener
        InitScanLsnrOptVals();
        break;
      case NOUN_SRVPOOL: // srvpool
        InitServerPoolOptVals();
        break;
      case NOUN_VIP: // vip
        InitVIPOptVals();
        break;
      case NOUN_OC4J: // oc4j
        InitOC4JOptVals();
        break;
      case NOUN_HOME: // home
        InitHomeOptVals();
        break;
      case NOUN_FILESYSTEM: // filesystem
        InitFSOptVals();
        break;
      case NOUN_DISKGROUP: // diskgroup
        InitDiskGroupOptVals();
        break;
      case NOUN_SIHAONS: // ons
        InitONSOptVals();
        break;
      // The eons noun gets no option table at all; it only appends 3167, so every option other
      // than the constructor defaults is later reported as invalid.
      case NOUN_SIHAEONS: // eons
        setErrMsg("3167", true);
        break;
      case NOUN_GNS: // gns
        InitGNSOptVals();
        break;
      case NOUN_SERVER: // server
        InitServerOptVals();
        break;
      case NOUN_NETWORK: // network
        InitNWOptVals();
        break;

      case NOUN_CVU: // cvu
        InitCVUOptVals();
        break;
      case NOUN_MODEL: // model
        InitModelOptVals();
        break;
      case NOUN_VOLUME: // volume
        InitVolumeOptVals();
        break;
      case NOUN_GHS: // rhpserver
        InitGHSOptVals();
        break;
      case NOUN_GHC: // rhpclient
        InitGHCOptVals();
        break;
      case NOUN_IOSERVER: // ioserver
        InitIOServerOptVals();
        break;
      case NOUN_HAVIP: // havip
        InitHAVIPOptVals();
        break;
      case NOUN_EXPORTFS: // exportfs
        InitEXPORTFSOptVals();
        break;
      case NOUN_MGMTDB: // mgmtdb
        InitMgmtDBOptVals();
        break;
      case NOUN_MGMTLSNR: // mgmtlsnr
        InitMgmtLsnrOptVals();
        break;
      case NOUN_CHA: // cha
        InitCHAOptVals();
        break;
      case NOUN_HOST: // host
        InitHOSTOptVals();
        break;
      case NOUN_MOUNTFS: // mountfs
        InitMOUNTFSOptVals();
        break;
      case NOUN_VM: // vm
        InitVMOptVals();
        break;
      case NOUN_OVMM: // ovmm
        InitOVMMOptVals();
        break;
    }
  }

  /**
   * get Verb text
   * 
   */
  public String 
  getVerbText()
  {
    return m_verbText;
  }

  /**
   * get Noun text
   * 
   */
  public String 
  getNounText()
  {
    return m_nounText;
  }

  /**
   * get Verb
   * 
   * @return integer
   */
  public int
  getVerb()
  {
    return m_verb;
  }
  public int
  getNoun()
  {
    return m_noun;
  }

  /**
   * set Verb
   * 
   * @param String verb
   */
  public int
  setVerb(String verb)
  {
    // Matching is case-insensitive and the first equal text wins; null or "none" give VERB_NONE,
    // and "Start" maps to VERB_START. Anything else becomes VERB_ERROR, prints usage and appends
    // 2010 with the typed text.
    if( verb == null || verb.equalsIgnoreCase("none") )
      m_verb = VERB_NONE;
    else if( verb.equalsIgnoreCase("config") )
      m_verb = VERB_CONFIG;
    else if( verb.equalsIgnoreCase("enable") )
      m_verb = VERB_ENABLE;
    else if( verb.equalsIgnoreCase("disable") )
      m_verb = VERB_DISABLE;
    else if( verb.equalsIgnoreCase("start") )
      m_verb = VERB_START;
    else if( verb.equalsIgnoreCase("stop") )
      m_verb = VERB_STOP;
    else if( verb.equalsIgnoreCase("relocate") )
      m_verb = VERB_RELOCATE;
    else if( verb.equalsIgnoreCase("status") )
      m_verb = VERB_STATUS;
    else if( verb.equalsIgnoreCase("add") )
      m_verb = VERB_ADD;
    else if( verb.equalsIgnoreCase("remove") )
      m_verb = VERB_REMOVE;
    else if( verb.equalsIgnoreCase("modify") )
      m_verb = VERB_MODIFY;
    else if( verb.equalsIgnoreCase("setenv") )
      m_verb = VERB_SETENV;
    else if( verb.equalsIgnoreCase("getenv") )
      m_verb = VERB_GETENV;
    else if( verb.equalsIgnoreCase("unsetenv") )
      m_verb = VERB_UNSETENV;
    else if( verb.equalsIgnoreCase("update") )
      m_verb = VERB_UPDATE;
    else if( verb.equalsIgnoreCase("upgrade") )
      m_verb = VERB_UPGRADE;
    else if( verb.equalsIgnoreCase("convert") )
      m_verb = VERB_CONVERT;
    else if( verb.equalsIgnoreCase("downgrade") )
      m_verb = VERB_DOWNGRADE;
    else if( verb.equalsIgnoreCase("import") )
      m_verb = VERB_IMPORT;
    else if( verb.equalsIgnoreCase("export") )
      m_verb = VERB_EXPORT;
    else if( verb.equalsIgnoreCase("predict") )
      m_verb = VERB_PREDICT;
    else if( verb.equalsIgnoreCase("monitor") )
      m_verb = VERB_MONITOR;
    else if( verb.equalsIgnoreCase("unmonitor") )
      m_verb = VERB_UNMONITOR;
    else
    {
      m_verb = VERB_ERROR;
      Object [] objarr = {verb};
      Output.usage();
      setErrMsg("2010", true, objarr); // create customized message
    }

    // On a host without clusterware these verbs are turned into VERB_ERROR as well. Each Init
    // method registers nothing for VERB_ERROR, so the command then accepts only the constructor
    // defaults.
    if( !m_isCluster )
    {
      // verbs which are supported only on a cluster
      switch( m_verb )
      {
        case VERB_RELOCATE:  // relocate
        case VERB_CONVERT: // convert
        case VERB_IMPORT: // import
        case VERB_EXPORT: // export
        case VERB_PREDICT: // predict
        case VERB_MONITOR: // monitor
        case VERB_UNMONITOR: // unmonitor
          m_verb = VERB_ERROR;
          Output.usage();
          Object[] objarr = {verb};
          setErrMsg("2010", true, objarr);
          break;
      }
    }
    
    // The same code is kept in m_verb; initOptVals ignores the return value and reads the field.
    return m_verb;
  }

  /**
   * set Noun
   * 
   * @param String noun
   */
  public int
  setNoun(String noun)
  {
    // Case-insensitive, with short forms accepted for several nouns: "db", "inst", "lsnr", "serv",
    // "dg", and "serverpool" or "sp" for srvpool. Null or "none" yield NOUN_NONE; unmatched text
    // yields NOUN_ERROR, usage and message 2011.
    if( noun == null || noun.equalsIgnoreCase("none") )
      m_noun = NOUN_NONE;
    else if( noun.equalsIgnoreCase("database") || 
             noun.equalsIgnoreCase("db") )
      m_noun = NOUN_DATABASE;
    else if( noun.equalsIgnoreCase("instance") || 
             noun.equalsIgnoreCase("inst") )
      m_noun = NOUN_INSTANCE;
    else if( noun.equalsIgnoreCase("home") )
      m_noun = NOUN_HOME;
    else if( noun.equalsIgnoreCase("listener") || 
             noun.equalsIgnoreCase("lsnr") )
      m_noun = NOUN_LISTENER;
    else if( noun.equalsIgnoreCase("model") )
      m_noun = NOUN_MODEL;
    else if( noun.equalsIgnoreCase("nodeapps") )
      m_noun = NOUN_NODEAPPS;
    else if( noun.equalsIgnoreCase("vip") )
      m_noun = NOUN_VIP;
    else if( noun.equalsIgnoreCase("service") || 
             noun.equalsIgnoreCase("serv") )
      m_noun = NOUN_SERVICE;
    else if( noun.equalsIgnoreCase("asm") )
      m_noun = NOUN_ASM;
    else if( noun.equalsIgnoreCase("scan") )
      m_noun = NOUN_SCAN;
    else if( noun.equalsIgnoreCase("scan_listener") )
      m_noun = NOUN_SCAN_LISTENER;
    else if( noun.equalsIgnoreCase("oc4j") )
      m_noun = NOUN_OC4J;
    else if( noun.equalsIgnoreCase("rhpserver") )
      m_noun = NOUN_GHS;
    else if( noun.equalsIgnoreCase("rhpclient") )
      m_noun = NOUN_GHC;
    else if( noun.equalsIgnoreCase("havip") )
      m_noun = NOUN_HAVIP;
    else if( noun.equalsIgnoreCase("exportfs") )
      m_noun = NOUN_EXPORTFS;
    else if( noun.equalsIgnoreCase("filesystem") )
      m_noun = NOUN_FILESYSTEM;
    else if( noun.equalsIgnoreCase("volume") )
      m_noun = NOUN_VOLUME;
    else if( noun.equalsIgnoreCase("diskgroup") ||
             noun.equalsIgnoreCase("dg") )
      m_noun = NOUN_DISKGROUP;
    else if( noun.equalsIgnoreCase("ons") )
      m_noun = NOUN_SIHAONS;
    else if( noun.equalsIgnoreCase("gns") )
      m_noun = NOUN_GNS;
    else if( noun.equalsIgnoreCase("cvu") )
      m_noun = NOUN_CVU;
    else if( noun.equalsIgnoreCase("network") )
      m_noun = NOUN_NETWORK;
    else if( noun.equalsIgnoreCase("eons") )
      m_noun = NOUN_SIHAEONS;
    else if( noun.equalsIgnoreCase("srvpool") ||
             noun.equalsIgnoreCase("serverpool") ||
             noun.equalsIgnoreCase("sp") )
      m_noun = NOUN_SRVPOOL;
    else if( noun.equalsIgnoreCase("server") )
      m_noun = NOUN_SERVER;
    else if( noun.equalsIgnoreCase("ioserver") )
      m_noun = NOUN_IOSERVER;
    else if( noun.equalsIgnoreCase("mgmtdb") )
      m_noun = NOUN_MGMTDB;
    else if( noun.equalsIgnoreCase("mgmtlsnr") )
      m_noun = NOUN_MGMTLSNR;
    else if( noun.equalsIgnoreCase("cha") )
      m_noun = NOUN_CHA;
    else if( noun.equalsIgnoreCase("host") )
      m_noun = NOUN_HOST;
    else if( noun.equalsIgnoreCase("mountfs") )
      m_noun = NOUN_MOUNTFS;
    else if( noun.equalsIgnoreCase("vm") )
      m_noun = NOUN_VM;
    else if( noun.equalsIgnoreCase("ovmm") )
      m_noun = NOUN_OVMM;
    else
    {
      m_noun = NOUN_ERROR;
      Object [] objarr = {noun};
      Output.usage();
      setErrMsg("2011", true, objarr); // create customized message
    }

    return m_noun;
  }
  
  /**
   * Get error message string
   * 
   * @param null
   */
  public String
  getErrMsg()
  {
    // Trimmed so a caller can test for an empty string to detect that no error occurred, with
    // stray separators or spaces at either end dropped.
    return m_errMsg.toString().trim();
  }

  public void 
  setMissingValueError(String option)
  {
    // Adds 2388 from the command bundle with the option text as its argument.
    setErrMsg("2388", true, option);
  }

  public void 
  setInvalidOptionError(String option)
  {
    // Only the first %OPTVAL% marker is removed, so a token such as "-x%OPTVAL%" is reported as
    // "-x" under message 2002.
    String optStr = option.replaceFirst("%OPTVAL%", "");
    
    setErrMsg("2002", true, optStr);
  }

  /**
   * Set this error message and appends error to the existing
   * error message string
   * 
   * @param String errMsg
   */
  public void
  setErrMsg(String errMsg)
  {
    // Appends the text as is, with no separator, unlike the keyed overloads below; two calls in a
    // row run their texts together.
    m_errMsg.append(errMsg);
  }

  public void
  setErrMsg(String key, boolean errNum)
  {
    // Uses the command's bundle; separator handling is in the overload it calls.
    setErrMsg(m_msgBndl, key, errNum);
  }

  public void
  setErrMsg(MessageBundle msgBndl, String key, boolean errNum)
  {
    // The separator goes only between messages, so the first message starts the buffer directly.
    if( m_errMsg.length() != 0 )
      m_errMsg.append(Constants.LINE_SEPARATOR);

    m_errMsg.append( msgBndl.getMessage(key, errNum) );
  }

  /**
   * Append an error from the command's message bundle
   * 
   * @param key message key
   * @param errNum whether to show the error number
   * @param args message arguments
   */
  public void
  setErrMsg(String key, boolean errNum, Object... args)
  {
    if( m_errMsg.length() != 0 )
      m_errMsg.append(Constants.LINE_SEPARATOR);

    m_errMsg.append( m_msgBndl.getMessage(key, errNum, args) );
  }

  /**
   * Used for messages from the static Prkf and Prkz bundles, such as 1078 and 1085.
   */
  public void
  setErrMsg(MessageBundle mbndl, String key, boolean errNum, Object... args)
  {
    if( m_errMsg.length() != 0 )
      m_errMsg.append(Constants.LINE_SEPARATOR);

    m_errMsg.append( mbndl.getMessage(key, errNum, args) );
  }

  /**
   * Check & set command line option value
   * 
   * @param optStr - option char, such as -h, -T, -v, etc
   * @param setByCmd - if the option is set by command line (true) or
   *                     set by default value (false)
   * 
   * Each provided command line option is verified and set here
   */
  
  public void
  checkAndSet(String option, Boolean setByCmd)
  {
    // Used for flags given without a value; the value passed on is null.
    checkAndSet(option, null, setByCmd);
  }
  
  /**
   * Resolves a typed option string to one or more registered OptEnums by comparing it,
   * case-sensitively, with each key's keyword form and alias form. In most cases the first match
   * is validated and the method returns. Service modify is the exception: "-available", "-t" and
   * "-i" can match several keys, so the loop keeps going and may set more than one of them. If
   * nothing matched, 2002 is reported with the text.
   */
  public void
  checkAndSet(String optStr, String value, Boolean setByCmd)
  {
    Trace.out("Calling checkAndSet for " + optStr + " = " + value);
    
    // HashMap order decides which key is met first when two keys share a form.
    Iterator iter = m_optionValues.keySet().iterator();
    OptEnum opt = null;
    
    // We need a boolean to see whether the option given by user is valid or not  
    boolean isFound = false;
    
    while( iter.hasNext() )
    {
      opt = (OptEnum) iter.next();
      
      if ((opt.getKeywordOpt().equals(optStr)) || (opt.getAliasOpt().equals(optStr)))
      {
        isFound = true;
        // service modify: -available, -t and -i need to be handled here
        if (getNoun() == NOUN_SERVICE && getVerb() == VERB_MODIFY &&
            (optStr.equals("-available")||optStr.equals("-t")||optStr.equals("-i")))
        {
          // For "-available", a key with alias "-a" is set, and so is a key with alias "-i" while
          // AVAILABLE_INST is still unset; both are marked as not given by the command (setByCmd
          // false), and the loop moves on to the next key.
          if (optStr.equals("-available")&&
            (opt.getAliasOpt().equals("-a")||
             (opt.getAliasOpt().equals("-i") && !isOptionSet(OptEnum.AVAILABLE_INST))))
          {
            checkAndSet(opt, value, Boolean.valueOf(false));
            continue;
          }
          else if(optStr.equals("-i") && isOptionSet(OptEnum.AVAILABLE_INST))
          {
            // Once AVAILABLE_INST is set, a later "-i" match is applied with setByCmd true,
            // whatever the caller passed.
            checkAndSet(opt, value, Boolean.valueOf(true));
            continue;
          }
          else if (!optStr.equals("-available"))
            checkAndSet(opt, value, setByCmd);
        }
        else
        {
          // Every other case stops at the first key whose keyword or alias form matches.
          checkAndSet(opt, value, setByCmd);
          return;
        }
      }      
    }
    
    // Only reached when no key matched; a service-modify match that fell through the special cases
    // still counts as found.
    if(!isFound)
      setInvalidOptionError(optStr);
  }

  public void
  checkAndSet(OptEnum option, Boolean setByCmd)
  {
    checkAndSet(option, null, setByCmd);
  }

  /**
   * Validates and stores one value for a registered option, using the current noun and verb.
   * Failures from OptVal.check or setValue are caught and queued in the error buffer, so parsing
   * continues with the next option.
   */
  public void
  checkAndSet(OptEnum option, String optVal, Boolean setByCmd)
  {
    String value = null;
    
    // Strips the first %OPTVAL% marker and turns every %SPACE% marker into a blank, so
    // "%OPTVAL%a%SPACE%b" becomes "a b"; a null value stays null.
    if (optVal != null)
      value = optVal.replaceFirst("%OPTVAL%", "").replaceAll("%SPACE%", " ");
    
    Trace.out("Calling checkAndSet for OptEnum "
      + option.getKeyword() + " = " + value);
    
    // An option not registered for this command is refused here; this message is appended without
    // a separator and without its error number, unlike the keyed setErrMsg overloads.
    OptVal val = (OptVal) m_optionValues.get(option);
    if (val == null)
    {
      Trace.out("invalid option printed from here");
      m_errMsg.append( m_msgBndl.getMessage("2002", 
                                          false, 
                                          new Object []{option.getKeyword()}));
      return;
    }
    
    // set max_number to -1 (unspecified) if no value is provided
    String valueStr = value;
    if (value == null && option == OptEnum.MAX_NUMBER)
    {
      valueStr = "-1";
    }

    try
    {
      // check runs before setValue so that a rejected value is not stored; a CommandLineException
      // from either call skips the rest of the try.
      val.check( m_msgBndl, 
                m_verb, 
                m_noun, 
                option, 
                valueStr, 
                setByCmd.booleanValue());
      val.setValue(   m_msgBndl, 
                    option, 
                    valueStr, 
                    setByCmd);
    }
    catch (CommandLineException e)
    {
      // Only the exception text is appended, preceded by a separator when earlier errors exist.
      if ( m_errMsg.length() != 0 )
        m_errMsg.append(Constants.LINE_SEPARATOR);
      m_errMsg.append(e.getMessage());
    }

    // -inner outside of add and modify turns on display to OEM
    if( option == OptEnum.INNER &&
        m_verb != VERB_ADD && 
        m_verb != VERB_MODIFY ) 
    {
      Trace.out("Set m_toDisplay to true");
      // This runs after the try, so the flag is set even when INNER's value failed its check; an
      // unregistered INNER returned earlier and does not set it.
      m_toDisplay = true;
    }
  }

  /**
   * check if to display info to OEM or not
   * 
   * 
   */
  public boolean
  toDisplay2OEM()
  {
    return m_toDisplay;
  }

  /**
   * Count the total number of options that are set for a given
   * command type
   * 
   * @param null
   */

  public int
  countOptions()
  {
    // Counts registered options for which OptVal.isSet reports true; options outside the current
    // table are not considered.
    int count = 0;
    Iterator iter = m_optionValues.keySet().iterator();
    OptEnum opt = null;
    
    while( iter.hasNext() )
    {
      opt = (OptEnum) iter.next();
      if( isOptionSet(opt) )
        count++;
    }

    return count;
  }

  /**
   * Check if command option is set or not
   * 
   * @param opt - OptEnum to check
   */
  
  public boolean
  isOptionSet(OptEnum opt)
  {
    // Options not in this command's table give false, so callers may ask about any OptEnum without
    // first checking registration.
    if (!m_optionValues.containsKey(opt))
      return false;

    OptVal    val = (OptVal) m_optionValues.get(opt);

    Trace.out("Calling isOptionSet for " + opt.getKeyword());

    return val.isSet();
  }
  
  /**
   * Check if command option is set or not
   * 
   * @param optionStr - Option string to check
   */
  
  public boolean
  isOptionSet(String optionStr)
  {
    // Matches on getKeyword, not on the keyword or alias forms that checkAndSet compares, and
    // returns false when no key matches.
    Iterator iter = m_optionValues.keySet().iterator();
    OptEnum opt = null;
    
    while( iter.hasNext() )
    {
      opt = (OptEnum) iter.next();
      if (opt.getKeyword().equals(optionStr))
        return isOptionSet(opt);
    }
    return false;
  }

  /**
   * Gets keyword of the specified option char
   * 
   * @param char optionChar
   */
  public String
  getKeywordString(char optionChar)
  {
    // Only one-character aliases are compared; the first key found in HashMap order wins, and null
    // is returned when none matches.
    Iterator iter = m_optionValues.keySet().iterator();
    String str = null;
    OptEnum opt = null;
    
    while( iter.hasNext() )
    {
      opt = (OptEnum) iter.next();
      String optalias = opt.getAlias();
      if ( optalias.length() == 1 && 
          optalias.charAt(0) == optionChar )
        return opt.getKeyword();
    }
    return str;
  }

  /**
   * Check if command option is set or not
   * 
   * @param optionChar - check whether option char is set or not
   */
  
  public boolean
  isOptionSet(char optionChar)
  {
    // Same one-character alias scan as getKeywordString, but reports whether the found option is
    // set; false when no key has that alias.
    Iterator iter = m_optionValues.keySet().iterator();
    OptEnum opt = null;
    
    while( iter.hasNext() )
    {
      opt = (OptEnum) iter.next();
      String optalias = opt.getAlias();
      if ( optalias.length() == 1 && 
          optalias.charAt(0) == optionChar )
      {
        Trace.out("Check isOptionSet for " + opt);
      
        return isOptionSet(opt);
      }
    }
    return false;
  }


   /**
    * Returns the live list, not a copy, so changes made by a caller affect this object; it is
    * empty when no groups were registered.
    */
   public ArrayList<ArrayList<OptEnum>> getMandCombs() {
       if (m_mandCombOpts == null) return  null;
       else return m_mandCombOpts;    
    }

   public ArrayList<ArrayList<OptEnum>> getOptionalCombs() {
       if (m_optionalCombOpts == null) return  null;
       else return m_optionalCombOpts;
    }

   public ArrayList<OptEnum> getMandOpts() {
       if (m_mandOpts == null) return  null;
       else return m_mandOpts;
    }

   /**
    * A new list of the registered keys in HashMap order; altering it does not change the table.
    */
   public ArrayList<OptEnum> getOptions() {
       return new ArrayList<OptEnum>(m_optionValues.keySet());
    }

   /**
    * True when no any-of list exists or it is empty; otherwise true as soon as one listed option
    * is set.
    */
   public boolean isAnyOptionSet() {
      boolean found = false;
      if (m_mandAnyOpt == null || m_mandAnyOpt.size() == 0)
      {
        found = true;
      }
      else 
      {
        for (OptEnum opt : m_mandAnyOpt)
        {
          if (isOptionSet(opt)) 
          {
            Trace.out("One of the mandatory options is set");
            found = true;
            break;
          }
        }
      }
      Trace.out("Check whether mandatory options set returns " + found);
      return found;
    }

    /**
     * Gets valNumType for the specified option
     *
     * @param OptEnum opt
     */
    public String getValNumType(OptEnum opt) {
       // Returns the arity name from the OptVal, or null for an option that is not registered.
       OptVal val = (OptVal) m_optionValues.get(opt);
       if (val == null) return null;
       else return val.getNumType().toString(); 
    }

  /**
   * Gets option values for the specified option
   *
   * @param OptEnum opt
   */
  public String getOptionVal(OptEnum opt) {
    // Returns the stored string for a value option, or null when the option is unregistered, unset
    // or a boolean flag, so flags must be read through isOptionSet. For DB_D the value of
    // DATABASE_D is used when DB_D has none: with only DATABASE_D given as "orcl", asking for DB_D
    // returns "orcl".
    OptVal val = (OptVal) m_optionValues.get(opt);

    // fall back to DATABASE_D when DB_D carries no value
    if (opt == OptEnum.DB_D &&
        (val == null || (val != null && val.getValue() == null)))
      return getOptionVal(OptEnum.DATABASE_D);

    // An unregistered option other than DB_D yields null here.
    if (val == null)
      return null;
    // boolean options carry no value
    if( val.getValueType().equals(OptVal.ValTypeEnum.BOOLEAN) )
      return null;
    else
      return val.getValue();
  }

    /**
     * Gets option values for the specified option
     *
     * @param char optionChar
     */
  public String getOptionVal(char optionChar) {
    // Finds the first key whose one-character alias equals optionChar and returns its value. For
    // service modify the letters 't' and 'i' are shared by several options, so the value is taken
    // from whichever of them the earlier flags point to.
    Iterator iter = m_optionValues.keySet().iterator();
    OptEnum opt = null;

    while( iter.hasNext() )
    {
       opt = (OptEnum) iter.next();
       String optalias = opt.getAlias();  
       if ( optalias.length() == 1 &&
           optalias.charAt(0) == optionChar )
       {
         // 't' reads NEW_INST when PREFERRED_LIST_I or OLD_INST is set and EDITION otherwise; for
         // example with OLD_INST set, 't' returns NEW_INST's value.
         if (m_noun == NOUN_SERVICE && m_verb == VERB_MODIFY && 
             optalias.charAt(0) == 't' )
         {
            // mutually exclusive option aliases should map to the same OptEnum
            // when returning optionVal to the CommandOptions class.
            if (isOptionSet(OptEnum.PREFERRED_LIST_I) || isOptionSet(OptEnum.OLD_INST)) 
            {
              Trace.out("get the value of newinst");
              return getOptionVal(OptEnum.NEW_INST);
            }
            else
            {
              Trace.out("get the value of edition");
              return getOptionVal(OptEnum.EDITION);
            }
         }
         else if (m_noun == NOUN_SERVICE && m_verb == VERB_MODIFY && 
                 optalias.charAt(0) == 'i' )
         {
            // mutually exclusive option aliases should map to the same OptEnum
            // when returning optionVal to the CommandOptions class.
            if (isOptionSet(OptEnum.OLD_INST)) 
            {
              // 'i' reads OLD_INST once it is set and PREFERRED_LIST_I otherwise.
              return getOptionVal(OptEnum.OLD_INST);
            }
            else
            {
              return getOptionVal(OptEnum.PREFERRED_LIST_I);
            }
         }
         else
           return getOptionVal(opt);
       }
   }
   // Null when no registered option has that one-character alias.
   return null;
 }

    /**
     * Gets option values for the specified option
     *
     * @param String OptionStr
     */
  public String getOptionVal(String optionStr) {
        // Compares optionStr with getAlias exactly, not with the keyword or dash forms, and
        // returns null when none matches.
        Iterator iter = m_optionValues.keySet().iterator();
        OptEnum opt = null;
    
        while( iter.hasNext() )
        {
            opt = (OptEnum) iter.next();
            if (opt.getAlias().equals(optionStr))
                return getOptionVal(opt);
        }
        return null;
    }

  /**
   * The option must be registered: an unregistered one yields a null OptVal and a
   * NullPointerException here.
   */
  public ValNumEnum getValueNum(OptEnum opt) {
        OptVal val = (OptVal) m_optionValues.get(opt);
        return val.getValueNum();
    }

  /**
   * Registers opt through the four-argument OptVal constructor with its last flag true and
   * nullability false, so checkAndSet still finds the option and hands it to OptVal, which decides
   * what the flag changes.
   */
  private void deprecateOptVal(OptEnum opt, ValNumEnum valueNum,
                               ValTypeEnum valueType)
  {
    m_optionValues.put(opt, new OptVal(false, valueNum,
                                       valueType, true));
  }

  /**
   * As above, but the caller picks nullability; boolean flags pass true.
   */
  private void deprecateOptVal(OptEnum opt, ValNumEnum valueNum,
                               ValTypeEnum valueType, boolean isNullable)
  {
    m_optionValues.put(opt, new OptVal(isNullable, valueNum,
                                       valueType, true));
  }

  /**
   * Registers opt with a ready-made Prkf 1143 message naming its keyword form; the option stays in
   * the table, so checkAndSet finds it and passes it to OptVal.check rather than reporting it as
   * unknown.
   */
  private void
  invalidOptForClientCluster(OptEnum opt, ValNumEnum valueNum,
                               ValTypeEnum valueType, boolean isNullable)
  {

    m_optionValues.put(opt,
            new OptVal(isNullable, valueNum, valueType,
              msgBndl_Prkf.getMessage("1143", true, new Object []{opt.getKeywordOpt()})));
  }

  /**
   * Enforces the lists recorded by setOptionChoices. For each listed option with a value, the
   * value is cut into tokens, on commas for MULTIPLE options and on spaces otherwise, and each
   * trimmed token is compared case-insensitively. The first unlisted token throws a
   * CommandLineException instead of adding to the error buffer. Listed options that are
   * unregistered or have no value are skipped; CARDINALITY choices set on a non-cluster service
   * add are therefore not checked.
   */
  public void checkRefChoices() throws CommandLineException {
     Iterator iter = m_refChoiceStrings.keySet().iterator();
     Trace.out("in checkRefChoices");
     while (iter.hasNext())
     {
       OptEnum opt = (OptEnum) iter.next();
       boolean found = false;
       ArrayList<String> str = new ArrayList<String>();
       str = (ArrayList) m_refChoiceStrings.get(opt);
       String optionVal = getOptionVal(opt);
       if (optionVal != null)
       {
        StringTokenizer st;
        // For example ROLE_SERVICE "primary,FOO" splits into "primary", which matches PRIMARY, and
        // "FOO", which throws.
        if (getValueNum(opt).equals(OptVal.ValNumEnum.MULTIPLE)) {
           Trace.out("check for multiple valued option");
           st = new StringTokenizer(optionVal, ",");
          } else {
           // A single value such as "NORMAL X", built from %SPACE% markers, becomes two tokens,
           // and "X" fails the relocate STOPOPTION_O list.
           st = new StringTokenizer(optionVal, " "); 
           Trace.out("check for single valued option");
        }
        while (st.hasMoreTokens()) {
         String token = st.nextToken().trim();
         Trace.out("Got token \'" + token + "\'");
         // Reset per token so each token must match on its own.
         found = false;
         for (int i = 0; i < str.size(); i++)
         {
            String choice = str.get(i); 
            if (token.equalsIgnoreCase(choice))
            {
              Trace.out("Found a permitted choice " + token + " for option " + opt.getKeywordOpt());
              found = true;
              break;
            }
         }
         if (!found)
         {
           Trace.out("Invalid option value");
           // Database commands use 2003 with the whole value appended after the message; other
           // nouns put the value and keyword into 3125.
           if (getNoun() == NOUN_DATABASE)
           {
             throw new CommandLineException(m_msgBndl.getMessage("2003", true) + optionVal);
           }
           else
           {
             Object[] args = {optionVal, opt.getKeyword()};
             throw new CommandLineException(m_msgBndl.getMessage("3125", true, args));
           }
         }
        }
      }
    }
   }

   /**
    * Adds one group per call in argument order; nodeapps add, for instance, makes two groups,
    * NODE_N with ADDRESS, and SUBNET alone.
    */
   private void mandatoryOptCombination(OptEnum ... opts) {
       ArrayList<OptEnum> list = new ArrayList<OptEnum>();
       for (int i = 0; i < opts.length; i++) {
          list.add( opts[i]);
       }
       m_mandCombOpts.add(list);
    }

   /**
    * One optional group per call; it only records the group for getOptionalCombs.
    */
   private void optionalOptCombination(OptEnum ... opts) {
       ArrayList<OptEnum> list = new ArrayList<OptEnum>();
       for (int i = 0; i < opts.length; i++) {
          list.add( opts[i]);
       }
       m_optionalCombOpts.add(list);
    }

   /**
    * Appends to the single flat list; OVMM add's four calls give the same list as one call with
    * four options.
    */
   private void mandatoryOpts(OptEnum ... opts) {
       for (int i = 0; i < opts.length; i++) {
          m_mandOpts.add( opts[i]);
       }
   }

   /**
    * put replaces any earlier OptVal for the same option, so the last registration wins; ASM add
    * on a cluster registers SPFILE with SvStr and then replaces it through deprecateOptVal. Each
    * option gets its own new OptVal.
    */
   private void insertOptVals(boolean isNullable, ValNumEnum valueNum, 
                              ValTypeEnum valueType, OptEnum ... opts) 
   {
     for (int i = 0; i < opts.length; i++)
       m_optionValues.put( opts[i],
             new OptVal(isNullable, valueNum, valueType));
   }

   /**
    * Each helper fixes arity and nullability: the first letter picks SINGLE for S or MULTIPLE for
    * M, the second passes isNullable false for v and true for n, as their bodies show, and the
    * rest of the name picks the value type.
    */
   private void SnBool(OptEnum ... opts)   
   { insertOptVals(true,  SINGLE, ValTypeEnum.BOOLEAN, opts); }

   private void SvInt(OptEnum ... opts)   
   { insertOptVals(false, SINGLE, ValTypeEnum.INT, opts); }

   private void MvInt(OptEnum ... opts)  
   { insertOptVals(false, MULTIPLE, ValTypeEnum.INT, opts); }

   private void SnInt(OptEnum ... opts)   
   { insertOptVals(true,  SINGLE, ValTypeEnum.INT, opts); }

   private void SnStr(OptEnum ... opts)   
   { insertOptVals(true,  SINGLE, ValTypeEnum.STRING, opts); }

   private void SvStr(OptEnum ... opts)
   { insertOptVals(false, SINGLE, ValTypeEnum.STRING, opts); }

   private void MvAddr(OptEnum ... opts) 
   { insertOptVals(false, MULTIPLE, ValTypeEnum.ADDRESS, opts); }

   private void MvStr(OptEnum ... opts)  
   { insertOptVals(false, MULTIPLE, ValTypeEnum.STRING, opts); }

   private void MnStr(OptEnum ... opts)  
   { insertOptVals(true,  MULTIPLE, ValTypeEnum.STRING, opts); }

   private void SvFile(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.FILE, opts); }

   private void SvAddr(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.ADDRESS, opts); }

   private void SvSubnet(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.SUBNET, opts); }

   private void SvPwfile(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.PWFILE, opts); }

   private void SnPwfile(OptEnum ... opts) 
   { insertOptVals(true, SINGLE, ValTypeEnum.PWFILE, opts); }

   private void MvEndp(OptEnum ... opts)
   { insertOptVals(false, MULTIPLE, ValTypeEnum.ENDPOINTS, opts); }

   private void SvNode(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.NODE, opts); }

   private void SnNode(OptEnum ... opts) 
   { insertOptVals(true, SINGLE, ValTypeEnum.NODE, opts); }

   private void MvNode(OptEnum ... opts) 
   { insertOptVals(false, MULTIPLE, ValTypeEnum.NODE, opts); }

   private void SvOraHome(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.ORACLEHOME, opts); }

   private void MvStopOpt(OptEnum ... opts) 
   { insertOptVals(false, MULTIPLE, ValTypeEnum.STOPOPTION, opts); }

   private void SvStatFile(OptEnum ... opts) 
   { insertOptVals(false, SINGLE, ValTypeEnum.STATEFILE, opts); }

   private void MvParamOpt(OptEnum ... opts)
   { insertOptVals(false, MULTIPLE, ValTypeEnum.PARAMETER, opts); }

   /**
    * Records only the allowed strings, not the option itself; calling it again for the same option
    * drops the earlier list.
    */
   private void setOptionChoices(OptEnum opt,
                                String ...  choices) {
     ArrayList<String> str = new ArrayList<String>();
     for (int i = 0; i < choices.length; i++)
         str.add( choices[i]);
     m_refChoiceStrings.put(opt, str);
     Trace.out("Set option choices in the hashmap for " + opt.getKeywordOpt());
   }

  /*****************  Init various command optvals Functions ***************/

  // Nodeapps command options
  private void
  InitNAOptVals()
  {
    // Nodeapps table. Most verbs keep GSDONLY as a deprecated nullable flag; VERB_ERROR registers
    // nothing because setVerb has already queued the error, and any other verb falls to the
    // default, which prints usage and 1085 with the typed verb and noun.
    switch(m_verb)
    {
      case VERB_ERROR: // undefined
        break;
      case VERB_ENABLE: // enable
        SvNode(OptEnum.NODE_N);
        SnBool(OptEnum.VERBOSE,
               OptEnum.ADMHONLY);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE,
                                         ValTypeEnum.BOOLEAN, true);
        break;
      case VERB_DISABLE: // disable
        SvNode(OptEnum.NODE_N);
        SnBool(OptEnum.VERBOSE,
               OptEnum.ADMHONLY);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE,
                                         ValTypeEnum.BOOLEAN, true);
      break;
      case VERB_START: // start
        SvNode(OptEnum.NODE_N);
        SnBool(OptEnum.VERBOSE,
               OptEnum.UPGRADE,
               OptEnum.ADMHONLY,
               OptEnum.ONSONLY);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE,
                                         ValTypeEnum.BOOLEAN, true);
        break;
      case VERB_STOP: // stop
        SvNode(OptEnum.NODE_N);
        SnBool(OptEnum.FORCE,
               OptEnum.RELOCATE,
               OptEnum.VERBOSE,
               OptEnum.ADMHONLY,
               OptEnum.ONSONLY);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE,
                                         ValTypeEnum.BOOLEAN, true);
        break;
      case VERB_STATUS: // status
        SvNode(OptEnum.NODE_N);
        break;
      case VERB_ADD: // add
        SvNode(OptEnum.NODE_N);
        SvAddr(OptEnum.ADDRESS);
        SvSubnet(OptEnum.SUBNET);
        // CLIENTDATA here is a file-type value, while GNS add and rhpclient register it as a plain
        // string.
        SvFile(OptEnum.CLIENTDATA);
        SvInt(OptEnum.EMPORT,
              OptEnum.ONSLOCALPORT,
              OptEnum.ONSREMOTEPORT);
        MvNode(OptEnum.REMOTESERVERS);
        MvAddr(OptEnum.PING_TARGET);
        SnBool(OptEnum.VERBOSE,
               OptEnum.UPGRADE,
               OptEnum.SKIP);
        // The multicast options stay in the table through deprecateOptVal, so giving them reaches
        // OptVal.check instead of an unknown-option error.
        deprecateOptVal(OptEnum.MULTICASTIPADDR, SINGLE, ValTypeEnum.ADDRESS);
        deprecateOptVal(OptEnum.MULTICASTPORTNUM, SINGLE, ValTypeEnum.ADDRESS);
        // Two groups: NODE_N with ADDRESS, or SUBNET on its own.
        mandatoryOptCombination(OptEnum.NODE_N, OptEnum.ADDRESS);
        mandatoryOptCombination(OptEnum.SUBNET);
        break;
      case VERB_REMOVE: // remove
        MvNode(OptEnum.NODE_N);
        SnBool(OptEnum.FORCE,
               OptEnum.NOPROMPT,
               OptEnum.VERBOSE);
        break;
      case VERB_MODIFY: // modify
        // Modify takes NODE_N as a plain string rather than a node-type value, and adds NETTYPE_U.
        SvStr(OptEnum.NODE_N,
              OptEnum.NETTYPE_U);
        SvAddr(OptEnum.ADDRESS);
        SvSubnet(OptEnum.SUBNET);
        MvNode(OptEnum.REMOTESERVERS);
        SvInt(OptEnum.EMPORT,
              OptEnum.ONSLOCALPORT,
              OptEnum.ONSREMOTEPORT);
        SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
        SvFile(OptEnum.CLIENTDATA);
        MvAddr(OptEnum.PING_TARGET);
        deprecateOptVal(OptEnum.MULTICASTIPADDR, SINGLE, ValTypeEnum.ADDRESS);
        deprecateOptVal(OptEnum.MULTICASTPORTNUM, SINGLE, ValTypeEnum.INT);
        mandatoryOptCombination(OptEnum.NODE_N, OptEnum.ADDRESS);
        mandatoryOptCombination(OptEnum.SUBNET);
        break;
      
      // INNER given with config also sets the display flag in checkAndSet, since the verb is
      // neither add nor modify.
      case VERB_CONFIG: // config
        SvInt( OptEnum.INNER);
        SnBool(OptEnum.LISTENER,
               OptEnum.VIPONLY,
               OptEnum.ONSONLY,
               OptEnum.EONSPORT);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE, ValTypeEnum.BOOLEAN, true);
        // NODE_N stays accepted for config, setenv, unsetenv and getenv only through the
        // deprecated path.
        deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.STRING, true);
        break;

      case VERB_SETENV: // setenv
        MvStr( OptEnum.ENVS);
        SvStr( OptEnum.ENV);
        SnBool(OptEnum.VERBOSE, OptEnum.VIPONLY, OptEnum.ONSONLY);
        deprecateOptVal(OptEnum.EONSPORT, SINGLE, ValTypeEnum.INT, true);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE, ValTypeEnum.BOOLEAN, true);
        deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.STRING, true);
        // setenv groups: ENVS alone, or ENV alone.
        mandatoryOptCombination(OptEnum.ENVS);
        mandatoryOptCombination(OptEnum.ENV);
        break;

      case VERB_UNSETENV: // unsetenv
        MvStr( OptEnum.ENVS);
        SnBool(OptEnum.VERBOSE, OptEnum.VIPONLY, OptEnum.ONSONLY);
        deprecateOptVal(OptEnum.EONSPORT, SINGLE, ValTypeEnum.INT);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE, ValTypeEnum.BOOLEAN, true);
        deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.STRING, true);
        // unsetenv requires ENVS directly instead of through a group.
        mandatoryOpts(OptEnum.ENVS);
        break;

      case VERB_GETENV: // getenv
        SnBool(OptEnum.VIPONLY, OptEnum.ONSONLY);
        MvStr( OptEnum.ENVS);
        deprecateOptVal(OptEnum.EONSPORT, SINGLE, ValTypeEnum.BOOLEAN, true);
        deprecateOptVal(OptEnum.VERBOSE, SINGLE, ValTypeEnum.BOOLEAN, true);
        deprecateOptVal(OptEnum.GSDONLY, SINGLE, ValTypeEnum.BOOLEAN, true);
        deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.STRING, true);
        break;
      
      default:
        Output.usage();
        setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
        break;
    }
  }

  private void
  InitVIPOptVals()
  {
    // VIP table; enable and disable need VIP, while start, stop, status and config accept NODE_N
    // or VIP as separate groups.
    switch( m_verb )
    {
      case VERB_ERROR: // undefined
        break;

      case VERB_ENABLE: // enable
        SvStr(OptEnum.VIP);
        SnBool(OptEnum.VERBOSE);
        mandatoryOpts(OptEnum.VIP);
        break;
      case VERB_DISABLE: // disable
        SvStr(OptEnum.VIP);
        SnBool(OptEnum.VERBOSE);
        mandatoryOpts(OptEnum.VIP);
        break;
      case VERB_START: // start
        SvNode(OptEnum.NODE_N);
        SvStr(OptEnum.VIP);
        SvInt(OptEnum.NETNUM);
        SnBool(OptEnum.VERBOSE,
               OptEnum.UPGRADE);
        mandatoryOptCombination(OptEnum.NODE_N);
        mandatoryOptCombination(OptEnum.VIP);
        break;
      case VERB_STOP: // stop
        SvNode(OptEnum.NODE_N);
        SvStr(OptEnum.VIP);
        SvInt(OptEnum.NETNUM);
        SnBool(OptEnum.FORCE,
               OptEnum.RELOCATE,
               OptEnum.VERBOSE);
        mandatoryOptCombination(OptEnum.NODE_N);
        mandatoryOptCombination(OptEnum.VIP);
        break;

    // Relocate registers its options and then falls into the predict case, which registers VIP and
    // the same flags again, replacing them with identical entries, and appends VIP to the
    // mandatory list a second time.
    case VERB_RELOCATE: // relocate
      try {
        if (!m_isCluster)
          throw new CommandLineException
                        (m_msgBndl.getMessage("3251", true));
      } catch (CommandLineException e) {
        Trace.out("Verb relocate not support in non-clusterware environment");
      }
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.VIP);
      SnBool(OptEnum.HELP,
             OptEnum.FORCE,
             OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.VIP);
      // falls through to predict

    case VERB_PREDICT: // predict
      SvStr(OptEnum.VIP);
      SnBool(OptEnum.HELP,
             OptEnum.FORCE,
             OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.VIP);
      break;

    case VERB_STATUS: // status
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.VIP);
      SnBool(OptEnum.VERBOSE);
      mandatoryOptCombination(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.VIP);
      break;

    case VERB_ADD: // add
      SvNode(OptEnum.NODE_N);
      SvInt(OptEnum.NETNUM);
      SvAddr(OptEnum.ADDRESS);
      SnBool(OptEnum.VERBOSE,
             OptEnum.UPGRADE,
             OptEnum.SKIP);
      // add requires both NODE_N and NETNUM; ADDRESS is optional here but required by modify.
      mandatoryOpts(OptEnum.NODE_N, OptEnum.NETNUM);
      break;
    case VERB_REMOVE: // remove
      MvStr(OptEnum.VIP);
      SnBool(OptEnum.FORCE,
             OptEnum.NOPROMPT,
             OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.VIP);
      break;
    case VERB_MODIFY: // modify
      SvNode(OptEnum.NODE_N);
      SvInt(OptEnum.NETNUM);
      SvAddr(OptEnum.ADDRESS);
      SnBool(OptEnum.HELP,
             OptEnum.VERBOSE,
             OptEnum.SKIP);
      mandatoryOpts(OptEnum.NODE_N, OptEnum.ADDRESS);
      break;
    case VERB_CONFIG: // config
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.VIP);
      mandatoryOptCombination(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.VIP);
      break;
    case VERB_SETENV: // setenv
      // setenv requires VIP and one of the groups ENVS or ENV.
      SvStr(OptEnum.VIP, OptEnum.ENV);
      MvStr(OptEnum.ENVS);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.VIP);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      SvStr(OptEnum.VIP);
      MvStr(OptEnum.ENVS);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.VIP, OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      SvStr(OptEnum.VIP);
      MvStr(OptEnum.ENVS);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.VIP);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitNWOptVals()
  {
    // Network table; add needs SUBNET, remove takes NETNUM or ALL as groups, and modify has no
    // required option.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ADD: // add
      SvInt(OptEnum.NETNUM);
      SvSubnet(OptEnum.SUBNET);
      SvStr(OptEnum.NETTYPE_W,
            OptEnum.IPTYPE);
      SnBool(OptEnum.HELP,
             OptEnum.UPGRADE,
             OptEnum.VERBOSE,
             OptEnum.LEAF);
      // PING_TARGET is a multi-valued address-type option.
      MvAddr(OptEnum.PING_TARGET);
      mandatoryOpts(OptEnum.SUBNET);
      break;
    case VERB_REMOVE: // remove
      SvInt(OptEnum.NETNUM);
      SnBool(OptEnum.ALL,
             OptEnum.HELP,
             OptEnum.FORCE,
             OptEnum.VERBOSE);
      mandatoryOptCombination(OptEnum.NETNUM);
      mandatoryOptCombination(OptEnum.ALL);
      break;
    case VERB_MODIFY: // modify
      SvInt(OptEnum.NETNUM);
      SvSubnet(OptEnum.SUBNET);
      SvStr(OptEnum.NETTYPE_W, OptEnum.IPTYPE);
      MvAddr(OptEnum.PING_TARGET);
      SnBool(OptEnum.HELP,
             OptEnum.VERBOSE);
      break;
    case VERB_CONFIG: // config
      SvInt(OptEnum.INNER);
      SvInt(OptEnum.NETNUM);
      SnBool(OptEnum.HELP);
      break;
    case VERB_PREDICT: // predict
      SvInt(OptEnum.NETNUM);
      SnBool(OptEnum.HELP,
             OptEnum.FORCE,
             OptEnum.VERBOSE);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitONSOptVals()
  {
    // Options for ons; on a cluster initOptVals has already queued 2013, but the table is built
    // either way.
    switch( m_verb )
    {
      case VERB_ERROR: // undefined
        break;
      case VERB_ENABLE: // enable
        SnBool(OptEnum.VERBOSE);
        break;
      case VERB_DISABLE: // disable
        SnBool(OptEnum.VERBOSE);
        break;
      case VERB_START: // start
        SnBool(OptEnum.VERBOSE);
        break;
      case VERB_STOP: // stop
         SnBool(OptEnum.FORCE,
                OptEnum.NOPROMPT,
                OptEnum.VERBOSE);
        break;
      case VERB_STATUS: // status
        // status registers INNER, which switches on the display flag when given.
        SvInt(OptEnum.INNER);
        SnBool(OptEnum.VERBOSE);
        break;
      case VERB_ADD: // add
        SvInt(OptEnum.ONSLOCALPORT,
              OptEnum.ONSREMOTEPORT,
              OptEnum.EMPORT);
        MvStr(OptEnum.REMOTESERVERS);
        SnBool(OptEnum.VERBOSE);
        break;
      case VERB_REMOVE: // remove
        SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
        break;
      case VERB_MODIFY: // modify
        SvInt(OptEnum.ONSLOCALPORT,
              OptEnum.ONSREMOTEPORT,
              OptEnum.EMPORT);
        MvStr(OptEnum.REMOTESERVERS);
        SnBool(OptEnum.VERBOSE);
        break;
      case VERB_CONFIG: // config
        SvInt(OptEnum.INNER);
        break;
      default:
        Output.usage();
        setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
        break;
    }
  }

  private void
  InitVolumeOptVals()
  {
    // Volume table; most verbs accept VOLUME with DISKGROUP, or DEVICE, as alternative groups, and
    // add needs all three.
    switch( m_verb ) {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
      mandatoryOptCombination(OptEnum.DEVICE);
      break;
    case VERB_DISABLE: // disable
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
      mandatoryOptCombination(OptEnum.DEVICE);
      break;
    case VERB_START: // start
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
      MvNode(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
      mandatoryOptCombination(OptEnum.DEVICE);
      break;
    case VERB_STOP: // stop
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
      SnBool(OptEnum.FORCE);
      MvNode(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
      mandatoryOptCombination(OptEnum.DEVICE);
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
      SvInt( OptEnum.INNER);
      SnBool( OptEnum.ALL);
      MvNode( OptEnum.NODE_N);
      // status records ALL and NODE_N as optional groups instead.
      optionalOptCombination(OptEnum.ALL);
      optionalOptCombination(OptEnum.NODE_N);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
      mandatoryOpts(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
     break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
      SnBool(OptEnum.FORCE);
      mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
      mandatoryOptCombination(OptEnum.DEVICE);
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }
  
  private void
  InitGNSOptVals()
  {
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      SvInt(OptEnum.LOGLEVEL);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    case VERB_RELOCATE: // relocate
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_STATUS: // status
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.VIP);
      SvStr(OptEnum.DOMAIN);    // Subdomain where names will be resolved
      SnBool(OptEnum.VERBOSE);

      // SUBNET and NETNUM are accepted by add only when Utils.isDevelopmentEnv() is true;
      // otherwise they are not registered and checkAndSet reports them as invalid options.
      if (Utils.isDevelopmentEnv())
      {
        SvSubnet(OptEnum.SUBNET);
        SvInt(OptEnum.NETNUM);
      }

      SvStr(OptEnum.CLIENTDATA);
      SnBool(OptEnum.SKIP);
      // add needs VIP or CLIENTDATA as groups.
      mandatoryOptCombination(OptEnum.VIP);
      mandatoryOptCombination(OptEnum.CLIENTDATA);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE,OptEnum.VERBOSE);
      break;
    case VERB_MODIFY: // modify
      SvInt( OptEnum.LOGLEVEL);
      SvStr( OptEnum.VIP, OptEnum.RESOLVE, OptEnum.VERIFY, OptEnum.EXCLUDEDINTERFACES, OptEnum.CLIENTDATA);
      MvParamOpt( OptEnum.PARAMETER);
      SnBool( OptEnum.VERBOSE);
      SnBool( OptEnum.SKIP);
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.QUERY);
      SvNode(OptEnum.NODE_N);
      // config registers LOGLEVEL as a flag, whereas start and modify take it as an integer.
      SnBool(OptEnum.VERSION,OptEnum.DETAIL,OptEnum.SUBDOMAIN,
             OptEnum.LIST,OptEnum.NETWORK,OptEnum.MULTICASTPORT,
             OptEnum.PORT,OptEnum.STATUS,OptEnum.CLUSTERGUID,
             OptEnum.CLUSTERNAME,OptEnum.CLUSTERTYPE,OptEnum.LOGLEVEL,
             OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      break;
    case VERB_UPDATE: // update
      SvAddr(OptEnum.ADDRESS);
      SvStr(OptEnum.ADVERTISE,OptEnum.ALIAS,OptEnum.CLUSTERGUID,
             OptEnum.CLUSTERNAME,OptEnum.CLUSTERTYPE,OptEnum.CREATEALIAS,
             OptEnum.CREATEPTR,OptEnum.CREATESRV,OptEnum.CREATETXT,
             OptEnum.DELETE,OptEnum.DELETEALIAS,OptEnum.DELETEPTR,
             OptEnum.DELETESRV,OptEnum.DELETETXT,OptEnum.NAME,OptEnum.PROTOCOL,
             OptEnum.SERVICE,OptEnum.TARGET,OptEnum.INSTANCE,OptEnum.VALUE);
      SvInt(OptEnum.PORT);
      SvInt(OptEnum.PRIORITY,OptEnum.TIMETOLIVE,OptEnum.WEIGHT,
               OptEnum.NAMETTL);
      SnBool(OptEnum.VERBOSE);
      // Each update group pairs an action option with the options it needs, for example CREATESRV
      // with PROTOCOL, INSTANCE and TARGET, while DELETEALIAS and DELETETXT stand alone.
      mandatoryOptCombination(OptEnum.ADVERTISE, OptEnum.ADDRESS);
      mandatoryOptCombination(OptEnum.DELETE, OptEnum.ADDRESS);
      mandatoryOptCombination(OptEnum.ALIAS, OptEnum.NAME);
      mandatoryOptCombination(OptEnum.DELETEALIAS);
      mandatoryOptCombination(OptEnum.CREATEPTR, OptEnum.VALUE);
      mandatoryOptCombination(OptEnum.DELETEPTR, OptEnum.VALUE);
      mandatoryOptCombination(OptEnum.CREATESRV, OptEnum.PROTOCOL,
      OptEnum.INSTANCE, OptEnum.TARGET);
      mandatoryOptCombination(OptEnum.DELETESRV, OptEnum.TARGET);
      mandatoryOptCombination(OptEnum.CREATETXT, OptEnum.VALUE);
      mandatoryOptCombination(OptEnum.DELETETXT);
      break;
    case VERB_IMPORT: // import
      // import and export take INSTANCE as a file-type value.
      SvFile(OptEnum.INSTANCE);
      mandatoryOpts(OptEnum.INSTANCE);
      break;
    case VERB_EXPORT: // export
      SvFile(OptEnum.INSTANCE);
      SvFile(OptEnum.CLIENTDATA);
      mandatoryOptCombination(OptEnum.INSTANCE);
      mandatoryOptCombination(OptEnum.CLIENTDATA);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitOC4JOptVals()
  {
    // OC4J table; among enable, disable, start, stop, relocate and status only stop omits NODE_N.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_STOP: // stop
      SnBool(OptEnum.FORCE,
             OptEnum.VERBOSE);
      break;
    case VERB_RELOCATE: // relocate
      if (!m_isCluster)
        setErrMsg("3251", true);
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_STATUS: // status
      SvInt( OptEnum.INNER);
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_ADD: // add
      SnBool(OptEnum.VERBOSE);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    case VERB_MODIFY: // modify
      // The two ports on modify are separate single integer options.
      SvInt( OptEnum.RMIPORT);
      SvInt( OptEnum.HTTP_PORT);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;  
    case VERB_CONFIG: // config
      SvInt( OptEnum.INNER);
      break;
    case VERB_PREDICT: // predict
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;      
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitGHSOptVals()
  {
    // rhpserver table; stop, status and config share the VERB_ERROR case, so those commands accept
    // only the constructor defaults.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
    case VERB_STOP:  // stop
    case VERB_STATUS:  // status
    case VERB_CONFIG: // config
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_RELOCATE: // relocate
      if (!m_isCluster)
        setErrMsg("3251", true);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.STORAGE);
      SvStr(OptEnum.DISKGROUP_A);
      // add needs both STORAGE and DISKGROUP_A.
      mandatoryOpts(OptEnum.STORAGE, OptEnum.DISKGROUP_A);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE);
      break;
    case VERB_MODIFY: // modify
      SvInt( OptEnum.PORT);
      SnBool(OptEnum.FORCE, OptEnum.HELP);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitGHCOptVals()
  {
    // rhpclient table; stop, status and config again accept only the constructor defaults.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
    case VERB_STOP:  // stop
    case VERB_STATUS:  // status
    case VERB_CONFIG: // config
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_RELOCATE: // relocate
      if (!m_isCluster)
        setErrMsg("3251", true);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.CLIENTDATA);
      mandatoryOpts(OptEnum.CLIENTDATA);
      // In ASM client mode DISKGROUP and STORAGE are registered through
      // invalidOptForClientCluster, so giving them reaches OptVal with the prepared 1143 message
      // instead of a plain string value.
      if (!isASMClientCluster()) {
          SvStr(OptEnum.DISKGROUP, OptEnum.STORAGE);
      } else {
          invalidOptForClientCluster(OptEnum.DISKGROUP, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.STRING, false);
          invalidOptForClientCluster(OptEnum.STORAGE, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.STRING, false);
      }
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.CLIENTDATA);
      SvInt( OptEnum.PORT);
      if (!isASMClientCluster()) {
          SvStr(OptEnum.DISKGROUP, OptEnum.STORAGE);
      } else {
          invalidOptForClientCluster(OptEnum.DISKGROUP, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.STRING, false);
          invalidOptForClientCluster(OptEnum.STORAGE, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.STRING, false);
      }
      SnBool(OptEnum.HELP);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  // SCAN command options
  private void
  InitSCANOptVals()
  {
    // SCAN table; most verbs take NETNUM and SCANNUMBER as single integers.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      break;
    case VERB_DISABLE: // disable
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      break;
    case VERB_START: // start
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_RELOCATE: // relocate
      if (!m_isCluster)
        setErrMsg("3251", true); // relocate is not supported outside clusterware
      SvNode(OptEnum.NODE_N);
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      // relocate and predict both require SCANNUMBER.
      mandatoryOpts(OptEnum.SCANNUMBER);
      break;
    case VERB_STATUS: // status
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
      SnBool(OptEnum.ALL, OptEnum.VERBOSE);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.SCANNAME);
      SvInt(OptEnum.NETNUM);
      MvEndp(OptEnum.ENDPOINTS);
      mandatoryOpts(OptEnum.SCANNAME);
      // SUBNET is kept for add only through the deprecated path.
      deprecateOptVal(OptEnum.SUBNET, SINGLE, ValTypeEnum.SUBNET);
      break;
    case VERB_REMOVE: // remove
      SvInt(OptEnum.NETNUM);
      SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.SCANNAME);
      SvInt(OptEnum.NETNUM);
      MvEndp(OptEnum.ENDPOINTS);
      mandatoryOpts(OptEnum.SCANNAME);
      break;
    case VERB_CONFIG: // config
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
      SnBool(OptEnum.ALL);
      break;      
    case VERB_PREDICT: // predict
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      mandatoryOpts(OptEnum.SCANNUMBER);
      SnBool(OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
      break;      
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitScanLsnrOptVals()
  {
    // SCAN listener table; update shares the empty VERB_ERROR case.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
    case VERB_UPDATE: // update
      break;
    case VERB_ENABLE: // enable
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      break;
    case VERB_DISABLE: // disable
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      break;
    case VERB_START: // start
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_RELOCATE: // relocate
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      SvNode(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.SCANNUMBER);
      break;
    case VERB_STATUS: // status
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
      SnBool(OptEnum.ALL, OptEnum.VERBOSE);
      break;
    case VERB_ADD: // add
      SvInt(OptEnum.NETNUM); 
      SvStr(OptEnum.LISTENER); 
      MvNode(OptEnum.INVITED_NODES); 
      MvStr(OptEnum.INVITED_SUBNETS); 
      MvEndp(OptEnum.ENDPOINTS);
      SnBool(OptEnum.SKIP); 
      break;
    case VERB_REMOVE: // remove
      SvInt(OptEnum.NETNUM); 
      SnBool(OptEnum.FORCE, OptEnum.NOPROMPT); 
      break; 
    case VERB_MODIFY: // modify
      MvEndp(OptEnum.ENDPOINTS);
      SvInt(OptEnum.NETNUM); 
      MvNode(OptEnum.INVITED_NODES); 
      MvStr(OptEnum.INVITED_SUBNETS); 
      SnBool(OptEnum.UPDATE); 
      // modify needs ENDPOINTS or UPDATE.
      mandatoryOptCombination(OptEnum.ENDPOINTS);
      mandatoryOptCombination(OptEnum.UPDATE);
      break;
    case VERB_CONFIG: // config
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
      SnBool(OptEnum.ALL);
      break;
    case VERB_PREDICT: // predict
      SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
      mandatoryOpts(OptEnum.SCANNUMBER);
      SnBool(OptEnum.VERBOSE);
      break;      
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitASMOptVals()
  {
    // ASM table, split by m_isCluster: cluster commands add NODE_N, INSTANCE and the REMOTE and
    // PROXY flags as optional groups, while standalone ones keep only the start or stop option,
    // SPFILE, DISKSTRING and the like.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      if (m_isCluster)
      {
        MvNode(OptEnum.NODE_N);
        SvNode(OptEnum.INSTANCE);
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
       }
      break;
    case VERB_DISABLE: // disable
      if (m_isCluster)
      {
        MvNode(OptEnum.NODE_N);
        SvStr(OptEnum.INSTANCE);
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
      }
      break;
    case VERB_START: // start
      if (m_isCluster)
      {
        SvStr(OptEnum.STARTOPTION_O, OptEnum.INSTANCE);
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        MvNode(OptEnum.NODE_N);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
      }
      else
      {
        SvStr(OptEnum.STARTOPTION_O);
      }
      break;
    case VERB_STOP: // stop
      SnBool(OptEnum.FORCE);
      if (m_isCluster)
      {
        MvNode(OptEnum.NODE_N);
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        SvStr(OptEnum.INSTANCE, OptEnum.STOPOPTION_O);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
      }
      else
      {
        SvStr(OptEnum.STOPOPTION_O);
      }
      break;
    case VERB_RELOCATE: // relocate
      // relocate names nodes by CURRENT_NODE and TARGET_NODE and requires CURRENT_NODE.
      SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
      SnBool(OptEnum.FORCE);
      mandatoryOpts(OptEnum.CURRENT_NODE);
      break;
    case VERB_STATUS: // status
      SnBool(OptEnum.VERBOSE, OptEnum.DETAIL);
      if (m_isCluster)
      {
        MvNode(OptEnum.NODE_N);
        SvInt( OptEnum.INNER);
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
      } 
      else
      {
        SvInt( OptEnum.INNER);
      }
      break;
    case VERB_ADD: // add
      if (m_isCluster)
      {
        SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.ORACLEHOME, OptEnum.INSTANCE);
        SnBool(OptEnum.REMOTE,OptEnum.PROXY);
        SvPwfile(OptEnum.PWFILE);
        SvStr(OptEnum.COUNT);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
        // These overwrite entries just made by SvStr, so SPFILE ends up deprecated and nullable
        // and ORACLEHOME and INSTANCE deprecated and not nullable; NODE_N is registered only in
        // this way.
        deprecateOptVal(OptEnum.NODE_N, MULTIPLE, ValTypeEnum.NODE);
        deprecateOptVal(OptEnum.SPFILE, SINGLE, ValTypeEnum.STRING, true);
        deprecateOptVal(OptEnum.ORACLEHOME, SINGLE, ValTypeEnum.STRING);
        deprecateOptVal(OptEnum.INSTANCE, SINGLE, ValTypeEnum.STRING);
      } 
      else
      {
        // Standalone add accepts DISKSTRING instead of the cluster-only options.
        SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.DISKSTRING);
        SvPwfile(OptEnum.PWFILE);
      }

      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE);
      if (m_isCluster)
      {
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        SvStr(OptEnum.INSTANCE);
        deprecateOptVal(OptEnum.NODE_N, MULTIPLE, ValTypeEnum.NODE);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
      }
      break;
    case VERB_MODIFY: // modify
      if (m_isCluster)
      {
        SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.ORACLEHOME, OptEnum.INSTANCE);
        SnBool(OptEnum.REMOTE,OptEnum.FORCE);
        // modify registers PWFILE as nullable, whereas add does not.
        SnPwfile(OptEnum.PWFILE);
        SvStr(OptEnum.COUNT);
        deprecateOptVal(OptEnum.NODE_N, MULTIPLE, ValTypeEnum.NODE);
        deprecateOptVal(OptEnum.SPFILE, SINGLE, ValTypeEnum.STRING, true);
        deprecateOptVal(OptEnum.ORACLEHOME, SINGLE, ValTypeEnum.STRING);
        deprecateOptVal(OptEnum.INSTANCE, SINGLE, ValTypeEnum.STRING);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
      } 
      else
      {
        SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.DISKSTRING);
        SnPwfile(OptEnum.PWFILE);
      }

      break;
    case VERB_CONFIG: // config
      SnBool(OptEnum.DETAIL);
      if (m_isCluster)
      {
        SvInt( OptEnum.INNER);
        SnBool(OptEnum.REMOTE, OptEnum.PROXY);
        optionalOptCombination(OptEnum.REMOTE);
        optionalOptCombination(OptEnum.PROXY);
        deprecateOptVal(OptEnum.NODE_N, MULTIPLE, ValTypeEnum.NODE);
      }
      else
      {
        SvInt( OptEnum.INNER);
      }
      break;
    // setenv groups ENVS or ENV.
    case VERB_SETENV: // setenv
      MvStr( OptEnum.ENVS);
      SvStr( OptEnum.ENV);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      MvStr( OptEnum.ENVS);
      mandatoryOpts(OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      MvStr(OptEnum.ENVS);
      break;
    case VERB_PREDICT: // predict
      MvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitIOServerOptVals()
  {
    // I/O server table; relocate follows the ASM form with CURRENT_NODE required.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.STARTOPTION_O);
      break;
    case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.STOPOPTION_O);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_RELOCATE: // relocate
      SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
      SnBool(OptEnum.FORCE);
      mandatoryOpts(OptEnum.CURRENT_NODE);
      break;
    case VERB_STATUS: // status
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.DETAIL);
      SvInt(OptEnum.INNER);
      break;
    case VERB_ADD: // add
      SvInt(OptEnum.COUNT);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE);
      break; 
    case VERB_MODIFY: // modify
      SvInt(OptEnum.COUNT);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_CONFIG: // config
      SnBool(OptEnum.DETAIL);
      break;
    case VERB_SETENV: // setenv
      // setenv registers ENV as multi-valued, unlike the single ENV of most other nouns.
      MvStr( OptEnum.ENVS, OptEnum.ENV);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      MvStr( OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      MvStr(OptEnum.ENVS);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitDiskGroupOptVals()
  {
    // Disk group table: DISKGROUP is required for every verb listed, and on a cluster NODE_N is
    // accepted as a list.
    switch( m_verb )
    {
      case VERB_ERROR: // undefined
        break;
      case VERB_ENABLE: // enable
        if (m_isCluster)
        {
          MvNode(OptEnum.NODE_N);
          SvStr(OptEnum.DISKGROUP);
        }
        else
        {
          SvStr(OptEnum.DISKGROUP);
        }
        mandatoryOpts(OptEnum.DISKGROUP);
        break;
      case VERB_DISABLE: // disable
        if (m_isCluster)
        {
          MvNode(OptEnum.NODE_N);
          SvStr(OptEnum.DISKGROUP);
        }
        else
        {
          SvStr(OptEnum.DISKGROUP);
        }
        mandatoryOpts(OptEnum.DISKGROUP);
        break;
      case VERB_START: // start
        if (m_isCluster)
        {
          MvNode(OptEnum.NODE_N);
          SvStr(OptEnum.DISKGROUP);
        }
        else
        {
          SvStr(OptEnum.DISKGROUP);
        }
        mandatoryOpts(OptEnum.DISKGROUP);
        break;
      case VERB_STOP: // stop
        SnBool(OptEnum.FORCE);
        if (m_isCluster)
        {
          MvNode(OptEnum.NODE_N);
          SvStr(OptEnum.DISKGROUP);
        }
        else
        {
          SvStr(OptEnum.DISKGROUP);
        }
        mandatoryOpts(OptEnum.DISKGROUP);
        break;
      case VERB_STATUS: // status
        if (m_isCluster)
        {
          MvNode(OptEnum.NODE_N);
          SvStr(OptEnum.DISKGROUP);
        }
        else
        {
          SvStr(OptEnum.DISKGROUP);
        }
        SnBool(OptEnum.VERBOSE,OptEnum.DETAIL);
        mandatoryOpts(OptEnum.DISKGROUP);
        break;
      case VERB_REMOVE: // remove
        SvStr(OptEnum.DISKGROUP);
        SnBool(OptEnum.FORCE);
        mandatoryOpts(OptEnum.DISKGROUP);
        break; 
      case VERB_PREDICT: // predict
        SvStr(OptEnum.DISKGROUP);
        mandatoryOpts(OptEnum.DISKGROUP);
        SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
        break;
      default:
        Output.usage();
        setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
        break;
    }
  }

  private void
  InitFSOptVals()
  {
    // Filesystem table; DEVICE is required by every verb except status and config.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
          break;
    case VERB_ENABLE: // enable
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP);
      mandatoryOpts(OptEnum.DEVICE);
      break;
    case VERB_DISABLE: // disable
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP);
      mandatoryOpts(OptEnum.DEVICE);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP);
      mandatoryOpts(OptEnum.DEVICE);
      break;
    case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP, OptEnum.FORCE);
      mandatoryOpts(OptEnum.DEVICE);
      break;
    case VERB_RELOCATE: // relocate
      SvStr(OptEnum.DEVICE);
      mandatoryOpts(OptEnum.DEVICE);
      SnBool(OptEnum.VERBOSE);
      SnBool(OptEnum.FORCE);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP, OptEnum.VERBOSE);
      break;
    case VERB_ADD: // add
      // In ASM client mode VOLUME_V and DISKGROUP go through invalidOptForClientCluster; the other
      // add options are registered either way.
      if (!isASMClientCluster()) {
          SvStr(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
      } else {
          invalidOptForClientCluster(OptEnum.VOLUME_V, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.STRING, false);
          invalidOptForClientCluster(OptEnum.DISKGROUP, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.STRING, false);
      }
      SvStr(OptEnum.DEVICE);
      SvStr(OptEnum.MOUNTPOINTPATH,
            OptEnum.FSTYPE,
            OptEnum.DESCRIPTION,
            OptEnum.APPLICATION_ID,
            OptEnum.AUTOSTART);
      MvStr(OptEnum.NODE_N,
            OptEnum.USER,
            OptEnum.FSOPTIONS,
            OptEnum.SERVERPOOLS_KEYWORD,
            OptEnum.AUXVOLUMES);
      SnBool(OptEnum.HELP, OptEnum.GH_CREATED);
      // AUTOSTART must be YES, NO or RESTORE in any letter case, as checked later by
      // checkRefChoices.
      setOptionChoices(OptEnum.AUTOSTART, "YES", "NO", "RESTORE");
      // add needs DEVICE and MOUNTPOINTPATH.
      mandatoryOpts(OptEnum.DEVICE, OptEnum.MOUNTPOINTPATH);
      break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP, OptEnum.FORCE);
      mandatoryOpts(OptEnum.DEVICE);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.DEVICE);
      SvStr(OptEnum.MOUNTPOINTPATH, OptEnum.DESCRIPTION, OptEnum.AUTOSTART);
      MvStr(OptEnum.NODE_N, OptEnum.USER, OptEnum.FSOPTIONS,
            OptEnum.SERVERPOOLS_KEYWORD);
      SnBool(OptEnum.HELP, OptEnum.FORCE);
      setOptionChoices(OptEnum.AUTOSTART, "YES", "NO", "RESTORE");
      mandatoryOpts(OptEnum.DEVICE);
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.DEVICE);
      SnBool(OptEnum.HELP);
      break;
    case VERB_PREDICT: // predict
      SvStr(OptEnum.DEVICE);
      mandatoryOpts(OptEnum.DEVICE);
      SnBool(OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitCVUOptVals()
  {
    // CVU table; modify requires CHECKINTERVAL, which add takes optionally.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
          break;
    case VERB_ENABLE: // enable
      SnBool(OptEnum.VERBOSE);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SnBool(OptEnum.VERBOSE);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SnBool(OptEnum.VERBOSE);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    case VERB_RELOCATE: // relocate
      SnBool(OptEnum.VERBOSE);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STATUS: // status
      SnBool(OptEnum.VERBOSE);
      SvInt(OptEnum.INNER);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_ADD: // add
      SnBool(OptEnum.VERBOSE);
      SvInt(OptEnum.CHECKINTERVAL);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    case VERB_MODIFY: // modify
      SnBool(OptEnum.VERBOSE);
      SvInt(OptEnum.CHECKINTERVAL);
      mandatoryOpts(OptEnum.CHECKINTERVAL);
      break;
    case VERB_CONFIG: // config
      SvInt(OptEnum.INNER);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitModelOptVals()
  {
    // Model table; status needs QUERY, and upgrade needs RESTYPE, PRETB, or all of SOURCEVERSION,
    // TOVERSION and PHASE.
    switch(m_verb)
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.QUERY);
      MvStr(OptEnum.PARAMETER);
      mandatoryOpts(OptEnum.QUERY);
      break;
    case VERB_UPGRADE: // upgrade
      SvStr(OptEnum.SOURCEVERSION, OptEnum.TOVERSION, OptEnum.PHASE, OptEnum.OPTIONVALS);
      SnBool(OptEnum.RESTYPE, OptEnum.PRETB);
      mandatoryOptCombination(OptEnum.RESTYPE);
      mandatoryOptCombination(OptEnum.PRETB);
      mandatoryOptCombination(OptEnum.SOURCEVERSION, OptEnum.TOVERSION, OptEnum.PHASE);
       break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitMgmtDBOptVals()
  {
    // Management database table; enable and disable share one case.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      MvStr(OptEnum.STARTOPTION_O);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SvStr(OptEnum.STOPOPTION_O);
       SnBool(OptEnum.FORCE);
      break;
    case VERB_RELOCATE: // relocate
       if (!m_isCluster)
         m_errMsg.append( m_msgBndl.getMessage("3251", true));
       SvNode(OptEnum.NODE_N);
      break;
    case VERB_STATUS: // status
      SnBool(OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.DOMAIN_DB);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
      break;
    case VERB_MODIFY: // modify
     SnPwfile(OptEnum.PWFILE);
     SnStr(OptEnum.SPFILE);
     break;
    case VERB_CONFIG: // config
     SnBool(OptEnum.ALL, OptEnum.VERBOSE);
     SvInt( OptEnum.INNER);
     break;
    case VERB_SETENV: // setenv
      MvStr(OptEnum.ENVS);
      SvStr( OptEnum.ENV);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      MvStr(OptEnum.ENVS);
      mandatoryOpts(OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      MvStr( OptEnum.ENVS);
      break;
    case VERB_UPDATE: // update
      // update requires STARTOPTION.
      SvStr(OptEnum.STARTOPTION);
      mandatoryOpts(OptEnum.STARTOPTION);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void InitBCDBOptVals()
  {
    Trace.out("Init optvals for srvctl config");
    // No-noun table, reached only for the config verb: DATABASE_P, NODE_N as a string and VERSION.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.DATABASE_P);
      SvStr(OptEnum.NODE_N);
      SnBool(OptEnum.VERSION);
      break;
    default:
      m_noun = NOUN_ERROR;
      Object [] objarr = {m_noun};
      Output.usage();
      break;
    }
  }

  private void
  InitDBOptVals()
  {
    // Database table. Each verb registers DB_D together with DATABASE_D, and most require DB_D;
    // getOptionVal(DB_D) falls back to DATABASE_D's value when DB_D has none. Node, pool and
    // timing options are added only on a cluster for several verbs.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      mandatoryOpts(OptEnum.DB_D);
      if (m_isCluster)
      {
        SvNode(OptEnum.NODE_N);
      }
      break;
    case VERB_DISABLE: // disable
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      mandatoryOpts(OptEnum.DB_D);
      if (m_isCluster)
      {
        SvNode(OptEnum.NODE_N);
      }
      break;
    case VERB_START: // start
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.STARTOPTION_O);
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.DB_D);
      if (m_isCluster)
      {
        SvInt(OptEnum.STARTCONCURRENCY);
        SvNode(OptEnum.NODE_N);
      }
      break;
    case VERB_STOP: // stop
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvStr(OptEnum.STOPOPTION_O);
      SvInt(OptEnum.STOPCONCURRENCY);
      SnBool(OptEnum.FORCE); 
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_RELOCATE: // relocate
      if (!m_isCluster)
        m_errMsg.append( m_msgBndl.getMessage("3251", true));
      // relocate changes the verb to VERB_OMOTION before any option is checked, so getVerb and
      // every OptVal.check call for this command see VERB_OMOTION.
      m_verb = VERB_OMOTION;
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.STOPOPTION_O);
      SvNode(OptEnum.NODE_N);
      SvInt(OptEnum.TIMEOUT);
      SnBool(OptEnum.ABORT);
      SnBool(OptEnum.VERBOSE, OptEnum.REVERT);
      SnBool(OptEnum.EVAL);
      mandatoryOpts(OptEnum.DB_D);
      // STOPOPTION_O accepts only NORMAL, in any case.
      setOptionChoices(OptEnum.STOPOPTION_O,"NORMAL");
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      if (m_isCluster)
      {
        SvStr(OptEnum.SERVERPOOL);
      }
      SnBool(OptEnum.THISVERSION, OptEnum.THISHOME, OptEnum.FORCE, OptEnum.VERBOSE);
      SvInt(OptEnum.INNER);
      // status: DB_D, THISVERSION and THISHOME are optional groups.
      optionalOptCombination(OptEnum.DB_D);
      optionalOptCombination(OptEnum.THISVERSION);
      optionalOptCombination(OptEnum.THISHOME);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvAddr(OptEnum.ORACLEHOME);
      SvStr(OptEnum.DOMAIN_DB, OptEnum.DB_ROLE, OptEnum.STARTOPTION,
            OptEnum.STOPOPTION, OptEnum.DBNAME, OptEnum.DB_POLICY, 
            OptEnum.INSTANCE);
      SnStr(OptEnum.SPFILE);
      SvPwfile(OptEnum.PWFILE);
      SnBool(OptEnum.EVAL, OptEnum.VERBOSE);
      // add accepts FAR_SYNC as a role; the modify list omits it.
      setOptionChoices(OptEnum.DB_ROLE, "PRIMARY", "PHYSICAL_STANDBY",
          "LOGICAL_STANDBY", "SNAPSHOT_STANDBY", "FAR_SYNC");
      setOptionChoices(OptEnum.DB_POLICY, ManagementPolicy.AUTOMATIC.toString(),
          ManagementPolicy.MANUAL.toString(), 
          ManagementPolicy.NORESTART.toString());
      mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME);
      if (m_isCluster)
      {
        SvStr(OptEnum.DB_TYPE);
        // In ASM client mode DISKGROUP_A and ACFSPATH are routed through
        // invalidOptForClientCluster; outside a cluster only DISKGROUP_A is registered.
        if (!isASMClientCluster())
        {
          MvStr(OptEnum.DISKGROUP_A, OptEnum.ACFSPATH);
        }
        else
        {
          invalidOptForClientCluster(OptEnum.ACFSPATH, MULTIPLE, 
                                       ValTypeEnum.STRING, false);
          invalidOptForClientCluster(OptEnum.DISKGROUP_A, MULTIPLE, 
                                       ValTypeEnum.STRING, false);
        }
        
        MvStr(OptEnum.SERVERPOOL, OptEnum.PQPOOL);
        // DB_TYPE choices come from DatabaseType names and are checked only on a cluster, where
        // DB_TYPE is registered.
        setOptionChoices(OptEnum.DB_TYPE, DatabaseType.RACOneNode.toString(),
            DatabaseType.RAC.toString(),
            DatabaseType.SIDB.toString());
        MvNode(OptEnum.SERVER_E);
        SvInt(OptEnum.TIMEOUT, OptEnum.STARTCONCURRENCY, OptEnum.STOPCONCURRENCY);
        SvNode(OptEnum.NODE_X);
        // EVAL and VERBOSE are registered again; put replaces the earlier identical entries.
        SnBool(OptEnum.EVAL, OptEnum.VERBOSE, OptEnum.FIXED);
        deprecateOptVal(OptEnum.ADDRESS, SINGLE, ValTypeEnum.ADDRESS);
      }
      else
      {
        MvStr(OptEnum.DISKGROUP_A);
      }
      break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvAddr(OptEnum.ORACLEHOME);
      SvStr(OptEnum.DOMAIN_DB, OptEnum.DB_ROLE, OptEnum.STARTOPTION,
            OptEnum.STOPOPTION, OptEnum.DBNAME, OptEnum.DB_POLICY,
            OptEnum.INSTANCE, OptEnum.USER); 
      SnPwfile(OptEnum.PWFILE);
      SnStr(OptEnum.SPFILE);
      setOptionChoices(OptEnum.DB_ROLE, "PRIMARY", "PHYSICAL_STANDBY",
          "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
      setOptionChoices(OptEnum.DB_POLICY, ManagementPolicy.AUTOMATIC.toString(),
          ManagementPolicy.MANUAL.toString(), 
          ManagementPolicy.NORESTART.toString());
      SnBool(OptEnum.FORCE, OptEnum.NODISKGROUP); 
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.DB_D); 
      if (m_isCluster)
      {
        if (!isASMClientCluster())
        {
          MvStr(OptEnum.DISKGROUP_A, OptEnum.ACFSPATH);
        }
        else
        {
          invalidOptForClientCluster(OptEnum.ACFSPATH, MULTIPLE, 
                                       ValTypeEnum.STRING, false);
          invalidOptForClientCluster(OptEnum.DISKGROUP_A, MULTIPLE, 
                                       ValTypeEnum.STRING, false);
        }
        SvNode(OptEnum.NODE_X);
        MvStr(OptEnum.SERVERPOOL);
        MnStr(OptEnum.PQPOOL);
        MvNode(OptEnum.SERVER_E);
        SnBool(OptEnum.NOACFS);
        SvInt(OptEnum.TIMEOUT, OptEnum.STARTCONCURRENCY, 
              OptEnum.STOPCONCURRENCY);
      }
      else
      {
        MvStr(OptEnum.DISKGROUP_A);
      }
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SnBool(OptEnum.ALL, OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      if (m_isCluster)
      {
        SvStr(OptEnum.SERVERPOOL);
        deprecateOptVal(OptEnum.STOPOPTION, SINGLE, ValTypeEnum.STRING);
      }
      else
      {
        // Standalone config accepts DATABASE_P instead of SERVERPOOL.
        SvStr(OptEnum.DATABASE_P);
      }
      break;
    case VERB_SETENV: // setenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.ENVS);
      SvStr( OptEnum.ENV);
      mandatoryOpts(OptEnum.DB_D);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr( OptEnum.ENVS);
      mandatoryOpts(OptEnum.DB_D, OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.ENVS);
      mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_UPGRADE: // upgrade
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvAddr(OptEnum.ORACLEHOME);
      mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME);
      break;
    case VERB_UPDATE: // update
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvStr(OptEnum.STARTOPTION);
      // On a cluster update needs only DB_D and takes NODE_N as a string; standalone update also
      // needs STARTOPTION.
      if (m_isCluster)
      {
        SvStr(OptEnum.NODE_N);
        mandatoryOpts(OptEnum.DB_D);
      }
      else
      {

        mandatoryOpts(OptEnum.DB_D, OptEnum.STARTOPTION);
      }
      break;
    case VERB_CONVERT: // convert
      if (!m_isCluster)
        m_errMsg.append( m_msgBndl.getMessage("3252", true));
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.DB_TYPE);
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.INSTANCE);
      SvInt(OptEnum.TIMEOUT);
      mandatoryOpts(OptEnum.DB_D, OptEnum.DB_TYPE);
      // convert limits DB_TYPE to the RACOneNode and RAC names.
      setOptionChoices(OptEnum.DB_TYPE, DatabaseType.RACOneNode.toString(), 
                        DatabaseType.RAC.toString());
      break;
    case VERB_DOWNGRADE: // downgrade
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvAddr(OptEnum.ORACLEHOME);
      SvStr(OptEnum.TARGETVERSION);
      // downgrade needs the database, its ORACLEHOME and TARGETVERSION.
      mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME, OptEnum.TARGETVERSION);
      break;
    case VERB_PREDICT: // predict
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      mandatoryOpts(OptEnum.DB_D);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    case VERB_MONITOR: // monitor
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvNode(OptEnum.NODE_N); 
      SvStr(OptEnum.SERVERPOOL);
      SvStr(OptEnum.MODEL);
      mandatoryOpts(OptEnum.DB_D);
      // monitor and unmonitor take NODE_N or SERVERPOOL as optional groups.
      optionalOptCombination(OptEnum.NODE_N);
      optionalOptCombination(OptEnum.SERVERPOOL);
      break;
    case VERB_UNMONITOR: // unmonitor
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.SERVERPOOL); 
      mandatoryOpts(OptEnum.DB_D);
      optionalOptCombination(OptEnum.NODE_N);
      optionalOptCombination(OptEnum.SERVERPOOL);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }
  
  private void
  InitHomeOptVals()
  {
    // Home table; on a cluster NODE_N is required alongside ORACLEHOME and STATEFILE.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_START: // start
      if (m_isCluster)
      {
        SvOraHome(OptEnum.ORACLEHOME);
        SvStatFile(OptEnum.STATEFILE);
        SvNode(OptEnum.NODE_N);
        mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
      } else {
        SvOraHome(OptEnum.ORACLEHOME);
        SvStatFile(OptEnum.STATEFILE);
        mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
      }
      break;
    case VERB_STOP: // stop
      SnBool(OptEnum.FORCE);
      if (m_isCluster)
      {
        Trace.out("cluster mode");
        // In cluster mode STOPOPTION is a multi-valued stop-option type; the standalone branch
        // takes it as a plain string.
        MvStopOpt(OptEnum.STOPOPTION);
        SvOraHome(OptEnum.ORACLEHOME);
        SvStatFile(OptEnum.STATEFILE);
        SvNode(OptEnum.NODE_N);
        mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
      } 
      else
      {
         Trace.out("siha mode");
        SvOraHome(OptEnum.ORACLEHOME);
        SvStr(OptEnum.STOPOPTION);
        SvStatFile(OptEnum.STATEFILE);
        mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
      }
      break;
    case VERB_STATUS: // status
      if (m_isCluster) 
      {
        Trace.out("cluster mode");
        SvOraHome(OptEnum.ORACLEHOME);
        SvStatFile(OptEnum.STATEFILE);
        SvNode(OptEnum.NODE_N);
        mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
      } 
      else
      {
         Trace.out("siha mode");
        SvOraHome(OptEnum.ORACLEHOME);
        SvStatFile(OptEnum.STATEFILE);
        mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
      }
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitServOptVals()
  {
    // Service table. Most verbs require DB_D and SERVICE_NAME; instance, node and pool options are
    // added only on a cluster.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SnBool(OptEnum.GLOBAL_OVERRIDE);
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      if (m_isCluster)
      {
        SvStr(OptEnum.INSTANCE);
        SvNode(OptEnum.NODE_N);
      }
      break;
    case VERB_DISABLE: // disable
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SnBool(OptEnum.GLOBAL_OVERRIDE);
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      if (m_isCluster)
      {
        SvStr(OptEnum.INSTANCE);
        SvNode(OptEnum.NODE_N);
      }
      break;
    case VERB_START: // start
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SvStr(OptEnum.STARTOPTION_O);
      SnBool(OptEnum.VERBOSE, OptEnum.GLOBAL_OVERRIDE);
      SnBool(OptEnum.EVAL);
      if (m_isCluster)
      {
        SvNode(OptEnum.NODE_N);
        SvStr(OptEnum.INSTANCE,OptEnum.SERVERPOOL);
        SnBool(OptEnum.PQ); 
      }
      // start and stop require only DB_D, so SERVICE_NAME may be omitted.
      mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_STOP: // stop
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE, OptEnum.GLOBAL_OVERRIDE);
      SnBool(OptEnum.EVAL, OptEnum.NOREPLAY);
      if (m_isCluster)
      {
        SvNode(OptEnum.NODE_N);
        SvStr(OptEnum.INSTANCE,OptEnum.SERVERPOOL);
        SnBool(OptEnum.PQ); 
      }
      mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_RELOCATE: // relocate
      if (!m_isCluster)
        m_errMsg.append( m_msgBndl.getMessage("3251", true));
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
      SvStr(OptEnum.OLD_INST, OptEnum.NEW_INST);
      SnBool(OptEnum.FORCE, OptEnum.PQ);
      SnBool(OptEnum.EVAL, OptEnum.NOREPLAY);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      // relocate needs OLD_INST with NEW_INST, or CURRENT_NODE with TARGET_NODE.
      mandatoryOptCombination(OptEnum.OLD_INST, OptEnum.NEW_INST);
      mandatoryOptCombination(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      if (m_isCluster)
      {
        SvStr(OptEnum.SERVERPOOL);
      }
      else
      {
        // status requires DB_D only outside a cluster.
        mandatoryOpts(OptEnum.DB_D);
      }
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      // add takes SERVICE_NAME as one value, while enable, disable, start, stop, relocate, status,
      // modify and config take a list.
      SvStr(OptEnum.SERVICE_NAME);
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      SvStr(OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, 
            OptEnum.SERVICE_POLICY, OptEnum.CLBGOAL, OptEnum.SQL_TRANSLATION_PROFILE);
      MvStr(OptEnum.ROLE_SERVICE);
      SvInt(OptEnum.FO_RETRIES, OptEnum.FO_DELAY, 
            OptEnum.RETENTION, OptEnum.REPLAY_INIT_TIME,
            OptEnum.GSM_FLAGS);
      SvStr(OptEnum.MAX_LAG_TIME, OptEnum.SESSION_STATE);
      SnStr(OptEnum.GLOBAL, OptEnum.NOTIFICATION, OptEnum.PDBASE, OptEnum.COMMIT_OUTCOME, OptEnum.EDITION);
      SnBool(OptEnum.FORCE);
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      if (m_isCluster)
      {
        SvInt(OptEnum.NETNUM);
        MvStr(OptEnum.PREFERRED_LIST, OptEnum.AVAILABLE_LIST);
        SvStr(OptEnum.SERVERPOOL, OptEnum.CARDINALITY, OptEnum.TAFPOLICY);
        SvStr(OptEnum.PQSERVICE, OptEnum.PQPOOL);
        SnStr(OptEnum.DTP);
        SnBool(OptEnum.UPDATE);
        // TAFPOLICY choices exist only on a cluster, alongside the option itself.
        setOptionChoices(OptEnum.TAFPOLICY, "NONE", "BASIC", "PRECONNECT");
      }
      setOptionChoices(OptEnum.ROLE_SERVICE, "PRIMARY", "PHYSICAL_STANDBY",
          "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
      // CARDINALITY choices are recorded on any host, but without the cluster-only registration
      // checkRefChoices finds no value and skips them.
      setOptionChoices(OptEnum.CARDINALITY, "UNIFORM", "SINGLETON");      
      setOptionChoices(OptEnum.SERVICE_POLICY, "AUTOMATIC", "MANUAL");      
      setOptionChoices(OptEnum.CLBGOAL, "SHORT", "LONG");      
      setOptionChoices(OptEnum.RLBGOAL, "NONE", "SERVICE_TIME", "THROUGHPUT");
      setOptionChoices(OptEnum.FO_TYPE,"NONE" , "SESSION" ,"SELECT" ,"TRANSACTION" );
      setOptionChoices(OptEnum.FO_METHOD, "NONE" , "BASIC" );
      break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
      SnBool(OptEnum.GLOBAL_OVERRIDE, OptEnum.FORCE);
      if (m_isCluster)
      {
        SvStr(OptEnum.INSTANCE);
      }
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SvInt(OptEnum.FO_DELAY, OptEnum.FO_RETRIES, 
            OptEnum.RETENTION, OptEnum.REPLAY_INIT_TIME,
            OptEnum.GSM_FLAGS);
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      SvStr(OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.MAX_LAG_TIME);
      MvStr(OptEnum.ROLE_SERVICE);
      SvStr(OptEnum.SERVICE_POLICY, OptEnum.CLBGOAL);
      SvStr(OptEnum.SESSION_STATE);
      SnStr(OptEnum.NOTIFICATION, OptEnum.EDITION, 
            OptEnum.SQL_TRANSLATION_PROFILE, OptEnum.COMMIT_OUTCOME,
            OptEnum.PDBASE, OptEnum.PQSERVICE);
      SvStr(OptEnum.PQPOOL);
      SnBool(OptEnum.GLOBAL_OVERRIDE);
      SnBool(OptEnum.EVAL, OptEnum.FORCE);
      SnBool(OptEnum.VERBOSE);
      setOptionChoices(OptEnum.ROLE_SERVICE, "PRIMARY", "PHYSICAL_STANDBY",
          "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
      setOptionChoices(OptEnum.SERVICE_POLICY, "AUTOMATIC", "MANUAL");      
      setOptionChoices(OptEnum.CLBGOAL, "SHORT", "LONG");      
      setOptionChoices(OptEnum.RLBGOAL, "NONE", "SERVICE_TIME", "THROUGHPUT");
      setOptionChoices(OptEnum.FO_TYPE,"NONE" , "SESSION" ,"SELECT" ,"TRANSACTION" );
      setOptionChoices(OptEnum.FO_METHOD, "NONE" , "BASIC" );
      if (m_isCluster)
      {
        SvStr(OptEnum.NEW_INST, OptEnum.SERVERPOOL, OptEnum.CARDINALITY, OptEnum.TAFPOLICY);
        // These four list options are the keys that checkAndSet's service-modify handling and
        // getOptionVal(char) choose between for "-available", "-t" and "-i".
        MvStr(OptEnum.OLD_INST,OptEnum.AVAILABLE_INST,OptEnum.AVAILABLE_LIST,OptEnum.PREFERRED_LIST_I);
        SvStr(OptEnum.NEW_INST);
        SnStr(OptEnum.DTP);
        SnBool(OptEnum.MODIFYCONFIG,OptEnum.TOPREFER);
        // On modify TAFPOLICY allows only BASIC and NONE, a narrower list than add's.
        setOptionChoices(OptEnum.TAFPOLICY, "BASIC", "NONE");
        setOptionChoices(OptEnum.CARDINALITY, "UNIFORM", "SINGLETON");      
      }
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.SERVICE_NAME);
      SnBool(OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      // config keeps AVAILABLE_LIST only through the nullable deprecated path.
      deprecateOptVal(OptEnum.AVAILABLE_LIST, MULTIPLE, ValTypeEnum.STRING, 
                                              true);
      if (m_isCluster)
        SvStr(OptEnum.SERVERPOOL);
      else
        mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_SETENV: // setenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
      SvStr(OptEnum.ENV);
      MvStr(OptEnum.ENVS);
      break; 
    case VERB_UNSETENV: // unsetenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
      MvStr( OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
      MvStr(OptEnum.ENVS);
      break;
    case VERB_PREDICT: // predict
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
      mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitServerPoolOptVals()
  {
    // Server pool table; add, remove and modify require SERVERPOOL.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.SERVERPOOL);
      SnBool(OptEnum.DETAIL);
      SvInt( OptEnum.INNER);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.SERVERPOOL);
      SnStr(OptEnum.CATEGORY);
      MvStr(OptEnum.SERVER_N);
      SvInt(OptEnum.MIN, OptEnum.MAX, OptEnum.IMPORTANCE);
      SnBool(OptEnum.FORCE);
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.SERVERPOOL);
      break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.SERVERPOOL);
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.SERVERPOOL);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.SERVERPOOL);
      SnStr(OptEnum.CATEGORY);
      MvStr(OptEnum.SERVER_N);
      SvInt(OptEnum.MIN, OptEnum.MAX, OptEnum.IMPORTANCE);
      SnBool(OptEnum.FORCE);
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.SERVERPOOL);
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.SERVERPOOL);
      SvInt( OptEnum.INNER);
      break;
   default:
     Output.usage();
     setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
     break;
    }
  }

  private void
  InitServerOptVals()
  {
    // Server table; relocate and status require SERVER_N as a node list.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_RELOCATE: // relocate
      MvNode(OptEnum.SERVER_N);
      SvStr(OptEnum.SERVERPOOL);
      SnBool(OptEnum.FORCE);
      SnBool(OptEnum.EVAL);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.SERVER_N, OptEnum.SERVERPOOL);
      break;
    case VERB_STATUS: // status
      MvNode(OptEnum.SERVER_N);
      SnBool(OptEnum.DETAIL);
      mandatoryOpts(OptEnum.SERVER_N);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  // Instance command options
  private void
  InitInstOptVals()
  {
    // Instance table: most verbs need DB_D, and stop and status accept NODE_N or INSTANCE as
    // groups.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
          break;
    case VERB_ENABLE: // enable
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.INSTANCE);
      mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
      break;
    case VERB_DISABLE: // disable
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvStr(OptEnum.INSTANCE);
      mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
      break;
    case VERB_START: // start
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvNode(OptEnum.NODE_N);
      MvStr(OptEnum.INSTANCE);
      SvStr(OptEnum.STARTOPTION_O);
      mandatoryOpts(OptEnum.DB_D);
      break;
    case VERB_STOP: // stop
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      MvNode(OptEnum.NODE_N);
      MvStr(OptEnum.INSTANCE);
      SvStr(OptEnum.STOPOPTION_O);
      SnBool(OptEnum.FORCE, OptEnum.FAILOVER);
      mandatoryOpts(OptEnum.DB_D);
      mandatoryOptCombination(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.INSTANCE);
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvNode(OptEnum.NODE_N);
      MvStr(OptEnum.INSTANCE);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      // INNER is accepted for status only through the deprecated path; checkAndSet still sets the
      // display flag when it is given.
      deprecateOptVal(OptEnum.INNER, SINGLE, ValTypeEnum.INT);
      mandatoryOpts(OptEnum.DB_D);
      mandatoryOptCombination(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.INSTANCE);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvStr(OptEnum.INSTANCE);
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE);
      mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE, OptEnum.NODE_N);
      break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
      SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
      mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
      break;
    case VERB_MODIFY: // modify
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
      SvNode(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE, OptEnum.NODE_N);
      // modify keeps ASMINST, RINST and NONODE through the deprecated path.
      deprecateOptVal(OptEnum.ASMINST, SINGLE, ValTypeEnum.STRING);
      deprecateOptVal(OptEnum.RINST,  SINGLE, ValTypeEnum.BOOLEAN, true);
      deprecateOptVal(OptEnum.NONODE, SINGLE, ValTypeEnum.BOOLEAN, true);
      break;
    case VERB_SETENV: // setenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE, OptEnum.ENV);
      MvStr( OptEnum.ENVS);
      break;
    case VERB_UNSETENV: // unsetenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
      MvStr( OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
      MvStr(OptEnum.ENVS);
      break;
    case VERB_UPDATE: // update
      SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
      SvStr(OptEnum.NODE_N); // node name
      SvStr(OptEnum.INSTANCE); // instance name
      SvStr(OptEnum.STARTOPTION); // start option
      // update needs DB_D and STARTOPTION, with NODE_N or INSTANCE as groups.
      mandatoryOpts(OptEnum.DB_D, OptEnum.STARTOPTION);
      mandatoryOptCombination(OptEnum.NODE_N);
      mandatoryOptCombination(OptEnum.INSTANCE);
    break;
      default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  // Management listener command options
  private void
  InitMgmtLsnrOptVals()
  {
    // Management listener table; setenv needs ENVS or ENV, and unsetenv needs ENVS.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_STATUS: // status
      SnBool(OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      break;
    case VERB_ADD: // add
      MvEndp(OptEnum.ENDPOINTS);
      SnBool(OptEnum.SKIP); 
      break;
    case VERB_REMOVE: // remove
        SnBool(OptEnum.FORCE); 
      break; 
    case VERB_MODIFY: // modify
      MvEndp(OptEnum.ENDPOINTS);
      break;
    case VERB_CONFIG: // config
      SnBool(OptEnum.ALL);
      SvInt( OptEnum.INNER);
      break;
    case VERB_SETENV: // setenv
      MvStr( OptEnum.ENVS);
      SvStr(OptEnum.ENV);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      MvStr( OptEnum.ENVS);
      mandatoryOpts(OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      MvStr(OptEnum.ENVS);
      break;
    default:
    Output.usage();
    setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  // Listener command options
  private void
  InitLsnrOptVals()
  {
    // Listener table; several verbs combine LISTENER with NODE_N, and add also takes endpoints,
    // home and subnet.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvStr(OptEnum.LISTENER);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SvStr(OptEnum.LISTENER);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SvStr(OptEnum.LISTENER);
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SvStr(OptEnum.LISTENER);
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_STATUS: // status
      SvStr(OptEnum.LISTENER);
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      SvInt( OptEnum.INNER);
      break;
    case VERB_ADD: // add
      SvStr(OptEnum.LISTENER, OptEnum.USER);
      MvEndp(OptEnum.ENDPOINTS);
      SvAddr(OptEnum.ORACLEHOME);
      SvSubnet(OptEnum.SUBNET);
      SnBool(OptEnum.UPGRADE);
      SnBool(OptEnum.RIMLISTENER, OptEnum.SKIP);
      // ASMLISTENER is a plain flag unless in ASM client mode, where it carries the 1143 message
      // instead.
      if (!isASMClientCluster()) {
        SnBool(OptEnum.ASMLISTENER);
      } else {
        invalidOptForClientCluster(OptEnum.ASMLISTENER, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
      }
      // NODE_N is kept through the deprecated path in add, remove and config.
      deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.NODE);
      // NETNUM is registered for add only on a cluster.
      if (m_isCluster)
        SvInt(OptEnum.NETNUM);
      break;
    case VERB_REMOVE: // remove
      SvStr(OptEnum.LISTENER);
      SnBool(OptEnum.FORCE, OptEnum.ALL);
      deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.NODE);
      break; 
    case VERB_MODIFY: // modify
      // Standalone modify drops USER, SKIP and NETNUM.
      if (m_isCluster)
      {
        SvStr(OptEnum.LISTENER, OptEnum.USER);
        SnBool(OptEnum.SKIP);
        MvEndp(OptEnum.ENDPOINTS);
        SvInt(OptEnum.NETNUM);
        SvAddr(OptEnum.ORACLEHOME);
      }
      else
      {
        SvStr(OptEnum.LISTENER);
        SvAddr(OptEnum.ORACLEHOME);
        MvEndp(OptEnum.ENDPOINTS);
      }
      break;
    case VERB_CONFIG: // config
      SvStr(OptEnum.LISTENER);
      SnBool(OptEnum.RIMLISTENER, OptEnum.ALL);
      SvInt( OptEnum.INNER);
      if (!isASMClientCluster()) {
        SnBool(OptEnum.ASMLISTENER);
      } else {
        invalidOptForClientCluster(OptEnum.ASMLISTENER, 
                OptVal.ValNumEnum.SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
      }
      deprecateOptVal(OptEnum.NODE_N, SINGLE, ValTypeEnum.NODE);
      break; 
    case VERB_SETENV: // setenv
      SvStr(OptEnum.LISTENER, OptEnum.ENV);
      MvStr(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENVS);
      mandatoryOptCombination(OptEnum.ENV);
      break;
    case VERB_UNSETENV: // unsetenv
      SvStr(OptEnum.LISTENER);
      MvStr( OptEnum.ENVS);
      mandatoryOpts(OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      SvStr(OptEnum.LISTENER);
      MvStr(OptEnum.ENVS);
      break;
    case VERB_UPDATE: // update
      SvStr(OptEnum.LISTENER);
      SnBool(OptEnum.REMOVE, OptEnum.ASM, OptEnum.FORCE);
      // update records LISTENER, ASM and REMOVE as one optional group.
      optionalOptCombination(OptEnum.LISTENER, OptEnum.ASM, OptEnum.REMOVE);
      break;
    case VERB_PREDICT: // predict
      SvStr(OptEnum.LISTENER);
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      break;
    default:
    Output.usage();
    setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitHAVIPOptVals()
  {
    // HAVIP table: ID is required for every verb except status and config, and add also needs
    // ADDRESS.
    switch( m_verb ) {
      case VERB_ERROR: // undefined
        break;

      case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.ID);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.ID);
      break;

      case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.ID);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.ID);
      break;
      case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.ID);
      SnBool(OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.ID);
      break;

      case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.ID);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.ID);
      break;

      case VERB_RELOCATE: // relocate
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.ID);
      SnBool(OptEnum.HELP, OptEnum.FORCE);
      mandatoryOpts(OptEnum.ID);
      break;

      case VERB_STATUS: // status
      SvStr(OptEnum.ID);
      SnBool(OptEnum.VERBOSE);
      break;

      case VERB_ADD: // add
      SvStr(OptEnum.ID);
      SvInt(OptEnum.NETNUM);
      SvAddr(OptEnum.ADDRESS);
      SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
      SvStr(OptEnum.DESCRIPTION);
      SvStr(OptEnum.HOME_NODE);
      mandatoryOpts(OptEnum.ID, OptEnum.ADDRESS);
      break;

      case VERB_REMOVE: // remove
      SvStr(OptEnum.ID);
      SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
      mandatoryOpts(OptEnum.ID);
      break; 

      case VERB_MODIFY: // modify
      SvStr(OptEnum.ID);
      SvInt(OptEnum.NETNUM);
      SvAddr(OptEnum.ADDRESS);
      SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
      SvStr(OptEnum.DESCRIPTION);
      SvStr(OptEnum.HOME_NODE);
      mandatoryOpts(OptEnum.ID);
      break;
    
      case VERB_CONFIG: // config
      SvStr(OptEnum.ID);
      break;
      default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitEXPORTFSOptVals()
  {
    // Export table: NAME_EXP is required for enable, disable, remove and modify; start and stop
    // accept NAME_EXP or ID; add needs ID, PATH and NAME_EXP.
    switch( m_verb ) {
      case VERB_ERROR: // undefined
        break;
      case VERB_ENABLE: // enable
      SvStr(OptEnum.NAME_EXP);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_DISABLE: // disable
      SvStr(OptEnum.NAME_EXP);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_START: // start
      SvStr(OptEnum.NAME_EXP, OptEnum.ID);
      mandatoryOptCombination(OptEnum.NAME_EXP);
      mandatoryOptCombination(OptEnum.ID);
      break;
      case VERB_STOP: // stop
      SvStr(OptEnum.NAME_EXP, OptEnum.ID);
      SnBool(OptEnum.FORCE);
      mandatoryOptCombination(OptEnum.NAME_EXP);
      mandatoryOptCombination(OptEnum.ID);
      break;

      case VERB_STATUS: // status
      SvStr(OptEnum.NAME_EXP, OptEnum.ID);
      SnBool(OptEnum.VERBOSE);
      break;
      case VERB_ADD: // add
      SvStr(OptEnum.ID, OptEnum.PATH, OptEnum.NAME_EXP);
      MvStr(OptEnum.CLIENTS, OptEnum.OPTIONS);
      mandatoryOpts(OptEnum.ID, OptEnum.PATH, OptEnum.NAME_EXP);
      break;

      case VERB_REMOVE: // remove
      SvStr(OptEnum.NAME_EXP);
      SnBool(OptEnum.FORCE);
      mandatoryOpts(OptEnum.NAME_EXP);
      break; 
      case VERB_MODIFY: // modify
      SvStr(OptEnum.PATH, OptEnum.NAME_EXP);
      MvStr(OptEnum.CLIENTS, OptEnum.OPTIONS);
      SnBool(OptEnum.HELP);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_CONFIG: // config
      SvStr(OptEnum.NAME_EXP, OptEnum.ID);
      break;
      default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitCHAOptVals()
  {
    // CHA table; setenv and unsetenv need ENVS, and status takes NODE_N or SERVERPOOL as optional
    // groups.
    switch( m_verb )
    {
    case VERB_ERROR: // undefined
      break;
    case VERB_ENABLE: // enable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_DISABLE: // disable
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      break;
    case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SnBool(OptEnum.FORCE);
      break;
    case VERB_STATUS: // status
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.SERVERPOOL);
      optionalOptCombination(OptEnum.NODE_N);
      optionalOptCombination(OptEnum.SERVERPOOL);
      break;
    case VERB_ADD: // add
      SnBool(OptEnum.FORCE);
      break;
    case VERB_REMOVE: // remove
      SnBool(OptEnum.FORCE);
      break; 
    case VERB_CONFIG: // config
      SvStr(OptEnum.NODE_N);
      SnBool(OptEnum.VERBOSE);
      SvStr(OptEnum.DB_D);
      SvStr(OptEnum.SERVERPOOL);
      break;
    case VERB_SETENV: // setenv
      MvStr( OptEnum.ENVS);
      mandatoryOpts(OptEnum.ENVS);
      break;
    case VERB_UNSETENV: // unsetenv
      MvStr( OptEnum.ENVS);
      mandatoryOpts(OptEnum.ENVS);
      break;
    case VERB_GETENV: // getenv
      MvStr( OptEnum.ENVS);
      SnBool(OptEnum.HELP);
      break;
    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitHOSTOptVals()
  {
    // monitor and unmonitor need one of NODE_N, SERVERPOOL or ALL, each its own group; only
    // monitor takes MODEL.
    switch( m_verb ) {
      case VERB_ERROR: // undefined
        break;
      case VERB_MONITOR: // monitor
        SvNode(OptEnum.NODE_N);
        SvStr(OptEnum.SERVERPOOL);
        SnBool(OptEnum.ALL);
        SvStr(OptEnum.MODEL);
        mandatoryOptCombination(OptEnum.NODE_N);
        mandatoryOptCombination(OptEnum.SERVERPOOL);
        mandatoryOptCombination(OptEnum.ALL);
      break;
      case VERB_UNMONITOR: // unmonitor
        SvNode(OptEnum.NODE_N);
        SvStr(OptEnum.SERVERPOOL);
        SnBool(OptEnum.ALL);
        mandatoryOptCombination(OptEnum.NODE_N);
        mandatoryOptCombination(OptEnum.SERVERPOOL);
        mandatoryOptCombination(OptEnum.ALL);
        break;
      default:
        Output.usage();
        setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitMOUNTFSOptVals()
  {
    // Mount table: NAME_EXP is required for every verb except status and config; add also needs
    // PATH, EXPORTSERVER and EXPORTPATH.
    switch( m_verb ) {
      case VERB_ERROR: // undefined
        break;
      case VERB_ENABLE: // enable
      SvStr(OptEnum.NAME_EXP);
      MvNode(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_DISABLE: // disable
      SvStr(OptEnum.NAME_EXP);
      MvNode(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_START: // start
      SvStr(OptEnum.NAME_EXP);
      MvNode(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;
      case VERB_STOP: // stop
      SvStr(OptEnum.NAME_EXP);
      SnBool(OptEnum.FORCE);
      MvNode(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_STATUS: // status
      SvStr(OptEnum.NAME_EXP);
      break;
      case VERB_ADD: // add
      SvStr(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH, 
                OptEnum.USER);
      MvStr(OptEnum.MOUNTOPTIONS);
      mandatoryOpts(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, 
                OptEnum.EXPORTPATH);
      break;

      case VERB_REMOVE: // remove
      SvStr(OptEnum.NAME_EXP);
      SnBool(OptEnum.FORCE);
      mandatoryOpts(OptEnum.NAME_EXP);
      break; 
      case VERB_MODIFY: // modify
      SvStr(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH, 
                OptEnum.USER);
      MvStr(OptEnum.MOUNTOPTIONS);
      mandatoryOpts(OptEnum.NAME_EXP);
      break;

      case VERB_CONFIG: // config
      SvStr(OptEnum.NAME_EXP);
      break;
      default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private void
  InitOVMMOptVals()
  {
    // remove and config share the empty VERB_ERROR case, so they accept only the constructor
    // defaults; OVMMPORT is a string value, not an integer.
    switch( m_verb )
    {
    // Commands that require no arguments
    case VERB_ERROR: // undefined
    case VERB_REMOVE:  // remove
    case VERB_CONFIG: // config
      break;

    // add: all arguments are mandatory
    case VERB_ADD:
      SvStr(OptEnum.USERNAME);
      SvStr(OptEnum.WALLET);
      SvStr(OptEnum.OVMMHOST);
      SvStr(OptEnum.OVMMPORT);
      mandatoryOpts(OptEnum.USERNAME);
      mandatoryOpts(OptEnum.WALLET);
      mandatoryOpts(OptEnum.OVMMHOST);
      mandatoryOpts(OptEnum.OVMMPORT);
      break;

    // modify
    case VERB_MODIFY:
      SvStr(OptEnum.USERNAME);
      SvStr(OptEnum.WALLET);
      SvStr(OptEnum.OVMMHOST);
      SvStr(OptEnum.OVMMPORT);
      break;

    default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }

  private boolean
  isASMClientCluster()
  {
    // Any ASMException is traced and treated as not client mode, so callers register the normal
    // options rather than the client-cluster variants.
    try {
      return ASMFactory.isClientMode();
    } catch (ASMException ex) {
      Trace.out("Failed to get ASM Mode. Got error: " + ex.getMessage());
      Trace.out("Default to non client cluster.");
      return false;
    }
  }

  private void
  InitVMOptVals()
  {
    // VM table: NAME is required by every verb except config.
    switch( m_verb ) {
      case VERB_ERROR: // undefined
        break;

      case VERB_ENABLE: // enable
      SvStr(OptEnum.NAME);
      MvStr(OptEnum.VM);
      SvNode(OptEnum.NODE_N);
      optionalOptCombination(OptEnum.VM);
      optionalOptCombination(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME);
      break;

      case VERB_DISABLE: // disable
      SvStr(OptEnum.NAME);
      MvStr(OptEnum.VM);
      SvNode(OptEnum.NODE_N);
      optionalOptCombination(OptEnum.VM);
      optionalOptCombination(OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME);
      break;

      case VERB_START: // start
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.VM);
      SvStr(OptEnum.NAME);
      mandatoryOpts(OptEnum.NAME);
      break;

      case VERB_STOP: // stop
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.VM, OptEnum.NAME);
      mandatoryOpts(OptEnum.NAME);
      optionalOptCombination(OptEnum.VM);
      optionalOptCombination(OptEnum.NODE_N);
      break;

      case VERB_RELOCATE: // relocate
      SvStr(OptEnum.NAME, OptEnum.VM);
      SvNode(OptEnum.SRCNODE, OptEnum.NODE_N);
      mandatoryOpts(OptEnum.NAME);
      // relocate needs VM or SRCNODE as groups.
      mandatoryOptCombination(OptEnum.VM);
      mandatoryOptCombination(OptEnum.SRCNODE);
      break;

      case VERB_STATUS: // status
      SvNode(OptEnum.NODE_N);
      SvStr(OptEnum.NAME, OptEnum.VM);
      SvInt(OptEnum.INNER);
      mandatoryOpts(OptEnum.NAME);
      optionalOptCombination(OptEnum.NODE_N);
      optionalOptCombination(OptEnum.VM);
      break;

      case VERB_ADD: // add
      SvStr(OptEnum.NAME, OptEnum.SERVERPOOL, OptEnum.CATEGORY);
      SvInt(OptEnum.CHECKINTERVAL, OptEnum.STOPTIMEOUT);
      MvStr(OptEnum.NODE_N);
      MvStr(OptEnum.VM);
      optionalOptCombination(OptEnum.SERVERPOOL);
      optionalOptCombination(OptEnum.CATEGORY);
      optionalOptCombination(OptEnum.NODE_N);
      // add needs NAME and VM; VM is a list here and for enable and disable, but a single value
      // for start, stop, relocate and status.
      mandatoryOpts(OptEnum.NAME, OptEnum.VM);
      break;

      case VERB_REMOVE: // remove
      SvStr(OptEnum.NAME);
      SnBool(OptEnum.FORCE);
      mandatoryOpts(OptEnum.NAME);
      break; 
      case VERB_MODIFY: // modify
      SvStr(OptEnum.NAME, OptEnum.SERVERPOOL, OptEnum.CATEGORY);
      SvInt(OptEnum.CHECKINTERVAL, OptEnum.STOPTIMEOUT);
      MvStr(OptEnum.NODE_N);
      MvStr(OptEnum.ADDVM, OptEnum.REMOVEVM);
      optionalOptCombination(OptEnum.SERVERPOOL);
      optionalOptCombination(OptEnum.CATEGORY);
      optionalOptCombination(OptEnum.SERVER_N);
      mandatoryOpts(OptEnum.NAME);
      break;

    case VERB_CONFIG: // config
      SvStr(OptEnum.NAME);
      SvInt(OptEnum.INNER);
      break;
      default:
      Output.usage();
      setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
      break;
    }
  }


} // end of CmdOptVals
