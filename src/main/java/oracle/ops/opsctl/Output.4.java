package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the usage tables for the enable, disable and start commands. Each table is an array of
 * MsgObj built by getMsg from a message bundle and a key. An entry built with an OptEnum is tied
 * to that option, and an entry built without one is not tied to any option.
 */
class Output implements Constants 
{
  // Message Bundles
  private static MessageBundle msgBndl_Prko = null;
  private static MessageBundle msgBndl_Prkf = null;
  private static MessageBundle msgBndl_Prkz = null;

  /**
   * In every table the first two entries carry no option, and HELP is always the last entry. Keep
   * that layout when adding a table or an option, because entries stay in the order they are
   * written.
   */
  private MsgObj    syntax4SIEnableService[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__492"),
        getMsg(msgBndl_Prko, "__191"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_060",  OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prkf, "_024",  OptEnum.GLOBAL_OVERRIDE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  /**
   * PROXY is looked up in Prkf, while NODE_N and HELP come from Prko.
   */
  private MsgObj    syntax4EnableASM[] = new MsgObj[] 
    {    
        getMsg(msgBndl_Prko, "__524"),
        getMsg(msgBndl_Prko, "__065"),
        getMsg(msgBndl_Prkf, "_016",  OptEnum.PROXY),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };   


  private MsgObj    syntax4SIEnableASM[] = new MsgObj[] 
    { 
        getMsg(msgBndl_Prko, "__536"),
        getMsg(msgBndl_Prko, "__151"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  /**
   * This table pairs NODE_N with key _101, not the _062 key that most other tables use for NODE_N.
   * Changing one table's key does not change the others.
   */
  private MsgObj    syntax4EnableDiskGroup[] = new MsgObj[] 
    { 
        getMsg(msgBndl_Prko, "__564"),
        getMsg(msgBndl_Prko, "__216"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_101",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };   

  private MsgObj    syntax4SIEnableDiskGroup[] = new MsgObj[] 
    { 
        getMsg(msgBndl_Prko, "__570"),
        getMsg(msgBndl_Prko, "__217"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  /**
   * The third entry here has no OptEnum, so it is not tied to any option.
   */
  private MsgObj    syntax4EnableNodeapps[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__245"),
        getMsg(msgBndl_Prko, "__148"),
        getMsg(msgBndl_Prkf, "_014"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };  

  /**
   * VERBOSE and HELP use keys _005 and _006 from Prkz here, not the Prko keys that other tables
   * use. The Prko HELP key is _054.
   */
  private MsgObj    syntax4EnableVIP[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__246"),
        getMsg(msgBndl_Prko, "__168"),
        getMsg(msgBndl_Prko, "_156",  OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_005",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz, "_006",  OptEnum.HELP)
    };  

  /**
   * The SCAN and SCAN listener tables take the same options, NETNUM and SCANNUMBER, with the same
   * keys. Only their first two entries differ.
   */
  private MsgObj    syntax4EnableSCAN[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__247"),
        getMsg(msgBndl_Prko, "__082"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  private MsgObj    syntax4EnableSCANListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__248"),
        getMsg(msgBndl_Prko, "__092"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
    
  private MsgObj    syntax4EnableOC4J[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__249"),
        getMsg(msgBndl_Prko, "__179"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    }; 

    
  /**
   * The GHS and GHC tables share key _278, which has no OptEnum.
   */
  private MsgObj    syntax4EnableGHS[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__726"),
        getMsg(msgBndl_Prko, "__736"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
    private MsgObj    syntax4EnableGHC[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__746"),
        getMsg(msgBndl_Prko, "__756"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

  /**
   * The first two keys of this table come from Prkz and have no underscore prefix. The NAME option
   * still comes from Prko.
   */
  private MsgObj    syntax4EnableEXPORTFS[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prkz, "1013"),
        getMsg(msgBndl_Prkz, "1051"),
        getMsg(msgBndl_Prko, "_288",  OptEnum.NAME),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
  
  private MsgObj    syntax4EnableHAVIP[] = new MsgObj[] 
     {
         getMsg(msgBndl_Prkz, "1012"),
         getMsg(msgBndl_Prkz, "1042"),
         getMsg(msgBndl_Prko, "_289",  OptEnum.ID),
         getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
     };
     
    /**
     * HELP here is key _006 from Prkf. Prkz also has a key _006, used for HELP in the VIP tables,
     * but the two are separate messages.
     */
    private MsgObj    syntax4EnableFileSystem[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__442"),
        getMsg(msgBndl_Prko, "__200"),
        getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),
        getMsg(msgBndl_Prkf, "_006",  OptEnum.HELP)
      };     

    /**
     * Volume takes four options before HELP: VOLUME, DISKGROUP, DEVICE and NODE_N.
     */
    private MsgObj    syntax4EnableVolume[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__711"),
        getMsg(msgBndl_Prko, "__721"),
        getMsg(msgBndl_Prko, "_200",  OptEnum.VOLUME),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };     

    private MsgObj    syntax4EnableONS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__343"),
        getMsg(msgBndl_Prko, "__325"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

    private MsgObj    syntax4EnableGNS[] = new MsgObj[] 
      {
          getMsg(msgBndl_Prko, "__432"),
          getMsg(msgBndl_Prko, "__361"),
          getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
          getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };    
    
    private MsgObj    syntax4EnableCVU[] = new MsgObj[] 
       {
         getMsg(msgBndl_Prko, "__685"),
         getMsg(msgBndl_Prko, "__681"),
         getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

    /**
     * Every entry except NODE_N and HELP is read from Prkf.
     */
    private MsgObj    syntax4EnableVM[] = new MsgObj[] 
       {
           getMsg(msgBndl_Prkf, "__145"),
           getMsg(msgBndl_Prkf, "__189"),
           getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),   // name of the resource to enable
           getMsg(msgBndl_Prkf, "__154", OptEnum.VM), // List of Virtual Machine Names
           getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),   // To enable on node N option 
           getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

    
    /**
     * NODE_N here uses Prkz key _044. The matching disable table uses _045, so the two tables do
     * not share this message.
     */
    private MsgObj    syntax4EnableMOUNTFS[] = new MsgObj[] 
      { 
          getMsg(msgBndl_Prkz, "1093"),
          getMsg(msgBndl_Prkz, "1102"),
          getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),   // name of the resource to enable
          getMsg(msgBndl_Prkz, "_044", OptEnum.NODE_N),   // To enable on node N option
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      }; 

  /**
   * The disable tables mirror the enable tables option for option, but each uses its own first two
   * keys.
   */
  private MsgObj    syntax4DisableDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__454"),
        getMsg(msgBndl_Prko, "__009"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };       


  private MsgObj    syntax4SIDisableDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__466"),
        getMsg(msgBndl_Prko, "__130"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * The management database and management listener tables take only NODE_N and HELP. Their first
   * two entries come from Prkf.
   */
  private MsgObj    syntax4DisableMgmtDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prkf, "__031"),
        getMsg(msgBndl_Prkf, "__007"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };       

  /**
   * The INSTANCE option is paired with key _056 here but with _057 in the disable-service table.
   * The key belongs to the table, not to the option.
   */
  private MsgObj    syntax4DisableInstance[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__477"),
        getMsg(msgBndl_Prko, "__010"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_056",  OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };    

  private MsgObj    syntax4DisableListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__616"),
        getMsg(msgBndl_Prko, "__107"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };  

  private MsgObj    syntax4DisableMgmtListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prkf, "__042"),
        getMsg(msgBndl_Prkf, "__020"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };      

  private MsgObj    syntax4SIDisableListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__646"),
        getMsg(msgBndl_Prko, "__121"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * This is the widest disable table. It takes DB_D, SERVICE_NAME, INSTANCE, NODE_N and
   * GLOBAL_OVERRIDE before HELP, and GLOBAL_OVERRIDE again comes from Prkf.
   */
  private MsgObj    syntax4DisableService[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__483"),
        getMsg(msgBndl_Prko, "__011"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_060",  OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko, "_057",  OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prkf, "_024",  OptEnum.GLOBAL_OVERRIDE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  /**
   * Compared with the cluster table above, this one drops INSTANCE and NODE_N but keeps
   * GLOBAL_OVERRIDE.
   */
  private MsgObj    syntax4SIDisableService[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__493"),
        getMsg(msgBndl_Prko, "__190"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_060",  OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prkf, "_024",  OptEnum.GLOBAL_OVERRIDE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  private MsgObj    syntax4DisableASM[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__525"),
        getMsg(msgBndl_Prko, "__066"),
        getMsg(msgBndl_Prkf, "_016",  OptEnum.PROXY),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };       

  private MsgObj    syntax4SIDisableASM[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__537"),
        getMsg(msgBndl_Prko, "__152"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * As in the enable table, NODE_N is paired with _101 here.
   */
  private MsgObj    syntax4DisableDiskGroup[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__565"),
        getMsg(msgBndl_Prko, "__218"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_101",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };       


  private MsgObj    syntax4SIDisableDiskGroup[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__571"),
        getMsg(msgBndl_Prko, "__219"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  private MsgObj    syntax4DisableNodeapps[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__250"),
        getMsg(msgBndl_Prko, "__149"),
        getMsg(msgBndl_Prkf, "_015"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  /**
   * Like the enable VIP table, this one takes VERBOSE and HELP from Prkz.
   */
  private MsgObj    syntax4DisableVIP[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__251"),
        getMsg(msgBndl_Prko, "__169"),
        getMsg(msgBndl_Prko, "_156",  OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_005",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz, "_006",  OptEnum.HELP)
    };

  private MsgObj    syntax4DisableSCAN[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__252"),
        getMsg(msgBndl_Prko, "__083"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  private MsgObj    syntax4DisableSCANListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__253"),
        getMsg(msgBndl_Prko, "__093"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
    
  private MsgObj    syntax4DisableOC4J[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__254"),
        getMsg(msgBndl_Prko, "__180"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

  private MsgObj    syntax4DisableGHS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__727"),
        getMsg(msgBndl_Prko, "__737"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };    
    
    
  private MsgObj    syntax4DisableGHC[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__747"),
        getMsg(msgBndl_Prko, "__757"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };        

  /**
   * The EXPORTFS and HAVIP tables take their first two keys from Prkz, and their option entries
   * from Prko.
   */
  private MsgObj    syntax4DisableEXPORTFS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prkz, "1015"),
        getMsg(msgBndl_Prkz, "1052"),
        getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
 
  private MsgObj    syntax4DisableHAVIP[] = new MsgObj[] 
     {
         getMsg(msgBndl_Prkz, "1014"),
         getMsg(msgBndl_Prkz, "1043"),
         getMsg(msgBndl_Prko, "_289", OptEnum.ID),
         getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
     };
     
    /**
     * HELP is again Prkf _006 here, matching the enable file system table.
     */
    private MsgObj    syntax4DisableFileSystem[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__441"),
        getMsg(msgBndl_Prko, "__201"),
        getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),
        getMsg(msgBndl_Prkf, "_006",  OptEnum.HELP)
      };     

    private MsgObj    syntax4DisableVolume[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__710"),
        getMsg(msgBndl_Prko, "__722"),
        getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
        getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };  

    //For ONS
    private MsgObj    syntax4DisableONS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__345"),
        getMsg(msgBndl_Prko, "__327"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

    private MsgObj    syntax4DisableGNS[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__431"),
        getMsg(msgBndl_Prko, "__362"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
    
    private MsgObj    syntax4DisableCVU[] = new MsgObj[] 
        {
          getMsg(msgBndl_Prko, "__686"),
          getMsg(msgBndl_Prko, "__682"),
          getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };    

   // For VM
    private MsgObj    syntax4DisableVM[] = new MsgObj[] 
       {
           getMsg(msgBndl_Prkf, "__144"),
           getMsg(msgBndl_Prkf, "__188"),
           getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),   // name of the resource to disable
           getMsg(msgBndl_Prkf, "__154", OptEnum.VM), // List of Virtual Machine Names
           getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),   // To disable on node N option 
           getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

    /**
     * NODE_N uses Prkz _045, while the enable table uses _044.
     */
    private MsgObj    syntax4DisableMOUNTFS[] = new MsgObj[] 
      { 
          getMsg(msgBndl_Prkz, "1094"),
          getMsg(msgBndl_Prkz, "1103"),
          getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),   // name of the resource to disable
          getMsg(msgBndl_Prkz, "_045", OptEnum.NODE_N),   // To disable on node N option
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };     

  /**
   * The cluster start table takes STARTCONCURRENCY from Prkf. Its NODE_N uses key _237, and it
   * also lists EVAL, so its key differs from the enable and disable tables.
   */
  private MsgObj    syntax4StartDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__450"),
        getMsg(msgBndl_Prko, "__012"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_063",  OptEnum.STARTOPTION_O),
        getMsg(msgBndl_Prkf, "_037",  OptEnum.STARTCONCURRENCY),
        getMsg(msgBndl_Prko, "_237",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };       

  /**
   * The single-instance start table takes only DB_D, STARTOPTION_O and VERBOSE before HELP. It has
   * no NODE_N, STARTCONCURRENCY or EVAL entry.
   */
  private MsgObj    syntax4SIStartDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__462"),
        getMsg(msgBndl_Prko, "__131"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_063",  OptEnum.STARTOPTION_O),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    }; 

}
