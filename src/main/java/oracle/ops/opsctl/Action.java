package oracle.ops.opsctl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.HAService;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.impl.whatif.WhatIfResourceActionImpl;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfAction;
import oracle.cluster.whatif.WhatIfActionPlan;
import oracle.cluster.whatif.WhatIfResourceAction;
import oracle.cluster.whatif.WhatIfResourceAction.ResourceFinalState;
import oracle.cluster.whatif.WhatIfResourceAction.ResourceType;
import oracle.cluster.whatif.WhatIfResult;
import oracle.cluster.whatif.WhatIfServerRelocateAction;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ActionAdapter;
import oracle.ops.mgmt.has.ClusterLock;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * An abstract base class that all other actions derive from
 *
 *
 */
public abstract class Action extends ActionAdapter implements Constants{
   static final String lineSep = LINE_SEPARATOR;

   protected CommandLineParser m_cmdline;
   protected MessageBundle m_msgBndl;
   protected CompositeOperationException m_compExcep = null;
   protected ClusterLock m_clusterLock;
   protected CSSMode m_cssmode = CSSMode.cssNULL;
   protected ASMMode m_asmmode = ASMMode.NONE;

   protected String[] m_names;
   protected String[] m_values;
   private int m_noun;
   protected int m_stageIndex = -1;
   protected Vector m_nodesMapping = null;

   protected static MessageBundle m_msgBndl_Prkf;
   
   protected static MessageBundle m_msgBndl_Prkz;

   static {
     m_msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
     m_msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
     m_msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
     m_msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
   }


   public Action(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
     m_noun = noun;
     m_cmdline = cmdline;
     m_msgBndl = msgBndl;
   }


   public void executeSIHADatabase() throws FrameworkException {}

   public void executeDatabase() throws FrameworkException {}

   public void executeInstance() throws FrameworkException {}

   public void executeService() throws FrameworkException {}

   public void executeSIHAService() throws FrameworkException {}

   public void executeNodeApps() throws FrameworkException {}

   public void executeVIP() throws FrameworkException {}

   public void executeNetwork() throws FrameworkException {}

   public void executeASM() throws FrameworkException {}

   public void executeIOServer() throws FrameworkException {}

   public void executeSIHAASM() throws FrameworkException {}

   public void executeSIHAListener()
      throws FrameworkException, CommandLineException {}

   public void executeListener()
      throws FrameworkException, CommandLineException {}

   public void executeSCAN() throws FrameworkException {}

   public void executeSCANListener() throws FrameworkException {}

   public void executeOC4J() throws FrameworkException {}

   public void executeGHS() throws FrameworkException {}

   public void executeGHC() throws FrameworkException {}
   
   public void executeHAVIP() throws FrameworkException {}
   
   public void executeExportFileSystem() throws FrameworkException {} 
   
   public void executeCVU() throws FrameworkException {}

   public void executeSrvpool() throws FrameworkException {}

   public void executeServer() throws FrameworkException {}

   public void executeHome() throws FrameworkException {}

   public void executeFileSystem() throws FrameworkException {}

   public void executeVolume() throws FrameworkException {}

   public void executeDiskGroup() throws FrameworkException {}

   public void executeSIHAONS() throws FrameworkException {}

   public void executeGNS() throws FrameworkException {}

   public void executeSIHAHome() throws FrameworkException {}

   public void executeModel() throws FrameworkException {}
   
   public void executeMgmtDatabase() throws FrameworkException {}
   
   public void executeCHA() throws FrameworkException {}
   
   public void executeHOST() throws FrameworkException {}
   
   public void executeVM() throws FrameworkException {}
   
   public void executeOVMM() throws FrameworkException {}
         
   public void executeMgmtListener() throws FrameworkException, CommandLineException{}
   
   public void executeMOUNTFS() throws FrameworkException {}

   public void executeSIHA() throws FrameworkException, CommandLineException {

      // Nouns are dispatched by number. Any noun that has no case here is a programming error and
      // throws an unchecked exception.
      switch (m_noun) {
         case NOUN_DATABASE:
            executeSIHADatabase();
            break;
         case NOUN_SERVICE:
            executeSIHAService();
            break;
         case NOUN_ASM:
            executeSIHAASM();
            break;
         case NOUN_LISTENER:
            executeSIHAListener();
            break;
         case NOUN_HOME:
            executeSIHAHome();
            break;
         case NOUN_DISKGROUP:
            executeDiskGroup();
            break;
         case NOUN_SIHAONS:
            executeSIHAONS();
            break;
         case NOUN_MODEL:
            executeModel();
            break;
         default:
            throw new RuntimeException("unknown noun " + m_noun);
      }
   }



   /**
    * Each noun calls its own hook. The hooks do nothing unless a subclass overrides them.
    */
   public void execute() throws FrameworkException, CommandLineException {

      switch (m_noun) {
         case NOUN_DATABASE:
            executeDatabase();
            break;
         case NOUN_INSTANCE:
            executeInstance();
            break;
         case NOUN_SERVICE:
            executeService();
            break;
         case NOUN_NODEAPPS:
            executeNodeApps();
            break;
         case NOUN_ASM:
            executeASM();
            break;
         case NOUN_LISTENER:
            executeListener();
            break;
         case NOUN_SCAN:
            executeSCAN();
            break;
         case NOUN_SCAN_LISTENER:
            executeSCANListener();
            break;
         case NOUN_SRVPOOL:
            executeSrvpool();
            break;
         case NOUN_VIP:
            executeVIP();
            break;
         case NOUN_OC4J:
            executeOC4J();
            break;
         case NOUN_HOME:
            executeHome();
            break;
         case NOUN_FILESYSTEM:
            executeFileSystem();
            break;
         case NOUN_DISKGROUP:
            executeDiskGroup();
            break;
         case NOUN_GNS:
            executeGNS();
            break;
         case NOUN_SERVER:
            executeServer();
            break;
         case NOUN_NETWORK:
            executeNetwork();
            break;
         case NOUN_CVU:
            executeCVU();
            break;
         case NOUN_MODEL:
            executeModel();
            break;
         case NOUN_VOLUME:
            executeVolume();
            break;
         case NOUN_GHS:
            executeGHS();
            break;
         case NOUN_GHC: 
            executeGHC();
            break;
         case NOUN_IOSERVER: 
            executeIOServer();
            break;
         case NOUN_HAVIP:
            executeHAVIP();
            break;
         case NOUN_EXPORTFS:
            executeExportFileSystem();
            break;
         case NOUN_MGMTDB:
            executeMgmtDatabase();
            break;
         case NOUN_MGMTLSNR:
            executeMgmtListener();
            break;   
         case NOUN_CHA:
            executeCHA();
            break;
         case NOUN_HOST:
            executeHOST();
            break;
         case NOUN_MOUNTFS:
            executeMOUNTFS();
            break;
         case NOUN_VM:
            executeVM();
            break;
         case NOUN_OVMM:
            executeOVMM();
            break;
         default:
            throw new RuntimeException("unknown noun " + m_noun);
      }
   } // execute()

   /**
    * Given a list, converts it to a vector
    *
    * @param listStr list to be converted to a vector
    * @param targetVector vector into which the list is copied
    */
   protected void list2Vector(String listStr, Vector targetVector) {

      if (listStr == null)
         return;

      StringTokenizer st = new StringTokenizer(listStr, ",");

      while (st.hasMoreTokens())
         targetVector.addElement(st.nextToken());

   }

   /**
    * Retrieves an option value from a command line parser and splits into
    * different values wherever it finds a ','.
    *
    * @param opt option to be retrieved.
    * @return String array containing different values found in between comma.
    */
   protected String[] splitOption(char opt) {

      if (!m_cmdline.isOptionSet(opt))
	return null;
      // String.split leaves empty middle entries, as in "a,,b", but drops trailing ones. Callers
      // get null when the option is unset.
      return m_cmdline.getOptionVal(opt).split(",");
   }

   protected String[] splitOption(OptEnum opt) {
     if (!m_cmdline.isOptionSet(opt))
       return null;
     return m_cmdline.getOptionVal(opt).split(","); 
   }

   /**
    * Retrieves name value pairs from command line entered as either
    * -t name1=value,name2=value2 or
    * -T name=value
    *
    * @return String array containing each name value pair as an element in the array
    */
   protected String[] getNameValueArray() {

      String[] nameValArray = null;

      // -t is checked before -T. A -T value is not split, so it may contain commas. With neither
      // option set, an empty array is returned, never null.
      if (m_cmdline.isOptionSet('t'))
         nameValArray = (m_cmdline.getOptionVal('t')).split(",");
      else if (m_cmdline.isOptionSet('T')) {
         nameValArray = new String[1];
         nameValArray[0] = m_cmdline.getOptionVal('T');
      } else //Initialize nameValArray with an empty array
         nameValArray = new String[0];

      return nameValArray;
   }

