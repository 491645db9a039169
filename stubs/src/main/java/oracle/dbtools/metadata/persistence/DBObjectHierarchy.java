// Stand-in for the migration repository (another module, not in this tree): the connection,
// catalog and schema an object lies in, found by walking up its parents.
package oracle.dbtools.metadata.persistence;

public class DBObjectHierarchy {
  private final PersistableObject _object;

  public DBObjectHierarchy(PersistableObject object, PersistenceManager pm) {
    if (object == null) throw new IllegalArgumentException("no object");
    _object = object;
  }

  private PersistableObject up(String type) {
    for (PersistableObject o = _object; o != null; o = o.getParent()) {
      if (o.getType().equals(type)) return o;
    }
    return null;
  }

  public PersistableObject getConnection() { return up("MD_CONNECTIONS"); }
  public PersistableObject getCatalog() { return up("MD_CATALOGS"); }
  public PersistableObject getSchema() { return up("MD_SCHEMAS"); }
  public PersistableObject getObject() { return _object; }
  /** The part of an object (a package body of a package ...): none are kept here. */
  public PersistableObject getPart() { return null; }
}
