/*
 * Implements the setenv command for each target kind. Each executeX method looks up its software
 * module through a factory, parses the name/value arguments from the command line, and hands them
 * to setEnv. setEnv merges them into the module's existing environment and writes it back. Module
 * exceptions are rewrapped as FrameworkException carrying only their message text. Node apps
 * collect per-component errors and report them together, while instance and service print a
 * message and change nothing.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.IOServer;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class SetenvAction extends Action {

   public SetenvAction(int noun, CommandLineParser cmdline,MessageBundle msgBndl) {
      super(noun, cmdline, msgBndl);
   }

	@Override
	public void executeSIHADatabase() throws FrameworkException {
		executeDatabase() ;		
	} 
	
	@Override
	public void executeMgmtDatabase() throws FrameworkException {
		 executeDatabase(true);
	}
   
   @Override
   public void executeDatabase() throws FrameworkException {
	   executeDatabase(false);
   }
     

	/**
	 * For the management database the -d option is never read, so dbUniqueName stays null and
	 * getMgmtDatabase is used instead. When exceptions are rewrapped the cause is dropped and only
	 * its text reaches the caller.
	 */
	public void executeDatabase(boolean isMgmtDB) throws FrameworkException {
        String dbUniqueName = null;
        if(!isMgmtDB) {
           dbUniqueName = m_cmdline.getOptionVal('d');
        } 
      try { 
         DatabaseFactory df = DatabaseFactory.getInstance();
   		 SoftwareModule db;
   		 if(isMgmtDB) {
   			 db = df.getMgmtDatabase();
   		 } else {
   			 db = df.getDatabase(dbUniqueName);
   		 }
         // Parsing must come before setEnv, which takes its pairs from m_names and m_values rather
         // than from a return value.
         String[] nameValArray = getNameValueArray();
         parseNameValues(nameValArray);
         setEnv(db, m_names, m_values);
    
      }
      catch(SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException nee) {
         throw new FrameworkException(nee.getMessage());
      }
	}

   @Override
   public void executeInstance() throws FrameworkException {
      // No environment is changed for instances: the 2208 message is printed with the command text
      // and the method returns normally.
      Output.msg(m_msgBndl.getMessage("2208", false, new Object[]{"srvctl setenv instance"}));
   
   }

   @Override
   public void executeService() throws FrameworkException {
      Output.msg(m_msgBndl.getMessage("2208", false, new Object[]{"srvctl setenv service"}));
   }
	
   @Override
	public void executeSIHAASM() throws FrameworkException {    
		this.executeASM(); 
		
	}

   @Override
   public void executeASM() throws FrameworkException {
      try {
         Trace.out("srvctl setenv asm");
         ASMFactory asmfact = ASMFactory.getInstance();
         ASM asm = asmfact.getASM();
         String[] nameValArray = getNameValueArray();
         parseNameValues(nameValArray);
         setEnv(asm, m_names, m_values);
      }
      catch(SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException nee) {
         throw new FrameworkException(nee.getMessage());
      }
   }

	@Override
	public void executeIOServer() throws FrameworkException {
      try {
         Trace.out("srvctl setenv ioserver");
         ASMFactory asmfact = ASMFactory.getInstance();
         IOServer ioserver = asmfact.getIOServer();
         String[] nameValArray = getNameValueArray();
         parseNameValues(nameValArray);
         setEnv(ioserver, m_names, m_values);
      }
      catch(SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException nee) {
         throw new FrameworkException(nee.getMessage());
      }
   }

   @Override
   public void executeNodeApps() throws FrameworkException {
      //Get the parameters
      String[] nameValArray = getNameValueArray();
      StringBuffer errMsg = new StringBuffer();
      String lineSep = Constants.LINE_SEPARATOR;
      boolean viponly = m_cmdline.isOptionSet(OptEnum.VIPONLY);
      boolean gsdonly = m_cmdline.isOptionSet(OptEnum.GSDONLY);
      boolean onsonly = m_cmdline.isOptionSet(OptEnum.ONSONLY);
      // With no selector flag every component is updated: the VIPs on the default network, that
      // network, and ONS. With only gsdonly set, neither block below runs and the call succeeds
      // with nothing changed.
      boolean allFlags = !viponly && !gsdonly && !onsonly;
      boolean verboseMode = m_cmdline.isOptionSet('v');

      // Rejects incompatible selectors: gsdonly combined with viponly or onsonly, or viponly
      // combined with onsonly. For example, -viponly -onsonly fails with message 2001 before any
      // name/value parsing.
      if( (viponly || onsonly) && gsdonly ||
                viponly && onsonly ) {
            String msg = m_msgBndl.getMessage("2001", true);
            throw new FrameworkException(msg);
      } 

      parseNameValues(nameValArray);

      // Each component's failure is appended to errMsg and the next component is still tried, so a
      // VIP error does not stop ONS from being updated. A FrameworkException thrown by setEnv is
      // not caught here and aborts the command at once, and any errors collected so far are not
      // reported.
      try {
         //Now try to setenv all nodeapps. Save errors in the buffer to report later
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         String[] envString = null;
         String[] nameArray = null;
         if(viponly || allFlags ) {
            try {
               List<VIP> vipList = naf.getVIPs(naf.getDefaultNetworkNumber());
               // An empty VIP list is recorded as an error, but the network step still runs.
               if (vipList.size() == 0) {
                  errMsg.append(m_msgBndl.getMessage("2439",true) + lineSep);
               }
               for (VIP vip : vipList) {
                  setEnv(vip, m_names, m_values);
               }
            }
            catch(VIPException e ) {
               errMsg.append(e.getMessage() + lineSep);
            }
            try {
               Network netwk = naf.getNetwork(naf.getDefaultNetworkNumber());
               setEnv(netwk, m_names, m_values);
            }
            catch(NetworkException ne ) {
               errMsg.append(ne.getMessage() + lineSep);
            }
            catch(NotExistsException ne ) {
               errMsg.append(ne.getMessage() + lineSep);
            }
         }
        
         if(onsonly || allFlags ) {
            try {
               ONS ons = naf.getONS();
               setEnv(ons, m_names, m_values);
            }
            catch(NotExistsException nee) {
               // A missing ONS is reported with message 2331 instead of the exception text.
               errMsg.append(m_msgBndl.getMessage("2331",true) + lineSep);
            }
            catch(ONSException e ) {           
               errMsg.append(e.getMessage() + lineSep);
            }
         }
      } //end of try block
      catch(SoftwareModuleException e) {
         // Reached by a SoftwareModuleException that no inner handler took, for example one from
         // the factory lookup, and the components not yet reached are skipped.
         errMsg.append(e.getMessage() + lineSep);
      }
      
      //Now report the errors
      if(errMsg.length() != 0) {
         // All collected messages go out in one exception, one per line. The verbose success
         // message is therefore printed only when every selected component succeeded.
         throw new FrameworkException(errMsg.toString());
      }
      if (verboseMode) {
         Output.msg(m_msgBndl.getMessage("2433",false));
      }

   }

   @Override
   public void executeVIP() throws FrameworkException {
      String vipName = m_cmdline.getOptionVal('i');
      boolean verboseMode = m_cmdline.isOptionSet('v');
      String[] nameValArray = getNameValueArray();
      parseNameValues(nameValArray);

      try {
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         String[] envString = null;
         String[] nameArray = null;
         VIP vip = naf.getVIP(vipName);
         setEnv(vip, m_names, m_values);
      }
      catch(NotExistsException e) {
         // A VIP name that does not resolve gets message 2439, the same text used for an empty VIP
         // list in executeNodeApps.
         throw new FrameworkException(m_msgBndl.getMessage("2439",true)); 
      }
      catch(SoftwareModuleException e) {
         throw new FrameworkException(e.getMessage());
      }
      if (verboseMode) {
         Output.msg(m_msgBndl.getMessage("2434",false));
      }
   }

   @Override
	public void executeSIHAListener() throws FrameworkException {
	   String lsnrName = m_cmdline.getOptionVal('l');
	   this.executeLSNR(lsnrName) ;
	}
	
   @Override	
   public void executeListener() throws  FrameworkException {
	   String lsnrName = m_cmdline.getOptionVal('l');
	   this.executeLSNR(lsnrName) ;
   }
   
   @Override	
   public void executeMgmtListener() throws  FrameworkException {
	   // The management listener name is fixed, so no -l option is read here.
	   String lsnrName =  ResourceLiterals.MGMTLSNR.toString() ;
	   executeLSNR(lsnrName);
   }
   

	/**
	 * A null name selects every listener returned by getListeners. Otherwise a one-element list
	 * holding the named listener is built, so both cases share the loop below.
	 */
	private void executeLSNR(String lsnrName) throws  FrameworkException {
      try {
         Trace.out("srvctl setenv listener");
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         List<Listener> lsnrList;
         if(lsnrName == null) {
            Trace.out("Get listeners");
            lsnrList = naf.getListeners();
         }
         else {
            Trace.out("Get listener: "+lsnrName);
            lsnrList = new ArrayList<Listener>(1);
            lsnrList.add(naf.getListener(lsnrName));
         }

         for(Listener lsnr : lsnrList) {
            // Parsing is repeated on every iteration, before that listener's setEnv.
            String[] nameValArray = getNameValueArray();
            parseNameValues(nameValArray);
            setEnv(lsnr, m_names, m_values);
            Trace.out("end: srvctl setenv listener "+lsnr.getUserAssignedName());
         }
      }
      catch (ListenerException le){
			    // When the given name is a SCAN listener, the failure is replaced by message 3162
			    // naming it, with the original exception kept as cause.
			    if (isScanListener(lsnrName)) {
				 	Trace.out("Got ListenerException and specified listener is scan listener");
			 		throw new FrameworkException(m_msgBndl.getMessage("3162", true, new Object[]{lsnrName}) , le);
				} else {
					throw new FrameworkException(le.getMessage());
				}	
      }
      catch(SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException nee) {
         throw new FrameworkException(nee.getMessage());
      }
	}
	
	 
	@Override
	public void executeCHA() throws FrameworkException {
	    try {
	         Trace.out("In setenv action executeCHA");
	         CHAFactory chafact = CHAFactory.getInstance();
	         CHA cha = chafact.getCHA();
	         String[] nameValArray = getNameValueArray();
	         parseNameValues(nameValArray);
	         setEnv(cha, m_names, m_values);
	         Trace.out("End: setenv CHA");
	      }
	      catch(SoftwareModuleException sme) {
	         throw new FrameworkException(sme.getMessage());
	      }
	      catch(NotExistsException nee) {
	         throw new FrameworkException(nee.getMessage());
	      }
	   }

   /**
    * Merges the given pairs into the module's current environment. Entry i maps envKeys[i] to
    * envValues[i], overwriting any existing value for that key and leaving other keys untouched,
    * and a key repeated in envKeys ends with its last value. envValues must be at least as long as
    * envKeys. For example, current {A=1,B=2} with keys [B,C] and values [3,4] is written back as
    * {A=1,B=3,C=4}.
    */
   protected void setEnv(SoftwareModule sm, String[] envKeys, 
                        String[] envValues) throws FrameworkException {
      try {
         Map<String, String> envMap = sm.getEnv();
         // A module with no environment yet starts from an empty map.
         if(envMap == null) {
            envMap = new HashMap<String, String>();
         }
         // When either array is null, nothing is written back and the module's environment stays
         // as it was.
         if(envKeys == null || envValues  == null){
            return;
         }
         for( int i = 0; i < envKeys.length; i++) {
            envMap.put(envKeys[i],envValues[i]);
         }
         sm.setEnv(envMap);
      }
      catch(SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }
   }
}
