/* Stand-in for the cluster manager's what-if evaluation, as the opsctl part calls it: works out from the registry which nodes a resource would run on after an event, without changing anything. */
package oracle.cluster.whatif;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.database.Database;
import oracle.cluster.impl.whatif.WhatIfResourceActionImpl;
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.whatif.WhatIfResourceAction.ResourceType;

public class WhatIfFactory
{
  public static WhatIfFactory getInstance()
  {
    return new WhatIfFactory();
  }

  public WhatIfResourceEvent resourceEvent(SoftwareModule entity,
      WhatIfResourceEvent.WhatIfResourceOperation op, String node, boolean force, Object localEntity)
  {
    return new WhatIfResourceEventImpl(entity, op, node, force);
  }

  public WhatIfResourceFailedEvent resourceFailedEvent(SoftwareModule entity,
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason reason)
  {
    return new WhatIfResourceFailedEvent(entity, null);
  }

  public WhatIfResourceFailedEvent resourceFailedEvent(SoftwareModule entity,
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason reason, String node)
  {
    return new WhatIfResourceFailedEvent(entity, node);
  }

  public WhatIfServerEvent serverEvent(Server server, WhatIfServerEvent.WhatIfServerOperation op,
      String pool)
  {
    return new WhatIfServerEvent(server, pool);
  }

  public WhatIfServerPoolEvent serverPoolEvent(ServerPool pool,
      WhatIfServerPoolEvent.WhatIfServerPoolOperation op)
  {
    return new WhatIfServerPoolEvent(pool, op);
  }

  public WhatIfServerPoolEvent serverPoolEvent(ServerPool pool,
      WhatIfServerPoolEvent.WhatIfServerPoolOperation op, boolean force, ServerPool localPool)
  {
    return new WhatIfServerPoolEvent(localPool == null ? pool : localPool, op);
  }

  private static ResourceType type(ManageableEntity e)
  {
    String k = e.getClass().getSimpleName().toUpperCase();
    for (ResourceType t : ResourceType.values())
      if (k.endsWith(t.name()))
        return t;
    return ResourceType.OTHER;
  }

  private static List<String> names(List<Node> nodes)
  {
    List<String> l = new ArrayList<String>();
    for (Node n : nodes)
      l.add(n.getName());
    return l;
  }

  /** The resource's running nodes now and after the operation. */
  public WhatIfResult evaluate(WhatIfResourceEvent event)
  {
    WhatIfResourceEventImpl ev = (WhatIfResourceEventImpl) event;
    SoftwareModule sm = (SoftwareModule) ev.entity();
    List<String> before = names(sm.runningNodes());
    List<String> after = new ArrayList<String>(before);
    switch (ev.operation())
    {
      case Start:
      case Add:
        List<Node> on = new ArrayList<Node>();
        for (Node n : sm.candidateNodes())
          if (ev.node() == null || ev.node().equals(n.getName()))
            on.add(n);
        after = sm.nodesAfterStart(on);
        break;
      case Stop:
      case Remove:
        if (ev.node() == null)
          after.clear();
        else
          after.remove(ev.node());
        break;
      case Relocate:
        String from = ev.fromNode() != null ? ev.fromNode() : before.isEmpty() ? null : before.get(0);
        after.remove(from);
        String to = ev.node();
        if (to == null)
          for (Node n : sm.candidateNodes())
            if (!n.getName().equals(from) && !before.contains(n.getName()) && sm.isEnabled(n))
              to = to == null ? n.getName() : to;
        if (to != null && !after.contains(to))
          after.add(to);
        break;
      default:
        break;
    }
    WhatIfResult r = new WhatIfResult();
    r.actionPlan().actions().add(
        new WhatIfResourceActionImpl(sm.getUserAssignedName(), type(sm), before, after));
    return r;
  }

  public WhatIfResult evaluate(WhatIfResourceFailedEvent event)
  {
    return evaluate((WhatIfResourceEvent) event);
  }

  /** The server leaves the pools it is in for the target pool. */
  public WhatIfResult evaluate(WhatIfServerEvent event)
  {
    List<String> from = new ArrayList<String>();
    for (ServerPool p : ServerFactory.getInstance().getServerPools())
      for (Server s : p.servers())
        if (s.getName().equals(event.m_server.getName()))
          from.add(p.getUserAssignedName());
    WhatIfResult r = new WhatIfResult();
    r.actionPlan().actions().add(new WhatIfServerRelocateAction(event.m_server.getName(),
        ManageableEntity.toText(from), event.m_pool));
    return r;
  }

  /** Removing a pool stops the databases in it; adding or changing one moves nothing here. */
  public WhatIfResult evaluate(WhatIfServerPoolEvent event)
  {
    WhatIfResult r = new WhatIfResult();
    if (event.m_op == WhatIfServerPoolEvent.WhatIfServerPoolOperation.Remove)
      for (Database db : event.m_pool.databases())
        r.actionPlan().actions().add(new WhatIfResourceActionImpl(db.getUserAssignedName(),
            ResourceType.DATABASE, names(db.runningNodes()), new ArrayList<String>()));
    return r;
  }
}
