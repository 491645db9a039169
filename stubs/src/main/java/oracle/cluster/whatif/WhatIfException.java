/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.whatif;

public class WhatIfException extends RuntimeException
{
  public WhatIfException(String msg)
  {
    super(msg);
  }

  public WhatIfException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
