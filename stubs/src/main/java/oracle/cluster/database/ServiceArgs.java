/* Stand-in for the cluster manager's service settings, as the opsctl part calls it: the values set (or read from a service's registry entry), by the attribute name the service keeps them under. */
package oracle.cluster.database;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.ServerGroup;

public class ServiceArgs
{
  public enum RelocateOption
  {
    DISCONNECT, NOREPLAY;
  }

  protected final Map<String, Object> m_values = new LinkedHashMap<String, Object>();

  public Map<String, Object> values()
  {
    return m_values;
  }

  /** The value as text; null when unset (getters then give the default). */
  private String text(String k)
  {
    Object v = m_values.get(k);
    return v == null || v.toString().length() == 0 ? null : v.toString();
  }

  public void setAQHANotification(Boolean a0)
  {
    m_values.put("aq_ha_notifications", a0);
  }

  public void setCommitOutcome(Boolean a0)
  {
    m_values.put("commit_outcome", a0);
  }

  public void setDTP(Boolean a0)
  {
    m_values.put("dtp", a0);
  }

  public void setDisconnectOpt(boolean a0)
  {
    m_values.put("disconnect", a0);
  }

  public void setEdition(String a0)
  {
    m_values.put("edition", a0);
  }

  public void setFailoverDelay(int a0)
  {
    m_values.put("failover_delay", a0);
  }

  public void setFailoverRetry(int a0)
  {
    m_values.put("failover_retry", a0);
  }

  public void setGSMFlags(int a0)
  {
    m_values.put("gsm_flags", a0);
  }

  public void setGlobal(Boolean a0)
  {
    m_values.put("global", a0);
  }

  public void setMainService(String a0)
  {
    m_values.put("main_service", a0);
  }

  public void setMaxLagTime(String a0)
  {
    m_values.put("max_lag_time", a0);
  }

  public void setNoreplay(boolean a0)
  {
    m_values.put("noreplay", a0);
  }

  public void setPDB(String a0)
  {
    m_values.put("pdb", a0);
  }

  public void setPQService(String a0)
  {
    m_values.put("pq_service", a0);
  }

  public void setReplayInitiationTime(int a0)
  {
    m_values.put("replay_initiation_time", a0);
  }

  public void setRetention(int a0)
  {
    m_values.put("retention", a0);
  }

  public void setServerGroup(ServerGroup a0)
  {
    m_values.put("server_group", a0);
  }

  public void setServiceCardinality(ServiceCardinality a0)
  {
    m_values.put("cardinality", a0);
    m_values.put("cardinality_count", a0.getCount());
  }

  public void setSessionState(SessionStateEnum a0)
  {
    m_values.put("session_state", a0);
  }

  public void setStopOptions(StopOptions[] a0)
  {
    m_values.put("stop_options", a0 == null ? null : java.util.Arrays.asList(a0));
  }

  public void setTranslationProfile(String a0)
  {
    m_values.put("translation_profile", a0);
  }

  public void setCLBGoal(CLBGoal a0)
  {
    m_values.put("clb_goal", a0);
  }

  public void setFailoverMethod(FailoverMethod a0)
  {
    m_values.put("failover_method", a0);
  }

  public void setFailoverType(FailoverType a0)
  {
    m_values.put("failover_type", a0);
  }

  public void setMgmtPolicy(ManagementPolicy a0)
  {
    m_values.put("mgmt_policy", a0);
  }

  public void setNetwork(Network a0)
  {
    m_values.put("network", a0);
  }

  public void setRLBGoal(RLBGoal a0)
  {
    m_values.put("rlb_goal", a0);
  }

  public void setRoles(DBRole[] a0)
  {
    m_values.put("roles", a0 == null ? null : java.util.Arrays.asList(a0));
  }

  public void setServiceType(ServiceType a0)
  {
    m_values.put("service_type", a0);
  }

  public void unsetPQService()
  {
    m_values.put("pq_service", null);
  }

  public void unsetServerGroup()
  {
    m_values.put("server_group", null);
  }

  public Boolean getAQHANotification()
  {
    return text("aq_ha_notifications") == null ? Boolean.FALSE : Boolean.valueOf(text("aq_ha_notifications"));
  }

  public CLBGoal getCLBGoal()
  {
    return text("clb_goal") == null ? CLBGoal.LONG : CLBGoal.valueOf(text("clb_goal"));
  }

  public Boolean getCommitOutcome()
  {
    return text("commit_outcome") == null ? Boolean.FALSE : Boolean.valueOf(text("commit_outcome"));
  }

  public Boolean getDTP()
  {
    return text("dtp") == null ? Boolean.FALSE : Boolean.valueOf(text("dtp"));
  }

  public Boolean getDisconnectOpt()
  {
    return text("disconnect") == null ? Boolean.FALSE : Boolean.valueOf(text("disconnect"));
  }

  public Integer getFailoverDelay()
  {
    return text("failover_delay") == null ? null : Integer.valueOf(text("failover_delay"));
  }

  public FailoverMethod getFailoverMethod()
  {
    return text("failover_method") == null ? null : FailoverMethod.valueOf(text("failover_method"));
  }

  public Integer getFailoverRetry()
  {
    return text("failover_retry") == null ? null : Integer.valueOf(text("failover_retry"));
  }

  public FailoverType getFailoverType()
  {
    return text("failover_type") == null ? null : FailoverType.valueOf(text("failover_type"));
  }

  public Integer getGSMFlags()
  {
    return text("gsm_flags") == null ? 0 : Integer.valueOf(text("gsm_flags"));
  }

  public Boolean getGlobal()
  {
    return text("global") == null ? Boolean.FALSE : Boolean.valueOf(text("global"));
  }

  public ManagementPolicy getMgmtPolicy()
  {
    return text("mgmt_policy") == null ? ManagementPolicy.AUTOMATIC : ManagementPolicy.valueOf(text("mgmt_policy"));
  }

  public RLBGoal getRLBGoal()
  {
    return text("rlb_goal") == null ? RLBGoal.NONE : RLBGoal.valueOf(text("rlb_goal"));
  }

  public Integer getReplayInitiationTime()
  {
    return text("replay_initiation_time") == null ? 300 : Integer.valueOf(text("replay_initiation_time"));
  }

  public Integer getRetention()
  {
    return text("retention") == null ? 86400 : Integer.valueOf(text("retention"));
  }

  public DBRole[] getRoles()
  {
    return text("roles") == null ? null : DBRole.decode(text("roles").split(","));
  }

  public ServerGroup getServerGroup()
  {
    return text("server_group") == null ? null : new ServerGroup(text("server_group"));
  }

  public ServiceCardinality getServiceCardinality()
  {
    // a service given no cardinality (that of a single-instance database) runs in one place
    return text("cardinality") == null ? ServiceCardinality.SINGLETON
        : ServiceCardinality.valueOf(text("cardinality"));
  }

  public SessionStateEnum getSessionState()
  {
    return text("session_state") == null ? null : SessionStateEnum.valueOf(text("session_state"));
  }
}
