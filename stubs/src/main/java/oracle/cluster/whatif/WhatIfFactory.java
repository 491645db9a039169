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

  public WhatIfResourceEvent resourceEvent(SoftwareModule a0,
      WhatIfResourceEvent.WhatIfResourceOperation a1, String a2, boolean a3, Object a4)
  {
    return new WhatIfResourceEventImpl(a0, a1, a2, a3);
  }

  public WhatIfResourceFailedEvent resourceFailedEvent(SoftwareModule a0,
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason a1)
  {
    return new WhatIfResourceFailedEvent(a0, null);
  }

  public WhatIfResourceFailedEvent resourceFailedEvent(SoftwareModule a0,
      WhatIfResourceFailedEvent.WhatIfResourceFailedReason a1, String a2)
  {
    return new WhatIfResourceFailedEvent(a0, a2);
  }

  public WhatIfServerEvent serverEvent(Server a0, WhatIfServerEvent.WhatIfServerOperation a1,
      String a2)
  {
    return new WhatIfServerEvent(a0, a2);
  }

  public WhatIfServerPoolEvent serverPoolEvent(ServerPool a0,
      WhatIfServerPoolEvent.WhatIfServerPoolOperation a1)
  {
    return new WhatIfServerPoolEvent(a0, a1);
  }

  public WhatIfServerPoolEvent serverPoolEvent(ServerPool a0,
      WhatIfServerPoolEvent.WhatIfServerPoolOperation a1, boolean a2, ServerPool a3)
  {
    return new WhatIfServerPoolEvent(a3 == null ? a0 : a3, a1);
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
  public WhatIfResult evaluate(WhatIfResourceEvent a0)
  {
    WhatIfResourceEventImpl ev = (WhatIfResourceEventImpl) a0;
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

  public WhatIfResult evaluate(WhatIfResourceFailedEvent a0)
  {
    return evaluate((WhatIfResourceEvent) a0);
  }

  /** The server leaves the pools it is in for the target pool. */
  public WhatIfResult evaluate(WhatIfServerEvent a0)
  {
    List<String> from = new ArrayList<String>();
    for (ServerPool p : ServerFactory.getInstance().getServerPools())
      for (Server s : p.servers())
        if (s.getName().equals(a0.m_server.getName()))
          from.add(p.getUserAssignedName());
    WhatIfResult r = new WhatIfResult();
    r.actionPlan().actions().add(new WhatIfServerRelocateAction(a0.m_server.getName(),
        ManageableEntity.toText(from), a0.m_pool));
    return r;
  }

  /** Removing a pool stops the databases in it; adding or changing one moves nothing here. */
  public WhatIfResult evaluate(WhatIfServerPoolEvent a0)
  {
    WhatIfResult r = new WhatIfResult();
    if (a0.m_op == WhatIfServerPoolEvent.WhatIfServerPoolOperation.Remove)
      for (Database db : a0.m_pool.databases())
        r.actionPlan().actions().add(new WhatIfResourceActionImpl(db.getUserAssignedName(),
            ResourceType.DATABASE, names(db.runningNodes()), new ArrayList<String>()));
    return r;
  }
}
