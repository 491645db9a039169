/* Stand-in for the cluster manager's optional database settings, as the opsctl part calls it: the values set, by the attribute name the database keeps them under. */
package oracle.cluster.database;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;

public class DatabaseOptionalArgs
{
  protected final Map<String, Object> m_values = new LinkedHashMap<String, Object>();

  public Map<String, Object> values()
  {
    return m_values;
  }

  public void setACFSPaths(List<String> a0)
  {
    m_values.put("acfs_paths", a0);
  }

  public void setDBDomain(String a0)
  {
    m_values.put("domain", a0);
  }

  public void setDBName(String a0)
  {
    m_values.put("dbname", a0);
  }

  public void setDiskGroupList(List<DiskGroup> a0)
  {
    m_values.put("diskgroups", a0);
  }

  public void setInstanceName(String a0)
  {
    m_values.put("instance_name", a0);
  }

  public void setInstanceNodeMap(Map<String, Node> a0)
  {
    m_values.put("instance_node_map", a0);
  }

  public void setMgmtPolicy(ManagementPolicy a0)
  {
    m_values.put("mgmt_policy", a0);
  }

  public void setOnlineRelocationTimeout(int a0)
  {
    m_values.put("online_relocation_timeout", a0);
  }

  public void setOracleUser(String a0)
  {
    m_values.put("owner", a0);
  }

  public void setPQPools(List<ServerGroup> a0)
  {
    m_values.put("pqpools", a0);
  }

  public void setPWFile(String a0)
  {
    m_values.put("pwfile", a0);
  }

  public void setSPFile(String a0)
  {
    m_values.put("spfile", a0);
  }

  public void setServerGroupList(List<ServerGroup> a0)
  {
    m_values.put("server_groups", a0);
  }

  public void setStartConcurrency(int a0)
  {
    m_values.put("start_concurrency", a0);
  }

  public void setStartModes(StartOptions[] a0)
  {
    m_values.put("start_options", Arrays.asList(a0));
  }

  public void setStartMode(StartOptions a0)
  {
    m_values.put("start_options", a0);
  }

  public void setStopConcurrency(int a0)
  {
    m_values.put("stop_concurrency", a0);
  }

  public void setStopModes(StopOptions[] a0)
  {
    m_values.put("stop_options", Arrays.asList(a0));
  }

  public void setStopMode(StopOptions a0)
  {
    m_values.put("stop_options", a0);
  }

  public void setDBRole(DBRole a0)
  {
    m_values.put("role", a0);
  }
}
