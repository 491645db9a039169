package oracle.olap.cubetemplate;

import java.util.List;
import java.util.Map;

/**
 * Turns the objects chosen for export into the metadata objects to write, the bind names to use
 * for them, and the DML objects to write after the metadata.
 */
public interface ExportPreprocessor
{
  /**
   * The three getters give the results of the last call, so read them only after it.
   */
  public void processObjects(List<Object> objects) throws Exception;

  public List getOLAPObjects();

  public Map<Object, String> getBindMap();

  public List<DMLObject> getDMLObjects();
}
