package oracle.ops.opsctl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.OVMMArgs;
import oracle.cluster.vm.VMArgs;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.vm.VMWarningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{

  /**
   * Returns the existing GNS VIP, or null when none exists and vipAddress is non-null, so the
   * caller can create one. With no VIP and no vipAddress there is nothing to create, so the lookup
   * failure is raised instead.
   */
  private GNSVIP getGNSVIP( GNSFactory gnsFactory, VIPAddress vipAddress) throws FrameworkException
  {
    GNSVIP gnsVIP = null;

    try
    {
      Trace.out("Checking to see if GNS VIP exists");
      gnsVIP = gnsFactory.getVIP();
      Trace.out("GNS VIP exists");
    }
    catch (VIPNotFoundException vnfe)
    {
        if(vipAddress == null) 
        {
          Trace.out("no GNS VIP specified");
          throw new FrameworkException(vnfe.getMessage()); 
        }
    }
    catch (GNSVIPException gve)
    {
      throw new FrameworkException(gve);
    }

    return ( gnsVIP );
  }

  /**
   * Wraps factory creation and turns GNSVIPException into FrameworkException;
   * AlreadyExistsException is passed up unchanged for the caller to handle.
   */
  private GNSVIP createGNSVIP( GNSFactory gnsFactory, VIPAddress vipAddress, Network network, Version version, boolean isSkipVIP )
    throws FrameworkException, AlreadyExistsException
  {
    GNSVIP gnsVIP;

    Trace.out( "Creating GNS VIP \"%s\" Version: %s", new Object[] {vipAddress.getAddressAsString(), 
                                                                    version.toString() } );
    try
    {
      gnsVIP = gnsFactory.createVIP( vipAddress, network, version, isSkipVIP );
    }
    catch (GNSVIPException gve)
    {
      throw new FrameworkException(gve);
    }
    Trace.out("VIP created");

    return ( gnsVIP );
  }

  /**
   * Best-effort rollback of a partial GNS setup. Each step logs its own failure and moves on, so
   * one failed removal never prevents the later ones. The order is VIP, network, domain, then GNS
   * itself.
   */
  private void cleanupGNS( boolean vipCreated, Network network, String domain )
  { 
    boolean cleanupSucceeded = false;
    GNSFactory gnsFact = null; 
    GNS gns = null; 

    // The VIP is removed only when this run created it, so a VIP that was already there survives
    // the rollback.
    if ( vipCreated )
    {
      try
      {
        GNSFactoryImpl.getInstance().getVIP().remove( true );
        cleanupSucceeded = true;
      }
      catch ( VIPNotFoundException vnfe )
      {
        Trace.out("VIP removal failed: " + vnfe);
      }
      catch ( SoftwareModuleException sme )
      {
        Trace.out("VIP removal failed: " + sme);
      }
      catch(AlreadyRunningException are )
      {
        Trace.out("VIP removal failed: " + are);
      }
    }
    if ( network != null )
    {
      try
      {
        network.remove( true );
      }
      catch(AlreadyRunningException are )
      {
        Trace.out("Network removal failed: " + are);
      }
      catch (NetworkException ne)
      {
        Trace.out("Network removal failed: " + ne);
      }
    }
    // If this lookup fails, gns stays null and both the domain removal and the GNS removal below
    // are skipped.
    try
    {
      gnsFact = GNSFactory.getInstance();
      gns = gnsFact.getGNS();
    }
    catch ( VIPNotFoundException e ) 
    {
      Trace.out("VIP not found exception: " + e);
    }
    catch ( NotExistsException e )
    {
      Trace.out("Not exist exception: " + e);
    }
    catch ( SoftwareModuleException sme )
    {
      Trace.out("VIP removal failed: " + sme);
    }

    try 
    {
      // The domain is validated before removal; if validation throws GNSException, removeDomain is
      // skipped and GNS removal still goes ahead.
      if (gns !=null && domain != null)    
      {
        gnsFact.validateSubdomainName( domain );
        gns.removeDomain( domain );
      }
    }
    catch ( GNSException e )
    {
      Trace.out("GNS  exception: " + e);
    }
    catch ( AlreadyRunningException e )
    {
      Trace.out("Already running exception: " + e);
    }
    try
    {
      Trace.out("Before removing GNS....");
      if ( gns != null )
        gns.remove( true );
      Trace.out("After removing GNS....");
    }
    catch ( GNSException e )
    {
      Trace.out("GNS  exception: " + e);
    }
  }

  /* Populate optional arguments */
  private DatabaseOptionalArgs getDbOptionalArgs() throws FrameworkException
  {
    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
    
    try
    {
      if (m_cmdline.isOptionSet('m'))
        dbOptionalArgs.setDBDomain(m_cmdline.getOptionVal('m'));
  
      if (m_cmdline.isOptionSet('p'))
        dbOptionalArgs.setSPFile(m_cmdline.getOptionVal('p'));
  
      if (m_cmdline.isOptionSet('r'))
        dbOptionalArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
  
      if (m_cmdline.isOptionSet('s'))
        dbOptionalArgs.setStartMode(StartOptions.getEnumMember(m_cmdline.getOptionVal('s')));
  
      if (m_cmdline.isOptionSet('t'))
        dbOptionalArgs.setStopMode(StopOptions.getEnumMember(m_cmdline.getOptionVal('t')));
  
      if (m_cmdline.isOptionSet('n'))
        dbOptionalArgs.setDBName(m_cmdline.getOptionVal('n'));
      if (m_cmdline.isOptionSet('a'))
        dbOptionalArgs.setDiskGroupList(getDiskGrpList(m_cmdline.getOptionVal('a')));
      if (m_cmdline.isOptionSet('y'))
        dbOptionalArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(m_cmdline.getOptionVal('y')));
      if (m_cmdline.isOptionSet('i'))
        dbOptionalArgs.setInstanceName(m_cmdline.getOptionVal('i'));
      if (m_cmdline.isOptionSet('w'))
        dbOptionalArgs.setOnlineRelocationTimeout(Integer.parseInt(m_cmdline.getOptionVal('w')));
      if (m_cmdline.isOptionSet(OptEnum.PWFILE))
        dbOptionalArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
      if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY))
      {
        int concurrency = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY));
        dbOptionalArgs.setStartConcurrency(concurrency);
      }
      if (m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY))
      {
        int concurrency = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY));
        dbOptionalArgs.setStopConcurrency(concurrency);
      }

      if (m_cmdline.isOptionSet('j'))
      {
        // A comma-separated list; "a,,b" yields an empty middle entry, and trailing empty entries
        // are dropped by split.
        String[] acfsPaths = m_cmdline.getOptionVal('j').split(",");
        dbOptionalArgs.setACFSPaths(Arrays.asList(acfsPaths)); 
      }
  
      if (m_cmdline.isOptionSet(OptEnum.PQPOOL)){
        String pqpools = m_cmdline.getOptionVal(OptEnum.PQPOOL);
        Trace.out("Set PQPOOL to " + pqpools);
        dbOptionalArgs.setPQPools(getServerGrpList(pqpools));
      }
    }
    catch (DatabaseException de)
    {
      throw new FrameworkException(de.getMessage());
    }
    
    return dbOptionalArgs;
  }
  
  public void executeCHA() throws FrameworkException
  {
    try
    {
      Trace.out("In add action executeCHA");

      // Get the CHA factory
      CHAFactory chafact = CHAFactory.getInstance();

      // Get the current version
      Version version = new Version();

      boolean force = m_cmdline.isOptionSet( OptEnum.FORCE ); 

      // invoke the method to create the CHA
      chafact.createCHA( version, force );
      Trace.out("End: add CHA");
    }
    catch ( oracle.cluster.util.AlreadyExistsException e ) {
      // The extra true flag separates "already exists" from other CHA failures, which are wrapped
      // with their message only.
      throw new FrameworkException(true, e.getMessage());
    }
    catch ( CHAException e ) {
      throw new FrameworkException( e.getMessage() );
    }
    catch ( SoftwareModuleException e ) {
      throw new FrameworkException( e.getMessage() );
    }
  }

  public void executeMOUNTFS() throws FrameworkException
  { 
    try
    {
      Trace.out("Registering MountFS resource");

      //Build the mountFSArgs
      MountFSArgs mtOpts = new MountFSArgs();

      // Name, mount path, export server and export path are always read, but mount options and
      // user only when they are set.
      mtOpts.setMountFSName(m_cmdline.getOptionVal( OptEnum.NAME_EXP ));
      mtOpts.setMountPointPath(m_cmdline.getOptionVal( OptEnum.PATH ));
      mtOpts.setExportServer(m_cmdline.getOptionVal( OptEnum.EXPORTSERVER));
      mtOpts.setExportPath(m_cmdline.getOptionVal( OptEnum.EXPORTPATH));

      if ( m_cmdline.isOptionSet( OptEnum.MOUNTOPTIONS ) )
        mtOpts.setMountOptions(m_cmdline.getOptionVal( OptEnum.MOUNTOPTIONS));

      if ( m_cmdline.isOptionSet( OptEnum.USER ) )
        mtOpts.setUser(m_cmdline.getOptionVal( OptEnum.USER ));

      // Get the HANFS factory
      HANFSFactory hfact = HANFSFactory.getInstance();

      //perform registration of MountFS
      hfact.createMountFS( mtOpts ); 
    }
    catch ( oracle.cluster.util.AlreadyExistsException  ae ) {
      throw new FrameworkException( ae.getMessage() );
    }
    catch ( MountFSException mte )  {
      throw new FrameworkException( mte.getMessage() );
    }
    catch ( SoftwareModuleException sme )  {
      throw new FrameworkException( sme.getMessage() );
    }
  }

  public void executeOVMM() throws FrameworkException
  {
    Trace.out("In add action executeOVMM");
    // OVMM registration is refused on any OS other than Linux, before any argument is read or
    // validated.
    if (!DeterminePlatform.getOSName().equals("Linux"))
      throw new FrameworkException(m_msgBndl.getMessage("2013", true, new Object[]{"ovmm"}));

    try {
        NodeAppsFactory.getInstance().assertRoot();
    }
    catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }

    OVMMArgs ovmmArgs = new OVMMArgs();
    ovmmArgs.setUsername( m_cmdline.getOptionVal( OptEnum.USERNAME ));
    ovmmArgs.setWalletPath( m_cmdline.getOptionVal( OptEnum.WALLET ));
    ovmmArgs.setOVMMHost( m_cmdline.getOptionVal( OptEnum.OVMMHOST ));
    ovmmArgs.setOVMMPort( m_cmdline.getOptionVal( OptEnum.OVMMPORT ));

    // The port must parse as a non-negative int; for example "-1" and "abc" both fail with the
    // same message, while "0" passes this check.
    String ovmmport = ovmmArgs.getOVMMPort();
    try 
    {
      if(Integer.parseInt(ovmmport) < 0) {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248", true, new Object[]{ovmmport}));
      }
    } catch( NumberFormatException e ) {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248", true, new Object[]{ovmmport}));
    }

    // The wallet path must name an existing regular file; a directory or a missing path is
    // rejected before any cluster call.
    File cred = new File(ovmmArgs.getWalletPath());
    if (!cred.isFile())
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1258", true, new Object[]{ovmmArgs.getWalletPath()}));

    try
    {
      VMFactory vmfact = VMFactory.getInstance();
  
      // A NotExistsException from getOVMM is the only path that lets registration continue; if
      // getOVMM returns normally, an OVMM is already registered and the command stops.
      boolean neExceptionOccurred = false;
      try {
        vmfact.getOVMM();
      } catch (NotExistsException e) {
        neExceptionOccurred = true;
      }
    
      // The password prompt comes after the existence check, so the user is not asked for a
      // password when the registration would be rejected anyway.
      if (!neExceptionOccurred) 
          throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1253", true));
      
      ovmmArgs.setPassword( promptPassword(m_msgBndl_Prkf.getMessage("1247", false))); 
      String passwd = ovmmArgs.getPassword();
      // A null or empty password is rejected here, before createOVMM runs.
      if (null == passwd || passwd.isEmpty())
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1252", true));

      vmfact.createOVMM(ovmmArgs);
      Trace.out("End: add OVMM");

    }
    catch ( oracle.cluster.util.AlreadyExistsException e ) {
      throw new FrameworkException(true, e.getMessage());
    }
    catch ( SoftwareModuleException e ) {
      throw new FrameworkException( e.getMessage() );
    }
  }

  public void executeVM() throws FrameworkException
  {

    String vmName = m_cmdline.getOptionVal(OptEnum.NAME);
    try
    {
      Trace.out("AddAction: executeVM");
      VMFactory vmFact = VMFactory.getInstance();
      VMArgs vmArgs = new VMArgs(vmName);
      // The VM option is read without an isOptionSet check, and its comma-separated names become
      // the VM list.
      String vmArr[] = m_cmdline.getOptionVal(OptEnum.VM).split(",");
      vmArgs.setVM(Arrays.asList(vmArr));

      // A non-numeric timeout or interval throws NumberFormatException, which this method does not
      // catch.
      if (m_cmdline.isOptionSet(OptEnum.STOPTIMEOUT))
        vmArgs.setStopTimeout(Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STOPTIMEOUT)));
      if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
        vmArgs.setCheckInterval(Integer.parseInt(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL)));
      if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
        vmArgs.setServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
      if (m_cmdline.isOptionSet(OptEnum.CATEGORY))
        vmArgs.setServerCategory(m_cmdline.getOptionVal(OptEnum.CATEGORY));
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        String nodeArr[] = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
        vmArgs.setNodes(Arrays.asList(nodeArr));
      }

      vmFact.createVM(vmArgs);
      Trace.out("VM resource successfully added");
    }
    catch (VMWarningException e)   {
      Trace.out("VMWarningException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(true, e.getMessage());
    }
    catch (VMException e)   {
      Trace.out("VMException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1261", true, new Object[]{vmName}), e);
    }
    catch (SoftwareModuleException e) {
      Trace.out("SoftwareModuleException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1261", true, new Object[]{vmName}), e);
    }
    catch (AlreadyExistsException e) {
      Trace.out("AlreadyExistsException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1261", true, new Object[]{vmName}), e);
    }
  }

  // util functions
  private List<String> convertStringArrayToStringList(String[] strArray) {
      return new ArrayList<String>(Arrays.asList(strArray));
  }

}
