// Stand-in for the migration workbench (another module, not in this tree): shows the schema an
// index stands for.
package oracle.dbtools.migration.workbench.core.navigator;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.dbtools.migration.translation.SchemaDetails;

public class SchemaDetailsRenderer extends DefaultListCellRenderer {
  private final Vector<SchemaDetails> _schemas;

  public SchemaDetailsRenderer(Vector<SchemaDetails> schemas) { _schemas = schemas; }

  public SchemaDetails getSchemaDetails(Integer index) {
    return index == null || index < 0 || index >= _schemas.size() ? null : _schemas.get(index);
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean sel, boolean focus) {
    SchemaDetails sd = getSchemaDetails((Integer) value);
    return super.getListCellRendererComponent(list, sd == null ? "" : sd.getLabel(), index, sel, focus);
  }
}
