package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResult;
import oracle.cluster.whatif.WhatIfServerPoolEvent;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements 
                                  oracle.ops.mgmt.cluster.Constants,HALiterals {


  @Override
  public void executeSrvpool() throws FrameworkException {
 
    ServerPoolArgs args = new ServerPoolArgs();
    
    final boolean forceFlag = m_cmdline.isOptionSet('f');
    final String grpName = m_cmdline.getOptionVal('g');
    String srvNames = null;
    Server[] serverArray = null;
    String category = null;
    // Server list and category may not be specified together.
    if (m_cmdline.isOptionSet(OptEnum.SERVER_N) && 
      m_cmdline.isOptionSet(OptEnum.CATEGORY)){

      Object args_error[] = new Object[]{OptEnum.CATEGORY.getKeywordAliasOpt(), OptEnum.SERVER_N.getKeywordAliasOpt()};
      throw new FrameworkException(true,
      m_msgBndl_Prkf.getMessage("1068", true, args_error));      
    }

    if(m_cmdline.isOptionSet('n')){
      srvNames           = m_cmdline.getOptionVal('n');

      // Do not validate the server list, sending false to getServerArray().
      serverArray = getServerArray(srvNames, false);
      args.setServers(serverArray);
    }

    if(m_cmdline.isOptionSet(OptEnum.CATEGORY)){
      category = m_cmdline.getOptionVal(OptEnum.CATEGORY);
    } 

    ServerFactory sf = null;
    try {
      sf = ServerFactory.getInstance();
      int importance = -1;
      int min = -1;
      int max = -1;

      // Integer.parseInt throws an unchecked NumberFormatException on non-numeric input, and none
      // of the catches below handle it. The same holds for 'l' and 'u'.
      if (m_cmdline.isOptionSet('i')) 
        importance = Integer.parseInt(m_cmdline.getOptionVal('i'));
      else
        importance = sf.getDefaultImportance();

      if (m_cmdline.isOptionSet('l')) {
        min = Integer.parseInt(m_cmdline.getOptionVal('l'));
      }
      else {
        min = sf.getDefaultMinSize();
      }

      // A max of -1 marks the pool as having no upper size limit. Min and importance fall back to
      // factory defaults instead.
      if (m_cmdline.isOptionSet('u')) {
        max = Integer.parseInt(m_cmdline.getOptionVal('u'));
      }
      else {
        // No max size given: unbounded.
          max = -1;
      }

      // In eval mode nothing is created in the cluster. A local pool built from the same sizes and
      // importance is passed to the what-if evaluator, and its result is only displayed.
      if(m_cmdline.isOptionSet(OptEnum.EVAL)){

         // Local ServerPool is a local copy meant only for evaluation.
         args.setImportance(importance);
         args.setMinSize(min);
         args.setMaxSize(max);

        if(category != null)
          args.setCategory(category);

         ServerPool sp = sf.createLocalServerPool(grpName, args);
         WhatIfFactory wf = WhatIfFactory.getInstance();
         WhatIfServerPoolEvent.WhatIfServerPoolOperation op =
                    WhatIfServerPoolEvent.WhatIfServerPoolOperation.Add;
         WhatIfServerPoolEvent sp_event = wf.serverPoolEvent(sp,op,
                                          forceFlag,null);
         WhatIfResult result = wf.evaluate(sp_event);
      
         displayWhatIfResult(result);
      }else{ 

        // Exactly one branch runs, because the same check near the top already rejects giving both
        // servers and category. With neither option, the pool is created with an empty server
        // array, not null.
        if(( serverArray == null) && (category != null)){

          sf.createServerPool(forceFlag, grpName, min, max, importance,category);

        }else if((serverArray != null) && (category == null)){
        
          sf.createServerPool(forceFlag, grpName, min, max, importance,serverArray);
        
        }else if((serverArray == null) && (category == null)){

          sf.createServerPool(forceFlag, grpName, min, max, importance,new Server[0]);
        }
      }
    }
    catch(AlreadyExistsException aee){
      // A duplicate pool name is reported with a localized message naming the pool, rather than
      // the raw exception text.
      Object argsrvgrp[] = new Object[1]; argsrvgrp[0] = grpName;
      throw new FrameworkException(true, m_msgBndl.getMessage("3031",false, argsrvgrp));
    }
    catch ( ServerGroupException sge) {
      Trace.out("Got ServerGroupException " + sge.getMessage());
      throw new FrameworkException(sge.getMessage());
    }
    catch ( WhatIfException e) {
      Trace.out("Got WhatIfException " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch ( NotExistsException e) {
      Trace.out("Got NotExistsException " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch ( ServerException se) {
      Trace.out("Got ServerException " + se.getMessage());
      throw new FrameworkException(se.getMessage());
    }
  }

  @Override
  public void executeOC4J() throws FrameworkException {
    Trace.out("Adding 0C4J");
    try {
      Trace.out("Getting instance");
      OC4JFactory oc4jFac = OC4JFactory.getInstance();
      Version version = new Version();
      Trace.out("getting oc4j");
      oc4jFac.createOC4J(version); 

      // The success message is printed only in verbose mode. Failures always print a message and
      // then rethrow.
      if (m_cmdline.isOptionSet('v'))
        Output.msg(m_msgBndl.getMessage("2068", false));
    } catch (AlreadyExistsException ae) {
     Trace.out("Already exists exception"+ae.getMessage());
     Output.msg(m_msgBndl.getMessage("2069", false));
     throw new FrameworkException(true,ae.getMessage());
    } catch (OC4JException oe) {
      Trace.out("Oc4j Exeption"+oe.getMessage());
      Output.msg(m_msgBndl.getMessage("2070", false));
      throw new FrameworkException(oe.getMessage());
    }

  }

  @Override
  public void executeGHS() throws FrameworkException {
    GridHomeFactory ghfact;
    try {
      String storage = m_cmdline.getOptionVal(OptEnum.STORAGE);

      List <DiskGroup> dglist = getDiskGrpList(m_cmdline.getOptionVal(OptEnum.DISKGROUP_A));

      ghfact = GridHomeFactory.getInstance();
      Version version = new Version();

      ghfact.createGridHomeServer(storage,dglist,version);

    } catch( AlreadyExistsException e) {
      throw new FrameworkException(true,e.getMessage());
    } catch( GridHomeServerException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } 
  }

  @Override
  public void executeGHC() throws FrameworkException {
    GridHomeFactory ghfact;
    try {
      String clientdata = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
      ghfact = GridHomeFactory.getInstance();    
      Version version = new Version();
      
      String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      String storagePath = m_cmdline.getOptionVal(OptEnum.STORAGE);

      GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
      // A disk group and a storage path must be given together. Each branch rejects the case where
      // its partner option is missing, with the message arguments swapped to name the missing
      // option first.
      if (dgName!=null && dgName.length() > 0) {
        if (!m_cmdline.isOptionSet(OptEnum.STORAGE))
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", 
            true, new Object[] { OptEnum.STORAGE.getKeywordOpt(), OptEnum.DISKGROUP.getKeywordOpt()}));
        ASMFactory af = ASMFactory.getInstance();        
        // The named disk group is resolved before the client is created. An unknown name ends in
        // NotExistsException, reported with its own text.
        DiskGroup dg = af.getDiskGroup(dgName);
        ghcArgs.setDiskGroup(dg);
      }
      if (m_cmdline.isOptionSet(OptEnum.STORAGE)){
        if (!m_cmdline.isOptionSet(OptEnum.DISKGROUP))
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", 
            true, new Object[] { OptEnum.DISKGROUP.getKeywordOpt(), OptEnum.STORAGE.getKeywordOpt() }));
        ghcArgs.setStoragePath(storagePath);
      }
      ghfact.createGridHomeClient(clientdata,ghcArgs,version);
    } catch(AlreadyExistsException e) {
      throw new FrameworkException(true,e.getMessage());
    } catch(GridHomeClientException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } 
  }

  @Override
  public void executeExportFileSystem() throws FrameworkException {
    HANFSFactory nfsfact;
    try {
      String id = m_cmdline.getOptionVal(OptEnum.ID);
      String exppath = m_cmdline.getOptionVal(OptEnum.PATH);
      String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      String clients  = null;
      String expoptions = null;

      if(m_cmdline.isOptionSet(OptEnum.CLIENTS))
        clients = m_cmdline.getOptionVal(OptEnum.CLIENTS);

      if(m_cmdline.isOptionSet(OptEnum.OPTIONS))
        expoptions = m_cmdline.getOptionVal(OptEnum.OPTIONS);

      nfsfact = HANFSFactory.getInstance();
      Version version = new Version();
      // Fails with NotExistsException if the HAVIP is missing.
      nfsfact.getHAVIP(id);
      nfsfact.createExportFS(id,expname, exppath, clients,expoptions,version);
    } catch( AlreadyExistsException e) {
      throw new FrameworkException(true,e.getMessage());
    } catch( ExportFSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      // NotExistsException can only come from the HAVIP lookup above, so it is reported as a
      // missing HAVIP for the given id.
      Object[] args = {m_cmdline.getOptionVal(OptEnum.ID) };
      throw new FrameworkException( m_msgBndl_Prkz.getMessage("1059", true, args));
    }
  }

  @Override
  public void executeHAVIP() throws FrameworkException {

    final String id         = m_cmdline.getOptionVal(OptEnum.ID);
    String homeNode         = null;
    VIPAddress vipAddr      = null;
    final boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
    m_cmdline.getGlobalNetworkClassification(); 
    int netNumber; 

    if(m_cmdline.isOptionSet(OptEnum.NETNUM)) {
      final String netoptVal = m_cmdline.getOptionVal(OptEnum.NETNUM);
      // A non-numeric network number throws NumberFormatException. It is unchecked, so it escapes
      // before any of the handlers below.
      netNumber = Integer.parseInt(netoptVal);
    } else {
        try{
              netNumber =  NodeAppsFactory.getInstance().getDefaultNetworkNumber();
            }
             catch (SoftwareModuleException sme)
               {
                throw new FrameworkException(sme.getMessage());
             }

    }

    final boolean verboseMode = m_cmdline.isOptionSet('v');
    Trace.out("network number = "+netNumber); 
    final Version version = new Version();
    NodeAppsFactory  naf  = null;
    HANFSFactory  nfsfact = null;
    Network nw            = null;
    HAVIP   havip         = null;

    boolean status        = false;
    boolean vipCreated    = false;
    boolean netCreated    = false;
    boolean havipexist    = false;
    StringBuffer errMsg   = new StringBuffer();
    final String lineSep  = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;
    try 
    {
      naf =  NodeAppsFactory.getInstance(); 
  
      // getNetwork throws NotExistsException when netNumber has no network. That error is
      // collected into errMsg rather than thrown directly.
      nw  = naf.getNetwork(netNumber);

      String ipAddress = m_cmdline.getOptionVal(OptEnum.ADDRESS);

      IPAddressUtil.IPAddrType addrType = IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);

      String subnetMask = "";
      // An address of type BOTH gets a VIPAddress with no subnet mask. IPv4 and IPv6 addresses
      // take the mask from the matching subnet of the selected network.
      if(addrType == IPAddressUtil.IPAddrType.BOTH) {
       vipAddr = new VIPAddress(ipAddress);
      } else {
      Subnet nwSubnet = null;
        if(addrType == IPAddressUtil.IPAddrType.IPv4) {
          Trace.out("VIP Address is IPv4");
          nwSubnet = nw.subnet();
        }
        if(addrType == IPAddressUtil.IPAddrType.IPv6) {
          Trace.out("VIP Address is IPv6");
         nwSubnet = nw.subnet_ipv6();
       }
        // nwSubnet stays null if the address type is neither IPv4, IPv6 nor BOTH, and this call
        // then fails with a NullPointerException that none of the catches handle.
        subnetMask = nwSubnet.subnetMaskAsStr();
        vipAddr = new VIPAddress(ipAddress,subnetMask);
      }

      String description = "";
      if(m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) 
      {
        description  =  m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
        Trace.out("HAVIP description :\""+description+"\"");
      }

      if(m_cmdline.isOptionSet(OptEnum.HOME_NODE)) 
      {
        homeNode  =  m_cmdline.getOptionVal(OptEnum.HOME_NODE);
        Trace.out("HAVIP homeNode : "+homeNode);
      }

      nfsfact = HANFSFactory.getInstance();
    
      HAVIP checkVIP = null;
      try
      {
        // This looks up an HAVIP by address before creating one. NotExistsException here is the
        // expected "free address" outcome. Any other non-null result means the address is already
        // taken.
        checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
      }
      catch(NotExistsException nee)
      {
        // This is valid case, no action required
      }

    if ( checkVIP != null)
    {
        Trace.out("havip exists");
        // Setting status before throwing stops the finally block from replacing this specific
        // duplicate-address message with the generic collected error text.
        status = true;
        Object[] args = new Object[1];
        args[0] = ipAddress;
        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1058", true, args));
    }

    // The home node is optional. Without one, the overload that takes no home node is used.
    if (null == homeNode)
    {
        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP);
    }
    else
    {
        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP,homeNode);
    }

      vipCreated = true;
      Trace.out("HAVIP created in executeHAVIP......");
      status = true;
     
    }
    catch (VirtualIPException vipe)
    {
      errMsg.append(vipe.getMessage() + lineSep);
    }
    catch (AlreadyExistsException aee)
    {
      errMsg.append(aee.getMessage() + lineSep);
    }
    catch (NotExistsException nee)
    {
      Trace.out("Network does not exist in executHAVIP......");
      errMsg.append(nee.getMessage() + lineSep);
    }
    catch (NetworkException ne)
    {
      errMsg.append(ne.getMessage() + lineSep);
    }
    catch (SoftwareModuleException sme)
    {
        errMsg.append(sme.getMessage()+lineSep);
    }
    catch (IPAddressException ipe)
    {
      errMsg.append(ipe.getMessage() + lineSep);
    }
    finally
    {
      // The finally block runs on every exit, including the duplicate-address throw. That path
      // sets status to true first, so this block stays silent and the earlier FrameworkException
      // propagates unchanged.
      if (!status)
      {
        Trace.out(errMsg);
        Trace.out("Cleaning partially created havip");
        boolean bClean  = true;
        if ( ((!bClean) || !status))
        {
          // Reached only when status is false, so every caught error above ends here as one
          // FrameworkException joining all collected messages. This also covers a missing network,
          // a duplicate address or an IP parsing failure. bClean is always true, so the status
          // test alone decides.
          throw new FrameworkException(errMsg.toString());
        }
      }
    }
    if (verboseMode)
    {
      Output.msg(m_msgBndl.getMessage("2800",false));
    }
  }
  @Override
  public void executeCVU() throws FrameworkException {
    Trace.out("Adding CVU");
    try {
      Trace.out("Getting instance");
      CVUFactory cvuFac = CVUFactory.getInstance();
      Version version = new Version();
      CVU cvuResource = null;

      if (m_cmdline.isOptionSet('t'))
      {
         // An explicit check interval must parse as an integer. Otherwise the factory's default
         // interval overload is used.
         final int checkInterval = Integer.parseInt(m_cmdline.getOptionVal('t'));
         Trace.out("create cvu resource");
         cvuResource = cvuFac.createCVU(version, checkInterval);
      }
      else
      {
         Trace.out("create cvu resource default checkInterval");
         cvuResource = cvuFac.createCVU(version);
      }

    } catch(AlreadyExistsException ae) {
     Trace.out("Already exists exception"+ae.getMessage());
     throw new FrameworkException(true,ae.getMessage());
    } catch(CVUException ce) {
      Trace.out("cvu Exeption"+ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
  }

  @Override
  public void executeVolume() throws FrameworkException {
    try {
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      ASMFactory af = ASMFactory.getInstance();
      af.createVolume(device,diskgroup,volumename);
    } catch (VolumeException e) {
      throw new FrameworkException( e.getMessage());
    } catch (AlreadyExistsException e) {
      throw new FrameworkException( true,e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException( e.getMessage());
    }
  }
}
