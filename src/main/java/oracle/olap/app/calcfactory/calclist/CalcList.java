package oracle.olap.app.calcfactory.calclist;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calc factory's list: calc groups, the calculations with their name formats, the measures
 * chosen, and a comment. The calculations of the groups count as the list's own.
 */
public class CalcList
{
  private final List<CalcGroup> calcGroups = new ArrayList<CalcGroup>();
  private final List<Calc> calcs = new ArrayList<Calc>();
  /**
   * Keeps the order added, so measures are written in that order; adding a name again changes its
   * value but keeps its place.
   */
  private final Map<String, Boolean> measures = new LinkedHashMap<String, Boolean>();
  private String comment;

  public List<CalcGroup> getCalcGroups()
  {
    return calcGroups;
  }

  /**
   * The group's calcs also join the list's own, skipping ones already there; Calc keeps Object's
   * equals, so only the same object counts as already there.
   */
  public void addCalcGroup(CalcGroup calcGroup)
  {
    calcGroups.add(calcGroup);
    for (Calc c : calcGroup.getCalcs())
      if (!calcs.contains(c))
        calcs.add(c);
  }

  public void removeAllCalcGroups()
  {
    // Clears only the groups; the calcs they added stay in getCalcs.
    calcGroups.clear();
  }

  public List<Calc> getCalcs()
  {
    return calcs;
  }

  public void addCalc(Calc calc)
  {
    // No duplicate check here, unlike addCalcGroup.
    calcs.add(calc);
  }

  public void addMeasure(String name, boolean selected)
  {
    measures.put(name, Boolean.valueOf(selected));
  }

  /**
   * A measure chosen, as read from a saved list (&lt;Measure&gt;NAME&lt;/Measure&gt;).
   */
  public void addMeasure(String name)
  {
    addMeasure(name.trim(), true);
  }

  public void removeAllMeasures()
  {
    measures.clear();
  }

  public boolean isMeasureSelected(String name)
  {
    // A measure never added reads as not chosen.
    return Boolean.TRUE.equals(measures.get(name));
  }

  /**
   * The chosen measures as XML elements of a saved list.
   */
  public String getMeasureXML()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Boolean> m : measures.entrySet())
      if (m.getValue().booleanValue())
        sb.append("  <Measure>").append(m.getKey().replace("&", "&amp;").replace("<", "&lt;")).append("</Measure>\n");
    return sb.toString();
  }

  public void setComment(String comment)
  {
    this.comment = comment;
  }
}
