// Stand-in for the migration repository (another module, not in this tree): loads objects.
package oracle.dbtools.metadata.persistence;

public class PersistenceUtility {
  private final PersistenceManager _pm;

  private PersistenceUtility(PersistenceManager pm) { _pm = pm; }

  public static PersistenceUtility getInstance(PersistenceManager pm) { return new PersistenceUtility(pm); }

  /** The object with the id, when it is of the type; else null. */
  public PersistableObject loadPersistableObject(Long id, String type) {
    PersistableObject o = _pm.get(id);
    return o != null && o.getType().equals(type) ? o : null;
  }
}
