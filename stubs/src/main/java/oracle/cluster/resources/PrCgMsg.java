/* Stand-in for the cluster manager's common messages (English), as the opsctl part uses them. */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

public class PrCgMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { PrCgMsgID.INTERNAL_ERROR, new String[] { "Internal error" } },
    { PrCgMsgID.USAGE_VERB_ERROR, new String[] { "Invalid command verb code {0}" } },
  };

  @Override
  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
