package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Prints command-line syntax for the SIHA verbs and verb/noun pairs, as numbered message sets
 * pulled from the bundles.
 */
class Output implements Constants
{
    private static MessageBundle  msgBndl_Prko;       // default msg bundle
    /**
     * Every array below is an instance field built from getMsg calls, so each field initializer
     * runs whenever an Output is constructed, in declaration order, before any constructor body.
     */
    private        MsgObj []      syntax4SISetEnv = { getMsg(msgBndl_Prko,"__135"),
                                                      getMsg(msgBndl_Prko,"__160"),
                                                      getMsg(msgBndl_Prko,"__118"),
                                                      getMsg(msgBndl_Prko,"__003"),
                                                      getMsg(msgBndl_Prko,"__004")
                                                    };    // setenv --> command object
    private        MsgObj []      syntax4SIUnsetEnv = { getMsg(msgBndl_Prko,"__136"),
                                                        getMsg(msgBndl_Prko,"__161"),
                                                        getMsg(msgBndl_Prko,"__119"),
                                                        getMsg(msgBndl_Prko,"__003"),
                                                        getMsg(msgBndl_Prko,"__004")
                                                      };  // unsetenv --> command object
    private        MsgObj []      syntax4SIGetEnv = { getMsg(msgBndl_Prko,"__137"),
                                                      getMsg(msgBndl_Prko,"__159"),
                                                      getMsg(msgBndl_Prko,"__117"),
                                                      getMsg(msgBndl_Prko,"__003"),
                                                      getMsg(msgBndl_Prko,"__004")
                                                    };    // getenv --> command object

    /**
     * Upgrade and downgrade reuse key __004, the same last entry as the environment sets above.
     */
    private        MsgObj []      syntax4Upgrade = { getMsg(msgBndl_Prko,"__706"),
                                                     getMsg(msgBndl_Prko,"__004")
                                                   };

    private        MsgObj []      syntax4Downgrade = { getMsg(msgBndl_Prko,"__704"),
                                                       getMsg(msgBndl_Prko,"__004")
                                                     };

    /**
     * These per-noun sets start with two plain message keys, followed by option entries tied to an
     * OptEnum value. Every one of them ends with the HELP option.
     */
    private        MsgObj []      syntax4SIEnableDatabase = { getMsg(msgBndl_Prko,"__465"),
                                                              getMsg(msgBndl_Prko,"__129"),
                                                              getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
                                                              getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                            };
    
    private        MsgObj []      syntax4SIEnableListener = { getMsg(msgBndl_Prko,"__645"),
                                                              getMsg(msgBndl_Prko,"__120"),
                                                              getMsg(msgBndl_Prko,"_139",OptEnum.LISTENER),
                                                              getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                            };
    
    private        MsgObj []      syntax4SIEnableASM = { getMsg(msgBndl_Prko,"__536"),
                                                         getMsg(msgBndl_Prko,"__151"),
                                                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                       };
    
    private        MsgObj []      syntax4SIEnableDiskGroup = { getMsg(msgBndl_Prko,"__570"),
                                                               getMsg(msgBndl_Prko,"__217"),
                                                               getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
                                                               getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                             };
    
    private        MsgObj []      syntax4EnableONS = { getMsg(msgBndl_Prko,"__343"),
                                                       getMsg(msgBndl_Prko,"__325"),
                                                       getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                                                       getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                     };
    
    private        MsgObj []      syntax4SIDisableDatabase = { getMsg(msgBndl_Prko,"__466"),
                                                               getMsg(msgBndl_Prko,"__130"),
                                                               getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
                                                               getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                             };
    
    private        MsgObj []      syntax4SIDisableListener = { getMsg(msgBndl_Prko,"__646"),
                                                               getMsg(msgBndl_Prko,"__121"),
                                                               getMsg(msgBndl_Prko,"_139",OptEnum.LISTENER),
                                                               getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                             };
    
    private        MsgObj []      syntax4SIDisableASM = { getMsg(msgBndl_Prko,"__537"),
                                                          getMsg(msgBndl_Prko,"__152"),
                                                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                        };
    
    private        MsgObj []      syntax4SIDisableDiskGroup = { getMsg(msgBndl_Prko,"__571"),
                                                                getMsg(msgBndl_Prko,"__219"),
                                                                getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
                                                                getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                                                              };

