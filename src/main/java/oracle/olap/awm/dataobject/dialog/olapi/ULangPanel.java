/*
 * Shows three fixed rows, long, short and plural name, in a two-column table where only the value
 * column is editable, and copies values back by row position. The row order set in
 * initialiseFieldsFast must match the indexes 0, 1 and 2 read in populateDataObject. Edits reach
 * the viewer through tableChanged once registerFieldListeners has run.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The Translations tab: the long, short and plural names of the object, editable in a table.
 */
public class ULangPanel extends PropertyPanel implements TableModelListener
{
  public ULangPanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new BorderLayout());
    m_model = new DefaultTableModel(new Object[] {
        ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.NAME"),
        ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.VALUE") }, 0)
    {
      public boolean isCellEditable(int row, int column)
      {
        return column == 1;
      }
    };
    add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
  }

  public void initialiseFieldsFast(DataObject object)
  {
    UModelDO model = (UModelDO)object;
    // Clearing first makes a repeated call replace the rows instead of appending a second set.
    m_model.setRowCount(0);
    m_model.addRow(new Object[] { ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.LONG_NAME"), model.getLongName() });
    m_model.addRow(new Object[] { ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.SHORT_NAME"), model.getShortName() });
    m_model.addRow(new Object[] { ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.PLURAL_NAME"), model.getPluralName() });
  }

  public void populateDataObject(DataObject object)
  {
    UModelDO model = (UModelDO)object;
    // Needs initialiseFieldsFast to have run; with fewer than three rows getValueAt throws.
    model.setLongName((String)m_model.getValueAt(0, 1));
    model.setShortName((String)m_model.getValueAt(1, 1));
    model.setPluralName((String)m_model.getValueAt(2, 1));
  }

  public void registerFieldListeners()
  {
    m_model.addTableModelListener(this);
  }

  public void tableChanged(TableModelEvent e)
  {
    // Only cell updates count as edits; row inserts and deletes, as initialiseFieldsFast makes, do
    // not mark the panel changed.
    if (e.getType() == TableModelEvent.UPDATE)
    {
      fieldValueChanged();
    }
  }

  private DefaultTableModel m_model;
}
