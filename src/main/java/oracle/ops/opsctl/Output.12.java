package oracle.ops.opsctl;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

class Output implements Constants
{
  private static MessageBundle msgBndl_Prko;
  private static MessageBundle msgBndl_Prkf;
  private static MessageBundle msgBndl_Prkz;
  private static Output m_output = null;
  private static boolean isWindows = false;

  /**
   * Each syntax4* array is printed in array order, one line per element. Reordering entries
   * reorders the help text.
   */
  private MsgObj[] syntax4Import = {
                                    getMsg(msgBndl_Prko,"__790"),
                                    getMsg(msgBndl_Prko,"__004")
                                   };
  private MsgObj[] syntax4Export = {
                                    getMsg(msgBndl_Prko,"__794"),
                                    getMsg(msgBndl_Prko,"__004")
                                   };

  private MsgObj[] syntax4Upgrade =
                            {
                              getMsg(msgBndl_Prko,"__706"),
                              getMsg(msgBndl_Prko,"__004")
                            };

  private MsgObj[] syntax4Convert =
                            {
                              getMsg(msgBndl_Prko,"__663"),
                              getMsg(msgBndl_Prko,"__662"),
                              getMsg(msgBndl_Prko,"__004")
                            };
  private MsgObj[] syntax4Omotion =
                            {
                              getMsg(msgBndl_Prko,"__664"),
                              getMsg(msgBndl_Prko,"__004")
                            };

  private MsgObj[] syntax4Downgrade =
                            {
                              getMsg(msgBndl_Prko,"__704"),
                              getMsg(msgBndl_Prko,"__004")
                            };
  /**
   * Entries may come from different bundles (Prko, Prkz, Prkf). Each key is looked up only in the
   * bundle passed with it, so moving a key between bundles changes the text printed.
   */
  private MsgObj[] syntax4ConfigSCANListener =
                            {
                              getMsg(msgBndl_Prko,"__307"),
                              getMsg(msgBndl_Prko,"__087"),
                              getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                              getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),