    /**
     * Its first entry comes from msgBndl_Prkf rather than the default bundle, and it shares its
     * last two keys, __003 and __004, with the setenv, unsetenv and getenv sets.
     */
    private        MsgObj []      syntax4SIUpdate = { getMsg(msgBndl_Prkf,"__120"),
                                                      getMsg(msgBndl_Prko,"__003"),
                                                      getMsg(msgBndl_Prko,"__004")
                                                    };
    
    /**
     * All three entries come from msgBndl_Prkf. Config prints this set right after
     * syntax4SIConfig, so it adds lines to that output and does not replace it.
     */
    private        MsgObj []      syntax4Config = { getMsg(msgBndl_Prkf,"__058"),
                                                    getMsg(msgBndl_Prkf,"__059"),
                                                    getMsg(msgBndl_Prkf,"__060")
                                                  };

    /**
     * Shared instance created lazily by the static entry points, so the syntax arrays are built
     * only once per process and only when usage text is first needed.
     */
    private static Output         m_output = null;


    /**
     * Prints the verb-level usage: a header line followed by the syntax set for that verb.
     */
    static void syntaxSI( int verb )
    {
        // The lazy creation is not synchronized, so two threads arriving here together could each
        // build an Output; only the last assignment is kept.
        if (m_output == null)
            m_output = new Output();
        
        m_output.printSyntaxSI(verb);
    }

    // verb is the numeric command code; prints the header and the syntax set for it
    void printSyntaxSI( int verb )
    {
        // The verb number goes to the trace as the raw code, not a command name.
        Trace.out("Printing SIHA syntax for ..."+verb);
        // This string is passed as the single argument to every header message below, so each
        // header is formatted with the same substituted value.
        String   sStr = msgBndl_Prko.getMessage("__309", false);
        Object[] objargs = new Object[]{sStr};

        // Verb codes 5, 16 and 17 have no case here, and 18 is handled between 14 and 15; any code
        // without a case falls to default and prints nothing, not even the header.
        switch (verb) 
        {
           case 1:
             msg(msgBndl_Prko.getMessage("__232", false, objargs));
             printSyntaxSet(syntax4SIEnable);
             break;
           case 2:
             msg(msgBndl_Prko.getMessage("__233", false, objargs));
             printSyntaxSet(syntax4SIDisable);
             break;
           case 3:
             msg(msgBndl_Prko.getMessage("__234", false, objargs));
             printSyntaxSet(syntax4SIStart);
             break;
           case 4:
             msg(msgBndl_Prko.getMessage("__235", false, objargs));
             printSyntaxSet(syntax4SIStop);
             break;
           case 6:
             msg(msgBndl_Prko.getMessage("__237", false, objargs));
             printSyntaxSet(syntax4SIStatus);
             break;
           case 7:
             msg(msgBndl_Prko.getMessage("__238", false, objargs));
             printSyntaxSet(syntax4SIAdd);
             break;
           case 8:
             msg(msgBndl_Prko.getMessage("__239", false, objargs));
             printSyntaxSet(syntax4SIRemove);
             break;
           case 9:
             msg(msgBndl_Prko.getMessage("__240", false, objargs));
             printSyntaxSet(syntax4SIModify);
             break;
           // Config is the only verb that prints two sets: its own list first, then the shared
           // syntax4Config entries taken from the second bundle.
           case 10:
             msg(msgBndl_Prko.getMessage("__244", false, objargs));
             printSyntaxSet(syntax4SIConfig);
             printSyntaxSet(syntax4Config);
             break;
           case 11:
             msg(msgBndl_Prko.getMessage("__241", false, objargs));
             printSyntaxSet(syntax4SISetEnv);
             break;
           case 12:
             msg(msgBndl_Prko.getMessage("__242", false, objargs));
             printSyntaxSet(syntax4SIUnsetEnv);
             break;
           case 13:
             msg(msgBndl_Prko.getMessage("__243", false, objargs));
             printSyntaxSet(syntax4SIGetEnv);
             break;
           case 14:
             msg(msgBndl_Prko.getMessage("__672", false, objargs));
             printSyntaxSet(syntax4Upgrade);
             break;
           case 18:
             msg(msgBndl_Prko.getMessage("__703", false, objargs));
             printSyntaxSet(syntax4Downgrade);
             break;
           case 15:
             msg(msgBndl_Prko.getMessage("__661", false, objargs));
             printSyntaxSet(syntax4SIUpdate);
             break;
           default:
             break;
        }
    }  

