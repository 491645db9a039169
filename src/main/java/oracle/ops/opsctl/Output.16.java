package oracle.ops.opsctl;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.FSEnums;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

class Output implements Constants
{
  /**
   * Both bundles start as null and the syntax arrays read them during instance construction, so
   * they must be set before any Output is created.
   */
  private static MessageBundle msgBndl_Prko = null;
  private static MessageBundle msgBndl_Prkf = null;

  private static PrintStream m_ps = System.out;

  //syntax for enable
  private MsgObj[] syntax4SIEnableDatabase = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__465"),
    getMsg (Output.msgBndl_Prko, "__129"),
    getMsg (Output.msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIEnableListener = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__645"),
   getMsg (Output.msgBndl_Prko, "__120"),
   getMsg (Output.msgBndl_Prko, "_139", OptEnum.LISTENER),
   getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIEnableASM = new MsgObj[] {
   getMsg (Output.msgBndl_Prko, "__536"),
   getMsg (Output.msgBndl_Prko, "__151"),
   getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIEnableDiskGroup = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__570"),
    getMsg (Output.msgBndl_Prko, "__217"),
    getMsg (Output.msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4EnableONS = new MsgObj[] {
   getMsg (Output.msgBndl_Prko, "__343"),
   getMsg (Output.msgBndl_Prko, "__325"),
   getMsg (Output.msgBndl_Prko, "_068", OptEnum.VERBOSE),
   getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  //syntax for disable
  private MsgObj[] syntax4SIDisableDatabase = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__466"),
    getMsg (Output.msgBndl_Prko, "__130"),
    getMsg (Output.msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIDisableListener = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__646"),
   getMsg (Output.msgBndl_Prko, "__121"),
   getMsg (Output.msgBndl_Prko, "_139", OptEnum.LISTENER),
   getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIDisableASM = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__537"),
    getMsg (Output.msgBndl_Prko, "__152"),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIDisableDiskGroup = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__571"),
    getMsg (Output.msgBndl_Prko, "__219"),
    getMsg (Output.msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4DisableONS = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__345"),
    getMsg (Output.msgBndl_Prko, "__327"),
    getMsg (Output.msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  //syntax for start
  private MsgObj[] syntax4SIStartASM = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__543"),
    getMsg (Output.msgBndl_Prko, "__153"),
    getMsg (Output.msgBndl_Prko, "_080", OptEnum.STARTOPTION_O),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIStartDiskGroup = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__567"),
    getMsg (Output.msgBndl_Prko, "__211"),
    getMsg (Output.msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4SIStartListener = new MsgObj[] {
    getMsg (Output.msgBndl_Prko, "__643"),
   getMsg (Output.msgBndl_Prko, "__114"),
   getMsg (Output.msgBndl_Prko, "_139", OptEnum.LISTENER),
   getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  private MsgObj[] syntax4StartONS = new MsgObj[] {
   getMsg (Output.msgBndl_Prko, "__347"),
   getMsg (Output.msgBndl_Prko, "__329"),
   getMsg (Output.msgBndl_Prko, "_068", OptEnum.VERBOSE),
   getMsg (Output.msgBndl_Prko, "_054", OptEnum.HELP)
  };

  /**
   * Prints the usage of every single-instance command, grouped by verb in a fixed order; the
   * listing follows the order of these calls.
   */
  void print_srvctl_syntaxSI()
  {
    printSyntaxSet(syntax4SIAddDatabase);
    printSyntaxSet(syntax4SIAddService);
    printSyntaxSet(syntax4SIAddASM);
    printSyntaxSet(syntax4SIAddListener);
    printSyntaxSet(syntax4AddONS);

    printSyntaxSet(syntax4SIRemoveDatabase);
    printSyntaxSet(syntax4RemoveService);
    printSyntaxSet(syntax4SIRemoveASM);
    printSyntaxSet(syntax4SIRemoveListener);
    printSyntaxSet(syntax4RemoveDiskGroup);
    printSyntaxSet(syntax4RemoveONS);

    printSyntaxSet(syntax4SIModifyDatabase);
    printSyntaxSet(syntax4SIModifyService);
    printSyntaxSet(syntax4SIModifyListener);
    printSyntaxSet(syntax4SIModifyASM);
    printSyntaxSet(syntax4ModifyONS);

    printSyntaxSet(syntax4SIConfigDatabase);
    printSyntaxSet(syntax4SIConfigService);
    printSyntaxSet(syntax4SIConfigASM);
    printSyntaxSet(syntax4SIConfigListener);
    printSyntaxSet(syntax4ConfigONS);

    printSyntaxSet(syntax4SIEnableDatabase);
    printSyntaxSet(syntax4SIEnableService);
    printSyntaxSet(syntax4SIEnableListener);
    printSyntaxSet(syntax4SIEnableASM);
    printSyntaxSet(syntax4SIEnableDiskGroup);
    printSyntaxSet(syntax4EnableONS);


    printSyntaxSet(syntax4SIDisableDatabase);
    printSyntaxSet(syntax4SIDisableService);
    printSyntaxSet(syntax4SIDisableListener);
    printSyntaxSet(syntax4SIDisableASM);
    printSyntaxSet(syntax4SIDisableDiskGroup);
    printSyntaxSet(syntax4DisableONS);

    printSyntaxSet(syntax4SIStartDatabase);
    printSyntaxSet(syntax4SIStartService);
    printSyntaxSet(syntax4SIStartListener);
    printSyntaxSet(syntax4SIStartASM);
    printSyntaxSet(syntax4SIStartDiskGroup);
    printSyntaxSet(syntax4StartONS);

    printSyntaxSet(syntax4SIStopDatabase);
    printSyntaxSet(syntax4SIStopService);
    printSyntaxSet(syntax4SIStopListener);
    printSyntaxSet(syntax4SIStopDiskGroup);
    printSyntaxSet(syntax4SIStopASM);
    printSyntaxSet(syntax4StopONS);

    printSyntaxSet(syntax4SIStatusDatabase);
    printSyntaxSet(syntax4SIStatusService);
    printSyntaxSet(syntax4SIStatusListener);
    printSyntaxSet(syntax4SIStatusASM);
    printSyntaxSet(syntax4SIStatusDiskGroup);
    printSyntaxSet(syntax4StatusONS);

    printSyntaxSet(syntax4SISetenvDatabase);
    printSyntaxSet(syntax4SISetenvListener);
    printSyntaxSet(syntax4SetenvASM);
    printSyntaxSet(syntax4SIGetenvDatabase);
    printSyntaxSet(syntax4SIGetenvListener);
    printSyntaxSet(syntax4GetenvASM);
    printSyntaxSet(syntax4SIUnsetenvDatabase);
    // Under unsetenv this prints the listener setenv syntax again, so the listener appears twice
    // in the setenv form.
    printSyntaxSet(syntax4SISetenvListener);
    printSyntaxSet(syntax4UnsetenvASM);

    printSyntaxSet(syntax4DowngradeDatabase);
    printSyntaxSet(syntax4SIUpdateDatabase);
  }

  /**
   * Writes one machine-readable line such as "#@=result[0]: version={x} " for the index and
   * key/value pairs; synchronized so lines from concurrent callers are not mixed.
   */
  static synchronized void output2OEM(int indx, List<String> keys, List<String> values)
  {
    StringBuilder outputStr = new StringBuilder();
    outputStr.append("#@=result["+indx+"]: ");

    // The loop runs over keys; values must hold at least as many entries or get() throws
    // IndexOutOfBoundsException.
    int len = keys.size();
    for(int i=0;i<len;i++)
    {
      // Each pair ends in a space, so the line always carries a trailing blank.
      outputStr.append(keys.get(i)+"={"+values.get(i)+"} ");
    }
    // With no pairs the line is just the "#@=result[n]: " prefix, which is not blank, so it still
    // prints.
    msg(outputStr.toString());
  }


  static void msg(String msgStr)
  {
    // Null, empty or whitespace-only text prints nothing, so callers may pass an unset message
    // without checking it first.
    if (msgStr == null || msgStr.trim().length() <= 0)
     return;
    // Each line is flushed at once so output interleaves in order with other writers of the same
    // stream.
    m_ps.println(msgStr);
    m_ps.flush();
  }


  static void msg(String envKey, String envValue)
  {
    msg(envKey, envValue, "=");
  }

  static void msg(String envKey, String envValue, String separator)
  {
    // A blank key or a null value prints nothing; an empty value still prints, giving "KEY=".
    if (envKey == null || envKey.trim().length() <= 0 || envValue == null)
    return;
    m_ps.println(envKey + separator + envValue);
    m_ps.flush();
  }

  static synchronized void version()
  {
    StringBuffer outputStr = new StringBuffer();
    // msgBndl_Prko starts as null, so this needs the bundle set before it is called or it throws
    // NullPointerException.
    outputStr.append(msgBndl_Prko.getMessage("2201", false));
    outputStr.append(Cluster.getVersionString());
    m_ps.println(outputStr.toString());
  }

  static synchronized void getVersionString()
  {
    // Always reported as result index 0 since the line carries a single version entry.
    int indx = 0;

    ArrayList<String> keys = new ArrayList<String>(1);
    ArrayList<String> values = new ArrayList<String>(1);
    keys.add("version");
    values.add(Cluster.getVersionString());

    output2OEM(indx, keys, values);
  }

  /**
   * Builds the file-system-type option help from the types supported on this host.
   */
  private MsgObj idFSTypesDef() {
    // The platform is looked up again on each call, since nothing is cached here.
    MsgObj msg = null;
    String fsTypes = getPlatformFSTypes();
    msg = getMsg(Output.msgBndl_Prkf, "_001", OptEnum.FSTYPE, new String[] { fsTypes });
    return msg;
  }
  
  /**
   * Builds the add usage text with the platform's file system types filled in.
   */
  private MsgObj idAddFSsUsage() {
    MsgObj msg = null;
    String fsTypes = getPlatformFSTypes();

    msg = getMsg(Output.msgBndl_Prko, "__193", new String[] { fsTypes });
    return msg;
  }

  /**
   * Returns the supported file system types for the host platform, joined by "|".
   */
  private String getPlatformFSTypes() {
    FSEnums.PlatformEnum platform;
    try {
      Trace.out("Platform name: "+DeterminePlatform.getOSName());
      // Windows is matched by its OS group, other platforms by their OS name.
      platform = DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue()) ? FSEnums.PlatformEnum.WINDOWS
          : FSEnums.PlatformEnum.getMember(DeterminePlatform.getOSName());
    } catch (EnumConstantNotPresentException e) {
      // Default to Linux if the platform name is not a defined enum constant
      Trace.out("Platform name not found, defaulting to Linux.");
      // Only EnumConstantNotPresentException falls back to Linux; any other exception from the
      // platform lookup propagates to the caller.
      platform = FSEnums.PlatformEnum.LINUX;
    }

    List<FSEnums.FSTypeEnum> fstypeList = platform.supportedFSType();
    // Braces appear only when there is more than one type, e.g. [ACFS, EXT3] gives "{ACFS|EXT3}"
    // and [ACFS] gives "ACFS"; an empty list gives "".
    String fsTypes = (fstypeList.size() > 1) ? "{" : "";
    String pipeStr = "";
    // pipeStr stays empty for the first entry so the separator goes only between types, never
    // before the first.
    for (FSEnums.FSTypeEnum fs : fstypeList) {
      fsTypes += pipeStr + fs.getValue().toUpperCase();
      pipeStr = "|";
    }
    if (fstypeList.size() > 1) {
      fsTypes += "}";
    }
    Trace.out("Supported file system types: " + fsTypes);
    return fsTypes;
  }
}
