/*
 * Builds the linked-parameter view for one calculation of a group. The constructor registers a
 * NUMBER parameter and a HIERARCHY combo under keys that also serve as the placeholders in the
 * group's panel text and expression. getPanel lays out the text with each parameter's component,
 * and getExpression substitutes each parameter's current value. The view is itself the
 * CalcHyperParamFinder given to each parameter, so the parameters can look each other up by key.
 */
package oracle.olap.app.calcfactory.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.app.Resources;
import oracle.olap.app.calcfactory.calcview.CalcHyperParam;
import oracle.olap.app.calcfactory.calcview.CalcHyperParamCombo;
import oracle.olap.app.calcfactory.calcview.CalcHyperParamFinder;
import oracle.olap.app.calcfactory.calcview.CalcHyperParamNumber;
import oracle.olap.app.calcfactory.calcview.CalcMetadata;
import oracle.olap.app.db.Database;
import oracle.olap.app.olapmetadata.DimensionHierarchy;

/**
 * One calculation of a calc group shown as its group's sentence with linked parameters: the
 * number typed and the time hierarchy chosen (from the time dimension's hierarchies). Its
 * expression is the calculation's with the parameters filled in.
 */
public class HyperCalcView implements CalcHyperParamFinder
{
  private final HyperCalcManager manager;
  private final String group;
  private final String calc;
  /**
   * Keeps insertion order, so components and substitutions go NUMBER first, then HIERARCHY.
   */
  private final Map<String, CalcHyperParam> params = new LinkedHashMap<String, CalcHyperParam>();

  public HyperCalcView(Component parent, Database database, HyperCalcManager manager, CalcMetadata metadata,
                       String group, String calc, Resources resources)
  {
    this.manager = manager;
    this.group = group;
    this.calc = calc;
    params.put("NUMBER", new CalcHyperParamNumber(this));
    CalcHyperParamCombo hierarchies = new CalcHyperParamCombo(this)
    {
    };
    // Without a time dimension the combo has no entries. Each entry has the form
    // DIMENSION.HIERARCHY, for example TIME.CALENDAR.
    if (metadata.getTimeDimension() != null)
      for (DimensionHierarchy h : metadata.getTimeDimension().getHierarchies())
        hierarchies.addElement(metadata.getTimeDimension().getName() + "." + h.getName());
    params.put("HIERARCHY", hierarchies);
  }

  public CalcHyperParam findParam(String name)
  {
    return params.get(name);
  }

  public JPanel getPanel(Resources resources)
  {
    Map<String, Component> components = new LinkedHashMap<String, Component>();
    for (Map.Entry<String, CalcHyperParam> p : params.entrySet())
      components.put(p.getKey(), p.getValue().getComponent());
    return buildPanel(manager.getGroupText(group), components);
  }

  /**
   * The calculation's expression with the parameters' values.
   */
  public String getExpression()
  {
    String expression = manager.getExpression(group, calc);
    // An unknown group or calc gives an empty expression, not null.
    if (expression == null)
      return "";
    for (Map.Entry<String, CalcHyperParam> p : params.entrySet())
      expression = expression.replace("{" + p.getKey() + "}", String.valueOf(p.getValue().getValue()));
    return expression;
  }

  /**
   * A line of the text's words, with the component of each {NAME} in its place.
   */
  public static JPanel buildPanel(String text, Map<String, Component> components)
  {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
    int at = 0;
    while (at < text.length())
    {
      int open = text.indexOf('{', at);
      int close = (open < 0) ? -1 : text.indexOf('}', open);
      // When no { is left, or a { has no later }, the rest of the text becomes one label and the
      // line ends.
      if (close < 0)
      {
        panel.add(new JLabel(text.substring(at)));
        break;
      }
      if (open > at)
        panel.add(new JLabel(text.substring(at, open)));
      // A placeholder with no component stays visible as literal text. For example, "the prior
      // {NUMBER} periods" gives the label "the prior ", then the number control, then the label "
      // periods".
      Component c = components.get(text.substring(open + 1, close));
      panel.add(c != null ? c : new JLabel(text.substring(open, close + 1)));
      at = close + 1;
    }
    return panel;
  }
}
