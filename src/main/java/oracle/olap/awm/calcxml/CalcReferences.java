package oracle.olap.awm.calcxml;

import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.syntax.Expression;

/**
 * Finds whether a calculated measure's expression names a measure of a cube: the expression's
 * text holds CUBE.MEASURE (quoted or not, with or without the schema in front) as a whole name.
 */
public class CalcReferences
{
  /**
   * One shared instance; the class keeps no state between calls.
   */
  private static final CalcReferences INSTANCE = new CalcReferences();

  private CalcReferences()
  {
  }

  public static CalcReferences getInstance()
  {
    return INSTANCE;
  }

  public boolean isMeasureReferenced(MdmCube cube, Expression expression, MdmMeasure measure)
  {
    if (cube == null || expression == null || measure == null)
      return false;
    // A measure of another cube never counts, even when the cube and measure names would match the
    // text.
    if (measure.getCube() != null && !cube.getName().equals(measure.getCube().getName()))
      return false;
    String text = expression.toSyntax();
    if (text == null)
      return false;
    // Quotes are dropped and case folded, so "SALES"."AMT", Sales.Amt and SALES.AMT all match
    // SALES.AMT.
    text = text.replace("\"", "").toUpperCase();
    String name = (cube.getName() + "." + measure.getName()).toUpperCase();
    int from = 0;
    int at;
    while ((at = text.indexOf(name, from)) >= 0)
    {
      int end = at + name.length();
      // The hit must be a whole name; a '.' before it is allowed so SCHEMA.SALES.AMT matches,
      // while XSALES.AMT does not.
      boolean startOk = at == 0 || !isNamePart(text.charAt(at - 1)) || text.charAt(at - 1) == '.';
      boolean endOk = end == text.length() || !isNamePart(text.charAt(end));
      if (startOk && endOk)
        return true;
      // Resume one past the rejected hit so a later whole-name hit is still found.
      from = at + 1;
    }
    return false;
  }

  private static boolean isNamePart(char c)
  {
    return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
  }
}
