/* Stand-in for the cluster manager's one-node cluster database, as the opsctl part calls it: a database entry of the registry (see Database) that runs on one node at a time; an online relocation is kept as its "omotion" attribute. */
package oracle.cluster.database;

import oracle.cluster.server.ServerPool;

public class RACOneNodeDatabase extends CardinalDatabase
{
  public enum OmotionStatus
  {
    ACTIVE_OMOTION, FAILED_OMOTION, INACTIVE_OMOTION;

    private DatabaseInstance m_source;
    private DatabaseInstance m_target;

    public DatabaseInstance getSourceInstance()
    {
      return m_source;
    }

    public DatabaseInstance getTargetInstance()
    {
      return m_target;
    }

    OmotionStatus with(DatabaseInstance source, DatabaseInstance target)
    {
      m_source = source;
      m_target = target;
      return this;
    }
  }

  public RACOneNodeDatabase(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public int getOnlineRelocationTimeout()
  {
    return intAttr("online_relocation_timeout", 30);
  }

  public ServerPool serverPool()
  {
    return serverGroups().isEmpty() ? null : serverGroups().get(0);
  }

  OmotionStatus omotionStatus()
  {
    return OmotionStatus.valueOf(attr("omotion", OmotionStatus.INACTIVE_OMOTION.name()))
        .with(instance(attr("omotion_source")), instance(attr("omotion_target")));
  }

  private DatabaseInstance instance(String name)
  {
    return name == null ? null : new DatabaseInstance(DatabaseInstance.KIND, getName() + "/" + name);
  }
}
