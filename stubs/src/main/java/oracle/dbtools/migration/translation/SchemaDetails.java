// Stand-in for the translator (another module, not in this tree): a captured schema and the
// converted schema made from it.
package oracle.dbtools.migration.translation;

public class SchemaDetails {
  private final String _label;
  private final Long[] _ids;

  public SchemaDetails() {
    this("", null, null, null, null, null, null, null);
  }

  public SchemaDetails(String label, Long capProjectId, Long capConnId, Long capCatalogId, Long capSchemaId,
      Long conConnId, Long conCatalogId, Long conSchemaId) {
    _label = label;
    _ids = new Long[] { capProjectId, capConnId, capCatalogId, capSchemaId, conConnId, conCatalogId, conSchemaId };
  }

  public String getLabel() { return _label; }
  public Long getCapturedSchemaId() { return _ids[3]; }
  public Long getConvertedSchemaId() { return _ids[6]; }
}
