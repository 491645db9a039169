/*
 * Shows the naming rules of the chosen calculations in an editable table and sends the edits back.
 * setCalcList and setSelectedCalcs each call fill, which rebuilds the table from the calculation
 * list. It keeps only calculations that have a name format and whose names are selected. The rows
 * list stays index-aligned with the table rows, so save can pair each row with its Calc and pass
 * every cell to the dialog. save(file) does that first and then writes an XML template of every
 * calculation that has a format. The defaults button copies rules from the default list by
 * case-insensitive name and refills the table.
 */
package oracle.olap.app.calcfactory.ui;

import java.awt.BorderLayout;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.olap.app.calcfactory.calclist.Calc;
import oracle.olap.app.calcfactory.calclist.CalcList;
import oracle.olap.app.calcfactory.calclist.CalcNameFormat;

/**
 * The naming rules of the chosen calculations in a table, one row per calculation with its name,
 * description, short description and long description expressions, which the user edits. save
 * applies the edits to the calculations; save(file) writes the rules as a naming template.
 */
public class NamingPanel extends JPanel
{
  /**
   * The order of these rule names matches table columns 1 to 4, so rule i is read from column i +
   * 1; reordering either one pairs the wrong values in save.
   */
  private static final String[] RULES = { "name", "description", "shortDescription", "longDescription" };

  private final CalcFactoryDialog dialog;
  /**
   * Column 0 holds the calculation's description and is read-only because isCellEditable only
   * allows columns above 0.
   */
  private final DefaultTableModel model = new DefaultTableModel(new Object[] { "", "Name", "Description",
      "Short Description", "Long Description" }, 0)
  {
    public boolean isCellEditable(int row, int column)
    {
      return column > 0;
    }
  };
  private final JTable table = new JTable(model);
  /**
   * rows.get(r) is the Calc shown in table row r; fill adds to both in step, and save depends on
   * that pairing.
   */
  private final List<Calc> rows = new ArrayList<Calc>();
  private CalcList calcList;
  private CalcList defaultCalcList;
  /**
   * Holds calculation names; until setSelectedCalcs is called it is empty, so fill shows no rows.
   */
  private List selectedCalcs = new ArrayList();

  public NamingPanel(CalcFactoryDialog dialog)
  {
    super(new BorderLayout());
    this.dialog = dialog;
    add(new JScrollPane(table), BorderLayout.CENTER);
    JButton defaults = new JButton(dialog.getResourceString("CALCFACTORY.DLG.NAMING.DEFAULT"));
    defaults.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent e)
      {
        useDefaultNameTemplate();
      }
    });
    JPanel south = new JPanel(new BorderLayout());
    south.add(defaults, BorderLayout.EAST);
    add(south, BorderLayout.SOUTH);
  }

  public void setCalcList(CalcList calcList)
  {
    this.calcList = calcList;
    fill();
  }

  public void setDefaultCalcList(CalcList defaultCalcList)
  {
    this.defaultCalcList = defaultCalcList;
  }

  /**
   * Shows the rules of the calculations of these names.
   */
  public void setSelectedCalcs(List names)
  {
    this.selectedCalcs = names;
    fill();
  }

  /**
   * Gives every calculation the naming rules of the default list.
   */
  public void useDefaultNameTemplate()
  {
    // Without both lists there is nothing to copy from or to, and the table is left as it is.
    if (calcList == null || defaultCalcList == null)
      return;
    // Each calculation takes all four rules from a default calculation of the same name, ignoring
    // case, when both have a format. If several defaults match, the last one wins. For example,
    // "Share" takes its rules from "SHARE".
    for (Calc c : calcList.getCalcs())
      for (Calc d : defaultCalcList.getCalcs())
        if (d.getName().equalsIgnoreCase(c.getName()) && d.getCalcNameFormat() != null && c.getCalcNameFormat() != null)
          for (String rule : RULES)
            c.getCalcNameFormat().setRule(rule, ruleOf(d.getCalcNameFormat(), rule));
    // fill rebuilds the table from the formats, so cell edits not yet passed on by save are
    // replaced.
    fill();
  }

  private void fill()
  {
    // Ends an open cell edit first so the editor is not left on a row that setRowCount(0) removes.
    if (table.isEditing())
      table.getCellEditor().stopCellEditing();
    model.setRowCount(0);
    rows.clear();
    if (calcList == null)
      return;
    for (Calc c : calcList.getCalcs())
    {
      CalcNameFormat f = c.getCalcNameFormat();
      // contains matches names exactly, so a selected name differing only in case shows no row.
      if (f == null || !selectedCalcs.contains(c.getName()))
        continue;
      rows.add(c);
      model.addRow(new Object[] { c.getDescription(), f.getName(), f.getDescription(), f.getShortDescription(),
                                  f.getLongDescription() });
    }
  }

  /**
   * Maps a rule name to its getter; any name other than the three description rules falls through
   * to getName, which serves "name".
   */
  private static String ruleOf(CalcNameFormat f, String rule)
  {
    if (rule.equals("description"))
      return f.getDescription();
    if (rule.equals("shortDescription"))
      return f.getShortDescription();
    if (rule.equals("longDescription"))
      return f.getLongDescription();
    return f.getName();
  }

  /**
   * Applies the edited rules to the calculations.
   */
  public void save()
  {
    // Commits a cell still being typed so its value is in the model before it is read.
    if (table.isEditing())
      table.getCellEditor().stopCellEditing();
    for (int row = 0; row < rows.size(); row++)
      for (int i = 0; i < RULES.length; i++)
        dialog.setNamingRule(rows.get(row), RULES[i], String.valueOf(model.getValueAt(row, i + 1)));
  }

  /**
   * Applies the edited rules and writes the naming rules of all calculations to the file.
   */
  public void save(String fileName)
  {
    // Passes the table's edits to the dialog before the file is written.
    save();
    try
    {
      // The writer's UTF-8 encoding matches the encoding declared in the header written next.
      Writer w = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
      try
      {
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<CalcList>\n");
        // Writes every calculation of the list, not only the selected ones, and skips those
        // without a format.
        for (Calc c : calcList.getCalcs())
        {
          if (c.getCalcNameFormat() == null)
            continue;
          // Double quotes in the description become &quot; so the attribute stays well formed; the
          // name is written unescaped, and the format's own toXML gives the inner element.
          w.write("  <Calc type=\"" + c.getName() + "\" description=\"" + String.valueOf(c.getDescription()).replace("\"", "&quot;") + "\">\n    "
                  + c.getCalcNameFormat().toXML() + "\n  </Calc>\n");
        }
        w.write("</CalcList>\n");
      }
      finally
      {
        // The finally block closes the file even when a write fails.
        w.close();
      }
    }
    catch (Exception e)
    {
      // Any failure is shown in an error dialog titled with the file name instead of being thrown
      // to the caller.
      javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), fileName, javax.swing.JOptionPane.ERROR_MESSAGE);
    }
  }
}
