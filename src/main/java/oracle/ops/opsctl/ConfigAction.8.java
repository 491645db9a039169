package oracle.ops.opsctl;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSQueryTypes;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.gridnamingservice.RecordTypes;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handles the 'config' command for GNS. It reports settings, node enablement, query results and
 * records, and changes nothing; every lower-level failure surfaces as a FrameworkException.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
  /**
   * Do Config of GNS
   *
   * @throws FrameworkException thrown in case of error
   */

  public void executeGNS() throws FrameworkException
  {
    Trace.out("in config action executeGNS");

    boolean isgnsResExists = false;

    try
    {
      Trace.out("start: config GNS");

      Trace.out("getting GNS factory");

      GNSFactory gnsFactory = GNSFactory.getInstance();

      Trace.out("got GNS factory");

      GNS gns = gnsFactory.getGNS();

      isgnsResExists = gns.isGNSConfigured();

      Trace.out("GOING TO CHECK GNS EXSIST>>>>");

      if (!isgnsResExists)
      {
        // GNS is not configured locally but is reachable as a client. In that case only
        // query-style options are accepted, and the node info, VIP, subdomain and resource status
        // sections below are never printed.
        if (gns.isGNSConfigured(false))
        {
          Trace.out("GNS Client Cluster");

          //
          // Empty CLI command is valid, so handle it.
          //

          if (m_cmdline.countOptions() == 0)
          {
            // On a client cluster an empty command behaves like '-a' and asks for every query type
            // except configuration.
            queryGNS(gnsFactory, true);

            return;
          }

          //
          // Allow configuration only on GNS Service Cluster
          // and query only on client cluster
          // version and list are allowed for GNS client cluster
          //

          ArrayList<OptEnum> optList = m_cmdline.getOptions();

          for (OptEnum opt : optList)
          {
            // An option outside this list only fails when it is actually set. The error names the
            // first such option found, by its keyword.
            if ((opt != OptEnum.VERSION)
                                        && (opt != OptEnum.CLUSTERTYPE)
                                        && (opt != OptEnum.CLUSTERNAME)
                                        && (opt != OptEnum.LIST)
                                        && (opt != OptEnum.QUERY)
                                        && (opt != OptEnum.INNER)
                                        && m_cmdline.isOptionSet(opt))
            {
              String message =
                  m_msgBndl_Prkf.getMessage("1097", true,
                                            new Object[]
                                            { opt.getKeyword() }
                                           );

              throw new FrameworkException(message);
            }
          }
          queryGNS(gnsFactory, false);

          return;
        }

        // GNS is neither configured locally nor visible as a client, so there is nothing to show.
        String message = m_msgBndl_Prkf.getMessage("1110", true);

        throw new FrameworkException(message);
      }
      //
      // GNS Resource exists, continue with CLI

      //
      // Real 'config gns' processing
      //

      Node node = null;
      boolean isRunningOnNode = false;

      int numberOfOptions = m_cmdline.countOptions();

      // '-v' does not count as an option, so "-v" alone behaves like no options, and "-v -n node1"
      // counts as one option and shows node info only.
      if ((numberOfOptions > 0) && m_cmdline.isOptionSet('v'))
      {
        numberOfOptions--;
      }

      String nodeName = m_cmdline.getOptionVal('n');

      Trace.out("# of options: " + numberOfOptions);

      boolean nodeInfoWanted = false;
      boolean nodeInfoOnly = false;

      if (m_cmdline.isOptionSet('a'))
      {
        nodeInfoWanted = true;
      }
      else
      {
        // Node info only is shown for no options, or for exactly one option that is '-n'. Any
        // other single option skips node info and goes straight to the query.
        switch (numberOfOptions)
        {
          case 0 : // no options

            nodeInfoOnly = true;

            break;

          case 1 : // one option

            // which one?

            if (nodeName != null)
            {
              // '-n <node>' alone?

              nodeInfoOnly = true;
            }
        }
      }

      if (nodeInfoWanted || nodeInfoOnly)
      {
        Trace.out("getting node information");

        //
        // Existance of GNS resource does not imply 'enabled' status, so we need
        // to check them separately.
        //

        // Validate node, if set

        if (nodeName != null)
        {
          node = getNode(nodeName);

          // The result decides below whether the query runs. It is only computed when '-n' was
          // given on the node info path.
          isRunningOnNode = gns.isRunning(node);
        }

        getGNSNodeInfo(gns, nodeName, node);

        // With '-a' there is at least one option, so the VIP address and subdomain are printed
        // only when no options were given.
        if (numberOfOptions == 0)
        {
          GNSVIP gnsVip = gnsFactory.getGNSVIP();
          String gnsVIPAddr = gnsVip.getIPAddress();

          Trace.out("Config action....." + gnsVIPAddr);

          Output.msg(m_msgBndl_Prkf.getMessage("1243", false, new Object[]{gnsVIPAddr}));

          String subDomain = gns.getSubdomain();

          subDomain = (subDomain != null) ? subDomain : "";

          Trace.out("Configured domain is..." + subDomain);

          Output.msg(m_msgBndl.getMessage("2605", false, new Object[]{subDomain}));
        }

        if (nodeInfoOnly)
        {
          return;
        }
      }

      // The query runs unless a node was named and GNS is not running on it; in that case nothing
      // is queried and no message says so. With '-n' plus another option and no '-a', node stays
      // null and the query runs.
      if ((node == null) || isRunningOnNode)
      {
        queryGNS(gnsFactory, m_cmdline.isOptionSet('a'));
      }

      // Resource status is only printed for the no-option case and for '-a'.
      if (numberOfOptions == 0 || m_cmdline.isOptionSet('a'))
      {
        //
        // Print the resource status
        //

        StatusDescription resStatus =
            new StatusDescription(
                                 gns.crsResource(), m_msgBndl_Prkf, "1161",
                                 "1162"
                                 );

        resStatus.printStatus();
      }

      Trace.out("end: config GNS");
    }
    // CHECKSTYLE: stop IllegalCatch
    // CHECKSTYLE: exempt IllegalCatch
    catch (VIPNotFoundException vnfe)
    {
      throw new FrameworkException(vnfe.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (GNSException ge)
    {
      throw new FrameworkException(ge.getMessage());
    }
    catch (CRSException ce)
    {
      // Only CRSException is wrapped whole with its cause. The others pass on just their message
      // text.
      throw new FrameworkException(ce);
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    // CHECKSTYLE: resume IllegalCatch
  }

  /**
   * CHA is not supported; does nothing.
   *
   * @throws FrameworkException
   */

  public void executeCHA() throws FrameworkException
  {
  }

  /**
   * Display information for a node
   *
   * @param gns   the !GNS object
   * @param nodeName name of the node being querried
   * @param node the !Node object in question
   *
   * @throws FrameworkException thrown in case of error
   */

  private void getGNSNodeInfo(GNS gns, String nodeName, Node node)
                       throws FrameworkException
  {
    try
    {
      Trace.out("node: " + nodeName);

      List<Node> nodeList = null;

      if (nodeName == null)
      {
        // The header depends on whether GNS is enabled. The list that follows holds only the
        // exceptions: disabled nodes when enabled, enabled nodes otherwise.
        String messageID = gns.isEnabled() ? "3099" : "3100";

        Output.msg(m_msgBndl.getMessage(messageID, false));

        //
        // Get a list of the 'disabled' nodes if GNS is enabled,
        // otherwise a list of the 'enabled' nodes.
        //

        if (gns.isEnabled())
        {
          nodeList = gns.crsResource().fetchDisabledNodes();
        }
        else
        {
          nodeList = gns.crsResource().fetchEnabledNodes();
        }

        for (Node mnode : nodeList)
        {
          mnode.getName();

          // The state is re-read for each node rather than assumed from which list the node came
          // from.
          messageID = gns.isEnabled(mnode) ? "3105" : "3106";

          Output.msg(m_msgBndl.getMessage(messageID, false, new Object[]{mnode}));
        }
      }
      else
      {
        String messageID =
          gns.isEnabled(node)
        ? "3105"
        : "3106";

        Output.msg(m_msgBndl.getMessage(messageID, false, new Object[]{nodeName}));
      }
    }
    // CHECKSTYLE: stop IllegalCatch
    // CHECKSTYLE: exempt IllegalCatch
    catch (SoftwareModuleException softwareModuleException)
    {
      throw new FrameworkException(softwareModuleException);
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    // CHECKSTYLE: resume IllegalCatch
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /*
   * Implement the 'config gns' query
   *
   * @throws GNSException
   */

  private void queryGNS(GNSFactory gnsFactory, boolean allWanted)
                 throws GNSException
  {
    Trace.out("querying GNS");

    GNSQueryTypes[] queryTypes = null;

    int index = 0;

    //
    // If '-oem' was specified, then use special processing
    //

    if (m_cmdline.toDisplay2OEM())
    {
      // OEM mode prints key/value pairs and returns at once. It ignores allWanted and every other
      // query or record option.
      int indx = 0;
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();

      keys.add("gns_subdomain");

      values.add(gnsFactory.query(GNSQueryTypes.SUBDOMAIN));

      //
      // GNS Section
      //

      try
      {
        GNS gns = gnsFactory.getGNS();

        // The enabled flag and node lists are only added when GNS is configured locally, so a
        // client cluster gets gns_subdomain alone.
        if (gns.isGNSConfigured())
        {
          StatusDescription sd = new StatusDescription(gns.crsResource());

          keys.add("enabled");

          values.add(gns.isEnabled() ? "true" : "false");

          keys.add("enabled_nodes");

          values.add(sd.getEnabledNodes());

          keys.add("disabled_nodes");

          values.add(sd.getDisabledNodes());
        }
      }
      // CHECKSTYLE: stop IllegalCatch
      // CHECKSTYLE: exempt IllegalCatch
      catch (SoftwareModuleException sme)
      {
        // Each checked failure is turned into a GNSException to fit this method's signature.
        throw new GNSException(sme);
      }
      catch (CRSException ce)
      {
        throw new GNSException(ce);
      }
      catch (NotExistsException nee)
      {
        throw new GNSException(nee);
      }
      catch (FrameworkException fe)
      {
        throw new GNSException(fe);
      }
      catch (VIPNotFoundException ve)
      {
        throw new GNSException(ve);
      }
      // CHECKSTYLE: resume IllegalCatch

      Output.output2OEM(indx, keys, values);

      return;
    }

    //
    // Build list of queries - special processing for -a
    //

    if (allWanted)
    {
      // index is set to 1 so the query below runs.
      queryTypes = new GNSQueryTypes[] { GNSQueryTypes.ALL_EXCEPT_CONFIG };

      index = queryTypes.length;
    }
    else
    {
      // The array is sized to the number of query types so every option can take its own slot.
      // Slots from index onward stay null.
      queryTypes = new GNSQueryTypes[GNSQueryTypes.values().length];

      if (m_cmdline.isOptionSet('d'))
      {
        queryTypes[index++] = GNSQueryTypes.SUBDOMAIN;
      }

      if (m_cmdline.isOptionSet('s'))
      {
        queryTypes[index++] = GNSQueryTypes.STATUS;
      }

      if (m_cmdline.isOptionSet('p'))
      {
        queryTypes[index++] = GNSQueryTypes.BRIDGE_PORT;
      }

      if (m_cmdline.isOptionSet('m'))
      {
        queryTypes[index++] = GNSQueryTypes.MULTICAST_PORT;
      }

      if (m_cmdline.isOptionSet('V'))
      {
        queryTypes[index++] = GNSQueryTypes.VERSION;
      }

      if (m_cmdline.isOptionSet(OptEnum.CLUSTERNAME))
      {
        queryTypes[index++] = GNSQueryTypes.CLUSTER_NAME;
      }

      if (m_cmdline.isOptionSet(OptEnum.CLUSTERGUID))
      {
        queryTypes[index++] = GNSQueryTypes.CLUSTER_GUID;
      }

      if (m_cmdline.isOptionSet(OptEnum.CLUSTERTYPE))
      {
        queryTypes[index++] = GNSQueryTypes.CLUSTER_TYPE;
      }

      if (m_cmdline.isOptionSet(OptEnum.LOGLEVEL))
      {
        queryTypes[index++] = GNSQueryTypes.LOG_LEVEL;
      }
    }

    // The network name is printed before any query results, and never with '-a'.
    if (!allWanted && m_cmdline.isOptionSet(OptEnum.NETWORK))
    {
      try
      {
        String networkName = gnsFactory.getVIP().network().getName();

        Output.msg(m_msgBndl.getMessage("2609", false, new Object[]{networkName}));
      }
      catch (VIPNotFoundException e)
      {
        throw new GNSException(e);
      }
    }

    //
    // Execute the query
    //

    if (index > 0)
    {
      Integer integerValue;

      GNSInfo gnsInfo =
          gnsFactory.query(m_msgBndl, queryTypes);

      //
      // Process query results
      //
      // First things first
      //

      integerValue = gnsInfo.getBridgePort();

      if (integerValue != null)
      {
        Output.msg(
                  m_msgBndl.getMessage("2606", false,
                                       new Object[] { integerValue.toString() }));
      }

      integerValue = gnsInfo.getMulticastPort();

      if (integerValue != null)
      {
        Output.msg(m_msgBndl.getMessage("2610", false,
                                        new Object[]
                                        { integerValue.toString() }));
      }

      if (gnsInfo.getStatus() != null)
      {
        Output.msg(m_msgBndl.getMessage("2607", false,
                                        new Object[]
                                        { gnsInfo.getStatus() }));
      }

      Object subDomain = gnsInfo.getSubdomain();

      // The subdomain line is only printed for '-d' or '-a'. The placeholder text from 1077 is
      // used only when the subdomain is null and the query says a domain was wanted; otherwise a
      // null subdomain is passed as is.
      if (m_cmdline.isOptionSet('d') || allWanted)
      {
        if ((subDomain == null) && gnsInfo.isDomainWanted())
        {
          String noSubDomainMsg = m_msgBndl_Prkz.getMessage("1077", false);

          Output.msg(
                    m_msgBndl.getMessage("2605", false, new Object[]
                                {
                                  noSubDomainMsg
                                }
                                         )
                    );
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("2605", false,
                                          new Object[] { subDomain }));
        }
      }

      if (gnsInfo.getVersion() != null)
      {
        Output.msg(m_msgBndl.getMessage("2608", false,
                                        new Object[]
                                        { gnsInfo.getVersion() }));
      }

      if (gnsInfo.getClusterGUID() != null)
      {
        Output.msg(m_msgBndl.getMessage("2623", false,
                                        new Object[]
                                        { gnsInfo.getClusterGUID() }));
      }

      if (gnsInfo.getClusterName() != null)
      {
        Output.msg(m_msgBndl.getMessage("2624", false,
                                        new Object[]
                                        { gnsInfo.getClusterName() }));
      }

      if (gnsInfo.getClusterType() != null)
      {
        Output.msg(m_msgBndl.getMessage("2627", false,
                                        new Object[]
                                        { gnsInfo.getClusterType() }));
      }

      integerValue = gnsInfo.getLogLevel();

      if (integerValue != null)
      {
        Output.msg(m_msgBndl.getMessage("2625", false,
                                        new Object[]
                                        { integerValue.toString() }));
      }

      if (gnsInfo.getListeningAddresses() != null)
      {
        Output.msg(m_msgBndl.getMessage("2626", false,
            new Object[]
            { gnsInfo.getListeningAddresses() }));
      }


    }

    //
    // If querying GNS records, print them out
    //

    GNSRecordList gnsRecordList = null;

    // '-l' takes precedence: if both '-l' and '-q' are set, all records are listed and the '-q'
    // name is ignored.
    if (m_cmdline.isOptionSet(OptEnum.LIST))
    {
      gnsRecordList = gnsFactory.queryRecords();
    }
    else if (m_cmdline.isOptionSet('q'))
    {
      String name = m_cmdline.getOptionVal('q');

      gnsRecordList = gnsFactory.queryRecords(name);
    }

    //
    // Display the records
    //

    if (gnsRecordList != null)
    {
      // One formatter and one Calendar are shared by every record in the listing.
      DateFormat dateTimeFormat =
          DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.DEFAULT);

      //
      // Create/sort works array of records
      //

      GNSDisplayRecordList gnsDisplayRecordList =
          new GNSDisplayRecordList(gnsRecordList, dateTimeFormat, Calendar.getInstance());

      gnsDisplayRecordList.display();
    }

  }

  /**
   * The purpose of this class is to manage the display of the GNS records.  It is responsible for
   * ordering the list (see compare()).
   */

  @SuppressWarnings("serial")
  private class GNSDisplayRecordList extends ArrayList<GNSDisplayRecord> implements
Comparator<GNSDisplayRecord>
{

    /**
     * Constructor
     *
     * @param gnsRecordList the GNS records
     * @param dateTimeFormat formatter for Date and Time
     * @param calendar Util that does the work
     */

    GNSDisplayRecordList(GNSRecordList gnsRecordList, DateFormat dateTimeFormat, Calendar calendar)
    {
      // The capacity matches the record count. The list is sorted once, at the end of
      // construction, so anything added later is not kept in order.
      super(gnsRecordList.size());

      for (AdvertiseRecord gnsRecord : gnsRecordList)
      {
        GNSDisplayRecord displayRecord =
            new GNSDisplayRecord(gnsRecord, dateTimeFormat, calendar);

        super.add(displayRecord);
      }

      // The list acts as its own comparator. The comparison is delegated through each display
      // record to AdvertiseRecord.compare.
      Collections.sort(this, this);
    }

    /**
     * Display the lot.
     */

    void display()
    {
      for (GNSDisplayRecord displayRecord : this)
      {
        Output.msg(displayRecord.toString());
      }
    }

    /**
     * Comparator
     *
     * @param record1 first object
     * @param record2 second object
     */

    public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
    {
      // Delegates the ordering to the first record's own compare.
      return record1.compare(record1, record2);
    }
  }

  /**
   * The purpose of this class is to manage the composition and formatting of a single
   * AdvertiseRecord into a String for display.
   */

  private class GNSDisplayRecord implements Comparator<GNSDisplayRecord>
  {

    private DateFormat m_dateTimeFormat;
    /**
     * This Calendar is shared across records and reset by setTimeInMillis before each read, so no
     * state carries over from one record to the next.
     */
    private Calendar   m_calendar;
    private AdvertiseRecord m_gnsRecord;
    private StringBuilder   m_display;

    /**
     * Constructor
     *
     * @param gnsRecord the GNS record
     * @param dateTimeFormat formatter for Date and Time
     * @param calendar Util that does the work
     */

    public GNSDisplayRecord(AdvertiseRecord gnsRecord, DateFormat dateTimeFormat, Calendar calendar)
    {
      m_gnsRecord = gnsRecord;
      m_dateTimeFormat = dateTimeFormat;
      m_calendar = calendar;

      //
      // Construct the display STring
      //

      m_display = new StringBuilder(m_gnsRecord.getQualifiedName());

      //
      // Type
      //

      append(m_gnsRecord.getRecordType().toString());

      //
      // Value
      //

      appendValue();

      //
      // Unique?
      //

      if (m_gnsRecord.isUnique())
      {
        append("_044", null);
      }

      //
      // Flags
      //

      int flags = m_gnsRecord.getFlags();

      // Flags are shown in hex and only when positive, so 26 prints as "1a", while zero and
      // negative values are omitted.
      if (flags > 0)
      {
        appendFlags(flags);
      }

      //
      // Record TTL and name lease
      //

      appendTimeToLive("_042", m_gnsRecord.getRecordCreation(),
                       m_gnsRecord.getRecordTimeToLive(), m_gnsRecord.getRecordExpiration());
      appendTimeToLive("_043", m_gnsRecord.getNameCreation(),
                       m_gnsRecord.getNameLease(), m_gnsRecord.getNameExpiration());
    }

    /*
     * Append the Value.
     */

    private void appendValue()
    {
      // SRV records show target, protocol, port, weight and priority through message _046. Every
      // other type shows its raw value.
      if (!m_gnsRecord.getRecordType().equals(RecordTypes.SRV))
      {
        append(m_gnsRecord.getValue());
      }
      else
      {
        Object[] arguments =
          {
            m_gnsRecord.getTarget(), m_gnsRecord.getProtocol(),
            formatInteger(m_gnsRecord.getPort()), formatInteger(m_gnsRecord.getWeight()),
            formatInteger(m_gnsRecord.getPriority()),
          };

        append("_046", arguments);
      }
    }

    /*
     * Append TTL Info
     */

    private void appendTimeToLive(String messageKey, long creation, int ttl,
                                  long expiration)
    {
      // A TTL or lease of 0 omits the whole section, including its dates.
      if (ttl == 0)
      {
        return;
      }

      // creation and expiration are epoch milliseconds, formatted with the shared formatter.
      m_calendar.setTimeInMillis(creation);
      Date creationDate = m_calendar.getTime();

      m_calendar.setTimeInMillis(expiration);
      Date expirationDate = m_calendar.getTime();

      Object[] arguments =
        {formatInteger(ttl), m_dateTimeFormat.format(creationDate),
         m_dateTimeFormat.format(expirationDate),
        };

      append(messageKey, arguments);
    }

    /*
     * Append Flags Info
     */

    private void appendFlags(int flags)
    {
      Object[] arguments =
        {Integer.toHexString(flags)
        };

      append("_045", arguments);
    }

    /*
     * Append to display - localized version
     */

    private void append(String messageKey, Object[] arguments)
    {
      append(
            m_msgBndl_Prkf.getMessage(messageKey, false, arguments)
            );
    }

    /*
     * Append to display
     */

    private void append(String string)
    {
      m_display.append(" ").append(string);
    }

    /*
     * Format an integer
     */

    private String formatInteger(int number)
    {
      return Integer.toString(number);
    }

    /*
     * toString()
     */

    @Override
    public String toString()
    {
      return m_display.toString();
    }

    /*
     * Comparator
     */

    public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
    {
      return record1.m_gnsRecord.compare(record1.m_gnsRecord, record2.m_gnsRecord);
    }
  }

  /**
   * Get the Listener homes as a String
   *
   * @param lsnr the Listener object
   * @return String containing listener homes
   */

  private String getListenerHomeNodesStr(Listener lsnr)
                                  throws SoftwareModuleException
  {
    NodeAppsFactory naf = NodeAppsFactory.getInstance();
    // The TreeMap keys are homes, so entries come out in sorted home order. The result has the
    // form "nodes(home);nodes(home)", and an empty map gives "".
    TreeMap treemap = naf.getListenerHomeNodesMap(lsnr);
    Set keyset = treemap.keySet();
    Iterator keyiter = keyset.iterator();
    StringBuilder nodeoh = new StringBuilder();
    boolean first = true;

    while (keyiter.hasNext())
    {
      if (first)
      {
        first = false;
      }
      else
      {
        // A ';' goes before every entry except the first.
        nodeoh.append(';');
      }

      String tmphome = (String)keyiter.next();
      String tmpnodes = (String)treemap.get(tmphome);

      nodeoh.append(tmpnodes);

      nodeoh.append('(');

      // Escape any parenthesis in the Oracle Home path

      int len = tmphome.length();

      for (int i = 0; i < len; ++i)
      {
        char tmpchar = tmphome.charAt(i);

        // Parentheses inside a home are escaped with a backslash so the enclosing '(' ')' stays
        // unambiguous. For example, home "/u01/a(1)" with nodes "n1,n2" gives
        // "n1,n2(/u01/a\(1\))".
        if ((tmpchar == '(') || (tmpchar == ')'))
        {
          nodeoh.append('\\');
        }

        nodeoh.append(tmpchar);
      }

      nodeoh.append(')');
    }

    return nodeoh.toString();
  }

  /*
   * stdout output msg
   */

  private void msgOut(String msgID, Object... args)
  {
    Output.msg(m_msgBndl.getMessage(msgID, false, args));
  }
}
