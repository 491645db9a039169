package oracle.ops.opsctl;

import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerPoolImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
  * Class for action upgrade
  *
  */

public class UpgradeAction extends Action
                           implements oracle.ops.mgmt.cluster.Constants
{
  /**
   * Separator appended after each collected failure message, so several failures come out one per
   * line in the final FrameworkException text.
   */
  static final String lineSep = LINE_SEPARATOR;

  static final String GSD_NAME = "ora.gsd";
  /**
   * Regex used with String.matches, which must match the whole name, so only the exact names
   * ora.registry.acfs and ora.gsd are skipped. A name such as ora.gsd.x is not skipped, and the
   * escaped dots match only a literal dot.
   */
  static final String NO_SET_RES = "(ora\\.registry\\.acfs|ora\\.gsd)";
  /**
   * Checked with contains rather than startsWith, so any resource type whose text includes this
   * string anywhere is left without the empty SERVER_CATEGORY.
   */
  static final String REPL_TYPE_PREFIX = "ora.acfsrepl";

  /**
   * Passes the noun, parsed command line and message bundle up to Action, which supplies m_cmdline
   * and m_msgBndl used by every method here.
   */
  public UpgradeAction(int noun, CommandLineParser cmdline,
                          MessageBundle msgBndl)
  {
     super(noun, cmdline, msgBndl);
  }


  /**
   * The single-instance HA form shares the cluster database path, so it takes the same -d and -o
   * options and maps the same exceptions.
   */
  public void executeSIHADatabase()
                       throws FrameworkException
  {
     executeDatabase();
  }


  public void executeDatabase()
                       throws FrameworkException
  {

     // Here -d is the database unique name; in executeModel the same letter carries the
     // destination version, so option meaning depends on the noun.
     String dbUniqueName = m_cmdline.getOptionVal('d');
     String ohome = m_cmdline.getOptionVal('o');

     // Each of the three library exceptions is rethrown as a FrameworkException built from its
     // message text alone, so callers see one exception type.
     try
     {
       DatabaseFactory df = DatabaseFactory.getInstance();
       df.upgradeDatabase(dbUniqueName, ohome);
       return;
     }
     catch(AlreadyUpgradedException e)
     {
       throw new FrameworkException(e.getMessage());
     }
     catch(CompositeOperationException e)
     {
       throw new FrameworkException(e.getMessage());
     }
     catch(SoftwareModuleException e)
     {
       throw new FrameworkException(e.getMessage());
     }

  }
  /**
   * Options are checked in a fixed order: RESTYPE first, then PRETB, then the version upgrade.
   * Each of the first two returns early, so when RESTYPE is set, PRETB and the version options are
   * never read.
   */
  public void executeModel()
                            throws FrameworkException
  {
     try
     {
        CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
        // Both calls share one try. An AlreadyExistsException from createUpgradeResourceTypes is
        // traced and also skips createHubRimCategory, and the method returns either way.
        if (m_cmdline.isOptionSet(OptEnum.RESTYPE))
        {
          try
          {
            cf.createUpgradeResourceTypes();

            cf.createHubRimCategory();
          }
          catch (AlreadyExistsException e)
          {
            Trace.out("HUB and RIM categories are already created. Not an error.");
          }
          return;
        }

        // Only the pre-TB database action script is updated. UpgradeException and
        // SoftwareModuleException are turned into FrameworkException, and no version checks run.
        if (m_cmdline.isOptionSet(OptEnum.PRETB))
        {
          try
          {
            Trace.out("Check ACTION_SCRIPT for preTB database");
            DatabaseFactory df = DatabaseFactory.getInstance();
            df.upgradePreTBDatabaseActionScript();
            return;
          }
          catch(UpgradeException e)
          {
            throw new FrameworkException(e.getMessage());
          }
          catch(SoftwareModuleException e)
          {
            throw new FrameworkException(e.getMessage());
          }
        }


        // FIRST is the default when -p is absent. In that case setUpgradeModeFlags is not called,
        // because it runs only when -p is given explicitly and parses to FIRST.
        UpgradePhase phase = UpgradePhase.FIRST;
        String sourceVersionStr = m_cmdline.getOptionVal('s');
        String destVersionStr   = m_cmdline.getOptionVal('d');
        if (m_cmdline.isOptionSet('p'))
        {
          String phaseStr = null;
          try
          {
            phaseStr = m_cmdline.getOptionVal('p');
            // getEnumMember throws EnumConstantNotPresentException for text that names no phase.
            // This becomes message 9066 carrying the text as given.
            phase = UpgradePhase.getEnumMember(phaseStr);

            if (phase == UpgradePhase.FIRST)
            {
              cf.setUpgradeModeFlags();
            }
          }
          catch (EnumConstantNotPresentException e)
          {
             throw new FrameworkException(m_msgBndl.getMessage("9066", true,
                                                       new Object[] {phaseStr}));
          }
        }

        // Create upgrade resource types useful in upgrading later
        cf.createUpgradeResourceTypes();

        // The running software version comes from a fresh Version object and is later compared
        // with the requested destination.
        String currentVersionStr = (new Version()).toString();
        Trace.out("current version is " + currentVersionStr);
        Trace.out("source version is " + sourceVersionStr);
        Trace.out("dest version is " + destVersionStr);
        // Each string becomes a VersionEnum member. The compareTo checks below follow the
        // declaration order of the enum constants.
        Version.VersionEnum sourceVersion = Version.VersionEnum.getEnumMember(sourceVersionStr);
        Version.VersionEnum destVersion = Version.VersionEnum.getEnumMember(destVersionStr);
        Version.VersionEnum version = Version.VersionEnum.getEnumMember(currentVersionStr);
        // Work runs only when the destination equals the running version. Any other destination
        // skips every step and raises message 3226.
        if (destVersion == version)
        {
          // Dest version must equal the current version
          Trace.out("Upgrade to current version .........");
          if ((sourceVersion.compareTo(Version.VersionEnum.V11201) <= 0) &&
             (destVersion.compareTo(Version.VersionEnum.V11202) >= 0))
          {
            upgrade11201To11202(phase);
          }
          if((sourceVersion.compareTo(Version.VersionEnum.V11202) <= 0) &&
             (destVersion.compareTo(Version.VersionEnum.V11203) >= 0))
          {
            upgrade11202To11203(phase);
          }
          if((sourceVersion.compareTo(Version.VersionEnum.V11203) <= 0) &&
             (destVersion.compareTo(Version.VersionEnum.V11204) >= 0))
          {
            upgrade11203To11204(phase);
          }
          // Unlike the other checks, the source test here is strict, so a source already at V12101
          // skips this step. In the LAST phase the HUB and RIM categories are created before the
          // step, because that step later assigns HUB_CATEGORY to server pools.
          if((sourceVersion.compareTo(Version.VersionEnum.V12101) < 0) &&
             (destVersion.compareTo(Version.VersionEnum.V12101) >= 0))
          {
            if(phase == UpgradePhase.LAST)
            {
              createHUBCategory();
            }
            upgrade11204To12101(phase);
          }
          if((sourceVersion.compareTo(Version.VersionEnum.V12101) <= 0) &&
             (destVersion.compareTo(Version.VersionEnum.V12102) >= 0))
          {
            upgrade12101To12102(phase);
          }

          // Asks the native system layer whether the host is Unix; a false result selects the ACL
          // grant below.
          boolean isUnixSystem =
            new oracle.ops.mgmt.nativesystem.SystemFactory().
            CreateSystem().isUnixSystem();

          if (    (phase == UpgradePhase.LAST)
              && !isUnixSystem
              && (sourceVersion.compareTo(Version.VersionEnum.V12101) < 0)
              && (destVersion.compareTo(Version.VersionEnum.V12101) >= 0))
          {
            // We are upgrading from version below 12.1.0.1 on Windows platform
            ntGrantAclsForTransparentHA();
          }
        }
        else
        {
          // Message 3226 receives, in order, the requested source, the requested destination and
          // the running version.
          Object args[] = new Object[] {sourceVersion.toString(),
                                        destVersion.toString(),
                                        version.toString()};
          throw new FrameworkException(m_msgBndl.getMessage("3226", true, args));
        }
     }
     catch(CRSException e)
     {
       throw new FrameworkException(e.getMessage());
     }
     catch(UpgradeException e)
     {
       throw new FrameworkException(e.getMessage());
     }
     catch(ConfigurationException e)
     {
       throw new FrameworkException(e.getMessage());
     }
  }


  /**
   * Method to upgrade from 11.2.0.2 to 11.2.0.3
   * @param phase the upgrade phase
   */
  void upgrade11202To11203(UpgradePhase phase)
  throws FrameworkException
  {
     // Only the FIRST phase does work here. An UpgradeException from the ACFS step is held and
     // rethrown after the try as a plain-message FrameworkException, while ASM and module errors
     // are wrapped with their cause right away.
     StringBuilder errMsg = new StringBuilder();
     boolean status = true;

     try
     {
       ASMFactory af = ASMFactory.getInstance();

       if(phase == UpgradePhase.FIRST)
       {
          try
          {
            af.upgradeACFS11202To11203FirstPhase();
          }
          catch(UpgradeException e)
          {
            status = false;
            errMsg.append(e.getMessage());
          }
       }
       else if(phase == UpgradePhase.LAST)
       {
       }
     }
     catch(ASMException e)
     {
       throw new FrameworkException(e);
     }
     catch(SoftwareModuleException e)
     {
       throw new FrameworkException(e);
     }
     if(status != true)
     {
       throw new FrameworkException(errMsg.toString());
     }
  }


  /**
   * Method to upgrade from 11.2.0.1 to 11.2.0.2
   * @param phase the upgrade phase
   */
  void upgrade11201To11202(UpgradePhase phase)
  throws FrameworkException
  {
     // Failures are gathered with a separator after each one. If both FIRST-phase sub-steps fail,
     // the thrown text is the ONS message, a separator, the SCAN VIP message and a trailing
     // separator.
     StringBuilder errMsg = new StringBuilder();
     boolean status = true;

     try
     {
       CRSFactory.getInstance();
       NodeAppsFactory naf = NodeAppsFactory.getInstance();
       ScanFactory sf = ScanFactory.getInstance();

       if(phase == UpgradePhase.FIRST)
       {
          try
          {
            // ONS is upgraded before the SCAN VIP. Each sits in its own try, so the SCAN VIP step
            // still runs when the ONS step fails.
            naf.upgradeONS11201To11202FirstPhase();
          }
          catch(UpgradeException e)
          {
            status = false;
            errMsg.append(e.getMessage() + lineSep);
          }

          try
          {
            sf.upgradeScanVIP11201To11202FirstPhase();
          }
          catch(UpgradeException e)
          {
            status = false;
            errMsg.append(e.getMessage() + lineSep);
          }
       }
       else if(phase == UpgradePhase.LAST)
       {
         try
         {
            // The LAST phase upgrades only ONS; the SCAN VIP has no LAST-phase work in this step.
            naf.upgradeONS11201To11202LastPhase();
          }
          catch(UpgradeException e)
          {
            status = false;
            errMsg.append(e.getMessage() + lineSep);
          }

       }
     }
     catch(CRSException e)
     {
       throw new FrameworkException(e);
     }
     catch(SoftwareModuleException e)
     {
       throw new FrameworkException(e);
     }
     if(status != true)
     {
       throw new FrameworkException(errMsg.toString());
     }
  }


  /**
   * Method to upgrade from 11.2.0.3 to 11.2.0.4
   * @param phase the upgrade phase
   */
  private void upgrade11203To11204(UpgradePhase phase)
  throws FrameworkException
  {

  }


  /**
   * Method to upgrade from 11.2.0.4 to 12.1.0.1
   * @param phase the upgrade phase
   */
  private void upgrade11204To12101(UpgradePhase phase)
  throws FrameworkException
  {
     // One flag and buffer span the whole method. Failures recorded in the FIRST phase (ASM
     // recreate, GNS) or the LAST phase (ACFS, VIP) are all raised together at the end, after the
     // CRS work has run.
     StringBuilder errMsg = new StringBuilder();
     boolean status = true;

     if(phase == UpgradePhase.FIRST)
     {
       // ASM is recreated only for a cluster. A failing recreateASM is recorded, but a failure to
       // get the ASM factory aborts the step at once.
       if (m_cmdline.isCluster())
       {

         try
         {
           ASMFactory af = ASMFactory.getInstance();
           try
           {
             af.recreateASM();
           }
           catch(ASMException e)
           {
             status = false;
             errMsg.append(e.getMessage());
           }
         }
         catch(ASMException ae)
         {
           throw new FrameworkException(ae);
         }
         catch(SoftwareModuleException e)
         {
           throw new FrameworkException(e);
         }
       }
     }

     try
     {
       // The CRS factory is obtained for both phases; each phase then acts on its own branch
       // below.
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       if (phase == UpgradePhase.FIRST)
       {
         Trace.out("Calling upgrade11203To12100 for first phase");
         // Delete the GSD resource
         String name = ResourceLiterals.NAME.toString();
         // Used as a plain attribute name in the second filter, so matching resources need both
         // NAME and TYPE to start with "ora.".
         String type = "TYPE";
         try
         {
           // Builds a NAME=ora.gsd attribute and looks the resource up. It is stopped, with
           // already-stopped tolerated so removal still happens, then removed. A
           // NotExistsException means nothing to remove and is only traced.
           CRSResource gsd = cf.get(cf.create(name, GSD_NAME));
           try
           {
             gsd.stop(true);
           }
           catch (AlreadyStoppedException ase)
           {
             Trace.out("GSD resource already stopped");
           }
           gsd.remove(true);
         }
         catch (NotExistsException nee)
         {
           Trace.out("GSD resource not found");
         }

         // Set an empty SERVER_CATEGORY on the ora.* resources
         Filter filter1 = cf.getFilter(Filter.Comparator.STARTS_WITH, name, "ora.");
         // The AND of both filters keeps only resources whose NAME and TYPE both begin with
         // "ora.".
         Filter filter2 = cf.getFilter(Filter.Comparator.STARTS_WITH, type, "ora.");
         Filter resFilter = cf.getFilter(Filter.Operator.AND, filter1, filter2);

         // Only NAME and TYPE are fetched per matching resource, keyed by entity. Those two values
         // are all the loop below needs.
         Map<String,Map<String,String>> resMap =  cf.searchEntities(
           CRSEntity.Type.Resource,
           false,
           resFilter,
           new String[] {ResourceLiterals.NAME.name(),
                         ResourceLiterals.TYPE.name()});
         // One attribute with an empty value is built once and reused for every resource update in
         // the loop.
         ResourceAttribute attr = cf.create(
                                    ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString(), 
                                    "");

         for (Map.Entry<String,Map<String,String>> entry : resMap.entrySet())
         {
           Map<String,String> attrMap = entry.getValue();
           ResourceAttribute    nameAttr =
               new ResourceAttribute(ResourceLiterals.NAME.name(),
                                     attrMap.get(ResourceLiterals.NAME.name()));
           ResourceAttribute    typeAttr =
               new ResourceAttribute(ResourceLiterals.TYPE.name(),
                                     attrMap.get(ResourceLiterals.TYPE.name()));

           // Example: a resource named ora.registry.acfs, or one whose type contains ora.acfsrepl,
           // is skipped and keeps its SERVER_CATEGORY. A resource named ora.net1.network with an
           // ordinary type is updated.
           if (nameAttr.getValue().matches(NO_SET_RES) ||
               typeAttr.getValue().contains(REPL_TYPE_PREFIX))
           {
             Trace.out("Skipping resource:" + nameAttr.getValue());
             continue;
           }

           Trace.out("Setting SERVER_CATEGORY for resource:" + nameAttr.getValue());

           // Update 'SERVER_CATEGORY' for modifying the resource
           CRSResourceImpl res = (CRSResourceImpl)cf.get(nameAttr);
           res.update(attr, true);
         }

         // The GNS upgrade runs only when its resource exists. A missing VIP or missing GNS is
         // traced and ignored. A GNSException is recorded and the step goes on, while a module
         // error aborts it.
         try
         {
           GNSFactory gfact = GNSFactory.getInstance();
           GNS gns = gfact.getGNS();
           boolean isGNSExist = gns.isGNSResourceExist();
           if(isGNSExist)
           {
             gns.upgrade112To121();
           }
         }
         catch(VIPNotFoundException e)
         {
           Trace.out("VIP not found exception : " + e.getMessage());
         }
         catch(NotExistsException e)
         {
           Trace.out("GNS not configured is not an error ");
           Trace.out("GNS exception : " + e.getMessage());
         }
         catch(GNSException e)
         {
           status = false;
           errMsg.append(e.getMessage() + lineSep);
         }
         catch(SoftwareModuleException e)
         {
           throw new FrameworkException(e);
         }
       }
       // This trace is written in both phases, even though the LAST phase has updated nothing at
       // this point.
       Trace.out("Updated all the resources attributes");

       // The LAST phase gives a real category back to resources whose SERVER_CATEGORY is still
       // empty. The new value is taken from the resource's type class.
       if(phase == UpgradePhase.LAST)
       {

         String[] attrNames = {ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString()};
         String[] attrValues = {""};

         // Finds the resources still carrying the empty SERVER_CATEGORY that the FIRST phase set.
         List<ResourceAttribute> resList =
             cf.searchResources_matchAny(attrNames, attrValues);

         // getClasses returns the public member classes of ResourceType. One of them is matched to
         // each resource's TYPE value below.
         Class[] resTypeArr = ResourceType.class.getClasses();
         for (ResourceAttribute nameAttr : resList)
         {
           CRSResourceImpl res = (CRSResourceImpl)cf.get(nameAttr);
           ResourceAttribute typeattr = res.getAttribute(ResourceLiterals.TYPE.name());
           Trace.out("For Resource "+res.getName()+" : "+typeattr.getName() + "=" + typeattr.getValue());

           ResourceAttribute spattr = null;
           ResourceAttribute hmattr = null;
           try
           {
               // A missing attribute surfaces as a CRSException and leaves the reference null. The
               // null checks further down then leave that resource unchanged.
               spattr=res.getAttribute(ResourceLiterals.SERVER_POOLS.name());
               Trace.out("For Resource "+res.getName()+" : "+spattr.getName() + "=" + spattr.getValue());
           }
           catch(CRSException e)
           {
               Trace.out("For Resource "+res.getName()+" SERVER_POOLS Attribute doesn't exist");
           }

           try
           {
               hmattr=res.getAttribute(ResourceLiterals.HOSTING_MEMBERS.name());
               Trace.out("For Resource "+res.getName()+" : "+hmattr.getName() + "=" + hmattr.getValue());
           }
           catch(CRSException e)
           {
               Trace.out("For Resource "+res.getName()+" HOSTING_MEMBERS Attribute doesn't exist");
           }
           // A resource is updated only when HOSTING_MEMBERS exists and is blank, and SERVER_POOLS
           // exists and is blank or the STAR literal. Example: HOSTING_MEMBERS "" with
           // SERVER_POOLS "*" qualifies; HOSTING_MEMBERS "node1" keeps the empty category.
           if(hmattr != null && hmattr.getValue().trim().length() == 0)
           {
               if(spattr != null && (spattr.getValue().trim().length() == 0 || spattr.getValue().equals(ResourceLiterals.STAR.toString())))
               {
                    // Pairs the NAME attribute key with the resource's TYPE value. The type class
                    // whose attribute list contains an equal pair is taken to describe this
                    // resource.
                    ResourceAttribute nameattr = new ResourceAttribute(ResourceType.LocalResource.NAME.name(),typeattr.getValue());
                    // The classes are walked from the last to the first, and the loop breaks at
                    // the first match. If no class matches, the resource is left with the empty
                    // category.
                    for(int i=resTypeArr.length -1 ; i >= 0 ; i--)
                    {
                        List<ResourceAttribute>  attrList = ResourceType.getAttributes(resTypeArr[i]);
                        if(attrList.contains(nameattr))
                        {
                            // Takes the matched type's own SERVER_CATEGORY attribute and writes it
                            // onto the resource.
                            ResourceAttribute srvrcatattr = ResourceType.getAttribute(resTypeArr[i], ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString());
                            res.update(srvrcatattr,true);
                            break;
                        }
                        
                    }
               }

           }
         }
         // Every server pool except Free and Generic whose SERVER_NAMES is blank is modified to
         // HUB_CATEGORY. The same args object, with only the category set, serves each pool.
         ServerFactory svf = ServerFactory.getInstance();
         List <ServerPool> spList = svf.getServerPools();
         ServerPoolArgs spArgs = new ServerPoolArgs();
         spArgs.setCategory(ResourceLiterals.HUB_CATEGORY.toString());
         for(ServerPool sp : spList)
         {
            // Pool identity is checked through ServerPoolImpl.toString, not getName, against the
            // literals Free and Generic.
            if(!(((ServerPoolImpl)sp).toString()).equals("Free") && !(((ServerPoolImpl)sp).toString()).equals("Generic"))
            {

               ResourceAttribute snattr = ((ServerPoolImpl)sp).crsEntity().getAttribute(ResourceLiterals.SERVER_NAMES.name());
               Trace.out("For ServerPool "+sp.getName() + " : " + snattr.getName() + "=" + snattr.getValue());
               if(snattr.getValue().trim().length() == 0)
               {
                 ((ServerPoolImpl)sp).modify(false,spArgs);
               }
            }
         }
       }
     }
     catch(CRSException e)
     {
        // CRS, not-exists and server errors from either phase's CRS work stop the step with a
        // plain-message FrameworkException. Any failures already recorded are then never reported.
        throw new FrameworkException(e.getMessage());
     }
     catch(NotExistsException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(ServerException e)
     {
        throw new FrameworkException(e.getMessage());
     }

     // For a cluster, ACFS is upgraded before the VIPs. Each failure is recorded, so the VIP step
     // still runs after an ACFS failure.
     if(phase == UpgradePhase.LAST)
     {
        if (m_cmdline.isCluster())
        {
          try
          {
            ASMFactory af = ASMFactory.getInstance();

            try
            {
              af.upgradeACFS11204To12101LastPhase();
            }
            catch(UpgradeException e)
            {
              status = false;
              errMsg.append(e.getMessage());
            }

            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            try
            {
              naf.upgradeVIP11204To12101LastPhase();
            }
            catch(UpgradeException e)
            {
              status = false;
              errMsg.append(e.getMessage() + lineSep);
            }

          }
          catch(SoftwareModuleException e)
          {
            throw new FrameworkException(e);
          }
        }
     }
     // Failures collected in either phase (recreateASM, GNS, ACFS or VIP) are thrown here.
     if(status != true)
     {
       throw new FrameworkException(errMsg.toString());
     }
  }

  /**
   * The LAST phase upgrades volume resources and then export file systems. An UpgradeException
   * stops it at once, so a volume failure skips the export step. The FIRST phase updates service
   * attributes, where a missing target is only traced.
   */
  private void upgrade12101To12102(UpgradePhase phase)
  throws FrameworkException
  {
    try
    {
      if (phase == UpgradePhase.LAST)
      {
        ASMFactory af = ASMFactory.getInstance();
        HANFSFactory haf = HANFSFactory.getInstance();  
        Trace.out("Upgrade Volume resource");
        af.upgradeVolume12101To12102LastPhase();
        haf.upgradeExportFS12101To12102LastPhase(); 
      }
    } 
    catch (UpgradeException e)
    {
       throw new FrameworkException (e);
    }
    catch (SoftwareModuleException e)
    {
       throw new FrameworkException (e);
    }

    if (phase == UpgradePhase.FIRST)
    {
       Trace.out("Applying patch 18697602"); 
       try
       {
         // DatabaseException and SoftwareModuleException are traced and then wrapped with their
         // cause, which ends the upgrade.
         DatabaseFactory.getInstance().updateServiceAttrsForPatch18697602();
       }
       catch (NotExistsException nse)
       {
         // Nothing to update; not an error.
         Trace.out(nse);
       }
       catch (DatabaseException de)
       {
         Trace.out(de);
         throw new FrameworkException (de);
       }
       catch (SoftwareModuleException de)
       {
         Trace.out(de);
         throw new FrameworkException (de);
       }
    }

  }



  /**
   *  Grants ACLs for transparent HA on the ASM, GNS, node application
   *  and SCAN resources.
   */
  private void ntGrantAclsForTransparentHA() throws FrameworkException
  {
    // Work runs in four groups: ASM family, GNS, node applications and SCAN. Within a group,
    // NotExistsException is ignored and the kind-specific exception is traced. In a list loop,
    // such an exception on one item skips the remaining items of that kind, while a
    // SoftwareModuleException aborts the whole method.
    try
    {
      Trace.out("granting acls for ASM");
      ASMFactory asmfact = ASMFactory.getInstance();

      // ACFS, volume and disk group grants sit inside this same outer try. If getASM or the ASM
      // grant throws ASMException or NotExistsException, those three are skipped as well.
      ASM asm = asmfact.getASM();
      asm.ntGrantAclsForTransparentHA();

      Trace.out("granting acls for ACFS");
      try
      {
         List<AsmBaseFileSystem> baseFSList = asmfact.getFileSystems();
         for (AsmBaseFileSystem baseFS : baseFSList)
         {
           // Only cluster file system instances receive grants; other base file systems in the
           // list are passed over.
           if (!(baseFS instanceof AsmClusterFileSystem))
           {
             continue;
           }
           AsmClusterFileSystem acfs = (AsmClusterFileSystem) baseFS;
           acfs.ntGrantAclsForTransparentHA();
         }

      }
      catch (NotExistsException neex)
      {
      }
      catch (AsmClusterFileSystemException fex)
      {
        Trace.out(fex.getMessage());
      }


      Trace.out("granting acls for VOLUME");
      try
      {
        // Each volume returned is granted in turn. A VolumeException on one volume is traced and
        // ends the volume loop.
        List<Volume> volumeList = asmfact.getVolumes(null, null, null);
        for(Volume volume : volumeList)
        {
          volume.ntGrantAclsForTransparentHA();
        }

      }
      catch(VolumeException vlex)
      {
        Trace.out(vlex.getMessage());
      }
      catch(NotExistsException neex)
      {
      }

      Trace.out("granting acls for ASM dg's");
      try
      {
        // Disk groups are granted one by one; an ASMException on any of them is traced and ends
        // the disk group loop.
        List <DiskGroup> diskGrpList = asmfact.getDiskGroups();
        for(DiskGroup dg : diskGrpList)
        {
          dg.ntGrantAclsForTransparentHA();
        }

      }
      catch(NotExistsException neex)
      {
      }
      catch(ASMException asmex)
      {
        Trace.out(asmex.getMessage());
      }
    }
    catch(NotExistsException nex)
    {
    }
    catch(ASMException asmex)
    {
      Trace.out(asmex.getMessage());
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    Trace.out("grant acls to GNS");
    try
    {
      // The GNS and GNS VIP grants share one try, so a failing GNS grant also skips the GNS VIP
      // grant.
      GNSFactory gnsFact = GNSFactory.getInstance();
      GNS gns = gnsFact.getGNS();
      gns.ntGrantAclsForTransparentHA();

      Trace.out("grant acls for GNS-VIP");
      GNSVIP gnsVIP = gnsFact.getGNSVIP();
      gnsVIP.ntGrantAclsForTransparentHA();

    }
    catch(NotExistsException e)
    {
    }
    catch (VIPNotFoundException e)
    {
      Trace.out (e.getMessage());
    }
    catch (GNSVIPException e)
    {
      Trace.out (e.getMessage());
    }
    catch (GNSException e)
    {
      Trace.out (e.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    try
    {
      // Listeners, VIPs, networks and ONS each have their own try. A failure in one kind does not
      // stop the later kinds; only a SoftwareModuleException from the factory ends the method.
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      Trace.out("getting listeners");
      try
      {
        List<Listener>lsnrList = naf.getListeners();
        for(Listener lsnr : lsnrList)
        {
          lsnr.ntGrantAclsForTransparentHA();
        }
      }
      catch(NotExistsException e)
      {
      }
      catch (ListenerException lsnre)
      {
        Trace.out(lsnre.getMessage());
      }

      Trace.out("getting VIP");
      try
      {
        // Only VIPException is caught for this block; a trace of its message then ends the VIP
        // loop.
        List<VIP>vipList = naf.getVIPs(1);
        for(VIP vip : vipList)
        {
          vip.ntGrantAclsForTransparentHA();
        }
       }
       catch (VIPException e)
       {
         Trace.out(e.getMessage());
       }

       Trace.out("getting network");
       try
       {
         List<Network>nwList = naf.getNetworks();
         for(Network nw : nwList)
         {
           nw.ntGrantAclsForTransparentHA();
         }
        }
        catch(NotExistsException nex)
        {
        }
        catch(NetworkException nwe)
        {
           Trace.out(nwe.getMessage());
        }


        Trace.out("getting ONS");
        try
        {
          // ONS is a single resource, so one grant covers it; an ONSException is traced and a
          // missing ONS is ignored.
          ONS ons = naf.getONS();
          ons.ntGrantAclsForTransparentHA();
        }
        catch(ONSException oex)
        {
          Trace.out(oex.getMessage());
        }
        catch(NotExistsException e)
        {
        }

    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    try
    {
      Trace.out("getting scan vips");
      // SCAN VIPs are granted before SCAN listeners. Each kind has its own try, so a SCAN VIP
      // failure does not block the listener grants.
      ScanFactory sf = ScanFactory.getInstance();
      try
      {
        List <ScanVIP> svipList = sf.getScanVIPs();
        for(ScanVIP svip : svipList)
        {
          svip.ntGrantAclsForTransparentHA();
        }

      }
      catch(NotExistsException nex)
      {
      }
      catch(ScanVIPException e)
      {
        Trace.out(e.getMessage());
      }

      Trace.out("getting scan listener");
      try
      {
        List <ScanListener> scnLsnrList = sf.getScanListeners();
        for(ScanListener scnLsnr: scnLsnrList)
        {
          scnLsnr.ntGrantAclsForTransparentHA();
        }

      }
      catch(NotExistsException nex)
      {
      }
      catch (ScanListenerException e)
      {
        Trace.out(e.getMessage());
      }
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
}

  /**
   * Creates the HUB and RIM categories; an existing category is not an error.
   */
  private void createHUBCategory()
  throws FrameworkException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      cf.createHubRimCategory();
    }
    catch (AlreadyExistsException e)
    {
      Trace.out("HUB category was already created. Not an error.");
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
}
