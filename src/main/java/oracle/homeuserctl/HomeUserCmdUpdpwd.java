/*
 * Implements the updpwd command, which changes the Windows password of a home user account and
 * then updates the services that run under that account. execute first rejects built-in and
 * managed service accounts, and it rejects a local (non-domain) user aimed at remote hosts. It
 * then reads and confirms the new password, sets and validates it, and refreshes the cluster
 * wallet when one exists. Services are then updated on the local machine, on all active cluster
 * nodes, or on the hosts given with the host option. updatePasswordForAllServices narrows the host
 * list over up to MAX_RETRIES discovery rounds before it applies the update, and updatedSummary
 * prints and logs a per-node count of updated and failed services.
 */
package oracle.homeuserctl;

import java.io.Console;
import java.io.IOError;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.ServicePasswordUpdateException;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.homeuserctl.mesg.OHUCMsgID;
import oracle.ops.mgmt.cluster.ClusterException;

public class HomeUserCmdUpdpwd extends HomeUserCmd
{
   /**
    * Both fields are set by execute and then read by the private helpers, so the helpers are only
    * meaningful after execute has filled them in.
    */
   private OraUser     m_oraHomeUser = null;
   private NodeConfig  m_nodeConfig  = null;
   
   /**
    * Fixed untranslated prompt, used only when the internal option is present; otherwise the
    * prompt comes from the string bundle.
    */
   private static String m_prompt1 = "Enter new password: ";
   
   // Maximum number of attempts to retrieve the services of the given nodes
   // before giving up.
   private static int MAX_RETRIES = 4;
 
   /**
    * Registers the command under the name updpwd with the shared parser and log stream held by the
    * base class.
    */
   public HomeUserCmdUpdpwd(CmdLineParser cmdlparser, LogStream logstream)
   {
      super("updpwd", cmdlparser, logstream);
   }

