package oracle.ops.opsctl;
import oracle.ops.mgmt.trace.Trace;

/**
 * Usage text holder. Each syntax4<Verb><Noun> array is the help set that printSyntax picks for one
 * verb code and object-type code pair. Only the enable and disable sets for some object types are
 * declared here; the rest are used by the same switch under the same naming.
 */
class Output implements Constants {

  /**
   * Every usage set here has four entries, in the same order as its siblings: the command line
   * form, its description, the one object-specific option, and the help option. Adding an entry
   * changes what printSyntaxSet receives for only this pair, so keep the layout parallel across
   * enable and disable sets.
   */
  private MsgObj[] syntax4EnableMgmtDatabase = {
      getMsg(Output.msgBndl_Prkf, "__030"),
      getMsg(Output.msgBndl_Prkf, "__006"),
      getMsg(Output.msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The bundle keys for the listener sets differ from the database sets only in their first two
   * entries. The node option and the help option are shared.
   */
  private MsgObj[] syntax4EnableMgmtListener = {
      getMsg(Output.msgBndl_Prkf, "__041"),
      getMsg(Output.msgBndl_Prkf, "__019"),
      getMsg(Output.msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The third entry takes no OptEnum argument. It uses the two-argument getMsg form, unlike the
   * option lines in the other sets.
   */
  private MsgObj[] syntax4EnableGHS = {
      getMsg(Output.msgBndl_Prko, "__726"),
      getMsg(Output.msgBndl_Prko, "__736"),
      getMsg(Output.msgBndl_Prko, "_278"),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4EnableGHC = {
      getMsg(Output.msgBndl_Prko, "__746"),
      getMsg(Output.msgBndl_Prko, "__756"),
      getMsg(Output.msgBndl_Prko, "_278"),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The first two entries come from the Prkz bundle while the option and help lines come from
   * Prko. Each key is only valid in the bundle it is paired with here.
   */
  private MsgObj[] syntax4EnableEXPORTFS = {
      getMsg(Output.msgBndl_Prkz, "1013"),
      getMsg(Output.msgBndl_Prkz, "1051"),
      getMsg(Output.msgBndl_Prko, "_288", OptEnum.NAME),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The help entry here is read from Prkf "_006", not Prko "_054" as in most sets. The same
   * pairing is used in the matching disable set further down.
   */
  private MsgObj[] syntax4EnableFileSystem = {
      getMsg(Output.msgBndl_Prko, "__442"),
      getMsg(Output.msgBndl_Prko, "__200"),
      getMsg(Output.msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(Output.msgBndl_Prkf, "_006", OptEnum.HELP) };

  private MsgObj[] syntax4EnableCVU = {
      getMsg(Output.msgBndl_Prko, "__685"),
      getMsg(Output.msgBndl_Prko, "__681"),
      getMsg(Output.msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Disable sets mirror the enable sets above. Only the first two keys change, and the option
   * entry stays the same. For example, the enable database set uses "__030"/"__006" and this set
   * uses "__031"/"__007".
   */
  private MsgObj[] syntax4DisableMgmtDatabase = {
      getMsg(Output.msgBndl_Prkf, "__031"),
      getMsg(Output.msgBndl_Prkf, "__007"),
      getMsg(Output.msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4DisableMgmtListener = {
      getMsg(Output.msgBndl_Prkf, "__042"),
      getMsg(Output.msgBndl_Prkf, "__020"),
      getMsg(Output.msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4DisableGHS = {
      getMsg(Output.msgBndl_Prko, "__727"),
      getMsg(Output.msgBndl_Prko, "__737"),
      getMsg(Output.msgBndl_Prko, "_278"),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4DisableGHC = {
      getMsg(Output.msgBndl_Prko, "__747"),
      getMsg(Output.msgBndl_Prko, "__757"),
      getMsg(Output.msgBndl_Prko, "_278"),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4DisableEXPORTFS = {
      getMsg(Output.msgBndl_Prkz, "1015"),
      getMsg(Output.msgBndl_Prkz, "1052"),
      getMsg(Output.msgBndl_Prko, "_288", OptEnum.NAME),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The enable set uses "__442" and this set uses "__441". These disable keys do not follow the +1
   * step seen in the database and listener pairs, so each key has to be checked on its own rather
   * than derived.
   */
  private MsgObj[] syntax4DisableFileSystem = {
      getMsg(Output.msgBndl_Prko, "__441"),
      getMsg(Output.msgBndl_Prko, "__201"),
      getMsg(Output.msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(Output.msgBndl_Prkf, "_006", OptEnum.HELP) };

  private MsgObj[] syntax4DisableCVU = {
      getMsg(Output.msgBndl_Prko, "__686"),
      getMsg(Output.msgBndl_Prko, "__682"),
      getMsg(Output.msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(Output.msgBndl_Prko, "_054", OptEnum.HELP) };

  // Prints the usage for the given verb code and noun (object type) code.
  void printSyntax(int verb, int noun)
  {
    // This is logged before any lookup. It is the only output when the verb or noun has no
    // matching case.
    Trace.out("Printing syntax..");

    // Verb codes run from 0 to 21. Any other value matches no case, and the method returns without
    // printing usage.
    switch (verb)
    {
      // The list verb takes no object type, so the noun argument is ignored here.
      case 0:
        printSyntaxSet(syntax4List);
      break;

      // Noun codes are shared across all verbs: for example, 101 selects the database set and 129
      // the management database set under every verb that supports them. A new object type needs
      // its code added in each verb block where it applies.
      case 1:
        // The codes are not contiguous; 105, 116, 117 and others have no case. A noun that a verb
        // does not support falls through the inner switch, and nothing is printed for it.
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4EnableDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4EnableInstance);
          break;

          case 103:
            printSyntaxSet(syntax4EnableService);
          break;

          case 104:
            printSyntaxSet(syntax4EnableNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4EnableASM);
          break;

          case 107:
            printSyntaxSet(syntax4EnableListener);
          break;

          case 108:
            printSyntaxSet(syntax4EnableSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4EnableSCANListener);
          break;

          case 111:
            printSyntaxSet(syntax4EnableVIP);
          break;

          case 112:
            printSyntaxSet(syntax4EnableOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4EnableFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4EnableDiskGroup);
          break;

          case 118:
            printSyntaxSet(syntax4EnableGNS);
          break;

          case 121:
            printSyntaxSet(syntax4EnableCVU);
          break;

          case 123:
            printSyntaxSet(syntax4EnableVolume);
          break;

          case 124:
            printSyntaxSet(syntax4EnableGHS);
          break;

          case 125:
            printSyntaxSet(syntax4EnableGHC);
          break;

          case 127:
            printSyntaxSet(syntax4EnableHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4EnableEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4EnableMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4EnableMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4EnableMOUNTFS);
          break;

          // The last case in the block has no break. It ends the inner switch, so control still
          // reaches the outer break and does not run into the next verb. Add a break here before
          // appending another case after it.
          case 134:
            printSyntaxSet(syntax4EnableVM);
        }
      break;

      case 2:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DisableDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4DisableInstance);
          break;

          case 103:
            printSyntaxSet(syntax4DisableService);
          break;

          case 104:
            printSyntaxSet(syntax4DisableNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4DisableASM);
          break;

          case 107:
            printSyntaxSet(syntax4DisableListener);
          break;

          case 108:
            printSyntaxSet(syntax4DisableSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4DisableSCANListener);
          break;

          case 111:
            printSyntaxSet(syntax4DisableVIP);
          break;

          case 112:
            printSyntaxSet(syntax4DisableOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4DisableFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4DisableDiskGroup);
          break;

          case 118:
            printSyntaxSet(syntax4DisableGNS);
          break;

          case 121:
            printSyntaxSet(syntax4DisableCVU);
          break;

          case 123:
            printSyntaxSet(syntax4DisableVolume);
          break;

          case 124:
            printSyntaxSet(syntax4DisableGHS);
          break;

          case 125:
            printSyntaxSet(syntax4DisableGHC);
          break;

          case 127:
            printSyntaxSet(syntax4DisableHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4DisableEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4DisableMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4DisableMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4DisableMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4DisableVM);
        }
      break;

      // Start and stop accept noun 113, which enable and disable do not.
      case 3:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4StartDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4StartInstance);
          break;

          case 103:
            printSyntaxSet(syntax4StartService);
          break;

          case 104:
            printSyntaxSet(syntax4StartNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4StartASM);
          break;

          case 107:
            printSyntaxSet(syntax4StartListener);
          break;

          case 108:
            printSyntaxSet(syntax4StartSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4StartSCANListener);
          break;

          case 111:
            printSyntaxSet(syntax4StartVIP);
          break;

          case 112:
            printSyntaxSet(syntax4StartOC4J);
          break;

          case 113:
            printSyntaxSet(syntax4StartHOME);
          break;

          case 114:
            printSyntaxSet(syntax4StartFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4StartDiskGroup);
          break;

          case 118:
            printSyntaxSet(syntax4StartGNS);
          break;

          case 121:
            printSyntaxSet(syntax4StartCVU);
          break;

          case 123:
            printSyntaxSet(syntax4StartVolume);
          break;

          case 124:
            printSyntaxSet(syntax4StartGHS);
          break;

          case 125:
            printSyntaxSet(syntax4StartGHC);
          break;

          case 127:
            printSyntaxSet(syntax4StartHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4StartEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4StartMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4StartMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4StartMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4StartVM);
        }
      break;

      case 4:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4StopDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4StopInstance);
          break;

          case 103:
            printSyntaxSet(syntax4StopService);
          break;

          case 104:
            printSyntaxSet(syntax4StopNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4StopASM);
          break;

          case 107:
            printSyntaxSet(syntax4StopListener);
          break;

          case 108:
            printSyntaxSet(syntax4StopSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4StopSCANListener);
          break;

          case 111:
            printSyntaxSet(syntax4StopVIP);
          break;

          case 112:
            printSyntaxSet(syntax4StopOC4J);
          break;

          case 113:
            printSyntaxSet(syntax4StopHOME);
          break;

          case 114:
            printSyntaxSet(syntax4StopFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4StopDiskGroup);
          break;

          case 118:
            printSyntaxSet(syntax4StopGNS);
          break;

          case 121:
            printSyntaxSet(syntax4StopCVU);
          break;

          case 123:
            printSyntaxSet(syntax4StopVolume);
          break;

          case 124:
            printSyntaxSet(syntax4StopGHS);
          break;

          case 125:
            printSyntaxSet(syntax4StopGHC);
          break;

          case 127:
            printSyntaxSet(syntax4StopHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4StopEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4StopMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4StopMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4StopMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4StopVM);
        }
      break;

      // The cases in this block are not in numeric order. Java switch matching does not depend on
      // case order, so 103 after 112 behaves the same as a sorted list. Relocate also accepts 119,
      // which no enable, disable, start or stop block handles.
      case 5:
        switch (noun)
        {
          case 106:
            printSyntaxSet(syntax4RelocateASM);
          break;

          case 108:
            printSyntaxSet(syntax4RelocateSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4RelocateSCANListener);
          break;

          case 111:
            printSyntaxSet(syntax4RelocateVIP);
          break;

          case 112:
            printSyntaxSet(syntax4RelocateOC4J);
          break;

          case 103:
            printSyntaxSet(syntax4RelocateService);
          break;

          case 119:
            printSyntaxSet(syntax4RelocateServer);
          break;

          case 114:
            printSyntaxSet(syntax4RelocateFileSystem);
          break;

          case 118:
            printSyntaxSet(syntax4RelocateGNS);
          break;

          case 121:
            printSyntaxSet(syntax4RelocateCVU);
          break;

          case 124:
            printSyntaxSet(syntax4RelocateGHS);
          break;

          case 125:
            printSyntaxSet(syntax4RelocateGHC);
          break;

          case 127:
            printSyntaxSet(syntax4RelocateHAVIP);
          break;

          case 129:
            printSyntaxSet(syntax4RelocateMgmtDatabase);
          break;

        // The last case in this block has no break, like the other final cases. It still leaves
        // only the inner switch.
        case 134:
          printSyntaxSet(syntax4RelocateVM);
        }
      break;

      // Status is the only verb besides add, remove, modify and config that accepts noun 110, and
      // it also accepts 119.
      case 6:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4StatusDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4StatusInstance);
          break;

          case 103:
            printSyntaxSet(syntax4StatusService);
          break;

          case 104:
            printSyntaxSet(syntax4StatusNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4StatusASM);
          break;

          case 107:
            printSyntaxSet(syntax4StatusListener);
          break;

          case 108:
            printSyntaxSet(syntax4StatusSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4StatusSCANListener);
          break;

          case 110:
            printSyntaxSet(syntax4StatusSrvpool);
          break;

          case 111:
            printSyntaxSet(syntax4StatusVIP);
          break;

          case 112:
            printSyntaxSet(syntax4StatusOC4J);
          break;

          case 113:
            printSyntaxSet(syntax4StatusHOME);
          break;

          case 114:
            printSyntaxSet(syntax4StatusFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4StatusDiskGroup);
          break;

          case 118:
            printSyntaxSet(syntax4StatusGNS);
          break;

          case 119:
            printSyntaxSet(syntax4StatusServer);
          break;

          case 121:
            printSyntaxSet(syntax4StatusCVU);
          break;

          case 123:
            printSyntaxSet(syntax4StatusVolume);
          break;

          case 124:
            printSyntaxSet(syntax4StatusGHS);
          break;

          case 125:
            printSyntaxSet(syntax4StatusGHC);
          break;

          case 127:
            printSyntaxSet(syntax4StatusHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4StatusEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4StatusMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4StatusMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4StatusMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4StatusVM);
        }
      break;

      // Add accepts 120 and 135, which the lifecycle verbs do not. 135 appears only under add,
      // remove, modify and config.
      case 7:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4AddDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4AddInstance);
          break;

          case 103:
            printSyntaxSet(syntax4AddService);
          break;

          case 104:
            printSyntaxSet(syntax4AddNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4AddASM);
          break;

          case 107:
            printSyntaxSet(syntax4AddListener);
          break;

          case 108:
            printSyntaxSet(syntax4AddSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4AddSCANListener);
          break;

          case 110:
            printSyntaxSet(syntax4AddSrvpool);
          break;

          case 111:
            printSyntaxSet(syntax4AddVIP);
          break;

          case 112:
            printSyntaxSet(syntax4AddOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4AddFileSystem);
          break;

          case 118:
            printSyntaxSet(syntax4AddGNS);
          break;

          case 120:
            printSyntaxSet(syntax4AddNetwork);
          break;

          case 121:
            printSyntaxSet(syntax4AddCVU);
          break;

          case 123:
            printSyntaxSet(syntax4AddVolume);
          break;

          case 124:
            printSyntaxSet(syntax4AddGHS);
          break;

          case 125:
            printSyntaxSet(syntax4AddGHC);
          break;

          case 127:
            printSyntaxSet(syntax4AddHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4AddEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4AddMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4AddMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4AddMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4AddVM);
          break;

          case 135:
            printSyntaxSet(syntax4AddOVMM);
        }
      break;

      case 8:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4RemoveDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4RemoveInstance);
          break;

          case 103:
            printSyntaxSet(syntax4RemoveService);
          break;

          case 104:
            printSyntaxSet(syntax4RemoveNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4RemoveASM);
          break;

          case 107:
            printSyntaxSet(syntax4RemoveListener);
          break;

          case 108:
            printSyntaxSet(syntax4RemoveSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4RemoveSCANListener);
          break;

          case 110:
            printSyntaxSet(syntax4RemoveSrvpool);
          break;

          case 111:
            printSyntaxSet(syntax4RemoveVIP);
          break;

          case 112:
            printSyntaxSet(syntax4RemoveOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4RemoveFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4RemoveDiskGroup);
          break;

          case 118:
            printSyntaxSet(syntax4RemoveGNS);
          break;

          case 120:
            printSyntaxSet(syntax4RemoveNetwork);
          break;

          case 121:
            printSyntaxSet(syntax4RemoveCVU);
          break;

          case 123:
            printSyntaxSet(syntax4RemoveVolume);
          break;

          case 124:
            printSyntaxSet(syntax4RemoveGHS);
          break;

          case 125:
            printSyntaxSet(syntax4RemoveGHC);
          break;

          case 127:
            printSyntaxSet(syntax4RemoveHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4RemoveEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4RemoveMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4RemoveMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4RemoveMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4RemoveVM);
          break;

          case 135:
            printSyntaxSet(syntax4RemoveOVMM);
        }
      break;

      case 9:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ModifyDatabase);
          break;

          case 102:
            printSyntaxSet(syntax4ModifyInstance);
          break;

          case 103:
            printSyntaxSet(syntax4ModifyService);
          break;

          case 104:
            printSyntaxSet(syntax4ModifyNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4ModifyASM);
          break;

          case 107:
            printSyntaxSet(syntax4ModifyListener);
          break;

          case 108:
            printSyntaxSet(syntax4ModifySCAN);
          break;

          case 109:
            printSyntaxSet(syntax4ModifySCANListener);
          break;

          case 110:
            printSyntaxSet(syntax4ModifySrvpool);
          break;

          case 111:
            printSyntaxSet(syntax4ModifyVIP);
          break;

          case 112:
            printSyntaxSet(syntax4ModifyOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4ModifyFileSystem);
          break;

          case 118:
            printSyntaxSet(syntax4ModifyGNS);
          break;

          case 120:
            printSyntaxSet(syntax4ModifyNetwork);
          break;

          case 121:
            printSyntaxSet(syntax4ModifyCVU);
          break;

          case 124:
            printSyntaxSet(syntax4ModifyGHS);
          break;

          case 125:
            printSyntaxSet(syntax4ModifyGHC);
          break;

          case 127:
            printSyntaxSet(syntax4ModifyHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4ModifyEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4ModifyMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4ModifyMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4ModifyMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4ModifyVM);
          break;

          case 135:
            printSyntaxSet(syntax4ModifyOVMM);
        }
      break;

      // Config has no case for 102, so an instance noun prints nothing under this verb even though
      // add and modify accept it.
      case 10:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConfigDatabase);
          break;

          case 103:
            printSyntaxSet(syntax4ConfigService);
          break;

          case 104:
            printSyntaxSet(syntax4ConfigNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4ConfigASM);
          break;

          case 107:
            printSyntaxSet(syntax4ConfigListener);
          break;

          case 108:
            printSyntaxSet(syntax4ConfigSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4ConfigSCANListener);
          break;

          case 110:
            printSyntaxSet(syntax4ConfigSrvpool);
          break;

          case 111:
            printSyntaxSet(syntax4ConfigVIP);
          break;

          case 112:
            printSyntaxSet(syntax4ConfigOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4ConfigFileSystem);
          break;

          case 118:
            printSyntaxSet(syntax4ConfigGNS);
          break;

          case 120:
            printSyntaxSet(syntax4ConfigNetwork);
          break;

          case 121:
            printSyntaxSet(syntax4ConfigCVU);
          break;

          case 123:
            printSyntaxSet(syntax4ConfigVolume);
          break;

          case 124:
            printSyntaxSet(syntax4ConfigGHS);
          break;

          case 125:
            printSyntaxSet(syntax4ConfigGHC);
          break;

          case 127:
            printSyntaxSet(syntax4ConfigHAVIP);
          break;

          case 128:
            printSyntaxSet(syntax4ConfigEXPORTFS);
          break;

          case 129:
            printSyntaxSet(syntax4ConfigMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4ConfigMgmtListener);
          break;

          case 133:
            printSyntaxSet(syntax4ConfigMOUNTFS);
          break;

          case 134:
            printSyntaxSet(syntax4ConfigVM);
          break;

          case 135:
            printSyntaxSet(syntax4ConfigOVMM);
        }
      break;

      // Setenv, unsetenv and getenv accept the same seven nouns: 101, 104, 106, 107, 111, 129 and
      // 130. Keep these three blocks in step when adding one.
      case 11:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SetenvDatabase);
          break;

          case 104:
            printSyntaxSet(syntax4SetenvNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4SetenvASM);
          break;

          case 107:
            printSyntaxSet(syntax4SetenvListener);
          break;

          case 111:
            printSyntaxSet(syntax4SetenvVIP);
          break;

          case 129:
            printSyntaxSet(syntax4SetenvMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4SetenvMgmtListener);
        }
      break;

      case 12:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UnsetenvDatabase);
          break;

