// Stand-in of the UI toolkit: data flavors of transferred Java objects.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.HashMap;
import java.util.Map;

public class TransferUtils
{
  /** The flavor of objects of that class within this JVM (one per class). */
  public static synchronized DataFlavor getDataFlavor(Class c)
  {
    DataFlavor f = _flavors.get(c);
    if (f == null)
    {
      try
      {
        // JVM-local: the object itself is handed over, so it need not be serializable
        f = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" + c.getName() + "\"",
                           c.getName(), c.getClassLoader());
      }
      catch (ClassNotFoundException e)
      {
        throw new IllegalArgumentException(e);
      }
      _flavors.put(c, f);
    }
    return f;
  }

  private static final Map<Class, DataFlavor> _flavors = new HashMap<Class, DataFlavor>();
}
