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
}
