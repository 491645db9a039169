/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cha;

import java.util.List;
import oracle.cluster.database.Database;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;

public class CHA extends oracle.cluster.common.SoftwareModule
{
  public CHA(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:4203: ccs = cha.getStatus();
  public CompositeCHAStatus getStatus()
  {
    //TODO
    return null;
  }

  // StatusAction.java:4197: ccs = cha.getStatus(nodeList);
  public CompositeCHAStatus getStatus(List a0)
  {
    //TODO
    return null;
  }

  // StatusAction.java:4200: ccs = cha.getStatus(sp);
  public CompositeCHAStatus getStatus(ServerPool a0)
  {
    //TODO
    return null;
  }

  // MonitorAction.java:148: cha.monitor();
  public void monitor()
  {
    //TODO
  }

  // MonitorAction.java:81: cha.monitor(db);
  public void monitor(Database a0)
  {
    //TODO
  }

  // MonitorAction.java:62: cha.monitor(db, node);
  public void monitor(Database a0, Node a1)
  {
    //TODO
  }

  // MonitorAction.java:59: cha.monitor(db, node, modelName);
  public void monitor(Database a0, Node a1, String a2)
  {
    //TODO
  }

  // MonitorAction.java:73: cha.monitor(db, sp);
  public void monitor(Database a0, ServerPool a1)
  {
    //TODO
  }

  // MonitorAction.java:71: cha.monitor(db, sp, modelName);
  public void monitor(Database a0, ServerPool a1, String a2)
  {
    //TODO
  }

  // MonitorAction.java:79: cha.monitor(db, modelName);
  public void monitor(Database a0, String a1)
  {
    //TODO
  }

  // MonitorAction.java:131: cha.monitor(node);
  public void monitor(Node a0)
  {
    //TODO
  }

  // MonitorAction.java:128: cha.monitor(node, modelName);
  public void monitor(Node a0, String a1)
  {
    //TODO
  }

  // MonitorAction.java:140: cha.monitor(sp);
  public void monitor(ServerPool a0)
  {
    //TODO
  }

  // MonitorAction.java:138: cha.monitor(sp, modelName);
  public void monitor(ServerPool a0, String a1)
  {
    //TODO
  }

  // MonitorAction.java:146: cha.monitor(modelName);
  public void monitor(String a0)
  {
    //TODO
  }

  // UnmonitorAction.java:94: cha.unmonitor();
  public void unmonitor()
  {
    //TODO
  }

  // UnmonitorAction.java:51: cha.unmonitor(db);
  public void unmonitor(Database a0)
  {
    //TODO
  }

  // UnmonitorAction.java:45: cha.unmonitor(db, node);
  public void unmonitor(Database a0, Node a1)
  {
    //TODO
  }

  // UnmonitorAction.java:49: cha.unmonitor(db, sp);
  public void unmonitor(Database a0, ServerPool a1)
  {
    //TODO
  }

  // UnmonitorAction.java:88: cha.unmonitor(node);
  public void unmonitor(Node a0)
  {
    //TODO
  }

  // UnmonitorAction.java:92: cha.unmonitor(sp);
  public void unmonitor(ServerPool a0)
  {
    //TODO
  }
}
