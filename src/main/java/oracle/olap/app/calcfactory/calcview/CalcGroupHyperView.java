/*
 * Builds the Swing view of one calc group and relays its changes. The number parameter and each
 * calculation's check box report to this object, which re-fires them to its own listeners as
 * "value" and "selection" events, and setHierarchy fires "hierarchy". The group's sentence text
 * and each calc type's expression come from one HyperCalcManager that all views share and that is
 * loaded on first use. getPanel lays out the sentence, with the number field and hierarchy label
 * placed into it, above the check boxes.
 */
package oracle.olap.app.calcfactory.calcview;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.app.Resources;
import oracle.olap.app.calcfactory.calclist.Calc;
import oracle.olap.app.calcfactory.calclist.CalcGroup;
import oracle.olap.app.calcfactory.calclist.CalcList;
import oracle.olap.app.calcfactory.generator.CalcCreator;
import oracle.olap.app.calcfactory.ui.CalcContext;
import oracle.olap.app.calcfactory.ui.CalcView;
import oracle.olap.app.calcfactory.ui.HyperCalcManager;
import oracle.olap.app.calcfactory.ui.HyperCalcView;
import oracle.olap.app.olapmetadata.DimensionHierarchy;

/**
 * A calc group of the calc factory: its sentence with the number the user types and the time
 * hierarchy the dialog chose, and a check box per calculation. Listeners are told when the number
 * or a check box changes.
 */
public class CalcGroupHyperView implements CalcHyperParamFinder, PropertyChangeListener
{
  /**
   * Loaded lazily by getManager and shared by every instance; it is reached only through that
   * synchronized method.
   */
  private static HyperCalcManager manager;

  private final CalcGroup calcGroup;
  private final List<CalcView> calcViews = new ArrayList<CalcView>();
  private final CalcHyperParamNumber number;
  private final JLabel hierarchyLabel = new JLabel();
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private DimensionHierarchy hierarchy;

  public CalcGroupHyperView(CalcContext context, CalcList calcList, CalcCreator calcCreator, CalcGroup calcGroup,
                            Resources resources)
  {
    this.calcGroup = calcGroup;
    number = new CalcHyperParamNumber(this);
    number.addPropertyChangeListener(this);
    for (Calc c : calcGroup.getCalcs())
    {
      CalcView view = new CalcView(this, c, calcCreator);
      view.getCheckBox().addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          // Passing null as the old value makes PropertyChangeSupport fire on every change, even
          // when the same item is reported twice.
          changes.firePropertyChange("selection", null, e.getItem());
        }
      });
      calcViews.add(view);
    }
  }

  static synchronized HyperCalcManager getManager()
  {
    if (manager == null)
    {
      try
      {
        // Reads calceq.xml beside the HyperCalcManager class; on failure manager stays null, so
        // the next call tries again after the IllegalStateException.
        manager = new HyperCalcManager(HyperCalcManager.class, "calceq.xml");
      }
      catch (Exception e)
      {
        throw new IllegalStateException("calceq.xml", e);
      }
    }
    return manager;
  }

  public CalcHyperParam findParam(String name)
  {
    // Only the exact name NUMBER is found; any other name, including the same word in other case,
    // gives null.
    return "NUMBER".equals(name) ? number : null;
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    changes.firePropertyChange("value", null, evt.getNewValue());
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    changes.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    changes.removePropertyChangeListener(l);
  }

  public CalcGroup getCalcGroup()
  {
    return calcGroup;
  }

  public List<CalcView> getCalcs()
  {
    return calcViews;
  }

  public String getName(Resources resources)
  {
    // The description, when set, is the resource key; otherwise the group name is.
    return resources.getString(calcGroup.getDescription() != null ? calcGroup.getDescription() : calcGroup.getName());
  }

  /**
   * The words a name format of this group may use.
   */
  public List<String> getParamNames()
  {
    return Arrays.asList(CalcView.WORDS);
  }

  public void setHierarchy(DimensionHierarchy hierarchy)
  {
    this.hierarchy = hierarchy;
    hierarchyLabel.setText(hierarchy == null ? "" : hierarchy.getName());
    // Fired even when the hierarchy is cleared to null, since the old value passed is null.
    changes.firePropertyChange("hierarchy", null, hierarchy);
  }

  /**
   * The time hierarchy as the expressions name it (DIMENSION.HIERARCHY), or "".
   */
  public String getHierarchyID()
  {
    // For a hierarchy CALENDAR of dimension TIME this gives "TIME.CALENDAR".
    return (hierarchy == null) ? "" : hierarchy.getDimension().getName() + "." + hierarchy.getName();
  }

  public String getHierarchyName()
  {
    return (hierarchy == null) ? "" : hierarchy.getName();
  }

  public String getNumber()
  {
    return String.valueOf(number.getValue());
  }

  /**
   * The expression of a calc type of this group, or null.
   */
  public String getExpression(String calcType)
  {
    return getManager().getExpression(calcGroup.getName(), calcType);
  }

  public JPanel getPanel(Resources resources)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    Map<String, Component> components = new LinkedHashMap<String, Component>();
    // The same number component, hierarchy label and check boxes are reused on every call; since a
    // Swing component has only one parent, a second call moves them out of the panel built before.
    components.put("NUMBER", number.getComponent());
    components.put("HIERARCHY", hierarchyLabel);
    JPanel sentence = HyperCalcView.buildPanel(getManager().getGroupText(calcGroup.getName()), components);
    sentence.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.add(sentence);
    for (CalcView v : calcViews)
    {
      // BoxLayout on the Y axis lines children up by their alignmentX, so the sentence and every
      // check box are set to the left edge to keep them flush.
      v.getCheckBox().setAlignmentX(Component.LEFT_ALIGNMENT);
      panel.add(v.getCheckBox());
    }
    return panel;
  }
}
