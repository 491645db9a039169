package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the per-command usage tables for the start and stop commands. Each table is an instance
 * field built from the static bundles, so the bundles must be assigned before any Output is
 * constructed; a table keeps whatever bundle value was present at construction time.
 */
class Output
   implements Constants
{
  // Message bundles for the PRKO, PRKF and PRKZ message families
  private static MessageBundle  msgBndl_Prko;
  /**
   * Static and shared by every Output instance. Reassigning it later does not change tables
   * already built, because each getMsg call runs once, during instance field initialisation.
   */
  private static MessageBundle  msgBndl_Prkf;
  /**
   * Holds the PRKZ family. The exportfs, havip and mountfs tables take their first two entries
   * from this bundle, so it must be ready whenever those tables are built.
   */
  private static MessageBundle  msgBndl_Prkz;

  // Syntax message objects
  private MsgObj[]      syntax4StartMgmtDatabase =
    { getMsg(msgBndl_Prkf, "__027")                                       // Usage: srvctl start mgmtdb
    , getMsg(msgBndl_Prkf, "__003")                                       //   or	
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Every table follows the same layout: a usage header, then an alternate-form line, then one
   * entry per option in display order. Reordering the entries reorders the printed help.
   */
  private MsgObj[]      syntax4StartInstance =
    { getMsg(msgBndl_Prko, "__473")                                       // Usage: srvctl start instance
    , getMsg(msgBndl_Prko, "__013")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_056",  OptEnum.INSTANCE)                      // -instance <inst_name>
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * The entries pair a message key with the OptEnum it documents. Keys are resolved against the
   * bundle named in the same call, so moving an entry to another bundle changes its text even when
   * the key stays the same.
   */
  private MsgObj[]      syntax4StartService =
    { getMsg(msgBndl_Prko, "__487")                                       // Usage: srvctl start service
    , getMsg(msgBndl_Prko, "__014")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL)                        // -serverpool <pool_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE)                      // [-instance <inst_name>]
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prkf, "_048",    OptEnum.PQ)                         // [-pq or -parallel <parallel_query_servers>]
    , getMsg(msgBndl_Prkf, "_024",    OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_282",    OptEnum.EVAL)                          // [-eval]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                           // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * This is the reduced counterpart of syntax4StartService and shares its option keys. It leaves
   * out the serverpool, node, instance, parallel-query and eval entries, so a key change in the
   * full table may need the same change here.
   */
  private MsgObj[]      syntax4SIStartService =
    { getMsg(msgBndl_Prko, "__496")                                       // Usage: srvctl start service
    , getMsg(msgBndl_Prko, "__188")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prkf, "_024",    OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                           // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Entry "_293" carries no OptEnum, so it is printed as plain text with no option tied to it. The
   * ONSONLY entry comes from the PRKZ bundle while its neighbours come from PRKO.
   */
  private MsgObj[]      syntax4StartNodeapps =
    { getMsg(msgBndl_Prko, "__255")                                       // Usage: srvctl start nodeapps 
    , getMsg(msgBndl_Prko, "__015")                                       //   or	
    , getMsg(msgBndl_Prko, "_062",   OptEnum.NODE_N)                            // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_293")                                       // [-volfiles]
    , getMsg(msgBndl_Prkz, "_027", OptEnum.ONSONLY)
    , getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP)                               // [-help]
    };
  
  /**
   * The node, verbose and help entries here use PRKZ keys rather than the PRKO "_062", "_068" and
   * "_054" keys used elsewhere. The wording can therefore differ from other tables even though the
   * OptEnum values are the same.
   */
  private MsgObj[]      syntax4StartVIP =
    { getMsg(msgBndl_Prko, "__256")                                       // Usage: srvctl start vip 
    , getMsg(msgBndl_Prko, "__165")                                       //   or 	
    , getMsg(msgBndl_Prkz, "_007",   OptEnum.NODE_N)                            // -node <node_name>
    , getMsg(msgBndl_Prko, "_156", OptEnum.VIP)                               //  or [-vip <vip_name>]
    , getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM)
    , getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE)
    , getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)                               // [-help]
    };

  /**
   * The startoption entry uses key "_080", while database and instance tables use "_063" for the
   * same STARTOPTION_O option.
   */
  private MsgObj[]      syntax4StartASM =
    { getMsg(msgBndl_Prko, "__531")                                       // Usage: srvctl start asm 
    , getMsg(msgBndl_Prko, "__062")                                       //  or	                                  	
    , getMsg(msgBndl_Prkf, "_016",    OptEnum.PROXY)                            // -proxy
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]	
    , getMsg(msgBndl_Prko, "_080",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };	

  /**
   * Shares "_080" with syntax4StartASM and has only the startoption and help entries.
   */
  private MsgObj[]      syntax4SIStartASM =
    { getMsg(msgBndl_Prko, "__543")                                       // Usage: srvctl start asm 
    , getMsg(msgBndl_Prko, "__153")                                       //   or	
    , getMsg(msgBndl_Prko, "_080",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Node uses "_101" here, not "_062", matching the braced diskgroup/node grouping shown in the
   * inline comments.
   */
  private MsgObj[]      syntax4StartDiskGroup =
    { getMsg(msgBndl_Prko, "__561")                                       // Usage: srvctl start diskgroup 
    , getMsg(msgBndl_Prko, "__210")                                       //   or	
    , getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP)                         // { -diskgroup <dg_name>
    , getMsg(msgBndl_Prko, "_101",   OptEnum.NODE_N)                            // [-node <node_name>	] }
    , getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)                              // [-help]
    };

  /**
   * Only diskgroup and help are listed.
   */
  private MsgObj[]      syntax4SIStartDiskGroup =
    { getMsg(msgBndl_Prko, "__567")                                       // Usage: srvctl start diskgroup 
    , getMsg(msgBndl_Prko, "__211")                                       //   or	
    , getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP)                         // [-diskgroup <dg_name>]
    , getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)                              // [-help]
    };

  /**
   * Both listener tables share key "_139" for the listener option.
   */
  private MsgObj[]      syntax4StartListener =
    { getMsg(msgBndl_Prko, "__613")                                       // Usage: srvctl start listener 
    , getMsg(msgBndl_Prko, "__071")                                       //   or	
    , getMsg(msgBndl_Prko, "_139",  OptEnum.LISTENER)                      // [-listener <lsnr_name> ]
    , getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N)                             // [-node <node_name> ]
    , getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)                               // [-help]
    };

  /**
   * The header and alternate line come from PRKF, and the option lines come from PRKO.
   */
  private MsgObj[]      syntax4StartMgmtListener =
    { getMsg(msgBndl_Prkf, "__039")                                       // Usage: srvctl start mgmtlsnr
    , getMsg(msgBndl_Prkf, "__015")                                       //   or	
    , getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N)                             // [-node <node_name> ]
    , getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)                               // [-help]
    };

  /**
   * Same as syntax4StartListener, but without the node entry.
   */
  private MsgObj[]      syntax4SIStartListener =
    { getMsg(msgBndl_Prko, "__643")                                       // Usage: srvctl start listener 
    , getMsg(msgBndl_Prko, "__114")                                       //   or	
    , getMsg(msgBndl_Prko, "_139",  OptEnum.LISTENER)                      // [-listener <lsnr_name> ]
    , getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)                               // [-help]
    };

  /**
   * The scannumber entry uses "_151", which is also used by the scan_listener table below. Editing
   * that key affects both tables.
   */
  private MsgObj[]      syntax4StartSCAN =
   { getMsg(msgBndl_Prko, "__258")                                       // Usage: srvctl start scan 
    , getMsg(msgBndl_Prko, "__078")                                       //   or	
    , getMsg(msgBndl_Prko, "_249",   OptEnum.NETNUM)                           // [-netnum <network_number>]
    , getMsg(msgBndl_Prko, "_151",     OptEnum.SCANNUMBER)  // -scannumber <scan_number>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };  	
  /**
   * Differs from syntax4StartSCAN only in its header and alternate-line keys.
   */
  private MsgObj[]      syntax4StartSCANListener =
   { getMsg(msgBndl_Prko, "__259")                                       // Usage: srvctl start scan_listener 
    , getMsg(msgBndl_Prko, "__088")                                       //   or	
    , getMsg(msgBndl_Prko, "_249",   OptEnum.NETNUM)                           // [-netnum <network_number>]
    , getMsg(msgBndl_Prko, "_151",     OptEnum.SCANNUMBER)  // [-scannumber <scan_number>]
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
   };  
   
  /**
   * Entry "_278" has no OptEnum and is shared by the oc4j, has server and has client tables.
   */
  private MsgObj[]      syntax4StartOC4J = 					   // Start OC4J 
   { getMsg(msgBndl_Prko, "__260")                                          // Usage: srvctl start oc4j 
    , getMsg(msgBndl_Prko, "__174")                                          //   or	
    , getMsg(msgBndl_Prko, "_278")
    , getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE)                           // [-verbose]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 				    // [-help]
   };														 // usage: start oc4j

  /**
   * Shares "_278" with syntax4StartOC4J and syntax4StartGHC.
   */
  private MsgObj[]      syntax4StartGHS = 					   // Start HAS Server 
   { getMsg(msgBndl_Prko, "__728")                                          // Usage: srvctl start has 
    , getMsg(msgBndl_Prko, "__738")                                          //   or	
    , getMsg(msgBndl_Prko, "_278")
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 				    // [-help]
   };														 // usage: start has server

  /**
   * This table has the same shape as syntax4StartGHS; only the first two keys differ.
   */
  private MsgObj[]      syntax4StartGHC = 					   // Start HAS Client 
   { getMsg(msgBndl_Prko, "__748")                                          // Usage: srvctl start has 
    , getMsg(msgBndl_Prko, "__758")                                          //   or	
    , getMsg(msgBndl_Prko, "_278")
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 				    // [-help]
   };														 // usage: start has client

  /**
   * Node and help come from PRKF keys "_007" and "_006", not the usual PRKO keys.
   */
  private MsgObj[]      syntax4StartFileSystem =
    { getMsg(msgBndl_Prko, "__445")                                       // Usage: srvctl start filesystem
    , getMsg(msgBndl_Prko, "__195")                                       //   or	                       
    , getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE)                            // -d <volume_device>
    , getMsg(msgBndl_Prkf, "_007",     OptEnum.NODE_N)                        // [-node <node_name>]	
    , getMsg(msgBndl_Prkf, "_006",    OptEnum.HELP)                               // [-h(elp)]
    };

  /**
   * Both header lines are PRKZ keys that carry no leading underscores, unlike the PRKO and PRKF
   * headers.
   */
  private MsgObj[]      syntax4StartEXPORTFS =
    { getMsg(msgBndl_Prkz, "1005")
    , getMsg(msgBndl_Prkz, "1053")
    , getMsg(msgBndl_Prko, "_288", OptEnum.NAME)
    , getMsg(msgBndl_Prko, "_289", OptEnum.ID)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
    };															 // srvctl start exportfs

  /**
   * Node is listed after id here, and both option entries share PRKO keys with other tables.
   */
  private MsgObj[]      syntax4StartHAVIP =
    { getMsg(msgBndl_Prkz, "1004")
    , getMsg(msgBndl_Prkz, "1044")
    , getMsg(msgBndl_Prko, "_289", OptEnum.ID)
    , getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N) 
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
    };															 // srvctl start havip

  /**
   * Reuses the diskgroup "_188", device "_186" and braced node "_101" entries from the diskgroup
   * and filesystem tables.
   */
  private MsgObj[]      syntax4StartVolume = 				     						   // Start volume Server 
   { getMsg(msgBndl_Prko, "__713")                                          // Usage: srvctl start volume 
    , getMsg(msgBndl_Prko, "__717")                                          //   or	
    , getMsg(msgBndl_Prko, "_200",     OptEnum.VOLUME)								// { -volume <volume_name>
    , getMsg(msgBndl_Prko, "_188",     OptEnum.DISKGROUP)                            // -diskgroup <disk_group_name>
    , getMsg(msgBndl_Prko, "_186",     OptEnum.DEVICE)                            // -d <volume_device>
    , getMsg(msgBndl_Prko, "_101",     OptEnum.NODE_N)                              // [-node <node_name> ] }
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 								// [-help]
   };														 // usage: start volume server

  /**
   * Holds only the header, alternate line, verbose and help entries.
   */
  private MsgObj[]		syntax4StartONS =
    { getMsg(msgBndl_Prko, "__347")
    , getMsg(msgBndl_Prko, "__329")
    , getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

  /**
   * The oraclehome "_069" and statefile "_203" keys are shared with syntax4SIStartHOME.
   */
  private MsgObj[]	syntax4StartHOME =					   // Start HOME 
    { getMsg(msgBndl_Prko, "__591")                                     // Usage: srvctl start home
    , getMsg(msgBndl_Prko, "__183")                                     //   or
    , getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME)                       // -oraclehome
    , getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE)							 // -statefile
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                           // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                             // [-help]
    };

  /**
   * Same as syntax4StartHOME, but without the node entry.
   */
  private MsgObj[]	syntax4SIStartHOME =					   // Start HOME 
    { getMsg(msgBndl_Prko, "__594")                                     // Usage: srvctl start home
    , getMsg(msgBndl_Prko, "__420")                                     //   or
    , getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME)                       // -oraclehome
    , getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE)							 // -statefile
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                             // [-help]
    };

  /**
   * Loglevel "_199" appears only in this table.
   */
  private MsgObj[]	syntax4StartGNS = 										       // START GNS 
    { getMsg(msgBndl_Prko, "__436")
    , getMsg(msgBndl_Prko, "__363")
    , getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL)
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE)                  // [-verbose]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 		       // [-help]
    };														  // start gns

  /**
   * Holds only node and help after the two header lines.
   */
  private MsgObj[]	syntax4StartCVU = 														   // Start Cluster Verification Utility 
   { getMsg(msgBndl_Prko, "__687")										   // Usage: srvctl start cvu
    , getMsg(msgBndl_Prko, "__676")										   //   or	
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 							   // [-help]
   };															  // usage: start cvu

   /**
    * Three entries use double-underscore PRKF keys while also carrying an OptEnum, unlike most
    * option lines, which use single-underscore keys.
    */
   private MsgObj[]	syntax4StartVM = 														   // Start VM 
   { getMsg(msgBndl_Prkf, "__149")							                			  // Usage: srvctl start vm -name <vmname>
    , getMsg(msgBndl_Prkf, "__139")									           //    or
    , getMsg(msgBndl_Prkf, "__152",     OptEnum.NAME)			 		           					  // -name <vmname>
    , getMsg(msgBndl_Prkf, "__153",     OptEnum.VM)				           			        		  // [-vm all | <vmid>]
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                                              		       		  // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 							          	  		  // [-help]
   };

    /**
     * Node comes from PRKZ "_042" here, not from the PRKO "_062" used by most tables.
     */
    private MsgObj[]	syntax4StartMOUNTFS =
    { getMsg(msgBndl_Prkz, "1089")
    , getMsg(msgBndl_Prkz, "1099")
    , getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP)
    , getMsg(msgBndl_Prkz, "_042", OptEnum.NODE_N)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
    };


  /**
   * The delay entry "_670" has no OptEnum, so delay and force are shown as one text line with no
   * option tied to it.
   */
  private MsgObj[]      syntax4StopDatabase =
    { getMsg(msgBndl_Prko, "__451")                                       // Usage: srvctl stop database
    , getMsg(msgBndl_Prko, "__016")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_064",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_options>]
    , getMsg(msgBndl_Prkf, "_038",     OptEnum.STOPCONCURRENCY)                    // [-stopconcurrency <Number>]
    , getMsg(msgBndl_Prko, "_282",     OptEnum.EVAL)                               // [-eval]
    , getMsg(msgBndl_Prko, "_670")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Shares "_670" with the database and mgmtdb stop tables, but has no stopconcurrency or eval
   * entries.
   */
  private MsgObj[]      syntax4SIStopDatabase =
    { getMsg(msgBndl_Prko, "__463")
    , getMsg(msgBndl_Prko, "__132")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_064",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_option>]
    , getMsg(msgBndl_Prko, "_670")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Has no db entry. Options start right after the two header lines.
   */
  private MsgObj[]  syntax4StopMgmtDatabase =
    { getMsg(msgBndl_Prkf, "__028")                                       // Usage: srvctl stop mgmtdb
    , getMsg(msgBndl_Prkf, "__004")                                       //   or	
    , getMsg(msgBndl_Prko, "_064",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_options>]
    , getMsg(msgBndl_Prko, "_670")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Uses "_260" for stopoption and "_671" for delay, not the "_064" and "_670" keys used by the
   * database tables.
   */
  private MsgObj[]      syntax4StopInstance =
    { getMsg(msgBndl_Prko, "__474")                                       // Usage: srvctl stop instance
    , getMsg(msgBndl_Prko, "__017")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_056",  OptEnum.INSTANCE)                      // -instance <inst_name>
    , getMsg(msgBndl_Prko, "_260",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_option>]
    , getMsg(msgBndl_Prko, "_671")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prkf, "__129",    OptEnum.FAILOVER)                           // [-failover]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * Entries "_097" and "_072" have no OptEnum and are printed as fixed text for noreroute and
   * drain_timeout.
   */
  private MsgObj[]      syntax4StopService =
    { getMsg(msgBndl_Prko, "__488")                                       // Usage: srvctl stop service
    , getMsg(msgBndl_Prko, "__018")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL)                        // -serverpool <pool_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE)                      // [-instance <inst_name>]
    , getMsg(msgBndl_Prkf, "_048",     OptEnum.PQ)                         // [-pq or -parallel <parallel_query_servers>]
    , getMsg(msgBndl_Prkf, "_024",     OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_097")                                       // [-noreroute]
    , getMsg(msgBndl_Prkf, "_072")                                       // [ -drain_timeout <timeout> ]
    , getMsg(msgBndl_Prko, "_282",     OptEnum.EVAL)                          // [-eval]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * This is the reduced counterpart of syntax4StopService. It keeps noreroute but drops the
   * drain_timeout, pool, node, instance, parallel-query and eval entries.
   */
  private MsgObj[]      syntax4SIStopService =
    { getMsg(msgBndl_Prko, "__497")                                       // Usage: srvctl stop service
    , getMsg(msgBndl_Prko, "__189")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prkf, "_024",     OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_097")                                       // [-noreroute]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };

  /**
   * The normal entry "_013" from PRKF has no OptEnum. The ONSONLY entry uses PRKZ "_028", while
   * start nodeapps uses "_027".
   */
  private MsgObj[]      syntax4StopNodeapps =
    { getMsg(msgBndl_Prko, "__261")                                       // Usage: srvctl stop nodeapps 
    , getMsg(msgBndl_Prko, "__019")                                       //   or	
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_105",    OptEnum.RELOCATE)                           // [-relocate]
    , getMsg(msgBndl_Prkf, "_013")                                       // [-normal] 
    , getMsg(msgBndl_Prkz, "_028", 		OptEnum.ONSONLY)
    , getMsg(msgBndl_Prko, "_138", 		OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_068", 		OptEnum.VERBOSE)
    , getMsg(msgBndl_Prko, "_054", 		OptEnum.HELP)
    };

  /**
   * The node entry "_259" and vip entry "_258" are distinct keys from the start vip table's "_007"
   * and "_156".
   */
  private MsgObj[]      syntax4StopVIP =
    { getMsg(msgBndl_Prko, "__262")                                       // Usage: srvctl stop vip 
    , getMsg(msgBndl_Prko, "__166")                                       //   or	 	
	, getMsg(msgBndl_Prko, "_259",   OptEnum.NODE_N)                            //  -node <node_name> or [-vip <vip_name>]
	, getMsg(msgBndl_Prko, "_258", OptEnum.VIP)                                      //  -vip <vip_name>
    , getMsg(msgBndl_Prko, "_252",    OptEnum.NETNUM)                             // [-netnum <network_number>]
    , getMsg(msgBndl_Prko, "_105",    OptEnum.RELOCATE)                           // [-relocate]
    , getMsg(msgBndl_Prkz, "_010", 		OptEnum.FORCE)
    , getMsg(msgBndl_Prkz, "_005", 		OptEnum.VERBOSE)                        // [-verbose]
    , getMsg(msgBndl_Prkz, "_006", 		OptEnum.HELP)                               // [-help]
    };

  /**
   * Uses OptEnum.STOPOPTION, while the database and instance tables use STOPOPTION_O for the same
   * "_064"-style line.
   */
  private MsgObj[]      syntax4StopASM =
    { getMsg(msgBndl_Prko, "__532")                                       // Usage: srvctl stop asm 
    , getMsg(msgBndl_Prko, "__063")                                       //   or	
    , getMsg(msgBndl_Prkf, "_016",            OptEnum.PROXY)                            // -proxy
    , getMsg(msgBndl_Prko, "_062",            OptEnum.NODE_N)                              // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_064",            OptEnum.STOPOPTION)   // [-stopoption <stop_options>]
    , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_054",            OptEnum.HELP)                               // [-help]
    };

  /**
   * Same as syntax4StopASM, but without the proxy and node entries.
   */
  private MsgObj[]      syntax4SIStopASM =
    { getMsg(msgBndl_Prko, "__544")                                       // Usage: srvctl stop asm 
    , getMsg(msgBndl_Prko, "__154")                                       //   or	
     , getMsg(msgBndl_Prko, "_064",            OptEnum.STOPOPTION)   // [-stopoption <stop_options>]
      , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
      , getMsg(msgBndl_Prko, "_054",            OptEnum.HELP)                               // [-help]
   };


  /**
   * Same braced diskgroup/node grouping as start diskgroup, plus force "_138".
   */
  private MsgObj[]      syntax4StopDiskGroup =
    { getMsg(msgBndl_Prko, "__562")                                       // Usage: srvctl stop diskgroup 
    , getMsg(msgBndl_Prko, "__214")                                       //   or	
    , getMsg(msgBndl_Prko, "_188",				OptEnum.DISKGROUP)                         // { -diskgroup <dg_name>
    , getMsg(msgBndl_Prko, "_101",   			OptEnum.NODE_N)                              //   [-node <node_name>] }
    , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_054",   			OptEnum.HELP)                              // [-help]
    };

  /**
   * Lists diskgroup, force and help only.
   */
  private MsgObj[]      syntax4SIStopDiskGroup =
    { getMsg(msgBndl_Prko, "__568")                                       // Usage: srvctl stop diskgroup 
    , getMsg(msgBndl_Prko, "__215")                                       //   or	
    , getMsg(msgBndl_Prko, "_188",				OptEnum.DISKGROUP)                         // -diskgroup <dg_name>
	  , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_054",   			OptEnum.HELP)                              // [-help]
    };

}
