package oracle.olap.awm.calcxml;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.util.ResourceUtils;

/**
 * A calculation template read from the template XML: its name (the calc type) and texts, its
 * category, the text of its panel with {TYPE[:instance]} placeholders (ui), the expression the
 * placeholders are filled into (or a PL/SQL function that computes it), its parameters, optional
 * steps and dependent measures, and how its qualified data references are checked. A template
 * equals its name, so a list can be searched by name.
 */
public class Calc
{
  private String name;
  private String description;
  private String categoryName;
  private String categoryDescription;
  private boolean hide = false;
  private boolean paramType = false;
  private String ui = "";
  private String expression;
  private String plsqlFunction;
  private String qdrvalidationtype = "";
  private String lqdrvalidationerrormsg = "";
  private List<Param> params = new ArrayList<Param>();
  private List<CalcOptional> calcOptionals = new ArrayList<CalcOptional>();
  /**
   * There is no setter; dependents are added only through addCalcDependent.
   */
  private final List<CalcDependent> calcDependencies = new ArrayList<CalcDependent>();
  private List<CalcParam> calcParams = new ArrayList<CalcParam>();

  /**
   * The text of a resource key, or the text itself when it is no key.
   */
  public static String LocalizeString(String s)
  {
    return ResourceUtils.getString(s);
  }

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

  public String getCategoryName()
  {
    return categoryName;
  }

  public void setCategoryName(String categoryName)
  {
    this.categoryName = categoryName;
  }

  public String getCategoryDescription()
  {
    return categoryDescription;
  }

  public void setCategoryDescription(String categoryDescription)
  {
    this.categoryDescription = categoryDescription;
  }

  public boolean isHide()
  {
    return hide;
  }

  public void setHide(boolean hide)
  {
    this.hide = hide;
  }

  /**
   * True when the template is shown as a form of parameters rather than as linked text.
   */
  public boolean isParamType()
  {
    return paramType;
  }

  public void setParamType(boolean paramType)
  {
    this.paramType = paramType;
  }

  public String getUi()
  {
    return ui;
  }

  public void setUi(String ui)
  {
    // Surrounding whitespace is dropped; a null ui throws.
    this.ui = ui.trim();
  }

  public String getExpression()
  {
    return expression;
  }

  public void setExpression(String expression)
  {
    // Surrounding whitespace is dropped; a null expression throws.
    this.expression = expression.trim();
  }

  public String getPlsqlFunction()
  {
    return plsqlFunction;
  }

  public void setPlsqlFunction(String plsqlFunction)
  {
    this.plsqlFunction = plsqlFunction;
  }

  public String getQdrvalidationtype()
  {
    return qdrvalidationtype;
  }

  public void setQdrvalidationtype(String qdrvalidationtype)
  {
    this.qdrvalidationtype = qdrvalidationtype;
  }

  public String getLqdrvalidationerrormsg()
  {
    return lqdrvalidationerrormsg;
  }

  public void setLqdrvalidationerrormsg(String lqdrvalidationerrormsg)
  {
    this.lqdrvalidationerrormsg = lqdrvalidationerrormsg;
  }

  public List<Param> getParams()
  {
    return params;
  }

  public void setParams(List<Param> params)
  {
    this.params = params;
  }

  public void addParam(Param param)
  {
    params.add(param);
  }

  /**
   * The parameter of that name (any case), or null.
   */
  public Param getParam(String name)
  {
    // Parameters with a null name are skipped.
    for (Param p : params)
      if (p.getName() != null && p.getName().equalsIgnoreCase(name))
        return p;
    return null;
  }

  public List<CalcOptional> getCalcOptionals()
  {
    return calcOptionals;
  }

  public void setCalcOptionals(List<CalcOptional> calcOptionals)
  {
    this.calcOptionals = calcOptionals;
  }

  public void addCalcOptional(CalcOptional calcOptional)
  {
    calcOptionals.add(calcOptional);
  }

  public List<CalcDependent> getCalcDependencies()
  {
    return calcDependencies;
  }

  public void addCalcDependent(CalcDependent calcDependent)
  {
    calcDependencies.add(calcDependent);
  }

  /**
   * The parameters shown on the template's panel, filled as the panel is built.
   */
  public List<CalcParam> getCalcParams()
  {
    return calcParams;
  }

  public void setCalcParams(ArrayList<CalcParam> calcParams)
  {
    this.calcParams = calcParams;
  }

  /**
   * The shown parameter of that name (any case), or null.
   */
  public CalcParam getCalcParam(String name)
  {
    for (CalcParam cp : calcParams)
      if (cp.getName() != null && cp.getName().equalsIgnoreCase(name))
        return cp;
    return null;
  }

  /**
   * A shown parameter of that kind by instance: -1 is the first, 0 the second, and so on, the
   * way placeholders {TYPE} and {TYPE:n} count them; null when there are not so many.
   */
  public CalcParam getParam(CalcParamType type, int instance)
  {
    // Example: instance -1 gives position 0, the first parameter of the kind; instance 1 gives the
    // third.
    int position = instance + 1;
    for (CalcParam cp : calcParams)
    {
      if (cp.getType() == type)
      {
        if (position == 0)
          return cp;
        position--;
      }
    }
    return null;
  }

  /**
   * Lets go of the panel's parameters.
   */
  public void cleanup()
  {
    for (CalcParam cp : calcParams)
      cp.cleanup();
    // A new list is made rather than clearing the old one, so a list handed out earlier keeps its
    // entries.
    calcParams = new ArrayList<CalcParam>();
  }

  public boolean equals(Object o)
  {
    if (o instanceof String)
      return o.equals(name);
    // Two templates match only by a non-null name; CalcList.addCalc relies on this to replace a
    // template of the same name.
    if (o instanceof Calc)
      return name != null && name.equals(((Calc)o).name);
    return false;
  }

  public int hashCode()
  {
    // Kept in step with equals: a hash of the name, or 0 when there is no name.
    return (name == null) ? 0 : name.hashCode();
  }

  public String toString()
  {
    return name;
  }
}
