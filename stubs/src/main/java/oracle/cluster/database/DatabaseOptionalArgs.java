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

  public void setACFSPaths(List<String> acfsPaths)
  {
    m_values.put("acfs_paths", acfsPaths);
  }

  public void setDBDomain(String dbDomain)
  {
    m_values.put("domain", dbDomain);
  }

  public void setDBName(String dbName)
  {
    m_values.put("dbname", dbName);
  }

  public void setDiskGroupList(List<DiskGroup> diskGroupList)
  {
    m_values.put("diskgroups", diskGroupList);
  }

  public void setInstanceName(String instanceName)
  {
    m_values.put("instance_name", instanceName);
  }

  public void setInstanceNodeMap(Map<String, Node> instanceNodeMap)
  {
    m_values.put("instance_node_map", instanceNodeMap);
  }

  public void setMgmtPolicy(ManagementPolicy mgmtPolicy)
  {
    m_values.put("mgmt_policy", mgmtPolicy);
  }

  public void setOnlineRelocationTimeout(int onlineRelocationTimeout)
  {
    m_values.put("online_relocation_timeout", onlineRelocationTimeout);
  }

  public void setOracleUser(String oracleUser)
  {
    m_values.put("owner", oracleUser);
  }

  public void setPQPools(List<ServerGroup> pqPools)
  {
    m_values.put("pqpools", pqPools);
  }

  public void setPWFile(String pwFile)
  {
    m_values.put("pwfile", pwFile);
  }

  public void setSPFile(String spFile)
  {
    m_values.put("spfile", spFile);
  }

  public void setServerGroupList(List<ServerGroup> serverGroupList)
  {
    m_values.put("server_groups", serverGroupList);
  }

  public void setStartConcurrency(int startConcurrency)
  {
    m_values.put("start_concurrency", startConcurrency);
  }

  public void setStartModes(StartOptions[] startModes)
  {
    m_values.put("start_options", Arrays.asList(startModes));
  }

  public void setStartMode(StartOptions startMode)
  {
    m_values.put("start_options", startMode);
  }

  public void setStopConcurrency(int stopConcurrency)
  {
    m_values.put("stop_concurrency", stopConcurrency);
  }

  public void setStopModes(StopOptions[] stopModes)
  {
    m_values.put("stop_options", Arrays.asList(stopModes));
  }

  public void setStopMode(StopOptions stopMode)
  {
    m_values.put("stop_options", stopMode);
  }

  public void setDBRole(DBRole dbRole)
  {
    m_values.put("role", dbRole);
  }
}
