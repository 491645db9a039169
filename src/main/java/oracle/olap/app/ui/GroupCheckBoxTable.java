/*
 * Lays out a grid of checkboxes from a GroupCheckBoxModel, with one column of boxes under a header
 * label for each model column, and tracks the ticked boxes as a list of GroupCheckBoxSelection
 * entries. initialize must run first, because it creates the layout constraints and the filler
 * panel that renderPanelComponents reuses; it then ticks the given starting selections. Ticks
 * arrive in actionPerformed, which caps their number at the model's maximum. A refused tick goes
 * to the error callback; otherwise the current list goes to registered observers. When the table
 * is enabled, paintComponent draws a bracket from each ticked box down to the box before the next
 * ticked one in its column.
 */
package oracle.olap.app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GroupCheckBoxTable extends JPanel
  implements ActionListener
{
  private List<JLabel> columnLabels = new ArrayList();
  private List<GroupCheckBoxObserver> checkBoxObservers = new ArrayList();
  protected List<GroupCheckBox> groupCheckBoxes = new ArrayList();
  /**
   * Updated on each tick or untick; observers receive this list object itself, not a copy.
   */
  protected List<GroupCheckBoxSelection> checkBoxSelections = new ArrayList();
  protected GroupCheckBoxError errorCallback;
  private GroupCheckBoxModel groupCheckBoxModel;
  /**
   * False until enableUI(true), so no brackets are drawn before then.
   */
  private boolean enabled;
  private boolean showGraphics = true;

  private GridBagConstraints c;
  private JPanel bottomPanel;

  public GroupCheckBoxTable(GroupCheckBoxModel model)
  {
    this.groupCheckBoxModel = model;
  }

  public void setModel(GroupCheckBoxModel model) {
    // Only swaps the model; the boxes on screen stay until renderPanelComponents rebuilds them.
    this.groupCheckBoxModel = model;
  }

  public void setShowGraphics(boolean b) {
    this.showGraphics = b;
  }

  public void enableUI(boolean enable) {
    this.enabled = enable;

    for (GroupCheckBoxTable.GroupCheckBox cb : this.groupCheckBoxes) {
      cb.setEnabled(enable);
    }
    revalidate();
    repaint();
  }

  public void clearGroupCheckBoxTable()
  {
    for (JLabel label : this.columnLabels) {
      remove(label);
    }
    this.columnLabels.clear();
    for (GroupCheckBoxTable.GroupCheckBox cb : this.groupCheckBoxes) {
      remove(cb);
    }
    this.groupCheckBoxes.clear();
    for (Component component : getComponents()) {
      if (component.equals(this.bottomPanel)) {
        remove(component);
      }
    }
    // removeAll drops every remaining child, including the panels that wrap the header labels.
    removeAll();
    revalidate();
    repaint();
  }

  public void initialize(List<GroupCheckBoxSelection> selections)
  {
    setLayout(new GridBagLayout());
    setBackground(Color.WHITE);

    this.c = new GridBagConstraints();
    this.c.gridx = 0;
    this.c.gridy = 0;
    this.c.gridwidth = 1;
    this.c.gridheight = 1;
    this.c.weightx = 1.0D;
    this.c.weighty = 0.0D;

    this.c.anchor = GridBagConstraints.NORTHWEST;
    this.c.fill = GridBagConstraints.HORIZONTAL;

    this.bottomPanel = new JPanel();
    this.bottomPanel.setBackground(Color.WHITE);

    renderPanelComponents();
    initializeSelections(selections);
  }

  public void renderPanelComponents()
  {
    int gridy;
    // gridx walks the columns; bgridx counts them, and bgridy ends one row below the deepest
    // column, which places the filler panel.
    int gridx = gridy = 0;
    int bgridy = 0;
    int bgridx = 0;

    clearGroupCheckBoxTable();

    this.c.weighty = 0.0D;
    this.c.gridwidth = 1;
    this.c.fill = GridBagConstraints.HORIZONTAL;

    // Header labels sit in row 0 with weightx 0, so they take no spare width.
    this.c.insets = new Insets(0, 0, 5, 0);
    this.c.weightx = 0.0D;

    for (String name : this.groupCheckBoxModel.getColumnNames())
    {
      this.c.gridx = gridx;
      this.c.gridy = gridy;
      JLabel label = new JLabel(name);
      this.columnLabels.add(label);
      JPanel labelPanel = new JPanel();
      labelPanel.setLayout(new GridLayout(1, 1));
      labelPanel.setBackground(Color.LIGHT_GRAY);
      labelPanel.add(label);
      add(labelPanel, this.c);
      gridx++;
    }

    gridx = 0;
    gridy = 1;
    // The 15-pixel left inset leaves the gap in which paintComponent draws brackets 10 pixels to
    // the left of each box.
    this.c.insets = new Insets(5, 15, 5, 5);

    for (String columnName : this.groupCheckBoxModel.getColumnNames())
    {
      bgridx++;

      for (String groupCBName : this.groupCheckBoxModel.getCheckBoxNamesForColumn(columnName)) {
        this.c.gridx = gridx;
        this.c.gridy = gridy;
        GroupCheckBox groupCB = new GroupCheckBox(groupCBName);
        groupCB.columnName = columnName;
        groupCB.checkBoxName = groupCBName;
        groupCB.setBackground(Color.WHITE);
        groupCB.addActionListener(this);
        add(groupCB, this.c);
        this.groupCheckBoxes.add(groupCB);
        if (gridy + 1 > bgridy) {
          bgridy = gridy + 1;
        }
        gridy++;
      }

      gridx++;
      // Each column's boxes start again at row 1, just under the header.
      gridy = 1;
    }

    this.c.weightx = 1.0D;
    this.c.weighty = 1.0D;

    this.c.gridx = 0;
    // Example: column A with three boxes (rows 1 to 3) and column B with two give bgridy 4 and
    // bgridx 2, so the filler sits in row 4 across both columns.
    this.c.gridy = bgridy;
    this.c.gridwidth = bgridx;
    // With weight 1 the filler absorbs spare space and keeps the boxes packed
    // at the top.
    this.c.fill = GridBagConstraints.BOTH;
    add(this.bottomPanel, this.c);

    revalidate();
    repaint();
  }

  private void initializeSelections(List<GroupCheckBoxSelection> selections)
  {
    // Boxes are matched ignoring case, and names that have no box are skipped.
    for (GroupCheckBoxSelection selection : selections) {
      setCheckBox(selection.columnName, selection.checkBoxName, true);
    }
    // The list is rebuilt from the input, not from the boxes: entries whose column name is not
    // exactly a model column are dropped, while an entry for an unknown box in a valid column is
    // kept.
    this.checkBoxSelections.clear();

    List validColumnNames = this.groupCheckBoxModel.getColumnNames();
    for (GroupCheckBoxSelection selection : selections) {
      if (validColumnNames.contains(selection.columnName)) {
        this.checkBoxSelections.add(selection);
      }
    }
    repaint();
    revalidate();
  }

  public void actionPerformed(ActionEvent e) {
    if ((e.getSource() instanceof GroupCheckBox)) {
      GroupCheckBox checkBox = (GroupCheckBox)e.getSource();

      // An untick removes the first entry that matches both column and box name exactly; if none
      // matches, the list is left as it is.
      if (!checkBox.isSelected()) {
        boolean found = false;
        GroupCheckBoxSelection matchSelection = null;

        for (GroupCheckBoxSelection selection : this.checkBoxSelections) {
          if ((selection.columnName.equals(checkBox.columnName)) && 
            (selection.checkBoxName.equals(checkBox.checkBoxName))) {
            found = true;
            matchSelection = selection;
            break;
          }

        }

        if (found)
          this.checkBoxSelections.remove(matchSelection);
      }
      else
      {
        int maxSelections = this.groupCheckBoxModel.getMaxGroupSelections();

        // A tick made while the list already holds the maximum number of entries is undone, and
        // observers are not told. Example: with a maximum of 2 and two entries listed, a third
        // tick is cleared and reportErrorTooManySelections runs.
        if (this.checkBoxSelections.size() == maxSelections) {
          checkBox.setSelected(false);
          if (this.errorCallback != null)
            this.errorCallback.reportErrorTooManySelections();
          return;
        }

        // After an accepted tick the list is rebuilt from the ticked boxes, which puts the entries
        // into column order.
        this.checkBoxSelections = getCheckBoxSelections();
      }

      updateObservers();

      revalidate();
      repaint();
    }
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);

    if (this.groupCheckBoxModel == null) {
      return;
    }
    // With graphics off, only the header rule is drawn, whether or not the table is enabled.
    if (!this.showGraphics) {
      drawHorizontalLine(g);
      return;
    }
    if (!this.enabled) {
      return;
    }

    // Example: a start box at (15, 30) and a stop box at (15, 90) give ticks (15,30)-(5,30) and
    // (15,110)-(5,110), joined by a vertical line at x 5; the stop tick sits 20 pixels below the
    // stop box's top.
    int cBStartXOffsetDelta = 20;
    int startStopXOffsetDelta = 10;

    // Draw a bracket to the left of each selected box, spanning down to its stop box.
    for (String columnName : this.groupCheckBoxModel.getColumnNames()) {
      for (String selectedCheckBoxName : getCheckBoxNamesSelectedForColumn(columnName))
      {
        GroupCheckBox startCheckBox = getCheckBoxForCheckBoxStart(columnName, selectedCheckBoxName);
        GroupCheckBox stopCheckBox = getCheckBoxForCheckBoxStop(columnName, selectedCheckBoxName);

        Point startCheckBoxLoc = startCheckBox.getLocation();
        // With no stop box, the bracket is drawn against the start box alone.
        Point stopCheckBoxLoc = stopCheckBox != null ? stopCheckBox.getLocation() : 
          startCheckBox.getLocation();

        double startXD = startCheckBoxLoc.getX();
        double startYD = startCheckBoxLoc.getY();

        int startX = (int)startXD;
        int startY = (int)startYD;

        int eqStartX = startX - startStopXOffsetDelta;
        int eqStartY = startY;
        g.setColor(Color.BLACK);
        g.drawLine(startX, startY, eqStartX, eqStartY);

        double stopXD = stopCheckBoxLoc.getX();
        double stopYD = stopCheckBoxLoc.getY();

        int stopX = (int)stopXD;
        int stopY = (int)stopYD + cBStartXOffsetDelta;

        int eqStopX = stopX - startStopXOffsetDelta;
        int eqStopY = stopY;
        g.drawLine(stopX, stopY, eqStopX, eqStopY);

        g.drawLine(eqStopX, eqStopY, eqStartX, eqStartY);
      }
    }

    drawHorizontalLine(g);
  }

  private void drawHorizontalLine(Graphics g) {
    int width = (int)getBounds().getWidth();
    // The rule sits at the height of the first header label, so the model needs at least one
    // column; with none, get(0) throws.
    int height = (int)((JLabel)this.columnLabels.get(0)).getBounds().getHeight();

    g.drawLine(0, height, width, height);
  }

  public List<GroupCheckBoxSelection> getCheckBoxSelections()
  {
    List selections = new ArrayList();

    for (String columnName : this.groupCheckBoxModel.getColumnNames()) {
      List<GroupCheckBoxSelection> columnSelections = getCheckBoxSelectionsForColumn(columnName);

      if (columnSelections.size() > 0) {
        for (GroupCheckBoxSelection selection : columnSelections) {
          selections.add(selection);
        }
      }
    }

    return selections;
  }

  protected List<GroupCheckBoxSelection> getCheckBoxSelectionsForColumn(String columnName)
  {
    List selections = new ArrayList();

    for (GroupCheckBox cBox : this.groupCheckBoxes) {
      if ((cBox.columnName.equals(columnName)) && (cBox.isSelected())) {
        // Each entry is inserted at the front, so a column's entries come out bottom to top: boxes
        // x, y and z with x and z ticked give [z, x].
        selections.add(0, new GroupCheckBoxSelection(cBox.columnName, cBox.checkBoxName));
      }
    }
    return selections;
  }

  /**
   * Unlike the other lookups, this one compares names ignoring case, and it returns null when
   * nothing matches.
   */
  protected JCheckBox getCheckBox(String columnName, String checkBoxName) {
    GroupCheckBox result = null;
    for (GroupCheckBox checkBox : this.groupCheckBoxes) {
      if ((checkBox.columnName.equalsIgnoreCase(columnName)) && 
        (checkBox.checkBoxName.equalsIgnoreCase(checkBoxName))) {
        result = checkBox;
        break;
      }

    }

    return result;
  }

  protected void setCheckBox(String columnName, String checkBoxName, boolean selected) {
    JCheckBox cb = getCheckBox(columnName, checkBoxName);
    if (cb != null)
      cb.setSelected(selected);
  }

  protected List<String> getCheckBoxNamesSelectedForColumn(String columnName)
  {
    List checkBoxNamesSelected = new ArrayList();
    for (GroupCheckBox gCBox : this.groupCheckBoxes) {
      if ((gCBox.columnName.equals(columnName)) && (gCBox.isSelected())) {
        checkBoxNamesSelected.add(gCBox.checkBoxName);
      }
    }
    return checkBoxNamesSelected;
  }

  protected GroupCheckBox getCheckBoxForCheckBoxStart(String columnName, String checkBoxName) {
    GroupCheckBox startCheckBox = null;

    for (GroupCheckBox gCBox : this.groupCheckBoxes) {
      if ((gCBox.columnName.equals(columnName)) && 
        (gCBox.checkBoxName.equals(checkBoxName))) {
        startCheckBox = gCBox;
        break;
      }
    }

    return startCheckBox;
  }

  // The stop box is the one just above the next selected box, or the column's last box if none follows.
  protected GroupCheckBox getCheckBoxForCheckBoxStop(String columnName, String checkBoxName)
  {
    GroupCheckBox stopCheckBox = null;
    List selectionsBelow = getCheckBoxesSelectedBelow(columnName, checkBoxName);

    if (selectionsBelow.size() > 0)
    {
      // Example: column boxes a to e with a and d ticked. For a, the first ticked box below is d,
      // so the walk stops at d and returns c. For d, nothing is ticked below, so e is returned. If
      // the box below is the column's first name, null is returned.
      String topCheckBoxBelow = (String)selectionsBelow.get(0);
      String previousCheckBoxName = null;

      for (String nextCheckBoxName : this.groupCheckBoxModel.getCheckBoxNamesForColumn(columnName)) {
        if (nextCheckBoxName.equals(topCheckBoxBelow)) {
          if (previousCheckBoxName != null)
            stopCheckBox = getCheckBoxForCheckBoxStart(columnName, previousCheckBoxName); break;
        }
        previousCheckBoxName = nextCheckBoxName;
      }

    }
    else stopCheckBox = getCheckBoxAtBottomOfColumn(columnName);

    return stopCheckBox;
  }

  protected List<String> getCheckBoxesSelectedBelow(String columnName, String checkBoxName) {
    List checkBoxNamesSelected = new ArrayList();
    boolean foundStart = false;

    // Relies on groupCheckBoxes holding each column's boxes in the model's order, the order in
    // which renderPanelComponents adds them.
    for (GroupCheckBox gCBox : this.groupCheckBoxes) {
      if ((gCBox.columnName.equals(columnName)) && (gCBox.isSelected())) {
        if (foundStart) {
          checkBoxNamesSelected.add(gCBox.checkBoxName); continue;
        }
        if (checkBoxName.equals(gCBox.checkBoxName)) {
          foundStart = true;
        }
      }
    }
    return checkBoxNamesSelected;
  }

  protected GroupCheckBox getCheckBoxAtBottomOfColumn(String columnName) {
    GroupCheckBox checkBoxAtBottom = null;

    List checkBoxNamesForColumn = this.groupCheckBoxModel.getCheckBoxNamesForColumn(columnName);
    String bottomCheckBoxName = null;
    // Keeps the column's last name, or null for an empty column, in which case the result stays
    // null.
    for (Iterator iterator = checkBoxNamesForColumn.iterator(); iterator.hasNext(); ) { String checkBoxName = (String)iterator.next();
      bottomCheckBoxName = checkBoxName; }

    for (GroupCheckBox gCBox : this.groupCheckBoxes) {
      if ((gCBox.columnName.equals(columnName)) && 
        (gCBox.checkBoxName.equals(bottomCheckBoxName))) {
        checkBoxAtBottom = gCBox;
      }
    }
    return checkBoxAtBottom;
  }

  public void registerObserver(GroupCheckBoxObserver observer) {
    // An observer that is already registered is not added twice.
    if (!this.checkBoxObservers.contains(observer))
      this.checkBoxObservers.add(observer);
  }

  public void updateObservers()
  {
    for (GroupCheckBoxObserver observer : this.checkBoxObservers) {
      observer.update(this.checkBoxSelections);
    }
  }

  public void registerErrorCallback(GroupCheckBoxError errorCallback) {
    // Only one callback is kept; a later call replaces it.
    this.errorCallback = errorCallback;
  }

  /**
   * Carries the column and box names set by renderPanelComponents, which identify the box in
   * selections and lookups.
   */
  protected class GroupCheckBox extends JCheckBox
  {
    protected String columnName;
    protected String checkBoxName;

    public GroupCheckBox(String text)
    {
      super(text);
    }

    public String getColumnName()
    {
      return this.columnName;
    }

    public String getCheckBoxName()
    {
      return this.checkBoxName;
    }
  }
}
