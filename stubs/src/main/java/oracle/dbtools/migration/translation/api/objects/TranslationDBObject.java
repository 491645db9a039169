// Stand-in for the translator API (another module, not in this tree): an object to translate.
package oracle.dbtools.migration.translation.api.objects;

public class TranslationDBObject {
  private final String _host, _catalog, _schema, _name, _ddl;

  public TranslationDBObject(String host, String catalog, String schema, String name, String ddl) {
    _host = host;
    _catalog = catalog;
    _schema = schema;
    _name = name;
    _ddl = ddl;
  }

  public String getName() { return _name; }
  public String getDdl() { return _ddl; }
}
