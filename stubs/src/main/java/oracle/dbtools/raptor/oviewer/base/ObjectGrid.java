// Stand-in for the IDE host's object viewer (not rebuilt): one grid of an object, filled by its
// query with the object's name as :NAME; Commit hands edited, new and deleted rows to the updater.
package oracle.dbtools.raptor.oviewer.base;

import java.awt.BorderLayout;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.controls.celleditor.popups.AbstractPopupCellEditor;
import oracle.dbtools.raptor.controls.display.EditableGridInfo;
import oracle.dbtools.raptor.controls.grid.IRaptorGridUpdate;
import oracle.dbtools.raptor.controls.grid.IRaptorGridUpdater;
import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.dbtools.raptor.utils.DBObject;

public class ObjectGrid {
  private final String _title, _query, _updater, _popup;
  private DBObject _object;
  private final DefaultTableModel _model = new DefaultTableModel();
  private final List<Object[]> _loaded = new ArrayList<Object[]>();
  private final List<Object[]> _deleted = new ArrayList<Object[]>();

  ObjectGrid(String title, String query, String updater, String popup) {
    _title = title;
    _query = query;
    _updater = updater;
    _popup = popup;
  }

  public String getTitle() { return _title; }
  public DefaultTableModel getModel() { return _model; }

  private EditableGridInfo info() {
    EditableGridInfo info = new EditableGridInfo();
    info.getBindMap().put("NAME", _object.getObjectName());
    return info;
  }

  /** Runs the query for the object; false when it fails. */
  public boolean load(DBObject object) throws Exception {
    _object = object;
    Map<String, Object> binds = new HashMap<String, Object>(info().getBindMap());
    ResultSetWrapper w = DBUtil.getInstance(object.getConnectionName()).executeOracleQuery(_query, binds);
    _model.setRowCount(0);
    _loaded.clear();
    if (w == null) return false;
    try {
      ResultSet rs = w.getResultSet();
      ResultSetMetaData md = rs.getMetaData();
      Object[] cols = new Object[md.getColumnCount()];
      for (int i = 0; i < cols.length; i++) cols[i] = md.getColumnLabel(i + 1);
      _model.setColumnIdentifiers(cols);
      while (rs.next()) {
        Object[] row = new Object[cols.length];
        for (int i = 0; i < row.length; i++) row[i] = rs.getObject(i + 1);
        _model.addRow(row.clone());
        _loaded.add(row);
      }
    } finally {
      w.close();
    }
    return true;
  }

  public void addRow() { _model.addRow(new Object[_model.getColumnCount()]); }

  public void deleteRow(int row) {
    if (row < _loaded.size()) _deleted.add(_loaded.remove(row));
    _model.removeRow(row);
  }

  /** Hands the edits to the grid's updater, then reads the grid again. */
  public void commit() throws Exception {
    IRaptorGridUpdate updater = (IRaptorGridUpdate) Class.forName(_updater).getDeclaredConstructor().newInstance();
    updater.setGridInfo(info());
    String conn = _object.getConnectionName();
    List<RaptorGridRowModel> edited = new ArrayList<RaptorGridRowModel>(), added = new ArrayList<RaptorGridRowModel>(),
        deleted = new ArrayList<RaptorGridRowModel>();
    for (int r = 0; r < _model.getRowCount(); r++) {
      Object[] old = r < _loaded.size() ? _loaded.get(r) : null;
      RaptorGridRowModel row = new RaptorGridRowModel(old == null, old != null ? old : new Object[_model.getColumnCount()]);
      boolean changed = old == null;
      for (int c = 0; c < _model.getColumnCount(); c++) {
        Object now = _model.getValueAt(r, c);
        if (old == null ? now != null : now != old[c]) {
          row.getRow().get(c).setCellData(now);
          changed = true;
        }
      }
      if (changed) (old == null ? added : edited).add(row);
    }
    for (Object[] d : _deleted) deleted.add(new RaptorGridRowModel(false, d));
    List<String> messages = new ArrayList<String>();
    if (!edited.isEmpty()) updater.updateRows(conn, edited, null, messages);
    if (updater instanceof IRaptorGridUpdater) {
      if (!added.isEmpty()) ((IRaptorGridUpdater) updater).insertRows(conn, added, null, messages);
      if (!deleted.isEmpty()) ((IRaptorGridUpdater) updater).deleteRows(conn, deleted, null, messages);
    }
    _deleted.clear();
    load(_object);
  }

  /** Opens the grid's popup editor on a row. */
  public void openPopup(int row) throws Exception {
    AbstractPopupCellEditor ed = (AbstractPopupCellEditor) Class.forName(_popup).getDeclaredConstructor().newInstance();
    Object[] vals = new Object[_model.getColumnCount()];
    for (int c = 0; c < vals.length; c++) vals[c] = _model.getValueAt(row, c);
    ed.setup(info(), new RaptorGridRowModel(row >= _loaded.size(), vals), _object.getConnection());
    ed.getComponent();
  }

  /** The grid with its Add, Delete, Commit and (where described) Edit buttons. */
  public JComponent getGUI() {
    final JTable table = new JTable(_model);
    JPanel buttons = new JPanel();
    JButton add = new JButton("Add Row"), del = new JButton("Delete Row"), commit = new JButton("Commit");
    add.addActionListener(e -> addRow());
    del.addActionListener(e -> { if (table.getSelectedRow() >= 0) deleteRow(table.getSelectedRow()); });
    commit.addActionListener(e -> { try { commit(); } catch (Exception ex) { System.err.println(ex); } });
    buttons.add(add);
    buttons.add(del);
    buttons.add(commit);
    if (_popup != null && !_popup.isEmpty()) {
      JButton edit = new JButton("Edit in Worksheet");
      edit.addActionListener(e -> { try { openPopup(Math.max(0, table.getSelectedRow())); } catch (Exception ex) { System.err.println(ex); } });
      buttons.add(edit);
    }
    JPanel p = new JPanel(new BorderLayout());
    p.add(buttons, BorderLayout.NORTH);
    p.add(new JScrollPane(table), BorderLayout.CENTER);
    return p;
  }
}
