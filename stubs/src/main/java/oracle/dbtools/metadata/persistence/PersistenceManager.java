// Stand-in for the migration repository (another module, not in this tree): the objects kept.
package oracle.dbtools.metadata.persistence;

import java.util.LinkedHashMap;
import java.util.Map;

public class PersistenceManager {
  private final Map<Long, PersistableObject> _objects = new LinkedHashMap<Long, PersistableObject>();

  public synchronized void add(PersistableObject o) { _objects.put(o.getKey(), o); }
  public synchronized PersistableObject get(Long id) { return _objects.get(id); }
}
