/*
 * Prints the environment variables of cluster software modules for srvctl getenv: databases, the
 * management database, ASM, IOServer, CHA, node VIPs, ONS and listeners. Each execute method gets
 * its module from the matching factory. If a names option is set, it builds an array of requested
 * names through list2Vector. It then hands the module and that array to printEnv. A null array
 * makes printEnv print every variable; otherwise it prints only the requested ones and fails if
 * any is missing. Module exceptions are rethrown as FrameworkException, usually with only their
 * message kept, except executeNodeApps, which gathers its errors and throws them together at the
 * end.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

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
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The class through which all the getenv operations on different subcommands
 * are performed.
 * 
 */
public class GetenvAction extends Action {
    /**
     * Constructor with input noun
     */
    public GetenvAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
        super(noun, cmdline, msgBndl);
    }

    /**
     * The single-instance HA form takes the same path as a named cluster database.
     */
    public void executeSIHADatabase() throws FrameworkException
    {
        executeDatabase();
    }
    
    /**
     * Passing true makes executeDatabase ignore the DB_D option and use the factory's management
     * database.
     */
    public void executeMgmtDatabase() throws FrameworkException{
        executeDatabase(true);
    }

    /**
     * Get the environment variables of a database
     * 
     * @throws FrameworkException
     */
    public void executeDatabase() throws FrameworkException {
        executeDatabase(false);
    }

    /**
     * When isMgmtDB is true, dbUniqueName stays null and getMgmtDatabase is used instead of
     * getDatabase.
     */
    public void executeDatabase(boolean isMgmtDB) throws FrameworkException {
        Object db;
        String dbUniqueName = null;
        if (!isMgmtDB) {
            dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        }

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            if (isMgmtDB) {
                db = df.getMgmtDatabase();
            } else {
                db = df.getDatabase(dbUniqueName);
            }

            // If envs are not set, all environment variables are printed.
            String[] nameArray = null;

            // The names come from the ENVS option, not the 't' option read by the other nouns. If
            // ENVS is absent, nameArray stays null and every variable is printed.
            if (m_cmdline.isOptionSet(OptEnum.ENVS)) {
                Vector names = new Vector();
                list2Vector(m_cmdline.getOptionVal(OptEnum.ENVS), names);
                nameArray = new String[names.size()];
                names.copyInto(nameArray);
            }

            // db is declared as Object, so it is cast to SoftwareModule before printing.
            printEnv((SoftwareModule) db, nameArray);
            Trace.out("end srvctl getenv database");
        } catch (SoftwareModuleException sme) {
            // Only the message text goes on; the original exception is not attached as a cause.
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    }

    /**
     * Instance and service getenv print message 2208 with the command text instead of any
     * environment.
     */
    public void executeInstance() throws FrameworkException {
        Output.msg(m_msgBndl.getMessage("2208", false, new Object[] { "srvctl getenv instance" }));
    }

    public void executeService() throws FrameworkException {
        Output.msg(m_msgBndl.getMessage("2208", false, new Object[] { "srvctl getenv service" }));
    }

    /**
     * Get env variables of ASM.
     * 
     * @throws FrameworkException
     */
    public void executeSIHAASM() throws FrameworkException {
        executeASM();
    }
    
    /**
     * Follows the same pattern as the database path, but the requested names come from the 't'
     * option.
     */
    public void executeASM() throws FrameworkException {
        try {
            Trace.out("srvctl getenv asm");
            ASMFactory asmfact = ASMFactory.getInstance();
            ASM asm = asmfact.getASM();
            String[] nameArray = null;

            if (m_cmdline.isOptionSet('t')) {
                Vector names = new Vector();
                list2Vector(m_cmdline.getOptionVal('t'),
                               names);
                nameArray = new String[names.size()];
                names.copyInto(nameArray);
            }

            printEnv(asm, nameArray);

            Trace.out("end srvctl getenv asm");
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
   }

    /**
     * Get Environment variables of an IOServer object.
     */
    public void executeIOServer() throws FrameworkException 
    {
       // Uses the same steps as executeASM, with the IOServer taken from the ASM factory.
       try {
          Trace.out("srvctl getenv ioserver");
          ASMFactory asmfact = ASMFactory.getInstance();
          IOServer ioserver = asmfact.getIOServer();
          String[] nameArray = null;
          
          if (m_cmdline.isOptionSet('t')) 
          {
             Vector names = new Vector();
             list2Vector(m_cmdline.getOptionVal('t'),
                            names);
             nameArray = new String[names.size()];
             names.copyInto(nameArray);
          }
          printEnv(ioserver, nameArray);
          
          Trace.out("end srvctl getenv ioserver");
       } 
       catch (SoftwareModuleException sme) 
       {
          throw new FrameworkException(sme.getMessage());
       } 
       catch (NotExistsException nee) 
       {
          throw new FrameworkException(nee.getMessage());
       }
         
    }

    /**
     * Get the environment variable associated with all nodeapps.
     * 
     * @throws FrameworkException
     */
    public void executeNodeApps() throws FrameworkException {
        // Unlike the other nouns, errors for VIPs and ONS are collected so that one failing part
        // does not stop the other from printing.
        boolean showAllEnv;
        NodeAppsFactory naf = null;

        // Each recorded error ends with the platform line separator, so the final exception
        // message holds one error per line.
        StringBuffer errMsg = new StringBuffer();
        String lineSep = Constants.LINE_SEPARATOR;

        try {
            naf = NodeAppsFactory.getInstance();
            String[] envString = null;
            String[] nameArray = null;

            if (m_cmdline.isOptionSet('t')) {
                Vector names = new Vector();
                list2Vector(m_cmdline.getOptionVal('t'), names);
                nameArray = new String[names.size()];
                names.copyInto(nameArray);
            }

            // showAllEnv is true only when none of the 'a', 'g', 's' or 'e' options is set.
            // Setting any of them limits output to the parts whose option is given.
            showAllEnv = !(m_cmdline.isOptionSet('a') || m_cmdline.isOptionSet('g')
                    || m_cmdline.isOptionSet('s') || m_cmdline.isOptionSet('e'));

            // The 'a' option, or no selection at all, prints the VIPs.
            if (showAllEnv || m_cmdline.isOptionSet('a')) {
                try {
                    // An empty list records message 2439, and the loop below then prints nothing.
                    List<VIP> vipList = naf.getVIPs(1);
                    if (vipList.size() == 0) {
                        errMsg.append(m_msgBndl.getMessage("2439", true) + lineSep);
                    } else {
                        // The header is printed once, before the VIPs are printed one by one.
                        Output.msg(m_msgBndl.getMessage("2342", false));
                    }
                    
                    for (VIP vip : vipList) {
                        printEnv(vip, nameArray);
                    }
                    
                } catch (VIPException e) {
                    errMsg.append(e.getMessage() + lineSep);
                }                
            }
            
            if (showAllEnv || m_cmdline.isOptionSet('s')) {
                try {
                    // A missing ONS is recorded as message 2331 rather than the exception's own
                    // text.
                    ONS ons = naf.getONS();
                    Output.msg(m_msgBndl.getMessage("2344", false));
                    printEnv(ons, nameArray);
                } catch (NotExistsException e) {
                    errMsg.append(m_msgBndl.getMessage("2331", true) + lineSep);
                } catch (ONSException e) {
                    errMsg.append(e.getMessage() + lineSep);
                }
            }
        } catch (SoftwareModuleException sme) {
            // Factory failures are recorded like the others. A FrameworkException from printEnv,
            // such as a missing requested variable, is not caught in this method and leaves it at
            // once.
            errMsg.append(sme.getMessage() + lineSep);
        }

        // Example: the VIP lookup throws VIPException and ONS prints fine. The ONS variables still
        // appear, then one exception carries the single VIP error line.
        if (errMsg.length() != 0) {
            throw new FrameworkException(errMsg.toString());
        }
    }

    /**
     * Get the environment variables associated with a VIP.
     * 
     * @throws FrameworkException
     */
    public void executeVIP() throws FrameworkException {
        // The VIP name comes from the 'i' option.
        String vipName = m_cmdline.getOptionVal('i');
        NodeAppsFactory naf = null;

        try {
            naf = NodeAppsFactory.getInstance();

            String[] envString = null;
            String[] nameArray = null;

            if (m_cmdline.isOptionSet('t')) {
                Vector names = new Vector();
                list2Vector(m_cmdline.getOptionVal('t'), names);
                nameArray = new String[names.size()];
                names.copyInto(nameArray);
            }

            // The header is printed before the lookup, so it appears even when the VIP is not
            // found.
            Output.msg(m_msgBndl.getMessage("2342", false));
            VIP vip = naf.getVIP(vipName);
            
            printEnv(vip, nameArray);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            // Any NotExistsException is reported as message 2439, whatever its own text.
            throw new FrameworkException(m_msgBndl.getMessage("2439", true));
        }
    }

    public void executeSIHAListener() throws FrameworkException
    {
        executeSIHAListener(false);
    }
    
    public void executeMgmtListener() throws FrameworkException
    {
        executeSIHAListener(true);
    }
    /**
     * Get environment variables of a listener.
     * 
     * @throws FrameworkException
     */
    public void executeSIHAListener(boolean isMgmtDB) throws FrameworkException {
        // Serves both the management listener and ordinary listeners. An absent 'l' option leaves
        // lsnrName null, which selects every listener.
        NodeAppsFactory naf = null;
        Listener lsnr = null;
        String lsnrName;
        
        List<Listener> lsnrList;
        if (isMgmtDB) {
            // For the management database, the fixed MGMTLSNR literal replaces the 'l' option.
            lsnrName = ResourceLiterals.MGMTLSNR.toString();
        } else {
            lsnrName = m_cmdline.getOptionVal('l');
        }

        getNameValueArray();
        
        try {
                Trace.out("srvctl getenv listener");
                naf = NodeAppsFactory.getInstance();
                
                if (lsnrName == null) {
                    Trace.out("Get listeners");   
                    lsnrList = naf.getListeners();
                } else {
                    Trace.out("Get listener: " + lsnrName);
                    // A single named listener is wrapped in a one-element list, so one loop prints
                    // either case.
                    lsnrList = new ArrayList<Listener>(1);
                    lsnr = naf.getListener(lsnrName);
                    lsnrList.add(lsnr);
                }
                
                // print environment of the listeners.
                for (Listener crslsnr : lsnrList) {
                    String[] envString = null;
                    String[] nameArray = null;

                    // The name array is rebuilt from the same option value for each listener, so
                    // every listener is checked for the same names.
                    if (m_cmdline.isOptionSet('t')) {
                        Vector names = new Vector();
                        list2Vector(m_cmdline.getOptionVal('t'),
                                       names);
                        nameArray = new String[names.size()];
                        names.copyInto(nameArray);
                    }
                    printEnv(crslsnr, nameArray);
                    Trace.out("Set env for listener " + crslsnr.getUserAssignedName());

                }
        } catch (ListenerException le) {
            // A ListenerException for a SCAN listener name becomes message 3162 with the name and
            // keeps the cause. Other cases pass on only the message.
            if (isScanListener(lsnrName)) {
                Trace.out("Got ListenerException and specified listener is scan listener");
                throw new FrameworkException(m_msgBndl.getMessage("3162", true,
                                                               new Object[] { lsnrName }),
                                             le);
            } else {
                throw new FrameworkException(le.getMessage());
            }

        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } 
    }

    /**
     * The plain listener command is the non-management listener path.
     */
    public void executeListener() throws FrameworkException {
        executeSIHAListener();
    }

    /**
     * Get the environment variable associated with CHA
     * 
     * @throws FrameworkException
     */
    public void executeCHA() throws FrameworkException {
        // Follows the ASM pattern: fetch CHA, read the 't' names, print.
        try {
            Trace.out("In getenv action executeCHA");
            CHAFactory chafact = CHAFactory.getInstance();
            CHA cha = chafact.getCHA();
            String[] nameArray = null;

            if (m_cmdline.isOptionSet('t')) {
                Vector names = new Vector();
                list2Vector(m_cmdline.getOptionVal('t'), names);
                nameArray = new String[names.size()];
                names.copyInto(nameArray);
            }

            printEnv(cha, nameArray);
            Trace.out("End: getenv CHA");
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    }

    /**
     * A null envKeys means print everything through the one-argument overload. Otherwise the
     * module name is printed as a header, then each requested name found in getEnv. Missing names
     * are gathered in request order. After all found values are printed, message 1128 is thrown
     * listing the missing names joined by commas. Example: request {A, B, C} with only B defined
     * prints B, then throws with "A,C".
     */
    private void printEnv(SoftwareModule sm, String[] envKeys) throws FrameworkException {
        try {
            if (envKeys == null) {
                printEnv(sm);
            } else {
                Map<String, String> envMap = sm.getEnv();
                StringBuffer invalidEnv = null;
                Output.msg(sm.getUserAssignedName() + ":");
                String[] envValues = new String[envKeys.length];

                // print out the requested environment values
                for (int i = 0; i < envKeys.length; i++) {

                    String envValue = envMap.get(envKeys[i]);
                    if (envValue != null) {
                        Output.msg(envKeys[i], envValue);
                    } else {
                        if (invalidEnv == null) {
                            // The first missing name starts the list without a leading comma;
                            // later ones are appended after a comma.
                            invalidEnv = new StringBuffer(envKeys[i]);
                        } else {
                            invalidEnv.append("," + envKeys[i]);
                        }

                    }
                }

                // throw an exception if any requested variable is missing
                if (invalidEnv != null) {
                    // This message comes from m_msgBndl_Prkf, a different bundle from the
                    // m_msgBndl used elsewhere in this class.
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1128", true, new Object[] { invalidEnv.toString() }));
                }
            }
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /**
     * Print all environment variables in a hash map
     * 
     * @param sm the software module
     * @throws FrameworkException
     */
    private void printEnv(SoftwareModule sm) throws FrameworkException {
        // A null module prints nothing at all, not even a header.
        int i;

        try {
            if (sm == null) return;
            Output.msg(sm.getUserAssignedName() + ":");
            Map<String, String> envMap = sm.getEnv();
            if (envMap != null) {
                // Keys and values are paired by advancing two iterators together, one over keySet
                // and one over values. This depends on the map returning both in the same order.
                Iterator<String> envIter = envMap.values().iterator();
                Iterator<String> envKeysIter = envMap.keySet().iterator();
                for (i = 0; envKeysIter.hasNext(); i++) {
                    String envKey = envKeysIter.next();
                    String envValue = envIter.next();
                    // Entries with a null key or a null value are skipped without any message.
                    if (envKey != null && envValue != null) {
                        Output.msg(envKey, envValue);
                    }
                }
            }
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }
    
   
}
