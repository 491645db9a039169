/*
 * Predicts the effect of a clusterware resource going offline, for the predict verb. The non-empty
 * execute methods each read their target from the command line in m_cmdline. Each fetches that
 * resource through its own factory: database, service, ASM, disk group, file system, VIP, network,
 * listener, SCAN VIP, SCAN listener or OC4J. Each then asks WhatIfFactory for an Offline
 * resource-failed event on it, evaluates the event and hands the WhatIfResult to
 * displayWhatIfResult. Checked exceptions from lookup and evaluation are rethrown as
 * FrameworkException carrying the original message, with WhatIfException and a few others using
 * the form that takes a leading true.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceFailedEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class PredictAction extends Action 
{
  /**
   * Passes the noun code, parsed command line and message bundle straight to Action; the execute
   * methods that take options later read them through the inherited m_cmdline.
   */
  public PredictAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  public void executeDatabase()
    throws FrameworkException
  {
    try
    {
      // The -d option supplies the database unique name handed to getDatabase; lookup failures are
      // rewrapped below as FrameworkException with the same message.
      String dbUniqueName = m_cmdline.getOptionVal('d');
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);

      // Generate the event failure for Offline on the clusterware db resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      // Offline is the only failure reason simulated anywhere in this class; the methods differ
      // only in which resource object is passed to resourceFailedEvent.
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(db, op);
      // evaluate performs the prediction and the inherited displayWhatIfResult reports it, so the
      // method returns nothing and reports only through that output or an exception.
      WhatIfResult result = wf.evaluate(res_event); 

      // Output the result
      displayWhatIfResult(result); 

    }
    catch(WhatIfException e)
    {
      // WhatIfException is rethrown with the true flag, while the lookup exceptions below use the
      // message-only constructor.
      throw new FrameworkException(true,e.getMessage());  
    }
    
    catch(DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  public void executeService()
    throws FrameworkException
  {
    try
    {
      String dbUniqueName = m_cmdline.getOptionVal('d');
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      // The database type decides which factory call resolves the service name, so the database
      // must be looked up first even though only its type is used afterwards.
      DatabaseType dbType = db.databaseType();

      String sName = m_cmdline.getOptionVal('s');
      Service svc = null;
      Object svcModule;
      
      // RAC selects getCardinalService, RACOneNode selects getRACOneNodeService, and any other
      // type falls through to getSingleInstanceService; for example a RACOneNode database with -s
      // sales resolves through getRACOneNodeService(dbUniqueName, "sales").
      if(dbType == DatabaseType.RAC)
        svcModule = df.getCardinalService(dbUniqueName, sName);
      else
        if(dbType == DatabaseType.RACOneNode)
          svcModule = df.getRACOneNodeService(dbUniqueName, sName);
        else
          svcModule = df.getSingleInstanceService(dbUniqueName, sName);

      // Generate the event failure for Offline on the clusterware service resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      // svcModule is declared as Object so the three factory results can share one variable; the
      // cast to SoftwareModule is what lets it be passed to resourceFailedEvent, and throws
      // ClassCastException if a result is not one.
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent((SoftwareModule) svcModule, op);
      WhatIfResult result = wf.evaluate(res_event);     

      // Output the result
      displayWhatIfResult(result); 

    }
    catch(ServiceException e)
    {
      // ServiceException, like WhatIfException, is rethrown with the true flag, unlike the
      // database and module lookup errors below.
      throw new FrameworkException(true,e.getMessage());
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true,e.getMessage());
    }
    catch(DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  public void executeASM()
    throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm = asmfact.getASM();
      // nodeName stays null unless -n is given; it becomes the third argument of
      // resourceFailedEvent, the only call in this class that passes a node name.
      String nodeName = null;

      if (m_cmdline.isOptionSet('n'))
        nodeName = m_cmdline.getOptionVal('n');

      // Generate the event failure for Offline on the clusterware asm resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(asm,op, nodeName);
     
      WhatIfResult result = wf.evaluate(res_event);

      // Output the WhatIf result
      displayWhatIfResult(result);             
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true,e.getMessage());
    }
   
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  public void executeDiskGroup()
    throws FrameworkException
  {
    try
    {
      String dgName = m_cmdline.getOptionVal('g');
      ASMFactory af = ASMFactory.getInstance();
      // The -g value names the disk group that is looked up and then failed.
      DiskGroup dg = af.getDiskGroup(dgName);

      // Generate the event failure for Offline on the clusterware diskgroup resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(dg,op);
      WhatIfResult result = wf.evaluate(res_event);

      // Output the WhatIf result
      displayWhatIfResult(result);             
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true,e.getMessage());
    }
    
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  public void executeFileSystem()
    throws FrameworkException
  {
    try
    {
      // The file system is identified by the volume device path given with the DEVICE option, not
      // by a resource name.
      String volDevice =  m_cmdline.getOptionVal(OptEnum.DEVICE);
      ASMFactory af = ASMFactory.getInstance();

      AsmBaseFileSystem asmfs = af.getFileSystem(volDevice);

      // Generate the event failure for Offline on the clusterware asmfs resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(asmfs,op);
      WhatIfResult result = wf.evaluate(res_event);

      // Output the WhatIf result
      displayWhatIfResult(result);
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } 
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  public void executeVIP()
    throws FrameworkException
  {
    String vipName = m_cmdline.getOptionVal('i');
    NodeAppsFactory naf = null;

    // The factory is obtained in its own try block so naf is assigned before the lookup; its
    // SoftwareModuleException yields the same message-only FrameworkException as one raised by the
    // later lookup.
    try
    {
      naf = NodeAppsFactory.getInstance();
    } 
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    try
    {
      // The -i value is the VIP name; VIPException from the lookup is rewrapped below with the
      // message-only constructor.
      VIP vip = naf.getVIP(vipName);

      // Generate the event failure for Offline on the clusterware vip resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;  
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(vip, op);
      WhatIfResult result = wf.evaluate(res_event);

      // Output the WhatIf result
      displayWhatIfResult(result);
    } 
    catch(NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    } 
    catch(WhatIfException e)
    {
      throw new FrameworkException(true,e.getMessage());
    }
    catch(VIPException ve)
    {
      throw new FrameworkException(ve.getMessage());
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

  }

  public void executeNetwork()
    throws FrameworkException
  {
    NodeAppsFactory naf = null;
    StringBuilder messageBuffer = new StringBuilder();
    String lineSeparator = System.getProperty("line.separator");
    boolean status = true;

    try
    {
      naf = NodeAppsFactory.getInstance();

      int netNumber;
      // An explicit -k must parse as an int; a non-numeric value throws NumberFormatException,
      // which none of the catch blocks handle. Without -k the factory's default is used, so with
      // no -k and a default of, say, 1, network 1 is failed.
      if(m_cmdline.isOptionSet('k'))
      {
        // Get network number from command line
        netNumber = Integer.parseInt(m_cmdline.getOptionVal('k'));
      }

      else
      {
        // default network number will be used
        netNumber = naf.getDefaultNetworkNumber();
      }

      // Obtain the network associated with this network number
      Network nw = naf.getNetwork(netNumber);

      // Generate the event failure for Offline on the clusterware network resource
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(nw, op);
      WhatIfResult result = wf.evaluate(res_event);

      // Output the WhatIf result
      displayWhatIfResult(result);
    }
    catch(NotExistsException e)
    {
      // Here NotExistsException takes the true flag, whereas every other method in this class
      // rethrows it message-only.
      throw new FrameworkException(true,e.getMessage());
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }  
    catch(NetworkException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

  }

  public void executeListener()
    throws FrameworkException, CommandLineException
  {
    try
    {
      Trace.out("Predictting listener");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      String lsnrName =null;
      List<Listener> lsnrList;

      // Get the named listener
      if(m_cmdline.isOptionSet('l'))
      {
        // With -l only the named listener is evaluated, wrapped in a one-element list so the loop
        // below handles both cases alike.
        lsnrName = m_cmdline.getOptionVal('l');
        Trace.out("Get listener: "+lsnrName);
        lsnrList  = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      // Get all listeners
      else
      { 
        Trace.out("Get listeners");
        // Without -l every listener the factory returns is evaluated; an empty list produces no
        // output and no error.
        lsnrList = naf.getListeners();
      }


      // Each listener gets its own event, evaluation and display, in list order; if one lookup or
      // evaluation throws, the loop ends and later listeners are not evaluated.
      for(Listener lsnr : lsnrList)
      {
        Trace.out("Predicting failure of listener "+lsnr.getUserAssignedName());

        // Generate the event failure for Offline on the clusterware lsnr resource
        WhatIfFactory wf = WhatIfFactory.getInstance();
        WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
        WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(lsnr, op);
        WhatIfResult result = wf.evaluate(res_event);
        
        // Output the WhatIf result
        displayWhatIfResult(result);
      }
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch(NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }

  }

  public void executeSCAN()
 	    throws FrameworkException
  {
    // netnum defaults to 1 and is replaced by the NETNUM option when set; this parse runs outside
    // the try, so a non-numeric value raises NumberFormatException before any factory call.
    int netnum = 1;
 	    
    if (m_cmdline.isOptionSet(OptEnum.NETNUM)) 
    {
 		  netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
 	  }
    String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);

    Trace.out("srvctl predict SCAN");

    try 
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber 
                        + "' on network with 'netnum = " + netnum + "'");
      // The SCAN VIP is addressed by network number plus ordinal: with no NETNUM and SCANNUMBER 2
      // this calls getScanVIP(1, 2). The ordinal is parsed inside the try, but
      // NumberFormatException is not among the caught types.
      ScanVIP scanVIP = scanFactory.getScanVIP(netnum,Integer.parseInt(ordinalNumber));

      // Generate the event failure for Offline on the clusterware scanVIP resource
      WhatIfFactory whatIfFactory = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = whatIfFactory.resourceFailedEvent(scanVIP, op);
      WhatIfResult result = whatIfFactory.evaluate(res_event);

      // output the result
 	   displayWhatIfResult(result);
    } 
    catch (ScanVIPException sve) 
    {
 	    throw new FrameworkException(sve.getMessage());
    }
    catch (NotExistsException nee) 
    {
 	    throw new FrameworkException(nee.getMessage());
    }
  
    catch (SoftwareModuleException sme) 
    {
 	    throw new FrameworkException(sme.getMessage());
    }
    catch (WhatIfException wie)
    {
	  throw new FrameworkException(true,wie.getMessage());
    }
  }

  public void executeSCANListener()
    throws FrameworkException
  {
    // Same network-number default and SCANNUMBER ordinal handling as executeSCAN, but resolving a
    // SCAN listener; NETNUM 2 and SCANNUMBER 3 give getScanListener(2, 3).
    int netnum = 1;

    if (m_cmdline.isOptionSet(OptEnum.NETNUM)) 
    {
 	  netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
 	}

 	String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);

    Trace.out("srvctl predict SCAN listener");
    try
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
   
      ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));

      // Generate the event failure for Offline on the clusterware scanListener resource
      WhatIfFactory whatIfFactory = WhatIfFactory.getInstance();
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
      WhatIfResourceFailedEvent res_event = whatIfFactory.resourceFailedEvent(scanListener, op);
      WhatIfResult result = whatIfFactory.evaluate(res_event);

      // output the result
	  displayWhatIfResult(result);
    } 
    catch (ScanListenerException sve) 
    {
 		  throw new FrameworkException(sve.getMessage());
    } 
    catch (NotExistsException nee) 
    {
 		throw new FrameworkException(nee.getMessage());
    }
    catch (SoftwareModuleException sme) 
    {
 		throw new FrameworkException(sme.getMessage());
    }
	catch (WhatIfException wie)
	{
	  throw new FrameworkException(true, wie.getMessage());
	}

  }

  public void executeNodeApps()
    throws FrameworkException
  {
  }

  public void executeOC4J()
    throws FrameworkException
  {
    try
    {
    Trace.out("calling getInstance");
    OC4JFactory oc4jFac = OC4JFactory.getInstance();
    // getOC4J takes no arguments, so this method reads no command-line option.
    OC4J oj = oc4jFac.getOC4J();

    // Generate the event failure for Offline on the clusterware oc4j resource
    WhatIfFactory wf = WhatIfFactory.getInstance(); 
    WhatIfResourceFailedEvent.WhatIfResourceFailedReason op = WhatIfResourceFailedEvent.WhatIfResourceFailedReason.Offline;
    WhatIfResourceFailedEvent res_event = wf.resourceFailedEvent(oj,op);
    WhatIfResult result = wf.evaluate(res_event);

    // Output the WhatIf result
    displayWhatIfResult(result);

    }
    catch(OC4JException oe)
    {
      // The lookup-side exceptions are traced before being rewrapped, while WhatIfException below
      // is rewrapped without a trace.
      Trace.out("OC4J exception "+oe.getMessage());
      throw new FrameworkException(oe.getMessage());
    }
    catch(NotExistsException oe)
    {
      Trace.out("NotExists exception "+oe.getMessage());
      throw new FrameworkException(oe.getMessage());
    }
    catch(SoftwareModuleException sme)
    {
      Trace.out("SoftwareModule exception "+sme.getMessage());
      throw new FrameworkException(sme.getMessage());
    }
    catch(WhatIfException e)
    {
      throw new FrameworkException(true,e.getMessage());
    }
  }
}
