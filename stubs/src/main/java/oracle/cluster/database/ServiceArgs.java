/* Stand-in for the cluster manager's service settings, as the opsctl part calls it: the values set (or read from a service's registry entry), by the attribute name the service keeps them under. */
package oracle.cluster.database;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.ServerGroup;

/**
 * Setters store each value as given, under the attribute name the service keeps it by, in an
 * insertion-ordered map. Getters read the value back as text and parse it. A value copied in from
 * a registry entry (a string) and one set here (an enum, Boolean or number) therefore come out
 * alike. A value that is unset or empty yields the getter's default.
 */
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
    // An empty string counts as unset too, so a setter given "" makes the matching getter return
    // its default.
    return v == null || v.toString().length() == 0 ? null : v.toString();
  }

  public void setAQHANotification(Boolean aqhaNotification)
  {
    m_values.put("aq_ha_notifications", aqhaNotification);
  }

  public void setCommitOutcome(Boolean commitOutcome)
  {
    m_values.put("commit_outcome", commitOutcome);
  }

  public void setDTP(Boolean dtp)
  {
    m_values.put("dtp", dtp);
  }

  public void setDisconnectOpt(boolean disconnectOpt)
  {
    m_values.put("disconnect", disconnectOpt);
  }

  public void setEdition(String edition)
  {
    m_values.put("edition", edition);
  }

  public void setFailoverDelay(int failoverDelay)
  {
    m_values.put("failover_delay", failoverDelay);
  }

  public void setFailoverRetry(int failoverRetry)
  {
    m_values.put("failover_retry", failoverRetry);
  }

  public void setGSMFlags(int gsmFlags)
  {
    m_values.put("gsm_flags", gsmFlags);
  }

  public void setGlobal(Boolean global)
  {
    m_values.put("global", global);
  }

  public void setMainService(String mainService)
  {
    m_values.put("main_service", mainService);
  }

  public void setMaxLagTime(String maxLagTime)
  {
    m_values.put("max_lag_time", maxLagTime);
  }

  public void setNoreplay(boolean noreplay)
  {
    m_values.put("noreplay", noreplay);
  }

  public void setPDB(String pdb)
  {
    m_values.put("pdb", pdb);
  }

  public void setPQService(String pqService)
  {
    m_values.put("pq_service", pqService);
  }

  public void setReplayInitiationTime(int replayInitiationTime)
  {
    m_values.put("replay_initiation_time", replayInitiationTime);
  }

  public void setRetention(int retention)
  {
    m_values.put("retention", retention);
  }

  public void setServerGroup(ServerGroup serverGroup)
  {
    m_values.put("server_group", serverGroup);
  }

  public void setServiceCardinality(ServiceCardinality serviceCardinality)
  {
    m_values.put("cardinality", serviceCardinality);
    // The count is copied at this call. Because an enum constant's count field is shared by every
    // use of that constant, a later setCount does not change the stored value.
    m_values.put("cardinality_count", serviceCardinality.getCount());
  }

  public void setSessionState(SessionStateEnum sessionState)
  {
    m_values.put("session_state", sessionState);
  }

  public void setStopOptions(StopOptions[] stopOptions)
  {
    m_values.put("stop_options", stopOptions == null ? null : java.util.Arrays.asList(stopOptions));
  }

  public void setTranslationProfile(String translationProfile)
  {
    m_values.put("translation_profile", translationProfile);
  }

  public void setCLBGoal(CLBGoal clbGoal)
  {
    m_values.put("clb_goal", clbGoal);
  }

  public void setFailoverMethod(FailoverMethod failoverMethod)
  {
    m_values.put("failover_method", failoverMethod);
  }

  public void setFailoverType(FailoverType failoverType)
  {
    m_values.put("failover_type", failoverType);
  }

  public void setMgmtPolicy(ManagementPolicy mgmtPolicy)
  {
    m_values.put("mgmt_policy", mgmtPolicy);
  }

  public void setNetwork(Network network)
  {
    m_values.put("network", network);
  }

  public void setRLBGoal(RLBGoal rlbGoal)
  {
    m_values.put("rlb_goal", rlbGoal);
  }

  public void setRoles(DBRole[] roles)
  {
    m_values.put("roles", roles == null ? null : java.util.Arrays.asList(roles));
  }

  public void setServiceType(ServiceType serviceType)
  {
    m_values.put("service_type", serviceType);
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
