/* Stand-in for the cluster manager's what-if error, as the opsctl part calls it. */
package oracle.cluster.whatif;

public class WhatIfException extends RuntimeException
{
  public WhatIfException(String msg)
  {
    super(msg);
  }
}