                              getMsg(msgBndl_Prkz,"_017",OptEnum.ALL),
                              getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                            };

  private MsgObj[] syntax4ConfigSrvpool =
                        {
                          getMsg(msgBndl_Prko,"__424"),
                          getMsg(msgBndl_Prko,"__100"),
                          getMsg(msgBndl_Prko,"_129",OptEnum.SERVERPOOL),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };

  private MsgObj[] syntax4ConfigFileSystem =
                        {
                          getMsg(msgBndl_Prko,"__440"),
                          getMsg(msgBndl_Prko,"__194"),
                          getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
                          getMsg(msgBndl_Prkf,"_006",OptEnum.HELP),
                        };

  private MsgObj[] syntax4ConfigVolume =
                        {
                          getMsg(msgBndl_Prko,"__709"),
                          getMsg(msgBndl_Prko,"__716"),
                          getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME),
                          getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
                          getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4ConfigONS =
                        {
                          getMsg(msgBndl_Prko,"__359"),
                          getMsg(msgBndl_Prko,"__341"),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4ConfigGNS =
                            {
                              getMsg(msgBndl_Prko,"__376"),
                              getMsg(msgBndl_Prko,"__369"),
                              getMsg(msgBndl_Prko,"_143",OptEnum.DETAIL),
                              getMsg(msgBndl_Prko,"_390",OptEnum.SUBDOMAIN),
                              getMsg(msgBndl_Prko,"_392",OptEnum.MULTICASTPORT),
                              getMsg(msgBndl_Prko,"_393",OptEnum.NODE_N),
                              getMsg(msgBndl_Prko,"_394",OptEnum.PORT),
                              getMsg(msgBndl_Prko,"_391",OptEnum.NETWORK),
                              getMsg(msgBndl_Prko,"_395",OptEnum.STATUS),
                              getMsg(msgBndl_Prko,"_396",OptEnum.VERSION),
                              getMsg(msgBndl_Prko,"_398",OptEnum.QUERY),
                              getMsg(msgBndl_Prko,"_399",OptEnum.LIST),
                              getMsg(msgBndl_Prko,"_813",OptEnum.CLUSTERGUID),
                              getMsg(msgBndl_Prko,"_814",OptEnum.CLUSTERNAME),
                              getMsg(msgBndl_Prko,"_820",OptEnum.CLUSTERTYPE),
                              getMsg(msgBndl_Prko,"_815",OptEnum.LOGLEVEL),
                              getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                              getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                            };

  private MsgObj[] syntax4ConfigCVU =
                        {
                          getMsg(msgBndl_Prko,"__694"),
                          getMsg(msgBndl_Prko,"__675"),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };

  private MsgObj[] syntax4ConfigMOUNTFS =
                        {
                          getMsg(msgBndl_Prkz,"1091"),
                          getMsg(msgBndl_Prkz,"1098"),
                          getMsg(msgBndl_Prkz,"_034",OptEnum.NAME_EXP),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };

  private MsgObj[] syntax4ConfigVM =
                        {
                          getMsg(msgBndl_Prkf,"__143"),
                          getMsg(msgBndl_Prkf,"__133"),
                          getMsg(msgBndl_Prkf,"__152",OptEnum.NAME),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };

  private MsgObj[] syntax4ConfigOVMM =
                        {
                          getMsg(msgBndl_Prkf,"__185"),
                          getMsg(msgBndl_Prkf,"__181"),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };

  private MsgObj[] syntax4PredictDatabase =
                        {
                          getMsg(msgBndl_Prko,"__839"),
                          getMsg(msgBndl_Prko,"__221"),
                          getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictService =
                        {
                          getMsg(msgBndl_Prko,"__840"),
                          getMsg(msgBndl_Prko,"__222"),
                          getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
                          getMsg(msgBndl_Prko,"_060",OptEnum.SERVICE_NAME),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictASM =
                        {
                          getMsg(msgBndl_Prko,"__841"),
                          getMsg(msgBndl_Prko,"__223"),
                          getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictVIP =
                        {
                          getMsg(msgBndl_Prko,"__844"),
                          getMsg(msgBndl_Prko,"__226"),
                          getMsg(msgBndl_Prko,"_156",OptEnum.VIP),
                          getMsg(msgBndl_Prkz,"_005",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prkz,"_006",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictDiskGroup =
                       {
                         getMsg(msgBndl_Prko,"__842"),
                         getMsg(msgBndl_Prko,"__224"),
                         getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
                         getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                       };

  private MsgObj[] syntax4PredictNetwork =
                        {
                          getMsg(msgBndl_Prko,"__845"),
                          getMsg(msgBndl_Prko,"__227"),
                          getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                          getMsg(msgBndl_Prkz,"_001",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prkz,"_002",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictListener =
                        {
                          getMsg(msgBndl_Prko,"__846"),
                          getMsg(msgBndl_Prko,"__228"),
                          getMsg(msgBndl_Prko,"_139",OptEnum.LISTENER),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictSCAN =
                        {
                          getMsg(msgBndl_Prko,"__847"),
                          getMsg(msgBndl_Prko,"__229"),
                          getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
                          getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictSCANListener =
                        {
                          getMsg(msgBndl_Prko,"__848"),
                          getMsg(msgBndl_Prko,"__230"),
                          getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
                          getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictOC4J =
                        {
                          getMsg(msgBndl_Prko,"__849"),
                          getMsg(msgBndl_Prko,"__231"),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };

  private MsgObj[] syntax4PredictFileSystem =
                        {
                          getMsg(msgBndl_Prko,"__843"),
                          getMsg(msgBndl_Prko,"__225"),
                          getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
                          getMsg(msgBndl_Prkf,"_008",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prkf,"_006",OptEnum.HELP)
                        };

  /**
   * Case 10 of printSyntax prints these lines after syntax4ConfigNew rather than on their own.
   */
  private MsgObj[] syntax4Config =
                       {
                         getMsg(msgBndl_Prkf,"__058"),
                         getMsg(msgBndl_Prkf,"__059"),
                         getMsg(msgBndl_Prkf,"__060")
                       };
  private MsgObj[] syntax4ImportGNS =
                       {
                         getMsg(msgBndl_Prko,"__789"),
                         getMsg(msgBndl_Prko,"__790"),
                         getMsg(msgBndl_Prko,"_791"),
                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                       };

  private MsgObj[] syntax4ExportGNS =
                       {
                         getMsg(msgBndl_Prko,"__793"),
                         getMsg(msgBndl_Prko,"__794"),
                         getMsg(msgBndl_Prko,"_795"),
                         getMsg(msgBndl_Prko,"_294",OptEnum.CLIENTDATA),
                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                       };

  private MsgObj[] syntax4UpdateGNS =
		            {
                         getMsg(msgBndl_Prko,"__799"),
                         getMsg(msgBndl_Prko,"__792"),
                         getMsg(msgBndl_Prko,"_796",OptEnum.ADVERTISE),
                         getMsg(msgBndl_Prko,"_800",OptEnum.ADDRESS),
                         getMsg(msgBndl_Prko,"_801",OptEnum.DELETE),
                         getMsg(msgBndl_Prko,"_802",OptEnum.CREATESRV),
                         getMsg(msgBndl_Prko,"_803",OptEnum.TARGET),
                         getMsg(msgBndl_Prko,"_804",OptEnum.PROTOCOL),
                         getMsg(msgBndl_Prko,"_805",OptEnum.DELETESRV),
                         getMsg(msgBndl_Prko,"_806",OptEnum.CREATETXT),
                         getMsg(msgBndl_Prko,"_807",OptEnum.DELETETXT),
                         getMsg(msgBndl_Prko,"_808",OptEnum.CREATEPTR),
                         getMsg(msgBndl_Prko,"_809",OptEnum.DELETEPTR),
                         getMsg(msgBndl_Prko,"_810",OptEnum.VALUE),
                         getMsg(msgBndl_Prko,"_811",OptEnum.WEIGHT),
                         getMsg(msgBndl_Prko,"_812",OptEnum.PRIORITY),
                         getMsg(msgBndl_Prko,"_816",OptEnum.ALIAS),
                         getMsg(msgBndl_Prko,"_817",OptEnum.NAME),
                         getMsg(msgBndl_Prko,"_852",OptEnum.DELETEALIAS),
                         getMsg(msgBndl_Prko,"_818",OptEnum.PORT),
                         getMsg(msgBndl_Prko,"_819",OptEnum.TIMETOLIVE),
                         getMsg(msgBndl_Prkf,"_021",OptEnum.INSTANCE),
                         getMsg(msgBndl_Prkf,"_020",OptEnum.NAMETTL),
                         getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE)
		            };

  /**
   * Static initializers run in textual order, so m_output and isWindows are set to their defaults
   * first and this block then overwrites isWindows. The three bundles must be assigned here before
   * any Output is constructed. The syntax4* arrays are instance fields that read them during
   * construction, and getMsg would otherwise receive null bundles.
   */
  static
  {
    msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
    msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
    // This is evaluated once, when the class loads, and never changes afterwards. It is true on
    // any platform where the created system does not report itself as Unix.
    isWindows = !(new SystemFactory()).CreateSystem().isUnixSystem();
  }

  /**
   * Each element's toString() goes to msg() as a separate line. An empty array prints nothing, and
   * a null element or null array throws NullPointerException.
   */
  private void printSyntaxSet(MsgObj msgNo[])
  {
    for (int i=0; i<msgNo.length; i++)
    {
      msg(msgNo[i].toString());
    }
  }

  /**
   * The shared Output is created on the first call to usage or syntax and reused after that, so
   * the syntax arrays are built only once. The choice between the cluster and SIHA usage sets is
   * made again on every call, from Cluster.isCluster().
   */
  static void usage () 
  {
   if (m_output==null)
   {
     m_output = new Output();
   }
   if(Cluster.isCluster()) {
      m_output.printSyntaxSet (m_output.syntax4UsageCluster);      }
   else {
	   m_output.printSyntaxSet (m_output.syntax4UsageSIHA);
   }
  }

  /**
   * A single-argument entry point that prints the header and syntax lines for one verb code.
   */
  static void syntax (int verb)
  {
    if (m_output==null)
    {
      m_output = new Output();
    }
    m_output.printSyntax(verb);
  }

  /**
   * This maps the numeric verb codes 1 to 21 to a header message and a syntax set. Any other
   * value, including 0 or a negative number, falls to default and prints nothing at all, not even
   * a header.
   */
  void printSyntax (int verb)
  {
    Trace.out("Printing syntax for ..." + verb);
    // Each header message is formatted with this one argument, which is fetched once per call and
    // shared by every case that passes objargs.
    Object[] objargs = { msgBndl_Prko.getMessage("__308",false)};

    switch (verb)
    {
      case 1:                   msg(msgBndl_Prko.getMessage("__232",false,objargs));
                                printSyntaxSet (syntax4Enable);
                                break;

      case 2:                   msg(msgBndl_Prko.getMessage("__233",false,objargs));
                                printSyntaxSet (syntax4Disable);
                                break;

      case 3:                   msg(msgBndl_Prko.getMessage("__234",false,objargs));
                                printSyntaxSet (syntax4Start);
                                break;

      case 4:                   msg(msgBndl_Prko.getMessage("__235",false,objargs));
                                printSyntaxSet (syntax4Stop);
                                break;

      // Unlike the other headers, this one is fetched without objargs, so message __236 receives
      // no substitution argument.
      case 5:                   msg(msgBndl_Prko.getMessage("__236",false));
                                printSyntaxSet (syntax4Relocate);
                                break;

      case 6:                   msg(msgBndl_Prko.getMessage("__237",false,objargs));
                                printSyntaxSet (syntax4Status);
                                break;

      case 7:                   msg(msgBndl_Prko.getMessage("__238",false,objargs));
                                printSyntaxSet (syntax4Add);
                                break;

      case 8:                   msg(msgBndl_Prko.getMessage("__239",false,objargs));
                                printSyntaxSet (syntax4Remove);
                                break;

      case 9:                   msg(msgBndl_Prko.getMessage("__240",false,objargs));
                                printSyntaxSet (syntax4Modify);
                                break;

      // Only this verb prints two sets: syntax4ConfigNew first, then the syntax4Config lines from
      // the loop below. Keep this order if the loop is replaced.
      case 10:                  msg(msgBndl_Prko.getMessage("__244",false,objargs));
                                printSyntaxSet (syntax4ConfigNew);
                                // This loop prints the same way printSyntaxSet does, one msg()
                                // line per element.
                                for (int i=0;i<syntax4Config.length;i++)
                                {
                                  msg(syntax4Config[i].toString());
                                }
                                break;

      case 11:                  msg(msgBndl_Prko.getMessage("__241",false,objargs));
                                printSyntaxSet (syntax4SetEnv);
                                break;

      case 12:                  msg(msgBndl_Prko.getMessage("__242",false,objargs));
                                printSyntaxSet (syntax4UnsetEnv);
                                break;

      case 13:                  msg(msgBndl_Prko.getMessage("__243",false,objargs));
                                printSyntaxSet (syntax4GetEnv);
                                break;

      case 14:                  msg(msgBndl_Prko.getMessage("__672",false,objargs));
                                printSyntaxSet (syntax4Upgrade);
                                break;

      case 15:                  msg(msgBndl_Prko.getMessage("__661",false,objargs));
                                printSyntaxSet (syntax4Update);
                                break;

      case 16:                  msg(msgBndl_Prko.getMessage("__665",false,objargs));
                                printSyntaxSet (syntax4Convert);
                                break;

      case 17:                  msg(msgBndl_Prko.getMessage("__666",false,objargs));
                                printSyntaxSet (syntax4Omotion);
                                break;

      case 18:                  msg(msgBndl_Prko.getMessage("__703",false,objargs));
                                printSyntaxSet (syntax4Downgrade);
                                break;
      case 19:                  msg(msgBndl_Prko.getMessage("__797",false,objargs));
                                printSyntaxSet (syntax4Import);
                                break;
      case 20:                  msg(msgBndl_Prko.getMessage("__798",false,objargs));
                                printSyntaxSet (syntax4Export);
                                break;	
      case 21:                  msg(msgBndl_Prko.getMessage("__838",false,objargs));
                                printSyntaxSet (syntax4Predict);
                                break;

      default:                  break;
    }
  }

  /**
   * The two-argument form uses the same lazily created shared Output as the single-verb form.
   */
  static void syntax (int verb,  int noun)
  {
    if (m_output==null)
    {
      m_output = new Output();
    }
    m_output.printSyntax(verb,noun);
  }

}
