package oracle.olap.awm.calcxml;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter of a calculation template as written in the template XML: its name, its kind (a
 * CalcParamType name), its values ("display=key;..." for a list or number, with ":min:max" for a
 * bounded value), its default, its choices, and an optional condition (a string expression) under
 * which the expression expr is added to the calculation.
 */
public class Param
{
  private String name;
  private String type;
  /**
   * Empty by default, so a parameter without values reads "TYPE:" rather than "TYPE:null".
   */
  private String values = "";
  private String defaultValue;
  private String condition;
  private String expr;
  /**
   * Kept in the order added; getItems returns this list itself, so changes to it change the
   * parameter.
   */
  private final List<Item> items = new ArrayList<Item>();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public void setValues(String values)
  {
    this.values = values;
  }

  public String getDefault()
  {
    return defaultValue;
  }

  public void setDefault(String defaultValue)
  {
    this.defaultValue = defaultValue;
  }

  public String getCondition()
  {
    return condition;
  }

  public void setCondition(String condition)
  {
    this.condition = condition;
  }

  public String getExpr()
  {
    return expr;
  }

  public void setExpr(String expr)
  {
    this.expr = expr;
  }

  public List<Item> getItems()
  {
    return items;
  }

  public void addItem(Item item)
  {
    items.add(item);
  }

  /**
   * The parameter in the form CalcParam reads: TYPE:values.
   */
  public String toString()
  {
    // With type T and values "a=A;b=B" this gives "T:a=A;b=B"; a null type reads "null:".
    return type + ":" + values;
  }
}
