package oracle.olap.awm.calcxml;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculation templates, with the parameters and optional steps shared by all of them.
 */
public class CalcList
{
  private final List<Calc> calcs = new ArrayList<Calc>();
  private final List<Param> params = new ArrayList<Param>();
  private final List<CalcOptional> calcOptionals = new ArrayList<CalcOptional>();

  public List<Calc> getCalcs()
  {
    return calcs;
  }

  /**
   * Adds a template; one of the same name is replaced in its place.
   */
  public void addCalc(Calc calc)
  {
    // indexOf uses Calc.equals, which matches by name. The replacement keeps the earlier
    // template's position, and a template with no name is always appended.
    int i = calcs.indexOf(calc);
    if (i >= 0)
      calcs.set(i, calc);
    else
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

  public List<CalcOptional> getCalcOptionals()
  {
    return calcOptionals;
  }

  public void addCalcOptional(CalcOptional calcOptional)
  {
    calcOptionals.add(calcOptional);
  }

  public void cleanup()
  {
    // Only the panel parameters are released; the templates stay in the list.
    for (Calc c : calcs)
      c.cleanup();
  }
}
