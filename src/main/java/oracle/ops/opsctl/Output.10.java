package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Help and syntax tables for the modify, setenv and unsetenv commands. Each table is built once
 * per instance by field initializers, so every bundle it reads must already be loaded when an
 * Output is constructed.
 */
class Output implements Constants {
  /*
   * Message bundles
   */
  private static MessageBundle msgBndl_Prko;
  /**
   * These static bundles get no value in this class, so they must be assigned before the first
   * Output is created. Instance field initializers read them at construction time, and any bundle
   * still unset at that point is passed to getMsg as null.
   */
  private static MessageBundle msgBndl_Prkf;
  /**
   * A message key is unique only within its bundle. For example, "_002" gives the file system
   * options entry in msgBndl_Prkf but the HELP entry in msgBndl_Prkz, so changing the bundle
   * argument changes the text.
   */
  private static MessageBundle msgBndl_Prkz;
  // platform-specific help entry for the file system options
  private MsgObj fsoptionDefinePltfrm = (isWindows ?
                                        getMsg(msgBndl_Prkf, "_073", OptEnum.FSOPTIONS) :
                                        getMsg(msgBndl_Prkf, "_002", OptEnum.FSOPTIONS));
  // MODIFY NODEAPPS
  private MsgObj syntax4ModifyNodeapps[] = {
    getMsg(msgBndl_Prko, "__288"),
    getMsg(msgBndl_Prkf, "__062"),
    getMsg(msgBndl_Prko, "_278", OptEnum.NODE_N), 
    getMsg(msgBndl_Prko, "_152", OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_167", OptEnum.SUBNET), 
    getMsg(msgBndl_Prko, "_221", OptEnum.NETTYPE_U),           
    getMsg(msgBndl_Prko, "_065", OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179", OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180", OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181", OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prkz, "_033", OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_026"),
    getMsg(msgBndl_Prkz, "_032", OptEnum.PING_TARGET),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),    
  };
  
  /**
   * In every table the first two entries carry no option and come before the option entries. Each
   * later entry ties one help text to one OptEnum value.
   */
  private MsgObj syntax4ModifyNetwork[] = {
     getMsg(msgBndl_Prko, "__697"),
     getMsg(msgBndl_Prko, "__701"),
     getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg(msgBndl_Prko, "_167", OptEnum.SUBNET),
     getMsg(msgBndl_Prko, "_250", OptEnum.NETTYPE_W),
     getMsg(msgBndl_Prko, "_281", OptEnum.IPTYPE),
     getMsg(msgBndl_Prkz, "_032", OptEnum.PING_TARGET),
     getMsg(msgBndl_Prkz, "_001", OptEnum.VERBOSE),
     getMsg(msgBndl_Prkz, "_002", OptEnum.HELP),
  };  
  
  /**
   * The VIP table lists HELP before VERBOSE, unlike most other tables. The array order is kept as
   * written.
   */
  private MsgObj syntax4ModifyVIP[] = {
     getMsg(msgBndl_Prko, "__788"),
     getMsg(msgBndl_Prkf, "__064"),
     getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
     getMsg(msgBndl_Prko, "_152", OptEnum.ADDRESS),
     getMsg(msgBndl_Prkz, "_008", OptEnum.NETNUM),
     getMsg(msgBndl_Prkz, "_021", OptEnum.SKIP),
     getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
     getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
  };
  
  /**
   * The header keys in this table and the HAVIP, MOUNTFS tables are four-digit strings with no
   * underscore. They are looked up exactly as written.
   */
  private MsgObj syntax4ModifyEXPORTFS[] = {
    getMsg(msgBndl_Prkz, "1037"),
    getMsg(msgBndl_Prkz, "1057"),
    getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
    getMsg(msgBndl_Prko, "_287", OptEnum.PATH),
    getMsg(msgBndl_Prko, "_290", OptEnum.OPTIONS),
    getMsg(msgBndl_Prko, "_291", OptEnum.CLIENTS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),  
  };
  