    /**
     * Prints the usage for a single verb/noun pair; it prints no header line, unlike the verb-only
     * form.
     */
    static void syntaxSI ( int verb, int noun )
    {
        // The same unsynchronized lazy creation as the verb-only entry point; both overloads share
        // the one m_output.
        if (m_output == null)
            m_output = new Output();
        
        m_output.printSyntaxSI(verb, noun);
    }

    // verb and noun are the numeric command codes; prints the syntax set for the pair
    void printSyntaxSI( int verb, int noun )
    {
        Trace.out("Printing SIHA syntax..");

        // The verb codes are the same ones used by printSyntaxSI(int). Verb 0 also has a case
        // here, and it ignores the noun.
        switch (verb) 
        {
           // For verb 0 the noun value is never read, so any noun prints the same list syntax.
           case 0:
             printSyntaxSet(syntax4SIList);
             break;
           // Within each verb only the listed noun codes print anything; an unsupported pair falls
           // through the inner default and produces no output at all.
           case 1:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIEnableDatabase);
                  break;
               case 103:
                  printSyntaxSet(syntax4SIEnableService);
                  break;
               case 106:
                  printSyntaxSet(syntax4SIEnableASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIEnableListener);
                  break;
               case 115:
                  printSyntaxSet(syntax4SIEnableDiskGroup);
                  break;
               case 116:
                  printSyntaxSet(syntax4EnableONS);
                  break;
               default:
                 break;
             }
             break;
           case 2:
              switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIDisableDatabase);
                  break;
               case 103:
                  printSyntaxSet(syntax4SIDisableService);
                  break;
               case 106:
                  printSyntaxSet(syntax4SIDisableASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIDisableListener);
                  break;
               case 115:
                  printSyntaxSet(syntax4SIDisableDiskGroup);
                  break;
               case 116:
                  printSyntaxSet(syntax4DisableONS);
                  break;
               default:
                 break;
             }
             break;
           // Start, stop and status also accept noun 113, which the enable and disable branches do
           // not list, so that pair prints nothing there.
           case 3:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIStartDatabase);
                  break;
               case 103:
                  printSyntaxSet(syntax4SIStartService);
                  break;
               case 106:
                  printSyntaxSet(syntax4SIStartASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIStartListener);
                  break;
               case 113:
                  printSyntaxSet(syntax4SIStartHOME);
                  break;
               case 115:
                  printSyntaxSet(syntax4SIStartDiskGroup);
                  break;
               case 116:
                  printSyntaxSet(syntax4StartONS);
                  break;
               default:
                 break;
             }
             break;
           case 4:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIStopDatabase);
                  break;
               case 103:
                  printSyntaxSet(syntax4SIStopService);
                  break;
               case 106:
                  printSyntaxSet(syntax4SIStopASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIStopListener);
                  break;
               case 113:
                  printSyntaxSet(syntax4SIStopHOME);
                  break;
               case 115:
                  printSyntaxSet(syntax4SIStopDiskGroup);
                  break;
               case 116:
                  printSyntaxSet(syntax4StopONS);
                  break;
               default:
                 break;
             }
             break;
           case 6:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIStatusDatabase);
                  break;
               case 103:
                  printSyntaxSet(syntax4SIStatusService);
                  break;
               case 106:
                  printSyntaxSet(syntax4SIStatusASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIStatusListener);
                  break;
               case 113:
                  printSyntaxSet(syntax4SIStatusHOME);
                  break;
               case 115:
                  printSyntaxSet(syntax4SIStatusDiskGroup);
                  break;
               case 116:
                  printSyntaxSet(syntax4StatusONS);
                  break;
               default:
                 break;
             }
             break;
           // Add, modify and config have no case for noun 115, and remove does; a 115 with add,
           // modify or config prints nothing.
           case 7:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIAddDatabase);
                  break;
               case 103:
                 printSyntaxSet(syntax4SIAddService);
                 break;
               case 106:
                 printSyntaxSet(syntax4SIAddASM);
                 break;
               case 107:
                 printSyntaxSet(syntax4SIAddListener);
                 break;
               case 116:
                 printSyntaxSet(syntax4AddONS);
                 break;
               default:
                 break;
             }
             break;
           case 8:
             switch (noun)
             {
               case 101:
                 printSyntaxSet(syntax4SIRemoveDatabase);
                 break;
               case 103:
                 printSyntaxSet(syntax4SIRemoveService);
                 break;
               case 106:
                 printSyntaxSet(syntax4SIRemoveASM);
                 break;
               case 107:
                 printSyntaxSet(syntax4SIRemoveListener);
                 break;
               // This branch uses syntax4RemoveDiskGroup, which has no SI prefix, unlike most of
               // the SI names in this method.
               case 115:
                  printSyntaxSet(syntax4RemoveDiskGroup);
                  break;
               case 116:
                 printSyntaxSet(syntax4RemoveONS);
                 break;
               default:
                 break;
             }
             break;
           case 9:
             switch (noun)
             {
               case 101:
                    printSyntaxSet(syntax4SIModifyDatabase);
                    break;
               case 103:
                 printSyntaxSet(syntax4SIModifyService);
                 break;
               case 106:
                 printSyntaxSet(syntax4SIModifyASM);
                 break;
               case 107:
                 printSyntaxSet(syntax4SIModifyListener);
                 break;
               case 116:
                 printSyntaxSet(syntax4ModifyONS);
                 break;
               default:
                 break;
             }
             break;
           case 10:
             switch (noun)
             {
               case 101:
                 printSyntaxSet(syntax4SIConfigDatabase);
                 break;
               case 103:
                 printSyntaxSet(syntax4SIConfigService);
                 break;
               case 106:
                 printSyntaxSet(syntax4SIConfigASM);
                 break;
               case 107:
                 printSyntaxSet(syntax4SIConfigListener);
                 break;
               case 116:
                 printSyntaxSet(syntax4ConfigONS);
                 break;
               default:
                 break;
             }
             break;
           // Setenv, unsetenv and getenv accept only nouns 101, 106 and 107.
           case 11:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SISetenvDatabase);
                  break;
               case 106:
                  printSyntaxSet(syntax4SetenvASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SISetenvListener);
                  break;
               default:
                  break;
             }
             break;
           case 12:
               switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIUnsetenvDatabase);
                  break;
               case 106:
                  printSyntaxSet(syntax4UnsetenvASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIUnsetenvListener);
                  break;
               default:
                  break;
             }
             break;
                case 13:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIGetenvDatabase);
                  break;
               case 106:
                  printSyntaxSet(syntax4GetenvASM);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIGetenvListener);
                  break;
               default:
                  break;
             }
             break;
           // Upgrade accepts noun 122 besides 101. The braces around the 101 case only scope that
           // block; its break still leaves the inner switch.
           case 14:
             switch (noun)
             {
               case 101:
                 {
                   printSyntaxSet(syntax4UpgradeDatabase);
                   break;
                 }  
               case 122:
                 printSyntaxSet(syntax4UpgradeModel);
                 break;
                         default:
                            break;
             }
             break;
           // Downgrade accepts only noun 101.
           case 18:
          switch (noun)
          {
            case 101:
              printSyntaxSet(syntax4DowngradeDatabase);
              break;
                         default:
                            break;
          }
          break;
           // Update accepts noun 118 besides 101 and 107; 118 appears under no other verb in this
           // method.
           case 15:
             switch (noun)
             {
               case 101:
                  printSyntaxSet(syntax4SIUpdateDatabase);
                  break;
               case 107:
                  printSyntaxSet(syntax4SIUpdateListener);
                  break;
                 case 118:
                  printSyntaxSet(syntax4UpdateGNS);
                  break;
               default:
                  break;
             }
             break;
          default:
             break;
        }
    }

    /**
     * Prints the general srvctl usage through the shared instance, creating it on first use as the
     * syntaxSI entry points do.
     */
    static void srvctl_syntax( )
    {
        if (m_output == null)
            m_output = new Output();
        
        m_output.print_srvctl_syntax();
    }
}
