// Stand-in for the IDE host (not rebuilt): the host's folders.
package oracle.dbtools.util;

import java.io.File;

public class Resource {
  /** The folder for temporary files: the system's temporary folder. */
  public static final File raptorUserTmp = new File(System.getProperty("java.io.tmpdir"));
}
