package oracle.olap.awm.calcxml;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The kinds of parameter a calculation template can hold. A template names a kind in its
 * placeholders ({TIME_MEASURE}, {NUMBER:2}); valueOf gives null for a name that is no kind, which
 * is how a placeholder that holds only an instance number is told apart.
 */
public final class CalcParamType
{
  /**
   * Must be declared before the constants, because static fields are set in text order; placed
   * lower, it would still be null when the constructors put into it.
   */
  private static final Map<String, CalcParamType> TYPES = new LinkedHashMap<String, CalcParamType>();

  /**
   * The names must be upper case, because valueOf upper-cases before the lookup.
   */
  public static final CalcParamType VALUE = new CalcParamType("VALUE");
  public static final CalcParamType CALC = new CalcParamType("CALC");
  public static final CalcParamType NUMBER = new CalcParamType("NUMBER");
  public static final CalcParamType DECIMAL_NUMBER = new CalcParamType("DECIMAL_NUMBER");
  public static final CalcParamType NUMERIC_FIELD = new CalcParamType("NUMERIC_FIELD");
  public static final CalcParamType TEXT_FIELD = new CalcParamType("TEXT_FIELD");
  public static final CalcParamType TEXT_INPUT = new CalcParamType("TEXT_INPUT");
  public static final CalcParamType LIST = new CalcParamType("LIST");
  public static final CalcParamType MEASURE = new CalcParamType("MEASURE");
  public static final CalcParamType TIME_MEASURE = new CalcParamType("TIME_MEASURE");
  public static final CalcParamType MEASURE_LIST = new CalcParamType("MEASURE_LIST");
  public static final CalcParamType TIME_MEASURE_LIST = new CalcParamType("TIME_MEASURE_LIST");
  public static final CalcParamType DIMENSION = new CalcParamType("DIMENSION");
  public static final CalcParamType TIME_DIMENSION = new CalcParamType("TIME_DIMENSION");
  public static final CalcParamType DIMENSION_MEMBER = new CalcParamType("DIMENSION_MEMBER");
  public static final CalcParamType HIERARCHY = new CalcParamType("HIERARCHY");
  public static final CalcParamType LEVEL = new CalcParamType("LEVEL");
  public static final CalcParamType HIERARCHY_LEVEL = new CalcParamType("HIERARCHY_LEVEL");
  public static final CalcParamType HIERARCHY_LEVEL2 = new CalcParamType("HIERARCHY_LEVEL2");
  public static final CalcParamType ATTRIBUTE = new CalcParamType("ATTRIBUTE");

  private final String name;

  /**
   * Private, so the set of kinds is fixed and kinds can be compared with ==, as Calc.getParam
   * does.
   */
  private CalcParamType(String name)
  {
    this.name = name;
    TYPES.put(name, this);
  }

  /**
   * The kind of that name (any case), or null when there is none.
   */
  public static CalcParamType valueOf(String name)
  {
    // The name is trimmed and upper-cased, so " number " gives NUMBER; an instance number such as
    // "2" gives null.
    return (name == null) ? null : TYPES.get(name.trim().toUpperCase());
  }

  public String toString()
  {
    return name;
  }
}
