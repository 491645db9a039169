/*
 * Holds one calculation of a calc group with its check box, and turns the calculation's name
 * format into names and descriptions for a given measure. generateName picks one rule of the
 * format, and evaluate parses it with StringExprParser, answering the words from the measure and
 * from the group's number and hierarchy name. getSQLExpressions and create both build on
 * generateName: the first refers to the measure to be created, and the second makes it through the
 * CalcCreator after filling in the group's expression placeholders. The check box starts with the
 * calc's own selection, and isSelected reads the box rather than the calc.
 */
package oracle.olap.app.calcfactory.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;

import oracle.olap.app.calcfactory.calclist.Calc;
import oracle.olap.app.calcfactory.calclist.CalcNameFormat;
import oracle.olap.app.calcfactory.calcview.CalcGroupHyperView;
import oracle.olap.app.calcfactory.generator.CalcCreator;
import oracle.olap.app.calcfactory.stringexpr.NameSyntaxParseException;
import oracle.olap.app.calcfactory.stringexpr.ParamValue;
import oracle.olap.app.calcfactory.stringexpr.ParseException;
import oracle.olap.app.calcfactory.stringexpr.StringExprParser;
import oracle.olap.app.olapmetadata.Cube;
import oracle.olap.app.olapmetadata.Measure;

/**
 * A calculation of a calc group, chosen by its check box: it names, describes and creates the
 * calculated measure for a measure, from its name format (string expressions over the words
 * below) and its group's expression and parameters.
 */
public class CalcView
{
  /** The words a name format may use. */
  public static final String[] WORDS = { "measure_name", "measure_description", "measure_short_description",
                                  "measure_long_description", "period", "hierarchy_name", "unique_suffix" };

  /**
   * Maps each generateName name type to the description kind that is passed to
   * CalcCreator.setDescription after a measure is created. Because HashMap iteration has no fixed
   * order, the three are set in no fixed order.
   */
  private static final Map<String, String> FORMAT_DESCRIPTIONS = new HashMap<String, String>();
  static
  {
    FORMAT_DESCRIPTIONS.put("description", "DESCRIPTION");
    FORMAT_DESCRIPTIONS.put("shortDescription", "SHORT_DESCRIPTION");
    FORMAT_DESCRIPTIONS.put("longDescription", "LONG_DESCRIPTION");
  }

  private final CalcGroupHyperView group;
  private final Calc calc;
  private final CalcCreator calcCreator;
  private final JCheckBox checkBox;
  /**
   * The suffix that getSQLExpressions, create and generateFromRule pass on as unique_suffix; it
   * starts empty.
   */
  private String nameSuffix = "";

  public CalcView(CalcGroupHyperView group, Calc calc, CalcCreator calcCreator)
  {
    this.group = group;
    this.calc = calc;
    this.calcCreator = calcCreator;
    // The box takes the calc's description as its label and the calc's selection as its starting
    // state. Later clicks change only the box.
    this.checkBox = new JCheckBox(calc.getDescription(), calc.isSelected());
  }

  public Calc getCalc()
  {
    return calc;
  }

  public String getName()
  {
    return calc.getName();
  }

  public String getDesc()
  {
    return calc.getDescription();
  }

  public JCheckBox getCheckBox()
  {
    return checkBox;
  }

  public boolean isSelected()
  {
    return checkBox.isSelected();
  }

  public CalcNameFormat getCalcNameFormat()
  {
    return calc.getCalcNameFormat();
  }

  public void setCalcNameFormat(CalcNameFormat format)
  {
    calc.setCalcNameFormat(format);
  }

  /**
   * The unique suffix the generated name gets (empty for none).
   */
  public String getNameSuffix()
  {
    return nameSuffix;
  }

  /**
   * The name, description, shortDescription or longDescription of the measure's calculation.
   */
  public String generateName(String nameType, Measure measure, Object context, String suffix)
    throws NameSyntaxParseException
  {
    CalcNameFormat f = calc.getCalcNameFormat();
    // A calc with no name format cannot be named; the exception's message is just the calc's name.
    if (f == null)
      throw new NameSyntaxParseException(calc.getName());
    String rule;
    // Any name type other than the three description types selects the name rule, including "name"
    // itself and unknown strings.
    if ("description".equals(nameType))
      rule = f.getDescription();
    else if ("shortDescription".equals(nameType))
      rule = f.getShortDescription();
    else if ("longDescription".equals(nameType))
      rule = f.getLongDescription();
    else
      rule = f.getName();
    return evaluate(rule, measure, suffix);
  }

