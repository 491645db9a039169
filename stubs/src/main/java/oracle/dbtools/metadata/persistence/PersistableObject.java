// Stand-in for the migration repository (another module, not in this tree): an object kept in
// the repository: a connection, catalog, schema or schema object, with its text and, for a
// converted object, the captured object it came from.
package oracle.dbtools.metadata.persistence;

public class PersistableObject {
  private final Long _id;
  private final String _type;
  private final String _name;
  private final PersistableObject _parent;
  private String _text;
  private String _host;
  private PersistableObject _origin;

  public PersistableObject(Long id, String type, String name, PersistableObject parent) {
    _id = id;
    _type = type;
    _name = name;
    _parent = parent;
  }

  public Long getKey() { return _id; }
  public String getType() { return _type; }
  public String getName() { return _name; }
  public String getCatalogName() { return _name; }
  public PersistableObject getParent() { return _parent; }
  public String getText() { return _text; }
  public void setText(String text) { _text = text; }
  public String getHost() { return _host; }
  public void setHost(String host) { _host = host; }
  public PersistableObject getOrigin() { return _origin; }
  public void setOrigin(PersistableObject origin) { _origin = origin; }
}
