// Stand-in for the migration workbench (another module, not in this tree): a repository node's
// URL ends with the object's id.
package oracle.dbtools.migration.workbench.core.navigator.net;

import java.net.URL;

public class MigrationURLFormatHelper {
  public Long getObjectId(URL url) {
    String path = url.getPath();
    return Long.valueOf(path.substring(path.lastIndexOf('/') + 1));
  }
}
