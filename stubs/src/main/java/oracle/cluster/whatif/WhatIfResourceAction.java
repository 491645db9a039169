/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.whatif;

public class WhatIfResourceAction extends WhatIfAction
{

  public enum ResourceFinalState
  {
  }

  public static class ResourceType
  {
  }
}