          case 104:
            printSyntaxSet(syntax4UnsetenvNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4UnsetenvASM);
          break;

          case 107:
            printSyntaxSet(syntax4UnsetenvListener);
          break;

          case 111:
            printSyntaxSet(syntax4UnsetenvVIP);
          break;

          case 129:
            printSyntaxSet(syntax4UnsetenvMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4UnsetenvMgmtListener);
        }
      break;

      case 13:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4GetenvDatabase);
          break;

          case 104:
            printSyntaxSet(syntax4GetenvNodeapps);
          break;

          case 106:
            printSyntaxSet(syntax4GetenvASM);
          break;

          case 107:
            printSyntaxSet(syntax4GetenvListener);
          break;

          case 111:
            printSyntaxSet(syntax4GetenvVIP);
          break;

          case 129:
            printSyntaxSet(syntax4GetenvMgmtDatabase);
          break;

          case 130:
            printSyntaxSet(syntax4GetenvMgmtListener);
          break;
        }
      break;

      // Upgrade is the only verb that accepts noun 122.
      case 14:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
          break;

          case 122:
            printSyntaxSet(syntax4UpgradeModel);
          break;
        }
      break;

      case 15:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpdateDatabase);
          break;
          case 102:
            printSyntaxSet(syntax4UpdateInstance);
          break;
          case 107:
            printSyntaxSet(syntax4UpdateListener);
          break;
          case 109:
            printSyntaxSet(syntax4UpdateSCANListener);
          break;
          case 118:
            printSyntaxSet(syntax4UpdateGNS);
          break;
          // This set is named MgmtDB rather than MgmtDatabase, unlike the other verbs' 129 sets.
          // Look it up under that name.
          case 129:
            printSyntaxSet(syntax4UpdateMgmtDB);
          break;
        }
      break;

      // The convert, omotion and downgrade verbs (16 to 18) each accept only the database noun
      // 101. Any other noun prints nothing.
      case 16:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConvertDatabase);
          break;
        }
      break;

      case 17:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4OmotionDatabase);
          break;
        }
      break;

      case 18:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
          break;
        }
      break;

      // Import and export (19 and 20) accept only noun 118.
      case 19:
        switch (noun)
        {
          case 118:
            printSyntaxSet(syntax4ImportGNS);
          break;
        }
      break;

      case 20:
        switch (noun)
        {
          case 118:
            printSyntaxSet(syntax4ExportGNS);
          break;
        }
      break;

      // Predict is the last verb code handled. Its final case has no break, but it is the end of
      // both switches.
      case 21:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4PredictDatabase);
          break;

          case 103:
            printSyntaxSet(syntax4PredictService);
          break;

          case 106:
            printSyntaxSet(syntax4PredictASM);
          break;

          case 107:
            printSyntaxSet(syntax4PredictListener);
          break;

          case 108:
            printSyntaxSet(syntax4PredictSCAN);
          break;

          case 109:
            printSyntaxSet(syntax4PredictSCANListener);
          break;

          case 111:
            printSyntaxSet(syntax4PredictVIP);
          break;

          case 112:
            printSyntaxSet(syntax4PredictOC4J);
          break;

          case 114:
            printSyntaxSet(syntax4PredictFileSystem);
          break;

          case 115:
            printSyntaxSet(syntax4PredictDiskGroup);
          break;

          case 120:
            printSyntaxSet(syntax4PredictNetwork);
        }
    }
  }
}