  public String generateName(Measure measure, Object context, String suffix) throws NameSyntaxParseException
  {
    return generateName("name", measure, context, suffix);
  }

  /**
   * The text a naming rule gives for the measure.
   */
  public String generateFromRule(String rule, Measure measure, Object context) throws NameSyntaxParseException
  {
    // Uses the view's own suffix instead of one passed in, unlike generateName.
    return evaluate(rule, measure, nameSuffix);
  }

  private String evaluate(String rule, final Measure measure, final String suffix) throws NameSyntaxParseException
  {
    ParamValue values = new ParamValue()
    {
      public String getValue(String word)
      {
        // Words match without case. Any word that starts with measure_ and ends with description
        // gives the measure's description, or its name when there is no description. Unhandled
        // words return null, which the parser turns into "".
        String w = word.toLowerCase();
        if (w.equals("measure_name"))
          return measure.getName();
        if (w.startsWith("measure_") && w.endsWith("description"))
          return (measure.getDescription() != null) ? measure.getDescription() : measure.getName();
        if (w.equals("period"))
          return group.getNumber();
        if (w.equals("hierarchy_name"))
          return group.getHierarchyName();
        if (w.equals("unique_suffix"))
          return suffix;
        return null;
      }
    };
    try
    {
      // No word list is collected. A null rule makes getParseTree throw, and that surfaces here as
      // a NameSyntaxParseException with the message no expression.
      return StringExprParser.getParseTree(rule, values, null).getValue();
    }
    catch (ParseException e)
    {
      throw new NameSyntaxParseException(e.getMessage());
    }
  }

  /**
   * The expressions of the calculated measure for dependent measures: as object (CUBE.NAME), as
   * SQL, quoted, and quoted by description; a naming rule that does not parse gives its error
   * in their place.
   */
  public HashMap getSQLExpressions(Measure measure, Object context)
  {
    String cube = measure.getCube().getName();
    String name;
    String desc;
    try
    {
      name = generateName("name", measure, context, nameSuffix);
      desc = generateName("description", measure, context, nameSuffix);
    }
    catch (NameSyntaxParseException e)
    {
      // When either rule fails, both name and description become the error message, so the map
      // still holds all four entries and shows the message in place of the name. With cube
      // SALES_CUBE and name SALES_PRIOR_3, ObjectExpression is SALES_CUBE.SALES_PRIOR_3 and the
      // quoted form is "SALES_CUBE"."SALES_PRIOR_3".
      name = e.getMessage();
      desc = e.getMessage();
    }
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("ObjectExpression", cube + "." + name);
    map.put("SQLExpression", cube + "." + name);
    map.put("ObjectQuotedExpression", "\"" + cube + "\".\"" + name + "\"");
    map.put("ObjectQuotedDescriptionExpression", "\"" + cube + "\".\"" + desc + "\"");
    return map;
  }

  /**
   * Creates the calculated measure for the measure, with its descriptions.
   * @return the measure created
   */
  public Object create(Measure measure, Object context, Object options) throws Exception
  {
    Cube cube = measure.getCube();
    String expression = group.getExpression(calc.getName());
    // The group must have an expression for this calc's name; otherwise nothing is created, and
    // the exception names the calc.
    if (expression == null)
      throw new IllegalStateException(calc.getName());
    // Plain text replacement: {MEASURE} becomes CUBE.MEASURE (for example SALES_CUBE.SALES),
    // {NUMBER} becomes the group's number and {HIERARCHY} becomes its hierarchy id. Any other
    // braces stay as they are.
    expression = expression.replace("{MEASURE}", cube.getName() + "." + measure.getName())
                           .replace("{NUMBER}", group.getNumber())
                           .replace("{HIERARCHY}", group.getHierarchyID());
    String name = generateName("name", measure, context, nameSuffix);
    // The name and description are generated before createDerivedMeasure, so a failure in either
    // throws before anything is created. A failure in the description loop below comes after
    // creation, leaving the measure with only the descriptions set so far. The classifications map
    // passed here is empty.
    Object created = calcCreator.createDerivedMeasure(cube, name, generateName("description", measure, context, nameSuffix),
                                                      expression, new HashMap<String, String>());
    for (Map.Entry<String, String> d : FORMAT_DESCRIPTIONS.entrySet())
      calcCreator.setDescription(cube, created, d.getValue(), generateName(d.getKey(), measure, context, nameSuffix));
    return created;
  }
}