  /**
   * ADDRESS appears here with "_292", while the NODEAPPS and VIP tables use "_152" for the same
   * option. The help text for one option can therefore differ from command to command.
   */
  private MsgObj syntax4ModifyHAVIP[] = {
    getMsg(msgBndl_Prkz, "1036"),
    getMsg(msgBndl_Prkf, "__068"), 
    getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    getMsg(msgBndl_Prko, "_292", OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prkf, "_057", OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkz, "_022", OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_031", OptEnum.HOME_NODE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),  
  };
  
  /**
   * Trailing commas and the blank line before the closing brace are legal in Java array
   * initializers and do not add an element.
   */
  private MsgObj syntax4ModifyVM[] ={
     getMsg(msgBndl_Prkf, "__146"),
     getMsg(msgBndl_Prkf, "__190"),
     getMsg(msgBndl_Prkf, "__152", OptEnum.NAME), 
     getMsg(msgBndl_Prkf, "__155", OptEnum.ADDVM),
     getMsg(msgBndl_Prkf, "__156", OptEnum.REMOVEVM),
     getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL),
     getMsg(msgBndl_Prkf, "_022", OptEnum.CATEGORY),
     getMsg(msgBndl_Prkf, "__160", OptEnum.NODE_N),
     getMsg(msgBndl_Prkf, "__159", OptEnum.STOPTIMEOUT),
     getMsg(msgBndl_Prkf, "__158", OptEnum.CHECKINTERVAL),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
     
  };
  
