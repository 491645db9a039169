/*
 * Holds one calc group's name, description, time flag, calculations and parameters, and writes the
 * group back out as XML for a saved list. The getters hand out the live lists, so the add methods
 * and any change made through a getter alter the same group.
 */
package oracle.olap.app.calcfactory.calclist;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of calculations of the calc factory that share parameters; time calculations need a
 * time dimension.
 */
public class CalcGroup
{
  private String name;
  private String description;
  private boolean timeCalcs = false;
  private final List<Calc> calcs = new ArrayList<Calc>();
  private final List<Param> params = new ArrayList<Param>();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public boolean isTimeCalcs()
  {
    return timeCalcs;
  }

  public void setTimeCalcs(boolean timeCalcs)
  {
    this.timeCalcs = timeCalcs;
  }

  public List<Calc> getCalcs()
  {
    return calcs;
  }

  public void addCalc(Calc calc)
  {
    calcs.add(calc);
  }

  public List<Param> getParams()
  {
    return params;
  }

  public void addParam(Param param)
  {
    params.add(param);
  }

  /**
   * The group as the XML element of a saved list, with the given calculations.
   */
  public String toXML(List calcsToSave)
  {
    // Every attribute goes through CalcNameFormat.escape, so a null name or description is written
    // as an empty attribute and "A&B" is written as "A&amp;B".
    StringBuilder sb = new StringBuilder();
    sb.append("  <CalcGroup name=\"").append(CalcNameFormat.escape(name)).append("\" description=\"")
      .append(CalcNameFormat.escape(description)).append("\" timeCalcs=\"").append(timeCalcs).append("\">\n");
    // Only the calculations passed in are written, not the group's own list, and the group's
    // parameters are not written at all.
    for (Object o : calcsToSave)
    {
      Calc c = (Calc)o;
      sb.append("    <Calc type=\"").append(CalcNameFormat.escape(c.getName())).append("\" description=\"")
        .append(CalcNameFormat.escape(c.getDescription())).append("\" selected=\"").append(c.isSelected()).append("\">\n");
      // A calculation without a name format gets an empty Calc element.
      if (c.getCalcNameFormat() != null)
        sb.append("      ").append(c.getCalcNameFormat().toXML()).append('\n');
      sb.append("    </Calc>\n");
    }
    sb.append("  </CalcGroup>\n");
    return sb.toString();
  }
}
