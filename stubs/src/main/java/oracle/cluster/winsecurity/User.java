/*
 * Stand-in for the account security's user: its kind, its password check and the services
 * that run as it, on this node or on several nodes, kept in the file that AccountStore
 * describes. Written for this project; not the original class.
 */
package oracle.cluster.winsecurity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterException;

public class User
{
  private final Credentials m_cred;

  User(Credentials credentials)
  {
    m_cred = credentials;
  }

  public boolean isAdministrator() throws WindowsSecurityException
  {
    return hasFlag("admin");
  }

  /** Whether the user is an administrator on the local node and on each of the nodes. */
  public Map<String, Boolean> isAdministrator(String localNode, String[] nodes)
    throws WindowsSecurityException, CompositeOperationException
  {
    final boolean admin = isAdministrator();
    return onNodes(localNode, nodes, false, (store, node) -> admin);
  }

  public boolean isBuiltinAccount() throws WindowsSecurityException
  {
    return hasFlag("builtin");
  }

  public boolean isUserMSA() throws WindowsSecurityException
  {
    return hasFlag("msa");
  }

  public boolean isUserDomainUser() throws WindowsSecurityException
  {
    return hasFlag("domain");
  }

  /** A log-on check: the credentials' password is the account's password. */
  public boolean isValidUser() throws WindowsSecurityException
  {
    String password = account(load());
    return password.equals(m_cred.getPassword());
  }

  /** The services on this node that run as the user. */
  public List<String> getAllServices() throws WindowsSecurityException
  {
    return services(load(), localNode());
  }

  /**
   * Sets the credentials' password on each service of this node that runs as the user; the
   * services updated are saved even when another one fails.
   */
  public void modifyAllServicesPassword()
    throws WindowsSecurityException, ServicePasswordUpdateException
  {
    Properties store = load();
    try
    {
      modify(store, localNode());
    }
    finally
    {
      save(store);
    }
  }

  /** The services that run as the user on the local node and on each of the nodes. */
  public Map<String, List<String>> getAllServices(String localNode, String[] nodes)
    throws WindowsSecurityException, CompositeOperationException
  {
    return onNodes(localNode, nodes, false, (store, node) -> services(store, node));
  }

  /** Updates the services of the user on the local node and on each of the nodes. */
  public void modifyAllServicesPassword(String localNode, String[] nodes)
    throws WindowsSecurityException, CompositeOperationException
  {
    onNodes(localNode, nodes, true, (store, node) -> { modify(store, node); return null; });
  }

  private interface NodeOperation<T>
  {
    T run(Properties store, String node) throws WindowsSecurityException;
  }

  /**
   * Runs an operation on the local node and the given nodes; a node that cannot be reached
   * fails, an operation that throws ends in an exception, and either throws the composite
   * result once every node is done.
   */
  private <T> Map<String, T> onNodes(String localNode, String[] nodes, boolean save,
                                     NodeOperation<T> op)
    throws WindowsSecurityException, CompositeOperationException
  {
    Properties store = load();
    List<String> targets = new ArrayList<String>();
    for (String node : concat(localNode, nodes))
    {
      boolean seen = false;
      for (String t : targets)
        seen = seen || t.equalsIgnoreCase(node);
      if (!seen)
        targets.add(node);
    }
    Map<String, T> results = new LinkedHashMap<String, T>();
    CompositeOperationException result = new CompositeOperationException();
    boolean failed = false;
    for (String node : targets)
    {
      try
      {
        if (!AccountStore.isReachable(store, node))
        {
          result.addResult(node, CompositeOperationException.Status.FAILURE,
                           "is not reachable.", null);
          failed = true;
          continue;
        }
        results.put(node, op.run(store, node));
        result.addResult(node, CompositeOperationException.Status.SUCCESS, null, null);
      }
      catch (WindowsSecurityException | ClusterException e)
      {
        result.addResult(node, CompositeOperationException.Status.EXCEPTION, null, e);
        failed = true;
      }
    }
    if (save)
      save(store);
    if (failed)
      throw result;
    return results;
  }

  private static List<String> concat(String first, String[] rest)
  {
    List<String> all = new ArrayList<String>();
    all.add(first);
    all.addAll(Arrays.asList(rest));
    return all;
  }

  private List<String> services(Properties store, String node)
  {
    List<String> services = new ArrayList<String>();
    for (String key : store.stringPropertyNames())
    {
      String prefix = "service." + node + "/";
      if (key.regionMatches(true, 0, prefix, 0, prefix.length())
          && store.getProperty(key).equalsIgnoreCase(m_cred.getUsername()))
        services.add(key.substring(prefix.length()));
    }
    services.sort(null);
    return services;
  }

  private void modify(Properties store, String node) throws ServicePasswordUpdateException
  {
    List<String> failed = new ArrayList<String>();
    for (String service : services(store, node))
    {
      String id = node + "/" + service;
      if (Boolean.parseBoolean(store.getProperty("deleted." + id)))
        failed.add(service);
      else
        store.setProperty("password." + id, m_cred.getPassword());
    }
    if (!failed.isEmpty())
      throw new ServicePasswordUpdateException("The password of services " + failed
                                               + " on node " + node + " was not updated: "
                                               + "they are marked for deletion.", failed);
  }

  private boolean hasFlag(String flag) throws WindowsSecurityException
  {
    Properties store = load();
    account(store);
    String flags = store.getProperty("flags." + m_cred.getUsername(), "");
    return Arrays.asList(flags.trim().split("[\\s,]+")).contains(flag);
  }

  /** The account's password; the account must exist. */
  private String account(Properties store) throws WindowsSecurityException
  {
    String password = store.getProperty("user." + m_cred.getUsername());
    if (password == null)
      throw new WindowsSecurityException("The account " + m_cred.getUsername()
                                         + " does not exist.");
    return password;
  }

  private static String localNode() throws WindowsSecurityException
  {
    try
    {
      return AccountStore.localNode();
    }
    catch (ClusterException e)
    {
      throw new WindowsSecurityException(e.getMessage());
    }
  }

  private static Properties load() throws WindowsSecurityException
  {
    try
    {
      return AccountStore.load();
    }
    catch (IOException e)
    {
      throw new WindowsSecurityException(e.getMessage());
    }
  }

  private static void save(Properties store) throws WindowsSecurityException
  {
    try
    {
      AccountStore.save(store);
    }
    catch (IOException e)
    {
      throw new WindowsSecurityException(e.getMessage());
    }
  }
}
