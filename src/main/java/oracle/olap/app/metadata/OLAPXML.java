package oracle.olap.app.metadata;

import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/**
 * Reads metadata objects from an XML template into a schema and writes objects out as XML.
 */
public interface OLAPXML
{
  /**
   * Creates the objects of the XML in the schema, with the names mapped as given, and returns
   * them; renameMaps, when a ConflictRenameMap, renames the objects that clash first.
   */
  public List importXml(Reader reader, String schemaName, boolean deferValidate,
                        Map<String, String> objectNameMappings, Object renameMaps) throws Exception;

  /**
   * options decide owner names, schema mapping, target release and the attributes left out.
   */
  public void exportXml(Writer writer, List exportList, Map<Object, String> versionMapping,
                        OLAPXMLExportOptions options) throws Exception;

  /**
   * Finishes the objects of the last import once they are committed.
   */
  public void cleanup() throws Exception;
}