   @Override
   public void execute(OraUser oraUser) throws HomeUserException
   {
      String  password  = null;
      String  confirmed = null;
      String  localNode = null;
      boolean singleInstance = true;
      
      List<String> servicesBeforeUpdate = null;

      // The invoking user is written to the log before any check, so a failed run still leaves a
      // header in the log.
      logLoginUser(oraUser);

      try
      {
         m_nodeConfig = new NodeConfig();
         // singleInstance decides two things further down: whether the wallet is refreshed and
         // which service update path is taken when no host option is given.
         singleInstance = (m_nodeConfig.isCluster() == false);
      }
      catch (HomeUserException hUE)
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNABLETOGETNODECONFIG, hUE);
      }
      
      Debug.trace(Debug.TRACE_LEVEL_USER, "got nodConfig\n");
      try
      {
         localNode = m_nodeConfig.getLocalNode();
         Debug.trace(Debug.TRACE_LEVEL_USER, "local node name is " + localNode + ".\n");
      }
      catch (ClusterException cEX)
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNABLETOGETNODECNAME, cEX);
      }

      String[] hostNames = cmdlparser.getOption("host");
      String[] username  = cmdlparser.getOption("user");
      
      // Only the first value of the user option is used; when the option is absent an empty name
      // is passed to OraUser, and the name it resolves is printed further down.
      String userName = (username != null) ? username[0] : "";

      Debug.trace(Debug.TRACE_LEVEL_USER, "Looking for Home User: " + userName + "\n");

      try
      {
         m_oraHomeUser = new OraUser(userName);
         Debug.trace(Debug.TRACE_LEVEL_USER, "Current Oracle Home User is " + m_oraHomeUser.UserName + "\n");
      }
      catch (HomeUserException hUE)
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNABLETOINSTANTIATEUSER, hUE, new Object[] {userName});
      }
      catch (WindowsSecurityException wSE)
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNABLETOINSTANTIATEUSER, wSE, new Object[] {userName});
      }
      
      Debug.trace(Debug.TRACE_LEVEL_USER, "Check for BuiltInAccount or MAS\n");

      try
      {
         // The single bar evaluates both checks every time; if either is true the
         // USERISMSAORBUILTIN exception is not a WindowsSecurityException, so it propagates
         // unchanged past the catch below.
         if( m_oraHomeUser.isBuiltinAccount() | m_oraHomeUser.isUserMSA())
         {
            // managed service account or OS built-in account
            throw new HomeUserException(OHUCstrBundle, OHUCMsgID.USERISMSAORBUILTIN);
         }
      }
      catch (WindowsSecurityException wSE)
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.USERUNDETERMINED,
                                     wSE, new Object[]{userName});
      }
      
      try
      {
         // The failure text is printed before rethrowing, and the cause-only constructor makes
         // getMessage show just the inner message, which lists each host that cannot authenticate
         // the user.
         ableToAuthenticateUser(localNode, hostNames);
      }
      catch (HomeUserException hUE)
      {
         System.out.printf(OHUCstrBundle.getString("UpdatedPasswordFailed"));
         throw new HomeUserException(hUE);
      }

      if(cmdlparser.optionPresent("verbose"))
      {
         System.out.printf(OHUCstrBundle.getString("Warning"));
      }
      if ( ! cmdlparser.optionPresent("user") ) 
      {
         System.out.print(OHUCstrBundle.getString("CurrentOraHomeUser") +
                          m_oraHomeUser.UserName + "\n");
      }

      // get the new credential
      Debug.trace(Debug.TRACE_LEVEL_USER, "get new credential\n");
      String prompt;
      // The internal option switches only the first prompt; the confirmation prompt always comes
      // from the bundle.
      boolean internal = (cmdlparser.optionPresent("internal"));

      new ConsoleUtil();
      
      if (internal)
      {
         prompt = m_prompt1;
      }
      else
      {
         prompt = OHUCstrBundle.getString("Password1");
      }
      
      try
      {
         char[]  charPwdArray = {};

         Console console = System.console();
         // System.console() is null when input or output is redirected; the password and its
         // confirmation are then read as two lines from standard input, with no prompt and with
         // echo not suppressed.
         if (console != null)
         {
           // Both readPassword calls suppress echo; the two entries are compared as strings below.
           charPwdArray  = console.readPassword(prompt);
           password = new String (charPwdArray);		
           confirmed = new String(console.readPassword(OHUCstrBundle.getString("Password2")));
         }
         else
         {
            Scanner console_in = new Scanner(System.in);
            // no console available: read the password from standard input without a prompt
            password = console_in.nextLine();
            confirmed = console_in.nextLine();
            Debug.trace(Debug.TRACE_LEVEL_USER, "scanned new password\n");
         }
      }
      catch (IOError ioE)
      {
         Debug.trace(Debug.TRACE_LEVEL_USER, "exception getting the password\n");
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNABLETOPROCESSPSSWD, ioE);
      }
      Debug.trace(Debug.TRACE_LEVEL_USER, "ready to update with new password\n");
      // A mismatch stops the command before setPassword runs, so the account is left unchanged.
      if (!password.equals(confirmed))
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.INVALIDPASSWORD);
      }

      try
      {
         m_oraHomeUser.setPassword(password);
      }
      catch (WindowsSecurityException wSE5)
      {
         throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNABLETOSETPASSWD, wSE5,
                                     new Object[] {userName});
      }

      // Validate the user with new credential
      Debug.trace(Debug.TRACE_LEVEL_USER, "validate new credential for Oracle Home User " +
                  m_oraHomeUser.UserName + "\n");
      try
      {
         // The new credential is checked right after it is set; a false result is reported with
         // the same INVALIDPASSWORD message as a mismatch.
         if (m_oraHomeUser.isValidUser() == false)
         {
            throw new HomeUserException(OHUCstrBundle, OHUCMsgID.INVALIDPASSWORD);
         }
      } 
      catch (WindowsSecurityException wSE)
      {
         throw new HomeUserException(wSE);
      }

      // if it is RAC
      if (!singleInstance) 
      {
         Debug.trace(Debug.TRACE_LEVEL_USER, "This is not a single instance installation\n");
         // The wallet is refreshed only on a cluster and only when a wallet already exists for
         // this credential; on a single instance this block is skipped entirely.
         Credentials credential = m_oraHomeUser.getCredential();
         // if the user has a wallet, we need to update it
         if (m_nodeConfig.isUserWalletExist(credential))
         {
            Debug.trace(Debug.TRACE_LEVEL_USER, "need to update the wallet\n");
            m_nodeConfig.updateUserWallet(credential);
         }
         Debug.trace(Debug.TRACE_LEVEL_USER, "wallet updated\n");
      }

      // Three paths follow: no host option on a single instance updates local services, no host
      // option on a cluster updates every active node, and a host option updates only the named
      // hosts whether or not this is a cluster.
      if (hostNames == null)
      {
         if (singleInstance)
         {
            try
            {  
               // update password for all local services 
               Debug.trace(Debug.TRACE_LEVEL_USER, "Update password for all services\n");
               // The service list is taken before the update so the summary can count them; a
               // ServicePasswordUpdateException supplies the subset that failed, and the summary
               // shows the rest as updated.
               servicesBeforeUpdate = m_oraHomeUser.getAllServices();
               m_oraHomeUser.updatePasswordForAllServices();
               Debug.trace(Debug.TRACE_LEVEL_USER, "Update password for all services completed\n");
               updatedSummary(localNode, servicesBeforeUpdate, null);
            }
            catch (ServicePasswordUpdateException spuE)
            {
               List<String> failedServices = spuE.getFailedServices();
               Debug.trace(Debug.TRACE_LEVEL_USER, "Update password for some services completed\n");
               updatedSummary(localNode, servicesBeforeUpdate, failedServices);
            }
            catch (WindowsSecurityException wSE)
            {
              throw new HomeUserException(OHUCstrBundle, OHUCMsgID.FAILEDTOUPDATELOCALSERVICES, wSE);
            }
         }
         else // RAC
         {
            Debug.trace(Debug.TRACE_LEVEL_USER, "Update password for all active nodes\n");
            // for all nodes
            String[] configuredNodeNames;
            try
            {
               configuredNodeNames = m_nodeConfig.getConfigNodes();
            }
            catch (ClusterException cEx)
            {
               throw new HomeUserException(cEx);
            }
            // When no node is active, only NoActiveNodes is printed, and updateInactive still runs
            // so that the configured nodes left untouched are listed.
            String[] activeNodeNames = m_nodeConfig.getActiveNodes();
            if (activeNodeNames != null && activeNodeNames.length > 0)
            {
               Debug.trace(Debug.TRACE_LEVEL_USER, activeNodeNames.length + " active nodes\n");
               updatePasswordForAllServices(localNode, activeNodeNames);
            }
            else
            {
               System.out.printf(OHUCstrBundle.getString("NoActiveNodes"));
            }
            // The configured and active lists are compared after the update, so the nodes that
            // were skipped are reported last.
            updateInactive(configuredNodeNames, activeNodeNames);
         }

      }
      else
      {
         // given host(s)
         Debug.trace(Debug.TRACE_LEVEL_USER, "Update password for a list of given nodes\n");
         updatePasswordForAllServices(localNode, hostNames);
      }
   }

   /**
    * Update password for all services on the given nodes
    *
    * @param  localNodeName name of the local node
    * @param  hostNames     names of the nodes to update
    * @exception HomeUserException
    *            not able to retrieve or update the services
    */
   private void updatePasswordForAllServices(String localNodeName,
                                             String[] hostNames) 
      throws HomeUserException
   {
      // Three things shape the result here: allNodeServices maps each host to the services found
      // there, excldHosts collects the hosts dropped during discovery with their error text, and
      // success is set only when a discovery round completes for every remaining host.
      Map<String, List<String>> allNodeServices = null;
      Map<String, String>       excldHosts = null;
      boolean                   success = false;
      int                       loop = 0;
         
      Debug.trace(Debug.TRACE_LEVEL_USER, "localNodeName is " + localNodeName + "\n");
      // At debug level the host names are traced four per line; for example six hosts give one
      // line of four and one line of two.
      if (Debug.getTraceLevel() >= Debug.TRACE_LEVEL_DEBUG && hostNames.length > 0)
      {
          StringBuilder sb;
          sb = new StringBuilder();
          int cnt = 0;
          for (String host : hostNames)
          {
              sb.append(host + " ");
              
              if (++cnt >= 4)
              {
                  cnt = 0;
                  sb.append("\n");
              }
          }
          
          if (cnt < 4)
          {
              sb.append("\n");
          }
          
          Debug.trace("hostNames has: %s", sb);
      }
      
      // The list starts as every requested host and, after each partial failure, shrinks to the
      // hosts whose discovery succeeded.
      String[] nodesNeedUpdate = hostNames;
      
      // The loop ends on a complete round, on an empty list or after MAX_RETRIES rounds. For
      // example, with hosts A, B and C, if B fails in round one then round two retries A and C
      // only, and success there ends the loop with B recorded in excldHosts.
      while ( !success &&
              nodesNeedUpdate != null && nodesNeedUpdate.length > 0 && 
              loop < MAX_RETRIES
            )
      {
            Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%d iteration%s to update %d host%s\n", loop+1, ((loop+1 > 1) ? "s" : ""), nodesNeedUpdate.length, ((nodesNeedUpdate.length > 1) ? "s" : ""));
            try
            {
               allNodeServices = m_oraHomeUser.getAllServices(localNodeName,
                                                           nodesNeedUpdate);
               success = true;
               
               if (Debug.getTraceLevel() >= Debug.TRACE_LEVEL_DEBUG)
               {
                   for (String host : allNodeServices.keySet())
                   {
                      List<String> services = allNodeServices.get(host);
                                    Debug.trace(host + " has " + services.size() + " services\n");
                   }
               }
            }
            catch (CompositeOperationException cEXr)
            {
               Debug.trace(Debug.TRACE_LEVEL_USER, "some nodes were able to retrieve services.\n");
               ExceptionDecontruct eDC = new ExceptionDecontruct(cEXr);
               // Only identifiers whose status was SUCCESS are carried into the next round; failed
               // and exception hosts are dropped here.
               nodesNeedUpdate = eDC.hosts.toArray(new String[eDC.hosts.size()]);

               // The map is created lazily, so a null value later means discovery never partly
               // failed.
               if (excldHosts == null)
               {
                  excldHosts = new HashMap<String, String>();
               }
               if (eDC.failedObjIds.size() > 0)
               {
                  Debug.trace(Debug.TRACE_LEVEL_USER, "processing nodes failed to retrieve services.\n");
                  for (Object obj : eDC.failedObjIds)
                  {
                      try {
                          // Failed and exception hosts are both stored with their error message; a
                          // repeated host overwrites its earlier entry in the map.
                          excldHosts.put(obj.toString(), 
                                         cEXr.getErrorMessage(obj));
                      } catch (NoSuchIdentifierException nsiEx) {
                          Debug.trace(Debug.TRACE_LEVEL_USER, "Unknown exception identifier.\n");
                          throw new HomeUserException(OHUCstrBundle,
                              OHUCMsgID.UNKNOWNEXCEPTIONID, nsiEx);
                      }
                  }
               }
               if (eDC.exceptObjIds.size() > 0)
               {
                Debug.trace(Debug.TRACE_LEVEL_USER, "processing nodes with exception in retrieving services.\n");
                for (Object obj : eDC.exceptObjIds)
                {
                    try {
                        excldHosts.put(obj.toString(), 
                                       cEXr.getErrorMessage(obj));
                    } catch (NoSuchIdentifierException nsiEx) {
                        Debug.trace(Debug.TRACE_LEVEL_USER, "Unknown exception identifier.\n");
                        throw new HomeUserException(OHUCstrBundle,
                            OHUCMsgID.UNKNOWNEXCEPTIONID, nsiEx);
                    }
                }
               }
            } catch (WindowsSecurityException wsEx)
            {
               // no point going on
               throw new HomeUserException(OHUCstrBundle,
                   OHUCMsgID.FAILEDTORETRIEVEALLSERVICES, wsEx);
            }
        loop = loop + 1;
      }

      // The dropped hosts are printed even when success ends up false, so the user sees why each
      // one was left out.
      if (excldHosts != null)
      {
      System.out.println();
      for (Map.Entry<String, String> entry : excldHosts.entrySet())
        {
            //re-format message
            String exMsg = entry.getValue();

            // A host with a null message is reported as having no services instead of as an error.
            System.out.printf(OHUCstrBundle.getString("NodesServicesError"),
                    entry.getKey(),
                    (exMsg == null)
                        ? OHUCstrBundle.getString("HasNoServices")
                        : exMsg);
        }
      }

      // Without a complete discovery round no update is tried at all.
      if (!success)
      {
          throw new HomeUserException(OHUCstrBundle,
                                      OHUCMsgID.FAILEDTORETRIEVEALLSERVICES);
      }
      else
      {
         // All nodes now have services, attempt to update the password
         try
         {
            // This list holds every node being updated, and it is used to print
            // a summary for each of them.
            List<String> updatedHosts = Arrays.asList(nodesNeedUpdate);
            // Only the hosts that survived discovery are updated, using the services found for
            // them in the last successful round.
            m_oraHomeUser.updatePasswordForAllServices(localNodeName,
                                                    nodesNeedUpdate);
            
            // Prints the local node's summary separately only when the local node is not among the
            // updated nodes and has an entry in allNodeServices.
            if (!isPartOfHostnames(localNodeName, updatedHosts)
                && allNodeServices.get(localNodeName) != null)
            {
                Debug.trace(Debug.TRACE_LEVEL_USER, "show summary for loca node\n");
                updatedSummary(localNodeName, allNodeServices.get(localNodeName), null);
            }

            if (updatedHosts != null)
            {
               if (updatedHosts.size() > 0)
               {
                  // Each updated host gets a summary built from its discovered service list, with
                  // no failures listed.
                  for (String nodeH : updatedHosts)
                  {
                     Debug.trace(Debug.TRACE_LEVEL_USER, "show summary for host %s \n", nodeH);
                     updatedSummary(nodeH, allNodeServices.get(nodeH), null);
                  }
               }
            }
         }
         catch (CompositeOperationException cE2)
         {
            // On a partial update, hosts with SUCCESS get a full summary, and hosts whose
            // exception is a ServicePasswordUpdateException get a summary that lists the failed
            // services.
            ExceptionDecontruct eD2 = new ExceptionDecontruct(cE2);

            for (String hostN : eD2.hosts)
            {
               updatedSummary(hostN, allNodeServices.get(hostN), null);
            }
            for (Object obj : eD2.exceptObjIds)
            {
               try
               {
                  Exception eX = cE2.getException(obj);
                  // Any other exception is moved into failedObjIds, so it is reported below
                  // together with the plain failures.
                  if (eX instanceof ServicePasswordUpdateException)
                  {
                     // system error during the update
                     Debug.trace(Debug.TRACE_LEVEL_USER, "got ServicePasswordUpdateException\n");
                     List<String> failedServices = 
                       ((ServicePasswordUpdateException) eX).getFailedServices();
                     updatedSummary(obj.toString(),
                                    allNodeServices.get(obj.toString()), 
                                    failedServices);
                  }
                  else
                  {
                     Debug.trace(Debug.TRACE_LEVEL_USER, "got WindowSecurityException\n");
                     // system error at an early stage
                     eD2.failedObjIds.add(obj);
                  }
               }
               catch (NoSuchIdentifierException nsiE) {
                Debug.trace(Debug.TRACE_LEVEL_USER, "Unknown exception encountered.\n");
                throw new HomeUserException(cE2);
               }
            }

            // Each failed host prints the UpdatedHostFailed line followed by its raw error
            // message, and nothing about it goes to the log.
            for (Object failObj2 : eD2.failedObjIds)
            {
               String nodeName = failObj2.toString();   
               System.out.printf(OHUCstrBundle.getString("UpdatedHostFailed"),
                                 nodeName);
               try
               { 
                   System.out.printf(cE2.getErrorMessage(failObj2));
               } catch (NoSuchIdentifierException nsiEx) {
                  Debug.trace(Debug.TRACE_LEVEL_USER, "Unknown exception identifier.\n");
                  throw new HomeUserException(OHUCstrBundle, OHUCMsgID.UNKNOWNEXCEPTIONID, nsiEx);
               }
            }
         }
         catch (WindowsSecurityException wSE)
         {
            // A WindowsSecurityException here aborts the whole update, with no per-host summary
            // printed.
            System.out.printf(OHUCstrBundle.getString("UpdatedPasswordFailed"));
            throw new HomeUserException(OHUCstrBundle, OHUCMsgID.FAILEDTOUPDATEALLSERVICES, wSE);
         }
      }
   }

   /**
    * Log/Print the summary for the Oracle Home User Password update
    *
    * @param node         node name
    * @param allServices  all services of the node
    * @param failServices services whose update failed, may be null
    */
   private void updatedSummary(String node, List<String> allServices,
                               List<String> failServices)
   {
     Debug.trace(Debug.TRACE_LEVEL_USER, "nodeName = %s\n", node);
      // The updated list is allServices minus failServices, in the original order. For example,
      // all [s1, s2, s3] with failures [s2] gives 2 of 3 updated and then 1 of 3 failed.
      List<String> updatedServices = getUpdatedServices(allServices, failServices);
      System.out.printf(OHUCstrBundle.getString("UpdateResultForHost"), node);
      System.out.printf(OHUCstrBundle.getString("UpdatedSuccessfully"),
                        updatedServices.size(), allServices.size());

      StringBuilder sBD = new StringBuilder();
      // The log copy of the header is prefixed with a timestamp; the console copy is not.
      sBD.append(LogStream.getTimeStamp()).append(": ")
         .append(OHUCstrBundle.getString("UpdateResultForHost"));
      logStream.printf(sBD.toString(), node);
      logStream.printf(OHUCstrBundle.getString("UpdatedSuccessfully"),
                        updatedServices.size(), allServices.size());

      // Service names go only to the log; the console shows only the counts.
      logServiceList(updatedServices);
          
      // A null or empty failure list skips the failed-count lines entirely.
      if (failServices != null)
      {
         if (failServices.size() > 0)
         {
            System.out.printf(OHUCstrBundle.getString("UpdatedFailed"), 
                              failServices.size(), allServices.size());
            logStream.printf(OHUCstrBundle.getString("UpdatedFailed"),
                              failServices.size(), allServices.size());
            logServiceList(failServices);
         }
      }
      Debug.trace(Debug.TRACE_LEVEL_USER, "flush the log stream\n");
      logStream.printf("\n");
      // Flushing after every host keeps the log complete even if a later host throws.
      logStream.flush();
   }

   /**
    * Display all the configured nodes which are not updated
    *
    * @param configNodes configured nodes
    * @param activeNodes active nodes
    */
   private void updateInactive(String[] configNodes, String[] activeNodes)
   {
      String     bufStr;
      
      // The count is the difference in array lengths. For example, 5 configured and 3 active give
      // 2, which selects the plural heading; 0 or fewer prints nothing.
      int inactive = configNodes.length - activeNodes.length;

      if (inactive > 0)
      {
         List<String> activeNodeList = Arrays.asList(activeNodes);

         if (inactive > 1)
         {
            System.out.printf(OHUCstrBundle.getString("NodesNotUpdated"));
            logStream.printf(OHUCstrBundle.getString("NodesNotUpdated"));
         }
         else
         {
            System.out.printf(OHUCstrBundle.getString("NodeNotUpdated"));
            logStream.printf(OHUCstrBundle.getString("NodeNotUpdated"));
         }

         bufStr = "";
         for (String node : configNodes)
         {
            // The lookup goes through isPartOfHostnames, so a short name and its fully qualified
            // form count as the same node.
            boolean found = isPartOfHostnames(node, activeNodeList);

            if (!found)
            {
               bufStr = bufStr + node + "  ";
            }
         }
         System.out.println(bufStr);
         logStream.println(bufStr);
      }
   }

   private void logServiceList(List<String> services)
   {
      String svcList = "";
      for (String svc : services)
      {
         // Names are joined with two spaces, including after the last one, and the list is written
         // as one log line.
         svcList = svcList + svc + "  ";
      }
      logStream.println(svcList);
   }

   /**
    * Get the service list which are successfully updated
    *
    * @param allServices      list of services
    * @param excludedServices list of services to be excluded
    */
   private static List<String> getUpdatedServices(List<String> allServices,
                                                  List<String> excludedServices)
   {
      List<String> updatedServices = new ArrayList<String>();
      
      Debug.trace(Debug.TRACE_LEVEL_USER, "checking how many of %d services are updated\n",
                  (allServices == null)?-1:allServices.size());
      
      // When there are no exclusions every service is copied, so the result is always a new list
      // and never the input itself.
      if (excludedServices != null && excludedServices.size() > 0)
      {
         for (String srv : allServices)
         {
            // Service names match only exactly and case-sensitively, unlike host names.
            boolean found = isPartOfServiceList(srv, excludedServices);
            if (!found)
            {
               updatedServices.add(srv);
            }
         }
      }
      else
      {
         for (String srv : allServices)
         {
            updatedServices.add(srv);
         }
      }

      Debug.trace(Debug.TRACE_LEVEL_USER, "%d services updated\n", updatedServices.size());
      return updatedServices;
   }

   private static boolean isPartOfServiceList(String servicesname,
                                              List<String> servicesList)
   {
      boolean found = false;

      if (servicesList != null)
      {
         if (servicesList.size() > 0)
         {
            Debug.trace(Debug.TRACE_LEVEL_DEBUG, "looking for service %s\n", servicesname);
            for (String servN : servicesList)
            {
               if (servN.equals(servicesname))
               {
                  found = true;
                  Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is in the list\n", servicesname);
                  break;
               }
            }
         }
      }
      return found;
   }
   
   private void logLoginUser(OraUser oraHomeUser)
   {
      StringBuilder sBD = new StringBuilder();
      
      // The banner with its timestamp separates each run in a shared log.
      sBD.append("\n ***** ");
      sBD.append(LogStream.getTimeStamp()).append(" *****\n");
      this.logStream.printf(sBD.toString());
      
      logStream.printf(OHUCstrBundle.getString("LoginUser"), 
                       oraHomeUser.UserName);
   }

   // A local (non-domain) user can only be authenticated on the local node
   private void ableToAuthenticateUser(String localNode, String[] hostNames) 
      throws HomeUserException
   {
      boolean domainUser = true;

      try
      {
         // A domain user returns at once; every check below applies only to local accounts.
         domainUser = m_oraHomeUser.isUserDomainUser();
      }
      catch (WindowsSecurityException wSE)
      {
         throw new HomeUserException(wSE);
      }
      if (domainUser)
      {
         // its a domain user - can be authenticated from any other nodes
         Debug.trace(Debug.TRACE_LEVEL_USER, "domain user to be authenticated\n");
         return;
      }
      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "localNodeName is %s\n", localNode);
      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "hostNames.length = %d\n", hostNames != null ? hostNames.length : 0);

      // if localNode is the only hostname, that's fine
      if (hostNames != null && hostNames.length > 0
          && !(hostNames.length == 1 && isPartOfHostnames(localNode, Arrays.asList(hostNames))))
      {
         // cannot authenticate local user from other nodes
         StringBuilder sb = new StringBuilder();
         for (String hostN: hostNames)
         {
            // Only hosts that differ from the local name, compared ignoring case, are named in the
            // message; for [n1, n2] that is n2 alone.
            if (hostN.compareToIgnoreCase(localNode) != 0)
            {
               sb.append(String.format(OHUCstrBundle.getString(
                             OHUCMsgID.CANNOTAUTHENTICATEREMOTREUSER, true),
                         m_oraHomeUser.UserName, hostN) + "\n");
            }
         }
         throw new HomeUserException(sb.toString());
      }
      Debug.trace(Debug.TRACE_LEVEL_USER, "local user to be authenticated\n");
   }

   private static boolean isPartOfHostnames(String hostname,
                                            List<String> hostnames)
   {
      boolean found = false;
      if (hostnames != null)
      {
         if (hostnames.size() > 0)
         {
            Debug.trace(Debug.TRACE_LEVEL_DEBUG, "looking for host %s\n", hostname);
            String fqdn = null;
            try 
            {
                // The name being searched for is resolved to its fully qualified form once; if
                // resolution fails, fqdn stays null and only the plain name is compared.
                fqdn = NodeConfig.getFQHN(hostname);
            }
            catch (UnknownHostException uhEx)
            {
                Debug.trace(Debug.TRACE_LEVEL_DEBUG, "UnknownHostException: " + uhEx.getMessage());
            }
            
            for (String toCheckHost : hostnames)
            {
               //if toCheckHost is an IP
               if(NodeConfig.isIPAddress(toCheckHost))
               {
                   String ipHost = toCheckHost;
                   try
                   {
                       toCheckHost = NodeConfig.getFQHN(toCheckHost);
                   }
                   catch (UnknownHostException uhEx)
                   {
                        toCheckHost = ipHost;
                        Debug.trace(Debug.TRACE_LEVEL_DEBUG, "UnknownHostException: " + uhEx.getMessage());
                   }
               }
               
               String hostToCheck = hostname;
               
               // The resolved form is used only when the list entry is itself fully qualified, so
               // a short name matches either a short entry or that name's fully qualified form,
               // ignoring case.
               if (NodeConfig.isFQHN(toCheckHost) && fqdn != null)
               {
                   hostToCheck = fqdn;
               }
               
               found = toCheckHost.equalsIgnoreCase(hostToCheck);
               if (found)
               {
                  Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is part of the hostnames\n", hostToCheck);
                  break;
               }
            }
         }
      }
      return found;
   }

   /**
    * Splits a CompositeOperationException into lists by per-identifier status; only SUCCESS
    * identifiers are also copied into hosts as strings.
    */
   private class ExceptionDecontruct
   {
      // hosts whose operation succeeded
      public List<String> hosts;
      public List<Object> succesObjIds;
      public List<Object> failedObjIds;
      public List<Object> exceptObjIds;

      public ExceptionDecontruct(CompositeOperationException cEx)
         throws HomeUserException
      {
         hosts = new ArrayList<String>();
         succesObjIds = new ArrayList<Object>();
         failedObjIds = new ArrayList<Object>();
         exceptObjIds = new ArrayList<Object>();
         CompositeOperationException.Status status;

         // Each identifier lands in exactly one list, and any status other than the three handled
         // ones aborts with INVALIDOBJSTATUS.
         for (Object obj : cEx.getOperationIdentifier())
         {
            try {
                status = cEx.getStatus(obj);

                switch (status) {
                case SUCCESS:
                   succesObjIds.add(obj);
                   hosts.add(obj.toString());
                   Debug.trace(Debug.TRACE_LEVEL_USER, "success obj - %s.\n", obj.toString());
                   break;

                case FAILURE:
                   failedObjIds.add(obj);
                   Debug.trace(Debug.TRACE_LEVEL_USER, "failure obj - %s.\n", obj.toString());
                   break;

                case EXCEPTION:
                   exceptObjIds.add(obj);
                   Debug.trace(Debug.TRACE_LEVEL_USER, "exception obj - %s.\n", obj.toString());
                   break;

                default:
                   throw new HomeUserException(OHUCstrBundle, OHUCMsgID.INVALIDOBJSTATUS);
                }
             } catch (NoSuchIdentifierException nsiEx) {
               Debug.trace(Debug.TRACE_LEVEL_USER, "Unknown exception identifier.\n");
               throw new HomeUserException(OHUCstrBundle,
                                           OHUCMsgID.UNKNOWNEXCEPTIONID, nsiEx);
            }
         }
      }
   }
}