  /**
   * The same option-and-key pairs appear in several tables, such as "_213" with LISTENER here and
   * in the single-instance listener table. Editing a bundle entry changes every table that uses
   * it.
   */
  private MsgObj syntax4ModifyListener[] ={
     getMsg(msgBndl_Prko, "__617"),
     getMsg(msgBndl_Prko, "__073"),
     getMsg(msgBndl_Prko, "_213", OptEnum.LISTENER),
     getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
     getMsg(msgBndl_Prko, "_141", OptEnum.ENDPOINTS),
     getMsg(msgBndl_Prko, "_155", OptEnum.USER),
     getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP),     
  };
  
  // MODIFY MGMTLSNR
  private MsgObj syntax4ModifyMgmtListener[] = {
    getMsg(msgBndl_Prkf, "__043"),
    getMsg(msgBndl_Prkf, "__013"),
    getMsg(msgBndl_Prko, "_141", OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),     
  };

  private MsgObj syntax4SIModifyListener[] = {
    getMsg(msgBndl_Prko, "__647"),    
    getMsg(msgBndl_Prko, "__116"),
    getMsg(msgBndl_Prko, "_213", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_141", OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  // MODIFY ASM
  private MsgObj syntax4ModifyASM[] = {
    getMsg(msgBndl_Prko, "__526"),
    getMsg(msgBndl_Prko, "__067"),
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), 
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_279", OptEnum.COUNT),
    getMsg(msgBndl_Prkf, "_039", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  
  // SI MODIFY ASM
  private MsgObj syntax4SIModifyASM[] = {
    getMsg(msgBndl_Prko, "__538"),
    getMsg(msgBndl_Prko, "__157"),
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_204", OptEnum.DISKSTRING),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  /**
   * NETNUM takes its text from msgBndl_Prkz here ("_018"), from "_019" in the SCAN listener table,
   * and from "_249" in msgBndl_Prko elsewhere.
   */
  private MsgObj syntax4ModifySCAN[] = {
    getMsg(msgBndl_Prko, "__290"),
    getMsg(msgBndl_Prko, "__084"),
    getMsg(msgBndl_Prko, "_107", OptEnum.SCANNAME),
    getMsg(msgBndl_Prkz, "_018", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  /**
   * The entries for "_267" and "_268" bind no option. They only add lines of text under the option
   * entries.
   */
  private MsgObj syntax4ModifySCANListener[] = {
    getMsg(msgBndl_Prko, "__291"),
    getMsg(msgBndl_Prko, "__094"),
    getMsg(msgBndl_Prko, "_184", OptEnum.UPDATE),
    getMsg(msgBndl_Prko, "_115", OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prkz, "_019", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_267"), 
    getMsg(msgBndl_Prko, "_268"),  
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
 
   private MsgObj syntax4ModifyOC4J[] = {
    getMsg(msgBndl_Prko, "__292"),
    getMsg(msgBndl_Prko, "__181"),
    getMsg(msgBndl_Prko, "_177", OptEnum.RMIPORT),
    getMsg(msgBndl_Prkf, "_126", OptEnum.HTTP_PORT),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_708"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
   /**
    * Only the final HELP entry binds an option. The other lines are plain text.
    */
   private MsgObj syntax4ModifyGHS[] = {
    getMsg(msgBndl_Prko, "__732"),
    getMsg(msgBndl_Prko, "__742"),
    getMsg(msgBndl_Prkf, "_012"),
    getMsg(msgBndl_Prkf, "_011"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
   
   /**
    * "_012" from msgBndl_Prkf is shared with the table above. Changing that entry affects both.
    */
   private MsgObj syntax4ModifyGHC[] = {
    getMsg(msgBndl_Prko, "__752"),
    getMsg(msgBndl_Prko, "__762"),
    getMsg(msgBndl_Prko, "_277"),
    getMsg(msgBndl_Prkf, "_012"),
    getMsg(msgBndl_Prko, "_275"),
    getMsg(msgBndl_Prkf, "_075"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj syntax4ModifySrvpool[] = {
    getMsg(msgBndl_Prko, "__425"),
    getMsg(msgBndl_Prko, "__104"),
    getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_131", OptEnum.MIN),
    getMsg(msgBndl_Prko, "_132", OptEnum.MAX),
    getMsg(msgBndl_Prko, "_130", OptEnum.IMPORTANCE),
    getMsg(msgBndl_Prko, "_133", OptEnum.SERVER_N),
    getMsg(msgBndl_Prkf, "_022", OptEnum.CATEGORY),
    getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
    getMsg(msgBndl_Prko, "_205", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * This table holds the instance field fsoptionDefinePltfrm, not a fresh getMsg call. Field
   * initializers run in textual order, so that field must stay declared above this array; declared
   * below it, it would still be null and a null entry would be stored here.
   */
  private MsgObj syntax4ModifyFileSystem[] = {
    getMsg(msgBndl_Prko, "__443"),
    getMsg(msgBndl_Prko, "__198"),
    getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
    getMsg(msgBndl_Prkf, "_088", OptEnum.USER),
    getMsg(msgBndl_Prko, "_187", OptEnum.MOUNTPOINTPATH), 
    getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
    getMsg(msgBndl_Prkf, "_000", OptEnum.SERVERPOOLS_KEYWORD),
    fsoptionDefinePltfrm,
    getMsg(msgBndl_Prkf, "_003", OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkf, "_005", OptEnum.AUTOSTART),
    getMsg(msgBndl_Prkf, "_039", OptEnum.FORCE),
    getMsg(msgBndl_Prkf, "_006", OptEnum.HELP),
  };

  /**
   * The four port and server entries repeat the NODEAPPS table's entries with the same keys and
   * bundle. The two tables must be edited together to stay consistent.
   */
  private MsgObj syntax4ModifyONS[] = {
    getMsg(msgBndl_Prko, "__357"),
    getMsg(msgBndl_Prko, "__339"),
    getMsg(msgBndl_Prko, "_065", OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179", OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180", OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181", OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),   
  };

  /**
   * SKIP here reuses msgBndl_Prkz "_021", the same entry as in the VIP table.
   */
  private MsgObj syntax4ModifyGNS[] = {
    getMsg(msgBndl_Prko, "__433"),
    getMsg(msgBndl_Prkf, "__065"),
    getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL),
    getMsg(msgBndl_Prko, "_194", OptEnum.RESOLVE),
    getMsg(msgBndl_Prko, "_195", OptEnum.VERIFY),
    getMsg(msgBndl_Prko, "_189", OptEnum.VIP),
    getMsg(msgBndl_Prko, "_222", OptEnum.PARAMETER),
    getMsg(msgBndl_Prkf, "_023", OptEnum.CLIENTDATA),
    getMsg(msgBndl_Prkz, "_021", OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),   
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),   
  };
  
  /**
   * This is the smallest modify table: two header lines, one option and HELP.
   */
  private MsgObj syntax4ModifyCVU[] = {                                                               
    getMsg(msgBndl_Prko, "__693"),
    getMsg(msgBndl_Prko, "__683"),
    getMsg(msgBndl_Prko, "_248", OptEnum.CHECKINTERVAL),                                           
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),                                                         
  };   
  /**
   * Every option entry except HELP comes from msgBndl_Prkz. NAME_EXP is used here where the export
   * table uses NAME.
   */
  private MsgObj syntax4ModifyMOUNTFS[] = {
    getMsg(msgBndl_Prkz, "1087"),
    getMsg(msgBndl_Prkz, "1096"),
    getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
    getMsg(msgBndl_Prkz, "_035", OptEnum.PATH),
    getMsg(msgBndl_Prkz, "_036", OptEnum.EXPORTSERVER),
    getMsg(msgBndl_Prkz, "_037", OptEnum.EXPORTPATH),
    getMsg(msgBndl_Prkz, "_038", OptEnum.MOUNTOPTIONS),
    getMsg(msgBndl_Prkz, "_039", OptEnum.USER),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * All entries except HELP come from msgBndl_Prkf.
   */
  private MsgObj syntax4ModifyOVMM[] = {
    getMsg(msgBndl_Prkf, "__184"),
    getMsg(msgBndl_Prkf, "__180"),
    getMsg(msgBndl_Prkf, "_120", OptEnum.USERNAME), 
    getMsg(msgBndl_Prkf, "_121", OptEnum.WALLET), 
    getMsg(msgBndl_Prkf, "_122", OptEnum.OVMMHOST), 
    getMsg(msgBndl_Prkf, "_123", OptEnum.OVMMPORT), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
  };
  
  // SETENV DATABASE
  private MsgObj syntax4SetenvDatabase[] = {
    getMsg(msgBndl_Prko, "__458"),        
    getMsg(msgBndl_Prko, "__036"),
    
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),        
  };

  // SETENV MGMTDB
  private MsgObj syntax4SetenvMgmtDatabase[] = {
    getMsg(msgBndl_Prkf, "__035"),
    getMsg(msgBndl_Prkf, "__008"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  // SI SETENV DATABASE
  private MsgObj syntax4SISetenvDatabase[] = {
    getMsg(msgBndl_Prko, "__470"),
    getMsg(msgBndl_Prko, "__135"),
    
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  // SETENV NODEAPPS
  private MsgObj syntax4SetenvNodeapps[] = {
    getMsg(msgBndl_Prko, "__293"),
    getMsg(msgBndl_Prko, "__039"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prkf, "_033", OptEnum.VIPONLY),
    getMsg(msgBndl_Prkf, "_034", OptEnum.ONSONLY),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
   /**
    * The VIP setenv table takes ENVS, ENV, VERBOSE and HELP from msgBndl_Prkz, while the other
    * setenv tables use msgBndl_Prko "_078" and "_096".
    */
   private MsgObj syntax4SetenvVIP[] = {
    getMsg(msgBndl_Prko, "__294"),
    getMsg(msgBndl_Prko, "__171"),
   
    getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
    getMsg(msgBndl_Prkz, "_013", OptEnum.ENVS),
    getMsg(msgBndl_Prkz, "_014", OptEnum.ENV),
    getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
  };
  
   
  // SETENV LISTENER
  private MsgObj syntax4SetenvListener[] = {
    getMsg(msgBndl_Prko, "__620"),
    getMsg(msgBndl_Prko, "__110"),

    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
   // SETENV MGMTLSNR
  private MsgObj syntax4SetenvMgmtListener[] = {
    getMsg(msgBndl_Prkf, "__048"),
    getMsg(msgBndl_Prkf, "__021"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  // SISETENV LISTENER
  private MsgObj syntax4SISetenvListener[] = {
    getMsg(msgBndl_Prko, "__650"),
    getMsg(msgBndl_Prko, "__118"),

    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  
  // SETENV ASM
  private MsgObj syntax4SetenvASM[] = {
    getMsg(msgBndl_Prko, "__529"),
    getMsg(msgBndl_Prko, "__160"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  
  /**
   * The unsetenv tables use "_079" for ENVS where the setenv tables use "_078". They offer no ENV
   * entry.
   */
  private MsgObj syntax4UnsetenvDatabase[] = {
    getMsg(msgBndl_Prko, "__459"), 
    getMsg(msgBndl_Prko, "__040"),
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),        
  };
    
  // UNSETENV MGMTDB
  private MsgObj syntax4UnsetenvMgmtDatabase[] = {
    getMsg(msgBndl_Prkf, "__036"),
    getMsg(msgBndl_Prkf, "__010"),
    getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),        
  };

};