   /**
    * Parses the array of name/value pairs and  fills the string
    * arrays m_names with name, sepearted from its values by '='
    * fills the value strings in the m_values array.
    *
    * @param nameValueArray array of name/value pairs : <name>=<value>
    */
   protected void parseNameValues(String[] nameValueArray)
      throws FrameworkException {

      // m_names and m_values are replaced even when the array is empty. An entry without '='
      // throws 2009 and leaves the fields only partly filled.
      int size = nameValueArray.length;

      m_names = new String[size];
      m_values = new String[size];

      for (int i = 0; i < size; i++) {
         if (nameValueArray[i] == null)
            throw new FrameworkException(
               m_msgBndl.getMessage("2009", true,
               new Object[] {nameValueArray[i]}));
         int equalPos = nameValueArray[i].indexOf('=');
         if (equalPos == -1)
            throw new FrameworkException(
               m_msgBndl.getMessage("2009", true,
               new Object[] {nameValueArray[i]}));

         // The split happens at the first '=', so the value may itself contain '='. For example
         // "a=b=c" gives name "a" and value "b=c".
         m_names[i] = nameValueArray[i].substring(0, equalPos);
         m_values[i] = nameValueArray[i].substring(equalPos + 1);
      }
   }

   /** Gets an array of StartOptions enum objects on for each argument passed in the options String
   *
   * @param options comma-seperated string containing all the start options.
   * @return a StartOptions array.
   *
   */
  protected StartOptions[] getStartOptions(String options)
    throws DatabaseException
  {
    // A null options string gives null, not an empty array. Each entry is trimmed, and an unknown
    // name fails in getEnumMember.
    if (options == null)
      return null;

    String optValues[] = options.split(",");
    StartOptions soArr[] = new StartOptions[optValues.length];

    for (int i = 0 ; i < soArr.length; i++)
    {
      soArr[i] = StartOptions.getEnumMember(optValues[i].trim());

    }

    return soArr;
  }

  protected List<StartOptions> getStartOptionList(String options)
    throws DatabaseException
  {
    if (options == null)
      return null;

    String [] optValues = options.split(",");
    List<StartOptions> solist = new ArrayList<StartOptions>(optValues.length);

    for (int i = 0; i < optValues.length; i ++)
    {
      solist.add(StartOptions.getEnumMember(optValues[i].trim()));
    }

    return solist;
  }

   /** Gets an array of StopOptions enum objects on for each argument passed in the options String
   *
   * @param options comma-seperated string containing all the stop options.
   * @return a StopOptions array.
   *
   */
   protected StopOptions[] getStopOptions(String options)
      throws DatabaseException {
      if (options == null)
         return null;

      String optValues[] = options.split(",");
      StopOptions soArr[] = new StopOptions[optValues.length];

      for (int i = 0 ; i < soArr.length; i++){
         soArr[i] = StopOptions.getEnumMember(optValues[i].trim());

      }

      return soArr;
  }
   protected List<StopOptions> getStopOptionList(String options)
      throws DatabaseException {
      if (options == null)
         return null;

      String optValues[] = options.split(",");
      List<StopOptions> solist = new ArrayList<StopOptions>(optValues.length);

      for (int i = 0 ; i < optValues.length; i++){
         solist.add(StopOptions.getEnumMember(optValues[i].trim()));
      }

      return solist;
   }

        /**
         * Given a node name as string, this method converts it into a node object
         * using the server factory
         *
         * @param node nodename as string to be converted to node object
         * @return converted node object
         * @exception FrameworkException if nodes cannot be retrieved from the cluster
         */
        protected Node getNode(String node) throws FrameworkException {

                try {
                        ServerFactory sf = ServerFactory.getInstance();
                        return sf.getNode(node);
                }
        catch (ServerException se){
           throw new FrameworkException(se.getMessage());
        }
                catch (NodeException ne) {
                        throw new FrameworkException(ne.getMessage());
                }
        }
        /**
         * Given a comma-separated node name string, this method converts them into a list of nodes
         * using the server factory
         *
         * @param nodes nodenames as string to be converted to Node objects
         * @return nodes converted node objects
         * @exception FrameworkException if nodes cannot be retrieved from the cluster
         */
        protected List<Node> getNodeList(String nodes) throws FrameworkException {

                ArrayList<Node> nodeList = new ArrayList<Node>();
                try {
                        ServerFactory sf        = ServerFactory.getInstance();
                        StringTokenizer st      = new StringTokenizer(nodes, ",");
                        int i = 0;
                        while (st.hasMoreTokens()) {
                                String node = st.nextToken();
                                Node sn = sf.getNode(node);
                                // Node names that resolve to null are dropped without notice, so
                                // the list can be shorter than the input. A null nodes string
                                // throws in StringTokenizer.
                                if(sn != null){
                                        nodeList.add(sn);
                                }
                                i++;
                        }
                        return nodeList;

                } catch (ServerException se){
           throw new FrameworkException(se.getMessage());
        }
                catch (NodeException ne) {
                        throw new FrameworkException(ne.getMessage());
                }
        }
        /**
    * Given a list of nodes, this method converts it into a comma delimited node names
     *
     *
     * @param nodeList nodes list to be converted in to node name string
     * @return comma delimited node names converted from nodes of the list,
     * null if the passed list is null
     * @exception FrameworkException if a node name cannot be retrieved
     */
    protected String getNodeListStr(List<Node> nodeList)
            throws FrameworkException
    {
        StringBuffer nodeListBuf = new StringBuffer();
        if (nodeList == null)
            return null;
        boolean firstNode = true;
       try {
          for(Node node : nodeList){
            if (firstNode) {
                firstNode = false;
            } else {
                nodeListBuf.append(",");
            }
            nodeListBuf.append(node.getName());
         }
            } catch (NodeException e){
               throw new FrameworkException(e.getMessage());
           }
        return nodeListBuf.toString();
    }
        /**
         * Retrieves the list of nodes corresponding to the node names passed
         * as an argument
         *
         * If the passed list is null, then all the nodes in the cluster will be retrieved
         * @param nodes a list of nodenames on which operation is to be performed, null
         * if the operation has to be performed on all the cluster nodes.
         *
         * @return a list of nodes found in the cluster corresponding to the nodes parameter.
    *
         * @exception FrameworkException if nodes cannot be retrieved from the cluster
         */         protected List<Node> getListOfNodes(String nodes)
            throws FrameworkException  {

                List<Node> nList = new Vector<Node>();

                // A null node string means all cluster nodes. Each of them is resolved separately,
                // so a node that cannot be resolved fails the whole call.
                if (nodes == null) {
                        try {
                                //get all the nodes from cluster
                                String[] nodearr = Cluster.getNodes();
                                
                                for (int i = 0; i < nodearr.length; i ++) {
                                        Trace.out("Get cluster node: " + nodearr[i]);
                                        nList.add(getNode(nodearr[i]));
                                }
                        }
                        catch (ClusterException ce) {
                                throw new FrameworkException(ce.getMessage());
                        }
                }
                else
                        nList = getNodeList(nodes);

                return nList;
        } // getListOfNodes()


    /**
     * Create a new <code>ServerGroup</code>on the parent <code>ServerGroup</code> provided.
     *
     * @param sgName Name of the <code>ServerGroup</code>to be created
     * @param parentName Name of the parent <code>ServerGroup</code>
     * @param preferredInst List of preferred <code>DatabaseInstance</code> names
     * @param availableInst  List of available <code>DatabaseInstance</code> names
     * @param instances List of <code>DatabaseInstance</code> objects
     * @return the <code>ServerGroup</code> object created
     * @throws FrameworkException
     */
    protected ServerGroup createSG(String sgName, String parentName, String[] preferredInst,
            String [] availableInst, List<DatabaseInstance> instances)
            throws FrameworkException
    {
                                                
        Exception mEx = null;
        ServerGroup res = null;
        try {
               
            // Preferred servers are placed first in allServ, then available ones. The group is
            // created with min 0 and max equal to the combined count, for example 2 preferred plus
            // 1 available gives max 3.
            Server[] prefServ = getServerList(fetchDBInstances(instances, preferredInst));
            
            Server[] availServ = getServerList(fetchDBInstances(instances, availableInst));
            int maxSize = prefServ.length + availServ.length;
            ServerFactory sf = ServerFactory.getInstance();
            List<ServerGroup> parent = new ArrayList<ServerGroup>(1);
            parent.add(sf.getServerGroup(parentName));
            Server[] allServ = new Server[maxSize];
             System.arraycopy(prefServ, 0, allServ, 0, prefServ.length);
            if (availServ.length > 0)
               System.arraycopy(availServ, 0, allServ, prefServ.length, availServ.length);

            res = sf.createServerGroup(sgName, 0, maxSize, 0, null, parent, allServ);
            
        } catch (NotExistsException ex) {
            mEx = ex;
        } catch (AlreadyExistsException ex) {
            mEx = ex;
        } catch (ServerGroupException ex) {
            mEx = ex;
        } catch (ServerException ex) {
            mEx = ex;
        } finally {
            if (mEx != null) {
                Object [] args = {sgName, mEx.getMessage()};
                throw new FrameworkException(m_msgBndl.getMessage("2102", true, args));
            }
        }
        return res;
    }

    
           /**
     * Given a  list of server groups, converts them to a string
     * of comma seperated server group names.
     *
     * @param sglist list of serverGroups to be converted to comma seperated server group names
     * @param userAssign true if the server group name are user assigned, false if the
     * system assigned names are to be used
     *
     * @return comma seperated list of server group names.
      * @exception FrameworkException if the name of a server group is not available
     */
    protected String getServerGrpString(List<ServerGroup> sglist, boolean userAssign)
            throws FrameworkException
    {
        try
        {
            return ServerFactory.getInstance().getServerGrpString(sglist, ",", userAssign);
        }
        catch (ServerException e)
        {
            throw new FrameworkException(e);
        }
    }
    
