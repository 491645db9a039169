package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotConfiguredException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.OVMM;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMDetail;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.vm.VMWarningException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Handles the config command for mount filesystems, VMs and the OVM Manager. Each handler turns
 * the lower-level exceptions into FrameworkException.
 */
public class ConfigAction extends Action 
implements oracle.ops.mgmt.cluster.Constants
{

  /**
   * Prints the configuration of one mount filesystem when a name is given, otherwise of every
   * mount filesystem. This is followed by its enabled state and its enabled and disabled nodes.
   */
  @Override
  public void executeMOUNTFS()
    throws FrameworkException
  {
    String name=m_cmdline.getOptionVal(OptEnum.NAME_EXP);

    try
    {
      List<MountFS> mtList = null;
      HANFSFactory hfact = HANFSFactory.getInstance();
      if(name != null)
      {
        // A single-element list lets the named case share the printing loop with the list-all
        // case.
        mtList = new ArrayList<MountFS>(1);
        mtList.add( hfact.getMountFSbyName(name));
      }
      else
      {
        mtList = hfact.getMountFSList();
      }
      for (MountFS mt : mtList)
      {
        // The filesystem name is printed only when all filesystems are listed, because a name
        // given on the command line needs no echo.
        if(name == null)
        {
          Output.msg(m_msgBndl_Prkz.getMessage("1108",false,new Object[] {mt.getMountFSName()}));
        }
        Output.msg(m_msgBndl_Prkz.getMessage("1109",false,new Object[] {mt.getMountPointPath()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1110",false,new Object[] {mt.getMountOptions()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1111",false,new Object[] {mt.getExportServer()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1112",false,new Object[] {mt.getExportPath()}));
        Output.msg(m_msgBndl_Prkz.getMessage("1113",false,new Object[] {mt.getType()}));

        List<String> userList = mt.getUsers();
        String [] users       = userList.toArray(new String [userList.size()]);
        Output.msg(m_msgBndl_Prkz.getMessage("1114",false,new Object[] {Utils.getString(users,",")}));

        // These message ids are used by StatusDescription to print the enabled and disabled node
        // lines.
        String msgEnabledNodes   = "1115";
        String msgDisabledNodes  = "1116";

        if(mt.isEnabled())
          Output.msg(m_msgBndl_Prkz.getMessage("1106",false,new Object[] {mt.getMountFSName()}));
        else
          Output.msg(m_msgBndl_Prkz.getMessage("1107",false,new Object[] {mt.getMountFSName()}));

        StatusDescription resStatus = 
            new StatusDescription(mt.crsResource(),m_msgBndl_Prkz,msgEnabledNodes,msgDisabledNodes);

        resStatus.printStatus();

      }
    } 
    catch (NotExistsException nee)
    {
      // Only the message text is carried into the FrameworkException, not the cause.
      throw new FrameworkException(nee.getMessage());
    }
    catch(MountFSException mfe)
    {
      throw new FrameworkException(mfe.getMessage());
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce.getMessage());
    } 
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
  }

  /**
   * This method performs the underlying logic for CONFIG VM. <br>
   * It is responsible to map CRS variables to user friendly labels
   * in the output.
   *                               <br> <br>
   * If no VM resource name is given, the names of all VM resources
   * are listed. <br>
   * Otherwise, if OEM display has been requested, the VM configuration
   * is written as keys and values. Otherwise a multi-line description
   * is displayed on the screen. <br>
   */
  @Override
  public void executeVM()
      throws FrameworkException
  {
    try
    {
      VMFactory vmFact = VMFactory.getInstance();
      // Without a name, only the VM resource names are listed and the method returns early. The
      // OEM display option has no effect on this path.
      if (!m_cmdline.isOptionSet(OptEnum.NAME))
      {
        Trace.out("Listing the different VM resources in Oracle Clusterware");
        List<String> vmResNames = convertStringArrayToStringList(VMFactory.getVMResNames());
        for (String vmResName : vmResNames)
        {
          Output.msg(vmResName);
        }
        return;
      }
      String vmResName = m_cmdline.getOptionVal(OptEnum.NAME);
      VM vm = vmFact.getVM(vmResName);
      List<VMDetail> vmDetailList = vm.getVMDetail();
      List <String> vmList = new ArrayList<String>();
      List <String> vmNameList = new ArrayList<String>();
      List <String> vmIDList = new ArrayList<String>();
      List <String> disabledVMList = new ArrayList<String>();
      List <String> invalidVMList = new ArrayList<String>();

      // Fills one entry per VMDetail in vmList, vmNameList and vmIDList. A VM is added to
      // disabledVMList or invalidVMList only when it matches that condition.
      for (int i = 0; i < vmDetailList.size(); i++)
      {
        vmList.add(vmDetailList.get(i).getUserProvidedName());
        if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.AVAILABLE)
        {
          vmNameList.add(vmDetailList.get(i).getVMName());
        }
        else
        {
          // An empty placeholder keeps vmNameList aligned index for index with vmList. Without it,
          // later names would shift onto the wrong VM in the output.
          vmNameList.add("");
        }
        if (vmDetailList.get(i).getVMIDState() == VMDetail.VMState.AVAILABLE)
        {
          vmIDList.add(vmDetailList.get(i).getVMID());
        }
        else
        {
          // Same placeholder for IDs, which keeps vmIDList aligned with vmList and vmNameList.
          vmIDList.add("");
        }
        if (!vmDetailList.get(i).isEnabled())
        {
          disabledVMList.add(vmDetailList.get(i).getUserProvidedName());
        }
        if (vmDetailList.get(i).getVMNameState() == VMDetail.VMState.INVALID ||
        vmDetailList.get(i).getVMIDState() == VMDetail.VMState.INVALID)
        {
          invalidVMList.add(vmDetailList.get(i).getUserProvidedName());
        }
      }

      if (!m_cmdline.toDisplay2OEM())
      {
        Output.msg(m_msgBndl_Prkf.getMessage("__165", false, new Object[]{vmResName}));
        Output.msg(m_msgBndl_Prkf.getMessage("__166", false, new Object[]{getList2Str(vmList)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__168", false,
            new Object[]{displayCommaSeparatedListVM(vmNameList)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__167", false,
            new Object[]{displayCommaSeparatedListVM(vmIDList)}));
        // A pool that is not configured prints an empty value. A pool that does not exist fails
        // the whole command. The same rule applies to the category and nodes below.
        try
        {
          ServerPool sPool = vm.getServerPool();
          Output.msg(m_msgBndl_Prkf.getMessage("__169", false, new Object[]{sPool == null ? "" : sPool.getUserAssignedName()}));
        }
        catch (NotConfiguredException e)
        {
          Output.msg(m_msgBndl_Prkf.getMessage("__169", false, new Object[]{""}));
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server pool: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        try
        {
          ServerCategory sCat = vm.getServerCategory();
          Output.msg(m_msgBndl_Prkf.getMessage("__170", false, new Object[]{sCat == null ? "" : sCat.getUserAssignedName()}));
        }
        catch (NotConfiguredException e)
        {
          Output.msg(m_msgBndl_Prkf.getMessage("__170", false, new Object[]{""}));
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server category: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        try
        {
          String[] vmNodes = vm.getNodes();
          // Checks for null before converting, because Arrays.asList on a null array throws
          // NullPointerException.
          Output.msg(m_msgBndl_Prkf.getMessage("__171", false, new Object[]{vmNodes == null ? "" : getList2Str(convertStringArrayToStringList(vmNodes))}));
        }
        catch (NotConfiguredException e)
        {
          Output.msg(m_msgBndl_Prkf.getMessage("__171", false, new Object[]{""}));
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for nodes: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        Output.msg(m_msgBndl_Prkf.getMessage("__172", false, new Object[]{vm.getStopTimeout()}));
        Output.msg(m_msgBndl_Prkf.getMessage("__173", false, new Object[]{vm.getCheckInterval()}));
        if (vm.isEnabled())
          Output.msg(m_msgBndl_Prkf.getMessage("__174", false, new Object[]{vmResName}));
        else
          Output.msg(m_msgBndl_Prkf.getMessage("__175", false, new Object[]{vmResName}));
        // The enabled and disabled VM nodes come directly from the CRS resource, in the same way
        // StatusDescription gets them for mount filesystems.
        List<Node> enabledNodes = vm.crsResource().fetchEnabledNodes();
        List<Node> disabledNodes = vm.crsResource().fetchDisabledNodes();
        Output.msg(m_msgBndl_Prkf.getMessage("__176", false, new Object[]{getNodeListStr(enabledNodes)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__177", false, new Object[]{getNodeListStr(disabledNodes)}));
        Output.msg(m_msgBndl_Prkf.getMessage("__178", false, new Object[]{getList2Str(disabledVMList)}));
        // Invalid names or IDs only go to the trace. They do not change the output or the exit
        // path.
        if (invalidVMList.size() > 0)
          Trace.out("Some of the VM IDs or Names including in oracle clusterware configuration do not match any real VMs on the OVM manager");
        //some warnings
        List<VMWarningException> vmWarningList = vm.getWarnings();
        // The warnings are thrown only after the whole configuration has been printed, so the user
        // still sees the output when the command then fails. Messages are joined with newlines and
        // have no trailing newline.
        boolean isWarn = vm.isWarningExists();
        if(isWarn)
        {
          StringBuilder sb = new StringBuilder();
          boolean isFirst = true;
          for(VMWarningException e : vmWarningList)
          {
            if(isFirst)
            {
              isFirst = false;
            }
            else
            {
              sb.append("\n");
            }
            sb.append(e.getMessage());
          }
          String warnings = sb.toString();
          throw new FrameworkException(true, warnings);
        }
      }

      else
      {
        Trace.out("Displaying -inner output");
        // The capacity is only a starting size, since eight pairs are added. Each key must be
        // added together with its value so that index i of both lists refers to the same field.
        ArrayList<String> keys   = new ArrayList<String>(4);
        ArrayList<String> values = new ArrayList<String>(4);
        keys.add("vm_unique_name");
        values.add(vmResName);
        keys.add("vms");
        values.add(getList2Str(vmList));
        keys.add("vm_names");
        values.add(displayCommaSeparatedListVM(vmNameList));
        keys.add("vm_ids");
        values.add(displayCommaSeparatedListVM(vmIDList));
        keys.add("spools");
        try
        {
          values.add(vm.getServerPool().getUserAssignedName());
        } 
        catch (NotConfiguredException e)
        {
          values.add("");
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server pool: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        keys.add("category");
        try
        {
          values.add(vm.getServerCategory().getUserAssignedName());
        }
        catch (NotConfiguredException e)
        {
          values.add("");
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for server category: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        keys.add("nodes");
        try
        {
          values.add(getList2Str(convertStringArrayToStringList(vm.getNodes())));
        }
        catch (NotConfiguredException e)
        {
          values.add("");
        }
        catch (NotExistsException e)
        {
          Trace.out("NotExistsException caught for nodes: " + e.getMessage());
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
        }
        keys.add("stop_timeout");
        values.add(String.valueOf(vm.getStopTimeout()));
        keys.add("check_interval");
        values.add(String.valueOf(vm.getCheckInterval()));
        Output.output2OEM(0, keys, values);
      }
    }
    catch (VMException e)
    {
      Trace.out("VM Exception caught in execute VM: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259", true), e);
    }
    catch(SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught in execute VM: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259", true), e);
    }
    catch (NotExistsException e)
    {
      Trace.out("NotExistsException caught in execute VM for the VM resource specified: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
    }
    catch(CRSException e)
    {
      Trace.out("CRS Excepon caught in execute VM: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1259",true), e);
    }
  }

  /**
   * Get the configuration of the OVM Manager, that is its user name, host and port
   */
  @Override
  public void executeOVMM()throws FrameworkException
  {
    Trace.out("In config action executeOVMM");

    try
    {
      VMFactory vmfact = VMFactory.getInstance();
      // Prints the OVM Manager's user name, host and port, in that order. A missing OVM Manager
      // configuration surfaces as a FrameworkException carrying only the message text.
      OVMM ovmm = vmfact.getOVMM();
      Output.msg(m_msgBndl_Prkf.getMessage("_127",false, new Object[]{ovmm.getUsername()}));
      Output.msg(m_msgBndl_Prkf.getMessage("_124",false, new Object[]{ovmm.getOVMMHost()}));
      Output.msg(m_msgBndl_Prkf.getMessage("_125",false, new Object[]{ovmm.getOVMMPort()}));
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


  /*This is a private Method which is responsible for converting a list of String objects to one String
   *object separated by comma.
   * @param strList The List of String objects
   * @return returns comma separated string formed from the strings in the list, or null if the list is null
   */
  private String getList2Str(List<String> strList)
  {
    StringBuffer strListBuf = new StringBuffer();
    // A null list returns null, while an empty list returns "". A single entry is returned with no
    // comma.
    if (strList == null)
      return null;
    boolean isfirstString = true;
    for (String str: strList)
    {
      if (isfirstString)
        isfirstString = false;
      else
        strListBuf.append(",");
      strListBuf.append(str);
    }
    return strListBuf.toString();
  }

/**
 * Converts a array of Strings to List of Strings
 * @param strArray the array of Strings
 * @return List of Strings from the array of Strings
 */
  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    // Arrays.asList returns a fixed-size view backed by the array. Copying it into an ArrayList
    // gives a resizable list. A null array throws NullPointerException.
    return new ArrayList<String>(Arrays.asList(strArray));
  }

  // Joins the entries with commas, leaving out trailing null or empty entries
  private String displayCommaSeparatedListVM(List<String> vm)
  {
    String str = "";
    boolean encountered = false;
    // Walks from the end so trailing null or empty entries are dropped, while inner entries keep
    // their positions. For example ["a", "", "b", ""] gives "a,,b" and ["", ""] gives "". Inner
    // nulls become empty slots, so an entry's position still matches the same VM in the list of
    // user-provided names.
    for(int i=vm.size()-1;i >= 0;i--)
    {
    if(!encountered)
    {
     if(vm.get(i)!=null && !vm.get(i).isEmpty())
     {
      encountered = true;
      str = str + vm.get(i);
     }
    }
    else
    {
     if(vm.get(i)!= null)
    str = vm.get(i) + ","+ str;
    else
      str = "," + str;
    }
    }
    return str;
  }
  /**
   * private convenience class to print the enabled and disabled nodes
   * of a resource using the given message bundle and message ids
   */
  private class StatusDescription
  {
    private List<Node>   m_enableNodes;
    private List<Node>   m_disableNodes;

    private String  m_messageEnabledNodes;
    private String  m_messageDisabledNodes;
    private MessageBundle m_bundle;

    /**
     * Constructor
     * @param crsResource the resource whose nodes are described
     * @param msgBndl the message bundle holding the messages
     * @param msgEnabledNodes message id for the enabled nodes
     * @param msgDisabledNodes message id for the disabled nodes
     */
    StatusDescription(CRSResource crsResource,
                      MessageBundle msgBndl,
                      String msgEnabledNodes, String msgDisabledNodes)
    throws CRSException
    {
      // Both node lists are fetched once here, so printStatus shows the state at construction
      // time, not at print time.
      m_enableNodes = crsResource.fetchEnabledNodes();
      m_disableNodes = crsResource.fetchDisabledNodes();

      m_messageEnabledNodes   = msgEnabledNodes;
      m_messageDisabledNodes  = msgDisabledNodes;

      m_bundle = msgBndl;
    }

    /**
     * This constructor leaves the bundle and message ids unset, so instances built with it serve
     * only getEnabledNodes and getDisabledNodes. printStatus needs the other constructor.
     */
    StatusDescription(CRSResource crsResource)
    throws CRSException
    {
      m_enableNodes = crsResource.fetchEnabledNodes();
      m_disableNodes = crsResource.fetchDisabledNodes();
    }

    String getEnabledNodes()
      throws FrameworkException
    {
      return internalGetNodes(true);
    }

    String getDisabledNodes()
      throws FrameworkException
    {
      return internalGetNodes(false);
    }

    private String internalGetNodes(boolean enabled)
      throws FrameworkException
    {
        try
        {
          List <Node> nodes = enabled ? m_enableNodes : m_disableNodes;
          Trace.out("Nodes found: " + nodes.size());
          return generateNodeNameString(nodes);
        }
        catch(NodeException ne)
        {
          throw new FrameworkException(ne);
        }
    }

    void printStatus() throws FrameworkException
    {
      Output.msg(m_bundle.getMessage(m_messageEnabledNodes,false,
                 new Object[] {getEnabledNodes()} ));
      Output.msg(m_bundle.getMessage(m_messageDisabledNodes,false,
                 new Object[] {getDisabledNodes()} ));
    }

    /**
     * Joins the node names with commas in list order. A NodeException from getName is wrapped by
     * internalGetNodes.
     */
    private String generateNodeNameString(List <Node> nodes)
        throws NodeException
    {
      ArrayList<String> nodeNames = new ArrayList<String>(nodes.size());
      for (Node node:nodes)
      {
        nodeNames.add(node.getName());
      }
      return Utils.getString(nodeNames,",");
    }
  }
}
