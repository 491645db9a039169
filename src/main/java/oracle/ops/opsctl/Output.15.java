package oracle.ops.opsctl;

class Output implements Constants{

    /**
     * Each syntax array has four entries in a fixed order: two lines taken from a message bundle,
     * then one option line, then the help option line. printSyntaxSet receives the whole array, so
     * adding, removing or reordering elements changes the printed usage block.
     */
    private MsgObj[] syntax4EnableMgmtDatabase = {
        getMsg(msgBndl_Prkf, "__030"),
        getMsg(msgBndl_Prkf, "__006"), 
        getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
  
    /**
     * The listener arrays use the same layout as the database ones, including the NODE_N option
     * line. Only the two leading bundle keys tell enable (__041/__019) apart from disable
     * (__042/__020).
     */
    private MsgObj[] syntax4EnableMgmtListener = {
           getMsg(msgBndl_Prkf, "__041"),
           getMsg(msgBndl_Prkf, "__019"), 
           getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
           getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};

    /**
     * Unlike the NODE_N, NAME and DEVICE entries, the third element here is fetched without an
     * OptEnum argument, using the single-key form of getMsg. The enable and disable arrays for GHS
     * and GHC share this same "_278" line.
     */
    private MsgObj[] syntax4EnableGHS = {
      getMsg(msgBndl_Prko, "__726"),
      getMsg(msgBndl_Prko, "__736"), 
      getMsg(msgBndl_Prko,"_278"),
      getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};

    /**
     * The GHC arrays follow the same pattern as the GHS ones, with their own leading keys
     * (__746/__756 for enable, __747/__757 for disable).
     */
    private MsgObj[] syntax4EnableGHC = {
      getMsg(msgBndl_Prko, "__746"),
      getMsg(msgBndl_Prko, "__756"), 
      getMsg(msgBndl_Prko,"_278"),
      getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};

    /**
     * The EXPORTFS arrays take their first two lines from msgBndl_Prkz with numeric keys, not the
     * underscore-prefixed keys used by the other bundles. The option line here is NAME, not
     * NODE_N.
     */
    private MsgObj[] syntax4EnableEXPORTFS = {
        getMsg(msgBndl_Prkz, "1013"),
        getMsg(msgBndl_Prkz, "1051"), 
        getMsg(msgBndl_Prko,"_288", OptEnum.NAME),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
    
    /**
     * For the file system entries, the help line comes from msgBndl_Prkf key "_006". Every other
     * array in this class uses msgBndl_Prko key "_054" with OptEnum.HELP. Keep this pairing when
     * editing either entry so the help text stays what it is now.
     */
    private MsgObj[] syntax4EnableFileSystem = {
      getMsg(msgBndl_Prko, "__442"),
      getMsg(msgBndl_Prko, "__200"), 
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)};

    /**
     * The CVU enable and disable arrays differ only in their first two keys (__685/__681 against
     * __686/__682). Both use the NODE_N option line.
     */
    private MsgObj[] syntax4EnableCVU = {
        getMsg(msgBndl_Prko, "__685"),
        getMsg(msgBndl_Prko, "__681"), 
        getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};

    /**
     * This array mirrors syntax4EnableMgmtDatabase. Only the first two keys differ (__031/__007
     * against __030/__006), and the option lines are identical. When an option is added to one of
     * the pair, it normally belongs in the other as well.
     */
    private MsgObj[] syntax4DisableMgmtDatabase = {
        getMsg(msgBndl_Prkf, "__031"),
        getMsg(msgBndl_Prkf, "__007"), 
        getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
    
    private MsgObj[] syntax4DisableMgmtListener = {
            getMsg(msgBndl_Prkf, "__042"),
            getMsg(msgBndl_Prkf, "__020"), 
            getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
            getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
    
    private MsgObj[] syntax4DisableGHS = {
      getMsg(msgBndl_Prko, "__727"),
      getMsg(msgBndl_Prko, "__737"), 
      getMsg(msgBndl_Prko,"_278"),
      getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};

    private MsgObj[] syntax4DisableGHC = {
      getMsg(msgBndl_Prko, "__747"),
      getMsg(msgBndl_Prko, "__757"), 
      getMsg(msgBndl_Prko,"_278"),
      getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
    
    private MsgObj[] syntax4DisableEXPORTFS = {
        getMsg(msgBndl_Prkz, "1015"),
        getMsg(msgBndl_Prkz, "1052"), 
        getMsg(msgBndl_Prko,"_288", OptEnum.NAME),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
    
    /**
     * This array is the disable counterpart of syntax4EnableFileSystem. The leading keys are
     * swapped in numeric order (__441/__201 here, __442/__200 there), so match them by field name,
     * not by key value.
     */
    private MsgObj[] syntax4DisableFileSystem = {
      getMsg(msgBndl_Prko, "__441"),
      getMsg(msgBndl_Prko, "__201"), 
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)};
    
    private MsgObj[] syntax4DisableCVU = {
            getMsg(msgBndl_Prko, "__686"),
            getMsg(msgBndl_Prko, "__682"), 
            getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
            getMsg(msgBndl_Prko,"_054", OptEnum.HELP)};
    
    /**
     * Prints the full syntax listing one array at a time. The order of the calls is the order the
     * user sees: grouped by verb (add, remove, modify, import/export, config, enable, disable,
     * start, stop, status, relocate, convert/omotion/downgrade, setenv, getenv, unsetenv, update),
     * then by object within each verb. Each verb group is preceded by a blank line in this method.
     * A new object's syntax array has to be added to every verb group it supports, or it will not
     * appear for that verb.
     */
    void print_srvctl_syntax() {
        printSyntaxSet(syntax4AddDatabase);
        printSyntaxSet(syntax4AddInstance);
        printSyntaxSet(syntax4AddService);
        printSyntaxSet(syntax4AddNodeapps);
        printSyntaxSet(syntax4AddVIP);
        printSyntaxSet(syntax4AddASM);
        printSyntaxSet(syntax4AddListener);
        printSyntaxSet(syntax4AddSCAN);
        printSyntaxSet(syntax4AddSCANListener);
        printSyntaxSet(syntax4AddSrvpool);
        printSyntaxSet(syntax4AddOC4J);
        printSyntaxSet(syntax4AddGHS);
        printSyntaxSet(syntax4AddGHC);
        printSyntaxSet(syntax4AddFileSystem);
        printSyntaxSet(syntax4AddGNS);
        printSyntaxSet(syntax4AddCVU);
        printSyntaxSet(syntax4AddMgmtDatabase);
        printSyntaxSet(syntax4AddMgmtListener);
        printSyntaxSet(syntax4AddEXPORTFS);
        printSyntaxSet(syntax4AddHAVIP);
        printSyntaxSet(syntax4AddVM);
        printSyntaxSet(syntax4AddOVMM);
        printSyntaxSet(syntax4AddMOUNTFS);
        
        printSyntaxSet(syntax4RemoveDatabase);
        printSyntaxSet(syntax4RemoveInstance);
        printSyntaxSet(syntax4RemoveService);
        printSyntaxSet(syntax4RemoveNodeapps);
        printSyntaxSet(syntax4RemoveVIP);
        printSyntaxSet(syntax4RemoveDiskGroup);
        printSyntaxSet(syntax4RemoveASM);
        printSyntaxSet(syntax4RemoveListener);
        printSyntaxSet(syntax4RemoveSCAN);
        printSyntaxSet(syntax4RemoveSCANListener);
        printSyntaxSet(syntax4RemoveSrvpool);
        printSyntaxSet(syntax4RemoveOC4J);
        printSyntaxSet(syntax4RemoveGHS);
        printSyntaxSet(syntax4RemoveGHC);
        printSyntaxSet(syntax4RemoveFileSystem);
        printSyntaxSet(syntax4RemoveGNS);
        printSyntaxSet(syntax4RemoveCVU);
        printSyntaxSet(syntax4RemoveMgmtDatabase);
        printSyntaxSet(syntax4RemoveMgmtListener);
        printSyntaxSet(syntax4RemoveEXPORTFS);
        printSyntaxSet(syntax4RemoveHAVIP);
        printSyntaxSet(syntax4RemoveVM);
        printSyntaxSet(syntax4RemoveOVMM);
        printSyntaxSet(syntax4RemoveMOUNTFS);
        
        printSyntaxSet(syntax4ModifyDatabase);
        printSyntaxSet(syntax4ModifyInstance);
        printSyntaxSet(syntax4ModifyService);
        printSyntaxSet(syntax4ModifyNodeapps);
        printSyntaxSet(syntax4ModifyListener);
        printSyntaxSet(syntax4ModifyASM);
        printSyntaxSet(syntax4ModifySCAN);
        printSyntaxSet(syntax4ModifySCANListener);
        printSyntaxSet(syntax4ModifySrvpool);
        printSyntaxSet(syntax4ModifyOC4J);
        printSyntaxSet(syntax4ModifyGHS);
        printSyntaxSet(syntax4ModifyGHC);
        printSyntaxSet(syntax4ModifyFileSystem);
        printSyntaxSet(syntax4ModifyGNS);
        printSyntaxSet(syntax4ModifyCVU);
        printSyntaxSet(syntax4ModifyMgmtDatabase);
        printSyntaxSet(syntax4ModifyMgmtListener);
        printSyntaxSet(syntax4ModifyEXPORTFS);
        printSyntaxSet(syntax4ModifyHAVIP);
        printSyntaxSet(syntax4ModifyVM);
        printSyntaxSet(syntax4ModifyOVMM);
        printSyntaxSet(syntax4ModifyMOUNTFS);
        
        printSyntaxSet(syntax4ImportGNS);
        printSyntaxSet(syntax4ExportGNS);
        
        printSyntaxSet(syntax4ConfigDatabase);
        printSyntaxSet(syntax4ConfigService);
        printSyntaxSet(syntax4ConfigNodeapps);
        printSyntaxSet(syntax4ConfigVIP);
        printSyntaxSet(syntax4ConfigASM);
        printSyntaxSet(syntax4ConfigListener);
        printSyntaxSet(syntax4ConfigSCAN);
        printSyntaxSet(syntax4ConfigSCANListener);
        printSyntaxSet(syntax4ConfigSrvpool);
        printSyntaxSet(syntax4ConfigOC4J);
        printSyntaxSet(syntax4ConfigGHS);
        printSyntaxSet(syntax4ConfigGHC);
        printSyntaxSet(syntax4ConfigFileSystem);
        printSyntaxSet(syntax4ConfigGNS);
        printSyntaxSet(syntax4ConfigCVU);
        printSyntaxSet(syntax4ConfigMgmtDatabase);
        printSyntaxSet(syntax4ConfigMgmtListener);
        printSyntaxSet(syntax4ConfigEXPORTFS);
        printSyntaxSet(syntax4ConfigHAVIP);
        printSyntaxSet(syntax4ConfigVM);
        printSyntaxSet(syntax4ConfigOVMM);
        printSyntaxSet(syntax4ConfigMOUNTFS);

        printSyntaxSet(syntax4EnableDatabase);
        printSyntaxSet(syntax4EnableInstance);
        printSyntaxSet(syntax4EnableService);
        printSyntaxSet(syntax4EnableListener);
        printSyntaxSet(syntax4EnableDiskGroup);
        printSyntaxSet(syntax4EnableASM);
        printSyntaxSet(syntax4EnableNodeapps);
        printSyntaxSet(syntax4EnableVIP);
        printSyntaxSet(syntax4EnableSCAN);
        printSyntaxSet(syntax4EnableSCANListener);
        printSyntaxSet(syntax4EnableOC4J);
        printSyntaxSet(syntax4EnableGHS);
        printSyntaxSet(syntax4EnableGHC);
        printSyntaxSet(syntax4EnableFileSystem);
        printSyntaxSet(syntax4EnableGNS);
        printSyntaxSet(syntax4EnableCVU);
        printSyntaxSet(syntax4EnableMgmtDatabase);
        printSyntaxSet(syntax4EnableMgmtListener);
        printSyntaxSet(syntax4EnableEXPORTFS);
        printSyntaxSet(syntax4EnableHAVIP);
        printSyntaxSet(syntax4EnableVM);
        printSyntaxSet(syntax4EnableMOUNTFS);

        printSyntaxSet(syntax4DisableDatabase);
        printSyntaxSet(syntax4DisableInstance);
        printSyntaxSet(syntax4DisableService);
        printSyntaxSet(syntax4DisableListener);
        printSyntaxSet(syntax4DisableDiskGroup);
        printSyntaxSet(syntax4DisableASM);
        printSyntaxSet(syntax4DisableNodeapps);
        printSyntaxSet(syntax4DisableVIP);
        printSyntaxSet(syntax4DisableSCAN);
        printSyntaxSet(syntax4DisableSCANListener);
        printSyntaxSet(syntax4DisableOC4J);
        printSyntaxSet(syntax4DisableGHS);
        printSyntaxSet(syntax4DisableGHC);
        printSyntaxSet(syntax4DisableFileSystem);
        printSyntaxSet(syntax4DisableGNS);
        printSyntaxSet(syntax4DisableCVU);
        printSyntaxSet(syntax4DisableMgmtDatabase);
        printSyntaxSet(syntax4DisableMgmtListener);
        printSyntaxSet(syntax4DisableEXPORTFS);
        printSyntaxSet(syntax4DisableHAVIP);
        printSyntaxSet(syntax4DisableVM);
        printSyntaxSet(syntax4DisableMOUNTFS);

        printSyntaxSet(syntax4StartDatabase);
        printSyntaxSet(syntax4StartInstance);
        printSyntaxSet(syntax4StartService);
        printSyntaxSet(syntax4StartNodeapps);
        printSyntaxSet(syntax4StartVIP);
        printSyntaxSet(syntax4StartListener);
        printSyntaxSet(syntax4StartASM);
        printSyntaxSet(syntax4StartDiskGroup);
        printSyntaxSet(syntax4StartSCAN);
        printSyntaxSet(syntax4StartSCANListener);
        printSyntaxSet(syntax4StartOC4J);
        printSyntaxSet(syntax4StartGHS);
        printSyntaxSet(syntax4StartGHC);
        printSyntaxSet(syntax4StartFileSystem);
        printSyntaxSet(syntax4StartGNS);
        printSyntaxSet(syntax4StartCVU);
        printSyntaxSet(syntax4StartMgmtDatabase);
        printSyntaxSet(syntax4StartMgmtListener);
        printSyntaxSet(syntax4StartEXPORTFS);
        printSyntaxSet(syntax4StartHAVIP);
        printSyntaxSet(syntax4StartVM);
        printSyntaxSet(syntax4StartMOUNTFS);

        printSyntaxSet(syntax4StopDatabase);
        printSyntaxSet(syntax4StopInstance);
        printSyntaxSet(syntax4StopService);
        printSyntaxSet(syntax4StopNodeapps);
        printSyntaxSet(syntax4StopVIP);
        printSyntaxSet(syntax4StopListener);
        printSyntaxSet(syntax4StopDiskGroup);
        printSyntaxSet(syntax4StopASM);
        printSyntaxSet(syntax4StopSCAN);
        printSyntaxSet(syntax4StopSCANListener);
        printSyntaxSet(syntax4StopOC4J);
        printSyntaxSet(syntax4StopGHS);
        printSyntaxSet(syntax4StopGHC);
        printSyntaxSet(syntax4StopFileSystem);
        printSyntaxSet(syntax4StopGNS);
        printSyntaxSet(syntax4StopCVU);
        printSyntaxSet(syntax4StopMgmtDatabase);
        printSyntaxSet(syntax4StopMgmtListener);
        printSyntaxSet(syntax4StopEXPORTFS);
        printSyntaxSet(syntax4StopHAVIP);
        printSyntaxSet(syntax4StopVM);
        printSyntaxSet(syntax4StopMOUNTFS);

        printSyntaxSet(syntax4StatusDatabase);
        printSyntaxSet(syntax4StatusInstance);
        printSyntaxSet(syntax4StatusService);
        printSyntaxSet(syntax4StatusNodeapps);
        printSyntaxSet(syntax4StatusVIP);
        printSyntaxSet(syntax4StatusListener);
        printSyntaxSet(syntax4StatusASM);
        printSyntaxSet(syntax4StatusDiskGroup);
        printSyntaxSet(syntax4StatusSCAN);
        printSyntaxSet(syntax4StatusSCANListener);
        printSyntaxSet(syntax4StatusSrvpool);
        printSyntaxSet(syntax4StatusOC4J);
        printSyntaxSet(syntax4StatusGHS);
        printSyntaxSet(syntax4StatusGHC);
        printSyntaxSet(syntax4StatusFileSystem);
        printSyntaxSet(syntax4StatusGNS);
        printSyntaxSet(syntax4StatusCVU);
        printSyntaxSet(syntax4StatusMgmtDatabase);
        printSyntaxSet(syntax4StatusMgmtListener);
        printSyntaxSet(syntax4StatusEXPORTFS);
        printSyntaxSet(syntax4StatusHAVIP);
        printSyntaxSet(syntax4StatusVM);
        printSyntaxSet(syntax4StatusMOUNTFS);

        // The relocate group covers only the objects listed here. Objects without a relocate
        // syntax array are left out and print nothing for this verb.
        printSyntaxSet(syntax4RelocateService);
        printSyntaxSet(syntax4RelocateServer);
        printSyntaxSet(syntax4RelocateSCAN);
        printSyntaxSet(syntax4RelocateSCANListener);
        printSyntaxSet(syntax4RelocateOC4J);
        printSyntaxSet(syntax4RelocateGHS);
        printSyntaxSet(syntax4RelocateGHC);
        printSyntaxSet(syntax4RelocateGNS);
        printSyntaxSet(syntax4RelocateCVU);
        printSyntaxSet(syntax4RelocateMgmtDatabase);
        printSyntaxSet(syntax4RelocateASM);
        printSyntaxSet(syntax4RelocateHAVIP);
        printSyntaxSet(syntax4RelocateVM);
        
        // These three database-only verbs are printed back to back with no per-object group.
        printSyntaxSet(syntax4ConvertDatabase);
        printSyntaxSet(syntax4OmotionDatabase);
        printSyntaxSet(syntax4DowngradeDatabase);

        // The setenv, getenv and unsetenv groups list the same seven objects in the same order.
        // Keeping them aligned keeps the environment commands next to each other in the output.
        printSyntaxSet(syntax4SetenvDatabase);
        printSyntaxSet(syntax4SetenvNodeapps);
        printSyntaxSet(syntax4SetenvVIP);
        printSyntaxSet(syntax4SetenvListener);
        printSyntaxSet(syntax4SetenvASM);
        printSyntaxSet(syntax4SetenvMgmtDatabase);
        printSyntaxSet(syntax4SetenvMgmtListener);

        printSyntaxSet(syntax4GetenvDatabase);
        printSyntaxSet(syntax4GetenvNodeapps);
        printSyntaxSet(syntax4GetenvVIP);
        printSyntaxSet(syntax4GetenvListener);
        printSyntaxSet(syntax4GetenvASM);
        printSyntaxSet(syntax4GetenvMgmtDatabase);
        printSyntaxSet(syntax4GetenvMgmtListener);

        printSyntaxSet(syntax4UnsetenvDatabase);
        printSyntaxSet(syntax4UnsetenvNodeapps);
        printSyntaxSet(syntax4UnsetenvVIP);
        printSyntaxSet(syntax4UnsetenvListener);
        printSyntaxSet(syntax4UnsetenvASM);
        printSyntaxSet(syntax4UnsetenvMgmtDatabase);
        printSyntaxSet(syntax4UnsetenvMgmtListener);
      
        // The update group ends the listing. Its last entry uses the name MgmtDB instead of
        // MgmtDatabase.
        printSyntaxSet(syntax4UpdateDatabase);
        printSyntaxSet(syntax4UpdateInstance);
        printSyntaxSet(syntax4UpdateMgmtDB);

    }
    
    private static Output m_output = null;
    /**
     * Creates one Output on the first call and reuses it on later calls, so the message arrays in
     * the field initializers are built only once per process, not on every syntax request. The
     * check and the assignment are not synchronized.
     */
    static void srvctl_syntaxSI() {
    	if (m_output == null) m_output = new Output();
    	m_output.print_srvctl_syntaxSI();
    }

}
