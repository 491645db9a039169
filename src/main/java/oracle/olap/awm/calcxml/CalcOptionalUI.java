package oracle.olap.awm.calcxml;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The check boxes of a template's optional steps. A ticked step wraps the calculation: its
 * expression with $EXPR$ (the text between its two $ signs) replaced by the calculation.
 */
public class CalcOptionalUI
{
  private final CalcManager mgr;
  private final List<CalcOptional> calcOptionals;
  private final Map<CalcOptional, JCheckBox> optionalMap = new LinkedHashMap<CalcOptional, JCheckBox>();

  public CalcOptionalUI(CalcManager mgr, List<CalcOptional> calcOptionals)
  {
    this.mgr = mgr;
    this.calcOptionals = calcOptionals;
  }

  /**
   * Makes a check box for each optional step of the calc, ticked as the step is.
   */
  public void setOptionalMap(Calc calc)
  {
    // Cleared so that boxes of a calc shown earlier do not linger.
    optionalMap.clear();
    for (final CalcOptional optional : calc.getCalcOptionals())
    {
      final JCheckBox box = new JCheckBox(Calc.LocalizeString(optional.getName()), optional.isOptionalCheck());
      box.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          // The tick is stored on the shared CalcOptional, so getExpression sees it.
          optional.setOptionalCheck(box.isSelected());
          // With no manager, the change is only stored on the step.
          if (mgr != null)
            mgr.changed();
        }
      });
      optionalMap.put(optional, box);
    }
  }

  public JPanel getOptionalPanel(Calc calc)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    for (CalcOptional optional : calc.getCalcOptionals())
    {
      JCheckBox box = optionalMap.get(optional);
      // A step with no box, because setOptionalMap was not called for this calc, is left off the
      // panel.
      if (box != null)
      {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row.add(box);
        panel.add(row);
      }
    }
    return panel;
  }

  /**
   * The calculation wrapped by each ticked optional step in turn.
   */
  public String getExpression(String expression, Calc calc)
  {
    if (expression == null)
      return null;
    String result = expression;
    for (CalcOptional optional : calc.getCalcOptionals())
    {
      if (!optional.isOptionalCheck() || optional.getExpression() == null)
        continue;
      String wrapper = optional.getExpression();
      int first = wrapper.indexOf('$');
      int second = (first < 0) ? -1 : wrapper.indexOf('$', first + 1);
      // A wrapper with fewer than two $ signs is skipped.
      if (second < 0)
        continue;
      // Whatever text lies between the two $ signs is dropped. Example: "a+b" in "ROUND($EXPR$,
      // 2)" gives "ROUND(a+b, 2)". A later step in the list then wraps that result, so "($EXPR$) *
      // 100" gives "(ROUND(a+b, 2)) * 100".
      result = wrapper.substring(0, first) + result + wrapper.substring(second + 1);
    }
    return result;
  }
}
