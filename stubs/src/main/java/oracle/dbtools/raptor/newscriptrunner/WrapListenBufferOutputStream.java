// Stand-in for the IDE host's script runner (not rebuilt): the stream a script's output goes to.
package oracle.dbtools.raptor.newscriptrunner;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public class WrapListenBufferOutputStream extends FilterOutputStream {
  private boolean _removeForcePrint;

  public WrapListenBufferOutputStream(OutputStream out, Object listener) {
    super(out);
  }

  public void setRemoveForcePrint(boolean remove) { _removeForcePrint = remove; }
}