        /**
         * Given a  list of server group names in string format, converts them to a list of ServerGroup
         * objects.
         *
         * @param sglistStr list of serverGroup names in a String
         *
         * @return list of ServerGroup corresponding to the server groups listed in sglistStr
         * @exception FrameworkException if any of the server groups in the list cannot be retrieved.
         */
        protected List<ServerGroup> getServerGrpList(String sglistStr) throws FrameworkException {

                try {

                        String[] sgValues       = sglistStr.split(",");
                        List<ServerGroup> sglist    = new ArrayList<ServerGroup>(sgValues.length);
                        ServerFactory sf                    = ServerFactory.getInstance();
                        for (String sgName : sgValues) {
                                sglist.add(sf.getServerGroup(sgName.trim()));
                                Trace.out("pool name:"+ sgName.trim() + "::");
                        }

                        return sglist;

                }
                catch (ServerException e) {
            throw new FrameworkException(e.getMessage());
        }
                catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
         }
        }

    /**
     * Given a list of server names in string format, converts them to a list
     * of <code>Server</code> objects.
     *
     * @param svlistStr List of server names in a comma separated string
     *
     * @return List of <code>Server</code>objects
     *
         * @throws FrameworkException if the server object cannot be retrieved
     */
        protected List<Server> getServerList(String svlistStr)
                                throws FrameworkException
        {
                try {
                        String[] svValues       = svlistStr.split(",");
                        List<Server> svlist     = new ArrayList<Server>(svValues.length);
                        ServerFactory sf        = ServerFactory.getInstance();

                        for (String svName : svValues)
                        {
                            svlist.add(sf.getServer(sf.getNode(svName.trim())));
                        }

                        return svlist;

                }
                catch (ServerException e) {
                    throw new FrameworkException(e.getMessage());
            }
                catch (NodeException e) {
                    throw new FrameworkException(e.getMessage());
                }
        }

    /**
     * This maps names to instances using the user-assigned names of the candidates. A null or
     * empty name array gives an empty list. If any name is unknown, all unknown names are
     * collected and reported together in one 2101 error instead of stopping at the first.
     */
    protected List<DatabaseInstance> fetchDBInstances(List<DatabaseInstance> instances,
            String [] instNames) throws FrameworkException
    {
       if (instNames == null || instNames.length == 0)
            return new ArrayList<DatabaseInstance>(0);

        List<DatabaseInstance> result = new ArrayList<DatabaseInstance>(instNames.length);
        // A duplicate user-assigned name keeps the last instance seen, because put overwrites the
        // earlier entry.
        Map<String, DatabaseInstance> iMap = new Hashtable<String, DatabaseInstance>();
        for (DatabaseInstance di : instances)
        {
            iMap.put(di.getUserAssignedName(), di);
        }
        
        StringBuilder sb = null;
        for (String iName : instNames)
        {
            DatabaseInstance di = iMap.get(iName);
            if (di == null)
            {
                if (sb == null)
                    sb = new StringBuilder(iName);
                else
                    sb.append(",").append(iName);
            }
            else
                result.add(di);
        }
        
        if (sb != null)
        {
            throw new FrameworkException(m_msgBndl.getMessage("2101",
                    true, new Object[]{sb.toString()}));
        }
        
        return result;
    }
    
    protected Server[] getServerList(List<DatabaseInstance> instances)
            throws FrameworkException
    {
        List<Server> result = new ArrayList<Server>(instances.size());
        
        Exception ex = null;
        try {
            for (DatabaseInstance di : instances)
            {
                result.add(di.node().server());
            }
        }
        catch (InstanceException e) {
            ex = e;
        }
        catch (NodeException e) {
            ex = e;
        }
        
        if (ex != null)
        {
            throw new FrameworkException(ex);
        }
        
        return result.toArray(new Server[result.size()]);
    }

    /**
     * Given a list of server names in string format, converts them to an array
     * of <code>Server</code> objects.
     *
     * @param svlistStr List of server names in a comma separated string
     *
     * @return Array of <code>Server</code>objects, empty if the passed
     *          string is blank
     *
         * @throws FrameworkException if the server object cannot be retrieved
     */
        protected Server[] getServerArray(String svlistStr, boolean chkMbrship)
                                throws FrameworkException
        {
                // A blank string gives an empty array. A null string throws here. chkMbrship is
                // passed to the node lookup.
                if (svlistStr.trim().length() == 0)
                {
                    return new Server[0];
                }
                
                try {
                        String[] svValues       = svlistStr.split(",");
                        Server[] svArr          = new Server[svValues.length];
                        ServerFactory sf        = ServerFactory.getInstance();
                        
                        int i = 0;
                        for (String svName : svValues)
                        {
                            Server sv = sf.getServer(sf.getNode(svName.trim(), chkMbrship));                            
                            svArr[i] = sv;
                            i++;
                        }

                        return svArr;

                }
                catch (ServerException e) {
                    throw new FrameworkException(e.getMessage());
            }
                catch (NodeException e) {
                    throw new FrameworkException(e.getMessage());
                }
        }
        

    /**
         * Given a  list of disk group names in string format,
     * converts them to a list of DiskGroup
         * objects.
         *
         * @param dglistStr list of disk group names in a String
         *
         * @return list of DiskGroup corresponding to the disk groups listed in dglistStr
         * @throws FrameworkException if any of the disk groups cannot be retrieved.
         */
        protected List<DiskGroup> getDiskGrpList(String dglistStr)
                throws FrameworkException
        {
                try {

                        String[] dgValues       = dglistStr.split(",");
                        List<DiskGroup> dglist  = new ArrayList<DiskGroup>(dgValues.length);
                        ASMFactory af        = ASMFactory.getInstance();

                        for (String dgName : dgValues) {
                           try
                           {
                                dglist.add(af.getDiskGroup(dgName));
                           }
                           catch (NotExistsException e)
                            {
                                Object [] args = {dgName, e.getMessage()};

                                // A missing disk group gives an error only for noun 101 or 124
                                // with verb 7, or for any noun with verb 9. Otherwise it is
                                // skipped silently and the returned list is shorter than the
                                // input.
                                if (m_cmdline.getNoun() == NOUN_DATABASE &&
                                        m_cmdline.getVerb() == VERB_ADD)
                                    throw new FrameworkException(
                                            m_msgBndl.getMessage("3128",
                                            true, args));
                                else  if (m_cmdline.getNoun() == NOUN_GHS &&
                                        m_cmdline.getVerb() == VERB_ADD)
                                    throw new FrameworkException(
                                            m_msgBndl_Prkf.getMessage("1071",
                                            true, args));

                                else if (m_cmdline.getVerb() == VERB_MODIFY)
                                    throw new FrameworkException(
                                            m_msgBndl.getMessage("3129",
                                            true, args));
                            }
                        }
                        return dglist;

                }
                catch (SoftwareModuleException e)
                {
                    throw new FrameworkException(e.getMessage());
                }
        }

        /**
         * Given a  disk group name in string format, converts it to a
     * DiskGroup object.
         *
         * @param dgName the disk group name to be converted
         *
         * @return DiskGroup corresponding to dgName,
         * null if it does not exist and no error applies to the current command
         * @throws FrameworkException if the disk group cannot be retrieved.
         */
        protected DiskGroup getDiskGroup(String dgName)
                throws FrameworkException
        {
                try {
                        ASMFactory af        = ASMFactory.getInstance();
                        DiskGroup dg = null;
                        try
                        {
                            dg = af.getDiskGroup(dgName);
                        }
                        catch (NotExistsException e)
                        {
                            Object [] args = {dgName, e.getMessage()};
                            // A missing disk group gives an error only for nouns 101 and 106 with
                            // verbs 7 and 9. Any other command gets null back, so callers must
                            // check for null.
                            if (m_cmdline.getNoun() == NOUN_DATABASE &&
                              m_cmdline.getVerb() == VERB_ADD)
                                  throw new FrameworkException(
                                          m_msgBndl.getMessage("3128",
                                          true, args));
                            else if (m_cmdline.getNoun() == NOUN_DATABASE &&
                              m_cmdline.getVerb() == VERB_MODIFY)
                                  throw new FrameworkException(
                                          m_msgBndl.getMessage("3129",
                                          true, args));
                            else if (m_cmdline.getNoun() == NOUN_ASM &&
                              m_cmdline.getVerb() == VERB_ADD)
                                  throw new FrameworkException(
                                          m_msgBndl.getMessage("3268",
                                          true, args));
                            else if (m_cmdline.getNoun() == NOUN_ASM &&
                              m_cmdline.getVerb() == VERB_MODIFY)
                                  throw new FrameworkException(
                                          m_msgBndl.getMessage("3269",
                                          true, args));
                        }
                        return dg;

                }
                catch (SoftwareModuleException e)
                {
                    throw new FrameworkException(e.getMessage());
                }
        }

        /**
         * Given a  list of service names in string format, converts them to a list of Service
         * objects.
         *
         * @param slistStr list of service names in a String
         * @param dbname the name of the db that the service belongs to.
         * @param dbType the type of the database the service bleongs to.
         *
         * @return list of Service corresponding to the services listed in slistStr
         * @exception FrameworkException if any of the services in the list cannot be retrieved.
         */
        protected List<Service> getServiceList(String slistStr, String dbname, DatabaseType dbType)
                                throws FrameworkException
        {
           return getServiceList(slistStr, dbname, dbType, null, false, false);
        }
       
        /**
         * Given a list of service names in string format, convert them into a list of Service objects.
         * The service should belong to the server group passed in.
         * 
          * @param slistStr List of service names in a String
         * @param dbname name of the database that the services belong to
         * @param dbType the type of the database the service belong to
         * @param sg the server group that the services belogn to. If sg is null, then this method
         *          should not be filtering out the services that are already configured to
         *          belong to a different server group. It will still include all the services
         *          in the list that was passed in by the user.
         * @param includePQ true if the list should also include PQ services which belong to list of service
         * specified by the user and sg.
         * @param onlyPQ true if the list should only include the PQ services.
         * @return list of Service objects
         * @throws FrameworkException 
         */
        protected List<Service> getServiceList(String slistStr, String dbname, 
                                                DatabaseType dbType, ServerPool sg, 
                                                boolean includePQ, boolean onlyPQ)
                                throws FrameworkException
        {

                try {

                        String[] sValues        = slistStr.split(",");
                        List<Service> slist     = new ArrayList<Service>(sValues.length);
                        DatabaseFactory df      = DatabaseFactory.getInstance();
                        ArrayList<String> svclist = new ArrayList<String>();
                               
                        // For RAC, a missing service is collected in the composite exception and
                        // the loop goes on, so every bad name is reported together in
                        // checkCompositeException at the end.
                        if (dbType == DatabaseType.RAC)
                        {  
                            for (String sName : sValues)
                            {
                                try {
                                    Service serv = df.getCardinalService(dbname, sName);
                                    ServiceType serviceType = serv.getServiceType();
                                    
                                   // A PQ service named directly is only accepted once its primary
                                   // service is gone. If the primary still resolves, 1092 is
                                   // thrown and the whole lookup ends, not just this entry.
                                   if (serviceType == ServiceType.PQ)
                                   {
                                       String pqServName = serv.getUserAssignedName();
                                       Trace.out("pq service name is " + pqServName);
                                       // check whether the primary service still exists
                                        String primaryServName = serv.getMainService();
                                        try
                                        {
                                            df.getService(serv.database().getUserAssignedName(),
                                                            primaryServName);

                                            // primary exists, throw exception
                                            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1092",
                                                    true, new Object []{pqServName, primaryServName}));
                                        }
                                        catch (NotExistsException e)
                                        {
                                            //include pq service in the list of service to operate on
                                           // since its primary has been removed.
                                           Trace.out("Include PQ service in the list: " + pqServName );
                                           Trace.out("Its primary service was already removed:"
                                                   + primaryServName);
                                        }
                                   }                               
                                   if(!onlyPQ){
                                       // When sg is given, a service configured for a different
                                       // server group is not returned. Its name is collected, and
                                       // 1113 is reported after the loop.
                                       if (sg != null && 
                                           (!serv.getServerGroup().getName().equals(sg.getName())))
                                       {   
                                           svclist.add(serv.getUserAssignedName());
                                       }
                                       else
                                       {
                                           slist.add(serv);
                                       }
                                   }
                                   if(includePQ){
                                       try {
                                               // the list should also contain the PQ service of this service.
                                           Service pqserv = df.getPQService(serv);
                                           Trace.out("Add pq service ");
                                           if (sg != null && 
                                               (!pqserv.getServerGroup().getName().equals(sg.getName())))
                                           {
                                               svclist.add(pqserv.getUserAssignedName());
                                           }
                                           else
                                           {
                                               slist.add(pqserv);
                                           }
                                       }
                                       catch (NotExistsException e)
                                       {
                                           //There is no PQ service on this service. No need to bother about this.
                                           Trace.out("No PQ service");
                                       }
                                     }                                                                
                                }
                                catch (NotExistsException noe)
                                {
                                    //Collect the NotExistsException & throw it after the loop
                                    addToCompositeException(false, noe);
                                }
                            }
                            // This rejection only happens on the RAC path. svclist can only be
                            // non-empty when sg is not null, so sg.getUserAssignedName() is
                            // reached only with a server group present.
                            if (svclist.size() > 0)
                            {
                                 throw new FrameworkException(m_msgBndl_Prkf.getMessage("1113",true,
                                         new Object []{sg.getUserAssignedName(),
                                                 svclist,dbname}));
                            }
                        }
                        else if (dbType == DatabaseType.RACOneNode)
                        {
                            for (String sName : sValues)
                            {
                                try {
                                    slist.add(df.getRACOneNodeService(dbname, sName));
                                }
                                catch (NotExistsException noe)
                                {
                                    //Collect the NotExistsException & throw it after the loop
                                    addToCompositeException(false, noe);
                                }
                            }
                        }
                        else
                        {
                            for (String sName : sValues)
                            {
                                try
                                {
                                    slist.add(df.getSingleInstanceService(dbname, sName));
                                }
                                catch (NotExistsException noe)
                                {
                                    //Collect the NotExistsException & throw it after the loop
                                    addToCompositeException(false, noe);
                                }
                            }
                        }
                        
                        // Missing services collected on any path are raised here, after the
                        // services that were found have been gathered.
                        checkCompositeException();

                        return slist;

                }
                catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
        }

        protected List<Service> getAllServiceList(String slistStr, String dbname, 
                                                DatabaseType dbType)
                                throws FrameworkException {
           return getServiceList(slistStr, dbname, dbType, null, true, false);
              
        }
        protected List<Service> getAllServiceList(String slistStr, String dbname, 
                                                DatabaseType dbType, ServerPool sg)
                                throws FrameworkException {
           return getServiceList(slistStr, dbname, dbType, sg, true, false);
              
        }
        
        /**
         * Given a list of service names in string format, this will return a list of 
         * the PQService, if there is one, for each service.
         * 
         * @throws FrameworkException 
         */
        protected List<Service> getPQServiceList(String slistStr, String dbname, 
                                                DatabaseType dbType, ServerPool sg)
                                throws FrameworkException {
           return getServiceList(slistStr, dbname, dbType, sg, true, true);
              
        }        

        protected <T extends ManageableEntity> String listToString(List<T> list, String separator) {

           if (list == null)
              return null;

           StringBuilder sb = new StringBuilder();
           int i = 0;
           for (T elem : list) {
              Trace.out("===== element name = "+ elem.getUserAssignedName());
              // The separator goes only between elements, and an empty list gives "".
              if (i == 0) {

                 i ++;
                 sb.append(elem.getUserAssignedName());
              }
              else
                 sb.append(separator + elem.getUserAssignedName());
           }
           return sb.toString();
        }
        
        /**
         * Given a list of enum objects, returns a string of separated
         * values of the enum.
         *
         * @param elist List of enum objects
         * @param separator separator to be used
         * 
         *
         * @return the concatanated string of enum names
         *
        */
        protected <E extends Enum<E>> String enumListToString(
                List<E> elist, String separator)
        {
            if (elist == null)
                return null;

            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (Enum elem : elist)
            {
              Trace.out("===== element name = "+ elem.name());
              if (i == 0)
              {
                i ++;
                sb.append(elem.toString());
              }
              else
                 sb.append(separator + elem.toString());
           }
           return sb.toString();
        }
        
    boolean isDBCentricDB(Database db) throws FrameworkException
      {
         boolean res = false;
         try
         {
            res = db.isAdminManaged();
         }
         catch (DatabaseException e)
         {
            throw new FrameworkException(e);
         }
         return res;
      }  
              
     void updateService(HAService service, String [] prefInst, String[] availInst,
           boolean disconnect)
           throws FrameworkException
     {
        try {            
            List<DatabaseInstance> instances = service.database().instances();
            List<DatabaseInstance> prefList = fetchDBInstances(instances, prefInst);
            List<DatabaseInstance> availList = fetchDBInstances(instances, availInst);
            
            service.modify(prefList, availList, null, disconnect);
        } 
        catch (ServiceException ex)
        {
           throw new FrameworkException(ex.getMessage());
        } catch (DatabaseException ex)
        {
           throw new FrameworkException(ex.getMessage());
        } catch (CompositeOperationException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
     }
     
     void updateService(HAService service, String[] availNames,
         boolean disconnect)
         throws FrameworkException
     {
       try  {
            // This adds instances from the available list into the preferred list. Names are
            // matched only against the service's current available instances, so a name that is
            // not available fails in fetchDBInstances with message 2101.
            List<DatabaseInstance> prefList = service.getPreferredInstances();
            List<DatabaseInstance> availList = service.getAvailableInstances();
            List<DatabaseInstance> inst2handle = fetchDBInstances(availList, availNames);
            
            List<DatabaseInstance> newPrefList = new ArrayList<DatabaseInstance>();
            newPrefList.addAll(prefList);
            for (DatabaseInstance di : inst2handle)
            {
               if (!newPrefList.contains(di))
               {
                  newPrefList.add(di);
                  // The instance is removed from the available list only when it is newly added to
                  // preferred, so one instance never sits in both lists passed to modify.
                  availList.remove(di);
               }
            }
            service.modify(newPrefList, availList, null, disconnect);
        }
        catch (ServiceException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
        catch (CompositeOperationException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
    }
     
     void updateService(HAService service, String[] prefInsts, String[] availInsts)
         throws FrameworkException
     {
       try {
            List<DatabaseInstance> curPrefInsts = service.getPreferredInstances();
            List<DatabaseInstance> newPrefInsts = new ArrayList<DatabaseInstance>();
            List<DatabaseInstance> curAvailInsts = service.getAvailableInstances();
            List<DatabaseInstance> newAvailInsts = new ArrayList<DatabaseInstance>();
            List<DatabaseInstance> allInstance = service.database().instances();
            List<DatabaseInstance> pref2Handle = fetchDBInstances(allInstance, prefInsts);
            List<DatabaseInstance> avail2Handle = fetchDBInstances(allInstance, availInsts);
            
            StringBuilder sb = new StringBuilder();
            
            // The preferred and available duplicate checks share one StringBuilder. If the
            // preferred check finds anything it throws before the available check, so when the
            // second check runs, sb is still empty.
            if (prefInsts != null)           
            {
               for (DatabaseInstance di : pref2Handle)
               {
                  if (curPrefInsts.contains(di))
                  {
                     if (sb.length() > 0)
                        sb.append(",");
                     sb.append(di.getUserAssignedName());
                  }
               }
               if (sb.length() > 0)
               {
                  throw new FrameworkException(m_msgBndl.getMessage("2173",
                          true, new Object[] {sb.toString(),
                                        service.getUserAssignedName()}));
               }
            }
            
            if (availInsts != null)
            {
               for (DatabaseInstance di : avail2Handle)
               {
                  if (curAvailInsts.contains(di))
                  {
                     if (sb.length() > 0)
                        sb.append(",");
                     sb.append(di.getUserAssignedName());
                  }
               }
               if (sb.length() > 0)
               {
                  throw new FrameworkException(m_msgBndl.getMessage("2174",
                          true, new Object[] {sb.toString(),
                                        service.getUserAssignedName()}));
               }
            }
            
            // These moves only happen once both duplicate checks have passed. A named instance is
            // taken out of the opposite current list, so it never ends up both preferred and
            // available.
            if (prefInsts != null)
            {
               for (DatabaseInstance di : pref2Handle)
               {
                  newPrefInsts.add(di);
                  curAvailInsts.remove(di);
               }
            }
            
            if (availInsts != null)
            {
               for (DatabaseInstance di : avail2Handle)
               {
                  newAvailInsts.add(di);
                  curPrefInsts.remove(di);
               }
            }
            
            // The newly named instances come first in each list, followed by the remaining current
            // ones in their existing order.
            newPrefInsts.addAll(curPrefInsts);
            newAvailInsts.addAll(curAvailInsts);            
            DatabaseFactory df = DatabaseFactory.getInstance();
            // The disconnect flag is read from the service's stored arguments, not passed in, so
            // this variant keeps whatever disconnect setting the service already has.
            boolean disconnect = df.getArgs(service).getDisconnectOpt();
            service.modify(newPrefInsts, newAvailInsts, null, disconnect);
        }
        catch (CompositeOperationException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
        catch (ServiceException ex)
        {
           throw new FrameworkException(ex.getMessage());
        } catch (DatabaseException ex)
        {
           throw new FrameworkException(ex.getMessage());
        } catch (SoftwareModuleException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
    }
     
     void updateService(HAService service, String oldInstName, String newInstName,
         boolean disconnect)
         throws FrameworkException
     {
       try  {
            List<DatabaseInstance> instances = service.database().instances();
            // fetchDBInstances throws on any unknown name, so get(0) always finds an element here.
            DatabaseInstance oldInst = fetchDBInstances(instances,
                    new String[] {oldInstName}).get(0);
            DatabaseInstance newInst = fetchDBInstances(instances,
                    new String[] {newInstName}).get(0);
            
            List<DatabaseInstance> oldPrefInsts = service.getPreferredInstances();
            List<DatabaseInstance> oldAvailInsts = service.getAvailableInstances();
            
            // The new instance must not already belong to the service, and the old one must. This
            // keeps the in-place replacement below from creating a duplicate entry.
            if (oldPrefInsts.contains(newInst) || oldAvailInsts.contains(newInst))
            {
               throw new FrameworkException(m_msgBndl.getMessage("2318",
                       true, new Object[] {newInstName,
                                service.getUserAssignedName()}));
            }
            
            if (!(oldPrefInsts.contains(oldInst) || oldAvailInsts.contains(oldInst)))
            {
               throw new FrameworkException(m_msgBndl.getMessage("3148",
                       true, new Object[] {oldInstName,
                                service.getUserAssignedName()}));
            }
            
            
            // The old instance is replaced at the same index in whichever list holds it, so its
            // position and its preferred or available role are kept.
            int index = oldPrefInsts.indexOf(oldInst);
            if (index >= 0)
            {
               oldPrefInsts.set(index, newInst);
            }
            
            index = oldAvailInsts.indexOf(oldInst);
            if (index >= 0)
            {
               oldAvailInsts.set(index, newInst);
            }
            
            service.modify(oldPrefInsts, oldAvailInsts,null, disconnect);
        }
        catch (CompositeOperationException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
        catch (ServiceException ex)
        {
           throw new FrameworkException(ex.getMessage());
        } catch (DatabaseException ex)
        {
           throw new FrameworkException(ex.getMessage());
        }
    }
     /**
     * Used in instance start/stop
     * from input of instance name, method will produce a list of nodes on which
      * the instance resides, so later on, instance can be started/stopped on the node
         *
         */
        protected List<Node> parseInstanceList(CardinalDatabase db)
                        throws FrameworkException  {

                String instances[];
                Vector instNames = new Vector();

                // list2Vector does nothing for a null value, so an unset -i gives no instances and
                // an empty node list.
                list2Vector(m_cmdline.getOptionVal('i'), instNames);
                Trace.out("got " + instNames.size() + " instances");
            instances = new String[instNames.size()];
            instNames.copyInto(instances);

                try {
                        List<DatabaseInstance> instlist = db.instances();
                        List<Node> nodelist             = new ArrayList<Node>(instances.length);
                        StringBuilder badInsts = null;
                        // Every instance name that does not match is collected, and all of them
                        // are reported in one 3032 error after the loop.
                        for (String instName : instances) {
                   boolean found = false;
                                for (DatabaseInstance dbInst : instlist) {
                                        if (instName.equals(dbInst.getUserAssignedName())) {
                                                nodelist.add(dbInst.node());
                                                found = true;
                                                break;
                                        }
                                }
                        if (!found){
                            if (badInsts == null)
                            {
                                     badInsts = new StringBuilder(instName);
                            }
                            else {
                             badInsts.append("," + instName);
                           }
                          }
                    }
                    if(badInsts != null)
                    {
                        throw new FrameworkException(m_msgBndl.getMessage("3032", false,
                              new Object [] {badInsts.toString()}));

                     }
                        return nodelist;

                }
                catch (DatabaseException e) {
                        throw new FrameworkException (e.getMessage());
                }
                catch (InstanceException e) {
                        throw new FrameworkException (e.getMessage());
                }
        }

     /**
      * Used in instance start/stop
      * Parse command line to retreive -n parameter, representing for what node(s) the
      * action is to be performed, as well as -i parameter, representing for what instance(s)
      * the action is going to be performed.
      *
      * @param db CardinalDatabase object the instance belongs to
         *
         * @return a list of Node objects corresponding to either the -n or to the -i
         * parameter in the command line.
         */
        protected List<Node> parseStartStopInst(CardinalDatabase db)
                                                        throws FrameworkException  {

                List<Node> nodelist;
           nodelist = new ArrayList<Node>(1);


                // The -n option wins over -i. With neither set, an empty list is returned.
                if (m_cmdline.isOptionSet('n')) {
                        String nodeName = m_cmdline.getOptionVal('n');

                        //find a node from cluster matching nodename in command line
                        Node node = getNode(nodeName);
                        nodelist.add(node);
                }
                else if (m_cmdline.isOptionSet('i'))
                        nodelist = parseInstanceList(db);

        return nodelist;
        } // parseStartStopInst()
        
    /**
     * method to get the GNS object
     * @param      : none
     * @return     : GNS
     * @throws     : FrameworkException
     * @scope      : protected
     */
     protected GNS getGNS() throws FrameworkException {
	try {
           GNSFactory gnsFactory = GNSFactory.getInstance();
	   return gnsFactory.getGNS();
        } catch(VIPNotFoundException vipNotFoundException) {
           throw new FrameworkException(vipNotFoundException);
        } catch (NotExistsException e) {
           throw new FrameworkException(e);
       } catch (SoftwareModuleException e) {
           throw new FrameworkException(e);
       }
   }
   
    /**
     * Returns the list of the db instances that are running
     * on the given list of nodes.
     */
   List<DatabaseInstance> getDBInstancesUsingNodes(
           List<Node> nodeList, List<DatabaseInstance>allInsts)
       throws InstanceException
   {
      List<DatabaseInstance> result = new ArrayList<DatabaseInstance>();
      for (DatabaseInstance inst : allInsts)
      {
         // Instances are chosen by whether their node is in nodeList, which relies on Node
         // equality. The result keeps the order of allInsts.
         if (nodeList.contains(inst.node()))
            result.add(inst);
      }
      return result;
   }
   /**
    *Constructs a colon delimited string of interfaces 
    *for a particular network
    *@param     :Network object that holds the network
    *@return    : string representation of the interface list 
    */
   String getInterfaces(Network nw) throws FrameworkException{
   List<NetworkAdapter> ifsList = null;
   // A null network, or one with no adapters, gives an empty string and never null. The ifStr null
   // check in getNetworkAddresses therefore always passes, and a '/' is always added before the
   // interface list.
   if(nw == null)return "";
   try{
       ifsList = nw.networkAdapters();
     }catch(NetworkException ne){
       throw new FrameworkException(ne.getMessage());
     }

     if (ifsList == null  ||  ifsList.size() == 0){
             return "";
     }else{
        StringBuilder ifStr = new StringBuilder();
        Iterator<NetworkAdapter> iter = ifsList.iterator();
        int i=0 ;
        while (iter.hasNext()) {
            NetworkAdapter na = iter.next();
            ifStr.append(na.getAdapterName());
            // Adapter names are joined with ':', with no separator after the last name. For
            // example eth0 and eth1 give "eth0:eth1".
            if(i < ifsList.size()-1){
               ifStr.append(":");
            }
            i++;
        }
       return ifStr.toString();
      }
 }
   
 /**
 * Create a Map of network addresses for the network. There are two type of entries Map
 * The format of the network address is as follows:
 *
 *      <network-number>/<subnet>/<mask>/[<interface>[:<interface>]]
 *
 * @param     :Network object that holds the network
 * @param     :boolean to indicate whether we need network-number
 * @param     :boolean to indicate whether the network-number token is left out
 * @return    :Map for network addressses
 */
Map<IPAddressUtil.IPAddrType, String> getNetworkAddresses(Network network,
boolean hasNetNum, boolean discardNetNumToken)
throws FrameworkException
{

   // A null network gives null. Otherwise the map has an entry only for each address family that
   // has a subnet.
   if ( network == null)
   {
       return null;
   }

   Map<IPAddressUtil.IPAddrType, String> netAddressMap = new HashMap<IPAddressUtil.IPAddrType, String>(2);

   try {
       Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
       Subnet ipv4Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
       Subnet ipv6Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
       //build interface list 
       String ifStr = getInterfaces(network);

       // create netAddress value
       if (ipv4Subnet != null)
       {
           StringBuilder ipv4StrBuilder = new StringBuilder();
           if (hasNetNum && !discardNetNumToken)
           {
              ipv4StrBuilder.append(network.getNumber());  
           }
           if (!discardNetNumToken)
              ipv4StrBuilder.append("/");
           ipv4StrBuilder.append(ipv4Subnet.getName().trim());
           ipv4StrBuilder.append("/");
           ipv4StrBuilder.append(ipv4Subnet.subnetMaskAsStr().trim());
           if (ifStr != null)
           {
               ipv4StrBuilder.append("/");
               ipv4StrBuilder.append(ifStr);
           }

           netAddressMap.put(IPAddressUtil.IPAddrType.IPv4, ipv4StrBuilder.toString());
       }

       if (ipv6Subnet != null)
       {
           StringBuilder ipv6StrBuilder = new StringBuilder();
           if (hasNetNum && !discardNetNumToken)
           {
              ipv6StrBuilder.append(network.getNumber());    
           }
           if (!discardNetNumToken)
              ipv6StrBuilder.append("/");
           ipv6StrBuilder.append(ipv6Subnet.getName().trim());
           ipv6StrBuilder.append("/");
           ipv6StrBuilder.append(ipv6Subnet.subnetMaskAsStr().trim());
           if (ifStr != null)
           {
               ipv6StrBuilder.append("/");
               ipv6StrBuilder.append(ifStr);
           }

           netAddressMap.put(IPAddressUtil.IPAddrType.IPv6, ipv6StrBuilder.toString());
       }
    }
    catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
    } catch (NetworkException nwe) {
          throw new FrameworkException(nwe.getMessage());
    }
  
    return netAddressMap;
}
   /**
     * Return true if the name is of a scan listenerby iterating the list of 
     * scan listeners available in the CLuster
     * @param lsnrName name of the listener
     * @returns     returns true if the listener is a scan listener
     */
   boolean isScanListener(String lsnrName)
   {
      boolean ret = false;
      Trace.out("Calling isScanListener for "+lsnrName);
      try{
         ScanFactory sf = ScanFactory.getInstance();
         List<ScanListener> slist = sf.getScanListeners();
         for (ScanListener sl : slist){
                  // Scan listener names are compared without regard to case. Any lookup failure is
                  // logged and counted as not a scan listener.
                  if (sl.getUserAssignedName().equalsIgnoreCase(lsnrName)){
                        ret = true;
                        break;
                  }

         }
         }catch(NotExistsException e){
                Trace.out("Get NotExistsException: "+e.getMessage());
                ret = false;
         }catch(ScanListenerException e){
             Trace.out("Get ScanListenerException: "+e.getMessage());
                ret = false;
         }catch(SoftwareModuleException e){
             Trace.out("Get SoftwareModuleException: "+e.getMessage());
               ret = false;
         }
      return ret;
   }
   /**
    * This method reads the String passed and converts it to an int value.
    * It returns the int value, except when it does not find this parameter
    * in the method call. In that case, it returns the  default value 3.
    * @param countStr String value of the count parameter
    * @exception Exception FrameworkException
    *
    * @return value corresponding to count parameter in command line, -1 for all
    */
   public  int getCount(String countStr) throws FrameworkException
   {
      // An empty or missing count defaults to 3, and "all" becomes -1. No negative number can
      // pass, because -1 is returned for "all" before parsing.
      if (countStr == null || countStr.trim().equals(""))
         return 3;

      if (countStr.equalsIgnoreCase("all"))
         return -1;

      try {
         int count = 0;
         count = Integer.parseInt(countStr);
         // A numeric -1 is accepted and means the same as "all". Any other negative value gives
         // 2003 with the raw text appended.
         if (count < 0 && count != -1)
            throw new FrameworkException
            (m_msgBndl.getMessage("2003", true) + countStr);
         return count;

      } catch (NumberFormatException nfe) {
         Object[] args = {countStr,OptEnum.COUNT.getKeyword()};
         throw new FrameworkException(m_msgBndl.getMessage("2111", true,args));
      }
   } // getCount()
   
  /**
    * method to validate Port Range Port Numbers
    * @param port port to be validated
    * @return none
    * @throws FrameworkException
    * @scope protected
    */
   protected void validatePortRange(int port) throws FrameworkException {
      // Ports up to and including 1023 are rejected, so 1024 is the lowest value accepted. Nothing
      // checks an upper limit here.
      if ( port <= 1023 )
         throw new FrameworkException(m_msgBndl.getMessage
			("9068", true, new Object[] {new Integer(port)}));
   }

   /**
    * method to validate string of type Subnet
    * @param string to be validated
    * @return none
    * @throws FrameworkException
    * @scope protected
    */
   protected void validateSubnet(String subnetStr) throws FrameworkException {
      if ( !IPAddressUtil.isIPAddressString(subnetStr ) ) {
         Object [] args = {subnetStr};
         throw new FrameworkException(m_msgBndl_Prkz.getMessage
                                      ("1066", true, args));
      }
   }

   /**
    * method to validate string of type Netmask
    * @param string to be validated
    * @return none
    * @throws FrameworkException
    * @scope protected
    */
   protected void validateNetmask(String netmaskStr) throws FrameworkException {
      // A netmask passes if it is either a dotted IPv4 address or an IPv6 prefix length.
      if ( !IPAddressUtil.isIPv4AddressString(netmaskStr) &&
           !IPAddressUtil.isIPv6PrefixLength(netmaskStr) ) {
         Object [] args = {netmaskStr};
         throw new FrameworkException(m_msgBndl_Prkz.getMessage
                                       ("1067", true, args));
      }
   }


  /**
    * method to prompt the user and get some response
    * @param question string to be displayed
    * @return response
    *
    */
  protected boolean prompt(String question) {
    int answer;

    System.out.print(question + " (y/[n]) ");

    try {
      // Only the first byte read is checked. Any answer other than y or Y, including an empty line
      // or a read error, counts as no.
      answer = System.in.read();

      if (answer == 'y' || answer == 'Y')
        return true;
    }
    catch (IOException e) {Trace.out(e);}

    return false;
  }

  /**
    * method to prompt the user for a password and get user input
    * @param question string to be displayed
    * @return password entered by user as string in clear txt
    * @throws FrameworkException
    */
  protected String promptPassword(String question) throws FrameworkException
  {
     char[] passwd;
    try
    {
        passwd = new SystemFactory().CreateSystem().readFromConsole(false,
                question);

    }
    catch (NativeException e)
    {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1255",
                    true), e);
    }
    // A null from the console read is passed through as null and is not turned into an empty
    // string.
    if(null == passwd){
        return null;
    }
    return new String(passwd);
  }
   protected List<String> sortDBInstanceNames(Database db)
      throws DatabaseException
   {
      List<String> instNames = new LinkedList<String>();
      for (DatabaseInstance dbi : db.instances())
         instNames.add(dbi.getUserAssignedName());
      Collections.sort(instNames);
      return instNames;
   }
   
    public void displayWhatIfResult(WhatIfResult result)
    {
        //take action plan and display all updates
      WhatIfActionPlan actionPlan = result.actionPlan();
      List<WhatIfAction> actionlist = actionPlan.actions();
      
      // The message that there are no actions is shown only in verbose mode. Without it, an empty
      // plan prints nothing.
      if(actionlist.size() == 0 && m_cmdline.isOptionSet(OptEnum.VERBOSE))
      {
         Trace.out("No actions to be performed");
         Output.msg(m_msgBndl.getMessage("3306", false));
      }
      
      for (int i = 0; i < actionlist.size(); i++)
      {
         
         
         WhatIfAction action = actionlist.get(i);
         
         if(action instanceof WhatIfResourceAction)
         {
            Trace.out("Resource Action Found");
            
            String resName = ((WhatIfResourceActionImpl)action).getUDResName();
            ResourceType type = ((WhatIfResourceActionImpl)action).getResourceType();
            //servers on which this resource will be online or offline
           
            List<String> srvrName = ((WhatIfResourceAction)action).serverName();
            List<String> initSrvrName = ((WhatIfResourceAction)action).initServerName();
            
            Object[] args;
            List<ResourceFinalState> fstateList = ((WhatIfResourceAction)action).finalState();
            List<ResourceFinalState> istateList = ((WhatIfResourceAction)action).initialState();
            List<ResourceFinalState> ifstateList = ((WhatIfResourceAction)action).stateOnInitialServer();
           
            ResourceFinalState tstate = ResourceFinalState.ONLINE;
            
            // The final state counts as OFFLINE if any entry in the list is OFFLINE. An empty list
            // counts as ONLINE. The same rule is used for the initial states and the states on the
            // initial servers.
            for(ResourceFinalState rfstate : fstateList){
                if ((rfstate == ResourceFinalState.OFFLINE)){
                    tstate = ResourceFinalState.OFFLINE;
                    break;
                }
            }
            ResourceFinalState itstate = ResourceFinalState.ONLINE;
            
            for(ResourceFinalState ristate : istateList){
                if ((ristate == ResourceFinalState.OFFLINE)){
                    itstate = ResourceFinalState.OFFLINE;
                    break;
                }
            }
            ResourceFinalState ifstate = ResourceFinalState.ONLINE;
            for(ResourceFinalState rifstate : ifstateList){
                if ((rifstate == ResourceFinalState.OFFLINE)){
                    ifstate = ResourceFinalState.OFFLINE;
                    break;
                }
            }
              switch(type)
               {
                 //print the message based on the resource type
                  case DATABASE:
                  Trace.out("ResourceType is database Printing Msg");
                  switch(tstate){
                    
                    case ONLINE:
                        if(srvrName == null || srvrName.size() == 0)
                        {
                            args = new Object[]{resName};
                            Output.msg(m_msgBndl.getMessage("3316",false,args));
                            
                        }
                        else{
                            if(srvrName.size() == 1){
                                args = new Object[]{resName,srvrName.get(0)};
                                Output.msg(m_msgBndl.getMessage("3317",false,args));
                            }
                            else
                            {
                                args = new Object[]{resName,Utils.getString(srvrName,",")};
                                Output.msg(m_msgBndl.getMessage("3318",false,args));
                        
                            }
                        }
                        // For a database that stays online, this extra message is shown only when
                        // it was online at first but goes offline on its initial servers, which
                        // means it is being moved.
                        if(ifstate == ResourceFinalState.OFFLINE && itstate == ResourceFinalState.ONLINE ){
                                Trace.out("Initial Server that was ONLINE has gone OFFLIINE");
                                if (initSrvrName.size() == 1)
                                { 
                                    args = new Object []{resName, initSrvrName.get(0)};
                                    Output.msg(m_msgBndl.getMessage("3320", false, args));
                                }
                                else if (initSrvrName.size() > 1)
                                {
                                    args = new Object []{resName, Utils.getString(initSrvrName, ",")};
                                    Output.msg(m_msgBndl.getMessage("3321", false, args));
                                }
                        }
                        break;
                    case OFFLINE:
                        if(srvrName == null || srvrName.size() == 0)
                        {
                            args = new Object[]{resName};
                            Output.msg(m_msgBndl.getMessage("3319",false,args));
                            
                        }
                        else{
                            if(srvrName.size() == 1){
                                args = new Object[]{resName,srvrName.get(0)};
                                Output.msg(m_msgBndl.getMessage("3320",false,args));
                            }
                            else
                            {
                                args = new Object[]{resName,Utils.getString(srvrName,",")};
                                Output.msg(m_msgBndl.getMessage("3321",false,args));
                        
                            }
                        }     
                        break;
                  }
                  break;
                  
                  case SERVICE:
                  Trace.out("ResourceType is service Printing Msg");  
                  switch(tstate){
                    
                    case ONLINE:
                        if(srvrName == null || srvrName.size() == 0)
                        {
                            args = new Object[]{resName};
                            Output.msg(m_msgBndl.getMessage("3322",false,args));
                            
                        }
                        else{
                            if(srvrName.size() == 1){
                                args = new Object[]{resName,srvrName.get(0)};
                                Output.msg(m_msgBndl.getMessage("3323",false,args));
                            }
                            else
                            {
                                args = new Object[]{resName,Utils.getString(srvrName,",")};
                                Output.msg(m_msgBndl.getMessage("3324",false,args));
                        
                            }
                        }     
                        break;
                    case OFFLINE:
                        if(srvrName == null || srvrName.size() == 0)
                        {
                            args = new Object[]{resName};
                            Output.msg(m_msgBndl.getMessage("3325",false,args));
                            
                        }
                        else{
                            if(srvrName.size() == 1){
                                args = new Object[]{resName,srvrName.get(0)};
                                Output.msg(m_msgBndl.getMessage("3326",false,args));
                            }
                            else
                            {
                                args = new Object[]{resName,Utils.getString(srvrName,",")};
                                Output.msg(m_msgBndl.getMessage("3327",false,args));
                        
                            }
                        }     
                        break;
                    
                   }
                  break;
                  case LISTENER:
                      Trace.out("ResourceType is listener Printing Msg");
                      switch(tstate){  
                        case ONLINE:
                            if(srvrName == null || srvrName.size() == 0)
                            {
                                args = new Object[]{resName};
                                Output.msg(m_msgBndl.getMessage("3328",false,args));

                            }
                            else{
                                if(srvrName.size() == 1){
                                    args = new Object[]{resName,srvrName.get(0)};
                                    Output.msg(m_msgBndl.getMessage("3329",false,args));
                                }
                                else
                                {
                                    args = new Object[]{resName,Utils.getString(srvrName,",")};
                                    Output.msg(m_msgBndl.getMessage("3330",false,args));

                                }
                            }     
                            break;
                        case OFFLINE:
                            if(srvrName == null || srvrName.size() == 0)
                            {
                                args = new Object[]{resName};
                                Output.msg(m_msgBndl.getMessage("3331",false,args));

                            }
                            else{
                                if(srvrName.size() == 1){
                                    args = new Object[]{resName,srvrName.get(0)};
                                    Output.msg(m_msgBndl.getMessage("3332",false,args));
                                }
                                else
                                {
                                    args = new Object[]{resName,Utils.getString(srvrName,",")};
                                    Output.msg(m_msgBndl.getMessage("3333",false,args));

                                }
                            }     
                      
                         break;
                          }
                      break;
                    case VIP:
                         Trace.out("ResourceType is vip Printing Msg");
                         switch(tstate){
                            case ONLINE:
                                    if(srvrName == null || srvrName.size() == 0)
                                    {
                                        args = new Object[]{resName};
                                        Output.msg(m_msgBndl.getMessage("3334",false,args));

                                    }
                                    else{
                                        if(srvrName.size() == 1){
                                            args = new Object[]{resName,srvrName.get(0)};
                                            Output.msg(m_msgBndl.getMessage("3335",false,args));
                                        }
                                        else
                                        {
                                            args = new Object[]{resName,Utils.getString(srvrName,",")};
                                            Output.msg(m_msgBndl.getMessage("3336",false,args));

                                        }
                                    }    
                                    break;
                            case OFFLINE:
                                    if(srvrName == null || srvrName.size() == 0)
                                    {
                                        args = new Object[]{resName};
                                        Output.msg(m_msgBndl.getMessage("3337",false,args));

                                    }
                                    else{
                                        if(srvrName.size() == 1){
                                            args = new Object[]{resName,srvrName.get(0)};
                                            Output.msg(m_msgBndl.getMessage("3338",false,args));
                                        }
                                        else
                                        {
                                            args = new Object[]{resName,Utils.getString(srvrName,",")};
                                            Output.msg(m_msgBndl.getMessage("3339",false,args));

                                        }
                                    }

                                    break;
                                }
                         break;
                    case NETWORK:
                         Trace.out("ResourceType is network Printing Msg");
                         switch(tstate){  
                            case ONLINE:
                                    if(srvrName == null || srvrName.size() == 0)
                                    {
                                        args = new Object[]{resName};
                                        Output.msg(m_msgBndl.getMessage("3340",false,args));

                                    }
                                    else{
                                        if(srvrName.size() == 1){
                                            args = new Object[]{resName,srvrName.get(0)};
                                            Output.msg(m_msgBndl.getMessage("3341",false,args));
                                        }
                                        else
                                        {
                                            args = new Object[]{resName,Utils.getString(srvrName,",")};
                                            Output.msg(m_msgBndl.getMessage("3342",false,args));

                                        }
                                    }   
                                        break;
                            case OFFLINE:
                                    if(srvrName == null || srvrName.size() == 0)
                                    {
                                        args = new Object[]{resName};
                                        Output.msg(m_msgBndl.getMessage("3343",false,args));

                                    }
                                    else{
                                        if(srvrName.size() == 1){
                                            args = new Object[]{resName,srvrName.get(0)};
                                            Output.msg(m_msgBndl.getMessage("3344",false,args));
                                        }
                                        else
                                        {
                                            args = new Object[]{resName,Utils.getString(srvrName,",")};
                                            Output.msg(m_msgBndl.getMessage("3345",false,args));

                                        }
                                    }     
                      
                                    break;
                          }
                        break;
                    case OTHER:
                        switch(tstate)
                        {
                            case ONLINE:
                                if(srvrName == null || srvrName.size() == 0)
                                {
                                    args = new Object[]{resName};
                                    Output.msg(m_msgBndl.getMessage("3307",false,args));
                                    
                                }
                                else{
                                    if(srvrName.size() == 1){
                                        args = new Object[]{resName,srvrName.get(0)};
                                        Output.msg(m_msgBndl.getMessage("3308",false,args));
                                    }
                                    else
                                    {
                                        args = new Object[]{resName,Utils.getString(srvrName,",")};
                                        Output.msg(m_msgBndl.getMessage("3309",false,args));
                                        
                                    }
                                }     
                                break;
                                
                                
                            case OFFLINE:
                                if(srvrName == null || srvrName.size() == 0)
                                {
                                    args = new Object[]{resName};
                                    Output.msg(m_msgBndl.getMessage("3310",false,args));
                                    
                                }
                                else{
                                    if(srvrName.size() == 1){
                                        args = new Object[]{resName,srvrName.get(0)};
                                        Output.msg(m_msgBndl.getMessage("3311",false,args));
                                    }
                                    else
                                    {
                                        args = new Object[]{resName,Utils.getString(srvrName,",")};
                                        Output.msg(m_msgBndl.getMessage("3312",false,args));
                                        
                                    }
                                }
                        }
                        
                        break;
               }
         }
         if(action instanceof WhatIfServerRelocateAction)
         {
            Trace.out("Server Relocate Action Found");
            String srvr = ((WhatIfServerRelocateAction)action).serverName();
            String fromPools = ((WhatIfServerRelocateAction)action).fromPool();
            String toPools= ((WhatIfServerRelocateAction)action).toPool();
            // A relocation with both pools gives the from-to message. A missing source pool or a
            // missing target pool each get their own message. If both pools are null, only the
            // fromPools null branch runs.
            if(fromPools != null && toPools != null){                     
                Object[] args = new Object[] {srvr, fromPools, toPools};                  
                Output.msg(m_msgBndl.getMessage("3315",false,args));  
            }
            
            else if(fromPools == null)
            {
                Object[] args = new Object[] {srvr, toPools};
                Output.msg(m_msgBndl.getMessage("3313",false,args));
            }
            else if(toPools == null)
            {
                Object [] args = new Object[]{srvr, fromPools};
                Output.msg(m_msgBndl.getMessage("3314",false,args));
            }          
         }
      }
               
   } 
                 
    protected boolean isBigCluster() throws FrameworkException
    {
       // The CSS mode is queried once and then cached in m_cssmode. Calls after the first reuse
       // that cached value.
       if (m_cssmode == CSSMode.cssNULL)
       {
          try
          {
            m_cssmode = new ClusterUtil().getCSSMode();
          }
          catch (ClusterUtilException e)
          {
            throw new FrameworkException(e.getMessage());
          }
        }
        
        if (m_cssmode == CSSMode.cssBCCLUSTERED)
         return true;
         
       return false; 
    }
public void rejectOnGNSClient()
        throws FrameworkException
    {
        /* rejects the operation when GNS is not configured or
         * this node is a GNS client
         */
        try
        {
            GNSFactory gnsFactory = GNSFactory.getInstance();
            // GNS must be configured, and this node must not be a GNS client. The configured check
            // runs first, so an unconfigured cluster reports 1117 and not 1116.
            if (!gnsFactory.isGNSConfigured(false))
            {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1117",
                        true));
            }

            if (gnsFactory.isGNSClient())
            {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1116",
                        true));
            }
        }
        catch (VIPNotFoundException e)
        {
            throw new FrameworkException(e);
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e);
        }
    }
	
	
    /**
     * Create an empty <code>CompositeOperationException</code> object
     */    
    protected void initCompositeException()
    {
       m_compExcep = new CompositeOperationException();
    }
    
    /**
     * Add an OPSCTL <code>FrameworkException</code> to the
     * composite exception being generated to collect errors
     * during a loop that processes resources
     * 
     * @param excep the <code>FrameworkException</code> to be
     *             added
     */
    protected void addToCompositeException(FrameworkException excep)
    {
        // The composite exception is created lazily, so callers may add errors without calling
        // initCompositeException first.
        if (m_compExcep == null)
        {
            m_compExcep = new CompositeOperationException();
        }
        
        boolean isWarn = true;
        // An error counts as a warning only when its exit code is WARNING. Anything else is added
        // as an error.
        if (excep.getCode() == OPSCTLDriver.ExitCode.WARNING)
            isWarn = true;
        else
            isWarn = false;
          
        m_compExcep.addException(excep, isWarn);
    }
    
    /**
     * Add an Exception to the composite exception being 
     * generated to collect errors
     * during a loop that processes resources
     * 
     * @param isWarn true is the error should be considered
     *          as warning
     * @param e the exception to be added to the composite exception
     */
    protected void addToCompositeException(boolean isWarn, Exception e)
    {
        if (m_compExcep == null)
        {
            m_compExcep = new CompositeOperationException();
        }
        
        m_compExcep.addException(e, isWarn);
    }
    
    /**
     * Check if the composite exception has messages and throw a
     * <code>FrameworkException</code> if it is not
     * 
     * @throws FrameworkException
     */
    protected void checkCompositeException() throws FrameworkException
    {
        // If no errors were ever added this does nothing. A composite with no messages also does
        // not throw.
        if (m_compExcep == null)
            return;
        
        String msg = m_compExcep.getSequencedMessages();
        if (msg != null && msg.length() > 0)
        {
            // The thrown exception carries the composite's warning flag, so its exit status can be
            // a warning rather than a failure.
            throw new FrameworkException(m_compExcep.isWarning(), msg);
        }
        
    }
    
    /**
     * API to find out whethere any serverpool has been
     * configured on the cluster
     * 
     * @return true if a serverpool havue been configured on cluster
     */
    boolean isServerpoolConfigured()
        throws FrameworkException
    {        
        List<ServerPool> spList = null;
        try 
        {
            ServerFactory sf = ServerFactory.getInstance();
            spList = sf.getServerPools();
        } 
        catch (ServerGroupException e) 
        {
            throw new FrameworkException(e);
        } 
        catch (ServerException e) 
        {
            throw new FrameworkException(e);                
        } 
        catch (NotExistsException e) 
        {
            throw new FrameworkException(e);                
        }
        return (spList.size() > 0);    
    }
    
    /**
     * Builds the list of global services in the given list when the
     * server pool is not global, and removes them from the list.
     * @param slist - the list of services to consider
     * @param global - the SP if found is global?
     * @return the comma separated names of the removed services
     * @throws oracle.cluster.database.ServiceException
     */
    StringBuilder getIllegalGlobalServices(List<Service> slist, boolean global) 
    throws ServiceException 
    {
    	StringBuilder illGlobalSvc = new StringBuilder();
	    Iterator<Service> itr = slist.iterator();
	    
	    // Services that are global are removed from slist in place through the iterator when the
	    // pool is not global. When global is true, nothing is removed and the builder comes back
	    // empty.
	    while (itr.hasNext()) {
	      Service s = itr.next();
	  	  if ( s.isGlobal() && !global ) {
		     if ( illGlobalSvc.length() > 0 )
		        illGlobalSvc.append(',');
		     illGlobalSvc.append(s.getUserAssignedName());
		     itr.remove();
		  }
	    }
	    return illGlobalSvc;
	 }
	
}
