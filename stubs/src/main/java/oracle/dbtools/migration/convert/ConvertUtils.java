// Stand-in for the migration converter (another module, not in this tree).
package oracle.dbtools.migration.convert;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import oracle.dbtools.metadata.persistence.PersistableObject;
import oracle.dbtools.metadata.persistence.PersistenceManager;
import oracle.dbtools.migration.translation.api.objects.TranslationDBObject;

public class ConvertUtils {
  /** The captured object a converted object was made from. */
  public static PersistableObject findPersistableOrigional(PersistenceManager pm, PersistableObject converted, Long connKey) {
    return converted.getOrigin();
  }

  public static TranslationDBObject asDBObject(String host, String catalog, String schema, PersistableObject o)
      throws IOException {
    if (o.getText() == null) throw new IOException("no text for " + o.getName());
    return new TranslationDBObject(host, catalog, schema, o.getName(), o.getText());
  }

  public static Reader getClobHelper(PersistableObject o) {
    return new StringReader(o.getText() == null ? "" : o.getText());
  }

  public static String getClobAsString(Reader r) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (int c; (c = r.read()) >= 0;) sb.append((char) c);
    return sb.toString();
  }
}
