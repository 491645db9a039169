/*
 * Stand-in for the cluster manager's Oracle home, as the opsctl part calls it: the databases,
 * services and listeners of the registry that run from one home (on one node, where given). A
 * state file keeps, one per line, the "<type>-<name>" of each resource that stop found running.
 */
package oracle.cluster.home;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.Service;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;

public class Home
{
  private final String m_path;
  private final Node m_node;

  Home(String path, Node node)
  {
    m_path = path;
    m_node = node;
  }

  /** The resources of this home by their "<type>-<name>". */
  private List<Object[]> resources()
  {
    List<Object[]> l = new ArrayList<Object[]>();
    for (Database db : DatabaseFactory.getInstance().getDatabases(m_path))
    {
      l.add(new Object[] { ResourceLiterals.DB + "-" + db.getUserAssignedName(), db });
      for (Service s : db.services())
        l.add(new Object[] { ResourceLiterals.SVC + "-" + db.getUserAssignedName() + "/"
            + s.getUserAssignedName(), s });
    }
    for (Listener lsnr : NodeAppsFactory.getInstance().getListeners())
      if (m_path.equals(lsnr.getOracleHome()))
        l.add(new Object[] { ResourceLiterals.LSNR + "-" + lsnr.getUserAssignedName(), lsnr });
    return l;
  }

  private boolean running(SoftwareModule m)
  {
    return m_node == null ? m.isRunning() : m.isRunning(m_node);
  }

  /** The resources of the home that run (and writes them to the state file, if one is named). */
  public ArrayList<String> status(String statefile)
  {
    ArrayList<String> l = new ArrayList<String>();
    for (Object[] r : resources())
      if (running((SoftwareModule) r[1]))
        l.add((String) r[0]);
    if (statefile != null)
      write(statefile, l);
    return l;
  }

  private static void write(String file, List<String> l)
  {
    if (file == null)
      throw new HomeException("no state file given");
    try
    {
      Files.write(Paths.get(file), l);
    }
    catch (IOException e)
    {
      throw new HomeException("cannot write state file " + file + ": " + e.getMessage());
    }
  }

  /** Records the running resources in the state file, then stops them (services first). */
  public void stop(String statefile, boolean force, String options)
  {
    List<String> l = status(null);
    write(statefile, l);
    for (int i = l.size() - 1; i >= 0; i--)
      for (Object[] r : resources())
        if (r[0].equals(l.get(i)))
        {
          SoftwareModule m = (SoftwareModule) r[1];
          try
          {
            m.stop(m_node == null ? m.runningNodes() : java.util.Arrays.asList(m_node), force);
          }
          catch (oracle.cluster.util.CompositeOperationException e)
          {
            throw new HomeException(e.getMessage());
          }
        }
  }

  /** Starts the resources that the state file names. */
  public void start(String statefile)
  {
    List<String> names;
    if (statefile == null)
      throw new HomeException("no state file given");
    try
    {
      names = Files.readAllLines(Paths.get(statefile));
    }
    catch (IOException e)
    {
      throw new HomeException("cannot read state file " + statefile + ": " + e.getMessage());
    }
    for (String n : names)
      for (Object[] r : resources())
        if (r[0].equals(n) && !running((SoftwareModule) r[1]))
        {
          SoftwareModule m = (SoftwareModule) r[1];
          try
          {
            if (m_node == null)
              m.start();
            else
              m.start(m_node);
          }
          catch (oracle.cluster.util.CompositeOperationException e)
          {
            throw new HomeException(e.getMessage());
          }
        }
  }
}
